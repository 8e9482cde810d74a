package oracle.wlm.schemas.wlmcommon;

/**
 * Java content interface of PCProjectionsType (the schema type of the same name) of the WLM common schema; PCProjectionsTypeImpl
 * implements it.
 */
public interface PCProjectionsType
{
  String getPcName();

  void setPcName(String value);

  double getCurObjValue();

  void setCurObjValue(double value);

  double getTrgtObjValue();

  void setTrgtObjValue(double value);

  double getProjObjValue();

  void setProjObjValue(double value);

  double getProjPSMValue();

  void setProjPSMValue(double value);

  double getProjPSMDelta();

  void setProjPSMDelta(double value);
}
