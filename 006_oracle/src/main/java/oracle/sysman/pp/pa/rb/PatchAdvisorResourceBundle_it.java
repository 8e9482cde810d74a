/*
 * Supplies the Italian display text for patching procedures, their steps, target lists,
 * prerequisite checks and download pages as key/value pairs that the standard Java resource-bundle
 * lookup serves. The class only lists its pairs; the inherited ListResourceBundle code turns them
 * into a lookup table on first use. Callers reach it through ResourceBundle.getBundle with the
 * base name and an Italian locale, then ask for a key such as "OPATCH_UPGRADE_JOB" and get
 * "Aggiorna opatch" back.
 */
package oracle.sysman.pp.pa.rb;

import java.util.ListResourceBundle;

/**
 * Selected by name: getBundle appends the "_it" suffix to the base bundle name when the requested
 * locale is Italian, so the class must stay public and keep its implicit public no-argument
 * constructor for reflective creation. A key missing here falls through to any parent bundle in
 * the chain rather than failing at once. Keys must match the identifiers the calling code asks for
 * exactly, case included. Renaming one here alone makes its text resolve from the parent or fail
 * with MissingResourceException.
 */
public class PatchAdvisorResourceBundle_it extends ListResourceBundle
{
  /**
   * Hands back the shared static array itself, not a copy, so every call returns the same
   * reference. ListResourceBundle reads this array when it builds its table: each row must hold a
   * String key at index 0 and a non-null value at index 1, because a null in either throws
   * NullPointerException. If a key appeared twice, the row read later would win. All values here
   * are Strings, so getString can be used for any key without a ClassCastException.
   */
  @Override
  public Object[][] getContents()  {  return contents;  }

