package oracle.cluster.discover.data;

import java.util.List;

import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.data.database.DBConfigurationData;

/**
 * Maintains the Database config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#DATABASE}
 * to populate the data. Once discover is called the data maintained by this interface will be updated with discovered information.
 * <p>
 * The implementation of this interface will have the aggregated information of all the databases defined in the cluster.
 * The {@link #getDatabases()} method can be used to get the complete list of all the databases configured.
 *
 * @see DBConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface DatabaseConfigurationData extends ConfigurationData {
    /**
     * Lists every database found in the cluster, each with its own instances. Read it only after
     * discover has run with DATABASE.
     */
    List<DBConfigurationData> getDatabases();
}
