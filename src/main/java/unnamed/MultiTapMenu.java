/*
 * Menu that lets the user type one letter with keys 2-9, as on a phone keypad, and jump to the
 * first item for that letter. The first digit starts a background thread that waits for one second
 * without key presses, then commits the letter. Pressing the same key again cycles its letters,
 * and left/right also cycle them; select commits at once. Up, down and commit all end entry. The
 * key handlers, paint and commit are synchronized on this object, so the thread and the input side
 * change the letter state one at a time.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MultiTapMenu extends MenuPanel implements Runnable {
  /**
   * Rows 0-7 hold the letters of keys 2-9.
   */
  public char[][] keyLetters={
    {'A','B','C'},
    {'D','E','F'},
    {'G','H','I'},
    {'J','K','L'},
    {'M','N','O'},
    {'P','Q','R','S'},
    {'T','U','V'},
    {'W','X','Y','Z'}
  };
  public boolean multiTapping=false;
  public long lastKeyTime=0;
  /**
   * Row of keyLetters for the key being tapped, or -1 when no key is active.
   */
  public int activeKey=-1;
  public int letterIndex=0;
  public MultiTapMenu(String title,PanelListener listener,String[] names, String ipath, int aligns) {
    super(title,listener,names,ipath,aligns);
  }
  public final synchronized boolean onKeyDown(int keyCode) {
    // During entry every key goes to pressKey: the digits change the letter, and any other key
    // only restarts the one-second timeout.
    if(multiTapping) {
      pressKey(keyCode);
      return true;
    }
    switch(keyCode) {
      case Canvas.KEY_NUM0:
      case Canvas.KEY_STAR:
      case Canvas.KEY_POUND:
      case Canvas.KEY_NUM1:
        // Keys with no letters are consumed and do nothing.
        return true;
      case Canvas.KEY_NUM2:
      case Canvas.KEY_NUM3:
      case Canvas.KEY_NUM4:
      case Canvas.KEY_NUM5:
      case Canvas.KEY_NUM6:
      case Canvas.KEY_NUM7:
      case Canvas.KEY_NUM8:
      case Canvas.KEY_NUM9:
        lastKeyTime=System.currentTimeMillis();
        if(!multiTapping) {
          multiTapping=true;
          Thread t=new Thread(this);
          t.start();
        }
        pressKey(keyCode);
        return true;
    }
    // Returning true for every other key stops MenuPanel's number-key navigation in this menu.
    // Navigation arrives through onKeyUp, which calls the overridden movement methods.
    return true;
  }


  public final synchronized void moveUp() {
    // Ends any letter entry without committing it.
    resetMultiTap();
    super.moveUp();
  }
  public final synchronized void moveDown() {
    resetMultiTap();
    super.moveDown();
  }
  public final synchronized void pageUp() {
    if(multiTapping) {
        lastKeyTime=System.currentTimeMillis();
        // Left steps back through the active key's letters and wraps from the first letter to the
        // last.
        if(activeKey>=0 && activeKey<keyLetters.length) {
          letterIndex--;
          if(letterIndex<0) letterIndex=keyLetters[activeKey].length-1;
        }
      listener.onRepaint();
      return;
    }
    super.pageUp();
  }
  public final synchronized void pageDown() {
    if(multiTapping) {
        lastKeyTime=System.currentTimeMillis();
        if(activeKey>=0 && activeKey<keyLetters.length) {
          letterIndex++;
          if(letterIndex>=keyLetters[activeKey].length) letterIndex=0;
        }
      listener.onRepaint();
      return;
    }
      super.pageDown();
  }
  public final synchronized void select() {
    if(multiTapping) {
      char key=keyLetters[activeKey][letterIndex];
      String letters="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
      int index=letters.indexOf(key);
      // The letter's position in the alphabet (A = 0) indexes CountryDialingCodes.segmentStarts,
      // and that entry becomes the selected item. The window then starts at that item.
      selected=CountryDialingCodes.segmentStarts[index];
      firstVisible=selected;
      lastVisible=firstVisible+visibleCount-1;
      resetMultiTap();
      listener.onRepaint();
      return;
    }
    super.select();
  }
  private void pressKey(int keyCode) {
    lastKeyTime=System.currentTimeMillis();
    // Digit key codes are consecutive, so key 2 gives 0 and key 9 gives 7. Other codes fall
    // outside 0..7 and only refresh the timer.
    int key=keyCode-Canvas.KEY_NUM2;
    if(key>=0 && key<keyLetters.length) {
      // A different key starts at its first letter; the same key advances one letter and wraps
      // from the last letter to the first.
      if(activeKey<0 || activeKey!=key) {
        activeKey=key;
        letterIndex=0;
      } else {
        letterIndex++;
        if(letterIndex>=keyLetters[activeKey].length)
          letterIndex=0;
      }
    }
    listener.onRepaint();
  }
  private void paintKeyHint(Graphics g) {
    if(activeKey<0 || activeKey>=keyLetters.length) return;
    Font f=Font.getDefaultFont();
    int oc=g.getColor();
    int BOX_BG=0x00888888;
    int SEL_BG=0x00AAAAAA;
    int PAD=2;
    int w=f.charsWidth(keyLetters[activeKey],0,keyLetters[activeKey].length)+PAD;
    // For example, three letters 8 pixels wide give w = 26, cw = 13 and a final w of 39.
    int cw=w/(keyLetters[activeKey].length-1);
    // width optimized to fit into one square as many times as there are letters
    w=cw*keyLetters[activeKey].length;
    int h=f.getHeight()+PAD;
    // Places the box in the panel's bottom-right corner with a 2-pixel margin.
    int x=super.width-w-PAD;
    int y=super.height-h-PAD;
    g.setColor(BOX_BG);
    g.fillRect(x,y,w,h);
    g.drawRect(x,y,w,h);
    g.setColor(0);
    for(int i=0;i<keyLetters[activeKey].length;i++) {
      // Shades the cell of the current letter in a lighter grey.
      if(i==letterIndex) {
        g.setColor(SEL_BG);
        g.fillRect(x+i*cw,y,cw,h);
        g.setColor(0);
      }
      g.drawChar(keyLetters[activeKey][i],x+i*cw+cw/2,y,Graphics.TOP|Graphics.HCENTER);
    }
    g.setColor(oc);
  }
  public final synchronized void paint(Graphics g) {
    super.paint(g);
    if(multiTapping) {
      paintKeyHint(g);
    }
  }
public final void run() {
  if(!multiTapping) return;
  // Sleeps outside the lock, so key presses can keep pushing lastKeyTime forward. The loop ends
  // only after one second with no key press.
  while(System.currentTimeMillis()-lastKeyTime<1000) { // TIMEOUT = 1sec
    try {
      Thread.sleep(500); // SLEEP = 0.5sec
    } catch(Exception e) {}
  }
  // Same commit as select(); the reset ends entry so the next digit starts a new thread. The keys,
  // the paint and this commit hold the lock, so none sees the letter half reset or half changed.
  synchronized(this) {
    // Skips the commit if up, down or select already reset the entry while this thread slept.
    if(activeKey>=0 && activeKey<keyLetters.length) {
      char key=keyLetters[activeKey][letterIndex];
      String letters="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
      int index=letters.indexOf(key);
      selected=CountryDialingCodes.segmentStarts[index];
      firstVisible=selected;
      lastVisible=firstVisible+visibleCount-1;
      listener.onRepaint();
      resetMultiTap();
    }
  }
}
/**
 * Clearing multiTapping lets the next digit start a new timer thread.
 */
private void resetMultiTap() {
  multiTapping=false;
  activeKey=-1;
  letterIndex=0;
}

}
