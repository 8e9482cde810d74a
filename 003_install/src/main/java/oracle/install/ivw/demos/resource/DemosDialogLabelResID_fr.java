/*
 * Supplies the French text for the installer wizard as a key/value table that
 * ResourceBundle.getBundle selects for French locales. Its key set matches the base bundle without
 * suffix, so French lookups never need to fall back to the base bundle's text. A key missing here
 * would be answered by the parent, the base class. The image rows point to the same resource paths
 * as the base bundle.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/*
 *
 * Class to provide dialog lables for French and display text string
 */
public class DemosDialogLabelResID_fr extends ListResourceBundle {

   /**
    * Each pair holds key then value. ListResourceBundle rejects a null in either slot with
    * NullPointerException, and a repeated key keeps only its later row. The space before each
    * colon follows French punctuation usage. The disk-space value is a MessageFormat pattern: "2
    * GB" and "10 GB" give "requis : 2 GB ; disponible : 10 GB". MessageFormat treats a single
    * quote as a quoting character, so an apostrophe added to that pattern would have to be
    * doubled. The long descriptions are single constants built with +, and the space before each +
    * keeps the sentences apart.
    */
   static final Object[][] mesgKey = {

      {"application.name"       , "Programme d'installation d'Oracle Examples"},
      {"application.logo"       , "/oracle/install/ivw/demos/resource/image/logo.png"}, //Same as for English
      {"application.splash"     , "/oracle/install/ivw/demos/resource/image/splash.png"}, //Same as for English
      {"inventoryPage.name"     ,  "Créer un inventaire"},
      {"getOracleHome.name"     , "Indiquer l'emplacement d'installation"},
      {"checkPrereqs.name"      , "Effectuer les vérifications de prérequis"},
      {"summary.name"           , "Récapitulatif"},
      {"setup.name"             , "Installer le produit"},
      {"finish.name"            , "Terminer"},
      {"recordingFinished.name" , "Enregistrement terminé"},

      {"setup.description"        ,"Installation d'Oracle Examples"},
      {"configJob.description"    , "Configuration d'Oracle Examples"},
      {"wizard.titleBar.wizardName" , "Programme d'installation d'Oracle Examples"},
      {"wizard.titleBar.processName", "Configuration d'Examples"},

      {"INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Paramètres globaux"},
      {"INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "Informations sur les utilisateurs et les groupes"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Informations sur l'inventaire"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Emplacement de l'inventaire."},

      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Répertoire de base Oracle Base"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Emplacement du répertoire d'origine Oracle Home"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nom du répertoire d'origine Oracle Home"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Emplacement source"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Nom utilisateur :"},
      {"INSTALL_DEMOS_SUMMARY_OPER_GROUP", "Groupe oraInventory"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "Méthode d'installation"},
      {"INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"},
      {"INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Type d'installation"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Espace disque"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "requis : {0} ; disponible : {1}"},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Saisissez ou sélectionnez le chemin complet de l'emplacement où vous souhaitez installer Oracle Database Examples. "                       + "Cet emplacement doit se reporter à une installation de base de données Oracle existante."},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Répertoire de base Oracle Base :"},
      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "Spécifiez un chemin de base Oracle pour stocker tous les fichiers de configuration et les fichiers du logiciel Oracle. "                        + "Ce répertoire est appelé répertoire de base Oracle Base."},

      {"INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "Oracle Examples a été installé."},
      {"INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples "}
   };

   /**
    * ListResourceBundle invokes this once per instance and copies the rows into its own lookup
    * map. That is why the shared static array can be returned directly.
    */
   public Object[][] getContents() {
        return mesgKey;
   }
}
