/*
 * Supplies the Italian display text for patching procedures as a fixed table that maps string keys
 * to labels and descriptions. The keys cover whole procedures, such as a standalone database, RAC
 * in all-nodes or rolling mode, ASM and Clusterware. They also cover target lists and the single
 * steps, jobs and directives those procedures run: staging and applying patches, blackouts,
 * starting and stopping databases, CRS daemons and services, prerequisite checks and cleanup. The
 * standard ResourceBundle machinery reaches this class only through getContents, which hands over
 * the one static table. Later lookups go through the bundle's own map rather than the array, and
 * the class keeps no other state.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of the _it suffix on the
 * base name. A key absent here is looked up along the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in that chain has it. Every value in the table is a
 * String, so getString works for each key as well as getObject.
 */
public class PatchAdvisorResourceBundle_it extends ListResourceBundle {

  static final Object[][] contents = new Object[][] {
      
    
      
        {"PATCH_ORACLE_SOFTWARE",              "Patch software Oracle"},
        {"PATCH_STANDALONE_DB",               "Applica patch su Oracle Database"},
        {"PATCH_STANDALONE_ORACLE_DB",        "Applica patch su database standalone Oracle"},
        {"PSD_DESCR",
            "Procedura per applicare la patch su installazioni Oracle Database standalone."},

        {"PSD_TEST_DESCR",       " Procedura per applicare la patch su Oracle " +
                                     "Database standalone dalla console del database."},    
 
        {"PATCH_RAC_DB_ALL_NODES",          "Applica patch su database Oracle RAC " +
                                     "(aggiornamento di tutti i nodi)"},
        {"PRD_ALL_NODES_DESCR",
         "Procedura per applicare la patch su un database Oracle RAC in modalit\u00e0 " +
           "di aggiornamento per tutti i nodi."},

        {"PATCH_RAC_DB_ROLLING",            "Applica patch su database Oracle RAC " +
                                     "(aggiornamento in sequenza)"},
        {"PRD_ROLLING_DESCR",
         "Procedura per applicare la patch su un database Oracle RAC in modalit\u00e0 di"+
           " aggiornamento in sequenza."},
        
        {"PATCH_STANDALONE_ASM",               "Applica patch su Oracle ASM"},
   

        {"TGT_LIST_FOR_HOSTS",                 "Destinazioni di database a cui applicare "+
                                         "la patch."},
        {"RAC_TGT_LIST_FOR_HOSTS",          "Destinazioni di database RAC a cui applicare "+
                                         "la patch."},
        {"TGT_LIST_FOR_HOMES",                 "Rappresenta le Oracle home a cui applicare "+
                                         "la patch."},
        
        {"TGT_LIST_FOR_SQL_SCRIPT",            "Rappresenta gli host su cui eseguire lo script " +
                                         "SQL di aggiornamento."},
        
      {"INIT_COMP_STEP",             "Inizializza"},
      {"INIT_COMP_STEP_DESCR",
        "Inizializza il runtime. Non disabilitare o eliminare questo passo."},
      {"LOOP_OVER_HOSTS",            "Per tutti gli host"},
      {"LOOP_OVER_HOSTS_DESCR",
        "Si ripete su una lista di host."},
      {"LOOP_OVER_HOMES",            "Per tutte le home"},
      {"LOOP_OVER_HOMES_DESCR",
        "Si ripete su una lista di Oracle home in un determinato host."},
      {"OH_PRE_COMP_STEP",           "OHPreProcess"},
      {"OH_PRE_COMP_STEP_DESCR",     "Inizializza ogni Oracle home. Non disabilitare o eliminare questo passo."},
      {"STAGE_PATCHES_JOB",          "Posiziona patch nell'area intermedia"},
      {"STAGE_PATCHES_JOB_DESCR",
        "Posiziona le patch selezionate nell'area intermedia all'interno delle Oracle home."},
      {"START_BLACKOUT_DIRECTIVE",    "Avvia sospensione attivit\u00e0"},
      {"START_BLACKOUT_DIRECTIVE_DESCR",
      "Avvia la sospensione dell'attivit\u00e0 delle istanze di Oracle Database nella Oracle home."},
      {"APPLY_PATCHES_JOB",     "Applica patch"},
      {"APPLY_PATCHES_JOB_DESCR",
       "Applica le patch posizionate nell'area intermedia all'interno delle Oracle home."},
      
      {"APPLY_PATCHES_DIRECTIVE",     "Applica patch"},
      {"APPLY_PATCHES_DIRECTIVE_DESCR",
       "Applica le patch posizionate nell'area intermedia all'interno delle Oracle home."},
      
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS",    "Esegui script root"},
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR",
       "Esegue lo script root dopo aver applicato un set di patch."},
      
