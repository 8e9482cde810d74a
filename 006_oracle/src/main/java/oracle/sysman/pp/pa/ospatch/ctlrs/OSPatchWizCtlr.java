package oracle.sysman.pp.pa.ospatch.ctlrs;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.pa.ospatch.OSPatchUtil;

/**
 * The base of the operating system patching wizard's pages. The wizard's state (Steps: its pages,
 * the page the user is on, the data the pages hand each other) is kept in the session; the events
 * "next" and "prev" go to the neighbouring page of the wizard, "cancel" leaves it for its return
 * URL.
 */
public class OSPatchWizCtlr extends PageHandler
{
  /** The session attribute that keeps the wizard's state. */
  public static final String STEPS_ATTR = "oracle.sysman.pp.pa.ospatch.steps";

  /** The wizard's state of the session; an empty one when the wizard is started. */
  protected Steps getSteps(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    Steps steps = (Steps)session.getAttribute(STEPS_ATTR);
    if (steps == null)
    {
      steps = new Steps();
      session.setAttribute(STEPS_ATTR, steps);
    }
    return steps;
  }

  /**
   * Marks the page of the request as the wizard's current page.
   *
   * @return its index among the wizard's pages, or -1 when the wizard lacks it
   */
  protected int getCurrentPage(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    int index = steps.indexOf(pageInfo.getPath());
    if (index >= 0)
      steps.setCurrent(index);
    return index;
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    String event = pageInfo.getServletRequest().getParameter("event");
    if ("next".equals(event))
      return doNext(pageInfo);
    if ("prev".equals(event))
      return doPrev(pageInfo);
    if ("cancel".equals(event))
      return doCancel(pageInfo);
    return null;
  }

  /** Goes to the wizard's next page; stays (null) on its last one. */
  protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException
  {
    return goTo(pageInfo, getCurrentPage(pageInfo) + 1);
  }

  /** Goes to the wizard's previous page; leaves the wizard from its first one. */
  protected PageForward doPrev(PageInfo pageInfo) throws IOException, ServletException
  {
    int index = getCurrentPage(pageInfo);
    if (index <= 0)
      return doCancel(pageInfo);
    return goTo(pageInfo, index - 1);
  }

  /** Drops the wizard's state and goes to its return URL (stays when it has none). */
  protected PageForward doCancel(PageInfo pageInfo) throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);
    pageInfo.getServletRequest().getSession().removeAttribute(STEPS_ATTR);
    return steps.getReturnURL() != null ? new PageForward(steps.getReturnURL(), true) : null;
  }

  private PageForward goTo(PageInfo pageInfo, int index)
  {
    Steps steps = getSteps(pageInfo);
    StepPage page = steps.getPage(index);
    if (page == null)
      return null;
    steps.setCurrent(index);
    if (page.getDestination() != null)
      return new PageForward(page.getDestination(), true);
    return new PageForward(page.getName());
  }

  /**
   * Shows an error on the page: the request attribute errorAttr holds the error's title and
   * text, msgAttr the message; each is the wizard's bundle's text of the key, or the key where
   * the bundle has none.
   */
  protected void setErrorMsg(PageInfo pageInfo, String titleKey, String errorKey, String msgAttr,
                             String msgKey, String errorAttr)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = OSPatchUtil.getResourceBundle(request);
    request.setAttribute(errorAttr, new String[] { getText(rb, titleKey), getText(rb, errorKey) });
    request.setAttribute(msgAttr, getText(rb, msgKey));
  }

  private static String getText(ResourceBundle rb, String key)
  {
    try
    {
      return rb.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
