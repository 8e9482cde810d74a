/*
 * Warns when either of two named SYS triggers is enabled, by listing the matching rows from
 * sys.dba_triggers. Any rows found are returned as a one-column table headed Trigger, and an empty
 * result yields SUCCESS. The constructor marks the check as not PDB compatible.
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

@CheckInfo(contact = "checkowner2",
  fixable = false,
  lastModified = "10/28/22")
public class sc_gg_logminer_triggers extends Check {
  
  public sc_gg_logminer_triggers(ChecksEngine engine) {
    super(engine);
    
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    runScope = RunScope.DATAPATCH;
  }
  
  public Action checkCode(String oh, String conName) throws SQLException {
    
    List<String> result = sql.quickSQL(conName,
                                       "select trigger_name "
                                               + "from sys.dba_triggers where owner='SYS' "
                                               + "and trigger_name in "
                                               + "('LOGMNRGGC_TRIGGER', 'GGS_DDL_TRIGGER_BEFORE') "
                                               + "and status = 'ENABLED';");
    
    if (result.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    }
    
    String header = "Trigger";
    // Each returned row becomes one table row, so with both triggers enabled the result lists both
    // names under the Trigger header, built by serializeTable with the "#" argument.
    return Action.newJavaResult(engine.serializeTable(result, "#", header));
  }
}
