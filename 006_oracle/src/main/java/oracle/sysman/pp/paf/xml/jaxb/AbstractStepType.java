package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of AbstractStepType (the schema type or element of the same name); AbstractStepTypeImpl implements it.
 */
public interface AbstractStepType extends BaseType
{
  public void setPurpose(String value);
  public String getPurpose();
  public void setEnabled(String value);
  public String getEnabled();
  public void setGuid(String value);
  public String getGuid();
  public void setStatusURL(String value);
  public String getStatusURL();
  public void setCondition(String value);
  public String getCondition();
}
