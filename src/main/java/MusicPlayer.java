import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Plays the MIDI music, one tune at a time.
 */
public final class MusicPlayer {
  /**
   * Player of the tune in progress, or null.
   */
  public static Player player;

  /**
   * Starts a tune.
   * 
   * @param name Resource name of the MIDI file, e.g. "/theme2.mid".
   */
  public static void play(final String name) {
    try {
      MusicPlayer.player = Manager.createPlayer(MusicPlayer.class.getResourceAsStream(name),
                                                "audio/midi");
      MusicPlayer.player.start();
    } catch (final IOException ioe) {
      ioe.printStackTrace();
    } catch (final MediaException me) {
      me.printStackTrace();
    }
  }

  /**
   * Stops the tune in progress, if any.
   */
  public static void stop() {
    if (MusicPlayer.player != null) {
      try {
        MusicPlayer.player.stop();
      } catch (final MediaException me) {
        me.printStackTrace();
      }
    }
  }

  /**
   * Frees the player, so that the next tune gets a new one.
   */
  public static void release() {
    if (MusicPlayer.player != null) {
      MusicPlayer.player.close();
      MusicPlayer.player = null;
    }
  }
}
