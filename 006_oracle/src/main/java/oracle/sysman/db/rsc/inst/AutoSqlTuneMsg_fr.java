/*
 * Provides the French counterpart of the Spanish automatic SQL tuning message table in this
 * package, pairing the same keys, in the same order, with French wording. ResourceBundle.getBundle
 * picks the class by locale. The ListResourceBundle superclass pulls the rows from getContents on
 * the first lookup, and getString then returns the value stored under the requested key. A key
 * added for one language needs a row here and in the Spanish table alike; otherwise French users
 * get whatever the next bundle in the fallback chain supplies, or a MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Resolution depends on the _fr suffix. A request for Locale.FRANCE (fr_FR) first tries a bundle
 * named AutoSqlTuneMsg_fr_FR and, when none exists, lands on this class; Locale.CANADA_FRENCH
 * (fr_CA) reaches it the same way. Renaming the class, changing its suffix or moving it to another
 * package breaks that match. The constructor is empty because all data lives in the static table,
 * but it has to remain public with no parameters, since getBundle creates the bundle by reflection
 * and cannot pass arguments.
 */
public class AutoSqlTuneMsg_fr extends ListResourceBundle
{
    // public constructor
    public AutoSqlTuneMsg_fr()
    {
    }
    
    /**
     * Hands back the static table shared by every instance instead of a fresh array.
     * ListResourceBundle reads it to build its lookup, so the rows act as fixed data. Each row's
     * first element has to be a String key and the second its value. Lookups are exact and
     * case-sensitive, so a value stored under TOTAL is not found for total. A duplicated key
     * within the table would leave only one of its values visible.
     */
    @Override
    public Object[][] getContents() { return contents; }
    /**
     * Values are compile-time String constants: Unicode escape sequences become accented letters
     * during compilation, and pieces joined with + fold into a single string. The trailing space
     * inside each piece, as after "pour" in LOGIN_SYS, is what separates the words. STMT_COUNT is
     * written for java.text.MessageFormat; with arguments 3 and 10 it reads "3 instructions SQL
     * sur 10 ont été réglées." MessageFormat treats a single apostrophe as a quote mark, so an
     * apostrophe in a value passed through it must be doubled. getString, by contrast, returns a
     * value such as NUM_SQL with its apostrophe as written.
     */
    static final Object[][] contents = {

        {"AUTOSQLTUNE", "R\u00e9glage SQL automatique"},
        {"RESULT_SUMMARY", "R\u00e9capitulatif des r\u00e9sultats du " +
            "r\u00e9glage SQL automatique"
        },
        {"RESULT_DESC",
            "Le r\u00e9glage SQL automatique est ex\u00e9cut\u00e9 lors de " +
            "l'utilisation des fen\u00eatres de maintenance syst\u00e8me, en " +
            "tant que t\u00e2che de maintenance automatis\u00e9e ; il recherche " +
            "les diff\u00e9rents moyens d'am\u00e9liorer les plans d'ex\u00e9cution " +
            "des instructions SQL \u00e0 forte charge de travail."
        },
        {"TASK_STATUS", "Statut de t\u00e2che"},
        {"AUTOSQLTUNE_STATUS", 
            "Le r\u00e9glage SQL automatique (SYS_AUTO_SQL_TUNING_TASK) " +
            "est actuellement "
        },        
        {"CONFIGURE", "Configurer"},
        {"ENABLED", "Activ\u00e9"},
        {"DISABLED", "D\u00e9sactiv\u00e9"},

        {"TASK_ACT_SUMMARY", "R\u00e9capitulatif des activit\u00e9s de la t\u00e2che"},
        {"TASK_ACT_DESC", 
            "Le graphique r\u00e9capitulatif des activit\u00e9s illustre l'avantage " +
            "des activit\u00e9s de t\u00e2che pour les op\u00e9rations SQL syst\u00e8me " +
            "\u00e0 forte charge de traitement. Seuls les profils qui " +
            "am\u00e9liorent les performances SQL de fa\u00e7on significative " +
            "ont \u00e9t\u00e9 impl\u00e9ment\u00e9s."
        },
        {"TIME_PERIOD", "P\u00e9riode"},
        {"LAST_24HR", "24 derni\u00e8res heures"},
        {"LAST_7DAY", "7 derniers jours"},
        {"LAST_31DAY", "31 derniers jours"},
        {"SINCE_LAST", "Derni\u00e8re ex\u00e9cution"},
        {"ALL", "Tout"},
        {"CUSTOMIZE", "Personnaliser..."},
        {"GO", "Ex\u00e9cuter"},
        {"VIEW_REPORT", "Visualiser un rapport"},
        {"BEGIN_DATE", "Date de d\u00e9but"},
        {"END_DATE", "Date de fin"},

        {"RESULT_DETAILS", "D\u00e9tails des r\u00e9sultats du r\u00e9glage SQL automatique"},
        {"STMT_COUNT", "{0} instructions SQL sur {1} ont \u00e9t\u00e9 r\u00e9gl\u00e9es."},
        {"RECOMMENDATIONS", "Recommandations"},
        {"RECOMMEND_DESC",
            "Seuls les profils qui am\u00e9liorent les performances SQL de " +
            "fa\u00e7on significative ont \u00e9t\u00e9 impl\u00e9ment\u00e9s."
        },
        {"VIEW_RECOMMEND", "Visualiser les recommandations"},
        {"SQL_TEXT", "Texte SQL"},
        {"PARSING_SCHEMA", "Analyse du sch\u00e9ma"},
        {"SQL_ID", "SQL ID"},
        {"SQL_PROFILE", "Profil SQL"},
        {"VERIFIED_BENEFIT", "Avantage v\u00e9rifi\u00e9 (%)"},
        {"INDEX", "Index"},
        {"STATISTICS", "Statistiques"},
        {"RESTRUCTURE_SQL", "Restructurer SQL"},

        {"DATE", "Date"},
        {"LEGEND", "L\u00e9gende"},
        {"FIND", "Rechercher"},
        {"ERROR", "ERROR"},
        {"NO_SQL_FOUND", "Aucun code SQL trouv\u00e9"},
        {"UNDER_VERIFY", "Encore en cours de v\u00e9rification"},
        {"VERIFIED_HARMFUL", "V\u00e9rifi\u00e9 comme \u00e9tant nuisible"},
        {"VERIFIED_BENEFICIAL", "V\u00e9rifi\u00e9 comme \u00e9tant b\u00e9n\u00e9fique"},
        {"IMPLEMENT_RECOMM", "Recommandations mises en oeuvre"},
        {"OTHER_RECOMM", "Autres recommandations"},
        
        {"CUSTOM_TIME_PERIOD", "P\u00e9riode personnalis\u00e9e"},
        {"BEGIN_DATE_EMPTY", "La date de d\u00e9but ne peut pas \u00eatre " + 
            "vide."
        },
        {"END_DATE_EMPTY", "La date de fin ne peut pas \u00eatre vide."},
        
        {"NUM_SQL", "Nombre d'instructions SQL"},
        {"RESP_TIME", "Temps de r\u00e9ponse (s)"},
        {"PERCENT", "% am\u00e9lioration"},
        {"RESP_HEADER", "Histogramme du temps de r\u00e9ponse avant r\u00e9glage"},
        {"IMPROVE_HEADER", "Histogramme des avantages du r\u00e9glage"},
        {"BENEFICIAL", "B\u00e9n\u00e9fique"},
        {"NOT_IMPLEMENTED", "Non mis en oeuvre"},
        {"TOTAL", "Total"},
        {"FINDING", "R\u00e9partition par type de r\u00e9sultat de recherche"},
        {"EXECUTIONS", "Ex\u00e9cutions"},
        {"SQLS", "Instruction SQL candidate"},
        {"SQL_TUNED", "Instruction SQL examin\u00e9e"},
        {"DISTINCT_SQL", "Instruction SQL distincte examin\u00e9e"},
        {"FINDING_SQL", "Instruction SQL examin\u00e9e avec r\u00e9sultats de recherche"},
        {"ERROR_SQL", "Instruction SQL ignor\u00e9e en raison d'erreurs"},
        {"NO_FINDING_SQL", "Instruction SQL examin\u00e9e sans r\u00e9sultats de recherche"},
        
        {"OVERALL_STATS", "Statistiques de t\u00e2che globales"},
        {"PROFILE_STATS", "Statistiques d'effet de profil"},
        {"AUTOSQLTUNE_SETTINGS", "Param\u00e8tres de r\u00e9glage SQL automatique"},
        {"MAX_TIME_TUNING", "Temps maximal par instruction SQL lors du " +
            "r\u00e9glage (s)"
        },
        {"AUTO_PROFILES", "Impl\u00e9mentation automatique des profils SQL"},
        {"MAX_PROFILE_EXEC", "Nombre maximal de profils SQL impl\u00e9ment\u00e9s par " +
            "ex\u00e9cution"
        },
        {"MAX_PROFILE_ALL", "Nombre maximal de profils SQL impl\u00e9ment\u00e9s " +
            "(global)"
        },
        {"YES", "Oui"},
        {"NO", "Non"},
                
        {"NO_MAX_TIME_TUNING", "Sp\u00e9cifiez le temps maximal par " +
            "instruction SQL lors du r\u00e9glage (s)"
        },
        {"NO_MAX_PROFILE_EXEC", "Sp\u00e9cifiez le nombre maximal de profils " +
            "SQL impl\u00e9ment\u00e9s par ex\u00e9cution"
        },
        {"NO_MAX_PROFILE_ALL", "Sp\u00e9cifiez le nombre maximal de profils " +
            "SQL impl\u00e9ment\u00e9s (global)"
        },
        {"LOGIN_SYS", "Vous devez vous connecter en tant que SYS pour " +
            "effectuer cette modification."
        },

        {"SQL_STATUS", "Statut de l'instruction SQL examin\u00e9e"},
        {"NO_DATA", "Aucune donn\u00e9e"},
        {"AUTO_PROFILES_STATUS",
            "L'impl\u00e9mentation automatique des profils SQL est " +
            "actuellement"
        },
        
        {"PROFILE_BENEFIT", "Profil - Gain (%)"},
        {"IMPLEMENTED", "Impl\u00e9ment\u00e9"},
        {"AUTO_IMPLEMENTED", "Impl\u00e9ment\u00e9 automatiquement"},
        {"MANUAL_IMPLEMENTED", "Impl\u00e9ment\u00e9 manuellement"},
        {"RECOMMENDED", "Recommand\u00e9"},
        {"MISC", "Divers"},
        {"ERROR_TXT", "Erreur"},

        {"TUNE_SQL_BENEFIT", "Instruction SQL r\u00e9gl\u00e9e - Dur\u00e9e " +
            "d'ex\u00e9cution de la BdD - Gain"
        },
        {"DB_BENEFIT", "Dur\u00e9e d'ex\u00e9cution de la BdD - Gain (minutes par semaine)"},
        {"DB_TIME", "Dur\u00e9e d'ex\u00e9cution de la BdD (s)"},
        {"BEFORE", "Avant"},
        {"AFTER", "Apr\u00e8s"},
        {"POTENTIAL", "Potentiel"},
        {"DB_BENEFIT_WEEK",
            "Instruction SQL r\u00e9gl\u00e9e - Dur\u00e9e d'ex\u00e9cution de la " +
            "BdD - Gain (secondes par semaine)"
        },
        {"DB_BENEFIT_MIN_WEEK",
            "Instruction SQL r\u00e9gl\u00e9e - Dur\u00e9e d'ex\u00e9cution de la " +
            "BdD - Gain (minutes par semaine)"
        },
        {"POTENTIAL_SEC", "Potentiel (s)"},
        {"IMPLEMENTED_SEC", "Impl\u00e9ment\u00e9 (s)"},
        {"POTENTIAL_MIN", "Potentiel (min)"},
        {"IMPLEMENTED_MIN", "Impl\u00e9ment\u00e9 (min)"},
        {"DB_TIME_MIN", "Dur\u00e9e d'ex\u00e9cution de la BdD (min)"},
        {"HIGH_RECOMMENDED_SQL", "Profils SQL hautement recommand\u00e9s"},
        {"RECOMMENDED_SQL", "Profils SQL recommand\u00e9s"},
        {"AUTO_DISABLED", "L'impl\u00e9mentation automatique est d\u00e9sactiv\u00e9e."},
        {"IMPLEMENT_ALL", "Tout impl\u00e9menter"},
        {"ENABLE_AUTO", "Activer l'impl\u00e9mentation automatique des profils SQL"}
    };    
}
