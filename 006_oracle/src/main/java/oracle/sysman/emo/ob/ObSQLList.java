/*
 * Holds the SQL text for the repository tables of admin hosts and of database client links, and
 * for target lookups in mgmt_targets. Each string is a JDBC statement whose ? markers the caller
 * binds in order.
 */
package oracle.sysman.emo.ob;

public class ObSQLList
{
    // Main Page SQLs
    public static final String addAdminHost = "INSERT INTO MGMT_OB_ADMIN_HOSTS (OB_ADMIN_HOST, OB_PATH, OB_USERNAME, OB_PASSWORD) values (?,?,?,?)";

    /**
     * Binds five values: the new host, path, username and password, then the current host name as
     * the key, so the key column itself can be renamed.
     */
    public static final String updateAdminHost = "UPDATE MGMT_OB_ADMIN_HOSTS SET OB_ADMIN_HOST = ?, OB_PATH = ?, OB_USERNAME = ?, OB_PASSWORD = ? WHERE ob_admin_host = ?";

    /**
     * Same as updateAdminHost but leaves OB_PASSWORD unchanged; four binds, with the current host
     * name last.
     */
    public static final String updateAdminHostWOPass = "UPDATE MGMT_OB_ADMIN_HOSTS SET OB_ADMIN_HOST = ?,  OB_PATH = ?, OB_USERNAME = ? WHERE ob_admin_host = ?";

    public static final String deleteAdminHost = "DELETE FROM MGMT_OB_ADMIN_HOSTS WHERE ob_admin_host = ?";

    public static final String getAdminHostList = "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS";

    public static final String getAdminHostDataList = "SELECT ob_admin_host, ob_path, ob_username FROM MGMT_OB_ADMIN_HOSTS";

    public static final String getAS = "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?";

    public static final String getPath = "SELECT ob_path FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?";

    public static final String getUser = "SELECT ob_username FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?";

    public static final String getAdminHostData = "SELECT ob_path, ob_username, ob_password FROM MGMT_OB_ADMIN_HOSTS WHERE ob_admin_host = ?";


    // Main Page SQLs -- database
    public static final String addACDBHost = "INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_HOST, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)";

    /**
     * The target GUID is the key here and is bound third, after the new admin host and client
     * host.
     */
    public static final String updateACDBHost = "UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_ADMIN_HOST = ?, OB_CLIENT_HOST = ? WHERE OB_TARGET_GUID = ?";

    public static final String getAdminHostFromDBClient = "SELECT OB_ADMIN_HOST FROM MGMT_OB_ADMIN_CLIENT_DB WHERE (OB_TARGET_GUID = ?)";

    /**
     * Removes every client database link that points at the given admin host, whatever its target
     * GUID.
     */
    public static final String deleteAdminHostFromDBClient = "DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE ob_admin_host = ?";

    public static final String getDiscoveredHosts = "select target_name FROM mgmt_targets where target_type = 'host'";

    public static final String getDiscoveredHost = "select target_type FROM mgmt_targets where target_name=?";

    /**
     * The caller binds the whole LIKE pattern, so any wildcard such as % must be part of the bound
     * value.
     */
    public static final String searchDiscoveredHosts = "select target_name FROM mgmt_targets where target_type = 'host' and target_name like ?";

    public static final String lookForRacDBs = "select target_type FROM mgmt_targets";

    public static final String getTargetGUID = "select target_GUID from mgmt_targets where target_name=?";

    public static final String getDbHostFromGUID = "select host_name from mgmt_targets where target_guid=?";

    /**
     * Joins targets to their properties on TARGET_GUID; binds target name, target type and
     * property name, and yields one row for each matching property.
     */
    public static final String getTargetOS = "SELECT property_value FROM mgmt_targets, mgmt_target_properties"
            +" WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID"
            +" AND target_name = ? AND target_type = ? AND property_name = ?";
}
