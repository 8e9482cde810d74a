/*
 * Holds the adapters' message texts by key and looks them up through the ResourceBundle mechanism,
 * so a key missing from contents makes get throw MissingResourceException; format fills the text's
 * {0}-style places with MessageFormat.
 */
package oracle.jdevimpl.db.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The messages of the database connection adapters.
 */
public class DBAdapterBundle extends ListResourceBundle {
  private static final Object[][] contents = {
    { "ERROR_SID_SERVICE_NAME", "Either a SID or a service name must be given." },
    { "SSH_URL_PARSE_FAILED", "The host and port of the database cannot be found in the connection URL, so no SSH tunnel can be made." },
    { "MISSING_PROPERTY", "The connection property {0} is missing." },
    { "DRIVER_NOT_FOUND", "The JDBC driver class {0} cannot be found." },
    { "NO_CREATOR", "There is no connection type {0}." },
  };

  protected Object[][] getContents() {
    return contents;
  }

  public static String get(String key) {
    return ResourceBundle.getBundle(DBAdapterBundle.class.getName()).getString(key);
  }

  /**
   * For example, format("MISSING_PROPERTY", "password") yields "The connection property password
   * is missing."
   */
  public static String format(String key, Object... args) {
    return MessageFormat.format(get(key), args);
  }
}
