/*
 * Tests the Table bean in CREATE, EDIT and VIEW modes against a file-based H2 database in Oracle
 * mode. Each test gets a fresh SCOTT schema in its own temporary directory. In CREATE mode the
 * bean takes columns and a primary key and builds its statement. In EDIT mode it reads the table
 * back and builds ALTER statements from the differences. VIEW mode shows that apply stored the
 * changes.
 */
package oracle.sysman.emo.adm.schema.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The table bean: a table created from its columns, then read back from the dictionary and changed. */
class TableTest
{
  /**
   * JUnit makes a new directory for each test, so every database file starts empty.
   */
  @TempDir
  Path dir;

  private String m_url;
  private EMConnection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    // The previous value is saved so that close can put it back after the test.
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("orcl") + ";MODE=Oracle");
    m_conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:orcl", "scott", "tiger");
    try (Statement s = m_conn.createStatement())
    {
      // Every table here lives in SCOTT, so the schema is created before each test.
      s.execute("CREATE SCHEMA SCOTT");
    }
  }

  @AfterEach
  void close() throws Exception
  {
    // The connection is closed before the property is restored, and the property is cleared when
    // there was no value before.
    m_conn.close();
    if (m_url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_url);
  }

  /**
   * Builds a bean on the shared connection in SCOTT for the given mode and table name.
   */
  private Table table(int mode, String name)
  {
    Table t = new Table();
    t.setEMConnection(m_conn);
    t.setLocale(Locale.ENGLISH);
    t.setMode(mode);
    t.setSchemaName("SCOTT");
    t.setTableName(name);
    return t;
  }

  @Test
  void createsATableThenReadsAndChangesIt() throws Exception
  {
    Table create = table(Table.CREATE, "emp2");
    create.initializeAll();
    TableColumnsAttributes cols = create.getTableColumns().getCurrentAttributes();
    // The arguments are name, type, size, scale and the NOT NULL flag, as the getters read back
    // further on show.
    cols.addColumn(new OneTableColumnAttributes("ID", "NUMBER", "6", "", true));
    cols.addColumn(new OneTableColumnAttributes("NAME", "VARCHAR2", "30", "", false));
    Vector pk = new Vector();
    pk.add("ID");
    create.getTableConstraints().setPrimaryKey("EMP2_PK", pk);
    Hashtable errors = new Hashtable();
    create.validate(errors);
    assertTrue(errors.isEmpty(), errors.toString());
    // emp2 is upper-cased and quoted, ID carries NOT NULL from its true flag, and the key follows
    // the columns as a named constraint. The text ends with a newline.
    assertEquals("CREATE TABLE \"SCOTT\".\"EMP2\" (\"ID\" NUMBER(6) NOT NULL, \"NAME\" VARCHAR2(30), "
                 + "CONSTRAINT \"EMP2_PK\" PRIMARY KEY (\"ID\"))\n", create.getSQLText());
    create.apply();

    Table edit = table(Table.EDIT, "EMP2");
    edit.initializeAll();
    assertEquals("Edit Table: \"SCOTT\".\"EMP2\"", edit.getHeader());
    assertEquals(2, edit.getTableColumns().getNumberColumns());
    assertEquals("[ID]", edit.getTableConstraints().getPrimaryKey().toString());
    assertEquals("Standard (Heap Organized)", edit.getOrganizationHeader());
    edit.getTableColumns().getCurrentAttributes().addColumn(new OneTableColumnAttributes("SAL", "NUMBER", "7", "2", false));
    edit.getTableColumns().getCurrentAttributes().getColumn("NAME").setNotNull(true);
    edit.setTableName("emp3");
    // The column change comes first, then the added column, then the rename. All three name the
    // old table EMP2. Had the rename come earlier, the later statements would name a table that no
    // longer exists.
    assertEquals("ALTER TABLE \"SCOTT\".\"EMP2\" MODIFY (\"NAME\" VARCHAR2(30) NOT NULL)\n"
                 + "ALTER TABLE \"SCOTT\".\"EMP2\" ADD (\"SAL\" NUMBER(7, 2))\n"
                 + "ALTER TABLE \"SCOTT\".\"EMP2\" RENAME TO \"EMP3\"\n", edit.getSQLText());
    edit.apply();

    Table view = table(Table.VIEW, "EMP3");
    view.initializeAll();
    // Index 2 is the third column, SAL; its size and scale come back as 7 and 2.
    OneTableColumnAttributes sal = view.getTableColumns().getCurrentAttributes().getColumnAt(2);
    assertEquals("SAL NUMBER 7 2", sal.getName() + " " + sal.getDataType() + " " + sal.getSize() + " " + sal.getScale());
    assertTrue(view.getTableColumns().getCurrentAttributes().getColumn("NAME").getNotNull());
  }

  @Test
  void dropsThePrimaryKeyBeforeAColumnOfIt() throws Exception
  {
    Table create = table(Table.CREATE, "PARTS");
    create.initializeAll();
    TableColumnsAttributes cols = create.getTableColumns().getCurrentAttributes();
    cols.addColumn(new OneTableColumnAttributes("ID", "NUMBER", "6", "", true));
    cols.addColumn(new OneTableColumnAttributes("CODE", "VARCHAR2", "5", "", true));
    Vector pk = new Vector();
    pk.add("ID");
    pk.add("CODE");
    create.getTableConstraints().setPrimaryKey("PARTS_PK", pk);
    create.apply();

    Table edit = table(Table.EDIT, "PARTS");
    edit.initializeAll();
    // Index 1 is CODE, which is one of the two key columns.
    edit.getTableColumns().getCurrentAttributes().removeColumnAt(1);
    Vector newPk = new Vector();
    newPk.add("ID");
    edit.getTableConstraints().setPrimaryKey("PARTS_PK", newPk);
    // The old key goes first, so CODE is no longer part of a key when it is dropped. The
    // one-column key is added only after that.
    assertEquals("ALTER TABLE \"SCOTT\".\"PARTS\" DROP PRIMARY KEY\n"
                 + "ALTER TABLE \"SCOTT\".\"PARTS\" DROP COLUMN \"CODE\"\n"
                 + "ALTER TABLE \"SCOTT\".\"PARTS\" ADD CONSTRAINT \"PARTS_PK\" PRIMARY KEY (\"ID\")\n", edit.getSQLText());
    edit.apply();

    Table view = table(Table.VIEW, "PARTS");
    view.initializeAll();
    assertEquals(1, view.getTableColumns().getNumberColumns());
    assertEquals("[ID]", view.getTableConstraints().getPrimaryKey().toString());
  }

  @Test
  void aTableNeedsANameAndTheLengthOfItsCharacterColumns() throws Exception
  {
    // The empty name and the VARCHAR2 column without a size each give one error, under tableName
    // and columns. The message counts columns from 1.
    Table create = table(Table.CREATE, "");
    create.initializeAll();
    create.getTableColumns().getCurrentAttributes().addColumn(new OneTableColumnAttributes("NAME", "VARCHAR2", "", "", false));
    Hashtable errors = new Hashtable();
    create.validate(errors);
    assertEquals("A table name must be specified.", errors.get("tableName"));
    assertEquals("Table column 1, named NAME, must have a size specified.", errors.get("columns"));
  }
}
