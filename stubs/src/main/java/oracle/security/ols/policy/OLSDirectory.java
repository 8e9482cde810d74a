// Stand-in for the maker's label security directory kit: where and how the policies are kept in the directory.
package oracle.security.ols.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

/**
 * The layout of label security data under a realm:
 * cn=OracleLabelSecurity,cn=Products,cn=OracleContext,REALM holds the policy creators
 * (uniqueMember) and one entry per policy (cn=POLICY: column, options, audit settings,
 * subscribed databases, admins as uniqueMember). Under a policy, the containers cn=Levels,
 * cn=Compartments and cn=Groups hold one entry per component (cn=SHORT NAME: tag, long name,
 * parent group), cn=Labels one entry per data label (cn=TAG: label text) and cn=Profiles one
 * entry per user profile (cn=PROFILE: labels, privileges, users as uniqueMember).
 */
class OLSDirectory
{
  static final String LEVELS = "Levels";
  static final String COMPARTMENTS = "Compartments";
  static final String GROUPS = "Groups";
  static final String LABELS = "Labels";
  static final String PROFILES = "Profiles";

  static final String TAG = "orclOLSTag";
  static final String LONG_NAME = "orclOLSLongName";
  static final String PARENT = "orclOLSParent";
  static final String LABEL = "orclOLSLabel";
  static final String MEMBER = "uniqueMember";

  private static final String ROOT = "cn=OracleLabelSecurity,cn=Products,cn=OracleContext,";

  static String root(String realm)
  {
    return ROOT + realm;
  }

  static String rdn(String name)
  {
    return "cn=" + Rdn.escapeValue(name);
  }

  static String policyDn(String realm, String policy)
  {
    return rdn(policy) + "," + root(realm);
  }

  static String containerDn(String realm, String policy, String kind)
  {
    return "cn=" + kind + "," + policyDn(realm, policy);
  }

  /** Fails unless the policy exists. */
  static void checkPolicy(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    if (policy == null || !exists(ctx, policyDn(realm, policy)))
      throw new LbacException("policy " + policy + " does not exist");
  }

  static boolean exists(DirContext ctx, String dn) throws NamingException
  {
    try
    {
      ctx.getAttributes(dn, new String[] {"cn"});
      return true;
    }
    catch (NameNotFoundException e)
    {
      return false;
    }
  }

  /** Makes the entry (and the containers above it, below the realm) unless it exists. */
  static void ensure(DirContext ctx, String realm, String dn) throws NamingException
  {
    if (dn.equalsIgnoreCase(realm) || exists(ctx, dn))
      return;
    javax.naming.ldap.LdapName name = new javax.naming.ldap.LdapName(dn);
    ensure(ctx, realm, name.getPrefix(name.size() - 1).toString());
    Attributes attrs = new BasicAttributes(true);
    BasicAttribute oc = new BasicAttribute("objectClass");
    oc.add("top");
    oc.add("orclContainer");
    attrs.put(oc);
    attrs.put("cn", name.getRdn(name.size() - 1).getValue());
    ctx.createSubcontext(dn, attrs).close();
  }

  /** Makes a new entry; a taken name is an LbacException. */
  static void create(DirContext ctx, String dn, String objectClass, Attributes attrs, String what)
    throws LbacException, NamingException
  {
    BasicAttribute oc = new BasicAttribute("objectClass");
    oc.add("top");
    oc.add(objectClass);
    attrs.put(oc);
    try
    {
      ctx.createSubcontext(dn, attrs).close();
    }
    catch (NameAlreadyBoundException e)
    {
      throw new LbacException(what + " already exists");
    }
  }

  /** The value of an attribute of an entry, or null. */
  static String get(DirContext ctx, String dn, String attr) throws NamingException
  {
    Attribute a = ctx.getAttributes(dn, new String[] {attr}).get(attr);
    return a == null || a.size() == 0 ? null : String.valueOf(a.get());
  }

  /** All values of an attribute of an entry. */
  static String[] getAll(DirContext ctx, String dn, String attr) throws NamingException
  {
    List values = new ArrayList();
    Attribute a = ctx.getAttributes(dn, new String[] {attr}).get(attr);
    if (a != null)
      for (int i = 0; i < a.size(); i++)
        values.add(String.valueOf(a.get(i)));
    return (String[])values.toArray(new String[values.size()]);
  }

