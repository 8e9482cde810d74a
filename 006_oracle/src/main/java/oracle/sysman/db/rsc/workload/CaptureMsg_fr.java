/*
 * Supplies the French text for the workload capture screens as a java.util.ListResourceBundle,
 * mapping fixed String keys to translated messages. ResourceBundle.getBundle selects this class
 * for a French locale by its _fr name suffix, calls getContents once, and caches the pairs in its
 * own lookup table. Callers then fetch text by key, for example getString("TITLE_OPTIONS") returns
 * "Capturer la charge globale : Options". A key absent here is looked up in the parent bundle
 * chosen by getBundle, if one exists; failing that, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply the key/value array, while the
 * base class handles key lookup, the keySet and chaining to a parent bundle.
 * ResourceBundle.getBundle creates it through its public no-argument constructor, so that
 * constructor must stay available.
 */
public class CaptureMsg_fr extends ListResourceBundle
{
  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * once, on the first lookup, and builds its internal map from it. Changes made to the array
   * after that first lookup therefore do not reach callers who already hold this bundle.
   */
  public Object[][] getContents() { return contents; }
  
  static final Object[][] contents = new Object[][] {

    { "TITLE_HOME",                    "Capture de charge globale"},
    { "TITLE_ENVIRONMENT_CHECK",       "Capturer la charge globale : Environnement de plan"},
    { "TITLE_OPTIONS",                 "Capturer la charge globale : Options"},
    { "TITLE_PARAMETERS",              "Capturer la charge globale : Paramètres"},
    { "TITLE_SCHEDULE",                "Capturer la charge globale : Programmer"},
    { "TITLE_REVIEW",                  "Capturer la charge globale : Récapitulatif"},
    { "TITLE_CONFIRM_RESTART",         "Confirmation : Redémarrer la base de données"},
    { "TITLE_RESTART_PROGRESS",        "Informations : Redémarrer la base de données"},
    { "TITLE_CAPTURE_SUMMARY",         "Prétraiter la charge globale capturée"},
    { "TITLE_VIEW_CAPTURE_DETAILS",    "Visualiser la capture de charge globale : {0}"},
    { "TITLE_VIEW_CAPTURE_HISTORY",    "Visualiser l'historique de la capture de charge globale"},

    { "TRAIN_LINK_ENVIRONMENT_CHECK",  "Environnement de plan"},
    { "TRAIN_LINK_OPTIONS",            "Options"},
    { "TRAIN_LINK_PARAMETERS",         "Paramètres"},
    { "TRAIN_LINK_SCHEDULE",           "Programmation"},
    { "TRAIN_LINK_REVIEW",             "Récapitulatif"},

    { "PROMPT_ENVIRONMENT_CHECK",      
      "Les prérequis suivants doivent être remplis avant la capture de charge globale, pour éviter les problèmes."},
    { "PROMPT_USER_CHECK",             
      "Il est vivement recommandé de remplir et de confirmer chacun des prérequis suivants."},
    { "PROMPT_ACTIVE_CAPTURE",         
      "Le système est actuellement en train de capturer la charge globale. Il ne peut y avoir qu'une seule capture de charge globale active à la fois."},

    { "ENVIRONMENT_CHECKS",            "Prérequis"},
    { "CHECK_ITEM",                    "Prérequis"},
    { "ACKNOWLEDGE",                   "Confirmer"},
    { "CHECK_USER_BACKUP",             
      "Vérifiez que vous pouvez restaurer la base de données de réexécution pour qu'elle corresponde à la base de données de capture au début de la capture de la charge globale. La réussite de la réexécution de charge globale dépend de l'accès des transactions d'application à des données d'application identiques à celles du système de capture. Vous pouvez restaurer l'état des données d'application en effectuant par exemple une récupération jusqu'à un point dans le temps, un Flashback ou un import/export."}, 
    { "CHECK_USER_DISK_SPACE",         
      "Assurez-vous que l'espace disque est suffisant pour contenir la charge globale capturée. Vous pouvez effectuer une capture de charge globale de courte durée et l'utiliser pour estimer l'espace disque requis pour une capture de charge globale complète."},
    { "CHECK_USER_RESTART_DATABASE",   
      "Pour obtenir des résultats de réexécution de charge globale optimaux, il est recommandé de redémarrer la base de données avant la capture de charge globale. Programmez la capture de charge globale à un moment où vous pouvez redémarrer la base de données."},
    { "ENVIRONMENT_CHECKS_NOT_VERIFIED",   
      "Tous les prérequis n'ont pas été confirmés. Vous risquez de rencontrer des problèmes lors du processus de capture de charge globale et de réexécution si vous choisissez de continuer."},

    { "WORKLOAD_FILTERS",              "Filtres de charge globale"},
    { "NAME",                          "Nom"},
    { "TYPE",                          "Type"},
    { "ATTRIBUTE",                     "Attribut"},
    { "VALUE",                         "Valeur"},

    { "RESTART_OPTIONS",               "Options de redémarrage de base de données"},
    { "PROMPT_RESTART_OPTIONS",        "En général, vous devez redémarrer la base de données avant de capturer la charge globale pour garantir une capture complète et exacte."},
    { "WHY_RESTART_DATABASE",          "Si vous ne redémarrez pas la base de données, des transactions en cours d'exécution risquent d'être capturées, ce qui peut nuire à la réexécution des transactions capturées suivantes."},
    { "TEXT_RESTART",                  "Redémarrer la base de données avant la capture. (Recommandé)"},
    { "TEXT_NO_RESTART",               "Ne pas redémarrer la base de données avant la capture."},

    { "CAPTURE_PARAMETERS",            "Paramètres de capture de charge globale"},
    { "INFO_RAC_DIRECTORY_ACCESS",     "Vous devez sélectionner un objet de répertoire valide pour toutes les instances d'une base de données de cluster."},

    { "SHUTDOWN_PARAMETERS",           "Paramètres d'arrêt de base de données"},
    { "TEXT_SHUTDOWN_TRANSACTIONAL",   "Transactionnel"},
    { "TEXT_SHUTDOWN_IMMEDIATE",       "Immédiat"},
    { "TEXT_SHUTDOWN_ABORT",           "Abandonner"},
    { "INFO_SHUTDOWN_TRANSACTIONAL",   "Déconnecter tous les utilisateurs connectés une fois que les transactions sont terminées."},
    { "INFO_SHUTDOWN_IMMEDIATE",       "Annuler (rollback) les transactions actives et déconnecter tous les utilisateurs."},
    { "INFO_SHUTDOWN_ABORT",           "Arrêt instantané par abandon de l'instance de base de données."},

    { "STARTUP_PARAMETERS",            "Paramètres de démarrage de base de données"},
    { "PROMPT_STARTUP_NO_SPFILE",      
      "Cette base de données n'a pas été démarrée avec un fichier SPFILE."},
    { "TEXT_STARTUP_DEFAULT",          "Démarrage à l'aide du fichier SPFILE en cours."},
    { "TEXT_STARTUP_PFILE",            "Indiquez un fichier de paramètres (fichier PFILE) sur l'hôte de base de données."},
    { "INFO_STARTUP_PFILE",            "Indiquez le nom qualifié complet du fichier PFILE."},

    { "PARAMETER_FILE",                "Fichier de paramètres"},
    { "CURRENT_SPFILE",                "Fichier SPFILE en cours"},

    { "DEFAULT_CAPTURE_NAME_PREFIX",   "CAPTURE"},

    { "SCHEDULE_INSTRUCTION",          
      "Choisissez une heure de début et une durée de capture pour que la charge globale à réexécuter ultérieurement puisse être capturée."}, 
    { "REVIEW_INSTRUCTION",            "Vérifiez les paramètres suivants pour capturer la charge globale."},

    { "DATABASE_RESTART",              "Redémarrage de la base de données"},
    { "RESTART_DATABASE",              "Redémarrer la base de données"},
    { "SHUTDOWN_MODE",                 "Mode d'arrêt"}, 
    { "STARTUP_INIT_PARAMETER",        "Fichier de paramètres d'initialisation de démarrage"},

    { "DEFAULT",                       "Par défaut"},
    { "PFILE",                         "PFILE"},
    { "RESTART_DATABASE_NOW",          
      "La base de données va être redémarrée avant que le système commence à capturer la charge globale."},
    { "OPERATION_OK",                 
      "Voulez-vous effectuer cette opération ?"},
    { "RESTART_DATABASE_PROGRESS",     
      "La base de données est en cours d'arrêt et redémarrage. Cette opération peut être assez longue. Lorsqu'elle sera terminée, cliquez sur Régénérer pour continuer. Vous devrez peut-être vous reconnecter à la base de données."},
    { "CAPTURE_STARTED",               "La capture de charge globale a commencé."},
    { "CAPTURE_CONTINUE",              
      "La capture de charge globale continuera même si cette fenêtre est fermée."},

    { "PREPROCESS_WORKLOAD",           "Prétraiter la charge globale"},
    { "STOP_CAPTURE",                  "Arrêter la capture"},
    { "SURE_STOP_CAPTURE",             "Voulez-vous arrêter la capture en cours ?"},

    { "WorkloadCapture_JobType",       "Capture de charge globale"},
    { "WorkloadCapture_db_username",   "Nom utilisateur de BdD"},
    { "WorkloadCapture_db_role_suffix","Rôle de BdD"},
    { "WorkloadCapture_host_username", "Nom utilisateur"},
    { "SURE_DELETE",                   "Voulez-vous supprimer {0} \"{1}\" ? "},

    { "JOB_CREATED",                   "Le travail ''{0}'', visant à capturer la charge globale, a été créé."},
    { "AFTER_CAPTURE_INSTRUCTION",     
      "Une fois la capture terminée, vous devrez procéder comme suit avant de réexécuter la charge globale sur un autre système :"},
    { "AFTER_RESTART_INSTRUCTION_1",   
      "Une fois la base de données redémarrée, le travail de capture de charge globale sera exécuté."},
    { "AFTER_RESTART_INSTRUCTION_2",   
      "Une fois la capture terminée, pour continuer le processus de réexécution de base de données, vous devrez procéder comme suit avant de réexécuter la charge globale :"},
    { "AFTER_CAPTURE_STEP_1",          
      "1. Export facultatif des données AWR."},
    { "AFTER_CAPTURE_STEP_2",          
      "2. Restauration de la base de données de réexécution sur un système test pour qu'elle corresponde à la base de données de capture au début de la capture de la charge globale."},
    { "AFTER_CAPTURE_STEP_3",          
      "3. Modification (par exemple, mise à niveau) du système test selon vos besoins."},
    { "AFTER_CAPTURE_STEP_4",          
      "4. Copie de la charge globale vers le système test."},
    { "AFTER_CAPTURE_STEP_5",          
      "5. Prétraitement de la charge globale capturée."},
    { "EXPORT_AWR_DATA_LATER",         
      "Si vous choisissez de ne pas exporter les données AWR maintenant, vous pouvez le faire ultérieurement sur la page contenant l'historique de capture de cette base de données."},
    { "INCOMPLETE_AWR_EXPORT",         
      "Un travail d'export incomplet a été détecté pour la capture en cours."},

    { "CAPTURE_HISTORY",               "Historique de capture"},
    { "CHECKED_BY",                    "Vérifié par"},
    { "STATUS",                        "Statut"},
    { "DETAILS",                       "Détails"},
    { "CHECK_TYPE_USER",               "USER"},
    { "CHECK_TYPE_SYSTEM",             "SYSTEM"},

    { "STATUS_NOT_VERIFIED",           "NOT VERIFIED"},
    { "STATUS_USER_VERIFIED",          "USER VERIFIED"},
    { "STATUS_SYSTEM_VERIFIED",        "SYSTEM VERIFIED"},
    { "STATUS_FAILED",                 "CHECK FAILED"},

    { "CHECK_RESULT_UNKNOWN",          "UNKNOWN"},

    { "CHECK_REASON_NA",               "N/A"},

    { "PROMPT_SYSTEM_CHECK",           
      "Cliquez sur le bouton Exécuter les vérifications système pour vérifier les éléments marqués SYSTEME."},

    { "SET_UP_CAPTURE",                "Configurer la capture"},
    { "SCHEDULED_CAPTURES",            "Captures programmées"},
    { "RUN_SYSTEM_CHECKS",             "Exécuter les vérifications système"},

    { "INFO_RESTART",                  "Le redémarrage de la base de données atténue le risque de problèmes lors de la réexécution."},
    { "INFO_NO_RESTART",               "Si la charge globale est capturée sans redémarrage de la base de données, des problèmes risquent de se produire lors de la réexécution."},

    { "TEXT_SHUTDOWN_NORMAL",          "Normal"},
    { "INFO_SHUTDOWN_NORMAL",          "Attendre que tous les utilisateurs actuellement connectés se déconnectent de la base de données."},

    { "PROMPT_STARTUP_PARAMETERS",     
      "La base de données sera redémarrée initialement en mode restreint. Elle sera basculée en mode non restreint lorsque le système commencera à capturer la charge globale."},
    { "PROMPT_STARTUP_SPFILE",         
      "Cette base de données a été démarrée avec le fichier SPFILE {0}."},

    { "WILL_NOT_REMOVE_DIRECTORY",     
      "Cette opération n'enlèvera pas le répertoire de capture."}

  };

}
