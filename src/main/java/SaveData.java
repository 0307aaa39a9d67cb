import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Saved games and settings, one record store a slot. Slots 0 to 2 are the Load
 * menu's AUTO, SAVE A and SAVE B, slot 3 is the game that Continue resumes; each
 * holds the level and the stats. Slot 4 holds the music setting alone.
 */
public final class SaveData {
  /**
   * Slot that holds the music setting.
   */
  public static final int MUSIC_SLOT = 4;

  /**
   * Name of the record store of a slot.
   */
  private static String storeName(final int slot) {
    return "save" + slot;
  }

  /**
   * Has nothing been saved in a slot yet?
   * 
   * @param slot Slot to look at.
   * @return true while the slot holds nothing.
   */
  public static boolean isEmpty(final int slot) {
    boolean empty = true;
    try {
      final RecordStore store = RecordStore.openRecordStore(storeName(slot), true);
      empty = store.getNumRecords() == 0;
      store.closeRecordStore();
    } catch (final RecordStoreException rse) {
      rse.printStackTrace();
    }
    return empty;
  }

  /**
   * Reads a slot back into the game state.
   * 
   * @param slot Slot to read.
   */
  public static void load(final int slot) {
    try {
      final RecordStore store = RecordStore.openRecordStore(storeName(slot), true);
      final byte[] record = store.getRecord(1);
      store.closeRecordStore();
      final DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
      if (slot == MUSIC_SLOT) {
        GameData.musicOn = in.readBoolean();
      } else {
        GameState.level = in.readInt();
        for (int row = 0; row < GameData.growthRates.length; row++) {
          for (int column = 0; column < GameData.growthRates[row].length; column++) {
            GameData.growthRates[row][column] = in.readInt();
          }
        }
      }
    } catch (final RecordStoreException rse) {
      rse.printStackTrace();
    } catch (final IOException ioe) {
      ioe.printStackTrace();
    }
  }

  /**
   * Writes the game state into a slot.
   * 
   * @param slot Slot to write.
   * @param showScreen Show the loading screen in its saving form while writing?
   */
  public static void save(final int slot, final boolean showScreen) {
    final GameScreen previous = GameState.currentScreen;
    if (showScreen) {
      eMIDlet.loadingScreen.saving = true;
      GameState.currentScreen = eMIDlet.loadingScreen;
      GameState.currentScreen.paint(GameState.canvas.graphics);
      GameState.canvas.flushGraphics();
    }
    try {
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      final DataOutputStream out = new DataOutputStream(bytes);
      if (slot == MUSIC_SLOT) {
        out.writeBoolean(GameData.musicOn);
      } else {
        out.writeInt(GameState.level);
        for (int row = 0; row < GameData.growthRates.length; row++) {
          for (int column = 0; column < GameData.growthRates[row].length; column++) {
            out.writeInt(GameData.growthRates[row][column]);
          }
        }
      }
      out.close();
      final byte[] record = bytes.toByteArray();
      final RecordStore store = RecordStore.openRecordStore(storeName(slot), true);
      if (store.getNumRecords() == 0) {
        store.addRecord(record, 0, record.length);
      } else {
        store.setRecord(1, record, 0, record.length);
      }
      store.closeRecordStore();
    } catch (final RecordStoreException rse) {
      rse.printStackTrace();
    } catch (final IOException ioe) {
      ioe.printStackTrace();
    }
    if (showScreen) {
      eMIDlet.loadingScreen.saving = false;
      GameState.currentScreen = previous;
    }
  }
}
