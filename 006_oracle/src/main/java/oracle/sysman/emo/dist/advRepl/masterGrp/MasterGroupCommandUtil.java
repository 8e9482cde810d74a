package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.advRepl.MasterGroupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.advRepl.util.AddObjectBean;
import oracle.sysman.emo.dist.advRepl.util.SelectedObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Stateless helper for the master group pages. Each method opens and closes its own statements and
 * result sets, but the connection belongs to the caller and is never closed here.
 */
public class MasterGroupCommandUtil {
	private static final Category s_log = Category.getInstance("MasterGroupCommandUtil.class");
	/**
	 * One shared instance serves every caller. The class keeps no per-call state, so sharing it
	 * carries nothing over from one request to the next.
	 */
	private static MasterGroupCommandUtil instance =new MasterGroupCommandUtil();
	

	private MasterGroupCommandUtil() {
	}

	public static MasterGroupCommandUtil getInstance() {
		return instance;
	}
	
	/**
	 * To check for valid user
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param user -
	 *            repadmin user
	 * @return boolean
	 */
	public boolean isRepadminLoggedIn(EMConnection conn, String user){
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		boolean isValid=false;
		try{
			// Returns true only when the user holds EXECUTE on SYS.DBMS_REPCAT_DECL. A
			// SQLException is only logged at debug level, so a failed query also yields false.
			stmt = conn.prepareStatement("SELECT 1 FROM sys.dba_tab_privs WHERE grantee=? and table_name = 'DBMS_REPCAT_DECL' and privilege = 'EXECUTE' and owner = 'SYS'");
			// Unquoted identifiers are stored in upper case in the dictionary, so the name is
			// upper-cased to match.
			stmt.setString(1, user.toUpperCase());
			resultSet =stmt.executeQuery();
			if (resultSet.next()){
				isValid =true;
			} 
		}catch(SQLException sqe){
			if(s_log.isDebugEnabled()){
				s_log.debug("Exception in checking user priviledge to create master group: "+sqe.getMessage());
			}
		}finally{
			JDBCUtil.close(stmt, resultSet);
		}
		return isValid;
	}

	/**
	 * This method sets the Current Database is the Default Site name in the MasterGroup bean.
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param masterGrp -
	 *            MasterGroup bean
	 */
	public void setCurrentSiteAsDefSite(EMConnection conn, MasterGroup masterGrp){
		Statement stmt = null;
		ResultSet resultSet = null;
		try{
			stmt = conn.createStatement();
			resultSet = stmt.executeQuery("SELECT GLOBAL_NAME FROM GLOBAL_NAME");
			// GLOBAL_NAME has a single row, so the loop sets the site once. If no row comes back,
			// the bean keeps its previous value.
			while (resultSet.next()){
				masterGrp.setMasterDefSite(resultSet.getString(1));
			}
		} catch (SQLException sqe){
			if (s_log.isDebugEnabled()){
				s_log.debug("Exception in getting GLOABL_NAME" + sqe.getMessage());
			}
		} finally{
			JDBCUtil.close(stmt, resultSet);
		}
	}

