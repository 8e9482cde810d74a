package oracle.ops.util;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.resource.PrkuMsgID;

/**
 * Extension to Exception. Used to take care of  nesting an exception within 
 * another exception.
 */
public class NestedException extends Exception implements PrkuMsgID
{
  
  /**
   * The causing exception is kept here rather than passed to the superclass, so getMessage and the
   * printStackTrace overrides add it themselves.
   */
  private Exception m_e;

  /**
   * Stays 0 until setCode is called; no constructor sets it.
   */
  private int m_code;

  private String m_debugMsg;

  /**
   * Constructor that takes a key to an i18n message without
   * parameters.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   */
  public NestedException( String facility, String key )
  {
    // The String[] cast selects the concatenating constructor. With null extra messages, that
    // yields just the i18n message.
    this( facility, key, (String[])null );
  }

  /**
   * Constructor that takes a key to an i18n message with argument data.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param args array of i18n parameters
   */
  public NestedException(String facility,
                         String key,
                         Object[] args )
  {
    // Casting null to Exception selects the four-argument constructor, leaving no cause.
    this( facility, key, args, (Exception)null );
  }

  /**
   * Constructor that takes a key to an i18n message with 1 argument.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to the facility-specific i18n message
   *
   * @param arg single parameter (singleton array)
   */
  public NestedException( String facility,
                          String key,
                          Object arg )
  {
    // Wraps the single argument so it reaches the array-taking constructor. A null arg becomes a
    // one-element array holding null, not a null array.
    this( facility, key, args(arg), (Exception)null );
  }

  /**
   * Constructor that takes a key to an i18n message without
   * parameters and a causing exception.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param causedBy exception that caused this one
   */
  public NestedException( String facility,
                          String key,
                          Exception causedBy)
  {
    this( facility, key, null, causedBy );
  }

  /**
   * Constructor that takes a key to an i18n message with a parameter
   * and a causing exception.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param arg single parameter (singleton array)
   *
   * @param causedBy exception that caused this one
   */
  public NestedException( String facility,
                          String key,
                          Object arg,
                          Exception causedBy)
  {
    this( facility, key, args(arg), causedBy );
  }

  /**
   * Constructor that takes a key to an i18n message with an array
   * parameters and a causing exception.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param args array of i18n parameters
   *
   * @param causedBy exception that caused this one
   */
  public NestedException( String facility,
                          String key,
                          Object[] args,
                          Exception causedBy)
  {
    // The message is resolved once, at construction, from the named facility's bundle.
    super( MessageBundle.getMessageBundle(facility).getMessage( key, true, args ) );
    m_e = causedBy;
  }

  /**
   * Constructor that takes an array of messages to concatenate.
   *
   * @param msgs  array of messages to concatenate
   */
  public NestedException(String[] msgs)
  {
    // These message-only constructors leave m_e null, so no cause is added to the message or the
    // trace.
    super( Utils.getString(msgs, " ") );
  }

  /**
   * Constructor that takes a simple message.
   *
   * @param msg a simple message
   */
  public NestedException( String msg)
  {
    super( msg );
  }

  /**
   * Constructor that takes a simple message and a causing exception.
   *
   * @param msg a simple message
   *
   * @param causedBy exception that caused this one
   */
  public NestedException( String msg, Exception causedBy )
  {
    super(msg);
    m_e = causedBy;
  }

  /**
   * Constructor that takes a key to an i18n message with no parameters
   * and an array of messages to concatenate.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param msgs  array of additional messages to concatenate
   */
  public NestedException( String facility,
                          String key,
                          String[] msgs)
  {
    // Overload resolution matters here: a String[] passed as the third argument picks this
    // concatenating constructor, not the Object[] one that formats parameters.
    super( compositeMsg(MessageBundle.getMessageBundle(facility).getMessage( key, true ), msgs) );
  }

