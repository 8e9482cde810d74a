/*
 * Supplies the French text for the client installer's screens: wizard page names and short tags,
 * install type and install mode choices with their prompts, summary captions, the Oracle Home and
 * Oracle Base descriptions, and the text for the MTS, scheduler agent and Windows account pages.
 * All of it sits in one static two-column table, which getContents returns to ListResourceBundle.
 * ListResourceBundle turns the table into a key lookup the first time a string is asked for.
 * ResourceBundle.getBundle picks this class for a French locale through its _fr suffix. Keys not
 * found here fall through to the parent bundle, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 *
 * ClientDialogLabelResID_fr represents the resource bundle for installer application UI
 */

public class ClientDialogLabelResID_fr extends ListResourceBundle
{


    static final Object[][] mesgKey = new Object[][]
       {

        // Names and descriptions for InstallerPages.

        {"application.name", "Programme d'installation du client Oracle Database 18c"},
        {"oracle.network.cman.CMAN", "Services pour Oracle Connection Manager"},
        {"oracle.rdbms.scheduler.SchedulerAgent", "Oracle Services For Scheduler Agent"},
        {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
        {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
        {"inventoryPage.name", "Cr\u00e9er un inventaire"},
        {"getOracleHome.name", "Indiquer l'emplacement d'installation"},
        {"clientInstallType.name", "S\u00e9lectionner un type d'installation"},
        {"clientInstallType.accessibleDescription", "Quel type d'installation choisissez-vous ?"},
        {"clientInstallMode.name", "S\u00e9lectionner un mode d'installation"},
        {"checkPrereqs.name", "Effectuer les v\u00e9rifications de pr\u00e9requis"},
        {"summary.name", "R\u00e9capitulatif"},
        {"clientCustomInstall.name", "Composants disponibles pour ce produit"},
        {"mtsDialog.name", "Services Oracle pour Microsoft Transaction Services"},
        {"mtsDialog.tag", "Services Oracle pour MTS"},
        {"schedulerAgent.name", "Agent Oracle Database Scheduler"},
        {"schedulerAgent.tag", "Agent Scheduler"},
        {"setup.name", "Installer le produit"},
        {"finish.name", "Terminer"},
        {"finishupdates.name", "Terminer les mises \u00e0 jour"},
        {"recordingFinished.name", "Enregistrement termin\u00e9"},
        {"setup.description", "Installation d'Oracle Client"},
        {"configJob.description", "Configuration d'Oracle Client"},
        {"wizard.titleBar.wizardName", "Programme d'installation du client Oracle Database 18c"},

	{"getWindowsSecureOptionDetails.name", "Indiquer l'utilisateur du r\u00e9pertoire d'origine Oracle Home"},
	{"getWindowsSecureOptionDetails.tag", "S\u00e9lection des utilisateurs du r\u00e9pertoire d'origine Oracle Home"},
	{"productLanguage.name", "S\u00e9lectionner les langues du produit"},

	{"AutoUpdatesOptionsUI.name", "T\u00e9l\u00e9charger les mises \u00e0 jour logicielles"},
	{"AutoUpdatesOptionsUI.tag", "Mises \u00e0 jour logicielles"},
	{"UpdatesListUI.name",   "Appliquer les mises \u00e0 jour logicielles"},
        // key for screen title, prompts and such
	
	
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "Quel type d'installation choisissez-vous ?"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL","In&stant Client ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Installe le logiciel Instant Client"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL","&Administrateur ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Installe la console de gestion, les outils de gestion, les services r\u00e9seau, les utilitaires et le logiciel client de base."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL","E&x\u00e9cution ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Permet d'installer les outils de d\u00e9veloppement d'applications, les services r\u00e9seau et le logiciel client de base."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Personnalis\u00e9"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Permet de s\u00e9lectionner chacun des composants \u00e0 installer."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL", "Mettre \u00e0 nivea&u"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT", "Met \u00e0 jour le logiciel client existant avec la version en cours."},
       {"INSTALL_CLIENT_INSTALL_MODE_PROMPT", "Choisissez un mode d'installation."},
       {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL","Nouvelle i&nstallation"},
       {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT", "Installe le logiciel client \u00e0 un nouvel emplacement."},
       {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL", "Mettre \u00e0 nivea&u"},
       {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT", "Met \u00e0 jour le logiciel client existant avec la version en cours."},

        // summary info
        {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Param\u00e8tres globaux"},
        {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Informations sur les utilisateurs et les groupes"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Informations sur l'inventaire"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Emplacement de l'inventaire."},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "R\u00e9pertoire de base Oracle Base"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Emplacement du r\u00e9pertoire d'origine Oracle Home"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nom du r\u00e9pertoire d'origine Oracle Home"},

        {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Emplacement source"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Nom utilisateur :"},
	{"INSTALL_CLIENT_SUMMARY_OPER_GROUP","Groupe oraInventory"},
	{"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "M\u00e9thode d'installation"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Type d'installation"},
	{"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrateur"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Personnalis\u00e9e"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL", "Mettre \u00e0 niveau"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Espace disque"},
	{"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "requis : {0} ; disponible : {1}"},
        
        // Oracle Home Dialog
	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Indiquez l'emplacement de stockage des fichiers du logiciel Oracle. Cet emplacement est appel\u00e9 r\u00e9pertoire d'origine Oracle Home."},

	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "R\u00e9pertoire de base Oracle Base :"},
	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Sp\u00e9cifiez un chemin de base Oracle pour stocker tous les fichiers de configuration et les fichiers du logiciel Oracle. Ce r\u00e9pertoire est appel\u00e9 r\u00e9pertoire de base Oracle Base."},

        // Oracle Install / Finish Dialog
        {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Oracle Client a \u00e9t\u00e9 install\u00e9."},
        {"INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client" + " "}, 

        // Oracle MTS Dialog
        {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service est install\u00e9 automatiquement avec Oracle Services pour Microsoft Transaction Server. Il accepte les demandes de r\u00e9solution de transactions coordonn\u00e9es MS DTC \u00e9quivoques, lanc\u00e9es sur cet ordinateur. Saisissez le num\u00e9ro de port sur lequel Oracle MTS Recovery Service recevra les demandes sur cet ordinateur."},
        {"PORT_NUMBER_LABEL", "&Indiquer le num\u00e9ro de port : "},

        // Scheduler Agent Dialog
        {"SCH_AGT_DIALOG_DESC","Indiquez les d\u00e9tails d'installation suivants pour l'agent Oracle Database Scheduler."},
        {"SCH_AGT_HOSTNAME_LABEL","Nom d'h\u00f4te de l'agent &Scheduler : "},
        {"SCH_AGT_PORT_NUM_LABEL", "Num\u00e9ro de port de l'&agent Scheduler : "},

	// MTS port
	{"MTS_PORT_DESC","Num\u00e9ro de port OraMTS"},
	
	//Windows Secure Option Page
    {"ORACLE_SERVICE_USER", "S\u00e9lection des utilisateurs du r\u00e9pertoire d'origine Oracle Home"},
    {"WindowsSecureOptionPane.lblPageDesc.text",
            "Utilisez le compte int\u00e9gr\u00e9 Windows ou sp\u00e9cifiez un compte d'utilisateur Windows standard "
            + "(pas un compte d'administrateur) pour installer et configurer le r\u00e9pertoire d'origine Oracle Home. "
            + "Ce compte est utilis\u00e9 pour ex\u00e9cuter les services Windows pour le r\u00e9pertoire d'origine Oracle Home. "
            + "Ne vous connectez pas \u00e0 l'aide de ce compte pour effectuer des t\u00e2ches d'administration."},
        
    };
    /**
     * The table comes back as the same static array on every call, not a copy. Because
     * ListResourceBundle reads it once, at the first lookup, and keeps its own map from then on,
     * later edits to mesgKey have no effect on a bundle that is already loaded. "Oracle Client" +
     * " " is a constant expression, so INSTALL_CLIENT_FINISH_DLG_DESC becomes "Oracle Client "
     * with a single trailing space. The WindowsSecureOptionPane description is joined from pieces
     * that each end in a space, for example "Oracle Home. " + "Ce", so no two words run together.
     */
    @Override
    public Object[][] getContents()
    { return mesgKey; }
}
