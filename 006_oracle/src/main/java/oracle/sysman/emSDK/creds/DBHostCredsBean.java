package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;

/**
 * The host credentials (user name and password) that a page takes for the host of a database
 * target. The page shows a password that is set as six asterisks and takes that text back as no
 * change. They are validated by the database's agent (validateCreds); verifyIsDBA then checks
 * that the user belongs to the OS DBA group of the database's home.
 */
public class DBHostCredsBean extends HostCredsBean
{
  private static final String SECRET = "******";

  /**
   * Run by the agent as the host user with the home as argument: exits 0 when the user
   * is in the group that the home's osdbagrp names, 1 when not, 2 when the home names none.
   */
  private static final String IS_DBA_SCRIPT =
    "my $g = `$ARGV[0]/bin/osdbagrp`; chomp $g;\n" +
    "exit 2 if $? != 0 || $g eq '';\n" +
    "my @mine = split(' ', `id -Gn`);\n" +
    "exit((grep { $_ eq $g } @mine) ? 0 : 1);\n";

  private PageInfo m_pageInfo;

  public DBHostCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    super(pageInfo, targetName, targetType);
    m_pageInfo = pageInfo;
    setUserName("");
    setPassword("");
  }

  public String getTargetName()
  {
    return getCredTarget();
  }

  public String getTargetType()
  {
    return getCredType();
  }

  public void setSecretPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      setPassword(password);
  }

  /** Checks the credentials with the database's agent (see HostCredsBean). */
  public String validateCreds(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    return super.validateCreds(pageInfo);
  }

  /**
   * Checks, after validateCreds, that the host user is a member of the OS DBA group of the
   * database's home (as the pages need when the database is not connected as SYSDBA).
   *
   * @return null when it is, else the message that tells why not
   */
  public String verifyIsDBA()
  {
    ResourceBundle rb = NLSUtil.getBundle(SDKUIMsg.class.getName(), m_pageInfo.getServletRequest());
    String[] props;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(m_pageInfo.getServletContext(),
                                                                     ConnectionService.class.getName());
      Connection repConn = cs.getConnection(m_pageInfo.getServletRequest());
      props = DBVerify.getDBProperties(repConn, null, getCredTarget(), getCredType());
    }
    catch (SQLException e)
    {
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {getCredTarget(), e.getMessage()});
    }
    EMDClient client = props[DBVerify.EMD_URL_PROP] == null ? null
                       : EMDClient.createRemoteEMDClient(props[DBVerify.EMD_URL_PROP]);
    if (client == null)
      return MessageFormat.format(rb.getString("HOST_CREDS_NO_AGENT"), new Object[] {getCredTarget(), getCredType()});
    try
    {
      RemoteOperationResult result =
        client.remoteOperation(getUserName().trim(), getPassword(), "%perlbin%/perl",
                               new String[] {"-", String.valueOf(props[DBVerify.OH_PROP])}, IS_DBA_SCRIPT);
      if (result.getExitVal() == 0)
        return null;
      return NLSUtil.getBundle(CommonMsg.class.getName(), m_pageInfo.getServletRequest()).getString("OSDBA_REQUIRED");
    }
    catch (RemoteOperationException e)
    {
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {getCredTarget(), e.getMessage()});
    }
    catch (CommException e)
    {
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {getCredTarget(), e.getMessage()});
    }
  }
}
