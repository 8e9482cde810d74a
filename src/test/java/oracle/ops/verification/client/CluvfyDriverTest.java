package oracle.ops.verification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The verification command line as a user starts it: the node reachability of this node, the
 * system requirements of the clusterware before its installation, a component it does not
 * know, the clusterware of a stand-in home and its registry.
 */
public class CluvfyDriverTest
{
  @TempDir
  Path m_cvHome;

  private int m_exit;
  private String m_output;

  /** the clusterware home the checks are given, or null for none */
  private String m_crsHome = null;

  /** the options of the program's JVM */
  private List<String> m_jvmOptions = new ArrayList<String>();

  private void cluvfy(String... args) throws Exception
  {
    run(CluvfyDriver.class.getName(), args);
  }

  private void run(String mainClass, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path")));
    cmd.addAll(m_jvmOptions);
    cmd.add(mainClass);
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().put("CV_HOME", m_cvHome.toString());
    // a work area of this test's own (the default one in /tmp is shared with other runs)
    pb.environment().put("CV_DESTLOC", m_cvHome.resolve("work").toString());
    pb.environment().remove("CRS_HOME");
    if (m_crsHome != null)
    {
      pb.environment().put("CRS_HOME", m_crsHome);
    }
    pb.environment().put("SRVM_OCR_LOC", m_cvHome.resolve("ocr.loc").toString());
    Process p = pb.start();
    m_output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    m_exit = p.exitValue();
  }

  @Test
  public void thisNodeReachesItselfAndAnUnknownComponentIsRefused() throws Exception
  {
    String node = VerificationUtil.getLocalNode();

    cluvfy("comp", "nodereach", "-n", node);
    assertEquals(0, m_exit, m_output);
    // the connectivity task's reachability check, passed
    assertTrue(m_output.contains("PRVF-4401 ...PRVF-8201"), m_output);

    cluvfy("stage", "-pre", "crsinst", "-n", node);
    // each system requirement of the prerequisite data is checked: the kernel parameters by name
    assertTrue(m_output.contains("PRVF-4411: semmsl"), m_output);
    assertTrue(m_output.contains("PRVF-4411: shmmni"), m_output);

    cluvfy("comp", "nosuchcomp", "-n", node);
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("SYNTAX (for component)"), m_output);
  }

  @Test
  public void theClusterwareUserAndTheNodeApplicationsOfAHome() throws Exception
  {
    String node = VerificationUtil.getLocalNode();

    cluvfy("comp", "crs", "-n", node);
    // no clusterware home: its owner cannot be found
    assertEquals(1, m_exit, m_output);

    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    assertEquals(0, m_exit, m_output);
    cluvfy("comp", "crs", "-n", node);
    // the home is the user's own, and its release version is the cluster's active version
    assertTrue(m_output.contains("PRVF-9550 ...PRVF-8201"), m_output);
    assertTrue(m_output.contains("PRVG-10600 ...PRVF-8201"), m_output);
    cluvfy("comp", "nodeapp", "-n", node);
    // the home has no VIP of the node
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVF-4555"), m_output);
  }

  @Test
  public void theClusterRegistryOfAHome() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    Path registry = m_cvHome.resolve("ocr.properties");
    Path ocrLoc = m_cvHome.resolve("ocr.loc");
    java.nio.file.Files.writeString(registry, "");
    m_jvmOptions = Arrays.asList("-Dsrvm.ocr.loc=" + ocrLoc, "-Dstandin.ocr.file=" + registry,
                                 "-DORACLE_HOME=" + new File("target/standin-home").getAbsolutePath());

    cluvfy("comp", "ocr", "-n", node);
    // no ocr.loc: the node's local-only setting and the registry's configuration cannot be read
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("the local-only setting could not be retrieved"), m_output);

    java.nio.file.Files.writeString(ocrLoc, "ocrconfig_loc=" + registry + "\nlocal_only=FALSE\n");
    cluvfy("comp", "ocr", "-n", node);
    // the registry's locations are found and the node's configuration is checked
    assertTrue(m_output.contains("PRVF-4424 ..."), m_output);
    assertTrue(!m_output.contains("PRVF-5196") && !m_output.contains("local-only"), m_output);

    // ocr.loc must be readable by all (644): the node's file fails the permissions check
    java.nio.file.Files.setPosixFilePermissions(ocrLoc, java.nio.file.attribute.PosixFilePermissions.fromString("rw-------"));
    cluvfy("comp", "ocr", "-n", node);
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVG-2033"), m_output);
  }
}
