package oracle.aurora.rdbms.security;

import java.sql.SQLException;

import oracle.aurora.rdbms.Schema;

/**
 * Hands out the session's policy table, read through the session's own connection. The debug
 * level of the permission checks is the integer system property named after this class.
 */
public class PolicyTableManager
{
  /** The table of the policy, in the system schema. */
  static final String TABLE_NAME = "JAVA$POLICY$";

  private static PolicyTable table;

  /** The policy table; null when the session has no connection to read it through. */
  public static synchronized PolicyTable getTable()
  {
    if (table == null)
    {
      try
      {
        table = new PolicyTable(new oracle.jdbc.driver.OracleDriver().defaultConnection(),
                                TABLE_NAME, Schema.systemSchema);
      }
      catch (SQLException ex)
      {
        if (getDebugLevel() > 0)
          PolicyTable.output("no policy table: " + ex.getMessage());
        return null;
      }
    }
    return table;
  }

  static synchronized void reset()
  {
    if (table != null)
      table.refresh();
    table = null;
  }

  public static int getDebugLevel()
  {
    return Integer.getInteger(PolicyTableManager.class.getName() + ".debug", 0).intValue();
  }
}
