/*
 * Describes one checker execution: the checker and its parameter values, its result, the incidents
 * it raised and the one that triggered it, and its status, run type and start and end times.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface IDiagCheckerRun
{
    /**
     * The status, run type and source codes overlap in value, so 2 is
     * CHECKER_RUN_STATUS_INTERRUPTED, CHECKER_RUN_TYPE_REACTIVE or CHECKER_RUN_SOURCE_RUN, and an
     * int alone does not show its group.
     */
    final static int CHECKER_RUN_STATUS_RUNNING = 1;

    final static int CHECKER_RUN_STATUS_INTERRUPTED = 2;

    final static int CHECKER_RUN_STATUS_COMPLETED = 3;
    
    final static int CHECKER_RUN_STATUS_ERROR = 4;
    
    final static int CHECKER_RUN_STATUS_ALL = 5;

    final static int CHECKER_RUN_TYPE_AUTOMATIC = 1;

    final static int CHECKER_RUN_TYPE_REACTIVE = 2;
    
    final static int CHECKER_RUN_TYPE_MANUAL = 3;

    public final static int CHECKER_RUN_TYPE_ALL = 4;

    /**
     * Unlike the status and type groups, where ALL is the highest code, here ALL is the lowest
     * code, 1.
     */
    final static int CHECKER_RUN_SOURCE_ALL = 1;
    
    final static int CHECKER_RUN_SOURCE_RUN = 2;
    
    final static int CHECKER_RUN_SOURCE_INCIDENT = 3;
    
    final static int CHECKER_RUN_SOURCE_PROBLEM = 4; 

    public IDiagChecker getChecker();
    
    public boolean getResult();
    
    public Map<IDiagCheckerParam, String> getParameters();

    public List<Long> getIncidentsGenerated();

    public long getTriggeringIncident();

    public long getID();
    
    public int getStatus();
    
    public int getRunType();

    public String getName();
    
    public Timestamp getStartTime();
    
    public Timestamp getEndTime();
}
