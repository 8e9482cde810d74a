package oracle.sysman.emo.perf.bean.sql;

import java.text.NumberFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The UI bean of a SQL details page over its SQLDetail: the page's header and address, whether
 * the statement's text is shown whole and charts are drawn in SVG, numbers in the user's locale,
 * and the execution plans' columns.
 */
public abstract class SQLDetailUI extends DBMonitoringObject
{
  protected SQLDetail m_sqlDetail;
  private String m_currentUrl;
  private boolean m_showTextState;
  private boolean m_useSVG;

  public SQLDetail getSQLDetail()
  {
    return m_sqlDetail;
  }

  public void setSQLDetail(SQLDetail sqlDetail)
  {
    m_sqlDetail = sqlDetail;
  }

  /** The SQL details bean's data is read when it is made; nothing more is read here. */
  protected void init(EMConnection conn) throws Exception
  {
  }

  public String getHeader()
  {
    return m_sqlDetail.getHeader();
  }

  /** The page's address with its query, to come back to it. */
  public String getCurrentUrl()
  {
    return m_currentUrl;
  }

  public void setCurrentUrl(String currentUrl)
  {
    m_currentUrl = currentUrl;
  }

  /** Whether the statement's text is shown shortened (true after hide) rather than whole. */
  public boolean getShowTextState()
  {
    return m_showTextState;
  }

  public void setShowTextState(boolean showTextState)
  {
    m_showTextState = showTextState;
  }

  public boolean getUseSVG()
  {
    return m_useSVG;
  }

  public void setUseSVG(boolean useSVG)
  {
    m_useSVG = useSVG;
  }

  /** The number in the user's locale. */
  protected String formatLongValue(long value)
  {
    return NumberFormat.getInstance(getLocale()).format(value);
  }

  /** The headers of the execution plans' columns: line id, object, rows, cost. */
  public DataObjectList getExecPlanColumnHeaderData()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    GenDataObjectList list = new GenDataObjectList(false);
    for (int i = 0; i < PLAN_COLUMN_KEYS.length; i++)
    {
      DictionaryData column = new DictionaryData();
      column.put("text", rb.getString(PLAN_COLUMN_KEYS[i]));
      list.addItem(column);
    }
    return list;
  }

  /** The formats of the execution plans' columns, in the order of their headers. */
  public DataObjectList getExecPlanColumnFormatData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    for (int i = 0; i < PLAN_COLUMN_KEYS.length; i++)
    {
      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", i == PLAN_COLUMN_KEYS.length - 1 ? "numberFormat" : "textFormat");
      list.addItem(column);
    }
    return list;
  }

  private static final String[] PLAN_COLUMN_KEYS = {"XP_LINE_ID", "XP_OBJECTNAME", "XP_CARDINALITY", "XP_COST"};
}
