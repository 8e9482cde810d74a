package oracle.sysman.resources.beacon;

import java.util.ListResourceBundle;

/**
 * The texts of the beacon pages in English, the base of the BeaconResourceBundle bundles (so far
 * those of a transaction's playback results).
 */
public class BeaconResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "RESPONSETIME", "Response Time (ms)" },
    { "INTERNAL_ERR", "Internal Error" },
  };
}
