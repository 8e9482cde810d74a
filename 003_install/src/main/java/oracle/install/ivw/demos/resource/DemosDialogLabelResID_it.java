/*
 * Supplies the Italian text for the installer wizard as a key/value table that
 * ResourceBundle.getBundle selects for Italian locales. It lists the same keys as the base bundle
 * without suffix, so Italian lookups are answered here instead of by the base bundle. Any key left
 * out would resolve through the parent chain to the base class. The logo and splash rows keep the
 * base resource paths.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/*
 *
 * Class to provide dialog lables for Italian and display text string
 */
public class DemosDialogLabelResID_it extends ListResourceBundle {

   /**
    * Each row pairs a key with its value. A null key or value causes NullPointerException when
    * ListResourceBundle builds its lookup, and a duplicated key keeps only the later row. The
    * disk-space value is a MessageFormat pattern with {0} as the required size and {1} as the
    * available size: "2 GB" and "10 GB" give "richiesto 2 GB, disponibile 10 GB". Any apostrophe
    * added to that pattern must be doubled, because MessageFormat treats a single quote as a
    * quote. The multi-line descriptions are compile-time concatenations whose fragments end in
    * spaces.
    */
   static final Object[][] mesgKey = {

      {"application.name"       , "Installer di Oracle Examples"},
      {"application.logo"       , "/oracle/install/ivw/demos/resource/image/logo.png"}, //Same as for English
      {"application.splash"     , "/oracle/install/ivw/demos/resource/image/splash.png"}, //Same as for English
      {"inventoryPage.name"     ,  "Creare inventario"},
      {"getOracleHome.name"     , "Specificare la posizione di installazione"},
      {"checkPrereqs.name"      , "Eseguire i controlli dei prerequisiti"},
      {"summary.name"           , "Riepilogo"},
      {"setup.name"             , "Installa prodotto"},
      {"finish.name"            , "Fine"},
      {"recordingFinished.name" , "Fine della registrazione"},

      {"setup.description"        , "Installazione di Oracle Examples"},
      {"configJob.description"    , "Configurazione di Oracle Examples"},
      {"wizard.titleBar.wizardName" , "Installer di Oracle Examples"},
      {"wizard.titleBar.processName", "Impostazione di Examples"},

      {"INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Impostazioni globali"},
      {"INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "Informazioni su utenti e gruppi"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Informazioni sull'inventario"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Posizione inventario"},

      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Posizione della Oracle home"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nome Oracle home"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Posizione di origine"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Nome utente:"},
      {"INSTALL_DEMOS_SUMMARY_OPER_GROUP", "Gruppo oraInventory"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "Metodo di installazione"},
      {"INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"},
      {"INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Tipo di installazione"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Spazio su disco"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "richiesto {0}, disponibile {1}"},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Immettere o selezionare il percorso "
                      + "completo in cui si desidera installare Oracle Database Examples. Questa posizione non deve "
                      + "fare riferimento a un'installazione esistente di Oracle Database."},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "Specificare il percorso della Oracle Base "
                      + "in cui inserire tutti i file per il software Oracle e relativi alla configurazione. "
                      + "Questa posizione è la directory Oracle Base."},

      {"INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "Installazione di Oracle Examples riuscita."},
      {"INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples "}
   };

   /**
    * Hands the shared static table to ListResourceBundle, which reads it once per instance to
    * build the map used by all later getString and getObject calls.
    */
   public Object[][] getContents() {
        return mesgKey;
   }
}
