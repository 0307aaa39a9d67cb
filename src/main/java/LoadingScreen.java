import javax.microedition.lcdui.Graphics;

/**
 * Transition screen played while the actual level is prepared.
 */

public final class LoadingScreen extends GameScreen {
  /**
   * Is the game currently being saved rather than loaded?
   */
  public boolean saving;
  /**
   * Current loading progress, in frames drawn.
   */
  public int progress;

  /**
   * Creates new splash screen to play during level loading or game saving.
   */
  public LoadingScreen() {
    this.saving = false;
    this.progress = 0;
  }

  public final void keyPressed(final int keyPressed) {
  }

  public final void paint(final Graphics g) {
    g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);

    int borderH = -8;
    int lineY = GameState.screenHeight / 2;
    g.setColor(85, 85, 85);
    // The bar grows by a tenth of the screen width per paint, rounded down. For example, at 240
    // wide it grows 24 px per frame and fills the screen after 10 paints. Later frames draw past
    // the edge and are cut off by the clip.
    g.fillRect(0, lineY, (progress * (GameState.screenWidth / 10)), 20);

    g.setColor(255, 255, 255);
    g.drawString("www.northwind.example", (GameState.screenWidth / 2), 0,
                 Graphics.TOP | Graphics.HCENTER);

    if (!saving) {
      g.drawString("Loading", (GameState.screenWidth / 2), (lineY + 4),
                   Graphics.TOP | Graphics.HCENTER);
    } else {
      g.drawString("Saving", (GameState.screenWidth / 2), (lineY + 4),
                   Graphics.TOP | Graphics.HCENTER);
    }

    /*
     * Draws the loading borders.
     */
    for (int segment = 0; segment < ((GameState.screenWidth / 16) + 1); segment++) {
      // Each segment shows a 16x6 window that starts 8 px into the border image. One extra segment
      // covers a width that is not a multiple of 16: 176 wide gives 12 segments, or 192 px.
      g.setClip(borderH + 8, lineY - 6, 16, 6);
      g.drawImage(GameData.borderImage, borderH, lineY - 6,
                  Graphics.LEFT | Graphics.TOP);
      g.setClip(borderH + 8, lineY + 20, 16, 6);
      g.drawImage(GameData.borderImage, borderH, lineY + 20,
                  Graphics.LEFT | Graphics.TOP);
      borderH += 16;
    }

    /*
     * Updates loading bar.
     */
    progress++;

    System.gc();
  }

  public final void update(final long timeElapsed) {
  }
}
