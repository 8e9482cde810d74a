/*
 * Configuration error whose text comes from a plain string or a message bundle lookup, optionally
 * wrapping a cause. getMessage appends the cause's message after its own, separated by LSEP, and
 * toString returns that same joined text.
 */
package oracle.cluster.verification;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.verification.framework.VerificationConstants;

public class AUConfigException extends Exception implements VerificationConstants
{
  private boolean m_isNoMsg =false;

  public AUConfigException(String msg)
  {
    super(msg);
  }

  public AUConfigException(Throwable cause)
  {
    super (cause);
    // super(cause) sets the detail text to the cause's toString, so this flag makes getMessage
    // return only the cause's message instead of repeating it.
    m_isNoMsg=true;
  }

  public AUConfigException(MessageBundle msgBundle, String key, Object ... args)
  {
    this ( (Throwable)null, msgBundle, key, args);
  }

  public AUConfigException(Throwable cause, MessageBundle msgBundle, String key, Object ... args)
  {
    super (msgBundle.getMessage(key, true, args), cause);
  }

 public AUConfigException(String cause, MessageBundle msgBundle, String key, Object ... args)
 {
  // The string cause is only put in front of the bundle text; no Throwable is recorded, so
  // getCause stays null.
  super (cause + LSEP + msgBundle.getMessage(key, true, args));

 }

  public AUConfigException(MessageKey key, Object ... args)
  {
    super (MessageBundle.getMessage(key, true, args),null);
  }

  public String toString()
  {
    return getMessage();
  }

  public String getMessage()
  {
    Throwable causedBy = super.getCause();

    if (causedBy == null)
    {
      return super.getMessage();
    }
    else
    {
      String supermsg =super.getMessage();
      String causedmsg =causedBy.getMessage();


      if (m_isNoMsg)
      {
        return causedmsg;
      }
      else
        return supermsg + LSEP + causedmsg ;

    }
  }

}
