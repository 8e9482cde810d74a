package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of WorkReqClassType (the schema type of the same name) of the policy set; WorkReqClassTypeImpl
 * implements it.
 */
public interface WorkReqClassType
{
  String getName();

  void setName(String value);

  /** The DBClassifier children, a live list. */
  List<DBClassifierType> getDBClassifier();

  /** The ASClassifier children, a live list. */
  List<ASClassifierType> getASClassifier();
}
