package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of DeclarationsType (the schema type or element of the same name); DeclarationsTypeImpl implements it.
 */
public interface DeclarationsType
{
  public java.util.List getTargetList();
  public java.util.List getVariable();
  public java.util.List getFunction();
}
