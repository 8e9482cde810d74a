/*
 * Checks how ASM looks up its instances in the cluster registry. With an empty registry it finds
 * no nodes. After one instance's Oracle home key is written, the node and instance are reported in
 * lower case, and the home is found whichever case the instance name is given in. setUp points
 * ORACLE_HOME at a directory under target, and the test points the registry at a properties file
 * in the temp directory. tearDown restores a previous ORACLE_HOME and clears the registry file
 * property.
 */
package oracle.ops.mgmt.asm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.asm.operation.ASMTreeDefinition;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCR;

/** The ASM instances of the registry, as the RAC conversion looks them up. */
class ASMTest
{
  @TempDir
  Path dir;

  private String m_oracleHome;

  @BeforeEach
  void setUp()
  {
    m_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", Paths.get("target/standin-home").toAbsolutePath().toString());
  }

  @AfterEach
  void tearDown()
  {
    if (m_oracleHome != null)
      System.setProperty("ORACLE_HOME", m_oracleHome);
    System.clearProperty("standin.ocr.file");
  }

  @Test
  void nodesInstancesAndHomes() throws Exception
  {
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    OCR ocr = OCR.init(4);
    Version v = new Version();
    // Before any key is written the node list is an empty array, not null.
    assertEquals(0, ASM.getNodes(v).length);

    // Written as +ASM1 on Node1, but read back as node1 and +asm1, and found again with +ASM1 on
    // node1, so names match regardless of case.
    ocr.setKeyValue(new ASMTreeDefinition().getASMInstanceOHomeKey("+ASM1", "Node1"), "/u01/grid", 1, "DATABASE", null);
    assertArrayEquals(new String[] {"node1"}, ASM.getNodes(v));
    assertArrayEquals(new String[] {"+asm1"}, ASM.getInstances("node1", v));
    assertEquals("/u01/grid", ASM.getOracleHome("+ASM1", "node1", v));
    // An instance with no key on that node throws instead of returning null.
    assertThrows(ASMInstanceNotExistException.class, () -> ASM.getOracleHome("+ASM2", "node1", v));
  }
}
