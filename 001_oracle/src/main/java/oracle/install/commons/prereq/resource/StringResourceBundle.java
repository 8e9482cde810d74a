/*
 * Holds English strings as one static table of key/value pairs. The strings cover the
 * prerequisite-check screens, the fixup-script dialog, the result card and the check job's log
 * labels. Keys are dotted strings whose first segment, such as prereqCheckerPane, fixupUI,
 * PrereqResultCard or PrereqCheckerJob, groups related entries. Values are plain text, and some
 * carry an indexed placeholder such as {0}. The table reaches ApplicationResourceBundle only
 * through the getData override.
 */
package oracle.install.commons.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The class adds no state or logic beyond the table; any locale handling, caching or missing-key
 * behaviour belongs to ApplicationResourceBundle. Because keys are full literal strings rather
 * than constants, a renamed key here must be renamed wherever it is asked for. A key spelled
 * differently will not match, and that includes case, as with details.FixupSucceededNodeResult
 * beside its lower-case neighbours.
 */
public class StringResourceBundle extends ApplicationResourceBundle {

  /**
   * Several labels repeat under different keys, for example "Checks" and "Status" under both
   * prereqCheckerPane.ttblChecks and PrereqResultCard.ttblChecks, so editing one leaves the other
   * unchanged. The fixupUI.instructions value is joined from literals at compile time into one
   * string, with embedded \n line breaks and escaped quotes that must survive any edit. Single '&'
   * marks before a letter and the doubled '&&' in the Fix && Check Again text are stored exactly
   * as written. The same holds for the trailing ": " on the PrereqCheckerJob.prereq values, so
   * whatever consumes them sees those characters unchanged.
   */
  private static final Object[][] contents = { { "prereqCheckerPane.lblMessage.text",
                                                 "Verifying that the target environment meets minimum installation and configuration requirements for products you have selected. This can take time. Please wait." },
                                               { "prereqCheckerPane.error.message",
                                                 "Some of the minimum requirements for installation are not completed. Review and fix the issues listed in the following table, and recheck the system." },
                                               { "prereqCheckerPane.success.message",
                                                 "All minimum requirements are satisfied. You may proceed with the installation." },
                                               { "prereqCheckerPane.detailsDialog.title", "Details" },
                                               { "prereqCheckerPane.details.expectedValue", "Expected value" },
                                               { "prereqCheckerPane.details.actualValue", "Actual value" },
                                               { "prereqCheckerPane.details.errorList", "Details:" },
                                               { "prereqCheckerPane.details.globalError", "Error:" },
                                               { "prereqCheckerPane.details.operationFailedOnNodes", "Operation Failed on Nodes: {0}" },
                                               { "prereqCheckerPane.details.failedNodes", "Check Failed on Nodes: {0}" },
                                               { "prereqCheckerPane.details.successfulNodes", "Check Succeeded On Nodes: {0}" },
                                               { "prereqCheckerPane.details.succeededNodeResult", "Verification result of succeeded node: {0}" },
                                               { "prereqCheckerPane.details.failedNodeResult", "Verification result of failed node: {0}" },
                                               { "prereqCheckerPane.details.warningNodeResult", "Verification WARNING result on node: {0}" },
                                               { "prereqCheckerPane.details.backToTop.text", "Back to Top" },
                                               { "prereqCheckerPane.ALL", "Any" },
                                               { "prereqCheckerPane.cbxNodes.label", "Nodes" },
                                               { "prereqCheckerPane.cbxStatus.label", "Status" },
                                               { "prereqCheckerPane.cbxStatus.item.all.text", "Show All" },
                                               { "prereqCheckerPane.cbxStatus.item.failed.text", "Show Failed" },
                                               { "prereqCheckerPane.cbxStatus.item.succeeded.text", "Show Succeeded" },
                                               { "prereqCheckerPane.allNodes.text", "All Nodes" },
                                               { "prereqCheckerPane.ttblChecks.column.checks.text", "Checks" },
                                               { "prereqCheckerPane.ttblChecks.column.status.text", "Status" },
                                               { "prereqCheckerPane.chkIgnoreAll.text", "&Ignore All" },
                                               { "prereqCheckerPane.mbtnStatus.text", "Show Status By" },
                                               { "prereqCheckerPane.btnRetry.text", "&Check Again" },
                                               { "prereqCheckerPane.btnFixupRetry.text", "&Fix && Check Again" },
                                               { "prereqCheckerPane.lnkMoreDetails.text",
                                                 "(more details)" },
                                               { "prereqCheckerPane.lblCheckInProgress.text", 
                                                 "Checking {0} ..." },
                                               {"prereqCheckerPane.details.emptyValue", 
                                                 "n/a"},
                                               {"prereqCheckerPane.noFixupAvailablePrompt.text", 
                                                 "An exception occurred while generating the fixup routine. Do you want to perform the checks again ?"},
                                               {"prereqCheckerFrame.banner.text", "Perform Prerequisite Checks"},
                                               {"prereqCheckerFrame.btnDetails.text", "Details"},
                                               {"prereqCheckerFrame.btnClose.text", "Close"},
                                               { "prereqCheckerPane.ttblChecks.column.fix.text", "Fixable" },
                                               { "prereqCheckerPane.yes", "Yes" }, { "prereqCheckerPane.no", "No" },
                                                { "prereqCheckerPane.nodePreparation.started", 
                                                  "Preparing to perform checks..." },
                                                { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip", 
                                                 "Press SPACEBAR to view more details" },
                                                { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable", 
                                                 "Fixup routine available" },
                                                { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable", 
                                                 "Fixup routine not available" }, 
                                                { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.rebootRequired", 
                                                 "Reboot required to fix." },
                                               { "fixupUI.title", "Fixup Script" },
                                               { "fixupUI.automaticFixupExec.description", 
                                                 "Some of the prerequisites have failed on the following nodes. Installer has generated a fixup script that needs to be run as a privileged user (root). Installer will run the fixup script ({0}) on the listed nodes using the privileged user credentials provided earlier. Click \"OK\" to proceed." },
                                               { "fixupUI.manualFixupExec.description", 
                                                 "Some of the prerequisites have failed on the following nodes. Installer has generated a fixup script that needs to be run as a privileged user (root) on the listed nodes." },
                                               { "fixupUI.OK", "&OK" },
                                               { "fixupUI.Cancel", "&Cancel" },
                                               { "fixupUI.instructions",
                                                 "To run the fixup script: \n" +
                                                 "    1. Open a terminal window \n" +
                                                 "    2. Login as \"root\" \n" +
                                                 "    3. Run the script \n" +
                                                 "    4. Return to this window and click \"OK\" to continue" },
                                               { "fixupUI.lblScript", "Script:" }, { "fixupUI.lblNodes", "Nodes:" },
                                               { "PrereqResultCard.fixupOverallStatus.SUCCESSFUL", "Successful" },
                                               { "PrereqResultCard.fixupOverallStatus.FAILED", "Failed" },
                                               { "PrereqResultCard.fixupOverallStatus.UNKNOWN", "Not run" },
                                               { "PrereqResultCard.fixupOverallStatus.NOT_FIXABLE", "Not Fixable" },
                                               { "PrereqResultCard.verificationResultTab.title", "&Verification Result" },
                                               { "PrereqResultCard.fixupResultTab.title", "Fixup &Result" },
                                               { "PrereqResultCard.lblFixupResult.description", 
                                                 "Fixup script has finished. Review fixup result in the following table." },
                                               { "PrereqResultCard.ttblChecks.column.checks.text", "Checks" },
                                               { "PrereqResultCard.ttblChecks.column.status.text", "Status" },
                                               { "PrereqResultCard.ttblChecks.column.reboot.text", "Reboot Required" },
                                               { "PrereqResultCard.details.fixupFailedNodeResult", "Fixup result of failed node: {0}" },
                                               { "PrereqResultCard.details.FixupSucceededNodeResult", "Fixup result of succeeded node: {0}" },
                                               { "PrereqResultCard.details.fixupNotRunOnNodes", "Fixup has not been run on Nodes: {0}" },
                                               { "PrereqResultCard.details.fixupFailedOnNodes", "Fixup operation failed on Nodes: {0}" },
                                               { "PrereqResultCard.details.fixupSuccessfulNodes", "Fixup Succeeded On Nodes: {0}" },
                                               { "PrereqResultCard.ignoreAll.fatalPrereqsFailed", 
                                                 "Some mandatory prerequisites are not met. These prerequisites cannot be ignored." },
                                               { "DefaultPrereqChecker.automaticFixup.executionMessage", 
                                                 "Some of the prerequisites have failed. Installer will generate a fixup script that needs to be run as a privileged user (root) and it will run this fixup script on the fialed nodes using the privileged user credentials provided earlier. Click \"OK\" to proceed."},
                                               { "DefaultPrereqChecker.waitpanel.generatingScriptMessage", 
                                                 "Generating fixup script..." },  
                                                {"FixupScriptExecutionJob.id", "Fixup"},
                                                {"FixupScriptExecutionJob.description", "Fixup operation task"},
                                                {"PrereqChecker.checks.description", "Checks"},
                                                {"PrereqValidator.prereq.success", 
                                                 "Prerequisite checks ran successfully."},
                                               {"PrereqStatusCellRenderer.info.text", "Info"},
                                               {"PrereqCheckerJob.prereq.errorMessage", "Error message: "},
                                               {"PrereqCheckerJob.prereq.cause", "Cause: "},
                                               {"PrereqCheckerJob.prereq.action", "Action: "},
                                               {"PrereqCheckerJob.prereq.severity", "Severity: "},
                                               {"PrereqCheckerJob.prereq.overAllStatus", "Overall status: "},
                                               {"PrereqCheckerJob.prereq.verificationResultNull", 
                                                 "Result set is null, could not print overall status"},
                                               {"PrereqCheckerJob.prereq.verificationNode", "Verification result for node: "},
                                               {"PrereqCheckerJob.prereq.expectedValue", "Expected value: "},
                                               {"PrereqCheckerJob.prereq.actualValue", "Actual value: "}
                                                };


  /**
   * Overrides the ApplicationResourceBundle hook that supplies the table. It hands back the shared
   * static array on every call, not a copy, so a caller that writes into the returned rows changes
   * the array that every other caller of this method receives.
   */
  protected Object[][] getData() {
    // No filtering or locale choice happens here: every row is returned as raw text. That includes
    // the prereqCheckerPane.details and PrereqResultCard.details entries whose values hold
    // placeholders like {0}, so any substitution is left to whatever reads the table.
    return contents;
  }

}
