/*
 * Holds the English message table for job progress, plugin handling, execution, checkpoint, ORDS
 * setup and lock logging, as key and value pairs that the class hands out through getData. Each
 * key is an area prefix, a dot and a message name, and each value is the display text. Some values
 * carry positional placeholders such as {0} and {1} for the caller to fill with a job name, path,
 * port or lock name. A few values end in a colon and a space so that the caller can append its own
 * text after them.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * String bundle for the Provisioning Framework.
 */

public class PilotStringResourceBundle extends ApplicationResourceBundle
{
   /**
    * Each row is a two-element array with the key first and the text second. Every key here is
    * distinct, though a few texts repeat under different keys, such as the two "Version
    * information not found." messages. The row ORDSSetup.verifyPortSuccess reads "Connection to
    * port 8080 succeeded." once {0} is filled with 8080. The quotes inside ORDSSetup.restAccess
    * are Java string escapes and appear as plain double quotes in the text. Adding a message means
    * adding a row with a new key; because the field is private and static, one table serves all
    * instances.
    */
   private static final Object[][] contents =
    {
        {"JobAppProgressMonitor.jobfailed_status", "Execution of {0} failed"},
        {"JobAppProgressMonitor.jobrevertfailed_status",
             "Revert operation of job {0} failed"},
        {"JobAppProgressMonitor.jobrevertstarted_status", "Reverting {0} job"},
        {"JobAppProgressMonitor.revertcompleted_status", "Reverted {0} job"},
        {"JobAppProgressMonitor.jobcompleted_status", "Completed {0} job"},
        {"JobAppProgressMonitor.jobstarted_status", "Running {0} job"},
        {"JobAppProgressMonitor.jobignored_status",
             "Skipping. Job is detected as not applicable."},
        {"PilotApplicationHandler.extractResponseFile.inprogress",
         "Extracting response file for plugin {0}"},
        {"PilotApplicationHandler.extractResponseFile.completed",
         "Extracted response file to : {0}"},
        {"PilotApplicationHandler.showPlugins.header",
         "Following are the available plugins :"},
        {"PilotApplicationHandler.showPlugins.notFoundMesg",
         "There are no available plugins"},
        {"PilotApplicationHandler.showRspFile.header",
         "Following is the content of the response file for the plugin " +
         "{0} :"},
        {"PilotApplicationHandler.importPlugin.inprogress",
         "Importing plugin..."},
        {"PilotApplicationHandler.importPlugin.completed", "Imported plugin."},
        {"PilotApplicationHandler.exportPlugin.inprogress",
         "Exporting plugin..."},
        {"PilotApplicationHandler.exportPlugin.completed",
         "Exported plugin to {0}"},
        {"PilotApplicationHandler.showVersion.version", "Version:"},
        {"PilotApplicationHandler.showVersion.buildDate","Build-Date:"},
        { "PilotApplicationHandler.showVersion.notFoundMesg",
          "Version information not found." },
        { "PilotApplicationHandler.showPluginVersion.version", "Plugin version:" },
        { "PilotApplicationHandler.showPluginVersion.notFoundMesg",
            "Version information not found." },
        { "PilotApplicationHandler.showPluginVersion.buildDate", "Last modified date:"},
        {"PilotApplicationHandler.showPluginHistory.userNameHeader", "User"},
        {"PilotApplicationHandler.showPluginHistory.dateHeader", "Date"},
        {"PilotApplicationHandler.showPluginHistory.commentHeader", "Comment"},
        {"PilotApplicationHandler.showPluginHistory.title",
            "Plugin history"},
        {"PilotApplicationHandler.showPluginHistory.notFoundMesg",
            "Plugin history is not defined."},
        {"PilotApplicationHandler.deletePlugin.inprogress",
         "Deleting plugin..."},
        {"PilotApplicationHandler.deletePlugin.completed",
         "Plugin deleted."},
        {"PilotApplicationHandler.deletePlugin.failed",
         "Plugin deletion failed."},
        {"JobExecutionEngine.executionSessionID.msg",
         "Session ID of the current execution is: "},
        {"JobExecutionEngine.logLocation.msg", "Log file location: {0}"},
        {"JobExecutionEngine.pluginExecution.failed",
         "******** PLUGIN EXECUTION FAILED ********"},
        {"JobExecutionEngine.finalize.inprogress",
         "*** Executing jobs which need to be run always... ***"},
        {"JobExecutionEngine.finalize.completed", "Completed execution."},

        {"PilotCheckPointer.checkpoint.failed",
         "******** Checkpoint file generation failed ********"},
        {"PilotCheckPointer.checkpoint.dump",
         "Dumping the checkpoint content here. Use it cautiously for " +
         "resume operation."},
        {"ORDSSetup.noOracleHomeWarning",
         "Warning: No Oracle home was set. Only the PILOT endpoints will be " +
         "functional."
        },
        {"ORDSSetup.registeringPlugins","Registering JAR plugins..."},
        {"ORDSSetup.registeringPluginsComplete","JAR plugins registered successfully."},
        {"ORDSSetup.verifyingPlugins","Verifying that the DBLCM plugin JAR is registered into ORDS..."},
        {"ORDSSetup.pluginsVerified","Verification of DBLCM plugin JAR registration succeeded."},
        {"ORDSSetup.executingORDS","Executing ORDS..."},
        {"ORDSSetup.executionSuccessful","ORDS executed successfully."},
        {"ORDSSetup.executionLog","The log(s) for ORDS can be found at: "},
        {"ORDSSetup.reviewConfig","Reviewing the configuration of ORDS..."},
        {"ORDSSetup.noConfig","This instance of ORDS is not configured. Proceeding to create the necessary configuration files..."},
        {"ORDSSetup.configComplete","Configuration of ORDS completed successfully."},
        {"ORDSSetup.config","This instance of ORDS is configured. No configuration actions were necessary."},
        {"ORDSSetup.verifyPort","Verifying connection..."},
        {"ORDSSetup.verifyPortSuccess","Connection to port {0} succeeded."},
        {"ORDSSetup.verifyPortFailure","Connection to port {0} failed."},
        {"ORDSSetup.verifyExecution", "ORDS started up successfully. Verifying execution..."},
        {"ORDSSetup.useDefaultPort", "No port has been set. The default port has been used: {0}"},
        {"ORDSSetup.useSetPort", "The port for this ORDS execution has been set to {0}."},
        {"ORDSSetup.restAccess","REST endpoints are accessible for the user who has \"DBLCM Administrator\" or \"System Administrator\" privileges."},
        {"ORDSSetup.createUser","Refer ORDS documentation for creating user and defining roles."},
        {"LockManager.acquiringLock", "Acquiring {0} lock: {1}"},
        {"LockManager.acquiringNativeLock", "Acquiring native {0} lock: {1}"},
        {"LockManager.releasingLock", "Releasing lock: {0}"},
        {"LockManager.releasingNativeLock", "Releasing native lock: {0}"}
        };

    /**
     * Gives the bundle its data by returning the static table. The method is protected, so only
     * this class, its subclasses and classes in the same package can call it.
     */
    protected Object[][] getData() {
        // The array itself is returned, not a copy, so a caller that writes into it changes the
        // messages seen by every instance.
        return contents;
    }
}
