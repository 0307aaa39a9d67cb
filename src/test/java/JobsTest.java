/*
 * Plays each job of the menu through the MIDlet that runs in the headless host. Each test drives
 * the game with the key codes from Program and then reads back the public fields of MenuScreen,
 * GameState, GameData, SaveData and MusicPlayer. All tests share one started program and its
 * static state. Each test builds a fresh MenuScreen, which the tests expect to become the current
 * screen, so the presses that follow reach it. The game loop runs on its own thread, so the timing
 * rests on Program.pause and waitStill polling for the menu's flags.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test for each job of the game, played through the running MIDlet.
 */
public class JobsTest {
  @BeforeClass
  public static void startProgram() {
    // Starts the host only the first time in this JVM, then waits for a current screen.
    Program.start();
  }

  private static MessageBox top(final MenuScreen menu) {
    // The box pushed last is the one on screen; the cast holds only while the menu stack holds
    // MessageBox elements.
    return (MessageBox) menu.stack.lastElement();
  }

  /**
   * The timeout fails the splash wait below, because that wait has no deadline of its own.
   */
  @Test(timeout = 60000)
  public void startShowsTheLogoOnWhiteThenTheTitle() {
    final MenuScreen menu = new MenuScreen();
    assertSame(menu, GameState.currentScreen);
    Image frame = Program.paint(menu);
    // pixel() masks off alpha, so white compares as 0xFFFFFF.
    assertEquals(0xFFFFFF, Program.pixel(frame, 2, 2));
    // Passes only if the logo is placed so that its pixel (45, 13) lands on the screen centre.
    assertEquals(Program.pixel(menu.logo, 45, 13), Program.pixel(frame, GameState.screenWidth / 2,
                                                                 GameState.screenHeight / 2));
    while (menu.splashShowing) {
      Program.pause(50);
    }
    frame = Program.paint(menu);
    assertNull(menu.logo);
    // Once the splash is over the logo is dropped, and the background shows at the corner.
    assertEquals(Program.pixel(menu.background, 2, 2), Program.pixel(frame, 2, 2));
  }

  @Test
  public void mainMenuScrollsInAndItsCursorStaysOnTheItems() {
    final MenuScreen menu = Program.title();
    Program.press(Program.FIRE);
    assertTrue(menu.menuOpen);
    assertTrue(menu.scrolling);
    Program.waitStill(menu);
    // y is kept in eighths of a pixel, hence the shift by 3; for example, a 320-pixel-high screen
    // gives (160 - 20) << 3 = 1120.
    assertEquals((GameState.screenHeight / 2 - 20) << 3, top(menu).y);
    Program.press(Program.UP);
    // UP on the first item does not wrap.
    assertEquals(0, top(menu).selectedIndex);
    for (int i = 0; i < 8; i++) {
      Program.press(Program.DOWN);
    }
    // Eight DOWNs stop at index 6, the seventh and last item.
    assertEquals(6, top(menu).selectedIndex);
    Program.press(Program.UP);
    // menu.selected follows the box cursor.
    assertEquals(5, menu.selected);
  }

  @Test
  public void newGameResetsTheStatsAndLoadsLevelZero() {
    final MenuScreen menu = Program.mainMenu();
    // A marker value that New Game must overwrite; row 2 is then compared with the same row of
    // growthRatesAlt.
    GameData.growthRates[2][2] = 12345;
    GameState.level = 7;
    Program.choose(menu, 0);
    assertSame(eMIDlet.loadingScreen, GameState.currentScreen);
    assertTrue(GameState.loading);
    assertEquals(0, GameState.level);
    assertArrayEquals(GameData.growthRatesAlt[2], GameData.growthRates[2]);
  }

  @Test
  public void continueLoadsTheGameSavedInSlotThree() {
    final MenuScreen menu = Program.mainMenu();
    GameState.level = 5;
    GameData.growthRates[1][2] = 4242;
    // Saving without the screen writes slot 3 directly; the values are then changed so that only a
    // load can bring them back.
    SaveData.save(3, false);
    GameState.level = 0;
    GameData.growthRates[1][2] = 750;
    Program.choose(menu, 1);
    assertSame(eMIDlet.loadingScreen, GameState.currentScreen);
    assertEquals(5, GameState.level);
    assertEquals(4242, GameData.growthRates[1][2]);
  }

