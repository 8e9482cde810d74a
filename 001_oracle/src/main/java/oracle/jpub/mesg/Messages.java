/*
 * Builds message strings by ID. The private msg(messageID, args) prepends the shared error prefix
 * and the ID to text fetched from the oracle.jpub.mesg.MessagesText bundle, which is loaded lazily
 * and then reused. Subclasses supply the output side (printError, handleException, regErr,
 * cannotReg), and one instance is published process-wide through setMessages and getMessages.
 * Lookup failures come back as explanatory strings rather than exceptions.
 */
package oracle.jpub.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
  This abstract class just contains the code of the method msg to support
  multiple language.
 
  Purpose:  For supporting the output or error view
*/
 
public abstract class Messages implements AbstractMessages {
  // Internally-held singleton
    public static Messages m_messages = null;

  /**
   * Cached after the first successful load. Later calls reuse it whatever resourceName they pass.
   */
  private static ResourceBundle bundle = null;
  // Name of the properties file for this resource bundle.
  private final static String fileName = "oracle.jpub.mesg.MessagesText";
  /**
   * Static yet written by every constructor, so the most recently constructed instance sets the
   * prefix for all messages. If no instance has been built, string concatenation yields null at
   * the front.
   */
  protected static String m_errorPrefix;

  public Messages(String errorPrefix) {
    m_errorPrefix = errorPrefix;
  }

  protected static String msg(String resourceName,String messageID, Object[] args) {
    if (bundle == null) {
      try {
          bundle = ResourceBundle.getBundle(resourceName);
      }
      catch (Exception ex) {
	   // A failed load leaves bundle null, so the next call tries again.
	   return "Error: file '" + resourceName + "' is missing.";
      }
    }

    return getMessage(bundle, messageID, args, resourceName);
  } // Messages.msg(resourceName, messageID, args)

  /**
   * Catches both a missing key and a malformed pattern from MessageFormat.format and turns either
   * into a readable fallback text.
   */
  protected static String getMessage(ResourceBundle bundle, String messageID,
                     Object[] args, String bundleName) {
    try {
      return MessageFormat.format(bundle.getString(messageID), args);
    }
    catch (Exception ex) {
      return "Message [" + messageID + "] not found in file '" + bundleName + "'.";
    }
  } // Messages.getMessage(bundle, messageID, args, bundleName)

  private static String msg(String messageID, Object[] args) {
    // With prefix P and ID 102, the result is P102, followed by the formatted text.
    return m_errorPrefix + messageID + ", " + msg(fileName, messageID, args);
  } // Messages.msg(messageID, args)

    public static void setMessages( Messages messages ) {
        m_messages = messages;
    }

    public static Messages getMessages() {
        return( m_messages );
    }

    public abstract void printError(String str);

    abstract public void handleException(Exception e);

    public void printLocError(String str) {
      int lineindex = str.indexOf("at line ")+8;
      int colindex = str.indexOf(", column ")+9;
      int coldotindex = str.indexOf(".", colindex);
      String line = str.substring(lineindex, str.indexOf(", column "));
      String column = str.substring(colindex, coldotindex);
      Integer lineInt = new Integer(line);
      Integer colInt = new Integer(column);
      if (lineInt.intValue() > 0 || colInt.intValue() > 0)
      str = lineInt +"." +colInt +": " +str;
      printError(str);
  }

   abstract public String regErr(String a, String c);
   abstract public String cannotReg(String a);

   public String noUser() { return msg("101", new Object[] {}); }
  public String cantConnect(String a) {
    return msg("102", new Object[] {a});
  }
  public String unsupportedType(String a) {
    return msg("103", new Object[] {a});
  }
  public String duplicateType(String a) {
    return msg("104", new Object[] {a});
  }

  public String internalError(Exception e) {
    return msg("106", new Object[] {e.toString()});
  }

  public String cantGetSchemaName() {
    return msg("111", new Object[] {});
  }

  public String cantOpenForOutput(String args) {
    return msg("115", new Object[] {args});
  }

  public String tpNotFound(String file) {
    return msg("116", new Object[] {file});
  }

  public String typeNotFound(String a) {
    return msg("118", new Object[] {a});
  }

  public String badOption(String _fileName) {
    return msg("120", new Object[] {_fileName});
  }

  public String inputfileNotFound(String _fileName) {
    return msg("123", new Object[] {_fileName});
  }

  public String noSQLData() {
    return msg("124", new Object[] {});
  }

  public String noLobTypes() {
    return msg("125", new Object[] {});
  }


   /**
    * The int counts are boxed into Integers because MessageFormat takes an Object array.
    */
   public String fieldIndexMismatch(String a,int b,int c) {
    return msg("127", new Object[] {a, new Integer(b), new Integer(c)});
  }
  public String badArgument(int index) {
    return msg("128", new Object[] {new Integer(index)});
  }

public String memberWOType(String uniformName) {
    return msg("129", new Object[] {uniformName});
  }
  public String collectionFound(String a) {
    return msg("131", new Object[] {a});
  }
  public String packNotFound(String fn) {
    return msg("132", new Object[] {fn});
  }
  public String IncompleteType(String a) {
    return msg("133", new Object[] {a});
  }
  public String cantSetStaticConnect() {
    return msg("134", new Object[] {});
  }
}
