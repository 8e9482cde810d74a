/*
 * Serves the recommendation-history rows of a wrapped two-dimensional source to a table, starting
 * at the first row and with show-all set to "no". Column display types come from a fixed
 * per-column array, and columns 0, 3, 5 and 6 are hidden. For columns 0 and 1, getUrlAt reads that
 * row's statement results and builds a link. The link uses the autoSqlTune page for the SYS
 * automatic tuning task and the sqltune page otherwise. The wrapped source must be a
 * SqlRecomHistTwoDDS, and setSQLDetailUI must be called before links are built.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

public class TuningRecommsTableUIDS
  extends SimpleTableUIDataSource
{
  private SQLDetailUI m_sqlDetailUI;

  public TuningRecommsTableUIDS(TwoDDataSource recomHistDS)
  {
    super(recomHistDS);
    setIndexOfFirstVisibleRow(0);
    setShowAll("no");
  }

  public int getColumnType (int columnIndex){
      return COLUMN_TYPES[columnIndex];
  }

  public void setSQLDetailUI(SQLDetailUI obj)
  {
    m_sqlDetailUI = obj;
  }

  /**
   * Indexed by column number; with seven entries, an index above 6 throws
   * ArrayIndexOutOfBoundsException.
   */
  private static final int [] COLUMN_TYPES = {100,100,0,0,0,1,1};

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    SqlRecomHistTwoDDS ds = (SqlRecomHistTwoDDS)getTwoDDataSource();
    StatementResults r = ds.getStatementResultsAt(rowIndex);
    // Both stay empty when the row has no results or getTaskName throws, which sends the row down
    // the sqltune branch.
    String tname = "";
    String towner = "";
    if(r!=null)
    {
      try{tname = r.getTaskName();}
      catch(Exception e){}
      towner =  r.getTaskOwner();
    }
    String url = "/console/database/instance/sqltune";
    if (columnIndex == 1)
    {
      Hashtable props = new Hashtable();
      // Automatic-task rows link by object id rather than task id.
      if("SYS".equals(towner)&&"SYS_AUTO_SQL_TUNING_TASK".equals(tname))
      {
        props.put("event", "viewSqlRecomm");
        props.put("objectId", ""+r.getObjectId());
        url = "/console/database/instance/autoSqlTune";
      }
      else
      {
        if (r != null)
          props.put("task_id", "" + r.getTaskId());
        props.put("event", "view");
      }
      // These calls need m_sqlDetailUI, so a null one from a missing setSQLDetailUI call throws
      // NullPointerException.
      props.put("target", m_sqlDetailUI.getTargetName());
      props.put("type", m_sqlDetailUI.getTargetType());
      value = URLUtil.getURL(m_sqlDetailUI.getContextPath() + url, props);
    }
    else if (columnIndex == 0)
    {
      Hashtable props = new Hashtable();
      if("SYS".equals(towner)&&"SYS_AUTO_SQL_TUNING_TASK".equals(tname))
      {
        props.put("event", "view_result");
        url = "/console/database/instance/autoSqlTune";
      }
      else
      {
        if (r != null)
        {
          props.put("task_id", "" + r.getTaskId());
          props.put("objectId", ""+r.getObjectId());
          props.put("planHashValue", r.getPlanHashValue());
        }
        // Only the sqltune statement link carries backURL, the current page's URL.
        props.put("event", "viewstmt");
        props.put("backURL", m_sqlDetailUI.getCurrentUrl());
      }
      props.put("target", m_sqlDetailUI.getTargetName());
      props.put("type", m_sqlDetailUI.getTargetType());
      value = URLUtil.getURL(m_sqlDetailUI.getContextPath() + url, props);
    }
    // Columns other than 0 and 1 get null.
    return value;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    if(columnIndex == 3 || columnIndex== 5 || columnIndex == 6 || columnIndex ==0)
      return true;
    else
      return false;
  }

}
