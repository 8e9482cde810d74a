package oracle.sysman.pp.paf.xml.jaxb.par;

import java.util.List;

/**
 * Java content interface of ParType (the schema type or element of the same name); ParTypeImpl implements it.
 */
public interface ParType
{
  public void setDisplayName(String value);
  public String getDisplayName();
  public void setDescription(String value);
  public String getDescription();
  public void setModules(ParType.ModulesType value);
  public ParType.ModulesType getModules();

  public interface ModulesType
  {
    public List getSqlOrSwlibOrDlf();

    public interface Dlf extends DlfType
    {
    }

    public interface Sql extends SqlType
    {
    }

    public interface Swlib extends SwlibType
    {
    }
  }
}
