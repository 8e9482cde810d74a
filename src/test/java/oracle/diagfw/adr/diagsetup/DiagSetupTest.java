/*
 * Runs DiagSetup's command-line entry with key=value arguments to build diag directories under a
 * base directory. It checks the rdbms and crs subtrees and the group write permission. It then
 * runs again with delete=true and checks that the tree is recreated without its earlier contents.
 */
package oracle.diagfw.adr.diagsetup;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The diagnostic directories of a home, made and made again (delete=true) under a base directory. */
class DiagSetupTest
{
  @TempDir
  Path dir;

  @Test
  void makesTheDiagnosticTreeAndRemakesItOnDelete() throws Exception
  {
    Path base = Files.createDirectories(dir.resolve("base"));
    Path home = Files.createDirectories(dir.resolve("oh"));
    DiagSetup.main(new String[] {"basedir=" + base, "oraclehome=" + home});
    Path rdbms = base.resolve("diag/rdbms");
    assertTrue(Files.isDirectory(rdbms));
    assertTrue(Files.isDirectory(base.resolve("diag/crs")));
    // This check needs a POSIX file system; elsewhere getPosixFilePermissions throws
    // UnsupportedOperationException.
    assertTrue(Files.getPosixFilePermissions(rdbms).contains(PosixFilePermission.GROUP_WRITE));

    // The file planted in rdbms shows whether the second run removed the old tree before remaking
    // it.
    Files.writeString(rdbms.resolve("old.trc"), "x");
    DiagSetup.main(new String[] {"basedir=" + base, "oraclehome=" + home, "delete=true"});
    assertTrue(Files.isDirectory(rdbms));
    assertFalse(Files.exists(rdbms.resolve("old.trc")));
  }
}
