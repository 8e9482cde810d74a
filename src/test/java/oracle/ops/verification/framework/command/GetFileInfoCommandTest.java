/*
 * Writes a list naming three paths: an executable script with mode rwxr-x---, an empty directory
 * and a path that does not exist. It then submits a GetFileInfoCommand for the local node through
 * GlobalHandler. The node's result carries a Hashtable from each listed path string to a FileInfo,
 * and the test checks the status, permissions, type and owner reported for each. CV_DESTLOC must
 * be set before the command runs and is cleared after each test.
 */
package oracle.ops.verification.framework.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Hashtable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The information of the files that a list names, as the CVU helper of a node finds it.
 */
public class GetFileInfoCommandTest
{
  @TempDir
  Path m_dir;

  @AfterEach
  public void leaveTheWorkArea()
  {
    System.clearProperty("CV_DESTLOC");
  }

  @Test
  @SuppressWarnings("unchecked")
  public void theHelperReportsEachListedPath() throws Exception
  {
    Path file = Files.writeString(m_dir.resolve("a.sh"), "echo a\n");
    // rwxr-x--- is octal 0750: owner 7, group 5 (read and execute), others 0. The group-executable
    // and not-others-readable assertions below rest on this.
    Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rwxr-x---"));
    Path empty = Files.createDirectory(m_dir.resolve("empty"));
    String missing = m_dir.resolve("missing").toString();
    // Each path goes on its own line. The missing one appears only as a path string, since nothing
    // is created there.
    File list = Files.writeString(m_dir.resolve("list.txt"),
                                  file + "\n" + empty + "\n" + missing + "\n").toFile();

    // the session's work area, where the answers of the nodes are copied
    System.setProperty("CV_DESTLOC", Files.createDirectory(m_dir.resolve("work")).toString());
    String node = VerificationUtil.getLocalNode();
    GetFileInfoCommand cmd = new GetFileInfoCommand(node, list.getPath());
    ResultSet rs = new ResultSet();
    assertTrue(new GlobalHandler().submit(new Command[] {cmd}, 0, rs));
    Result result = rs.getResult(node);
    assertEquals(1, result.getStatus());

    // The cast is unchecked, hence the annotation on the method. Keys are the path strings exactly
    // as written to the list, so lookups use toString of the same Path objects.
    Hashtable<String, FileInfo> files = (Hashtable<String, FileInfo>) result.getResultInfoSet().get(0);
    FileInfo script = files.get(file.toString());
    assertEquals("0", script.getStatus());
    assertEquals("0750", script.getFilePermissionsObj().toOctalString());
    assertTrue(script.getFilePermissionsObj().isGroupExecutable());
    assertFalse(script.getFilePermissionsObj().isOthersReadable());
    assertFalse(script.isDirectory() || script.isEmpty());
    // The owner is the JVM's user because the test created the file itself.
    assertEquals(System.getProperty("user.name"), script.getFileOwner());

    FileInfo dir = files.get(empty.toString());
    assertTrue(dir.isDirectory() && dir.isEmpty());

    // A path that is not there still gets an entry, with status "1" where the script had "0".
    assertEquals("1", files.get(missing).getStatus());
  }
}
