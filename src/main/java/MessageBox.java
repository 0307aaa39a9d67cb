import javax.microedition.lcdui.Graphics;

/**
 * Box of text lines on the menu screen: the main menu (type 0) or a help or
 * credits page (type 1).
 */
public final class MessageBox {
  /**
   * Left edge in pixels.
   */
  public int              x;
  /**
   * Top edge in eighths of a pixel.
   */
  public int              y;
  /**
   * Size in pixels.
   */
  public int              width;
  public int              height;
  /**
   * Highlighted line; an index past the lines highlights none.
   */
  public int              selectedIndex;
  /**
   * Top edge in pixels that the box scrolls to.
   */
  public int              targetY;
  /**
   * Lines of text.
   */
  public String[]         lines;
  /**
   * Kind of box: 0 main menu, 1 text page.
   */
  public int              type;
  /**
   * Set while a page is being turned; cleared by the next draw.
   */
  public volatile boolean changingPage;

  /**
   * Creates a message box.
   * 
   * @param x Left edge in pixels.
   * @param y Top edge in eighths of a pixel.
   * @param width Width in pixels.
   * @param height Height in pixels.
   * @param selectedIndex Highlighted line.
   * @param targetY Top edge in pixels that the box scrolls to.
   * @param lines Lines of text.
   * @param type 0 main menu, 1 text page.
   */
  public MessageBox(final int x, final int y, final int width, final int height,
      final int selectedIndex, final int targetY, final String[] lines, final int type) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.selectedIndex = selectedIndex;
    this.targetY = targetY;
    this.lines = lines;
    this.type = type;
    this.changingPage = false;
  }

  /**
   * Draws the box and its lines, one 10 px row each.
   * 
   * @param mode Not used; always 0.
   * @param extra Not used; always null.
   * @param g Graphics to draw on.
   */
  public final void draw(final int mode, final Object extra, final Graphics g) {
    final int top = this.y >> 3;
    g.setColor(85, 85, 85);
    g.fillRect(this.x, top, this.width, this.height);
    final String[] text = this.lines;
    for (int line = 0; text != null && line < text.length; line++) {
      final int rowY = top + 1 + 10 * line;
      int color = 0xFFFFFFFF;
      if (line == this.selectedIndex) {
        g.setColor(128, 0, 0);
        g.fillRect(this.x + 2, rowY, this.width - 4, 9);
        color = 0xFFEFCE52;
      }
      GameData.smallFont.drawString(text[line], this.x + 4, rowY, color, g);
    }
    /*
     * The page turn waits for this draw.
     */
    this.changingPage = false;
  }
}