	/**
	 * Creates the master group, adds the master sites, add objects to the master group.
	 * 
	 * @param conn -
	 *            EMConnecrion
	 * @param bean -
	 *            MasterGroup bean
	 * @throws SQLException - 
	 */
	public void createMasterGroup(EMConnection conn, MasterGroup bean) throws SQLException{
		// Statements run in the order the generator returns them, and null or empty entries are
		// skipped. The first failure is rethrown and the later statements are not run. Statements
		// already executed are not undone here.
		Vector sqlQueries = bean.getSQLGenerator().getCreateSQLs(bean);
		Statement stmt = null;
		try{
			stmt =conn.createStatement();
			String query=null;
			if(null!=sqlQueries && !sqlQueries.isEmpty()){
				for(int i=0; i<sqlQueries.size(); i++){
					query =(String) sqlQueries.elementAt(i);
					if(null!=query && 0!= query.length()){
						stmt.execute(query);
					}//if
				}//for
			}//if
		}catch(SQLException sqlEx){
			throw sqlEx;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method

	/**
	 * Fetches the valid set of DBLinks depending on the selected DBLink Type, like, Public Links/All Links/Links that represent replication sites. If
	 * there are existing DBLinks in the master group then those links are excluded.
	 * 
	 * @param pageInfo -
	 *            page info object
	 * @param conn -
	 *            EMConnection
	 * @param list -
	 *            AvailableDBLinkList
	 * @param linkType -
	 *            The Type of the link
	 * @param linkName -
	 *            Name of the link
	 * @param bean -
	 *            MasterGroup bean
	 * @throws SQLException - 
	 */
	public void populateAvailableDBLinkList(PageInfo pageInfo, EMConnection conn, AvailableDBLinkList list, String linkType, String linkName, MasterGroup bean) throws SQLException{
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String query = null;
		ResourceBundle rb = NLSUtil.getBundle(MasterGroupMsg.class.getName(), pageInfo.getServletRequest());
		Map linksToSites = bean.getLinkToMasterSites();
		try{
			if (linkType.equals(rb.getString(
					"ALL_LINKS"))){
				query ="select distinct db_link from sys.dba_db_links where db_link like ? order by 1";
			} else if (linkType.equals(rb.getString("PUBLIC_LINKS"))){
				query="select distinct db_link from sys.dba_db_links where owner = 'PUBLIC' and  db_link like ? order by 1";
			} else if(linkType.equals(rb.getString("LINKS_REP_SITES"))){
				query = "select distinct dblink from sys.dba_repsites where dblink like ? order by 1";
			}
			String[] propOptions = {"Asynchronous", "Synchronous"};
			pstmt = conn.prepareStatement(query);
			// Wraps the search text for a substring match, upper-cased to match stored link names;
			// for example "ny" becomes "%NY%".
			pstmt.setString(1, "%"+linkName.toUpperCase()+"%");
			resultSet = pstmt.executeQuery();
			// The row index only advances for links that are kept, so row numbers stay contiguous
			// when links are skipped.
			int row = -1;
			list.reset();
			while (resultSet.next()){
				if (linksToSites != null && linksToSites.containsKey(resultSet.getString(1))){
					// don't show in the available list, if the link is already present as the master sites
					continue;
				}
				row++;
				list.addARow();
				list.putDataAt(row, 0, resultSet.getString(1));
				// Column layout: 0 is the link name, 1 the chosen mode (defaulting to
				// Asynchronous), 2 the mode choices, and 3 and 4 flags that start as true.
				list.putDataAt(row, 2, propOptions);
				list.putDataAt(row, 1, "Asynchronous");
				list.putDataAt(row, 3, new Boolean("true"));
				list.putDataAt(row, 4, new Boolean("true"));
			}
		}catch (SQLException sqe){
			if (s_log.isDebugEnabled()){
				s_log.debug("Exception in populateAvailableDBLinkList:" + sqe.getMessage());
			}
			throw sqe;
		} finally{
			JDBCUtil.close(pstmt, resultSet);
		}
	}

	/**
	 * Fetches all master groups for which the current database is the master.
	 * 
	 * @param pageInfo -
	 *            page info object
	 * @param conn -
	 *            EMConnection
	 * @param list -
	 *            MasterGroupList
	 * @throws SQLException - 
	 */
	public void populateMasterGrpList(PageInfo pageInfo, EMConnection conn, MasterGroupList list) throws SQLException{
		Statement stmt = null;
		PreparedStatement pstmt =null;
		ResultSet resultSet = null;
		ResultSet rs1 = null;
		HashMap props = new HashMap();
		
		try{
			stmt = conn.createStatement();
			// Lists master groups where this database is a master site. Its dblink either equals
			// the global name or is the global name followed by an '@' qualifier, so ORCL.WORLD@X
			// matches ORCL.WORLD. Column 3 becomes YES or NO.
			resultSet = stmt.executeQuery("select g.gname, g.status , decode(s.masterdef, 'Y', 'YES', 'N', 'NO')" +
					"from sys.dba_repgroup g, sys.dba_repsites s " +
					"where g.master = 'Y' and s.master = 'Y' and g.gname = s.gname AND " +
					"(s.dblink = (SELECT global_name from global_name) " +
	                "OR exists (SELECT global_name FROM global_name " +
	                "WHERE s.dblink like global_name || '@%')) " +
					"order by 1");
			
			// Column layout: 0 name, 1 status, 2 masterdef YES/NO, 3 object count, 4 requests not
			// in error, 5 requests in error, 6 view URL, 7 admin request URL, 8 error request URL,
			// 9 replicated objects URL.
			int row =-1;
			list.reset();
			while (resultSet.next()){
				row++;
				list.addARow();
				list.putDataAt(row, 0, resultSet.getString(1));
				list.putDataAt(row, 1, resultSet.getString(2));
				list.putDataAt(row,2, resultSet.getString(3));
				
				// URL to view the master group
				props.clear();
				props.put("event", "view");
				props.put("from", "admin");
				props.put("grpName", resultSet.getString(1));
				props.put("otype", "MGRP_TYPE");
				String baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
						+ "/console/database/dist/advRepl/masterGroup", props);
				baseURL = ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
				list.putDataAt(row, 6, baseURL);
				try{
					// Counts replicated objects, leaving out those listed in dba_repgenerated.
					pstmt =conn.prepareStatement("select count(oname) from sys.dba_repobject where GNAME= ? and (oname, type, sname) not in (select oname, type, sname from sys.dba_repgenerated)");
					pstmt.setString(1,resultSet.getString(1));
					rs1 = pstmt.executeQuery();
					if(rs1.next())
						list.putDataAt(row, 3, rs1.getString(1));
				}catch(SQLException sqlex){
					// Inner failures are rethrown to the outer catch, which logs them, stops
					// filling and rethrows them. Rows already added stay in the list.
					throw sqlex;
				}finally{
					JDBCUtil.close(pstmt, rs1);
				}//end try-catch-finally
				
				// URL to show the replicated objects
				props.clear();
				props.put("event", "viewRepObjList");
				props.put("grpName", resultSet.getString(1));
				props.put("repStatus", resultSet.getString(2));
				props.put("isMasterDef", resultSet.getString(3));
				baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
						+ "/console/database/dist/advRepl/repObject", props);
				baseURL = ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
				list.putDataAt(row, 9, baseURL);
				// Kept so the error count can be passed on the URL in column 8.
				int adminErrReqCount =0;
				// count of admin requests without error
				try{
					pstmt =conn.prepareStatement("select count(status)  from sys.dba_repcatlog where gname = ? and status != 'ERROR'");
					pstmt.setString(1,resultSet.getString(1));
					rs1 = pstmt.executeQuery();
					if(rs1.next())
						list.putDataAt(row, 4, rs1.getString(1));
				}catch(SQLException sqlex){
					throw sqlex;
				}finally{
					JDBCUtil.close(pstmt, rs1);
				}//end try-catch-finally
        
				// count of admin requests in error
				try{
					pstmt =conn.prepareStatement("select count(status)  from sys.dba_repcatlog where gname = ? and status = 'ERROR'");
					pstmt.setString(1,resultSet.getString(1));
					rs1 =pstmt.executeQuery();
					if(rs1.next()){
						adminErrReqCount =new Integer(rs1.getString(1)).intValue();
						list.putDataAt(row, 5, rs1.getString(1));
					}//if
					rs1.close();
				}catch(SQLException sqlex){
					throw sqlex;
				}finally{
					JDBCUtil.close(pstmt, rs1);
				}//end try-catch-finally
				
				// URL to show the admin requests
				props.clear();
				props.put("event", "viewAdminReq");
				// Reuses the YES/NO value already stored in column 2 for this row.
				props.put("isMasterDef", (String) list.getDataAt(row, 2));
				props.put("grpName", resultSet.getString(1));
				baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
						+ "/console/database/dist/advRepl/masterGroup", props);
				baseURL = ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
				list.putDataAt(row, 7, baseURL);
				// URL to show the admin requests in error
				props.clear();
				props.put("event", "viewAdminReq");
				props.put("grpName", resultSet.getString(1));
				props.put("isMasterDef", (String) list.getDataAt(row, 2));
				props.put("error", new Integer(adminErrReqCount).toString());
				baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
						+ "/console/database/dist/advRepl/masterGroup", props);
				baseURL = ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
				list.putDataAt(row, 8, baseURL);
			}
		}catch (SQLException sqe){
			if (s_log.isDebugEnabled()) {
        		s_log.debug("Exception in populateMasterGrpList:"+ sqe.getMessage());
        }
			throw sqe;
		} finally{
			// Per-row statements are closed in their own finally blocks, so only the outer
			// statement and result set remain here.
			JDBCUtil.close(stmt, resultSet);
		}
	}

  /**
   * This populates he Replicated objects List, reading the repobject Map .
   * 
   * @param grpBean -
   *            MasterGroup bean object
   * @param list -
   *            RepObjectsList
   */
  public void populateRepObjectsList(MasterGroup grpBean, RepObjectsList list) {
    // Each map value is a String[9]: 0 schema, 1 type, 2 and 3 text fields, 4 to 7 "true"/"false"
    // flags, 8 object name. Rows follow the map's key iteration order.
    Map repObjectsMap = grpBean.getRepObjects();
    if (repObjectsMap != null && !repObjectsMap.isEmpty()) {
      int arrSize = repObjectsMap.size();
      String[] keys = new String[arrSize];
      keys = (String[]) repObjectsMap.keySet().toArray(keys);
      list.reset();
      for (int i = 0; i < keys.length; i++) {
        list.addARow();
        String key = keys[i];
        String objAttr[] = (String[]) repObjectsMap.get(key);
        int last = list.getRowCount() - 1;
        list.putDataAt(list.getRowCount() - 1, 0, objAttr[8]);
        if (objAttr != null) {
          list.putDataAt(last, 1, objAttr[0]);
          list.putDataAt(last, 2, objAttr[1]);
          list.putDataAt(last, 3, objAttr[2]);
          list.putDataAt(last, 4, objAttr[3]);
          // Flag 4 goes to column 8, and flags 5 to 7 go to columns 5 to 7.
          list.putDataAt(last, 8, new Boolean(objAttr[4]));
          list.putDataAt(last, 5, new Boolean(objAttr[5]));
          list.putDataAt(last, 6, new Boolean(objAttr[6]));
          list.putDataAt(last, 7, new Boolean(objAttr[7]));
        }
      }
    }
  }

	/**
	 * To load Selected Db Links from mastersites map to DbLinkList.
	 * 
	 * @param grpBean -
	 *            MasterGroup bean object
	 * @param list -
	 *            DBLinkList
	 */
	public void populateSelectedDBLinks(MasterGroup grpBean, DBLinkList list){
		 Map linksToSites = grpBean.getLinkToMasterSites();
		 if(linksToSites !=null && !linksToSites.isEmpty()){
			 int arrSize = linksToSites.size();
			 String[] links = new String[arrSize];
			 String mDefSite = grpBean.getMasterDefSite();
			 links =(String[]) linksToSites.keySet().toArray(links);
			 list.reset();
			 for(int i=0; i< links.length;i++){
				 String linkName = links[i]; 
				 // The master definition site is left out, so only the other sites appear as rows.
				 if (!linkName.equals(mDefSite)){
					 // do not add the current site (local database, which is also a master definition site in a row in the DblinkList UIXDS 
					 list.addARow();
					 list.putDataAt(list.getRowCount()-1,0,linkName);
				 }
			 }
		 }
	}

	/**
	 * Removes the master group.
	 * 
	 * @param conn -
	 *            EMConnecion
	 * @param grpName -
	 *            Name of the group
	 * @param dropContents -
	 *            Whether the contents are to be dropeed or not
	 * @param allSites -
	 *            Apply the remove at all sites or not
	 * @throws SQLException - 
	 */
	public void removeMasterGroup(EMConnection conn, String grpName, boolean dropContents, boolean allSites) throws SQLException{
		// Values are spliced into the PL/SQL text by doSubs rather than bound. The group name must
		// therefore be quote-escaped, and the booleans become the PL/SQL literals TRUE and FALSE.
		String removeMGSql = " BEGIN "+
		  "  DBMS_REPCAT.DROP_MASTER_REPGROUP( "+
		  "   gname => '%s', "+
		  "  drop_contents => %s, "+
		  "  all_sites => %s "+
		  "); " +
		  "END;";
		String bindings[] = new String[3];
		bindings[0] =escapeQuotes(grpName);
		bindings[1] =new String(new Boolean(dropContents).toString().toUpperCase());
		bindings[2] =new String(new Boolean(allSites).toString().toUpperCase());
		removeMGSql =doSubs(removeMGSql, bindings);
		Statement stmt = null;
		try{
			stmt = conn.createStatement();
			stmt.execute(removeMGSql);
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	/**
	 * 
	 * To load all the masterSites from masterSitesMap to DBLinkList available on selection
	 * of master group in replacing masters. 
	 * 
	 */
	public void populateAvailableMSList(MasterGroup bean, DBLinkList uixDS){
		// The link map must be non-null here; unlike populateSelectedDBLinks, this method has no
		// null or empty check.
		int arrSize = bean.getLinkToMasterSites().size();
		String[] links = new String[arrSize];
    	links = (String[]) bean.getLinkToMasterSites().keySet().toArray(links);
    	String mDefSite =bean.getMasterDefSite();
    	uixDS.reset();
		for(int i=0; i< links.length;i++){
		    String site = links[i]; 
		    if (!site.equals(mDefSite)){
				uixDS.addARow();
				uixDS.putDataAt(uixDS.getRowCount()-1,0, site);
		    }
		}
	}
	
	/**
	 * To suspend or resume master activity for the master group.
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param pageInfo -
	 *            PageInfo
	 * @param grpName -
	 *            Name of the group
	 * @param status -
	 *            The status of the group to be applied
	 * @throws SQLException - 
	 */
	public void changeReplicationStatus(EMConnection conn, PageInfo pageInfo, String grpName, String status) throws SQLException{
		ResourceBundle rb = NLSUtil.getBundle(MasterGroupMsg.class.getName(), pageInfo.getServletRequest());
		String query ="";
		// Acts as a toggle. A group whose status matches the localized NORMAL label is suspended,
		// and any other status resumes it.
		if(status.equalsIgnoreCase(rb.getString("NORMAL"))){
			query = "BEGIN\n"+
			"   DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY( "+
			"   gname => '%s');"+
			"END;";
		}else{
			query = "BEGIN "+
			"  DBMS_REPCAT.RESUME_MASTER_ACTIVITY( "+
			"   gname => '%s');"+
			"END;";
		}//if-else
		String bindings[] =new String[1];
		bindings[0]=escapeQuotes(grpName.toUpperCase());
		query =doSubs(query, bindings);
		Statement stmt =null;
		try{
			stmt =conn.createStatement();
			stmt.execute(query);
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	/**
	 * This method substitutes the '%s' values in a query with the provided bindings.
	 */
	protected String doSubs(String sqlStatement, String bindings[]){
		if (bindings != null){
			int startPos = 0;
			int subPos = 0;
			int whichSub = 0;
			StringBuffer newStr = new StringBuffer();
			String subStr = new String("");
			boolean genSub = false;
			// Length of the "%s" placeholder.
			int subStrLen = 2;
			startPos = 0;
			subPos = sqlStatement.indexOf("%s", startPos);
			genSub = (subPos != -1) ? true : false;
			while (genSub != false){
				newStr.append(sqlStatement.substring(startPos, subPos));
				if (whichSub < bindings.length){
					newStr.append(bindings[whichSub]);
				}
				startPos = subPos + subStrLen;
				subPos = sqlStatement.indexOf("%s", startPos);
				whichSub += 1;
				genSub = (subPos != -1) ? true : false;
			}
			newStr.append(sqlStatement.substring(startPos));
			sqlStatement = newStr.toString();
		}
		
		return sqlStatement;
	}
	
	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 */
	private static String escapeQuotes(String value){
		// Makes a value safe inside a SQL literal, so O'Brien becomes O''Brien. Null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Populates the data in the AdminRequest bean (MasterGroup).
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param bean -
	 *            AdminRequests bean object
	 * @param grpName -
	 *            Name of the group
	 */
	public void populateAdminReqsBean(EMConnection conn, AdminRequests bean, String grpName){
		// NVL turns a null message into a single space. That keeps getError() non-null, and
		// populateAdminReqList treats a blank message as "no error".
		String query = " select id, request, status, source, userid, NVL(message, ' '),"+
	  " to_Char(timestamp,'DD-MON-YYYY HH24:MI:SS'), role, master, NVL(sname, ' '),  NVL(oname,' ') from sys.dba_repcatlog where gname = '%s' order by 1";
		String bindings[] = new String[1];
		bindings[0]=escapeQuotes(grpName.toUpperCase());
		query = doSubs(query, bindings);
		Statement stmt = null;
		ResultSet rs =null;
		// The map is cleared before loading, so a failed query leaves it empty or partly filled.
		Map adminRequests = bean.getAdminRequests();
		adminRequests.clear();
		try{
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query);
			while (rs.next()){
				AdminRequestBean admReq = new AdminRequestBean();
				admReq.setReqID(rs.getString(1));
				admReq.setRequestName(rs.getString(2));
				admReq.setStatus(rs.getString(3));
				admReq.setSource(rs.getString(4));
				admReq.setUserID(rs.getString(5));
				admReq.setError(rs.getString(6));
				admReq.setWhen(rs.getString(7));
				admReq.setRole(rs.getString(8));
				admReq.setMaster(rs.getString(9));
				admReq.setSchema(rs.getString(10));
				admReq.setObject(rs.getString(11));
				// The key format request%id%status is rebuilt in populateAdminReqList for the
				// detail link, so both places must stay in step.
				String key = admReq.getRequestName()+"%"+admReq.getReqID()+"%"+admReq.getStatus();
				adminRequests.put(key, admReq);
			}//while
			rs.close();
			// Reuses the already escaped, upper-cased group name binding. Only the dblink column
			// is read.
			query = "select dblink, masterdef from sys.dba_repsites where gname = '%s' and master = 'Y'";
			query = doSubs(query, bindings);
			rs = stmt.executeQuery(query);
			List sites = new ArrayList();
			while (rs.next()){
				sites.add(rs.getString(1));
			}//while
			rs.close();
			bean.setMasterSites(sites);
		}catch (SQLException sqe){
			if (s_log.isDebugEnabled()) {
        s_log.debug("Exception in populateMasterGrpList:"+ sqe.getMessage());
      }
		}finally{
			// Closing the statement also closes its current result set, as JDBC requires.
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method

	/**
	 * Used to populate the admin request list from the admin request map from AdminRequest bean.
	 * 
	 * @param pageInfo -
	 *            PageInfo
	 * @param bean -
	 *            AdminRequests bean
	 * @param uiDS -
	 *            AdminRequestList
	 */
	public void populateAdminReqList(PageInfo pageInfo, AdminRequests bean, AdminRequestList uiDS){
		Map admRequests = bean.getAdminRequests();
		int admReqMapSize = admRequests.size();
		String[] keys = new String[admReqMapSize];
		keys = (String[]) admRequests.keySet().toArray(keys);
		// The bean's error flag picks the rows: with it set, only requests with a non-blank
		// message are shown; without it, only requests with a blank message.
		boolean showError = bean.isError();
    	uiDS.reset();
    	// The map is shared across rows, and the "key" entry is overwritten for each row.
    	Map props = new HashMap();
    	props.put("event", "viewAdminReqDetail");
    	String baseURL ="";
		for(int i=0; i<keys.length; i++){
			String key= keys[i];
			AdminRequestBean singleReq =(AdminRequestBean) admRequests.get(key);
			if(showError){
				if(singleReq.getError().trim().length() != 0){
					uiDS.addARow();
					uiDS.putDataAt(uiDS.getRowCount()-1, 0, singleReq.getReqID());
					uiDS.putDataAt(uiDS.getRowCount()-1, 1,singleReq.getRequestName());
					uiDS.putDataAt(uiDS.getRowCount()-1, 2, singleReq.getStatus());
					uiDS.putDataAt(uiDS.getRowCount()-1, 3, singleReq.getSource());
					uiDS.putDataAt(uiDS.getRowCount()-1, 4, singleReq.getUserID());
					uiDS.putDataAt(uiDS.getRowCount()-1, 5, singleReq.getWhen());
					// add the link to view the admin request detail.
					props.put("key", singleReq.getRequestName()+"%"+singleReq.getReqID()+"%"+singleReq.getStatus());
					baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
							+ "/console/database/dist/advRepl/masterGroup", props);
					baseURL =ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
					uiDS.putDataAt(uiDS.getRowCount()-1, 6, baseURL);
				}//if
			}//if
			if(showError==false){
				if(singleReq.getError().trim().length() == 0){
					uiDS.addARow();
					uiDS.putDataAt(uiDS.getRowCount()-1, 0, singleReq.getReqID());
					uiDS.putDataAt(uiDS.getRowCount()-1, 1,singleReq.getRequestName());
					uiDS.putDataAt(uiDS.getRowCount()-1, 2, singleReq.getStatus());
					uiDS.putDataAt(uiDS.getRowCount()-1, 3, singleReq.getSource());
					uiDS.putDataAt(uiDS.getRowCount()-1, 4, singleReq.getUserID());
					uiDS.putDataAt(uiDS.getRowCount()-1, 5, singleReq.getWhen());
					props.put("key", singleReq.getRequestName()+"%"+singleReq.getReqID()+"%"+singleReq.getStatus());
					baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()
							+ "/console/database/dist/advRepl/masterGroup", props);
					baseURL =ParamUtil.appendParams(baseURL, "target,type", pageInfo.getServletRequest());
					uiDS.putDataAt(uiDS.getRowCount()-1, 6, baseURL);
				}//if
			}//if
		}//for
	}//end method

	/**
	 * Used to purge the executed admin requests.
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param grpName -
	 *            Name of the group
	 * @param selectedIdx -
	 *            Array of selected indexes
	 * @param uiDS -
	 *            AdminRequestList
	 * @throws SQLException - 
	 */
	public void purgeAdminRequest(EMConnection conn, String grpName, int[] selectedIdx, AdminRequestList uiDS) throws SQLException{
		String query= "";
		Statement stmt = null;
		String bindings[] = new String[3];
		try{
			stmt = conn.createStatement();
			// Makes one purge call per selected row, taking the id from column 0 and the source
			// from column 3. The first failure stops the loop, and purges already done remain.
			for(int i=0; i<selectedIdx.length; i++){
				// The template is rebuilt on every pass because doSubs consumed the placeholders
				// of the previous one.
				query = "BEGIN DBMS_REPCAT.PURGE_MASTER_LOG("+
				" \t id => '%s',"+
				" \t source => '%s',"+
				" \t gname => '%s');"+
				" END;";
				bindings[0] =  escapeQuotes((String)uiDS.getDataAt(selectedIdx[i], 0));
				bindings[1] = escapeQuotes((String)uiDS.getDataAt(selectedIdx[i], 3));
				bindings[2] = escapeQuotes(grpName);
				query = doSubs(query, bindings);
				stmt.execute(query);
			}//for
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	/**
	 * Applies the admin requests in the given master group, at all/none sites
	 * 
	 * @param conn -
	 *            EMConnection
	 * @param groupName -
	 *            Name of the master group
	 * @param atAllSites -
	 *            true/false
	 * @throws SQLException - 
	 */
	public void applyAdminRequest(EMConnection conn, String groupName, boolean atAllSites) throws SQLException{
		String query = "BEGIN DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN("+
									 "  gname => '%s',"+
									 "  all_sites => %s "+
									 "); END;";
		Statement stmt = conn.createStatement();
		String bindings[] = new String[2];
		bindings[0] = escapeQuotes(groupName.toUpperCase());
		// Becomes the PL/SQL literal TRUE or FALSE.
		bindings[1] = new Boolean(atAllSites).toString().toUpperCase();
		query = doSubs(query, bindings);
		try{
			stmt.execute(query);
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	/**
	 * To populate all the master sites from the current master group
	 * 
	 * @param masterSites -
	 *            List of master sites
	 * @param list -
	 *            DBLinkList
	 */
	public void populateMasterSiteDestinations(List masterSites, DBLinkList list){
		int totalSites =masterSites.size();
		list.reset();
		for(int i=0; i<totalSites; i++){
			list.addARow();
			list.putDataAt(list.getRowCount()-1, 0, (String)masterSites.get(i));
		}//for
	}//end method
	
	public void executeDDLAtMasterSites(EMConnection conn, String groupName, String ddlText, int[] selectedIdx, DBLinkList uiDS) throws SQLException{
		String query = "BEGIN DBMS_REPCAT.EXECUTE_DDL("+
			 											"  gname => '%s',"+
			 											" ddl_text => '%s',"+
			 											" master_list => '%s'"+
			 											"); END;";
		String bindings[] = new String[3];
		bindings[0] = escapeQuotes(groupName.toUpperCase());
		// The DDL text sits inside a quoted literal, so its quotes are doubled.
		bindings[1] = escapeQuotes(ddlText);
		StringBuffer tmp = new StringBuffer();
		// Joins column 0 of the selected rows with commas and no trailing comma; for example,
		// SITE_A,SITE_B. An empty selection gives an empty string.
		for(int i=0; i<selectedIdx.length; i++){
			if((i+1)!=selectedIdx.length){
				tmp.append((String) uiDS.getDataAt(selectedIdx[i], 0)+",");
			}else{ 
				tmp.append((String) uiDS.getDataAt(selectedIdx[i], 0));
			}//if
		}//for
		bindings[2] = escapeQuotes(tmp.toString());
		query = doSubs(query, bindings);
		Statement stmt = conn.createStatement();
		try{
			stmt.execute(query);
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	/**
	 * To get the list of schemas in the replication site to display in the Available shcemas list.
	 */
	public void getSchemas(EMConnection conn, AddObjectBean bean) throws SQLException{
		Statement stmt = null;
		ResultSet rs = null;
		try{
			stmt = conn.createStatement();
			rs = stmt.executeQuery("select username from sys.dba_users where username not in ('SYS','//System') order by username");
			List schemas = new ArrayList();
			while (rs.next()){
				schemas.add(rs.getString(1));
			}//while
			bean.setSchemas(schemas);
		}catch(SQLException sqlex){
			throw sqlex;
		}finally{
			JDBCUtil.close(stmt, rs);
		}//end try-catch-finally
	}//end method
	
	public void getSchemaObjects(EMConnection conn, String schema, SelectedObjectList list, AddObjectBean addObjBean){
		Statement stmt = null;
		try{
			stmt = conn.createStatement();
			// The same template appears in addObjects. The placeholder in "in %s" takes a
			// parenthesised list built below, such as ('TABLE','VIEW'). Objects already
			// replicated, and snapshot log tables of the schema, are excluded.
			String sql ="select object_name, nls_initcap(object_type), owner " +
					" from sys.dba_objects where owner = '%s' " +
					" and object_type in %s and (object_name, owner, object_type) not in " +
					"  (select oname, sname, type from sys.dba_repobject) and (object_name, owner, object_type) not in " +
					"  (select log_table,  log_owner, 'TABLE' from sys.dba_snapshot_logs where log_owner = '%s' )" +
					"order by 1, 3, 2";
			String bindings[] = new String[3];
			bindings[0] =escapeQuotes(schema);
			StringBuffer tmp = new StringBuffer("(");
			List selObjTypes = addObjBean.getSelectedObjectTypes();
			for(int objIdx=0; objIdx<selObjTypes.size(); objIdx++){
				tmp.append("'"+escapeQuotes((String)selObjTypes.get(objIdx))+"'");
				if(objIdx+1 < selObjTypes.size()){
					tmp.append(",");
				}//if
			}//for
			tmp.append(")");
			bindings[1] = tmp.toString();
			bindings[2] = escapeQuotes(schema);
			sql =doSubs(sql, bindings);
			// Errors here are only printed, so the list keeps whatever rows were added before the
			// failure.
			addToSelectedObjList(list, sql, stmt, schema);
		}catch(SQLException sqe){
			sqe.printStackTrace();
		}finally{
			JDBCUtil.close(stmt);
		}//end try-catch-finally
	}//end method
	
	public void addObjects(EMConnection conn, SelectedObjectList list, MasterGroup masterGrp, AddObjectBean addObjBean, List indices){
		// With option 1, the selected rows are schemas (column 0), and every matching object in
		// them is added. Otherwise each row is one object, with schema, name and type in columns 0
		// to 2.
		if(addObjBean.isOption1()){
			Statement stmt = null;
			try{
				stmt = conn.createStatement();
				for(int i=0; i<indices.size(); i++){
					String schema = (String) list.getDataAt(((Integer)indices.get(i)).intValue(),0);
					String sql ="select object_name, nls_initcap(object_type), owner " +
							" from sys.dba_objects where owner = '%s' " +
							" and object_type in %s and (object_name, owner, object_type) not in " +
							"  (select oname, sname, type from sys.dba_repobject) and (object_name, owner, object_type) not in " +
							"  (select log_table,  log_owner, 'TABLE' from sys.dba_snapshot_logs where log_owner = '%s' )" +
							"order by 1, 3, 2";
					
					String bindings[] = new String[3];
					bindings[0] =escapeQuotes(schema);
					StringBuffer tmp = new StringBuffer("(");
					List selObjTypes = addObjBean.getSelectedObjectTypes();
					for(int objIdx=0; objIdx<selObjTypes.size(); objIdx++){
						tmp.append("'"+escapeQuotes((String)selObjTypes.get(objIdx))+"'");
						if(objIdx+1 < selObjTypes.size()){
							tmp.append(",");
						}//if
					}//for
					tmp.append(")");
					bindings[1] = tmp.toString();
					bindings[2] = escapeQuotes(schema);
					sql =doSubs(sql, bindings);
					saveToAddObjectBean(addObjBean, sql, stmt, schema);
				}//for
			}catch(SQLException sqe){
				sqe.printStackTrace();
			}finally{
				JDBCUtil.close(stmt);
			}//end try-catch-finally
		}else{
			List selObjects = addObjBean.getSelectedObjects();
			
			for(int i=0; i<indices.size(); i++){
				String schema = (String) list.getDataAt(((Integer)indices.get(i)).intValue(),0);
				String oname = (String) list.getDataAt(((Integer)indices.get(i)).intValue(),1);
				String otype = (String) list.getDataAt(((Integer)indices.get(i)).intValue(),2);
				// Same String[9] layout read by populateRepObjectsList. Flags 4 to 6 start as
				// true, and flag 7 is true only for TABLE, PACKAGE, PACKAGE BODY and PROCEDURE.
				String objAttr[] = new String[9];
				objAttr[0] =schema;
				objAttr[1] =otype.toUpperCase();
				objAttr[2] ="";
				objAttr[3] ="";
				objAttr[4] ="true";
				objAttr[5] ="true";
				objAttr[6] ="true";
				
				if(objAttr[1]!=null && (objAttr[1].equalsIgnoreCase("TABLE") || objAttr[1].equalsIgnoreCase("PACKAGE") || objAttr[1].equalsIgnoreCase("PACKAGE BODY") || objAttr[1].equalsIgnoreCase("PROCEDURE"))){
					objAttr[7] = "true";
				}else{
					objAttr[7] = "false";
				}//if
				objAttr[8] = oname;
				String key = objAttr[0]+"_"+objAttr[8];
				// Appended without a duplicate check; saveSelectedObjToMG later keys the objects
				// by schema and name.
				selObjects.add(objAttr);
			}//for
		}//if-else
	}//end method
	
	private void saveToAddObjectBean(AddObjectBean bean, String query, Statement stmt, String schema) throws SQLException{
		ResultSet rs = null;
		try{
			rs = stmt.executeQuery(query);
			List selObjects =bean.getSelectedObjects();
			while(rs.next()){
				if (rs.getString(1)==null && "".equals(rs.getString(1).trim())){
					continue;
				}//if
					String objAttr[] = new String[9];
					objAttr[0] =schema;
					objAttr[1] =rs.getString(2).toUpperCase();
					objAttr[2] ="";
					objAttr[3] ="";
					objAttr[4] ="true";
					objAttr[5] ="true";
					objAttr[6] ="true";
					
					if(objAttr[1]!=null && (objAttr[1].equalsIgnoreCase("TABLE") || objAttr[1].equalsIgnoreCase("PACKAGE") || objAttr[1].equalsIgnoreCase("PACKAGE BODY") || objAttr[1].equalsIgnoreCase("PROCEDURE"))){
						objAttr[7] = "true";
					}else{
						objAttr[7] = "false";
					}//if
					objAttr[8] = rs.getString(1);
					String key = objAttr[0]+"_"+objAttr[8];
					selObjects.add(objAttr);
			}//while
		}catch (SQLException sqe){
			throw sqe;
		}finally{
			JDBCUtil.close(rs);
		}
	}
		
	private void addToSelectedObjList(SelectedObjectList uiDS, String query, Statement stmt, String schema) throws SQLException{
		ResultSet rs = null;
		try{
			rs = stmt.executeQuery(query);
			// New rows are appended after the existing ones. Keys like SCOTT_EMP in the
			// selected-objects list keep an object from being listed twice across calls.
			int row=uiDS.getRowCount();
			List existingObjects =uiDS.getSelectedObjects();
			while(rs.next()){
				if (rs.getString(1)==null && "".equals(rs.getString(1).trim())){
					continue;
				}//if
				String key = schema+"_"+rs.getString(1);
				if(!existingObjects.contains(key)){
					uiDS.addARow();
					uiDS.putDataAt(row, 0, schema);
					uiDS.putDataAt(row, 1, rs.getString(1));
					// The query returns initcap types, so they are upper-cased for display.
					uiDS.putDataAt(row, 2, rs.getString(2).toUpperCase());
					row++;
					existingObjects.add(key);
				}//if
			}//while
		}catch (SQLException sqe){
			throw sqe;
		}finally{
			JDBCUtil.close(rs);
		}
	}
	
	/**
	 * For each selected table, looks for key columns in this order: replication key columns, then
	 * the declared primary key, then every column as candidates. Returns true if any table had no
	 * key. A SQL error is recorded under SQL_ERROR, overwriting any earlier one, and the loop goes
	 * on to the next object.
	 */
	public boolean checkForPrimaryKeys(EMConnection emConnection, AddObjectBean bean, Hashtable errors){
		List selectedObjects =bean.getSelectedObjects();
		int totalObj =selectedObjects.size();
		boolean missingKey=false;
		Map primaryKeyTables = bean.getPrimaryKeyTables();
		Map tableColumns =bean.getTableColumns();
		PreparedStatement stmt = null;
		ResultSet result =null;
		for(int i=0; i<totalObj;i++){
			String objAttr[] = (String[])selectedObjects.get(i);
			String otype = objAttr[1];
			//check for primary keys only in the case of tables
			if(otype.equalsIgnoreCase("TABLE")){
				try{
					String sname = objAttr[0];
					String oname = objAttr[8];
					stmt = emConnection.prepareStatement("select col from sys.dba_repkey_columns where sname = ? and oname = ?");
					stmt.setString(1, sname);
					stmt.setString(2, oname);
					List primaryKeys = new ArrayList();
					result = stmt.executeQuery();
					while(result.next()){
						primaryKeys.add(result.getString(1));
					}//while
					// The statement and result variables are reused for the next query, so they
					// are closed between queries.
					JDBCUtil.close(stmt, result);
					//If key doesnt exists check in the user table for primary key.
					if(primaryKeys.isEmpty()){
						stmt = emConnection.prepareStatement("select col.column_name from sys.dba_cons_columns col, sys.dba_constraints con where col.owner = ? and col.table_name = ? "+
							 " and col.owner=con.owner and col.constraint_name=con.constraint_name and  con.constraint_type='P' order by col.position");
						stmt.setString(1, sname);
						stmt.setString(2, oname);
						result = stmt.executeQuery();
						while (result.next()){
							primaryKeys.add(result.getString(1));
						}//while
						JDBCUtil.close(stmt, result);
					}//if
					
					if(primaryKeys.isEmpty()){
						missingKey=true;
						stmt = emConnection.prepareStatement("select column_name from sys.dba_tab_columns "+ 
																									" where owner=? and table_name=? order by column_id");
						stmt.setString(1, sname);
						stmt.setString(2, oname);
						List cols = new ArrayList();
						result =stmt.executeQuery();
						while (result.next()){
							cols.add(result.getString(1));
						}//while
						JDBCUtil.close(stmt, result);
						// Maps use the key "schema?table"; for example, HR?EMP.
						String tableKey = sname+"?"+oname;
						if(cols.size()>0){
							// A keyless table is stored with an empty key list plus its columns,
							// but only when columns were found.
							primaryKeyTables.put(sname+"?"+oname, primaryKeys);
							tableColumns.put(tableKey, cols);
						}//if
					}else{
						primaryKeyTables.put(sname+"?"+oname, primaryKeys);
					}//if
				}catch(SQLException sqe){
					errors.put("SQL_ERROR", sqe.getMessage());
				}finally{
					JDBCUtil.close(stmt, result);
				}//try-catch-finally
			}//if
		}//for
		return missingKey;
	}//end method
	
	public void saveSelectedObjToMG(EMConnection conn, MasterGroup masterGrp, AddObjectBean addObjBean){
		Map repObjects =masterGrp.getRepObjects();
		List selectedObjects =addObjBean.getSelectedObjects();
		int totalObjs =selectedObjects.size();
		for (int i=0; i<totalObjs;i++){
			String objAttr[] =(String[]) selectedObjects.get(i);
			// Same schema_name key as the rest of the group, so a repeated object replaces the
			// earlier entry. The group's map is updated in place.
			String key = objAttr[0]+"_"+objAttr[8];
			repObjects.put(key, objAttr);
		}//for
		Map primaryKeysTab = addObjBean.getPrimaryKeyTables();
		// The group and the add-object bean now share the same key map.
		masterGrp.setPrimaryKeyTables(primaryKeysTab);
		}//end method
	}//end class
