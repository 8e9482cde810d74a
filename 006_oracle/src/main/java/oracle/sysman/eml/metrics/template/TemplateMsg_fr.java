/*
 * Supplies the French text for the monitoring-template screens: page headers, button and column
 * labels, tips, confirmations, and error and status messages. The text covers creating, editing,
 * applying, comparing and deleting templates, and the pending and past apply operations on
 * targets. The class is a java.util.ListResourceBundle, so ResourceBundle.getBundle picks it by
 * the _fr suffix when the requested locale is French. Callers then fetch a string by its key, and
 * the library answers from the table below. There is no shared mutable state and no call order to
 * keep, since the class only hands the library one fixed two-column table.
 */
package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only required member is getContents. The library turns the
 * returned rows into a key-to-value map on the first lookup and answers getString and getObject
 * from that map. A key that is not in this table is passed to whatever parent bundle getBundle
 * chained to this one. MissingResourceException is thrown only when no bundle in that chain has
 * the key. Keys are matched exactly and are case-sensitive, so a key renamed here must be renamed
 * at every caller too.
 */
public class TemplateMsg_fr extends ListResourceBundle
{
    /**
     * Returns the static table itself, not a fresh copy. ListResourceBundle reads it when it
     * builds its lookup map, and later lookups use that map, not this array. Each row must hold
     * exactly two elements: a String key first, then its value. A row in another shape breaks the
     * load of the whole bundle, not just that one entry.
     */
    public Object[][] getContents()
    {
        // Hands back the one static array built at class load, so repeated calls allocate nothing
        // new. The values are immutable Strings, so every caller that shares the table sees the
        // same text.
        return contents;
    }

