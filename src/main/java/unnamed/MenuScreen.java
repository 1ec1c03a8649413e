/*
 * MenuScreen draws a fixed six-entry vertical menu under the panel's background and title, filling
 * the selected row in highlightColor. Key handlers move the selection with wrap-around, sync the
 * inherited imagePath to imagePaths at the new index, and ask the listener to repaint; confirming
 * passes the index to onItemSelected.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MenuScreen extends Panel {
    public static final String[] menuLabels = {
        "酒店查询",
        "国内区号",
        "国际区号",
        "帮助",
        "关于",
        "退出"
    };

    /**
     * Stays in 0..5 because every change wraps modulo the label count.
     */
    public int selectedIndex = 0;
    public int highlightColor = 0x2881C9;
    public String[] imagePaths; 

    public MenuScreen(String title, PanelListener listener,String[] imagePaths) {
        super(title, listener);
        this.imagePaths = imagePaths;
		// imagePaths is indexed by menu position, so it needs at least as many entries as
		// menuLabels (six).
		imagePath = imagePaths[selectedIndex];
    }

    public final void paint(Graphics g) {
        paintBackground(g);
        paintTitle(g);
        int midX = width / 2;
        int menuHeight = height - 40;
        // Centres the list vertically in the area below the 26-pixel title strip.
        int labelTop = 26 + (height - 26) / 2;
        int itemHeight = menuHeight / menuLabels.length;
        int labelRowCy = (itemHeight - g.getFont().getHeight()) / 2;
        // With height 320 and a 20-pixel font: itemHeight 46, labelRowCy 13, so labelTop becomes
        // 173 - 138 + 13 = 48.
        labelTop = labelTop - (itemHeight * menuLabels.length / 2) + labelRowCy;

        for (int i = 0; i < menuLabels.length; i++) {
            if (i == selectedIndex) {
                int oldColor = g.getColor();
                g.setColor(highlightColor);
                // The bar is labelRowCy short of each row edge, so it is one font height tall and
                // a fixed 240 pixels wide.
                g.fillRect(0, labelTop, 240, itemHeight - labelRowCy * 2);
                g.setColor(oldColor);
            }
            g.drawString(menuLabels[i], midX, labelTop, Graphics.HCENTER | Graphics.TOP);
            labelTop += itemHeight;
        }
    }

    public final boolean onKeyDown(int key) {
        switch (key) {
        case Canvas.KEY_NUM2:
		{
            // Adding the length first keeps the operand non-negative, so index 0 wraps to 5.
            selectedIndex = (menuLabels.length + selectedIndex - 1 ) %  menuLabels.length;
			imagePath = imagePaths[selectedIndex];
			listener.onRepaint();
			return true;
		}
        case Canvas.KEY_NUM8:
		{
            // Increments, then wraps 6 back to 0.
            selectedIndex = ++selectedIndex %  menuLabels.length;
			imagePath = imagePaths[selectedIndex];
			listener.onRepaint();
			return true;
		}
        case Canvas.KEY_NUM5:
            listener.onItemSelected(this, selectedIndex);
            return true;
        case Canvas.KEY_NUM0:
        case Canvas.KEY_NUM1:
        case Canvas.KEY_NUM3:
        case Canvas.KEY_NUM4:
        case Canvas.KEY_NUM6:
        case Canvas.KEY_NUM7:
        case Canvas.KEY_NUM9:
            // Unhandled digits return false so the caller may handle them.
            return false;
		}
		return false;
    }

    public final boolean onKeyUp(int key) {
        switch (key) {
        // Matches the key against Canvas game-action constants rather than keypad codes.
        case Canvas.UP:
		{
            selectedIndex = (menuLabels.length + selectedIndex - 1 ) %  menuLabels.length;
			imagePath = imagePaths[selectedIndex];
			listener.onRepaint();
			return true;
		}
        case Canvas.DOWN:
		{
            selectedIndex = ++selectedIndex %  menuLabels.length;
			imagePath = imagePaths[selectedIndex];
			listener.onRepaint();
			return true;
		}
        case Canvas.FIRE:
            listener.onItemSelected(this, selectedIndex);
            return true;
		}
		return false;
	}
}
