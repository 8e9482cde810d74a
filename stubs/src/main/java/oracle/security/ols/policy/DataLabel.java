// Stand-in for the maker's label security directory kit: a data label of a policy, kept in the directory.
package oracle.security.ols.policy;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * A data label: its tag and its text LEVEL[:COMPARTMENT,...[:GROUP,...]]. The parts are the
 * short names of the policy's components, looked up in the directory on demand.
 */
public class DataLabel
{
  private final String m_tag;
  private final String m_name;

  public DataLabel(String tag, String name)
  {
    m_tag = tag;
    m_name = name;
  }

  public String getTag()
  {
    return m_tag;
  }

  public String getName()
  {
    return m_name;
  }

  public Label getLevel(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    String[] parts = OLSDirectory.splitLabel(m_name);
    return OLSDirectory.getComponent(ctx, realm, policy, OLSDirectory.LEVELS, parts[0]);
  }

  public List getCompartments(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return components(ctx, realm, policy, OLSDirectory.COMPARTMENTS, 1);
  }

  public List getGroups(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return components(ctx, realm, policy, OLSDirectory.GROUPS, 2);
  }

  private List components(DirContext ctx, String realm, String policy, String kind, int part)
    throws LbacException, NamingException
  {
    List list = new ArrayList();
    String[] parts = OLSDirectory.splitLabel(m_name);
    if (parts[part].length() == 0)
      return list;
    for (String name : parts[part].split(","))
      list.add(OLSDirectory.getComponent(ctx, realm, policy, kind, name.trim()));
    return list;
  }

  public String toString()
  {
    return m_tag + "|" + m_name;
  }
}
