package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of DirectiveStepType (the schema type or element of the same name); DirectiveStepTypeImpl implements it.
 */
public interface DirectiveStepType extends LibraryStepType
{
  public void setDirective(String value);
  public String getDirective();
  public List getBinding();
}
