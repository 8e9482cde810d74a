package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of GroupDeclarationsType (the schema type or element of the same name); GroupDeclarationsTypeImpl implements it.
 */
public interface GroupDeclarationsType
{
  public List getTargetList();
  public List getVariable();
}
