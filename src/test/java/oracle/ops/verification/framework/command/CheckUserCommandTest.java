/*
 * Calls GlobalExecution.checkUser on the local node twice. For the user running the JVM it must
 * return true with a SUCCESSFUL node result. For an unknown name it must return false with
 * VERIFICATION_FAILED. CV_DESTLOC points the work area at a fresh temporary directory and is
 * cleared after each test.
 */
package oracle.ops.verification.framework.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Whether a user exists, as the CVU helper of a node finds it: the user running the test does, a
 * user the node does not know fails the check.
 */
public class CheckUserCommandTest
{
  @AfterEach
  public void leaveTheWorkArea()
  {
    // System properties outlive the test method, so without this a later test in the same JVM
    // would still point at the deleted temporary work directory.
    System.clearProperty("CV_DESTLOC");
  }

  @Test
  public void onlyAUserOfTheNodePasses(@TempDir Path dir) throws Exception
  {
    System.setProperty("CV_DESTLOC", Files.createDirectory(dir.resolve("work")).toString());
    String node = VerificationUtil.getLocalNode();
    String[] nodes = new String[] { node };

    ResultSet rs = new ResultSet();
    assertTrue(new GlobalExecution().checkUser(nodes, System.getProperty("user.name"), rs));
    assertEquals(Result.SUCCESSFUL, rs.getResult(node).getStatus());

    // A separate ResultSet keeps the failing case's node result apart from the first one.
    ResultSet missing = new ResultSet();
    assertFalse(new GlobalExecution().checkUser(nodes, "nosuchuser1", missing));
    assertEquals(Result.VERIFICATION_FAILED, missing.getResult(node).getStatus());
  }
}
