/*
 * Gives the German text for the report label and description keys that the root bundle in this
 * package defines, and ResourceBundle.getBundle returns it for locales whose language is German.
 * getBundle sets the root class as this bundle's parent, so a key missing here is answered with
 * the English value from the root table. Values are returned exactly as written, including the
 * comma decimal separator in the chart note and the trailing space at the end of several report
 * descriptions. The non-ASCII letters in these literals are read correctly only when the source is
 * compiled with the encoding it was saved in.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what getBundle matches against the locale's language code, so the class name
 * has to keep it. The class also needs the implicit public no-argument constructor because
 * getBundle creates it reflectively. It extends ListResourceBundle directly, not the root class;
 * it still falls back to the root values because getBundle sets the parent link at load time, not
 * through Java inheritance.
 */
public class OOTBResourceBundle_de extends ListResourceBundle
{
    /**
     * Called once by ListResourceBundle, on the first lookup or key listing against this instance,
     * to fill its internal map; later calls to getString use the map. It returns the same static
     * array every time. A null in any key or value cell would make that first load throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys in this table have to match the root bundle's keys exactly. A key spelled differently
     * here would never be requested, and the English value would be shown in its place.
     * TARGETS_AFFECTED_ID occurs twice with the same text, so the second put into the lookup map
     * leaves the result unchanged. The backslash-escaped quotes inside the COMM_ALRT_VIO
     * descriptions appear in the output as plain double quotes around the quoted column names.
     */
    static final Object[][] contents =
            {
                    {"TARGET_NAME_ID", "Zielname"},
                    {"TARGET_TYPE_ID", "Zieltyp"},
                    {"METRIC_ID", "Metrik"},
                    {"SEVERITY_ID", "Dringlichkeit"},
                    {"START_TIME_ID", "Startzeit"},
                    {"END_TIME_ID", "Endzeit"},
                    {"MESSAGE_ID", "Meldung"},
                    {"POLICY_RULE_ID", "Policy-Regel"},
                    {"OVERALL_AVAILABILITY_PER_ID", "Gesamtverfügbarkeit (%)"},
                    {"TOTAL_UPTIME_HRS_ID", "Gesamte produktive Zeit (Stunden)"},
                    {"TOTAL_DOWNTIME_HRS_ID", "Gesamte Ausfallzeit (Stunden)"},
                    {"TOTAL_BLACKOUT_TIME_HRS_ID", "Gesamte Blackout-Zeit (Stunden)"},
                    {"TOTAL_UNMONITORED_TIME_HRS_ID", "Gesamte nicht überwachte Zeit (Stunden)"},
                    {"AVAILABILITY_STATE_ID", "Verfügbarkeitsstatus"},
                    {"COMMENTS_ID", "Kommentare"},
                    {"NOTIFICATIONS_ID", "Benachrichtigungen"},
                    {"TOTAL_MEMBERS_ID", "Gesamte Member"},
                    {"CRITICAL_ALERTS_ID", "Kritische Alerts"},
                    {"WARNING_ALERTS_ID", "Warnungs-Alerts"},
                    {"METRIC_ERRORS_ID", "Metrikfehler"},
                    {"TARGET_ID", "Ziel"},
                    {"TYPE_ID", "Typ"},
                    {"STATUS_ID", "Status"},
                    {"NEW_ID", "Neu"},
                    {"CURRENT_ID", "Aktuell"},
                    {"CLEARED_ID", "Gelöscht"},
                    {"CATEGORY_ID", "Kategorie"},
                    {"OBJECTS_ID", "Objekte"},
                    {"DURATION_ID", "Dauer"},
                    {"COUNT_ID", "Anzahl"},
                    {"MEMBER_TARGETS_AFFECTED_PER_ID", "Betroffene Member-Ziele (%)"},
                    {"MEMBER_TARGETS_AFFECTED_ID", "Betroffene Member-Ziele"},
                    {"ALERT_TYPE_ID", "Alert-Typ"},
                    {"CRITICAL_ID", "Kritisch"},
                    {"WARNING_ID", "Warnung"},
                    {"INFORMATIONAL_ID", "Informationsmeldung"},
                    {"ERRORS_ID", "Fehler"},
                    {"TARGETS_AFFECTED_ID", "Betroffene Ziele"},
                    {"OPEN_SINCE_ID", "Gestartet seit"},
                    {"DATE_SUPPRESSED_ID", "Datum unterdrückt"},
                    {"SUPPRESSED_BY_ID", "Unterdrückt von"},
                    {"SUPPRESS_UNTIL_ID", "Unterdrücken bis"},
                    {"COMPLIANCE_SCORE_ID", "Konformitätsbewertung"},
                    {"TARGETS_AFFECTED_ID", "Betroffene Ziele"},
                    {"REL_TAR_AFFFECT_PER_ID", "Relevante betroffene Ziele (%)"},
                    {"AVAILABILITY_FORMULA_ID", "Verfügbarkeit (%) = Produktive Zeit/(Produktive Zeit + Agent-Ausfallzeit + Ziel-Ausfallzeit)"},
                    {"CHART_DISCLAIMER_ID", "Zielstatus mit einer Dauer von weniger als 0,1% werden in dem obigen Kreisdiagramm nicht angezeigt."},
                    {"ALRT_VIO_HIST_DESC", "In diesem Bericht werden die Anzahl aller Alerts und Verletzungen (einschließlich vergangener Alerts und Verletzungen, die noch offen sind) in Diagrammen und Details in Listen für den angegebenen Zeitraum angezeigt. "},
                    {"ALRT_VIO_HIST_GRP_DESC", "In diesem Bericht werden die Anzahl aller Alerts und Verletzungen (einschließlich vergangener Alerts und Verletzungen, die noch offen sind) in Diagrammen und Details in Listen für den angegebenen Zeitraum für die ausgewählte Gruppe angezeigt. "},
                    {"ALRT_VIO_HIST_TGT_DESC", "In diesem Bericht werden die Anzahl aller Alerts und Verletzungen (einschließlich vergangener Alerts und Verletzungen, die noch offen sind) in Diagrammen und Details in Listen für den angegebenen Zeitraum für das ausgewählte Ziel angezeigt. "},
                    {"COMM_ALRT_VIO_DESC", "In diesem Bericht werden die Top 20 allgemeinsten Alerts (Metrik) und Verletzungen angezeigt. Unter \"Gelöst\" wird die Anzahl von Alerts oder Verletzungen angezeigt, die in dem ausgewählten Zeitraum gelöst wurden. Unter \"Neu\" wird die Anzahl von Alerts und Veletzungen angezeigt, die in dem ausgewählten Zeitraum aufgetreten sind. Unter \"Aktuell\" wird die Anzahl von Alerts oder Verletzungen angezeigt, die noch offen sind."},
                    {"COMM_ALRT_VIO_TGT_DESC", "In diesem Bericht werden die Top 20 allgemeinsten Alerts (Metrik) und Verletzungen für das ausgewählte Ziel angezeigt. Unter \"Gelöst\" wird die Anzahl von Alerts oder Verletzungen angezeigt, die in dem ausgewählten Zeitraum gelöst wurden. Unter \"Neu\" wird die Anzahl von Alerts und Veletzungen angezeigt, die in dem ausgewählten Zeitraum aufgetreten sind. Unter \"Aktuell\" wird die Anzahl von Alerts oder Verletzungen angezeigt, die noch offen sind."},
                    {"OUTST_ALRT_VIO_DESC", "In diesem Bericht werden Zusammenfassung und Details von ausstehenden Metrik-Alerts, nicht unterdrückten Verletzungen und unterdrückten Verletzungen angezeigt." },
                    {"OUTST_ALRT_VIO_GRP_DESC", "In diesem Bericht werden Zusammenfassung und Details von ausstehenden Metrik-Alerts, nicht unterdrückten Verletzungen und unterdrückten Verletzungen für die ausgewählte Gruppe angezeigt." },
                    {"OUTST_ALRT_VIO_TGT_DESC", "In diesem Bericht werden Zusammenfassung und Details von ausstehenden Metrik-Alerts, nicht unterdrückten Verletzungen und unterdrückten Verletzungen für das ausgewählte Ziel angezeigt." },
                    {"AVAIL_HIST_GRP_DESC", "In diesem Bericht wird die Verfügbarkeitshistorie für die ausgewählte Gruppe angezeigt." },
                    {"AVAIL_HIST_REDUN_GRP_DESC", "In diesem Bericht werden Verfügbarkeitszusammenfassung, Diagramm und Details für die ausgewählte Redundanzgruppe angezeigt. " },
                    {"AVAIL_HIST_TGT_DESC", "In diesem Bericht werden Verfügbarkeitszusammenfassung, Diagramm und Details für das ausgewählte Ziel angezeigt. " },
                    {"NEXT_POLICY_EVAL_TXT_ID", "Nächste Policy-Auswertung"},
                    {"MANUALLY_REMOVED_TXT_ID", "Manuell entfernt"},
                    {"SUPP_POLICY_VIO_TXT_ID", "Unterdrückte Policy-Verletzungen"},
                    {"NON_SUPP_POLICY_VIO_TXT_ID", "Nicht unterdrückte Policy-Verletzungen"},
                    {"METRIC_ALERTS_TXT_ID", "Metrik-Alerts"},
                    {"SINCE_TXT_ID", "seit"},
                    {"NA_TXT_ID", "N/A"},
                    {"DOWN_TIME_TXT_ID", "Ausfallzeit"},
                    {"UP_TIME_TXT_ID", "Produktive Zeit"},
                    {"SYS_ERR_TIME_TXT_ID", "Systemfehler-Zeit"},
                    {"AGENT_DOWN_TIME_TXT_ID", "Agent-Ausfallzeit"},
                    {"BLACKOUT_TIME_TXT_ID", "Blackout-Zeit"},
                    {"STATUS_PEND_TIME_TXT_ID", "Ausstehend"},
                    {"UNREACHABLE_TXT_ID", "Nicht zugänglich"}
            };
}
