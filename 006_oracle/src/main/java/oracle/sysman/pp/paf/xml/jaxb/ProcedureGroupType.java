package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of ProcedureGroupType (the schema type or element of the same name); ProcedureGroupTypeImpl implements it.
 */
public interface ProcedureGroupType extends BaseStepType
{
  public void setGroupTypeDescription(String value);
  public String getGroupTypeDescription();
  public void setGroupTypeDisplayName(String value);
  public String getGroupTypeDisplayName();
  public void setGroupType(String value);
  public String getGroupType();
  public void setDeclarations(GroupDeclarationsType value);
  public GroupDeclarationsType getDeclarations();
  public void setSteps(ProcedureStepType value);
  public ProcedureStepType getSteps();
}
