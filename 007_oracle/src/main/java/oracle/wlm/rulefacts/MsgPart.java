package oracle.wlm.rulefacts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oracle.wlm.schemas.wlmcommon.MsgPartType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;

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
   * @return the part as the documents carry it: the id, each value a number (NumParm), a time
   *         (DTParm) or text (StrParm)
   */
  public MsgPartType getMsgPartType()
  {
    ObjectFactory factory = new ObjectFactory();
    MsgPartType mpt = factory.createMsgPartType();
    mpt.setMsgID(m_msgId);
    for (Object param : m_params)
    {
      if (param instanceof Number)
        mpt.getStrParmOrNumParmOrDTParm().add(factory.createMsgPartTypeNumParm(((Number)param).doubleValue()));
      else if (param instanceof Calendar)
        mpt.getStrParmOrNumParmOrDTParm().add(factory.createMsgPartTypeDTParm((Calendar)param));
      else if (param instanceof Date)
      {
        Calendar c = Calendar.getInstance();
        c.setTime((Date)param);
        mpt.getStrParmOrNumParmOrDTParm().add(factory.createMsgPartTypeDTParm(c));
      }
      else
        mpt.getStrParmOrNumParmOrDTParm().add(factory.createMsgPartTypeStrParm(String.valueOf(param)));
    }
    return mpt;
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
