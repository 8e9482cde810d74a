/*
 * Registers an Enterprise Manager job that runs a Perl script against Data Guard observer hosts,
 * either as a corrective action bound to a metric column (createCA) or as a directly scheduled job
 * (submitJob). The constructor stores the connection, target info, observer arrays, Perl path,
 * owner and description. Each public operation calls getParameters, which reloads the script text
 * into m_restartInput. The job is then created through JobManager, and prepareLargeParams copies
 * that text into the job's restartInput large parameter. Every operation turns autocommit off,
 * commits on success and rolls back in a finally block, so uncommitted work is undone on failure.
 */
package oracle.sysman.db.dg;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;
import oracle.sysman.db.dg.util.PrepareRestartInput;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RestartObserverObject
{
    /**
     * Used both as the job type and as the job-name prefix, so createCA and submitJob produce
     * names such as "DGCheckObserver1234".
     */
    public static final String JOBTYPE = "DGCheckObserver";
    /**
     * Sequence query that getUniqueSequence uses to make job names unique.
     */
    public static final String NEXT_JOB_SEQUENCE = "SELECT db_job_sequence.nextval FROM dual";
    public static final String METRICNAME = "observer";
    /**
     * Metric name used by the deleteCA and installCA overloads that take no metric name.
     */
    public static final String METRICNAME_11G = "observer_11g";
    /**
     * Metric column that installCA ties the corrective action to.
     */
    public static final String METRICCOL = "ob_status";
    
    
    /**
     * Empty until setRestartInput runs; prepareLargeParams writes this text, so getParameters must
     * be called before it.
     */
    private String m_restartInput =  "";
    private StandbyTargetInfo jobTargetInfo;
    private StandbyTargetInfo standbyTargetInfo;
    private String perlPath;
    private String jobOwner;
    private String jobName;
    private String jobDescription;
    private String metricName;
    /**
     * getParameters sizes its per-observer arrays from this array's length, so it must not be
     * null.
     */
    private String[] observerHost;
    private String[] observerHome = null;
    private OracleConnection repConn;
    
    /**
     * This is the constructor for the restart observer object which
     * carries out restart observer operations.
     *
     *
     * @param  conn a handle to OracleConnection
     * @param  info a handle to StandbyTargetInfo
     * @param  host an array of String that contains Observer hosts
     * @param	home an array of String that contains Observer homes
     * @param	path a String that specifies the Perl path
     * @param	owner a String that contains Job Owner name
     * @param	descrip a String that cotains Job Description
     *
     */
    public RestartObserverObject(OracleConnection conn,
    		StandbyTargetInfo info,
    		StandbyTargetInfo standbyTargetInfo,
    		String[] host,
    		String[] home,
    		String path,
    		String owner,
    		String descrip,
    		String metricName)
    
    {
        this.jobTargetInfo = info;
        this.observerHost = host;
        this.observerHome = home;
        this.jobOwner = owner;
        this.perlPath = path;
        this.repConn = conn;
        this.jobDescription = descrip;
        // Fixed to the job type; getUniqueSequence appends a suffix to it when a job is created.
        this.jobName = JOBTYPE;
        this.standbyTargetInfo = standbyTargetInfo;
        this.metricName = metricName;
    }
    
    
    private String getRestartInput()
    {
        return m_restartInput;
    }
    
    private void setRestartInput() throws IOException
    {
        // The whole content of dgutil_o.pl, found under perlPath, becomes the restart input.
        StringBuffer input = new StringBuffer();
        
        //add contents of dgutil_o.pl file
        String dgutil_pl = DBVerify.getFileContent(perlPath + System.getProperty("file.separator") + "dgutil_o.pl");
        input.append(dgutil_pl);
        
        m_restartInput = input.toString();
    }
    
    
    public Parameter[] getParameters() throws IOException
    {
        // Must equal the number of parameters appended below; adding a parameter without raising
        // it overflows the array.
        int numParams = 7;
        Parameter[] params = new Parameter[numParams];
        int index = 0;
        
        // Reloads the script on every call, so a changed file is picked up by the next job.
        setRestartInput();
        int obsCount = observerHost.length;
        String[] observerHostType = new String[obsCount];
        String[] obsCountArray = new String[obsCount];
        
        // Builds one "host" type entry and one "1" count for each observer host; for two hosts
        // both arrays are {"host","host"} and {"1","1"}.
        for(int i=0; i < obsCount ; i++)
        {
        	observerHostType[i] = "host";
        	obsCountArray[i] = "1";
        } 
        params[index++] = new Parameter("obsCountArray", obsCountArray); 
        params[index++] = new Parameter("dbAddr", jobTargetInfo.TNSAddress);
        params[index++] = new Parameter("obsOhomeArray", observerHome);
        params[index++] = new Parameter("obsHostArray", observerHost);
        params[index++] = new Parameter("obsHostTypeArray", observerHostType);
        // Declared without a value; prepareLargeParams fills its CLOB after the job exists.
        params[index++] = new Parameter("restartInput");

        String debug = "0";
        // The debug flag sent to the job is "1" only when StandbyUtil is in debug mode, otherwise
        // "0".
        if (StandbyUtil.getDebugMode())
        {
            debug = "1";
        }
        params[index++] = new Parameter("debug", debug);
        
        return params;
    }
    
    
    //write large job paramaters
    protected void prepareLargeParams(OracleConnection repConn,
    		String jobId,
    		String execId
    ) throws SQLException, IOException
    {
    	Writer outstream = null;
    	
    	try
    	{
    		// Fetches the CLOB of the job's restartInput parameter; setCharacterStream(1L) starts
    		// writing at the first character, because CLOB positions count from 1.
    		CLOB input = JobManager.instance().getLargeParameter(repConn, jobId, execId,                           
    				"restartInput");     	
    		outstream = input.setCharacterStream(1L);      	
    		
    		// The chunk size lets writeDataToClob write in pieces that match the CLOB's storage.
    		int chunksize = input.getChunkSize();        
    		
    		PrepareRestartInput.writeDataToClob(outstream, chunksize, getRestartInput());
    		
    		// This commit also makes permanent any uncommitted work the caller did earlier on the
    		// same connection, such as the job just created.
    		repConn.commit();                             
    	}
    	finally
    	{
    		// A rollback after a successful commit has nothing to undo; after a failure it
    		// discards partial writes. Errors from close or rollback are swallowed so they do not
    		// hide the first exception.
    		try
    		{
    			if (outstream != null)
    			{
    				outstream.close();
    			}
    			if (repConn != null)
    			{
    				repConn.rollback();                       
    			}
    		}
    		catch (Exception e) {}
    	}
    }
    
    public static void deleteCA(OracleConnection repConn, String targetName, String targetType)
	throws SQLException, IOException
{
	// Uses the 11g observer metric by default.
	deleteCA(repConn, targetName, targetType, METRICNAME_11G);
}
    
    public static void deleteCA(OracleConnection repConn, String targetName, String targetType, String metricName)
    	throws SQLException, IOException
    {
        OraclePreparedStatement pstmt = null;
        OracleResultSet rset = null;
        String name = null;
        
        if (StandbyUtil.logger.isDebugEnabled()) 
        { 
        	StandbyUtil.logger.debug("RestartObserverObject.deleteCA()"); 
        }
        
        try
        {
            repConn.setAutoCommit(false);
            
            // Finds a DGCHECKOBSERVER job that is set as the critical action of the given metric
            // collection on the named target.
            pstmt = (OraclePreparedStatement) repConn.prepareStatement( 
                    "select j.job_name, j.job_id from mgmt_job j, mgmt_corrective_action c, " +
                    "mgmt_policy_assoc_cfg p, mgmt_targets t " +
                    "where j.job_id = c.job_id and c.job_id = p.CRIT_ACTION_JOB_ID " +
                    "and p.object_guid = t.target_guid and p.coll_name = ? and " +
                    "j.job_name like 'DGCHECKOBSERVER%' " +
                    "and t.target_name = ? and t.target_type = ?"
            );
            pstmt.setString(1, metricName);
            pstmt.setString(2, targetName);
            pstmt.setString(3, targetType);
            rset = (OracleResultSet) pstmt.executeQuery();
            
            // Only the first matching job is taken; any further matches stay in place.
            if (rset.next())
            {
                name = rset.getString(1);
            }
            
            // When nothing matches, nothing is deleted and the finally block rolls back.
            if (name != null)
            {
                JobManager.instance().deleteTargetCA(repConn, name, targetName, targetType, true);
                repConn.commit();
            }
        }
        finally
        {
            
            JDBCUtil.close(pstmt, rset);
            
            // Rolls back any uncommitted work on the connection, including the caller's, so
            // callers should commit first.
            if (repConn != null)
            {
                repConn.rollback();
            }
        }
    }
    
    public static void installCA(OracleConnection conn, String caname, String targetName, String targetType)
    throws SQLException
   	 {
    	installCA(conn, caname, targetName, targetType, METRICNAME_11G);
 	 }
    
    public static void installCA(OracleConnection conn, String caname, String targetName, String targetType, String metricName)
    	throws SQLException
    	{
    			// Binds the corrective action named caname to METRICCOL of the given metric on the
    			// target.
    			JobManager.instance().setTargetMetricAssocCA(conn, targetType, targetName, 
    					metricName, METRICCOL, metricName, " ", 0, 25, caname);
    	}
    		 

    
    
    //Public Methods
    //create CA
    public String createCA(JobCredRecord[] overridecreds,
    		String targetName,
    		String targetType
    ) throws SQLException, IOException
    {
    	String jobId = null;
    	String execId = null; 
    	String[] jobExecIds = null;
    	
    	
    	try
    	{
    		repConn.setAutoCommit(false);
    		Parameter[] params = getParameters();
    		
    		try
    		{
    			// A stale corrective action is removed first; an SQLException is only logged so
    			// creation goes on, while an IOException propagates.
    			deleteCA(repConn, targetName, targetType, metricName);
    		}
    		catch(SQLException e)
    		{
    			if (StandbyUtil.logger.isDebugEnabled())
    			{
    				StandbyUtil.logger.debug("RestartObserverObject.createCA() " + e.getMessage()); 
    			}
    		}
    		
    		// For example, sequence value 1234 gives the name "DGCheckObserver1234".
    		String name = jobName + getUniqueSequence();
    		String id =  JobManager.instance().createTargetCA(repConn,
    				name,
    				targetName,
    				targetType,
    				jobDescription,
    				JOBTYPE,
    				params,
    				jobOwner,
    				overridecreds); 
    		// A corrective action has no execution yet, so the large parameter is written with a
    		// null execution id.
    		prepareLargeParams(repConn, id, null);
    		
    		installCA(repConn, name, targetName, targetType, metricName);
    		
    		repConn.commit();
    		// Returns the job id, whereas submitJob returns the execution id.
    		return id;
    	}       
    	finally
    	{
    		if (repConn != null)
    		{
    			repConn.rollback();                       
    		}
    	}
    }
    
    //Public Methods
    //create and submit job
    public String submitJob(JobCredRecord[] overridecreds,
    		String targetName,
    		String targetType
    ) throws SQLException, IOException
    {
        String jobId = null;
        String execId = null; 
        String[] jobExecIds = null;
        
        
        try
        {
            repConn.setAutoCommit(false);
            
            Target[] targets = new Target[1];
            
            targets[0] = new Target(targetName, targetType);
            
            Parameter[] params = getParameters();
            // scheduleJob returns the job id at index 0 and the execution id at index 1.
            jobExecIds =  JobManager.instance().scheduleJob(repConn,
            		jobName + getUniqueSequence(),
            		JOBTYPE,
            		jobDescription,
            		targets,
            		params,
    				null,
            		overridecreds); 
            jobId = jobExecIds[0];
            execId = jobExecIds[1];
            prepareLargeParams(repConn, jobId, null);
            repConn.commit();
            return execId;
        }       
        finally
        {
            if (repConn != null)
            {
                repConn.rollback();                       
            }
        }
    }
    
    /**
     * Get a unique sequence string.
     *
     *
     * @return a sequence string
     */
    private String getUniqueSequence() 
    {
    	return getUniqueSequence(repConn);
    }
    
    
    
    /**
     * Get a unique sequence string.
     *
     * @param  conn EMConnection
     *
     * @return a sequence string
     */
    public static String getUniqueSequence(
            Connection conn
    ) 
    {
        
        // Make sure the job name is unique - get a unique sequence.  In case this fails, as back up, get a random number.
        int count = (int) (Math.random()*99);
        // Fallback suffix from Math.random()*99 truncated to int, so 0 to 98; it does not ensure
        // uniqueness.
        String ret = Integer.toString(count);
        
        
        try
        {
            // conn must be an EMConnection; any other type fails the cast, and that exception is
            // not caught here.
            String[] res = StandbyUtil.executeQuery((EMConnection)conn, NEXT_JOB_SEQUENCE);
            
            // Only a single non-null sequence value is accepted; any other result falls back to
            // the random number.
            if (res != null && res.length == 1 && res[0] != null)
            {
                return res[0];
            }
        }
        catch(SQLException e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
            {
                StandbyUtil.logger.debug("RestartObserverObject.getUniqueSequence() " + e.getMessage());
            }
        }
        
        
        return ret;
        
    }
    
    
    
}
