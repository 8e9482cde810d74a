package oracle.wlm.schemas.metrics;

import java.math.BigInteger;

/**
 * Java content interface of PSMTrendType (the schema type of the same name) of the workload metrics; PSMTrendTypeImpl
 * implements it.
 */
public interface PSMTrendType
{
  BigInteger getPSMPeriod();

  void setPSMPeriod(BigInteger value);

  String getPSMValues();

  void setPSMValues(String value);
}