  /** Sets (value given) or removes (null) an attribute. */
  static void set(DirContext ctx, String dn, String attr, String value) throws NamingException
  {
    if (value == null)
    {
      if (get(ctx, dn, attr) != null)
        ctx.modifyAttributes(dn, new ModificationItem[] {
          new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attr))});
      return;
    }
    ctx.modifyAttributes(dn, new ModificationItem[] {
      new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(attr, value))});
  }

  static void addValue(DirContext ctx, String dn, String attr, String value, String what)
    throws LbacException, NamingException
  {
    for (String v : getAll(ctx, dn, attr))
      if (sameDn(v, value))
        throw new LbacException(what + " already holds " + value);
    ctx.modifyAttributes(dn, new ModificationItem[] {
      new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(attr, value))});
  }

  static void removeValue(DirContext ctx, String dn, String attr, String value, String what)
    throws LbacException, NamingException
  {
    for (String v : getAll(ctx, dn, attr))
      if (sameDn(v, value))
      {
        ctx.modifyAttributes(dn, new ModificationItem[] {
          new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attr, v))});
        return;
      }
    throw new LbacException(what + " does not hold " + value);
  }

  static boolean sameDn(String a, String b)
  {
    try
    {
      return new javax.naming.ldap.LdapName(a).equals(new javax.naming.ldap.LdapName(b));
    }
    catch (NamingException | IllegalArgumentException e)
    {
      return a.equalsIgnoreCase(b);
    }
  }

  /** The names (cn) of the entries right under an entry; none when it does not exist. */
  static String[] children(DirContext ctx, String dn) throws NamingException
  {
    List names = new ArrayList();
    SearchControls sc = new SearchControls();
    sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    sc.setReturningAttributes(new String[] {"cn"});
    try
    {
      NamingEnumeration ne = ctx.search(dn, "(objectClass=*)", sc);
      while (ne.hasMore())
      {
        SearchResult sr = (SearchResult)ne.next();
        names.add(String.valueOf(sr.getAttributes().get("cn").get()));
      }
    }
    catch (NameNotFoundException e)
    {
      // nothing kept there yet
    }
    String[] result = (String[])names.toArray(new String[names.size()]);
    Arrays.sort(result);
    return result;
  }

  /** Deletes an entry and everything under it. */
  static void destroy(DirContext ctx, String dn) throws NamingException
  {
    for (String child : children(ctx, dn))
      destroy(ctx, rdn(child) + "," + dn);
    ctx.destroySubcontext(dn);
  }

  /** The components of one kind, by tag. */
  static Label[] getComponents(DirContext ctx, String realm, String policy, String kind)
    throws LbacException, NamingException
  {
    checkPolicy(ctx, realm, policy);
    String container = containerDn(realm, policy, kind);
    List labels = new ArrayList();
    for (String name : children(ctx, container))
      labels.add(readComponent(ctx, container, name));
    labels.sort(Comparator.comparingLong((Label l) -> Long.parseLong(l.getTag())));
    return (Label[])labels.toArray(new Label[labels.size()]);
  }

  static Label getComponent(DirContext ctx, String realm, String policy, String kind, String shortName)
    throws LbacException, NamingException
  {
    checkPolicy(ctx, realm, policy);
    String container = containerDn(realm, policy, kind);
    if (shortName == null || !exists(ctx, rdn(shortName) + "," + container))
      throw new LbacException(singular(kind) + " " + shortName + " does not exist in policy " + policy);
    return readComponent(ctx, container, shortName);
  }

  private static Label readComponent(DirContext ctx, String container, String shortName) throws NamingException
  {
    String dn = rdn(shortName) + "," + container;
    return new Label(get(ctx, dn, TAG), shortName, get(ctx, dn, LONG_NAME), get(ctx, dn, PARENT));
  }

  static void createComponent(DirContext ctx, String realm, String policy, String kind, String tag,
                              String shortName, String longName, String parent)
    throws LbacException, NamingException
  {
    checkPolicy(ctx, realm, policy);
    long num;
    try
    {
      num = Long.parseLong(tag.trim());
    }
    catch (NumberFormatException | NullPointerException e)
    {
      throw new LbacException("tag " + tag + " of " + singular(kind) + " " + shortName + " is not a number");
    }
    if (num < 0 || num > 9999)
      throw new LbacException("tag " + tag + " of " + singular(kind) + " " + shortName + " is not between 0 and 9999");
    for (Label l : getComponents(ctx, realm, policy, kind))
      if (Long.parseLong(l.getTag()) == num)
        throw new LbacException(singular(kind) + " tag " + tag + " is already used by " + l.getShortName());
    if (parent != null)
      getComponent(ctx, realm, policy, kind, parent);
    String container = containerDn(realm, policy, kind);
    ensure(ctx, realm, container);
    Attributes attrs = new BasicAttributes(true);
    attrs.put("cn", shortName);
    attrs.put(TAG, String.valueOf(num));
    attrs.put(LONG_NAME, longName);
    if (parent != null)
      attrs.put(PARENT, parent);
    create(ctx, rdn(shortName) + "," + container, "orclOLSComponent", attrs, singular(kind) + " " + shortName);
  }

  static void alterComponent(DirContext ctx, String realm, String policy, String kind, String shortName,
                             String attr, String value)
    throws LbacException, NamingException
  {
    getComponent(ctx, realm, policy, kind, shortName);
    set(ctx, rdn(shortName) + "," + containerDn(realm, policy, kind), attr, value);
  }

  /** Drops a component that no data label and no child group uses. */
  static void dropComponent(DirContext ctx, String realm, String policy, String kind, String shortName)
    throws LbacException, NamingException
  {
    getComponent(ctx, realm, policy, kind, shortName);
    int part = LEVELS.equals(kind) ? 0 : COMPARTMENTS.equals(kind) ? 1 : 2;
    for (DataLabel label : getDataLabels(ctx, realm, policy))
    {
      String[] parts = splitLabel(label.getName());
      for (String name : parts[part].split(","))
        if (name.trim().equalsIgnoreCase(shortName))
          throw new LbacException(singular(kind) + " " + shortName + " is used by data label " + label.getName());
    }
    if (GROUPS.equals(kind))
      for (Label l : getComponents(ctx, realm, policy, GROUPS))
        if (shortName.equals(l.getParentName()))
          throw new LbacException("group " + shortName + " is the parent of group " + l.getShortName());
    ctx.destroySubcontext(rdn(shortName) + "," + containerDn(realm, policy, kind));
  }

  static DataLabel[] getDataLabels(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    checkPolicy(ctx, realm, policy);
    String container = containerDn(realm, policy, LABELS);
    List labels = new ArrayList();
    for (String tag : children(ctx, container))
      labels.add(new DataLabel(tag, get(ctx, rdn(tag) + "," + container, LABEL)));
    labels.sort(Comparator.comparingLong((DataLabel l) -> Long.parseLong(l.getTag())));
    return (DataLabel[])labels.toArray(new DataLabel[labels.size()]);
  }

  /** LEVEL[:COMPARTMENTS[:GROUPS]] as three parts, the missing ones empty. */
  static String[] splitLabel(String text)
  {
    String[] parts = {"", "", ""};
    if (text == null)
      return parts;
    String[] given = text.split(":", -1);
    for (int i = 0; i < given.length && i < 3; i++)
      parts[i] = given[i].trim();
    return parts;
  }

  /** Checks that a label's text names one level and only components of the policy; gives it in normal form. */
  static String checkLabel(DirContext ctx, String realm, String policy, String text) throws LbacException, NamingException
  {
    if (text == null || text.trim().length() == 0 || text.split(":", -1).length > 3)
      throw new LbacException("invalid label " + text);
    String[] parts = splitLabel(text);
    if (parts[0].length() == 0)
      throw new LbacException("label " + text + " has no level");
    StringBuilder sb = new StringBuilder(getComponent(ctx, realm, policy, LEVELS, parts[0]).getShortName());
    String[] kinds = {COMPARTMENTS, GROUPS};
    String[] normal = {"", ""};
    for (int i = 0; i < 2; i++)
    {
      if (parts[i + 1].length() == 0)
        continue;
      StringBuilder names = new StringBuilder();
      for (String name : parts[i + 1].split(","))
      {
        Label l = getComponent(ctx, realm, policy, kinds[i], name.trim());
        names.append(names.length() > 0 ? "," : "").append(l.getShortName());
      }
      normal[i] = names.toString();
    }
    if (normal[0].length() > 0 || normal[1].length() > 0)
      sb.append(':').append(normal[0]);
    if (normal[1].length() > 0)
      sb.append(':').append(normal[1]);
    return sb.toString();
  }

  static String singular(String kind)
  {
    return kind.substring(0, kind.length() - 1).toLowerCase();
  }
}
