/*
 * Fails with the target CDB's name when the database is to move into another CDB but the engine
 * reports that CDB unavailable; in-place upgrades always pass.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "bjones", fixable = false, lastModified = "09/30/21")
public class target_cdb_availability extends Check {

  public target_cdb_availability(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.ERROR;
    this.runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) {
    boolean targetIsAvailable = !this.engine.targetCdbUnavailable();
    // Both conditions must hold: an in-place upgrade passes even with the target unreachable, and
    // a failure carries the target CDB name instead of SUCCESS.
    if (!this.uc.getWorkOption().isInPlaceUpgrade() && !targetIsAvailable) {
      String targetCdb = this.uc.getTargetCdb();
      return Action.newJavaResult(targetCdb);
    } 
    return Action.newJavaResult("SUCCESS");
  }
}