  static final Object[][] contents = new Object[][]{ new Object[] { "PATCH_ORACLE_SOFTWARE",                     "Applica patch su software Oracle" },
                                               new Object[] { "PATCH_STANDALONE_DB",                         "Applica patch su Oracle Database" },
                                               new Object[] { "PATCH_APPLICATION_SERVER",                    "Applica patch su Application Server" },
                                               new Object[] { "PSD_DESCR", "Procedura per applicare la patch su installazioni Oracle Database " +
                                                              "standalone." },
                                               new Object[] { "PSA_DESCR", "Procedura per applicare le patch alle installazioni Oracle " +
                                                              "Application Server - Livello intermedio." },
                                               new Object[] { "PATCH_DG_LOGICAL_STDBY",
                                                              "Applica patch su istanze di Oracle Database in una configurazione DataGuard " +
                                                              "- Aggiornamento in sequenza per standby logico" },
                                               new Object[] { "PATCH_DG_LOGICAL_STDBY_DESCR", "Procedura per applicare la patch su un " +
                                                              "database in standby primario e logico eseguito in una configurazione " +
                                                              "DataGuard in modalit\u00e0 in sequenza." },
                                               new Object[] { "PATCH_RAC_DATAGUARD_ROLLING", "Applica patch su istanze di database RAC in una " +
                                                              "configurazione DataGuard - In sequenza" },
                                               new Object[] { "PDG_RAC_ROLLING_DESCR", "Procedura per applicare la patch su installazioni di " +
                                                              "database RAC eseguite in una configurazione DataGuard. Su tutte le " +
                                                              "istanze selezionate la patch verr\u00e0 applicata in modalit\u00e0 in " +
                                                              "sequenza." },
                                               new Object[] { "PATCH_RAC_DATAGUARD", "Applica patch su istanze di database RAC in una " +
                                                              "configurazione DataGuard - Tutti i nodi" },
                                               new Object[] { "PDG_RAC_DESCR", "Procedura per applicare la patch su installazioni di database " +
                                                              "RAC eseguite in una configurazione DataGuard. Su tutte le istanze " +
                                                              "selezionate la patch verr\u00e0 applicata in parallelo." },
                                               new Object[] { "PATCH_RAC_DB_ALL_NODES", "Patch per database Oracle RAC - Tutti i nodi " },
                                               new Object[] { "PRD_ALL_NODES_DESCR", "Procedura per applicare la patch a un database Oracle " +
                                                              "RAC. Su tutte le istanze selezionate la patch verr\u00e0 applicata in " +
                                                              "parallelo. Questa procedura non \u00e8 valida per le installazioni di " +
                                                              "Oracle home condivise." },
                                               new Object[] { "PATCH_RAC_DB_ROLLING", "Patch per database Oracle RAC - In sequenza " },
                                               new Object[] { "PRD_ROLLING_DESCR", "Procedura per applicare la patch a un database Oracle RAC " +
                                                              "in sequenza. Questa procedura non \u00e8 valida per le installazioni di " +
                                                              "Oracle home condivise." },
                                               new Object[] { "TGT_LIST_FOR_HOSTS", "Destinazioni di database a cui applicare la patch" },
                                               new Object[] { "TGT_HOSTS_FOR_DIRECTIVE_DESCR", "Host per passi personalizzati" },
                                               new Object[] { "AS_TGT_LIST_FOR_HOSTS", "Destinazioni Application Server a cui applicare la patch" },
                                               new Object[] { "RAC_TGT_LIST_FOR_HOSTS", "Destinazioni di database RAC a cui applicare la patch" },
                                               new Object[] { "TGT_LIST_FOR_HOSTS_PREREQ", "Destinazioni di database su cui eseguire i " +
                                                              "controlli dei prerequisiti" },
                                               new Object[] { "RAC_TGT_LIST_FOR_HOSTS_PREREQ", "Destinazioni di database RAC su cui eseguire " +
                                                              "i controlli dei prerequisiti" },
                                               new Object[] { "CRS_TGT_LIST_FOR_HOSTS_PREREQ", "Destinazioni Clusterware su cui eseguire i " +
                                                              "controlli dei prerequisiti" },
                                               new Object[] { "ASM_TGT_LIST_FOR_HOSTS_PREREQ", "Destinazioni ASM su cui eseguire i " +
                                                              "controlli dei prerequisiti" },
                                               new Object[] { "TGT_LIST_FOR_HOMES", "Oracle home a cui applicare la patch." },
                                               new Object[] { "TGT_LIST_FOR_SQL_SCRIPT",
                                                              "Rappresenta gli host su cui eseguire lo script SQL di aggiornamento." },
                                               new Object[] { "PRIMARY_TGT_LIST_FOR_HOSTS", "Destinazioni di database primario a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "PRIMARY_TGT_LIST_FOR_HOMES",
                                                              "Rappresenta le Oracle home di database primario a cui applicare la patch." },
                                               new Object[] { "STANDBY_TGT_LIST_FOR_HOSTS", "Rappresenta le destinazioni di database in standby a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "STANDBY_TGT_LIST_FOR_HOMES", "Rappresenta le Oracle home di database in standby a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "PRIMARY_RAC_TGT_LIST_FOR_HOSTS", "Destinazioni di database RAC su cui eseguire le patch." },
                                               new Object[] { "PRIMARY_RAC_TGT_LIST_FOR_HOMES", "Rappresenta le Oracle home di database RAC primario a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "STANDBY_RAC_TGT_LIST_FOR_HOSTS", "Rappresenta le destinazioni di database RAC in standby a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "STANDBY_RAC_TGT_LIST_FOR_HOMES", "Rappresenta le Oracle home di database RAC in standby a cui applicare " +
                                                              "la patch." },
                                               new Object[] { "INIT_COMP_STEP", "Inizializza" },
                                               new Object[] { "INIT_COMP_STEP_DESCR", "Inizializza i dati di runtime. Questo passo, inoltre, " +
                                                              "scarica la patch da MetaLink e crea i componenti della libreria software " +
                                                              "per tutte le patch selezionate per essere eseguite da MetaLink. Non " +
                                                              "disabilitare o eliminare questo passo." },
                                               new Object[] { "RAC_OH_PREPROCESS", "Preelaborazione Oracle home" },
                                               new Object[] { "RAC_OH_PREPROCESS_DESCR", "Inizializza i dati di runtime specifici della Oracle " +
                                                              "home, come la posizione dell'area intermedia. Non disabilitare o " +
                                                              "eliminare questo passo. " },
                                               new Object[] { "LOOP_OVER_HOSTS",       "Per tutti gli host" },
                                               new Object[] { "LOOP_OVER_HOSTS_DESCR", "Si ripete su una lista di host." },
                                               new Object[] { "LOOP_OVER_HOMES",       "Per tutte le home" },
                                               new Object[] { "LOOP_OVER_HOMES_DESCR", "Si ripete su una lista di Oracle home." },
                                               new Object[] { "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "Posiziona nell'area intermedia/applica " +
                                                              "patch su nodi cluster" },
                                               new Object[] { "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "Posiziona nell'area intermedia e " +
                                                              "applica le patch su ogni nodo cluster selezionato, in loop e " +
                                                              "sequenzialmente." },
                                               new Object[] { "LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Posiziona nell'area intermedia/applica " +
                                                              "patch su Oracle home" },
                                               new Object[] { "LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "Esegue il passo di preelaborazione, " +
                                                              "aggiorna Opatch, posiziona nell'area intermedia le patch, avvia la " +
                                                              "sospensione dell'attivit\u00e0, arresta l'istanza CRS, applica le " +
                                                              "patch, arresta la sospensione dell'attivit\u00e0 e avvia l'istanza CRS " +
                                                              "sulla Oracle home nel nodo cluster." },
                                               new Object[] { "LOOP_OVER_SQL_NODE", "Sul nodo per l'esecuzione di istruzioni SQL" },
                                               new Object[] { "LOOP_OVER_SQL_NODE_DESCR", "Esegue operazioni sul nodo per l'esecuzione di " +
                                                              "istruzioni SQL" },
                                               new Object[] { "LOOP_OVER_SQL_HOMES", "Sulla Oracle home l'esecuzione di istruzioni SQL " },
                                               new Object[] { "LOOP_OVER_SQL_HOMES_DESCR", "Esegue operazioni sulla Oracle home selezionata " +
                                                              "per l'esecuzione di istruzioni SQL" },
                                               new Object[] { "LOOP_OVER_PRIMARY_HOSTS", "Per tutti gli host che eseguono il database primario" },
                                               new Object[] { "LOOP_OVER_PRIMARY_HOSTS_DESCR", "Si ripete su una lista di host che eseguono " +
                                                              "il database primario." },
                                               new Object[] { "LOOP_OVER_PRIMARY_HOMES", "Per tutte le home che contengono il database primario" },
                                               new Object[] { "LOOP_OVER_PRIMARY_HOMES_DESCR", "Si ripete su una lista di Oracle home " +
                                                              "che contengono il database primario." },
                                               new Object[] { "LOOP_OVER_STANDBY_HOSTS", "Per tutti gli host che eseguono il database " +
                                                              "in standby" },
                                               new Object[] { "LOOP_OVER_STANDBY_HOSTS_DESCR", "Si ripete su una lista di host che eseguono " +
                                                              "il database in standby." },
                                               new Object[] { "LOOP_OVER_STANDBY_HOMES", "Per tutte le home che contengono il database " +
                                                              "in standby" },
                                               new Object[] { "LOOP_OVER_STANDBY_HOMES_DESCR", "Si ripete su una lista di Oracle home che " +
                                                              "contengono il database in standby." },
                                               new Object[] { "STAGE_PATCHES_JOB", "Posiziona patch nell'area intermedia" },
                                               new Object[] { "STAGE_PATCHES_JOB_DESCR", "Posiziona nell'area intermedia delle Oracle home " +
                                                              "le patch selezionate. Esempio di posizione dell'area intermedia:" +
                                                              "%oracle_home%/EMStagedPatches." },
                                               new Object[] { "OPATCH_UPGRADE_JOB", "Aggiorna opatch" },
                                               new Object[] { "OPATCH_UPGRADE_JOB_DESCR", "Aggiorna Opatch alla versione pi\u00f9 recente" },
                                               new Object[] { "BLACKOUT_INDEX_FIRST",            "0" },
                                               new Object[] { "START_BLACKOUT_DIRECTIVE",        "Avvia sospensione attivit\u00e0" },
                                               new Object[] { "START_BLACKOUT_DIRECTIVE_DESCR",  "Avvia la sospensione dell'attivit\u00e0 " +
                                                              "delle istanze di Oracle Database in una Oracle home." },
                                               new Object[] { "START_BLACKOUT",                  "Avvia sospensione attivit\u00e0" },
                                               new Object[] { "START_BLACKOUT_DESCR",            "Avvia la sospensione dell'attivit\u00e0 delle istanze di " +
                                                              "Oracle Database in una Oracle home." },
                                               new Object[] { "STOP_BLACKOUT",                   "Arresta sospensione attivit\u00e0" },
                                               new Object[] { "STOP_BLACKOUT_DESCR",             "Arresta la sospensione dell'attivit\u00e0 delle " +
                                                              "istanze di Oracle Database in una Oracle home." },
                                               new Object[] { "START_BLACKOUT_GENERIC_DESCR",    "Avvia la sospensione dell'attivit\u00e0 delle istanze " +
                                                              "selezionate in una Oracle home." },
                                               new Object[] { "STOP_BLACKOUT_GENERIC_DESCR",     "Arresta la sospensione dell'attivit\u00e0 delle istanze " +
                                                              "selezionate in una Oracle home." },
                                               new Object[] { "SHUT_CRS_APPS_DIRECTIVE",         "Chiudi applicazioni gestite da CRS" },
                                               new Object[] { "SHUT_CRS_APPS_DIRECTIVE_DESCR",   "Chiude le risorse o le applicazioni gestite da CRS, " +
                                                              "come RAC o ASM." },
                                               new Object[] { "APPLY_PATCHES_JOB",               "Applica patch" },
                                               new Object[] { "APPLY_PATCHES_JOB_DESCR",         "Applica le patch posizionate nell'area intermedia " +
                                                              "all'interno delle Oracle home." },
                                               new Object[] { "APPLY_PATCHES_DIRECTIVE",         "Applica patch" },
                                               new Object[] { "APPLY_PATCHES_DIRECTIVE_DESCR",   "Applica le patch posizionate nell'area " +
                                                              "intermedia all'interno delle Oracle home." },
                                               new Object[] { "CUSTOM_PA_SHUTDOWN_DB",           "arresta servizi " },
                                               new Object[] { "CUSTOM_PA_SHUTDOWN_DB_DESCR",     "Direttiva per arrestare i servizi di database su host " +
                                                              "Windows in esecuzione nella Oracle home." },
                                               new Object[] { "CUSTOM_PREREQ_CHECKS",            "Controllo dei prerequisiti personalizzato" },
                                               new Object[] { "CUSTOM_PREREQ_CHECKS_DESCR",      " Direttiva per controllare se tutti i servizi del database " +
                                                              "negli host Windows sono stati arrestati o no." },
                                               new Object[] { "PA_VALIDATION_PATCH",             "Convalida la patch" },
                                               new Object[] { "PA_VALIDATION_PATCH_DESCR",       "Direttiva per convalidare le patch applicate." },
                                               new Object[] { "RUN_ROOTSCRIPT_FOR_PATCHSETS",    "Esegui script root" },
                                               new Object[] { "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Esegue lo script root solo dopo " +
                                                              "aver applicato un set di patch. Sono richiesti privilegi sudo come root." },
                                               new Object[] { "APPLY_SQL_DIRECTIVE",             "Applica script SQL" },
                                               new Object[] { "APPLY_SQL_DIRECTIVE_DESCR",       "Applica uno script SQL." },
                                               new Object[] { "SHUT_DB_JOB",                     "Arresta database" },
                                               new Object[] { "SHUT_DB_JOB_DESCR",               "Arresta le istanze di Oracle Database in una Oracle home." },
                                               new Object[] { "START_DB_JOB",                    "Avvia database" },
                                               new Object[] { "START_DB_JOB_DESCR",              "Avvia le istanze di Oracle Database in una Oracle home." },
                                               new Object[] { "RESOLVE_ARCHIVE_GAPS",            "Risolvi spazi in archivio" },
                                               new Object[] { "STANDBY_RESOLVE_ARCHIVE_GAPS",    " Risolve gli spazi in archivio su tutte le istanze di database in standby." },
                                               new Object[] { "PRIMARY_RESOLVE_ARCHIVE_GAPS",    " Risolve gli spazi in archivio sull'istanza di database primario." },
                                               new Object[] { "SWITCHOVER_TO_STANDBY",           " Switchover a database in standby" },
                                               new Object[] { "SWITCHOVER_TO_STANDBY_DESCR",     " Esegue lo switchover dalle istanze di database primario a " +
                                                              "quelle di database in standby specificate dall'utente." },
                                               new Object[] { "HOST_CONFIG_COLL_JOB", "Raccolta della configurazione host" },
                                               new Object[] { "HOST_CONFIG_COLL_JOB_DESCR", "Aggiorna le informazioni di configurazione su " +
                                                              "un host." },
                                               new Object[] { "START_DB_DIRECTIVE", "Avvia database" },
                                               new Object[] { "START_DB_DIRECTIVE_DESCR", "Avvia le istanze di Oracle Database in " +
                                                              "una Oracle home." },
                                               new Object[] { "START_SQL_INSTANCE_DIRECTIVE",    "Avvia istanza RAC" },
                                               new Object[] { "START_SQL_INSTANCE_DIRECTIVE_DESCR", "Avvia l'istanza Oracle RAC " +
                                                              "designata per l'esecuzione di istruzioni SQL. La prima istanza tra " +
                                                              "quelle selezionate \u00e8 designata per l'esecuzione di istruzioni SQL." },
                                               new Object[] { "SHUT_SQL_INSTANCE_DIRECTIVE",     "Arresta istanza RAC" },
                                               new Object[] { "SHUT_SQL_INSTANCE_DIRECTIVE_DESCR", "Arresta l'istanza Oracle RAC " +
                                                              "designata per l'esecuzione di istruzioni SQL." },
                                               new Object[] { "SHUT_DB_DIRECTIVE",               "Arresta database" },
                                               new Object[] { "SHUT_DB_DIRECTIVE_DESCR",         "Arresta le istanze di Oracle Database in una " +
                                                              "Oracle home." },
                                               new Object[] { "START_RAC_DIRECTIVE",             "Avvia istanze RAC" },
                                               new Object[] { "START_RAC_DIRECTIVE_DESCR",       "Avvia tutte le istanze Oracle RAC selezionate." },
                                               new Object[] { "SHUT_RAC_DIRECTIVE",              "Arresta istanze RAC" },
                                               new Object[] { "SHUT_RAC_DIRECTIVE_DESCR",        "Arresta tutte le istanze Oracle RAC selezionate." },
                                               new Object[] { "PATCH_CRS_ROLLING", "Patch per database Oracle Clusterware - In sequenza" },
                                               new Object[] { "CRS_ROLLING_DESCR", "Procedura per applicare la patch su Oracle Clusterware " +
                                                              "in modalit\u00e0 In sequenza. Questa procedura permette di applicare " +
                                                              "patch quando ogni nodo del cluster ha la propria home CRS." },
                                               new Object[] { "CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Cambia proprietario home in utente" },
                                               new Object[] { "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Cambia il proprietario della " +
                                                              "home CRS nell'utente corrente per le versioni di CRS dalla 10.2.0.0.0 " +
                                                              "in poi. Per le versioni CRS precedenti alla 10.2.0.0.0, questo passo di " +
                                                              "direttiva non applica alcuna modifica. Sono richiesti privilegi sudo come root." },
                                               new Object[] { "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Cambia proprietario home in root" },
                                               new Object[] { "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Cambia il proprietario della " +
                                                              "home CRS in root per le versioni di CRS dalla 10.2.0.0.0 in poi. Per " +
                                                              "le versioni CRS precedenti alla 10.2.0.0.0, questo passo di direttiva " +
                                                              "non applica alcuna modifica. Sono richiesti privilegi sudo come root." },
                                               new Object[] { "SHUT_CRS_SERVICES_DIRECTIVE", "Chiudi servizi gestiti da CRS" },
                                               new Object[] { "SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Chiude i servizi gestiti da CRS, " +
                                                              "come RAC, ASM e cos\u00ec via." },
                                               new Object[] { "SHUT_CRS_DIRECTIVE", "Chiudi CRS" },
                                               new Object[] { "SHUT_CRS_DIRECTIVE_DESCR", "Arresta i daemon CRS. Sono richiesti privilegi " +
                                                              "sudo come root." },
                                               new Object[] { "RUN_CRS_PREROOTPATCH_DIRECTIVE", "Esegui script PreRootPatch CRS" },
                                               new Object[] { "RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Esegue lo script PreRootPatch CRS " +
                                                              "prima di applicare una patch singola o temporanea per CRS. Sono " +
                                                              "richiesti privilegi sudo come root." },
                                               new Object[] { "RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Esegui script PostRootPatch CRS" },
                                               new Object[] { "RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Esegue lo script PostRootPatch CRS " +
                                                              "prima di applicare una patch singola o temporanea per CRS. Sono " +
                                                              "richiesti privilegi sudo come root." },
                                               new Object[] { "START_CRS_DIRECTIVE", "Avvia CRS" },
                                               new Object[] { "START_CRS_DIRECTIVE_DESCR", "Avvia i daemon di CRS." },
                                               new Object[] { "STARTUP_CRS_SERVICES_DIRECTIVE", "Avvia servizi gestiti da CRS" },
                                               new Object[] { "STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Avvia i servizi gestiti da CRS, come " +
                                                              "RAC, ASM e cos\u00ec via." },
                                               new Object[] { "START_BLACKOUT_CRS_RAC",          "Avvia sospensione attivit\u00e0 delle istanze RAC" },
                                               new Object[] { "START_BLACKOUT_CRS_RAC_DESCR",    "Avvia la sospensione delle attivit\u00e0 delle istanze " +
                                                              "RAC gestite da CRS sull'host corrente." },
                                               new Object[] { "START_BLACKOUT_CRS_ASM",          "Avvia sospensione attivit\u00e0 dell'istanza ASM" },
                                               new Object[] { "START_BLACKOUT_CRS_ASM_DESCR",    "Avvia la sospensione delle attivit\u00e0 dell'istanza " +
                                                              "ASM gestita da CRS sull'host corrente." },
                                               new Object[] { "START_BLACKOUT_CRS_CRS",          "Avvia sospensione attivit\u00e0 dell'istanza CRS" },
                                               new Object[] { "START_BLACKOUT_CRS_CRS_DESCR",    "Avvia la sospensione delle attivit\u00e0 dell'istanza " +
                                                              "CRS sull'host corrente." },
                                               new Object[] { "START_BLACKOUT_CRS_APPS", "Avvia sospensione attivit\u00e0 delle applicazioni" },
                                               new Object[] { "START_BLACKOUT_CRS_APPS_DESCR", "Avvia la sospensione delle attivit\u00e0 " +
                                                              "delle applicazioni gestite da CRS sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_CRS_RAC", "Arresta sospensione attivit\u00e0 delle istanze RAC" },
                                               new Object[] { "STOP_BLACKOUT_CRS_RAC_DESCR", "Arresta la sospensione delle attivit\u00e0 " +
                                                              "delle istanze RAC gestite da CRS sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_CRS_ASM",           "Arresta sospensione attivit\u00e0 dell'istanza ASM" },
                                               new Object[] { "STOP_BLACKOUT_CRS_ASM_DESCR",     "Arresta la sospensione delle attivit\u00e0 dell'istanza " +
                                                              "ASM gestita da CRS sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_CRS_CRS", "Arresta sospensione attivit\u00e0 dell'istanza CRS" },
                                               new Object[] { "STOP_BLACKOUT_CRS_CRS_DESCR", "Arresta la sospensione delle attivit\u00e0 di " +
                                                              "sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_CRS_APPS", "Arresta sospensione attivit\u00e0 delle applicazioni" },
                                               new Object[] { "STOP_BLACKOUT_CRS_APPS_DESCR", "Arresta la sospensione dell'attivit\u00e0 " +
                                                              "delle applicazioni gestite da CRS sull'host corrente." },
                                               new Object[] { "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR", "Cambia il proprietario della " +
                                                              "home CRS nell'utente corrente." },
                                               new Object[] { "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR", "Cambia il proprietario " +
                                                              "della home CRS in root." },
                                               new Object[] { "PATCH_CRS_ROLLING_UPGRADE", "Patch per database Oracle Clusterware - In sequenza" },
                                               new Object[] { "GENERIC_SELECT_UPDATES_TIP", "Selezionare le patch o i componenti di " +
                                                              "aggiornamento validi solo per questo scenario di procedura di distribuzione." },
                                               new Object[] { "PRE_REQ_CHECKS_DIRECTIVE", "Esegui controlli di preelaborazione" },
                                               new Object[] { "PRE_REQ_CHECKS_DIRECTIVE_DESCR", "Esegue controlli di preelaborazione " +
                                                              "sull'Application Server" },
                                               new Object[] { "AS_START_BLACKOUT_DIRECTIVE", "Avvia sospensione attivit\u00e0" },
                                               new Object[] { "AS_START_BLACKOUT_DIRECTIVE_DESCR", "Avvia la sospensione delle attivit\u00e0 " +
                                                              "delle istanze di Oracle Application Server in una Oracle home." },
                                               new Object[] { "SHUTDOWN_AS_DIRECTIVE", "Arresta Application Server" },
                                               new Object[] { "SHUTDOWN_AS_DIRECTIVE_DESCR", "Chiude l'Application Server." },
                                               new Object[] { "STARTUP_AS_DIRECTIVE",    "Avvia Application Server" },
                                               new Object[] { "STARTUP_AS_DIRECTIVE_DESCR", "Avvia l'Application Server." },
                                               new Object[] { "AS_STOP_BLACKOUT_DIRECTIVE", "Arresta sospensione attivit\u00e0" },
                                               new Object[] { "AS_STOP_BLACKOUT_DIRECTIVE_DESCR", "Arresta la sospensione delle attivit\u00e0 " +
                                                              "delle istanze di Oracle Application Server in una Oracle home." },
                                               new Object[] { "TGT_LIST_FOR_HOSTS_CRS", "Destinazioni Clusterware alle quali applicare la patch." },
                                               new Object[] { "RUN_CRS_POSTPATCH_DIRECTIVE",     "Esegui script PostPatch CRS" },
                                               new Object[] { "RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Esegue lo script PostPatch CRS prima di " +
                                                              "applicare una patch singola o temporanea per CRS." },
                                               new Object[] { "APPLY_CRS_PATCHES_DIRECTIVE",     "Applica patch CRS" },
                                               new Object[] { "APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Applica la patch o il gruppo di patch CRS." },
                                               new Object[] { "RUN_CRS_PREPATCH_DIRECTIVE",      "Esegui script PrePatch CRS" },
                                               new Object[] { "RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Esegue lo script PrePatch CRS prima di " +
                                                              "applicare una patch singola o temporanea per CRS." },
                                               new Object[] { "APPLY_CRS_PATCHSET_ROLLING", "Applica set di patch CRS in modalit\u00e0 in sequenza" },
                                               new Object[] { "APPLY_CRS_PATCHSET_ROLLING_DESCR", "Applica il set di patch CRS in modalit\u00e0 " +
                                                              "in sequenza." },
                                               new Object[] { "RUN_CRS_PATCHSET_ROOT_SCRIPT", "Esegui script root" },
                                               new Object[] { "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Esegue lo script root specifico per la " +
                                                              "versione solo dopo l'applicazione di un set di patch. Sono richiesti " +
                                                              "privilegi sudo come root." },
                                               new Object[] { "PATCH_PREREQ_HDR", "Oracle Patch Prerequisite Checker per database standalone" },
                                               new Object[] { "PATCH_PREREQ_CRS_HDR", "Oracle Patch Prerequisite Checker per CRS" },
                                               new Object[] { "PATCH_PREREQ_RAC_HDR", "Oracle Patch Prerequisite Checker per database RAC" },
                                               new Object[] { "PATCH_PREREQ_ASM_HDR", "Oracle Patch Prerequisite Checker per ASM" },
                                               new Object[] { "PATCH_PREREQ_ASM_CLUSTER_HDR", "Oracle Patch Prerequisite Checker per cluster ASM" },
                                               new Object[] { "PATCH_PREREQ_DESCR", "Esegue controlli dei prerequisiti standard per sistema, " +
                                                              "Oracle home, OPatch e patch, oltre agli ulteriori controlli specifici " +
                                                              "per la distribuzione." },
                                               new Object[] { "STAGE_PATCHES_PREREQ_JOB_DESCR",   "Posiziona le patch selezionate nell'area " +
                                                              "intermedia." },
                                               new Object[] { "PATCH_PREREQUISITES", "Patch dei prerequisiti" },
                                               new Object[] { "RUN_THE_PREREQS", "Esegui i controlli dei prerequisiti" },
                                               new Object[] { "RUN_THE_PREREQS_DIRECTIVE_DESCR", "Esegue l'applicazione della patch per i " +
                                                              "controlli dei prerequisiti." },
                                               new Object[] { "CLEANUP_PATCHES", "Cleanup delle patch" },
                                               new Object[] { "CLEANUP_PATCHES_DESCR", "Esegue il cleanup delle patch posizionate nell'area intermedia." },
                                               new Object[] { "PASSED",      "Superato" },
                                               new Object[] { "FAILED",      "Non riuscito" },
                                               new Object[] { "OH_PRE_COMP_STEP", "OHPreProcess" },
                                               new Object[] { "OH_PRE_COMP_STEP_DESCR", "Inizializza ogni Oracle home." +
                                                              " Non disabilitare o eliminare questo passo." },
                                               new Object[] { "PRE_REQ_CHECKS",                   "Controlla oggetti non supportati" },
                                               new Object[] { "PRE_REQ_CHECKS_DESCR",             "Passo manuale per verificare la presenza di oggetti " +
                                                              "non supportati su un database in standby logico." },
                                               new Object[] { "PRE_REQ_CHECKS_INSTR",             "Utilizzare la procedura DBMS_LOGSTDBY PL/SQL per " +
                                                              "raccogliere informazioni sulle transazioni eseguite sul database primario e che non " +
                                                              "saranno supportate da un database in standby logico. Inoltre, eseguire una query sulle " +
                                                              "viste DBA_LOGSTDBY_UNSUPPORTED e DBA_LOGSTDBY_SKIP per identificare i tipi di dati e " +
                                                              "gli attributi di memoria non supportati sul database primario. Dopo aver esaminato " +
                                                              "queste informazioni, confermare questo passo per proseguire con l'applicazione " +
                                                              "della patch. Per annullare l'applicazione della patch, tornare alla pagina Stato " +
                                                              "completamento procedura e arrestare l'esecuzione della procedura." },
                                               new Object[] { "STOP_SQL_APPLY",                   "Arresta SQL Apply" },
                                               new Object[] { "STOP_SQL_APPLY_DESCR",             "Arresta SQL Apply sul database in standby logico" },
                                               new Object[] { "START_SQL_APPLY",                  "Avvia SQL Apply" },
                                               new Object[] { "START_SQL_APPLY_DESCR",            "Avvia SQL Apply sul database in standby logico" },
                                               new Object[] { "CHECK_STANDBY_PATCHING",           "Verifica applicazione della patch su database in standby" },
                                               new Object[] { "CHECK_STANDBY_PATCHING_DESCR",     " Passo manuale in cui l'utente verifica se l'applicazione " +
                                                              "della patch sul database in standby \u00e8 corretta e conferma se proseguire con " +
                                                              "l'applicazione della patch sul database primario." },
                                               new Object[] { "CHECK_STANDBY_PATCHING_INSTR",     "Verifica l'applicazione della patch sul database in " +
                                                              "standby. Inoltra, verifica che gli oggetti non supportati sul database primario non " +
                                                              "siano stati modificati durante l'applicazione della patch. Confermare questo passo " +
                                                              "per proseguire con l'applicazione della patch sul database primario." },
                                               new Object[] { "INITIATE_SWITCHOVER_ON_PRIMARY",   "Inizia switchover su database primario" },
                                               new Object[] { "INITIATE_SWITCHOVER_ON_PRIMARY_DESCR", "Prepara il database primario per lo " +
                                                              "switchover al database in standby logico" },
                                               new Object[] { "INITIATE_SWITCHOVER_ON_STANDBY",   "Inizia switchover su database in standby" },
                                               new Object[] { "INITIATE_SWITCHOVER_ON_STANDBY_DESCR", "Prepara il database in standby logico " +
                                                              "per lo switchover al database primario" },
                                               new Object[] { "COMPLETE_SWITCHOVER_ON_PRIMARY",  "Completa switchover su database primario" },
                                               new Object[] { "COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR", "Completa lo switchover " +
                                                              "dal database primario a quello in standby logico " },
                                               new Object[] { "COMPLETE_SWITCHOVER_ON_STANDBY",   "Completa switchover su database in standby" },
                                               new Object[] { "COMPLETE_SWITCHOVER_ON_STANDBY_DESCR", "Completa lo switchover dal database " +
                                                              "in standby logico a quello primario" },
                                               new Object[] { "PATCH_DG_PHYSICAL_STDBY", "Applica patch su database Oracle in una configurazione " +
                                                              "DataGuard con standby fisico" },
                                               new Object[] { "PATCH_DG_PHYSICAL_STDBY_DESCR", "Procedura per applicare la patch su istanze di " +
                                                              "database primario e in standby logico in una configurazione DataGuard. Le istanze " +
                                                              "di database primario e in standby verranno aggiornate in parallelo." },
                                               new Object[] { "STOP_REDO_APPLY", "Arresta applicazione dei redo su database in standby" },
                                               new Object[] { "STOP_REDO_APPLY_DESCR", "Annulla l'operazione di recupero gestita nel " +
                                                              "database in standby." },
                                               new Object[] { "ARCHIVE_LOGS", "Archivia redo log correnti" },
                                               new Object[] { "ARCHIVE_LOGS_DESCR", "Archivia tutti i redo log non archiviati, compreso il " +
                                                              "file di log corrente." },
                                               new Object[] { "LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS", "Per tutti gli host in esecuzione su database " +
                                                              "primari e in standby" },
                                               new Object[] { "LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR", "Si ripete su tutti gli host nei database " +
                                                              "primari e in standby" },
                                               new Object[] { "LOOP_OVER_PRIMARY_AND_STANDBY_HOMES", "Per tutte le home in esecuzione su database " +
                                                              "primari e in standby" },
                                               new Object[] { "LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR", "Si ripete su tutte le Oracle home per i " +
                                                              "database primari e in standby" },
                                               new Object[] { "START_STANDBY_DATABASE", "Avvia database in standby" },
                                               new Object[] { "START_STANDBY_DATABASE_DESCR", "Avvia il database in standby e lo posiziona in " +
                                                              "modalit\u00e0 di applicazione dei redo" },
                                               new Object[] { "VERIFY_PATCHING", "Verifica applicazione della patch" },
                                               new Object[] { "VERIFY_PATCHING_DESCR", "Passo manuale per verificare l'applicazione della " +
                                                              "patch sul database primario e in standby" },
                                               new Object[] { "VERIFY_PATCHING_INSTR", "Verificare che l'applicazione della patch sul database " +
                                                              "primario e in standby sia stata completata e confermare questo passo per " +
                                                              "completare l'esecuzione della procedura" },
                                               new Object[] { "PATCH_STANDALONE_ASM", "Applica patch su Oracle ASM standalone" },
                                               new Object[] { "PATCH_STANDALONE_ASM_DESCR", "Procedura per applicare la patch su installazioni " +
                                                              "Oracle ASM standalone." },
                                               new Object[] { "PATCH_ASM_ROLLING", "Applica patch su Oracle ASM in cluster (aggiornamento in " +
                                                              "sequenza)" },
                                               new Object[] { "PATCH_ASM_ROLLING_DESCR", "Procedura per applicare la patch su installazioni Oracle " +
                                                              "ASM in cluster in modalit\u00e0 di aggiornamento in sequenza." },
                                               new Object[] { "PATCH_ASM_ALLNODES", "Applica patch su Oracle ASM in cluster (aggiornamento di " +
                                                              "tutti i nodi)" },
                                               new Object[] { "PATCH_ASM_ALLNODES_DESCR", "Procedura per applicare la patch su installazioni in " +
                                                              "cluster Oracle ASM in modalit\u00e0 di aggiornamento per tutti i nodi." },
                                               new Object[] { "SHUT_DB_FOR_ASM_DIRECTIVE", "Chiudi database serviti da ASM " },
                                               new Object[] { "SHUT_DB_FOR_ASM_DIRECTIVE_DESCR", "Chiude tutti i database attualmente serviti " +
                                                              "dall'istanza ASM selezionata." },
                                               new Object[] { "START_DB_FOR_ASM_DIRECTIVE",      "Avvia database serviti da ASM " },
                                               new Object[] { "START_DB_FOR_ASM_DIRECTIVE_DESCR", "Avvia tutti i database attualmente serviti " +
                                                              "dall'istanza ASM selezionata." },
                                               new Object[] { "SHUT_ASM_DIRECTIVE",      "Arresta ASM" },
                                               new Object[] { "SHUT_ASM_DIRECTIVE_DESCR", "Arresta l'istanza di Oracle ASM sul nodo." },
                                               new Object[] { "SHUT_CSS_DIRECTIVE",      "Arresta daemon CSS" },
                                               new Object[] { "SHUT_CSS_DIRECTIVE_DESCR", "Arresta il daemon CSS in esecuzione sul nodo. " +
                                                              "Sono richiesti privilegi sudo come root." },
                                               new Object[] { "START_ASM_DIRECTIVE",      "Avvia ASM" },
                                               new Object[] { "START_ASM_DIRECTIVE_DESCR", "Avvia l'istanza di Oracle ASM sul nodo." },
                                               new Object[] { "START_CSS_DIRECTIVE",      "Avvia daemon CSS" },
                                               new Object[] { "START_CSS_DIRECTIVE_DESCR", "Avvia il daemon CSS in esecuzione sul nodo. " +
                                                              "Sono richiesti privilegi sudo come root." },
                                               new Object[] { "START_BLACKOUT_ASM_RAC",          "Avvia sospensione attivit\u00e0 delle istanze " +
                                                              "di database" },
                                               new Object[] { "START_BLACKOUT_ASM_RAC_DESCR",    "Avvia la sospensione delle attivit\u00e0 delle " +
                                                              "istanze di database servite dall'istanza ASM sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_ASM_RAC",           "Arresta sospensione attivit\u00e0 delle istanze " +
                                                              "di database" },
                                               new Object[] { "STOP_BLACKOUT_ASM_RAC_DESCR",     "Arresta la sospensione delle attivit\u00e0 delle " +
                                                              "istanze di database servite dall'istanza ASM sull'host corrente." },
                                               new Object[] { "START_BLACKOUT_ASM_ASM", "Avvia sospensione attivit\u00e0 dell'istanza ASM" },
                                               new Object[] { "START_BLACKOUT_ASM_ASM_DESCR", "Avvia la sospensione delle attivit\u00e0 " +
                                                              "dell'istanza ASM sull'host corrente." },
                                               new Object[] { "STOP_BLACKOUT_ASM_ASM", "Arresta sospensione attivit\u00e0 " +
                                                              "dell'istanza ASM" },
                                               new Object[] { "STOP_BLACKOUT_ASM_ASM_DESCR", "Arresta la sospensione delle attivit\u00e0 " +
                                                              "dell'istanza ASM sull'host corrente." },
                                               new Object[] { "ARU_DLOAD_NO_PATCH", "Non esiste nessuna patch per il numero di patch specificato. " +
                                                              "Fornire un numero di patch valido." },
                                               new Object[] { "ARU_DLOAD_NOT_FOUND", "Non esistono nuove patch da scaricare." },
                                               new Object[] { "ARU_DLOAD_NO_LINK", "Al momento non \u00e8 attiva nessuna connessione a ARU. " +
                                                              "Riprovare dopo aver verificato le connessioni di rete." },
                                               new Object[] { "ARU_DLOAD_JOB_FAIL", "Avvio del job di scaricamento/distribuzione non riuscito. " +
                                                              "Contattare l'helpdesk." },
                                               new Object[] { "ARU_DLOAD_JOB_OK", "Avvio del job di scaricamento/distribuzione completato. " +
                                                              "Le informazioni fornite qui possono servire per tenere traccia dell'avanzamento " +
                                                              "del job di scaricamento." },
                                               new Object[] { "ARU_DLOAD_INVALID_WRKDIR", "Per garantire la stabilit\u00e0 del sistema, " +
                                                              "questa directory non pu\u00f2 essere accettata come directory di lavoro valida. " +
                                                              "Immettere una directory di lavoro alternativa." },
                                               new Object[] { "ARU_DLOAD_AUTH_FAIL", "Fornire credenziali ARU valide e riprovare. " +
                                                              "Autenticazione non riuscita." },
                                               new Object[] { "ARU_DLOAD_CSOFFLINE_FAIL", "Si \u00e8 verificato un problema nella " +
                                                              "distribuzione degli standard di configurazione dalla directory locale specificata. " +
                                                              "Verificare la posizione di origine e gli standard di configurazione, quindi riprovare." },
                                               new Object[] { "ARU_DLOAD_CS_SRC_TIP1", "Selezionare dal computer locale la directory di " +
                                                              "origine che contiene il file ZIP degli standard di configurazione." },
                                               new Object[] { "ARU_DLOAD_CS_SRC_TIP2", "Utilizzare l'opzione 'File system' se non si dispone " +
                                                              "di una connessione MetaLink e i file degli standard di configurazione " +
                                                              "sono in locale (modalit\u00e0 non in linea)." },
                                               new Object[] { "ARU_DLOAD_CS_SELECT_TIP", "Disabilitato se l'origine \u00e8 'File system'. " +
                                                              "Tutti i file ZIP degli standard di configurazione che si trovano nella " +
                                                              "posizione di 'File system' verranno scaricati, estratti e distribuiti " +
                                                              "utilizzando la posizione 'Directory di lavoro in OMS'." },
                                               new Object[] { "ARU_DLOAD_CS_TITLE", "Programma di gestione scaricamento - standard " +
                                                              "di configurazione" },
                                               new Object[] { "ARU_DLOAD_CS_DESC", "Selezionare un'origine e scaricare il file degli " +
                                                              "standard di configurazione in una directory di lavoro su OMS. " +
                                                              "Eseguire la distribuzione per registrare gli standard di configurazione " +
                                                              "in OMS." },
                                               new Object[] { "ARU_DLOAD_CS_SRC_LABEL", "Origine" },
                                               new Object[] { "ARU_DLOAD_CS_SELECT_LABEL", "Seleziona standard di configurazione" },
                                               new Object[] { "ARU_DLOAD_CS_DIR_LABEL", "Directory di lavoro in OMS" },
                                               new Object[] { "ARU_DLOAD_CS_DEPLOY_LABEL", "Distribuisci standard di configurazione" },
                                               new Object[] { "ARU_DLOAD_CS_SRC_ML_LABEL", "MetaLink (modalit\u00e0 in linea)" },
                                               new Object[] { "ARU_DLOAD_CS_SRC_FS_LABEL", "File system (modalit\u00e0 non in linea)" },
                                               new Object[] { "ARU_DLOAD_SINGLE_LABEL", "File singolo" },
                                               new Object[] { "ARU_DLOAD_SINGLE_FILEID_LABEL", "ID file" },
                                               new Object[] { "ARU_DLOAD_ALL_LABEL", "Tutti i file" },
                                               new Object[] { "ARU_DLOAD_BROWSE_BTN", "Sfoglia" },
                                               new Object[] { "ARU_DLOAD_DEPLOY_BTN", "Distribuisci" },
                                               new Object[] { "ARU_DLOAD_DOWNLOAD_BTN", "Scarica" },
                                               new Object[] { "ARU_DLOAD_SINGLE_FILE_TIP", "Esempio: 2341276" },
                                               new Object[] { "ARU_DLOAD_DIR_TIP1", "Posizione di directory valida in OMS con autorizzazioni " +
                                                              "in scrittura per l'utente EM al fine di scaricare i file degli standard " +
                                                              "di configurazione." },
                                               new Object[] { "ARU_DLOAD_DIR_TIP2", "In caso di configurazione di pi\u00f9 OMS, assicurarsi che " +
                                                              "la posizione sia accessibile per ogni istanza di OMS." },
                                               new Object[] { "ARU_DLOAD_DIR_TIP3", "La posizione predefinita della directory sar\u00e0 " +
                                                              "'Directory di dump' da 'Impostazioni patch non in linea' nella pagina " +
                                                              "di configurazione dell'applicazione della patch (se impostata). " +
                                                              "Modificare il campo anche per aggiornare 'Directory di dump' in " +
                                                              "'Impostazioni patch non in linea'. Utilizzare il collegamento " +
                                                              "'Configura' nella parte superiore della pagina per visualizzare " +
                                                              "i dettagli per la configurazione dell'applicazione della patch." },
                                               new Object[] { "ARU_DLOAD_PAR_SELECT_TIP", "Richiede la connessione a MetaLink per scaricare " +
                                                              "i file." },
                                               new Object[] { "ARU_DLOAD_PAR_DLOAD_TIP", "Scarica i file nella directory OMS specificata in alto." },
                                               new Object[] { "ARU_DLOAD_PAR_DEPLOY_TIP1", "Richiama lo strumento di caricamento PAR." },
                                               new Object[] { "ARU_DLOAD_PAR_DEPLOY_TIP2", "Per le procedure di distribuzione, scaricare " +
                                                              "i file nella directory e richiamare lo strumento di caricamento PAR per " +
                                                              "distribuirli." },
                                               new Object[] { "ARU_DLOAD_PAR_TITLE", "Programma di gestione scaricamento - procedure di distribuzione" },
                                               new Object[] { "ARU_DLOAD_PAR_DESC1", "Selezionare le procedure di distribuzione da " +
                                                              "scaricare da MetaLink in una directory di lavoro su OMS." },
                                               new Object[] { "ARU_DLOAD_PAR_DESC2", "Distribuire le procedure mediante lo strumento di caricamento PAR." },
                                               new Object[] { "ARU_DLOAD_PAR_SELECT_LABEL", "Seleziona procedure di distribuzione" },
                                               new Object[] { "ARU_DLOAD_PAR_DLOAD_LABEL", "Scarica procedure di distribuzione" },
                                               new Object[] { "ARU_DLOAD_PAR_DEPLOY_LABEL", "Distribuisci procedure di distribuzione" },
                                               new Object[] { "PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR",
                                                              "Procedura per applicare la patch su un Oracle Clusterware in modalit\u00e0 In sequenza." },
                                               new Object[] { "COL_CLUSTER_NAME",            "Nome cluster" },
                                               new Object[] { "COL_NODE_NAME",               "Nome nodo" },
                                               new Object[] { "LOOP_OVER_CRS_HOSTS",       "Si ripete sui nodi del cluster CRS selezionato." },
                                               new Object[] { "LOOP_OVER_CRS_HOMES",        "Esegue operazioni sulla home CRS." },
                                               new Object[] { "LOOP_OVER_ASM_HOSTS",         "Si ripete sugli host ASM selezionati." },
                                               new Object[] { "LOOP_OVER_ASM_HOMES",         "Esegue operazioni sulla home ASM." },
                                               new Object[] { "STAGE_PATCHES_WITH_EG_JOB_DESCR", "Posiziona nell'area intermedia specificata " +
                                                              "le patch selezionate. Posizione predefinita: %oracle_home%/EMStagedPatches" },
                                               new Object[] { "SUDO_PRIV_STEP_DESCR", "Sono richiesti privilegi sudo come root." },
                                               new Object[] { "RUN_CPU_ROOT_SCRIPT",             "Esegui script cpu_root" },
                                               new Object[] { "RUN_CPU_ROOT_SCRIPT_DESCR", "Esegue lo script cpu_root dopo aver applicato una patch. " +
                                                              "Sono richiesti privilegi sudo come root." },
                                               new Object[] { "LOOP_OVER_AS_HOSTS", "Applica patch sugli host" },
                                               new Object[] { "LOOP_OVER_AS_HOSTS_DESCR", "Applica le patch su ogni host selezionato, " +
                                                              "in loop e parallelamente." },
                                               new Object[] { "AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE", "Scollega da load balancer" },
                                               new Object[] { "AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "Scollega dal load balancer prima dell'arresto." },
                                               new Object[] { "AS_ENGAGE_LOAD_BALANCER_DIRECTIVE", "Collega a load balancer" },
                                               new Object[] { "AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "Collega al load balancer dopo l'avvio." },
                                               new Object[] { "LOOP_OVER_AS_HOMES", "Applica patch su Oracle home" },
                                               new Object[] { "LOOP_OVER_AS_HOMES_DESCR", "Esegue la preelaborazione, posiziona nell'area " +
                                                              "intermedia le patch e le applica su ogni Oracle home selezionata       nell'host, in loop e sequenzialmente." },
                                               new Object[] { "HOST_CONFIG_AS_COLL_JOB", "Raccolta della configurazione host" },
                                               new Object[] { "HOST_CONFIG_AS_COLL_JOB_DESCR", "Raccoglie le informazioni di configurazione su " +
                                                              "ogni host selezionato." },
                                               new Object[] { "APPLY_POST_SQL_DIRECTIVE",     "Applica script post-SQL" },
                                               new Object[] { "APPLY_POST_SQL_DIRECTIVE_DESCR", "Applica uno script SQL per ricompilare " +
                                                              "gli oggetti non validi nel database." }
                                            };

}
