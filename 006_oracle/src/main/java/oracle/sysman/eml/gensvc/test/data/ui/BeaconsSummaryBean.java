package oracle.sysman.eml.gensvc.test.data.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The beacons that run a test as its home page sums them up: each beacon with its latest status
 * (up, or down when any of its current severities for the test is critical).
 */
public class BeaconsSummaryBean
{
  private final ArrayList m_beacons = new ArrayList();

  /** Forgets the beacons. */
  public void clear()
  {
    m_beacons.clear();
  }

  /** Adds a beacon with its status. */
  public void addBeacon(String beaconName, boolean down)
  {
    m_beacons.add(beaconName + (down ? " (down)" : " (up)"));
  }

  /** The beacons with their status, in the order added. */
  public List getBeacons() { return m_beacons; }
}
