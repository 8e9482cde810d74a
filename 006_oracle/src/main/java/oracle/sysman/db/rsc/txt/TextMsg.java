package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the Text pages, the keys that the pages in the build read; the
 * translations (TextMsg_fr, ...) fall back to it.
 */
public class TextMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "OEM", "Oracle Enterprise Manager ({0}) - " },
    { "QUERY_STATISTICS", "Slowest Running Query Statistics" },
  };
}
