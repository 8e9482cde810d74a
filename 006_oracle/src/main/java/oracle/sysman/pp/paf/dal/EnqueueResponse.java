package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Queues a management server's answer to a request (MGMT_PAF_AQ_RESPONSES), for the server that
 * waits for it under the request's reply id.
 */
public class EnqueueResponse extends DataAccessObject
{
  public void enqueue(Connection conn, String omsGUID, String replyId, String data) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_AQ_RESPONSES (REPLY_ID, SERVER_ID, DATA, ENQ_TIME) VALUES (?, ?, ?, ?)");
      stmt.setString(1, replyId);
      stmt.setString(2, omsGUID);
      stmt.setString(3, data);
      stmt.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
      stmt.executeUpdate();
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
