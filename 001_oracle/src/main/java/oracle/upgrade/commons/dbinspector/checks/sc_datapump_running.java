/*
 * Warns before patching when any Data Pump job is in the EXECUTING state. It queries
 * dba_datapump_jobs in the given container and, when at least one row comes back, returns the
 * string from uc.getDbName() instead of SUCCESS. The constructor sets the check's scheduling
 * attributes, and checkCode does the single query.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "checkowner1",
  fixable = false,
  lastModified = "10/17/22")
public class sc_datapump_running extends Check {
  
  public sc_datapump_running(ChecksEngine engine) {
    super(engine);
    
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    runScope = RunScope.DATAPATCH;
  }
  
  public Action checkCode(String oh, String conName) throws SQLException {
    
    List<String> result =
        sql.quickSQL(conName, "SELECT owner_name, job_name, operation, job_mode, state "
                + "FROM dba_datapump_jobs where state='EXECUTING';");
    
    // Only the row count matters here; none of the job details selected are put into the result.
    if (result.size() != 0) {
      String rule = uc.getDbName();
      return Action.newJavaResult(rule);
    }
    
    return Action.newJavaResult("SUCCESS");
  }
}
