/*
 * Supplies German texts for RConfig messages about converting a single-instance database to a
 * cluster database, covering storage, ASM, listener, node and Data Guard checks, progress steps
 * and results. The class is a ListResourceBundle, so ResourceBundle.getBundle can return it for a
 * German locale and look texts up by key through getString. The only data is the static two-column
 * table contents, where each row holds a String key and its German String. getContents hands that
 * table to the ListResourceBundle base class, which builds its key-to-text lookup from it. Texts
 * with {0}, {1} and so on are patterns whose numbered parts the calling code fills in.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * Overview: The MessageList contains all the RConfig messages.
 */

public class MessageList_de extends ListResourceBundle
{
    /**
     * Creates a new instance of MessageList_de
     */
    public MessageList_de()
    {
        // ResourceBundle.getBundle makes class-based bundles by calling the public no-argument
        // constructor through reflection. Removing this constructor, adding parameters to it or
        // making it non-public would stop the bundle from loading. The base class needs no setup
        // here, and the table is read later through getContents.
        super();
    }

    /**
     * ListResourceBundle calls this method when it builds its lookup map, which it does once, on
     * the first lookup. It walks the rows in order and stores column 0 as the key and column 1 as
     * the value. A null key or value in any row throws NullPointerException at that point. When a
     * key appears in more than one row, the map keeps the later row's text. For example,
     * ASM_INSTANCE_NOT_EXIST appears twice, so getString("ASM_INSTANCE_NOT_EXIST") returns the
     * clustered-ASM text with {0}, not "ASM-Instanz ist nicht vorhanden." Similarly,
     * CONFIGURED_FOR_INSTANCES and MORE_NODE_SELECTED_FOR_STANDBY each appear twice, so only one
     * row of each pair is used.
     */
    public Object[][] getContents()
    {
        // The static table itself is returned, not a copy, so every MessageList_de instance shares
        // the same rows. The field is package-private, so code in the same package can also read
        // it directly without a bundle. Keys are matched exactly, including case and inner spaces.
        // For example, "SPECIFY_INSTANCE TO BE DELETED" and "SAME INSTANCES" can only be found by
        // those exact strings. Some texts end in a colon or ": " and have no placeholder, such as
        // CANNOT_ACCESS_NODE and LISTENER_DOWN. getString returns these exactly as written, so any
        // node name that follows them has to be added to the returned string by the caller.
        return contents;
    }

