/*
 * Supplies the French text for the ASM configuration assistant's messages as a list-based resource
 * bundle, pairing each message key with its translated string. The Java resource bundle machinery
 * builds the instance, calls getContents once to fill its key lookup, and then answers getString
 * calls from that lookup. Texts with placeholders such as {0} and {1} are patterns for
 * java.text.MessageFormat, where a doubled apostrophe stands for one literal apostrophe. The class
 * holds no state beyond the static table, which every instance shares.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookups, key enumeration and fallback come from the library,
 * and this class only has to supply the table. ResourceBundle.getBundle finds it by class name,
 * adding the _fr suffix to the base bundle name for a French locale. Any key not in this table is
 * looked up in the parent bundle when one has been set, and a MissingResourceException follows if
 * no bundle in the chain has the key.
 */
public class UsmcaASMMessageBundle_fr extends ListResourceBundle  {
    /**
     * ResourceBundle.getBundle creates class-based bundles through reflection, which needs a
     * public constructor that takes no arguments. Removing this constructor, adding parameters to
     * it or narrowing its access would make loading fail, and lookup would then fall back to the
     * next candidate bundle. The explicit super() call only runs ListResourceBundle's own
     * constructor and has no other setup.
     */
    public UsmcaASMMessageBundle_fr () {
        super();
    }

