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
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedIntValueComparator;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Provides the violated targets data in the format returned by
 * <code> getRows</code>, which is a 
 * <code> GenDataObjectList</code>.
 */

public class EsaTgtViolationBean {
	private static Category s_log =
		Category.getInstance(EsaTgtViolationBean.class);
	GenDataObjectList m_table = new GenDataObjectList(true, DEFAULT_BLOCK_SIZE);
	/** 
	 * This boolean indicates if we are coming from group home page or ESA page
	 */
	private boolean m_fromGrpHomePage = false;
	
	/**
	 * Embedded in both summary queries below, so its three level placeholders and the day count
	 * are bound as parameters 4 to 7 in each branch of prepareTgtViolationSummQuery. Adding a
	 * placeholder here shifts every later index. The first UNION ALL branch supplies current
	 * counts and scores, with zero cleared and new. The second supplies cleared and new, with zero
	 * counts and a null score. The outer queries sum the two per target. Levels other than 18, 20
	 * and 25 add 0.
	 */
	public static final String POLICY_VIOL_SUMMARY_CORE_QRY = 
		"SELECT SUM(DECODE(e.max_violation_level,18,e.non_exempt_violations_logged," + 
		"20,e.non_exempt_violations_logged,25,e.non_exempt_violations_logged,0)) current_violations" +
		",SUM(DECODE(e.max_violation_level,18,1,20,1,25,1,0)) distinct_rules_violated" +
		",e.compliance_score as compliance_score,0 as cleared,0 as new,p.policy_guid,e.target_guid " +		
		"FROM mgmt_policy_assoc_eval_summ e, sec_policies p " +
		"WHERE p.policy_guid = e.policy_guid AND e.max_violation_level in (?, ?, ?) " +
		"GROUP BY e.target_guid, p.policy_guid, e.compliance_score UNION ALL " +

		"SELECT 0 as current_violations,0 as distinct_rules_violated,null as compliance_score" +
		",DECODE(p.violation_level,18,SUM(DECODE(s.violation_level,15,1,0))," +
		"20,SUM(DECODE(s.violation_level,15,1,0)),25,SUM(DECODE(s.violation_level,15,1,0)),0) cleared" +
		",(SUM(DECODE(s.violation_level,18,1,0)) + SUM(DECODE(s.violation_level,20,1,0)) + "+
		"SUM(DECODE(s.violation_level,25,1,0))) new,p.policy_guid,s.target_guid " +
		"FROM mgmt_violations s, sec_policies p " +
		"WHERE s.collection_timestamp >= sysdate - ? AND s.violation_type = 3 " +
		"AND p.policy_guid = s.policy_guid GROUP BY s.target_guid, p.violation_level, p.policy_guid ";
		
	/**
	 * Bind order: parameters 1 to 3 are the levels in the WITH clause, 4 to 7 come from the core
	 * query, 8 is the group's target type and 9 its name. The group lookup subquery must match at
	 * most one target; more makes Oracle raise an error, and none yields no rows. ROLLUP adds a
	 * grand-total row with a null target_guid, which the equality joins drop. AVG skips the null
	 * scores from the second branch.
	 */
	public static final String GROUP_VIOL_TGT_SUMM_BY_SEVERITY ="WITH " +
		"sec_policies AS ( SELECT p.policy_guid, p.violation_level " +
		"FROM mgmt_policies p, mgmt_category_map c WHERE p.policy_guid = c.object_guid " +
		"AND p.policy_type = 2 " +
		"AND p.violation_level in (?, ?, ?) " +
		"AND c.class_name = 'Functional' " +
		"AND c.category_name = 'Security') " +

                "SELECT  DISTINCT tgt.target_name as name, viol.current_violations as count," +
                "viol.cleared, viol.new,viol.distinct_rules_violated as policyRulesViol," +
                "tgt.type_display_name,tgt.target_type, viol.compliance_score " +
                "from mgmt_flat_target_assoc mem, mgmt_targets tgt," +
                "(SELECT target_guid,sum(current_violations) as current_violations,"+
                "sum(distinct_rules_violated) as distinct_rules_violated,"+
                "round(avg(compliance_score)) as compliance_score,sum(cleared) as cleared,"+
                "sum(new) as new "+
                "FROM mgmt_flat_target_assoc m,("+

                POLICY_VIOL_SUMMARY_CORE_QRY+
		" ) WHERE m.source_target_guid = (SELECT target_guid FROM mgmt_targets " +
		"WHERE target_type =? AND target_name = ?) AND target_guid = m.assoc_target_guid " +
		"AND m.is_membership = 1 GROUP BY ROLLUP(target_guid)) viol " +
		"WHERE viol.target_guid=mem.assoc_target_guid AND mem.is_membership = 1 AND " +
                "tgt.target_guid = mem.assoc_target_guid AND viol.target_guid = tgt.target_guid order by name asc";

