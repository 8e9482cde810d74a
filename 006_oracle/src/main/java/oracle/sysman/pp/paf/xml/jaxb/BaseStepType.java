package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of BaseStepType (the schema type or element of the same name); BaseStepTypeImpl implements it.
 */
public interface BaseStepType extends AbstractStepType
{
  public void setEditable(String value);
  public String getEditable();
  public void setErrorMode(String value);
  public String getErrorMode();
}
