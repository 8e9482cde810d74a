package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Uses the MGMT_PAF_JOBS table to find a record for the given Instance GUID.
 */
public class GetPAFJobs implements GetData
{
  /**
   * Queries the MGMT_PAF_JOBS table for a job record associated to the passed in instance guid.
   * 
   * @param conn Open connection to the repository.
   * @param instanceGUID Instance GUID to use when searching.
   * 
   * @return Vector of all jobs found for the given instance.  There is one HashMap per job used in the procedure,
   * containing the following information: job GUID, execution GUID, job name, job type, job owner, associated
   * target name, associated target type, current job status, and the last time the job was updated.  
   * 
   * For more information, look at the MGMT_PAF_JOBS, MGMT_JOB, MGMT_JOB_EXEC_SUMMARY, MGMT_JOB_TARGET, and the MGMT_TARGETS
   * tables.
   */  
  public Vector getPAFJobs(Connection conn, String instanceGUID) throws java.sql.SQLException 
  {
    PreparedStatement stmt = null;
    ResultSet queryResult = null;

    //Decode all of the jobs for the associated instance GUID.
    Vector jobs = new Vector();
    String jobID = null;
    String jobName = null;
    String jobType = null;
    String jobOwner = null;
    String executionID = null;
    String targetName = null;
    String targetType = null;
    Integer jobStatus = null;
    String lastUpdated = null;

	// max_time is the latest START_TIME per job across all its executions. A job is returned only
	// when the EXEC_ID recorded in MGMT_PAF_JOBS is one with that latest start time, so jobs whose
	// recorded execution is older are left out.
	try 
	{
	  // Only the latest execution of each job is used.
      stmt = conn.prepareStatement("SELECT paf_j.JOB_ID, "
                                   + "       x.EXECUTION_ID, "
                                   + "       j.JOB_NAME, "
                                   + "       j.JOB_TYPE, "
                                   + "       j.JOB_OWNER, "
                                   + "       t.TARGET_NAME, "
                                   + "       t.TARGET_TYPE, "
                                   + "       paf_j.JOB_STATUS, "
                                   + "       paf_st.LAST_UPDATED "
                                   + "FROM  MGMT_JOB j,"
                                   + "       MGMT_PAF_JOBS paf_j,"
                                   + "       MGMT_JOB_TARGET j_t,"
                                   + "       MGMT_PAF_STATES paf_st,"
                                   + "        MGMT_TARGETS t,"
                                   + "       ( SELECT JOB_ID,"
                                   + "                EXECUTION_ID,"
                                   + "                START_TIME,"
                                   + "                MAX(START_TIME)"
                                   + "                   OVER (PARTITION BY JOB_ID)"
                                   + "                   AS max_time"
                                   + "          FROM MGMT_JOB_EXEC_SUMMARY"
                                   + "        ) x  "
                                   + "WHERE paf_st.INSTANCE_GUID = :1"
                                   + "           AND"
                                   + "       paf_st.STATE_GUID = paf_j.STATE_GUID AND"
                                   + "       j.JOB_ID = paf_j.JOB_ID"
                                   + "              AND"
                                   + "       j_t.JOB_ID = paf_j.JOB_ID"
                                   + "             AND"
                                   + "       j_t.TARGET_GUID = t.TARGET_GUID"
                                   + "     AND"
                                   + "       x.JOB_ID = paf_j.JOB_ID"
                                   + "           AND"
                                   + "       x.EXECUTION_ID = paf_j.EXEC_ID"
                                   + "   AND"
                                   + "       x.START_TIME = x.max_time");
      // The named placeholder :1 is bound by position 1.
      stmt.setString(1, instanceGUID);
      queryResult = stmt.executeQuery();

      //Process the resultset.
      while (queryResult.next()) {
        // Get the values from the query.
        jobID = queryResult.getString("JOB_ID");
	      executionID = queryResult.getString("EXECUTION_ID");
        jobName = queryResult.getString("JOB_NAME");
        jobType = queryResult.getString("JOB_TYPE");
        jobOwner = queryResult.getString("JOB_OWNER");
        targetName = queryResult.getString("TARGET_NAME");
        targetType = queryResult.getString("TARGET_TYPE");
        // getInt returns 0 for a NULL JOB_STATUS, so a missing status appears as 0.
        jobStatus = new Integer(queryResult.getInt("JOB_STATUS"));
        // LAST_UPDATED is read as a string in whatever form the driver renders it.
        lastUpdated = queryResult.getString("LAST_UPDATED");
        
        // Set of values associated to one job.
        HashMap jobInfo = new HashMap();
        // These keys are camelCase, while getPAFUpdtdJobs uses the upper-case column names.
        // Callers must read the set that matches the method.
        jobInfo.put("jobGUID", jobID);
	      jobInfo.put("jobExecutionGUID", executionID);
        jobInfo.put("jobName", jobName);
        jobInfo.put("jobType", jobType);
        jobInfo.put("owner", jobOwner);
        jobInfo.put("targetName", targetName);
        jobInfo.put("targetType", targetType);
        jobInfo.put("jobStatus", jobStatus);
        jobInfo.put("lastUpdated", lastUpdated);

        // Add this job to the overall set.
        jobs.add (jobInfo);
      }
    } 
    catch (SQLException e) 
	{
      throw e;
    } 
    finally 
	{
	  // Close failures are ignored so that they cannot replace the result or an exception already
	  // thrown.
	  try {
        if (stmt != null) stmt.close(); 
        if (queryResult != null) queryResult.close(); 
      }
      catch (SQLException e) {
      // Do nothing.
      }
    }

    return jobs;
  }

