/*
 * Supplies the French display texts for the server-group screens as key/value pairs that Java's
 * ResourceBundle lookup serves by key. ResourceBundle.getBundle picks this class for a French
 * locale from the base name plus the "_fr" suffix. The first getString or getObject call makes
 * ListResourceBundle read getContents once and index the pairs by key. Any key missing here is
 * looked up in the parent bundle instead. The keys must match the ones the calling code asks for,
 * since an unknown key ends in MissingResourceException.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the default one, because
 * ResourceBundle.getBundle creates the bundle by reflection from its class name.
 */
public class ServerGroupsMsg_fr extends ListResourceBundle {
    /**
     * Hands back the shared static array itself, not a copy, so every instance and every call see
     * the same 56 pairs; ListResourceBundle calls it once per instance and caches the result in
     * its own key map.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Indiquez des informations d'identification et de connexion de cluster pour visualiser les groupes de serveurs inscrits aupr\u00e8s du clusterware." },
        { "SG_NAME", "Nom" },
        { "MIN_SIZE", "Taille minimale" },
        { "MAX_SIZE", "Taille maximale" },
        { "IMPORTANCE", "Importance" },
        { "PARENT_SERVER_GROUPS", "Groupes de serveurs parent" },
        { "MEMBERS", "Serveurs" },
        { "OVERLAPPING_GROUPS", "Groupes superpos\u00e9s" },
        { "EXCLUSIVE_GROUPS", "Groupes exclusifs" },
        { "NO_SG_DATA", "Aucune donn\u00e9e sur les groupes de serveurs n'est disponible." },
        { "ADD", "Ajouter" },
        { "EDIT", "Modifier" },
        { "REMOVE", "Enlever" },
        {"SERVER_GROUPS_LIST", "Groupes de serveurs"},
        {"SERVER_GROUP", "Groupe de serveurs"},
        {"SG_INTRO", "La table ci-dessous r\u00e9pertorie les groupes de serveurs inscrits aupr\u00e8s du clusterware."},
        {"LOAD_PP_HEADER", "Charger des groupes de serveurs"},
        {"LOAD_PP_MSG", "Chargement des groupes de serveurs"},
        {"LOAD_PP_STEP", "Chargement des groupes de serveurs"},
        {"ADD_SG_PP_HEADER", "Ajouter des groupes de serveurs"},
        {"ADD_SG_PP_MSG", "Ajout des groupes de serveurs"},
        {"ADD_SG_PP_STEP", "Ajout des groupes de serveurs"},
        {"EDIT_SG_PP_HEADER", "Modifier des groupes de serveurs"},
        {"EDIT_SG_PP_MSG", "Modification des groupes de serveurs"},
        {"EDIT_SG_PP_STEP", "Modification des groupes de serveurs"},
        {"REMOVE_SG_PP_HEADER", "Enlever des groupes de serveurs"},
        {"REMOVE_SG_PP_MSG", "Suppression des groupes de serveurs"},
        {"REMOVE_SG_PP_STEP", "Suppression des groupes de serveurs"},
        {"ADD_SG", "Ajouter un groupe de serveurs"},
        {"EDIT_SG", "Modifier un groupe de serveurs"},
        {"MAX_SIZE_TIP", "-1 signifie la totalit\u00e9 du cluster"},

        { "NEW_VALUE", "Nouvelle valeur" },
        { "CHOOSE_FROM_EXISTING", "Choisir dans l'existant" },
        { "ADD_SG_SERVERS_SELECTION_INTRO", "Par d\u00e9faut, le clusterware utilise la totalit\u00e9 du cluster lorsqu'il s\u00e9lectionne les serveurs pouvant faire partie de ce groupe de serveurs. Le pool de serveurs disponibles pour constituer le groupe peut \u00eatre r\u00e9duit en pr\u00e9cisant des groupes parent, des noms de serveur, des groupes superpos\u00e9s ou des groupes exclusifs." },
        { "PARENT_GROUPS_INTRO", "Si vous indiquez \u00e0 la fois Groupes de serveurs parent et des noms de serveur, le pool disponible ne comportera que les serveurs communs \u00e0 ces deux listes." },
        { "ADD_SG_SERVERS_INTRO", "Vous pouvez d\u00e9finir le pool de serveurs pour ce groupe de serveurs en s\u00e9lectionnant les serveurs existants et en indiquant de nouveaux serveurs qui seront ajout\u00e9s par la suite." },

        { "SERVERS", "Serveurs" },
        { "SERVERS_SELECTION", "S\u00e9lection avanc\u00e9e de serveurs" },
        { "AVAILABLE_SGS", "Groupes de serveurs disponibles" },
        { "SELECTED_SGS", "Groupes de serveurs s\u00e9lectionn\u00e9s" },
        { "AVAILABLE_SERVERS", "Serveurs disponibles" },
        { "SELECTED_SERVERS", "Serveurs s\u00e9lectionn\u00e9s" },
        { "ADDITIONAL_SERVERS", "Serveurs suppl\u00e9mentaires" },
        { "ADDITIONAL_SERVERS_TIP", "Nom des serveurs qui seront ajout\u00e9s par la suite \u00e0 ce cluster et feront partie de ce groupe de serveurs" },
        { "EXCLUSIVE_GROUPS_INTRO", "Les serveurs affect\u00e9s \u00e0 deux groupes de serveurs pour lesquels l'option Groupes exclusifs a la m\u00eame valeur s'excluront mutuellement. Lorsque les deux options Groupes superpos\u00e9s et Groupes exclusifs sont indiqu\u00e9es, la valeur de l'option Groupes superpos\u00e9s est prioritaire sur celle de l'option Groupes exclusifs." },
        { "OVERLAPPING_GROUPS_INTRO", "La liste des serveurs affect\u00e9s \u00e0 deux groupes de serveurs pour lesquels l'option Groupes superpos\u00e9s a la m\u00eame valeur sera la m\u00eame." },
        { "IMPORTANCE_TIP", "Le degr\u00e9 d'importance est directement proportionnel au nombre indiqu\u00e9" },

        { "NAME_ERROR_MSG", "Le nom du groupe de serveurs ne peut pas \u00eatre vide" },
        { "MIN_SIZE_ERROR_MSG", "La taille minimale doit \u00eatre au moins 1" },
        { "MAX_SIZE_ERROR_MSG", "La taille maximale doit \u00eatre -1 ou sup\u00e9rieure \u00e0 1. -1 est une valeur sp\u00e9ciale qui signifie la totalit\u00e9 du cluster." },
        { "MAX_LT_MIN_ERROR", "La taille maximale ne peut pas \u00eatre inf\u00e9rieure \u00e0 la taille minimale."},
        { "NO_SELECTION_MSG", "Aucun groupe de serveurs n'est s\u00e9lectionn\u00e9. Vous devez s\u00e9lectionner au moins un groupe de serveurs pour effectuer cette op\u00e9ration." },
        { "MULTIPLE_SELECTION_ERROR", "Modifier plusieurs groupes de serveurs \u00e0 la fois n'est pas autoris\u00e9." },
        { "IMPORTANCE_ERROR_MSG", "Le champ Importance doit avoir une valeur num\u00e9rique sup\u00e9rieure ou \u00e9gale \u00e0 0" },
        { "CONFIRM_REMOVE_HEADER", "Enlever des groupes de serveurs : Confirmation" },
        { "CONFIRM_REMOVE_MSG", "Voulez-vous enlever les groupes de serveurs s\u00e9lectionn\u00e9s ? Si l'utilisateur en cours ne dispose pas des droits d'acc\u00e8s n\u00e9cessaires pour enlever les groupes de serveurs s\u00e9lectionn\u00e9s, vous pouvez remplacer les informations d'identification et de connexion de cluster ci-dessous." },
    };

}
