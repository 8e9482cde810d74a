/*
 * Supplies the French text for the target selection screens as a fixed table of key and text
 * pairs. ResourceBundle.getBundle chooses this class for a French locale from the _fr suffix.
 * ListResourceBundle turns the table from getContents into its lookup when first queried. For
 * example, getString("SIMPLE_SEARCH") returns "Recherche simple". A key absent here falls back to
 * the parent bundle, and MissingResourceException arises when no bundle in the chain has it.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * Holds nothing but the shared static table, so every instance answers alike. getBundle
 * instantiates it through the implicit public no-argument constructor.
 */
public class TargetSelRB_fr extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle to build its map; every row needs a String key first and a
	 * non-null value second.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array, not a copy.
		return contents;
	}
	
	/**
	 * Keys are matched exactly, so each must equal the string used to request it. Several entries,
	 * such as "Nom d'hôte", contain apostrophes. Those without {0} are returned verbatim. In
	 * COMP_TGT_TABLE_TXT and SEL_INST_PAGE_TXT, the {0} placeholder is left for the caller. If
	 * those are formatted with java.text.MessageFormat, an added quote must be written twice.
	 */
	static final Object[][] contents = 
	{
		//target properties
		{"TARGET_GUID",				"GUID cible"},
		{"TARGET_DISPLAY_NAME", 	"Nom"},
		{"TARGET_TYPE_DISPLAY_NAME","Type de cible"},
		{"CURRENT_STATUS", 			"Statut"},
		{"LOAD_TIMESTAMP", 			"Horodatage de chargement"},
		{"TIMEZONE_DELTA", 			"Différence de fuseau horaire"},
		{"TIMEZONE_REGION", 		"Région de fuseau horaire"},
		{"DISPLAY_NAME", 			"Nom"},
		{"TYPE_DISPLAY_NAME", 		"Type de cible"},
		{"SERVICE_TYPE", 			"Type de service"},
		{"HOST_NAME",				"Nom d'hôte"},
		{"CLUSTER_NAME",			"Nom de cluster"},
		{"EMD_URL", 				"EMD URL"},
		{"LAST_LOAD_TIME", 			"Heure du dernier chargement"},

		{"COMP_TGT_TABLE_TXT", 		"Instances de la cible - {0}"},
		{"COMP_TGT_TABLE_TIP_TXT",  "Vous ne pouvez sélectionner que des instances d'une seule cible. Pour ajouter des instances d'une autre cible, enlevez les instances déjà sélectionnées."},


		//status messages
		{"TARGET_TABLE_ERR_MSG", 	"Vous devez sélectionner une cible."},
		{"NO_TARGET_FOUND", 		"Aucune cible n'a été trouvée."},
		{"NO_SEARCH_PERFORMED", 	"Aucune recherche n'a été effectuée."},
		{"NO_TARGET_SELECTED", 		"Aucune cible sélectionnée."},
		{"SELECT_TARGET", 			"Sélectionner une cible"},
		{"SELECT_INSTANCE", 		"Sélectionner une instance"},

		//search and selection labels
		{"SIMPLE_SEARCH",			"Recherche simple"},
		{"ADVANCED_SEARCH",			"Recherche avancée"},
		{"ADVANCE_SRCH_DESC_TXT", 	"Vous pouvez utiliser la recherche avancée pour rechercher et sélectionner des cibles faisant partie d'une cible composite. Par exemple, si vous voulez sélectionner toutes les cibles d'un groupe, sélectionnez 'Groupe' dans la liste déroulante des types de cible composite et entrez le nom du groupe dans la zone de saisie du nom de cible composite. "},
		{"SWITCH_TO_SINPLE_SEARCH",	"Passer à la recherche simple"},
		{"SWITCH_TO_ADVANCED_SEARCH","Passer à la recherche avancée"},	
		{"TARGET_TYPE",				"Type de cible"},
		{"TARGET_NAME",				"Nom de cible"},
		{"ON_HOST",					"Sur l'hôte"},
		{"REMOVE_TARGET",			"Enlever"},
		{"PLATFORM",				"Plate-forme"},
		{"TARGET_VERSION",			"Version de cible"},
		{"COMPOSITE_TGT_TYPE",		"Type de cible composite"},
		{"COMPOSITE_TGT_NAME",		"Nom de cible composite"},
		{"MEMBER_TGT_TYPE",			"Type de cible membre"},
		{"MEMBER_TGT_NAME",			"Nom de cible membre"},
		{"MEMBER_TGT_VERSION",		"Version de cible membre"},
		{"MEMBER_TGT_PLATFORM",		"Plate-forme de cible membre"},
		{"MEMBER_TGT_ON_HOST",		"Cible membre sur l'hôte"},
		{"ANY",						"Tous"},
		{"NO_TARGET_SEL_ERR_MSG",	"Vous devez sélectionner au moins une cible pour effectuer cette action."},
		{"WILD_CARD_TIP_TEXT",		"Vous pouvez utiliser les caractères '%' et '*' comme caractères génériques de remplacement dans les champs de texte, par exemple '%valeur', '%valeur%' ou '*valeur%', ou autres modèles similaires."},
		{"TARGET_DOWN",             "Cible arrêtée"},
		{"TARGET_UP",               "Cible démarrée"},
		{"ERROR",                   "Erreur"},
		{"AGENT_DOWN",              "Agent arrêté"},
		{"UNREACHABLE",             "Inaccessible"},
		{"BLACKOUT",                "Arrêt de la surveillance"},
		{"UNKNOWN",                 "Inconnu"},
		
		{"SEL_INST_PAGE_TXT" , 		"Sélectionner des instances associées à la cible {0}."},
		{"SEL_ALL_INSTANCES_TXT",	"Il est recommandé de sélectionner toutes les instances."},
		
		{"DIRECTORY", 				"Répertoire"}
	};
}
