/*
 * Supplies the Italian texts for a database recovery and flashback wizard as a
 * java.util.ListResourceBundle. Each text is looked up by a fixed string key: page titles, button
 * labels, hints, confirmation prompts and error messages. ResourceBundle.getBundle picks this
 * class for an Italian locale by its _it suffix and reads the key table through getContents. The
 * table lives in one static array, so every instance of the bundle serves the same rows. Some
 * texts carry numbered slots such as {0} and {1}, which the calling code fills in when it shows
 * the message.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Variant of the RecoveryMsg bundle family for the it locale; getBundle finds it by this exact
 * class name and creates it through the implicit public no-argument constructor, so renaming the
 * class or adding only constructors with arguments stops it from being found. A key absent from
 * this table is looked up next in the parent bundle of the chain that getBundle built, if there is
 * one. Values are read with getString, which casts the value to String, so any value added here
 * must be a String for that call to work.
 */
public class RecoveryMsg_it extends ListResourceBundle
{

 /**
  * Called by the ListResourceBundle base class to get the key/value pairs it serves. It returns
  * the shared static table itself, with no copy, so every caller and every instance sees the same
  * rows.
  */
 public Object[][] getContents ()
 {
   // Because the array is returned directly, a change made to a row through this reference also
   // shows up in every later call.
   return contents;
 }

