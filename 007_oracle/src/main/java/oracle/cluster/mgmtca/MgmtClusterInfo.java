/*
 * Builds a fixed description of one cluster and fills the inherited JSON object with one entry per
 * field under set key names as the object is constructed. Callers set values through the nested
 * Builder's chained setters and then call build. build hands the builder to the private
 * constructor, which copies every value and then adds the entries. A cluster whose classification
 * matches the domain-cluster value also gets scan details, the member count and an array of member
 * objects, each itself a MgmtClusterInfo.
 */
package oracle.cluster.mgmtca;

import java.util.List;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.mgmtca.json.JsonObject;

/**
 * Stores the information about a cluster
 */
public class MgmtClusterInfo extends JsonObject {

    /**
     * Name/value pair keys for JsonObject in json format
     */
    private enum JsonKeys {
        /**
         * Each constant carries the exact key string written into the JSON entries, so changing a
         * string here changes the produced document while renaming a constant does not.
         */
        NAME("cluster_name"),
        CLASSIFICATION("cluster_classification"),
        SCAN_NAME("cluster_scan_name"),
        SCAN_PORT("cluster_scan_port"),
        VERSION("version"),
        GUID("cluster_guid"),
        ACTIVE_SESSIONS("active_sessions"),
        OPEN_MODE("open_mode"),
        RESTRICTED("restricted"),
        DEPLOYED("deployed"),
        DECONFIGURED("deconfigured"),
        EXIT_CODE("exit_code"),
        ERROR_MESSAGE("error_message"),
        MEMBER_CLUSTERS("member_clusters"),
        MEMBER_CLUSTER_COUNT("member_cluster_count");

        private String key;
        JsonKeys(final String key) {
            this.key = key;
        }
    }

    /**
     * Collects the values for one MgmtClusterInfo; every setter stores its argument and returns
     * the same builder so calls can be chained, and any string left unset stays null.
     */
    public static class Builder {
        private String name;
        private String classification;
        private String version;
        private String guid;
        private String openMode;
        private String restricted;
        private String deployed;
        private String deconfigured;
        private String scanName;
        private String scanPort;
        private String errorMessage;

        /**
         * These are primitive ints, so an unset session count, member count or exit code reaches
         * the built object as 0 rather than null.
         */
        private int numActiveSessions;
        private int clusterCount;
        private int exitCode;

        private List<MgmtClusterInfo> memberClusters;

        public Builder() { }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
        public Builder classification(String classification) {
            this.classification = classification;
            return this;
        }
        public Builder version(String version) {
            this.version = version;
            return this;
        }
        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }
        public Builder activeSessions(int numActiveSessions) {
            this.numActiveSessions = numActiveSessions;
            return this;
        }
        public Builder openMode(String openMode) {
            this.openMode = openMode;
            return this;
        }
        public Builder restricted(String restricted) {
            this.restricted = restricted;
            return this;
        }
        public Builder deployed(String deployed) {
            this.deployed = deployed;
            return this;
        }
        public Builder deconfigured(String deconfigured) {
            this.deconfigured = deconfigured;
            return this;
        }
        public Builder scanName(String scanName) {
            this.scanName = scanName;
            return this;
        }
        public Builder scanPort(String scanPort) {
            this.scanPort = scanPort;
            return this;
        }
        public Builder memberClusterCount(int clusterCount) {
            this.clusterCount = clusterCount;
            return this;
        }
        public Builder memberClusters(List<MgmtClusterInfo> memberClusters) {
            this.memberClusters = memberClusters;
            return this;
        }
        public Builder exitCode(int exitCode) {
            this.exitCode = exitCode;
            return this;
        }
        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several objects.
         */
        public MgmtClusterInfo build() {
            return new MgmtClusterInfo(this);
        }
    }

    private final String name;
    private final String classification;
    private final String version;
    private final String guid;
    private final String openMode;
    private final String restricted;
    private final String deployed;
    private final String deconfigured;
    private final String scanName;
    private final String scanPort;
    private final String errorMessage;

    /**
     * Boxed from the builder's ints, so these are never null.
     */
    private final Integer numActiveSessions;
    private final Integer clusterCount;
    private final Integer exitCode;

    private List<MgmtClusterInfo> memberClusters;

    private MgmtClusterInfo(Builder builder) {
        name = builder.name;
        classification = builder.classification;
        version = builder.version;
        guid = builder.guid;
        openMode = builder.openMode;
        restricted = builder.restricted;
        deployed = builder.deployed;
        deconfigured = builder.deconfigured;
        scanName = builder.scanName;
        scanPort = builder.scanPort;
        errorMessage = builder.errorMessage;

        numActiveSessions = builder.numActiveSessions;
        clusterCount = builder.clusterCount;
        exitCode = builder.exitCode;

        memberClusters = builder.memberClusters;

        // The JSON content is fixed here from the builder's values; these eleven entries are added
        // for every cluster, whatever its classification.
        add(JsonKeys.NAME.key, name);
        add(JsonKeys.CLASSIFICATION.key, classification);
        add(JsonKeys.VERSION.key, version);
        add(JsonKeys.GUID.key, guid);
        add(JsonKeys.ACTIVE_SESSIONS.key, numActiveSessions);
        add(JsonKeys.OPEN_MODE.key, openMode);
        add(JsonKeys.RESTRICTED.key, restricted);
        add(JsonKeys.DEPLOYED.key, deployed);
        add(JsonKeys.DECONFIGURED.key, deconfigured);
        add(JsonKeys.EXIT_CODE.key, exitCode);
        add(JsonKeys.ERROR_MESSAGE.key, errorMessage);

        // add additional information for domain cluster
        if (classification.equals(ClusterClassification.DOMAIN_CLUSTER.toString())) {
            // Scan name, scan port and member count are added only for domain clusters, so
            // clusters of any other classification never carry these keys.
            add(JsonKeys.SCAN_NAME.key, scanName);
            add(JsonKeys.SCAN_PORT.key, scanPort);
            add(JsonKeys.MEMBER_CLUSTER_COUNT.key, clusterCount);
            // The member array is built only for a positive count, so a domain cluster with a
            // count of 0 has a member_cluster_count entry but no member_clusters entry.
            if (clusterCount > 0) {
                // The array is sized by the declared count and filled by index from the member
                // list; for example, a count of 2 with two members gives array[0] and array[1]
                // holding those members, each of which is itself a JsonObject.
                JsonObject[] array = new JsonObject[clusterCount];
                for (int i = 0; i < memberClusters.size(); ++i) {
                    array[i] = memberClusters.get(i);
                }
                add(JsonKeys.MEMBER_CLUSTERS.key, array);
            }
        }
    }
}