	/**
	 * Same layout as the group query but with only 7 parameters. Columns 1 to 7 line up with the
	 * group query, which lets loadViolTargetsTableData read both by position; the extra
	 * target_name and score come after them.
	 */
	public static final String ALL_TARGETS_VIOL_TGT_SUMM_BY_SEVERITY ="WITH " +
                "sec_policies AS ( SELECT p.policy_guid, p.violation_level " +
                "FROM mgmt_policies p, mgmt_category_map c WHERE p.policy_guid = c.object_guid " +
                "AND p.policy_type = 2 AND p.violation_level in (?,?,?) " +
                "AND c.class_name = 'Functional' " +
                "AND c.category_name = 'Security') " +
                "SELECT DISTINCT tgt.target_name as name, viol.current_violations as count, "+
                "viol.cleared, viol.new,viol.distinct_rules_violated as policyRulesViol,"+
                "tgt.type_display_name,tgt.target_type, tgt.target_name,viol.compliance_score "+
                "from mgmt_targets tgt,"+
                "(SELECT target_guid,sum(current_violations) as current_violations,"+
                "sum(distinct_rules_violated) as distinct_rules_violated,"+
                "round(avg(compliance_score)) as compliance_score,sum(cleared) as cleared,"+
                "sum(new) as new "+
                "FROM ("+

                POLICY_VIOL_SUMMARY_CORE_QRY+") v"+
		" GROUP BY ROLLUP(target_guid)) viol "+

                "WHERE viol.target_guid = tgt.target_guid order by name asc";

	/**
	 * A compile-time constant, so the m_table initializer above may use it before this
	 * declaration.
	 */
	private static final int DEFAULT_BLOCK_SIZE = 5;
	/*
	* constants for mapping column names to dictionary object values
	*/
	private static final String NAME = "name";
	private static final String VIOLATION_CNT = "viol_cnt";
	private static final String CLEARED = "cleared";
	private static final String NEW = "new";
	private static final String POLICIES_VIOLATED = "policies_viol";
	private static final String TYPE_DISP = "type_disp";
	private static final String SEVERITY = "severity";
	private static final String TYPE = "type";
	private static final String MEMBER_TGT_NAME = "mem_tgt_name";

	private static final String TARGET_DEST = "target_dest";
	private static final String VIOL_CNT_DEST = "viol_cnt_dest";
	
	/**
	 * Constructor: Also invokes setColHeaders to set up the column data object
	 */
	public EsaTgtViolationBean(PageInfo pageInfo) {
		setColHeaders(pageInfo);
	}

