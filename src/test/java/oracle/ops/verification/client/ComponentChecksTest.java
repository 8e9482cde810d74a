/*
 * Starts the verification driver, CluvfyDriver, in a child JVM for each command and checks its
 * exit code and output. The cluster state each check reads is built beforehand by running
 * standin.Clusterware the same way. The run helper gives every child the same CV_HOME, work area
 * and ORACLE_HOME, plus a registry location that is the test's own once m_ocrLoc is set. It adds
 * CRS_HOME and the database URL once m_crsHome or m_dbUrl is set, so these fields must be set
 * before the runs that need them. Most tests install clusterware into a temporary home, register
 * and start resources with crsctl, and put small shell scripts in the home's bin directory so that
 * the tools the checks call give fixed answers. Results are matched by message id, each followed
 * by PRVF-8201 or PRVF-8202 for the check's outcome.
 */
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
 * Components of the verification command line run as a user starts them: the ASM instance,
 * network and integrity of a stand-in clusterware home (comp asm), and the connectivity of this node over
 * iterations (comp nodecon -iterations).
 */
public class ComponentChecksTest
{
  /**
   * This is the CV_HOME of every child. It also holds the clusterware home, the disk files,
   * ocr.loc and the data files read by the test scripts.
   */
  @TempDir
  Path m_cvHome;

  /**
   * Holds the exit value and merged output of the last run; each call overwrites them, including
   * the setup runs.
   */
  private int m_exit;
  private String m_output;
  /**
   * The clusterware home given as CRS_HOME. While it is null, the child's environment has no
   * CRS_HOME at all.
   */
  private String m_crsHome = null;
  /** the clusterware registry location file the checks are given (srvm.ocr.loc), or null */
  private String m_ocrLoc = null;
  /** the stand-in database of the run (oracle.standin.db.url), or null for the default */
  private String m_dbUrl = null;

