/*
 * Pairs each DbcaWebAppErrorCode with its message and, under the key ResourceKey.action gives, the
 * action text the user is told to take; getData hands this table to ApplicationResourceBundle.
 */
package oracle.install.webapp.dbca.mesg;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Texts of the database configuration assistant's REST service's errors.
 */
public class DbcaWebAppErrorResID extends ApplicationResourceBundle {

    @Override
    public Object[][] getData() {
        return contents;
    }

    /**
     * Each row is a key followed by its text; {0} in the secret argument message is filled from
     * the first message argument, the name of the argument whose value is missing.
     */
    static final Object[][] contents =
        new Object[][] {
        {
         DbcaWebAppErrorCode.ORACLE_HOME_NOT_SPECIFIED_ERR,
         "The home of the database configuration assistant is not specified."
        },
        {
         ResourceKey.action(DbcaWebAppErrorCode.ORACLE_HOME_NOT_SPECIFIED_ERR),
         "Specify ORACLE_HOME on the command line of the server, in its environment or in its default.properties."
        },
        {
         DbcaWebAppErrorCode.SECRET_ARGUMENT_VALUE_EMPTY_ERR,
         "No value is specified for the secret argument {0}."
        },
        {
         ResourceKey.action(DbcaWebAppErrorCode.SECRET_ARGUMENT_VALUE_EMPTY_ERR),
         "Specify each secret argument followed by its value."
        }
                };
}
