/*
 * Builds a management-server home in the temporary directory whose emoms.properties names the
 * repository, points EMSTATE at that home, and checks that the library reports itself set up only
 * after a swlib.location.1 row exists in MGMT_PARAMETERS. Both system properties are restored
 * afterwards, or cleared if they were unset.
 */
package oracle.sysman.pp.paf.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The software library counts as set up once the repository names a folder for it; the
 * repository is the one of the management server's settings (emoms.properties of its home).
 */
class LibraryUtilTest
{
  @TempDir
  Path dir;

  @Test
  void theLibraryIsSetUpOnceTheRepositoryNamesItsFolder() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    String oldHome = System.getProperty("EMSTATE");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("EMSTATE", dir.toString());
    try
    {
      // The settings file must sit under sysman/config of the directory that EMSTATE names.
      Path conf = Files.createDirectories(dir.resolve("sysman/config"));
      Files.writeString(conf.resolve("emoms.properties"),
        "oracle.sysman.eml.mntr.emdRepServer=rephost\noracle.sysman.eml.mntr.emdRepPort=1521\n"
        + "oracle.sysman.eml.mntr.emdRepSID=emrep\noracle.sysman.eml.mntr.emdRepUser=sysman\n"
        + "oracle.sysman.eml.mntr.emdRepPwd=sysman\n");
      LibraryUtil lib = new LibraryUtil();
      // No MGMT_PARAMETERS row exists yet, so the first check must fail.
      assertFalse(lib.isLibrarySetup());
      try (Statement s = lib.getContext().getRepositoryConnection().createStatement())
      {
        // The row is written through the library's own context; the swlib folder itself is never
        // created, so the check depends only on the repository row.
        s.execute("INSERT INTO MGMT_PARAMETERS VALUES ('swlib.location.1', '" + dir.resolve("swlib") + "')");
      }
      assertTrue(lib.isLibrarySetup());
    }
    finally
    {
      if (oldHome == null)
        System.clearProperty("EMSTATE");
      else
        System.setProperty("EMSTATE", oldHome);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
