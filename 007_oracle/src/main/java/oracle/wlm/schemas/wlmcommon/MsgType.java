package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of MsgType (the schema type of the same name) of the WLM common schema: a
 * message of the resource bundle named, made of parts; MsgTypeImpl implements it.
 */
public interface MsgType
{
  String getResource();

  void setResource(String value);

  /** The MsgPart children, a live list. */
  List<MsgPartType> getMsgPart();
}
