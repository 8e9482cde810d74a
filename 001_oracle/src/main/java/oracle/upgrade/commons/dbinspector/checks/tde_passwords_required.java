/*
 * Reports, per container, where TDE passwords are still required, for runs in the autopatch scope.
 * The constructor reads the deployment mode once and keeps whether it is a deploy or fixups run.
 * checkCode hands that flag, the config, the container and the job to
 * TDEUtils.tdePasswordsRequired, then returns SUCCESS on an empty list or the findings as a table.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Identify if passwords are required for transparent encryption if running a standalone upgrade.
 * Test whether passwords needed for TDE-enabled PDBs for manual plugin during patch.
 */
@CheckInfo(contact = "checkowner6", fixable = false, lastModified = "06/27/22")
public class tde_passwords_required extends Check {

  private final boolean isDeployOrFixups;

  public tde_passwords_required(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
    runScope = RunScope.AUTOPATCH;
    DeployMode depMode = UpgradeSettings.getInstance().getDepMode();
    // Read once at construction, so later changes to the deploy mode are not seen by this check.
    isDeployOrFixups = depMode.isDeploy() || depMode == DeployMode.FIXUPS;
  }

  @Override
  public Action checkCode(String oh, String conName) {
    List<String> violations = TDEUtils
        .tdePasswordsRequired(uc, engine.getContainer(conName), getJob(), logger, isDeployOrFixups);

    // Rows are serialized with '#' as separator under a two-column header, ORACLE_SID and Action
    // Required.
    return violations.isEmpty() ?
        Action.newJavaResult("SUCCESS") :
        Action.newJavaResult(engine
            .serializeTable(violations, "#", "ORACLE_SID#Action Required"));
  }
}
