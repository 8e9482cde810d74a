// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a name, looked up once (the same name gives the same identifier), qualified by another.
package oracle.aurora.ncomp.java;

import java.util.Hashtable;

public final class Identifier
{
  private static final Hashtable table = new Hashtable();
  private final String name;

  private Identifier(String name)
  {
    this.name = name;
  }

  public static synchronized Identifier lookup(String name)
  {
    Identifier id = (Identifier) table.get(name);
    if (id == null) {
      id = new Identifier(name);
      table.put(name, id);
    }
    return id;
  }

  public static Identifier lookup(Identifier qualifier, Identifier name)
  {
    return lookup(qualifier + "." + name);
  }

  public String toString()
  {
    return name;
  }
}
