/*
 * Supplies German message texts for a locale-aware message lookup, keyed by fixed identifiers that
 * cover file and parameter checks, LDIF migration, directory and subscriber or realm searches, and
 * provisioning-profile status and usage output. The class is found by
 * java.util.ResourceBundle.getBundle when the requested locale resolves to German, because the
 * class name carries the de suffix. The inherited ListResourceBundle logic calls getContents,
 * turns the returned key/value pairs into a lookup table, and answers getString and getObject from
 * it. A key not listed here is looked up next in the parent bundle that getBundle chains in; if no
 * bundle in the chain has it, MissingResourceException is thrown.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**
* Message bundle for the de locale.
*/
public class UtilityResource_de extends ListResourceBundle 
{
  /**
   * Called by the inherited ListResourceBundle lookup code, which reads the pairs into its own
   * table when the bundle is first used, not on every getString call. Adding a message therefore
   * only needs a new row in the table below; this method stays unchanged.
   */
  public Object[][] getContents() 
  {
     // Returns the shared static table itself, so every call and every caller gets the same array
     // reference rather than a fresh copy.
     return contents;
  }

  /**
   * Each row is a two-element pair: a String key compared exactly and case-sensitively, then its
   * German text. ListResourceBundle rejects a null key or value with NullPointerException when it
   * loads the table. Keys must be used exactly as written, so NOT PROVISIONED, which contains a
   * space rather than an underscore, and SUBSTITUTION_VARIALBE_NOT_FOUND only match those exact
   * strings. Texts containing {0} or {1} are java.text.MessageFormat patterns; for example,
   * FILE_EMPTY formatted with a single argument "a.ldif" gives "Die angegebene Datei enthält keine
   * Daten: a.ldif". Texts ending in a colon or a space expect the caller to append further text.
   */
  static final Object[][] contents = 
  {
    { "ORACLE_HOME_NOT_SET", 
      "Die Umgebungsvariable ORACLE_HOME wurde nicht festgelegt."}, 
    
    { "ORACLE_INSTANCE_NOT_SET", 
    	"Die Umgebungsvariable ORACLE_INSTANCE wurde nicht festgelegt" }, 
    
    { "NO_SUBSTITUTION_VARIABLES", 
    	"Die Substitutionsvariable wurde nicht angegeben. Es muss mindestens eine Substitutionsvariable angegeben werden."}, 
    
    { "UNABLE_TO_WRITE_TO_LOG_FILE", 
      "Erstellen von Logdatei nicht möglich. Die Logmeldungen werden an den Standard-Fehlerstream umgeleitet."}, 
    
    { "INPUT_FILE_DOES_NOT_EXIST", 
    	"Die angegebene Eingabedatei ist nicht vorhanden."},
    	
    { "OUTPUT_FILE_ALREADY_EXISTS", 
    	"Erstellen der Ausgabedatei nicht möglich. Die Ausgabedatei ist bereits vorhanden."}, 
    	
    { "INPUT_FILE_ACCESS_RESTRICTION", 
    	"Zugriff abgelehnt. Lesen aus der Eingabedatei nicht möglich."}, 
    	
    { "OUTPUT_FILE_ACCESS_RESTRICTION", 
    	"Zugriff abgelehnt. Erstellen in der Ausgabedatei nicht möglich."},
    	
    { "INPUT_FILE_NO_DATA", 
    	"Prüfen Sie die Eingabedatei. Eingabedatei hat null Byte."}, 
    	
    { "NOT_ALL_PARAMETERS_ARE_PROVIDED", 
    	"Es wurden nicht alle erforderlichen Parameter zur Verfügung gestellt. Die erforderlichen Parameter sind Input_file, Output_file sowie mindestens eine Substitutionsvariable."}, 
    	
    { "PARAMETER_NAME_NOT_SPECIFIED", 
    	"Der Parametername wurde nicht angegeben. Geben Sie diesen an."}, 
    	
    { "PARAMETER_VALUE_NOT_SPECIFIED", 
    	"Der Parameterwert wurde nicht angegeben. Geben Sie diesen an."}, 
    	
    { "ERROR_WHILE_PARSING_PARAMETER", 
    	"Fehler beim Parsen der Eingabeparameter. Überprüfen Sie dies."},
    	
    { "INPUT_PARAMETER_NOT_SPECIFIED", 
    	"Der Input_File-Parameter wurde nicht angegeben. Geben Sie diesen an."},
    	
    { "OUTPUT_PARAMETER_NOT_SPECIFIED", 
    	"Der Output_File-Parameter wurde nicht angegeben. Geben Sie diesen an."}, 
    	
    { "MIGRATIONS_STARTS", 
    	"Migration von LDIF-Daten zu OID beginnt"}, 
    { "INPUT_FILE", 
    	"Eingabedatei"}, 
    { "OUTPUT_FILE", 
    	"Ausgabedatei"}, 
    { "SUBSTITUTION_VARIABLES", 
    	"Substitutionsvariablen"}, 
    { "MIGRATION_ERROR", 
      "Fehler beim Migrieren von LDIF-Daten zu OID."},
      
    { "MIGRATION_COMPLETE", 
      "Die Migration der LDIF-Daten ist abgeschlossen. Alle Einträge wurden erfolgreich migriert"},
      
    { "MIGRATION_FAILED", 
      "Die Migration der LDIF-Daten war nicht erfolgreich. Es wurden nicht alle Einträge erfolgreich migriert"},
      
    { "HOST_PARAMETER_NOT_SPECIFIED",
    	"Der Name des Directory-Servers wurde nicht angegeben. Wenn die Option -lookup verwendet wird, muss der Hostparameter angegeben werden."},
    	
    { "BIND_DN_PARAMETER_NOT_SPECIFIED",
    	"Der Name des Bind-Dn-Parameters wurde nicht angegeben. Wenn die Option \"-lookup | -load | -reconcile\" verwendet wird, muss der Parameter \"DN\" angegeben werden"},
    	
    { "INVALID_PORT_NUMBER_SPECIFIED",
    	"Die angegebene Portnummer ist ungültig."},
    	
    { "UNABLE_TO_CONNECT_TO_DIR",
    	"Herstellen einer Verbindung zu Verzeichnis nicht möglich. Überprüfen Sie die Eingabeparameter: host, port, dn & password."},
    	
    { "SUBSCRIBER_RETRIEVAL_ERROR",
    	"Naming Exception beim Abrufen der Abonnenteninformationen aus dem Verzeichnis. Überprüfen Sie die Eingabeparameter."},
    	
    { "SUBSTITUTION_VARIALBE_NOT_FOUND",
    	"Nicht alle Substitutionsvariablen sind im angegebenen Directory-Server definiert."},
    	
    { "SAME_INPUT_AND_OUTPUT_FILE", 
    	"Es kann nicht der gleiche Dateiname für die Eingabedatei und die Ausgabedatei angegeben werden"},
    	
    { "SAME_OUTPUT_AND_LOG_FILE", 
    	"Es kann nicht der gleiche Dateiname für die Protokolldatei und die Ausgabedatei angegeben werden"}, 
    	
    { "SAME_INPUT_AND_LOG_FILE", 
    	"Es kann nicht der gleiche Dateiname für die Protokolldatei und die Eingabedatei angegeben werden"}, 
    	
   { "PARAMETER_INVALID", "Ungültiger Parameter" }, 
   
   { "PARAMETER_NULL", "Parameter ist Null" }, 
   
   { "NAMINGEXCEPTION_SEARCH",
       "NamingException tritt auf beim Suchen unter" }, 
   { "GENERAL_ERROR_SEARCH",
       "Allgemeiner Fehler beim Ausführen der Suche" }, 
    { "NO_SUBSCRIBER_FOUND",
       "Kein Abonnent unter Abonnentensuchbasis gefunden" }, 
    
       { "INVALID_SUBSCRIBER_CTX",
    	   "Ungültiger Oracle Context unter Abonnent" }, 
       
       { "CANNOT_FIND_ATTRIBUTE",
    	   "Folgendes Attribut kann nicht zurückgegeben werden" }, 
       
       { "CANNOT_FIND_SUBSCRIBER",
         "Abonnent nicht gefunden" }, 
         
         { "CANNOT_FIND_USER",
            "Benutzer nicht gefunden" }, 
            
	    { "INVALID_ROOT_CTX", 
	      "Ungültiger Oracle-Root-Kontext." }, 
	    { "NO_MATCHING_SUBSCRIBER", "Es wurde kein passender Abonnent gefunden."
	    }, 
            { "UNABLE_SET_CONTROLS", "Fehler beim Festlegen von Steuerelementen" }, 
    
    { "UNABLE_AUTHENTICATE_USER", 
    	"Authentifizierung für Benutzer nicht möglich"},
    	
    { "MULTIPLE_SUBSCRIBER_FOUND", 
    	"Mehrere Abonnenten unter Abonnentensuchbasis gefunden"},
    	
    { "MULTIPLE_USER_FOUND", 
    	"Mehrere Benutzer unter dem gleichen Abonnenten gefunden."},
    	
    { "COMMUNICATION_EXCEPTION", 
    	"Kommunikationsausnahme bei JNDI-Vorgang"},
    	
    { "LDIFLOADER_PARSE_ERROR", 
    	"Fehler beim Parsen folgender Datei: "}, 
    	
    { "LDIFLOADER_LDIF_ENTRY_ERROR", 
    	"Fehler beim Laden des folgenden LDIF-Datensatzes: "},
    	
    { "ORACLECONTEXT_CREATION_ERROR", 
    	"Fehler beim Erstellen von Oracle Context: "}, 
    	
    { "ORACLECONTEXT_RESOLVE_ERROR", 
    	"Fehler beim Auflösen von Oracle Context: "}, 
    	
    { "ORACLECONTEXT_UPGRADE_ERROR", 
    	"Fehler beim Upgrade von Oracle Context: "}, 
    	
    { "ORACLESCHEMA_CREATION_ERROR", 
    	"Fehler beim Erstellen von Oracle Schema"},
    	
    { "ORACLESCHEMA_UPGRADE_ERROR", 
    	"Fehler beim Upgrade von Oracle Schema"},
    	
    { "PROPERTY_PARSING_ERROR", 
    	"Fehler beim Parsen von Attribut in Eigenschaft: "}, 
    	
    { "PROPERTYSET_PARSING_ERROR", 
    	"Fehler beim Parsen von NamingEnumeration in PropertySet"},
    	
    { "PROPERTYSET_FETCH_ERROR", 
    	"Abrufen von zusätzlichen Attributen für dieses PropertySet nicht möglich"},
    	
    { "PROPERTYSETCOLLECTION_CONVERT_ERROR", 
    	"Konvertieren von NamingEnumeration in PropertySetCollection nicht möglich"},
    	
    { "MISSING_SUBSCRIBER_SEARCHBASE", 
    	"Abrufen von Abonnentensuchbasis nicht möglich"}, 
    	
    { "SUBSCRIBER_LOOKUP_ERROR", 
    	"Fehler beim Suchen nach Abonnent" }, 
    	
    { "MISSING_SUBSCRIBER_NICKNAME", 
    	"Abrufen von Abonnentenpseudonymattribut nicht möglich" }, 
    	
    { "SUBSCRIBER_EXISTS", 
    	"Erstellen von Abonnent nicht möglich - Abonnent ist bereits vorhanden" }, 
    	
    { "INVALID_ORACLE_HOME", 
    	"Der ORACLE_HOME-Wert fehlt oder ist ungültig" }, 
    	
    { "SUBSCRIBER_NOT_EXISTS", 
    	"Abonnent ist nicht vorhanden:" }, 
    	
    { "INVALID_SUBSCRIBER_ORACLE_CONTEXT", 
    	"Ungültiger Oracle Context für Abonnent: Folgende Attribute müssen im allgemeinen Eintrag festgelegt werden:" }, 
    	
    { "INVALID_USER_SEARCH_BASE", 
    	"Ungültige Benutzersuchbasis:" }, 
    	
    { "INVALID_GROUP_SEARCH_BASE", 
    	"Ungültige Gruppensuchbasis:" }, 
    	
    { "USER_NOT_EXISTS", 
    	"Benutzer ist nicht vorhanden:" }, 
    	
    { "INVALID_USER_CREATE_BASE", 
    	"Ungültige User Create-Basis:" }, 
    	
    { "NEED_USER_CREATE_BASE", 
    	"User Create-Basis muss angegeben werden - Es ist mehr als eine User Create-Basis vorhanden" },
    	
    { "USER_EXISTS", 
    	"Erstellen des Benutzers nicht möglich - Der Benutzer ist bereits vorhanden" }, 
    	
    { "MISSING_MANDATORY_ATTRIBUTE", 
    	"Erstellen von Eintrag nicht möglich - Es fehlen obligatorische Attribute" }, 
    	
    { "REALM_RETRIEVAL_ERROR", 
    	"Naming Exception beim Abrufen der Realm-Informationen aus dem Verzeichnis. Überprüfen Sie die Eingabeparameter" }, 
    	
    { "NO_REALM_FOUND", 
    	"Keine Realm unter der Realm-Suchbasis gefunden"}, 
    	
    { "INVALID_REALM_CTX", 
    	"Ungültiger Oracle-Kontext unter Realm" }, 
    	
    { "CANNOT_FIND_REALM", 
    	"Realm nicht gefunden" }, 
    	
    { "NO_MATCHING_REALM", 
    	"Es wurde keine übereinstimmende Realm gefunden" }, 
    	
    { "MULTIPLE_REALM_FOUND", 
    	"Mehrere Realms unter der Realm-Suchbasis gefunden" }, 
    	
    { "MULTIPLE_REALM_USER_FOUND", 
    	"Mehrere Benutzer unter der gleichen Realm gefunden" }, 
    	
    { "MISSING_REALM_SEARCHBASE", 
    	"Realm-Suchbasis kann  nicht abgerufen werden" }, 
    	
    { "REALM_LOOKUP_ERROR", 
    	"Fehler beim Suchen nach Realm" }, 
    	
    { "REALM_CREATION_ERROR", 
    	"Fehler beim Erstellen von Realm" }, 
    	
    { "REALM_ALREADY_EXISTS_ERROR", 
    	"Eine Realm mit dem angegebenen Namen ist bereits vorhanden. Es kann keine weitere Realm mit demselben Namen erstellt werden" },
    	
    { "MISSING_REALM_NICKNAME", 
    	"Abrufen von Realm-Kurznameattribut nicht möglich" }, 
    	
    { "REALM_EXISTS", 
    	"Erstellen von Realm nicht möglich - Realm ist bereits vorhanden" }, 
    	
    { "REALM_NOT_EXISTS", 
    	"Realm ist nicht vorhanden:" }, 
    	
    { "INVALID_REALM_ORACLE_CONTEXT", 
    	"Ungültiger Oracle Context für Realm: Folgende Attribute müssen im allgemeinen Eintrag festgelegt werden:" }, 

  { "PROMPT_PASSWORD", 
    "Geben Sie das LDAP-Kennwort ein:" }, 
  
  { "PROMPT_CONNINFO", 
    "Geben Sie die Interface-Verbindungsinformationen ein (Drücken Sie die Eingabetaste, wenn Sie keine Eingabe machen möchten):" }, 
  
  { "PROV_PROFILE_SUCCESS", 
    
     "Das Provisioning-Profil für die Anwendung wurde erstellt."}, 
  
  {"PROV_PROFILE_MOD_SUCCESS",
   
    "Das Provisioning-Profil für die Anwendung wurde geändert." }, 
  
  {"PROV_PROFILE_FAILURE",
  
    "Das Provisioning-Profil für die Anwendung konnte nicht erstellt werden." }, 
  
  {"PROV_PROFILE_MOD_FAILURE",
   
    "Das Provisioning-Profil für die Anwendung konnte nicht geändert werden." }, 
  
  {"PROV_PROFILE_EXISTS",
     
      "Das Provisioning-Profil für die Anwendung ist bereits vorhanden." }, 
  
  {"PROV_PROFILE_ENABLED",
     
      "Dieses Provisioning-Profil ist aktiviert." }, 
  
  {"PROV_PROFILE_DISABLED",
     
      "Dieses Provisioning-Profil ist deaktiviert." }, 
  
  {"PROV_PROFILE_ALREADY_ENABLED",
       
        "Dieses Provisioning-Profil ist bereits aktiviert." }, 
  
  {"PROV_PROFILE_ALREADY_DISABLED",
       
        "Dieses Provisioning-Profil ist bereits deaktiviert." }, 
  
  {"PROV_PROFILE_LAST_PROC",
       
        "Dieses Provisioning-Profil wurde zuletzt verarbeitet um:" }, 
  
  {"PROV_PROFILE_LAST_SUCCESS_PROC",
       
        "Dieses Provisioning-Profil wurde zuletzt erfolgreich verarbeitet um:" }, 
  
  {"PROV_PROFILE_HAS_ERRORS",
     
      "Dieses Provisioning-Profil enthält die folgenden Fehler:" }, 
  
  {"PROV_PROFILE_INVALID_OPERATION",
  
  "Der angegebene Vorgang wird nicht unterstützt." }, 
  
  {"PROV_PROFILE_CONN_ERR",
     
      "Anmeldung bei OID nicht möglich. Prüfen Sie die Parameter ldap_host und ldap_port." }, 
  
  {"PROV_PROFILE_AUTH_ERR",
  
  "Ungültige Verzeichniszugangsdaten. Prüfen Sie die Parameter ldap_user_dn und ldap_user_password." }, 
  
  {"PROV_PROFILE_INVALID_APP_DN",
     
      "Angegebener Anwendungs-DN ist ungültig." }, 
  
  {"PROV_PROFILE_INVALID_ORG_DN",
     
     "Angegebener Organisations-DN ist ungültig." }, 
  
  {"PROV_PROFILE_ERR_CONN_INFO",
     
    "Informationsformat von DB-Verbindung ist falsch {0}." }, 
  
  {"PROV_PROFILE_EXCEPTION_JDBC_DRIVER",
   
   "Ausnahme beim Laden von JDBC-Treiber: {0}" }, 
  
  {"PROV_PROFILE_DBCONNECTION_SUCCESS",
   
   "DB-Verbindung erfolgreich geprüft."}, 
  
  {"PROV_PROFILE_EXCEPTION_GETCONNECTION",
   
   "Ausnahme beim Abrufen von DB-Verbindung: {0}" }, 
  
  {"PROV_PROFILE_DBCONNECTION_FAILED",
   
   "Verbindung zur Datenbank kann nicht hergestellt werden, Verbindungsinformationen sind möglicherweise falsch {0}." }, 
  
  {"PROV_PROFILE_CREATION_CONTINUE",
   
  "Profil wird dennoch erstellt." }, 
  
  {"PROV_PROFILE_NO_PARAM",
   
    "Parameter nicht angegeben." }, 
  
  {"PROV_PROFILE_NO_STATUS",
     
     "Status des Provisioning-Profils kann nicht ermittelt werden." }, 
  
  {"PROV_PROFILE_NOT_FOUND",
       
        "Provisioning-Profil ist nicht vorhanden." }, 
  
  {"PROV_PROFILE_FOUND",
     
       "Provisioning-Profil ist vorhanden." }, 
  
  {"PROV_PROFILE_DELETED",
     
       "Provisioning-Profil wurde erfolgreich gelöscht." }, 
  
  {"PROV_PROFILE_DELETE_FAILURE",
    "Provisioning-Profil konnte nicht gelöscht werden." }, 
  
  {"PROV_PROFILE_RESET_SUCCESS",
    
    "Provisioning-Profil wurde erfolgreich zurückgesetzt." }, 
  
  {"PROV_PROFILE_RESET_FAILURE",
     
       "Provisioning-Profil konnte nicht zurückgesetzt werden." }, 
  
  {"PROV_UNSUPPORTED_VERSION",
    
    "Nicht unterstützte Schnittstellenversion " }, 
  
  {"PROV_MAND_ARG_MISSING",
    
   "Obligatorisches Argument fehlt " }, 
  
  {"PROV_MAND_ARG_INP_ERROR",
     
      "Fehler bei der Übernahme der Eingabe für ein obligatorisches Argument " }, 
  
  {"PROV_MAND_ARG_MISSING_FOR_OPRN",
     
      "Obligatorisches Argument fehlt für Vorgang" }, 
  
  {"PROV_UNSUPPORTED_ARG",
     
   "Nicht unterstütztes Argument "}, 
  
  {"PROV_ARG_VAL_INVALID",
  
  "Ungültiger Wert für Argument " }, 
  
  {"PROV_INTERFACE_MISMATCH",
     
  "Angegebene Schnittstellenversion stimmt nicht mit der Schnittstellenversion des Profils überein" }, 
  
  {"USER_PROVISIONING_STATUS",
  "Provisioning-Status" }, 
  
  {"USER_PROVISIONING_STATUS_FOR_APP",
  "Provisioning-Status für {0}" }, 
  
  {"PROVISIONING_REQUIRED",
      "Ausstehend"}, 
  
  {"PROVISIONING_NOT_REQUIRED",
      "Nicht angefordert"}, 
  
  {"PROVISIONING_SUCCESSFUL",
      "Erfolgreich"}, 
  
  {"PROVISIONING_FAILURE",
      "Nicht erfolgreich"}, 
  
  {"PROVISIONING_IN_PROGRESS",
      "Läuft"}, 
  
  {"DEPROVISIONING_REQUIRED",
      "De-Provisioning steht aus"}, 
  
  {"DEPROVISIONING_SUCCESSFUL",
      "De-Provisioning erfolgreich"}, 
  
  {"DEPROVISIONING_FAILURE",
      "De-Provisioning nicht erfolgreich"}, 
  
  {"DEPROVISIONING_IN_PROGRESS",
      "De-Provisioning läuft"}, 
  
  {"PENDING_APPROVAL",
      "Anforderung, deren Genehmigung aussteht"}, 
  
  {"PROVISIONING_REJECTED",
      "Genehmigung der Anforderung abgelehnt"}, 
  
  {"PROVISIONING_REQUIRED_POST_APPROVAL",
      "Provisioning steht nach Genehmigung aus"}, 
  
  {"DEPROVISIONING_REQUIRED_POST_APPROVAL",
      "De-Provisioning steht nach Genehmigung aus"},
  	
  {"PENDING_UPGRADE",
      "Upgrade steht aus"}, 
      
  {"UPGRADE_IN_PROGRESS",
      "Upgrade läuft"}, 
      
  {"UPGRADE_FAILURE",
      "Upgrade nicht erfolgreich"}, 
      
  {"NOT PROVISIONED",
      "Nicht durch Provisioning bereitgestellt"}, 
      
  {"STATUS_UNKNOWN",
      "Unbekannt"}, 
  
  {"INBOUND_PROFILE_STATUS_DETAILS",
      "Eingehende Profilstatusdetails:"}, 
      
  {"OUTBOUND_PROFILE_STATUS_DETAILS",
      "Ausgehende Profilstatusdetails:"}, 
      
  {"PROFILE_NAME",
      "Profilname:"}, 
      
  {"APPLICATION",
      "Anwendung:"}, 
      
  {"ORGANIZATION",
      "Organisation:"}, 
      
  {"STATUS",
      "Status: "}, 
      
  {"SCHEDULE",
      "Ausführungsplan:"},
      
  {"MAX_RETRIES",
      "Maximale Wiederholungsversuche:"}, 
  	
  {"EXECUTION_GRP",
      "Ausführungsgruppe:"},
  
  {"INTERFACE_NAME",
      "Interface-Name:"},
  
  {"INTERFACE_TYPE",
      "Interface-Typ:"},

  {"INTERFACE_VER",
      "Interface-Version:"},
  
  {"INTERFACE_CONN_INFO",
      "Interface-Verbindungsinformationen:"},
  
  {"INTERFACE_ADDITIONAL_INFO",
      "Zusätzliche Interface-Informationen:"},
      
   {"LAST_APPLIED_CHG_NUM",
       "Letzte angewendete Änderungsnummer:"}, 


  {"EVENT_SUBCP",
     
     
       "Ereignisabonnements"}, 
  
  {"UNABLE_GET_GUID",
     
      
       "GUID von Eintrag kann nicht abgerufen werden:"}, 
  
  {"MAPPING_RULES",
  
  "Zuordnungsregeln:"}, 
  
  {"EVENT_PERMITTED_OPS",
      
       "Zulässige Ereignisvorgänge:"}, 
  
  {"SUBCP_MODE",
      
       "Subscription-Modi: "}, 
  
  { "PARAMETER_MANDATORY_MISSING", "Erforderlicher Parameter fehlt. Angabe: {0}" }, 
  
  { "PARAMETER_UNKNOWN_FLAG", "Unbekannte Option. Überprüfen Sie -{0}" }, 
  
  { "PARAMETER_DUPLICATE", "Der Parameter wurde bereits angegeben. Überprüfen Sie {0}" }, 
  
  { "PARAMETER_TAKES_NO_ARGUMENT", "Der Parameter übernimmt keinen Argumentwert. Überprüfen Sie -{0}" }, 
  
  { "PARAMETER_INVALID_ARGUMENT_VALUE", "Es wurde ein ungültiger Wert für den Parameter \"{0}\" angegeben. Überprüfen Sie {1}" }, 
  
  { "PARAMETER_UNKNOWN", "Unbekannter Parameter. Überprüfen Sie {0}" }, 
  
  { "FILE_DOES_NOT_EXIST", "Die angegebene Datei ist nicht vorhanden: {0}" }, 
  
  { "FILE_ALREADY_EXISTS", "Die angegebene Datei ist bereits vorhanden: {0}" }, 
  
  { "FILE_NOT_READABLE", "Lesen aus der angegebenen Datei nicht möglich: {0}" }, 
  
  { "FILE_NOT_WRITABLE", "Schreiben in die angegebene Datei nicht möglich: {0}" }, 
  
  { "FILE_EMPTY", "Die angegebene Datei enthält keine Daten: {0}" }, 
  
  { "FILE_NOT_CREATABLE", "Erstellen von Datei nicht möglich: {0}" }, 
   
  { "USAGE_NAME", "\nVerwendung: " }, 
  
  { "USAGE_CMD", "  <Vorgangsinformationen>  <Verzeichnisinformationen> \n <Profilinformationen>  <Informationen zur Profilerstellung> \n\n  Vorgangsinformationen: operation={create/modify/delete/disable/enable/status/exists/reset} \n\n  Verzeichnisinformationen: ldap_host=<host> ldap_port=<port> \n                         ldap_user_dn=<dn>\n\n  Profilinformationen: application_type=<app_type> application_dn=<app_dn>\n                         application_name=<simple Name>\n                         organization_dn=<org_dn> organization_name=<orgSimpleName>\n                profile_mode=<mode> profile_status=<status>\n                profile_group=<group> profile_debug=<debug (0-63)>\n                application_display_name=<User Friendly Display Name>\n                application_isdasvisible=TRUE|FALSE\n                manage_application_defaults=TRUE|FALSE\n                enable_bootstrap=TRUE|FALSE\n                enable_upgrade=TRUE|FALSE\n                user_data_location=<Container DN>\n                default_provisioning_policy=<PROVISIONING_REQUIRED|PROVISIONING_NOT_REQUIRED>\n                interface_name=<ifName> interface_type=<ifType> \n                interface_version=<ifVersion> \n                interface_additional_info=<app Specific Info>\n                crypt_key=<Key (multiple of 8 characters>\n                schedule=<sched> max_retries=<max_retries> \n                lastchangenumber=<OID last change number> \n                max_prov_failure_limit=<number>\n                max_events_per_schedule=<number>\n                max_events_per_invocation=<number>\n                event_subscription=<ev1> event_subscription=<ev2> ...\n                event_mapping_rules=<rules>\n                event_permitted_operations=<oprns> ...\n                ssl_mode=<0-NonSSL,1-SSL no authentication> \n" }, 
  

  };
}
