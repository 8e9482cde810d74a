/*
 * Tests OsmConfig against an H2 database in Oracle mode. Values set with ALTER SYSTEM are read by
 * initializeAll. Changed setters come back from getEditSQLs as ALTER SYSTEM statements, apply runs
 * them, and a fresh bean reads the results. The connection and initializeAll come before any
 * setter, because the statements in this test list only the values that differ from those read.
 * parseParameter is also checked alone.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The ASM instance's settings: read from its parameters, changed by ALTER SYSTEM SET for those
 * changed (lists quoted item by item), and read again.
 */
class OsmConfigTest
{
  @Test
  void changesTheInstanceParameters() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database until the JVM ends, so the values written
    // here outlive each connection.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:osmconfig;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("asmhost:1521:+ASM", "sys", "pw", "SYSDBA", true))
    {
      conn.executeDDL("ALTER SYSTEM SET asm_diskstring='/dev/sd*'");
      conn.executeDDL("ALTER SYSTEM SET asm_power_limit=1");
      conn.executeDDL("ALTER SYSTEM SET asm_disk_repair_time='3.6h'");

      OsmConfig config = new OsmConfig();
      config.setEMConnection(conn);
      config.initializeAll();
      assertEquals("/dev/sd*|1|3.6h", config.getDiskString() + "|" + config.getRebalancePower() + "|" + config.getRepairTime());
      // A parameter never set reads as null, not as an empty string.
      assertNull(config.getAutoMountDGs());

      config.setAutoMountDGs("");               // the page's empty field for a parameter without value
      config.setRebalancePower("4");
      config.setPreferredReadFGs("DATA.FG1, 'FRA.FG2'");
      // The empty auto-mount value yields no statement. The preferred-read list is split at commas
      // and trimmed, and each item is quoted once, so the already quoted 'FRA.FG2' is not quoted
      // twice.
      Vector sqls = config.getEditSQLs();
      assertEquals("[ALTER SYSTEM SET asm_power_limit=4, ALTER SYSTEM SET asm_preferred_read_failure_groups='DATA.FG1','FRA.FG2']",
                   sqls.toString());
      config.apply();

      config.setAutoMountDGs("DATA,FRA");
      // The comma list becomes one quoted item per disk group.
      assertEquals("ALTER SYSTEM SET asm_diskgroups='DATA','FRA'", config.getEditSQLs().get(0));
      config.apply();

      OsmConfig again = new OsmConfig();
      again.setEMConnection(conn);
      again.initializeAll();
      // Lists come back joined by a comma and a space, with their quotes gone.
      assertEquals("4|DATA, FRA|DATA.FG1, FRA.FG2",
                   again.getRebalancePower() + "|" + again.getAutoMountDGs() + "|" + again.getPreferredReadFGs());
    }
  }

  @Test
  void quotesTheItemsOfAList()
  {
    // An empty value still gives one quoted empty item. Brackets keep the comma inside
    // '[/dev/a,1]' from splitting that item.
    assertEquals("''", OsmConfig.parseParameter(""));
    assertEquals("'[/dev/a,1]','/dev/b'", OsmConfig.parseParameter("[/dev/a,1], /dev/b"));
  }
}
