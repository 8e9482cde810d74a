package oracle.sysman.eml.esa.ui;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
  * ESA Bean that returns the contents of the Policy Violation Summary
  * table.
  */
public class EsaSevViolationBean 
{
  private static Category s_log = Category.getInstance(EsaSevViolationBean.class);  

  private GenDataObjectList m_table = new GenDataObjectList(true, 
                                                                   DEFAULT_BLOCK_SIZE);
  private boolean m_fromGrpHomePage = false;

  /**
   * This query cannot run alone. It reads sec_policies, which each outer query defines in its WITH
   * clause. It binds the three severity levels and then the look-back in days. The five columns
   * are read back by position, so their order must not change.
   */
  public static final String POLICY_VIOL_SUMMARY_CORE_QRY = 
  "SELECT c.max_violation_level as violation_level, " +
  "c.NON_EXEMPT_VIOLATIONS_LOGGED as count, " +
  "0 as cleared, " +
  "0 as new, " +
  "c.policy_guid, c.target_guid, " +
  "DECODE(c.max_violation_level, 18, 1, 20, 1, 25, 1, 0) as rules " +
    "FROM mgmt_policy_assoc_eval_summ c, sec_policies p " +
    "WHERE c.policy_guid = p.policy_guid and c.max_violation_level in (?,?,?) " +
  "union all " + 
  "SELECT p.violation_level as violation_level, " +
    "0 as count, " +
    "case s.violation_level " +
    "when 15 then 1 else 0 " +
    "end cleared, " +
    "case when s.violation_level <> 15 then 1 else 0 " +
    "end new, p.policy_guid, s.target_guid, 0 as rules " +
    "FROM mgmt_violations s, sec_policies p " +
    "WHERE p.policy_guid = s.policy_guid " + 
    "and s.collection_timestamp >= sysdate-? " +
    "and s.violation_type = 3 " ;

  /**
   * Binds 1-3 are the levels in the WITH clause, 4-6 are the same levels in the core query, and 7
   * is the number of days. Rows come back highest level first.
   */
  private static final String ALL_TARGET_VIOL_SUMM_BY_SEVERITY = 
    "WITH sec_policies AS ( " +
    "SELECT p.policy_guid, p.violation_level " +
    "FROM mgmt_policies p, mgmt_category_map c " + 
    "WHERE p.policy_guid = c.object_guid " +
    "AND p.policy_type = 2 " +
    "AND p.violation_level in (?,?,?) " +
    "AND c.class_name = 'Functional' " +
    "AND c.object_type = 2 " +
    "AND c.category_name = 'Security') " +
    "SELECT violation_level, " +
    "sum(count) as count," +
    "sum(cleared ) as cleared," +
    "sum(new) as new , " +
    "sum(rules) as rules  " +
    "from (" +
    POLICY_VIOL_SUMMARY_CORE_QRY +
    " )  " + 
    "group by violation_level " + 
    "order by violation_level desc";

  /**
   * This uses the same binds as the all-targets query, plus bind 8, the group GUID as a hex string
   * for hextoraw. Only member targets of that group are counted.
   */
  public static final String GROUP_VIOL_SUMM_BY_SEVERITY = 
    "WITH sec_policies AS ( " +
    "SELECT p.policy_guid, p.violation_level " +
    "FROM mgmt_policies p, mgmt_category_map c " + 
    "WHERE p.policy_guid = c.object_guid " +
    "AND p.policy_type = 2 " +
    "AND p.violation_level in (?,?,?) " +
    "AND c.class_name = 'Functional' " +
    "AND c.object_type = 2 " +
    "AND c.category_name = 'Security') " +
    "SELECT violation_level, " +
    "sum(count) as count,sum(cleared ) as cleared,sum(new) as new , sum(rules) as rules " +
    "FROM mgmt_flat_target_assoc m,(" +
    POLICY_VIOL_SUMMARY_CORE_QRY +
    " ) v " +
    "WHERE m.source_target_guid = hextoraw(?) " +
    "and v.target_guid = m.assoc_target_guid " +
    "and m.is_membership = 1 " + 
    "group by violation_level " + 
    "order by violation_level desc";