  /**
   * Constructor that takes a key to an i18n message with a parameter
   * and an array of messages to concatenate.
   *
   * @param facility the name of the facility that will be the source of
   *        the message
   *
   * @param key the key to a facility-specific i18n message
   *
   * @param args array of i18n parameters
   *
   * @param msgs  array of additional messages to concatenate
   */
  public NestedException( String facility,
                          String key,
                          Object[] args,
                          String[] msgs)
  {
    super( compositeMsg(MessageBundle.getMessageBundle(facility).getMessage( key, true, args ), msgs) );
  }

  
  private static Object[] args(Object arg) {
    return new Object[]{arg};
  }
  
  /**
   * Set debug message
   *
   * @param str debug message
   */
  public void setDebugMessage( String str )
  {
    m_debugMsg = str;
  }

  /**
   * Get debug message
   *
   * @return debug message
   */
  public String getDebugMessage()
  {
    return m_debugMsg;
  }

  /**
   * Set error code
   *
   * @param code  exception code.
   */
  public void setCode( int code )
  {
    m_code = code;
  }

  /**
   * Get error code
   *
   * @return error code
   */
  public int getCode()
  {
    return m_code;
  }

  /**
   * Returns the complete message (the specific message given,
   * any debug message and the error code).
   *
   * @return the complete message
   */
  private String getCompleteMessage()
  {
    String msg = super.getMessage();
    // The debug text and code are appended only when trace level 16 is enabled and a debug message
    // was set. Example: "Failed" with debug "rc" and code 5 gives "Failed(rc:[5])".
    if( Trace.isLevelEnabled(16) && getDebugMessage() != null )
    {
      msg += "("+ getDebugMessage() +":[" + m_code + "])";
    }
    return msg;
  }
  /**
   * Creates a single message from an array of messages.
   *
   * @param msgs array of messages
   *
   * @return the concatenated message
   */
  public static String createSingleMsg(String[] msgs)
  {
    return Utils.getString(msgs, " ");
  }

  /**
   * Retrieves the message, followed by the message of the causing
   * exception if there is one.
   *
   * @return original message
   */
  public String getMessage()
  {
    if( m_e == null )
    {
      return getCompleteMessage();
    }
    else
    {
      // Only the immediate cause's message is added, on its own line. It carries deeper causes
      // only if that exception's own getMessage includes them.
      return (getCompleteMessage() + "\n" + (m_e.getMessage()));
    }
  }

  /**
   * Concatenates a String[]
   *
   * @param mainMsg the main message
   *
   * @param moreMsgs   array of messages
   *
   * @return the single String with all Strings in moreMsgs appended to
   *         the mainMsg
   */
  public static String compositeMsg(String mainMsg, String[] moreMsgs)
  {
    // Nothing is inserted between mainMsg and the joined extras, so any separator must already end
    // mainMsg.
    if (moreMsgs != null)
      return mainMsg+Utils.getString(moreMsgs, System.getProperty("line.separator"));
    else
      return mainMsg;
  }

  /**
   * Prints the stack trace
   */
  public void printStackTrace()
  {
    // Routed through the PrintStream overload so the nested cause is printed too.
    printStackTrace(System.err);
  }

  /**
   * Appropriately internationalized "caused by" string.
   * 
   * @return the caused by string
   */
  private String getCausedByString() {
    // Always looked up in the "Prku" bundle, whatever facility built the message.
    return MessageBundle.getMessageBundle("Prku").getMessage("1000", false);
  }
  
  /**
   * Prints the stack trace to an output stream.
   *
   * @param  out Stream to use
   */
  public void printStackTrace(PrintStream out)
  {
    // The cause's trace follows this one, preceded by the localised caused-by line.
    super.printStackTrace(out);
    if( m_e != null )
    {
      out.println(getCausedByString());
      m_e.printStackTrace( out );
    }
  }

  /**
   * Prints the stack trace to an output writer.
   *
   * @param  out Stream to use
   */
  public void printStackTrace(PrintWriter out)
  {
    // Same order as the PrintStream version.
    super.printStackTrace(out);
    if( m_e != null )
    {
      out.println(getCausedByString());
      m_e.printStackTrace( out );
    }
  }
}
