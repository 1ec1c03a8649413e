/*
 * Callbacks through which panels request a repaint and report a chosen item index.
 */
package unnamed;

public interface PanelListener {
  void onRepaint();
  void onItemSelected(Panel panel,int index);
}
