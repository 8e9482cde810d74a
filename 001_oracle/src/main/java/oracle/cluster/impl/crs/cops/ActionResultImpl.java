/*
 * Collects the messages returned for one node's action request. addMessage puts info and success
 * messages into a list and accepts one message of any other type as the final message, setting the
 * success and warning flags from it. A result starts successful with no warning, so it stays
 * successful unless an ERROR final message is added. When no final message arrived,
 * getFinalMessage and getStatus both report an error instead of returning null.
 */
package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.crs.CRSException;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.trace.Trace;

public class ActionResultImpl implements ActionResult
{
  Node                   m_node;
  ActionMessage          m_finalMessage; // not including info or success messages
  boolean                m_success;
  boolean                m_warning;
  List<ActionMessage>    m_infoMessages;


  ActionResultImpl(Node node)
  {
    m_node = node;
    m_finalMessage = null;
    m_infoMessages =  new ArrayList<ActionMessage>();
    m_success = true;
    m_warning = false;
  }

  public Node getNode()
  {
    return m_node;
  }

  /**
   * Builds a new error message on each call when none was received, so the return value is never
   * null.
   */
  public ActionMessage getFinalMessage()
  {
    if(m_finalMessage == null)
    {
      Trace.out("no final message received for node " + m_node);
      return new ActionMessageImpl(ActionMessage.Type.ACTION_MESSAGE_ERROR,
          PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_NO_FINAL_MSG);
    }
    return m_finalMessage;
  }

  /**
   * Returns the list field itself, so callers see messages added later.
   */
  public List<ActionMessage> getInfoMessages()
  {
    return m_infoMessages;
  }

  public ActionMessage.Type getStatus()
  {
    if(m_finalMessage == null)
    {
      Trace.out("no final message received for node " + m_node);
      return ActionMessage.Type.ACTION_MESSAGE_ERROR;
    }
    return m_finalMessage.getType();
  }

  public boolean isSuccess()
  {
    return m_success;
  }


  public boolean isWarning()
  {
    return m_warning;
  }
  
  // info and success messages are collected; any other type is the single final message
  void addMessage(ActionMessage amsg) throws CRSException
  {
    if (amsg.getType() == ActionMessage.Type.ACTION_MESSAGE_INFO || 
        amsg.getType() == ActionMessage.Type.ACTION_MESSAGE_SUCCESS)
    {
      m_infoMessages.add(amsg);
    }
    else
    {
      // A second final message is rejected with CRSException and the first is kept; the flags
      // below are not touched for the rejected message.
      if (m_finalMessage != null)
      {
        Trace.out("Had final message " +  m_finalMessage.getMessage());
        Trace.out("Multiple final messages arrived for " + m_node);
        throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_MULTIPLE_FINAL_MSGS, m_node); 
      }
      else
      {
        m_finalMessage = amsg;
      }
      // Only ERROR clears success and only WARNING sets warning; other final types leave both
      // flags as they were.
      if (amsg.getType() == ActionMessage.Type.ACTION_MESSAGE_ERROR)
        m_success = false;
      if (amsg.getType() == ActionMessage.Type.ACTION_MESSAGE_WARNING)
        m_warning = true;
    }
  }

}
