/*
 * Holds the Tool Center pages' default texts as a ListResourceBundle, looked up through
 * NLSUtil.getBundle with this class's name by the controllers, MPUtil and the breadcrumb factory.
 * ResourceBundle falls back to these entries for a key that a locale's own bundle lacks. Texts
 * with {0} or {1} are MessageFormat patterns that callers fill with arguments, such as a plug-in's
 * name and version or a count.
 */
package oracle.sysman.emx.ui;

import java.util.ListResourceBundle;

/**
 * Default bundle of the management plug-in pages' texts.
 */
public class MPMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its key table from this array on the first lookup, so later
     * changes to the array are not seen by the bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each key must match the string callers pass to getString, and DEPLOYMENT_STATUS_n must exist
     * for every status number DeployUtil.getStatus is given, here 0, 1 and 3. The keys with and
     * without ONE give the texts for one plug-in and for several: IMPORT_SUCCESS_MESSAGE with {0}
     * set to 3 gives "3 management plug-ins were imported". In a text that MessageFormat formats,
     * a single quote starts quoted text, so an apostrophe there must be written as two.
     */
    static final Object[][] contents =
    {
        { "EXPORT_NO_SELECTION", "Select a management plug-in to export" },
        { "EXPORT_ERROR_MESSAGE", "The management plug-ins could not be exported" },
        { "TOOL_CENTER_TITLE", "Management Plug-ins" },
        { "TOOL_CENTER_ERROR", "The management plug-ins could not be read" },
        { "MP_NAME", "Name" },
        { "MP_VERSION", "Version" },
        { "MP_DESCRIPTION", "Description" },
        { "CONFIRM_DELETE_TITLE", "Confirmation: Delete Management Plug-ins" },
        { "CACHE_TIMED_OUT", "The page's data timed out and was read again" },
        { "DELETE_NO_SELECTION", "Select a management plug-in to delete" },
        { "DELETE_TIMED_OUT", "The management plug-ins to delete are no longer known: select them again" },
        { "DELETE_ERROR_MESSAGE", "Not all management plug-ins were deleted." },
        { "DELETE_DEPLOYED_ERROR_MESSAGE", "Undeploy these from the agents first: {0}." },
        { "DELETE_FAILED_ERROR_MESSAGE", "These could not be deleted: {0}." },
        { "DELETE_SUCCESS_ONE_MESSAGE", "The management plug-in was deleted" },
        { "DELETE_SUCCESS_MESSAGE", "{0} management plug-ins were deleted" },
        { "DEPLOY_RESULTS_TITLE", "Deployment Status" },
        { "DETAILS_TITLE", "Management Plug-in {0} {1}" },
        { "DETAILS_ERROR", "The management plug-in {0} version {1} could not be read" },
        { "DETAILS_ERROR_TITLE", "Management Plug-in" },
        { "DETAILS_ERROR_SUMMARY", "No management plug-in is named: give its type and version" },
        { "NOT_APPL", "n/a" },
        { "UNDEPLOY_TITLE", "Undeploy Management Plug-in" },
        { "UNDEPLOY_SELECTION_TIP", "Select the agents to undeploy from" },
        { "UNDEPLOY_PROCESSING_TEXT", "Undeployed from {0} of {1} agents" },
        { "DEPLOYED_AGENTS", "Agent" },
        { "DEPLOYMENT_STATUS_0", "Failed" },
        { "DEPLOYMENT_STATUS_1", "Deployed" },
        { "DEPLOYMENT_STATUS_3", "Ready" },
        { "DEP_AGENTS", "deployed agents" },
        { "NO_DATA_CUSTOM", "No {0} found" },
        { "DEPLOY_TITLE_BASE", "Deploy Management Plug-in: {0}" },
        { "DEPLOY_STEP_2", "Verify" },
        { "DEPLOY_PROCESSING_TEXT", "Deployed to {0} of {1} agents" },
        { "DEPLOYMENT_AGENTS", "Agent" },
        { "MESSAGE", "Message" },
        { "AGENTS", "agents" },
        { "DEPLOY_PLAN_INVALID", "The management plug-in can't be deployed to this agent" },
        { "DEPLOY_PLAN_OK", "Ready to deploy" },
        { "DEPLOY_NO_SELECTION", "Select an agent to deploy to" },
        { "DEPLOY_NO_TARGETS", "No agent is left to deploy to" },
        { "DEPLOY_ERROR", "The management plug-in was not deployed to all agents" },
        { "DEPLOY_DONE", "The management plug-in {0} {1} was deployed" },
        { "UNDEPLOY_NO_SELECTION", "Select an agent to undeploy from" },
        { "UNDEPLOY_ERROR", "The management plug-in was not undeployed from all agents" },
        { "UNDEPLOY_DONE", "The management plug-in {0} {1} was undeployed" },
        { "DEPLOYMENT_ERRORS_TITLE", "Deployment Errors" },
        { "DEPLOYMENT_DATE", "Date" },
        { "ALL_MESSAGES", "All messages" },
        { "IMPORT_TITLE", "Import Management Plug-ins" },
        { "IMPORT_LIST_HEADER", "Management Plug-ins of the archive {0}" },
        { "IMPORT_UPLOAD_ERROR_MESSAGE", "The management plug-in archive could not be read" },
        { "IMPORT_ERROR_NO_SELECTIONS", "Select a management plug-in to import" },
        { "IMPORT_ERROR_TIMEOUT", "The archive's data timed out: upload it again" },
        { "IMPORT_ERROR_BACKBUTTON", "The archive was imported already" },
        { "IMPORT_ERROR_ALL_FAILED", "No management plug-in was imported" },
        { "IMPORT_NO_OMS_VERSION", "The console's release is not known" },
        { "IMPORT_SUCCESS_ONE_MESSAGE", "The management plug-in was imported" },
        { "IMPORT_SUCCESS_MESSAGE", "{0} management plug-ins were imported" },
        { "IMPORT_FAILED_ONE_DUP_MESSAGE", "The management plug-in {0} is in the repository already" },
        { "IMPORT_FAILED_DUP_MESSAGE", "The management plug-ins {0} are in the repository already" },
        { "IMPORT_FAILED_ONE_SUCCESS_MESSAGE", "The management plug-in {0} was imported" },
        { "IMPORT_FAILED_SUCCESS_MESSAGE", "The management plug-ins {0} were imported" },
        { "IMPORT_FAILED_ONE_OTHER_MESSAGE", "The management plug-in {0} could not be imported" },
        { "IMPORT_FAILED_OTHER_MESSAGE", "The management plug-ins {0} could not be imported" },
    };
}
