package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of PhaseGroupType (the schema type or element of the same name); PhaseGroupTypeImpl implements it.
 */
public interface PhaseGroupType extends BaseStepType
{
  public void setDeclarations(GroupDeclarationsType value);
  public GroupDeclarationsType getDeclarations();
  public void setSteps(PhaseStepType value);
  public PhaseStepType getSteps();
}
