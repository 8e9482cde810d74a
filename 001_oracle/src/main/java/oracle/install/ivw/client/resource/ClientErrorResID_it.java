/*
 * Supplies the Italian texts for client-installer error codes as a fixed table of key and message
 * pairs. Each error code may have up to three entries: the main message under the code itself, a
 * suggested action under ResourceKey.action of the code, and for some codes a cause under
 * ResourceKey.cause. The table lives in one static array, and getData hands that array to the
 * ApplicationResourceBundle base class, which looks texts up from it. Messages with {n}
 * placeholders are filled from caller arguments by position.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class ClientErrorResID_it extends ApplicationResourceBundle{
  
    /**
     * Each row holds exactly two elements, a key and its Italian text. Keys built with
     * ResourceKey.action or ResourceKey.cause share their base code with the main message, so the
     * three texts for one error stay grouped. Placeholder texts follow the java.text.MessageFormat
     * style, where a doubled apostrophe '' stands for one apostrophe. As an example,
     * OUT_OF_RANGE_PORT filled with LISTENER and 80 reads "...listener LISTENER, 80, non è
     * compreso nell'intervallo valido." Indexes need not be contiguous within one text. The
     * owner-mismatch message uses {0}, {1} and {3}, while its cause adds {2} for the file list, so
     * four arguments are needed to fill both. The final field only fixes the array reference, and
     * the rows themselves stay mutable.
     */
    static final Object[][] content = {
        {ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT,
            "\"localhost\" e \"127.0.0.1\" sono input non validi per il nome host per " +
            "l'agente scheduler."},
        {ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT),
            "Immettere un nome host che possa essere riconosciuto da altri host nella rete."},
        {ClientErrorCode.BAD_CHARS_IN_HOSTNAME,
            "Caratteri non validi trovati nel nome host di Scheduler Agent."},
        {ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME),
            "Assicurarsi che il nome host contenga caratteri validi, " +
            "ovvero qualsiasi combinazione di caratteri alfanumerici maiuscoli o minuscoli " +
            "(a-z, A-Z, 0-9) e trattino."},
        {ClientErrorCode.HOST_NAME_DOES_NOT_MATCH,
            "Il nome host di Scheduler Agent non corrisponde al nome dell'host locale."},
        {ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH),
            "Il nome host di Scheduler Agent deve corrispondere a un nome host locale."},
        {ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE,
            "Impossibile risolvere il nome host di Scheduler Agent specificato."},
        {ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE),
            "Fornire un nome host locale valido."},
        {ClientErrorCode.INVALID_SCH_AGT_HOST,
            "Il nome host di Oracle Database Scheduler Agent non pu\u00F2 essere vuoto."},
        {ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST),
            "Fornire un testo valido nel campo del nome host di Scheduler Agent."},
        {ClientErrorCode.INVALID_SCH_AGT_PORT,
            "La porta del database Oracle Scheduler Agent \u00E8 vuota o contiene caratteri non " +
            "numerici."},
        {ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT),
            "Fornire un valore valido per la porta di Scheduler Agent."},
        {ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE,
            "Il valore immesso per la porta {0} del database Oracle Scheduler Agent \u00E8 gi\u00E0 in uso."},
        {ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE),
            "Specificare un numero di porta valido."},
        {ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT,
            "Il valore specificato per il numero di porta {0} del database Oracle Scheduler Agent non \u00E8 compreso " +
            "in un intervallo valido."},
        {ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT),
            "Immettere un numero di porta compreso tra 1024 e 65535."},
        {ClientErrorCode.EMPTY_COMPONENTS_LIST,
            "Nessun componente selezionato per l'installazione."},
        {ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST),
            "Selezionare almeno un componente per l'installazione."},
        {ClientErrorCode.INVALID_PORT,
            "Il campo {0} \u00E8 vuoto o contiene un carattere non numerico."},
        {ResourceKey.action(ClientErrorCode.INVALID_PORT),
            "Fornire un valore valido per {0}."},
        {ClientErrorCode.OUT_OF_RANGE_PORT,
            "Il valore specificato per Numero di porta listener {0}, {1}, non " +
            "\u00E8 compreso nell''intervallo valido."},
        {ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT),
            "Il valore immesso per Porta listener {0} non \u00E8 compreso " +
            "nell''intervallo valido."},
        {ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT),
            "Immettere un numero di porta compreso tra 1024 e 65535."},
        {ClientErrorCode.EMPTY_FIELD,
            "{0} \u00E8 vuoto."},
        {ResourceKey.action(ClientErrorCode.EMPTY_FIELD),
            "Immettere un valore valido per {0}."},
        {ClientErrorCode.INVALID_HOME_FOR_UPGRADE,
            "Impossibile aggiornare la posizione software attualmente selezionata."},
        {ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
            "La posizione software selezionata non rispetta i criteri per l'aggiornamento client."},
        {ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
            "\u00C8 possibile aggiornare solo home client versione 12.1.0.1.0 o " + 
            "successiva che contengono solo software client."},
        {ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
            "L'utente incorportato non \u00E8 supportato nel controller del dominio."},
        {ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
            "Specificare un account utente Windows."},
        {ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
            "L''Installer ha rilevato che nella home ({0}) di Oracle " + 
            "Database Client esistono file di cui non \u00E8 proprietario l''utente " +
            "({1}) o che non dispongono del gruppo primario ({3})."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
            "I file riportati di seguito non sono di propriet\u00E0 " +
            "dell''utente ({1}) o non dispongono del gruppo primario ({3}):\n{2}."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
            "Assicurarsi che i file sopra elencati siano di propriet\u00E0 " +
            "dell''utente ({1}) e dispongano del gruppo primario ({3})."},
        {ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING,
            "L''Installer ha rilevato che il software della home di " +
            "Oracle Database Client in ({0}) non \u00E8 completo."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
            "Mancano i file seguenti:\n{1}."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
            "Assicurarsi che la home di Oracle Database Client in ({0}) " +
            "includa i file elencati sopra."},
        {ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED,
            "L''Installer ha rilevato una voce non valida corrispondente " +
            "alla Oracle home ({0}) nell''inventario centrale."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED),
            "Scegliere una posizione diversa per la Oracle home."},
        {ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME,
            "L'Installer ha rilevato che la posizione della Oracle home " +
            "fornita nella riga di comando non \u00E8 corretta."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
            "Il valore della Oracle home impostato nella riga di comando {0} non \u00E8 " +
            "uguale a {1} (identificato dall''Installer dal comando di impostazione client)."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
            "Specificare la posizione della Oracle home corretta mediante la variabile " +
            "della riga di comando ORACLE_HOME. Se non viene impostata, l'Installer " +
            "specificher\u00E0 quella corretta."},
        {ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME, 
            "L'Installer ha rilevato che la posizione della Oracle home " +
            "fornita nel file di risposta non \u00E8 corretta."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
            "La Oracle home del client \u00E8 la posizione dalla quale viene chiamato " +
            "l''Installer. \u00C8 stato rilevato che il valore impostato nel file di " +
            "risposta \u00E8 diverso ({0}). Valore previsto: {1}."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
            "Non \u00E8 obbligatorio specificare ORACLE_HOME nel file di risposta " +
            "per l''installazione client. In alternativa, impostarla sulla posizione " +
            "dell''Installer ({1})."},
        {ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, 
            "La home del software del client ({0}) \u00E8 gi\u00E0 registrata nell''inventario " +
            "centrale. Questo strumento pu\u00F2 essere usato solo in una home del client " +
            "non registrata."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED),
            "Scegliere una posizione diversa per la Oracle home."},
        {ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE,
            "L'Installer ha rilevato che il tipo di installazione fornito " +
            "nella riga di comando non \u00E8 corretto."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
            "Il valore del tipo di installazione impostato nella riga di comando " +
            "{0} non \u00E8 uguale a {1} (identificato dall''Installer dal software di " +
            "immagine client)."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
            "Non viene richiesto di specificare il tipo di installazione " +
            "tramite la riga di comando, in quanto l'Installer identificher\u00E0 il tipo " +
            "corretto."},
        {ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE, 
            "L'Installer ha rilevato che il tipo di installazione fornito " +
            "nel file di risposta non \u00E8 corretto."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
            "Il valore del tipo di installazione impostato nel file di risposta " +
            "{0} non \u00E8 uguale a {1} (identificato dall''Installer dal " +
            "software di immagine client)."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
            "Non viene richiesto di specificare il tipo di installazione " +
            "tramite il file di risposta, in quanto l'Installer identificher\u00E0 il tipo " +
            "corretto."},
        {ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME,
            "Il percorso della home di origine specificato ({0}) non corrisponde " + 
            "a una home del software Oracle Database Client valida."},
        {ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME),
            "Fornire una home del software Oracle Database Client valida " +
            "come home di origine."},
        {ClientErrorCode.UNSUPPORTED_INSTALL_TYPE,
            "{0} non \u00E8 un tipo di installazione valido."},
        {ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE),
            "Specificare un tipo di installazione valido."},
    };

    /**
     * Returns the shared static content array itself rather than a copy. Every instance of this
     * bundle therefore sees the same rows, and any change made through the returned reference
     * would alter the texts for all of them. The method is protected, so only subclasses and
     * classes in this package can reach the raw table directly. Other callers go through the
     * lookups the ApplicationResourceBundle base class provides.
     */
    protected Object[][] getData() {
        return content;
    }
}
