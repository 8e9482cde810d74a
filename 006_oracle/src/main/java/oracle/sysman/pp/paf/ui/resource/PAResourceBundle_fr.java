/*
 * Supplies the French translations of the user-interface text for a deployment-procedure tool,
 * looked up through the standard ResourceBundle mechanism by key. The class holds one static table
 * of key/value pairs and hands it to ListResourceBundle through getContents, which builds its
 * lookup map from that table the first time any key is requested. Most values are French labels,
 * tooltips, messages and headers. Some values are plain identifiers or form field names, three
 * come from PAConstants, and a few are left in English. Keys missing here are resolved through the
 * bundle's parent chain, ending in the base bundle.
 */
package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

import oracle.sysman.pp.paf.ui.PAConstants;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * French locale, so renaming the class or moving it out of the package breaks that match. Because
 * it extends ListResourceBundle, its only job is to supply the key/value table. Key lookup,
 * caching and the fallback to the parent bundle for absent keys all come from the superclass.
 */
public class PAResourceBundle_fr extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no parameters. It has nothing to do
   * because all data lives in the static contents table.
   */
  public PAResourceBundle_fr()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs a key and turns the returned pairs into its
   * internal lookup map. The returned array is read as rows of exactly two elements, a String key
   * followed by its value. A null key or value makes that loading step fail with a
   * NullPointerException, so a row must never be left with a null on either side.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every caller that reaches this method
    // sees the same rows. Code that changes an element of the result changes the table held by
    // this class.
    return contents;
  }

  static final Object contents[][] = {
      {
          "PAF_JOB_FILE_TRANSFER_DESCRIPTION", "Transfert de fichiers entre deux hôtes, avec option de compression."
      }, {
          "PAF_JOB_VOL_CLONING_DESCRIPTION",
          "Clone un volume parent flexible NetApp pour en créer un autre. La communication avec le serveur de fichiers est assurée par le protocole SSH."
      }, {
          "PAF_JOB_CREATE_COMP_DESCRIPTION", "Crée une bibliothèque de logiciels et télécharge les fichiers associés."
      }, {
          "PAF_JOB_CREATE_COMP_DESCRIPTION2", "Crée un composant et le télécharge vers la bibliothèque de logiciels."
      }, {
          "VOLCLONING_DISP_NAME", "Clonage de volume NetApp"
      }, {
          "PAFFILETRANSFER_DISP_NAME", "Transfert de fichiers"
      }, {
          "OPATCHDLOAD_DISP_NAME", "Mise à jour d'OPatch"
      }, {
          "PAFCOMPONENT_DISP_NAME", "Travail d'étape de composant"
      }, {
          "PAFDIRECTIVE_DISP_NAME", "Travail d'étape de directive"
      }, {
          "PAF_JOB_CREATE_COMP_DISP_NAME", "Travail Créer un composant"
      }, {
          "PAF_JOB_CREATE_COMP_DISP_NAME2", "Travail Télécharger un composant"
      }, {
          "PAF_JOB_VOL_CLONING_DISP_NAME", "Clonage de volume"
      }, {
          "PA_PROVISIONING_ADVISOR", "Fonction de conseil sur la fourniture d'infos de paramétrage"
      }, {
          "LBL_Any", "--Tous--"
      }, {
          "PA_NOT_APPLICABLE_STRING", "Non applicable"
      }, {
          "PA_N_A_STRING", "N/A"
      }, {
          "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
          "Aucune connexion de base de données n'est disponible dans le contexte PAF. Cela se produit si ce type de contexte est utilisé après sa date d'expiration."
      }, {
          "PA_UNEXPECTED_ENUM_VALUE", "<UNKNOWN VALUE>"
      }, {
          "PA_STEP_TYPE_GENERIC_COMPONENT", "Composant"
      }, {
          "PA_STEP_TYPE_COMPUTATIONAL", "Calcul"
      }, {
          "PA_STEP_TYPE_DIRECTIVE", "Directive"
      }, {
          "PA_STEP_TYPE_HOST_COMMAND", "Commande hôte"
      }, {
          "PA_STEP_TYPE_REGISTERED_COMPONENT", "Composant inscrit"
      }, {
          "PA_STEP_TYPE_JOB", "Travail"
      }, {
          "PA_STEP_TYPE_MANUAL", "Manuel"
      }, {
          "PA_STEP_TYPE_PARALLEL_PHASE", "Parallèle"
      }, {
          "PA_STEP_TYPE_ROLLING_PHASE", "Non simultané"
      }, {
          "PA_STEP_TYPE_GROUP", "Ensemble d'étapes"
      }, {
          "PA_ERROR_LOAD_REPOS_DATA", "Impossible de charger les données à partir du référentiel."
      }, {
          "PA_UNEXPECTED_ERROR_CRITICAL",
          "Une erreur inattendue s'est produite. Pour plus de détails, consultez les fichiers journaux. Il est recommandé de vous déconnecter et de vous reconnecter pour éviter d'autres erreurs."
      }, {
          "PA_STATUS_SCHEDULED", "Programmé"
      }, {
          "PA_STATUS_RUNNING", "En cours d'exécution"
      }, {
          "PA_STATUS_ACTION_REQUIRED", "Action obligatoire"
      }, {
          "PA_STATUS_PAUSED", "Suspendu"
      }, {
          "PA_STATUS_FAILED", "Echec"
      }, {
          "PA_STATUS_COMPLETED", "Succès"
      }, {
          "PA_STATUS_ABORTED", "Arrêté"
      }, {
          "PA_STATUS_SKIPPED", "Ignoré"
      }, {
          "PA_STATUS_SAVED", "Enregistré"
      }, {
          "PA_STEP_SUCCEEDED", "Etape réussie"
      }, {
          "PA_STEP_FAILED", "Echec de l'étape"
      }, {
          "PA_DATABASE_ERROR", "Erreur de base de données"
      }, {
          "PA_CONTINUE_ON_ERROR", "Poursuivre sur erreur"
      }, {
          "PA_ERROR_IGNORED", "Erreur non prise en compte"
      }, {
          "PA_SKIP_TARGET", "Ignorer la cible"
      }, {
          "PA_JOB_SUCCEEDED", "Travail réussi"
      }, {
          "PA_JOB_FAILED", "Echec du travail"
      }, {
          "PA_JOB_SUSPENDED", "Travail suspendu"
      }, {
          "PA_USER_CONFIRM", "Confirmé par l'utilisateur"
      }, {
          "PA_USER_PAUSED", "Suspendu par l'utilisateur"
      }, {
          "PA_USER_IGNORE", "Ignoré par l'utilisateur"
      }, {
          "PA_USER_RETRY", "Nouvelle tentative par l'utilisateur"
      }, {
          "PA_USER_ABORTED", "Arrêté par l'utilisateur"
      }, {
          "PA_REASON_UNKNOWN", "Inconnu"
      }, {
          "PA_USER_RESUME", "Repris par l'utilisateur"
      }, {
          "PA_ERROR_INIT_TARGET_LIST", "Erreur lors de l''initialisation de la liste de cibles {0}."
      }, {
          "PA_ERROR_PARSE_EXPR", "Erreur lors de l''analyse de l''expression {0}."
      }, {
          "PA_ERROR_EVAL_EXPR", "Erreur lors de l''évaluation de l''expression {0}."
      }, {
          "PA_ERROR_ASSIGN_EXPR", "Erreur lors de l''affectation de la valeur {0} à l''expression {1}."
      }, {
          "PA_ERROR_PARSE_PARAM", "Erreur lors de l''analyse de l''expression {0} pour le paramètre {1}."
      }, {
          "PA_ERROR_EVAL_PARAM", "Erreur lors de l''évaluation de l''expression {0} pour le paramètre {1}."
      }, {
          "PA_ERROR_SUBMITTING_JOB", "Erreur lors de la soumission du travail."
      }, {
          "PA_PRIVILEGE_NORMAL", "Normal "
      }, {
          "PA_PRIVILEGE_SUDO", "sudo"
      }, {
          "PA_PRIVILEGE_PAM", "PAM"
      }, {
          "PA_REFRESH_TIME_CHOICE", "refreshTimeChoice"
      }, {
          "PA_REFRESH_TIME_CHOICE_PROMPT", "Visualiser les données"
      }, {
          "PA_REFRESH_TIME_FIVE_SECONDS_OPTION", "Temps réel : Régénération toutes les 5 secondes"
      }, {
          "PA_REFRESH_TIME_THIRTY_SECONDS_OPTION", "Temps réel : Régénération toutes les 30 secondes"
      }, {
          "PA_REFRESH_TIME_ONE_MINUTE_OPTION", "Temps réel : Régénération toutes les minutes"
      }, {
          "PA_REFRESH_TIME_FIVE_MINUTES_OPTION", "Temps réel : Régénération toutes les 5 minutes"
      }, {
          "PA_REFRESH_TIME_MANUAL_OPTION", "Temps réel : Régénération manuelle"
      }, {
          "PA_REFRESH_TIME_MANUAL_VALUE", "manual"
      }, {
          "PA_REFRESH_BTN", "Régénérer"
      }, {
          "PA_REFRESH", "refresh"
      }, {
          "PA_MAIN_PAGE_HDR", "Gestionnaire de procédures de déploiement"
      }, {
          "PA_PROCEDURE_TABLE", "procTable"
      }, {
          "PA_INSTANCE_TABLE", "instTable"
      }, {
          "PA_RECYCLE_BIN_TABLE", "recycleBinTable"
      }, {
          "PA_NAME_CH", "Nom"
      }, {
          "PA_NAME_CH_NAME", "name"
      }, {
          "PA_PROCEDURE_NAME_CH", "Procédure"
      }, {
          "PA_PROCEDURE_NAME_CH_NAME", "procedureName"
      }, {
          "PA_PROCEDURE_TYPE_CH", "Type"
      }, {
          "PA_PROCEDURE_TYPE_CH_NAME", "procedureType"
      }, {
          "PA_PROCEDURE_DESCRIPTION_CH", "Description"
      }, {
          "PA_PROCEDURE_DESCRIPTION_CH_NAME", "procedureDescription"
      }, {
          "PA_CREATED_BY_CH", "Dernière modification par"
      }, {
          "PA_CREATED_BY_CH_NAME", "createdBy"
      }, {
          "PA_VERSION_CH", "Version"
      }, {
          "PA_VERSION_CH_NAME", "version"
      }, {
          "PA_LAST_UPDATED_CH", "Dernière mise à jour"
      }, {
          "PA_LAST_UPDATED_CH_NAME", "lastUpdated"
      }, {
          "PA_INSTANCE_NAME_CH", "Exécuter"
      }, {
          "PA_INSTANCE_NAME_CH_NAME", "instanceName"
      }, {
          "PA_INSTANCE_STATUS_CH", "Statut"
      }, {
          "PA_INSTANCE_STATUS_CH_NAME", "status"
      }, {
          "PA_INSTANCE_OWNER_CH", "Propriétaire"
      }, {
          "PA_INSTANCE_OWNER_CH_NAME", "owner"
      }, {
          "PA_GUID_FORM_VALUE", "guid"
      }, {
          "PA_TABLE_ACTION_PROMPT", "Action : "
      }, {
          "PA_CREATE_LIKE_BTN", "Créer comme"
      }, {
          "PA_DELETE_PROCEDURE_BTN", "Supprimer"
      }, {
          "PA_SEARCH_BTN", "Exécuter"
      }, {
          "PA_RESTORE_BTN", "Restaurer"
      }, {
          "PA_EMPTY_BTN", "Vider"
      }, {
          "PA_PURGE_ALL_BTN", "Tout vider"
      }, {
          "PA_ADD_TARGET_BTN", "Sélectionner une cible"
      }, {
          "PA_CREATE_LIKE_BTN_TIP", "Crée une copie de la procédure."
      }, {
          "PA_PROCEDURE_GUID_PARAM", "proc_guid"
      }, {
          "PA_PROCEDURE_TYPE_CHOICE", "procedureTypeChoice"
      }, {
          "PA_PROCEDURE_TYPE_CHOICE_PROMPT", "Type"
      }, {
          "PA_STATUS_CHOICE", "statusChoice"
      }, {
          "PA_STATUS_CHOICE_PROMPT", "Statut"
      }, {
          "PA_CREATED_BY_CHOICE", "createdByChoice"
      }, {
          "PA_CREATED_BY_CHOICE_PROMPT", "Dernière modification par"
      }, {
          "PA_DELETED_VIEW_CHOICE", "deletedViewChoice"
      }, {
          "PA_DELETED_VIEW_CHOICE_PROMPT", "Visualiser"
      }, {
          "PA_DELETED_VIEW_PROCEDURES_OPTION", "Procédures supprimées"
      }, {
          "PA_DELETED_VIEW_INSTANCES_OPTION", "Traitements supprimés"
      }, {
          "PA_DELETED_VIEW_PROCEDURES_VALUE", "procedures"
      }, {
          "PA_DELETED_VIEW_INSTANCES_VALUE", "instances"
      }, {
          "PA_SEARCH_INPUT", "searchInput"
      }, {
          "PA_SEARCH_PROMPT", "Recherche - Champs de texte"
      }, {
          "PA_DEPLOYMENT_PROCEDURES_LINK", "Procédures"
      }, {
          "PA_INSTANCES_LINK", "Statut d'achèvement de la procédure"
      }, {
          "PA_PREREQ_RESULT_LINK", "Exécution des prérequis"
      }, {
          "PA_RECYCLE_BIN_LINK", "Corbeille"
      }, {
          "PA_ENABLE_ADVANCED_SEARCH", "Recherche avancée"
      }, {
          "PA_DISABLE_ADVANCED_SEARCH", "Recherche simple"
      }, {
          "PA_SEARCH_DESC", "Rechercher dans tous les champs"
      }, {
          "PA_ABORT_INSTANCE_SHORT_DESC",
          "Les traitements terminés ou déjà arrêtés ne peuvent pas être arrêtés."
      }, {
          "PA_PAUSE_INSTANCE_SHORT_DESC", "Seules les procédures en cours d'exécution peuvent être suspendues."
      }, {
          "PA_RESUME_INSTANCE_SHORT_DESC", "Seuls les traitements suspendus peuvent être repris."
      }, {
          "PA_RETRY_INSTANCE_SHORT_DESC",
          "Seuls les traitement ayant échoué peuvent faire l'objet d'une nouvelle tentative."
      }, {
          "PA_DELETE_INSTANCE_SHORT_DESC",
          "Seuls les traitements terminés ou arrêtés peuvent être déplacés vers la Corbeille."
      }, {
          "PA_RUN_INSTANCE_SHORT_DESC", "Seuls les traitements enregistrés peuvent être exécutés."
      }, {
          "PA_PREREQ_RESULT_SHORT_DESC",
          "Affiche les résultats détaillés de l'exécution des prérequis sur les hôtes distants."
      }, {
          "PA_CREATE_LIKE_PROCEDURE", "createLikeProcedure"
      }, {
          "PA_DELETE_PROCEDURE", "deleteProcedure"
      }, {
          "PA_SEARCH", "search"
      }, {
          "PA_RESTORE", "restore"
      }, {
          "PA_PURGE_ALL", "purgeAll"
      }, {
          "PA_ORACLE_CORP_USER", "Oracle"
      }, {
          "PA_NON_ORACLE_CORP_USERS", "Tous les autres utilisateurs"
      }, {
          "PA_PROCEDURES_MSG",
          "Les procédures de déploiement, issues des meilleures pratiques, sont fournies par Oracle pour accomplir diverses tâches de fourniture d'infos de paramétrage et d'application de patches. Les procédures créées par Oracle ne peuvent pas être modifiées, mais peuvent être enrichies via l'option Créer comme, qui permet de personnaliser la procédure pour l'adapter à votre environnement. Pour plus d'informations, cliquez sur Aide."
      }, {
          "PA_INSTANCES_MSG",
          "Toutes les procédures de déploiement, à différentes étapes de leur cycle de vie, sont affichées ci-dessous. Définissez les paramètres de régénération pour mettre à jour la page automatiquement. Cliquez sur le lien dans la colonne Traitement pour plus d'informations sur ce traitement."
      }, {
          "PA_RECYCLE_BIN_MSG",
          "Les procédures et les traitements supprimés sont placés ici. Supprimez-les définitivement ou restaurez-les vers les écrans Procédures ou Statut d'achèvement de la procédure. La Corbeille n'est vidée que lorsque vous effectuez ce vidage explicitement."
      }, {
          "PA_SELECTED_INSTANCE", "Traitement sélectionné"
      }, {
          "PA_PROCEDURE_DELETED", "{0} est maintenant dans la Corbeille."
      }, {
          "PA_INSTANCE_DELETED", "{0} est maintenant dans la Corbeille."
      }, {
          "PA_INSTANCE_ABORTED", "{0} est arrêté."
      }, {
          "PA_PROCEDURES_RESTORED", "Toutes les procédures sélectionnées sont restaurées."
      }, {
          "PA_INSTANCES_RESTORED", "Tous les traitements sélectionnés sont restaurés."
      }, {
          "PA_PROCEDURES_DELETED",
          "Toutes les procédures sélectionnées et supprimables sont définitivement supprimées."
      }, {
          "PA_INSTANCES_DELETED", "Tous les traitements sélectionnés sont supprimés définitivement."
      }, {
          "PA_PROCEDURES_PURGED", "Toutes les procédures supprimables sont supprimées."
      }, {
          "PA_INSTANCES_PURGED", "Tous les traitements sont supprimés."
      }, {
          "PA_SWLIB_NOT_CONFIGURED_MSG",
          "La bibliothèque de logiciels n'a pas été configurée. Les procédures de déploiement ne fonctionneront pas si elle n'est pas configurée correctement. Pour la configurer, cliquez sur le sous-onglet Fourniture d'infos de paramétrage et définissez le chemin de la bibliothèque de logiciels à partir de la page Administration. Une fois le chemin défini, exécutez la commande suivante à partir de l'un des hôtes OMS : \"${OMS_ORACLE_HOME}/bin/PARDeploy -action deploy -parDir  ${OMS_ORACLE_HOME}/sysman/prov/paf -force\" sous Unix ou \"${OMS_ORACLE_HOME}\\bin\\PARDeploy.bat  -action deploy -parDir  ${OMS_ORACLE_HOME}\\sysman\\prov\\paf -force\" sous Windows."
      }, {
          "PA_ERROR_PROCEDURE_NOT_AVAILABLE", "La procédure demandée n'est pas disponible."
      }, {
          "PA_ERROR_NO_PROCEDURE_SPECIFIED", "Aucune procédure n'a été indiquée."
      }, {
          "PA_ERROR_NO_INSTANCE_SPECIFIED", "Aucun traitement n'a été spécifié."
      }, {
          "PA_ERROR_NO_STEP_SPECIFIED", "Aucune étape n'a été indiquée."
      }, {
          "PA_ERROR_UNABLE_TO_RETRIEVE_PROCEDURE", "Impossible d''extraire la procédure dont le GUID est {0}"
      }, {
          "PA_ERROR_UNABLE_TO_RETRIEVE_STEP", "Impossible de trouver une étape dans la procédure dont le GUID est {0}"
      }, {
          "PA_ERROR_CANNOT_EDIT_ORACLE_PROCEDURES",
          "Vous ne pouvez pas modifier les procédures Oracle d'origine. Utilisez \"Créer comme\" pour en créer une copie modifiable."
      }, {
          "PA_ERROR_OPERATION_NO_LONGER_VALID", "Désolé, cette opération n'est plus valide."
      }, {
          "PA_APP_PAGE_NOT_FOUND_ERR_MSG_HDR", "Erreur d'exécution"
      }, {
          "PA_APP_PAGE_NOT_FOUND_ERR_MSG", "La page d'application pour la configuration de la procédure est introuvable."
      }, {
          "PA_NO_SELECTION_RESTORE_PROCEDURE_ERR_MSG", "Sélectionnez les procédures à restaurer."
      }, {
          "PA_NO_SELECTION_DELETE_PROCEDURE_ERR_MSG", "Sélectionnez les procédures à supprimer définitivement."
      }, {
          "PA_NO_SELECTION_RESTORE_INSTANCE_ERR_MSG", "Sélectionnez les traitements à restaurer."
      }, {
          "PA_NO_SELECTION_DELETE_INSTANCE_ERR_MSG",
          "Sélectionnez les traitements à supprimer définitivement."
      }, {
          "PA_NO_SELECTION_PERMANENT_DELETE_PROCEDURE_ERR_MSG_HDR", "Erreur de suppression de procédure"
      }, {
          "PA_NO_SELECTION_PERMANENT_DELETE_PROCEDURE_ERR_MSG",
          "Arrêtez les traitements de cette procédure ou attendez qu'ils se terminent pour supprimer la procédure."
      }, {
          "PA_INCOMPATIBLE_AGENTS_ERR_MSG", "Les versions des agents suivants sont incompatibles."
      }, {
          "PA_NO_PROCEDURE_CONTEXT_ERR_MSG", "Le contexte de la procédure n'est pas défini."
      }, {
          "PA_AGENT_VERSION_INFO_NOT_REACHABLE_ERR_MSG", "Impossible d'extraire les infos de version de l'agent."
      }, {
          "PA_ERROR_SUBMITTING_PROCEDURE_ERR_MSG", "Erreur lors de la soumission de la procédure"
      }, {
          "PA_PROV_DAEMON_ERR_MSG_HDR", "Erreur du démon de fourniture d'infos de paramétrage"
      }, {
          "PA_PROV_DAEMON_ERR_MSG",
          "Erreur lors de la tentative de démarrage du démon. Reportez-vous à la page Introduction pour le démarrer manuellement."
      }, {
          "PA_CONFIRM_DELETE_PROCEDURE", "Supprimer la procédure : {0} ?"
      }, {
          "PA_CONFIRM_DELETE_PROCEDURE_SUBTEXT",
          "Remarque : toutes les versions de cette procédure seront supprimées."
      }, {
          "PA_CONFIRM_PURGE_PROCEDURES", "Supprimer définitivement toutes les procédures ?"
      }, {
          "PA_CONFIRM_PURGE_PROCEDURES_SUBTEXT",
          "Remarque : tous les traitements arrêtés et terminés associés seront également supprimés définitivement. Les procédures dont certains traitements sont en cours d'exécution, programmés ou suspendus, ou ont échoué, ne peuvent pas être supprimées de la Corbeille tant que ces traitements ne sont pas terminés ou arrêtés."
      }, {
          "PA_CONFIRM_PURGE_INSTANCES", "Supprimer définitivement tous les traitements ?"
      }, {
          "PA_CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN", "Supprimer définitivement les procédures sélectionnées ?"
      }, {
          "PA_CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_SUBTEXT",
          "Remarque : tous les traitements arrêtés et terminés associés seront également supprimés définitivement. Les procédures dont certains traitements sont en cours d'exécution, programmés ou suspendus, ou ont échoué, ne peuvent pas être supprimées de la Corbeille tant que ces traitements ne sont pas terminés ou arrêtés."
      }, {
          "PA_CONFIRM_DELETE_INSTANCE_RECYCLE_BIN", "Supprimer définitivement les traitements sélectionnés ?"
      }, {
          "PA_CONFIRM_DELETE_INSTANCE", "Supprimer le traitement {0} ?"
      }, {
          "PA_CONFIRM_ABORT_INSTANCE", "Arrêter le traitement {0} ?"
      }, {
          "PA_CONFIRM_DELETE_STEP", "Souhaitez-vous supprimer les étapes sélectionnées ?"
      }, {
          "PA_CONFIRM_EDIT_PROCEDURE", "Souhaitez-vous annuler les modifications apportées à {0} ?"
      }, {
          "PA_CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE", "Souhaitez-vous annuler la création de {0} ?"
      }, {
          "PA_CONFIRM_CANCEL_CREATE", "Souhaitez-vous annuler la création de ce/cette {0} ?"
      }, {
          "PA_CONFIRM_CANCEL_CREATE_WITH_NAME", "Souhaitez-vous annuler la création de {0} ?"
      }, {
          "PA_CONFIRM_CANCEL_EDIT", "Souhaitez-vous annuler les modifications apportées à ce/cette {0} ?"
      }, {
          "PA_CONFIRM_CANCEL_EDIT_WITH_NAME", "Souhaitez-vous annuler les modifications apportées au/à la {0} ?"
      }, {
          "PA_CONFIRM_IGNORE", "Souhaitez-vous ignorer l'étape sélectionnée ?"
      }, {
          "PA_CONFIRM_IGNORE_SUBTEXT",
          "Remarque : dans le cas d'une étape dans une phase, l'étape sera ignorée pour les cibles sélectionnées."
      }, {
          "PA_TABLE_NO_ITEMS_FOUND", "Aucun élément trouvé."
      }, {
          "PA_VIEW_BTN", "Visualiser"
      }, {
          "PA_EDIT_BTN", "Modifier"
      }, {
          "PA_RUN_BTN", "Exécuter"
      }, {
          "PA_CANCEL_BTN", "Annuler"
      }, {
          "PA_SAVE_BTN", "Enregistrer"
      }, {
          "PA_STOP_BTN", "Arrêter"
      }, {
          "PA_PAUSE_BTN", "Suspendre"
      }, {
          "PA_RESUME_BTN", "Reprendre"
      }, {
          "PA_RETRY_BTN", "Réessayer"
      }, {
          "PA_DONE_BTN", "Terminé"
      }, {
          "PA_CONFIRM_BTN", "Confirmer"
      }, {
          "PA_ABORT_BTN", "Arrêter"
      }, {
          "PA_REVERT_BTN", "Rétablir"
      }, {
          "PA_REVERT_EDIT_BTN", "Rétablir et modifier"
      }, {
          "PA_VIEW_BTN_TIP", "Visualiser les étapes et les informations détaillées concernant cette procédure"
      }, {
          "PA_EDIT_BTN_TIP", "Modifier les étapes et les informations détaillées concernant cette procédure"
      }, {
          "PA_RUN_BTN_TIP", "Exécuter la procédure"
      }, {
          "PA_CANCEL_BTN_TIP", "Annuler"
      }, {
          "PA_SAVE_BTN_TIP", "Enregistrer les modifications"
      }, {
          "PA_STOP_BTN_TIP", "Arrêter le traitement"
      }, {
          "PA_PAUSE_BTN_TIP", "Suspendre le traitement"
      }, {
          "PA_RESUME_BTN_TIP", "Reprendre le traitement"
      }, {
          "PA_RETRY_BTN_TIP", "Réessayer"
      }, {
          "PA_DONE_BTN_TIP", "Terminé"
      }, {
          "PA_CONFIRM_BTN_TIP", "Confirmer"
      }, {
          "PA_ABORT_BTN_TIP", "Arrêter le traitement"
      }, {
          "PA_REVERT_BTN_TIP", "Rétablir une version précédemment enregistrée de cette procédure"
      }, {
          "PA_VIEW_PROCEDURE", "viewProcedure"
      }, {
          "PA_EDIT_PROCEDURE", "editProcedure"
      }, {
          "PA_RUN_PROCEDURE", "runProcedure"
      }, {
          "PA_CANCEL", "cancel"
      }, {
          "PA_SAVE", "save"
      }, {
          "PA_STOP", "stop"
      }, {
          "PA_PAUSE", "pause"
      }, {
          "PA_RESUME", "resume"
      }, {
          "PA_RETRY", "retry"
      }, {
          "PA_DONE", "done"
      }, {
          "PA_CONFIRM", "confirm"
      }, {
          "PA_ABORT", "abort"
      }, {
          "PA_REVERT", "revert"
      }, {
          "PA_EDIT_BUTTON_DISABLED_TIP",
          "Les procédures par défaut Oracle ne peuvent pas être modifiées. Utilisez plutôt l'option Créer comme pour en créer une copie et la modifier."
      }, {
          "PA_DELETE_PROCEDURE_BUTTON_DISABLED_TIP", "Les procédures par défaut Oracle ne peuvent pas être supprimées."
      }, {
          "PA_DELETE_PROCEDURE_BUTTON_ENABLED_TIP", "Supprimez la procédure."
      }, {
          "PA_REVERT_PROCEDURE_BUTTON_DISABLED_TIP", "Les procédures par défaut Oracle ne peuvent pas être rétablies."
      }, {
          "PA_REVERT_PROCEDURE_BUTTON_DISABLED_NO_PREV_VERSION_TIP",
          "La procédure sélectionnée n'a pas de version précédemment enregistrée."
      }, {
          "PA_PROC_STEP_NAME_CH", "Nom"
      }, {
          "PA_PROC_BREAKPOINT_CH", "Point d'interruption"
      }, {
          "PA_PROC_TYPE_CH", "Type"
      }, {
          "PA_PROC_DESCRIPTION_CH", "Description"
      }, {
          "PA_PROC_ERROR_HANDLING_CH", "Mode de gestion des erreurs"
      }, {
          "PA_PROC_DELETE_CH", "Supprimer"
      }, {
          "PA_PROC_ENABLED_CH", "Activé"
      }, {
          "PA_PROC_STATUS_CH", "Statut"
      }, {
          "PA_PROC_START_DATE_CH", "Date de début"
      }, {
          "PA_PROC_ELAPSED_TIME_CH", "Temps écoulé"
      }, {
          "PA_PROC_COMPLETED_DATE_CH", "Date d'achèvement"
      }, {
          "PA_ENABLE_BTN", "Activer"
      }, {
          "PA_DISABLE_BTN", "Désactiver"
      }, {
          "PA_DELETE_BTN", "Supprimer"
      }, {
          "PA_INSERT_BTN", "Insérer"
      }, {
          "PA_IGNORE_BTN", "Ignorer"
      }, {
          "PA_EDIT_STEP_BTN", "Modifier l'étape"
      }, {
          "PA_ENABLE_BTN_TIP", "Active au moins une étape sélectionnée."
      }, {
          "PA_DISABLE_BTN_TIP", "Désactive au moins une étape sélectionnée."
      }, {
          "PA_DELETE_BTN_TIP", "Supprime au moins une étape sélectionnée de la procédure."
      }, {
          "PA_INSERT_BTN_TIP", "Insère une étape personnalisée avant, après ou dans l'étape sélectionnée."
      }, {
          "PA_IGNORE_BTN_TIP", "Ignore les erreurs de l'étape sélectionnée et passe à la suivante."
      }, {
          "PA_EDIT_STEP_BTN_TIP", "Modifier le nom, la description ou les détails d'une seule étape."
      }, {
          "PA_ERROR_HANDLING_EDIT_CHOICE", "errorHandlingEditChoice"
      }, {
          "PA_ERROR_HANDLING_INHERIT_OPTION", "Hériter"
      }, {
          "PA_ERROR_HANDLING_INHERIT_STOP_OPTION", "Hériter (Arrêter en cas d'erreur)"
      }, {
          "PA_ERROR_HANDLING_INHERIT_CONTINUE_OPTION", "Hériter (Poursuivre sur erreur)"
      }, {
          "PA_ERROR_HANDLING_INHERIT_SKIP_OPTION", "Hériter (Ignorer la cible)"
      }, {
          "PA_ERROR_HANDLING_STOP_OPTION", "Arrêter en cas d'erreur"
      }, {
          "PA_ERROR_HANDLING_CONTINUE_OPTION", "Poursuivre sur erreur"
      }, {
          "PA_ERROR_HANDLING_SKIP_OPTION", "Ignorer la cible"
      }, {
          "PA_ERROR_HANDLING_INHERIT_VALUE", "inherit"
      }, {
          "PA_ERROR_HANDLING_STOP_VALUE", PAConstants.ERROR_HANDLING_STOP_VALUE
      }, {
          "PA_ERROR_HANDLING_CONTINUE_VALUE", PAConstants.ERROR_HANDLING_CONTINUE_VALUE
      }, {
          "PA_ERROR_HANDLING_SKIP_VALUE", PAConstants.ERROR_HANDLING_SKIP_VALUE
      }, {
          "PA_ENABLE", "enable"
      }, {
          "PA_DISABLE", "disable"
      }, {
          "PA_DELETE", "delete"
      }, {
          "PA_INSERT", "insert"
      }, {
          "PA_IGNORE", "ignore"
      }, {
          "PA_EDIT_STEP", "editStep"
      }, {
          "PA_IGNORE_GLOBAL_JOB", "ignore global job step"
      }, {
          "PA_RETRY_GLOBAL_JOB", "retry global job step"
      }, {
          "PA_UPDATE_AND_RETRY_GLOBAL_JOB", "updateRetryGlobalJob"
      }, {
          "PA_VIEW_HDR", "Visualiser la procédure"
      }, {
          "PA_VIEW_BC", "Visualiser"
      }, {
          "PA_VIEW_INFO_PROCEDURE_NAME_PROMPT", "Nom"
      }, {
          "PA_VIEW_INFO_PROCEDURE_DESCRIPTION_PROMPT", "Description"
      }, {
          "PA_VIEW_INFO_PROCEDURE_TYPE_PROMPT", "Type"
      }, {
          "PA_VIEW_INFO_PROCEDURE_CREATED_BY_PROMPT", "Dernière modification par"
      }, {
          "PA_VIEW_INFO_PROCEDURE_VERSION_PROMPT", "Version"
      }, {
          "PA_VIEW_INFO_PROCEDURE_LAST_UPDATED_PROMPT", "Dernière mise à jour"
      }, {
          "PA_VIEW_INFO_PROCEDURE_SUDO_COMMAND_PROMPT", "Commande sudo"
      }, {
          "PA_VIEW_INFO_PROCEDURE_PAM_COMMAND_PROMPT", "Commande PAM"
      }, {
          "PA_VIEW_INFO_PROCEDURE_STAGING_AREA_PROMPT", "Chemin de la zone intermédiaire"
      }, {
          "PA_VIEW_INFO_PROCEDURE_ENV_VAR_PROMPT", "Variables d'environnement pour sudo ou PAM"
      }, {
          "PA_REVERT_HDR", "Rétablir la procédure"
      }, {
          "PA_REVERT_BC", "Rétablir"
      }, {
          "PA_VERSION_CHOICE", "versionChoice"
      }, {
          "PA_VERSION_CHOICE_PROMPT", "Rétablir la version"
      }, {
          "PA_REVERT_NAME_INPUT", "revertNameInput"
      }, {
          "PA_REVERT_PROCEDURE_MSG",
          "Sélectionnez la version à rétablir. Rétablir une procédure augmente son numéro de version."
      }, {
          "PA_REVERT_PROCEDURE_SAVED_MSG",
          "{0} a été enregistré. Une fois la version rétablie, son numéro passe à {1}."
      }, {
          "PA_REVERT_PROCEDURE_SAME_NAME_ERR_MSG",
          "Ce nom existe déjà. Modifiez le nom de cette procédure, puis choisissez Enregistrer."
      }, {
          "PA_EDIT_HDR", "Modifier la procédure"
      }, {
          "PA_CREATE_LIKE_HDR", "Créer la procédure comme"
      }, {
          "PA_EDIT_BC", "Modifier "
      }, {
          "PA_NAME_EDIT_INPUT", "nameEditInput"
      }, {
          "PA_NAME_EDIT_INPUT_PROMPT", "Nom"
      }, {
          "PA_DESC_EDIT_INPUT", "descEditInput"
      }, {
          "PA_DESC_EDIT_INPUT_PROMPT", "Description"
      }, {
          "PA_STAGING_AREA_EDIT_INPUT", "stagingAreaEditInput"
      }, {
          "PA_STAGING_AREA_EDIT_INPUT_PROMPT", "Chemin de la zone intermédiaire"
      }, {
          "PA_SUDO_EDIT_INPUT", "sudoEditInput"
      }, {
          "PA_SUDO_EDIT_INPUT_PROMPT", "Commande sudo"
      }, {
          "PA_PAM_EDIT_INPUT", "pamEditInput"
      }, {
          "PA_PAM_EDIT_INPUT_PROMPT", "Commande PAM"
      }, {
          "PA_ENV_VAR_EDIT_INPUT", "envVarEditInput"
      }, {
          "PA_ENV_VAR_EDIT_INPUT_PROMPT", "Variables d'environnement pour sudo ou PAM"
      }, {
          "PA_NOTIFICATION_PREPEND_INPUT", "notificationPrependInput"
      }, {
          "PA_NOTIFICATION_PREPEND_INPUT_PROMPT", "Balise de travail de notification de statut de procédure"
      }, {
          "PA_NOTIFICATION_CHECK", "notifyCheck"
      }, {
          "PA_NOTIFICATION_PROMPT", "Activer la notification"
      }, {
          "PA_NOTIFICATION_STATUS_LIST", "notificationStatusList"
      }, {
          "PA_NOTIFICATION_STATUS_LIST_PROMPT", "Statut pour lequel une notification doit être envoyée"
      }, {
          "PA_SELECTION_ERR_MSG_HDR", "Erreur de sélection"
      }, {
          "PA_NO_SELECTION_ENABLE_ERR_MSG", "Sélectionnez les étapes à activer."
      }, {
          "PA_NO_SELECTION_DISABLE_ERR_MSG", "Sélectionnez les étapes à désactiver."
      }, {
          "PA_NO_SELECTION_INSERT_ERR_MSG", "Sélectionnez une seule étape à utiliser comme emplacement d'insertion."
      }, {
          "PA_NO_SELECTION_EDIT_ERR_MSG", "Sélectionnez une seule étape à modifier."
      }, {
          "PA_NO_SELECTION_DELETE_ERR_MSG", "Sélectionnez les étapes à supprimer."
      }, {
          "PA_MULTIPLE_SELECTIONS_INSERT_ERR_MSG", "Ne sélectionnez qu'une seule étape."
      }, {
          "PA_MULTIPLE_SELECTIONS_EDIT_ERR_MSG", "Ne sélectionnez qu'une seule étape."
      }, {
          "PA_SAVE_ERR_MSG_HDR", "Erreur d'enregistrement"
      }, {
          "PA_EMPTY_SUDO_COMMAND_ERR_MSG",
          "Indiquez la commande sudo. Certaines étapes de la procédure doivent être effectuées à l'aide des privilèges sudo."
      }, {
          "PA_EMPTY_PAM_COMMAND_ERR_MSG",
          "Indiquez la commande PAM. Certaines étapes de la procédure doivent être effectuées à l'aide des privilèges PAM."
      }, {
          "PA_RUN_CHANGED_PROCEDURE_ERR_MSG", "Enregistrez vos modifications avant d'exécuter la procédure."
      }, {
          "PA_EDIT_ERR_MSG_HDR", "Modifier"
      }, {
          "PA_NO_EDIT_COMPUTATIONAL_STEP_ERR_MSG", "Vous ne pouvez pas modifier le type d'une étape de calcul."
      }, {
          "PA_NO_EDIT_NON_EDITABLE_STEP_ERR_MSG", "Vous ne pouvez pas modifier le type d'une étape non modifiable."
      }, {
          "PA_FAILED_TO_SAVE_PROCEDURE", "Une erreur s''est produite lors de l''enregistrement de la procédure : {0}"
      }, {
          "PA_STAGING_AREA_TIP",
          "Entrer le chemin complet de la cible où placer les fichiers binaires lors de l'exécution de cette procédure (par exemple, /tmp/oracle)."
      }, {
          "PA_SUDO_COMMAND_TIP",
          "Entrer la commande sudo. Si elle ne figure pas dans le chemin par défaut, indiquez le chemin complet (par exemple, /usr/local/bin/sudo)."
      }, {
          "PA_PAM_COMMAND_TIP",
          "Entrer la commande Module d'authentification \"pluggable\". Si elle ne figure pas dans le chemin par défaut, indiquez le chemin complet (par exemple, /usr/bin/pbrun)."
      }, {
          "PA_ENV_VAR_TIP",
          "Entrer les variables d'environnement pour sudo ou PAM au format Perl. Ces variables seront insérées dans une session sudo ou PAM pour chaque étape. Exemple : pour affecter à my_var la valeur 'ABC', vous devez ajouter la ligne suivante au-dessus : $ENV{'my_var'} = \"ABC\"; "
      }, {
          "PA_NOTIFICATION_PREPEND_TIP",
          "Le texte indiqué sera ajouté devant le nom du travail de notification (30 caractères max.)."
      }, {
          "PA_NOTIFICATION_STATUS_LIST_TIP",
          "Une notification sera envoyée lorsque la procédure aura l'un des statuts sélectionnés dans la liste."
      }, {
          "PA_SAVE_MSG_HDR", "Enregistrement réussi"
      }, {
          "PA_SAVE_PROCEDURE_MSG", "L''enregistrement de {0} a réussi."
      }, {
          "PA_EDIT_OPERATION_MSG_HDR", "Opération réussie"
      }, {
          "PA_ENABLE_MSG", "Les étapes sélectionnées sont désormais activées."
      }, {
          "PA_DISABLE_MSG", "Les étapes sélectionnées sont désormais désactivées."
      }, {
          "PA_DELETE_STEP_MSG", "Les étapes sélectionnées sont supprimées de la procédure."
      }, {
          "PA_CREATE_NAVIGATION_BAR", "createNavBar"
      }, {
          "PA_FINISH_BTN", "Terminer"
      }, {
          "PA_CREATE_TRAIN", "Créer"
      }, {
          "PA_INSERT_TRAIN", "Insérer"
      }, {
          "PA_EDIT_TRAIN", "Modifier"
      }, {
          "PA_DIRECTIVE_TRAIN", "Sélectionner une directive"
      }, {
          "PA_COMPONENT_TRAIN", "Sélectionner un composant"
      }, {
          "PA_JOB_STEP_TRAIN", "Sélectionner un type"
      }, {
          "PA_SELECT_COMPONENT_TYPE_TRAIN", "Sélectionner un type"
      }, {
          "PA_REGISTERED_COMPONENT_TRAIN", "Sélectionner un composant"
      }, {
          "PA_PARAMETERS_TRAIN", "Mettre en correspondance des paramètres"
      }, {
          "PA_PROPERTIES_TRAIN", "Mettre en correspondance des propriétés"
      }, {
          "PA_MANUAL_TRAIN", "Entrer des instructions"
      }, {
          "PA_HOST_COMMAND_TRAIN", "Entrer une commande"
      }, {
          "PA_TARGET_LIST_TRAIN", "Sélectionner une liste de cibles"
      }, {
          "PA_GROUP_TRAIN", "Sélectionner un ensemble d'étapes"
      }, {
          "PA_MAP_PHASES_TARGET_LISTS_TRAIN", "Mettre en correspondance des phases avec des listes de cibles"
      }, {
          "PA_REVIEW_TRAIN", "Vérifier"
      }, {
          "PA_DETAILS_TRAIN", "Entrer les détails d'étape"
      }, {
          "PA_CANCEL_CREATE", "cancelCreate"
      }, {
          "PA_FINISH", "finish"
      }, {
          "PA_CREATE_TYPE_HDR", "Créer {0}"
      }, {
          "PA_EDIT_TYPE_HDR", "Modifier {0}"
      }, {
          "PA_CREATE_STEPTYPE_HDR", "Créer l''étape {0}"
      }, {
          "PA_EDIT_STEPTYPE_HDR", "Modifier l''étape {0}"
      }, {
          "PA_CREATE_PHASETYPE_HDR", "Créer la phase {0}"
      }, {
          "PA_EDIT_PHASETYPE_HDR", "Modifier la phase {0}"
      }, {
          "PA_CREATE_GROUPTYPE_HDR", "Créer un ensemble d'étapes"
      }, {
          "PA_EDIT_GROUPTYPE_HDR", "Modifier un ensemble d'étapes"
      }, {
          "PA_STEP_DISABLED_MSG",
          "Remarque : cette étape est actuellement désactivée. Elle peut être activée dans la page de modification de la procédure."
      }, {
          "PA_CREATE_HDR", "Créer"
      }, {
          "PA_EDIT_STEP_HDR", "Modifier"
      }, {
          "PA_CREATE_BC", "Créer "
      }, {
          "PA_STEP_PHASE_CHOICE", "stepPhaseChoice"
      }, {
          "PA_STEP_PHASE_CHOICE_PROMPT", "Sélectionner"
      }, {
          "PA_TYPE_CHOICE", "typeChoice"
      }, {
          "PA_TYPE_CHOICE_PROMPT", "Type"
      }, {
          "PA_ERROR_HANDLING_CHOICE", "errorHandlingChoice"
      }, {
          "PA_ERROR_HANDLING_CHOICE_PROMPT", "Gestion des erreurs"
      }, {
          "PA_INSERT_PLACE_CHOICE", "insertPlaceChoice"
      }, {
          "PA_INSERT_PLACE_CHOICE_PROMPT", "Emplacement d'insertion"
      }, {
          "PA_PHASE_OPTION", "Phase"
      }, {
          "PA_STEP_OPTION", "Etape"
      }, {
          "PA_GROUP_OPTION", "Ensemble d'étapes"
      }, {
          "PA_PHASE_OPTION_VALUE", "phase"
      }, {
          "PA_STEP_OPTION_VALUE", "step"
      }, {
          "PA_GROUP_OPTION_VALUE", "step collection"
      }, {
          "PA_ROLLING_PHASE_OPTION_TEXT", "Non simultané"
      }, {
          "PA_PARALLEL_PHASE_OPTION_TEXT", "Parallèle"
      }, {
          "PA_DIRECTIVE_STEP_OPTION_TEXT", "Bibliothèque : Directive"
      }, {
          "PA_COMPONENT_STEP_OPTION_TEXT", "Bibliothèque : Composant générique"
      }, {
          "PA_REGISTERED_COMPONENT_STEP_OPTION_TEXT", "Bibliothèque : Composant inscrit"
      }, {
          "PA_MANUAL_STEP_OPTION_TEXT", "Manuel"
      }, {
          "PA_HOST_COMMAND_STEP_OPTION_TEXT", "Commande hôte"
      }, {
          "PA_JOB_STEP_OPTION_TEXT", "Travail"
      }, {
          "PA_COMPUTATIONAL_STEP_OPTION_TEXT", "Calcul"
      }, {
          "PA_GROUP_OPTION_TEXT", "Ensemble d'étapes"
      }, {
          "PA_INSERT_BEFORE_OPTION_TEXT", "Avant \"{0}\""
      }, {
          "PA_INSERT_AFTER_OPTION_TEXT", "Après \"{0}\""
      }, {
          "PA_INSERT_INTO_OPTION_TEXT", "\u00a0\u00a0Inside of \"{0}\""
      }, {
          "PA_PROC_NAME_INPUT", "nameInput"
      }, {
          "PA_PROC_NAME_PROMPT", "Nom"
      }, {
          "PA_DESCRIPTION_INPUT", "descInput"
      }, {
          "PA_DESCRIPTION_PROMPT", "Description"
      }, {
          "PA_SUDO_CHECK", "sudoCheck"
      }, {
          "PA_SUDO_PROMPT", "Exécuter à l'aide de sudo"
      }, {
          "PA_INSERT_BEFORE", "insertBefore"
      }, {
          "PA_INSERT_AFTER", "insertAfter"
      }, {
          "PA_INSERT_INTO", "insertInto"
      }, {
          "PA_EDIT_STEP_INFO_MSG", "Modifier les informations générales de l'étape ou de la phase."
      }, {
          "PA_CREATE_INFO_MSG", "Fournir des informations générales sur la nouvelle étape ou la nouvelle phase."
      }, {
          "PA_TYPE_CHOICE_TOP_LEVEL_TIP",
          "Cette nouvelle étape ne se trouve pas dans une phase. Par conséquent, il ne peut s'agir que d'une étape manuelle ou d'une étape de travail."
      }, {
          "PA_INSERT_BEFORE_TIP", "Cette nouvelle étape sera insérée avant l'étape sélectionnée, au même niveau."
      }, {
          "PA_INSERT_INTO_TIP", "Cette nouvelle étape sera la première de l'étape sélectionnée."
      }, {
          "PA_INSERT_AFTER_TIP", "Cette nouvelle étape sera insérée après l'étape sélectionnée, au même niveau."
      }, {
          "PA_REQUIRED_FIELD_VALUE_MSG_HDR", "Valeur non valide"
      }, {
          "PA_REQUIRED_FIELD_SELECTION_MSG_HDR", "Sélection non valide"
      }, {
          "PA_REQUIRED_FIELD_NAME_ERR_MSG", "Définissez le nom de l'étape avant de poursuivre."
      }, {
          "PA_COMPONENTS_TABLE", "componentsTable"
      }, {
          "PA_COMP_NAME_CH", "Nom de composant"
      }, {
          "PA_DIR_NAME_CH", "Nom de directive"
      }, {
          "PA_COMP_TYPE_CH", "Type"
      }, {
          "PA_COMP_REVISION_CH", "Révision"
      }, {
          "PA_COMP_STATUS_CH", "Statut"
      }, {
          "PA_COMP_MATURITY_CH", "Maturité"
      }, {
          "PA_COMP_LAST_MODIFIED_BY_CH", "Dernière modification par"
      }, {
          "PA_COMP_LAST_MODIFIED_CH", "Date de dernière modification"
      }, {
          "PA_COMP_DESC_CH", "Description"
      }, {
          "PA_COMP_PRODUCT_NAME_CH", "Nom de produit"
      }, {
          "PA_COMP_PRODUCT_VERSION_CH", "Version du produit"
      }, {
          "PA_REVISION_CHOICE", "revisionChoice"
      }, {
          "PA_REVISION_CHOICE_PROMPT", "Révision"
      }, {
          "PA_COMP_SUBTYPE_CHOICE", "compSubTypeChoice"
      }, {
          "PA_COMP_SUBTYPE_CHOICE_PROMPT", "Sous-type"
      }, {
          "PA_MATURITY_CHOICE", "maturityChoice"
      }, {
          "PA_MATURITY_CHOICE_PROMPT", "Maturité"
      }, {
          "PA_COMP_STATUS_CHOICE", "compStatusChoice"
      }, {
          "PA_COMP_STATUS_CHOICE_PROMPT", "Statut"
      }, {
          "PA_ALL_VERSIONS_OPTION", "Toutes les versions"
      }, {
          "PA_HIGHEST_VERSION_OPTION", "Numéro de version le plus élevé"
      }, {
          "PA_LATEST_VERSION_OPTION", "Dernière version"
      }, {
          "PA_CURRENT_VERSION_OPTION", "Version en cours"
      }, {
          "PA_PRODUCTION_VERSION_OPTION", "Version de production"
      }, {
          "PA_SELECT_COMP_RADIO_BTN", "selectCompRadio"
      }, {
          "PA_SELECT_COMP_RADIO_BTN_PROMPT", "Sélectionner un composant"
      }, {
          "PA_SELECT_COMP_RADIO_NOW_OPTION", "Maintenant"
      }, {
          "PA_SELECT_COMP_RADIO_RUNTIME_OPTION", "A l'exécution"
      }, {
          "PA_REF_NAME_INPUT", "referenceNameInput"
      }, {
          "PA_REF_NAME_INPUT_PROMPT", "Nom de composant"
      }, {
          "PA_FILENAME_INPUT", "filenameInput"
      }, {
          "PA_FILENAME_INPUT_PROMPT", "Nom de fichier"
      }, {
          "PA_AUTHOR_INPUT", "authorInput"
      }, {
          "PA_AUTHOR_INPUT_PROMPT", "Auteur"
      }, {
          "PA_PRODUCT_NAME_INPUT", "productNameInput"
      }, {
          "PA_PRODUCT_NAME_INPUT_PROMPT", "Nom de produit"
      }, {
          "PA_COMPONENT_SEARCH", "compSearch"
      }, {
          "PA_COMPONENT_TABLE_CHOOSE_LATER", "<Sélection à l'exécution>"
      }, {
          "PA_COMPONENT_TABLE_NO_ITEMS_FOUND", "Aucun élément trouvé."
      }, {
          "PA_CREATE_COMPONENT_HDR", "{0} : Sélectionner un composant"
      }, {
          "PA_CHOOSE_COMPONENT_HDR", "Sélectionner un composant"
      }, {
          "PA_RETAIN_COMP_RADIO_BTN", "retainCompRadio"
      }, {
          "PA_RETAIN_COMP_RADIO_OPTION", "Conserver la sélection"
      }, {
          "PA_SELECT_NEW_COMP_RADIO_BTN", "selectNewCompRadio"
      }, {
          "PA_SELECT_NEW_COMP_RADIO_OPTION", "Sélectionner un nouveau composant"
      }, {
          "PA_CURRENT_COMPONENT_PROMPT", "Composant en cours sélectionné"
      }, {
          "PA_CREATE_COMPONENT_INFO_MSG",
          "Sélectionner un composant. Vous pouvez créer des composants dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_CREATE_COMPONENT_GETURNFROMPATH_INFO_MSG",
          "Un composant est actuellement sélectionné en fonction de son emplacement dans la bibliothèque de logiciels. Vous pouvez conserver cette sélection ou choisir un nouveau composant. Vous pouvez créer des composants dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_REQUIRED_FIELD_COMPONENT_ERR_MSG",
          "Sélectionnez un composant. S'il n'en existe aucun, vous devrez annuler cette étape et créer un composant dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_CREATE_DIRECTIVE_HDR", "{0} : Sélectionner une directive"
      }, {
          "PA_CHOOSE_DIRECTIVE_HDR", "Sélectionner une directive"
      }, {
          "PA_SELECT_NEW_DIR_RADIO_OPTION", "Sélectionner une nouvelle directive"
      }, {
          "PA_CURRENT_DIRECTIVE_PROMPT", "Directive en cours sélectionnée"
      }, {
          "PA_CREATE_DIRECTIVE_INFO_MSG",
          "Sélectionner une directive. Vous pouvez créer des directives dans la page Directives du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_CREATE_DIRECTIVE_GETURNFROMPATH_INFO_MSG",
          "Une directive est actuellement sélectionnée en fonction de son emplacement dans la bibliothèque de logiciels. Vous pouvez conserver cette sélection ou choisir une nouvelle directive. Vous pouvez créer des directives dans la page Directives du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_REQUIRED_FIELD_DIRECTIVE_ERR_MSG",
          "Sélectionnez une directive. S'il n'en existe aucune, vous devrez annuler cette étape et créer une directive dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_CREATE_JOB_STEP_HDR", "{0} : Sélectionner un type"
      }, {
          "PA_JOB_TYPE_NAME_CH", "Type de travail"
      }, {
          "PA_JOB_TYPE_DESCRIPTION_CH", "Description"
      }, {
          "PA_CREATE_JOB_STEP_INFO_MSG",
          "Sélectionner le type de travail approprié. Il définit la tâche que l'étape va exécuter."
      }, {
          "PA_JOB_TYPE_CANNOT_BE_EDITED", "Le type de travail est {0}. Il ne peut pas être modifié."
      }, {
          "PA_REQUIRED_FIELD_JOBTYPE_ERR_MSG",
          "Sélectionnez un type de travail. S'il n'y en a pas, il n'est pas possible de créer des étapes de travail."
      }, {
          "PA_CREATE_SELECT_REGISTERED_COMPONENT_TYPE_HDR", "{0} : Sélectionner un type"
      }, {
          "PA_COMPONENT_TYPE_NAME_CH", "Type de composant"
      }, {
          "PA_CREATE_SELECT_REGISTERED_COMPONENT_TYPE_INFO_MSG",
          "Sélectionner un type de composant. La liste est un sous-ensemble des types de composants figurant dans la page Composants de l'onglet Fourniture d'infos de paramétrage. Un travail spécifique est associé à chaque type répertorié dans cette liste. Les travaux prépareront et installeront les composants."
      }, {
          "PA_REQUIRED_FIELD_COMPTYPE_ERR_MSG",
          "Sélectionnez un type de composant. S'il n'y en a pas, il n'est pas possible de créer des étapes de composant inscrit."
      }, {
          "PA_CREATE_REGISTERED_COMPONENT_HDR", "{0} : Sélectionner un composant"
      }, {
          "PA_CHOOSE_REGISTERED_COMPONENT_HDR", "Sélectionner un composant"
      }, {
          "PA_REGISTERED_COMPONENT_TYPE_CHOICE_PROMPT", "Type de composant inscrit"
      }, {
          "PA_CREATE_REGISTERED_COMPONENT_INFO_MSG",
          "Sélectionnez un composant associé au type sélectionné précédemment. Vous pouvez créer des composants dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements."
      }, {
          "PA_REQUIRED_FIELD_REGCOMP_ERR_MSG",
          "Sélectionnez un composant. S'il n'en existe aucun du type sélectionné, vous pouvez en créer un dans la page Composants du sous-onglet Fourniture d'infos de paramétrage, sous Déploiements. Vous pouvez également sélectionner le composant lors de l'exécution."
      }, {
          "PA_CREATE_MAP_PROPERTIES_HDR", "{0} : Mettre en correspondance des propriétés"
      }, {
          "PA_CREATE_MAP_PARAMETERS_HDR", "{0} : Mettre en correspondance des paramètres"
      }, {
          "PA_CREATE_MAP_FILE_TRANSFER_HDR", "Paramètres de travail de transfert de fichiers"
      }, {
          "PA_CREATE_MAP_FILE_TRANSFER_SOURCE_HDR", "Source"
      }, {
          "PA_CREATE_MAP_FILE_TRANSFER_DEST_HDR", "Destination"
      }, {
          "PA_CREATE_MAP_FILE_TRANSFER_CMD_HDR", "Commandes"
      }, {
          "PA_CREATE_MAP_JOB_TYPE_HDR", "Paramètres de type de travail"
      }, {
          "PA_CREATE_MAP_EXECUTION_MODE_HDR", "Mode de traitement"
      }, {
          "PA_CREATE_MAP_COMPONENT_HDR", "Propriétés de composant"
      }, {
          "PA_CREATE_MAP_DIRECTIVE_HDR", "Propriétés de directive"
      }, {
          "PA_CREATE_MAP_VOL_CLONING_HDR", "Paramètres du travail Clonage de volume NetApp"
      }, {
          "PA_CREATE_MAP_CREATE_COMP_HDR", "Paramètres du travail Créer un composant"
      }, {
          "PA_CREATE_MAP_UPLOAD_COMP_HDR", "Paramètres du travail Télécharger un composant"
      }, {
          "PA_EXECUTION_PRIVILEGE_CHOICE", "privilegeChoice"
      }, {
          "PA_EXECUTION_PRIVILEGE_CHOICE_PROMPT", "Privilège Run"
      }, {
          "PA_SOURCE_TARGET_TYPE_CHOICE", "srcTargetTypeChoice"
      }, {
          "PA_DEST_TARGET_TYPE_CHOICE", "destTargetTypeChoice"
      }, {
          "PA_EXECUTION_PRIVILEGE_DETAIL_INPUT", "privilegeDetailInput"
      }, {
          "PA_EXECUTION_PRIVILEGE_DETAIL_SHORT_PROMPT", "Commande avec privilège Run"
      }, {
          "PA_EXECUTION_PRIVILEGE_DETAIL_PROMPT", "Commande avec privilège Run pour cette étape"
      }, {
          "PA_EXECUTION_PRIVILEGE_SUDO_DETAIL_PROMPT", "Commande sudo pour cette étape"
      }, {
          "PA_EXECUTION_PRIVILEGE_PAM_DETAIL_PROMPT", "Commande PAM pour cette étape"
      }, {
          "PA_CURRENT_TARGET_VALUE", "currentTarget"
      }, {
          "PA_SELECT_TARGET_VALUE", "selectTarget"
      }, {
          "PA_BINDING_TYPE_UNBOUND", "Demander à l'utilisateur au moment de l'exécution"
      }, {
          "PA_BINDING_TYPE_VARIABLE", "Choisir une variable"
      }, {
          "PA_BINDING_TYPE_VALUE", "Définir la valeur"
      }, {
          "PA_BINDING_PROCEDURE_VARIABLE", "Variable de procédure : {0}"
      }, {
          "PA_BINDING_TARGET_VARIABLE", "Variable cible : {0}"
      }, {
          "PA_BINDING_GROUP_VARIABLE", "Variable d''ensemble d''étapes : {0}"
      }, {
          "PA_PROPERTY_EDITING_NOT_SUPPORTED", "La modification de cette propriété n'est pas autorisée."
      }, {
          "PA_NO_COMPATIBLE_VARIABLES", "Aucune variable d'un type compatible n'est disponible."
      }, {
          "PA_COMPONENT_NO_PROPERTIES_TO_MAP", "Le composant sélectionné n'a aucune propriété à définir."
      }, {
          "PA_DIRECTIVE_NO_PROPERTIES_TO_MAP", "La directive sélectionnée n'a aucune propriété à définir."
      }, {
          "PA_JOB_TYPE_NO_PROPERTIES_TO_MAP", "Le type de travail sélectionné n'a aucun paramètre à définir."
      }, {
          "PA_CURRENT_TGT_VARIABLE", "Cible en cours"
      }, {
          "PA_BINDING_DESCRIPTION", "<Entrez une description ici>"
      }, {
          "PA_BINDING_DISPLAY_NAME", "<Entrez un nom d''affichage pour {0}>"
      }, {
          "PA_FILE_TRANSFER_SOURCE_HDR", "Source"
      }, {
          "PA_FILE_TRANSFER_ARCHIVE_HDR", "Archive"
      }, {
          "PA_FILE_TRANSFER_DESTINATION_HDR", "Destination"
      }, {
          "PA_SOURCE_TARGET_INPUT_PROMPT", "Cible source"
      }, {
          "PA_SOURCE_DIR_INPUT_PROMPT", "Répertoire source"
      }, {
          "PA_SOURCE_FILE_LIST_INPUT_PROMPT", "Fichier(s) source"
      }, {
          "PA_ARCHIVE_COMMAND_INPUT_PROMPT", "Commande d'archivage"
      }, {
          "PA_ARCHIVE_FILENAME_INPUT_PROMPT", "Nom de fichier d'archivage"
      }, {
          "PA_DEST_TARGET_INPUT_PROMPT", "Cible de destination"
      }, {
          "PA_DEST_DIR_INPUT_PROMPT", "Répertoire de destination"
      }, {
          "PA_RESTORE_COMMAND_INPUT_PROMPT", "Commande de restauration"
      }, {
          "PA_SOURCE_TARGET_INPUT_TIP", "Sélectionnez ou entrez l'hôte source."
      }, {
          "PA_SOURCE_DIR_INPUT_TIP",
          "Entrez le chemin complet du répertoire de l'hôte source où résident les fichiers."
      }, {
          "PA_SOURCE_FILE_LIST_INPUT_TIP",
          "Entrez les fichiers à archiver (séparés par des espaces). Entrez \"*\" pour désigner tous les fichiers du répertoire source."
      }, {
          "PA_ARCHIVE_COMMAND_INPUT_TIP", "Entrez la commande d'archivage des fichiers sélectionnés."
      }, {
          "PA_ARCHIVE_FILENAME_INPUT_TIP", "Entrez le nom du fichier d'archivage."
      }, {
          "PA_DEST_TARGET_INPUT_TIP", "Sélectionnez ou entrez l'hôte de destination."
      }, {
          "PA_DEST_DIR_INPUT_TIP",
          "Entrez le chemin complet du répertoire ou de l'emplacement où placer les fichiers sur l'hôte de destination."
      }, {
          "PA_RESTORE_COMMAND_INPUT_TIP", "Entrez la commande de restauration des fichiers archivés."
      }, {
          "PA_CREATE_MAP_PARAMETERS_INFO_MSG",
          "Spécifiez les valeurs des paramètres de travail. Certains paramètres peuvent être en lecture seule, selon le type de travail sélectionné."
      }, {
          "PA_CREATE_MAP_PROPERTIES_INFO_MSG",
          "Spécifiez les valeurs des propriétés de composant et/ou de directive. Vous pouvez également modifier le privilège Run en conséquence."
      }, {
          "PA_PARAMETER_READ_ONLY_TIP", "Ce paramètre est en lecture seule."
      }, {
          "PA_PROPERTY_READ_ONLY_TIP", "Cette propriété est en lecture seule."
      }, {
          "PA_EXECUTION_PRIVILEGE_DETAIL_TIP",
          "Remplace les paramètres sudo ou PAM de niveau procédure pour l'étape."
      }, {
          "PA_EXECUTION_PRIVILEGE_SUDO_DETAIL_TIP",
          "Remplace les paramètres sudo de niveau procédure pour l'étape."
      }, {
          "PA_EXECUTION_PRIVILEGE_PAM_DETAIL_TIP",
          "Remplace les paramètres PAM de niveau procédure pour l'étape."
      }, {
          "PA_INVALID_SOURCE_HOST_ERR_MSG", "L'hôte spécifié comme cible source n'est pas valide."
      }, {
          "PA_INVALID_DEST_HOST_ERR_MSG", "L'hôte spécifié comme cible de destination n'est pas valide."
      }, {
          "PA_INVALID_FILENAME_ERR_MSG", "Le nom du fichier d'archivage n'est pas un nom valide."
      }, {
          "PA_VOL_CLONE_FILER_HDR", "Informations sur le serveur de fichiers"
      }, {
          "PA_VOL_CLONE_CLONING_HDR", "Clonage"
      }, {
          "PA_HOST_TARGET_INPUT_PROMPT", "Hôte"
      }, {
          "PA_FILER_TARGET_INPUT_PROMPT", "Serveur de fichiers"
      }, {
          "PA_COMM_PROTOCOL_INPUT_PROMPT", "Protocole"
      }, {
          "PA_USERNAME_INPUT_PROMPT", "Nom utilisateur"
      }, {
          "PA_PASSWORD_INPUT_PROMPT", "Mot de passe"
      }, {
          "PA_CONFIRM_PASSWORD_PROMPT", "Confirmer le mot de passe"
      }, {
          "PA_PRIV_USERNAME_INPUT_PROMPT", "Nom utilisateur privilégié"
      }, {
          "PA_PRIV_PASSWORD_INPUT_PROMPT", "Mot de passe privilégié"
      }, {
          "PA_CONFIRM_PRIV_PASSWORD_INPUT_PROMPT", "Confirmer le mot de passe privilégié"
      }, {
          "PA_PARENT_VOL_INPUT_PROMPT", "Volume parent"
      }, {
          "PA_NEW_VOL_INPUT_PROMPT", "Nouveau volume"
      }, {
          "PA_DEST_HOST_INPUT_PROMPT", "Hôte de destination"
      }, {
          "PA_DEST_DIR_INPUT_VOLCLONE_PROMPT", "Répertoire de destination"
      }, {
          "PA_CLONING_COMMAND_INPUT_PROMPT", "Commande de clonage"
      }, {
          "PA_ARGUMENTS_INPUT_VOLCLONE_PROMPT", "Arguments"
      }, {
          "PA_HOSTS_INPUT_PROMPT", "Hôtes"
      }, {
          "PA_COMMANDS_INPUT_PROMPT", "Commandes"
      }, {
          "PA_HOST_TARGET_INPUT_TIP",
          "Sélectionner ou entrer l'hôte sur lequel le serveur d'administration NetApp est en cours d'exécution."
      }, {
          "PA_FILER_TARGET_INPUT_TIP",
          "Sélectionner ou entrer le serveur de fichiers NetApp sur lequel le volume parent réside. Vous devez activer SSH sur le serveur de fichiers."
      }, {
          "PA_FILER_TARGET_INPUT_TIP2", "Entrer le serveur de fichiers sur lequel le volume à cloner réside."
      }, {
          "PA_COMM_PROTOCOL_INPUT_TIP",
          "Sélectionner une méthode de communication pour établir la connexion avec le serveur de fichiers."
      }, {
          "PA_COMM_PROTOCOL_INPUT_TIP2",
          "Sélectionner une méthode de communication pour établir la connexion entre l'hôte exécutant le serveur d'administration NetApp et le serveur de fichiers."
      }, {
          "PA_USERNAME_INPUT_TIP", "Entrer le nom utilisateur de connexion au serveur de fichiers."
      }, {
          "PA_PASSWORD_INPUT_TIP", "Entrer le mot de passe de connexion au serveur de fichiers."
      }, {
          "PA_CONFIRM_PASSWORD_TIP", "Ressaisir le mot de passe pour le confirmer."
      }, {
          "PA_ADMIN_USERNAME_INPUT_TIP",
          "Entrer le nom utilisateur privilégié de connexion au serveur de fichiers."
      }, {
          "PA_ADMIN_PASSWORD_INPUT_TIP",
          "Entrer le mot de passe privilégié de connexion au serveur de fichiers."
      }, {
          "PA_ADMIN_CONFIRM_PASSWORD_INPUT_TIP", "Ressaisir le mot de passe privilégié pour le confirmer."
      }, {
          "PA_PARENT_VOL_INPUT_TIP", "Sélectionner ou entrer le volume flexible NetApp à cloner."
      }, {
          "PA_PARENT_VOL_INPUT_TIP2", "Entrer le nom du volume flexible NetApp à cloner."
      }, {
          "PA_NEW_VOL_INPUT_TIP", "Entrer le nom du nouveau volume clone."
      }, {
          "PA_DEST_HOST_INPUT_TIP",
          "Sélectionner ou entrer l'hôte sur lequel le nouveau volume doit être monté."
      }, {
          "PA_DEST_DIR_INPUT_VOLCLONE_TIP",
          "Sélectionner ou entrer le chemin complet du répertoire de l'hôte où le nouveau volume doit être monté."
      }, {
          "PA_DEST_DIR_INPUT_VOLCLONE_TIP2",
          "Entrer le chemin complet du répertoire de l'hôte où le nouveau volume doit être monté."
      }, {
          "PA_CLONING_COMMAND_INPUT_TIP",
          "Entrer la commande de clonage du volume parent. Une commande par défaut est fournie."
      }, {
          "PA_CLONING_COMMAND_INPUT_TIP2", "Si nécessaire, modifier la commande de clonage."
      }, {
          "PA_ARGUMENTS_INPUT_VOLCLONE_TIP", "Entrer les paramètres de la commande."
      }, {
          "PA_COMMANDS_INPUT_TIP",
          "Entrer les commandes de clonage du volume et effectuer les étapes de post-clonage sur le serveur de fichiers. Ces commandes doivent être séparées par un point-virgule. Des commandes par défaut permettant de cloner le volume indiqué et de modifier les paramètres d'export NFS du nouveau volume sont fournies. Vous pouvez référencer les valeurs des paramètres ci-dessus pour les hôtes, le volume parent et le nouveau volume dans la zone de texte des commandes en utilisant respectivement %hosts%, %parent_volume% et %new_volume%."
      }, {
          "PA_HOSTS_INPUT_TIP",
          "Facultatif : Entrer une liste d'hôtes séparés par un deux-points qui doivent pouvoir accéder au nouveau volume. Par ex. : host1:host2:host3"
      }, {
          "PA_INVALID_FILER_ERR_MSG", "Le serveur de fichiers indiqué n'est pas valide."
      }, {
          "PA_EMPTY_COMMANDS_ERR_MSG",
          "La zone de texte des commandes ne peut pas être vide. Entrez les commandes à exécuter sur le serveur de fichiers."
      }, {
          "PA_EMPTY_USERNAME_ERR_MSG",
          "La zone de texte de nom utilisateur ne peut pas être vide si l'option Définir la valeur est sélectionnée."
      }, {
          "PA_EMPTY_PASSWD_ERR_MSG",
          "La zone de texte de mot de passe ne peut pas être vide si l'option Définir la valeur est sélectionnée."
      }, {
          "PA_EMPTY_FILER_ERR_MSG",
          "La zone de texte de serveur de fichiers ne peut pas être vide si l'option Définir la valeur est sélectionnée."
      }, {
          "PA_HOST_TARGET_INPUT_CREATE_COMP_PROMPT", "Hôte"
      }, {
          "PA_HOME_LOCATION_PROMPT", "Emplacement du répertoire d'origine"
      }, {
          "PA_USERNAME_CREATE_COMP_PROMPT", "Nom utilisateur"
      }, {
          "PA_PASSWORD_CREATE_COMP_PROPMT", "Mot de passe"
      }, {
          "PA_WORK_DIR_PROMPT", "Répertoire de travail"
      }, {
          "PA_FILES_EXCLUDE_PROMPT", "Fichiers à exclure"
      }, {
          "PA_HOST_TARGET_INPUT_CREATE_COMP_TIP",
          "Nom de domaine qualifié complet de l'hôte sur lequel réside le répertoire d'origine Oracle Home"
      }, {
          "PA_HOME_LOCATION_TIP",
          "Cliquez sur l'image en regard du champ Hôte pour sélectionner un répertoire d'origine Oracle Home."
      }, {
          "PA_USERNAME_CREATE_COMP_TIP", "Entrez le nom utilisateur et le mot de passe de l'hôte."
      }, {
          "PA_WORK_DIR_TIP",
          "Entrez un répertoire de travail sur l'hôte, sur lequel vous possédez des droits d'accès en écriture."
      }, {
          "PA_FILES_EXCLUDE_TIP",
          "Entrez la liste de fichiers à exclure, séparés par une virgule (par exemple, \"*.dbf,*.log\")."
      }, {
          "PA_CREATE_HOST_COMMAND_HDR", "{0} : Entrer une commande"
      }, {
          "PA_TARGET_PROPERTIES_HDR", "Propriétés de la cible"
      }, {
          "PA_PROCEDURE_VARIABLES_HDR", "Variables de procédure"
      }, {
          "PA_TARGET_PROPERTIES_TABLE", "targetPropertiesTable"
      }, {
          "PA_PROCEDURE_VARIABLES_TABLE", "procedureVariablesTable"
      }, {
          "PA_TARGET_PROPERTY_NAME_CH", "Nom"
      }, {
          "PA_TARGET_PROPERTY_DESC_CH", "Description"
      }, {
          "PA_PROCEDURE_VARIABLE_NAME_CH", "Nom"
      }, {
          "PA_PROCEDURE_VARIABLE_DESC_CH", "Description"
      }, {
          "PA_COMMAND_TYPE_CHOICE", "commandTypeChoice"
      }, {
          "PA_COMMAND_TYPE_CHOICE_PROMPT", "Type de commande"
      }, {
          "PA_COMMAND_OPTION", "Opération unique"
      }, {
          "PA_SCRIPT_OPTION", "Script"
      }, {
          "PA_COMMAND_OPTION_VALUE", "command"
      }, {
          "PA_SCRIPT_OPTION_VALUE", "script"
      }, {
          "PA_COMMAND_INPUT", "commandInput"
      }, {
          "PA_COMMAND_INPUT_PROMPT", "Commande"
      }, {
          "PA_INTERPRETER_INPUT", "interpreterInput"
      }, {
          "PA_INTERPRETER_INPUT_PROMPT", "Interpréteur"
      }, {
          "PA_ARGUMENTS_INPUT", "argumentsInput"
      }, {
          "PA_ARGUMENTS_INPUT_PROMPT", "Arguments"
      }, {
          "PA_SCRIPT_INPUT", "scriptInput"
      }, {
          "PA_SCRIPT_INPUT_PROMPT", "Script"
      }, {
          "PA_COMMAND_INPUT_TIP",
          "Entrer la commande complète, y compris les paramètres (exemple : ls -la %emd_root%)"
      }, {
          "PA_ARGUMENTS_INPUT_TIP", "Paramètres ou arguments (facultatif)"
      }, {
          "PA_SCRIPT_INPUT_TIP", "Indiquer un script de 4 000 octets maximum."
      }, {
          "PA_INTERPRETER_INPUT_TIP",
          "Si vous utilisez un autre interpréteur sur l'hôte à la place de l'interpréteur par défaut, il est recommandé d'indiquer le chemin complet (par exemple, %perlbin%/perl)"
      }, {
          "PA_TARGET_PROPERTIES_TIP",
          "La distinction majuscules/minuscules s'applique aux noms de propriété. Pour ajouter un caractère d'échappement à '%', utilisez '%%'"
      }, {
          "PA_TARGET_PROPERTIES_DESCRIPTION", "Les propriétés de cible peuvent être utilisées dans les paramètres"
      }, {
          "PA_PROCEDURE_VARIABLES_DESCRIPTION", "Les variables de procédure peuvent être utilisées dans les paramètres."
      }, {
          "PA_CREATE_HOST_COMMAND_INFO_MSG",
          "Spécifier la commande ou le script à exécuter sur la cible, et le privilège d'exécution correspondant."
      }, {
          "PA_CREATE_MANUAL_HDR", "{0} : Entrer des instructions"
      }, {
          "PA_INSTRUCTION_INPUT", "instructionInput"
      }, {
          "PA_INSTRUCTION_INPUT_PROMPT", "Instructions"
      }, {
          "PA_CREATE_MANUAL_INFO_MSG", "Spécifier les tâches manuelles à effectuer."
      }, {
          "PA_CREATE_SELECT_TARGET_LIST_HDR", "{0} : Sélectionner une liste de cibles"
      }, {
          "PA_TARGET_LIST_CHOICE", "targetListChoice"
      }, {
          "PA_TARGET_LIST_CHOICE_PROMPT", "Liste de cibles"
      }, {
          "PA_EMPTY_REQUIRED_FIELD_TARGETLIST_ERR_MSG",
          "Aucune variable de liste de cibles n'est disponible. La création de phase est interdite."
      }, {
          "PA_CREATE_SELECT_TARGET_LIST_INFO_MSG",
          "Sélectionner la liste de cibles à utiliser pour cette phase. Les cibles réelles contenues dans la liste choisie sont calculées lors de l'exécution."
      }, {
          "PA_CREATE_GROUP_HDR", "{0} : Sélectionner un ensemble d''étapes"
      }, {
          "PA_GROUP_TYPES_TABLE", "groupTypesTable"
      }, {
          "PA_GROUP_NAME_CH", "Nom"
      }, {
          "PA_GROUP_NAME_CH_NAME", "groupName"
      }, {
          "PA_GROUP_DESCRIPTION_CH", "Description"
      }, {
          "PA_GROUP_DESCRIPTION_CH_NAME", "groupDescription"
      }, {
          "PA_GROUP_TYPE_FORM_VALUE", "groupType"
      }, {
          "PA_CREATE_GROUP_INFO_MSG",
          "Sélectionnez l'ensemble d'étapes approprié. Une ensemble d'étapes consiste en une séries d'étapes effectuant une tâche donnée."
      }, {
          "PA_GROUP_TYPE_CANNOT_BE_EDITED", "L''ensemble d''étapes est {0}. Il ne peut pas être modifié."
      }, {
          "PA_REQUIRED_FIELD_GROUP_ERR_MSG",
          "Sélectionnez un ensemble d'étapes. S'il n'y en a pas, il n'est pas possible de créer des ensembles d'étapes."
      }, {
          "PA_MAP_PHASES_TARGET_LISTS_HDR",
          "{0} : Mettre en correspondance des phases avec des listes de cibles"
      }, {
          "PA_PHASE_NAME_CH", "Phase"
      }, {
          "PA_TARGET_LIST_CH", "Liste de cibles"
      }, {
          "PA_MAP_PHASES_TARGET_LISTS_INFO_MSG",
          "Sélectionnez la liste de cibles pour chaque phase dans l'ensemble d'étapes."
      }, {
          "PA_REQUIRED_FIELD_AP_PHASES_TARGET_LISTS_ERR_MSG",
          "Sélectionnez une liste de cibles pour chaque phase. Si aucune liste de cibles n'apparaît, cela signifie qu'il n'y a aucune liste valide disponible pour cette phase. Dans ce cas, vous ne pourrez pas insérer cet ensemble d'étapes."
      }, {
          "PA_CREATE_REVIEW_HDR", "{0} : Vérifier"
      }, {
          "PA_CREATE_REVIEW_SELECTION_HDR", "Sélection"
      }, {
          "PA_CREATE_REVIEW_DETAILS_HDR", "Détails"
      }, {
          "PA_VIEW_STEP_HOST_COMMAND_HDR", "Commande hôte"
      }, {
          "PA_VIEW_STEP_SELECTED_COMPONENT_TYPE_HDR", "Type de composant sélectionné"
      }, {
          "PA_CREATE_REVIEW_SELECTED_JOB_TYPE_HDR", "Type de travail sélectionné"
      }, {
          "PA_CREATE_REVIEW_SELECTED_COMPONENT_HDR", "Composant sélectionné"
      }, {
          "PA_CREATE_REVIEW_SELECTED_DIRECTIVE_HDR", "Directive sélectionnée"
      }, {
          "PA_CREATE_REVIEW_GROUP_DETAILS_HDR", "Détails de l'ensemble d'étapes"
      }, {
          "PA_PARAMETER_CH", "Paramètre"
      }, {
          "PA_PROPERTY_CH", "Propriété"
      }, {
          "PA_DESCRIPTION_CH", "Description"
      }, {
          "PA_DISPLAY_NAME_CH", "Nom d'affichage"
      }, {
          "PA_VALUE_CH", "Valeur"
      }, {
          "PA_CREATE_REVIEW_NO_COMPONENT_TYPE_SELECTED", "Aucun type de composant n'a été sélectionné."
      }, {
          "PA_CREATE_REVIEW_NO_JOB_TYPE_SELECTED", "Aucun type de travail n'a été sélectionné."
      }, {
          "PA_CREATE_REVIEW_NO_COMPONENT_SELECTED", "Aucun composant n'a été sélectionné."
      }, {
          "PA_CREATE_REVIEW_NO_DIRECTIVE_SELECTED", "Aucune directive n'a été sélectionnée."
      }, {
          "PA_PARAMETER_SET_AT_RUNTIME", "Définir lors de l'exécution"
      }, {
          "PA_PARAMETER_VARIABLE", "Variable"
      }, {
          "PA_PARAMETER_VALUE", "Valeur"
      }, {
          "PA_GROUP_NAME_MSG_PROMPT", "Nom d'ensemble d'étapes"
      }, {
          "PA_GROUP_DESCRIPTION_MSG_PROMPT", "Description de l'ensemble d'étapes"
      }, {
          "PA_EMPTY_REQUIRED_FIELD_ERR_MSG_HDR", "Il manque des valeurs obligatoires"
      }, {
          "PA_EMPTY_REQUIRED_FIELD_ERR_MSG", "Remplissez tous les champs obligatoires."
      }, {
          "PA_CREATE_REVIEW_INFO_MSG",
          "Vérifiez les informations ci-dessous avant d'enregistrer les modifications."
      }, {
          "PA_CREATE_STEP_CONF_MSG_HDR", "Création réussie"
      }, {
          "PA_CREATE_STEP_CONF_MSG", "La création et l''insertion de {0} dans la procédure ont réussi."
      }, {
          "PA_EDIT_STEP_CONF_MSG_HDR", "Modification réussie"
      }, {
          "PA_EDIT_STEP_CONF_MSG", "L''enregistrement des modifications de {0} a réussi."
      }, {
          "PA_STATUS_HDR", "Statut"
      }, {
          "PA_STATUS_GENERAL_INFO_HDR", "Informations générales"
      }, {
          "PA_STATUS_DETAIL_INFO_HDR", "Détails du statut"
      }, {
          "PA_STATUS_JOBS_TABLE", "jobsTable"
      }, {
          "PA_JOBS_JOB_GUID_CH", "ID du travail"
      }, {
          "PA_JOBS_JOB_GUID_CH_NAME", "jobGUID"
      }, {
          "PA_JOBS_JOB_NAME_CH", "Nom du travail"
      }, {
          "PA_JOBS_JOB_NAME_CH_NAME", "jobName"
      }, {
          "PA_JOBS_JOB_TYPE_CH", "Type de travail"
      }, {
          "PA_JOBS_JOB_TYPE_CH_NAME", "jobType"
      }, {
          "PA_JOBS_JOB_DESCRIPTION_CH", "Description du travail"
      }, {
          "PA_JOBS_JOB_DESCRIPTION_CH_NAME", "jobDescription"
      }, {
          "PA_JOBS_TARGET_CH", "Cible"
      }, {
          "PA_JOBS_TARGET_CH_NAME", "targetName"
      }, {
          "PA_JOBS_STATUS_CH", "Statut"
      }, {
          "PA_JOBS_STATUS_CH_NAME", "stepStatus"
      }, {
          "PA_JOBS_JOB_STATUS_CH", "Statut du travail"
      }, {
          "PA_JOBS_JOB_STATUS_CH_NAME", "jobStatus"
      }, {
          "PA_JOBS_LAST_UPDATED_CH", "Dernière mise à jour"
      }, {
          "PA_JOBS_LAST_UPDATED_CH_NAME", "lastUpdated"
      }, {
          "PA_JOB_GUID_FORM_VALUE", "jobGUID"
      }, {
          "PA_JOB_EXECUTION_GUID_FORM_VALUE", "jobExecutionGUID"
      }, {
          "PA_STATUS_FILTER_CHOICE", "statusFilterChoice"
      }, {
          "PA_STATUS_FILTER_CHOICE_PROMPT", "Statut"
      }, {
          "PA_INFO_INSTANCE_NAME_PROMPT", "Exécuter"
      }, {
          "PA_INFO_CREATED_ON_PROMPT", "Date de création"
      }, {
          "PA_INFO_PROCEDURE_NAME_PROMPT", "Procédure"
      }, {
          "PA_INFO_LAST_UPDATED_PROMPT", "Dernière mise à jour"
      }, {
          "PA_INFO_STATUS_PROMPT", "Statut"
      }, {
          "PA_INFO_START_DATE_PROMPT", "Date de début"
      }, {
          "PA_INFO_OWNER_PROMPT", "Propriétaire"
      }, {
          "PA_INFO_COMPLETED_DATE_PROMPT", "Date d'achèvement"
      }, {
          "PA_INFO_ERROR_HANDLING_PROMPT", "Mode de gestion des erreurs"
      }, {
          "PA_INFO_PROCEDURE_VERSION_PROMPT", "Version de la procédure"
      }, {
          "PA_STEPS_LINK", "Etapes"
      }, {
          "PA_JOBS_LINK", "Travaux"
      }, {
          "PA_LOG_LINK", "Journal"
      }, {
          "PA_RESULTS_LINK", "Résultats"
      }, {
          "PA_JOB_NAME_LINK_TIP",
          "Si vous cliquez sur le lien Nom du travail, vous accéderez à la page Traitement de travail de l'onglet Travaux. Utilisez le bouton Précédent pour revenir ici."
      }, {
          "PA_INVALID_INSTANCE_ERR_MSG_HDR", "Traitement non valide"
      }, {
          "PA_INVALID_INSTANCE_ERR_MSG", "Sélectionnez un traitement valide."
      }, {
          "PA_INSTANCE_OPERATION_MSG_HDR", "Opération réussie"
      }, {
          "PA_RUN_MSG", "{0} est programmé pour traitement."
      }, {
          "PA_ABORT_MSG", "{0} est arrêté."
      }, {
          "PA_PAUSE_MSG", "{0} est suspendu."
      }, {
          "PA_RESUME_MSG", "{0} a été repris."
      }, {
          "PA_RETRY_MSG", "{0} a été réessayé."
      }, {
          "PA_STATUS_STEP_DETAIL_HDR", "Statut de l'étape"
      }, {
          "PA_STATUS_MANUAL_HDR", "Instructions manuelles"
      }, {
          "PA_STATUS_TARGETS_HDR", "Cibles"
      }, {
          "PA_STATUS_JOB_HDR", "Etape de travail"
      }, {
          "PA_STATUS_TARGETS_TABLE", "targetsTable"
      }, {
          "PA_TARGETS_TARGET_CH", "Cible"
      }, {
          "PA_TARGETS_TARGET_CH_NAME", "targetName"
      }, {
          "PA_TARGETS_TARGET_TYPE_CH", "Type"
      }, {
          "PA_TARGETS_TARGET_TYPE_CH_NAME", "targetType"
      }, {
          "PA_TARGETS_BREAKPOINT_CH", "Point d'interruption"
      }, {
          "PA_TARGETS_JOB_GUID_CH", "ID du travail"
      }, {
          "PA_TARGETS_JOB_GUID_CH_NAME", "jobGUID"
      }, {
          "PA_TARGETS_STATUS_CH", "Statut"
      }, {
          "PA_TARGETS_STATUS_CH_NAME", "stepStatus"
      }, {
          "PA_TARGETS_JOB_STATUS_CH", "Statut du travail"
      }, {
          "PA_TARGETS_JOB_STATUS_CH_NAME", "jobStatus"
      }, {
          "PA_TARGETS_NOTES_CH", "Remarque"
      }, {
          "PA_TARGETS_NOTES_CH_NAME", "note"
      }, {
          "PA_TARGETS_INSTRUCTION_CH", "Instruction"
      }, {
          "PA_TARGETS_INSTRUCTION_CH_NAME", "instruction"
      }, {
          "PA_STATE_GUID_FORM_VALUE", "stateGUID"
      }, {
          "PA_INSTANCE_GUID_FORM_VALUE", "instanceGUID"
      }, {
          "PA_TARGETS_STATUS_ALTERNATE_TEXT", "Aucune cible n'a été trouvée."
      }, {
          "PA_GLOBAL_CONFIRM_BTN", "Confirmer"
      }, {
          "PA_STATUS_INSTRUCTION_INPUT", "statusManualInstInput"
      }, {
          "PA_TARGETS_NOTE_INPUT", "noteInput"
      }, {
          "PA_INFO_STEP_NAME_PROMPT", "Nom d'étape"
      }, {
          "PA_INFO_STEP_TYPE_PROMPT", "Type"
      }, {
          "PA_INFO_STEP_DESCRIPTION_PROMPT", "Description"
      }, {
          "PA_MANUAL_INSTRUCTION_TIP",
          "Assurez-vous que toutes les instructions sont terminées avant de confirmer."
      }, {
          "PA_NOTE_TIP",
          "Le champ Remarque n'est enregistré que si une action est appliquée à l'étape sélectionnée."
      }, {
          "PA_GLOBAL_JOB_STEP_TIP",
          "Le champ Remarque est enregistré si vous ignorez une étape de travail ayant échoué."
      }, {
          "PA_MANUAL_STEP_INFO_MSG",
          "Les instructions manuelles ci-après doivent être suivies. Utilisez le bouton Confirmer pour autoriser cette procédure à continuer."
      }, {
          "PA_GLOBAL_CONFIRMED_INFO_MSG", "Cette étape manuelle est confirmée."
      }, {
          "PA_TARGETS_RETRIED_INFO_MSG", "Les étapes en échec sélectionnées ont été réessayées."
      }, {
          "PA_TARGETS_IGNORED_INFO_MSG", "Les étapes sélectionnées sont ignorées."
      }, {
          "PA_TARGETS_CONFIRMED_INFO_MSG", "Toutes les étapes sélectionnées ont été confirmées."
      }, {
          "PA_NO_SELECTION_CONFIRM_ERR_MSG", "Sélectionnez les étapes manuelles à confirmer."
      }, {
          "PA_NO_SELECTION_IGNORE_ERR_MSG", "Sélectionnez les étapes en échec à ignorer."
      }, {
          "PA_NO_SELECTION_RETRY_ERR_MSG", "Sélectionnez les étapes en échec devant faire l'objet d'une nouvelle tentative."
      }, {
          "PA_INVALID_STEP_ERR_MSG_HDR", "Etape non valide"
      }, {
          "PA_INVALID_STEP_ERR_MSG", "Sélectionnez une étape ou une phase valide."
      }, {
          "PA_GLOBAL_CONFIRM", "globalConfirm"
      }, {
          "PA_STATUS_PHASE_DETAIL_HDR", "Statut de la phase"
      }, {
          "PA_INFO_PHASE_NAME_PROMPT", "Nom de la phase"
      }, {
          "PA_INFO_PHASE_TYPE_PROMPT", "Type"
      }, {
          "PA_INFO_PHASE_DESCRIPTION_PROMPT", "Description"
      }, {
          "PA_VIEW_STEP_HDR", "Visualiser une étape"
      }, {
          "PA_STATUS_RETRY_STEP_HDR", "Réessayer une étape"
      }, {
          "PA_STATUS_RETRY_PARAMS_HDR", "Paramètres"
      }, {
          "PA_STEP_PARAM_NAME_CH", "Paramètre"
      }, {
          "PA_STEP_PARAM_DESC_CH", "Description"
      }, {
          "PA_STEP_PARAM_VALUE_CH", "Valeur"
      }, {
          "PA_RETRY_DIFF_PARAM_BTN", "Mettre à jour & réessayer"
      }, {
          "PA_RETRY_DIFF_PARAM_BTN_TIP",
          "Mettez les paramètres à jour et réessayez l'étape sur les cibles sélectionnées."
      }, {
          "PA_NO_TARGET_ERR_MSG", "Sélectionnez au moins une cible à réessayer."
      }, {
          "PA_NO_TARGET_ERR_MSG_HDR", "Aucune erreur de cible"
      }, {
          "PA_RETRY_DIFF_PARAM", "retryDiffParam"
      }, {
          "PAF_DAEMON_JOB", "Démon de fourniture d'infos de paramétrage"
      }, {
          "COPY_OF", "Copie de {0}"
      }, {
          "PA_ERROR_DP_WITH_DUP_NAME",
          "Impossible d'avoir plusieurs procédures de déploiement avec le même nom. Choisissez un nom unique."
      }, {
          "PAF_GS_MAIN",
          "Le gestionnaire de procédures vous permet de visualiser, modifier, exécuter et surveiller des procédures de déploiement. Ces dernières, issues des meilleures pratiques, sont fournies par Oracle pour accomplir diverses tâches de fourniture d'infos de paramétrage. Le gestionnaire de procédures comporte trois onglets : Procédures, Statut d'achèvement de la procédure et Corbeille."
      }, {
          "PAF_GS_PROC_HEADER", "Onglet Procédures"
      }, {
          "PAF_GS_PROC_TEXT",
          "Cet onglet répertorie toutes les procédures de déploiement disponibles. Celles créées par Oracle Corporation ne sont pas modifiables, mais peuvent être copiées via l'option Créer comme, ce qui permet de les personnaliser pour les adapter à votre environnement. Pour plus d'informations sur l'onglet Procédures, cliquez sur Aide dans cette page."
      }, {
          "PAF_GS_INST_HEADER", "Onglet Statut d'achèvement de la procédure"
      }, {
          "PAF_GS_INST_TEXT",
          "Cet onglet répertorie toutes les procédures de déploiement, à différentes étapes de leur cycle de vie. Pour plus d'informations sur l'onglet Statut d'achèvement de la procédure, cliquez sur Aide dans cette page."
      }, {
          "PAF_GS_RECY_HEADER", "Onglet Corbeille"
      }, {
          "PAF_GS_RECY_TEXT",
          "Vous pouvez supprimer des procédures et des traitements. Dans ce cas, ils sont marqués en interne comme étant supprimés et n'apparaissent plus dans les onglets Procédures et Statut d'achèvement de la procédure, mais sont affichés dans l'onglet Corbeille. Pour plus d'informations sur l'onglet Corbeille, cliquez sur Aide dans cette page."
      }, {
          "PAF_HOST_CMD_DISP_NAME", "Commande hôte de fourniture d'infos de paramétrage"
      }, {
          "PAF_HOST_CMD_JOB_EXEC_COMMAND_NORMAL", "Exécuter la commande en tant qu'utilisateur normal"
      }, {
          "PAF_HOST_CMD_JOB_EXEC_COMMAND_SUDO", "Exécuter la commande à l'aide de sudo"
      }, {
          "PAF_HOST_CMD_JOB_EXEC_COMMAND_PAM", "Exécuter la commande à l'aide de PAM"
      }, {
          "PAF_HOST_CMD_JOB_VERIFY_STEP", "Etape de vérification"
      }, {
          "PAF_HOST_CMD_JOB_TEST_SUDO_POLICY", "Tester la commande sudo, échec si une règle de mot de passe est configurée"
      }, {
          "PAF_HOST_CMD_JOB_REM_TIMESTAMP", "Enlever l'horodatage"
      }, {
          "PAF_DIR_COMP_JOB_PUT_PROP_INIT_JOB", "Transférer le fichier de propriétés et initialiser les paramètres de travail"
      }, {
          "PAF_DIR_COMP_JOB_PUT_DIR", "Transférer le composant"
      }, {
          "PAF_DIR_COMP_JOB_PUT_DIR", "Transférer la directive"
      }, {
          "PAF_DIR_COMP_JOB_CHMOD_DIR", "Modifier le droit d'accès du répertoire"
      }, {
          "PAF_DIR_COMP_JOB_EXEC_DIR", "Exécuter la directive"
      }, {
          "PAF_DIR_COMP_CHMOD_700", "Modifier le droit d'accès du répertoire"
      }, {
          "PAF_DIR_COMP_JOB_EXIT_1", "Etape exit_1"
      }, {
          "PAF_DIR_COMP_JOB_CLEANUP", "Etape de nettoyage"
      }, {
          "PA_ADMIN_OVERVIEW_HDR", "Présentation"
      }, {
          "PA_ADMIN_OVERVIEW_MSG",
          "Cette page vous permet d'installer de nouvelles procédures de déploiement et de configurer les fonctions du gestionnaire de procédures de déploiement. Sélectionnez la tâche à exécuter, à gauche."
      }, {
          "PA_ADMIN_PROC_INSTALL_HDR", "Télécharger le fichier de procédure"
      }, {
          "PA_ADMIN_PAR_FILE_UPLOAD_INPUT", "fileUploadInput"
      }, {
          "PA_ADMIN_PAR_FILE_UPLOAD_INPUT_PROMPT", "Fichier PAR à télécharger"
      }, {
          "PA_ADMIN_UPLOAD_BTN", "Télécharger"
      }, {
          "PA_ADMIN_UPLOAD_BTN_TIP", "Télécharger de nouvelles procédures"
      }, {
          "PA_ADMIN_UPLOAD", "fileUpload"
      }, {
          "PA_ADMIN_PROC_INSTALL_MSG",
          "Téléchargez le fichier PAR (Provisioning Archive) à installer. Un fichier PAR peut contenir de nouvelles procédures et/ou de nouvelles entités de bibliothèque de logiciels."
      }, {
          "PA_ADMIN_SWLIB_WARNING_MSG",
          "Remarque : le chemin de la bibliothèque de logiciels n'est pas configuré. Accédez à la page Administration du sous-onglet Fourniture d'infos de paramétrage et configurez ce chemin si vous téléchargez de nouvelles entités de bibliothèque de logiciels."
      }, {
          "PA_ADMIN_INVALID_PAR_ERR_MSG_HDR", "Fichier PAR non valide"
      }, {
          "PA_ADMIN_INVALID_PAR_ERR_MSG",
          "Le format du fichier téléchargé n'est pas un format PAR (Provisioning Archive) valide. Pour plus d'informations, reportez-vous à l'aide."
      }, {
          "PA_ADMIN_PAR_DEPLOY_HDR", "Confirmation du téléchargement de procédure"
      }, {
          "PA_PAR_NAME_CH", "Nom"
      }, {
          "PA_PAR_DISPLAY_NAME_CH", "Nom d'affichage"
      }, {
          "PA_PAR_FILENAME_CH", "Nom de fichier"
      }, {
          "PA_PAR_DESCRIPTION_CH", "Description"
      }, {
          "PA_TYPE_CH", "Type"
      }, {
          "PA_SWLIB_DIRECTORY_CH", "Répertoire de bibliothèque de logiciels"
      }, {
          "PA_ADMIN_DEPLOY_BTN", "Enregistrer"
      }, {
          "PA_ADMIN_FORCE_UPLOAD_CHECK", "forceUploadCheck"
      }, {
          "PA_ADMIN_PAR_FILENAME_PROMPT", "Nom de fichier PAR"
      }, {
          "PA_ADMIN_PAR_NAME_PROMPT", "Nom"
      }, {
          "PA_ADMIN_PAR_DESC_PROMPT", "Description"
      }, {
          "PA_ADMIN_FORCE_UPLOAD_PROMPT", "Forcer le téléchargement"
      }, {
          "PA_ADMIN_DEPLOY", "deploy"
      }, {
          "PA_TYPE_SQL", "Script SQL"
      }, {
          "PA_TYPE_SQL_JOBCMD", "Commandes de travail"
      }, {
          "PA_TYPE_SQL_JOBTYPE", "Types de travail"
      }, {
          "PA_TYPE_SQL_APP", "Applications"
      }, {
          "PA_TYPE_SQL_DP", "Procédures de déploiement"
      }, {
          "PA_TYPE_SWLIB", "Entités de bibliothèque de logiciels"
      }, {
          "PA_TYPE_DLF", "Traductions"
      }, {
          "PA_ADMIN_PAR_DEPLOY_MSG", "Vérifiez le contenu du fichier PAR téléchargé avant de l'enregistrer."
      }, {
          "PA_SWLIB_PATH_MSG",
          "The path for Software Library is not configured. Please go to the Deployments tab, the Provisioning subtab and click on the\u00a0"
      }, {
          "PA_SWLIB_ADMIN_PAGE_MSG", "Administration"
      }, {
          "PA_SWLIB_PATH_2_MSG", "\u00a0page. You can set the path there."
      }, {
          "PA_ADMIN_CONFLICT_MSG",
          "Les entités affichées en caractères gras rouges représentent les entités présentes dans la bibliothèque de logiciels."
      }, {
          "PA_SWLIB_UPLOAD_NEEDED_MSG", "<Téléchargement nécessaire>"
      }, {
          "PA_ADMIN_DEPLOY_CONF_MSG_HDR", "Téléchargement réussi"
      }, {
          "PA_ADMIN_DEPLOY_CONF_MSG",
          "L'enregistrement du fichier PAR téléchargé a réussi. Les nouvelles procédures sont désormais prêtes à l'emploi."
      }, {
          "PA_ADMIN_CONFIRM_DEPLOY_MSG", "Voulez-vous enregistrer {0} ?"
      }, {
          "PA_ADMIN_CONFIRM_DEPLOY_SUBTEXT",
          "Avertissement : certains des éléments que vous téléchargez existent déjà. Si vous enregistrez ce fichier, vous remplacerez les éléments existants par ceux que vous enregistrez."
      }, {
          "PA_ADMIN_INVALID_PAR_PATH_ERR_MSG_HDR", "Erreur de téléchargement"
      }, {
          "PA_ADMIN_INVALID_PAR_PATH_ERR_MSG", "Le fichier PAR téléchargé est introuvable. Téléchargez-le à nouveau."
      }, {
          "PA_ADMIN_DEPLOY_ERR_MSG_HDR", "Erreur de déploiement"
      }, {
          "PA_ADMIN_DEPLOY_ERR_MSG", "Erreur lors de l'enregistrement. Réessayez ou annulez l'opération."
      }, {
          "PA_SWLIB_CONFIG_ERR_MSG_HDR", "Erreur de configuration de la bibliothèque de logiciels"
      }, {
          "PA_SWLIB_CONFIG_ERR_MSG",
          "Le chemin de la bibliothèque de logiciels doit être configuré pour que vous puissiez enregistrer ce fichier PAR."
      }, {
          "PA_ADMIN_PROV_DAEMON_HDR", "Démon de fourniture d'infos de paramétrage"
      }, {
          "PA_ADMIN_DAEMON_INTERVAL_CHOICE", "daemonIntervalChoice"
      }, {
          "PA_ADMIN_DAEMON_INTERVAL_CHOICE_PROMPT", "Intervalle"
      }, {
          "PA_ADMIN_START_DAEMON_BTN", "Démarrer"
      }, {
          "PA_ADMIN_STOP_DAEMON_BTN", "Arrêter"
      }, {
          "PA_ADMIN_RESTART_DAEMON_BTN", "Redémarrer"
      }, {
          "PA_ADMIN_START_DAEMON", "startDaemon"
      }, {
          "PA_ADMIN_STOP_DAEMON", "stopDaemon"
      }, {
          "PA_ADMIN_RESTART_DAEMON", "restartDaemon"
      }, {
          "PA_ADMIN_DAEMON_STATUS_STARTED", "Démarré"
      }, {
          "PA_ADMIN_DAEMON_STATUS_STOPPED", "Arrêté"
      }, {
          "PA_ADMIN_DAEMON_STATUS_PROMPT", "Statut du démon"
      }, {
          "PA_ADMIN_PROV_DAEMON_MSG",
          "Cette page vous permet de démarrer, d'arrêter et de redémarrer le travail Démon de fourniture d'infos de paramétrage. Ce démon doit être démarré pour que les utilisateurs puissent se servir du gestionnaire de procédures de déploiement."
      }, {
          "RUN_THE_PREREQS", "Exécuter les vérifications de prérequis"
      }, {
          "PREREQ_PASSED", "Succès"
      }, {
          "PREREQ_FAILED", "Echec"
      }, {
          "PATCH_PREREQUISITES", "Prérequis de patch"
      }, {
          "PREREQUISITE", "Prérequis"
      }, {
          "NO_ITEMS_FOUND", "Aucun élément trouvé."
      }, {
          "PREREQ_STATUS", "Statut"
      }, {
          "PREREQ_DETAILS", "Détails"
      }, {
          "PATCH_PREREQ_HDR", "Vérificateur de prérequis de patch Oracle pour base de données autonome"
      }, {
          "PATCH_PREREQ_CRS_HDR", "Vérificateur de prérequis de patch Oracle pour CRS"
      }, {
          "PATCH_PREREQ_RAC_HDR", "Vérificateur de prérequis de patch Oracle pour base de données RAC"
      }, {
          "PATCH_PREREQ_ASM_HDR", "Vérificateur de prérequis de patch Oracle pour ASM"
      }, {
          "PATCH_PREREQ_ASM_CLUSTER_HDR", "Vérificateur de prérequis de patch Oracle pour cluster ASM"
      }, {
          "CheckUserAdminPrivilege", "Vérifier les privilèges d'administrateur de l'utilisateur en cours"
      }, {
          "CheckOracleHome", "Vérifier la validité du répertoire d'origine Oracle Home"
      }, {
          "CheckIfOHLockedForPatching",
          "Vérifier la présence de verrous d'application de patches dans le répertoire d'origine Oracle Home"
      }, {
          "CheckJDK", "Vérifier la présence du kit JDK dans le répertoire d'origine Oracle Home"
      }, {
          "CheckOraInstLocation", "Vérifier la validité du fichier oraInst.loc"
      }, {
          "CheckCentralInventoryLocation", "Vérifier le fonctionnement de l'inventaire central"
      }, {
          "CheckCentralInventoryForOH", "Vérifier l'inscription du répertoire d'origine Oracle Home dans l'inventaire central"
      }, {
          "CheckCentralInventoryForRWSession", "Vérifier la création de la session d'inventaire en mode lecture/écriture"
      }, {
          "CheckOUILocation", "Vérifier la validité de l'emplacement d'Oracle Universal Installer"
      }, {
          "CheckOUIVersionCompatible", "Vérifier la compatibilité de la version d'Oracle Universal Installer"
      }, {
          "CheckRequiredLibs",
          "Vérifier la présence des bibliothèques obligatoires dans le répertoire d'origine Oracle Home"
      }, {
          "CheckPatchShipHome", "Vérifier la validité du shiphome de patch"
      }, {
          "CheckSystemCommandAvailable", "Vérifier la disponibilité des commandes système obligatoires"
      }, {
          "CheckActiveFilesAndExecutables", "Vérifier les fichiers et exécutables actifs"
      }, {
          "CheckActiveServices", "Vérifier les services actifs"
      }, {
          "CheckSystemSpace", "Vérifier l'espace système"
      }, {
          "CheckConflictAgainstOH", "Vérifier les conflits de patches"
      }, {
          "CheckPatchApplicableOnCurrentPlatform", "Vérifier la validité du patch sur la plate-forme en cours"
      }, {
          "CheckApplicable", "Vérifier l'applicabilité du patch dans le répertoire d'origine Oracle Home"
      }, {
          "CheckRACNodeList", "Vérifier l'accessibilité des noeuds Real Application Cluster"
      }, {
          "CheckRemoteCommandInvocable", "Vérifier les noeuds Real Application Cluster pour l'appel des commandes distantes"
      }, {
          "CheckRemoteCopyAndRemove", "Vérifier les noeuds Real Application Cluster pour la copie et la suppression de fichiers distants"
      }, {
          "CheckForCRSHomeIfRAC", "Vérifier la présence d'Oracle Clusterware"
      }, {
          "CheckUserAdminPrivilegeDesc",
          "Permet de savoir si l'utilisateur en cours est administrateur. Il est impossible d'exécuter OPatch en tant qu'administrateur."
      }, {
          "CheckOracleHomeDesc", "Permet de savoir si le répertoire d'origine Oracle Home existe à l'emplacement donné."
      }, {
          "CheckIfOHLockedForPatchingDesc",
          "Permet de savoir si le répertoire d'origine Oracle Home est verrouillé par une session OPatch ayant échoué précédemment"
      }, {
          "CheckJDKDesc",
          "Permet de savoir si le kit JDK existe dans le répertoire d'origine Oracle Home. Ce kit est obligatoire pour l'application de patches à l'aide d'OPatch."
      }, {
          "CheckOraInstLocationDesc",
          "Permet de savoir si le fichier oraInst.loc existe et s'il comporte des droits d'accès en lecture. Ce fichier pointe vers l'inventaire central."
      }, {
          "CheckCentralInventoryLocationDesc",
          "Permet de savoir si l'inventaire central existe, s'il comporte des droits d'accès en lecture et s'il contient les fichiers obligatoires. L'inventaire central est le registre de tous les produits Oracle."
      }, {
          "CheckCentralInventoryForOHDesc",
          "Vérifie que le répertoire d'origine Oracle Home indiqué est inscrit dans l'inventaire central. Tous les répertoires d'origine Oracle Home doivent être inscrits dans cet inventaire."
      }, {
          "CheckCentralInventoryForRWSessionDesc",
          "Vérifie qu'une session de lecture/écriture peut être générée dynamiquement dans l'inventaire central. Il doit être possible de créer une telle session dans l'inventaire central pour une application de patches réussie."
      }, {
          "CheckOUILocationDesc",
          "Vérifie la présence d'Oracle Universal Installer (OUI). OUI est obligatoire pour appliquer des patches via OPatch."
      }, {
          "CheckOUIVersionCompatibleDesc",
          "OUI 10.2 ou supérieur est obligatoire pour l'application de patches avec OPatch 10.2 ou supérieur. Les résultats de cette vérification peuvent être ignorés si vous utilisez OPatch 10.1."
      }, {
          "CheckRequiredLibsDesc",
          "Vérifie que les bibliothèques obligatoires pour OPatch sont disponibles sur le système."
      }, {
          "CheckPatchShipHomeDesc",
          "Vérifie que le shiphome de patch contient les fichiers obligatoires et que ces fichiers sont accessibles en lecture."
      }, {
          "CheckSystemCommandAvailableDesc",
          "Vérifie que les commandes système, comme jar, ar, etc. obligatoires pour l'application de patches avec OPatch sont disponibles sur le système."
      }, {
          "CheckActiveFilesAndExecutablesDesc",
          "Vérifie qu'aucun des exécutables qui doivent être modifiés pendant l'application des patches n'est utilisé par d'autres processus sur le système. L'application de patches peut inclure une reconstruction des exécutables."
      }, {
          "CheckActiveServicesDesc",
          "Vérifie qu'aucun service n'est en cours d'exécution dans le répertoire d'origine Oracle Home auquel vous appliquez les patches. Cette vérification n'est valide que sous Windows. L'application de patches exige que vous arrêtiez tous les services exécutés à partir du répertoire d'origine Oracle Home."
      }, {
          "CheckSystemSpaceDesc",
          "Vérifie que l'espace disque disponible sur le système est suffisant pour l'opération d'application de patches."
      }, {
          "CheckConflictAgainstOHDesc",
          "Permet de savoir si les patches qui seront appliqués sont en conflit avec les patches existant sur le système. Vérifie également qu'il n'existe pas de conflit entre les patches à appliquer."
      }, {
          "CheckPatchApplicableOnCurrentPlatformDesc",
          "Vérifie que le patch peut être appliqué aux répertoires d'origine Oracle Home installés sur la plate-forme en cours."
      }, {
          "CheckApplicableDesc",
          "Vérifie que les composants OUI requis par le patch sont installés dans le répertoire d'origine Oracle Home."
      }, {
          "CheckRACNodeListDesc", "Vérifie que tous les noeuds Real Application Cluster (RAC) sont actifs et accessibles."
      }, {
          "CheckRemoteCommandInvocableDesc", "Vérifie que des commandes peuvent être appelées sur les noeuds RAC."
      }, {
          "CheckRemoteCopyAndRemoveDesc",
          "Vérifie que des fichiers peuvent être copiés ou enlevés à partir des noeuds RAC."
      }, {
          "CheckForCRSHomeIfRACDesc",
          "Vérifie que Cluster Ready Services (CRS) est installé sur les noeuds RAC."
      }, {
          "systemChecks", "Vérifications système"
      }, {
          "centralInvChecks", "Vérifications de l'inventaire central"
      }, {
          "oracleHomeChecks", "Vérifications du répertoire d'origine Oracle Home"
      }, {
          "patchChecks", "Vérifications des patches"
      }, {
          "racChecks", "Vérifications de Real Application Cluster"
      }, {
          "PAF_ELAPSED_TIME_HEAD", "Temps écoulé"
      }, {
          "PAF_ELAPSED_TIME_SECOND", "Seconde"
      }, {
          "PAF_ELAPSED_TIME_SECONDS", "Secondes"
      }, {
          "PAF_NOTIFY_JOB_DISP_NAME", "Travail de notification PAF"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_SUBJECT", "Le statut de l''instance de procédure {0} est maintenant {1}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_SCHEDULED_SUBJECT",
          "L''exécution de l''instance de procédure {0} est programmée à {1}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_SCHEDULED_IMMEDIATE_SUBJECT",
          "L''exécution de l''instance de procédure {0} est programmée immédiatement"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_RUNNING_SUBJECT", "L''instance de procédure {0} est en cours d''exécution"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_ACTION_REQUIRED_SUBJECT",
          "Une action doit être appliquée à l''instance de procédure {0}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_PAUSED_SUBJECT", "L''instance de procédure {0} est suspendue"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_PAUSED_USER_SUBJECT", "L''instance de procédure {0} est suspendue par {1}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_FAILED_SUBJECT", "Erreur dans l''instance de procédure {0}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_COMPLETED_SUBJECT", "L''instance de procédure {0} a réussi"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_ABORTED_SUBJECT", "L''instance de procédure {0} est arrêtée"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_ABORTED_USER_SUBJECT",
          "L''instance de procédure {0} a été arrêtée par {1}"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_URL_INTRO", "Pour visualiser le statut de l'instance, cliquez sur le lien ci-dessous :"
      }, {
          "PA_PAF_NOTIFICATION_EMAIL_PROC_STATUS_INTRO",
          "Voici un cliché du statut de l'instance lors de l'envoi de cette notification :"
      }, {
          "PA_ZIP_DESTINATION_HDR", "Travail d'archivage"
      }, {
          "PA_ZIP_ARCHIVE_HDR", "Archive"
      }, {
          "PA_ARCHIVE_OPERATION", "Archive "
      }, {
          "PA_ARCHIVE_NAME_PROMPT", "Nom d'archive"
      }, {
          "PA_HOME_DIRECTORY_PROMPT", "Répertoire d'origine Oracle Home"
      }, {
          "PA_SOURCE_EXCLUDE_PROMPT", "Source à exclure"
      }, {
          "PA_EXCLUDE_LIST_FILE_PROMPT", "Liste des éléments exclus"
      }, {
          "PAF_JOB_FILE_ZIP_DESCRIPTION", "Fichiers Zip/Unzip "
      }, {
          "PAF_DESTINATION_PROMPT", "Dossier de destination "
      }, {
          "PAF_ARCHIVE_SRC_HOST", "Nom d'hôte source "
      }, {
          "PAF_VOL_CLONING_GRP_DESCRIPTION",
          "Ensemble d'étapes permettant de cloner un volume flexible NetApp, d'exporter le nouveau volume via NFS et de le monter sur une série d'hôtes indiqués s'exécutant dans un environnement UNIX. La communication avec le serveur de fichiers est assurée par le protocole SSH. L'ensemble d'étapes comprend une étape de directive qui utilise une directive par défaut pour monter le nouveau volume sur les hôtes indiqués. Pour pouvoir utiliser cette directive, le fichier volumeMount.par situé dans le répertoire $ORACLE_HOME/sysman/prov/paf doit être téléchargé dans la bibliothèque de logiciels avant l'exécution de la procédure. Après avoir ajouté cet ensemble d'étapes, vous pouvez également remplacer la directive de cette étape par une directive personnalisée."
      }, {
          "PAF_VOL_CLONING_GRP_DISLAY_NAME", "Ensemble d'étapes de clonage de volume NetApp"
      }, {
          "PAF_GROUP_STEP_NAME", "Ensemble d'étapes de clonage de volume NetApp"
      }, {
          "PAF_GROUP_STEP_DESCRIPTION",
          "Ensemble d'étapes permettant de cloner un volume flexible NetApp, d'exporter le nouveau volume via NFS et de le monter sur une série d'hôtes."
      }, {
          "PAF_CLONE_JOBSTEP_NAME", "Travail de clonage de volume NetApp"
      }, {
          "PAF_CLONE_JOBSTEP_DESCRIPTION",
          "Etape de travail permettant de cloner un volume flexible NetApp et de modifier les paramètres d'export du nouveau volume."
      }, {
          "PAF_CLONE_PHASE_NAME", "Phase de montage"
      }, {
          "PAF_CLONE_PHASE_DESCRIPTION", "Phase permettant de monter le nouveau volume sur une série d'hôtes."
      }, {
          "PAF_CLONE_DIR_STEP_NAME", "Etape de montage"
      }, {
          "PAF_CLONE_DIR_STEP_DESCRIPTION", "Monte le nouveau volume sur une série d'hôtes indiqués."
      }, {
          "PAF_CLONE_TARGETLIST_DESCRIPTION", "Liste des hôtes sur lesquels le nouveau volume doit être monté."
      }, {
          "PAF_VOLCLONING_GROUP_PAR_UPLOAD_MSG",
          " Remarque : pour pouvoir utiliser la directive par défaut permettant de monter le nouveau volume sur l'hôte indiqué, téléchargez vers la bibliothèque de logiciels le fichier volumeMount.par qui se trouve dans le répertoire d'origine $ORACLE_HOME/sysman/prov/paf."
      }, {
          "PA_INVALID_VOLUME_WARN_MSG",
          "Le volume parent entré n'est peut-être pas un volume flexible valide sur le serveur de fichiers spécifié ou le référentiel EM n'a peut-être pas été régénéré avec ces informations. Si le volume parent entré n'est pas un volume flexible valide, la commande de clonage échouera. Cliquez sur Précédent pour apporter une modification ou sur Terminer pour ignorer cet avertissement et continuer."
      }
  };

}
