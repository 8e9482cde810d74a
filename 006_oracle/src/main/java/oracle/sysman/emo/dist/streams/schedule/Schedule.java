/*
 * Reads the propagation schedule of one queue to one destination into a ScheduleAttributes and
 * leaves the SQL that makes or changes a schedule to the single ScheduleSQLGenerator instance. The
 * constructor installs two separate ScheduleAttributes objects, the current and the original ones.
 * The initializer fills the attributes it is given from one row of DBA_QUEUE_SCHEDULES. Schema and
 * queue name must already be set on those attributes before it runs, since they form the query's
 * key.
 */
package oracle.sysman.emo.dist.streams.schedule;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The propagation schedule of a Streams queue (ScheduleAttributes), read from the database's
 * DBA_QUEUE_SCHEDULES and made or changed by DBMS_AQADM (ScheduleSQLGenerator).
 */
public class Schedule extends DBObject
{
  private static final String SCHEDULE_SQL =
    "SELECT destination, duration, next_time, latency FROM dba_queue_schedules "
    + "WHERE schema = ? AND qname = ? AND destination = ?";

  public Schedule()
  {
    setCurrentAttributes(new ScheduleAttributes());
    setOriginalAttributes(new ScheduleAttributes());
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return ScheduleSQLGenerator.getInstance();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      /** Reads the schedule of the queue (schema, name) to the destination (none: the local database). */
      public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
      {
        ScheduleAttributes attrs = (ScheduleAttributes)attribute;
        // A null or blank destination, such as "  ", is looked up as AQ$_LOCAL, the local
        // database's row.
        String destination = attrs.getDestination() == null || attrs.getDestination().trim().length() == 0
          ? "AQ$_LOCAL" : attrs.getDestination();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(SCHEDULE_SQL);
          stmt.setString(1, attrs.getSchema());
          stmt.setString(2, attrs.getQName());
          stmt.setString(3, destination);
          rs = stmt.executeQuery();
          // An absent row raises AdminObjectException naming schema.qname and the destination that
          // was searched.
          if (!rs.next())
            throw new AdminObjectException("no propagation schedule of " + attrs.getSchema() + "." + attrs.getQName()
                                           + " to " + destination);
          // The destination as read goes to destinationForInit, while the destination given
          // (possibly null) stays as it was.
          attrs.setDestinationForInit(rs.getString(1));
          String duration = rs.getString(2);
          // A null duration becomes -1, and otherwise the trimmed text is parsed, so " 600" gives
          // 600.
          attrs.setDurationInSeconds(duration == null ? -1 : Integer.parseInt(duration.trim()));
          attrs.setNextTime(rs.getString(3));
          // getInt returns 0 for a NULL latency.
          attrs.setLatencyInSeconds(rs.getInt(4));
        }
        catch (SQLException e)
        {
          // Only the SQL error's message is carried over, not the exception itself.
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          // Closing in finally releases the statement and result set on every path, including the
          // no-row throw.
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }
}
