import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The Exit item ends the MIDlet; this runs in a host of its own.
 */
public class ExitTest {
  @Test
  public void exitEndsTheMIDlet() {
    Program.start();
    final MenuScreen menu = Program.mainMenu();
    assertNotNull(MIDletBridge.getMIDletContext(eMIDlet.instance));
    Program.choose(menu, 6);
    Program.pause(500);
    assertNull(MIDletBridge.getMIDletContext(eMIDlet.instance));
  }
}
