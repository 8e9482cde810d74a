package oracle.wlm.schemas.wlmcommon;

/**
 * Java content interface of SysMetricsType (the schema type of the same name) of the WLM common schema; SysMetricsTypeImpl
 * implements it.
 */
public interface SysMetricsType
{
  double getRCS();

  void setRCS(double value);

  double getRCO();

  void setRCO(double value);

  double getPSM();

  void setPSM(double value);

  double getAV();

  void setAV(double value);

  double getLAT();

  void setLAT(double value);
}
