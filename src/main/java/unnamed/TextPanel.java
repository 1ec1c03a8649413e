/*
 * Panel that shows a block of text as wrapped lines. setText splits the text into lines with a
 * 3-pixel margin on each side of a 240-pixel width. Lines break at newlines, or at the last space,
 * punctuation or non-ASCII character that fits. paint draws the lines top to bottom on a ten-row
 * grid below the title bar.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextPanel extends Panel {
  private Vector lines=new Vector();
  private Font font=Font.getDefaultFont();
  private int alignment=Graphics.TOP|Graphics.LEFT;

  public TextPanel(String title,PanelListener listener) {
    super(title,listener);
  }
  /**
   * Clears the previous lines before wrapping, so each call replaces the text.
   */
  public final void setText(String title,String imagePath,String text) {
    lines.removeAllElements();
    int lineWidth=240-3*2;
    wrapText(text,lineWidth);
    this.title = title;
    this.imagePath = imagePath;
  }
  private void wrapText(String text, int lineWidth) {
    int lineBreak;
    // Each pass moves at least one character into lines. The loop ends when the remaining text
    // fits, and that remainder becomes the last line.
    while ((lineBreak = measureLineBreak(text, font, lineWidth,true)) != 0) {

        // A break after a newline drops the newline itself from the stored line.
        int lineEnd = text.charAt(lineBreak-1) == '\n'? lineBreak-1 : lineBreak;

        String currLine = text.substring(0, lineEnd);
        lines.addElement(currLine);

        text = text.substring(lineBreak, text.length());
      }

      // add the last line
      lines.addElement(text);
  }
  /**
   * Returns where the next line starts, or 0 if the whole text fits on one line with no newline.
   */
  private static int measureLineBreak(String text, Font font,
                                      int lineWidth, boolean breakOnWordLimit) {

    // we're going to compute, how many characters we can fit in one line?
    int sumWidth = 0;
    int breakPoint = 0;
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      if(ch=='\n')
        return i==0? breakPoint+1 : breakPoint+2;
      int charWidth = font.charWidth(ch);
      sumWidth += charWidth;

      if (sumWidth > lineWidth) {
        if(breakOnWordLimit) {
          // Searches back from the last character that fits for a character below '0' or at least
          // 0x80, and breaks just after it. The separator stays at the end of the line.
          for (int j = breakPoint; j >= 0; j--) {
            char bj = text.charAt(j);
            // break after spaces, punctuation or non-ASCII characters
            if(bj<'0'||bj>=0x80)
                return j + 1;
          }
        }
        // With no such character, the line holds every character that fits.
        return breakPoint + 1;
      }
      breakPoint = i;
    } // end for
    // we do not need to chop text, since it all fits in
    return 0;
  }


  public final void paint(Graphics g) {
    paintBackground(g);
    paintTitle(g);
    int sx=(alignment&Graphics.HCENTER)==Graphics.HCENTER? width/2 : 6;
    int yy=26+(height-26)/2;
    // Row height assumes ten lines, and the grid is centered below the title. Lines after the
    // tenth continue downward at the same spacing.
    int lineHeight=(height-40)/10;
    int font_h=g.getFont().getHeight();
    int sy=yy-lineHeight*10/2+(lineHeight-font_h)/2;
    for(int i=0;i<lines.size();i++) {
      g.drawString((String)lines.elementAt(i),sx,sy,Graphics.LEFT|Graphics.TOP);
      sy+=lineHeight;
    }
  }
  
  
}
