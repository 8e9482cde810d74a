package oracle.sysman.emo.adm.instance.autotask;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The automated maintenance tasks of a database (automatic SQL tuning, optimizer statistics
 * gathering, segment advisor): the links of their pages.
 */
public class AutoTask
{
  /**
   * The configuration page of the automated maintenance tasks of the request's database.
   */
  public static String getDoConfigURL(PageInfo pageInfo)
  {
    HashMap props = new HashMap(1);
    props.put("event", "doConfig");
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath()
                                + "/" + "database/instance/autoTask", props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }
}
