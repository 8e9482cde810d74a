/*
 * Supplies the default English text for a set of report labels, column headings and report
 * descriptions, stored as key/value pairs that java.util.ListResourceBundle turns into a lookup
 * table. When ResourceBundle.getBundle is called with this class's fully qualified name, this
 * class is the root of the family: the _de and _es classes beside it are chosen by the requested
 * locale's language, and a key they do not hold is looked up here instead. Values are read back
 * with getString, so every value has to stay a String. The keys are the shared contract between
 * this class and its locale variants, so renaming or removing a key here means doing the same in
 * each variant.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * Depends on the implicit public no-argument constructor, because getBundle creates the instance
 * by reflection; declaring only a constructor that takes parameters would stop the bundle from
 * loading. The base name passed to getBundle is this class's full name, and locale variants are
 * found by adding a suffix such as _de or _es to it.
 */
public class OOTBResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key listing, and copies the
     * rows into an internal hash map; later lookups read that map, not this array. It returns the
     * same static array on every call. A null key or null value in any row would make that first
     * load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}. Row order does not affect lookup, but the rows are put into the
     * map in order, so when a key appears twice the later row wins. TARGETS_AFFECTED_ID appears
     * twice here, so a lookup returns "Targets Affected" and not "Targets affected". A key that is
     * missing both from this root table and from the chosen locale table makes getString throw
     * MissingResourceException.
     */
    static final Object[][] contents =
            {
                    {"TARGET_NAME_ID", "Target Name"},
                    {"TARGET_TYPE_ID", "Target Type"},
                    {"METRIC_ID", "Metric"},
                    {"SEVERITY_ID", "Severity"},
                    {"START_TIME_ID", "Start Time"},
                    {"END_TIME_ID", "End Time"},
                    {"MESSAGE_ID", "Message"},
                    {"POLICY_RULE_ID", "Policy Rule"},
                    {"OVERALL_AVAILABILITY_PER_ID", "Overall Availability (%)"},
                    {"TOTAL_UPTIME_HRS_ID", "Total Uptime (hours)"},
                    {"TOTAL_DOWNTIME_HRS_ID", "Total Downtime (hours)"},
                    {"TOTAL_BLACKOUT_TIME_HRS_ID", "Total Blackout Time (hours)"},
                    {"TOTAL_UNMONITORED_TIME_HRS_ID", "Total Unmonitored Time (hours)"},
                    {"AVAILABILITY_STATE_ID", "Availability State"},
                    {"COMMENTS_ID", "Comments"},
                    {"NOTIFICATIONS_ID", "Notifications"},
                    {"TOTAL_MEMBERS_ID", "Total Members"},
                    {"CRITICAL_ALERTS_ID", "Critical Alerts"},
                    {"WARNING_ALERTS_ID", "Warning Alerts"},
                    {"METRIC_ERRORS_ID", "Metric Errors"},
                    {"TARGET_ID", "Target"},
                    {"TYPE_ID", "Type"},
                    {"STATUS_ID", "Status"},
                    {"NEW_ID", "New"},
                    {"CURRENT_ID", "Current"},
                    {"CLEARED_ID", "Cleared"},
                    {"CATEGORY_ID", "Category"},
                    {"OBJECTS_ID", "Objects"},
                    {"DURATION_ID", "Duration"},
                    {"COUNT_ID", "Count"},
                    {"MEMBER_TARGETS_AFFECTED_PER_ID", "Member targets affected(%)"},
                    {"MEMBER_TARGETS_AFFECTED_ID", "Member targets affected"},
                    {"ALERT_TYPE_ID", "Alert Type"},
                    {"CRITICAL_ID", "Critical"},
                    {"WARNING_ID", "Warning"},
                    {"INFORMATIONAL_ID", "Informational"},
                    {"ERRORS_ID", "Errors"},
                    {"TARGETS_AFFECTED_ID", "Targets affected"},
                    {"OPEN_SINCE_ID", "Open Since"},
                    {"DATE_SUPPRESSED_ID", "Date Suppressed"},
                    {"SUPPRESSED_BY_ID", "Suppressed By"},
                    {"SUPPRESS_UNTIL_ID", "Suppress Until"},
                    {"COMPLIANCE_SCORE_ID", "Compliance Score"},
                    {"TARGETS_AFFECTED_ID", "Targets Affected"},
                    {"REL_TAR_AFFFECT_PER_ID", "Relevant Targets Affected(%)"},
                    {"AVAILABILITY_FORMULA_ID", "Availability (%) = Uptime/(Uptime + Agent Downtime + Target Downtime)"},
                    {"CHART_DISCLAIMER_ID", "Target states with duration less than 0.1% will not appear on the pie chart above."},
                    {"ALRT_VIO_HIST_DESC", "This report shows all the alerts and violations (including the past alerts and violations which are still open) counts in charts and details in lists for the given period of time."},
                    {"ALRT_VIO_HIST_GRP_DESC", "This report shows all the alerts and violations (including the past alerts and violations which are still open) counts in charts and details in lists for the given period of time for the selected group."},
                    {"ALRT_VIO_HIST_TGT_DESC", "This report shows all the alerts and violations (including the past alerts and violations which are still open) counts in charts and details in lists for the given period of time for the selected target."},
                    {"COMM_ALRT_VIO_DESC", "This report shows the top 20 most common alerts(metric) and violations. \"Cleared\" shows the count of alerts or violations cleared at the selected time period. \"New\" shows the count of alerts or violations occured at the selected time period. \"Current\" shows the count of alerts or violations which are still open."},
                    {"COMM_ALRT_VIO_TGT_DESC", "This report shows the top 20 most common alerts(metric) and violations for the selected target. \"Cleared\" shows the count of alerts or violations cleared at the selected time period. \"New\" shows the count of alerts or violations occured at the selected time period. \"Current\" shows the count of alerts or violations which are still open."},
                    {"OUTST_ALRT_VIO_DESC", "This report shows summary and details of outstanding metric alerts, non-suppressed violations and suppressed violations." },
                    {"OUTST_ALRT_VIO_GRP_DESC", "This report shows summary and details of outstanding metric alerts, non-suppressed violations and suppressed violations for the selected group." },
                    {"OUTST_ALRT_VIO_TGT_DESC", "This report shows summary and details of outstanding metric alerts, non-suppressed violations and suppressed violations for the selected target." },
                    {"AVAIL_HIST_GRP_DESC", "This report shows the availability history for the selected group." },
                    {"AVAIL_HIST_REDUN_GRP_DESC", "This report shows the availability summary,chart and details for the selected redundancy group." },
                    {"AVAIL_HIST_TGT_DESC", "This shows the availability summary,chart and details for the selected target." },
                    {"NEXT_POLICY_EVAL_TXT_ID", "Next policy evaluation"},
                    {"MANUALLY_REMOVED_TXT_ID", "Manually removed"},
                    {"SUPP_POLICY_VIO_TXT_ID", "Suppressed Policy Violations"},
                    {"NON_SUPP_POLICY_VIO_TXT_ID", "Non-suppressed Policy Violations"},
                    {"METRIC_ALERTS_TXT_ID", "Metric Alerts"},
                    {"SINCE_TXT_ID", "since"},
                    {"NA_TXT_ID", "N/A"},
                    {"DOWN_TIME_TXT_ID", "Down Time"},
                    {"UP_TIME_TXT_ID", "Up Time"},
                    {"SYS_ERR_TIME_TXT_ID", "System Error Time"},
                    {"AGENT_DOWN_TIME_TXT_ID", "Agent Down Time"},
                    {"BLACKOUT_TIME_TXT_ID", "Blackout Time"},
                    {"STATUS_PEND_TIME_TXT_ID", "Status Pending Time"},
                    {"UNREACHABLE_TXT_ID", "Unreachable"}
            };
}
