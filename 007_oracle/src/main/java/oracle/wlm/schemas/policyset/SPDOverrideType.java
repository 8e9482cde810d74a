package oracle.wlm.schemas.policyset;

import java.math.BigInteger;

/**
 * Java content interface of SPDOverrideType (the schema type of the same name) of the policy set; SPDOverrideTypeImpl
 * implements it.
 */
public interface SPDOverrideType
{
  String getSpRef();

  void setSpRef(String value);

  String getDbTierRef();

  void setDbTierRef(String value);

  String getAsTierRef();

  void setAsTierRef(String value);

  BigInteger getImpOverride();

  void setImpOverride(BigInteger value);

  BigInteger getMinSizeDelta();

  void setMinSizeDelta(BigInteger value);

  BigInteger getMaxSizeDelta();

  void setMaxSizeDelta(BigInteger value);
}
