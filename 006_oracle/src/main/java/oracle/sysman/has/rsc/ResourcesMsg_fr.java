/*
 * Supplies French display text for the cluster resource pages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a French locale and then queries for strings by key. Its
 * single table of 48 key and value pairs covers several groups of text: the resource table
 * headings, the start, stop and relocate actions with their confirmation and progress texts, the
 * selection errors, and the host search dialog. The table is static and final, so it is built once
 * when the class loads. getContents hands it to ListResourceBundle, which builds its own lookup
 * map from it the first time a key is requested. A key absent here falls through to the parent
 * bundle in the getBundle chain.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Message catalog for Cluster Resources Support
 *
 */

public class ResourcesMsg_fr extends ListResourceBundle {
    /**
     * ListResourceBundle requires this method and calls it when it first needs its lookup map, not
     * on every getString call.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every call yields the same
        // object.
        return contents;
    }

    /**
     * Each row is a two-element array whose first element is the String key and whose second is
     * the French String value. Keys must match exactly the names the calling code looks up. Values
     * are returned exactly as written, so the space before the colon and the trailing space in
     * entries such as 'Hôte source : ' are part of the text callers receive.
     */
    static final Object[][] contents = {
            // LOCALIZE THIS
		{"RESOURCES_STOP", "Arrêter"},
		{"RESOURCES_START", "Démarrer"},
		{"RESOURCES_RELOCATE", "Transférer"},
		{"RESOURCES_RELOCATE_MSG", "Sélectionnez les hôtes source et de destination de la ressource à transférer."},
		{"RESOURCES_RELOCATE_FROM", "Hôte source : "},
		{"RESOURCES_RELOCATE_TO", "Hôte de destination : "},
		{"RESOURCES_RELOCATE_HEADER", "Transférer la ressource"},
		{"RESOURCES_INTRO", "La table ci-dessous répertorie les ressources inscrites auprès du clusterware."},
		{"RESOURCES_LIST", "Ressources"},
		{"RESOURCE_NAME", "Nom"},
		{"RESOURCE_TYPE", "Type"},
		{"RESOURCE_TARGET_STATE", "Etat cible"},
		{"RESOURCE_CURRENT_STATE", "Etat en cours"},
		{"RESOURCE_HOST", "Hôte"},
		{"NO_RESOURCES", "Aucune ressource n'est inscrite auprès du clusterware."},
		{"CARDINALITY", "Cardinalité"},
		{"OWNER", "Propriétaire"},
		{"RUNNING_HOSTS", "Hôtes en cours d'exécution"},
		{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Indiquez les informations d'identification et de connexion du cluster pour visualiser les ressources inscrites auprès du clusterware."},
		{"NOT_APPLICABLE", "N/A"},
		{"START_STOP_CONFIRMATION", "Démarrer/Arrêter : Confirmation"},
		{"RELOCATE_CONFIRMATION", "Transférer : Confirmation"},
		{"RELOCATE_DESC", "Voulez-vous transférer la ressource sélectionnée ? Si l'utilisateur en cours ne dispose pas des droits d'accès nécessaires pour transférer la ressource sélectionnée, vous pouvez remplacer les informations d'identification et de connexion de cluster ci-dessous."},
		{"START_STOP_DESC", "Voulez-vous démarrer/arrêter les ressources sélectionnées ? Si l'utilisateur en cours ne dispose pas des droits d'accès nécessaires pour démarrer/arrêter certaines des ressources sélectionnées, vous pouvez remplacer les informations d'identification et de connexion de cluster ci-dessous."},
		{"RELOCATE_RESOURCE_TO", "Transférer la ressource vers : "},
		{"LOAD_PP_HEADER", "Charger des ressources"},
		{"LOAD_PP_MSG", "Chargement des ressources de clusterware"},
		{"LOAD_PP_STEP", "Chargement des ressources"},
		{"START_PP_HEADER", "Démarrer des ressources"},
		{"START_PP_MSG", "Démarrage des ressources de clusterware sélectionnées"},
		{"START_PP_STEP", "Démarrage des ressources"},
		{"STOP_PP_HEADER", "Arrêter des ressources"},
		{"STOP_PP_MSG", "Arrêt des ressources de clusterware sélectionnées"},
		{"STOP_PP_STEP", "Arrêt des ressources"},
		{"RELOCATE_PP_HEADER", "Transférer la ressource"},
		{"RELOCATE_PP_MSG", "Transfert de la ressource sélectionnée"},
		{"RELOCATE_PP_STEP", "Transférer la ressource"},
		{"NO_RESOURCE_SELECTION", "Aucune ressource n'est sélectionnée. Vous devez sélectionner au moins une ressource pour effectuer cette opération."},
		{"INTERNAL_RESOURCE_SELECTION", "L'opération a échoué car certaines des ressources sélectionnées sont des ressources internes Oracle qui constituent elles-mêmes des cibles dans Enterprise Manager. Ces ressources doivent être gérées à partir de leur page d'accueil de cible respective."},
		{"SINGLE_RESOURCE_SELECTION", "Vous ne pouvez pas sélectionner plusieurs ressources pour cette opération. Vous ne pouvez transférer qu'une seule ressource à la fois."},
		{"LOCAL_RESOURCE_SELECTION", "La ressource sélectionnée est une ressource locale ; les ressources locales ne peuvent pas être transférées."},
		{"TO_SERVER_SELECTION", "L'hôte de destination n'est pas sélectionné."},
		{"FROM_SERVER_SELECTION", "L'hôte source n'est pas sélectionné."},
		{"SELECT_SERVER_TITLE", "Rechercher et sélectionner : Hôte"},
		{"SELECT_SERVER_OBJECT", "Hôte"},
		{"SELECT_SERVER_SEARCH_ITEM", "Pour rechercher un élément, saisissez un mot dans le champ de texte, puis cliquez sur Exécuter. Pour obtenir la liste de tous les éléments, laissez la zone de recherche vide et cliquez sur le bouton Exécuter."},
		{"MSG_NO_HOSTS_FOUND", "Aucun hôte n'a été trouvé"},
            {"PREFERRED_SERVER", "Hôte préféré"}
    };
}
