// Stand-in for the maker's label security directory kit: levels, compartments, groups and data labels of a policy, kept in the directory.
package oracle.security.ols.policy;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * The label components of a policy (levels, compartments, groups) and its data labels, whose
 * text must name the policy's components.
 */
public class OLSLabelManager
{
  public Label[] getLevels(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return OLSDirectory.getComponents(ctx, realm, policy, OLSDirectory.LEVELS);
  }

  public Label[] getCompartments(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return OLSDirectory.getComponents(ctx, realm, policy, OLSDirectory.COMPARTMENTS);
  }

  public Label[] getGroups(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return OLSDirectory.getComponents(ctx, realm, policy, OLSDirectory.GROUPS);
  }

  public void createLevel(DirContext ctx, String realm, String policy, String tag, String shortName, String longName)
    throws LbacException, NamingException
  {
    OLSDirectory.createComponent(ctx, realm, policy, OLSDirectory.LEVELS, tag, shortName, longName, null);
  }

  public void createCompartment(DirContext ctx, String realm, String policy, String tag, String shortName, String longName)
    throws LbacException, NamingException
  {
    OLSDirectory.createComponent(ctx, realm, policy, OLSDirectory.COMPARTMENTS, tag, shortName, longName, null);
  }

  public void createGroup(DirContext ctx, String realm, String policy, String tag, String shortName, String longName,
                          String parentName)
    throws LbacException, NamingException
  {
    OLSDirectory.createComponent(ctx, realm, policy, OLSDirectory.GROUPS, tag, shortName, longName, parentName);
  }

  public void alterLevel(DirContext ctx, String realm, String policy, String shortName, String longName)
    throws LbacException, NamingException
  {
    OLSDirectory.alterComponent(ctx, realm, policy, OLSDirectory.LEVELS, shortName, OLSDirectory.LONG_NAME, longName);
  }

  public void alterCompartment(DirContext ctx, String realm, String policy, String shortName, String longName)
    throws LbacException, NamingException
  {
    OLSDirectory.alterComponent(ctx, realm, policy, OLSDirectory.COMPARTMENTS, shortName, OLSDirectory.LONG_NAME, longName);
  }

  public void alterGroup(DirContext ctx, String realm, String policy, String shortName, String longName)
    throws LbacException, NamingException
  {
    OLSDirectory.alterComponent(ctx, realm, policy, OLSDirectory.GROUPS, shortName, OLSDirectory.LONG_NAME, longName);
  }

  /** Moves a group under another parent group (none: null); a group cannot be its own ancestor. */
  public void alterGroupParent(DirContext ctx, String realm, String policy, String shortName, String parentName)
    throws LbacException, NamingException
  {
    if (parentName != null && parentName.trim().length() == 0)
      parentName = null;
    for (String p = parentName; p != null;
         p = OLSDirectory.getComponent(ctx, realm, policy, OLSDirectory.GROUPS, p).getParentName())
      if (p.equals(shortName))
        throw new LbacException("group " + shortName + " cannot be under itself");
    OLSDirectory.alterComponent(ctx, realm, policy, OLSDirectory.GROUPS, shortName, OLSDirectory.PARENT, parentName);
  }

  public void dropLevel(DirContext ctx, String realm, String policy, String shortName) throws LbacException, NamingException
  {
    OLSDirectory.dropComponent(ctx, realm, policy, OLSDirectory.LEVELS, shortName);
  }

  public void dropCompartment(DirContext ctx, String realm, String policy, String shortName) throws LbacException, NamingException
  {
    OLSDirectory.dropComponent(ctx, realm, policy, OLSDirectory.COMPARTMENTS, shortName);
  }

  public void dropGroup(DirContext ctx, String realm, String policy, String shortName) throws LbacException, NamingException
  {
    OLSDirectory.dropComponent(ctx, realm, policy, OLSDirectory.GROUPS, shortName);
  }

  public DataLabel[] getDataLabels(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return OLSDirectory.getDataLabels(ctx, realm, policy);
  }

  /** Creates a data label with its tag; the tag and the label's text are each used once in a policy. */
  public void createLabel(DirContext ctx, String realm, String policy, String tag, String label)
    throws LbacException, NamingException
  {
    String text = OLSDirectory.checkLabel(ctx, realm, policy, label);
    try
    {
      Long.parseLong(tag.trim());
    }
    catch (NumberFormatException | NullPointerException e)
    {
      throw new LbacException("tag " + tag + " of label " + label + " is not a number");
    }
    for (DataLabel l : getDataLabels(ctx, realm, policy))
      if (l.getName().equals(text))
        throw new LbacException("label " + text + " already exists with tag " + l.getTag());
    String container = OLSDirectory.containerDn(realm, policy, OLSDirectory.LABELS);
    OLSDirectory.ensure(ctx, realm, container);
    Attributes attrs = new BasicAttributes(true);
    attrs.put("cn", tag.trim());
    attrs.put(OLSDirectory.LABEL, text);
    OLSDirectory.create(ctx, OLSDirectory.rdn(tag.trim()) + "," + container, "orclOLSLabel", attrs, "label tag " + tag);
  }

  /** Gives the data label of a tag a new text. */
  public void alterLabel(DirContext ctx, String realm, String policy, String tag, String label)
    throws LbacException, NamingException
  {
    String text = OLSDirectory.checkLabel(ctx, realm, policy, label);
    String dn = OLSDirectory.rdn(tag) + "," + OLSDirectory.containerDn(realm, policy, OLSDirectory.LABELS);
    if (!OLSDirectory.exists(ctx, dn))
      throw new LbacException("label tag " + tag + " does not exist in policy " + policy);
    OLSDirectory.set(ctx, dn, OLSDirectory.LABEL, text);
  }

  /** Drops the data label given by its text. */
  public void dropLabel(DirContext ctx, String realm, String policy, String label) throws LbacException, NamingException
  {
    for (DataLabel l : getDataLabels(ctx, realm, policy))
      if (l.getName().equals(label))
      {
        ctx.destroySubcontext(OLSDirectory.rdn(l.getTag()) + "," + OLSDirectory.containerDn(realm, policy, OLSDirectory.LABELS));
        return;
      }
    throw new LbacException("label " + label + " does not exist in policy " + policy);
  }
}
