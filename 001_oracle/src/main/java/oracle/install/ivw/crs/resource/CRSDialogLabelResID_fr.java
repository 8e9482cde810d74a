/*
 * Supplies the French text for the Grid Infrastructure installer. This covers page names and tags,
 * labels, prompts, status and progress messages, summary headings, job descriptions, root-script
 * instructions, command-line help and password prompts. The class is a ListResourceBundle, so
 * callers never use it directly. They ask ResourceBundle for the bundle family under a French
 * locale, and the standard lookup picks this class by its "_fr" suffix. It then reads the
 * key/value table from getContents. Any key missing here is looked up in the parent bundle, if one
 * exists in the family. Some values contain placeholders such as {0} and {1} that callers fill in.
 * Those values write apostrophes as '' because MessageFormat turns '' into one apostrophe and
 * treats a single quote as the start of quoted text.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

// The following are dialog labels
public class CRSDialogLabelResID_fr extends ListResourceBundle
{
    /**
     * Key/value table with one two-element row per message: the key first, then the French text.
     * Most keys are string literals. Some are computed by ResourceKey.value from enum constants in
     * CRSInstallSettings, DiskDrive and CRSSetupDriver, so those keys are built once when the
     * class initializes. ListResourceBundle copies the rows into a map on first lookup. A key that
     * appears twice keeps the value of its later row. A row whose key or value is null stops the
     * load with a NullPointerException. Help texts built with + from string literals are joined by
     * the compiler into one constant. Their \n and \t escapes set the line and column layout.
     */
    static final Object[][] mesgKey =
    {
        { "application.name", "Oracle Grid Infrastructure 23ai Installer" },
        { "application.logo", "/oracle/install/ivw/crs/resource/image/logo.png" },
        {"application.splash","/oracle/install/ivw/crs/resource/image/splash.png"},
        { "AutoUpdatesOptionsUI.name", "Télécharger les mises à jour logicielles" },
        { "AutoUpdatesOptionsUI.tag", "Mises à jour logicielles" },
        { "UpdatesListUI.name", "Appliquer les mises à jour logicielles" },
        { "InstallOptionsUI.name", "Sélectionner une option de configuration" },
        { "InstallOptionsUI.tag", "Option de configuration" },
        { "SwInstallOptionUI.name", "Sélectionner le type de configuration" },
        { "SwInstallOptionUI.tag", "Type de configuration" },
        { "ClusterTypeUI.name", "Sélectionner la configuration du cluster" },
        { "ClusterTypeUI.tag", "Configuration du cluster" },
        { "ChecklistUI.name", "Liste de contrôle de pré-installation" },
        { "InstallTypeUI.name", "Sélectionner un type d'installation" },
        { "InstallTypeUI.tag", "Type d'installation" },
        { "ClusterInfoUI.name", "Indiquer la configuration de cluster" },
        { "ClusterInfoUI.tag", "Configuration du cluster" },
        { "NodeListenerUI.name", "Indiquer le nom du processus d'écoute de noeud" },
        { "NodeListenerUI.tag", "Processus d'écoute de noeud" },
        { "QuickInstallUI.name", "Indiquer les emplacements d'installation" },
        { "QuickInstallUI.tag", "Emplacements d'installation" },
        { "productLanguage.name", "Sélectionner les langues du produit" },
        { "productLanguage.tag", "Langues du produit" },
        { "inventory.name", "Créer un inventaire" },
        { "InstallLocationUI.name", "Indiquer l'emplacement d'installation" },
        { "InstallLocationUI.tag", "Emplacement d'installation" },
        { "CRSInstallLocationUI.name", "Indiquer l'emplacement d'installation" },
        { "CRSInstallLocationUI.tag", "Emplacement d'installation" },
        { "GridPlugPlayInfoUI.name", "Informations sur Grid Plug and Play" },
        { "GridPlugPlayInfoUI.tag", "Grid Plug-n-Play" },
        { "CRSNodeInformationUI.name", "Informations de noeud de cluster" },
        { "NetworkInterfaceUI.name", "Indiquer l'utilisation de l'interface réseau" },
        { "NetworkInterfaceUI.tag", "Utilisation de l'interface réseau" },
        { "StorageOptionUI.name", "Informations sur les options de stockage" },
        { "StorageOptionUI.tag", "Option de stockage" },
        { "ClientASMStorageUI.name", "Option de stockage client ASM" },
        { "ClientASMStorageUI.tag", "Option de stockage client ASM" },
        { "CreateASMDiskGroupQI.name", "Créer un groupe de disques ASM" },
        { "CreateASMDiskGroupQI.tag", "Groupe de disques ASM" },
        { "ASMInstanceCredentialsGUI.name", "Indiquer le mot de passe ASM" },
        { "ASMInstanceCredentialsGUI.tag", "Mot de passe ASM" },
        { "OCRStorageUI.name", "Option de stockage OCR" },
        { "OCRStorageUI.tag", "Stockage OCR" },
        { "VDSKStorageUI.name", "Option de stockage de fichier \"votant\"" },
        { "VDSKStorageUI.tag", "Stockage de fichier \"votant\"" },
        { "WinOCRStorageUI.name", "Option de stockage OCR" },
        { "WinOCRStorageUI.tag", "Stockage OCR" },
        { "WinVDSKStorageUI.name", "Option de stockage de fichier \"votant\"" },
        { "WinVDSKStorageUI.tag", "Stockage de fichier \"votant\"" },
        { "getWindowsSecureOptionDetails.name", "Indiquer l'utilisateur du répertoire de base Oracle" },
        { "getWindowsSecureOptionDetails.tag", "Sélection des utilisateurs du répertoire de base Oracle" },
        { "SelfCorrectionUI.name", "Correction automatique" },
        { "SelfCorrectionUI.tag", "Correction automatique" },
        { "FailureIsolationUI.name", "Prise en charge de l'isolement des échecs" },
        { "FailureIsolationUI.tag", "Isolement des échecs" },
        { "ASMDiskGroupOption.name", "Indiquer un groupe de disques ASM" },
        { "ASMDiskGroupOption.tag", "Groupe de disques ASM" },
        { "ASMInstanceInfoGUI.name",  "Informations sur les instances ASM" },
        { "ASMInstanceInfoGUI.tag",  "Informations ASM" },
        { "CreateASMDiskGroup.name", "Créer un groupe de disques ASM" },
        { "CRSNodeSelectionUI.name", "Sélection du noeud Grid Infrastructure" },
        { "CRSNodeSelectionUI.tag", "Sélection du noeud" },
        { "SCANInformationUI.name", "Informations SCAN Grid Infrastructure" },
        { "SCANInformationUI.tag", "Informations SCAN" },
        { "DiskManagerGUI.name", "Informations de partition" },
        { "performChecks.name", "Effectuer les vérifications de prérequis" },
        { "performChecks.tag", "Vérifications des prérequis" },
        { "continuePerformChecks.name", "Effectuer les vérifications de prérequis" },
        { "continuePerformChecks.tag", "Vérifications des prérequis" },
        { "recordingFinished.name", "Enregistrement terminé" },
        { "getPrivilegedOSGroups.name", "Groupes du système d'exploitation privilégiés" },
        { "getPrivilegedOSGroups.tag", "Groupes de systèmes d'exploitation" },
        { "showSummary.name", "Récapitulatif" },
        { "setup.name", "Installer le produit" },
        { "finish.name", "Terminer" },
        { "finishupdates.name", "Terminer les mises à jour" },
        { "wizard.titleBar.wizardName",   "Oracle Grid Infrastructure 23ai Installer" },
        { "ServicesCredFileUI.name", "Services de domaine de cluster" },
        { "ServicesCredFileUI.tag", "Services de domaine de cluster" },
        { "crsSetupJob.description",   "Installer Grid Infrastructure pour un cluster" },
        { "switchGridHomeInstallerPilotJob.description",   "Changer de répertoire de base Grid"},
        { "wizardSetupJob.description",   "Générer un fichier de configuration" },
        { "wizardRootScriptJob.description",   "Exécuter le script root" },
        { "crsConfigJob.description",   "Configurer Oracle Grid Infrastructure pour un cluster" },
        { "haSetupJob.description",   "Installer Oracle Grid Infrastructure et Automatic Storage Management pour un serveur autonome" },
        { "haConfigJob.description",   "Installer et configurer Oracle Grid Infrastructure pour un serveur autonome (Oracle Restart)" },
        { "gridsetupwizard.haConfigJob.description",   "Configurer Oracle Grid Infrastructure pour un serveur autonome (Oracle Restart)" },
        { "updateCRSFlagJob.text",   "Mise à jour de l'indicateur CRS pour le répertoire de base Oracle" },
        { "DiskManagerPane.lblDescription", "Marquer les disques à formater/utiliser pour OCR ou VDSK" },
        { "getASMSNMPPassword.name", "Indiquez le mot de passe de surveillance ASM" },
        { "getASMSNMPPassword.tag", "Mot de passe de surveillance ASM" },
        {"RootConfigurationMethodUI.name","Configuration de script root"},
        {"RootConfigurationMethodUI.tag","Processus de script root"},
	{"CRSNodesBatchSelectionUI.name","Sélectionner les batches pour les noeuds"},
	{"CRSNodesBatchSelectionUI.tag","Sélection par batch"},
        { "MgmtDBDecider.name", "Créer une option GIMR" },
        { "MgmtDBDecider.tag", "Option GIMR" },
        { "MgmtDBGUI.name", "Sélectionner une option de stockage GIMR" },
        { "MgmtDBGUI.tag", "Option de stockage GIMR" },
        { "CRSNodeScalerDetails.name", "Informations sur l'ajout de noeuds au cluster" },
        { "CRSNodeScalerDetails.tag", "Informations sur l'ajout de noeuds au cluster" },
        { "ManagementOptions.name", "Indiquer des options de gestion" },
        { "CRSNodeScalerFinishUI.name", "Terminer" },
        { "ManagementOptions.tag", "Options de gestion" },
        { "ApplicationVIPUI.name", "Configurer un accès virtuel" },
        { "ApplicationVIPUI.tag", "Accès virtuel" },
        { "ApplicationStorageUI.name", "Informations sur le stockage d'application" },
        { "ApplicationStorageUI.tag", "Stockage d'application" },
        { "CreateGIMRDataDiskGroup.name", "Créer un groupe de disques de sauvegarde OCR" },
        { "CreateGIMRDataDiskGroup.tag", "Groupe de disques de sauvegarde OCR" },


        //Warnings and errors contd......

        { "IGNORE", "Ignorer" },
        { "RETRY", "Réessayer" },
        { "S_TEST_MSG0", "CRS_DLG." },
        { "S_TEST_MSG1", "\n\nL''outil a détecté que le répertoire de base Oracle, {0}, a été enlevé.\n\n" },

        // *************Install CRS DIALOG LABELS*********************************************//
        // Static Labels
        { "INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Emplacement du logiciel" },
        { "INSTCRS_DLG_LABEL_NAME", "Nom" },

        { "INSTCRS_DLG_LABEL_ORAHOME_DESC", "Spécifiez un emplacement de base pour stocker les fichiers Oracle Grid Infrastructure et Oracle ASM séparément des fichiers Oracle Database figurant dans le répertoire de base Oracle Base. Ce répertoire de logiciels est appelé répertoire de base Oracle Oracle Grid Infrastructure. Modifiez l'emplacement par défaut affiché dans le champ suivant pour indiquer un autre emplacement ou sélectionner un répertoire de base Oracle Oracle Grid Infrastructure existant. Les fichiers journaux et autres fichiers de configuration de Grid Infrastructure sont stockés dans le répertoire de base Oracle Base du propriétaire de Grid Infrastructure." },
        { "INSTCRS_DLG_LABEL_ORACLE_BASE", "Répertoire Oracle Base :" },
        { "INSTCRS_DLG_LABEL_ORABASE_DESC", "Indiquez un répertoire de base Oracle pour le propriétaire de l'installation de l'infrastructure de grille. Créez un répertoire de base Oracle pour chaque propriétaire d'installation Oracle. Par défaut, dans le répertoire de base Oracle du propriétaire d'une installation Oracle Database, les fichiers logiciels et de configuration sont triés par version et par nom de base de données dans ce répertoire de base Oracle."},
        { "INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Emplacement d'installation" },
        { "INSTCRS_DLG_LABEL_BROWSE", "Parcourir..." },
        { "INSTCRS_DLG_LABEL_OFS_DESC", "Placer le logiciel sur le système de fichiers de cluster Oracle Automatic Storage Management" },

        // Button labels
        { "INSTCRS_DLG_LABEL_SELECT_PATH", "Sélectionner un chemin" },
        { "INSTCRS_DLG_LABEL_SELECT", "Sélectionner" },

        // Checkbox labels
        { "CRS_INSTOPT_OPT1_HEADING", "Installer et configurer Oracle Grid Infrastructure pour un &cluster" },
        { "CRS_INSTOPT_OPT1_CONFIG_HEADING", "&Configurer Oracle Grid Infrastructure pour un nouveau cluster" },
        { "CRS_INSTOPT_OPT2_HEADING", "Installer et configurer Oracle Grid Infrastructure pour un serveur autonome (Oracle &Restart)" },
        { "CRS_INSTOPT_OPT2_CONFIG_HEADING", "Configurer Oracle Grid Infrastructure pour un serveur autonome (Oracle &Restart)" },
        { "CRS_INSTOPT_OPT3_HEADING", "Mettre à nivea&u Oracle Grid Infrastructure" },
        { "CRS_INSTOPT_OPT4_HEADING", "Installer uniquement le logiciel Oracle &Grid Infrastructure " },        
        { "CRS_INSTOPT_OPT5_HEADING", "Installer le logiciel Oracle Grid Infrastructure pour un serveur autonome (Oracle &Restart)" },
        { "CRS_INSTOPT_OPT6_HEADING", "Ajouter des noeuds au cluster" },
        { "CRS_INSTOPT_OPT7_HEADING", "Enlever des noeuds du cluster" },
        { "CRS_INSTOPT_OPT8_HEADING", "App&liquer un patch à Oracle Grid Infrastructure" },
        { "CRS_INSTOPT_CBX_ZDOGIP", "Utiliser l'application de patches Grid Infrastructure &sans temps d'inactivité" },
        { "CRS_INSTOPT_CBX_DO_NOT_UPDATE_ACFS_DRIVERS", "Ne pas mettre à jour les pilotes &ACFS" },
        { "CRS_INSTOPT_CBX_UPDATE_ACFS_DRIVERS", "Mettre à jour les pilotes &ACFS" },
        { "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG", "Sélectionnez une option pour configurer le logiciel. L'assistant inscrit le répertoire de base dans l'inventaire central, puis effectue la configuration sélectionnée." },
        { "CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING", "Configurer Oracle Grid Infrastructure pour un nouveau &cluster" },
        { "CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING", "Configurer Oracle Grid Infrastructure pour un serveur autonome (Oracle &Restart)" },
        { "CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING", "Mettre à nivea&u Oracle Grid Infrastructure" },
        { "CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "C&onfigurer le logiciel uniquement" },
        { "CRS_SWINSTOPT_OPT2_HEADING", "Installer le logiciel Oracle Grid Infrastructure pour un &cluster" },
        { "CRS_SWINSTOPT_OPT1_HEADING", "Installer le logiciel Oracle Grid Infrastructure pour un serveur au&tonome" },  
        { "CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP", "Logiciel Oracle Grid Infrastructure pour un &cluster" },
        { "CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP", "Logiciel Oracle Grid Infrastructure pour un serveur au&tonome" },
        { "CRS_INSTOPT_CRS_STACK_UP", "Validation de la pile Oracle Clusterware..."},               
        { "CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY", "Validation de la faisabilité de la mise à niveau d'Oracle Clusterware..."},

        // *************Install CRS DIALOG LABELS ENDS*********************************************//


        // *************Install CRS Installation location dialog LABELS***********************************//
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Emplacement du logiciel :" },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Nom" },
        { "INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Spécifiez un emplacement pour stocker les fichiers de logiciel Oracle séparément des fichiers de configuration dans le répertoire de base Oracle Base. Ce répertoire de logiciels est appelé répertoire de base Oracle Oracle Grid Infrastructure." },
        { "SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Ce répertoire de logiciels est le répertoire de base Oracle Grid Infrastructure." },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Répertoire Oracle Base :" },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Indiquez le répertoire Oracle Base. Le répertoire Oracle Base pour l'installation d'Oracle Grid Infrastructure est l'emplacement de stockage des journaux de diagnostic et d'administration, ainsi que d'autres journaux associés à Oracle ASM et à Oracle Clusterware. Cet emplacement peut également contenir des fichiers appartenant à la configuration d'Oracle Clusterware."},
        { "INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Spécifiez un emplacement de base pour stocker tous les fichiers de logiciel Oracle et les fichiers de configuration. Ce répertoire est appelé répertoire de base Oracle Base. Créez-en un pour chaque utilisateur du système d'exploitation. Par défaut, les fichiers de logiciel et de configuration sont triés par version et par nom de base de données dans le répertoire de base Oracle Base."},
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Emplacement d'installation" },
        { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "Par&courir..." },
        { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "P&arcourir..." },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Placer le logiciel sur le système de fichiers Oracle (OFS)" },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Sélectionner un chemin" },
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "Sélectionner" },
        
        // *************Install CRS Installation location dialog LABELS ENDS***********************************//


        //*************Install CRS Storage type dialog LABELS***********************************************//
        { "INSTALL_CRS_STORAGETYPE_PROMPT1", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM. Oracle ASM peut être configuré sur ce cluster ou être une instance ASM existante sur un cluster de serveurs de stockage." },
        { "INSTALL_CRS_STORAGETYPE_EXASCALE", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM ou dans un coffre Exascale. Oracle ASM peut être configuré sur ce cluster ou être une instance ASM existante sur un cluster de serveurs de stockage." },
        { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM ou sur un système de fichiers. Oracle ASM peut être configuré sur ce cluster ou être une instance ASM existante sur un cluster de serveurs de stockage." },
        { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT_WINDOWS", "Les fichiers OCR et \"votants\" doivent être placés dans le premier groupe de disques Oracle ASM. En outre, vous pouvez configurer un deuxième groupe de disques pour stocker les sauvegardes automatiques d'OCR." },
        { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_EXASCALE", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM, sur un système de fichiers ou dans un coffre Exascale. Oracle ASM peut être configuré sur ce cluster ou être une instance ASM existante sur un cluster de serveurs de stockage." },
        { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM." },
        { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_EXASCALE", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM ou dans un coffre Exascale." },
        { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM ou sur un système de fichiers." },
        { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_EXASCALE", "Vous pouvez placer les fichiers Oracle Cluster Registry (OCR) et les fichiers \"votants\" sur le stockage Oracle ASM, sur un système de fichiers ou dans un coffre Exascale." },


        // Radio button labels
        { "INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "Utiliser une instance ASM standard pour le stoc&kage" },
        { "INSTALL_CRS_STORAGETYPE_OPTION1_DESC", "Choisissez cette option pour configurer l'instance Oracle ASM locale dans ce cluster et y stocker les fichiers OCR et \"votants\". L'instance ASM sera configurée sur tous les noeuds du cluster." },
        { "INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Utiliser le système de fichiers partagés" },
        { "INSTALL_CRS_STORAGETYPE_OPTION2_DESC", "Choisissez cette option pour configurer les fichiers OCR et \"votants\" sur un système de fichiers partagé existant." },
        { "INSTALL_CRS_STORAGETYPE_EXASCALE_HEADING", "Utiliser un coffre &Exadata" },
        { "INSTALL_CRS_STORAGETYPE_EXASCALE_DESC", "Choisissez cette option pour configurer les fichiers OCR et \"votants\" dans un coffre Exadata existant." },

        { "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Extraction des partitions partagées" },

        // Text field labels
        { "INSTALL_CRS_STORAGETYPE_VAULT_NAME", "Nom du coffre :" },

        // Client ASM Storage
        { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME", "Configurer en tant que cluster &client ASM" },
        { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC","Choisissez cette option pour stocker les fichiers OCR et \"votants\" sur le stockage Oracle ASM configuré sur un cluster de serveurs de stockage." },
        { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL", "&Données client ASM :" },
        { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "P&arcourir..." },

        // Extended ASM Option
        { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME", "Utiliser une inst&ance ASM Oracle Flex pour le stockage" },
        { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC","Choisissez cette option pour configurer les fichiers OCR et \"votants\" sur le stockage ASM. L'instance ASM sera configurée sur un nombre réduit de noeuds de cluster." },
        { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG","Configure&z un groupe de disques distinct pour stocker les sauvegardes automatiques d'OCR." },

        // *************Install CRS Storage type dialog LABELS ENDS***********************************************//


        // *************Install CRS Self-Correction dialog LABELS***********************************************//
        { "INSTALL_CRS_SELFCORRECTION_DESCRIPTION", "La correction automatique rend Oracle Grid Infrastructure résilient contre les problèmes de configuration détectés dans le cluster en identifiant et en corrigeant automatiquement les erreurs de configuration connues en tant qu'utilisateur root." },
        { "INSTALL_CRS_SELFCORRECTION_CBX_DESCRIPTION", "Acti&ver la correction automatique" },
        // *************Install CRS Self-Correction dialog LABELS ENDS***********************************************//


        // *************Install CRS Failure Isolation dialog LABELS***********************************************//
        { "INSTALL_CRS_FAILISOL_PROMPT1", "Choisissez l'une des options de prise en charge de l'isolement des échecs suivantes." },

        // Radio button labels
        { "INSTALL_CRS_FAILISOL_OPTION1_HEADING", "&Utiliser IPMI (Intelligent Platform Management Interface)" },
        { "INSTALL_CRS_FAILISOL_OPTION1_DESC", "Pour effectuer l'installation via IPMI, assurez-vous que vos pilotes IPMI sont installés et activés correctement." },

        { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "Nom utili&sateur :" },
        { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "Mot de &passe :" },
        { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT3", "Ch&emin (ipmiutil) :" },
        { "INSTALL_CRS_FAILISOL_BROWSE", "Par&courir..." },
        { "INSTALL_CRS_FAILISOL_FC_TITLE", "Sélectionner un chemin" },
        { "INSTALL_CRS_FAILISOL_FC_APPROVE", "Sélectionner" },

        { "INSTALL_CRS_FAILISOL_OPTION2_HEADING", "&Ne pas utiliser IPMI (Intelligent Platform Management Interface)" },
        // *************Install CRS Failure Isolation dialog LABELS ENDS***********************************************//


        // *************Install CRS GNS Info dialog LABELS***********************************************//
        { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT1", "Grid Naming Service (GNS) permet aux noms d'hôte virtuel d'avoir des noms affectés de manière dynamique et visibles en dehors du cluster."},
        { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", "Le nom d'accès de client unique (SCAN - Single Client Access Name) permet aux clients d'utiliser un même nom dans les chaînes de connexion pour se connecter à l'ensemble du cluster. Tout noeud de cluster peut traiter les demandes de connexion client vers le nom SCAN."},

        // Radio button labels
        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigurer un nouveau GNS" },
        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC", "Grid Naming Service (GNS) permet aux noms d'hôte virtuel d'avoir des noms affectés de manière dynamique et visibles en dehors du cluster."},

        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "Sous-domaine &GNS :" },
        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "Adresse IP &virtuelle GNS :" },
        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Exemple : sales-vip.grid.example.com" },
        { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC", "Le programme d'installation ne procède à aucune vérification pour confirmer l'exactitude des informations d'adresse IP virtuelle et de sous-domaine GNS." },
        { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "Nom de &cluster :" },
        { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "No&m SCAN :" },
        { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "Port SC&AN :" },
        { "INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configurer les adresses IP &virtuelles des noeuds en tant qu'adresses affectées par les réseaux dynamiques" },
        { "INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Créer un &GNS" },
        { "INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Utiliser un GNS partagé" },
        { "INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "&Données client GNS :" },
        { "INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "Par&courir..." },
        { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "Validation des informations GNS" },
        { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Validation du nom de cluster" },
        { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "Validation des informations SCAN" },
        { "INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG", "Il faut configurer GNS pour poursuivre la configuration de Flex Cluster. Vous ne pouvez pas désélectionner cette option." },
        // *************Install CRS GNS Info dialog LABELS ENDS*****************************************//


        // *************Install CRS Network Interface dialog LABELS******************************//
        { "INSTALL_CRS_NW_INTERFACE_PROMPT1", "Identifiez l'utilisation planifiée de la liste des interfaces réseau disponibles détectées sur votre noeud de cluster. L'interface peut servir de réseau public, privé et ASM, ou de réseau multi-usage. Les réseaux publics fournissent un accès aux clients pour les services de base de données. Les réseaux privés (également appelés interconnexions) sont des réseaux auxquels seuls les noeuds membres de cluster peuvent accéder."},
        { "INSTALL_CRS_NW_INTERFACE_PROMPT2", "Si plusieurs sous-réseaux sont associés à une interface, modifiez les attributs de cette dernière pour associer son nom aux autres sous-réseaux."},
        { "INSTALL_CRS_NW_INTERFACE_PROMPT3", "Remarque : lors de la configuration d'un cluster membre Oracle pour des bases de données utilisant le service de noms Grid (GNS), seuls les réseaux comportant des adresses affectées par le protocole DHCP peuvent être désignés comme 'publics'."},

        // Table column headers
        { "INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Nom d'interface" },
        { "INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Sous-réseau" },
        { "INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Utiliser pour" },

        { "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Public" },
        { "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privé" },
        { "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Ne pas utiliser" },
        { "INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },
        { "INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE","ASM et privé" },
        // Button labels
        { "INSTALL_CRS_NW_INTERFACE_BUTTON1", "Modifier..." },

        { "INSTALL_CRS_NW_INTERFACE", "Interface(s)" },
        // *************Install CRS Network Interface dialog LABELS ENDS************************//


        // *************Install CRS Node Info dialog LABELS***************************************//
        { "INSTALL_CRS_NODEINFO_PROMPT1", "Sélectionnez les noeuds que doit gérer Oracle Grid Infrastructure. Spécifiez l'adresse IP publique de chacun. Pour configurer manuellement le nom d'hôte virtuel, indiquez l'adresse correspondante lorsque vous y êtes invité." },
        { "INSTALL_CRS_NODEINFO_PROMPT2", "Si vous devez configurer de nombreux noeuds, vous pouvez sélectionner Utiliser le fichier de configuration de cluster et indiquer un fichier de configuration de cluster pour configurer les noeuds." },
        { "INSTALL_CRS_NODEINFO_PROMPT3", "Si vous avez choisi de configurer Grid Naming Service (GNS) et que DHCP est activé, le nom d'hôte virtuel est configuré automatiquement par défaut."},

        // Radio button labels
        { "INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Configuration automatique du nom d'hôte virtuel" },
        { "INSTALL_CRS_NODEINFO_OPTION1_DESC", "Cette option n'est activée que si GNS est sélectionné pour la configuration sur la page précédente et que DHCP est activé."},

        // Table column headers
        { "INSTALL_CRS_NODEINFO_TABLE_COL1", "Nom d'hôte public" },
        { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Nom d'hôte virtuel" },
        { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC version 9.2 existe" },

        // Button labels
        { "INSTALL_CRS_NODEINFO_BUTTON1", "Utiliser le fichier de configuration de cluster" },
        { "INSTALL_CRS_NODEINFO_BUTTON2", "Ajouter" },
        { "INSTALL_CRS_NODEINFO_BUTTON3", "Modifier" },
        { "INSTALL_CRS_NODEINFO_BUTTON4", "Enlever" },

        // File Chooser Dialog
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE", "Fichier de configuration de cluster" },
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG", "Le fichier indiqué est introuvable. Spécifiez un fichier valide." },
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG", "Erreur lors de la lecture du fichier de configuration de cluster." },

        // Add/Edit Dialog LABELS
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "Informations de noeud de grille" },
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1", "Indiquez le nom de l'adresse IP publique. Si vous voulez configurer le nom d'hôte virtuel manuellement, plutôt que d'autoriser sa configuration automatique, vous serez alors invité à indiquer l'adresse IP virtuelle." },
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "Nom d'hôte p&ublic :" },
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "Nom d'hôte &virtuel :" },
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "&OK" },
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "A&nnuler" },

        //Validation status messages
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC","Exécution des validations génériques" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION","Validation des adresses IP" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION","Validation de la configuration SSH sur le noeud local" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES","Validation des doublons" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE","Validation de l'existence du noeud local" },
        { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK","Validation du rôle de noeud sur le noeud local" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN","Validation des adresses IP" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS","Validation de l'état de disponibilité des noeuds" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN","Validation de tous les noeuds figurant dans le même domaine" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS","Validation des hôtes publics pour l'équivalence utilisateur" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER","Validation des rôles de noeud" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS", "Validation des interfaces publiques et privées sur les noeuds de cluster" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION", "Validation d'un emplacement d'inventaire sur les noeuds de cluster" },
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS", "Validation des emplacements sur les noeuds de cluster" },

        // *************Install CRS Node Info dialog LABELS ENDS***************************************//

        //Create CRS Gold Image

        { "CREATE_CRS_GOLD_IMAGE_DESC", "Image gold Oracle Grid Infrastructure" },

        // *************Install CRS Finish dialog LABELS***********************************************//
        { "INSTALL_CRS_FINISH_DLG_DESC", "Oracle Grid Infrastructure pour un cluster" },

        { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Oracle Grid Infrastructure a été installé pour un cluster." },

        { "INSTALL_HA_FINISH_DLG_DESC", "Oracle Grid Infrastructure pour un serveur autonome" },
        { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Oracle Grid Infrastructure a été installé pour un serveur autonome." },
        { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Mis à niveau vers Grid Infrastructure pour un serveur autonome {0}." },

        { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Oracle Grid Infrastructure a été mis à niveau pour un cluster {0} sur les noeuds {1}." },
        { "INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Oracle Grid Infrastructure a été installé." },

        { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Etapes suivantes :" },
        { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT", "Cliquez sur Informations sur la version pour afficher les informations relatives à la version en cours." },

        // Button labels
        { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Informations sur la version..." },

        { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "Les informations suivantes sont disponibles dans :\n {0} \n ------------------------------------------\n" },
        // *************Install CRS Finish dialog LABELS ENDS******************************************//

        // ************Summary LABELS*******************************************************//
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Oracle Grid Infrastructure 23ai" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Paramètres globaux" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Espace disque" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "requis : {0} ; disponible : {1}" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Option d'installation" },
        { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Option de configuration" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Répertoire de base Oracle Base pour Oracle Grid Infrastructure" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Répertoire de base Grid" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SRC_ORACLE_HOME", "Répertoire de base Grid source" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Nom du répertoire de base Oracle Grid Infrastructure" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Emplacement source" },
        { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Groupes du système d'exploitation privilégiés" },
        { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Informations sur l'inventaire" },
        { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Emplacement de l'inventaire" },
        { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Groupe de l'inventaire central (oraInventory)" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Disques sélectionnés" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Paramètres Grid Infrastructure" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Nom de cluster" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Noeuds" },
        { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC", "Rôles désignés manuellement" },
        { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC", "Rôles désignés automatiquement" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "Groupe de disques ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "ASM client" },
        // Client ASM fields
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE", "Fichier de données client ASM" },

        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Noeud local" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Noeuds distants" },

        { "INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Noeuds hub" },
        { "INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Noeuds feuille" },
        { "INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Noeuds automatiques" },
        { "INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Taille de noeud hub cible" },
        { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Configuration du cluster" },
        { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE", "Fichier manifeste de cluster membre" },


        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "Sous-domaine GNS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN", "Sous-domaine de serveur GNS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "Type GNS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "GNS partagé" },
        { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Nouveau GNS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "Adresse IP virtuelle GNS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE", "Fichier de données client GNS" },
        // SCAN
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "Nom d'accès du client unique (SCAN, Single Client Access Name)" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "Port SCAN" },
        { "SCAN_NAME_VALIDATION_STATUS", "Validation du nom SCAN" },

        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Redondance du stockage" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_AUSIZE", "Taille AU du stockage" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Informations sur le stockage" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Type de stockage" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Fichier partagé" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Redondance normale" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Redondance externe" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "Redondance OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "Emplacement OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Redondance de fichier \"votant\"" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Emplacement de fichier \"votant\"" },
        { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB", "Migrer le référentiel de gestion Grid Infrastructure" },
        // Fields for App VIP
        { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME", "Nom d'hôte virtuel d'application" },
        { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME", "Nom de cluster d'application" },

        // Fields for App Storage
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE", "Type de stockage d'application" },
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT", "Point de montage de stockage d'application" },
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE", "Taille de montage de stockage d'application" },
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH", "Chemin de stockage d'application" },
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS", "Stockage ACFS" },
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED", "Stockage partagé" },        
        // Failure groups
        { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Groupes d'échec" },
        { "INSTALL_CRS_INSTALL_SUMMARY_BACKUP_FAILURE_GROUPS", "Groupes d'échec de sauvegarde OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS", "Groupes d'échec \"votants\"" },
        
        { "PARTITION_DIALOG_COLUMN1", "Partition" },
        { "PARTITION_DIALOG_COLUMN2", "Taille de partition (en Go)" },
        { "PARTITION_DIALOG_COLUMN3", "Options de format" },
        { "PARTITION_DIALOG_COLUMN4", "Point de montage" },

        { "MOUNT_POINT_NTFS_OPTION", "Affecter un point de montage NTFS..." },
        { "MOUNT_POINT_DEFAULT_OPTION", "Sélectionner" },
        { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "Non applicable" },
        { "INSTALL_CRS_OCRSTORAGE_PROMPT1", "Les fichiers Oracle Cluster Registry (OCR) stockent les informations de configuration de cluster et de base de données. Sélectionnez les emplacements OCR sur les partitions Cluster File System (CFS) partagées ayant un chemin identique sur tous les noeuds du cluster dont l''espace disponible minimal est de {0} Mo." },
        { "INSTALL_CRS_OCRSTORAGE_INFO1", "Les partitions partagées n'apparaissent pas car vous êtes en train d'effectuer une installation sur le noeud local. Toutefois, Oracle recommande de fournir un stockage partagé avec les autres noeuds que vous pouvez ajouter ultérieurement au cluster." },
        { "INSTALL_CRS_OCRSTORAGE_PROMPT2", "Configuration OCR" },

        // Radio button labels
        { "INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "Redondance n&ormale" },
        { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1", "Emplacement OCR 1 :" },
        { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", "Emplacement OCR 2 :" },
        { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3", "Emplacement OCR 3 :" },

        { "INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "Redondance &externe" },
        { "INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1", "Emplacement OCR :" },
        { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1", "Partition partagée [espace disponible]" },
        { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "Emplacement de fichier O&CR" },

        { "INSTALL_CRS_VDSKSTORAGE_PROMPT1", "Les fichiers \"votants\" Oracle Grid Infrastructure contiennent des informations d''appartenance à un cluster. En cas d''échec du réseau, les fichiers \"votants\" déterminent l''appartenance à un cluster parmi les noeuds de cluster. Sélectionnez les emplacements de fichier \"votant\" sur les partitions Cluster File System (CFS) partagées qui ont un chemin identique sur tous les noeuds du cluster et au moins {0} Mo d''espace disponible." },
        { "INSTALL_CRS_VDSKSTORAGE_INFO1", "Les partitions partagées n'apparaissent pas car vous êtes en train d'effectuer une installation sur un noeud local. Toutefois, Oracle recommande de fournir un stockage partagé avec les autres noeuds que vous pouvez ajouter ultérieurement au cluster." },
        { "INSTALL_CRS_VDSKSTORAGE_PROMPT2", "Configuration VDSK" },

        // Radio button labels
        { "INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "Redondance n&ormale" },
        { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1", "Emplacement VDSK 1 :" },
        { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2", "Emplacement VDSK 2 :" },
        { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3", "Emplacement VDSK 3 :" },

        { "INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "Redondance &externe" },
        { "INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "Emplacement VDSK :" },

        { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1", "Partition partagée [espace disponible]" },
        { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2", "Emplacement de fichier \"&votant\"" },

        // Messages
        { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE", "Utilisez la redondance externe avec des unités de stockage comme RAID ou d'autres unités similaires disposant de leurs propres mécanismes de protection des données." },

        // ***********Install CRS Summary dialog LABELS ENDS*******************************************//

        // ***********Install CRS Node Selection dialog LABELS*******************************************//
        { "INSTALL_CRS_NODE_SELECTION_PROMPT1", "Sélectionnez les noeuds (outre le noeud local) dans le cluster matériel où le programme d'installation doit mettre à niveau Grid Infrastructure."},
        { "INSTALL_CRS_DELETE_NODE_SELECTION_PROMPT1", "Sélectionnez les noeuds de cluster dans le cluster matériel sur lequel le programme d'installation doit enlever Grid Infrastructure."},
        { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1", "In contrast with releases prior to Oracle Clusterware 23ai, all upgrades are rolling upgrades. All of the nodes of Oracle Clusterware will be upgraded as part of this install session."},
        { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG", "Seules les mises à niveau non simultanées vers Oracle Grid Infrastructure 23.0.0.0.0 sont prises en charge lors de la mise à niveau de clusters Oracle Grid Infrastructure gérés en mode Flex Cluster. Il est recommandé que la pile Oracle Clusterware soit en cours d'exécution sur tous les noeuds avant la mise à niveau." },

        // Table column headers
        { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Nom de noeud" },
        { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2", "Répertoire de base Oracle Grid Infrastructure" },

        { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "&Sélectionner tout" },
        { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "&Désélectionner tout" },
        // ***********Install CRS Node Selection dialog LABELS ENDS*****************************************//


        // ***********Install CRS SCAN Information dialog LABELS********************************************//
        { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Nom de cluster :" },
        { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" },
        { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC", "Le nom d'accès du client unique (SCAN, Single Client Access Name) permet aux clients de se connecter au cluster à l'aide d'un nom d'hôte dans leur chaîne de connexion." },
        // ***********Install CRS SCAN Information dialog LABELS ENDS************************************//


        // ***********Install CRS Upgrade ASM Option LABELS*****************************************//
        { "INSTALL_CRS_UPGRADE_ASM_OPTION1", "Mettre à nivea&u Oracle ASM (Oracle Automatic Storage Management) de cluster" },
        { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Répertoire de base Oracle ASM : {0}" },
        // **********Install CRS Upgrade ASM Option LABELS ENDS*************************************//


        // **********Install CRS ASM Information LABELS************************************************//
        { "INSTALL_CRS_ASMINFO_DLG_PROMPT", "La nouvelle instance Oracle Automatic Storage Management (Oracle ASM) exige que son propre utilisateur SYS possède des privilèges SYSASM à des fins d'administration. Oracle recommande de créer un utilisateur ASMSNMP disposant de privilèges inférieurs, tels que les privilèges SYSDBA, pour surveiller l'instance ASM. \n\nIndiquez le mot de passe de ces comptes utilisateur."},
        { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "Indiquer un mot de &passe" },
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "&Confirmer le mot de passe" },

        { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL", "Utiliser des mots de passe &différents pour ces comptes" },
        { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL", "Utiliser le même mot de pa&sse pour ces comptes" },

        // Table column headers
        { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Mot de passe" },

        { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS" },
        { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP" },
        // ************Install CRS ASM Information LABELS ENDS**************************************//

        // ************Cluster type. heading and description labels**********************//
        { ResourceKey.value(CRSInstallSettings.ClusterType.BIG), "Flex" },
        // ***********Cluster type. heading and description labels ENDS*****************************//
        {ResourceKey.value(CRSInstallSettings.ClusterClass.STANDALONE), "Cluster autonome" },
        {ResourceKey.value(CRSInstallSettings.ClusterClass.DOMAIN), "Cluster de services de domaine" },

        { "Member.type.MEMBERDB.description", "Cluster membre pour les bases de données Oracle" },
        { "Member.type.MEMBERAPP.description", "Cluster membre pour les applications" },
        
        //
        // PrivilegedOSGroups UI
        //
        // ***********Install Windows PrivilegedOSGroups  dialog LABELS**********************************//
        { "PrivilegedOSGroupsUI.OSASM.title", "Groupe d'administrateurs Oracle &ASM (OSASM)" },
        { "PrivilegedOSGroupsUI.OSDBA.title", "Groupe Oracle ASM &DBA (OSDBA pour ASM)" },
        { "PrivilegedOSGroupsUI.OSOPER.title", "Groupe d'&opérateurs Oracle ASM (OSOPER pour ASM) (facultatif)" },
        { "PrivilegedOSGroupsUI.title", "Sélectionnez le nom du groupe de système d'exploitation à utiliser pour l'authentification du système d'exploitation auprès d'Oracle Automatic Storage Management." },
        // **********Install Windows PrivilegedOSGroups dialog ENDS**************************************//
        
        // *************Cluster Configuration LABELS**********************************************//
        { "createClusterConfig.action.testSSHConnectivity.progress.text", "Vérification de la possibilité d'établir des connexions SSH entre les noeuds sélectionnés sans mot de passe. Cette opération peut durer plusieurs minutes. Veuillez patienter..." },
        { "ClusterConfigPane.chkAutoConfigure.text", "&Configuration automatique du nom d'hôte virtuel" },
        { "ClusterConfigPane.lblDescription.text", "Indiquez la liste des noeuds que doit gérer Oracle Grid Infrastructure à l'aide du nom d'hôte virtuel et du nom d'hôte public." },
        { "ClusterConfigPane.lblAppDescription.text", "Indiquez les noms d'hôte des noeuds devant être gérés par Oracle Grid Infrastructure." },
        { "ClusterConfigPane.lblGPClusterDescription.text", "Indiquez les noms d'hôte des noeuds devant être gérés par Oracle Grid Infrastructure." },
        { "ClusterConfigPane.lblGridSetupDescription.text", "Indiquez les noms d'hôte des noeuds dans lesquels le logiciel Oracle Grid Infrastructure sera inscrit." },
        { "ClusterConfigPane.btnUseClusterConfigFile.text", "&Utiliser le fichier de configuration de cluster..." },
        { "ClusterConfigPane.btnAdd.text", "&Ajouter..." },
        { "ClusterConfigPane.btnEdit.text", "Modifi&er..." },
        { "ClusterConfigPane.btnRemove.text", "Enleve&r" },
        { "ClusterConfigPane.btnRestore.title", "Res&taurer" },
        { "ClusterConfigPane.lblHubSize", "Taille de noeud &hub cible" },
        { "ClusterConfigPane.lblFilter", "&Filtrer" },
        { "ClusterConfigPane.btnFilterClear", "Effa&cer" },
        { "ClusterConfigPane.vendorClusterware.configUnmodifiable.text", "Clusterware fournisseur détecté. Impossible de modifier la configuration du cluster." },
        { "ClusterConfigPane.ocm.configUnmodifiable.text", "Oracle9i RAC détecté. Impossible de modifier la configuration du cluster." },

        { "ClusterConfigPane.clusterNodePane.btnOk.text", "OK" },
        { "ClusterConfigPane.clusterNodePane.btnCancel.text", "Annuler" },
        { "ClusterConfigPane.clusterNodePane.lblDescription.text", "Indiquez le nom d'hôte public. Pour configurer un nom d'hôte virtuel manuellement, vous serez invité à saisir l'adresse IP virtuelle." },
        { "ClusterConfigPane.clusterNodePane.lblAppDescription.text", "Spécifiez le nom d'hôte public." },
        { "ClusterConfigPane.clusterNodePane.lblDescMultiNode.text", "Indiquez l'expression de plage de noeuds pour les noeuds requis. Vous pouvez utiliser les modèles suivants pour créer l'expression : des chaînes constantes comme \"myhostname\", des plages de caractères uniques comme \"[a-z]\" et des séquences à plusieurs caractères comme \"[ab|cd|..]\"." },
        { "ClusterConfigPane.clusterNodePane.lblPublicHostname.text", "Nom d'&hôte public :" },
        { "ClusterConfigPane.clusterNodePane.lblVirtualIPName.text", "Nom d'hôte &virtuel:" },
        { "ClusterConfigPane.clusterNodePane.editDialog.title", "Modifier les détails de noeud de cluster" },
        { "ClusterConfigPane.clusterNodePane.addDialog.title", "Ajouter des informations de noeud de cluster" },

        { "ClusterConfigPane.clusterNodePane.fileFilter.description", "Fichier de configuration de cluster Oracle (*.{0})" },

        { "ClusterConfigPane.clusterNodePane.lblNodeType.text", "Rô&le de noeud :"},
        { "ClusterConfigPane.clusterNodePane.lblSites.text", "S&ite :"}, 

        { "ClusterConfigPane.nodeRemoval.unremovable", "Impossible d''enlever les noeuds {0}. " }, 
        { "ClusterConfigPane.restore.configUnmodifiable.text", "Vous ne pouvez pas restaurer les informations du noeud." },
        { "ClusterConfigPane.addNode.configUnmodifiable.text", "Clusterware fournisseur détecté. Impossible d'ajouter un noeud de cluster." },
        { "ClusterConfigPane.nodeRemoval.other", "Voulez-vous enlever les autres noeuds sélectionnés ?" },
        { "ClusterConfigPane.nodeRemoval.selected", "Voulez-vous enlever les informations de noeud de cluster sélectionnées ?" },
        { "ClusterConfigPane.restore.selected", "Voulez-vous restaurer la configuration du cluster ?" },
        // Table column headers
        { "ClusterConfigPane.tblNodes.column.publicHostname", "Nom d'hôte public" },
        { "ClusterConfigPane.tblNodes.column.virtualIPName", "Nom d'hôte virtuel" },
        { "ClusterConfigPane.tblNodes.column.type", "Rôle" },
        { "ClusterConfigPane.tblNodes.column.site", "Site" },
        { "ClusterConfigPane.tblNodes.column.9iPresent", "Oracle 9i présent" },

        { "ClusterConfigPane2.tblNodes.column.publicHostname", "Nom d'hôte" },
        { "ClusterConfigPane2.clusterNodePane.lblPublicHostname.text", "&Nom d'hôte :" },
        { "ClusterConfigPane2.clusterNodePane.lblDescription.text", "Indiquez un noeud devant faire partie du cluster." },

        // Cluster configuration file chooser
        { "ClusterNodeInfoPane.ccfDialog.title", "Ouvrir le fichier de configuration de cluster" },
        {"ClusterNodeInfoPane.config.status.message","Vérification des détails de configuration de cluster"},

        { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Détection des informations système" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Noeuds sélectionnés" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Mettre à niveau Oracle ASM" },
        //
        // Install Type UI
        //
        { "InstallTypeGUI.rdoTypicalInstall.text", "Installation s&tandard" },
        { "InstallTypeGUI.lblTypicalInstallDesc.text", "Effectuez une installation Grid Infrastructure complète avec la configuration de base." },
        { "InstallTypeGUI.rdoAdvancedInstall.text", "Installation &avancée" },
        { "InstallTypeGUI.lblAdvancedInstallDesc.text", "Permet d'accéder à des options de configuration avancées, telles que des choix de stockage alternatifs, une flexibilité de création de réseau supplémentaire et l'intégration d'IPMI." },
        { "InstallTypeValidator.status", "Vérification de l'hôte..." },
        //
        // Quick Install UI
        //
        { "QuickInstallPane.prompt.unix.text", "Indiquez les emplacements du répertoire de base Oracle Base, dans lequel installer le logiciel, et où placer Oracle Cluster Registry (OCR), ainsi que le groupe de systèmes d'exploitation auquel accorder les privilèges d'administration (SYSASM) pour Oracle Automatic Storage Management." },
        { "QuickInstallPane.prompt.windows.text", "Spécifiez les emplacements du répertoire de base Oracle Base dans lesquels installer les logiciels et indiquez les mots de passe ASM à utiliser pour placer Oracle Cluster Registry (OCR) sur Automatic Storage Management (ASM)." },
        { "QuickInstallPane.lblGetListener.text", "Nom utilisateur de proc&essus d'écoute de noeud :" },
        { "QuickInstallPane.lblOraBase.text", "Répertoire Oracle Ba&se :" },
        { "QuickInstallPane.lblOraHome.text", "Emplacement du &logiciel :" },
        { "QuickInstallPane.lblSharedLoc.text", "Emplacement Oracle &Cluster Registry :" },
        { "QuickInstallPane.lblPrivGroup.text", "&Groupe OSASM :" },
        { "QuickInstallPane.btnBrowse1.text", "Par&courir..." },
        { "QuickInstallPane.btnBrowse2.text", "Parc&ourir..." },
        { "QuickInstallPane.btnBrowse3.text", "Parco&urir..." },
        { "QuickInstallPane.lblOCRStorageType.text", "&Type de stockage Oracle Cluster Registry :" },
        { "QuickInstallPane.cbxOCRStorageType.item0.text", "Système de fichiers" },
        { "QuickInstallPane.cbxOCRStorageType.item1.text", "Oracle Automatic Storage Management" },
        { "QuickInstallPane.lblSYSASMPassword.text", "Mot de passe S&YSASM :" },
        { "QuickInstallPane.lblSYSASMConfirm.text", "Confirmer le mot de &passe :" },
        { "QuickInstallPane.chkMgmtConfigOption.label", "&Configurer le référentiel de gestion Grid Infrastructure" },
        { "QuickInstallUi.statusControl.text", "Extraction des emplacements partagés..." },
        //
        // Checklist UI
        //
        { "ChecklistGUI.title.text", "Choisir un fichier de configuration réseau" },
        { "ChecklistGUI.btnBrowse.text", "Parcourir..." },
        { "ChecklistGUI.lblFileLoc.text", "Fichier :" },
        //
        // Cluster Info Pane
        //
        { "ClusterInfoPane.lblPageDesc.text", "Indiquez des informations de configuration de base pour l'infrastructure de grille." },
        { "ClusterInfoPane.lblNetConfig.text", "Indiquez le nom de domaine et le nom d'hôte que doit utiliser l'infrastructure de grille pour simplifier l'appellation des différentes ressources réseau dans le cluster." },
        { "ClusterInfoPane.lblClusterName.text", "Nom de &cluster :" },
        { "ClusterInfoPane.lblGNSSubDomain.text", "Domaine :" },
        { "ClusterInfoPane.lblGNSvip.text", "Nom d'hôte virtuel :" },
        { "ClusterInfoPane.btnInterface.text", "I&dentifier les interfaces réseau..." },
        { "ClusterInfoPane.clusterPane.text", "Configuration de cluster" },
        { "ClusterInfoPane.networkPane.text", "Configuration réseau" },
        //
        // Network Interface Dialog
        //
        { "NetworkInterfaceDialog.title.text", "Identifier les interfaces réseau" },
        { "NetworkInterfaceDialog.btnOk.text", "&OK" },
        { "NetworkInterfaceDialog.btnCancel.text", "Annuler" },
        //
        // Windows GUI Containers
        //
        { "SWWindowsSecureOptionPane.lblPageDesc.text","Lors de la configuration du logiciel Grid Infrastructure, vous pouvez configurer Grid Infrastructure Management Repository, qui facilitera les opérations de gestion d'Oracle Grid Infrastructure.\n\nSi vous prévoyez d'utiliser Grid Infrastructure Management Repository, vous devez spécifier un compte d'utilisateur de domaine Windows standard (pas un compte d'administrateur) pour installer et configurer le répertoire de base Oracle. Ce compte est utilisé pour exécuter les services Windows pour Grid Infrastructure Management Repository. Ne vous connectez pas à l'aide de ce compte pour effectuer des tâches d'administration."},
        { "WindowsSecureOptionPane.lblPageDesc.text", "Oracle vous recommande de spécifier un compte d'utilisateur Windows standard (pas un compte d'administrateur) pour installer et configurer le répertoire de base Oracle pour une sécurité accrue. Ce compte est utilisé pour exécuter les services Windows pour le répertoire de base Oracle. Ne vous connectez pas à l'aide de ce compte pour effectuer des tâches d'administration." },
        { "WIN_OCRSTORAGE_PROMPT1", "Les fichiers Oracle Cluster Registry (OCR) stockent des informations sur la configuration de cluster et de base de données. Indiquez des emplacements OCR sur des partitions disposant d''au moins {0} Mo d''espace libre." },
        { "WIN_VDSKSTORAGE_PROMPT1", "Les fichiers \"votants\" Oracle Grid Infrastructure contiennent des informations d''appartenance à un cluster. En cas d''échec du réseau, les fichiers \"votants\" déterminent l''appartenance à un cluster parmi les noeuds de cluster. Sélectionnez des emplacements de fichier \"votant\" sur des partitions disposant d''au moins {0} Mo d''espace libre." },
        //
        // Other GUI Constants
        //
        { "WIN_PARTITIONINFO_CONTENT", "Disque {0}, partition {1} - {2} : [{3}]" },
        { "STORAGE_NORMAL_REDUNDANCY", "Redondance normale" },
        { "STORAGE_EXTERNAL_REDUNDANCY", "Redondance externe" },
        { "QuickInstallPane.ocrinfo.text","Informations de partition OCR" },

        //
        // ConfigWizard: ASM Monitor Password 
        //
        { "INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT", "L'instance Oracle Automatic Storage Management (Oracle ASM) mise à niveau exige un utilisateur ASMSNMP disposant de privilèges inférieurs, tels que les privilèges SYSDBA, par le biais duquel elle sera surveillée. \n\nIndiquez le mot de passe de ce compte.\n"},
        //
        // ConfigWizard: RollingUpgrade instructions
        //
        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX", "Les assistants de configuration n''ont pas été exécutés par le programme d''installation car seul un sous-réseau de noeuds était sélectionné pour la mise à niveau. Exécutez le fichier rootupgrade.sh sur les noeuds restants, puis exécutez les assistants de configuration en tant qu''utilisateur \"{0}\" (utilisateur d''installation en cours)."},
        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS", "Les assistants de configuration n'ont pas été exécutés par le programme d'installation car seul un sous-ensemble de noeuds a été sélectionné pour la mise à niveau."},
        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE", "Le script \"{0}\" contient toutes les commandes que les assistants de configuration obligatoires exécuteront. Ce fichier peut servir à exécuter les assistants de configuration en dehors du programme d''installation. Vous pouvez être amené à mettre à jour un petit fichier de propriétés de mot de passe pour les assistants de configuration qui exigent des mots de passe (reportez-vous à la documentation du guide d''installation).\n"},
        { "INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE", "Une fois le script configToolAllCommands exécuté, utilisez l'assistant Configuration ASM (ASMCA) pour mettre à niveau ASM.\n"},

        { "EXCEPTION_DETAILS", "Détails de l'exception :" },

        { ResourceKey.value(DiskDrive.UsageType.DATA), "DATA" },
        { ResourceKey.value(DiskDrive.UsageType.SOFTWARE), "SOFTWARE" },
        { ResourceKey.value(DiskDrive.UsageType.NONE), "NONE" },
        { "ASMDiskGroupOptionUI.prompt", "Les fichiers OCR et le fichier \"votant\" peuvent être placés sur un groupe de disques existant ou un groupe de disques peut être créé pour les contenir." },
        { "ASMDiskGroupOptionUI.label", "Sélectio&nner un groupe de disques :" },
        { "ASMDiskGroupOptionUI.button", "&Modifier le chemin de repérage..." },

        // Radio button labels
        { "ASMDiskGroupOptionUI.radiobutton1", "Utiliser le groupe de disques e&xistant" },
        { "ASMDiskGroupOptionUI.radiobutton2", "Créer un groupe de &disques" },

        { "INSTALL_CRS_OCR_VALIDATION_MSG", "Validation des emplacements OCR." },
        { "INSTALL_CRS_VDSK_VALIDATION_MSG", "Validation des emplacements de fichier \"votant\"" },

        // Config wizard status messages

        { "ConfigWizardValidator.statusControl.text", "Validation du répertoire de base Oracle sur les noeuds distants..." },
        

        //Custom cluster setup dialog strings

        { "ClusterTypeGUI.prompt", "Choisissez la configuration de cluster requise." },
        { "ClusterTypeGUI.rbTradCluster", "Configurer un cluster &standard" },
        { "ClusterTypeGUI.rbTradCluster.prompt", "Choisissez cette option pour configurer un groupe de serveurs dans un cluster unique." },
        { "ClusterTypeGUI.rbBigCluster", "Configurer un &Flex Cluster" },
        { "ClusterTypeGUI.rbBigCluster.prompt", "Les Flex Clusters sont des clusters extrêmement modulables dans lesquels il est possible d'affecter aux serveurs des rôles spécifiques, adaptés aux fonctions d'application ou de base de données." },
        { "ClusterTypeGUI.chkConfigure", "Configurer les rôles de noeud &automatiquement" },
        { "ClusterTypeGUI.rbApplicationCluster", "Configurer un cluster d'a&pplication" },
        { "ClusterTypeGUI.rbApplicationCluster.prompt", "Choisissez cette option pour configurer un cluster d'application." },
        { "ClusterTypeGUI.rbExtCluster","Configurer un cluster é&tendu" },
        { "ClusterTypeGUI.rbExtCluster.prompt", "Les clusters étendus sont des clusters Flex utilisés à des fins spécifiques qui constituent des noeuds couvrant plusieurs emplacements géographiquement distincts." },
        { "ClusterTypeGUI.txtSites", "No&ms de site :" },
        { "ClusterTypeGUI.txtClusterName", "Nom du cl&uster :" },
        { "ClusterTypeGUI.rbStandaloneCluster", "Configurer un cluster pour gérer les bases de données Oracle &RAC" },
        { "ClusterTypeGUI.rbGeneralPurposeCluster", "Configurer un cluster pour gérer les applications &génériques" },
        { "ClusterTypeGUI.rbCDSCluster", "Configurer un cluster de services de domaine &Oracle" },
        { "ClusterTypeGUI.rbMemberDatabaseCluster", "Configurer un cluster membre Oracle pour les bases &de données Oracle" },
        { "ClusterTypeGUI.rbMemberApplicationCluster", "Configurer un cluster membre Oracle pour les &applications" },
        { "ClusterTypeGUI.jcbConfigureAsExtendedCluster", "Configurer en tant que cluster é&tendu Oracle" },
        { "ClusterTypeGUI.mlblExtClusterPrompt", "Les clusters étendus Oracle sont des clusters utilisés à des fins spécifiques qui constituent des noeuds couvrant plusieurs sites. Indiquez entre 3 et 5 noms de site (par exemple, siteA, siteB, siteC)." },

        // client asm storage
        { "ClientASMStorageGUI.tblcolumn.name.0", "Nom du groupe de disques" },
        { "ClientASMStorageGUI.tblcolumn.name.1", "Taille (en Go)" },
        { "ClientASMStorageGUI.tblcolumn.name.2", "Espace libre (en Go)" },
        { "ClientASMStorageGUI.tblcolumn.name.3", "Redondance" },
        { "ClientASMStorageGUI.clusterName.label", "Nom du &cluster de serveurs ASM :" },
        { "ClientASMStorageGUI.btnRefresh.text", "Actua&liser" },
        { "ClientASMStorageGUI.prompt", "Dans la table ci-dessous, sélectionnez le groupe de disques dans lequel stocker les fichiers OCR et le fichier \"votant\" pour ce cluster. Le nom de cluster du serveur ASM distant est extrait du fichier d'informations d'identification client et affiché ci-dessous." },
        { "ClientASMStorageGUI.tableprompt", "Groupes de disques ASM :" },

        // GIMR
        { "MgmtDBGUI.lblMgmtDb.prompt", "Le référentiel de gestion Grid Infrastructure (GIMR) est un composant essentiel pour le bon fonctionnement d'Autonomous Health Framework, qui offre une gestion des performances et des diagnostics en temps réel améliorés, et de Fleet Patching and Provisioning. Les composants qui dépendent du référentiel intégralement ou en partie sont Cluster Health Advisor, Cluster Health Monitor, la gestion de la qualité de service (QoS), Fleet Patching and Provisioning et le journal d'activités de cluster. Il est recommandé d'installer cette option. Si vous ne le faites pas, cela pourrait avoir des répercussions sur la résolution en temps opportun des problèmes ainsi que sur la fonctionnalité pour l'application de patches." },
        { "MgmtDBGUI.accessibleDescription", "Le référentiel de gestion Grid Infrastructure (GIMR) est un composant essentiel pour le bon fonctionnement d'Autonomous Health Framework, qui offre une gestion des performances et des diagnostics en temps réel améliorés, et de Fleet Patching and Provisioning. Les composants qui dépendent du référentiel intégralement ou en partie sont Cluster Health Advisor, Cluster Health Monitor, la gestion de la qualité de service (QoS), Fleet Patching and Provisioning et le journal d'activités de cluster. Il est recommandé d'installer cette option. Si vous ne le faites pas, cela pourrait avoir des répercussions sur la résolution en temps opportun des problèmes ainsi que sur la fonctionnalité pour l'application de patches." },
        { "MgmtDBGUI.lblConfigureMgmtDb.prompt", "Sélectionner l'une des options de configuration GIMR" },
        { "GIMROptionGUI.lblGIMROption.prompt", "Voulez-vous créer un groupe de disques Automatic Storage Management (ASM) distinct pour les données du référentiel de gestion Grid Infrastructure (GIMR) ?" },
        { "GIMROptionGUI.rbYes.label", "O&ui" },
        { "GIMROptionGUI.rbNo.label", "&Non" },


        { "ServicesCredFileGUI.lblPrompt.prompt", "Un cluster membre Oracle peut dépendre d'un cluster de services de domaine pour des services tels que le stockage, le référentiel de gestion et Grid Naming Service. Un fichier manifeste de cluster membre, contenant des informations sur ces services, doit être généré sur le cluster de services de domaine." },
        { "ServicesCredFileGUI.lblCredFile.prompt", "Fichier manifeste de cluster membre :" },
        { "ServicesCredFileGUI.btnCredFileBrowse.label", "Parco&urir" },
        { "ServicesCredFileGUI.chxGIMRService.label", "Se&rvice de référentiel de gestion" },
        { "ServicesCredFileGUI.chxGNSService.label", "Service de noms &Grid" },
        { "ServicesCredFileGUI.chxASMService.label", "Service de stockage &ASM" },
        { "ServicesCredFileGUI.chxIOService.label", "Service de stoc&kage d'E/S" },

        { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT", "Lorsque vous modifiez le répertoire de base Grid, vous pouvez exécuter les scripts root en regroupant les noeuds en batches. Le maximum est de trois batches.\n\nLe programme d'installation exécute le script root sur tous les noeuds d'un batch avant de passer au batch suivant. Vous devez confirmer l'opération avant le traitement de chaque batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT", "Lorsque vous modifiez le répertoire de base Grid, vous pouvez exécuter les scripts de configuration en regroupant les noeuds en batches. Le maximum est de trois batches.\n\nLe programme d'installation exécute le script de configuration sur tous les noeuds d'un batch avant de passer au batch suivant. Vous devez confirmer l'opération avant le traitement de chaque batch."},
        { "INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT", "Lors de la mise à niveau, vous pouvez exécuter les scripts root en regroupant les noeuds en batches. Le maximum est de trois batches.\n\nLe programme d'installation exécute le script root sur tous les noeuds d'un batch avant de passer au batch suivant. Vous devez confirmer l'opération avant le traitement de chaque batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT", "Lors de la mise à niveau, vous pouvez exécuter les scripts de configuration en regroupant les noeuds en batches. Le maximum est de trois batches.\n\nLe programme d'installation exécute le script de configuration sur tous les noeuds d'un batch avant de passer au batch suivant. Vous devez confirmer l'opération avant le traitement de chaque batch."},
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Type" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Nom de noeud" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_NOTE", "Remarque : le processus de script root sur le noeud local doit avoir lieu dans le batch 1." },
        { "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES", "Ignorer la mi&se à niveau sur les noeuds inaccessibles" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Batch 1" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Batch 2" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Batch 3" },
        { "UpgradeScriptExecutionJob.text", "Exécuter le script root sur les noeuds du batch {0}" },
        { "InstallScriptExecutionJob.hubNode.text", "Exécuter le script root sur les noeuds du hub" },
        { "InstallScriptExecutionJob.rimNodeJob.text", "Exécuter le script root sur les noeuds feuille" },
        { "InstallScriptExecutionJob.autoNodeJob.text", "Exécuter le script root sur les noeuds automatiques" },
        { "InstallScriptExecutionJob.allNodes.text", "Exécuter le script root sur tous les noeuds" },
        { "InstallScriptExecutionJob.remoteNodes.text", "Exécuter le script root sur les noeuds distants" },
        { "UpgradeScriptExecutionJob.confirmation.message", "Le processus de script root est terminée sur le batch {0} de noeuds. Le programme d''installation attend votre saisie pour poursuivre l''exécution du script sur le prochain batch. Sélectionnez l''option Exécuter maintenant pour exécuter le script root sur le prochain batch dès maintenant, sinon sélectionnez Exécuter plus tard. Si vous décidez de l''exécuter plus tard, vous pouvez cliquer sur le bouton Continuer de l''écran du programme d''installation lorsque vous être prêt." },
        { "UpgradeScriptExecutionJob.waiting.status.text", "Le processus de script root sur le batch {0} des noeuds est terminée. Le programme d''installation attend votre confirmation pour poursuivre le traitement du batch." },
        { "UpgradeScriptExecutionJob.confirmation.title", "Confirmation de batch" },

        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Paramètres d'ajout de noeuds" },
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES", "Noms d'hôte public" },
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS", "Noms d'hôte virtuel" },
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES", "Rôles de noeud" },

        { "InstallScriptExecutionJob.tailText", "Exécutez tout d'abord le script sur le noeud local. Une fois l'opération effectuée, démarrez le script en parallèle sur les autres noeuds.\n" },
        { "UpgradeScriptExecutionJob.tailText", "Exécutez d'abord le script sur le noeud local. Une fois l'opération effectuée, vous pouvez démarrer le script en parallèle sur tous les autres noeuds, excepté le noeud que vous indiquez comme étant le dernier. Après que la script a été appliqué à ces noeuds, exécutez-le sur le dernier noeud.\n" },
        { "FlexClusterUpgradeScriptExecutionJob.tailText", "Exécutez d'abord le script sur le noeud local. Ensuite, vous pouvez exécuter le script en parallèle sur tous les autres noeuds, excepté le dernier qui doit être un noeud HUB. Une fois cette opération terminée, exécutez le script sur le dernier noeud.\n" },
        { "FlexClusterUpgradeScriptExecutionJobOneHubNode", "Pour pouvoir poursuivre la mise à niveau, arrêtez la pile Oracle Clusterware sur tous les noeuds distants. Ensuite, exécutez d'abord le script sur le noeud local. Une fois l'opération effectuée, vous pouvez exécuter le script en parallèle sur tous les noeuds distants.\n" },

        // Add node help msgs
        { "ADDNODE.unix.helpText", "NAME\n\taddnode.sh - Ajoute des noeuds au clusterware ou à la base de données Real Application Cluster.\n" +
                "SYNOPSIS\n" +
                "\taddnode.sh CLUSTER_NEW_NODES={comma-separated node names}\n" +
                "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n" +
                "\t\t   [CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}]\n" +
                "                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n" +
                "DESCRIPTION\n" +
                "\tAppelés à partir du noeud source sur lequel le clusterware est déjà configuré.\n\n" +
                "\tCLUSTER_NEW_NODES={comma-separated nodes}\n" +
                "\t\tIl s'agit des noms d'hôtes publics séparés par des virgules à ajouter au clusterware ou au cluster Real Application Cluster existant.\n" +
                "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n" +
                "\t\tIl s'agit des noms d'hôtes virtuels séparés par des virgules à ajouter au clusterware existant.\n " +
                "\tCLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}\n" +
                "\t\tIl s'agit des rôles, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est de type Flex Cluster.\n" +
                "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n" +
                "\t\tIl s'agit de la liste des noms de sites, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est un cluster étendu.\n"
        },
        { "ADDNODE.windows.helpText", "NAME\n\taddnode.bat - Ajoute des noeuds au clusterware ou à la base de données Real Application Cluster.\n" +
                "SYNOPSIS\n" +
                "\taddnode.bat CLUSTER_NEW_NODES={comma-separated node names}\n" +
                "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n" +
                "\t\t   [CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}]\n" +
                "                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n" +
                "DESCRIPTION\n" +
                "\tAppelés à partir du noeud source sur lequel le clusterware est déjà configuré.\n\n" +
                "\tCLUSTER_NEW_NODES={comma-separated nodes}\n" +
                "\t\tIl s'agit des noms d'hôtes publics séparés par des virgules à ajouter au clusterware ou au cluster Real Application Cluster existant.\n" +
                "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n" +
                "\t\tIl s'agit des noms d'hôtes virtuels séparés par des virgules à ajouter au clusterware existant.\n " +
                "\tCLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}\n" +
                "\t\tIl s'agit des rôles, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est de type Flex Cluster.\n" +
                "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n" +
                "\t\tIl s'agit de la liste des noms de sites, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est un cluster étendu.\n"
        },
        { "ADDNODE.noNodeRole.unix.helpText", "NAME\n" +
                "\taddnode.sh - Ajoute des noeuds au clusterware ou à la base de données Real Application Cluster.\n" +
                "SYNOPSIS\n" +
                "\taddnode.sh CLUSTER_NEW_NODES={comma-separated node names}\n" +
                "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n" +
                "                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n" +
                "DESCRIPTTION\n" +
                "\tAppelés à partir du noeud source sur lequel le clusterware est déjà configuré.\n\n" +
                "\tCLUSTER_NEW_NODES={comma-separated nodes}\n" +
                "\t\tIl s'agit des noms d'hôtes publics séparés par des virgules à ajouter au clusterware existant ou au cluster Real Application Cluster.\n" +
                "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n" +
                "\t\tIl s'agit des noms d'hôtes virtuels, séparés par des virgules, pour les noeuds à ajouter au clusterware existant.\n" +
                "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n" +
                "\t\tIl s'agit de la liste des noms de sites, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est un cluster étendu.\n"
        },
        { "ADDNODE.noNodeRole.windows.helpText", "NAME\n" +
                " addnode.bat - Ajoute des noeuds au clusterware ou à la base de données Real Application Cluster.\n" +
                "SYNOPSIS\n" +
                "        addnode.bat CLUSTER_NEW_NODES={comma-separated node names}\n" +
                "                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n" +
                "                  [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n" +
                "DESCRIPTTION\n" +
                "     Appelés à partir du noeud source sur lequel le clusterware est déjà configuré.\n\n" +
                "       CLUSTER_NEW_NODES={comma-separated nodes}\n" +
                "             Il s'agit des noms d'hôtes publics séparés par des virgules à ajouter au clusterware existant ou au cluster Real Application Cluster.\n" +
                "        CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n" +
                "            Il s'agit des noms d'hôtes virtuels, séparés par des virgules, pour les noeuds à ajouter au clusterware existant.\n" +
                "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n" +
                "             Il s'agit de la liste des noms de sites, séparés par des virgules, pour les noeuds à ajouter au clusterware existant. Le paramètre n'est obligatoire que si le clusterware existant est un cluster étendu.\n"
        },

        //Rooscript execution order
        { "CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER", "Les scripts peuvent être exécutés en parallèle sur tous les noeuds." },

        { "ORACLE_SERVICE_USER", "Nom utilisateur du répertoire de base Oracle" },

        //Node Listener User Page
        { "INSTALL_CRS_NODE_LISTENER_USER", "Utilisateur de processus d'écoute de noeud" },

        // cluster node pane
        { "ClusterConfigPane.clusterNodePane.chkSingleNode.text", "Ajoute&r un noeud unique" },
        { "ClusterConfigPane.clusterNodePane.chkRange.text", "Ajouter une plage de noeu&ds" },
        { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text", "S&uffixe de nom d'hôte :" },
        { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text", "E&xpression de nom d'hôte public :" },
        { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text", "Suffixe de nom d'hôte &virtuel :" },
        { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text", "Noeuds à générer :" },
        

        // CRS order of execution of rootscripts
        { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE", "Exécutez tout d''abord le script sur le noeud {0}. Une fois l''opération effectuée, démarrez le script en parallèle sur tous les autres noeuds." },
        { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL", "Les scripts peuvent être exécutés en parallèle sur tous les noeuds." },
        { "CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Exécutez d''abord le script sur le noeud {0}. Une fois l''opération effectuée, vous pouvez exécuter le script en parallèle sur tous les autres noeuds, excepté le noeud que vous indiquez comme étant le dernier. Après que le script a été appliqué à ces noeuds, exécutez-le sur le dernier noeud."  },
        { "CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE", "Exécutez d''abord le script sur le noeud {0}. Une fois l''opération effectuée, vous pouvez exécuter le script en parallèle sur tous les autres noeuds. Oracle recommande d''exécuter le script sur tous les noeuds HUB avant de l''exécuter sur les noeuds LEAF." },
        { "CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE", "Exécutez d''abord le script sur le noeud {0}. Une fois l''opération effectuée, vous pouvez exécuter le script en parallèle sur tous les autres noeuds, excepté le dernier noeud. Oracle recommande d''exécuter le script sur tous les noeuds HUB avant de l''exécuter sur les noeuds LEAF. Après que tous les noeuds ont été mis à niveau sauf le dernier, exécutez le script sur le dernier noeud." },
        { "CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE", "Pour continuer la mise à niveau, arrêtez la pile Oracle Clusterware sur tous les noeuds distants. Ensuite, exécutez d''abord le script sur le noeud {0}. Une fois l''opération effectuée, vous pouvez exécuter le script en parallèle sur tous les noeuds distants."  },
        { "CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Exécutez d''abord le script sur le noeud {0}. Une fois l''opération effectuée, exécutez le script dans l''ordre sur tous les autres noeuds."  },
        { "CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE", "Exécutez le script sur le noeud local." },

        { "ClusterInfoUI.accessibleDescription", "Indiquez des informations de configuration de base pour l'infrastructure de grille." },
        { "CRSNodeInformationUI.accessibleDescription", "Indiquez la liste des noeuds que doit gérer Oracle Grid Infrastructure à l'aide du nom d'hôte virtuel et du nom d'hôte public." },
        { "NetworkInterfaceUI.accessibleDescription", "Oracle Grid Infrastructure a recours aux interfaces privées pour le trafic inter-noeuds." },
        { "ManagementOptions.accessibleDescription", "Votre configuration peut définir que cette instance d'Oracle Grid Infrastructure et d'Oracle Automatic Storage Management est gérée par Enterprise Manager Cloud Control. Spécifiez les détails de la configuration de Cloud Control pour effectuer l'inscription." },
        { "QuickInstallUI.accessibleDescription", "Spécifiez les emplacements du répertoire de base Oracle Base dans lesquels installer les logiciels et indiquez les mots de passe ASM à utiliser pour placer Oracle Cluster Registry (OCR) sur Automatic Storage Management (ASM)." },
        { "AutoUpdatesOptionsUI.accessibleDescription", "Téléchargez des mises à jour logicielles pour cette installation. Les mises à jour logicielles sont des mises à jour recommandées pour les vérifications de la configuration système requise du programme d'installation, les mises à jour d'ensembles de patches (PSU) et les autres patches recommandés. \n\n Sélectionnez l'une des options suivantes :" },
        { "productLanguage.accessibleDescription", "Sélectionnez les langues dans lesquelles le produit sera exécuté." },
        { "CreateASMDiskGroup.accessibleDescription", "Sélectionner les caractéristiques du groupe de disques et les disques" },
        { "ASMInstanceCredentialsGUI.accessibleDescription", "La nouvelle instance Oracle Automatic Storage Management (Oracle ASM) exige que son propre utilisateur SYS possède des privilèges SYSASM à des fins d'administration. Oracle recommande de créer un utilisateur ASMSNMP disposant de privilèges inférieurs, tels que les privilèges SYSDBA, pour surveiller l'instance ASM. \n\nIndiquez le mot de passe de ces comptes utilisateur." },
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD", "Confirmer SYS" },
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD", "Confirmer ASMSNMP" },


// **********Install CRS ASM Information LABELS ENDS**************************************//

        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW),      "E&xécuter maintenant" },
        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER),    "Exécuter u&ltérieurement" },

        { "INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION",      "Votre configuration peut permettre à cette instance d'Oracle Grid Infrastructure et d'Oracle Automatic Storage Management d'être gérée par Enterprise Manager Cloud Control. Spécifiez les détails de la configuration Cloud Control pour effectuer l'inscription." },
        { "LBL_CLOUD_CONTROL",  "S'inscrire auprès d'Enterprise Manager (EM) Cloud Con&trol" },
        { "LBL_OMS_HOST", "Hôte O&MS :" },
        { "LBL_OMS_PORT", "Po&rt OMS :" },
        { "LBL_EM_ADMIN_USER", "Nom utilisateur de l'a&dministrateur EM :"  },        
        { "LBL_EM_ADMIN_PASSWD", "M&ot de passe de l'administrateur EM :" },

        { "SUMMARY_MANAGE_METHOD_CATEGORY", "Informations de gestion" },
        { "SUMMARY_MANAGE_METHOD_LBL", "Méthode de gestion" },
        { "SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control" },
        { "SUMMARY_MANAGE_METHOD_NONE_TEXT", "Aucun" },
        { "SUMMARY_OMS_HOST", "Hôte OMS" },
        { "SUMMARY_OMS_PORT", "Port OMS" },
        { "SUMMARY_EM_ADMIN_USER", "Nom utilisateur de l'administrateur EM" },

        // App VIP
        { "ApplicationVIPGUI.mlblClusterName.text", "Indiquez le nom du cluster. Le nom de cluster est utilisé pour identifier les noeuds de membre du cluster. Il est recommandé que le nom indiqué soit unique dans toute votre entreprise." },
        { "ApplicationVIPGUI.lblClusterName.text", "Nom de &cluster :" },
        { "ApplicationVIPGUI.mlblVirtualHostname.text", "Indiquez un nom d'hôte d'accès virtuel facultatif pour votre application. Ce nom d'hôte sera utilisé pour fournir un accès de service aux clients pour votre application." },
        { "ApplicationVIPGUI.lblVIPAddress.text", "Nom d'&hôte virtuel (facultatif) :" },

        // App Storage
        { "ApplicationStorageUI.chbxConfigureAppStorage.text", "&Configurer le stockage d'application pour votre application" },
        { "ApplicationStorageUI.rdoACFS.text", "&ACFS" },
        { "ApplicationStorageUI.rdoSharedStorage.text", "&Stockage partagé" },
        { "ApplicationStorageUI.lblACFSMountPoint.text", "Point de &montage" },
        { "ApplicationStorageUI.lblACFSMountSize.text", "&Taille (en Go)" },
        { "ApplicationStorageUI.lblSharedPath.text", "&Chemin" },
        { "ApplicationStorageUI.btnBrowseACFSMountPoint.text", "Pa&rcourir" },
        { "ApplicationStorageUI.btnBrowseSharedPath.text", "Parc&ourir" },
        { "INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL", "Point de montage ACFS" },
        { "INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL", "Emplacement de stockage partagé"  },

        { "INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION", "Validation de l'emplacement partagé." },
        // GIMR 
        { "GIMROptionGUI.lblGIMRPrompt.text", "Lors de la configuration du logiciel Grid Infrastructure, vous pouvez configurer le référentiel de gestion Grid Infrastructure (GIMR) pour ce cluster, localement ou à distance.\n\nSélectionnez l'une des options pour configurer le GIMR." },
        { "GIMROptionGUI.rdoLocalGIMR.text", "&Local" },
        { "GIMROptionGUI.rdoRemoteGIMR.text", "Dist&ant" },
        { "GIMROptionGUI.lblRemoteGIMRData.text", "Fichier de &données GIMR distant :" },
        { "GIMROptionGUI.btnBrowse.text", "&Parcourir..." },
        { "ROOTSCRIPT_MSG_GI_SWONLY_1", "Afin de configurer Grid Infrastructure pour un serveur autonome, exécutez la commande suivante en tant qu'utilisateur root :\n" },
        { "ROOTSCRIPT_MSG_WIN_GI_SWONLY_1", "Afin de configurer Grid Infrastructure pour un serveur autonome, exécutez la commande suivante en tant qu'administrateur :\n" },
        { "ROOTSCRIPT_MSG_GI_SWONLY_2_USER", "Afin de configurer Grid Infrastructure pour un cluster, exécutez la commande suivante en tant qu''utilisateur {0} :\n" },
        { "ROOTSCRIPT_MSG_GI_SWONLY_2", "Afin de configurer Grid Infrastructure pour un cluster, exécutez la commande suivante :\n"},
        { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", "Afin de configurer Grid Infrastructure pour un cluster ou pour un serveur autonome, exécutez la commande suivante en tant qu''utilisateur {0} :\n" },
        { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY", "Afin de configurer Grid Infrastructure pour un cluster ou pour un serveur autonome, exécutez la commande suivante :\n"},

        { "ROOTSCRIPT_MSG_GI_SWONLY_3", "\nCette commande permet de lancer l'assistant Configuration de l'infrastructure de grille. L'assistant prend également en charge le fonctionnement en mode sans invite, et les paramètres peuvent être transmis via le fichier de réponses disponible dans le support d'installation.\n" },
        { "rootScriptJob.custommessage", "Exécutez tout d'abord les scripts sur le noeud local. Une fois l'opération effectuée, exécutez les scripts dans l'ordre sur tous les autres noeuds." },
        {"gridsetupwizard.starting.message","Lancement de l'assistant Configuration d'Oracle Grid Infrastructure...\n"},
        {"verify.goldimage.contents.text","Vérification du contenu de répertoire de base Oracle..."},

        { "GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text", "En fonction des options sélectionnées précédemment, la sauvegarde des données Clusterware sera stockée dans un groupe de disques distinct. Définissez les caractéristiques de ce groupe de disques." },
        { "GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text", "En fonction des options sélectionnées précédemment, la sauvegarde des données Clusterware sera stockée dans un groupe de disques distinct. Définissez les caractéristiques de ce groupe de disques." },
        { "GIMROptionGUI.chbxConfigureGIMRDataDG", "&Séparer les données GIMR des données Clusterware" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME", "Groupe de disques ASM de sauvegarde OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY", "Redondance de stockage du groupe de disques ASM de sauvegarde OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_AUSIZE", "Taille AU du groupe de disques ASM de sauvegarde OCR" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS", "Disques du groupe de disques ASM de sauvegarde OCR sélectionnés" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE", "Type de référentiel de gestion Grid Infrastructure" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Local" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Distant" },
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_DATA_DG_SELECTED", "Groupe de disques de sauvegarde OCR" },
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_STORAGE_REDUNDANCY", "Redondance de groupe de disques de sauvegarde OCR" },
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_ASM_DISKS", "Disques du groupe de disques de sauvegarde OCR sélectionnés" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE", "Fichier de données GIMR distant" },
        { "FORCE_UPGRADE_START_MESSAGE", "Mise à niveau de cluster démarrée." },
        { "FORCE_UPGRADE_PROGRESS_MESSAGE", "Mise à niveau de cluster en cours..." },
        { "FORCE_UPGRADE_FINISH_MESSAGE", "Mise à niveau de cluster terminée."},
        { "FORCE_UPGRADE_FAILED_MESSAGE", "Echec de la mise à niveau du cluster." },
        { "GI_LENIENT_INSTALL_SUMMARY_MESSAGE","Le programme d'installation a exclu les noeuds suivants de la configuration Grid Infrastructure : \n" },
        { "INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD", "&Configurer le pilote de filtre Oracle ASM" },
        { "ClusterDomainService.GIMR", "Service de référentiel de gestion" },
        { "ClusterDomainService.GNS", "Service de noms Grid (GNS)" },
        { "ClusterDomainService.ASM", "Service de stockage ASM" },
        { "ClusterDomainService.RHP", "Fleet Patching and Provisioning" },
        { "ClusterDomainService.TFA", "Service Trace File Analyzer" },
        { "ClusterDomainService.IO", "Service de stockage d'E/S" },
        { "ClusterDomainService.ACFS", "Service ACFS" },
        { "ClusterDomainServices.validate.status", "Validation du fichier manifeste de cluster membre..."},
        { "ClusterDomainServices.action.status", "Traitement du fichier manifeste de cluster membre..."},
        { "ClusterDomainServices.chosenServices.text", "En fonction des informations fournies par le fichier manifeste de cluster membre, le cluster membre dépendra du cluster de services de domaine pour les services suivants : {0}" },
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Sites des nouveaux noeuds du cluster" },
        { "INSTALL_CRS_AFD_STATUS_MESSAGE", "Validation de l'option Pilote de filtre ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Configurer le pilote de filtre ASM" },
        { "CRSConfigToolsAction.rootScriptRequired.text", "La configuration qui doit être effectuée en tant qu'utilisateur privilégié n'est pas terminée. Vous ne pouvez exécuter les outils de configuration qu'après." },
        { "CRSConfigToolsDriver.configToolsSupressed.text", "Après le processus de script root, réexécutez la même commande \"gridSetup.sh -executeConfigTools\"."},
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Configurer un serveur Fleet Patching and Provisioning" },
        { "ASMStorageType.name", "Informations sur les options de stockage ASM" },
        { "ASMStorageType.tag", "Options de stockage ASM" },
        { "ASMOnNASStorageDetails.name", "Indiquer des emplacements NFS pour les groupes de disques ASM" },
        { "ASMOnNASStorageDetails.tag", "ASM sur NFS" },
        { "SharedFileSystemStorageUI.name", "Option de stockage du système de fichiers partagé" },
        { "SharedFileSystemStorageUI.tag", "Stockage du système de fichiers partagé" },
        { "ASMStorageTypeGUI.lblPageDesc.txt", "Les fichiers Oracle Cluster Registry (OCR), les fichiers \"votants\" et d'autres données Clusterware seront configurés avec Oracle ASM. Vous pouvez choisir de configurer Oracle ASM sur des unités de blocs ou dans un emplacement NFS." },
        { "ASMStorageTypeGUI.rdoASMOnNAS", "Configurer ASM sur NF&S" },
        { "ASMStorageTypeGUI.rdoASM", "Configurer &ASM à l'aide des unités de blocs" },
        { "ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Indiquez l'emplacement NFS où les disques ASM doivent être configurés." },
        { "ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "Pour &OCR :" },
        { "ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "Pour &GIMR :" },
        { "ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "Voulez-vous indiquer un autre emplacement NFS pour les &disques afin de configurer le groupe de disques GIMR" },
        { "INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "Groupe de disques OCR" },
        { "INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT", "Groupe de disques GIMR" },
        { "INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE", "Validation de l'emplacement de groupe de disques OCR" },
        { "INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE", "Validation de l'emplacement de groupe de disques GIMR" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE", "Type de configuration ASM" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM sur NFS" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Emplacement de groupe de disques OCR" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Emplacement de groupe de disques GIMR" },
        { "ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Par&courir..." },


        // downgrade Strings
        { "downgrade.mgmtdbdowngradejob.description","Revenir à la version antérieure de GIMR" },
        { "downgrade.rootscriptjob.description","Revenir à la version antérieure de Grid Infrastructure" },
        { "downgrade.updateinventoryjob.description","Mettre à jour l'inventaire" },
        { "downgrade.updateinventoryjob.currenthome.description","Mettre à jour l'inventaire pour le répertoire de base en cours" },
        { "downgrade.updateinventoryjob.preupgraded.description","Mettre à jour l'inventaire pour le répertoire de base mis à niveau préalablement" },
        { "downgrade.startcrsjob.description","Activation de la pile Grid Infrastructure" },
        { "downgrade.configcompletejob.description","Configurer le répertoire de base mis à niveau préalablement" },
        { "downgrade.removemgmtdbjob.description","Supprimer MGMTDB" },
        { "downgrade.createmgmtdbjob.description","Créer MGMTDB" },
        { "downgrade.createmgmtdb_cdb_job.description","Créer MGMTDB (base de données Conteneur)" },
        { "downgrade.createmgmtdb_pdb_job.description","Créer MGMTDB (base de données pluggable)" },
        { "downgrade.restoregimrjob.description","Restaurer GIMR" },
        { "downgrade.recreategimrjob.description","Recréer GIMR" },
        { "downgrade.crs.verify.job.description","Vérifiez CRS par rapport au répertoire de base avant mise à niveau." },
        { "downgrade.manualsteps.job.description","Travail d'automatisation non-root de retour à la version antérieure." },
        { "toolname.dbca","Assistant Configuration de base de données" },
        { "toolname.mgmtua","Revenir à la version antérieure de la configuration de GIMR" }, 
        { "toolname.postgimrdowngrade","Configuration des schémas Oracle Cluster Health Advisor" },
        { "toolname.mgmtca","Assistant Configuration de la gestion" },
        { "downgrade.deletemgmtdbjob.description","Supprimer MGMTDB" },
        { "downgrade.postgimrjob.description","Configuration des schémas Oracle Cluster Health Advisor" },
        { "downgrade.postgimrdscdowngradejob.description","Opération postérieure au retour à la version antérieure de MGMTDB pour le cluster de services de domaine" },

        { "INSTALL_CRS_GNS_SCAN_INFO_LOCAL_SCAN_DESC", "Créer un nom SCAN local" },
        { "INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_DESC", "Utiliser un nom SCAN partagé" },
        { "deletenode.setup.job.description","Préparation de l'opération de suppression de noeud." },
        { "INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_PROMPT","Données client SCAN :" },
        { "deletenode.manualsteps.job.description", "Travail d'automatisation non-root de suppression de noeud." },
        { "deletenode.responseFileGen.description", "Génération du fichier de réponses de suppression de noeud."},
        { "deletenode.deconfigcluster.description", "Annulation de la configuration de Grid Infrastructure"},
	{ "deletenode.detachhome.description", "Détachement du répertoire de base de Grid Infrastructure"},
	{ "deletenode.giclean.description", "Désinstallation de Grid Infrastructure"},
        { "deletenode.remoteFileTrans.description", "Copier le script de désinstallation root sur le noeud distant"},
        { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_AUTOSTART_DATA_FILE", "Fichier manifeste Autostart membre" },
        { "INSTALL_CRS_SCAN_CLIENT_LABEL", "Données client SCAN" },
        { "INSTALL_CRS_GNS_CLIENT_LABEL", "Données client GNS" },
        { "ClusterDomainService.SCAN","Service SCAN partagé" },
        { "ClusterDomainService.SCAN_NAME","Nom SCAN : " },
        { "ClusterDomainService.SCAN_END_POINT","Adresses SCAN : " },
        { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE","Type SCAN" },
        { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_SHARED", "SCAN partagé" },
        { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_CLIENT_DATA_FILE", "Fichier de données client SCAN" },
        { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_LOCAL", "SCAN local" },
        { "ClusterDomainService.SCANCLIENT_CLUSTER_NAME", "Nom de cluster client SCAN : " },
    	{ "Password.sysasm.prompt.text" , "\n Entrez le mot de passe SYS : " },
    	{ "Password.asmmonitor.prompt.text" , "\n Entrez le mot de passe ASMSNMP : " },
        { "CRS_UPG_DRY_RUN_ROOT_SCRIPT_MSG","Exécutez le script sur le noeud local." },
        { "CRS_UPG_DRY_RUN_FINISH_MSG","tester la mise à niveau" },
        {"KFODRemoteASMDGStatusMessage.text","Extraction des informations sur les groupes de disques ASM distants..."},
        
        // MGMTDB Gui
        {"MgmtDBGUI.lblCredFile.label", "Indiquer un fic&hier d'informations d'identification :"},
        {"MgmtDBGUI.btnBrowseCredFile.label", "Pa&rcourir"},
        {"MgmtDB.validate.remote.gimr.status","Validation du fichier d'informations d'identification GIMR distant..."} ,
        {"MgmtDB.remote.gimr.label", "Fichier d'informations d'identification GIMR distant"},
        {"ClusterDomainServices.member.cluster.manifest.label", "Fichier manifeste de cluster membre "},
        {"MgmtDBGUI.rdoLocalGIMR.label","Utiliser une base de données GIMR &locale"},
        {"MgmtDBGUI.lblLocalGIMR","La base de données GIMR devra être configurée ultérieurement dans un répertoire de base Oracle de base de données RAC distinct installé sur tous les noeuds de cluster."},
        {"MgmtDBGUI.rdoNoGIMR.label","&Ne pas utiliser de base de données GIMR"},
        {"MgmtDBGUI.rdoRemoteGIMR.label","&Utiliser une base de données GIMR distante existante"},
        {"GIMR_CONFIG_MSG_WINDOWS", "Suivez les étapes ci-après pour configurer GIMR.\n\nInstallez le répertoire de base de base de données RAC sur tous les noeuds du cluster.\nCréez GIMR à l'aide de l'outil mgmtca. Recherchez les options de commandes courantes dans \"mgmtca.bat createGIMRContainer -h\"."},
        {"GIMR_CONFIG_MSG", "Suivez les étapes ci-après pour configurer GIMR.\n\nInstallez le répertoire de base de base de données RAC sur tous les noeuds du cluster.\nCréez GIMR à l'aide de l'outil mgmtca. Recherchez les options de commandes courantes dans \"mgmtca createGIMRContainer -h\"."},
        {"GIMR_UPGRADE_MSG_WINDOWS", "Suivez les étapes ci-après pour mettre à niveau GIMR.\n\nInstallez le répertoire de base de base de données RAC sur tous les noeuds du cluster.\nExécutez \"ORACLE_HOME\\bin\\mgmtua upgrade gimrHome\" avec les options requises."},
        {"GIMR_UPGRADE_MSG", "Suivez les étapes ci-après pour mettre à niveau GIMR.\n\nInstallez le répertoire de base de base de données RAC sur tous les noeuds du cluster.\nExécutez \"ORACLE_HOME/bin/mgmtua upgrade gimrHome\" avec les options requises."},
        {"CRS_SWITCH_GRID_HOME_FINISH_MSG","opération de changement de répertoire de base Grid"},

        { "oracle_install_asm_MonitorPassword.prompt",  "Saisissez le mot de passe de l'utilisateur ASMSNMP : "},
        { "oracle_install_asm_MonitorPassword.static.prompt", "ASMSNMP_PASSWORD"},
        { "oracle_install_asm_SYSASMPassword.prompt", "Saisissez le mot de passe de l'utilisateur SYS : "},
        { "oracle_install_asm_SYSASMPassword.static.prompt", "SYSASM_PASSWORD"},
        { "oracle_install_crs_BMCPassword.prompt", "Saisissez le mot de passe de l'administrateur IPMI : "},
        { "oracle_install_crs_BMCPassword.static.prompt", "IPMI_PASSWORD" },
        { "oracle_install_emAdminPassword.prompt", "Saisissez le mot de passe de l'utilisateur EMADMIN : " },
        { "oracle_install_emAdminPassword.static.prompt", "EMADMIN_PASSWORD" },
        { "oracle_install_OracleHomeUserPassword.prompt","Saisissez le mot de passe de l'utilisateur du répertoire de base Oracle : " },
        { "oracle_install_OracleHomeUserPassword.static.prompt", "OH_USER_PASSWORD" }

    };

    /**
     * ListResourceBundle calls this to get the table. It does so the first time a key is requested
     * or the keys are listed on this bundle instance, and then serves all later lookups from its
     * own map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // reads the same rows.
        return mesgKey;
    }

} // end of CRSDialogLabelResID_fr
