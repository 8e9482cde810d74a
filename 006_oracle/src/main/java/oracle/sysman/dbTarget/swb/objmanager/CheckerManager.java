package oracle.sysman.dbTarget.swb.objmanager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;

/**
 * Represents a singleton entity which manages EMHMChecker and EMHMCheckerRun
 * management operations.
 *
 */

public class CheckerManager
{

	/**
	 * Creates a checker manager bound to the given diagnosability framework.
	 *
	 * @param framework the DiagFramework
	 */
	private CheckerManager(IDiagFramework framework)
	{
      m_framework = framework; 
   }
	
	private CheckerManager()
	{
			
	}
	/**
	 * Get a CheckManager instance
	 *
	 * @return CheckerManager
	 */
	public static CheckerManager getInstance()
	{
		// This uses the DiagFramework singleton as the framework. It only matters when no instance
		// exists yet.
		return getInstance(oracle.sysman.dbTarget.swb.framework.DiagFramework.getInstance()); 
	}
	
	/**
	 * Get a CheckerManager instance
	 *
	 * @param framework
   * 			the DiagFramework
	 *
	 * @return CheckerManager
	 */
	public synchronized static CheckerManager getInstance(IDiagFramework framework)
	{
		// Only the first call creates the instance. Later calls return that instance even if they
		// pass a different framework, so it stays bound to the first framework given.
		if (s_theInstance == null)
		{
			s_theInstance = new CheckerManager(framework);
		}
		return s_theInstance;		
	}
	
	/**
	 * Create a Diagnosability Framework context object.
	 * 
	 * @param targetType type of the target
	 * @param targetName name of the target
	 * @return The Diagnosability FrameWork context object.
	 * @throws DiagException in case an error occurs while obtaining the context
	 *
	 */

	public IDiagContext createSessionContext(HttpServletRequest req, String targetType, String targetName)throws DiagException{
		// The access driver is chosen by target type. Only the session context comes from the
		// target name.
		IDiagAccess diagDriver = m_framework.getDiagAccess(targetType); 
		return diagDriver.createSessionContext(req, targetType, targetName);
	}
	
	
	private IDiagConnection _getConnection(IDiagContext ctxt)throws DiagException{
			// The connection is requested with the framework this manager is bound to.
			return  ctxt.getConnection(m_framework);
	}
	/**
	 * Create Diagnosability Framework context objects.
	 * 
	 * @param tgts target list for which contexts are needed.
	 * @return The Diagnosability FrameWork context object list, or null if
	 *         no request or no targets are given.
	 * @throws DiagException in case an error occurs while obtaining the context
	 *
	 */
		
	public List<IDiagContext> createSessionContexts(HttpServletRequest req, List<Target> tgts)throws DiagException{
		// Returns null, not an empty list, if the request is null or the target list is null or
		// empty. Otherwise it returns one context per target, in target order. A DiagException for
		// any target stops the whole call.
		if (tgts != null && tgts.size() != 0&&req!=null){
			ArrayList<IDiagContext> ctxts = new ArrayList<IDiagContext>(tgts.size());
			for(Target tgt:tgts){
				ctxts.add(createSessionContext(req,tgt.getTargetType(),tgt.getTargetName()));
			}
			
			return ctxts;
		}
		
		return null;
	}

	//Get a list of Checkers for a particular target
	//@param tgt context of the target for which checkers need to be fetched
	//@return A list of checker objects, or null if the connection
	//        returns no checker list.
	//@throws DiagException
	

	public List<Checker> getCheckerList(IDiagContext tgt) throws DiagException
	{
		IDiagConnection conn = _getConnection(tgt);
		List<IDiagChecker> checkers = conn.getCheckerList();
		// A null list from the connection is returned as null. An empty list gives an empty
		// result.
		if (checkers == null)
			return null;
		
		List<Checker> result = new ArrayList<Checker>();
		for( IDiagChecker diagChecker : checkers)
		{
			Checker checker = new Checker(diagChecker);
			result.add(checker);
		}

		return result;
	}

	public Checker getChecker(IDiagContext tgt, String checkerName) throws DiagException 
	{
		IDiagConnection conn = _getConnection(tgt);
		IDiagChecker diagChecker = conn.getChecker(checkerName);

		// Each call wraps the connection's result in a new Checker, so cached parameter lists are
		// not shared between calls.
		return new Checker(diagChecker);
	}

	/**
	 * Get a list of CheckerRun objects for the given target.
	 *
	 * @param tgt Target Context
	 *
	 * @return A list of checker run objects. It returns null if the
	 * connection returns no runs.
	 * @throws DiagException
	 */

