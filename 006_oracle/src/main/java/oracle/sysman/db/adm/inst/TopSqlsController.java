package oracle.sysman.db.adm.inst;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The controller of the top SQL pages of a database: real time (the request's "historical" is
 * not "true") or over the workload repository's history; a database of release 10 or later keeps
 * its statements' statistics in the server's workload repository (SWRF). A table's "goto" event
 * is handled by onGoto.
 */
public abstract class TopSqlsController extends BaseController
{
  private static final Category s_log = Category.getInstance(TopSqlsController.class);

  /** The page shows the statements of now, not those of the history. */
  protected boolean _isRealTime(PageInfo pageInfo)
  {
    return !"true".equals(pageInfo.getServletRequest().getParameter("historical"));
  }

  /** The database keeps its statements' statistics in the server's workload repository. */
  protected boolean _isSWRF(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    return conn != null && conn.isFeatureEnabled(EMConnection.FEATURE_10I);
  }

  /** The "goto" event: onGoto shows the rows asked for; the page stays the default one. */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    onGoto(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** Makes the row "value" (counted from 1) the first visible row of the table "source". */
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    handleUIXTableNavigate(pageInfo, pageInfo.getServletRequest().getParameter("source"));
  }

  protected void logException(Exception e)
  {
    s_log.error(e.getMessage(), e);
  }
}
