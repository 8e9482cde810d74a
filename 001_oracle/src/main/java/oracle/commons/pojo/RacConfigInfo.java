package oracle.commons.pojo;

import java.util.List;

/**
 * What the cluster configuration (srvctl) needs to know from a database: its unique name, its
 * spfile(s), the instance of each node and whether it runs as a cluster database.
 */
public interface RacConfigInfo {

    /**
     * @return rows "inst_id@spfile", or null when they could not be read
     */
    List<String> getSpfileInfo();

    /**
     * @return the spfile parameter of this instance, or null
     */
    String getSpfileFromQuery();

    String getDbUniqueName();

    /**
     * @return rows "instance@host@spfile", or null when they could not be read
     */
    List<String> getNodeInstanceInfo();

    /**
     * @return true when cluster_database is TRUE
     */
    boolean findClusterDatabaseValue();
}
