/*
 * Immutable sensor value recording, for one cycle, the display name that a system gives to an SP
 * id. The @Column annotations set the column names and positions 1 to 4. The cycle id passed to
 * the constructor is stored as the TIMESTAMP column and returned by getCycleId.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.servercommon.datacollection.Column;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

public class HistSPDisplayName implements SensorValue {

  @Column(name="TIMESTAMP", position=1)
  private final CycleId m_timestamp;

  @Column(name="SYSTEM_NAME", position=2)
  private final String m_systemName;

  @Column(name="SP_ID", position=3)
  private final String m_spId;

  @Column(name="DISPLAY_NAME", position=4)
  private final String m_displayName;

  /**
   * The values are stored as given, with no null or format checks.
   */
  public HistSPDisplayName(CycleId cycleId, String systemName, String spId, String displayName)
  {
    m_timestamp = cycleId;
    m_systemName = systemName;
    m_spId = spId;
    m_displayName = displayName;
  }

  public String getSystemName()
  {
    return m_systemName;
  }

  public String getSpId()
  {
    return m_spId;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public CycleId getCycleId()
  {
    return m_timestamp;
  }

  /**
   * Builds a one-line description for logging, and null fields appear as "null".
   */
  @Override
  public String toString() 
  {
    StringBuilder displayNameStr = new StringBuilder();
    displayNameStr.append("HistSPDisplayName timestamp: ");
    displayNameStr.append(m_timestamp);
    displayNameStr.append(", system name: ");
    displayNameStr.append(m_systemName);
    displayNameStr.append(", spId:");
    displayNameStr.append(m_spId);
    displayNameStr.append(", display name: ");
    displayNameStr.append(m_displayName);
    displayNameStr.append("]");
    return(displayNameStr.toString());
  }
}