  private static final int DEFAULT_BLOCK_SIZE = 5; 
  private static final String SEVERITY = "severity";
  private static final String VIOLATION_CNT = "viol_cnt";
  private static final String CLEARED = "cleared";
  private static final String NEW = "new";
  private static final String POLICIES_VIOLATED = "policies_viol";
  private static final String SEVERITY_IMG_DEST = "sev_img_dest";
  private static final String VIOL_CNT_DEST = "viol_cnt_dest";
  private static final String TIME_PERIOD_HDR = "timePeriodHeader";

  /**
    * Loads Policy Violation Severity summary data into a
    * GenDataObjectList for a given target and for a given
    * set of requested filters.
    */
  void loadViolSeverityTableData(Connection conn, 
                                 PageInfo pageInfo,
                                 Map requestMap) 
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameterMap();
    // A "target" value marks a call from the group home page, so it is looked up by name. A
    // "groupsList" value is looked up by GUID. The flag is set again on every load.
    String selTgtGrp = (String)requestMap.get("target");
    if (null == selTgtGrp)
    {
      selTgtGrp = (String)requestMap.get("groupsList"); 
      m_fromGrpHomePage = false;
    }
    else
      m_fromGrpHomePage = true;
    String selSevInfo = (String)requestMap.get("selMcbInfo");
    String selSevWarn = (String)requestMap.get("selMcbWarn");
    String selSevCrit = (String)requestMap.get("selMcbCrit");
    String selSince = (String)requestMap.get("sinceChoiceVal");

    String[] sevFilter = 
      EsaHelperUtil.getSeverityFilter(selSevInfo,selSevWarn,selSevCrit);
                                               
