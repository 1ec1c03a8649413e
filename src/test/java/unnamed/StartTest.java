package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {
    @Test
    public void startShowsTheMainMenuOnTheLargeCanvas() throws Exception {
        MainMenu menu = Host.start();
        assertSame(menu, menu.app.getDisplay().getCurrent());
        assertSame(menu.menuScreen, menu.currentScreen());
        assertEquals(0, menu.menuScreen.selectedIndex);
        assertEquals(240, menu.getWidth());
        assertEquals(266, menu.getHeight());
    }
}
