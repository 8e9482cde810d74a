package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of ComputeStepType (the schema type or element of the same name); ComputeStepTypeImpl implements it.
 */
public interface ComputeStepType extends AbstractStepType
{
  public void setExpression(String value);
  public String getExpression();
}
