/*
 * Supplies the installer's ASM error texts as one static table of key/text pairs. Most error codes
 * from two sets, ASMUtilityErrorCode and ASMInputValidationErrorCode, get three rows: a short
 * message keyed by the code itself, an explanation keyed through ResourceKey.cause and a remedy
 * keyed through ResourceKey.action. The table is built once when the class loads, and getData
 * hands it to the ApplicationResourceBundle superclass. Placeholders such as {0} and {1} in the
 * texts are filled by position from the arguments given when a message is formatted, so callers
 * must pass them in the order each text expects.
 */
package oracle.install.asm.resource;

import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The class adds no instance state and no methods besides getData, so a new error text means
 * adding rows to contents, not code. Keys mix a plain string, the hint id, with constants from
 * both error-code sets. As a result, utility failures such as an unreachable instance and
 * input-validation failures such as a bad disk group name all get their texts from this one
 * bundle. Editing a code constant's value changes which rows that code finds.
 */
public class ASMErrorResID extends ApplicationResourceBundle {

    /**
     * Each inner array must stay a two-element {key, text} pair. For one code, the rows usually
     * run message, cause, action, so a new code follows the same pattern. The hint id row uses a
     * literal string key. The last row, ASM_NOT_COMPATIBLE, is keyed through ResourceKey.value,
     * not through the bare code. The NODE_DOES_NOT_HAVE_ASM cause and action both put "\n" before
     * "Node list: {0}", so the node list from the first argument starts on its own line.
     * DISKGROUP_NAME_SIZE_EXCEEDED uses {0} for the character limit in all three of its texts.
     */
    final private static Object[][] contents =
    {
            {"oracle.install.asm.errorCode.hintId",
                     "ASM Utility Error"},


            {ASMUtilityErrorCode.ASM_ACCESS_DENIED ,
                    "ASM access denied."},
            {ResourceKey.cause(ASMUtilityErrorCode.ASM_ACCESS_DENIED),
                    "A connection to the Automatic Storage Management (ASM) instance on this system could not be established."},
            {ResourceKey.action(ASMUtilityErrorCode.ASM_ACCESS_DENIED),
                    "To ensure a proper connection, the operating system user performing this installation must be a member of the OSDBA group of the ASM instance. See the installation guide for more information on the proper system setup required for running ASM and database instances as separate operating system users. Refer to Oracle error description for ORA-01031 for additional details."},

            {ASMUtilityErrorCode.DRIVER_NOT_FOUND,
                    "Required drivers are not found to perform the operation."},
            {ResourceKey.cause(ASMUtilityErrorCode.DRIVER_NOT_FOUND),
                    "Required drivers were not found to perform the operation."},
            {ResourceKey.action(ASMUtilityErrorCode.DRIVER_NOT_FOUND),
                    "Ensure that all required drivers were installed."},

            {ASMUtilityErrorCode.INTERNAL_ERROR,
                    "CRS is not running on local node."},
            {ResourceKey.cause(ASMUtilityErrorCode.INTERNAL_ERROR),
                    "Cluster Ready Services (CRS) on the local node was not running."},
            {ResourceKey.action(ASMUtilityErrorCode.INTERNAL_ERROR),
                    "Perform a CRS, Grid Infrastructure, installation and configuration."},

            {ASMUtilityErrorCode.ASM_INSTANCE_DOWN,
                    "ASM instance seems to be down."},
            {ResourceKey.cause(ASMUtilityErrorCode.ASM_INSTANCE_DOWN),
                    "ASM instance was down."},
            {ResourceKey.action(ASMUtilityErrorCode.ASM_INSTANCE_DOWN),
                    "Bring up ASM in order to proceed."},

            {ASMUtilityErrorCode.CORRUPT_ASM_HOME,
                    "Partially cleaned ASM home is found."},
            {ResourceKey.cause(ASMUtilityErrorCode.CORRUPT_ASM_HOME),
                    "Directories or files or both were missing."},
            {ResourceKey.action(ASMUtilityErrorCode.CORRUPT_ASM_HOME),
                    "Clean up ASM home and reinstall ASM."},

            {ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND,
                    "Automatic Storage Management software is not configured on this system."},
            {ResourceKey.cause(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND),
                    "Prior to configuring a database to use Automatic Storage Management (ASM), you must install and configure Grid Infrastructure, which includes ASM software."},
            {ResourceKey.action(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND),
                    "Grid Infrastructure can be installed from the separate installation media included in your media pack. Alternatively, it can be downloaded separately from Electronic Product Delivery (EPD) or the Oracle Technology Network (OTN). This is typically installed as a separate operating system user than the Oracle database and may have been installed by your system administrator. See the installation guide for more details."},

            {ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND,
                    "Automatic Storage Management software is not configured on this cluster."},
            {ResourceKey.cause(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND),
                    "Prior to configuring a cluster database to use Automatic Storage Management (ASM), you must configure ASM software in the Grid Infrastructure home."},
            {ResourceKey.action(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND),
                    "Grid Infrastructure installation on this cluster was only configured to run Oracle Clusterware. You will need to go back to the Grid Infrastructure home and configure ASM for storing database. Grid Infrastructure is typically installed as a separate operating system user than the Oracle database and may have been installed by your system administrator. See the installation guide for more details."},

            {ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM,
                    "ASM not running on one or more nodes in the cluster."},
            {ResourceKey.cause(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM),
                    "The following nodes did not have an ASM instance running on them. \n Node list: {0}"},
            {ResourceKey.action(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM),
                    "Before creating a database that uses ASM on all of the nodes chosen for this installation, you should extend the ASM cluster of instances using the Add Instance procedure to the desired set of nodes. \n Node list: {0}"},

            {ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP,
                    "Empty ASM disk group."},
            {ResourceKey.cause(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP),
                    "No disks were selected from a managed ASM disk group."},
            {ResourceKey.action(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP),
                    "Select appropriate number of disks from a managed ASM disk group."},

            {ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME,
                    "Invalid disk group name."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME),
                    "A disk group name specified was invalid. It must start with an alphabetic character, and consist of up to 30 characters which are alphabetic, numeric, or the characters $ ,# and _."},
            {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME),
                    "Enter a valid disk group name containing only alphanumeric characters and possibly a few special characters allowed by your platform."},

            {ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY,
                    "Invalid redundancy level."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY),
                    "Redundancy level was invalid."},
            {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY),
                    "Choose and complete a valid redundancy level: Normal or External."},

            {ASMInputValidationErrorCode.INVALID_ASM_DISKS,
                    "Invalid ASM disks."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKS),
                    "The disks {0} were not valid."},
            {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKS),
                    "Please choose or enter valid ASM disks."},

            {ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND,
                    "No ASM disk group found."},
            {ResourceKey.cause(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND),
                    "There were no disk groups managed by the ASM instance {0}."},
            {ResourceKey.action(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND),
                    "Use Automatic Storage Management Configuration Assistant to add disk groups."},

            {ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP,
                    "Unknown ASM disk group."},
            {ResourceKey.cause(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP),
                    "There was no disk groups named {0} managed by ASM instance {1}"},
            {ResourceKey.action(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP),
                    "Enter a valid existing ASM disk group or use Automatic Storage Management Configuration Assistant to add the desired ASM disk group."},

            {ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP,
                    "Insufficient space available in the selected disk group."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP),
                    "Insufficient space available in the selected disk group. At least, {0} MB of space is required."},
            {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP),
                    "Use Automatic Storage Management Configuration Assistant to add more disks to the selected disk group or create a new disk group with as least {0} MB of space."},

            {ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED,
                    "Missing ASM disk group name."},
            {ResourceKey.cause(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED),
                    "ASM disk group name was not entered in the text field."},
            {ResourceKey.action(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED),
                    "Enter a valid ASM disk group name."},

            {ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS,
                    "Insufficient number of ASM disks selected."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS),
                    "The number of disks selected were insufficient for the selected redundancy level."},
            {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS),
                    "For a disk group with redundancy level ''{0}'', at least ''{1}'' disks are recommended."},

            {ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND,
                    "An older ASM instance was found."},
            {ResourceKey.cause(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND),
                    "Automatic Storage Management (ASM) {0} instance is found."},
            {ResourceKey.action(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND),
                    "Upgrade the existing ASM instance to version {1}."},

            {ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED,
                    "The ASM diskgroup name has exceeded {0} characters."},
            {ResourceKey.cause(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED),
                    "The ASM Diskgroup name has exceeded {0} characters."},
            {ResourceKey.action(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED),
                    "Specify diskgroupname lesser than {0} characters."},

            {ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS,
                    "Insufficient space available in the selected disks."},
            {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS),
                    "Insufficient space available in the selected Disks. Atleast, {0} MB of free space is required."},
            {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS),
                    "Choose additional disks such that the total size should be atleast {0} MB."},

            {ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS,
                    "Please specify unique disk groups."},
            {ResourceKey.cause(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS),
                    "Installer has detected that the diskgroup name provided already exists on the system."},
            {ResourceKey.action(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS),
                    "Specify different disk group."},

            {ASMUtilityErrorCode.NO_ASM_FOUND,
                    "No ASM found on the box."},
            {ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED,
                    "File access permissions error encountered."},
            {ResourceKey.cause(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED),
                    "File access permissions error encountered."},
            {ResourceKey.action(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED),
                    "Ensure proper file access permissions are granted."},

            {ResourceKey.value(ASMInputValidationErrorCode.ASM_NOT_COMPATIBLE),
                    "Automatic Storage Management software is not configured on this system."},
    };

    /**
     * Texts with several placeholders bind arguments by position. The UNKNOWN_ASM_DISKGROUP cause
     * takes the disk group name as {0} and the instance as {1}, so the arguments "DATA" and "+ASM"
     * give "There was no disk groups named DATA managed by ASM instance +ASM".
     * OLDER_ASM_INSTANCE_VERSION_FOUND reads the found version from {0} in its cause but the
     * required version from {1} in its action. Both of its texts therefore expect the same
     * two-element argument list, found version first. With "11.2" and "19", the action uses only
     * the second argument: "Upgrade the existing ASM instance to version 19."
     */
    @Override
    protected Object[][] getData()
    {
        // Returns the static array itself, not a copy, so every instance shares one table, and a
        // change a caller makes to it shows in all later lookups. If the texts are formatted with
        // java.text.MessageFormat, each doubled quote in the INSUFFICIENT_NUMBER_OF_MEMBER_DISKS
        // action prints as one quote. With the arguments "Normal" and 3 that action reads "For a
        // disk group with redundancy level 'Normal', at least '3' disks are recommended."
        // Single-argument texts such as INSUFFICIENT_SPACE_IN_ASM_DISKS take a megabyte count:
        // 2048 gives "Atleast, 2048 MB of free space is required."
        return contents;
    }
}
