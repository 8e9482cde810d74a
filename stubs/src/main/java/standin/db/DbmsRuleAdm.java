// Stand-in database: DBMS_RULE_ADM's rules kept in SYS.STANDIN$RULE, made, dropped, put into a rule set (SYS.STANDIN$RULE_SET_RULE) and taken out of it.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_RULE_ADM (see standin/oracle-db.sql):
 * names are OWNER.NAME, each part quoted (as written) or not (in capitals), the owner the
 * session user's when left out. A rule that does not exist is refused with ORA-24147, one that
 * is in the rule set already (or, to be taken out, not in it) is refused, as is a new rule whose
 * name is taken; a rule in rule sets is dropped only with force (and then leaves them).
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

  /** CREATE_RULE(rule_name, condition): a rule of no rule set and no evaluation context. */
  public static void createRule(Connection conn, String ruleName, String condition) throws SQLException
  {
    String[] rule = name(conn, ruleName);
    if (exists(conn, rule))
      throw new SQLException("rule " + rule[0] + "." + rule[1] + " exists already");
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$RULE (RULE_OWNER, RULE_NAME, RULE_CONDITION) VALUES (?, ?, ?)"))
    {
      ps.setString(1, rule[0]);
      ps.setString(2, rule[1]);
      ps.setString(3, condition);
      ps.executeUpdate();
    }
  }

  /** DROP_RULE(rule_name, force). */
  public static void dropRule(Connection conn, String ruleName, Boolean force) throws SQLException
  {
    String[] rule = name(conn, ruleName);
    if (!exists(conn, rule))
      throw new SQLException("ORA-24147: rule " + rule[0] + "." + rule[1] + " does not exist", "72000", 24147);
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT 1 FROM SYS.STANDIN$RULE_SET_RULE WHERE RULE_OWNER = ? AND RULE_NAME = ?"))
    {
      ps.setString(1, rule[0]);
      ps.setString(2, rule[1]);
      if (!Boolean.TRUE.equals(force) && ps.executeQuery().next())
        throw new SQLException("rule " + rule[0] + "." + rule[1] + " is in rule sets");
    }
    for (String table : new String[] { "RULE_SET_RULE", "STREAMS_RULE", "RULE" })
      try (PreparedStatement ps = conn.prepareStatement(
             "DELETE FROM SYS.STANDIN$" + table + " WHERE RULE_OWNER = ? AND RULE_NAME = ?"))
      {
        ps.setString(1, rule[0]);
        ps.setString(2, rule[1]);
        ps.executeUpdate();
      }
  }

  /** REMOVE_RULE(rule_name, rule_set_name): takes the rule out of the rule set; the rule stays. */
  public static void removeRule(Connection conn, String ruleName, String ruleSetName) throws SQLException
  {
    String[] rule = name(conn, ruleName);
    String[] ruleSet = name(conn, ruleSetName);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$RULE_SET_RULE"
           + " WHERE RULE_SET_OWNER = ? AND RULE_SET_NAME = ? AND RULE_OWNER = ? AND RULE_NAME = ?"))
    {
      ps.setString(1, ruleSet[0]);
      ps.setString(2, ruleSet[1]);
      ps.setString(3, rule[0]);
      ps.setString(4, rule[1]);
      if (ps.executeUpdate() == 0)
        throw new SQLException("rule " + rule[0] + "." + rule[1] + " is not in rule set " + ruleSet[0] + "." + ruleSet[1]);
    }
  }

  private static boolean exists(Connection conn, String[] rule) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT 1 FROM SYS.STANDIN$RULE WHERE RULE_OWNER = ? AND RULE_NAME = ?"))
    {
      ps.setString(1, rule[0]);
      ps.setString(2, rule[1]);
      return ps.executeQuery().next();
    }
  }

  /** The owner and name of OWNER.NAME. */
  static String[] name(Connection conn, String qualified) throws SQLException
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
