package oracle.sysman.emSDK.util.jdk;

import java.util.TimeZone;

/**
 * How a time zone is named to the user: its short name (e.g. "PST") or its long name (e.g.
 * "Pacific Standard Time"), as TimeZone.getDisplayName gives them.
 */
public class TimeZoneDisplay
{
  public static final int SHORT = TimeZone.SHORT;
  public static final int LONG = TimeZone.LONG;
}
