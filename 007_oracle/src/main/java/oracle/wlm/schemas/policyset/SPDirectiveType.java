package oracle.wlm.schemas.policyset;

import java.math.BigInteger;

/**
 * Java content interface of SPDirectiveType (the schema type of the same name) of the policy set; SPDirectiveTypeImpl
 * implements it.
 */
public interface SPDirectiveType
{
  String getSpRef();

  void setSpRef(String value);

  BigInteger getMinSize();

  void setMinSize(BigInteger value);

  BigInteger getMaxSize();

  void setMaxSize(BigInteger value);

  BigInteger getImportance();

  void setImportance(BigInteger value);
}
