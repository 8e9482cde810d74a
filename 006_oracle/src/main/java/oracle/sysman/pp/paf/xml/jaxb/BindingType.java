package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of BindingType (the schema type or element of the same name); BindingTypeImpl implements it.
 */
public interface BindingType
{
  public void setValue(String value);
  public String getValue();
  public void setSecretStatus(String value);
  public String getSecretStatus();
  public void setDescription(String value);
  public String getDescription();
  public void setUserOverrideName(String value);
  public String getUserOverrideName();
  public void setName(String value);
  public String getName();
}
