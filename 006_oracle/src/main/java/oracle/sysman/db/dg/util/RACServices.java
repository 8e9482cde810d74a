package oracle.sysman.db.dg.util;

import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.ob.RemoteOp;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Looks up the agents of database targets.
 */
public class RACServices
{
  /**
   * The agent of a target, from the repository, and whether it answers now; a target whose agent
   * the repository does not know has none and no answer.
   */
  public static RACEmdInfo getEMDFromRep(EMConnection repConn, String targetName, String targetType)
    throws SQLException
  {
    String url = RemoteOp.getEmdURL(repConn, targetName, targetType);
    EMDClient client = EMDClient.createRemoteEMDClient(url);
    if (client == null)
      return new RACEmdInfo(url, false);
    try
    {
      client.ping();
      return new RACEmdInfo(url, true);
    }
    catch (CommException e)
    {
      StandbyUtil.logger.warn("RACServices.getEMDFromRep(): " + e.getMessage());
      return new RACEmdInfo(url, false);
    }
  }
}
