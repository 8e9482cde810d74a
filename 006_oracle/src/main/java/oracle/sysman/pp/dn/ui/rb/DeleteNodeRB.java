/*
 * Supplies the default English display text for the node deletion wizard as a
 * java.util.ListResourceBundle, pairing each string key with the text shown for it. The text
 * covers cluster and node selection, credentials for homes, library steps, database and ASM, the
 * review page, buttons, cluster configuration file upload, and validation and submit errors.
 * Callers fetch a text by its key through the ResourceBundle API, and the base class answers by
 * calling getContents and searching the static contents table. Because the class name carries no
 * locale suffix, ResourceBundle.getBundle falls back to it when no locale-specific variant of the
 * same base name exists. The table is the only state, and every instance shares it.
 */
package oracle.sysman.pp.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written; key lookup, getKeys and
 * chaining to a parent bundle all come from the base class. A lookup for a key that is neither in
 * contents nor in any parent makes getString throw MissingResourceException. Keys are matched
 * exactly, case included, so renaming a key here means renaming it in every caller that asks for
 * it.
 */
public class DeleteNodeRB extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, which needs a public constructor
   * taking no arguments. It does no work because all the text lives in the static table rather
   * than in instance fields.
   */
  public DeleteNodeRB()
  {
  }

  /**
   * The base class calls this when it builds its lookup table, which happens on the first key
   * request rather than at construction. Every row must hold a non-null String key and a non-null
   * value, or the base class throws NullPointerException. For that reason a null entry cannot
   * stand for a text that has not been written yet.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so every instance and every caller of
    // getContents sees the same rows. The base class copies the pairs into its own table once per
    // bundle. After that, changes to this array are not seen by a bundle that has already loaded.
    return contents;
  }

  /**
   * Each row is {key, text}. Texts holding {0} or {1} use java.text.MessageFormat placeholder
   * syntax, where a single apostrophe starts quoted text. Adding one to such a text would make
   * what follows it, placeholders included, print literally once formatted.
   * DEL_ENTIRE_CLUSTER_INFO_1 ends and DEL_ENTIRE_CLUSTER_INFO_2 begins with a space so a value
   * can be joined between them: with rac1 the result reads "All nodes of the cluster rac1 have
   * been selected. This will delete the cluster." The CREDS_SEG keys join a title or error prefix
   * directly to a segment suffix such as CREDENTIALS_SEGMENT_DB_INSTANCE, with no underscore
   * between.
   */
  static final Object[][] contents =
  {
   
    { "CANCEL_POPUP", "Are you sure you wish to cancel this procedure?" },
    { "DELETE_NODE_PAGE_HEADER", "Delete/Scale down Oracle Real Application Clusters" },
    { "CLUSTER_IDENTIFICATION_HEADER", "Select RAC Cluster" },
    { "DELETE_NODE_IDENTIFICATION_TEXT", "Delete nodes from Oracle Real Application Clusters (RAC) in order to scale down or remove the cluster." },
    { "TARGET_SELECTION_HEADER", "Select Nodes to Delete" },
    { "TARGET_SELECTION_TEXT", "Select the nodes from the \'Available Nodes\' List to delete." },
    { "TARGET_SELECTION_REVIEW_TEXT", "The cluster node(s) on the right-hand side list box are selected for deletion." },
    { "REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Selected Cluster" },
    { "TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"},
    { "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Private Node Name"},
    { "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Private IP"},
    { "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Working Directory"},
    { "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Virtual IP"},
    { "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Virtual Node Name"},
    
    { "SELECTED_NODES"                 , "Selected Nodes" },
    { "SELECTED_NODES_ADD_REMOVE"      , "Add/Remove Nodes" },
    { "AVAILABLE_NODES"                , "Available Nodes" },
    { "SEL_NODE_HEADER_TEXT"           , "Select Nodes" },
    { "DEL_NODE_SELECTION_INFO_TEXT"   , "When you select an Oracle RAC instance to be deleted, the underlying Oracle Clusterware and ASM instances for that cluster will also be deleted by default." },
    { "DEL_ENTIRE_CLUSTER_INFO_TEXT"   , "All nodes of the cluster have been selected. This will delete the entire cluster." },
    { "DEL_ENTIRE_CLUSTER_INFO_1"      , "All nodes of the cluster " },
    { "DEL_ENTIRE_CLUSTER_INFO_2"      , " have been selected. This will delete the cluster." },
    { "REFERENCE_NODE_MSG_TITLE"       , "Reference Host Options" }, 
    { "REFERENCE_NODE_NOT_CORRECT"     , "Reference Host cannot be a node selected for deletion." }, 
    { "TARGET_SELECTION_TABLE_ALT_TEXT", "To select new nodes, use either the \"{0}\" option or the \"{1}\" option." }, 
    { "TARGET_SELECTION_TABLE_ACTION_ADD", "Add..." },
    { "TARGET_SELECTION_TABLE_ACTION_CCF", "Import From File..." },
    { "TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Hide Options" },
    { "TARGET_SELECTION_TABLE_ACTION_ADV", "Show Options" },
    { "TARGET_SELECTION_TABLE_ACTION_REMOVE", "Remove" }, 
    { "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Remove all Nodes"}, 
    
    
    { "CREDENTIALS_USE_PREF_CREDS_HEADER", "User Credentials (Preferred Credentials)"},
    { "CREDENTIALS_COLLAPSED_TEXT", "Expand to modify the User Credentials. The credentials provided should have sudo previleges on the targets hosts." },
    { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "User Credentials (Override Preferred Credentials)"},
    { "CREDENTIALS_EXPANDED_TEXT", "If you choose Preferred Credentials, the job will use your preferred credentials for each target at the time the job runs and therefore requires credentials for all targets to be set. If you choose to override preferred credentials, one set of credentials will be used for all targets of each type. " },  
    { "CREDENTIALS_CLUSTER_HEADER", "Credentials for delete node" },
	{ "CREDENTIALS_CLUSTER_TIP", "Credentials must have sudo previledges to run as root. If you do not have sudo previledges, the procedure will stop and you will be required to perform the step manually and then continue the process." },
    { "CREDENTIALS_LIB_STEP_HEADER", "Credentials for library steps" },
    { "CREDENTIALS_ASM_HEADER", "Credentials for ASM target - {0}" },
    { "CREDENTIALS_DB_HEADER", "Credentials for RAC database - {0}" },  
      
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE"      , "Username to be used with all Oracle homes" },
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE"      , "Password to be used with all Oracle homes" },
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Username input is empty. Provide a username to be used with Clusterware and Database homes." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Password input is empty. Provide a password to be used with Clusterware and Database homes." },
    { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE"     , "Usernames for each Oracle home" },
    { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE"     , "Passwords for each Oracle home" },
    { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Username not specified for one or more Oracle homes. Ensure that username to be used with each Oracle home is specified." },
    { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Password not specified for one or more Oracle homes. Ensure that password to be used with each Oracle home is specified." },
    
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE"      , "Username for Library steps execution" },
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE"      , "Password for Library steps execution" },
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Username for Library steps is empty. Provide a username to be used for Library step execution on all targets." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Password for Library steps is empty. Provide a password to be used for Library step execution on all targets." },
    
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE"      , "Database DBSNMP Username" },
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE"      , "Database DBSNMP Password" },
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Database DBSNMP Username is empty. Provide the DBSNMP username." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Database DBSNMP Password is empty. Provide the DBSNMP password." },
    
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE"      , "ASM SYS Username" },
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE"      , "ASM SYS Password" },
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS Username is empty. Provide the SYS username." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS Password is empty. Provide the SYS password." },
    
    
    { "REVIEW_HEADER_TEXT"      , "Review" },
    { "REVIEW_LABEL_TEXT"       , "Review the selection in the summary displayed below. To change any section return to the previous page and edit the selection." },
    { "REVIEW_HEADER_ASM"       , "Oracle ASM" },
    { "REVIEW_HEADER_CRS"       , "Oracle Clusterware" },
    { "REVIEW_HEADER_EXISTING_NODES"   , "Existing Nodes" },
    { "REVIEW_HEADER_NEW_NODES"   , "Selected Nodes to Delete" },
    { "REVIEW_HEADER_RAC"       , "Oracle Real Application Cluster" },
    { "REVIEW_HEADER_SCHEDULE"  , "Schedule" },             
    { "REVIEW_LABEL_CLUSTER_NAME"      , "Cluster Home Name"},
    { "REVIEW_LABEL_DATABASE_NAME"     , "Database Home Name"},
    { "REVIEW_LABEL_ASM_NAME"          , "ASM Home Name"},
    { "REVIEW_LABEL_EXCLUDE_FILE_LIST" , "Files to Exclude"},
    { "REVIEW_LABEL_ORACLE_HOME"       , "Oracle Home"}, 
    { "REVIEW_LABEL_SCH"               , "Scheduled"},
    { "REVIEW_LABEL_USER"              , "User name"},
    
    { "BUTTON_LABEL_CANCEL"       , "Cancel" }, 
    { "BUTTON_LABEL_REVIEW"       , "Review" }, 
    { "BUTTON_LABEL_SUBMIT"       , "Submit" }, 
    { "BUTTON_LABEL_FINISH"       , "Finish" }, 
    { "BUTTON_LABEL_BACK"         , "Back" },
    
    { "TITLE_CCF_UPLOAD", "Cluster Configuration File Upload" },
    { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "The Cluster configuration file contains node details of nodes that are part of the selected RAC instance. These will be ignored for the extend : {0}." },
    { "INFO_CCF_UPLOAD_AGENT_PUSH", "The Cluster configuration file contains node details of nodes that are not managed by the Enterprise manager. Monitoring agents will be pushed to these nodes before starting with the extend : {0}." },
    
    { "SELECTED_TARGETS_MSG_TITLE", "Select Nodes to Delete" },
    { "ERROR_NO_SELECTED_TARGETS", "Atleast one node must be selected for the Delete Node operation. Use the Available Nodes shuttle to select node(s) for this operation." },
    { "NEW_TARGETS_TABLE_IS_CRS_REQD", "Clusterware Required" },
    { "NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Required" },
    { "YES", "Yes" },
    { "NO", "No" },
    { "TITLE_PUB_HOST_NAME", "Public Host Name(s)" },
    { "TITLE_PRIV_HOST_NAME", "Private Host Name(s)" },
    { "TITLE_PRIV_HOST_IP", "Private IP(s)" },
    { "TITLE_VIP_HOST_NAME", "Virtual Host Name(s)" },
    { "TITLE_VIP_HOST_IP", "Virtual IP(s)" },
    { "TITLE_SUBNET", "Subnet for the selected targets" },
    { "TITLE_NODE_LIVELINESS", "Selected hosts reachability" },
    { "PREREQ_COMP_EMPTY", "Prerequisite checker component" },
    { "ERROR_BAD_CHAR_PUB_HOST_NAME", "One or more public host names contain bad characters. Ensure that the public host names do not contain the following characters - \"{0}\"." },
    { "ERROR_BAD_CHAR_PRIV_HOST_NAME", "One or more private host names contain bad characters. Ensure that the private host names do not contain the following characters - \"{0}\"." },
    { "ERROR_BAD_CHAR_VIP_HOST_NAME", "One or more virtual host names contain bad characters. Ensure that the virtual host names do not contain the following characters - \"{0}\"." },
    { "ERROR_BAD_CHAR_PRIV_HOST_IP", "One or more private IPs contain bad characters. Ensure that the private IPs do not contain the following characters - \"{0}\"." },
    { "ERROR_BAD_CHAR_VIP_HOST_IP", "One or more virtual IPs contain bad characters. Ensure that the virtual IPs do not contain the following characters - \"{0}\"." },
    { "ERROR_INVALID_PUB_HOST_NAME", "One or more public host names specified are invalid. Ensure that the public host names are valid DNS names." },
    { "ERROR_INVALID_PRIV_HOST_NAME", "One or more private host names specified are invalid. Ensure that the private host names are valid DNS names." },
    { "ERROR_INVALID_VIP_HOST_NAME", "One or more virtual host names specified are invalid. Ensure that the virtual host names are valid DNS names." },
    { "ERROR_INVALID_PRIV_HOST_IP", "One or more private IPs specified are invalid. Ensure that the private IPs are valid IP Addresses." },
    { "ERROR_INVALID_VIP_HOST_IP", "One or more virtual IPs specified are invalid. Ensure that the virtual IPs are valid IP Addresses." },
    { "ERROR_DUP_PUB_NODE_LIST", "The public host name list contains duplicate entries. Ensure that a node is selected only once." },
    { "ERROR_DUP_PRIV_NODE_LIST", "The private host name list contains duplicate entries. Ensure that the a private host name value is specified to only one of the hosts in the selected hosts list." },
    { "ERROR_DUP_VIRTUAL_NODE_LIST", "The virtual host name list contains duplicate entries. Ensure that the a virtual host name value is specified to only one of the hosts in the selected hosts list." },
    { "ERROR_DUP_PUBNODE_AND_PRIVNODE", "The same host name is found in both the public host name and one or more private host names." },
    { "ERROR_DUP_PRIVNODE_AND_VIPNODE", "The same host name is found in both the private host name and one or more virtual host names." },
    { "ERROR_DUP_PUBNODE_AND_VIPNODE", "The same host name is found in both the public host name and one or more virtual host names." },
    { "ERROR_SUBNET_MISMATCH", "Selected hosts are not part of the same subnet. It is mandatory to select hosts that are from the same subnet for the extend operation." },
    { "ERROR_NODES_UNREACHABLE", "The following nodes are unreachable - {0}" },
    { "ERROR_PREREQ_COMP_EMPTY", "The current deployment includes steps for prerequisite checks. The prerequisite component for the platform - {0} of the selected targets is not found. " },
    { "INFO_PREREQ_COMP_OVERRIDE", "If you wish to override prerequisite checks, create like a deployment procedure disabling the prerequisite check steps and run that procedure." },
    { "TITLE_SUBMIT_PROC", "Error during submit procedure" },
    { "ERROR_SUBMIT_PROC_DISC", "Stacktrace of the Exception is displayed below" },
    { "ERROR_SUBMIT_PROC_UN_DISC", "Expand to view the stacktrace of the Exception" },
    
  };
  /*
     DESCRIPTION
       Delete Node resource bundle

   */
}
