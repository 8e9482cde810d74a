/*
 * Supplies French text for a wizard that moves a database's files onto disk-group storage: its
 * page titles, buttons, prompts, hints, errors, warnings and notification e-mails, each stored as
 * a key paired with a string. All of the data sits in the two-column array held by contents.
 * getContents hands that array to the ListResourceBundle machinery, which reads it on the first
 * lookup and then answers getString or getObject by key. No text is formatted or checked here.
 * Placeholders such as {0} are filled by whoever formats a fetched value, and keys not listed here
 * are looked up in the parent bundles that ResourceBundle chains behind this one.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what ResourceBundle.getBundle matches against a French
 * locale when it resolves a bundle by its base name. Lookups then pass through this class before
 * the less specific parents in the chain. Extending ListResourceBundle means the class only has to
 * supply getContents; key lookup, caching of the table and the getKeys enumeration are inherited
 * behaviour. Because the class has no constructor of its own, it keeps the implicit public
 * no-argument one, which getBundle needs to create it reflectively.
 */
public class ConvertMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * returned rows. Each row must hold a String key at index 0 and a non-null value at index 1. A
   * null key or value makes that load throw NullPointerException, and a non-String key fails its
   * cast. If a key appeared twice, the later row would replace the earlier one in the map. An
   * empty array would give a bundle with no keys of its own, so every lookup would go to the
   * parent bundles.
   */
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so a caller of getContents receives the live
    // table that backs this instance. ListResourceBundle reads the rows into its own map once, so
    // later changes to the array's elements would not show up in lookups already served from that
    // map.
    return contents;
  }

  public final Object[][] contents = 
       {
	 {"SOURCE_OPTIONS",   "Options de migration"  }, 
	 {"DESTINATION_OPTIONS",   "Options de groupe de disques"  }, 
	 {"SCHEDULE",         "Programmer"           }, 
	 {"REVIEW",           "Passer en revue"          }, 
	 {"CANCEL_BUTTON_TEXT","Annuler"   }, 
	 {"CONTINUE_BUTTON",  "Continuer"            }, 
	 {"SELECT_BUTTON_TEXT", "S\u00e9lectionner"         }, 
	 {"GO_BUTTON_TEXT",   "Ex\u00e9cuter"       }, 
	 {"CUSTOMIZE_BUTTON_TEXT", "Personnaliser"         }, 
	 {"MULTIPLEX_BUTTON_TEXT", "Multiplexer"    }, 
	 {"OK_BUTTON_TEXT",   "OK"                   }, 
         {"SUBMIT_BUTTON_TEXT","Soumettre le travail"},
	 {"VIEW_STATUS_BUTTON_TEXT","Visualiser le statut"},
	 {"RETURN_BUTTON_TEXT","Retour"},

         {"EMAIL_NOTIFY", "Notifier la suspension par courrier \u00e9lectronique"}, 

         {"TO_EMAIL_IDS", "Adresse(s) de destination"}, 

         {"FROM_EMAIL_IDS", "Adresse de d\u00e9part"}, 

         {"EMAIL_IDS_HINT", "Pour s\u00e9parer plusieurs adresses, utilisez la virgule (,)."}, 

         {"EMAIL_SUBJECT_WITH_SUSPEND", "La base de donn\u00e9es sera arr\u00eat\u00e9e et red\u00e9marr\u00e9e par le travail : "}, 
  
         {"EMAIL_SUBJECT_WITHOUT_SUSPEND", "Notification du statut de la base de donn\u00e9es par le travail : "}, 
  
         {"EMAIL_MESSAGE_WITH_SUSPEND", "Ce message vous avertit que la base de donn\u00e9es est actuellement suspendue."}, 
  
         {"EMAIL_MESSAGE_WITHOUT_SUSPEND", "Ce message vous avertit que la base de donn\u00e9es n'est pas suspendue, mais qu'elle est en cours d'ex\u00e9cution."}, 

         {"EMAIL_ID_ERR_TITLE", "Adresse \u00e9lectronique non valide "}, 
 
         {"EMAIL_ID_ERR_MESSAGE", "V\u00e9rifiez la validit\u00e9 de l'adresse \u00e9lectronique entr\u00e9e."},

	 {"FROM_EMAIL_IDS_ERR",  "V\u00e9rifiez la validit\u00e9 de l'adresse \u00e9lectronique de d\u00e9part."},

         {"TO_EMAIL_IDS_ERR", "V\u00e9rifiez la validit\u00e9 des adresses \u00e9lectroniques saisies. "}, 

         {"REVIEW_TO_EMAIL_IDS", "Notification par courrier \u00e9lectronique - Adresse(s) de destination"}, 

         {"EMAIL_SUBJECT", 
         "La migration de la base de donn\u00e9es vers le travail ASM est actuellement suspendue : {0}"}, 

         {"EMAIL_MESSAGE", 
         "Les espaces disque logiques s\u00e9lectionn\u00e9s de la base de donn\u00e9es {0} sur l''h\u00f4te {1} ont \u00e9t\u00e9 d\u00e9plac\u00e9s vers Automatic Storage Management. Pour terminer le processus de migration, vous devez arr\u00eater, puis red\u00e9marrer la base de donn\u00e9es afin de passer au nouveau stockage. Le travail {2} est actuellement suspendu. Utilisez le lien suivant pour vous connecter \u00e0 Enterprise Manager, puis cliquez sur le bouton Reprendre de la page Statut du travail pour continuer le processus de migration."}, 
  
	 {"DATABASE", "Base de donn\u00e9es" },
	 {"ASM_INSTANCE_NAME_PROMPT", "Instance ASM" },
	 {"HOST_PROMPT", "H\u00f4te"},
	 {"SEARCH", "Rechercher"},
	 {"RESULTS", "R\u00e9sultats"},
	 {"USERNAME_PROMPT", "Nom utilisateur"},
 	 {"PASSWORD_PROMPT", "Mot de passe"},
         {"DESCRIPTION_PROMPT", "Description"},
 	 {"NAME_PROMPT", "Nom"},
 	 {"GLOBAL_DB_NAME_PROMPT", "Nom de base de donn\u00e9es unique"},
	 {"DB_VERSION_PROMPT", "Version de la base de donn\u00e9es"},	
	 {"OS_TYPE_PROMPT", "Syst\u00e8me d'exploitation"},
	 {"ORACLE_HOME_PROMPT", "R\u00e9pertoire d'origine Oracle Home"},
         {"SID_PROMPT", "Nom d'instance" },
	 {"MB", "Mo"},	
	 {"BACKUP_FILES", "Fichiers de sauvegarde"},	
         {"YES", "Oui"},
         {"NO", "Non"},
         {"LOGGED_IN_AS", "Connect\u00e9 en tant que"},
         {"NONE", "Aucun" },
         {"ALL", "Tout" },
	 {"ENABLED", "Activ\u00e9" },
	 {"DISABLED", "D\u00e9sactiv\u00e9" },
	 {"ON", "Actif (ON)" },
	 {"OFF", "Inactif (OFF)" },
         {"HOT", "En ligne"},
         {"COLD", "Hors ligne"},

	 {"ERR_TITLE_TEXT", "Erreur"},
	 {"ERR_MAIN_TEXT", "Passez en revue les erreurs suivantes et corrigez-les, puis r\u00e9essayez."},
         {"WARNING_TITLE_TEXT",  "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Avertissement"}, 
	 {"WARNING_HEADER_TEXT", "Migrer la base de donn\u00e9es vers ASM : Avertissement"  }, 
	 {"WARNING_MAIN_TEXT", "Passez en revue les avertissements suivants et corrigez-les, puis r\u00e9essayez." },
	 {"INFO_TITLE_TEXT", "Informations" },
	 {"INFO_MAIN_TEXT", "Passez en revue les informations suivantes, puis continuez l'op\u00e9ration."},

	 {"INSUFFICIENT_SPACE_ERR", "Espace disque insuffisant."},	
	 {"HOST_USERNAME_ERR", "Vous devez indiquer un nom utilisateur h\u00f4te."},
	 {"HOST_PASSWORD_ERR", "Vous devez indiquer un mot de passe h\u00f4te." },
	 {"SQL_EXCEPTION_ERR", "Exception SQL" },
	 {"REMOTE_OP_ERROR", "Erreur d'op\u00e9ration distante" },
	 {"INVALID_REP", "Connexion de r\u00e9f\u00e9rentiel non valide"},
	 {"INVALID_TGT", "Nom de cible non valide."},
	 {"INTERNAL_ERR", "Erreur interne" },
	 {"GENERAL_ERROR", "Erreur" },
	 {"GENERAL_WARNING", "Avertissement" },
	 {"EXCEPTION", "Exception" },
	 {"WANT_TO_CONTINUE", "Voulez-vous continuer ?"},
	 {"NO_WRITE_PERMISSION", "L'utilisateur indiqu\u00e9 ne dispose pas de droits d'acc\u00e8s en \u00e9criture sur l'emplacement indiqu\u00e9."},
	 {"NO_READ_PERMISSION", "L'utilisateur indiqu\u00e9 ne dispose pas de droits d'acc\u00e8s en lecture sur l'emplacement indiqu\u00e9."},
	 {"DIR_PATH_INVALID", "Chemin de r\u00e9pertoire sp\u00e9cifi\u00e9 non valide pour la plate-forme cible."},
	 {"RESERVED_STRING_USED", "Les cha\u00eenes ':::' et '###' sont r\u00e9serv\u00e9es par cette application et ne peuvent pas \u00eatre utilis\u00e9es."},	
         {"RESERVED_STRING_USED_BY_SOURCE", "Les cha\u00eenes ':::' et '###' sont r\u00e9serv\u00e9es par cette application et ne peuvent pas \u00eatre utilis\u00e9es. Cliquez sur Personnaliser pour apporter des modifications."},
	 {"LOCATION_NOT_EXIST", "L'emplacement sp\u00e9cifi\u00e9 n'existe pas."},	
	 {"DATABASE_NOT_OPEN", "La base de donn\u00e9es cible n'est pas ouverte. Elle doit \u00eatre ouverte pour que vous puissiez ex\u00e9cuter la migration de la base de donn\u00e9es vers ASM"},	
	 {"TARGET_IS_REPOSITORY", "La base de donn\u00e9es cible g\u00e8re le r\u00e9f\u00e9rentiel pour Enterprise Manager. L'op\u00e9ration Migrer la base de donn\u00e9es vers ASM implique, dans le cadre de l'op\u00e9ration de migration, l'arr\u00eat et le red\u00e9marrage de la base de donn\u00e9es, ce qui risque d'entra\u00eener l'indisponibilit\u00e9 du serveur Web." },
	 {"AGENT_VERSION", "L'agent qui g\u00e8re la cible s\u00e9lectionn\u00e9e n'est pas compatible avec le serveur Oracle Management Server."},
	 {"NO_ITEMS_FOUND", "(Aucun \u00e9l\u00e9ment trouv\u00e9)"},

	 {"STARTING_PAGE_TITLE","Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Instance ASM"},
	 {"STARTING_PAGE_HEADER", "Migrer la base de donn\u00e9es vers ASM : Instance ASM" },
	 {"CREATE_ASM_INSTRUCTION", "Pour migrer la base de donn\u00e9es s\u00e9lectionn\u00e9e vers Automatic Storage Management (ASM), vous devez cr\u00e9er une instance ASM. Elle est obligatoire pour la configuration des groupes de disques. Une fois que vous avez cliqu\u00e9 sur le bouton Continuer, l'instance ASM est cr\u00e9\u00e9e, puis d\u00e9marr\u00e9e dans le r\u00e9pertoire d'origine Oracle Home de la base de donn\u00e9es."},
	 {"ASM_TARGET_NOT_EXIST", "Une instance ASM doit exister sur l''h\u00f4te {0} et \u00eatre g\u00e9r\u00e9e en tant que cible Enterprise Manager. Si cette instance existe d\u00e9j\u00e0, ajoutez-la en tant que cible Enterprise Manager en indiquant les informations de connexion et en cliquant sur le bouton Continuer. Sinon, utilisez DBCA pour cr\u00e9er une instance ASM sur cet h\u00f4te avant de l''ajouter en tant que cible Enterprise Manager." },
	 {"ASM_TARGET_EXIST", "Une instance ASM existe d\u00e9j\u00e0 sur l''h\u00f4te {0} et est g\u00e9r\u00e9e en tant que cible Enterprise Manager. Si vous n''\u00eates pas connect\u00e9, entrez le mot de passe SYS et cliquez sur le bouton Continuer pour vous connecter \u00e0 la cible indiqu\u00e9e."},
	 {"CONNECT_ASM_HEADER", "Connexion \u00e0 l'instance ASM" },
	 {"CREATE_ASM_HEADER", "Cr\u00e9er une instance ASM" },
	 {"SYS_USERNAME_PROMPT","Nom utilisateur SYS"},
	 {"SYS_PASSWORD_PROMPT", "Mot de passe SYS" },
	 {"CONFIRM_SYS_PASSWORD_PROMPT", "Confirmer le mot de passe SYS" },
	 {"DISK_STRING", "Cha\u00eene de disque"},

	 {"ADD_ASM_HEADER", "Ajouter une instance ASM en tant que cible Enterprise Manager" },
	 {"ASM_TARGET_NAME", "Nom de cible"},
	 {"ROLE", "R\u00f4le"},
	 {"PORT", "Port"},
 	 {"SID", "SID"},
	 {"ADD_ASM_TARGET_CONFIRMATION", "L''instance ASM indiqu\u00e9e ({0}) a \u00e9t\u00e9 ajout\u00e9e en tant que cible Enterprise Manager {1}."},

         {"OVERVIEW_TITLE","Aper\u00e7u" },
         {"OVERVIEW_P1","Automatic Storage Management (ASM) est une nouvelle fonction d'Oracle Database 10g, qui vous lib\u00e8re des t\u00e2ches de gestion des fichiers et des lecteurs de disque. Cet outil, Migrer la base de donn\u00e9es vers ASM, soumet un travail de migration de votre base de donn\u00e9es vers ASM."},
         {"OVERVIEW_P2", "Il est conseill\u00e9 de lire la rubrique d''aide {0} avant d''utiliser cet outil. L''introduction d\u00e9crit les d\u00e9cisions importantes que vous devez prendre, qui auront un impact sur le temps d''inactivit\u00e9 de la base de donn\u00e9es. {1}"},
                {"OVERVIEW_P3", "Vous pouvez choisir de migrer des fichiers de base de donn\u00e9es, des fichiers de r\u00e9cup\u00e9ration et le fichier SPFILE (fichier de param\u00e8tres d'initialisation persistants). Le travail Migrer la base de donn\u00e9es vers ASM utilise RMAN pour convertir votre base de donn\u00e9es au format ASM."},
                {"OVERVIEW_P2_0", "Initiation \u00e0 l'outil Migrer la base de donn\u00e9es vers ASM" },
                {"OVERVIEW_P2_1", "Avant que vous puissiez utiliser cet outil, une instance ASM doit \u00eatre configur\u00e9e et en cours d'ex\u00e9cution sur l'h\u00f4te o\u00f9 r\u00e9side la base de donn\u00e9es cible." },
	 {"OVERVIEW_SOURCE", "L'outil Migrer la base de donn\u00e9es vers ASM utilise RMAN pour convertir le stockage de base de donn\u00e9es au format ASM. Une instance ASM et des groupes de disques configur\u00e9s sont obligatoires pour la r\u00e9alisation du processus de migration. Les fichiers suivants peuvent \u00eatre migr\u00e9s :" }, 
	 {"OVERVIEW_SOURCE1", "-- Fichiers de base de donn\u00e9es"},
	 {"OVERVIEW_SOURCE2", "-- Fichiers de la zone de r\u00e9cup\u00e9ration rapide"},
	 {"OVERVIEW_SOURCE3", "-- Fichier SPFILE (fichier de param\u00e8tres d'initialisation persistants)"},
	 {"OVERVIEW_OPERATION","L'outil Migrer la base de donn\u00e9es vers ASM effectue les op\u00e9rations suivantes :"},
    	 {"OVERVIEW_OPERATION1","-- Modifie les param\u00e8tres d'initialisation"},
	 {"OVERVIEW_OPERATION2","-- Restaure les anciens fichiers de contr\u00f4le"},
	 {"OVERVIEW_OPERATION3","-- Sauvegarde les fichiers de base de donn\u00e9es sous forme de copies et utilise ces copies"},	
	 {"OVERVIEW_OPERATION4","-- Migre les fichiers journaux en ligne et d'autres fichiers de la zone de r\u00e9cup\u00e9ration rapide"},
	 {"OVERVIEW_OPERATION5","-- Ouvre la nouvelle base de donn\u00e9es avec les m\u00eames DBNAME, DBID et SID"},

         {"SEARCH_SELECT_DISKGROUP", "Rechercher et s\u00e9lectionner : Groupe de disques"},
         {"SEARCH_INSTRUCTION", "Pour rechercher un \u00e9l\u00e9ment, entrez un mot dans le champ de texte, puis cliquez sur le bouton Ex\u00e9cuter. Pour visualiser la liste de tous les \u00e9l\u00e9ments, videz la zone de recherche, puis cliquez sur Ex\u00e9cuter."},
	 {"SEARCH_DISKGROUP", "Rechercher un groupe de disques"},
         {"DISK_GROUP_NAME", "Groupe de disques"},
         {"STATE", "Etat"},
         {"REDUNDANCY", "Redondance"},
         {"SIZE_MB", "Taille (Mo)"},
         {"PHYSICAL_FREE", "Espace physique libre (Mo)"},
         {"LOGICAL_FREE", "Espace logique libre (Mo)"},

	 {"NO_DISK_GROUP_SPECIFIED", "Aucun groupe de disques indiqu\u00e9. Indiquez un groupe de disques dans le champ de texte."},
	 {"DISK_GROUP_NOT_FOUND", "Le groupe de disques indiqu\u00e9 est introuvable dans la liste des groupes de disques g\u00e9r\u00e9s par Oracle Enterprise Manager. Vous devez indiquer un groupe de disques g\u00e9r\u00e9 par Oracle Enterprise Manager."},
	 {"VERIFY_ERROR", "Une erreur inattendue s'est produite. V\u00e9rifiez la connexion au r\u00e9f\u00e9rentiel." },
         {"ASM_TARGET_NAME_ERR", "Pour ajouter l'instance ASM, vous devez indiquer un nom de cible."},
         {"ASM_ORACLE_HOME_ERR", "Le r\u00e9pertoire d'origine Oracle Home de l'instance ASM doit \u00eatre indiqu\u00e9."},
         {"ASM_PORT_ERR", "Le port doit \u00eatre indiqu\u00e9 pour la connexion de l'instance ASM."},
         {"ASM_SID_ERR", "Le SID de l'instance ASM doit \u00eatre indiqu\u00e9."},
         {"ASM_CONN_ERR", "Impossible de connecter l'instance ASM indiqu\u00e9e."},
         {"ADD_ASM_TARGET_ERR", "Impossible d'ajouter l'instance ASM indiqu\u00e9e en tant que cible Enterprise Manager."},
         {"ASM_CONN_ERR_RAC", "Impossible de se connecter \u00e0 certaines instances ASM g\u00e9rant des instances de base de donn\u00e9es en cours d'ex\u00e9cution, ce qui est obligatoire pour migrer la base de donn\u00e9es de cluster."},
         {"HOST_ASM_NUMBER_NOT_MATCH", "Le nombre d'instances de base de donn\u00e9es en cours d'ex\u00e9cution est sup\u00e9rieur au nombre d'instances ASM disponibles."},
         {"HOST_ASM_NAME_NOT_MATCH", "Certaines instances de base de donn\u00e9es en cours d'ex\u00e9cution ne sont pas g\u00e9r\u00e9es par des instances ASM en cours d'ex\u00e9cution sur le m\u00eame h\u00f4te." },
         {"DG_BROKER_START_ON", "Le param\u00e8tre d'initialisation DG_BROKER_START est d\u00e9fini sur TRUE, ce qui risque d'alt\u00e9rer le fonctionnement de l'outil Migrer la base de donn\u00e9es vers ASM. D\u00e9finissez ce param\u00e8tre sur FALSE et continuez."},
 	 {"ASM_PORT_OUT_OF_RANGE", "Le num\u00e9ro de port indiqu\u00e9 ne figure pas dans la plage valide. Il doit \u00eatre compris entre 0 et 65535."},	
 	 {"LARGE_POOL_SIZE_TOO_SMALL", "Le param\u00e8tre d''initialisation LARGE_POOL_SIZE est inf\u00e9rieur \u00e0 {0} Mo, ce qui engendre l''\u00e9chec de RMAN lors de la migration. D\u00e9finissez ce param\u00e8tre sur une valeur \u00e9gale ou sup\u00e9rieure \u00e0 {1} Mo."},

 	 {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Options de migration"},
	 {"SOURCE_OPTIONS_HEADER", "Migrer la base de donn\u00e9es vers ASM : Options de migration"},
 	 {"SOURCE_OPTIONS_1_INSTRUCTION", "Indiquez les fichiers \u00e0 migrer vers Automatic Storage Management (ASM). Pour migrer des fichiers de base de donn\u00e9es, vous devez disposer d'un r\u00e9pertoire de travail o\u00f9 seront stock\u00e9s les fichiers n\u00e9cessaires pour r\u00e9tablir la base de donn\u00e9es d'origine en cas d'\u00e9chec de la migration."},
 	 {"SOURCE_OPTIONS_HEADER_1", "Fichiers \u00e0 migrer"},
 	 {"DATABASE_FILES", "Fichiers de base de donn\u00e9es (fichiers de donn\u00e9es, fichiers de contr\u00f4le, fichiers de journalisation, fichiers temporaires)"},
 	 {"RECOVERY_AREA_FILES", "Fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration (fichiers journaux archiv\u00e9s, \u00e9l\u00e9ments de sauvegarde, copies des fichiers de donn\u00e9es, copies du fichier de contr\u00f4le)"},
 	 {"RECOVERY_AREA_FILES_HINT_0", "Choisissez cette option pour configurer la zone de r\u00e9cup\u00e9ration rapide et, \u00e9ventuellement, migrer tous les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration."},
 	 {"RECOVERY_AREA_FILES_HINT", "L''espace disque minimal obligatoire est de {0} Mo. Tous les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration seront migr\u00e9s vers la zone de r\u00e9cup\u00e9ration rapide. Les fichiers source seront supprim\u00e9s apr\u00e8s cette migration."},	
 	 {"RECOVERY_AREA_FILES_HINT_NO_ARCH", "L''espace disque minimal obligatoire est de {0} Mo. Tous les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration, \u00e0 l''exception des fichiers journaux archiv\u00e9s, seront migr\u00e9s vers la zone de r\u00e9cup\u00e9ration rapide. Les fichiers source seront supprim\u00e9s apr\u00e8s cette migration."},
         {"SPFILE", "Fichier SPIFILE (fichier de param\u00e8tres d'initialisation persistants)"},
 	 {"ARCHIVE_LOGS_TO_BE_MIGRATED", "Fichiers journaux archiv\u00e9s \u00e0 supprimer"},
         {"DATABASE_FILES_HINT_ARCHIVELOG", "La base de donn\u00e9es sera arr\u00eat\u00e9e et red\u00e9marr\u00e9e pour l'ex\u00e9cution de la migration."},
 	 {"DATABASE_FILES_HINT_NOARCHIVELOG", "La base de donn\u00e9es sera arr\u00eat\u00e9e et red\u00e9marr\u00e9e pour l'ex\u00e9cution de la migration. Comme cette base est en mode NOARCHIVELOG, elle sera arr\u00eat\u00e9e pendant toute la dur\u00e9e du travail de migration. Une migration hors ligne sera effectu\u00e9e. Si vous souhaitez que le temps d'inactivit\u00e9 soit plus court, mettez la base de donn\u00e9es en mode ARCHIVELOG, puis ex\u00e9cutez cette application."},
 	 {"COLD_MIGRATION", "Hors ligne"},
 	 {"COLD_MIGRATION_HINT", "La base de donn\u00e9es sera arr\u00eat\u00e9e pendant la dur\u00e9e du travail de migration. Une copie de l'int\u00e9gralit\u00e9 de la base de donn\u00e9es sera effectu\u00e9e pendant le temps d'inactivit\u00e9."},
         {"HOT_MIGRATION", "En ligne"},
 	 {"HOT_MIGRATION_HINT", "Minimise le temps d'inactivit\u00e9 de la base de donn\u00e9es. Une copie compl\u00e8te de la base de donn\u00e9es sera effectu\u00e9e en ligne, puis cette base sera transf\u00e9r\u00e9e vers ASM pendant le temps d'inactivit\u00e9."},
 	 {"SUSPEND_SWITCH_DATABASE", "Suspendre le travail de migration avant de basculer la base de donn\u00e9es vers ASM"},
 	 {"SUSPEND_SWITCH_DATABASE_HINT", "Permet de contr\u00f4ler la date et/ou l'heure d'arr\u00eat de la base de donn\u00e9es. Une fois le travail suspendu, utilisez le bouton Reprendre sur la page Statut du travail pour continuer."},
 	 {"WORKING_DIR_LOCATION", "Emplacement du r\u00e9pertoire de travail"},
 	 {"WORKING_DIR_LOCATION_HINT", "Le sous-r\u00e9pertoire {0} sera cr\u00e9\u00e9 \u00e0 cet emplacement ; il doit contenir {1} Mo d''espace disque libre."},
 	 {"INIT_ORA_PATH", "Fichier de param\u00e8tres d'initialisation"},
 	 {"INIT_ORA_PATH_HINT", "Ce fichier est utilis\u00e9 par la base de donn\u00e9es cible. Il sera modifi\u00e9 lors du processus de migration."},
         {"PARALLELISM", "Parall\u00e9lisme"},
         {"PARALLELIZE_FILE_COPY", "Mettre en parall\u00e8le les op\u00e9rations de copie de fichiers"},
         {"PARALLELIZE_FILE_COPY_HINT", "Les op\u00e9rations de copie sont plus rapides, mais un plus grand nombre de ressources d'ex\u00e9cution est utilis\u00e9. Lors de ce type d'op\u00e9ration, la base de donn\u00e9es et les autres applications peuvent voir leurs performances diminuer. Plusieurs canaux RMAN sont allou\u00e9s."},
 	 {"SOURCE_OPTIONS_HEADER_2", "Elimination de la base de donn\u00e9es source"},
 	 {"DELETE_SOURCE_DATABASE", "Supprimer les fichiers correspondants dans la base de donn\u00e9es source apr\u00e8s la migration"},
 	 {"SOURCE_HOST_CREDENTIAL_HEADER", "Informations d'identification et de connexion de l'h\u00f4te"},
 	 {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion de l'utilisateur propri\u00e9taire de l'installation du serveur Oracle de la base de donn\u00e9es."},
 	 {"SYSDBA_MEMBER_ERR", "L'utilisateur indiqu\u00e9 n'est pas un membre du groupe DBA. L'appartenance au groupe DBA est obligatoire car vous n'\u00eates pas connect\u00e9 \u00e0 la base de donn\u00e9es avec le r\u00f4le SYSDBA."},	
 	 {"SOURCE_HOST_CREDENTIAL_ERR", "L'utilisateur indiqu\u00e9 doit poss\u00e9der l'installation du serveur Oracle de la base de donn\u00e9es source."},
 	 {"INIT_ORA_LOCATION_ERR", "Le fichier de param\u00e8tres d'initialisation sp\u00e9cifi\u00e9 n'existe pas."},
 	 {"INIT_ORA_PERMISSION_ERR", "L'utilisateur sp\u00e9cifi\u00e9 ne dispose pas de droits d'acc\u00e8s en \u00e9criture sur le fichier de param\u00e8tres d'initialisation sp\u00e9cifi\u00e9."},
 	 {"ASM_PASSWORD_ERR", "Vous devez indiquer un mot de passe d'instance ASM."},
 	 {"INIT_FILE_ERR", "Vous devez indiquer un fichier de param\u00e8tres d'initialisation puisque le fichier SPFILE n'est pas utilis\u00e9."},
 	 {"NO_MIGRATION_OPTION_ERR", "Aucun type de fichier n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9 pour la migration. Indiquez au moins un type de fichier."},	
 	 {"ASM_CONNECTION_ERR", "Impossible de se connecter \u00e0 l'instance ASM g\u00e9r\u00e9e."},	
 	 {"WORK_LOCATION_NOT_EXIST", "Le chemin {0} indiqu\u00e9 n''est pas valide."},	
 	 {"WORK_LOCATION_PERMISSION_ERR", "L''utilisateur indiqu\u00e9 ne dispose pas des droits d''acc\u00e8s en \u00e9criture sur {0}."},
 	 {"WORK_LOCATION_UNIQUE_SUBDIR", "Une erreur s''est produite lors de la recherche du sous-r\u00e9pertoire unique {0}."},	
 	 {"INIT_FILE_NOT_EXIST", "Le fichier de param\u00e8tres d''initialisation indiqu\u00e9 {0} n''existe pas."},
 	 {"INIT_FILE_PERMISSION_ERR", "L''utilisateur indiqu\u00e9 ne dispose pas de droits d''acc\u00e8s en \u00e9criture sur les emplacements o\u00f9 est stock\u00e9 le fichier de param\u00e8tres d''initialisation {0}."},	
 	 {"WORK_LOCATION_SPACE_NOT_ENOUGH", "{0} Mo d''espace libre temporaire sont obligatoires \u00e0 l''emplacement {1} pour le stockage de tous les journaux en ligne \u00e0 des fins de r\u00e9cup\u00e9ration d''une op\u00e9ration en cas d''\u00e9chec."},	
 	 {"WORK_LOCATION_NOT_SPECIFIED", "Vous devez indiquer un r\u00e9pertoire de travail \u00e0 des fins de r\u00e9cup\u00e9ration en cas d'\u00e9chec."},	
         {"ASM_CONNECTION_EXCEPTION_ADD_TARGET", "Impossible de se connecter \u00e0 la cible ASM indiqu\u00e9e : {0}."},	
         {"ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "Impossible de se connecter \u00e0 la cible ASM g\u00e9r\u00e9e : {0}."},	
 	 {"WORKING_DIR_LOCATION_NOT_EXIST_WARN", "L''emplacement de r\u00e9pertoire de travail {0} sp\u00e9cifi\u00e9 n''existe pas et sera cr\u00e9\u00e9 automatiquement. Voulez-vous continuer ?"},	
 	 {"WORK_LOCATION_SUB_DIR_INVALID", "Le sous-r\u00e9pertoire par d\u00e9faut, dans le r\u00e9pertoire de travail, existe d\u00e9j\u00e0. Le sous-r\u00e9pertoire unique {0} va \u00eatre cr\u00e9\u00e9."},	

	 {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Options de groupe de disques"},
	 {"DESTINATION_OPTIONS_HEADER", "Migrer la base de donn\u00e9es vers ASM : Options de groupe de disques"},
	 {"DESTINATION_OPTIONS_INSTRUCTION_1", "Indiquez les groupes de disques \u00e0 utiliser pour la zone de base de donn\u00e9es et la zone de r\u00e9cup\u00e9ration rapide. Pour cr\u00e9er un groupe de disques ou ajouter des disques \u00e0 un groupe existant, annulez cet assistant, acc\u00e9dez \u00e0 la page d'accueil de l'instance ASM pour configurer les groupes de disques, puis red\u00e9marrez l'assistant."},
	 {"DESTINATION_OPTIONS_INSTRUCTION_2", "Indiquez les groupes de disques \u00e0 utiliser pour les fichiers de base de donn\u00e9es et/ou les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration." },
         {"DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "Pour cr\u00e9er un groupe de disques ou ajouter des disques \u00e0 un groupe existant, cliquez sur G\u00e9rer les groupes de disques."},
	  
         {"MANAGE_DISK_GROUPS", "G\u00e9rer les groupes de disques"},
 
         {"DATABASE_FILE_LOCATIONS_HEADER", "Zone de base de donn\u00e9es"},
         {"CONVERT_LOCATION_INSTRUCTION","Indiquez l'emplacement o\u00f9 les fichiers de donn\u00e9es, temporaires, de journalisation et de contr\u00f4le seront cr\u00e9\u00e9s."},
 	  {"DATABASE_AREA_INSTRUCTION_TIP", "Configurez les fichiers de journalisation et de contr\u00f4le \u00e0 cr\u00e9er \u00e0 plusieurs emplacements en cliquant sur Multiplexer. Si aucun emplacement multiplexe n'est indiqu\u00e9, ces fichiers seront cr\u00e9\u00e9s dans la base de donn\u00e9es et dans les zones de r\u00e9cup\u00e9ration rapide."},
	  {"RECOVERY_AREA_INSTRUCTION_TIP", "Les fichiers de journalisation et de contr\u00f4le seront cr\u00e9\u00e9s \u00e0 la fois dans la zone de base de donn\u00e9es et la zone de r\u00e9cup\u00e9ration rapide, sauf si des emplacements multiplexes sont indiqu\u00e9s."},
	  {"MULTIPLEX_HINT", "Si aucun emplacement multiplexe n'est indiqu\u00e9, ces fichiers seront cr\u00e9\u00e9s \u00e0 la fois dans la zone de base de donn\u00e9es et dans la zone de r\u00e9cup\u00e9ration rapide."},

	  {"LOCATION_INSTRUCTION","Indiquez l'emplacement o\u00f9 les fichiers de donn\u00e9es, temporaires, de journalisation et de contr\u00f4le seront cr\u00e9\u00e9s."},
 	  {"LOCATION_INSTRUCTION_COLD", "Comme la base de donn\u00e9es est en mode NOARCHIVELOG, une sauvegarde int\u00e9grale de cette base sera r\u00e9alis\u00e9e pendant la p\u00e9riode de coupure. Si la base de donn\u00e9es est en mode ARCHIVELOG, seules seront ex\u00e9cut\u00e9es une sauvegarde incr\u00e9mentielle et une r\u00e9cup\u00e9ration de la base de donn\u00e9es, ce qui r\u00e9duit la p\u00e9riode de coupure. Pour r\u00e9duire la p\u00e9riode d'inactivit\u00e9, passez la base de donn\u00e9es en mode ARCHIVELOG et continuez."},
	  {"LOCATION_INSTRUCTION_HOT", "Comme la base de donn\u00e9es est en mode ARCHIVELOG, une sauvegarde incr\u00e9mentielle et une r\u00e9cup\u00e9ration de cette base seront r\u00e9alis\u00e9es pendant la p\u00e9riode de coupure. Pour obtenir une coupure planifi\u00e9e plus pr\u00e9cise, s\u00e9lectionnez l'option Suspendre le travail avant de basculer la base de donn\u00e9es vers ASM, pour suspendre l'arr\u00eat de la base de donn\u00e9es."},
	  {"TOTAL_SPACE_PROMPT","Espace disque total obligatoire"},
	  {"DATABASE_FILE_LOC","Zone de base de donn\u00e9es"},
	  {"SPFILE_LOCATION","Emplacement du fichier SPFILE"},
	  {"MIGRATE_SPFILE","Migrer le fichier SPFILE vers la zone de base de donn\u00e9es"},
          {"CREATE_SPFILE", "Cr\u00e9er le fichier SPFILE dans la zone de base de donn\u00e9es"},
          {"CONVERT_SPFILE_HINT", "La base de donn\u00e9es migr\u00e9e utilisera ce fichier SPFILE."},
          {"DELETE_DATABASE_FILES", "Supprimer les fichiers de base de donn\u00e9es source apr\u00e8s la migration"},
          {"DELETE_DATABASE_FILES_HINT", "Les fichiers de base de donn\u00e9es source seront supprim\u00e9s lors du processus de migration et vous ne pourrez plus r\u00e9cup\u00e9rer la base de donn\u00e9es d'origine."},
	  {"TABLESPACE_STORAGE","Stockage des espaces disque logiques"},
	  {"REDOLOG_CONTROLFILE_LOCATION","Emplacement des fichiers de journalisation et des fichiers de contr\u00f4le"},
	  {"DEFAULT","Par d\u00e9faut"},
	  {"CUSTOMIZED","Personnalis\u00e9"},
	  {"MULTIPLEXED","Multiplex\u00e9"},
	  {"APPLIED","La personnalisation des emplacements de fichiers de donn\u00e9es a \u00e9t\u00e9 appliqu\u00e9e."},
	  {"REVERTED","La personnalisation des emplacements de fichiers de donn\u00e9es a \u00e9t\u00e9 \u00e9limin\u00e9e."},
	  {"CANCELLED","La personnalisation des emplacements de fichiers de donn\u00e9es a \u00e9t\u00e9 annul\u00e9e."},	 
	  {"MULTIPLEX_APPLIED","Le param\u00e8tre de multiplexage des fichiers de journalisation et de contr\u00f4le a \u00e9t\u00e9 appliqu\u00e9 avec succ\u00e8s."},
	  {"MULTIPLEX_CANCELLED","Le param\u00e8tre de multiplexage des fichiers de contr\u00f4le et de journalisation a \u00e9t\u00e9 annul\u00e9."},

  	  {"RECOVERY_AREA_FILE_LOCATIONS_HEADER","Zone de r\u00e9cup\u00e9ration rapide"},
  	  {"LOCATION_INSTRUCTION2","Indiquez l'emplacement o\u00f9 les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration (fichiers de journalisation archiv\u00e9s, fichiers de sauvegarde, etc.) seront cr\u00e9\u00e9s."},
  	  {"RECOVERY_AREA_FILE_LOC","Zone de r\u00e9cup\u00e9ration rapide"},
  	  {"CREATE_RECOVERY_AREA_AND_MIGRATE_FILES","Configurer la zone de r\u00e9cup\u00e9ration rapide et migrer les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
  	  {"CREATE_RECOVERY_AREA_ONLY","Configurer la zone de r\u00e9cup\u00e9ration rapide sans migrer les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
  	  {"CREATE_RECOVERY_AREA_ONLY_HINT","Espace disque minimal obligatoire : {0} Mo."},
  	  {"CREATE_RECOVERY_AREA_SIZE","Limite de l'espace total utilis\u00e9 par les fichiers cr\u00e9\u00e9s dans la zone de r\u00e9cup\u00e9ration rapide. La valeur par d\u00e9faut est identique \u00e0 la valeur du param\u00e8tre de la base de donn\u00e9es source."},
 	  {"CREATE_RECOVERY_AREA_SIZE_1","Limite de l'espace total utilis\u00e9 par les fichiers cr\u00e9\u00e9s dans la zone de r\u00e9cup\u00e9ration rapide. La valeur par d\u00e9faut est le double de la taille de la base de donn\u00e9es."},

  	 {"DF_DISKGROUP_ERR", "Vous devez indiquer le groupe de disques o\u00f9 stocker les fichiers de base de donn\u00e9es migr\u00e9s."},	
  	 {"RF_DISKGROUP_ERR", "Vous devez indiquer un groupe de disques pour cr\u00e9er une zone de r\u00e9cup\u00e9ration rapide et/ou stocker les fichiers migr\u00e9s."},	
 	 {"DISKGROUP_NOT_ENOUGH_SPACE_ERR", "Le groupe de disques indiqu\u00e9 ne contient pas assez d'espace logique libre pour stocker les fichiers."},
 	 {"DISKGROUP_INVALID_NAME", "Nom de groupe de disques indiqu\u00e9 non valide."},
 	 {"NO_CONFIGURED_DISKGROUP", "Aucun groupe de disques configur\u00e9 n'a \u00e9t\u00e9 trouv\u00e9."},
 	 {"DISKGROUP_NAME_INVALID", "Les noms de groupe de disques suivants ne sont pas valides : {0}."},
 	 {"DISKGROUP_SIZE_TOO_SMALL", "L''espace logique libre obligatoire pour le groupe de disques {0} est de {1} Mo. Cependant, l''espace logique disponible est de {2} Mo. Les \u00e9l\u00e9ments suivants ont \u00e9t\u00e9 marqu\u00e9s en vue de leur stockage dans ce groupe de disques : {3}."},
 	 {"CONVERT_SPFILE_ERROR", "Impossible de trouver un nom unique pour le fichier SPFILE indiqu\u00e9 dans la zone de base de donn\u00e9es indiqu\u00e9e."},	
 	 {"DISKGROUP_DISMOUNTED_ERROR", "Le groupe de disques indiqu\u00e9 n'est pas mont\u00e9."},
 	 {"RECOVERY_AREA_SIZE_ERR", "La taille de la zone de r\u00e9cup\u00e9ration doit \u00eatre un nombre entier positif compris dans une plage sp\u00e9cifique. Pour conna\u00eetre les valeurs acceptables, consultez la documentation Oracle."},
 	 {"WANT_TO_CONTINUE_OR_NOT", "Cliquez sur Oui pour continuer, ou sur Non et sur Personnaliser pour apporter des modifications."},
 	 {"RECOVERY_AREA_SIZE_WARN", "La taille de zone de r\u00e9cup\u00e9ration rapide indiqu\u00e9e pour le groupe de disques {0} est inf\u00e9rieure \u00e0 deux fois celle de la base de donn\u00e9es. "},
 	 {"RECOVERY_AREA_SIZE_WARN_1", "L''espace disponible dans le groupe de disques {0} est inf\u00e9rieur \u00e0 deux fois la taille de la base de donn\u00e9es. "},	
 	 {"RECOVERY_AREA_SIZE_WARN_2", "L''espace disponible dans le groupe de disques {0} est inf\u00e9rieur \u00e0 la taille indiqu\u00e9e pour la zone de r\u00e9cup\u00e9ration rapide. "},	
 	 {"RECOVERY_AREA_SIZE_WARN_3", "La taille de zone de r\u00e9cup\u00e9ration rapide indiqu\u00e9e pour le groupe de disques {0} est inf\u00e9rieure \u00e0 deux fois celle de la base de donn\u00e9es. "},
 	 {"RECOVERY_AREA_SIZE_WARN_ALL", "{0}{1}{2}Voulez-vous continuer ?"},

 	 {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Options de groupe de disques : Multiplexer les fichiers de journalisation et de contr\u00f4le"},
 	 {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER","Options de groupe de disques : Multiplexer les fichiers de journalisation et de contr\u00f4le"},
 	 {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION","Oracle recommande d'\u00e9crire les fichiers de journalisation et de contr\u00f4le dans plusieurs emplacements r\u00e9partis sur diff\u00e9rents disques afin d'am\u00e9liorer la tol\u00e9rance de panne. Si vous indiquez des emplacements ici, les fichiers de journalisation et de contr\u00f4le seront multiplex\u00e9s \u00e0 ces emplacements. Si vous n'indiquez aucun emplacement ici, ces fichiers seront multiplex\u00e9s dans la zone de base de donn\u00e9es et la zone de r\u00e9cup\u00e9ration rapide."},

 	 {"MULTIPLEX_HEADER","Multiplexer les fichiers de journalisation et de contr\u00f4le"},

 	 {"LOCATION_1","Emplacement 1"},
 	 {"LOCATION_2","Emplacement 2"},
 	 {"LOCATION_3","Emplacement 3"},
 	 {"LOCATION_4","Emplacement 4"},
 	 {"LOCATION_5","Emplacement 5"},
 	 
 	 {"VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Options de groupe de disques - Multiplexer les fichiers de journalisation et de contr\u00f4le : Visualiser les fichiers"},
 	 {"VIEW_REDOLOGS_CONTROLFILES_HEADER","Multiplexer les fichiers de journalisation et de contr\u00f4le : Visualiser les fichiers"},
 	 {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "La base de donn\u00e9es cible contient les fichiers de journalisation et de contr\u00f4le suivants."},
 	 {"VIEW_REDOLOGS_CONTROLFILES","Visualiser les fichiers de journalisation et de contr\u00f4le"},
 	 {"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX", "Indiquez jusqu'\u00e0 cinq emplacements diff\u00e9rents o\u00f9 les fichiers de journalisation et de contr\u00f4le seront cr\u00e9\u00e9s. Oracle recommande de r\u00e9partir ces emplacements sur diff\u00e9rents disques afin d'am\u00e9liorer la tol\u00e9rance de panne."},
 	 {"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "Pour d\u00e9terminer le nombre et la taille des fichiers concern\u00e9s, cliquez sur Visualiser les fichiers de journalisation et de contr\u00f4le."},

 	 {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Options de groupe de disques : Personnaliser le stockage des espaces disque logiques"},
 	 {"CUSTOMIZE_DESTINATION_OPTION_HEADER","Options de groupe de disques : Personnaliser le stockage des espaces disque logiques"},
 	 {"CUSTOMIZE_INSTRUCTION","Remplacez le stockage de tous les espaces disque logiques ou s\u00e9lectionnez un autre groupe de disques pour chacun des espaces disque logiques ci-dessous."},
 	 {"CUSTOMIZE_DATAFILE_HEADER","Personnaliser le stockage des espaces disque logiques"},
 	 {"DATAFILES_HEADER","Espaces disque logiques"},
 	 {"POPULATE_PROMPT","D\u00e9finir le stockage de tous les espaces disque logiques"},
	 
 	 {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Options de groupe de disques : Personnaliser le stockage des espaces disque logiques"},
 	 {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM","Options de groupe de disques : Personnaliser le stockage des espaces disque logiques"},
 	 {"CUSTOMIZE_INSTRUCTION_ASM","Remplacez le stockage de tous les espaces disque logiques ou s\u00e9lectionnez un autre groupe de disques pour chacun des espaces disque logiques ci-dessous."},
 	 {"TABLESPACE_HEADER","Espaces disque logiques"},
 	 {"POPULATE_PROMPT_ASM","D\u00e9finir le stockage de tous les espaces disque logiques"},
	 
 	 {"COL_NAME","Nom de source"},
 	 {"COL_TO_LOCATION","Vers l'emplacement"},
 	 {"COL_STATUS","Statut"},
 	 {"COL_SIZE","Taille (Mo)"},
	 {"COL_CONTENTS", "Type"},

 	 {"CONTROLFILES_HEADER","Fichiers de contr\u00f4le"},

 	 {"LOGFILES_HEADER","Fichiers de journalisation"},
 	 {"COL_GROUP","Groupe"},
 	 {"COL_MEMBER","Membre de source"},

 	 {"TEMPFILES_HEADER","Fichiers temporaires"},

 	 {"DEST_FILE_ERR", "Les sp\u00e9cifications de groupe de disques suivantes ne sont pas acceptables ; la raison est indiqu\u00e9e en regard de chaque nom : "},

 	 {"DEST_FILE_INVALID", "Emplacements de fichiers ou chemins de r\u00e9pertoire non valides."},

 	 {"DEST_DIR_PERMISSION", "L'utilisateur indiqu\u00e9 ne dispose pas des privil\u00e8ges d'\u00e9criture obligatoires pour cr\u00e9er ces fichiers ou r\u00e9pertoires."},

 	 {"DEST_FILE_OVER_WRITE_SOURCE", "Les fichiers suivants remplaceront les fichiers de base de donn\u00e9es source : "},

 	 {"DEST_FILE_SIZE_TOO_LARGE", "La taille totale de ces fichiers est de {0} Ko et d\u00e9passe l''espace disponible ({1} Ko) sur le volume de disque indiqu\u00e9. "},

 	 {"DEST_FILE_DUPLICATE", "Ces noms de groupe de disques sont utilis\u00e9s pour plusieurs emplacements multiplex\u00e9s."},

 	 {"DEST_FILE_LOCATION_EMPTY", "Le nom du groupe de disques ne peut pas \u00eatre vide."},

 	 {"DEST_FILE_INVALID_CHAR", "Ces emplacements de fichiers ou chemins de r\u00e9pertoire contiennent des caract\u00e8res non valides."}, 

 	 {"DEST_FILE_DISMOUNTED", "Ces groupes de disques ne sont pas mont\u00e9s ou ne sont pas valides."},

 	 {"DEST_FILE_EXIST", "Les fichiers suivants existent d\u00e9j\u00e0 et seront remplac\u00e9s : "},

 	 {"DEST_FILE_WARN", "Passez en revue les probl\u00e8mes signal\u00e9s pour les fichiers suivants : "},
	 
 	 {"DEST_FILE_EXIST_MORE", "Ces fichiers existent d\u00e9j\u00e0 et vont \u00eatre remplac\u00e9s. "},

 	 {"DEST_DIR_NEW", "Les r\u00e9pertoires de ces fichiers n'existent pas et vont \u00eatre cr\u00e9\u00e9s automatiquement. "},

 	 {"DIR_OBJ_PATH_NEW", "Les chemins de ces objets de r\u00e9pertoire n'existent pas et vont \u00eatre cr\u00e9\u00e9s automatiquement. "},	 	 

 	 {"VIEW_RECOVERY_RELATED_FILES_TITLE","Oracle Enterprise Manager ({0}) - Options de groupe de disques : Visualiser les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
 	 {"VIEW_RECOVERY_RELATED_FILES_HEADER","Options de groupe de disques : Visualiser les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
 	 {"VIEW_RECOVERY_RELATED_FILES_INSTRUCTION","La base de donn\u00e9es cible a acc\u00e8s aux fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration suivants. Si vous avez s\u00e9lectionn\u00e9 l'option Configurer la zone de r\u00e9cup\u00e9ration et migrer les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration, ces fichiers seront migr\u00e9s vers ASM."},

 	 {"VIEW_RECOVERY_RELATED_FILES","Visualiser les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
 	 {"TYPE","Type"},
	 {"TYPE_ARCHIVED_LOG", "Journal archiv\u00e9"},
	 {"TYPE_BACKUP_PIECE", "El\u00e9ment de sauvegarde"},
	 {"TYPE_DATAFILE_COPY", "Copie des fichiers de donn\u00e9es"},
	 {"TYPE_CONTROLFILE_COPY", "Copie des fichiers de contr\u00f4le"},

 	 {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE","Oracle Enterprise Manager ({0}) - Options de groupe de disques : Migrer diff\u00e9rents fichiers journaux archiv\u00e9s"},
 	 {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER","Options de groupe de disques : Migrer diff\u00e9rents fichiers journaux archiv\u00e9s"},
 	 {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION","Il est recommand\u00e9 d'\u00e9crire les fichiers de journalisation et de contr\u00f4le en ligne dans plusieurs emplacements r\u00e9partis sur diff\u00e9rents disques afin d'am\u00e9liorer la tol\u00e9rance de panne."},

 	 {"ARCHIVE_LOGS_HEADER","Migrer diff\u00e9rents fichiers journaux archiv\u00e9s"},

 	 {"ARCHIVE_LOGS_NAME","Nom"},
 	 {"ARCHIVE_LOGS_VALUE","Valeur"},

        {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Programmation"},
	{"SCHEDULE_HEADER", "Migrer la base de donn\u00e9es vers ASM : Programmation" },
	{"SCHEDULE_INSTRUCTION", "Indiquez le nom et la description du travail de migration. Indiquez la date \u00e0 laquelle d\u00e9marrer le travail."},
        {"JOB_HEADER", "Nom et description du travail"},
        {"JOB_NAME_PROMPT", "Nom du travail"},
	{"DEFAULT_JOB_NAME_PREFIX", "ASMMigrate"},
	{"JOB_NAME_EMPTY", "Vous devez indiquer un nom de travail."},
	{"JOB_NAME_EXIST", "Le nom de travail indiqu\u00e9 existe d\u00e9j\u00e0 dans le r\u00e9f\u00e9rentiel."},

	{"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : R\u00e9capitulatif" }, 
	{"REVIEW_HEADER", "Migrer la base de donn\u00e9es vers ASM : R\u00e9capitulatif" }, 	
        {"OVERVIEW_NEW_BS", "La base de donn\u00e9es {0}, sur l''h\u00f4te {1}, va \u00eatre migr\u00e9e vers Automatic Storage Management, dans le r\u00e9pertoire d''origine Oracle Home {2}."},  
	{"DETAILS_HEADER", "Espaces disque logiques et fichiers \u00e0 migrer" }, 
	{"DATABASE_CONFIGURATION_HEADER", "Configuration de base de donn\u00e9es" }, 
	{"MIGRATION_SPECIFICATION_HEADER", "Sp\u00e9cification de migration" }, 
        {"JOB_NAME", "Nom de travail"},
	{"JOB_SCHEDULE", "Programm\u00e9"},  
	{"IMMEDIATELY", "Imm\u00e9diatement"},
	{"REVIEW_SOURCE_HEADER", "Base de donn\u00e9es source"},
	{"DATABASE_USERNAME", "Nom utilisateur de la base de donn\u00e9es"},
	{"HOST_USERNAME", "Nom utilisateur de l'h\u00f4te"},
	{"MIGRATE_RECOVERY_FILES", "Migrer les fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
	{"RECOVERY_FILES","Fichiers li\u00e9s \u00e0 la r\u00e9cup\u00e9ration"},
	{"RECOVERY_AREA_SIZE","Taille de la zone de r\u00e9cup\u00e9ration rapide (Mo)"}, 
        {"TEMP_LOG_LOCATION","R\u00e9pertoire de travail"},
	{"UNIQUE_SPFILE_NAME","Fichier SPFILE \u00e0 cr\u00e9er"},
	{"BLOCK_CHANGE_TRACKING", "Suivi des modifications de blocs"},	
        {"FLASHBACK_DATABASE", "Base de donn\u00e9es de Flashback"},
        {"ARCHIVING_MODE", "Mode d'archivage"},
	{"MIGRATION_TYPE", "Type de migration"},
	{"MIGRATE_ARCHIVED_LOGS", "Migrer les fichiers journaux archiv\u00e9s vers la zone de r\u00e9cup\u00e9ration rapide"},
	{"SUBMIT_CONFIRMATION_TITLE",  "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Confirmation" },
	{"SUBMIT_CONFIRMATION_HEADER", "Migrer la base de donn\u00e9es vers ASM : Confirmation" }, 
	{"SUBMIT_SUC_TITLETEXT","Soumission r\u00e9ussie" },
	{"SUBMIT_SUC_MESSAGE","La soumission de votre demande de migration a r\u00e9ussi. Cliquez sur Visualiser le statut pour conna\u00eetre le statut de votre travail de migration. Cliquez sur OK pour mettre fin \u00e0 cette session. {0}"},	 
	{"SUBMIT_SUC_MESSAGE_1","Comme la base de donn\u00e9es cible g\u00e8re le r\u00e9f\u00e9rentiel pour Enterprise Manager, vous ne pourrez pas visualiser le statut du travail ni ex\u00e9cuter certaines op\u00e9rations Enterprise Manager pendant la p\u00e9riode d'inactivit\u00e9 de cette base. Pour v\u00e9rifier le processus de travail de migration pendant l'inactivit\u00e9 de la base de donn\u00e9es de r\u00e9f\u00e9rentiel, consultez les fichiers journaux dans le r\u00e9pertoire de travail indiqu\u00e9."},
  	{"SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Migrer la base de donn\u00e9es vers ASM : Erreur"},
	{"SUBMIT_ERROR_HEADER", "Migrer la base de donn\u00e9es vers ASM : Erreur"},
        {"SUBMIT_FAIL", "Objet bean de migration non valide. Echec de la soumission."},
	{"UNSUPPORTED_FILE_PATH", "Chemin de fichier non pris en charge rencontr\u00e9."},
        {"PLSQL_EXCEPTION_IN_REMOTE_OPS", 
         "Une exception SQL ou PL/SQL s'est produite lors d'op\u00e9rations \u00e0 distance. Pour visualiser les d\u00e9tails, param\u00e9trez la trace des scripts Perl sur le mode DEBUG pour l'agent Enterprise Manager (emagent_perl.trc) sur l'h\u00f4te source."} 
    };
}
