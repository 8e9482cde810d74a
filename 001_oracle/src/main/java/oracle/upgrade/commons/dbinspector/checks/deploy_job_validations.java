/*
 * Before an AutoPatch deploy job is submitted, reports the configuration rules that would newly
 * fail once the deploy mode becomes DEPLOY. checkCode returns SUCCESS early in three cases: the
 * target home is N/A, the target home path does not exist, or the current mode is already a deploy
 * mode. Otherwise it builds a settings gear through getGear and runs UpgradeRulesValidator's rules
 * through classToSkip and three mode tests. Each rule that survives the filters adds an
 * HTML-formatted finding.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.config.jvalid.OpenDbInRightState;
import oracle.commonx.config.jvalid.PDBsAreOpenInRightState;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.autoupgrade.config.jvalid.RemoveRefreshablePdbs;
import oracle.upgrade.autoupgrade.config.jvalid.TDEKeyCheck;
import oracle.upgrade.commons.config.links.UpgradeRulesValidator;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Used by AutoPatch so that deploy step perform all job related validations before
 * deploy job is submitted to AutoPatch. Notice these set of validations are skipped
 * if the target home is not available or the deploy mode is already DEPLOY.
 */

@CheckInfo(contact = "bjones", fixable = false, lastModified = "02/23/21")
public class deploy_job_validations extends Check {

  /**
   * Rules whose exact runtime class is one of these four are never evaluated. Matching uses
   * getClass, so a subclass of a listed class is not skipped.
   */
  private final List<Class<?>> classToSkip = Arrays.asList(OpenDbInRightState.class,
                                                       PDBsAreOpenInRightState.class,
                                                       RemoveRefreshablePdbs.class,
                                                       TDEKeyCheck.class);

  public deploy_job_validations (ChecksEngine engine) {
    super(engine);

    PDBCompatible     = false;
    fixable           = false;

    minIncVersion     = Constants.NONE;
    maxExcVersion     = Constants.NONE;

    stage             = Stage.PRECHECKS;

    severity          = Severity.ERROR;
    runScope          = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) {
    String targetHome = this.uc.getTargetHome();
    if(targetHome.equals("N/A") || !Files.exists(Paths.get(targetHome))) {
      return Action.newJavaResult("SUCCESS");
    }
    UpgradeSettingsGear gear = getGear();
    DeployMode targetMode = DeployMode.DEPLOY;
    if (gear.getDeployMode().isDeploy()) {
      return Action.newJavaResult("SUCCESS");
    }
    StringBuilder reportFindings = new StringBuilder();
    for (Validable<UpgradeConfig> rule : UpgradeRulesValidator.getValidationsStatic(gear)) {
      if (classToSkip.contains(rule.getClass())) {
        continue;
      }
      // A rule reaches the report only if it does not apply to the current mode, does apply to
      // DEPLOY, and fails isValidSetup under DEPLOY. Rules that already apply in the current mode
      // are left out.
      if (rule.appliesTo(this.uc, gear.getDeployMode())) {
        continue;
      }
      if (!rule.appliesTo(this.uc, targetMode)) {
        continue;
      }
      if (rule.isValidSetup(this.uc, targetMode)) {
        continue;
      }
      // Each finding starts with two br tags and an asterisk, and details follow only when the
      // rule supplies them. An empty builder after the loop means no rule was reported.
      reportFindings.append("<br><br>*").append(rule.validationSummary()).append("<br>");
      rule.getBrokenRuleDetails().ifPresent(reportFindings::append);
    }
    if (reportFindings.length() > 0) {
      return Action.newJavaResult(reportFindings.toString());
    }
    return Action.newJavaResult("SUCCESS");
  }

  /**
   * The deploy mode comes from the UpgradeSettings singleton, and the SQL file directory is set
   * only when the SQLPATH environment variable is present.
   */
  private UpgradeSettingsGear getGear() {
    UpgradeSettingsGear gear = new UpgradeSettingsGear();
    gear.setLogger(this.logger);
    gear.setDeployMode(UpgradeSettings.getInstance().getDepMode());
    sql.getEnv().getEnvValue(ExecutionEnv.EnvVar.SQLPATH).ifPresent(gear::setSqlFileDir);
    return gear;
  }

}
