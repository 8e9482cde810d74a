/*
 * Loads the details of the first configuration for step two of the compare wizard and builds the
 * queries that list candidate second configurations. initFirstConfigInfo takes the snapshot GUID
 * from the fConfigGuid request parameter, or else looks up the current snapshot for the requested
 * target, type and snapshot type. It then reads that snapshot's type, target, collection time,
 * current flag and compare URL key into the bean's fields. Finally it builds the latest and saved
 * configuration inner queries from the snapshot type and target type. The getters serve the page
 * afterwards, so initFirstConfigInfo must run before them, in particular before
 * getFirstConfigCollectedTime, which reads the stored PageInfo.
 */
package oracle.sysman.eml.ecm.config.compare;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.config.compareWizard.CompareWizUtils;
import oracle.sysman.eml.ecm.policy.util.PolicyJspMsg;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.resources.eml.ecm.track.CompareConfigWizMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** Bean Class for compare wizard, second screen.
 * 
 */

public class CompareWizSecondConfigBean extends CompareWizFirstConfigBean
{
  //first config, these stay null if m_firstConfigGuid is not found in the repository
  private String  m_firstConfigTargetType        = null;
  private String  m_firstConfigTargetName        = null;
  private String  m_firstConfigSnapType          = null;
  private String  m_firstConfigDisplayTargetType = null;
  private String  m_firstConfigDisplayTargetName = null;
  private String  m_firstConfigCollectedTime     = null;
  private String  m_firstConfigGuid              = null;       // note: the first snapshot could be same as the latest/current snapshot
  /**
   * True only when the snapshot row's is_current column is exactly "Y"; in that case the
   * collected-time getter shows a "latest" label instead of a timestamp.
   */
  private boolean m_firstConfigIsCurrent         = false;
  //database queries
  private String  m_savedConfigInnerQuery        = null;
  /**
   * Both inner queries stay null until initFirstConfigInfo finishes and are derived from the first
   * snapshot's snapshot type and target type.
   */
  private String  m_latestConfigInnerQuery       = null;

  //key used to look for compare utility pages from the metadata
  private String  m_compareUrlKey                = null;


  /** True if the first config information is available (for example, the snapshotGUID might be modified and not found in snapshot tables) 
  */
  private boolean m_firstConfigInfoAvailable     = false;

  private static Category s_log = Category.getInstance(CompareWizSecondConfigBean.class.getName());


  public CompareWizSecondConfigBean()
  {
    super();

  }

