// Stand-in database: its time zone file, v$timezone_names, as the regions and abbreviations this JVM knows.
package standin.db;

import java.sql.Types;
import java.util.TimeZone;

import org.h2.tools.SimpleResultSet;

public final class TimeZones
{
  private TimeZones()
  {
  }

  /** The rows of v$timezone_names: each region (TZNAME) with its standard abbreviation (TZABBREV). */
  public static java.sql.ResultSet timezoneNames()
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("TZNAME", Types.VARCHAR, 64, 0);
    rs.addColumn("TZABBREV", Types.VARCHAR, 64, 0);
    for (String id : TimeZone.getAvailableIDs())
      rs.addRow(id, TimeZone.getTimeZone(id).getDisplayName(false, TimeZone.SHORT, java.util.Locale.ROOT));
    return rs;
  }
}
