package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of ManualStepType (the schema type or element of the same name); ManualStepTypeImpl implements it.
 */
public interface ManualStepType extends AbstractStepType
{
  public void setText(String value);
  public String getText();
}
