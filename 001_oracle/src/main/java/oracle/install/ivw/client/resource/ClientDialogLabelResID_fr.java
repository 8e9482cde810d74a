/*
 * Supplies French text for an installer's client wizard as a fixed table of key/value pairs that
 * the standard ResourceBundle machinery serves by key. The table holds page names, accessible
 * descriptions, option labels and prompts, summary headings, validation field names, setup-wizard
 * progress text and two image paths. getContents hands the whole table to ListResourceBundle,
 * which builds its own key lookup from it on first use. Callers then fetch strings by key and
 * never touch the array. The "_fr" suffix lets ResourceBundle.getBundle pick this class for a
 * French locale.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the class only needs to provide getContents; key lookup,
 * the key set and parent-bundle fallback come from the superclass. A key missing from this table
 * is resolved through whatever parent bundle getBundle linked in. Several texts repeat under
 * different keys, such as the install-type question under both
 * clientInstallType.accessibleDescription and INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT. Each key is
 * looked up independently, so a wording change must be made in every row that carries it.
 */
public class ClientDialogLabelResID_fr extends ListResourceBundle
{
    /**
     * Each inner array is one entry, with the key at index 0 and the text at index 1.
     * ListResourceBundle copies the pairs into a map, so a key appearing twice would keep its
     * later text, and a null key or value raises NullPointerException when that map is built. Row
     * order does not affect lookups. Values containing {0} or {1}, for example "requis : {0} ;
     * disponible : {1}", carry numbered slots that the caller fills, {0} with its first argument
     * and {1} with its second. The ampersand in several labels is part of the stored text. The
     * logo and splash rows hold image resource paths, not readable text.
     */
    static final Object[][] mesgKey = {

        {"application.name","Oracle Database Client 23ai Installer"},
        {"oracle.network.cman.CMAN","Services pour Oracle Connection Manager"},
        {"oracle.rdbms.scheduler.SchedulerAgent","Oracle Services For Scheduler Agent"},
        {"application.logo","/oracle/install/ivw/client/resource/image/logo.png"},
        {"application.splash","/oracle/install/ivw/client/resource/image/splash.gif"},
        {"inventoryPage.name","Créer un inventaire"},
        {"getOracleHome.name","Indiquer l'emplacement d'installation"},
        {"clientInstallType.name","Sélectionner un type d'installation"},
        {"clientInstallType.accessibleDescription","Quel type d'installation choisissez-vous ?"},
        {"clientInstallMode.name","Sélectionner un mode d'installation"},
        {"checkPrereqs.name","Effectuer les vérifications de prérequis"},
        {"summary.name","Récapitulatif"},
        {"clientCustomInstall.name","Composants disponibles pour ce produit"},
        {"mtsDialog.name","Services Oracle pour Microsoft Transaction Services"},
        {"mtsDialog.tag","Services Oracle pour MTS"},
        {"schedulerAgent.name","Agent Oracle Database Scheduler"},
        {"schedulerAgent.tag","Agent Scheduler"},
        {"drDAAS.name","Fournisseur de base de données Oracle pour DRDA"},
        {"drDAAS.tag","ODP pour DRDA"},
        {"setup.name","Installer le produit"},
        {"finish.name","Terminer"},
        {"finishupdates.name","Terminer les mises à jour"},
        {"recordingFinished.name","Enregistrement terminé"},
        {"setup.description","Installation d'Oracle Client"},
        {"configJob.description","Configuration d'Oracle Client"},
        {"wizard.titleBar.wizardName","Oracle Database Client 23ai Installer"},
        {"getWindowsSecureOptionDetails.name","Indiquer l'utilisateur du répertoire de base Oracle"}, 
        {"getWindowsSecureOptionDetails.tag","Sélection des utilisateurs du répertoire de base Oracle"},
        {"productLanguage.name","Sélectionner les langues du produit"},
        {"AutoUpdatesOptionsUI.name","Télécharger les mises à jour logicielles"},
        {"AutoUpdatesOptionsUI.tag","Mises à jour logicielles"},
        {"UpdatesListUI.name","Appliquer les mises à jour logicielles"},

        // Dialog Labels used for Install
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT","Quel type d'installation choisissez-vous ?"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL","In&stant Client ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT","Installe le logiciel Instant Client"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL","&Administrateur ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT","Installe la console de gestion, les outils de gestion, les services réseau, les utilitaires et le logiciel client de base."},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL","E&xécution ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT","Permet d'installer les outils de développement d'applications, les services réseau et le logiciel client de base."},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL","&Personnalisé"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT","Permet de sélectionner chacun des composants à installer."},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL","Mise à nivea&u"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT","Met à jour le logiciel client existant avec la version en cours."},
        {"INSTALL_CLIENT_INSTALL_MODE_PROMPT","Choisissez un mode d'installation."},
        {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL","&Nouvelle installation"},
        {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT","Installe le logiciel client à un nouvel emplacement."},
        {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL","Mise à nivea&u"},
        {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT","Met à jour le logiciel client existant avec la version en cours."},
        {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY","Paramètres globaux"},
        {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY","Informations sur les utilisateurs et les groupes"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY","Informations sur l'inventaire"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION","Emplacement de l'inventaire."},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE","Répertoire Oracle Base"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME","Emplacement du répertoire de base Oracle"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME","Nom du répertoire de base Oracle"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC","Emplacement source"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_USER","Nom utilisateur :"},
        {"INSTALL_CLIENT_SUMMARY_OPER_GROUP","Groupe oraInventory"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD","Méthode d'installation"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL","Type d'installation"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL","InstantClient"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL","Administrateur"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL","Exécution"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL","Personnalisé"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL","Mise à niveau"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE","Espace disque"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED","requis : {0} ; disponible : {1}"},
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC","Indiquez l'emplacement de stockage des fichiers du logiciel Oracle. Cet emplacement est appelé répertoire de base Oracle."},
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE","Répertoire Oracle Base :"}, 
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC","Spécifiez un chemin de base Oracle pour stocker tous les fichiers de configuration et les fichiers du logiciel Oracle. Ce répertoire est appelé répertoire de base Oracle Base."},
        {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT","Oracle Client a été installé."},
        {"INSTALL_CLIENT_FINISH_DLG_DESC","Oracle Client "},
        {"ORAMTS_DIALOG_DESC","Oracle MTS Recovery Service est installé automatiquement avec Oracle Services pour Microsoft Transaction Server. Il accepte les demandes de résolution de transactions coordonnées MS DTC équivoques, lancées sur cet ordinateur. Saisissez le numéro de port sur lequel Oracle MTS Recovery Service recevra les demandes sur cet ordinateur."},
        {"PORT_NUMBER_LABEL","&Indiquer le numéro de port : "},
        {"SCH_AGT_DIALOG_DESC","Indiquez les détails d'installation suivants pour l'agent Oracle Database Scheduler."},
        {"schedulerAgent.accessibleDescription","Indiquez les détails d'installation suivants pour l'agent Oracle Database Scheduler."},
        {"clientCustomInstall.accessibleDescription","Accédez à la table de composants et appuyez sur la barre d'espace afin de sélectionner ou désélectionner les composants pour l'installation."},
        {"SCH_AGT_HOSTNAME_LABEL","Nom d'hôte de l'agent &Scheduler : "},
        {"SCH_AGT_PORT_NUM_LABEL","Numéro de port de l'&agent Scheduler : "},
        {"drDAAS.accessibleDescription","Fournissez les détails d'installation suivants pour le fournisseur de base de données Oracle pour DRDA."},
        {"CLIENT_DRDAAS_DIALOG_DESC","Fournissez les détails d'installation suivants pour le fournisseur de base de données Oracle pour DRDA."},
        {"CLIENT_DRDAAS_HOSTNAME_LABEL","Nom d'hôte ou adresse IP du se&rveur : "}, 
        {"CLIENT_DRDAAS_PORT_NUM_LABEL","Numéro de &port du processus d'écoute du fournisseur de base de données Oracle pour DRDA : "},
        {"CLIENT_DRDAAS_CONN_DESC_LABEL","Descripteur de &connexion : "},
        {"CLIENT_DRDAAS_MAP_NAME_LABEL","Nom de mappe de base de &données relationnelle : "},
        {"DRDAAS_PORT_NUM_LABEL_VALIDATION","Numéro de port du processus d'écoute du fournisseur de base de données Oracle pour DRDA :"},
        {"DRDAAS_HOSTNAME_LABEL_VALIDATION","Nom d'hôte ou adresse IP du serveur"},
        {"DRDAAS_CONN_DESC_LABEL_VALIDATION","Descripteur de connexion"},
        {"DRDAAS_MAP_NAME_LABEL_VALIDATION","Nom de mappe de base de données relationnelle"},
        {"MTS_PORT_DESC","Numéro de port OraMTS"},
        {"ORACLE_SERVICE_USER", "Sélection des utilisateurs du répertoire de base Oracle"},
        {"WindowsSecureOptionPane.lblPageDesc.text", "Utilisez le compte intégré Windows ou spécifiez un compte d'utilisateur Windows standard (pas un compte d'administrateur) pour installer et configurer le répertoire de base Oracle. Ce compte est utilisé pour exécuter les services Windows pour le répertoire de base Oracle. Ne vous connectez pas à l'aide de ce compte pour effectuer des tâches d'administration."},
        // SwingClientSetupWizard
        {"clientsetupwizard.starting.message","Lancement de l'assistant Configuration du client Oracle Database...\n"},
        {"clientsetupwizard.configure.local.node.text","Configurer le noeud local"},
        {"clientsetupwizard.setupJob.install.copy.text","Préparer"},
        {"INSTCLIENT_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION","Emplacement du logiciel :"},
        {"CLIENTSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC","Ce répertoire de logiciels est le répertoire de base du client Oracle Database."}, 
        {"verify.goldimage.contents.text","Vérification du contenu de répertoire de base Oracle..."},
        {"CREATE_CLIENT_GOLD_IMAGE_DESC","Image gold du client Oracle Database"}
        };

        /**
         * ListResourceBundle calls this when it loads its lookup table, which happens on the first
         * key request rather than at construction, and not again for each lookup. Whatever the
         * array holds at that moment is what the bundle serves afterwards. The method is protected
         * in the superclass and widened to public here, which Java permits for an override.
         */
        @Override
        public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads from one table. Any code that wrote into it would change the text seen by
        // bundles that load afterwards.
        return mesgKey;
        }
}
