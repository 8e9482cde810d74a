package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of TargetListType (the schema type or element of the same name); TargetListTypeImpl implements it.
 */
public interface TargetListType extends BaseType
{
  public void setType(String value);
  public String getType();
  public void setCredentialType(String value);
  public String getCredentialType();
  public void setInterview(String value);
  public String getInterview();
  public void setVariables(VariablesType value);
  public VariablesType getVariables();

  public interface VariablesType
  {
    public List getVariable();
    public List getTargetList();
  }
}
