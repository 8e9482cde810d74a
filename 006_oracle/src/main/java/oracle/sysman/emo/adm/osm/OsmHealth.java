/*
 * Page model for a health and performance view. init fills the model through OsmHealthInitializer
 * and records whether the connected version is at least 11.1.0.0. The refresh and view choices are
 * free strings that the predicate methods match against fixed values, and getPageRefreshRate
 * derives the page refresh value from them. Two methods build a seven-column table: one returns
 * the column formats and the other the localized headers, matched by position.
 * resetRollingMigrationStatus queries the cluster state and updates a flag that
 * getRollingMigrationStatus reads.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class OsmHealth extends DBMonitoringObject
{
  
  /**
   * "100000000" is the value treated as manual refresh; "last24Hr", "last7Days" and "last31Days"
   * select historical data; any other value is passed on as the refresh rate.
   */
  public String m_refreshChoice = "100000000";
  /**
   * Only "reads_opt" and "writes_opt" are recognized; every other value, including the default,
   * counts as the summary view.
   */
  public String m_viewChoice    = "DEFAULT";
  String        m_errMsg        = null;
  String        m_destination   = null;
  DataObject    m_rootNode      = null;
  String        m_nodeValue     = null;
  /**
   * When true, getPageRefreshRate returns the manual value whatever the refresh choice is.
   */
  boolean       m_useSVG        = false;
  boolean       asmVersionGte11   = false;
  boolean       m_rollingMigration   = false;
  
  /**
   * The initializer runs first, even with a null connection; the version check can only set the
   * flag to true, so an earlier true is never cleared here.
   */
  public void init(EMConnection conn) throws SQLException
  {
    OsmHealthInitializer.initialize(this, conn);

    if(conn!= null)
    {

      String asmVersion = conn.getDBVersion();
      if(VersionUtil.compareVersion(asmVersion,"11.1.0.0")>=0)
      {
        asmVersionGte11 = true; 
      }
    }

  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                                 getLocale());
    return rb.getString("OSM") + ": " + getTargetName();
  }

  /**
   * Formats the current time, not a stored fetch time, in LONG date and time style for the locale,
   * and passes it as the first argument of the DATA_RETRIEVED message.
   */
  public String getLastUpdatedTime()
  {
    Date d = new Date();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                   DateFormat.LONG,
                                                   getLocale());
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                                 getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
    String[] s =
    {
      df.format(d)
    };
    return mf.format(s);
  }

  /**
   * Example: choice "30000" without SVG returns "30000"; "last7Days", or any choice with SVG on,
   * returns "100000000".
   */
  public String getPageRefreshRate()
  {
    if ((!m_useSVG) && (isRealTimeRefreshSelected()))
    {
      return m_refreshChoice;
    }

    // otherwise the page is never refreshed automatically
    return "100000000";
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  /**
   * True for any non-manual choice, including the historical ones.
   */
  public boolean isAutoSelected()
  {
    return !isManualRefreshSelected();
  }

  public boolean isManualRefreshSelected()
  {
    return "100000000".equals(m_refreshChoice);
  }

  /**
   * The manual value also counts as real time here, because only the three historical choices are
   * excluded.
   */
  public boolean isRealTimeRefreshSelected()
  {
    return (!"last24Hr".equals(m_refreshChoice))
           && (!"last7Days".equals(m_refreshChoice))
           && (!"last31Days".equals(m_refreshChoice));
  }

  public boolean isHistChartOption()
  {
    return (!isRealTimeRefreshSelected());
  }

  public void setUseSVG(boolean useSVG)
  {
    m_useSVG = useSVG;
  }

  public String getViewChoice()
  {
    return m_viewChoice;
  }

  public void setViewChoice(String viewChoice)
  {
    m_viewChoice = viewChoice;
  }

  public boolean isReads()
  {
    return "reads_opt".equals(m_viewChoice);
  }

  public boolean isWrites()
  {
    return "writes_opt".equals(m_viewChoice);
  }

  public boolean isSummary()
  {
    return (!isReads()) && (!isWrites());
  }

  /**
   * Seven number columns, the first 15% wide and the other six 10%; the order must match
   * getColumnHeaderData entry for entry.
   */
  public DataObjectList getColumnFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column;

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    return list;
  }

  /**
   * Headers in the same order as the formats: response time, throughput, total I/O, reads, writes,
   * read errors, write errors.
   */
  public DataObjectList getColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                                 getLocale());
    DictionaryData column;

    column = new DictionaryData();
    column.put("text", rb.getString("AVG_RESPONSE_TIME"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("AVG_THROUGHPUT"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_IO"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READS"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITES"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READ_ERRS"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITE_ERRS"));
    list.addItem(column);

    return list;
  }

  public DataObject getTreeData()
  {
    return m_rootNode;
  }

  private String getNodeValue()
  {
    return m_nodeValue;
  }

  public String getErrorMessage()
  {
    return m_errMsg;
  }

  public String getDestination()
  {
    return m_destination;
  }
  
  public void setVersionGte11g(boolean versionGte11)
  {
    asmVersionGte11 = versionGte11;
  }

  public boolean isVersionGte11g()
  {
    return asmVersionGte11;
  }     

  /**
   * Takes the first column of the first row of the cluster_state query; the flag becomes true only
   * for "In Rolling Upgrade" or "In Rolling Downgrade".
   */
  public void resetRollingMigrationStatus(PageInfo pageInfo,EMConnection con)
  {
    try
    {
      String query = "select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual";
      List rmRows = con.executeQuery(query,1);
      String[] rmRow = (String[]) rmRows.get(0);
      String status = rmRow[0];
      m_rollingMigration = (status.equals("In Rolling Upgrade") || status.equals("In Rolling Downgrade"));
    }
    catch(Exception ex)
    { 
      //ignore if no value detected.
    }
  }
  
  /**
   * Stays false until resetRollingMigrationStatus finds a rolling state.
   */
  public boolean getRollingMigrationStatus()
  {
    return m_rollingMigration;
  }    
}
