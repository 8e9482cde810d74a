package oracle.sysman.eml.host.admin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Helpers of the host administration pages: the agent of a host and commands run through it.
 */
public class HostAdminUtils
{
  /**
   * The host of the page's target (its target and type parameters), as the repository records it
   * (mgmt_targets.host_name); null when it does not know the target.
   */
  public static String getTargetHostName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      Connection conn = svc.getConnection(request);
      stmt = conn.prepareStatement("SELECT host_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
      stmt.setString(1, request.getParameter("target"));
      stmt.setString(2, request.getParameter("type"));
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A client of the agent that monitors the host (the host target's emd_url); null when it has none. */
  public static EMDClient getEMDClient(String host, PageInfo pageInfo) throws SQLException
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    Connection conn = svc.getConnection(pageInfo.getServletRequest());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT emd_url FROM mgmt_targets WHERE target_name = ? AND target_type = 'host'");
      stmt.setString(1, host);
      rs = stmt.executeQuery();
      return EMDClient.createRemoteEMDClient(rs.next() ? rs.getString(1) : null);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Runs the command with the arguments and the standard input on the agent's host as the user;
   * output[0] receives its output.
   *
   * @return the command's exit value
   */
  public static int executeRemoteCommand(EMDClient client, String username, String password, String command,
                                         String[] args, String stdin, String[] output)
    throws CommException, RemoteOperationException
  {
    if (client == null)
      throw new CommException("No agent to run " + command + " on");
    RemoteOperationResult result = client.remoteOperation(username, password, command, args, stdin);
    output[0] = result.getOutput();
    return result.getExitVal();
  }
}
