/*
 * Supplies Italian display strings for a user interface as a java.util.ListResourceBundle, keyed
 * by fixed uppercase identifiers. The _it suffix on the class name is what lets
 * ResourceBundle.getBundle choose it for the Italian locale, which it does by creating an instance
 * through the public no-argument constructor. Lookups go through the inherited getString or
 * getObject, which build their lookup from the key/value table that getContents returns from the
 * static contents array. Some values are plain text; others are java.text.MessageFormat patterns
 * with numbered {n} placeholders and apostrophes escaped for that syntax.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The class is tied to locale "it" only by its name. getBundle builds candidate class names by
 * adding _language, and where present _country and _variant, to the base name, so renaming this
 * class or moving it to another package stops it from being found. A key missing here is looked up
 * next in the parent bundle that getBundle links in for a less specific locale, if one exists. If
 * the key is found nowhere, getString throws MissingResourceException. Only getContents is
 * overridden; all lookup logic is inherited.
 */
public class UsmcaUIMessageBundle_it extends ListResourceBundle
{

    /**
     * The constructor stays public and takes no arguments because ResourceBundle.getBundle creates
     * the bundle by reflection and needs an accessible nullary constructor. Adding required
     * parameters or narrowing its visibility would make loading fail for this locale. Nothing is
     * set up here, since the table is static and every instance shares it.
     */
    public UsmcaUIMessageBundle_it()
    {
    }

