/*
 * Supplies French display text for database storage reports. It covers size, used, free and
 * allocated labels in gigabytes or megabytes, recovery area labels, monthly and collection-time
 * headings, and long instruction paragraphs that explain each report. Lookups go through
 * ListResourceBundle, which builds its key map from the pairs in contents. getBundle chooses this
 * class for French locales by its _fr suffix, and keys missing here fall back to a parent bundle
 * if the family has one.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly and case-sensitively. Renaming one here without the same change in
 * callers and sibling locale bundles makes its lookup fall back to a parent bundle or throw
 * MissingResourceException.
 */
public class StorageReportsMsg_fr extends ListResourceBundle
{
    /**
     * Hands back the static array directly. The bundle reads it to fill its lookup table, putting
     * rows into a map in order, so if a key appeared twice the later row would win.
     */
    public Object[][] getContents()
    {
        // Every value is a String, so getString can read any key here without a
        // ClassCastException.
        return contents;
    }

    /**
     * Only MONTHLY_TBSP_USAGE_BY_MONTH_HEADER carries an argument, and its whole pattern is {0},
     * so formatting it with "Espace disque logique" yields exactly that text and the heading comes
     * entirely from the caller. Many other values contain apostrophes, as in l'utilisation, and
     * they display as written when read with getString. If one of them gains a {0} slot and is run
     * through java.text.MessageFormat, each apostrophe must be written twice, because a single one
     * starts quoted text and would vanish.
     */
    static final Object[][] contents =
    {
        {"TBSP_TOTAL_SIZE_GB", "Taille totale des espaces disque logiques (Go)"},
        {"REDO_TOTAL_SIZE_GB", "Taille totale des fichiers de journalisation (Go)"},
        {"CF_TOTAL_SIZE_GB", "Taille totale des fichiers de contrôle (Go)"},
        {"TOTAL_SIZE_GB", "Taille totale (Go)"},
        {"TOTAL_USED_GB", "Total utilisé (Go)"},
        {"TOTAL_FREE_GB", "Espace alloué libre total (Go)"},
        {"RA_LOCATION", "Emplacement de fichier de zone de récupération"},
        {"RA_SIZE", "Taille de la zone de récupération (Mo)"},
        {"USED_PERCENT_LABEL", "Espace utilisé (%)"},
        {"FREE_BYTES_LABEL", "Espace libre (Mo)"},
        {"TOTAL_ALLOCATED_GB", "Total alloué (Go)"},
        {"ALLOCATED_GB", "Alloué (Go)"},
        {"ALLOCATED_FREE_SPACE_GB", "Espace alloué libre (Go)"},
        {"USED_GB", "Utilisé (Go)"},
        {"SIZE_GB", "Taille (Go)"},
        {"SIZE_MB", "Taille (Mo)"},
        {"AVERAGE_SIZE_GB", "Taille moyenne (Go)"},
        {"AVERAGE_USED_GB", "Espace utilisé moyen (Go)"},
        {"CALENDAR_MONTH", "Mois calendaire"},
        {"AVERAGE_ALLOCATED", "Espace alloué moyen"},
        {"MAXIMUM_ALLOCATED", "Maximum alloué"},
        {"MINIMUM_ALLOCATED", "Minimum alloué"},
        {"FREE_GB", "Libre (Go)"},
        {"USED_PCT", "Utilisé (%)"},
        {"MONTHLY_TBSP_USAGE_BY_MONTH_HEADER", "{0}"},
        {"USED_MB", "Utilisé (Mo)"},
        {"FREE_MB", "Libre (Mo)"},
        {"TABLESPACE", "Espace disque logique"},
        {"DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION", "Ce rapport affiche le cumul de l'utilisation d'espace pour les bases de données du groupe. En outre, le détail de l'utilisation d'espace pour chaque base de données est représenté par le total de l'utilisation d'espace pour tous ses espaces disque logique. L'utilisation d'espace en cours est celle au moment de la dernière collecte. La tendance historique est établie d'après les données disponibles pour la période sélectionnée. Les données sur l'utilisation d'espace ne sont disponibles que pour les bases de données gérées par un agent 10.2 ou supérieur."},
        {"DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION", "Ce rapport affiche le cumul du nombre d'alertes critiques et d'avertissement en attente, signalant que des espaces disque logiques sont pleins, pour toutes les bases de données du groupe. Il présente également le détail du nombre d'alertes signalant que des espaces disque logiques sont pleins pour chaque base de données du groupe."},
        {"DB_SPACE_USAGE_REPORT_INSTRUCTION", "Ce rapport affiche l'utilisation d'espace pour la base de données, représenté par le total de l'utilisation d'espace pour tous ses espaces disque logique. Il présente également l'utilisation d'espace en cours pour les espaces disque logiques et les fichiers de données. L'utilisation d'espace en cours est celle au moment de la dernière collecte. La tendance historique est établie d'après les données disponibles pour la période sélectionnée. Les données sur l'utilisation d'espace ne sont disponibles que pour les bases de données gérées par un agent 10.2 ou supérieur."},
        {"TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION", "Ce rapport affiche le cumul mensuel de l'utilisation d'espace alloué pour tous les espaces disque logiques de la base de données. En outre, il présente le détail mensuel de l'utilisation d'espace alloué pour chaque espace disque logique pour la période sélectionnée."},
        {"DB_TBSP_USED_PCT_REPORT_INSTRUCTION", "Ce rapport affiche les alertes en attente Espace utilisé de l'espace disque logique (%) et l'historique des alertes dans la base de données. Il présente également l'historique du pourcentage d'utilisation d'espace des espaces disque logiques ayant des alertes en attente pour la période indiquée."},
        {"DB_TBSP_FREE_MB_REPORT_INSTRUCTION", "Ce rapport affiche les alertes en attente Espace libre de l'espace disque logique (Mo) et l'historique des alertes dans la base de données. Il présente également l'historique du pourcentage d'utilisation d'espace des espaces disque logiques ayant des alertes en attente pour la période indiquée."},
        {"DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION", "Ce rapport affiche les problèmes de segment des espaces disque logiques gérés par le dictionnaire, ainsi que des espaces disque logiques gérés localement convertis à partir d'espaces disque logiques gérés par le dictionnaire."},
        {"DB_TBSP_REC_SPACE_INSTR", "Oracle détecte les problèmes d'espace récupérable à intervalles réguliers. La table ci-dessous affiche le récapitulatif de l'espace récupérable minimal pour les segments évalués."},
        {"DB_TBSP_UNUSED_SPACE_INSTR", "Oracle détecte les problèmes d'espace inutilisé à intervalles réguliers. La table ci-dessous affiche l'espace inutilisé au-dessous du repère high water mark pour les segments évalués."},
        {"DB_TBSP_ROW_CHAIN_INSTR", "Oracle détecte les problèmes de chaînage de lignes à intervalles réguliers. La table ci-dessous affiche le pourcentage de chaînage de lignes pour les segments évalués."},
        {"EARLEST_COLLECTION_TIMESTAMP", "Heure de la première collecte"},
        {"LATEST_COLLECTION_TIMESTAMP", "Heure de la dernière collecte"}
    };
}
