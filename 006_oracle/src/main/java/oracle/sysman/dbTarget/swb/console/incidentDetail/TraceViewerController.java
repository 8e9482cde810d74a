package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The trace viewer page of the workbench: a trace file of an incident or package.
 */
public class TraceViewerController
{
  /**
   * The URL of the trace viewer showing the file (its full path) of the object (src: incident or
   * package; its id), which returns to returnUrl.
   */
  public static String getTraceViwerUrl(PageInfo pageInfo, String fullPath, String src, long id, String returnUrl)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("file", fullPath);
    params.put("src", src);
    params.put(SwbUrlFactory.ID_PARAM, Long.toString(id));
    if (returnUrl != null)
      params.put("returnUrl", returnUrl);
    return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.TRACE_VIEWER, params);
  }
}
