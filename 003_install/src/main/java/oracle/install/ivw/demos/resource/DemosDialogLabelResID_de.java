/*
 * Supplies the German text for the installer wizard as a key/value table that
 * ResourceBundle.getBundle selects for German locales. It defines the same keys as the base bundle
 * without suffix, so German lookups do not fall back to the base bundle's text. Any key left out
 * here would still resolve through the parent chain to the base class. The two image rows keep the
 * base paths, so every locale shows the same pictures.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/*
 *
 * Class to provide dialog labels for German and display text string
 */
public class DemosDialogLabelResID_de extends ListResourceBundle {

   /**
    * The keys must match the base bundle character for character, because ResourceBundle matches
    * keys exactly and a misspelt key would silently show the parent's text. Null keys or values
    * make the lookup build throw NullPointerException. The disk-space pattern keeps {0} first, so
    * formatting "2 GB" and "10 GB" yields "2 GB erforderlich, 10 GB verfügbar". The location
    * descriptions are joined at compile time, and each fragment ends in a space so the sentences
    * do not run together. Umlauts are ordinary Java string characters, so the bundle needs no
    * escaping.
    */
   static final Object[][] mesgKey = {

      {"application.name"       , "Oracle Examples-Installationsprogramm"},
      {"application.logo"       , "/oracle/install/ivw/demos/resource/image/logo.png"}, //Same as for English
      {"application.splash"     , "/oracle/install/ivw/demos/resource/image/splash.png"}, //Same as for English
      {"inventoryPage.name"     ,  "Bestandsverzeichnis erstellen"},
      {"getOracleHome.name"     , "Speicherort der Installation angeben"},
      {"checkPrereqs.name"      , "Voraussetzungsprüfungen ausführen"},
      {"summary.name"           , "Überblick"},
      {"setup.name"             , "Produkt installieren"},
      {"finish.name"            , "Beenden"},
      {"recordingFinished.name" , "Aufzeichnung beenden"},

      {"setup.description"        ,"Oracle Examples-Installation"},
      {"configJob.description"    , "Oracle Examples-Konfiguration"},
      {"wizard.titleBar.wizardName" , "Oracle Examples-Installationsprogramm"},
      {"wizard.titleBar.processName", "Examples einrichten"},

      {"INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Globale Einstellungen"},
      {"INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "Benutzer- und Gruppeninformationen"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis"},

      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home-Verzeichnis"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Name des Oracle-Standardverzeichnisses"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Quellspeicherort"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Benutzername:"},
      {"INSTALL_DEMOS_SUMMARY_OPER_GROUP", "oraInventory-Gruppe"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "Installationsart"},
      {"INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"},
      {"INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Installationsart"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Plattenkapazität"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verfügbar"},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Wählen Sie den vollständigen Pfad aus, in dem Sie Oracle Database Examples " +
                      "installieren möchten, oder geben Sie diesen ein. " +
                      "Das Verzeichnis muss auf eine bestehende Oracle Database-Installation verweisen."},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie einen Oracle-Hauptverzeichnispfad an, in den alle Oracle-Softwaredateien " +
                      "und konfigurationsbezogenen Dateien gespeichert werden. " +
                      "Dieser Speicherort ist das Oracle-Hauptverzeichnis."},

      {"INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "Die Installation von Oracle Examples war erfolgreich."},
      {"INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples "},
   };

   /**
    * Gives ListResourceBundle the shared static table, which it reads once per instance to fill
    * its lookup map. Rows changed after that first lookup are not picked up by that instance.
    */
   public Object[][] getContents() {
        return mesgKey;
   }
}
