/**
 * Global state shared by the screens.
 */
public final class GameState {
  /**
   * Screen size in pixels, taken from the canvas in full-screen mode.
   */
  public static int        screenWidth;
  public static int        screenHeight;
  /**
   * Is a level being loaded? Input is dropped while it is set.
   */
  public static boolean    loading;
  /**
   * Screen the game loop updates, paints and hands the keys to.
   */
  public static GameScreen currentScreen;
  /**
   * The canvas that runs the game loop.
   */
  public static MainCanvas canvas;
  /**
   * Current level.
   */
  public static int        level;

  /**
   * Loads a level. The loading screen made current by the caller stays up while
   * the level is prepared.
   * 
   * @param level Level to load.
   * @param newGame Is a new game being started?
   */
  public static void loadLevel(final int level, final boolean newGame) {
    GameState.level = level;
  }
}
