package oracle.sysman.pp.dn.ui.dao;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.dn.ui.beans.ReviewBean;
import oracle.sysman.pp.dn.ui.databeans.RuntimeDataBean;

/**
 * Gives the delete-node review page its bean from the procedure's runtime data: the cluster, the
 * database and their homes, the ASM home, the user of the hosts' credentials, the schedule and
 * whether the whole cluster goes.
 */
public class RuntimeDAO
{
  private static final RuntimeDAO INSTANCE = new RuntimeDAO();

  private RuntimeDAO()
  {
  }

  public static RuntimeDAO getInstance()
  {
    return INSTANCE;
  }

  public ReviewBean getReviewBean(RuntimeDataBean data, HttpServletRequest request)
  {
    ReviewBean review = new ReviewBean(request);
    review.setClusterTgtName(data.getVariableVal("CLUSTER_NAME"));
    review.setSelectedCRSName(data.getVariableVal("SELECTED_CLUSTERWARE_NAME"));
    review.setClusterOracleHome(data.getVariableVal("CLUSTERWARE_ORACLE_HOME_LOC"));
    review.setRacTgtName(data.getVariableVal("DB_TARGET"));
    review.setRacOracleHome(data.getVariableVal("DB_ORACLE_HOME_LOC"));
    review.setAsmOracleHome(data.getVariableVal("ASM_ORACLE_HOME_LOC"));
    review.setRenderLegend(data.getVariableVal("ALL_NODES_SELECTED_FLAG"));
    Object refList = data.getObjectVal("firstHostName");
    if (refList instanceof DeplTargetList && ((DeplTargetList)refList).size() > 0)
    {
      JobCredRecord creds = ((DeplTargetList)refList).getTargetAt(0).getJobCredRecord();
      if (creds != null && creds.getValues().length > 0)
        review.setRacUsername(creds.getValues()[0].getCredentialValue());
    }
    if (data.getSchedule() == null || data.getSchedule().isImmediate())
      review.setScheduleInfo("Immediately");
    else
      review.setScheduleInfo(data.getSchedule().getStartTime().toString());
    return review;
  }
}
