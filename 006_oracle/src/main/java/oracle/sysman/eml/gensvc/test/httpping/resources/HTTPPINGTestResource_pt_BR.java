/*
 * Supplies Brazilian Portuguese labels for the HTTP ping test's form fields, section headings and
 * choices as key/value pairs. ResourceBundle.getBundle picks this class when the base name matches
 * and the locale is pt_BR, then calls getContents to build its lookup table; a key missing here is
 * sought in the parent bundle for a broader locale.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_pt_BR extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value}, and the keys must match those used by the other locale bundles. URL,
     * HEAD and GET stay untranslated, and the time labels name their unit, milliseconds or
     * minutes.
     */
    static final Object[][] contents =
    {
        { "HTTPPING", "Ping HTTP" },
        { "HTTPPING_REQUEST", "Solicita\u00e7\u00e3o" },
        { "HTTPPING_VALIDATION", "Valida\u00e7\u00e3o" },
        { "HTTPPING_TIMEOUTS", "Timeouts" },
        { "HTTPPING_BASIC_AUTH", "Autentica\u00e7\u00e3o B\u00e1sica" },
        { "HTTPPING_COLLECTION", "Detalhes da Coleta" },
        { "HTTPPING_URL", "URL" },
        { "HTTPPING_METHOD", "M\u00e9todo de Solicita\u00e7\u00e3o" },
        { "HTTPPING_HEAD", "HEAD" },
        { "HTTPPING_GET", "GET" },
        { "HTTPPING_ACCEPT_LANGUAGE", "Cabe\u00e7alho para Aceita\u00e7\u00e3o de Idioma" },
        { "HTTPPING_USER_AGENT", "Cabe\u00e7alho do Agente do Usu\u00e1rio" },
        { "HTTPPING_HEADERS", "Cabe\u00e7alhos Adicionais" },
        { "HTTPPING_CONTENT", "Obter Imagens e Javascript" },
        { "HTTPPING_NO", "N\u00e3o" },
        { "HTTPPING_YES", "Sim" },
        { "HTTPPING_CERTIFICATES", "Autenticar Certificados SSL" },
        { "HTTPPING_SUCCESS_STRING", "String Bem-Sucedida" },
        { "HTTPPING_FAILURE_STRING", "String de Falha" },
        { "HTTPPING_REALM", "Realm de Autentica\u00e7\u00e3o" },
        { "HTTPPING_USER", "Usu\u00e1rio" },
        { "HTTPPING_PASSWORD", "Senha" },
        { "HTTPPING_TIMEOUT", "Timeout da Transa\u00e7\u00e3o (ms)" },
        { "HTTPPING_CONN_TIMEOUT", "Timeout de Conex\u00e3o (ms)" },
        { "HTTPPING_READ_TIMEOUT", "Timeout de Leitura (ms)" },
        { "HTTPPING_COLLECTION_INTERVAL", "Intervalo de Coleta (minutos)" },
        { "HTTPPING_RETRIES", "N\u00famero de Repeti\u00e7\u00f5es em Caso de Falha" },
        { "HTTPPING_RETRY_INTERVAL", "Tempo Entre Repeti\u00e7\u00f5es (ms)" },
    };
}
