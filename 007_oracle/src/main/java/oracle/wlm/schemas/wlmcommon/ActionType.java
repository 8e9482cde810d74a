package oracle.wlm.schemas.wlmcommon;

import java.util.Calendar;

/**
 * Java content interface of ActionType (the schema type of the same name) of the WLM common schema; ActionTypeImpl
 * implements it.
 */
public interface ActionType
{
  String getDuration();

  void setDuration(String value);

  Calendar getCompTime();

  void setCompTime(Calendar value);

  MsgPartType getActionLine();

  void setActionLine(MsgPartType value);

  MsgType getActionDetail();

  void setActionDetail(MsgType value);

  MsgType getRationale();

  void setRationale(MsgType value);

  ResultsType getResults();

  void setResults(ResultsType value);
}
