package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of BaseType (the schema type or element of the same name); BaseTypeImpl implements it.
 */
public interface BaseType
{
  public void setDescription(String value);
  public String getDescription();
  public void setName(String value);
  public String getName();
}