    /**
     * Implements the one abstract method of ListResourceBundle. The superclass calls it to build
     * its key-to-value lookup, reading each row as {key, value} with a String key. A null key or
     * value in the table makes that build throw NullPointerException. Row order has no effect on
     * lookup, so a new row can go anywhere in the array.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of the bundle
        // reads the same rows. The field has no private modifier, so code in the same package can
        // also reach it, and any writes into the array show up in later calls.
        return contents;
    }

    static final Object contents[][] = {
        {
            "APPLICATION_TITLE", "Assistente alla configurazione ASM: "
        }, {
            "APPLICATION_SUBTITLE_CONFIGURE", "Configura ASM: "
        }, {
            "CONFIRM_STARTUP_TITLE", "Conferma avvio"
        }, {
            "CREATE_ASM_PAGE_TITLE", "Crea ASM"
        }, {
            "SPECIFY_DISKGROUP_BUTTON", "Specifica gruppo di dischi..."
        }, {
            "REFRESH_INSTANCE_BUTTON", "Aggiorna"
        }, {
            "SPECIFY_DISKGROUP_TEXT", "<Non specificato>"
        }, {
            "SPECIFY_DISKGROUP_LABEL", "Gruppo di dischi per il file dei parametri del server"
        }, {
            "SPECIFY_DISKGROUP_MESSAGE", "\u00C8 richiesto il gruppo di dischi per memorizzare il file dei parametri del server. Immettere le informazioni del gruppo di dischi."
        }, {
            "MIGRATE_ASM_PAGE_TITLE", "Aggiorna ASM"
        }, {
            "DISKGROUPS_PAGE_TITLE", "Gruppi di dischi"
        }, {
            "VOLUMES_PAGE_TITLE", "Volumi"
        }, {
            "OFS_PAGE_TITLE", "File system cluster ASM"
        }, {
            "ASM_PARAMETERS_DIALOG_TITLE", "Parametri ASM"
        }, {
            "CREATE_DG_DIALOG_TITLE", "Crea gruppo di dischi"
        }, {
            "DISKSTRING_DIALOG_TITLE", "Modifica percorso di ricerca automatica disco"
        }, {
            "ADD_DISKS_DIALOG_TITLE", "Aggiungi dischi"
        }, {
            "EDIT_ATTRIBUTES_DIALOG_TITLE", "Modifica gli attributi per il gruppo di dischi: "
        }, {
            "MANAGE_TEMPLATES_DIALOG_TITLE", "Gestisci modelli"
        }, {
            "CREATE_DBHOME_DIALOG_TITLE", "Crea home di database ACFS presenti"
        }, {
            "CREATE_VOLUME_DIALOG_TITLE", "Crea volume"
        }, {
            "RESIZE_VOLUME_DIALOG_TITLE", "Ridimensiona volume ASM"
        }, {
            "CREATE_OFS_DIALOG_TITLE", "Crea file system cluster ASM"
        }, {
            "RESIZE_OFS_DIALOG_TITLE", "Ridimensiona file system cluster ASM"
        }, {
            "MOUNT_OFS_DIALOG_TITLE", "Comando Esegui il MOUNT dell'ACFS"
        }, {
            "DISMOUNT_OFS_ROOTDIALOG_TITLE", "Comando Esegui il NOMOUNT dell'ACFS"
        }, {
            "MOUNTALL_OFS_ROOTDIALOG_TITLE", "Comando Esegui il MOUNT di tutti gli ACFS"
        }, {
            "DISMOUNTALL_OFS_ROOTDIALOG_TITLE", "Comando Esegui il NOMOUNT di tutti gli ACFS"
        }, {
            "REGISTER_MOUNTPOINT_TITLE", "Registra punto di accesso"
        }, {
            "CREATE_VOLUME_DG_ADVM_COMPATIBILITY_HINT", "Gruppo di dischi con compatibilit\u00E0 ADVM impostata su 11.2"
        }, {
            "CONFIRM_STARTUP_MESSAGE", "ASMCA ha rilevato un\'\'istanza ASM con SID \"{0}\" non in esecuzione. L\'\'istanza deve essere in esecuzione per poter essere configurata da ASMCA. Avviare l\'\'istanza adesso?"
        }, {
            "ASM_STARTING_UP_TITLE", "Avvio dell\'istanza ASM"
        }, {
            "ASM_STARTING_UP_MESSAGE", "Avvio dell\'\'istanza ASM \"{0}\" in corso...\n\nASMCA verr\u00E0 eseguito al completamento della procedura di avvio dell\'\'istanza."
        }, {
            "QUIT_CONFIRM_TITLE", "Conferma uscita"
        }, {
            "QUIT_CONFIRM_MESSAGE", "Si \u00E8 certi di voler uscire dall\'applicazione?"
        }, {
            "PARENT_ASM_SID_DISPLAY", "Istanza ASM: "
        }, {
            "CREATE_ASM_PAGE_INTRO", "Automatic Storage Management (ASM) \u00E8 un Volume Manager e file system integrato che libera l'utente dalla necessit\u00E0 di gestire singoli file e unit\u00E0 disco. Per utilizzare ASM, \u00E8 necessario che un\'istanza e i gruppi di dischi ASM siano configurati sull\'host. I gruppi di dischi ASM forniscono un supporto di memorizzazione ottimale per i database Oracle e possono essere utilizzati anche come host di file system cluster ASM (ACFS). Per configurare ASM, fornire le seguenti informazioni, quindi fare clic su Crea ASM."
        }, {
            "CREATE_ASM_PAGE_INTRO_RAC", "Automatic Storage Management (ASM) \u00E8 un Volume Manager e file system integrato che libera l'utente dalla necessit\u00E0 di gestire singoli file e unit\u00E0 disco. Per utilizzare ASM, \u00E8 necessario che istanze e gruppi di dischi ASM siano configurati sul cluster. I gruppi di dischi ASM forniscono un supporto di memorizzazione condivisa ottimale per i database RAC (Oracle Real Application Cluster) e possono essere utilizzati anche come host di file system cluster ASM (ACFS). Per configurare ASM, fornire le seguenti informazioni, quindi fare clic su Crea ASM."
        }, {
            "CREATE_ASM_SYS_INFO", "Specificare la password per l\'amministratore ASM (utente SYS con privilegi SYSASM)."
        }, {
            "CREATE_ASM_MON_INFO", "Per il controllo dell\'istanza ASM Oracle consiglia di creare un utente ASMSNMP con privilegi SYSDBA. Specificare la password per l\'utente ASMSNMP."
        }, {
            "CREATE_ASM_MON_INFO_RAC", "Per il controllo delle istanze ASM Oracle consiglia di creare un utente ASMSNMP con meno privilegi ma dotato dei privilegi SYSDBA. Specificare la password per l\'utente ASMSNMP."
        }, {
            "CREATE_ASM_PARAM_INFO", "Le impostazioni predefinite del parametro ASM possono essere utilizzate per la maggior parte delle installazioni. Se necessario, \u00E8 possibile modificare i valori predefiniti."
        }, {
            "DEFAULT_DISKSTRING_LABEL", "<valore predefinito>"
        }, {
            "CREATE_ASM_LABEL_SYS_PWD", "Password SYS"
        }, {
            "CREATE_ASM_LABEL_CONFIRM_SYS_PWD", "Conferma password SYS"
        }, {
            "CREATE_ASM_MON_USR_PWD", "Password ASMSNMP"
        }, {
            "CREATE_ASM_MON_USR_CONFIRM_PWD", "Conferma password ASMSNMP"
        }, {
            "CREATE_ASM_SPFILE_DISKGROUP_INFO", "Il file dei parametri (spfile) del server ASM verr\u00E0 memorizzato in un gruppo di dischi ASM."
        }, {
            "CREATE_ASM_ASM_PARAMETERS", "Parametri ASM..."
        }, {
            "CREATE_ASM_CHOOSE_LISTENER", "Scegliere il listener con cui registrare questa istanza ASM"
        }, {
            "CREATE_ASM_LISTENER", "Listener"
        }, {
            "CREATE_ASM", "Crea ASM"
        }, {
            "CREATING_ASM", "Creazione ASM in corso..."
        }, {
            "CONFIGURING_ASM_DISKSTRING_TITLE", "ASM: configura asm_diskstring"
        }, {
            "CONFIGURING_ASM_DISKSTRING", "Configurazione di asm_diskstring in corso ..."
        }, {
            "SYS_PWD_MISMATCH", "Mancata corrispondenza delle password SYS. Confermare la password."
        }, {
            "MON_PWD_MISMATCH", "Mancata corrispondenza delle password di controllo. Confermare la password."
        }, {
            "HAS_NOT_CONFIGURED", "HAS non \u00E8 configurato, pertanto l\'istanza ASM creata non verr\u00E0 registrata come risorsa HAS. Si consiglia di configurare HAS prima di creare un\'istanza ASM. Continuare comunque?"
        }, {
            "HAS_NOT_RUNNING", "HAS non \u00E8 in esecuzione, pertanto l\'istanza ASM creata non verr\u00E0 registrata come risorsa HAS. Si consiglia di eseguire HAS prima di creare un\'istanza ASM. Continuare comunque?"
        }, {
            "HAS_CONFIRM_TITLE", "HAS"
        }, {
            "HAS_UNDETERMINED", "Impossibile determinare lo stato dell'installazione HAS su questo host. Continuare?"
        }, {
            "ASM_PARAMETERS_PARAMNAME_COLUMN", "Nome"
        }, {
            "ASM_PARAMETERS_PARAMVALUE_COLUMN", "Valore"
        }, {
            "ASM_PARAMETERS_OVERRIDE_COLUMN", "Sostituisci valore predefinito"
        }, {
            "ASM_PARAMETERS_BASIC_COLUMN", "Base"
        }, {
            "ASM_PARAMETERS_CATEGORY_COLUMN", "Categoria"
        }, {
            "ASM_PARAMETERS_DESCRIPTION_TITLE", "Descrizione parametro"
        }, {
            "ASM_PARAMETERS_SHOW_ADV_PARAMS", "Mostra parametri avanzati"
        }, {
            "ASM_PARAMETERS_HIDE_ADV_PARAMS", "Nascondi parametri avanzati"
        }, {
            "ASM_PARAMETERS_SHOW_DESCRIPTION", "Mostra descrizione"
        }, {
            "ASM_PARAMETERS_HIDE_DESCRIPTION", "Nascondi descrizione"
        }, {
            "REMOTE_LOGIN_PWDFILE_DESCRIPTION", "Descrizione    : specifica se le password per gli utenti con privilegi vengono controllate dal sistema operativo o da un file. Con NONE, Oracle ignora il password file. Con EXCLUSIVE, ogni utente con privilegi viene autenticato utilizzando il password file del database. Con SHARED, molti database condividono gli utenti dei password file SYS e INTERNAL. \nIntervallo dei valori: NONE | SHARED | EXCLUSIVE \nValore predefinito: EXCLUSIVE"
        }, {
            "EM_INFO", "Ogni istanza ASM pu\u00F2 essere gestita centralmente tramite Oracle Enterprise Manager Grid Control. Utilizzare l\'opzione riportata di seguito per la configurazione di Enterprise Manager."
        }, {
            "OMS_SERVICE", "Servizio di gestione"
        }, {
            "AGENT_HOME", "Home dell\'agente di gestione"
        }, {
            "USE_GRID_CONTROL", "Usa Grid Control per la gestione dell\'istanza ASM"
        }, {
            "MIGRATE_ASM_INTRO", "ASMCA ha rilevato un\'\'istanza ASM avente la versione {0}. \u00C8 necessario aggiornare l\'\'istanza ASM alla versione pi\u00F9 aggiornata. Durante l\'\'aggiornamento l\'\'istanza ASM verr\u00E0 disattivata e quindi attivata. Assicurarsi che tutti i database e le applicazioni che utilizzano l\'\'istanza ASM siano chiusi."
        }, {
            "MIGRATE_ASM_INFO", "Questa operazione comporta solo l'aggiornamento di un'istanza ASM. Durante l'aggiornamento l'istanza ASM verr\u00E0 disattivata e quindi attivata. Assicurarsi che tutti i database e le applicazioni che utilizzano l'istanza ASM siano chiusi."
        }, {
            "MIGRATE_ASM_SYS_INFO", "Per eseguire l'operazione di aggiornamento \u00E8 necessario il privilegio SYS. Specificare la password per l'utente SYS."
        }, {
            "MIGRATE_ASM_MIGRATE_ASM", "Aggiorna ASM"
        }, {
            "MIGRATING_ASM", "Aggiornamento di ASM in corso..."
        }, {
            "UPGRADE_ASM_OH_INFO", "Percorso Oracle Home ASM:"
        }, {
            "UPGRADE_ASM_DG_INFO", "Se sono disponibili gruppi di dischi esistenti, \u00E8 necessario aggiornare manualmente la relativa compatibilit\u00E0 ASM in fase di post-aggiornamento per usufruire delle nuove funzioni 11g o utilizzare i file system cluster ASM."
        }, {
            "UPGRADE_ASM_OLDHOME_LABEL", "Oracle home ASM {0}"
        }, {
            "UPGRADE_ASM_NEWHOME_LABEL", "Home infrastruttura Grid 11.2"
        }, {
            "DG_NAME_COLUMN", "Nome gruppo di dischi"
        }, {
            "DG_SIZE_COLUMN", "Dimensione (GB)"
        }, {
            "DG_FREE_COLUMN", "Libero (GB)"
        }, {
            "DG_USABLE_COLUMN", "Utilizzabile (GB)"
        }, {
            "DG_REDUNDANCY_COLUMN", "Ridondanza"
        }, {
            "DG_STATE_COLUMN", "Stato"
        }, {
            "DG_PAGE_INFO", "\u00C8 possibile scegliere di creare un nuovo gruppo di dischi oppure aggiungere dischi a un gruppo di dischi esistente. Per creare volumi dinamici, sono necessari gruppi di dischi con compatibilit\u00E0 ASM 11.2."
        }, {
            "DG_TABLE_INFO", "Suggerimento: per eseguire le operazioni desiderate su un gruppo di dischi, fare clic con il pulsante destro del mouse sulla riga."
        }, {
            "DG_MB_NOTE", "Nota: l'opzione Libero (MB) indica lo spazio libero disponibile considerando l'uso di copie sincronizzate."
        }, {
            "DISKGROUP_CREATE_BUTTON", "Crea"
        }, {
            "DISKGROUP_MOUNTALL_BUTTON", "Installa tutti"
        }, {
            "DISKGROUP_DISMOUNTALL_BUTTON", "Disinstalla tutti"
        }, {
            "MOUNTALL_CONFIRM_TITLE", "Conferma installa tutti"
        }, {
            "DISMOUNTALL_CONFIRM_TITLE", "Conferma disinstalla tutti"
        }, {
            "ENABLEALL_CONFIRM_TITLE", "Conferma abilita tutti"
        }, {
            "DISABLEALL_CONFIRM_TITLE", "Conferma disabilita tutti"
        }, {
            "DISMOUNT_CONFIRM_TITLE", "Conferma disinstallazione"
        }, {
            "DISABLE_CONFIRM_TITLE", "Conferma disabilitazione"
        }, {
            "DROP_CONFIRM_TITLE", "Conferma eliminazione"
        }, {
            "MOUNTALL_DG_CONFIRM_MESSAGE", "Si \u00E8 certi di voler installare tutti i gruppi di dischi?"
        }, {
            "DISMOUNTALL_DG_CONFIRM_MESSAGE", "Si \u00E8 certi di voler disinstallare tutti i gruppi di dischi?"
        }, {
            "DISMOUNT_DG_CONFIRM_MESSAGE", "Si \u00E8 certi di voler disinstallare il gruppo di dischi?"
        }, {
            "DROP_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eliminare il gruppo di dischi?"
        }, {
            "ENABLEALL_VOL_CONFIRM_MESSAGE", "Si \u00E8 certi di voler abilitare tutti i volumi?"
        }, {
            "DISABLEALL_VOL_CONFIRM_MESSAGE", "Si \u00E8 certi di voler disabilitare tutti i volumi?"
        }, {
            "DISABLE_VOL_CONFIRM_MESSAGE", "Si \u00E8 certi di voler disabilitare il volume?"
        }, {
            "DISMOUNT_OFS_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eseguire il NOMOUNT del file system cluster ASM?"
        }, {
            "MOUNTALL_OFS_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eseguire il MOUNT di tutti i file system cluster ASM?"
        }, {
            "DISMOUNTALL_OFS_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eseguire il NOMOUNT di tutti i file system cluster ASM?"
        }, {
            "DELETE_OFS_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eliminare l\'ACFS?"
        }, {
            "MOUNTING_ALL_DISKGROUPS_TITLE", "Gruppi di dischi: Installa tutti"
        }, {
            "MOUNTING_ALL_DISKGROUPS", "Installazione di tutti i gruppi di dischi in corso..."
        }, {
            "MOUNTING_DISKGROUP_TITLE", "Gruppo di dischi: Installa"
        }, {
            "MOUNTING_DISKGROUP", "Installazione del gruppo di dischi {0} in corso..."
        }, {
            "DISMOUNTING_ALL_DISKGROUPS_TITLE", "Gruppo di dischi: Disinstalla tutti"
        }, {
            "DISMOUNTING_ALL_DISKGROUPS", "Disinstallazione di tutti i gruppi di dischi in corso..."
        }, {
            "DISMOUNTING_DISKGROUP_TITLE", "Gruppo di dischi: Disinstalla"
        }, {
            "DISMOUNTING_DISKGROUP", "Disinstallazione del gruppo di dischi {0} in corso..."
        }, {
            "DROPPING_DISKGROUP_TITLE", "Gruppo di dischi: Elimina"
        }, {
            "DROPPING_DISKGROUP", "Eliminazione del gruppo di dischi {0} in corso..."
        }, {
            "DISK_PATH_COLUMN", "Percorso disco"
        }, {
            "DISK_STATUS_COLUMN", "Stato intestazione"
        }, {
            "DISK_NAME_COLUMN", "Nome disco"
        }, {
            "DISK_FAILURE_COLUMN", "Gruppo di errori"
        }, {
            "DISK_SIZE_COLUMN", "Dimensione (MB)"
        }, {
            "DISK_FORCE_COLUMN", "Forza"
        }, {
            "DISK_QUORUM_COLUMN", "Quorum"
        }, {
            "DISK_FAILGROUP_TYPE_COLUMN", "Tipo gruppo di errori"
        }, {
            "DG_DIALOG_DG_NAME", "Nome gruppo di dischi"
        }, {
            "DG_DIALOG_SELECT_MEMBER_DISKS", "Seleziona dischi membri"
        }, {
            "DG_DIALOG_REDUNDANCY_LABEL", "Ridondanza"
        }, {
            "DG_DIALOG_COMPATIBILITY_LABEL", "Compatibilit\u00E0 gruppo di dischi"
        }, {
            "DG_DIALOG_ATTRIBUTES_LABEL", "Attributi gruppo di dischi"
        }, {
            "DG_DIALOG_AUSIZE_LABEL", "Dimensioni unit\u00E0 di allocazione (MB)"
        }, {
            "DG_DIALOG_DBCOMPATIBILITY_LABEL", "Compatibilit\u00E0 database"
        }, {
            "DG_DIALOG_ASMCOMPATIBILITY_LABEL", "Compatibilit\u00E0 ASM"
        }, {
            "DG_DIALOG_ADVMCOMPATIBILITY_LABEL", "Compatibilit\u00E0 ADVM"
        }, {
            "DG_DIALOG_CANDIDATE_LABEL", "Mostra idonei"
        }, {
            "DG_DIALOG_ALL_LABEL", "Mostra tutto"
        }, {
            "DG_DIALOG_MEMBER_LABEL", "Mostra membri"
        }, {
            "DG_DIALOG_DISCOVERY_PATH", "Percorso di ricerca automatica disco:"
        }, {
            "DG_DIALOG_DISCOVERY_BUTTON", "Modifica percorso di ricerca automatica disco"
        }, {
            "DG_DIALOG_STAMPDISKS_BUTTON", "Applicazione indicatore data/ora a dischi in corso"
        }, {
            "DG_DIALOG_DBHOMENAME_LABEL", "Nome home DB"
        }, {
            "DG_DIALOG_QUORUM_INFO", "I gruppi di errori di tipo quorum vengono utilizzati per memorizzare i file di voting in cluster estesi e non includono dati utente. \u00C8 necessaria la compatibilit\u00E0 ASM 11.2 o superiore."
        }, {
            "DG_DIALOG_ADVANCED_OPTIONS_INFO", "Fare clic sul pulsante Mostra opzioni avanzate per modificare gli attributi dei gruppi di dischi. \u00C8 possibile che sia necessario modificare gli attributi di compatibilit\u00E0 dei gruppi di dischi in base all\'utilizzo dei gruppi di dischi per le diverse versioni di database o file system cluster ASM."
        }, {
            "DG_DIALOG_DISCOVERY_LABEL", "Nota: se i dischi ritenuti disponibili non vengono visualizzati, controllare il percorso di ricerca automatica del disco e le autorizzazioni di lettura/scrittura sui dischi. Il percorso di ricerca automatica del disco limita l\'ambito della ricerca automatica dei dischi. "
        }, {
            "DG_DIALOG_AUSIZE_INFO", "L\'unit\u00E0 di allocazione \u00E8 l\'unit\u00E0 di base in base alla quale lo spazio contiguo su disco viene allocato ai file ASM. La dimensione dell\'extent del file ASM \u00E8 un multiplo dell\'unit\u00E0 di allocazione, che non pu\u00F2 essere modificata in un secondo momento."
        }, {
            "DG_DIALOG_COMPATIBILITY_INFO", "Specificare le versioni software minime per ASM, il database e i volumi ASM con cui deve essere compatibile questo gruppo di dischi."
        }, {
            "DG_DIALOG_COMPATIBILITY_TIP", "Per ulteriori informazioni sulla matrice relativa alla compatibilit\u00E0, vedere Oracle Database Storage Administrator's Guide."
        }, {
            "DG_DIALOG_ASM_COMPATIBILITY_HINT", "La versione software minima necessaria a un\'istanza ASM per l\'installazione di questo gruppo di dischi (10.1 e superiore)"
        }, {
            "DG_DIALOG_DB_COMPATIBILITY_HINT", "La versione software minima necessaria a un\'istanza di database per utilizzare i file di questo gruppo di dischi (10.1 e superiore)"
        }, {
            "DG_DIALOG_ADVM_COMPATIBILITY_HINT", "La versione software minima necessaria a un volume ASM per utilizzare questo gruppo di dischi (11.2 e superiore)"
        }, {
            "DRIVER_LOAD_FOR_ADVM_HINT", "Per impostare la compatibilit\u00E0 ADVM \u00E8 necessario che i driver USM siano disponibili e caricati"
        }, {
            "DG_DIALOG_REDUNDANCY_INFO", "La ridondanza si ottiene memorizzando pi\u00F9 copie dei dati su gruppi di errori diversi. La ridondanza normale richiede dischi da almeno due gruppi di errori diversi, mentre per quella elevata ne servono almeno tre."
        }, {
            "HIGH_REDUNDANCY_TOOLTIP", "Tre copie dei dati"
        }, {
            "NORMAL_REDUNDANCY_TOOLTIP", "Due copie dei dati"
        }, {
            "EXTERNAL_REDUNDANCY_TOOLTIP", "Nessuna copia dei dati"
        }, {
            "DISKSTRING_DESC", "La modifica del percorso di ricerca automatica avr\u00E0 effetto su TUTTI i gruppi di dischi."
        }, {
            "DISCOVERY_LABEL", "Percorso di ricerca automatica disco"
        }, {
            "CREATE_OFSDBHOME", "Crea home database ACFS"
        }, {
            "CREATING_DISKGROUP_TITLE", "Gruppo di dischi: Creazione"
        }, {
            "CREATING_DISKGROUP", "Creazione del gruppo di dischi {0} in corso..."
        }, {
            "ADDING_DISKS_TITLE", "Gruppo di dischi: Aggiungi dischi"
        }, {
            "ADDING_DISKS", "Aggiunta dei dischi al gruppo di dischi {0} in corso..."
        }, {
            "DG_DIALOG_SELECT_QUORUM", "\u00C8 necessario  selezionare l\'\'opzione Quorum per il disco {0} per aggiungerlo al gruppo di errori quorum {1}."
        }, {
            "DG_DIALOG_ADD_DISKS_MIN", "Selezionare uno o pi\u00F9 dischi da aggiungere al gruppo di dischi"
        }, {
            "DG_DIALOG_MIN_DISKS_EXTERNAL", "\u00C8 necessario disporre di almeno un disco, esclusi i dischi quorum, per creare un gruppo di dischi con ridondanza esterna."
        }, {
            "DG_DIALOG_MIN_DISKS_NORMAL", "Per creare un gruppo di dischi con ridondanza normale, \u00E8 necessario disporre di dischi da almeno due gruppi di errori diversi, esclusi i dischi quorum e i gruppi di errori quorum."
        }, {
            "DG_DIALOG_MIN_DISKS_HIGH", "Per creare un gruppo di dischi con ridondanza alta, \u00E8 necessario disporre di dischi da almeno tre gruppi di errori diversi, esclusi i dischi quorum e i gruppi di errori quorum."
        }, {
            "MENU_ADD_DISKS", "Aggiungi dischi"
        }, {
            "MENU_EDIT_ATTRIBUTES", "Modifica attributi"
        }, {
            "MENU_MANAGE_TEMPLATES", "Gestisci modelli"
        }, {
            "MENU_CREATE_DBHOME", "Crea ACFS per home di database"
        }, {
            "MENU_MOUNT", "Installa"
        }, {
            "MENU_DISMOUNT", "Disinstalla"
        }, {
            "MENU_DROP", "Elimina"
        }, {
            "EA_DIALOG_COMPATIBILITY_INFO", "L\'incremento della compatibilit\u00E0 del gruppo di dischi consente all\'utente di utilizzare le nuove funzioni disponibili nella versione pi\u00F9 recente. Questa operazione non pu\u00F2 essere annullata."
        }, {
            "EA_DIALOG_REPAIR_INFO_1", "Tempo di attesa dopo che un disco \u00E8 stato messo fuori linea e prima che l\'istanza ASM lo elimini e ribilanci i dati su altri dischi. Durante questo periodo, \u00E8 possibile che la ridondanza non sia quella desiderata per tutti i dati."
        }, {
            "EA_DIALOG_REPAIR_INFO_2", "Specificare un periodo di tempo abbastanza lungo da consentire la correzione del disco. Tenere presente che valori elevati, ad esempio pi\u00F9 di 1 giorno, aumentano la probabilit\u00E0 di perdita dei dati in quanto i file del gruppo di dischi vengono protetti con un grado di ridondanza inferiore durante questo periodo di tempo."
        }, {
            "EA_DIALOG_REPAIR_TIP", "Trascorso il periodo di tempo specificato, i dischi non in linea verranno eliminati e i dati saranno ribilanciati su altri dischi."
        }, {
            "EA_DIALOG_REPAIR_TITLE", "Tempo di correzione del disco"
        }, {
            "UPDATING_ATTRIBUTES_TITLE", "Gruppo di dischi: Modifica attributi"
        }, {
            "UPDATING_ATTRIBUTES", "Aggiornamento degli attributi in corso..."
        }, {
            "TEMPLATES_DIALOG_INTERNAL", "Interni"
        }, {
            "TEMPLATES_DIALOG_STRIPED", "Sottoposti a striping"
        }, {
            "TEMPLATES_DIALOG_PRIMARY", "Area extent primario"
        }, {
            "TEMPLATES_DIALOG_MIRROR", "Area extent speculare"
        }, {
            "DROP_TEMPLATES_INFO", "I modelli interni, ossia di sistema, non possono essere eliminati. Per eliminare un modello non di sistema, fare clic con il pulsante destro del mouse sulla riga corrispondente."
        }, {
            "TEMPLATES_INFO", "Se i dati sono ad accesso frequente e per lo pi\u00F9 di sola lettura, inserire gli extent primari nell\'area calda e gli extent speculari nell\'area fredda. Se i dati sono ad accesso frequente e vengono aggiornati spesso, inserire entrambi gli extent primari e speculari nell\'area calda."
        }, {
            "MENU_DROP_TEMPLATE", "Elimina modello"
        }, {
            "DUPLICATE_TEMPLATE_ERROR", "Un modello denominato {0} esiste gi\u00E0: impossibile crearne un altro con lo stesso nome."
        }, {
            "TEMPLATE_NAME_MANDATORY", "Il nome modello \u00E8 obbligatorio: impossibile salvare modelli vuoti."
        }, {
            "TEMPLATE_NAMES_UNIQUE", "I nomi modello devono essere univoci: {0} \u00E8 stato specificato pi\u00F9 di una volta."
        }, {
            "ADDING_TEMPLATES_TITLE", "Gruppo di dischi: Aggiungi modelli"
        }, {
            "ADDING_TEMPLATES", "Aggiunta dei modelli in corso..."
        }, {
            "DROP_TEMPLATE_MESSAGE", "Si \u00E8 certi di voler eliminare il modello?"
        }, {
            "DROPPING_TEMPLATE_TITLE", "Gruppo di dischi: Elimina modello"
        }, {
            "DROPPING_TEMPLATE", "Eliminazione del modello in corso..."
        }, {
            "DBHOME_PANE_TITLE", "Crea home di database ACFS presenti"
        }, {
            "DBHOME_VOLUME_NAME_LABEL", "Nome volume home database"
        }, {
            "DBHOME_MOUNTPOINT_LABEL", "Punto di accesso home di database"
        }, {
            "DBHOME_SIZE_LABEL", "Dimensioni home di database (GB)"
        }, {
            "DBHOME_REGISTER_LABEL", "Aggiungi home di database a registro di installazione"
        }, {
            "DBHOME_OWNER_LABEL", "Nome proprietario home database"
        }, {
            "DBHOME_GROUP_LABEL", "Gruppo proprietario home database"
        }, {
            "MOUNT_DBHOME_TITLE", "Esegui MOUNT home di database"
        }, {
            "REGISTER_DBHOME_TITLE", "Registra/Avvia home di database"
        }, {
            "MOUNT_DBHOME_COLUMN_NAME", "Esegui MOUNT comandi home di database"
        }, {
            "REGISTER_DBHOME_COLUMN_NAME", "Registra/Avvia comandi home di database"
        }, {
            "RUN_ACFS_SCRIPT_TITLE", "Home di database: Esegui script ACFS"
        }, {
            "RUN_ACFS_SCRIPT_AGAIN", "MOUNT di ACFS non eseguito. Accertarsi che venga eseguito lo script per eseguire il MOUNT di ACFS e avviarlo."
        }, {
            "ACFS_SCRIPT_LOCATION", "Posizione script ACFS"
        }, {
            "CREATING_DBHOME_TITLE", "Gruppo di dischi: ACFS per creazione home di database"
        }, {
            "CREATING_DBHOME", "Creazione dell\'\'ACFS per la home di database {0} sul gruppo di dischi {1} in corso..."
        }, {
            "DBHOME_SIZE_MIN", "ACFS per la home di database non pu\u00F2 essere minore di {0} GB."
        }, {
            "VOL_NAME_COLUMN", "Volume"
        }, {
            "VOL_DEVICE_COLUMN", "Dispositivo volume"
        }, {
            "VOL_DG_COLUMN", "Gruppo di dischi"
        }, {
            "VOL_STATE_COLUMN", "Stato"
        }, {
            "VOL_USAGE_COLUMN", "Uso"
        }, {
            "VOL_MOUNT_POINT_COLUMN", "Punto di accesso"
        }, {
            "VOL_SIZE_COLUMN", "Dimensione (GB)"
        }, {
            "VOLUME_NAME", "Nome volume"
        }, {
            "VOL_PAGE_INFO", "I volumi ASM vengono in genere formattati con file system cluster ASM (ACFS). L\'ACFS pu\u00F2 essere utilizzato per memorizzare file quali, ad esempio, file eseguibili, file di diagnostica Oracle, file di configurazione delle applicazioni e cos\u00EC via. Per creare un ACFS, creare prima un volume ASM."
        }, {
            "VOL_TABLE_INFO", "Suggerimento: per eseguire le operazioni desiderate su un volume, fare clic con il pulsante destro del mouse sulla riga."
        }, {
            "CREATE_VOLUME_NO_DG", "Nessun gruppo di dischi con compatibilit\u00E0 ASM 11.2 trovato. Impostare l\'attributo di compatibilit\u00E0 ASM su 11.2, per il gruppo di dischi su cui si desidera creare un volume, quindi riprovare."
        }, {
            "VOL_ENABLEALL_BUTTON", "Abilita tutti"
        }, {
            "VOL_DISABLEALL_BUTTON", "Disabilita tutti"
        }, {
            "DELETE_CONFIRM_TITLE", "Conferma eliminazione"
        }, {
            "DELETE_VOLUME_CONFIRM_MESSAGE", "Si \u00E8 certi di voler eliminare il volume?"
        }, {
            "MENU_ENABLE", "Abilita"
        }, {
            "MENU_DISABLE", "Disabilita"
        }, {
            "MENU_RESIZE", "Ridimensiona"
        }, {
            "MENU_DELETE", "Elimina"
        }, {
            "UNKNOWN", "Sconosciuto"
        }, {
            "CREATING_VOLUME_TITLE", "Volume: Creazione"
        }, {
            "CREATING_VOLUME", "Creazione del volume {0} in corso..."
        }, {
            "ENABLING_ALL_VOLUMES_TITLE", "Volumi: abilitazione di tutti"
        }, {
            "ENABLING_ALL_VOLUMES", "Abilitazione di tutti i volumi in corso..."
        }, {
            "ENABLING_VOLUME_TITLE", "Volume: Abilita"
        }, {
            "ENABLING_VOLUME", "Abilitazione del volume {0} in corso..."
        }, {
            "DISABLING_ALL_VOLUMES_TITLE", "Volumi: disabilitazione di tutti"
        }, {
            "DISABLING_ALL_VOLUMES", "Disabilitazione di tutti i volumi in corso..."
        }, {
            "DISABLING_VOLUME_TITLE", "Volume: Disabilita"
        }, {
            "DISABLING_VOLUME", "Disabilitazione del volume {0} in corso..."
        }, {
            "RESIZING_VOLUME_TITLE", "Volume: Ridimensiona"
        }, {
            "RESIZING_VOLUME", "Ridimensionamento del volume {0} in corso..."
        }, {
            "DELETING_VOLUME_TITLE", "Volume: Elimina"
        }, {
            "DELETING_VOLUME", "Eliminazione del volume {0} in corso..."
        }, {
            "CREATE_VOLUME_TB", "TB"
        }, {
            "CREATE_VOLUME_GB", "GB"
        }, {
            "CREATE_VOLUME_MB", "MB"
        }, {
            "CREATE_VOLUME_KB", "KB"
        }, {
            "CREATE_VOLUME_INHERIT", "Eredita da gruppo di dischi"
        }, {
            "CREATE_VOLUME_SHOW_ADV_OPTIONS", "Mostra opzioni avanzate"
        }, {
            "CREATE_VOLUME_HIDE_ADV_OPTIONS", "Nascondi opzioni avanzate"
        }, {
            "CREATE_VOLUME_DG_ASM_COMPATIBILITY_HINT", "Gruppo di dischi con compatibilit\u00E0 ASM impostata su 11.2"
        }, {
            "RESIZE_VOLUME_INFO", "Per aumentare la dimensione del volume \u00E8 necessario che il gruppo di dischi disponga di sufficiente spazio libero utilizzabile, tenendo in considerazione il livello di ridondanza. La diminuzione della dimensione del volume libera spazio nel gruppo di dischi."
        }, {
            "DISKGROUP_FREE_SPACE", "Spazio libero nel gruppo di dischi (GB)"
        }, {
            "DISKGROUP_USABLE_SPACE", "Spazio utilizzabile nel gruppo di dischi (GB)"
        }, {
            "RESIZE_VOLUME_WARNING", "Questo volume \u00E8 utilizzato da un file system cluster ASM. Si consiglia pertanto di ridimensionare il file system invece del volume. Fare clic su S\u00CC per continuare a ridimensionare il volume oppure su NO per interrompere l\'operazione."
        }, {
            "REGISTERED_MOUNT_POINT_COLUMN", "Punto di accesso registrato"
        }, {
            "OFS_PAGE_INFO", "L\'ACFS pu\u00F2 essere utilizzato per memorizzare file quali, ad esempio, file eseguibili, file di diagnostica Oracle, file di configurazione delle applicazioni e cos\u00EC via. Per creare un ACFS, creare prima un volume ASM."
        }, {
            "OFS_TABLE_TIP", "Suggerimento: la tabella mostra i file system di cui \u00E8 stato eseguito il MOUNT e quelli di cui \u00E8 stato eseguito il NOMOUNT. Per questi ultimi viene indicato l\'ultimo punto di accesso conosciuto. Per eseguire le operazioni desiderate su un file system cluster ASM, fare clic con il pulsante destro del mouse sulla riga."
        }, {
            "OFS_TABLE_NOTE_LINUX", "Nota: alcuni comandi ACFS possono essere eseguiti solo come utente con privilegi o root. Se si sceglie una di queste operazioni, ASMCA generer\u00E0 il comando che potr\u00E0 essere eseguito manualmente come utente con privilegi o root."
        }, {
            "CREATE_ACFS_NO_DG", "Nessun gruppo di dischi con compatibilit\u00E0 ASM 11.2 trovato. Impostare l\'attributo di compatibilit\u00E0 ASM su 11.2 per il gruppo di dischi su cui si desidera  creare un ACFS, quindi riprovare."
        }, {
            "MOUNTALL_ACFS_TIP", "Eseguire il MOUNT di tutti gli ACFS registrati nel registro."
        }, {
            "DISMOUNTALL_ACFS_TIP", "Eseguire il NOMOUNT di tutti gli ACFS."
        }, {
            "MENU_SHOW_MOUNT_COMMAND", "Mostra comando MOUNT"
        }, {
            "MENU_SHOW_DISMOUNT_COMMAND", "Mostra comando NOMOUNT"
        }, {
            "MENU_REGISTER_MOUNTPOINT", "Registra punto di accesso"
        }, {
            "MENU_UNREGISTER_MOUNTPOINT", "Annulla registrazione punto di accesso"
        }, {
            "CREATING_OFS_TITLE", "File system cluster ASM: Creazione"
        }, {
            "CREATING_OFS", "Creazione dell\'\'ACFS su {0} in corso..."
        }, {
            "MOUNTING_OFS_TITLE", "File system cluster ASM: esegui MOUNT"
        }, {
            "MOUNTING_OFS", "Esecuzione del MOUNT del file system cluster ASM {0} in corso..."
        }, {
            "DISMOUNTING_OFS_TITLE", "File system cluster ASM: esegui NOMOUNT"
        }, {
            "DISMOUNTING_OFS", "Esecuzione del NOMOUNT del file system cluster ASM {0} in corso..."
        }, {
            "MOUNTINGALL_OFSS_TITLE", "File system cluster ASM: esegui MOUNT per tutti"
        }, {
            "MOUNTINGALL_OFSS", "Esecuzione del MOUNT di tutti i file system cluster ASM in corso..."
        }, {
            "DISMOUNTINGALL_OFSS_TITLE", "File system cluster ASM: esegui NOMOUNT per tutti"
        }, {
            "DISMOUNTINGALL_OFSS", "Esecuzione del NOMOUNT di tutti i file system cluster ASM in corso..."
        }, {
            "RESIZING_OFS_TITLE", "File system cluster ASM: ridimensionamento"
        }, {
            "RESIZING_OFS", "Ridimensionamento del file system cluster ASM {0} in corso..."
        }, {
            "DELETING_OFS_TITLE", "File system cluster ASM: eliminazione"
        }, {
            "DELETING_OFS", "Eliminazione del file system cluster ASM {0} in corso..."
        }, {
            "REGISTERING_MOUNTPOINT_TITLE", "Punto di accesso: registrazione"
        }, {
            "REGISTERING_MOUNTPOINT", "Registrazione di <{0},{1}> in corso..."
        }, {
            "UNREGISTERING_MOUNTPOINT_TITLE", "Punto di accesso: rimozione dal registro"
        }, {
            "UNREGISTERING_MOUNTPOINT", "Annullamento della registrazione di <{0},{1}> in corso..."
        }, {
            "MOUNT_AS_ROOT_INFO", "Per eseguire il MOUNT dell\'ACFS, eseguire il comando mount generato riportato di seguito, come utente con privilegi o root, direttamente al prompt dei comandi dell\'host."
        }, {
            "DISMOUNT_AS_ROOT_INFO", "Per eseguire il NOMOUNT dell\'ACFS, eseguire il comando dismount generato riportato di seguito, come utente con privilegi o root, direttamente al prompt dei comandi dell\'host."
        }, {
            "MOUNTALL_AS_ROOT_INFO", "Per eseguire il MOUNT di tutti gli ACFS, eseguire il comando mount-all generato riportato di seguito, come utente con privilegi o root, direttamente al prompt dei comandi dell\'host. Ci\u00F2 consente di eseguire il MOUNT di tutti gli ACFS registrati nel registro."
        }, {
            "DISMOUNTALL_AS_ROOT_INFO", "Per eseguire il NOMOUNT di tutti gli ACFS, eseguire il comando dismount-all generato riportato di seguito, come utente con privilegi o root, direttamente al prompt dei comandi dell\'host."
        }, {
            "CREATE_OFS_PAGE_INFO", "La creazione di un file system cluster ASM comporta la creazione della struttura su disco. Per rendere il file system disponibile all\'uso \u00E8 necessario eseguirne il MOUNT."
        }, {
            "CREATE_OFS_VOLUME_DEVICE_INFO", "Suggerimento: scegliere un dispositivo volume esistente oppure creare un nuovo volume scegliendo Crea volume dall\'elenco a discesa."
        }, {
            "REGISTER_MOUNTPOINT_INFO_SI", "La registrazione del punto di accesso per il file system cluster ASM rende disponibile il punto di accesso per operazioni di MOUNT future."
        }, {
            "REGISTER_MOUNTPOINT_INFO_RAC", "La registrazione del punto di accesso per il file system cluster ASM comporta l\'esecuzione automatica del MOUNT del file system su tutti i nodi."
        }, {
            "CREATE_OFS_EMPTY_VOLUME_DEVICE_INFO", "Suggerimento: non sono stati trovati dispositivi volume adeguati per l\'ACFS. Creare un nuovo volume scegliendo Crea volume dall\'elenco a discesa."
        }, {
            "RESIZE_OFS_PAGE_INFO", "Il ridimensionamento di un file system cluster ASM comporta il ridimensionamento del volume ASM di residenza. Per aumentare la dimensione del file system \u00E8 necessario che il gruppo di dischi disponga di spazio libero sufficiente. La diminuzione della dimensione del file system libera spazio nel gruppo di dischi."
        }, {
            "MOUNT_OFS_PAGE_INFO_UNIX", "Prima di utilizzare un file system cluster ASM \u00E8 necessario eseguirne il MOUNT. Il comando mount pu\u00F2 essere eseguito solo come utente con privilegi o root. Facendo clic sul pulsante \'Genera comando\' si genera il comando mount che potr\u00E0 essere eseguito manualmente come utente con privilegi o root."
        }, {
            "MOUNT_OFS_PAGE_INFO_WINDOWS", "Il file system cluster ASM deve essere installato per essere utilizzato."
        }, {
            "OFS_VOL_DEVICE_COLUMN", "Dispositivo volume file system cluster ASM"
        }, {
            "LAST_KNOWN_MOUNTPOINT_COLUMN", "Ultimo punto di accesso conosciuto"
        }, {
            "MOUNT_POINT_INFO", "Per punto di accesso si intende la directory in cui viene eseguito il MOUNT di questo file system cluster ASM. La directory (l\'intero percorso di directory) deve esistere gi\u00E0 nel file system dell\'host."
        }, {
            "REGISTER_OFS_MOUNTPOINT", "Registra punto di accesso del file system cluster ASM"
        }, {
            "SHOW_COMMAND", "Mostra comando"
        }, {
            "GENERATE_COMMAND", "Genera comando"
        }, {
            "CREATE_MOUNT_POINT_TITLE", "Crea punto di accesso"
        }, {
            "MOUNT_POINT_DOES_NOT_EXIST", "Il punto di accesso {0} specificato non esiste. Scegliere un altro punto di accesso."
        }, {
            "MOUNT_POINT_NOT_EMPTY", "Il punto di accesso {0} specificato non \u00E8 vuoto. Scegliere un altro punto di accesso."
        }, {
            "MOUNTPOINT_DIFFER_REGISTRY", "Il punto di accesso specificato {0} \u00E8 diverso dal punto di accesso {1} registrato per questo dispositivo volume nel registro di installazione. La voce del registro di installazione non verr\u00E0 modificata nell\'\'ambito dell\'\'operazione dell\'\'esecuzione del MOUNT. Continuare?"
        }, {
            "NAME", "Nome"
        }, {
            "REDUNDANCY", "Ridondanza"
        }, {
            "SIZE", "Dimensione"
        }, {
            "HIGH", "Alto"
        }, {
            "NORMAL", "Normale"
        }, {
            "EXTERNAL", "Esterno"
        }, {
            "EXTERNAL_NONE", "Esterno (nessuno)"
        }, {
            "MIRROR", "Speculare"
        }, {
            "UNPROTECTED", "Non protetto"
        }, {
            "STRIPING", "Striping"
        }, {
            "STRIPE_WIDTH", "Larghezza striping"
        }, {
            "STRIPE_COLUMNS", "Colonne striping"
        }, {
            "AVAILABILITY", "Disponibilit\u00E0"
        }, {
            "AUTO", "Automatico"
        }, {
            "USED", "Usato (%)"
        }, {
            "BROWSE", "Sfoglia"
        }, {
            "WARNING", "Avvertenza"
        }, {
            "NONE", "Nessuno"
        }, {
            "YES", "S\u00EC"
        }, {
            "NO", "No"
        }, {
            "OK", "OK"
        }, {
            "SAVE", "Salva"
        }, {
            "CANCEL", "Annulla"
        }, {
            "HELP", "?"
        }, {
            "EXIT", "Esci"
        }, {
            "CLOSE", "Chiudi"
        }, {
            "VALIDATION_ERROR", "Errore di convalida"
        }, {
            "INVALID_VALUE", "Valore non valido specificato per {0}."
        }, {
            "NULL_VALUE", "{0} non pu\u00F2 essere vuoto."
        }, {
            "CREATE_OFS_COMMAND", "Comando Crea ACFS"
        }, {
            "REGISTER_MOUNTPOINT_COMMAND", "Comando Registra punto di accesso"
        }, {
            "MENU_MOUNT_LOCAL", "Installa su nodo locale"
        }, {
            "MENU_DISMOUNT_LOCAL", "Disinstalla su nodo locale"
        }, {
            "MENU_MOUNT_ALLNODES", "Installa su tutti i nodi"
        }, {
            "MENU_DISMOUNT_ALLNODES", "Disinstalla su tutti i nodi"
        }, {
            "MENU_ENABLE_LOCAL", "Abilita su nodo locale"
        }, {
            "MENU_DISABLE_LOCAL", "Disabilita su nodo locale"
        }, {
            "MENU_ENABLE_ALLNODES", "Abilita su tutti i nodi"
        }, {
            "MENU_DISABLE_ALLNODES", "Disabilita su tutti i nodi"
        }, {
            "ASM_INSTANCE_DETAILS_TITLE", "Dettagli istanza ASM"
        }, {
            "ASM_INSTANCE_DETAILS_BUTTON", "Dettagli ASM"
        }, {
            "CLUSTER_ASM_MESSAGE", "ASM a livello di cluster configurato."
        }, {
            "ASM_INSTANCE_OPERATION", "Operazione ASM"
        }, {
            "ASM_INSTANCES_INFO", "Per le operazioni su volumi e file system cluster ASM (ACFS), il driver Volume Manager dinamico ASM (ADVM) deve essere caricato su tutti i nodi del cluster."
        }, {
            "ASM_INSTANCE_NAME", "Nome istanza"
        }, {
            "ADVM_NOTE", "Nota: per le operazioni su volumi e ACFS, il driver ADVM deve essere caricato su tutti i nodi."
        }, {
            "ASM_INSTANCE_STATUS", "Stato"
        }, {
            "ASM_DRIVER_STATUS", "Stato driver ADVM"
        }, {
            "ASM_NODE_NAME", "Nodo"
        }, {
            "ASM_PASSWORD_DIALOG_TITLE", "Password ASM"
        }, {
            "ASM_PASSWORD_DIALOG_MESSAGE", "Specificare la password SYS ASM"
        }, {
            "ASM_PASSWORD_DIALOG_LABEL", "Immettere la password ASM:"
        }, {
            "ASM_INSTANCE_STATUS_UP", "Attiva"
        }, {
            "ASM_INSTANCE_STATUS_DOWN", "Non attiva"
        }, {
            "ASM_INSTANCE_TABLE_INFO", "Istanze ASM"
        }, {
            "ASM_INSTANCES_NOTE", "Suggerimento: per eseguire le operazioni desiderate su un\'istanza ASM, fare clic con il pulsante destro del mouse sulla riga."
        }, {
            "ASM_INSTANCES_PAGE_TITLE", "Istanze ASM"
        }, {
            "ASM_INSTANCE_START", "Avvia istanza"
        }, {
            "ASM_INSTANCE_STARTING", "Avvio dell\'\'istanza ASM sul nodo {0}"
        }, {
            "ASM_INSTANCE_START_TITLE", "Configura ASM: Avvia istanza"
        }, {
            "CONFIRM_STARTUP_MESSAGE_RAC", "ASMCA ha rilevato ASM cluster, ma l\'\'istanza ASM locale con SID \"{0}\" non \u00E8 in esecuzione. L\'\'istanza deve essere in esecuzione per poter essere configurata da ASMCA. Avviare l\'\'istanza adesso?"
        }, {
            "MOUNTALL_AS_ROOT_INFO_RAC", "Per eseguire il MOUNT di tutti i file system cluster ASM, eseguire il comando generato riportato di seguito come utente con privilegi o root sui seguenti nodi:\n\n\"{0}\"\n"
        }, {
            "DISMOUNTALL_AS_ROOT_INFO_RAC", "Per eseguire il NOMOUNT di tutti i file system cluster ASM, eseguire il comando generato riportato di seguito come utente con privilegi o root sui seguenti nodi:\n\n\"{0}\"\n"
        }, {
            "DISMOUNT_AS_ROOT_INFO_RAC", "Per eseguire il NOMOUNT del file system cluster ASM, eseguire il comando generato riportato di seguito come utente con privilegi o root sui seguenti nodi:\n\n\"{0}\"\n"
        }, {
            "MOUNT_AS_ROOT_INFO_RAC", "Per eseguire il MOUNT del file system cluster ASM, eseguire il comando generato riportato di seguito come utente con privilegi o root sui seguenti nodi:\n\n\"{0}\"\n"
        }, {
            "REMOTE_DISMOUNT_FAILED_RAC", "Disinstallazione del gruppo di dischi nel nodo remoto non riuscita"
        }, {
            "SERVICED_DATABASES_INSTANCE_RAC_MENU", "Visualizza database connessi"
        }, {
            "SERVICED_DATABASES_INSTANCE_RAC_TITLE", "Istanze di database connesse all\'\'istanza ASM sul nodo \"{0}\""
        }, {
            "SERVICED_DATABASES_INSTANCE_RAC_INFO", "La tabella elenca le istanze di database connesse all\'\'istanza ASM sul nodo \"{0}\"."
        }, {
            "SERVICED_DATABASES_INSTANCE_RAC_ERROR", "Nessuna istanza di database connessa all\'\'istanza ASM sul nodo \"{0}\"."
        }, {
            "SERVICED_DATABASES_DISKGROUP_RAC_MENU", "Visualizza database serviti"
        }, {
            "SERVICED_DATABASES_DISKGROUP_RAC_TITLE", "Istanze di database servite dal gruppo di dischi \"{0}\""
        }, {
            "SERVICED_DATABASES_DISKGROUP_RAC_INFO", "La tabella elenca le istanze di database servite attualmente dal gruppo di dischi \"{0}\"."
        }, {
            "SERVICED_DATABASES_DISKGROUP_RAC_ERROR", "Nessuna istanza di database servita attualmente dal gruppo di dischi \"{0}\"."
        }, {
            "CLUSTER_STATUS_DISKGROUP_RAC_MENU", "Visualizza dettagli stato"
        }, {
            "CLUSTER_STATUS_DISKGROUP_RAC_TITLE", "Dettagli del gruppo di dischi {0}"
        }, {
            "CLUSTER_STATUS_DISKGROUP_RAC_INFO", "La tabella indica lo stato di installazione del gruppo di dischi \"{0}\" su tutti i nodi del cluster."
        }, {
            "CLUSTER_STATUS_DISKGROUP_RAC_ERROR", "Impossibile recuperare lo stato di installazione del gruppo di dischi \"{0}\"."
        }, {
            "INVALID_ASM_PASSWORD", "Password ASM non valida"
        }, {
            "ENABLEALL_VOL_RAC_CONFIRM_MESSAGE", "L\'operazione \'Abilita tutti\' comporta l\'abilitazione di tutti i volumi in tutti i gruppi di dischi installati su tutti i nodi. Si \u00E8 certi di voler abilitare tutti i volumi?"
        }, {
            "DISABLEALL_VOL_RAC_CONFIRM_MESSAGE", "L\'operazione \'Disabilita tutti\' comporta la disabilitazione di tutti i volumi in tutti i gruppi di dischi su tutti i nodi. Si \u00E8 certi di voler disabilitare tutti i volumi?"
        }, {
            "CLUSTER_STATUS_VOLUME_RAC_MENU", "Visualizza dettagli stato"
        }, {
            "CLUSTER_STATUS_VOLUME_RAC_TITLE", "Dettagli del volume {0}"
        }, {
            "CLUSTER_STATUS_VOLUME_RAC_INFO", "La tabella indica lo stato del volume \"{0}\" su tutti i nodi del cluster."
        }, {
            "CLUSTER_STATUS_VOLUME_RAC_ERROR", "Impossibile recuperare lo stato del volume \"{0}\"."
        }, {
            "CLUSTER_STATUS_OFS_RAC_MENU", "Visualizza dettagli stato"
        }, {
            "CLUSTER_STATUS_OFS_RAC_TITLE", "Dettagli del file system cluster ASM {0}"
        }, {
            "CLUSTER_STATUS_OFS_RAC_INFO", "La tabella indica lo stato di MOUNT del file system cluster ASM \"{0}\" su tutti i nodi del cluster."
        }, {
            "CLUSTER_STATUS_OFS_RAC_ERROR", "Impossibile recuperare lo stato di MOUNT del file system cluster ASM \"{0}\"."
        }, {
            "SERVICED_DATABASES_DISKGROUP_WAIT_TITLE", "Database serviti"
        }, {
            "SERVICED_DATABASES_DISKGROUP_WAIT_DESCRIPTION", "Recupero delle informazioni sui database serviti in corso..."
        }, {
            "SERVICED_DATABASES_DISKGROUP_HEADER1", "Nome database"
        }, {
            "SERVICED_DATABASES_DISKGROUP_HEADER2", "Nodi"
        }, {
            "SERVICED_DATABASES_DISKGROUP_HEADER3", "Istanze di database"
        }, {
            "SERVICED_DATABASES_DISKGROUP_HEADER4", "Dimensione database (GB)"
        }, {
            "SERVICED_DATABASES_DISKGROUP_HEADER5", "Oracle home database"
        }, {
            "CLUSTER_STATUS_DISKGROUP_WAIT_TITLE", "Dettagli stato gruppo di dischi"
        }, {
            "CLUSTER_STATUS_DISKGROUP_WAIT_DESCRIPTION", "Recupero delle informazioni sullo stato del gruppo di dischi in corso..."
        }, {
            "CLUSTER_STATUS_DISKGROUP_HEADER1", "Nome istanza ASM"
        }, {
            "CLUSTER_STATUS_DISKGROUP_HEADER2", "Nodo"
        }, {
            "CLUSTER_STATUS_DISKGROUP_HEADER3", "Stato gruppo di dischi"
        }, {
            "CLUSTER_STATUS_VOLUME_WAIT_TITLE", "Dettagli stato volume"
        }, {
            "CLUSTER_STATUS_VOLUME_WAIT_DESCRIPTION", "Recupero delle informazioni sullo stato del volume in corso..."
        }, {
            "CLUSTER_STATUS_VOLUME_HEADER1", "Nome istanza ASM"
        }, {
            "CLUSTER_STATUS_VOLUME_HEADER2", "Nodo"
        }, {
            "CLUSTER_STATUS_VOLUME_HEADER3", "Stato volume"
        }, {
            "CLUSTER_STATUS_OFS_WAIT_TITLE", "Dettagli file system cluster ASM"
        }, {
            "CLUSTER_STATUS_OFS_WAIT_DESCRIPTION", "Recupero delle informazioni sullo stato del file system cluster ASM in corso..."
        }, {
            "CLUSTER_STATUS_OFS_HEADER1", "Nome istanza ASM"
        }, {
            "CLUSTER_STATUS_OFS_HEADER2", "Nodo"
        }, {
            "CLUSTER_STATUS_OFS_HEADER3", "Stato file system cluster ASM"
        }, {
            "NO_USM_DRIVER", "La scheda Volume \u00E8 disabilitata in quanto non sono stati avviati driver USM. Installare e avviare i driver USM su tutti i nodi per abilitare le operazioni relative ai volumi."
        }, {
            "MOUNTALL_DG_RAC_CONFIRM_MESSAGE", "L\'operazione \'Installa tutti\' comporta l\'installazione di tutti i gruppi di dischi su tutti i nodi. Si \u00E8 certi di voler installare tutti i gruppi di dischi?"
        }, {
            "DISMOUNTALL_DG_RAC_CONFIRM_MESSAGE", "L\'operazione \'Disinstalla tutti\' comporta la disinstallazione di tutti i gruppi di dischi su tutti i nodi. Si \u00E8 certi di voler disinstallare tutti i gruppi di dischi?"
        }, {
            "ASM_INSTANCE_STOP", "Arresta istanza"
        }, {
            "ASM_INSTANCE_STOPPING", "Arresto dell\'\'istanza ASM sul nodo {0}"
        }, {
            "ASM_INSTANCE_STOP_TITLE", "Configura ASM: Arresta istanza"
        }, {
            "ASM_INSTANCE_STOP_ERROR", "Arresto dell\'\'istanza ASM nel nodo {0} non riuscita con il seguente messaggio: \n\n{1}"
        }, {
            "ASM_INSTANCE_STOP_CONFIRM", "Si \u00E8 certi di voler arrestare l\'\'istanza ASM in esecuzione nel nodo {0}?"
        }, {
            "ACFS_CREATE", "Crea"
        }, {
            "ACFS_MOUNT_ALL_COMMAND_LINUX", "Mostra comando MOUNT per tutti"
        }, {
            "ACFS_DISMOUNT_ALL_COMMAND_LINUX", "Mostra comando NOMOUNT per tutti"
        }, {
            "ACFS_MOUNT_ALL_COMMAND_WINDOWS", "Installa tutti"
        }, {
            "ACFS_DISMOUNT_ALL_COMMAND_WINDOWS", "Disinstalla tutti"
        }, {
            "ASM_FORCE_STOP", "Forza arresto"
        }, {
            "ASM_INSTANCE_DATABASE_NAME", "Nome database"
        }, {
            "ASM_INSTANCE_DATABASE_INSTANCE_NAME", "Nome istanza del database"
        }, {
            "ASM_INSTANCE_DATABASE_VERSION", "Versione database"
        }, {
            "ACFS_USAGE_LABEL", "Uso file system cluster ASM"
        }, {
            "REGISTER_DBHOME_ACFS", "File system home di database"
        }, {
            "REGISTER_GENERAL_ACFS", "File system per uso generico"
        }, {
            "ACFS_USAGE_INFO_SI", "Se si crea un file system cluster ASM per l\'installazione di una home di database Oracle, l\'ACFS verr\u00E0 registrato con il registro di installazione ACFS."
        }, {
            "ACFS_USAGE_INFO", "Se si crea un file system cluster ASM per l\'installazione di una home di database Oracle, l\'ACFS verr\u00E0 registrato con l\'infrastruttura Grid come risorsa gestita. L\'infrastruttura Grid utilizza questa risorsa per gestire il database, ASM e le dipendenze risorsa ACFS."
        }, {
            "REGISTER_GENERAL_PURPOSE_MOUNTPOINT_INFO_RAC", "La registrazione del punto di accesso per il file system cluster ASM per uso generico comporta l\'esecuzione automatica del MOUNT del file system su tutti i nodi."
        }, {
            "VOLUME_SIZE_SMALL_DBHOME", "Il volume selezionato non pu\u00F2 essere utilizzato per la creazione del file system cluster ASM per la home di database. Selezionare un volume con dimensioni minime pari a {0} GB."
        }, {
            "REGISTER_MOUNTPOINT_COMMANDS_ROOT", "\u00C8 necessario eseguire i seguenti comandi come utente privilegiato:"
        }, {
            "FORCE_ASM_CREATION", "ASMCA ha rilevato un ASM parzialmente configurato nel cluster. Se si continua, l\'ASM esistente verr\u00E0 arrestato e ricreato. Continuare?"
        }, {
            "FORCE_ASM_CREATION_PASSWORD_FILE", "ASMCA ha rilevato un ASM parzialmente configurato nel cluster. Fare clic su S\u00EC per completare la configurazione dell\'ASM. Continuare?"
        }, {
            "OFS_PAGE_INFO_RAC", "Il file system cluster ASM (ACFS) \u00E8 un file system generico che pu\u00F2 essere utilizzato per file eseguibili, file di diagnostica, file delle applicazioni Oracle e non Oracle e cos\u00EC via. Per utilizzare l\'ACFS, creare prima il volume ASM."
        }
    };

}
