/*
 * Polls the request table for one server, taking the oldest row by deleting it, and decodes its
 * command into an AQCommand.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.pp.paf.util.Base64;

/**
 * Takes the oldest request queued for a management server (MGMT_PAF_AQ_REQUESTS), waiting for
 * one up to the seconds given. Null when none came.
 */
public class DequeueRequest extends DataAccessObject
{
  private static final long POLL_MS = 200;

  public AQCommand dequeue(Connection conn, String omsGUID, int waitInSecs) throws SQLException
  {
    // The wait is multiplied as a long so a large number of seconds cannot overflow int. For
    // example, 2 seconds gives a deadline 2000 ms ahead, which allows about ten more tries at 200
    // ms each. A wait of 0 makes exactly one try.
    long until = System.currentTimeMillis() + waitInSecs * 1000L;
    while (true)
    {
      AQCommand cmd = take(conn, omsGUID);
      if (cmd != null || System.currentTimeMillis() >= until)
        return cmd;
      try
      {
        Thread.sleep(POLL_MS);
      }
      catch (InterruptedException e)
      {
        // The interrupt flag is set again so callers can see it, and the wait ends with no
        // command.
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }

  private AQCommand take(Connection conn, String omsGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT REQUEST_ID, CMD, ENQ_TIME FROM MGMT_PAF_AQ_REQUESTS WHERE SERVER_ID = ? "
                                   + "ORDER BY ENQ_TIME, REQUEST_ID");
      stmt.setString(1, omsGUID);
      rs = stmt.executeQuery();
      if (!rs.next())
      {
        // The commit ends the read transaction even when nothing was found.
        conn.commit();
        return null;
      }
      String id = rs.getString(1);
      String cmd = rs.getString(2);
      Timestamp time = rs.getTimestamp(3);
      closeResultSet(rs);
      rs = null;
      closeStatement(stmt);
      stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_AQ_REQUESTS WHERE REQUEST_ID = ?");
      stmt.setString(1, id);
      int taken = stmt.executeUpdate();
      conn.commit();
      // A count of 0 means another session deleted the row after this select, so it is not taken
      // here.
      if (taken == 0)
        return null;
      // The row has already been deleted and committed here, so a command without the obj: prefix
      // is lost when this throws.
      if (cmd == null || !cmd.startsWith("obj:"))
        throw new AQCommandException("Request " + id + " holds no function");
      return new AQCommand(id, (AQFunction)new Base64().decodeObject(cmd.substring(4)), time);
    }
    catch (java.io.IOException e)
    {
      throw new DALException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new DALException(e);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
