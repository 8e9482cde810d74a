/*
 * Supplies the Italian texts for the workload replay screens: wizard titles and step links,
 * prompts about the prerequisites, client connections and clock reset, help for the replay
 * options, and labels for the divergence and error report. Java's ResourceBundle lookup picks this
 * class for an Italian locale because of its _it suffix, and then calls getContents to read the
 * key and text pairs. Callers fetch each text by its key, such as TITLE_REVIEW. Texts that contain
 * {0} or {1} are patterns to be filled in by MessageFormat after lookup.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads the key/value table from getContents the first time a key is looked up
 * and answers later lookups from that. A key missing from this table is passed on to the parent
 * bundle in the usual ResourceBundle chain, and getString throws MissingResourceException if no
 * bundle has it. Each key and each value must be non-null, or the first lookup fails with
 * NullPointerException.
 */
public class ReplayMsg_it extends ListResourceBundle
{
    /**
     * Returns the static table itself rather than building a new one. Every row is a two-element
     * pair, with the String key first and the Italian text second, which is the shape
     * ListResourceBundle expects.
     */
    public Object[][] getContents()
    { return contents; }
    
    /**
     * Keys match those of the other language versions of the bundle, while the texts are
     * translated, so renaming a key here breaks its lookup for Italian users. A few texts are
     * MessageFormat patterns, where {0} and {1} are argument slots and every apostrophe is written
     * twice, because a single quote would open a quoted literal. For example, PROMPT_REVIEW with
     * the arguments W1 and DB1 becomes "Il carico di lavoro W1 verrà ripetuto sul database
     * 'DB1'.", and PROMPT_CLOCK_RESET_TIME turns dell''orologio into dell'orologio. Texts that
     * have no slots use plain single apostrophes. Long texts are split with + only to keep the
     * lines short, and the parts are joined when the class is compiled.
     */
    static final Object[][] contents = {
        {"TITLE_SUMMARY", "Ripeti carico di lavoro"},
        {"TITLE_PREREQUISITES", "Ripeti carico di lavoro: Prerequisiti"},
        {"TITLE_INITIAL_OPTIONS", "Ripeti carico di lavoro: Scegli opzioni iniziali"},
        {"TITLE_CUSTOMIZE_OPTIONS", "Ripeti carico di lavoro: Personalizza opzioni"},
        {"TITLE_PREPARE_CLIENTS", "Ripeti carico di lavoro: Prepara client di ripetizione"},
        {"TITLE_WAIT_CLIENTS", "Ripeti carico di lavoro: Attendi connessioni client"},
        {"TITLE_REVIEW", "Ripeti carico di lavoro: Revisione"},
        {"TITLE_VIEW_CAPTURE_DETAILS", "Visualizza acquisizione carico di lavoro: {0}"},
        {"TITLE_VIEW_REPLAY_DETAILS", "Visualizza ripetizione carico di lavoro: {0}"},
        {"TITLE_EXTERNAL_INTERACTION", "Ripeti carico di lavoro: Riferimenti a sistemi esterni"},
        {"TITLE_SELECT_SCHEMA", "Seleziona schema"},
        {"TRAIN_LINK_INITIAL_OPTIONS", "Scegli opzioni iniziali"},
        {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Personalizza opzioni"},
        {"TRAIN_LINK_PREPARE_CLIENTS", "Prepara client di ripetizione"},
        {"TRAIN_LINK_WAIT_CLIENTS", "Attendi connessioni client"},
        {"TRAIN_LINK_REVIEW", "Revisione"},
        {"SET_UP_REPLAY", "Imposta ripetizione"},
        {"INITIAL_OPTIONS", "Opzioni iniziali"},
        {"PREVIOUS_REPLAY", "Ripetizione precedente"},
        {"PROMPT_INITIAL_OPTIONS", "Scegliere le opzioni di ripetizione iniziali."},
        {"PROMPT_REPLAY_INFO_CONNECTIONS", "I client di ripetizione devono stabilire le connessioni al database di ripetizione. " +
                "Specificare i dettagli di connessione al database di ripetizione utilizzando un solo descrittore di connessione " +
                "o nome di servizio di rete. Facoltativamente, è possibile mappare ogni descrittore di connessione acquisito a un " +
                "descrittore di connessione o nome di servizio di rete distinto per il database di ripetizione."},
        {"CONNECT_TO_REPLAY_DATABASE", "Per garantire l'esito positivo della ripetizione le connessioni devono puntare al database di ripetizione."},
        {"CONNECT_USING_SERVICE_NAME", "Utilizzare un solo nome di servizio di rete TNS per tutte le connessioni client."},
        {"CONNECT_USING_SINGLE_DESCRIPTOR", "Utilizzare un solo descrittore di connessione per tutte le connessioni client."},
        {"CONNECT_USING_SEPARATE_DESCRIPTOR", "Utilizzare un descrittore di connessione o nome di servizio di rete distinto " +
                "per ogni descrittore di connessione client acquisito nel carico di lavoro."},
        {"RESOLVE_SERVICE_NAME", "Tutti client di ripetizione devono essere in grado di risolvere il nome del servizio di rete (ad esempio tramite un file tnsnames.ora locale)."},
        {"NET_SERVICE_NAME", "Nome servizio di rete"},
        {"CONNECT_DESCRIPTOR", "Descrittore di connessione"},
        {"PROMPT_REPLAY_INFO_PARAMETERS", "È possibile modificare alcuni parametri di ripetizione per modificare il funzionamento della ripetizione."},
        {"TEXT_DEFAULT_INITIAL_OPTIONS", "Usa le opzioni di ripetizione predefinite"},
        {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Usa le opzioni di ripetizione di una ripetizione precedente"},
        {"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},
        {"INFO_REPLAY_NAME", "Il nome ripetizione viene utilizzato per identificare la ripetizione"},
        {"TEST_CONNECTIONS", "Test delle connessioni"},
        {"TEST_CONNECTION", "Test della connessione"},
        {"PROMPT_CLIENTS_SETUP", "Il client di ripetizione è un programma a più thread (un eseguibile denominato wrc) in cui ogni " +
                "thread sottomette il carico di lavoro di una sessione acquisita. Il programma è disponibile sia in Oracle Client " +
                "standard che in Oracle Instant Client."},
        {"PROMPT_CLIENTS_START", "Quando si è pronti per avviare i client di ripetizione, procedere al passo successivo e avviare i client."},
        {"PROMPT_CLIENTS_START_NOW", "Il database è in attesa delle connessioni dai client di ripetizione. Avviare i client di ripetizione ora."},
        {"PROMPT_CLIENTS_PROCEED", "Dopo che tutti i client di ripetizione avranno stabilito la connessione, procedere al " +
                "passo successivo per continuare l'impostazione della ripetizione."},
        {"PROMPT_CLIENTS_WAITING", "Il database è in attesa delle connessioni dai client di ripetizione."},
        {"PROMPT_CLIENTS_CONTINUE", "È collegato almeno un client di ripetizione. È possibile avviare più connessioni oppure procedere al passo successivo."},
        {"PROMPT_REVIEW", "Il carico di lavoro {0} verrà ripetuto sul database ''{1}''."},
        {"CLIENT_CONNECTIONS", "Connessioni client"},
        {"CONNECTED_REPLAY_CLIENTS", "Client di ripetizione connessi"},
        {"PROMPT_CLOCK_RESET_TIME", "Ora per la reimpostazione dell''orologio: {0}."},
        {"PROMPT_CLOCK_RESET", "Si consiglia di impostare l'ora del sistema sulla piattaforma host del database su un valore vicino all'ora di avvio " +
                "dell'acquisizione. Tale impostazione deve essere effettuata immediatamente prima dell'avvio della ripetizione. Se non viene effettuata, è " +
                "possibile che gli elementi del carico di lavoro ripetuto sensibili al fattore tempo ricevano un set di dati non valido e quindi che si " +
                "verifichino divergenze nei dati. Esempi di tali elementi sono le istruzioni che utilizzano le funzioni SYSDATE e SYSTIMESTAMP. " +
                "La reimpostazione dell'ora contribuisce inoltre a ridurre le incoerenze di pianificazione dei job tra la ripetizione e l'acquisizione."},
        {"REPLAY_HISTORY", "Cronologia ripetizioni"},
        {"STOP_REPLAY", "Interrompi ripetizione"},
        {"SURE_STOP_REPLAY", "Si è certi di voler interrompere la ripetizione corrente?"},
        {"PREVIOUS_REPLAY_NOT_FOUND", "Ripetizione precedente non trovata."},
        {"PROMPT_PREREQUISITES", "Prima di impostare una ripetizione, è necessario completare i seguenti elementi:"},
        {"RESTORE_DATABASE", "Ripristina database"},
        {"PROMPT_RESTORE_DATABASE", "Ripristinare il database di ripetizione affinché corrisponda al database di acquisizione all'avvio dell'acquisizione " +
                "del carico di lavoro. Una ripetizione riuscita del carico di lavoro dipende dalle transazioni di applicazione che accedono a dati di " +
                "applicazione identici a quelli presenti nel sistema di acquisizione. I metodi comunemente utilizzati per ripristinare lo stato dei dati di " +
                "applicazione comprendono il recupero point in time, il flashback e l'importazione/esportazione."},
        {"PERFORM_SYSTEM_CHANGES", "Esegui modifiche al sistema"},
        {"PROMPT_PERFORM_SYSTEM_CHANGES", "Prima della ripetizione, è necessario apportare tutte le modifiche desiderate al sistema di ripetizione, " +
                "inclusi eventuali aggiornamenti del database o del sistema. Lo scopo principale della funzione Ripetizione database consiste nel valutare " +
                "gli effetti delle modifiche apportate al sistema su un carico di lavoro di applicazione acquisito reale. Le modifiche apportate, " +
                "combinate con il carico di lavoro acquisito, definiscono il test che si sta eseguendo."},
        {"RESOLVE_EXTERNAL_REFERENCES", "Risolvi riferimenti a sistemi esterni"},
        {"PROMPT_RESOLVE_EXTERNAL_REFERENCES", "Un carico di lavoro acquisito può contenere riferimenti a sistemi esterni significativi solo nell'ambiente di " +
                "acquisizione. Ad esempio, i database link di un ambiente di produzione acquisito possono fare riferimento a database di produzione esterni ai quali " +
                "non si deve fare riferimento durante la ripetizione. In questo caso, si consiglia di correggere tutti i riferimenti esterni che potrebbero " +
                "danneggiare l'ambiente di produzione durante la ripetizione."},
        {"SET_UP_REPLAY_CLIENTS", "Imposta client di ripetizione"},
        {"PROMPT_SET_UP_REPLAY_CLIENTS", "Il client di ripetizione è un programma a più thread (un eseguibile denominato wrc) in cui ogni thread " +
                "sottomette il carico di lavoro di una sessione acquisita. Il programma è disponibile sia in Oracle Client standard che in Oracle Instant Client. " +
                "Si consiglia di installare uno o più client di ripetizione, possibilmente su sistemi diversi dall'host del database. Ogni client di ripetizione, " +
                "inoltre, deve essere in grado di accedere alla directory che contiene il carico di lavoro pre-elaborato."},
        {"DOCUMENTATION_REPLAY_CLIENT", "Fare riferimento alla documentazione del sistema per informazioni su come impostare e avviare i client di ripetizione."},
        {"ATTENTION_ISOLATED_ENVIRONMENT", "ATTENZIONE: la ripetizione deve essere eseguita in un ambiente di test COMPLETAMENTE ISOLATO"},
        {"PROMPT_ISOLATED_ENVIRONMENT", "Un carico di lavoro acquisito può contenere riferimenti a sistemi esterni significativi solo nell'ambiente " +
                "di acquisizione. La ripetizione del carico di lavoro con riferimenti a sistemi esterni irrisolti può provocare problemi imprevisti " +
                "nell'ambiente di produzione."},
        {"WARNING_ISOLATED_ENVIRONMENT", "La ripetizione deve essere eseguita in un ambiente di test COMPLETAMENTE ISOLATO, che può includere " +
                "host, reti, server di posta elettronica, sistemi di memorizzazione e altri dispositivi. Assicurarsi che tutti i riferimenti a " +
                "sistemi esterni siano stati risolti nell'ambiente di ripetizione e che la ripetizione di un carico di lavoro non provocherà danni " +
                "all'ambiente di produzione."},
        {"PROMPT_EXTERNAL_INTERACTION", "I riferimenti a sistemi esterni possono provocare problemi durante la ripetizione."},
        {"PROMPT_EXTERNAL_INTERACTION_VERIFY", "Utilizzare i collegamenti riportati di seguito per verificare i possibili riferimenti a sistemi esterni " +
                "e modificare quelli non validi."},
        {"PROMPT_MORE_EXTERNAL_INTERACTIONS", "Possono esistere più riferimenti a sistemi esterni di quanti non ne siano stati individuati " +
                "con i collegamenti indicati sopra."},
        {"PROMPT_LINK_OUTSIDE", "Questo collegamento consente di uscire dall'ambiente del processo di ripetizione del database."},
        {"PROMPT_PREPROCESSED_WORKLOAD", "Il carico di lavoro acquisito deve essere stato pre-elaborato e copiato sul sistema di ripetizione. " +
                "Nel sistema di ripetizione deve esistere un oggetto directory per la directory che contiene il carico di lavoro copiato."},
        {"PROMPT_REPLAY_ACTIVE", "Il sistema sta attualmente ripetendo un carico di lavoro. Può essere attiva solo una ripetizione alla volta."},
        {"PREPARE_TIME", "Tempo di preparazione"},
        {"CLIENTS", "Client"},
        {"CLIENTS_FINISHED", "Client terminati"},
        {"NETWORK_TIME", "Ora di rete (hh:mm:ss)"},
        {"THINK_TIME", "Tempo di riflessione (hh:mm:ss)"},
        {"SESSION_FAILURES", "Errori di sessione rilevati durante la ripetizione"},
        {"CAPTURE_ERRORS_NOT_IN_REPLAY", "Errori non più rilevati durante la ripetizione"},
        {"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Errori mutati durante la ripetizione"},
        {"REPLAY_ERRORS_NOT_IN_CAPTURE", "Nuovi errori rilevati durante la ripetizione"},
        {"SELECT_DIVERGENCE", "SELECT con numero di righe recuperate diverso"},
        {"DML_DIVERGENCE", "DML con numero di righe modificate diverso"},
        {"ERROR_DIVERGENCE_SECTION", "Divergenza errori:"},
        {"DATA_DIVERGENCE_SECTION", "Divergenza dati:"},
        {"COMPARISON", "Confronto"},
        {"DIVERGENCE", "Divergenza"},
        {"NO_PREVIOUS_STEP", "Non è consentito tornare a un passo precedente poiché il sistema è in attesa delle connessioni dei client di ripetizione."},
        {"REPLAY_ERROR_CODE", "Codice di errore ripetizione"},
        {"REPLAY_ERROR_MESSAGE", "Messaggio di errore ripetizione"},
        {"TIP_WAIT_CLIENT", "Il completamento di questa operazione può richiedere un certo tempo. Se si chiude la finestra corrente del browser o " +
               "ci si sposta su una pagina diversa, la posizione raggiunta nel processo di replica non verrà salvata."},
        {"REPLAY_STARTED", "La ripetizione del carico di lavoro è stata avviata."},
        {"REPLAY_CONTINUE", "La ripetizione del carico di lavoro continuerà anche se questa finestra viene chiusa."},
        {"ASSESSING_REPLAY", "Valutazione della ripetizione"},
        {"ELAPSED_TIME_CHART_OVERVIEW", "Il grafico Confronto tempo trascorso mostra quanto tempo è stato impiegato dal carico " +
                "di lavoro ripetuto per eseguite la stessa quantità di lavoro acquisito."},
        {"ELAPSED_TIME_CHART_EXPLAINED", "Quando la barra della ripetizione è più corta di quella dell'acquisizione, l'ambiente di ripetizione elabora il carico di lavoro più velocemente dell'ambiente di acquisizione."},
        {"DIVERGENCE_TABLE_EXPLAINED", "La tabella delle divergenze contiene informazioni sulle discrepanze sia dei dati che degli errori tra gli " +
                "ambienti di ripetizione e di acquisizione, in modo da valutare la qualità della ripetizione."},
        {"REPLAY_OPTION_SYNCHRONIZATION", "Questo parametro determina l'utilizzo della sincronizzazione durante la ripetizione del carico di lavoro. Se è " +
                "impostato su TRUE, l'ordine di COMMIT del carico di lavoro acquisito verrà conservato durante la ripetizione e tutte le azioni di ripetizione " +
                "verranno eseguite solo dopo il completamento di tutte le azioni COMMIT dipendenti. Il valore predefinito è TRUE."},
        {"REPLAY_OPTION_CONNECT_TIME_SCALE", "Questo parametro misura il tempo trascorso dall'avvio dell'acquisizione del carico " +
                "di lavoro fino alla connessione della sessione con il valore specificato e viene interpretato come valore percentuale. " +
                "Il valore predefinito è 100."},
        {"REPLAY_OPTION_THINK_TIME_SCALE", "Questo parametro misura il tempo trascorso tra due chiamate utente successive dalla " +
                "stessa sessione e viene interpretato come valore percentuale. L'impostazione del parametro su 0 comporta l'invio delle " +
                "chiamate utente al database alla massima velocità possibile durante la ripetizione. Il valore predefinito è 100."},
        {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", "Questo parametro riduce il tempo di riflessione quando la ripetizione del carico di " +
                "lavoro procede più lentamente dell'acquisizione del carico di lavoro. Se il parametro è impostato su TRUE, il sistema " +
                "correggerà il tempo di riflessione (basato sul valore del parametro think_time_scale) tra le chiamate quando il completamento " +
                "delle chiamate utente dura di più durante la ripetizione che durante l'acquisizione. Il valore predefinito è TRUE."},
        {"WARNING_RESOLVE_EXTERNAL_REFERENCES", "La ripetizione di un carico di lavoro con riferimenti a sistemi esterni irrisolti può " +
                "influire negativamente sull'ambiente di produzione."},
        {"LINK_CAPTURED_REFERENCES", "Vedere i possibili riferimenti da risolvere."},
        {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", "Verrà chiesto di rimappare le connessioni trovate nel sistema di acquisizione ai valori appropriati nel sistema di ripetizione durante l'impostazione della ripetizione."},
        {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", "Assicurarsi che tutti i database link definiti siano validi nel sistema di ripetizione."},
        {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", "Assicurarsi che tutti gli oggetti directory definiti siano validi nel sistema di ripetizione."},
        {"LINK_DATABASE_LINKS", "Vedere Database link."},
        {"LINK_DIRECTORY_OBJECTS", "Vedere Oggetti directory."},
        {"PROMPT_REPLAY_NAME", "Specificare un nome e un commento per la ripetizione"},
        {"PREPARE_DATE", "Data di preparazione"},
        {"ELAPSED_TIME_DIFF", "Differenza di tempo trascorso"},
        {"NEW_ERRORS", "Nuovi errori"},
        {"MUTATED_ERRORS", "Errori mutati"},
        {"QUERY_ROWS_FETCHED", "Righe di query recuperate"},
        {"DML_ROWS_MODIFIED", "Righe DML modificate"},
        {"NEW_REPLAY_ERRORS", "Nuovi errori di ripetizione"},
        {"MUTATED_CAPTURE_ERRORS", "Errori di acquisizione mutati"},
        {"FIXED_CAPTURE_ERRORS", "Errori di acquisizione risolti"},
        {"UNREPLAYED_CAPTURE_ERRORS", "Errori di acquisizione non ripetuti"},
        {"ERROR_RATE", "Percentuale errori"},
        {"CAPTURE_ERRORS_NOT_REPLAYED", "Errori non ripetuti"},
        {"SESSION_DIVERGENCE", "Divergenza sessioni"},
        {"ERROR_DIVERGENCE", "Divergenza errori"},
        {"DATA_DIVERGENCE", "Divergenza dati"},
        {"HOW_IS_THE_REPLAY", "Stato della ripetizione"},
        {"REPLAY_PERFORMANCE", "Prestazioni ripetizione"}
    };
}
