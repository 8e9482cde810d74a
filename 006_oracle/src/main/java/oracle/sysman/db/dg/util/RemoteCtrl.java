package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.util.DBVerify;

/** Operations on the hosts of a standby configuration's databases, through their agents. */
public class RemoteCtrl
{
  /**
   * Checks host credentials of a database's host through the database target's agent: the host
   * user must sign on with the password and may run the database's home's tools (sqlplus).
   *
   * @throws ConnectException when the repository knows no agent of the target, or it does not answer
   * @throws VxxStandbyException when the credentials are refused, or are not those of a DBA
   */
  public static void verifyDBACredentials(OracleConnection repsess, StandbyTargetInfo stbyinfo, String[] creds,
                                          ResourceBundle bundle)
    throws SQLException, ConnectException, VxxStandbyException
  {
    EMDClient client = DBVerify.createRemoteEMDClient(repsess, stbyinfo.targetName, stbyinfo.targetType);
    if (client == null)
      throw new ConnectException(MessageFormat.format(bundle.getString("NO_AGENT_ERROR"), stbyinfo.targetName));
    try
    {
      client.ping();
    }
    catch (CommException e)
    {
      throw new ConnectException(e.getMessage());
    }
    finally
    {
      client.returnConnection();
    }
    Locale locale = bundle.getLocale();
    ArrayList login = DBVerify.verifyCredentials(repsess, creds[0], creds[1], stbyinfo.targetName,
                                                 stbyinfo.targetType, locale);
    if (!"0".equals(login.get(0)))
      throw new VxxStandbyException((String)login.get(2));
    ArrayList tools = DBVerify.fileExecutePermission(repsess, stbyinfo.targetName, stbyinfo.targetType, creds[0],
                                                     creds[1], "sqlplus", stbyinfo.oHome, null, locale);
    if (!"0".equals(tools.get(0)) || !"true".equals(tools.get(3)))
      throw new VxxStandbyException(MessageFormat.format(bundle.getString("NOT_DBA_CREDENTIALS_ERROR"), creds[0],
                                                         stbyinfo.hostName, stbyinfo.oHome));
  }

  /**
   * Shuts the database down (normal, immediate, abort ...) through its host's agent, with the
   * database and host credentials given for it, after the SQL given.
   *
   * @throws VxxStandbyException the credentials are missing, or the shutdown's output when it fails
   */
  public static void shutdownDB(OracleConnection repsess, DBInfo db, ConfigBean configbean, String emUser, String mode,
                                String[] preShutdownSQL, ResourceBundle bundle, String perlPath)
    throws SQLException, VxxStandbyException
  {
    StandbyTargetInfo info = db.getDBTargetInfo(repsess);
    if (info == null)
      throw new VxxStandbyException(bundle.getString("NO_SITE_ERROR"));
    String[] dbCreds = configbean.getDBCredMgr().getCredentialsException(info.targetName);
    String[] hostCreds = configbean.getHostCredMgr().getCredentialsException(info.hostName);
    DBStateResult result = DBStateUtil.doDatabaseShutdown(repsess, perlPath, info.targetName, info.targetType, dbCreds[0],
                             dbCreds[1], dbCreds[2], hostCreds[0], hostCreds[1], null, db.is10i(), mode,
                             preShutdownSQL, false, false, bundle.getLocale(), emUser);
    if (result.hasErr())
      throw new VxxStandbyException(result.getOutput());
  }
}
