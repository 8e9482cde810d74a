package oracle.sysman.emo.adm.security.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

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
    item.setByProxyName("appserver, appserver(scott)");
    Hashtable errors = new Hashtable();
    item.validate(errors);
    assertEquals("Invalid proxy name format. The correct format is Proxy(Client).", errors.get("byProxyName"));

    item.setByProxyName("appserver(scott), web (blake)");
    errors.clear();
    item.validate(errors);
    assertEquals(0, errors.size());
    assertEquals("[AUDIT TABLE, SYSTEM AUDIT BY appserver ON BEHALF OF scott, "
                 + "AUDIT TABLE, SYSTEM AUDIT BY web ON BEHALF OF blake]", item.getCreateSQLs().toString());
  }
}
