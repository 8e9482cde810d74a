package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of ComponentStepType (the schema type or element of the same name); ComponentStepTypeImpl implements it.
 */
public interface ComponentStepType extends LibraryStepType
{
  public void setDirective(String value);
  public String getDirective();
  public void setComponent(String value);
  public String getComponent();
  public java.util.List getBinding();
}
