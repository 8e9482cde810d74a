package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of HeaderType (the schema type or element of the same name); HeaderTypeImpl implements it.
 */
public interface HeaderType
{
  public void setValue(String value);
  public String getValue();
  public void setName(String value);
  public String getName();
}
