/*
 * Pairs a message type with its text, which is either passed in directly or looked up from a
 * MessageKey in MessageBundle with the given values filled in.
 */
package oracle.cluster.impl.crs.cops;

import oracle.cluster.crs.ActionMessage;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class ActionMessageImpl implements ActionMessage
{
  ActionMessage.Type m_type;
  String             m_msg;

  ActionMessageImpl(ActionMessage.Type type, String msg)
  {
    m_type = type;
    m_msg = msg;
  }

  ActionMessageImpl(ActionMessage.Type type, MessageKey key, Object... values)
  {
    m_type = type;
    m_msg = MessageBundle.getMessage(key, true, values);
  }

  
  public oracle.cluster.crs.ActionMessage.Type getType()
  {
    return m_type;
  }


  public String getMessage()
  {
    return m_msg;
  }

  
}
