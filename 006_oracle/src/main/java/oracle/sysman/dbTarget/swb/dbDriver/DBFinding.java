/*
 * Holds one health-monitor finding exactly as its constructor receives it, together with the
 * incident of its run. The getters return the stored values without change. The diagnostic context
 * is not a constructor argument: it stays null until setDiagContext is called, and none of the
 * getters shown reads it.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.sql.Timestamp;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;

/**
 * A finding as the database lists it (v$hm_finding), with the incident of its run.
 */
public class DBFinding implements IDiagFinding
{
	long m_id;
	long m_runId;
	String m_name;
	long m_parentId;
	int m_childCount;
	String m_priority;
	String m_status;
	String m_type;
	String m_className;
	String m_description;
	String m_damageDescription;
	/**
	 * Both timestamps are kept as the references passed in, so a caller that changes a Timestamp
	 * object also changes what getTimeDetected returns.
	 */
	Timestamp m_timeDetected;
	Timestamp m_modified;
	long m_incidentId;
	/**
	 * Null until setDiagContext is called.
	 */
	IDiagContext m_context;

	/**
	 * All values are taken positionally, and several neighbours share a type (five Strings, two
	 * Timestamps), so swapped arguments compile without error.
	 */
	public DBFinding(long id, long runId, String name, long parentId, int childCount,
			String priority, String status, String type, String className,
			String description, String damageDescription, Timestamp timeDetected,
			Timestamp modified, long incidentId)
	{
		m_id = id;
		m_runId = runId;
		m_name = name;
		m_parentId = parentId;
		m_childCount = childCount;
		m_priority = priority;
		m_status = status;
		m_type = type;
		m_className = className;
		m_description = description;
		m_damageDescription = damageDescription;
		m_timeDetected = timeDetected;
		m_modified = modified;
		m_incidentId = incidentId;
	}

	/**
	 * The context of the target the finding was read from.
	 */
	public void setDiagContext(IDiagContext context)
	{
		m_context = context;
	}

	public long getId()
	{
		return m_id;
	}

	public long getRunId()
	{
		return m_runId;
	}

	public String getName()
	{
		return m_name;
	}

	public String getPriority()
	{
		return m_priority;
	}

	public String getStatus()
	{
		return m_status;
	}

	public String getClassName()
	{
		return m_className;
	}

	public String getDescription()
	{
		return m_description;
	}

	public String getDamageDescription()
	{
		return m_damageDescription;
	}

	public Timestamp getTimeDetected()
	{
		return m_timeDetected;
	}

	public long getIncidentId()
	{
		return m_incidentId;
	}
}
