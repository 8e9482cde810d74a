/*
 * Supplies English text for disk group messages as a ListResourceBundle. A static table maps each
 * string key to a text, and getContents hands that table to the ResourceBundle machinery, which
 * reads it on the first lookup and then answers getString calls by key. Many texts carry {0} or
 * {1} placeholders in java.text.MessageFormat form, filled with values such as a disk group or
 * template name. Several FAILURE texts end in a colon with no placeholder after it. Under
 * MessageFormat a single quote opens a quoted section, so a literal apostrophe in a formatted text
 * must be written as two.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaDiskGroupMessageBundle extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor, so this constructor must stay public and parameterless.
   */
  public UsmcaDiskGroupMessageBundle()
  {
  }

  /**
   * ListResourceBundle calls this when the bundle is first searched and copies the pairs into its
   * own lookup map. Keys must therefore be non-null Strings and values non-null, or that first
   * lookup fails with an exception.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so the same table serves every instance of
    // this bundle.
    return contents;
  }

  /**
   * Each row is a two-element array, key first and text second, and the comma after the text is
   * legal Java that adds no third element. The keys are all distinct, whereas a repeated key would
   * let the later row replace the earlier one in the lookup map. For example,
   * DBHOME_CREATION_SUCCESS formatted with dbhome1 and DATA gives "ACFS for Database Home dbhome1
   * created successfully on Diskgroup DATA." Texts split with + are joined at compile time, so
   * ONE_OR_MORE_DG_CREATION_FAILED puts {0} on its own line after the newline.
   */
  static final Object[][] contents = {
    { "DISKGROUP_MANDATORY_FOR_CONFIGURE", "Diskgroup(s) must be specified for configuring ASM.", },
    { "DISK_STRING_MANDATORY", "Disk String should be specified", },
    { "DISKGROUP_NAME_MANDATORY", "DiskGroup name should be specified", },
    { "DISK_LIST_MANDATORY", "Disk List should be specified", },
    { "DISKGROUP_MANDATORY", "Disk Groups should be specified", },
    { "DISKGROUP_ALREADY_EXISTS", "Disk Group {0} already exists. Cannot be created again", },
    { "DISKGROUP_DOESNOT_EXIST", "Disk Group {0} does not exist. Operation cannot be performed", },
    { "CREATE_DISKGROUPS_SUCCESS", "DiskGroups created successfully. Check {0} for details.", },
    { "CREATE_DISKGROUP_SUCCESS", "DiskGroup {0} created successfully.", },
    { "CREATE_DISKGROUP_FAILURE", "DiskGroup {0} creation failed with the following message:", },
    { "FETCH_DISKGROUPS_SUCCESS", "DiskGroups fetched successfully. Check {0} for details.", },
    { "FETCH_ALL_DISKS_SUCCESS", "All disks in the instance fetched successfully. Check {0} for details.", },
    { "ADD_DISKS_SUCCESS", "Disks added successfully to diskgroup {0}", },
    { "ADD_DISKS_FAILURE", "Addition of disks to diskgroup {0} failed with the following message:", },
    { "MOUNT_DISKGROUP_SUCCESS", "DiskGroup {0} mounted successfully.", },
    { "MOUNT_DISKGROUP_FAILURE", "Mounting DiskGroup {0} failed with the following message:", },
    { "DISMOUNT_DISKGROUP_SUCCESS", "DiskGroup {0} dismounted successfully.", },
    { "DISMOUNT_DISKGROUP_FAILURE", "Dismounting DiskGroup {0} failed with the following message:", },
    { "DROP_DISKGROUP_SUCCESS", "DiskGroup {0} dropped successfully.", },
    { "DROP_DISKGROUP_FAILURE", "Dropping DiskGroup {0} failed with the following message:", },
    { "UPDATE_DG_ATTRIBUTES_SUCCESS", "Attributes of DiskGroup {0} updated successfully.", },
    { "UPDATE_DG_ATTRIBUTES_FAILURE", "Updating Attributes of DiskGroup {0} failed with the following message:", },
    { "ADD_TEMPLATE_SUCCESS", "Template {0} added successfully to Diskgroup {1}", },
    { "ADD_TEMPLATE_FAILURE", "Adding Template {0} to Diskgroup {1} failed with the following message:", },
    { "DROP_TEMPLATE_SUCCESS", "Template {0} dropped successfully from Diskgroup {1}", },
    { "DROP_TEMPLATE_FAILURE", "Dropping Template {0} from Diskgroup {1} failed with the following message:", },
    { "DBHOME_CREATION_SUCCESS", "ACFS for Database Home {0} created successfully on Diskgroup {1}.", },
    { "DBHOME_CREATION_FAILURE", "Creation of ACFS for Database home {0} on Diskgroup {1} failed with the following message:", },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_SI", "To mount the ACFS of database home, execute the script above as privileged/root user on the host command prompt directly.", },
    { "DBHOME_SCRIPT_CREATION_FAILURE_SI", "Unable to create ACFS Database home mount script. To mount the file system for database oracle home, execute the commands listed above as privileged/root user on the host command prompt directly.", },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC", "Run the generated ACFS registration script {0} as privileged user to register the ACFS with Grid Infrastructure and to mount the ACFS. The ACFS registration script needs to be run only on this node: {1}.", },
    { "DBHOME_SCRIPT_CREATION_FAILURE_RAC", "Unable to create ACFS Database home registration script. To register with Grid Infrastructure and to mount the ACFS for Database Oracle home, execute the commands listed above as privileged/root user on this node: {0}", },
    { "ASM_COMPATIBILITY_FOR_EXADATA", "ASM Compatibility should be atleast 11.1.0.7 to use Exadata Disks", },
    { "DB_COMPATIBILITY_FOR_EXADATA", "Database Compatibility should be atleast 11.1.0.7 to use Exadata Disks", },
    { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", "ASM Compatibility should be atleast 11.1 to set Database Compatibility", },
    { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", "ASM Compatibility should be atleast 11.2 to set ADVM Compatibility", },
    { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", "Database Compatibility cannot be more than ASM Compatibility", },
    { "MINIMUM_ADVM_COMPATIBILITY", "ADVM Compatibility should be atleast 11.2", },
    { "ASM_COMPATIBILITY_LOWER_ERROR", "ASM Compatibility cannot be lowered", },
    { "DB_COMPATIBILITY_LOWER_ERROR", "Database Compatibility cannot be lowered", },
    { "ADVM_COMPATIBILITY_LOWER_ERROR", "ADVM Compatibility cannot be lowered", },
    { "DB_COMPATIBILITY_FOR_REPAIR_TIME", "Database Compatibility should be atleast 11.1 to set Disk Repair Time", },
    { "ASM_COMPATIBILITY_FOR_DBHOME", "ASM Compatibility should be atleast 11.2 to create ACFS Database home", },
    { "DB_COMPATIBILITY_ADVANCE_WARNING", "Advancing Database Compatibility is an irreversible step. Once you advance the database compatibility, any earlier versions of databases currently using this diskgroup can no longer access their data. Also, you can no longer use this diskgroup to create earlier versions of databases. Are you sure you want to continue?", },
    { "ONE_OR_MORE_DG_CREATION_FAILED", "One or more diskgroup(s) creation failed as below:\n"+
    "{0}", },
    { "INVALID_DG_NAME", "Invalid DiskGroup name. " +
    		"The DiskGroup name must be between 1 and 30 characters in length. It must start with an alphabetical character and include only" +
    		" alphabetical characters, numbers or the '_', '#', or '$' characters..", },
    { "DBHOME_CREATION_SUCCESS_RAC", "Run the ACFS registration script {0} as privileged user to register ACFS with Grid Infrastructure and to mount the ACFS. The ACFS registration script needs to be run only on this node: {1}.", },
    { "DBHOME_CREATION_FAILURE_RAC", "Creation of ASM Cluster File system failed with the following message: {1}.", },
    { "DBHOME_CREATION_FAILURE_SCRIPT_RAC", "Unable to create ACFS Database home registration script. Execute the commands listed above as privileged/root user on this node: {0}", },
    { "NO_FAILGROUP_EXTERNAL", "You cannot specify failure group(s) for diskgroups of external redundancy", },
    { "ASM_COMPATIBILITY_QUORUM", "ASM compatibility should be atleast 11.2 for specifying quorum disks and quorum failure groups", },
    { "QUORUM_DISKS_REGULAR_FAILGROUP", "You cannot add quorum disks to a regular failure group", },
    { "QUORUM_TRUE_QUORUM_FAILGROUP", "Quorum needs to be set to true to add disks to a quorum failure group", }
  };
}
