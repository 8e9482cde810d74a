/*
 * Detects locale warnings that mention LC_ALL or LC_CTYPE, which the locale command writes to
 * standard error, and returns those warning lines as the result. It first probes which shell runs
 * the commands so it can pick a redirection syntax that works there. It then runs the chosen
 * command locally or across the cluster.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.ChecksUtils;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check to detect locale warnings about LC_ALL or LC_CTYPE settings
 */

@CheckInfo(contact = "checkowner1",
  fixable = false,
  lastModified = "10/14/22")
public class sc_locale extends Check {
  
  public sc_locale(ChecksEngine engine) {
    super(engine);
    
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    runScope = RunScope.DATAPATCH;
  }
  
  public Action checkCode(String oh, String conName) throws IOException {
    
    boolean isWindows = Constants.IS_WINDOWS;
    
    if (isWindows) {
      return Action.newJavaResult("SUCCESS");
    }
    
    // In a Bourne-style shell, 2>&1 first points stderr at the pipe and then > /dev/null discards
    // stdout, so only the warnings reach grep.
    String checkLocaleCmd = "locale 2>&1 > /dev/null | grep -e LC_ALL -e LC_CTYPE";
    // csh has no 2>&1 form, so stdout is discarded inside the subshell and |& pipes the remaining
    // stderr to grep.
    String checkLocaleCmdCsh = "( locale > /dev/null ) |& grep -e LC_ALL -e LC_CTYPE";
    String verifyCsh = "ps -p $$ | grep csh";
    // ps -p $$ reports the current shell process, and any non-blank output selects the csh
    // variant; the grep also matches tcsh. This probe always runs locally, even when the locale
    // command itself then runs across the cluster.
    String resultCshVerification = ClusterwareUtils.executeShellLocally(verifyCsh, logger);
    
    String cmd;
    
    if (!resultCshVerification.trim().equals("")) {
      cmd = checkLocaleCmdCsh;
    } else {
      cmd = checkLocaleCmd;
    };
    
    boolean isRac = this.uc.getRACInfo().isClusterwareResource();
    
    String result;
    
    if (!isRac) {
      result = ChecksUtils.executeLocal(uc, logger, cmd);
    } else {
      result = ChecksUtils.executeInRac(uc, logger, cmd);
    }
    
    if (result.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    }
    
    return Action.newJavaResult(result);
  }
}
