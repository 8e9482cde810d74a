/*
 * Runs JNDI operations through the OJDS contexts on an H2 database in a per-test temp folder. The
 * first test works from a client context: it makes a subcontext, binds with and without
 * attributes, renames, lists, unbinds and destroys, and checks the naming exception each misuse
 * raises. The second test works on a server context directly and shows that a failed rebind leaves
 * the old value bound. Each test saves the URL property and restores it in finally, because system
 * properties outlive the test.
 */
package oracle.aurora.jndi.ojds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.BasicAttributes;

import oracle.sql.NUMBER;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The database's namespace through a client context: each operation a Command that the Server runs on the namespace tables. */
class OjdsNamespaceTest
{
  @Test
  void bindsListsRenamesAndUnbindsInTheDatabase(@TempDir Path dir) throws Exception
  {
    String previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try
    {
      OjdsClientContext root = new OjdsClientContext(0);
      Context test = root.createSubcontext("test");
      // Names in the namespace are absolute paths from "/", so the subcontext reports "/test".
      assertEquals("/test", test.getNameInNamespace());
      test.bind("greeting", "hello");
      // The compound name "test/colour" reaches the same subcontext that holds "greeting", this
      // time carrying an attribute set.
      root.bind("test/colour", "blue", new BasicAttributes("kind", "text"));
      assertEquals("hello", root.lookup("test/greeting"));
      assertEquals("text", root.getAttributes("test/colour").get("kind").get());
      // bind, unlike rebind, refuses a name that is already taken.
      assertThrows(NameAlreadyBoundException.class, () -> test.bind("greeting", "again"));

      test.rename("greeting", "hi");
      // The list is expected to give colour before hi, which is name order, not the order of
      // binding.
      NamingEnumeration list = root.list("test");
      assertEquals("colour", ((NameClassPair)list.next()).getName());
      assertEquals("hi", ((NameClassPair)list.next()).getName());
      assertFalse(list.hasMore());
      // After the rename the old name is gone; it is not kept as an alias.
      assertThrows(NameNotFoundException.class, () -> root.lookup("test/greeting"));

      // A subcontext that still has bindings cannot be destroyed, so both names are unbound first.
      assertThrows(ContextNotEmptyException.class, () -> root.destroySubcontext("test"));
      test.unbind("hi");
      test.unbind("colour");
      root.destroySubcontext("test");
      assertThrows(NameNotFoundException.class, () -> root.lookup("test"));
      assertTrue(root.getNameInNamespace().equals("/"));
    }
    finally
    {
      // Cleared when it was absent before, since setProperty rejects null.
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
    }
  }

  @Test
  void aRebindThatCannotBindKeepsTheOldBinding(@TempDir Path dir) throws Exception
  {
    String previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try
    {
      OjdsServerContext root = new OjdsServerContext(new NUMBER(0), null);
      root.bind("greeting", "hello");
      // new Object() is neither Serializable nor Referenceable; the rebind throws, and the lookup
      // below must still find "hello".
      assertThrows(OperationNotSupportedException.class, () -> root.rebind("greeting", new Object()));
      assertEquals("hello", root.lookup("greeting"));
    }
    finally
    {
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
    }
  }
}
