package oracle.sysman.oii.oiix;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers of the installer's session: the time stamp of this session (the time it started),
 * which names its log and lock files.
 */
public class OiixUtilityOps
{
  private static final String SESSION_TIME_STAMP =
    new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date());

  private OiixUtilityOps()
  {
  }

  /** the session's time stamp, e.g. 2026-12-16_06-48-25-PM; the same for the whole session */
  public static String getSessionTimeStamp()
  {
    return SESSION_TIME_STAMP;
  }
}
