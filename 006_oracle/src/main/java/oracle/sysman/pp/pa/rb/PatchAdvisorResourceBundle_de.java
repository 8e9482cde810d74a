/*
 * Supplies German display text for the patching procedures, their steps, the target lists, the
 * prerequisite checks and the download pages, keyed by fixed string identifiers. The class follows
 * the ListResourceBundle pattern: getContents hands back one static two-column table of key and
 * value pairs, and the base class turns that table into its lookup when the bundle is first
 * queried. The class name ends in _de, so ResourceBundle.getBundle picks it for German locales.
 * For a lookup with Locale.GERMANY, getBundle first looks for a _de_DE variant, then lands on this
 * class. Only the key column must match what callers ask for; the value column holds the
 * translated text.
 */
package oracle.sysman.pp.pa.rb;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep the _de suffix after the base name PatchAdvisorResourceBundle.
 * ResourceBundle.getBundle builds the class name from the base name and the locale and loads it by
 * reflection, so renaming the class or moving its package drops it from German lookups. When a key
 * is missing from the table, lookup moves on to the parent bundle that getBundle linked in, if one
 * was found. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class PatchAdvisorResourceBundle_de extends ListResourceBundle
{
  /**
   * Public no-argument constructor that ResourceBundle.getBundle calls through reflection when it
   * creates the bundle. It does no work because all state sits in the static contents table. If it
   * were removed in favour of a constructor with parameters, or made non-public, getBundle could
   * not create the class and German lookups would fall back to other bundles.
   */
  public PatchAdvisorResourceBundle_de()
  {
  }

  public Object[][] getContents()
  {
    // Hands back the same static table on every call rather than building a new one.
    // ListResourceBundle reads it when it builds its lookup, so edits to the table only take
    // effect for bundles loaded after the change. Keys here must match, character for character,
    // the keys callers pass to getString, including case and underscores. A misspelled key would
    // not raise an error here; lookups for the correctly spelled key would simply miss this bundle
    // and go on to the parent, or throw MissingResourceException if no bundle in the chain has it.
    // Values may contain placeholders such as %oracle_home%, which this class leaves untouched and
    // returns as literal text.
    return contents;
  }

  // LOCALIZE THE TEXT IN THE FOLLOWING STRING ARRAY.
  static final Object[][] contents = {

    {"PATCH_ORACLE_SOFTWARE", "Oracle Software patchen"},
    {"PATCH_STANDALONE_DB", "Oracle-Datenbank patchen"},
    {"PATCH_APPLICATION_SERVER", "Application Server patchen"},
    {"PSD_DESCR", "Prozedur f\u00FCr das Patching von Oracle Standalone-Datenbankinstallationen."},
    {"PSA_DESCR", "Prozedur f\u00FCr das Patching von Oracle Application Server-Installationen - Middle Tier."},

    {"PATCH_DG_LOGICAL_STDBY", "Oracle-Datenbank-Instances in einer DataGuard-Konfiguration patchen - Rolling Upgrade der logischen Standby-Datenbank"},
    {"PATCH_DG_LOGICAL_STDBY_DESCR", "Prozedur f\u00FCr das Patching einer Prim\u00E4r- und logischen Standby-Datenbank, die in der Dataguard-Konfiguration im Rolling-Modus ausgef\u00FChrt wird"},

    {"PATCH_RAC_DATAGUARD_ROLLING", "RAC-Datenbank-Instances in einer DataGuard-Konfiguration patchen - Rolling-Modus"},
    {"PDG_RAC_ROLLING_DESCR", "Prozedur f\u00FCr das Patching von RAC-Datenbankinstallationen, die in der Dataguard-Konfiguration im Rolling-Modus ausgef\u00FChrt werden. Ausgew\u00E4hlte Instances werden im Rolling-Modus gepatcht."},

    {"PATCH_RAC_DATAGUARD", "RAC-Datenbank-Instances in einer DataGuard-Konfiguration patchen - Alle Knoten"},
    {"PDG_RAC_DESCR", "Prozedur f\u00FCr das Patching von RAC-Datenbankinstallationen, die in einer Dataguard-Konfiguration ausgef\u00FChrt werden. Alle ausgew\u00E4hlten Instances werden parallel gepatcht."},

    {"PATCH_RAC_DB_ALL_NODES", "Patch f\u00FCr Oracle RAC-Datenbank - Alle Knoten "},
    {"PRD_ALL_NODES_DESCR", "Prozedur f\u00FCr das Patching einer Oracle RAC-Datenbank. Alle ausgew\u00E4hlten Instances werden parallel gepatcht. Diese Prozedur ist f\u00FCr Shared Oracle-Standardverzeichnisinstallationen nicht anwendbar."},

    {"PATCH_RAC_DB_ROLLING", "Patch f\u00FCr Oracle RAC-Datenbank - Rolling "},
    {"PRD_ROLLING_DESCR", "Prozedur f\u00FCr das Patching einer Oracle RAC-Datenbank im Rolling-Modus. Diese Prozedur ist f\u00FCr Shared Oracle-Standardverzeichnisinstallationen nicht anwendbar."},

    {"TGT_LIST_FOR_HOSTS", "Zu patchende Datenbankziele"},
    {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "Host f\u00FCr benutzerdefinierte Schritte"},
    {"AS_TGT_LIST_FOR_HOSTS", "Zu patchende Application Server-Ziele"},
    {"RAC_TGT_LIST_FOR_HOSTS", "Zu patchende RAC-Datenbankziele"},
    {"TGT_LIST_FOR_HOSTS_PREREQ", "Datenbankziele, f\u00FCr die Pr\u00FCfungen auf Voraussetzungen ausgef\u00FChrt werden m\u00FCssen"},
    {"RAC_TGT_LIST_FOR_HOSTS_PREREQ", "RAC-Datenbankziele, f\u00FCr die Pr\u00FCfungen auf Voraussetzungen ausgef\u00FChrt werden m\u00FCssen"},
    {"CRS_TGT_LIST_FOR_HOSTS_PREREQ", "Clusterware-Ziele, f\u00FCr die Pr\u00FCfungen auf Voraussetzungen ausgef\u00FChrt werden m\u00FCssen"},
    {"ASM_TGT_LIST_FOR_HOSTS_PREREQ", "ASM-Ziele, f\u00FCr die Pr\u00FCfungen auf Voraussetzungen ausgef\u00FChrt werden m\u00FCssen"},
    {"TGT_LIST_FOR_HOMES", "Zu patchende Oracle-Standardverzeichnisse."},
    {"TGT_LIST_FOR_SQL_SCRIPT", "Stellt Hosts dar, auf denen Upgrade SQL-Skript ausgef\u00FChrt werden muss."},
    {"PRIMARY_TGT_LIST_FOR_HOSTS", "Zu patchende Prim\u00E4rdatenbankziele."},
    {"PRIMARY_TGT_LIST_FOR_HOMES", "Stellt zu patchende Oracle-Standardverzeichnisse der Prim\u00E4rdatenbank dar."},
    {"STANDBY_TGT_LIST_FOR_HOSTS", "Zu patchende Standby-Datenbankziele."},
    {"STANDBY_TGT_LIST_FOR_HOMES", "Stellt zu patchende Oracle-Standardverzeichnisse der Standby-Datenbank dar."},
    {"PRIMARY_RAC_TGT_LIST_FOR_HOSTS", "Zu patchende RAC-Prim\u00E4rdatenbankziele."},
    {"PRIMARY_RAC_TGT_LIST_FOR_HOMES", "Stellt zu patchende Oracle-Standardverzeichnisse der RAC-Prim\u00E4rdatenbank dar."},
    {"STANDBY_RAC_TGT_LIST_FOR_HOSTS", "Zu patchende RAC-Standby-Datenbankziele."},
    {"STANDBY_RAC_TGT_LIST_FOR_HOMES", "Stellt zu patchende Oracle-Standardverzeichnisse der RAC-Standby-Datenbank dar."},

    {"INIT_COMP_STEP", "Initialisieren"},
    {"INIT_COMP_STEP_DESCR", "Initialisiert die Laufzeitdaten. Dieser Schritt l\u00E4dt au\u00DFerdem das Patch aus Metalink herunter und erstellt Software-Library-Komponenten f\u00FCr alle Patches, die zur Ausf\u00FChrung aus Metalink ausgew\u00E4hlt sind. Deaktivieren oder l\u00F6schen Sie diesen Schritt nicht."},
    {"RAC_OH_PREPROCESS", "Vorverarbeitung von Oracle-Standardverzeichnis"},
    {"RAC_OH_PREPROCESS_DESCR", "Initialisiert die f\u00FCr das Oracle-Standardverzeichnis spezifischen Laufzeitdaten, wie Bereitstellungsbereich. Deaktivieren oder l\u00F6schen Sie diesen Schritt nicht. "},
    {"LOOP_OVER_HOSTS", "F\u00FCr alle Hosts"},
    {"LOOP_OVER_HOSTS_DESCR", "Iteriert \u00FCber eine Liste von Hosts."},
    {"LOOP_OVER_HOMES", "F\u00FCr alle Standardverzeichnisse"},
    {"LOOP_OVER_HOMES_DESCR", "Iteriert \u00FCber einer Liste mit Oracle-Standardverzeichnissen."},

    //Rolling Patches in CRS
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "Patches auf Cluster-Knoten speichern/einspielen"},
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "Speichert Patches auf jedem der ausgew\u00E4hlten Cluster-Knoten sequenziell in einer Schleife und spielt sie ein"},
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Patches in Oracle-Standardverzeichnissen speichern/einspielen"},
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "F\u00FChrt folgende Schritte in dem Oracle-Standardverzeichnis in dem Cluster-Knoten aus: Vorverarbeitung, Upgrade von Opatch, Speichern von Patches, Starten von Blackout, Stoppen der CRS-Instance, Einspielen von Patches, Stoppen von Blackout and Starten der CRS-Instance."},

    //For POST_SQL Run
    {"LOOP_OVER_SQL_NODE", "Auf dem Knoten zur SQL-Ausf\u00FChrung"},
    {"LOOP_OVER_SQL_NODE_DESCR", "Wird auf dem Knoten zur SQL-Ausf\u00FChrung vorgenommen"},
    {"LOOP_OVER_SQL_HOMES", "In dem Oracle-Standardverzeichnis zur SQL-Ausf\u00FChrung"},
    {"LOOP_OVER_SQL_HOMES_DESCR", "Wird in dem Oracle-Standardverzeichnis zur SQL-Ausf\u00FChrung vorgenommen."},

    {"LOOP_OVER_PRIMARY_HOSTS", "F\u00FCr alle Hosts, auf denen eine Prim\u00E4rdatenbank ausgef\u00FChrt wird"},
    {"LOOP_OVER_PRIMARY_HOSTS_DESCR", "Iteriert \u00FCber einer Liste von Hosts, auf denen Prim\u00E4rdatenbanken ausgef\u00FChrt werden."},
    {"LOOP_OVER_PRIMARY_HOMES", "F\u00FCr alle Standardverzeichnisse, die Prim\u00E4rdatenbanken enthalten"},
    {"LOOP_OVER_PRIMARY_HOMES_DESCR", "Iteriert \u00FCber einer Liste mit Oracle-Standardverzeichnissen, die Prim\u00E4rdatenbanken enthalten."},
    {"LOOP_OVER_STANDBY_HOSTS", "F\u00FCr alle Hosts, auf denen eine Standby-Datenbank ausgef\u00FChrt wird"},
    {"LOOP_OVER_STANDBY_HOSTS_DESCR", "Iteriert \u00FCber einer Liste von Hosts, auf denen Standby-Datenbanken ausgef\u00FChrt werden."},
    {"LOOP_OVER_STANDBY_HOMES", "F\u00FCr alle Standardverzeichnisse, die eine Standby-Datenbank enthalten"},
    {"LOOP_OVER_STANDBY_HOMES_DESCR", "Iteriert \u00FCber einer Liste mit Oracle-Standardverzeichnissen, die Standby-Datenbanken enthalten."},

    {"STAGE_PATCHES_JOB", "Patches speichern"},
    {"STAGE_PATCHES_JOB_DESCR", "Speichert ausgew\u00E4hlte Patches in Oracle-Standardverzeichnissen. Bereitstellungsbereich Beispiel: %oracle_home%/EMStagedPatches."},
    {"OPATCH_UPGRADE_JOB", "Upgrade von opatch"},
    {"OPATCH_UPGRADE_JOB_DESCR", "F\u00FChrt das Upgrade von opatch auf die neueste Version aus"},

    {"BLACKOUT_INDEX_FIRST", "0"},
    {"START_BLACKOUT_DIRECTIVE", "Blackout starten"},
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Startet Blackout der Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"START_BLACKOUT", "Blackout starten"},
    {"START_BLACKOUT_DESCR", "Startet Blackout der Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"STOP_BLACKOUT", "Blackout stoppen"},
    {"STOP_BLACKOUT_DESCR", "Stoppt Blackout der Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

    //Generic directives used in Patching Clusterware
    {"START_BLACKOUT_GENERIC_DESCR", "Startet Blackout der ausgew\u00E4hlten Instances in einem Oracle-Standardverzeichnis."},
    {"STOP_BLACKOUT_GENERIC_DESCR", "Stoppt Blackout der ausgew\u00E4hlten Instances in einem Oracle-Standardverzeichnis."},

    {"SHUT_CRS_APPS_DIRECTIVE", "CRS-Managed Anwendungen"},
    {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "F\u00E4hrt CRS-Managed Ressourcen / Anwendungen herunter, wie RAC, ASM."},
    {"APPLY_PATCHES_JOB", "Patches einspielen"},
    {"APPLY_PATCHES_JOB_DESCR", "Spielt bereitgestellte Patches in Oracle-Standardverzeichnissen ein."},
    {"APPLY_PATCHES_DIRECTIVE", "Patches einspielen"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR", "Spielt bereitgestellte Patches in Oracle-Standardverzeichnissen ein."},
    {"CUSTOM_PA_SHUTDOWN_DB", "Dienste stoppen"},
    {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Anweisung f\u00FCr das Herunterfahren der Datenbank-Services auf den Windows-Hosts, die im Oracle-Standardverzeichnis ausgef\u00FChrt werden."},
    {"CUSTOM_PREREQ_CHECKS", "Benutzerdefinierte Pr\u00FCfung auf Voraussetzungen"},
    {"CUSTOM_PREREQ_CHECKS_DESCR", "Anweisung, mit der gepr\u00FCft werden kann, ob alle Services der Datenbank auf den Windows-Hosts gestoppt sind."},
    {"PA_VALIDATION_PATCH", "Patch validieren"},
    {"PA_VALIDATION_PATCH_DESCR", "Anweisung zur Validierung der eingespielten Patches."},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "Root-Skript ausf\u00FChren"},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "F\u00FChrt das Root-Skript nur nach dem Einspielen eines Patch Sets aus. Erfordert Sudo-Berechtigungen als Root."},

    //Generic directive to run the cpu_root script
    {"RUN_CPU_ROOT_SCRIPT", "Cpu_root-Skript ausf\u00FChren"},
    {"RUN_CPU_ROOT_SCRIPT_DESCR", "F\u00FChrt das cpu_root-Skript nach dem Einspielen eines Patches aus. Erfordert Sudo-Berechtigungen als Root."},

    {"APPLY_SQL_DIRECTIVE", "SQL-Skript anwenden"},
    {"APPLY_SQL_DIRECTIVE_DESCR", "Wendet ein SQL-Skript an."},

    {"SHUT_DB_JOB", "Datenbank stoppen"},
    {"SHUT_DB_JOB_DESCR", "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

    {"START_DB_JOB","Datenbank starten"},
    {"START_DB_JOB_DESCR","Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

    {"RESOLVE_ARCHIVE_GAPS","Archiv-L\u00FCcken aufl\u00F6sen"},
    {"STANDBY_RESOLVE_ARCHIVE_GAPS"," L\u00F6st die Archiv-L\u00FCcken auf allen Standby-Datenbank-Instances auf."},
    {"PRIMARY_RESOLVE_ARCHIVE_GAPS"," L\u00F6st die Archiv-L\u00FCcken auf der Prim\u00E4rdatenbank-Instance auf."},

    {"SWITCHOVER_TO_STANDBY"," Switchover zu Standby-Datenbank"},
    {"SWITCHOVER_TO_STANDBY_DESCR","F\u00FChrt ein Switchover von der Prim\u00E4rdatenbank zu vom Benutzer angegebenen Standby-Datenbank-Instances durch."},

    {"HOST_CONFIG_COLL_JOB", "Erfassung der Host-Konfiguration"},
    {"HOST_CONFIG_COLL_JOB_DESCR", "Aktualisiert die Konfigurationsinformationen \u00FCber einen Host."},

    {"START_DB_DIRECTIVE", "Datenbank starten"},
    {"START_DB_DIRECTIVE_DESCR", "Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

    {"START_SQL_INSTANCE_DIRECTIVE", "RAC-Instance starten"},
    {"START_SQL_INSTANCE_DIRECTIVE_DESCR", "Startet die Oracle RAC-Instance, die zur SQL-Ausf\u00FChrung angegeben ist. Die erste Instance in der Liste mit ausgew\u00E4hlten Instances ist zur SQL-Ausf\u00FChrung angegeben"},

    {"SHUT_SQL_INSTANCE_DIRECTIVE", "RAC-Instance stoppen"},
    {"SHUT_SQL_INSTANCE_DIRECTIVE_DESCR", "Stoppt die Oracle RAC-Instance, die zur SQL-Ausf\u00FChrung angegeben ist. "},

    {"SHUT_DB_DIRECTIVE", "Datenbank stoppen"},
    {"SHUT_DB_DIRECTIVE_DESCR", "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

    {"START_RAC_DIRECTIVE", "RAC-Instances starten"},
    {"START_RAC_DIRECTIVE_DESCR", "Startet alle ausgew\u00E4hlten Oracle RAC-Instances."},

    {"SHUT_RAC_DIRECTIVE", "RAC-Instances stoppen"},
    {"SHUT_RAC_DIRECTIVE_DESCR", "Stoppt alle ausgew\u00E4hlten Oracle RAC-Instances."},

    {"PATCH_CRS_ROLLING", "Patch f\u00FCr Oracle Clusterware - Rolling"},
    {"CRS_ROLLING_DESCR", "Prozedur f\u00FCr das Einspielen von Patches f\u00FCr Oracle Clusterware im Rolling-Modus. Mit dieser Prozedur werden Patches eingespielt, wenn jeder Knoten des Clusters sein eigenes CRS-Standardverzeichnis hat."},

    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Eigent\u00FCmer des Standardverzeichnisses in Benutzer \u00E4ndern"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "\u00C4ndert den Eigent\u00FCmer des CRS-Standardverzeichnisses in den aktuellen Benutzer f\u00FCr CRS-Versionen ab 10.2.0.0.0. F\u00FCr CRS-Versionen vor 10.2.0.0.0 f\u00FChrt dieser Anweisungsschritt zu keinen \u00C4nderungen. Erfordert Sudo-Berechtigungen als Root."},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Eigent\u00FCmer des Standardverzeichnisses in Root \u00E4ndern"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "\u00C4ndert den Eigent\u00FCmer des CRS-Standardverzeichnisses in Root f\u00FCr CRS-Versionen ab 10.2.0.0.0. F\u00FCr CRS-Versionen vor 10.2.0.0.0 f\u00FChrt dieser Anweisungsschritt zu keinen \u00C4nderungen. Erfordert Sudo-Berechtigungen als Root."},
    {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS-Managed Services herunterfahren"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "F\u00E4hrt CRS-Managed Services herunter, wie RAC, ASM usw."},
    {"SHUT_CRS_DIRECTIVE", "CRS herunterfahren"},
    {"SHUT_CRS_DIRECTIVE_DESCR", "Fahren Sie CRS-Daemons herunter. Erfordert Sudo-Berechtigungen als Root."},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "CRS-PreRootPatch-Skript ausf\u00FChren"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "F\u00FChren Sie das CRS PreRootPatch-Skript aus, bevor Sie ein CRS One-Off / Interim Patch einspielen. Erfordert Sudo-Berechtigungen als Root."},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "CRS-PostRootPatch-Skript ausf\u00FChren"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "F\u00FChren Sie das CRS PostRootPatch-Skript aus, nachdem Sie ein CRS One-Off / Interim Patch eingespielt haben. Erfordert Sudo-Berechtigungen als Root."},

    {"START_CRS_DIRECTIVE", "CRS hochfahren"},
    {"START_CRS_DIRECTIVE_DESCR", "F\u00E4hrt die Daemons von CRS hoch"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS-Managed Services hochfahren"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "F\u00E4hrt CRS-Managed Services hoch, wie RAC, ASM usw."},

    //Blackout directives used in Patching clusterware
    {"START_BLACKOUT_CRS_RAC", "Blackout von RAC-Instances starten"},
    {"START_BLACKOUT_CRS_RAC_DESCR", "Startet das Blackout von RAC-Instances, die von CRS auf dem aktuellen Host verwaltet werden."},

    {"START_BLACKOUT_CRS_ASM", "Blackout von ASM-Instance starten"},
    {"START_BLACKOUT_CRS_ASM_DESCR", "Startet das Blackout der ASM-Instance, die von CRS auf dem aktuellen Host verwaltet wird."},

    {"START_BLACKOUT_CRS_CRS", "Blackout von CRS-Instance starten"},
    {"START_BLACKOUT_CRS_CRS_DESCR", "Startet das Blackout der CRS-Instance auf dem aktuellen Host."},

    {"START_BLACKOUT_CRS_APPS", "Blackout von Anwendungen starten"},
    {"START_BLACKOUT_CRS_APPS_DESCR", "Startet das Blackout von CRS-Managed Anwendungen auf dem aktuellen Host."},

    {"STOP_BLACKOUT_CRS_RAC", "Blackout von RAC-Instances stoppen"},
    {"STOP_BLACKOUT_CRS_RAC_DESCR", "Stoppt das Blackout von RAC-Instances, die von CRS auf dem aktuellen Host verwaltet werden."},

    {"STOP_BLACKOUT_CRS_ASM", "Blackout von ASM-Instance stoppen"},
    {"STOP_BLACKOUT_CRS_ASM_DESCR", "Stoppt das Blackout der ASM-Instance, die von CRS auf dem aktuellen Host verwaltet wird."},

    {"STOP_BLACKOUT_CRS_CRS", "Blackout von CRS-Instance stoppen"},
    {"STOP_BLACKOUT_CRS_CRS_DESCR", "Stoppt das Blackout der CRS-Instance auf dem aktuellen Host."},

    {"STOP_BLACKOUT_CRS_APPS", "Blackout von Anwendungen stoppen"},
    {"STOP_BLACKOUT_CRS_APPS_DESCR", "Stoppt das Blackout von CRS-Managed Anwendungen auf dem aktuellen Host."},

    //Generic owner-change directives used in clusterware patching
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR", "\u00C4ndert den Eigent\u00FCmer des CRS-Standardverzeichnisses in den aktuellen Benutzer."},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR", "\u00C4ndert den Eigent\u00FCmer des CRS-Standardverzeichnisses in Root."},
    {"PATCH_CRS_ROLLING_UPGRADE", "Patch f\u00FCr Oracle Clusterware - Rolling"},
    {"GENERIC_SELECT_UPDATES_TIP","W\u00E4hlen Sie nur die Update-Komponenten / Patches aus, die f\u00FCr dieses Deployment-Prozedurszenario eingespielt werden k\u00F6nnen."},

    //Patching Application Server
    {"PRE_REQ_CHECKS_DIRECTIVE","F\u00FChrt Vorverarbeitunspr\u00FCfungen aus"},
    {"PRE_REQ_CHECKS_DIRECTIVE_DESCR","F\u00FChren Sie Vorverarbeitunspr\u00FCfungen auf dem Application Server aus"},
    {"AS_START_BLACKOUT_DIRECTIVE","Blackout starten"},
    {"AS_START_BLACKOUT_DIRECTIVE_DESCR","Startet Blackout der Oracle Application Server Instances in einem Oracle-Standardverzeichnis."},
    {"SHUTDOWN_AS_DIRECTIVE","Application Server herunterfahren"},
    {"SHUTDOWN_AS_DIRECTIVE_DESCR","F\u00E4hrt den Application Server herunter."},
    {"STARTUP_AS_DIRECTIVE","Application Server starten"},
    {"STARTUP_AS_DIRECTIVE_DESCR","F\u00E4hrt den Application Server hoch."},
    {"AS_STOP_BLACKOUT_DIRECTIVE","Blackout stoppen"},
    {"AS_STOP_BLACKOUT_DIRECTIVE_DESCR","Stoppt Blackout der Oracle Application Server Instances in einem Oracle-Standardverzeichnis."},

    // messages for clusterware patching.
    {"TGT_LIST_FOR_HOSTS_CRS","Zu patchende Clusterware-Ziele."},
    {"RUN_CRS_POSTPATCH_DIRECTIVE","CRS-PostPatch-Skript ausf\u00FChren"},
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR","F\u00FChrt das CRS-PostPatch-Skript aus, nachdem ein CRS One-off / Interim-Patch eingespielt wurde."},
    {"APPLY_CRS_PATCHES_DIRECTIVE","CRS-Patch einspielen"},
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR","Spielt CRS-Patch / Patch Set ein."},
    {"RUN_CRS_PREPATCH_DIRECTIVE","CRS PrePatch-Skript ausf\u00FChren"},
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR","F\u00FChrt das CRS-PrePatch-Skript aus, bevor ein CRS One-off / Interim-Patch eingespielt wird."},
    {"APPLY_CRS_PATCHSET_ROLLING","CRS Patch Set im Rolling-Modus einspielen."},
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR","Spielt das CRS Patch Set im Rolling-Modus ein."},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT","Root-Skript ausf\u00FChren"},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR","F\u00FChrt das versionsspezifische Root-Skript nur nach dem Einspielen eines Patch Sets aus. Erfordert Sudo-Berechtigungen als Root."},


    /////////////////  Prerequisite Checks related strings /////////////////////////////

    {"PATCH_PREREQ_HDR","Oracle Patch Prerequisite Checker f\u00FCr Standalone-Datenbank"},
    {"PATCH_PREREQ_CRS_HDR","Oracle Patch Prerequisite Checker f\u00FCr CRS"},
    {"PATCH_PREREQ_RAC_HDR","Oracle Patch Prerequisite Checker f\u00FCr RAC-Datenbank"},
    {"PATCH_PREREQ_ASM_HDR","Oracle Patch Prerequisite Checker f\u00FCr ASM"},
    {"PATCH_PREREQ_ASM_CLUSTER_HDR","Oracle Patch Prerequisite Checker f\u00FCr ASM-Cluster"},

    {"PATCH_PREREQ_DESCR","F\u00FChrt Standardpr\u00FCfungen auf Voraussetzungen f\u00FCr System, Oracle-Standardverzeichnis, OPatch und Patches zusammen mit den zus\u00E4tzlichen deployment-spezifischen Pr\u00FCfungen aus."},

    // Strings for generic job used in prerequisite checks deployment procedures
    {"STAGE_PATCHES_PREREQ_JOB_DESCR","Stellt ausgew\u00E4hlte Patches im Bereitstellungsbereich bereit."},
    {"OH_PRE_COMP_STEP","OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR","Initialisiert jedes Oracle-Standardverzeichnis. Deaktivieren oder l\u00F6schen Sie diesen Schritt nicht."},
    {"RUN_THE_PREREQS","Pr\u00FCfungen auf Voraussetzungen ausf\u00FChren"},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR","F\u00FChrt Pr\u00FCfungen auf Patching-Voraussetzungen aus."},

    {"CLEANUP_PATCHES","Patches bereinigen"},
    {"CLEANUP_PATCHES_DESCR","Bereinigt die gespeicherten Patches."},


    {"PATCH_PREREQUISITES","Patch-Voraussetzungen"},
    {"PASSED","Erfolgreich"},
    {"FAILED","Nicht erfolgreich"},

    // Strings for Oracle Data Guard Patching Procedures

    //Make sure no unsupported objects present in Standby Database
    {"PRE_REQ_CHECKS","Auf nicht unterst\u00FCtzte Objekte pr\u00FCfen"},
    {"PRE_REQ_CHECKS_DESCR","Manueller Schritt, mit dem auf nicht unterst\u00FCtzte Objekte in einer logischen Standby-Datenbank gepr\u00FCft wird."},
    {"PRE_REQ_CHECKS_INSTR","Verwenden Sie die DBMS_LOGSTDBY PL/SQL-Prozedur, um Informationen \u00FCber Transaktionen zu erfassen, die auf der Prim\u00E4rdatenbank ausgef\u00FChrt werden und nicht von einer logischen Standby-Datenbank unterst\u00FCtzt werden. Fragen Sie au\u00DFerdem die Views DBA_LOGSTDBY_UNSUPPORTED und DBA_LOGSTDBY_SKIP ab, um nicht unterst\u00FCtzte Datentypen und Speicherungsattribute auf Prim\u00E4rdatenbanken zu identifizieren. Nachdem Sie die obigen Informtionen \u00FCberpr\u00FCft haben, best\u00E4tigen Sie diesen Schritt, um mit dem Einspielen von Patches fortzufahren. Um das Einspielen von Patches abzubrechen, gehen Sie zu der Seite Prozedurabschluss-Status zur\u00FCck und stoppen die Ausf\u00FChrung der Prozedur."},

    //Stop SQL Apply
    {"STOP_SQL_APPLY","SQL Apply stoppen"},
    {"STOP_SQL_APPLY_DESCR","Stoppt SQL Apply auf der logischen Standby-Datenbank"},

    {"START_SQL_APPLY","SQL Apply starten"},
    {"START_SQL_APPLY_DESCR","Startet SQL Apply auf der logischen Standby-Datenbank"},

    // Check for Standby Patching
    {"CHECK_STANDBY_PATCHING","Patching auf Standby-Datenbank \u00FCberpr\u00FCfen"},
    {"CHECK_STANDBY_PATCHING_DESCR"," Manueller Schritt, mit dem der Benutzer pr\u00FCft, ob das Patching auf der Standby-Datenbank in Ordnung ist und best\u00E4tigt, dass mit dem Patchen der Prim\u00E4rdatenbank fortgefahren werden soll. "},
    {"CHECK_STANDBY_PATCHING_INSTR","Pr\u00FCfen Sie das Patching der Standby-Datenbank. Au\u00DFerdem pr\u00FCfen Sie, ob nicht unterst\u00FCtzte Objekte auf der Prim\u00E4rdatenbank nicht beim Einspielen von Patches ge\u00E4ndert wurden. Best\u00E4tigen Sie diesen Schritt, um dem mit Patching der Prim\u00E4rdatenbank fortzufahren."},

    {"INITIATE_SWITCHOVER_ON_PRIMARY","Switchover auf Prim\u00E4rdatenbank einleiten"},
    {"INITIATE_SWITCHOVER_ON_PRIMARY_DESCR","Bereitet das Switchover von der Prim\u00E4rdatenbank zu der logischen Standby-Datenbank vor."},

    {"INITIATE_SWITCHOVER_ON_STANDBY","Switchover auf Standby einleiten"},
    {"INITIATE_SWITCHOVER_ON_STANDBY_DESCR","Bereitet das Switchover von der logischen Standby-Datenbank zu der Prim\u00E4rdatenbank vor."},

    {"COMPLETE_SWITCHOVER_ON_PRIMARY","Switchover auf Prim\u00E4rdatenbank abschlie\u00DFen"},
    {"COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR","Schlie\u00DFt das Switchover von der Prim\u00E4rdatenbank zu der logischen Standby-Datenbank ab."},

    {"COMPLETE_SWITCHOVER_ON_STANDBY","Switchover auf Standby abschlie\u00DFen"},
    {"COMPLETE_SWITCHOVER_ON_STANDBY_DESCR","Schlie\u00DFt das Switchover von der logischen Standby-Datenbank zu der Prim\u00E4rdatenbank ab."},


    ///// Strings for Patching Physical DataGuard Configuration

    {"PATCH_DG_PHYSICAL_STDBY","Oracle-Datenbank in Dataguard-Konfiguration mit physikalischer Standby-Dtenbank patchen"},
    {"PATCH_DG_PHYSICAL_STDBY_DESCR","Prozedur f\u00FCr das Patchen von Prim\u00E4r- und physikalischen Standby-Datenbank-Instances in einer Dataguard-Konfiguration. Upgrade von Prim\u00E4r- und Standby-Instances erfolgt parallel."},

    {"STOP_REDO_APPLY","Redo Apply auf Standby stoppen"},
    {"STOP_REDO_APPLY_DESCR","Bricht den verwalteten Recovery-Vorgang auf der Standby-Datenbank ab"},

    {"ARCHIVE_LOGS","Aktuelle Redo Logs archivieren"},
    {"ARCHIVE_LOGS_DESCR","Archiviert alle nicht archivierten Redo Logs einschlie\u00DFlich der aktuellen Log-Datei"},

    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS","F\u00FCr alle Hosts, auf denen Prim\u00E4r- und Standby-Datenbanken ausgef\u00FChrt werden"},
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR", "Iteriert \u00FCber allen Prim\u00E4r- und Standby-Hosts"},

    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES","F\u00FCr alle Standardverzeichnisse, auf denen Prim\u00E4r- und Standby-Datenbanken ausgef\u00FChrt werden"},
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR", "Iteriert \u00FCber allen Oracle-Standardverzeichnissen f\u00FCr Prim\u00E4r- und Standby-Datenbanken"},

    {"START_STANDBY_DATABASE","Standby-Datenbank starten"},
    {"START_STANDBY_DATABASE_DESCR","Startet die Standby-Datenbank und versetzt sie in den Redo Apply-Modus"},

    {"VERIFY_PATCHING","Patching \u00FCberpr\u00FCfen"},
    {"VERIFY_PATCHING_DESCR","Manueller Schritt, mit dem das Patching von Prim\u00E4r- und Standby-Datenbank gepr\u00FCft wird."},
    {"VERIFY_PATCHING_INSTR","Pr\u00FCfen Sie, ob das Patching der Prim\u00E4r- und Standby-Datenbank erfolgreich abgeschlossen wurde, und best\u00E4tigen Sie diesen Schritt, um die Ausf\u00FChrung der Prozedur abzuschlie\u00DFen."},

    //////////////// Strings for Oracle ASM Patching

    {"PATCH_STANDALONE_ASM","Standalone Oracle ASM patchen"},
    {"PATCH_STANDALONE_ASM_DESCR","Prozedur f\u00FCr das Patchen von Standalone Oracle ASM-Installationen."},

    {"PATCH_ASM_ROLLING","Clustered Oracle ASM patchen (Rolling Upgrade)"},
    {"PATCH_ASM_ROLLING_DESCR","Prozedur f\u00FCr das Patching von Clustered Oracle ASM-Installationen im Rolling Upgrade-Modus."},

    {"PATCH_ASM_ALLNODES","Clustered Oracle ASM patchen (Upgrade von allen Knoten)"},
    {"PATCH_ASM_ALLNODES_DESCR","Prozedur f\u00FCr das Patching von Clustered Oracle ASM-Installationen im Modus Upgrade von allen Knoten."},

    // ASM Node directives
    {"SHUT_DB_FOR_ASM_DIRECTIVE","ASM-Serviced Datenbanken herunterfahren"},
    {"SHUT_DB_FOR_ASM_DIRECTIVE_DESCR","F\u00E4hrt alle Datenbanken herunter, die aktuell von der ausgew\u00E4hlten ASM Instance bearbeitet werden."},
    {"START_DB_FOR_ASM_DIRECTIVE","ASM-Serviced Datenbanken hochfahren"},
    {"START_DB_FOR_ASM_DIRECTIVE_DESCR","F\u00E4hrt alle Datenbanken hoch, die aktuell von der ausgew\u00E4hlten ASM Instance bearbeitet werden."},
    {"SHUT_ASM_DIRECTIVE","ASM stoppen"},
    {"SHUT_ASM_DIRECTIVE_DESCR","Stoppt die Oracle ASM-Instance auf dem Knoten."},
    {"SHUT_CSS_DIRECTIVE","CSS-Daemon stoppen"},
    {"SHUT_CSS_DIRECTIVE_DESCR","Stoppt den CSS-Daemon, der auf dem Knoten ausgef\u00FChrt wird. Erfordert Sudo-Berechtigungen als Root."},
    {"START_ASM_DIRECTIVE","ASM starten"},
    {"START_ASM_DIRECTIVE_DESCR","Startet die Oracle ASM-Instance auf dem Knoten."},
    {"START_CSS_DIRECTIVE","CSS-Daemon starten"},
    {"START_CSS_DIRECTIVE_DESCR","Startet den CSS-Daemon auf dem Knoten. Erfordert Sudo-Berechtigungen als Root."},

    // Blackout directives for ASM
    {"START_BLACKOUT_ASM_RAC","Blackout von Datenbank-Instances starten"},
    {"START_BLACKOUT_ASM_RAC_DESCR","Startet Blackout von Datenbank-Instances, die von der ASM-Instance auf dem aktuellen Host bearbeitet werden."},
    {"STOP_BLACKOUT_ASM_RAC","Blackout von Datenbank-Instances stoppen"},
    {"STOP_BLACKOUT_ASM_RAC_DESCR","Stoppt Blackout von Datenbank-Instances, die von der ASM-Instance auf dem aktuellen Host bearbeitet werden."},
    {"START_BLACKOUT_ASM_ASM","Blackout von ASM-Instance starten"},
    {"START_BLACKOUT_ASM_ASM_DESCR","Startet das Blackout der ASM-Instance auf dem aktuellen Host."},
    {"STOP_BLACKOUT_ASM_ASM","Blackout von ASM-Instance stoppen"},
    {"STOP_BLACKOUT_ASM_ASM_DESCR","Stoppt das Blackout der ASM-Instance auf dem aktuellen Host."},



    {"ARU_DLOAD_NO_PATCH","F\u00FCr die angegebene Patch-Nummer ist kein Patch vorhanden. Geben Sie eine g\u00FCltige Patch-Nummer an."},
    {"ARU_DLOAD_NOT_FOUND","Es sind keine neuen Patches f\u00FCr das Herunterladen vorhanden."},
    {"ARU_DLOAD_NO_LINK","Im Moment besteht keine aktive Verbindung zu ARU. Wiederholen Sie den Vorgang, nachdem Sie die Netzwerkverbindungen \u00FCberpr\u00FCft haben."},
    {"ARU_DLOAD_JOB_FAIL","Der Herunterladen-/Deployment-Job konnte nicht gestartet werden. Wenden Sie sich an den Helpdesk."},
    {"ARU_DLOAD_JOB_OK","Der Herunterladen-/Deployment-Job wurde erfolgreich gestartet. Mit den hier angegebenen Informationen kann der Fortschritt des Herunterladen-Jobs verfolgt werden."},
    {"ARU_DLOAD_INVALID_WRKDIR","Damit die Stabilit\u00E4t des Systems gew\u00E4hrleistet bleibt, konnte dieses Verzeichnis nicht als g\u00FCltiges Arbeitsverzeichnis akzeptiert werden. Geben Sie ein alternatives Arbeitsverzeichnis ein."},
    {"ARU_DLOAD_AUTH_FAIL","Geben Sie g\u00FCltige ARU-ID-Daten ein, und wiederholen Sie den Vorgang. Authentifizierung nicht erfolgreich."},
    {"ARU_DLOAD_CSOFFLINE_FAIL","Bei der Bereitstellung der Konfigurationsstandards aus dem angegebenen lokalen Verzeichnis ist ein Problem aufgetreten. \u00DCberpr\u00FCfen Sie den Quellspeicherort und die Konfigurationsstandards, und wiederholen Sie den Vorgang."},
    {"ARU_DLOAD_CS_SRC_TIP1","W\u00E4hlen Sie das Quellverzeichnis, das die ZIP-Dateien mit den Konfigurationsstandards enth\u00E4lt, aus dem lokalen Rechner. "},
    {"ARU_DLOAD_CS_SRC_TIP2","Verwenden Sie die Option 'File-System', wenn keine MetaLink-Verbindung vorhanden ist und die Konfigurationsstandard-Dateien lokal gespeichert sind (Offline-Modus)."},
    {"ARU_DLOAD_CS_SELECT_TIP","Deaktiviert, wenn die Quelle 'File-System' ist. Alle ZIP-Dateien mit den Konfigurationsstandards, die in dem Speicherort von 'File System' gespeichert sind, werden heruntergeladen, dekomprimiert und in dem Speicherort 'Arbeitsverzeichnis auf OMS' bereitgestellt."},
    {"ARU_DLOAD_CS_TITLE","Download Manager f\u00FCr Konfigurationsstandards "},
    {"ARU_DLOAD_CS_DESC","W\u00E4hlen Sie eine Quelle, und laden Sie die Konfigurationsstandards-Datei in ein Arbeitsverzeichnis auf dem OMS herunter. Stellen Sie sie bereit, um die Konfigurationsstandards mit OMS zu registrieren."},
    {"ARU_DLOAD_CS_SRC_LABEL","Quelle"},
    {"ARU_DLOAD_CS_SELECT_LABEL","Konfigurationsstandards ausw\u00E4hlen"},
    {"ARU_DLOAD_CS_DIR_LABEL","Arbeitsverzeichnis auf OMS"},
    {"ARU_DLOAD_CS_DEPLOY_LABEL","Konfigurationsstandards bereitstellen"},
    {"ARU_DLOAD_CS_SRC_ML_LABEL","MetaLink (Online-Modus)"},
    {"ARU_DLOAD_CS_SRC_FS_LABEL","File-System (Offline-Modus)"},
    {"ARU_DLOAD_SINGLE_LABEL","Einzelne Datei"},
    {"ARU_DLOAD_SINGLE_FILEID_LABEL","Datei-ID"},
    {"ARU_DLOAD_ALL_LABEL","Alle Dateien"},
    {"ARU_DLOAD_BROWSE_BTN","Durchsuchen"},
    {"ARU_DLOAD_DEPLOY_BTN","Bereitstellen"},
    {"ARU_DLOAD_DOWNLOAD_BTN","Herunterladen"},
    {"ARU_DLOAD_SINGLE_FILE_TIP","Besipiel: 2341276"},
    {"ARU_DLOAD_DIR_TIP1","G\u00FCltiger Verzeichnisspeicherort auf OMS mit 'Write-'Berechtigung f\u00FCr den EM-Benutzer, damit Konfigurationsstandard-Dateien heruntergeladen werden k\u00F6nnen."},
    {"ARU_DLOAD_DIR_TIP2","Bei einer Konfiguration mit mehreren OMS  muss sichergestellt sein, dass dieser Speicherort f\u00FCr jede OMS-Instance zug\u00E4nglich ist."},
    {"ARU_DLOAD_DIR_TIP3","Verzeichnisspeicherort entspricht standardm\u00E4\u00DFig 'Dump-Verzeichnis' aus 'Offline Patching-Einstellungen' auf Seite Patching Setup (wenn festgelegt). Wenn das Feld hier bearbeitet wird, wird auch das 'Dump-Verzeichnis' in 'Offline Patching-Einstellungen' aktualisiert. Rufen Sie den Link 'Setup' am Anfang der Seite auf, um die Patching Setup-Details anzuzeigen."},
    {"ARU_DLOAD_PAR_SELECT_TIP","Erfordert Verbindung zu MetaLink, um die Dateien herunterzuladen."},
    {"ARU_DLOAD_PAR_DLOAD_TIP","L\u00E4dt die Dateien in das oben angegebene OMS-Verzeichnis herunter."},
    {"ARU_DLOAD_PAR_DEPLOY_TIP1","Ruft das PAR-Upload-Tool auf."},
    {"ARU_DLOAD_PAR_DEPLOY_TIP2","F\u00FCr Deployment-Prozeduren laden Sie die Dateien in das Verzeichnis herunter und rufen dann das PAR Upload Tool auf, um sie bereitzustellen."},
    {"ARU_DLOAD_PAR_TITLE","Download Manager f\u00FCr Deployment-Prozeduren "},
    {"ARU_DLOAD_PAR_DESC1","W\u00E4hlen Sie Deployment-Prozeduren f\u00FCr das Herunterladen von MetaLink in ein Arbeitsverzeichnis auf dem OMS."},
    {"ARU_DLOAD_PAR_DESC2","Stellt die Prozeduren \u00FCber das PAR-Upload-Tool bereit."},
    {"ARU_DLOAD_PAR_SELECT_LABEL","Deployment-Prozeduren ausw\u00E4hlen"},
    {"ARU_DLOAD_PAR_DLOAD_LABEL","Deployment-Prozeduren herunterladen"},
    {"ARU_DLOAD_PAR_DEPLOY_LABEL","Deployment-Prozeduren bereitstellen"},

    // Entries for patching CRS in rolling mode
    {"PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR","Prozedur f\u00FCr das Einspielen von Patches f\u00FCr Oracle Clusterware im Rolling-Modus."},

    //Columns
    {"COL_CLUSTER_NAME","Cluster-Name"},
    {"COL_NODE_NAME","Knotenname"},


    // For Patching job which uses cluster nodes and asm nodes
    {"LOOP_OVER_CRS_HOSTS","Iteriert \u00FCber Knoten des ausgew\u00E4hlten CRS-Clusters."},
    {"LOOP_OVER_CRS_HOMES","Wird in dem CRS-Standardverzeichnis ausgef\u00FChrt."},
    {"LOOP_OVER_ASM_HOSTS","Iteriert \u00FCber ausgew\u00E4hlten ASM-Hosts."},
    {"LOOP_OVER_ASM_HOMES","Wird in dem ASM-Standardverzeichnis ausgef\u00FChrt."},
    {"STAGE_PATCHES_WITH_EG_JOB_DESCR","Stellt ausgew\u00E4hlte Patches in dem angegebenen Speicherort bereit. Standardspeicherort ist: %oracle_home%/EMStagedPatches"},
    {"SUDO_PRIV_STEP_DESCR","Erfordert Sudo-Berechtigungen als Root."},



    //////////////// Strings for Application Server based deployment procedures

    {"LOOP_OVER_AS_HOSTS","Patches auf Hosts einspielen"},
    {"LOOP_OVER_AS_HOSTS_DESCR","Spielt Patches auf jedem der ausgew\u00E4hlten Hosts parallel in einer Schleife ein."},

    {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE","Verbindung mit Load Balancer unterbrechen"},
    {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR","Unterbrechen Sie die Verbindung mit Load Balancer vor dem Herunterfahren."},

    {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE","Verbindung mit Load Balancer herstellen"},
    {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR","Stellen Sie die Verbindung mit Load Balancer nach dem Hochfahren her."},

    {"LOOP_OVER_AS_HOMES","Patches in Oracle-Standardverzeichnissen einspielen"},
    {"LOOP_OVER_AS_HOMES_DESCR","F\u00FChrt folgende Schritte in jedem der ausgew\u00E4hlten Oracle-Standardverzeichnisse in dem Host sequenziell in einer Schleife aus: Vorverarbeitung, Speichern von Patches und Einspielen von Patches."},

    {"HOST_CONFIG_AS_COLL_JOB", "Erfassung der Host-Konfiguration"},
    {"HOST_CONFIG_AS_COLL_JOB_DESCR", "Erfasst Konfigurationsinformationen auf jedem der ausgew\u00E4hlten Hosts."},

    // for running post scripts
    {"APPLY_POST_SQL_DIRECTIVE", "Post-SQL-Skript einspielen"},
    {"APPLY_POST_SQL_DIRECTIVE_DESCR", "Spielt ein SQL-Skript ein, um ung\u00FCltige Objekte in der Datenbank erneut zu kompilieren."},



  };
}
