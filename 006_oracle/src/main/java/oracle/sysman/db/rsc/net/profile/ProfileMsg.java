package oracle.sysman.db.rsc.net.profile;

import java.util.ListResourceBundle;

/**
 * Default (English) bundle of the network profile messages: the keys the console's pages read.
 */
public class ProfileMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "INVALID_INPUT", "The value holds characters that are not allowed." },
  };
}
