package oracle.sysman.db.adm.inst;

import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * The base of the SQL tuning advisor's pages: the results page of a tuning task's statement with
 * its recommendations' table, the pages of its index and statistics recommendations, and the
 * page's error, validation and confirmation messages. Subclasses give the statement results and
 * the recommendations' table of the page's statement.
 */
public abstract class SqltuneController extends DBController
{
  public static final String STMT_RESULTS_JSP = "/database/instance/sqlt/stmtResults";
  public static final String SQL_PLAN_JSP = "/database/instance/sqlt/sqlPlan";
  public static final String COMPARE_SQL_PLANS_JSP = "/database/instance/sqlt/compareSqlPlans";
  public static final String STATISTICS_RECOM_JSP = "/database/instance/sqlt/statisticsRecom";
  public static final String INDEX_RECOM_JSP = "/database/instance/sqlt/indexRecom";

  protected abstract StatementResults getStatementResultsBean(PageInfo pageInfo);

  protected abstract RecommendationTableUI getRecommendationTableUIBean(PageInfo pageInfo);

  /** The cache key of the statement results when the page names no statement. */
  protected String getStatementResultsBeanCacheKey(PageInfo pageInfo)
  {
    return "sresultObj";
  }

  /** Hands the statement results to the page ("stmtResults"). */
  protected void setBeanProperties(PageInfo pageInfo, StatementResults sresult)
  {
    pageInfo.getServletRequest().setAttribute("stmtResults", sresult);
  }

  /** The statement results page, with the statement's recommendations ("recommTable"). */
  protected String viewStatementResults(PageInfo pageInfo)
  {
    RecommendationTableUI table = getRecommendationTableUIBean(pageInfo);
    if (table != null)
      pageInfo.getServletRequest().setAttribute("recommTable", table);
    return STMT_RESULTS_JSP;
  }

  /** The index recommendations' page with their CREATE INDEX statements ("recommCommands"). */
  protected String doCreateIndexes(PageInfo pageInfo)
  {
    StatementResults results = getStatementResultsBean(pageInfo);
    return results == null ? null : recommendationPage(pageInfo, results.getIndexCreateCommands(), INDEX_RECOM_JSP);
  }

  /** The statistics recommendations' page with their actions ("recommCommands"). */
  protected String doGatherStatistics(PageInfo pageInfo)
  {
    StatementResults results = getStatementResultsBean(pageInfo);
    return results == null ? null
      : recommendationPage(pageInfo, results.getActionMessages("GATHER TABLE STATISTICS"), STATISTICS_RECOM_JSP);
  }

  /** The page of the recommendations found; none is a validation error and no page. */
  private String recommendationPage(PageInfo pageInfo, List<String> commands, String page)
  {
    if (commands.isEmpty())
    {
      setValidationError(NLSUtil.getBundle(SQLMsg.class.getName(), pageInfo.getServletRequest())
                         .getString("NO_SUCH_RECOMMENDATION"), pageInfo);
      return null;
    }
    pageInfo.getServletRequest().setAttribute("recommCommands", commands);
    return page;
  }

  /** An error of the database, shown on the page ("errors"). */
  protected void setDBError(String msg, PageInfo pageInfo)
  {
    setMessage(pageInfo, "errors", "ERROR", msg);
  }

  /** A value of the page that is not valid ("errors"). */
  protected void setValidationError(String msg, PageInfo pageInfo)
  {
    setMessage(pageInfo, "errors", "VALIDATION_ERROR", msg);
  }

  protected void setConfirmation(String msg, PageInfo pageInfo)
  {
    setMessage(pageInfo, "confirmation", "CONFIRMATION", msg);
  }

  private void setMessage(PageInfo pageInfo, String attribute, String titleKey, String msg)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Hashtable message = new Hashtable();
    message.put("titleText", rb.getString(titleKey));
    message.put("mainText", msg);
    request.setAttribute(attribute, message);
  }
}
