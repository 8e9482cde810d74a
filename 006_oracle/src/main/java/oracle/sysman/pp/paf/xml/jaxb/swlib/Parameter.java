package oracle.sysman.pp.paf.xml.jaxb.swlib;

/**
 * Java content interface of Parameter (the schema type or element of the same name); ParameterImpl implements it.
 */
public interface Parameter
{
  public void setValue(String value);
  public String getValue();
  public void setName(String value);
  public String getName();
  public void setRevision(boolean value);
  public boolean isRevision();
}
