package oracle.ldap.util;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * A user entry of the directory, known by its DN; its attributes are read from the directory
 * when asked for.
 */
public class User
{
  private final String m_dn;

  public User(DirContext ctx, String dn)
  {
    m_dn = dn;
  }

  public String getDN(DirContext ctx) throws UtilException
  {
    return m_dn;
  }

  /**
   * The user's entry with the named attributes (all when null) as one property set; with
   * onlyValued, attributes the entry lacks are left out.
   */
  public PropertySetCollection getProperties(DirContext ctx, String[] attrList, boolean onlyValued) throws UtilException
  {
    try {
      Attributes attrs = ctx.getAttributes(m_dn, attrList);
      PropertySetCollection sets = new PropertySetCollection();
      sets.add(new PropertySet(m_dn, attrs, attrList, onlyValued));
      return sets;
    }
    catch (NamingException e) {
      throw new UtilException(e.getMessage(), e);
    }
  }

  public String toString()
  {
    return m_dn;
  }
}
