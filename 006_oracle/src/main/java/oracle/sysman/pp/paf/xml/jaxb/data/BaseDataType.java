package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of BaseDataType (the schema type or element of the same name); BaseDataTypeImpl implements it.
 */
public interface BaseDataType
{
  public void setName(String value);
  public String getName();
}
