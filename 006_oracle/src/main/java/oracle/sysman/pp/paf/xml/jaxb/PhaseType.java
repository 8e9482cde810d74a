package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of PhaseType (the schema type or element of the same name); PhaseTypeImpl implements it.
 */
public interface PhaseType extends BaseStepType
{
  public void setTargets(String value);
  public String getTargets();
  public void setSteps(PhaseStepType value);
  public PhaseStepType getSteps();
}
