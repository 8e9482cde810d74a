/*
 * Provides the French messages for the application context pages as a static table of key and text
 * rows. ResourceBundle.getBundle picks this class for a French locale because of its _fr suffix
 * and instantiates it with the public no-argument constructor. On the first lookup, the
 * ListResourceBundle superclass reads the table once through getContents into a hash map. Every
 * later getString call is served from that map. Keys missing here fall through to any parent
 * bundle that getBundle has chained, ending in MissingResourceException when none holds them.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state, and lookups rely on the getString and getObject methods of
 * ListResourceBundle. Its 37 keys match those of the Spanish and Italian bundles one for one, so
 * code written against one locale finds the same keys in the others.
 */
public class AppsContextMsg_fr extends ListResourceBundle {

	/**
	 * Needs to remain public with no parameters, since the default ResourceBundle.Control
	 * instantiates bundle classes reflectively through exactly this kind of constructor. There is
	 * nothing to initialise, because the messages live in the static table.
	 */
	public AppsContextMsg_fr() {
	}

	/**
	 * Invoked by ListResourceBundle when it first needs a value, to fill its internal map, and not
	 * again for that instance.
	 */
	public Object[][] getContents() {
			// Gives out the static array directly rather than a copy. The map is built from it a
			// single time, so edits to the array after the first lookup do not reach an already
			// used instance.
			return contents;
	}

	/**
	 * Each row pairs a String key with its French text. A null key or value makes
	 * ListResourceBundle throw NullPointerException, and a repeated key would keep the later row,
	 * though no key repeats. \' and \" here are ordinary Java escapes, so d\'application yields
	 * the same text as the unescaped d'application in EDS. The OEM value leaves a {0} slot for the
	 * caller to fill, for example through MessageFormat.format.
	 */
	static final Object[][] contents = {
	{"APPLICATION_CONTEXTS", "Contextes d\'application"},
	{"INFO_ADD_DRIVING", "La valeur de l\'attribut de contexte de commande détermine le groupe de stratégies VPD qui doit être imposé lors de l\'accès à cet objet."},
	{"TYPE", "Type"},
        {"EDS", "Contexte d'application initialisé globalement"},
	{"RELATED_LINKS", "Liens associés"},
	{"HEADER_OVERVIEW", "Aperçu des contextes d\'application"},
	{"OVERVIEW_APPSCONTEXT", "Un contexte d\'application est une fonction de sécurité de base de données qui permet de développer des applications reposant sur les informations concernant une session utilisateur. Avec un contexte d\'application, des attributs d\'application de longueur variable et les valeurs correspondantes peuvent être définis, configurés et consultés dans un cache de données sécurisé disponible dans la mémoire UGA (User Global Area) ou SGA (System Global Area). Les applications peuvent alors exploiter ces attributs pour imposer un contrôle d\'accès, en particulier un contrôle d\'accès détaillé. "},
	{"APPSCONTEXT", "APPSCONTEXT"},
	{"NAMESPACE", "Espace de noms"},
	{"PACKAGE_SCHEMA", "Schéma de package"},
	{"PACKAGE_NAME", "Nom de package "},
	{"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME", "Exemple : Nom_Schéma_Package.Nom_Package" },
	{"ACCESS_METHOD", "Méthode d\'accès"},
        {"OEM", "Oracle Enterprise Manager ({0}) - "},
	{"NO_NAMESPACES_FOUND", "Aucun espace de noms trouvé"},
	{"NO_DRIVING_CONTEXT_FOUND", "Aucun contexte de commande trouvé"},
	{"APPSCONTEXT_LIST_SUMMARY", "Table de contexte d\'application"},
	{"DRIVING_CONTEXT", "Contexte de commande"},
	{"ATTRIBUTE","Attribut"},
	{"SCHEMA", "Schéma"},
	{"OBJECT", "Objet"},
	{"OBJECT_TYPE", "Type d\'objet"},
	{"TYPE_MESSAGE", "Choisissez le type de contexte d\'application ci-dessous. Selon l\'emplacement de stockage des données de contexte et le mode de réalisation des mises à jour, deux types de contexte d\'application peuvent être utilisés : un contexte d\'application basé sur une session sécurisée (appelé \"local\" : les données de contexte sont stockées dans la session utilisateur de base de données (UGA) et ne peuvent être définies que par le package PL/SQL dans cette commande) et un contexte d\'application non basé sur une session (appelé \"global\" : les données sont stockées dans la mémoire SGA (System Global Area))."},
	{"PAGE_MESSAGE", "Indiquez un nom pour l\'espace de noms de contexte d\'application, le package PL/SQL associé qui définit/réinitialise les attributs de contexte et le type du contexte d\'application."},
	{"ADD_DRIVING_CONTEXT_HEADER", "Ajouter un contexte de commande"},	
	{"DRIVING_CONTEXT_INST", "(Facultatif) Entrez des attributs de contexte de commande ci-dessous. Un contexte d\'application de commande implémente un système de sécurité détaillée partitionnée, en déterminant de manière sécurisée les groupes de stratégies à activer pour la session utilisateur (en définissant le nom de ces groupes dans un contexte d\'application). "},
	{"DRIVING_CONTEXT_INST2", "Chacun des objets de schéma suivant est associé à plusieurs groupes de stratégies. Lors de l\'exécution, le serveur extrait le nom du groupe de stratégies à activer à partir de la valeur d\'attribut de ce contexte. Si le contexte de commande n\'est pas défini, les stratégies de tous les groupes de stratégies seront imposées." },
	{"EXMP_FOR_PACKAGE_NAME", "Exemple : Schéma_Package.Nom_Package" },
	{"ACCESSED_LOCALLY", "Basé sur une session sécurisée - Accessible localement"},
	{"INIT_EXTERNALLY", "Basé sur une session sécurisée - Initialisé en externe"},
	{"INIT_GLOBALLY", "Basé sur une session sécurisée - Initialisé globalement"},
	{"ACCESSED_GLOBALLY", "Non basé sur une session - Accessible globalement"},
	{"TIP_ACCESSED_LOCALLY", "Les attributs de contexte peuvent être initialisés à partir des informations concernant une session utilisateur, mais ne peuvent être définis que par le package associé à l\'espace de noms de contexte d\'application."},
	{"TIP_INIT_EXTERNALLY", "Les ressources externes (interface OCI, processus de file d\'attente de travail, etc.) fournissent des valeurs pour l\'initialisation des attributs de contexte, mais ne peuvent pas passer outre aux packages PL/SQL désignés pour définir le contexte."},
	{"TIP_INIT_GLOBALLY", "En fonction de l\'identité de l\'utilisateur, les attributs de contexte sont initialisés à partir des valeurs disponibles à un emplacement centralisé (Oracle Internet Directory) qui stocke la liste des utilisateurs et le contexte d\'application correspondant."},
	{"TIP_ACCESSED_GLOBALLY", "Destiné aux utilisateurs d\'un environnement multiniveau qui accèdent à des bases de données via des pools de connexions, ce contexte d\'application peut être partagé entre plusieurs sessions sécurisées."},
	{"SEARCH_MESSAGE", "Entrez le nom de l\'espace de noms de contexte d\'application afin de filtrer les résultats affichés. Vous pouvez également cliquer sur le bouton Exécuter sans fournir d\'espace de noms afin de visualiser la liste complète des contextes d\'application."}};
}