    static final Object[][] contents = 
    {
        {
            "TEMPLATES_SETUP_DESCRIPTIVE_TEXT", "Les mod\u00e8les de surveillance permettent d'appliquer un sous-ensemble de param\u00e8tres de surveillance et de r\u00e8gle \u00e0 plusieurs cibles. Ainsi, vous pouvez standardiser la surveillance dans toute votre installation Enterprise. Lorsqu'un mod\u00e8le est appliqu\u00e9 \u00e0 une cible, les param\u00e8tres de surveillance non d\u00e9finis dans ce mod\u00e8le restent inchang\u00e9s sur la cible."
        }, 
        {
            "SETUP_TIP", "Les mod\u00e8les fournis par Oracle appartiennent \u00e0 <SYSTEM> ; il est impossible de les modifier ou de les supprimer. Toutefois, ils peuvent \u00eatre visualis\u00e9s par tous les utilisateurs."
        }, 
        {
            "LAST_MODIFIED_BY", "Derni\u00e8re modification par"
        }, 
        {
            "LAST_MODIFIED_ON", "Derni\u00e8re modification"
        }, 
        {
            "SETUP_HEADER", "Mod\u00e8les de surveillance"
        }, 
        {
            "DELETE_CONFIRMATION_TEXT", "Vous avez choisi de supprimer le mod\u00e8le de surveillance {0}."
        }, 
        {
            "DELETE_CONFIRMATION_HEADER", "Confirmation de la suppression du mod\u00e8le"
        }, 
        {
            "DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", "Le mod\u00e8le {0} appartient \u00e0 <SYSTEM> ; impossible de le supprimer."
        }, 
        {
            "EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", "Le mod\u00e8le {0} appartient \u00e0 <SYSTEM> ; impossible de le modifier."
        }, 
        {
            "SELECT_TARGET_HEADER", "Cr\u00e9er un mod\u00e8le de surveillance : Copier les param\u00e8tres de cible"
        }, 
        {
            "SELECT_TARGET_DESCRIPTIVE_TEXT", "S\u00e9lectionnez une cible repr\u00e9sentative comportant les param\u00e8tres de surveillance et de r\u00e8gle \u00e0 copier dans le mod\u00e8le. Vous pourrez modifier les param\u00e8tres copi\u00e9s \u00e0 l'\u00e9tape suivante."
        }, 
        {
            "SELECT_TARGET_LOV_FIELD_LABEL", "Cible"
        }, 
        {
            "SELECT_TARGET_LOV_FIELD_DESCRIPTION", "Cliquez ici pour s\u00e9lectionner une cible"
        }, 
        {
            "CREATE_TEMPLATE_HEADER", "Cr\u00e9er un mod\u00e8le de surveillance"
        }, 
        {
            "EDIT_TEMPLATE_HEADER", "Modifier le mod\u00e8le de surveillance : {0}"
        }, 
        {
            "VIEW_TEMPLATE_HEADER", "Visualiser le mod\u00e8le de surveillance : {0}"
        }, 
        {
            "CREATE_TEMPLATE_LIKE_HEADER", "Cr\u00e9er un mod\u00e8le de surveillance comme : {0}"
        }, 
        {
            "GENERAL_TAB", "G\u00e9n\u00e9ral"
        }, 
        {
            "ACCESS_TAB", "Acc\u00e8s"
        }, 
        {
            "TEMPLATE_NAME_PROMPT", "Nom de mod\u00e8le"
        }, 
        {
            "NO_MATCHING_TARGET", "La cible {0} n''existe pas. Indiquez une cible valide."
        }, 
        {
            "MORE_THAN_ONE_MATCHING_TARGET", "Plusieurs cibles correspondent. Utilisez le s\u00e9lecteur de cible pour choisir la cible souhait\u00e9e."
        }, 
        {
            "NO_TARGET_SPECIFIED", "Vous devez indiquer un nom de cible valide pour poursuivre le processus de cr\u00e9ation du mod\u00e8le de surveillance."
        }, 
        {
            "CORRECTIVE_ACTIONS_COLUMN_HEADER", "Actions correctives"
        }, 
        {
            "ADVANCED_EDIT_COLUMN_HEADER", "Modifier"
        }, 
        {
            "COLLECTION_SCHEDULE_COLUMN_HEADER", "Programmation des collectes"
        }, 
        {
            "TEMPLATE_OVERRIDE_COLUMN_HEADER", "Remplacement du mod\u00e8le"
        }, 
        {
            "METRICS_WITH_THRESHOLDS_CHOICE", "Mesures disposant de seuils"
        }, 
        {
            "ALL_METRICS_CHOICE", "Toutes les mesures"
        }, 
        {
            "SHOW_METRICS_DROP_DOWN_DESCRIPTION", "Filtre de mesure"
        }, 
        {
            "TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE", "La cr\u00e9ation du mod\u00e8le {0} a r\u00e9ussi."
        }, 
        {
            "TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE", "La modification du mod\u00e8le {0} a r\u00e9ussi."
        },
        {
            "TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE", "La suppression du mod\u00e8le {0} a r\u00e9ussi."
        }, 
        {
            "STATISTICAL_THRESHOLDS", "Seuils adaptatifs"
        }, 
        {
            "METRIC_STATISTICAL_THRESHOLDS", "Cette mesure utilise des seuils adaptatifs."
        }, 
        {
            "METRIC_STATISTICAL_THRESHOLDS_EDIT", "Cette mesure utilise des seuils adaptatifs. Pour la modifier, cliquez sur le lien associ\u00e9 Lignes de base de mesure."
        },        
        {
            "WARNING_ONLY", "Avertissement uniquement"
        }, 
        {
            "CRITICAL_ONLY", "Erreur critique uniquement"
        }, 
        {
            "WARNING_AND_CRITICAL", "Avertissement et erreur critique"
        }, 
        {
            "METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT", "Vous pouvez d\u00e9finir sur cette page les seuils des mesures qui seront comprises dans le mod\u00e8le. Pour modifier d'autres param\u00e8tres d'une mesure, cliquez sur l'ic\u00f4ne Modifier correspondant \u00e0 cette mesure. Vous pouvez \u00e9galement ajouter des mesures au mod\u00e8le en cliquant sur le bouton Ajouter des mesures, ou enlever des mesures du mod\u00e8le en effectuant les s\u00e9lections souhait\u00e9es et en cliquant sur le bouton Enlever."
        }, 
        {
            "METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT_VIEW", "Vous pouvez visualiser sur cette page les param\u00e8tres de seuil des mesures comprises dans ce mod\u00e8le. Cliquez sur l'ic\u00f4ne D\u00e9tails pour visualiser davantage de param\u00e8tres pour la mesure."
        }, 
        {
            "METRIC_THRESHOLDS_TAB_TIP", "Pour s\u00e9lectionner tous les objets surveill\u00e9s d'une mesure particuli\u00e8re, s\u00e9lectionnez cette derni\u00e8re."
        }, 
        {
            "ADD_METRICS_BUTTON_LABEL", "Ajouter des mesures au mod\u00e8le"
        }, 
        {
            "ADD_METRICS_HEADER", "Ajouter des mesures au mod\u00e8le"
        }, 
        {
            "CREATE_TEMPLATE_ADD_METRICS_HEADER", "Cr\u00e9er un mod\u00e8le de surveillance : Ajouter des mesures"
        }, 
        {
            "EDIT_TEMPLATE_ADD_METRICS_HEADER", "Modifier le mod\u00e8le de surveillance {0} : Ajouter des mesures"
        }, 
        {
            "CREATE_LIKE_TEMPLATE_ADD_METRICS_HEADER", "Cr\u00e9er un mod\u00e8le de surveillance comme {0} : Ajouter des mesures"
        }, 
        {
            "ADD_METRICS_FROM_PROMPT", "Ajouter des mesures depuis"
        }, 
        {
            "ADD_METRICS_LOV_FIELD_DESCRIPTION", "S\u00e9lectionner la cible \u00e0 partir de laquelle choisir les mesures"
        }, 
        {
            "ADD_METRICS_CHECKBOX_PROMPT", "N'afficher que les mesures dont la collecte est activ\u00e9e"
        }, 
        {
            "ADD_METRICS_DESCRIPTIVE_TEXT", "S\u00e9lectionnez les mesures de la cible {0} dont vous souhaitez ajouter les param\u00e8tres de seuil et de collecte \u00e0 ce mod\u00e8le de surveillance. "
            +"Si la mesure choisie figure d\u00e9j\u00e0 dans le mod\u00e8le, seuls les param\u00e8tres de seuil seront import\u00e9s. Pour plus d''informations, reportez-vous \u00e0 l''aide en ligne."
        }, 
        {
            "DUPLICATE_TEMPLATE_ERROR_MESSAGE", "Le mod\u00e8le {0} existe d\u00e9j\u00e0. Sp\u00e9cifiez un nom valide pour ce mod\u00e8le."
        }, 
        {
            "SAVE_TEMPLATE_ERROR_MESSAGE", "Une erreur s''est produite lors de la tentative d''enregistrement des donn\u00e9es du mod\u00e8le {0} dans le r\u00e9f\u00e9rentiel : {1}"
        }, 
        {
            "APPLY_HEADER", "Appliquer le mod\u00e8le de surveillance {0} : {1}"
        }, 
        {
            "COMPARE_SETTINGS_HEADER", "Comparer le mod\u00e8le de surveillance {0} : {1}"
        }, 
        {
            "COMPARE_SETTINGS_UI_HEADER", "Comparer le mod\u00e8le de surveillance"
        }, 
        {
            "COMPARE_METRIC_SETTINGS", "Comparer des param\u00e8tres de mesure"
        }, 
        {
            "COMPARE_POLICY_SETTINGS", "Comparer des param\u00e8tres de r\u00e8gle"
        }, 
        {
            "APPLY_HEADER_DRILL_DOWN", "Appliquer le mod\u00e8le de surveillance {0} : {1} : {2}"
        }, 
        {
            "APPLY_SOURCE_TEMPLATE_PROMPT", "Mod\u00e8le source"
        }, 
        {
            "APPLY_OPTION", "Mesures avec des param\u00e8tres de seuil multiples"
        }, 
        {
            "APPLY_ALL_THRESHOLDS", "Param\u00e8tres de seuil en double sur la cible"
        }, 
        {
            "APPLY_COMMON_THRESHOLDS", "Appliquer des param\u00e8tres de seuil aux objets surveill\u00e9s communs au mod\u00e8le et \u00e0 la cible"
        }, 
        {
            "APPLY_OPTIONS_DESCRIPTION", "Description des options d'application"
        }, 
        {
            "APPLY_COMMON_DESCRIPTION", "L'option Appliquer les seuils communs applique les param\u00e8tres de surveillance du mod\u00e8le source aux cibles de destination. "
            +"Seuls les param\u00e8tres des mesures communes au mod\u00e8le et \u00e0 ces cibles seront appliqu\u00e9s."
        }, 
        {
            "APPLY_ALL_DESCRIPTION", "L'option Appliquer tous les seuils rend les param\u00e8tres de surveillance des cibles de destination pratiquement identiques \u00e0 ceux du mod\u00e8le source. Si une "
            +"mesure du mod\u00e8le source a \u00e9t\u00e9 personnalis\u00e9e pour surveiller des objets \u00e0 des seuils diff\u00e9rents (comme la surveillance d'autres espaces disque logiques \u00e0 des seuils diff\u00e9rents), ces param\u00e8tres sont ajout\u00e9s "
            +"aux cibles de destination. Toutefois, s'il existe plusieurs seuils pour une mesure uniquement dans les cibles de destination, ils seront supprim\u00e9s."
        }, 
        {
            "APPLY_DESTINATION_TARGETS_PROMPT", "S\u00e9lectionnez les cibles {0} auxquelles ce mod\u00e8le de surveillance sera appliqu\u00e9."
        }, 
        {
            "COMPARE_TEMPLATE_WTH_DESTINATION_TARGETS_PROMPT", "S\u00e9lectionnez les cibles {0} auxquelles ce mod\u00e8le de surveillance sera compar\u00e9."
        }, 
        {
            "APPLY_REVIEW_DESCRIPTIVE_TEXT", "Cette page r\u00e9capitule les modifications importantes qui seront apport\u00e9es \u00e0 chaque cible de destination lors de l'application de ce mod\u00e8le."
        }, 
        {
            "APPLY_ERROR_MESSAGE", "Une erreur s''est produite lors de la tentative d''application du mod\u00e8le {0} : {1}."
        }, 
        {
            "APPLY_SUCCESS_MESSAGE", "L''application du mod\u00e8le {0} a r\u00e9ussi."
        }, 
        {
            "APPLY_GENERAL_STEP_LABEL", "G\u00e9n\u00e9ral"
        }, 
        {
            "APPLY_TESTS_STEP_LABEL", "Tests"
        }, 
        {
            "APPLY_REVIEW_STEP_LABEL", "Passer en revue"
        }, 
        {
            "APPLY_UDM_CREDENTIALS_CHOICE_LABEL", "Indiquer des informations d'identification et de connexion pour"
        }, 
        {
            "APPLY_ALL_UDMS_ALL_TARGETS_CHOICE", "Toutes les mesures d\u00e9finies par l'utilisateur emploient les m\u00eames informations d'identification et de connexion"
        }, 
        {
            "APPLY_EACH_UDM_ALL_TARGETS_CHOICE", "Chaque mesure d\u00e9finie par l'utilisateur emploie ses propres informations d'identification et de connexion"
        }, 
        {
            "APPLY_EACH_UDM_EACH_TARGET_CHOICE", "Chaque mesure d\u00e9finie par l'utilisateur emploie des informations d'identification et de connexion diff\u00e9rentes sur chaque cible"
        }, 
        {
            "APPLY_ALL_UDMS_ALL_TARGETS_TEXT", "Fournir les informations d'identification et de connexion \u00e0 utiliser pour toutes les mesures d\u00e9finies par l'utilisateur sur toutes les cibles de destination."
        }, 
        {
            "APPLY_EACH_UDM_ALL_TARGETS_TEXT", "Fournir des informations d'identification et de connexion pour chaque mesure d\u00e9finie par l'utilisateur. Ces informations seront utilis\u00e9es sur toutes les cibles de destination"
        }, 
        {
            "APPLY_EACH_UDM_EACH_TARGET_TEXT", "Fournir des informations d'identification et de connexion pour chaque mesure d\u00e9finie par l'utilisateur pour chaque cible. Utilisez l'option Mise \u00e0 jour par batch pour d\u00e9finir des informations d'identification et de connexion communes \u00e0 plusieurs cibles."
        }, 
        {
            "APPLY_BATCH_UPDATE_BUTTON_LABEL", "Mise \u00e0 jour par batch"
        }, 
        {
            "SPECIFY_UDM_CREDENTIALS_HEADER", "Informations d'identification et de connexion"
        }, 
        {
            "APPLY_NO_TARGET_SELECTED_ERROR_MESSAGE", "Vous devez s\u00e9lectionner au moins une cible de destination pour continuer."
        }, 
        {
            "USER_DEFINED_METRICS", "Mesures d\u00e9finies par l'utilisateur"
        }, 
        {
            "USER_DEFINED_METRIC_LABEL", "Mesure d\u00e9finie par l'utilisateur"
        }, 
        {
            "SELECT_TARGETS", "Cibles"
        }, 
        {
            "SELECT_USER_DEFINED_METRICS", "Mesures d\u00e9finies par l'utilisateur"
        }, 
        {
            "MISSING_USER_NAME", "Le nom utilisateur est vide."
        }, 
        {
            "MISSING_PASSWORD", "Le champ de mot de passe est vide."
        }, 
        {
            "NO_TARGETS_SELECTED", "Aucune cible s\u00e9lectionn\u00e9e."
        }, 
        {
            "NO_UDMS_SELECTED", "Aucune mesure d\u00e9finie par l'utilisateur n'est s\u00e9lectionn\u00e9e."
        }, 
        {
            "PENDING_CHANGES_HEADER", "Op\u00e9rations d'application des transactions en attente"
        }, 
        {
            "NO_PENDING_CHANGES_LABEL", "Aucun"
        }, 
        {
            "PENDING_CHANGES_PAGE_HEADER_SIMPLE", "Op\u00e9rations d'application des transactions en attente"
        }, 
        {
            "PENDING_CHANGES_DESCRIPTIVE_TEXT", "Cette table r\u00e9pertorie toutes les cibles {0} auxquelles le mod\u00e8le {1} est en cours d''application. Cliquez sur l''ic\u00f4ne "
            +"repr\u00e9sentant des lunettes pour voir les donn\u00e9es pr\u00e9cises appliqu\u00e9es \u00e0 une cible particuli\u00e8re."
        }, 
        {
            "PENDING_CHANGES_DESCRIPTIVE_TEXT_SIMPLE", "Cette table r\u00e9pertorie les modifications en attente pour tous les mod\u00e8les du syst\u00e8me, y compris ceux qui ont \u00e9t\u00e9 supprim\u00e9s. "
        }, 
        {
            "PENDING_CHANGES_PAGE_HEADER", "Op\u00e9rations d''application des transactions en attente : {0}"
        }, 
        {
            "VIEW_PENDING_CHANGES_HEADER", "Op\u00e9rations d''application des transactions en attente : mod\u00e8le de surveillance {0} sur la cible {1}"
        }, 
        {
            "JOB_STATUS", "Statut"
        }, 
        {
            "APPLIED_ON_HEADER", "Appliqu\u00e9 le"
        }, 
        {
            "APPLIED_BY_HEADER", "Appliqu\u00e9 par"
        }, 
        {
            "TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE", "Le mod\u00e8le {0} n''existe pas."
        }, 
        {
            "INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE", "Vous ne disposez pas de privil\u00e8ges suffisants pour modifier le mod\u00e8le {0}."
        }, 
        {
            "INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE", "Vous ne disposez pas de privil\u00e8ges suffisants pour supprimer le mod\u00e8le {0}."
        }, 
        {
            "VIEW_TEMPLATE", "Visualiser"
        }, 
        {
            "FULL_TEMPLATE", "Complet"
        }, 
        {
            "SELECT_A_TARGET", "S\u00e9lectionner une cible"
        }, 
        {
            "PROVIDE_USERNAME_ERROR_MESSAGE", "Entrer un nom utilisateur"
        }, 
        {
            "PROVIDE_PASSWORD_ERROR_MESSAGE", "Entrer un mot de passe"
        }, 
        {
            "TARGET_DOES_NOT_EXIST_ERROR_MESSAGE", "La cible {0} n''existe pas ou n''est pas de type {1}. Indiquez une cible valide."
        }, 
        {
            "DUPLICATE_NAME_INLINE_MESSAGE", "Indiquer un nom valide pour ce mod\u00e8le"
        }, 
        {
            "EMPTY_NAME_INLINE_MESSAGE", "Indiquez un nom pour ce mod\u00e8le"
        }, 
        {
            "EMPTY_NAME_ERROR_MESSAGE", "Le nom ne peut pas \u00eatre vide"
        }, 
        {
            "SELECT_TARGET_BUTTON_LABEL", "S\u00e9lectionner"
        }, 
        {
            "TARGETS_AWAITING_APPLY", "Cibles en attente d'application"
        }, 
        {
            "TEMPLATE_NAME_PROMPT", "Nom de mod\u00e8le"
        }, 
        {
            "PENDING_CHANGES_PROMPT", "Modifications en suspens"
        }, 
        {
            "DELETED_TEMPLATE_STRING", "<Mod\u00e8le supprim\u00e9>"
        }, 
        {
            "TARGET_NAME", "Nom de cible"
        }, 
        {
            "TARGET_TYPE", "Type de cible"
        }, 
        {
            "PENDING_CHANGES_SHORT_DESC_ENABLED", "Visualiser les d\u00e9tails des op\u00e9rations d'application des transactions."
        }, 
        {
            "PENDING_CHANGES_SHORT_DESC_DISABLED", "Le mod\u00e8le a \u00e9t\u00e9 supprim\u00e9. L'option Visualiser les d\u00e9tails des op\u00e9rations d'application des transactions n'est pas disponible."
        }, 
        {
            "OLDER_AGENTS_INFORMATIONAL_MESSAGE", "Ce mod\u00e8le de surveillance utilise des fonctions uniquement prises en charge par les agents de gestion version 10.2 ou sup\u00e9rieure. "
            +"Pour cette raison, il ne peut s'appliquer qu'aux cibles actuellement surveill\u00e9es par ces agents. Vous ne pouvez pas s\u00e9lectionner des cibles et membres de groupe cible surveill\u00e9s par des versions ant\u00e9rieures."
        }, 
        {
            "STOP_APPLY_OPERATION_BUTTON_LABEL", "Arr\u00eater"
        }, 
        {
            "STOP_ALL_APPLY_OPERATIONS_BUTTON_LABEL", "Tout arr\u00eater"
        }, 
        {
            "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE", "Vous avez choisi d''arr\u00eater l''op\u00e9ration en attente d''application du mod\u00e8le {0} \u00e0 la cible {1}."
        }, 
        {
            "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi d'arr\u00eater toutes les op\u00e9rations d'application des transactions en attente."
        }, 
        {
            "STOP_APPLY_OPERATION_ERROR_MESSAGE", "Vous ne pouvez pas arr\u00eater cette op\u00e9ration d'application des transactions en attente. Elle a \u00e9chou\u00e9 ou a d\u00e9j\u00e0 \u00e9t\u00e9 effectu\u00e9e."
        }, 
        {
            "TEMPLATE_APPLY_CONFIRMATION_MESSAGE", "La soumission de l''application du mod\u00e8le de surveillance {0} a r\u00e9ussi. "
            +"Il peut s''\u00e9couler un certain d\u00e9lai avant l''application de ce mod\u00e8le \u00e0 toutes les cibles. La colonne Cibles en attente d''application des transactions indique le nombre de cibles qui n''ont pas encore \u00e9t\u00e9 mises \u00e0 jour."
        }, 
        {
            "TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2", "La soumission de l''application du mod\u00e8le de surveillance {0} a r\u00e9ussi. "
            +"Il peut s''\u00e9couler un certain d\u00e9lai avant l''application de ce mod\u00e8le \u00e0 toutes les cibles. La colonne Op\u00e9rations d''application des transactions en attente indique le nombre de cibles qui n''ont pas encore \u00e9t\u00e9 mises \u00e0 jour."
        }, 
        {
            "TARGETS_AWAITING_APPLY_HEADER_SIMPLE", "Cibles en attente d'application des transactions"
        }, 
        {
            "TARGETS_AWAITING_APPLY_HEADER", "Cibles en attente d''application des transactions : Mod\u00e8le de surveillance {0}"
        }, 
        {
            "APPLY_OPERATIONS_HEADER_SIMPLE", "Op\u00e9rations d'application des transactions"
        }, 
        {
            "APPLY_OPERATIONS_HEADER", "Op\u00e9rations d''application des transactions : {0}"
        },
        {
            "APPLY_TEMPLATE_UDM_INSTRUCTION_TEXT", "Indiquez les informations d'identification et de connexion n\u00e9cessaires "
            +"(nom utilisateur et mot de passe) pour les mesures d\u00e9finies par l'utilisateur associ\u00e9es au mod\u00e8le de surveillance. Si vous ne "
            +"fournissez aucune information, ces mesures seront alt\u00e9r\u00e9es lorsque le mod\u00e8le sera appliqu\u00e9 \u00e0 certaines cibles de destination."
        }, 
        {
            "APPLY_TEMPLATE_UDM_CREDENTIALS_TIP", "Pour les mod\u00e8les contenant des mesures d'h\u00f4te d\u00e9finies par l'utilisateur, les scripts associ\u00e9s \u00e0 ces mesures doivent \u00eatre install\u00e9s sur les cibles de destination. "
            +"Les scripts non disponibles localement sur la cible de destination entra\u00eeneront l'alt\u00e9ration des mesures d\u00e9finies par l'utilisateur pour cette cible."
        }, 
        {
            "DELETE_TEMPLATE_CONFIRMATION_MESSAGE", "Vous avez choisi de supprimer le mod\u00e8le de surveillance {0}. Ce mod\u00e8le comporte actuellement "
            +"{1} op\u00e9rations d''application des transactions en attente sur des cibles pour lesquelles vous disposez au moins du privil\u00e8ge Visualiser (View). "
            +"Ces op\u00e9rations en attente restent effectives m\u00eame si le mod\u00e8le proprement dit est enlev\u00e9."
        }, 
        {
            "STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL", "Arr\u00eater toutes les op\u00e9rations d''application des transactions en attente pour le mod\u00e8le {0}"
        }, 
        {
            "DELETE_TEMPLATE_CONFIRMATION_TIP", "Le mod\u00e8le {0} comporte \u00e9galement {1} op\u00e9rations d''application des transactions en "
            +"attente sur des cibles pour lesquelles vous ne disposez d''aucun privil\u00e8ge. Ces op\u00e9rations ne peuvent pas \u00eatre arr\u00eat\u00e9es."
        }, 
        {
            "VIEW_APPLY_OPERATIONS_DROPDOWN_LABEL", "Visualiser"
        }, 
        {
            "PENDING_STATUS", "Op\u00e9rations en attente"
        }, 
        {
            "PAST_STATUS", "Op\u00e9rations pass\u00e9es"
        }, 
        {
            "EXECUTIONG_APPLY_OPERATIONS_TIP", "L'ex\u00e9cution des op\u00e9rations d'application des transactions ne peut pas \u00eatre arr\u00eat\u00e9e."
        }, 
        {
            "STOP_APPLY_OPERATIONS_SUCCESSFUL_CONFIRMATION_MESSAGE", "La soumission de votre demande d'arr\u00eat des op\u00e9rations d'application des transactions en attente a r\u00e9ussi."
        }, 
        {
            "PROCESSING_PAGE_PRIMARY_MESSAGE", "Le mod\u00e8le de surveillance {0} est en cours d''application \u00e0 {1} cibles de destination."
        }, 
        {
            "PROCESSING_PAGE_SECONDARY_MESSAGE", "L'op\u00e9ration peut \u00eatre assez longue."
        }, 
        {
            "APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE", "Une erreur s''est produite lors de la tentative d''application du mod\u00e8le de surveillance {0}."
        }, 
        {
            "PROCESSING_PAGE_HEADER", "Appliquer un mod\u00e8le de surveillance"
        }, 
        {
            "PROCESSING_PAGE_STEP_DESCRIPTION", "L'application du mod\u00e8le de surveillance est en cours..."
        }, 
        {
            "ERROR_MESSAGE", "Message"
        }, 
        {
            "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Vous avez choisi d'arr\u00eater les op\u00e9rations d'application des transactions en attente s\u00e9lectionn\u00e9es."
        }, 
        {
            "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Vous ne pouvez arr\u00eater que les op\u00e9rations d'application des transactions ayant l'\u00e9tat Programm\u00e9 et vous devez avoir le privil\u00e8ge "
            +"Op\u00e9rateur (Operator) sur les cibles de destination."
        }, 
        {
            "STOP_PENDING_APPLY_OPERATIONS_HEADER", "Arr\u00eater les op\u00e9rations d'application des transactions en attente"
        }, 
        {
            "APPLY_GENERAL_TIP", "Les param\u00e8tres de seuil incluent les seuils et les actions correctives."
        }, 
        {
            "APPLY_GENERAL_INLINE_TIP", "Les param\u00e8tres de seuil des objets surveill\u00e9s qui n'existent que sur la cible seront enlev\u00e9s."
        }, 
        {
            "APPLY_HOST_UDM_INFORMATION_MESSAGE", "Seules les d\u00e9finitions de mesure d\u00e9finies par l'utilisateur seront copi\u00e9es lors de l'application de ce mod\u00e8le. "
            +"V\u00e9rifiez que tous les scripts OS utilis\u00e9s par les mesures d\u00e9finies par l'utilisateur existent sur toutes les cibles de destination."
        },
        {
            "STOP_ALL_PENDING_APPLY_OPERATIONS_HEADER", "Arr\u00eater toutes les op\u00e9rations d'application des transactions en attente"
        },
        {
            "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi de supprimer les op\u00e9rations d'application des transactions pass\u00e9es."
        }, 
        {
            "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi de supprimer toutes les op\u00e9rations d'application des transactions pass\u00e9es."
        }, 
        {
            "DELETE_PAST_APPLY_OPERATIONS_PAGE_HEADER", "Supprimer les op\u00e9rations d'application des transactions pass\u00e9es"
        }, 
        {
            "DELETE_ALL_PAST_APPLY_OPERATIONS_PAGE_HEADER", "Supprimer toutes les op\u00e9rations d'application des transactions pass\u00e9es"
        }, 
        {
            "STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", "L'arr\u00eat de l'op\u00e9ration a r\u00e9ussi."
        }, 
        {
            "STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", "{0} op\u00e9rations n''ont pas pu \u00eatre arr\u00eat\u00e9es car vous ne disposez pas de "
            +"privil\u00e8ge Op\u00e9rateur (Operator) sur les cibles de destination."
        }, 
        {
            "STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING", "{0} op\u00e9rations n''ont pas pu \u00eatre arr\u00eat\u00e9es car leur ex\u00e9cution a d\u00e9j\u00e0 commenc\u00e9."
        }, 
        {
            "STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS", "Les {0} autres op\u00e9rations ont r\u00e9ussi."
        }, 
        {
            "STOP_APPLY_OPERATIONS_RESULT_ERROR", "Une erreur s'est produite lors de la tentative d'arr\u00eat des op\u00e9rations."
        }, 
        {
            "STOP_DELETE_APPLY_OPERATIONS_NO_SELECTION_ERROR", "Vous devez s\u00e9lectionner au moins une op\u00e9ration."
        },
        {
            "DELETE_APPLY_OPERATIONS_BUTTON_LABEL", "Supprimer"
        }, 
        {
            "DELETE_ALL_APPLY_OPERATIONS_BUTTON_LABEL", "Tout supprimer"
        }, 
        {
            "PENDING_CHANGES_SESSION_EXPIRED", "Les donn\u00e9es mises en m\u00e9moire cache ne sont plus disponibles pour cause d'inactivit\u00e9. Vous pouvez r\u00e9ex\u00e9cuter l'op\u00e9ration maintenant."
        }, 
        {
            "DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", "La suppression de l'op\u00e9ration a r\u00e9ussi."
        }, 
        {
            "DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", "{0} op\u00e9rations n''ont pas pu \u00eatre supprim\u00e9es car vous ne disposez pas du "
            +"privil\u00e8ge Op\u00e9rateur (Operator) sur les cibles de destination."
        }, 
        {
            "DELETE_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS", "Les {0} autres op\u00e9rations ont r\u00e9ussi."
        }, 
        {
            "DELETE_APPLY_OPERATIONS_RESULT_ERROR", "Une erreur s'est produite lors de la tentative de suppression des op\u00e9rations."
        }, 
        {
            "PAST_APPLY_OPERATIONS_RELATED_LINK", "Op\u00e9rations d'application des transactions pass\u00e9es"
        }, 
        {
            "JOB_SCHEDULED", "Programm\u00e9"
        }, 
        {
            "JOB_EXECUTING", "En cours d'ex\u00e9cution"
        }, 
        {
            "JOB_ABORTED", "Abandonn\u00e9"
        }, 
        {
            "JOB_FAILED", "Echec"
        }, 
        {
            "JOB_COMPLETED", "Termin\u00e9"
        }, 
        {
            "JOB_SUSPENDED", "Suspendu"
        }, 
        {
            "JOB_STOPPED", "Arr\u00eat\u00e9"
        }, 
        {
            "TIP", "Conseil"
        }, 
        {
            "DO_YOU_WANT_TO_CONTINUE", "Voulez-vous continuer ?"
        }, 
        {
            "APPLY_OPERATION_DETAILS_BREADCRUMBS", "D\u00e9tails des op\u00e9rations d''application des transactions : {0}"
        }, 
        {
            "APPLY_OPERATION_DETAILS_HEADER", "D\u00e9tails des op\u00e9rations d''application des transactions : mod\u00e8le de surveillance {0} sur la cible {1}"
        }, 
        {
            "APPLY_OPERATION_DETAILS_DESCRIPTIVE_TEXT", "Copie du mod\u00e8le tel qu'il \u00e9tait au moment o\u00f9 l'op\u00e9ration d'application de mod\u00e8le a \u00e9t\u00e9 soumise."
        }, 
        {
            "APPLY_OPERATION_STOPPED_BY_MESSAGE", "Op\u00e9ration arr\u00eat\u00e9e par {0} sur {1}."
        }, 
        {
            "ACCESS_TAB_TIP_1", "Le propri\u00e9taire dispose de privil\u00e8ges d'acc\u00e8s Complet (Full) sur le mod\u00e8le. Les superadministrateurs "
            +"disposent d'un acc\u00e8s complet \u00e0 l'ensemble des mod\u00e8les."
        }, 
        {
            "ACCESS_TAB_TIP_2", "Seul le propri\u00e9taire peut modifier l'acc\u00e8s au mod\u00e8le."
        }, 
        {
            "APPLY_CONFIRMATION_DESCRIPTIVE_TEXT", "Vous avez choisi d''appliquer le mod\u00e8le de surveillance {0} \u00e0 {1} cibles."
        }, 
        {
            "APPLY_CONFIRMATION_DESCRIPTIVE_TEXT_UDM", "Aucune information d'identification et de connexion n'a \u00e9t\u00e9 d\u00e9finie pour au moins une mesure d\u00e9finie par l'utilisateur. Si vous continuez, cette mesure sera endommag\u00e9e et g\u00e9n\u00e8rera une erreur de collecte. Vous pouvez visualiser les erreurs de collecte dans le sous-onglet Erreurs de l'onglet Alertes, puis d\u00e9finir les informations d'identification et de connexion dans la page Mesures d\u00e9finies par l'utilisateur de la cible."
        }, 
        {
            "SELECT_TARGET_CONTAINER", "Une fois le mod\u00e8le d\u00e9fini et appliqu\u00e9 aux cibles, si vous modifiez ses param\u00e8tres, vous devez le r\u00e9appliquer aux cibles concern\u00e9es. "
            +"Et r\u00e9ciproquement, les modifications apport\u00e9es aux param\u00e8tres de surveillance et de r\u00e8gle sur chaque cible n'appara\u00eetront pas dans le mod\u00e8le."
        }, 
        {
            "COPY_METRICS_FROM_TARGET_SUBHEADER", "Copier des mesures \u00e0 partir d'une cible"
        }, 
        {
            "ADD_POLICIES_BUTTON_LABEL", "Ajouter des r\u00e8gles au mod\u00e8le"
        }, 
        {
            "REMOVE_BUTTON_LABEL", "Enlever des mesures du mod\u00e8le"
        }, 
        {
            "ADD_METRICS_TARGET_SEARCH_DESCRIPTIVE_TEXT", "S\u00e9lectionner la cible depuis laquelle d'autres mesures peuvent \u00eatre copi\u00e9es dans ce mod\u00e8le."
        }, 
        {
            "EDIT_THRESHOLD_SETTINGS_TOOLTIP_NO_KEY", "Indiquer les seuils"
        }, 
        {
            "EDIT_THRESHOLD_SETTINGS_TOOLTIP_KEY", "Indiquer plusieurs seuils"
        }, 
        {
            "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Pour supprimer une op\u00e9ration d'application des transactions pass\u00e9e, vous devez avoir le privil\u00e8ge Op\u00e9rateur (Operator) sur la cible de destination."
        }, 
        {
            "DELETE_TEMPLATE_ERROR_MESSAGE", "Une erreur s''est produite lors de la tentative de suppression du mod\u00e8le de surveillance {0}."
        }, 
        {
            "DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE", "Une erreur s''est produite lors de la tentative de suppression du mod\u00e8le de surveillance {0}. "
            +"Les op\u00e9rations d''application des transactions en attente n''ont pas \u00e9t\u00e9 arr\u00eat\u00e9es."
        }, 
        {
            "DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2", "La suppression du mod\u00e8le de surveillance {0} a r\u00e9ussi, mais une erreur s''est produite lors de la tentative d''arr\u00eat des op\u00e9rations d''application des transactions en attente."
        },         
        {
            "APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE", "Le mod\u00e8le de surveillance {0} ne peut pas \u00eatre appliqu\u00e9 aux cibles s\u00e9lectionn\u00e9es. "
            +"V\u00e9rifiez qu''elles sont surveill\u00e9es par des agents de gestion version 10.2 ou sup\u00e9rieure."
        }, 
        {
            "SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT", "Pour v\u00e9rifier le statut des modifications de test de service, utilisez la page Op\u00e9rations "
            +"d'application des transactions des cibles de destination. "
            +"Un lien vers cette page est disponible dans la section Liens associ\u00e9s des pages d'accueil de ces cibles."
        }, 
        {
            "SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE", "La colonne Op\u00e9rations d'application des transactions en attente n'inclut pas les op\u00e9rations "
            +"portant sur les tests de service. Utilisez \u00e0 la place la page Op\u00e9rations d'application des transactions des cibles de destination. "
            +"Un lien vers cette page est disponible dans la section Liens associ\u00e9s des pages d'accueil de ces cibles."
        },
        {
            "SESSION_EXPIRED", "Demande non valide. S\u00e9lectionnez une cible source pour cr\u00e9er le mod\u00e8le."
        },         
        {
            "ACCESS_TAB_WARNING", "Ce mod\u00e8le a des donn\u00e9es POST susceptibles de contenir des donn\u00e9es confidentielles. "            
            +"Ces donn\u00e9es POST seront accessibles \u00e0 tout utilisateur disposant de privil\u00e8ges Visualiser (VIEW) sur le mod\u00e8le."
        },
        {
            "TEMPLATE_HAS_POST_DATA_WARNING", "Ce mod\u00e8le a des donn\u00e9es POST susceptibles de contenir des donn\u00e9es confidentielles. "            
            +"V\u00e9rifiez tous les tests de transaction Web et supprimez les informations confidentielles des champs de donn\u00e9es POST avant d'enregistrer le mod\u00e8le."
        },
        {
            "TYPE_MISMATCH_ERROR", "Certaines mesures de m\u00eame nom mais de type diff\u00e9rent existent d\u00e9j\u00e0 dans le mod\u00e8le."
        },
        {
            "TYPE_MISMATCH_ERROR_TIP", "Une mesure avec ce nom mais un type diff\u00e9rent existe d\u00e9j\u00e0 dans le mod\u00e8le."
        },  
        {
            "TEMPLATE", "Mod\u00e8le"
        },  
        {
        	"DIFF_SETTINGS_DESC", "Les valeurs de la cible et du mod\u00e8le sont diff\u00e9rentes."
        },  
        {
            "OVERRIDE_DISABLED_DESC", "Remplacement d\u00e9sactiv\u00e9 : le param\u00e8tre de mesure de la cible ne sera pas remplac\u00e9 par celui du mod\u00e8le"
        },   
        {
            "METRIC_MISSING_KEYS_DESC", "Existe uniquement sur la cible"
        },    
        {
            "METRIC_ADDITIONAL_KEYS_DESC", "Existe uniquement dans le mod\u00e8le"
        },     
        {
            "UDM_MARKED_FOR_DELETE_DESC", "La mesure d\u00e9finie par l'utilisateur est marqu\u00e9e pour suppression dans le mod\u00e8le"
        },       
        {
            "UDM_TYPE_MISMATCH_DESC", "Non-concordance du type de mesure d\u00e9finie par l'utilisateur dans le mod\u00e8le et sur la cible. Les param\u00e8tres du mod\u00e8le ne seront pas appliqu\u00e9s."
        },
        {
            "COMPARE_MNTR_SETTINGS_DESC_1", "Comparer le param\u00e8tre de mod\u00e8le de surveillance avec"
        }, 
        {
            "COMPARE_MNTR_SETTINGS_DESC_2", "Comparer les param\u00e8tres de la cible et du mod\u00e8le"
        },
        {
            "COMPARE_MNTR_SETTINGS_DESC_3", "S\u00e9lectionner un mod\u00e8le \u00e0 comparer avec des cibles dans {0}"
        },
        {
            "COMPARE_MNTR_SETTINGS_DESC_4", "S\u00e9lectionner un mod\u00e8le \u00e0 comparer avec {0}"
        },
        {
            "COMPARE_MNTR_SETTINGS_DESC_5", "S\u00e9lectionner un mod\u00e8le"
        },
        {
            "NO_TEMPLATE_MSG_1", "Aucun mod\u00e8le n''est applicable \u00e0 {0}."
        },
        {
            "NO_TEMPLATE_MSG_2", "Aucun mod\u00e8le \u00e0 comparer avec {0}."
        },
        {
            "NO_TEMPLATE_MSG_3", "Aucun mod\u00e8le dans le syst\u00e8me"
        },
        {
            "DIFF_METRICS", "Mesures avec des diff\u00e9rences"
        },
        {
            "DIFF_POLICIES", "R\u00e8gles avec des diff\u00e9rences"
        },
        {
            "ALL_POLICIES", "Toutes les r\u00e8gles"
        },   
        {
            "APPLY_TEMPLATE", "Appliquer le mod\u00e8le"
        },
        {
            "DIFF_TARGETS", "Cibles avec des diff\u00e9rences"
        },
        {
            "ALL_TARGETS", "Toutes les cibles"
        },
        {
            "DIFFERENT", "Diff\u00e9rent"
        },  
        {
            "SAME", "Identique"
        },  
        {
            "COMPARISON_RESULT", "R\u00e9sultats de la comparaison"
        },
        {
            "TEMPLATE_JOB_CONFIMATION", "Le travail de comparaison de mod\u00e8le de surveillance \"{0}\" a \u00e9t\u00e9 soumis. "
            +"Cliquez sur OK pour poursuivre et visualiser les r\u00e9sultats du travail."
        },
        {
            "COMPARE_SUMMARY_HEADER", "R\u00e9capitulatif de la comparaison des mesures"
        },
        {
            "COMPARE_SUMMARY_NO_TARGETS_DISPLAY", "L'ex\u00e9cution du travail n'est pas encore termin\u00e9e. R\u00e9g\u00e9n\u00e9rez cette page pour visualiser les r\u00e9sultats r\u00e9capitulatifs de la comparaison "
            +"ou cliquez sur l'onglet R\u00e9capitulatif pour visualiser le statut des informations sur l'ex\u00e9cution pour chaque cible."
        },
        {
            "COMPARISON_JOB_SUMMARY_DESCRIPTION", "Comparaison des param\u00e8tres de mod\u00e8le {0} \u00e0 plusieurs cibles {1}"
        },
        {
            "COMPARE_TEMPLATE_SETTINGS", "Comparer les param\u00e8tres de mod\u00e8le {0}"
        },
        {
            "UDM_TEMPLATE_DEFN_COMPARE", "Comparer la d\u00e9finition de mesure d\u00e9finie par l''utilisateur : {0}"
        },
        {
            "UDM_DEFINITION_TIP_TEXT", "Pour visualiser la comparaison des d\u00e9finitions de mesure d\u00e9finie par l'utilisateur de la cible et du mod\u00e8le, cliquez sur le lien correspondant \u00e0 la mesure d\u00e9finie par l'utilisateur"
        },
        {
            "UDM_DEFN_MISMATCH", "Une diff\u00e9rence existe dans la d\u00e9finition de mesure d\u00e9finie par l''utilisateur entre {0} et {1}"
        },
        {
            "UDM_DEFN_NO_MISMATCH", "Aucune diff\u00e9rence n''existe dans la d\u00e9finition de mesure d\u00e9finie par l''utilisateur entre {0} et {1}"
        },
        {
            "UDM_EXISTS_ONLY_TEMPLATE", "La mesure d\u00e9finie par l'utilisateur n'existe que dans le mod\u00e8le"
        },
        {
            "COMPARE_DIFF_COLUMN", "Diff\u00e9rences"
        },
    };

    /**
     * A public no-argument constructor lets ResourceBundle.getBundle create the bundle by
     * reflection once it finds the class by name. All content comes from the static table, so
     * there is nothing to initialise here.
     */
    public TemplateMsg_fr()
    {
    }
}
