package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * Messages of the database configuration assistant's steps (the base bundle; MessageList_es and
 * the other locales translate it). Only the messages of the steps in the build are here.
 */
public class MessageList extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
    { "PWD_INVALID_ERROR", "The passwords are missing or not valid." },
    { "PWD_MATCH_ERROR", "The passwords given for {0} do not match." },
    { "SPFILE_VALIDATE_FAILED_NODELISTLENGTH", "Whether the server parameter file {0} is shared cannot be told with one node selected. Do you want to go on with this spfile location? Else change the spfile or pfile location on the Parameter File tab." },
    { "USER_ABORT_RUN_NETCA", "The operation stops. Run DBCA again after NetCA has configured a listener." },
    { "NOT_ENOUGH_SHMDEV_WARNING",
                     "To use automatic memory management, {1} MB must be available on \"{0}\". The space now available on \"{0}\" is only {2} MB. To use automatic memory management, free space in /dev/shm or reduce the memory given to Oracle."  },
    };
}
