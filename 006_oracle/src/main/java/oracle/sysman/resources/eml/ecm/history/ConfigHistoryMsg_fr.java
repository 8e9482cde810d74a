/*
 * Supplies the French texts for the configuration history pages as a fixed table of key and text
 * pairs, which java.util.ResourceBundle serves when the requested locale is French.
 * ResourceBundle.getBundle selects this class by its _fr suffix and calls getContents once to
 * build its lookup map. getString then resolves each key against that map and falls back to the
 * parent bundle for any key not listed here. The keys and their numbered placeholders line up with
 * the German table in the same package, so one lookup key works in both languages.
 */
package oracle.sysman.resources.eml.ecm.history;

import java.util.ListResourceBundle;

/**
 * <p>This class is derived from the {@link ListResourceBundle} to provide translated Strings for
 * use with the Configuration History framework.</p>
 * 
 */
public class ConfigHistoryMsg_fr extends ListResourceBundle {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call rather than a copy. ListResourceBundle reads
		// it lazily on the first lookup and stores each row in a map. Every key and value
		// therefore has to be non-null, or that first lookup fails with NullPointerException. A
		// repeated key would silently keep only its last value.
		return contents;
	}

	/**
	 * Rows are {key, text}, and only the text differs from the German table.
	 * TEXT_HISTORY_RECORD_DETAIL formatted with 10:00 and 11:00 reads "Les modifications suivantes
	 * ont été effectuées entre 10:00 et 11:00." In TIP_MAXROWSEXCEEDED the apostrophe is doubled
	 * (d''être) because java.text.MessageFormat treats a single quote as the start of quoted text,
	 * which would keep {1} from being replaced. Once formatted it prints as d'être. Rows without
	 * placeholders, such as LBL_HOSTNAME, keep a single apostrophe, which only prints correctly
	 * while they are read with getString and not passed through MessageFormat.
	 */
	static final Object[][] contents = { { "TITLE_CONFIGURATION_HISTORY", "" },
			{ "TEXT_CONFIGURATION_HISTORY",
					"Enterprise Manager collecte automatiquement les informations de configuration des cibles telles que les hôtes et les bases de données. Les modifications apportées aux configurations sont enregistrées et peuvent être consultées sur cette page." },
			{ "TITLE_HISTORY_RECORD_DETAIL", "Historique - Détails d'enregistrement" },
			{ "TEXT_HISTORY_RECORD_DETAIL",
					"Les modifications suivantes ont été effectuées entre {0} et {1}." },
			{ "TITLE_MAX_ROWS_EXCEEDED", "Dépassement du nombre maximal de lignes" },
			{ "TITLE_PROCESSING_SEARCH", "Traitement : Recherche dans l'historique de configuration" },
			{ "TEXT_PROCESSING_SEARCH", "Recherche en cours" },
			{ "TEXT_PROCESSING_INFO",
					"Recherche en cours, veuillez patienter... Vous pouvez utiliser le bouton Annuler pour annuler cette recherche." },
			{ "MSG_PROCESS_IN_PROGRESS", "Exécution de la recherche" }, { "HDR_PARENT_SUMMARY", "{0} (Récapitulatif)" },
			{ "LBL_SEARCH_CRITERIA", "Rechercher" }, { "LBL_SIMPLE_SEARCH_CRITERIA", "Exclure les filtres propres à une catégorie" },
			{ "LBL_ADVANCED_SEARCH_CRITERIA", "Inclure les filtres propres à une catégorie" },
			{ "LBL_ADVANCED_GROUP_HEADER", "Filtres propres à une catégorie" }, { "LBL_GHOST_GROUP_HEADER", "\u00A0" },
			{ "LBL_DELTAGUID", "GUID d'entrée" }, { "LBL_TIMEZONE", "Fuseau horaire" },
			{ "LBL_DELTATIME", "Modification repérée" }, { "LBL_TARGETNAME", "Nom de cible" },
			{ "LBL_TARGETPROP", "Propriété de cible" }, { "LBL_TARGETTYPE", "Type de cible" }, { "LBL_HOSTNAME", "Sur l'hôte" },
			{ "LBL_TARGETNAME$", "Membre de" }, { "LBL_OPERATION", "Type de modification" },
			{ "LBL_CHANGETYPE", "Type de modification" }, { "LBL_CHANGES", "Enregistrements de l'historique" },
			{ "LBL_ENTRIES", "Entrées de l'historique" }, { "LBL_DESCRIPTOR", "Descripteur" }, { "LBL_NAME", "Nom" },
			{ "LBL_VALUE", "Valeur" }, { "LBL_KEY", "Clé" }, { "LBL_KEY1", "Clé 1" }, { "LBL_KEY2", "Clé 2" },
			{ "LBL_KEY3", "Clé 3" }, { "LBL_KEY4", "Clé 4" }, { "LBL_KEY5", "Clé 5" }, { "LBL_KEY6", "Clé 6" },
			{ "LBL_ATTRIBUTE", "Attribut" }, { "LBL_NEWVALUE", "Nouvelle valeur" }, { "LBL_OLDVALUE", "Ancienne valeur" },
			{ "LBL_DETAIL", "Détails" }, { "LBL_DETAIL_DESC", "Afficher les détails d'enregistrement de l'historique" },
			{ "LBL_CATEGORY", "Catégorie" }, { "LBL_STARTDATE", "Modification repérée" }, { "LBL_ENDDATE", "Modification repérée" },
			{ "LBL_GHOST_FILTER", "\u00A0" }, { "LBL_LISTTARGETNAME", "Liste des noms de cible" },
			{ "LBL_LISTHOSTNAME", "Liste des noms d'hôte" }, { "LBL_LISTGROUPNAME", "Liste des noms de groupe" },
			{ "LBL_GROUPBY", "Visualiser les enregistrements de l'historique" },
			{ "LBL_GROUPBY_NONE", "Tout afficher" }, { "LBL_GROUPBY_CATEGORY", "Groupé" }, { "GROUPBY_TYPES",
					"Sélectionner dans la liste de types Visualiser les enregistrements de l'historique" },
			{ "CATEGORY_TYPES", "Sélectionner dans la liste de types Catégorie" }, { "LBL_ALL", "Tout" },
			{ "LBL_ANY", "Tous" }, { "LBL_SQL", "Instruction SQL" }, { "BTN_SEARCHSQL", "Rechercher avec SQL" },
			{ "BTN_SAVETOFILE", "Enregistrer dans un fichier" }, { "BTN_CANCEL", "Annuler" },
			{ "BTN_OK", "OK" }, { "NEW_OPTION", "Nouveau {0}" }, { "OLD_OPTION", "Ancien {0}" },
			{ "ATTR_OPTION", "(attributs {0}...)" }, { "MSG_EMPTYSEARCH", "(Aucun enregistrement historique trouvé)" },
			{ "MSG_PRESSSEARCH", "(Aucune recherche effectuée)" }, { "TBLSUM_RESULTSTABLE", "Table des résultats de la recherche." },
			{ "MSG_SEARCHABORTED", "Recherche annulée." }, { "MSG_NONFOUND",
					"Aucun résultat de recherche correspondant aux critères indiqués n'a été trouvé." },
			{ "MSG_NOCHANGES", "Aucun résultat de recherche à enregistrer." }, { "MSG_DATEINVALID",
					"\"Modification repérée : {0}\" - plage de dates non valide." },
			{ "MSG_CHANGES", "modifications" }, { "SQL_ERROR", "Erreur SQL" }, { "SQL_TOOLONG", "Longueur de paramètre dépassée" }, { "TIP_CATEGORYUSAGE",
					"Le changement de catégorie efface les résultats existants." }, { "TIP_DATEUSAGE",
					"L'affichage de plus de 7 jours d'historique peut être assez long, en fonction des autres filtres." }, { "TIP_MAXROWSEXCEEDED",
					"{0} Une seule ligne de la table de résultats peut récapituler plusieurs modifications. Par conséquent, le nombre de lignes risque d''être inférieur à {1}." },
			{ "OPR_IS", "est" }, { "LBL_ALL_TARGET_TYPES", "Tous les types de cible" }, { "LBL_CHANGES_COUNT", "Modifications" },
			{ "TEXT_CONFIGURATION_CHANGES_FOR_DAYS", "Modifications de configuration détectées au cours des {0} derniers jours" },
			{ "TITLE_CONFIGURATION_HISTORY_SEG_INTEGR_SAMPLE", "Page Historique de configuration - Exemple d'intégration de segment" },
			{ "TITLE_CONFIGURATION_CHANGES", "Modifications de configuration" } };

}
