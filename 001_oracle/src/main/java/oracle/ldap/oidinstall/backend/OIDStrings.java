/*
 * Looks up the tool's messages and usage texts by key in a bundle held in code. When a key is
 * missing, the key itself is returned, so a message lookup never throws.
 */
package oracle.ldap.oidinstall.backend;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages and usage texts of the directory client configuration tool.
 */
public class OIDStrings
{
  /**
   * Built once for each instance; Messages holds every key this class can answer.
   */
  private final ResourceBundle m_bundle = new Messages();

  /**
   * Returns the key itself for an unknown key, so the caller shows the key instead of failing.
   */
  public String getMessage(String key)
  {
    try {
      return m_bundle.getString(key);
    }
    catch (MissingResourceException e) {
      return key;
    }
  }

  static class Messages extends ListResourceBundle
  {
    /**
     * The connection parameters shared by the directory modes, appended to each of their usage
     * texts.
     */
    private static final String CONNECT =
      "  -oidhost <host> [-nonsslport <port>] [-sslport <port>] -dn <bind dn> -pwd <password>\n";

    protected Object[][] getContents()
    {
      // Messages that end in a space or ": " are prefixes; OIDNetConfig appends a DN or file to
      // them. The usage texts join on "\n" to print as several lines.
      return new Object[][] {
        { "OIDCLIENTCA_USAGE",
          "Usage: oidclientca -silent -mode <CREATECTX|UPGRADECTX|DELETECTX|CTXTOIMR|LDAPORA> <parameters>\n"
          + "   or: oidclientca -silent -propfile <file with mode and its parameters>\n"
          + "Give -mode with no -silent to see the parameters of a mode. [-debug] logs to $ORACLE_HOME/ldap/log/oidClientca.log" },
        { "CTXCRE_USAGE", "Create a product context:\n  oidclientca -silent -mode CREATECTX -contextdn <dn>\n" + CONNECT },
        { "CTXUPG_USAGE", "Upgrade a product context:\n  oidclientca -silent -mode UPGRADECTX -contextdn <dn>\n" + CONNECT },
        { "CTXDEL_USAGE", "Delete a product context:\n  oidclientca -silent -mode DELETECTX -contextdn <dn>\n" + CONNECT },
        { "CTXIMR_USAGE", "Convert a product context to an identity management realm:\n  oidclientca -silent -mode CTXTOIMR -contextdn <dn>\n" + CONNECT },
        { "LDAPORA_USAGE", "Write the directory client file ldap.ora:\n  oidclientca -silent -mode LDAPORA -oidhost <host> [-nonsslport <port>] [-sslport <port>]\n"
          + "  [-adminctx <default admin context dn>] [-dirtype <OID|AD>] [-update] [-orahome <oracle home>]" },
        { "OIDCA_MISSINGPARAMERR", "Missing parameter: " },
        { "OIDCA_FILENOTFOUND_ERR", "The property file is not found" },
        { "OIDCA_GENCFGERR", "Configuration failed: " },
        { "OIDCA_CTX_EXISTS", "A product context already exists under " },
        { "OIDCA_CTX_MISSING", "No product context under " },
        { "OIDCA_LDAPORA_EXISTS", "ldap.ora exists already; give -update to change it: " },
        { "OIDCA_NO_ORACLE_HOME", "Give -orahome or set ORACLE_HOME (or TNS_ADMIN)" },
      };
    }
  }
}
