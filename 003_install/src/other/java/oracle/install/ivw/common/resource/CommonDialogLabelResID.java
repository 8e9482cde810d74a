/*
 * Supplies the installer's common dialog labels and messages as a java.util.ListResourceBundle, a
 * fixed table of key-to-text pairs that ResourceBundle lookups read through getContents. Keys
 * cover inventory directory and group prompts, browse and select buttons, language selection, base
 * and home locations, component selection, display names for configuration tools, status texts
 * shown while validating or fetching, and SSH setup fields. Two texts hold a {0} placeholder that
 * a caller must fill: a kilobyte count in the inventory prompt and a home path in S_TEST_MSG1. The
 * three browse labels differ only in which letter follows the ampersand.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

///////////////////////////////////////////////////////////////
//
// CommonDialogLabelResID
// ----------------------
// Resource bundle for the common labels 
//
///////////////////////////////////////////////////////////////
public class CommonDialogLabelResID extends ListResourceBundle
{

  /**
   * Get the resource bundle contents
   * @return resource bundle contents
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
    // builds its lookup map on first use, and afterwards serves lookups from that map rather than
    // from the array. A key with no row here makes getString throw MissingResourceException unless
    // a parent bundle supplies it.
    return mesgKey;
  }

  /**
   * Each row is a two-element pair of a key and its display text. Every key must be a non-null
   * String and every value non-null, or ListResourceBundle throws while loading. Row order matters
   * only for a repeated key, where the later row overwrites the earlier one. Keys come in three
   * forms: plain upper-case identifiers, dotted tool names such as oracle.crs.CVU, and
   * Pane.control.text forms. The doubled \n sequences in S_TEST_MSG1 put blank lines before and
   * after its sentence.
   */
  static final Object[][] mesgKey =
  {
    // common messages
    {"S_TEST_MSG0", "You have entered an invalid option."},
    {"S_TEST_MSG1","\n\nThe tool has detected that the Oracle home, {0}, was removed.\n\n"},

    {"INSTALL_COMMON_INVENTORY_DLG_TITLE", "Specify Inventory directory and Operating System group"},
    {"INSTALL_COMMON_INVENTORY_DLG_PROMPT", "You are starting your first installation on this host. Specify a directory for installation files. This directory is called the \"inventory directory\". The installer automatically sets up subdirectories for each product to contain inventory data. The subdirectory for each product typically requires {0} kilobytes of disk space."},    
    {"INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL", "&Inventory Directory:"},
    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT", "Specify an operating system group whose members have write permission to the inventory directory (oraInventory)."},
    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2", "Members of the following operating system group (the primary group) will have write permission to the inventory directory (oraInventory)."},
    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL", "oraInventory &Group Name:"},
    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL", "B&rowse"},
    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL2", "Br&owse"},
    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL3", "Bro&wse"},
    {"INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL","Select Directory"},
    {"INSTALL_COMMON_CHOOSE_FILE_LABEL","Select File"},
    {"INSTALL_COMMON_SELECT_LABEL","Select"},

    /* Product Language */
    {"PRODUCT_LANGUAGE_LABEL", "Language Selection"},
    {"PRODUCT_LANGUAGE_DEC_PROMPT", "Select the languages in which your product will run."},
    {"PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "&Available Languages:"},
    {"PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "&Selected Languages:"},

    /*Oracle Base and Oracle Home*/
    {"INSTALL_COMMON_ORACLE_BASE_LABEL", "&Oracle Base:"},
    {"INSTALL_COMMON_ORACLE_BASE_LABEL2", "Oracle Base"},
    {"INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Oracle home Location"},
    {"INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Oracle home Name"},
    {"INSTALL_COMMON_STORAGE_LOCATION_LABEL", "Storage Location"},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "&Software Location:"},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", 
    "Specify a location for storing Oracle software files. This directory is the Oracle home directory. The users have full control of the Oracle home location. Change the default by specifying an alternative location or by selecting an existing Oracle home." 
    },
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Install Location"},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", 
     "Specify a base location for storing all Oracle software and configuration-related files. This location is the Oracle base directory. Each Oracle owner needs a separate Oracle base. By default, software and database files are installed by version and database name in the Oracle base directory." 
    },
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Place software on the oracle file system(OFS)"},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Select Path"},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "B&rowse..."},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Bro&wse..."},
    {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT", "Select"},
    
    /* Component pane */
    {"ComponentSelectionPane.btnResetDefaults.text", "&Reset Defaults"},
    {"ComponentSelectionPane.btnSlectAll.text", "&Select All"},
    {"ComponentSelectionPane.btnDeSlectAll.text", "&De-Select All"},
    {"ComponentSelectionPane.compTable.column.compName", "Component Name"},
    {"ComponentChooser.title.text", "Choose Components"},
    {"ComponentSelectionPane.btnOK.text", "&OK"},
    {"ComponentSelectionPane.btnCancel.text", "Cancel"},

    /* Post Install Config */
        {"oracle.assistants.netca.client.NETCA", "Oracle Net Configuration Assistant"}, 
        {"oracle.assistants.netca.client.NETCA_DEINST", "Oracle Net Configuration Assistant - Deinstall Script"}, 
        {"oracle.assistants.server.DBCA", "Oracle Database Configuration Assistant"},
        {"oracle.assistants.server.DBUA", "Oracle Database Upgrade Assistant"},
        {"oracle.crs.WINCRS", "Oracle Clusterware Configuration Assistant"},
        {"oracle.crs.ONSCA", "Oracle Notification Server Configuration Assistant"},
        {"oracle.crs.OIFCFG", "Oracle Private Interconnect Configuration Assistant"},
        {"oracle.crs.WINCRS_DEINSTALL", "Windows Oracle Clusterware Deinstall tool"},
        {"oracle.crs.WINCRS_UPGRADE", "Windows Oracle Clusterware Upgrade tool"},
        {"oracle.crs.CVU", "Oracle Cluster Verification Utility"},
        {"oracle.crs.ASMCA", "Automatic Storage Management Configuration Assistant"},
        {"oracle.crs.IPMICA", "IPMI Configuration Assistant"},
        {"oracle.has.crs.WINROOT", "Grid Infrastructure Configuration"},
        {"oracle.has.common.CSSCONFIG", "Cluster Synchronization Service Configuration"},
        {"oracle.has.common.CSSCONFIG_DEINSTALL", "Deinstall Oracle Cluster Synchronization Service"},
        {"oracle.crs.EMCPUPGRADE", "Enterprise Manager Configuration Upgrade Utility"},
        
        {"COMP_MATRIX_WAIT_MESSAGE", "Checking product compatibilty ..."},
      
    { "ProductLanguagePane.statusControl.text", "Fetching Available Languages..." },
    { "InstallLocationValidator.statusControl.text", "Checking specified location on remote nodes..." },
    { "BaseInstallLocationValidator.statusControl.text", "Validating specified location..." },
    
    { "EndOfInstallMessage.Note", "Note:"},

    /* SSHSetup */
    { "SSHSetupPane.lblUsername.text", "&OS Username:"},
    { "SSHSetupPane.lblUnixPassword.text", "OS Pass&word:"},
    { "SSHSetupPane.btnSetupSSH.text", "Setu&p"},
    { "SSHSetupPane.btnTestSSH.text", "&Test"},
    { "SSHSetupPane.chkReuseKeys.text", "Reuse private and public &keys existing in the user home"},
    { "SSHSetupPane.chkSharedHome.text", "User home is shared b&y the selected nodes"},
    { "SSHSetupToggleButton.text", "SSH &Connectivity..."},

    {"SSHConnectivity.error.invalidPassword", "Password not provided. Neither locked accounts nor accounts without passwords are supported."},
  };
}
