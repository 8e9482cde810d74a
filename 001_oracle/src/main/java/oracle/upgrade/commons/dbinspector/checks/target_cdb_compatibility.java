/*
 * Checks, before a database is plugged into another CDB, that the target holds no PDB of the same
 * name and that plugging in yields no reportable violations. checkCode returns SUCCESS for
 * in-place upgrades or an unavailable target. Otherwise it builds a violation filter from
 * getBasePredicate and the work option, queries the target CDB, and runs QuickPluginCompatibility
 * with that filter. Failures return a message joined with the SID and target CDB name by
 * DELIMITER_CHAR. getBasePredicate is the hook a subclass overrides to select another class of
 * violations.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;
import java.util.function.BiPredicate;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CheckPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.QuickPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG5002;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "bjones", fixable = false, lastModified = "09/03/20")
public class target_cdb_compatibility extends Check {

  public target_cdb_compatibility(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Version.V121;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V122;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
    runScope = RunScope.AUTOPATCH;
    includedForSameVersionDeploy = true;
  }

  @Override
  public Action checkCode(String oh, String conName) throws AutoUpgException {

    WorkOption workOption = this.uc.getWorkOption();

    if(workOption.isInPlaceUpgrade()) 
      return Action.newJavaResult("SUCCESS");

    if (this.engine.targetCdbUnavailable()) {
      return Action.newJavaResult("SUCCESS");
    } 

    BiPredicate<PluginViolation, UpgradeConfig> basePredicate = getBasePredicate();
    BiPredicate<PluginViolation, UpgradeConfig> compatibilityPredicate;
    // noncdb2pdb drops violations caused by COMPONENT, the four plug options use the base filter
    // unchanged, and any other work option throws IllegalArgumentException.
    switch (workOption) {
      case noncdb2pdb:
        compatibilityPredicate = basePredicate.and((violation, uc) -> !violation.hasCause(PluginViolation.PluginCause.COMPONENT));
        break;
      case noncdb20:
      case unplugPlug:
      case unplugRelocate:
      case sameverpdb:
        compatibilityPredicate = basePredicate;
        break;
      default:
        throw new IllegalArgumentException(workOption.name());
    }

    try {
      String targetPdbName = this.uc.getPdbOptions(conName, this.engine.getStage()).getTargetName();
      // Counts target PDBs whose name matches the target PDB name ignoring case; a match is
      // reported as a conflict before any plugin check runs.
      String pdbCount = ExecuteSql.execFromTargetCDB(this.logger, this.uc)
                                  .simpleQuery(String.format("select count(*) from sys.v$pdbs where upper(name)=upper('%s');", targetPdbName));
      if(Integer.parseInt(pdbCount) != 0) {
        return Action.newJavaResult(String.join(DELIMITER_CHAR, "<br>" + this.lang.txt("TCC_PDB_CONFLICT", targetPdbName, this.uc.getTargetCdb()), this.uc.getSID(), this.uc.getTargetCdb()));
      }

      NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder()
              .job(getJob().getJobId())
              .logger(this.logger)
              .uc(this.uc)
              .stage(this.stage)
              .container(conName)
              .build();
      List<PluginViolation> violations;
      // Locking on the class lets only one QuickPluginCompatibility run at a time across every
      // check instance in this JVM.
      synchronized (QuickPluginCompatibility.class) {      
        QuickPluginCompatibility quickPluginCompatibility = new QuickPluginCompatibility(properties, compatibilityPredicate);
        violations = quickPluginCompatibility.getReportableViolations();
      }

      if(violations.size() > 0) {        
        StringBuilder sb = new StringBuilder();
        for (PluginViolation violation : violations) {
          // Each violation becomes its own <br>-prefixed line of the message.
          sb.append("<br>").append(violation.getReportableString());
        }

        return Action.newJavaResult(String.join(DELIMITER_CHAR, sb.toString(), this.uc.getSID(), this.uc.getTargetCdb()));
      }
    } catch (SQLException e) {
      // Error code 65081 ends the check with SUCCESS; any other SQLException is wrapped in
      // UPG5002.
      if(e.getErrorCode() != 65081) {
        throw new UPG5002(e);
      }
    } 

    return Action.newJavaResult("SUCCESS");
  }

  /**
   * Package-private so target_cdb_compatibility_warnings can substitute
   * CheckPluginCompatibility.WARNING_PREDICATE.
   */
  BiPredicate<PluginViolation, UpgradeConfig> getBasePredicate() {
    return CheckPluginCompatibility.ERROR_PREDICATE;
  }
}
