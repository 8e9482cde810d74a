package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * Strings of the database configuration assistant's steps and summaries (names of the settings).
 * Only those of the steps in the build are here.
 */
public class StringList extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
    { "SUMMARY_DETAILS", "Database Details" },
    { "SUMMARY_SETTING", "Setting" },
    { "SUMMARY_VALUE", "Value" },
    { "GLOBAL_DB_NAME", "Global Database Name" },
    { "SID", "SID" },
    { "NODES", "Nodes" },
    { "TEMPLATE_NAME", "Template" },
    { "ORACLE_HOME", "Database Home" },
    };
}
