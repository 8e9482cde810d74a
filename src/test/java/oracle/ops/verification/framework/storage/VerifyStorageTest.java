/*
 * Checks the storage layer against a JUnit temporary directory on the local machine. It tests
 * sharing across two names of this machine, free space from GetSpaceCommand run through
 * GlobalHandler, and the storage kind TypeFinder reports. A missing path under the temporary
 * directory is refused with StorageException by both isShared and TypeFinder.
 */
package oracle.ops.verification.framework.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The storage of a location of the nodes: whether the nodes share it, its free space and its kind.
 */
public class VerifyStorageTest
{
  @TempDir
  Path m_dir;

  @Test
  public void aDirectoryOfThisMachineIsSharedByItsNodeNames() throws Exception
  {
    String[] nodes = { VerificationUtil.getLocalNode(), "localnode" };
    // The local node name and localnode both reach this machine, so the same directory is seen
    // from both and judged shared.
    assertTrue(new VerifyStorage().isShared(m_dir.toString(), nodes, OracleFileType.RAC_SOFTWARE, "23.0"));
    // the file made to find out is gone
    assertEquals(0, m_dir.toFile().list().length);
    // A location that does not exist throws rather than returning false.
    assertThrows(StorageException.class,
                 () -> new VerifyStorage().isShared(m_dir.resolve("missing").toString(), nodes,
                                                    OracleFileType.RAC_SOFTWARE, "23.0"));
  }

  @Test
  public void theFreeSpaceOfALocationIsTheCommandsResult()
  {
    String node = VerificationUtil.getLocalNode();
    GetSpaceCommand cmd = new GetSpaceCommand(node, m_dir.toString());
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(new Command[] { cmd }, 0, rs);
    Result result = rs.getResult(node);
    assertEquals(1, result.getStatus());
    // The first result info is the free space as a Long in bytes and the second is a StorageInfo,
    // and the two must agree exactly.
    long freeBytes = (Long) result.getResultInfoSet().get(0);
    long expected = new File(m_dir.toString()).getUsableSpace();
    StorageInfo info = (StorageInfo) result.getResultInfoSet().get(1);
    assertEquals(freeBytes, (long) info.getFree().sizeIn(StorageUnit.BYTE));
    // Usable space shifts as other processes write, so the command's figure only has to fall
    // within one gibibyte of the JVM's own reading.
    assertTrue(Math.abs(freeBytes - expected) < 1024L * 1024 * 1024, freeBytes + " vs " + expected);
  }

  @Test
  public void theKindOfStorageOfAPathIsFoundOnTheNode() throws Exception
  {
    String[] node = { VerificationUtil.getLocalNode() };
    TypeFinder finder = new TypeFinder();
    assertEquals(StorageConstants.FILESYSTEM, finder.getStorageInstance(m_dir.toString(), node).get(0).getType());
    // The device /dev/null is reported as DISK rather than FILESYSTEM.
    assertEquals(StorageConstants.DISK, finder.getStorageInstance("/dev/null", node).get(0).getType());
    assertThrows(StorageException.class, () -> finder.getStorageInstance(m_dir.resolve("missing").toString(), node));
  }
}
