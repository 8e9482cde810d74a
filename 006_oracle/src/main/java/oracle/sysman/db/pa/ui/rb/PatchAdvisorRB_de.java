/*
 * Supplies the German display texts for a patching wizard as a fixed key-to-text table that the
 * standard Java resource-bundle lookup reads. A caller asks ResourceBundle.getBundle for this
 * family with a German locale, and the bundle then answers getString or getObject by key from the
 * table below. Keys absent here fall back to the parent bundle of the same family, if one exists.
 * The class holds no state beyond the static table, and no call order is needed besides
 * ListResourceBundle reading the table the first time it needs it.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to German-language locales in ResourceBundle.getBundle, so
 * renaming it breaks locale matching. Adding a key here without the same key in the base bundle
 * means other locales will not find it. getString casts the stored value to String, so every value
 * in the table must stay a String. Otherwise such a lookup fails with ClassCastException.
 */
public class PatchAdvisorRB_de extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first builds its lookup map, and the result then serves
   * all later key lookups. Each row must be exactly a key and a value. A null key or a null value
   * makes that first load throw NullPointerException, so no row may hold null.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, with no copy made.
    return contents;
  }

  static final Object contents[][] = {
      {"PATCH", "Patch"}, {"ORA_UPDT_COMP", "Software-Updates"},
      {"PATCHES", "Patches"}, {"ORA_SEL_PATCHES", "Patches auswählen"},
      {"TARGET_LIST", "Zielliste"},

      {"LIBRARY_STEP_PROPERTIES", "Eigenschaften von Library-Schritt"},
      {"CREDENTIALS", "ID-Daten und Ausführungsplan"},
      {"SCHEDULE", "Ausführungsplan"}, {"REVIEW", "Überprüfen"},
      {"CRED_SCHED", "ID-Daten und Ausführungsplan"},

      {"SADB_PATCH_HDR_TXT", "Software-Updates"},
      {"RAC_PATCH_HDR_TXT", "RAC-Updates"},
      {"CRS_PATCH_HDR_TXT", "CRS-Updates"},
      {"ASM_PATCH_HDR_TXT", "ASM-Updates"},
      {"PATCH_HDR_TXT", "Software-Updates"}, {"SADB_PATCH_DESC_TXT", " "},
      {"RAC_PATCH_DESC_TXT",
          "Dieser Patching-Schritt bezieht sich auf Updates der RAC-Datenbank."},
      {"CRS_PATCH_DESC_TXT",
          "Dieser Patching-Schritt bezieht sich auf Updates von CRS."},
      {"ASM_PATCH_DESC_TXT",
          "Dieser Patching-Schritt bezieht sich auf Updates von ASM."},
      {"PATCH_DESC_TXT",
          "Dieser Patching-Schritt bezieht sich auf Updates der Oracle-Software."},
      {"SEL_UPD_COMP_TXT",
          "Diese Prozedur spielt Software-Updates auf der Standalone-Datenbank ein."},

      {"OUT_OF_BOX_STEPS", "Out-of-Box-Schritte"},
      {"USER_ADDED_STEPS", "Vom Benutzer hinzugefügte Schritte"},
      {"STANDALONE_DB_UPDATES", "Software-Updates"},
      {"STANDALONE_DB_DESC_TXT", " "},
      {"STAGE_APPLY_AND_SQL_TXT",
          "Die Prozedur ist so konfiguriert, dass die Software-Updates gespeichert und eingespielt werden. Nach den Software-Updates wird das SQL-Skript eingespielt."},
      {"STAGE_AND_APPLY_TXT",
          "Die Prozedur ist so konfiguriert, dass die Software-Updates gespeichert und eingespielt werden."},
      {"STAGE_AND_SQL_TXT",
          "Die Prozedur ist so konfiguriert, dass die Software-Updates gespeichert werden. Nach den Software-Updates wird das SQL-Skript eingespielt."},
      {"STAGE_ONLY_TXT", " "},
      {"APPLY_AND_SQL_STEP",
          "Die Prozedur ist so konfiguriert, dass die Software-Updates eingespielt werden. Nach den Software-Updates wird das SQL-Skript eingespielt."},
      {"APPLY_ONLY_TXT",
          "Die Prozedur ist so konfiguriert, dass die Software-Updates eingespielt werden."},
      { "SQL_TXT_ONLY", "Die Prozedur ist so konfiguriert, dass das SQL-Skript eingespielt wird."},

      {"LABEL_ADD", "Hinzufügen"}, {"LABEL_REM", "Entfernen"},
      {"ORA_UPDT_COMP_LIST", "Software-Updates"},
      {"NO_ORA_UPDT_COMP_SEL",
          "Keine Software-Updates ausgewählt. Wählen Sie die Schaltfläche \"Hinzufügen\", um Software-Updates hinzuzufügen, bevor Sie fortfahren."},
      {"NO_ORA_PTCH_COMP_SEL",
          "Keine Patches ausgewählt. Wählen Sie die Schaltfläche \"Hinzufügen\", um Patches hinzuzufügen, bevor Sie fortfahren."},
      {"STAGE_DIR_LOC_NOT_PROV",
          "Bereitstellungsbereich nicht angegeben."},
      {"SQL_SCRIPT_LOC_NOT_PROV",
          "Speicherort des SQL-Skripts nicht angegeben."},
      {"STAGE_APPLY_CHK_BX_TXT",
          "Wählen Sie die Option für Speicherung und/oder Einspielen von Software-Updates."},
      {"STAGE_APPLY_OPTION", "Option Speichern/Einspielen"},
      {"STAGE_APPLY_OPTION_NOT_PROV",
          "Option Speichern/Einspielen nicht angegeben."},
      {"STAGE_APPLY_ERR_MSG",
          "Sie müssen wählen, ob Software-Updates gespeichert und/oder eingespielt werden sollen."},
      {"USER_INSERTED_PATCHING_STEP_HDR_TXT", "Kunden-Patching-Schritt"},
      {"USER_INSERTED_PATCHING_STEP_DESC_TXT",
          "Die Prozedur ist mit einem Kunden-Patching-Schritt konfiguriert."},

      // patch selection table strings
      {"OPATCH_TABLE_SUMMAR", "Tabelle für die Patch-Auswahl"},
      {"STAGED_LOC_DESC", "Speicherort des gespeicherten Patches"},
      {"STAGED_LOCATION", "Bereitstellungsbereich"},
      {"STAGING_LOCATION", "Bereitstellungsbereich"},
      {"STAGED_LOC_TIP_TXT",
        "Dies ist das Verzeichnis auf dem Host, in dem die Updates gespeichert werden."},
      { "COMP_NAME", "Software-Update-Name"}, { "PATCH_ID", "Patch-ID"},
      { "STAGE", "Speichern"}, { "APPLY", "Einspielen"},
      {"CREATED_ON", "Erstellt am"}, {"TYPE", "Typ"},
      {"PLATFORM", "Plattform"}, {"RELEASE", "Release"},
      {"INTERIM_PATCH_APP_ON", "Interim-Patch einspielbar auf"},
      {"DESCRIPTION", "Beschreibung"},
      {"README", "Patch ReadMe anzeigen"},

      // select update components strings
      {"STAGE_DIR_ERR_MSG", "Geben Sie einen Bereitstellungsbereich an."},
      {"SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV",
          "Geben Sie einen Software-Update-Namen an."},
      {"SEARCH_SOFT_UPDT_ERR_MSG",
          "Keine Software-Komponenten mit den angegebenen Suchkriterien wurden gefunden. Stellen Sie sicher, dass die korrekten Oracle Metalink-ID-Daten auf der Seite Patching Setup festgelegt sind."},
      {"SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND",
          "Keine Software-Update-Komponente mit dem angegebenen Namen gefunden."},
      {"SQL_STEP_ERR_MSG",
        "Geben Sie den Pfad zu dem SQL-Skript auf dem Host an (z.B. /tmp/patch.sql)."},
      {"SOFT_UPDT_ERR_MSG",
          "Sie müssen mindestens ein Software-Update hinzufügen."},
      {"SEARCH_AND_SELECT_ORA_UPDT_COMP",
          "Suchen und Auswählen: Software-Updates"},
      {"SEARCH_AND_SELECT_ORA_PTCH_COMP", "Patches suchen und auswählen"},
      {"SEARCH_SOFT_UPDT_BY_NAME", "Software-Update nach Name suchen"},
      {"PATCH_NUMBER", "Patch-Nummer"}, {"PRODUCT_FAMILY", "Produktfamilie"},
      {"PRODUCT", "Produkt"}, {"PATCH_TYPE", "Patch-Typ"},
      {"LANGUAGE", "Sprache"}, {"ALL_PATCHES", "Alle Patches"},
      {"INTERIM_PATCHES", "Interim-Patches"}, {"PATCH_SETS", "Patch Sets"},
      {"ANY", "Beliebig"}, {"STAGE_DIRECTORY", "Staging-Verzeichnis"},

      // SQL script strings
      { "SQL_SCRIPT_LOCATION", "Speicherort des SQL-Skripts" },

      {"APPLY_DEFAULT_SQL", "Standard-SQL-Skript einspielen (für kritische Patch Updates und Patch Sets)"},
      { "ENTER_SCRIPT_TO_APPLY_SQL", "Geben Sie das Skript für das Einspielen von SQL ein." },
      { "SCRIPT_TO_APPLY_SQL", "Skript für das Einspielen von SQL" },
      {"APPLY_SQL_SECTION", "SQL einspielen"},
      {"APPLY_SQL_SECTION_DEFAULT", "Standardwert (für kritische Patch Updates und Patch Sets)"},
      {"APPLY_SQL_SECTION_USER", "Dateipfad auswählen"},
      {"APPLY_SQL_SECTION_EXAMPLE", "Geben Sie den Speicherort der Datei auf dem Host an (z.B. %oracle_home%/files/patch.sql)."},
      {"NO_COMP_SEL_ERR_MSG",
          "Sie müssen mindestens ein Software-Update auswählen, um diese Aktion auszuführen."},
      {"COMP_EXIST_ERR_MSG",
          "Einige der ausgewählten Komponenten sind schon in der Software-Library vorhanden. Sie werden standardmäßig überschrieben. Wählen Sie die Komponenten aus, die nicht überschrieben werden sollen. Wenn Sie fertig sind, klicken Sie auf die Schaltfläche Auswählen, um fortzufahren. "},
      {"TARGET_VERSION_MISMATCH_MSG",
          "Die ausgewählte Patch-Version und die DB-Instance-Version stimmen nicht überein. Wählen Sie ein Patch, das dieselbe Version wie die DB-Instance hat."},
      {"TARGET_VERSION_MISMATCH", "Nichtübereinstimmende Version"},

      // specify targets page
      {"SEL_TARGET_LIST_TXT",
          "Die Prozedur wird für Ziele ausgeführt. Auf dieser Seite können Sie die Ziele angeben."},
      {"TARGET_SELECTOR_TXT",
          "Wählen Sie Standalone-Datenbankziele. Klicken Sie auf Hinzufügen, um die verfügbaren Ziele anzuzeigen."},

      // show/hide targets without oracle homes select box
      {"TARGETS_WITHOUT_HOME",
          "Keine Standardverzeichnisse für die ausgewählten Ziele gefunden"},
      {"SHOW_TARGETS_WITHOUT_HOME",
          "Ziele ohne Standardverzeichnisse anzeigen"},
      {"HIDE_TARGETS_WITHOUT_HOME",
          "Ziele ohne Standardverzeichnisse verbergen"},

      // specify credentials page
      {"CRED_TXT",
          "ID-Daten sind zur Ausführung dieser Prozedur erforderlich. Geben Sie den Ausführungsplan ein, wenn Sie diese Prozedur später ausführen möchten."},
      {"PREF_CREDS_NOT_SET",
          "Für die ausgewählten Hosts sind keine bevorzugten ID-Daten festgelegt. Legen Sie entweder bevorzugte ID-Daten für alle ausgewählten Hosts fest, oder verwenden Sie Bevorzugte ID-Daten außer Kraft setzen."},
      {"SHOW_HOSTS_WITHOUT_NORM_CREDS",
          "Hosts ohne bevorzugte normale ID-Daten anzeigen"},
      {"SHOW_HOSTS_WITHOUT_PRIV_CREDS",
          "Hosts ohne bevorzugte privilegierte ID-Daten anzeigen"},
      {"HIDE_HOSTS_WITHOUT_NORM_CREDS",
          "Hosts ohne bevorzugte normale ID-Daten verbergen"},
      {"HIDE_HOSTS_WITHOUT_PRIV_CREDS",
          "Hosts ohne bevorzugte privilegierte ID-Daten verbergen"},
      {"HOME_CREDS_NOT_SET",
          "Für die ausgewählten Standardverzeichnisse sind keine bevorzugten ID-Daten festgelegt. Geben Sie ID-Daten an, indem Sie die Option \"Außer Kraft setzen\" wählen. Sie können diese ID-Daten für den späteren Gebrauch mit \"Als Bevorzugte speichern\" speichern."},
      {"SHOW_HOMES_WITHOUT_CREDS",
          "Standardverzeichnisse ohne bevorzugte ID-Daten anzeigen"},
      {"HIDE_HOMES_WITHOUT_CREDS",
          "Standardverzeichnisse ohne bevorzugte ID-Daten verbergen"},

      // Schedule options strings
      {"SCHEDULE_TXT",
          "Geben Sie an, wann das Patch eingespielt werden soll. Sie können das Patch jetzt einspielen oder ein zukünftiges Datum und einen zukünftigen Zeitpunkt planen."},

      // review page
      {"REVIEW_TXT",
          "Auf der Überprüfungsseite wird die Deployment-Prozedur vollständig angezeigt. Die Werte, die der Benutzer in den vorherigen Schritten des Assistenten erfasst hat, können auf dieser Seite angezeigt werden."},

      // Preferred credentials selection
      {"HOST_CREDS", "Host-ID-Daten"},
      {"USE_PREF_CREDS", "Bevorzugte ID-Daten verwenden"},
      {"OVERRIDE_PREF_CREDS", "Bevorzugte ID-Daten außer Kraft setzen"},
      {"PREF_NORM_CREDS", "Bevorzugte normale Host-ID-Daten"},
      {"PREF_PRIV_CREDS", "Bevorzugte privilegierte Host-ID-Daten"},
      {"HOME_CREDS", "ID-Daten von Oracle-Standardverzeichnis"},
      {"ORACLE_HOME_PREF_CREDS",
          "Bevorzugte ID-Daten des Oracle-Standardverzeichnisses"},
      {"OVERRIDE_HOME_PREF_CREDS", "Bevorzugte außer Kraft setzen"},
      {"USE_HOME_PREF_CREDS", "Bevorzugte verwenden"},

      // Home, host and credential labels
      {"EACH_HOME", "Jedes Standardverzeichnis"},
      {"FOR_EACH_HOME", "Für jedes Standardverzeichnis"},
      {"ALL_HOMES", "Alle Standardverzeichnisse"},
      {"ONCE_ALL_HOMES", "Einmal für alle Standardverzeichnisse"},
      {"EACH_HOST", "Jeder Host"}, {"ALL_HOSTS", "Alle Hosts"},
      {"STAGING_DIR", "Staging-Verzeichnis"}, {"HOST", "Host"},
      {"TARGET_NAME", "Ziel"}, {"USERNAME", "Benutzername"},
      {"PASSWORD", "Kennwort"}, {"SAVE_CRED", "ID-Daten speichern"},
      {"SPECIFY_FOR", "Angabe für"}, {"SPECIFY_ONLY", "Angeben"},
      {"CONFIRM_PWD", "Kennwort bestätigen"},
      {"SAVE_OH_CRED", "Als Bevorzugte speichern"}, {"NAME", "Name"},
      {"ORACLE_HOME", "Oracle-Standardverzeichnis"},

      // Credentials validation error messages
      {"USERNAME_IS_EMPTY", "Das Feld Benutzername ist leer."},
      {"USERNAME_CANNOT_BE_EMPTY", "Benutzername darf nicht leer sein"},
      {"PASSWORD_IS_EMPTY", "Das Feld Kennwort ist leer."},
      {"PASSWORD_CANNOT_BE_EMPTY", "Kennwort darf nicht leer sein"},
      {"CFM_PASSWORD_IS_EMPTY", "Das Feld Kennwort bestätigen ist leer."},
      {"CFM_PASSWORD_CANNOT_BE_EMPTY",
          "Das Feld Kennwort bestätigen darf nicht leer sein."},
      {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL",
          "Kennwort  stimmt nicht mit dem Original überein."},

      // Target list strings
      {"STATUS", "Status"}, {"HOST_NAME", "Host-Name"},
      {"TARGET_TYPE", "Zieltyp"}, {"NO_TARGETS_SELECTED", "Keine Ziele ausgewählt"},
      {"REMOVE_TARGET_LBL", "Entfernen"}, {"ADD_TARGET_LBL", "Hinzufügen"},
      {"TARGETS_LIST_HEADER", "Ziele"},

      // Credential and schedule strings
      {"SCHEDULED", "Geplant"},
      {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS",
          "Außer Kraft gesetzte bevorzugte ID-Daten für alle Hosts"},
      {"OVERRIDDEN_PREF_CREDS_EACH_HOST",
          "Außer Kraft gesetzte bevorzugte ID-Daten für jeden Host"},
      {"CREDENTIALS_TYPE", "ID-Daten-Typ"},
      {"OVERRIDDEN_PREF_CREDS_ALL_HOMES",
          "Außer Kraft gesetzte bevorzugte ID-Daten für alle Standardverzeichnisse"},
      {"OVERRIDDEN_PREF_CREDS_EACH_HOME",
          "Außer Kraft gesetzte bevorzugte ID-Daten für jedes Standardverzeichnis"},

      // Deployment input validation messages
      {"TARGET_LIST_HEADER", "Zielliste"},
      {"TARGET_LIST_NOT_DECLARED",
          "In der Deployment-Prozedur wurde keine Zieldeklaration gefunden."},
      {"TARGET_NOT_PROVIDED",
          "Keine Ziele für eine oder mehrere Ziellisten gefunden."},
      {"OOB_PATCH_COUNT_MISMATCH",
          "Patch-Informationen wurden nicht für alle Out-of-Box Patching-Schritte angegeben."},
      {"RCS_PATCH_COUNT_MISMATCH",
          "Patch-Informationen wurden nicht für alle vom Benutzer angegebenen Patching-Schritte angegeben."},
      {"TGT_LIST_DATA_COUNT_MISMATCH",
          "Keine Ziele für die Liste mit allen deklarierten Zielen angegeben."},
      {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED",
          "Außerkraftsetzen von ID-Daten für Standardverzeichnisse wurde nicht angegeben"},
      {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET",
          "Normale oder privilegierte bevorzugte ID-Daten für Hosts müssen festgelegt werden."},
      {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED",
          "Außerkraftsetzen von ID-Daten für Hosts wurde nicht angegeben."},
      {"HOME_LISTENERS_NOT_FOUND",
          "Listener wurden für Standardverzeicnis nicht gefunden: "},
      {"HOME_SIDS_NOT_FOUND",
          "SIDs wurden für Standardverzeicnis nicht gefunden: "},
      {"PA_METALINK", "Metalink suchen"},
      {"PA_LIBRARY", "Software-Library suchen"},
      {"PA_OVERWRITE",
          "Komponenten überschreiben, wenn sie schon in der Software-Library vorhanden sind"},
      {"ERROR_AUTHFAILED",
          " Oracle MetaLink-Autorisierung nicht erfolgreich. Stellen Sie sicher, dass der Oracle Metalink-Benutzername und das Kennwort auf der Seite Patching Setup festgelegt sind."},
      {"ERROR_SHOW_COMPONENTS",
          "Komponenten anzeigen, die schon in der Software-Library vorhanden sind"},
      {"ERROR_HIDE_COMPONENTS",
          "Komponenten verbergen, die schon in der Software-Library vorhanden sind"},

      // Library step properties strings
      {"LIBRARY_STEP_TXT",
          "Library-Schritte, die der Benutzer in die benutzerdefinierte Deployment-Prozedur eingefügt hat, enthalten unbeantwortete Eigenschaften. Diese Eigenschaften werden als laufzeitspezifische Werte bereitgestellt."},
      {"MSG_NO_LIB_STEP_PROPS_FOUND",
          "Keine Eigenschaften von Library-Schritt gefunden."},
      {"ALL_LIB_STEPS", "Alle Library-Schritte"},
      {"LIB_STEP", "Library-Schritt"}, {"PROP_VALUE", "Eigenschaftswert"},
      {"TYPE", "Typ"}, {"DESCRIPTION", "Beschreibung"},
      {"MSG_PROP_VALUE_NOT_PROVIDED",
          "Kein Wert für eine oder mehrere ungebundene Eigenschaften bereitgestellt."},
      {"HGRID_ERR_MSG",
          "Sie müssen Werte für alle ungebundenen Eigenschaften angeben."},
      {"PROP_VALUE_ERR_MSG", "Geben Sie einen Wert für diese Eigenschaft an."},

      // Others
      {"ERR_SETTING_SEL_TARGETS",
        "Beim Hinzufügen der ausgewählten Ziele ist ein Fehler aufgetreten."},
      {PatchAdvisorRBID.DP_TYPE, "PatchOracleSoftware"},
      {"ORADB", "Oracle-Datenbank"},
      {"ORA_DB", "oracle_database"},

      {"README_BTN", "ReadMe-Datei anzeigen"},
      {"POST_PATCH_SQL", "Einzuspielendes Post Patch SQL"},
      { "CUSTOM_SQL", "Benutzerdefinierter SQL-Dateipfad" },
      { "NONE_SQL", "Keine"},
      {"ADD_PATCHES_REV", "Patches hinzufügen"},
      {"SEL_PAGE_TIP1", "Wählen Sie die Patches, die eingespielt werden müssen. Klicken Sie auf \"Patches hinzufügen\", um Patches in Metalink oder Software-Library zu suchen und auszuwählen."},
      {"SEL_PAGE_TIP2", "Prozedur spielt SQL ein, die mit dem Patch basierend auf Patch-Metadaten gebündelt ist. Dies ist für CPU und Patch Sets anwendbar. In der README-Datei werden die genauen Schritte für SQL Apply beschrieben."},
      {"APPLY_SQL", "SQL einspielen"}

  };
}
