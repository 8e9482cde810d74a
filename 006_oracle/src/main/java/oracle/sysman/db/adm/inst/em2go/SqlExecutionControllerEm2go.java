/*
 * Drives the mobile SQL execution page, keeping two per-page cached objects that all methods
 * share: the result bean under "sqlexecbean" and the last successfully built query text under
 * "sqlexecquery". Every event it handles returns the same sqlExec page, so the work for those
 * events happens in setRequestAttributes. setRequestAttributes first picks or builds a
 * TwoDDataSourceImpl bean and caches it, then runs the submitted text on execQuery or reuses the
 * cached bean on goto. onGoto moves the cached bean's first visible row, using getBean to obtain
 * it. The showTable and showSQLException request attributes tell the page whether to render the
 * result table or an error message.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.TopSqlsController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.SpotSql;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.bean.sql.em2go.TopSqlDeltaUIBeanEm2go;
import oracle.sysman.emo.perf.bean.sqlexec.em2go.TwoDDataSourceImpl;

import org.apache.log4j.Category;

public class SqlExecutionControllerEm2go extends TopSqlsController {
  private static final Category m_log = Category.getInstance("em.db.perf");

  public String getDefaultPage(PageInfo pageInfo) {
    return "/database/em2go/instance/sqlexec/sqlExec";
  }

  /**
   * Clears only the cached result bean; the cached query under "sqlexecquery" is left in place.
   */
  protected void resetBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    setCachedObject(pageInfo, "sqlexecbean", null);
  }

  /**
   * nextPage and prevPage are only routed here; clearQuery also drops the cached query, so the
   * next bean selection falls back to a fresh bean. Any other event goes to TopSqlsController.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
    if ("execQuery".equals(event))
      return "/database/em2go/instance/sqlexec/sqlExec";
    if ("clearQuery".equals(event)) {
      setCachedObject(pageInfo, "sqlexecquery", null);
      return "/database/em2go/instance/sqlexec/sqlExec";
    }

    if ("nextPage".equals(event))
      return "/database/em2go/instance/sqlexec/sqlExec";
    if ("prevPage".equals(event))
      return "/database/em2go/instance/sqlexec/sqlExec";
    return super.onEvent(event, pageInfo);
  }

  /**
   * Handles a jump to a row: the 1-based row number in "value" becomes the bean's 0-based first
   * visible row, then the bean is cached again.
   */
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      String source = "";
      // Outside the em2go app, source stays "" and the method returns before changing any row.
      if (EMServletUtil.isEm2goApp(request)) {
        source = Em2goUtil.getParameterFromRequest(request, "source");
      }
      TwoDDataSourceImpl bean = (TwoDDataSourceImpl)getBean(pageInfo);
      if (source == null || source.equals("") || bean == null)
        return;
      String value = request.getParameter("value");
      if (EMServletUtil.isEm2goApp(request)) {
        value = Em2goUtil.getParameterFromRequest(request, "value");
      }
      if (value == null || value.equals(""))
        return;
      // For example, value "3" gives row index 2. A non-numeric value throws
      // NumberFormatException, which the catch below logs and rethrows as a ServletException.
      int rowIndex = Integer.parseInt(value) - 1;

      (bean.getSqlExecBeanEm2go()).setIndexOfFirstVisibleRow(rowIndex);

      setCachedObject(pageInfo, "sqlexecbean", bean);
    } catch (Exception e) {
      logException(e);
      throw (new ServletException(e.toString())); }
  }

  /**
   * Chooses and caches a bean for the page, then lets the event branches below overwrite the
   * default attributes set in the first block.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);

    request.setAttribute("oraclelogo", request.getContextPath() + "/images/em2go/pdaOracle.gif");

    String event = Em2goUtil.getParameterFromRequest(request, "event");

    try
    {
        String query1 = request.getParameter("queryString");
        String cachedquery1 = (String)getCachedObject(pageInfo, "sqlexecquery");

        TwoDDataSourceImpl bean = null;

        // A non-empty queryString yields a fresh bean built from "EMPTY DATA" rather than from the
        // query. Only without one does a cached query let the previous bean be reused, so paging
        // keeps its earlier result.
        if (query1 != null && !query1.equals(""))
        {
            bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
        }
        else if (cachedquery1 != null && !cachedquery1.equals(""))
        {
            bean = (TwoDDataSourceImpl)getCachedObject(pageInfo, "sqlexecbean");
        }
        else
        {
             bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
        }
        // Whichever bean was chosen is cached, including whatever the cache returned in the middle
        // branch.
        setCachedObject(pageInfo, "sqlexecbean", bean);

        request.setAttribute("dataSourceBeanEm2go", bean);
        request.setAttribute("showTable", "no");
        request.setAttribute("showSQLException", "no");
    }
    catch (SQLException e)
    {
        // If the bean constructor fails, the event branches below still run, and the page is told
        // to show only the error text.
        String exception = e.toString();
        request.setAttribute("showTable", "no");
        request.setAttribute("showSQLException", "yes");
        request.setAttribute("sqlException", exception);
    }


    if ("execQuery".equals(event)) {
      String query = request.getParameter("queryString");
      if (query == null || query.equals(""))
        request.setAttribute("missingsql", "Please enter a sql command");
      else {
        try {
          // Drops one trailing semicolon, e.g. "select 1 from dual;" becomes "select 1 from dual".
          // The query is cached only after its bean builds without a SQLException.
          if (query.endsWith(";"))
            query = query.substring(0, query.length() - 1);
          TwoDDataSourceImpl bean = new TwoDDataSourceImpl(request, query);

          setCachedObject(pageInfo, "sqlexecbean", bean);

          request.setAttribute("dataSourceBeanEm2go", bean);
          request.setAttribute("showTable", "yes");
          request.setAttribute("showSQLException", "no");
          request.setAttribute("sqlQuery", query);
          setCachedObject(pageInfo, "sqlexecquery", query);
        } catch (SQLException e) {
          String exception = e.toString();
          // non-query statements report their update count after a '~'
          if (exception.startsWith("java.sql.SQLException: NOT QUERY")) {
            int indexOfColon = exception.indexOf('~');
            String updateCount = exception.substring(indexOfColon + 1);
            // For example, exception text "java.sql.SQLException: NOT QUERY~4" gives the message
            // "SQL executed fine. 4 row affected".
            request.setAttribute("sqlException", "SQL executed fine. " + updateCount + " row affected");
          }
          else {
            request.setAttribute("sqlException", exception);
          }
          request.setAttribute("showTable", "no");
          request.setAttribute("showSQLException", "yes");
          request.setAttribute("sqlQuery", query);
        }
      }
    }
    else if ("clearQuery".equals(event)) {
      // Only blanks the displayed text, because onEvent already removed the cached query.
      request.setAttribute("sqlQuery", "");
    }
    else if ("goto".equals(event)) {
      // With no queryString parameter, the cached query is used both for display and for any
      // rebuild below.
      String query = request.getParameter("queryString");
      if (query == null) {
        query = (String)getCachedObject(pageInfo, "sqlexecquery");
      }
      TwoDDataSourceImpl bean = null;

      bean = (TwoDDataSourceImpl)getCachedObject(pageInfo, "sqlexecbean");

      // A bean is built from the query only when none is cached.
      if (bean == null) {
        try {
          bean = new TwoDDataSourceImpl(request, query);
          } catch (SQLException e) {
          String exception = e.toString();
          if (exception.startsWith("java.sql.SQLException: NOT QUERY")) {
            int indexOfColon = exception.indexOf('~');
            String updateCount = exception.substring(indexOfColon + 1);
            // The count picks singular or plural: "1" gives "row" and "3" gives "rows". The text
            // after '~' must parse as an integer, or a NumberFormatException leaves this method.
            if (Integer.parseInt(updateCount) == 1)
              request.setAttribute("sqlException", "SQL executed fine. " + updateCount + " row affected");
            else
              request.setAttribute("sqlException", "SQL executed fine. " + updateCount + " rows affected");
          } else {
            request.setAttribute("sqlException", exception);
          }
          request.setAttribute("showTable", "no");
          request.setAttribute("showSQLException", "yes");
          }
      }
      request.setAttribute("dataSourceBeanEm2go", bean);
      // showTable becomes yes only when a bean exists. After a failed rebuild, the error
      // attributes set in the catch stay in place.
      if (bean != null) {
        request.setAttribute("showTable", "yes");
        request.setAttribute("showSQLException", "no");
      }
      request.setAttribute("sqlQuery", query);
    }


    // Message bundles resolved for the request are exposed so the page can use them.
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
    request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
  }

  /**
   * Makes the same three-way choice as setRequestAttributes: a submitted query gives a fresh
   * "EMPTY DATA" bean, a cached query brings back the cached bean, and otherwise a fresh bean is
   * built.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    NLSUtil.getClientLocale(pageInfo.getServletRequest());
    String query = request.getParameter("queryString");
    TwoDDataSourceImpl sqlexecbean = null;
    String cachedquery = (String)getCachedObject(pageInfo, "sqlexecquery");
    try
    {
      if (query != null && !query.equals("")) {
        if (query.endsWith(";"))
          query = query.substring(0, query.length() - 1);
        sqlexecbean = new TwoDDataSourceImpl(request, "EMPTY DATA");
      }
      else if (cachedquery != null && !cachedquery.equals("")) {
        sqlexecbean = (TwoDDataSourceImpl)getCachedObject(pageInfo, "sqlexecbean");
      } else {
        sqlexecbean = new TwoDDataSourceImpl(request, "EMPTY DATA");
      }
    }
    catch (SQLException e) {
      String exception = e.toString();

      // If construction fails, the cached bean is returned instead, with error attributes set for
      // the page.
      sqlexecbean = (TwoDDataSourceImpl)getCachedObject(pageInfo, "sqlexecbean");
      request.setAttribute("showTable", "no");
      request.setAttribute("showSQLException", "yes");
      request.setAttribute("sqlException", exception);
    }

    return sqlexecbean;
  }

  /**
   * Real-time with SWRF gives SpotSql, real-time alone gives TopSqlDeltaUIBeanEm2go, and any other
   * case gives TopSqlHist.
   */
  public Class getBeanClass(PageInfo pageInfo) {
    if (_isRealTime(pageInfo)) {
      if (_isSWRF(pageInfo))
        return SpotSql.class;

      return TopSqlDeltaUIBeanEm2go.class;
    }

    return TopSqlHist.class;
  }

  /**
   * Adds the em2go target links first and then the SQL execution link, and copies them from the
   * Vector into an array in the order they were added.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);

    String target = (String)session.getAttribute("target");
    String type = (String)session.getAttribute("type");
    DBMonitoringLinkFactory.addSqlExecLinkEm2go(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
