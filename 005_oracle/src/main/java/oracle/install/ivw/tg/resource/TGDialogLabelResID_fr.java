/*
 * Supplies the French text for the gateway installer wizard, keyed by string: page names, dialog
 * prompts, field labels, summary captions and the field names used in validation messages. The
 * class name adds the _fr suffix to a base bundle name, so ResourceBundle.getBundle picks this
 * class when the requested locale is French. For any key missing here, getBundle falls back to a
 * bundle for a less specific locale, if one exists. ListResourceBundle calls getContents on the
 * first lookup and copies the pairs into its own map, so the static array below is the only source
 * of entries. No other shared state is involved, and no call order is required.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively through the implicit public no-argument
 * constructor. The class must stay public and keep that constructor for loading to succeed. Apart
 * from the inherited lookup map, which ListResourceBundle fills from getContents, it keeps no
 * state of its own.
 */
public class TGDialogLabelResID_fr extends ListResourceBundle {
	/**
	 * Each row pairs a key with its localized value: element 0 is the String key and element 1 is
	 * the value. ListResourceBundle throws NullPointerException while loading if either is null.
	 * When a key appears in more than one row, the rows are put into a map in array order, so the
	 * later row's value replaces the earlier one. For example, a validation key listed twice keeps
	 * only its last text. Accented letters are written as Unicode escapes, which the compiler
	 * turns into characters, so the text survives any source-file encoding. The disk-space entry
	 * holds the placeholders {0} and {1}, so it is meant for a caller that substitutes two values
	 * before display.
	 */
	static final Object[][] mesgKey = {
      
	    {"application.name",	"Programme d'installation de la passerelle Oracle Database 19c"},
		{"application.logo",	"/oracle/install/ivw/tg/resource/image/logo.png" },
		{"application.splash",	"/oracle/install/ivw/tg/resource/image/splash.gif" },

    {"inventoryPage.name",	"Cr\u00E9er un inventaire" },
		{"getOracleHome.name",	"Indiquer l'emplacement d'installation"},
		{"customInstallGUI.name", "Composants disponibles pour ce produit"},
		{"iFMXGUI.name", "Oracle Database Gateway pour Informix"},
		{"sYBSGUI.name", "Oracle Database Gateway pour Sybase"},
		{"mSQLGUI.name", "Oracle Database Gateway pour Microsoft SQL Server"},
		{"tERAGUI.name", "Oracle Database Gateway pour Teradata"},
		{"aPPCGUI.name", "Oracle Database Gateway pour APPC"},
		{"wBSPGUI.name", "Oracle Database Gateway for Websphere MQ"},
		{"wbspRemoteGUI.name",	"File d'attente et canal Websphere MQ distants" },
		{"wbspLocalGUI.name",	"File d'attente et canal Websphere MQ locaux" },    
		{"dB2GUI.name", "Oracle Database Gateway for DRDA"},
                {"drdaasGUI.name", "Fournisseur de base de donn\u00E9es Oracle pour DRDA"},
		{"performChecks.name",	"Effectuer les v\u00E9rifications de pr\u00E9requis"},
		{"summary.name",			 	"R\u00E9capitulatif"	},
		{"mtsDialog.name",			 	"Services Oracle pour Microsoft Transaction Services"	},
		{"mtsDialog.tag",			 	"Services Oracle pour MTS"	},
		{"schedulerAgent.name",			  "Agent Oracle Database Scheduler"	},
		{"schedulerAgent.tag",			  "Agent Scheduler"	},
		{"setup.name",				 	"Installer le produit"	},
		{"finish.name",					"Terminer"	},
		{
      "finishupdates.name",    "Terminer les mises \u00E0 jour" },
		{
      "recordingFinished.name","Enregistrement termin\u00E9" },
    {"setup.description",	 "Installation d'Oracle Database Gateway" },
    {
      "configJob.description",	 "Configuration d'Oracle Database Gateway" },
    {
      "wizard.titleBar.wizardName", "Programme d'installation de la passerelle Oracle Database 19c" },
    {"getWindowsSecureOptionDetails.name" ,"Indiquer l'utilisateur du r\u00E9pertoire d'origine Oracle Home"},
    {"getWindowsSecureOptionDetails.tag", "S\u00E9lection des utilisateurs du r\u00E9pertoire d'origine Oracle Home"},
    {"productLanguage.name", "S\u00E9lectionner les langues du produit"},
    {"AutoUpdatesOptionsUI.name","T\u00E9l\u00E9charger les mises \u00E0 jour logicielles"},
    {"UpdatesListUI.name","Appliquer les mises \u00E0 jour logicielles"},

		//// dialog specific resources start
		
		// install type dialog resources
		{"INSTALL_TG_INSTALL_TYPE_DLG_PROMPT", "Quel type d'installation choisissez-vous ?"},
		{"INSTALL_TG_INSTALL_MODE_PROMPT", "Choisissez un mode d'installation." },
		{"INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL", "Nouvelle i&nstallation" },
		{"INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT", "Installe le logiciel client \u00E0 un nouvel emplacement." },
		{"INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL", "Mettre \u00E0 nivea&u" },
		{"INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "Met \u00E0 jour le logiciel client existant avec la version en cours." },
		
		// Summary dialog resources
		{"INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "Param\u00E8tres globaux"},
    {"INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "Informations sur les utilisateurs et les groupes"},
         {"INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "Informations sur l'inventaire" },
		{"INSTALL_TG_SUMMARY_INVENTORY_LOCATION", "Emplacement de l'inventaire."},
		{"INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "R\u00E9pertoire de base Oracle Base" },
		{"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Emplacement du r\u00E9pertoire d'origine Oracle Home" },
		{"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nom du r\u00E9pertoire d'origine Oracle Home" },
		{"INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "Emplacement source" },
		{"INSTALL_TG_SUMMARY_INSTALL_USER", "Nom utilisateur :"  },
		{"INSTALL_TG_SUMMARY_OPER_GROUP", "Groupe oraInventory"  },
		{"INSTALL_TG_SUMMARY_INSTALL_METHOD", "M\u00E9thode d'installation"},
		{"INSTALL_TG_SUMMARY_TYPE_LABEL", "Type d'installation"},  
		{"INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL", "InstantGateway"},  
		{"INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrateur"}, 
		{"INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"}, 
		{"INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL", "Personnalis\u00E9e"},
		{"INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL", "Mettre \u00E0 niveau"},
		{"INSTALL_TG_SUMMARY_DISK_SPACE", "Espace disque"},
		{"INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED", "requis : {0} ; disponible : {1}"},
		
		// Location dialog resources
		{"INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC", "Indiquez l'emplacement de stockage des fichiers du logiciel Oracle. Cet emplacement est appel\u00E9 r\u00E9pertoire d'origine Oracle Home."},
		{"INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "R\u00E9pertoire de base Oracle Base :"},
		{"INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC", "Sp\u00E9cifiez un chemin de base Oracle pour stocker tous les fichiers de configuration et les fichiers du logiciel Oracle. Ce r\u00E9pertoire est appel\u00E9 r\u00E9pertoire de base Oracle Base." },
		
		// Finish dialog resources
		{"INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT", "Oracle Gateway a \u00E9t\u00E9 install\u00E9."},
		{"INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "},
		
		// server access dialog
		{"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service est install\u00E9 automatiquement avec Oracle Services pour Microsoft Transaction Server. Il accepte les demandes de r\u00E9solution de transactions coordonn\u00E9es MS DTC \u00E9quivoques, lanc\u00E9es sur cet ordinateur. Saisissez le num\u00E9ro de port sur lequel Oracle MTS Recovery Service recevra les demandes sur cet ordinateur." },
		{"PORT_NUMBER_LABEL", "&Indiquer le num\u00E9ro de port : " },
		
		// informix dialog resources
		{"TG_4_IFMX_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Informix."  },
		{"iFMXGUI.accessibleDescription", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Informix."},
		{"customInstallGUI.accessibleDescription", "Appuyez sur la barre d'espace afin de s\u00E9lectionner ou d\u00E9s\u00E9lectionner les composants pour l'installation." },
		{"TG_4_IFMX_HOSTNAME_LABEL", "No&m d'h\u00F4te du serveur de base de donn\u00E9es Informix : "  },
		{"TG_4_IFMX_PORT_NUM_LABEL", "Num\u00E9ro de po&rt du serveur de base de donn\u00E9es Informix : "  },
		{"TG_4_IFMX_SERVER_NAME_LABEL", "Nom de ser&veur Informix : " },
		{"TG_4_IFMX_DB_NAME_LABEL", "Nom de la base de &donn\u00E9es Informix : " },
		
		// sybase dialog resources
		{"TG_4_SYBS_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Sybase."  },
		{"sYBSGUI.accessibleDescription", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Sybase."},
		{"TG_4_SYBS_HOSTNAME_LABEL", "No&m d'h\u00F4te du serveur de base de donn\u00E9es Sybase : "  },
		{"TG_4_SYBS_PORT_NUM_LABEL", "Num\u00E9ro de po&rt du serveur de base de donn\u00E9es Sybase : "  },
		{"TG_4_SYBS_DB_NAME_LABEL", "Nom de la base de &donn\u00E9es Sybase : " },
		
		// ms sql dialog resources
		{"TG_4_MSQL_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Microsoft SQL Server."  },
		{"mSQLGUI.accessibleDescription", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Microsoft SQL Server."},
		{"TG_4_MSQL_HOSTNAME_LABEL", "No&m d'h\u00F4te de la base de donn\u00E9es Microsoft SQL Server : "  },
		{"TG_4_MSQL_PORT_NUM_LABEL", "Num\u00E9ro de p&ort de la base de donn\u00E9es Microsoft SQL Server : "  },
		{"TG_4_MSQL_SERVER_NAME_LABEL", "Nom de se&rveur Microsoft SQL Server : " },
		{"TG_4_MSQL_DB_NAME_LABEL", "Nom de la base de &donn\u00E9es Microsoft SQL Server : " },
		
		// teradata dialog resources
		{"TG_4_TERA_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Teradata."  },
		{"tERAGUI.accessibleDescription", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es Teradata."},
		{"TG_4_TERA_HOSTIP_LABEL", "&Alias ou adresse IP d'h\u00F4te du serveur de base de donn\u00E9es Teradata : "  },
		{"TG_4_TERA_PORT_NUM_LABEL", "Num\u00E9ro de po&rt du serveur de base de donn\u00E9es Teradata : "  },
		{"TG_4_TERA_DB_NAME_LABEL", "Nom de la base de &donn\u00E9es Teradata : " },
		{"TG_4_TERA_DATA_PATH_LABEL", "Chemin &Teradata TD_ICU_DATA : " },
		{"TG_4_TERA_COPLIB_PATH_LABEL", "Chemin Teradata &COPLIB : " },
		{"TG_4_TERA_COPERR_PATH_LABEL", "C&hemin Teradata COPERR : " },
		
		// app communications dialog resources
		{"TG_4_APPC_DIALOG_DESC", "Vous devez sp\u00E9cifier le package r\u00E9seau pour la passerelle DG4APPC. S\u00E9lectionnez SNA si DG4APPC communique avec OLTP via SNA. Sinon, s\u00E9lectionnez TCP/IP." },
		{"TG_4_APPC_PROMP_DESC", "S\u00E9lectionnez SNA si DG4APPC communique avec OLTP via SNA. Sinon, s\u00E9lectionnez TCP/IP." },
		{"TG_4_APPC_SNA_LABEL", "SN&A"},
		{"TG_4_APPC_TCPIP_LABEL", "&TCP/IP" },
		
	  // websphere dialog resources
		{"TG_4_WBSP_DIALOG_DESC", "S\u00E9lectionnez l'emplacement d'installation du gestionnaire de files d'attente Websphere MQ. S\u00E9lectionnez l'option Local si le gestionnaire est ex\u00E9cut\u00E9 sur le m\u00EAme ordinateur que la passerelle. S\u00E9lectionnez l'option Distant si le gestionnaire est ex\u00E9cut\u00E9 sur un ordinateur diff\u00E9rent de celui de la passerelle." },
		{"wBSPGUI.accessibleDescription", "S\u00E9lectionnez l'emplacement d'installation du gestionnaire de files d'attente Websphere MQ. S\u00E9lectionnez l'option Local si le gestionnaire est ex\u00E9cut\u00E9 sur le m\u00EAme ordinateur que la passerelle. S\u00E9lectionnez l'option Distant si le gestionnaire est ex\u00E9cut\u00E9 sur un ordinateur diff\u00E9rent de celui de la passerelle."},
		{"TG_4_WBSP_PROMP_DESC", "S\u00E9lectionnez l'option Local si le gestionnaire est ex\u00E9cut\u00E9 sur le m\u00EAme ordinateur que la passerelle. S\u00E9lectionnez l'option Distant si le gestionnaire est ex\u00E9cut\u00E9 sur un ordinateur diff\u00E9rent de celui de la passerelle." },
		{"TG_4_WBSP_LOCAL_LABEL", "&LOCAL"},
		{"TG_4_WBSP_REMOTE_LABEL", "&REMOTE" },
		{"TG_4_WBSP_LOCAL_DIALOG_DESC", "Entrez le nom du gestionnaire de files d'attente Websphere MQ local" },
		{"wbspLocalGUI.accessibleDescription", "Entrez le nom du gestionnaire de files d'attente Websphere MQ local" },
		{"TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "&Gestionnaire de files d'attente : " },
		{"TG_4_WBSP_REMOTE_DIALOG_DESC", "Entrez le nom du gestionnaire de files d'attente et du canal Websphere MQ distants" },
		{"wbspRemoteGUI.accessibleDescription", "Entrez le nom du gestionnaire de files d'attente et du canal Websphere MQ distants" },
		{"TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "&Gestionnaire de files d'attente : " },
		{"TG_4_WBSP_REMOTE_CHANNEL_LABEL", "&Canal : " },
		
		// db2 dialog resources
		{"TG_4_DB2_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es DB2 UDB."  },
		{"dB2GUI.accessibleDescription", "Fournissez les d\u00E9tails d'installation suivants pour la passerelle Oracle Database pour la base de donn\u00E9es DB2 UDB." },
		{"TG_4_DB2_HOSTNAME_LABEL", "Nom d'h\u00F4te ou adresse IP du serveur DB2 UD&B : "  },
		{"TG_4_DB2_PORT_NUM_LABEL", "Num\u00E9ro de po&rt du processus d'\u00E9coute du serveur DB2 UDB DRDA : "  },
		{"TG_4_DB2_DB_NAME_LABEL", "Nom de la base de &donn\u00E9es DB2 UDB : " },
		{"TG_4_DB2_TARGET_TYPE_LABEL", "&Type de cible DB2 UDB : "},

    //drdaas
    {"TG_DRDAAS_DIALOG_DESC", "Fournissez les d\u00E9tails d'installation suivants pour le fournisseur de base de donn\u00E9es Oracle pour DRDA."  },
    {"TG_DRDAAS_HOSTNAME_LABEL", "Nom d'h\u00F4te ou adresse IP du se&rveur : "  },
    {"TG_DRDAAS_PORT_NUM_LABEL", "Num\u00E9ro de &port du processus d'\u00E9coute du fournisseur de base de donn\u00E9es Oracle pour DRDA : "  },
    {"TG_DRDAAS_CONN_DESC_LABEL", "Descripteur de &connexion : " },
    {"TG_DRDAAS_MAP_NAME_LABEL", "Nom de mappe de base de &donn\u00E9es relationnelle : " },

         
    //// dialog specific resources end

		// Generic formatted prompt resources
		{"MTS_PORT_DESC", "Num\u00E9ro de port OraMTS"},
		{"ORACLE_SERVICE_USER", "Utilisateur de service Oracle"},
		
		{"IFMX_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port du serveur de base de donn\u00E9es Informix"},
		{"IFMX_HOSTNAME_LABEL_VALIDATION", "Nom d'h\u00F4te du serveur de base de donn\u00E9es Informix"},
		{"IFMX_SERVER_NAME_LABEL_VALIDATION", "Nom de serveur Informix"},
		{"IFMX_DB_NAME_LABEL_VALIDATION", "Nom de la base de donn\u00E9es Informix"},
		
		{"SYBS_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port du serveur de base de donn\u00E9es Sybase"},
		{"SYBS_HOSTNAME_LABEL_VALIDATION", "Nom d'h\u00F4te du serveur de base de donn\u00E9es Sybase"},
		{"SYBS_DB_NAME_LABEL_VALIDATION", "Nom de base de donn\u00E9es Sybase"},
		
		{"MSQL_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port de la base de donn\u00E9es Microsoft SQL Server"},
		{"MSQL_HOSTNAME_LABEL_VALIDATION", "Nom d'h\u00F4te de la base de donn\u00E9es Microsoft SQL Server"},
		{"MSQL_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port de la base de donn\u00E9es Microsoft SQL Server"},
		{"MSQL_SERVER_NAME_LABEL_VALIDATION", "Nom de serveur Microsoft SQL Server"},
		{"MSQL_DB_NAME_LABEL_VALIDATION", "Nom de la base de donn\u00E9es Microsoft SQL Server"},
		
		{"TERA_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port du serveur de base de donn\u00E9es Teradata"},
		{"TERA_HOSTIP_LABEL_VALIDATION", "Alias ou adresse IP d'h\u00F4te du serveur de base de donn\u00E9es Teradata"},
		{"TERA_DB_NAME_LABEL_VALIDATION", "Nom de la base de donn\u00E9es Teradata"},
		{"TERA_DATA_PATH_LABEL_VALIDATION", "Chemin Teradata TD_ICU_DATA"},
		{"TERA_COPLIB_PATH_LABEL_VALIDATION", "Chemin Teradata COPLIB"},
		{"COPERR_PATH_LABEL_VALIDATION", "Chemin Teradata COPERR"},


    //drdaas
    {"DRDAAS_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port du processus d'\u00E9coute du fournisseur de base de donn\u00E9es Oracle pour DRDA :"},
    {"DRDAAS_HOSTNAME_LABEL_VALIDATION", "Nom d'h\u00F4te ou adresse IP du serveur"},
    {"DRDAAS_CONN_DESC_LABEL_VALIDATION", "Descripteur de connexion"},
    {"DRDAAS_MAP_NAME_LABEL_VALIDATION", "Nom de mappe de base de donn\u00E9es relationnelle"},

		{"WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"},
		{"REMOTE_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"},
		{"REMOTE_CHANNEL_LABEL_VALIDATION", "Canal"},

		{"DB2_PORT_NUM_LABEL_VALIDATION", "Num\u00E9ro de port du processus d'\u00E9coute du serveur DB2 UDB DRDA"},
		{"DB2_HOSTNAME_LABEL_VALIDATION", "Nom d'h\u00F4te ou adresse IP du serveur DB2 UDB"},
		{"DB2_DB_NAME_LABEL_VALIDATION", "Nom de la base de donn\u00E9es DB2 UDB"}
	};

	/**
		 * This is the overridden method which will return the mesgKey object.
		 * @return mesgKey
		 */
		@Override
		public Object[][] getContents() {
			// Returns the shared static array itself, not a copy, so the base class reads exactly
			// the rows declared above. The base class builds its lookup map from this result once,
			// on first use, and keeps that map. Changing the array at run time would therefore not
			// change the text a bundle that has already loaded serves, so new keys belong in the
			// declaration itself.
			return mesgKey;
	}
}
