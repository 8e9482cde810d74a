package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page-level wrapper whose worksheet calls all delegate to the SqlWorksheet bean held in
 * m_sqlDetail, plus the UI-only state for selection restore and scrolling.
 */
public class SqlWorksheetUI extends SQLDetailUI

{

  // ======================================
  // ATTRIBUTES
  // ======================================

  private boolean m_disclosedBindingVariable;

  // full text length: used for onLoad of the worksheet
  private int m_fullTextLength;
  /**
   * Passed to the page's onLoad script together with the selection and text length.
   */
  private int m_scrollPos;

  // ======================================
  // CONSTRUCTORS
  // ======================================

  public SqlWorksheetUI()
  {
    m_disclosedBindingVariable = false;
    m_fullTextLength = 0;
    m_scrollPos = 0;
  }

  // ======================================
  // METHODS
  // ======================================

  /**
   * @see oracle.sysman.emo.perf.bean.sql.SQLDetailUI#getSQLDetailBeanClass()
   */
  protected Class getSQLDetailBeanClass()
  {

    // The bean class named here must be SqlWorksheet, because getSqlWorksheetBean casts
    // m_sqlDetail to it.
    return SqlWorksheet.class;
  }

  private SqlWorksheet getSqlWorksheetBean()
  {
    // Throws ClassCastException if m_sqlDetail holds anything other than a SqlWorksheet.
    return (SqlWorksheet) m_sqlDetail;
  }
  
  /**
   * @see oracle.sysman.emo.perf.bean.sql.SQLDetailUI#getHeader()
   */
  public String getHeader()
  {

    // Looked up per call so the header follows the current locale.
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
        getLocale());

    MessageFormat mf = new MessageFormat(
        rb.getString("SQL_WORKSHEET_HEADER"));
    // Defaults to an empty argument so the pattern still formats when there is no target name.
    String args[] = new String[] { "" };

    String targetName = getTargetName();
    if (targetName != null)
    {
      args[0] = targetName;
    }

