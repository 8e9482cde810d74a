/*
 * Supplies the installer's shared error and warning texts as a lookup table of key and message
 * pairs, served to the resource bundle base class through getData. Most entries come in threes
 * built from one CommonErrorCode constant: the message under the code itself or
 * ResourceKey.value(code), then its explanation under ResourceKey.cause(code) and its remedy under
 * ResourceKey.action(code). Two leading entries use literal string keys and have no cause or
 * action rows. Several texts carry positional slots such as {0} and {1}, so whoever shows them
 * must pass matching arguments. No state is kept beyond the one static table.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no instance fields and no logic beyond handing back the static table, so every instance of
 * this bundle exposes the same entries. Adding an error means adding rows to the table, usually a
 * message, cause and action trio keyed from one new CommonErrorCode constant, while keeping each
 * key unique so that one lookup cannot hide another. Texts with {0} depend on the caller for the
 * value: for INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, the action text states the required space as
 * {0}MB, so passing 5120 gives "minimum of 5120MB" in the shown message.
 */
public class CommonErrorResID extends ApplicationResourceBundle {
    
    /**
     * Error Messages
     */
    static final Object[][] contents = {
        {"RUNTIME_EXCEPTION", "An error occurred during execution."},
        {"SETPERMISSION_EXCEPTION","An error occurred during setting permission."},
        {CommonErrorCode.PASSWORD_IS_EMPTY_ERR,
            "No value has been given for the Password field."},
        {ResourceKey.cause(CommonErrorCode.PASSWORD_IS_EMPTY_ERR),
            "A value was not specified for the Password field."},
        {ResourceKey.action(CommonErrorCode.PASSWORD_IS_EMPTY_ERR),
            "Choose a nonempty password."},
        {CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR,
            "The selected ASM disk group is invalid."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR),
            "An invalid or non-existent ASM disk group has been selected."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR),
            "Ensure that the selected ASM disk group exists."},
        {CommonErrorCode.PASSWORDS_NOT_SAME_ERR, "Invalid password."},
        {ResourceKey.cause(CommonErrorCode.PASSWORDS_NOT_SAME_ERR),
            "The password entered in the Confirm Password field did "+
                "not match the password entered in the Password field."},
        {ResourceKey.action(CommonErrorCode.PASSWORDS_NOT_SAME_ERR),
            "Enter the same password in both Password and Confirm Password fields "+
                "for confirmation purposes."},
        {CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN,
            "Oracle base location is in the Home directory."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN),
            "The specified Oracle base was in the Home directory."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN),
            "Provide an Oracle base location outside the Home directory."},
        {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR,
            "The chosen installation conflicts with software already installed in the given Oracle home."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR),
            "The chosen installation conflicted with software already installed in the given Oracle home."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR),
            "Install into a different Oracle home."},
        {CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR,"String contains invalid characters."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR),
            "The specified string contained one or more invalid characters."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR),
            "Choose a string containing only alphanumeric characters and a few additional "+
                "characters that are allowed for your platform."},
        {CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR,
            "The {0} that you have specified contains the space character."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR),
            "The string you entered contains the space character."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR),
            "Please choose a string containing only alphanumeric, and a few additional "+ 
                "characters that are allowed for your platform."},
        {CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR,"Unable to create directory."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR),
            "Either proper permissions were not granted to create the directory or " +
                "there was no space left in the volume."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR),
            "Check your permission on the selected directory or choose another directory."},
        {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR,"The {0} location is empty."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR),
            "The {0} location was empty."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR),
            "Specify a path for {0} location."},
        {CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR,
            "The location specified for {0} is invalid."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR),
            "The specified location cannot be used for {0}. " +
                "Either the specified location is not found on the system or " +
                "is detected to be a file."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR),
            "Specify a valid location for {0}."},
        {CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN,
            "The selected Oracle home contains directories or files."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN),
            "The selected Oracle home contained directories or files."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN),
            "To start with an empty Oracle home, either remove its contents "+
                "or choose another location."},
        {CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN,
            "The selected Oracle home is outside of Oracle base."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN),
            "The Oracle home selected was outside of Oracle base."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN),
            "Oracle recommends installing Oracle software within the Oracle base directory. "+
                "Adjust the Oracle home or Oracle base accordingly."},
        {CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME,
            "Oracle base and Oracle home locations are same."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME),
            "Oracle base and Oracle home locations were same."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME),
            "Oracle base and Oracle home locations cannot be same. " +
                "Oracle recommends installing Oracle software within the Oracle base directory. "+
                "Adjust the Oracle home or Oracle base accordingly."},
        {CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS,
            "The specified Oracle home name already exists."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS),
            "The Oracle home name specified on the command line corresponded to an "+
                "existing Oracle home name in the Central Inventory."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS),
            "Choose another Oracle home name. Abort this installation session and try again."},
        {CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
            "Insufficient disk space on this volume for the selected Oracle home."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR),
            "The selected Oracle home was on a volume without enough disk space."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR),
            "Choose a location for Oracle home that has enough space "+
                "(minimum of {0}MB) or free up space on the existing volume."},
        {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN,
            "Grid infrastructure software for a cluster installations must not be under " +
                "an Oracle base directory."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN),
            "Grid infrastructure for a cluster installations assign root ownership "+
                "to all parent directories of the Grid home location. "+
                "As a result, ownership of all named directories in the software location "+
                "path are changed to root, creating permissions errors for all subsequent "+
                "installations into the same Oracle base."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN),
            "Specify software location outside of an Oracle base directory "+
                "for grid infrastructure for a cluster installations."},
        {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR,
            "The Software Location specified should not be under Oracle base location."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR),
            "Grid Infrastructure for a Cluster installation will assign root ownership to all "+
                "parent directories of clusterware software location. As a result, all named "+
                "directories in the software location path will acquire root ownership. "+
                "This may create problems for subsequent installations into the same Oracle base. "},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR),
            "Specify software location outside of Oracle base."},
        {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR,
            "The specified Oracle home location is identical to the Oracle base location."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR),
            "The specified Oracle home location was identical to the Oracle base location."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR),
            "Choose a different location for Oracle base or Oracle home."},
        {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR,
            "Invalid location for Central Inventory."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR),
            "The Central Inventory location provided was empty."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR),
            "Provide a valid location for the inventory."},
        {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY,
            "Unable to create a new central inventory at the specified location."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY),
            "The central inventory location provided is not empty."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY),
            "Please provide another location for the inventory, or clean up the current location."},
        {ResourceKey.value(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC),
            "User home directory is not recommended as inventory location"},
        {ResourceKey.cause(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC),
            "User home directory has been chosen as inventory directory. "+
                "Oracle recommends that the inventory directory is not users home directory, "+
                "because members of inventory group will be given write permission "+
                "to the inventory directory."},
        {ResourceKey.action(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC),
            "Choose a directory other than users home as inventory location."},
        {CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR,
            "Invalid inventory location."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR),
            "Inventory location was invalid."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR),
            "Specify a valid inventory location."},
        {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR,
            "Central Inventory location is not writable."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR),
            "Central Inventory location was not writable."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR),
            "Ensure that the inventory location is writable."},
        {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS,
            "Invalid characters specified for the inventory directory."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS),
            "The inventory directory contained one or more invalid characters."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS),
            "The inventory directory can contain only alphanumeric, hyphen, and underscore characters."},
        {CommonErrorCode.INVENTORY_ON_SHARED_LOC,
            "The Central Inventory {0} is located on a shared file system."},
        {ResourceKey.cause(CommonErrorCode.INVENTORY_ON_SHARED_LOC),
            "The Central Inventory {0} was located on a shared file system."},
        {ResourceKey.action(CommonErrorCode.INVENTORY_ON_SHARED_LOC),
            "Oracle recommends placing this Central Inventory on a local file system "+
                "that is not shared by other systems, because it is a server-specific inventory "+
                "of the installation on this server. Oracle strongly recommends that you "+
                "move the Central Inventory to a local disk so that installations from other "+
                "servers do not corrupt the Central Inventory for this server."},
        {CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED,
            "The operating system group specified for central inventory (oraInventory) "+
                "ownership is invalid."},
        {ResourceKey.cause(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED),
            "No value specified for central inventory (oraInventory) ownership group."},
        {ResourceKey.action(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED),
            "Specify an operating system group whose members should have write permission "+
                "to the central inventory directory (oraInventory)."},
        {CommonErrorCode.INVALID_ORAINVENTORY_GROUP,
            "The operating system group specified for central inventory (oraInventory) "+
                "ownership is invalid."},
        {ResourceKey.cause(CommonErrorCode.INVALID_ORAINVENTORY_GROUP),
            "User performing installation is not a member of the operating system group" +
                " specified for central inventory(oraInventory) ownership."},
        {ResourceKey.action(CommonErrorCode.INVALID_ORAINVENTORY_GROUP),
            "Specify an operating system group that the installing user is a member of. " +
                "All the members of this operating system group will have write permission " +
                "to the central inventory directory (oraInventory)."},
                {CommonErrorCode.INVENTORY_IN_ORACLE_BASE,
            "The Central Inventory is located in the Oracle base."},
        {ResourceKey.cause(CommonErrorCode.INVENTORY_IN_ORACLE_BASE),
            "The Central Inventory is located in the Oracle base."},
        {ResourceKey.action(CommonErrorCode.INVENTORY_IN_ORACLE_BASE),
            "Oracle recommends placing this Central Inventory in a location "+
                "outside the Oracle base directory."},
        {CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,
            "Insufficient permissions granted to create directory {0} on node {1}."},
        {ResourceKey.cause(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE),
            "Insufficient write permissions were granted to create this directory "+
                "on the specified node."},
        {ResourceKey.action(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE),
            "Ensure that you have the required write permissions. Alternatively, you may "+
                "want to choose another location."},
        {CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH,
            "Unable to create {0} at the specified location."},
        {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH),
            "The {0} location provided is not absolute path."},
        {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH),
            "Please provide absolute location for the {0}."},
        {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY),
            "English cannot be removed from the selected languages list."},
        {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY),
            "An attempt was made to remove English from the selected languages list."},
        {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY),
            "Select English as one of the selected product languages."},
        {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY),
            "At least one product language need to selected"},
        {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY),
            "No product language selected for installation."},
        {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY),
            "Select at least one product language for installation."},
        {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED),
            "The following selected languages are not supported; {0}"},
        {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED),
            "Not all selected product languages are supported."},
        {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED),
            "Refer to the sample response file for more information."},
   };
    
    /**
     * Overrides the base class hook that asks for the raw key and value rows. Each row is a
     * two-element array with the key first and the display text second. The cause and action keys
     * are built by ResourceKey from the same constant as their message, which keeps each trio tied
     * to one error. Some messages use ResourceKey.value(code) instead of the bare code, so a new
     * entry should copy the key form that its callers use when they look the text up.
     */
    @Override
    protected Object[][] getData() {
        // Returns the shared static array itself rather than a copy, so every call yields the same
        // object, and any change made through it would be seen by all later callers of this
        // bundle. The table is built once when the class is initialised, so this method does no
        // allocation and its result never depends on the call order or on how often it is called.
        return contents;
    }


}
