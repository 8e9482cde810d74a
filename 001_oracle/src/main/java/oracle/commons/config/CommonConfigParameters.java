/*
 * Declares the shared config-file parameters as constants, grouped as global, local, overridable
 * and non-inherited by the ConfigParameter factory used. Each takes the parameter's key and, where
 * given, a default held as a string.
 */
package oracle.commons.config;

import oracle.commonx.utils.pojos.ConfigParameter;

public class CommonConfigParameters {

    /**
     * Protected rather than private, so subclasses can extend this class while other packages
     * cannot create instances directly.
     */
    protected CommonConfigParameters() {}

    //Global parameters
    public final static ConfigParameter keystore = ConfigParameter.newOptionalGlobalParameter("keystore", "N/A");
    /**
     * The default interval is held as the string "30"; conversion to a number happens outside this
     * class.
     */
    public final static ConfigParameter progressWritingInterval = ConfigParameter.newOptionalGlobalParameter("json_progress_writing_interval", "30");

    //Local parameters
    public final static ConfigParameter sid = ConfigParameter.newRequiredLocalParameter("sid", "N/A");
    /**
     * Required local parameters still pass a default string, "N/A" here as for sid.
     */
    public final static ConfigParameter sourceHome = ConfigParameter.newRequiredLocalParameter("source_home", "N/A");
    public final static ConfigParameter logsDirectory = ConfigParameter.newOptionalLocalParameter("log_dir", "N/A");
    /**
     * start_time defaults to "NOW"; the flag-like parameters below default to the string "YES"
     * rather than a boolean.
     */
    public final static ConfigParameter startTime = ConfigParameter.newOptionalLocalParameter("start_time", "NOW");
    public final static ConfigParameter checkList = ConfigParameter.newOptionalLocalParameter("checklist", "N/A");
    public final static ConfigParameter sourceTnsAdminDir = ConfigParameter.newOptionalLocalParameter("source_tns_admin_dir", "N/A");
    public final static ConfigParameter sourceLdapAdminDir = ConfigParameter.newOptionalLocalParameter("source_ldap_admin_dir", "N/A");
    public final static ConfigParameter runUtlrp = ConfigParameter.newOptionalLocalParameter("run_utlrp", "YES");
    public final static ConfigParameter env = ConfigParameter.newOptionalLocalParameter("env", "N/A");
    public final static ConfigParameter revertBeforeAction = ConfigParameter.newOptionalLocalParameter("revert_before_action", "N/A");
    public final static ConfigParameter revertAfterAction = ConfigParameter.newOptionalLocalParameter("revert_after_action", "N/A");

    //Overridable parameters
    public final static ConfigParameter targetHome = ConfigParameter.newRequiredOverridableParameter("target_home");
    /**
     * source_base uses an overload taking a boolean flag, while target_home uses the one-argument
     * form with no default.
     */
    public final static ConfigParameter sourceBase = ConfigParameter.newRequiredOverridableParameter("source_base", true);
    /**
     * Optional overridable parameters each take a default, "YES" for all four.
     */
    public final static ConfigParameter restoration = ConfigParameter.newOptionalOverridableParameter("restoration", "YES");
    public final static ConfigParameter dictionaryStatsBefore = ConfigParameter.newOptionalOverridableParameter("dictionary_stats_before", "YES");
    public final static ConfigParameter dictionaryStatsAfter = ConfigParameter.newOptionalOverridableParameter("dictionary_stats_after", "YES");
    public final static ConfigParameter fixedStatsBefore = ConfigParameter.newOptionalOverridableParameter("fixed_stats_before", "YES");

    //Non inherited parameters
    public final static ConfigParameter beforeAction = ConfigParameter.newOptionalNonInheritedParameter("before_action");
    /**
     * Like before_action, after_action is created from its key alone, with no default value.
     */
    public final static ConfigParameter afterAction = ConfigParameter.newOptionalNonInheritedParameter("after_action");
}
