package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Who is told of a procedure's progress: the mail addresses of a notification profile
 * (MGMT_PAF_NOTIFY_RECIPIENTS), and the sender of the mails (the mail gateway's settings).
 */
public class GetNotificationParams extends DataAccessObject
{
  public static final String SENDER_ADDRESS = "email_gateway_from_address";
  public static final String SENDER_NAME = "email_gateway_from_name";

  public String[] getEmailRecipientList(Connection conn, String profileName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    List l = new ArrayList();
    try
    {
      stmt = conn.prepareStatement("SELECT RECIPIENT FROM MGMT_PAF_NOTIFY_RECIPIENTS WHERE PROFILE_NAME = ? "
                                   + "ORDER BY RECIPIENT");
      stmt.setString(1, profileName);
      rs = stmt.executeQuery();
      while (rs.next())
        l.add(rs.getString(1));
      return (String[])l.toArray(new String[l.size()]);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /** The sender's address and name. */
  public String[] getSenderInfo(Connection conn) throws SQLException
  {
    GetMGMTParam p = new GetMGMTParam();
    return new String[] { p.getMGMTParam(conn, SENDER_ADDRESS), p.getMGMTParam(conn, SENDER_NAME) };
  }
}
