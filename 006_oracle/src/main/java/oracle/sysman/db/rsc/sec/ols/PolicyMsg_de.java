/*
 * Supplies German display text for Oracle Label Security policy screens through Java's resource
 * bundle mechanism. The class holds one static two-column table that maps string keys to German
 * strings. ListResourceBundle reads that table through getContents and answers getString and
 * getObject lookups from it. The table is built once when the class is initialised and holds no
 * other state. Apart from obtaining the bundle first, lookups need no particular call order.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, its only job is to supply the key/value table. The
 * inherited code builds a lookup map from that table the first time a key is requested. The _de
 * suffix follows the ResourceBundle.getBundle naming convention, which selects this class for
 * German locales. A key that is absent here makes the lookup consult this bundle's parent chain,
 * and a missing-resource exception results if no bundle in that chain defines the key.
 */
public class PolicyMsg_de extends ListResourceBundle
  {
    /**
     * ListResourceBundle calls this method to load the table when a lookup first needs it. Every
     * row must have a String key in column zero and a non-null value in column one. The inherited
     * loading code rejects a null key or value with a NullPointerException, and a non-String key
     * fails with a ClassCastException. If the same key appeared in two rows, loading would keep
     * only the value from the later row.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than building a new table on each call.
        // Every bundle instance therefore sees the same rows, and the cost of loading stays
        // limited to filling the inherited lookup map.
        return contents;
    }

    static final Object[][] contents = {

    { "NAME",                     "Name" },
    { "POLICY_NAME",              "Policy-Name" },
    { "ENABLED",                  "Aktiviert"},
    { "LABEL_COL",                "Label-Spalte"},
    { "POLICY_SEARCH_TIP",        "Geben Sie eine Policy an, um die Daten zu filtern, " +
                                  "die in der Ergebnismenge angezeigt werden"},
    { "POLICY_DELETE_WARN",  	  "Gehen Sie bei der Deaktivierung einer Policy mit Vorsicht vor, weil " +
                                  "jeder Benutzer, der sich bei der Datenbank anmeldet, auf alle Daten " +
                                  "zugreifen kann, die normalerweise von der Policy gesch\u00fctzt werden." },                           
    { "POLICY_OVERVIEW",          "<p>" +
                                  "Oracle Label Security stellt Access Controls auf Zeilenebene bereit, die " +
                                  "zus\u00e4tzlich zu den zugrundeliegenden Access Controls der Oracle-Datenbank benutzt " +
                                  "werden. Sie stellen eine integrierte Security Policy und Infrastruktur bereit, die " +
                                  "Sicherheit auf Zeilenebene durchsetzt. " +               
                                  "</p> " +                                        
                                  "<p>" +
                                  "Oracle Label Security-Administratoren k\u00f6nnen Policys f\u00fcr Sicherheit auf Zeilenebene " +
                                  "erstellen, indem ein aussagef\u00e4higer Name bereitgestellt wird, ohne PL/SQL zu schreiben. " +
                                  "Es muss kein zus\u00e4tzlicher Code geschrieben werden. In einem einzigen Schritt kann eine " +
                                  "Security Policy f\u00fcr eine bestimmte Tabelle angewendet werden. " +
                                  "</p> " +
                                  "<p> Diese einfache und effiziente M\u00f6glichkeit zur Implementierung von fein-granulierten " +
                                  "Security Policys l\u00e4sst eine Granularit\u00e4t und Flexibilit\u00e4t zu, die mit Virtual Private " +
                                  "Database alleine so einfach nicht erzielt wird. Auf diese Weise ist Oracle Label " +
                                  "Security eine allgemeine L\u00f6sung, die unter verschiedenen Umst\u00e4nden benutzt " + 
                                  "werden kann. </p> " +
                                  "<p>Ein Label Security-Administrator definiert eine Gruppe von Labels f\u00fcr Daten und " +
                                  "Benutzer, zusammen mit Autorisierungen f\u00fcr Benutzer und Programmbl\u00f6cke, die den " +
                                  "Zugriff zu bestimmten gesch\u00fctzten Objekten steuern. Eine Policy ist " +
                                  "nichts anderes als ein Name, der mit diesen Labels, Regeln und Autorisierungen verkn\u00fcpft ist.</p>" }, 
    { "OLS",                      "Oracle Label Security" },
    { "CREATE_LIKE",              "\u00c4hnliche erstellen" },
    { "AUTHORIZATION", 	          "Autorisierung" },
    { "APPLY",	 	          "Anwenden" },
    { "ENABLE_DISABLE",	 	  "Aktivieren/Deaktivieren" },
    { "DATA_LABELS",              "Daten-Labels" },                          
    { "POLICY_LIST_SUMMARY",      "In dieser Tabelle wird die Liste der Label Security Policys " +
                                  "in der Datenbank angezeigt." },
    { "LEVELS_LIST_SUMMARY",      "In dieser Tabelle wird die Liste der Ebenen angezeigt" },
    { "COMPARTMENTS_LIST_SUMMARY","In dieser Tabelle wird die Liste der Compartments angezeigt" },
    { "GROUPS_LIST_SUMMARY",      "In dieser Tabelle wird die Liste der Gruppen angezeigt" },
    { "AUDIT_USERS_SUMMARY",      "In dieser Tabelle wird die Liste der auditierten Benutzer f\u00fcr " +
                                  "diese Policy angezeigt" },
    { "POLICY_ADMINS_SUMMARY",     "In dieser Tabelle wird die Liste der Administratoren f\u00fcr diese " +
                                   "Policy angezeigt" },
    { "POLICY_TABLES_SUMMARY",     "In dieser Tabelle wird die Liste der Tabellen angezeigt, f\u00fcr die " +
                                   "diese Policy angewendet wird" },
    { "POLICY_SCHEMAS_SUMMARY",    "In dieser Tabelle wird die Liste der Schemas angezeigt, f\u00fcr die " +
                                   "diese Policy angewendet wird" },
    { "POLICY_PROG_UNITS_SUMMARY", "In dieser Tabelle wird die Liste der Programmbl\u00f6cke angezeigt, " +
                                   "die f\u00fcr diese Policy autorisiert sind" },
    { "POLICY_AUTH_USERS_SUMMARY", "In dieser Tabelle wird die Liste der Benutzer angezeigt, die f\u00fcr " +
                                   "diese Policy autorisiert sind" },
    { "DB_USERS_SUMMARY",          "In dieser Tabelle wird eine Liste der Datenbankbenutzer angezeigt" },
    { "POLICY_SELECT",             "Ausw\u00e4hlen" },
    { "NO_SEARCH_DONE",            "Keine Suche erfolgt" },
    { "NO_POLICIES_FOUND",         "Keine Policys gefunden" },  
    { "GENERAL",	 	   "Allgemein" },
    { "LABEL_COMPS",	 	   "Label-Komponenten" },
    { "ADVANCED",	 	   "Erweitert" },
    { "LABEL_COL_TIP",	 	   "Eine Spalte mit dem angegebenen Namen wird in der Tabelle " +
                                   "erstellt, f\u00fcr die diese Policy angewendet wird." },
    { "HIDE_POLICY_COL_TIP",	   "W\u00e4hlen Sie diese Option, um die Policy-Spalte in der " +
                                   "Tabelle zu verbergen" },
    { "HIDE_POLICY_COL",	   "Label-Spalte verbergen" },
    { "DEF_POL_ENFORC_OPTIONS",    "Standardoptionen f\u00fcr Policy Enforcement" },
    { "NO_ENFORC",                 "Keine Policy Enforcements anwenden (NO_CONTROL)"},
    { "APPLY_ENFORC_OPTIONS",      "Policy Enforcements anwenden" },
    { "READ_CONTROL",	 	   "F\u00fcr alle Abfragen (READ_CONTROL)" },
    { "INSERT_CONTROL",            "F\u00fcr Insert-Vorg\u00e4nge (INSERT_CONTROL)" },
    { "UPDATE_CONTROL", 	   "F\u00fcr Update-Vorg\u00e4nge (UPDATE_CONTROL)" },
    { "DELETE_CONTROL", 	   "F\u00fcr Delete-Vorg\u00e4nge (DELETE_CONTROL)" },
    { "LABEL_DEFAULT",	 	   "Um das Standard-Label f\u00fcr das Update der Label-Spalte " +
                                   "zu verwenden (LABEL_DEFAULT)" },
    { "LABEL_UPDATE", 	 	   "F\u00fcr Vorg\u00e4nge, die die Label-Spalte aktualisieren " +
                                   "(LABEL_UPDATE)" },
    { "CHECK_CONTROL", 	 	   "F\u00fcr Update- und Insert-Vorg\u00e4nge, sodass f\u00fcr " +
                                   "ge\u00e4nderte oder neue Zeilen Lesezugriff besteht " +
                                   "(CHECK_CONTROL)" },

    { "LEVELS",	 	      	   "Ebenen" },
    { "LEVEL_INSTR", 	          "Eine Ebene ist eine Rangfolge, die die Sensitivity der " +
                                  "Informationen angibt, die beschriftet werden. Je sensibler die " +
                                  "Informationen sind, desto h\u00f6her die Ebene. Jedes Label muss " +
                                  "eine Ebene umfassen. Auch wenn sowohl lange als auch kurze " +
                                  "Namen f\u00fcr die Ebene (und jede der anderen " +
                                  "Label-Komponenten) definiert werden k\u00f6nnen, wird beim " +
                                  "Abruf nur der kurze Name angezeigt. Nur die kurzen " +
                                  "Namen werden w\u00e4hrend der Label-Verarbeitung benutzt." },
    { "ADD_5_ROWS",		  "5 Zeilen hinzuf\u00fcgen" },
    { "COMPARTMENTS",	 	  "Compartments" },
    { "COMPARTMENT_INSTR",        "Compartments identifizieren Bereiche, die die Sensitivity der beschrifteten " +
                                  "Daten beschreiben, sodass ein feinerer Detaillierungsgrad innerhalb " +
                                  "einer Ebene bereitgestellt wird." },
    { "GROUPS", 	          "Gruppen" },
    { "GROUP_INSTR",              "Gruppen identifizieren Organisationen, die Eigent\u00fcmer der Daten sind oder " +
                                  "auf Daten zugreifen. Gruppen sind f\u00fcr die kontrollierte Verbreitung von " +
                                  "Daten und f\u00fcr die rechtzeitige Reaktion auf Organisations\u00e4nderungen n\u00fctzlich.  " }, 

    { "AUDITING", 	          "Auditing" },
    { "AUDIT_INSTR",              "Wenn das Auditing f\u00fcr eine administrative Policy-Task aktiviert wird, bedeutet dies, " +
                                  "dass die entsprechenden Informationen in dem Label Security Audit Trail aufgezeichnet werden, " +
                                  "sobald ein derartiger Vorgang ausgef\u00fchrt wird. Oracle Label Security stellt keine Labels f\u00fcr " +
                                  "Audit-Daten bereit, die in den Audit Trail des Betriebssystems geschrieben werden. Alle Oracle Label " +
                                  "Security Audit-Informationen werden direkt in den Datenbank-Audit Trail geschrieben, selbst wenn das " +
                                  "Betriebssystem-Auditing aktiviert ist. Wenn das Datenbank-Auditing deaktiviert ist, werden keine Oracle Label " +
                                  "Security Audit-Informationen generiert. " },

    { "POLICY_ADMINS", 	          "Policy-Administratoren" },
    { "POLICY_ADMIN_INSTR",       "Wenn eine Policy erstellt wird, wird eine Rolle namens policy_DBA automatisch erstellt. Diese Rolle kann benutzt werden, um " +
                                  "die Benutzer zu kontrollieren, die zur Ausf\u00fchrung der administrativen Prozeduren der Policy autorisiert sind. Dem " +
                                  "Benutzer, der die Policy erstellt, wird automatisch die policy_DBA-Rolle mit der ADMIN-Option erteilt und der Benutzer kann " +
                                  "die Rolle anderen Benutzern erteilen. Geben Sie die Benutzer an, denen diese Rolle erteilt werden soll." },

    { "OEM",                      "Oracle Enterprise Manager ({0}) - " },
    { "OLS_POLICIES",             "Label Security Policys" },
    { "OLS_POLICY",               "Label Security Policy" },
    { "LONG_NAME",                "Langer Name" },
    { "SHORT_NAME",               "Kurzer Name" },
    { "NUM_TAG",                  "Numerisches Tag" },
    { "PARENT_GROUP",             "\u00dcbergeordnete Gruppe" },
    { "NO_LEVELS_FOUND",          "Keine Ebenen gefunden" },
    { "NO_COMPARTMENTS_FOUND",    "Keine Compartments gefunden" },
    { "NO_GROUPS_FOUND",          "Keine Gruppen gefunden" },
    { "AUDIT_LABEL",		  "Audit Label" },
    { "AUDIT_LABEL_INSTR",        "Wenn ein Label in dem Audit Trail aufgenommen wird, bedeutet dies, " + 
                                  "dass Session Labels f\u00fcr diese Policy in dem allgemeinen Datenbank-Audit Trail aufgezeichnet werden." },
    { "AUDIT_LABEL_IN_TRAIL",     "Label in Audit Trail aufnehmen" },
    { "OPTIONS",		  "Audit-Einstellungen" },
    { "SPECIFY_OPTIONS",          "Geben Sie die zu auditierenden Einstellungen an." },
    { "AUDIT_USR_INSTR",          "Geben Sie die Benutzer an, die f\u00fcr den ausgew\u00e4hlten Vorgang auditiert werden sollen. Wenn \"Alle Benutzer\" " +
                                  "ausgew\u00e4hlt ist, sind die Audit-Optionen f\u00fcr alle Benutzer in der Datenbank anwendbar. Audit-Optionen k\u00f6nnen auch " +
                                  "explizit f\u00fcr einzelne Benutzer angegeben werden." },
    { "OPERATION",                "Vorgang" },
    { "POLICY_APPLIED",           "Policy angewendet" },
    { "POLICY_REMOVED",           "Policy entfernt" },
    { "LABEL_PRIVS_SET",          "Labels und Berechtigungen festgelegt" },
    { "ALL_PRIVS",                "Alle policy-spezifischen Berechtigungen" },
    { "AUDIT_ON_SUC_BY",          "Audit bei Erfolg durch" },
    { "AUDIT_ON_FAIL_BY",         "Audit bei Fehler durch" },
    { "SESSION",                  "Session" },
    { "ALL_USERS",                "Alle Benutzer" },
    { "ACCESS",                   "Zugriff" },
    { "NO_POLICY_ADMINS_FOUND",   "Keine Policy-Administratoren gefunden" },
    { "NO_USERS_FOUND",           "Keine Benutzer gefunden" },
    { "SHOW_USERS",               "Auditierte Benutzer anzeigen" },
    { "SCHEMA",			  "Schema" },
    { "ENFORCEMENT_OPTIONS",      "Enforcement-Optionen" },
    { "TYPE",                     "Typ" },
    { "PRIVILEGES",               "Berechtigungen" },
    { "MAX_READ_LABEL",           "Max. Lese-Label" },
    { "MAX_WRITE_LABEL",          "Max. Schreib-Label" },
    { "FUNCTION",                 "Funktion" },
    { "PROCEDURE",                "Prozedur" },
    { "PACKAGE",                  "Package" },
    { "TRUSTED_PROG_UNITS",       "Gesch\u00fctzte Programmbl\u00f6cke" },
    { "SCHEMAS",                  "Schemas" },
    { "NONE",                     "Keine" },
    { "FINISH",                   "Fertig" },
    { "POLICY_ENABLE_CONF",       "Die Policy ist aktuell deaktiviert. Soll sie aktiviert werden?" },
    { "POLICY_DISABLE_CONF",      "Die Policy ist aktuell aktiviert. Soll sie deaktiviert werden?" },
    { "POLICY_DISABLE_SUC",       "{0} erfolgreich deaktiviert" },
    { "POLICY_ENABLE_SUC",        "{0} erfolgreich aktiviert" },
    { "SUBSCRIBE_UNSUBSCRIBE",    "Anmelden/Anmeldung aufheben" },
    { "SUBSCRIBE_SUC",            "{0} erfolgreich angemeldet" },
    { "UNSUBSCRIBE_SUC",          "Anmeldung von {0} erfolgreich aufgehoben" },
    { "POLICY_SUBS_CONF",         "Die Datenbank ist nicht f\u00fcr Policy {0} angemeldet. Soll sie angemeldet werden?" },
    { "POLICY_UNSUBS_CONF",       "Die Datenbank ist f\u00fcr Policy {0} angemeldet. Soll die Anmeldung aufgehoben werden?" },
    { "TABLE_APPLY_INSTR",        "In dieser Tabelle werden die Datenbanktabellen aufgef\u00fchrt, f\u00fcr die diese Policy angewendet wurde. Einzelne Tabellen k\u00f6nnen " +
                                  "gesch\u00fctzt werden, indem Policys f\u00fcr sie angewendet werden. Die Enforcement-Ebene der Policy f\u00fcr jede Tabelle kann angepasst werden." },
    { "SCHEMA_APPLY_INSTR",       "In dieser Tabelle werden die Datenbankschemas aufgef\u00fchrt, f\u00fcr die diese Policy angewendet wurde. Neben der Anwendung von Policys f\u00fcr einzelne Tabellen " +
                                  "k\u00f6nnen Policys auf Schemaebene angewendet werden. Die Enforcement-Ebene der Policy f\u00fcr jedes Schema kann angepasst werden." },
    { "USER_AUTH_INSTR",          "In dieser Tabelle werden die Benutzer aufgef\u00fchrt, die f\u00fcr diese Policy autorisiert sind. Ein Benutzer kann unter mehreren Policys autorisiert sein." },
    { "PROG_UNIT_AUTH_INSTR",	  "Ein gesch\u00fctzter Programmblock ist eine gespeicherte Prozedur, eine gespeicherte Funktion oder ein gespeichertes Package, dem ein oder mehrere Oracle Label Security-Berechtigungen erteilt wurden. " +
                                  "In der folgenden Tabelle werden die gesch\u00fctzten Programmbl\u00f6cke aufgef\u00fchrt, denen f\u00fcr diese Policy spezifische Berechtigungen erteilt wurden." },
    { "DATA_LABELS_INSTR",        "Daten-Labels geben die Sensitivity von Datenzeilen in einer Datenbanktabelle an. In der folgenden Tabelle werden die Daten-Labels f\u00fcr diese Policy aufgef\u00fchrt." },
    { "SEARCH_AND_SELECT_USER",   "Suchen und Ausw\u00e4hlen: Benutzer" },
    { "APPLIED_TABLE_LIST_WARN",  " Die unten aufgef\u00fchrten Tabellen sind nicht mehr von dieser Policy gesch\u00fctzt." },
    { "APPLIED_SCHEMA_LIST_WARN", " Tabellen unter den Schemas unten werden nicht mehr von dieser Policy gesch\u00fctzt." },


    { "POL_NAME_NOTNULL",	  "Policy-Name darf nicht leer sein" },
    { "LABEL_COL_NOTNULL",	  "Label-Spaltenname darf nicht leer sein" },
    { "ENFORC_OPTIONS_NOTNULL",   "Enforcement-Optionen angeben" },
    { "LONG_NAME_NOTNULL",        "Langen Namen angeben" },
    { "SHORT_NAME_NOTNULL",       "Kurzen Namen angeben" },
    { "COMP_NUM_FORMAT",          "Numerisches Tag muss Zahlenformat aufweisen" },

         
    };
}