    /**
     * Returns the shared static array itself, not a new array. ListResourceBundle reads it lazily
     * on the first lookup and copies each pair into its own map, so changes to the array after
     * that point do not reach this instance. Each row must hold a String key at index zero and a
     * non-null value at index one; a null key or value makes that first load throw
     * NullPointerException. For example, getString("ASM_USER_INPUT") returns "Entrez {0} " with
     * its trailing space and the placeholder still in it.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Texts with arguments double their apostrophes for MessageFormat: formatting ASM_CREATING
     * with the SID "+ASM1" gives "Création de l'instance ASM avec le SID +ASM1", and
     * ASM_HAS_CLIENTS puts single quotes around the client list, as in 'db1'. Texts without
     * arguments keep single apostrophes and read correctly only when used as they stand; passing
     * such a text through MessageFormat would start a quoted section and drop that apostrophe. The
     * \n sequences are real line breaks. ASM_GRANTSYASM_SUCCESS appears twice with the same text,
     * so it gives the same string whichever row the lookup keeps.
     */
    static final Object[][] contents = {
        { "ASM_STATUS_CHECK_WARNING",                   "Exception lors de la vérification de l'exécution d'ASM" },
        { "ASM_CREATING",                               "Création de l''instance ASM avec le SID {0}" },
        { "ASM_CREATED",                                "Instance ASM créée" },
        { "ASM_STARTING",                               "Démarrage d''ASM avec le SID {0}" },
        { "ASM_STARTED_SUCCESS",                        "Instance ASM créée et démarrée." },
        { "ASM_UPGRADED_SUCCESS",                       "ASM a été mis à niveau et démarré."},
        { "CSS_NOT_EXCLUSIVE",                          "CSS n'est pas exécuté en mode exclusif. CSS doit être exécuté en mode exclusif pour configurer l'instance ASM locale." },
        { "CSS_NOT_EXCLUSIVE_FAILURE",                  "L''assistant Configuration d''Automatic Storage Management (ASMCA) n''a pas pu vérifier que CSS était exécuté en mode exclusif : \n{0}" },
        { "ASM_STARTED_FAILURE",                        "Echec du démarrage d''ASM. Pour plus de détails, consultez {0}." },
        { "CONFIGURE_PRESENT_ASM_STARTED",              "L'instance ASM a été démarrée."},
        { "ASM_ALREADY_LATEST",                         "L''instance ASM avec le SID {0} est déjà la version la plus récente."},
        { "CONFIGURE_ASM_FAIL",                         "Echec de la configuration d''ASM avec le message suivant :\n{0}"},
        { "MIGRATE_ASM_FAIL",                           "Echec de la mise à niveau d''ASM avec le message suivant :\n{0}"},
        { "UPGRADE_OLDASM_START_FAIL",                  "Impossible de poursuivre la mise à niveau en raison de l'échec du démarrage de l'instance ASM. Résolvez le problème ou démarrez l'instance ASM, puis réessayez."},
        { "CANNOT_DELETE_ASM_USE_FORCE",                "Les clients suivants ont été trouvés pour ASM : \n\n{0}\n\nUtilisez l''option -force pour forcer la suppression."},
        { "ASM_ALREADY_PRESENT_LATEST",                 "Une instance ASM avec le SID {0} a déjà été détectée."},
        { "ASM_ALREADY_PRESENT_NOT_LATEST",             "Une ancienne instance ASM avec le SID {0} a été détectée. Utilisez l''argument -upgradeASM pour la mettre à niveau vers la dernière version."},
        { "CANNOT_DELETE_ASM",                          "L'assistant Configuration d'ASM n'a pas trouvé d'instance ASM à supprimer sur le cluster."},
        { "DELETE_ASM_SUCCESSFUL",                      "L''instance ASM avec le SID {0} a été supprimée. Pour plus de détails, consultez {1}."},
        { "ASM_USER_INPUT",                             "Entrez {0} "},
        { "ASM_NOT_PRESENT",                            "Impossible d'effectuer l'opération. Aucune instance ASM trouvée"},
        { "ASM_ALREADY_PRESENT",                        "Une instance ASM avec le SID {0} a déjà été détectée."},
        { "ASM_ALREADY_PRESENT_NO_MORE",                "Une instance ASM avec le SID {0} a été détectée. Il est recommandé d''exécuter une seule instance ASM par hôte."},
        { "INVALID_PARAMETER",                          "Paramètre non valide : {0}"},
        { "EMPTY_PARAMETER_LIST",                       "La liste des paramètres ne peut pas être vide. Utilisez l'argument -param pour indiquer les paramètres à configurer."},
        { "CONFIGURE_PARAMETER_FAILURE",                "Echec de la configuration du paramètre {0}, avec le message suivant :"},
        { "CONFIGURE_PARAMETER_SUCCESSFUL",             "Le paramètre {0} a été configuré. "},
        { "ASM_NOT_RUNNING",                            "L'instance ASM n'est pas en cours d'exécution. Lancez-la et réessayez, ou utilisez l'argument -startup pour forcer son démarrage."},
        { "CANNOT_MIGRATE_ASM_RUNNING_CLIENTS",         "Les clients suivants sont en cours d''exécution.\n{0}\nArrêtez-les et réessayez d''exécuter la mise à niveau."},
        { "CANNOT_MIGRATE_ASM_LIBSKGXP",                "Impossible de copier libskgxp dans le nouveau répertoire d'origine Oracle Home\n"},
        { "ASM_SERVICE_STOP_FAILED",                    "Erreur lors de l'arrêt du service ASM. Réessayez."},
        { "ASM_SERVICE_START_FAILED",                   "Erreur lors du démarrage du service ASM. Réessayez."},
        { "ASM_MIGRATE_SUCCESS",                        "L'instance ASM a migré."},
        { "ASM_POSTCONFIGURATION_SUCCESS",              "Post-configuration terminée"},
        { "ASM_PASSWORDFILE_RAC_ERROR",                 "Impossible de copier le fichier de mots de passe. L''erreur suivante s''est produite : {0}"},
        { "ASM_GRANTSYASM_SUCCESS",                     "SYSASM accordé à l'utilisateur SYS."},
        { "ASM_GRANTSYASM_ERROR",                       "Impossible d''accorder SYSASM à l''utilisateur SYS. L''erreur suivante s''est produite :\n{0}"},
        { "ASM_LOCALINSTANCE_ERROR",                    "Impossible de se connecter à l''instance ASM locale. L''erreur suivante s''est produite : {0}"},
        { "ASM_PASSWORDFILE_LOCAL_ERROR",               "Impossible de créer le fichier de mots de passe. L''erreur suivante s''est produite : {0}"},
        { "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION",        "Impossible d'extraire l'instance ASM locale. Aucune exception"},
        { "ASM_LOCALNODE_ERROR_NOEXCEPTION",            "Impossible d'extraire le noeud local. Aucune exception"},
        { "ASM_LOCALNODE_ERROR",                        "Impossible d''extraire le noeud local. L''erreur suivante s''est produite : {0}"},
        { "ASM_LOCALNODE_KFOD_ERROR",                   "Kfod a renvoyé une erreur lors de la recherche de l''instance locale. L''erreur suivante s''est produite : {0}"},
        { "SIHA_NOT_INSTALLED",                         "Oracle Grid Infrastructure n'est pas installé. Or ASMCA en a besoin pour configurer ASM."},
        { "SIHA_NOT_CONFIGURED",                        "Oracle Grid Infrastructure n'est pas configuré correctement. Or ASMCA en a besoin pour configurer ASM."},
        { "SIHA_NOT_RUNNING",                           "Oracle Grid Infrastructure n'est pas en cours d'exécution. Or ASMCA en a besoin pour configurer ASM."},
        { "ERROR_DETECTING_SIHA",                       "Erreur lors de la détection d'Oracle Grid Infrastructure dont ASMCA a besoin pour configurer ASM."},
        { "HA_CONFIG_FAILURE",                          "Echec de la configuration des ressources HA. L''erreur suivante s''est produite :\n{0}"},
        { "HA_RESOURCE_BOUNCE_FAIL",                    "Echec du démarrage/de l'arrêt des ressources HA"},
        { "LISTENER_REGISTRATION_FAIL",                 "Echec de l''inscription d''ASM auprès du processus d''écoute. L''erreur suivante s''est produite :\n{0}"},
        { "ASM_GRANTSYASM_SUCCESS",                     "SYSASM accordé à l'utilisateur SYS."},
        { "ASM_MONITOR_SUCCESS",                        "L'utilisateur de surveillance a été ajouté."},
        { "ASM_MONITOR_FAILURE",                        "Echec de l''ajout de l''utilisateur de surveillance. L''erreur suivante s''est produite :\n{0}"},
        { "EM_CONFIGURATION_SUCCESS",                   "L'instance ASM a été configurée dans EM."},
        { "EM_CONFIGURATION_FAILURE",                   "Echec de la configuration de l''instance ASM dans EM. L''erreur suivante s''est produite :\n{0}"},
        { "ASM_SPFILE_CREATION_ERROR",                  "Echec de la création du fichier SPFILE ASM dans le groupe de disques. L''erreur suivante s''est produite : {0}"},
        { "ASM_HAS_CLIENTS",                            "ASMCA a détecté que les clients ASM (bases de données et/ou ACFS) ''{0}'' utilisent l''instance ASM. Supprimez la base de données à l''aide l''assistant Configuration de base de données ou utilisez l''outil de déconfiguration pour enlever les répertoires d''origine Oracle Home. Dans le cas des ACFS, démontez-les."},
        { "ASM_HAS_OCRVD",                              "ASMCA a détecté que le référentiel OCR et les disques \"votants\" sont stockés dans ASM. ASMCA ne peut pas supprimer ASM."},
        { "DELETE_ASM_SUCCESSFUL_RAC",                   "Les instances ASM ont été supprimées. Pour plus de détails, consultez {0}."},
        { "FAIL_STOP_ASM_SVC_MSG",                       "ASMCA n''a pas pu arrêter OracleASMService{0} sur le noeud {1}. Arrêtez le service et cliquez sur Continuer."},
        { "MIGRATE_ASM_OH_ERROR",                        "Echec de la mise à niveau d'ASM"},
        { "ORACLE_ASM_SERVICE_START_FAILED",             "Echec du démarrage du service ASM {0}"},
        { "START_ASM_ROLLING_UPGRADE",                   "Démarrage de la mise à niveau non simultanée d'ASM"},
        { "STOPPED_DB_INSTANCE",                         "L''instance de base de données {0} a été arrêtée sur le noeud {1}"},
        { "STOPPING_DB_INSTANCE",                        "Arrêt de l''instance de base de données {0} sur le noeud {1}"},
        { "STOPPED_ASM_INSTANCE",                        "L''instance ASM {0} a été arrêtée sur le noeud {1}"},
        { "STARTED_DB_INSTANCE",                         "L''instance de base de données {0} a démarré sur le noeud {1}"},
        { "STARTING_DB_INSTANCE",                        "Démarrage de l''instance de base de données {0} sur le noeud {1}"},
        { "STARTED_ASM_INSTANCE",                        "L''instance ASM {0} a démarré sur le noeud {1}"},
        { "END_ASM_ROLLING_UPGRADE",                     "Mise à niveau non simultanée d'ASM terminée"},
        { "ASM_STOP_FAILED",                             "Echec de l'arrêt d'ASM."},
        { "ASM_DB_STOP_FAILED",                          "Echec de l''arrêt des bases de données utilisant actuellement ASM."},
        { "ASM_DB_START_FAILED",                         "Echec du démarrage des bases de données utilisant ASM."},
        { "NOT_STOP_ASM_DB",                             "La mise à niveau d'ASM ne peut pas continuer tant que les bases de données qui utilisent ASM ne sont pas arrêtées."},
        { "NO_LOCAL_INST_TITLE",                         "Pas d'instance ASM locale"},
        { "CONFIRM_STOP_ASMDB_TITLE",                    "Arrêter les bases de données qui utilisent ASM"},
        { "CONFIRM_STOP_ASMDB_MESSAGE",                  "Mettre à niveau ASM exige d''arrêter les bases de données suivantes ''{0}''. Voulez-vous continuer ?"},
        { "NO_LOCAL_INST_MESSAGE",                       "ASMCA a détecté une instance ASM pré-11gR2 mais n'a pas d'instance locale configurée sur ce noeud. Si vous voulez mettre à niveau l'instance ASM vers la version 11gR2, vous devez exécuter ASMCA sur un noeud où l'instance ASM pré-11gR2 est configurée."},
    };
}
