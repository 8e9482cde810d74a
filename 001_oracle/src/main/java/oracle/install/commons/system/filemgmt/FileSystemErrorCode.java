package oracle.install.commons.system.filemgmt;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the installer's file system operations; texts in ErrorCodeResourceBundle.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.system.filemgmt.resource.ErrorCodeResourceBundle")
public enum FileSystemErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "50001", severity = Severity.FATAL)
  PARENT_DIRECTORY_CREATION_FAILED,

  @ErrorCodeDef(id = "50002", severity = Severity.FATAL)
  SOURCE_FILE_NOT_FOUND,

  @ErrorCodeDef(id = "50003", severity = Severity.FATAL)
  NOT_A_FILE,

  @ErrorCodeDef(id = "50004", severity = Severity.FATAL)
  NOT_A_DIRECTORY,

  @ErrorCodeDef(id = "50005", severity = Severity.FATAL)
  FILE_COPY_FAILED,

  @ErrorCodeDef(id = "50006", severity = Severity.FATAL)
  CANNOT_COPY_FILE_ONTO_ITSELF,

  @ErrorCodeDef(id = "50007", severity = Severity.FATAL)
  CANNOT_COPY_DIRECTORY_ONTO_ITSELF,

  @ErrorCodeDef(id = "50008", severity = Severity.FATAL)
  TARGET_FILE_ALREADY_EXISTS,

  @ErrorCodeDef(id = "50009", severity = Severity.FATAL)
  INVALID_ARCHIVE,

  @ErrorCodeDef(id = "50010", severity = Severity.FATAL)
  TARGET_DIR_NOT_WRITABLE,

  @ErrorCodeDef(id = "50011", severity = Severity.FATAL)
  TARGET_DIR_NOT_EXECUTABLE,

  @ErrorCodeDef(id = "50012", severity = Severity.FATAL)
  ARCHIVE_CREATION_FAILURE;
}
