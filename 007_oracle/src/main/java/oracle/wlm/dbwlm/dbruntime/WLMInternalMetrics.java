/*
 * Extends WLMPartialMetrics with a system name, start and end timestamps, and a read-only map from
 * server pool id to display name. The copy constructor duplicates the timestamps, but the new
 * object's map is built from the source's map rather than copied. toSPDisplayNames turns each map
 * entry into a history record stamped with a cycle id taken from the start time, and compress()
 * asks each performance class's metrics to compress themselves.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.wlm.servercommon.datacollection.CycleId;

public class WLMInternalMetrics extends WLMPartialMetrics
{
  private static final long serialVersionUID = -7746692077025254218L;

  private final String m_SystemName;
  private final Date m_StartTimestamp;
  private final Date m_EndTimestamp;
  private final Map<String, String> m_spDisplayIdMap;

  public WLMInternalMetrics ( String systemName
                            , Date st
                            , Date et
                            , WLMPartialMetrics metrics
                            , Map<String, String> displayMap
                            )
  {
    super(metrics);

    m_SystemName = systemName;
    m_StartTimestamp = st;
    m_EndTimestamp = et;
    // unmodifiableMap wraps rather than copies: later changes to displayMap show through, and a
    // null map throws.
    m_spDisplayIdMap = Collections.unmodifiableMap(displayMap);
  }

  public WLMInternalMetrics(WLMInternalMetrics metrics)
  {
    super(metrics);

    m_SystemName = metrics.getSystemName();
    // Fresh Date copies keep later changes to the source's timestamps from reaching this object; a
    // null timestamp in the source throws here.
    m_StartTimestamp = new Date(metrics.getStartTimestamp().getTime());
    m_EndTimestamp = new Date(metrics.getEndTimestamp().getTime());
    // The new map wraps the source's read-only view, so both objects read the same backing map.
    m_spDisplayIdMap = Collections.unmodifiableMap(metrics.getSpDisplayIdMap());
  }

  public String getSystemName()
  {
    return m_SystemName;
  }

  public Date getStartTimestamp()
  {
    // Returns the stored Date itself, so a caller that changes it changes this object.
    return m_StartTimestamp;
  }

  public Date getEndTimestamp()
  {
    return m_EndTimestamp;
  }

  public Map<String, String> getSpDisplayIdMap()
  {
    return m_spDisplayIdMap;
  }

  /**
   * Asks the metrics of each performance class returned by getPCMetrics() to compress themselves.
   */
  void compress()
  {
    for ( PCMetrics pcMetrics : getPCMetrics())
    {
      pcMetrics.compress();
    }
  }

  /**
   * The record uses the systemName argument, not this object's own system name; the record order
   * follows the map's key iteration.
   */
  public List<HistSPDisplayName> toSPDisplayNames(String systemName)
  {
    List<HistSPDisplayName> retVal = new ArrayList<HistSPDisplayName>();

    for ( String spId : m_spDisplayIdMap.keySet() )
      retVal.add(new HistSPDisplayName(  CycleId.fromDate(m_StartTimestamp), systemName
                                       , spId, m_spDisplayIdMap.get(spId)));

    return retVal;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();

    sb.append("System: ").append(m_SystemName).append(", ")
      .append(" StartTimestamp: ").append(m_StartTimestamp).append(", ")
      .append(" EndTimestamp: ").append(m_EndTimestamp)
      .append(" SpDisplayID: ").append(m_spDisplayIdMap)
      .append(System.lineSeparator())
      .append(super.toString());

    return sb.toString();
  }
}
