package oracle.sysman.assistants.util.deconfig.clean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import standin.ClusterHost;
import standin.Clusterware;

/**
 * The deconfiguration's ReCreateCRSResource on the stand-in clusterware puts back the cluster
 * database's configuration of before its upgrade: orcl's 11.2 resource is removed and the database
 * configured again at 10.2, in the cluster registry, with the saved home and instance; without the
 * saved values, or once there is no 11.2 resource, nothing changes. It runs in a process of its own (main): the
 * cluster library keeps its native context for the rest of a process.
 */
class ReCreateCRSResourceTest
{
  @TempDir
  Path dir;

  @Test
  void theUpgradedDatabaseIsRecreatedAtItsOldVersion() throws Exception
  {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
      ReCreateCRSResourceTest.class.getName(), dir.toString()).redirectErrorStream(true)
      .redirectOutput(dir.resolve("log").toFile()).start();
    assertEquals(0, p.waitFor());
    String[] steps = Files.readString(dir.resolve("log")).split("--- ");
    assertTrue(steps[1].startsWith("no saved values: false 11.2.0.1.0, not in the registry"), steps[1]);
    assertTrue(steps[2].startsWith("recreated: true no resource, " + dir.resolve("old") + " [orcl1]"), steps[2]);
    assertTrue(steps[3].startsWith("again: true no resource, " + dir.resolve("old") + " [orcl1]"), steps[3]);
  }

  /** the stand-in clusterware in the folder given, and the steps, each after a line --- */
  public static void main(String[] args) throws Exception
  {
    Path dir = Path.of(args[0]);
    String node = ClusterHost.getNodeName();
    File crs = dir.resolve("crs").toFile();
    Clusterware.install(crs, node);
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.writeString(Path.of(olr), "crs_home=" + crs + "\n");
    Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    for (String home : new String[] {"new", "old", "other"})
    {
      File osdbagrp = Files.createDirectories(dir.resolve(home + "/bin")).resolve("osdbagrp").toFile();
      Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
      osdbagrp.setExecutable(true);
    }

    ClusterDatabaseUtils upgraded = new ClusterDatabaseUtils("orcl");
    upgraded.setVersion(Version.get11201Version());
    upgraded.create(dir.resolve("new").toString(), null, null);
    upgraded.addInstance("orcl1", node);

    Properties properties = new Properties();
    properties.setProperty("ORACLE_BINARY_OK", "true");
    properties.setProperty("DBUA.OLD_DB_VERSION.orcl", "10.2.0.5.0");
    properties.setProperty("NODE_LIST.orcl", node);
    properties.setProperty("DBUA.OLD_OH.orcl", dir.resolve("old").toString());
    System.out.println("--- no saved values: " + new ReCreateCRSResource().clean(properties, "orcl") + " " + state());

    properties.setProperty("SID_LIST.orcl", "(orcl1)");
    System.out.println("--- recreated: " + new ReCreateCRSResource().clean(properties, "orcl") + " " + state());
    properties.setProperty("DBUA.OLD_OH.orcl", dir.resolve("other").toString());
    System.out.println("--- again: " + new ReCreateCRSResource().clean(properties, "orcl") + " " + state());
    System.exit(0);
  }

  /** orcl's resource in the clusterware (its version), and its configuration in the cluster registry at 10.2 */
  private static String state() throws Exception
  {
    String resource;
    try
    {
      resource = DatabaseFactory.getInstance().getDatabase("orcl").version().toString();
    }
    catch (NotExistsException e)
    {
      resource = "no resource";
    }
    String registry;
    try
    {
      ParallelServerConfig config = ParallelServer.init("orcl", Version.get102Version()).getConfiguration();
      registry = config.getOracleHome() + " " + Arrays.toString(config.enumerateInstances());
    }
    catch (ConfigurationException e)
    {
      registry = "not in the registry";
    }
    return resource + ", " + registry;
  }
}
