/*
 * Supplies German text for status, error and prompt messages as key/value pairs that Java's
 * ResourceBundle machinery serves when a German locale is requested for this bundle family.
 * ListResourceBundle calls getContents, which hands back the static contents table, and builds its
 * own key-to-string lookup from it. Callers then fetch a message by its key and, for entries with
 * numbered placeholders, fill in the arguments themselves. Nothing changes after class loading,
 * because the table is a constant array of pairs. The only link to other code is the key strings,
 * which must match the keys that callers request and the keys in sibling bundles for other
 * locales.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle pick this class for German locales such as de or
 * de_DE when no more specific class exists. A key not listed here is looked up in the parent
 * bundle of the locale chain, and getString throws MissingResourceException if no bundle in that
 * chain has it. The superclass reads the table only to build its own map, so this class needs no
 * constructor or instance fields.
 */
public class UsmcaASMMessageBundle_de extends ListResourceBundle
{

  /**
   * ListResourceBundle invokes this once, the first time a lookup needs the table, and copies the
   * pairs into its own map, so later changes to the array are not seen. Each row must be a String
   * key followed by a non-null value; a null key or value makes loading throw
   * NullPointerException. When a key occurs twice, as ASM_GRANTSYASM_SUCCESS does here with
   * identical text, the later row replaces the earlier one in that map, and lookups return the
   * later row's text.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call. It is built once during class
    // initialization, so no per-lookup work or allocation happens here.
    return contents;
  }

  /**
   * Row order does not affect lookup. Pieces joined with + are compile-time constants, so
   * CONFIGURE_ASM_FAIL becomes one value with \n before its argument. Placeholders use
   * java.text.MessageFormat syntax. ASM_CREATING with argument +ASM reads "ASM wird mit SID +ASM
   * erstellt", and DELETE_ASM_SUCCESSFUL takes the SID as {0} and the place holding the details as
   * {1}. In CONFIRM_STOP_ASMDB_MESSAGE each \'\' is two apostrophes, which MessageFormat prints as
   * one, so a list db1 shows as 'db1'. Printed without MessageFormat, the apostrophes and braces
   * stay literal.
   */
  static final Object[][] contents = {
    {
      "ASM_STATUS_CHECK_WARNING", 
      "Bei der Prüfung, ob ASM gestartet ist, ist eine Exception aufgetreten"
    },
    {
      "ASM_CREATING", "ASM wird mit SID {0} erstellt"
    },
    {
      "ASM_CREATED", "ASM erstellt"
    },
    {
      "ASM_STARTING", "ASM mit SID {0} wird gestartet"
    },
    {
      "ASM_STARTED_SUCCESS",
      "ASM erfolgreich erstellt und gestartet."
    },
    {
      "ASM_UPGRADED_SUCCESS",
      "ASM nach ausgeführtem Upgrade erfolgreich gestartet."
    },
    {
      "CSS_NOT_EXCLUSIVE", 
      "CSS wird nicht im exklusiven Modus ausgeführt. CSS muss im exklusiven Modus ausgeführt werden, um lokale ASM zu konfigurieren."
    },
    {
      "CSS_NOT_EXCLUSIVE_FAILURE",  
      "ASMCA konnte nicht prüfen, ob CSS im exklusiven Modus ausgeführt wird: \n" +
      "{0}"
    },
    {
      "ASM_STARTED_FAILURE", 
      "ASM konnte nicht gestartet werden. Weitere Einzelheiten finden Sie in {0}."
    },
    {
      "CONFIGURE_PRESENT_ASM_STARTED", 
      "ASM wurde erfolgreich gestartet."
    },
    {
      "ASM_ALREADY_LATEST", 
      "ASM mit SID {0} ist bereits die neueste Version."
    },
    {
      "CONFIGURE_ASM_FAIL", 
      "Die Konfiguration von ASM war nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n" +
      "{0}"
    },
    {
      "MIGRATE_ASM_FAIL",  
      "Upgrade von ASM nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n" +
      "{0}"
    },
    {
      "UPGRADE_OLDASM_START_FAIL", 
      "Die Ausführung des Upgrades kann nicht fortgesetzt werden, da die ASM-Instanz nicht gestartet werden konnte. Beheben Sie das Problem, oder fahren Sie die ASM-Instanz hoch, und versuchen Sie es erneut."
    },
    {
      "CANNOT_DELETE_ASM_USE_FORCE", 
      "Folgende Clients wurden für ASM gefunden: \n\n" +
      "{0}\n\n" +
      "Verwenden Sie die Option -force, um das Löschen zu erzwingen."
    },
    {
      "ASM_ALREADY_PRESENT_LATEST", 
      "Eine ASM-Instanz mit SID {0} wurde bereits ermittelt."
    },
    {
      "ASM_ALREADY_PRESENT_NOT_LATEST", 
      "Eine ältere ASM-Instanz mit der SID {0} wurde gefunden. Verwenden Sie  -upgradeASM, um ein Upgrade auf die neueste Version auszuführen."
    },
    {
      "CANNOT_DELETE_ASM", 
      "Der ASM-Konfigurationsassistent konnte auf diesem Cluster kein zu löschendes ASM finden."
    },
    {
      "DELETE_ASM_SUCCESSFUL", 
      "ASM mit SID {0} erfolgreich gelöscht. Weitere Einzelheiten finden Sie in {1}."
    },
    {
      "ASM_USER_INPUT", 
      "{0} eingeben"
    },
    {
      "ASM_NOT_PRESENT", 
      "Vorgang kann nicht ausgeführt werden - Keine ASM-Instanz gefunden"
    },
    {
      "ASM_ALREADY_PRESENT",        
      "Eine ASM-Instanz mit SID {0} wurde bereits ermittelt."
    },
    {
      "ASM_ALREADY_PRESENT_NO_MORE", 
      "Ein ASM-Instanz mit SID {0} wurde ermittelt. Es wird empfohlen, eine ASM-Instanz pro Host auszuführen."
    },
    { 
      "INVALID_PARAMETER", 
      "Ungültiger Parameter: {0}"
    },        
    { 
      "EMPTY_PARAMETER_LIST", 
      "Parameterliste darf nicht leer sein. Verwenden Sie -param zur Angabe der zu konfigurierenden Parameter."
    },
    {
      "CONFIGURE_PARAMETER_FAILURE", 
      "Konfiguration von Parameter {0} war nicht erfolgreich. Folgende Fehlermeldung wurde ausgegeben:"  
    },
    {
      "CONFIGURE_PARAMETER_SUCCESSFUL", 
      "Parameter {0} erfolgreich konfiguriert."
    },
    {
      "ASM_NOT_RUNNING",                    
      "ASM-Instanz ist nicht gestartet. Starten Sie die Instanz, und wiederholen Sie den Vorgang, oder verwenden Sie -startup, um das Hochfahren der Instanz zu erzwingen."
    },
    {
      "CANNOT_MIGRATE_ASM_RUNNING_CLIENTS",  
      "Es wurde ermittelt, dass die folgenden Clients gestartet sind.\n" +
      "{0}\n" +
      "Fahren Sie diese herunter, und wiederholen Sie den Upgrade-Vorgang." 
    },    
    {
      "CANNOT_MIGRATE_ASM_LIBSKGXP",         
      "libskgxp kann nicht in neues Standardverzeichnis kopiert werden\n" 
    },
    {
      "ASM_SERVICE_STOP_FAILED",  
      "Fehler beim Stoppen des ASM-Service. Wiederholen Sie den Vorgang."
    }, 
    {
      "ASM_SERVICE_START_FAILED", 
      "Fehler beim Starten des ASM-Service. Wiederholen Sie den Vorgang."
    }, 
    {
      "ASM_MIGRATE_SUCCESS",        
      "ASM erfolgreich migriert."
    },    
    {
      "ASM_POSTCONFIGURATION_SUCCESS",   
      "PostConfiguration erfolgreich abgeschlossen"
    },
    { 
      "ASM_PASSWORDFILE_RAC_ERROR",          
      "Kennwortdatei konnte nicht kopiert werden. Der folgende Fehler ist aufgetreten: {0}"
    }, 
    { 
      "ASM_GRANTSYASM_SUCCESS",   
      "SYSASM erfolgreich SYS-Benutzer erteilt." 
    }, 
    {
      "ASM_GRANTSYASM_ERROR",      
      "SYSASM kann nicht SYS-Benutzer erteilt werden. Der folgende Fehler ist aufgetreten:\n" +
      "{0}"
    },   
    {
      "ASM_LOCALINSTANCE_ERROR",    
      "Anmeldung bei lokaler ASM-Instanz nicht möglich. Der folgende Fehler ist aufgetreten: {0}"  
    }, 
    {
      "ASM_PASSWORDFILE_LOCAL_ERROR",   
      "Kennwortdatei konnte nicht erstellt werden. Der folgende Fehler ist aufgetreten: {0}"  
    },
    {
      "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION",    
      "Lokale ASM-Instanz konnte nicht abgerufen werden. Keine Exception"  
    }, 
    {
      "ASM_LOCALNODE_ERROR_NOEXCEPTION",    
      "Lokaler Knoten konnte nicht abgerufen werden. Keine Exception"        
    }, 
    { 
      "ASM_LOCALNODE_ERROR",                  
      "Lokaler Knoten konnte nicht abgerufen werden. Der folgende Fehler ist aufgetreten: {0}"  
    },
    { 
      "ASM_LOCALNODE_KFOD_ERROR",             
      "Kfod hat beim Suchen der lokalen Instanz einen Fehler zurückgegeben. Der folgende Fehler ist aufgetreten: {0}"  
    },
    {
      "SIHA_NOT_INSTALLED", 
      "Oracle Grid Infrastructure ist nicht installiert. ASMCA benötigt Oracle Grid Infrastructure, um ASM zu konfigurieren."  
    },
    {
      "SIHA_NOT_CONFIGURED", 
      "Oracle Grid Infrastructure ist nicht richtig konfiguriert. ASMCA benötigt Oracle Grid Infrastructure, um ASM zu konfigurieren."  
    }, 
    { 
      "SIHA_NOT_RUNNING", 
      "Oracle Grid Infrastructure wird nicht ausgeführt. ASMCA benötigt Oracle Grid Infrastructure, um ASM zu konfigurieren."  
    },
    {
      "ERROR_DETECTING_SIHA", 
      "Fehler beim Ermitteln von Oracle Grid Infrastructure. ASMCA benötigt Oracle Grid Infrastructure, um ASM zu konfigurieren."  
    }, 
    {
      "HA_CONFIG_FAILURE", 
      "Konfigurieren der HA-Ressource nicht erfolgreich. Der folgende Fehler ist aufgetreten:\n{0}" 
    },
    {
      "HA_RESOURCE_BOUNCE_FAIL", 
      "Hoch-/Herunterfahren von HA-Ressource nicht erfolgreich" 
    },
    {
      "LISTENER_REGISTRATION_FAIL", 
      "Registrieren von ASM mit Listener nicht erfolgreich. Folgender Fehler ist aufgetreten:\n{0}" 
    },
    {
      "ASM_GRANTSYASM_SUCCESS", 
      "SYSASM erfolgreich SYS-Benutzer erteilt." 
    }, 
    {
      "ASM_MONITOR_SUCCESS", 
      "DB-Benutzer erfolgreich hinzugefügt." 
    },
    {
      "ASM_MONITOR_FAILURE", 
      "Hinzufügen von DB-Benutzer nicht erfolgreich. Der folgende Fehler ist aufgetreten:\n{0}" 
    }, 
    {
      "EM_CONFIGURATION_SUCCESS", 
      "ASM-Instanz erfolgreich in EM konfiguriert." 
    },
    {
      "EM_CONFIGURATION_FAILURE", 
      "Konfiguration der ASM-Instanz in EM nicht erfolgreich. Der folgende Fehler ist aufgetreten:\n{0}" 
    },
    {
      "ASM_SPFILE_CREATION_ERROR", 
      "Erstellung von ASM-Spfile in Plattengruppe nicht erfolgreich. Der folgende Fehler ist aufgetreten: {0}"  
    }, 
    {
      "ASM_HAS_CLIENTS", 
      "ASMCA hat festgestellt, dass die ASM-Instanz von ASM-Clients (Datenbanken und/oder ACFS) \"{0}\" verwendet wird. Löschen Sie die Datenbank mit dem Datenbank-Konfigurationsassistenten oder verwenden Sie das Dekonfigurationstool, um die Oracle Homes zu entfernen. Bei ACFS: Dismounten Sie die ACFS."
    },
    {
      "ASM_HAS_OCRVD", 
      "ASMCA hat festgestellt, dass Oracle Cluster Repository (OCR) und Voting Disks (VD) in ASM gespeichert sind. ASMCA kann ASM nicht löschen."
    },    
    {
      "DELETE_ASM_SUCCESSFUL_RAC", 
      "ASM-Instanzen erfolgreich gelöscht. Weitere Einzelheiten finden Sie in {0}."
    },
    {
      "FAIL_STOP_ASM_SVC_MSG",  
      "ASMCA konnte OracleASMService{0} auf Knoten {1} nicht stoppen. Stoppen Sie den Service, und klicken Sie auf WEITER."
    },
    {
      "MIGRATE_ASM_OH_ERROR", 
      "ASM-Upgrade nicht erfolgreich "
    },
    {
      "ORACLE_ASM_SERVICE_START_FAILED", 
      "ASM Service {0} konnte nicht gestartet werden"
    },
    {
      "START_ASM_ROLLING_UPGRADE", 
      "Rolling-Upgrade von ASM wird gestartet"
    },
      
    {
      "STOPPED_DB_INSTANCE", 
      "Datenbankinstanz {0} auf Knoten {1} gestoppt"
    }, 
    {
      "STOPPING_DB_INSTANCE", 
      "Datenbankinstanz {0} auf Knoten {1} wird gestoppt"
    },
    
    {
      "STOPPED_ASM_INSTANCE", 
      "ASM-Instanz {0} auf Knoten {1} gestoppt "
    },
    {
      "STARTED_DB_INSTANCE", 
      "Datenbankinstanz {0} auf Knoten {1} gestartet "
    }, 
    {
      "STARTING_DB_INSTANCE", 
      "Datenbankinstanz {0} auf Knoten {1} wird gestartet"
    },
    
    {
      "STARTED_ASM_INSTANCE", 
      "ASM-Instanz {0} auf Knoten {1} gestartet "
    },
    {
      "END_ASM_ROLLING_UPGRADE", 
      "Rolling-Upgrade für ASM abgeschlossen"
    },
    {
      "ASM_STOP_FAILED", 
      "ASM konnte nicht gestoppt werden." 
    },     
    {
      "ASM_DB_STOP_FAILED", 
      "Datenbanken, die derzeit ASM verwenden, konnten nicht gestoppt werden." 
    }, 
    {
      "ASM_DB_START_FAILED", 
      "Datenbanken, die ASM verwenden, konnten nicht gestartet werden." 
    },
    {
      "NOT_STOP_ASM_DB", 
      "ASM-Upgrade kann erst fortgesetzt werden, wenn die Datenbanken, die ASM verwenden, heruntergefahren sind." 
    },
    {
      "NO_LOCAL_INST_TITLE", 
      "Keine lokale ASM-Instanz" 
    }, 
    {
      "CONFIRM_STOP_ASMDB_TITLE", 
      "Datenbanken, die ASM verwenden, stoppen" 
    },   
    {
      "CONFIRM_STOP_ASMDB_MESSAGE", 
      "Das Upgraden von ASM erfordert, dass die folgenden Datenbanken gestoppt werden \'\'{0}\'\'. Möchten Sie fortfahren?" 
    },  
    {
      "NO_LOCAL_INST_MESSAGE", 
      "ASMCA hat eine ASM-Version vor 11gR2 erkannt, verfügt jedoch nicht über eine auf diesem Knoten konfigurierte lokale Instanz. Wenn Sie ein Upgrade von ASM auf 11gR2 ausführen möchten, müssen Sie ASMCA auf einem Knoten ausführen, auf dem eine ASM-Instanz mit einer Version vor 11gR2 konfiguriert ist." 
    } 
	
  };
}
