package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of ScalarType (the schema type or element of the same name); ScalarTypeImpl implements it.
 */
public interface ScalarType extends BaseDataType
{
  public void setClassname (String value);
  public String getClassname ();
  public void setValue (String value);
  public String getValue ();
}
