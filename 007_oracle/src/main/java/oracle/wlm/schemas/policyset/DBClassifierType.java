package oracle.wlm.schemas.policyset;

import java.math.BigInteger;
import java.util.List;

/**
 * Java content interface of DBClassifierType (the schema type of the same name) of the policy set; DBClassifierTypeImpl
 * implements it.
 */
public interface DBClassifierType
{
  BigInteger getOrder();

  void setOrder(BigInteger value);

  /** The DBExpression children, a live list. */
  List<EntryPtSetType> getDBExpression();
}
