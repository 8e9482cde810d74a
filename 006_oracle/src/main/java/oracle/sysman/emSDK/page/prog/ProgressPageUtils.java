package oracle.sysman.emSDK.page.prog;

import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The progress page of the console (page "progress"): a page handler that has a long operation
 * to run stores it as a ProcessBean in the session and sends the browser to this page, which
 * runs it and sends the browser on when it has ended (see ProgressPageHandler).
 */
public class ProgressPageUtils
{
  /** The console page that shows the progress. */
  public static final String PROGRESS_PAGE = "progress";
  /** The parameter that names the operation, on the progress page and on the URL it goes on to. */
  public static final String PROCESS_ID_PARAM = "processBeanId";

  private static final String SESSION_BEANS = ProgressPageUtils.class.getName() + ".beans";
  private static final String SESSION_LAST = ProgressPageUtils.class.getName() + ".last";
  private static int s_nextId = 1;

  static void store(HttpServletRequest request, ProcessBean pb)
  {
    HttpSession session = request.getSession(true);
    synchronized (session)
    {
      Map beans = (Map)session.getAttribute(SESSION_BEANS);
      if (beans == null)
      {
        beans = new Hashtable();
        session.setAttribute(SESSION_BEANS, beans);
      }
      if (pb.getId() == null)
        pb.setId(nextId());
      beans.put(pb.getId(), pb);
      session.setAttribute(SESSION_LAST, pb);
    }
  }

  private static synchronized String nextId()
  {
    return String.valueOf(s_nextId++);
  }

  /** Where the browser goes to see the stored operation run. */
  public static PageForward getPageForwardForProgressPage(HttpServletRequest request, ProcessBean pb)
  {
    if (pb.getId() == null)
      store(request, pb);
    Hashtable params = new Hashtable();
    params.put(PROCESS_ID_PARAM, pb.getId());
    return new PageForward(URLUtil.getURL(request.getContextPath() + "/console/" + PROGRESS_PAGE, params), true);
  }

  /**
   * The operation the request names (parameter processBeanId), else the one stored last in the
   * session; null when there is none.
   */
  public static ProcessBean getProcessBean(HttpServletRequest request)
  {
    HttpSession session = request.getSession(false);
    if (session == null)
      return null;
    String id = request.getParameter(PROCESS_ID_PARAM);
    Map beans = (Map)session.getAttribute(SESSION_BEANS);
    if (id != null && beans != null && beans.get(id) != null)
      return (ProcessBean)beans.get(id);
    return (ProcessBean)session.getAttribute(SESSION_LAST);
  }
}