    //Do not translate the variables given in {0}, {1}, {2}...{n}
    static final Object[][] contents = {
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA", "Die ASM-Datenträgergruppe, die für die Datendateien angegeben wurde, ist nicht gemountet."},
        {"DISKGROUP_NOT_MOUNTED", "Die angegebene Datenträgergruppe ist nicht gemountet."},
        {"RECOVERY_AREA_NOT_SHARED", "Der Fast Recovery-Bereich ist nicht in einem Shared Storage enthalten."},
        {"OPTIONS_NOT_DETERMINED", "RConfig konnte nicht bestimmen, ob für das Ziel-Oracle Home die Option \"Real Application Clusters (RAC)\" aktiviert ist oder nicht."},
        {"DATAFILES_LOCATION_NOT_SHARED", "Der Speicherort der Datendateien ist nicht in einem Shared Storage enthalten."},
        {"DATAFILES_LOCATION_NOT_WRITABLE", "In den angegebenen Speicherort für Datendateien kann nicht geschrieben werden."},
        {"RECOVERY_AREA_NOT_WRITABLE", "In den angegebenen Fast Recovery-Bereich kann nicht geschrieben werden."},
        {"INSUFFICIENT_DATAFILES_AREA", "In dem Speicherort der Datendateien, der für Shared Storage angegeben wurde, ist nicht genügend Platz vorhanden. Geben Sie einen anderen Speicherort an."},
        {"INSUFFICIENT_RECOVERY_AREA", "In dem Speicherort für den Fast Recovery-Bereich ist nicht genügend Platz vorhanden. Geben Sie einen anderen Speicherort an."},
        {"LOCAL_STORAGE_SHARED", "Der aktuelle Speicher, der für die Einzelinstanz-Datenbank verwendet wird, wird über die ausgewählten Knoten hinweg gemeinsam verwendet."},
        {"LOCAL_STORAGE_RECOVERY_NOT_SHARED", "Der aktuelle Speicher, der für den Fast Recovery-Bereich verwendet wird, ist nicht über alle Knoten hinweg freigegeben. Geben Sie einen gemeinsamen Speicherort an, auf den von allen Knoten des Clusters zugegriffen werden kann."},
        {"LOCAL_STORAGE_DATAFILES_NOT_SHARED", "Der aktuelle Speicher, der für Datendateien verwendet wird, wird nicht über alle Knoten hinweg gemeinsam verwendet. Geben Sie einen gemeinsamen Speicherort an, auf den von allen Knoten des Clusters zugegriffen werden kann."},
        {"ASM_INSTANCE_NOT_EXIST", "ASM-Instanz ist nicht vorhanden."},
        {"ASM_INSTANCE_NOT_ENABLED", "ASM-Instanz ist nicht aktiviert."},
        {"ASM_INSTANCE_NOT_RUNNING", "ASM-Instanz ist nicht gestartet."},
        {"ASM_INSTANCE_NOT_RUNNING_NODE", "ASM-Instanz ist auf dem folgenden Knoten nicht gestartet oder konfiguriert: "},
        {"ASM_INSTANCES_NOT_CONFIGURED", "ASM-Instanzen sind auf diesem Cluster nicht gestartet oder konfiguriert."},
        {"UNDO_MGMT_FAILURE", "Legen Sie den Parameter Undo_Management auf AUTO fest."},
        {"CRS_DB_VERSION_CHECK_FAILED", "Die CRS- und Datenbank-Version ist ungültig. Version 10.2.0.0 ist erforderlich."},
        {"CLUSTER_NOT_CONFIGURED_ON_NODE", "Grid Infrastructure auf den Knoten ist nicht konfiguriert oder wird nicht ausgeführt: "},
        {"CLUSTER_NOT_CONFIGURED_ON_NODES_BC", "Blattknoten \"{0}\" können für die administratorverwaltete RAC-Konvertierung nicht angegeben werden. Entfernen Sie die Blattknoten, und wiederholen Sie den Vorgang."},
        {"CSS_NOT_CONFIGURED_FOR_RAC", "CSS ist auf dem folgenden Knoten nicht konfiguriert: "},
        {"CANNOT_ACCESS_NODE", "Kein Zugriff auf Knoten:"},
        {"CRS_VERSION_NOT_VALID", "CRS-Version ist ungültig. Version 10.2.0.0 ist erforderlich."},
        {"CLUSTER_CREATED", "Das Cluster ist schon erstellt."},
        {"INSTANCE_ALREADY_EXISTS", " {0} Instanz ist schon vorhanden. Verwenden Sie ein anderes Präfix."},
        {"ALL_LISTENERS_UP", "Auf ALLEN Knoten sind CRS Listener konfiguriert und gestartet."},
        {"LISTENER_NOT_RUNNING_ON_NODES", "CRS Listener ist auf folgenden Knoten nicht konfiguriert oder gestartet: "},
        {"LISTENER_DOWN", "Die CRS Listener-Ressource ist auf dem folgenden Knoten nicht gestartet: "},
        {"LISTENER_NOT_CONFIGURED", "Die CRS Listener-Ressource ist auf allen Knoten des Clusters nicht konfiguriert. "},
        {"PORT_NOT_AVAILABLE", "{0} Port ist auf allen Knoten des Clusters nicht verfügbar."},
        {"NODES_NOT_ALIVE", "Einige Knoten in der Knotenliste sind nicht verfügbar."},
        {"LOCALNODE_FIRST", "Geben Sie localNode {0} als ersten Knoten in der NodeList an."},
        {"EMPTY_NODELIST", "NodeList ist leer."},
        {"LOCALNODE_NOT_PRESENT", "Ein Knoten, auf dem eine Einzelinstanz Datenbank gestartet ist, muss in der NodeList angegeben werden. Geben Sie Knoten {0} als Bestandteil der NodeList an."},
        {"ONLY_ONE_NODE_SUPPORTED", "Nur ein Knoten wird für das Hinzufügen oder Löschen der Datenbankinstanz unterstützt."},
        {"CANNOT_DELETE_LAST_INSTANCE", "Die letzte Datenbankinstanz für die RAC-Datenbank kann nicht gelöscht werden. Löschen Sie die Datenbank selbst."},
        {"INSTANCE_DOES_NOT_EXIST", "Die zu löschende Datenbankinstanz {0} ist nicht vorhanden."},
        {"SPECIFY_INSTANCE TO BE DELETED", "Geben Sie den Namen der Datenbankinstanz an, die auf Knoten {0} gelöscht werden soll."},
        {"SAME INSTANCES", "Die Datenbankinstanz kann sich nicht selbst löschen. Geben Sie einen anderen Wert für Bestehende Datenbankinstanz für den Löschvorgang und die zu löschende Instanz an."},
        {"INSTANCE_ADDED", "Die Datenbankinstanz {0} wurde zu der Clusterdatenbank hinzugefügt."},
        {"INSTANCE_DELETED", "Die Datenbankinstanz {0} wurde aus der Clusterdatenbank gelöscht."},
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA", "Die ASM-Datenträgergruppe ist für den Fast Recovery-Bereich nicht gemountet."},
        {"DISKGROUP_NAME_NOT_VALID", "Der Datenträgergruppenname ist nicht gültig. Geben Sie eine Zeichenfolge, die mit '+' beginnt, als gültigen Datenträgergruppennamen an."},
        {"INVALID_PREFIX", "Das Instanzpräfix ist ungültig. Geben Sie ein Präfix mit mindestens 8 Zeichen ein. Es darf sich von der SID bereits vorhandener Single Instance-Datenbanken unterscheiden."},
        {"INVALID_ROLE", "Die Datenbankbenutzerrolle zur Ausführung dieses Vorgangs ist ungültig. Nur Benutzer mit SYSDBA-Rolle können diesen Vorgang ausführen. "},
        {"EM_CONFIG_FAILURE", "EM-Konfiguration mit folgender Ausnahme nicht erfolgreich:"},
        {"EMCA_SCRIPT_SUGGESTION", "Sie können versuchen, die konvertierte Clusterdatenbank in Enterprise Manager zu konfigurieren, indem Sie das {0} Skript ausführen."},
        {"ASM_INSTANCE_NOT_EXIST", "Geclusterte ASM-Instanz konnte auf Knoten{0} nicht gefunden werden. Stellen Sie sicher, dass geclusterte ASM-Instanzen auf allen Hosts gestartet sind."},
        {"CONVERT_MSG", "Datenbank \"{0}\" wird in Clusterdatenbank konvertiert. Ziel-Oracle Home: {1}. Datenbankrolle: {2}."},
        {"ADD_DATA_CONTROL_FILES", "Datendateien und Kontrolldateien werden festgelegt"},
        {"ADD_INSTANCES", "Datenbankinstanzen werden hinzugefügt"},
        {"ADD_REDO_LOGS", "Redo-Logs werden hinzugefügt"},
        {"ENABLE_THREADS", "Threads für alle Datenbankinstanzen werden aktiviert"},
        {"SET_TEMP_TABLESPACE", "TEMP Tablespace wird festgelegt"},
        {"ADD_UNDO_TBS", "UNDO Tablespaces werden hinzugefügt"},
        {"ADD_TRACE_FILES", "Tracedateien werden hinzugefügt"},
        {"SET_FLASH_RECOVERY", "Fast Recovery-Bereich wird festgelegt"},
        {"UPDATE_ORATAB", "Oratab wird aktualisiert"},
        {"UPDATE_REGISTRY", "Registrierung wird aktualisiert"},
        {"CREATE_PWD_FILES", "Kennwortdateien werden erstellt"},
        {"CONFIGURE_LISTENERS", "Listener werden konfiguriert"},
        {"CONFIGURE_CRS_RESOURCE", "Zugehörige CRS-Ressourcen werden konfiguriert"},
        {"ADD_NET_SERVICES", "NetService-Einträge werden hinzugefügt"},
        {"START_CLUSTER_DB", "Clusterdatenbank wird gestartet"},
        {"START_LISTENERS", "Listener werden gestartet"},
        {"CONFIGURE_EM", "Konvertierte Datenbank wird so konfiguriert, dass sie von Grid Control verwaltet wird"},
        {"CLUSTER_NOT_CONFIGURED", "Clusterware ist nicht konfiguriert"},
        {"CLUSTER_NOT_RUNNING", "Clusterware ist nicht gestartet"},
        {"DB_SOFTWARE_NOT_PRESENT", "Datenbank-Software ist nicht vorhanden"},
        {"CONFIGURED_FOR_INSTANCES", "Für Datenbankinstanzen konfiguriert: "},
        {"CRS_VERSION_CHECK_FAILED", "Die CRS-Version ist ungültig. Version 10.2.0.0 und höher ist erforderlich."},
        {"CRS_11_VERSION_CHECK_FAILED", "Die CRS-Version ist ungültig. Version 11.0 und höher ist erforderlich."},
        {"ASM_DISCOVERYSTRING_NOT_SHARED", "ASM-Datenträgerzeichenfolge [{0}] wird nicht über Knoten [{1}] hinweg gemeinsam verwendet."},
        {"SPFILE_NOT_SHARED", "SPFile ist nicht in gemeinsamem Speicherort enthalten."},
        {"SI_ASM_ALREADY_PRESENT", "Einzelinstanz-ASM ist schon auf den Knoten [{0}] vorhanden. Diese Instanzen müssen entfernt werden, bevor Sie fortfahren."},
        {"CLUSTERED_ASM_ALREADY_PRESENT", "Geclustertes ASM ist schon auf localNode konfiguriert."},
        {"CONFIGURED_FOR_INSTANCES", "Für Datenbankinstanzen konfiguriert: "},
        {"DG_BROKER_FILES_NOT_SHARED", "Data Guard Broker ist auf dieser physischen Standbydatenbank aktiviert. Die Broker-Metadatendateien \"{0}\" befinden sich jedoch nicht im ASM-Speicher. Vor der Konvertierung einer physischen Standbydatenbank in eine Clusterdatenbank müssen die Metadatendateien von Data Guard-Broker, die von den Datenbankparametern dg_broker_config_file1 und dg_broker_config_file2 angegeben werden, in einem Shared Storage vorkonfiguriert werden, der für alle Knoten in dem Cluster zugänglich ist."},
        {"UPDATING_DISKGROUPS", "Datenträgergruppen werden aktualisiert"},
        {"ADD_ASM_INSTANCES", "ASM-Instanzen werden erstellt"},
        {"PROCESSING_PRECHECKS", "Vorabprüfungen werden verarbeitet"},
        {"CREATING_STARTUP_FILE", "Startparameterdateien werden erstellt"},
        {"START_CLUSTER_ASM", "ASM-Instanzen werden gestartet"},
        {"MOUNT_DISKGROUPS", "Datenträgergruppen werden gemountet"},
        {"DEPENDENT_DATABASE_RUNNING", "Datenbank [{0}] verwendet Einzelinstanz-ASM. Stellen Sie sicher, dass die Datenbank heruntergefahren ist, bevor Sie fortfahren."},
        {"DEPENDENT_DATABASES_RUNNING", "Datenbanken [{0}] verwenden Einzelinstanz-ASM. Stellen Sie sicher, dass die Datenbanken heruntergefahren sind, bevor Sie fortfahren."},
        {"CONFIGURE_EM_ASM", "Konvertiertes ASM wird so konfiguriert, dass es von Grid Control verwaltet wird"},
        {"DISKGROUP_MOUNT_STATUS_PASS", "Datenträgergruppe {0} ist auf Instanzen {1} gemountet."},
        {"DISKGROUP_MOUNT_STATUS_FAIL", "Probleme beim Mounten dieser Datenträgergruppe auf Instanzen {0}"},
        {"DISKGROUP_MOUNT_STATUS_ALL_FAIL", "Probleme beim Mounten von Datenträgergruppe {0} auf Instanzen {1}"},
        {"DISKGROUP_NOMOUNT_STATUS", "Keine Datenträgergruppen sind gemountet."},
        {"NO_ASM_ADMIN", "Um die ASM-Instanz zu erstellen, muss die BS-Authentifizierung aktiviert sein, damit Sie sich als Benutzer mit der  SYSASM-Systemberechtigung anmelden können. Im Installationshandbuch wird genau beschrieben, wie die BS-Authentifizierung für SYSASM aktiviert wird."},
        {"MORE_NODE_SELECTED_FOR_STANDBY", "Die Anzahl von gestarteten Standbydatenbankinstanzen darf nicht höher sein als die Anzahl von verfügbaren Primärdatenbankinstanzen."},
        {"FSFO_ENABLED_ERROR", "Diese Datenbank ist Bestandteil einer Data Guard-Konfiguration, für die Fast Start Failover aktiviert ist. Fast Start Failover muss deaktiviert werden, bevor eine Konvertierung der Datenbank in RAC erfolgen kann."},
        {"MAX_PROTECTION_ENABLED_ERROR", "Diese Datenbank ist Bestandteil einer Data Guard-Konfiguration, für die der höchste Sicherheitsmodus aktiviert wurde. Dieser Sicherheitsmodus muss deaktiviert werden, bevor eine Konvertierung der Datenbank in RAC erfolgen kann."},
        {"DB_HOME_NOT_RAC_ENABLED", "Oracle Home ist kein Clusterdatenbank-Home. Stellen Sie sicher, dass die Oracle-Binärdatei mit der RAC-Option verknüpft ist."},
        {"SOURCE_DB_VERSION_NOT_EQUALS_TARGET_DB_VERSION", "Quelldatenbankversion {0} und Zieldatenbankversion {1} sind unterschiedlich. Eine Konvertierung ist nur bei identischen Versionen möglich"},
        {"ORATAB_PERMISSION", "Datei {0} kann auf Knoten {1} nicht aktualisiert werden."},
        {"SCAN_LISTENER_NOT_RUNNING", "SCAN-Listener ist nicht gestartet."},
        {"SCAN_LISTENER_NOT_EXIST", "SCAN-Listener ist nicht vorhanden."},
        {"DEFAULT_LISTENER_NOT_RUNNING", "Standard-Listener wird nicht ausgeführt."},
        {"DEFAULT_LISTENER_NOT_EXIST", "Standard-Listener ist nicht vorhanden."},
        {"DEFAULT_LISTENER_NOT_CONFIGURED_IN_CRS_HOME", "Standard-Listener ist nicht im Grid Infrastructure-Home konfiguriert."},
        {"NO_DATA_MOVEMENT_FOR_STANDBY", "Die Verwendung eines neuen Datenbank- und Recovery-Bereichs wird bei der Konvertierung der physischen Standbydatenbank nicht unterstützt. Die vorhandenen Datenbankdateien und der Recovery-Bereich sollten bereits im gemeinsamen Speicher vorhanden sein."},
        {"MORE_NODE_SELECTED_FOR_STANDBY", "Die Anzahl von gestarteten Standbydatenbankinstanzen darf nicht höher sein als die Anzahl von verfügbaren Primärdatenbankinstanzen."},
        {"MAP_UNDO_TBS", "UNDO-Tablespaces werden Instanzen zugewiesen"},
        {"NOT_ENOUGH_UNDO_FOR_STANDBY", "Diese physische Standbydatenbank verfügt nur über {0} Undo Tablespaces. Die Konvertierung eines physischen Standbys in eine {1} Knoten-Clusterdatenbank erfordert {1} bereits vorhandene Undo Tablespaces. Da es sich hier um eine physische Standbydatenbank handelt, müssen Sie zusätzliche Undo Tablespaces in der Primärdatenbank \"{2}\" erstellen. Die Tablespace-Erstellung wird dann von der physischen Standbydatenbank übernommen, sobald das Redo von der Primärdatenbank angewendet wurde. Sie können dann versuchen, diese Datenbank in eine Clusterdatenbank zu konvertieren."},
        {"ASM_CONVERSION_NOT_SUPPORTED", "Das Hochfahren von 11.2 Database Release ASM ist stets als cluster-weiter Service in einer Clusterumgebung konfiguriert. Die ASM-Konvertierung ist kein Vorgang mehr, der in RCONFIG unterstützt wird."},
        {"EMPTY_SERVERPOOLLIST", "Server-Pool-Liste ist leer."},
        {"SERVERPOOL_NOT_EXISTS", "Server-Pool {0} ist nicht vorhanden."},
        {"LEGACY_SERVERPOOL_NOT_ALLOWED", "Server-Pool {0} ist ein älterer Server-Pool. Per Policy verwaltete Datenbanken können ältere Server-Pools nicht verwenden."},
        {"CRSADMIN_ROLE_REQ", "Sie haben keine CRSAdmin-Berechtigungen, um einen Server-Pool zu erstellen."},
        {"NO_NODE_AVAILABLE", "Kein Knoten zum Hinzufügen einer Instanz verfügbar. Die Datenbank \"{0}\" verfügt bereits über Instanzen auf allen Knoten des Clusters."},
        {"INSTANCE_ALREADY_RUNNING_ON_NODE", "Es wird bereits eine Datenbankinstanz auf Knoten \"{0}\" ausgeführt. Sie können einem Knoten nur eine Instanz hinzufügen."},
        {"ADD_DELETE_NOT_AVAILABLE_IN_POLICY_MANAGED_DB", "Datenbank \"{0}\" ist Policy-verwaltet. Vorgänge zum Hinzufügen/Löschen von Instanzen sind auf Policy-verwalteten Datenbanken nicht zulässig."},
        {"NEITHER_SIHA_NOR_CRS_HOME", "ASM kann nicht im Oracle Home \"{0}\" erstellt werden"},
        {"DB_CENTRIC_SERVER_NOT_AVAILABLE", "Die ausgewählten Server {0} sind Bestandteil anderer Server-Pools, in denen möglicherweise andere Datenbanken gespeichert werden. Das Wählen dieser Server kann bewirken, dass beim Erstellen dieser Datenbank Server aus anderen Server-Pools entfernt werden."},
        {"SERVICE_CENTRIC_SERVER_NOT_AVAILABLE_FOR_ALLOCATE", "Den ausgewählten Server-Pools sind keine Server zugewiesen. Datenbankinstanzen werden nach dem Erstellen möglicherweise nicht hochgefahren."},
        {"CHANGE_TRACKING_LOCATION_NOT_SHARED", "Für diese Datenbank ist das RMAN Block Change Tracking aktiviert, wobei die Block Change Tracking-Datei im lokalen Speicher gespeichert ist. Sie müssen entweder das RMAN Block Change Tracking deaktivieren oder die Block Change Tracking-Datei in einen gemeinsamen Speicherort verschieben, bevor Sie die Datenbank in RAC konvertieren."},
        {"WINDOWS_WALLET_FAILURE", "Das Benutzerkennwort für das Oracle Home kann nicht im sicheren Wallet gespeichert werden."},
        {"WINDOWS_PASSWORD_RETRIEVE_FAILURE", "Das Benutzerkennwort für das Oracle Home kann nicht abgerufen werden."},
        {"WINDOWS_PASSWORD_INCORRECT", "Falsches Benutzerkennwort für Oracle Home."},
        {"WINDOWS_SERVICECREDS_NOT_SUPPLIED", "Es wurden keine Benutzerzugangsdaten für das Oracle Home angegeben."},
        {"POLICY_MANAGED_DB_NOT_SUPPORTED", "Das Deployment einer Policy-verwalteten Datenbank basierend auf dem Serverpool wird nicht unterstützt."},
        //Adding strings before this line.

    };

}
