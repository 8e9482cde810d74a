/*
 * Holds one checker run: its ID, name, the checker it ran, timeout, timestamps, source incident
 * and incident count, with status and run type turned from text into int codes by the constructor.
 * After construction only setParameters changes state, attaching the parameter values of the run;
 * everything else is read through IDiagCheckerRun getters.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;

public class DBCheckerRun implements IDiagCheckerRun
{
	long m_runId;
	String m_name;
	IDiagChecker m_checker;
	int m_timeout;
	Timestamp m_startTime;
	Timestamp m_lastResumeTime;
	Timestamp m_endTime;
	Timestamp m_modifiedTime;
	int	m_status;
	int m_runType;
	long m_srcIncident;
	int m_numIncident;
	Map<IDiagCheckerParam, String> m_params;

	
	/**
	 * The constructor compares these with upper-cased input, so they must stay upper case for any
	 * match to succeed.
	 */
	public static final String STATUS_STRING_RUNNING = "EXECUTING";
	public static final String STATUS_STRING_ERROR = "ERROR";
	public static final String STATUS_STRING_COMPLETED = "COMPLETED";
	public static final String RUN_TYPE_STRING_MANUAL = "MANUAL";
	public static final String RUN_TYPE_STRING_REACTIVE = "REACTIVE";

	
	public DBCheckerRun(long runId, String name, IDiagChecker checker, String runType, int timeout, Timestamp startTime,
			Timestamp lastResumeTime, Timestamp endTime, Timestamp modifiedTime, String status,
			long srcIncident, int numIncident)
	{
		m_runId = runId;
		m_name = name;
		m_checker = checker;
		m_timeout = timeout;
		m_startTime = startTime;
		m_lastResumeTime = lastResumeTime;
		m_endTime = endTime;
		m_modifiedTime = modifiedTime;
		m_srcIncident = srcIncident;
		// Next, status and runType are each upper-cased and tested with independent ifs, so
		// completed matches COMPLETED; text matching none of the constants leaves the field at 0,
		// and null text throws NullPointerException.
		m_numIncident = numIncident;
		
		// status: 1 = running, 3 = completed, 4 = error
		if(STATUS_STRING_RUNNING.equals(status.toUpperCase()))
		{
			m_status = CHECKER_RUN_STATUS_RUNNING;
		}
		if(STATUS_STRING_COMPLETED.equals(status.toUpperCase()))
		{
			m_status = CHECKER_RUN_STATUS_COMPLETED;
		}
		if(STATUS_STRING_ERROR.equals(status.toUpperCase()))
		{
			m_status = CHECKER_RUN_STATUS_ERROR;
		}
		// run type: 3 = manual, 2 = reactive
		if(RUN_TYPE_STRING_MANUAL.equals(runType.toUpperCase()))
		{
			m_runType = CHECKER_RUN_TYPE_MANUAL;
		}
		if(RUN_TYPE_STRING_REACTIVE.equals(runType.toUpperCase()))
		{
			m_runType = CHECKER_RUN_TYPE_REACTIVE;
		}
	}

	public IDiagChecker getChecker() 
	{
		return m_checker;
	}

	public boolean getResult() 
	{
		return true;
	}

	public Map<IDiagCheckerParam, String>  getParameters() 
	{
		// Returns the stored map itself, which stays null until setParameters is called.
		return m_params;
	}
	
	public void setParameters(Map<IDiagCheckerParam, String> params)
	{
		m_params = params;
	}

	public List<Long> getIncidentsGenerated() 
	{
		return null;
	}

	public long getTriggeringIncident() 
	{
		return m_srcIncident;
	}

	public long getID() 
	{
		return m_runId;
	}

	public int getRunType() 
	{
		return m_runType;
	}

	public int getStatus() 
	{
		return m_status;
	}

	public String getName() 
	{
		return m_name;
	}

	public Timestamp getStartTime() 
	{
		return m_startTime;
	}

	public Timestamp getEndTime() 
	{
		return m_endTime;
	}
}
