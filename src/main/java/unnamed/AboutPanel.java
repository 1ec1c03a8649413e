/*
 * Panel that draws the background and the title bar, then centers each infoLines string
 * horizontally in equal-height rows below the 26-pixel title.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AboutPanel extends Panel {
  public static final String[] infoLines={
    "实用旅行信息",
    "2006-05-01 V 1.0.0",
  };

  public AboutPanel(String title,PanelListener listener, String ipath) {
    super(title,listener,ipath);
  }
  public final void paint(Graphics g) {
    paintBackground(g);
    paintTitle(g);
    int sx=width/2;
    int yy=26+(height-26)/2;
    int lh=(height-40)/infoLines.length;
    int font_h=g.getFont().getHeight();
    // With height 266 and two lines: yy = 146 and lh = 113. A 16-pixel font then starts the text
    // at 146 - 113 + 48 = 81.
    int sy=yy-lh*infoLines.length/2+(lh-font_h)/2;
    for(int i=0;i<infoLines.length;i++) {
      g.drawString(infoLines[i],sx,sy,Graphics.TOP|Graphics.HCENTER);
      sy+=lh;
    }
  }
}
