package oracle.aurora.server.tools.shell;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.jndi.ojds.OjdsServerContext;
import oracle.sql.NUMBER;

/**
 * The shell's working directory in the database's namespace: names are composite names; one
 * that starts with '/' is from the root, any other from the working directory ("." and ".."
 * as in a file system).
 */
public class WorkingDirectory
{
  private static final WorkingDirectory session = new WorkingDirectory();

  private final Context root = new OjdsServerContext(new NUMBER(0), null);
  private Name cwd = new CompositeName();

  /** The session's working directory. */
  static WorkingDirectory current()
  {
    return session;
  }

  public Name parse(String name) throws NamingException
  {
    return new CompositeName(name);
  }

  /** The name from the root: its components after the working directory's, "." and ".." applied. */
  public Name transform(Name name) throws NamingException
  {
    Name full = new CompositeName();
    boolean absolute = name.size() > 0 && name.get(0).isEmpty();
    if (!absolute)
      full.addAll(cwd);
    for (int i = 0; i < name.size(); i++)
    {
      String c = name.get(i);
      if (c.isEmpty() || c.equals("."))
        continue;
      if (c.equals(".."))
      {
        if (full.isEmpty())
          throw new InvalidNameException("above the root: " + name);
        full.remove(full.size() - 1);
      }
      else
        full.add(c);
    }
    return full;
  }

  /** All but the last component. */
  public Name lead(Name name)
  {
    return name.isEmpty() ? name : name.getPrefix(name.size() - 1);
  }

  /** The last component. */
  public Name last(Name name)
  {
    return name.isEmpty() ? name : name.getSuffix(name.size() - 1);
  }

  public Object lookup(Name name) throws NamingException
  {
    Name full = transform(name);
    return full.isEmpty() ? root : root.lookup(full);
  }

  /** The context that holds what the name names. */
  public Context lookupParent(Name name) throws NamingException
  {
    Name parent = lead(transform(name));
    return parent.isEmpty() ? root : (Context)root.lookup(parent);
  }
}
