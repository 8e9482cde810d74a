package oracle.sysman.eml.chronos.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The open alerts of a test as its home page lists them: for each, the beacon that raised it, its
 * severity (warning or critical) and message, newest first.
 */
public class TxnAlertsViewBean
{
  private final ArrayList m_alerts = new ArrayList();

  public void clear()
  {
    m_alerts.clear();
  }

  public void addAlert(String beaconName, boolean critical, String message)
  {
    m_alerts.add(beaconName + ": " + (critical ? "Critical" : "Warning") + ": " + message);
  }

  /** The alerts, one text each. */
  public List getAlerts() { return m_alerts; }
}
