/*
 * Supplies the English texts of the host administration pages as key and text pairs, which the run
 * level page reads through a ResourceBundle.
 */
package oracle.sysman.eml.host;

import java.util.ListResourceBundle;

/**
 * The English texts of the host administration pages.
 */
public class HostResourceBundle extends ListResourceBundle
{
  /**
   * The texts are MessageFormat patterns: {0} takes the run level just set, and '' becomes one
   * apostrophe when the text is formatted.
   */
  static final Object[][] contents =
  {
    {"HOST_ADMIN_FEATURE_UNAVAILABLE", "Host administration is not available for this host''s operating system."},
    {"DEFAULT_RUNLEVEL_SET", "The default run level is now {0}."},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