      {"APPLY_SQL_DIRECTIVE",     "Applica script SQL"},
      {"APPLY_SQL_DIRECTIVE_DESCR",
       "Applica e aggiorna lo script SQL."},
      
      {"SHUT_DB_JOB",       "Arresta database"},
      {"SHUT_DB_JOB_DESCR",
       "Arresta le istanze di Oracle Database in una Oracle home."},
      {"START_DB_JOB",      "Avvia database"},
      {"START_DB_JOB_DESCR",
       "Avvia le istanze di Oracle Database in una Oracle home."},
      
      {"HOST_CONFIG_COLL_JOB",      "Raccolta della configurazione host"},
      {"HOST_CONFIG_COLL_JOB_DESCR",
       "Aggiorna le informazioni di configurazione su un host."},
      
      {"START_DB_DIRECTIVE",    "Avvia database"},
      {"START_DB_DIRECTIVE_DESCR", "Avvia le istanze di Oracle Database " +
                                      "in una Oracle home."},
      {"STOP_BLACKOUT_DIRECTIVE",       "Arresta sospensione attivit\u00e0"},
      {"STOP_BLACKOUT_DIRECTIVE_DESCR",
       "Arresta la sospensione dell'attivit\u00e0 delle istanze di Oracle Database in una Oracle home."},
      {"SHUT_DB_DIRECTIVE",       "Arresta database"},
      {"SHUT_DB_DIRECTIVE_DESCR",
       "Arresta le istanze di Oracle Database in una Oracle home."},
      
      {"START_RAC_DIRECTIVE",       "Avvia database RAC"},
      {"START_RAC_DIRECTIVE_DESCR",
       "Avvia un database Oracle RAC."},
      
      {"SHUT_RAC_DIRECTIVE",       "Arresta database RAC"},
      {"SHUT_RAC_DIRECTIVE_DESCR",
       "Arresta un database Oracle RAC."},
      
