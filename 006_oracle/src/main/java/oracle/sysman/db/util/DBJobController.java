package oracle.sysman.db.util;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;

/**
 * The controller of a page of a database that submits jobs on it (backup, recovery, repair...):
 * a database page whose breadcrumbs lead to the tab of the database's home page that the page
 * belongs to (getSitemapPageNum).
 */
public abstract class DBJobController extends DBController
{
  /** The tab of the database's home page (site map) that the page belongs to. */
  protected abstract String getSitemapPageNum();

  /**
   * Sets a page's job object going on the page's database: its connection and the repository's,
   * the target, the user logged in to it (SYSDBA when the login names no role), the console user
   * and the console's perl routines.
   */
  protected void initializeBean(DBJobObject bean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String role = DBLoginUtil.getRole(pageInfo);

    bean.initialize(getEMConnection(pageInfo), getRepositoryConnection(pageInfo),
                    request.getParameter("target"), request.getParameter("type"));
    bean.setTargetUserName(DBLoginUtil.getUsername(pageInfo));
    bean.setTargetPassword(DBLoginUtil.getPassword(pageInfo));
    bean.setTargetRole(role == null ? "sysdba" : role);
    bean.setEMUserName(LoginUtil.getUserName(request));
    bean.setOMSPerlPath(pageInfo);
  }

  /**
   * The page's first request (no event, or start) begins afresh: the page's bean of an earlier
   * visit is dropped, so that the page builds it anew.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    resetBean(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** Copies the submitted form into the page's bean, then the rows its tables selected (setCheckBoxes). */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = super.onSubmitForm(pageInfo);
    int index = -1;
    for (int i = 0; DBJobParams.pageNames != null && i < DBJobParams.pageNames.length; i++)
      if (DBJobParams.pageNames[i] != null && DBJobParams.pageNames[i].equals(pageInfo.getFileName()))
        index = i;
    setCheckBoxes(pageInfo, index);
    return errors;
  }

  /**
   * Takes the rows that the tables of the submitted page selected into the page's objects; the
   * page is given by its index in DBJobParams.pageNames (-1: not one of them). A page without
   * tables has none to take.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
  }
}
