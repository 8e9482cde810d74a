/*
 * Provides the installer's English message texts as a fixed table of key and text pairs. The keys
 * are dotted names grouped by prefix (RootScriptExecutor, InstallerPatchJob, Downgrade, Deletenode
 * and others). Some texts carry numbered placeholders such as {0} and {1} that are filled in with
 * arguments when the message is built. The class keeps no per-instance state: getData hands back
 * the one static table that every instance shares.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Adds nothing beyond the table and its accessor, so any behaviour of lookup, fallback or
 * formatting comes from ApplicationResourceBundle rather than from this class.
 */
public class StringResourceBundle extends ApplicationResourceBundle {
    /**
     * Each row must have exactly two elements, the key first and the text second, and the keys in
     * this table are all distinct. Adding a second row with an existing key would leave which text
     * wins up to how the base class builds its lookup. Texts split over several lines are joined
     * with + into one compile-time constant. For Downgrade.crs.sequence.steps, each piece but the
     * last ends in ". ", so the joined text reads "…all the cluster nodes, but one. Downgrade the
     * last node…"; dropping a trailing space would run the sentences together. For a placeholder
     * text, "Script {0} is successful on nodes : {1}" with the arguments GI Install and
     * node1,node2 would read "Script GI Install is successful on nodes : node1,node2", so the
     * argument order must match the numbers. The node-list texts have a space before the colon,
     * which appears as-is in the output.
     */
    private static final Object[][] contents =
        { { "RootScriptExecutor.upgrade.script.name", "GI Upgrade" },
          { "RootScriptExecutor.install.script.name", "GI Install" },
          { "RootScriptExecutor.successful.nodes.message", "Script {0} is successful on nodes : {1}" },
          { "RootScriptExecutor.failed.nodes.message", "Script {0} is failed on nodes : {1}" },
          { "RootScriptExecutor.exception.details", "Exception details" },
          { "RootScriptExecutor.exception.stackDetails", "Stacktrace" },
          { "RootScriptExecutor.failed.node.execution.status", "Run status of failed node:"},
          { "RootScriptExecutor.succeeded.node.execution.status", "Run status of succeeded node:"},
          { "RootScriptExecutor.errors.text", "Errors" },
          { "RootScriptExecutor.standard.output.text", "Standard output" },
          { "RootScriptExecutor.custom.script.logFile.name", "<Script specific log file>" },
          { "status.perform.remote.operations.text", "Performing remote operations..." },
          { "LogSafetyChecker.copyLogsTo", "Moved the install session logs to:" },
          { "shared.home.info.message", "The home path {0} is shared among the nodes." },
          { "CreateGoldImageJob.progress.createGoldImage", "Creating the Gold Image" },
          { "validate.home.nonreadable.files.text", "Checking oracle home for inaccessible files..." },
          {"InstallerPatchJob.applyInstallerUpdates.start", "Applying installer update from: {0}"},
          {"InstallerPatchJob.applyInstallerUpdates.filesCopied", "Number of files copied: {0}"},
          {"InstallerPatchJob.logLocation", "The log can be found at: {0}"},
          {"InstallerPatchJob.revert.noActionRequired", "ERROR: Nothing to revert."},
          {"InstallerPatchJob.revert.success", "Successfully reverted failed installer update ({0})."},
          {"InstallerPatchJob.attachHome.start", "Preparing the home to patch..."},
          {"InstallerPatchJob.attachHome.failed", "Preparing the home to apply the patch failed. For details look at the logs from {0}."},
          {"InstallerPatchJob.updateOpatch.moved", "Moved the existent OPatch software to ({0})."},
          {"InstallerPatchJob.updateOpatch.updated", "Successfully copied the provided OPatch software from ({0}) into the Oracle home ({1})."},
          {"InstallerPatchJob.applyPatch.start", "Applying the patch {0}..."},
          {"InstallerPatchJob.applyPatch.end", "Successfully applied the patch."},
          {"InstallerPatchJob.applyPatch.failed", "OPatch command failed while applying the patch. For details look at the logs from {0}."},
          {"InstallerPatchJob.checkStatus.failedInstallerUpdate", "ERROR: The home is not clean. This home cannot be used since ({0}) action failed for installer update ({1}). Use ({2}) flag alone to remove the failed installer update."},
          {"InstallerPatchJob.checkStatus.failedOpatch", "ERROR: The home is not clean. This home cannot be used since there was a failed OPatch operation in this home. Use a different home to proceed."},
          // Downgrade field labels
          { "Downgrade.crs.header", "Follow the below instructions to complete the downgrade of the cluster." },
          { "Downgrade.crs.user.root.manynodes", "As a root user, run the following command on below node(s)." },  
          { "Downgrade.crs.user.mgmtua.gridowner", "As a grid owner, run the following command on the node where the downgrade was attempted." },
          { "Downgrade.crs.user.root", "As a root user, run the following command on below node(s)." },
          { "Downgrade.crs.user.root.onenode", "As a root user, run the following command on any one of the nodes where downgrade script completed successfully." },
          { "Downgrade.crs.user.gridowner", "As a grid owner, run the following command on any one of the nodes where downgrade script completed successfully." },
          { "Downgrade.crs.sequence.steps", "You can run the downgrade script in parallel on all the cluster nodes, but one. "
                                    + "Downgrade the last node after you downgrade all other nodes. "
                                    + "Ensure that last node is a HUB node." },
          // delete mgmtdb
          {"Downgrade.crs.user.gridowner.deletemgmtdb", "As a grid owner, run the following command on the local node"},
          { "Deletenode.crs.header", "Follow the below instructions to complete the delete node operation on the selected remote nodes." },
          { "Deletenode.crs.user.root.deconfig", "As a root user, run the following command(s) on the following node(s):" },
          { "Deletenode.crs.user.gridowner.giclean", "As the grid onwer, run the following command on all the remote nodes "
                                        + "where deconfiguration script completed successfully to clean up the software bits." },
          { "Deletenode.crs.user.gridowner.detachhome", "As the grid onwer, run the following command on all the remote nodes "
                                        + "where deconfiguration script completed successfully to perform detach home operation "
                                        + "for Oracle home on network shared file-system." },
          //For crsctl 
          { "Deletenode.crs.user.root.crsctl", "As a root user, run the following command on the local node ({0})." },
          { "PasswordVariable.confirmPassword", "Confirm password: " },
          { "RunRootscript.prompt", "As the root OS user, run the following command: {0}" }
        };

    /**
     * Returns the shared static array itself, not a copy, so the same reference comes back on
     * every call to every instance. Writing into the returned rows would change the text seen
     * everywhere this table is used.
     */
    protected Object[][] getData() {
        return contents;
    }
}
