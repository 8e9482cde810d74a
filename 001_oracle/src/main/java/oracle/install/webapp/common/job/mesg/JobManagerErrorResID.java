/*
 * Supplies the message texts for job-manager errors about file-backed job storage as a table of
 * key/text pairs, which the ApplicationResourceBundle base class reads through getData. The keys
 * are JobManagerErrorCode values, and one extra row is keyed by ResourceKey.action of the
 * directory-creation code.
 */
package oracle.install.webapp.common.job.mesg;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.webapp.common.job.JobManagerErrorCode;

/**
 * Contains error messages for the issue with generic job manager operation.
 * 
 */
public class JobManagerErrorResID extends ApplicationResourceBundle {

    @Override
    public Object[][] getData() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair, and {0} marks where an argument is substituted when the
     * message is formatted, so rows that contain it expect one argument.
     */
    static final Object[][] contents =
        new Object[][] {
        /**
         * Errors related to File based persistent storage.
         */
        {
         JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_NOT_SPECIFIED_ERR,
         "Storage directory is not specified to initialize the file persistant storage for jobs."
        },
        {
         JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_NOT_WRITABLE_ERR,
         "Specified storage directory ({0}) is not writable for the persistant storage of jobs."
        },
        {
         JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_CAN_NOT_BE_CREATED_ERR,
         "Unable to specified storage directory ({0})."
        },
        {
         ResourceKey.action(JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_CAN_NOT_BE_CREATED_ERR), 
         "Make sure that proper permission are provided to created specified directory."
        } 
                };
}