  @Test
  public void loadMenuMarksTheSlotsAndLoadsAUsedOne() {
    GameState.level = 4;
    // Slot 1 is written before the menu exists, so the Load menu must read the slot state when it
    // opens.
    SaveData.save(1, false);
    GameState.level = 0;
    final MenuScreen menu = Program.mainMenu();
    Program.choose(menu, 2);
    assertTrue(menu.saveMenuOpen);
    assertFalse(menu.saveSlotEmpty[1]);
    // Slot 0 may hold a save left by another test, so its flag is checked against the store rather
    // than against a constant.
    assertEquals(SaveData.isEmpty(0), menu.saveSlotEmpty[0]);
    Program.press(Program.GAME_C);
    assertFalse(menu.saveMenuOpen);
    Program.choose(menu, 2);
    Program.press(Program.DOWN);
    // One DOWN moves from AUTO to SAVE A, which is slot 1.
    assertEquals(1, menu.saveCursor);
    Program.press(Program.FIRE);
    assertSame(eMIDlet.loadingScreen, GameState.currentScreen);
    assertEquals(4, GameState.level);
  }

  // A page turn that never ends spins in the key handler: the timeouts fail it instead.
  @Test(timeout = 60000)
  public void helpTurnsItsSevenPagesAndCloses() {
    final MenuScreen menu = Program.mainMenu();
    Program.choose(menu, 3);
    assertTrue(menu.helpOpen);
    // The first page shown is helpPages[1]; each FIRE below has swapped in the next page's lines
    // by the time press returns.
    assertSame(menu.helpPages[1], top(menu).lines);
    for (int page = 2; page <= 7; page++) {
      Program.press(Program.FIRE);
      assertSame(menu.helpPages[page], top(menu).lines);
    }
    // The eighth FIRE closes the box, and the stack drops back to the main menu alone.
    Program.press(Program.FIRE);
    Program.waitStill(menu);
    assertEquals(1, menu.stack.size());
    assertFalse(menu.helpOpen);
    Program.choose(menu, 3);
    Program.press(Program.FIRE);
    // GAME_C closes help partway through, and the cursor stays on Help.
    Program.press(Program.GAME_C);
    Program.waitStill(menu);
    assertEquals(1, menu.stack.size());
    assertEquals(3, menu.selected);
  }

  @Test(timeout = 60000)
  public void aboutTurnsTheThreeCreditsPagesAndCloses() {
    final MenuScreen menu = Program.mainMenu();
    Program.choose(menu, 5);
    assertTrue(menu.creditsOpen);
    Program.press(Program.FIRE);
    Program.press(Program.FIRE);
    // Two FIREs go from credits page 1 to page 3; the third FIRE closes the box.
    assertSame(menu.creditPages[3], top(menu).lines);
    Program.press(Program.FIRE);
    Program.waitStill(menu);
    assertEquals(1, menu.stack.size());
    assertFalse(menu.creditsOpen);
    assertEquals(5, menu.selected);
  }

  @Test
  public void musicTogglesTheThemeAndIsRestoredAtTheNextStart() throws InterruptedException {
    GameData.musicOn = false;
    MenuScreen menu = Program.mainMenu();
    Program.choose(menu, 4);
    assertTrue(GameData.musicOn);
    assertNotNull(MusicPlayer.player);
    // Turning music on also writes slot 4.
    assertFalse(SaveData.isEmpty(SaveData.MUSIC_SLOT));
    // The next start reads the setting back and plays the theme once the logo is gone.
    GameData.musicOn = false;
    menu = Program.mainMenu();
    assertTrue(GameData.musicOn);
    assertNotNull(MusicPlayer.player);
    Program.choose(menu, 4);
    assertFalse(GameData.musicOn);
    // Turning music off releases the player, which leaves the field null.
    assertNull(MusicPlayer.player);
    // The loop starts the theme too while the key handler does: every Player seen must be closed.
    final Vector seen = new Vector();
    // Busy-reads the static field and records every distinct Player that appears in it, including
    // ones that are replaced within a short time.
    final Thread watcher = new Thread() {
      public void run() {
        while (!this.isInterrupted()) {
          final Player player = MusicPlayer.player;
          if (player != null && !seen.contains(player)) {
            seen.addElement(player);
          }
        }
      }
    };
    watcher.start();
    for (int toggle = 0; toggle < 10; toggle++) {
      Program.choose(menu, 4);
      Program.pause(100);
    }
    watcher.interrupt();
    watcher.join();
    for (int i = 0; i < seen.size(); i++) {
      // Any player that left the field without being closed is in another state and fails here.
      assertEquals(Player.CLOSED, ((Player) seen.elementAt(i)).getState());
    }
  }

