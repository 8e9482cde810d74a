/*
 * Holds the German display texts for the same patching procedures, steps and target lists, keyed
 * by the same strings as the English base bundle. ResourceBundle.getBundle picks this class for a
 * locale whose language is German, because its name is the base bundle name plus the _de suffix.
 * It also links the English bundle as this one's parent. A lookup checks this table first and
 * falls back to the parent for any key missing here, so a key left out shows the English text
 * rather than failing. Apart from its table, the class behaves like its base, with getContents
 * handing the rows to ListResourceBundle.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than the English class. The fallback to English comes
 * from the parent link that getBundle sets up by name, not from inheritance. Renaming this class,
 * changing its suffix or moving it to another package without the base class therefore stops
 * German lookups from finding it, and users get the English text.
 */
public class PatchAdvisorResourceBundle_de extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments so that getBundle can instantiate it by reflection when
   * a German locale is requested. It keeps no state of its own.
   */
  public PatchAdvisorResourceBundle_de()
  {
  }

  /**
   * ListResourceBundle reads the pairs returned here when it first needs to answer a lookup. Only
   * keys present in this table override the parent's text. A key found in neither this table nor
   * the English one still ends in MissingResourceException for the caller.
   */
  public Object[][] getContents()
  {
    // Hands back this class's own static table, not the English one, so every German bundle
    // instance shares a single set of rows.
    return contents;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes (a backslash, a u and four hex digits). The
   * Java compiler turns these into the real characters before compiling, so the file compiles the
   * same under any source encoding and the runtime strings hold the proper letters. New German
   * text should use the same form. Quotation marks inside a value are escaped with a backslash, as
   * in PRD_ALL_NODES_DESCR. As in the English table, the CSS start and stop keys appear twice with
   * matching text, so both rows must change together. A key added only to the English table is
   * shown in English to German users.
   */
  static final Object contents[][] =
  {
    {"PATCH_ORACLE_SOFTWARE",          "Oracle-Software patchen"},  
    {"PATCH_STANDALONE_DB",            "Oracle-Datenbank patchen"}, 
    {"PATCH_STANDALONE_ORACLE_DB",     "Oracle Standalone-Datenbank patchen"}, 
    {"PSD_DESCR",                      "Prozedur f\u00fcr das Patching von Oracle Standalone-Datenbankinstallationen."},
    {"PSD_TEST_DESCR",                 " Prozedur f\u00fcr das Patching der Oracle Standalone-Datenbank aus DB-Konsole."},
    {"PATCH_RAC_DB_ALL_NODES",         "Oracle RAC-Datenbank patchen (Upgrade von allen Knoten)"}, 

    {"PRD_ALL_NODES_DESCR",            "Prozedur f\u00fcr das Patching einer Oracle RAC-Datenbank im Modus \"Upgrade von allen Knoten\"."},
    {"PATCH_RAC_DB_ROLLING",           "Oracle RAC-Datenbank patchen (Rolling Upgrade)"},
    {"PRD_ROLLING_DESCR",              "Prozedur f\u00fcr das Patching einer Oracle RAC-Datenbank im Rolling Upgrade-Modus."},
    {"PATCH_STANDALONE_ASM",           "Oracle-ASM patchen"},            

    {"TGT_LIST_FOR_HOSTS",             "Zu patchende Datenbankziele."},
    {"RAC_TGT_LIST_FOR_HOSTS",         "Zu patchende RAC-Datenbankziele."},
    {"TGT_LIST_FOR_HOMES",             "Stellt zu patchende Oracle-Standardverzeichnisse dar."},
    {"TGT_LIST_FOR_SQL_SCRIPT",        "Stellt Hosts dar, auf denen Upgrade SQL-Skript ausgef\u00fchrt werden muss."},
 
    {"INIT_COMP_STEP",                 "Initialisieren"},
    {"INIT_COMP_STEP_DESCR",           "Initialisiert die Laufzeitumgebung. Deaktivieren oder l\u00f6schen Sie diesen Schritt nicht."},
    {"LOOP_OVER_HOSTS",                "F\u00fcr alle Hosts"},
    {"LOOP_OVER_HOSTS_DESCR",          "Iteriert \u00fcber einer Liste von Hosts."},
    {"LOOP_OVER_HOMES",                "F\u00fcr alle Standardverzeichnisse"},
    {"LOOP_OVER_HOMES_DESCR",          "Iteriert \u00fcber einer Liste mit Oracle-Standardverzeichnissen in einem bestimmten Host."},
    {"OH_PRE_COMP_STEP",               "OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR",         "Initialisiert jedes Oracle-Standardverzeichnis. Deaktivieren oder l\u00f6schen Sie diesen Schritt nicht."},
    {"STAGE_PATCHES_JOB",              "Patches speichern"},
    {"STAGE_PATCHES_JOB_DESCR",        "Speichert ausgew\u00e4hlte Patches in Oracle-Standardverzeichnissen."},
    {"START_BLACKOUT_DIRECTIVE",       "Blackout starten"},
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Startet Blackout der Oracle-Datenbank-Instances in dem Oracle-Standardverzeichnis."},
    {"APPLY_PATCHES_JOB",              "Patches einspielen"},
    {"APPLY_PATCHES_JOB_DESCR",        "Spielt gespeicherte Patches in Oracle-Standardverzeichnissen ein."},
    {"APPLY_PATCHES_DIRECTIVE",        "Patches einspielen"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR",  "Spielt gespeicherte Patches in Oracle-Standardverzeichnissen ein."},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS",        "Root-Skript ausf\u00fchren"}, 
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR",  "F\u00fchrt ein Root-Skript aus, nachdem ein Patch Set eingespielt wurde"},
    {"APPLY_SQL_DIRECTIVE",            "SQL-Skript einspielen"},
    {"APPLY_SQL_DIRECTIVE_DESCR",      "Spielt ein Upgrade-SQL-Skript ein."},
    {"SHUT_DB_JOB",                    "Datenbank stoppen"},
    {"SHUT_DB_JOB_DESCR",              "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"START_DB_JOB",                   "Datenbank starten"},
    {"START_DB_JOB_DESCR",             "Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"HOST_CONFIG_COLL_JOB",           "Erfassung der Host-Konfiguration"},
    {"HOST_CONFIG_COLL_JOB_DESCR",     "Aktualisiert die Konfigurationsinformationen \u00fcber einen Host."},
    {"START_DB_DIRECTIVE",                   "Datenbank starten"},
    {"START_DB_DIRECTIVE_DESCR",             "Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"STOP_BLACKOUT_DIRECTIVE",        "Blackout stoppen"},
    {"STOP_BLACKOUT_DIRECTIVE_DESCR",  "Stoppt Blackout der Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"SHUT_DB_DIRECTIVE",              "Datenbank stoppen"},
    {"SHUT_DB_DIRECTIVE_DESCR",        "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
    {"START_RAC_DIRECTIVE",            "RAC-Datenbank starten"},
    {"START_RAC_DIRECTIVE_DESCR",      "Startet eine Oracle RAC-Datenbank."},
    {"SHUT_RAC_DIRECTIVE",             "RAC-Datenbank stoppen"},  
    {"SHUT_RAC_DIRECTIVE_DESCR",       "Stoppt eine Oracle RAC-Datenbank."},    
    {"PATCH_CRS_ROLLING",                              "Oracle Clusterware patchen"},
    {"CRS_ROLLING_DESCR",                              "Prozedur f\u00fcr das Einspielen von Patches f\u00fcr Oracle Clusterware im Rolling Upgrade-Modus."},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE",              "Eigent\u00fcmer des Standardverzeichnisses in Benutzer \u00e4ndern"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR",        "\u00c4ndert den Eigent\u00fcmer des Oracle-Standardverzeichnisses in Benutzer"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE",              "Eigent\u00fcmer des Standardverzeichnisses in Root \u00e4ndern"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR",        "\u00c4ndert den Eigent\u00fcmer des Oracle-Standardverzeichnisses in Root"},
    {"SHUT_CRS_SERVICES_DIRECTIVE",                    "CRS-Managed Services herunterfahren"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR",              "CRS-Managed Services herunterfahren, wie RAC, ASM usw."},
    {"SHUT_CRS_DIRECTIVE",                             "CRS herunterfahren"},
    {"SHUT_CRS_DIRECTIVE_DESCR",                       "Daemons von CRS herunterfahren"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE",                "CRS-PreRootPatch-Skript ausf\u00fchren"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR",          "CRS-PreRootPatch-Skript ausf\u00fchren"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE",               "CRS-PostRootPatch-Skript ausf\u00fchren"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR",         "CRS-PostRootPatch-Skript ausf\u00fchren"},
    {"START_CRS_DIRECTIVE",                            "CRS hochfahren"},
    {"START_CRS_DIRECTIVE_DESCR",                      "Daemons von CRS hochfahren"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE",                 "CRS-Managed Services hochfahren"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR",           "CRS-Managed Services hochfahren, wie RAC, ASM usw."},
    {"TGT_LIST_FOR_HOSTS_CRS",                         "Zu patchende Clusterware-Ziele."},
    {"RUN_CRS_POSTPATCH_DIRECTIVE",         "CRS-PostPatch-Skript ausf\u00fchren."}, 
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR",   "CRS-PostPatch-Skript ausf\u00fchren."},  
    {"APPLY_CRS_PATCHES_DIRECTIVE",         "CRS-Patch einspielen."},               
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR",   "CRS-Patch einspielen."},
    {"RUN_CRS_PREPATCH_DIRECTIVE",          "CRS PrePatch-Skript ausf\u00fchren."},                
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR",    "CRS PrePatch-Skript ausf\u00fchren."},
    {"APPLY_CRS_PATCHSET_ROLLING",          "CRS Patch Set im Rolling-Modus einspielen."},
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR",    "CRS Patch Set im Rolling-Modus einspielen."},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT",        "Versionsspezifisches Root-Skript als Root ausf\u00fchren."},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR",  "Versionsspezifisches Root-Skript als Root ausf\u00fchren."},
    {"SHUT_CSS_DIRECTIVE",             "CSS-Daemon stoppen"},   
    {"SHUT_CSS_DIRECTIVE_DESCR",       "Stoppt den CSS-Daemon, der auf dem Knoten ausgef\u00fchrt wird."},  

    {"START_CSS_DIRECTIVE",             "CSS-Daemon starten"},  
    {"START_CSS_DIRECTIVE_DESCR",       "Startet den CSS-Daemon auf dem Knoten."},
    {"PATCH_PREREQ_HDR",                                               "Einspielen von Patches f\u00fcr vorausgesetzte Anwendung"},
    {"PATCH_PREREQ_DESCR",                                             "Pr\u00fcfen, ob Patches f\u00fcr Oracle-Standardverzeichnisse eingespielt werden k\u00f6nnen."},
    {"PATCH_PREREQUISITES",                                            "Patch-Voraussetzungen"},
    {"RUN_THE_PREREQS",                                                "Voraussetzungen ausf\u00fchren."},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR",       "Kopieren Sie oui_opatch.zip in Remote-Knoten, und f\u00fchren Sie die Voraussetzungen aus."},
    {"CLEANUP_PATCHES",                                                "Patches bereinigen."},
    {"CLEANUP_PATCHES_DESCR",                 "Gespeicherte Patches l\u00f6schen."},
    {"PASSED",                                 "Erfolgreich"},
    {"FAILED",                                 "Nicht erfolgreich"},
    {"TEST_DIRECTIVE", "Datenbank patchen"},
    {"TEST_DIRECTIVE_DESCR", "Anweisung f\u00fcr das Patchen der Oracle-Datenbank. Dies umfasst das Herunterfahren von DBControl, das Einspielen des Patches und das Starten von DBControl."},
    {"SHUT_ASM_DIRECTIVE",             "ASM stoppen"},   
    {"SHUT_ASM_DIRECTIVE_DESCR",       "Stoppt die Oracle ASM-Instance auf dem Knoten."},  
    {"SHUT_CSS_DIRECTIVE",             "CSS-Daemon stoppen"},   
    {"SHUT_CSS_DIRECTIVE_DESCR",       "Stoppt den CSS-Daemon, der auf dem Knoten ausgef\u00fchrt wird."},  
    {"START_ASM_DIRECTIVE",            "ASM starten"},   
    {"START_ASM_DIRECTIVE_DESCR",      "Startet die Oracle ASM-Instances auf dem Knoten."},  
    {"START_CSS_DIRECTIVE",             "CSS-Daemon starten"},   
    {"START_CSS_DIRECTIVE_DESCR",       "Startet den CSS-Daemon auf dem Knoten."},   
    {"VERIFY_DIRECTIVE",                "Patch \u00fcberpr\u00fcfen."},   
    {"VERIFY_DIRECTIVE_DESCR",          "\u00dcberpr\u00fcft die Patching-Schritte."}               
  };
}
