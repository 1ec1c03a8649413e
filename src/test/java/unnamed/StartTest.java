/*
 * Launches the MIDlet and checks the first state it reaches: a splash held at least 3000 ms, then
 * the menu canvas current at 240 by 266 on main-menu item 0, and every shipped image loading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {
    @Test
    public void startHoldsTheSplashThenShowsTheMainMenuOnTheLargeCanvas() throws Exception {
        long begin = System.currentTimeMillis();
        MainMenu menu = Host.start();
        // Holds only when this call launches the host, since start returns at once on later calls.
        assertTrue(System.currentTimeMillis() - begin >= 3000);
        final SplashCanvas splash = (SplashCanvas) Host.field(menu.app, "splash");
        Host.onHost(() -> splash.paint(Image.createImage(240, 320).getGraphics()));
        assertSame(menu, menu.app.getDisplay().getCurrent());
        assertSame(menu.menuScreen, menu.currentScreen());
        assertEquals(0, menu.menuScreen.selectedIndex);
        assertEquals(240, menu.getWidth());
        assertEquals(266, menu.getHeight());
        Host.paint();
        // A panel goes without an image it can't load; each one it names ships, or this throws.
        Image.createImage("/res/splash.png");
        for (String path : ImagePaths.imagePaths) {
            Image.createImage(path);
        }
    }
}
