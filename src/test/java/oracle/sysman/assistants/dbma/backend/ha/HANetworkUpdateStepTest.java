package oracle.sysman.assistants.dbma.backend.ha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.rconfig.engine.CRSConfig;
import oracle.sysman.assistants.rconfig.engine.Credentials;
import oracle.sysman.assistants.rconfig.engine.DBInstance;
import oracle.sysman.assistants.rconfig.engine.Node;
import oracle.sysman.assistants.rconfig.engine.OraHome;
import oracle.sysman.assistants.rconfig.engine.RAC;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import standin.ClusterHost;
import standin.Clusterware;
import standin.SqlPlus;

/**
 * The upgrade's network step on a cluster database of the stand-in clusterware (orcl.example.com,
 * registered with an instance orcl1 on this node as rconfig registers one, its listener LISTENER on
 * port 1521): the session's cluster attributes are configured from the clusterware and the home's
 * tnsnames.ora gets the database's and its instance's entries, with the listener's address. It
 * runs in a process of its own (main): the cluster library keeps its native context for the rest
 * of a process.
 */
public class HANetworkUpdateStepTest
{
  @TempDir
  Path dir;

  @Test
  void theClusterDatabasesNetEntriesAreWritten() throws Exception
  {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
      HANetworkUpdateStepTest.class.getName(), dir.toString())
      .redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile()).start();
    assertEquals(0, p.waitFor());
    String log = Files.readString(dir.resolve("log"));
    assertTrue(log.contains("--- SUCCEEDED orcl1 on " + ClusterHost.getNodeName()), log);
    String tnsnames = Files.readString(dir.resolve("home/network/admin/tnsnames.ora"));
    assertTrue(tnsnames.contains("orcl1 = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + ClusterHost.getNodeName() + ")(PORT=1521))(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=orcl.example.com)(INSTANCE_NAME=orcl1)))"), tnsnames);
    assertTrue(tnsnames.contains("orcl = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + ClusterHost.getNodeName() + ")(PORT=1521))(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=orcl.example.com)))"), tnsnames);
  }

  /**
   * The stand-in database and clusterware in the folder, a cluster database orcl.example.com of
   * the home dir/home registered (instance orcl1 on this node, as rconfig registers one) with its
   * listener LISTENER (TCP port 1521) in listener.ora and in the clusterware.
   *
   * @return the session's attributes of the database
   */
  public static CommonAttributes clusterDatabase(Path dir) throws Exception
  {
    String node = ClusterHost.getNodeName();
    Path home = dir.resolve("home");
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(home.toFile());
      for (String parameter : new String[] {"'undo_management', 'AUTO'", "'db_domain', 'example.com'", "'dg_broker_start', 'FALSE'"})
        s.execute("insert into sys.standin$parameters (name, value) values (" + parameter + ")");
    }
    File lsnrctl = home.resolve("bin/lsnrctl").toFile();
    Files.writeString(lsnrctl.toPath(), "#!/bin/sh\n");
    lsnrctl.setExecutable(true);
    File osdbagrp = home.resolve("bin/osdbagrp").toFile();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    Files.createDirectories(home.resolve("network/admin"));
    Files.writeString(home.resolve("network/admin/listener.ora"), "LISTENER = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=1521)))\n");
    File crs = dir.resolve("crs").toFile();
    Clusterware.install(crs, node);
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.writeString(Path.of(olr), "crs_home=" + crs + "\n");
    Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    new Clusterware(crs).run("crsctl", new String[] {"add", "resource", "ora.LISTENER.lsnr", "-type", "ora.listener.type", "-attr", "ENDPOINTS=TCP:1521,ORACLE_HOME=" + home});

    Credentials creds = new Credentials();
    creds.endChild(null, "User", "User", "sys");
    creds.endChild(null, "Password", "Password", "secret");
    OraHome oh = new OraHome(home.toString());
    DBInstance db = new DBInstance("orcl", oh, creds);
    db.initialize();
    ArrayList<Node> nodes = new ArrayList<Node>();
    nodes.add(new Node(node, "orcl1"));
    CRSConfig.createRAC(new RAC(db, db, oh, nodes, false, true));

    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(home.toString());
    attributes.setSID("orcl1");
    attributes.setDBName("orcl");
    attributes.setDBDomain("example.com");
    attributes.setOPS(true);
    return attributes;
  }

  /** messages printed, the default choice taken */
  public static MessageHandler messages()
  {
    return new MessageHandler()
    {
      public int showMessage(String m) { return showMessage(m, 0); }
      public int showMessage(String m, int t) { System.out.println("message: " + m); return 0; }
      public int showMessage(String m, int t, int c, int d) { System.out.println("message: " + m); return d; }
      public int showMessage(String m, String title, int t, int c, int d) { return showMessage(m, t, c, d); }
    };
  }

  /** the stand-in database and clusterware in the folder given, the database registered, then the step */
  public static void main(String[] args) throws Exception
  {
    Path dir = Path.of(args[0]);
    CommonAttributes attributes = clusterDatabase(dir);
    Path home = dir.resolve("home");
    CompManager session = new CompManager(attributes, messages(), home.toString(), 1, new Database(home.toString(), "orcl1"));
    session.setLoggingFolder(dir.toString());
    HANetworkUpdateStep step = new HANetworkUpdateStep();
    step.execute(session);
    System.out.println("--- " + step.getStatus() + " " + String.join(",", attributes.getOPSAttributes().getInstanceNames())
                       + " on " + String.join(",", attributes.getOPSAttributes().getNodeNames()));
    System.exit(0);
  }
}