    /**
   * Wrapper method for the getPAFJobs method.
   * 
   * @param conn Open connection to the repository.
   * @param arg Instance GUID to use in the search.
   */  
  public Object getData(Connection conn, Object arg) throws java.sql.SQLException {
    // A null arg becomes the text "null", which is then bound as the instance GUID.
    return getPAFJobs(conn, String.valueOf(arg));
  }

  /**
   * Queries the MGMT_PAF_JOBS table for jobs which have been updated.
   * 
   * @param conn Open connection to the repository.
   */    
  public Vector getPAFUpdtdJobs(Connection conn) throws SQLException {

    // The window runs over the joined rows, so only a job's latest-started execution counts. Rows
    // come back only where that execution's status differs from the status PAF recorded, each with
    // the instance owning the state.
    String SQL = "SELECT x.STATE_GUID, "
               + "       x.PAF_JOB_STATUS, "
               + "       x.JOB_STATUS, "
               + "       y.INSTANCE_GUID "
               + "FROM ( "
               + "       SELECT pj.STATE_GUID, "
               + "              pj.JOB_ID, "
               + "              pj.JOB_STATUS AS PAF_JOB_STATUS, "
               + "              je.STATUS AS JOB_STATUS, "
               + "              je.START_TIME, "
               + "              MAX(je.START_TIME) "
               + "                    OVER (PARTITION BY je.JOB_ID) AS max_time "
               + "       FROM MGMT_PAF_JOBS pj, "
               + "            MGMT_JOB_EXEC_SUMMARY je "
               + "       WHERE pj.JOB_ID = je.JOB_ID "
               + "     ) x, "
               + "     MGMT_PAF_STATES y "
               + "WHERE x.PAF_JOB_STATUS<>x.JOB_STATUS AND "
               + "      x.START_TIME = x.max_time AND "
               + "      x.STATE_GUID = y.STATE_GUID";
      
    PreparedStatement stmt = conn.prepareStatement(SQL);
    ResultSet rs = null;

    //Process the resultset.
    Vector jobs = new Vector();
    try {
      rs = stmt.executeQuery();
      while (rs.next()){

        String stateGUID = rs.getString("STATE_GUID");
        // NULL statuses read as 0 through getInt.
        int jobStatus = rs.getInt("JOB_STATUS");
        int pafJobStatus = rs.getInt("PAF_JOB_STATUS");
        String instanceGUID = rs.getString("INSTANCE_GUID");
      
        HashMap jobInfo = new HashMap();
        jobInfo.put("STATE_GUID", stateGUID);
        jobInfo.put("JOB_STATUS", new Integer(jobStatus));
        jobInfo.put("PAF_JOB_STATUS", new Integer(pafJobStatus));
        jobInfo.put("INSTANCE_GUID", instanceGUID);
        jobs.addElement(jobInfo);

      }
    } finally {
      // Close the statement and result set.
      try {
        if (stmt != null) stmt.close();
        if (rs != null) rs.close();
      }
      catch (SQLException e) {
        // Do nothing.
      }
    }

	// The vector is empty when every tracked job's latest status matches the recorded one.
	return jobs;
	
  }  
       
}
