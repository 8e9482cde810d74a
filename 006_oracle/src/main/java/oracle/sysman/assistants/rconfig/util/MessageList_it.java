/*
 * Supplies the Italian text for the rconfig utility's message keys as key/value rows that the
 * standard ResourceBundle lookup reads. When an Italian locale is requested,
 * ResourceBundle.getBundle finds this class by its _it suffix, calls getContents once, and builds
 * a key-to-string map from the returned rows. Callers then ask for a message by its key. Texts
 * holding {0} or {1} are templates that a MessageFormat-style formatter fills in. The table is
 * static and nothing here changes it, so every instance of the bundle reads the same rows.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to provide getContents, while the base class
 * handles lookup, caching and fallback. A key missing from this table is looked up in the parent
 * bundle if one is set; otherwise getString throws MissingResourceException. Keys are matched
 * exactly, so the two keys that contain spaces, such as "SPECIFY_INSTANCE TO BE DELETED", must be
 * requested with those spaces.
 */
public class MessageList_it extends ListResourceBundle
{
  /**
   * The base class calls this the first time it needs a key and loads the rows into a HashMap in
   * array order. Each row must hold a String key and a non-null value, or loading throws
   * NullPointerException. When a key appears twice, the later row replaces the earlier one.
   * ASM_INSTANCE_NOT_EXIST therefore resolves to the longer text with the {0} node placeholder
   * rather than the short text near the top. CONFIGURED_FOR_INSTANCES resolves to the same text
   * either way, because both of its rows are identical.
   */
  public Object[][] getContents()
    {
      // The static array is handed back itself, without a copy. The base class reads it only
      // during that first load, so a row changed afterwards does not alter lookups already cached
      // in a loaded bundle.
      return contents;
    }

