/*
 * Full-screen canvas that draws one image from a resource path, centered on the screen. The image
 * is loaded again on every paint. A failed load prints a message and leaves the canvas undrawn.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {

    private String imagePath;

    public SplashCanvas(String imgPath) {
        imagePath = imgPath;
        setFullScreenMode(true);
    }

    public final void paint(Graphics g)
    {
        Image splash = null;
        try
        {
            splash = Image.createImage(imagePath);
        }catch (IOException ex)
        {
            System.out.print("Load splah image error");
            return;
        }
        int x = (getWidth() - splash.getWidth())/2;
        int y = (getHeight() - splash.getHeight())/2;
        // If the image is larger than the screen, the offsets clamp to 0 and the image is drawn
        // from the top-left.
        g.drawImage(splash,x>0? x : 0, y>0? y : 0,0);
    }

}
