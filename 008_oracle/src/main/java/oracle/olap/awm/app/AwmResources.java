package oracle.olap.awm.app;

import java.util.ListResourceBundle;

/**
 * The workspace manager's main bundle of display strings; AwmResources2 holds the rest.
 */
public class AwmResources extends ListResourceBundle {

   static final Object[][] contents = {
       { "APPLICATION.TITLE", "Analytic Workspace Manager" },
       { "BUILD_STATUS.TITLE", "Build log of {0} (build {1})" },
       { "BUILD_WIZARD.REPORT.RUNNING_ERROR_MESSAGE", "The job {0} does not run a cube build." },
       { "BUILD_WIZARD.REPORT.SCHEDULED_ERROR_MESSAGE", "The job {0} does not run a cube build." },
       { "ERROR_DIALOG.TITLE", "Error" },
       { "HELP.TITLE", "Help" },
       { "HELP.TOPIC.MESSAGE", "Help topic: {0}" },
       { "JOBQMGR_DROPJOBPLUGIN_CONFIRM_MSG", "Delete the job {0}?" },
       { "JOBQMGR_DROPJOBPLUGIN_COMPLETED_MSG", "The job {0} was deleted." },
       { "JOBQMGR_DROPJOBPLUGIN_DELETE_JOB_LABEL", "Delete Job" },
       { "MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL", "More measures..." },
       { "NAVIGATOR.NODE.AWS.LABEL", "Analytic Workspaces" },
       { "NAVIGATOR.NODE.MODELER.ATTRIBUTES_FOLDER.LABEL", "Attributes" },
       { "NAVIGATOR.NODE.MODELER.DIMENSIONS_FOLDER.LABEL", "Dimensions" },
       { "NAVIGATOR.NODE.MODELER.HIERARCHIES_FOLDER.LABEL", "Hierarchies" },
       { "NAVIGATOR.NODE.MODELER.LEVELS_FOLDER.LABEL", "Levels" },
       { "NAVIGATOR.NODE.REPORTS.LABEL", "Reports" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL", "Running Jobs" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL", "Scheduled Jobs" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_COMPLETED.LABEL", "Completed Builds" },
   };

   public Object[][] getContents() {
       return contents;
   }
}
