/*
 * Supplies French display text for a patching tool's procedures, steps, directives and status
 * words, keyed by fixed identifier strings. The class is a ListResourceBundle: the standard
 * ResourceBundle lookup picks it for a French locale through the _fr suffix on the base name,
 * reads the static table through getContents, and builds a key-to-string map from it. Callers then
 * fetch each label or description with getString on a key. A key absent here is sought in a parent
 * bundle if one is found, and otherwise the lookup fails with MissingResourceException.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by name through reflection and its implicit public
 * no-argument constructor, so the class must stay public, keep that constructor and keep the exact
 * base-name-plus-_fr spelling. Renaming the class or moving the package makes French lookups fall
 * back to another locale's bundle or fail.
 */
public class PatchAdvisorResourceBundle_fr extends ListResourceBundle {
    
    /**
     * Meets the ListResourceBundle contract by handing back the rows of key and value pairs. The
     * superclass, not this method, turns them into the lookup map when it first needs it. A null
     * key or null value in any row makes that load throw NullPointerException, so every row needs
     * two non-null entries.
     */
    public Object[][] getContents() {
	// Hands back the one shared static array on every call rather than building a new table. The
	// bundle reads it when it builds its map, so the array's contents at that moment decide what
	// every later getString returns.
	return contents;
    }
    
