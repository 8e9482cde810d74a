package oracle.sysman.emSDK.page.prog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The progress page: starts the operation the request names (see ProgressPageUtils), waits a
 * little for it, and while it runs shows its header, messages and steps, asking the browser to
 * come back every few seconds; once it has ended it sends the browser on to the success URL
 * (every step done), the error URL (a step failed) or the return URL, with the operation's
 * event name, and the operation's id so that the page there finds it.
 */
public class ProgressPageHandler extends PageHandler
{
  /** How long a request waits for the operation before it shows the progress. */
  private static final long WAIT_MS = 1500;
  /** Seconds after which the browser asks again. */
  private static final int REFRESH_SECONDS = 3;

  private static final String[] STATES = {"waiting", "running", "done", "failed"};

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ProcessBean pb = ProgressPageUtils.getProcessBean(request);
    if (pb == null)
    {
      pageInfo.getServletResponse().sendError(404, "no operation to show");
      return null;
    }
    pb.start();
    try
    {
      pb.waitFor(WAIT_MS);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    if (pb.isFinished())
      return new PageForward(getNextURL(pb), true);

    pageInfo.getServletResponse().setHeader("Refresh", String.valueOf(REFRESH_SECONDS));
    request.setAttribute("primaryMessage", pb.getPrimaryMessage());
    request.setAttribute("secondaryMessage", pb.getSecondaryMessage());
    List steps = new ArrayList();
    for (int i = 0; i < pb.getStepCount(); i++)
      steps.add(pb.getStepLabel(i) + ": " + STATES[pb.getStepState(i)]);
    request.setAttribute("steps", steps.toArray(new String[steps.size()]));
    pageInfo.setFileName("/" + ProgressPageUtils.PROGRESS_PAGE);
    return null;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ProcessBean pb = ProgressPageUtils.getProcessBean(pageInfo.getServletRequest());
    return pb == null ? null : pb.getPageHeader();
  }

  /** Where the browser goes once the operation has ended. */
  static String getNextURL(ProcessBean pb)
  {
    String url = null;
    String event = null;
    if (pb.isSuccessful() && pb.getSuccessURL() != null)
    {
      url = pb.getSuccessURL();
      event = pb.getSuccessEventName();
    }
    else if (!pb.isSuccessful() && pb.getErrorURL() != null)
      url = pb.getErrorURL();
    if (url == null)
    {
      url = pb.getReturnURL();
      event = pb.getReturnEventName();
    }
    Hashtable params = new Hashtable();
    params.put(ProgressPageUtils.PROCESS_ID_PARAM, pb.getId());
    if (event != null)
      params.put("event", event);
    return URLUtil.appendQueryParams(url, params);
  }
}
