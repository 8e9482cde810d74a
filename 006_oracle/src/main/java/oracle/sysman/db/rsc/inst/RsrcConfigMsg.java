/*
 * Holds the English texts of the resource manager settings page as key and value pairs: its title,
 * the messages for initializing the page and for activating or deactivating a plan, and the labels
 * shown for storage kinds and setting values (True/False, Managed/Unmanaged, Disabled).
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Default bundle of the resource manager settings page.
 */
public class RsrcConfigMsg extends ListResourceBundle
{
  /**
   * ResourceBundle reads these rows once to build its lookup map. A key that no bundle in the
   * chain holds makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /** SQL_ERROR_MSG is followed by the database's message. */
  static final Object[][] contents =
  {
    { "TITLE", "Resource Manager Settings" },
    { "SQL_ERROR_MSG", "The settings page could not be initialized: " },
    { "IO_SHARES_MSG", "I/O shares must be a positive number." },
    { "MAX_INSTANCE", "The instance cannot be added: the most instances that can be configured already are." },
    { "NO_ACTIVE_PLAN_NAME", "<No Active Plan>" },
    { "PLAN_ACTIVATED_MSG", "The resource plan has been activated." },
    { "PLAN_DEACTIVATED_MSG", "The resource plan has been deactivated." },
    { "NO_ACTIVE_PLAN_MSG", "Select the name of a valid resource plan." },
    { "LOG_FILES_TEXT", "Log Files" },
    { "TEMP_FILES_TEXT", "Temporary Files" },
    { "RECOVERY_AREA_TEXT", "Recovery Area" },
    { "ASM_DISK_GROUP_TEXT", "ASM Disk Group" },
    { "DEDICATED_TEXT", "Dedicated Storage" },
    { "SHARED_TEXT", "Shared Storage" },
    { "NONE_TEXT", "Disabled" },
    { "TRUE_TEXT", "True" },
    { "FALSE_TEXT", "False" },
    { "MANAGED_TEXT", "Managed" },
    { "UNMANAGED_TEXT", "Unmanaged" },
  };
}
