package oracle.olap.awm.app;

import java.util.ListResourceBundle;

/**
 * The workspace manager's main bundle of display strings; AwmResources2 holds the rest.
 */
public class AwmResources extends ListResourceBundle {

   static final Object[][] contents = {
       { "APPLICATION.TITLE", "Analytic Workspace Manager" },
       { "ERROR_DIALOG.TITLE", "Error" },
       { "HELP.TITLE", "Help" },
       { "HELP.TOPIC.MESSAGE", "Help topic: {0}" },
       { "NAVIGATOR.NODE.REPORTS.LABEL", "Reports" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL", "Running Jobs" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL", "Scheduled Jobs" },
       { "NAVIGATOR.NODE.REPORTS.JOBS_COMPLETED.LABEL", "Completed Builds" },
   };

   public Object[][] getContents() {
       return contents;
   }
}
