/*
 * Holds the summary of one procedure instance as a plain bean: its identity, its procedure, owner,
 * dates, status and reason code. No method checks or converts a value, so any field stays null
 * until it is set.
 */
package oracle.sysman.pp.paf.impl;

import java.util.Date;

import oracle.sysman.pp.paf.api.ProcedureInstanceInfo;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;

/**
 * A row of the list of procedure instances.
 */
public class InstanceData implements ProcedureInstanceInfo
{
    private String m_instanceGUID;
    private String m_instanceName;
    private String m_procedureGUID;
    private String m_procedureName;
    private ProcedureType m_procedureType;
    private String m_owner;
    /**
     * The Date objects are held by reference as given, so a caller that later changes a Date it
     * passed in also changes this row.
     */
    private Date m_lastUpdated;
    private Date m_startedDate;
    private Date m_completedDate;
    /**
     * Backs both getStatus and getInstanceStatus, and setInstanceStatus is its only setter.
     */
    private StatusCode m_status;
    /**
     * toString leaves this out, so two rows that differ only in reason print the same.
     */
    private ReasonCode m_reasonCode;

    public String getInstanceGUID() { return m_instanceGUID; }
    public void setInstanceGUID(String guid) { m_instanceGUID = guid; }
    public String getInstanceName() { return m_instanceName; }
    public void setInstanceName(String name) { m_instanceName = name; }
    public String getProcedureGUID() { return m_procedureGUID; }
    public void setProcedureGUID(String guid) { m_procedureGUID = guid; }
    public String getProcedureName() { return m_procedureName; }
    public void setProcedureName(String name) { m_procedureName = name; }
    public ProcedureType getProcedureType() { return m_procedureType; }
    public void setProcedureType(ProcedureType type) { m_procedureType = type; }
    public String getOwner() { return m_owner; }
    public void setOwner(String owner) { m_owner = owner; }
    public Date getLastUpdated() { return m_lastUpdated; }
    public void setLastUpdated(Date d) { m_lastUpdated = d; }
    public Date getStartedDate() { return m_startedDate; }
    public void setStartedDate(Date d) { m_startedDate = d; }
    public Date getCompletedDate() { return m_completedDate; }
    public void setCompletedDate(Date d) { m_completedDate = d; }
    public StatusCode getStatus() { return m_status; }
    public StatusCode getInstanceStatus() { return m_status; }
    public void setInstanceStatus(StatusCode s) { m_status = s; }
    public ReasonCode getReasonCode() { return m_reasonCode; }
    public void setReasonCode(ReasonCode r) { m_reasonCode = r; }

    public String toString()
    {
        // Null fields print as "null". For example, an unnamed instance with guid G of procedure P
        // in status S prints "null (G) of P: S".
        return m_instanceName + " (" + m_instanceGUID + ") of " + m_procedureName + ": " + m_status;
    }
}
