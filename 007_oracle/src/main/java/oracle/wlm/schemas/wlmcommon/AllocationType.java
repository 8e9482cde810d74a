package oracle.wlm.schemas.wlmcommon;

import java.math.BigInteger;

/**
 * Java content interface of AllocationType (the schema type of the same name) of the WLM common schema; AllocationTypeImpl
 * implements it.
 */
public interface AllocationType
{
  String getName();

  void setName(String value);

  double getSetting();

  void setSetting(double value);

  int getMinSetting();

  void setMinSetting(int value);

  int getMaxSetting();

  void setMaxSetting(int value);

  BigInteger getImpSetting();

  void setImpSetting(BigInteger value);

  MsgType getDetails();

  void setDetails(MsgType value);
}
