/*
 * Supplies the base set of installer wizard strings and image paths, with no locale suffix, as a
 * key/value table for java.util.ResourceBundle. ResourceBundle.getBundle picks this class when no
 * locale-specific sibling such as the _de or _fr bundle matches. It also sets this class as the
 * parent of those siblings, so a key missing from a sibling is answered from here. Callers read
 * values by key with getString or getObject; nothing here formats or checks them.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/*
 *
 * Class to provide dialog lables and display text string
 */
public class DemosDialogLabelResID extends ListResourceBundle {

   /**
    * Each row is a pair with the key first and the value second. ListResourceBundle throws
    * NullPointerException while building its lookup if either is null, and a repeated key keeps
    * only the later row. The logo and splash values are resource paths, not display text. The
    * disk-space entry is a java.text.MessageFormat pattern that the bundle returns raw, so the
    * caller must format it: with "2 GB" and "10 GB" it gives "required 2 GB available 10 GB".
    * Split values joined with + become one constant string, and the trailing space in each
    * fragment keeps the words apart.
    */
   static final Object[][] mesgKey = {

      {"application.name"       , "Oracle Examples Installer"},
      {"application.logo"       , "/oracle/install/ivw/demos/resource/image/logo.png"},
      {"application.splash"     , "/oracle/install/ivw/demos/resource/image/splash.png"},
      {"inventoryPage.name"     ,  "Create Inventory"},
      {"getOracleHome.name"     , "Specify Installation Location"},
      {"checkPrereqs.name"      , "Perform Prerequisite Checks"},
      {"summary.name"           , "Summary"},
      {"setup.name"             , "Install Product"},
      {"finish.name"            , "Finish"},
      {"recordingFinished.name" , "Recording Finish"},

      {"setup.description"        ,"Oracle Examples Installation"},
      {"configJob.description"    , "Oracle Examples Configuration"},
      {"wizard.titleBar.wizardName" , "Oracle Examples Installer"},
      {"wizard.titleBar.processName", "Setting up Examples"},

      {"INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Global Settings"},
      {"INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "User and Group information"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Inventory information"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Inventory location."},

      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home location"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle Home Name"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Source Location"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Username:"},
      {"INSTALL_DEMOS_SUMMARY_OPER_GROUP", "oraInventory group"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "Install Method"},
      {"INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"},
      {"INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Installation Type"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Disk Space"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "required {0} available {1}"},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Enter or select the full path where you want " +
                      "to install the Oracle Database examples.  This location should refer " +
                      "to an existing Oracle Database installation."},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"},
      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "Specify an Oracle base path to place all Oracle software and " +
                      "configuration-related files.  This location is the Oracle base directory."},

      {"INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "The installation of Oracle Examples was successful."},
      {"INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples "},
   };

   /**
    * ListResourceBundle calls this once per bundle instance to build its lookup map. The static
    * table itself is returned, not a copy, and later lookups read only that map.
    */
   public Object[][] getContents() {
        return mesgKey;
   }
}
