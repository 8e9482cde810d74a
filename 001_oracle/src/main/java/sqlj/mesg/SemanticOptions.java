package sqlj.mesg;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The defaults of the SQLJ semantic options: the vendor's defaults bundle
 * sqlj.mesg.SemanticDefaults (its variant for this database, SemanticDefaults_oracle)
 **/
public class SemanticOptions
{
  private static final String defaultsName = "sqlj.mesg.SemanticDefaults";

  /**
   * The default value of an option (e.g. "parse", or "parse@offline-only" for the class of one of
   * its settings), or null when the defaults do not name it.
   */
  public static String getOptionDefault(String key)
  {
    try {
      return ResourceBundle.getBundle(defaultsName, new Locale("oracle")).getString(key);
    }
    catch (Exception e) {
      return null;
    }
  }
}
