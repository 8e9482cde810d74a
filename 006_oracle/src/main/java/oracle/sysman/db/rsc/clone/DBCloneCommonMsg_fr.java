/*
 * Supplies the French text for a database cloning wizard as a fixed table of key and value pairs
 * that the Java resource bundle machinery looks up by key. The wizard's pages, buttons, hints,
 * warnings and error dialogs each read their text by key. No state changes after class loading:
 * the table is built once when the class is initialised and is only read afterwards. Several
 * values hold numbered placeholders such as {0}, {1} and {2}, which a caller must fill in before
 * showing the text.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name lets ResourceBundle.getBundle pick this class for French
 * locales under the base name oracle.sysman.db.rsc.clone.DBCloneCommonMsg. For a key missing from
 * this table, lookup passes on to the parent bundle, if getBundle found one. If no bundle in that
 * chain has the key, getString throws MissingResourceException. Values that contain placeholders
 * write each apostrophe as two apostrophes, the form java.text.MessageFormat turns back into one.
 * For example, "n''est" comes out as "n'est". Values without placeholders use a single apostrophe
 * and are shown as written.
 */
public class DBCloneCommonMsg_fr extends ListResourceBundle
{
    /**
     * Get the entries.
     */
    public Object[][] getContents()
    {
        // Returns the same two-column array each time it is called. ListResourceBundle calls this
        // once, on the first lookup, and copies every row into a hash map. Column 0 of each row is
        // the key and column 1 is the value. A null key or value in any row makes that first load
        // throw NullPointerException. When a key appears twice, the later row replaces the earlier
        // one in the map. ERR_TITLE_TEXT, INFO_TITLE_TEXT, SQL_EXCEPTION_ERR and INTERNAL_ERR each
        // appear twice with the same text, so their lookups return that text either way.
        return contents;
    }