  /**
   * Starts mainClass in a new JVM with this test's class path and stores its exit value and output
   * for the assertions. The output is read to its end before waitFor, and a child still running
   * 240 seconds later fails the assertion.
   */
  private void run(String mainClass, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      // the stand-in home of the cluster library's native layer (another test may clear the property)
      "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME", new File("target/standin-home").getAbsolutePath()),
      "-Dsrvm.ocr.loc=" + (m_ocrLoc == null ? m_cvHome.resolve("no-ocr.loc") : m_ocrLoc),
      "-cp", System.getProperty("java.class.path")));
    if (m_dbUrl != null)
    {
      cmd.add("-Doracle.standin.db.url=" + m_dbUrl);
    }
    cmd.add(mainClass);
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().put("CV_HOME", m_cvHome.toString());
    // a work area of this test's own (the default one in /tmp is shared with other runs)
    pb.environment().put("CV_DESTLOC", m_cvHome.resolve("work").toString());
    // Any CRS_HOME inherited from the environment running the tests is dropped first, so only a
    // home set by the test reaches the child.
    pb.environment().remove("CRS_HOME");
    if (m_crsHome != null)
    {
      pb.environment().put("CRS_HOME", m_crsHome);
    }
    Process p = pb.start();
    m_output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    m_exit = p.exitValue();
  }

  @Test
  public void theASMInstanceOfTheNodeMustRunAndItsFilterDriverIsChecked() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.asm", "-type", "ora.asm.type");
    // This checks only the add resource run, since every run replaces m_exit.
    assertEquals(0, m_exit, m_output);

    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    // ora.asm is registered but not started, so the check exits 1 and PRVG-6050 fails.
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVG-6050 ...PRVF-8202"), m_output);

    run("standin.Clusterware", m_crsHome, "crsctl", "start", "resource", "ora.asm");
    // the home's ASM filter driver tool: supported here, installed on no node
    java.nio.file.Path afd = java.nio.file.Paths.get(m_crsHome, "bin", "afddriverstate");
    // The script answers by argument: supported exits 0, installed or loaded exits 1, and anything
    // else exits 2.
    java.nio.file.Files.write(afd, "#!/bin/sh\nfor a in \"$@\"; do case \"$a\" in supported) exit 0;; installed|loaded) exit 1;; esac; done\nexit 2\n"
                                     .getBytes(StandardCharsets.UTF_8));
    afd.toFile().setExecutable(true);
    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    assertTrue(m_output.contains("PRVG-6050 ...PRVF-8201"), m_output);
    // the filter driver check applies and finds nothing to check
    assertTrue(m_output.contains("PRVG-6079 ...PRVF-8201"), m_output);
  }

  @Test
  public void anASMDiskThatGrewAfterItsHeaderWasWrittenIsMissized() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.asm", "-type", "ora.asm.type");
    run("standin.Clusterware", m_crsHome, "crsctl", "start", "resource", "ora.asm");
    java.nio.file.Path disk = m_cvHome.resolve("disk1");
    // 1 << 20 is 1048576 bytes, a zero-filled file that is added as a disk of DATA at that size.
    java.nio.file.Files.write(disk, new byte[1 << 20]);
    run("standin.Clusterware", m_crsHome, "asm", "adddisk", "DATA", disk.toString());
    assertEquals(0, m_exit, m_output);
    // the home's asmcmd tells the ASM instance's discovery string
    java.nio.file.Path asmcmd = java.nio.file.Paths.get(m_crsHome, "bin", "asmcmd");
    // asmcmd answers only dsget, printing parameter: and the disk* glob of the temporary
    // directory, which matches disk1.
    java.nio.file.Files.write(asmcmd, ("#!/bin/sh\n[ \"$1\" = dsget ] && echo \"parameter:" + m_cvHome.resolve("disk*") + "\"\n")
                                        .getBytes(StandardCharsets.UTF_8));
    asmcmd.toFile().setExecutable(true);

    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    assertTrue(m_output.contains("PRVG-11631 ...PRVF-8201"), m_output);

    // 2 << 20 is 2097152 bytes, twice the size the disk had when it was added, so the size check
    // now fails with PRVG-11635.
    java.nio.file.Files.write(disk, new byte[2 << 20]);
    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    assertTrue(m_output.contains("PRVG-11631 ...PRVF-8202 (PRVG-11635)"), m_output);
  }

  @Test
  public void theASMInstanceIsAClusterDatabaseAndItsSPFileBackupIsInAnotherDiskGroup() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    // An H2 database under the temporary directory. run passes it to each later child as
    // oracle.standin.db.url, so the driver and the Shell below open the same data.
    m_dbUrl = "jdbc:h2:" + m_cvHome.resolve("asmdb") + ";MODE=Oracle";
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    // The password file and its backup sit in DATA and FRA, and both are registered as disk group
    // resources below.
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.asm", "-type", "ora.asm.type", "-attr",
        "PRESENCE=near,PWFILE=+DATA/orapwasm,PWFILE_BACKUP=+FRA/orapwasm.bak");
    run("standin.Clusterware", m_crsHome, "crsctl", "start", "resource", "ora.asm");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.LISTENER.lsnr", "-type", "ora.listener.type");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.DATA.dg", "-type", "ora.diskgroup.type");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.FRA.dg", "-type", "ora.diskgroup.type");
    assertEquals(0, m_exit, m_output);
    // the home's asmcmd tells the ASM instance's SPFile, password file and the SPFile's backups
    java.nio.file.Path asmcmd = java.nio.file.Paths.get(m_crsHome, "bin", "asmcmd");
    // spget prints +DATA/spfile, pwget prints +DATA/orapwasm, and find prints the backups file, so
    // rewriting that file changes the backups reported.
    String script = "#!/bin/sh\ncase \"$1\" in spget) echo +DATA/spfile;; pwget) echo +DATA/orapwasm;; find) cat "
                    + m_cvHome.resolve("backups") + ";; esac\n";
    java.nio.file.Files.write(asmcmd, script.getBytes(StandardCharsets.UTF_8));
    asmcmd.toFile().setExecutable(true);
    java.nio.file.Files.write(m_cvHome.resolve("backups"), "+DATA/spfile.bak\n".getBytes(StandardCharsets.UTF_8));

    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    // the instance has no parameter cluster_database yet, and the SPFile's backup is in its disk group
    assertTrue(m_output.contains("PRVG-6085 : cluster_database"), m_output);
    assertTrue(m_output.contains("PRVH-0667 : SPFILE \"+DATA/spfile\""), m_output);

    // Adds the cluster_database parameter as TRUE through H2's Shell tool, run in its own child.
    run("org.h2.tools.Shell", "-url", m_dbUrl, "-sql",
        "INSERT INTO SYS.STANDIN$PARAMETERS (NAME, \"VALUE\", TYPE) VALUES ('cluster_database', 'TRUE', 1)");
    // The backup now sits in +FRA, a different disk group from the SPFile's +DATA.
    java.nio.file.Files.write(m_cvHome.resolve("backups"), "+FRA/spfile.bak\n".getBytes(StandardCharsets.UTF_8));
    run(CluvfyDriver.class.getName(), "comp", "asm", "-n", node);
    assertTrue(m_output.contains("PRVF-6500 ...PRVF-8201"), m_output);
  }

  @Test
  public void theGNSOfTheClusterwareMustRunWithItsVIP() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.net1.network", "-type", "ora.network.type",
        "-attr", "USR_ORA_SUBNET=192.0.2.0,USR_ORA_NETMASK=255.255.255.0,USR_ORA_AUTO=static");
    // The GNS VIP is this machine's own address, as InetAddress.getLocalHost gives it.
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.gns.vip", "-type", "ora.gns_vip.type",
        "-attr", "USR_ORA_VIP=" + java.net.InetAddress.getLocalHost().getHostAddress());
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.gns", "-type", "ora.gns.type", "-attr",
        "SUBDOMAIN=gns.example.com");
    // Only the VIP is started here; ora.gns stays stopped until the second run of the check.
    run("standin.Clusterware", m_crsHome, "crsctl", "start", "resource", "ora.gns.vip");
    assertEquals(0, m_exit, m_output);

    // the GNS resource is not running
    run(CluvfyDriver.class.getName(), "comp", "gns", "-postCRSInst", "-n", node);
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVG-2072 ...PRVF-8201"), m_output);
    assertTrue(m_output.contains("PRVG-2076 ...PRVF-8202"), m_output);

    // With ora.gns started, PRVG-2076 now passes, and PRVG-2077 passes as well.
    run("standin.Clusterware", m_crsHome, "crsctl", "start", "resource", "ora.gns");
    run(CluvfyDriver.class.getName(), "comp", "gns", "-postCRSInst", "-n", node);
    assertTrue(m_output.contains("PRVG-2076 ...PRVF-8201"), m_output);
    assertTrue(m_output.contains("PRVG-2077 ...PRVF-8201"), m_output);
  }

  @Test
  public void aDirectoryOfThisNodeIsSharedStorageAndAMissingOneIsNot() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    // The temporary directory exists on this node, so the check passes with exit 0.
    run(CluvfyDriver.class.getName(), "comp", "ssa", "-n", node, "-s", m_cvHome.toString());
    assertEquals(0, m_exit, m_output);

    run(CluvfyDriver.class.getName(), "comp", "ssa", "-n", node, "-s", m_cvHome.resolve("missing").toString());
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("Shared Storage Accessibility ...PRVF-8202"), m_output);
  }

  @Test
  public void theClusterLeftAfterANodeDeletionAndTheASMFilesOfAnUpgradeAreChecked() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    m_ocrLoc = m_cvHome.resolve("ocr.loc").toString();
    // ocr.loc holds local_only=FALSE and no registry location. m_ocrLoc hands it to every later
    // run as srvm.ocr.loc.
    java.nio.file.Files.write(m_cvHome.resolve("ocr.loc"), "local_only=FALSE\n".getBytes(StandardCharsets.UTF_8));

    run(CluvfyDriver.class.getName(), "stage", "-post", "nodedel", "-n", node);
    // the node deletion check runs the clusterware's integrity and its release version on the nodes left
    assertTrue(m_output.contains("PRVF-4440 ..."), m_output);
    assertTrue(m_output.contains("PRVG-10600 ...PRVF-8201"), m_output);

    // The source and destination are the same home at its installed version.
    run(CluvfyDriver.class.getName(), "stage", "-pre", "crsinst", "-upgrade", "-n", node, "-src_crshome", m_crsHome,
        "-dest_crshome", m_crsHome, "-dest_version", "23.0.0.0.0");
    // the upgrade asks the home's asmcmd for the ASM parameter and password files: the home has none
    assertTrue(m_output.contains("PRVG-4569 ...PRVF-8202"), m_output);
  }

  @Test
  public void aFileSystemThatIsNoACFSFailsTheACFSCheckAndARegisteredProxyWarns() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    m_crsHome = m_cvHome.resolve("crs").toString();
    run("standin.Clusterware", "install", m_crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    // the home's ACFS driver tool: supported here, the drivers not loaded
    java.nio.file.Path acfs = java.nio.file.Paths.get(m_crsHome, "bin", "acfsdriverstate");
    // This follows the same argument rules as the filter driver script: supported exits 0, and
    // installed or loaded exits 1.
    java.nio.file.Files.write(acfs, "#!/bin/sh\nfor a in \"$@\"; do case \"$a\" in supported) exit 0;; installed|loaded) exit 1;; esac; done\nexit 2\n"
                                      .getBytes(StandardCharsets.UTF_8));
    acfs.toFile().setExecutable(true);
    m_ocrLoc = m_cvHome.resolve("ocr.loc").toString();
    java.nio.file.Files.write(m_cvHome.resolve("ocr.loc"), "local_only=FALSE\n".getBytes(StandardCharsets.UTF_8));

    // -f names the temporary directory, which is not ACFS, so the check exits 1 and PRVF-4447
    // fails.
    run(CluvfyDriver.class.getName(), "comp", "acfs", "-n", node, "-f", m_cvHome.toString());
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVF-4447 ...PRVF-8202"), m_output);

    // Without -f, and before the proxy is registered, the run exits 0.
    run(CluvfyDriver.class.getName(), "comp", "acfs", "-n", node);
    assertEquals(0, m_exit, m_output);
    run("standin.Clusterware", m_crsHome, "crsctl", "add", "resource", "ora.proxy_advm", "-type", "ora.proxy_advm.type");
    run(CluvfyDriver.class.getName(), "comp", "acfs", "-n", node);
    // the ADVM proxy is registered while the ACFS drivers are not loaded
    assertTrue(m_output.contains("PRVH-0589"), m_output);
  }

  @Test
  public void theConnectivityOfEachIterationIsTabled() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    run(CluvfyDriver.class.getName(), "comp", "nodecon", "-n", node, "-iterations", "5", "-interval", "2");
    assertEquals(0, m_exit, m_output);
    // The table row for iteration 5 must show PRVF-8201 in both result columns.
    assertTrue(m_output.matches("(?s).*\\n\\s*5\\s+PRVF-8201\\s+PRVF-8201\\s*\\n.*"), m_output);

    // Three iterations with no -interval exit 1 with PRVP-5209.
    run(CluvfyDriver.class.getName(), "comp", "nodecon", "-n", node, "-iterations", "3");
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVP-5209"), m_output);
  }
}
