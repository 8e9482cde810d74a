/*
 * Changes the owner of a namespace entry to a database schema, and can do so for a whole subtree.
 * Either parseArgs or the two-argument constructor sets schema and name, and that constructor also
 * runs invoke at once. invoke resolves the entry without following a final link and hands it to
 * chown, which walks child entries when recurse is set.
 */
package oracle.aurora.server.tools.shell;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

import oracle.aurora.jndi.ojds.ProtectedObject;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.util.tools.ToolException;

public class Chown
  extends ToolImpl
{
  public Name name;
  public String schema;
  public boolean recurse = false;
  
  public Chown () {
  }

  public Chown (String owner, String n) throws ToolException {
    schema = owner;

    try {
      name = wd.parse( n );
    } catch ( NamingException ne ) {
        throw new ToolException ( ne );
    }
    invoke ();
  }

  /**
   * Ownership can be set only on ProtectedObject entries. With recurse on, each child listed by
   * list("") is changed in turn. An entry that is not a Context is treated as a leaf, so its
   * ClassCastException is ignored.
   */
  protected void chown (String name, Object object, Schema s) throws ToolException {
    try {
      ((ProtectedObject)object).setOwner (s);
    }
    catch (ClassCastException e) {
      error ("not supported for other than OJDS namespace: " + name);
    }
    catch (NoPermissionException e) {
      error (e.getMessage ());
    }
    catch (NamingException e) {
      fail2 ("CANNOT_CHOWN", name.toString (), e.toString ());
    }

    if (recurse) {
      try {
        Context ctx = (Context)object;
        NamingEnumeration list = ctx.list ("");
        try {
          while ( list.hasMore() ) {
            NameClassPair b = (NameClassPair) list.nextElement();
            // lookupLink is used so that a link entry itself gets the new owner rather than the
            // object it points to.
            chown (b.getName(), ctx.lookupLink (b.getName()), s);
          }
        }
        finally {
          list.close ();
        }
      }
      catch (ClassCastException e) {
      }
      catch (NoPermissionException e) {
        error (e.getMessage ());
      }
      catch (NamingException e) {
        fail2 ("CANNOT_LIST", name.toString (), e.toString ());
      }
    }
  }

  public void invoke ()
    throws ToolException
    {
    try {
      Context dir = wd.lookupParent (name);
      Object o = dir.lookupLink( wd.last (name) );

      Schema s = Schema.lookup (schema);
      if ( s == null )
        fail1 ("NO_SUCH_USER", schema);

      if (o == null)
        fail1 ("INVALID_OBJECT", name.toString ());

      chown (wd.last (name).toString (), o, s);
    }
    catch (NoPermissionException e) {
      error (e.getMessage ());
    }
    catch (NamingException e) {
      fail2 ("CANNOT_CHOWN", name.toString (), e.getMessage ());
    }
  }

  protected void parseArgs (String[] argv)
    throws NamingException
    {
    if (argv.length < 2 | argv.length > 3)
      error (usage ());

    // -R is accepted only as the first argument, giving the form "-R schema name" with exactly
    // three words. Without it, exactly two words, "schema name", are required.
    if (argv[0].equals ("-R"))
    {
      recurse = true;
      if (argv.length != 3)
        error (usage ());

      schema = argv[1];
      name = wd.parse (argv[2]);
    }
    else
    {
      if (argv.length != 2)
        error (usage ());

      schema = argv[0];
      name = wd.parse (argv[1]);
    }
    }
}