    /**
     * The entries.
     */
    public final Object contents[][] = {

  {"SOURCE_OPTIONS", "Options source"},
  {"ARCHIVING_MODE", "Mode d'archivage"},
  {"SELECT_DESTINATION", "Sélectionner une destination"},
  {"DESTINATION_OPTIONS", "Options de destination"},
  {"DESTINATION_CONFIGURATION", "Configuration de base de données"},
  {"SCHEDULE", "Programmer"},
  {"REVIEW", "Passer en revue"},

  // button
  {"CANCEL_BUTTON_TEXT", "Annuler"},
  {"CONTINUE_BUTTON", "Continuer"},
  {"SELECT_BUTTON_TEXT", "Sélectionner"},  // "Select" button
  {"GO_BUTTON_TEXT", "Exécuter"},  // "Go" button
  {"CUSTOMIZE_BUTTON_TEXT", "Personnaliser"},
  {"OK_BUTTON_TEXT", "OK"},
  {"SUBMIT_BUTTON_TEXT", "Soumettre un travail"},
  {"VIEW_STATUS_BUTTON_TEXT", " Visualiser le statut "},


  {"LOGIN", "Connexion"},
  {"DATABASE", "Base de données"},
  {"HOST_PROMPT", "Hôte"},
  {"SEARCH", "Rechercher"},
  {"RESULTS", "Résultats"},
  {"SEARCH_FOR_HOST_PROMPT", "Rechercher l'hôte"},

  {"BS_LOCATION_PROMPT", "Emplacement de la zone intermédiaire"},
  {"SAVED_BS_LOCATION_PROMPT", "Emplacement de zone intermédiaire enregistré"},
  {"RMAN_BS_LOCATION_PROMPT", "Emplacement de sauvegarde RMAN"},
  {"BS_LOCATION_SUB_DIR_PROMPT", "Emplacement de zone intermédiaire : sous-répertoire"},

  {"USERNAME_PROMPT", "Nom utilisateur"},
  {"PASSWORD_PROMPT", "Mot de passe"},
  {"DESCRIPTION_PROMPT", "Description"},
  {"NAME_PROMPT", "Nom"},
  {"GLOBAL_DB_NAME_PROMPT", "Nom global de base de données"},
  {"DB_VERSION_PROMPT", "Version de base de données"},
  {"OS_TYPE_PROMPT", "Système d'exploitation"},
  {"ORACLE_HOME_PROMPT", "Répertoire d'origine Oracle Home"},
  {"MODE_PROMPT", "Mode d'archivage"},
  {"SID_PROMPT", "Nom d'instance"},
  {"MB", "Mo"}, // for mega bytes
  {"BACKUP_FILES", "Fichiers de sauvegarde"}, // backup files
  {"YES", "Oui"},
  {"NO", "Non"},
  {"ORACLE_BASE", "Oracle Base"},

  // error dialog box
  {"ERR_TITLE_TEXT", "Erreur"}, // "Error"
  {"ERR_MAIN_TEXT", "Passez en revue les erreurs suivantes et corrigez-les, puis réessayez."},

  // warning dialog box
  {"WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Avertissement"},
  {"WARNING_HEADER_TEXT", "Cloner une base de données : Avertissement"},
  {"WARNING_MAIN_TEXT", "Passez en revue les avertissements suivants, puis continuez."},

  // info dialog box
  {"INFO_TITLE_TEXT", "Informations"}, // "Information"
  {"INFO_MAIN_TEXT", "Passez en revue les informations suivantes, puis continuez."},

  // backup set location
  {"BS_LOCATION_ERR", "Vous devez indiquer une zone intermédiaire pour le clonage de base de données."},
  {"BS_LOCATION_INVALID", "Répertoire non valide spécifié."},
  {"BS_LOCATION_SUB_DIR_INVALID", "Le sous-répertoire par défaut sous la zone intermédiaire existe déjà. Un sous-répertoire unique {0} sera créé."},
  {"INSUFFICIENT_SPACE_ERR", "Espace disque insuffisant."},

  // other error tag
  {"COL_HOST_ERR", "Vous devez indiquer un hôte."},
  {"COL_ORACLE_HOME_ERR", "Vous devez indiquer un répertoire d'origine Oracle Home."},
  {"HOST_USERNAME_ERR", "Vous devez indiquer un nom utilisateur d'hôte."},
  {"HOST_PASSWORD_ERR", "Vous devez indiquer un mot de passe d'hôte."},
  {"SQL_EXCEPTION_ERR", "Exception SQL"}, // from SQL
  {"REMOTE_OP_ERROR", "Erreur d'opération à distance"},
  {"INVALID_REP", "Connexion au référentiel non valide"},
  {"INVALID_TGT", "Nom de cible non valide."},
  {"INTERNAL_ERR", "Erreur interne"},
  {"GENERAL_ERROR", "Erreur"},
  {"LOGIN_ERROR", "Erreur de connexion"},
  {"GENERAL_WARNING", "Avertissement"},
  {"EXCEPTION", "Exception"},
  {"WANT_TO_CONTINUE", "Voulez-vous continuer ?"},

  // other warning tag
  {"NO_WRITE_PERMISSION", "L'utilisateur spécifié ne dispose pas de droits d'accès en écriture pour l'emplacement indiqué."},
  {"NO_READ_PERMISSION", "L'utilisateur spécifié ne dispose pas de droits d'accès en lecture pour l'emplacement indiqué."},
  {"DIR_PATH_INVALID", "Chemin de répertoire spécifié non valide pour la plate-forme cible."},
  {"RESERVED_STRING_USED", "Les chaînes ':::' et '###' sont réservées par cette application et ne peuvent pas être utilisées."},
  {"RESERVED_STRING_USED_BY_SOURCE", "Les chaînes ':::' et '###' sont réservées par cette application et ne peuvent pas être utilisées. Cliquez sur Personnaliser pour apporter des modifications."},
  {"LOCATION_NOT_EXIST", "L'emplacement spécifié n'existe pas."},
  {"DATABASE_NOT_OPEN", "La base de données cible n'est pas ouverte. Cette base de données doit être ouverte pour que vous puissiez exécuter le clonage de base de données. (Si la base de données est en mode NOARCHIVELOG, elle sera redémarrée en mode monté au cours du travail de clonage de base de données.)"},
  {"TARGET_IS_REPOSITORY", "La base de données cible gère le référentiel d'Enterprise Manager et est en mode NOARCHIVELOG. L'opération de clonage de la base de données implique, dans le cadre des opérations de clonage, l'arrêt et le redémarrage de la base de données, ce qui risque d'entraîner l'indisponibilité du serveur Web. Pour cloner cette base de données, mettez-la en mode ARCHIVELOG, puis continuez."},
  {"READONLY_TBS", "Certains espaces disque logiques de la base de données sont en mode lecture seule (READ ONLY). Pour poursuivre cette opération, vous devez mettre ces espaces disque logiques en mode ONLINE ou OFFLINE."},
  {"OFFLINE_DATAFILE_ONLINE_TBS", "Certains espaces disque logiques ONLINE contiennent des fichiers de données OFFLINE. Pour poursuivre cette opération, vous devez mettre ces espaces disque logiques OFFLINE ou mettre les fichiers de données ONLINE."},
  {"INCONSISTENT_PARAMETER_TEXT", "Des paramètres \"log_archive_dest_n\" incohérents existent lorsque la base de données source est en mode NOARCHIVELOG. Pour que vous puissiez faire passer la base de données cible en mode ARCHIVELOG, il ne doit exister aucun paramètre incohérent. Effacez-les avant de continuer."},
  {"NO_ITEMS_FOUND", "(Aucun élément trouvé)"},

  // Starting page (Introduction)
  {"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Type de source"},
  {"STARTING_PAGE_HEADER", "Cloner une base de données : Type de source"},
  {"CLONE_SOURCE_QUESTION_PROMPT", "A partir de quel élément voulez-vous effectuer le clonage ?"},
  {"NEW_BACKUP_SET_PROMPT", "Une base de données en cours d'exécution"},
  {"EXISTING_BACKUP_SET_PROMPT", "Une sauvegarde issue d'une opération de clonage précédente"},
  {"HOST_HINT", "Spécifiez l'hôte à partir duquel la zone intermédiaire source peut être trouvée."},

  {"COPY_DB_IIN_PROMPT", "Copier les fichiers de base de données via Oracle Net"},
  {"COPY_DB_IIN_TIP", "Une connexion Oracle Net doit exister entre les hôtes source et de destination. Une zone intermédiaire n'est pas nécessaire."},
  {"COPY_DB_SA_PROMPT", "Copier les fichiers de base de données via des zones intermédiaires"},
  {"COPY_DB_SA_TIP", "Des zones intermédiaires sont nécessaires sur les hôtes source et de destination."},

  {"EXISTING_DB_PROMPT", "Sauvegarde de base de données existante"},
  {"RMAN_FULL_DB_PROMPT", "Sauvegarde RMAN"},
  {"RMAN_FULL_DB_HINT", "Une sauvegarde de la base de données complète, exécutée généralement dans le cadre de la règle de sauvegarde standard pour cette base de données."},


  {"EXISTING_BACKUP_SET_HINT", "Une sauvegarde spéciale enregistrée dans la zone intermédiaire via l'option Cloner une base de données."},
  {"OVERVIEW_TITLE", "Aperçu"},
  {"OVERVIEW_SOURCE", "L'option Cloner une base de données utilise RMAN pour dupliquer une base de données à partir de :"},
  {"OVERVIEW_SOURCE1", " Une base de données ouverte en mode ARCHIVELOG ou"},
  {"OVERVIEW_SOURCE2", " Une base de données ouverte en mode NOARCHIVELOG (redémarrage obligatoire) ou"},
  {"OVERVIEW_SOURCE3", " Une sauvegarde de base de données existante"},
  {"OVERVIEW_SOURCE4", " Une zone intermédiaire enregistrée issue du clonage précédent"},
  {"OVERVIEW_OPERATION", "La fonction Cloner une base de données effectue les opérations suivantes :"},
  {"OVERVIEW_OPERATION1", " Sauvegarder chaque fichier de base de données et le stocker dans une zone intermédiaire"},
  {"OVERVIEW_OPERATION2", " Transférer chaque fichier de sauvegarde de l'hôte source vers l'hôte de destination"},
  {"OVERVIEW_OPERATION3", " Restaurer chaque fichier de sauvegarde vers le répertoire d'origine Oracle Home de destination existant"},
  {"OVERVIEW_OPERATION4", " Récupérer la base de données clonée avec les fichiers journaux archivés enregistrés"},
  {"OVERVIEW_OPERATION5", " Ouvrir la base de données clonée avec le paramètre RESETLOGS"},
  {"OVERVIEW_COPY_NET", "Copier les fichiers de base de données via Oracle Net"},
  {"OVERVIEW_COPY_NET_1", " Connecter les instances Oracle source et cible"},
  {"OVERVIEW_COPY_NET_2", " Copier les fichiers de base de données via Oracle Net"},
  {"OVERVIEW_COPY_NET_3", " Récupérer et ouvrir la base de données clonée"},
  {"OVERVIEW_COPY_STG", "Copier les fichiers de base de données via des zones intermédiaires"},
  {"OVERVIEW_COPY_STG_1", " Sauvegarder chaque fichier de base de données et le stocker dans une zone intermédiaire"},
  {"OVERVIEW_COPY_STG_2", " Transférer chaque fichier de sauvegarde de l'hôte source vers l'hôte de destination"},
  {"OVERVIEW_COPY_STG_3", " Restaurer chaque fichier de sauvegarde vers le répertoire d'origine Oracle Home de destination existant"},
  {"OVERVIEW_COPY_STG_4", " Récupérer la base de données clonée avec les fichiers journaux archivés enregistrés"},
  {"OVERVIEW_COPY_STG_5", " Ouvrir la base de données clonée avec le paramètre RESETLOGS"},
  {"OVERVIEW_RMAN", "Utiliser la sauvegarde RMAN"},
  {"OVERVIEW_RMAN_1", " Sauvegarde complète de la base de données, ou sauvegarde incrémentielle de niveau 0 ou 1"},
  {"OVERVIEW_RMAN_2", " Transfère et restaure la sauvegarde, et récupère la base de données"},
  {"OVERVIEW_SAVED", "Une zone intermédiaire enregistrée à partir d'une opération de clonage précédente"},
  {"OVERVIEW_SAVED_1", " Un répertoire contenant une sauvegarde issue d'une opération de clonage précédente"},
  {"OVERVIEW_SAVED_2", " Transfère et restaure la sauvegarde, et récupère la base de données"},
  {"OVERVIEW_EXISTING", "Utiliser une sauvegarde de base de données existante"},
  {"OVERVIEW_EXISTING_1", " Valide la sauvegarde de base de données indiquée"},
  {"OVERVIEW_EXISTING_2", " Transfère et restaure les fichiers de sauvegarde sur l'hôte de destination"},
  {"OVERVIEW_EXISTING_3", " Récupère la base de données clonée et l'ouvre"},
  {"STARTING_TIP_1", "Pour une base de données version 11g, il est recommandé d'utiliser l'option Copier les fichiers de base de données via Oracle Net."},
  {"STARTING_TIP_2", "L'option Copier les fichiers de base de données via des zones intermédiaires prend en charge le clonage à travers un coupe-feu. La zone intermédiaire peut être enregistrée pour l'opération de clonage suivante."},
  {"STARTING_TIP_3", "La sauvegarde incrémentielle RMAN permet de cloner la base de données pour rétablir son dernier état récupérable."},

  // "Search and Select: Database" page
  {"SEARCH_SELECT_DATABASE", "Rechercher et sélectionner : Base de données"},
  {"SEARCH_INSTRUCTION", "Pour rechercher un élément, entrez un mot dans le champ de texte, puis cliquez sur Exécuter. Pour afficher la liste de tous les éléments, effacez le contenu de la zone de recherche, puis cliquez sur Exécuter."},
  {"SEARCH_DATABASE", "Rechercher une base de données"},
  {"DB_COL_DATABASE", "Base de données"},
  {"COL_HOST", "Hôte"},
  {"DB_COL_DB_VERSION", "Version de base de données"},
  {"DB_COL_ARCHIVELOG", "Journal d'archivage"},
  {"COL_OS", "Système d'exploitation"},
  {"COL_OS_VERSION", "Version du système d'exploitation"},

  // "Search and Select: Host" page
  {"SEARCH_SELECT_HOST", "Rechercher et sélectionner : Hôte"},

  {"NO_TARGET_SPECIFIED", "Aucun nom de cible n'a été indiqué pour le type de clonage sélectionné. Indiquez le nom de cible dans le champ de texte."},
  {"TARGET_NOT_FOUND", "La cible indiquée est introuvable dans la liste de cibles gérée par Oracle Enterprise Manager. Indiquez une cible gérée par Oracle Enterprise Manager."},
  {"VERIFY_ERROR", "Une erreur inattendue s'est produite. Vérifiez la connexion au référentiel."},

  // "Source Options" page
  {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Options de source"},
  {"SOURCE_OPTIONS_HEADER", "Base de données clone : Options source"},
  {"SOURCE_DBNAME_PROMPT", "Base de données source"},
  {"SOURCE_HOSTNAME_PROMPT", "Hôte source"},
  {"SOURCE_BACKUP_PROMPT", "Emplacement de la zone intermédiaire"},
  {"DUPLICATE_INSTRUCTION", "La base de données source sera dupliquée directement dans le répertoire d'origine Oracle Home de destination indiqué, par le biais d'une connexion Oracle Net. Aucune zone intermédiaire n'est nécessaire."},
  {"NEW_BACKUP_SET_INSTRUCTION", "Une zone intermédiaire sur l'hôte source est obligatoire pour le clonage d'une base de données en cours d'exécution. Une sauvegarde de la base de données est effectuée et les fichiers de sauvegarde sont stockés dans la zone intermédiaire."},
  {"NEW_BACKUP_SET_INSTRUCTION_TIP", "Vous pouvez également conserver cette zone intermédiaire pour les clonages suivants, afin d'éviter d'effectuer une nouvelle sauvegarde."},
  {"EXISTING_BACKUP_SET_INSTRUCTION", "Vous pouvez utiliser une zone intermédiaire enregistrée et conservée depuis une opération de clonage précédente pour éviter de sauvegarder la base de données source. Les fichiers de sauvegarde de cette zone intermédiaire seront transférés et restaurés vers un répertoire d'origine Oracle Home de destination."},
  {"RMAN_BACKUP_SET_INSTRUCTION", "Les sauvegardes de base de données réalisées avec RMAN (complètes/de niveau 0, journaux archivés obligatoires et incréments) permettent de cloner la base de données. Une connexion à la base de données active sera établie pour obtenir les informations non disponibles dans la sauvegarde. Les fichiers de sauvegarde à l'emplacement spécifié seront transférés et restaurés sur l'hôte de destination."},
  {"NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "Vous devez disposer d'une zone intermédiaire sur l'hôte source pour cloner une base de données en cours d'exécution. Certains fichiers temporaires sont stockés dans la zone intermédiaire, laquelle sera supprimée après l'opération de clonage."},
  {"BACKUP_OPTIONS_HEADER", "Zone intermédiaire"},
  {"NEW_BACKUP_SET_LOCATION_HINT", "Le sous-répertoire {0} sera créé à cet emplacement."},
  {"EXISTING_BACKUP_SET_LOCATION_HINT", "Ce répertoire contient les fichiers de sauvegarde enregistrés à partir d'une opération de clonage précédente."},
  {"RMAN_BACKUP_SET_LOCATION_HINT", "Contient des sauvegardes capturées avec l'utilitaire RMAN à partir de la base de données connectée."},
  {"DELETE_BS_MSG_PROMPT", "Supprimer la zone intermédiaire {0} après l''opération de clonage. Quantité minimale d''espace disque temporaire nécessaire : {1} {2}"},
  {"DELETE_BS_MSG_TIP", "Cette option nécessite seulement un espace disque suffisant pour contenir une sauvegarde du plus gros fichier de données."},
  {"RETAIN_BS_MSG_PROMPT", "Conserver la zone intermédiaire {0} pour une future opération de clonage. Quantité minimale d''espace disque nécessaire : {1} {2}"},
  {"RETAIN_BS_MSG_TIP", "Cette option exige suffisamment d'espace disque pour contenir la sauvegarde complète de la base de données."},

  {"COMPRESS_BACKUP_FILES", "Compresser les fichiers de données de sauvegarde dans la zone intermédiaire"},
  {"COMPRESS_BACKUP_FILES_HINT", "La compression réduit la taille des fichiers de sauvegarde et accélère le transfert des fichiers lors du clonage d'un hôte à l'autre, mais elle risque également de ralentir la sauvegarde et la restauration des fichiers de données."},
  {"SOURCE_HOST_CREDENTIAL_HEADER", "Informations d'identification et de connexion de l'hôte source"},
  {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion de l'utilisateur propriétaire de l'installation du serveur Oracle de la base de données source."},
  {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion d'un utilisateur ayant accès à la zone intermédiaire source."},
  {"EXISTING_BS_ERR", "Vous devez spécifier une zone intermédiaire source valide."},
  {"EXISTING_XML_ERR", "Un fichier de modèle XML valide doit exister dans la zone intermédiaire spécifiée."},
  {"IP_ADDRESS_ERR", "Hôte inconnu. Impossible d'obtenir une adresse IP valide pour cet hôte."},
  {"NO_VALID_ARCH_DEST", "Impossible de trouver une destination d'archivage valide pour l'instance connectée."},
  {"SYSDBA_MEMBER_ERR", "L'utilisateur indiqué n'est pas un membre du groupe DBA. L'appartenance au groupe DBA est obligatoire car vous n'êtes pas connecté à la base de données avec le rôle SYSDBA."},
  {"SOURCE_HOST_CREDENTIAL_ERR", "L'utilisateur indiqué doit posséder l'installation du serveur Oracle de la base de données source."},
  {"RAC_NOARCHIVE_MODE", "La base de données de cluster cible est en mode NOARCHIVELOG. Pour que cette opération puisse se poursuivre, la base de données doit passer en mode ARCHIVELOG."},
  {"RAC_NO_ARCHIVED_LOG", "La base de données de cluster cible ne dispose d'aucun fichier journal archivé. Pour que cette opération puisse se poursuivre, changez le journal en cours de chaque thread au moins une fois."},
  {"INVALID_RMAN_BACKUP", "La sauvegarde RMAN indiquée n'est pas valide."},
  {"INVALID_RMAN_BACKUP_LEVEL", "La sauvegarde RMAN indiquée n'est pas valide. Elle ne permet pas d'identifier le fichier de contrôle."},
  {"INVALID_RMAN_BACKUP_ARCHMODE", "Impossible d'identifier le mode d'archivage à partir de la sauvegarde RMAN indiquée."},
  {"INVALID_RMAN_BACKUP_CTLFILE", "Impossible d'identifier le fichier de contrôle à partir de la sauvegarde RMAN indiquée."},
  {"INVALID_RMAN_BACKUP_DFFILE", "Les ID de fichier de données identifiés à partir de la sauvegarde RMAN indiquée ne correspondent pas à ceux de la base de données connectée."},

  {"USER_NOT_SYS_ERROR", "Pour accéder à cette fonctionnalité, connectez-vous avec le privilège SYSDBA. \n Vous pouvez utiliser le lien Déconnexion pour vous reconnecter à la base de données."},
  {"TARGETDB_NOT_11G_ERROR", "La base de données cible sélectionnée ({0}) n''est pas de version 11g. Cette fonctionnalité n''est disponible qu''avec les versions 11g ou supérieures."},
  {"BS_LOCATION_NOT_EXIST_WARN", "L''emplacement {0} spécifié n''existe pas et sera créé automatiquement. Voulez-vous continuer ?"},


  // Archiving Mode page
  {"ARCHIVING_MODE_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Mode d''archivage"},
  {"ARCHIVING_MODE_HEADER", "Cloner une base de données : Mode d'archivage"},

  {"ARCHIVING_MODE_INSTRUCTION", "Lorsqu'une base de données est exécutée en mode ARCHIVELOG, elle peut être clonée alors qu'elle est ouverte. Cependant, la base de données source est en mode NOARCHIVELOG. Pour pouvoir effectuer l'opération de clonage, montez la base de données ou passez-la en mode ARCHIVELOG."},
  {"SHUTDOWN_RESTART_TEXT", "La base de données {0} doit être arrêtée et redémarrée."},
  {"SWITCH_ARCHIVING_MODE_HEADER", "Changement de mode d'archivage"},
  {"SWITCH_MODE_QUESTION_PROMPT", "Voulez-vous passer en mode ARCHIVELOG ?"},
  {"NO_MODE_SWITCH_PROMPT", "Non, laisser la base de données en mode NOARCHIVELOG"},
  {"SWITCH_MODE_PROMPT", "Oui, faire passer la base de données en mode ARCHIVELOG"},
  {"NO_MODE_SWITCH_TIP", "Le travail arrêtera la base de données et la redémarrera en mode monté. Une fois l'opération de clonage terminée, la base de données sera rouverte."},
  {"SWITCH_MODE_TIP", "Le travail arrêtera la base de données et la basculera en mode ARCHIVELOG, ajoutera les paramètres de destination d'archivage de journaux indiqués à la fin du fichier de paramètres d'initialisation spécifié, redémarrera la base de données, puis effectuera l'opération de clonage. La base de données restera en mode ARCHIVELOG une fois le travail terminé."},
  {"INIT_ORA_DIR_PROMPT", "Chemin du fichier de paramètres d'initialisation"},
  {"ARCHIVEDLOG_DIR_PROMPT", "Destination des fichiers journaux archivés"},
  {"ENABLE_AUTOMATIC_ARCHIVING", "Activer l'archivage automatique"},
  {"INIT_ORA_LOCATION_ERR", "Le fichier de paramètres d'initialisation spécifié n'existe pas."},
  {"INIT_ORA_PERMISSION_ERR", "L'utilisateur spécifié ne dispose pas de droits d'accès en écriture au fichier de paramètres d'initialisation spécifié."},
  {"ARCH_DEST_ERR", "Vous devez spécifier une destination de journaux archivés existante valide."},


  // Select Destination page
  {"SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Sélectionner une destination"},
  {"SELECT_DESTINATION_HEADER", "Cloner une base de données : Sélectionner une destination"},
  {"DEST_DB_NAME_HEADER", "Base de données de destination"},
  {"DESTINATION_GLOBAL_NAME_PROMPT", "Nom global de base de données"},
  {"DESTINATION_GLOBAL_NAME_TIP", "Format standard : nom.domaine"},
  {"DESTINATION_SID_PROMPT", "Nom d'instance"},

  {"DEST_DB_STORAGE", "Stockage de base de données"},
  {"STORAGE_FILE_SYSTEM", "Système de fichiers"},
  {"STORAGE_FILE_SYSTEM_HINT", "La base de données de destination résidera dans le système de fichiers."},
  {"STORAGE_ASM", "Automatic Storage Management (ASM)"},
  {"STORAGE_ASM_HINT", "La base de données de destination résidera sur des groupes de disques. Une instance ASM (gérée en tant que cible Enterprise Manager) et un ensemble de groupes de disques configurés sont obligatoires."},
  {"STORAGE_RAW_DEVICE", "Raw Devices"},

  {"DEST_HOST_CREDENTIAL_HEADER", "Informations d'identification et de connexion d'hôte de destination"},
  {"DEST_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion de l'utilisateur propriétaire du répertoire d'origine Oracle Home sélectionné ci-dessus."},
  {"SELECT_ORACLE_HOME_HEADER", "Répertoire d'origine Oracle Home de destination"},
  {"SELECT_DESTINATION_INSTRUCTION", "Spécifiez l'hôte et le répertoire d'origine Oracle Home où la base de données clonée va être créée. L'hôte doit être une cible Enterprise Manager repérée et correspondre au système d'exploitation de la base de données source. Le répertoire d'origine Oracle Home doit exister sur l'hôte indiqué et correspondre à la version de la base de données source."},
  {"ORACLE_HOME_ON_HOST_LOV_INSTRUCTION", "Les répertoires d'origine Oracle Home suivants ont été repérés comme étant compatibles avec la version et le système d'exploitation de la base de données source."},
  {"DESTINATION_TABLE_INSTRUCTION", "Seuls sont affichés les répertoires d'origine Oracle Home repérés compatibles avec la version et le système d'exploitation de la base de données source."},
  {"COL_ORACLE_HOME", "Répertoire d'origine Oracle Home"},
  {"COL_ORACLE_SERVER_VER", "Version de serveur Oracle"},

  {"DEST_DB_ERR", "Vous devez spécifier un nom de base de données de destination."},
  {"DEST_SID_ERR", "Vous devez spécifier un nom d'instance de destination."},
  {"DEST_DBNAME_TOO_LONG", "Le nom de base de données spécifié comporte plus de 8 caractères."},
  {"DEST_GLOBAL_NAME_TOO_LONG", "Le nom de domaine de base de données spécifié comporte plus de 128 caractères."},
  {"DEST_SID_TOO_LONG", "Le SID spécifié comporte plus de 8 caractères, le maximum autorisé sur une plate-forme Unix."},
  {"DEST_SID_TOO_LONG_NT", "Le SID spécifié comporte plus de 63 caractères, le maximum autorisé sur une plate-forme Windows."},
  {"DEST_SID_ORATAB", "Le nom d''instance indiqué ({0}) existe déjà dans le fichier oratab (/var/opt/oracle/oratab ou /etc/oratab) et va être remplacé. Voulez-vous continuer ?"},
  {"DEST_SID_INIT", "Il existe un fichier d''initialisation ou un fichier SPFILE pour une instance nommée {0} dans {1} ; ce fichier sera écrasé. Voulez-vous continuer ?"},
  {"DEST_SID_PROCESS", "Le nom d'instance spécifié est déjà utilisé par un processus Oracle en cours d'exécution. Indiquez un autre nom d'instance."},
  {"DEST_OH_ERR_MSG", "Vous devez sélectionner un répertoire d'origine Oracle Home de destination."},
  {"DBNAME_NOT_START_CHAR", "Le nom de base de données spécifié ne commence pas par un caractère."},
  {"DBNAME_CHAR_INVALID", "Le nom de base de données indiqué contient un caractère non valide."},
  {"SID_CHAR_INVALID", "Le SID indiqué contient un caractère non valide."},
  {"DEST_HOST_CREDENTIAL_ERR", "L'utilisateur indiqué doit posséder l'installation du serveur Oracle dans le répertoire d'origine Oracle Home sélectionné."},
  {"DEST_SID_SERVICE", "Le nom d'instance spécifié est déjà utilisé par un service Oracle inscrit. Indiquez un autre nom d'instance."},

  {"INVALID_DIR_ON_HOST_ERR", "Le répertoire indiqué ({0}) n''existe pas sur l''hôte spécifié ({1})."},
  {"INSUFFICIENT_PRIVILEGES_ERR", "L''utilisateur indiqué dispose de privilèges insuffisants pour le répertoire spécifié ({0})."},
  {"INVALID_OH_ERR", "Le répertoire indiqué ({0}) n''est pas un répertoire d''origine Oracle Home valide."},
  {"INCOMPATIBLE_OH_ERR", "Le répertoire d''origine Oracle Home indiqué ({0}) n''est pas compatible avec la base de données source."},
  {"GENERIC_INVALID_VALUE_ERR", "Valeur spécifiée non valide."},
  {"INVALID_PDP_TYPE_ERR", "Le type de PDP (Privilege Delegation Provider) sélectionné n'est pas valide."},
  {"INVALID_RUN_AS_ERR", "L''utilisateur de type Exécuter en tant que <{0}> n''est pas valide pour le type de PDP (Privilege Delegation Provider) sélectionné."},
  {"INVALID_PROFILE_ERR", "Le profil <{0}> n''est pas valide pour le type de PDP (Privilege Delegation Provider) sélectionné."},
  {"RUNAS_USER_MISMATCH_ERR", "L''utilisateur <{0}> n''a pas pu être exécuté en tant que <{1}> avec le profil <{2}> à l''aide du type de PDP (Privilege Delegation Provider) sélectionné."},

  // ASM Login page
  {"ASM_LOGIN_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Connexion de l''instance ASM"},
  {"ASM_LOGIN_PAGE_HEADER", "Cloner une base de données : Connexion de l'instance ASM"},
  {"CONNECT_ASM_HEADER", "Cloner une base de données : Connexion de l'instance ASM"},

  // ASM page
  {"ASM_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Sélectionner une destination : Instance ASM"},
  {"ASM_PAGE_HEADER", "Sélectionner une destination : Instance ASM"},
  {"CREATE_ASM_INSTRUCTION", "Pour cloner la base de données source vers Automatic Storage Management (ASM), vous devez créer une instance ASM sur l''hôte sélectionné ({0}). Cette instance est nécessaire à la configuration des groupes de disques. Fournissez les informations obligatoires pour créer et démarrer l''instance ASM sur l''hôte sélectionné."},
  {"ASM_TARGET_NOT_EXIST", "Une instance ASM doit exister sur l''hôte {0}. Si l''instance ASM existe déjà, ajoutez-la en tant que cible Enterprise Manager en fournissant des informations de connexion. Vous pouvez également utiliser DBCA pour créer une instance ASM sur cet hôte avant de l''ajouter en tant que cible Enterprise Manager."},
  {"ASM_TARGET_EXIST", "Une instance ASM existe déjà sur l''hôte sélectionné {0}. Elle est gérée en tant que cible Enterprise Manager. Saisissez le mot de passe SYSDBA pour vous connecter à la cible indiquée."},
  {"ASM_TARGET_NOT_EXIST_ERR", "L'opération Cloner une base de données ne peut pas continuer car aucune instance Automatic Storage Management (ASM) n'est gérée en tant que cible Enterprise Manager sur l'hôte de destination sélectionné. Pour cloner la base de données vers ASM sur l'hôte sélectionné, vous devez ajouter une instance ASM en tant que cible Enterprise Manager."},
  {"ADD_ASM_INSTANCE_TARGET", "Ajouter une instance ASM en tant que cible Enterprise Manager"},

  // Destination Options page
  {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Options de destination"},
  {"DESTINATION_OPTIONS_HEADER", "Cloner une base de données : Options de destination"},
  {"DESTINATION_HOSTNAME_PROMPT", "Hôte de destination"},
  {"BACKUP_SET_LOCATION_INTRO", "Choisissez la méthode à utiliser pour rendre les fichiers de sauvegarde de la base de données source accessibles à l'hôte de destination."},
  {"BACKUP_SET_LOCATION_HEADER", "Zone intermédiaire"},
  {"TRANSFER_FILES_PROMPT", "Transférer les fichiers vers une zone intermédiaire de destination"},
  {"FILES_DIRECTLY_PROMPT", "Utiliser les fichiers directement à partir d'un répertoire partagé"},
  {"OPTIONS_DIFF_HOST_INSTRUCTION", "Cette option requiert une zone intermédiaire temporaire sur l'hôte de destination. La zone intermédiaire sera créée en tant que sous-répertoire à l'emplacement indiqué ci-dessous. Elle sera supprimée après l'opération de clonage."},
  {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Cette option ne requiert aucune zone intermédiaire temporaire sur l'hôte de destination. La zone intermédiaire source sera directement accessible à partir de l'hôte de destination."},
  {"TMP_SPACE_PROMPT", "Espace disque temporaire requis"},
  {"DEST_BACKUP_SET_LOCATION_HINT", "Un sous-répertoire temporaire {0} sera créé à cet emplacement."},
  {"NEW_BACKUP_SET_DEST_LOCATION_HINT", "Le sous-répertoire {0} sera créé à cet emplacement, sauf si vous sélectionnez l''option d''emplacement partagé."},
  {"TRANSFER_FILE_OPTION", "Exige une zone intermédiaire temporaire sur l'hôte de destination, qui sera supprimée une fois l'opération de clonage terminée."},
  {"TRANSFER_FILE_MECHANISM", "Méthode de transfert de fichier"},
  {"FTP_OPTION", "FTP"},
  {"FTP_WINDOWS_HINT", "Le serveur FTP sur l''hôte {0} doit être configuré avec un répertoire virtuel nommé /backup correspondant à {1}."},
  {"FTP_WINDOWS_HINT_ALT1", "Le serveur FTP sur l''hôte {0} doit être configuré avec un répertoire virtuel nommé /backup correspondant à {1}. En outre, l''utilisation de FTP entraîne une transmission non sécurisée de toutes les données (y compris les informations d''identification et de connexion utilisateur du système d''exploitation)."},
  {"FTP_UNIX_HINT", "L'utilisation de FTP va entraîner la transmission non sécurisée de toutes les données (y compris les informations d'identification et de connexion utilisateur du système d'exploitation)."},
  {"HTTP_HINT", "Garantit le transfert sécurisé des fichiers si Enterprise Manager est configuré en mode sécurisé (avec HTTPS)."},
  {"HTTP_OPTION", "HTTP/S"},
  {"NFS_MOUNT_OPTION", "Cette option ne requiert aucune zone intermédiaire temporaire sur l'hôte de destination. La zone intermédiaire source sera directement accessible à partir de l'hôte de destination."},
  {"SOURCE_BS_LOCATION_LABEL", "Zone intermédiaire source"},
  {"DEST_BS_LOCATION_LABEL", "Zone intermédiaire de destination"},
  {"NFS_MOUNT_TIP", "Spécifiez le nom du même répertoire tel qu'il est visible à partir de l'hôte de destination."},

  // File Locations page
  {"DATABASE_FILE_LOCATIONS_HEADER", "Emplacement des fichiers de base de données"},
  {"LOCATION_INSTRUCTION", "Indiquez la structure des répertoires de fichiers de base de données par défaut. Vous pouvez personnaliser l'emplacement des fichiers de base de données."},
  {"OPTIONS_SAME_HOST_INSTRUCTION", "Indiquez la structure des répertoires de fichiers de base de données par défaut. La base de données clonée sera hébergée sur le même hôte que la base de données source. Vous pouvez personnaliser l'emplacement des fichiers de base de données."},
  {"OPTIONS_SAME_HOST_INSTRUCTION_9i", "La base de données clonée résidera sur le même hôte que la base de données source. Les fichiers de base de données seront créés avec Oracle Optimal Flexible Architecture."},
  {"TOTAL_SPACE_PROMPT", "Espace disque total requis"},
  {"CONVERT_OFA_PROMPT", "Utilisez une structure de répertoires compatible OFA (Oracle Optimal Flexible Architecture)"},
  {"CONVERT_OFA_HINT", "Les fichiers de base de données seront créés à l'aide d'Oracle Optimal Flexible Architecture. Cliquez sur Personnaliser pour personnaliser l'emplacement de chaque fichier de base de données."},
  {"KEEP_SOURCE_DIR_PROMPT", "Conserver des emplacements et noms de fichier identiques à ceux de la base de données source"},
  {"KEEP_SOURCE_DIR_HINT", "Les fichiers de base de données seront créés avec le même nom et chemin que la base de données source. Cliquez sur Personnaliser pour personnaliser l'emplacement de chaque fichier de base de données."},
  {"USE_DB_REC_AREA_PROMPT", "Utiliser une zone de base de données et une zone de récupération rapide"},
  {"USE_OMF_PROMPT", "Utiliser des fichiers OMF (Oracle Managed Files)"},
  {"USE_OMF_TIP", "Active les fichiers OMF (Oracle Managed Files)"},
  {"USE_OMF_HINT", "Les fichiers de base de données vont être créés avec des fichiers OMF (Oracle Managed Files). Cliquez sur Personnaliser pour personnaliser la zone de base de données et la zone de récupération rapide."},
  {"APPLIED", "La personnalisation de l'emplacement a été appliquée avec succès."},
  {"REVERTED", "La personnalisation de l'emplacement a été éliminée."},
  {"CANCELLED", "La personnalisation de l'emplacement a été annulée."},

  // Target File Locations for ASM
  {"LOCATION_INSTRUCTION_P1", "Indiquez les groupes de disques à utiliser pour les fichiers de base de données et les fichiers liés à la récupération. Pour créer un groupe de disques ou ajouter des disques à un groupe existant, annulez cet assistant, accédez à la page d'accueil de l'instance ASM pour configurer les groupes de disques, puis relancez l'assistant pour réaliser l'opération de clonage."},
  {"LOCATION_INSTRUCTION_P2_1", "Indiquez les groupes de disques à utiliser pour les fichiers de base de données et les fichiers liés à la récupération."},
  {"LOCATION_INSTRUCTION_P2_2", "Pour créer un groupe de disques ou ajouter des disques à un groupe existant, cliquez sur Gérer les groupes de disques."},
  {"MANAGE_DISK_GROUP", "Gérer les groupes de disques"},
  {"DATABASE_AREA_LOC", "Zone de base de données"},
  {"LOCATION_INSTRUCTION_1", "Indiquez l'emplacement où stocker les fichiers de base de données."},

  {"MULTIPLEX_LOG_CTL_FILES", "Multiplexer les fichiers de journalisation et de contrôle"},

  {"RECOVERY_AREA_LOC", "Zone de récupération rapide"},
  {"RECOVERY_AREA_TIP", "Pour améliorer la protection des données et les performances, Oracle recommande d'utiliser une zone de récupération rapide."},
  {"LOCATION_INSTRUCTION_2", "Indiquez l'emplacement où les fichiers liés à la récupération (fichiers de journalisation archivés, sauvegardes RMAN, etc.) seront créés."},
  {"RECOVERY_AREA_LOC_HINT", "La taille de la zone de récupération rapide sera paramétrée sur deux fois la taille de la base de données si vous ne l'avez pas paramétrée sur la base de données source."},
  {"USE_RECOVERY_AREA", "Utiliser la zone de récupération rapide"},

  // DBControl Configuration
  {"CONFIGURE_DBCONTROL_HEADER", "Configuration de Database Control"},
  {"CONFIGURE_DBCONTROL_CKBOX", "Configurer Enterprise Manager Database Control pour cette base de données"},
  {"HTTP_PORT", "Port HTTP"},

  // CONFIGURE_GRIDCONTROL_HEADER
  {"SYS_PASSWORD", "Mot de passe SYS"},
  {"REPEAT_SYS_PASSWORD", "Confirmer le mot de passe SYS"},
  {"DBSNMP_PASSWORD", "Mot de passe DBSNMP"},
  {"REPEAT_DBSNMP_PASSWORD", "Confirmer le mot de passe DBSNMP"},
  {"SYSMAN_PASSWORD", "Mot de passe SYSMAN"},
  {"REPEAT_SYSMAN_PASSWORD", "Confirmer le mot de passe SYSMAN"},
  {"CONFIGURE_GRIDCONTROL_HEADER", "Configuration de Grid Control"},
  {"CONFIGURE_GRIDCONTROL_CKBOX", "Configurer Enterprise Manager Grid Control pour cette base de données"},

  // errors for Backup Set Location
  {"CREATE_FILE_FOR_FTP", "Impossible de créer un fichier vide à l'emplacement de travail source pour la vérification FTP."},
  {"CREATE_FILE_FOR_NFS", "Impossible de créer un fichier vide à l'emplacement de travail source pour la vérification du montage NFS."},
  {"FTP_SETUP_ERR", "Impossible d'obtenir le fichier via FTP à partir de l'emplacement de zone intermédiaire source."},
  {"FTP_WINDOWS_SETUP_ERR", "Impossible d'obtenir le fichier via FTP à partir du répertoire virtuel /backup."},

  {"NFS_MOUNTED_SPEC_ERR", "Erreur dans la spécification de répertoire monté NFS."},
  {"NFS_MOUNTED_PERMISSION_ERR", "L'utilisateur spécifié ne dispose pas des droits d'accès appropriés sur les éléments de sauvegarde figurant dans le répertoire partagé. L'utilisateur spécifié doit disposer de droits d'accès en lecture sur le fichier d'initialisation et le fichier de mots de passe, ainsi que de droits d'accès en lecture/écriture sur tous les éléments de sauvegarde (fichier de données, fichier de contrôle et fichier journal)."},


  {"REGISTER_DB_ERR", "Vous devez spécifier un nom de base de données non existant (dans le référentiel) valide."},
  {"DB_USERNAME_ERR", "Vous devez indiquer un nom utilisateur de base de données."},
  {"DB_PASSWORD_ERR", "Vous devez indiquer un mot de passe de base de données."},
  {"DB_REPEAT_PASSWORD_ERR", "Vous devez indiquer un mot de passe de confirmation."},
  {"DB_EQUAL_PASSWORD_ERR", "Le mot de passe et le mot de passe de confirmation doivent être identiques."},
  {"CONFIG_FILES_LOCATION_ERR", "Vous devez spécifier un emplacement valide pour les fichiers de configuration réseau."},
  {"LISTENER_FILE_NOT_EXIST", "Le fichier de configuration listener.ora n'existe pas à l'emplacement indiqué et sera créé."},
  {"TNSNAMES_FILE_NOT_EXIST", "Le fichier de configuration tnsnames.ora n'existe pas à l'emplacement indiqué et sera créé."},
  {"SQLNET_FILE_NOT_EXIST", "Le fichier de configuration sqlnet.ora n'existe pas à l'emplacement indiqué et sera créé."},
  {"LISTENER_FILE_NO_PERMISSION", "L'utilisateur indiqué ne dispose pas de droits d'accès en lecture ou en écriture sur le fichier listener.ora."},
  {"TNSNAMES_FILE_NO_PERMISSION", "L'utilisateur indiqué ne dispose pas de droits d'accès en lecture ou en écriture sur le fichier tnsnames.ora."},
  {"SQLNET_FILE_NO_PERMISSION", "L'utilisateur indiqué ne dispose pas de droits d'accès en lecture ou en écriture sur le fichier sqlnet.ora."},


  {"DATABASE_AREA_BLANK", "Vous devez indiquer une zone de base de données."},
  {"RECOVERY_AREA_BLANK", "Vous devez indiquer une zone de récupération rapide."},
  {"CUSTOMIZE_BUTTON_ERR_3", "Sélectionnez Utiliser des fichiers OMF (Oracle Managed Files), puis cliquez sur le bouton Multiplexer les fichiers de journalisation et de contrôle."},
  {"SYS_PASSWORD_ERR", "Vous devez indiquer un mot de passe SYS."},
  {"REPEAT_SYS_PASSWORD_ERR", "Vous devez indiquer un mot de passe SYS de confirmation."},
  {"DBSNMP_PASSWORD_ERR", "Vous devez indiquer un mot de passe DBSNMP."},
  {"REPEAT_DBSNMP_PASSWORD_ERR", "Vous devez indiquer un mot de passe DBSNMP de confirmation."},
  {"SYSMAN_PASSWORD_ERR", "Vous devez indiquer un mot de passe SYSMAN."},
  {"REPEAT_SYSMAN_PASSWORD_ERR", "Vous devez indiquer un mot de passe SYSMAN de confirmation."},
  {"HTTP_PORT_ERR_1", "Un port HTTP doit être indiqué."},
  {"HTTP_PORT_ERR_2", "Le port HTTP spécifié n'est pas valide."},
  {"HTTP_PORT_ERR_3", "Le port HTTP spécifié est en cours d'utilisation."},

  {"WANT_TO_CONTINUE_OR_NOT", "Cliquez sur Oui pour continuer, ou sur Non puis sur Personnaliser pour apporter des modifications."},

  // Customize location of source database files
  {"DATABASE_AREA_FILE_LOCATIONS_HEADER", "Zone de base de données"},
  {"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Zone de récupération rapide"},
  {"DESTINATION_OPTIONS_INSTRUCTION_2", "Indiquez les raw devices à utiliser pour les fichiers de base de données. Des raw devices doivent déjà être configurés pour chaque fichier de données, fichier temporaire, fichier de journalisation et fichier de contrôle."},

  {"CUSTOMIZE_INSTRUCTION_OMF", "Indiquez les emplacements à utiliser pour la zone de base de données et la zone de récupération rapide."},
  {"DATABASE_AREA_INSTRUCTION_OMF", "Indiquez l'emplacement où les fichiers de données, temporaires, de journalisation et de contrôle seront créés."},

  // Customize - multiplex redo logs and control files (OMF only)
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - Personnaliser les options de destination : Multiplexer les fichiers de journalisation et de contrôle"},
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "Personnaliser les options de destination : Multiplexer les fichiers de journalisation et de contrôle"},

  {"NOT_SPECIFIED", "Non indiqué"},
  {"SPECIFIED", "Indiqué"},
  {"SPECIFY", "Indiquer"},

  // Customize Location
  {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Options de destination : Personnaliser les options de destination"},
  {"CUSTOMIZE_DESTINATION_OPTION_HEADER", "Options de destination : Personnaliser les options de destination"},
  {"CUSTOMIZE_INSTRUCTION", "Remplacez l'emplacement des fichiers de base de données, ou modifiez les noms de fichier et emplacements ci-dessous."},
  {"DATAFILES_HEADER", "Fichiers de données"},
  {"POPULATE_PROMPT", "Définir l'emplacement de tous les fichiers"},
  {"COL_NAME", "Nom"},
  {"COL_VALUE", "Valeur"},
  {"COL_STATUS", "Statut"},
  {"COL_SIZE", "Taille (Mo)"},
  {"COL_TABLESPACE", "Espace disque logique"},
  {"SOURCE_NAME", "Nom de source"},
  {"NEW_NAME", "Nom de destination"},
  {"COL_SIZE_KB", "Taille (Ko)"},
  {"SOURCE_VALUE", "Valeur de source"},
  {"NEW_VALUE", "Valeur de destination"},
  {"CONTROLFILES_HEADER", "Fichiers de contrôle"},
  {"LOGFILES_HEADER", "Fichiers journaux"},
  {"COL_GROUP", "Groupe"},
  {"COL_MEMBER", "Membre"},
  {"SOURCE_MEMBER", "Membre de source"},
  {"DEST_MEMBER", "Membre de destination"},
  {"TEMPFILES_HEADER", "Fichiers temporaires"},

  {"DIR_OBJ_HEADER", "Objets de répertoire"},
  {"DIR_OBJ_NAME", "Nom de répertoire"},
  {"SOURCE_DIR_OBJ_PATH", "Chemin du répertoire source"},
  {"DIR_OBJ_PATH", "Chemin du répertoire de destination"},
  {"SOURCE_DIR_OBJ_NAME", "Nom du répertoire source"},
  {"DEST_DIR_OBJ_NAME", "Nom du répertoire de destination"},

  {"EXTERNAL_FILE_HEADER", "Fichiers externes"},

  // Destination Configuration
  {"DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Configuration de base de données"},
  {"DESTINATION_CONFIGURATION_HEADER", "Cloner une base de données : Configuration de base de données"},
  {"ARCHIVED_LOG_HEADER", "Emplacements des journaux archivés"},
  {"SEARCH_FOR_INIT_PARAMS", "Rechercher des paramètres d'initialisation"},
  {"ARCHIVED_LOG_INSTRUCTION", "Les paramètres d'initialisation suivants, définis pour les emplacements des journaux archivés, sont propres à l'hôte source. Ils seront remplacés par les valeurs indiquées."},
  {"INIT_PARAMETER_HEADER", "Modification des paramètres d'initialisation"},
  {"INIT_PARAMS_INSTRUCTION", "Les paramètres d'initialisation suivants sont propres à l'hôte source. Ils seront remplacés par les valeurs indiquées."},
  {"CUSTOMER_SCRIPT_HEADER", "Script à exécuter avant le clonage"},
  {"CUSTOMER_RUN_SCRIPT_PROMPT", "Lancer les scripts à exécuter après le clonage"},
  {"CUSTOMER_SCRIPT_INSTRUCTION", "La base de données clonée n'a pas pu être personnalisée en exécutant les scripts SQL via SQLPLUS sous le rôle SYSDBA."},
  {"CUSTOMER_SCRIPT_HINT", "Entrez du code SQL ou le nom qualifié complet d'un script résidant sur l'hôte de destination, par exemple \"@script\"."},
  {"CUSTOMER_SCRIPT_EG", "ex. : \"select name from v$database;\""},
  {"CUSTOMER_SCRIPT_LOV_PROMPT", "Nom du fichier de script SQL"},
  {"CUSTOMER_SCRIPT_STORED", "Exécuter le fichier de script SQL sur l'hôte de destination"},
  {"CUSTOMER_SCRIPT_PROMPT", "Script SQL"},
  {"CUSTOMER_SCRIPT_ENTERED", "Exécuter le script SQL spécifié dans la zone de texte"},
  {"NETWORK_CONFIG_FILES_LOCATION_HEADER", "Emplacement des fichiers de configuration réseau"},
  {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Indiquez l'emplacement des fichiers de configuration réseau. Ces fichiers incluent listener.ora, tnsnames.ora et sqlnet.ora. Le clonage d'une base de données entraînera la lecture de ces fichiers et, si nécessaire, l'ajout des informations de configuration relatives à la base de données de destination aux fichiers listener.ora et tnsnames.ora."},
  {"NETWORK_CONFIG_FILES_LOCATION_LABEL", "Emplacement des fichiers de configuration"},
  {"DATABASE_REGISTER_HEADER", "Inscription de base de données"},
  {"DATABASE_REGISTER_TEXT", "Inscrire cette base de données en tant que cible Enterprise Manager surveillée par l'utilisateur DBSNMP"},
  {"DATABASE_REGISTER_PROMPT", "Nom de base de données cible"},
  {"REPEAT_PASSWORD_PROMPT", "Confirmer le mot de passe"},

  // Database File Destination Validation
  {"DEST_FILE_ERR", "Les fichiers ou répertoires suivants ne peuvent pas être créés, pour les raisons indiquées : "},
  {"DEST_FILE_INVALID", "Emplacements de fichier ou chemins de répertoire non valides."},
  {"DEST_DIR_PERMISSION", "L'utilisateur indiqué ne dispose pas des droits d'accès en écriture obligatoires pour créer ces fichiers ou répertoires."},
  {"DEST_FILE_OVER_WRITE_SOURCE", "Les fichiers suivants écraseront les fichiers de base de données source : "},
  {"DEST_FILE_SIZE_TOO_LARGE", "La taille totale de ces fichiers est de {0} Ko, ce qui est supérieur à l''espace disponible de {1} Ko sur le volume de disque spécifié."},
  {"DEST_FILE_DUPLICATE", "Ces noms de fichier sont utilisés pour plusieurs fichiers de base de données."},
  {"DEST_FILE_LOCATION_EMPTY", "Certains emplacements de fichier de base de données sont vides. Indiquez les emplacements de tous les fichiers de base de données."},
  {"DEST_FILE_INVALID_CHAR", "Ces emplacements de fichier ou chemins de répertoire contiennent des caractères non valides."},
  {"DATAFILE_IN_RECOVER_STATUS", "Ces fichiers de données ont le statut RECOVER. Avant de continuer, récupérez les fichiers avec le statut ONLINE ou faites-les passer au statut OFFLINE."},
  {"LOCATIONS_INVALID", "Les emplacements suivants ne sont pas valides : "},
  {"LOCATIONS_DUPLICATE", "Ces emplacements sont en double."},
  {"LOCATIONS_NOT_VALID", "Ces noms de répertoire ne sont pas valides."},
  {"NOT_EXIST", "Ces éléments n'existent pas."},
  {"NOT_RAW_DEVICE", "Il ne s'agit pas de raw devices."},

  {"DEST_FILE_EXIST", "Les fichiers suivants existent déjà et seront écrasés : "},
  {"DEST_FILE_WARN", "Passez en revue les problèmes spécifiés relatifs aux fichiers suivants :"},
  {"DEST_FILE_EXIST_MORE", "Ces fichiers existent déjà et seront écrasés."},
  {"DEST_DIR_NEW", "Les répertoires de ces fichiers n'existent pas et seront créés automatiquement."},
  {"DIR_OBJ_PATH_NEW", "Les chemins de ces objets de répertoire n'existent pas et vont être créés automatiquement. "},
  {"RECOVERY_AREA_SIZE_WARN", "La taille de zone de récupération indiquée est inférieure à deux fois celle de la base de données. Voulez-vous continuer ?"},
  {"NO_SQL_SCRIPT_ERR", "Aucun script SQL indiqué."},
  {"NO_SQL_SCRIPT_FILE_ERR", "Aucun fichier de script SQL indiqué."},

  // Schedule
  {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Programmation"},
  {"SCHEDULE_HEADER", "Cloner une base de données : Programmation"},
  {"SCHEDULE_INSTRUCTION", "Indiquez le nom et la description du travail de clonage. Précisez sa date de début."},
  {"JOB_HEADER", "Nom et description du travail"},
  {"JOB_NAME_PROMPT", "Nom de travail"},
  {"DEFAULT_JOB_NAME_PREFIX", "DBClone"},
  {"DATE_HEADER", "Programmation du travail"},
  {"START_IMMEDIATELY", "Démarrer immédiatement"},
  {"CUSTOM_START", "Heure de début personnalisée"},
  {"DATE_PROMPT", "Date de début"},
  {"EXAMPLE", "Exemple : 10/15/2002"},
  {"START_TIME", "Heure de début"},
  {"TIME_ZONE", "Fuseau horaire"},
  {"JOB_NAME_EMPTY", "Nom de travail obligatoire."},
  {"JOB_NAME_EXIST", "Le nom de travail spécifié existe déjà dans le référentiel."},

  // Processing
  {"PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Traitement"},
  {"PROCESSING_HEADER", "Cloner une base de données : Traitement"},
  {"PROCESSING_INSTRUCTION", "Traitement en cours. L'opération peut durer plusieurs minutes. Patientez."},

  // Review
  {"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Récapitulatif"},
  {"REVIEW_HEADER", "Cloner une base de données : Récapitulatif"},
  {"OVERVIEW_NEW_BS", "La base de données {0} sur l''hôte {1} sera clonée vers la base de données {2} sur l''hôte {3} dans le répertoire d''origine Oracle Home {4}."},
  {"OVERVIEW_EXISTING_BS", "L''emplacement de zone intermédiaire {0} sur l''hôte {1} sera utilisé pour créer une base de données clonée {2} sur l''hôte {3} dans le répertoire d''origine Oracle Home {4}."},
  {"SOURCE_TYPE", "Type de source"},
  {"DETAILS_HEADER", "Détails"},
  {"JOB_NAME", "Nom de travail"},
  {"JOB_SCHEDULE", "Programmé"},
  {"IMMEDIATELY", "Immédiatement"},

  // Review Source
  {"REVIEW_SOURCE_HEADER", "Base de données source"},
  {"DATABASE_USERNAME", "Nom utilisateur de base de données"},
  {"HOST_USERNAME", "Nom utilisateur d'hôte"},

  // Review backup type
  {"RETAIN_WORKING_DIRECTORY", "Conserver la zone intermédiaire"},
  {"RESTART_DATABASE_INSTANCE", "Redémarrer l'instance de base de données"},
  {"SWITCH_ARCHIVING_MODE", "Changer le mode d'archivage"},
  {"BACKUP_TYPE", "Type de sauvegarde"},
  {"DB_ARCHIVE_MODE", "Mode d'archivage de la base de données"},
  {"LEVEL_ZERO_INC", "Sauvegarde complète de la base de données ou sauvegarde de niveau 0"},
  {"LEVEL_ONE_INC", "Sauvegarde complète de la base de données/Sauvegarde de niveau 0 et incréments"},
  {"BACKUP_ARCHIVE_MODE", "Mode d'archivage de la sauvegarde"},

  // Review destination
  {"REVIEW_DESTINATION_HEADER", "Base de données de destination"},
  {"SHARE_SOURCE_WORKING_DIR", "Partager la zone intermédiaire source"},
  {"INTER_INSTANCE_NETWORK", "Réseau inter-instance"},
  {"COMPRESS_BACKUP_FILES_FOR_REVIEW", "Compresser les fichiers de données de sauvegarde"},
  {"STORAGE_FILE_SYSTEM_OFA", "Système de fichiers - OFA"},
  {"STORAGE_FILE_SYSTEM_SAME_AS_SOURCE", "Système de fichiers - Identique à celui de la base de données source"},
  {"STORAGE_FILE_SYSTEM_OMF", "Système de fichiers - OMF"},
  {"STORAGE_ASM_REVIEW", "Automatic Storage Management"},

  // Review post and pre clone scripts
  {"REVIEW_POST_CLONE_SCRIPT_PROMPT", "Script SQL entré par l'utilisateur"},

  // Cloning Parameters
  {"REVIEW_JOB_HEADER", "Paramètres de travail"},
  {"DATABASE_FILE_CREATION_DESCRIPTION", "Les fichiers de base de données (fichiers de données, fichiers de contrôle, fichiers journaux, fichiers temporaires) seront créés avec {0} et nommés à l''aide de la méthode {1}. {2}"},
  {"DATABASE_FILE_CREATION_DESCRIPTION_1", "Les fichiers de base de données (fichiers de données, fichiers de contrôle, fichiers journaux, fichiers temporaires) seront créés avec {0}. {1}"},
  {"DATABASE_FILE_CREATION_DESCRIPTION_OMF", "Le nom de tous les fichiers de base de données sera généré par Oracle selon les conventions d'appellation OMF. Tous les fichiers de données et les fichiers temporaires seront créés dans la zone de base de données. Si des emplacements sont indiqués via l'option Multiplexer les fichiers de journalisation et de contrôle, les fichiers journaux et les fichiers de contrôle seront créés à ces emplacements. Sinon, seule une copie de chaque sera créée à la fois dans la zone de base de données et la zone de récupération rapide."},
  {"DATABASE_FILE_CREATION_DESCRIPTION_ASM", "Le nom de tous les fichiers de base de données sera généré par Oracle selon les conventions d'appellation ASM. Si des emplacements sont indiqués via l'option Multiplexer les fichiers de journalisation et de contrôle, les fichiers journaux et les fichiers de contrôle seront créés à ces emplacements. Sinon, ils seront créés à la fois dans la zone de base de données et la zone de récupération rapide."},

  {"RECOVERY_AREA_SIZE", "Taille de la zone de récupération rapide (Mo)"},
  {"DATABASE_FILES_HEADER", "Emplacement des fichiers de base de données de destination"},
  {"DATABASE_FILES_HEADER_1", "Stockage de base de données"},
  {"VIEW_DATABASE_FILES_BUTTON_1", "Visualiser les fichiers de la base de données source"},
  {"VIEW_DATABASE_FILES_BUTTON_2", "Visualiser les fichiers de journalisation et de contrôle source"},

  // View Database Files
  {"SOURCE_DATAFILES_HEADER", "Fichiers de données de la base de données source"},
  {"SOURCE_CONTROLFILES_HEADER", "Fichiers de contrôle de la base de données source"},
  {"SOURCE_LOGFILES_HEADER", "Fichiers journaux de la base de données source"},
  {"SOURCE_TEMPFILES_HEADER", "Fichiers temporaires de la base de données source"},
  {"VIEW_DATABASE_FILES_INSTRUCTION", "La base de données source contient les fichiers de données, les fichiers temporaires, les fichiers de journalisation et les fichiers de contrôle suivants."},
  {"VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - Récapitulatif : Visualiser les fichiers de la base de données source"},
  {"VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - Récapitulatif : Visualiser les fichiers de journalisation et de contrôle source"},
  {"VIEW_DATABASE_FILES_HEADER_1", "Récapitulatif : Visualiser les fichiers de la base de données source"},
  {"VIEW_DATABASE_FILES_HEADER_2", "Récapitulatif : Visualiser les fichiers de journalisation et de contrôle source"},

  // Submit Confirmation Page
  {"SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Confirmation"},
  {"SUBMIT_CONFIRMATION_HEADER", "Cloner une base de données : Confirmation"},
  {"SUBMIT_SUC_TITLETEXT", "Soumission réussie"},
  {"SUBMIT_SUC_MESSAGE", "Soumission de votre demande de clonage réussie. Cliquez sur Visualiser le statut pour connaître le statut du travail de clonage. Cliquez sur OK pour mettre fin à cette session."},
  {"SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Cloner une base de données : Erreur"},
  {"SUBMIT_ERROR_HEADER", "Cloner une base de données : Erreur"},
  {"SUBMIT_FAIL", "Objet bean clone non valide. Echec de la soumission."},

  {"UNSUPPORTED_FILE_PATH", "Chemin de fichier non pris en charge rencontré."},
  {"NO_TCP_LISTENER", "Impossible de trouver un processus d'écoute utilisant le protocole TCP."},
  {"NO_LISTENER", "Impossible de trouver un processus d'écoute dans le fichier de paramètres listener.ora par défaut."},
  {"CANNOT_FIND_FREE_PORT", "Impossible de trouver un port libre pour le processus d'écoute de l'instance de destination."},
  {"PLSQL_EXCEPTION_IN_REMOTE_OPS", "Une exception SQL s'est produite lors de la préparation du travail. Pour diagnostiquer le problème, paramétrez le suivi des scripts Perl de l'agent sur DEBUG et relancez l'opération."},

  // Customize screen - Multiplex redolog and controlfiles
  {"ERR_TITLE_TEXT", "Erreur"},
  {"INFO_TITLE_TEXT", "Informations"},
  {"SQL_EXCEPTION_ERR", "Exception SQL"},
  {"INTERNAL_ERR", "Erreur interne"},

  {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Options de destination : Multiplexer les fichiers de journalisation et de contrôle"},
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Options de destination : Multiplexer les fichiers de journalisation et de contrôle"},

  {"VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Multiplexer les fichiers de journalisation et de contrôle : Visualiser les fichiers de journalisation et de contrôle"},

  {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle recommande d'écrire les fichiers de journalisation et de contrôle dans plusieurs emplacements répartis sur différents disques afin d'améliorer la tolérance de panne. Si vous indiquez des emplacements ici, les fichiers de journalisation et de contrôle seront multiplexés à ces emplacements. Si vous n'indiquez aucun emplacement ici, ces fichiers seront multiplexés dans la zone de base de données et la zone de récupération rapide."},

  {"RETURN_BUTTON_TEXT", "Retour"},

  {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "La base de données source contient les fichiers de journalisation et de contrôle suivants."},

  // ASM customize destination option page
  {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Options de destination : Personnaliser le stockage des espaces disque logiques"},

  {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Options de destination : Personnaliser le stockage des espaces disque logiques"}

  // END OF MATERIAL TO LOCALIZE
    };
}
