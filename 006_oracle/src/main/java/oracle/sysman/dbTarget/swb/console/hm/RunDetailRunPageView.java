/*
 * Turns one selected checker run, out of a list of runs, into localized strings and table rows for
 * a run detail page. The constructor resolves the selected index to m_cr once, and nearly every
 * getter reads that run and returns an empty string when no run was resolved. Link fields are
 * filled by setters the caller invokes after construction; m_baseURI is read by
 * getTriggeringIncidentURL and getRunData, so setIncidentDetailBaseURI should run before them.
 * Each table has a column-format method, a header method and a row method, and bundles are looked
 * up on each call with the stored locale.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * View bean for Run Detail Run Page
 *
 */
public class RunDetailRunPageView
{
  /**
   * Locale for every bundle lookup and date format in this view.
   */
  Locale                      m_locale;
  List<CheckerRun>            m_checkerRuns;
  String                      m_tabLink, m_reportLink;
  String                      m_baseURI;
  /**
   * Run resolved from m_selectedRun at construction; null when the index is at or past the end of
   * the list, which makes the detail getters return empty strings.
   */
  CheckerRun                  m_cr;
  Problem                     m_problem;

  /** last updated time for this page */
  Date                        m_lastUpdatedTime;

  /**
   * Message data handed to the page unchanged through getResults.
   */
  MessageData                 m_results;

  /**
   * The run being rendered is stored in cr and also must be stored in the checkerRuns lists.
   */
  int                         m_selectedRun;  // index of m_cr in checkerRuns list

  /**
   * @param checkerRuns              full list of checker runs
   * @param selectedRun              the selected run (index from list)
   */
  public RunDetailRunPageView ( Locale locale, List<CheckerRun> checkerRuns,
                                int selectedRun, Problem p, MessageData results )
  {
    this.m_locale = locale;
    this.m_selectedRun = selectedRun;
    this.m_problem = p;
    this.m_lastUpdatedTime = new Date();

    // A null list becomes an empty one, so later size() calls do not fail; any index then leaves
    // m_cr null.
    if ( checkerRuns == null )
      checkerRuns = new ArrayList<>();
    // For example, with 3 runs, selectedRun 2 picks the third run, while selectedRun 3 leaves m_cr
    // null.
    if ( selectedRun < checkerRuns.size() )
      this.m_cr = checkerRuns.get(selectedRun);
    else
      this.m_cr = null;

    this.m_checkerRuns = checkerRuns;
    m_results = results;
  }

  public MessageData getResults()
  {
    return m_results;
  }

  public Problem getProblem()
  {
    return m_problem;
  }

  public void setIncidentDetailBaseURI( String baseURI )
  {
    m_baseURI = baseURI;
  }

  public void setTabLink( String tabLink )
  {
    m_tabLink = tabLink;
  }

  public void setReportLink( String reportLink )
  {
    // Adds the selected run's id as a runId query parameter, so a run id of 17 gives the report
    // link with runId=17; with no run, m_reportLink keeps whatever it held before, null unless set
    // earlier.
    if (m_cr != null)
    {
      HashMap<String, String> props = new HashMap<>();
      props.put("runId", Long.toString(m_cr.getID()));
      this.m_reportLink = URLUtil.appendQueryParams(reportLink, props);
    }
  }

