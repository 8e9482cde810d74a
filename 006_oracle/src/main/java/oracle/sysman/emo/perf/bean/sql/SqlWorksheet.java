package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of the SQL worksheet (SqlWorksheetUI): the statement text in the worksheet's text box and
 * the part of it selected, the connection that the worksheet's statements run on, and what the last
 * statement gave back (its results, its bind variables, its SQL id, its duration, an error or a
 * message). The worksheet's auto commit is the connection's.
 */
public class SqlWorksheet extends SQLDetail
{
  private String m_textInTextBox = "";
  private String m_selectedText = null;
  private int m_selectionStart = 0;
  private int m_selectionEnd = 0;
  private EMConnection m_worksheetConn = null;
  private String m_errorMessage = null;
  private String m_infoMessage = null;
  private SqlWorksheetResultDS m_resultDS = null;
  private BindingVariablesDS m_bindingVariablesDS = null;
  private String m_sqlId = null;
  private double m_queryDuration = -1;
  private boolean m_useBindingVariable = false;
  private boolean m_selectOnlyMode = false;

  /** Nothing is read when the page opens: the worksheet starts empty. */
  protected void init(EMConnection conn) throws Exception
  {
  }

  public String getSQLTextInTextBox()
  {
    return m_textInTextBox;
  }

  public void setSQLTextInTextBox(String s)
  {
    m_textInTextBox = s == null ? "" : s;
  }

  /** Adds the text to the end of the text box's text (a statement picked from the history). */
  public void appendSQLTextInTextBox(String s)
  {
    if (s != null)
      m_textInTextBox = m_textInTextBox + s;
  }

  /** The text selected in the text box, kept to select it again when the page comes back. */
  public String getSelectedSQLText()
  {
    return m_selectedText;
  }

  public void setSelectedSQLText(String s)
  {
    m_selectedText = s;
  }

  public int getSelectionStart()
  {
    return m_selectionStart;
  }

  public void setSelectionStart(int l)
  {
    m_selectionStart = l;
  }

  public int getSelectionEnd()
  {
    return m_selectionEnd;
  }

  public void setSelectionEnd(int l)
  {
    m_selectionEnd = l;
  }

  /** The worksheet's own connection; the page's connection until one is set. */
  public EMConnection getSQLWorksheetConnection()
  {
    return m_worksheetConn != null ? m_worksheetConn : getConnection();
  }

  public void setSQLWorksheetConnection(EMConnection conn)
  {
    m_worksheetConn = conn;
  }

  /** The detail tabs of a statement are off until a statement with a SQL id has run. */
  public boolean getDisableTabs()
  {
    return m_sqlId == null || "-1".equals(m_sqlId);
  }

  public boolean getHasError()
  {
    return m_errorMessage != null;
  }

  public boolean getHasInfo()
  {
    return m_infoMessage != null;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  public String getInfoMessage()
  {
    return m_infoMessage;
  }

  public SqlWorksheetResultDS getResultDS()
  {
    return m_resultDS;
  }

  public BindingVariablesDS getBindingVariablesDS()
  {
    return m_bindingVariablesDS;
  }

  /** The SQL id of the last statement run, "-1" when there is none. */
  public String getSqlId()
  {
    return m_sqlId == null ? "-1" : m_sqlId;
  }

  /** A duration is shown once a query has run. */
  public boolean getShowQueryDuration()
  {
    return m_queryDuration >= 0;
  }

  /** The last query's duration in seconds. */
  public double getQueryDuration()
  {
    return m_queryDuration;
  }

  public boolean getUseBindingVarialble()
  {
    return m_useBindingVariable;
  }

  public void setUseBindingVariable(boolean b)
  {
    m_useBindingVariable = b;
  }

  public boolean getAutoCommit() throws SQLException
  {
    return getSQLWorksheetConnection().getAutoCommit();
  }

  public void setAutoCommit(boolean autoCommit) throws SQLException
  {
    getSQLWorksheetConnection().setAutoCommit(autoCommit);
  }

  public boolean isSelectOnlyMode()
  {
    return m_selectOnlyMode;
  }

  public void setSelectOnlyMode(boolean mode)
  {
    m_selectOnlyMode = mode;
  }
}
