// Stand-in database: DBMS_AQADM's propagation schedules (SYS.STANDIN$QUEUE_SCHEDULE, DBA_QUEUE_SCHEDULES) enabled, disabled and altered.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_AQADM (see standin/oracle-db.sql), their
 * arguments given by name (SYS.STANDIN$ARGUMENTS): the propagation schedule of a queue
 * (OWNER.NAME, the owner the session user's when left out) to a destination (a database link,
 * in any case) is enabled, disabled, or given its window (duration, seconds), next time (a date
 * expression kept as text) and latency (seconds; 60 when not given). A schedule that does not
 * exist is refused with ORA-24042. No message is propagated.
 */
public final class DbmsAqadm
{
  private DbmsAqadm()
  {
  }

  public static void enablePropagationSchedule(Connection conn, String queueName, String destination, String destinationQueue)
    throws SQLException
  {
    change(conn, "SCHEDULE_DISABLED = 'N'", queueName, destination);
  }

  public static void disablePropagationSchedule(Connection conn, String queueName, String destination, String destinationQueue)
    throws SQLException
  {
    change(conn, "SCHEDULE_DISABLED = 'Y'", queueName, destination);
  }

  public static void alterPropagationSchedule(Connection conn, String queueName, String destination, Long duration,
                                              String nextTime, Long latency, String destinationQueue) throws SQLException
  {
    change(conn, "PROPAGATION_WINDOW = " + (duration == null ? "NULL" : duration.toString()) + ", NEXT_TIME = "
                 + (nextTime == null ? "NULL" : "'" + nextTime.replace("'", "''") + "'") + ", LATENCY = "
                 + (latency == null ? "60" : latency.toString()), queueName, destination);
  }

  private static void change(Connection conn, String set, String queueName, String destination) throws SQLException
  {
    String[] queue = DbmsRuleAdm.name(conn, queueName);
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$QUEUE_SCHEDULE SET " + set
           + " WHERE SCHEMA = ? AND QNAME = ? AND UPPER(DESTINATION) IS NOT DISTINCT FROM ?"))
    {
      ps.setString(1, queue[0]);
      ps.setString(2, queue[1]);
      ps.setString(3, destination == null ? null : destination.toUpperCase(Locale.ROOT));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-24042: no propagation schedule exists for QUEUE " + queue[0] + "." + queue[1]
                               + " and DESTINATION " + destination, "72000", 24042);
    }
  }
}
