/*
 * Calls clean on RemoveASMConfig, RemoveDBFFile and RemoveConfigDirs directly, on folders laid out
 * in a temporary base. The properties are keyed either by a plain name or by a name with the
 * database name added. Each test checks that only the folders of ASM or of database orcl go, and
 * keeps a folder of another database, or of orcl in another tree, to show it stays. The result of
 * clean is asserted as well: RemoveASMConfig gives false here, and RemoveDBFFile gives true for
 * SI_DB, false for RAC_DB, and true when no DB_TYPE is set.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The deconfiguration's clean actions remove what a database or ASM left on this node. */
class CleanActionsTest
{
  @Test
  void removesTheASMFoldersOfALocalHome(@TempDir Path base) throws Exception
  {
    // ASM's diagnostic, admin and audit folders sit next to orcl's diag and admin folders, which
    // must stay.
    Files.createDirectories(base.resolve("diag/asm/+asm/+ASM/trace"));
    Path admin = Files.createDirectories(base.resolve("admin/+ASM/pfile"));
    Path audit = Files.createDirectories(base.resolve("audit/+ASM"));
    Path rdbms = Files.createDirectories(base.resolve("diag/rdbms/orcl"));
    Path dbAdmin = Files.createDirectories(base.resolve("admin/orcl"));
    Files.write(admin.resolve("init.ora"), "x".getBytes());

    Properties p = new Properties();
    p.setProperty("HOME_TYPE", "SIHA");
    p.setProperty("ASM_DIAGNOSTIC_DEST", base.toString());
    p.setProperty("ASM_ORACLE_BASE", base.toString());

    // The database name passed is orcl, yet orcl's folders survive: only the ASM folders under the
    // two base properties go.
    assertFalse(new RemoveASMConfig().clean(p, "orcl"));
    // The whole +asm folder goes, not just the +ASM folder inside it.
    assertFalse(new File(base.toFile(), "diag/asm/+asm").exists());
    // admin.getParent() is admin/+ASM, removed with the init.ora inside it.
    assertFalse(admin.getParent().toFile().exists());
    assertFalse(audit.toFile().exists());
    assertTrue(rdbms.toFile().isDirectory());
    assertTrue(dbAdmin.toFile().isDirectory());
  }

  @Test
  void removesTheDataFilesOfASingleInstanceDatabase(@TempDir Path base) throws Exception
  {
    Path oradata = Files.createDirectories(base.resolve("oradata/ORCL"));
    Files.write(oradata.resolve("system01.dbf"), "x".getBytes());
    Path other = Files.createDirectories(base.resolve("oradata/sales"));
    Path single = Files.write(base.resolve("users02.dbf"), "x".getBytes());

    Properties p = new Properties();
    p.setProperty("DB_TYPE.orcl", "SI_DB");
    // DATAFILE_LOC mixes a folder and a single file in one comma-separated list; the single file
    // is deleted itself.
    p.setProperty("DATAFILE_LOC.orcl", base.resolve("oradata") + "," + single);
    assertTrue(new RemoveDBFFile().clean(p, "orcl"));
    // The folder entry is not removed whole: its ORCL subfolder goes and sales stays, and the last
    // test shows a lower-case orcl folder going as well.
    assertFalse(oradata.toFile().exists());
    assertFalse(single.toFile().exists());
    assertTrue(other.toFile().isDirectory());

    p.setProperty("DB_TYPE.orcl", "RAC_DB");
    // With RAC_DB the same properties give false; the files are already gone, so only the result
    // is checked here.
    assertFalse(new RemoveDBFFile().clean(p, "orcl"));
  }

  @Test
  void removesTheFoldersOfASingleInstanceDatabase(@TempDir Path base) throws Exception
  {
    Path diag = Files.createDirectories(base.resolve("diag/rdbms/orcl/orcl/trace"));
    Path fra = Files.createDirectories(base.resolve("fra/ORCL/onlinelog"));
    Path audit = Files.createDirectories(base.resolve("audit/orcl1"));
    Path kept = Files.createDirectories(base.resolve("diag/rdbms/sales"));

    Properties p = new Properties();
    p.setProperty("DB_TYPE.orcl", "SI_DB");
    p.setProperty("LOCAL_SID.orcl", "orcl1");
    p.setProperty("DIAG_DEST.orcl", base.resolve("diag/rdbms").toString());
    // The recovery location is given in parentheses, and its ORCL folder goes, since
    // fra.getParent() is fra/ORCL.
    p.setProperty("FLASH_RECOVERY_LOC.orcl", "(" + base.resolve("fra") + ")");
    // Under the audit location, the folder named after the local SID orcl1 goes.
    p.setProperty("UNIFIED_AUDIT_LOC.orcl", base.resolve("audit").toString());
    assertTrue(new RemoveConfigDirs().clean(p, "orcl"));
    // Under DIAG_DEST, the orcl folder goes and the sales folder beside it stays.
    assertFalse(base.resolve("diag/rdbms/orcl").toFile().exists());
    assertFalse(fra.getParent().toFile().exists());
    assertFalse(audit.toFile().exists());
    assertTrue(kept.toFile().isDirectory());
    assertFalse(diag.toFile().exists());
  }

  @Test
  void aDatabaseWithNoTypeIsCleanedOnThisNode(@TempDir Path base) throws Exception
  {
    Path diag = Files.createDirectories(base.resolve("diag/rdbms/orcl"));
    Path oradata = Files.createDirectories(base.resolve("oradata/orcl"));

    Properties p = new Properties();
    // No DB_TYPE.orcl is set, yet both cleans return true and remove orcl's folders.
    p.setProperty("DIAG_DEST.orcl", base.resolve("diag/rdbms").toString());
    p.setProperty("DATAFILE_LOC.orcl", base.resolve("oradata").toString());
    assertTrue(new RemoveConfigDirs().clean(p, "orcl"));
    assertFalse(diag.toFile().exists());
    assertTrue(new RemoveDBFFile().clean(p, "orcl"));
    assertFalse(oradata.toFile().exists());
  }
}
