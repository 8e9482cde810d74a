/*
 * Supplies the default English text and image paths for the client installer as a Java
 * ResourceBundle, covering wizard page names, install-type choices, summary rows, the location,
 * finish, MTS and scheduler agent dialogs. ResourceBundle.getBundle creates the class by name,
 * ListResourceBundle calls getContents on the first lookup to build its key map, and later lookups
 * read that map. The bundle serves locales that have no more specific bundle, and it is the parent
 * that locale bundles such as the German one fall back to for keys they lack.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with its implicit public
 * no-argument constructor; a renamed class or a changed package moves the base name that callers
 * pass in.
 */
public class ClientDialogLabelResID extends ListResourceBundle 
{
  /**
   * Each row is a two-element pair of a String key and its value; a null key or value makes the
   * first lookup throw NullPointerException, and a repeated key keeps the later row. Values with
   * {0} or {1} are templates the caller must fill in, for example MessageFormat with "1.2 GB" and
   * "10 GB" turns the disk space entry into "required 1.2 GB available 10 GB". The logo and splash
   * values are classpath resource paths, not display text.
   */
  static final Object [][] mesgKey = {
    {"application.name", "Oracle Client Installer"},
    {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
    {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},        
    {"inventoryPage.name", "Create Inventory"},
    {"getOracleHome.name", "Specify Installation Location"},
    {"clientInstallType.name", "Select Installation Type"},
    {"checkPrereqs.name", "Perform Prerequisite Checks"},
    {"summary.name", "Summary"},
    {"clientCustomInstall.name", "Available Product Components"},
    {"mtsDialog.name", "Oracle Services for Microsoft Transaction Services"},
    {"mtsDialog.tag", "Oracle Services for MTS"},
    {"schedulerAgent.name", "Oracle Database Scheduler Agent"},
    {"schedulerAgent.tag", "Scheduler Agent"},
    {"setup.name", "Install Product"},
    {"finish.name", "Finish"},
    {"recordingFinished.name", "Recording Finish"},
    {"setup.description", "Oracle Client Installation"},
    {"configJob.description", "Oracle Client Configuration"},
    {"wizard.titleBar.wizardName", "Oracle Client Installer"},
    {"wizard.titleBar.processName", "Setting up Client"},
    {"productLanguage.name","Select Product Languages"},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT" , "What type of Installation do you want?"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL" , "&InstantClient ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT" , "Installs Instant Client Software"},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL" , "&Administrator ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT" , "Installs the management console, management tools, networking services, utilities and basic client software."},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL" , "&Runtime ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT" , "Installs tools for developing applications, networking services and basic client software."},
        
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL" , "&Custom"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT" , "Enables you to choose individual components to install."},

    {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Global Settings"}, 
    {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "User and Group information"},
    {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Inventory information"},
    {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Inventory location."},

    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home location"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle Home Name"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Source Location"},
    {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Username:"},
    {"INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory group"},
    {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "Install Method"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Install Type"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrator"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Custom"},

    
    {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Disk Space"},
    {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "required {0} available {1}"},
    

    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", 
     "Specify a location for storing Oracle software files.  This location is the Oracle home directory."},
    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"},
    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", 
     "Specify an Oracle base path to place all Oracle software and configuration-related files.  This location is the Oracle base directory."},

    {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", 
     "The installation of Oracle Client was successful."},
    {"INSTALL_CLIENT_FINISH_DLG_DESC", 
     "Oracle Client "},


    /* specify oramts port number
     */
    {"ORAMTS_DIALOG_DESC", 
     "The Oracle MTS Recovery Service is automatically installed " +
     "with Oracle Services for Microsoft Transaction Server. " +
     "The Oracle MTS Recovery Service accepts requests to resolve " +
     "in-doubt MS DTC-coordinated transactions started on this " +
     "computer. Enter the port number on which the Oracle MTS " +
     "Recovery Service will listen for requests on this computer."},
   
    {"PORT_NUMBER_LABEL",  "&Specify port number: "},

    /* specify host and port number for scheduler agent 
     */
    {"SCH_AGT_DIALOG_DESC",
     "Provide the following installation details for the Oracle Database Scheduler Agent."},

    {"SCH_AGT_HOSTNAME_LABEL", "&Scheduler Agent Host Name: "},
    {"SCH_AGT_PORT_NUM_LABEL", "Scheduler &Agent Port Number: "}


  };
  

    
  /**
   * ListResourceBundle calls this once, on the first key lookup, and caches the map it builds, so
   * rows are read from this static array only then; each call returns the same array, not a copy.
   */
  public Object [][] getContents ()
  {
    return mesgKey;
  }
}
