/*
 * Drives the RConfig main class end to end. Each request is written as in.xml and run in a child
 * JVM whose system properties point at the inventory, OLR, OCR and clusterware files under the
 * temp folder, and each run is judged by its exit code and result document. The test first seeds
 * the database through the JDBC driver, then lays out the home inventory, the central inventory,
 * the clusterware and the OLR and OCR files. Only then are the four requests run, one after
 * another, against that shared layout.
 */
package oracle.sysman.assistants.rconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import standin.ClusterHost;
import standin.Clusterware;
import standin.SqlPlus;

/**
 * rconfig's cluster check of a conversion to a cluster database, on a single-instance database of
 * the stand-in database and this one-node stand-in cluster; a node the home is not installed on;
 * an instance added (its addition done by the home's dbca); and a request the schema refuses.
 */
class RConfigTest
{
  /**
   * The temp folder holds every file the child JVMs are pointed at, plus the H2 database, the home
   * and the request and result files.
   */
  @TempDir
  Path dir;

  /** the exit code, then the result document: the output file's, else what was printed */
  private String[] run(String request) throws Exception
  {
    // Every request gets the same XML declaration and an RConfig root of version 1.1, so callers
    // pass only the inner element.
    Files.writeString(dir.resolve("in.xml"), "<?xml version=\"1.0\" ?>\n<RConfig version=\"1.1\">" + request + "</RConfig>");
    // A stale out.xml from the previous run is removed. Otherwise a run that writes no output file
    // would be read as if it had produced the old result.
    Files.deleteIfExists(dir.resolve("out.xml"));
    // The child reuses this JVM's class path. Its -D options name the inventory pointer, the OLR
    // location, the OCR and CRS property files and the CRS home in the temp folder, while
    // ORACLE_HOME is target/standin-home made absolute against the working directory. Standard
    // error goes to err and standard output to log.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", System.getProperty("java.class.path"), "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"),
      "-Dsrvm.olr.loc=" + dir.resolve("olr.loc"), "-Dstandin.ocr.file=" + dir.resolve("ocr.properties"),
      "-Dstandin.crs.file=" + dir.resolve("crs/standin/crs.properties"), "-DCRS_HOME=" + dir.resolve("crs"),
      "-DORACLE_HOME=" + Paths.get("target/standin-home").toAbsolutePath(), RConfig.class.getName(), dir.resolve("in.xml").toString(),
      dir.resolve("out.xml").toString()).redirectError(dir.resolve("err").toFile()).redirectOutput(dir.resolve("log").toFile()).start();
    int exit = p.waitFor();
    // When rconfig leaves no out.xml, the printed log is returned in its place.
    Path out = Files.exists(dir.resolve("out.xml")) ? dir.resolve("out.xml") : dir.resolve("log");
    return new String[] {String.valueOf(exit), Files.readString(out)};
  }

  /**
   * Builds a ConvertToRAC cluster check for SID orcl with sysdba credentials. attributes is
   * spliced in right after the element name, so it must be empty or begin with a space. HOME is
   * replaced by each caller with the real home path.
   */
  private static String check(String attributes, String nodes)
  {
    return "<ConvertToRAC><ClusterCheck" + attributes + "><SourceDBHome>HOME</SourceDBHome><SourceDBInfo SID=\"orcl\">"
      + "<Credentials><User>sys</User><Password>secret</Password><Role>sysdba</Role></Credentials></SourceDBInfo>"
      + "<NodeList>" + nodes + "</NodeList></ClusterCheck></ConvertToRAC>";
  }

  @Test
  void theClusterIsCheckedForTheConversion() throws Exception
  {
    String node = ClusterHost.getNodeName();
    Path home = dir.resolve("home");
    // The driver's URL property is JVM-wide, so its previous value is kept and put back in
    // finally.
    String url = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // AUTO_SERVER=TRUE lets the child JVMs open the same H2 file while this JVM may still hold it.
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(home.toFile());
      // 19.0.0.0.0 matches the component version written into comps.xml below.
      s.execute("update sys.standin$instance set version = '19.0.0.0.0'");
      // cluster_database FALSE describes a single-instance source, which is the state a conversion
      // starts from.
      for (String parameter : new String[] {"'undo_management', 'AUTO'", "'cluster_database', 'FALSE'", "'db_domain', 'example.com'"})
        s.execute("insert into sys.standin$parameters (name, value) values (" + parameter + ")");
      // The data file and control file both sit under oradata in the temp folder. The add-instance
      // run later reports that folder as the database's storage.
      s.execute("insert into sys.standin$datafile values (1, '" + dir.resolve("oradata/system01.dbf") + "')");
      s.execute("insert into sys.standin$controlfile values ('" + dir.resolve("oradata/control01.ctl") + "')");
    }
    finally
    {
      if (url == null)
        System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url);
    }
    Files.createDirectories(home.resolve("inventory/ContentsXML"));
    Files.writeString(home.resolve("inventory/ContentsXML/comps.xml"),
                      "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"19.0.0.0.0\"/></TL_LIST></PRD_LIST>");
    Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    // The central inventory places the home on this node only, so node2 in the second run appears
    // in neither the inventory nor the clusterware.
    Files.writeString(dir.resolve("oraInventory/ContentsXML/inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB19Home1\" LOC=\""
                      + home + "\" TYPE=\"O\" IDX=\"1\"><NODE_LIST><NODE NAME=\"" + node + "\"/></NODE_LIST></HOME></HOME_LIST></INVENTORY>");
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory"));
    Clusterware.install(dir.resolve("crs").toFile(), node);
    Files.writeString(dir.resolve("olr.loc"), "crs_home=" + dir.resolve("crs"));
    // The OLR location file exists both under its plain name and with the node name appended.
    Files.copy(dir.resolve("olr.loc"), dir.resolve("olr.loc." + node));
    Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nSYSTEM.version=\nSYSTEM.version.activeversion==19.0.0.0.0\n");

    // With only this node listed, the check must exit 0, report success and include an
    // ExistingListenerPort element.
    String[] r = run(check("", "<Node name=\"" + node + "\"/>").replace("HOME", home.toString()));
    assertEquals("0", r[0]);
    assertTrue(r[1].contains("<Result code=\"0\" >Operation Succeeded</Result>") && r[1].contains("<ExistingListenerPort>"), r[1]);

    // Listing node2 makes the result code 1, with a message naming that node. The exit code is not
    // checked here.
    r = run(check("", "<Node name=\"" + node + "\"/><Node name=\"node2\"/>").replace("HOME", home.toString()));
    assertTrue(r[1].contains("<Result code=\"1\" >The cluster is not configured or is not running on node: node2</Result>"), r[1]);

    // an instance added: the cluster check gives the database's storage, the addition runs the home's dbca, which it lacks
    String db = "<SourceDBHome>HOME</SourceDBHome><SourceDBInfo SID=\"orcl\"><Credentials><User>sys</User><Password>secret</Password>"
      + "</Credentials></SourceDBInfo><NodeList><Node name=\"" + node + "\" instanceName=\"orcl2\"/></NodeList>";
    // The ClusterCheck and AddInstance sections reuse the same fragment. The expected failure is
    // that the home has no bin/dbca to run.
    r = run(("<AddInstanceToRAC><ClusterCheck>" + db + "</ClusterCheck><AddInstance>" + db + "</AddInstance></AddInstanceToRAC>")
            .replace("HOME", home.toString()));
    assertTrue(r[1].contains("FileSystem") && r[1].contains(dir.resolve("oradata").toString()), r[1]);
    assertTrue(r[1].contains("<AddInstance>") && r[1].contains("Cannot run program \"" + home.resolve("bin/dbca")), r[1]);

    // the schema's error handler prints the result and ends rconfig with exit code 1
    r = run(check(" verify=\"MAYBE\"", "<Node name=\"" + node + "\"/>").replace("HOME", home.toString()));
    assertEquals("1", r[0]);
    assertTrue(r[1].contains("Got Exception") && r[1].contains("MAYBE"), r[1]);
  }
}
