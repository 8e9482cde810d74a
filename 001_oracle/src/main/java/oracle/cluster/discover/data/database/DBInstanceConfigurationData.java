/*
 * Describes one discovered database instance: its name, the nodes running it, and whether it runs.
 */
package oracle.cluster.discover.data.database;

import java.util.List;

import oracle.cluster.discover.ConfigurationData;

public interface DBInstanceConfigurationData extends ConfigurationData {
    String getName();

    List<String> getInstanceRunningNodes();

    boolean isRunning();
}
