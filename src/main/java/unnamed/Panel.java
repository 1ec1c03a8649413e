/*
 * Base class for the screens drawn on a 240-pixel-wide display. A panel holds a title, an optional
 * background image path, its bounds and a listener. paint draws the background and then a 26-pixel
 * title bar; subclasses override paint and the key hooks, and they reuse paintBackground and
 * paintTitle.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Panel {
  public String imagePath;
  public int left=0;
  public int top=0;
  public int width=0;
  public int height=0;
  public String title;
  public Font titleFont=Font.getDefaultFont();
  public Vector items=new Vector();
  /**
   * Receives repaint requests and selections from subclasses.
   */
  public PanelListener listener=null;
  public int titleColor=0x00FFFFFF;
  public Panel(String title,PanelListener listener) {
    this.title=title;
    this.listener=listener;
  }
  public Panel(String title,PanelListener listener,String imagePath) {
    this.title=title;
    this.listener=listener;
    this.imagePath=imagePath;
  }
  /**
   * Stores the bounds. Subclasses read width and height in paint to lay out their rows.
   */
  public final void setBounds(int x,int y,int w,int h) {
    left=x; top=y; width=w; height=h;
    layoutItems();
  }

  public void paint(Graphics g) {
    paintBackground(g);
    paintTitle(g);
    for(int i=0;i<items.size();i++) {
      items.elementAt(i);
    }
  }
  public void paintBackground(Graphics g) {
    if(imagePath!=null)
    {
        Image background = null;
        try
        {
            // The image is loaded again on every call. A failed load prints a message and leaves
            // the background undrawn.
            background = Image.createImage(imagePath);
        }catch (IOException ex)
        {
            System.out.print("Load splah image error");
            return;
        }
        // Centers the image in a 240x266 area; the offsets clamp to 0, so a larger image is drawn
        // from the top-left.
        int x = (240- background.getWidth())/2;
        int y = (266 - background.getHeight())/2;
        g.drawImage(background,x>0? x : 0, y>0? y : 0,0);
    }
  }
  public final void paintTitle(Graphics g) {
    // A null or empty title draws no bar.
    if(title!=null && title.length()!=0) {
      int oc=g.getColor();
      Font of=g.getFont();
      g.setColor(0x0023408D);
      g.fillRect(0,0,240,26);
      // Centers the title font vertically in the 26-pixel bar.
      int y=(26-titleFont.getHeight())/2;
      g.setFont(titleFont);
      g.setColor(titleColor);
      g.drawString(title,240/2,y,Graphics.HCENTER|Graphics.TOP);
      // Restores the caller's color and font, so later drawing is not affected by the title style.
      g.setColor(oc);
      g.setFont(of);
    }
  }
  public final void layoutItems() {
    int i;
    for(i=0;i<items.size()-1;i++) {
      items.elementAt(i);
    }
    if(items.size()>0) {
      items.elementAt(i);
    }
  }
  /**
   * Hook called when the panel becomes current; by default it does nothing.
   */
  public void onShow(){}
  public boolean onKeyDown(int keyCode) {return false;}
  public boolean onKeyUp(int keyCode) {return false;}
}
