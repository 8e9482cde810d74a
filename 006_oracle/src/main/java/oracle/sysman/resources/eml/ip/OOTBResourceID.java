/*
 * Defines the key strings that the report bundles, such as OOTBResourceBundle_zh_TW, map to
 * localized text: a caller passes one of these constants to getString and the bundle matching the
 * locale returns the translation. Each value equals its constant's name. A bundle row and a lookup
 * therefore meet only when both use the same constant or the exact same spelling. Every field is a
 * static final String set from a literal, so Java inlines its value into the classes that use it,
 * and changing a value means rebuilding those classes too.
 */
package oracle.sysman.resources.eml.ip;

/**
 * Holds only constants and declares no methods; being final, it cannot be subclassed.
 */
public final class OOTBResourceID 
{

    /**
     * Keys from here through COMPLIANCE_SCORE_ID stand for short table headings and labels such as
     * target name, severity or start time, each mapped to a few words in the zh_TW bundle.
     */
    public static final String TARGET_NAME_ID                     = "TARGET_NAME_ID";
    public static final String TARGET_TYPE_ID                     = "TARGET_TYPE_ID";
    public static final String METRIC_ID                          = "METRIC_ID";
    public static final String SEVERITY_ID                        = "SEVERITY_ID";
    public static final String START_TIME_ID                      = "START_TIME_ID"; 
    public static final String END_TIME_ID                        = "END_TIME_ID";
    public static final String MESSAGE_ID                         = "MESSAGE_ID";
    public static final String POLICY_RULE_ID                     = "POLICY_RULE_ID";
    /**
     * A _PER_ key's text ends in a percent sign in parentheses, so its column holds percentages;
     * for example, this key's zh_TW text reads overall availability (%). The _HRS_ keys below
     * likewise end in an hours unit.
     */
    public static final String OVERALL_AVAILABILITY_PER_ID        = "OVERALL_AVAILABILITY_PER_ID";
    public static final String TOTAL_UPTIME_HRS_ID                = "TOTAL_UPTIME_HRS_ID";
    public static final String TOTAL_DOWNTIME_HRS_ID              = "TOTAL_DOWNTIME_HRS_ID"; 
    public static final String TOTAL_BLACKOUT_TIME_HRS_ID         = "TOTAL_BLACKOUT_TIME_HRS_ID";
    public static final String TOTAL_UNMONITORED_TIME_HRS_ID      = "TOTAL_UNMONITORED_TIME_HRS_ID";
    public static final String AVAILABILITY_STATE_ID              = "AVAILABILITY_STATE_ID";
    public static final String COMMENTS_ID                        = "COMMENTS_ID";
    public static final String NOTIFICATIONS_ID                   = "NOTIFICATIONS_ID";
    public static final String TOTAL_MEMBERS_ID                   = "TOTAL_MEMBERS_ID";
    public static final String CRITICAL_ALERTS_ID                 = "CRITICAL_ALERTS_ID";
    public static final String WARNING_ALERTS_ID                  = "WARNING_ALERTS_ID";
    public static final String METRIC_ERRORS_ID                   = "METRIC_ERRORS_ID";
    public static final String TARGET_ID                          = "TARGET_ID";
    public static final String TYPE_ID                            = "TYPE_ID";
    public static final String STATUS_ID                          = "STATUS_ID"; 
    public static final String NEW_ID                             = "NEW_ID"; 
    public static final String CURRENT_ID                         = "CURRENT_ID"; 
    public static final String CLEARED_ID                         = "CLEARED_ID"; 
    public static final String CATEGORY_ID                        = "CATEGORY_ID";    
    public static final String OBJECTS_ID                         = "OBJECTS_ID";
    public static final String DURATION_ID                        = "DURATION_ID";
    public static final String COUNT_ID                           = "COUNT_ID"; 
    public static final String MEMBER_TARGETS_AFFECTED_PER_ID     = "MEMBER_TARGETS_AFFECTED_PER_ID";
    public static final String MEMBER_TARGETS_AFFECTED_ID         = "MEMBER_TARGETS_AFFECTED_ID"; 
    public static final String ALERT_TYPE_ID                      = "ALERT_TYPE_ID"; 
    public static final String CRITICAL_ID                        = "CRITICAL_ID";
    public static final String WARNING_ID                         = "WARNING_ID";
    public static final String INFORMATIONAL_ID                   = "INFORMATIONAL_ID"; 
    public static final String ERRORS_ID                          = "ERRORS_ID"; 
    public static final String TARGETS_AFFECTED_ID                = "TARGETS_AFFECTED_ID";
    public static final String OPEN_SINCE_ID                      = "OPEN_SINCE_ID"; 
    public static final String DATE_SUPPRESSED_ID                 = "DATE_SUPPRESSED_ID"; 
    public static final String SUPPRESSED_BY_ID                   = "SUPPRESSED_BY_ID";   
    public static final String SUPPRESS_UNTIL_ID                  = "SUPPRESS_UNTIL_ID";    
    public static final String COMPLIANCE_SCORE_ID                = "COMPLIANCE_SCORE_ID";
    /**
     * The key string keeps the triple F of the constant name. It only has to match itself, so a
     * bundle must use this constant or that exact spelling for the lookup to succeed.
     */
    public static final String REL_TAR_AFFFECT_PER_ID             = "REL_TAR_AFFFECT_PER_ID";
    /**
     * Keys a sentence rather than a number. The zh_TW text states availability percentage as
     * uptime divided by the sum of uptime, agent downtime and target downtime.
     */
    public static final String AVAILABILITY_FORMULA_ID            = "AVAILABILITY_FORMULA_ID";
    /**
     * Keys a note placed under the availability pie chart saying that target states with very
     * short durations do not appear in it.
     */
    public static final String CHART_DISCLAIMER_ID                = "CHART_DISCLAIMER_ID";
    /**
     * From here through AVAIL_HIST_TGT_DESC, keys carry no _ID suffix and stand for whole-sentence
     * report descriptions. A plain key's text names no selection, a _GRP_ key narrows it to the
     * selected group, and a _TGT_ key narrows it to the selected target.
     */
    public static final String ALRT_VIO_HIST_DESC                 = "ALRT_VIO_HIST_DESC"; 
                                                                    // Historical Alert and Violation Counts
    public static final String ALRT_VIO_HIST_GRP_DESC             = "ALRT_VIO_HIST_GRP_DESC"; 
                                                                    // Historical Alert and Violation Counts (“grp” is for the same as above but for all targets in group)
    public static final String ALRT_VIO_HIST_TGT_DESC             = "ALRT_VIO_HIST_TGT_DESC"; 
                                                                    // Historical Alert and Violation Counts (“tgt” is for the selected target)
    public static final String COMM_ALRT_VIO_DESC                 = "COMM_ALRT_VIO_DESC"; 
                                                                    // Most common alerts and violation counts
    public static final String COMM_ALRT_VIO_TGT_DESC             = "COMM_ALRT_VIO_TGT_DESC"; 
                                                                    // Most common alerts and violation counts (“tgt” is for the selected target)
    public static final String OUTST_ALRT_VIO_DESC                = "OUTST_ALRT_VIO_DESC"; 
                                                                    // Summary of Open /Incomplete Metric Alerts
    public static final String OUTST_ALRT_VIO_GRP_DESC            = "OUTST_ALRT_VIO_GRP_DESC"; 
                                                                    // Summary of Open /Incomplete Metric Alerts (“grp” is for the selected group)
    public static final String OUTST_ALRT_VIO_TGT_DESC            = "OUTST_ALRT_VIO_TGT_DESC"; 
                                                                    // Summary of Open /Incomplete Metric Alerts (“tgt” is for the selected target)
    
