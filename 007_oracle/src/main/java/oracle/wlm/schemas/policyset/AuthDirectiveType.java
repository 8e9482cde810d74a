package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of AuthDirectiveType (the schema type of the same name) of the policy set; AuthDirectiveTypeImpl
 * implements it.
 */
public interface AuthDirectiveType
{
  String getAppliesToRef();

  void setAppliesToRef(String value);

  /** The Knob children, a live list. */
  List<KnobType> getKnob();
}
