/*
 * Runs the SQL queries and DBMS_APPLY_ADM PL/SQL blocks behind the Streams apply-process screens.
 * It lists apply processes, reads their details and runtime statistics, starts, stops and drops
 * them, edits parameters, tags and handlers, and browses, re-executes or deletes apply errors and
 * the LCRs inside them. One shared instance from getInstance holds no per-call state apart from
 * the logger; each method takes an EMConnection and either returns values or fills a bean, list or
 * data source passed in. Many methods check isVersionEqualOrHigher("10.1.0") and either hand off
 * to a ...92 method or pick a query with fewer columns. Most SQLExceptions are rethrown as
 * AdminObjectException carrying the exception text.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;


/**
 * This class handles the database operations for apply processes.
 * ApplyCommandHandler implements as a SingleTon instance & there has to be only
 * one instance of this for the entire application.
 */
public class ApplyCommandHandler {
  /* Reference to the singleton apply command handler */
  private static ApplyCommandHandler handler = null;
  /**
   * Logger for the eml.streams.apply category. Only the 9.2 search, LCR list, compare list and
   * parameter list methods write to it, and only when debug is enabled for the category.
   */
  private static final Category s_log = Category.getInstance("eml.streams.apply");

  /** Constructor - private for singleton.  */
  private ApplyCommandHandler(){
  }

  /**
   *  getInstance() method returns the singleton instance of the ApplyCommandHandler.
   *  This method is made synchronized so that we do not get multiple instances,
   *  by mistake.
   *  @return ApplyCommandHandler - the singleton instance of the applyCommandHandler.
   */
  public static synchronized ApplyCommandHandler getInstance () {
    // The instance is created lazily under the class lock held by this synchronized method, so
    // concurrent first calls still end up sharing one object. Every later call returns that same
    // object.
    if (handler == null) handler = new ApplyCommandHandler();
    return handler;
  }//getInstance


