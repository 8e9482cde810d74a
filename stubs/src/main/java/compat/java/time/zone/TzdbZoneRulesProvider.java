// Stand-in for the database JDK's public java.time.zone.TzdbZoneRulesProvider: creating it loads the JDK's time zone rules (its own provider, not public in this JDK) and the rules of each zone.
package compat.java.time.zone;

import java.time.zone.ZoneRulesProvider;

public class TzdbZoneRulesProvider
{
  public TzdbZoneRulesProvider()
  {
    for (String id : ZoneRulesProvider.getAvailableZoneIds())
      ZoneRulesProvider.getRules(id, false);
  }
}
