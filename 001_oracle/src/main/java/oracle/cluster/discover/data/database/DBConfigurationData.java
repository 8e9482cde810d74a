package oracle.cluster.discover.data.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.database.DBRole;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.OracleGroupsEnum;
import oracle.cluster.discover.ConfigurationData;
import oracle.ops.mgmt.cluster.Version;

/**
 * Maintains the Database config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#DATABASE} to populate the data.
 * Once discover is called the data maintained by this interface will be updated with discovered information.
 * <p>
 * The implementation of this interface will have the information about particular database configured.
 *
 * @see DatabaseConfigurationData
 * @see DBInstanceConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface DBConfigurationData extends ConfigurationData {
    /**
     * Describes one configured database; its instances come from getInstances. Filled only by
     * discover with DATABASE.
     */
    String getOracleHome();

    String getName();

    Version getVersion();

    DatabaseType getType();

    /**
     * Both keys and values are plain strings.
     */
    Map<String, String> getDBHomeNodesMap();

    String getPasswordFile();

    String getSPFile();

    DBRole getDBRole();

    ManagementPolicy getManagementPolicy();

    /**
     * Keyed by OracleGroupsEnum.
     */
    Map<OracleGroupsEnum, String> getDBGroups();

    List<DBInstanceConfigurationData> getInstances();
}
