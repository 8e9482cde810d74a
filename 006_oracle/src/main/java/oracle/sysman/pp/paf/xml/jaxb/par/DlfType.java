package oracle.sysman.pp.paf.xml.jaxb.par;

/**
 * Java content interface of DlfType (the schema type or element of the same name); DlfTypeImpl implements it.
 */
public interface DlfType
{
  public void setName(String value);
  public String getName();
  public void setDisplayName(String value);
  public String getDisplayName();
  public void setDescription(String value);
  public String getDescription();
}
