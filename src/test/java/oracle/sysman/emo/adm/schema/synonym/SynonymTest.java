/*
 * Tests the Synonym bean on an H2 database in Oracle mode that holds a SCOTT.EMP table. A CREATE
 * bean is checked by validate until it has a target and a local database. Its statement is then
 * compared and run with apply. An EDIT bean with the view event reads the synonym back through
 * initializeAll, giving its target, target type, locality and header.
 */
package oracle.sysman.emo.adm.schema.synonym;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/** The synonym bean: a synonym created for a table, then read back from the dictionary. */
class SynonymTest
{
  /**
   * Both beans share the connection and English locale and differ only in mode and event type.
   */
  private static Synonym synonym(EMConnection conn, int mode, String event)
  {
    Synonym s = new Synonym();
    s.setEMConnection(conn);
    s.setLocale(Locale.ENGLISH);
    s.setMode(mode);
    s.setEventType(event);
    return s;
  }

  @Test
  void createsASynonymThenReadsIt() throws Exception
  {
    // The old value is kept so that the finally block can restore it and leave later tests
    // unchanged.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:synonym;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:orcl", "scott", "tiger");
         Statement st = conn.createStatement())
    {
      st.execute("CREATE SCHEMA SCOTT");
      st.execute("CREATE TABLE SCOTT.EMP (EMPNO INT)");

      Synonym create = synonym(conn, Synonym.CREATE, "create");
      create.setSchemaName("scott");
      create.setSynonymName("emps");
      Hashtable errors = new Hashtable();
      // With no target given, the only error is under destSchemaAndObjectName.
      create.validate(errors);
      assertEquals("[destSchemaAndObjectName]", errors.keySet().toString());
      create.setDestSchemaAndObjectName("scott.\"EMP\"");
      // A synonym that is not local but has no database link fails under the DBLink key.
      create.setIsLocalDB(false);
      errors.clear();
      create.validate(errors);
      assertEquals("[DBLink]", errors.keySet().toString());
      create.setIsLocalDB(true);
      errors.clear();
      create.validate(errors);
      assertTrue(errors.isEmpty(), errors.toString());
      // The lowercase names are upper-cased and every part is double quoted, so scott."EMP" and
      // emps both become quoted uppercase names.
      assertEquals("[CREATE SYNONYM \"SCOTT\".\"EMPS\" FOR \"SCOTT\".\"EMP\"]", create.getCreateSQLs().toString());
      create.apply();

      Synonym view = synonym(conn, Synonym.EDIT, "view");
      view.setSchemaName("SCOTT");
      view.setSynonymName("EMPS");
      view.initializeAll();
      // Read back, the target is schema and object joined by a dot, without quotes.
      assertEquals("SCOTT.EMP", view.getDestSchemaAndObjectName());
      assertEquals("TABLE", view.getDestObjectType());
      assertTrue(view.getIsLocalDB());
      // The view event gives the View Synonym header with the quoted full name.
      assertEquals("View Synonym: \"SCOTT\".\"EMPS\"", view.getHeader());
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