	public List<CheckerRun> getCheckerRuns(IDiagContext tgt ) throws DiagException
	{
		IDiagConnection conn = _getConnection(tgt);
		List<IDiagCheckerRun> runs = conn.getCheckerRuns();
		if(runs == null)
			return null;
		
		List<CheckerRun> result = new ArrayList<CheckerRun>();
		for( IDiagCheckerRun diagRun: runs)
		{
			CheckerRun checkerRun = new CheckerRun(diagRun);
			result.add(checkerRun);
		}

		return result;
	}

	public List<CheckerRun> getCheckerRuns(IDiagContext tgt , List<Long> ids, int source) throws DiagException {
		IDiagConnection conn = _getConnection(tgt);
		// The ids and source are passed to the connection unchanged. Null handling matches the
		// other overloads.
		List<IDiagCheckerRun> runs = conn.getCheckerRuns(ids, source);
		if(runs == null)
			return null;
		
		List<CheckerRun> result = new ArrayList<CheckerRun>();
		for( IDiagCheckerRun diagRun: runs)
		{
			CheckerRun checkerRun = new CheckerRun(diagRun);
			result.add(checkerRun);
		}

		return result;
	}

	/**
	 * Retrieve checker runs based on the specified criteria defined by the parameters.
	 *
	 * @param tgt Target Context
	 * @param type The checker type associated with the runs
	 * @param runName Run name
	 * @param status Checker run status; for example, 
	 *               CheckerRun.CHECKER_RUN_STATUS_COMPLETED or CHECKER_RUN_STATUS_RUNNING.
	 * @param runType Checker run type; for example, CheckerRun.CHECKER_RUN_TYPE_AUTOMATIC.
	 * @param start Start of the time frame
	 * @param end End of the time frame
	 *
	 * @return Checker run objects matching the criteria. It returns null if the
	 * connection returns no runs.
	 * @throws DiagException
	 */

	public List<CheckerRun> getCheckerRuns(
			IDiagContext tgt,
               		String type,
               		String runName,
               		int status,
               		int runType,
               		Timestamp start,
               		Timestamp end) throws DiagException
	{
		IDiagConnection conn = _getConnection(tgt);
		// All filter values go to the connection unchanged. This class does not check that status
		// and runType match the CheckerRun constants.
		List<IDiagCheckerRun> runs = conn.getCheckerRuns(type, runName, status, runType, start, end);
		if(runs == null)
			return null;
		
		List<CheckerRun> result = new ArrayList<CheckerRun>();
		for( IDiagCheckerRun diagRun: runs)
		{
			CheckerRun checkerRun = new CheckerRun(diagRun);
			result.add(checkerRun);
		}

		return result;
	}

	/**
	 * Get the list of findings in a collection.
	 */

	public List<Finding> getFindings(IDiagContext tgt) throws DiagException
	{
		IDiagConnection conn =  _getConnection(tgt);
		List<IDiagFinding> findings = conn.getFindings();
                // The connection's list goes to constructFindingList as is, with no null check
                // here.
                return Finding.constructFindingList(findings);
	}
	/**
	 * Get the list of findings in specified collections.
	 * 
	 */
	public List<Finding> getFindings(List<IDiagContext> tgts) throws DiagException {
		
  
          ArrayList<Finding> findings;      
         
          // A null target list gives null. An empty list gives an empty result. Findings are
          // appended in target order with no removal of duplicates. Targets returning null add
          // nothing, and a DiagException from any target stops the merge.
          if(tgts == null){
  	         findings =null;
          }else{
         	  findings =new ArrayList<Finding>(tgts.size());
         	  for(IDiagContext tgt : tgts){
   		           List <Finding>oneTargetFindings = getFindings(tgt);
   		           if( oneTargetFindings!=null){
   			             findings.addAll(oneTargetFindings);
   		           }
         	  }
          }
          
          return findings;
	}
	
	public List<Finding> getFindings(
                IDiagContext tgt,
                String 			findName,
                String 			damage,
                int				status,
                int  			priority,
                Timestamp 			startTime,
                Timestamp 			endTime) throws DiagException
	{

		IDiagConnection conn =  _getConnection(tgt);
        List<IDiagFinding> findings = conn.getFindings(findName, damage, status, priority, startTime, endTime);
        if (findings == null)
        {
        	return null;
        }
        return Finding.constructFindingList(findings);
	}
	
