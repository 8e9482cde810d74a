package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of RegisteredComponentStepType (the schema type or element of the same name); RegisteredComponentStepTypeImpl implements it.
 */
public interface RegisteredComponentStepType extends AbstractJobStepType
{
  public void setComponentType(String value);
  public String getComponentType();
  public void setComponent(String value);
  public String getComponent();
  public List getBinding();
}
