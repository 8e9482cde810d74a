/*
 * Points the database validator at a target CDB by building an environment whose SID is that CDB,
 * with no database link.
 */
package oracle.upgrade.autoupgrade.config;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;

public class TargetCDBValidator extends DBValidable {
  public TargetCDBValidator(String targetCDB, String oracleHome, UpgradeSettingsGear gear, String prefix, UpgLogger logger) {
    // The gear resolves the Oracle base from the prefix and the target_base parameter, and the env
    // path is the gear's SQL file directory.
    super(logger, new ExecutionEnv.ExecutionEnvBuilder(oracleHome)
            .oracleSid(targetCDB)
            .oracleBase(gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.targetBase))
            .setEnvPath(gear.getSqlFileDir()).build(), null);
  }
}
