package oracle.wlm.rulefacts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A part of a message: the id of its text ("Missing_Package", "Call_Support",
 * "Grow_SP", ...) and the values that fill it, in order.
 */
public class MsgPart implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String m_msgId;

  private final List<Object> m_params;

  public MsgPart(String msgId)
  {
    this(msgId, new ArrayList<Object>());
  }

  public MsgPart(String msgId, List<Object> params)
  {
    if (msgId == null) throw new NullPointerException();
    m_msgId = msgId;
    m_params = new ArrayList<Object>(params);
  }

  public void addParam(Object param)
  {
    m_params.add(param);
  }

  /**
   * @return the id followed by the values, e.g. "Bad_Value(CPU_COUNT, db1)"
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(m_msgId);
    if (!m_params.isEmpty())
    {
      sb.append('(');
      for (int i = 0; i < m_params.size(); i++)
      {
        if (i > 0) sb.append(", ");
        sb.append(m_params.get(i));
      }
      sb.append(')');
    }
    return sb.toString();
  }
}
