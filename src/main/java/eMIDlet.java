import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the canvas, builds the loading screen and the title menu and
 * starts the game loop.
 */
public final class eMIDlet extends MIDlet {
  /**
   * The running MIDlet.
   */
  public static eMIDlet       instance;
  /**
   * Screen shown while a level is loaded or a game is saved.
   */
  public static LoadingScreen loadingScreen;

  public final void startApp() {
    if (eMIDlet.instance == this) {
      // Back from pauseApp: the canvas, the screens and the game loop run on.
      return;
    }
    eMIDlet.instance = this;
    GameState.canvas = new MainCanvas();
    Display.getDisplay(this).setCurrent(GameState.canvas);
    GameState.screenWidth = GameState.canvas.getWidth();
    GameState.screenHeight = GameState.canvas.getHeight();
    eMIDlet.loadingScreen = new LoadingScreen();
    // The menu makes itself the current screen.
    new MenuScreen();
    GameState.canvas.start();
  }

  public final void pauseApp() {
  }

  public final void destroyApp(final boolean unconditional) {
    GameState.canvas.running = false;
  }

  /**
   * Ends the MIDlet.
   */
  public static void exit() {
    eMIDlet.instance.destroyApp(true);
    eMIDlet.instance.notifyDestroyed();
  }
}
