/*
 * Looks for running processes whose command line matches guardium.*guard_, either on the local
 * host or across the cluster, and returns their ps lines as the warning result. On Windows it
 * returns SUCCESS without running anything, because the probe is a ps and grep pipeline.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.ChecksUtils;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check to detect on-going activity from Guardium; cause (at least) high-scale
 * performance degradations
 */

@CheckInfo(contact = "checkowner1",
  fixable = false,
  lastModified = "10/14/22")
public class sc_guardium extends Check {
  
  public sc_guardium(ChecksEngine engine) {
    super(engine);
    
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    runScope = RunScope.DATAPATCH;
  }
  
  public Action checkCode(String oh, String conName) {
    
    boolean isWindows = Constants.IS_WINDOWS;
    
    if (isWindows) {
      return Action.newJavaResult("SUCCESS");
    }
    
    // The trailing grep -v grep drops the grep commands themselves from the listing, so the output
    // stays empty when no matching process exists.
    String checkGuardiumCmd = "ps -ef | grep -e 'guardium.*guard_' | grep -v grep";
    // When the database is a clusterware resource, the same command goes through executeInRac
    // instead of executeLocal.
    boolean isRac = this.uc.getRACInfo().isClusterwareResource();
    
    String result;
    
    if (!isRac) {
      result = ChecksUtils.executeLocal(uc, logger, checkGuardiumCmd);
    } else {
      result = ChecksUtils.executeInRac(uc, logger, checkGuardiumCmd);
    }
    
    if (result.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    }
    
    return Action.newJavaResult(result);
  }
}
