package oracle.install.webapp.common.job;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the web application's job manager (the file storage of its jobs); texts in
 * JobManagerErrorResID, ids in the order of its texts.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.webapp.common.job.mesg.JobManagerErrorResID")
public enum JobManagerErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "60001", severity = Severity.FATAL)
  FILE_PERSISTENT_STORAGE_DIR_NOT_SPECIFIED_ERR,

  @ErrorCodeDef(id = "60002", severity = Severity.FATAL)
  FILE_PERSISTENT_STORAGE_DIR_NOT_WRITABLE_ERR,

  @ErrorCodeDef(id = "60003", severity = Severity.FATAL)
  FILE_PERSISTENT_STORAGE_DIR_CAN_NOT_BE_CREATED_ERR
}
