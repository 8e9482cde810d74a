/*
 * Keeps a table's column list twice: m_current for editing and m_original as read. Both are filled
 * from the dictionary by initialize() or from XML by initialize(Node). Each builds a fresh
 * TableColumnsAttributes and only then replaces the two fields, so a failed dictionary read leaves
 * the old lists in place. setup must be called first, because initialize() and validate use the
 * Table for the connection, names, versions and messages. The rest serves the columns page: the
 * data source, the selected column, the key choice and seed, per-LOB storage and validation.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * The columns of a table (as read: original, as edited: current), how the table is defined
 * (TableConst.DEFINED_BY_*), the column the page has selected, the encryption key the user gives
 * for the encrypted columns (key selection "1": a seed typed twice) and the storage of its LOB
 * columns.
 */
public class TableColumns implements TableConst
{
  /**
   * Ordered by column_id so the columns keep their table order; field 8 (char_length) is swapped
   * for data_length before 9i.
   */
  private static final String COLUMNS_SQL =
    "SELECT column_name, data_type, data_length, data_precision, data_scale, nullable, data_default, char_length "
    + "FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id";
  private static final String ENCRYPTED_SQL =
    "SELECT column_name, encryption_alg, salt FROM sys.dba_encrypted_columns WHERE owner = ? AND table_name = ?";
  private static final String INDEXED_SQL =
    "SELECT column_name FROM sys.dba_ind_columns WHERE table_owner = ? AND table_name = ?";

  /**
   * Set by setup; null until then.
   */
  private Table m_table;
  private TableColumnsAttributes m_current = new TableColumnsAttributes();
  private TableColumnsAttributes m_original = new TableColumnsAttributes();
  private int m_definedUsing = DEFINED_BY_COLUMNS;
  private int m_selectedCol = 0;
  /**
   * "0" until the user chooses to give the key.
   */
  private String m_keySelect = "0";
  private String m_seed = "";
  private String m_confirmSeed = "";
  /**
   * LobSegmentAttributes by column name, made on first request.
   */
  private Map m_lobAttrs = new HashMap();

  public void setup(Table table)
  {
    m_table = table;
  }

  public TableColumnsAttributes getCurrentAttributes()
  {
    return m_current;
  }

  public TableColumnsAttributes getOriginalAttributes()
  {
    return m_original;
  }

