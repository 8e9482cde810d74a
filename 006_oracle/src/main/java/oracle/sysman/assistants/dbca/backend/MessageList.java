/*
 * Provides the step messages as a ListResourceBundle. ResourceBundle looks a key up in the table
 * that getContents returns. A locale's bundle that has no translation for a key falls back to this
 * base table.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * Messages of the database configuration assistant's steps (the base bundle; MessageList_es and
 * the other locales translate it). Only the messages of the steps in the build are here.
 */
public class MessageList extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy, so anything that changes its rows
     * changes the messages every lookup sees.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}, and neither may be null. The {n} placeholders and the doubled
     * apostrophe follow java.text.MessageFormat syntax. For example, INSTANCE_SETUP_COMPLETE
     * formatted with "orcl1" and "orcl" gives "The instance "orcl1" of the database "orcl" ... The
     * database's files", with '' shown as one apostrophe. NOT_ENOUGH_SHMDEV_WARNING uses {0}
     * twice, so both places show the same argument. Its \" escapes are Java string quotes, not
     * MessageFormat quotes.
     */
    static final Object[][] contents = {
    { "PWD_INVALID_ERROR", "The passwords are missing or not valid." },
    { "PWD_MATCH_ERROR", "The passwords given for {0} do not match." },
    { "SPFILE_VALIDATE_FAILED_NODELISTLENGTH", "Whether the server parameter file {0} is shared cannot be told with one node selected. Do you want to go on with this spfile location? Else change the spfile or pfile location on the Parameter File tab." },
    { "USER_ABORT_RUN_NETCA", "The operation stops. Run DBCA again after NetCA has configured a listener." },
    { "NOT_ENOUGH_SHMDEV_WARNING",
                     "To use automatic memory management, {1} MB must be available on \"{0}\". The space now available on \"{0}\" is only {2} MB. To use automatic memory management, free space in /dev/shm or reduce the memory given to the database."  },
    { "NO_OPERATION_SPECIFIED", "No operation is specified. Choose the operation to perform." },
    { "PASSWORD_EMPTY", "The password is not given. Give a valid password." },
    { "SID_EMPTY", "The SID (system identifier) is not given. Give a valid SID." },
    { "OPERATION_NOT_AVAILABLE", "This operation has no steps in this program; nothing was changed." },
    { "INSTANCE_SETUP_COMPLETE", "The instance \"{0}\" of the database \"{1}\" is set up: its parameter file, oratab entry and password file. The database''s files are not created: that step is not in this program." },
    { "DG_NOT_MOUNTED", "The selected disk group \"{0}\" is not mounted." },
    { "OSM_DG_MINIMUM_DGS", "Select at least one disk group." },
    { "OSM_DG_CREATE_AND_SELECT", "Create and select at least one disk group." },
    { "OSM_NOT_RUNNING_DGCONFIG", "DBCA could not start the ASM instance configured on this node. To manage ASM disk groups an ASM instance must be up and running. Do you want to create the ASM instance on this node again?" },
    { "OSM_REMOTE_START_ERROR", "Error starting the ASM instance on node {0}: {1}" },
    { "OSM_NOT_RUNNING_REMOTE_DGCONFIG", "DBCA could not start the ASM instance on node: {0}. Creating these instances again needs manual intervention. If you go on, the ASM disk groups are not mounted on the remote ASM instances that did not start. Do you want to go on managing ASM disk groups?" },
    { "LOCAL_ASM_SI_DGCONFIG", "The ASM instance configured on the local node is a single-instance ASM. To manage it as single-instance ASM, start DBCA again and choose the single-instance database option. To manage it as RAC ASM, convert it to RAC ASM first." },
    { "NO_LOCAL_ASM_PRESENT_DGCONFIG", "DBCA found no ASM instance configured on the local node, but RAC-ASM instances exist on one or more of the selected remote nodes. To manage ASM disk groups, run DBCA from one of these nodes, where ASM is configured: {0}." },
    };
}
