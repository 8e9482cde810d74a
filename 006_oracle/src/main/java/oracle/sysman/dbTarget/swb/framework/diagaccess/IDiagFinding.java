package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.sql.Timestamp;

/**
 * A finding of a checker run: a failure that the run found in the target, with its priority
 * and status.
 */
public interface IDiagFinding
{
    public long getId();
    public long getRunId();
    public String getName();
    public String getPriority();
    public String getStatus();
    public String getClassName();
    public String getDescription();
    public String getDamageDescription();
    public Timestamp getTimeDetected();
    public long getIncidentId();
}
