package oracle.sysman.db.adm.inst;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;

import org.apache.log4j.Category;

/**
 * The controller of a database's wait details page (a wait class's activity, or all classes':
 * the top activity): its bean, a WaitDetails, is cached under the controller's class (so that its
 * chart's data methods, static, find it by the class name and the bean's name) and is updated
 * from the target's collected active session history at each request (doLoad).
 */
public abstract class WaitDetailsController extends BaseController
{
  private static final Category s_log = Category.getInstance(WaitDetailsController.class);

  /** The page's beans are cached under the controller's class name. */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getClass().getName();
  }

  /** The page's bean; made anew when the one cached is about another target. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object cached = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    String target = pageInfo.getServletRequest().getParameter("target");
    if (cached instanceof DBMonitoringObject && target != null
        && !target.equals(((DBMonitoringObject)cached).getTargetName()))
      resetBean(pageInfo);
    return super.getBean(pageInfo);
  }

  /** The doLoad event loads the page (onDoLoad); the page has no other event. */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    return "doLoad".equals(event) ? onDoLoad(pageInfo) : null;
  }

  /**
   * The page's attributes; its bean (request attribute "bean") is updated from the target's
   * collected data, or the request attribute "errors" tells why it cannot be.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Object bean = getBean(pageInfo);
    if (!(bean instanceof WaitDetails))
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      ((WaitDetails)bean).refresh(pageInfo.getServletContext(), request);
    }
    catch (Exception e)
    {
      s_log.warn("cannot update the wait details of " + request.getParameter("target"), e);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
  }
}
