/*
 * Supplies the French text for a set of user-interface messages, keyed by fixed string
 * identifiers, through the standard Java resource-bundle mechanism. `ResourceBundle.getBundle` can
 * pick this class for a French locale when the base bundle name matches the class name without its
 * `_fr` suffix. On the first key lookup, `ListResourceBundle` calls `getContents` and copies every
 * key/value pair from the static table into a hash map. Later `getString` or `getObject` calls are
 * answered from that map. A key absent from this table is looked up in the parent bundle, and the
 * library throws `MissingResourceException` if no bundle in the chain has it. Some values hold
 * `{0}` or `{1}` slots and doubled apostrophes, which suits them for `java.text.MessageFormat`.
 * The others are plain text, meant to be shown as they are or joined to other strings.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/**
 * Extending `ListResourceBundle` means only `getContents` needs to be written. The library
 * supplies the key lookup, its caching and the fallback to a parent bundle. The class has no
 * instance state of its own. Separate instances, for example from different class loaders, all
 * return the same static table. The library's caching of loaded bundles decides how often an
 * instance is built. Code that reads the table must not change its rows: each instance would then
 * see different text depending on whether it had already built its lookup map.
 */
public class SqlAccessMsg_fr extends ListResourceBundle
{

    /**
     * The override is required because `getContents` is abstract in `ListResourceBundle`. Without
     * it the class would not compile as a concrete bundle. It must return an array in which each
     * inner array has exactly two elements: a `String` key at index 0 and a non-null value at
     * index 1. When the library builds its map, it throws `NullPointerException` for a null key or
     * value. A key that is not a `String` causes a `ClassCastException` at the same point. So a
     * malformed row shows up at the first lookup, not at class loading.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The library reads it only once per
        // bundle instance, while building its lookup map, so later changes to the array would not
        // reach an instance that has already loaded. Each value in the table is a `String`, so
        // `getString` works for every key listed here. `getStringArray` on any of these keys would
        // fail with `ClassCastException`, because no value is a `String[]`.
        return contents;
    }

    /**
     * The rows are grouped by the block comments into screens and message kinds; the lookup
     * ignores that order. When the same key occurs in more than one row, the map keeps the row
     * nearer the end of the array, because each later `put` replaces the earlier value. The
     * adjacent string literals joined with `+` are constant expressions, so each joins into one
     * string when compiled. Values with a `{n}` slot write an apostrophe as `''`, because
     * `MessageFormat` reads a single apostrophe as the start of quoted text. For example, "Coût
     * d''origine ({0})" formatted with the argument "X" yields "Coût d'origine (X)". Values ending
     * in " : " leave room for a name appended after the colon.
     */
    static final Object[][] contents = {
/* General */
                {
                    "DEF_OPT_TITLE", "SQL Access Advisor : Options initiales"
                }, {
                    "OVERVIEW_TITLE", "Aperçu"
                },
                {
                    "OVERVIEW_TEXT",
                    "Les performances des interrogations SQL peuvent souvent être améliorées par la création de structures supplémentaires, comme des index et des vues matérialisées, facilitant l'extraction des données. " +
                    "SQL Access Advisor évalue les instructions SQL de la charge globale, et peut recommander des index, des vues matérialisées et des journaux de vues matérialisées qui permettront d'optimiser les performances de la charge globale dans son ensemble."
                }, {
                    "CONTINUE", "Continuer"
                }, {
                    "TNAME", "Nom"
                }, {
                    "DESCRIPTION", "Description"
                }, {
                    "TYPE", "Type"
                },
/* Load page */
                {
                    "TASK", "Tâche"
                }, {
                    "TEMPLATE", "Modèle"
                }, {
                    "DEF_TEMPLATE", "Modèle par défaut"
                }, {
                    "TASKS_TEMPLATES", "Tâches et modèles"
                }, {
                    "TASKS_ONLY", "Tâches uniquement"
                }, {
                    "TEMPLATES_ONLY", "Modèles uniquement"
                }, {
                    "VIEW_OPTS", "Visualiser les options"
                }, {
                    "NO_TASKS", "Aucune tâche ou aucun modèle"
                },
/* Method page */
                {
                    "SELECT_TASK_DESC",
                    "Sélectionnez la tâche ou le modèle à utiliser comme base pour définir les options initiales."
                }, {
                    "VERIFY_ONLY_BUTTON",
                    "Vérifier l'utilisation des structures d'accès (index, vues matérialisées, partitionnement, etc.) uniquement"
                }, {
                    "DEF_OPTS_BUTTON", "Recommander de nouvelles structures d'accès"
                }, {
                    "DEF_OPTS_BUTTON_DESC",
                    "La nouvelle tâche utilisera les options recommandées par Oracle, comme l'indique le modèle par défaut Enterprise Manager."
                }, {
                    "SEL_OPTS_BUTTON",
                    "Hériter des options d'une tâche ou d'un modèle précédemment enregistré"
                }, {
                    "SEL_OPTS_BUTTON_DESC",
                    "La nouvelle tâche hérite des options de la tâche ou du modèle sélectionné. La tâche ou le modèle sélectionné reste tel quel."
                }, {
                    "TASK_CREATION_TEXT1", "Sélectionnez un jeu d'options initiales."
                }, {
                    "TASK_OPTS", "Options de la tâche : "
                }, {
                    "TEMPLATE_OPTS", "Options du modèle : "
                }, {
                    "LAST_MODIFIED", "Dernière modification"
                }, {
                    "TEMPLATE_TIP",
                    "Vous êtes en train de sélectionner le point de départ de l'assistant. Vous pouvez modifier toutes les options à partir de l'assistant."
                }, {
                    "VIEW_OPTIONS_TASK_DESC",
                    "Voici les options qui ont été utilisées dans cette tâche. Si vous sélectionnez cette tâche comme point de départ, ces options seront initialement configurées dans votre nouvelle tâche."
                }, {
                    "VIEW_OPTIONS_TEMP_DESC",
                    "Voici les options définies dans ce modèle. Si vous sélectionnez ce modèle comme point de départ, ces options seront initialement définies dans votre nouvelle tâche."
                },
/* SQL Access Advisor Wizard */ {
                    "OVERVIEW_TEXT_11G",
                    "SQL Access Advisor évalue les instructions SQL d'une source de charge globale, et peut suggérer des index, des partitions, des vues matérialisées et des journaux de vues matérialisées " +
                    "qui permettront d'optimiser les performances de la charge globale dans son ensemble."
                },

/* Workload page */
                {
                    "STEP_WORKLOAD", "Source de charge globale"
                }, {
                    "WORKLOAD_TITLE", "SQL Access Advisor : Source de charge globale"
                }, {
                    "WORKLOAD_TEXT1",
                    "Sélectionnez la source de la charge globale à utiliser pour l'analyse. La charge globale la plus adaptée doit représenter toutes les instructions SQL accédant aux tables sous-jacentes."
                }, {
                    "WORKLOAD_OPTION_BUTTON", "Activité SQL en cours et récente"
                }, {
                    "WORKLOAD_OPTION_BUTTON_DESC",
                    "Les interrogations SQL seront sélectionnées dans le cache."
                }, {
                    "WKLD_USER",
                    "Charge globale définie par l'utilisateur ; importer le code SQL à partir d'une table ou d'une vue"
                }, {
                    "WKLD_USER_DESC",
                    "La table ou vue doit contenir au moins les colonnes SQL_TEXT et USERNAME."
                }, {
                    "WKLD_HYPO3",
                    "Créer une charge globale hypothétique à partir des schémas et des tables suivants"
                }, {
                    "WKLD_HYPO_DESC",
                    "La fonction de conseil peut créer une charge globale hypothétique si les tables disposent d'une dimension, ou de contraintes de clé étrangère ou primaire."
                }, {
                    "WKLD_HYPO_HINT",
                    "Entrez le nom d'un schéma pour indiquer toutes les tables appartenant à ce schéma."
                }, {
                    "WKLD_REPOS", "Importer la charge globale à partir du référentiel SQL"
                }, {
                    "WKLD_YES_FILTER", "Filtrer la charge globale en fonction de ces options"
                }, {
                    "WKLD_NO_FILTER", "Evaluer l'intégralité de la charge globale"
                }, {
                    "WKLD_TABLENAME", "Table"
                }, {
                    "WKLD_SQLTUNINGSET", "Ensemble de réglages SQL"
                }, {
                    "WKLDFLT_CONSIDER", "Nombre d'instructions"
                }, {
                    "WKLDFLT_STMTS", "Trier par"
                }, {
                    "WKLDFLT_USER_LIST", "Utilisateurs"
                }, {
                    "WKLDFLT_TABLIST", "Tables"
                }, {
                    "WKLDFLT_MODLIST", "Modules"
                }, {
                    "WKLDFLT_ACTLIST", "Actions"
                }, {
                    "WKLDFLT_FILTER", "Options de filtre"
                }, {
                    "COMMA", "Liste de valeurs séparées par une virgule"
                }, {
                    "COMMA_WILDCARD",
                    "Liste de valeurs séparées par une virgule, caractère générique (%) autorisé"
                }, {
                    "FILTER_TIP",
                    "Pour les charges globales contenant un grand nombre d'instructions SQL, Oracle recommande d'utiliser des filtres pour réduire la durée d'analyse."
                }, {
                    "BUFFER_GETS", "Lectures en mémoire tampon (Buffer Gets)"
                }, {
                    "OPTIMIZER_COST", "Optimisation basée sur le coût"
                }, {
                    "CPU_TIME", "Temps UC"
                }, {
                    "DISK_READS", "Lectures sur disque"
                }, {
                    "ELAPSED_TIME", "Temps écoulé"
                }, {
                    "EXECUTIONS", "Exécutions"
                }, {
                    "PRIORITY", "Priorité"
                }, {
                    "ACTIONS_MOD_DESC",
                    "Les modules et les actions sont des chaînes pouvant être associées à des instructions SQL via le package DBMS_APPLICATION_INFO afin d'obtenir un meilleur réglage et une meilleure identification des instructions SQL."
                }, {
                    "WKLDFLT_USER_EXC",
                    "Exclure toutes les instructions SQL exécutées par ces utilisateurs"
                }, {
                    "WKLDFLT_SQLACC_EXC",
                    "Exclure toutes les instructions SQL ayant accès à l'une de ces tables"
                }, {
                    "WKLDFLT_SQLID_EXC", "Exclure toutes les instructions SQL associées à ces modules"
                }, {
                    "WKLDFLT_ACTIONS",
                    "Inclure uniquement les instructions SQL associées à ces actions"
                }, {
                    "WKLDFLT_ACTIONS_EXC", "Exclure toutes les instructions SQL associées à ces actions"
                }, {
                    "WKLDFLT_SQLSTRING",
                    "Inclure uniquement les instructions SQL contenant ces sous-chaînes de texte SQL"
                }, {
                    "WKLDFLT_SQLSTRING_EXC",
                    "Exclure toutes les instructions SQL contenant ces sous-chaînes de texte SQL"
                }, {
                    "SQLTEXT", "Texte SQL"
                }, {
                    "SQLTEXT_INC", "Inclure le texte SQL"
                }, {
                    "SQLTEXT_EXC", "Exclure le texte SQL"
                }, {
                    "RES_CONSUMPTION", "Consommation de ressources"
                }, {
                    "WKLD_REPOS_DESC",
                    "Choisissez un ensemble de réglages SQL dans le référentiel SQL."
                }, {
                    "WKLDFLT_USER", "Inclure uniquement les instructions SQL exécutées par ces utilisateurs"
                }, {
                    "WKLDFLT_SQLACC",
                    "Inclure uniquement les instructions SQL ayant accès à l'une de ces tables"
                }, {
                    "WKLDFLT_TOP",
                    "Inclure uniquement les instructions SQL les plus consommatrices de ressources."
                }, {
                    "WKLDFLT_TEXT1",
                    "Vous pouvez appliquer des filtres pour réduire l'étendue des instructions figurant dans la charge globale. Cette méthode a deux avantages. D'une part, la fonction de " +
                    "conseil peut émettre des recommandations basées sur un sous-ensemble précis d'instructions de la charge globale, ce qui améliore la qualité de ces recommandations. D'autre " +
                    "part, le fait d'enlever les instructions superflues de la charge globale réduit considérablement la durée de traitement."
                }, {
                    "WKLDFLT_SQLID",
                    "Inclure uniquement les instructions SQL associées à ces modules"
                }, {
                    "WKLD_USE_EXISTING_STS",
                    "Utiliser un ensemble de réglages SQL existant"
                }, {
                    "IGNORE_SQL_PLAN_MANAGEMENT",
                    "Ignorer les instructions SQL contrôlées par la gestion de plan SQL."
                },
/* Methods page */
                {
                    "STEP_METHODS", "Options de recommandation"
                }, {
                    "METHOD_TITLE", "SQL Access Advisor : Options de recommandation"
                }, {
                    "METHOD_TEXT1",
                    "La fonction de conseil peut recommander des index ou des vues matérialisées pour réduire le temps de lecture des données. " +
                    "Cependant, ce bénéfice est contrebalancé par le coût de tenue à jour de ces structures additionnelles. " +
                    "Sélectionnez les types de structure que la fonction de conseil doit recommander."
                }, {
                    "METHOD_TEXT1_11G",
                    "Sélectionnez les types de structure que la fonction de conseil doit recommander. Cette fonction effectue une analyse globale de la charge globale SQL pour " +
                    "vous aider à améliorer la conception des schémas. Si aucun type de recommandation n'est sélectionné, la fonction de conseil évaluera uniquement les structures existantes."
                }, {
                    "METHOD_INDEXES", "Index"
                }, {
                    "METHOD_MVS", "Vues matérialisées"
                }, {
                    "METHOD_BOTH", "Index et vues matérialisées"
                }, {
                    "METHOD_REC_TYPES", "Structures d'accès à recommander"
                }, {
                    "METHOD_ADV_OPT", "Options avancées"
                }, {
                    "OPT_SPACE", "Restrictions d'espace"
                }, {
                    "OPT_TEXT2",
                    "Les index et les vues matérialisées augmentent les performances, aux dépens de l'espace. " +
                    "Si vous appelez SQL Access Advisor et qu'aucune limitation d'espace n'est définie, il fournit des recommandations pour optimiser les performances. " +
                    "Lors de la phase de révision des résultats de tâche, vous pouvez choisir les recommandations à implémenter."
                }, {
                    "OPT_TEXT3",
                    "Entrez 0 ou une valeur négative afin de recommander la suppression des structures d'accès existantes pour pouvoir en insérer de meilleures."
                }, {
                    "OPT_SPACE_QUES",
                    "Voulez-vous limiter l'espace supplémentaire utilisé par les index et les vues matérialisées recommandés ?"
                }, {
                    "OPT_NO_SPACE",
                    "Non, afficher toutes les recommandations (espace illimité)"
                }, {
                    "OPT_YES_SPACE", "Oui, limiter l'espace supplémentaire à"
                }, {
                    "OPT_SPACE_LIMIT", "Ajustement de l'espace"
                }, {
                    "OPT_SPACE_LIMIT_ERR",
                    "L'ajustement d'espace ne peut pas être égal à zéro ou négatif pour les charges globales partielles : "
                }, {
                    "OPT_MB", "Mo"
                }, {
                    "OPT_GB", "Go"
                }, {
                    "OPT_TB", "To"
                }, {
                    "OPT_MODE", "Etendue"
                }, {
                    "OPT_BRIEF",
                    "L'analyse portera sur les instructions les plus consommatrices de ressources"
                }, {
                    "OPT_DETAILED", "L'analyse sera exhaustive"
                }, {
                    "OPT_ADVANCED", "Définition de priorités pour le réglage"
                }, {
                    "OPT_PRIORITY", "Régler les instructions SQL en établissant la priorité par"
                }, {
                    "OPT_DEF_STORAGE", "Emplacements de stockage par défaut"
                }, {
                    "OPT_MODE_TEXT",
                    "La fonction de conseil peut être exécutée dans un des deux modes suivants : Limité ou Complet. En mode Limité, elle renvoie rapidement " +
                    "sa recommandation après avoir traité les instructions les plus consommatrices de ressources, en ignorant les instructions dont le coût " +
                    "est inférieur au seuil indiqué. En mode Complet, la fonction réalise une analyse exhaustive."
                }, {
                    "OPT_INDEX_SCHEMA", "Schéma d'index"
                }, {
                    "OPT_INDEX_TBLSPACE", "Espace disque logique d'index"
                }, {
                    "OPT_MV_SCHEMA", "Schéma de vues matérialisées"
                }, {
                    "OPT_MV_TBLSPACE", "Espace disque logique de vues matérialisées"
                }, {
                    "BRIEF", "Limité"
                }, {
                    "DETAILED", "Complet"
                }, {
                    "EVALUATION_ONLY", "Evaluation uniquement"
                }, {
                    "EVAL_TIP",
                    "Evalue l'utilisation des structures d'accès existantes et décrit celles en cours d'utilisation par cette charge globale. Aucune nouvelle structure d'accès ne sera recommandée."
                }, {
                    "OPT_STORE_TEXT",
                    "Par défaut, les index seront placés dans le schéma et l'espace disque logique de la table à laquelle ils font référence, " +
                    "les vues matérialisées seront placées dans le schéma et l'espace disque logique de la première table à laquelle fait référence l'interrogation, " +
                    "et les journaux de vues matérialisées seront placés dans l'espace disque logique par défaut du schéma de la table à laquelle ils font référence. " +
                    "Ces champs permettent de modifier ces emplacements par défaut."
                }, {
                    "OPT_CREATION_COST",
                    "Tenir compte des recommandations liées aux coûts de création des structures d'accès"
                }, {
                    "OPT_CREATION_COST_DESC",
                    "Si vous activez cette option, SQL Access Advisor comparera le coût de création des structures d'accès avec la fréquence et les améliorations possibles du temps d'exécution des instructions SQL. " +
                    "Si l'option est désactivée, le coût de création sera ignoré. Cochez cette case si vous ne souhaitez pas que des recommandations spécifiques soient générées pour les instructions qui ne sont pas exécutées fréquemment."
                }, {
                    "WKLD_CAT", "Catégorisation de la charge globale"
                }, {
                    "WKLD_COMPLETE",
                    "Recommander la suppression des structures d'accès non utilisées"
                }, {
                    "WKLD_COMPLETE_YES",
                    "Sélectionnez cette option si la charge globale représente tous les cas d'emploi de structure d'accès"
                }, {
                    "WKLD_COMPLETE_NO",
                    "Il peut manquer des instructions SQL dans la charge globale, qui risque d'être endommagée par la suppression de certaines structures d'accès ; n'incluez pas les recommandations de suppression des structures d'accès inutilisées"
                }, {
                    "OPT_PRIORITY_DESC",
                    "Les instructions SQL seront analysées dans l'ordre décroissant de la valeur de statistique prioritaire."
                }, {
                    "WKLDFLT_TYPE", "Volatilité de la charge globale"
                }, {
                    "WKLD_READ_ONLY", "Tenir compte des interrogations uniquement"
                }, {
                    "WKLD_MIXED",
                    "Autoriser la fonction de conseil à prendre en compte la volatilité des objets référencés lors de la formulation de recommandations"
                }, {
                    "WKLD_READ_ONLY_TIP",
                    "Choisissez cette option dans le cas des charges globales Data Warehouse"
                }, {
                    "WKLD_MIXED_TIP",
                    "Les performances des opérations de mise à jour/d'insertion/de suppression sont critiques (OLTP)"
                }, {
                    "WKLD_PARTIAL", "Charge globale partielle"
                }, {
                    "METHOD_PARTITIONING", "Partitionnement"
                }, {
                    "OPT_TEXT2_11G",
                    "Les index, les vues matérialisées et le partitionnement augmentent les performances, aux dépens de l'espace. " +
                    "Si vous appelez SQL Access Advisor et qu'aucune limitation d'espace n'est définie, il fournit des recommandations pour optimiser les performances. " +
                    "Lors de la phase de révision des résultats de tâche, vous pouvez choisir les recommandations à implémenter."
                }, {
                    "ANALYSIS_SCOPE_PRIORITY", "Priorité"
                }, {
                    "OPT_PARTITIONING", "Options de partitionnement"
                }, {
                    "OPT_ALLOW_REPARTITIONING",
                    "Permet à SQL Advisor de modifier le modèle de partitionnement des tables, vues matérialisées et index qui sont déjà partitionnés."
                }, {
                    "OPT_USE_BASE_TABLE_PARTITIONS",
                    "Dériver uniquement les structures secondaires à partir de partitions de table de base existantes."
                }, {
                    "OPT_USE_ILM",
                    "Consultez la fonction de conseil ILM, si elle est installée, pour déterminer les modèles de partitionnement."
                }, {
                    "OPT_EDIT", "Modifier"
                }, {
                    "TUNING_OPTIONS", "Options de réglage"
                }, {
                    "TUNING_PRIORITIZATION_TITLE",
                    "Options de recommandation : Définition de priorités pour le réglage"
                }, {
                    "TUNING_PRIORITIZATION_TITLE_TEXT",
                    "Les instructions SQL seront analysées dans l'ordre décroissant de la valeur des statistiques prioritaires."
                }, {
                    "TUNING_PRIORITIZATION_AVAILABLE_STATISTICS", "Statistiques disponibles"
                }, {
                    "TUNING_PRIORITIZATION_SELECTED_STATISTICS", "Statistiques sélectionnées"
                },
/* Schedule page */
                {
                    "REVI_SCHED", "Programmation"
                }, {
                    "SCHED_TITLE", "SQL Access Advisor : Programmation"
                }, {
                    "REVI_TASKNAME", "Nom de tâche"
                }, {
                    "REVI_TASKDESC", "Description de tâche"
                }, {
                    "SCHED_OPTIONS", "Options de programmation"
                }, {
                    "DAYS_TO_EXPIRE", "Expiration de la tâche (jours)"
                }, {
                    "DAYS_TO_EXPIRE_TIP",
                    "Nombre de jours pendant lequel cette tâche sera conservée dans la base de données avant d'être purgée."
                }, {
                    "TOTAL_TIME_LIMIT", "Durée limite totale (minutes)"
                }, {
                    "SCHED_ADVISOR_TASKNAME", "Informations sur la tâche de la fonction de conseil"
                }, {
                    "SCHED_TEXT",
                    "Oracle recommande de programmer l'exécution des tâches générant des recommandations de vues matérialisées dans les fenêtres de maintenance."
                }, {
                    "J_NONE", "Aucun"
                }, {
                    "J_BASIC", "De base"
                }, {
                    "J_MODERATE", "Moyen"
                }, {
                    "J_FULL", "Complet"
                }, {
                    "JOURNALING", "Niveau de journalisation"
                }, {
                    "JOURNALING_TIP",
                    "Le niveau de journalisation contrôle la quantité d'informations inscrites dans le journal Advisor pendant l'exécution de la tâche. Ces informations figurent sur l'onglet Détails quand vous visualisez les résultats de la tâche."
                },
/* Review page */ {
                    "STEP_REVIEW", "Récapitulatif"
                }, {
                    "REVI_TITLE", "SQL Access Advisor : Récapitulatif"
                }, {
                    "REVI_TEXT1", "Passez en revue les options et les valeurs SQL Access Advisor sélectionnées."
                }, {
                    "OPTION", "Option"
                }, {
                    "VALUE", "Valeur"
                }, {
                    "SHOW_ALL_OPTIONS", "Afficher toutes les options"
                }, {
                    "SHOW_MODIFIED_OPTIONS", "Afficher les options modifiées"
                }, {
                    "MODIFIED", "Modifié"
                }, {
                    "STEP_OPTIONS", "Options"
                }, {
                    "CACHE", "Cache SQL"
                }, {
                    "USER_DEFINED", "Défini par l'utilisateur"
                }, {
                    "HYPOTHETICAL", "Hypothétique"
                }, {
                    "SQL_REPOSITORY", "Ensemble de réglages SQL"
                }, {
                    "INFORMATION", "Informations"
                }, {
                    "FILTER_WARN",
                    "Aucune option de filtre n'a été indiquée. Si cette charge globale contient un grand nombre d'instructions SQL, l'analyse SQL Access Advisor peut être assez longue. Pour indiquer des options de filtre, cliquez sur le lien ci-dessous."
                }, {
                    "REVI_IMMED", "Exécuter immédiatement"
                }, {
                    "REVI_JOBTIME", "Heure de début programmée"
                }, {
                    "REVI_SUBMIT", "Soumettre"
                }, {
                    "REVI_WKLD_ORDER", "Filtre SQL de la charge globale"
                }, {
                    "REVI_ANALYSIS_ORDER", "Statistiques de priorité SQL"
                }, {
                    "REV_SHOWSQL", "Récapitulatif : Afficher SQL"
                }, {
                    "EXECUTION_TYPE", "Type de recommandation"
                }, {
                    "ANALYSIS_SCOPE", "Etendue d'analyse"
                }, {
                    "MODE", "Mode de la fonction de conseil"
                }, {
                    "SQL_LIMIT", "Limite SQL de charge globale"
                }, {
                    "STORAGE_SIZE", "Ajustement de l'espace"
                }, {
                    "OBSOLETE", "Type de charge globale"
                }, {
                    "WORKLOAD_SCOPE", "Etendue de charge globale"
                }, {
                    "DEF_INDEX_TABLESPACE", "Espace disque logique d'index par défaut"
                }, {
                    "DEF_INDEX_OWNER", "Schéma d'index par défaut"
                }, {
                    "DEF_MVIEW_TABLESPACE", "Espace disque logique de vues matérialisées par défaut"
                }, {
                    "DEF_MVIEW_OWNER", "Schéma de vues matérialisées par défaut"
                }, {
                    "DEF_MVLOG_TABLESPACE", "Espace disque logique MVLog par défaut"
                }, {
                    "WORKLOAD_INPUT_SOURCE", "Source d'entrée de charge globale"
                }, {
                    "MV_EXECUTION_TYPE", "Recommandations de vues matérialisées"
                }, {
                    "INDEX_EXECUTION_TYPE", "Recommandations d'index"
                }, {
                    "FULL", "Charge globale complète"
                }, {
                    "PARTIAL", "Charge globale partielle"
                }, {
                    "ALL_TYPES", "Toutes les méthodes"
                }, {
                    "INDEX_ONLY", "Uniquement les index"
                }, {
                    "MVIEW_ONLY", "Uniquement les vues matérialisées"
                }, {
                    "READ_ONLY_EVALUATION", "Evaluation en lecture seule"
                }, {
                    "ALL_TUNING_ARTIFACTS", "Tous les artefacts de réglage"
                }, {
                    "COMMA_SEPARATOR", ", "
                }, {
                    "INDEX_ANALYSIS_SCOPE", "Index"
                }, {
                    "MVIEW_ANALYSIS_SCOPE", "Vues matérialisées"
                }, {
                    "PARTITION_ANALYSIS_SCOPE", "Partitionnement sur les tables de base"
                }, {
                    "USERNAME_LIST", "Utilisateurs inclus"
                }, {
                    "VALID_TABLE_LIST", "Tables incluses"
                }, {
                    "ACTION_LIST", "Actions incluses"
                }, {
                    "CREATION_COST", "Coût de création"
                }, {
                    "USE_CREATION_COST", "Tenir compte du coût de création"
                }, {
                    "IGNORE_CREATION_COST", "Ignorer le coût de création"
                }, {
                    "INVALID_TABLE_LIST", "Tables exclues"
                }, {
                    "TABLES_INC", "Inclure les tables"
                }, {
                    "TABLES_EXC", "Exclure les tables"
                }, {
                    "MODULE_LIST", "Modules inclus"
                }, {
                    "INVALID_MODULE_LIST", "Modules exclus"
                }, {
                    "INVALID_USERNAME_LIST", "Utilisateurs exclus"
                }, {
                    "INVALID_ACTION_LIST", "Actions exclues"
                }, {
                    "VALID_SQLSTRING_LIST", "Texte SQL inclus"
                }, {
                    "INVALID_SQLSTRING_LIST", "Texte SQL exclu"
                }, {
                    "OPT_MVLOG_TBLSPACE", "Espace disque logique du journal de vue matérialisée"
                }, {
                    "CREATION_COST_DESC",
                    "Si vous cochez cette case, SQL Access Advisor comparera le coût de création des structures d'accès avec la fréquence et les améliorations possibles du temps d'exécution des interrogations."
                }, {
                    "DAYS_TO_EXPIRE_DESC",
                    "Définit le délai d'expiration, en jours, de la tâche SQL Access Advisor en cours"
                }, {
                    "TOTAL_TIME_LIMIT_DESC",
                    "Définit la durée limite totale, en minutes, de la tâche SQL Access Advisor en cours"
                }, {
                    "DEF_INDEX_OWNER_DESC",
                    "Définit le propriétaire par défaut des nouvelles recommandations d'index"
                }, {
                    "DEF_INDEX_TABLESPACE_DESC",
                    "Définit l'espace disque logique par défaut des nouvelles recommandations d'index"
                }, {
                    "DEF_MVIEW_OWNER_DESC",
                    "Définit le propriétaire par défaut des nouvelles recommandations de vue matérialisée"
                }, {
                    "DEF_MVIEW_TABLESPACE_DESC",
                    "Définit l'espace disque logique par défaut des nouvelles recommandations de vue matérialisée"
                }, {
                    "DEF_MVLOG_TABLESPACE_DESC",
                    "Définit l'espace disque logique par défaut des nouvelles recommandations de journal de vue matérialisée"
                }, {
                    "DML_VOLATILITY_DESC",
                    "Si vous cochez cette case, SQL Access Advisor prend en compte l'incidence de la maintenance d'index et de la régénération de la vue matérialisée pour établir des recommandations"
                }, {
                    "EVALUATION_ONLY_DESC",
                    "Lorsque cette option est sélectionnée, SQLAccess Advisor analyse la charge globale, mais il décrit uniquement les structures d'accès existantes prenant en charge la charge globale"
                }, {
                    "EXECUTION_TYPE_DESC", "Type de recommandation souhaité"
                }, {
                    "IMPLEMENT_EXIT_ON_ERROR_DESC",
                    "Si cette option es activée, ce travail de mise en oeuvre s'arrête lorsqu'une erreur se produit. Si elle n'est pas activée, le travail ignore les erreurs et continue le traitement de toutes les actions des recommandations sélectionnées."
                }, {
                    "IMPORT_WKLD_DESC",
                    "Source des instructions SQL à utiliser pour créer la charge globale"
                }, {
                    "INDEX_NAME_TEMPLATE_DESC",
                    "Indique le format à utiliser pour générer de nouveaux noms d'index"
                }, {
                    "INVALID_ACTION_LIST_DESC",
                    "Contient la liste des actions applicatives NE POUVANT PAS faire l'objet d'un réglage"
                }, {
                    "INVALID_MODULE_LIST_DESC",
                    "Contient la liste des modules applicatifs NE POUVANT PAS faire l'objet d'un réglage"
                }, {
                    "INVALID_SQLSTRING_LIST_DESC",
                    "Contient la liste des éléments de texte pouvant figurer dans des instructions SQL. Les instructions contenant l'un des éléments indiqués NE PEUVENT PAS faire l'objet d'un réglage."
                }, {
                    "INVALID_TABLE_LIST_DESC",
                    "Contient la liste entièrement qualifiée des tables NE POUVANT PAS faire l'objet d'un réglage"
                }, {
                    "INVALID_USERNAME_LIST_DESC",
                    "Contient la liste des utilisateurs exécutant des instructions SQL qui NE PEUVENT PAS faire l'objet d'un réglage"
                }, {
                    "JOURNALING_DESC", "Contrôle la journalisation des messages dans le journal Advisor"
                }, {
                    "MODE_DESC",
                    "Indique le mode dans lequel SQL Access Advisor fonctionnera pendant les analyses, soit le mode limité (résultats plus rapides) ou le mode complet (recommandations de meilleure qualité)"
                }, {
                    "MVIEW_NAME_TEMPLATE_DESC",
                    "Indique le format à utiliser pour générer de nouveaux noms de vue matérialisée"
                }, {
                    "ORDER_LIST_DESC",
                    "Contient l'ordre naturel principal dans lequel SQLAccess Advisor traite les éléments de la charge globale au cours de l'opération d'analyse"
                }, {
                    "ORDER_LIST_WKLD_DESC",
                    "Contient l'ordre naturel principal dans lequel SQLAccess Advisor traite les éléments de la charge globale au cours de l'opération d'import de charge globale"
                }, {
                    "SHOW_RETAINS_DESC",
                    "Lorsque l'option est activée, les actions de conservation (RETAIN) sont affichées dans des scripts et dans les résultats de la tâche Enterprise Manager SQL Access Advisor"
                }, {
                    "SQL_LIMIT_DESC", "Indique le nombre d'instructions SQL à analyser"
                }, {
                    "STORAGE_CHANGE_DESC",
                    "Ajouté ou soustrait de l'espace utilisé en cours pour déterminer l'espace que peuvent consommer les recommandations SQL Access Advisor"
                }, {
                    "VALID_ACTION_LIST_DESC",
                    "Contient la liste des actions applicatives pouvant faire l'objet d'un réglage"
                }, {
                    "VALID_MODULE_LIST_DESC",
                    "Contient la liste des modules applicatifs pouvant faire l'objet d'un réglage"
                }, {
                    "VALID_SQLSTRING_LIST_DESC",
                    "Contient une liste d'éléments de texte pouvant figurer dans des instructions SQL. Les instructions contenant l'un des éléments indiqués ne peuvent pas faire l'objet d'un réglage."
                }, {
                    "VALID_TABLE_LIST_DESC",
                    "Contient une liste entièrement qualifiée de tables pouvant faire l'objet d'un réglage"
                }, {
                    "VALID_USERNAME_LIST_DESC",
                    "Contient la liste des utilisateurs exécutant des instructions SQL qui peuvent faire l'objet d'un réglage"
                }, {
                    "WORKLOAD_SCOPE_DESC",
                    "Décrit le niveau de couverture applicative que représente la charge globale"
                }, {
                    "OPTION_LIST_DESC",
                    "Voici les options sélectionnées lors de la création de la tâche de la fonction de conseil."
                }, {
                    "JOURNAL_LIST_DESC",
                    "Voici les messages journalisés dans le journal de la fonction de conseil lors de l'exécution de la tâche. La quantité d'informations journalisées est contrôlée par l'option Niveau de journalisation affichée dans la table ci-dessus."
                }, {
                    "ANALYSIS_SCOPE_DESC", "Type de recommandation autorisé"
                }, {
                    "RANKING_MEASURE_DESC",
                    "Contient l'ordre naturel principal dans lequel SQLAccess Advisor traite les éléments de la charge globale au cours de l'opération d'analyse"
                }, {
                    "RANKING_MEASURE_SELECTED_DESC",
                    "Contient l'ordre naturel principal dans lequel SQLAccess Advisor traite les éléments de la charge globale au cours de l'opération d'analyse"
                }, {
                    "OPT_PARTITION_TBLSPACE", "Partitionnement des espaces disque logiques"
                }, {
                    "DEF_PARTITION_TABLESPACE",
                    "Partitionnement des espaces disque logiques par défaut"
                }, {
                    "DEF_PARTITION_TABLESPACE_DESC",
                    "Définit les espaces disque logiques par défaut des nouvelles recommandations de partitionnement"
                },
/* Results */ {
                    "REVREC_TASKHEADER", "Résultats de la tâche : "
                }, {
                    "REVREC_VIEWSUMM", "Récapitulatif"
                }, {
                    "SUMM_WKLDPERF", "Performances générales de la charge globale"
                }, {
                    "SUMM_WKLDGREEN", "Performances acceptables"
                }, {
                    "SUMM_WKLDYELLOW", "Potentiel d'amélioration"
                }, {
                    "SUMM_WKLDRED", "Potentiel d'amélioration important"
                }, {
                    "SUMM_SQLPROCTIP", "Instructions qui restent après l'application des filtres"
                }, {
                    "SUMM_SQLIMPR", "Amélioration de performances potentielle"
                }, {
                    "SUMM_RECTOTAL", "Recommandations"
                }, {
                    "SUMM_NA", "Non disponible"
                }, {
                    "SUMM_AVG_COST_REC",
                    "Amélioration moyenne des coûts pour les instructions avec recommandations"
                }, {
                    "SUMM_AVG_COST_WKLD",
                    "Amélioration moyenne des coûts pour l'intégralité de la charge globale"
                }, {
                    "SUMM_SPACE_REQ", "Espace disque requis ({0})"
                }, {
                    "SUMM_USER_SPACE_REQ", "Ajustement d'espace indiqué par l'utilisateur"
                }, {
                    "SUMM_SHOW_STMT_BKDWN", "Afficher le nombre d'instructions"
                }, {
                    "SUMM_HIDE_STMT_BKDWN", "Masquer le nombre d'instructions"
                }, {
                    "SUMM_SHOW_REC_BKDWN", "Afficher le nombre d'actions de recommandation"
                }, {
                    "SUMM_HIDE_REC_BKDWN", "Masquer le nombre d'actions de recommandation"
                }, {
                    "SUMM_INSERT", "Insérer"
                }, {
                    "SUMM_SELECT", "Sélectionner"
                }, {
                    "SUMM_UPDATE", "Mettre à jour"
                }, {
                    "SUMM_DELETE", "Supprimer"
                }, {
                    "SUMM_MERGE", "Fusionner"
                }, {
                    "SUMM_SKIP_NO_STATS", "Ignoré (Statistiques non valides)"
                }, {
                    "SUMM_SKIP_NO_PRIVS", "Ignoré (Analyse ou Erreurs de privilège)"
                }, {
                    "SUMM_1X", "1x"
                }, {
                    "SUMM_2X", "2x"
                }, {
                    "SUMM_4X", "4x"
                }, {
                    "SUMM_6X", "6X"
                }, {
                    "SUMM_8X", "8X"
                }, {
                    "SUMM_10X", "10x"
                }, {
                    "SUMM_10X_PLUS", ">10x"
                }, {
                    "SUMM_CREATE", "Créer"
                }, {
                    "SUMM_DROP", "Supprimer"
                }, {
                    "SUMM_RETAIN", "Conserver"
                }, {
                    "SUMM_ALTER", "Modifier"
                }, {
                    "SUMM_TABLES", "Tables"
                }, {
                    "SUMM_INDEXES", "Index"
                }, {
                    "SUMM_MVS", "Vues matérialisées"
                }, {
                    "SUMM_INDEX", "Index"
                }, {
                    "SUMM_MV", "Vue matérialisée"
                }, {
                    "SUMM_MV_LOG", "Journal de vue matérialisée"
                }, {
                    "SUMM_MV_LOGS", "Journaux des vues matérialisées"
                }, {
                    "SUMM_REPARTITION", "Répartition"
                }, {
                    "SUMM_PARTITIONED", "Partitionné"
                }, {
                    "SUMM_PARTITIONS", "Partitions"
                }, {
                    "SUMM_NO_IMPR", "Aucune amélioration de performances"
                }, {
                    "SUMM_PERC_WORKLOAD", "% d'instructions"
                }, {
                    "SUMM_QUERY_RESP_IMPR", "Amélioration du temps d'exécution des interrogations"
                }, {
                    "SUMM_QUERY_SPEEDUP", "Facteur d'amélioration des interrogations"
                }, {
                    "SUMM_ORIG_COST", "Coût d''origine ({0})"
                }, {
                    "SUMM_NEW_COST", "Nouveau coût ({0})"
                }, {
                    "SUMM_WKLD_IO_COST", "Coût d'E/S de la charge globale"
                }, {
                    "EVAL_ONLY_MODE",
                    "Cette tâche a été exécutée en mode Evaluation uniquement. Seules les structures d'accès existantes ont été évaluées."
                }, {
                    "SUMM_SUCCESS", "Succès"
                }, {
                    "SUMM_WARNING", "Avertissement"
                }, {
                    "SUMM_FAILURE", "Echec"
                }, {
                    "REVREC_REC", "Recommandations"
                }, {
                    "ID", "ID"
                }, {
                    "REVREC_SELECT", "Sélectionner les recommandations à implémenter"
                }, {
                    "IMPLEMENT", "Programmer l'implémentation"
                }, {
                    "COST_IMPR", "Amélioration des coûts"
                }, {
                    "COST_IMPR_PERC", "Amélioration des coûts (%)"
                }, {
                    "SQL_STMTS", "Instructions SQL affectées"
                }, {
                    "NO_RECOMMENDATIONS", "Aucune recommandation"
                }, {
                    "VIEW_REC_DETAILS", "Détails des recommandations"
                }, {
                    "REVREC_RECDESC",
                    "Cette table et ce graphique répertorient les recommandations, initialement classées par ordre décroissant d'amélioration des coûts. " +
                    "Mettez en oeuvre la recommandation figurant en tête de liste pour une amélioration optimale des performances."
                }, {
                    "NOT_IMPL", "Non mise en oeuvre"
                }, {
                    "SUCC_IMPL", "Succès"
                }, {
                    "FAIL_IMPL", "Echec"
                }, {
                    "PART_IMPL", "Implémentation partielle"
                }, {
                    "STATUS", "Statut de l'implémentation"
                }, {
                    "SHOW_RETAINS", "Inclure les actions de conservation"
                }, {
                    "REVREC_EVAL", "Recommandations de conservation des structures d'accès existantes"
                }, {
                    "REVREC_BARTITLE", "Recommandations par amélioration des coûts"
                }, {
                    "ACTION_TYPES_INDEX", "Index"
                }, {
                    "ACTION_TYPES_MVS", "Vues matérialisées"
                }, {
                    "ACTION_TYPES_MV_LOGS", "Journaux des vues matérialisées"
                }, {
                    "ACTION_TYPES_PARTITIONS", "Partitions"
                }, {
                    "ACTION_TYPES_OTHERS", "Autres"
                }, {
                    "ACTION_TYPES_LEGEND", "Légende"
                }, {
                    "REVREC_VIEWSQL", "Instructions SQL"
                }, {
                    "STATEMENT", "Instruction"
                }, {
                    "STMT_ID", "ID d'instruction"
                }, {
                    "REC_ID", "ID de recommandation"
                }, {
                    "ORIG_COST", "Coût d'origine"
                }, {
                    "NEW_COST", "Nouveau coût"
                }, {
                    "EXEC_COUNT", "Nombre d'exécutions"
                }, {
                    "REVSQL_CHARTDESC",
                    "Cette table et ce graphique répertorient les recommandations, initialement classées par ordre décroissant d'amélioration des coûts. " +
                    "L'instruction SQL qui figure en tête du classement est celle pour laquelle la mise en oeuvre des recommandations associées provoquera l'amélioration de performances la plus significative."
                }, {
                    "REVSQL_EVAL", "Instructions SQL bénéficiant des structures d'accès existantes"
                }, {
                    "REVSQL_IMPROVE_PERC", "Instructions SQL par amélioration des coûts"
                }, {
                    "REVSQL_SELECTSQL", "Sélectionner les instructions SQL à améliorer"
                }, {
                    "REVREC_VIEWTASK", "Détails"
                }, {
                    "INFO", "Informations"
                }, {
                    "WARNING", "Avertissement"
                }, {
                    "ERROR", "Erreur"
                }, {
                    "REVREC_OPTIONS", "Options de charge globale et de tâche"
                }, {
                    "J_ENTRIES", "Entrées de journal"
                }, {
                    "NO_J_ENTRIES", "Aucune entrée de journal"
                }, {
                    "ENTRY", "Entrée"
                }, {
                    "SEVERITY", "Gravité"
                }, {
                    "ORDER", "Trier"
                }, {
                    "VIEW_JOB_DETAILS", "Visualiser les détails du travail"
                },
/* Edit Actions */ {
                    "EDITACT_TITLE", "SQL Access Advisor : Modifier les actions"
                }, {
                    "OPT_TBLSPACE", "Espace disque logique"
                }, {
                    "OPT_SCHEMA", "Schéma"
                }, {
                    "AFFECTED_SQL", "Code SQL affecté par la recommandation : "
                }, {
                    "AFFECTED_SQL2", "Code SQL affecté par les recommandations"
                }, {
                    "MV_EXACT_MATCH", "Correspondance de texte exacte"
                }, {
                    "MV_PARTIAL_MATCH", "Correspondance de texte partielle"
                }, {
                    "MV_GENERAL_MATCH", "Correspondance générale"
                }, {
                    "ALL_TABLESPACES", "Définition de l'espace disque logique pour toutes les actions"
                }, {
                    "SEL_TABLESPACE_TIP", "Cliquez ici pour sélectionner un espace disque logique"
                }, {
                    "ALL_SCHEMAS", "Définition du schéma pour toutes les actions"
                }, {
                    "SEL_SCHEMA_TIP", "Cliquez ici pour sélectionner un schéma"
                }, {
                    "APPLY", "Appliquer"
                }, {
                    "REC_IDS", "ID de recommandation"
                }, {
                    "EDITACT_DESC",
                    "SQL Access Advisor génère des noms d'objet par défaut, et utilise les schémas et espaces disque logiques par défaut spécifiés " +
                    "lors de la création de la tâche. Vous pouvez toutefois les modifier. Si vous modifiez un nom, les noms dépendants, qui " +
                    "apparaissent en lecture seule, seront mis à jour en conséquence. Si le champ Espace disque logique reste vide, l'espace disque " +
                    "logique par défaut du schéma sera utilisé. Lorsque vous cliquez sur OK, le script SQL est modifié, mais n'est exécuté que " +
                    "lorsque vous sélectionnez Programmer l'implémentation dans la page Recommandations ou Instructions SQL."
                }, {
                    "OBJ_TABLE", "Table de base"
                }, {
                    "OBJ_TYPE", "Attributs d'objet"
                }, {
                    "INDEX_COLS", "Colonnes indexées"
                }, {
                    "ACTIONS", "Actions"
                }, {
                    "ACTION", "Action "
                }, {
                    "ACTION_TYPES", "Types d'action"
                }, {
                    "SPACE_USAGE", "Estimation de l'espace utilisé (Mo)"
                }, {
                    "NAME", "Nom d'objet"
                }, {
                    "RECOMMENDATION", "Recommandation : "
                }, {
                    "NO_NAME", "Vous devez indiquer un nom d'objet."
                }, {
                    "NO_SCHEMA", "Vous devez indiquer un schéma."
                }, {
                    "PARTITION_KEY", "Clé de partitionnement"
                }, {
                    "SQL_PARTITION", "Partition SQL"
                },
/* Implementation schedule page */ {
                    "IMPL_JOBID", "Nom de travail"
                }, {
                    "IMPL_TEXT1",
                    "SQL Access Advisor implémentera toutes les recommandations de cette tâche qui sont sélectionnées mais pas encore mises en oeuvre. " +
                    "Cette tâche d'implémentation sera soumise et exécutée en tant que travail. Pour vérifier l'état du travail, " +
                    "accédez à Fonction de programmation - Travaux."
                }, {
                    "IMPL_SCHEDDESC",
                    "Comme l'implémentation s'exécute sous forme de travail, vous pouvez programmer le travail pour qu'il s'exécute immédiatement ou ultérieurement."
                }, {
                    "STOP_ON_ERROR", "Arrêter en cas d'erreur"
                }, {
                    "STOP", "Arrêter"
                }, {
                    "IMPLEMENT_PARTITIONING_STOP_ERROR",
                    "Cette recommandation inclut le partitionnement et doit être implémentée manuellement."
                },
/* QT abbreviation */ {
                    "QT", "Réglage rapide"
                }, {
                    "QT_PROCESSING", "Traitement : Réglage rapide"
                }, {
                    "QT_DESC",
                    "Saisissez l'instruction SQL à régler. Lorsque vous cliquez sur OK, une tâche SQL Access Advisor commence à s'exécuter pour évaluer cette " +
                    "instruction SQL. Les recommandations seront affichées une fois la tâche terminée."
                }, {
                    "QT_SQL", "Instruction SQL"
                }, {
                    "QT_SCHEMA", "Analyse du schéma"
                }, {
                    "QT_TASK_DESC", "Réglage rapide"
                }, {
                    "QT_PROGRESS_DESC", "La tâche de réglage rapide est en cours d'exécution."
                }, {
                    "QT_PROGRESS_DESC2",
                    "Cette opération risque de prendre plusieurs minutes, en fonction de vos instructions SQL."
                }, {
                    "QT_TIP",
                    "Impossible d'annuler cette opération. Elle continuera même si vous fermez la fenêtre du navigateur."
                }, {
                    "HIDE_OPT", "Masquer les options"
                }, {
                    "SHOW_OPT", "Afficher les options"
                }, {
                    "QT_PROGRESS", "La tâche de réglage rapide est en cours."
                }, {
                    "CREATE_TASK_ERROR",
                    "Erreur lors de la création de la tâche de réglage rapide SQL Access Advisor : "
                }, {
                    "TASK_STATUS_ERROR",
                    "Erreur lors de l'extraction du statut de la tâche de réglage rapide : "
                }, {
                    "NO_WKLD_OPTIONS",
                    "Les options de filtrage de la charge globale et certaines options de recommandation n'apparaissent pas, car elles ne sont pas utilisées lors d'une évaluation de réglage rapide."
                },
/* General messages */
                {
                    "OBSOLETE", "THIS MESSAGE IS OBSOLETE!"
                }, {
                    "ADVISOR_NAME", "SQL Access Advisor"
                }, {
                    "TASK_CONFIRMATION",
                    "La tâche SQL Access Advisor {0} a été créée avec succès."
                }, {
                    "IMPL_CONFIRMATION",
                    "Le travail d''implémentation SQL Access Advisor {0}.{1} a été créé avec succès."
                },
/* Text for common buttons */
                {
                    "OK", "OK"
                }, {
                    "CANCEL", "Annuler"
                }, {
                    "SUBMIT", "Soumettre"
                }, {
                    "GO", "Exécuter"
                }, {
                    "PUBLISH_POINT", "Publier un point"
                }, {
                    "INTERRUPT", "Interrompre"
                }, {
                    "SHOWSQL", "Afficher SQL"
                }, {
                    "YES", "Oui"
                }, {
                    "NO", "Non"
                }, {
                    "CONFIRMATION", "Confirmation"
                }, {
                    "CONTINUE_QUESTION", "Souhaitez-vous continuer ?"
                },
/* "unlimited" */ {
                    "SQLACCESS_UNLIMITED", "Illimité"
                }, {
                    "SCHEDULE_OPTION", "SCHEDULE_OPTION"
                }, {
                    "RESUBMIT_WARN",
                    "Si vous resoumettez une tâche, toutes les recommandations existantes et les données associées seront enlevées."
                }, {
                    "RETURN", "Terminé"
                }, {
                    "DATABASE", "Base de données"
                }, {
                    "SELECT", "Sélectionner"
                }, {
                    "NAME_TOO_LONG",
                    "Le nom d'objet dépasse la taille maximale de 30 caractères autorisée pour les identificateurs :  "
                },
/* Errors */
/* {0} = task name */ {
                    "QSM774",
                    "Il n''existe aucune instruction SQL à traiter pour la tâche {0}."
                }, {
                    "WKLD_EMPTY",
                    "Aucune recommandation n'a été générée car la charge globale était vide. Causes possibles :"
                }, {
                    "WKLD_EMPTY_R1",
                    "La source de charge globale sélectionnée n'a produit aucune instruction SQL après le rejet des instructions ne pouvant pas faire l'objet d'un réglage."
                }, {
                    "WKLD_EMPTY_R2",
                    "Les options de filtre de charge globale indiquées ont exclu toutes les instructions SQL de la charge globale."
                }, {
                    "WKLD_EMPTY_R3",
                    "Les schémas et les tables indiqués dans la charge globale hypothétique ne contenaient aucune table de faits. Une charge globale hypothétique doit comporter au moins une table de faits."
                }, {
                    "WKLD_EMPTY_R4",
                    "Les schémas et les tables indiqués dans la charge globale hypothétique ne contenaient aucune contrainte de clé étrangère/primaire ou de dimension. Une charge globale hypothétique doit comporter des informations de dimension."
                }, {
                    "WKLD_EMPTY_R5", "L'ensemble de réglages SQL spécifié n'existe pas."
                }, {
                    "NOT_OWNER_ERROR3",
                    "Vous n'êtes pas propriétaire de cette tâche. Vous pouvez visualiser les recommandations, mais ne pourrez ni les implémenter ni les modifier."
                }, {
                    "MV_WARNING",
                    "Des travaux SQL Access Advisor générant des recommandations de vues matérialisées doivent être programmés dans les fenêtres de maintenance."
                }, {
                    "TASK_ERROR", "Tâche - Erreur"
                }, {
                    "TASK_WARNING", "Tâche - Avertissement"
                }, {
                    "INVALID_TABLE", "Table inexistante : "
                }, {
                    "INVALID_TABLES", "Tables inexistantes : "
                }, {
                    "TABLE_SPECIFIED", "La table doit être indiquée."
                }, {
                    "INVALID_SCHEMA", "Schéma inexistant : "
                }, {
                    "INVALID_TABLESPACE", "Espace disque logique inexistant : "
                }, {
                    "INVALID_USER", "Utilisateur inexistant : "
                }, {
                    "INVALID_USERS", "Utilisateurs inexistants : "
                }, {
                    "USER_SPECIFIED", "Vous devez indiquer un utilisateur."
                }, {
                    "STS_SPECIFIED", "Vous devez indiquer un ensemble de réglages SQL."
                }, {
                    "INVALID_STS", "Ensemble de réglages SQL inexistant : "
                }, {
                    "VAL_ERROR", "Erreur de validation"
                }, {
                    "SCHEDULE_NAME_MISSING",
                    "Vous devez obligatoirement indiquer un nom de programmation pour cette option de programmation. Entrez-le ci-dessous."
                }, {
                    "WINDOW_NAME_MISSING",
                    "Vous devez obligatoirement indiquer un nom de fenêtre ou de groupe de fenêtres pour cette option de programmation. Entrez-le ci-dessous."
                }, {
                    "TASK_DESC_TOO_LONG",
                    "La description de la tâche dépasse la taille maximale admise (256 caractères). Entrez une description plus courte."
                }, {
                    "TASK_NAME_TOO_LONG",
                    "Le nom de la tâche dépasse la taille maximale admise (25 caractères). Indiquez un nom de tâche plus court."
                }, {
                    "JOB_NAME_TOO_LONG",
                    "Le nom de travail dépasse la taille maximale admise (30 caractères). Indiquez un nom de travail plus court."
                }, {
                    "JOB_EXISTS", "Le nom de travail est déjà utilisé. Saisissez un autre nom."
                }, {
                    "PRIV_ERR", "Erreur de privilège"
                }, {
                    "INSUFFICIENT_PRIVS",
                    "Les privilèges dont vous disposez sont insuffisants pour exécuter SQL Access Advisor. Pour connaître les privilèges obligatoires, reportez-vous à l'aide."
                }, {
                    "INSUFFICIENT_PRIVS2",
                    "Les privilèges dont vous disposez sont insuffisants pour afficher ou modifier cette tâche. Si vous affichez les recommandations, certaines informations seront manquantes, et vous ne pourrez pas mettre en oeuvre ou modifier les recommandations. Pour connaître les privilèges obligatoires, reportez-vous à l'aide."
                }, {
                    "INSUFFICIENT_PRIVS3",
                    "Les privilèges dont vous disposez sont insuffisants pour exécuter SQL Access Advisor. Pour cela, le rôle OEM_ADVISOR est obligatoire."
                }, {
                    "SCRIPT_TOO_LONG",
                    "La taille du script de tâche Access Advisor dépasse le maximum autorisé par le système Travail. Cela est probablement dû à des filtres de charge globale trop longs. " +
                    "Réduisez ces filtres, si possible, ou copiez le script de tâche et exécutez-le directement sur la cible. Pour modifier les options de filtrage, cliquez sur le lien ci-dessous."
                }, {
                    "WKLD_SCHEMA_TABLE",
                    "Source de charge globale : Rechercher et sélectionner des schémas et des tables"
                }, {
                    // generic
                    "ADD", "Ajouter"
                }, {
                    "ADD_SCHEMAS", "Ajouter des schémas"
                }, {
                    "ADD_TABLES", "Ajouter des tables"
                }, {
                    "SCHEMAS", "Schémas"
                }, {
                    "SCHEMA", "Schéma"
                }, {
                    "TABLE", "Table"
                }, {
                    "SCHEMAS_TABLES", "Schémas et tables"
                }, {
                    "SCHEMA_TABLE_TEXT",
                    "Les tables et schémas ajoutés ici seront utilisés pour créer une charge globale hypothétique."
                }, {
                    "SCHEMA_TABLE_TEXT2",
                    "Les tables et schémas ajoutés ici seront ajoutés à la liste du filtre Tables à inclure."
                }, {
                    "SCHEMA_TABLE_TEXT3",
                    "Les tables et schémas ajoutés ici seront ajoutés à la liste du filtre Tables à exclure."
                }, {
                    "ADD_TABLES_HINT",
                    "Cliquez sur Ajouter des tables pour ajouter les tables sélectionnées à la charge globale hypothétique."
                }, {
                    "ADD_TABLES_HINT2",
                    "Cliquez sur Ajouter des tables pour ajouter les tables sélectionnées à la liste du filtre Tables à inclure."
                }, {
                    "ADD_TABLES_HINT3",
                    "Cliquez sur Ajouter des tables pour ajouter les tables sélectionnées à la liste du filtre Tables à exclure."
                }, {
                    "ADD_SCHEMAS_HINT",
                    "Si vous ajoutez un schéma, toutes les tables lui appartenant sont ajoutées à la charge globale hypothétique."
                }, {
                    "ADD_SCHEMAS_HINT2",
                    "Si vous ajoutez un schéma, toutes les tables lui appartenant sont ajoutées à la liste du filtre Tables à inclure."
                }, {
                    "ADD_SCHEMAS_HINT3",
                    "Si vous ajoutez un schéma, toutes les tables lui appartenant sont ajoutées à la liste du filtre Tables à exclure."
                }, {
                    "SCHEMA_TABLE_SPECIFIED", "Vous devez indiquer un schéma ou une table."
                }, {
                    "INVALID_SCHEMA_TABLE", "Le schéma ou la table n'existe pas : "
                }, {
                    "INVALID_SCHEMAS_TABLES", "Les schémas ou les tables n'existent pas : "
                }, {
                    "NO_TABLES", "Aucune table n'a été trouvée"
                }, {
                    "NO_SEARCH", "Aucune recherche effectuée"
                }, {
                    "SEARCH_TABLES", "Rechercher"
                }, {
                    "SEARCH_HINT",
                    "Par défaut, la recherche renvoie toutes les correspondances en majuscules commençant par la chaîne saisie. Pour lancer une recherche exacte ou avec distinction maj/min, mettez la chaîne recherchée entre guillemets. Vous pouvez utiliser le caractère générique '%'."
                }
    };

}
