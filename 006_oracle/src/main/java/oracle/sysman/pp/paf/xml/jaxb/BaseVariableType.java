package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of BaseVariableType (the schema type or element of the same name); BaseVariableTypeImpl implements it.
 */
public interface BaseVariableType extends BaseType
{
  public void setClassname(String value);
  public String getClassname();
  public void setSecret(String value);
  public String getSecret();
}
