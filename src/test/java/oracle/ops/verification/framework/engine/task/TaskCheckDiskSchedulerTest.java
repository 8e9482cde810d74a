package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The I/O scheduler of an ASM disk of this node against the schedulers its kind of disk may use
 * (a warning where it uses another).
 */
public class TaskCheckDiskSchedulerTest
{
  @Test
  public void aDiskOfThisNodeIsCheckedAndAMissingOneWarns() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    String[] blocks = new File("/sys/block").list();
    assumeTrue(blocks != null && blocks.length > 0, "no block device on this machine");
    String device = "/dev/" + blocks[0];
    Path scheduler = Paths.get("/sys/block", blocks[0], "queue", "scheduler");
    assumeTrue(Files.exists(Paths.get(device)) && Files.isReadable(scheduler));
    String current = new String(Files.readAllBytes(scheduler)).replaceAll("(?s).*\\[(.*)\\].*", "$1");
    String rotational = new String(Files.readAllBytes(scheduler.resolveSibling("rotational"))).trim();

    TaskCheckDiskScheduler task = new TaskCheckDiskScheduler(new String[] { node });
    task.setCvuqdiskCheckRequired(false);
    task.setPreCRSInst();
    task.setInputDevicePaths(new String[] { device });
    boolean passed = task.performTask();
    // the default schedulers are the deadline ones, and none or noop for a disk that does not rotate
    boolean allowed = current.contains("deadline") || ("0".equals(rotational) && (current.equals("none") || current.equals("noop")));
    assertEquals(allowed, passed, current + " rotational " + rotational);
    assertEquals(allowed ? 1 : 4, task.getResultSet().getResult(node).getStatus());
  }

  @Test
  public void eachNodeOfTheProcessedPathsIsAskedForItsOwnDisk(@TempDir Path dir) throws Exception
  {
    String[] blocks = new File("/sys/block").list();
    assumeTrue(blocks != null && blocks.length > 0, "no block device on this machine");
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    try
    {
      // init keeps the level it last opened at, so level 0 first makes level 4 format this file
      OCR.init(0);
      OCR.init(4);
      // node4 cannot be reached; it is asked after this node, as its name takes the last slot
      String node = VerificationUtil.getLocalNode();
      TaskCheckDiskScheduler task = new TaskCheckDiskScheduler(new String[] { "node4", node });
      task.setCvuqdiskCheckRequired(false);
      task.setPreCRSInst();
      task.setPathList(new String[] { "/dev/" + blocks[0] });
      task.performTask();
      assertEquals(4, task.getResultSet().getResult("node4").getStatus());
    }
    finally
    {
      System.clearProperty("standin.ocr.file");
    }
  }
}