    if (s_log.isDebugEnabled())
      s_log.debug("ESA: loadViolSeverityTableData.sevFilter=" + sevFilter);

    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {

      String sql = null;
      // A missing or non-numeric sinceChoiceVal throws NumberFormatException here, before any
      // statement is prepared.
      int sinceFilter = Integer.parseInt(selSince);

      if (s_log.isDebugEnabled())
        s_log.debug("ESA: loadViolSeverityTableData. sinceFilter=" + sinceFilter);

      // Prepare and execute query to retrieve a summary of policy violations
      // for each severity type (where severity levels can be "info", "warning" 
      // or "critical").

      pstmt = prepareViolationSummQuery(conn,
                                        selTgtGrp,
                                        sevFilter,
                                        sinceFilter,
                                        pageInfo);

      rs = pstmt.executeQuery();

      if (rs != null)
      {
        // When displaying a violation count for a particular level of severity,
        // we need to hyperlink this violation count so that clicking on this
        // number will take the user to the Policy Violations page filtered
        // to just those violations which match that particular severity.
        IntegrationManager im = IntegrationManager.getInstance(
                request.getSession().getServletContext());
        URLGenerator ug = im.getPageURLGenerator("POLICY_VIOLATIONS");
        // These props are reused for every row. Each row overwrites the same two keys, so no value
        // from an earlier row remains.
        HashMap props = new HashMap();
        ServletContext svltCtx = request.getSession().getServletContext();
        String contextPath = request.getContextPath();

        while (rs.next())
        {
          // Retrieve the severity level and then create a new DataObject
          // to hold violation count information for that severity level.
          int severity = rs.getInt(1);
          DictionaryData dict = new DictionaryData();
          dict.put(SEVERITY, new Integer(severity));

          // Total violation count for this severity level.
          dict.put(VIOLATION_CNT, new Integer(rs.getInt(2)));

          // Number of cleared violations associated with this severity level
          // within the "sinceChoice" period.
          dict.put(CLEARED, new Integer(rs.getInt(3)));

          // Number of new violations associated with this severity level
          // within the "sinceChoice" period.
          dict.put(NEW, new Integer(rs.getInt(4)));

          // Total number of policies violated.
          dict.put(POLICIES_VIOLATED, new Integer(rs.getInt(5)));
            
          props.put("severityType", 
                    EsaHelperUtil.getSeverityMapping(severity));
          props.put("category", "Security");
          String url = ug.getURL(svltCtx,
                                 request,
                                 props);
          url = url + "&event=" + "doSearch";
          dict.put(VIOL_CNT_DEST, url);
                
          String sevImg = contextPath + 
            EsaHelperUtil.getSeverityImage(severity);
          dict.put(SEVERITY_IMG_DEST, sevImg);

          // Time period header, in hours or in days.
          String timePeriodHdr = null;
          // A value of 1 gets the hours label, and any other value gets the days label. The query
          // itself always subtracts the value from sysdate as days.
          if (sinceFilter == 1)
          {
            timePeriodHdr = 
              EsaHelperUtil.getResourceString("LBL_TIME_PERIOD_IN_HRS", 
                                              pageInfo);
          }
          else
          {
            timePeriodHdr = 
              EsaHelperUtil.getResourceString("LBL_TIME_PERIOD_IN_DAYS", 
                                              pageInfo);
          }
          dict.put(TIME_PERIOD_HDR, timePeriodHdr);

          // Rows are appended, so callers must call resetData before loading again or rows will be
          // duplicated.
          m_table.addItem(dict);
        }

        rs.close();
      }
      pstmt.close();
    } finally {
      JDBCUtil.close(pstmt, rs);
    }
  }

  /**
    * Prepare the query to retrieve policy violation summary 
    * information based upon a set of calling parameters (e.g., specified 
    * severity levels, since choice period, etc.).
    */
  OraclePreparedStatement prepareViolationSummQuery(Connection conn,
                                                    String selTgtGrp,
                                                    String[] sevFilter,
                                                    int sinceFilter,
                                                    PageInfo pageInfo) 
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;

    // Only the exact string "All Targets" selects the unfiltered query. Any other value, including
    // null, needs the session bean.
    if ("All Targets".equals(selTgtGrp))
    {
      pstmt = (OraclePreparedStatement)
        conn.prepareStatement(ALL_TARGET_VIOL_SUMM_BY_SEVERITY);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
      pstmt.setString(4, sevFilter[0]);
      pstmt.setString(5, sevFilter[1]);
      pstmt.setString(6, sevFilter[2]);
      pstmt.setInt(7, sinceFilter);
    }
    else
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      // This requires an EsaTargetGroupBean in the session. Without one, the lookup below throws
      // NullPointerException.
      EsaTargetGroupBean groupBean = 
        (EsaTargetGroupBean)session.getAttribute("EsaTargetGroupBean");

      String[] data = null;
      if (m_fromGrpHomePage)
        data = groupBean.getTargetGroup(selTgtGrp);
      else
        data = groupBean.getTargetGroupFromGuid(selTgtGrp);

      // Index 3 of the group data must hold the group GUID in hex, because the query passes it to
      // hextoraw.
      String grpGuid = data[3];

      pstmt = (OraclePreparedStatement)
        conn.prepareStatement(GROUP_VIOL_SUMM_BY_SEVERITY);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
      pstmt.setString(4, sevFilter[0]);
      pstmt.setString(5, sevFilter[1]);
      pstmt.setString(6, sevFilter[2]);
      pstmt.setInt(7, sinceFilter);
      pstmt.setString(8, grpGuid);
    }
      
    return pstmt;
  }

  /**
   * Sets the initial value of the table which is displayed.
   */
  void setStart(
    int start)
  {
    // The start value is 1-based, while the list is 0-based. Values of 0 or below leave the table
    // position unchanged.
    if (start > 0)
    {
      m_table.setStart(start - 1);
      m_table.setPieceMeal(true);
    }
  }

  /**
    * Returns a list of column headers needed by the
    * Policy Violations Summary table.
    */
  public DataObjectList getColumnHeaders()
    {return m_table.getColumnData();}

  /*
   * Getters for the table data
   */
  public DataObjectList getRows()
    {return m_table;}
  /**
   * This converts back to the 1-based position used by setStart. Max is returned as is.
   */
  public int getCurrentValue()
    {return m_table.getStart() + 1;}
  public int getMinValue()
    {return m_table.getMin() + 1;}
  public int getBlockSize()
    {return m_table.getBlockSize();}
  public int getMaxValue()
    {return m_table.getMax();}

  /**
   * Reset the remembered data values for this component.
   */
  void resetData ()
  {
    m_table.clear();
  }
}