	/**
	 * Invokes the necessary methods to retrieve the data from OMS and formats
	 * the data in the required format as a DataModel.
	 * @param conn - connection to OMS
	 * @param pageInfo - page context for localization
	 * @param requestMap - this is a map of the request parameters that are used 
	 * 					to filter the results.
	 * @throws SQLException
	 */
	void loadViolTargetsTableData(
		Connection conn,
		PageInfo pageInfo,
		Map requestMap)
		throws SQLException {
		HttpServletRequest request = pageInfo.getServletRequest();
		/*
		 * Can come from 2 different places
		 * 1. From Security home page Violations Summary
		 * 2. From group home page Policy Violation Summary
		 */
		String selTgtGrp = (String) requestMap.get("target");
		// A "target" parameter takes precedence. Only when it is absent is "groupsList" used, and
		// then selTgtGrp is looked up as a group guid rather than a name.
		if(null == selTgtGrp)
		{
			// we are coming from ESA page
			selTgtGrp = (String) requestMap.get("groupsList");
			m_fromGrpHomePage = false;
		}
		else
		{
			m_fromGrpHomePage = true;
		}
		
		String selSevInfo = (String) requestMap.get("selMcbInfo");
		String selSevWarn = (String) requestMap.get("selMcbWarn");
		String selSevCrit = (String) requestMap.get("selMcbCrit");
		String selSince = (String) requestMap.get("sinceChoiceVal");

		String sevFilter[] =
			EsaHelperUtil.getSeverityFilter(
				selSevInfo,
				selSevWarn,
				selSevCrit);
		if (s_log.isDebugEnabled()) {
			s_log.debug(
				"ESA: loadViolTargetsTableData.sevFilter=" + sevFilter);
		}

		/*
		 * get the targets and the violations summary.
		 */
		OraclePreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			String sql = null;
			// Throws NumberFormatException when sinceChoiceVal is missing or not an integer. The
			// value is a day count subtracted from sysdate, so 7 looks back seven days.
			int sinceFilter = Integer.parseInt(selSince);
			if (s_log.isDebugEnabled()) {
				s_log.debug(
					"ESA: loadViolTargetsTableData. sinceFilter="
						+ sinceFilter);
			}

			pstmt = prepareTgtViolationSummQuery(conn,selTgtGrp,sevFilter,sinceFilter,pageInfo);
			
			rs = pstmt.executeQuery();
			if (rs != null) {
				/*
				 * Prepare the violation_cnt destination
				 */
				IntegrationManager inman =
					IntegrationManager.getInstance(
						request.getSession().getServletContext());

				URLGenerator ug =
					inman.getPageURLGenerator("POLICY_VIOLATIONS");
				/*
				* Invariant information needed to construct the URLs.
				*/
				HashMap props = new HashMap();
				ServletContext svltCtx =
					request.getSession().getServletContext();

				String encodedContextPath = request.getContextPath();

				// Values are read by column position, so they depend on the order of the SELECT
				// lists; getInt returns 0 for a NULL count.
				while (rs.next()) {
					String targetName = rs.getString(1);
					String targetType = rs.getString(7);
						
					DictionaryData dict = new DictionaryData();
					dict.put(NAME, targetName);
					dict.put(
						VIOLATION_CNT,
						new Integer(rs.getInt(2)));
					dict.put(CLEARED, new Integer(rs.getInt(3)));
					dict.put(NEW, new Integer(rs.getInt(4)));
					dict.put(
						POLICIES_VIOLATED,
						new Integer(rs.getInt(5)));
					dict.put(TYPE_DISP, rs.getString(6));
					dict.put(TYPE, targetType);
						
					// Set the target destination.
					props.put("target", targetName);
					// props is reused across rows; each key is overwritten here, so every URL
					// reflects only the current row.
					props.put("type", targetType);
					props.put("category","Security");

					String targetDest =
					TargetUtil.getTargetDest(
					svltCtx,
								request,
								null,
									targetName,
					    			targetType,
								null);
					dict.put(TARGET_DEST, targetDest);
								
						/* Set the viol_cnt_dest from the target, type and category
						* properties, then append the event parameter separately.
						*/
					String url = ug.getURL(svltCtx, request, props);
					url = url + "&event=" + "doSearch";
					dict.put(VIOL_CNT_DEST, url);

					m_table.addItem(dict);
				} // end-while
				// These explicit closes cover the normal path and JDBCUtil.close in finally covers
				// exceptions; closing an already closed JDBC object has no effect.
				rs.close();
			} // end-if
			pstmt.close();
		} finally {
			JDBCUtil.close(pstmt, rs);
		}
	} // loadViolTargetsTableData

	/**
	 * 
	 * @param conn - connection to the oms
	 * @param selTgtGrp - "All Targets", a group name or a group guid
	 * @param sevFilter - string array referring to the information, warning, 
	 * 						and critical level settings
	 * @param sinceFilter - number of days to look back for new and cleared
	 * 						violations.
	 * @param pageInfo - page context for retrieving the request session
	 * @return OraclePreparedStatement - returns a prepared statement object based on
	 * 						input parameters.
	 * @throws SQLException
	 */
	OraclePreparedStatement prepareTgtViolationSummQuery(
		Connection conn,
		String selTgtGrp,
		String[] sevFilter,
		int sinceFilter,
		PageInfo pageInfo) throws SQLException
	{
		OraclePreparedStatement pstmt = null;
		if ("All Targets".equals(selTgtGrp)) 
		{
		    pstmt= (OraclePreparedStatement) conn.prepareStatement(ALL_TARGETS_VIOL_TGT_SUMM_BY_SEVERITY);
		    // sevFilter must hold at least three entries. The same three values are bound twice,
		    // once for the WITH clause and once for the core query.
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
			EsaTargetGroupBean groupBean =
				(EsaTargetGroupBean) session.getAttribute(
					"EsaTargetGroupBean");

			/*
			 * If we are coming from the group home page, selTgtGrp is the group
			 * name; otherwise it is the group guid. The matching lookup in
			 * EsaTargetGroupBean returns the group's name and type.
			 */

			String[] data = null;
			if (s_log.isDebugEnabled()) {
				s_log.debug(
					"ESA: m_fromGrpHomePage=" + m_fromGrpHomePage + ", selTgtGrp=" + selTgtGrp);					
			}

			// Relies on m_fromGrpHomePage having been set from the request before this call.
			if (m_fromGrpHomePage) {
				data = groupBean.getTargetGroup(selTgtGrp);
			} else {
				data = groupBean.getTargetGroupFromGuid(selTgtGrp);
			}
		    // data[0] is the group name and data[1] its type, matching target_name and target_type
		    // in the query's lookup subquery.
		    String grpName = data[0];
		    String grpType = data[1];

                    pstmt= (OraclePreparedStatement) conn.prepareStatement(GROUP_VIOL_TGT_SUMM_BY_SEVERITY);
		    pstmt.setString(1, sevFilter[0]);
		    pstmt.setString(2, sevFilter[1]);
		    pstmt.setString(3, sevFilter[2]);
		    pstmt.setString(4, sevFilter[0]);
		    pstmt.setString(5, sevFilter[1]);
		    pstmt.setString(6, sevFilter[2]);
		    pstmt.setInt(7, sinceFilter);
		    pstmt.setString(8, grpType);
		    pstmt.setString(9, grpName);
		}
		return pstmt;
	}

	/**
	 * Sets up the column headers with the appropriate column name and 
	 * comparator name for sorting.
	 * @param pageInfo - page info to get the resource bundles for localization
	 */
	private void setColHeaders(PageInfo pageInfo) {
		String NAME_KEY = NAME;
		String TYPE_KEY = TYPE;
		String VIOL_CNT_KEY = VIOLATION_CNT;
		String CLRD_KEY = CLEARED;
		String NEW_KEY = NEW;
		String RULES_VIOL_KEY = POLICIES_VIOLATED;

		// Each comparator keys on the same name that loadViolTargetsTableData puts into the row
		// dictionaries, so the constants must stay in step with both. The order here is the
		// displayed column order.
		ColumnInfo colInfo[] = new ColumnInfo[6];
		colInfo[0] = new ColumnInfo(EsaHelperUtil.getResourceString("LBL_TARGETNAME", pageInfo),
			new NamedStringComparator(NAME_KEY),
			true);
		colInfo[1] =
			new ColumnInfo(
				EsaHelperUtil.getResourceString("LBL_TARGETTYPE", pageInfo),
				new NamedStringComparator(TYPE_KEY),
				true);
		colInfo[2] = new ColumnInfo(EsaHelperUtil.getResourceString("LBL_VIOLATIONCOUNT", pageInfo),
			new NamedIntValueComparator(VIOL_CNT_KEY),
			true);
		colInfo[3] =
			new ColumnInfo(EsaHelperUtil.getResourceString("LBL_CLEARED", pageInfo),
				new NamedIntValueComparator(CLRD_KEY),
				true);

		colInfo[4] =
			new ColumnInfo(
				EsaHelperUtil.getResourceString("LBL_NEW", pageInfo),
				new NamedIntValueComparator(NEW_KEY),
				true);

		colInfo[5] =
			new ColumnInfo(
				EsaHelperUtil.getResourceString("LBL_POLICY_VIOLATED", pageInfo),
				new NamedIntValueComparator(RULES_VIOL_KEY),
				true);

		m_table.setColumnInfo(colInfo);
	}

	/**
	* Set the starting index which is used by pagination component.   
	* 
	* @param start is the starting index.  
	*/
	void setStart(int start) {

		// The pagination component passes a 1-based index, which is stored 0-based: start 6
		// becomes 5. Zero or a negative value leaves the current start and piecemeal mode
		// unchanged.
		if (start > 0) {
			m_table.setStart(start - 1);
			m_table.setPieceMeal(true);
		}
	}

	public void setBlockSize(int size) {
		m_table.setBlockSize(size);
	}

	public DataObjectList getColumnHeaders() {
		return m_table.getColumnData();
	}

	public DataObjectList getRows() {
		return m_table;
	}

	//
	// The following methods below are used by the pagination component.
	//

	public int getCurrentValue() {
		// Converted back to 1-based for the pagination component.
		return (m_table.getStart() + 1);
	}

	public int getMinValue() {
		return (m_table.getMin() + 1);
	}

	public int getBlockSize() {
		return m_table.getBlockSize();
	}

	public int getDefaultBlockSize() {
		int rows = m_table.getMax();
		// The smaller of DEFAULT_BLOCK_SIZE and the row count: 3 rows gives 3, and 12 rows gives
		// 5.
		return ((DEFAULT_BLOCK_SIZE > rows) ? rows : DEFAULT_BLOCK_SIZE);
	}

	public int getMaxValue() {
		return m_table.getMax();
	}

	public boolean getShowAll() {
		return m_table.getShowAll();
	}

	/**
   * clears the Target data. called when resetting the data for processing.
   * 
   */

	void resetData() {
		m_table.clear();
	}
	/**
	 * Sorts the table on the given column; descending unless the sort state
	 * is given and is not "descending".
	 * @param sortState
	 * @param colIdx
	 */
	void sort(String sortState, int colIdx) {
		// Matching is case-sensitive, so "Descending" sorts with false.
		if ((sortState == null) || (sortState.trim().equals(""))) {
			m_table.sort(colIdx, true);
		} else if (sortState.equals("descending")) {
			m_table.sort(colIdx, true);
		} else {
			m_table.sort(colIdx, false);
		}
	}
}