      {"PATCH_CRS_ROLLING",            "Applica patch su Oracle Clusterware"},
      {"CRS_ROLLING_DESCR",
        "Procedura per applicare la patch su un Oracle Clusterware in modalit\u00e0 di"+
          " aggiornamento in sequenza."},
      
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE",       "Cambia proprietario home in utente"},
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR",
       "Cambia il proprietario della home in utente."},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE",       "Cambia proprietario home in root"},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Cambia il proprietario della Oracle home in root."},
      
      {"SHUT_CRS_SERVICES_DIRECTIVE",       "Chiudi servizi gestiti da CRS"},
      {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Chiude i servizi gestiti da CRS, come RAC, ASM e cos\u00ec via."},
      
      {"SHUT_CRS_DIRECTIVE",                "Chiudi CRS"},
      {"SHUT_CRS_DIRECTIVE_DESCR",          "Chiude i daemon di CRS."},
      
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE",          "Esegui script PreRootPatch CRS"},
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR",
       "Esegue lo script PreRootPatch CRS."},
      
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE",         "Esegui script PostRootPatch CRS"},
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR",
       "Esegue lo script PostRootPatch CRS."},
      
      {"START_CRS_DIRECTIVE",               "Avvia CRS"},
      {"START_CRS_DIRECTIVE_DESCR",         "Avvia i daemon di CRS."},
      
      {"STARTUP_CRS_SERVICES_DIRECTIVE","Avvia servizi gestiti da CRS"},
      {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Avvia i servizi gestiti da CRS, come RAC, ASM e cos\u00ec via."},
      
      {"TGT_LIST_FOR_HOSTS_CRS", "Destinazioni Clusterware alle quali applicare la patch."},
      
      {"RUN_CRS_POSTPATCH_DIRECTIVE",              "Esegui script PostPatch CRS."},
      {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR","Esegue lo script PostPatch CRS."},
      {"APPLY_CRS_PATCHES_DIRECTIVE",              "Applica patch CRS."},
      {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR",  "Applica la patch CRS."},
      {"RUN_CRS_PREPATCH_DIRECTIVE",               "Esegui script PrePatch CRS."},
      {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Esegue lo script PrePatch CRS."},
      
      {"APPLY_CRS_PATCHSET_ROLLING",        "Applica set di patch CRS in modalit\u00e0 in sequenza"},
      {"APPLY_CRS_PATCHSET_ROLLING_DESCR",
       "Applica il set di patch CRS in modalit\u00e0 in sequenza."},
      
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT",    "Esegui script root specifico per la versione come root."},
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR",
       "Esegue lo script root specifico per la versione come root."},
      
      {"SHUT_CSS_DIRECTIVE",       "Arresta daemon CSS"},
      {"SHUT_CSS_DIRECTIVE_DESCR",
       "Arresta il daemon CSS in esecuzione sul nodo."},
      
      {"START_CSS_DIRECTIVE",       "Avvia daemon CSS"},
      {"START_CSS_DIRECTIVE_DESCR",
       "Avvia il daemon CSS in esecuzione sul nodo."},
      
      
      {"PATCH_PREREQ_HDR",            "Applicazione dei prerequisiti per applicazione patch"},
      {"PATCH_PREREQ_DESCR",          "Verifica se \u00e8 possibile applicare patch alle Oracle home."},
      {"PATCH_PREREQUISITES",         "Patch dei prerequisiti"},
      {"RUN_THE_PREREQS",             "Esegui i prerequisiti."},
      {"RUN_THE_PREREQS_DIRECTIVE_DESCR",
       "Copia il file oui_opatch.zip sui nodi remoti ed esegue i prerequisiti."},
      
      {"CLEANUP_PATCHES",             "Cleanup delle patch"},
      {"CLEANUP_PATCHES_DESCR",
       "Elimina le patch posizionate nell'area intermedia."},
      
      {"PASSED",             "Riuscito"},
      {"FAILED",             "Non riuscito"},
      {"TEST_DIRECTIVE",          "Applica patch su database"},
      {"TEST_DIRECTIVE_DESCR",
       "Direttiva per applicare la patch sul database Oracle. Il Database"+
         " Control verr\u00e0 chiuso, la patch verr\u00e0 applicata, quindi il Database"+ 
         " Control verr\u00e0 riavviato."},
      {"SHUT_ASM_DIRECTIVE",       "Arresta ASM"},
      {"SHUT_ASM_DIRECTIVE_DESCR",
       "Arresta l'istanza di Oracle ASM sul nodo."},
      {"SHUT_CSS_DIRECTIVE",       "Arresta daemon CSS"},
      {"SHUT_CSS_DIRECTIVE_DESCR",
       "Arresta il daemon CSS in esecuzione sul nodo."},
      {"START_ASM_DIRECTIVE",       "Avvia ASM"},
      {"START_ASM_DIRECTIVE_DESCR",
       "Avvia le istanze di Oracle ASM sul nodo."},
      {"START_CSS_DIRECTIVE",       "Avvia daemon CSS"},
      {"START_CSS_DIRECTIVE_DESCR",
       "Avvia il daemon CSS in esecuzione sul nodo."},

       {"VERIFY_DIRECTIVE",       "Verifica patch."},
       {"VERIFY_DIRECTIVE_DESCR",
       "Verifica i passi integrati per l'applicazione della patch."}} ;

   /**
    * ListResourceBundle calls this once, on the first lookup, and puts the pairs into a map in row
    * order. A key listed twice therefore resolves to its later row. SHUT_CSS_DIRECTIVE,
    * START_CSS_DIRECTIVE and their _DESCR keys each appear twice with the same text, so editing
    * only the earlier copy of one of them changes nothing a caller sees.
    */
   @Override
   public Object[][] getContents()
    {
      // Returns the static array itself, not a copy, so every instance of this class shares the
      // same rows. Because the bundle copies the pairs into its own map on first use, changes made
      // to the array after that are not seen by a bundle that is already loaded.
      return contents;
    }
}
