/*
 * Tests AuditStatementItem. One test checks that validate refuses a proxy list with an entry
 * lacking its client, and that a valid list gives one AUDIT statement per proxy. The other checks
 * that initialize in CREATE mode throws when the database holds none of the tables it reads.
 */
package oracle.sysman.emo.adm.security.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/** A statement audit option: who it is for, its checks and its AUDIT and NOAUDIT statements. */
class AuditStatementItemTest
{
  @Test
  void auditsStatementsForProxiesAndRefusesAnEntryWithoutItsClient()
  {
    AuditStatementItem item = new AuditStatementItem();
    item.setLocale(Locale.ENGLISH);
    Vector stmts = new Vector();
    stmts.add("TABLE");
    stmts.add("SYSTEM AUDIT");
    item.setSelectedStatementOptions(stmts);
    item.setUseUserProxy("byProxy");
    // The first entry has no client in brackets, so the list fails with a single message under
    // byProxyName.
    item.setByProxyName("appserver, appserver(scott)");
    Hashtable errors = new Hashtable();
    item.validate(errors);
    assertEquals("Invalid proxy name format. The correct format is Proxy(Client).", errors.get("byProxyName"));

    // Spaces are trimmed around each entry and before its bracket, so web (blake) reads as proxy
    // web for client blake.
    item.setByProxyName("appserver(scott), web (blake)");
    errors.clear();
    item.validate(errors);
    assertEquals(0, errors.size());
    // Each proxy entry gets its own AUDIT statement naming every selected option, joined by a
    // comma and a space.
    assertEquals("[AUDIT TABLE, SYSTEM AUDIT BY appserver ON BEHALF OF scott, "
                 + "AUDIT TABLE, SYSTEM AUDIT BY web ON BEHALF OF blake]", item.getCreateSQLs().toString());
  }

  @Test
  void aNewOptionWhoseStatementsCannotBeReadFailsInsteadOfOfferingNone() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // No table is created in this database, so there is nothing for initialize to read.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:stmtaudit;MODE=Oracle");
    try (EMConnection conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:orcl", "scott", "tiger"))
    {
      AuditStatementItem item = new AuditStatementItem();
      item.setEMConnection(conn);
      item.setMode(AuditStatementItem.CREATE);
      // In CREATE mode with nothing to read, initialize throws IllegalStateException.
      assertThrows(IllegalStateException.class, item::initialize);
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
