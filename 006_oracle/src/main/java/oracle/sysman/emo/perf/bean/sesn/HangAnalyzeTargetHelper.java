package oracle.sysman.emo.perf.bean.sesn;

import java.sql.Connection;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.util.DBVerify;

/**
 * The database target of a hang analysis, and the agent that monitors it (the repository's
 * emd_url of the target).
 */
public class HangAnalyzeTargetHelper
{
  private final String m_targetName;
  private final String m_targetType;

  private HangAnalyzeTargetHelper(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public static HangAnalyzeTargetHelper getTargetHelper(String targetName, String targetType)
  {
    return new HangAnalyzeTargetHelper(targetName, targetType);
  }

  /** A client of the target's agent; null when the repository knows none. */
  public EMDClient getEMDClient(ServletContext context) throws Exception
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection rep = svc.getSystemConnection();
    return DBVerify.createRemoteEMDClient(rep, m_targetName, m_targetType);
  }
}
