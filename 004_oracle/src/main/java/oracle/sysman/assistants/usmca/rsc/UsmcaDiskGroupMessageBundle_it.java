/*
 * Supplies Italian text for the disk group messages as a java.util.ListResourceBundle, using the
 * same keys in the same order as the French table. ResourceBundle.getBundle picks this class for
 * Italian locales by the _it suffix on the base name and creates it through its implicit
 * no-argument constructor. On the first key request, the library reads the table through
 * getContents into a lookup map, and later getString calls are served from that map. Keys not
 * found here fall through to the parent bundle chain. The only state is the table, so no call
 * order is required.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The class must remain public with a no-argument constructor, because the bundle loader creates
 * it by reflection. Renaming the class or changing its _it suffix would stop Italian locales from
 * resolving to it, and lookups would then fall back to another bundle in the chain.
 */
public class UsmcaDiskGroupMessageBundle_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup for this instance. Each row must
   * have a non-null key and a non-null value, or that step throws a NullPointerException. Because
   * keys go into a map, a repeated key would keep only one of its values, so each key appears
   * exactly once in the table.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array directly rather than a copy, so all instances of this class
    // share one table, and the library reads it only while building its lookup.
    return contents;
  }
  
  /**
   * Each row pairs a key with its Italian text, and lookup ignores the order of the rows. Accented
   * letters are written as Java Unicode escapes, which the compiler converts to characters, so the
   * source file's encoding does not change them. Placeholders are numbered by argument position:
   * through MessageFormat, ADD_TEMPLATE_SUCCESS given T1 and DATA yields "Aggiunta del modello T1
   * al gruppo di dischi DATA riuscita." Doubled apostrophes, as in FETCH_ALL_DISKS_SUCCESS, print
   * as one ("dell'istanza"). The newline in ONE_OR_MORE_DG_CREATION_FAILED starts the list of
   * failures on its own line.
   */
  static final Object[][] contents = 
  {
  { "DISKGROUP_MANDATORY_FOR_CONFIGURE" , 
    "Per configurare ASM, \u00E8 necessario specificare il gruppo o i gruppi di dischi." },
  { "DISK_STRING_MANDATORY" , "\u00C8 necessario specificare la stringa disco" },
  { "DISKGROUP_NAME_MANDATORY" , "\u00C8 necessario specificare il nome del gruppo di dischi" },
  { "DISK_LIST_MANDATORY" , "\u00C8 necessario specificare la lista di dischi" },  
  { "DISKGROUP_MANDATORY",  
    "\u00C8 necessario specificare i gruppi di dischi" },
  { "DISKGROUP_ALREADY_EXISTS", 
    "Il gruppo di dischi {0} esiste gi\u00E0. Impossibile crearlo di nuovo." },
  { "DISKGROUP_DOESNOT_EXIST",  
    "Il gruppo di dischi {0} non esiste. Impossibile eseguire l''operazione." },
  { "CREATE_DISKGROUPS_SUCCESS", 
    "Creazione dei gruppi di dischi riuscita. Per i dettagli, controllare {0}." },
  { "CREATE_DISKGROUP_SUCCESS", 
    "Creazione del gruppo di dischi {0} riuscita." },    
  { "CREATE_DISKGROUP_FAILURE", 
    "Creazione del gruppo di dischi {0} non riuscita con il seguente messaggio:" },    
  { "FETCH_DISKGROUPS_SUCCESS" , 
    "Recupero dei gruppi di dischi riuscito. Per i dettagli, controllare {0}." },
  { "FETCH_ALL_DISKS_SUCCESS" , 
    "Recupero di tutti i dischi dell''istanza riuscito. Per i dettagli, controllare {0}." },
  { "ADD_DISKS_SUCCESS" , 
    "Aggiunta dei dischi al gruppo di dischi {0} riuscita" },
  { "ADD_DISKS_FAILURE" , 
    "Aggiunta dei dischi al gruppo di dischi {0} non riuscita con il seguente messaggio:" },
  { "MOUNT_DISKGROUP_SUCCESS" , 
    "Installazione del gruppo di dischi {0} riuscita." },
  { "MOUNT_DISKGROUP_FAILURE" , 
    "Installazione del gruppo di dischi {0} non riuscita con il seguente messaggio:" },
  { "DISMOUNT_DISKGROUP_SUCCESS" , 
    "Disinstallazione del gruppo di dischi {0} riuscita." },
  { "DISMOUNT_DISKGROUP_FAILURE" , 
    "Disinstallazione del gruppo di dischi {0} non riuscita con il seguente messaggio:" },
  { "DROP_DISKGROUP_SUCCESS" , 
    "Eliminazione del gruppo di dischi {0} riuscita." },  
  { "DROP_DISKGROUP_FAILURE" , 
    "Eliminazione del gruppo di dischi {0} non riuscita con il seguente messaggio:" },
  { "UPDATE_DG_ATTRIBUTES_SUCCESS" , 
    "Aggiornamento degli attributi del gruppo di dischi {0} riuscito." },
  { "UPDATE_DG_ATTRIBUTES_FAILURE" , 
    "Aggiornamento degli attributi del gruppo di dischi {0} non riuscito con il seguente messaggio:" },
  { "ADD_TEMPLATE_SUCCESS" , 
    "Aggiunta del modello {0} al gruppo di dischi {1} riuscita." },
  { "ADD_TEMPLATE_FAILURE" , 
    "Aggiunta del modello {0} al gruppo di dischi {1} non riuscita con il seguente messaggio:" },
  { "DROP_TEMPLATE_SUCCESS" , 
    "Eliminazione del modello {0} dal gruppo di dischi {1} riuscita." },
  { "DROP_TEMPLATE_FAILURE" , 
    "Eliminazione del modello {0} dal gruppo di dischi {1} non riuscita con il seguente messaggio:" },
  { "DBHOME_CREATION_SUCCESS" , 
    "Creazione di ACFS per la home di database {0} riuscita sul gruppo di dischi {1}." },
  { "DBHOME_CREATION_FAILURE" , 
    "Creazione di ACFS per la home di database {0} sul gruppo di dischi {1} non riuscita con il seguente messaggio:" },
  { "DBHOME_SCRIPT_CREATION_SUCCESS_SI" , 
    "Per eseguire il MOUNT di ACFS per la home di database, eseguire lo script sopra riportato come utente con privilegi o root direttamente al prompt dei comandi dell'host." },
  { "DBHOME_SCRIPT_CREATION_FAILURE_SI" , 
    "Impossibile creare lo script di esecuzione del MOUNT della home di database di ACFS. Per eseguire il MOUNT della Oracle home del database, eseguire i comandi sopra riportati come utente con privilegi o root direttamente al prompt dei comandi dell'host." },
  { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC" , 
    "Eseguire lo script di registrazione ACFS generato {0} come utente con privilegi per eseguire la registrazione di ACFS con l''infrastruttura Grid ed eseguire il MOUNT di ACSF. Lo script di registrazione ACFS deve essere eseguito solo su questo nodo: {1}." },
  { "DBHOME_SCRIPT_CREATION_FAILURE_RAC" , 
    "Impossibile creare lo script di registrazione della home di database ACFS. Per eseguire la registrazione con l''infrastruttura Grid ed eseguire il MOUNT di ACFS per la Oracle home del database, eseguire i comandi sopra riportati  come utente con privilegi o root su questo nodo: {0}" },
  { "ASM_COMPATIBILITY_FOR_EXADATA", 
    "Per utilizzare i dischi Exadata, \u00E8 necessario che la compatibilit\u00E0 di ASM sia almeno 11.1.0.7." },
  { "DB_COMPATIBILITY_FOR_EXADATA", 
    "Per utilizzare i dischi Exadata, \u00E8 necessario che la compatibilit\u00E0 del database sia almeno 11.1.0.7." },
  { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", 
    "Per impostare la compatibilit\u00E0 del database \u00E8 necessario che la compatibilit\u00E0 ASM sia almeno 11.1" },
  { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", 
    "Per impostare la compatibilit\u00E0 ADVM \u00E8 necessario che la compatibilit\u00E0 ASM sia almeno 11.2" },
  { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", 
    "La compatibilit\u00E0 del database non pu\u00F2 essere superiore alla compatibilit\u00E0 ASM" },
  { "MINIMUM_ADVM_COMPATIBILITY", 
    "La compatibilit\u00E0 ADVM deve essere almeno 11.2" },
  { "ASM_COMPATIBILITY_LOWER_ERROR", 
    "Impossibile ridurre la compatibilit\u00E0 ASM" },
  { "DB_COMPATIBILITY_LOWER_ERROR", 
    "Impossibile ridurre la compatibilit\u00E0 del database" },
  { "ADVM_COMPATIBILITY_LOWER_ERROR", 
    "Impossibile ridurre la compatibilit\u00E0 ADVM" },
  { "DB_COMPATIBILITY_FOR_REPAIR_TIME", 
    "Per impostare il tempo di correzione del disco, \u00E8 necessario che la compatibilit\u00E0 del database sia almeno 11.1" },
  { "ASM_COMPATIBILITY_FOR_DBHOME", 
    "Per creare una home di database ACFS \u00E8 necessario che la compatibilit\u00E0 ASM sia almeno 11.2." },
  { "DB_COMPATIBILITY_ADVANCE_WARNING", 
    "L'incremento della compatibilit\u00E0 del database \u00E8 un'operazione irreversibile. Una volta incrementata la compatibilit\u00E0 del database, le versioni precedenti dei database che usano questo gruppo di dischi non saranno pi\u00F9 in grado di accedere ai propri dati. Inoltre, non sar\u00E0 pi\u00F9 possibile usare questo gruppo di dischi per creare versioni precedenti dei database. Si \u00E8 certi di voler continuare?" },
  { "ONE_OR_MORE_DG_CREATION_FAILED", 
    "Creazione di uno o pi\u00F9 gruppi di dischi non riuscita come indicato di seguito.\n{0}" },
  { "INVALID_DG_NAME", 
    "Nome del gruppo di dischi non valido. Il nome del gruppo di dischi deve avere una lunghezza compresa tra 1 e 30 caratteri, iniziare con un carattere alfabetico e contenere solo caratteri alfabetici, numeri oppure i caratteri '_', '#', o '$'." },
  { "DBHOME_CREATION_SUCCESS_RAC", 
    "Eseguire lo script di registrazione di {0} come utente con privilegi per eseguire la registrazione di ACFS con l''infrastruttura Grid ed eseguire il MOUNT di ACFS. Lo script di registrazione di ACFS deve essere eseguito solo su questo nodo: {1}." },
  { "DBHOME_CREATION_FAILURE_RAC", 
    "Creazione del file system cluster ASM non riuscita con il seguente messaggio: {1}." },
  { "DBHOME_CREATION_FAILURE_SCRIPT_RAC", 
    "Impossibile creare lo script di registrazione  della home di database ACFS. Eseguire i comandi sopra riportati come utente con privilegi o root su questo nodo: {0}" },
  { "NO_FAILGROUP_EXTERNAL", 
    "Impossibile specificare il gruppo o i gruppi di errori per i gruppi di dischi con ridondanza esterna." },
  { "ASM_COMPATIBILITY_QUORUM", 
    "La compatibilit\u00E0 di ASM deve essere almeno 11.2 per poter specificare i dischi quorum e i gruppi di errori quorum." },
  { "QUORUM_DISKS_REGULAR_FAILGROUP", 
    "Impossibile aggiungere dischi quorum a un gruppo di errori normale." },
  { "QUORUM_TRUE_QUORUM_FAILGROUP", 
    "Per aggiungere dischi a un gruppo di errori quorum, l'opzione Quorum deve essere impostata su true." },
  //end of UsmcaDiskGroupMessageBundle_it.java    
  };
}