 /**
  * Each row is a two-element array {key, text}; the key is what callers pass to getString, and the
  * order of rows has no effect on lookup. The // headers group rows by wizard page only for
  * reading. The final modifier fixes only this reference; the rows themselves stay ordinary
  * mutable arrays. Texts split with + are joined at compile time, because every part is a literal:
  * VIEW_JOB, for example, is stored as one constant built from four pieces. In entries that hold a
  * {n} slot, each apostrophe is written twice (l''intero), as java.text.MessageFormat requires;
  * entries with no slot keep single apostrophes. Keep to this when editing a text.
  */
 static final Object[][] contents = {    
   //  Wizard & Pages Title Related
   {"RECOVERY_WIZARD",                    "Recupero guidato"},
   {"INTRODUCTION",                       "Introduzione"},
   {"TYPE",                               "Tipo"},
   {"PITR",                               "Point in time"},
   {"RENAME",                             "Rinomina"},
   {"FLASHBACK",                          "Flashback"},
   {"SCHEDULE",                           "Pianifica"},
   {"REVIEW",                             "Revisione"},
   {"TABLESPACES",                        "Tablespace"},
   {"DATAFILES",                          "File di dati"},
   {"BACKUP",                             "Ripristina"},
   {"RANGE",                              "Intervallo"},
   {"BLOCK_RECOVERY",                     "Recupero di blocchi"},
   {"CORRUPTED_BLOCKS",                   "Blocchi danneggiati"},
   {"RESTORE_CONTROLFILE",                "Ripristina control file"},  
   {"RESTORE_SPFILE",                     "Ripristina SPFILE"},
   {"RMAN_SCRIPT",                        "Script RMAN"},  
   {"OPTIONS",                            "Opzioni"},

   {"RECOVERY_TYPE",                           "Esegui recupero"},
   {"RECOVERY_DB_PITR",                        "Esegui recupero intero database: point in time"},
   {"RECOVERY_PITR",                           "Esegui recupero a livello di oggetto: point in time"},
   {"RECOVERY_DB_RENAME",                      "Esegui recupero intero database: rinomina"},
   {"RECOVERY_RENAME",                         "Esegui recupero a livello di oggetto: rinomina"},
   {"RECOVERY_FLASHBACK",                      "Esegui recupero intero database: flashback"},
   {"RECOVERY_DB_SCHEDULE",                    "Esegui recupero intero database: pianifica"},
   {"RECOVERY_SCHEDULE",                       "Esegui recupero a livello di oggetto: pianifica"},
   {"RECOVERY_DB_REVIEW",                      "Esegui recupero intero database: revisione"},   
   {"RECOVERY_REVIEW",                         "Esegui recupero a livello di oggetto: revisione"},
   {"RECOVERY_DB_REVIEW_RMAN_SCRIPT",          "Esegui recupero intero database: revisione: modifica script RMAN"},
   {"RECOVERY_REVIEW_RMAN_SCRIPT",             "Esegui recupero a livello di oggetto: revisione: modifica script RMAN"},
   {"RECOVERY_TABLESPACES",                    "Esegui recupero a livello di oggetto: tablespace"},   
   {"RECOVERY_AVAILABLE_TS",                   "Esegui recupero a livello di oggetto: tablespace: tablespace disponibili"},    
   {"RECOVERY_DATAFILES",                      "Esegui recupero a livello di oggetto: file di dati"},
   {"RECOVERY_AVAILABLE_DF",                   "Esegui recupero a livello di oggetto: file di dati: file di dati disponibili"},
   {"RECOVERY_DB_BACKUP",                      "Esegui recupero intero database: ripristina"},      
   {"RECOVERY_BACKUP",                         "Esegui recupero a livello di oggetto: ripristina"},  
   {"RECOVERY_RANGE",                          "Esegui recupero a livello di oggetto: intervallo"},
   {"RECOVERY_BLOCK_RECOVERY",                 "Esegui recupero a livello di oggetto: recupero di blocchi"},
   {"RECOVERY_CORRUPTED_BLOCKS",               "Esegui recupero a livello di oggetto: blocchi danneggiati"},
   {"RECOVERY_RESTORE_CONTROLFILE",            "Esegui recupero: ripristina control file"},    
   {"RECOVERY_RESTORE_SPFILE",                 "Esegui recupero: ripristina SPFILE"},
   {"RECOVERY_CREDENTIALS",                    "Esegui recupero: credenziali"},     
   {"RECOVERY_RESTORE_RESULT",                 "Esegui recupero: risultato"},  
   
  //  button labels for interim pages
  {"CANCEL",                              "Annulla"},
  {"CONTINUE",                            "Continua"},
  {"NEXT",                                "Avanti"},
  {"BACK_TO_OBJECT",                      "Torna a Esegui recupero"},
  {"FINISH",                              "Fine"},
  {"SELECT",                              "Seleziona"},

  {"BACK",                                "Indietro"},
  {"RESTORE",                             "Ripristina"},
  {"SUBMIT_JOB",                          "Sottometti job"},
  {"GO",                                  "Vai"},
  {"JOBS",                                "Visualizza job"},
  {"OK",                                  "OK"},

  //  Jobs Submission Status related
  {"JOB_SUCCESS",                         "Sottomissione del job completata."},
  {"JOB_FAILURE",                         "Sottomissione del job non riuscita per il seguente motivo"},
  {"VIEW_JOB",                            "È possibile visualizzare lo stato del job" +
                                          " nei job di Oracle Enterprise Manager facendo" +
                                          " clic sul pulsante " + "Job."},
  {"SUBMIT",                              "Sottometti"},
  {"OPERATION_SUCCESS",                   "Operazione completata"},
  {"OPERATION_FAILURE",                   "Operazione non riuscita"},
  
  {"CONFIRMATION",                        "Conferma"},
  {"NO",                                  "No"},
  {"YES",                                 "Sì"},

  
  //  labels for common page "RMAN Script"
  {"SUMMARY_INTRO",                        "Fare clic sul pulsante Modifica script RMAN per " +
                                           "visualizzare o modificare lo script RMAN prima di sottomettere l'operazione."},  
  {"OBJECT_TYPE",                          "Ambito recupero"},                                            
  {"OPERATION_TYPE",                       "Tipo di operazione"},
  {"WHOLE_DATABASE",                       "Intero database"},
  {"ARCHIVELOGS",                          "Log archiviati"},
  {"TABLES",                               "Tabelle"},
  {"RESTORE_DB_ONLY_TIP",                  "È possibile solo ripristinare l'intero database."},
  {"BOUNCE_DB_NOAL_TIP",                   "Il database si trova attualmente in modalità NOARCHIVELOG. " +
                                           "Per ripristinare l'intero database, è necessario " +
                                           "ripristinare sia il control file che l'intero database " +
                                           "dallo stesso backup. Il database verrà chiuso e verrà " +
                                           "attivato lo stato NOMOUNT (STARTED) per ripristinare prima " +
                                           "il control file. Si è certi di voler chiudere il database ora?"},
  {"BOUNCE_DB_AL_TIP",                     "Il database si trova nello stato OPEN e in modalità " + 
                                           "ARCHIVELOG. Per eseguire il recupero dell'intero database, il " + 
                                           "database verrà chiuso e verrà attivato prima lo stato " + 
                                           "MOUNTED. Si è certi di voler chiudere il database ora?"},

  //  labels for jump pages
  {"CHANGE_DB_STATE",                     "Modifica stato del database"},

  //  labels for page "Operation" in "Recover Whole Database"
  {"OPERATION_INTRO",                      "Selezionare l'operazione che si desidera eseguire."},
  {"RESTORE_RECOVER",                      "Ripristina e recupera"},
  {"RESTORE_ONLY",                         "Ripristina solo"},
  {"RECOVER_ONLY",                         "Recupera solo"},
  {"BMR",                                  "Recupera i blocchi di dati senza mettere i file di dati fuori linea"},
  {"TSPITR",                               "Recupero point in time delle tablespace"},
  {"WIZARD_OVERVIEW_TITLE",                "Panoramica"},
  {"WIZARD_OVERVIEW_B1",                   "Ripristinare e/o recuperare l'intero database o gli oggetti selezionati"},
  {"WIZARD_OVERVIEW_B2",                   "Ripristinare i file in una nuova posizione"},
  {"WIZARD_OVERVIEW_B3",                   "Recuperare le tablespace a un point in time basato su un indicatore " + 
                                           "orario, un SCN (System Change Number) o un numero di sequenza di log"},
  {"WIZARD_OVERVIEW_B4",                   "Recuperare i blocchi di dati del file di dati contrassegnati come " + 
                                           "danneggiati oppure basati su ID dei blocchi dei file di dati oppure su indirizzi " +
                                           "dei blocchi delle tablespace"},
  {"WIZARD_OVERVIEW_B5",                   "Eseguire flashback database o flashback table in un SCN (System " + 
                                           "Change Number) o un indicatore orario specifico"},
  {"WIZARD_OVERVIEW_B5a",                  "Eseguire il flashback di database, tabelle o transazioni in un" +
                                           " SCN (System Change Number) o un indicatore orario specifico"},


  //  labels for page "Recovery Scenario" in "Recover Whole Database"
  {"RECOVER_WDB_OP1",                       "Recuperare all'ora corrente o a un point in time precedente"},
  {"RECOVER_WDB_OP1_TIP_10FLSH",            "Per il recupero veloce è disponibile l'opzione Flashback database." +
                                            " È inoltre possibile effettuare il recupero a " +
                                            "un point in time precedente al tempo di " +
                                            "conservazione del log di flashback. In questo caso, " +
                                            "verranno utilizzati il ripristino e il recupero " +
                                            "tradizionali."},
  {"RECOVER_WDB_OP1_TIP_10",                "I file di dati verranno ripristinati dall'ultimo " +
                                            "backup utilizzabile come richiesto."},
  {"RECOVER_WDB_OP1_TIP_PRE10",             "I file di dati verranno ripristinati dall'ultimo " +
                                            "backup come richiesto."},
  {"RECOVER_WDB_OP2",                       "Ripristinare tutti i file di dati"},
  {"RECOVER_WDB_OP2_TIP",                   "Specificare l'ora, l'SNC o la sequenza di log. " +
                                            "Verrà utilizzato il backup effettuato all'ora stabilita " +
                                            "o prima di tale ora. Non verrà eseguito alcun recupero " +
                                            "durante questa operazione."},
  {"RECOVER_WDB_OP3",                       "Recuperare da file di dati precedentemente ripristinati"},

  //  labels for page "Recovery Scenario" in "Recover Tablespace/Datafile"
  {"RECOVER_TBS_OP1",                       "Recuperare all'ora corrente o a un point in time precedente"},
  {"RECOVER_TBS_OP1_TIP",                   "Il file di dati verrà ripristinato come richiesto."},
  {"RECOVER_TBS_OP2",                       "Ripristinare tablespace"},
  {"RECOVER_TBS_OP2_TIP",                   "Specificare l'ora, l'SNC o la sequenza di log. " +
                                            "Verrà utilizzato il backup effettuato all'ora stabilita " +
                                            "o prima di tale ora. Non verrà eseguito alcun recupero " +
                                            "durante questa operazione."},
  {"RECOVER_TBS_OP3",                       "Recuperare da tablespace precedentemente ripristinate"},

  {"RECOVER_DF_OP1",                        "Recupera all'ora corrente"},
  {"RECOVER_DF_OP1_TIP",                    "Il file di dati verrà ripristinato come richiesto."},
  {"RECOVER_DF_OP2",                        "Ripristinare file di dati"},
  {"RECOVER_DF_OP2_TIP",                    "Specificare l'ora, l'SNC o la sequenza di log. " +
                                            "Verrà utilizzato il backup effettuato all'ora stabilita " +
                                            "o prima di tale ora. Non verrà eseguito alcun recupero " +
                                            "durante questa operazione."},
  {"RECOVER_DF_OP3",                        "Recuperare da file di dati precedentemente ripristinati"},

  //  label for page "Recovery Scenario" in "Recover Archived Logs"
  {"RECOVER_LOG_OP2",                       "Ripristinare i log di archivio"},
  {"RECOVER_LOG_OP2_TIP",                   "È possibile specificare l'intervallo dei log " +
                                            "di archivio in base all'ora, all'SCN o alla " +
                                            "sequenza di log."},

  //  labels for Recovery Type
  {"RECOVERY_DB",                            "Recupero intero database"},
  {"RECOVERY_OBJ",                           "Recupero a livello di oggetto"},
  {"PERFORM_RECOVERY_DB",                    "Esegui recupero intero database"},
  {"PERFORM_RECOVERY_OBJ",                   "Esegui recupero a livello di oggetto"},

  //  labels for intro text
  {"RESTORE_RECOVER_DB_INTRO",              "È possibile ripristinare e recuperare l'intero database " +
                                            "all'ora corrente o a un point in time precedente."},

  {"RESTORE_RECOVER_TS_INTRO",              "È possibile ripristinare e recuperare le tablespace " + 
                                            "all'ora corrente."},
  {"RESTORE_RECOVER_DF_INTRO",              "È possibile ripristinare e recuperare i file di dati " +
                                            "all'ora corrente."},

  {"RESTORE_ONLY_DB_INTRO",                 "È possibile selezionare un backup da cui ripristinare " +
                                            "il database specificando un indicatore orario, " +
                                            "un SNC, un numero di sequenza di log o una tag."},
  {"RESTORE_ONLY_TS_INTRO",                 "È possibile selezionare un backup da cui ripristinare " +
                                            "le tablespace specificando un indicatore orario, " +
                                            "un SNC, un numero di sequenza di log o una tag."},
  {"RESTORE_ONLY_DF_INTRO",                 "È possibile selezionare un backup da cui ripristinare " +
                                            "i file di dati specificando un indicatore orario, " +
                                            "un SNC, un numero di sequenza di log o una tag."},

  {"RECOVER_ONLY_INTRO",                    "È possibile effettuare un recupero all'ora corrente " +
                                            "o a un point in time precedente se sono già stati " + 
                                            "ripristinati i file."},
  {"DB_PITR_INTRO",                         "È possibile recuperare l'intero database " +
                                            "all'ora corrente o a un point in time precedente."},

  {"TS_PITR_INTRO",                         "È possibile recuperare le tablespace all'ora " +
                                            "corrente o a un point in time precedente."},

  //  labels for recovery time options
  {"PITR_CURRENT",                          "Recupera all'ora corrente"},
  {"PITR_PAST",                             "Recupera a un point in time precedente"},

  {"PITR_FLASHBACK_TIP",                    "In questo database è stato abilitato il log di flashback. " +
                                            "È possibile utilizzare il flashback in base all'ora o all'SNC " +
                                            "per ottenere un recupero point in time del database più veloce. " +
                                            "Se si sceglie di effettuare un recupero in base alla sequenza o " +
                                            "se l'ora da recuperare non è compresa nell'intervallo di log di " +
                                            "flashback, Recovery Manager verrà utilizzato per effettuare un recupero " +
                                            "point in time tradizionale."},

  {"OLDEST_FLASHBACK_TIME",                 "Ora flashback precedente"},
  {"OLDEST_FLASHBACK_SCN",                  "SNC flashback precedente"},

  //  labels for time
  {"DATE_LABEL",                           "Data"},
  {"TIME_LABEL",                           "Ora"},
  {"SCN_LABEL",                            "SCN"},
  {"LOGSEQ_LABEL",                         "Sequenza"},
  {"THREAD_LABEL",                         "Numero di thread"},

  {"PITR_HINT",                             "Il recupero a un point in time precedente non consente la " + 
                                            "ridenominazione dei file di dati, quindi tale passo verrà saltato."},
  
  {"OPEN_READONLY",                        "Aprire il database in modalità di sola lettura per " +
                                           "convalidare i dati dopo questo recupero point in time"},

                                           
  {"OPEN_READONLY_TIP",                     "Se non viene selezionato, il database verrà aperto in " +
                                            "modalità di lettura/scrittura e i redo log in linea verranno cancellati."},

  //  labels for Flashback Database
  {"RECOVERY_FLASHBACK_DB_INTRO",           "Il point in time specificato supporta l'utilizzo di " + 
                                            "Flashback database. Utilizzare il flashback " + 
                                            "per il recupero?"},
  {"RECOVERY_FLASHBACK_DB_YES",             "Sì, utilizza il flashback per riportare il " + 
                                            "database al point in time specificato."},
  {"RECOVERY_FLASHBACK_DB_YES_TIP",         "Il flashback è rapido ma avrà alcune limitazioni, " + 
                                            "ad esempio non è possibile recuperare un file di dati eliminato. " +
                                            "Se si seleziona l'opzione di flashback, la pagina Rinomina verrà saltata."},
  {"RECOVERY_FLASHBACK_DB_NO",              "No, utilizza il recupero point in time tradizionale."},
  {"RECOVERY_FLASHBACK_DB_NO_TIP",          "Il database verrà ripristinato da un backup set appropriato " + 
                                            "e recuperato al point in time specificato."},
  {"RECOVERY_PITR_OUT_RANGE",               "La data e l'ora specificate non sono comprese nell'intervallo di flashback database."},

  //  labels for rename page
  {"RECOVERY_RENAME_INTRO",                 "Ripristinare i file in una posizione diversa? " + 
                                            "In tal caso il control file verrà aggiornato " +
                                            "per utilizzare la nuova posizione."},
  {"RESTORE_RENAME_INTRO",                  "Ripristinare i file in una posizione diversa?"},
  {"UPDATE_CONTROLFILE",                    "Aggiornare il control file per utilizzare i file rinominati"},
  {"UPDATE_CONTROLFILE_TIP",                "Questa opzione è applicabile solo se si " + 
                                            "è selezionato 'Sì' sopra."},
  {"RENAME_NO",                             "No. Ripristina i file nella posizione predefinita."},
  {"RENAME_YES_COMMON",                     "Sì, ripristina i file in una nuova posizione comune."},
  {"RENAME_TIP",                            "Questa opzione eseguirà un'operazione di " + 
                                            "ridenominazione di RMAN."},
  {"RENAME_COMMON_DIR",                     "Posizione"},
  {"RENAME_COMMON_DIR_ERROR",               "È necessario specificare una posizione comune o un gruppo di dischi OSM."},                                                               
  {"RENAME_YES_OMF",                        "Sì. Ripristina i file come Oracle Managed Files"},
  {"RENAME_OMF_LOC",                        "Posizione Oracle Managed Files"},
  {"ORIG_NAME",                             "Nome originale"},
  {"NEW_NAME",                              "Nuovo nome"},
  
  //  labels for page "Select Tablespace to Recover"
  {"RECOVERY_TABLESPACES_INTRO",            "Inserire i dati in questa tabella in base alle tablespace " +
                                            "che si desidera recuperare."},
  {"RESTORE_TABLESPACES_INTRO",             "Inserire i dati in questa tabella in base alle tablespace " + 
                                            "che si desidera ripristinare."},
  {"PITR_TABLESPACES_INTRO",                "Inserire i dati in questa tabella in base alle tablespace " + 
                                            "che si desidera recuperare (set di recupero)."},
  {"PITR_TABLESPACES_TIP",                  "È necessario controllare e risolvere le dipendenze nel " +
                                            "set di recupero prima di procedere."},  
  {"AVAILABLE_TS",                          "Tablespace disponibili"},
  {"SELECTED_TS",                           "Tablespace selezionate"},
  {"CHECK_DEPENDENCY",                      "Controlla dipendenze"},

  //  labels for page "Check Recovery Set"
  {"RECOVERY_SET_SUCCESS",                  "Convalida del set di recupero completata. Passare alla pagina successiva."},
  {"RECOVERY_SET_FAILURE",                  "È necessario risolvere le dipendenze nel " +
                                            "set di recupero prima di passare alla pagina successiva."},
                                                                     
  //  labels for page "Auxiliary Instance"
  {"AUXILIARY_INTRO",                       "Si è scelto di eseguire " +
                                            "TSPITR (Tablespace point in time Recovery). " +
                                            "Verrà creata automaticamente un'istanza ausiliaria " +
                                            "per recuperare le tablespace di backup. " +
                                            "Specificare una posizione su disco per " +
                                            "l'istanza ausiliaria come area di lavoro " +
                                            "intermedia."},
                       
  {"AUXILIARY_LOCATION",                    "Posizione ausiliaria"},

  {"AUXILIARY_LOCATION_TIP",                "Un nome di directory o di gruppo di dischi esistente in cui " +
                                            "è possibile creare i file di dati e i redo log in linea " +
                                            "per l'istanza ausiliaria."},
  {"AUXILIARY_REQUIRED",                    "Prima di procedere è necessario specificare la posizione ausiliaria."},

  {"BACKUP_TSPITR",                         "Eseguire il backup delle tablespace selezionate " +
                                            "immediatamente dopo il recupero point in time"},
  {"BACKUP_TSPITR_TIP",                     "Le tablespace verranno messe in linea dopo un backup riuscito."},
  
  
  //  labels for page "Select Datafiles to Recover"
  {"RECOVERY_DATAFILES_INTRO",              "Inserire i dati in questa tabella in base ai file di dati " +
                                            "che si desidera recuperare."},
  {"RESTORE_DATAFILES_INTRO",               "Inserire i dati in questa tabella in base ai file di dati " + 
                                            "che si desidera ripristinare."},
  {"AVAILABLE_DF",                          "File di dati disponibili"},
  {"SELECTED_DF",                           "File di dati selezionati"},

  //  labels for page "Backup"
  {"BACKUP_INTRO",                          "Specificare un backup dal quale ripristinare i file."},
  {"MOST_RECENT_BACKUP",                    "Il backup più recente"},
  {"PITR_BACKUP",                           "Il backup eseguito al point in time specificato o prima di tale point in time."},
  {"BACKUP_SELECTION",                      "Selezione per il backup"},
  {"BACKUP_VALIDATION",                     "Convalida backup"},
  {"BACKUP_TAG",                            "Il backup specificato da una tag"},
  {"BACKUP_TAG_NAME",                       "Il backup specificato dalla tag \"{0}\""},
  {"VALIDATE_BACKUP",                       "Convalidare il backup specificato senza " + 
                                            "ripristinare i file di dati."},
  {"VALIDATE_BACKUP_TIP",                   "Se l'opzione è selezionata, il passo \"Rinomina\" " + 
                                            "verrà saltato. I file di dati e le tablespace " + 
                                            "rimarranno in linea durante la convalida."},
                       
  //  labels for page "Specify Range"
  {"RANGE_INTRO",                           "Specificare l'intervallo di log archiviati da " +
                                            "ripristinare in base all'ora, all'SCN o alla " +
                                            "sequenza di log. Se non si seleziona \"Fino a\", " +
                                            "verranno ripristinati i log archiviati fino " +
                                            "all'ora corrente."},
  {"BY_TIME",                               "In base all'ora"},
  {"BY_SCN",                                "In base all'SCN"},
  {"BY_LOGSEQ",                             "In base alla sequenza"},
  
  {"FROM_LABEL",                            "Da"},
  {"UNTIL_LABEL",                           "Fino a"},
  {"FROM_DATE_LABEL",                       "Data di inizio"},

  {"DATE_INPUT_TIP",                        "Esempio: 19 mar 2003"},
  {"CURRENT_TIME",                          "Ora corrente"},
  {"SPECIFIED_DATE",                        "Una data/ora specificata"},
  {"CURRENT_SCN",                           "SCN corrente"},
  {"SPECIFIED_SCN",                         "Un SCN specificato"},
  {"CURRENT_SEQ",                           "Sequenza corrente"},
  {"SPECIFIED_SEQ",                         "Una sequenza specificata"},

  //  labels for page "Block Recovery"
  {"BLOCK_RECOVERY_INTRO",                  "È possibile recuperare i blocchi di dati " + 
                                            "utilizzando uno dei seguenti metodi."},
  {"CORRUPTION_LIST",                       "Lista danneggiamenti"},
  {"VALIDATE_DATABASE",                     "Aggiorna la lista danneggiamenti "},
  {"VALIDATE_DATABASE_TIP",                 "Prima di passare alla pagina successiva " +
                                            "verrà convalidato l'intero database."},

  {"CORRUPTION_LIST_TEXT",                  "Recuperare tutti i blocchi di dati etichettati " + 
                                            "come CORRUPTED durante le operazioni " + 
                                            "di copia e di backup eseguite da Recovery Manager."},

  {"NO_CORRUPTED_BLOCKS",                   "Recovery Manager non ha rilevato blocchi di dati danneggiati."},
  {"NO_CORRUPTED_BLOCKS_SPECIFIED",         "Non sono stati specificati blocchi di dati danneggiati."},

  {"BMR_DF_TEXT",                          "Specificare i file di dati e gli ID di blocco nel database " + 
                                           "che devono essere recuperati."},
  {"BMR_TS_TEXT",                          "Specificare le tablespace e gli indirizzi di blocco" +
                                           " nel database che devono essere recuperati."},

  {"BLOCK_IDS",                            "ID di blocco"},
  {"BLOCK_ADDRESSES",                      "Indirizzi di blocco"},

  {"CORRUPTED_INTRO",                       "La lista potrebbe non essere completa di tutti i blocchi " + 
                                            "danneggiati poiché ci sono solo quelli rilevati da RMAN."},
  {"UPDATE_LIST",                           "Aggiornare la lista di danneggiamenti dopo il " + 
                                            "completamento del recupero dei blocchi"},  
  
  {"BLOCK_ID_INTRO",                        "Specificare i blocchi di dati da recuperare " + 
                                            "immettendo gli ID dei blocchi di dati nella forma: " + 
                                            "1, 5, 6, 7, 8 per i file di dati."},
  {"CORRUPTION_LIST_INTRO",                 "I seguenti blocchi di dati sono stati etichettati " + 
                                            "come CORRUPTED durante le operazioni di copia e " + 
                                            "di backup eseguite da Recovery Manager."},         
  {"DATAFILE_NAME",                         "Nome file di dati"},
  {"FILE_NUM",                              "Numero di file"},

  {"BLOCK_ADDRESS_INTRO",                   "Specificare i blocchi di dati da recuperare " + 
                                            "immettendo gli indirizzi dei blocchi di dati " + 
                                            "nella forma: 1, 5, 6, 7, 8 per le tablespace."},
  {"TABLESPACE_NAME",                       "Nome tablespace"},
  {"TABLESPACE_NUM",                        "Numero di tablespace"},
  {"OBJECT",                                "Oggetto"},
  {"OPERATION",                             "Operazione"},

  //  labels for restore page
  {"CONTROLFILE",                           "Control file"},
  {"SPFILE",                                "File dei parametri del server (SPFILE)"},
  {"RESTORE_FROM",                          "Backup da cui eseguire il ripristino"},

  
  {"DATA_BLOCKS",                           "Blocchi di dati"},
  {"RENAMED_FILES",                         "File rinominati"},
  {"TO",                                    "a"},

  // label for shutdown db page or startup db page
  {"SHUTDOWN_DB",                           "Il database verrà chiuso per eseguire " + 
                                            "questa operazione."},
  
  //  labels for page "Credential"
  {"DB_DOWN_INFO",                          "Enterprise Manager non può connettersi al database. È necessario specificare " + 
                                            "le credenziali host per continuare. L'utente host deve trovarsi nel gruppo " + 
                                            "DBA."}, 
  {"DB_CLOSED_INFO",                        "Il database è attualmente chiuso. L'operazione per avviare il database non è riuscita. " + 
                                            "È possibile che sia necessario ripristinare lo SPFILE."},
  {"DB_NOMOUNT_INFO",                       "Il database si trova attualmente nello stato avviato (NOMOUNT). L'operazione per " + 
                                            "avviare il database non è riuscita. È possibile che sia necessario ripristinare il " + 
                                            "control file."},
  {"DB_CLOSED_INFO_STARTUP",                "Il database è attualmente chiuso. Può essere stato chiuso durante un'operazione di " +
                                            "manutenzione. Avviare il database utilizzando il collegamento riportato di seguito. " + 
                                            "Se non si riesce ad avviare il database, è possibile che sia necessario ripristinare lo SPFILE."},
  {"DB_NOMOUNT_INFO_STARTUP",               "Il database si trova attualmente nello stato avviato (NOMOUNT). Può essere stato chiuso " + 
                                            "durante un'operazione di manutenzione. Avviare il database utilizzando il collegamento " + 
                                            "riportato di seguito. Se non si riesce ad avviare il database, è possibile che sia necessario " +
                                            "ripristinare il control file."},
  {"STARTUP_DB",                            "Avvia il database"},

  //  labels for page "Restore Control File" or "Restore SPFILE"
  {"RESTORE_CONTROLFILE_INTRO",             "È necessario ripristinare prima il control file. È possibile ripristinare " + 
                                            "il control file da un backup automatico o da un Recovery Catalog precedente. " +
                                            "Specificare la modalità di ripristino del control file."},
  {"RESTORE_SPFILE_INTRO",                  "Il database verrà avviato utilizzando il set di parametri minimo. Il file dei " + 
                                            "parametri del server (SPFILE) verrà ripristinato da un backup automatico o da " + 
                                            "un Recovery Catalog precedente. Il database verrà chiuso e riavviato utilizzando " +
                                            "lo SPFILE ripristinato. Specificare la modalità di ripristino dello SPFILE."},
  {"DATABASE_INFO",                         "Immettere le informazioni sul database riportate di seguito. " +
                                            "Le informazioni verranno utilizzate per ripristinare {0}."},
  {"BACKUP_INFO",                           "Informazioni di backup"},
  {"BACKUP_INFO_INTRO",                     "Selezionare l'opzione Recovery Catalog e fornire le " + 
                                            "necessarie informazioni di accesso. Se il Recovery " + 
                                            "Catalog non è stato configurato durante l'esecuzione dei backup, " +
                                            "è possibile eseguire il ripristino utilizzando i backup automatici " +
                                            "o identificando il backup specifico da cui eseguire il ripristino."},     
  {"FROM_RC",                               "Utilizza un Recovery Catalog"},
  {"DBID_REQUIRED",                         "È necessario fornire il DBID per continuare."}, 
  {"TARGET_NOT_IN_RC",                      "Il database di destinazione non è registrato nel Recovery " + 
                                            "Catalog specificato. Impossibile utilizzare il Recovery Catalog."},
  {"FROM_NO_RC",                            "Utilizza altre informazioni di backup"},
  {"FROM_AUTOBACKUP",                       "Utilizza un backup automatico"},
  {"AUTOBACKUP_REQUIRED_INFO",              "Il nome del database e la posizione dell'area di recupero " + 
                                            "flash sono entrambi necessari per eseguire il ripristino da un " + 
                                            "backup automatico nell'area di recupero flash. È necessario fornire il "+ 
                                            "DBID per eseguire il ripristino da un backup automatico in altre " + 
                                            "posizioni. È necessario fornire almeno un set di informazioni per continuare."},
  {"FROM_BACKUP_NAME",                      "Esegui il ripristino direttamente da un backup specificato"},
  {"FROM_BACKUP_NAME_TIP",                  "Il backup può essere la copia di un control file o un backup piece " + 
                                            "contenente il control file. Può essere su disco o su nastro."},     
  {"BACKUP_NAME",                           "Nome backup"},
  {"BACKUP_NAME_TIP",                       "Inclusa directory se il backup è su disco"},                                                                                                                            
  {"AUTOBACKUP_LOC_RA",                     " Recovery Manager cercherà i backup automatici nell'area di recupero flash. " + 
                                            "Specificare un'altra posizione se i backup automatici sono al di fuori dell'area " + 
                                            "di recupero flash."},
  {"AUTOBACKUP_LOC_NORA",                   "Immettere la posizione se i backup automatici sono su disco. " + 
                                            "Se viene lasciata vuota, Recovery Manager cercherà i backup automatici nella posizione " + 
                                            "predefinita all'interno della Oracle home."},
  {"AUTOBACKUP_DEFAULT",                    "Per impostazione predefinita, verrà utilizzato il backup automatico più recente dalle " + 
                                            "posizioni specificate. Se si desidera eseguire il ripristino da un backup precedente, " + 
                                            "specificare la data in cui è stato eseguito il backup utilizzando l'opzione avanzata."},
  {"RC_DEFAULT",                            "Per impostazione predefinita, verrà utilizzato il backup più recente. " + 
                                            "Selezionare un'opzione avanzata se si desidera eseguire il ripristino " + 
                                            "da un backup precedente."},
  {"AUTOBACKUP_DATE",                       "Dal backup automatico eseguito nella data specificata"},    
  {"SPECIFY_PARAMS",                        "Specificare i seguenti parametri prima di procedere con " + 
                                            "l'operazione di ripristino."},
  {"DBID",                                  "DBID"},
  {"FROM_AUTOBACKUP_DISK",                  "Da un backup automatico su disco"},
  {"DATABASE_NAME",                         "Nome del database (db_unique_name)"},
  {"RECOVERY_AREA",                         "Posizione area di recupero flash"},    
  {"RECOVERY_AREA_TIP",                     "Lasciare vuoto il campo se l'area di recupero flash " +
                                            "non è configurata"},
  {"FROM_AUTOBACKUP_DISK_NORA",             "Da un backup automatico nella posizione su disco specificata"},
  {"AUTOBACKUP_LOCATION",                   "Posizione disco backup automatico"},  
  {"TAPE_SETTINGS",                         "Impostazioni nastro"},
  {"TAPE_SETTINGS_INTRO",                   "Per impostazione predefinita, Recovery Manager cercherà il " + 
                                            "backup appropriato sul disco. Fornire i parametri della " + 
                                            "libreria Media Management Vendor se i backup sono su nastro."}, 
  {"MMV_PARMS",                             "Parametri della libreria MMV (Media Management Vendor)"},                  
  {"MMV_EXAMPLES",                          "Esempio: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},  
  {"ORIG_ORACLE_HOME_ERROR",                "Lo stato del database è sconosciuto in quanto la Oracle home " + 
                                            "non è accessibile. È necessario specificare una nuova Oracle home e ripristinare " + 
                                            "lo SPFILE. L'istanza del database verrà avviata dalla nuova Oracle home."},
  {"ORACLE_HOME_ERROR",                     "La Oracle home specificata non esiste."},
  {"SPFILE_LOC_INTRO1",                     "È necessario fornire la password SYS. Un password file verrà creato " + 
                                            "nella directory {0} per l''autenticazione remota. Per impostazione " + 
                                            "predefinita, lo SPFILE viene ripristinato nella directory {0}. " + 
                                            "Selezionare le Impostazioni avanzate per specificare una posizione alternativa " +
                                            "per lo SPFILE."},
  {"SPFILE_LOC_INTRO2",                     "Per impostazione predefinita, lo SPFILE verrà ripristinato " + 
                                            "nella directory {0}. Selezionare le Impostazioni " + 
                                            "avanzate per specificare una posizione alternativa per lo SPFILE."},
  {"ORACLE_HOME",                           "Oracle home"},
  {"ORACLE_HOME_TIP",                       "Si presuppone che il software Oracle versione {0} "+
                                            "sia stato installato."},                                        
  {"PROVIDE_SYS_PASSWORD_INTRO",            "Fornire la password SYS del database originale. Il password file " + 
                                            "remoto verrà creato con questa password nella nuova Oracle home."},
  {"PROVIDE_SYS_PASSWORD",                  "Fornire la password SYS"},
  {"CONFIRM_SYS_PASSWORD",                  "Conferma password SYS"},
  {"SYS_PASSWORD_MISMATCH",                 "Le password SYS non corrispondono. Immetterle nuovamente."},

  {"SYS_PASSWORD_EMPTY",                    "È necessario immettere la password SYS"},
  {"SYS_PASSWORD2_EMPTY",                   "La password SYS deve essere reimmessa per conferma."},                
  {"CREATE_PASSWORD_FILE",                  "Creare password file per abilitare l'autenticazione remota"},      
  {"RENAME_SPFILE",                         "Se si desidera ripristinare lo SPFILE in una posizione diversa, " + 
                                            "specificare il nuovo nome e la nuova posizione dello SPFILE, altrimenti " +
                                            "lasciare vuoto il campo."},
  {"RENAME_CONTROLFILE",                    "Il control file verrà ripristinato in base alle impostazioni dello spfile " + 
                                            "(o init.ora). Se si sceglie di eseguire il ripristino in posizioni diverse, " + 
                                            "provare a utilizzare le Impostazioni avanzate."},
  {"SPFILE_NAME",                           "Nome SPFILE"},
  {"CONTROLFILE_NAME",                      "Nome control file (inclusa directory)"},
  {"RESTORE_CONFIRM",                       "Il completamento dell''operazione di ripristino di {0} potrebbe " + 
                                            "richiedere del tempo. Si è certi di voler avviare l''esecuzione ora?"},                                         

  //  labels for page "Restore Activities"
  {"RESTORE_SPFILE_SUCCESS",                "Ripristino dello SPFILE e avvio dell'istanza del database completati. "},
  {"RESTORE_SPFILE_SUCCESS2",               "Ripristino dello SPFILE completato, tuttavia è impossibile aprire " + 
                                            "l'istanza del database. Il database si trova attualmente nello stato " + 
                                            "avviato (NOMOUNT). È possibile che sia necessario ripristinare i control file."},
  {"RESTORE_SPFILE_SUCCESS3",               "Ripristino del file SPFILE completato. " + 
                                            "È possibile procedere all'apertura del database."},
  {"RESTORE_SPFILE_SUCCESS4",               "Ripristino del file SPFILE completato. È possibile procedere" + 
                                            " all'apertura del database con l'opzione resetlogs."},
  {"RESTORE_CONTROLFILE_SUCCESS",           "Ripristino del control file completato."},
  {"RESTORE_SPFILE_ERROR",                  "Operazione di ripristino dello SPFILE non riuscita."},
  {"RESTORE_CONTROLFILE_ERROR",             "Operazione di ripristino del control file non riuscita."},
  {"DETAILS",                               "Di seguito è visualizzato l'output dell'operazione."},
  {"DETAILS_OPEN_DB",                       "Di seguito è visualizzato l'output dell'operazione. " + 
                                            "È possibile procedere all'apertura del database."},
  {"DETAILS_OPEN_DB_RESETLOGS",             "Di seguito è visualizzato l'output dell'operazione. " + 
                                            "È possibile procedere all'apertura del database con l'opzione resetlogs."},

  {"OPEN_DB",                               "Apri database"},
  {"OPEN_DB_SUCCESS",                       "Apertura del database completata."},
  {"OPEN_DB_FAILURE",                       "Apertura del database non riuscita"},
  {"OPEN_DB_INTRO",                         "È possibile selezionare una delle seguenti opzioni quando si apre il database."},
  {"OPEN_DB_READ_ONLY",                     "Aprire il database in sola lettura per verificare i dati prima di reimpostare i log"},
  {"OPEN_DB_RESETLOGS",                     "Aprire il database con l'opzione resetlogs per uso di produzione"},

  //  labels for page headings
  {"RECOVERY_SCN_TIME_OPTIONS_PG",        "Esegui recupero a livello di oggetto: point in time"},
  {"RECOVERY_EVALUATE_ROWS_PG",           "Esegui recupero a livello di oggetto: filtro Flashback Versions Query"},
  {"RECOVERY_CHOOSE_PG",                  "Esegui recupero a livello di oggetto: scegli SCN"},
  {"RECOVERY_FLASHBACK_TABLES_PG",        "Esegui recupero a livello di oggetto: flashback table"},
  {"RECOVERY_DEPEND_OPTIONS_PG",          "Esegui recupero a livello di oggetto: opzioni dipendenza"},
  {"RECOVERY_DEPEND_PG",                  "Esegui recupero a livello di oggetto: dipendenze"},
  {"RECOVERY_UNDROP_OBJ_SELECTION_PG",    "Esegui recupero a livello di oggetto: selezione oggetti eliminati"},
  {"RECOVERY_UNDROP_RENAME_PG",           "Esegui recupero a livello di oggetto: rinomina"},
  {"SCN_TIME_OPTIONS_PG",                 "Point in time"},
  {"EVALUATE_ROWS_PG",                    "Filtro Flashback Versions Query"},
  {"CHOOSE_PG",                           "Scegli SCN"},
  {"FLASHBACK_TABLES_PG",                 "Flashback table"},
  {"DEPEND_OPTIONS_PG",                   "Opzioni dipendenze"},
  {"DEPEND_PG",                           "Dipendenze"},
  {"UNDROP_OBJ_SELECTION_PG",             "Selezione oggetti eliminati"},
  {"UNDROP_RENAME_PG",                    "Rinomina"},

  //  page text for page "Point in Time"
  {"FLASHBACK_TABLES",                      "Flashback delle tabelle esistenti"},
  {"UNDROP_TABLES",                         "Flashback delle tabelle eliminate"},
  {"POINT_IN_TIME_INST",                    "Specificare il point in time in cui effettuare il recupero."},  
  {"EVALUATE_ROW_CHANGES",                  "Valuta le modifiche alle righe e le transazioni per decidere un point in time."},
  {"KNOWN_SCN",                             "Flashback a un SCN noto"},  
  {"KNOWN_TIMESTAMP",                       "Flashback a un indicatore orario"},
  {"KNOWN_RESTOREPOINT",                    "Flashback in un punto di ripristino"},
  {"IS_SCN_OR_TIME_KNOWN",                  "Valutare le modifiche/transazioni delle righe su una tabella per decidere un SCN/indicatore orario?"},  
  {"KNOWN_SCN_OR_TIME",                     "No, esegui flashback table a un SCN/indicatore orario conosciuto."},
  {"AM_LABEL",                              "AM"},
  {"PM_LABEL",                              "PM"},
  {"UNKNOWN_SCN_OR_TIME",                   "Sì"},

  //  page text for page "Flashback Tables"
  {"WHICH_TABLES_TO_FLASHBACK",             "Specificare le tabelle per il flashback."},  
  {"FLASHBACK_TABLES_INTRO",               
   "L'applicazione può avere delle tabelle in relazione logica con questa tabella. Specificare tutte le tabelle di questo " + 
   "tipo di cui è necessario eseguire il flashback all'SCN selezionato."},  

  {"FLASHBACK_TIME",                         "Ora flashback"},
  {"FLASHBACK_SCN",                          "SCN flashback"},
  {"FLASHBACK_RESTOREPOINT",                 "Flashback punto di ripristino"},
  {"TABLES_LABEL",                         "Tabelle su cui eseguire il flashback"},
  {"TABLES_INPUT_HINT",                    "Esempio: scott.emp, un nome di tabella per riga"},  
  {"SELECT_TABLES_LABEL",                    "Aggiungi tabelle"},  
  {"SELECT_TABLES_TITLE",      "Flashback table: aggiungi tabelle"},  
  {"SCHEMA_NAME_LABEL",                    "Nome schema"},  
  {"AVAILABLE_TABLES",                     "Tabelle disponibili"},  
  {"SELECT_SCHEMA_TITLE",                    "Cerca e seleziona: schema"},  
  {"SELECT_SCHEMA_INTRO",                    
   "Per trovare l'elemento, immettere una parola nel campo di testo e selezionare il pulsante \"Cerca\". Per visualizzare una lista " +  
   "di tutti gli elementi, cancellare il contenuto della casella di ricerca e fare clic sul pulsante \"Cerca\"."},   
  {"AVAILABLE_SCHEMAS",                    "Schemi disponibili"},  

  //  page text for page "Dependent Table Options"
  {"DEPEND_OPTIONS_INTRO1",                    
   "In base alle relazioni di chiave esterna sono state identificate tabelle dipendenti per le tabelle di cui si desidera " + 
   "eseguire il flashback. Selezionare una delle seguenti opzioni."},  
  {"DEPEND_OPTIONS_INTRO2",                    "Selezionare una delle opzioni per decidere se eseguire il flashback delle dipendenze delle tabelle."},    
  {"CASCADE_OPTION",                       
   "A catena: flashback delle tabelle selezionate e di tutte le tabelle dipendenti."},  
  {"CUSTOMIZE_OPTION",                     
   "Personalizza: flashback delle tabelle selezionate e di alcune tabelle dipendenti. Possono risultare dati incoerenti."},  
  {"RESTRICT_OPTION",                      "Limita: flashback solo delle tabelle selezionate. Possono risultare dati incoerenti."},    
  {"SHOW_DEPENDENCIES_BTN",                              "Mostra dipendenze"},  

  //  page text for page "Show Dependencies"
  {"SHOW_DEPEND_TITLE",                    "Opzioni dipendenze: mostra dipendenze"},  
  {"TABLE_DEPEND_COL",                     "Tabelle dipendenti"},    
  {"DEPENDENCIES_INTRO",                   
   "Deselezionare le tabelle dipendenti di cui non si desidera eseguire il flashback. Possono risultare dati incoerenti."},  
  {"CUSTOMIZE_DEPEND_BTN",                 "Personalizza dipendenze per il flashback"},  
  {"SCHEMA_COL",                           "Schema"},
  {"TABLE_COL",                            "Tabella"},  
  {"SELECT_TAB_DEPEND_COL",                "Dipendenze delle tabelle selezionate"},  

  //  page text for page "Customize Dependencies for Flashback"
  {"CUSTOMIZE_DEPEND_TITLE",               "Dipendenze: personalizza dipendenze per il flashback"},  
  {"CUSTOMIZE_DEPEND_INTRO",               "Seleziona/deseleziona le dipendenze della tabella per il flashback"},  
  {"TABLE_NAME_LABEL",                     "Nome tabella"},
  {"NO_DEPENDS_FOUND",                     "Nessuna dipendenza trovata"},

  //  page text for page "Transaction Summary"
  {"FBTXN_SUMMARY_INTRO",                  "Di seguito viene riportato un riepilogo della transazione del flashback."},    
  {"SUMMARY_TXN_ID_LABEL",                 "ID transazione:"},
  {"SUMMARY_TXN_OWNER_LABEL",              "Proprietario transazione:"},    
  {"SUMMARY_TXN_COMMIT_TIME_LABEL",        "Ora commit transazione:"},    
  {"FBTXN_SUMMARY_MSG1",                   "Saranno interessate le seguenti tabelle."},    

  //  page text for page"Immediate"
  {"IMMEDIATE_INTRO",                      
   "Verrà sottomesso un job immediatamente per eseguire l'operazione di recupero. " + 
   "Fornire il nome e la descrizione del job."},  

  //  page text for page "Summary"
  {"SUMMARY_INTRO1",                       
   "Verrà eseguito il flashback delle seguenti tabelle. " + 
   "Durante l'esecuzione del flashback queste tabelle verranno bloccate."},  
  {"SUMMARY_INTRO2",                       "Rivedere queste informazioni e premere Fine per eseguire l'operazione"},

  {"IMPACT_ANALYSIS",                      "Analisi impatto"},
  {"SUMMARY_SCN_LABEL",                    "SCN"},    
  {"SUMMARY_TIMESTAMP_LABEL",              "Indicatore orario"},    

  {"SUMMARY_MSG1",                         "Verrà eseguito il flashback delle seguenti tabelle."},    
  {"SUMMARY_TABLES",                       "Tabelle"},    
  {"SUMMARY_DEPENDENT_TABLES",             "Tabelle dipendenti"},    

  {"SHOW_ROW_CHANGES",                     "Mostra modifica delle righe"},

  //  page text for page "Flashback to Known SCN/Timestamp"
  {"SHOW_SQL",                             "Mostra SQL"},    
  {"EVALUATE_TABLE_NAME",                  "Nome tabella valutato"},    
  {"SEARCH_LABEL",                         "Cerca"},
  {"FILTER_ROWS_AND_COLUMNS_LABEL",        "Filtra righe e colonne"},
  {"EVALUATE_ROWS_INTRO",                 
   "Flashback Versions Query consente di eseguire query sui metadati e sui dati cronologici nell'intervallo di tempo. " + 
   "Selezionare le condizioni del filtro che consentono di recuperare le diverse versioni di righe in una tabella già " + 
   "esistente in un intervallo di tempo specifico. "},
  {"ROW_FILTER_HEADER",                    "Filtro delle righe"},  
  {"AVAILABLE_COLUMNS",                    "Colonne disponibili"},
  {"SELECTED_COLUMNS",                     "Colonne selezionate"},

  {"ROW_FILTER_INTRO",                    
   "Specificare una clausola WHERE per applicare il filtro escludendo le righe non necessarie."},  
  {"TABLE_LABEL",                          "Tabella"},  
  {"TABLE_INPUT_HINT",                     "Esempio: SCOTT.EMP"},  
  {"COLUMNS_LABEL",                        "Passo 1. Scegliere le colonne"},  
  {"ALL_COLUMNS",                          "<visualizza tutte le colonne come predefinite>"},  
  {"COLUMNS_INPUT_HINT",                   "Esempio: EMPNO, un nome di colonna per riga"},       
  {"WHERE_CLAUSE",                         "Passo 2. Associare il valore della riga"},  
  {"WHERE_CLAUSE_2",                       "Passo 2. Associato il valore della riga"},  
  {"WHERE_CLAUSE_INTRO",                   
   "Specificare una clausola where in base alle colonne selezionate sopra per limitare la ricerca a uno specifico set di valori."},  
  {"TIME_RANGE",                           "Passo 3. Selezionare l'intervallo di tempo"},  
  {"TIME_RANGE_INTRO",                     
   "Specificare un intervallo per le versioni di riga per ottenere le versioni necessarie per l'analisi dell'errore."},
  {"ENTER_COLUMN_NAME_BTN",                "Seleziona nome di colonna"},  
  {"WHERE_CLAUSE_TIP",                     "Esempio: dove JOB='CLERK'"},  
  {"SEARCH_BTN",                           "Cerca"},  
  {"RESULT_LABEL",                         "Risultati delle righe"},  
  {"ROWS_RESULTS_INTRO",                   
   "Selezionare una riga che indichi nel modo migliore le modifiche apportate."},  
  {"SELECT_COLUMNS_BTN",                   "Seleziona colonne"},  
  {"NO_ROWS_FOUND",                        "Nessuna riga trovata"},  

  //  page text for page "Select Table"
  {"SELECT_TABLE_TITLE",                   "Point in time: seleziona tabella"},  
  {"SELECT_TABLE_INTRO",                   
   "Per trovare l'elemento, immettere il testo nei campi di testo e selezionare il pulsante \"Cerca\". Per visualizzare una lista " + 
   "di tutti gli elementi, cancellare il contenuto della casella di ricerca e fare clic sul pulsante \"Cerca\"."}, 
  {"START_DATE_LABEL",                     "Data di inizio"},
  {"END_DATE_LABEL",                       "Data di fine"},

  //  page text for page "Select Column"
  {"SELECT_EVALUATE_COLS_TITLE",           "Filtro Flashback Versions Query: seleziona colonne"},  
  {"SELECT_EVALUATE_COLS_INTRO",           
   "Per migliorare la prestazione della query, è possibile selezionare un subset delle colonne da visualizzare."}, 
  {"COL_NAME_COL",                         "Nome colonna"},  
  {"COL_DATATYPE_COL",                     "Tipo di dati"},  
  {"CONTINUE_BTN",                         "Continua"},

  //  page text for page "Column Name"
  {"ENTER_COL_NAME_TITLE",                 "Filtro Flashback Versions Query: seleziona nome colonna"},  

  {"ROW_ID_LABEL",                         "RowID"},

  //  page text for page "Choose SCN"
  {"CHOOSE_INTRO",                         "Di seguito viene riportata la cronologia della riga. Selezionare la versione da ripristinare."},  
  {"SHOW_TXN_INFO",                        "Mostra dettagli transazione"},  
  {"FLASHBACK_SCN_COL",                    "SCN flashback"},    
  {"FLASHBACK_TIMESTAMP_COL",              "Indicatore orario flashback"},    
  {"TXN_ID_COL",                           "ID transazione"},    
  {"OPERATION_COL",                        "Operazione"},    
  {"FLASHBACK_TB",                         "Flashback delle tabelle nell'SCN selezionato"},    
  {"FLASHBACK_TXN",                        "Flashback della transazione selezionata"},    
  {"ROW_VERSIONS_RESULT",                  "Risultato Flashback Versions Query"},    

  //  page text for page "Transaction Info"
  {"TXN_INFO_TITLE",                       "Scegli SCN: dettagli transazione"},  
  {"TXN_ID_LABEL",                         "ID transazione"},
  {"USER_LABEL",                           "Utente"},    
  {"START_SCN_LABEL",                      "SCN iniziale"},    
  {"START_TIME_LABEL",                     "Ora di inizio"},    
  {"COMMIT_TIME_LABEL",                    "Ora commit"},    
  {"COMMIT_SCN_LABEL",                     "SCN commit"},    
  {"TABLE_OWNER_COL",                      "Proprietario tabella"},    
  {"TABLE_NAME_COL",                       "Nome tabella"},    
  {"UNDO_SQL_COL",                         "SQL di undo"},    
  {"SAVE_UNDO_SQL_BTN",                    "Salva SQL di undo in un file"},    
  {"OK_BTN",                               "OK"},    
  {"SHOW_ALL_ROW_VERSIONS",                "Mostra tutta la cronologia delle righe"},         
  {"TIMESTAMP_LABEL",                      "Indicatore orario"},    
  {"START_SCN",                            "SCN iniziale"},    
  {"END_SCN",                              "SCN finale"},    
  {"START_TIME",                           "Ora di inizio"},    
  {"END_TIME",                             "Ora di fine"},    

  //  labels for page "Pre Submission Check"
  {"ERROR_TITLE",                          "Errore"},
  {"WARNING_TITLE",                        "Avvertenza"},
  {"BASIC_ERROR_MSG",                      "Esaminare e correggere i seguenti errori, quindi ripetere l'operazione:"},
  {"TOO_MANY_MATCHED_ROWS",                
   "Esistono più di 1000 righe; definire meglio la query per ottenere di nuovo le righe corrispondenti."},
  {"NO_MATCHED_ROWS",                      
   "Non esistono righe corrispondenti; definire meglio la query per ottenere di nuovo le righe corrispondenti."},
  {"TOO_MANY_ROW_VERSIONS",                
   "Esistono più di 1000 versioni di riga; definire meglio la query per ottenere le versioni di riga appropriate."},
  {"NO_ROW_VERSIONS",                      
   "Nessuna versione di riga trovata. Definire meglio la query per filtrare le righe e ottenere il set di versioni di riga appropriato."},
  {"INSUFFICIENT_PRIVILEGE",
    "Non si dispone del privilegio di database FLASHBACK ANY TABLE per il flashback " + 
    "table. È possibile selezionare un altro livello di oggetti per il recupero o " + 
    "il flashback dei dati oppure richiedere il privilegio appropriato all'amministratore " + 
    "del database per continuare l'operazione."},
  {"INSUFFICIENT_PRIVILEGE_VC",
    "Non di dispone del privilegio di database FLASHBACK ANY TABLE per visualizzare il " + 
    "contenuto della tabella. È possibile che si desideri richiedere il privilegio appropriato all'amministratore " + 
    "del database per continuare l'operazione."},
  {"INVALID_TABLE_NAME",                   "Il nome di tabella \"{0}\" immesso non è valido."},
  {"INVALID_RESTORE_POINT",                "Il punto di ripristino \"{0}\" immesso non è valido."},
  {"INPUT_TABLE_FIRST",                    
   "È necessario immettere una tabella valida nel campo \"Tabella\"."},
  {"ROW_ID_REQUIRED",                      
   "Non è stata selezionata alcuna riga. Scegliere il pulsante \"Cerca\" per visualizzare tutte le righe corrispondenti " + 
   "e selezionare una delle righe."},
  {"SCN_TIME_ERROR",                       
   "Selezionare l'SCN o l'indicatore orario per continuare l'operazione."},
  {"NO_SCN_ERROR",                         
   "Specificare un SCN per continuare l'operazione."},
  {"NO_TIME_ERROR",                        
   "Specificare un indicatore orario per continuare l'operazione."},
  {"NO_RESTOREPOINT_ERROR",                
   "Specificare un punto di ripristino per continuare l'operazione."},
  {"INVALID_TIME_ERROR",                   
   "Specificare un indicatore orario valido per continuare l'operazione."},
  {"NO_WHERE_CLAUSE_ERROR",                
   "Specificare una clausola WHERE per filtrare le righe in modo da ottenere il set di versioni di riga appropriato."},
  {"NO_SCN_SELECTED_ERROR",                "Selezionare un SCN per continuare l'operazione."},
  {"NO_FB_TABLES_ERROR",                   "Specificare almeno una tabella per continuare l'operazione."},
  {"NO_TABLE_SELECTED_ERROR",              "Selezionare almeno una tabella per continuare l'operazione."},
  {"NO_OBJ_SELECTED_ERROR",                "Selezionare almeno un oggetto per continuare l'operazione."},
  {"NO_DBA_PRIV_ERROR",                    
   "Non si dispone del privilegio SELECT ANY DICTIONARY per continuare l'operazione."},
  {"NO_FB_TXN_PRIV_ERROR",                    
   "Non si dispone del privilegio FLASHBACK ANY TRANSACTION per continuare l'operazione."},
  {"NO_COLUMNS_ERROR",                     "Selezionare almeno una colonna per continuare l'operazione."},
  {"INVALID_COMPATIBLE_ERROR",             
   "È necessario che la versione compatibile del database sia 10.0.0 o successiva per continuare questa operazione."},

  {"UNDROP_TB_CONFIRM_MSG",                "È stato eseguito il flashback delle tabelle selezionate {0} dal cestino."},
  {"FLASHBACK_TB_CONFIRM_MSG",             "È stato eseguito il flashback delle tabelle selezionate {0} dal cestino."},
  {"FLASHBACK_TXN_CONFIRM_MSG",             "È stato eseguito il flashback della transazione selezionata."},
  {"PURGE_OBJ_CONFIRM_MSG",                "Si è certi di voler rimuovere le tabelle selezionate e tutti gli oggetti " + 
                                           "dipendenti come elencato di seguito? Gli oggetti rimossi possono essere recuperati solo utilizzando " + 
                                           "un backup precedentemente completato."},
  {"AFT_PURGE_OBJ_CONFIRM_MSG",            "Le tabelle selezionate sono state rimosse."},

  //  Show Row Modification Page
  {"SHOW_ROW_CHANGES_PG",                  "Revisione: mostra modifiche delle righe"},

  {"SHOW_ROW_CHANGES_WARNING",             
   "Se si fa clic su Continua, le tabelle selezionate verranno bloccate per mostrare le modifiche delle righe dell'operazione " + 
   "di flashback. Il contenuto non verrà modificato. Per sbloccare le tabelle dopo che sono state bloccate, fare clic su Sottometti " + 
   "per eseguire un'operazione di flashback che sbloccherà anche le tabelle, fare clic su Indietro per tornare alla pagina precedente " + 
   "e sbloccare le tabelle o fare clic su Annulla nella pagina Revisione per uscire dalla procedura guidata e sbloccare le tabelle. " + 
   "Se non si desidera bloccare le tabelle, fare clic su Annulla in questa pagina per tornare alla pagina Revisione."},
  {"TABLES_LOCKED_WARNING",                
   "Le tabelle selezionate sono attualmente bloccate per mostrare le modifiche delle righe dell'operazione " + 
   "di flashback in questa pagina."},
  {"UNLOCK_TABLES_INFO",
   " Per sbloccare le tabelle, fare clic su Sottometti per eseguire un'operazione di flashback che sbloccherà anche " + 
   "le tabelle, fare clic su Indietro per tornare alla pagina precedente e sbloccare le tabelle o fare clic su Annulla " + 
   "nella pagina Revisione per uscire dalla procedura guidata e sbloccare le tabelle."}, 

  {"SHOW_ROW_CHANGES_DESC",                
   "La seguente tabella visualizza le righe che verranno modificate dopo l'operazione di flashback. Da questa pagina è possibile " + 
   "vedere la differenza di contenuto tra le righe di contenuto e l'aspetto del contenuto dopo l'operazione di flashback."},
  {"TIME_COL",                "Ora"},
  {"ROW_ID_COL",              "RowID"},
  {"BEFORE_FLASHBACK",        "prima del flashback"},
  {"AFTER_FLASHBACK",         "dopo il flashback"},   
  {"SHOW_SQL_TITLE",          "Oracle Enterprise Manager - Mostra SQL"},    
  {"SQL",                     "SQL"},
  {"RECYCLE_BIN",             "Cestino"},    
  {"RECYCLE_BIN_INTRO",    
   "Verrà eseguita la rimozione o il flashback anche di tutti gli oggetti dipendenti delle tabelle selezionate per la rimozione o per i flashback."},

  {"RECYCLE_BIN_TEXT",    
   "Quando si elimina una tabella da una tablespace NON SYSTEM gestita localmente, lo spazio su disco a essa associato " + 
   "non viene immediatamente recuperato da Oracle. La tabella e tutti gli oggetti associati vengono posizionati nel " + 
   "cestino; in questo modo, se la tabella è stata eliminata per errore, potrà essere recuperata (Flashback Drop) in un " + 
   "secondo momento."},

  {"VIEW_OPTION_LABEL",          "Opzione di visualizzazione"},
  {"VIEW_YOUR_RECYCLEBIN",       "Visualizza il cestino"},
  {"VIEW_ALL_RECYCLEBIN",        "Visualizza il cestino di tutti gli utenti"},    
  {"PURGE_BTN",                  "Rimuovi"},
  {"UNDROP_BTN",                 "Flashback Drop"},  
  {"VIEW_CONTENT_BTN",           "Visualizza contenuto"},
  {"OWNER_COL",                  "Proprietario"},
  {"OBJ_NAME_COL",               "Nome oggetto"},    
  {"OBJ_TYPE_COL",               "Ambito recupero"},    
  {"TABLESPACE_COL",             "Tablespace"},    
  {"DROP_TIME_COL",              "Ora di eliminazione"},    
  {"CREATE_TIME_COL",            "Ora di creazione"},    
  {"SIZE_COL",                   "Dimensione"},    
  {"OPERATION_COL2",              "Operazione"},    
  {"NO_OBJ_FOUND",               "Nessun oggetto trovato"},
  {"RB_RESULT_LABEL",            "Risultati"},
  
  {"UNDROP_WARNING",                 
   "Se si seleziona un oggetto dipendente per il flashback, è necessario selezionare anche la tabella corrispondente " + 
   "per eseguire il flashback degli oggetti. Se si seleziona un oggetto dipendente senza selezionare la tabella corrispondente, " + 
   "il flashback degli oggetti non verrà eseguito."},
    
  {"UNDROP_OBJ_INTRO",     
   "Verrà eseguito anche il flashback di tutti gli oggetti dipendenti delle tabelle selezionate."},
  {"UNDROP_OBJ_SEL_INTRO",     
   "Selezionare dal cestino le tabelle da ripristinare. La tabella dei risultati mostra gli " + 
   "oggetti dipendenti che verranno ripristinati insieme alle tabelle selezionate."},
  {"NEWNAME_COL",             "Nuovo nome"},
  {"ORIGINAL_NAME_COL",         "Nome originale"},
  {"UNDROP_RENAME_INTRO",       "Specificare un nuovo nome per le tabelle eliminate."},
  {"UNDROP_SUMMARY_INTRO",      "La pagina seguente mostra le tabelle e gli oggetti dipendenti di cui verrà eseguito il flashback."},
  {"UNDROP_SUMMARY_MSG1",    
   "Verrà eseguito il flashback delle seguenti tabelle."},
  {"UNDROP_SUMMARY_TABLE_NAME",    
   "Nome tabella:"},
  {"UNDROP_SUMMARY_NEW_NAME",    
   "Nuovo nome:"},

  {"UNDROP_SUMMARY_MSG2",    
   "Oggetti dipendenti di cui verrà eseguito il flashback:"},
  {"UNDROP_SUMMARY_MSG3",    
   "Oggetti dipendenti di cui non verrà eseguito il flashback:"},
  {"SHOW_ROW_HISTORY_SQL",        "Mostra SQL Flashback Versions Query"},
  {"SHOW_ROW_HISTORY_SQL_TITLE",        "Filtro Flashback Versions Query: mostra SQL Flashback Versions Query"},    
  {"ROW_HISTORY_SQL",        "Filtro Flashback Versions Query: SQL Flashback Versions Query"},    
  {"ERR_EMPTY_HOST_USERNAME",       "Specificare un nome utente host."},
  {"ERR_EMPTY_HOST_PASSWORD",       "Specificare una password host."},
  {"ERR_EMPTY_DB_USERNAME",         "Specificare un nome utente del database."},
  {"ERR_EMPTY_DB_PASSWORD",         "Specificare una password del database."},

  {"CASCADE_CHOICE",                "Eseguire il flashback della tabella selezionata e di tutte le tabelle dipendenti (CASCADE)."},
  {"CUSTOMIZE_CHOICE",              "Eseguire il flashback delle tabelle selezionate e di alcune tabelle dipendenti."},
  {"RESTRICT_CHOICE",               "Eseguire il flashback solo delle tabelle selezionate."},
  {"INCONSISTENT_HINT",             "Possono risultare dati incoerenti."},
  {"DEPENDENT_TABLE_PG",                  "Opzioni tabella dipendente"},
  {"RECOVERY_DEPENDENT_TABLE",                  "Esegui recupero a livello di oggetto: opzioni tabella dipendente"},

  {"SPFILE_RESTORE_FAIL_MSG",           "Impossibile avviare l'istanza con lo SPFILE ripristinato."},
  {"REP_WHOLEDB_RESTORE_MSG",           "Il database di destinazione è il repository di Enterprise Manager. Il " + 
                                        "ripristino dell'intero database NON è supportato per il database del repository."},
  {"CONN_REFRESH_FAIL_MSG",             "È stata rilevata un'eccezione durante l'aggiornamento della connessione al database:"},
  {"UNABLE_GO_BACK_MSG",                "Impossibile tornare alla pagina precedente."},
  {"UNABLE_GO_BACK_SCRIPT_MSG",         "Non è possibile tornare alla pagina precedente della procedura guidata perché è stato modificato lo script RMAN."},
  {"UNABLE_CONNECT_DB",                          "Impossibile connettersi al database."},
  {"UNABLE_CONNECT_DB_OPEN",                     "Il database si trova attualmente nello stato OPEN. Tuttavia, EM non può connettersi al database " + 
                                                 "a causa dell'errore sopra riportato. Correggere tale errore e riprovare."},

  {"MANAGE_RESTORE_POINTS",                       "Gestisci punti di ripristino"},                                               
  {"CREATE_RESTORE_POINT",                        "Crea punto di ripristino"},
  {"DELETE_RESTORE_POINT",                        "Elimina punto di ripristino"}, 
  {"RESTORE_POINT",                               "Punto di ripristino"},
  {"CREATE",                                      "Crea"},
  {"DELETE",                                      "Elimina"},
  {"FLASHBACK_DB_TO",                             "Recupera intero database su"},

  {"RESTORE_POINT_NAME",                          "Nome punto di ripristino"},
  {"CREATION_TIME",                               "Ora di creazione"},
  {"GUARANTEED",                                  "Garantito"},
  {"STORAGE_SIZE",                                "Dimensioni memoria"},
  {"CREATION_SCN",                                "SCN di creazione"},
  {"RESTORE_POINT_TYPE",                          "Tipo di punto di ripristino"},
  {"NORMAL_RP",                                   "Punto di ripristino normale"},
  {"NORMAL_RP_TIP",                               "Un nome associato a un point in time precedente del database. I punti di ripristino " +
                                                  "normali vengono impostati come obsoleti nel control file dopo che hanno superato il " + 
                                                  "punto di recuperabilità."},

  {"GUARANTEED_RP",                               "Punto di ripristino garantito"},
  {"GUARANTEED_RP_TIP",                           "Un punto di ripristino rispetto al quale l'utente può sempre eseguire il flashback " + 
                                                  "database. Le informazioni di log vengono conservate per il punto di ripristino " + 
                                                  "garantito una volta creato. I punti di ripristino garantiti devono essere " + 
                                                  "eliminati manualmente per liberare lo spazio occupato dal log. La creazione " + 
                                                  "del punto di ripristino garantito potrebbe non riuscire se un database con versione " + 
                                                  "precedente alla 10.2.0.1 viene aggiornato alla versione 10.2.0.1 o a versioni successive. " + 
                                                  "Per consentirne il funzionamento, l'utente deve aggiornare il parametro \"compatible\" " + 
                                                  "e riavviare manualmente il database. Una volta eseguita questa operazione, il downgrade " + 
                                                  "non sarà possibile. Per abilitare un punto di ripristino garantito, è necessario " + 
                                                  "configurare un'area di recupero flash."},

  {"INFO_TITLE",                                  "Informazioni"}, 
  {"RP_CREATION_SUCCESS",                         "Creazione del punto di ripristino {0} completata."}, 
  {"RP_CREATION_SUCCESS_NO_CONN",                 "Creazione del punto di ripristino {0} completata. Tuttavia, la modifica non è visibile a causa di un errore di connessione al database {1}."}, 
  {"RP_CREATION_FAILURE",                         "Creazione del punto di ripristino {0} non riuscita."}, 
  {"RP_DELETION_SUCCESS",                         "Eliminazione del punto di ripristino {0} completata."}, 
  {"RP_DELETION_SUCCESS_NO_CONN",                 "Eliminazione del punto di ripristino {0} completata. Tuttavia, la modifica non è visibile a causa di un errore di connessione al database {1}."}, 
  {"RP_DELETION_FAILURE",                         "Eliminazione del punto di ripristino {0} non riuscita."}, 

  {"RP_DELETION_CONFIRM",                         "Si è certi di voler eliminare il punto di ripristino {0}?"}, 
  {"RP_FLASHBACK_CONFIRM",                        "Si è certi di voler recuperare l''intero database sul punto di ripristino " + 
                                                  "{0}? Se si fa clic su ''Sì'', verrà visualizzata la pagina " + 
                                                  "Esegui recupero intero database."},
  {"RP_FLASHBACK_CONFIRM_DBCTRL",                 "Per recuperare l''intero database nel punto di ripristino {0}, il " + 
                                                  "database verrà prima riavviato nello stato MOUNTED. Si è certi " + 
                                                  "di voler chiudere il database ora?"}, 
  {"RP_NAME_ERROR",                               "Il nome del punto di ripristino non può essere vuoto"}, 
  {"SELECT_RESTORE_POINT",                        "Seleziona punto di ripristino"},
  {"AVAILABLE_RESTORE_POINTS",                    "Punti di ripristino disponibili"},
  {"MANAGE_RP_INTRO",                             "Un punto di ripristino è un nome definito dall'utente per un " + 
                                                  "point in time."},
  {"RELATED_LINKS",                               "Collegamenti correlati"},
  {"RECOVERY_SETTINGS",                           "Impostazioni di recupero"},

  {"BOUNCE_CONFIRM",                              "Il log di flashback è attualmente disabilitato. Il database è " + 
                                                  "stato riavviato nello stato MOUNTED per {0} questo punto di " + 
                                                  "ripristino garantito {1}. Il database verrà riaperto dopo " + 
                                                  "la creazione del punto di ripristino. È necessario fornire " + 
                                                  "le credenziali del sistema operativo per riavviare il database. Continuare?"}, 
  {"CREATE_ACTION",                               "creare"}, 
  {"DELETE_ACTION",                               "eliminare"}, 
  {"FLASHBACK_NOLOG_ERROR",                       "{0} non è un punto di ripristino garantito. Non è possibile " + 
                                                  "recuperare l''intero database su tale punto utilizzando Flashback " + 
                                                  "database, in quanto il log di flashback è attualmente disabilitato. " + 
                                                  "Per recuperare l''intero database utilizzando un backup esistente, " + 
                                                  "fare clic sul collegamento ''Esegui recupero'' nella parte inferiore " + 
                                                  "della pagina."}, 
  {"FLASHBACK_OUT_OF_RANGE_ERROR",                "{0} non è un punto di ripristino garantito. Non è possibile " + 
                                                  "recuperare l''intero database su tale punto utilizzando " + 
                                                  "Flashback database in quanto non è compreso nell''intervallo " + 
                                                  "dei log di flashback. Per recuperare l''intero database " + 
                                                  "utilizzando un backup esistente, fare clic sul collegamento " + 
                                                  "''Esegui recupero'' nella parte inferiore della pagina."},
  {"FLASHBACK_ACTION",                            "eseguire il flashback su"},                                                 
  {"NA",                                          "N/A"},
  {"NRP_STORAGE_TIP",                             "Il punto di ripristino non garantito non richiede memoria aggiuntiva."},
  {"BOUNCE_DB_RP",                                "Il database verrà chiuso e riavviato nello stato MOUNTED per {0} il punto di " + 
                                                  "ripristino garantito. Attendere il completamento di questa operazione " + 
                                                  "e fare clic su ''Aggiorna''. È necessario rieseguire il login per visualizzare " + 
                                                  "la modifica."},
  {"BOUNCE_DB_RP_REC",                            "Il database verrà chiuso e riavviato nello stato MOUNTED. Attendere il completamento " + 
                                                  "di questa operazione e fare clic su 'Aggiorna'. Sarà necessario continuare con il collegamento 'Esegui recupero'."},                                                  
  {"SPECIFY_TIMESTAMP",                           "Specifica indicatore orario"},                                                                                         
  {"SPECIFY_SCN",                                 "Specifica SCN"},  
  {"ENCRYPT_PASSWORD_INTRO",                      "Se si stanno recuperando degli oggetti da backup cifrati con password, " + 
                                                  "fornire una lista di password separate da virgole. "},
   {"ENCRYPT_PASSWORD_DUAL_MODE",                  "Uno o più oggetti verranno ripristinati tramite la password o le password fornite."},                                                  
  {"ENCRYPT_MISMATCHPASSWORD_ERR",                "La password specificata non corrisponde a quella di conferma."},                                                  

  //Create Restore Points Page
  {"RP_TIME",                                "Tempo punto di ripristino"},
  {"SCN",                                    "SCN"},
  {"PRESERVE_RP",                           "Conserva questo punto di ripristino"},                                                      
  {"RP_CREATION_TIME",                      "Tempo punto di ripristino"},
  {"RP_TYPE",                               "Tipo di punto di ripristino"},
  {"ENABLE_FLASH_RECOVERY",                 "Configurare l'area di recupero flash"},
  {"PRESERVED_RP_TIP",                          
                                             "La creazione di un punto di ripristino per un " + 
                                             "determinato indicatore orario o SCN oppure la " + 
                                             "conservazione del punto di ripristino creato non è " + 
                                             "supportata dai database con versione precedente " + 
                                             "alla 11.0.0.0.0. Per consentirne il funzionamento, l'utente " + 
                                             "deve aggiornare il parametro \"compatible\" e riavviare " + 
                                             "manualmente il database. Una volta eseguita questa " + 
                                             "operazione, il downgrade non sarà possibile."},  
  {"FLASH_RECOVERY_AREA",                   "Area di recupero flash"},

  // Flashback Transaction
  {"FLASHBACK_TRANSACTION",      "Flashback Transaction"},   
  {"FLASHBACK_TRANSACTION_TIP",      
     "Specificare un'ora, un SCN o un nome di tabella per trovare la transazione che deve essere annullata."},   
  {"FTX_HDR_PERFORM_QUERY",      "Flashback Transaction: Esegui query"},   
  {"FTX_HDR_SELECT_TX",      "Flashback Transaction: Seleziona transazione"},   
  {"FTX_HDR_SELECT_TX_DETAILS",      "Seleziona transazione: Mostra dettagli"},   
  {"FTX_HDR_DEPENDENCIES",      "Flashback Transaction: Mostra dipendenze"},   
  {"FTX_HDR_DEPENDENCIES_DETAILS",      "Mostra dipendenze: Dettagli"},   
  {"FTX_HDR_REVIEW",      "Flashback Transaction: Revisione"},   
  {"FTX_HDR_REVIEW_UNDOSQL",      "Revisione: Mostra SQL di undo"},   
  {"FTX_HDR_REVIEW_SQLRESULT",      "Revisione: Risultato di Esegui SQL"},   
  {"FTX_HDR_RESULT",      "Risultato di Flashback Transaction"},   
  {"FTX_HDR_SELECT_TABLE",      "Seleziona tabella"},   
  {"FTX_HDR_REC_OPTION",      "Mostra dipendenze: Modifica opzione di recupero"},   

  {"FTX_INST_QUERY_LM",      
     "Specificare l'intervallo di tempo per l'inizio dell'esecuzione della query. L'intervallo di tempo viene inizializzato " +
                "sull'ultima ora, ma è possibile eseguire la query su qualsiasi log archiviato disponibile " +
                "(su disco). Potrebbe anche essere necessario specificare altre colonne o ridurre l'intervallo di tempo " + 
                "per limitare ulteriormente i risultati."},   
  {"FTX_INST_QUERY",      
     "Eseguire una flashback versions query sulla tabella selezionata per recuperare le transazioni nell'intervallo di " +
                "query specificato. L'intervallo di query è limitato dal periodo di conservazione degli undo. È possibile " + 
                "sottoporre a flashback solo le transazioni DML."},   
  {"FTX_INST_SELECT_TX",      
     "Selezionare una transazione e fare clic su Avanti per eseguire il flashback transaction. Sarà possibile esaminare le dipendenze e confermare il flashback transaction."},   
  {"FTX_INST_DEPENDENCIES",           
     "Se necessario, è possibile esaminare in modo più approfondito i dettagli delle transazioni dipendenti e modificare " +
                "l'opzione di recupero."},      
  {"FTX_INST_DEPEND_NONCONFLICT",           
     "Il flashback transaction viene eseguito con l'opzione di recupero 'Solo senza conflitto'. Verranno quindi annullate " +
                "solo le modifiche della transazione di destinazione che non creano conflitti. Se necessario, è possibile " + 
                "esaminare in modo più approfondito i dettagli delle transazioni dipendenti e modificare l'opzione di recupero."},      
  {"FTX_INST_DEPEND_NOCASCADEFORCE",           
     "Il flashback transaction viene eseguito con l'opzione di recupero 'Forza non a catena'. Verranno quindi annullate tutte " + 
                "le modifiche della transazione di destinazione. Se necessario, è possibile esaminare in modo più approfondito i dettagli " + 
                "delle transazioni dipendenti e modificare l'opzione di recupero."},      
  {"FTX_INST_DEPEND_CASCADE",           
     "Il flashback transaction viene eseguito con l'opzione di recupero 'A catena'. Verranno quindi annullate tutte le " + 
                "modifiche della transazione di destinazione e delle transazioni dipendenti. Se necessario, è possibile " +
                "esaminare in modo più approfondito i dettagli delle transazioni dipendenti e modificare l'opzione di recupero."},      
  {"FTX_INST_REVIEW",      
     "Rivedere le informazioni del flashback transaction. Fare clic su Fine per eseguire il commit del flashback transaction " + 
                "e fare clic su Annulla per eseguire il rollback del flashback transaction."},   
  {"FTX_INST_EXECUTE_SQL",      
     "È possibile eseguire una query SQL per visualizzare l'effetto delle modifiche prima di eseguire il commit del " +
                "flashback transaction."},   
  {"FTX_INST_CHANGE_OPTION",      
     "Se si modifica l'opzione di recupero, il flashback viene rieseguito con la nuova opzione."},   
  {"FTX_CURRENT_UNDO_RETENTION",      "Il periodo di conservazione degli undo corrente è di"},   
  {"FTX_SECONDS",     "secondi"},   
  {"FTX_STEP_QUERY",     "Esegui query"},   
  {"FTX_STEP_SELECT_TX",    "Seleziona transazione"},    
  {"FTX_STEP_DEPENDENCIES",   "Mostra dipendenze"},    
  {"FTX_STEP_REVIEW",       "Revisione"},   
  {"FTX_TIP_USE_LOGMINER",       
              "Se si desidera eseguire una query su una transazione oltre il periodo di conservazione degli undo, è possibile " +
                          "richiamare Flashback Transaction dalla pagina Gestione in cui viene utilizzato Logminer."},       
  {"FTX_TIP_EMPTY_SUMMARY_COLUMN",       
              "Le informazioni di riepilogo di utenti e transazioni sono disponibili solo durante l'esecuzione del flashback da logMiner."},       
  {"FTX_TIP_DEPENDENCIES",       
              "Una proprietà della transazione indica se si tratta di una transazione normale o di controbilanciamento."},             
  {"FTX_TIP_OPTION_NONCONFLICT",       
              "Verranno annullate solo le modifiche della transazione di destinazione che non creano conflitti."},          
  {"FTX_TIP_OPTION_NOCASCADEFORCE",       
              "Verranno annullate tutte le modifiche della transazione di destinazione."},       
  {"FTX_TIP_OPTION_CASCADE",       
              "Verranno annullate tutte le modifiche della transazione di destinazione e delle transazioni dipendenti."},      
  {"FTX_TIP_DEPEND_TX_DETAILS",       
              "[exec=yes] indica che l'istruzione SQL di undo è stata eseguita nel flashback transaction. " +
                          "[exec=no] indica che l'istruzione SQL di undo non è stata eseguita nel flashback transaction. "+
                          "Alcune istruzioni SQL di undo non vengono eseguite quando si sceglie l'opzione di recupero Solo senza conflitto."},          
  {"FTX_TIP_EXECUTE_SQL",       
              "Esempio: select * from scott.emp where ename='FORD'"},       
  {"FTX_TIP_VIEW_UNDOSQL",      
              "Fare clic su un collegamento ID transazione per visualizzare i dettagli della transazione."},
  {"FTX_TIP_FINAL_UNDOSQL",       
              "Vengono eseguite le istruzioni SQL di undo, in questo ordine, come risultato del flashback transaction corrente."},      
  {"FTX_TIP_QUERY_RANGE",       "L'intervallo di query dipende dalla tabella selezionata."},          
  {"FTX_SELECT_TABLE",       "Seleziona tabella"},           
  {"FTX_ERR_SELECT_TABLE",       "Nome tabella vuoto."},           
  {"FTX_QUERY_RANGE",       "Seleziona intervallo di query"},       
  {"FTX_QUERY_PARAMETER",       "Filtro query"},          
  {"FTX_SHOW_ALL_TRANS",        "Mostra tutte le transazioni"},          
  {"FTX_VERSIONS_XID",        "ID transazione"},          
  {"FTX_VERSIONS_STARTSCN",        "SCN di inizio versioni"},          
  {"FTX_VERSIONS_ENDSCN",        "SCN di fine versioni"},          
  {"FTX_VERSIONS_STARTTIME",        "Ora di inizio versioni"},          
  {"FTX_VERSIONS_ENDTIME",        "Ora di fine versioni"},          
  {"FTX_START_SCN",       "SCN iniziale"},           
  {"FTX_START_TIME",       "Ora di inizio"},           
  {"FTX_COMMIT_SCN",       "SCN commit"},           
  {"FTX_COMMIT_TIMESTAMP",       "Indicatore orario commit"},       
  {"FTX_WHERE_CLAUSE",       "Condizione di filtro aggiuntiva"},          
  {"FTX_WHERE_CLAUSE_INTRO",       
                          "Specificare una clausola where per limitare la ricerca a uno specifico set di valori."},       
  {"FTX_DESC_TABLE",       "Descrivi tabella"},           
  {"FTX_COLUMN_NAME",       "Nome colonna: "},          
  {"FTX_SESSION_INFO",       "Informazioni sulla sessione"},          
  {"FTX_DEPEND_TX_COUNT",       "Transazioni dipendenti"},       
  {"FTX_SHOW_ALL_TXN",       "Risultati query"},        
  {"FTX_QUERY_RESULT",       "Risultati query"},       
  {"FTX_TRANSACTION_SUMMARY",       "Riepilogo transazioni"},         
  {"FTX_TRANSACTION_DEPENDENCIES",       "Dipendenze transazione"},     
  {"FTX_DISTRIBUTED_TX_BRANCH",       "Ramo transazione distribuita"},           
  {"FTX_PDML_PARENT",       "Parallel DML padre"},           
  {"FTX_PDML_CHILD",       "Parallel DML figlio"},           
  {"FTX_UPDATE_AQ_TABLE",       "Tabella AQ aggiornata"},           
  {"FTX_COMPENSATING_TRANSACTION",       "Transazione di controbilanciamento"},             
  {"FTX_TRANSACTION_PROPERTY",       "Proprietà transazione"},                 
  {"FTX_TRANSACTION_PROPERTY_NORMAL",       "Normale"},                 
  {"FTX_TRANSACTION_PROPERTY_COMPENSATING_",       "Controbilanciamento"},           
  {"FTX_CONFLICT_TX",       "Transazione in conflitto"},        
  {"FTX_RECOVERY_OPTIONS",       "Opzioni di recupero"},     
  {"FTX_NON_CONFLICT_ONLY",       "Solo senza conflitto"},     
  {"FTX_NOCASCADE",       "Non a catena"},      
  {"FTX_CASCADE",       "A catena"},      
  {"FTX_NOCASCADE_FORCE",       "Forza non a catena"},     
  {"FTX_CHARACTERISTICS",       "Caratteristiche"},      
  {"FTX_UNDO_SQL",       "SQL di undo"},      
  {"FTX_TRANSACTION_INFO",       "Informazioni su Flashback Transaction"},     
  {"FTX_XID",       "ID transazione"},      
  {"FTX_EXECUTE_SQL",       "Esegui SQL"},      
  {"FTX_EXECUTE_SQL_RESULT",       "Risultato di Esegui SQL"},      
  {"FTX_SHOW_UNDO_SQL_SCRIPT",       "Mostra script SQL di undo"},      
  {"FTX_FINISH_TIP",       
                      "Fare clic su Fine per eseguire il commit di Flashback Transaction. Fare clic su Annulla per eseguire il rollback."},       
  {"FTX_SUCCESS_MSG",       "Esecuzione di flashback transaction completata."},   
  {"FTX_FLASHBACK_ERROR",       "Errore Flashback Transaction"},   
  {"FTX_DATABASE_NAME",       "Database"},   
  {"FTX_PAGE_TITLE",       "Oracle Enterprise Manager"},   
  {"FTX_COMPENSATING_XID_MSG",       "L'ID transazione di controbilanciamento è"},   
  {"FTX_ERR_SELECT_TABLE_EMPTY",       "Il risultato di Flashback Transaction Query è vuoto."},   
  {"FTX_TXNAME",       "Nome transazione"},   
  {"FTX_COMPENSATING_TXNAME",       "Nome transazione di controbilanciamento"},   
  {"FTX_PROCESSING_HDR",       "Flashback Transaction"},   
  {"FTX_PROCESSING_FLASHBACK",       "Elaborazione di flashback transaction"},            
  {"FTX_PROCESSING_FLASHBACK_NOCASCADE",       "Elaborazione di flashback transaction con Non a catena"},            
  {"FTX_PROCESSING_FLASHBACK_CASCADE",       "Elaborazione di flashback transaction con A catena"},            
  {"FTX_PROCESSING_FLASHBACK_NONCONFLICT",       "Elaborazione di flashback transaction con Solo senza conflitto"},            
  {"FTX_PROCESSING_FLASHBACK_NOCASCADE_FORCE",       "Elaborazione di flashback transaction con Forza non a catena"},            
  {"FTX_PROCESSING_REPORT",       "Generazione del report di flashback transaction"},            
  {"FTX_PROCESSING_ROLLBACK",       "Elaborazione del rollback di flashback transaction."},   
  {"FTX_PROCESSING_MSG",       "Elaborazione di flashback transaction in corso. Attendere..."},   
  {"FTX_PROCESSING_ERROR",       "Elaborazione dell'errore flashback transaction."},   
  {"FTX_DB_VERSION_ERROR",       
                          "Per eseguire il flashback transaction, è necessario disporre del database Oracle versione {0} o successiva. " +
                                 "La versione del database selezionato è {1}."},   
  {"FTX_UNDO_MANAGEMENT_ERR",       "undo_management non impostato su AUTO."},   
  {"FTX_UNDO_RETENTION_ERR",       "undo_retention non impostato correttamente."},   
  {"FTX_UNDO_TABLESPACE_ERR",       "La tablespace di undo non esiste."},   
  {"FTX_ERR2_UNDO_MANAGEMENT",       "I seguenti parametri di inizializzazione devono essere impostati: undo_management=auto"},   
  {"FTX_ERR2_UNDO_RETENTION",       "alter system set undo_retention = [numeri in secondi]"},   
  {"FTX_ERR2_UNDO_TABLESPACE",       "esempio: create undo tablespace undotbs1 datafile 'undotbs1.dbf' size 100m reuse autoextend on"},   
  {"FTX_ERR_ARCHIVELOG",       "Il database non è in modalità ARCHIVELOG."},   
  {"FTX_ERR_SUPPLEMENTAL_LOG",       "Dati di log supplementari non disponibili."},   
  {"FTX_ERR_SUPPLEMENTAL_LOG_PK",       "Dati di log supplementari (chiave primaria) non disponibili."},   
  {"FTX_ERR2_ARCHIVELOG",       "Per impostare la modalità archivelog nello stato MOUNT del database: ALTER DATABASE ARCHIVELOG."},   
  {"FTX_ERR2_SUPPLEMENTAL_LOG",       "ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY)"},   
  {"FTX_ERR2_SUPPLEMENTAL_LOG_PK",       "colonne ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY)"},   

  {"FTX_ERR_TABLE_CANNOT_FLASHBACK",       "Impossibile eseguire il flashback sulla tabella selezionata."},   
  {"FTX_ERR_REQUIREMENT_MAINTEXT",       "Controllo dei requisiti di Flashback Transaction non riuscito"},   
  {"FTX_ERROR_INSTRUCTION",      "Eseguire il seguente comando SQL come utente sysdba per correggere l'errore"},  
  {"FTX_ERROR_DETAILS",       "Dettagli/Azioni richieste"},           
  {"FTX_ERR_ORA_06512_CREATE_DEPEND",       "Errore di backend flashback transaction in SYS.DBMS_FLASHBACK - ktftbCreateDependencies."},       
  {"FTX_CAUSE_ORA_06512_CREATE_DEPEND",       "È possibile che il flashback della transazione sia stato eseguito in precedenza."},       
  {"FTX_ERR_ORA_06512_KCRRLCKW",       "Errore di backend flashback transaction in SYS.DBMS_FLASHBACK - kcrrlckw."},            
  {"FTX_CAUSE_ORA_06512_KCRRLCKW",       "È possibile che il flashback della transazione sia stato eseguito in precedenza."},       
  {"FTX_ERR_NOT_FLASHBACKABLE",       
                          "Impossibile eseguire il flashback della transazione.\nÈ possibile che il flashback della transazione " +
                      "sia stato eseguito in precedenza o che la transazione sia un'azione interna del database server."},   
  {"FTX_ERR_FLASHBACK_NOT_DML",       "L'operazione di flashback può essere applicata solo al tipo di transazioni DML."},       
  {"FTX_ERR_FLASHBACK_KTFTB",       "Impossibile applicare l'operazione di flashback alla transazione interna di flashback RDBMS."},       
  {"FTX_ERR_FLASHBACK_LOGMINER",       "Impossibile applicare l'operazione di flashback alla transazione interna Logminer."},       
  {"FTX_ERR_FLASHBACK_DONE",       "L'operazione di flashback non può essere applicata alle transazioni su cui è stato effettuato il flashback."},       
  {"FTX_ERR_SELECT_ANY_TXN",       "L'utente non dispone del privilegio SELECT ANY TRANSACTION."},       
  {"FTX_ERR_EXEC_FLASHBACK",       "L'utente non dispone del privilegio EXECUTE ON DBMS_FLASHBACK."},       
  {"FTX_ERR2_SELECT_ANY_TXN",       "concedere all'utente il privilegio SELECT ANY TRANSACTION."},       
  {"FTX_ERR2_EXEC_FLASHBACK",       "concedere all'utente il privilegio EXECUTE ON DBMS_FLASHBACK."},       
  {"FTX_CAUSE_55505_DDL_DONE",       
                          "Il processo Flashback Transaction Backout ha rilevato un oggetto pertinente su cui l'ultima operazione DDL " +
                                      "è stata eseguita dopo l'ora di inizio mining. Un oggetto pertinente è un oggetto che è stato modificato " +
                                      "dalle transazioni specificate o da uno dei relativi elementi dipendenti."},       
  {"FTX_ACTION_55505_DDL_DONE",       "Specificare le transazioni sottoposte a commit dopo l'ultima esecuzione DDL su tutti gli oggetti interessati."},       
  {"FTX_CAUSE_55511_UNIQUE_CONSTRAINT",       "Flashback Transaction ha rilevato un errore durante l'esecuzione di SQL di undo. ORA-00001: vincolo univoco violato."},       
  {"FTX_ACTION_55511_UNIQUE_CONSTRAINT",       "Eseguire il comando SQL come utente sysdba:  ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (UNIQUE), quindi rieseguire l'operazione."},       
  {"FTX_ERR_NO_MORE_DATA_FROM_SOCKET",       
                          "È possibile che l'errore sia stato causato dal fatto che le transazioni sono state completate prima che " +
                                      "venissero abilitato il log di archivio e i dati di log aggiuntivi."},      
  {"FTX_ERR_55503",       
                          "È possibile che l'errore sia stato causato dal fatto che le transazioni sono state completate prima che " +
                                      "venissero abilitato il log di archivio e i dati di log aggiuntivi."},       
  {"FTX_CHECKBOX_SHOW_ALL_TXN",       
                          "Mostra tutte le transazioni, incluse quelle di cui non è possibile eseguire il flashback. "+
                          "Appartengono a questa categoria le transazioni DDL e le transazioni di proprietà "+
                          "dell'utente di controllo di Enterprise Manager."},       
  {"FTX_DONE_BEFORE",       "Flashback eseguito"},   
  {"FTX_BUTTON_REFRESH",       "Aggiorna"},   
  {"FTX_BUTTON_CHANGE",       "Modifica opzione di recupero"},   

  {"PERFORM_RECOVERY_BUTTON",       "Recupera"},
  {"CUSTOMIZED_REPAIR",	       "Recupero diretto dall'utente"},
  {"DATABASE_REPAIR_ADVISOR_HEADER",	  "Recupero con suggerimenti Oracle"},
  {"DATABASE_REPAIR_ADVISOR",	  "Data Recovery Advisor"},
  {"DATABASE_REPAIR_ADVISOR_INTRO",	  "Data Recovery Advisor a rilevato alcuni errori. Fare clic su \"Suggerisci e recupera\" per far sì che Oracle esegua l'analisi e formuli un suggerimento per il recupero."},
  {"DATABASE_REPAIR_ADVISOR_CONTENT",	  "Questa opzione analizzerà gli errori del database selezionato e proporrà opzioni di correzione automatica. Il Data Recovery Advisor ha rilevato errori nel database."},
  {"DATABASE_REPAIR_BUTTON",	       "Suggerisci e recupera"},
  {"IDR_FAILURES_DETECTED",	       "Errori rilevati"},
  {"IDR_CRITICAL_FAILURE_DESCRIPTION", "Descrizione errore"},
  {"WIZARD_OVERVIEW_B0",      "Eseguire il recupero degli errori del database come suggerito da Oracle"},
  {"SYSDBA_REQUIRED_TIP",         "Eseguire il login come SYSDBA per utilizzare Data Recovery Advisor."},
  {"DATABASE_REPAIR_ADVISOR_OVERVIEW",	  "Data Recovery Advisor rileva gli errori nel database e propone delle opzioni per l'esecuzione di correzioni automatiche. Accedere come SYSDBA per utilizzare Data Recovery Advisor."},
  {"NO_FAILURES_DETECTED",	       "Oracle non ha rilevato alcun errore."},
  {"IDR_FAILURE_SUMMARY",	       "Critico: {0}; Alto: {1}; Basso: {2}"},
  {"IDR_FAILURE_SUMMARY_CRITICAL",         "Critico:"},
  {"IDR_FAILURE_SUMMARY_HIGH",         "Alto:"},
  {"IDR_FAILURE_SUMMARY_LOW",         "Basso:"},
  {"IDR_FAILURE_SUMMARY_SEPERATOR",         ";"},
  {"IDR_TOTAL_FAILURES",         "Errori del database"},
  {"PROCESS_PAGE_RESTOREPOINT_CREATION",          "Creazione del punto di ripristino"},
  {"PROCESS_PAGE_RESTOREPOINT_DELETION",          "Eliminazione del punto di ripristino"},
  {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION",          "Creazione del punto di ripristino"},
  {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION",          "Eliminazione del punto di ripristino"},
  {"FRA_FL",                            "Area di recupero flash e log di flashback"},

  {"DECRYPT_TITLE",                             "Decifra backup"},
  {"ROW_MOVEMENT_NOT_ENABLED",                "Lo spostamento delle righe di tabella non è abilitato: {0}"},
  {"ENABLE_ROW_MOVEMENT_LINK",                    "Abilitare lo spostamento delle righe di tabella."},
  {"ENABLE_ROW_MOVEMENT_SUC",                     "Modifica della tabella riuscita."},
  {"ENABLE_ROW_MOVEMENT_FAIL",                    "Modifica della tabella non riuscita."},

    {"REFRESH_QUERY_RANGE",       "Aggiorna intervallo query"},              

};                                                       
}