	public List<Finding> getFindings(
            List<IDiagContext> tgts,
            String 			findName,
            String 			damage,
            int				status,
            int  			priority,
            Timestamp 			startTime,
            Timestamp 			endTime ) throws DiagException
   {
            ArrayList<Finding> findings;      
     
            // Same merge as the single-argument version, with the same filters applied to each
            // target.
            if(tgts == null){
        	  findings =null;
            }else{
           	  findings =new ArrayList<Finding>(tgts.size());
           	  for(IDiagContext tgt : tgts){
  		           List <Finding>oneTargetFindings = getFindings(tgt, findName,
  		        		   damage, status, priority, startTime, endTime);
  		           if( oneTargetFindings!=null){
  			             findings.addAll(oneTargetFindings);
  		           }
           	  }
            }
      
            return findings;
   }


	public List<Finding> getFindings(
                IDiagContext tgt,
			    List<Long> findingIds,
			    int source) throws DiagException 
	{

		IDiagConnection conn =  _getConnection(tgt);
    	List<IDiagFinding> findings = conn.getFindings(findingIds, source);
    	if (findings == null)
    	{
    		return null;
    	}
        return Finding.constructFindingList(findings);

	}


	public List<Finding> getFindings(
	                IDiagContext tgt,
	                String 			findName,
	                String 			damage,
	                int				status,
	                int  			priority,
	                Timestamp 			startTime,
	                Timestamp 			endTime,
		            List<Long> findingIds,
		            int source) throws DiagException
	{
		
		IDiagConnection conn =  _getConnection(tgt);
    	// Name, time, id and source filters are all passed to the connection in one call.
    	List<IDiagFinding> findings = conn.getFindings(findName, damage, status, priority, startTime, endTime, findingIds, source);
    	if (findings == null) 
    	{
    		return null;
    	}
    	return Finding.constructFindingList(findings);
	}
	
	/**
	 * A checker checker needs to be invoked via this API. 
	 *
	 * @param tgt             Target Context
	 * @param chkrName        Name of the checker to be run
	 * @param runName         Name of the run
	 * @param timeout         timeout passed on to the checker run
	 * @param checkerParams   A mapping of checker parameter name and value.
	 * @throws DiagException
	 */
	public void runChecker(
                IDiagContext tgt, 
				String chkrName,
				String runName,
				int timeout,
				Map<String, String> checkerParams
			) throws DiagException 
	{
		IDiagConnection conn =  _getConnection(tgt);
		// Returns nothing. A failure reaches the caller only as a DiagException from the
		// connection.
		conn.runChecker(chkrName, runName, timeout, checkerParams);

	}

	public String getRunReport(IDiagContext tgt, long runID) throws DiagException {
		IDiagConnection conn =  _getConnection(tgt);
		return conn.getRunReport(runID);
	}
	
	/* Get the number of findings grouped by finding types for specified target.
     * @return A mapping of finding type and number of findings associated with it.
     * @throws DiagException
     */
	public Map<String, Integer> getFindingSummary (IDiagContext tgt) throws DiagException{
		
		 IDiagConnection conn =  _getConnection(tgt);
		 return conn.getFindingSummary();
		 
	}
	
	/* Get the number of findings grouped by finding types for specified targets.
     * @return A mapping of finding type and number of findings associated with it.
     * @throws DiagException
     */
	
	public Map<String, Integer> getFindingSummary (List<IDiagContext> tgts)throws DiagException{
		  // A null target list gives null. Otherwise counts for the same finding type are added up
		  // across targets. For example, {A=2} and {A=3, B=1} give {A=5, B=1}.
		  HashMap<String, Integer> summary =null;

		   if(tgts!=null){
    		 summary =  new HashMap	<String, Integer>();
    		 for (IDiagContext tgt: tgts){
    			  Map<String, Integer> oneTargetSummary = getFindingSummary(tgt);
    			  if(oneTargetSummary!=null){
    				  for(String name : oneTargetSummary.keySet()){   					  
    					  Integer incr = oneTargetSummary.get(name);
    					  Integer sum = summary.get(name);
    					  if(sum==null){
    						  // The first target that reports a type provides the starting count.
    						  sum=incr;
    					  }else{
    						  sum = new Integer(sum.intValue()+incr.intValue());
    					  }
    					  summary.put(name, sum );
    				  }
    			  }
    		}
    	}
    	    
    	return summary;   
		  
	}
	private IDiagFramework m_framework;
	private Map targetCheckers = new HashMap();
	/**
	 * Reads and writes of this field happen only inside the synchronized
	 * getInstance(IDiagFramework).
	 */
	private static CheckerManager s_theInstance = null;
}
