package oracle.sysman.pp.paf.xml.jaxb.swlib;

/**
 * Java content interface of Reference (the schema type or element of the same name); ReferenceImpl implements it.
 */
public interface Reference
{
  public void setValue(String value);
  public String getValue();
  public void setType(String value);
  public String getType();
  public void setReferBy(String value);
  public String getReferBy();
  public void setName(String value);
  public String getName();
}
