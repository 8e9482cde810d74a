/*
 * Supplies French labels for an IMAP test: connection settings, status and timing metrics, and
 * retry and collection settings. ResourceBundle.getBundle loads it for any French locale that
 * lacks a more specific bundle, since the suffix names only the language.
 */
package oracle.sysman.eml.gensvc.test.imap.resources;

import java.util.ListResourceBundle;

public class IMAPTestResource_fr extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value}. The *_DESC entries carry their own key text as the value, so a caller
     * displays that text verbatim, and the timing labels end in a milliseconds unit.
     */
    static final Object[][] contents =
    {
        { "IMAP_TEST_NAME", "IMAP" },
        { "IMAP_TEST_GROUP_NAME", "Parasite" },
        { "IMAP_HOST", "H\u00f4te IMAP" },
        { "IMAP_PORT", "Port IMAP" },
        { "IMAP_USER_NAME", "ID d'email de test" },
        { "IMAP_PASSWORD", "Mot de passe de test" },
        { "IMAP_STATUS", "Statut IMAP" },
        { "IMAP_TIMING", "Gestion du temps IMAP" },
        { "IMAP_CONNECT_TIME", "Temps de connexion (ms)" },
        { "IMAP_RESPONSE_TIME", "Temps total (ms)" },
        { "IMAP_LOGIN_TIME", "Temps d'ouverture de session (ms)" },
        { "IMAP_READ_EMAIL_TIME", "Temps de lecture d'email (ms)" },
        { "IMAP_LIST_FOLDERS_TIME", "Temps de cr\u00e9ation de la liste des dossiers (ms)" },
        { "IMAP_STATUS_DESC", "IMAP_STATUS_DESC" },
        { "IMAP_TIMING_DESC", "IMAP_TIMING_DESC" },
        { "IMAP_CONNECT_TIME_DESC", "IMAP_CONNECT_TIME_DESC" },
        { "IMAP_LOGIN_TIME_DESC", "IMAP_LOGIN_TIME_DESC" },
        { "IMAP_READ_EMAIL_TIME_DESC", "IMAP_READ_EMAIL_TIME_DESC" },
        { "IMAP_LIST_FOLDERS_TIME_DESC", "IMAP_LIST_FOLDERS_TIME_DESC" },
        { "IMAP_COLLECTION_INTERVAL", "Intervalle de collecte (minutes)" },
        { "IMAP_NUMRETRIES", "Nombre de tentatives" },
        { "IMAP_RETRY_INTERVAL", "Intervalle entre les tentatives" },
    };
}
