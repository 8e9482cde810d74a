/*
 * Supplies the French display text for the deployment-template screens as rows of a key and its
 * translation. ResourceBundle.getBundle selects the class when the requested locale's language is
 * French. ListResourceBundle reads the table through getContents a single time and answers all
 * later key lookups from the map it builds. Any key absent here is searched for in the parent
 * bundle of the lookup chain, and MissingResourceException results when no bundle has it.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix must pair with the same base name and package the caller gives to getBundle.
 * Otherwise French requests fall back to another bundle.
 */
public class TemplateMsg_fr extends ListResourceBundle
{

    /**
     * The public no-argument form is required because getBundle creates bundle instances by
     * reflection. It needs no body, since all text lives in the static table.
     */
    public TemplateMsg_fr()
    {
    }

    /**
     * Only ListResourceBundle needs this. It is read once to populate the lookup map, on the first
     * lookup or key enumeration, not on every getString.
     */
    public Object[][] getContents()
    {
        // The static array is returned as is, so every instance of the class exposes the same
        // rows.
        return contents;
    }

    /**
     * Every row must be {key, value} with both non-null, or ListResourceBundle throws
     * NullPointerException while loading. Duplicate keys keep only the last row's text. Labels
     * meant to precede appended text end in " : ", following French spacing. For example,
     * VIEW_TEMPLATE plus "T1" yields "Visualiser le modèle : T1", and COPY_FAILED takes appended
     * text the same way. Some keys share a value: PUBLIC and PUB both give "Public", and GENSCRIPT
     * and GEN_SAVE both give "Générer un script". Editing one of them leaves the other unchanged.
     */
    static final Object contents[][] = {
        {
            "DEPLOY_TEMP", "Modèles de déploiement"
        }, {
            "TEMPLATE_NAME", "Nom de modèle"
        }, {
            "NEW_TEMPLATE_NAME", "Nouveau nom de modèle"
        }, {
            "COPY", "Copier"
        }, {
            "COMPARE", "Comparer"
        }, {
            "GENSCRIPT", "Générer un script"
        }, {
            "OWNER", "Propriétaire"
        }, {
            "PUBLIC", "Public"
        }, {
            "INST", "Instancié"
        }, {
            "COMPARE_TIP", "Pour effectuer une comparaison, vous devez sélectionner deux modèles. Pour générer un script, vous n'avez besoin d'en sélectionner qu'un seul."
        }, {
            "TEMP_LIST_INST", "Les modèles de déploiement permettent à l'administrateur de base de données de packager un environnement de vue matérialisée pour garantir une distribution et une installation simples, personnalisées et fiables."
        }, {
            "COPY_INST_TEXT", "Sélectionnez les sites maîtres pour copier les modèles."
        }, {
            "DEP_TABL_DESC", "Table des modèles de déploiement."
        }, {
            "MS_TABL_DESC", "Table des sites maîtres."
        }, {
            "USR_CREDS_INST_TEXT", "Le site maître exige un utilisateur devant servir de proxy au site de vues matérialisées lorsqu'il se connecte pour régénérer les données. Vous contrôlez les privilèges d'accès au site de vues matérialisées en les attribuant à l'utilisateur proxy."
        }, {
            "SCHEMAS_INST_TEXT", "Sélectionnez les schémas qui contiennent des objets dans le modèle. Vous devez les sélectionner même s'ils existent déjà sur le site de vues matérialisées. Si ces schémas n'existent pas sur ce site, l'instanciation les créera."
        }, {
            "REFRESH_SCHD_INST_TEXT", "Indiquez la programmation de régénération des objets de modèle du site de vues matérialisées"
        }, {
            "USERS_INST_TEXT", "Les utilisateurs instancieront le modèle sur le site de vues matérialisées distant défini par le nom de base de données global."
        }, {
            "ERR_TITLE_TEXT", "Erreur"
        }, {
            "NO_TEMPL_SEL", "Aucun modèle sélectionné"
        }, {
            "ERR_SCRIPT_GEN", "Ne sélectionnez qu'un seul modèle de déploiement pour la génération du script."
        }, {
            "ERR_COMPARE", "Sélectionnez deux modèles de déploiement à comparer."
        }, {
            "COPY_FAILED", "Echec de la copie des modèles de déploiement pour les sites maîtres : "
        }, {
            "NO_MASTER_SITE", "Aucun site maître sélectionné"
        }, {
            "EMPTY_SYSTEM_PASWD", "Mot de passe SYSTEM vide."
        }, {
            "EMPTY_USR_PASSWD", "Mot de passe utilisateur vide."
        }, {
            "EMPTY_USR_NAME", "Nom utilisateur vide."
        }, {
            "EMPTY_GUID", "Nom de base de données global vide"
        }, {
            "EDIT_ERR", "Ne sélectionnez qu'un seul modèle de déploiement à modifier."
        }, {
            "DEP_TEMP_COMPARE", "Comparer les modèles de déploiement"
        }, {
            "RETURN", "Retour"
        }, {
            "COMP_RESULT", "Résultats"
        }, {
            "COPY_DEP_TEMP", "Copier des modèles de déploiement "
        }, {
            "USR_AUTH", "Authentification utilisateur"
        }, {
            "MASTER_SITES", "Sites maîtres"
        }, {
            "SITE_ACCESS", "Sites accessibles"
        }, {
            "TEMP_TYPE", "Type de modèle de déploiement"
        }, {
            "USR_CREDS", "Informations d'identification et de connexion utilisateur"
        }, {
            "SYSTEM_CREDS", "Informations d'identification et de connexion SYSTEM"
        }, {
            "CREATE_PRXY_USR", "Créer un utilisateur proxy"
        }, {
            "USE_EXIST", "Employer l'utilisateur existant"
        }, {
            "USERS", "Utilisateurs"
        }, {
            "GDB_NAME_MVS", "Nom global de base de données du site de vues matérialisées"
        }, {
            "SCRPT_GEN_HEADER", "Générer un script de modèle : "
        }, {
            "BACK", "Précédent"
        }, {
            "GEN_SAVE", "Générer un script"
        }, {
            "REFRESH_SCHD", "Programmation de régénération"
        }, {
            "SCHEMAS", "Schémas"
        }, {
            "AVAIL_SCHEMA", "Schémas disponibles"
        }, {
            "SEL_SCHEMA", "Schémas sélectionnés"
        }, {
            "VIEW_TEMPLATE", "Visualiser le modèle : "
        }, {
            "SECURITY", "Sécurité"
        }, {
            "DDL_TEXT", "Texte DDL"
        }, {
            "PROMPT_STR", "Chaîne d'invite"
        }, {
            "DEF_VALS", "Valeur par défaut"
        }, {
            "PARAMS", "Paramètres"
        }, {
            "EDIT_TEMPLATE", "Modifier le modèle : "
        }, {
            "PUB", "Public"
        }, {
            "PVT", "Privé"
        }, {
            "AVAIL_USRS", "Utilisateurs disponibles"
        }, {
            "AUTH_USRS", "Utilisateurs autorisés"
        }, {
            "INVALID_LOGIN", "Vous n'êtes pas connecté en tant qu'administrateur de réplication."
        }, {
            "CONF_MESG_DEL_TEMP", "Voulez-vous supprimer les modèles suivants ?"
        }, {
            "DELETED_SUCC", "Les modèles ont été supprimés."
        }, {
            "DELETE_NOT_SUCC", "Erreur lors de la suppression des modèles"
        }, {
            "COPIED_SUCC", "Les modèles ont été copiés."
        }, {
            "BLANK_NEW_TEMPL_NAME", "Nouveau nom de modèle vide."
        }, {
            "GENERATING_SQL", "Génération du code SQL"
        }
    };
}
