/*
 * Supplies French display text for database reports, all served by ListResourceBundle lookups
 * keyed on the strings in contents. It covers missing-credential and missing-target messages,
 * alert column headers, segment and tablespace space labels, and average, maximum and minimum
 * labels.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_fr extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * EMPTY maps to a single space, so getString("EMPTY") returns a one-character string rather
     * than an empty one.
     */
    static final Object[][] contents =
    {
        {"PREF_CREDS_NOT_SET", "Les informations d'identification et de connexion préférées de la cible ne sont pas définies."},
        {"NO_TARGET", "Aucune cible n'est indiquée."},
        {"SEVERITY", "Gravité"},
        {"ALERT_TRIGGERED", "Alerte déclenchée"},
        {"COLUMN_NAME", "Nom"},
        {"MESSAGE", "Message"},
        {"DAYS_OPEN", "Jours d'ouverture"},
        {"SEGMENTS", "Segments"},
        {"SEGMENT_COUNT", "Nombre de segments"},
        {"TABLESPACE", "Espace disque logique"},
        {"USED_PERCENT", "Espace utilisé (%)"},
        {"FREE_BYTES", "Espace libre (Mo)"},
        {"AVERAGE", "Moyenne"},
        {"MAXIMUM", "Maximum"},
        {"MINIMUM", "Minimum"},
        {"EMPTY", " "}
    };
}
