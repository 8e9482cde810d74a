package oracle.sysman.db.adm.inst;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The automated maintenance tasks' page: its address, which the pages of the tasks lead back to
 * (the page itself is not in the first commit).
 */
public class AutoTaskController
{
  /** The page of the target database's automated maintenance tasks. */
  public static String getAutoTaskURL(PageInfo pageInfo)
  {
    HashMap props = new HashMap(1);
    props.put("event", "doLoad");
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath()
                                + "/" + "database/instance/autoTask", props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }
}
