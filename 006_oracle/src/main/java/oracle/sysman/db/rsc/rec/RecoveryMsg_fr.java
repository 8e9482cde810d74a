/*
 * Supplies the French text for a recovery wizard and its related flashback, restore-point and
 * transaction pages by pairing string keys with translated values, grouped by page in a single
 * static two-column table. Each row holds a key and its French value. ResourceBundle.getBundle
 * selects this class for a French locale because of the _fr suffix, and the inherited
 * ListResourceBundle lookup reads the pairs through getContents. Keys must match exactly, case
 * included. Several values contain {0} or {1} placeholders. In those values apostrophes are
 * written doubled, which is the escape java.text.MessageFormat needs, while values without
 * placeholders use single apostrophes; keep that split when editing if these strings are formatted
 * that way.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle for French
 */

public class RecoveryMsg_fr extends ListResourceBundle
{

  /**
   * the getContents( ) Method
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static table itself, not a copy, so every call returns the same array.
    // ListResourceBundle calls this to build its key-to-value lookup. In that table each inner
    // array must have a String key at index 0 and a non-null value at index 1. A key missing from
    // the table is not found in this bundle, and ResourceBundle lookup then moves to the parent
    // bundle if one is set. Changing an element of the returned array changes the shared table.
    return contents;
  }

  /**
   * the Contents table
   */
  static final Object[][] contents =
    {

      // Wizard Pages

      {"RECOVERY_WIZARD", "Assistant Récupération"}, {"INTRODUCTION", "Introduction"},
      {"TYPE", "Type"}, {"PITR", "Point dans le temps"}, {"RENAME", "Renommer"},
      {"FLASHBACK", "Flashback"}, {"SCHEDULE", "Programmation"}, {"REVIEW", "Récapitulatif"},
      {"TABLESPACES", "Espaces disque logiques"}, {"DATAFILES", "Fichiers de données"},
      {"BACKUP", "Restaurer"}, {"RANGE", "Plage"}, {"BLOCK_RECOVERY", "Récupération de bloc"},
      {"CORRUPTED_BLOCKS", "Blocs endommagés"},
      {"RESTORE_CONTROLFILE", "Restaurer le fichier de contrôle"},
      {"RESTORE_SPFILE", "Restaurer le fichier SPFILE"}, {"RMAN_SCRIPT", "Script RMAN"},
      {"OPTIONS", "Options"},

      // Wizard Header
      {"RECOVERY_TYPE", "Effectuer la récupération"},

      // Wizard Page Titles
      {"RECOVERY_DB_PITR",
       "Effectuer la récupération de la totalité de la base de données : Point dans le temps"},
      {"RECOVERY_PITR", "Effectuer la récupération au niveau objet : Point dans le temps"},
      {"RECOVERY_DB_RENAME",
       "Effectuer la récupération de la totalité de la base de données : Renommer"},
      {"RECOVERY_RENAME", "Effectuer la récupération au niveau objet : Renommer"},
      {"RECOVERY_FLASHBACK",
       "Effectuer la récupération de la totalité de la base de données : Flashback"},
      {"RECOVERY_DB_SCHEDULE",
       "Effectuer la récupération de la totalité de la base de données : Programmation"},
      {"RECOVERY_SCHEDULE", "Effectuer la récupération au niveau objet : Programmation"},
      {"RECOVERY_DB_REVIEW",
       "Effectuer la récupération de la totalité de la base de données : Récapitulatif"},
      {"RECOVERY_REVIEW", "Effectuer la récupération au niveau objet : Récapitulatif"},
      {"RECOVERY_DB_REVIEW_RMAN_SCRIPT",
       "Effectuer la récupération de la totalité de la base de données : Récapitulatif - Modifier le script RMAN"},
      {"RECOVERY_REVIEW_RMAN_SCRIPT",
       "Effectuer la récupération au niveau objet : Récapitulatif - Modifier le script RMAN"},
      {"RECOVERY_TABLESPACES", "Effectuer la récupération au niveau objet : Espaces disque logiques"},
      {"RECOVERY_AVAILABLE_TS",
       "Effectuer la récupération au niveau objet : Espaces disque logiques - Espaces disque logiques disponibles"},
      {"RECOVERY_DATAFILES", "Effectuer la récupération au niveau objet : Fichiers de données"},
      {"RECOVERY_AVAILABLE_DF",
       "Effectuer la récupération au niveau objet : Fichiers de données - Fichiers de données disponibles"},
      {"RECOVERY_DB_BACKUP", "Effectuer la récupération de la totalité de la base de données : Restaurer"},
      {"RECOVERY_BACKUP", "Effectuer la récupération au niveau objet : Restaurer"},
      {"RECOVERY_RANGE", "Effectuer la récupération au niveau objet : Plage"},
      {"RECOVERY_BLOCK_RECOVERY",
       "Effectuer la récupération au niveau objet : Récupération de bloc"},
      {"RECOVERY_CORRUPTED_BLOCKS", "Effectuer la récupération au niveau objet : Blocs endommagés"},
      {"RECOVERY_RESTORE_CONTROLFILE",
       "Effectuer une récupération : Restaurer le fichier de contrôle"},
      {"RECOVERY_RESTORE_SPFILE", "Effectuer une récupération : Restaurer le fichier SPFILE"},
      {"RECOVERY_CREDENTIALS",
       "Effectuer une récupération : Informations d'identification et de connexion"},
      {"RECOVERY_RESTORE_RESULT",
       "Effectuer une récupération : Résultat"},

      // Wizard Navigation Buttons
      {"CANCEL", "Annuler"}, {"CONTINUE", "Continuer"}, {"NEXT", "Suivant"},
      {"BACK_TO_OBJECT", "Retour à Effectuer une récupération"}, {"FINISH", "Fin"},
      {"SELECT", "Sélectionner"}, {"BACK", "Précédent"},

      // Submit Job Dialog
      {"RESTORE", "Restaurer"},
      {"SUBMIT_JOB", "Soumettre le travail"}, {"GO", "Exécuter"}, {"JOBS", "Visualiser le travail"},
      {"OK", "OK"}, {"JOB_SUCCESS", "Soumission du travail réussie."},
      {"JOB_FAILURE", "Echec de la soumission du travail pour la raison suivante"},
      {"VIEW_JOB",
       "Pour visualiser le statut du travail dans Travaux Oracle Enterprise Manager, cliquez sur le bouton Travaux."},
      {"SUBMIT", "Soumettre"},
      {"OPERATION_SUCCESS", "Opération réussie"},{"OPERATION_FAILURE", "Echec de l'opération"},

      // Shutdown/Startup Job Dialog
      {"CONFIRMATION", "Confirmation"}, {"NO", "Non"}, {"YES", "Oui"},

      // Summary Page
      { "SUMMARY_INTRO", "Cliquez sur le bouton Modifier le script RMAN pour afficher ou modifier le script RMAN avant de soumettre l'opération."},
      {"OBJECT_TYPE", "Etendue de la récupération"}, {"OPERATION_TYPE", "Type d'opération"},
      {"WHOLE_DATABASE", "Intégralité de la base de données"},{"ARCHIVELOGS", "Journaux archivés"},
      { "TABLES", "Tables" },

      {"RESTORE_DB_ONLY_TIP",
       "Vous pouvez uniquement restaurer l'intégralité de la base de données."},

      {"BOUNCE_DB_NOAL_TIP",
       "La base de données est en mode NOARCHIVELOG. Pour restaurer l'intégralité de la base de données, vous devez restaurer à la fois le fichier de contrôle et l'intégralité de cette base, à partir de la même sauvegarde. La base de données sera arrêtée et prendra l'état NOMOUNT (STARTED) pour restaurer d'abord le fichier de contrôle. Voulez-vous arrêter la base de données maintenant ?"},

      {"BOUNCE_DB_AL_TIP",
       "La base de données a l'état OPEN et est en mode ARCHIVELOG. Pour permettre la récupération de l'intégralité de la base de données, cette dernière sera d'abord arrêtée et prendra l'état MOUNTED. Voulez-vous arrêter la base de données maintenant ?"},

      {"CHANGE_DB_STATE", "Modifier l'état de la base de données"},

      // Operation type choice in summary page
      {"OPERATION_INTRO", "Sélectionnez l'opération à exécuter."},
      {"RESTORE_RECOVER", "Restaurer et récupérer"},
      {"RESTORE_ONLY", "Restaurer uniquement"},
      {"RECOVER_ONLY", "Récupérer uniquement"},
      {"BMR",
       "Récupérer les blocs de données sans mettre les fichiers de données hors ligne"},
      {"TSPITR", "Récupération jusqu'à un point dans le temps de l'espace disque logique"},

      // Overview Page
      {"WIZARD_OVERVIEW_TITLE", "Présentation"},
      {"WIZARD_OVERVIEW_B1",
       "Restaurer et/ou récupérer l'intégralité de la base de données ou les objets sélectionnés"},
      {"WIZARD_OVERVIEW_B2", "Restaurer les fichiers à un nouvel emplacement"},
      {"WIZARD_OVERVIEW_B3",
       "Récupérer les espaces disque logiques jusqu'à un point dans le temps en fonction d'un horodatage, d'un SCN ou d'un numéro de séquence de journal"},
      {"WIZARD_OVERVIEW_B4",
       "Récupérer les blocs de données marqués comme étant endommagés dans les fichiers de données, ou les récupérer en fonction d'ID de bloc de fichier de données ou d'adresses de bloc d'espaces disque logiques"},
      {"WIZARD_OVERVIEW_B5",
       "Faire un Flashback sur la base de données ou les tables jusqu'à un SCN ou un horodatage donné"},
      {"WIZARD_OVERVIEW_B5a",
       "Faire un Flashback sur la base de données, les tables ou les transactions jusqu'à un SCN ou un horodatage donné"},

      // Recovery Options for Whole Database Recovery

      {"RECOVER_WDB_OP1", "Récupérer jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps"},
      {"RECOVER_WDB_OP1_TIP_10FLSH",
       "L'option de base de données Flashback est disponible : elle permet une récupération plus rapide. Vous pouvez également effectuer une récupération jusqu'à un point dans le temps antérieur à la durée de conservation des journaux Flashback. Dans ce cas, une restauration et une récupération standard seront utilisées."},
      {"RECOVER_WDB_OP1_TIP_10",
       "Les fichiers de données seront restaurés à partir de la dernière sauvegarde utilisable si nécessaire."},
      {"RECOVER_WDB_OP1_TIP_PRE10",
       "Les fichiers de données seront restaurés à partir de la dernière sauvegarde utilisable si nécessaire."},
      {"RECOVER_WDB_OP2", "Restaurer tous les fichiers de données"},
      {"RECOVER_WDB_OP2_TIP",
       "Vous devez spécifier une heure, un SCN ou une séquence de journal. La sauvegarde effectuée à cette heure ou avant sera utilisée. Aucune récupération ne sera effectuée lors de cette opération."},
      {"RECOVER_WDB_OP3", "Récupérer à partir des fichiers de données précédemment restaurés"},

      // Recovery Options for Tablespaces Recovery
      {"RECOVER_TBS_OP1", "Récupérer jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps"},
      {"RECOVER_TBS_OP1_TIP",
       "Le fichier de données sera restauré si nécessaire."},
      {"RECOVER_TBS_OP2", "Restaurer les espaces disque logiques"},
      {"RECOVER_TBS_OP2_TIP",
       "Vous devez spécifier une heure, un SCN ou une séquence de journal. La sauvegarde effectuée à cette heure ou avant sera utilisée. Aucune récupération ne sera effectuée lors de cette opération."},
      {"RECOVER_TBS_OP3", "Récupérer à partir des espaces disque logiques précédemment restaurés"},

      // Recovery Options for Datafiles Recovery
      {"RECOVER_DF_OP1", "Récupérer jusqu'à l'heure en cours"},
      {"RECOVER_DF_OP1_TIP", "Le fichier de données sera restauré si nécessaire."},
      {"RECOVER_DF_OP2", "Restaurer les fichiers de données"},
      {"RECOVER_DF_OP2_TIP",
       "Vous devez spécifier une heure, un SCN ou une séquence de journal. La sauvegarde effectuée à cette heure ou avant sera utilisée. Aucune récupération ne sera effectuée lors de cette opération."},
      {"RECOVER_DF_OP3", "Récupérer à partir des fichiers de données précédemment restaurés"},
      {"RECOVER_LOG_OP2", "Restaurer les journaux d'archivage"},
      {"RECOVER_LOG_OP2_TIP",
       "Vous pouvez spécifier la plage des journaux d'archivage en indiquant une heure, un SCN ou une séquence de journal."},

      // Restore/Recover Page
      {"RECOVERY_DB", "Récupération de l'intégralité de la base de données"},
      {"RECOVERY_OBJ", "Récupération au niveau objet"},
      {"PERFORM_RECOVERY_DB","Effectuer la récupération de l'intégralité de la base de données"},
      {"PERFORM_RECOVERY_OBJ","Effectuer la récupération au niveau objet"},

      {"RESTORE_RECOVER_DB_INTRO",
       "Vous pouvez restaurer et récupérer l'intégralité de la base de données jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps."},

      {"RESTORE_RECOVER_TS_INTRO",
       "Vous pouvez restaurer et récupérer les espaces disque logiques jusqu'à l'heure en cours."},

      {"RESTORE_RECOVER_DF_INTRO",
       "Vous pouvez restaurer et récupérer les fichiers de données jusqu'à l'heure en cours."},

      {"RESTORE_ONLY_DB_INTRO",
       "Vous pouvez sélectionner la sauvegarde à partir de laquelle restaurer la base de données ; pour ce faire, indiquez un horodatage, un SCN, un numéro de séquence de journal ou un indicateur."},

      {"RESTORE_ONLY_TS_INTRO",
       "Vous pouvez sélectionner la sauvegarde à partir de laquelle restaurer les espaces disque logiques ; pour ce faire, indiquez un horodatage, un SCN, un numéro de séquence de journal ou un indicateur."},

      {"RESTORE_ONLY_DF_INTRO",
       "Vous pouvez sélectionner la sauvegarde à partir de laquelle restaurer les fichiers de données ; pour ce faire, indiquez un horodatage, un SCN, un numéro de séquence de journal ou un indicateur."},

      {"RECOVER_ONLY_INTRO",
       "Vous pouvez effectuer une récupération jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps si vous avez déjà restauré les fichiers."},

      {"DB_PITR_INTRO",
       "Vous pouvez récupérer l'intégralité de la base de données jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps."},

      {"TS_PITR_INTRO",
       "Vous pouvez restaurer les espaces disque logiques jusqu'à l'heure en cours ou jusqu'à un point antérieur dans le temps."},

      {"PITR_CURRENT", "Récupérer jusqu'à l'heure en cours"},
      {"PITR_PAST", "Récupérer jusqu'à un point antérieur dans le temps"},
      {"PITR_FLASHBACK_TIP",
       "La journalisation Flashback a été activée dans cette base de données. Envisagez d'utiliser la fonction Flashback par heure ou par SCN afin d'accélérer la récupération de la base de données jusqu'à un point dans le temps. Pour effectuer une récupération par séquence ou si l'heure jusqu'à laquelle effectuer la récupération est hors de la plage des journaux Flashback, Recovery Manager sera utilisé pour réaliser une récupération jusqu'à un point dans le temps standard."},
      {"OLDEST_FLASHBACK_TIME", "Heure de Flashback la plus ancienne"},
      {"OLDEST_FLASHBACK_SCN", "SCN de Flashback le plus ancien"},
      {"DATE_LABEL", "Date"},
      {"TIME_LABEL", "Heure"},
      {"SCN_LABEL", "SCN"},
      {"LOGSEQ_LABEL", "Séquence"},
      {"THREAD_LABEL", "Numéro de thread"},

      {"PITR_HINT",
       "La récupération jusqu'à un point dans le temps n'autorise pas l'attribution d'un nouveau nom aux fichiers de données ; cette étape sera donc ignorée."},

      {"OPEN_READONLY",
       "Ouvrir la base de données en mode lecture seule pour valider les données après cette récupération jusqu'à un point dans le temps"},
      {"OPEN_READONLY_TIP",
       "Si cette option n'est pas sélectionnée, la base de données sera ouverte en mode lecture/écriture et les fichiers de journalisation en ligne seront effacés."},

      // Flashback Page
      {"RECOVERY_FLASHBACK_DB_INTRO", "Le point dans le temps indiqué permet l'utilisation de l'option de Flashback de la base de données. Voulez-vous procéder à une récupération via Flashback ?"},
      {"RECOVERY_FLASHBACK_DB_YES", "Oui, utiliser le mode Flashback pour ramener la base de données jusqu'au point dans le temps spécifié."},
      {"RECOVERY_FLASHBACK_DB_YES_TIP",
       "Le mode Flashback est rapide mais présente certaines limites. Par exemple, il ne permet pas de récupérer un fichier de données supprimé. Si vous sélectionnez l'option Flashback, la page Renommer sera ignorée."},
      {"RECOVERY_FLASHBACK_DB_NO", "Non, utiliser la récupération jusqu'à un point dans le temps standard."},
      {"RECOVERY_FLASHBACK_DB_NO_TIP",
       "La base de données sera restaurée à partir d'un ensemble de sauvegarde approprié et récupérée jusqu'au point dans le temps spécifié."},
      {"RECOVERY_PITR_OUT_RANGE",
       "Les date et heure indiquées sont hors de la plage de Flashback de base de données."},

      // Rename Page

      {"RECOVERY_RENAME_INTRO",
       "Souhaitez-vous restaurer les fichiers dans un emplacement différent ? Si tel est le cas, le fichier de contrôle sera mis à jour afin d'utiliser ce nouvel emplacement."},
      {"RESTORE_RENAME_INTRO",
       "Voulez-vous restaurer les fichiers à un autre emplacement ?"},

      {"UPDATE_CONTROLFILE",
       "Mettre à jour le fichier de contrôle pour utiliser les fichiers renommés"},
      {"UPDATE_CONTROLFILE_TIP",
       "Cela ne s'applique que si vous avez sélectionné Oui au-dessus."},
      {"RENAME_NO", "Non. Restaurer les fichiers à l'emplacement par défaut."},
      {"RENAME_YES_COMMON", "Oui. Restaurer les fichiers dans un nouvel emplacement commun."},
      {"RENAME_TIP", "Cette option exécutera une opération \"rename\" RMAN."},
      {"RENAME_COMMON_DIR", "Emplacement"},
      {"RENAME_COMMON_DIR_ERROR", "Vous devez spécifier un emplacement commun ou un groupe de disques OSM."},
      {"RENAME_YES_OMF", "Oui. Restaurer les fichiers en tant que fichiers OMF."},
      {"RENAME_OMF_LOC", "Emplacement Oracle Managed Files"},
      {"ORIG_NAME", "Nom d'origine"},
      {"NEW_NAME", "Nouveau nom"},

      // Tablespace Recovery Page
      {"RECOVERY_TABLESPACES_INTRO",
       "Insérez dans cette table les espaces disque logiques à récupérer."},
      {"RESTORE_TABLESPACES_INTRO",
       "Insérez dans cette table les espaces disque logiques à restaurer."},
      {"PITR_TABLESPACES_INTRO",
       "Insérez dans cette table les espaces disque logiques à récupérer (ensemble de récupération)."},
      {"PITR_TABLESPACES_TIP", "Avant de poursuivre, vous devez vérifier et résoudre les dépendances dans l'ensemble de récupération."},

      {"AVAILABLE_TS", "Espaces disque logiques disponibles"},
      {"SELECTED_TS", "Espaces disque logiques sélectionnés"},
      {"CHECK_DEPENDENCY", "Vérifier les dépendances"},
      {"RECOVERY_SET_SUCCESS",
       "Validation de l'ensemble de récupération réussie. Passez à la page suivante."},
      {"RECOVERY_SET_FAILURE",
       "Avant de passer à la page suivante, vous devez résoudre les dépendances de l'ensemble de récupération."},
      {"AUXILIARY_INTRO",
       "Vous avez choisi d'exécuter une récupération d'espace disque logique jusqu'à un point dans le temps (TSPITR). Une instance auxiliaire sera automatiquement créée pour récupérer les espaces disque logiques de sauvegarde. Indiquez un emplacement sur le disque pour l'instance auxiliaire comme zone de travail intermédiaire."},
      {"AUXILIARY_LOCATION", "Emplacement auxiliaire"},
      {"AUXILIARY_LOCATION_TIP",
       "Nom d'un répertoire ou d'un groupe de disques existant où les fichiers de données et les fichiers de journalisation en ligne de l'instance auxiliaire peuvent être créés."},
      {"AUXILIARY_REQUIRED", "Vous devez indiquer un emplacement auxiliaire avant de continuer."},

      {"BACKUP_TSPITR",
       "Sauvegarder les espaces disque logiques sélectionnés immédiatement après la récupération jusqu'à un point dans le temps"},
      {"BACKUP_TSPITR_TIP",
       "Une fois la sauvegarde réussie, les espaces disque logiques seront mis en ligne."},

      // Datafile Recovery Page

      {"RECOVERY_DATAFILES_INTRO",
       "Insérez dans cette table les fichiers de données à récupérer."},
      {"RESTORE_DATAFILES_INTRO",
       "Insérez dans cette table les fichiers de données à restaurer."},

      {"AVAILABLE_DF", "Fichiers de données disponibles"},
      {"SELECTED_DF", "Fichiers de données sélectionnés"},


      {"BACKUP_INTRO",
       "Indiquer la sauvegarde à partir de laquelle restaurer les fichiers."},

      {"MOST_RECENT_BACKUP", "La sauvegarde la plus récente"},

      {"PITR_BACKUP",
       "La sauvegarde effectuée au point dans le temps indiqué ou juste avant"},
      {"BACKUP_SELECTION", "Choix de la sauvegarde"},
      {"BACKUP_VALIDATION", "Validation de la sauvegarde"},

      {"BACKUP_TAG", "La sauvegarde indiquée par une balise"},
      {"BACKUP_TAG_NAME", "Sauvegarde indiquée par la balise {0}"},

      {"VALIDATE_BACKUP",
       "Valider la sauvegarde indiquée sans restaurer les fichiers de données."},
      {"VALIDATE_BACKUP_TIP",
       "Si cette option est sélectionnée, l'étape Renommer sera ignorée. Les fichiers de données et les espaces disque logiques resteront en ligne au cours de la validation."},

      // Archive Logs Page

      {"RANGE_INTRO",
       "Indiquez la plage des journaux archivés à restaurer, par heure, SCN ou numéro de séquence de journal. Si vous ne sélectionnez pas Jusqu'à, tous les journaux archivés jusqu'à l'heure actuelle seront restaurés."},
      {"BY_TIME", "Par heure"}, {"BY_SCN", "Par SCN"}, {"BY_LOGSEQ", "Par séquence"},
      {"FROM_LABEL", "De"},
      {"UNTIL_LABEL", "Jusqu'à"},
      {"FROM_DATE_LABEL", "Date de début"},
      {"DATE_INPUT_TIP", "Exemple : Mar 19, 2003"},
      {"CURRENT_TIME", "Heure en cours"},
      {"SPECIFIED_DATE", "La date/l'heure spécifiée"},
      {"CURRENT_SCN", "SCN en cours"},
      {"SPECIFIED_SCN", "Le SCN spécifié"},
      {"CURRENT_SEQ", "Séquence en cours"},
      {"SPECIFIED_SEQ", "La séquence spécifiée"},

      // Block Recovery Page

      {"BLOCK_RECOVERY_INTRO",
       "Les blocs de données peuvent être récupérés à l'aide de l'une des méthodes suivantes."},
      {"CORRUPTION_LIST", "Liste des blocs endommagés"},
      {"VALIDATE_DATABASE", "Mettre à jour la liste des blocs endommagés "},
      {"VALIDATE_DATABASE_TIP",
       "L'intégralité de la base de données sera validée avant le passage à la page suivante."},
      {"CORRUPTION_LIST_TEXT",
       "Récupérer tous les blocs de données marqués comme CORRUPTED lors des opérations de sauvegarde et de copie effectuées par Recovery Manager"},
      {"NO_CORRUPTED_BLOCKS",
       "Aucun bloc de données endommagé n'a été détecté par Recovery Manager."},

      {"NO_CORRUPTED_BLOCKS_SPECIFIED",
       "Aucun bloc de données endommagé n'a été spécifié."},

      {"BMR_DF_TEXT",
       "Indiquez les fichiers de données et les ID de bloc de la base de données qui doivent être récupérés."},
      {"BMR_TS_TEXT",
       "Indiquez les espaces disque logiques et les adresses de bloc de la base de données qui doivent être récupérés."},
      {"BLOCK_IDS", "ID de bloc"},
      {"BLOCK_ADDRESSES", "Adresses de bloc"},
      {"CORRUPTED_INTRO",
       "Cette liste ne répertorie pas de manière exhaustive les blocs endommagés, seulement ceux détectés par RMAN."},
      {"UPDATE_LIST",
       "Mettre à jour la liste des blocs endommagés après la récupération des blocs"},
      {"BLOCK_ID_INTRO",
       "Indiquez les blocs de données à récupérer en indiquant leurs ID au format 1, 5, 6, 7, 8 pour les fichiers de données."},
      {"CORRUPTION_LIST_INTRO",
       "Les blocs de données suivants ont été marqués comme CORRUPTED au cours des opérations de sauvegarde et de copie exécutées par Recovery Manager."},
      {"DATAFILE_NAME", "Nom de fichier de données"},
      {"FILE_NUM", "Numéro de fichier"},
      {"BLOCK_ADDRESS_INTRO",
       "Indiquez les blocs de données à récupérer en entrant leurs adresses au format 1, 5, 6, 7, 8 pour les espaces disque logiques."},
      {"TABLESPACE_NAME", "Nom de l'espace disque logique"},
      {"TABLESPACE_NUM", "Numéro d'espace disque logique"},

      // Status Page
      {"OBJECT", "Objet"}, {"OPERATION", "Opération"},{"CONTROLFILE", "Fichier de contrôle"},{"SPFILE", "Fichier de paramètres côté serveur (SPFILE)"},
      {"RESTORE_FROM", "Sauvegarde à partir de laquelle effectuer la restauration"},{"DATA_BLOCKS", "Blocs de données"},{"RENAMED_FILES", "Fichiers renommés"},{"TO", "vers"},

      // Restore Controlfile Page
      {"SHUTDOWN_DB", "Pour effectuer cette opération, la base de données sera arrêtée."},
      {"DB_DOWN_INFO", "Enterprise Manager ne parvient pas à se connecter à la base de données. Vous devez entrer les informations d'identification et de connexion de l'hôte pour continuer. L'utilisateur correspondant doit faire partie du groupe DBA."},
      {"DB_CLOSED_INFO", "La base de données est actuellement fermée. L'opération de démarrage de la base de données a échoué. Vous devrez peut-être restaurer le fichier SPFILE."},
      {"DB_NOMOUNT_INFO", "La base de données est actuellement démarrée avec l'état NOMOUNT (STARTED). L'opération de démarrage de la base de données a échoué. Vous devrez peut-être restaurer le fichier de contrôle."},
      {"DB_CLOSED_INFO_STARTUP", "La base de données est actuellement fermée. Elle a peut-être été arrêtée au cours d'une opération de maintenance. Démarrez-la à l'aide du lien ci-dessous. En cas d'échec, vous devrez peut-être restaurer le fichier SPFILE."},
      {"DB_NOMOUNT_INFO_STARTUP", "La base de données est actuellement démarrée avec l'état NOMOUNT (STARTED). Elle a peut-être été arrêtée au cours d'une opération de maintenance. Démarrez-la à l'aide du lien ci-dessous. En cas d'échec, vous devrez peut-être restaurer le fichier de contrôle."},
      {"STARTUP_DB", "Démarrer la base de données"},
      {"RESTORE_CONTROLFILE_INTRO", "Vous devez d'abord restaurer le fichier de contrôle, à partir d'une sauvegarde automatique précédente ou d'un catalogue de récupération. Indiquez le mode de restauration du fichier de contrôle."},
      {"RESTORE_SPFILE_INTRO", "La base de données sera démarrée avec un ensemble minimal de paramètres. Le fichier de paramètres côté serveur (SPFILE) sera restauré à partir d'une sauvegarde automatique précédente ou d'un catalogue de récupération. La base de données sera arrêtée, puis redémarrée à l'aide du fichier SPFILE restauré. Indiquez le mode de restauration du fichier SPFILE."},
      {"DATABASE_INFO", "Entrez les informations de base de données suivantes. Elles seront utilisées pour restaurer le fichier {0}."},
      {"BACKUP_INFO", "Informations de sauvegarde"},
      {"BACKUP_INFO_INTRO", "Sélectionnez l'option Catalogue de récupération, puis indiquez les informations d'accès nécessaires. Si le catalogue de récupération n'était pas configuré lorsque vous avez effectué les sauvegardes, vous devrez peut-être effectuer une restauration à l'aide des sauvegardes automatiques ou en identifiant la sauvegarde à partir de laquelle effectuer la restauration."},
      {"FROM_RC", "Utiliser un catalogue de récupération"},
      {"DBID_REQUIRED", "Pour continuer, vous devez indiquer le DBID."},
      {"TARGET_NOT_IN_RC", "La base de données cible n'est pas inscrite dans le catalogue de récupération indiqué. Vous ne pouvez pas utiliser ce catalogue."},
      {"FROM_NO_RC", "Utiliser d'autres informations de sauvegarde"},
      {"FROM_AUTOBACKUP", "Utiliser une sauvegarde automatique"},
      {"AUTOBACKUP_REQUIRED_INFO", "Le nom de la base de données et l'emplacement de la zone de récupération rapide sont obligatoires pour effectuer une restauration à partir d'une sauvegarde automatique dans la zone de récupération rapide. Le DBID est obligatoire pour effectuer une restauration à partir d'une sauvegarde automatique dans d'autres emplacements. Pour continuer, vous devez indiquer au moins un jeu d'informations."},
      {"FROM_BACKUP_NAME", "Restaurer directement à partir de la sauvegarde indiquée"},
      {"FROM_BACKUP_NAME_TIP", "La sauvegarde peut être une copie du fichier de contrôle ou un élément de sauvegarde contenant le fichier de contrôle. Elle peut être sur disque ou sur bande."},
      {"BACKUP_NAME", "Nom de la sauvegarde"},
      {"BACKUP_NAME_TIP", "Répertoire inclus si la sauvegarde est sur disque"},
      {"AUTOBACKUP_LOC_RA", " Recovery Manager recherchera les sauvegardes automatiques dans la zone de récupération rapide. Indiquez un emplacement supplémentaire si des sauvegardes automatiques se trouvent en dehors de cette zone."},
      {"AUTOBACKUP_LOC_NORA", "Entrez l'emplacement si vous disposez de sauvegardes automatiques sur disque. Si le champ est vide, Recovery Manager recherchera les sauvegardes automatiques dans l'emplacement par défaut au sein du répertoire d'origine Oracle Home."},
      {"AUTOBACKUP_DEFAULT", "Par défaut, la sauvegarde automatique la plus récente issue des emplacements indiqués sera utilisée. Pour effectuer une restauration à partir d'une sauvegarde précédente, indiquez la date d'exécution de la sauvegarde à l'aide de l'option avancée."},
      {"RC_DEFAULT", "Par défaut, la sauvegarde la plus récente sera utilisée. Pour effectuer une restauration à partir d'une sauvegarde précédente, sélectionnez une option avancée."},
      {"AUTOBACKUP_DATE", "A partir de la sauvegarde automatique effectuée à la date indiquée"},
      {"SPECIFY_PARAMS", "Avant de poursuivre l'opération de restauration, indiquez les paramètres suivants."},
      {"DBID", "DBID"},
      {"FROM_AUTOBACKUP_DISK", "A partir d'une sauvegarde automatique sur disque"},
      {"DATABASE_NAME", "Nom de la base de données (db_unique_name)"},
      {"RECOVERY_AREA", "Emplacement de la zone de récupération rapide"},
      {"RECOVERY_AREA_TIP", "Laissez le champ vide si la zone de récupération rapide n'est pas configurée"},
      {"FROM_AUTOBACKUP_DISK_NORA", "A partir d'une sauvegarde automatique à l'emplacement indiqué sur le disque"},
      {"AUTOBACKUP_LOCATION", "Emplacement de sauvegarde automatique sur le disque"},
      {"TAPE_SETTINGS", "Paramètres de bande"},
      {"TAPE_SETTINGS_INTRO", "Par défaut, Recovery Manager recherche sur le disque la sauvegarde appropriée. Si vous disposez de sauvegardes sur bande, indiquez les paramètres de la bibliothèque Media Management Vendor (MMV)."},
      {"MMV_PARMS", "Paramètres de la bibliothèque Media Management Vendor (MMV)"},
      {"MMV_EXAMPLES", "Exemple : ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
      {"ORIG_ORACLE_HOME_ERROR", "Le statut de la base de données est inconnu car le répertoire d'origine Oracle Home n'est pas accessible. Vous devez indiquer un nouveau répertoire d'origine Oracle Home et restaurer le fichier SPFILE. L'instance de base de données sera démarrée à partir du nouveau répertoire d'origine Oracle Home."},
      {"ORACLE_HOME_ERROR", "Le répertoire d'origine Oracle Home indiqué n'existe pas."},
      {"SPFILE_LOC_INTRO1", "Vous devez entrer le mot de passe SYS. Un fichier de mots de passe sera créé dans le répertoire {0} pour l''authentification distante. Par défaut, le fichier SPFILE est restauré dans le répertoire {0}. Sélectionnez les paramètres avancés pour indiquer un autre emplacement pour le fichier SPFILE."},
      {"SPFILE_LOC_INTRO2", "Par défaut, le fichier SPFILE sera restauré dans le répertoire {0}. Sélectionnez les paramètres avancés pour indiquer un autre emplacement pour le fichier SPFILE."},
      {"ORACLE_HOME", "Répertoire d'origine Oracle Home"},
      {"ORACLE_HOME_TIP", "Le système considère que la version {0} du logiciel Oracle est installée."},
      {"PROVIDE_SYS_PASSWORD_INTRO", "Indiquez le mot de passe SYS de la base de données d'origine. Le fichier de mots de passe distant sera créé avec ce mot de passe dans le nouveau répertoire d'origine Oracle Home."},
      {"PROVIDE_SYS_PASSWORD", "Indiquer le mot de passe SYS"},
      {"CONFIRM_SYS_PASSWORD", "Confirmer le mot de passe SYS"},
      {"SYS_PASSWORD_MISMATCH", "Les mots de passe SYS ne correspondent pas. Saisissez-les de nouveau."},
      {"SYS_PASSWORD_EMPTY", "Vous devez entrer le mot de passe SYS"},
      {"SYS_PASSWORD2_EMPTY", "Vous devez entrer de nouveau le mot de passe SYS pour le confirmer."},
      {"CREATE_PASSWORD_FILE", "Créer un fichier de mots de passe pour permettre l'authentification distante"},
      {"RENAME_SPFILE", "Pour restaurer le fichier SPFILE à un autre emplacement, indiquez ses nouveaux nom et emplacement. Sinon, laissez le champ vide."},
      {"RENAME_CONTROLFILE", "Le fichier de contrôle sera restauré sur la base des paramètres du fichier SPFILE (ou init.ora). Si vous choisissez d'effectuer une restauration à des emplacements différents, sélectionnez les paramètres avancés."},
      {"SPFILE_NAME", "Nom du fichier SPFILE"},
      {"CONTROLFILE_NAME", "Nom du fichier de contrôle (avec le répertoire)"},
      {"RESTORE_CONFIRM", "La restauration de {0} peut être assez longue. Voulez-vous l''effectuer maintenant ?"},
      {"RESTORE_SPFILE_SUCCESS", "La restauration du fichier SPFILE a réussi et l'instance de base de données a été démarrée. "},
      {"RESTORE_SPFILE_SUCCESS2", "La restauration du fichier SPFILE a réussi. Cependant, il est impossible d'ouvrir l'instance de base de données. L'état actuel de la base de données est NOMOUNT (STARTED). Vous devrez peut-être restaurer les fichiers de contrôle."},
      {"RESTORE_SPFILE_SUCCESS3", "La restauration du fichier SPFILE a réussi. Vous pouvez maintenant ouvrir la base de données."},
      {"RESTORE_SPFILE_SUCCESS4", "La restauration du fichier SPFILE a réussi. Vous pouvez maintenant ouvrir la base de données avec l'option RESETLOGS."},
      {"RESTORE_CONTROLFILE_SUCCESS", "La restauration du fichier de contrôle a réussi."},
      {"RESTORE_SPFILE_ERROR", "Echec de la restauration du fichier SPFILE."},
      {"RESTORE_CONTROLFILE_ERROR", "Echec de la restauration du fichier de contrôle."},
      {"DETAILS", "Le résultat de l'opération est affiché ci-dessous."},
      {"DETAILS_OPEN_DB", "Le résultat de l'opération est affiché ci-dessous. Vous pouvez maintenant ouvrir la base de données."},
      {"DETAILS_OPEN_DB_RESETLOGS", "Le résultat de l'opération est affiché ci-dessous. Vous pouvez maintenant ouvrir la base de données avec l'option RESETLOGS."},
      {"OPEN_DB", "Ouvrir la base de données"},
      {"OPEN_DB_SUCCESS", "L'ouverture de la base de données a réussi."},
      {"OPEN_DB_FAILURE", "Echec de l'ouverture de la base de données"},
      {"OPEN_DB_INTRO", "Lors de l'ouverture de la base de données, vous pouvez sélectionner l'une des options suivantes."},
      {"OPEN_DB_READ_ONLY", "Ouvrir la base de données en lecture seule pour vérifier les données avant la réinitialisation des journaux"},
      {"OPEN_DB_RESETLOGS", "Ouvrir la base de données avec l'option RESTLOGS pour une utilisation de production"},

      // Recovery by change title
      { "RECOVERY_SCN_TIME_OPTIONS_PG", "Effectuer la récupération au niveau objet : Point dans le temps" },
      { "RECOVERY_EVALUATE_ROWS_PG", "Effectuer la récupération au niveau objet : Filtre d'interrogation des versions Flashback" },
      { "RECOVERY_CHOOSE_PG", "Effectuer la récupération au niveau objet : Choisir un SCN" },
      { "RECOVERY_FLASHBACK_TABLES_PG", "Effectuer la récupération au niveau objet : Tables Flashback" },
      { "RECOVERY_DEPEND_OPTIONS_PG", "Effectuer la récupération au niveau objet : Options de dépendance" },
      { "RECOVERY_DEPEND_PG", "Effectuer la récupération au niveau objet : Dépendances" },
      { "RECOVERY_UNDROP_OBJ_SELECTION_PG", "Effectuer la récupération au niveau objet : Sélection d'objets supprimés" },
      { "RECOVERY_UNDROP_RENAME_PG", "Effectuer la récupération au niveau objet : Renommer" },

      { "SCN_TIME_OPTIONS_PG", "Point dans le temps" },
      { "EVALUATE_ROWS_PG", "Filtre d'interrogation de versions Flashback" },
      { "CHOOSE_PG", "Choisir un SCN" },
      { "FLASHBACK_TABLES_PG", "Faire un Flashback pour les tables" },
      { "DEPEND_OPTIONS_PG", "Options de dépendance" },
      { "DEPEND_PG", "Dépendances" },
      { "UNDROP_OBJ_SELECTION_PG", "Sélection d'objets supprimés" },
      { "UNDROP_RENAME_PG", "Renommer" },

      // Page Titles:
      { "FLASHBACK_TABLES", "Faire un Flashback pour des tables existantes" },
      { "UNDROP_TABLES", "Faire un Flashback pour des tables supprimées" },

      // SCN Time Page:
      { "POINT_IN_TIME_INST", "Indiquez le point dans le temps jusqu'auquel effectuer la récupération." },
      { "EVALUATE_ROW_CHANGES", "Evaluer les modifications de ligne et les transactions pour choisir un point dans le temps" },
      { "KNOWN_SCN", "Faire un Flashback vers un SCN connu" },
      { "KNOWN_TIMESTAMP", "Faire un Flashback vers un horodatage" },
      { "KNOWN_RESTOREPOINT", "Faire un Flashback jusqu'à un point de restauration" },

      //Evaluate Page:
      { "IS_SCN_OR_TIME_KNOWN", "Voulez-vous évaluer les modifications/transactions de ligne sur une table pour choisir un SCN/horodatage ?" },
      { "KNOWN_SCN_OR_TIME", "Non, je souhaite faire un Flashback pour des tables vers un SCN/horodatage connu." },
      { "AM_LABEL", "AM" },
      { "PM_LABEL", "PM" },
      { "UNKNOWN_SCN_OR_TIME", "Oui." },

      //Choose Page:
      { "WHICH_TABLES_TO_FLASHBACK", "Spécifiez les tables pour lesquelles faire un Flashback." },

      // Flashback Tables Page:
      { "FLASHBACK_TABLES_INTRO", "L'application peut comporter des tables associées de manière logique à cette table. Indiquez toutes les tables de ce type qui doivent faire l'objet d'un Flashback vers le SCN sélectionné." },
      { "FLASHBACK_TIME", "Heure du Flashback" },
      { "FLASHBACK_SCN", "SCN de Flashback" },
      { "FLASHBACK_RESTOREPOINT", "Point de restauration pour le Flashback" },
      { "TABLES_LABEL", "Tables sur lesquelles effectuer un Flashback" },
      { "TABLES_INPUT_HINT", "Exemple : scott.emp, un nom de table par ligne" },
      { "SELECT_TABLES_LABEL", "Ajouter des tables" },

      // Select Tables Page:
      { "SELECT_TABLES_TITLE", "Faire un Flashback pour des tables : Ajouter des tables" },
      { "SCHEMA_NAME_LABEL", "Nom de schéma" },
      { "AVAILABLE_TABLES", "Tables disponibles" },

      // Select Schema Page:
      { "SELECT_SCHEMA_TITLE", "Rechercher et sélectionner : Schéma" },
      { "SELECT_SCHEMA_INTRO", "Pour rechercher un élément, entrez un terme dans le champ, puis cliquez sur le bouton Rechercher. Pour afficher la liste de tous les éléments, videz la zone de recherche, puis cliquez sur Rechercher." },
      { "AVAILABLE_SCHEMAS", "Schémas disponibles" },

      // Customize Dependencies Page:
      { "DEPEND_OPTIONS_INTRO1", "En fonction des relations de clé étrangère, nous avons identifié les tables dépendantes de celles pour lesquelles vous souhaitez faire un Flashback. Sélectionnez l'une des options suivantes." },
      { "DEPEND_OPTIONS_INTRO2", "Sélectionnez l'une des options pour déterminer si un Flashback doit être effectué pour les dépendances de table." },
      { "CASCADE_OPTION", "Cascade : faire un Flashback pour les tables sélectionnées et toutes les tables dépendantes" },
      { "CUSTOMIZE_OPTION", "Personnaliser : faire un Flashback pour les tables sélectionnées et certaines tables dépendantes. Cela peut créer des données incohérentes." },
      { "RESTRICT_OPTION", "Restreindre : faire un Flashback uniquement pour les tables sélectionnées. Cela peut créer des données incohérentes." },

      // Show Dependencies Dialog
      { "SHOW_DEPENDENCIES_BTN", "Afficher les dépendances" },
      { "SHOW_DEPEND_TITLE", "Options de dépendances : Afficher les dépendances" },
      { "TABLE_DEPEND_COL", "Tables dépendantes" },
      { "DEPENDENCIES_INTRO", "Désélectionnez les tables dépendantes pour lesquelles vous ne souhaitez pas faire de Flashback. Cela peut donner des données incohérentes." },

      // Customize Dependencies Dialog
      { "CUSTOMIZE_DEPEND_BTN", "Personnaliser les dépendances pour lesquelles faire un Flashback" },
      { "SCHEMA_COL", "Schéma"  },
      { "TABLE_COL", "Table" },
      { "SELECT_TAB_DEPEND_COL", "Dépendances de table sélectionnées" },
      { "CUSTOMIZE_DEPEND_TITLE", "Dépendances : Personnaliser les dépendances pour lesquelles faire un Flashback" },
      { "CUSTOMIZE_DEPEND_INTRO", "Sélectionner/Désélectionner les dépendances de table pour lesquelles faire un Flashback" },
      { "TABLE_NAME_LABEL", "Nom de table" },
      { "NO_DEPENDS_FOUND", "Aucune dépendance trouvée"},

      // Review Page:
      { "FBTXN_SUMMARY_INTRO", "Voici le récapitulatif de la transaction Flashback." },
      { "SUMMARY_TXN_ID_LABEL", "ID de transaction :" },
      { "SUMMARY_TXN_OWNER_LABEL", "Propriétaire de transaction :" },
      { "SUMMARY_TXN_COMMIT_TIME_LABEL", "Heure de validation de la transaction :" },

      { "FBTXN_SUMMARY_MSG1", "Les tables suivantes seront affectées." },
      { "IMMEDIATE_INTRO", "Un travail sera soumis immédiatement pour l'exécution de l'opération de récupération. Indiquez le nom et la description de ce travail." },
      { "SUMMARY_INTRO1", "Un Flashback sera fait pour les tables suivantes. Ces tables seront verrouillées le temps de l'opération de Flashback." },
      { "SUMMARY_INTRO2", "Passez ces informations en revue, puis cliquez sur Fin pour exécuter l'opération" },

      { "IMPACT_ANALYSIS", "Analyse d'impact" },
      { "SUMMARY_SCN_LABEL", "SCN" },
      { "SUMMARY_TIMESTAMP_LABEL", "Horodatage" },
      { "SUMMARY_MSG1", "Une opération de Flashback sera appliquée aux tables suivantes." },
      { "SUMMARY_TABLES", "Tables" },
      { "SUMMARY_DEPENDENT_TABLES", "Tables dépendantes" },
      { "SHOW_ROW_CHANGES", "Afficher les modifications de ligne" },
      { "SHOW_SQL", "Afficher le code SQL" },

      // Row History Page:
      { "EVALUATE_TABLE_NAME", "Nom de table évalué" },
      { "SEARCH_LABEL", "Rechercher" },
      { "FILTER_ROWS_AND_COLUMNS_LABEL","Filtrer les lignes et les colonnes" },
      { "EVALUATE_ROWS_INTRO","Les interrogations de versions Flashback permettent d'interroger les métadonnées et les données d'historique dans un intervalle de temps. Sélectionnez les conditions de filtre permettant d'extraire les différentes versions des lignes d'une table présentes dans un intervalle de temps donné. " },
      { "ROW_FILTER_HEADER", "Filtre de ligne" },
      { "AVAILABLE_COLUMNS", "Colonnes disponibles" },
      { "SELECTED_COLUMNS", "Colonnes sélectionnées" },
      { "ROW_FILTER_INTRO", "Spécifiez une clause WHERE pour filtrer les lignes inutiles." },
      { "TABLE_LABEL", "Table" },
      { "TABLE_INPUT_HINT", "Exemple : SCOTT.EMP" },
      { "COLUMNS_LABEL", "Etape 1. Choisir les colonnes" },
      { "ALL_COLUMNS", "<par défaut, afficher toutes les colonnes>" },
      { "COLUMNS_INPUT_HINT", "Exemple : EMPNO, un nom de colonne par ligne" },
      { "WHERE_CLAUSE", "Etape 2. Limiter la valeur de ligne" },
      { "WHERE_CLAUSE_2", "Etape 2. Limiter la valeur de ligne" },
      { "WHERE_CLAUSE_INTRO", "Créez une clause WHERE en fonction des colonnes sélectionnées ci-dessus, afin de restreindre la recherche à un ensemble de valeurs précis." },
      { "TIME_RANGE", "Etape 3. Sélectionner un intervalle de temps" },
      { "TIME_RANGE_INTRO", "Indiquez une plage pour les versions de ligne afin d'obtenir les versions nécessaires à l'analyse du point d'échec." },
      { "ENTER_COLUMN_NAME_BTN", "Sélectionner un nom de colonne" },
      { "WHERE_CLAUSE_TIP", "Exemple : where JOB='CLERK'" },
      { "SEARCH_BTN", "Rechercher" },
      { "RESULT_LABEL", "Résultats de ligne" },
      { "ROWS_RESULTS_INTRO", "Sélectionnez la ligne reflétant au mieux les modifications apportées." },
      { "SELECT_COLUMNS_BTN", "Sélectionner des colonnes" },
      { "NO_ROWS_FOUND", "Aucune ligne trouvée" },

      // Select Table Page:
      { "SELECT_TABLE_TITLE", "Point dans le temps : Sélectionner une table" },
      { "SELECT_TABLE_INTRO", "Pour rechercher un élément, remplissez les champs de texte, puis cliquez sur le bouton Rechercher. Pour afficher la liste de tous les éléments, videz la zone de recherche, puis cliquez sur Rechercher." },
      { "START_DATE_LABEL", "Date de début" },
      { "END_DATE_LABEL", "Date de fin" },

      // Select Columns Page:
      { "SELECT_EVALUATE_COLS_TITLE", "Filtre d'interrogation de versions Flashback : Sélectionner des colonnes" },
      { "SELECT_EVALUATE_COLS_INTRO", "Pour améliorer les performances d'interrogation, sélectionnez le sous-ensemble de colonnes à afficher." },
      { "COL_NAME_COL", "Nom de colonne" },
      { "COL_DATATYPE_COL", "Type de données" },
      { "CONTINUE_BTN", "Continuer" },

      // Enter Column Name Page:
      { "ENTER_COL_NAME_TITLE", "Filtre d'interrogation de versions Flashback : Sélectionner un nom de colonne" },
      { "ROW_ID_LABEL", "ID de ligne" },

      // Choose Page:
      { "CHOOSE_INTRO", "Voici l'historique de la ligne. Sélectionnez la version à restaurer." },
      { "SHOW_TXN_INFO", "Afficher les détails de transaction" },
      { "FLASHBACK_SCN_COL", "SCN de Flashback" },
      { "FLASHBACK_TIMESTAMP_COL", "Horodatage de Flashback" },
      { "TXN_ID_COL", "ID de transaction" },
      { "OPERATION_COL", "Opération" },
      { "FLASHBACK_TB", "Faire un Flashback pour les tables vers le SCN sélectionné" },
      { "FLASHBACK_TXN", "Faire un Flashback pour la transaction sélectionnée" },

      // Transaction Details Page:
      { "ROW_VERSIONS_RESULT", "Résultat d'interrogation de versions Flashback" },
      { "TXN_INFO_TITLE", "Choisir un SCN : Détails de transaction" },
      { "TXN_ID_LABEL", "ID de transaction" },
      { "USER_LABEL", "Utilisateur" },
      { "START_SCN_LABEL", "SCN de début" },
      { "START_TIME_LABEL", "Heure de début" },
      { "COMMIT_TIME_LABEL", "Heure de validation (commit)" },
      { "COMMIT_SCN_LABEL", "SCN de validation (commit)" },
      { "TABLE_OWNER_COL", "Propriétaire de la table" },
      { "TABLE_NAME_COL", "Nom de la table" },
      { "UNDO_SQL_COL", "Code SQL d'annulation (undo)" },
      { "SAVE_UNDO_SQL_BTN", "Enregistrer le code SQL d'annulation (undo) dans un fichier" },
      { "OK_BTN", "OK" },

      // Show Row Versions Page:
      { "SHOW_ALL_ROW_VERSIONS", "Afficher tout l'historique des lignes" },
      { "TIMESTAMP_LABEL", "Horodatage" },
      { "START_SCN", "SCN de début" },
      { "END_SCN", "SCN de fin" },
      { "START_TIME", "Heure de début" },
      { "END_TIME", "Heure de fin" },

      //Wizard Error and Warning Messages:
      { "ERROR_TITLE", "Erreur" },
      { "WARNING_TITLE", "Avertissement" },
      { "BASIC_ERROR_MSG", "Passez en revue les erreurs suivantes et corrigez-les, puis réessayez :" },
      { "TOO_MANY_MATCHED_ROWS", "Le nombre de lignes correspondantes est supérieur à 1 000 ; affinez l'interrogation." },
      { "NO_MATCHED_ROWS", "Aucune ligne correspondante ; affinez l'interrogation." },
      { "TOO_MANY_ROW_VERSIONS", "Le nombre de versions de ligne est supérieur à 1 000 ; affinez l'interrogation pour obtenir les versions de ligne appropriées." },
      { "NO_ROW_VERSIONS", "Aucune version de ligne trouvée. Affinez l'interrogation pour filtrer les lignes et obtenir l'ensemble de versions de ligne approprié." },
      { "INSUFFICIENT_PRIVILEGE", "Vous ne disposez pas du privilège de base de données FLASHBACK ANY TABLE permettant de faire des Flashback pour des tables. Vous pouvez sélectionner un autre niveau d'objet pour récupérer les données ou faire un Flashback, ou demander les privilèges adéquats à l'administrateur de base de données." },
      { "INSUFFICIENT_PRIVILEGE_VC", "Vous ne disposez pas du privilège de base de données FLASHBACK ANY TABLE permettant de visualiser le contenu de la table. Vous pouvez demander les privilèges adéquats à l'administrateur de base de données." },
      { "INVALID_TABLE_NAME", "Nom de table entré, \"{0}\", non valide." },

      { "INVALID_RESTORE_POINT", "Votre saisie (le point de restauration \"{0}\") n''est pas valide." },
      { "INPUT_TABLE_FIRST", "Entrez une table valide dans le champ Table." },
      { "ROW_ID_REQUIRED", "Vous n'avez sélectionné aucune ligne. Cliquez sur le bouton Rechercher pour afficher toutes les lignes correspondantes et sélectionnez-en une." },
      { "SCN_TIME_ERROR", "Pour poursuivre l'opération, vous devez choisir un SCN ou un horodatage." },
      { "NO_SCN_ERROR", "Pour poursuivre l'opération, vous devez spécifier un SCN." },
      { "NO_TIME_ERROR", "Pour poursuivre l'opération, vous devez spécifier un horodatage." },

      { "NO_RESTOREPOINT_ERROR", "Pour poursuivre l'opération, vous devez spécifier un point de restauration valide." },

      { "INVALID_TIME_ERROR", "Pour poursuivre l'opération, vous devez spécifier un horodatage valide." },
      { "NO_WHERE_CLAUSE_ERROR", "Vous devez spécifier une clause WHERE pour filtrer les lignes afin d'obtenir l'ensemble de versions de ligne approprié." },
      { "NO_SCN_SELECTED_ERROR", "Pour poursuivre l'opération, vous devez sélectionner un SCN." },
      { "NO_FB_TABLES_ERROR", "Pour poursuivre l'opération, vous devez indiquer au moins une table." },
      { "NO_TABLE_SELECTED_ERROR", "Pour poursuivre l'opération, vous devez sélectionner au moins une table." },
      { "NO_OBJ_SELECTED_ERROR", "Pour poursuivre l'opération, vous devez sélectionner au moins un objet." },

      { "NO_DBA_PRIV_ERROR", "Vous ne disposez pas du privilège SELECT ANY DICTIONARY permettant de poursuivre l'opération." },

      { "NO_FB_TXN_PRIV_ERROR", "Vous ne disposez pas du privilège FLASHBACK ANY TRANSACTION permettant de poursuivre l'opération." },

      { "NO_COLUMNS_ERROR", "Pour poursuivre l'opération, vous devez sélectionner au moins une colonne." },
      { "INVALID_COMPATIBLE_ERROR", "Pour poursuivre l'opération, vous devez disposer d'une base de données de version 10.0.0 ou supérieure." },
      { "UNDROP_TB_CONFIRM_MSG", "Un Flashback a été effectué sur les tables sélectionnées, {0}, à partir de la corbeille." },
      { "FLASHBACK_TB_CONFIRM_MSG", "Un Flashback a été effectué pour les tables sélectionnées, {0}." },

      { "FLASHBACK_TXN_CONFIRM_MSG", "Un Flashback a été effectué sur la transaction sélectionnée." },

      { "PURGE_OBJ_CONFIRM_MSG", "Souhaitez-vous purger les tables sélectionnées et tous leurs objets dépendants répertoriés ci-dessous ? Si vous purgez ces objets, vous ne pourrez les récupérer que depuis une sauvegarde effectuée précédemment." },
      { "AFT_PURGE_OBJ_CONFIRM_MSG", "Les tables sélectionnées ont été purgées." },

      // Show Row Changes Page:
      { "SHOW_ROW_CHANGES_PG", "Récapitulatif : Afficher les modifications de ligne" },
      { "SHOW_ROW_CHANGES_WARNING", "Si vous cliquez sur Continuer, les tables sélectionnées seront verrouillées pour afficher les modifications de ligne de l'opération de Flashback. Le contenu ne sera pas modifié. Pour déverrouiller des tables verrouillées, cliquez sur Soumettre pour effectuer une opération de Flashback qui déverrouillera également les tables, ou cliquez sur Précédent pour revenir à la page précédente et déverrouiller les tables, ou encore choisissez Annuler sur la page de récapitulatif pour quitter l'assistant et déverrouiller les tables. Si vous ne souhaitez pas verrouiller les tables, cliquez sur Annuler sur cette page pour revenir à la page de récapitulatif." },
      { "TABLES_LOCKED_WARNING", "Les tables sélectionnées sont actuellement verrouillées en raison de l'affichage des modifications de ligne de l'opération de Flashback sur cette page." },
      { "UNLOCK_TABLES_INFO", " Pour déverrouiller les tables, cliquez sur Soumettre pour effectuer une opération de Flashback qui déverrouillera également les tables, ou cliquez sur Précédent pour revenir à la page précédente et déverrouiller les tables, ou encore choisissez Annuler sur la page de récapitulatif pour quitter l'assistant et déverrouiller les tables." },
      { "SHOW_ROW_CHANGES_DESC", "La table suivante affiche les lignes qui seront modifiées après l'opération de Flashback. Dans cette page, vous pouvez voir les différences entre les lignes de contenu et le contenu qui résultera de l'opération de Flashback." },
      { "TIME_COL", "Heure" },
      { "ROW_ID_COL", "ID de ligne" },
      { "BEFORE_FLASHBACK", "avant le Flashback" },
      { "AFTER_FLASHBACK", "après le Flashback" },

      // Show SQL Dialog:
      { "SHOW_SQL_TITLE", "Oracle Enterprise Manager - Afficher le code SQL" },
      { "SQL", "SQL" },

      // Recycle Bin Page (Undrop):
      { "RECYCLE_BIN", "Corbeille" },
      { "RECYCLE_BIN_INTRO", "Tous les objets dépendants des tables sélectionnées pour l'opération de Flashback ou de purge feront également l'objet d'un Flashback ou d'une purge." },
      { "RECYCLE_BIN_TEXT", "Lorsque vous supprimez une table d'un espace disque logique système géré en local, Oracle ne récupère pas immédiatement l'espace associé à cette table. Il place la table et ses objets associés dans la Corbeille ; ainsi, si la table a été supprimée par erreur, vous pouvez la récupérer (Flashback de la suppression) ultérieurement." },
      { "VIEW_OPTION_LABEL", "Option d'affichage" },
      { "VIEW_YOUR_RECYCLEBIN", "Visualiser votre corbeille" },
      { "VIEW_ALL_RECYCLEBIN", "Visualiser la corbeille de tous les utilisateurs" },
      { "PURGE_BTN", "Purger" },
      { "UNDROP_BTN", "Flashback de la suppression" },
      { "VIEW_CONTENT_BTN", "Visualiser le contenu" },
      { "OWNER_COL", "Propriétaire" },
      { "OBJ_NAME_COL", "Nom de l'objet" },
      { "OBJ_TYPE_COL", "Etendue de la récupération" },
      { "TABLESPACE_COL", "Espace disque logique" },
      { "DROP_TIME_COL", "Heure de suppression" },
      { "CREATE_TIME_COL", "Heure de création" },
      { "SIZE_COL", "Taille" },
      { "OPERATION_COL2", "Opération" },
      { "NO_OBJ_FOUND", "Aucun objet trouvé" },
      { "RB_RESULT_LABEL", "Résultats" },

      //Undrop Tables Dialog:
      { "UNDROP_WARNING", "Si vous sélectionnez un objet dépendant pour lequel faire un Flashback, vous devez également sélectionner la table correspondante. Si vous sélectionnez un objet dépendant sans sélectionner la table correspondante, aucun Flashback ne sera effectué." },
      { "UNDROP_OBJ_INTRO", "Tous les objets dépendants des tables sélectionnées pour l'opération de Flashback feront également l'objet d'un Flashback." },
      { "UNDROP_OBJ_SEL_INTRO", "Sélectionnez dans la Corbeille les tables à récupérer. La table de résultats affiche les objets dépendants qui seront récupérés en même temps que les tables sélectionnées." },

      // Undrop Tables Rename Page:
      { "NEWNAME_COL", "Nouveau nom" },
      { "ORIGINAL_NAME_COL", "Nom d'origine" },
      { "UNDROP_RENAME_INTRO", "Indiquez un nouveau nom pour les tables supprimées." },

      // Undrop Tables Summary Page:
      { "UNDROP_SUMMARY_INTRO", "Voici les tables et objets dépendants sur lesquels portera le Flashback." },
      { "UNDROP_SUMMARY_MSG1", "Une opération de Flashback sera appliquée aux tables suivantes." },
      { "UNDROP_SUMMARY_TABLE_NAME", "Nom de la table :" },
      { "UNDROP_SUMMARY_NEW_NAME", "Nouveau nom :" },
      { "UNDROP_SUMMARY_MSG2", "Objets dépendants qui feront l'objet d'un Flashback :" },
      { "UNDROP_SUMMARY_MSG3", "Objets dépendants qui ne feront l'objet d'aucun Flashback :" },

      // Row History Show SQL Dialog
      { "SHOW_ROW_HISTORY_SQL", "Afficher le code SQL des interrogations de versions Flashback" },
      { "SHOW_ROW_HISTORY_SQL_TITLE", "Filtre d'interrogation de versions Flashback : Afficher le code SQL des interrogations de versions Flashback" },
      { "ROW_HISTORY_SQL", "Filtre d'interrogation de versions Flashback : Code SQL des interrogations de versions Flashback" },

      //Host Credentials Dialog error messages when users empty out the fields
      { "ERR_EMPTY_HOST_USERNAME", "Vous devez indiquer un nom utilisateur d'hôte." },
      { "ERR_EMPTY_HOST_PASSWORD", "Vous devez indiquer un mot de passe d'hôte." },
      { "ERR_EMPTY_DB_USERNAME", "Vous devez indiquer un nom utilisateur de base de données." },
      { "ERR_EMPTY_DB_PASSWORD", "Vous devez indiquer un mot de passe de base de données." },

      // Recovery Options Radio Button Choices
      { "CASCADE_CHOICE", "Faire un Flashback pour la table sélectionnée et tous les objets dépendants (CASCADE)" },
      { "CUSTOMIZE_CHOICE", "Faire un Flashback pour les tables sélectionnées et certaines tables dépendantes" },
      { "RESTRICT_CHOICE", "Faire un Flashback pour les tables sélectionnées uniquement" },
      { "INCONSISTENT_HINT", "Cette opération peut créer des données incohérentes." },

      // Dependent Table Options during recovery
      // Page titles:
      { "DEPENDENT_TABLE_PG", "Options de tables dépendantes" },
      { "RECOVERY_DEPENDENT_TABLE", "Effectuer la récupération au niveau objet : Options de tables dépendantes" },

      // Spfile related errors, message data keys and button data keys
      { "SPFILE_RESTORE_FAIL_MSG", "Impossible de démarrer l'instance avec le fichier SPFILE restauré." },
      { "REP_WHOLEDB_RESTORE_MSG", "La base de données cible est le référentiel Enterprise Manager. La restauration intégrale de la base de données n'est PAS prise en charge pour la base de données de référentiel."},
      { "CONN_REFRESH_FAIL_MSG", "Une exception a été détectée lors de la régénération de la connexion à la base de données :"},
      { "UNABLE_GO_BACK_MSG", "Impossible de revenir à la page précédente." },
      { "UNABLE_GO_BACK_SCRIPT_MSG", "Vous ne pouvez pas revenir à la page précédente de l'assistant, car vous avez modifié le script RMAN." },
      { "UNABLE_CONNECT_DB", "Connexion à la base de données impossible." },
      { "UNABLE_CONNECT_DB_OPEN", "La base de données a l'état OPEN. Toutefois, EM ne parvient pas à s'y connecter en raison de l'erreur ci-dessus. Corrigez cette erreur et réessayez." },

      // Restore Point Maintenance Page, Page Title, Object Selection and Task Column
      {"MANAGE_RESTORE_POINTS", "Gérer les points de restauration"},
      {"CREATE_RESTORE_POINT", "Créer un point de restauration"},
      {"DELETE_RESTORE_POINT", "Supprimer un point de restauration"},
      {"RESTORE_POINT", "Point de restauration"},
      {"CREATE", "Créer"},
      {"DELETE", "Supprimer"},
      {"FLASHBACK_DB_TO", "Récupérer la totalité de la base de données sur"},
      {"RESTORE_POINT_NAME", "Nom de point de restauration"},
      {"CREATION_TIME", "Heure de création"},
      {"GUARANTEED", "Garanti"},
      {"STORAGE_SIZE", "Taille de stockage"},
      {"CREATION_SCN", "SCN de création"},
      {"RESTORE_POINT_TYPE", "Type de point de restauration"},
      {"NORMAL_RP", "Point de restauration normal"},
      {"NORMAL_RP_TIP", "Nom associé à un point dans le temps de la base de données situé dans le passé. Les points de restauration normaux sont enlevés du fichier de contrôle dès qu'ils se situent au-delà du point de récupération."},
      {"GUARANTEED_RP", "Point de restauration garanti"},
      {"GUARANTEED_RP_TIP", "Point de restauration auquel l'utilisateur peut toujours ramener la base de données par Flashback. Une fois le point de restauration garanti créé, les informations de journalisation correspondantes sont conservées. Pour libérer de l'espace, le point de restauration garanti doit être supprimé manuellement. La création d'un point de restauration garanti peut échouer si la base de données est mise à niveau pour passer à la version 10.2.0.1 ou à une version supérieure à partir d'une version antérieure. Pour qu'elle fonctionne, l'utilisateur doit mettre à jour le paramètre \"compatible\" et redémarrer la base de données manuellement. Une fois cette opération effectuée, le retour à la version antérieure n'est plus possible. La zone de récupération rapide doit être configurée pour activer le point de restauration garanti."},
      {"INFO_TITLE", "Informations"},
      {"RP_CREATION_SUCCESS", "Création du point de restauration {0} réussie."},

      {"RP_CREATION_SUCCESS_NO_CONN", "La création du point de restauration {0} a réussi. Toutefois, le changement n''est pas visible à cause de l''erreur de connexion de base de données {1}."},
      {"RP_CREATION_FAILURE", "Echec de la création du point de restauration {0}."},
      {"RP_DELETION_SUCCESS", "Suppression du point de restauration {0} réussie."},
      {"RP_DELETION_SUCCESS_NO_CONN", "La suppression du point de restauration {0} a réussi. Toutefois, le changement n''est pas visible à cause de l''erreur de connexion de base de données {1}."},
      {"RP_DELETION_FAILURE", "Echec de la suppression du point de restauration {0}."},
      {"RP_DELETION_CONFIRM", "Voulez-vous supprimer le point de restauration {0} ?"},
      {"RP_FLASHBACK_CONFIRM", "Voulez-vous effectuer une récupération de la totalité de la base de données jusqu''au point de restauration {0} ? Si vous cliquez sur Oui, vous accédez à la page Effectuer la récupération de la totalité de la base de données."},
      {"RP_FLASHBACK_CONFIRM_DBCTRL", "Pour pouvoir être récupérée dans son intégralité jusqu''au point de restauration {0}, la base de données sera arrêtée, puis redémarrée avec l''état MOUNTED. Voulez-vous arrêter la base de données maintenant ?"},
      {"RP_NAME_ERROR", "Vous devez indiquer le nom du point de restauration"},
      {"SELECT_RESTORE_POINT", "Sélectionner un point de restauration"},
      {"AVAILABLE_RESTORE_POINTS", "Points de restauration disponibles"},
      {"MANAGE_RP_INTRO", "Un point de restauration est un point dans le temps auquel l'utilisateur a attribué un nom."},
      {"RELATED_LINKS", "Liens associés"},
      {"RECOVERY_SETTINGS", "Paramètres de récupération"},
      {"BOUNCE_CONFIRM", "La journalisation Flashback est actuellement désactivée. La base de données sera arrêtée et redémarrée avec l''état MOUNTED pour {0} ce point de restauration garanti {1}. La base de données sera rouverte une fois le point de restauration créé. Vous devez fournir les informations d''identification et de connexion du système d''exploitation pour arrêter et redémarrer la base de données. Voulez-vous continuer ?"},
      {"CREATE_ACTION", "créer"},
      {"DELETE_ACTION", "supprimer"},
      {"FLASHBACK_NOLOG_ERROR", "{0} n''est pas un point de restauration garanti. Vous ne pouvez pas récupérer l''intégralité de la base de données en effectuant un Flashback jusqu''à ce point car la journalisation Flashback est désactivée. Pour récupérer la base de données entière via une sauvegarde existante, cliquez sur le lien Effectuer la récupération, au bas de la page."},
      {"FLASHBACK_OUT_OF_RANGE_ERROR", "{0} n''est pas un point de restauration garanti. Vous ne pouvez pas récupérer l''intégralité de la base de données en effectuant un Flashback jusqu''à ce point, car il n''est pas dans la plage de journaux Flashback. Pour récupérer la base de données entière via une sauvegarde existante, cliquez sur le lien Effectuer la récupération, au bas de la page."},
      {"FLASHBACK_ACTION", "Flashback"},
      {"NA", "N/A"},
      {"NRP_STORAGE_TIP", "Le point de restauration non garanti ne requiert pas d'espace supplémentaire."},

      { "BOUNCE_DB_RP", "La base de données sera arrêtée et montée pour {0} le point de restauration garanti. Veuillez patienter jusqu''à la fin de l''opération. Cliquez ensuite sur Régénérer. Vous devez vous reconnecter pour visualiser la modification."},
      { "BOUNCE_DB_RP_REC", "La base de données sera arrêtée et montée. Veuillez patienter jusqu'à la fin de l'opération. Cliquez ensuite sur Régénérer, puis utilisez le lien Effectuer la récupération pour continuer."},
      { "SPECIFY_TIMESTAMP", "Indiquer l'horodatage"},
      { "SPECIFY_SCN", "Indiquer le SCN"},

      { "ENCRYPT_PASSWORD_INTRO", "Si vous récupérez des objets à partir de sauvegardes cryptées avec mot de passe, entrez une liste de mots de passe séparés par une virgule. "},
      { "ENCRYPT_PASSWORD_DUAL_MODE", "Au moins un objet va être restauré à l'aide des mots de passe fournis."},
      { "ENCRYPT_MISMATCHPASSWORD_ERR", "Le mot de passe et la saisie de confirmation ne correspondent pas."},

      { "RP_TIME", "Heure du point de restauration"},
      { "SCN", "SCN"},
      { "PRESERVE_RP", "Conserver ce point de restauration" },
      { "RP_CREATION_TIME", "Heure du point de restauration"},
      { "RP_TYPE", "Type de point de restauration"},
      { "ENABLE_FLASH_RECOVERY", "Configurer la zone de récupération rapide"},
      { "PRESERVED_RP_TIP", "La création d'un point de restauration pour un horodatage ou un SCN particulier, ou sa conservation, n'est pas prise en charge par les bases de données de version antérieure à 11.0.0.0.0. Pour que cela fonctionne, l'utilisateur doit mettre à jour le paramètre \"compatible\" et redémarrer la base de données manuellement. Une fois cette opération effectuée, le retour à la version antérieure n'est plus possible."},

      // Recovery File Area
      {"FLASH_RECOVERY_AREA", "Zone de récupération rapide"},

      {"FLASHBACK_TRANSACTION", "Transaction Flashback"},
      {"FLASHBACK_TRANSACTION_TIP", "Spécifiez une période, un SCN ou un nom de table pour rechercher la transaction à annuler."},

      // Flashback Transaction Page Titles
      { "FTX_HDR_PERFORM_QUERY", "Transaction Flashback : Exécuter l'interrogation" },
      { "FTX_HDR_SELECT_TX", "Transaction Flashback : Sélectionner la transaction" },
      { "FTX_HDR_SELECT_TX_DETAILS", "Sélectionner la transaction : Afficher les détails"},
      { "FTX_HDR_DEPENDENCIES", "Transaction Flashback : Afficher les dépendances" },
      { "FTX_HDR_DEPENDENCIES_DETAILS", "Afficher les dépendances : Détails"},
      { "FTX_HDR_REVIEW", "Transaction Flashback : Récapitulatif" },
      { "FTX_HDR_REVIEW_UNDOSQL", "Récapitulatif : Afficher l'instruction SQL d'annulation (undo)" },
      { "FTX_HDR_REVIEW_SQLRESULT", "Récapitulatif : Exécuter le résultat SQL" },
      { "FTX_HDR_RESULT", "Résultat de la transaction Flashback" },
      { "FTX_HDR_SELECT_TABLE", "Sélectionner une table" },
      { "FTX_HDR_REC_OPTION", "Afficher les dépendances : Changer d'option de récupération" },

      // Flashback Transaction Step Text On Wizard Page
      { "FTX_INST_QUERY_LM", "Indiquez la période pour lancer l'interrogation. Cette période est initialisée sur la dernière heure, mais vous pouvez interroger les journaux archivés disponibles (sur disque). Vous devrez peut-être également indiquer des colonnes supplémentaires (ou réduire la période) pour affiner davantage les résultats." },
      { "FTX_INST_QUERY", "Exécutez une interrogation sur les versions Flashback dans la table sélectionnée pour extraire les transactions de la plage d'interrogation indiquée. La plage d'interrogation est limitée par la durée de conservation des données pour annulation. Seules les transactions DML peuvent faire l'objet d'un Flashback." },
      { "FTX_INST_SELECT_TX", "Sélectionnez une transaction, puis cliquez sur Suivant pour en effectuer le Flashback. Vous pourrez visualiser les dépendances et confirmer la transaction Flashback." },
      { "FTX_INST_DEPENDENCIES", "Vous pouvez examiner les détails des transactions dépendantes et changer d'option de récupération, si nécessaire." },
      { "FTX_INST_DEPEND_NONCONFLICT", "La transaction Flashback est effectuée avec l'option de récupération Sans conflit uniquement. Seules les modifications non conflictuelles de la transaction cible seront annulées (back out). Vous pouvez examiner les détails des transactions dépendantes et changer d'option de récupération, si nécessaire." },
      { "FTX_INST_DEPEND_NOCASCADEFORCE", "La transaction Flashback est effectuée avec l'option de récupération Pas de cascade - Forcé. Toutes les modifications de la transaction cible seront annulées (back out). Vous pouvez examiner les détails des transactions dépendantes et changer d'option de récupération, si nécessaire." },
      { "FTX_INST_DEPEND_CASCADE", "La transaction Flashback est effectuée avec l'option de récupération Cascade. Toutes les modifications de la transaction cible, ainsi que celles des transactions dépendantes, seront annulées (back out). Vous pouvez examiner les détails des transactions dépendantes et changer d'option de récupération, si nécessaire." },
      { "FTX_INST_REVIEW", "Passez en revue les informations sur la transaction Flashback. Cliquez sur Fin pour valider cette transaction ou sur Annuler pour l'annuler (rollback)." },
      { "FTX_INST_EXECUTE_SQL", "Vous pouvez exécuter une interrogation SQL pour visualiser l'effet des modifications avant de valider (commit) la transaction Flashback." },
      { "FTX_INST_CHANGE_OPTION", "Si vous changez d'option de récupération, le Flashback est réeffectué avec la nouvelle option." },

      // Flashback Transaction Step Text Other Labels
      { "FTX_CURRENT_UNDO_RETENTION", "Conservation pour annulation (undo) en cours :" },
      { "FTX_SECONDS", "secondes" },
      { "FTX_STEP_QUERY", "Exécuter l'interrogation" },
      { "FTX_STEP_SELECT_TX", "Sélectionner une transaction" },
      { "FTX_STEP_DEPENDENCIES", "Afficher les dépendances" },
      { "FTX_STEP_REVIEW", "Récapitulatif" },

      // Flashback Transaction Tiptext on Wizard Page
      { "FTX_TIP_USE_LOGMINER", "Pour interroger une transaction au-delà de la durée de conservation des données pour annulation, vous pouvez appeler la transaction Flashback à partir de la page Maintenance où LogMiner est utilisé." },
      { "FTX_TIP_EMPTY_SUMMARY_COLUMN", "Les informations récapitulatives sur les utilisateurs et les transactions ne sont disponibles que lors de l'exécution du Flashback à partir de LogMiner." },
      { "FTX_TIP_DEPENDENCIES", "La propriété de la transaction indique s'il s'agit d'une transaction normale ou d'une transaction de compensation." },
      { "FTX_TIP_OPTION_NONCONFLICT", "Seules les modifications non conflictuelles de la transaction cible seront annulées (back out)." },
      { "FTX_TIP_OPTION_NOCASCADEFORCE", "Toutes les modifications de la transaction cible seront annulées (back out)." },
      { "FTX_TIP_OPTION_CASCADE", "Toutes les modifications de la transaction cible, ainsi que celles des transactions dépendantes, seront annulées (back out)." },
      { "FTX_TIP_DEPEND_TX_DETAILS", "[exec=yes] indique que l'instruction SQL d'annulation (undo) a été exécutée dans la transaction Flashback. [exec=no] indique que l'instruction SQL d'annulation (undo) n'a pas été exécutée dans la transaction Flashback. Certaines instructions SQL d'annulation (undo) ne sont pas exécutées si l'option de récupération Sans conflit uniquement est sélectionnée." },
      { "FTX_TIP_EXECUTE_SQL", "Exemple : select * from scott.emp where ename='FORD'" },
      { "FTX_TIP_VIEW_UNDOSQL", "Cliquez sur le lien ID de transaction pour visualiser les détails de la transaction." },
      { "FTX_TIP_FINAL_UNDOSQL", "Les instructions SQL d'annulation sont exécutées (dans cet ordre) en tant que résultat de la transaction Flashback en cours." },
      { "FTX_TIP_QUERY_RANGE", "La plage d'interrogation dépend de la table sélectionnée." },

      // Flashback Transaction Select Tables Dialog
      { "FTX_SELECT_TABLE", "Sélectionner une table" },
      { "FTX_ERR_SELECT_TABLE", "Le nom de table est vide."},
      { "FTX_QUERY_RANGE", "Sélectionner la plage d'interrogation" },

      // Flashback Transaction Query Parameter Dialog
      { "FTX_QUERY_PARAMETER", "Filtre d'interrogation" },

      // Flashback Transaction Show All Transactions Dialog
      { "FTX_SHOW_ALL_TRANS", "Afficher toutes les transactions" },
      { "FTX_VERSIONS_XID", "ID de transaction" },
      { "FTX_VERSIONS_STARTSCN", "Versions - SCN de début" },
      { "FTX_VERSIONS_ENDSCN", "Versions - SCN de fin" },
      { "FTX_VERSIONS_STARTTIME", "Versions - Heure de début" },
      { "FTX_VERSIONS_ENDTIME", "Versions - Heure de fin" },
      { "FTX_START_SCN", "SCN de début" },
      { "FTX_START_TIME", "Heure de début" },
      { "FTX_COMMIT_SCN", "SCN de validation (commit)" },
      { "FTX_COMMIT_TIMESTAMP", "Horodatage de validation (commit)" },
      { "FTX_WHERE_CLAUSE", "Condition de filtrage supplémentaire" },
      { "FTX_WHERE_CLAUSE_INTRO", "Indiquez une clause WHERE pour restreindre la recherche à un ensemble de valeurs précis." },

      // Flashback Transaction Describe Table Dialog
      { "FTX_DESC_TABLE", "Décrire la table" },
      { "FTX_COLUMN_NAME", "Nom de colonne : " },

      // Flashback Transaction Session Info Dialog
      { "FTX_SESSION_INFO", "Informations sur la session" },
      { "FTX_DEPEND_TX_COUNT", "Transactions dépendantes" },

      // Flashback Transaction Query Result Dialog
      { "FTX_SHOW_ALL_TXN", "Résultats d'interrogation" },
      { "FTX_QUERY_RESULT", "Résultats d'interrogation" },
      { "FTX_TRANSACTION_SUMMARY", "Récapitulatif de transaction" },
      { "FTX_TRANSACTION_DEPENDENCIES", "Dépendances de transaction" },
      { "FTX_DISTRIBUTED_TX_BRANCH", "Branche de transaction distribuée" },
      { "FTX_PDML_PARENT", "Parent DML parallèle" },
      { "FTX_PDML_CHILD", "Enfant DML parallèle" },
      { "FTX_UPDATE_AQ_TABLE", "Table AQ mise à jour" },
      { "FTX_COMPENSATING_TRANSACTION", "Transaction de compensation" },
      { "FTX_TRANSACTION_PROPERTY", "Propriété de la transaction" },
      { "FTX_TRANSACTION_PROPERTY_NORMAL", "Normale" },
      { "FTX_TRANSACTION_PROPERTY_COMPENSATING_", "Compensation" },
      { "FTX_CONFLICT_TX", "Transaction en conflit" },
      { "FTX_RECOVERY_OPTIONS", "Options de récupération" },
      { "FTX_NON_CONFLICT_ONLY", "Sans conflit uniquement" },
      { "FTX_NOCASCADE", "Pas de cascade" },
      { "FTX_CASCADE", "Cascade" },
      { "FTX_NOCASCADE_FORCE", "Pas de cascade - Forcé" },
      { "FTX_CHARACTERISTICS", "Caractéristiques" },
      { "FTX_UNDO_SQL", "Code SQL d'annulation (undo)" },

      // Flashback Transaction Info Dialog
      { "FTX_TRANSACTION_INFO", "Informations sur la transaction Flashback" },
      { "FTX_XID", "ID de transaction" },
      { "FTX_EXECUTE_SQL", "Exécuter le code SQL" },
      { "FTX_EXECUTE_SQL_RESULT", "Exécuter le résultat SQL" },
      { "FTX_SHOW_UNDO_SQL_SCRIPT", "Afficher le script SQL d'annulation" },

      // Flashback Transaction Finish Page
      { "FTX_FINISH_TIP", "Cliquez sur Fin pour valider la transaction Flashback. Cliquez sur Annuler pour l'annuler (rollback)." },
      { "FTX_SUCCESS_MSG", "Votre transaction Flashback a été exécutée." },

      // Flashback Transaction error dialog
      { "FTX_FLASHBACK_ERROR", "Erreur de transaction Flashback" },
      { "FTX_DATABASE_NAME", "Base de données" },

      // Flashback Transaction messages
      { "FTX_PAGE_TITLE", "Oracle Enterprise Manager" },
      { "FTX_COMPENSATING_XID_MSG", "L'ID de la transaction de compensation est" },
      { "FTX_ERR_SELECT_TABLE_EMPTY", "Le résultat d'interrogation de transaction Flashback n'est pas indiqué."},
      { "FTX_TXNAME", "Nom de transaction" },
      { "FTX_COMPENSATING_TXNAME", "Nom de transaction de compensation" },

      // Flashback Transaction Processing message
      { "FTX_PROCESSING_HDR", "Transaction Flashback" },
      { "FTX_PROCESSING_FLASHBACK", "Traitement de la transaction Flashback" },
      { "FTX_PROCESSING_FLASHBACK_NOCASCADE", "Traitement de la transaction Flashback, option Pas de cascade" },
      { "FTX_PROCESSING_FLASHBACK_CASCADE", "Traitement de la transaction Flashback, avec cascade" },
      { "FTX_PROCESSING_FLASHBACK_NONCONFLICT", "Traitement de la transaction Flashback, option Sans conflit uniquement" },
      { "FTX_PROCESSING_FLASHBACK_NOCASCADE_FORCE", "Traitement de la transaction Flashback, option Pas de cascade - Forcé" },
      { "FTX_PROCESSING_REPORT", "Génération du rapport de transaction Flashback" },
      { "FTX_PROCESSING_ROLLBACK", "Traitement de l'annulation (rollback) de la transaction Flashback." },
      { "FTX_PROCESSING_MSG", "Traitement de la transaction Flashback. Veuillez patienter..." },
      { "FTX_PROCESSING_ERROR", "Erreur de traitement de la transaction Flashback." },

      // Flashback Transaction Pre-requisite messages
      { "FTX_DB_VERSION_ERROR", "Oracle Database version {0} ou supérieure est nécessaire pour l''exécution de la transaction Flashback. Version de base de données sélectionnée : {1}." },
      { "FTX_UNDO_MANAGEMENT_ERR", "undo_management n'est pas défini sur AUTO." },
      { "FTX_UNDO_RETENTION_ERR", "undo_retention n'est pas défini correctement." },
      { "FTX_UNDO_TABLESPACE_ERR", "L'espace disque logique d'annulation (undo tablespace) n'existe pas." },
      { "FTX_ERR2_UNDO_MANAGEMENT", "Les paramètres d'initialisation suivants doivent être définis : undo_management=auto" },
      { "FTX_ERR2_UNDO_RETENTION", "alter system set undo_retention = [nombre en secondes]" },
      { "FTX_ERR2_UNDO_TABLESPACE", "exemple : create undo tablespace undotbs1 datafile 'undotbs1.dbf' size 100m reuse autoextend on" },
      { "FTX_ERR_ARCHIVELOG", "La base de données n'est pas en mode ARCHIVELOG." },
      { "FTX_ERR_SUPPLEMENTAL_LOG", "Les données de journalisation supplémentaires ne sont pas disponibles." },
      { "FTX_ERR_SUPPLEMENTAL_LOG_PK", "Les données de journalisation supplémentaires (clé primaire) ne sont pas disponibles." },
      { "FTX_ERR2_ARCHIVELOG", "Pour définir le mode ARCHIVELOG à l'état de montage de base de données : alter database archivelog." },
      { "FTX_ERR2_SUPPLEMENTAL_LOG", "alter database add supplemental log data" },
      { "FTX_ERR2_SUPPLEMENTAL_LOG_PK", "alter database add supplemental log data (primary key) columns" },
      { "FTX_ERR_TABLE_CANNOT_FLASHBACK", "Impossible d'opérer un Flashback sur la table sélectionnée." },

      // Flashback Transaction error message
      { "FTX_ERR_REQUIREMENT_MAINTEXT", "Echec lors de la vérification des exigences de la transaction Flashback" },
      { "FTX_ERROR_INSTRUCTION", "Pour corriger l'erreur, exécutez la commande SQL suivante en tant qu'utilisateur sysdba." },

      { "FTX_ERROR_DETAILS", "Détails/Actions requises" },
      { "FTX_ERR_ORA_06512_CREATE_DEPEND", "Erreur back-end de transaction Flashback dans SYS.DBMS_FLASHBACK - ktftbCreateDependencies." },
      { "FTX_CAUSE_ORA_06512_CREATE_DEPEND", "La transaction a peut-être déjà fait l'objet d'un Flashback." },
      { "FTX_ERR_ORA_06512_KCRRLCKW", "Erreur back-end de transaction Flashback dans SYS.DBMS_FLASHBACK - kcrrlckw." },
      { "FTX_CAUSE_ORA_06512_KCRRLCKW", "La transaction a peut-être déjà fait l'objet d'un Flashback." },
      { "FTX_ERR_NOT_FLASHBACKABLE", "Impossible d'appliquer un Flashback à la transaction.\nElle a peut-être déjà fait l'objet d'un Flashback ou il s'agit d'une action interne du serveur de base de données." },
      { "FTX_ERR_FLASHBACK_NOT_DML", "Le Flashback ne s'applique qu'aux transactions de type DML." },
      { "FTX_ERR_FLASHBACK_KTFTB", "Le Flashback ne peut pas être appliqué à une transaction interne Flashback SGBDR." },
      { "FTX_ERR_FLASHBACK_LOGMINER", "Le Flashback ne peut pas être appliqué à une transaction interne LogMiner." },
      { "FTX_ERR_FLASHBACK_DONE", "Le Flashback ne peut pas être appliqué à des transactions ayant déjà fait l'objet d'un Flashback." },
      { "FTX_ERR_SELECT_ANY_TXN", "L'utilisateur ne dispose pas du privilège permettant de sélectionner n'importe quelle transaction." },
      { "FTX_ERR_EXEC_FLASHBACK", "L'utilisateur ne dispose pas du privilège d'exécution sur dbms_flashback." },
      { "FTX_ERR2_SELECT_ANY_TXN", "accordez à l'utilisateur le privilège permettant de sélectionner n'importe quelle transaction." },
      { "FTX_ERR2_EXEC_FLASHBACK", "accordez à l'utilisateur le privilège d'exécution sur dbms_flashback." },
      { "FTX_CAUSE_55505_DDL_DONE", "Le processus d'arrêt temporaire de la surveillance pour Flashback de la transaction a détecté un objet intéressant pour lequel la dernière opération DDL a été effectuée après l'heure de début de Data Mining. Un objet intéressant est un objet qui a été modifié par les transactions spécifiées ou par l'une des transactions dépendantes." },
      { "FTX_ACTION_55505_DDL_DONE", "Indiquez des transactions qui ont été validées après la dernière opération DDL effectuée sur tous les objets concernés par ces transactions." },

      { "FTX_CAUSE_55511_UNIQUE_CONSTRAINT", "La transaction Flashback a rencontré une erreur lors de l'exécution de l'annulation (undo) : SQL ORA-00001 : violation de la contrainte d'unicité." },
      { "FTX_ACTION_55511_UNIQUE_CONSTRAINT", "Exécutez la commande SQL suivante en tant qu'utilisateur sysdba : alter database add supplemental log data (unique) columns, puis relancez l'opération." },

      { "FTX_ERR_NO_MORE_DATA_FROM_SOCKET", "Cette erreur peut être due au fait que les transactions étaient terminées avant que le journal d'archivage et les données de journal supplémentaires soient activés." },
      { "FTX_ERR_55503", "Cette erreur peut être due au fait que les transactions étaient terminées avant que le journal d'archivage et les données de journal supplémentaires soient activés." },

      { "FTX_CHECKBOX_SHOW_ALL_TXN", "Afficher toutes les transactions, y compris celles qui ne peuvent pas faire l'objet d'un Flashback. Les transactions DDL et les transactions appartenant à l'utilisateur de surveillance Enterprise Manager entrent dans cette catégorie." },

      { "FTX_DONE_BEFORE", "Flashback effectué" },
      { "FTX_BUTTON_REFRESH", "Régénérer" },
      { "FTX_BUTTON_CHANGE", "Changer d'option de récupération" },

      { "PERFORM_RECOVERY_BUTTON", "Récupérer" },

      { "CUSTOMIZED_REPAIR", "Récupération ordonnée par l'utilisateur" },

      { "DATABASE_REPAIR_ADVISOR_HEADER", "Récupération conseillée par Oracle" },
      { "DATABASE_REPAIR_ADVISOR", "Data Recovery Advisor" },
      { "DATABASE_REPAIR_ADVISOR_INTRO", "La fonction de conseil Data Recovery Advisor a détecté des échecs. Cliquez sur Conseiller et récupérer pour qu'Oracle effectue une analyse et propose des conseils sur la récupération." },
      { "DATABASE_REPAIR_ADVISOR_CONTENT", "Cette option analysera les échecs de base de données sélectionnés et proposera des options de réparation automatique. Data Recovery Advisor a détecté des échecs dans la base de données." },
      { "DATABASE_REPAIR_BUTTON", "Conseiller et récupérer" },

      // IDR failures wizard page text
      { "IDR_FAILURES_DETECTED", "Echecs détectés" },
      { "IDR_CRITICAL_FAILURE_DESCRIPTION", "Description de l'échec" },

      { "WIZARD_OVERVIEW_B0", "Récupérer après les échecs de la base de données selon les conseils d'Oracle" },

      { "SYSDBA_REQUIRED_TIP", "Connectez-vous en tant que SYSDBA pour utiliser Data Recovery Advisor." },

      { "DATABASE_REPAIR_ADVISOR_OVERVIEW", "La fonction de conseil Data Recovery Advisor détecte les échecs dans la base de données et propose des options de réparation automatique. Connectez-vous en tant que SYSDBA pour utiliser Data Recovery Advisor." },

      { "NO_FAILURES_DETECTED", "Oracle n'a détecté aucun échec." },

      { "IDR_FAILURE_SUMMARY", "Critique : {0} ; Elevé : {1} ; Faible : {2}" },
      { "IDR_FAILURE_SUMMARY_CRITICAL", "Critique :" },
      { "IDR_FAILURE_SUMMARY_HIGH", "Elevé :" },
      { "IDR_FAILURE_SUMMARY_LOW", "Faible :" },
      { "IDR_FAILURE_SUMMARY_SEPERATOR", ";" },

      { "IDR_TOTAL_FAILURES", "Echecs de base de données" },
      { "PROCESS_PAGE_RESTOREPOINT_CREATION", "Création d'un point de restauration" },
      { "PROCESS_PAGE_RESTOREPOINT_DELETION", "Suppression d'un point de restauration" },

      { "PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION", "Création du point de restauration" },
      { "PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION", "Suppression du point de restauration" },

      // Unit Title and HyperLink for FRA & FL
      { "FRA_FL", "Zone de récupération rapide et journalisation Flashback"},

      // Decrypt button tool tip
      { "DECRYPT_TITLE", "Décrypter les sauvegardes"},

      { "ROW_MOVEMENT_NOT_ENABLED", "Le déplacement de ligne de table n''est pas activé : {0}"},

      { "ENABLE_ROW_MOVEMENT_LINK", "Activez le déplacement de ligne de table."},

      { "ENABLE_ROW_MOVEMENT_SUC", "La table a été modifiée."},

      { "ENABLE_ROW_MOVEMENT_FAIL", "Echec de la modification de la table."},

      { "REFRESH_QUERY_RANGE", "Régénérer la plage d'interrogation"}

    };
}
