/*
 * Checks the rules that the menu jobs depend on, using the same once-started program and its
 * shared static state: that a pause followed by a start keeps the canvas, that empty slots leave
 * the game unchanged, that the music slot and the game slots hold separate fields, and that the
 * bitmap font clips each glyph to its cell.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/**
 * The rules that the jobs rest on: a resume after a pause, empty save slots,
 * what each slot holds and how the bitmap font draws.
 */
public class RulesTest {
  @BeforeClass
  public static void startProgram() {
    Program.start();
  }

  @Test
  public void resumeAfterAPauseKeepsTheCanvasAndTheScreen() throws Exception {
    final MenuScreen menu = Program.mainMenu();
    final MainCanvas canvas = GameState.canvas;
    // The window's minimize and restore pause the MIDlet and start it again.
    final MIDletAccess access = MIDletBridge.getMIDletAccess(eMIDlet.instance);
    access.pauseApp();
    // startApp sees that the instance is already this MIDlet and returns early, so nothing is
    // rebuilt.
    access.startApp();
    assertSame(canvas, GameState.canvas);
    assertSame(menu, GameState.currentScreen);
  }

  @Test
  public void continueAndLoadOnAnEmptySlotChangeNothing() {
    // The test requires slots 3 and 2 to hold nothing yet.
    assertTrue(SaveData.isEmpty(3));
    assertTrue(SaveData.isEmpty(2));
    final MenuScreen menu = Program.mainMenu();
    GameState.level = 6;
    Program.choose(menu, 1);
    // Continue on the empty slot left the menu current, so the same menu opens Load.
    Program.choose(menu, 2);
    assertTrue(menu.saveSlotEmpty[2]);
    Program.press(Program.DOWN);
    Program.press(Program.DOWN);
    Program.press(Program.DOWN);
    // Three DOWNs stop at slot 2, the last of the three Load slots.
    assertEquals(2, menu.saveCursor);
    Program.press(Program.FIRE);
    assertTrue(menu.saveMenuOpen);
    assertSame(menu, GameState.currentScreen);
    assertFalse(GameState.loading);
    assertEquals(6, GameState.level);
  }

  @Test
  public void aGameSlotAndTheMusicSlotKeepApartWhatEachHolds() {
    GameState.level = 9;
    GameData.musicOn = false;
    SaveData.save(0, false);
    GameState.level = 2;
    GameData.musicOn = true;
    SaveData.save(SaveData.MUSIC_SLOT, false);
    GameState.level = 0;
    GameData.musicOn = false;
    SaveData.load(SaveData.MUSIC_SLOT);
    assertTrue(GameData.musicOn);
    // Loading the music slot reads only musicOn and leaves the level alone.
    assertEquals(0, GameState.level);
    SaveData.load(0);
    assertEquals(9, GameState.level);
    // Loading slot 0 reads only the level and stats, so musicOn keeps its value.
    assertTrue(GameData.musicOn);
    GameState.loadLevel(3, false);
    assertEquals(3, GameState.level);
  }

  @Test
  public void bitmapFontDrawsItsGlyphsInTheColourGivenInsideTheirCells() {
    final Image image = Image.createImage(40, 20);
    final Graphics g = image.getGraphics();
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, 40, 20);
    // "I" in the second cell, and a glyph that runs off the bottom edge.
    GameData.smallFont.drawString(" I", 10, 2, 0xFFEFCE52, g);
    // Must draw without failing past the bottom edge; its pixels lie outside the scanned area.
    GameData.smallFont.drawString("W", 30, 15, 0xFFFFFFFF, g);
    int coloured = 0;
    for (int y = 0; y < 12; y++) {
      for (int x = 0; x < 28; x++) {
        final int pixel = Program.pixel(image, x, y);
        if (pixel != 0) {
          // A partly transparent glyph pixel would blend with the black background and fail here.
          // The bounds 16 to 21 assume a cell width of 6, because 10 + 1 × 6 = 16.
          assertEquals(0xEFCE52, pixel);
          assertTrue(x >= 16 && x < 22);
          coloured++;
        }
      }
    }
    // Requires at least one lit pixel, so a blank image cannot pass.
    assertTrue(coloured > 0);
  }
}
