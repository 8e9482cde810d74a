// Stand-in for the database maker's globalization kit: its release and the banner its tools print.
package oracle.i18n.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GDKOracleMetaData
{
  /** The release of the globalization kit that this stand-in replaces. */
  public static final String RELEASE = "11.1.0.6.0";

  /** The banner of a tool: its title, the kit's release and the time, then an empty line. */
  public static String getBanner(String title)
  {
    return title + ": Release " + RELEASE + " - Production on "
           + new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy", Locale.ENGLISH).format(new Date()) + "\n\n";
  }
}
