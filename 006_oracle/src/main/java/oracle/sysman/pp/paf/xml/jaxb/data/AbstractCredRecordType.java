package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of AbstractCredRecordType (the schema type or element of the same name); AbstractCredRecordTypeImpl implements it.
 */
public interface AbstractCredRecordType
{
  public void setUserName(String value);
  public String getUserName();
  public void setSetName(String value);
  public String getSetName();
}
