/*
 * Supplies the default-locale text for general command line, prompt, usage and error messages,
 * keyed by upper-case strings. The class extends java.util.ListResourceBundle, which calls
 * getContents to build its key-to-text lookup. ResourceBundle.getBundle on this base name returns
 * these strings when no locale-specific variant matches, and it uses them as the parent of
 * variants such as the _de class. Many texts contain numbered placeholders such as {0}, which
 * java.text.MessageFormat fills with arguments by index.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaGenericMessageBundle extends ListResourceBundle 
{
  /**
   * Each row is a pair of key then text, and ListResourceBundle rejects a null key or value. Under
   * MessageFormat, a placeholder's number is the argument index, not its position in the text. For
   * example, INVALID_PARAMETER_MESSAGE with arguments name, value, file prints Invalid Parameter
   * in file Parameter File - <name,value>. Quoted braces are literal, so USAGE_ADD_DISK_LIST with
   * argument path,size yields disk list in the format {path,size}.
   */
  static final Object[][] contents = 
  {
    {"NO_COMMAND", "No command specified to perform. Please specify one of following commands:"},
    {"MALFORMED_COMMANDLINE", "The commandline is not formed properly. Please type \"asmca -h\" to get the command line syntax."},
    {"SPECIFY_SILENT", "-silent switch is needed for commandline mode. Please type \"asmca -h\" to get the command line syntax."},
    {"INVALID_CLA_ARGUMENT", "{0} is an invalid command line argument"},
    {"TEXT_INPUT_ERROR", "Error in input. Please try again"},
    {"TEXT_INPUT_NULL", "Null input. Please try again"},
    {"NOT_ALL_OPTIONS", "Not all options provided for the command \"{0}\"."},
    {"INVALID_CLA_VALUE", "Invalid value passed for {0} option: Expected {1}"},
    {"INVALID_INPUT", "Invalid. Please enter a valid input"},
    {"GENERIC_EXCEPTION_MESSAGE", "Exception while Processing Request. Check {0} for details"},
    {"INVALID_PARAMETER_MESSAGE", "Invalid Parameter in {2} Parameter File - <{0},{1}>"},
    {"CLA_NOT_FORMED", "Invalid Command Line: Expected {0}"},
    {"GO_AHEAD_CONFIRM_DELETE", "Are you sure you want to delete the ASM instance (Y/N)? "},
    {"STARTUP_FAIL_IN_DELETE","ASMCA was not able to startup the ASM instance, it is not possible to check the status of active clients.\nAre you sure you want to delete the ASM instance (Y/N)? "},
    {"SYS_PASSWORD_PROMPT", "Enter SYS Password "},
    {"ASMSNMP_PASSWORD_PROMPT", "Enter ASMSNMP Password "},
    {"REFER_MANUAL", "Please refer to the manual for details."},

    {"USAGE_ASM_PWD","SYS user password"},
    {"USAGE_MON_PASSWORD","ASM monitor password"},
    {"USAGE_CENTRAL_AGENT","agent home"},
    {"ASM_DRIVER_STATUS_LOADED", "Loaded"},
    {"ASM_DRIVER_STATUS_INSTALLED", "Installed"},
    {"ASM_DRIVER_STATUS_NOT_INSTALLED", "Not Installed"},

    {"USAGE_ENTER_COMMAND", "You can enter one of the following commands:"},
    {"USAGE_CONFIGURE_ASM_HEADER", "Configure an ASM instance by specifying the following command and parameters:"},
    {"USAGE_MIGRATE_ASM_HEADER", "Upgrade an existing ASM instance by specifying the following command and parameters:"},
    {"USAGE_CONFIG_PARAM_HEADER", "Configure ASM parameters by specifying the following command and parameters:"},
    {"USAGE_PARAM_STRING","paramname=paramvalue"},

    {"USAGE_CREATE_DG_HEADER", "Create diskgroups by specifying the following command and parameters:"},
    {"USAGE_DISK_DISCOVERY_PATH","disk discovery path"},
    {"USAGE_DG_NAME","disk group name"},
    {"USAGE_DISK_LIST","comma separated disk list"},

    {"USAGE_ADD_DISKS_HEADER", "Add disks to diskgroups by specifying the following command and parameters:"},
    {"USAGE_ADD_DISK_LIST","disk list in the format '{'{0}'}'"},
    {"USAGE_DISKS_LIST","comma separated disks list in the format {0}"},
    {"USAGE_DISK_PATH","disk path"},
    {"USAGE_DISK_NAME","disk name"},
    {"USAGE_DISK_SIZE","disk size in MB"},
    {"USAGE_FAILGROUP_NAME", "failure group name"},

    {"USAGE_CREATE_VOLUME_HEADER", "Create volumes by specifying the following command and parameters:"},
    {"USAGE_VOLUME_NAME","ASM volume name"},
    {"USAGE_VOLUME_DG","ASM disk group name for the volume"},
    {"USAGE_VOLUME_SIZE","ASM volume size in GB"},

    {"USAGE_CREATE_OFS_HEADER", "Create ASM Cluster File Systems by specifying the following command and parameters:"},
    {"USAGE_OFS_VOLUME_DEVICE","ASM volume device"},

    {"USAGE_MOUNT_OFS_HEADER", "Mount ASM Cluster File Systems by specifying the following command and parameters:"},
    {"USAGE_OFS_MOUNTPOINT","existing host file system path"},
    {"USAGE_MOUNT_USERNAME", "mount operation user name"},
    {"USAGE_MOUNT_PASSWORD", "mount operation password"},

    {"USAGE_DELETE_ASM_HEADER", "Delete ASM instance(s) by specifying the following command and parameters:"},


    {"REMOTE_SQL_ERROR", "SQL Execution failed on following nodes: {0}"},
    {"REMOTE_SQL_ERROR_NODE", "Execution of SQL failed on node {0} with error {1}."},
    {"GENERIC_CRS_FAILURE", "Generic failure interacting with CRS. Details {0}"},

    {"CANNOT_CONNECT_TO_LOCAL_ASM", "Unable to connect to Local ASM instance."},

    {"INSTANCE_VIEW_ERROR", "Instance query from gv$instance did not produce any rows"},
    {"MOUNT_ACFS_UNSUPPORTED_PLATFORM", "-mountACFS option is not supported on this platform"}
  };

  /**
   * ListResourceBundle calls this once, when it first builds its lookup, rather than on every
   * getString. The lookup keeps these rows from then on.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. A caller that writes into the returned rows
    // changes the table shared by every instance of this class.
    return contents;
  }

}
