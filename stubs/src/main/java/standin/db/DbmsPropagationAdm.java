// Stand-in database: DBMS_PROPAGATION_ADM's creation and drop of a Streams propagation kept in SYS.STANDIN$PROPAGATION.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_PROPAGATION_ADM (see standin/oracle-db.sql):
 * a propagation is made from its source queue ([owner.]name, the
 * connected user's when no owner is given; the queue must exist) to the destination queue over
 * the database link, with its rule sets and its propagation schedule (of the queue to the
 * database); a name that is taken is refused with ORA-23601. A propagation dropped is gone with
 * its schedule when no other propagation has it (its rule sets are kept whichever way); one that
 * does not exist is refused with ORA-23605. No propagation runs: nothing is sent.
 */
public final class DbmsPropagationAdm
{
  private DbmsPropagationAdm()
  {
  }

  public static void createPropagation(Connection conn, String propagationName, String sourceQueue,
                                       String destinationQueue, String destinationDblink, String ruleSetName)
    throws SQLException
  {
    createPropagation(conn, propagationName, sourceQueue, destinationQueue, destinationDblink, ruleSetName, null);
  }

  public static void createPropagation(Connection conn, String propagationName, String sourceQueue,
                                       String destinationQueue, String destinationDblink, String ruleSetName,
                                       String negativeRuleSetName)
    throws SQLException
  {
    String name = dictionaryName(propagationName);
    String[] source = queue(conn, sourceQueue);
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT COUNT(*) FROM SYS.STANDIN$QUEUE WHERE OWNER = ? AND NAME = ?"))
    {
      ps.setString(1, source[0]);
      ps.setString(2, source[1]);
      try (ResultSet rs = ps.executeQuery())
      {
        rs.next();
        if (rs.getInt(1) == 0)
          throw new SQLException("ORA-24010: QUEUE " + source[0] + "." + source[1] + " does not exist", "72000", 24010);
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT COUNT(*) FROM SYS.STANDIN$PROPAGATION WHERE PROPAGATION_NAME = ?"))
    {
      ps.setString(1, name);
      try (ResultSet rs = ps.executeQuery())
      {
        rs.next();
        if (rs.getInt(1) > 0)
          throw new SQLException("ORA-23601: PROPAGATION name " + name + " already exists", "72000", 23601);
      }
    }
    String[] destination = queue(conn, destinationQueue);
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$PROPAGATION (PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER,"
           + " DESTINATION_QUEUE_NAME, DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME,"
           + " NEGATIVE_RULE_SET_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, name);
      ps.setString(2, source[1]);
      ps.setString(3, source[0]);
      ps.setString(4, destination[1]);
      ps.setString(5, destination[0]);
      ps.setString(6, destinationDblink == null ? null : destinationDblink.toUpperCase(Locale.ROOT));
      ps.setString(7, ruleSetName);
      ps.setString(8, negativeRuleSetName);
      ps.executeUpdate();
    }
    // its propagation schedule (DBA_QUEUE_SCHEDULES), made with it as the database makes it
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$QUEUE_SCHEDULE (SCHEMA, QNAME, DESTINATION, START_DATE) SELECT ?, ?, ?, SYSDATE FROM DUAL"
           + " WHERE NOT EXISTS (SELECT 1 FROM SYS.STANDIN$QUEUE_SCHEDULE WHERE SCHEMA = ? AND QNAME = ? AND DESTINATION = ?)"))
    {
      String dblink = destinationDblink == null ? null : destinationDblink.toUpperCase(Locale.ROOT);
      ps.setString(1, source[0]);
      ps.setString(2, source[1]);
      ps.setString(3, dblink);
      ps.setString(4, source[0]);
      ps.setString(5, source[1]);
      ps.setString(6, dblink);
      ps.executeUpdate();
    }
  }

  public static void dropPropagation(Connection conn, String propagationName) throws SQLException
  {
    String name = dictionaryName(propagationName);
    // its schedule goes with it, unless another propagation of the queue to that database has it
    try (PreparedStatement ps = conn.prepareStatement(
           "DELETE FROM SYS.STANDIN$QUEUE_SCHEDULE S WHERE EXISTS (SELECT 1 FROM SYS.STANDIN$PROPAGATION P"
           + " WHERE P.PROPAGATION_NAME = ? AND P.SOURCE_QUEUE_OWNER = S.SCHEMA AND P.SOURCE_QUEUE_NAME = S.QNAME"
           + " AND P.DESTINATION_DBLINK = S.DESTINATION) AND NOT EXISTS (SELECT 1 FROM SYS.STANDIN$PROPAGATION O"
           + " WHERE O.PROPAGATION_NAME <> ? AND O.SOURCE_QUEUE_OWNER = S.SCHEMA AND O.SOURCE_QUEUE_NAME = S.QNAME"
           + " AND O.DESTINATION_DBLINK = S.DESTINATION)"))
    {
      ps.setString(1, name);
      ps.setString(2, name);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$PROPAGATION WHERE PROPAGATION_NAME = ?"))
    {
      ps.setString(1, name);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-23605: invalid value \"" + propagationName + "\" for STREAMS parameter PROPAGATION_NAME",
                               "72000", 23605);
    }
  }

  public static void dropPropagation(Connection conn, String propagationName, Boolean dropUnusedRuleSets)
    throws SQLException
  {
    dropPropagation(conn, propagationName);
  }

  /** A queue's owner and name; the connected user owns a queue named without its owner. */
  private static String[] queue(Connection conn, String queue) throws SQLException
  {
    if (queue == null)
      throw new SQLException("ORA-24010: QUEUE null does not exist", "72000", 24010);
    int dot = queue.indexOf('.');
    String owner = queue.substring(0, Math.max(dot, 0));
    if (dot < 0)
    {
      // the session's user, as the driver keeps it
      try (java.sql.Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT @ORACLE_USER"))
      {
        owner = rs.next() && rs.getString(1) != null ? rs.getString(1) : "SYS";
      }
    }
    return new String[] { dictionaryName(owner), dictionaryName(queue.substring(dot + 1)) };
  }

  private static String dictionaryName(String name)
  {
    if (name == null)
      return null;
    String n = name.trim();
    return n.length() > 1 && n.startsWith("\"") && n.endsWith("\"") ? n.substring(1, n.length() - 1)
      : n.toUpperCase(Locale.ROOT);
  }
}
