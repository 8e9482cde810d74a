/*
 * Builds the message of a diagnostic set-up failure from an error code. A fixed table maps each
 * known code to a MessageFormat text. At construction the code's text is looked up and its one
 * argument is filled in, giving "code: text". A code that is not in the table falls back to the
 * code, followed by the argument when there is one.
 */
package oracle.diagfw.adr.diagsetup;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Failure of the set-up of the diagnostic (ADR) directories. The message is the error code
 * followed by its text, with the argument in place.
 */
public class DiagSetupException extends Exception
{
  /**
   * Filled once in the static block and only read afterwards.
   */
  private static final Map<String, String> s_texts = new HashMap<String, String>();

  static
  {
    s_texts.put("DiagSetup-00001", "The home is not specified: give oraclehome=<path> or the property oracle.diagsetup.oraclehome.");
    s_texts.put("DiagSetup-00002", "The keyword {0} has no value.");
    s_texts.put("DiagSetup-00003", "The base directory {0} does not exist.");
    s_texts.put("DiagSetup-00004", "The home {0} does not exist.");
    s_texts.put("DiagSetup-00005", "The diagnostic directory {0} exists already.");
    s_texts.put("DiagSetup-00007", "remotenodes needs nodelist and localnode.");
    s_texts.put("DiagSetup-00008", "The diagnostic directories could not be created on the remote nodes.");
    s_texts.put("DiagSetup-00009", "A node list was given, but this node is not part of a cluster.");
    s_texts.put("DiagSetup-00010", "The diagnostic directories could not be created on the local node.");
    s_texts.put("DiagSetup-00011", "The temporary directory {0} does not exist.");
    s_texts.put("DiagSetup-00012", "nodelist needs localnode.");
    s_texts.put("DiagSetup-00014", "The base directory {0} is not writable.");
  }

  private static String text(String code, Object arg)
  {
    String text = s_texts.get(code);
    if (text == null)
    {
      // An unknown code gives just the code, for example "DiagSetup-00006", or "DiagSetup-00006:
      // x" when an argument is given.
      return (arg == null) ? code : code + ": " + arg;
    }
    // Single quotes are doubled because MessageFormat reads a quote as the start of literal text.
    // Without this, an apostrophe would vanish and any placeholder after it would go unreplaced.
    // For example, "DiagSetup-00003" with "/u01" gives "DiagSetup-00003: The base directory /u01
    // does not exist." A text with {0} given a null argument shows "null" in its place.
    return code + ": " + MessageFormat.format(text.replace("'", "''"), arg);
  }

  public DiagSetupException(String code)
  {
    super(text(code, null));
  }

  public DiagSetupException(String code, String arg)
  {
    super(text(code, arg));
  }
}
