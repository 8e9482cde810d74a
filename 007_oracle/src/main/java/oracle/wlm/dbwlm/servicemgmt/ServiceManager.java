package oracle.wlm.dbwlm.servicemgmt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.dbwlm.srvm.CommunicationException;
import oracle.wlm.rulefacts.NewConnectionsKnobSensor;
import oracle.wlm.rulefacts.StopWorkKnobSensor;
import oracle.wlm.servercommon.topology.WLMTopoSnapProvider;

/**
 * ServiceManager interface denotes Service Manager to convert data and operations in the Entity/Rule universe
 * to the corresponding Service Manager data and calls.
 */
public interface ServiceManager
  extends WLMTopoSnapProvider,
          CRSClusterNaming
{
  /**
   * Text used in place of a database connection string that is unavailable.
   */
  public static final String DUMMY_CONNECT_STRING = "Connect string unavailable";

  /**
   * Moves the set of servers to the server pool passed.
   *
   * @param servers list of servers to move.
   * @param spName  destination server pool name.
   */
  public void moveServersToSP(List<String> servers, String spName);

  /** Get the message sensors for MPA.
  *
  * @return MPAKnobSensors object.
  */
  public MPAKnobSensors getMPASensors(Set<String> dbNames);

  /** Get the running database instances for MPA.
  *
  * @return MPARunningInstances object.
  */
  public MPARunningInstances getRunningDBInstances();

  /** Get the CRS sequence diagnostic information to compare with in WLM for consistency
   * between Service Manager and framework on TopologySnapshot processing.
   *
   * @return the CRS sequence number.
   */
  public long wlmGetCRSSeqNumber()
  throws CommunicationException;

  /** Starts the database services on a server.
  *
  * @param serverName name of the server.
  */
  public boolean startDBServicesOnServer(String serverName);

  /** Stops the database services on a server.
   *
   * @param serverName name of the server.
   */
  public boolean stopDBServicesOnServer(String serverName);

  /**
   * All policies are passed as one string, not as a collection.
   */
  public void setConfigPolicies(String configPolicies);
  public void activateConfigPolicy(String configPolicyName);
  public void removeUnmanagedDatabases();

  /**
   * Gets the candidate servers for a server pool under a policy.
   *
   * @param serverPoolId
   * @param policyName
   */
  public Set<String> getCandidateServersForSP(String serverPoolId, String policyName);

  /**
   * Both sensors are looked up by server pool id and policy name, the same pair
   * getCandidateServersForSP takes.
   */
  public NewConnectionsKnobSensor getSPNewConnectionsSensor(String serverPoolId, String policyName);

  public StopWorkKnobSensor getSPStopWorkSensor(String serverPoolId, String policyName);

  public Set<String> getDatabasesForDispersion();

  /**
   * Unlike getCandidateServersForSP, this takes several pool ids at once and no policy name.
   */
  public Map<String, Set<String>> getCandidateServers(Set<String> serverPoolIds);

  /**
   * Sets the initial resource placement for resource produced from
   * CreateNewResource input.
   *
   * @param resource
   */
  public void setInitialResourcePlacement(List<String> resource);

  /**
   * Forcibly place the failed resource to running on another server.
   *
   * @param  resourceIdServerMap     map of resource ids to their corresponding servers they need to move to.
   *
   */
  public void setFailureResourcePlacement(Map<String, Map<String, String>> resourceIdServerMap);

  public String getConnectionStringPrefix();

  public String getConnectionString(String dbName, String registerName, String serviceName);
}
