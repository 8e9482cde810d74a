/*
 * Supplies French text for the installer's common dialogs as a ListResourceBundle: one static
 * table maps each key string to its French label, prompt, tool name or status message.
 * ResourceBundle lookup reaches that table through getContents, which hands it back unchanged. The
 * class keeps no other state and needs no call order beyond normal bundle loading. Under the
 * standard getBundle naming rule, the _fr suffix makes this class the candidate for French
 * locales, and a key missing here is looked up in the parent bundle instead. Text is found only by
 * key, so the keys must stay identical to the ones callers pass.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves only getContents to supply. The superclass builds its key
 * lookup from the returned pairs, and it expects the first element of each pair to be a String key
 * and the second to be the value.
 */
public class CommonDialogLabelResID_fr extends ListResourceBundle
{
  static final Object[][] mesgKey =
    {
      /* 0 */    {"S_TEST_MSG0", "Vous avez saisi une option non valide."}, 
      /* 1 */    {"S_TEST_MSG1", "\n\nL''outil a détecté que le répertoire d''origine Oracle Home, {0}," +
                                 " a été enlevé.\n\n"}, 
      /* 2 */    {"INSTALL_COMMON_INVENTORY_DLG_TITLE", "Indiquer le répertoire de l\'inventaire " +
                                                        "et le groupe du système d\'exploitation"}, 
      /* 3 */    {"INSTALL_COMMON_INVENTORY_DLG_PROMPT", "Vous allez procéder à une première installation" +
                                                        " sur cet hôte. Indiquez un répertoire pour les fichiers " +
                                                        "d''installation. Ce répertoire est appelé \"répertoire de " +
                                                        "l''inventaire\". Le programme d''installation crée " +
                                                        "automatiquement des sous-répertoires afin que " +
                                                        "chaque produit contienne des données d''inventaire. En général, " +
                                                        "le sous-répertoire de chaque produit requiert " +
                                                        "{0} kilo-octets d''espace disque."}, 
      /* 4 */    {"INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL", "Répertoire d\'i&nventaire :"}, 
      /* 5 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT", "Indiquez un groupe du système d\'exploitation dont" +
                                                               " les membres disposent d\'un droit d\'accès en écriture sur le" +
                                                               " répertoire d\'inventaire (oraInventory)."}, 
      /* 6 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2", "Les membres du groupe du système d\'exploitation suivant (groupe " +
                                                                "principal) disposeront de droits d\'accès en écriture" +
                                                                " sur le répertoire d\'inventaire (oraInventory)."}, 
      /* 7 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL", "Nom de &groupe oraInventory :"}, 
      /* 8 */    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL", "Pa&rcourir"}, 
      /* 9 */    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL2", "Parc&ourir"}, 
      /* 10 */   {"INSTALL_COMMON_BROWSE_BUTTON_LABEL3", "&Parcourir"}, 
      /* 11 */   {"INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL", "Sélectionner un répertoire"}, 
      /* 12 */   {"INSTALL_COMMON_CHOOSE_FILE_LABEL", "Sélectionner un fichier"}, 
      /* 13 */   {"INSTALL_COMMON_SELECT_LABEL", "Sélectionner"}, 
      /* 14 */   {"PRODUCT_LANGUAGE_LABEL", "Sélection de la langue"}, 
      /* 15 */   {"PRODUCT_LANGUAGE_DEC_PROMPT", "Sélectionnez les langues dans lesquelles le " +
                                               "produit sera exécuté."}, 
      /* 16 */   {"PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "L&angues disponibles :"}, 
      /* 17 */   {"PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "Langues &sélectionnées :"}, 
      /* 18 */   {"INSTALL_COMMON_ORACLE_BASE_LABEL", "Répertoire de base &Oracle Base :"},
      /* 19 */   {"INSTALL_COMMON_ORACLE_BASE_LABEL2", "Répertoire de base Oracle Base"},
      /* 20 */   {"INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Emplacement du répertoire d\'origine Oracle Home"},
      /* 21 */   {"INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Nom du répertoire d\'origine Oracle Home"},
      /* 22 */   {"INSTALL_COMMON_STORAGE_LOCATION_LABEL", "Emplacement de stockage"},
      /* 23 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Emplacement du lo&giciel :"},
      /* 24 */ {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Spécifiez un emplacement pour stocker" +
                                               " les fichiers de logiciel Oracle. Ce répertoire est appelé répertoire" +
                                               " d\'origine Oracle Home. Les utilisateurs contrôlent entièrement cet" +
                                               " emplacement. Modifiez l\'emplacement par défaut en en indiquant un autre ou en" +
                                               " sélectionnant un répertoire d\'origine Oracle Home existant."},
      /* 25 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Emplacement d\'installation"},
      /* 26 */ {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Spécifiez un emplacement de base pour stocker tous" +
                                               " les fichiers de logiciel Oracle et les fichiers de configuration." +
                                               " Ce répertoire est appelé répertoire de base Oracle Base. Chaque" +
                                               " propriétaire Oracle doit avoir un répertoire de base Oracle Base distinct." +
                                               " Par défaut, les fichiers de logiciel et de base de données sont" +
                                               " triés par version et par nom de base de données dans le répertoire de base Oracle Base."},
      /* 27 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Placer le logiciel sur le système de fichiers Oracle (OFS)"},
      /* 28 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Sélectionner un chemin"},
      /* 29 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "Pa&rcourir..."},
      /* 30 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Parco&urir..."},
      /* 31 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT", "Sélectionner"},
      /* 32 */   {"ComponentSelectionPane.btnResetDefaults.text", "&Rétablir les valeurs par défaut"}, 
      /* 33 */   {"ComponentSelectionPane.btnSlectAll.text", "Tout &sélectionner"}, 
      /* 34 */   {"ComponentSelectionPane.btnDeSlectAll.text", "Tout &désélectionner"}, 
      /* 35 */   {"ComponentSelectionPane.compTable.column.compName", "Nom de composant"}, 
      /* 36 */   {"ComponentChooser.title.text", "Choisir des composants"}, 
      /* 37 */   {"ComponentSelectionPane.btnOK.text", "&OK"}, 
      /* 38 */   {"ComponentSelectionPane.btnCancel.text", "Annuler"}, 
      /* 39 */    {"oracle.assistants.netca.client.NETCA", "Assistant Configuration Oracle Net"}, 
      /* 40 */    {"oracle.assistants.netca.client.NETCA_DEINST", "Assistant Configuration Oracle Net - Script de désinstallation"},      
      /* 41 */    {"oracle.assistants.server.DBCA", "Assistant Configuration de base de données Oracle"}, 
      /* 42 */    {"oracle.assistants.server.DBUA", "Assistant Mise à niveau Oracle Database"}, 
      /* 43 */    {"oracle.crs.WINCRS", "Assistant Configuration d\'Oracle Clusterware"}, 
      /* 44 */    {"oracle.crs.ONSCA", "Assistant Configuration d\'Oracle Notification Server"},
      /* 45 */    {"oracle.crs.OIFCFG", "Assistant de configuration des interconnexions entre noeuds privées Oracle"},
      /* 46 */    {"oracle.crs.WINCRS_DEINSTALL", "Outil de désinstallation d\'Oracle Clusterware pour Windows"},
      /* 47 */    {"oracle.crs.WINCRS_UPGRADE", "Outil de mise à niveau Oracle Clusterware pour Windows"}, 
      /* 48 */    {"oracle.crs.CVU", "Utilitaire de vérification de cluster Oracle"}, 
      /* 49 */    {"oracle.crs.ASMCA", "Assistant Configuration d\'Automatic Storage Management"}, 
      /* 50 */    {"oracle.crs.IPMICA", "Assistant Configuration IPMI"}, 
      /* 51 */    {"oracle.has.crs.WINROOT", "Configuration Grid Infrastructure"},       
      /* 52 */    {"oracle.has.common.CSSCONFIG", "Configuration du service de synchronisation de cluster"}, 
      /* 53 */    {"oracle.has.common.CSSCONFIG_DEINSTALL", "Désinstaller Oracle Cluster Synchronization Service"},
      /* 54 */    {"oracle.crs.EMCPUPGRADE", "Utilitaire de mise à niveau de la configuration Enterprise Manager"}, 
      /* 55 */    {"COMP_MATRIX_WAIT_MESSAGE", "Vérification de la compatibilité du produit..."},
      /* 56 */    {"ProductLanguagePane.statusControl.text", "Extraction des langues disponibles..."},
      /* 57 */    {"InstallLocationValidator.statusControl.text", "Vérification de l\'emplacement indiqué sur les noeuds distants..."},
      /* 58 */    {"BaseInstallLocationValidator.statusControl.text", "Validation de l\'emplacement indiqué..."},
      /* 59 */    {"EndOfInstallMessage.Note", "Remarque :"},
      /* 60 */    {"SSHSetupPane.lblUsername.text", "Nom utilisateur &OS :"}, 
      /* 61 */    {"SSHSetupPane.lblUnixPassword.text", "Mot de &passe OS :"}, 
      /* 62 */    {"SSHSetupPane.btnSetupSSH.text", "Confi&gurer"}, 
      /* 63 */    {"SSHSetupPane.btnTestSSH.text", "&Tester"}, 
      /* 64 */    {"SSHSetupPane.chkReuseKeys.text", "Réutiliser les &clés publiques et privées existant dans le répertoire d\'origine Oracle Home utilisateur"}, 
      /* 65 */    {"SSHSetupPane.chkSharedHome.text", "Le répertoire d\'origine Oracle Home utilisateur est parta&gé par les noeuds sélectionnés"}, 
      /* 66 */    {"SSHSetupToggleButton.text", "&Connexion SSH..."}, 
      /* 67 */    {"SSHConnectivity.error.invalidPassword", "Mot de passe non fourni. Les comptes verrouillés et les comptes sans mot de passe ne sont" +
                                                            " pas pris en charge."}
    };

  /**
   * Returns the table for ListResourceBundle to index. Because the array is static, every instance
   * of this class returns the same one.
   */
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy, so writing into the returned rows would change the
    // static table shared by all instances.
    return mesgKey;
  }
}
