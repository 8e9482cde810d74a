/*
 * Runs the shell commands BindURL and Mkdir against an H2 database in Oracle mode, selected for
 * each test through the oracle.standin.db.url system property, and reads bindings back through an
 * OjdsClientContext. The tests check that binding an existing name fails unless -rebind is given,
 * that a malformed URL is refused, that making a nested directory needs -path when its parent is
 * absent, and that a trailing slash on the name is dropped. Each test saves the property and
 * restores or clears it in finally.
 */
package oracle.aurora.server.tools.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Path;

import oracle.aurora.jndi.ojds.OjdsClientContext;
import oracle.aurora.util.tools.ToolException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The shell's bindurl command binds a URL reference in the database's namespace (in directories that mkdir makes); a lookup makes the URL again. */
class BindURLTest
{
  @Test
  void bindsAUrlThatALookupMakesAgain(@TempDir Path dir) throws Exception
  {
    String previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try
    {
      new BindURL().run(new String[] {"/site", "http://localhost/a"});
      // Names passed to lookup are relative and have no leading slash, unlike the names the
      // commands take.
      OjdsClientContext root = new OjdsClientContext(0);
      // lookup returns a java.net.URL equal to the one bound, not the string.
      assertEquals(new URL("http://localhost/a"), root.lookup("site"));

      // A second bind at the same name fails with a ToolException whose message names the path.
      ToolException again = assertThrows(ToolException.class, () -> new BindURL().run(new String[] {"/site", "http://localhost/b"}));
      assertTrue(again.getMessage().startsWith("Cannot bind /site"), again.getMessage());
      new BindURL().run(new String[] {"/site", "http://localhost/b", "-rebind"});
      assertEquals(new URL("http://localhost/b"), root.lookup("site"));

      // The second argument must parse as a URL, and not a url has no scheme.
      assertThrows(ToolException.class, () -> new BindURL().run(new String[] {"/bad", "not a url"}));

      // Without -path, making /a/b fails because /a does not exist yet.
      ToolException missing = assertThrows(ToolException.class, () -> new Mkdir().run(new String[] {"/a/b"}));
      assertTrue(missing.getMessage().startsWith("Cannot create the directory"), missing.getMessage());
      // -path also creates the missing parent /a, after which a URL can be bound inside /a/b.
      new Mkdir().run(new String[] {"-path", "/a/b"});
      new BindURL().run(new String[] {"/a/b/site", "http://localhost/c"});
      assertEquals(new URL("http://localhost/c"), root.lookup("a/b/site"));
    }
    finally
    {
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
    }
  }

  @Test
  void bindsAtANameWithATrailingSlash(@TempDir Path dir) throws Exception
  {
    String previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try
    {
      new Mkdir().run(new String[] {"/d"});
      // The trailing slash is dropped, so the binding lands at d/site inside the directory made
      // above.
      new BindURL().run(new String[] {"/d/site/", "http://localhost/d"});
      assertEquals(new URL("http://localhost/d"), new OjdsClientContext(0).lookup("d/site"));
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
