/*
 * Supplies the Italian text for the SOAP request screens as a fixed table of key and string pairs
 * that Java's resource-bundle machinery reads. The JDK calls getContents when the bundle is first
 * queried and builds its own lookup map from the returned rows. It then answers getString and
 * getObject by key. A key absent here is looked up in the parent bundle, and a key found nowhere
 * raises MissingResourceException.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _it suffix on the class name against an Italian locale, so
 * renaming the class or moving it out of this package stops it from being found for that locale.
 * The loader creates the class reflectively, so it needs to stay public with its implicit
 * no-argument constructor.
 */
public class SoapResourceBundle_it extends ListResourceBundle implements SoapResourceBundleID {

    /**
     * ListResourceBundle calls this to load the table. Each row must be a two-element array, with
     * a String key first and its value second. A null key or value in any row makes the load throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, so every instance of this bundle serves the same rows.
        return (contents);
    }

    /**
     * Keys should match those in the other locale tables, such as the Japanese one. A key left out
     * here does not fail; it is resolved through the parent chain and shows non-Italian text. Some
     * values are fragments. WSDL_URL_ERROR ends with a colon and a space, and
     * COMPLEX_SERVICE_ERROR ends with a space, so text placed after them stays separated. Keep
     * those trailing characters when editing. No value holds a {0}-style placeholder. If a key is
     * repeated, only one of its two values can be reached.
     */
    static final Object[][] contents = {
        { "SOAP_TEST_NAME",           "SOAP" },
        { "SOAP_PAYLOAD",             "Payload SOAP" },
        { "SOAP_ENDPOINT",            "Endpoint SOAP" },
        { "SOAP_OPERATION",           "Operazione" },
        { "SOAP_PARAMETERS",          "Parametri di input" },
        { "SOAP_STATUS_DESC",         "[SOAP] Stato" },
        { "SOAP_TIMING_DESC",         "[SOAP] Tempo di risposta (ms)" },
        { "SOAP_ACTION_URI",          "URI azione SOAP" },
        { "SOAP_FAILURE_STRING",      "Stringa di errore" },

        { "SOAP_AUTH_REALM",          "Realm" },
        { "SOAP_AUTH_USERNAME",       "Nome utente" },
        { "SOAP_AUTH_PASSWORD",       "Password" },

        { "SOAP_NUM_RETRIES",             "Numero di nuovi tentativi" }, 
        { "SOAP_RETRY_INTERVAL",          "Intervallo tentativi" }, 

        { "SOAP_BUILD_ERROR",             "Errore durante la creazione della richiesta SOAP." }, 
        { "CREATE_CONFIRMATION",          "Creazione della richiesta SOAP completata." }, 
        { "EDIT_CONFIRMATION",            "Modifica della richiesta SOAP completata. Fare clic su OK per salvare le modifiche." }, 
    
        { "SOAP_WSDL_URL",                "WSDL URL" }, 
        { "WSDL_INSTRUCTION",             "Immettere un URL WSDL valido." }, 
        { "SOAP_REQUEST_PAGE_TITLE",      "Crea richiesta SOAP" }, 
        { "OPERATIONS_INSTRUCTION",       "Selezionare un'operazione dalla lista riportata di seguito. Queste operazioni sono supportate ed esposte dal servizio Web." }, 
        { "COMPLEX_OP_MSG_TITLE",         "Operazioni complesse" }, 
        { "COMPLEX_OP_MSG_TEXT",          "Questo servizio contiene operazioni con parametri di input/output complessi. Operazioni di questo tipo non sono supportate e vengono elencate di seguito." }, 
        { "PARAMETERS_TITLE",             "Parametri di input" }, 
        { "PARAMS_INSTRUCTION",           "Immettere i valori per i parametri di input. L'operazione selezionata verrà richiamata utilizzando questi parametri." }, 
        { "NO_PARAMS_INSTRUCTION",        "Questa operazione non richiede parametri di input" }, 
        { "AUTHENTICATION_TITLE",         "Credenziali di autenticazione di base" }, 
        { "AUTHENTICATION_INSTRUCTION",   "Queste credenziali verranno utilizzate per effettuare una chiamata HTTP sull'operazione Servizio Web." }, 
        { "TEST_PARAMETERS",              "Parametri del test" }, 
        { "INVALID_PARAM_MSG_TITLE",      "Errore di convalida" }, 
        { "INVALID_PARAMS_MSG_TEXT",      "Tipo di dati non corrispondenti per i seguenti parametri." }, 

        { "CANCEL",                       "Annulla" }, 
        { "OK",                           "OK" }, 

        { "GO_TOOL_TIP",                  "Analizza WSDL" },
        { "WSDL_TEXT_BOX_MSG_CREATE",     "Per creare una richiesta SOAP, immettere WSDL, fare clic su VAI e impostare i dettagli dell'operazione" },
        { "WSDL_TEXT_BOX_MSG_EDIT",       "Per modificare una richiesta SOAP, immettere WSDL, fare clic su VAI e impostare i dettagli dell'operazione" },
        { "COMPLEX_SERVICE_ERROR",        "Impossibile creare la richiesta SOAP. " },
        { "BLANK_WSDL_ERROR",             "Immettere l'URL WSDL e fare clic su VAI per procedere." },

        { "INVALID_WSDL_ERROR",           "Analisi WSDL non riuscita. Immettere l'URL WSDL corretto e fare clic su VAI per procedere." },
        { "WSDL_URL_CONNECTION_TIMEOUT",  "Timeout connessione. Impossibile connettersi all'URL WSDL." },
        { "WSDL_URL_ERROR",               "Impossibile connettersi all'URL WSDL. Codice di errore HTTP: " },
        { "WSDL_URL_ERROR_404",           "Non trovato" },
        { "WSDL_URL_ERROR_500",           "Errore interno del server" },
        { "WSDL_URL_ERROR_502",           "Gateway errato" },
        { "WSDL_URL_ERROR_401",           "Non autorizzato. L'autenticazione per l'URL WSDL non è supportata." },
        { "MALFORMED_URL",                "URL WSDL con formato non valido. Immettere l'URL WSDL corretto e fare clic su VAI per procedere." },
        { "WSDL_URL_SSL_ERROR",           "Impossibile connettersi all'URL WSDL. Negoziazione del livello di sicurezza desiderato non riuscita." },
        { "WSDL_URL_CONNECTION_ERROR",    "Impossibile connettersi all'URL WSDL" },


        { "XSD",                          "XSD" },
        { "ENDPOINT_INSTRUCTION_TEXT",    "Immettere l'endpoint SOAP. Questo verrà utilizzalo dal beacon per effettuare una chiamata SOAP." },
        { "BLANK_ENDPOINT_MSG_TEXT",      "Il campo Endpoint SOAP non può essere vuoto." },
        { "BLANK_ENDPOINT_MSG_TITLE",     "Endpoint vuoto" },
        { "PORT_TYPE",                    "Tipi di porta" },
        { "OPERATIONS",                   "Operazioni" },
  
        { "JAVA_COMPILATION_FAILED",      "Impossibile creare una richiesta SOAP. Creazione del proxy client non riuscita."},
        { "BINDING_NOT_SUPPORTED",        "Impossibile creare una richiesta SOAP. Controllare le associazioni di protocolli in WSDL. Sono supportate solo le associazioni SOAP/HTTP."}
    };

}