  /**
   * Initialize the internal state of the bean for Step 2 in the Compare Config Wizard.
   * @param pageInfo The page info holding the incoming servlet request
   * @return  one of the namespace entries of CompareWizSecondConfigCtrl class
   */
  public int initFirstConfigInfo(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Passing true creates a session if the request has none.
    request.getSession (true);

    ServletContext servletContext = pageInfo.getServletContext();
    ConnectionService connSrv = null;

    OracleConnection oconn = null;
    String configGuid = null;
    // Kept in the inherited field so getFirstConfigCollectedTime can later reach the request to
    // load resource strings.
    m_pageInfo = pageInfo;

    connSrv = (ConnectionService) ServiceUtil.getService(servletContext,
        ConnectionService.class.getName());

    //first try to get FirstConfigGuid parameter, if not found, query the repository for the latest snapshot.
    configGuid = request.getParameter("fConfigGuid");
    // The client locale must be set here, before the collection timestamp is formatted with
    // getLocale() further down.
    setLocale(NLSUtil.getClientLocale(request));

    // If we cannot find the firstConfigGuid, then there should be a latest snapshot
    if (configGuid == null)
    {
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String snapshotType = request.getParameter("snapshotType");

      // Searches both snapshot tables for the current snapshot, so the same three values are bound
      // twice, at positions 1-3 and 4-6; UNION drops duplicate GUIDs and the code reads only the
      // first row.
      String query =
        "SELECT snapshot_guid FROM MGMT_ECM_GEN_SNAPSHOT "
            + "WHERE target_name= ? AND target_type= ? AND snapshot_type= ? "
            + "AND is_current ='Y'  " + "UNION " + "SELECT snapshot_guid FROM MGMT_ECM_SNAPSHOT "
            + "WHERE target_name= ? AND target_type= ? AND snapshot_type= ? "
            + "AND is_current ='Y' ";

      PreparedStatement stmt = null;
      ResultSet rset = null;

      try
      {
        // Each query opens its own connection, and the finally block closes it before the next one
        // is opened.
        oconn = (OracleConnection) connSrv.getConnection(request);
        stmt = oconn.prepareStatement(query);

        stmt.setString(1, target);
        stmt.setString(2, type);
        stmt.setString(3, snapshotType);
        stmt.setString(4, target);
        stmt.setString(5, type);
        stmt.setString(6, snapshotType);

        rset = stmt.executeQuery();
        // With no matching row, configGuid stays null and the method returns the error code below.
        if (rset.next())
          configGuid = rset.getString(1);
      }
      catch (SQLException e)
      {
        // The SQL error is logged and shown on the page, and the method continues to the null
        // check rather than throwing.
        CompareWizUtils.logException(s_log, e);
        CompareWizUtils.displayException(request, e, PolicyJspMsg.class.getName(), "SQL_ERROR",
            null);
      }
      finally
      {
        JDBCUtil.close(oconn, stmt, rset);
      }
    }

    // if we still can't find fconfigGuid, then error page
    if (configGuid == null || configGuid.equals(""))
    {
      // A null or empty GUID both count as missing, whether it came from the parameter or from the
      // lookup.
      return CompareWizSecondConfigCtrl.ERROR_INIT_FIRST_CONFIG;
    }
    else
    {
      // we can find the firstConfigGuid
      setFirstConfigGuid(configGuid);
    }

    ArrayList result=null;
    // Nine entries, one per selected column in order; only the fifth entry differs, and it matches
    // start_timestamp, which is later cast to Timestamp.
    int[] returnTypes = new int[] {1, 1, 1, 1, 4, 1, 1, 1, 1};// type string and timestamp
    // Maximum lengths in the same column order, for example 1 for is_current and 4000 for
    // compare_url.
    int[] maxSizesForVARCHAR = new int[] {64, 64, 256, 128, 64, 1, 256, 4000, 16};// maxSizes

    // the GUID comes from the request, so quotes are escaped before it goes into the SQL literal
    String quotedGuid = m_firstConfigGuid.replace("'", "''");

    // Selects the same nine columns from each snapshot table. target_name appears twice, once used
    // as the display name and once as the target name. The (+) outer joins keep the snapshot row
    // when mgmt_targets has no match, leaving timezone_region null. The metadata join is an inner
    // join, so a snapshot without a metadata row for its type pair yields no rows.
    String query =
        "SELECT s1.snapshot_type, s1.target_type, s1.target_name,"
            + "s1.display_target_type, "
            + "s1.start_timestamp, s1.is_current, s1.target_name, m.compare_url,"
            + "t.timezone_region " + " from " + "MGMT_ECM_GEN_SNAPSHOT s1, "
            + "MGMT_ECM_SNAPSHOT_METADATA m, " + "mgmt_targets t " + "where " + "s1.snapshot_guid = "
            + "'" + quotedGuid + "' " + " AND s1.snapshot_type=m.snapshot_type "
            + "and s1.target_type = m.target_type"
            + " AND s1.target_name = t.target_name(+) and s1.target_type = t.target_type(+) "
            + " union " + "SELECT s2.snapshot_type, s2.target_type, s2.target_name,"
            + "s2.display_target_type, " + "s2.start_timestamp, s2.is_current, s2.target_name, "
            + "m.compare_url, t.timezone_region " + "from " + "MGMT_ECM_SNAPSHOT s2, "
            + "MGMT_ECM_SNAPSHOT_METADATA m, " + "mgmt_targets t " + "where " + "s2.snapshot_guid = "
            + "'" + quotedGuid + "' " + " and s2.snapshot_type=m.snapshot_type "
            + "and s2.target_type = m.target_type"
            + " AND s2.target_name = t.target_name(+) and s2.target_type = t.target_type(+) ";

    try
    {
      s_log.debug("get first configuration details, sql=" + query);
      oconn = (OracleConnection) connSrv.getConnection(request);
      result = TrackUtilities.executePreparedStatement(oconn, query, null, null,
          returnTypes, maxSizesForVARCHAR, false);
      m_firstConfigInfoAvailable = true;
      // Only the first row is used; with no row every detail field stays null and the availability
      // flag ends up false.
      if(result!=null &&  result.size() > 0){
        Object[] snapInfo = (Object[]) result.get(0);
        setFirstConfigSnapType((String) snapInfo[0]);
        setFirstConfigTargetType((String) snapInfo[1]);
        setFirstConfigDisplayTargetName((String) snapInfo[2]);
        setFirstConfigDisplayTargetType((String) snapInfo[3]);
        // Formatted with the client locale and the target's time zone from the ninth column.
        String collTime = NLSUtil.getFormattedDateWithTZ(getLocale(), (Timestamp) snapInfo[4], (String)snapInfo[8]);
        String isCurrent = (String) snapInfo[5];
        if ("Y".equals(isCurrent)){
          m_firstConfigIsCurrent = true;
        }
        else
        { 
          m_firstConfigIsCurrent = false;
        }
        setFirstConfigCollectedTime(collTime);
        setFirstConfigTargetName((String) snapInfo[6]);
        // compare_url becomes the key for finding compare pages in the metadata.
        setCompareUrlKey((String) snapInfo[7]);
      }
      else{
        //the status of firstConfigInfoAvailable is set to false
        m_firstConfigInfoAvailable = false;
      }
    }
    catch (SQLException e)
    {
      // On either exception the error is logged and displayed, and the method still goes on to
      // build the queries and return SUCCESS.
      CompareWizUtils.logException(s_log, e);
      CompareWizUtils.displayException(request, e, PolicyJspMsg.class.getName(), "SQL_ERROR", null);
    }
    catch (RepositoryOperationException e)
    {
      CompareWizUtils.logException(s_log, e);
      CompareWizUtils.displayException(request, e);
    }
    finally
    {
      JDBCUtil.close(oconn);
    }

    // Runs whether or not details were found, so with no snapshot row both queries are built from
    // null snapshot and target types.
    m_latestConfigInnerQuery = CompareWizUtils.getLatestConfigInnerQueryWithLicenseCheck(m_firstConfigSnapType,
        m_firstConfigTargetType);
    
    m_savedConfigInnerQuery = CompareWizUtils.getSavedConfigInnerQuery(m_firstConfigSnapType,
        m_firstConfigTargetType);

    s_log.debug("list latest configurations SQL=" + m_latestConfigInnerQuery);
    s_log.debug("list saved configurations SQL=" + m_savedConfigInnerQuery);
    // SUCCESS is returned even when the details are missing; the page has to check
    // getFirstConfigInfoAvailable.
    return CompareWizSecondConfigCtrl.SUCCESS;
  }

