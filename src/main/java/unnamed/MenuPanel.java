/*
 * Scrollable menu panel that shows up to ten rows of a name list. It tracks a selected index and a
 * window of visible rows (firstVisible..lastVisible), and paints a scrollbar only when some items
 * are hidden. Key handlers move the selection and the window together, then ask the listener to
 * repaint. select reports the chosen index to the listener, shifted by offset. A per-item image
 * path, indexed by the selection, can change the background as the selection moves.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Scrollable list showing at most 10 rows of itemNames. selected, firstVisible and lastVisible
 * index itemNames; offset maps them back to the caller's names array.
 */
public class MenuPanel extends Panel {
  public Vector itemNames;
  /**
   * Optional per-item background images, indexed by selected; null or empty entries leave the
   * current background in place.
   */
  public String[] imagePaths ;
  public String backgroundPath ;
  public int selected=0;
  /**
   * Color of the bar painted behind the selected row.
   */
  public int highlightColor=0x00B4C9FF;
  public int offset=0;
  public int itemCount=0;
  private int align=Graphics.TOP|Graphics.HCENTER;

  public int visibleCount; //默认可显示个数
  public int firstVisible; //默认第一个可显示下标
  public int lastVisible;  //默认最后一个可显示下标

  public MenuPanel(String title,PanelListener listener,String[] names, String ipath, int aligns) {
    super(title,listener);
    backgroundPath = ipath;
    align = aligns;
    setItems(names);
  }
  public MenuPanel(String title,PanelListener listener,String[] names, int fromIndex,int count, String ipath, int aligns) {
    super(title,listener);
    backgroundPath = ipath;
    align = aligns;
    setItemsRange(names,fromIndex,count);
  }
  public final void setItems(String[] names) {
    if (itemNames == null)
      itemNames = new Vector();
    else
      itemNames.removeAllElements();
    for(int i=0;i<names.length;i++) {
      itemNames.addElement(names[i]);
    }
    // Caps the window at ten rows; a list of 25 names gets visibleCount 10 and lastVisible 9. An
    // empty list gives visibleCount 0 and lastVisible -1.
    visibleCount=itemNames.size();
    if(visibleCount>10)
      visibleCount=10;
    // 默认的第一个可显示项和最后可显示项
    firstVisible=0;
    lastVisible=visibleCount-1;
    offset=0;
    itemCount=names.length;
  }
  public final void setItemsRange(String[] names,int fromIndex,int count) {
    if (itemNames == null)
      itemNames = new Vector();
    else
      itemNames.removeAllElements();
    itemCount=0;
    // The end bound is min(names.length, fromIndex + count). With 30 names, fromIndex 10 and count
    // 15, it copies names 10..24, so itemCount is 15.
    for(int i=fromIndex;i<(names.length>fromIndex+count? fromIndex+count : names.length);i++) {
      itemCount++;
      itemNames.addElement(names[i]);
    }
    visibleCount=itemNames.size();
    if(visibleCount>10)
      visibleCount=10;
    // 默认的第一个可显示项和最后可显示项
    firstVisible=0;
    lastVisible=visibleCount-1;
    // select() adds offset, so listeners receive indexes into names rather than into itemNames.
    offset=names.length>fromIndex? fromIndex : names.length-1;
  }

