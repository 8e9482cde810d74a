package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Texts of the software updates pages and jobs: the status while the list of updates is fetched,
 * the jobs that prepare, apply and finish the updates, and the page names of the standalone
 * download mode (-downloadUpdates).
 */
public class AutoUpdatesDialogLabelResID extends ApplicationResourceBundle {
    private static final Object[][] contents =
        { { "DOWNLOAD_METADATA_STATUS", "Retrieving list of updates" },
          { "PRE_AUTOUPDATES_APPLY_JOB", "Prepare to apply software updates" },
          { "AUTOUPDATES_APPLY_JOB", "Apply Software Updates" },
          { "POST_AUTOUPDATES_APPLY_JOB", "Perform post operations to software updates" },
          { "standAloneAutoUpdatesProvideMOSDetails.name", "Provide the credentials of the support site" },
          { "standAloneAutoUpdatesDownload.name", "Download software updates" } };

    protected Object[][] getData() {
        return contents;
    }
}