  public String getSavedConfigInnerQuery()
  {
    return m_savedConfigInnerQuery;
  }

  public String getLatestConfigInnerQuery()
  {
    return m_latestConfigInnerQuery;
  }

  public String getFirstConfigSnapType()
  {
    return m_firstConfigSnapType;
  }

  private void setFirstConfigSnapType(String m_firstConfigSnapType)
  {
    this.m_firstConfigSnapType = m_firstConfigSnapType;
  }

  public String getFirstConfigTargetName()
  {
    return m_firstConfigTargetName;
  }

  private void setFirstConfigTargetName(String m_firstConfigTargetName)
  {
    this.m_firstConfigTargetName = m_firstConfigTargetName;
  }

  public String getFirstConfigTargetType()
  {
    return m_firstConfigTargetType;
  }

  private void setFirstConfigTargetType(String m_firstConfigTargetType)
  {
    this.m_firstConfigTargetType = m_firstConfigTargetType;
  }

  public String getFirstConfigDisplayTargetType()
  {
    return m_firstConfigDisplayTargetType;
  }

  private void setFirstConfigDisplayTargetType(String m_firstConfigDisplayTargetType)
  {
    this.m_firstConfigDisplayTargetType = m_firstConfigDisplayTargetType;
  }

  /**
   * For example, name "db1" and display type "Database" give "db1 (Database)"; if the details were
   * not loaded, Java string concatenation yields "null (null)".
   */
  public String getFirstConfigDisplayTargetText()
  {
    //use the format "TargetName (DisplayTargetType)"
    return m_firstConfigDisplayTargetName + " (" + getFirstConfigDisplayTargetType() + ")";
  }

  private void setFirstConfigDisplayTargetName(String m_firstConfigDisplayTargetName)
  {
    this.m_firstConfigDisplayTargetName = m_firstConfigDisplayTargetName;
  }

  /**
   * Depends on m_pageInfo, which only initFirstConfigInfo sets, so it must be called after that
   * method.
   */
  public String getFirstConfigCollectedTime()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    // The current flag takes precedence, so a current snapshot shows the "latest" label even
    // though a formatted time was stored.
    if (m_firstConfigIsCurrent)
    {
      return EcmUIUtil.getResourceString(request, CompareConfigWizMsg.class.getName(),
          "LBL_COLL_TIME_LATEST", null);
    }
    else
    {
      if (m_firstConfigCollectedTime != null)
      {
        return m_firstConfigCollectedTime;
      }
      else
      {
        return EcmUIUtil.getResourceString(request, CompareConfigWizMsg.class.getName(),
            "LBL_COLL_TIME_UNAVAILABLE", null);
      }
    }
  }

  private void setFirstConfigCollectedTime(String m_firstConfigCollectedTime)
  {
    this.m_firstConfigCollectedTime = m_firstConfigCollectedTime;
  }

  public String getFirstConfigGuid()
  {
    return m_firstConfigGuid;
  }

  /**
   * Public, unlike the other setters, and called by initFirstConfigInfo once a non-empty GUID is
   * known.
   */
  public void setFirstConfigGuid(String configGuid2)
  {
    this.m_firstConfigGuid = configGuid2;
  }

  public boolean getFirstConfigIsCurrent()
  {
    return m_firstConfigIsCurrent;
  }

  public String getCompareUrlKey()
  {
    return m_compareUrlKey;
  }

  private void setCompareUrlKey(String m_compareUrlKey)
  {
    this.m_compareUrlKey = m_compareUrlKey;
  }

  /**
   * True only when initFirstConfigInfo found a row with the snapshot's details.
   */
  public boolean getFirstConfigInfoAvailable()
  {
    return m_firstConfigInfoAvailable;
  }
}
