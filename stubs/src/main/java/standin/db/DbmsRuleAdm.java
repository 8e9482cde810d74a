// Stand-in database: DBMS_RULE_ADM.ADD_RULE, a rule kept in SYS.STANDIN$RULE put into a rule set (SYS.STANDIN$RULE_SET_RULE).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_RULE_ADM (see the area 16 block of standin/oracle-db.sql):
 * names are OWNER.NAME, each part quoted (as written) or not (in capitals), the owner the
 * session user's when left out. A rule that does not exist is refused with ORA-24147, one that
 * is in the rule set already is refused.
 */
public final class DbmsRuleAdm
{
  private DbmsRuleAdm()
  {
  }

  public static void addRule(Connection conn, String ruleName, String ruleSetName, String evaluationContext)
    throws SQLException
  {
    String[] rule = name(conn, ruleName);
    String[] ruleSet = name(conn, ruleSetName);
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT 1 FROM SYS.STANDIN$RULE WHERE RULE_OWNER = ? AND RULE_NAME = ?"))
    {
      ps.setString(1, rule[0]);
      ps.setString(2, rule[1]);
      if (!ps.executeQuery().next())
        throw new SQLException("ORA-24147: rule " + rule[0] + "." + rule[1] + " does not exist", "72000", 24147);
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT 1 FROM SYS.STANDIN$RULE_SET_RULE WHERE RULE_SET_OWNER = ? AND RULE_SET_NAME = ? AND RULE_OWNER = ? AND RULE_NAME = ?"))
    {
      ps.setString(1, ruleSet[0]);
      ps.setString(2, ruleSet[1]);
      ps.setString(3, rule[0]);
      ps.setString(4, rule[1]);
      if (ps.executeQuery().next())
        throw new SQLException("rule " + rule[0] + "." + rule[1] + " is in rule set " + ruleSet[0] + "." + ruleSet[1] + " already");
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$RULE_SET_RULE VALUES (?, ?, ?, ?)"))
    {
      ps.setString(1, ruleSet[0]);
      ps.setString(2, ruleSet[1]);
      ps.setString(3, rule[0]);
      ps.setString(4, rule[1]);
      ps.executeUpdate();
    }
  }

  /** The owner and name of OWNER.NAME. */
  private static String[] name(Connection conn, String qualified) throws SQLException
  {
    String owner = null;
    String name = qualified;
    int dot = qualified.startsWith("\"") ? qualified.indexOf("\".") + 1 : qualified.indexOf('.');
    if (dot > 0)
    {
      owner = part(qualified.substring(0, dot));
      name = qualified.substring(dot + 1);
    }
    if (owner == null)
    {
      // the session's user, as the driver keeps it
      try (java.sql.Statement s = conn.createStatement(); java.sql.ResultSet rs = s.executeQuery("SELECT @ORACLE_USER"))
      {
        owner = rs.next() && rs.getString(1) != null ? rs.getString(1).toUpperCase(Locale.ROOT) : "SYS";
      }
    }
    return new String[] { owner, part(name) };
  }

  private static String part(String part)
  {
    return part.startsWith("\"") ? part.replace("\"", "") : part.toUpperCase(Locale.ROOT);
  }
}