  public void paint(Graphics g) {
    paintBackground(g);
    paintTitle(g);
    // HCENTER alignment draws text from the panel's center; any other alignment uses a 6-pixel
    // left margin.
    int sx=(align&Graphics.HCENTER)==Graphics.HCENTER? width/2 : 6;
    // An empty list stops here, before the division by visibleCount below.
    if(visibleCount==0) return;
    int yy=26+(height-26)/2;
    int lh=(height-40)/visibleCount;
    int font_h=g.getFont().getHeight();
    // Centers a block of visibleCount rows on the middle of the area below the title, then centers
    // the text within each row.
    int sy=yy-lh*visibleCount/2+(lh-font_h)/2;
    for(int i=0;i<itemNames.size();i++) {
      if(i<firstVisible) continue;
      if(i==selected) {
        int oc=g.getColor();
        g.setColor(highlightColor);
        // The bar starts at the text top, and its height is lh minus both paddings, which is about
        // one font height. For example, lh 22 and font 16 give padding 3 and a bar 16 high.
        g.fillRect(0,sy,240,lh-(lh-font_h)/2*2);
        g.setColor(oc);
      }
      g.drawString(itemNames.elementAt(i).toString(),sx,sy,align);
      sy+=lh;
      // Stops after lastVisible, so only the window's rows are drawn.
      if(i>=lastVisible)
        break;
    }
    // 如果项目能够全部显示则不需要绘制滚动条
    if(itemNames.size()>visibleCount)
      paintScrollbar(g);
  }
  public final void paintBackground(Graphics g) {
	  // A non-empty per-item image for the selected index replaces backgroundPath. The
	  // replacement stays for later items that have none of their own.
	  if( (imagePaths!=null) && (imagePaths.length>selected) && (selected>=0) && (imagePaths[selected]!=null) && (imagePaths[selected].length()>0)) { backgroundPath = imagePaths[selected]; }
      if(backgroundPath!=null)
    	 {
    	    Image background = null;
    	    try
    	    {
    	       // The image is loaded again on every paint. A failed load prints a message and
    	       // leaves the background undrawn.
    	       background = Image.createImage(backgroundPath);
    	    }catch (IOException ex)
    	    {
    	       System.out.print("Load splah image error");
    	       return;
    	    }
    	    // Centers the image in a 240x266 area; when the image is larger, the offsets clamp to
    	    // 0 and draw it from the top-left.
    	    int x = (240- background.getWidth())/2;
    	    int y = (266 - background.getHeight())/2;
    	    g.drawImage(background,x>0? x : 0, y>0? y : 0,0);
    	 }
      }
  public final void paintScrollbar(Graphics g) {
    int oc=g.getColor();
    // draw background
    g.setColor(0x00243A90);
    g.fillRect(235,26,6,240);
    // draw scrollbar
    g.setColor(0x00B0BDF1);
    // Thumb length is the visible share of a 240-pixel track: 10 of 20 items gives 120.
    int bary=(visibleCount*240)/itemNames.size();
    // The thumb's bottom follows the last visible row. With 20 items and lastVisible 14, y = 26 +
    // 15*12 = 206 and y2 = 86.
    int y=26+((lastVisible+1)*240)/itemNames.size();
    int y2=y-bary;
    // While the window is on the first page, the thumb is pinned to the track top. Otherwise it is
    // kept from starting below 266 - bary.
    if(lastVisible<visibleCount)
      y2=26;
    else {
      if(y2>=26+240-bary) {
        y2=26+240-bary;
      }
    }
    // When the last item is visible, the thumb reaches the track bottom exactly, which hides
    // rounding gaps.
    if(lastVisible==itemNames.size()-1)
      y=26+240;
    g.fillRect(236,y2,4,y-y2);
    // reset color
    g.setColor(oc);
  }
  /**
   * Number keys 2, 8, 4, 6 and 5 map to up, down, page up, page down and select. Only handled keys
   * trigger a repaint and return true.
   */
  public boolean onKeyDown(int keyCode) {
    switch(keyCode) {
      case Canvas.KEY_NUM2:
        moveUp();
        break;
      case Canvas.KEY_NUM8:
        moveDown();
        break;
      case Canvas.KEY_NUM4:
        pageUp();
        break;
      case Canvas.KEY_NUM6:
        pageDown();
        break;
      case Canvas.KEY_NUM5:
        select();
        break;
      default:
          return false;
    }
    listener.onRepaint();
    return true;
  }

