/*
 * Supplies Brazilian Portuguese labels for the IMAP test under the same keys as its French and
 * Korean counterparts. ResourceBundle.getBundle picks it for the pt_BR locale and falls back to
 * parent bundles for any key it lacks.
 */
package oracle.sysman.eml.gensvc.test.imap.resources;

import java.util.ListResourceBundle;

public class IMAPTestResource_pt_BR extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value}. The trailing comma after the last row is legal Java and adds no
     * element. The timing labels are in milliseconds and the collection interval is in minutes.
     */
    static final Object[][] contents =
    {
        { "IMAP_TEST_NAME", "IMAP" },
        { "IMAP_TEST_GROUP_NAME", "Perdido" },
        { "IMAP_HOST", "Host IMAP" },
        { "IMAP_PORT", "Porta IMAP" },
        { "IMAP_USER_NAME", "Testar ID de E-mail" },
        { "IMAP_PASSWORD", "Testar Senha" },
        { "IMAP_STATUS", "Status de IMAP" },
        { "IMAP_TIMING", "Sincronia IMAP" },
        { "IMAP_CONNECT_TIME", "Tempo de Conex\u00e3o (ms)" },
        { "IMAP_RESPONSE_TIME", "Tempo Total (ms)" },
        { "IMAP_LOGIN_TIME", "Tempo de Login (ms)" },
        { "IMAP_READ_EMAIL_TIME", "Tempo de Leitura de E-mail (ms)" },
        { "IMAP_LIST_FOLDERS_TIME", "Tempo para Listar Pastas (ms)" },
        { "IMAP_STATUS_DESC", "IMAP_STATUS_DESC" },
        { "IMAP_TIMING_DESC", "IMAP_TIMING_DESC" },
        { "IMAP_CONNECT_TIME_DESC", "IMAP_CONNECT_TIME_DESC" },
        { "IMAP_LOGIN_TIME_DESC", "IMAP_LOGIN_TIME_DESC" },
        { "IMAP_READ_EMAIL_TIME_DESC", "IMAP_READ_EMAIL_TIME_DESC" },
        { "IMAP_LIST_FOLDERS_TIME_DESC", "IMAP_LIST_FOLDERS_TIME_DESC" },
        { "IMAP_COLLECTION_INTERVAL", "Intervalo de Coleta (minutos)"},
        { "IMAP_NUMRETRIES", "N\u00famero de Repeti\u00e7\u00f5es"},
        { "IMAP_RETRY_INTERVAL", "Intervalo de Repeti\u00e7\u00e3o"},
    };
}
