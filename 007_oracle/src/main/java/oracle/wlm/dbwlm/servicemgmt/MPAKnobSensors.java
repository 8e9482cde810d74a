package oracle.wlm.dbwlm.servicemgmt;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oracle.wlm.rulefacts.NewConnectionsKnobSensor;
import oracle.wlm.rulefacts.StopWorkKnobSensor;

/**
 * The knob sensors of server pools at one clusterware sequence number: for
 * each pool id where its services run, whether they are enabled, and each
 * service's cardinality.
 */
public class MPAKnobSensors
{
  private final long m_crsSeqNum;
  private final Map<String, NewConnectionsKnobSensor> m_newConnections;
  private final Map<String, StopWorkKnobSensor> m_stopWork;
  private final Map<String, Map<String, Integer>> m_cardinality;

  public MPAKnobSensors(long crsSeqNum, Map<String, NewConnectionsKnobSensor> newConnections,
                        Map<String, StopWorkKnobSensor> stopWork,
                        Map<String, Map<String, Integer>> cardinality)
  {
    m_crsSeqNum = crsSeqNum;
    m_newConnections = Collections.unmodifiableMap(newConnections);
    m_stopWork = Collections.unmodifiableMap(stopWork);
    m_cardinality = Collections.unmodifiableMap(cardinality);
  }

  public long getCrsSeqNum()
  {
    return m_crsSeqNum;
  }

  /**
   * @return the pools that have sensors
   */
  public Set<String> getAllSps()
  {
    return m_newConnections.keySet();
  }

  public NewConnectionsKnobSensor getNewConnectionsKnobSensor(String spId)
  {
    return m_newConnections.get(spId);
  }

  public StopWorkKnobSensor getStopWorkKnobSensor(String spId)
  {
    return m_stopWork.get(spId);
  }

  /**
   * @return each service of the pool ("db:service") and its cardinality
   */
  public Map<String, Integer> getCardinalityMapForSpId(String spId)
  {
    return m_cardinality.get(spId);
  }

  @Override
  public String toString()
  {
    return "MPAKnobSensors [crs sequence number = " + m_crsSeqNum + ", new connections = "
           + m_newConnections.values() + ", stop work = " + m_stopWork.values() + ", cardinality = "
           + m_cardinality + "]";
  }
}
