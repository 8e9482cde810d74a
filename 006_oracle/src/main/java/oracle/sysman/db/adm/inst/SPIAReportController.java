package oracle.sysman.db.adm.inst;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.spia.SPIAReport;

/**
 * The SQL Performance Analyzer's report page of a task's comparison: the address of its events,
 * for the pages that lead back to it.
 */
public class SPIAReportController
{
  /** The report page's address for the event, with the request's database and task. */
  public static String getURL(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", event);
    return ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() + SPIAReport.DEST_URL, props),
                                  "target,type,SPIATaskName,SPIATaskOwner,SPIATaskDescription,SPIAComparisonName",
                                  request);
  }
}