    return mf.format(args);
  }

  public String getSQLTextInTextBox()
  {
    return getSqlWorksheetBean().getSQLTextInTextBox();
  }

  public void setSQLTextInTextBox(String s)
  {
    getSqlWorksheetBean().setSQLTextInTextBox(s);
  }

  public void appendSQLTextInTextBox(String s)
  {
    getSqlWorksheetBean().appendSQLTextInTextBox(s);
  }

  /**
   * returns the text that is selected
   * @return - the selected SQL text
   */
  public String getSelectedSQLText()
  {
    return getSqlWorksheetBean().getSelectedSQLText();
  }


  /**
   * set the selected SQL text which is saved for later restoration
   * @param s - the selected SQL statement
   */
  public void setSelectedSQLText(String s)
  {
    getSqlWorksheetBean().setSelectedSQLText(s);
  }


  /**
   * get the selection start of the SQL statement. This is used for later
   * restoration
   *
   * @return - the start offset
   */
  public int getSelectionStart()
  {
    return getSqlWorksheetBean().getSelectionStart();
  }

  /**
   * set the selection start of the SQL statement that is already in the 
   * SQL text box
   * @param l - the start offset
   */
  public void setSelectionStart(int l)
  {
    getSqlWorksheetBean().setSelectionStart(l);
  }

  /**
   * get the selection end of the SQL statement. This is used for later
   * restoration
   *
   * @return - the end offset
   */
  public int getSelectionEnd()
  {
    return getSqlWorksheetBean().getSelectionEnd();
  }


  /**
   * set the selection end of the SQL statement that is already in the
   * SQL text box
   * @param l - the end offset
   */
  public void setSelectionEnd(int l)
  {
    getSqlWorksheetBean().setSelectionEnd(l);
  }

  /*******************************************************************
   *
   * TUNING TABS CONFIGURATION
   *
   *******************************************************************/

  public boolean getRenderSessActTab()
  {
    // Of the tuning tabs, the worksheet renders only the results tab.
    return false;
  }

  public boolean getRenderResultsTab()
  {
    return true;
  }

  public boolean getRenderTuningInfoTab()
  {
    return false;
  }

 /*********************************************************
  *
  * SQL WORKSHEET METHODS
  *
  *********************************************************/

  public EMConnection getSQLWorksheetConnection()
  {
    return getSqlWorksheetBean().getSQLWorksheetConnection();
  }

  public void setSQLWorksheetConnection(EMConnection conn)
  {
    getSqlWorksheetBean().setSQLWorksheetConnection(conn);
  }

  public boolean getDisableTabs()
  {
    return getSqlWorksheetBean().getDisableTabs();
  }

  public boolean getHasError()
  {
    return getSqlWorksheetBean().getHasError();
  }

  public boolean getHasInfo()
  {
    return getSqlWorksheetBean().getHasInfo();
  }

  public String getErrorMessage()
  {
    return getSqlWorksheetBean().getErrorMessage();
  }

  public String getInfoMessage()
  {
    return getSqlWorksheetBean().getInfoMessage();
  }

  public SqlWorksheetResultDS getResultDS()
  {
    return getSqlWorksheetBean().getResultDS();
  }

  public BindingVariablesDS getBindingVariablesDS()
  {
    return getSqlWorksheetBean().getBindingVariablesDS();
  }

  public SqlWorksheetTableBean getResultTableBean()
  {
    // A new table bean is built on each call, so it always wraps the current result data source.
    return new SqlWorksheetTableBean(getResultDS(), getLocale());
  }

  /**
   * check whether SqlId is available in for EXPLAIN PLAN button in the
   * worksheet. Explain Plan will be disabled if no SqlId is available
   * @return - true, if sqlid is available for the statement in the worksheet;
   *           false otherwise
   */
  public boolean isSqlIDAvailable()
  {
    String sqlId = getSqlWorksheetBean().getSqlId();
    // The bean reports "-1" when there is no SQL id, and that value counts as unavailable just
    // like null.
    return (sqlId != null && !sqlId.equals("-1"));
  }

  /**
   * return whether there is result. the result data source has items.
   * @return - true, if a result data source exists
   */
  public boolean getHasResult()
  {
    // True whenever a data source exists, even one with zero rows.
    return (getSqlWorksheetBean().getResultDS() != null);
  }


  public boolean getShowQueryDuration()
  {
    return getSqlWorksheetBean().getShowQueryDuration();
  }

  public double getQueryDuration()
  {
    return getSqlWorksheetBean().getQueryDuration();
  }

  /**
   * whether already disclosed the binding variable section.
   * This is more to avoid to reset all binding variables after being disclosed.
   * @return - true, if already disclosed the binding variable section
   * @see #setDisclosedBindingVariable(boolean)
   */
  public boolean getDisclosedBindingVariable()
  {
    return m_disclosedBindingVariable;
  }

  /**
   * sets whether already disclosed the binding variable section
   * @param d - true, if already disclosed the binding variable section
   */
  public void setDisclosedBindingVariable(boolean d)
  {
    m_disclosedBindingVariable = d;
  }

  /**
   * checks whether the statement used the binding variables.
   * @return - true, if the binding variables are used
   */
  public boolean getUseBindingVariable()
  {
    return getSqlWorksheetBean().getUseBindingVarialble();
  }


  /**
   * indicates whether use of the binding variables or not
   * @param b - true, to use the binding variables; false, other wise
   */
  public void setUseBindingVariable(boolean b)
  {
    getSqlWorksheetBean().setUseBindingVariable(b);
  }

  public String getOnLoad()
  {
    // Argument order must match the script's onLoad parameters, for example "javascript:onLoad(5,
    // 12, 80, 0)" for selection 5 to 12, length 80 and scroll 0.
    return "javascript:onLoad("
           + getSqlWorksheetBean().getSelectionStart() + ", "
           + getSqlWorksheetBean().getSelectionEnd() + ", "
           + m_fullTextLength + ", "
           + m_scrollPos
           + ")";
  }

  /**
   * sets the full text length. This is used later for onLoad: scroll
   * @param l - the full text length
   */
  public void setFullTextLength(int l)
  {
    m_fullTextLength = l;
  }

  /**
   * return the full text length
   * @return - the length
   */
  public int getFullTextLength()
  {
    return m_fullTextLength;
  }

  /**
   * sets the scroll pos. This is used later for onLoad: scroll
   * @param p - the scroll position
   */
  public void setScrollPos(int p)
  {
    m_scrollPos = p;
  }

  /**
   * return the scroll position
   * @return - the scroll position
   */
  public int getScrollPos()
  {
    return m_scrollPos;
  }

  /**
   * Returns the auto commit mode for this connection
   *
   * @return - the current auto commit mode
   */
   public boolean getAutoCommit() throws SQLException
   {
     // Any SQLException from the bean reaches the caller unchanged.
     return getSqlWorksheetBean().getAutoCommit();
   }


  /**
   * Sets the auto commit mode for this connection
   *
   * @param autoCommit - the auto commit mode
   */
   public void setAutoCommit(boolean autoCommit) throws SQLException
   {
     getSqlWorksheetBean().setAutoCommit(autoCommit);
   }


  /**
   * Indicates whether the SQL Worksheet is opened as select only mode
   * @return - true, if SQL worksheet opened as select only mode
   */
  public boolean isSelectOnlyMode()
  {
    return getSqlWorksheetBean().isSelectOnlyMode();
  }

  /**
   * Sets whether the SQL Worksheet is opened as select only mode
   *
   * @param mode - true, if SQL worksheet opened as select only mode
   */
  public void setSelectOnlyMode(boolean mode)
  {
   getSqlWorksheetBean().setSelectOnlyMode(mode);
  }

}
