/*
 * Loads ADDM task results into HDMResults and HDMTaskCommonAttributes beans, reading either the
 * target database's advisor views or the management repository's HDM tables. There are two entry
 * paths, initialize and initializeHDMFromRepository. Each first fills task-level fields such as
 * id, status, period and counts, then builds the findings list, and on 11g or later adds a one-day
 * task count used for finding history. Each finding becomes a fixed-layout Object array whose slot
 * 3 holds a list of recommendation type/count pairs, merged from consecutive query rows of the
 * same finding. Most queries pick their SQL by database version, and most methods catch their
 * exceptions and record them in bean error fields or the log instead of throwing.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class HDMResultsInitializer 
{

	/**
	 * Label given to a recommendation pair whose type is null, blank or already this text, so all
	 * such rows group under one name in slot 0 of the pair.
	 */
	protected static final String UNCATEGORIZED_REC_TYPE = "Uncategorized";
    /**
     * Requires m_taskID and m_status to be non-null. The task-id step leaves m_status untouched
     * when the id is "-1" or no task row matches, and the status check below then uses whatever
     * value the bean already held.
     */
    public static void initialize(HDMResults attribute, EMConnection con)
    {
        // Must run first: it fills m_status, m_dbElapsedTime and the period fields that the
        // findings step below reads.
        initializeHDMTaskID(attribute,con);

        if(attribute.m_status.equals("COMPLETED"))
        {   
            // Only an exact rac_database target type selects the database-wide RAC queries; a null
            // type counts as a single instance.
            boolean bRac = false;
            //if the target type is explicitly rac_database, then set rac info to be true
            bRac = (attribute.getTargetType()!=null && attribute.getTargetType().equals("rac_database"));

            // Impacts become percentages of m_dbElapsedTime, so this relies on the parameter step
            // having set it. Passing the bean lets the findings step read its show-all flag and
            // set hasMoreFindings.
            initializeHDMFindings(attribute.m_findingsList,
                                  attribute.m_taskID,
                                  attribute.m_dbElapsedTime,
                                  con,
                                  con.getDBVersion(),
                                  bRac,
                                  attribute);

            // Finding history and the ADDM task views used for the count exist only from 11.0.0
            // on; earlier versions leave m_taskCount unchanged.
            if(isGte11g(con.getDBVersion()))
            {
                String[] retVal = initializeTaskCountForFindingHist(attribute.m_taskCount,con,bRac);
                // Only the count is used here; slot 1 stays empty for target-database queries.
                attribute.m_taskCount = retVal[0];
            }
        }

        
        // Set on every call, even when the task id was "-1" or the task is not completed.
        attribute.m_showInst = con.isOptionSupported((short)2);
    }


    /**
     * Repository path for targetGuid. Task info and the latest stored findings come from the
     * mgmt_db tables, and on 11g or later the task count and requested analysis come from the
     * metric helper. The findings step gets -1 for elapsed time, which it does not use when rows
     * carry impact_pct. It also gets a null bean, so show-all is off and hasMoreFindings is never
     * set.
     */
    public static void initializeHDMFromRepository(HDMTaskCommonAttributes hdmCommonTaskAttr, 
                                                   String targetGuid, 
		                                           EMConnection conn,
                                                   String dbVersion)
    {
        // Fills m_taskID, the period dates and m_recCount from the latest repository findings for
        // the GUID.
        initializeHDMTaskInfoFromRepository(hdmCommonTaskAttr,targetGuid,conn);
        initializeHDMFindings(hdmCommonTaskAttr.m_findingsList,
                hdmCommonTaskAttr.m_taskID,
                conn,true,-1,targetGuid,dbVersion,null);
		        
		if(isGte11g(dbVersion))
		{
		    // Repository variant: task count and requested analysis both come from
		    // mgmt_db_hdm_metric_helper for this GUID, and the bRac flag plays no part on this
		    // path.
		    String[] retVal = initializeTaskCountForFindingHist(true,hdmCommonTaskAttr.m_taskCount,targetGuid,conn,false);
		    hdmCommonTaskAttr.m_taskCount = retVal[0];
		    String requestedAnalysis = retVal[1];
		    hdmCommonTaskAttr.m_requestedAnalysis = requestedAnalysis;
		    
		}	    
    }

    /**
     * Fills owner, name, status and error message. For completed or errored tasks it then also
     * fills the snapshot range, period dates, elapsed time and the INFORMATION/WARNING messages.
     * Any exception, including a date or number parse failure, stops the remaining steps and
     * leaves its message in m_lastError.
     */
    private static void initializeHDMTaskID(HDMResults attribute, EMConnection con)
    {

        // "-1" is the value the task-id lookup methods below return for no task; no queries run
        // for it.
        if(attribute.m_taskID.equals("-1"))
        {
            return;
        }

        ResultSet result = null;
        PreparedStatement stmt = null;

        try
        {

            // get data from dba_advisor_tasks
            if(con.isVersionEqualOrHigher("11"))
            {
                // The 11g view adds requested_analysis as column 5, which is read only in the 11g
                // branch of the loop below.
                stmt = con.prepareStatement("SELECT owner, task_name, status,error_message,requested_analysis FROM dba_addm_tasks WHERE task_id=?");
            }
            else if(con.isVersionEqualOrHigher("10.1.0.2"))
            {
                stmt = con.prepareStatement("SELECT owner, task_name, status,error_message FROM dba_advisor_tasks WHERE task_id=?");
            }
            else
            {
                stmt = con.prepareStatement("SELECT owner, task_name, status,error_message FROM dba_advisor_log WHERE task_id=?");
            }
            ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
            stmt.setString(1, attribute.m_taskID);

            result = stmt.executeQuery();

            // If several rows match, the last row's values win; with none, the fields keep their
            // prior values.
            while(result.next()) {
                attribute.m_owner = result.getString(1);
                attribute.m_name = result.getString(2);
                attribute.m_status = result.getString(3);
                attribute.m_errorMessage = result.getString(4);
                if(con.isVersionEqualOrHigher("11"))
                {
                    String requestedAnalysis = result.getString(5);
                    //use the target name when instance info is shown or no analysis scope is given
                    if(attribute.getShowInstInfo()||(requestedAnalysis == null))
                    {
                        requestedAnalysis = attribute.getTargetName();
                    }
                    attribute.m_requestedAnalysis = requestedAnalysis;                
                }
            }
            // Closed here because stmt and result are reused by the next query; the finally block
            // closes whatever is open last.
            JDBCUtil.close(stmt, result);


            // get data from dba_advisor_parameters
            if(attribute.m_status.equals("COMPLETED") || attribute.m_status.indexOf("ERROR")>-1)
            {
                if(con.isVersionEqualOrHigher("10.1.0.2"))
                {
                    stmt = con.prepareStatement("SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name");
                }
                else
                {
                    stmt = con.prepareStatement("SELECT parameter_value,parameter_name FROM dba_advisor_parameters WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name");
                }
                ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
                stmt.setString(1,attribute.m_taskID);
                result = stmt.executeQuery();

                // Same pattern as the 'MM-DD-YYYY HH24:MI:SS' format the time-context query uses
                // to parse these parameter values.
                SimpleDateFormat sdfInput = new SimpleDateFormat( "MM-dd-yyyy HH:mm:ss" );

                // rows are ordered by parameter name: DB_ELAPSED_TIME, END_SNAPSHOT, END_TIME, START_SNAPSHOT, START_TIME
                if(result.next()) {
                    // Rows are consumed strictly by position, so each field depends on every
                    // earlier parameter row being present. The alphabetical ORDER BY puts each
                    // snapshot id before its matching time, so the UNUSED fallbacks below can use
                    // it.
                    attribute.m_dbElapsedTime = result.getLong(1);
                }

                if(result.next()) {
                    attribute.m_endSnapID = result.getString(1);
                }

                if(result.next())
                {
                    String endTime = result.getString(1);
                    // When END_TIME holds UNUSED, the date is looked up from the end snapshot id
                    // read one row earlier. A non-numeric snapshot id throws, and its message
                    // lands in m_lastError.
                    if(!endTime.equals("UNUSED"))
                    {
                        attribute.m_endPeriodDate = sdfInput.parse(endTime);
                    }
                    else
                    {
                        attribute.m_endPeriodDate = HDMProperties.querySnapshotTime(Integer.parseInt(attribute.m_endSnapID),con);
                    }
                }

                if(result.next()) {
                    attribute.m_startSnapID = result.getString(1);
                }

                if(result.next())
                {
                    String startTime = result.getString(1);
                    // Mirrors the end-time handling, using m_startSnapID from the row just before.
                    if(!startTime.equals("UNUSED"))
                    {
                        attribute.m_startPeriodDate = sdfInput.parse(startTime);
                    }
                    else
                    {
                        attribute.m_startPeriodDate = HDMProperties.querySnapshotTime(Integer.parseInt(attribute.m_startSnapID),con);
                    }
                }

                JDBCUtil.close(stmt, result);

                //======================================
                //       info type findings
                //======================================
                stmt = con.prepareStatement("SELECT distinct message FROM dba_advisor_findings WHERE task_id=? AND type in ('INFORMATION', 'WARNING')");
                stmt.setString(1,attribute.m_taskID);
                ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
                result = stmt.executeQuery();

                // Reset first, so a task with no such messages shows an empty string rather than
                // an earlier value.
                attribute.m_nonProblems = "";
		        String nonProblemStr = "";
                while(result.next()) {

                    // Each message is made to end in a newline. For example "A" then "B\n" gives
                    // "A\nB\n", wrapped below as "<pre>\nA\nB\n</pre>\n".
                    nonProblemStr += result.getString(1);
                    if (result.getString(1) != null && !result.getString(1).equals("") && !result.getString(1).endsWith("\n")) {
                        nonProblemStr += "\n";
                    }
                }

                // With no messages the field stays empty and no <pre> block is emitted.
                if (nonProblemStr != null && !nonProblemStr.equals("")) {
                    attribute.m_nonProblems = "<pre>\n" + nonProblemStr + "</pre>\n";
                }

                }
            }
        catch(SQLException e) {
            // Errors are stored on the bean for display instead of being thrown; fields set before
            // the failure keep their values.
            attribute.m_lastError = e.getMessage();
        }
        catch (Exception e) {
            attribute.m_lastError = e.getMessage();
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }


    /* for instance level findings
     */
    public static void initializeHDMFindings(ArrayList findingsList, String taskID, long dbElapsedTime, EMConnection conn, String dbVersion, boolean bRac, HDMResults attribute)	{		
    	// Instance-level, target-database variant: not from the repository and with an empty
    	// target GUID.
    	initializeHDMFindings(findingsList,taskID,conn,false,dbElapsedTime,"",dbVersion,bRac,attribute);
    }
	    
    /**
     * Fixes bRac to false, so the RAC query and its instance-count column are never used through
     * this overload.
     */
    public static void initializeHDMFindings(ArrayList findingsList, String taskID, EMConnection conn, boolean bFromRepository, long dbElapsedTime, String targetGuid, String dbVersion, HDMResults attribute)	
    {
    	initializeHDMFindings(findingsList,taskID,conn,bFromRepository,dbElapsedTime,targetGuid,dbVersion,false,attribute);	
    }
    
    /**
     * Appends one Object[11] per finding to findingsList, ordered by finding id, and keeps any
     * entries already there. Slots: 0 id, 1 name (message before 11g), 2 impact percent capped at
     * 100, 3 list of {type, count} pairs, 5 one-day history count, 6 message, 7 active sessions, 8
     * filtered flag, 9 instance count, 10 raw impact or -1 for repository rows. The queries return
     * one row per finding and recommendation type, so rows with the same id are merged into a
     * single entry.
     */
    public static void initializeHDMFindings(ArrayList findingsList, String taskID, EMConnection conn, boolean bFromRepository, long dbElapsedTime, String targetGuid, String dbVersion, boolean bRac, HDMResults attribute)
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        // Pre-11g SELECTs have only five columns, so every read of column 6 or later is guarded by
        // this flag.
        boolean bIsGe11g = isGte11g(dbVersion);
        boolean bShowAllFindings = false;
        
        if(attribute!=null)
        {
        	// When show-all is off, findings flagged as filtered are left out of the list; with a
        	// null bean they are always left out.
        	bShowAllFindings = attribute.getShowAllFindings();
        }

        // Set whenever a filtered finding is seen, even if it is then included, and copied to the
        // bean after the query.
        boolean bHasMoreFindings = false;
        
        try
        {	        
            if(bIsGe11g)
            {
            	if(!bFromRepository)
            	{
            		if(bRac)
            		{
            			// RAC target query. DISTINCT removes duplicates created by the breakdown
            			// join. History counts, per finding name, the DATABASE-level tasks that
            			// ended in the last day and reported that finding. instance_count (column
            			// 10) counts the per-instance breakdown rows of each top-level finding.
            			// The same task id binds all four placeholders.
            			stmt = conn.prepareStatement("SELECT DISTINCT f.finding_id,f.finding_name,  f.impact,  recInfo.type, recInfo.recCount,history.finding_count,f.message, f.active_sessions, f.filtered, instances.instance_count  FROM dba_addm_findings f,(SELECT finding_id, count(r.rec_id) recCount,r.type FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo, (SELECT count(f_all.task_id) finding_count, f_curr.finding_name FROM (SELECT DISTINCT finding_name FROM dba_advisor_findings WHERE task_id=? AND type<>'INFORMATION' AND type<>'WARNING' AND parent=0  ) f_curr,(SELECT  task_id, end_time FROM dba_addm_tasks  WHERE end_time>sysdate -1  AND requested_analysis='DATABASE')  tasks,(SELECT DISTINCT finding_name, task_id FROM dba_advisor_findings) f_all WHERE f_all.task_id=tasks.task_id AND f_all.finding_name=f_curr.finding_name  GROUP BY f_curr.finding_name) history,  (SELECT f.task_id,f.finding_id, count(b.instance_number) instance_count FROM dba_addm_fdg_breakdown b, dba_addm_findings f WHERE b.task_id=? AND b.task_id=f.task_id AND b.finding_id =f.finding_id AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 GROUP BY f.finding_id, f.task_id ORDER BY f.finding_id) instances WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND  f.finding_id=recInfo.finding_id (+) AND\tf.finding_name=history.finding_name(+)  AND f.task_id=instances.task_id(+) AND f.finding_id=instances.finding_id (+) ORDER BY f.finding_id");
            			stmt.setString(1,taskID);
            			stmt.setString(2,taskID);
            			stmt.setString(3,taskID);
            			stmt.setString(4,taskID);
            		}
            		else
            		{
            			// Single-instance query. History counts the INSTANCE-level tasks that
            			// ended in the last day for the connection's instance number (placeholder
            			// 3) and have top-level problem findings of the same name. Outer joins
            			// keep findings with no recommendations or no history, leaving those
            			// columns null.
            			stmt = conn.prepareStatement("SELECT f.finding_id,f.finding_name,  f.impact,  recInfo.type, recInfo.recCount,history.finding_count,f.message,f.active_sessions,f.filtered   FROM dba_addm_findings f,(SELECT finding_id, count(r.rec_id) recCount,r.type FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo, (SELECT count(f_all.task_id) finding_count, f_curr.finding_name FROM (SELECT finding_name FROM dba_advisor_findings WHERE task_id=?) f_curr,(SELECT  i.local_task_id,t.task_id,t.end_time FROM dba_addm_tasks t,dba_addm_instances i WHERE t.end_time>sysdate -1 AND  t.task_id=i.task_id AND i.instance_number= ? AND requested_analysis='INSTANCE')  tasks,dba_advisor_findings f_all WHERE f_all.task_id=tasks.task_id AND f_all.finding_name=f_curr.finding_name  AND f_all.type<>'INFORMATION'  AND f_all.type<>'WARNING'  AND f_all.parent=0   GROUP BY f_curr.finding_name) history WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND  f.finding_id=recInfo.finding_id (+) AND\tf.finding_name=history.finding_name(+)  ORDER BY f.finding_id");
            			stmt.setString(1,taskID);
            			stmt.setString(2,taskID);
            			stmt.setInt(3,conn.getInstanceNumber());
            			stmt.setString(4,taskID);
            		}
            	}
            	else
            	{
            		// Repository rows already hold impact as a percentage, and in this layout
            		// column 9 is instance_count.
            		stmt = conn.prepareStatement("SELECT finding_id,finding_name,  impact_pct, rec_type,rec_count,finding_count,message,active_sessions,instance_count  FROM   mgmt_db_latest_hdm_findings WHERE target_guid=?  ORDER BY finding_id");
            		stmt.setString(1,targetGuid);
            	}
            }
            else
            {
                if(!bFromRepository)
            	{
                	// Pre-11g: column 2 is the message, since there is no finding name, and there
                	// is no history, session or filtered data.
                	stmt = conn.prepareStatement("SELECT f.finding_id,f.message,  f.impact,  recInfo.type, recInfo.recCount FROM dba_advisor_findings f,(SELECT finding_id, count(r.rec_id) recCount,r.type FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND  f.finding_id=recInfo.finding_id (+)  ORDER BY f.finding_id");
                    stmt.setString(1,taskID);
                    stmt.setString(2,taskID);
                }
                else
                {
                    stmt = conn.prepareStatement("SELECT finding_id,message,  impact_pct, rec_type,rec_count FROM   mgmt_db_latest_hdm_findings WHERE target_guid=?  ORDER BY finding_id");
                	stmt.setString(1,targetGuid);
                }                 
            }                                
                
            ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
            result = stmt.executeQuery();
            // Tracks the finding currently being built; the empty start means the first row always
            // opens a new entry.
            String lastFindingId = "";
            int lastRowIndex = 0;            
            // Points at the pair list of the newest entry; later rows for the same finding append
            // to it after it has been stored in rowData[3].
            ArrayList recSummaryList = new ArrayList();
            String filteredStr = "";
                        
            while(result.next())
            {
            	
				if(bIsGe11g)
				{
				    // Column 9 is the filtered flag in the 11g target-database queries. A skipped
				    // row leaves lastFindingId unchanged.
				    filteredStr = result.getString(9);
				    if(filteredStr!=null && filteredStr.equals("Y"))
				    {
				    	bHasMoreFindings = true;
				    	if(!bShowAllFindings)
				    	{
				    		continue;
				    	}
				    }
				}
            	
            	//values which must be get for every recommendation entry
            	String findingId = result.getString(1);
                                    	
            	// A repeated id means the query split this finding over several recommendation
            	// types, so the pair is appended to the list already stored for it.
            	if(findingId.equals(lastFindingId))
            	{
            		// add recommendation.
            		String recType = result.getString(4);
					if (recType ==  null)
					{
						recType = "";
					}
					
					// Null, blank or Uncategorized types become Uncategorized. A pair is added
					// here only when a count exists, unlike the first row of a finding, which
					// always adds one.
					if (recType.trim().equals("") || recType.trim().equals(UNCATEGORIZED_REC_TYPE))
					{
						recType = UNCATEGORIZED_REC_TYPE;
					}
					
					// there is no recommendation count, set it to ""
					String recCount = result.getString(5);
					if (recCount == null)
					{
						recCount = "";
					}
					
					if(!recCount.equals(""))
					{
						Object[] recSummary = new Object[2];
				    	recSummary[0] = recType;
				    	recSummary[1] = recCount;

				    	recSummaryList.add(recSummary);
					}
            	}
            	else
            	{
            		lastFindingId = findingId;
            		
            		Object[] rowData = null;
                    //values which must be get for first recommendation entry
                    rowData = new Object[11];

                    // A fresh list per finding; reusing the previous one would merge pairs across
                    // findings.
                    recSummaryList = new ArrayList();                    
                    
                    if(!bFromRepository)
                    {	                    
	                    //column index starts with 1
	                    long impactInMin = result.getLong(3);	                        
	                    rowData[10] = new Long(impactInMin);

	                    // Percent of DB elapsed time: impact 30 with dbElapsedTime 120 gives 25.0.
	                    // Values above 100 are capped, and a zero elapsed time sends any positive
	                    // impact to infinity, which the cap turns into 100. rowData[10] keeps the
	                    // impact truncated to a long.
	                    double impactInPct = (result.getDouble(3)*100)/dbElapsedTime;
	                    //some impact in percentage is violent, we should set it to 100 if it is the case
	                    if(impactInPct>100)
	                    {
	                        impactInPct=100;
	                    }
	                    rowData[2] = new Double(impactInPct);
                    }
                    else
                    {
                    	// -1 marks that no raw impact is available; repository impact_pct is
                    	// already a percentage and is only capped.
                    	rowData[10] = new Long(-1);

                    	double impactPct = result.getDouble(3);
	                    if(impactPct>100)
	                    {
	                    	impactPct=100;
	                    }
	                    rowData[2] = new Double(impactPct);
	                    
                    }

					rowData[0] = findingId;
					rowData[1] = result.getString(2);
					
					if(bIsGe11g)
					{
					    // A null history count, from the outer join finding no matching tasks, is
					    // shown as "0".
					    String findingCount = result.getString(6);
					    if(findingCount == null || findingCount.equals(""))
					    {
					        findingCount = "0";
					    }	
						rowData[5] = findingCount;
					}
					else
					{
						rowData[5] = "";
					}
					


					// In the repository 11g query column 9 is instance_count; among target queries
					// only the RAC one has it, in column 10. Every other case stores an empty
					// string.
					if(bIsGe11g&&bFromRepository)
					{																				
						rowData[9] = result.getString(9);
					}
					else
					{
						// initialize with non-repository data.
					    if(bIsGe11g && !bFromRepository && bRac)
					    {
					    	rowData[9] = result.getString(10);
					    }
					    else
					    {
					    	rowData[9] = "";
					    }
					}
						
					//first recommendation summary of the finding
					String recType = result.getString(4);						
					if (recType ==  null)
					{							
						recType = "";
					}						        				
						
			    	// there is no recommendation count, set it to ""
					String recCount = result.getString(5);
					if (recCount == null)
					{
						recCount = "";
					}

					// Normalizes the first pair. A real type is kept; Uncategorized or blank with
					// a count becomes Uncategorized; Uncategorized or blank without a count
					// becomes empty. For example (null, "2") gives ("Uncategorized", "2"),
					// ("Uncategorized", null) gives ("", ""), and ("X", "3") stays as it is.
					if((!recType.trim().equals("") && !recType.trim().equals(UNCATEGORIZED_REC_TYPE)) || recCount.equals(""))
                    {
                    	if(recType.trim().equals(UNCATEGORIZED_REC_TYPE) && recCount.equals(""))
                    	{
                    		recType = "";
                    	}
                    }
                    else
                    {
                    	recType = UNCATEGORIZED_REC_TYPE;
                    }

					// The first row always adds a pair, even ("", ""), so slot 3 is never an empty
					// list.
					Object[] recSummary = new Object[2];
					recSummary[0] = recType;
					recSummary[1] = recCount;
					recSummaryList.add(recSummary);


					rowData[3]= recSummaryList;

					// Columns 7 and 8 are message and active sessions; slot 8 reuses the column 9
					// value read at the top of this iteration.
					if(bIsGe11g)
					{
					    rowData[6] = result.getString(7);
					    rowData[7] = result.getString(8);
					    rowData[8] = filteredStr;
					}
					else
					{
						rowData[6] = "";
						rowData[7] = "";
						rowData[8] = "";
					}


					// Added once per finding; later rows for it change only the shared pair list.
					findingsList.add(rowData);
					lastRowIndex++;
            	}		
            } // while
            
	    }//end try
		    catch(SQLException e) {
		        // Errors are only logged, and entries added before the failure stay in
		        // findingsList.
		        logStackTrace(e);
		    }
		    catch (Exception e) {
		        logStackTrace(e);
		    } finally {
		        JDBCUtil.close(stmt, result);
		    }
            
            // Runs after the finally block, so it also reports filtered findings seen before an
            // exception.
            if(bHasMoreFindings&&attribute!=null)
            {
            	attribute.setHasMoreFindings(true);
            }
	}//end initializeHDMFindings
	

    
    /**
     * Resolves the target name and type to a GUID in mgmt_targets and then delegates. When no
     * target matches or the lookup fails, the bean is left untouched.
     */
    public static void initializeHDMTaskInfoFromRepository(HDMTaskCommonAttributes hdmTaskCommonAttr, String target, String type, EMConnection con)
    {
        ResultSet result = null;
        PreparedStatement stmt = null;        
        
        String target_guid = null;
        
        try
        {
            stmt = con.prepareStatement("SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
            stmt.setString(1,target);
            stmt.setString(2,type);
            result = stmt.executeQuery();
            
            if(result.next())
            {
                target_guid = result.getString(1);
            }            
        }
        catch(SQLException e) {            
            s_log.error(e,e);
        }
        finally {
            JDBCUtil.close(stmt, result);
        }
        
        if(target_guid!=null)
        {
            initializeHDMTaskInfoFromRepository(hdmTaskCommonAttr,target_guid,con);
        }
    }
    
    /*
     * initialize certain variables from task information data in repository:
     * m_taskID, m_startPeriodDate, m_endPeriodDate, m_recCount
     */
    public static void initializeHDMTaskInfoFromRepository(HDMTaskCommonAttributes hdmTaskCommonAttr, String targetGuid, EMConnection con) 
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try
        {
            // get data from mgmt_db_latest_hdm_findings
            stmt = con.prepareStatement("SELECT distinct task_id, start_time, end_time, count(distinct finding_id) FROM mgmt_db_latest_hdm_findings  WHERE target_guid=? GROUP BY task_id, start_time, end_time");
            stmt.setString(1, targetGuid);
            result = stmt.executeQuery();
            
            // Only the first returned row is read.
            if(result.next()) 
            {
                hdmTaskCommonAttr.m_taskID = result.getString(1);
                
                hdmTaskCommonAttr.m_startPeriodDate = result.getTimestamp(2);                
                hdmTaskCommonAttr.m_endPeriodDate = result.getTimestamp(3);  
                
                hdmTaskCommonAttr.m_recCount = result.getString(4);
                // A null or empty count becomes "0", so a row found here always leaves a non-null
                // value.
                if(hdmTaskCommonAttr.m_recCount == null || hdmTaskCommonAttr.m_recCount.equals(""))
                {
                    hdmTaskCommonAttr.m_recCount = "0";
                }
            }
            JDBCUtil.close(stmt, result);
            
            // Still null only when no findings row was read and the bean held null before. The
            // helper table then decides between "0", for an available task with no findings, and
            // null for no task.
            if(hdmTaskCommonAttr.m_recCount==null) //no finding for the task
            {
                //have task?
                stmt = con.prepareStatement("SELECT task_available FROM MGMT_DB_HDM_METRIC_HELPER WHERE target_guid=? AND task_available!=-1");
                stmt.setString(1, targetGuid);
                result = stmt.executeQuery();

                if(result.next()) 
                {
                    hdmTaskCommonAttr.m_recCount = "0";
                }                
            }
            
        }
        catch(SQLException e) 
        {
            logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } 
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
    }



    /*
     * queries the task count from the target database.
     */
    private static String[] initializeTaskCountForFindingHist(String taskCount, EMConnection con, boolean bRac)
    {
    	// Target-database variant, with an empty GUID and from-repository false.
    	return initializeTaskCountForFindingHist(false,taskCount,"",con,bRac);
    }
        
	/*
	 * bFromRepository
	 * false: query the task count from the target database
	 * true: query the task count from mgmt_db_hdm_metric_helper
	 */    
    private static String[] initializeTaskCountForFindingHist(boolean bFromRepository, String taskCount, String targetGuid, EMConnection con, boolean bRac)
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        //retVal[0]: task count
        //retVal[1]: requested instance
        String[] retVal = new String[2];
        retVal[0] = "";
        retVal[1] = "";
        
		try {
		    if(bFromRepository)
            {
                stmt = con.prepareStatement("SELECT task_count,requested_analysis FROM mgmt_db_hdm_metric_helper WHERE target_guid=?");
                stmt.setString(1,targetGuid);
            }
            else
            {		
				if(bRac)
				{
				    // RAC: DATABASE-level tasks that ended in the last day, across all instances.
				    stmt = con.prepareStatement("SELECT count(task_id) FROM dba_addm_tasks WHERE requested_analysis='DATABASE' AND end_time>sysdate-1");
				}
				else
				{
				    // Single instance: INSTANCE-level tasks of the last day for the connection's
				    // instance number.
				    stmt = con.prepareStatement("SELECT count(t.task_id) FROM dba_addm_tasks t, dba_addm_instances i WHERE t.requested_analysis='INSTANCE'  AND t.end_time>sysdate-1 AND i.instance_number=?  AND t.task_id=i.task_id");
				    int instanceNumber = con.getInstanceNumber();
				    stmt.setInt(1,instanceNumber);
				}	
            }
		    ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
		    result = stmt.executeQuery();
		                                
		    // The count queries return one row; for the helper table the last matching row wins.
		    while(result.next())
		    {
			    retVal[0] = result.getString(1);
			    if(bFromRepository)
			    {
			    	retVal[1] = result.getString(2);
			    }
		    }
		    JDBCUtil.close(stmt, result);
        }
        catch(SQLException e) 
        {
            logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } 
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
		    
        return retVal;
     }



    /**
     * Finds the advisor task whose START_SNAPSHOT and END_SNAPSHOT parameters equal the given ids
     * for this connection's instance and DB id. Returns the first matching row, or "-1" when none
     * matches or any error occurs.
     */
    public static String getTaskIDFromSnapshot(EMConnection con, String endSnapID, String startSnapID)  {
        String taskID = "-1";
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try
        {                               
            if(con.isVersionEqualOrHigher("10.1.0.2"))
            {
                stmt = con.prepareStatement("SELECT pend.task_id FROM   dba_advisor_parameters_proj pend,        dba_advisor_parameters_proj pstart,        dba_advisor_parameters_proj p1,        dba_advisor_parameters_proj p2 WHERE  pend.task_id = pstart.task_id   AND  pend.task_id = p1.task_id   AND  pend.task_id = p2.task_id   AND  pend.parameter_name = 'END_SNAPSHOT'   AND  pend.parameter_value = ?   AND  pstart.parameter_name = 'START_SNAPSHOT'   AND  pstart.parameter_value = ?   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?)");
            }
            else
            {
                stmt = con.prepareStatement("SELECT pend.task_id FROM   dba_advisor_parameters pend,        dba_advisor_parameters pstart,        dba_advisor_parameters p1,        dba_advisor_parameters p2 WHERE  pend.task_id = pstart.task_id   AND  pend.task_id = p1.task_id   AND  pend.task_id = p2.task_id   AND  pend.parameter_name = 'END_SNAPSHOT'   AND  pend.parameter_value = ?   AND  pstart.parameter_name = 'START_SNAPSHOT'   AND  pstart.parameter_value = ?   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?)");
            }
            stmt.setString(1,endSnapID);
            // A blank start id defaults to the snapshot just before the end: end "105" gives start
            // "104". A non-numeric end id throws and yields "-1".
            if(startSnapID==null || startSnapID.equals(""))
            {
                int startSnapshotID = Integer.parseInt(endSnapID.trim())-1;
                startSnapID = String.valueOf(startSnapshotID);
            }
            stmt.setString(2,startSnapID);
            
            // Bound as numbers and converted with to_char in the SQL because parameter_value is
            // compared as text.
            stmt.setInt(3,con.getInstanceNumber());
            stmt.setLong(4,con.getDBID());
            
            result = stmt.executeQuery();
            if(result.next())
            {
                taskID = result.getString(1);
            }
            JDBCUtil.close(stmt, result);
        } 
        catch(SQLException e) 
        {
            logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } 
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
        
        return taskID;
        }



    /**
     * timeContext is a millisecond epoch value as text. Returns the lowest task id whose END_TIME
     * is at or after it for this instance and DB id, or "-1".
     */
    public static String getTaskIDFromTimeContext(EMConnection con, String timeContext) 
    {
        String taskID = "-1";
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try
        {                               
            if(con.isVersionEqualOrHigher("10.1.0.2"))
            {
                // decode turns UNUSED end times into null, so to_timestamp never sees that text
                // and such tasks fail the comparison.
                stmt = con.prepareStatement("SELECT p.task_id  FROM   dba_advisor_parameters_proj p, dba_advisor_parameters_proj p1, dba_advisor_parameters_proj p2 WHERE p.parameter_name = 'END_TIME' AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ?   AND  p1.task_id = p.task_id   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.task_id = p.task_id   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?) ORDER BY p.task_id");
            }
            else
            {
                stmt = con.prepareStatement("SELECT p.task_id  FROM   dba_advisor_parameters p, dba_advisor_parameters p1, dba_advisor_parameters p2 WHERE p.parameter_name = 'END_TIME' AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ?   AND  p1.task_id = p.task_id   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.task_id = p.task_id   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?) ORDER BY p.task_id");
            }    
            
            // A non-numeric timeContext throws NumberFormatException, which is caught below and
            // leaves "-1".
            stmt.setTimestamp(1,new Timestamp(Long.parseLong(timeContext.trim())));
                    
            stmt.setInt(2,con.getInstanceNumber());
            stmt.setLong(3,con.getDBID());
                    
            result = stmt.executeQuery();
            if(result.next())
            {
                taskID = result.getString(1);
            }
            JDBCUtil.close(stmt, result);
        } 
        catch(SQLException e) 
        {
            logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } 
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
        
        return taskID;
    }



    /**
     * Returns the id of the latest completed ADDM task,
     * or "-1" if there is no task available.
     * @param con connection to the target database
     * @return the latest task id
     */
    public static String getLatestTaskID(EMConnection con)
    {       
        return getLatestTaskID(con,false);
    }
    

    /**
     * Picks the newest COMPLETED ADDM task by creation time. For a single instance it matches
     * tasks whose INSTANCE parameter equals the session's instance; for RAC, tasks whose INSTANCE
     * parameter is UNUSED. Returns "-1" when none matches.
     */
    public static String getLatestTaskID(EMConnection con, boolean bRac)
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        String latestTaskID = "-1"; 
        
        try
        {                               
            if(!bRac)
            {
                stmt = con.prepareStatement("SELECT task_list.task_id FROM (SELECT  t.task_id, t.created FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id AND t.owner = p.owner AND t.owner = l.owner AND l.status = 'COMPLETED' AND p.parameter_name = 'INSTANCE' AND p.parameter_value = sys_context('USERENV','INSTANCE') ORDER BY t.created DESC)  task_list where rownum = 1 ");
            }
            else
            {
                stmt = con.prepareStatement("SELECT task_list.task_id FROM (SELECT  t.task_id, t.created FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id AND t.owner = p.owner AND t.owner = l.owner AND l.status = 'COMPLETED' AND p.parameter_name = 'INSTANCE' AND p.parameter_value = 'UNUSED' ORDER BY t.created DESC)  task_list where rownum = 1 ");
            }            
            result = stmt.executeQuery();
                        
            // The inner query is ordered by created DESC and rownum = 1 keeps one row, so this
            // loop runs at most once.
            while(result.next())
            {
                latestTaskID = result.getString(1);
            }
        } 
        catch(SQLException e) 
        {
            logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } 
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
        
        return latestTaskID;
    }



    public static void initializeTaskReport(EMConnection con, HDMResults attribute)
    {       
        CallableStatement cstmt = null;
        
        try{
            if(con.isVersionEqualOrHigher("10.1.0.2"))
            {
                cstmt = con.prepareCall("begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL','ALL',?);  end;");
            }
            else
            {
                cstmt = con.prepareCall("begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL');  end;");
            }
            
            // Placeholder 1 is the function result, hence the CLOB out parameter; the name binds
            // placeholder 2 and the owner placeholder 3.
            cstmt.registerOutParameter(1, Types.CLOB);
            cstmt.setString(2,attribute.m_name);

            if(con.isVersionEqualOrHigher("10.1.0.2"))
            {
                cstmt.setString(3,attribute.m_owner);
            }
            
            ((OracleCallableStatement)cstmt).setDisableStmtCaching(true);
            cstmt.executeQuery();
                      
            Clob objDetailsClob = cstmt.getClob(1);
            if (objDetailsClob != null) {
                attribute.m_taskReport = "<pre>\n";

                // getSubString is 1-based and takes an int length, so the whole CLOB is read into
                // one in-memory string.
                attribute.m_taskReport += objDetailsClob.getSubString(1L,(int)objDetailsClob.length());

                attribute.m_taskReport += "</pre>\n";
            }
        } catch (SQLException e) { 
            attribute.m_taskReportError = e.getMessage();
        } catch (Exception e) {
            attribute.m_taskReportError = e.getMessage();
        } finally {
            if(cstmt != null) JDBCUtil.close(cstmt);
        }
        // Set after success or failure, marking that the report has been attempted.
        attribute.m_bTaskReportInitialized = true;
    }



    /**
     * Rebuilds m_instanceList for the bean's task. Each row becomes {instance target name, column
     * 3 as a double string, column 4, column 5}; column 2 is not read.
     */
    public static void initializeInstanceData(HDMResults attribute, EMConnection con) 
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try{
            stmt = con.prepareStatement(HDMSQLList.INSTANCE_METER_STATUS);
            stmt.setString(1, attribute.getTaskID());
            result = stmt.executeQuery();
            
            //clear before adding        
            attribute.m_instanceList.clear();
            
            // If the query fails partway, the list keeps only the rows added so far, since it was
            // cleared before the loop.
            while (result.next()) 
            {
                String instName = result.getString(1);            
					        
                //instance target
                String target = attribute.getTargetName() + "_[INST]" + instName;
                String type = "oracle_database";                                                        
                
                // The composed name "<target>_[INST]<instance>" is passed with type
                // oracle_database, and the returned name is what the list stores.
                target = RacTargetUtil.getRacInstTargetName(attribute.m_pageInfo,target,type);                

                String[] rowItem = new String[4];
                rowItem[0] = target;
                rowItem[1] = String.valueOf(result.getDouble(3));
                rowItem[2] = result.getString(4);
                rowItem[3] = result.getString(5);
                attribute.m_instanceList.add(rowItem);
            }
            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            logStackTrace(e);
        } catch (Exception e) {
            logStackTrace(e);
        } finally {
            JDBCUtil.close(stmt, result);
        }

    }

    /* used for get finding names for showing in combo for search on all findings search page */
    public static void initializeSelectFindingData(HDMResults attribute, EMConnection con) 
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try{                                    
            //initialize finding list
            
            stmt = con.prepareStatement("SELECT finding_name FROM  dba_advisor_finding_names WHERE  advisor_name='ADDM' ORDER by 1");
            // Returns all ADDM finding names sorted by name; they replace the previous list
            // contents.
            result = stmt.executeQuery();
                    
            //clear before adding        
            attribute.m_selectFindingList.clear();
            
            while(result.next())
            {      
                String name = result.getString(1);
                
                attribute.m_selectFindingList.add(name);
            }
            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            logStackTrace(e);
        } catch (Exception e) {
            logStackTrace(e);
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }


    /**
     * Counts memberships of the composite target named and typed on the bean. m_totalInstanceCount
     * keeps its prior value when no row is returned or the query fails.
     */
    static void initializeTotalInstanceCount(HDMResults attribute, EMConnection con) 
    {
        ResultSet result = null;
        PreparedStatement stmt = null;
        
        try{       
            //initialize total instance           
            stmt = con.prepareStatement("SELECT count(*) FROM mgmt_target_memberships WHERE composite_target_name=? AND  composite_target_type=?");
                    
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, attribute.getTargetType());
                    
            result = stmt.executeQuery();
            if(result.next())
            {
                        attribute.m_totalInstanceCount = result.getInt(1);                
            }
                    
            JDBCUtil.close(stmt, result);
        } 
        catch(SQLException e) 
        {
        	logStackTrace(e);            
        }
        catch (Exception e) 
        {
            logStackTrace(e);            
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }
    
    /**
     * Null or blank versions count as below 11g; otherwise any compareVersion result other than -1
     * counts as 11.0.0 or later.
     */
    public static boolean isGte11g(String dbVersion)
    {
        boolean isGte11g = false;
        
        if((null!=dbVersion)&&(0!=dbVersion.trim().length()))
        {
            isGte11g = (-1!=VersionUtil.compareVersion(dbVersion,"11.0.0"));    
        }
        return isGte11g;
    }
    
    /**
     * Same rule as isGte11g, applied against 10.1.0.
     */
    public static boolean isGte10iR1(String dbVersion)
    {
        boolean isGte10g = false;
        
        if((null!=dbVersion)&&(0!=dbVersion.trim().length()))
        {
            isGte10g = (-1!=VersionUtil.compareVersion(dbVersion,"10.1.0"));  
        }

        return isGte10g;
    }
    
    /**
     * Static, so it is initialized when the class loads, before any method can log through it.
     */
    private static Category s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);
    
    /**
     * Captures the full stack trace into a string and logs it as one error entry; 1000 is only the
     * writer's starting capacity.
     */
    static public final void logStackTrace(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);

        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());	        

    }
}
