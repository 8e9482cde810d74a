/*
 * Supplies the display text of the licensing screens as a Java resource bundle, with one
 * key-to-string pair for each label, message and pack description. Lookups go through the standard
 * ResourceBundle path: the bundle calls getContents, indexes the returned pairs by key, and then
 * answers getString or getObject by key. Every value is a String, and several values carry HTML
 * list markup or the numbered placeholders {0} and {1}. Keys tie to LicenseConstants: each id in
 * ALL_PACKS, upper-cased, has both a _NLSID and a _DESCRIPTION_NLSID entry, and each SHORT_NAME_
 * abbreviation is itself a key.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class only has to supply its key/value table. Lookup, key
 * enumeration and fallback to a parent bundle come from the base class.
 */
public class LicenseMsg extends ListResourceBundle {
  
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor must remain.
     */
    public LicenseMsg() {
    }

    /**
     * The base class calls this method to build its lookup table, so it must return the complete
     * key/value array. Each row is a two-element array of key then value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself and does not copy it.
        return contents;
    }

    /**
     * Each row pairs a key with its text. A missing key makes ResourceBundle.getString throw
     * MissingResourceException. Pack names follow the id-to-key rule; for example, pack id db_diag
     * upper-cases to DB_DIAG, so DB_DIAG_NLSID gives "Database Diagnostics Pack" and
     * DB_DIAG_DESCRIPTION_NLSID gives its HTML description. Messages such as
     * MULTI_MISSING_PACKS_TEXT expect two arguments for {0} and {1}, while the single-pack forms
     * expect one. Some keys, such as WL_DIAG_NLSID, MON_BPEL_NLSID and LINUX_HOST_PACK_NLSID, name
     * packs that have no id in ALL_PACKS.
     */
    static final Object[][] contents = {
    {"CONFIG_PACK",                              
    "Configuration Packs"},
    {"DB_DIAG_DESCRIPTION_NLSID",               
    "Oracle Diagnostics Pack for database offers a complete, cost-effective, " +
    "and easy to use solution for managing the performance of Oracle Database " +
    "environments by providing unique functionality such as automatic " +
    "identification of performance bottlenecks, guided problem resolution, " +
    "and comprehensive system monitoring." +
    "<p>" +
    "<li> Performance Monitoring (Database and Host)</li> " +
    "<li> ADDM (Automated Database Diagnostic Monitor)</li> " +
    "<li> Automatic Workload Repository </li> " +
    "<li> Event Notifications:  Notification Methods, Rules and Schedules " +
    "<li> Event history/metric history (Database and Host)</li> " +
    "<li> Blackouts</li>" +
    "</p> "},
    {"DB_TUNING_DESCRIPTION_NLSID",             
    "Oracle Tuning Pack offers a set of new, groundbreaking technologies that " +
    "automate the entire application tuning process, thereby significantly " +
    "lowering database management costs while enhancing performance and " +
    "reliability." +
    "<p>" +
    "<li>SQL Access Advisor</li>" +
    "<li>SQL Tuning Advisor</li>" +
    "<li>SQL Tuning Sets</li>" +
    "<li>Reorganize Objects</li>" +
    "</p>"},
    {"DB_CONFIG_DESCRIPTION_NLSID", 
    "Automates the time-consuming and often error prone process of software " +
    "configuration, software and hardware inventory tracking, patching, " +
    "cloning and policy management." +
    "<p>" +
    "<li>Database and Host Configuration</li>" +
    "<li>Deployments</li>" +
    "<li>Patch Database and View Patch Cache</li>" +
    "<li>Patch staging</li>" +
    "<li>Clone Database</li>" +
    "<li>Clone Oracle Home</li>" +
    "<li>Search configuration</li>" +
    "<li>Compare configuration</li>" +
    "<li>Policies</li>" +
    "</p>"},
    {"DB_CHGMGT_DESCRIPTION_NLSID", 
    "Oracle Change Management Pack for database offers a set of applications " +
    "to capture and compare the definitions of one or more database objects." +
    "<p>" +
    "<li>Create Metadata Baseline: You can capture database object " +
    "definitions at different points in time and create reusable baseline " +
    "versions</li>" +
    "<li>Compare Database Objects: You can compare two sets of database " +
    "objects definitions and view the differences. Comparison sources can " +
    "be two databases, two baselines or a database and a baseline. You can " +
    "repeat comparsions at different points in time and create comparison " +
    "versions.</li>" +
    "</p>"},
    {"AS_CONFIG_DESCRIPTION_NLSID",             
    "Improves the efficiency and reliability of software configuration, " +
    "patching, cloning, policy management and hardware and software " +
    "inventory tracking." +
    "<p>" +
    "<li>Application Server and Host Configuration</li>" +
    "</p>"},
    {"AS_DIAG_DESCRIPTION_NLSID",             
    "Ensures high availability of mission-critical applications by reducing " +
    "the complex tasks of diagnosing and correcting application " +
    "performance problems." +
    "<p>" +
    "<li>Historical/trending data (Application Server and Host)</li>" +
    "<li>Interactive Transcation Trace</li>" +
    "<li>Page Performance</li>" +
    "<li>Event Notifications:  Notification Methods, Rules and Schedules" +
    "</li>" +
    "<li>Blackouts</li>" +
    "</p>"},
    {"DB_DIAG_NLSID", "Database Diagnostics Pack"},
    {"DB_TUNING_NLSID", "Database Tuning Pack"},
    {"DB_CONFIG_NLSID", "Database Configuration Pack"},
    {"DB_CHGMGT_NLSID", "Database Change Management Pack"},
    {"AS_DIAG_NLSID", "Application Server Diagnostics Pack"},
    {"AS_CONFIG_NLSID", "Application Server Configuration Pack"},
    {"MGMT_PACK_ACCESS",                       "Management Pack Access"},
    {"GRANT_ACCESS",                      "Grant Access"},
    {"REMOVE_ACCESS",                    "Remove Access"},
    {"DB_DIAG_1",                   "Performance Monitoring (Database and Host)"},
    {"DB_DIAG_2",              "ADDM (Automated Database Diagnostic Monitor)"},
    {"DB_DIAG_3",                         "Automatic Workload Repository"},
    {"DB_DIAG_4",      "Event Notifications:  Notification Methods, Rules and Schedules"},
    {"DB_DIAG_5",   "Event history/metric history (Database and Host)"},
    {"DB_DIAG_6",                                                 "Blackouts"},
    {"DB_TUNING_1",                             "SQL Access Advisor"},
    {"DB_TUNING_2",                             "SQL Tuning Advisor"},
    {"DB_TUNING_3",                                 "SQL Tuning Sets"},
    {"DB_TUNING_4",                                 "Reorganize Objects"},
    {"DB_CONFIG_1",            "Database and Host Configuration"},
    {"CONFIG_2",                                       "Deployments"},
    {"CONFIG_3",                     "Patch Database and View Patch Cache"},
    {"CONFIG_4",                                     "Patch staging"},
    {"CONFIG_5",                                     "Clone Database"},
    {"CONFIG_6",                                 "Clone Oracle Home"},
    {"CONFIG_7",                                 "Search configuration"},
    {"CONFIG_8",                                 "Compare configuration"},
    {"CONFIG_9",                                       "Policies"},
    {"AS_DIAG_1",      "Historical/trending data (Application Server and Host)"},
    {"AS_DIAG_2",                                    "Interactive Transaction Trace"},
    {"AS_DIAG_3",                                                   "Page Performance"},
    {"AS_DIAG_4",      "Event Notifications:  Notification Methods, Rules and Schedules"},
    {"AS_DIAG_5",      "Event history/metric history (Application Server and Host)"},
    {"AS_DIAG_6",                                                           "Blackouts"},
    {"AS_CONFIG_1",            "Application Server and Host Configuration"},
    {"POPUP_INSTR_TEXT",                     "Enterprise Manager provides central management for your entire Oracle environment. Some premium functionality contained within this release of Enterprise Manager requires a separate Oracle license."},
    {"INSTR_TEXT", "Enterprise Manager provides central management for your entire Oracle environment. Some premium functionality contained within this release of Enterprise Manager requires a separate Oracle license. Use the table below to enable or disable access for each Management Pack on each listed target."},
    {"INSTR_TEXT_INFO",                     "Enterprise Manager Grid Control provides central management for your entire Oracle environment.  The following premium functionality contained within this release of Enterprise Manager Grid Control requires a separate Oracle license:"},
    {"INSTR_TEXT_DBCONTROL",                     "Enterprise Manager Database Control provides central management for your entire Oracle environment. Some premium functionality contained within this release of Enterprise Manager Database Control requires a separate Oracle license.  Use the buttons below to enable or disable access to each Management Pack."},
    {"INSTR_TEXT_DBCONTROL_INFO",                     "Enterprise Manager Database Control is designed for managing a single database, which can be either a single instance or a cluster database. The following premium functionality contained within this release of Enterprise Manager Database Control is available only with an Oracle license:"},
    {"MISSING_PACKS_TEXT", "The page requested is part of the {0}."},
    {"MULTI_MISSING_PACKS_TEXT", "The page requested is part of the {0} or the {1}."},
    {"MISSING_PACKS_INSTR", "You are not yet licensed to use the {0}. If you like this functionality, please see your super administrator about obtaining a license."},
    {"MULTI_MISSING_PACKS_INSTR", "You are not yet licensed to use the {0} or the {1}. If you like this functionality, please see your super administrator about obtaining a license."},
    {"GRID_PACKS_DOC_LOC", "For a detailed description of above functionality and where they can be used within the product refer to the Oracle Database Licensing Information document or the Oracle Application Server Licensing Information document."},
    {"DB_PACKS_DOC_LOC", "For a detailed description of above functionality and where it can be used within the product refer to the Oracle Database Licensing Information document."},
    {"LICENSING_DBINFO", "Oracle Enterprise Manager 11g License Information"},
    {"LICENSING_INFO", "Oracle Enterprise Manager {0} Release 3 Grid Control License Information"},
    {"I_ACKNOWLEDGE_AND_AGREE", "I acknowledge and agree that use of this premium functionality requires the purchase of an appropriate license."},
    {"I_AGREE", "I agree"},
    {"AS_DB_CONFIG_PACK_LABEL", "Configuration Management Pack (for Application Server and Database)"},
    {"AS_DB_CONFIG_PACK_1", "Application Server, Database and Host Configuration"},
    {"CONFIG_MGMT_PACK", "Configuration Management Pack"},
    {"NAME", "Name"},
    {"HOST", "Host"},
    {"TYPE", "Type"},
    {"AGREE_ACCESS", "Pack Access Agreed"},
    {"LICENSE_PACK_ERROR", "Error occured while getting Management Pack Access Information.Please try again."},
    {"APPLY_PACK_ERROR", "Error occured while applying packs.Please try again."},
    {"APPLY_PACK_SUCCESS", "Changes have been applied."},
    {"APPLY_PACK_SUCCESS_NO_CHANGE", "No changes have been made."},
    {"SHORT_NAME", "Abbreviation"},
    {"PACK_NAME", "Pack Name"},
    {"PACK_DESC", "Description"},
    {"NO_PACK_REQD_FOOTER_MSG", "This page does not require any packs"},
    {"PACK_REQD_FOOTER_MSG", "This page requires pack(s) :"},
    {"SHOW_PACK_INFO", "Show Management Pack Information"},
    {"HIDE_PACK_INFO", "Hide Management Pack Information"},
    {"DD", "DD"},
    {"DT", "DT"},
    {"DC", "DC"},
    {"CM", "CM"},
    {"AD", "AD"},
    {"AC", "AC"},
    {"OR", " or "},
    {"CONFIRMED", "Agreed"},
    {"NOT_CONFIRMED", "Not Agreed" },
    {"OPTION_1", "Licensable Targets"},
    {"OPTION_2", "All Targets (Licensable targets and all dependent targets)"},
    {"ALL_TARGETS", "All Targets"},
    {"SEARCH_TIP_PARENT", "Enabling or disabling packs will affect pack-related management access for dependent targets."},
    {"SEARCH_TIP_ALL", "Use the All Targets view only to grant or revoke pack-related management access on a per target basis. Please refer to your licensing documentation to ensure compliance before making changes."},
    {"DB_SPECIFIC_TIP", "In Oracle Database 11g, you need to set the initialization parameter 'control_management_pack_access' to disable or enable Database Diagnostic and Tuning Packs." },
    {"VIEW", "View Options"},
    {"NOT_APPLICABLE", "Not Applicable"},
    {"OPTION_TEXT", "Choose from the below options to view management pack access information."},
    {"SEARCH", "Search"},
    {"LICENSING_RPT_TYPE", "Report Type"},
    {"LICENSABLE_TARGETS_PACK_ACCESS_AGREED", "Licensable Targets With Pack Access Agreed"},
    {"LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED", "Licensable Targets With Pack Access Not Agreed"},
    {"ALL_TARGETS_PACK_ACCESS_AGREED", "All Targets With Pack Access Agreed"},
    {"ALL_TARGETS_PACK_ACCESS_NOT_AGREED", "All Targets With Pack Access Not Agreed"},
    {"APPLICABLE_AND_NOT_LICENSED", "Applicable But Not Granted"},
    {"APPLICABLE_AND_LICENSED", "Applicable And Granted"},
    {"LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC", "This Report displays the list of Licensable Targets on which the user has confirmed packs access."},
    {"LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", "This Report displays the list of Licensable Targets on which the user has not confirmed packs access."},
    {"LICENSE_TABLE_SUMMARY", "The following table displays targets and their associated packs."},
    {"SELECT", "Click to modify pack access"},

    {"WL_DIAG_NLSID", "BEA WebLogic Diagnostics Pack"},
    {"WS_DIAG_NLSID", "IBM WebSphere Diagnostics Pack"},
    {"WLD", "WLD"},
    {"WSD", "WSD"},
    {"WL_DIAG_DESCRIPTION_NLSID", 
    "Ensures high availability of mission-critical applications deployed on " +
    "BEA WebLogic Managed Server by reducing the complex tasks of diagnosing " +
    "and correcting application performance problems." +
    "<p>" +
    "<li>Historical/trending data (BEA WebLogic Managed Server)</li>" +
    "<li>Page Performance</li>" +
    "<li>Event Notifications:  Notification Methods, Rules and Schedules</li>" +
    "<li>Blackouts</li>" +
    "</p>"},
    {"WS_DIAG_DESCRIPTION_NLSID", 
    "Ensures high availability of mission-critical applications deployed on " +
    "IBM WebSphere Application Server by reducing the complex tasks of " +
    "diagnosing and correcting application performance problems." +
    "<p>" +
    "<li>Historical/trending data (IBM WebSphere Application Server)</li>" +
    "<li>Page Performance</li>" +
    "<li>Event Notifications:  Notification Methods, Rules and Schedules</li>" +
    "<li>Blackouts</li>" +
    "</p>"},
    {"MON_BPEL_NLSID", "SOA Management Pack" },
    {"SOAM", "SOAM"},
    {"MON_BPEL_DESCRIPTION_NLSID", 
    "Monitoring of BPEL Process Manager." +
    "<p>" +
    "<li>Real-time and historical monitoring of Performance</li>" +
    "<li>SOA System and Services</li>" +
    "<li>Manage  Domain, Process and Instances</li>" +
    "</p>"},
    {"CMNOS", "CMNOS"},
    {"NOS_CONFIG_NLSID", "Configuration Management Pack for Non-Oracle Systems"},
    {"NOS_CONFIG_DESCRIPTION_NLSID", 
    "Configuration Management for Non-Oracle Systems delivers functionality " +
    "that centrally collects and analyzes configuration data for systems not " +
    "running Oracle software. This pack provides capabilities such as :" +
    "<p>" +
    "<li>Search and compare across all systems</li>" +
    "<li>Configuration monitoring</li>" +
    "<li>Policy management and compliance support</li>" +
    "<li>Security configuration scoring and dashboards</li> " +
    "<li>Comprehensive reporting</li>" +
    "</p>"},
    {"SMH", "SMH"},
    {"PV", "PV"},
    {"SLM", "SLM"},
    {"SMNOD", "SMNOD"},
    {"SMNOM", "SMNOM"},
    {"SMS", "SMS"},
    {"SMND", "SMND"},
    {"HOST_SMP_NLSID", "System Monitoring Plug-in for Hosts"},
    {"PROVISIONING_NLSID", "Provisioning Pack"},
    {"SERVICE_LEVEL_MGMT_NLSID", "Service Level Management Pack"},
    {"NODB_SMP_NLSID", "System Monitoring Plug-in for Non-Oracle Databases"},
    {"NOM_SMP_NLSID", "System Monitoring Plug-in for Non-Oracle Middleware"},
    {"STORAGE_SMP_NLSID", "System Monitoring Plug-in for Storage"},
    {"ND_SMP_NLSID", "System Monitoring Plug-in for Network Devices"},
    {"HOST_SMP_DESCRIPTION_NLSID", 
    "The System Monitoring Plug-in for Hosts provides performance and " +
    "availabity data collection." +
    "<p>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Event monitoring</li>" +
    "<li>Notifications</li>" +
    "<li>Performance reporting for host systems</li>" +
    "</p>"},
    {"PROVISIONING_DESCRIPTION_NLSID", 
    "Provisioning Pack delivers functionality that automates deployment of " +
    "software, applications, and patches.This pack provides functionality for :" +
    "<p>" +
    "<li>Bare metal provisioning of operating systems and software images" +
    "</li>" +
    "<li>Cloning of existing installations and software images (such as " +
    "CRS/RAC and AS)</li>" +
    "<li>Deployment Procedure Manager</li>" +
    "<li>Patching</li>" +
    "</p>"},
    {"SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID", "Service Level Management delivers functionality to actively monitor and report on availability,performance of critical applications, sites, and infrastructure components using synthetic transactions executed from remote sites (beacons.)"},
    {"NODB_SMP_DESCRIPTION_NLSID", 
    "The System Monitoring Plug-in for Non-Oracle Databases provides " +
    "performance and availabity data collection." +
    "<p>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Event monitoring</li>" +
    "<li>Notifications</li>" +
    "<li>Performance reporting for Non-Oracle databases</li>" +
    "</p>"},
    {"NOM_SMP_DESCRIPTION_NLSID", 
    "The System Monitoring Plug-in for Non-Oracle Middleware provides " +
    "performance and availabity data collection." +
    "<p>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Event monitoring</li>" +
    "<li>Notifications</li>" +
    "<li>Performance reporting for Non-Oracle Middleware</li>" +
    "<li>Application MBeans and Web Service Endpoints</li>" +
    "</p>"},
    {"STORAGE_SMP_DESCRIPTION_NLSID", 
    "The System Monitoring Plug-in for Storage provides performance and " +
    "availabity data collection." +
    "<p>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Event monitoring</li>" +
    "<li>Notifications</li>" +
    "<li>Performance reporting for storage devices</li>" +
    "</p>"},
    {"ND_SMP_DESCRIPTION_NLSID", 
    "The System Monitoring Plug-in for Network Devices provides performance " +
    "and availabity data collection." +
    "<p>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Event monitoring</li>" +
    "<li>Notifications</li>" +
    "<li>Performance reporting for network devices</li>" +
    "</p>"},
    {"LINUX_HOST_PACK_NLSID", "Linux Management Pack"},
    {"LINUX_HOST_PACK_DESCRIPTION_NLSID", 
    "The Linux Management Pack provides a rich feature set for managing " +
    "Linux host systems across their lifecycle. The pack includes the " +
    "following functionality for the listed Linux target types only:" +
    "<p>" +
    "<li>Bare metal provisioning and patching of Linux operating systems</li>" +
    "<li>Host configuration monitoring, history, and summary</li>" +
    "<li>Policy management and compliance support</li>" +
    "<li>Real-time and historical monitoring</li>" +
    "<li>Host OS Administration</li>" +
    "<li>Corresponding CLI verbs for above features</li>" +
    "</p>"},
    {"LM", "LM"}

  };




}
