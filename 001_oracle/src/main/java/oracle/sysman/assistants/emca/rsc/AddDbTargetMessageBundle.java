/*
 * Supplies the English text for adding, updating and deleting targets and for the check and clean
 * steps, looked up by key through java.util.ResourceBundle. Entries containing {0} or {1} are
 * patterns for java.text.MessageFormat; for example, ADD_TARGET formatted with "db1" gives "Adding
 * Target db1 ". Entries without placeholders that end in a colon or a space, such as
 * ADD_TARGETS_FAILED, read as leading text for a value that follows.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its fully qualified name as the base bundle. A
 * locale variant would carry a suffix such as _fr, and any key it lacks falls back to this class.
 */
public class AddDbTargetMessageBundle extends ListResourceBundle {

    /**
     * ListResourceBundle calls getContents on the first lookup and copies the pairs into its own
     * map, so edits to the array after that first lookup are not seen.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // pairs.
        return contents;
    }

    /**
     * Each row holds a key and its text, and the keys here are unique. A lookup for an absent key
     * throws MissingResourceException. NO_WEBSERVICE_SUPPORT and NO_RESTSERVICE_SUPPORT hold the
     * same sentence. The key NO_SUCH_ENTITY matches the text of Constants.NO_SUCH_ENTITY, so that
     * constant works as a lookup key. FILE_NOT_EXIST doubles its apostrophe because MessageFormat
     * treats a single one as a quote mark and drops it; text read without MessageFormat shows both
     * apostrophes.
     */
    static final Object[][] contents =
    { 
        { "INSUFFICIENT_PRIVILEGES", "User {0} does not have the required privileges to create a target." },
        { "ADD_TARGET", "Adding Target {0} " },
        { "DELETE_TARGET", "Deleting Target {0} " },
        { "UPDATE_TARGET", "Updating Target {0} " },
        { "OMS_NOT_UP", "Oracle Management Service is not up on the given Host and Port." },
        { "NO_WEBSERVICE_SUPPORT", "Specified Oracle Enterprise Manager is not certified to manage this version of Oracle Database. Upgrade to Oracle Enterprise Manager 13.5.0.19 Cloud Control Release or higher." },
        { "NO_RESTSERVICE_SUPPORT", "Specified Oracle Enterprise Manager is not certified to manage this version of Oracle Database. Upgrade to Oracle Enterprise Manager 13.5.0.19 Cloud Control Release or higher." },
        { "NO_SUCH_ENTITY", "Could not find Oracle Management Agent on this host for the given Oracle Management Service (OMS). You need an Oracle Management Agent installed on this host and configured to monitor targets using Enterprise Manager Cloud Control." },
        { "INVALID_CRED", "Invalid EM Admin Username or Password. " },
        { "RESPONSE", "Response {0}" },
        { "INTERNAL_ERROR", "Internal Error" },
        { "ATTRIBUTE_NULL", "Attribute Value null or empty for property {0}" },
        { "TARGET_NULL", "Target Value is null,check the target payload in logs." },
        { "RAC_DB_CRED_PROP", "Adding the following Rac Database CredentialProperties" },
        { "RAC_DB_PROP", "Adding the following Rac Database Properties" },
        { "ADD_TARGET_FAIL", "Not adding target {0}" },
        { "UPDATE_TARGET_FAIL", "Not updating target {0}" },
        { "DB_CRED_PROP", "Adding the following  Database CredentialProperties" },
        { "DB_PROP", "Adding the following  Database Properties" },
        { "LISTENER_PROP", "Adding the following  Listener Properties" },
        { "CLUSTER_ASM_PROP", " Adding the following Cluster ASM Properties" },
        { "CLUSTER_ASM_CRED_PROP", "Adding the following Cluster ASM CredentialProperties" },
        { "ASM_PROP", " Adding the following ASM Properties" },
        { "ASM_CRED_PROP", "Adding the following ASM CredentialProperties" },
        { "HAS_PROP", " Adding the following HAS Properties" },
        { "CLUSTER_PROP", "Adding the following CLUSTER Properties" },
        { "SCAN_PROP", "Adding the following SCAN Listener Properties" },
        { "SCAN_FAIL", "Fail to get SCAN Listener Details" },
        { "FILE_WRITE_FAIL", "Unable to write to file {0}" },
        { "FILE_READ_FAIL", "Unable to read to file {0}" },
        { "FILE_NOT_EXIST", "File {0} doesn''t exists." },
        { "COPY_FILE", "Copying file {0} to node {1}" },
        { "ERROR_COPY_FILE", "Error copying file {0} to node {1}" },
        { "NO_CONFIGURED_INSTANCE", "None of the instances are configured for {0}" },
        { "NO_ASM_CONFIGURED_INSTANCE", "None of the ASM instances are configured" },
        { "NO_PROXY_ASM_CONFIGURED_INSTANCE", "None of the Proxy ASM instances are configured" },
        { "NO_IOS_ASM_CONFIGURED_INSTANCE", "None of the IOServer instances are configured" },
        { "ERROR_ASM_INSTANCE", "Error determining nodelist and instance list for ASM" },
        { "ERROR_PROXY_ASM_INSTANCE", "Error determining nodelist and instance list list for ASM Proxy " },
        { "ERROR_IOS_ASM_INSTANCE", "Error determining nodelist and instance list for IOServer" },
        { "SCAN_NAME_FAIL", "Failed to get SCAN name" },
        { "SCAN_PORT_FAIL", "Failed to get SCAN name port" },
        { "EONS_PORT_FAIL", "Failed to get EONS name port" },
        { "ADD_TARGETS_FAILED", "Failed to add following targets: " },
        { "ADD_TARGETS_ERROR", "Target addition failed." },
        { "DELETE_TARGETS_FAILED", "Failed to delete following targets: " },
        { "DELETE_TARGETS_ERROR", "Target deletion failed." },
        { "UPDATE_TARGETS_FAILED", "Failed to update following targets: " },
        { "UPDATE_TARGETS_ERROR", "Target Update failed." },
        { "EM_CONFIG_FAILED", "Failed to update Enterprise Manager: " },
        { "EMCA_CLEAN_START", "EMCA Clean Configuration START" },
        { "EMCA_CLEAN_END", "EMCA Clean Configuration END" },
        { "CHECK_EM_CONFIG", "Checking  Enterprise Configuration for database :" },
        { "PROVIDE_PROPERTY" , "Provide Property  EMCP_OMS_PWD."},
        { "NO_EM_CONFIG", "Nothing to be done for database :" },
        { "DB_TO_UPDATE", "Database configured with Enterprise Manager : " },
        { "NO_DB_TO_UPDATE", "No database to update." },
        { "CLEAN_EM_CONFIG", "Cleaning  Enterprise Configuration for database :" },
        { "CLEAN_EM_CONFIG_SUCC", "Successfully cleaned Enterprise Configuration for database : " },
        { "CLEAN_EM_CONFIG_FAIL", "Failed to clean Enterprise Configuration for database : " },
        { "EMCA_CHECK_START", "EMCA Check Configuration START" },
        { "EMCA_CHECK_END", "EMCA Check Configuration END" },
        { "OMS_USER", "Username for OMS " },
        { "OMS_PWD", "Password for OMS " },
        { "READ_PWD_FAIL", "Failed to read Password " },
        { "CONFIRMATION_QUESTION", "Do you wish to re-enter details for OMS " },
        { "ERROR_READING_INPUT", "Error reading input. " },
        { "OMS_PWD_INPUT", "Password for OMS user[ {0} ]" },
        { "ASM_PWD_INPUT", "Password for ASM user[ {0} ] "} 

        
    };

}
