/*
 * Maps each prerequisite checker error code to its English message, cause and action texts, under
 * the code's ResourceKey value, cause and action keys. The ErrorCodeCategory annotation of
 * PrereqCheckerErrorCode names this class as the bundle of those codes. Placeholders such as {0}
 * and {1} stand for the message arguments by position, as a PrereqCheckerException carries them. A
 * code added to the enum has no text until its rows are added to the array below.
 */
package oracle.install.commons.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the prerequisite checker's errors (the base bundle of
 * PrereqCheckerErrorResID_zh_TW, whose texts they render), with the same placeholders.
 */
public class PrereqCheckerErrorResID extends ListResourceBundle {

  /**
   * Each code has three rows (value, cause, action), except the four reboot and relogin codes,
   * which have only a value text. FATAL_PREREQUISITES_FAILED uses {1} in its cause and {0} in its
   * action, so it needs at least two arguments: with arguments A and B, the cause names B and the
   * action names A. INVALID_PATH_OF_PREREQ_XML uses the same text for its value and its cause,
   * both naming the path given as {0}.
   */
  private static final Object[][] contents = {
{ ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "{0} is not supported on this operating system. The installer will not run the prerequisite checks on this system." },
{ ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "This operating system may not have been on the list of certified systems when this software was released." },
{ ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "See the support site for the latest certification of this operating system. Go on with the installation if it was certified after this software was released." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Automatic prerequisite fixup is not supported." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "No further information is available." },
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "See the log and fix all prerequisites by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "There are no automatic prerequisite fixup routines." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Automatic fixup is not supported, so no fixup routines were made." },
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "See the log and fix all prerequisites by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "The automatic prerequisite fixup was not run or did not finish." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "The user cancelled the operation, or the automatic fixup routines were not run." },
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Run the automatic fixup routines, or see the log and fix all prerequisites by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "The target environment does not meet some mandatory requirements." },
{ ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Some mandatory requirements are not met. See the log for details. {0}." },
{ ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Find the failed prerequisite checks in the log: {0}. Then find the configuration that meets them in the log or the installation guide, and fix them by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "Some mandatory prerequisites are not met. They cannot be ignored." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "These mandatory prerequisites cannot be ignored: {1}." },
{ ResourceKey.action(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "See the log for the failed prerequisites: {0}. Then find the configuration that meets them in the log or the installation guide, and fix them by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "The target environment does not meet some optional requirements." },
{ ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Some optional requirements are not met. See the log for details. {0}." },
{ ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Find the failed prerequisite checks in the log: {0}. Then find the configuration that meets them in the log or the installation guide, and fix them by hand." },
{ ResourceKey.value(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "The path {0} given for cvu_prereq.xml is not valid." },
{ ResourceKey.cause(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "The path {0} given for cvu_prereq.xml is not valid." },
{ ResourceKey.action(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "Give a valid path of cvu_prereq.xml, as an absolute path name." },
{ ResourceKey.value(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "You chose to ignore some prerequisites of this installation. This may affect the configuration of the product." },
{ ResourceKey.cause(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "You chose to ignore the failed prerequisites and go on with the installation." },
{ ResourceKey.action(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "Make sure that the failed prerequisites are fixed before you go on." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "The installer could not run the fixup script." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "The credentials given for running the configuration scripts may be wrong." },
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "Make sure that the credentials given for running the configuration scripts are right. See the log for details." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "The installer could not run the fixup script." },
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "An exception occurred while running the fixup script or collecting its results." },
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "See the log for details." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_REBOOT_REQUIRED_LOCALNODE), "A restart is needed for the prerequisite fixups to take effect." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_REBOOT_REQUIRED_MULTINODE), "These nodes must be restarted for the prerequisite fixups to take effect: {0}." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_RELOGIN_REQUIRED_LOCALNODE), "You must start the installer again in a new session for the prerequisite fixups to take effect. You may have to log in again." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_RELOGIN_REQUIRED_MULTINODE), "You must log in again on these nodes for the prerequisite fixups to take effect: {0}." }
  };

  /**
   * ListResourceBundle calls this on its first lookup and builds its key map from the array, so
   * the shared array is returned as is. Entries changed after that first lookup are not seen.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
