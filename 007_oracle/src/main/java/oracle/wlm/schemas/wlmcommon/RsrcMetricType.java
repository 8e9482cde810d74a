package oracle.wlm.schemas.wlmcommon;

/**
 * Java content interface of RsrcMetricType (the schema type of the same name) of the WLM common schema; RsrcMetricTypeImpl
 * implements it.
 */
public interface RsrcMetricType
{
  String getRN();

  void setRN(String value);

  double getRU();

  void setRU(double value);

  double getRW();

  void setRW(double value);
}
