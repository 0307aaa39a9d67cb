/**
 * One skill table of <code>GameData</code>, kept as the rows it was built from.
 */
public final class StatTable {
  /**
   * Rows of the table.
   */
  public final int[][] rows;

  /**
   * Creates a table over the given rows.
   * 
   * @param rows Rows of the table.
   */
  public StatTable(final int[][] rows) {
    this.rows = rows;
  }
}
