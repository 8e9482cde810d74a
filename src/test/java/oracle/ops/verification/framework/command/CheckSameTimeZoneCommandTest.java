/*
 * Runs a CheckSameTimeZoneCommand for the local node through GlobalHandler against three
 * environment files in a temporary directory, and checks the status and first info element of the
 * node's result. A file with a TZ line gives status 1 and the zone value. A missing file and a
 * file without TZ both give status 3, told apart by the info codes "1" and "2".
 */
package oracle.ops.verification.framework.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The time zone of a node as the clusterware's environment file gives it, and why it cannot be
 * found (the codes the time zone task reads).
 */
public class CheckSameTimeZoneCommandTest
{
  @TempDir
  Path m_dir;

  /**
   * Each call builds its own ResultSet, so the three cases never share results. The result is read
   * under the same node name the command was built with, which is what ties the submitted command
   * to the entry returned.
   */
  private Result run(String cfgFile)
  {
    String node = VerificationUtil.getLocalNode();
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(new Command[] { new CheckSameTimeZoneCommand(node, cfgFile) }, 0, rs);
    return rs.getResult(node);
  }

  @Test
  public void theZoneOfTheEnvironmentFileOrWhyItIsMissing() throws Exception
  {
    // The TZ entry is not on the first line, so this case also covers a search past other
    // variables in the file.
    Path withTZ = Files.writeString(m_dir.resolve("env.txt"), "ORACLE_BASE=/u01\nTZ=UTC\n");
    Result found = run(withTZ.toString());
    assertEquals(1, found.getStatus());
    assertEquals("UTC", found.getResultInfoSet().firstElement());

    // Nothing is ever written at this path, so it exists only as a name.
    Result noFile = run(m_dir.resolve("missing.txt").toString());
    assertEquals(3, noFile.getStatus());
    assertEquals("1", noFile.getResultInfoSet().firstElement());

    Path noTZ = Files.writeString(m_dir.resolve("env2.txt"), "ORACLE_BASE=/u01\n");
    Result noEntry = run(noTZ.toString());
    assertEquals(3, noEntry.getStatus());
    assertEquals("2", noEntry.getResultInfoSet().firstElement());
  }
}
