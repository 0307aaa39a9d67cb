import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the game as a player does, the MIDlet eMIDlet in MicroEmulator's
 * headless host, and plays it with the key codes of the host's device.
 */
public final class Program {
  public static final int UP     = -1;
  public static final int DOWN   = -2;
  public static final int FIRE   = -5;
  /**
   * Keypad 7, GAME_C.
   */
  public static final int GAME_C = 55;

  private static boolean  started;

  /**
   * Starts the program once for this test JVM.
   */
  public static synchronized void start() {
    if (!started) {
      System.setProperty("java.awt.headless", "true");
      Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "eMIDlet" });
      started = true;
    }
    final long deadline = System.currentTimeMillis() + 20000;
    while (GameState.currentScreen == null && System.currentTimeMillis() < deadline) {
      pause(50);
    }
  }

  /**
   * Presses a key as the host does.
   */
  public static void press(final int keyCode) {
    GameState.canvas.keyPressed(keyCode);
  }

  /**
   * A fresh title screen, as the start makes it, once its logo is gone.
   */
  public static MenuScreen title() {
    final MenuScreen menu = new MenuScreen();
    final long deadline = System.currentTimeMillis() + 20000;
    while (menu.splashShowing && System.currentTimeMillis() < deadline) {
      pause(50);
    }
    return menu;
  }

  /**
   * A fresh title screen with its main menu scrolled in.
   */
  public static MenuScreen mainMenu() {
    final MenuScreen menu = title();
    press(FIRE);
    waitStill(menu);
    return menu;
  }

  /**
   * Moves the main menu cursor to an item and presses FIRE on it.
   */
  public static void choose(final MenuScreen menu, final int item) {
    for (int step = 0; step < 7 && menu.selected < item; step++) {
      press(DOWN);
    }
    for (int step = 0; step < 7 && menu.selected > item; step++) {
      press(UP);
    }
    press(FIRE);
  }

  /**
   * Waits until no box of the menu is moving.
   */
  public static void waitStill(final MenuScreen menu) {
    final long deadline = System.currentTimeMillis() + 20000;
    while ((menu.scrolling || menu.closing) && System.currentTimeMillis() < deadline) {
      pause(20);
    }
    // One more frame, so that the update that popped a closed box has finished.
    pause(100);
  }

  /**
   * Paints a screen into a new image of the screen's size.
   */
  public static Image paint(final GameScreen screen) {
    final Image image = Image.createImage(GameState.screenWidth, GameState.screenHeight);
    screen.paint(image.getGraphics());
    return image;
  }

  /**
   * The RGB colour of one pixel of an image.
   */
  public static int pixel(final Image image, final int x, final int y) {
    final int[] argb = new int[1];
    image.getRGB(argb, 0, 1, x, y, 1, 1);
    return argb[0] & 0xFFFFFF;
  }

  public static void pause(final long milliseconds) {
    try {
      Thread.sleep(milliseconds);
    } catch (final InterruptedException ie) {
    }
  }
}