  /** Reads the table's columns, their encryption and indexes from the database's dictionary. */
  public void initialize() throws AdminObjectException
  {
    // A table being created has no dictionary entry, so the empty lists stay.
    if (m_table.isCreating())
      return;
    EMConnection conn = m_table.getEMConnection();
    String owner = m_table.getSchemaName();
    String name = m_table.getName();
    TableColumnsAttributes cols = new TableColumnsAttributes();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // char_length is in the dictionary from 9i on; before it a column's length is data_length
      stmt = conn.prepareStatement(m_table.isVersionEqualOrHigher90() ? COLUMNS_SQL : COLUMNS_SQL.replace("char_length", "data_length"));
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // The type decides where the size comes from. Types in hasLength take data_length, except
        // NVARCHAR2 and NCHAR, which take char_length (field 8). Other types, such as DATE, get no
        // size or scale.
        String type = rs.getString(2);
        String size = "";
        String scale = "";
        // NUMBER(10,2) gives size "10" and scale "2". A NUMBER with null precision gives size ""
        // and scale "", even when data_scale is 0.
        if (type.equals("NUMBER") || type.equals("FLOAT"))
        {
          size = rs.getString(4) == null ? "" : rs.getString(4);
          scale = rs.getString(5) == null || size.length() == 0 ? "" : rs.getString(5);
        }
        else if (hasLength(type))
          size = type.equals("NVARCHAR2") || type.equals("NCHAR") ? rs.getString(8) : rs.getString(3);
        OneTableColumnAttributes col = new OneTableColumnAttributes(rs.getString(1), type, size, scale,
                                                                    "N".equals(rs.getString(6)));
        // A NULL default becomes ""; the dictionary's text is trimmed.
        col.setDefaultValue(rs.getString(7) == null ? "" : rs.getString(7).trim());
        cols.addColumn(col);
      }
      // Closed here because stmt and rs are reused; finally closes only the last pair.
      JDBCUtil.close(stmt, rs);
      // Encrypted columns are read only from 10.2 on; on older versions every column keeps
      // m_allowEncrypted true.
      if (m_table.isVersionEqualOrHigher102())
      {
        stmt = conn.prepareStatement(ENCRYPTED_SQL);
        stmt.setString(1, owner);
        stmt.setString(2, name);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          // Rows for a name not in the list are skipped.
          OneTableColumnAttributes col = cols.getColumn(rs.getString(1));
          if (col == null)
            continue;
          col.encrypt(rs.getString(2), "YES".equals(rs.getString(3)));
          // One algorithm is kept for the whole list; with several encrypted columns the last one
          // read wins.
          cols.setEncryptionAlgo(rs.getString(2));
        }
        JDBCUtil.close(stmt, rs);
      }
      stmt = conn.prepareStatement(INDEXED_SQL);
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        OneTableColumnAttributes col = cols.getColumn(rs.getString(1));
        if (col != null)
          col.setIndexed(true);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // Checked after all reads: a table without columns is reported as not existing.
    if (cols.getColumnCount() == 0)
      throw new AdminObjectException("table " + owner + "." + name + " does not exist");
    m_current = cols;
    // The clone gives m_original an object of its own, distinct from the edited m_current.
    m_original = (TableColumnsAttributes)cols.clone();
  }

  /** Reads the columns from the table's XML description (COLUMN elements). */
  public void initialize(Node xml) throws AdminObjectException
  {
    // No isCreating check and no error on an empty list: an element without COLUMN children gives
    // zero columns.
    TableColumnsAttributes cols = new TableColumnsAttributes();
    List columns = DBTableXmlInitializer.children(xml, "COLUMN");
    for (int i = 0; i < columns.size(); i++)
    {
      Node c = (Node)columns.get(i);
      OneTableColumnAttributes col =
        new OneTableColumnAttributes(DBTableXmlInitializer.text(c, "COLUMN_NAME"), DBTableXmlInitializer.text(c, "DATA_TYPE"),
                                     DBTableXmlInitializer.text(c, "DATA_SIZE"), DBTableXmlInitializer.text(c, "DATA_SCALE"),
                                     "N".equals(DBTableXmlInitializer.text(c, "NULLABLE")));
      col.setDefaultValue(DBTableXmlInitializer.text(c, "DATA_DEFAULT"));
      String algo = DBTableXmlInitializer.text(c, "ENCRYPTION_ALG");
      // Any ENCRYPTION_ALG element, even an empty one, marks the column encrypted; SALT "YES"
      // makes it salted.
      if (algo != null)
        col.encrypt(algo, "YES".equals(DBTableXmlInitializer.text(c, "SALT")));
      cols.addColumn(col);
    }
    m_current = cols;
    m_original = (TableColumnsAttributes)cols.clone();
  }

  /**
   * The types whose definition needs a size; validate uppercases the type before calling this.
   */
  private static boolean hasLength(String type)
  {
    return type.equals("VARCHAR2") || type.equals("NVARCHAR2") || type.equals("CHAR") || type.equals("NCHAR")
      || type.equals("RAW") || type.equals("VARCHAR");
  }

  public int getNumberColumns()
  {
    return m_current.getColumnCount();
  }

  public int getDefinedUsing()
  {
    return m_definedUsing;
  }

  public void setDefinedUsing(int definedUsing)
  {
    m_definedUsing = definedUsing;
  }

  public int getSelectedCol()
  {
    return m_selectedCol;
  }

  public void setSelectedCol(int col)
  {
    m_selectedCol = col;
  }

  public TableColumnDataSource getColumnDS()
  {
    // A new data source on each call, over the current list.
    return new TableColumnDataSource(m_current);
  }

  /** "1" when the user gives the encryption key (as a seed), "0" when the database makes one. */
  public String getKeySelect()
  {
    return m_keySelect;
  }

  public void setKeySelect(String keySelect)
  {
    m_keySelect = keySelect == null ? "0" : keySelect;
  }

  public String getSeed()
  {
    return m_seed;
  }

  public void setSeed(String seed)
  {
    m_seed = seed == null ? "" : seed;
  }

  public String getConfirmSeed()
  {
    return m_confirmSeed;
  }

  public void setConfirmSeed(String seed)
  {
    m_confirmSeed = seed == null ? "" : seed;
  }

  public boolean hasLOBColumns()
  {
    return countLOBs() > 0;
  }

  public boolean hasMultiLOBs()
  {
    return countLOBs() > 1;
  }

  /**
   * Counts the current columns that isLOB accepts (CLOB, BLOB, NCLOB, BFILE); hasLOBColumns needs
   * one, hasMultiLOBs two or more.
   */
  private int countLOBs()
  {
    int n = 0;
    for (int i = 0; i < m_current.getColumnCount(); i++)
      if (m_current.getColumnAt(i).isLOB())
        n++;
    return n;
  }

  /** The storage of a LOB column (kept from the first time it is asked for). */
  public LobSegmentAttributes getColumnLOBAttrs(String lobCol)
  {
    // Keyed by the name exactly as given, so names differing in case get separate entries; later
    // calls return the same object.
    LobSegmentAttributes attrs = (LobSegmentAttributes)m_lobAttrs.get(lobCol);
    if (attrs == null)
    {
      attrs = new LobSegmentAttributes(lobCol);
      m_lobAttrs.put(lobCol, attrs);
    }
    return attrs;
  }

  /** Whether a column holds spatial data (SDO_GEOMETRY). */
  public boolean hasSpatialColumns()
  {
    for (int i = 0; i < m_current.getColumnCount(); i++)
      if ("SDO_GEOMETRY".equalsIgnoreCase(m_current.getColumnAt(i).getDataType()))
        return true;
    return false;
  }

  /**
   * The columns' errors (key "columns"): a table defined by columns has at least one, a column of
   * a type that has a length gives it, an encrypted column takes nulls.
   */
  public void validate(Hashtable errors)
  {
    // Only a table defined by columns is checked here.
    if (m_definedUsing != DEFINED_BY_COLUMNS)
      return;
    // With no columns, COLUMN_ERR is the only error reported.
    if (m_current.getColumnCount() == 0)
    {
      errors.put("columns", m_table.getNLSMsg("COLUMN_ERR"));
      return;
    }
    for (int i = 0; i < m_current.getColumnCount(); i++)
    {
      OneTableColumnAttributes col = m_current.getColumnAt(i);
      // Message arguments are the 1-based position and the name, e.g. {"3", "NOTE"} for the third
      // column.
      Object[] args = {Integer.toString(i + 1), col.getName()};
      // A VARCHAR2 with size "  " fails here, and a column that also has the NOT NULL and
      // encryption problem reports only the size. Every message goes under "columns", so a later
      // column's message replaces an earlier one.
      if (hasLength(col.getDataType().toUpperCase()) && col.getSize().trim().length() == 0)
        errors.put("columns", m_table.getNLSMsg("COLUMN_SIZE_ERR", args));
      else if (col.getNotNull() && !col.getAllowEncrypted())
        errors.put("columns", m_table.getNLSMsg("NOT_NULL_AND_ENCRYPT_ERR", args));
    }
  }
}
