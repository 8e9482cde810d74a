/*
 * Informational pre-check that returns FAILURE when the database is a CDB and the container has at
 * least one invalid object, Oracle-maintained or user-owned; every other case returns SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.invalid_objects_t;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_bravo", fixable = false, lastModified = "12/17/20")
public class pre_recompile_in_cdb extends Check {

  public pre_recompile_in_cdb(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE ;
    maxExcVersion =  Constants.NONE;
    introducedInRelease = Version.V122;
    stage = Stage.PRECHECKS;
    severity = Severity.INFO;
  }

  @Override
  public Action checkCode(String oh, String conName) {
    // The counts come from invalid-object details the engine already holds for this container, so
    // no SQL runs here.
    invalid_objects_t invalidObjectInfo = engine.getPdbInfo(conName).invalidObjectDetails;
    if (uc.isCdb()){
        // Both counts are added, so 0 Oracle plus 3 user objects gives 3 and fails. In a non-CDB
        // this branch is skipped.
        if (invalidObjectInfo.inv_ora_obj_cnt + invalidObjectInfo.inv_usr_obj_cnt > 0){
          return Action.newJavaResult("FAILURE");
        }
    }

    return Action.newJavaResult("SUCCESS");

  }

}
