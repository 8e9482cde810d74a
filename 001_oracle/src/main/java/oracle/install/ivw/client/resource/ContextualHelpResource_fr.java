/*
 * Supplies French help texts for installer controls as a ListResourceBundle keyed by screen or
 * component name, control name and help kind. When ResourceBundle.getBundle is asked for the base
 * name oracle.install.ivw.client.resource.ContextualHelpResource with a French locale, it tries
 * this class and reads the key/value rows through getContents. The inherited getString and
 * getObject look keys up in a map built once from those rows. Keys missing here fall back to the
 * parent bundle chain, and when no bundle has the key MissingResourceException is thrown.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for caching, key enumeration and parent fallback, and adds only the
 * table of texts. getBundle locates it by package and the _fr suffix and creates it by reflection
 * through the implicit public no-argument constructor, so the name, package and constructor access
 * must stay as they are.
 */
public class ContextualHelpResource_fr extends ListResourceBundle {
    private static final Object[][] contents = {
               {"InstallLocationUI.cbxOracleBases.conciseHelpText","Indiquez l'emplacement de base de tous les produits Oracle."},
		 {"InstallLocationUI.cbxOracleBases.extendedHelpText","Le r\u00e9pertoire de base Oracle Base est le r\u00e9pertoire de tous les produits Oracle."},
		 {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText","Indiquez l'emplacement o\u00f9 copier les fichiers binaires des produits."},
		 {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText","Copiez les fichiers binaires du produit dans un emplacement vide."},
		 {"InventoryUI.textInventoryDir.conciseHelpText","R\u00e9pertoire contenant les fichiers d'inventaire"},
		 {"InventoryUI.textInventoryDir.extendedHelpText","Tous les produits Oracle install\u00e9s sur votre serveur utilisent le m\u00eame emplacement d'inventaire (oraInventory)."},
		 {"InventoryUI.comboGroupName.conciseHelpText","Indiquer le groupe oraInventory"},
		 {"InventoryUI.comboGroupName.extendedHelpText","Les membres de ce groupe disposent de privil\u00e8ges pour \u00e9crire dans le r\u00e9pertoire d'inventaire (oraInventory) Oracle."},
		 {"OraMTSGUI.textPortNumber.conciseHelpText","Indiquez le num\u00e9ro de port MTS"},
		 {"OraMTSGUI.textPortNumber.extendedHelpText","Entrez le num\u00e9ro de port sur lequel le service Oracle MTS Recovery \u00e9coutera les demandes sur cet ordinateur."},
		 {"SchedulerAgentGUI.hostname.conciseHelpText","Nom d'h\u00f4te pour l'ex\u00e9cution de l'agent Scheduler "},
		 {"SchedulerAgentGUI.hostname.extendedHelpText","Entrez le nom d'h\u00f4te de l'ordinateur sur lequel l'agent Scheduler doit \u00eatre ex\u00e9cut\u00e9."},
		 {"SchedulerAgentGUI.portNumber.conciseHelpText","Num\u00e9ro de port TCP pour l'agent Scheduler"},
		 {"SchedulerAgentGUI.portNumber.extendedHelpText","Entrez le num\u00e9ro de port TCP sur lequel l'agent Scheduler doit \u00e9couter les connexions ou acceptez celui par d\u00e9faut."+" "},
		 {"DRDAASUI.txtHostName.conciseHelpText","Nom d'h\u00f4te ou adresse IP du processus d'\u00e9coute local."},
	     {"DRDAASUI.txtHostName.extendedHelpText","Indiquez un nom d'h\u00f4te ou une adresse IP associ\u00e9 \u00e0 l'ordinateur local pour le processus d'\u00e9coute."}, 
	     {"DRDAASUI.txtPortNumber.conciseHelpText","Num\u00e9ro du port du processus d'\u00e9coute local."}, 
	     {"DRDAASUI.txtPortNumber.extendedHelpText","Indiquez un num\u00e9ro de port sur l'ordinateur local pour le processus d'\u00e9coute."}, 
	     {"DRDAASUI.txtMapName.conciseHelpText","Nom de mappe de base de donn\u00e9es relationnelle."}, 
	     {"DRDAASUI.txtMapName.extendedHelpText","Indiquez le nom de mappe de la base de donn\u00e9es relationnelle utilis\u00e9e par les clients."},
	     {"DRDAASUI.txtConnDesc.conciseHelpText","Descripteur de connexion Oracle."}, 
	     {"DRDAASUI.txtConnDesc.extendedHelpText","Indiquez un descripteur de connexion Oracle \u00e0 utiliser pour la connexion "+"\u00e0 Oracle Database."},
		 {"InstallTypesPane.rdoInstantClient.conciseHelpText","Installer uniquement les biblioth\u00e8ques partag\u00e9es"},
		 {"InstallTypesPane.rdoInstantClient.extendedHelpText","Cette option n'installe que les biblioth\u00e8ques partag\u00e9es requises par Oracle Call Interface et exige donc moins d'espace."},
		 {"InstallTypesPane.rdoAdministrator.conciseHelpText","Installer les outils d'administration des bases de donn\u00e9es Oracle"},
		 {"InstallTypesPane.rdoAdministrator.extendedHelpText","S\u00e9lectionnez cette option pour \u00e9tablir une connexion \u00e0 une base de donn\u00e9es Oracle sur le syst\u00e8me local ou sur un syst\u00e8me distant."},
		 {"InstallTypesPane.rdoRuntime.conciseHelpText","Installer les outils de connexion aux bases de donn\u00e9es Oracle"},
		 {"InstallTypesPane.rdoRuntime.extendedHelpText","S\u00e9lectionnez cette option pour vous connecter \u00e0 une base de donn\u00e9es Oracle sur le serveur local ou un serveur distant."},
		 {"InstallTypesPane.rdoCustom.conciseHelpText","Installer les composants d'administration et d'ex\u00e9cution"},
		 {"InstallTypesPane.rdoCustom.extendedHelpText","Vous pouvez s\u00e9lectionner les composants dans la liste des composants Administrateur ou Runtime."},
		 {"InstallMode.rdoNewInstall.conciseHelpText","Effectuez une nouvelle installation."},
		 {"InstallMode.rdoNewInstall.extendedHelpText","Installe le logiciel client dans un nouvel emplacement, qui est le nouveau r\u00e9pertoire de base Oracle."},
		 {"InstallMode.rdoUpgrade.conciseHelpText","Mettre \u00e0 niveau le logiciel client existant"},
		 {"InstallMode.rdoUpgrade.extendedHelpText","Cette option vous permet de mettre \u00e0 niveau les versions ant\u00e9rieures des composants Instant Client, Administrateur et Runtime."},
              {"AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText","S\u00e9lectionnez cette option pour t\u00e9l\u00e9charger les mises \u00e0 jour."},
		 {"AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText","S\u00e9lectionnez cette option pour t\u00e9l\u00e9charger les mises \u00e0 jour."},
              {"AutoUpdatesOptionsPane.rdoOffline.conciseHelpText","S\u00e9lectionnez cette option pour utiliser les mises \u00e0 jour t\u00e9l\u00e9charg\u00e9es."},
              {"AutoUpdatesOptionsPane.rdoOffline.extendedHelpText","S\u00e9lectionnez cette option pour utiliser les mises \u00e0 jour t\u00e9l\u00e9charg\u00e9es."},
		 {"AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText","S\u00e9lectionnez cette option pour ignorer les mises \u00e0 jour."},
		 {"AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText","S\u00e9lectionnez cette option pour ignorer les mises \u00e0 jour."},
		 {"AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText","Entrez le nom utilisateur My Oracle Support."},
		 {"AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText","Entrez le nom utilisateur My Oracle Support."},
		 {"AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText","Entrez le mot de passe My Oracle Support."},
		 {"AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText","Entrez le mot de passe My Oracle Support."},
		 {"AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText","Indiquez l'emplacement des mises \u00e0 jour t\u00e9l\u00e9charg\u00e9es."},
		 {"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText","Indiquez l'emplacement des mises \u00e0 jour t\u00e9l\u00e9charg\u00e9es."},
              {"UpdatesListPane.chxApplyUpdates.conciseHelpText","S\u00e9lectionnez cette option pour appliquer toutes les mises \u00e0 jour."},
		 {"UpdatesListPane.chxApplyUpdates.extendedHelpText","S\u00e9lectionnez cette option pour appliquer toutes les mises \u00e0 jour."},
              {"UpdatesListPane.txtDownloadLocation.conciseHelpText","Indiquez l'emplacement de t\u00e9l\u00e9chargement des mises \u00e0 jour."},
              {"UpdatesListPane.txtDownloadLocation.extendedHelpText","Indiquez l'emplacement de t\u00e9l\u00e9chargement des mises \u00e0 jour."},
		{"WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText","Utiliser les informations d'identification et de connexion utilisateur existantes."},
                {"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText","S\u00e9lectionnez cette option pour utiliser les informations d'identification et de connexion existantes de l'utilisateur du r\u00e9pertoire de base Oracle."},
                {"WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText","Cr\u00e9er un utilisateur."},
                {"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText","S\u00e9lectionnez cette option pour cr\u00e9er un utilisateur local Windows \u00e0 utiliser en tant qu'utilisateur du r\u00e9pertoire de base Oracle."},
                {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText", "Utiliser un compte int\u00e9gr\u00e9."},
                {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText", "S\u00e9lectionnez cette option pour utiliser le compte int\u00e9gr\u00e9 Windows de l'utilisateur du r\u00e9pertoire de base Oracle."},
                {"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText", "Indiquez un nom utilisateur existant."},
                {"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText", "Indiquez un nom utilisateur existant."},
                {"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText", "Indiquez un mot de passe utilisateur existant."},
                {"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText", "Indiquez un mot de passe utilisateur existant."},
                {"WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText", "Indiquez un nouveau nom utilisateur."},
                {"WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText", "Indiquez un nouveau nom utilisateur."},
                {"WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText", "Indiquez un nouveau mot de passe utilisateur."},
                {"WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText", "Indiquez un nouveau mot de passe utilisateur."},
                {"WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText", "Confirmez le nouveau mot de passe utilisateur."},
                {"WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText","Confirmez le nouveau mot de passe utilisateur."}
  };

  /**
   * ListResourceBundle calls this the first time it needs its lookup table, for a key lookup or a
   * key listing. It copies each row into an internal map and uses that map from then on, so this
   * method is normally invoked once per bundle instance. Anything that walks the rows directly
   * must stop at the array's length, since the table is a fixed-size array rather than a growing
   * list.
   */
  public Object[][] getContents() 
  {
        // Hands back the same static array on every call instead of a copy. Edits made through the
        // returned reference after the map exists do not change later lookups, so new or corrected
        // texts have to be added to the initializer of contents above.
        return contents;
  }

}
