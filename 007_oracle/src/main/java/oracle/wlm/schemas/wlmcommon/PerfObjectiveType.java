package oracle.wlm.schemas.wlmcommon;

/**
 * Java content interface of PerfObjectiveType (the schema type of the same name) of the WLM common schema; PerfObjectiveTypeImpl
 * implements it.
 */
public interface PerfObjectiveType
{
  String getPcRef();

  void setPcRef(String value);

  String getMode();

  void setMode(String value);

  boolean isMeasureOnly();

  void setMeasureOnly(boolean value);

  String getRank();

  void setRank(String value);

  double getValue();

  void setValue(double value);
}
