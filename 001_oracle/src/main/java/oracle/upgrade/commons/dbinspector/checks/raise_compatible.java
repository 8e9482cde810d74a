/*
 * Error check run only in AUTOUPGRADE scope and not per PDB. When the configuration asks to raise
 * COMPATIBLE, it fails if any restore point exists other than the one Utilities.getGRPName names
 * for this configuration.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_hotel", fixable = false,lastModified = "01/23/21")
public class raise_compatible extends Check {
  public raise_compatible(ChecksEngine engine){
    super(engine);
    this.PDBCompatible = false;
    this.fixable = false;
    this.minIncVersion = Constants.NONE ;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.ERROR;
    this.runScope = RunScope.AUTOUPGRADE;
  }

  public Action checkCode(String oh, String conName) throws Exception{
    // If COMPATIBLE is not being raised, restore points don't matter and the query is skipped.
    if (!uc.isRaiseCompatible()){
      return Action.newJavaResult("SUCCESS");
    }
    String checkCode = engine.assemble(
        "select name from sys.v$restore_point;"
    );
    List<String> grpResult = sql.quickSQL(conName, checkCode);
    String grpName = Utilities.getGRPName(uc);
    // The configured name is removed ignoring case. For example, [RP_MAIN, rp_old] with a
    // configured name of rp_main leaves [rp_old], which becomes the result text "[rp_old]".
    grpResult.removeIf(grpAU -> grpAU.equalsIgnoreCase(grpName));
    if (grpResult.size() > 0){
      return Action.newJavaResult(grpResult.toString());
    }
    return Action.newJavaResult("SUCCESS");
  }
}
