package oracle.install.commons.prereq;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the prerequisite checks and their fixups. The first commit holds their texts in
 * Traditional Chinese only and not their ids; the English texts are in PrereqCheckerErrorResID.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.prereq.resource.PrereqCheckerErrorResID")
public enum PrereqCheckerErrorCode implements ErrorCode
{
  INSTALL_CVU_EXECUTION_NOT_POSSIBLE,
  FIXUP_NOT_SUPPORTED,
  FIXUP_ROUTINES_NOT_AVAILABLE,
  FIXUP_NOT_PERFORMED,
  MANDATORY_PREREQUISITES_NOT_MET,
  FATAL_PREREQUISITES_FAILED,
  OPTIONAL_PREREQUISITES_NOT_MET,
  INVALID_PATH_OF_PREREQ_XML,
  USER_IGNORED_PREREQ_WARNING,
  FIXUP_ROOT_AUTOMATION_EXCEPTION,
  FIXUP_EXCEPTION,
  FIXUP_REBOOT_REQUIRED_LOCALNODE,
  FIXUP_REBOOT_REQUIRED_MULTINODE,
  FIXUP_RELOGIN_REQUIRED_LOCALNODE,
  FIXUP_RELOGIN_REQUIRED_MULTINODE
}
