/*
 * Asks GlobalExecution.checkUsrInGrp, for the local node and the current user, about the group
 * daemon. It checks only that the first info element of the node's result starts with "daemon(",
 * not whether the user is a member. CV_DESTLOC is set to a fresh work directory and cleared after
 * each test.
 */
package oracle.ops.verification.framework.command;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The membership of a user in a group, as the CVU helper of a node finds it in the group file.
 */
public class CheckUsrInGrpCommandTest
{
  @AfterEach
  public void leaveTheWorkArea()
  {
    System.clearProperty("CV_DESTLOC");
  }

  @Test
  public void theHelperIsAskedAboutTheGroup(@TempDir Path dir) throws Exception
  {
    System.setProperty("CV_DESTLOC", Files.createDirectory(dir.resolve("work")).toString());
    String node = VerificationUtil.getLocalNode();
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkUsrInGrp(new String[] { node }, System.getProperty("user.name"), "daemon", 3, true, rs);
    // The first info element is cast to String. It is passed as the assertion message, so a
    // failure shows what the helper returned.
    String answer = (String) rs.getResult(node).getResultInfoSet().get(0);
    assertTrue(answer.startsWith("daemon("), answer);
  }
}
