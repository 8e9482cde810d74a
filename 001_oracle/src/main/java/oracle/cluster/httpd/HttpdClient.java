package oracle.cluster.httpd;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Interface to the Httpd.
 */
public interface HttpdClient {
    /**
     * This enum lists flags that are used to modify the behaviour of the update calls. These are combined in an
     * EnumSet.
     */
    public enum Flag {
        /** None. */
        NONE(0),
        /** Allow override of default location. */
        DEF_LOCATION_OVERRIDE(0x01);

        /**
         * Bit value of the flag: NONE is 0 and DEF_LOCATION_OVERRIDE is 0x01. A bit form of an
         * EnumSet would OR these together.
         */
        private final int m_flag; // Flag value

        /**
         * Flag constructor
         * 
         * @param flag
         */
        Flag(int flag) {
            m_flag = flag;
        }

        /**
         * Get the flag value
         * 
         * @return integer value
         */
        public int getFlag() {
            return m_flag;
        }
    }

    /**
     * Data used to update the "upstream" section.
     */
    public static class UpstreamData {
        // Body of the "upstream" section
        protected String m_upstreamBody;
        // Set of unique servers
        protected Set<String> m_servers = new LinkedHashSet<String>();

        /**
         * Adds a server to the existing set.
         * 
         * @param serverWPort - server endpoint with port.
         */
        public void addServer(String serverWPort) {
            // Null is refused up front so the set holds only real endpoints.
            if (null == serverWPort) {
                throw new IllegalArgumentException("serverWPort must not be null");
            }
            // The LinkedHashSet keeps the order servers were first added and drops duplicates.
            // Adding "h:8080" twice keeps one entry in its first position.
            m_servers.add(serverWPort);
        }

        /** Clears the set of servers. */
        public void clearServers() {
            m_servers.clear();
        }

        /**
         * Get all currently added servers.
         * 
         * @return a (read-only) set of servers.
         */
        public Set<String> getServers() {
            // This is a read-only view, not a copy, so later addServer or clearServers calls show
            // through it.
            return Collections.unmodifiableSet(m_servers);
        }

        /**
         * Sets the "upstream" section body.
         * 
         * @param upstreamBody input upstream body
         */
        public void setUpstreamBody(String upstreamBody) {
            m_upstreamBody = upstreamBody;
        }

        /**
         * Gets the "upstream" section body.
         * 
         * @return section body
         */
        public String getUpstreamBody() {
            return m_upstreamBody;
        }
    }

    /**
     * Data used to update the "location" section.
     */
    public static class LocationData {
        // Body of the "location" section
        String m_locationBody = null;
        // Map of name/value pairs for the subfilter instructions
        Map<String, String> m_subFilters = new TreeMap<String, String>();

        /**
         * Sets the "location" section body.
         * 
         * @param body section body
         */
        public void setLocationBody(String body) {
            m_locationBody = body;
        }

        /**
         * Add the subfilter parameters.
         * 
         * @param toReplace value to replace
         * @param replacement value of replacement
         */
        public void addSubFilter(String toReplace, String replacement) {
            if (null == toReplace) {
                throw new IllegalArgumentException("toReplace must not be null");
            }

            // Both parts are required, and a null key would also be refused by the TreeMap.
            if (null == replacement) {
                throw new IllegalArgumentException("replacement must not be null");
            }

            // Kept sorted by the text to replace. Adding the same key again replaces its earlier
            // replacement.
            m_subFilters.put(toReplace, replacement);
        }

        /** Clears the set of subfilter parameters. */
        public void clearSubFilters() {
            m_subFilters.clear();
        }

        /**
         * Gets the "location" section body.
         * 
         * @return section body
         */
        public String getLocationBody() {
            return m_locationBody;
        }

        /**
         * Gets all currently added subfilters.
         * 
         * @return a (read-only) map of string/string pairs for each subfilter.
         */
        public Map<String, String> getSubFilters() {
            // A read-only view that reflects later additions and clears.
            return Collections.unmodifiableMap(m_subFilters);
        }
    }

    /**
     * Updates the upstream configuration with a set of current servers.
     * 
     * @param flags set of {@link Flag} values.
     * @param data the upstream data.
     * @throws HttpdClientException on any error. The code in the exception identifies the error.
     */
    public void upstreamUpdate(EnumSet<HttpdClient.Flag> flags, UpstreamData data) throws HttpdClientException;

    /**
     * Updates the location configuration for the called location block.
     * 
     * @param flags set of {@link Flag} values.
     * @param data the location data.
     * @throws HttpdClientException on any error. The code in the exception identifies the error.
     */
    public void locationUpdate(EnumSet<HttpdClient.Flag> flags, LocationData data) throws HttpdClientException;
}
