/*
 * German-language resource bundle for the management-pack licensing pages, mapping fixed string
 * keys to translated labels, pack names, short pack codes, instruction texts, report captions and
 * pack descriptions. The class name's _de suffix is what lets ResourceBundle.getBundle pick it for
 * a German locale, and ListResourceBundle answers each getString or getObject call from the
 * key/value pairs that getContents hands back. Keys not found here are looked up in the parent
 * bundle, if one was loaded for the base name. Some values are patterns with {0} and {1} slots;
 * others carry HTML list tags inside the text.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element pair: a String key first, then its value.
 * ListResourceBundle turns the rows into a map the first time a key is requested. A null key or
 * value makes that loading fail with a NullPointerException. If a key appears twice, the later row
 * replaces the earlier one. Pattern values such as MISSING_PACKS_TEXT are returned with their {0}
 * or {1} still unfilled, so callers must substitute the pack names themselves. For example,
 * java.text.MessageFormat turns "{0} oder {1}" with two names into the joined sentence.
 */
public class LicenseMsg_de extends ListResourceBundle
{
  ///////////////////////////////////////////////
  //
  //                CONSTANTS
  //
  ///////////////////////////////////////////////

  static final Object[][] contents =
    {
      {"CONFIG_PACK", "Konfigurations-Packs"},
      {"DB_DIAG_DESCRIPTION_NLSID","Oracle Diagnostics Pack bietet eine umfassende, kostengünstige und benutzerfreundliche Lösung zur Verwaltung der Performance von Oracle-Datenbankumgebungen, indem eine eindeutige Funktionalität bereitgestellt wird, wie z.B. automatische Identifizierung von Performance-Engpässen, Problemlösungen unter Anleitung und umfassende Systemüberwachung.<p><li> Performance-Überwachung (Datenbank und Host)</li> <li> ADDM (Automated Database Diagnostic Monitor)</li> <li> Automatic Workload Repository </li> <li> Ereignisbenachrichtigung: Benachrichtigungsmethoden, Regeln und Ausführungspläne <li> Ereignishistorie/Metrikhistorie (Datenbank und Host)</li> <li> Blackouts</li></p> "},
      {"DB_TUNING_DESCRIPTION_NLSID", "Oracle Tuning Pack 10g bietet eine Reihe von neuen bahnbrechenden Technologien, die den gesamten Prozess der Anwendungsoptimierung automatisieren und dabei die Kosten der Datenbankverwaltung bei gleichzeitiger Verbesserung von Performance und Verlässlichkeit wesentlich senken.<p><li>SQL Access Advisor</li><li>SQL Tuning Advisor</li><li>SQL Tuning Sets</li><li>Reorganisation von Objekten</li></p>"},
      {"DB_CONFIG_DESCRIPTION_NLSID", "Automatisiert den zeitaufwändigen und fehleranfälligen Prozess von Software-Konfiguration, Software- und Hardware-Bestandsverfolgung, Patching, Cloning und Policy-Management.<p><li>Datenbank- und Host-Konfiguration</li><li>Deployments</li><li>Patchen der Datenbank und Anzeige des Patch Cache</li><li>Patch Staging</li><li>Clonen der Datenbank</li><li>Clonen des Oracle-Standardverzeichnisses</li><li>Such-Konfiguration</li><li>Vergleichen von Konfigurationen</li><li>Policys</li></p>"},
      {"DB_CHGMGT_DESCRIPTION_NLSID", "Oracle Change Management Pack für Datenbanken bietet eine Reihe von Anwendungen, mit denen die Definitionen von einem oder mehreren Datenbankobjekten erfasst und verglichen werden können.<p><li>Metadaten-Baseline erstellen: Sie können Datenbankobjektdefinitionen zu verschiedenen Zeitpunkten erfassen und wiederverwendbare Baseline-Versionen erstellen</li><li>Datenbankobjekte vergleichen: Sie können zwei Gruppen von Datenbankobjektdefinitionen vergleichen und die Unterschiede anzeigen. Vergleichsquellen können zwei Datenbanken, zwei Baselines oder eine Datenbank und eine Baseline sein. Sie können Vergleiche zu verschiedenen Zeiten wiederholen und Vergleichsversionen erstellen.</li></p>"},
      {"AS_CONFIG_DESCRIPTION_NLSID", "Verbessert Effizienz und Verlässlichkeit von Software-Konfiguation, Patching, Cloning, Policy-Verwaltung und Überwachung von Hardware- und Software-Bestand.<p><li>Application Server- und Host-Konfiguration</li></p>"},
      {"AS_DIAG_DESCRIPTION_NLSID", "Stellt hohe Verfügbarkeit von geschäftskritischen Anwendungen sicher, indem die komplexen Aufgaben der Diagnose und Behebung von Problemen bei der Anwendungs-Performance reduziert werden.<p><li>Historische/Trenddaten (Application Server und Host)</li><li>Interaktives Transaktions-Tracing</li><li>Seiten-Performance</li><li>Ereignisbenachrichtigungen: Benachrichtigungsmethoden, Regeln und Ausführungspläne</li><li>Blackouts</li></p>"},
      {"DB_DIAG_NLSID", "Database Diagnostics Pack"},

      {"DB_TUNING_NLSID", "Database Tuning Pack"},
      {"DB_CONFIG_NLSID", "Database Configuration Pack"},
      {"DB_CHGMGT_NLSID", "Database Change Management Pack"},
      {"AS_DIAG_NLSID", "Application Server Diagnostics Pack"},
      {"AS_CONFIG_NLSID", "Application Server Configuration Pack"},

      {"MGMT_PACK_ACCESS", "Zugriff auf Management Packs"},
      {"GRANT_ACCESS", "Zugriff erteilen"},
      {"REMOVE_ACCESS", "Zugriff entfernen"},

      {"DB_DIAG_1", "Performance-Überwachung (Datenbank und Host)"},
      {"DB_DIAG_2", "ADDM (Automated Database Diagnostic Monitor)"},
      {"DB_DIAG_3", "Automatic Workload Repository"},
      {"DB_DIAG_4", "Ereignisbenachrichtigungen: Benachrichtigungsmethode, Regeln und Ausführungspläne"},
      {"DB_DIAG_5", "Ereignishistorie/Metrikhistorie (Datenbank und Host)"},
      {"DB_DIAG_6", "Blackouts"},

      {"DB_TUNING_1", "SQL Access Advisor"},
      {"DB_TUNING_2", "SQL Tuning Advisor"},
      {"DB_TUNING_3", "SQL Tuning Sets"},
      {"DB_TUNING_4", "Objekte reorganisieren"},

      {"DB_CONFIG_1", "Datenbank- und Host-Konfiguration"},
      {"CONFIG_2", "Deployments"},
      {"CONFIG_3", "Datenbank-Patch und Patch Cache anzeigen"},
      {"CONFIG_4", "Patch-Bereitstellung"},
      {"CONFIG_5", "Datenbank clonen"},
      {"CONFIG_6", "Oracle-Standardverzeichnis clonen"},
      {"CONFIG_7", "Konfiguration suchen"},
      {"CONFIG_8", "Konfiguration vergleichen"},
      {"CONFIG_9", "Policys"},

      {"AS_DIAG_1", "Historische Daten/Trend-Daten (Application Server und Host)"},
      {"AS_DIAG_2", "Interaktives Transaktions-Tracing"},
      {"AS_DIAG_3", "Seiten-Performance"},
      {"AS_DIAG_4", "Ereignisbenachrichtigungen: Benachrichtigungsmethoden, Regeln und Ausführungspläne"},
      {"AS_DIAG_5", "Ereignishistorie/Metrikhistorie (Application Server und Host)"},
      {"AS_DIAG_6", "Blackouts"},

      {"AS_CONFIG_1", "Application Server- und Host-Konfiguration"},

      {"POPUP_INSTR_TEXT", "Enterprise Manager stellt die zentrale Verwaltung für die gesamte Oracle-Umgebung bereit. Für einige Hauptfunktionalitäten, die in diesem Release von Enterprise Manager enthalten sind, ist eine separate Oracle-Lizenz erforderlich."},
      {"INSTR_TEXT",  "Enterprise Manager stellt die zentrale Verwaltung für die gesamte Oracle-Umgebung bereit. Einige besonders wichtige Funktionen in diesem Release von Enterprise Manager erfordern eine separate Oracle-Lizenz. Verwenden Sie die Tabelle unten, um den Zugriff zu jedem Management Pack in jedem aufgeführten Ziel zu aktivieren oder zu deaktivieren."},
      {"INSTR_TEXT_INFO",  "Enterprise Manager Grid Control stellt die zentrale Verwaltung für die gesamte Oracle-Umgebung bereit. Die folgende Hauptfunktionalität, die in diesem Release von Enterprise Manager enthalten ist, erfordert eine separate Oracle-Lizenz:"},
      {"INSTR_TEXT_DBCONTROL", "Enterprise Manager Database Control stellt die zentrale Verwaltung für die gesamte Oracle-Umgebung bereit. Einige besonders wichtige Funktionen in diesem Release von Enterprise Manager Database Control erfordern eine separate Oracle-Lizenz. Verwenden Sie die Schaltflächen unten, um den Zugriff zu jedem Management Pack zu aktivieren oder zu deaktivieren."},
      {"INSTR_TEXT_DBCONTROL_INFO", "Enterprise Manager Database Control ist für die Verwaltung einer einzelnen Datenbank ausgelegt, bei der es sich um eine Single-Instance- oder eine Cluster-Datenbank handeln kann. Die folgende Hauptfunktionalität, die in diesem Release von Enterprise Manager Database Control enthalten ist, ist nur mit einer Oracle-Lizenz verfügbar:"},
      {"MISSING_PACKS_TEXT", "Die angeforderte Seite ist Bestandteil von {0}."},
      {"MULTI_MISSING_PACKS_TEXT", "Die angeforderte Seite ist Bestandteil von {0} oder {1}."},
      {"MISSING_PACKS_INSTR", "Sie haben noch keine Lizenz zur Benutzung von {0}. Wenn Sie diese Funktionalität verwenden möchten, wenden Sie sich wegen einer Lizenz an Ihren Superadministrator."},
      {"MULTI_MISSING_PACKS_INSTR", "Sie haben noch keine Lizenz zur Benutzung von {0} oder {1}. Wenn Sie diese Funktionalität verwenden möchten, wenden Sie sich wegen einer Lizenz an Ihren Superadministrator."},
      {"GRID_PACKS_DOC_LOC", "Eine detaillierte Beschreibung der obigen Funktionalität und deren Benutzung innerhalb des Produktes finden Sie in dem Dokument Oracle Database Licensing Information oder Oracle Application Server Licensing Information."},
      {"DB_PACKS_DOC_LOC", "Eine detaillierte Beschreibung der obigen Funktionalität und deren Benutzung in dem Produkt finden Sie dem Dokument Oracle Database Licensing Information."},
      {"LICENSING_DBINFO", "Oracle Enterprise Manager 11g Lizenzinformationen"},
      {"LICENSING_INFO", "Oracle Enterprise Manager {0} Release 3 Grid Control Lizenzinformation"},
      {"I_ACKNOWLEDGE_AND_AGREE", "Ich bestätige und bin damit einverstanden, dass die Benutzung dieser Hauptfunktionalität den Erwerb einer entsprechenden Lizenz voraussetzt. "},
      {"I_AGREE", "Einverstanden"},

      {"AS_DB_CONFIG_PACK_LABEL", "Configuration Management Pack (für Application Server und Database)"},
      {"AS_DB_CONFIG_PACK_1", "Application Server, Datenbank und Host-Konfiguration"},

      //  Management Packs
      {"CONFIG_MGMT_PACK", "Configuration Management Pack"},

      {"NAME", "Name"},
      {"HOST", "Host"},
      {"TYPE", "Typ"},

      {"AGREE_ACCESS", "Pack-Zugriff genehmigt"},

      {"LICENSE_PACK_ERROR", "Fehler beim Abrufen der Zugriffsinformationen zu Management Pack. Wiederholen Sie den Vorgang."},

      // Apply Pack Page messages
      {"APPLY_PACK_ERROR", "Fehler bei der Anwendung von Packs aufgetreten. Wiederholen Sie den Versuch später."},
      {"APPLY_PACK_SUCCESS", "Änderungen wurden angewendet."},
      {"APPLY_PACK_SUCCESS_NO_CHANGE", "Keine Änderungen wurden vorgenommen"},

      {"SHORT_NAME", "Abkürzung"},
      {"PACK_NAME", "Pack-Name"},
      {"PACK_DESC", "Beschreibung"},

      {"NO_PACK_REQD_FOOTER_MSG", "Diese Seite erfordert keine Packs"},
      {"PACK_REQD_FOOTER_MSG", "Diese Seite erfordert die folgenden Packs: "},

      {"SHOW_PACK_INFO", "Management Pack-Informationen anzeigen"},
      {"HIDE_PACK_INFO", "Management Pack-Informationen verbergen"},

      {"DD", "DD"},
      {"DT", "DT"},
      {"DC", "DC"},
      {"CM", "CM"},
      {"AD", "AD"},
      {"AC", "AC"},

      {"OR", " oder "},

      //  Confirmed/Select Resource
      {"CONFIRMED", "Genehmigt"},
      {"NOT_CONFIRMED", "Nicht genehmigt"},

      {"OPTION_1", "Lizenzierbare Ziele"},
      {"OPTION_2", "Alle Ziele (Lizenzierbare Ziele und alle abhängigen Ziele)"},
      {"ALL_TARGETS", "Alle Ziele"},

      {"SEARCH_TIP_PARENT", "Die Aktivierung oder Deaktivierung von Packs wirkt sich auf den pack-bezogenen Management-Zugriff für abhängige Ziele aus."},

      {"SEARCH_TIP_ALL", "Verwenden Sie die Ansicht Alle Ziele nur, wenn Sie den oack-bezogenen Masnagement-Zugriff pro Ziel erteilen oder entziehen möchten. Beachten Sie die Konformitätshinweise in der Lizenzierungs-Dokumentation, bevor Sie Änderungen vornehmen."},

      {"DB_SPECIFIC_TIP", "In Oracle Database 11g müssen Sie den Initialisierungsparameter 'control_management_pack_access' festlegen, um Database Diagnostic und Tuning Packs zu deaktivieren oder zu aktivieren."},

      {"VIEW", "Optionen anzeigen"},

      {"NOT_APPLICABLE", "Nicht anwendbar"},

      //  Pack Access for all License Category Targets
      {"OPTION_TEXT", "Wählen Sie unter den folgenden Optionen, um Informationen zum Zugriff auf Management Packs anzuzeigen."},

      {"SEARCH", "Suchen"},

      {"LICENSING_RPT_TYPE", "Berichttyp"},

      {"LICENSABLE_TARGETS_PACK_ACCESS_AGREED", "Lizenzierbare Ziele mit Pack-Zugriff vereinbart"},
      {"LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED", "Lizenzierbare Ziele mit Pack-Zugriff nicht vereinbart"},
      {"ALL_TARGETS_PACK_ACCESS_AGREED", "Alle Ziele mit Pack-Zugriff vereinbart"},
      {"ALL_TARGETS_PACK_ACCESS_NOT_AGREED", "Alle Ziele mit Pack-Zugriff nicht vereinbart"},
      {"APPLICABLE_AND_NOT_LICENSED", "Anwendbar, jedoch nicht erteilt"},
      {"APPLICABLE_AND_LICENSED", "Anwendbar und erteilt"},

      {"LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC", "In diesem Bericht wird die Liste mit lizenzierbaren Zielen angezeigt, für die der Benutzer einen genehmigten Pack-Zugriff hat."},
      {"LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", "In diesem Bericht wird die Liste mit lizenzierbaren Zielen angezeigt, für die der Benutzer keinen genehmigten Pack-Zugriff hat."},

      {"LICENSE_TABLE_SUMMARY", "In der folgenden Tabelle werden Ziele und die zugehörigen Packs angezeigt."},

      {"SELECT", "Klicken Sie, um den Pack-Zugriff zu ändern"},

      //  Management Packs
      {"WL_DIAG_NLSID", "BEA WebLogic Diagnostics Pack"},
      {"WS_DIAG_NLSID", "IBM WebSphere Diagnostics Pack"},
      {"WLD", "WLD"},
      {"WSD", "WSD"},
      {"WL_DIAG_DESCRIPTION_NLSID", "Stellt hohe Verfügbarkeit von geschäftskritischen Anwendungen sicher, die in dem BEA WebLogic Managed Server bereitgestellt werden, indem die komplexen Aufgaben der Diagnose und Behebung von Problemen bei der Anwendungs-Performance reduziert werden.<p><li>Historische/Trenddaten (BEA WebLogic Managed Server)</li><li>Seiten-Performance</li><li>Ereignisbenachrichtigungen: Benachrichtigungsmethoden, Regeln und Ausführungspläne</li><li>Blackouts</li></p>"},
      {"WS_DIAG_DESCRIPTION_NLSID", "Stellt hohe Verfügbarkeit von geschäftskritischen Anwendungen sicher, die in dem IBM WebSphere Application Server bereitgestellt werden, indem die komplexen Aufgaben der Diagnose und Behebung von Problemen bei der Anwendungs-Performance reduziert werden.<p><li>Historische/Trenddaten (IBM WebSphere Application Servert)</li><li>Seiten-Performance</li><li>Ereignisbenachrichtigungen: Benachrichtigungsmethoden, Regeln und Ausführungspläne</li><li>Blackouts</li></p>"},

      {"MON_BPEL_NLSID", "SOA Management Pack"},
      {"SOAM", "SOAM"},
      {"MON_BPEL_DESCRIPTION_NLSID", "Überwachung von BPEL Process Manager.<p><li>Echtzeit- und historische Überwachung der Performance</li><li>SOA-System und -Services</li><li>Domain, Prozess und Instances verwalten</li></p>"},

      {"CMNOS", "CMNOS"},
      {"NOS_CONFIG_NLSID", "Configuration Management Pack for Non-Oracle Systems "},
      {"NOS_CONFIG_DESCRIPTION_NLSID", "Configuration Management for Non-Oracle Systems stellt Funktionen bereit, die Konfigurationsdaten für Systeme zentral erfassen und analysieren, auf denen keine Oracle-Software ausgeführt wird. Dieses Pack stellt Funktionen bereit, wie z.B.:<p><li>Über alle Systeme suchen und vergleichen</li><li>Konfigurationsüberwachung</li><li>Unterstützung der Policy-Verwaltung und Konformität</li><li>Bewertung der Sicherheitskonfiguration und Dashboards</li> <li>Umfassende Berichterstellung</li></p>"},


      {"SMH", "SMH"},
      {"PV", "PV"},
      {"SLM", "SLM"},
      {"SMNOD", "SMNOD"},
      {"SMNOM", "SMNOM"},
      {"SMS", "SMS"},
      {"SMND", "SMND"},

      {"HOST_SMP_NLSID", "System Monitoring Plug-In für Hosts"},
      {"PROVISIONING_NLSID", "Provisioning Pack"},
      {"SERVICE_LEVEL_MGMT_NLSID", "Service Level Management Pack"},
      {"NODB_SMP_NLSID", "System Monitoring Plug-In for Non-Oracle Databases"},
      {"NOM_SMP_NLSID", "System Monitoring Plug-In for Non-Oracle Middleware"},
      {"STORAGE_SMP_NLSID", "System Monitoring Plug-In for Storage"},
      {"ND_SMP_NLSID", "System Monitoring Plug-In for Network Devices"},

      {"HOST_SMP_DESCRIPTION_NLSID", "Das System Monitoring Plug-In for Hosts stellt die Erfassung von Performance- und Verfügbarkeitsdaten bereit.<p><li>Echtzeit- und historische Überwachung</li><li>Ereignisüberwachung</li><li>Benachrichtigungen</li><li>Erstellen von Performance-Berichten für Host-Systeme</li></p>"},
      {"PROVISIONING_DESCRIPTION_NLSID", "Provisioning Pack stellt Funktionen bereit, die Deployment von Software, Anwendungen und Patches automatisieren. Dieses Pack stellt folgende Funktionen bereit:<p><li>Bare Metal Provisioning von Betriebssystemen und Software-Images</li><li>Clonen von bestehenden Installationen und Software-Images (wie z.B. CRS/RAC und AS)</li><li>Deployment Procedure Manager</li><li>Patching</li></p>"},
      {"SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID", "Service Level Management stellt Funktionen bereit, mit denen Verfügbarkeit, Performance von kritischen Anwendungen, Sites und Infrastructure-Komponenten aktiv überwacht und in Berichten aufgeführt werden können, wobei synthetische Transaktionen verwendet werden, die aus Remote Sites (Beacons) ausgeführt werden."},
      {"NODB_SMP_DESCRIPTION_NLSID", "Das System Monitoring Plug-In for Non-Oracle Databases stellt Erfassung von Performance- und Verfügbarkeitsdaten bereit.<p><li>Echtzeit- und historische Überwachung</li><li>Ereignisüberwachung</li><li>Benachrichtigungen</li><li>Erstellen von Performance-Berichten für fremde Datenbanken</li></p>"},
      {"NOM_SMP_DESCRIPTION_NLSID", "Das System Monitoring Plug-In for Non-Oracle Middleware stellt die Erfassung von Performance- und Verfügbarkeitsdaten bereit.<p><li>Echtzeit- und historische Überwachung</li><li>Ereignisüberwachung</li><li>Benachrichtigungen</li><li>Erstellen von Performance-Berichten für fremde Middleware</li><li>Application MBeans und Web Service Endpoints</li></p>"},
      {"STORAGE_SMP_DESCRIPTION_NLSID", "Das System Monitoring Plug-In for Storage stellt die Erfassung von Performance- und Verfügbarkeitsdaten bereit.<p><li>Echtzeit- und historische Überwachung</li><li>Ereignisüberwachung</li><li>Benachrichtigungen</li><li>Erstellen von Performance-Berichten für Speichermedien</li></p>"},
      {"ND_SMP_DESCRIPTION_NLSID", "Das System Monitoring Plug-In for Network Devices stellt die Erfassung von Performance- und Verfügbarkeitsdaten bereit.<p><li>Echtzeit- und historische Überwachung</li><li>Ereignisüberwachung</li><li>Benachrichtigungen</li><li>Erstellen von Performance-Berichten für Netzwerkgeräte</li></p>"},

      {"LINUX_HOST_PACK_NLSID", "Linux Management Pack"},
      {"LINUX_HOST_PACK_DESCRIPTION_NLSID", "Das Linux Management Pack stellt umfassende Features zur Verwaltung von Linux-Host-Systemen während deren Gültigkeitsdauer bereit. Das Pack umfasst die folgende Funktionalität nur für die aufgeführten Linux-Zieltypen:<p><li>Bare Metal Provisioning und Patching von Linux-Betriebssystemen</li><li>Überwachung, Historie und Zusammenfassung der Host-Konfiguration</li><li>Unterstützung von Policy-Management und -Konformität</li><li>Echtzeit und historische Überwachung</li><li>Host-BS-Administration</li><li>Entsprechende CLI-Verbs für die obigen Features</li></p>"},
      {"LM","LM"}

    };

  ///////////////////////////////////////////////
  //
  //             GET CONTENTS METHOD
  //
  ///////////////////////////////////////////////

  public Object[][] getContents()
  {
    // Hands back the static table itself rather than a new array, so every instance of this bundle
    // shares the same rows. ListResourceBundle reads the table when it builds its lookup map.
    // After that, getString and getObject answer from that map and do not read the array again.
    return contents;
  }
}