    static final Object[][] contents = {
	
		{ "PATCH_ORACLE_SOFTWARE", "Appliquer un patch au logiciel Oracle" },
		{ "PATCH_STANDALONE_DB", "Appliquer un patch \u00e0 une base de donn\u00e9es Oracle" },
		{ "PATCH_STANDALONE_ORACLE_DB", "Appliquer des patches \u00e0 une base de donn\u00e9es Oracle autonome" },
		{ "PSD_DESCR", "Proc\u00e9dure d'application de patch \u00e0 des installations de base de donn\u00e9es Oracle autonomes." },
        { "PSD_TEST_DESCR", " Proc\u00e9dure d'application de patch \u00e0 une base de donn\u00e9es Oracle autonome \u00e0 partir de la console de base de donn\u00e9es." },
		{ "PATCH_RAC_DB_ALL_NODES", "Appliquer un patch \u00e0 une base de donn\u00e9es Oracle RAC (Mise \u00e0 niveau de tous les noeuds)" },
		{ "PRD_ALL_NODES_DESCR", "Proc\u00e9dure d'application de patch \u00e0 une base de donn\u00e9es Oracle RAC en mode Mise \u00e0 niveau de tous les noeuds." },
		{ "PATCH_RAC_DB_ROLLING", "Appliquer un patch \u00e0 une base de donn\u00e9es Oracle RAC (Mise \u00e0 niveau non simultan\u00e9e)"},
		{ "PRD_ROLLING_DESCR", "Proc\u00e9dure d'application de patch \u00e0 une base de donn\u00e9es Oracle RAC en mode Mise \u00e0 niveau non simultan\u00e9e." },
		{ "PATCH_STANDALONE_ASM", "Appliquer des patches \u00e0 Oracle ASM" },
		{ "TGT_LIST_FOR_HOSTS", "Cibles Base de donn\u00e9es auxquelles un patch doit \u00eatre appliqu\u00e9." },
		{ "RAC_TGT_LIST_FOR_HOSTS", "Cibles Base de donn\u00e9es RAC auxquelles un patch doit \u00eatre appliqu\u00e9." },
		{ "TGT_LIST_FOR_HOMES", "D\u00e9signe les r\u00e9pertoires d'origine Oracle Home auxquels un patch doit \u00eatre appliqu\u00e9." },
		{ "TGT_LIST_FOR_SQL_SCRIPT", "D\u00e9signe les h\u00f4tes sur lesquels le script SQL de mise \u00e0 niveau doit \u00eatre ex\u00e9cut\u00e9." },
		{ "INIT_COMP_STEP", "Initialiser" },
		{ "INIT_COMP_STEP_DESCR", "Initialise l'ex\u00e9cution. Ne pas d\u00e9sactiver ou supprimer cette \u00e9tape." },
		{ "LOOP_OVER_HOSTS", "Pour tous les h\u00f4tes" },
		{ "LOOP_OVER_HOSTS_DESCR", "Cette \u00e9tape se r\u00e9p\u00e8te sur une s\u00e9rie d'h\u00f4tes." },
		{ "LOOP_OVER_HOMES", "Pour tous les r\u00e9pertoires d'origine" },
		{ "LOOP_OVER_HOMES_DESCR", "Se r\u00e9p\u00e8te sur une s\u00e9rie de r\u00e9pertoires d'origine Oracle Home sur un h\u00f4te sp\u00e9cifique." },
		{ "OH_PRE_COMP_STEP", "OHPreProcess" },
		{ "OH_PRE_COMP_STEP_DESCR", "Initialise chaque r\u00e9pertoire d'origine Oracle Home. Ne pas d\u00e9sactiver ou supprimer cette \u00e9tape." },
		{ "STAGE_PATCHES_JOB", "Pr\u00e9parer des patches" },
		{ "STAGE_PATCHES_JOB_DESCR", "Pr\u00e9pare les patches s\u00e9lectionn\u00e9s dans les r\u00e9pertoires d'origine Oracle Home." },
		{ "START_BLACKOUT_DIRECTIVE", "Arr\u00eater la surveillance" },
		{ "START_BLACKOUT_DIRECTIVE_DESCR", "Arr\u00eate la surveillance des instances de base de donn\u00e9es Oracle dans le r\u00e9pertoire d'origine Oracle Home." },
		{ "APPLY_PATCHES_JOB", "Appliquer des patches" },
		{ "APPLY_PATCHES_JOB_DESCR", "Applique les patches pr\u00e9par\u00e9s dans les r\u00e9pertoires d'origine Oracle Home." },
		{ "APPLY_PATCHES_DIRECTIVE", "Appliquer des patches" },
		{ "APPLY_PATCHES_DIRECTIVE_DESCR", "Applique les patches pr\u00e9par\u00e9s dans les r\u00e9pertoires d'origine Oracle Home." },
		{ "RUN_ROOTSCRIPT_FOR_PATCHSETS", "Ex\u00e9cuter le script racine" },
		{ "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Ex\u00e9cute le script racine apr\u00e8s l'application d'un ensemble de patches." },
		{ "APPLY_SQL_DIRECTIVE", "Appliquer un script SQL" },
		{ "APPLY_SQL_DIRECTIVE_DESCR", "Applique un script SQL de mise \u00e0 niveau." },
		{ "SHUT_DB_JOB", "Arr\u00eater la base de donn\u00e9es" },
		{ "SHUT_DB_JOB_DESCR", "Arr\u00eate les instances de base de donn\u00e9es Oracle dans un r\u00e9pertoire d'origine Oracle Home." },
		{ "START_DB_JOB", "D\u00e9marrer la base de donn\u00e9es" },
		{ "START_DB_JOB_DESCR", "D\u00e9marre les instances de base de donn\u00e9es Oracle dans un r\u00e9pertoire d'origine Oracle Home." },
		{ "HOST_CONFIG_COLL_JOB", "Collecte d'informations de configuration d'h\u00f4te" },
		{ "HOST_CONFIG_COLL_JOB_DESCR", "R\u00e9g\u00e9n\u00e8re les informations de configuration relatives \u00e0 un h\u00f4te." },
		{ "START_DB_DIRECTIVE", "D\u00e9marrer la base de donn\u00e9es" },
		{ "START_DB_DIRECTIVE_DESCR", "D\u00e9marre les instances de base de donn\u00e9es Oracle dans un r\u00e9pertoire d'origine Oracle Home." },
		{ "STOP_BLACKOUT_DIRECTIVE", "Reprendre la surveillance" },
		{ "STOP_BLACKOUT_DIRECTIVE_DESCR", "Reprend la surveillance des instances de base de donn\u00e9es Oracle dans un r\u00e9pertoire d'origine Oracle Home." },
		{ "SHUT_DB_DIRECTIVE", "Arr\u00eater la base de donn\u00e9es" },
		{ "SHUT_DB_DIRECTIVE_DESCR", "Arr\u00eate les instances de base de donn\u00e9es Oracle dans un r\u00e9pertoire d'origine Oracle Home." },
		{ "START_RAC_DIRECTIVE", "D\u00e9marrer la base de donn\u00e9es RAC" }, 
		{ "START_RAC_DIRECTIVE_DESCR", "D\u00e9marre une base de donn\u00e9es Oracle RAC." },
		{ "SHUT_RAC_DIRECTIVE", "Arr\u00eater la base de donn\u00e9es RAC" }, 
		{ "SHUT_RAC_DIRECTIVE_DESCR", "Arr\u00eate une base de donn\u00e9es Oracle RAC." },
		{ "PATCH_CRS_ROLLING", "Appliquer un patch \u00e0 Oracle Clusterware" },
		{ "CRS_ROLLING_DESCR", "Proc\u00e9dure d'application de patch \u00e0 une base de donn\u00e9es Oracle Clusterware en mode Mise \u00e0 niveau non simultan\u00e9e." },
		{ "CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Changer le propri\u00e9taire de r\u00e9pertoire d'origine en utilisateur"},
		{ "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Change le propri\u00e9taire du r\u00e9pertoire d'origine Oracle Home en utilisateur" },
		{ "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Changer le propri\u00e9taire de r\u00e9pertoire d'origine en utilisateur root"},
		{ "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Change le propri\u00e9taire du r\u00e9pertoire d'origine Oracle Home en utilisateur root." },
		{ "SHUT_CRS_SERVICES_DIRECTIVE", "Arr\u00eater les services g\u00e9r\u00e9s par CRS"},
		{ "SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Arr\u00eate les services g\u00e9r\u00e9s par CRS tels que RAC, ASM, etc." },
		{ "SHUT_CRS_DIRECTIVE", "Arr\u00eater CRS"}, { "SHUT_CRS_DIRECTIVE_DESCR", "Arr\u00eate les d\u00e9mons CRS" },
		{ "RUN_CRS_PREROOTPATCH_DIRECTIVE", "Ex\u00e9cuter le script PreRootPatch CRS"}, { "RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Ex\u00e9cuter le script PreRootPatch CRS" },
		{ "RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Ex\u00e9cuter le script PostRootPatch CRS"},{ "RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Ex\u00e9cuter le script PostRootPatch CRS" },
		{ "START_CRS_DIRECTIVE", "D\u00e9marrer CRS"},
		{ "START_CRS_DIRECTIVE_DESCR", "D\u00e9marre les d\u00e9mons CRS" },
		{ "STARTUP_CRS_SERVICES_DIRECTIVE", "D\u00e9marrer les services g\u00e9r\u00e9s par CRS"}, 
		{ "STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "D\u00e9marre les services g\u00e9r\u00e9s par CRS tels que RAC, ASM, etc." },		
		{ "TGT_LIST_FOR_HOSTS_CRS", "Cibles Clusterware auxquelles appliquer un patch." },
		{ "RUN_CRS_POSTPATCH_DIRECTIVE", "Ex\u00e9cuter le script PostPatch CRS." },
		{ "RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Ex\u00e9cuter le script PostPatch CRS." },
		{ "APPLY_CRS_PATCHES_DIRECTIVE", "Appliquer un patch CRS." },
		{ "APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Appliquer un patch CRS." },
		{ "RUN_CRS_PREPATCH_DIRECTIVE", "Ex\u00e9cuter le script PrePatch CRS." },
		{ "RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Ex\u00e9cuter le script PrePatch CRS." },
		{ "APPLY_CRS_PATCHSET_ROLLING", "Applique un ensemble de patches CRS en mode non simultan\u00e9."},
		{ "APPLY_CRS_PATCHSET_ROLLING_DESCR", "Applique un ensemble de patches CRS en mode non simultan\u00e9."},
		{ "RUN_CRS_PATCHSET_ROOT_SCRIPT", "Ex\u00e9cute le script racine propre \u00e0 la version en tant que root." },
		{ "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Ex\u00e9cute le script racine propre \u00e0 la version en tant que root." },
		{ "SHUT_CSS_DIRECTIVE", "Arr\u00eater le d\u00e9mon CSS" },
       	{ "SHUT_CSS_DIRECTIVE_DESCR", "Arr\u00eate le d\u00e9mon CSS en cours d'ex\u00e9cution sur le noeud." },
       	{ "START_CSS_DIRECTIVE", "D\u00e9marrer le d\u00e9mon CSS" },
       	{ "START_CSS_DIRECTIVE_DESCR", "D\u00e9marre le d\u00e9mon CSS sur le noeud." },
		{ "PATCH_PREREQ_HDR", "Application de patches - V\u00e9rification des pr\u00e9requis"}, 
		{ "PATCH_PREREQ_DESCR", "V\u00e9rifie si des patches peuvent \u00eatre appliqu\u00e9s aux r\u00e9pertoires d'origine Oracle Home." },		
                        { "PATCH_PREREQUISITES", "Pr\u00e9requis de patch"}, 
                        { "RUN_THE_PREREQS", "Ex\u00e9cute les v\u00e9rifications de pr\u00e9requis." }, 
                        { "RUN_THE_PREREQS_DIRECTIVE_DESCR", "Copie le fichier oui_opatch.zip vers les noeuds distants et ex\u00e9cute les v\u00e9rifications de pr\u00e9requis."},
                        { "CLEANUP_PATCHES", "Nettoyer les patches."},
			{ "CLEANUP_PATCHES_DESCR", "Supprime les patches pr\u00e9par\u00e9s."},
		{ "PASSED", "Succ\u00e8s" },
		{ "FAILED", "Echec" },
		{"TEST_DIRECTIVE", "Appliquer des patches \u00e0 la base de donn\u00e9es"},
		{"TEST_DIRECTIVE_DESCR", "Directive d'application de patches \u00e0 la base de donn\u00e9es Oracle. Cela implique d'arr\u00eater DBControl, d'appliquer le patch et de red\u00e9marrer DBControl."},
		{"SHUT_ASM_DIRECTIVE", "Arr\u00eater ASM"},
                {"SHUT_ASM_DIRECTIVE_DESCR", "Arr\u00eate l'instance Oracle ASM sur le noeud."},
                {"SHUT_CSS_DIRECTIVE", "Arr\u00eater le d\u00e9mon CSS"},
                {"SHUT_CSS_DIRECTIVE_DESCR", "Arr\u00eate le d\u00e9mon CSS en cours d'ex\u00e9cution sur le noeud."},
                {"START_ASM_DIRECTIVE", "D\u00e9marrer ASM"},
                {"START_ASM_DIRECTIVE_DESCR", "D\u00e9marre l'instance Oracle ASM sur le noeud."},
                { "START_CSS_DIRECTIVE", "D\u00e9marrer le d\u00e9mon CSS" },
                { "START_CSS_DIRECTIVE_DESCR", "D\u00e9marre le d\u00e9mon CSS sur le noeud." },
		{ "VERIFY_DIRECTIVE", "V\u00e9rifier le patch."},
		{ "VERIFY_DIRECTIVE_DESCR", "V\u00e9rifie les \u00e9tapes d'application de patches."}

    };
}
