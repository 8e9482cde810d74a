package oracle.wlm;

/**
 * Interface to provide a set of services for workload management.
 * This interface provides APIs that will be used by all the rich 
 * client or consoles to interact with Workload Manager.
 * 
 */
public interface WLMService {

     /**
      * Identify and exchange the API version and level. This is versioning support
      * and would be useful when providing version information to identify changes 
      * to this interface. This API shall return the version number negotiated between
      * client and server.
      */
     public int exchangeAPIVersionInfo( int version, int level ) throws Exception;

     /**
      * Enable the WLM component.
      * This API starts the WLM algorithm engine in the server along with data collector
      * 
      * @param jdbc_metadata JDBC connection metadata needed by WLM to connect to the data
      *         repository This could be for example complete JDBC connect descriptor for 
      *         Oracle database or URL for other databases.
      */
     public void enable(String jdbc_metadata) throws Exception;

     /**
      * Disable the WLM subsystem. 
      * This API stops the execution of WLM algorithm and data collection.
      */
     public void disable() throws Exception;

     /**
      * Fetch current Policyset from database. Once WLM is enabled, the present PolicySet
      * should be loaded from the database so that clients can render it in a GUI form.
      * This API also return the next Policyset based on changes done by the GUI.
      * 
      */
     public String fetchPolicySet() throws Exception;
     
     /**
      * Enable a PolicySet.
      * A PolicySet can be enabled and be made active. Only one PolicySet can be active at any time.
      * When you activate one other it deactivates the currently active one.
      * This API is ideal to enable or activate a PolicySet if it is present in database.
      */
     public void enablePolicySet(String policySetName, String cktDomain) throws Exception;

     /**
      * Activate a set of collections in the PolicySet.
      * Activate the collections in a PolicySet. Once to move any dormant collections to
      * active state. Required in pro-active workload allocation.
      * 
      * @param planName Name of the allocation plan
      */
     public void activatePolicy(String planName) throws Exception;
     
     /**
      * Generate default PolicySet.
      * Generate default PolicySet describing all applications and all their services in the cluster.
      * This is needed to initiate the base PolicySet to start making recommendations.
      * 
      */
     public String generateDefaultPolicySet() throws Exception;
     
     /**
      * Enable collection of pre-requisite performance metrics.
      * This shall result in turning on instrumentation of applications/databases.
      * @param metrics - An array of strings with database, server metrics that should be collected.
      */
     public void enablePCMetricsCollection( String[] metrics) throws Exception;     
          
     /**
      * Represents the Current Operations.
      * This API represents the section of 'Current Operations'. Clients should display
      * the performance/resource allocation statistics in near-real time. 
      */
     public String fetchResourceAllocationSettings() throws Exception;
   
     /**
      * Fetch intelligent recommendations.
      * APIs returns recommendations based on the SLO framework. 
      * Clients get a recommendation and then accept or reject it.
      * By desing, only one such recommendation is returned to clients in a JSON string.
      */
     public String fetchRecommendations() throws Exception;
     
     /** 
      * What-if analysis/Impact analysis API.
      * For drag-n-drop, clients can inquire about the impact or what-if and know 
      * if the operation is valid or not. If not valid, it shall return the error messages. 
      * Operations, moving a node from one bucket to other, or a bucket from one node to other
      * can be drag-n-drop operations. This API also supports dropping a bucket outside pool-boundaries
      * in which case a pool needs to be created for that purpose. 
      * 
      * APIs inputs will be JSON string in the given format
      * {
      *    u_pm=.2,
      *    u_node1=.8,
      *    u_node2=0.1
      * }
      * and it should return
      * {
      *   "u_pm":0.2,
      *   "u_node1":0.12,
      *   "u_node2":0.18
      * }
      * with no errors
      */
     public String performWhatIf(String resourceAllocationString) throws Exception;

     /**
      * WLM API representing the user equivalent of drag-n-drop.
      * Actuate or 'Make it So!!'
      * This takes a pre-checked resource allocation string and demands WLM to make that setting a reality. 
      */
     public void makeItSo( String resourceAllocationString ) throws Exception;

     /**
      * Fetch current status of the WLM subsystem/engine.
      * This gives the 'up-time' component of SLO framework.These returns,
      * information like the data collector status as well Algorithm status and also, 
      * high-level performance metrics like SLO fulfillment
      * status (absolute and percentage) based on recommendations across various databases.
      */
     public String fetchStatus() throws Exception;
     
     /**
      * Provide historical data.
      * This is returned to represent iso-utilization (0.5,0.5) lines.
      * @param startTime - start time from which data is needed
      * @param endTime - data returned will be upto endTime
      * @param timeInterval - interval over which data is chunked
      */
     public String fetchHistoricalData(long startTime, long endTime, int timeInterval) throws Exception;
     /**
      * Return historical data in java script object string format.
      * This API is used to fetch historical data in the given time weindow. Use 
      * startTime and endtime to getall relevant ids. Data is chunked accross 
      * given time interval and the avg utilization in that interval is returned.
      *
      */ 
     public String fetchHistoricalDataJson(long startTime, long endTime) throws Exception;
     
     /**
      * Return historical data for metrics in JSON string format.
      * This API is used to return list of managed and monitored metrics for a resource.
      */ 
     public String fetchMetrics() throws Exception;
     
}
