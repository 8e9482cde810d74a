/*
 * Post-check for automatic patching. On Windows without a configured credential it returns the
 * oradim command that creates the database's Windows service; in every other case it reports
 * SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "ASMITH",
    fixable = false,
    lastModified = "08/21/19"
)

public class create_windows_service extends Check {
  public create_windows_service(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = false;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Constants.NONE;
    this.stage = Stage.POSTCHECKS;
    this.severity = Check.Severity.INFO;
    this.runScope = Check.RunScope.AUTOPATCH;
  }

  public Action checkCode(String oh, String conName)
      throws Exception {
    boolean isWindows = Constants.IS_WINDOWS;
    String targetHome = this.engine.getUpgradeConfig().getTargetHome();
    String SID = this.engine.getUpgradeConfig().getSID().toUpperCase();
    // A credential counts as configured when the setting is anything other than the literal N/A.
    boolean isWinCredential = !(this.engine.getUpgradeConfig().getWinCredential()).equals("N/A");

    if (!isWindows || isWinCredential) return Action.newJavaResult("SUCCESS");
    // The SID is upper-cased and wrapped in braces, and the SYS password is left as a placeholder.
    // For a home C:\db and SID orcl, the text starts C:\db\bin\oradim.exe -NEW -SID {ORCL}.
    return Action.newJavaResult(targetHome + "\\bin\\oradim.exe -NEW -SID {" + SID + "} -SYSPWD {MY-SYS-PASSWORD} -STARTMODE auto -SPFILE");
  }
}
