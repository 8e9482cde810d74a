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
    { "NOT_ENOUGH_SHMDEV_WARNING",
                     "To use automatic memory management, {1} MB must be available on \"{0}\". The space now available on \"{0}\" is only {2} MB. To use automatic memory management, free space in /dev/shm or reduce the memory given to Oracle."  },
    };
}
