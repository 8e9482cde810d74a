/*
 * Upserts one MGMT_PAF_OMS_STATUS row keyed by HOST_URL: an update first, an insert only when the
 * update matched no row, then a commit.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Records that a management server (by its host:port) is up ("U", with its guid) or down ("D"),
 * for the other servers that send it commands (MGMT_PAF_OMS_STATUS).
 */
public class SaveOmsStatus extends DataAccessObject
{
  public void saveOmsStatus(Connection conn, String omsGUID, String omsHostPort, String omsStatus) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      // One time stamp serves whichever statement writes the row.
      Timestamp now = new Timestamp(System.currentTimeMillis());
      // COALESCE keeps the stored OMS_GUID when omsGUID is null, so a call with a null guid
      // changes only the status and the time.
      stmt = conn.prepareStatement("UPDATE MGMT_PAF_OMS_STATUS SET OMS_GUID = COALESCE(?, OMS_GUID), STATUS = ?, "
                                   + "LAST_UPDATED = ? WHERE HOST_URL = ?");
      stmt.setString(1, omsGUID);
      stmt.setString(2, omsStatus);
      stmt.setTimestamp(3, now);
      stmt.setString(4, omsHostPort);
      if (stmt.executeUpdate() == 0)
      {
        closeStatement(stmt);
        // A new row takes omsGUID as given, null included.
        stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_OMS_STATUS (OMS_GUID, STATUS, LAST_UPDATED, HOST_URL) "
                                     + "VALUES (?, ?, ?, ?)");
        stmt.setString(1, omsGUID);
        stmt.setString(2, omsStatus);
        stmt.setTimestamp(3, now);
        stmt.setString(4, omsHostPort);
        stmt.executeUpdate();
      }
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
