/*
 * Wraps one checker run record from the diagnostic access layer, passing most getters straight
 * through to it. The owning checker and the parameter map are built on first request and kept in
 * fields, so later calls return the same objects instead of rebuilding them.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;

public class CheckerRun
{

	public Checker getChecker()
	{
		// The null check builds the Checker wrapper once, so repeated calls share one instance and
		// its cached parameter list.
		if (m_checker == null)
		   m_checker = new Checker(m_checkerRunBody.getChecker());
		return m_checker;
	}
	
	public long getID()
	{
	   return m_checkerRunBody.getID();	
	}
	
	public String getName()
	{
	   return m_checkerRunBody.getName();	
	}
	
	public int getStatus()
	{
	    return m_checkerRunBody.getStatus();	
	}
	
	public int getRunType()
	{
		return m_checkerRunBody.getRunType();
	}
	
	public boolean getResult()
	{
		return m_checkerRunBody.getResult();
	}

	public Map<CheckerParam, String> getParameters()
	{
		if (m_parameters == null)
		{
			 // The map is assigned before it is filled, so if the body's getParameters() throws, a
			 // later call returns the partly built map rather than retrying.
			 m_parameters = new HashMap<CheckerParam, String>();
			 Map<IDiagCheckerParam, String> temp = m_checkerRunBody.getParameters();
			 Set<IDiagCheckerParam> params = temp.keySet();
			 for (IDiagCheckerParam param: params)
			 {
				 // Each key of the body's parameter map becomes a new CheckerParam carrying the
				 // same value string; it is given null rather than a Checker, unlike those from
				 // Checker.getCheckerParameters.
				 CheckerParam cp =  new CheckerParam(param, null);
				 String val = temp.get(param);
				 m_parameters.put(cp, val);
			 } 
		}
		
		return m_parameters;
	}
	
	public List<Long> getIncidentsGenerated()
	{
		return null;
	}
	
	/**
	 * Returns the id of the incident that triggered this run.
	 * 
	 * @return long
	 */
	public long getTriggeringIncident()
	{
		return m_checkerRunBody.getTriggeringIncident();
	}
	
	public Timestamp getStartTime()
	{
	    return m_checkerRunBody.getStartTime();
	}
	
	public Timestamp getEndTime()
	{
	    return m_checkerRunBody.getEndTime();
	}
	
	/**
	 * Constructor
	 */
    public CheckerRun(IDiagCheckerRun body)
    {
    	m_checkerRunBody = body;
    }
    
    private IDiagCheckerRun m_checkerRunBody = null;
    private Checker m_checker = null;
	private Map<CheckerParam, String> m_parameters = null;
	
	public static final int CHECKER_RUN_STATUS_RUNNING = 1;
	public static final int CHECKER_RUN_STATUS_INTERRUPTED = 2;
	public static final int CHECKER_RUN_STATUS_COMPLETED = 3;
	public static final int CHECKER_RUN_STATUS_ERROR = 4;
	public static final int CHECKER_RUN_STATUS_ALL = 5;

	public static final int CHECKER_RUN_TYPE_AUTOMATIC = 1;
	public static final int CHECKER_RUN_TYPE_REACTIVE = 2;
	public static final int CHECKER_RUN_TYPE_MANUAL = 3;
	
	//Matches all run types
	public static final int CHECKER_RUN_TYPE_ALL = 4;
	
	public static final int CHECKER_RUN_SOURCE_ALL=1;		
	public static final int CHECKER_RUN_SOURCE_RUN=2;
	public static final int CHECKER_RUN_SOURCE_INCIDENT=3;
	public static final int CHECKER_RUN_SOURCE_PROBLEM=4;
}
