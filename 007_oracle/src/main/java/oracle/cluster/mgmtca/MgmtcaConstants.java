/*
 * Holds the shared names and text formats for mgmtca: file-name patterns with a %s slot, the keys
 * used in cluster properties, and the header and column lines for repository query results.
 */
package oracle.cluster.mgmtca;

/**
 * Constants for mgmtca
 *
 */
public class MgmtcaConstants {

    public final static String DEFAULT_PDB_BACKUP = "%s_backup.dfb";
    public final static String DEFAULT_PDB_METADATA = "%s_metadata.xml";
    public final static String DEFAULT_CLUSTERINFO_PROPS = "cluster.properties";

    /**
     * key() returns the property name string for each constant; for example, CLUSTER_GUID gives
     * cluster_guid.
     */
    public enum ClusterInfoProps {

        CLUSTER_NAME("cluster_name"),
        CLUSTER_GUID("cluster_guid"),
        CLUSTER_TYPE("cluster_type"),
        CLUSTER_VERSION("cluster_version"),
        PDB_BACKUP_NAME("pdb_backup_name"),
        PDB_METADATADA_NAME("pdb_metadata_name");

        private String m_key;

        private ClusterInfoProps(String key) {
            this.m_key = key;
        }

        public String key() {
            return m_key;
        }
    }

    /**
     * Output formats of the repository query for Legacy, MC and DSC clusters
     */
    public enum QueryReposOutput {
        /**
         * Constant order matters here: DSC builds its columns from LEGACY.columns() plus
         * CLUSTER-CLASSIFICATION, and MC reuses DSC's columns, so each of these constants needs
         * the one before it already built.
         */
        LEGACY("The client clusters for the Server Cluster %s are:",
               "CLUSTER-NAME VERSION GUID ACTIVE-SESSIONS DEPLOYED DECONFIGURED"
               ),
        /**
         * This header has ten %s slots, filled in order from the cluster name through scan port
         * and classification to the member cluster count.
         */
        DSC("Cluster %s (VERSION:%s, GUID:%s, ACTIVE-SESSIONS:%s, DEPLOYED:%s, DECONFIGURED:%s, SCAN NAME:%s, SCAN PORT:%s, "
            + "CLUSTER CLASSIFICATION:%s) has %s Member Clusters",
            LEGACY.columns() + " CLUSTER-CLASSIFICATION"
        ),
        MC("Cluster NAME:%s, VERSION:%s, GUID:%s, CLASSIFICATION:%s has Member Cluster:",
           DSC.columns());

        private String m_header;
        private String m_columns;

        QueryReposOutput(String header, String columns) {
            m_header = header;
            m_columns = columns;
        }

        String header() {
            return m_header;
        }

        String columns() {
            return m_columns;
        }
    }
}
