/*
 * Drives RawDeviceUtil.main in this JVM and checks both what it prints and what it leaves in a
 * registry file under the test's temporary directory. setUp points ORACLE_HOME and
 * standin.ocr.file at test locations before any call. tearDown restores ORACLE_HOME and clears the
 * two standin properties so that later tests do not see them. The first test chains init, import,
 * export and a refused downgrade on one registry, and the second checks the messages printed for
 * wrong option lines.
 */
package oracle.ops.mgmt.rawdevice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** srvconfig on the stand-in registry of this one-node cluster: init, import, export, conversion. */
class RawDeviceUtilTest
{
  @TempDir
  Path dir;

  /**
   * Holds ORACLE_HOME as it was before setUp. When it was unset this stays null, and tearDown
   * leaves the test value in place.
   */
  private String m_oracleHome;

  @BeforeEach
  void setUp()
  {
    m_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", Paths.get("target/standin-home").toAbsolutePath().toString());
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
  }

  @AfterEach
  void tearDown()
  {
    if (m_oracleHome != null)
      System.setProperty("ORACLE_HOME", m_oracleHome);
    System.clearProperty("standin.ocr.file");
    System.clearProperty("standin.crs.stack");
  }

  /**
   * Swaps System.out for a buffer around main so that everything main prints becomes the return
   * value. The finally block restores the real stream even when main throws, and the autoflush
   * PrintStream puts every write into the buffer before toString.
   */
  private static String run(String... args)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      RawDeviceUtil.main(args);
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  void initImportExportAndTheRunningStack() throws Exception
  {
    System.setProperty("standin.crs.stack", "down");
    assertTrue(run("-init").contains("Successfully initialized"));

    Path in = dir.resolve("in.txt");
    // The import input is in key = value lines: dotted keys name a database, instance, service or
    // node entry, and parenthesised lists hold several values. The export below must give the same
    // values back.
    Files.writeString(in, "DATABASES = (Sales)\nSales.ORACLE_HOME = /u01/db\nSales.INSTANCE = (s1)\n"
                          + "Sales.s1.NODE = n1\nSales.s1.ENABLED = true\n"
                          + "Sales.SERVICE = (oltp)\nSales.oltp.INSTANCES = (s1:PREFERRED:true)\n"
                          + "Sales.oltp.ENABLED = true\nSales.oltp.TAFPOLICY = BASIC\n"
                          + "NODEAPPS = (n1)\nn1.ORACLE_HOME = /u01/db\nn1.VIP = 127.0.0.7:255.255.255.0:(eth0)\n"
                          + "VIP_RANGE = (255.255.255.0)\n255.255.255.0.IP = (10.0.0.20,10.0.0.21)\n");
    assertTrue(run("-imp", in.toString()).contains("Successfully imported"));

    Path out = dir.resolve("out.txt");
    assertTrue(run("-exp", out.toString()).contains("Successfully exported"));
    Properties exported = new Properties();
    exported.load(Files.newBufferedReader(out));
    assertEquals("(Sales)", exported.getProperty("DATABASES"));
    assertEquals("n1", exported.getProperty("Sales.s1.NODE"));
    assertEquals("(s1:PREFERRED:true)", exported.getProperty("Sales.oltp.INSTANCES"));
    assertEquals("127.0.0.7:255.255.255.0:(eth0)", exported.getProperty("n1.VIP"));
    assertEquals("(10.0.0.20,10.0.0.21)", exported.getProperty("255.255.255.0.IP"));

    // a database with a service cannot go back to the 9.2 layout, and stays as it was
    run("-downgrade", "-dbname", "Sales", "-orahome", "/u01/old", "-version", "9.2.0.0.0");
    run("-exp", out.toString());
    exported.clear();
    exported.load(Files.newBufferedReader(out));
    assertEquals("/u01/db", exported.getProperty("Sales.ORACLE_HOME"));

    // once the clusterware runs, the registry is in use and is not initialized again
    System.setProperty("standin.crs.stack", "up");
    assertTrue(run("-init").startsWith("PRKR-1076"));
  }

  @Test
  void wrongOptionsAreReported() throws Exception
  {
    // OCR.init runs with 0 and a new Version before these three calls, and each call must print
    // its error at the very start of its output.
    OCR.init(0, new oracle.ops.mgmt.cluster.Version());
    assertTrue(run("-init", "-x").startsWith("invalid argument \"-x\" specified to the -init option"));
    assertTrue(run("-imp", dir.resolve("none").toString()).startsWith("PRKR-1023"));
    assertTrue(run("-list").startsWith("invalid option \"-list\""));
  }
}