  /**
   * Compares keyCode directly with the Canvas game-action constants. FIRE returns without asking
   * for a repaint.
   */
  public final boolean onKeyUp(int keyCode) {
    switch(keyCode) {
      case Canvas.UP:
        moveUp();
        break;
      case Canvas.DOWN:
        moveDown();
        break;
      case Canvas.LEFT:
        pageUp();
        break;
      case Canvas.RIGHT:
        pageDown();
        break;
      case Canvas.FIRE:
        select();
        return true;
      default:
        return false;
    }
    listener.onRepaint();
    return true;
  }
  public void moveUp() {
    // Moving up from the first item wraps to the last one and places it on the bottom row. For
    // example, 25 items with 10 rows gives selected 24 and firstVisible 15.
    if(selected==0) {
      selected=itemNames.size()-1;
      lastVisible=selected;
      firstVisible=lastVisible-visibleCount+1;
      return;
    }
    selected--;
    if(selected<0) {
      selected=0;
      return;
    }
    // Scrolls the window only when the selection leaves it at the top, and then only by the rows
    // needed to keep it in view.
    if(selected<firstVisible) {
      firstVisible=selected;
      lastVisible=firstVisible+visibleCount-1;
      if(lastVisible>=itemNames.size())
        lastVisible=itemNames.size()-1;
    }
  }
  public void moveDown() {
    // Moving down from the last item wraps to the first one and resets the window to the top.
    if(selected==itemNames.size()-1) {
      selected=0;
      firstVisible=selected;
      lastVisible=firstVisible+visibleCount-1;
      return;
    }
    selected++;
    if(selected>=itemNames.size()) {
      selected=itemNames.size()-1;
      return;
    }
    // Stepping past the bottom row shifts the window down by one row.
    if(selected>lastVisible) {
      firstVisible++;
      lastVisible=firstVisible+visibleCount-1;
      if(lastVisible>=itemNames.size())
        lastVisible=itemNames.size()-1;
    }
  }
  public void pageUp() {
    // Paging does nothing when the whole list fits in fewer rows than visibleCount.
    if(itemNames.size()<visibleCount) return;
    if(selected==0) {
      selected=itemNames.size()-1;
      lastVisible=selected;
      firstVisible=lastVisible-visibleCount+1;
      return;
    }
    selected=selected-visibleCount;
    if(selected<0)
      selected=0;
    // The window moves back by a full page only when the new selection is above it. For example,
    // firstVisible 15 with selected 17 becomes selected 7, window 5..14.
    if(selected<firstVisible) {
      firstVisible=firstVisible-visibleCount;
      if(firstVisible<0)
        firstVisible=0;
      lastVisible=firstVisible+visibleCount-1;
      if(lastVisible>=itemNames.size())
        lastVisible=itemNames.size()-1;
    }
  }
  public void pageDown() {
    if(itemNames.size()<visibleCount) return;
    if(selected==itemNames.size()-1) {
      selected=0;
      firstVisible=selected;
      lastVisible=firstVisible+visibleCount-1;
      return;
    }
    selected=selected+visibleCount;
    if(selected>=itemNames.size())
      selected=itemNames.size()-1;
    // For example, selected 3 in window 0..9 becomes 13, and the window moves to 10..19, clamped
    // to the last item.
    if(selected>lastVisible) {
      firstVisible=firstVisible+visibleCount;
      if(visibleCount>=itemNames.size())
        visibleCount=itemNames.size()-1;
      lastVisible=firstVisible+visibleCount-1;
      if(lastVisible>=itemNames.size())
        lastVisible=itemNames.size()-1;
    }
  }
  public void select() {
    // offset turns an index into itemNames back into an index into the array passed to
    // setItemsRange.
    listener.onItemSelected(this,offset+selected);
  }
  public final void onShow() {
    // Each time the panel is shown, it starts again at the first item with the window at the top.
    firstVisible=0;
    selected=0;
    lastVisible=visibleCount-1;
  }
}
