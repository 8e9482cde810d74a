/*
 * Looks for running processes matching imperva.ragent.bin and returns their ps lines as the
 * warning text. It skips Windows and runs a ps and grep pipeline either locally or through the RAC
 * helper, chosen by whether the database is a clusterware resource. An empty output string means
 * no match and yields SUCCESS.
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
 * Check to detect on-going activity from Imperva; cause (at least) high-scale
 * performance degradations
 */

@CheckInfo(contact = "checkowner1",
  fixable = false,
  lastModified = "10/13/22")
public class sc_imperva extends Check {
  
  public sc_imperva(ChecksEngine engine) {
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
    
    // The dots in the pattern are grep regex wildcards that match any character, and grep -v grep
    // removes the pipeline's own grep processes so they cannot count as a hit.
    String checkImpervaCmd = "ps -ef | grep -e 'imperva.ragent.bin' | grep -v grep";
    boolean isRac = this.uc.getRACInfo().isClusterwareResource();
    
    String result;
    
    if (!isRac) {
      result = ChecksUtils.executeLocal(uc, logger, checkImpervaCmd);
    } else {
      result = ChecksUtils.executeInRac(uc, logger, checkImpervaCmd);
    }
    
    if (result.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    }
    
    return Action.newJavaResult(result);
  }
}
