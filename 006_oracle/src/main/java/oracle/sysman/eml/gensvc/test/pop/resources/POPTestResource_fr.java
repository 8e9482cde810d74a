/*
 * Supplies French labels for the POP mail test, covering host, account, status and timing fields,
 * as key and label pairs. ResourceBundle lookups read the pairs through getContents and fall back
 * to the parent bundle for any key not listed.
 */
package oracle.sysman.eml.gensvc.test.pop.resources;

import java.util.ListResourceBundle;

/**
 * French resource bundle for POP test
 */
public class POPTestResource_fr extends ListResourceBundle
{
    /**
     * Public and without arguments, as ResourceBundle.getBundle requires to build the bundle from
     * its class name.
     */
    public POPTestResource_fr()
    {
    }


    public Object[][] getContents()
    {
        // Returns the static table, shared by every instance.
        return contents;
    }


    /**
     * The timing labels give milliseconds, while the retry interval and collection interval labels
     * give minutes.
     */
    static final Object[][] contents = {
        { "POP_TEST_NAME",              "POP" },
        { "POP_TEST_GROUP_NAME",        "STRAY" },
        { "POP_HOST",                   "Hôte POP" },
        { "POP_USER_NAME",              "ID d'email de test" },
        { "POP_PASSWORD",               "Mot de passe de test" },
        { "POP_STATUS",                 "Statut POP" },
        { "POP_TIMING",                 "Gestion du temps POP" },
        { "POP_CONNECT_TIME",           "Temps de connexion (ms)" },
        { "POP_RESPONSE_TIME",          "Temps total (ms)" },
        { "POP_LOGIN_TIME",             "Temps d'ouverture de session (ms)" },
        { "POP_READ_EMAIL_TIME",        "Temps de lecture d'email (ms)" },
        { "POP_RETRY_INTERVAL",         "Intervalle entre les tentatives (mn)" },
        { "POP_NUMRETRIES",             "Nombre total de tentatives" },
        { "POP_STATUS_DESC",			                    			"POP_STATUS_DESC" },
        { "POP_TIMING_DESC",			                				"POP_TIMING_DESC" },
        { "POP_CONNECT_TIME_DESC",			            			"POP_CONNECT_TIME_DESC" },
        { "POP_LOGIN_TIME_DESC",			                			"POP_LOGIN_TIME_DESC" },
        { "POP_READ_EMAIL_TIME_DESC",			           			"POP_READ_EMAIL_TIME_DESC" },
        { "POP_COLLECTION_INTERVAL",  		  							"Intervalle de collecte (minutes)" }
        
    };
}
