/*
 * Drives the device-storage bean of the RAC provisioning pages against an H2 repository file.
 * Mount rows and job tables are filled through an Oracle thin-driver connection. The setup,
 * credentials and install-input beans are built on a proxied German request whose session and
 * servlet context keep their attributes, and the checks read the bean's table and the install
 * locations it fills. Four cases are covered: shared ocfs mounts, nfs mounts joined by the ASM
 * disks of a kfod job, a kfod job that is still pending, and the Windows path fed from a test
 * properties file. Every test restores or clears the properties it sets.
 */
package oracle.sysman.pp.racprov.ui.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.racprov.ui.RacProvisioningTestHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The shared devices' table of the RAC provisioning pages: the repository's mounts of the
 * supported file systems that every node has are listed with their free space, and the first
 * three take the cluster registry, the voting disks and their mirrors and the data files.
 */
class DeviceStorageBeanTest
{
  /**
   * JUnit gives each test method its own temporary directory, so every test opens its own
   * repository file named rep.
   */
  @TempDir
  Path dir;

  @Test
  void theDevicesThatAllNodesMountTakeTheClustersFiles() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // Points the repository at an H2 file in Oracle compatibility mode; the previous value is
    // restored in finally.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path props = dir.resolve("test.properties");
    // The diskSpace value reaches the bean through the file that TEST_PROPERTIES names, and
    // appears as the first device row's mountSize below.
    Files.write(props, "diskSpace=4096\n".getBytes());
    System.setProperty(RacProvisioningTestHelper.TEST_PROPERTIES, props.toString());
    // Loads the Oracle driver class so DriverManager can resolve the thin URL, which uses the same
    // descriptor, user and password that the proxied servlet context returns as init parameters.
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Statement s = conn.createStatement())
    {
      // Each row holds a host, a device, a mount point and a file system type.
      s.execute("CREATE TABLE mgmt$os_fs_mount (host_name VARCHAR2(256), resource_name VARCHAR2(256), "
                + "mount_location VARCHAR2(256), type VARCHAR2(32))");
      // Three ocfs mounts and one nfs mount, each on both nodes; with only ocfs supported, the nfs
      // mount is not listed.
      String[][] mounts = {{"/dev/sdb1", "/u02", "ocfs"}, {"/dev/sdc1", "/u03", "ocfs"}, {"/dev/sdd1", "/u04", "ocfs"},
                           {"/dev/sdf1", "/mnt/nfs", "nfs"}};
      for (String node : new String[] {"node1.example.com", "node2.example.com"})
        for (String[] m : mounts)
          s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('" + node + "', '" + m[0] + "', '" + m[1] + "', '" + m[2] + "')");
      // mounted on one node only: not shared
      s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('node1.example.com', '/dev/sde1', '/u05', 'ocfs')");
      conn.commit();

      HttpServletRequest request = request();
      SetupBean setup = new SetupBean(request);
      Map nodes = new LinkedHashMap();
      for (int i = 1; i <= 2; i++)
      {
        // Both nodes get the same version and time zone plus a private and a virtual address; the
        // LinkedHashMap keeps insertion order, so node1 stays first.
        ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean("node" + i + ".example.com", true, "10.2.0.4.0", "UTC");
        node.setPrivateInetAddress("192.168.10." + i);
        node.setVipInetAddress("192.0.2." + i);
        nodes.put(node.getHostName(), node);
      }
      setup.setData(nodes);
      setup.storeData();
      // Only ocfs mounts qualify in this test.
      setup.setSupportedFileSystems(java.util.Arrays.asList("ocfs"));
      CredentialsBean creds = new CredentialsBean(request);
      ProvCommonCredentialsDataBean user = new ProvCommonCredentialsDataBean();
      user.setUsername("oracle");
      user.setPassword("secret");
      creds.setTargetsCreds(user);
      InstallInputBean install = new InstallInputBean(request, false);
      DeviceStorageBean storage = new DeviceStorageBean(request, false);

      PageInfo info = new PageInfo("racprov/InstallInput", new HashMap(), new HashMap(),
                                   request.getSession().getServletContext(), request, null);
      // The arguments are the page info, the credentials, setup and install beans, the file system
      // types quoted as shown, no deployment procedure GUID, and false, which in the kfod tests
      // below is the run without a job.
      assertTrue(storage.setData(info, creds, setup, install, "'ocfs'", null, false));
      // The first shared mount (/u02) takes the cluster registry and the data files, the second
      // (/u03) the registry mirror and the first voting disk mirror, and the third (/u04) the
      // second voting disk mirror; /u05 gets nothing.
      assertEquals("/u02/storage/ocr", install.getOcrLocation());
      assertEquals("/u02/storage/oradata", install.getOraDataLocation());
      assertEquals("/u03/storage/ocrm", install.getOcrMirrorLocation());
      assertEquals("/u03/storage/vdskm1", install.getVdskMirrorLocation1());
      assertEquals("/u04/storage/vdskm2", install.getVdskMirrorLocation2());
      // three shared devices, three rows to add devices, the row not to provision
      assertEquals(7, storage.getTable().getMax());
      // The free space of row 0 (/u02) equals the diskSpace value written to the test properties.
      assertEquals("4096", ((oracle.cabo.ui.data.DictionaryData)storage.getTable().getActualItem(0))
                             .selectValue(null, "mountSize"));
    }
    finally
    {
      System.clearProperty(RacProvisioningTestHelper.TEST_PROPERTIES);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * With ASM the kfod job's disks take one row; without ocfs among the supported file systems the
   * table has no rows to add devices, and the devices' rows stay.
   */
  @Test
  void theKfodJobsDisksJoinTheDevicesWithoutOcfs() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path props = dir.resolve("test.properties");
    Files.write(props, "diskSpace=4096\n".getBytes());
    System.setProperty(RacProvisioningTestHelper.TEST_PROPERTIES, props.toString());
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE mgmt$os_fs_mount (host_name VARCHAR2(256), resource_name VARCHAR2(256), "
                + "mount_location VARCHAR2(256), type VARCHAR2(32))");
      // mgmt_targets maps each host name to a GUID; G1 is used below to tie the kfod job's target
      // row to node1.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
      for (int i = 1; i <= 2; i++)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('G" + i + "', 'node" + i + ".example.com', 'host')");
        // Two nfs mounts on both nodes; with nfs supported, both become shared devices.
        s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('node" + i + ".example.com', 'filer:/vol1', '/mnt/nfs', 'nfs')");
        s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('node" + i + ".example.com', 'filer:/vol2', '/mnt/nfs2', 'nfs')");
      }
      // Software library rows for the Kfod component and its directive are present before setData
      // is asked to submit the kfod job.
      s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type) VALUES ('oracle:defaultService:em:provisioning:1:cmp:"
                + "Kfod:0.1', 'Components/Oracle Components/RAC Provisioning/10.2.0.1.0/all_platforms/Kfod', 'COMPONENT')");
      s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type) VALUES ('oracle:defaultService:em:provisioning:1:dir:"
                + "Kfod:0.1', 'Directives/Oracle Directives/RAC Provisioning/10.2.0.1.0/all_platforms/Run Kfod Utility', "
                + "'DIRECTIVE')");
      conn.commit();

      HttpServletRequest request = request();
      SetupBean setup = new SetupBean(request);
      Map nodes = new LinkedHashMap();
      for (int i = 1; i <= 2; i++)
      {
        ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean("node" + i + ".example.com", true, "10.2.0.4.0", "UTC");
        node.setPrivateInetAddress("192.168.10." + i);
        node.setVipInetAddress("192.0.2." + i);
        nodes.put(node.getHostName(), node);
      }
      setup.setData(nodes);
      setup.storeData();
      setup.setSupportedFileSystems(java.util.Arrays.asList("nfs"));
      CredentialsBean creds = new CredentialsBean(request);
      ProvCommonCredentialsDataBean user = new ProvCommonCredentialsDataBean();
      user.setUsername("oracle");
      user.setPassword("secret");
      creds.setTargetsCreds(user);
      InstallInputBean install = new InstallInputBean(request, false);
      DeviceStorageBean storage = new DeviceStorageBean(request, false);
      // The disk reported by the kfod output below lies under this disk string.
      storage.setDiskString("/dev/raw/");
      PageInfo info = new PageInfo("racprov/InstallInput", new HashMap(), new HashMap(),
                                   request.getSession().getServletContext(), request, null);
      // DPGUID and true ask for the kfod job; the return value is not checked here, only the table
      // that results.
      storage.setData(info, creds, setup, install, "'nfs'", "DPGUID", true);
      // the two devices and the row not to provision
      assertEquals(3, storage.getTable().getMax());

      // the kfod job ran on the first node: its output names the disks
      s.execute("UPDATE mgmt_job_exec_summary SET status = '5'");
      // Together with the status set above, this ties node1's job target to GUID G1 and to the
      // execution; the subquery needs exactly one execution row, the one that setData submitted.
      s.execute("UPDATE mgmt_job_target SET target_guid = 'G1', execution_id = (SELECT execution_id FROM mgmt_job_exec_summary)"
                + " WHERE target_name = 'node1.example.com'");
      // A history row for the execNormal step points at output O1, whose XML lists one disk under
      // the disk string: /dev/raw/raw1 with size 1024.
      s.execute("INSERT INTO mgmt_job_history (execution_id, step_name, sequence_number, step_type, step_status, output_id)"
                + " SELECT execution_id, 'execNormal', 3, 1, 5, 'O1' FROM mgmt_job_exec_summary");
      s.execute("INSERT INTO mgmt_job_output VALUES ('O1', '<disks><disk><path>/dev/raw/raw1</path><size>1024</size></disk>"
                + "</disks>')");
      conn.commit();
      assertTrue(storage.isKfodInformationRetrieved(info, install));
      // the devices, the ASM disks, three rows to add devices, the row not to provision
      assertEquals(7, storage.getTable().getMax());
      // Device rows come first in mount insert order, so row 0 is filer:/vol1 and row 1 is
      // filer:/vol2; row 2 is the kfod disk, marked ASM.
      assertEquals("filer:/vol1", ((oracle.cabo.ui.data.DictionaryData)storage.getTable().getActualItem(0))
                                    .selectValue(null, "partitionName"));
      assertEquals("ASM", ((oracle.cabo.ui.data.DictionaryData)storage.getTable().getActualItem(2))
                            .selectValue(null, "mountFormat"));
    }
    finally
    {
      System.clearProperty(RacProvisioningTestHelper.TEST_PROPERTIES);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** A kfod job submitted after a run without one is polled, not taken as done at once. */
  @Test
  void aKfodJobAfterARunWithoutOneIsPolled() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path props = dir.resolve("test.properties");
    Files.write(props, "diskSpace=4096\n".getBytes());
    System.setProperty(RacProvisioningTestHelper.TEST_PROPERTIES, props.toString());
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Statement s = conn.createStatement())
    {
      // The mount table stays empty and mgmt_targets is not created; only the software library
      // rows for kfod are added.
      s.execute("CREATE TABLE mgmt$os_fs_mount (host_name VARCHAR2(256), resource_name VARCHAR2(256), "
                + "mount_location VARCHAR2(256), type VARCHAR2(32))");
      s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type) VALUES ('oracle:defaultService:em:provisioning:1:cmp:"
                + "Kfod:0.1', 'Components/Oracle Components/RAC Provisioning/10.2.0.1.0/all_platforms/Kfod', 'COMPONENT')");
      s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type) VALUES ('oracle:defaultService:em:provisioning:1:dir:"
                + "Kfod:0.1', 'Directives/Oracle Directives/RAC Provisioning/10.2.0.1.0/all_platforms/Run Kfod Utility', "
                + "'DIRECTIVE')");
      conn.commit();

      HttpServletRequest request = request();
      SetupBean setup = new SetupBean(request);
      Map nodes = new LinkedHashMap();
      // A single node this time.
      ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean("node1.example.com", true, "10.2.0.4.0", "UTC");
      node.setPrivateInetAddress("192.168.10.1");
      node.setVipInetAddress("192.0.2.1");
      nodes.put(node.getHostName(), node);
      setup.setData(nodes);
      setup.storeData();
      setup.setSupportedFileSystems(java.util.Arrays.asList("nfs"));
      CredentialsBean creds = new CredentialsBean(request);
      ProvCommonCredentialsDataBean user = new ProvCommonCredentialsDataBean();
      user.setUsername("oracle");
      user.setPassword("secret");
      creds.setTargetsCreds(user);
      InstallInputBean install = new InstallInputBean(request, false);
      DeviceStorageBean storage = new DeviceStorageBean(request, false);
      PageInfo info = new PageInfo("racprov/InstallInput", new HashMap(), new HashMap(),
                                   request.getSession().getServletContext(), request, null);
      // With false no job is requested, so the retrieval check has nothing to wait for and returns
      // true.
      storage.setData(info, creds, setup, install, "'nfs'", "DPGUID", false);
      assertTrue(storage.isKfodInformationRetrieved(info, install));
      // Now the job is requested; because no execution status, history or output is written, the
      // next check must return false rather than reuse the earlier true.
      assertTrue(storage.setData(info, creds, setup, install, "'nfs'", "DPGUID", true));
      // the job has not run yet
      assertFalse(storage.isKfodInformationRetrieved(info, install));
    }
    finally
    {
      System.clearProperty(RacProvisioningTestHelper.TEST_PROPERTIES);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** Windows: the host information taken again rebuilds the table that setWindowsData cleared. */
  @Test
  void theWindowsHostInformationTakenAgainRebuildsTheTable() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path props = dir.resolve("test.properties");
    // The host device XML describes disk 1 with a raw partition 2 of size 1024 and no drive
    // letter, plus a letter element E.
    Files.write(props, ("windowsDeviceInfo=<host host='node1'><disk number='1'>"
                        + "<partition number='2' driveLetter='' format='raw' size='1024'/></disk><letter>E</letter></host>\n")
                         .getBytes());
    System.setProperty(RacProvisioningTestHelper.TEST_PROPERTIES, props.toString());
    // No repository tables are created and no driver is loaded; with setIsTest(true) the bean
    // takes the host information from the test properties.
    try
    {
      HttpServletRequest request = request();
      SetupBean setup = new SetupBean(request);
      Map nodes = new LinkedHashMap();
      ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean("node1", true, "10.2.0.4.0", "UTC");
      node.setPrivateInetAddress("192.168.10.1");
      node.setVipInetAddress("192.0.2.1");
      nodes.put("node1", node);
      setup.setData(nodes);
      setup.storeData();
      // The true passed to the install-input and storage beans selects the Windows case.
      InstallInputBean install = new InstallInputBean(request, true);
      InterfaceBean iface = new InterfaceBean(request);
      DeviceStorageBean storage = new DeviceStorageBean(request, true);
      storage.setIsTest(true);
      PageInfo info = new PageInfo("racprov/InstallInput", new HashMap(), new HashMap(),
                                   request.getSession().getServletContext(), request, null);
      // Two rounds: the second must still give 2 rows, so rows from the first round must not pile
      // up.
      for (int run = 0; run < 2; run++)
      {
        // No credentials are passed.
        storage.setWindowsData(info, null, setup, install, iface);
        assertTrue(storage.isHostInformationRetrieved(info, setup, install, iface));
        // the partition and the row not to provision
        assertEquals(2, storage.getTable().getMax());
      }
    }
    finally
    {
      System.clearProperty(RacProvisioningTestHelper.TEST_PROPERTIES);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** A request in German of a session of the console. */
  private static HttpServletRequest request()
  {
    // Context attributes live in this map, so anything a bean stores in the servlet context is
    // found again by later beans built on the same request.
    Map<String, Object> contextAttrs = new HashMap<String, Object>();
    ServletContext context = (ServletContext)Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            // The init parameters are the repository connect descriptor, user and password; any
            // other name yields null.
            return Map.of("oracle.sysman.eml.mntr.emdRepConnectDescriptor", "rephost:1521:emrep",
                          "oracle.sysman.eml.mntr.emdRepUser", "sysman",
                          "oracle.sysman.eml.mntr.emdRepPwd", "sysman").get(a[0]);
          case "getAttribute": return contextAttrs.get(a[0]);
          case "setAttribute": contextAttrs.put((String)a[0], a[1]); return null;
          // Unlisted methods return null; a method with a primitive return type would make the
          // proxy throw NullPointerException instead.
          default: return null;
        }
      });
    // Session attributes are kept here, so beans built on this request see what earlier beans
    // stored in the session.
    Map<String, Object> sessionAttrs = new HashMap<String, Object>();
    HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return sessionAttrs.get(a[0]);
          case "setAttribute": sessionAttrs.put((String)a[0], a[1]); return null;
          case "getServletContext": return context;
          default: return null;
        }
      });
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getLocale": return Locale.GERMAN;
          case "getSession": return session;
          default: return null;
        }
      });
  }
}
