/*
 * Inserts one plug-in with a single metadata entry into a repository database, exports it into an
 * in-memory archive, empties the plug-in tables and imports the archive back. The database URL
 * property points at an in-memory H2 database in Oracle mode before the driver connects, and it is
 * restored after. One connection, opened for the class, is shared by the test. A second import of
 * the same archive returns a duplicate error for the key instead of throwing.
 */
package oracle.sysman.emx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A management plug-in exported from the repository into an archive and imported from it again,
 * on the stand-in repository.
 */
class MPArchiveOperationsTest
{
  private static String s_oldUrl;
  private static Connection s_rep;

  @BeforeAll
  static void repository() throws Exception
  {
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:emxrep;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName("oracle.jdbc.OracleDriver");
    s_rep = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
  }

  @AfterAll
  static void close() throws Exception
  {
    // The shared connection is closed before the property is restored; a null old value is
    // cleared, since setProperty rejects null.
    s_rep.close();
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  @Test
  void aPluginExportedAndImportedAgain() throws Exception
  {
    ManagementPluginKey key = new ManagementPluginKey("acme_server", "1.2");
    ManagementPlugin mp = new ManagementPlugin(key);
    // The factory for this plug-in makes the entry of the named type; init gives it the key, the
    // type, the id "1" and the file attribute.
    MPEntry metadata = MPEntryFactory.getFactory(mp).getInstance("TARGET_TYPE_METADATA");
    Map attributes = new HashMap();
    attributes.put("file", "acme_server.xml");
    metadata.init(key, "TARGET_TYPE_METADATA", "1", attributes);
    metadata.setContents(new ByteArrayInputSource("<TargetMetadata TYPE=\"acme_server\"/>".getBytes("UTF-8")));
    mp.addMPEntry(metadata);
    NewAPIUtil.insertManagementPlugin(mp, s_rep);

    ByteArrayOutputStream archive = new ByteArrayOutputStream();
    // The archive bytes written here are what both imports read later.
    new ExportMPOperation(archive).execute(Collections.singleton(key), s_rep);
    // Exporting a key with no plug-in in the repository makes execute throw NoSuchMPException.
    ExportMPOperation unknown = new ExportMPOperation(new ByteArrayOutputStream());
    assertThrows(NoSuchMPException.class,
                 () -> unknown.execute(Collections.singleton(new ManagementPluginKey("nope", "1")), s_rep));

    try (Statement s = s_rep.createStatement())
    {
      // Removes every plug-in row, child tables first, so the import below finds the repository
      // empty.
      s.execute("DELETE FROM mgmt_mp_entry_attributes");
      s.execute("DELETE FROM mgmt_mp_entries");
      s.execute("DELETE FROM mgmt_mp_plugins");
    }
    ImportMPOperation importOper = new ImportMPOperation();
    // Loading reads the archive and returns its plug-ins by key; the import that follows writes
    // the chosen keys and returns per-key errors, empty when all succeed.
    Map loaded = importOper.loadManagementPlugins(new ByteArrayInputStream(archive.toByteArray()), s_rep);
    assertEquals(Collections.singleton(key), loaded.keySet());
    assertTrue(importOper.importManagementPlugin(Collections.singleton(key), s_rep).isEmpty());

    // in the repository again, with the placeholder of its job definitions
    ManagementPlugin imported = NewAPIUtil.getFullManagementPlugin(key, s_rep, new RepositoryMPEntryLoader());
    // Two entries come back although only the metadata was inserted, and the JOB_DEFINITION entry
    // is second.
    assertEquals(2, imported.getMPEntries().size());
    MPEntry first = (MPEntry)imported.getMPEntries().get(0);
    assertEquals("acme_server.xml", first.getAttributes().get("file"));
    // The stored contents must match the inserted bytes exactly.
    assertArrayEquals(metadata.getContents().getBytes(), first.getContents().getBytes());
    assertEquals("JOB_DEFINITION", ((MPEntry)imported.getMPEntries().get(1)).getType());

    // a second import of the same archive: the plug-in is there already
    ImportMPOperation again = new ImportMPOperation();
    // A new operation loads the archive itself before importing; the duplicate comes back in the
    // error map under the key rather than as an exception.
    again.loadManagementPlugins(new ByteArrayInputStream(archive.toByteArray()), s_rep);
    Map errors = again.importManagementPlugin(Collections.singleton(key), s_rep);
    assertTrue(errors.get(key) instanceof DuplicateMPException, errors.toString());
  }
}
