/*
 * French strings for the Label Security policy screens, looked up by key through the standard
 * resource-bundle mechanism. When a French locale is requested, the bundle lookup loads this
 * class, calls its contents method once, and builds a key-to-string map from the returned pairs.
 * Later lookups read that map, not the array. Some values are patterns with {0} placeholders for a
 * later formatting step. Others are plain labels, instructions, or a block of HTML paragraphs, and
 * each is returned exactly as written.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Only the contents method is supplied, and the base class handles every lookup. A key asked of
 * this bundle but absent here goes to the parent bundle in the locale chain, if there is one; if
 * no bundle in the chain has it, the lookup throws MissingResourceException. Keys are matched
 * exactly and are case-sensitive, so a caller asking for "name" does not get the "NAME" entry.
 */
public class PolicyMsg_fr extends ListResourceBundle 
{
	/**
	 * Returns the shared static array itself, not a new one, so every call sees the same object.
	 * The base class calls this method lazily on the first key lookup and keeps its own map
	 * afterwards. Editing the array after that point would not change strings already served. A
	 * pair with a null key or a null value makes that first load fail with NullPointerException.
	 */
	public Object[][] getContents() { return contents; }

/**
 * Each row is one key and one string, and keys are strings that callers look up verbatim. Entries
 * that carry {0} are meant for MessageFormat, which treats a single quote as a quoting character.
 * That is why POLICY_SUBS_CONF writes "n''est": formatting it with the argument "P1" yields "La
 * base de données n'est pas abonnée pour la stratégie P1". Entries without placeholders keep
 * single apostrophes, which only read correctly if they are shown without formatting. Leading
 * spaces, as in APPLIED_TABLE_LIST_WARN and POLICY_OVERVIEW, are part of the stored value.
 * POLICY_OVERVIEW holds <p> markup, so it only reads correctly where HTML is rendered.
 */
static final Object[][] contents =
{
{"NAME", "Nom"},
{"POLICY_NAME", "Nom de stratégie"},
{"ENABLED", "Activé"},
{"LABEL_COL", "Colonne d'étiquette"},
{"POLICY_SEARCH_TIP", "Indiquez une stratégie pour filtrer les données affichées dans votre ensemble de résultats (ResultSet)."},
{"POLICY_DELETE_WARN", "Soyez vigilant lorsque vous désactivez une stratégie car n'importe quel utilisateur qui se connecte à la base de données peut accéder à toutes les données normalement protégées par cette stratégie"},
{"POLICY_OVERVIEW", " <p>Oracle Label Security permet un contrôle d'accès de sécurité au niveau de la ligne, en plus des outils de contrôle d'accès sous-jacents d'Oracle Database. Il offre une infrastructure et une stratégie de sécurité intégrées qui permettent de mettre facilement en oeuvre la sécurité de niveau ligne. </p> <p> Les administrateurs Oracle Label Security peuvent créer des stratégies pour la sécurité de niveau ligne en indiquant un nom descriptif, sans avoir à écrire de code PL/SQL. Pas besoin d'écrire du code supplémentaire. En une seule opération, vous pouvez appliquer une stratégie de sécurité à une table donnée. </p> <p> Cette méthode directe et efficace d'application des stratégies de sécurité détaillées garantit un degré de finesse et une flexibilité importants, généralement difficiles à obtenir avec une base de données privée virtuelle. Ainsi, Oracle Label Security est une solution générique qui peut être utilisée dans diverses situations. </p> <p> L'administrateur Label Security définit un ensemble d'étiquettes pour les données et les utilisateurs, ainsi que des autorisations pour les utilisateurs et les unités de programme, afin de régir l'accès aux objets protégés indiqués. Une stratégie consiste tout simplement à associer un nom à ces étiquettes, règles et autorisations.</p>"},
{"OLS", "Oracle Label Security"},
{"CREATE_LIKE", "Créer comme"},
{"AUTHORIZATION", "Autorisation"},
{"APPLY", "Appliquer"},
{"ENABLE_DISABLE", "Activer/Désactiver"},
{"DATA_LABELS", "Etiquettes de données"},
{"POLICY_LIST_SUMMARY", "Cette table contient la liste des stratégies de sécurité par étiquette de la base de données."},
{"LEVELS_LIST_SUMMARY", "Cette table contient la liste des niveaux"},
{"COMPARTMENTS_LIST_SUMMARY", "Cette table contient la liste des catégories"},
{"GROUPS_LIST_SUMMARY", "Cette table contient la liste des groupes"},
{"AUDIT_USERS_SUMMARY", "Cette table contient la liste des utilisateurs soumis à un audit pour cette stratégie"},
{"POLICY_ADMINS_SUMMARY", "Cette table contient la liste des administrateurs pour cette stratégie"},
{"POLICY_TABLES_SUMMARY", "Cette table contient la liste des tables auxquelles cette stratégie est appliquée"},
{"POLICY_SCHEMAS_SUMMARY", "Cette table contient la liste des schémas auxquels cette stratégie est appliquée"},
{"POLICY_PROG_UNITS_SUMMARY", "Cette table contient la liste des unités de programme autorisées pour cette stratégie"},
{"POLICY_AUTH_USERS_SUMMARY", "Cette table contient la liste des utilisateurs autorisés pour cette stratégie"},
{"DB_USERS_SUMMARY", "Cette table contient la liste des utilisateurs de base de données"},
{"POLICY_SELECT", "Sélectionner"},
{"NO_SEARCH_DONE", "Aucune recherche effectuée"},
{"NO_POLICIES_FOUND", "Aucune stratégie trouvée"},
{"GENERAL", "Général"},
{"LABEL_COMPS", "Composants d'étiquette"},
{"ADVANCED", "Avancé"},
{"LABEL_COL_TIP", "Une colonne portant le nom spécifié sera créée dans la table à laquelle vous allez appliquer cette stratégie."},
{"HIDE_POLICY_COL_TIP", "sélectionnez cette option pour masquer la colonne de stratégie dans la table"},
{"HIDE_POLICY_COL", "Masquer la colonne d'étiquette"},
{"DEF_POL_ENFORC_OPTIONS", "Options par défaut pour la mise en oeuvre des stratégies"},
{"NO_ENFORC", "N'appliquer aucune mise en oeuvre de stratégie (NO_CONTROL)"},
{"APPLY_ENFORC_OPTIONS", "Appliquer les mises en oeuvre de stratégie"},
{"READ_CONTROL","Pour toutes les interrogations (READ_CONTROL)"},
{"INSERT_CONTROL","Pour les opérations INSERT (INSERT_CONTROL)"},
{"UPDATE_CONTROL","Pour les opérations UPDATE (UPDATE_CONTROL)"},
{"DELETE_CONTROL","Pour les opérations DELETE (DELETE_CONTROL)"},
{"LABEL_DEFAULT","Utiliser l'étiquette par défaut de la session pour la mise à jour de la colonne d'étiquette (LABEL_DEFAULT)"},
{"LABEL_UPDATE","Pour les opérations mettant à jour la colonne d'étiquette (LABEL_UPDATE)"},
{"CHECK_CONTROL","Pour les opérations UPDATE et INSERT, afin que les lignes nouvelles ou modifiées soient accessibles en lecture (CHECK_CONTROL)"},
{"LEVELS", "Niveaux"},
{"LEVEL_INSTR", "Le niveau est un classement qui indique la confidentialité des informations qu'il étiquette. Plus les données sont confidentielles, plus le niveau est élevé. Chaque étiquette doit inclure un seul niveau. Bien que des noms longs et abrégés puissent être définis pour le niveau (et pour tous les autres éléments de l'étiquette), seul le nom abrégé apparaît lors de l'extraction. Il en va de même pour les noms des éléments durant la manipulation des étiquettes"},
{"ADD_5_ROWS", "Ajouter 5 lignes"},
{"COMPARTMENTS", "Catégories"}, 
{"COMPARTMENT_INSTR", "Les catégories identifient des zones qui décrivent la confidentialité des données étiquetées, en fournissant un degré de finesse supérieur au sein du niveau."},
{"GROUPS", "Groupes"},
{"GROUP_INSTR", "Les groupes identifient les organisations auxquelles les données appartiennent ou qui y accèdent. Ils s'avèrent utiles pour la distribution contrôlée des données et la réaction rapide aux modifications de ces organisations."},
{"AUDITING", "Audit"},
{"AUDIT_INSTR", "L'activation de l'audit pour une tâche d'administration de stratégie signifie que, chaque fois que ce type d'opération est effectué pour la stratégie, les informations correspondantes sont enregistrées dans la trace d'audit Label Security. Oracle Label Security ne fournit aucune étiquette pour les données d'audit écrites dans la trace d'audit du système d'exploitation. Tous les enregistrements d'audit Oracle Label Security sont écrits directement dans cette trace d'audit, même si l'audit de système d'exploitation est activé. Si l'audit de base de données est désactivé, aucun enregistrement d'audit Oracle Label Security n'est généré."},
{"POLICY_ADMINS", "Administrateurs de stratégie"},
{"POLICY_ADMIN_INSTR", "Lorsqu'une stratégie est créée, un rôle policy_DBA est créé automatiquement. Ce rôle permet de contrôler les utilisateurs autorisés à exécuter les procédures d'administration de la stratégie. Le rôle policy_DBA est octroyé à l'utilisateur qui crée la stratégie avec l'option ADMIN ; il peut à son tour accorder ce rôle à d'autres utilisateurs. Spécifiez les utilisateurs auxquels octroyer ce rôle."},
{"OEM", "Oracle Enterprise Manager ({0}) - "},
{"OLS_POLICIES", "Stratégies Label Security"},
{"OLS_POLICY", "Stratégie Label Security"},
{"LONG_NAME", "Nom long"},
{"SHORT_NAME", "Nom abrégé"},
{"NUM_TAG", "Balise numérique"},
{"PARENT_GROUP", "Groupe parent"},
{"NO_LEVELS_FOUND", "Aucun niveau trouvé"},
{"NO_COMPARTMENTS_FOUND", "Aucune catégorie trouvée"},
{"NO_GROUPS_FOUND", "Aucun groupe trouvé"},
{"AUDIT_LABEL", "Etiquette d'audit"}, 
{"AUDIT_LABEL_INSTR", "L'inclusion de l'étiquette dans l'analyse rétrospective consiste à enregistrer les étiquettes de session pour cette stratégie dans l'analyse rétrospective de base de données générique."},
{"AUDIT_LABEL_IN_TRAIL", "Inclure l'étiquette dans l'analyse rétrospective"}, 
{"OPTIONS", "Paramètres d'audit"}, 
{"SPECIFY_OPTIONS", "Spécifier les paramètres à soumettre à l'audit."}, 
{"AUDIT_USR_INSTR", "Spécifiez les utilisateurs à soumettre à l'audit pour l'opération sélectionnée. Si l'option Tous les utilisateurs est sélectionnée, les options d'audit seront applicables à tous les utilisateurs de la base de données. Des options d'audit peuvent également être indiquées explicitement pour chaque utilisateur."},
{"OPERATION", "Opération"}, 
{"POLICY_APPLIED", "Stratégie appliquée"}, 
{"POLICY_REMOVED", "Stratégie enlevée"}, 
{"LABEL_PRIVS_SET", "Etiquettes et privilèges définis"}, 
{"ALL_PRIVS", "Tous les privilèges propres à la stratégie"}, 
{"AUDIT_ON_SUC_BY", "Audit en cas de réussite par"}, 
{"AUDIT_ON_FAIL_BY", "Audit en cas d'échec par"}, 
{"SESSION", "Session"}, 
{"ALL_USERS", "Tous les utilisateurs"}, 
{"ACCESS", "Accès"}, 
{"NO_POLICY_ADMINS_FOUND", "Aucun administrateur de stratégie trouvé"}, 
{"NO_USERS_FOUND", "Aucun utilisateur trouvé"}, 
{"SHOW_USERS", "Afficher les utilisateurs à soumettre à un audit"}, 
{"SCHEMA", "Schéma"}, 
{"ENFORCEMENT_OPTIONS", "Options de mise en oeuvre"}, 
{"TYPE", "Type"}, 
{"PRIVILEGES", "Privilèges"}, 
{"MAX_READ_LABEL", "Etiquette de lecture maximale"}, 
{"MAX_WRITE_LABEL", "Etiquette d'écriture maximale"}, 
{"FUNCTION", "Fonction"}, 
{"PROCEDURE", "Procédure"}, 
{"PACKAGE", "Package"}, 
{"TRUSTED_PROG_UNITS", "Unités de programme sécurisées"}, 
{"SCHEMAS", "Schémas"}, 
{"NONE", "Aucun"}, 
{"FINISH", "Fin"}, 
{"POLICY_ENABLE_CONF", "La stratégie est actuellement désactivée. Voulez-vous l'activer ?"}, 
{"POLICY_DISABLE_CONF", "La stratégie est actuellement activée. Voulez-vous la désactiver ?"}, 
{"POLICY_DISABLE_SUC", "{0} a été désactivé"}, 
{"POLICY_ENABLE_SUC", "{0} a été activé"}, 
{"SUBSCRIBE_UNSUBSCRIBE", "S'abonner/Annuler l'abonnement"},  
{"SUBSCRIBE_SUC", "{0} - Abonnement effectué"}, 
{"UNSUBSCRIBE_SUC", "{0} - Désabonnement effectué"}, 
{"POLICY_SUBS_CONF", "La base de données n''est pas abonnée pour la stratégie {0}. Voulez-vous vous abonner ?"}, 
{"POLICY_UNSUBS_CONF", "La base de données est abonnée pour la stratégie {0}. Voulez-vous annuler l''abonnement ?"}, 
{"TABLE_APPLY_INSTR", "Cette table répertorie les tables de base de données auxquelles cette stratégie a été appliquée. Vous pouvez protéger chaque table en lui appliquant des stratégies. Le niveau de mise en oeuvre des stratégies pour chaque table est personnalisable."},
{"SCHEMA_APPLY_INSTR", "Cette table répertorie les schémas de base de données auxquels cette stratégie a été appliquée. Outre l'application de stratégies à des tables particulières, vous pouvez les appliquer aux schémas. Le niveau de mise en oeuvre des stratégies pour chaque schéma est personnalisable."},
{"USER_AUTH_INSTR", "Cette table répertorie les utilisateurs autorisés pour cette stratégie. Un utilisateur peut être autorisé dans le cadre de plusieurs stratégies."},
{"PROG_UNIT_AUTH_INSTR", "Une unité de programme sécurisée est une procédure stockée, une fonction ou un package auquel des privilèges Oracle Label Security ont été accordés. La table suivante répertorie les unités de programme sécurisées auxquelles des privilèges propres à cette stratégie ont été accordés."},
{"DATA_LABELS_INSTR", "Les étiquettes de données indiquent la confidentialité des lignes de données d'une table de base de données. La table suivante répertorie les étiquettes de données pour cette stratégie."},
{"SEARCH_AND_SELECT_USER", "Rechercher et sélectionner : Utilisateur"},
{"APPLIED_TABLE_LIST_WARN", " Cette stratégie ne protégera plus les tables ci-dessous."},
{"APPLIED_SCHEMA_LIST_WARN", " Cette stratégie ne protégera plus les tables situées sous les schémas ci-dessous."},
{"POL_NAME_NOTNULL", "Le nom de stratégie ne peut pas être vide"},
{"LABEL_COL_NOTNULL", "Le nom de la colonne d'étiquette ne peut pas être vide"},
{"ENFORC_OPTIONS_NOTNULL", "Spécifier des options de mise en oeuvre"},
{"LONG_NAME_NOTNULL", "Spécifier un nom long"},
{"SHORT_NAME_NOTNULL", "Spécifier un nom abrégé"},
{"COMP_NUM_FORMAT", "La balise numérique doit avoir un format numérique"}

};
}
