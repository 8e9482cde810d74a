/*
 * Static helpers for the upgrade configuration: checking pfiles, choosing the deploy option, and
 * building SQL clients for the source database and the target CDB from the parsed configuration
 * file. The client builders read their values through getValueOrDefault with "N/A" as the default.
 * They return an empty Optional when no home is configured.
 */
package oracle.upgrade.autoupgrade.config;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.commons.config.parser.FileParser;
import oracle.commons.helpers.Utilities;
import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.ConfigParameter;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.TuneSetting;

public class UpgradeConfigUtils extends CommonConfigUtils {

  private UpgradeConfigUtils() {
  }

  /**
   * Returns true at the first entry whose pfile fails UpgradeUtilities.checkFile against its
   * value; later entries are not checked, and an empty map gives false.
   */
  public static boolean pfilesAreInvalid(Map<String, String> map, UpgLogger logger) {
    for (Map.Entry<String, String> e : map.entrySet()) {
      String pfile = e.getKey();
      String reference = e.getValue();
      if (!UpgradeUtilities.checkFile(pfile, reference, logger)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The checks run in a fixed order and the first match wins. Cloned databases therefore override
   * every other input, and proactive fixups outrank a defined target CDB.
   */
  public static WorkOption deriveDeployOption(boolean isCDB, boolean targetCdbIsDefined,
              String sourceVersion, String targetVersion, List<ClonedDB> clonedDbs,
              Map<TuneSetting, String> tuneSetting, String sourceHome, String targetHome, DeployMode deployMode) {
    if (clonedDbs.size() > 0) {
      return WorkOption.unplugRelocate;
    }
    if (isCDB && tuneSetting.containsKey(TuneSetting.PROACTIVE_FIXUPS) && tuneSetting.get(TuneSetting.PROACTIVE_FIXUPS).equalsIgnoreCase("true")) {
      return WorkOption.proactiveFixups;
    }
    if (isCDB && targetCdbIsDefined) {
      return WorkOption.unplugPlug;
    }
    // Example: a CDB with no target CDB, versions that compare equal, a source home of "N/A" and
    // UPGRADE mode returns pdbUpgrade. The same CDB in another deploy mode passes the later
    // non-CDB checks and returns normal.
    boolean sourceAndTargetVersionEqual = UpgradeUtilities.cmpVersions(sourceVersion, targetVersion) == 0;
    boolean sourceAndTargetHomeEqualOrUndefined = sourceHome.equalsIgnoreCase(targetHome) || sourceHome.equalsIgnoreCase("N/A");
    boolean isUpgradeMode = deployMode == DeployMode.UPGRADE;
    if (isCDB && sourceAndTargetVersionEqual && sourceAndTargetHomeEqualOrUndefined && isUpgradeMode) {
      return WorkOption.pdbUpgrade;
    }
    // A non-CDB whose target major version is 20 or higher returns here before target_cdb is
    // considered. sameverpdb and noncdb2pdb are therefore reached only for targets below 20.
    if (Utilities.getMajorVersion(targetVersion) >= 20 && !isCDB) {
      return WorkOption.noncdb20;
    }
    if (!isCDB && targetCdbIsDefined) {
      // The three-argument version comparison with 1 decides between the same-version and the
      // cross-version non-CDB paths.
      if (UpgradeUtilities.cmpVersions(sourceVersion, targetVersion, 1) == 0) {
        return WorkOption.sameverpdb;
      }
      return WorkOption.noncdb2pdb;
    }
    return WorkOption.normal;
  }

  public static Optional<ExecuteSql> targetCDBClient(UpgradeSettingsGear gear,
                                                      String prefix, UpgLogger logger, String logDirectory) {
    FileParser parser = gear.getConfigFileParser();
    String oracleSid = getValueOrDefault(parser, UpgradeConfigParameters.targetCdb, prefix, "N/A");
    String oracleHome = getValueOrDefault(parser, UpgradeConfigParameters.targetHome, prefix, "N/A");
    String tnsAdmin = getValueOrDefault(parser, UpgradeConfigParameters.targetTnsAdminDir, prefix, "N/A");
    String ldapAdmin = getValueOrDefault(parser, UpgradeConfigParameters.targetLdapAdminDir, prefix, "N/A");
    // Only the home decides emptiness. An unset target_cdb still yields a client, with "N/A" as
    // its SID, and a home literally set to N/A gives an empty Optional.
    if (oracleHome.equals("N/A")) {
      return Optional.empty();
    }
    return Optional.of(ExecuteSql.execNoConfig(
            new ExecutionEnv.ExecutionEnvBuilder(oracleHome)
                    .oracleSid(oracleSid)
                    .oracleBase(gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.targetBase))
                    .tnsAdmin(tnsAdmin).ldapAdmin(ldapAdmin)
                    .setEnvPath(logDirectory).build(),
            logger,
            UpgradeUtilities.getBasicConfigFunc(Collections.emptyList())));
  }

  /**
   * Mirrors targetCDBClient for the source side: it reads sid, the source home and the source TNS
   * and LDAP directories, and resolves the base with source_base.
   */
  public static Optional<ExecuteSql> sourceDBClient(UpgradeSettingsGear gear, String prefix,
                                                    UpgLogger logger, String logDirectory) {
    FileParser parser = gear.getConfigFileParser();
    String oracleSid = getValueOrDefault(parser, UpgradeConfigParameters.sid, prefix, "N/A");
    String oracleHome = getValueOrDefault(parser, UpgradeConfigParameters.sourceHome, prefix, "N/A");
    String tnsAdmin = getValueOrDefault(parser, UpgradeConfigParameters.sourceTnsAdminDir, prefix, "N/A");
    String ldapAdmin = getValueOrDefault(parser, UpgradeConfigParameters.sourceLdapAdminDir, prefix, "N/A");
    if (oracleHome.equals("N/A")) {
      return Optional.empty();
    }
    return Optional.of(ExecuteSql.execNoConfig(
            new ExecutionEnv.ExecutionEnvBuilder(oracleHome)
                    .oracleSid(oracleSid)
                    .oracleBase(gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.sourceBase))
                    .tnsAdmin(tnsAdmin).ldapAdmin(ldapAdmin)
                    .setEnvPath(logDirectory).build(),
            logger,
            UpgradeUtilities.getBasicConfigFunc(Collections.emptyList())));
  }

  /**
   * Delegates to the CommonConfigUtils method of the same signature, so callers get the same
   * result through either class.
   */
  public static String getValueOrDefault(FileParser parser, ConfigParameter param,
                                         String prefix, String defaultValue) {
    return CommonConfigUtils.getValueOrDefault(parser, param, prefix, defaultValue);
  }
     
  public static Optional<String> getValue(FileParser parser, ConfigParameter param, String prefix) {
    return CommonConfigUtils.getValue(parser, param, prefix);
  }
}
