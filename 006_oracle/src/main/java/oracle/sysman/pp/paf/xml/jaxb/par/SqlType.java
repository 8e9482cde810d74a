package oracle.sysman.pp.paf.xml.jaxb.par;

import java.util.List;

/**
 * Java content interface of SqlType (the schema type or element of the same name); SqlTypeImpl implements it.
 */
public interface SqlType
{
  public void setCategory(String value);
  public String getCategory();
  public void setName(String value);
  public String getName();
  public void setDisplayName(String value);
  public String getDisplayName();
  public void setDescription(String value);
  public String getDescription();
  public List getFile();
}
