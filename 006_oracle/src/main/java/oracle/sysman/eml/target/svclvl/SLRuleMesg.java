/*
 * Supplies the default English strings for the service level rule editing screen as key/value
 * pairs: page titles, help text, weekday names, criteria labels and validation error messages.
 * ResourceBundle.getBundle loads this class by its base name when no locale-specific subclass such
 * as SLRuleMesg_ko or SLRuleMesg_zh_CN matches. It is also the final parent those subclasses fall
 * back to for any key they lack. Callers look strings up by key with getString, so the keys here
 * are the set every translation must repeat.
 */
package oracle.sysman.eml.target.svclvl;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents lazily and caches the pairs in a lookup map, so this table
 * is read once per bundle instance.
 */
public class SLRuleMesg extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself rather than a copy, so every instance of this bundle
	 * serves the same pairs.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object contents[][] =
    {
			{"SL_TITLE_HEADER","Edit Service Level Rule"},
			{"SL_SPECIFY_MESSAGE", "Service Level is a measure of service quality."
					+ "Service Level is calculated as percentage of time during business hours a service meets " +
					"specified availability and performance criteria. The actual Service Level will be calculated " +
					"for different time periods, but the same criteria will apply for all these time periods."},
			{"SL_SAVE_RULE_TEXT", "OK"},
			{"SL_SERVICE_BREADCRUMB_TEXT", "{0}: {1}"},
			{"SL_BUSINESS_HRS", "Business Hours"},
			{"SL_START", "Start Time"},
			{"SL_END", "End Time"},
			{"SL_TIMES", "Times"},
			{"SL_SLA_TEXT", "Service Level is calculated based on Service Availability and optionally Service Response Time."},
			{"SL_AVAIL_TEXT", "For Service Level calculations, specify the availability states during which the Service will be considered UP."},
			{"SL_UP_TIME_TEXT", "Up"},
			{"SL_BLACKOUT_TEXT", "Under Blackout"},
			{"SL_UNKNOWN_TEXT", "Unknown (Pending, Agent Unreachable, Metric Error)"},
			{"SL_PERFORMANCE_METRIC_TEXT",
					"Optionally select performance metrics that will be evaluated when computing Service Level. " +
					"A critical alert on any of the selected metrics will count as a Service Level violation."},
			{"SL_EXPECTED_SL_HEADER", "Expected Service Level"},
			{"SL_EXPECTED_SL_TEXT", "Specify the percentage of time during business hours that you expect your service to " +
					"meet the availability and performance criteria described below."},
			{"SL_CANCEL_TEXT", "Cancel"},
			{"SL_SUN", "Sunday"},
			{"SL_MON", "Monday"},
			{"SL_TUE", "Tuesday"},
			{"SL_WED", "Wednesday"},
			{"SL_THURS", "Thursday"},
	    	{"SL_FRI", "Friday"},
	    	{"SL_SAT", "Saturday"},
			{"SL_CRITERIA_TEXT", "Criteria"},
			{"SL_AVAILABILITY_TEXT", "Availability Criteria"},
			{"SL_PERFORMANCE_TEXT","Performance Criteria"},
			{"SL_RES_TEXT", "Include Response Time in Compliance Calculations"},
			{"SL_ERR_AUTH", "The User is not authorized to perform this Operation"},
			{"SL_ERR_PARAM1", "Required params svcName or targetType not there" },
			{"SL_ERR_PARAM2", "Required params are not there" },
		    {"SL_ERR_PARAM3", "Expected Service Level must be a number from 0 and 100" },
			{"SL_ERR_PARAM4", "availIncl must be an integer from 1 to 4" },
			{"SL_ERR_PARAM5", "Start and end time must be of the format hhmm" },
			{"SL_ERR_PARAM6", "Start time must be before end time" },
			{"SL_ERR_PARAM7", "End minute must be 00 for end hour 24" },
			{"SL_ERR_PARAM8", "Atleast one day must be chosen as business day" },
			{"SL_SERVICE_LEVEL","Actual Service Level"},
			{"SL_DAYS","Days"},
			{"SL_TIMEZONE", "Service Time Zone"},
			{"SL_COLON", " : "},
			{"SL_SHUTTLE_LEADING", "Available\u00a0Performance\u00a0Metrics"},
			{"SL_SHUTTLE_TRAILING", "Selected\u00a0Performance\u00a0Metrics"},

			{"SL_BUS_CRIT_HEADER", "Business Criteria"},
			{"SL_BUS_CRIT_METRIC_TEXT", "Business Criteria"},
			{"SL_BUS_CRIT_TEXT", "Optionally select business metrics that will be evaluated when computing Service Level. "+
					"A critical alert on any of the selected metrics will count as a Service Level violation."},

			{"SL_AVAIL_BUS_MET_TEXT", "Available\u00a0Business\u00a0Metrics"},
			{"SL_SEL_BUS_MET_TEXT", "Selected\u00a0Business\u00a0Metrics"}

	};
}
