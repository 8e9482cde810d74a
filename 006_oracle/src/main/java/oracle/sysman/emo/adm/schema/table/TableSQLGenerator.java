/*
 * Builds statement lists from a Table's current and original attributes, its column set, its
 * primary key and its segment's tablespace. getCreateSQLs returns at most one CREATE TABLE, and
 * getEditSQLs returns ALTERs in a fixed order: drop the old key, drop columns, add or modify
 * columns, cache, parallel, row movement, add the new key, then rename. Every ALTER names the
 * table by its original name, which is why the rename must come last.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Makes the SQL of a table: CREATE TABLE from its current attributes, and the ALTER TABLE
 * statements that take it from its original attributes to its current ones (name, columns,
 * primary key, cache, parallel, row movement). The SQL flag (TableConst.SQL_*) says whether the
 * statements hold the table and its constraints.
 */
public class TableSQLGenerator extends DBObjectSQLGenerator implements TableConst
{
  /**
   * Both bits are set by default; with SQL_TABLE (1) alone, no primary key clause or key statement
   * is written.
   */
  private int m_sqlFlag = SQL_TABLE | SQL_CONSTRAINTS;

  public void setSQLFlag(int flag)
  {
    m_sqlFlag = flag;
  }

  public int getSQLFlag()
  {
    return m_sqlFlag;
  }

  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    Table table = (Table)obj;
    Vector sqls = new Vector();
    // Without SQL_TABLE no CREATE is made at all, even with SQL_CONSTRAINTS set, since the key is
    // only written inside the CREATE.
    if ((m_sqlFlag & SQL_TABLE) == 0)
      return sqls;
    TableAttributes attrs = (TableAttributes)table.getCurrentAttributes();
    TableColumnsAttributes cols = table.getTableColumns().getCurrentAttributes();
    StringBuffer sql = new StringBuffer("CREATE ");
    if (table.isTemporary())
      sql.append("GLOBAL TEMPORARY ");
    sql.append("TABLE ").append(qualified(table, table.getName())).append(" (");
    for (int i = 0; i < cols.getColumnCount(); i++)
    {
      OneTableColumnAttributes col = cols.getColumnAt(i);
      if (i > 0)
        sql.append(", ");
      sql.append(col.getDefinition(table.quoteName(col.getName())));
    }
    Vector pk = table.getTableConstraints().getPrimaryKey();
    // The key is written as a constraint after the columns, only when a key is set and constraints
    // are asked for.
    if ((m_sqlFlag & SQL_CONSTRAINTS) != 0 && pk != null)
      sql.append(", ").append(primaryKey(table, table.getTableConstraints().getPrimaryKeyName(), pk));
    sql.append(')');
    // TEMP_TRANSACTION gives DELETE ROWS; any other value of a temporary table, TEMP_SESSION
    // included, gives PRESERVE ROWS.
    if (table.isTemporary())
      sql.append(attrs.getTempType() == TEMP_TRANSACTION ? " ON COMMIT DELETE ROWS" : " ON COMMIT PRESERVE ROWS");
    if (attrs.getOrganization() == ORG_IOT)
      sql.append(" ORGANIZATION INDEX");
    String ts = table.getTableSegment().getTablespace();
    // A temporary table, or the <Default> choice, gets no TABLESPACE clause, so the table lands in
    // its schema's default tablespace.
    if (!table.isTemporary() && !DEFAULT_TABLESPACE.equals(ts))
      sql.append(" TABLESPACE ").append(table.quoteName(ts));
    if (attrs.getCache())
      sql.append(" CACHE");
    if (attrs.getParallel())
      sql.append(parallel(attrs));
    if (attrs.getRowMovement() == ROW_MOVEMENT_ENABLE)
      sql.append(" ENABLE ROW MOVEMENT");
    sqls.addElement(sql.toString());
    return sqls;
  }

  public Vector getEditSQLs(BaseAdminObject obj)
  {
    Table table = (Table)obj;
    Vector sqls = new Vector();
    TableAttributes cur = (TableAttributes)table.getCurrentAttributes();
    TableAttributes orig = (TableAttributes)table.getOriginalAttributes();
    // A null original name means the table was not renamed, so the current name is used.
    String origName = orig.getOrigObjName() == null ? table.getName() : orig.getOrigObjName();
    String alter = "ALTER TABLE " + qualified(table, origName);
    if ((m_sqlFlag & SQL_CONSTRAINTS) != 0)
    {
      Vector origPk = table.getTableConstraints().getOriginalPrimaryKey();
      // The old key is dropped first so that its columns can be dropped or modified next; it is
      // dropped whenever the column lists differ in content or order, e.g. [ID] to [ID, CODE] or
      // to null, but a new key name with the same columns writes nothing.
      if (origPk != null && !origPk.equals(table.getTableConstraints().getPrimaryKey()))
        sqls.addElement(alter + " DROP PRIMARY KEY");
    }
    if ((m_sqlFlag & SQL_TABLE) != 0)
    {
      TableColumnsAttributes origCols = table.getTableColumns().getOriginalAttributes();
      TableColumnsAttributes curCols = table.getTableColumns().getCurrentAttributes();
      // Columns are matched by name, so a renamed column gives a DROP of the old name and an ADD
      // of the new one.
      for (int i = 0; i < origCols.getColumnCount(); i++)
      {
        String name = origCols.getColumnAt(i).getName();
        if (curCols.getColumn(name) == null)
          sqls.addElement(alter + " DROP COLUMN " + table.quoteName(name));
      }
      for (int i = 0; i < curCols.getColumnCount(); i++)
      {
        OneTableColumnAttributes col = curCols.getColumnAt(i);
        OneTableColumnAttributes was = origCols.getColumn(col.getName());
        String def = col.getDefinition(table.quoteName(col.getName()));
        // Definitions are compared as text, so any difference in the written definition gives a
        // MODIFY.
        if (was == null)
          sqls.addElement(alter + " ADD (" + def + ")");
        else if (!def.equals(was.getDefinition(table.quoteName(was.getName()))))
          sqls.addElement(alter + " MODIFY (" + modification(table, was, col) + ")");
      }
      if (cur.getCache() != orig.getCache())
        sqls.addElement(alter + (cur.getCache() ? " CACHE" : " NOCACHE"));
      // A change of the parallel switch, the default-degree switch or the degree text gives one
      // statement.
      if (cur.getParallel() != orig.getParallel() || cur.getDefaultDegree() != orig.getDefaultDegree()
          || !cur.getDegree().equals(orig.getDegree()))
        sqls.addElement(alter + (cur.getParallel() ? parallel(cur) : " NOPARALLEL"));
      // Going back to ROW_MOVEMENT_DEFAULT writes nothing, so the table keeps its present setting.
      if (cur.getRowMovement() != orig.getRowMovement() && cur.getRowMovement() != ROW_MOVEMENT_DEFAULT)
        sqls.addElement(alter + (cur.getRowMovement() == ROW_MOVEMENT_ENABLE ? " ENABLE" : " DISABLE") + " ROW MOVEMENT");
    }
    if ((m_sqlFlag & SQL_CONSTRAINTS) != 0)
    {
      TableConstraints cons = table.getTableConstraints();
      Vector pk = cons.getPrimaryKey();
      Vector origPk = cons.getOriginalPrimaryKey();
      // Vector.equals(null) is false, so a key on a table that had none is added; the new key is
      // added after the columns it uses exist.
      if (pk != null && !pk.equals(origPk))
        sqls.addElement(alter + " ADD " + primaryKey(table, cons.getPrimaryKeyName(), pk));
    }
    // Renaming last keeps the earlier statements' original name valid.
    if ((m_sqlFlag & SQL_TABLE) != 0 && !origName.equals(table.getName()))
      sqls.addElement(alter + " RENAME TO " + table.quoteName(table.getName()));
    return sqls;
  }

  /** What a MODIFY of a column changes: its type and default, and whether it takes nulls when that changed. */
  private static String modification(Table table, OneTableColumnAttributes was, OneTableColumnAttributes col)
  {
    // Works on a clone with NOT NULL cleared, so the definition leaves nullability out; it is
    // appended only when it changed, e.g. a column going from nullable to not null gets its
    // definition plus " NOT NULL".
    OneTableColumnAttributes change = (OneTableColumnAttributes)col.clone();
    boolean nullChanged = was.getNotNull() != col.getNotNull();
    change.setNotNull(false);
    String def = change.getDefinition(table.quoteName(col.getName()));
    if (nullChanged)
      def += col.getNotNull() ? " NOT NULL" : " NULL";
    return def;
  }

  private static String qualified(Table table, String name)
  {
    return table.quoteName(table.getSchemaName()) + "." + table.quoteName(name);
  }

  private static String primaryKey(Table table, String name, Vector columns)
  {
    StringBuffer pk = new StringBuffer();
    // A null or empty name writes no CONSTRAINT clause, so the database names the key.
    if (name != null && name.length() > 0)
      pk.append("CONSTRAINT ").append(table.quoteName(name)).append(' ');
    pk.append("PRIMARY KEY (");
    for (int i = 0; i < columns.size(); i++)
      pk.append(i > 0 ? ", " : "").append(table.quoteName((String)columns.elementAt(i)));
    return pk.append(')').toString();
  }

  private static String parallel(TableAttributes attrs)
  {
    // The default degree or an empty degree gives bare PARALLEL; a degree of "4" gives " PARALLEL
    // 4".
    if (attrs.getDefaultDegree() || attrs.getDegree().length() == 0)
      return " PARALLEL";
    return " PARALLEL " + attrs.getDegree();
  }
}
