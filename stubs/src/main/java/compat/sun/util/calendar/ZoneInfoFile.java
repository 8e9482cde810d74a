// Stand-in for the database JDK's own addition to sun.util.calendar.ZoneInfoFile: reads the JDK's time zone data before a session is saved for hot loading, handing on to the JDK's ZoneInfoFile.
package compat.sun.util.calendar;

public class ZoneInfoFile
{
  /** Loads the time zone data and the rules of every zone that the data names. */
  public static void prepareForHotLoading()
  {
    for (String id : sun.util.calendar.ZoneInfoFile.getZoneIds())
      sun.util.calendar.ZoneInfoFile.getZoneInfo(id);
  }
}
