package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.util.DBVerify;

/** Operations on the hosts of a Data Guard configuration's databases, through their agents. */
public class RemoteCtrl
{
  /**
   * Checks host credentials of a database's host through the database target's agent: the host
   * user must sign on with the password and may run the database's Oracle home's tools (sqlplus).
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
}
