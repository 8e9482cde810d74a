package oracle.aurora.server.tools.shell;

import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;

import oracle.aurora.jndi.ojds.ProtectedObject;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.util.tools.ToolException;

/**
 * Binds (or rebinds) a javax.naming.Reference made of a class name, its factory, the factory's
 * location and addresses, at a name of the namespace; the schemas granted get the right to
 * read it (with a recursive grant, to look up each context on its path as well).
 */
public class BindReference extends ToolImpl
{
  private final Name name;
  private final boolean rebind;
  private final String className;
  private final String factoryName;
  private final String factoryLocation;
  private final Vector addrs;
  private final String[] grants;
  private final boolean recursiveGrant;

  public BindReference(Name name, boolean rebind, String className, String factoryName, String factoryLocation,
                       Vector addrs, boolean link, String[] grants, boolean recursiveGrant)
  {
    this.name = name;
    this.rebind = rebind;
    this.className = className;
    this.factoryName = factoryName;
    this.factoryLocation = factoryLocation;
    this.addrs = addrs;
    this.grants = grants;
    this.recursiveGrant = recursiveGrant;
  }

  protected void parseArgs(String[] argv)
  {
  }

  public void invoke() throws ToolException
  {
    Reference ref = new Reference(className, factoryName, factoryLocation);
    for (int i = 0; i < addrs.size(); i++)
      ref.add((RefAddr)addrs.elementAt(i));
    try
    {
      Context parent = wd.lookupParent(name);
      Name last = wd.last(wd.transform(name));
      if (rebind)
        parent.rebind(last, ref);
      else
        parent.bind(last, ref);
      if (grants == null)
        return;
      Schema[] schemas = rightsToUsers(grants);
      ((ProtectedObject)parent.lookupLink(last)).setReadRights(schemas);
      if (recursiveGrant)
      {
        for (Name path = wd.lead(wd.transform(name)); !path.isEmpty(); path = wd.lead(path))
        {
          Name absolute = new javax.naming.CompositeName();
          absolute.add("");
          absolute.addAll(path);
          ((ProtectedObject)wd.lookup(absolute)).setExecuteRights(schemas);
        }
      }
    }
    catch (NamingException e)
    {
      fail2("CANNOT_BIND", name.toString(), e.toString());
    }
  }
}
