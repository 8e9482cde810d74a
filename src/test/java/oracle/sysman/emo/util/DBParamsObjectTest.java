/*
 * Checks that DBParamsObject connects to the repository, an H2 file database in Oracle mode, as
 * the user named by the oracle.sysman.eml.mntr.emdRepUser property, and that both changed system
 * properties are put back afterwards.
 */
package oracle.sysman.emo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A database's settings object logging in to the repository as the repository's settings name it. */
class DBParamsObjectTest
{
  @TempDir
  Path dir;

  @Test
  void logsInToTheRepositoryAsTheConfiguredUser() throws Exception
  {
    String url = System.getProperty("oracle.standin.db.url");
    String user = System.getProperty("oracle.sysman.eml.mntr.emdRepUser");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("oracle.sysman.eml.mntr.emdRepUser", "emrep");
    DBParamsObject params = new DBParamsObject();
    try
    {
      params.connectToDefaultRepository("h:1:rep");
      // The session user is read back next; the property's emrep is expected as EMREP.
      assertTrue(params.getRepConnection() != null);
      try (Statement s = params.getRepConnection().createStatement();
           ResultSet rs = s.executeQuery("select user from dual"))
      {
        assertTrue(rs.next());
        assertEquals("EMREP", rs.getString(1));
      }
    }
    finally
    {
      // Only a connection that was opened is closed, so a failed connect does not add a second
      // failure here.
      if (params.getRepConnection() != null)
        params.closeRepConnection();
      restore("oracle.standin.db.url", url);
      restore("oracle.sysman.eml.mntr.emdRepUser", user);
    }
  }

  /**
   * Clears a property that had no earlier value instead of setting it, since System.setProperty
   * rejects a null value.
   */
  private static void restore(String name, String value)
  {
    if (value == null)
      System.clearProperty(name);
    else
      System.setProperty(name, value);
  }
}
