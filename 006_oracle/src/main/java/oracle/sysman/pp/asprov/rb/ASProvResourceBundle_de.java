/*
 * Supplies German display text for a provisioning wizard and its deployment procedure: phase and
 * step titles with their descriptions, page headers, form labels, tips and validation messages.
 * The class is a java.util.ListResourceBundle, so the standard ResourceBundle lookup finds it by
 * the _de suffix when German text is requested. It then reads the key/value pairs from getContents
 * into its own lookup map. Some values are German prose. Others are plain identifiers such as
 * table, form-field and radio-button names or default paths, and they come back unchanged from a
 * lookup.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * Bundle of resources for ASProv 
 *
 */
public class ASProvResourceBundle_de extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the key/value table. The bundle calls this lazily, on the first
   * getObject, getString or getKeys, and copies the rows into a map that it caches. Later changes
   * to the array are therefore not seen once a lookup has happened. A lookup such as
   * getString("AND_STRING") returns "und". A key not found here or in any parent bundle makes
   * getString throw MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every call yields the same instance that the
    // class initializer built.
    return contents;
  }
  
  static final Object[][] contents =
  {
    {"INTRODUCTION_TEXT","Diese Prozedur installiert und konfiguriert eine standardm\u00E4\u00dFige Web und Application Tier f\u00FCr eine MultiTier Application Server-Topologie. Sie befolgt die Installation und Konfiguration der optimalen 'myJ2EE'-Topologie, wie im Oracle Application Server Enterprise Deployment Guide beschrieben. Die Datenbank-Tier wird von dieser Prozedur nicht installiert. Diese Prozedur vereinfacht jedoch die Konfiguration des Java Authentication and Authorization Service (JAAS) Providers (auch als JAZN bezeichnet) mit einer bestehenden Datenebene. F\u00FCr weitere Einzelheiten klicken Sie auf 'Hilfe'."},
    {"INTRODUCTION_TEXT_1013","Diese Prozedur installiert oder clont und konfiguriert eine Standard-Web und Application Tier f\u00FCr eine Multi-Tier Application Server-Topologie. Die Datenbank-Tier wird von dieser Prozedur nicht installiert. Diese Prozedur vereinfacht jedoch die Konfiguration des Java Authentication and Authorization Service (JAAS) Providers (auch als JAZN bezeichnet) mit einer bestehenden Daten-Tier. F\u00FCr weitere Einzelheiten klicken Sie auf 'Hilfe'."},
    {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment (myJ2EE) 10.1.2.0.2"},
    {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "AS-Provisioning"},
    {"ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "AS-Provisioning"},
    {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC", "Diese Prozedur installiert und konfiguriert eine standardm\u00E4\u00dFige Web und Application Tier f\u00FCr eine Multitier Application Server-Topologie. Sie befolgt die Installation und Konfiguration der optimalen 'myJ2EE'-Topologie, wie im Oracle Application Server Enterprise Deployment Guide beschrieben"},
    {"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC", "Diese Prozedur installiert oder clont und konfiguriert eine Standard-Web und Application Tier f\u00FCr eine Multi-Tier Application Server-Topologie."},
    {"TGT_LIST_FOR_APPTIER_HOMES","Zielliste f\u00FCr Application Tier-Hosts"},
    {"TGT_LIST_FOR_WEBTIER_HOMES","Zielliste f\u00FCr Web Tier-Hosts"},
    {"APPTIER_PREREQUISITE_CHECKS_PHASE", "Application Tier-Systemanforderungen \u00fcberpr\u00FCfen" },
    {"APPTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""},
    {"APPTIER_PREREQUISITE_FIXUP_STEP","Application Tier-Systemanforderungen \u00fcberpr\u00FCfen und korrigieren"},
    {"APPTIER_PREREQUISITE_FIXUP_STEP_DESC","\u00DCberpr\u00FCft und korrigiert Systemanforderungen"},
    {"APPTIER_PREREQUISITE_VERIFY_STEP","Application Tier-Systemanforderungen \u00fcberpr\u00FCfen" },
    {"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Application Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"APPTIER_PREREQUISITE_VERIFY_STEP_DESC", "\u00DCberpr\u00FCft Systemanforderungen f\u00FCr Application Tier"},
    {"WEBTIER_PREREQUISITE_CHECKS_PHASE", "Web Tier-Systemanforderungen \u00fcberpr\u00FCfen" },
    {"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Web Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""},
    {"WEBTIER_PREREQUISITE_FIXUP_STEP","Web Tier-Systemanforderungen \u00fcberpr\u00FCfen und korrigieren"},
    {"WEBTIER_PREREQUISITE_FIXUP_STEP_DESC","\u00DCberpr\u00FCft und korrigiert Systemanforderungen"},
    {"WEBTIER_PREREQUISITE_VERIFY_STEP", "Web Tier-Systemanforderungen \u00fcberpr\u00FCfen" },
    {"WEBTIER_PREREQUISITE_VERIFY_STEP_DESC", "\u00DCberpr\u00FCft Systemanforderungen f\u00FCr Web Tier"},
    {"FIRST_APPTIER_DEPLOYMENT", "Erstes Application Tier Deployment"},
    {"FIRST_APPTIER_DEPLOYMENT_DESC", "Erstes Application Tier Deployment f\u00FCr das Erstellen eines farm-basierten Reositorys"},
    {"APPTIER_INSTALL_STEP", "Installieren"},
    {"APPTIER_INSTALL_STEP_DESC", "Installiert die Application Tier"},
    {"APPTIER_ROOT_STEP", "Root-Skripts ausf\u00FChren"},
    {"APPTIER_ROOT_STEP_DESC", "F\u00FChrt Root-Skripts aus (erfordert sudo-Berechtigungen als Root)"},
    {"ALL_APPTIER_CONFIG", "Konfigurieren"},
    {"ALL_APPTIER_CONFIG_DESC", "Konfiguriert die Application Tier"},
    {"FIRST_APPTIER_CONFIG", "Konfigurieren"},
    {"FIRST_APPTIER_CONFIG_DESC", "Konfigurieren Sie die Application Tier, um das farm-basierte Repository und das DCM-verwaltete Cluster zu erstellen."},
    {"APPTIER_VERIFICATION", "\u00DCberpr\u00FCfen" },
    {"APPTIER_VERIFICATION_DESC", "\u00DCberpr\u00FCft das Application Tier Deployment"},
    {"REMAINING_APPTIER_DEPLOYMENT", "Restliche Application Tier Deployments"},
    {"REMAINING_APPTIER_DEPLOYMENT_DESC", "Application Tier Deployments zur Verkn\u00FCpfung mit dem farm-basierten Repository"},
    {"APPTIER_CONFIG", "Application Tier konfigurieren"},
    {"APPTIER_CONFIG_DESC", "Konfigurieren Sie die Application Tier zur Verkn\u00FCpfung mit dem farm-basierten Repository und dem DCM-verwalteten Cluster"},
    {"WEBTIER_DEPLOYMENT", "Web Tier Deployment"},
    {"WEBTIER_DEPLOYMENT_DESC", "Web Tier Deployment"},
    {"WEBTIER_INSTALL_STEP", "Installieren"},
    {"WEBTIER_INSTALL_STEP_DESC", "Installiert die Web Tier"},
    {"WEBTIER_ROOT_STEP", "Root-Skripts ausf\u00FChren"},
    {"WEBTIER_ROOT_STEP_DESC", "F\u00FChrt Root-Skripts aus (erfordert sudo-Berechtigungen als Root)"},
    {"WEBTIER_CONFIG", "Konfigurieren"},
    {"WEBTIER_CONFIG_DESC", "Konfiguriert und startet die Web Tier"},
    {"WEBTIER_VERIFICATION", "\u00DCberpr\u00FCfen" },
    {"WEBTIER_VERIFICATION_DESC", "\u00DCberpr\u00FCft das Web Tier Deployment"},
    {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER", "Cluster-Konfiguration - Schritt 1"},
     {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC", "Manuell verwaltetes Cluster konfigurieren (Schritt 1)"},
    {"COPY_OPMN_TO_FIRST_APPTIER", "Daten aus Web Tier in Application Tier kopieren"},
    {"COPY_OPMN_TO_FIRST_APPTIER_DESC", "Remote-Port-Informationen von Web Tier zu erster Application Tier senden"},
     {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2", "Cluster-Konfiguration - Schritt 2"},    
     {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC", "Manuell verwaltetes Cluster konfigurieren (Schritt 2)"},    
      {"ONS_CONF_UPDATES", "Application Tier-Konfiguration aktualisieren"},
      {"ONS_CONF_UPDATES_DESC", "ons.conf mit den Web Tier-Informationen aktualisieren"},
     {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3", "Cluster-Konfiguration - Schritt 3"},
     {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC", "Manuell verwaltetes Cluster konfigurieren (Schritt 3)"},
     {"COPY_ONS_CONF_FROM_FIRST_APPTIER", "Cluster-Konfiguration in Web Tier kopieren"},
     {"COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC", "ons.conf f\u00FCr Web Tier aktualisieren"},
     {"RELOAD_OPMN", "Web Tier neu starten"},
     {"RELOAD_OPMN_DESC", "Web Tier neu starten, um die neue Konfiguration zu \u00FCbernehmen"},
     {"REGISTER_FARM", "Farm registrieren"},
     {"REGISTER_FARM_DESC", "Registriert die Oracle Application Server Farm mit Grid Control"},
     {"REGISTER_AS_CLUSTER", "Cluster registrieren"},
     {"REGISTER_AS_CLUSTER_DESC", "Registriert das Oracle Application Server Cluster mit Grid Control"},
     {"REGISTER_CLUSTER", "Cluster registrieren"},
     {"REGISTER_CLUSTER_DESC", "Registriert das Oracle Application Cluster mit Grid Control"},
     {"UPDATE_OPMN_REQUEST_PORT", "OPMN-Request-Port aktualisieren"},
     {"UPDATE_OPMN_REQUEST_PORT_DESC", "Aktualisiert den OPMN-Request-Port in Laufzeitdaten"},
      {"LOAD_BALANCER_SETUP", "Load Balancer Setup"},
      {"LOAD_BALANCER_SETUP_DESC", ""},
      {"LOAD_BALANCER_SETUP_STEP", "Load Balancer Setup"},
      {"LOAD_BALANCER_SETUP_STEP_DESC", "Konfiguriert Load Balancer so, dass Requests an die Web Tiers geleitet werden."},
     {"STAGE_APPLICATION_TIER","Application Tier bereitstellen"},
     {"STAGE_APPLICATION_TIER_STEP","Bereitstellen"},
     {"STAGE_APPLICATION_TIER_STEP_DESC","Extrahiert Application Tier-Quelle auf dem Ziel"},
     {"APPTIER_REGISTER_APPLICATION_TIER","Application Tier registrieren"},
    {"APPTIER_REGISTER_APPLICATION_TIER_DESC","Registriert das Application Tier-Ziel und stellt sicher, dass das Standardverzeichnis von dem Agent f\u00FCr ECM Collections erkannt wird"},
    {"APPTIER_REFRESH_HOST_CONFIGURATION","Host-Konfiguration aktualisieren"},
    {"APPTIER_REFRESH_HOST_CONFIGURATION_DESC","L\u00E4dt die neueste Host-Konfiguration in OMS hoch"},
    {"STAGE_WEB_TIER_STEP","Web Tier bereitstellen"},
    {"STAGE_WEB_TIER_STEP_DESC","Extrahiert die Web Tier-Quelle auf dem Ziel"},
    {"REGISTER_WEB_TIER","Web Tier registrieren"},
    {"REGISTER_WEB_TIER_DESC","Registriert das Web Tier-Ziel und stellt sicher, dass das Standardverzeichnis von dem Agent f\u00FCr ECM Collections erkannt wird"},
    {"WEBTIER_REFRESH_HOST_CONFIGURATION","Host-Konfiguration aktualisieren"},
    {"WEBTIER_REFRESH_HOST_CONFIGURATION_DESC","L\u00E4dt die neueste Host-Konfiguration in OMS hoch"},
    {"WEBTIER_SETUP_OC4J","OC4J-Routing einrichten"},
    {"WEBTIER_SETUP_OC4J_DESC","mod_oc4j, ein Oracle HTTP Server-Modul, f\u00FChrt das Request Routing zu den OC4J-Instanzen \u00FCber das AJP13-Protokoll durch. Die Routing-Konfiguration wird in der Datei mod_oc4j.conf angegeben. (Die Datei mod_oc4j.conf wird von der Haupt-Server-Konfigurationsdatei f\u00FCr Oracle HTTP Server, httpd.conf, mit einer Include-Anweisung referenziert.) \u00C4ndern Sie die Web Tier-Konfiguration so, dass Requests an die Application Tier umgeleitet werden"},
    {"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER","Daten aus der ersten in restliche Application Tiers kopieren"},
    {"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC","Kopiert die Repository-Port-Informationen der ersten Application Tier in restliche Application Tiers"},
    {"OHS_LBR_SETUP","Web Tier mit den Load Balancer-Informationen aktualisieren"},
    {"OHS_LBR_SETUP_DESC","" },
    {"OHS_LBR_SETUP_STEP","Web Tier aktualisieren"},
    {"OHS_LBR_SETUP_STEP_DESC","" },
    {"OC4J_ROUTING_SETUP","OC4J Routing Setup"},
    {"OC4J_ROUTING_SETUP_DESC","" },
    {"OC4J_ROUTING_SETUP_STEP","OC4J Routing Setup"},
    {"OC4J_ROUTING_SETUP_STEP_DESC","Richtet das Request Routing von der Web Tier zu der Application Tier mit dem AJP13-Protokoll ein. Bei diesem Scritt wird die Datei mod_oc4j.conf so ge\u00E4ndert, dass sie auskommentierte Anweisungen mit den aktuellen Konfigurationsinformationen enth\u00E4lt. Mit diesen Informationen k\u00F6nnen Benutzer die Datei aktualisieren, nachdem sie die Anwendungen in der  Application Tier bereitgestellt haben." },
    //Load Balancer
    {"LOAD_BALANCER_SETUP","Load Balancer Setup"},
    {"LOAD_BALANCER_SETUP_DESC",""},
    {"LOAD_BALANCER_SETUP_STEP","Load Balancer Setup"},
    {"LOAD_BALANCER_SETUP_STEP_DESC", "Konfiguriert Load Balancer so, dass Requests an die Web Tiers geleitet werden." },

     {"CLEANUP_PHASE", "Deployment-Abschlussphase"},
     {"CLEANUP_PHASE_DESC", ""},
     {"CLEANUP_SCRATCH_AREA","Aufr\u00E4umen" },
     {"CLEANUP_SCRATCH_AREA_DESC", "R\u00E4umt das Arbeitsverzeichnis und Scratch-Bereiche auf. die w\u00E4hrend des Installations- oder Clonen-Vorgangs verwendet werden"},
     {"OID_SETUP_INSTRUCTION", "Auf der OC4J Homepage klicken Sie auf den Link Administration. Daraufhin wird die Liste Administrations-Tasks angezeigt. Im Abschnitt Sicherheit klicken Sie auf das Symbol \"Gehe zu Task\" f\u00FCr Identity-Management. Daraufhin wird die Seite Identity-Management: angezeigt. Konfigurieren Sie den OID-Server entsprechend."},
     
      {"OWSM_CONFIG_STEP", "Oracle Web Service Manager (OWSM) konfigurieren"},
      {"OWSM_CONFIG_STEP_DESC", "F\u00FChrt die Konfigurationsskripts zur Einrichtung von Oracle Web Service Manager (OWSM) aus"},

      {"BPEL_CONFIG_STEP", "Oracle BPEL konfigurieren"},
      {"BPEL_CONFIG_STEP_DESC", "F\u00FChrt die Konfigurationsskripts zur Einrichtung von Oracle BPEL aus"},

      {"ESB_CONFIG_STEP", "Oracle Enterprise Service Bus (ESB) konfigurieren"},
      {"ESB_CONFIG_STEP_DESC", "F\u00FChrt die Konfigurationsskripts zur Einrichtung von Enterprise Service Bus (ESB) aus"},

     {"STAGE_APPLICATION_TIER_STEP_WINDOWS","Bereitstellen"},
     {"STAGE_WEB_TIER_STEP_WINDOWS","Web Tier bereitstellen"},
     {"WEBTIER_INSTALL_STEP_WINDOWS","Installieren"},
     {"APPTIER_INSTALL_STEP_WINDOWS","Installieren"},
     {"APPTIER_CONFIG_WINDOWS","Application Tier konfigurieren"},
     {"WEBTIER_CONFIG_WINDOWS","Konfigurieren"},
     {"APPTIER_PREREQUISITE_STEP","Application Tier-Systemanforderungen \u00fcberpr\u00FCfen"},
     {"APPTIER_PREREQUISITE_STEP_DESC","\u00DCberpr\u00FCft Systemanforderungen f\u00FCr Application Tier"},
     {"APPTIER_PREREQUISITE_AND_FIXUP_STEP","Application Tier-Systemanforderungen \u00fcberpr\u00FCfen und korrigieren"},
     {"APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC","\u00DCberpr\u00FCft und korrigiert Systemanforderungen f\u00FCr Application Tier (erfordert sudo-Berechtigungen als Root)"},
     {"WEBTIER_PREREQUISITE_STEP","Web Tier-Systemanforderungen \u00fcberpr\u00FCfen"},
     {"WEBTIER_PREREQUISITE_STEP_DESC","\u00DCberpr\u00FCft Web Tier-Systemanforderungen "},
     {"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP","Web Tier-Systemanforderungen \u00fcberpr\u00FCfen und korrigieren"},
     {"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC","\u00DCberpr\u00FCft und korrigiert Systemanforderungen f\u00FCr Web Tier (erfordert sudo-Berechtigungen als Root)"},
     {"APPTIER_DEPLOYMENT","Application Tier Deployments"},
     {"APPTIER_DEPLOYMENT_DESC","Application Tier Deployments"},
     {"APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC","\u00DCberpr\u00FCft und korrigiert Application Tier-Systemanforderungen "},
     {"WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC","\u00DCberpr\u00FCft Web Tier-Systemanforderungen "},


 {"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER","Bereitet die Application Tier f\u00FCr das Cloning vor und l\u00E4dt sie in die Software-Library hoch"},
 {"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC","Generiert die erforderlichen Konfigurations- und zip-Dateien f\u00FCr das Clonen der Application Tier und l\u00E4dt sie in die Software-Library hoch, wenn ein bestehendes Cluster als Quelle f\u00FCr das Clonen ausgew\u00E4hlt ist"},
 {"PREPARE_CLONE_APPTIER_STEP","Bereitet die Application Tier f\u00FCr das Clonen vor"},
 {"PREPARE_CLONE_STEP_APPTIER_DESC","Generiert die Konfigurations- und zip-Dateien in der angegebenen Quell-Application-Tier"},
 {"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP","\u00DCbertr\u00E4gt das Gold Image aus dem Quell- in den Zielrechner"},
 {"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC","\u00DCbertr\u00E4gt das Gold Image aus dem Oracle-Quellstandardverzeichnis in ein tempor\u00E4res Verzeichnis auf dem Zielrechner"},
 {"TRANSFER_WEB_TIER_FOR_CLONE_COMP","\u00DCbertr\u00E4gt das Gold Image aus dem Quell- in den Zielrechner"},
 {"TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC","\u00DCbertr\u00E4gt das Gold Image aus dem Oracle-Quellstandardverzeichnis in ein tempor\u00E4res Verzeichnis auf dem Zielrechner"},
 {"PREPARE_CLONE_OPERATION_STEP","Bereitet die Oracle-Quellstandardverzeichnisse f\u00FCr das Clonen vor"},
 {"PREPARE_CLONE_OPERATION_STEP_DESC","Generiert die Konfigurations- und zip-Dateien in den angegebenen Oracle-Quellstandardverzeichnissen"},
 {"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP","\u00DCbertr\u00E4gt das Gold Image aus dem Quell- in den Zielrechner"},
 {"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC","\u00DCbertr\u00E4gt das Gold Image aus dem Oracle-Quellstandardverzeichnis in ein tempor\u00E4res Verzeichnis auf dem Zielrechner"},
 {"UPLOAD_COMPONENT_STEP","Gold Image in Software-Library hochladen"},
 {"UPLOAD_COMPONENT_STEP_DESC","L\u00E4dt das Gold Image der Oracle-Standardverzeichnisse in die Software-Library von Enterprise Manager hoch, wenn der Benutzer beschlossen hat, die Oracle-Standardverzeichnisse aus dem Quell-Cluster als Gold Image in der Software-Library zu speichern"},
 {"STAGE_APPLICATION_TIER_FOR_CLONE_COMP","Zu clonende Application Tier-Ziele bereitstellen"},
 {"STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC","Extrahiert das Gold Image aus den Oracle-Quellstandardverzeichnissen in das Ziel"},
 
 {"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER","Web Tier f\u00FCr Cloning vorbereiten und in Software-Library hochladen"},
 {"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC","Generiert die erforderlichen Konfigurations- und zip-Dateien f\u00FCr das Clonen der Web Tier und l\u00E4dt sie falls erforderlich in die Software-Library hoch"},
 {"PREPARE_CLONE_WEBTIER_STEP","Web Tier f\u00FCr Clonen vorbereiten"},
 {"PREPARE_CLONE_WEBTIER_STEP_DESC","L\u00E4dt das Gold Image der Quell-Application-Tier in die Software-Library von Enterprise Manager hoch, wenn der Benutzer beschlossen hat, die Oracle-Standardverzeichnisse aus dem Quell-Cluster als Gold Image in der Software-Library zu speichern"},
 {"STAGE_WEB_TIER_FOR_CLONE_COMP","Zu clonende Web Tier-Ziele bereitstellen"},
 {"STAGE_WEB_TIER_FOR_CLONE_COMP_DESC","Extrahiert das Gold Image aus den Oracle-Quellstandardverzeichnissen in das Ziel"},
 {"ALL_TARGETS_DESC", "Alle ausgew\u00E4hlten Ziele mit Ausnahme der ersten Application Tier und der ersten Web Tier"},
 
 {"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER", "OPMN-Details in Gateway-Server kopieren"},
 {"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC", "OPMN-Details aller Ziele in Gateway-Server kopieren"},
 {"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP", "Konfigurationsdetails in Gateway-Server von Application Tiers kopieren " },
 {"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC", "Konfigurationsdetails von Zielen in Gateway-Server von Application Tiers kopieren"},
 {"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP", "Konfigurationsdetails in Gateway-Server von Web Tiers kopieren " },
 {"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC", "Konfigurationsdetails von Zielen in Gateway-Server von Web Tiers kopieren"},
 {"GATEWAY_TARGETS_DESC", "Liste der Gateway-Server f\u00FCr Application Tiers und Web Tiers"},
 
 
 {"CONFIGURE_GATEWAY_SERVER_PHASE", "Gateway-Server konfigurieren"},
 {"CONFIGURE_GATEWAY_SERVER_PHASE_DESC", "Konfiguriert den Gateway-Server f\u00FCr Application Tier und WebTier"},

 {"CONFIGURE_GATEWAY_SERVER_STEP", "Gateway-Server konfigurieren"},
 {"CONFIGURE_GATEWAY_SERVER_STEP_DESC", "Konfiguriert den Gateway-Server f\u00FCr Application Tier und WebTier"},
 
 {"FIREWALL_CONFIGURATION_PHASE", "Firewall konfigurieren"},
 {"FIREWALL_CONFIGURATION_PHASE_DESC", "Firewall-Konfigurationseinstellungen, die aktualisiert werden m\u00FCssen"},

 {"FIREWALL_CONFIGURATION_STEP", "Firewall-Konfiguration"},
 {"FIREWALL_CONFIGURATION_STEP_DESC", "Zeigt die erforderlichen \u00C4nderungen an, die bei den Firewall-Einstellungen vorgenommen werden m\u00FCssen"},
 
 {"CONFIGURE_LOAD_BALANCER_PHASE", "Load Balancer konfigurieren"},
 {"CONFIGURE_LOAD_BALANCER_PHASE_DESC", "Konfiguriert den Load Balancer f\u00FCr die ausgew\u00E4hlten Web Tiers"},
 {"REGISTER_FARM", "Farm registrieren"},
 {"REGISTER_FARM_DESC", "Registriert die Oracle Application Server Farm mit Grid Control"},
 {"REGISTER_CLUSTER", "Cluster registrieren"},
 {"REGISTER_CLUSTER_DESC", "Registriert die Oracle Application Cluster Farm mit Grid Control"},
 {"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE", "Application Tier mit Oracle Internet Directory (OID) registrieren und Beispielanwendung bereitstellen"},
 {"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC", "Registriert die Application Tiers mit dem angegebenen Oracle Internet Directory (OID) und stellt Ihre Anwendung auf den Application Tiers bereit"},
 {"OID_REGISTRATION_STEP", "Application Tier mit Oracle Internet Directory (OID) registrieren"},
 {"OID_REGISTRATION_STEP_DESC", "Registriert Application Tier mit Oracle Internet Directory (OID)"},
 {"APPLICATION_DEPLOYMENT_STEP", "Anwendung bereitstellen"},
 {"APPLICATION_DEPLOYMENT_STEP_DESC", "Stellt Ihre Anwendung auf allen Application Tiers bereit"},
 {"UPDATE_OPMN_REQUEST_PORT", "OPMN-Request-Port aktualisieren"},
 {"UPDATE_OPMN_REQUEST_PORT_DESC", "Aktualisiert den OPMN-Request-Port in Laufzeitdaten"},
 {"DEPLOY_OWSM_STEP", "Oracle Web Service Manager (OWSM) bereitstellen"},
 {"DEPLOY_OWSM_STEP_DESC", "Stellt Oracle Web Service Manager (OWSM) in der Application Tier bereit."},
 
 {"DEPLOY_BPEL_STEP", "Oracle BPEL Process Manager bereitstellen"},
 {"DEPLOY_BPEL_STEP_DESC", "Stellt Oracle BPEL Process Manager in der Application Tier bereit."},
 
 {"DEPLOY_ESB_STEP", "Oracle Enterprise Service Bus (ESB) bereitstellen"},
 {"DEPLOY_ESB_STEP_DESC", "Stellt Oracle Enterprise Service Bus (ESB) in der Application Tier bereit."}, 
 
 
 
    // Target selection page --------------------------------------------------

    // title
    {"TARGET_LIST_HEADER", "Zielliste"},

    {"TARGET_LIST_TEXT", "W\u00E4hlen Sie Ziele. Mindestens ein Host-Ziel ist f\u00FCr die Web Tier und Application Tier erforderlich."},

    // tip text, {0} == "Web Tier" or "Application Tier [Web Tier]"
    {"TARGET_LIST_TIP_TEXT", "Mindestens ein Host-Ziel ist f\u00FCr {0} erforderlich."},
    {"APP_TIER_AND_WEB_TIER", "Web Tier und Application Tier"},

    {"AND_STRING", "und" },

    // table names
    {"WEB_TARGET_SELECTION_TABLE", "webTargetSelectionTable"},
    {"APP_TARGET_SELECTION_TABLE", "appTargetSelectionTable"},
    {"WEB_TARGET_LIST_HEADER", "Web Tier-Hosts"},
    {"APP_TARGET_LIST_HEADER", "Application Tier-Hosts"},
    {"ASPROV_TARGET_ID_FORM_VALUE", "targetIDValue"},
    {"ASPROV_TARGET_NAME_CH_NAME", "targetName"},
    {"ASPROV_TARGET_NAME_CH", "Zielname"},
    {"ASPROV_HOSTNAME_CH_NAME", "hostName"},
    {"ASPROV_HOSTNAME_CH", "Host"},

    // error messages
    {"WEB_TARGET_SELECTION_ERROR_DESC", "W\u00E4hlen Sie mindestens ein Web Tier-Ziel."},
    {"WEB_TARGET_SELECTION_ERROR_TEXT", "Fehler bei der Auswahl des Web Tier-Ziels"},
    {"APP_TARGET_SELECTION_ERROR_DESC", "W\u00E4hlen Sie mindestens ein Application Tier-Ziel."},
    {"APP_TARGET_SELECTION_ERROR_TEXT", "Fehler bei Auswahl der Application Tier"},
    {"TARGET_SELECTION_PLATFORM_DO_NOT_MATCH", "W\u00E4hlen Sie alle Web und  Application Tier-Ziele desselben Herstellers und derselben Plattform."},
    {"TARGET_SELECTION_ERROR_TEXT", "Fehler bei der Zielauswahl"},
    {"ASPROV_DATABASE_ERROR", "Datenbankfehler"},
    {"ERROR_GET_OS", "Fehler beim Abrufen der Betriebssysteminformationen"},
    
    {"TARGET_SELECTION_ERROR_REMOVE_DESC", "W\u00E4hlen Sie mindestens ein zu l\u00F6schendes Ziel."},
    // buttons in Target Selection page
    {"REMOVE_TARGET_BTN", "Entfernen"},
    {"ADD_TARGET_BTN", "Hinzuf\u00FCgen"},
    {"REMOVE_WEB_TARGET","removeWebTier"},
    {"REMOVE_APP_TARGET","removeAppTier"},
    {"PUSH_AGENT_BTN", "Agent installieren/aktualisieren"},
    {"PUSH_AGENT", "pushAgent"},
    {"PLATFORM_CH","Plattform"},
    {"VERSION_CH","Version"},
    {"OS_CH","Hersteller"},
    {"HDR_INSTALL_AGENT","Neue Hosts hinzuf\u00FCgen"},
    {"INSTR_ADD_NODES", "Wenn die Hosts, auf denen die Installation vorgenommen werden soll, nicht Bestandteil von Grid Control sind, verwenden Sie diese Schaltfl\u00E4che, um Hosts hinzuzuf\u00FCgen, die aktuell nicht von Grid Control verwaltet werden. Sie werden aufgefordert, Agents auf diesen neuen Zielen zu installieren. Nachdem die Installation des Agents abgeschlossen ist, werden diese Ziele zu der Liste mit Hosts oben hinzugef\u00FCgt."},
    {"INSTR_UPDATE_NODES", "Wenn die Hosts, die Sie installieren m\u00F6chten, von einem Agent mit einer Version unter 10.2.0.2 verwaltet werden, verwenden Sie die Schaltfl\u00E4che oben, um die Hosts auf Version 10.2.0.2 zu aktualisieren. Wenn das Update abgeschlossen ist, k\u00F6nnen Sie diese Host-Rechner ausw\u00E4hlen."},
    {"AGT_VER_TIP_TEXT", "Die ausgew\u00E4hlten Hosts m\u00FCssen von einem Agent der Version 10.2.0.2 oder h\u00F6her verwaltet werden."},
    
    //Credentials page --------------------------------------------------------
    // title
    {"TGT_LIST_HDR_TXT","Ziele f\u00FCr Web Tier und Application Tier w\u00E4hlen"},
    {"CREDENTIALS_SCHEDULE_HEADER", "ID-Daten/Ausf\u00FChrungsplan"},

    {"CREDENTIALS_SCHEDULE_TEXT", "Geben Sie ID-Daten an, und w\u00E4hlen Sie eine Zeit zur Ausf\u00FChrung dieser Prozedur."},



	// HEADER - Host Credentials
    {"HOST_CREDS_HEADER", "Ziel-ID-Daten"},


    {"USE_PREFERRED_CRED_TEXT", "Bevorzugte ID-Daten verwenden"},
    {"HOST_USE_PREFERRED_CRED", "hostUsePrefCred"},
    
    {"OVERRIDE_PREFERRED_CRED_TEXT", "Bevorzugte ID-Daten au\u00DFer Kraft setzen"},
    {"HOST_OVERRIDE_PREFERRED_CRED", "hostOverridePrefCred"},
    
    {"HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE", "hostPrefCredTypeChoice"},
    {"PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT", "ID-Daten-Typ"},
    {"PREFERRED_CREDENTIALS_NORMAL_OPTION", "Bevorzugte normale ID-Daten"},
    {"PREFERRED_CREDENTIALS_PRIVILEGED_OPTION", "Bevorzugte privilegierte ID-Daten"},
    {"HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE", "HostCredsNormal"},
    {"HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE", "HostCredsPriv"},
    
    
    {"OVERRIDE_CREDENTIALS_CHOICE_PROMPT", "ID-Daten au\u00DFer Kraft setzen f\u00FCr"},
    {"HOST_OVERRIDE_CREDENTIALS_CHOICE", "hostOverrideCredChoice"},
	{"HOST_OVERRIDE_ALL_OPTION", "Alle Hosts"},
    {"HOST_OVERRIDE_ALL_VALUE", "hostOverrideAllValue"},
	{"HOST_OVERRIDE_EACH_OPTION", "Jeden Host"},
    {"HOST_OVERRIDE_EACH_VALUE", "hostPverrodeEachValue"},
    
    
    {"HOST_USERNAME_INPUT", "hostUsernameInput"},
    {"USERNAME_INPUT_PROMPT", "Benutzername"},

    {"PASSWORD_INPUT_PROMPT", "Kennwort"},
    {"HOST_PASSWORD_INPUT", "hostPassowrdInput"},
    {"HOST_PASSWORD_FORM_VALUE", "hostPasswordFormValue"},

    {"PASSWORD_CONFIRM_INPUT_PROMPT", "Kennwort best\u00e4tigen"},
    {"HOST_PASSWORD_CONFIRM_INPUT", "hostPasswordConfirmInput"},
    {"HOST_PASSWORD_CONFIRM_FORM_VALUE", "hostPasswordConfirmFormValue"},


    // target names / credentials
    {"HOST_CREDENTIALS_TABLE", "hostCredentialsTable"},
    {"HOST_TARGET_ID_FORM_VALUE", "hostTargetIDValue"},
    {"ASPROV_USERNAME_CH", "Benutzername"},
    {"ASPROV_PASSWORD_CH", "Kennwort"},
    {"ASPROV_TYPE_CH","Typ"},
    {"ASPROV_OH_CH","Oracle-Standardverzeichnis"},

    {"PREF_CRED_MSG", "Bevorzugte ID-Daten sind f\u00FCr ein oder mehrere ausgew\u00E4hlte Ziele nicht festgelegt."},
    // error messages
    {"HOST_CREDENTIALS_ERROR_TEXT", "Host-ID-Daten"},
    {"CREDENTIALS_PREF_NORMAL_ERROR_DESC", "Bevorzugte normale ID-Daten wurden nicht auf allen ausgew\u00E4hlten Hosts festgelegt. Legen Sie diese zuerst fest, oder w\u00E4hlen Sie, dass die bevorzugten ID-Daten au\u00DFer Kraft gesetzt werden sollen."},
    {"CREDENTIALS_PREF_PRIV_ERROR_DESC", "Bevorzugte privilegierte ID-Daten wurden nicht auf allen ausgew\u00E4hlten Hosts festgelegt. Legen Sie diese zuerst fest, oder w\u00E4hlen Sie, dass die bevorzugten ID-Daten au\u00DFer Kraft gesetzt werden sollen."},
     {"CREDENTIALS_USERNAME_ERROR_DESC", "F\u00FCllen Sie den Benutzernamen aus."},
     {"CREDENTIALS_USERNAME_INVALID", "F\u00FCllen Sie den g\u00FCltigen Benutzernamen aus."},
     {"CREDENTIALS_PASSWORD_ERROR_DESC", "F\u00FCllen Sie beide Kennwortfelder aus."},
     {"CREDENTIALS_PASSWORD_DIFF_ERROR_DESC", "Geben Sie denselben Wert f\u00FCr beide Kennwortfelder ein."},
     {"CREDENTIALS_EACH_HOST_ERROR_DESC", "Geben Sie ID-Daten f\u00FCr alle Hosts ein,"},

	 //Oracle Homes
     {"OH_CREDENTIALS_ERROR_TEXT", "ID-Daten von Oracle-Standardverzeichnis"}, 
    {"CREDENTIALS_EACH_HOME_ERROR_DESC", "Geben Sie die ID-Daten f\u00FCr alle Standardverzeichnisse ein."},
    {"CREDENTIALS_EACH_HOME_INVALID","Geben Sie g\u00FCltige ID-Daten f\u00FCr alle Standardverzeichnisse ein."},
    {"HOME_CREDS_HEADER", "ID-Daten von Oracle-Quellstandardverzeichnis"},
    {"CREDS_SEG_TITLE_ALL_USERNAME","Benutzername f\u00FCr alle Standardverzeichnisse"},
    {"CREDS_SEG_TITLE_ALL_PASSWORD","Kennwort f\u00FCr alle Standardverzeichnisse"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY","Geben Sie einen Benutzernamen an, der f\u00FCr alle Standardverzeichnisse f\u00FCr {0} benutzt werden soll."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Geben Sie ein Kennwort an, das f\u00FCr alle Standardverzeichnisse f\u00FCr {0} benutzt werden soll."},
    {"CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY","Benutzername ist leer f\u00FCr {0}."},
    {"CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY", "Kennwort ist leer f\u00FCr {0}."},
    {"CREDS_SEG_TITLE_EACH_USERNAME","Benutzernamen f\u00FCr jedes Standardverzeichnis"},
    {"CREDS_SEG_TITLE_EACH_PASSWORD","Kennw\u00F6rter f\u00FCr jedes Standardverzeichnis"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "Benutzernamen f\u00FCr ein oder mehrere Standardverzeichnisse nicht angegeben. Stellen Sie sicher, dass der Benutzername, der mit jedem Standardverzeichnis benutzt werden soll, f\u00FCr {0} angegeben ist."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Kennwort f\u00FCr ein oder mehrere Standardverzeichnisse nicht angegeben. Stellen Sie sicher, dass das Kennwort, das mit jedem Standardverzeichnis benutzt werden soll, f\u00FCr {0} angegeben ist."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID","Benutzername f\u00FCr alle Standardverzeichnisse ist ung\u00FCltig f\u00FCr {0}."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "Kennwort f\u00FCr alle Standardverzeichnisse ist ung\u00FCltig f\u00FCr {0}."},
    {"CREDS_SEG_FIELD_ERROR_USERNAME_INVALID","Benutzername ist ung\u00FCltig f\u00FCr {0}."},
    {"CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID", "Kennwort ist ung\u00FCltig f\u00FCr {0}."},
    
    // target names / credentials
    {"HOME_TARGET_ID_FORM_VALUE", "homeTargetIDValue"},
    {"HOME_PASSWORD_FORM_VALUE", "homePasswordFormValue"},
    {"HOME_SPECIFY_CREDENTIALS_CHOICE", "homeSpecifyCredChoice"},
    {"HOME_SPECIFY_ALL_OPTION", "Alle Oracle-Standardverzeichnisse"},
    {"HOME_SPECIFY_ALL_VALUE", "homeSpecifyAllValue"},
    {"HOME_SPECIFY_EACH_OPTION", "Jedes Oracle-Standardverzeichnis"},
    {"HOME_SPECIFY_EACH_VALUE", "homeSpecifyEachValue"},
    {"HOME_USERNAME_INPUT", "homeUsernameInput"},
    {"HOME_PASSWORD_INPUT", "homePasswordInput"},
    {"HOME_PASSWORD_CONFIRM_INPUT", "homePasswordConfirmInput"},
    {"HOME_PASSWORD_CONFIRM_FORM_VALUE", "homePasswordConfirmValue"},

    {"HOME_SPECIFY_CREDENTIALS_TABLE", "homeSpecifyCredentialsTable"},

	// table
    {"SPECIFY_CREDENTIALS_CHOICE_PROMPT", "ID-Daten angeben f\u00FCr"},
    // table summary
    {"CREDENTIALS_TABLE_SUMMARY", "Tabellenzusammenfassung der ID-Daten"},

    //Schedule
    {"SCHEDULE_HEADER", "Ausf\u00FChrungsplan"},
    {"SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"},
    {"SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"},
    {"SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"},
    {"SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"},
    {"START_TIME_AMPM_RB", "startTimeAMPM"},
    
    {"START_TIME_AM_VALUE", "AM_VALUE"},
    {"START_TIME_PM_VALUE", "PM_VALUE"},
    
      //error Messages
    {"SCHEDULE_START_DATE_ERROR_TEXT", "Startdatum"},
    {"SCHEDULE_START_DATE_ERROR_DESC", "Ung\u00FCltiges Datum. Geben Sie das Datum im Format \"mon dd, yyyy\" ein."},
    {"SCHEDULE_START_TIME_ERROR_TEXT", "Startzeit"},
    {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Ung\u00FCltige Stunde. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 1 und 12 ein."},
    {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Ung\u00FCltige Minute. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 0 und 59 ein."},

    {"GRACE_PERIOD_RB", "gracePeriod"},
    {"GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"},
    {"GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"},
    {"GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"},
    {"GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"}, 
      {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT","Verl\u00E4ngerungsfrist"},
    {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Ung\u00FCltige Stunden. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 1 und 24 f\u00FCr Stunden ein."},
    {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Ung\u00FCltige Minuten. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 0 und 59 f\u00FCr Minuten ein."},
    {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Ung\u00FCltige Verl\u00E4ngerungsfrist. Die Verl\u00E4ngerungsfrist muss gr\u00F6\u00DFer als 0 Minuten und kleiner als 24 Stunden sein."},
      
    
    // Identity management page --------------------------------------------- //
    // title
    {"IDENTITY_MGMT_HEADER", "Identity-Management"},
    {"IDENTITY_MGMT_HEADER_NAV", "Identity-Management"},
    {"IDENTITY_MGMT_TEXT", "Geben Sie die Verbindungsparameter f\u00FCr Identity-Management ein."},


    // header
    {"IDENTITY_MGMT_HOST_ID_HEADER", "Details zu Identity-Management-Host"},
    {"IDENTITY_MGMT_HOST_ID_HEADER_DESC", "Geben Sie die Connect-Information f\u00FCr das Internet Directory an, das f\u00FCr Identity-Management von Oracle Application Server-Benutzern und -Gruppen benutzt werden soll. Wenn Internet Directory nicht installiert ist, installieren Sie es mit der OracleAS Infrastructure-Komponente."},

    // checkbox to use JAZN for LDAP user & group management
    {"IDENTITY_MGMT_USE_JAZN_CHK_BX_ID", "useJAZN_chk_bx"},
    {"IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT", "Java Authentication and Authorization Service"},

    // primary Host
    {"IDENTITY_MGMT_HOST_ID_TXT_BX", "Host"},
    {"IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL", "Host"},

    // primary Port
    {"IDENTITY_MGMT_PORT_ID_TXT_BX", "Port"},
    {"IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL", "Port"},

    // checkbox to use SSL for LDAP
    {"IDENTITY_MGMT_USE_SSL_CHK_BX_ID", "useSSL_chk_bx"},
    {"IDENTITY_MGMT_USE_SSL_CHK_BX_TXT", "Nur SSL-Verbindung mit Internet Directory verwenden"},

    // header
    {"IDENTITY_MGMT_LOGIN_HEADER", "Details zu Internet Directory-Anmeldung"},
    {"IDENTITY_MGMT_LOGIN_HEADER_DESC", "Der Benutzer muss zu der iASAdmin-Gruppe in Internet Directory geh\u00F6ren."},

    // username (admin)
    {"IDENTITY_MGMT_USERNAME_TXT_BX", "Benutzername"},
    {"IDENTITY_MGMT_USERNAME_TXT_BX_LABEL", "Benutzername"},

    // password
    {"IDENTITY_MGMT_PASSWORD_TXT_BX", "Kennwort"},
    {"IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL", "Kennwort"},

    // confirm password
    {"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX", "confirm_password"},
    {"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL", "Kennwort best\u00E4tigen"},

    // error messages
    {"IDENTITY_MGMT_REQD_FIELDS_ERR", "Details zu Identity-Management fehlen"},
    {"IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP", "Geben Sie alls Details f\u00FCr Identity-Management an"},

    {"IDENTITY_MGMT_INVALID_FIELDS_ERR", "Ung\u00FCltige Details zu Identity-Management"},
    {"IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP", "Die JAZN LDAP-Einstellungen - Host, Port, Benutzername und Kennwort sind nicht g\u00FCltig"},


    // Configuration page --------------------------------------------------- //

    {"CONFIGURATION_CLUSTER_CONTAINER_INFORMATION", "Cluster-Informationen"},
    {"CONFIGURATION_PORT_CONTAINER_INFORMATION", "Port-Informationen"},

    // title
    {"CONFIGURATION_HEADER", "Application und Web Tier"},
    {"CONFIGURATION_HEADER_NAV", "Application und Web Tier"},

    // text
    {"CONFIGURATION_TEXT", "Geben Sie die Konfigurationsparameter f\u00FCr diesen {0} Vorgang an."},
    {"CONFIGURATION_TEXT_HEADER_INSTALL_PARAM" , "installieren"},
    {"CONFIGURATION_TEXT_HEADER_CLONE_PARAM" , "clonen"},

    // cluster header
    {"CONFIGURATION_CLUSTER_HEADER", "Cluster-Details"},

    // cluster name text box
    {"CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL", "Cluster-Name"},
    {"CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL", "Installationsname"},
    {"CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Installations-Hauptverzeichnis"},
    {"CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Installations-Hauptverzeichnis der Web Tier"},
    {"CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Installations-Hauptverzeichnis der Application Tier"},
    
    // instance header
    {"CONFIGURATION_INSTANCE_HEADER", "Instance-Details"},

    // instance name text box
    {"CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL", "Instance-Name"},

    // password text box
    {"CONFIGURATION_IAS_PWD_TXT_BX_LABEL", "ias_admin-Kennwort:"},
    {"CONFIGURATION_IAS_PWD_TXT_BX_MSG", "Kennwort muss zwischen 5 und 30 Zeichen enthalten, einschlie\u00DFlich Unterstrich (_), Dollarzeichen ($) oder Nummernzeichen (#). Es muss mit einem Buchstaben beginnen und muss mindestens eine Zahl enthalten."},

    // confirm password text box
    {"CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL", "Kennwort best\u00E4tigen"},

    // Oracle HTTP Server port text box
    {"CONFIGURATION_OHS_PORT_TXT_BX_LABEL", "Oracle HTTP Server-Port"},
    {"CONFIGURATION_OHS_PORT_TXT_BX_LABEL2", "Port"},
    {"CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL", "Oracle HTTP Server-Listening-Port"},

    // AS port text box
    {"CONFIGURATION_AS_CTRL_PORT_TXT", "Application Server Control"},
    {"CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL", "Port"},

    // error messages
    {"CONFIGURATION_REQD_FIELDS_ERR", "Konfigurationsdetails fehlen"},
    {"CONFIGURATION_REQD_FIELDS_ERR_DESCP", "Geben Sie alle Details zur Konfiguration der Application Tier und Web Tier an"},

    // cluster information container
    {"CONFIGURATION_CLUSTER_INFORMATION", "Information"},
    {"CONFIGURATION_CLUSTER_INFORMATION_BULLET1", "Geben Sie den Cluster-Namen an."},

    // instance information container
    {"CONFIGURATION_INSTANCE_INFORMATION", "Instance-Informationen"},
    {"CONFIGURATION_INSTANCE_INFORMATION_BULLET1", "Alle Oracle Application Server 10g Instances, die auf einem Host installiert sind, m\u00FCssen eindeutige Namen haben. Der Host-Name und Domain-Name des Hosts werden an den Instance-Namen angeh\u00E4ngt."},
    {"CONFIGURATION_INSTANCE_INFORMATION_BULLET2", "Jede Oracle Application Server 10g Instance hat ein eigenes Kennwort, unabh\u00E4ngig davon, welcher Benutzer die Installation ausgef\u00FChrt hat. Kennw\u00F6rter werden nicht instance-\u00FCbergreifend gemeinsam benutzt, selbst wenn die Instances von demselben Benutzer installiert wurden."},
    {"CONFIGURATION_INSTANCE_INFORMATION_BULLET3", "Das Kennwort muss mindestens 5 und maximal 30 alphanumerische Zeichen enthalten. Au\u00DFerdem muss mindestens eines der Zeichen eine Zahl sein"},

    // port details header
    {"CONFIGURATION_PORT_HEADER", "Port-Details"},

    // HTTP listener container
    {"CONFIGURATION_PORT_HTTP_LISTENER_TXT", "HTTP-Listener"},
    {"CONFIGURATION_PORT_HTTP_LISTENER_TXT2", "HTTP-Server-Port"},
    {"CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT", "SSL aktivieren"},

    // HTTP load balancer container
    {"CONFIGURATION_PORT_LBR_TXT", "HTTP Load Balancer"},
    {"CONFIGURATION_PORT_LBR_TXT2", "HTTP-Listener"},
    {"CONFIGURATION_PORT_LBR_CHK_BX_TXT", "HTTP Load Balancer konfigurieren"},

    // HTTP load balancer host name text box
    {"CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL", "Load Balancer-Host-Name"},

    // select HTTP load balancer host button
    {"CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL", "Host ausw\u00E4hlen"},

    // HTTP load balancer port text box
    {"CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL", "Virtueller Port"},

    // port details information container
    {"CONFIGURATION_PORT_INFORMATION_HEADER", "Information"},
    {"CONFIGURATION_PORT_INFORMATION", "Geben Sie den HTTP Load Balancer-Host und die Listening-Ports an, um die HTTP-Verbindungen zu verwalten, die von Client-Anwendungen vorgenommen werden. "},
    {"CONFIGURATION_PORT_INFORMATION_BULLET1", "Wenn Sie SSL f\u00FCr den HTTP Listening-Port aktivieren, wird der HTTP Load Balancer-Port f\u00FCr SSL aktiviert."},

    // Identity-Management configuration header
    {"CONFIGURATION_IDENTITY_HEADER", "Identity-Management-Konfiguration"},
    {"CONFIGURATION_IDENTITY_HEADER2", "Setup von Java Authentication and Authorization Service"},
    
    // radio button id
    {"CONFIGURATION_IDENTITY_MGMT_TYPE", "configIdentityMgmtType"},

    // radio button values
    {"CONFIGURATION_IDENTITY_JAZN_LDAP", "configIdentityJaznLdap"},
    {"CONFIGURATION_IDENTITY_JAZN_XML", "configIdentityJaznXml"},
    {"CONFIGURATION_IDENTITY_NONE", "configIdentityNone"},

    {"CONFIGURATION_IDENTITY_NONE_MSG", "Hinweis: Die Identity-Management-Seite wird \u00FCbersprungen, wenn Sie 'Kein' w\u00E4hlen."},

    // JAZN LDAP
    {"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT", "Java Authentication and Authorization Service (JAZN) mit einem LDAP-basierten Provider konfigurieren"},
    {"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2", "LDAP-basierter Provider"},

    // JAZN XML
    {"CONFIGURATION_IDENTITY_JAZN_XML_TXT", "XML konfigurieren - Java Authentication and Authorization Service"},
    {"CONFIGURATION_IDENTITY_JAZN_XML_TXT2", "XML-basiert"},

    // no identity management
    {"CONFIGURATION_IDENTITY_NONE_TXT", "Kein"},
    
    // host text box in cluster section
    {"CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL", "Host"},
    {"LBR_HOST_USER_NAME","Load Balancer-Benutzername"},
    {"LBR_HOST_PASSWORD","Load Balancer-Kennwort"},
    {"VIRTUAL_HOST_NAME","Virtueller Host-Name"},

    // Properties Page ----------------------------------------------------- //
    // header
    {"PROPERTIES_HEADER", "Eigenschaften von Library-Schritt"},
    // message
    {"PROPERTIES_TEXT", "Geben Sie Werte f\u00FCr die folgenden Variablen an, die nicht bekannt sind."},
    // errors
    {"MSG_NO_LIB_STEP_PROPS_FOUND", "Keine Eigenschaften von Library-Schritt gefunden."},
    // table title
    {"LIBRARY_STEP_PROPERTIES", "Eigenschaften von Library-Schritt"},
    // headings
    {"ALL_LIB_STEPS", "Alle Library-Schritte"},
    {"LIB_STEP", "Library-Schritt"},
    {"PROP_VALUE", "Eigenschaftswert"},
    {"PROP_VALUE_ERR_MSG", "Geben Sie einen g\u00FCltigen Wert f\u00FCr diese Eigenschaft an."},
    {"MSG_PROP_VALUE_NOT_PROVIDED", "Kein g\u00FCltiger Wert f\u00FCr eine oder mehrere ungebundene Eigenschaften bereitgestellt."},
    {"HGRID_ERR_MSG", "Sie m\u00FCssen g\u00FCltige Werte f\u00FCr alle ungebundenen Eigenschaften angeben."},

    {"NO_VALUE_SPECIFIED", "--Kein Wert angegeben--"},

    // Review page --------------------------------------------------------- //

    // title
    {"REVIEW_HEADER", "\u00DCberpr\u00FCfen"},

    // header
    {"REVIEW_TEXT", "\u00DCberpr\u00FCfen Sie die Auswahl in der unten angezeigten Zusammenfassung."},

    // text - review
    {"ASPROV_APPLICATION_PAGE_HEADER", "Oracle AS J2EE-Anwendung"},
    {"APP_TIER", "Application Tier"},
    {"WEB_TIER", "Web Tier"},

    // upload page   ------------------------------------------------------- //
    {"MISSING_COMPONENT_HEADER", "Hochladen"},
    {"MISSING_COMPONENT_ERR_MSG", "Die folgenden obligatorischen Komponenten und/oder Anweisungen sind nicht in die Software-Library hochgeladen. Laden Sie die Komponenten und/oder Anweisungen hoch, und fahren Sie fort."},
    {"MISSING_BOTH_COMPONENT_TEXT", "Die obligatorischen Komponenten ''{0}'' und ''{1}'' fehlen. Laden Sie die Komponenten hoch, und wiederholen Sie den Vorgang."},
    {"MISSING_WEB_COMPONENT_TEXT", "Die Web Tier-Komponente ''{0}'' fehlt. Laden Sie die Komponente hoch, und wiederholen Sie den Vorgang."},
    {"MISSING_APP_COMPONENT_TEXT", "Die Application Tier-Komponente ''{0}'' fehlt. Laden Sie die Komponente hoch, und wiederholen Sie den Vorgang."},
    {"MISSING_COMPONENT_ERROR_TEXT", "Fehlende Komponente:"},
    {"UPLOAD_COMPONENT_BTN", "Hochladen"},
    {"UPLOAD_COMPONENT", "uploadComponent"},
    {"COMPONENT_TABLE_HEADER", "Shiphomes aus Software-Library"},
    {"COMPONENT_TABLE", "componentTable"},
    {"ASPROV_COMPONENT_NAME_CH_NAME", "componentName"},
    {"ASPROV_COMPONENT_NAME_CH", "Komponentenname"},
    {"ASPROV_FILE_NAME_CH_NAME", "fileName"},
    {"ASPROV_FILE_NAME_CH", "Dateiname"},
    {"ASPROV_CREATED_ON_CH_NAME", "createdOn"},
    {"ASPROV_CREATED_ON_CH", "Erstellt am"},
    {"ASPROV_PRODUCT_TYPE_CH_NAME", "productType"},
    {"ASPROV_PRODUCT_TYPE_CH", "Typ"},
    {"ASPROV_PRODUCT_NAME_CH_NAME", "productName"},
    {"ASPROV_PRODUCT_NAME_CH", "Produkt"},
    {"ASPROV_PLATFORM_CH_NAME", "platform"},
    {"ASPROV_PLATFORM_CH", "Plattform"},
    {"ASPROV_DESCRIPTION_CH_NAME", "description"},
    {"ASPROV_DESCRIPTION_CH","Beschreibung"},
    {"NOT_APPLICABLE", "N/A"},
    // General
    {"ERROR", "Fehler"},
    {"ERROR_MSG", "Korrigieren Sie den folgenden Fehler, und wiederholen Sie den Vorgang."},
    {"INFO", "Information"},
    {"WARN", "Warnung"},
    {"NO_TARGET_SELECTED", "Kein zu entfernendes Ziel ausgew\u00E4hlt."},
    {"INSTALL_BASE_DIR_EMPTY", "Das Installations-Hauptverzeichnis darf nicht leer sein."},
    {"INSTALL_BASE_DIR_INVALID", "Das Installations-Hauptverzeichnis enth\u00E4lt ung\u00FCltige Zeichen"},
    {"CLUSTER_NAME_EMPTY", "Der Cluster-Name darf nicht leer sein."},
    {"CLUSTER_NAME_INVALID", "Der Cluster-Name enth\u00E4lt ung\u00FCltige Zeichen"},
    {"MULTICAST_ADDRESS_EMPTY", "Die Multicast-Adresse darf nicht leer sein"},
    {"LBR_HOSTNAME_EMPTY", "Der Load Balancer-Host-Name darf nicht leer sein"},
    {"LBR_PASSWORD_EMPTY", "Das Load Balancer-Kennwort darf nicht leer sein"},
    {"VIRTUAL_HOST_EMPTY", "Der Virtuelle Host darf nicht leer sein."},
    {"MULTICAST_PORT_EMPTY", "Die Multicast-Port-Nummer darf nicht leer sein."},
    {"INSTANCE_NAME_EMPTY", "Der Instance-Name darf nicht leer sein."},
    {"INSTANCE_NAME_INVALID", "Der Instance-Name enth\u00E4lt ung\u00FCltige Zeichen"},
    {"IAS_ADMIN_PWD_EMPTY", "Das iAS Admin-Kennwort darf nicht leer sein."},
    {"IAS_ADMIN_PWD_INVALID", "Das iAS Admin-Kennwort ist ung\u00FCltig."},
    {"IAS_ADMIN_PWD_DO_NOT_MATCH","Die iAS Admin-kennw\u00F6rter stimmen nicht \u00FCberein."},
    {"OC4J_ADMIN_PWD_DO_NOT_MATCH","Die OC4J-Admin-Kennw\u00F6rter stimmen nicht \u00FCberein."},
    {"OHS_PORT_EMPTY", "Der Oracle HTTP Server-Port darf nicht leer sein."},
    {"OC4J_INSTANCE_EMPTY","Die OC4J-Instanz darf nicht leer sein"},
    {"OHS_PORT_INVALID", "Der Oracle HTTP Server-Port ist ung\u00FCltig"},
    {"MULTICAST_ADDRESS_INVALID", "Die Multicast-Adresse ist ung\u00FCltig"},
    {"MULTICAST_PORT_INVALID", "Der Multicast-Port ist ung\u00FCltig"},
    {"MULTI_CAST_ADDRESS_PORT_TEXT_TIP","Geben Sie eine Multicast-Adresse und Port-Nummer an, die sich von dem Quell-Cluster unterscheidet, um ein neues Cluster zu erstellen."},
    {"OC4J_INSTANCE_NAME_INVALID", "Der Name der OC4J-Instanz ist ung\u00FCltig"},
    {"LBR_HOST_USER_NAME_INVALID","Der LBR-Host-Benutzername ist ung\u00FCltig"},
    {"LBR_HOST_PASSWORD_INVALID","Das LBR-Host-Kennwort ist ung\u00FCltig"},
    {"VIRTUAL_HOST_NAME_INVALID","Der virtuelle Host-Name ist ung\u00FCltig"},
    {"AS_CONTROL_PORT_EMPTY", "Der Application Server Control-Port darf nicht leer sein."},
    {"AS_CONTROL_PORT_INVALID", "Der Application Server Control-Port ist ung\u00FCltig."},
    {"LBR_HOSTNAME_EMPTY", "Der HTTP Load Balancer-Host darf nicht leer sein"},
    {"LBR_HOSTNAME_INVALID", "Der HTTP Load Balancer-Host enth\u00E4lt ung\u00FCltige Zeichen"},
    {"LBR_USERNAME_EMPTY", "Der HTTP Load Balancer-Benutzername darf nicht leer sein"},
    {"LBR_PORT_EMPTY", "Der HTTP Load Balancer-Port darf nicht leer sein"},
    {"LBR_PORT_INVALID", "Der HTTP Load Balancer-Port ist ung\u00FCltig"},
    {"TXT_CLUSTER_NAME","Neues Cluster erstellen"},
    {"LST_CLUSTER_NAME","Bestehendes Cluster ausw\u00E4hlen"},
    {"HOST_EMPTY", "Der Host darf nicht leer sein."},
    {"PORT_EMPTY","Der Port darf nicht leer sein."},
    {"USERNAME_EMPTY", "Der Benutzername darf nicht leer sein."},
    {"PASSWORD_EMPTY","Das Kennwort darf nicht leer sein."},
    {"PASSWORDS_DO_NOT_MATCH","Die Kennw\u00F6rter stimmen nicht \u00FCberein."},

    {"JAAS_TITLE", "Setup von Authentication and Authorization Service"},
    {"JAAS_TEXT", "Geben Sie die Verbindungsparameter f\u00FCr Identity-Management an. Diese Informationen werden f\u00FCr die Einrichtung des  Java Authentication and Authorization Service Providers benutzt."},
    {"JAAS_DESC", "Setup von Authentication and Authorization Service"},
    {"JAAS_TRAIN_TITLE", "JAAS-Setup"},
    {"CONFIGURATION_JAAS_NONE_MSG", "Hinweis: Die Seite Setup von Authentication and Authorization wird \u00FCbersprungen, wenn Sie 'Kein' w\u00E4hlen."},
    
    {"AGENT_10_2_VERSION","Version 10.2.0.2 oder h\u00F6her"},
    {"AGENT_PRE_10_2_VERSION","Version 10.2.0.1 oder niedriger"},
    {"AGENT_PRE_10_2_VERSION2","Version 10.2.0.1 oder h\u00F6her"},
    {"AGENT","Management Agent"}, 
    {"NAV_BAR", "navBar"},
    // Windows steps
    {"STAGE_APPLICATION_TIER_WINDOWS","Application Tier f\u00FCr Windows bereitstellen"},
    {"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Application Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS","Application Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Web Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS","Web Tier-Systemanforderungen f\u00FCr Windows \u00fcberpr\u00FCfen und korrigieren"},
    {"FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Erstes Application Tier Deployment f\u00FCr Windows"},
    {"APPTIER_INSTALL_STEP_FOR_WINDOWS", "F\u00FCr Windows installieren"},
    {"FIRST_APPTIER_CONFIG_FOR_WINDOWS", "F\u00FCr Windows konfigurieren"},
    {"APPTIER_VERIFICATION_FOR_WINDOWS", "F\u00FCr Windows \u00fcberpr\u00FCfen" },
    {"REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Restliche Application Tier Deployments f\u00FCr Windows"},    
    {"APPTIER_CONFIG_FOR_WINDOWS", "Application Tier f\u00FCr Windows konfigurieren"},
    {"WEBTIER_DEPLOYMENT_FOR_WINDOWS", "Web Tier Deployment f\u00FCr Windows"},
    {"WEBTIER_INSTALL_STEP_FOR_WINDOWS", "F\u00FCr Windows installieren"},
    {"WEBTIER_CONFIG_FOR_WINDOWS", "F\u00FCr Windows konfigurieren"},  
    {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS", "Cluster-Konfiguration - Schritt 1 f\u00FCr Windows"}, 
    {"COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS", "Daten aus Web Tier in Application Tier f\u00FCr Windows kopieren"},
    {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS","Cluster-Konfiguration - Schritt 2 f\u00FCr Windows"},
    {"ONS_CONF_UPDATES_FOR_WINDOWS", "Application Tier-Konfiguration f\u00FCr Windows aktualisieren"},
    {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS","Cluster-Konfiguration - Schritt 3 f\u00FCr Windows"},     
    {"COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS","Cluster-Konfiguration in Web Tier f\u00FCr Windows kopieren"},   
    {"LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS", "Load Balancer Setup f\u00FCr Windows"},
    {"RELOAD_OPMN_FOR_WINDOWS", "Web Tier f\u00FCr Windows neu starten"},
        
    // 10.1.3 page
    {"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3"},
    // Source Selection page
    {"SOURCE_SELECTION_INFO_TEXT", "W\u00E4hlen Sie eine Quelle f\u00FCr das Deployment oder Clonen der Application Tier und Web Tier."},
    {"SOURCE_SELECTION_HEADER", "Auswahl der Quelle"},
    {"SOURCE_SELECTTION_DESC1", "W\u00E4hlen Sie die Quelle aus einem bestehenden Oracle-Standardverzeichnis oder einer bestehenden Software-Library"},
    {"SOURCE_SELECTTION_DESC2", "W\u00E4hlen Sie die Oracle-Quellstandardverzeichnisse aus der installierten Cluster-Umgebung"},
    {"SOURCE_SELECTTION_DESC3", "W\u00E4hlen Sie das Gold Image eines Oracle-Standardverzeichnisses oder eines Shiphome aus der Software-Library"},
    {"SOURCE_SEL_ORACLE_HOME", "Aus installierter Cluster-Umgebung w\u00E4hlen"},
    {"SOURCE_SEL_SOFTWARE_LIBRARY", "Aus Software-Library w\u00E4hlen"},
    {"SOURCE_SEL_CLUSTER", "Cluster ausw\u00E4hlen"},
    {"SOURCE_PRODUCT_COL", "Produkt"},
    {"SOURCE_HOST_NAME_COL", "Host-Name"},
    {"SOURCE_LOCATION_COL", "Speicherort"},
    {"SOURCE_FILES_TO_EXCLUDE_COL", "Auszuschlie\u00DFende Dateien"},
    {"SOURCE_APPLICATION_TIER", "Application Tier"},
    {"SOURCE_WEB_TIER", "Web Tier"},
    {"SOURCE_APP_TIER", "Application Tier"},
    {"SOURCE_FILES_EXCLUDE_TIP", "Auszuschlie\u00DFende Dateien: Trennen Sie die Dateien durch Komma. Verwenden Sie * als Platzhalterzeichen, z.B. *.log, *.dif"},
    {"SOURCE_WORKING_DIRECTORY_COL", "Arbeitsverzeichnis"},
    {"SOURCE_WORKING_DIRECTORY_TIP", "Ein Arbeitsverzeichnis ist erforderlich, um Dateien f\u00FCr das Cloning bereitzustellen. Bei Unix-Rechnern k\u00F6nnte dieses z.B. /tmp sein"},
    {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "In Software-Library speichern"},
    {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "In Software-Library speichern - Information"},
    {"SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "Komponentenname"},
    {"SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "Komponentenbeschreibung"},
    {"SOURCE_FOR_WEB_TIER", "Quelle f\u00FCr Web Tier"},
    {"SOURCE_FOR_APP_TIER", "Quelle f\u00FCr App Tier"},
    {"SOURCE_WEB_TIER_PREFIX", "webtier"},   
    {"SOURCE_APP_TIER_PREFIX", "apptier"},
    {"SOURCE_SHIPHOME_WEBTIER_NAME", "Name"},
    {"SOURCE_SHIPHOME_WEBTIER_LOC", "Speicherort f\u00FCr Komponente"},
    {"SOURCE_SHIPHOME_APPTIER_NAME", "Name"},
    {"SOURCE_SHIPHOME_APPTIER_LOC", "Speicherort f\u00FCr Komponente"},
    {"ORACLE_APPLICATION_SERVER", "Oracle Application Server"},
    {"ORACLE_WEB_SERVER", "Oracle Web Tier"},
    {"LINUX_DEFAULT_DIRECTORY", "/tmp"},
    {"WINDOWS_DEFAULT_DIRECTORY", "C:\\temp"},
    {"SUMMARY_ORACLE_HOME_TABLE", "Liste der Oracle-Standardverzeichnisse, die aus dem Cluster ausgew\u00E4hlt wurden"},
    {"ALT_TEXT_ORACLE_HOME_TABLE", "Liste der ausgew\u00E4hlten Oracle-Standardverzeichnisse"},
    {"SUMMARY_SFT_LIB_TABLE", "Liste der Oracle-Standardverzeichnisse, die in der Software-Library gespeichert werden"},
    {"ALT_TEXT_SFT_LIB_TABLE", "Liste der Oracle-Standardverzeichnisse, die in der Software-Library gespeichert werden"},
    {"SOURCE_APP_OR_WEB_SOURCE", "Sie m\u00FCssen mindestens eine Application Tier- oder Web Tier-Komponente aus den installierten Oracle-Standardverzeichnissen ausw\u00E4hlen"},
    {"SOURCE_RESET_ROW", "Zur\u00FCcksetzen"},
    {"SOURCE_SELECT_CLUSTER", "--Eines ausw\u00E4hlen--"},
    {"SOURCE_TIP_SAVE_TO_SFTLIB", "Die Komponenten werden standardm\u00E4\u00DFig mit dem angegebenen Komponentennamen und der angegebenen Komponentenbeschreibung in der Software-Library in dem Speicherort ''Components/{0}'' gespeichert"},
    {"SOURCE_CLUSTER_INVALID_NAME","G\u00FCltiges Cluster muss ausgew\u00E4hlt werden"},
    {"SOURCE_ORACLE_HOME_INVALID_SELECTION","Ein Oracle-Quellstandardverzeichnis f\u00FCr Apptier oder Webtier muss f\u00FCr diese Option ausgew\u00E4hlt werden"},
    {"WORKING_DIRECTORY_APPTIER_EMPTY", "Arbeitsverzeichnis f\u00FCr {0} Produkt darf nicht leer sein"},
    {"WORKING_DIRECTORY_INVALID", "Ein g\u00FCltiges Arbeitsverzeichnis muss f\u00FCr {0} Produkt angegeben werden"},
    {"FILE_NAME_EMPTY", "Komponentenname f\u00FCr {0} darf nicht leer sein"},
    {"FILE_NAME_INVALID", "Ein g\u00FCltiger Komponentenname f\u00FCr {0} muss angegeben werden"},
    {"FILE_LOCATION_EMPTY", "Komponentenspeicherort f\u00FCr {0} darf nicht leer sein"},
    {"FILE_LOCATION_INVALID", "Ein g\u00FCltiger Komponentenspeicherort f\u00FCr {0} muss angegeben werden"},
    {"SHIPHOME_LOCATION_INVALID", "Shiphome f\u00FCr Apptier oder Webtier muss f\u00FCr diese Option ausgew\u00E4hlt werden"},
    {"GOLD_IMAGE", "Gold Image von"},
    {"FROM_VALUE", "aus"},
    {"CLUSTER_NAME_ALREADY_EXISTS","Dieser Cluster-Name ist schon mit Oracle Enterprise Manager registriert. W\u00E4hlen Sie einen anderen Cluster-Namen"},
    {"MULTI_CAST_ADDRESS_TEXT","Multicast-Adresse"},
    {"MULTI_CAST_ADDRESS_PORT_TEXT","Multicast-Port"},
    {"MULTI_CAST_ADDRESS_MSG_TEXT", "Beispiel: 225.0.0.1 Multicast-Adresse muss im Bereich von 224.0.0.0 bis 239.255.255.255 liegen"},
    {"MULTI_CAST_PORT_MSG_TEXT", "Beispiel: 6789"},
    {"EXISTING_CLUSTER_TEXT", "Bestehendes Cluster erweitern"},
    {"NEW_CLUSTER_TEXT", "Neues Cluster erstellen"},
    {"AS_INSTANCE_NAME", "AS-Instance-Name"},
    {"DEFAULT_ADMIN_NAME", "Standardbenutzername des Administrator-Accounts der OC4J-Instanz"},
    {"ADMIN_PASSWD","OC4J-Admin-Kennwort"},
    {"ADMIN_CONFIRM_PASSWD", "OC4J-Admin-Kennwort best\u00E4tigen"},
    {"APPTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Der Application Tier Instance-Name darf nicht identisch mit dem Application Tier Quell-Instance-Namen sein"},
    {"WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Der Web Tier Instance-Name darf nicht identisch mit dem Web Tier Quell-Instance-Namen sein"},
    {"ADMIN_PASSWORD_EMPTY","OC4J-Admin-Kennwort darf nicht leer sein"},
    {"ADMIN_PASSWORD_INVALID","OC4J-Admin-Kennwort ist ung\u00FCltig"},
    {"SOURCE_OC4J_ADMIN_PWD", "OC4J-Quell-Admin-Kennwort"},
    {"SOURCE_OC4J_ADMIN_PWD_EMPTY", "OC4J-Quell-Admin-Kennwort darf nicht leer sein" },
    {"SOURCE_OC4J_ADMIN_PWD_INVALID", "OC4J-Quell-Admin-Kennwort ist ung\u00FCltig" },
    {"OC4J_INSTANCE_NAME", "OC4J-Instanzname"},
    {"MY_J2EE_CLUSTER_DEFAULT_NAME", "myJ2EECluster"},
    {"TARGET_CLUSTER", "Ziel-Cluster"},
    {"DEFAULT_OC4J_NAME","Home"},    
    {"LOAD_BALANCER_HEADER","Load Balancer-Details"},	
    {"OC4J_INSTANCE_NAME_TIP","OC4J-Standardinstanz, die erstellt wird. OC4J-Instanzen mit identischen Namen bilden Gruppen innerhalb eines Clusters."},
    {"AS_GENERIC_COMPONENT","Generische Komponente"},
    {"AS_IAS_COMPONENT","Oracle iAS Clone"},
    {"LBR_HEADER_TEXT","Load Balancer-Details"},
    {"CLUSTER_NAME","Cluster-Name"},
    {"APPTIER_INSTANCE_NAME","Application Tier Instance-Name"},
    {"WEBTIER_INSTANCE_NAME", "Web Tier Instance-Name"},
    {"APPTIER_INSTANCE_EMPTY","Application Tier Instance-Name darf nicht leer sein"},
    {"APPTIER_INSTANCE_INVALID","Application Tier Instance-Name ist ung\u00FCltig"},
    {"WEBTIER_INSTANCE_EMPTY","Web Tier Instance-Name darf nicht leer sein"},
    {"WEBTIER_INSTANCE_INVALID","Web Tier Instance-Name ist ung\u00FCltig"},
    {"ORACLE_HOST_CREDS_HDR","Ziel-Host-ID-Daten"},
    {"ORACLE_HOME_CREDS_HDR","ID-Daten von Oracle-Quellstandardverzeichnis"},
    {"PRODUCT_NAME","Produkt"},
    {"HOST_NAME","Host-Name"},
    {"ORACLE_HOME","Oracle-Standardverzeichnis"},
    {"USER_NAME", "Benutzername"},
    {"LOCATION_FIELD_COMPONENT_ERROR", "Speicherort-Feld f\u00FCr Produkt {0} muss mit  ''Components/'' beginnen"},
    {"CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT", "Identisch mit Oracle-Quellstandardverzeichnis"},
    {"CONFIGURATION_IDENTITY_SAME_AS_SOURCE", "configIdentitySameAsSource"},
    {"REVIEW_SOURCE_ORACLE_HOME_HEADER", "Oracle-Quellstandardverzeichnisse"},
    {"APPTIER_COMPONENT", "Application Tier"},
    {"WEBTIER_COMPONENT", "Web Tier"},
    {"IGNORE_WARNING_BTN", "Weiter, Warnungen ignorieren"},
    {"PREREQ_MISSING_LBL", "Obligatorische Komponenten"},
    {"PREREQ_MISSING_WARNING_MSG" , "Die folgenden obligatorischen Komponenten fehlen. Sie k\u00F6nnen die Komponenten in die Software-Library in den entsprechenden Speicherort hochladen und die Schaltfl\u00E4che 'Weiter' ausw\u00E4hlen. Alternativ k\u00F6nnen Sie 'Weiter, Warnungen ignorieren' w\u00E4hlen, um die Pr\u00FCfung auf Voraussetzungen zu \u00FCberspringen."},
    {"PREF_CRED_TIP", "Bevorzugte ID-Daten werden nur aktiviert, wenn die ID-Daten f\u00FCr alle Ziele verf\u00FCgbar sind. Sie k\u00F6nnen die bevorzugten ID-Daten festlegen, wenn Sie den Link 'Voreinstellungen' in Enterprise Manager ausw\u00E4hlen."},
    {"CREATE_NEW_CLUSTER_INFO", "Mit 'Neues Cluster erstellen' wird ein neues Cluster mit den Oracle-Quellstandardverzeichnissen aus der Seite 'Auswahl der Quelle' erstellt"},
    {"CREATE_EXISTING_CLUSTER_INFO", "Mit 'Bestehendes Cluster erweitern' wird das Cluster, das auf der Seite 'Auswahl der Quelle' ausgew\u00E4hlt wird, mit den Zielen skaliert, die auf der Seite 'Zielliste' ausgew\u00E4hlt sind."},
    
    // Initialize step
    {"INTIALIZE_STEP","Initialisieren"},
    {"INTIALIZE_STEP_DESC", "Initialisiert die Laufzeitumgebung. Deaktivieren oder l\u00F6schen Sie diesen Schritt nicht."},
    {"REMOVE_ALL_HOSTS","Alle entfernen"},   
    {"REMOVE_HOST", "Entfernen"},
    
    // Library step property descriptions and labels
	{"OC4J_APP_INSTANCE_NAME_DESC","Die OC4J-Instanz w\u00FCrde erstellt, wenn sie nicht vorhanden ist."},
	{"APPLICATION_NAME_DESC","Geben Sie einen Namen f\u00FCr die bereitzustellende Anwendung ein"},
	{"HTTP_PROXY_HOST_DESC","(Optional) Beispiel: myproxy.example.com"},
	{"HTTP_PROXY_PORT_DESC","(Optional) Beispiel: 80"},
	{"BYPASS_PROXY_FOR_ADDRESSES_DESC","(Optional) Wenn Sie Adressen angeben, f\u00FCr die ein Proxy umgangen wird, trennen Sie die Eintr\u00E4ge durch Semikolon (;). Domains k\u00F6nnen mit Sternchen (*) aufgelistet werden, z.B. '*.xyz.example.com;*.def.example.com'"},
	{"DATABASE_HOSTNAME_AND_PORT_DESC","Geben Sie den Datenbank-Host-Namen und Port ein. Beispiel f\u00FCr eine Single Instance-Datenbank: Host:1521. Beispiel f\u00FCr eine 10g Real Application Cluster-Datenbank oder h\u00F6her: Virtual_hostname_on_node1:1521^Virtual_hostname_on_node2:1521... Beispiel f\u00FCr eine 9i Real Application Clusters-Datenbank: Host1:1521^Host2:1521..."},
	{"SERVICE_NAME_DESC","Beispiel: asdb:example.com"},
	{"ESB_TYPE_DESC","G\u00FCltige Werte sind 'Repository', 'Runtime' und 'Repository und Runtime'. Geben Sie Folgendes ein a)'Repository', um die ESB-Repository J2EE-Anwendung zu installieren und zu konfigurieren b) 'Runtime', um die ESB-Runtime J2EE-Anwendung zu installieren und zu konfigurieren c) 'Repository und Runtime', um die ESB-Repository und ESB-Runtime J2EE-Anwendungen zu installieren und zu konfigurieren."},
	{"APPLICATION_HTTP_PORT_DESC","Der Http-Port der OC4J-Instanz"},
	{"DATABASE_DRIVER_TYPE_DESC","G\u00FCltige Werte sind 'thick' und 'thin'"},
	{"DATABASE_HOST_NAME_DESC","Beispiel: host1"},
	{"DATABASE_USER_NAME_DESC","Geben Sie einen g\u00FCltigen Datenbankbenutzernamen ein"},
	{"ORABPEL_SCHEMA_PASSWORD_DESC","Geben Sie ein g\u00FCltiges ORABPEL-Schemakennwort ein"},
	{"ORAESB_SCHEMA_PASSWORD_DESC","Geben Sie ein g\u00FCltiges ORAESB-Schemakennwort ein"},
	{"DATABASE_CONNECTION_STRING_DESC","Format (hostname:port number) Beispiel: host1:1521"},
	{"DATABASE_PASSWORD_DESC","Geben Sie ein g\u00FCltiges Datenbankkennwort ein"},
	
	{"DATABASE_DRIVER_TYPE","* Treibertyp"},
	{"DATABASE_HOST_NAME","* Datenbank-Host-Name"},
	{"DATABASE_CONNECTION_STRING","* Connect String"},
	{"DATABASE_USER_NAME","* Datenbankbenutzername"},
	{"DATABASE_HOSTNAME_AND_PORT","* Datenbank-Host-Name und Port"},
	{"SERVICE_NAME","* Service-Name"},
	{"ORABPEL_SCHEMA_PASSWORD","* ORABPEL-Schemakennwort"},
	{"ORAESB_SCHEMA_PASSWORD","* ORAESB-Schemakennwort"},
	{"HTTP_PROXY_HOST","HTTP-Proxy-Host"},
	{"HTTP_PROXY_PORT","HTTP-Proxy-Port"},
	{"BYPASS_PROXY_FOR_ADDRESSES","Proxy f\u00FCr Adressen umgehen"},
	{"ESB_TYPE","* ESB-Typ"},
	{"APPLICATION_NAME","* Anwendungsname"},
	{"OC4J_APP_INSTANCE_NAME","* OC4J-Instanzname"},
	{"APPLICATION_HTTP_PORT","* Http-Port"},
	{"DATABASE_PASSWORD","* Datenbankkennwort"}
	
  };




}
