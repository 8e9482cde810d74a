package oracle.wlm.schemas.wlmcommon;

import java.util.Calendar;
import java.util.List;

/**
 * Java content interface of MsgPartType (the schema type of the same name) of the WLM common
 * schema: the id of a message text and the values that fill it, in order, each a string, a number
 * or a time; MsgPartTypeImpl implements it.
 */
public interface MsgPartType
{
  String getMsgID();

  void setMsgID(String value);

  /** The StrParm, NumParm and DTParm children, in order, a live list. */
  List<Object> getStrParmOrNumParmOrDTParm();

  /** A value of text. */
  public interface StrParm
  {
    String getValue();

    void setValue(String value);
  }

  /** A value of a number. */
  public interface NumParm
  {
    double getValue();

    void setValue(double value);
  }

  /** A value of a time. */
  public interface DTParm
  {
    Calendar getValue();

    void setValue(Calendar value);
  }
}
