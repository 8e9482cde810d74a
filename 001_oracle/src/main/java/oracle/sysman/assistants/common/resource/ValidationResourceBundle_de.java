/*
 * Supplies German text for validation and prerequisite-check messages as a ListResourceBundle, so
 * a German-locale ResourceBundle lookup can resolve these keys. The whole bundle is the static
 * contents array of key/value pairs. getContents hands that array to ListResourceBundle, which
 * builds its lookup table from it on first access. Many values carry indexed placeholders such as
 * {0} and {1} that the caller fills with directory names, node names, versions or sizes. Keys come
 * in families per check area, usually a short label plus success and failure texts.
 */
package oracle.sysman.assistants.common.resource;

import java.util.ListResourceBundle;

/**
 * The German resource bundle class, containing the all validation system level
 * messages
 */
public class ValidationResourceBundle_de extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no arguments even though it does
   * nothing.
   */
  public ValidationResourceBundle_de()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs a key and caches the table it builds, so the
   * array is read once per bundle instance. Every inner array must hold exactly two elements, key
   * first and value second; a null key or value makes the lookup build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // draws on the same pairs.
    return contents;
  }

  /**
   * Each row maps a String key to its German message, and the block comments only group rows by
   * check area without changing the data. Where a key appears more than once, the lookup map is
   * filled in array order, so the later row's value replaces the earlier one;
   * SERVER_POOL_CHECK_SHORT is one such repeated key. A key not found here is looked up in the
   * parent bundle of the chain, if there is one. A trailing comma after the last row is legal in a
   * Java array initializer.
   */
  static Object[][] contents = { 
      /***************
       *  Prereq Checking
       **************/
    
    /**
     * Common Messages
     */
    
    {"SPACE_CHECK_SHORT",                "Prüfung auf Datenträgerspeicherplatz"},
    {"SHARED_CHECK_SHORT",               "Prüfung auf Shared Storage"},
    {"FILE_CHECK_SHORT",                 "Dateigültigkeitsprüfung"},

    {"SKIP_CVU_CHECK", 
       "Clustervalidierungsprüfungen wurden übersprungen."},

    {"ENOUGH_SPACE", 
       "{0} hat genügend Speicherplatz. Der erforderliche Speicherplatz beträgt {1} MB, der verfügbare Speicherplatz beträgt {2} MB."},
       
    {"SPACE_VALIDATION_FAILED", 
       "Validierung des Datenträgerspeicherplatzes war für Verzeichnis {0} nicht erfolgreich"},
       
    {"LOCATION_SHARED",   
       "{0} wird über die Clusterknoten hinweg gemeinsam verwendet."},
       
    {"LOCATION_OCFS",
       "{0} ist ein OCFS-Dateisystem. OCFS ist kein unterstütztes Clusterdateisystem bei Oracle RAC-Datenbank."},
    
    {"LOCATION_NOT_SHARED", 
       "{0} wird nicht über die Clusterknoten hinweg gemeinsam verwendet."},
       
    {"NOT_ENOUGH_SPACE", 
       "{0} hat nicht genügend Speicherplatz. Der erforderliche Speicherplatz beträgt {1} MB, der verfügbare Speicherplatz beträgt {2} MB."},
    
    {"LOCATION_NOT_EXIST",               "Verzeichnis \"{0}\" ist nicht vorhanden."},
    {"LOCATION_NOT_WRITABLE",            "Verzeichnis \"{0}\" ist schreibgeschützt."},
    
    /**
     * RAC Instance Check Messages
     */
    
    {"INST_EXIST",    
       "Es ist bereits eine Instanz mit dem Namen{0} auf dem Knoten {1} vorhanden."},
       
    {"INSTANCE_ALREADY_RUNNING_ON_NODE",
       "Es wird bereits eine Datenbankinstanz auf Knoten \"{0}\" ausgeführt. Sie können einem Knoten nur eine Instanz hinzufügen."},
       
    {"NO_NODE_AVAILABLE",   
       "Kein Knoten zum Hinzufügen einer Instanz verfügbar. Die Datenbank \"{0}\" verfügt bereits über Instanzen auf allen Knoten des Clusters."},

    {"CLUSTER_NOT_CONFIGURED_ON_NODE",   
       "Das Cluster ist auf dem folgenden Knoten nicht konfiguriert oder gestartet:"},
    
    /**
     * RAC Listener Check Messages
     */
    
    {"RAC_LISTENER_CHECK_SHORT",          "RAC-Listener-Prüfung"},
    
    {"SCAN_LSNR_NOT_COFG",
    	"Scan Listener ist nicht im Oracle Grid Infrastructure-Home konfiguriert. Um eine Datenbank zu erstellen, muss ein Scan Listener konfiguriert sein"},

    {"SCAN_LSNR_NOT_COFG_SOFT",
    	"Scan Listener ist nicht im Oracle Grid Infrastructure Home konfiguriert. Wenn kein lokaler Listener vorhanden ist, muss ein Scan Listener konfiguriert sein"},
    
    {"SCAN_LISTENER_NOT_RUNNING_WARNING",
    	"SCAN-Listener wird nicht aus Grid Infrastructure Home ausgeführt"},
    
    {"DEFAULT_LSNR_NOT_COFG", 
    	"Standard-Listener \"LISTENER\" ist nicht in Grid Infrastructure Home konfiguriert."},
    
    {"DEFAULT_LSNR_NOT_RUNNING_ON_NODES", 
    	"Standard-Listener wird nicht auf den Knoten {0} ausgeführt."},
   
    {"RAC_LSNR_CHECK_FAILED",
    	"Status von Scan-Listener oder Standard-Listener kann nicht geprüft werden: \n\n {0}."},
    
    {"RAC_LSNR_CHECK_SUCCEEDED", "Validierung des Standard-Listeners erfolgreich."},
    
    {"SCAN_LSNR_CHECK_SUCCEEDED", "Validierung des Scan-Listeners erfolgreich."},
    
    {"SCAN_LSNR_FIXUP_DESC",              "Starten Sie den SCAN-Listener."},
    
    {"DEFAULT_LSNR_FIXUP_DESC",           "Starten Sie den Standard-Listener."},
    
    {"DEFAULT_LSNR_FIXUP_SUCCEEDED",      "Standard-Listener ist gestartet."},
    
    {"SCAN_LSNR_FIXUP_SUCCEEDED",         "SCAN-Listener ist gestartet."},
    
    /**
     * RAC Add Instance Check Messages
     */
    
    {"ADD_INST_DESC",         
       "Instanzprüfung hinzufügen"},

    /**
     * RAC Delete Instance Check Messages
    */
    {"CANNOT_DELETE_LAST_INSTANCE", 
       "Die letzte Datenbankinstanz für die RAC-Datenbank kann nicht gelöscht werden. Löschen Sie die Datenbank selbst."},
    
    {"DELETE_INSTANCE_CHECK",
       "Instanzprüfung löschen"},
    
    /**
     * GDB Service Name Messages
     */
    {"SERV_NAME_NOT_VALID",          
       "Der angegebene Servicename ist nicht gültig."},
    
    {"SERV_NAME_SAME_AS_DB_SERV_NAME",   
       "Der Servicename \"{0}\" darf nicht identisch mit dem Standard-Datenbankservicenamen \"{1}\" sein."},

    {"SERV_NAME_START_ALPHA", 
       "Ungültiger Servicename. Der Servicename muss mit einem Buchstaben beginnen."},
    
    /**
     * ASM Check Messages
     */
    
    {"ASM_CHECK_SHORT",                   "ASM-Prüfung"},
    
    {"CAN_NOT_USE_ASM", 
    	"ASM kann aus folgendem Grund nicht zur Datenbankspeicherung verwendet werden: \n\n{0}"},
    {"ASM_VERSION_NOT_COMPATIBLE",
       "ASM-Version muss identisch oder höher als die Datenbank-Home-Version sein. Die Datenbank-Home-Version ist {0} und die ASM-Version ist {1}. Sie müssen ASM upgraden."},
    {"ASM_NEEDS_UPGRADE",
       "ASM-Version muss identisch oder höher als die Datenbank-Home-Version sein. Die Zieldatenbank-Home-Version ist {0} und die ASM-Version ist {1}. Sie müssen ASM upgraden, bevor Sie die Datenbank upgraden."},
  
    {"NO_DISKGROUPS_FOUND",          "Keine ASM-Datenträgergruppen gefunden."},
    
    {"ASM_CHECK_SUCCEEDED",               "ASM-Prüfung erfolgreich."},
    
    {"ASM_CHECK_FAILED", 
       "ASM-Prüfung war aus folgendem Grund nicht erfolgreich: \n\n{0}"},

    {"DG_ASM_COMPAT",
       "Das Erstellen der Kennwortdatei auf der Datenträgergruppe \"{0}\" würde nicht erfolgreich sein, da ein compatible.asm von \"{2}\" oder höher erforderlich ist. Das aktuelle compatible.asm ist \"{1}\"; wählen Sie eine Datenträgergruppe mit dem korrekten Wert für das compatible.asm-Attribut."},
    
    {"ACFS_DEPENDENCY_ERROR",
       "Das Dateisystemverzeichnis \"{0}\" ist ein ASM Cluster File System und ist nicht bei Clusterware registriert. Registrieren Sie dieses Dateisystem mit dem Befehl \"srvctl add filesystem\" im Home-Verzeichnis von Oracle Grid Infrastructure als Ressource."},
    
    /**
     * RAC Home Check Messages
     */
    
    {"RAC_HOME_CHECK_SHORT",          "Prüfung von RAC-Home"},
    
    /**
     * Grid Infrastructure Check Messages
     */
    
    {"LOCAL_NODE_CHECK", "Prüfung des lokalen Knotens "},
    
    {"GI_NOT_CONFIGURED",                 
       "Grid Infrastructure Home ist auf dem ausgewählten Host nicht installiert und konfiguriert."},
    
    {"GI_NOT_RUNNING",                    
       "Grid Infrastructure wird auf dem ausgewählten Host nicht ausgeführt."},
      
    {"GI_VERSION_NOT_COMPATIBLE",         
       "Grid Infrastructure-Home-Version muss identisch oder höher als die Datenbank-Home-Version sein. Ihre Datenbank-Home-Version ist {0} und die Grid Infrastructure-Home-Version ist {1}."},
    
    {"GI_CHECK_FAILED",
       "Status und Version von Grid Infrastructure können nicht geprüft werden."},
    
    {"GI_CHECK_SUCCEEDED", 
       "Grid Infrastructure-Validierung erfolgreich."},
    
    {"GI_CONFIGURED_RUNNING", 
       "Grid Infrastructure ist konfiguriert und gestartet."},
    
    {"GI_NOT_CONFIGURED_PRE112",                 
       "Clusterware Home ist auf dem ausgewählten Host nicht installiert und konfiguriert."},
    
    {"GI_NOT_RUNNING_PRE112",                    
       "Clusterware wird auf dem ausgewählten Host nicht ausgeführt."},
      
    {"GI_VERSION_NOT_COMPATIBLE_PRE112",         
       "Clusterware Home-Version muss identisch oder höher als die Datenbank-Home-Version sein. Ihre Datenbank-Home-Version ist {0} und die Grid Infrastructure-Home-Version ist {1}."},
    
    {"GI_CHECK_FAILED_PRE112",
       "Status und Version von Clusterware können nicht geprüft werden."},
    
    {"LOCAL_NODE_NOTIN_NODELIST",
       "Der lokale Knoten \"{0}\" muss Bestandteil der Knotenliste beim Erstellen der Datenbank sein."},
    
    {"DB_NAME_LENGTH",
       "Der Datenbankname muss 1 bis 30 Zeichen umfassen."},
    
    {"GDB_NAME_LENGTH",    
       "Der globale Datenbankname darf nicht mehr als 128 Zeichen umfassen."},
    
    {"DB_NAME_START_ALPHA",
       "Ungültiger Datenbankname. Der Datenbankname muss mit einem Buchstaben beginnen."},
    
    {"DB_NAME_VALID_CHARS",
       "Ungültiger Datenbankname. Der Datenbankname darf nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\" oder \"$\" enthalten."},
    
    {"DB_DOMAIN_LENGTH",
       "Der Datenbank-Domainname muss 0 bis 128 Zeichen umfassen."},
    
    {"DB_DOMAIN_START_ALPHA", 
       "Ungültiger Datenbank-Domainname. Der Datenbank-Domainname muss mit einem Buchstaben beginnen."},
    
    {"DB_DOMAIN_VALID_CHARS",
       "Ungültiger Datenbankdomainname. Der Datenbankdomainname darf nur Buchstaben, Zahlen oder die Zeichen \".\"', \"-\", \"#\" bzw. \"$\" umfassen."},
    
    {"SID_NOT_NULL",
       "Die SID darf nicht leer sein."},
    
    {"SID_LENGTH_NT",
       "Der SID-Name muss 1 bis 12 alphanumerische Zeichen umfassen."},
    
    {"CLUSTDB_SID_LENGTH_NT",
       "Das SID-Präfix muss 1 bis 8 alphanumerische Zeichen umfassen."},
    
    {"SID_LENGTH_UNIX",
       "Der SID-Name muss 1 bis 12 alphanumerische Zeichen umfassen."},
    
    {"CLUSTDB_SID_LENGTH_UNIX",
       "Das SID-Präfix muss 1 bis 8 alphanumerische Zeichen umfassen."},
    
    {"SID_LENGTH_VALID_CHARS",
       "Der SID-Name darf nur alphanumerische Zeichen enthalten."},
    
    {"SID_NAME_START_ALPHA",
       "Der SIT-Name muss mit einem Buchstaben beginnen."},
    
    {"CLUSTER_DB_EXISTS",
       "Die Clusterdatenbank (DB_NAME) \"{0}\" ist schon vorhanden. Geben Sie einen anderen DB_NAME an."},

    {"SID_EXISTS",        
       "Der Oracle System Identifier (SID) \"{0}\" ist schon vorhanden. Geben Sie eine andere SID an."},
    
    /**
     * Grid Infrastructure Check Messages Pre 11.2
     */
    
    {"GI_CONFIGURED_RUNNING_PRE112", 
       "Clusterware ist konfiguriert und gestartet."},
    
    {"GI_HOME_IS_NOT_CLUSTER", 
       "Grid Infrastructure Home für Standalone-Server und nicht für Cluster ermittelt."},
    
    {"ORACLE_NOT_RAC_ENABLED",
       "Oracle-Binärdatei ist nicht mit RAC-Option verknüpft"},
    
    {"NOT_CLUSTER_HOME", 
       "Oracle Home ist nicht als Cluster-Home installiert. Sie müssen es als Cluster-Home im Bestandsverzeichnis registrieren."},
    
      
    {"GI_CHECK_SHORT",                     
       "Grid Infrastructure-Versionsprüfung"},
    
    {"ORACLE_HOME_OWNER_CHECK_SHORT",                     
       "Oracle Home-Eigentümerprüfung"},
    
    {"ORACLE_HOME_OWNER_CHECK_FAILED", 
       "Es kann nicht geprüft werden, ob Benutzer \"{0}\" der Eigentümer von Oracle Home \"{1}\" ist."},
    {"NOT_ORACLE_HOME_OWNER", 
       "Benutzer \"{0}\" ist nicht der Eigentümer von Oracle Home \"{1}\"."},
    {"ORACLE_HOME_OWNER_VERIFIED", 
       "Benutzer \"{0}\" ist der Eigentümer von Oracle Home \"{1}\"."},

    /**
     * Server Pool Check Messages
     */
    
    {"SERVER_POOL_CHECK_SHORT", 
      "Serverpoolprüfung"},
    
    {"PQ_NORMAL_SP_CHECK", 
      "Die Namen von Serverpool und PQ-Serverpool dürfen nicht identisch sein."},
      
    {"SERVER_POOL_SPACE_IN_NAME", 
      "Serverpoolname darf keine Leerzeichen enthalten."},
      
    {"SERVER_POOL_EMPTY", 
      "Serverpoolname darf nicht leer sein,"},
    
    {"SERVER_POOL_QUOTE_DOT", 
      "Der Name des Pool-Servers darf nicht mit einem \".\" beginnen oder einfache Anführungszeichen enthalten."},
    
    {"SERVERPOOL_VALID_CHARS", 
      "Der angegebene Name des Pool-Servers ist nicht gültig. Der Servicename darf nur Buchstaben, Zahlen oder die Zeichen '_', '#', '.' oder '$' enthalten."},
        
    {"SP_LENGTH", 
    	"Die Länge des Namens des Server-Pools darf 250 Zeichen nicht überschreiten. "},

    {"SP_FREE_GENERIC", 
    	"Der Name des Server-Pools darf nicht \"Frei\" oder \"Generisch\" sein."},

    {"VALIDATION_OF_SP_FAILED",
       "Validierung des Serverpools \"{0}\" war nicht erfolgreich - {1}."},
    
    {"VALIDATION_OF_SP_SUCCEEDED",
       "Validierung des Serverpools war erfolgreich."},
 
    {"SERVER_NOT_AVAILABLE_FOR_ALLOCATE",
       "Nicht genügend Server zur Zuordnung an den Serverpool vorhanden."},

    {"SERVER_NOT_AVAILABLE_FOR_CREATE", 
		"Nicht genügend Server für das Erstellen eines Serverpools vorhanden."},
    
    {"SINGLE_SERVER_NOT_AVAILABLE_FOR_CREATE", 
        "Kein einzelner Server für das Erstellen eines Serverpools vorhanden."},

    {"SERVER_NOT_AVAILABLE_FOR_CREATE_PQ", 
		"Nicht genügend Server für das Erstellen eines Parallel Query-Serverpools vorhanden."},
    
    {"SINGLE_SERVER_NOT_AVAILABLE_FOR_CREATE_PQ", 
        "Kein einzelner Server für das Erstellen eines Parallel Query-Serverpools vorhanden."},
        
    {"SERVER_POOL_ALREADY_EXIST", 
		"Serverpool mit dem Namen \"{0}\" ist bereits vorhanden."},

    {"CREATION_OF_SP_WILL_AFFECT", 
		"Erstellen des Serverpools \"{0}\" wirkt sich auf die folgenden Ressourcen aus - {1}."},

    {"CRSADMIN_ROLE_REQ", 
		"CRS-Admin-Rolle ist für das Erstellen eines Serverpools erforderlich."},
    
    {"LOCAL_NODE_NOT_ASSIGNED", 
		"Um eine von einer Einzelinstanz-Policy verwaltete Datenbank zu erstellen, muss der lokale Knoten Mitglied des Serverpools \"\"{0}\" sein."},
    
    {"SP_DOES_NOT_EXIST", 
        "Serverpool \"{0}\" ist nicht vorhanden."},


    /**
    * CVU Checks
    */
    
    {"CVU_CHECK_SHORT",               "Cluster Verification Utility-Verifizierungen"},
    
    {"CVU_TASK_SUCCEEDED", 
       "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" erfolgreich, erwarteter Wert: {2}, tatsächlicher Wert: {3}."},   
    {"CVU_TASK_SUCCEEDED_NORESULT", 
       "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" erfolgreich."},   
    {"CVU_TASK_FAILED_DETAIL", 
       "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" nicht erfolgreich, erwarteter Wert: {2}, tatsächlicher Wert: {3}."},    
    {"CVU_TASK_FAILED_NORESULT", 
       "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" nicht erfolgreich."},
    {"CVU_TASK_FAILED", 
       "Cluster Verification-Verifizierung auf folgenden Knoten nicht erfolgreich: {0}."},
    {"CVU_TASK_SUCCEEDED_ALL", 
       "Cluster Verification-Verifizierung \"{0}\" auf folgendem Knoten erfolgreich: {1}."},  
    {"MEMORY_PARAMS_VERIFIED",        "Prüfung der Speicherparameter erfolgreich"}, 
    {"MEMORY_PARAMS_CHECK_FAILED",    "Prüfung der Speicherparameter aus folgendem Grund nicht erfolgreich: {0}"}, 
    {"MEMORY_PARAMS_CHECK_DESC",      "Prüfung der Speicherparameter"},
    {"INIT_PARAMS_VERIFIED",          "Prüfung der Initialisierungsparameter erfolgreich"},
    {"INIT_PARAMS_CHECK_FAILED",      "Prüfung der Initialisierungsparameter aus folgendem Grund nicht erfolgreich: {0}"},
    {"INIT_PARAMS_CHECK_DESC",        "Prüfung der Initialisierungsparameter"},
    
    
    
    
    /**
     * Oratab Permission Check Messages
     */
    
    {"ORATAB_CHECK_SHORT",                   "Prüfung der Oratab-Berechtigung"},
    
    {"ORATAB_CHECK_SUCCEED",                 "Prüfung der Oratab-Berechtigung erfolgreich."},
    
    {"ORATAB_CHECK_ERR", 
       "Prüfung der Oratab-Berechtigung nicht erfolgreich: {0}"},

    {"ORATAB_CHECK_RAC_ERR", 
       "Prüfung der Oratab-Berechtigung nicht erfolgreich: {0}"},
    
    {"ORATAB_CHECK_RAC_SUCCEED", 
       "Die Prüfung der Oratab-Berechtigung war auf allen Knoten erfolgreich."},

    {"ORATAB_CHECK_NO_PERMISSION_ORATAB", 
       "Benutzer hat keine Berechtigung, die Oratab-Datei auf Knoten {0} zu ändern."},
    
    {"WINSVC_CRED_CHECK_SHORT",                   "Prüfung des Oracle Home-Benutzers"},
    {"WINSVC_CRED_CHECK_SUCCESS", 
       "Die Benutzerzugangsdaten für das Oracle Home sind gültig."},
    {"WINSVC_CRED_INVALID", 
       "Falscher Benutzer oder falsches Kennwort für Oracle Home."},

     /**
      * Database Identification Rule Messages
      */ 
    {"DB_IDENTIFICATION_CHECK_SHORT", 
      "Datenbank-ID-Prüfung"},

    {"RAC_RESOURCE_EXISTS", 
       "Eine Datenbank namens \"{0}\" ist bereits als RAC-Datenbank registriert. Geben Sie einen anderen Datenbanknamen an."},

    {"ORATAB_SID_EXISTS", 
       "Eine Datenbankinstanz mit Oracle System Identifier (SID) \"{0}\" ist bereits in der Datei oratab vorhanden. Geben Sie eine andere SID an."},         
        
    {"PROCESS_SID_EXISTS", 
       "Eine Datenbankinstanz mit Oracle System Identifier (SID) \"{0}\" wird bereits auf diesem Rechner ausgeführt. Geben Sie eine andere SID an."},
    
    {"SERVICE_SID_EXISTS", 
       "Ein Datenbankservice mit Oracle System Identifier (SID) \"{0}\" ist bereits auf diesem Rechner vorhanden. Geben Sie eine andere SID an."},
        
    {"UNIQUE_CHECK_PASSED",   
       "Prüfung auf eindeutige Datenbank-ID erfolgreich verlaufen."},  

    {"SID_NOT_UNIQUE", 
       "Der angegebene Datenbankname \"{0}\" steht im Konflikt mit einer bereits vorhandenen Clusterdatenbank \"{1}\". Die ersten 8 Zeichen des Datenbanknamens sollten eindeutig sein, da sie verwendet werden, um Instanznamen für per Policy verwaltete Datenbanken zu generieren."},
      /**
       * Server Pool Check Messages
       */
     
     {"SERVER_POOL_CHECK_SHORT", 
    	 "Serverpoolprüfung"},

     {"VALIDATION_OF_SP_FAILED",
        "Validierung des Serverpools \"{0}\" war nicht erfolgreich - {1}."},
     
     {"VALIDATION_OF_SP_SUCCEEDED",
        "Validierung des Serverpools war erfolgreich."},
  
     {"SERVER_NOT_AVAILABLE_FOR_ALLOCATE",
        "Nicht genügend Server zur Zuordnung an den Serverpool vorhanden."},

     {"SERVER_NOT_AVAILABLE_FOR_CREATE", 
 		"Nicht genügend Server für das Erstellen eines Serverpools vorhanden."},
    
     {"SERVER_POOL_ALREADY_EXIST", 
 	   "Serverpool mit dem Namen \"{0}\" ist bereits vorhanden."},

     {"CREATION_OF_SP_WILL_AFFECT", 
    	"Erstellen des Serverpools \"{0}\" wirkt sich auf die folgenden Ressourcen aus - {1}."},

     {"CRSADMIN_ROLE_REQ", 
    	"CRS-Admin-Rolle ist für das Erstellen eines Serverpools erforderlich."},
     
     {"CVU_CHECK_SHORT", 
 	  "Cluster Verification Utility-Verifizierungen"},
    
     {"CVU_TASK_SUCCEEDED", 
 	  "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" erfolgreich, erwarteter Wert: {2}, tatsächlicher Wert: {3}."},
    
     {"CVU_TASK_SUCCEEDED_NORESULT", 
   	  "Cluster Verification-Verifizierung \"{0}\" auf Knoten \"{1}\" erfolgreich."},

     {"CVU_TASK_FAILED", 
   	  "Cluster Verification-Verifizierung auf folgenden Knoten nicht erfolgreich: {0}."},

     {"CVU_TASK_SUCCEEDED_ALL", 
   	  "Cluster Verification-Verifizierung \"{0}\" auf folgendem Knoten erfolgreich: {1}."},
   
     {"MEMORY_PARAMS_VERIFIED",        "Prüfung der Speicherparameter erfolgreich"},     
     {"UNEXPECTED_ERROR",               "Der Vorgang kann wegen eines unerwarteten Fehlers nicht ausgeführt werden: {0}"},
     
     /**
      * Adaptive PDB - CDB checks messages
      */
     {"IS_NOT_CDB",						"Ausgewählte Datenbank ist keine Containerdatenbank."},
     {"CDB_STATE",						"Die ausgewählte Containerdatenbank ist nicht geöffnet"},
     {"CDB_VALIDITY_CHECK",				"Validierung der Containerdatenbank nicht erfolgreich"},
     {"IS_CDB_OPEN",					"Die ausgewählte Containerdatenbank ist im geöffneten Status"},
     {"IS_CDB_NOT_OPEN",				"Die ausgewählte Containerdatenbank ist nicht im geöffneten Status"},
     {"CDB_VALIDATION",					"Validierung der Containerdatenbank"},
	 {"PDB_LIMIT_REACHED",				"Maximaler Grenzwert für PDBs für die Containerdatenbank {0} erreicht. Eine CDB kann nur maximal {1} PDBs enthalten, einschließlich des Seeds."},
	 {"PDB_LIMIT_REACHED_SE",			"Maximaler Grenzwert für PDBs für die Containerdatenbank erreicht. Zum Erstellen einer oder mehrerer PDBs ist eine Enterprise Edition-Lizenz erforderlich."},
	
	 /**
      * Adaptive PDB - PDB Identificaton messages
      */
     {"PDB_IDENTIFICATION_CHECK_FAILED",	"Identifizierungsprüfung der integrierbaren Datenbank nicht erfolgreich."},
     {"PDB_NAME_EXIST",						"Integrierbare Datenbank mit den Namen \"{0}\" ist bereits vorhanden."},
     {"PDB_NAME_UNIQUE",					"Namensprüfung der integrierbaren Datenbank erfolgreich."},
     {"PDB_IDENTIFICATION_VALIDATION",		"Identifizierungsprüfung der integrierbaren Datenbank"},
     {"PDB_METADATA_FILE_CHECK",			"Integritätsprüfung der Metadatendatei"},
     {"PDB_ADMIN_UNIQUE",   				"Prüfung des Admin-Benutzers der integrierbaren Datenbank erfolgreich."},
     
     {"PDB_ADMIN_NOT_UNIQUE",   				"Allgemeiner Benutzer mit dem Namen \"{0}\" ist bereits vorhanden. PDB-Admin-Benutzer mit demselben Namen kann nicht erstellt werden."},
     {"PDB_TAR_XML_CHECK_FAILED",				"Ungültige PDB-Archivdatei."},
     {"PDB_TAR_XML_CHECK_SUCCESS",				"Integritätsprüfung der PDB-Metadatendatei erfolgreich."},
     {"PDB_XML_CHECK_FAILED",				"Ungültige PDB-Vorlagendatei."},
     {"PDB_XML_NOT_FOUND",					"PDB-Vorlagendatei nicht vorhanden."},
     {"PDB_DFB_NOT_FOUND",					"Backup von PDB-Datendatei nicht vorhanden."},
     {"PDB_DFB_NOT_READABLE",					"Backup von PDB-Datendatei kann nicht gelesen werden."},
     {"PDB_XML_CHECK_SUCCESS",   				"Integritätsprüfung der PDB-Metadatendatei erfolgreich."},
     {"PDB_ADMIN_INVALID_CHAR",   				"{0}: Admin-Benutzer der integrierbaren Datenbank kann nicht mit \"C##\" beginnen."},
     
     /**
      * Adaptive PDB1- add PDB1 status checks messages
      */
     {"PDB_STATUS_CHECK_FAILED",	"Statusprüfung der integrierbaren Datenbank nicht erfolgreich"},
	 {"PDB_STATUS_READ_ONLY",		"Integrierbare Datenbank befindet sich im READ ONLY-Modus"},
	 {"PDB_STATUS_NOT_OPEN",		"Integrierbare Datenbank ist nicht hochgefahren und gestartet."},
	 {"PDB_STATUS_INVALID",			"Integrierbare Datenbank befindet sich nicht im READ ONLY-Modus"},
	 {"PDB_STATUS_NOT_OPEN",		"Mindestens eine integrierbare Datenbank ist nicht geöffnet"},
	 {"PDB_STATUS_VALIDATION",		"Statusprüfung der integrierbaren Datenbank"},

	 
	 

	 /**
	  * Checks for PDB Identification messages
	  */
     {"PDB_NAME_LENGTH",    				"Der PDB-Name muss zwischen 1 und 30 Zeichen umfassen."},
     {"PDB_NAME_VALID_CHARS",    			"PDB-Name muss zwischen 1 und 30 Zeichen umfassen, muss mit einem Buchstaben beginnen und darf nur Buchstaben, Ziffern oder die Zeichen '_', '#' bzw. '$' enthalten."},
     {"PDB_NAME_VALID_CHARS_NEW",    			"PDB-Name muss zwischen 1 und 30 Zeichen umfassen, muss mit einem Buchstaben beginnen und darf nur Buchstaben, Ziffern oder das Zeichen \"_\" enthalten."},
     {"PDB_NAME_START_ALPHA",    			"Ungültiger PDB-Name. Der PDB-Name muss mit einem Buchstaben beginnen."},
     {"PDBPREFIX_NAME_VALID_CHARS",    	"PDB-Namenspräfix muss zwischen 1 und 27 Zeichen umfassen, muss mit einem Buchstaben beginnen und darf nur Buchstaben, Ziffern oder die Zeichen \"_\", \"#\" bzw. \"$\" enthalten."},
     {"PDBPREFIX_NAME_VALID_CHARS_NEW",    	"PDB-Namenspräfix muss zwischen 1 und 27 Zeichen umfassen, muss mit einem Buchstaben beginnen und darf nur Buchstaben, Ziffern oder das Zeichen \"_\" enthalten."},
     {"PDB_GDB_NAME_MATCH",    				"Name der integrierbaren Datenbank darf nicht identisch mit Name der Containerdatenbank sein."},
     {"PDBPREFIX_GDB_NAME_MATCH",    		"Namenspräfix der integrierbaren Datenbank darf nicht identisch mit Namen der Containerdatenbank sein."},
     {"PDB_SERVICE_NAME_MATCH",    			"Name der integrierbaren Datenbank darf nicht mit dem Servicenamen der Oracle RAC One Node-Datenbank identisch sein."},
     {"PDBPREFIX_SERVICE_NAME_MATCH",    	"Namenspräfix der integrierbaren Datenbank darf nicht mit dem Servicenamen der Oracle RAC One Node-Datenbank identisch sein."},
     
     {"PDB_GUID_EXISTS", 	"Eine andere PDB mit GUID \"{0}\" ist bereits in CDB vorhanden. Sie müssen die PDB als Clone erstellen, um einen neuen GUID zu generieren."},
     {"TOTAL_DB_FILES_EXCEEDED", 	"Integrierbare Datenbank \"{0}\" erfordert, dass \"{1}\" Datendatei erstellt wird. Maximale Anzahl von DB_FILES für die Containerdatenbank wurde überschritten."},
	 {"PDB_NOT_COMPATIBLE",				"Integrierbare Datenbank ist nicht mit Ziel-CDB kompatibel."},
	 {"PDB_COMPATIBLE_RESULTS",				"Die Ergebnisse der PDB-Kompatibilitätsprüfung sind wie folgt: \n{0}"},
	 
	 {"PATCH_NOT_COMPATIBLE",				"Das Oracle Home verfügt nicht über die nötigen Patches für die PDB-Integration."},

	 {"USER_NAME_VALIDATION_MSG",			"Geben Sie einen gültigen Benutzernamen an. Benutzernamen dürfen nur alphanumerische Zeichen sowie Unterstriche (_), Dollarzeichen ($) und Rautetasten (#) enthalten."},

	 {"PATCH_COMPARISION_RESULTS",		"Die Ergebnisse der Patchvergleichsprüfung sind wie folgt: \n{0}"},
	 {"PDB_SOURCE_LOCATION_CHECK_FAILED",		"Datei \"{0}\" ist nicht vorhanden."},
	 {"PDB_SOURCE_LOCATION_READABLE_CHECK_FAILED",		"Datei \"{0}\" kann nicht gelesen werden."},
	 {"FILE_ALREADY_EXISTS",		"Angegebene Datei \"{0}\" bereits vorhanden."},
	 {"FILE_CHECK_SUCCESS",		"Dateivalidierungen erfolgreich."},
	 {"SOURCE_LOCATION_WRITEABLE_CHECK_FAILED",		"Angegebene Datei/angegebenes Verzeichnis \"{0}\" ist schreibgeschützt."},

	 {"RESERVE_WORD_USED",		"Der angegebene Wert \"{0}\" ist ein reserviertes SQL-Wort und nicht zulässig."},

  
  };
}
