/*
 * Supplies the Italian text for the workload capture screens: wizard titles, step links,
 * prerequisite checks, restart and shutdown choices, schedule and review prompts, job messages and
 * status labels. The class extends ListResourceBundle, so callers never touch the table directly;
 * they ask ResourceBundle for a key, and a lookup made with an Italian locale can resolve to this
 * class through its "_it" suffix. On the first lookup, getContents hands the static table to the
 * superclass, which indexes it by key. A key missing here falls back to the parent bundle that
 * ResourceBundle links in. Some values are patterns that the caller fills in with MessageFormat.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it has to stay public and keep its
 * implicit public no-argument constructor. Adding a constructor that takes arguments, or making
 * the class package-private, would stop the Italian bundle from loading. Lookup then falls back
 * silently to a less specific bundle instead of failing, so this kind of mistake shows up only as
 * untranslated text. The class has no state of its own beyond the shared static table, so any
 * number of instances behave the same.
 */
public class CaptureMsg_it extends ListResourceBundle {
   /**
    * ListResourceBundle calls this method lazily, on the first key lookup, and copies each
    * key/value row into its own map. After that, lookups no longer read the array, so changing the
    * array's contents at runtime has no effect on a bundle that has already been queried. Each row
    * must hold a non-null String key at index 0 and a non-null value at index 1. A null in either
    * place makes the superclass throw NullPointerException while it loads the rows, which breaks
    * every lookup in this bundle and not just the bad row.
    */
   public Object[][] getContents() {
           // The array comes straight from the static field, not from a copy. Every instance of
           // this bundle therefore returns the same object, and the superclass reads it as it
           // stands. Because the table is built once, when the class initialises, this method does
           // no work per call: no formatting, no locale checks and no filtering of entries. Any
           // placeholder substitution happens later, in the code that fetches a value and passes
           // it to MessageFormat.
           return contents;
   }
  /**
   * Each row is {key, Italian text}. The keys must match the keys that the calling code and the
   * other language bundles use, so a key is never renamed here alone. Values containing {n} are
   * MessageFormat patterns, and in those a literal apostrophe is written twice, because a single
   * quote would open a quoted section. For example, JOB_CREATED formatted with "J1" gives
   * "Creazione del job 'J1' per l'acquisizione del carico di lavoro riuscita." SURE_DELETE takes
   * two arguments and keeps its trailing space. Shutdown mode words such as IMMEDIATE and the
   * status words are left in English, as they appear in the values.
   */
  static final Object[][] contents = {
                           { "TITLE_HOME",         "Acquisizione carico di lavoro" },
                           { "TITLE_ENVIRONMENT_CHECK",         "Acquisisci carico di lavoro: Ambiente piano" },
                           { "TITLE_OPTIONS",      "Acquisisci carico di lavoro: Opzioni" },
                           { "TITLE_PARAMETERS", "Acquisisci carico di lavoro: Parametri" },
                           { "TITLE_SCHEDULE", "Acquisisci carico di lavoro: Pianificazione" },
                           { "TITLE_REVIEW",       "Acquisisci carico di lavoro: Revisione" },
                           { "TITLE_CONFIRM_RESTART",       "Conferma: Riavvia database" },
                           { "TITLE_RESTART_PROGRESS",       "Informazioni: Riavvia database" },
                           { "TITLE_CAPTURE_SUMMARY",       "Pre-elabora carico di lavoro acquisito" },
                           { "TITLE_VIEW_CAPTURE_DETAILS", "Visualizza acquisizione carico di lavoro: {0}"},
                           { "TITLE_VIEW_CAPTURE_HISTORY", "Visualizza cronologia acquisizioni carico di lavoro"},
                           { "TRAIN_LINK_ENVIRONMENT_CHECK", "Ambiente piano" },                           
                           { "TRAIN_LINK_OPTIONS", "Opzioni" },
                           { "TRAIN_LINK_PARAMETERS", "Parametri" },
                           { "TRAIN_LINK_SCHEDULE", "Pianificazione" },
                           { "TRAIN_LINK_REVIEW", "Revisione" },
                           { "PROMPT_ENVIRONMENT_CHECK", "Per evitare potenziali problemi, è necessario soddisfare i seguenti prerequisiti prima di procedere all'acquisizione del carico di lavoro." },
                           { "PROMPT_USER_CHECK", "Si consiglia di soddisfare e confermare ognuno dei prerequisiti riportati di seguito." },
                           { "PROMPT_ACTIVE_CAPTURE", "Il sistema sta attualmente acquisendo il carico di lavoro. Può essere attiva una sola acquisizione alla volta." },
                           { "ENVIRONMENT_CHECKS", "Prerequisiti" },
                           { "CHECK_ITEM", "Prerequisito" },
                           { "ACKNOWLEDGE", "Conferma" },
                           { "CHECK_USER_BACKUP", "Accertarsi di poter ripristinare il database di ripetizione affinché corrisponda al database di acquisizione all'avvio dell'acquisizione del carico di lavoro. Una ripetizione riuscita del carico di lavoro dipende dalle transazioni di applicazione che accedono a dati di applicazione identici a quelli presenti nel sistema di acquisizione. I metodi comunemente utilizzati per ripristinare lo stato dei dati di applicazione comprendono il recupero point in time, il flashback e l'importazione/esportazione." },
                           { "CHECK_USER_DISK_SPACE", "Accertarsi che lo spazio disponibile sul disco sia sufficiente a contenere il carico di lavoro acquisito. Provare a effettuare una breve acquisizione del carico di lavoro e utilizzarla per valutare le esigenze in termini di spazio su disco dell'acquisizione completa." },
                           { "CHECK_USER_RESTART_DATABASE", "Per ottenere risultati di ripetizione ottimali, si consiglia di riavviare il database prima dell'acquisizione del carico di lavoro. Pianificare l'acquisizione del carico di lavoro in un momento in cui il database può essere riavviato." },
                           { "ENVIRONMENT_CHECKS_NOT_VERIFIED", "Non sono stati confermati tutti i prerequisiti. Se si decide di continuare, possono verificarsi problemi durante il processo di acquisizione e ripetizione del carico di lavoro." },


                           { "WORKLOAD_FILTERS", "Filtri carico di lavoro" },
                           { "NAME",             "Nome" },
                           { "TYPE",             "Tipo" },
                           { "ATTRIBUTE",        "Attributo" },
                           { "VALUE",            "Valore" },
                           { "RESTART_OPTIONS",      "Opzioni di riavvio del database" },
                           { "PROMPT_RESTART_OPTIONS",      "Il riavvio del database prima dell'acquisizione del carico di lavoro è in genere necessario per garantire un'acquisizione completa e accurata." },
                           { "WHY_RESTART_DATABASE", "Il mancato riavvio del database può comportare l'acquisizione di transazioni in esecuzione, con conseguenze negative sulla ripetizione delle transazioni acquisite successivamente." },
                           { "TEXT_RESTART",         "Riavvia il database prima dell'acquisizione (consigliato)" },
                           { "TEXT_NO_RESTART",      "Non riavviare il database prima dell'acquisizione" },
                           { "CAPTURE_PARAMETERS",      "Parametri di acquisizione carico di lavoro" },
                           { "INFO_RAC_DIRECTORY_ACCESS", "È necessario selezionare un oggetto di directory valida per ogni istanza del database cluster." },
                           { "SHUTDOWN_PARAMETERS", "Parametri di chiusura del database" },
                           { "TEXT_SHUTDOWN_TRANSACTIONAL",  "TRANSACTIONAL" },
                           { "TEXT_SHUTDOWN_IMMEDIATE",  "IMMEDIATE" },
                           { "TEXT_SHUTDOWN_ABORT",  "ABORT" },
                           { "INFO_SHUTDOWN_TRANSACTIONAL", "Disconnette tutti gli utenti connessi dopo il completamento delle transazioni." },
                           { "INFO_SHUTDOWN_IMMEDIATE", "Esegue il rollback delle transazioni attive e disconnette tutti gli utenti connessi." },
                           { "INFO_SHUTDOWN_ABORT", "Chiusura istantanea mediante interruzione dell'istanza del database." },
                           { "STARTUP_PARAMETERS", "Parametri di avvio del database" },
                           { "PROMPT_STARTUP_NO_SPFILE", "Questo database non è stato avviato con spfile." },
                           { "TEXT_STARTUP_DEFAULT", "Avvio con spfile corrente." },
                           { "TEXT_STARTUP_PFILE", "Specificare il file dei parametri (pfile) sull'host del database." },
                           { "INFO_STARTUP_PFILE", "Specificare il nome completamente qualificato per il file dei parametri." },
                           { "PARAMETER_FILE", "File dei parametri" },
                           { "CURRENT_SPFILE", "SPFILE corrente" },
                           { "DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE" },
                           { "SCHEDULE_INSTRUCTION", "Scegliere l'ora di inizio e la durata dell'acquisizione in modo da acquisire il carico di lavoro che si intende replicare successivamente." },
                           { "REVIEW_INSTRUCTION",       "Riesaminare le impostazioni di acquisizione del carico di lavoro riportate di seguito."},
                           { "DATABASE_RESTART", "Riavvio del database" },
                           { "RESTART_DATABASE", "Riavvia database" },
                           { "SHUTDOWN_MODE",    "Modalità di chiusura" },
                           { "STARTUP_INIT_PARAMETER",    "File dei paramenti di inizializzazione di avvio" },
                           { "DEFAULT",    "Predefinito" },
                           { "PFILE",    "PFILE" },
                           { "RESTART_DATABASE_NOW", "Il database verrà riavviato adesso prima che il sistema inizi ad acquisire il carico di lavoro." },
                           { "OPERATION_OK", "Si è certi di voler eseguire questa operazione?" },
                           { "RESTART_DATABASE_PROGRESS", "È attualmente in corso la chiusura e il riavvio del database. Questa operazione potrebbe richiedere del tempo. Al completamento, fare clic su Aggiorna per continuare. Potrebbe essere necessario eseguire nuovamente il login al database." },
                           { "CAPTURE_STARTED", "L'acquisizione del carico di lavoro è stata avviata." },
                           { "CAPTURE_CONTINUE", "L'acquisizione del carico di lavoro continuerà anche se si chiude questa finestra." },
                           { "PREPROCESS_WORKLOAD", "Pre-elabora carico di lavoro" },
                           { "STOP_CAPTURE", "Interrompi acquisizione" },
                           { "SURE_STOP_CAPTURE", "Si è certi di voler interrompere l'acquisizione corrente?" },
                                           { "WorkloadCapture_JobType", "Acquisizione carico di lavoro" },
                                           { "WorkloadCapture_db_username", "Nome utente database" },
                                           { "WorkloadCapture_db_role_suffix", "Ruolo database" },
                                           { "WorkloadCapture_host_username", "Nome utente" },
                                           { "SURE_DELETE", "Si è certi di voler eliminare {0} ''{1}''? "},
                                           { "JOB_CREATED", "Creazione del job ''{0}'' per l''acquisizione del carico di lavoro riuscita."},
                           { "AFTER_CAPTURE_INSTRUCTION", "Al termine dell'acquisizione sarà necessario effettuare le operazioni riportate di seguito per ripetere il carico di lavoro su un altro sistema:" },
                                           { "AFTER_RESTART_INSTRUCTION_1", "Dopo il riavvio del database, verrà eseguito il job di acquisizione del carico di lavoro." },
                           { "AFTER_RESTART_INSTRUCTION_2", "Per poter passare al processo di ripetizione del database, al termine dell'acquisizione sarà necessario effettuare le operazioni riportate di seguito prima di ripetere il carico di lavoro:" },
                                           { "AFTER_CAPTURE_STEP_1", "1. Esportare i dati AWR (facoltativo)."},
                                           { "AFTER_CAPTURE_STEP_2", "2. Ripristinare il database di ripetizione su un sistema di test affinché corrisponda al database di acquisizione all'avvio dell'acquisizione del carico di lavoro."},
                                           { "AFTER_CAPTURE_STEP_3", "3. Modificare il sistema di test secondo le esigenze (ad esempio, eseguire un aggiornamento)."},
                                           { "AFTER_CAPTURE_STEP_4", "4. Copiare il carico di lavoro nel sistema di test."},
                                           { "AFTER_CAPTURE_STEP_5", "5. Pre-elaborare il carico di lavoro acquisito."},
                           { "EXPORT_AWR_DATA_LATER", "Se si sceglie di non esportare ora i dati AWR, è possibile eseguire l'esportazione in un secondo momento dalla pagina che elenca la cronologia dell'acquisizione su questo database." },
                           { "INCOMPLETE_AWR_EXPORT", "È stato rilevato un job di esportazione incompleto per l'acquisizione corrente." },
                           { "CAPTURE_HISTORY", "Cronologia acquisizioni" },
                           { "CHECKED_BY", "Verificato da" },
                           { "STATUS", "Stato" },
                           { "DETAILS", "Dettagli" },
                           { "CHECK_TYPE_USER", "USER" }, 
                           { "CHECK_TYPE_SYSTEM", "SYSTEM" },
                           { "STATUS_NOT_VERIFIED", "NOT VERIFIED" },
                           { "STATUS_USER_VERIFIED", "USER VERIFIED" },
                           { "STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED" },
                           { "STATUS_FAILED", "CHECK FAILED" },
                           { "CHECK_RESULT_UNKNOWN", "UNKNOWN" },
                           { "CHECK_REASON_NA", "N/A" },
                           { "PROMPT_SYSTEM_CHECK", "Fare clic sul pulsante Esegui verifiche di sistema per controllare gli elementi contrassegnati da SYSTEM." },
                           { "SET_UP_CAPTURE", "Imposta acquisizione" },
                           { "SCHEDULED_CAPTURES", "Acquisizioni pianificate" },
                           { "RUN_SYSTEM_CHECKS", "Esegui verifiche di sistema" },
                           { "INFO_RESTART", "Il riavvio del database ridurrà la possibilità che si verifichino problemi durante la ripetizione." },
                           { "INFO_NO_RESTART", "Un carico di lavoro acquisito senza riavvio del database può causare problemi durante la ripetizione." },
                           { "TEXT_SHUTDOWN_NORMAL",  "NORMAL" },
                           { "INFO_SHUTDOWN_NORMAL", "Attende che tutti gli utenti attualmente connessi si disconnettano dal database." },
                           { "PROMPT_STARTUP_PARAMETERS", "Inizialmente il database verrà riavviato in modalità RESTRICTED. Verrà impostato su UNRESTRICTED quando il sistema inizia ad acquisire il carico di lavoro." },
                           { "PROMPT_STARTUP_SPFILE", "Questo database è stato avviato con spfile {0}." },
                           { "WILL_NOT_REMOVE_DIRECTORY", "Questa operazione non rimuoverà la directory di acquisizione." }
    };

}