  static final Object[][] contents =
      {
      {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA","Mount del gruppo di dischi ASM specificato per i file di dati non eseguito."},
      {"DISKGROUP_NOT_MOUNTED","Mount del gruppo di dischi specificato non eseguito."},
      {"RECOVERY_AREA_NOT_SHARED","L'area di recupero flash non \u00e8 su una memoria condivisa."},
      {"DATAFILES_LOCATION_NOT_SHARED","La posizione dei file di dati non \u00e8 su una memoria condivisa."},
      {"DATAFILES_LOCATION_NOT_WRITABLE","Impossibile scrivere nella posizione dei file di dati specificata."},
      {"RECOVERY_AREA_NOT_WRITABLE","Impossibile scrivere nell'area di recupero flash specificata."},
      {"INSUFFICIENT_DATAFILES_AREA","Lo spazio della posizione dei file di dati specificata per la memoria condivisa \u00e8 insufficiente. Specificare un'altra posizione di memorizzazione."},
      {"INSUFFICIENT_RECOVERY_AREA","Lo spazio della posizione per l'area di recupero flash \u00e8 insufficiente. Specificare un'altra posizione di memorizzazione."},
      {"LOCAL_STORAGE_SHARED","La memoria corrente utilizzata per i database a istanza singola \u00e8 condivisa tra i nodi selezionati."},
      {"LOCAL_STORAGE_RECOVERY_NOT_SHARED","La memoria corrente utilizzata per l'area di recupero flash non \u00e8 condivisa tra tutti i nodi. Specificare una posizione condivisa accessibile da tutti i nodi del cluster."},
      {"LOCAL_STORAGE_DATAFILES_NOT_SHARED","La memoria corrente utilizzata per i file di dati non \u00e8 condivisa tra tutti i nodi. Specificare una posizione condivisa che sia accessibile da tutti i nodi del cluster."},
      {"ASM_INSTANCE_NOT_EXIST","L'istanza ASM non esiste"},
      {"ASM_INSTANCE_NOT_ENABLED","L'istanza ASM non \u00e8 abilitata"},
      {"ASM_INSTANCE_NOT_RUNNING","L'istanza ASM non \u00e8 in esecuzione."},
      {"ASM_INSTANCE_NOT_RUNNING_NODE","L''istanza ASM non \u00e8 in esecuzione o configurata nel nodo: "},
      {"ASM_INSTANCES_NOT_CONFIGURED","Le istanze ASM non sono in esecuzione o configurate su questo cluster. "},
      {"UNDO_MGMT_FAILURE","Impostare il parametro Undo_Management su AUTO."},
      {"CRS_DB_VERSION_CHECK_FAILED","Versione di CRS e database non valida. La versione richiesta \u00e8 la 10.2.0.0."},
      {"CLUSTER_NOT_CONFIGURED_ON_NODE","Cluster non configurato o non in esecuzione sul nodo: "},
      {"CSS_NOT_CONFIGURED_FOR_RAC","CSS non \u00e8 configurato nel nodo: "},
      {"CANNOT_ACCESS_NODE","Impossibile accedere al nodo: "},
      {"CRS_VERSION_NOT_VALID","Versione CRS non valida. La versione richiesta \u00e8 la 10.2.0.0."},
      {"CLUSTER_CREATED","Cluster gi\u00e0 creato."},
      {"INSTANCE_ALREADY_EXISTS"," L''istanza {0} esiste gi\u00e0. Scegliere un prefisso diverso."},
      {"ALL_LISTENERS_UP","I listener CRS di TUTTI i nodi sono configurati e in esecuzione."},
      {"LISTENER_NOT_RUNNING_ON_NODES","Listener CRS non configurato o non in esecuzione sui nodi: "},
      {"LISTENER_DOWN","Risorsa listener CRS non in esecuzione sul nodo: "},
      {"LISTENER_NOT_CONFIGURED","La risorsa listener CRS non \u00e8 configurata su tutti i nodi del cluster."},
      {"PORT_NOT_AVAILABLE","La porta {0} non \u00e8 disponibile su tutti i nodi del cluster."},
      {"NODES_NOT_ALIVE","Alcuni nodi nella lista di nodi non sono disponibili."},
      {"LOCALNODE_FIRST","Specificare localNode {0} come primo nodo in NodeList."},
      {"EMPTY_NODELIST","NodeList vuoto."},
      {"LOCALNODE_NOT_PRESENT","Il nodo con il database a istanza singola in esecuzione deve essere specificato in NodeList. Specificare il nodo {0} come parte di NodeList."},
      {"ONLY_ONE_NODE_SUPPORTED","Per l'aggiunta o l'eliminazione dell'istanza di database \u00e8 supportato un solo nodo."},
      {"CANNOT_DELETE_LAST_INSTANCE","Impossibile eliminare l'ultima istanza di database per il database RAC. Eliminare il database stesso."},
      {"INSTANCE_DOES_NOT_EXIST","L''istanza di database {0} da eliminare non esiste."},
      {"SPECIFY_INSTANCE TO BE DELETED","Specificare il nome dell''istanza di database da eliminare sul nodo {0}."},
      {"SAME INSTANCES","L'istanza di database non pu\u00f2 eliminare se stessa. Specificare valori diversi per l'istanza di database esistente utilizzata per eseguire l'operazione di eliminazione e l'istanza da eliminare."},
      {"INSTANCE_ADDED","L''istanza di database {0} \u00e8 stata aggiunta al database cluster."},
      {"INSTANCE_DELETED","L''istanza di database {0} \u00e8 stata eliminata dal database cluster."},
      {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA","Mount del gruppo di dischi ASM per l'area di recupero flash non eseguito."},
      {"DISKGROUP_NAME_NOT_VALID","Il nome del gruppo di dischi non \u00e8 valido. Specificare una stringa che inizi con '+' come nome di gruppo di dischi valido."},
      {"INVALID_PREFIX","Il prefisso dell'istanza non \u00e8 valido. Fornire un prefisso che non superi i 5 caratteri. Pu\u00f2 essere diverso dal SID del database a istanza singola esistente."},
      {"INVALID_ROLE","Il ruolo utente del database utilizzato per eseguire questa operazione non \u00e8 valido. Solo gli utenti con ruolo SYSDBA possono eseguire questa operazione."},
      {"EM_CONFIG_FAILURE","Configurazione di EM non riuscita con la seguente eccezione:"}, 
      {"EMCA_SCRIPT_SUGGESTION","\u00c8 possibile provare a configurare in Enterprise Manager il database cluster convertito, eseguendo lo script {0}."}, 
      {"ASM_INSTANCE_NOT_EXIST","Impossibile trovare l''istanza ASM in cluster sul nodo {0}. Assicurarsi di aver configurato in cluster le istanze ASM in esecuzione su tutti gli host."}, 
      {"CONVERT_MSG","Conversione del database {0} in database cluster. Oracle home di destinazione: {1}."},
      {"ADD_DATA_CONTROL_FILES","Impostazione di file di dati e control file"},
      {"ADD_INSTANCES","Aggiunta delle istanze di database"},
      {"ADD_REDO_LOGS","Aggiunta dei redo log"},
      {"ENABLE_THREADS","Abilitazione dei thread per tutte le istanze di database"},
      {"SET_TEMP_TABLESPACE","Impostazione della tablespace TEMP"},
      {"ADD_UNDO_TBS","Aggiunta delle tablespace di UNDO"},
      {"ADD_TRACE_FILES","Aggiunta dei file di trace"},
      {"SET_FLASH_RECOVERY","Impostazione dell'area di recupero flash"},
      {"UPDATE_ORATAB","Aggiornamento di Oratab"},
      {"UPDATE_REGISTRY","Aggiornamento del registro"},
      {"CREATE_PWD_FILES","Creazione di password file"},
      {"CONFIGURE_LISTENERS","Configurazione dei listener"},
      {"CONFIGURE_CRS_RESOURCE","Configurazione delle risorse CRS correlate"},
      {"ADD_NET_SERVICES","Aggiunta delle voci NetService"},
      {"START_CLUSTER_DB","Avvio del database cluster"},
      {"START_LISTENERS","Avvio dei listener"},
      {"CONFIGURE_EM","Configurazione del database convertito per la gestione da parte di Grid Control"},
      {"CLUSTER_NOT_CONFIGURED","Clusterware non configurato"}, 
      {"CLUSTER_NOT_RUNNING","Clusterware non in esecuzione"}, 
      {"DB_SOFTWARE_NOT_PRESENT","Software del database non presente"}, 
      {"CONFIGURED_FOR_INSTANCES","Configurato per le istanze di database: "},
      {"CRS_VERSION_CHECK_FAILED","Versione CRS non valida. La versione richiesta \u00e8 la 10.2.0.0 o superiore."},
      {"CRS_11_VERSION_CHECK_FAILED","Versione CRS non valida. La versione richiesta \u00e8 la 11.0 o superiore."},
      {"ASM_DISCOVERYSTRING_NOT_SHARED","La stringa di disco ASM [{0}] non \u00e8 condivisa tra i nodi [{1}]."},
      {"SPFILE_NOT_SHARED","SPFile non nella posizione condivisa."},
      {"SI_ASM_ALREADY_PRESENT", "ASM a istanza singola gi\u00e0 presente in uno o pi\u00f9 nodi [{0}]. Rimuovere queste istanze prima di continuare."},
      {"CLUSTERED_ASM_ALREADY_PRESENT", "ASM in cluster gi\u00e0 configurato su nodo locale."},
      {"CONFIGURED_FOR_INSTANCES","Configurato per le istanze di database: "},
      {"DG_BROKER_FILES_NOT_SHARED","Il broker Data Guard \u00e8 attivato su questo database, ma i file di metadati del broker non si trovano su una memoria condivisa. Prima di eseguire la conversione del database cluster, i file di metadati del broker Data Guard specificati dai parametri di database dg_broker_config_file1 e dg_broker_config_file2 devono essere preconfigurati su una memoria condivisa e accessibile da tutti i nodi nel cluster."},
      {"UPDATING_DISKGROUPS","Aggiornamento dei gruppi di dischi"},
      {"ADD_ASM_INSTANCES","Creazione delle istanze ASM"},
      {"PROCESSING_PRECHECKS","Elaborazione dei controlli preliminari"},
      {"CREATING_STARTUP_FILE","Creazione dei file dei parametri di avvio"},
      {"START_CLUSTER_ASM","Avvio delle istanze ASM"},
      {"MOUNT_DISKGROUPS","Installazione del gruppo di dischi"},
      {"DEPENDENT_DATABASE_RUNNING","Il database {0} utilizza un ASM a istanza singola. Chiudere il database prima di continuare."},
      {"DEPENDENT_DATABASES_RUNNING","I database {0} utilizzano un ASM a istanza singola. Chiudere i database prima di continuare."},
      {"CONFIGURE_EM_ASM","Configurazione dell'ASM convertito per la gestione da parte di Grid Control"},
      {"DISKGROUP_MOUNT_STATUS_PASS","MOUNT del gruppo di dischi {0} eseguito su una o pi\u00f9 istanze {1}."},
      {"DISKGROUP_MOUNT_STATUS_FAIL","Problemi durante il MOUNT di questo gruppo di dischi su una o pi\u00f9 istanze {0}"},
      {"DISKGROUP_MOUNT_STATUS_ALL_FAIL","Problemi durante il MOUNT del gruppo di dischi {0} su una o pi\u00f9 istanze {1}"},
      {"DISKGROUP_NOMOUNT_STATUS","Non \u00e8 stato eseguito il MOUNT di nessun gruppo di dischi"},
      {"NO_ASM_ADMIN", "Per creare un'istanza ASM, occorre che l'autenticazione del sistema operativo sia abilitata in modo da connettersi come utente con privilegio di sistema SYSASM. Vedere la Guida all'installazione per i dettagli su come abilitare l'autenticazione del sistema operativo per l'utente SYSASM."}
      };
}
