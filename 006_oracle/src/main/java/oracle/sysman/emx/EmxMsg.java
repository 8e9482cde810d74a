/*
 * Holds the default texts of the plug-in operations' error keys, looked up by key through
 * ResourceBundle.
 */
package oracle.sysman.emx;

import java.util.ListResourceBundle;

/**
 * Default bundle of the management plug-in operations' errors.
 */
public class EmxMsg extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The braces are MessageFormat argument positions; UNKNOWN_ENTRY_TYPE, for example, shows the
     * entry {1} before its type {0}, so the type must be passed as the first argument.
     */
    static final Object[][] contents =
    {
        { "IO_ERROR", "The management plug-in archive could not be read or written" },
        { "INTERNAL_ERROR", "The repository failed the management plug-in operation" },
        { "NO_SUCH_MP_ERROR", "There is no management plug-in {0} version {1}" },
        { "UNKNOWN_ERROR", "The deployment did not end" },
        { "UNKNOWN_ENTRY_TYPE", "No destination takes the entry {1} of the type {0}" },
        { "OLDER_THAN_DEPLOYED", "The version {1} of {0} is older than the version {2} deployed to the repository" },
        { "AGENT_UNREACHABLE", "The agent {0} could not be reached: {1}" },
        { "AGENT_DEPLOY_ERROR", "The agent {0} did not take the file {1}: {2}" },
    };
}
