package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of EntryPtSetType (the schema type of the same name) of the policy set; EntryPtSetTypeImpl
 * implements it.
 */
public interface EntryPtSetType
{
  String getParamName();

  void setParamName(String value);

  String getOperator();

  void setOperator(String value);

  /** The ParamValue children, a live list. */
  List<String> getParamValue();
}
