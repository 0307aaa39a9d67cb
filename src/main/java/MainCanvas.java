import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Full-screen canvas that runs the game loop on a thread of its own and hands
 * the keys to the current screen.
 */
public final class MainCanvas extends GameCanvas implements Runnable {
  /**
   * Offscreen graphics the screens paint into.
   */
  public Graphics graphics;
  /**
   * Keeps the game loop going.
   */
  public volatile boolean running;

  /**
   * Creates the canvas in full-screen mode.
   */
  public MainCanvas() {
    super(false);
    this.setFullScreenMode(true);
    this.graphics = this.getGraphics();
  }

  /**
   * Starts the game loop.
   */
  public final void start() {
    this.running = true;
    new Thread(this).start();
  }

  public final void run() {
    long last = System.currentTimeMillis();
    while (this.running) {
      final long now = System.currentTimeMillis();
      GameState.currentScreen.update(now - last);
      last = now;
      GameState.currentScreen.paint(this.graphics);
      this.flushGraphics();
      try {
        Thread.sleep(30);
      } catch (final InterruptedException ie) {
      }
    }
  }

  protected final void keyPressed(final int keyCode) {
    GameState.currentScreen.keyPressed(keyCode);
  }
}
