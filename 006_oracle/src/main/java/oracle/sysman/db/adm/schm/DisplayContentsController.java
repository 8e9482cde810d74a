package oracle.sysman.db.adm.schm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The pages that show the rows of a table or view of the database: the object the request names
 * (schema "sname", name "oname", type "otype"), its rows shown by the event "displayContents"
 * (onDisplayContents) on the page's contents page (onDisplayAllRows), with the page's header.
 */
public abstract class DisplayContentsController extends DBController
{
  /** The page that shows the object's rows. */
  protected abstract String getDefaultPage();

  /** The "displayContents" event: the object's rows are read and shown. */
  protected abstract String onDisplayContents(PageInfo pageInfo);

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("displayContents".equals(event))
      return onDisplayContents(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  /** The "cancel" event: drops the page's bean and sends the user to the cancel URL (the pages' handlers throw nothing). */
  protected String onCancel(PageInfo pageInfo)
  {
    String url = getCancelURL(pageInfo);
    resetBean(pageInfo);
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }

  /** Shows all the rows the page's bean reads, on the contents page. */
  protected String onDisplayAllRows(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /** The page's header for the request's event; by default the object's schema and name. */
  protected String getHeader(PageInfo pageInfo, String event)
  {
    return getSchemaName(pageInfo) + "." + getObjectName(pageInfo);
  }

  /** Sets the page's header ("header") too. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("header", getHeader(pageInfo, request.getParameter("event")));
  }

  /** The schema of the object shown ("sname"). */
  protected String getSchemaName(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("sname");
  }

  /** The name of the object shown ("oname"). */
  protected String getObjectName(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("oname");
  }

  /** The type of the object shown ("otype": TABLE, VIEW ...). */
  protected String getObjectType(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("otype");
  }
}