  @Test
  public void loadingScreenShowsTheBarAndSavingWhileAGameIsSaved() {
    final LoadingScreen screen = new LoadingScreen();
    // The bar row sits 10 pixels below the screen centre.
    final int barY = GameState.screenHeight / 2 + 10;
    Image frame = Program.paint(screen);
    assertEquals(0x000000, Program.pixel(frame, 2, barY));
    frame = Program.paint(screen);
    // A second paint of the same screen changes the bar pixel, so each paint moves the bar on.
    assertEquals(0x555555, Program.pixel(frame, 2, barY));

    // The save paints the loading screen in its saving form into the canvas's graphics.
    final Graphics canvasGraphics = GameState.canvas.graphics;
    final Image shown = Image.createImage(GameState.screenWidth, GameState.screenHeight);
    final MenuScreen menu = new MenuScreen();
    GameState.loading = true;
    // The game loop is held, so that only the save paints into the image.
    GameState.canvas.running = false;
    Program.pause(200);
    GameState.canvas.graphics = shown.getGraphics();
    final LoadingScreen expected = new LoadingScreen();
    // The save paints the shared loading screen, so the expected screen copies its progress to
    // draw the same bar.
    expected.progress = eMIDlet.loadingScreen.progress;
    expected.saving = true;
    try {
      SaveData.save(0, true);
    } finally {
      GameState.canvas.graphics = canvasGraphics;
      // The finally block restores the graphics and restarts the loop even if the save throws, so
      // later tests still get frames.
      GameState.canvas.start();
    }
    // With showScreen set, the save puts back the screen that was current before it.
    assertSame(menu, GameState.currentScreen);
    assertFalse(eMIDlet.loadingScreen.saving);
    final Image saving = Program.paint(expected);
    expected.saving = false;
    // Progress is stepped back by one so that this frame is drawn from the progress the saving
    // frame started from, which leaves the saving form as the difference being tested.
    expected.progress--;
    final Image loading = Program.paint(expected);
    assertTrue(samePixels(saving, shown));
    assertFalse(samePixels(loading, shown));
  }

  private static boolean samePixels(final Image a, final Image b) {
    // Both images must be at least the size of the screen, because getRGB reads a full screen from
    // each.
    final int size = GameState.screenWidth * GameState.screenHeight;
    final int[] pixelsA = new int[size];
    final int[] pixelsB = new int[size];
    a.getRGB(pixelsA, 0, GameState.screenWidth, 0, 0, GameState.screenWidth, GameState.screenHeight);
    b.getRGB(pixelsB, 0, GameState.screenWidth, 0, 0, GameState.screenWidth, GameState.screenHeight);
    return java.util.Arrays.equals(pixelsA, pixelsB);
  }

  @Test
  public void randomBelowStaysInRangeAndReachesEveryValue() {
    final boolean[] seen = new boolean[10];
    // Over 2000 draws, the chance that a uniform draw misses one of ten values is about 10 ×
    // 0.9^2000, which is negligible.
    for (int i = 0; i < 2000; i++) {
      final int value = GameData.randomBelow(10);
      assertTrue(value >= 0 && value < 10);
      seen[value] = true;
    }
    for (int value = 0; value < 10; value++) {
      assertTrue(seen[value]);
    }
  }
}
