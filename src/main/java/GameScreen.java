import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game. The game loop updates and paints the current screen
 * (<code>GameState.currentScreen</code>) every frame and hands it the keys.
 */
public abstract class GameScreen {
  /**
   * Advances the screen.
   * 
   * @param timeElapsed Milliseconds since the last frame.
   */
  public abstract void update(long timeElapsed);

  /**
   * Draws the screen.
   * 
   * @param g Offscreen graphics of the canvas.
   */
  public abstract void paint(Graphics g);

  /**
   * Handles a key press.
   * 
   * @param keyPressed Key code as the host reports it.
   */
  public abstract void keyPressed(int keyPressed);
}
