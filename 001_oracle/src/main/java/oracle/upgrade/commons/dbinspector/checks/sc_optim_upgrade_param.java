/*
 * Flags the hidden parameter _optim_dict_stats_at_db_cr_upg when v$parameter reports its value as
 * TRUE, returning FAILURE in that case and SUCCESS otherwise. The match is on the exact string
 * TRUE, so any other stored value, or no row at all, yields SUCCESS.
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
  lastModified = "10/20/22")
public class sc_optim_upgrade_param extends Check {
  
  public sc_optim_upgrade_param(ChecksEngine engine) {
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
    
    List<String> result =
        sql.quickSQL(conName, "select name,value from v$parameter "
                + "where name='_optim_dict_stats_at_db_cr_upg' and value='TRUE';");
    
    if (result.size() != 0) {
      // The result carries only the FAILURE code, not the parameter row that was selected.
      return Action.newJavaResult("FAILURE");
    }
    
    return Action.newJavaResult("SUCCESS");
  }
}