  public String getSubHeaderName()
  {
    final ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class
        .getName(), this.m_locale);
    // The header text takes the run name as its argument, which is empty when no run was resolved.
    return MessageFormat.format(bundle.getString("HEADER_PROBLEM_RUN_INFORMATION"), getRunName());
  }

  public boolean isNoRuns()
  {
    // True for an empty list, including when null was passed to the constructor.
    return (m_checkerRuns == null || m_checkerRuns.size() == 0);
  }

  public String getTabLink()
  {
    return m_tabLink;
  }

  public String getReportLink()
  {
    return m_reportLink;
  }

  public String getRunName()
  {
    return m_cr == null ? "" : m_cr.getName();
  }

  public String getCheckerName()
  {
    return m_cr == null ? "" : HMController.getCheckerName(m_cr.getChecker(), m_locale);
  }

  public String getClassName()
  {
    ResourceBundle bundle = ResourceBundle.getBundle( SwbMsg.class.getName(), m_locale );
    // The same DATA_CORRUPTION label is returned whatever the run or checker.
    return bundle.getString( "DATA_CORRUPTION" );
  }

  public String getAvailability()
  {
    // Availability text comes from the run's checker; values other than the two known constants
    // give null rather than an empty string.
    return m_cr == null ? "" : _getAvailabilityString(m_cr.getChecker().getAvailability());
  }

  public String getRunType()
  {
    return m_cr == null ? "" : _getRunTypeString(m_cr.getRunType());
  }

  public String getTriggeringIncidentURL()
  {
    String url = "";
    if (m_cr == null)
      return url;

    // An incident id of 0 means the run has no triggering incident, so the URL stays empty.
    long inc = m_cr.getTriggeringIncident();

    if (inc != 0)
    {
      HashMap<String, String> queryParams = new HashMap<>();

      queryParams.put("id", Long.toString(inc));
      // For incident 42 this appends id=42 to the incident detail base URI.
      url = URLUtil.appendQueryParams(m_baseURI, queryParams);
    }
    return url;

  }

  public String getTriggeringIncident()
  {
    if (m_cr == null)
      return "";

    long inc = m_cr.getTriggeringIncident();

    // Same zero rule as the URL getter; a nonzero id is rendered as plain decimal text.
    return inc == 0 ? "" : inc + "";
  }

  public String getRunningStatus()
  {
    return m_cr == null ? "" : _getRunStatusString(m_cr.getStatus());
  }

  public String getResult()
  {
    // A false run result gives "Found issues"; a true result, or no selected run, gives "No
    // issues". Both strings are fixed English text, not bundle entries.
    return m_cr != null && !m_cr.getResult() ? "Found issues" : "No issues";
  }

  public String getStartTime()
  {
    if (m_cr == null)
      return "";

    // Start and end times use LONG date and LONG time styles in the page locale.
    return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, this
        .getLocale()).format(m_cr.getStartTime());
  }

  public String getEndTime()
  {
    if (m_cr == null)
      return "";

    return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, this
        .getLocale()).format(m_cr.getEndTime());
  }

  public int getSelectedRun()
  {
    return m_selectedRun;
  }

  /** 
   * @return localized string reflecting the last update time of this page 
   */
  public String getLastUpdatedTime()
  {
    // Formats the moment the view was built, not a time taken from the run.
    DateFormat df =
      DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG, m_locale );
    return df.format( m_lastUpdatedTime );
  }

  /** 
   * @return page title string
   */
  public String getTitle()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle( HMMsg.class.getName(), m_locale );
    // Without a problem the title is a fixed bundle string; with one, the problem key is
    // substituted into the problem title pattern.
    if (m_problem == null)
      return bundle.getString( "TITLE_RUN_DETAIL_PAGE" );
    String msg = "";

    // If the lookup or formatting throws, the error is logged and an empty title is returned.
    try
    {
      msg = MessageFormat.format ( bundle.getString( "TITLE_RUN_DETAIL_PROBLEM_PAGE" ),
                                   m_problem.getProblemKey() );
    }
    catch ( Exception e )
    {
      HMController.s_log.error( e );
    }

    return msg;
  }

  public boolean isCheckerTableRendered()
  {
    // The run table appears only when there are at least two runs; a single run is shown only
    // through the detail fields.
    return m_checkerRuns.size() > 1;
  }

  public boolean isRunParamRendered()
  {
    // True only when a run is selected and it has at least one parameter.
    return ( m_cr != null && m_cr.getParameters().size() != 0 );
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** 
   * @return DataObjectList holding format metadata for each column in the Run
   *         table
   */
  public DataObjectList getRunColFormats()
  {
    // Four columns in header order: run name, checker name, class, incident id; the widths add up
    // to 100% and only the incident column is numeric.
    ListDataObjectList list =
      new ListDataObjectList();

    DictionaryData column =
      new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "35%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "35%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "15%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "numberFormat" );
    column.put( "width", "15%" );
    list.addItem( column );

    return list;
  }

  /** 
   * @return Text for column headers
   */
  public DataObjectList getRunColHeaderData()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle( HMMsg.class.getName(), m_locale );

    ListDataObjectList list = new ListDataObjectList();

    DictionaryData column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_RUN_NAME" ) );

    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_CHECKER_NAME" ) );

    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_CLASS" ) );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "INCIDENT_ID" ) );
    list.addItem( column );

    return list;
  }

  /**
   * @return DataObjectList representing data for all checker runs
   */
  public DataObjectList getRunData()
  {
    ResourceBundle.getBundle(HMMsg.class
        .getName(), this.m_locale);
    final ResourceBundle swb = ResourceBundle.getBundle(SwbMsg.class
        .getName(), this.m_locale);
    // The class label is looked up once and reused for every row.
    String checkerClass = swb.getString("DATA_CORRUPTION");

    ListDataObjectList list =
      new ListDataObjectList();

    // With no selected run the table is empty, even if the list holds runs.
    if (m_cr == null)
      return list;

    int runCount = m_checkerRuns.size();

    for (int i =0; i< runCount; i++)
    {
      CheckerRun cr = m_checkerRuns.get(i);
      DictionaryData column = new DictionaryData();

      // name
      String runName = cr.getName();
      runName = ( runName == null ) ? "" : runName;
      column.put( "runName", runName );

      // checker name
      String checkerName = HMController.getCheckerName(cr.getChecker(), m_locale);
      checkerName = ( checkerName == null ) ? "" : checkerName;
      column.put( "checkerName", checkerName );

      column.put("checkerClass", checkerClass);

      // triggering incident
      long incidentId = cr.getTriggeringIncident();
      // The incident id is stored in every row, including 0; only nonzero ids also get a detail
      // URL, and others get an empty string.
      column.put("incidentId", (new Long(incidentId)) );
      String url = "";
      if (incidentId != 0)
      {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("id", Long.toString(incidentId));
        url = URLUtil.appendQueryParams(this.m_baseURI, queryParams);
      }
      column.put("incidentURL", url);

      list.addItem( column );
    }

    return list;
  }

  /** 
   * @return DataObjectList holding format metadata for each column in the Run
   *         Parameter table
   */
  public DataObjectList getRunParamColFormats()
  {
    ListDataObjectList list =
        new ListDataObjectList();

    DictionaryData column =
        new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "25%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "50%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "25%" );
    list.addItem( column );

    return list;
  }

  /** 
   * @return Text for column headers of the Run Parameter table
   */
  public DataObjectList getRunParamColHeaderData()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle( HMMsg.class.getName(), m_locale );

    ListDataObjectList list = new ListDataObjectList();

    DictionaryData column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_PARAM_PARAMETER" ) );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_PARAM_DESCRIPTION" ) );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_PARAM_VALUE" ) );
    list.addItem( column );

    return list;
  }

  /** 
   * @return DataObjectList representing data for the Run Parameter table
   */
  public DataObjectList getRunParamData()
  {
    ResourceBundle.getBundle( HMMsg.class.getName(), m_locale );

    ListDataObjectList list =
        new ListDataObjectList();

    if (m_cr == null)
      return list;


    // One row per parameter, in the key iteration order of the map the run returns.
    Map<CheckerParam, String> params = m_cr.getParameters();
    Set<CheckerParam> keys  = params.keySet();

    for (CheckerParam cp : keys)
    {
      DictionaryData column =
                new DictionaryData();
      column.put( "paramName", cp.getName() );
      column.put( "paramValue", params.get(cp) );
      column.put( "paramDescription", cp.getDescription() );
      list.addItem( column );
    }

    return list;
  }

  /**
   * Maps a run status code (1 running, 3 completed, 4 error) to its label.
   */
  private String _getRunStatusString(int ns)
  {
    String s = "";
    ResourceBundle bundle =
        ResourceBundle.getBundle(HMMsg.class.getName(),m_locale);

    // Codes other than 1, 3 and 4 give null.
    if (ns == 1)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING");
    else if (ns == 3)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED");
    else if (ns == 4)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR");
    else
      s = null;

    return s;
  }

  /**
   * Maps a run type code (3, 2, 4) to its label.
   */
  private String _getRunTypeString(int nt)
  {
    String s = "";
    ResourceBundle bundle =
        ResourceBundle.getBundle(HMMsg.class.getName(),getLocale());

    // Codes other than 3, 2 and 4 give null.
    if (nt == 3)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING");
    else if (nt == 2)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED");
    else if (nt == 4)
      s = bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL");
    else
      s = null;

    return s;
  }

  private String _getAvailabilityString(int availability)
  {
    String s = "";
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    // Only the two checker availability constants map to a label; anything else gives null.
    if (availability == Checker.OFFLINE_CAPABLE)
      s = bundle.getString("ATTRVAL_CHECKER_AVAILABILITY_OFFLINE");
    else if (availability == Checker.OFFLINE_NOT_CAPABLE)
      s = bundle.getString("ATTRVAL_CHECKER_AVAILABILITY_ONLINE");
    else
      s = null;
    return s;
  }
}
