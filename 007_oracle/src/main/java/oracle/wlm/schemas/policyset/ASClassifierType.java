package oracle.wlm.schemas.policyset;

import java.math.BigInteger;
import java.util.List;

/**
 * Java content interface of ASClassifierType (the schema type of the same name) of the policy set; ASClassifierTypeImpl
 * implements it.
 */
public interface ASClassifierType
{
  BigInteger getOrder();

  void setOrder(BigInteger value);

  /** The WebExpression children, a live list. */
  List<EntryPtSetType> getWebExpression();
}
