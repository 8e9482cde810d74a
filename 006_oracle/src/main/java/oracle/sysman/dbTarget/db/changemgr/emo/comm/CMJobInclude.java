/*
 * Looks up the spec behind a capture or comparison job execution and hands it to the included
 * page. prepareData maps the job type to a spec type and a repository query. It builds a SpecDef
 * from the returned GUID, version and status, then sets the message bundles and the bean as
 * request attributes. It returns true only when the bean was built.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.IncludedPageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMJobInclude extends IncludedPageHandler
{
  public boolean prepareData(PageInfo pageInfo)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    ServletContext      context = pageInfo.getServletContext();

    String execId = CMUIUtils.getParameterValue(request, "execId");
    String jobType = CMUIUtils.getParameterValue(request, "jobType");
    //jobType can be "CaptureBaseline" or "Comparison"
    boolean retVal = false;
    if (s_log.isDebugEnabled()) s_log.debug(">>> CMJobInclude.prepareData() , jobType=" + jobType + ", execId=" + execId);
    // Without an execution id nothing is queried and false is returned.
    if (execId == null) return retVal;

    Connection repConn = null;
    String[] retrec = null;
    SpecDef bean = null;
    String specType = null;

    //get repConn
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      if ("CaptureBaseline".equals(jobType))
      {
        specType = "BASELINES";
        retrec = JobUtil.getJobExecBaselineId(repConn, execId);
      }
      else if ("Comparison".equals(jobType))
      {
        specType = "COMPARISONS";
        retrec = JobUtil.getJobExecComparisonId(repConn, execId);
      }
      if (s_log.isDebugEnabled() && retrec != null && retrec.length == 3)
        s_log.debug("CMJobInclude: GUID = " + retrec[0] + ", version=" + retrec[1] + ", status=" + retrec[2]);
      // An unknown job type leaves retrec null, and that, like a result without exactly three
      // elements, yields no bean and a false return.
      if (retrec != null && retrec.length == 3)
      {
        try
        {
          bean = new SpecDef(request, context, retrec[0], retrec[1], retrec[2], specType);
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            e.printStackTrace();
          return retVal;
        }
      }
      if (bean != null)
      {
        // Attributes are set only on success, so after a false return the page finds none of them.
        request.setAttribute("dbMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("cmMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request)));
        request.setAttribute("specDefBean", bean);
        retVal = true;
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
      return retVal;
    }
    finally
    {
        JDBCUtil.close(repConn);
    }
    return retVal;
  }

  private static final Category s_log = Category.getInstance(CMJobInclude.class);

}