    public static final String AVAIL_HIST_GRP_DESC                = "AVAIL_HIST_GRP_DESC";
    /**
     * Its zh_TW text names a selected redundancy group and a summary, charts and details, while
     * the text for AVAIL_HIST_GRP_DESC speaks only of availability history.
     */
    public static final String AVAIL_HIST_REDUN_GRP_DESC          = "AVAIL_HIST_REDUN_GRP_DESC";
    /**
     * The AVAIL_HIST keys come only in group and target forms; none of them is a plain, unscoped
     * variant.
     */
    public static final String AVAIL_HIST_TGT_DESC                = "AVAIL_HIST_TGT_DESC";
  
    /**
     * The _TXT_ID keys stand for single words or short phrases set inside report bodies, such as
     * the next policy evaluation label or the word placed before a start date.
     */
    public static final String NEXT_POLICY_EVAL_TXT_ID            = "NEXT_POLICY_EVAL_TXT_ID";
    public static final String MANUALLY_REMOVED_TXT_ID            = "MANUALLY_REMOVED_TXT_ID";
    public static final String SUPP_POLICY_VIO_TXT_ID             = "SUPP_POLICY_VIO_TXT_ID";
    public static final String NON_SUPP_POLICY_VIO_TXT_ID         = "NON_SUPP_POLICY_VIO_TXT_ID";
    public static final String METRIC_ALERTS_TXT_ID               = "METRIC_ALERTS_TXT_ID";
    public static final String SINCE_TXT_ID                       = "SINCE_TXT_ID";
    /**
     * Its zh_TW value is the Latin N/A, left untranslated, yet getString still finds it directly
     * in that bundle.
     */
    public static final String NA_TXT_ID                          = "NA_TXT_ID";
    
    /**
     * Keys from here to the end label time spent in each availability state. The uptime, agent
     * downtime and downtime named in the AVAILABILITY_FORMULA_ID text each appear here as a
     * separate label.
     */
    public static final String DOWN_TIME_TXT_ID                   = "DOWN_TIME_TXT_ID";
    public static final String UP_TIME_TXT_ID                     = "UP_TIME_TXT_ID";
    public static final String SYS_ERR_TIME_TXT_ID                = "SYS_ERR_TIME_TXT_ID";
    public static final String AGENT_DOWN_TIME_TXT_ID             = "AGENT_DOWN_TIME_TXT_ID";
    public static final String BLACKOUT_TIME_TXT_ID               = "BLACKOUT_TIME_TXT_ID";
    public static final String STATUS_PEND_TIME_TXT_ID            = "STATUS_PEND_TIME_TXT_ID";
    /**
     * This is the only key in this group without TIME in its name, and its zh_TW text names a
     * state rather than a duration.
     */
    public static final String UNREACHABLE_TXT_ID                 = "UNREACHABLE_TXT_ID"; 
 
 }
