/*
 * French-locale resource bundle that maps fixed string keys to French display text for screens
 * managing virtual private database security policies, policy groups, column-level masking and the
 * related help and tooltip text. It extends ListResourceBundle, so the only code is getContents,
 * which hands back the static key/value table below; the standard ResourceBundle machinery calls
 * it on first lookup, indexes the pairs, and serves each getString or getObject request by key.
 * Because the class name ends in _fr, ResourceBundle.getBundle selects it for a French locale
 * under its package-qualified base name, and keys it lacks are looked up in its parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Translated Message Class
 */
public class PolicyMsg_fr
   extends ListResourceBundle
{

/**
 * Main content method for resource bundle
 */
public Object[][] getContents()
   {
   // Returns the shared static array itself rather than a copy, so any caller holding this
   // reference sees and could alter the same rows. ListResourceBundle calls this method lazily,
   // once per bundle instance, and copies each pair into its own hash map. That means the array
   // must be fully built before the first lookup, and edits to it made after that lookup never
   // reach getString. In that copy, a null key or null value throws NullPointerException. If a key
   // appears twice, the later row silently overwrites the earlier one.
   return contents;
   }

static final Object[][] contents =
   {
                  { "VIRTUAL_PRIVATE_DATABASE_POLICIES", "Stratégies de base de données privée virtuelle" },
                  { "VPD_POLICY_GEN_INFO", "Les stratégies de base de données privée virtuelle permettent de créer des applications qui mettent en oeuvre des stratégies de sécurité au niveau de la ligne sur l'objet (table, vue ou synonyme) en attachant des stratégies de sécurité aux objets et en ajoutant de façon dynamique des prédicats (clauses WHERE) à la fin des instructions SQL qui les interrogent." },
                  { "VPD_POLICY_INFO", "Les stratégies de sécurité peuvent être appliquées aux tables, aux vues ou aux synonymes (synonymes de tables et de vues uniquement) pour fournir une sécurité au niveau de la ligne, également appelée contrôle d'accès détaillé." },
                  { "VPD_POLICY_GROUP_INFO", "Un groupe de stratégies est un ensemble de stratégies de sécurité appliquées à une table, une vue ou un synonyme appartenant à une application. Les contextes d'application (appelés contextes de commande) indiquent le groupe de stratégies en vigueur pour une session utilisateur et implémentent ainsi l'accès détaillé partitionné." },
		  { "SEARCH_INFO_MAIN_PAGE", "Indiquez un nom d'objet pour répertorier les stratégies qui lui sont associées. Si vous le souhaitez, fournissez un nom de stratégie pour filtrer les résultats." },
		  { "SEARCH_INFO_GROUP_MAIN_PAGE", "Indiquez un nom d'objet pour répertorier les groupes de stratégies qui lui sont associés. Si vous le souhaitez, fournissez un nom de groupe de stratégies pour filtrer les résultats." },
		  { "DRIVING_CONTEXT_INFO", "Cette table contient la liste des différents contextes de commande et attributs correspondants associés à l'objet de schéma auquel s'applique le groupe de stratégies sélectionné dans la table ci-dessus. Au moins l'un de ces éléments détermine si le groupe de stratégies sélectionné précédemment est imposé." },

                  { "ADV_OPTIONS", "Avancé" },
		  { "POLICY_NAME", "Nom de stratégie" },
		  { "OBJECT_NAME", "Nom d'objet" },
		  { "ADD_POLICY", "Ajouter une stratégie" },
		  { "SCHEMA_NAME", "Nom de schéma" },
		  { "OBJECT_TYPE", "Type d'objet" },
		  { "GROUP_POLICIES", "Stratégies de groupe" },
                  { "OBJECT", "Objet" },
                  { "SCHEMA", "Schéma" },
		  { "NO_ITEMS_FOUND", "Aucun élément trouvé" },
		  { "POLICY_GROUP", "Groupe de stratégies" },
		  { "POLICY_GROUP_NAME", "Nom du groupe de stratégies" },
		  { "MANAGE_POLICY_GROUP_HDR", "Gérer {0} : {1}" },
		  { "POLICY", "Stratégie" },
		  { "ENABLE_DISABLE", "Activer/Désactiver" },
                  { "MANAGE_POLICY_GROUP", "Gérer" },
		  { "MANAGE_POL_LIST", "Sélectionnez un objet (table, vue ou synonyme) et choisissez-lui un nom de groupe unique." },
		  { "POLICY_LIST_SUMMARY", "Table Liste des stratégies" },
		  { "EXMP_FOR_OBJECT_NAME", "Exemple : NomSchéma.NomObjet" },
		  { "EXMP_FOR_FUNCTION", "Exemple : Schéma.FonctionDeStratégie" },
		  { "ENABLED", "Activé" },
		  { "ENABLE", "Activer" },
		  { "NO_COLUMNS_FOUND", "Aucune colonne trouvée" },
		  { "POLICY_TYPE", "Type de stratégie" },
		  { "ENABLE_TIP", "Cochez cette case pour activer la stratégie après création" },
                  { "POLICY_FUNCTION", "Fonction de stratégie" },
                  { "ENFORCEMENT", "Mise en oeuvre" },
                  { "OPERATION_TYPE", "Type d'opération" },
		  { "UPDATE_CHECK", "Vérification de la mise à jour" },
                  { "STATIC_POLICY", "Stratégie statique" },
		  { "LONG_PREDICATE", "Prédicat long" },
                  { "INFO_MANAGE_POLICIES", "Sélectionnez cette option pour ajouter ou enlever des stratégies dans un groupe ci-dessous." },
                  { "SECURITY_RELEVANT_COLUMNS", "Colonnes relatives à la sécurité" },
                  { "COLUMN_MASKING_BEHAVIOR", "Comportement de masquage des colonnes" },
		  { "INSERT", "INSERT" },
		  { "UPDATE", "UPDATE" },
		  { "DELETE", "DELETE" },
		  { "SELECT", "SELECT" },
		  { "INDEX", "INDEX" },
		  { "NO_SEARCH_DONE", "Aucune recherche effectuée" },
		  { "NO_POLICIES_FOUND", "Aucune stratégie trouvée" },
		  { "SCHEMA_OBJECT_NAME_FORMAT", "Le format est incorrect. Il doit s'agir de Schéma.NomObjet" },
		  { "NAME", "Nom" },
		  { "TYPE", "Type" },
		  { "OEM", "Oracle Enterprise Manager ({0}) - " },
		  { "VPD_POLICY", "VPD_POLICY" },
		  { "MANAGE_GROUP_POLICIES", "Gérer les stratégies de groupe" },
			{ "GENERAL", "Général"},
		  { "INFO_POLICY_FUNCTION", "Indiquez une fonction de stratégie pour renvoyer un prédicat servant à filtrer les données. Cette fonction peut également résider dans un package." },
		  { "TIP_LONG_PREDICATE", "Cochez cette case pour autoriser la fonction de stratégie à renvoyer un prédicat de 32 Ko de long maximum. La longueur par défaut est 4 Ko." },
		  { "OVERVIEW_POLICY_TYPES", "Aperçu des types de stratégie" },
		  { "INFO_STATIC", "STATIC - Pour ce type de stratégie, la fonction de stratégie n'est exécutée qu'une seule fois et le prédicat est mis en mémoire cache dans la mémoire SGA (System Global Area) pour accélérer les performances. Ne s'applique qu'à un seul objet." },
		  { "INFO_SHARED_STATIC", "SHARED_STATIC - Semblable à STATIC, mais le serveur recherche d'abord un prédicat en mémoire cache généré par la même fonction de stratégie issue du même type de stratégie. Partagé entre plusieurs objets. " },
		  { "INFO_CONTEXT_SENSITIVE", "CONTEXT_SENSITIVE - Pour ce type de stratégie, le serveur réévalue la fonction de stratégie à l'exécution de l'instruction s'il détecte des modifications de contexte. Il exécute toujours la fonction lors de l'analyse de l'instruction et ne met pas en mémoire cache la valeur renvoyée par cette fonction. Ne s'applique qu'à un seul objet." },
		  { "INFO_SHARED_CONTEXT_SENSITIVE", "SHARED_CONTEXT_SENSITIVE - Pour ce type de stratégie, la fonction de stratégie est exécutée lorsque l'objet auquel elle est associée est référencé pour la première fois dans une session de base de données. Les prédicats (clauses WHERE) sont ensuite mis en mémoire cache dans l'UGA (User Global Area) de la mémoire privée. Le serveur recherche d'abord un prédicat en mémoire cache et n'exécute pas la fonction de stratégie tant que le contexte d'application privé de la session ne change pas. Partagé entre plusieurs objets." },
		  { "INFO_DYNAMIC", "DYNAMIC - Pour ce type de stratégie, le serveur considère que le prédicat peut être affecté à tout moment par un environnement système ou de session. Ainsi, la fonction de stratégie est exécutée chaque fois qu'il y a accès à un objet de base de données protégé par la stratégie. Ne s'applique qu'à un seul objet." },
		  { "INFO_OPERATION_TYPES", "Sélectionnez les types d'opération auxquels la stratégie s'applique. Il peut s'agir d'une combinaison de SELECT, INSERT, UPDATE, INDEX et DELETE. " },
		  { "CHECK_OPTION", "Vérification de l'insertion/la mise à jour (CHECK OPTION)" },
		  { "TIP_CHECK_OPTION", "Cochez cette case pour autoriser les modifications de la ligne si l'utilisateur peut encore les voir après la mise à jour. Option disponible uniquement si INSERT ou UPDATE est spécifié." },
                  { "INFO_SEC_REL_COLS", "Spécifiez des colonnes relatives à la sécurité si la stratégie créée vise à appliquer une base de données privée virtuelle (VPD) de niveau colonne." },
                  { "COLUMN_MASKING", "Activer le comportement de masquage des colonnes" },
		  { "TIP_COLUMN_MASKING", "Cochez cette case pour activer le comportement de masquage des colonnes ou la base de données privée virtuelle de niveau colonne." },
                  { "OVERVIEW_CLVPD", "Aperçu de la VPD de niveau colonne et du masquage des colonnes" },
		  { "CONTAINER_LINE1", "La base de données privée virtuelle (VPD) de niveau colonne ne met en oeuvre des stratégies de sécurité de niveau ligne que lors de l'accès à des colonnes particulières dans l'interrogation de l'utilisateur. Les colonnes contenant des informations confidentielles sont marquées comme Colonnes relatives à la sécurité. La base de données privée virtuelle de niveau colonne s'applique aux tables et aux vues, mais pas aux synonymes. " },
		  { "CONTAINER_LINE2", "Peut être configuré de manière à produire deux comportements distincts, comme suit :" },
		  { "CONTAINER_LINE3", "- Le comportement par défaut, qui restreint le nombre de lignes renvoyées pour une interrogation qui référence des colonnes contenant des informations confidentielles." },
		  { "CONTAINER_LINE4", "- Le comportement de masquage des colonnes de la VPD de niveau colonne, qui affiche toutes les lignes, y compris celles qui référencent des colonnes confidentielles, contrairement au comportement par défaut de la VPD de niveau colonne (qui restreint le nombre de lignes renvoyées). Toutefois, les colonnes confidentielles apparaissent en tant que valeurs NULL." },
		  { "CONTAINER_LINE5", "Les remarques suivantes s'appliquent au masquage des colonnes :" },
		  { "CONTAINER_LINE6", " - Le masquage des colonnes ne s'applique qu'aux instructions SELECT." },
		  { "CONTAINER_LINE7", " - Les conditions de masquage des colonnes générées par la fonction de stratégie doivent être des expressions booléennes simples, contrairement aux prédicats VPD standard. " },
		  { "CONTAINER_LINE8", " - Pour les applications qui effectuent des calcul ou n'attendent aucune valeur NULL, utilisez une VPD de niveau colonne standard." },
		  { "CONTAINER_LINE9", " - Les options de masquage des colonnes utilisées avec UPDATE AS SELECT ne mettent à jour que les colonnes que l'utilisateur est autorisé à afficher." },
		  { "CONTAINER_LINE10", " - Pour certaines interrogations, le masquage des colonnes peut empêcher l'affichage de certaines lignes." },
		  { "TIP_UPDATE_CHECK","(Autorise les modifications de la ligne seulement si l'utilisateur peut encore les voir après la mise à jour.)" },
		  { "NO_SELECTION_DETECTED", "Aucune sélection détectée. Sélectionnez un élément et réessayez" },
            };

}