  /** Populate the Apply data(s) available in the database with the repository.
   *	This method uses dba_apply view.
   *  @param con EMConnection
   *  @param htInstances Hashtable of instance names to their display names
   *  @param isRacCluster boolean
   *  @return Vector The List of all apply data(s) available in the database.
   *  @throws AdminObjectException */
  public Vector populateApplyDatasForRac(EMConnection con, Hashtable htInstances,boolean isRacCluster)
      throws AdminObjectException{
    //if not 10.1, do old flow.
    if(!con.isVersionEqualOrHigher("10.1.0")){
    	// Below 10.1 the 9.2 variant runs instead, and its vector is returned unchanged. That
    	// variant reads the source database from the rules views, takes STATE directly from an
    	// outer join, and does not fill the negative rule set or the precommit handler.
    	return ApplyCommandHandler.this.populateApplyDatasForRac92(con,htInstances, isRacCluster);
    }
    Vector vDatas = null;
    ApplyData data = null;
    PreparedStatement pstmt = null, pstmt_state = null;
    ResultSet rset = null, rset_state = null;
    vDatas = new Vector();
    try{
    // Main query, run once per instance. It returns each apply process whose queue's queue table
    // has OWNER_INSTANCE equal to the number of the instance bound in the placeholder, so on a
    // cluster every apply process is listed under the instance that owns its queue. The outer join
    // to DBA_APPLY_PROGRESS keeps apply processes that have no progress row, and NVL turns a
    // missing source database or rule set name into 'n/a'.
    pstmt = con.prepareStatement(
        " SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), NVL(RULE_SET_NAME, 'n/a' ), " +
        " NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), QUEUE_NAME, APPLY_CAPTURED, " +
        " APPLY_TAG, STATUS,DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER" +
        " FROM DBA_APPLY A, DBA_APPLY_PROGRESS B, DBA_QUEUE_TABLES T, DBA_QUEUES Q" +
        " WHERE A.QUEUE_OWNER = Q.OWNER" +
        " AND A.QUEUE_NAME = Q.NAME" +
        " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
        " AND Q.OWNER = T.OWNER" +
        " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) " +
        " AND B.APPLY_NAME(+)=A.APPLY_NAME ");
    // Per-row state lookup in the reader view, joined to GV$INSTANCE so the state is taken on the
    // same instance as the main query. It is prepared once and re-executed for every apply row
    // with both names rebound.
    pstmt_state = con.prepareStatement(
        " SELECT NVL(STATE,'n/a') FROM" +
        " GV$STREAMS_APPLY_READER, GV$INSTANCE" +
        " WHERE GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID" +
		" AND INSTANCE_NAME =? AND APPLY_NAME = ?");
    // Walks the instance names, which are the keys of htInstances. Each instance re-executes the
    // same prepared main query, and all rows collect in one vector in Hashtable key order, which
    // is unspecified.
    for(Enumeration theEnum = htInstances.keys();theEnum.hasMoreElements();){
    	String inst_name=(String)theEnum.nextElement();
    	String inst_target_name=(String)htInstances.get(inst_name);//display name.
    	pstmt.setString(1,inst_name);
    	rset = pstmt.executeQuery();
	    while(rset.next()){
	      data = new ApplyData();
	      // The display name is stored only when isRacCluster is true; otherwise this method never
	      // sets the instance name.
	      if(isRacCluster) data.setInstanceName(inst_target_name); //inst_target_name is the display name.
	      data.setApplyName(rset.getString(1));
	      // The query's NVL already supplies 'n/a' for a null source database; this check is a
	      // second guard that maps null to an empty string.
	      String dbname = rset.getString(2);
	      if(dbname == null) dbname = "";
	      data.setSrcDb(dbname);
	      data.setPveRuleset(rset.getString(3));
	      String negSet = rset.getString(4);
	      data.setNveRuleset(negSet);
	      data.setQueue(rset.getString(5));
	      data.setApplyCaptured(rset.getString(6));
	      data.setApplyTag(rset.getString(7));
	      data.setStatus(rset.getString(8));
	      // The instance name and apply name are bound for the state lookup. When the reader view
	      // has no matching row, the state becomes 'n/a' rather than null.
	      pstmt_state.setString(1,inst_name);
	      pstmt_state.setString(2,data.getApplyName());
	      rset_state = pstmt_state.executeQuery();
	      if (rset_state.next()){
	      data.setState(rset_state.getString(1));
	      }
	      else {
	        data.setState("n/a");
	      }
	      // The state cursor is closed on every row so its resources are freed before pstmt_state
	      // is executed again for the next apply process.
	      rset_state.close();
	      // Columns 9 to 11 are read after the state lookup. This works because rset stays
	      // positioned on its current row while the other statement runs.
	      data.setDdlHandler(rset.getString(9));
	      data.setPrecommitHandler(rset.getString(10));
	      data.setMessageHandler(rset.getString(11));
	      vDatas.addElement(data);
	    }
	    // Called inside the instance loop, once per instance. Each call scans every ApplyData
	    // collected so far, including those from earlier instances. It only ever sets flags to Y,
	    // so repeated calls give the same marks.
	    checkDMLErrorHandler(con,vDatas);
	    // Closed before the next instance reuses the variable; the finally block closes whatever
	    // the last iteration left open.
	    rset.close();
    }
    }
    catch (SQLException ex){
    // Only the exception text is carried into AdminObjectException; the SQLException object is not
    // attached as a cause.
    throw new AdminObjectException(ex.toString());
    }
    finally{
    // Result sets are closed before their statements. A close failure is also rethrown as
    // AdminObjectException; under Java rules, an exception thrown from finally replaces one
    // already leaving the try block.
    try{
      if (rset != null) rset.close();
      if (rset_state != null) rset_state.close();
      if (pstmt != null) pstmt.close();
      if (pstmt_state != null) pstmt_state.close();
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    }
    return(vDatas);
  }

  /** Populate the Apply data(s) available in the database with the repository.
   *	This method uses dba_apply view.
   *  @param con EMConnection
   *  @param htInstances Hashtable of instance names to their display names
   *  @param isRacCluster boolean
   *  @return Vector The List of all apply data(s) available in the database.
   *  @throws AdminObjectException */
  public Vector populateApplyDatasForRac92(EMConnection con, Hashtable htInstances,boolean isRacCluster)
      throws AdminObjectException{
    Vector vDatas = null;
    ApplyData data = null;
    PreparedStatement pstmt = null, pstmt_srcdb=null;
    ResultSet rset = null, rset_srcdb=null;
    vDatas = new Vector();
    try{
    // Older per-instance query. GV$STREAMS_APPLY_READER is outer-joined straight into it to supply
    // STATE, so no second state statement is needed. The instance filter on the queue table owner
    // works as in populateApplyDatasForRac.
    pstmt = con.prepareStatement(
    " SELECT A.APPLY_NAME," +
    "NVL(RULE_SET_NAME, 'n/a' )," +
    "QUEUE_NAME, APPLY_CAPTURED," +
    "APPLY_TAG, STATUS," +
    "DDL_HANDLER, MESSAGE_HANDLER," +
    "STATE" +
    " FROM DBA_APPLY A ," +
    "GV$STREAMS_APPLY_READER V, " +
    " DBA_QUEUE_TABLES T," +
    " DBA_QUEUES Q" +
    " WHERE " +
    " A.QUEUE_OWNER = Q.OWNER" +
    " AND A.QUEUE_NAME = Q.NAME" +
    " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
    " AND Q.OWNER = T.OWNER" +
    " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) " +
    " AND V.APPLY_NAME(+)=A.APPLY_NAME ");
    // Source-database lookup across the schema, table and global rule views for APPLY streams. The
    // same apply name is bound to all three placeholders. UNION removes duplicate values, and the
    // caller reads only the first row returned.
    pstmt_srcdb=con.prepareStatement(
    " SELECT SOURCE_DATABASE " +
    "FROM DBA_STREAMS_SCHEMA_RULES " +
    "WHERE STREAMS_NAME=? " +
    "AND STREAMS_TYPE='APPLY' " +
    "UNION " +
    "SELECT SOURCE_DATABASE " +
    "FROM DBA_STREAMS_TABLE_RULES " +
    "WHERE STREAMS_NAME=? " +
    "AND STREAMS_TYPE='APPLY' " +
    "UNION " +
    "SELECT SOURCE_DATABASE " +
    "FROM DBA_STREAMS_GLOBAL_RULES " +
    "WHERE STREAMS_NAME=? " +
    "AND STREAMS_TYPE='APPLY'");
    for(Enumeration theEnum = htInstances.keys();theEnum.hasMoreElements();){
    	String inst_name=(String)theEnum.nextElement();
    	String inst_target_name=(String)htInstances.get(inst_name);//display name.
    	pstmt.setString(1,inst_name);
    	rset = pstmt.executeQuery();
	    while(rset.next()){
	      data = new ApplyData();

	      // The display name is set only when isRacCluster is true.
	      if(isRacCluster) data.setInstanceName(inst_target_name);

	      data.setApplyName(rset.getString(1));
	      data.setPveRuleset(rset.getString(2));
	      data.setQueue(rset.getString(3));
	      data.setApplyCaptured(rset.getString(4));
	      data.setApplyTag(rset.getString(5));
	      data.setStatus(rset.getString(6));
	      data.setDdlHandler(rset.getString(7));
	      data.setMessageHandler(rset.getString(8));
	      // STATE comes from the outer-joined reader view, so it is null when the reader has no
	      // row for this apply process. Unlike the 10.1 flow, it is not replaced with 'n/a'.
	      data.setState(rset.getString(9));
	      pstmt_srcdb.setString(1,data.getApplyName());
	      pstmt_srcdb.setString(2,data.getApplyName());
	      pstmt_srcdb.setString(3,data.getApplyName());
	      rset_srcdb=pstmt_srcdb.executeQuery();
	      // Starts empty so an apply process with no rule rows gets an empty source database. A
	      // null SOURCE_DATABASE in the first row is also mapped to empty by the check below.
	      String srcdb="";
	      if (rset_srcdb.next()){
	      srcdb=rset_srcdb.getString(1);
	      }
	      if (srcdb!=null){
	      data.setSrcDb(srcdb);
	      }
	      else
	       data.setSrcDb("");
	      rset_srcdb.close();
	      vDatas.addElement(data);
	    }
	    rset.close();
    }
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    finally{
    try{
      if (rset != null) rset.close();
      if (rset_srcdb != null) rset_srcdb.close();
      if (pstmt != null) pstmt.close();
      if (pstmt_srcdb != null) pstmt_srcdb.close();
    }
    catch (SQLException ex){
      throw new AdminObjectException(ex.toString());
    }
    }
    return(vDatas);
  }

  /**
   *	Populate the Apply data(s) available in the database with the repository.
   *	This method uses dba_apply view.
   *  @param con EMConnection
   *  @return Vector The List of all apply data(s) available in the database.
   *  @throws AdminObjectException
   */
  public Vector populateApplyDatas(EMConnection con) throws AdminObjectException{
    //if not 10.1, do old flow.
    if(!con.isVersionEqualOrHigher("10.1.0")){
    	// Same version split as the RAC method, but without instance filtering: below 10.1,
    	// populateApplyDatas92 runs and its vector is returned.
    	return ApplyCommandHandler.this.populateApplyDatas92(con);
    }

    Vector vDatas = null;
    ApplyData data = null;
    PreparedStatement pstmt = null, pstmt_state = null;
    ResultSet rset = null, rset_state = null;
    vDatas = new Vector();
      try{
    // Database-wide list with no queue-ownership joins, so the result does not depend on which
    // instance owns a queue. The outer join keeps apply processes with no DBA_APPLY_PROGRESS row,
    // and NVL gives 'n/a' for missing source database and rule set names.
    pstmt = con.prepareStatement(
        " SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), NVL(RULE_SET_NAME, 'n/a' ), " +
        " NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), QUEUE_NAME, APPLY_CAPTURED, " +
        " APPLY_TAG, STATUS,DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER" +
        " FROM DBA_APPLY A,DBA_APPLY_PROGRESS B " +
        " WHERE B.APPLY_NAME(+)=A.APPLY_NAME ");
    // Uses the local V$ view, so the state comes from the instance this connection is on, with no
    // per-instance choice.
    pstmt_state = con.prepareStatement(
        " SELECT STATE FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
    rset = pstmt.executeQuery();
    while (rset.next()){
      data = new ApplyData();
      data.setApplyName(rset.getString(1));
      String dbname = rset.getString(2);
      if(dbname == null) dbname = "";
      data.setSrcDb(dbname);
      data.setPveRuleset(rset.getString(3));
      String negSet = rset.getString(4);
      data.setNveRuleset(negSet);
      data.setQueue(rset.getString(5));
      data.setApplyCaptured(rset.getString(6));
      data.setApplyTag(rset.getString(7));
      data.setStatus(rset.getString(8));
      pstmt_state.setString(1,data.getApplyName());
      // Re-executed for every apply row. A missing reader row gives 'n/a', and the cursor is
      // closed right away so the statement can run again for the next row.
      rset_state = pstmt_state.executeQuery();
      if (rset_state.next()){
      data.setState(rset_state.getString(1));
      }
      else {
        data.setState("n/a");
      }
      rset_state.close();
      data.setDdlHandler(rset.getString(9));
      data.setPrecommitHandler(rset.getString(10));
      data.setMessageHandler(rset.getString(11));
      vDatas.addElement(data);
    }

    // Called once, after all rows are collected. It sets the DML and error handler flags on the
    // ApplyData objects by matching apply names.
    checkDMLErrorHandler(con,vDatas);
    rset.close();
      }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    finally{
    try{
      if (rset != null) rset.close();
      if (rset_state != null) rset_state.close();
      if (pstmt != null) pstmt.close();
      if (pstmt_state != null) pstmt_state.close();
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    }
    return(vDatas);
  }


  /**
     *	Populate the Apply data(s) available in the database with the repository.
     *	This method uses dba_apply view.
     *  @param con EMConnection
     *  @return Vector The List of all apply data(s) available in the database.
     *  @throws AdminObjectException
     */
  public Vector populateApplyDatas92(EMConnection con) throws AdminObjectException{
	    Vector vDatas = null;
	    ApplyData data = null;
	    PreparedStatement pstmt = null, pstmt_srcdb=null;
	    ResultSet rset = null, rset_srcdb=null;
	    vDatas = new Vector();
	      try{
	    // One query joins DBA_APPLY to the local reader view with an outer join. Apply processes
	    // without a reader row still appear, with a null STATE.
	    pstmt = con.prepareStatement(
	    " SELECT DBA_APPLY.APPLY_NAME," +
	    "NVL(RULE_SET_NAME, 'n/a' )," +
	    "QUEUE_NAME, APPLY_CAPTURED," +
	    "APPLY_TAG, STATUS," +
	    "DDL_HANDLER, MESSAGE_HANDLER," +
	    "STATE" +
	    " FROM DBA_APPLY ," +
	    "V$STREAMS_APPLY_READER" +
	    " WHERE " +
	    "V$STREAMS_APPLY_READER.APPLY_NAME(+)=DBA_APPLY.APPLY_NAME");
	    // Same three-view UNION lookup as in the RAC 9.2 method. The apply name is bound three
	    // times, and only the first returned row is read.
	    pstmt_srcdb=con.prepareStatement(
	    " SELECT SOURCE_DATABASE " +
	    "FROM DBA_STREAMS_SCHEMA_RULES " +
	    "WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY' " +
	    "UNION " +
	    "SELECT SOURCE_DATABASE " +
	    "FROM DBA_STREAMS_TABLE_RULES " +
	    "WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY' " +
	    "UNION " +
	    "SELECT SOURCE_DATABASE " +
	    "FROM DBA_STREAMS_GLOBAL_RULES " +
	    "WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY'");
	    rset = pstmt.executeQuery();
	    while (rset.next()){
	      data = new ApplyData();
	      data.setApplyName(rset.getString(1));
	      data.setPveRuleset(rset.getString(2));
	      data.setQueue(rset.getString(3));
	      data.setApplyCaptured(rset.getString(4));
	      data.setApplyTag(rset.getString(5));
	      data.setStatus(rset.getString(6));
	      data.setDdlHandler(rset.getString(7));
	      data.setMessageHandler(rset.getString(8));
	      data.setState(rset.getString(9));
	      pstmt_srcdb.setString(1,data.getApplyName());
	      pstmt_srcdb.setString(2,data.getApplyName());
	      pstmt_srcdb.setString(3,data.getApplyName());
	      rset_srcdb=pstmt_srcdb.executeQuery();
	      // The empty default covers apply processes with no rule rows. A null first value is
	      // mapped to empty by the check below as well.
	      String srcdb="";
	      if (rset_srcdb.next()){
	      srcdb=rset_srcdb.getString(1);
	      }
	      if (srcdb!=null){
	      data.setSrcDb(srcdb);
	      }
	      else
	       data.setSrcDb("");
	      rset_srcdb.close();
	      vDatas.addElement(data);
	         }
	    rset.close();
	      }
	    catch (SQLException ex){
	    throw new AdminObjectException(ex.toString());
	    }
	    finally{
	    try{
	      if (rset != null) rset.close();
	      if (rset_srcdb != null) rset_srcdb.close();
	      if (pstmt != null) pstmt.close();
	      if (pstmt_srcdb != null) pstmt_srcdb.close();
	    }
	    catch (SQLException ex){
	    throw new AdminObjectException(ex.toString());
	    }
	    }
	    return(vDatas);
	  }

  /**
		 *	Stop apply i.e. execute "DBMS_APPLY_ADM.STOP_APPLY(....)"
		 *
		 * 	@param applyName The name of the Apply Process.
		 *  @throws AdminObjectException
		 */
		public void stopApply(EMConnection conn, String applyName) throws AdminObjectException{
		PreparedStatement pstmt = null;
    try{
      // An anonymous PL/SQL block calls DBMS_APPLY_ADM.STOP_APPLY with the name bound by position.
      // executeUpdate runs the block, and any error raised by the procedure comes back as
      // SQLException and then as AdminObjectException.
      pstmt = conn.prepareStatement(
        " BEGIN\n   DBMS_APPLY_ADM.STOP_APPLY(  apply_name => ?); \n END;");
      // The name is passed through StreamsRemoteHelper.prepForSQL with false before binding. Most
      // DBMS_APPLY_ADM calls in this class prepare the apply name the same way.
      pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.executeUpdate();
      }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    finally{
    try{
      if (pstmt != null) pstmt.close();
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());

    }
    }
    }

  /**
		 *	Start apply i.e. execute "DBMS_APPLY_ADM.START_APPLY(....)"
		 *
		 * 	@param applyName The name of the Apply Process.
		 *  @throws AdminObjectException
		 */
		public void startApply(EMConnection conn, String applyName) throws AdminObjectException{
		PreparedStatement pstmt = null;
    try{
      // Mirror of stopApply that calls START_APPLY. No status check is made first, so any refusal
      // from the procedure surfaces as SQLException and then AdminObjectException.
      pstmt = conn.prepareStatement(
        " BEGIN\n   DBMS_APPLY_ADM.START_APPLY(  apply_name => ?); \n END;");
      pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.executeUpdate();
      }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    finally{
    try{
      if (pstmt != null) pstmt.close();
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());

    }
    }
    }

  /**
		 *	Drop apply i.e. execute "DBMS_APPLY_ADM.DROP_APPLY(....)"
		 *
		 * 	@param applyName The name of the Apply Process.
		 *  @throws AdminObjectException
		 */
		public void dropApply(EMConnection conn, String applyName) throws AdminObjectException{
    PreparedStatement pstmt = null;
    String aplNm = null, dropCall = null;
    try{
      // From 10.1 the call also passes drop_unused_rule_sets => true, so rule sets left unused are
      // dropped along with the apply process, and the name goes through prepForSQL. Older
      // databases get the plain call with the name bound exactly as given.
      if (conn.isVersionEqualOrHigher("10.1.0")){
      dropCall=" BEGIN\n   DBMS_APPLY_ADM.DROP_APPLY(  apply_name => ?," +
          "  drop_unused_rule_sets => true); \n END;";
      aplNm=StreamsRemoteHelper.prepForSQL(applyName,false);//to support special chars
      }
      else{
      dropCall=" BEGIN\n   DBMS_APPLY_ADM.DROP_APPLY(" +
          "      apply_name => ?); \n END;";
      aplNm=applyName;
      }
      pstmt = conn.prepareStatement(dropCall);
      pstmt.setString(1,aplNm);
      pstmt.executeUpdate();
      // Closed here and again in finally. JDBC treats closing an already closed statement as a
      // no-op.
      pstmt.close();
      }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    finally{
    try{
      if (pstmt != null) pstmt.close();
    }
    catch (SQLException ex){
    throw new AdminObjectException(ex.toString());
    }
    }
    }

  /** Check the status of the Apply process on the database
	 *
	 *	@param con EMConnection
	 *	@param applyName Name of the Apply Process
	 *  @return String - The Status of the Apply process
	 *	@throws AdminObjectException
	 */
	public synchronized String checkApplyStatus(EMConnection con, String applyName)
																								throws AdminObjectException{
		// The method is synchronized on the shared instance, so only one status check or
		// getApplyTag call runs at a time across all callers.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// The upper-case 'N/A' is returned when no apply process has this name. getCurrentStatus
		// runs the same query but defaults to lower-case 'n/a'.
		String status = "N/A";

		try{
			pstmt = con.prepareStatement(
					"SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?");
			pstmt.setString(1, applyName);
			rs = pstmt.executeQuery();
			//status can be only one
			if (rs.next()){
				status = rs.getString(1);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
  		if (rs != null) rs.close();
  		if (pstmt != null) pstmt.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		}
		return (status);
	}

  /**
		 *	Fetch the details of an apply process: queue, status,
		 *  ruleset names and owners, negative ruleset names and owners,
		 *  precommit, ddl and message handlers, error number, tag and
		 *  the last applied message number.
		 *
		 * 	@param detailsBean Contains the name of the apply process.
		 *  @throws AdminObjectException
		 */
		public void populateApplyDetails(EMConnection con, ApplyDetailsBean detailsBean)
			throws AdminObjectException{
  // Below 10.1 the details are filled by populateApplyDetails92, and the early return keeps the
  // 10.1 query, which has more columns, from running.
  if (!con.isVersionEqualOrHigher("10.1.0")){
  ApplyCommandHandler.this.populateApplyDetails92(con,detailsBean);
  return;}
  PreparedStatement pstmt = null;
  ResultSet rs = null;
  try{
  // One-row lookup by apply name. NVL gives 'n/a' for missing positive and negative rule set names
  // and owners, so those bean fields get a visible value instead of null.
  pstmt = con.prepareStatement(
              " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, NVL(RULE_SET_NAME,'n/a'), " +
              "NVL(RULE_SET_OWNER,'n/a'), " +
              "NVL(NEGATIVE_RULE_SET_NAME,'n/a'), " +
              "NVL(NEGATIVE_RULE_SET_OWNER,'n/a'), " +
              "PRECOMMIT_HANDLER, DDL_HANDLER, MESSAGE_HANDLER, " +
              "ERROR_NUMBER, APPLY_CAPTURED, APPLY_TAG, MAX_APPLIED_MESSAGE_NUMBER " +
              "FROM DBA_APPLY WHERE APPLY_NAME = ? ");
  pstmt.setString(1,detailsBean.getApplyName());
  rs = pstmt.executeQuery();
  Locale locale=detailsBean.getLocale();
  // The YES and NO labels come from the ApplyMsg bundle in the bean's locale. A missing bundle or
  // key makes ResourceBundle throw an unchecked exception, which this method does not catch.
  ResourceBundle rb=ResourceBundle.getBundle(ApplyMsg.class.getName(),locale);
  String n=rb.getString("NO");
  String y=rb.getString("YES");

  // If no row matches the name, every field of the bean keeps the value it had before.
  if (rs.next()){
    detailsBean.setQueueName(rs.getString(1));
    detailsBean.setQueueSchema(rs.getString(2));
    detailsBean.setStatus(rs.getString(3));
    detailsBean.setPveRulesetName(rs.getString(4));
    detailsBean.setPveRulesetOwner(rs.getString(5));
    detailsBean.setNveRulesetName(rs.getString(6));
    detailsBean.setNveRulesetOwner(rs.getString(7));
    // Handlers are shown only as present or absent. A non-null, non-empty handler name becomes the
    // localized YES and anything else the localized NO; the handler names themselves are not
    // stored in the bean.
    String pch=rs.getString(8);
    if (pch!=null && !pch.equals(""))
    detailsBean.setPreCommitHandler(y);
    else detailsBean.setPreCommitHandler(n);
    String ddlh=rs.getString(9);
    if (ddlh!=null && !ddlh.equals(""))
    detailsBean.setDdlHandler(y);
    else detailsBean.setDdlHandler(n);
    String msgh=rs.getString(10);
    if (msgh!=null && !msgh.equals(""))
    detailsBean.setMessageHandler(y);
    else detailsBean.setMessageHandler(n);
    detailsBean.setErrorNumber(rs.getString(11));
    detailsBean.setApplyCaptured(rs.getString(12));
    detailsBean.setApplyTag(rs.getString(13));
    detailsBean.setMaxApplMsgNo(rs.getString(14));
  }
  rs.close();
  }
  catch (SQLException ex){
   throw new AdminObjectException(ex.toString());
  }
  finally{
  try{
    if (rs != null) rs.close();
    if (pstmt != null) pstmt.close();
  }
  catch (SQLException ex){
   throw new AdminObjectException(ex.toString());
  }
  }
  return;
		}

  /**
      *	Fetch the details of an apply process on a 9.2 database: queue,
      *  status, ruleset name and owner, ddl and message handlers and tag.
      *
      * 	@param detailsBean Contains the name of the apply process.
      *  @throws AdminObjectException
      */
    public void populateApplyDetails92(EMConnection con, ApplyDetailsBean detailsBean)
       throws AdminObjectException{
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try{
      // Pre-10.1 details query. It has no negative rule set, precommit handler, error number or
      // last applied message number, so those bean fields are left as they were.
      pstmt = con.prepareStatement(
                  " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, NVL(RULE_SET_NAME,'n/a'), " +
                  "NVL(RULE_SET_OWNER,'n/a'), " +
                  "DDL_HANDLER, MESSAGE_HANDLER, APPLY_CAPTURED, APPLY_TAG " +
                  "FROM DBA_APPLY WHERE APPLY_NAME = ?");
      pstmt.setString(1,detailsBean.getApplyName());
      rs = pstmt.executeQuery();
      Locale locale=detailsBean.getLocale();
      ResourceBundle rb=ResourceBundle.getBundle(ApplyMsg.class.getName(),locale);
      String n=rb.getString("NO");
      String y=rb.getString("YES");

      if (rs.next()){
        detailsBean.setQueueName(rs.getString(1));
        detailsBean.setQueueSchema(rs.getString(2));
        detailsBean.setStatus(rs.getString(3));
        detailsBean.setPveRulesetName(rs.getString(4));
        detailsBean.setPveRulesetOwner(rs.getString(5));
        String ddlh=rs.getString(6);
        if (ddlh!=null && !ddlh.equals(""))
        detailsBean.setDdlHandler(y);
        else detailsBean.setDdlHandler(n);
        String msgh=rs.getString(7);
        if (msgh!=null && !msgh.equals(""))
        detailsBean.setMessageHandler(y);
        else detailsBean.setMessageHandler(n);
        detailsBean.setApplyCaptured(rs.getString(8));
        detailsBean.setApplyTag(rs.getString(9));
      }
      rs.close();
      }
      catch (SQLException ex){
       throw new AdminObjectException(ex.toString());
      }
      finally{
      try{
        if (rs != null) rs.close();
        if (pstmt != null) pstmt.close();
      }
      catch (SQLException ex){
       throw new AdminObjectException(ex.toString());
      }
      }
      return;
      }


    /** Parse the result set and populate the vector with objects data dao.
     *
     *
	 *	@param rset ResultSet The result set of the query
     *  @param data Vector Vector of ObjectsData
	 *	@throws SQLException
	 */
    public void parseAndPopulateData(ResultSet rset,Vector data)throws SQLException{
        String oname = null,sname=null,owner=null;
        // The row layout is chosen by column count. Eight columns come from the 10.1
        // ALL_STREAMS_RULES queries; six from the 9.2 table-rule and UNION queries; five from
        // schema rules; four from global rules. Any other count adds nothing to data.
        int noCol = rset.getMetaData().getColumnCount();
        if (noCol == 8){
            while(rset.next()){
                ObjectsData obj = new ObjectsData();
                sname = rset.getString(1);
                oname = rset.getString(2);
                // The object name is schema.object when an object name exists, otherwise the
                // schema alone. For example, SCOTT and EMP give SCOTT.EMP, and SCOTT with a null
                // object gives SCOTT.
                if(oname != null && !oname.equals(""))
                    obj.setObjName(sname + "." + oname);
                else
                    obj.setObjName(sname);

                obj.setRulesetType(rset.getString(3));
                obj.setChangeType(rset.getString(4));
                owner = rset.getString(5);
                // The rule name is owner.rule built by string concatenation. A null owner
                // therefore appears as the text null before the dot.
                obj.setRuleName(owner + "." + rset.getString(6));
                obj.setRuleType(rset.getString(7));
                obj.setSameRuleCondition(rset.getString(8));
                data.add(obj);
            }
        }
        else if (noCol == 6){
            while(rset.next()){
                ObjectsData obj = new ObjectsData();
                sname = rset.getString(1);
                oname = rset.getString(2);
                // A missing schema gives an empty object name. This covers the global rows of the
                // 9.2 UNION queries, whose first two columns are empty literals that the database
                // treats as null.
                if(sname != null && !sname.equals("")){
                    if(oname != null && !oname.equals(""))
                        obj.setObjName(sname + "." + oname);
                    else
                        obj.setObjName(sname);
                }
                else
                    obj.setObjName("");

                obj.setChangeType(rset.getString(3));
                owner = rset.getString(4);
                obj.setRuleName(owner + "." + rset.getString(5));
                obj.setRuleType(rset.getString(6));
                data.add(obj);
            }
        }
		else if (noCol == 5){
            while(rset.next()){
                ObjectsData obj = new ObjectsData();
                sname = rset.getString(1);
                // Schema rules carry only the schema name, so the object name is the schema alone.
                obj.setObjName(sname);

                obj.setChangeType(rset.getString(2));
                owner = rset.getString(3);
                obj.setRuleName(owner + "." + rset.getString(4));
                obj.setRuleType(rset.getString(5));
                data.add(obj);
            }
        }
        else if (noCol == 4){
            while(rset.next()){
                ObjectsData obj = new ObjectsData();
                // Global rules have no object, so the object name is never set for these rows.
                obj.setChangeType(rset.getString(1));
                owner = rset.getString(2);
                obj.setRuleName(owner + "." + rset.getString(3));
                obj.setRuleType(rset.getString(4));
                data.add(obj);
            }
        }
    }//parseAndPopulateData

  /** Populate Search Data for the given element in the given search category
	 *
	 * @param searchType
	 * @param searchString
	 * @param conn EMConnection
	 * @param bean ApplyDetailsBean
	 * @throws SQLException
	 */
  public void populateSearchData(String searchType, String searchString,
                                 EMConnection conn, ApplyDetailsBean bean)
      throws SQLException{
    //if not 10.1 then do old flow.
    if (!conn.isVersionEqualOrHigher("10.1.0")){
    	// Below 10.1, populateSearchData92 does the search against the separate rule views.
    	ApplyCommandHandler.this.populateSearchData92(searchType, searchString,conn,bean);
    	return;
    }
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector data = new Vector();
    Locale locale=bean.getLocale();
    ResourceBundle.getBundle(StreamsMsg.class.getName(),locale);
    try{
    // Each search type has its own if block, and the four type strings are distinct, so at most
    // one block runs. An unknown type runs no query, and the data source is filled with an empty
    // vector.
    if(searchType.equals("Rule Type")){
    pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, " +
        "RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM " +
        "ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND " +
        "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? ");
    // The search string is upper-cased and compared with =, so it must match the STREAMS_RULE_TYPE
    // value exactly apart from letter case.
    pstmt.setString(1,searchString.toUpperCase());
    pstmt.setString(2,bean.getApplyName());
    rset = pstmt.executeQuery();
    parseAndPopulateData(rset,data);
    rset.close();
    pstmt.close();
    }
    if (searchType.equals("Change Type")){
    pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, " +
        "RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM " +
        "ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'APPLY' " +
        "AND STREAMS_NAME = ? ");
    pstmt.setString(1,searchString.toUpperCase());
    pstmt.setString(2,bean.getApplyName());
    rset = pstmt.executeQuery();
    parseAndPopulateData(rset,data);
    rset.close();
    pstmt.close();
    }
    if(searchType.equals("Positive Rule Set")){
	 // A non-empty search string is bound upper-cased to RULE_NAME LIKE, so the caller may pass %
	 // and _ wildcards. A null or empty string lists every positive rule of this apply process.
	 if (searchString != null && !searchString.equals("")){
     pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
      "RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
      "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND " +
      "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
     pstmt.setString(1,bean.getApplyName());
     pstmt.setString(2,searchString.toUpperCase());
	 }
	 else{
     pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
      "RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
      "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'APPLY' " +
      "AND STREAMS_NAME = ?");
      pstmt.setString(1,bean.getApplyName());
	 }
	 rset = pstmt.executeQuery();
    parseAndPopulateData(rset,data);
    rset.close();
    pstmt.close();
    }
    if(searchType.equals("Negative Rule Set")){
	 if (searchString != null && !searchString.equals("")){
     pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
        "RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
        "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND " +
        "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
     pstmt.setString(1,bean.getApplyName());
     pstmt.setString(2,searchString.toUpperCase());
	 }
	 else{
     pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
      "RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
      "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'APPLY' " +
      "AND STREAMS_NAME = ?");
	  pstmt.setString(1,bean.getApplyName());
	 }
	 rset = pstmt.executeQuery();
    parseAndPopulateData(rset,data);
    rset.close();
    pstmt.close();
    }
    // The results replace the contents of the bean's data source. The UI source's two-dimensional
    // source is cast to ObjectsDataSource and handed the parsed rows.
    ObjectsUIDataSource uiSource = bean.getDataSource();
    //Populate the search results.
    ObjectsDataSource ds = (ObjectsDataSource)uiSource.getTwoDDataSource();
    ds.populateData(data);
    }catch (SQLException ex){
      // Rethrown unchanged, so callers of this method receive SQLException rather than
      // AdminObjectException.
      throw ex;
    }finally{
        // Errors while closing are ignored here, so they cannot hide an exception already thrown
        // from the try block.
        try{
            if (rset != null) rset.close();
            if (pstmt != null) pstmt.close();
        }
        catch (SQLException ex){}
    }
	}//end populateSearchData

  /** Populate Search Data for the given element in the given search category
	 *
	 * @param searchType
	 * @param searchString
	 * @param conn EMConnection
	 * @param bean ApplyDetailsBean
	 * @throws SQLException
	 */
	public void populateSearchData92(String searchType, String searchString,
	                               EMConnection conn, ApplyDetailsBean bean)
	      throws SQLException{
	    Vector data = new Vector();
	    PreparedStatement pstmt = null;
	    ResultSet rset = null;
	    try{
	    // The Rule Type search picks one rule view by the exact, case-sensitive search string
	    // TABLE, SCHEMA or GLOBAL. Any other value runs no query and leads to an empty result.
	    if(searchType.equals("Rule Type")){
	    	if (searchString.equals("TABLE")){
	    pstmt = conn.prepareStatement(
	    	" SELECT TABLE_OWNER,TABLE_NAME ," +
	    	" RULE_TYPE CHANGE_TYPE," +
	    	" RULE_OWNER," +
	    	" RULE_NAME," +
	    " 'TABLE' RULE_TYPE " +
	    " FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY'");
	    pstmt.setString(1,bean.getApplyName());
	    rset = pstmt.executeQuery();
        parseAndPopulateData(rset,data);
	    	}
	    	else
	    	if (searchString.equals("SCHEMA")){
	    // The schema-rule query returns five columns, which parseAndPopulateData turns into rows
	    // named by schema alone.
	    pstmt = conn.prepareStatement(
	    	" SELECT SCHEMA_NAME ," +
	    	" RULE_TYPE CHANGE_TYPE," +
	    	" RULE_OWNER," +
	    	" RULE_NAME," +
	    " 'SCHEMA' RULE_TYPE " +
	    " FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? " +
	    "AND STREAMS_TYPE='APPLY'");
	      pstmt.setString(1,bean.getApplyName());
	    rset = pstmt.executeQuery();
        parseAndPopulateData(rset,data);
	    	}
	    	else
	    	if (searchString.equals("GLOBAL")){
	    // The global-rule query returns four columns with no object, matching the four-column
	    // branch of parseAndPopulateData.
	    pstmt = conn.prepareStatement(
	    	" SELECT RULE_TYPE CHANGE_TYPE," +
	    	" RULE_OWNER," +
	    	" RULE_NAME," +
	    " 'GLOBAL' RULE_TYPE " +
	    " FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? " +
	    "AND STREAMS_TYPE='APPLY'");
	      pstmt.setString(1,bean.getApplyName());
	    rset = pstmt.executeQuery();
        parseAndPopulateData(rset,data);
	    	}
	    		}
	    // The Change Type search unions the three rule views. RULE_TYPE is matched with LIKE
	    // against the search string, and RULE_NAME is matched against '%', so every rule name
	    // passes. Empty literals pad the schema and global rows to the six columns the parser
	    // expects.
	    if (searchType.equals("Change Type")){
	    pstmt = conn.prepareStatement(
	    	" SELECT TABLE_OWNER,TABLE_NAME ," +
	    	" RULE_TYPE CHANGE_TYPE," +
	    	" RULE_OWNER," +
	    	" RULE_NAME," +
	    " 'TABLE' RULE_TYPE " +
	    " FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
	    "AND RULE_NAME LIKE ? " +
	    "UNION " +
	    "SELECT SCHEMA_NAME,'' ," +
	    " RULE_TYPE CHANGE_TYPE," +
	    " RULE_OWNER," +
	    " RULE_NAME," +
	    " 'SCHEMA' RULE_TYPE " +
	    " FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
	    "AND RULE_NAME LIKE ? " +
	    "UNION " +
	    "SELECT '','' ," +
	    " RULE_TYPE CHANGE_TYPE," +
	    " RULE_OWNER," +
	    " RULE_NAME," +
	    " 'GLOBAL' RULE_TYPE " +
	    " FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? " +
	    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
	    "AND RULE_NAME LIKE ?");
	      // There are nine binds, three per UNION branch, each in the order apply name, rule-type
	      // pattern, rule-name pattern. The search string is not upper-cased here.
	      pstmt.setString(1,bean.getApplyName());
	      pstmt.setString(2,searchString);
	      pstmt.setString(3,"%");
	      pstmt.setString(4,bean.getApplyName());
	      pstmt.setString(5,searchString);
	      pstmt.setString(6,"%");
	      pstmt.setString(7,bean.getApplyName());
	      pstmt.setString(8,searchString);
	      pstmt.setString(9,"%");
	      rset = pstmt.executeQuery();
	    parseAndPopulateData(rset,data);
	
	    }
	    // The Positive Rule Set search reuses the same UNION with the patterns swapped: any rule
	    // type, and RULE_NAME LIKE the search string as given. A Negative Rule Set search matches
	    // no branch in this method and returns an empty result.
	    if(searchType.equals("Positive Rule Set")){
	      pstmt = conn.prepareStatement(
		    	" SELECT TABLE_OWNER,TABLE_NAME ," +
		    	" RULE_TYPE CHANGE_TYPE," +
		    	" RULE_OWNER," +
		    	" RULE_NAME," +
		    " 'TABLE' RULE_TYPE " +
		    " FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? " +
		    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
		    "AND RULE_NAME LIKE ? " +
		    "UNION " +
		    "SELECT SCHEMA_NAME,'' ," +
		    " RULE_TYPE CHANGE_TYPE," +
		    " RULE_OWNER," +
		    " RULE_NAME," +
		    " 'SCHEMA' RULE_TYPE " +
		    " FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? " +
		    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
		    "AND RULE_NAME LIKE ? " +
		    "UNION " +
		    "SELECT '','' ," +
		    " RULE_TYPE CHANGE_TYPE," +
		    " RULE_OWNER," +
		    " RULE_NAME," +
		    " 'GLOBAL' RULE_TYPE " +
		    " FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? " +
		    "AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? " +
		    "AND RULE_NAME LIKE ?");
		      pstmt.setString(1,bean.getApplyName());
		      pstmt.setString(2,"%");
		      pstmt.setString(3,searchString);
		      pstmt.setString(4,bean.getApplyName());
		      pstmt.setString(5,"%");
		      pstmt.setString(6,searchString);
		      pstmt.setString(7,bean.getApplyName());
		      pstmt.setString(8,"%");
		      pstmt.setString(9,searchString);
		      rset = pstmt.executeQuery();
        parseAndPopulateData(rset,data);
	    }
	    ObjectsUIDataSource uiSource = bean.getDataSource();
	    //Populate the search results.
	    ObjectsDataSource ds = (ObjectsDataSource)uiSource.getTwoDDataSource();
	    ds.populateData(data);
	    }catch (SQLException ex){
	      // Logged at error level, but only when debug is enabled, and then rethrown to the caller
	      // as the original SQLException.
	      if(s_log.isDebugEnabled()) s_log.error(ex);
	      throw ex;
	    }finally{
	        try{
	            if (rset != null) rset.close();
	            if (pstmt != null) pstmt.close();
	        }
	        catch (SQLException exp){}
	    }
		}//end populateSearchData92



  /**
	 * Populate the Stats Bean.
	 *
	 * @param con
	 * @param statsBean StatsBean
	 * @throws AdminObjectException
	 */
	public void populateStatsBean(EMConnection con,ApplyStatsBean statsBean )throws AdminObjectException{
		PreparedStatement pstmtq_pers = null, pstmtq_buff = null;
		ResultSet rsq_pers = null, rsq_buff = null;
		try{
      // Persistent-queue statistics from GV$AQ for the apply process's queue, found through
      // DBA_QUEUES by queue name and owner. Only the first row is read; with none, the five queue
      // fields keep their previous values.
      pstmtq_pers = con.prepareStatement(
          " SELECT WAITING, READY, EXPIRED, TOTAL_WAIT, ROUND(AVERAGE_WAIT,3) FROM GV$AQ, DBA_QUEUES, DBA_APPLY " +
          " WHERE GV$AQ.QID = DBA_QUEUES.QID" +
          " AND DBA_QUEUES.NAME = DBA_APPLY.QUEUE_NAME" +
          " AND DBA_QUEUES.OWNER = DBA_APPLY.QUEUE_OWNER" +
          " AND APPLY_NAME = ?");
    pstmtq_pers.setString(1,statsBean.getApplyName());
    rsq_pers = pstmtq_pers.executeQuery();
    if(rsq_pers.next()){
    	statsBean.setNoMsgsWaiting(rsq_pers.getString(1));
    	statsBean.setNoMsgsReady(rsq_pers.getString(2));
    	statsBean.setNoMsgsExpired(rsq_pers.getString(3));
    	statsBean.setTotalWaitTime(rsq_pers.getString(4));
    	statsBean.setAvgWaitTime(rsq_pers.getString(5));
    }
    // Buffered-queue counts are read only from 10.1. On older databases the message and
    // spilled-message fields are left untouched.
    if( con.isVersionEqualOrHigher("10.1.0")){
    	String inst_name=statsBean.getInstanceName();
	    // With an instance name, the GV$ view is joined to GV$INSTANCE and narrowed to that
	    // instance. With none, the local V$ view of the connected instance is used, and only one
	    // placeholder is bound.
	    if (inst_name!=null && !inst_name.equals("")){
	    pstmtq_buff = con.prepareStatement(
	    		" SELECT NUM_MSGS, SPILL_MSGS " +
	    		"FROM GV$BUFFERED_QUEUES, DBA_APPLY, GV$INSTANCE " +
			    "WHERE  GV$BUFFERED_QUEUES.QUEUE_NAME = DBA_APPLY.QUEUE_NAME " +
			    "AND GV$BUFFERED_QUEUES.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? " +
			    "AND GV$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER " +
			    "AND APPLY_NAME = ? "
	    );
	    pstmtq_buff.setString(1,inst_name);
	    pstmtq_buff.setString(2,statsBean.getApplyName());
	    }else{
		    pstmtq_buff = con.prepareStatement(
		    		" SELECT NUM_MSGS, SPILL_MSGS " +
		    		"FROM V$BUFFERED_QUEUES, DBA_APPLY  " +
				    "WHERE  V$BUFFERED_QUEUES.QUEUE_NAME = DBA_APPLY.QUEUE_NAME " +
				    "AND V$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER " +
				    "AND APPLY_NAME = ? "
		    );
		    pstmtq_buff.setString(1,statsBean.getApplyName());
	    }
      rsq_buff = pstmtq_buff.executeQuery();
      if(rsq_buff.next()){
      	statsBean.setNoMsgs(rsq_buff.getString(1));
      	statsBean.setNoSpilledMsgs(rsq_buff.getString(2));
        }
      else{
      	// When there is no buffered-queue row, both counts get the localized UNAVAILABLE text from
      	// the StreamsMsg bundle, so the page shows a label instead of an empty value.
      	ResourceBundle rb= ResourceBundle.getBundle(StreamsMsg.class.getName(),statsBean.getLocale());
	    String unv=rb.getString("UNAVAILABLE");
        statsBean.setNoMsgs(unv);
      	statsBean.setNoSpilledMsgs(unv);

        }
      }
    }
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
		// Close errors are ignored here rather than wrapped, so a failed close never replaces the
		// outcome of the try block.
		try{
	  	if (rsq_pers != null) rsq_pers.close();
		  if (pstmtq_pers != null) pstmtq_pers.close();
		  if (rsq_buff != null) rsq_buff.close();
		  if (pstmtq_buff != null) pstmtq_buff.close();
		}
		catch (SQLException ex){}
		}

	}// populateStatsBean method ends.

  /**
	 * Populate the Coord Stats Bean.
	 *
	 * @param con
	 * @param statsBean CoordStatsBean
	 * @throws AdminObjectException
	 */
	public void populateCoordBean(EMConnection con,CoordStatsBean statsBean)throws AdminObjectException{
		PreparedStatement pstmtc = null;
		ResultSet rsc = null;
		try{
		String inst_name=statsBean.getInstanceName();
		// An instance name selects the GV$ coordinator view narrowed through GV$INSTANCE;
		// otherwise the local V$ view is used. Both queries return the same sixteen columns, so
		// one block reads either. STARTUP_TIME is qualified in the GV$ query because GV$INSTANCE
		// has a column of that name too.
		if (inst_name!=null && !inst_name.equals("")){
			      pstmtc = con.prepareStatement(
			          	" SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, " +
			          	 "TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, " +
						 "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP)," +
						 "cast(HWM_TIME as TIMESTAMP), HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), " +
						 "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME " +
			          	 "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE " +
			          	 "WHERE GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID " +
			          	 "AND APPLY_NAME = ?  AND INSTANCE_NAME =? ");
			    pstmtc.setString(1,statsBean.getApplyName());
			    pstmtc.setString(2,inst_name);
		}else{
		      pstmtc = con.prepareStatement(
		              	" SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, " +
		              	"TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, " +
						"cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP)," +
						"cast(HWM_TIME as TIMESTAMP), HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), " +
						"cast(STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME " +
		              	"FROM V$STREAMS_APPLY_COORDINATOR WHERE APPLY_NAME = ?");
		    pstmtc.setString(1,statsBean.getApplyName());
		}
      rsc = pstmtc.executeQuery();
      if(rsc.next()){
      	statsBean.setState(rsc.getString(1));
      	statsBean.setTxnApplied(rsc.getString(2));
      	statsBean.setDepWaits(rsc.getString(3));
      	statsBean.setWaitsCommit(rsc.getString(4));
      	statsBean.setAdmReqIssued(rsc.getString(5));
      	statsBean.setTxnAssg(rsc.getString(6));
      	statsBean.setTxnRecd(rsc.getString(7));
      	statsBean.setTotErrorCnt(rsc.getString(8));
      	// The DATE columns are cast to TIMESTAMP in SQL so getTimestamp can read them, and each is
      	// formatted for the bean's locale by NLSUtil.getFormattedDate. Counters and message
      	// numbers are stored as the strings the driver returns.
      	statsBean.setLowwatermarkUpdateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsc.getTimestamp(9),1));
      	statsBean.setLowwatermarkMsg(rsc.getString(10));
      	statsBean.setLowwatermarkCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsc.getTimestamp(11),1));
      	statsBean.setHighwatermarkUpdateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsc.getTimestamp(12),1));
      	statsBean.setHighwatermarkMsg(rsc.getString(13));
      	statsBean.setHighwatermarkCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsc.getTimestamp(14),1));
      	statsBean.setStartupTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsc.getTimestamp(15),1));
      	statsBean.setElapsedSchTime(rsc.getString(16));
      }else{
      	    // With no coordinator row, all sixteen fields get the localized UNAVAILABLE text, so
      	    // none keeps a value from an earlier call.
      	    ResourceBundle rb= ResourceBundle.getBundle(StreamsMsg.class.getName(),statsBean.getLocale());
      	    String unv=rb.getString("UNAVAILABLE");
      		statsBean.setState(unv);
          	statsBean.setTxnApplied(unv);
          	statsBean.setDepWaits(unv);
          	statsBean.setWaitsCommit(unv);
          	statsBean.setAdmReqIssued(unv);
          	statsBean.setTxnAssg(unv);
          	statsBean.setTxnRecd(unv);
          	statsBean.setTotErrorCnt(unv);
          	statsBean.setLowwatermarkUpdateTime(unv);
          	statsBean.setLowwatermarkMsg(unv);
          	statsBean.setLowwatermarkCrtTime(unv);
          	statsBean.setHighwatermarkUpdateTime(unv);
          	statsBean.setHighwatermarkMsg(unv);
          	statsBean.setHighwatermarkCrtTime(unv);
          	statsBean.setStartupTime(unv);
          	statsBean.setElapsedSchTime(unv);
        }
    rsc.close();pstmtc.close();
    }
		catch (SQLException ex){
			 throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
	  	if (rsc != null) rsc.close();
		  if (pstmtc != null) pstmtc.close();
		  }
		catch (SQLException ex){}
		}
		return;
	}// populateCoordBean method ends.

	 /**
	 * Populate the Reader Stats Bean.
	 *
	 * @param con
	 * @param statsBean ReaderStatsBean
	 * @throws AdminObjectException
	 */
	public void populateReaderBean(EMConnection con,ReaderStatsBean statsBean )throws AdminObjectException{
        PreparedStatement pstmtr = null;
        ResultSet rsr = null;
  try{
  String inst_name=statsBean.getInstanceName();
  // There are four query shapes. From 10.1, four columns are added to the eight common ones:
  // LAST_BROWSE_NUM, OLDEST_SCN_NUM, LAST_BROWSE_SEQ and LAST_DEQ_SEQ. An instance name switches
  // from the local V$ view to GV$ joined to GV$INSTANCE.
  if(con.isVersionEqualOrHigher("10.1.0")){
	  if (inst_name!=null && !inst_name.equals("")){
		  pstmtr = con.prepareStatement(
	              	" SELECT GV$STREAMS_APPLY_READER.STATE, TOTAL_MESSAGES_DEQUEUED," +
	    	"cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
		    "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
		    "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, " +
		    "LAST_BROWSE_NUM, OLDEST_SCN_NUM, " +
		    "LAST_BROWSE_SEQ, LAST_DEQ_SEQ " +
	              	"FROM GV$STREAMS_APPLY_READER, GV$INSTANCE " +
	              	"WHERE GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID " +
	              	"AND APPLY_NAME = ? AND INSTANCE_NAME = ?");
		  // Placeholder 2 is bound only in the instance branches. Placeholder 1, the apply name,
		  // is bound after all branches, since every shape has it first.
		  pstmtr.setString(2,inst_name);
		}else{
			 pstmtr = con.prepareStatement(
				 	" SELECT STATE, TOTAL_MESSAGES_DEQUEUED," +
		    		"cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
			    	"cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
			    	"ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, " +
			    "LAST_BROWSE_NUM, OLDEST_SCN_NUM, " +
			    "LAST_BROWSE_SEQ, LAST_DEQ_SEQ " +
		              	"FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
		}
	  }
  else
	  {
		  if (inst_name!=null && !inst_name.equals("")){
			  pstmtr = con.prepareStatement(
		              	" SELECT GV$STREAMS_APPLY_READER.STATE, TOTAL_MESSAGES_DEQUEUED," +
		    	"cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
			    "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
			    "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME " +
		              	"FROM GV$STREAMS_APPLY_READER, GV$INSTANCE " +
		              	"WHERE GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID " +
		              	"AND APPLY_NAME = ? AND INSTANCE_NAME = ?");
			  pstmtr.setString(2,inst_name);
			}else{
				 pstmtr = con.prepareStatement(
					 	" SELECT STATE, TOTAL_MESSAGES_DEQUEUED," +
			    		"cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
				    	"cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
				    	"ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME " +
			              "FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
			}
	  }
	pstmtr.setString(1,statsBean.getApplyName());
	rsr = pstmtr.executeQuery();
	if(rsr.next()){
		statsBean.setStateReader(rsr.getString(1));
		statsBean.setTotMsgsDeqd(rsr.getString(2));
		statsBean.setDeqTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsr.getTimestamp(3),1));
		statsBean.setDeqMsgNo(rsr.getString(4));
		statsBean.setDeqMsgCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rsr.getTimestamp(5),1));
		statsBean.setSgaUsed(rsr.getString(6));
		statsBean.setElapSchTime(rsr.getString(7));
		statsBean.setElapDeqTime(rsr.getString(8));
		// The four extra columns are read only on 10.1 and later, the same condition that chose
		// the longer query. Older result sets stop at column 8.
		if(con.isVersionEqualOrHigher("10.1.0")){
		statsBean.setLastBrwSCN(rsr.getString(9));
		statsBean.setOldestSCN(rsr.getString(10));
		statsBean.setLastBrwSeqNo(rsr.getString(11));
		statsBean.setLastDeqSeqNo(rsr.getString(12));
		}
		}
	else{
        // With no reader row, every field the query would have filled is set to UNAVAILABLE,
        // including the four 10.1 fields when they apply.
        ResourceBundle rb= ResourceBundle.getBundle(StreamsMsg.class.getName(),statsBean.getLocale());
        String unv=rb.getString("UNAVAILABLE");
		statsBean.setStateReader(unv);
		statsBean.setTotMsgsDeqd(unv);
		statsBean.setDeqTime(unv);
		statsBean.setDeqMsgNo(unv);
		statsBean.setDeqMsgCrtTime(unv);
		statsBean.setSgaUsed(unv);
		statsBean.setElapSchTime(unv);
		statsBean.setElapDeqTime(unv);
		if(con.isVersionEqualOrHigher("10.1.0")){
		statsBean.setLastBrwSCN(unv);
		statsBean.setOldestSCN(unv);
		statsBean.setLastBrwSeqNo(unv);
		statsBean.setLastDeqSeqNo(unv);
		}
	  }
	//CCA reader details are fetched separately.
	if(con.isVersionEqualOrHigher("11.1.0")) getCCAReaderDetails(con,statsBean);

    rsr.close();pstmtr.close();
  }
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
	}
	finally{
	try{
  	if (rsr != null) rsr.close();
	  if (pstmtr != null) pstmtr.close();
	}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
	}
	}
	return;
	}



	/**
	* Gets CCA Reader Details.
	*
	* @param con
	* @param statsBean
	* @throws SQLException
	**/
	public void getCCAReaderDetails(EMConnection con,ReaderStatsBean statsBean) throws SQLException{
	    //called only for 11g and above.
		PreparedStatement pstmt=null;
		ResultSet rset=null;
		// Called from populateReaderBean only for 11.1 and later. It makes the same instance
		// choice as the other statistics queries: GV$ narrowed to the named instance, or the local
		// V$ view.
		String inst_name=statsBean.getInstanceName();
		try{
			if(inst_name!=null && !inst_name.equals("")){
				pstmt=con.prepareStatement(
						"SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED " +
						"FROM GV$STREAMS_APPLY_READER,GV$INSTANCE " +
						"WHERE GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID " +
						"AND APPLY_NAME = ? AND INSTANCE_NAME = ?");
				pstmt.setString(2,inst_name);
			}else{
				pstmt=con.prepareStatement(
						"SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED " +
						"FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
			}
			pstmt.setString(1,statsBean.getApplyName());
			rset=pstmt.executeQuery();
			// Only the first row is read. With no row, the proxy session and capture-bytes fields
			// keep their previous values instead of getting UNAVAILABLE.
			if(rset.next()){
				statsBean.setProxySID(rset.getString(1));
				statsBean.setProxySerial(rset.getString(2));
				statsBean.setProxySPID(rset.getString(3));
				statsBean.setCaptureBytesRecd(rset.getString(4));
			}
		}finally{
			// The try has no catch, so a query failure reaches the caller as SQLException.
			// populateReaderBean then wraps it in AdminObjectException.
			try {
				if(rset!=null) rset.close();
				if(pstmt!=null) pstmt.close();
			} catch (SQLException ex) {
				throw ex;
			}
		}
	}//getCCAReaderDetails() ends


	 /**
	 * Populate the Server Stats Bean.
	 *
	 * @param con
	 * @param statsBean ServerStatsBean
	 * @throws AdminObjectException
	 */
	public void populateServerBean(EMConnection con,ServerStatsBean statsBean )throws AdminObjectException{
        PreparedStatement pstmtsrvr = null;
        ResultSet rssrvr = null;
    try{
	String inst_name=statsBean.getInstanceName();
	// Same instance choice as the other statistics methods. The GV$ form binds the instance as
	// placeholder 2, and the apply name is bound as placeholder 1 after the branch.
	if (inst_name!=null && !inst_name.equals("")){
		    pstmtsrvr = con.prepareStatement(
			          	" SELECT SERVER_ID, XIDUSN, XIDSLT, XIDSQN, TOTAL_ASSIGNED, " +
			          	"TOTAL_MESSAGES_APPLIED, STATE " +
			          	"FROM GV$STREAMS_APPLY_SERVER, GV$INSTANCE " +
			          	"WHERE GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID " +
			          	"AND APPLY_NAME = ? AND INSTANCE_NAME  = ?");
		    pstmtsrvr.setString(2,inst_name);
	}else{
		    pstmtsrvr = con.prepareStatement(
			          	" SELECT SERVER_ID, XIDUSN, XIDSLT, XIDSQN, TOTAL_ASSIGNED, " +
			          	"TOTAL_MESSAGES_APPLIED, STATE " +
			          	"FROM V$STREAMS_APPLY_SERVER WHERE APPLY_NAME = ? ");
	}

    pstmtsrvr.setString(1,statsBean.getApplyName());
    rssrvr = pstmtsrvr.executeQuery();

    Vector vDatas = new Vector();
    ServerData sData = null;
    // One ServerData is created per apply server row, holding the server id, the three
    // transaction-id parts and the assigned and applied counts.
    while(rssrvr.next()){
    	sData = new ServerData();

    	sData.setServerID(rssrvr.getString(1));
      	sData.setXidusn(rssrvr.getString(2));
      	sData.setXidslt(rssrvr.getString(3));
      	sData.setXidsqn(rssrvr.getString(4));
      	sData.setTxnAssg(rssrvr.getString(5));
      	sData.setTxnApplied(rssrvr.getString(6));
      	vDatas.addElement(sData);
    }


    rssrvr.close();pstmtsrvr.close();
    // The collected rows replace the contents of the ServerDataSource behind the bean's UI source,
    // in query order.
    ServerUIDataSource uiSource = statsBean.getDataSource();

    ServerDataSource ds = (ServerDataSource)uiSource.getTwoDDataSource();
    ds.populateData(vDatas);

    }
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
	  	if (rssrvr != null) rssrvr.close();
		  if (pstmtsrvr != null) pstmtsrvr.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		}
		return;
	}// populateServerBean method ends.

  /**
		 * Populate the server details related to the server bean.
		 * @param con EMConnection
		 * @param serverBean ApplyServerDetailsBean
		 * @param locale Locale
		 * @throws AdminObjectException
		 */
		public void populateServerDetailsBean(EMConnection con,ApplyServerDetailsBean serverBean,Locale locale)throws AdminObjectException{
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try{
  				// Reads one apply server by SERVER_ID and apply name from the local V$ view only;
  				// there is no instance choice here. The server id is bound as a string.
  				pstmt = con.prepareStatement(
  				" SELECT  XIDUSN,XIDSLT, XIDSQN, COMMITSCN, DEP_XIDUSN, DEP_XIDSLT, " +
  				"DEP_XIDSQN, STATE, MESSAGE_SEQUENCE, TOTAL_ASSIGNED, TOTAL_ADMIN, " +
  				"TOTAL_MESSAGES_APPLIED,cast(APPLY_TIME as TIMESTAMP), APPLIED_MESSAGE_NUMBER, " +
  				"cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), ELAPSED_DEQUEUE_TIME, " +
  				"ELAPSED_APPLY_TIME, SID, SERIAL# " +
  				"FROM V$STREAMS_APPLY_SERVER " +
  				"WHERE SERVER_ID = ? AND APPLY_NAME = ?");
  				pstmt.setString(1,serverBean.getServerID());
  				pstmt.setString(2,serverBean.getApplyName());
  				rs = pstmt.executeQuery();
  				if (rs.next()){
  				  serverBean.setXidusn(rs.getString(1));
  				  serverBean.setXidslt(rs.getString(2));
  				  serverBean.setXidsqn(rs.getString(3));
  				  serverBean.setCommitSCN(rs.getString(4));
  				  serverBean.setDepXidusn(rs.getString(5));
  				  serverBean.setDepXidslt(rs.getString(6));
  				  serverBean.setDepXidsqn(rs.getString(7));
  				  serverBean.setState(rs.getString(8));
  				  serverBean.setMsgNo(rs.getString(9));
  				  serverBean.setTxnAssg(rs.getString(10));
  				  serverBean.setAdmJobsDone(rs.getString(11));
  				  serverBean.setMsgApplied(rs.getString(12));
  				  // Times are formatted with the locale passed in, not a locale taken from the
  				  // bean.
  				  serverBean.setApplyTime(NLSUtil.getFormattedDate(locale,rs.getTimestamp(13),1));
  				  serverBean.setAppliedMsgNo(rs.getString(14));
  				  serverBean.setAppliedMsgCrtTime(NLSUtil.getFormattedDate(locale,rs.getTimestamp(15),1));
  				  serverBean.setElapDqTime(rs.getString(16));
  				  serverBean.setElapApplyTime(rs.getString(17));
  				    serverBean.setSessionID(rs.getString(18));
  				    serverBean.setSerialNo(rs.getString(19));
  				}
  				else{
  				        // With no matching server row, all nineteen fields get the localized
  				        // UNAVAILABLE text.
  				        ResourceBundle rb= ResourceBundle.getBundle(StreamsMsg.class.getName(),locale);
  				        String unv=rb.getString("UNAVAILABLE");
  				        serverBean.setXidusn(unv);
  				        serverBean.setXidslt(unv);
  				        serverBean.setXidsqn(unv);
  				        serverBean.setCommitSCN(unv);
  				        serverBean.setDepXidusn(unv);
  				        serverBean.setDepXidslt(unv);
  				        serverBean.setDepXidsqn(unv);
  				        serverBean.setState(unv);
  				        serverBean.setMsgNo(unv);
  				        serverBean.setTxnAssg(unv);
  				        serverBean.setAdmJobsDone(unv);
  				        serverBean.setMsgApplied(unv);
  				        serverBean.setApplyTime(unv);
  				        serverBean.setAppliedMsgNo(unv);
  				        serverBean.setAppliedMsgCrtTime(unv);
  				        serverBean.setElapDqTime(unv);
  				        serverBean.setElapApplyTime(unv);
  				        serverBean.setSessionID(unv);
  				        serverBean.setSerialNo(unv);
  				  }
  				rs.close();
  				pstmt.close();
  				}
  				catch (SQLException ex){
  					 throw new AdminObjectException(ex.toString());
  				}
  				finally{
  				try{
  			  	if (rs != null) rs.close();
  				  if (pstmt != null) pstmt.close();
  				}
  				catch (SQLException ex){
  					 throw new AdminObjectException(ex.toString());
  				}
  				}
  		return;
		}


	/** This method updates the apply parameters.
	    @param con EMConnection The data base connection.
	    @param applyName String The name of the apply process.
	    @param paramName String The name of the parameter to be updated.
	    @param paramValue String The value of the parameter to be updated.
		@throws AdminObjectException
     */
	public void updateApplyParams(EMConnection con,String applyName, String paramName, String paramValue)
			throws AdminObjectException{
        PreparedStatement pstmt = null;
        try{
		// Calls DBMS_APPLY_ADM.SET_PARAMETER. The parameter name and value are bound exactly as
		// given; only the apply name goes through prepForSQL.
		pstmt = con.prepareStatement(
		" BEGIN\n DBMS_APPLY_ADM.SET_PARAMETER (   apply_name =>  ?, "+
		" parameter => ?, " +
		" value => ?);\n END;\n");
		pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
		pstmt.setString(2,paramName);
		pstmt.setString(3,paramValue);
		pstmt.executeUpdate();
		pstmt.close();
		}
		catch (SQLException ex){
		 throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
  		if (pstmt != null) pstmt.close();
		}
		catch (SQLException ex){
		 throw new AdminObjectException(ex.toString());
		}
		}
		return;
	}//updateApplyParams method ends.

	/** This method updates the Tag of the apply process.
	    @param conn EMConnection The data base connection.
	    @param applyName String
	    @param applyTag String
	    @throws AdminObjectException
     */
	public void updateApplyTag(EMConnection conn,String applyName, String applyTag)throws AdminObjectException{
		PreparedStatement pstmt = null;
        try{
		// ALTER_APPLY with only apply_tag changes just the tag. The tag string is bound as given.
		pstmt = conn.prepareStatement(" BEGIN\n DBMS_APPLY_ADM.ALTER_APPLY(  "+
		" apply_name =>  ?, "+
		" apply_tag => ?);\n END;\n");
		pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
		pstmt.setString(2,applyTag);
		pstmt.executeUpdate();
		pstmt.close();
		}
		catch (SQLException ex){
		 throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
  		if (pstmt != null) pstmt.close();
		}
		catch (SQLException ex){
		 throw new AdminObjectException(ex.toString());
		}
		}
		return;
	}//updateApplyTag method ends.

   /** Get the tag of the Apply process on the database
	 *
	 *	@param con EMConnection
	 *	@param applyName Name of the Apply Process
	 *  @return String - The tag of the Apply process
	 *	@throws AdminObjectException
	 */
	public synchronized String getApplyTag(EMConnection con, String applyName)
																								throws AdminObjectException{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Returns 'N/A' when no apply process matches. The method is synchronized on the shared
		// instance, like checkApplyStatus.
		String applyTag = "N/A";

		try{
			pstmt = con.prepareStatement(
					"select apply_tag from dba_apply where apply_name = ?");
			pstmt.setString(1, applyName);
			rs = pstmt.executeQuery();
			if (rs.next()){
				applyTag = rs.getString(1);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
		try{
  		if (rs != null) rs.close();
  		if (pstmt != null) pstmt.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		}
		return (applyTag);
	}//getApplyTag()

	/**  This method fetches the apply handlers from the db.
	 *   Hashtable keys would be "ddlHandler", "msgHandler" & "precommitHandler"
	 *  @param conn EMConnection
	 *  @param applyName String
	 *  @param htHandlers Hashtable
	 *  @throws AdminObjectException
	 */
	public void getApplyHandlers(EMConnection conn, String applyName, Hashtable htHandlers)
	throws AdminObjectException{
    PreparedStatement pstmt = null;
    ResultSet rsHandlers = null;
    // precommitHandler starts as an empty string. Below 10.1 the query has no third column, and
    // this default still yields an empty precommitHandler entry.
    String ddlHandler = null, msgHandler = null, precommitHandler="";
    try{
    	if (conn.isVersionEqualOrHigher("10.1.0")){
    		pstmt = conn.prepareStatement(
    		" SELECT DDL_HANDLER, MESSAGE_HANDLER, PRECOMMIT_HANDLER " +
    		"FROM DBA_APPLY WHERE APPLY_NAME = ?");}
		else{
    		pstmt = conn.prepareStatement
    		(" SELECT DDL_HANDLER, MESSAGE_HANDLER FROM DBA_APPLY WHERE APPLY_NAME = ?");}
    	pstmt.setString(1,applyName);
    	rsHandlers = pstmt.executeQuery();
    	// If no apply process matches, htHandlers gets none of the three keys, so callers must
    	// handle absent entries.
    	if (rsHandlers.next()){
    		ddlHandler = rsHandlers.getString(1);
    		msgHandler = rsHandlers.getString(2);
    		if(conn.isVersionEqualOrHigher("10.1.0")){
    			precommitHandler = rsHandlers.getString(3);
    		}
    		// Null handler values are stored as empty strings because Hashtable.put throws
    		// NullPointerException for a null value.
    		if (ddlHandler == null || ddlHandler.equals("")) ddlHandler = "";
    		htHandlers.put("ddlHandler", ddlHandler);
    		if (msgHandler == null || msgHandler.equals("")) msgHandler = "";
    		htHandlers.put("msgHandler", msgHandler);
    		if (precommitHandler == null || precommitHandler.equals("")) precommitHandler = "";
    		htHandlers.put("precommitHandler", precommitHandler);
    	}
    	rsHandlers.close();
    	pstmt.close();
    }
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rsHandlers != null) rsHandlers.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
    return;
	}

	/**   Update the apply handlers of the given apply process.
	 *    A null or empty handler is set to NULL.
	 *    @param conn EMConnection
	 *    @param applyName String
	 *    @param ddlHandler String
	 *    @param msgHandler String
	 *    @param precommitHandler String
	 */
	public void updateApplyHandlers(EMConnection conn, String applyName, String ddlHandler, String msgHandler, String precommitHandler)
	throws AdminObjectException{
	PreparedStatement pstmt = null;
	try{
		// From 10.1, ALTER_APPLY also takes precommit_handler, so that statement has four
		// placeholders; older databases get the three-placeholder form.
		if (conn.isVersionEqualOrHigher("10.1.0")){
			pstmt = conn.prepareStatement( " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "+
			"    apply_name      => ? , " +
			"    ddl_handler => ?, " +
			"     message_handler => ?, " +
			"     precommit_handler => ?);  END;\n");
		}
		else{
			pstmt = conn.prepareStatement( " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "+
				"    apply_name      => ? , " +
				"    ddl_handler => ?, " +
				"     message_handler => ?);  END;\n");
		}
		pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
		// A null or empty handler name is bound as SQL NULL of type VARCHAR instead of as an empty
		// string.
		if (ddlHandler != null && !ddlHandler.equals(""))
			pstmt.setString(2,ddlHandler);
		 else
			pstmt.setNull(2,Types.VARCHAR);
		if (msgHandler != null && !msgHandler.equals(""))
			pstmt.setString(3,msgHandler );
		 else
			pstmt.setNull(3,Types.VARCHAR);
		// The fourth bind is made only for the 10.1 statement. The shorter statement has no fourth
		// placeholder, and binding one would raise SQLException.
		if (conn.isVersionEqualOrHigher("10.1.0")){
			if (precommitHandler != null && !precommitHandler.equals(""))
				pstmt.setString(4,precommitHandler );
			else
				pstmt.setNull(4,Types.VARCHAR);
		}
		pstmt.executeUpdate();
		pstmt.close();
	}catch (SQLException ex){
  	throw new AdminObjectException(ex.toString());
	}
	finally{
	  try{
  		if (pstmt != null) pstmt.close();
	   }
		catch (SQLException ex){
  		throw new AdminObjectException(ex.toString());
		}
	}
	return;
	}

	/**   Delete the apply handler of the given type
	 *    @param conn EMConnection
	 *    @param applyName String
	 *    @param handlerType String
	 */
	public void deleteApplyHandlers(EMConnection conn, String applyName, String handlerType)
	throws AdminObjectException{
		PreparedStatement pstmt = null;
		try{
			String handlerSQL = "";
			// handlerType picks which remove_*_handler flag is passed as true. The strings match
			// the keys that getApplyHandlers puts into its Hashtable. Any other type returns at
			// once, before any statement is prepared.
			if(handlerType.equals("ddlHandler"))
				handlerSQL = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "+
				"    apply_name      => ? , "+
				"    remove_ddl_handler => true);  END;\n";
			else
				if(handlerType.equals("msgHandler"))
					handlerSQL =  " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "+
					"    apply_name      => ? , "+
					"    remove_message_handler => true);  END;\n";
				else
					if(handlerType.equals("precommitHandler"))
						handlerSQL =  " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "+
						"    apply_name      => ? , "+
						"    remove_precommit_handler => true);  END;\n";
					else
						return;
			pstmt = conn.prepareStatement(handlerSQL);
			pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
			pstmt.executeUpdate();
			pstmt.close();
		}catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
			try{
				if (pstmt != null) pstmt.close();
			}
			catch (SQLException ex){
				throw new AdminObjectException(ex.toString());
			}
		}
		return;

	}

	/**
	 * Populate the Table Handler List for the given apply process
	 * @param conn EMConnection
	 * @param tList TableHandlerList
	 * @param applyName String
	 */
	public void populateTableHandlerList(EMConnection conn, TableHandlerList tList, String applyName)
		throws AdminObjectException{

	PreparedStatement pstmt = null;
    ResultSet rs = null;
    try{
    	// From 10.1 the list holds this apply process's DML handlers plus rows with a null
    	// APPLY_NAME, which populateHandlerList calls general handlers. Older databases have no
    	// apply-name filter: every DML handler is returned with an empty apply name.
    	if (conn.isVersionEqualOrHigher("10.1.0")){
    		pstmt = conn.prepareStatement(
				" SELECT APPLY_NAME,OBJECT_OWNER, OBJECT_NAME, " +
				" OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER " +
				"FROM DBA_APPLY_DML_HANDLERS " +
				"WHERE ((APPLY_NAME IS NULL) OR (APPLY_NAME = ?))");
    		pstmt.setString(1,applyName);
    	}
    	else{
    		pstmt =conn.prepareStatement(
    			" SELECT '',OBJECT_OWNER, OBJECT_NAME, " +
    			" OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER " +
    			"FROM DBA_APPLY_DML_HANDLERS");
    	}

    	Vector vList = new Vector();
    	rs = pstmt.executeQuery();
    	while (rs.next()){
    		String aplNm = rs.getString(1);
    		String owner = rs.getString(2);
    		String object = rs.getString(3);
    		String operation = rs.getString(4);
    		String procedure = rs.getString(5);
    		String errorHandler = rs.getString(6);
    		// The apply name from column 1 is given to the constructor; the remaining columns are
    		// copied through setters.
    		TableHandlerObject tObj = new TableHandlerObject(aplNm);
    		tObj.setOwner(owner);
    		tObj.setObject(object);
    		tObj.setOperation(operation);
    		tObj.setProcedure(procedure);
    		tObj.setErrorHandler(errorHandler);
    		vList.addElement(tObj);
    	}
    	// The whole vector is handed to tList.populate in query order.
    	tList.populate(vList);
    	rs.close();
    	pstmt.close();
     }
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rs != null) rs.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
    return;

	}

	/**
	 * Populate the Table List from database
	 * @param conn EMConnection
	 * @param tList TableList
	 * @param owner Owner from search screen
	 * @param table_name Table Name from search screen
	 */
	public void populateTableList(EMConnection conn, TableList tList, String owner, String table_name)
		throws AdminObjectException{

		PreparedStatement pstmt = null;
    	ResultSet rs = null;
    	try{
    		pstmt = conn.prepareStatement(
			"SELECT OWNER, TABLE_NAME " +
			"FROM DBA_TABLES " +
			"WHERE OWNER LIKE ? " +
			"AND TABLE_NAME LIKE ?");

			// A blank owner or table name becomes %, which matches everything. Both are then
			// upper-cased and matched with LIKE; for example, owner scott and table e% select
			// every SCOTT table whose name starts with E.
			if (owner == null || owner.equals("")) owner = "%";
			if (table_name == null || table_name.equals("")) table_name = "%";

			pstmt.setString(1,owner.toUpperCase());
			pstmt.setString(2,table_name.toUpperCase());

			Vector vList = new Vector();
    		rs = pstmt.executeQuery();

    		while (rs.next()){
    			String o = rs.getString(1);
    			String t = rs.getString(2);
    			TableObject tObj = new TableObject(o,t);
    			vList.addElement(tObj);
    		}
			tList.populate(vList);
			rs.close();
			pstmt.close();
    	 }
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    	finally{
    		try{
    			if (rs != null) rs.close();
    			if (pstmt != null) pstmt.close();
    		}
    		catch (SQLException ex){
    			throw new AdminObjectException(ex.toString());
    		}
    	}
    	return;
	}


	/**
	 * Sets the Custom DML handler or Error handler for given object
	 * @param conn EMConnection
	 * @param applyName String
	 * @param objectName String
	 * @param opName String
	 * @param procName String
	 * @param generalH String
	 * @param errorH String
	 */
	public void setDMLHandler(EMConnection conn, String applyName, String objectName, String opName, String procName, String generalH, String errorH)
		throws AdminObjectException{
	// Below 10.1 the 92 variant runs. It has no apply_name argument, so applyName and generalH are
	// not used there.
	if(!conn.isVersionEqualOrHigher("10.1.0")){
		ApplyCommandHandler.this.setDMLHandler92(conn,objectName,opName,procName,errorH);
		return;
	}
	PreparedStatement pstmt = null;
    try{
    	// Only the exact string Y for errorH registers the procedure as an error handler. Anything
    	// else registers an ordinary DML handler, and that block also passes apply_database_link
    	// => NULL.
    	if (errorH.equals("Y")){
    		pstmt = conn.prepareStatement(
	" BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER("+
	"     object_name         => ?," +
	"     object_type         => ?," + //TABLE
	"     operation_name      => ?," +
	"     error_handler       => true," +
	"     user_procedure      => ?," +
	"     apply_name          => ?); END;\n");
    	}
    	else{
    		pstmt = conn.prepareStatement(
    	" BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER("+
		"     object_name         => ?," +
		"     object_type         => ?," + //TABLE
		"     operation_name      => ?," +
		"     error_handler       => false," +
		"     user_procedure      => ?," +
		"     apply_database_link => NULL," +
		"     apply_name          => ?); END;\n");
		}

    	pstmt.setString(1,objectName);
		// object_type is always bound as TABLE in this method.
		pstmt.setString(2,"TABLE");
		pstmt.setString(3,opName);
		// An empty or null procedure name is bound as SQL NULL.
		if (procName != null && !procName.equals(""))
			pstmt.setString(4,procName);
		 else
			pstmt.setNull(4,Types.VARCHAR);//to support null
		// generalH Y binds a NULL apply_name, so the handler row carries no apply name.
		// populateHandlerList reads rows without an apply name back as general handlers. Any other
		// value binds the prepared apply name.
		if (generalH.equals("Y"))
			pstmt.setNull(5,Types.VARCHAR);//to support null
		 else
			pstmt.setString(5,StreamsRemoteHelper.prepForSQL( applyName,false));//to support special chars
		pstmt.executeUpdate();
		pstmt.close();
    }
  catch (SQLException ex){
  throw new AdminObjectException(ex.toString());
  }
	finally{
	try{
		if (pstmt != null) pstmt.close();
	}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
	}
	}
	return;
	}

	/**
	 * Sets the Custom DML handler or Error handler for given object for 9.2 db
	 * @param conn EMConnection
	 * @param objectName String
	 * @param opName String
	 * @param procName String
	 * @param errorH String
	 */
	  public void setDMLHandler92(EMConnection conn, String objectName, String opName, String procName, String errorH)
		throws AdminObjectException{
		PreparedStatement pstmt = null;
	    try{
	    	// Same choice as setDMLHandler: errorH Y sets an error handler, anything else a DML
	    	// handler with apply_database_link NULL. No apply name is passed.
	    	if (errorH.equals("Y")){
	    		pstmt = conn.prepareStatement(
		" BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER("+
		"     object_name         => ?," +
		"     object_type         => ?," + //TABLE
		"     operation_name      => ?," +
		"     error_handler       => true," +
		"     user_procedure      => ?); END;\n");
	    	}
	    	else{
	    		pstmt = conn.prepareStatement(
	    	" BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER("+
			"     object_name         => ?," +
			"     object_type         => ?," + //TABLE
			"     operation_name      => ?," +
			"     error_handler       => false," +
			"     user_procedure      => ?," +
			"     apply_database_link => NULL); END;\n");
			}

	    	pstmt.setString(1,objectName);
			pstmt.setString(2,"TABLE");
			pstmt.setString(3,opName);
			if (procName != null && !procName.equals(""))
				pstmt.setString(4,procName);
			 else
				pstmt.setNull(4,Types.VARCHAR);
			pstmt.executeUpdate();
			pstmt.close();
	    }
	  catch (SQLException ex){
	  throw new AdminObjectException(ex.toString());
	  }
		finally{
		try{
			if (pstmt != null) pstmt.close();
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		}
		return;
	}

	/**
	 * Builds the handler grid for one table, with one HandlerObject per operation: INSERT, UPDATE
	 * and DELETE, plus LOB_UPDATE from 10.1. Each DML-handler row for the table is sorted into its
	 * operation's object, either as apply-specific or general, and either as DML or error handler.
	 */
	public void populateHandlerList(EMConnection conn,HandlerList hList, String owner, String table_name,
							String aName) throws AdminObjectException{

	PreparedStatement pstmt = null;
    ResultSet rs = null;
    try{
    	if (conn.isVersionEqualOrHigher("10.1.0")){
    		pstmt = conn.prepareStatement(
			" SELECT APPLY_NAME, " +
			" OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER " +
			"FROM DBA_APPLY_DML_HANDLERS " +
			"WHERE OBJECT_OWNER = ? " +
			"AND OBJECT_NAME = ? " +
			"AND ((APPLY_NAME IS NULL) OR (APPLY_NAME = ?))");
    	}
    	else{
    		pstmt =conn.prepareStatement(
			" SELECT '',  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER " +
			"FROM DBA_APPLY_DML_HANDLERS " +
			"WHERE OBJECT_OWNER = ? " +
			"AND OBJECT_NAME = ?");
    	}

    	// Owner and table name are upper-cased before binding. The apply name is bound only in the
    	// 10.1 statement, which is the one with a third placeholder.
    	pstmt.setString(1,owner.toUpperCase());
    	pstmt.setString(2,table_name.toUpperCase());
    	if (conn.isVersionEqualOrHigher("10.1.0")){
    		pstmt.setString(3,aName);
    	}
    	Vector vList = new Vector();
    	// The four holders are created before the query runs, so an operation with no handlers
    	// still appears as a row with empty slots.
    	HandlerObject hObjIns = new HandlerObject();
    	hObjIns.setOperationType("INSERT");
    	HandlerObject hObjUpd = new HandlerObject();
    	hObjUpd.setOperationType("UPDATE");
    	HandlerObject hObjDel = new HandlerObject();
    	hObjDel.setOperationType("DELETE");
    	HandlerObject hObjLob = new HandlerObject();
    	hObjLob.setOperationType("LOB_UPDATE");

    	rs = pstmt.executeQuery();
    	while (rs.next()){
    		String applyName = rs.getString(1);
    		String opName = rs.getString(2);
    		String procName = rs.getString(3);
    		String errorHandler = rs.getString(4);
    		HandlerObject hObj = null;
    		// The operation name is matched case-insensitively against the four holder names.
    		if (opName.equalsIgnoreCase("INSERT")) hObj = hObjIns;
    		if (opName.equalsIgnoreCase("UPDATE")) hObj = hObjUpd;
    		if (opName.equalsIgnoreCase("DELETE")) hObj = hObjDel;
    		if (opName.equalsIgnoreCase("LOB_UPDATE")) hObj = hObjLob;
    		// A row with an apply name fills the apply-specific slots; a row without one fills the
    		// general slots, and before 10.1 every row is of that kind. ERROR_HANDLER N means DML
    		// handler, and anything else means error handler. If several rows target the same
    		// slot, the last row read wins.
    		if (applyName != null && !applyName.equals("")){
				if (errorHandler.equals("N")){
					hObj.setDmlHandler(procName);
				}
				else{
					hObj.setErrorHandler(procName);
				}
    		}
    		else{
				if (errorHandler.equals("N")){
					hObj.setGeneralDmlHandler(procName);
				}
				else{
					hObj.setGeneralErrorHandler(procName);
				}
    		}
    	}
    	vList.addElement(hObjIns);
    	vList.addElement(hObjUpd);
    	vList.addElement(hObjDel);
    	// LOB_UPDATE is listed only from 10.1, even though its holder is created in every case.
    	if (conn.isVersionEqualOrHigher("10.1.0")){
    		vList.addElement(hObjLob);
    	}

    	hList.populate(vList);
    	rs.close();
    	pstmt.close();
     }
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rs != null) rs.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
    return;

	}

	/**
	 * Lists every error transaction of the apply process from DBA_APPLY_ERROR into errorList. Each
	 * row becomes one ApplyErrorObject holding ids, counts, source and error text as strings, in
	 * query order.
	 */
	public void populateErrorList(EMConnection conn, ApplyErrorList errorList, String applyName)
		throws AdminObjectException{
	PreparedStatement pstmt = null;
    ResultSet rs = null;
    try{
  		pstmt = conn.prepareStatement(
			" SELECT LOCAL_TRANSACTION_ID, MESSAGE_NUMBER, MESSAGE_COUNT, " +
			"SOURCE_COMMIT_SCN, SOURCE_DATABASE, ERROR_NUMBER, ERROR_MESSAGE " +
			"FROM DBA_APPLY_ERROR WHERE APPLY_NAME = ?");
		pstmt.setString(1,applyName);
	   	Vector vList = new Vector();
	   	rs = pstmt.executeQuery();
    	while (rs.next()){
    	   	ApplyErrorObject eObj = new ApplyErrorObject();
			eObj.setLocalTxnID(rs.getString(1));
			eObj.setMsgNo(rs.getString(2));
			eObj.setMsgCnt(rs.getString(3));
			eObj.setCommitSCN(rs.getString(4));
			eObj.setSourceDB(rs.getString(5));
			eObj.setErrorNo(rs.getString(6));
			eObj.setErrorMsg(rs.getString(7));
			vList.addElement(eObj);
    	}
    	errorList.populate(vList);
  		rs.close();
  		pstmt.close();
     }
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rs != null) rs.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
    return;

	}

	/**
	 * Re-executes one error transaction, identified by its local transaction id, through
	 * DBMS_APPLY_ADM.EXECUTE_ERROR with execute_as_user false. The id is bound exactly as given.
	 */
	public void executeError(EMConnection conn, String txnID) throws AdminObjectException{
	PreparedStatement pstmt = null;
	try{
  			pstmt = conn.prepareStatement(
    	" BEGIN\n  DBMS_APPLY_ADM.EXECUTE_ERROR(  "+
		"local_transaction_id => ?, " +
		" execute_as_user      => false); END;\n");
		pstmt.setString(1,txnID);
		pstmt.executeUpdate();
		pstmt.close();
	}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
				}
	finally{
	try{
		if (pstmt != null) pstmt.close();
			}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
			}
		}
	return;
	}

	/**
	 * Re-executes every error transaction of the apply process with execute_as_user false, the
	 * same setting executeError uses.
	 */
	public void executeAllErrors(EMConnection conn, String applyName)
		throws AdminObjectException{
	PreparedStatement pstmt = null;
	try{
  			pstmt = conn.prepareStatement(
    	" BEGIN\n  DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS( " +
    	" apply_name => ?, " +
		" execute_as_user      => false); END;\n");
		pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
		pstmt.executeUpdate();
		pstmt.close();
	}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
				}
	finally{
	try{
  		if (pstmt != null) pstmt.close();
			}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
			}
		}
	return;
	}

	/**
	 * Removes one error transaction by its local transaction id; the id is bound as given, without
	 * prepForSQL.
	 */
	public void deleteError(EMConnection conn, String txnID)
		throws AdminObjectException{
	PreparedStatement pstmt = null;
	try{
  			pstmt = conn.prepareStatement(
    	" BEGIN\n  DBMS_APPLY_ADM.DELETE_ERROR(  "+
		"local_transaction_id => ?); END;\n");
		pstmt.setString(1,txnID);
		pstmt.executeUpdate();
		pstmt.close();
	}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
				}
	finally{
	try{
	if (pstmt != null) pstmt.close();
			}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
			}
		}
	return;
	}

	/**
	 * Removes all error transactions of the apply process; the name goes through prepForSQL like
	 * the other apply-name calls.
	 */
	public void deleteAllErrors(EMConnection conn, String applyName)
		throws AdminObjectException{
	PreparedStatement pstmt = null;
	try{
  			pstmt = conn.prepareStatement(
    	" BEGIN\n  DBMS_APPLY_ADM.DELETE_ALL_ERRORS( " +
    	" apply_name => ?); END;\n");
		pstmt.setString(1,StreamsRemoteHelper.prepForSQL(applyName,false));//to support special chars
		pstmt.executeUpdate();
		pstmt.close();
	}
	catch (SQLException ex){
	throw new AdminObjectException(ex.toString());
				}
	finally{
	try{
		if (pstmt != null) pstmt.close();
			}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
			}
		}
	return;
	}

	/**
	 * Reads messages 1 to messageNumber of one error transaction. One PL/SQL block runs per
	 * message: it fetches the message with DBMS_APPLY_ADM.GET_ERROR_MESSAGE, finds its type, and
	 * unpacks DDL or row LCR fields into out parameters. Each message becomes one LCRObject in
	 * lcrList.
	 */
	public void populateLCRList(EMConnection conn, LCRList lcrList, String localTxnID, int messageNumber)
	throws AdminObjectException{
	OracleCallableStatement callStmt = null;
	Vector vData = new Vector();
	try{
		// Placeholders in text order: 1 transaction id, 2 message index, 3 type name, 4 DDL text,
		// 5 row command type, 6 old value count, 7 new value count, 8 the non-LCR note, 9 source
		// database, 10 owner, 11 object name, 12 tag-null flag.
		callStmt = (OracleCallableStatement)conn.prepareCall(
				"DECLARE\n" +
				"  txnid    VARCHAR2(30);\n" +
				"  i        NUMBER;\n" +
				"  lcr      SYS.AnyData;\n" +
				"  typenm   VARCHAR2(61);\n" +
				"  ddllcr   SYS.LCR$_DDL_RECORD;\n" +
				"  proclcr  SYS.LCR$_PROCEDURE_RECORD;\n" +
				"  rowlcr   SYS.LCR$_ROW_RECORD;\n" +
				"  res      NUMBER;\n" +
				"  newlist  SYS.LCR$_ROW_LIST;\n" +
				"  oldlist  SYS.LCR$_ROW_LIST;\n" +
  				"  ddl_text CLOB;\n" +
				"  srcdb    VARCHAR2(100);\n" +
				"  owner    VARCHAR2(30);\n" +
				"  obj      VARCHAR2(50);\n" +
				"  tagnull  CHAR;\n" +
				"  cmdtype  VARCHAR2(10);\n" +
				"BEGIN\n" +
				"  txnid := ?;\n" +
				"  i := ?;\n" +
				"  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n" +
				"  typenm := lcr.GETTYPENAME();\n" +
				"  ? := typenm;\n" +

				"  IF (typenm = 'SYS.LCR$_DDL_RECORD') THEN\n" +
				"    res := lcr.GETOBJECT(ddllcr);\n" +
				"    srcdb := ddllcr.GET_SOURCE_DATABASE_NAME;\n" +
				"    owner := ddllcr.GET_OBJECT_OWNER;\n" +
				"    obj := ddllcr.GET_OBJECT_NAME;\n" +
				"    tagnull := ddllcr.IS_NULL_TAG;\n" +
				"    DBMS_LOB.CREATETEMPORARY(ddl_text, TRUE);\n" +
    			"    ddllcr.GET_DDL_TEXT(ddl_text);\n" +
				"    ? := ddl_text;\n" +
				"    DBMS_LOB.FREETEMPORARY(ddl_text);\n" +
				"  ELSIF (typenm = 'SYS.LCR$_ROW_RECORD') THEN\n" +
				"    res := lcr.GETOBJECT(rowlcr);\n" +
				"    srcdb := rowlcr.GET_SOURCE_DATABASE_NAME;\n" +
				"    owner := rowlcr.GET_OBJECT_OWNER;\n" +
				"    obj := rowlcr.GET_OBJECT_NAME;\n" +
				"    tagnull := rowlcr.IS_NULL_TAG;\n" +
				"    ? := rowlcr.GET_COMMAND_TYPE;\n" +
				"    oldlist := rowlcr.GET_VALUES('OLD');\n" +
				"    ? := oldlist.count;\n" +
				"    newlist := rowlcr.GET_VALUES('NEW');\n" +
				"    ? := newlist.count;\n" +
				"  ELSE\n" +
				"    ? := 'Non-LCR Message with type ' || typenm;\n" +
				"  END IF;\n" +
				"  ? := srcdb;\n" +
				"  ? := owner;\n" +
				"  ? := obj;\n" +
				"  ? := tagnull;\n" +
				"END;");
		// The transaction id is bound and all out parameters are registered once, before the loop;
		// only the message index changes per execution.
		callStmt.setString(1,localTxnID);
		callStmt.registerOutParameter(3,Types.VARCHAR);
		callStmt.registerOutParameter(4,Types.VARCHAR);
		callStmt.registerOutParameter(5,Types.VARCHAR);
		callStmt.registerOutParameter(6,Types.INTEGER);
		callStmt.registerOutParameter(7,Types.INTEGER);
		callStmt.registerOutParameter(8,Types.VARCHAR);
		callStmt.registerOutParameter(9,Types.VARCHAR);
		callStmt.registerOutParameter(10,Types.VARCHAR);
		callStmt.registerOutParameter(11,Types.VARCHAR);
		callStmt.registerOutParameter(12,Types.VARCHAR);
	  	// Messages are numbered from 1; messageNumber 3 runs the block three times, with i set to
	  	// 1, 2 and 3. With 0 or less the loop does not run, and an empty vector is handed to
	  	// lcrList.
	  	for (int i = 1 ; i <= messageNumber ; i++){
  			callStmt.setInt(2,i);
  			callStmt.execute();
  			String ermsg = callStmt.getString(3);
  			LCRObject lcrs = new LCRObject();
  			lcrs.setMessageNumber(i);

  			// The type name from position 3 decides the mapping. A DDL LCR gets type DDL, with
  			// position 4 (the DDL text) as its operation. A row LCR gets type DML, with its
  			// command type and old and new column counts. Anything else takes the text from
  			// position 8 as its LCR type.
  			if (ermsg.equals("SYS.LCR$_DDL_RECORD")){
 				lcrs.setOperationType(callStmt.getString(4));
 				lcrs.setSrcDB(callStmt.getString(9));
  				lcrs.setOwner(callStmt.getString(10));
  				lcrs.setObjectName(callStmt.getString(11));
  				lcrs.setLcrType("DDL");
  			}
  			else if (ermsg.equals("SYS.LCR$_ROW_RECORD")){
  				lcrs.setOperationType(callStmt.getString(5));
  				lcrs.setSrcDB(callStmt.getString(9));
  				lcrs.setOwner(callStmt.getString(10));
	  			lcrs.setObjectName(callStmt.getString(11));
		  		lcrs.setLcrType("DML");
  				lcrs.setOldColCnt(callStmt.getInt(6));
  				lcrs.setNewColCnt(callStmt.getInt(7));
  			}
  			else{
  				lcrs.setSrcDB(callStmt.getString(9));
	  			lcrs.setOwner(callStmt.getString(10));
  				lcrs.setObjectName(callStmt.getString(11));
				lcrs.setLcrType(callStmt.getString(8));
  				lcrs.setOperationType(callStmt.getString(4));
  			}
             if(s_log.isDebugEnabled()) s_log.debug("ApplyCommandHandler.populateLCRList() -> LcrType : "+ lcrs.getLcrType());
  			vData.addElement(lcrs);
  		}

		lcrList.populate(vData);
 		callStmt.close();
   	}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
	}
	finally{
	try{
		if (callStmt != null) callStmt.close();
		}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
		}
	}
	return;
	}

	/**
	 * Builds an old-versus-new column comparison for one row LCR of an error transaction. It then
	 * adds each column's current table value through setCurrentColumnValues.
	 */
	public void populateCompareList(EMConnection conn, CompareList compareList, String localTxnID, int messageNumber,
									String schemaName, String objectName, String operationType, int oldNumCols, int newNumCols)
	       throws AdminObjectException{
   if(s_log.isDebugEnabled()){
     s_log.debug("ApplyCommandHandler.populateCompareList -> IN");
     s_log.debug("localTxnID :"+localTxnID+",messageNumber :"+messageNumber+",oldNumCols :"+oldNumCols+",newNumCols :"+newNumCols);
   }
	OracleCallableStatement callStmt_old = null, callStmt_new = null;
	Vector vData = new Vector();
	try{
		// The two blocks differ only in reading the OLD or the NEW value list. Placeholders: 1
		// transaction id, 2 message number, 3 column index, then outputs 4 column name, 5 type
		// name and 6 value as text. VARCHAR2, CHAR, VARCHAR, NUMBER, DATE and RAW values are
		// converted, RAW through RAWTOHEX; other types yield 'typename is ' plus the type. A null
		// entry leaves the outputs unassigned.
		callStmt_old = (OracleCallableStatement)conn.prepareCall(
				"DECLARE\n" +
				"  txnid    VARCHAR2(30);\n" +
				"  i        NUMBER;\n" +
				"  lcr      SYS.AnyData;\n" +
				"  rowlcr   SYS.LCR$_ROW_RECORD;\n" +
				"  res      NUMBER;\n" +
				"  oldlist  SYS.LCR$_ROW_LIST;\n" +
				"  colindex NUMBER;\n" +
				"  tn       VARCHAR2(61);\n" +
				"  str      VARCHAR2(4000);\n" +
				"  chr      CHAR(255);\n" +
				"  num      NUMBER;\n" +
				"  dat      DATE;\n" +
				"  rw       RAW(4000);\n" +
				"  val      VARCHAR2(4000);\n" +
				"BEGIN\n" +
				"  txnid := ?;\n" +
				"  i := ?;\n" +
				"  colindex := ?;\n" +
				"  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n" +
				"  res := lcr.GETOBJECT(rowlcr);\n" +
				"  oldlist := rowlcr.GET_VALUES('OLD');\n" +
				"  if oldlist(colindex) is not null then\n" +
				"    ? := oldlist(colindex).column_name;\n" +
				"    tn := oldlist(colindex).data.GETTYPENAME();\n" +
				"    ? := tn;\n" +


				"    IF tn = 'SYS.VARCHAR2' THEN\n" +
				"      res := oldlist(colindex).data.GETVARCHAR2(str);\n" +
				"      val := str;\n" +
				"    ELSIF tn = 'SYS.CHAR' then\n" +
				"      res := oldlist(colindex).data.GETCHAR(chr);\n" +
				"      val := chr;\n" +
				"    ELSIF tn = 'SYS.VARCHAR' THEN\n" +
				"      res := oldlist(colindex).data.GETVARCHAR(chr);\n" +
				"      val := chr;\n" +
				"    ELSIF tn = 'SYS.NUMBER' THEN\n" +
				"      res := oldlist(colindex).data.GETNUMBER(num);\n" +
				"      val := num;\n" +
				"    ELSIF tn = 'SYS.DATE' THEN\n" +
				"      res := oldlist(colindex).data.GETDATE(dat);\n" +
				"      val := dat;\n" +
				"    ELSIF tn = 'SYS.RAW' THEN\n" +
				"      res := oldlist(colindex).data.GETRAW(rw);\n" +
				"      val := RAWTOHEX(rw);\n" +
				"    ELSE\n" +
				"      val := 'typename is ' || tn;\n" +
				"    END IF;\n" +
				"    ? := val;\n" +
				"  END IF;\n" +
				"END;");
		callStmt_new = (OracleCallableStatement)conn.prepareCall(
				"DECLARE\n" +
				"  txnid    VARCHAR2(30);\n" +
				"  i        NUMBER;\n" +
				"  lcr      SYS.AnyData;\n" +
				"  rowlcr   SYS.LCR$_ROW_RECORD;\n" +
				"  res      NUMBER;\n" +
				"  newlist  SYS.LCR$_ROW_LIST;\n" +
				"  colindex NUMBER;\n" +
				"  tn       VARCHAR2(61);\n" +
				"  str      VARCHAR2(4000);\n" +
				"  chr      CHAR(255);\n" +
				"  num      NUMBER;\n" +
				"  dat      DATE;\n" +
				"  rw       RAW(4000);\n" +
				"  val      VARCHAR2(4000);\n" +
				"BEGIN\n" +
				"  txnid := ?;\n" +
				"  i := ?;\n" +
				"  colindex := ?;\n" +
				"  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n" +
				"  res := lcr.GETOBJECT(rowlcr);\n" +
				"  newlist := rowlcr.GET_VALUES('NEW');\n" +
				"  if newlist(colindex) is not null then\n" +
				"    ? := newlist(colindex).column_name;\n" +
				"    tn := newlist(colindex).data.GETTYPENAME();\n" +
				"    ? := tn;\n" +


				"    IF tn = 'SYS.VARCHAR2' THEN\n" +
				"      res := newlist(colindex).data.GETVARCHAR2(str);\n" +
				"      val := str;\n" +
				"    ELSIF tn = 'SYS.CHAR' then\n" +
				"      res := newlist(colindex).data.GETCHAR(chr);\n" +
				"      val := chr;\n" +
				"    ELSIF tn = 'SYS.VARCHAR' THEN\n" +
				"      res := newlist(colindex).data.GETVARCHAR(chr);\n" +
				"      val := chr;\n" +
				"    ELSIF tn = 'SYS.NUMBER' THEN\n" +
				"      res := newlist(colindex).data.GETNUMBER(num);\n" +
				"      val := num;\n" +
				"    ELSIF tn = 'SYS.DATE' THEN\n" +
				"      res := newlist(colindex).data.GETDATE(dat);\n" +
				"      val := dat;\n" +
				"    ELSIF tn = 'SYS.RAW' THEN\n" +
				"      res := newlist(colindex).data.GETRAW(rw);\n" +
				"      val := RAWTOHEX(rw);\n" +
				"    ELSE\n" +
				"      val := 'typename is ' || tn;\n" +
				"    END IF;\n" +
				"    ? := val;\n" +
				"  END IF;\n" +
				"END;");
		// The transaction id and message number stay fixed for every column, so only placeholder
		// 3, the column index, is rebound inside the loop.
		callStmt_old.setString(1,localTxnID);
		callStmt_old.setInt(2,messageNumber);
		callStmt_old.registerOutParameter(4,Types.VARCHAR);
		callStmt_old.registerOutParameter(5,Types.VARCHAR);
		callStmt_old.registerOutParameter(6,Types.VARCHAR);

		callStmt_new.setString(1,localTxnID);
		callStmt_new.setInt(2,messageNumber);
		callStmt_new.registerOutParameter(4,Types.VARCHAR);
		callStmt_new.registerOutParameter(5,Types.VARCHAR);
		callStmt_new.registerOutParameter(6,Types.VARCHAR);

		// The loop runs up to the larger of the two counts. For example, 5 old and 3 new columns
		// run i from 1 to 5, and only the OLD block runs for i = 4 and 5.
		int numCols = (oldNumCols >= newNumCols) ? oldNumCols : newNumCols;

		Hashtable ht = new Hashtable();

  		for (int i=1; i <= numCols; i++){
  			Vector vm = new Vector();
  			// Everything defaults to an empty string, so a side not queried for this index is
  			// skipped by the name checks below.
  			String oldname = "",
					oldtype = "",
					oldval = "",
					newname = "",
					newtype = "",
					newval = "";

  			if (i <= oldNumCols){
  			callStmt_old.setInt(3,i);
  			callStmt_old.executeQuery();
  			oldname = callStmt_old.getString(4);
  			oldtype = callStmt_old.getString(5);
  			oldval = callStmt_old.getString(6);
  			}
  			if (i <= newNumCols){
  			callStmt_new.setInt(3,i);
  			callStmt_new.execute();
  			newname = callStmt_new.getString(4);
  			newtype = callStmt_new.getString(5);
  			newval = callStmt_new.getString(6);
  			}

  			// Columns are merged by name in a Hashtable. The first side to see a name creates the
  			// CompareObject, and the other side adds its value to the same object. When both sides
  			// report a column, the new side's type is kept because it is applied last. Null or
  			// empty names are skipped.
  			if (oldname == null || oldname.equals("")){}
			else if (!ht.containsKey(oldname)){
				CompareObject compareObject = new CompareObject();
				compareObject.setColName(oldname);
				compareObject.setColType(oldtype);
				compareObject.setOldValue(oldval);
				ht.put(oldname,compareObject);
			}
			else{
				CompareObject compareObject = (CompareObject)ht.get(oldname);
				compareObject.setColName(oldname);
				compareObject.setColType(oldtype);
				compareObject.setOldValue(oldval);
			}
  			if (newname == null || newname.equals("")){}
			else if (!ht.containsKey(newname)){
				CompareObject compareObject = new CompareObject();
				compareObject.setColName(newname);
				compareObject.setColType(newtype);
				compareObject.setNewValue(newval);
				ht.put(newname,compareObject);
			}
			else{
				CompareObject compareObject = (CompareObject)ht.get(newname);
				compareObject.setColName(newname);
				compareObject.setColType(newtype);
				compareObject.setNewValue(newval);
			}
  		}//for ends.
		// Hashtable enumeration order is unspecified, so rows reach compareList in no guaranteed
		// column order.
		Enumeration keys = ht.keys();
		while (keys.hasMoreElements()){
			String colname = (String)keys.nextElement();
			CompareObject compareObject = (CompareObject)ht.get(colname);
			vData.addElement(compareObject);
		}
		compareList.populate(vData);
		// Current values are added after populate because setCurrentColumnValues reads names,
		// types and old and new values back from compareList by row index.
		setCurrentColumnValues(conn,compareList,operationType,schemaName,objectName);

		callStmt_old.close();
		callStmt_new.close();
   	}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
	}
	finally{
	try{
		if (callStmt_old != null) callStmt_old.close();
		if (callStmt_new != null) callStmt_new.close();
 		}
	catch (SQLException ex){
		throw new AdminObjectException(ex.toString());
 		}
	}
	return;
	}

	/**
	 * Fills the current-value column of compareList from the live table. It finds key columns,
	 * builds a SELECT of every compared column converted to text, binds key values taken from the
	 * LCR, and copies the first returned row into compareList. Any exception, including an invalid
	 * identifier, is swallowed, which leaves current values unset.
	 */
	private void setCurrentColumnValues(EMConnection con,
									  CompareList compareList,
									  String operationType,
									  String schemaName,
									  String objectName) throws AdminObjectException{
		// Use the key columns set for apply, if any
		Vector columns = new Vector();
		PreparedStatement stmt = null;
		ResultSet rset = null;
		try
		{

			////////////Fetch the key columns
			stmt = con.prepareStatement("SELECT column_name FROM dba_apply_key_columns "
					+ "WHERE object_owner = ? AND object_name = ?");
			// Key columns configured for apply on this table are looked up first, by owner and
			// table name as given.
			stmt.setString(1, schemaName);
			stmt.setString(2, objectName);
			rset = stmt.executeQuery();
			while (rset.next())
				columns.addElement(rset.getString(1));

			if(rset != null) rset.close();
			stmt.close();

			// Without configured apply key columns, the table's primary-key columns are used
			// instead. If there are neither, no query is built and no current value is set.
			if (columns.size() == 0)
			{
				// If there are no key columns then use
				// the columns involved in the primary key constraint
				stmt = con.prepareStatement(
						" SELECT cc.column_name "
						+ "FROM dba_cons_columns cc, dba_constraints c "
						+ "WHERE c.owner = ? AND c.table_name = ? "
						+ "AND c.constraint_type = 'P' "
						+ "AND cc.owner = c.owner "
						+ "AND cc.table_name = c.table_name "
						+ "AND cc.constraint_name = c.constraint_name "
				);
				stmt.setString(1, schemaName);
				stmt.setString(2, objectName);

				rset = stmt.executeQuery();
				while (rset.next())
					columns.addElement(rset.getString(1));

				if(rset != null) rset.close();
				stmt.close();
			}

			if (columns.size() > 0)
			{
				StringBuffer sqlbuf = new StringBuffer("SELECT ");
				for (int i=0; i<compareList.getSize(); i++)
				{
					// Column 1 of compareList holds the type and column 0 the name. Each name is
					// quoted, and the type decides how the value is wrapped so the select returns
					// text. For example, a DATE column HIREDATE becomes to_char("HIREDATE",
					// 'DD-MON-YYYY HH24:MI:SS') "HIREDATE".
					String type = (String)compareList.getDataAt(i, 1);
					String col = quoteIdentifier(compareList.getDataAt(i, 0));
					if (i > 0)
						sqlbuf.append(", ");

                    // RAW values are selected as hex text, the same form the LCR block produces
                    // with RAWTOHEX, so old, new and current values look alike.
                    if(type.equals("RAW"))
                    {
						sqlbuf.append("rawtohex("+ col+ ")" );
					}
                    else if(type.equals("VARCHAR2") ||
							type.equals("CHAR"))
					{
						sqlbuf.append(col);
					}
                    else if(type.equals("NVARCHAR2") ||
							type.equals("NCHAR"))
					{
						// TRANSLATE ... USING CHAR_CS converts national-character data to the
						// database character set before it is read as a string.
						sqlbuf.append("translate("+ col+ " USING CHAR_CS)");
					}
					else if(type.equals("DATE"))
                    {
						sqlbuf.append("to_char("+ col+ ", 'DD-MON-YYYY HH24:MI:SS')" );
					}
					else if (type.equals("TIME"))
					{
						sqlbuf.append("to_char(" + col + ", 'HH.MI.SSXFF AM')");
					}
                    else if(	type.equals("VARCHAR2") ||
								type.equals("CHAR"))
                    {
                        sqlbuf.append(col);
                    }
                    else if(type.equals("ROWID"))
                    {
						sqlbuf.append("rowidtochar("+ col+ ")" );
					}
                    else if(type.equals("TIME WITH TIME ZONE"))
                    {
						sqlbuf.append("to_char("+ col+ ", 'HH.MI.SSXFF AM TZH:TZM')" );
					}
                    else if(type.equals("TIMESTAMP"))
                    {
						sqlbuf.append("to_char("+ col+ ", 'DD-MON-YYYY HH.MI.SSXFF AM')" );
					} else if(type.equals("TIMESTAMP WITH TIME ZONE"))
                    {
						sqlbuf.append("to_char("+ col+ ", 'DD-MON-YYYY HH.MI.SSXFF AM TZH:TZM')" );
					}
                    else if(type.equals("BLOB") ||
							type.equals("CLOB") ||
							type.equals("NCLOB"))
                    {
                        // LOB columns are not read; a constant label is selected in their place.
                        sqlbuf.append("'-Binary Value-'");
                    } else
						sqlbuf.append("to_char(" + col + ")");


					// Every select item is aliased with its quoted column name, so the metadata
					// column name matches the compareList name exactly when values are copied back
					// below.
					sqlbuf.append(" "+ col);
				}




				// Schema and table are quoted identifiers, so they match only names stored with
				// exactly that case.
				sqlbuf.append(" FROM "+quoteIdentifier(schemaName)+"."+quoteIdentifier(objectName)+" WHERE");
				// Key values are bound, not concatenated into the query
				Vector args = new Vector();
				// For each key column, the code looks for a compared column of the same name
				// (exact match) and builds one equality predicate joined by AND.
				for (int i=0; i<columns.size(); i++)
				{
					if (i >= 1)
						sqlbuf.append(" AND ");
					String colName = (String)columns.elementAt(i);
					int pos = -1;
					for (int j=0; j<compareList.getSize(); j++)
					{
						if (!compareList.getDataAt(j, 0).equals(colName))
							continue;

						pos = j;
						break;
					}

					if (pos != -1)
					{
						// UPDATE and DELETE look up the row by the old key value (compareList
						// column 2); INSERT uses the new one (column 3). Any other operation
						// leaves argVal as the empty string.
						String argVal = "";
						////get the old value for Updates/Delete and New value for insert
						if(operationType.equals("UPDATE") ||
							operationType.equals("DELETE"))
						{
							argVal = (String) compareList.getDataAt(pos, 2);
							}
						else if(operationType.equals("INSERT"))
						{
							argVal = (String) compareList.getDataAt(pos, 3);
						} //insert ends

						String nargVal = "?";
						// DATE keys are bound through to_date with the same format mask the select
						// list uses, so a value read from the LCR can be converted back.
						if (compareList.getDataAt(pos, 1).equals("DATE"))
							nargVal = "to_date(?, 'DD-MON-YYYY HH24:MI:SS')";

						sqlbuf.append(" ("+quoteIdentifier(columns.elementAt(i)) +"="+nargVal);
						sqlbuf.append(")");
						// Values are collected in predicate order, so bind index k+1 lines up with
						// the k-th placeholder in the finished SQL.
						args.addElement(argVal);
					}
				}
				String sql = sqlbuf.toString();

				stmt = con.prepareStatement(sql);
				for (int k=0; k<args.size(); k++)
					stmt.setString(k+1, (String)args.elementAt(k));
				rset = stmt.executeQuery();

				// Only the first matching row is used. With no row, current values are left unset.
				if (rset.next())
				{
					ResultSetMetaData rsetMetaData = rset.getMetaData();
					for (int i=0; i<rsetMetaData.getColumnCount(); i++)
					{
						String colName = rsetMetaData.getColumnName(i+1);
						for (int j=0; j<compareList.getSize(); j++)
						{
							if (compareList.getDataAt(j, 0).equals(colName))
							{
								compareList.setCurrentValue(j, rset.getString(i+1));
							}
						}
					}
				}
			}
		}
		catch (Exception e){}
		finally
		{
			if (rset != null) try { rset.close(); } catch (Exception e) {}
			if (stmt != null) try { stmt.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Wraps the name in double quotes for use as a SQL identifier. A name containing a double
	 * quote is rejected with SQLException rather than escaped. String.valueOf turns null into the
	 * text null.
	 */
	private static String quoteIdentifier(Object name) throws SQLException {
		String s = String.valueOf(name);
		if (s.indexOf('"') >= 0)
			throw new SQLException("Invalid identifier: " + s);
		return "\"" + s + "\"";
	}

	/**
	 * Marks ApplyData entries that have apply-specific DML handlers. For each distinct pair of
	 * apply name and ERROR_HANDLER, matching entries get errorHandler Y for error handlers or
	 * dmlHandler Y for ordinary ones, so an apply process with both kinds gets both flags. Entries
	 * without handlers are not touched.
	 */
	public void checkDMLErrorHandler(EMConnection conn, Vector vData)
		throws AdminObjectException{
	PreparedStatement pstmt = null;
    ResultSet rset = null;
    try{
  		// Rows with a null APPLY_NAME (general handlers) are excluded, so they mark no apply
  		// process.
  		pstmt = conn.prepareStatement("SELECT DISTINCT APPLY_NAME, ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NOT NULL");
  		rset = pstmt.executeQuery();
  		while (rset.next()){
  		  String applyName = rset.getString(1);
  		  String errorHandler = rset.getString(2);
  		  for (int i = 0 ; i<vData.size() ; i++){
  		  	ApplyData data = (ApplyData)vData.elementAt(i);
  		  	if (data.getApplyName().equals(applyName)){
  		  		if (errorHandler.equals("Y")){
  		  			data.setErrorHandler("Y");
  		  		}
  		  		else if (errorHandler.equals("N")){
  		  			data.setDmlHandler("Y");
  		  		}
  		  	}
  		  }
  		}
  		}
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rset != null) rset.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
	}

	/**
	 * Same lookup as checkApplyStatus, but not synchronized, and it defaults to lower-case n/a
	 * when the name is not found.
	 */
	public String getCurrentStatus(EMConnection conn, String applyName) throws AdminObjectException {
	PreparedStatement pstmt = null;
    ResultSet rset = null;
    String status = "n/a";
    try{
    	pstmt = conn.prepareStatement("SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?");
    	pstmt.setString(1,applyName);
    	rset = pstmt.executeQuery();
    	if (rset.next()){
    		status = rset.getString(1);
    	}
    }
    catch (SQLException ex){
    	throw new AdminObjectException(ex.toString());
    }
    finally{
    	try{
    		if (rset != null) rset.close();
    		if (pstmt != null) pstmt.close();
    	}
    	catch (SQLException ex){
    		throw new AdminObjectException(ex.toString());
    	}
    }
    return status;
 	}

	/**
	 * Returns the apply parameters as three-element String arrays. A SQLException is only logged
	 * at debug level, so the caller gets whatever rows were read before the failure, possibly
	 * none.
	 */
	public Vector getParamsList(EMConnection conn, String applyName) {
		Vector params = new Vector();
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try {

			pstmt = conn.prepareStatement(
					" select parameter, value, set_by_user " +
					"from dba_apply_parameters " +
					"where apply_name = ? ");
			pstmt.setString(1,applyName);
			rset = pstmt.executeQuery();
			while (rset.next()){

				// Each row becomes {parameter, value, set_by_user}. The set-by-user test ignores
				// case, so YES and yes both keep an underscore parameter; other parameters are
				// always added.
				String data[] = new String[3];
				data[0] = rset.getString(1);
				data[1] = rset.getString(2);
				data[2] = rset.getString(3);
				//Hidden parameters are listed only when set by the user.
        if(data[0].startsWith("_")){
				  if(data[2].equalsIgnoreCase("yes")) params.addElement(data);
				}else
				params.addElement(data);
			}
			if (rset != null) rset.close();
			if (pstmt != null) pstmt.close();

		} catch (SQLException ex) {
			if(s_log.isDebugEnabled()) s_log.debug("Exception gettting streams apply parameters info =>" + ex.toString());
		}
		finally{
			try{
				if (rset != null) rset.close();
				if (pstmt != null) pstmt.close();
			}
			catch (SQLException exp){}
		}

		return params;
	}

	/**
	 * DECODE maps APPLY_CAPTURED YES to buffered and NO to persistent; any other value makes
	 * DECODE return null. An unknown apply name returns the empty-string default.
	 */
	public String getApplyType(EMConnection conn, String applyName) throws AdminObjectException {
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		String applyType = "";
		try{
			pstmt = conn.prepareStatement("SELECT DECODE(APPLY_CAPTURED,'YES','buffered','NO','persistent') FROM DBA_APPLY WHERE APPLY_NAME = ?");
			pstmt.setString(1,applyName);
			rset = pstmt.executeQuery();
			if (rset.next()){
				applyType = rset.getString(1);
			}
		}
		catch (SQLException ex){
			throw new AdminObjectException(ex.toString());
		}
		finally{
			try{
				if (rset != null) rset.close();
				if (pstmt != null) pstmt.close();
			}
			catch (SQLException ex){
				throw new AdminObjectException(ex.toString());
			}
		}
		return applyType;
	}

} // End of ApplyCommandHandler class.
