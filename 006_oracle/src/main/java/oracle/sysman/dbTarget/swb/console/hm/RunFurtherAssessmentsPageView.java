/*
 * Prepares the data for a page that offers further checker runs for a problem: a recommended
 * checker table, an available checker table and a dropdown of related incidents. The constructor
 * stores its inputs and builds the dropdown options once, picking a default incident when no
 * selection was given. Each table row holds a localized checker name and description plus a run
 * link built from m_runCheckerBaseURI, so setRunCheckerBaseURI should be called before getRecData
 * or getAvailData. Bundles are looked up on each call with the stored locale.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RunFurtherAssessmentsPageView
{

  /**
   * Never null after construction, since a null argument is replaced by an empty list.
   */
  List<Checker>     m_recCheckers, m_availCheckers;
  List<Incident>    m_incidents;
  /**
   * Dropdown entries, each holding the incident id as "value" and a localized label as "text".
   */
  Vector<DictionaryData>
                    m_incidentOptions;
  Locale            m_locale;
  MessageData       m_results;
  String            m_runCheckerBaseURI;
  Problem           m_problem;
  /** last updated time for this page */
  Date              m_lastUpdatedTime;

  /**
   * Id of the selected incident; a negative value passed in is replaced by the id of the last
   * incident in the list.
   */
  long              m_incidentOptionSel;

  public RunFurtherAssessmentsPageView( List<Checker> recCheckers,
                                        List<Checker> availCheckers,
                                        Problem problem,
                                        List<Incident> incidents,
                                        long incidentOptionSel,
                                        Locale locale,
                                        MessageData results )
  {
    this.m_locale = locale;

    // When both checker lists are null, they share this one empty list.
    List<Checker> temp = new ArrayList<>();
    this.m_recCheckers = recCheckers == null ? temp : recCheckers;
    this.m_availCheckers = availCheckers == null ? temp : availCheckers;
    this.m_results = results;
    this.m_problem = problem;
    this.m_incidents = incidents;
    this.m_incidentOptionSel = incidentOptionSel;
    // Runs after m_incidents and m_incidentOptionSel are assigned, because it reads both.
    setIncOptions();

    this.m_lastUpdatedTime = new Date();
  }

  public Vector<DictionaryData> getIncOptions()
  {
    return m_incidentOptions;
  }

  public long getIncOptionSel()
  {
    return m_incidentOptionSel;
  }

  /** 
   *  initialize dropdown menu options
   */
  private void setIncOptions()
  {

    ResourceBundle bundle = ResourceBundle.getBundle( SwbMsg.class.getName(),
                                                      m_locale );

    try
    {

      // The null check makes the options build at most once per view.
      if ( m_incidentOptions == null )
      {
        m_incidentOptions = new Vector<>();

        if ( m_incidents != null )
        {
          int pos = 0;

          for ( Incident i : m_incidents )
          {
            long id = i.getID();

            String txt = null;

            Date tm = i.getCreationTime();

            // Each incident's creation time is formatted with LONG date and LONG time styles in
            // the page locale.
            DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG,
                                                            DateFormat.LONG,
                                                            m_locale );
            String tmStr = df.format( tm );

            // The last position is tested first, so a single incident gets the last label. With
            // three incidents, position 0 gets the first label, position 1 gets the other label
            // with its id and time, and position 2 gets the last label.
            if ( pos == ( m_incidents.size() - 1 ) )
            {
              txt = bundle.getString( "PD_RELATED_LAST_INCIDENT" );

              txt = MessageFormat.format( txt, new Object[] { tmStr } );
            }
            else if ( pos == 0 )
            {
              txt = bundle.getString( "PD_RELATED_FIRST_INCIDENT" );

              txt = MessageFormat.format( txt, new Object[] { tmStr } );
            }
            else
            {
              String idStr = Long.toString( id );

              txt = bundle.getString( "PD_RELATED_OTHER_INCIDENT" );

              txt = MessageFormat.format( txt, new Object[] { idStr, tmStr } );
            }

            DictionaryData data = new DictionaryData();

            // The value is the incident id as a decimal string, while the label shows only the
            // time for the first and last entries.
            data.put( "value", Long.toString( id ) );

            data.put( "text", txt );

            m_incidentOptions.add( data );

            pos++;
          }
        }

        // The default selection is the last incident in list order.
        if ( m_incidentOptionSel < 0 )
          m_incidentOptionSel = m_incidents.get( m_incidents.size() - 1 )
              .getID();

      }
    }
    catch( Exception e )
    {
      // Any exception during the build is logged, and options added before it stay in the list.
      HMController.s_log.error( e.getMessage(), e );
    }
  }

  /**
   * set the base uri to launch checker run flow.
   */
  public void setRunCheckerBaseURI( String uri ) {
    this.m_runCheckerBaseURI = uri;
  }

  /** 
   * @return DataObjectList holding format metadata for each column in the Recommended table
   */
  public DataObjectList getRecColFormats()
  {
    ListDataObjectList list =
        new ListDataObjectList();

    DictionaryData column =
        new DictionaryData();
    // Two columns, name then description, at 30% and 70%, matching the header order.
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "30%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "70%" );
    list.addItem( column );

    return list;
  }

  /** 
   * @return localized string reflecting the last update time of this page
   */
  public String getLastUpdatedTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG,
                                                    DateFormat.LONG, m_locale );
    // Formats the moment the view was built.
    return df.format( m_lastUpdatedTime );
  }

  /** 
   * @return text for column headers
   */
  public DataObjectList getRecColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle( HMMsg.class.getName(),
                                                      m_locale );
    ListDataObjectList list = new ListDataObjectList();

    DictionaryData column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_PARAM_NAME" ) );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_DESCRIPTION" ) );
    list.addItem( column );

    return list;
  }

  public MessageData getResults()
  {
    return m_results;
  }

  public Problem getProblem()
  {
    return m_problem;
  }

  /** 
   * @return DataObjectList representing data for the Recommended table
   */
  public DataObjectList getRecData( )
  {
    ResourceBundle.getBundle(HMMsg.class
        .getName(), this.m_locale);
    ListDataObjectList list = new ListDataObjectList();

    for (final Checker checker : this.m_recCheckers) {
      final DictionaryData column = new DictionaryData();

      // The displayed name comes from HMController.getCheckerName, while the run link passes
      // checker.getName() as the checkerName parameter, so the two values can differ.
      column.put("checkerName", HMController.getCheckerName(checker, this.m_locale));
      column.put("checkerDescription", HMController.getCheckerDesc(checker, this.m_locale));

      HashMap<String, String> props = new HashMap<>();
      props.put("checkerName", checker.getName());
      // Each row gets its own link: the base URI with the checker's name appended as a query
      // parameter.
      String url = URLUtil.appendQueryParams(this.m_runCheckerBaseURI, props);
      column.put("checkerRunUrl", url);

      list.addItem( column );

    }

    return list;
  }

  /** 
   * @return DataObjectList holding format metadata for each column in the Available table
   */
  public DataObjectList getAvailColFormats()
  {
    ListDataObjectList list =
        new ListDataObjectList();

    DictionaryData column =
        new DictionaryData();
    // Same two-column layout as the recommended table.
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "30%" );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "70%" );
    list.addItem( column );

    return list;
  }

  /** 
   * @return text for column headers
   */
  public DataObjectList getAvailColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle( HMMsg.class.getName(),
                                                      m_locale );
    ListDataObjectList list = new ListDataObjectList();

    DictionaryData column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_PARAM_NAME" ) );
    list.addItem( column );

    column = new DictionaryData();
    column.put( "text", bundle.getString( "LABEL_DESCRIPTION" ) );
    list.addItem( column );

    return list;
  }

  /** 
   * @return DataObjectList representing data for the Available table
   */
  public DataObjectList getAvailData( )
  {
    ResourceBundle.getBundle(HMMsg.class
        .getName(), this.m_locale);
    ListDataObjectList list = new ListDataObjectList();

    // Builds rows the same way as getRecData, but from the available checker list.
    for (final Checker checker : this.m_availCheckers) {
      final DictionaryData column = new DictionaryData();

      column.put("checkerName", HMController.getCheckerName(checker, this.m_locale));
      column.put("checkerDescription", HMController.getCheckerDesc(checker, this.m_locale));

      HashMap<String, String> props = new HashMap<>();
      props.put("checkerName", checker.getName());
      String url = URLUtil.appendQueryParams(this.m_runCheckerBaseURI, props);
      column.put("checkerRunUrl", url);

      list.addItem( column );

    }

    return list;
  }

}
