package oracle.wlm.rulefacts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.wlm.schemas.wlmcommon.MsgType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;

/**
 * A message made of parts (MsgPart), each an id of a text of the message bundle and its values.
 */
public class Msg implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** the bundle the texts of the parts are in */
  private static final String MSG_BUNDLE_NAME = "jsrcbundle";

  private final List<MsgPart> m_parts = new ArrayList<MsgPart>();

  public void addMsgPart(String msgId, Object... params)
  {
    m_parts.add(new MsgPart(msgId, Arrays.asList(params)));
  }

  /**
   * @return the message as the documents carry it, its parts in order
   */
  public MsgType getMsgType()
  {
    MsgType mt = new ObjectFactory().createMsgType();
    mt.setResource(MSG_BUNDLE_NAME);
    for (MsgPart part : m_parts)
      mt.getMsgPart().add(part.getMsgPartType());
    return mt;
  }

  @Override
  public String toString()
  {
    return m_parts.toString();
  }
}
