package oracle.sysman.pp.paf.xml.jaxb.par;

/**
 * Java content interface of FileType (the schema type or element of the same name); FileTypeImpl implements it.
 */
public interface FileType
{
  public void setFilename(String value);
  public String getFilename();
  public void setDisplayName(String value);
  public String getDisplayName();
  public void setDescription(String value);
  public String getDescription();
}
