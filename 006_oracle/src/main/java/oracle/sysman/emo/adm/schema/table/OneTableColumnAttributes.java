package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A column of a table: its name, data type, size and scale ("" for none), whether it takes nulls,
 * its default, whether an index is on it, and its encryption. As the table beans test it, a column
 * whose getAllowEncrypted() is false is encrypted (with its algorithm, salted or not).
 */
public class OneTableColumnAttributes extends Attributes
{
  private String m_name = "";
  private String m_dataType = "";
  private String m_size = "";
  private String m_scale = "";
  private boolean m_notNull = false;
  private String m_defaultValue = "";
  private boolean m_indexed = false;
  private boolean m_allowEncrypted = true;
  private String m_algo = null;
  private boolean m_colSalt = false;

  public OneTableColumnAttributes()
  {
  }

  public OneTableColumnAttributes(String name, String dataType, String size, String scale, boolean notNull)
  {
    m_name = name;
    m_dataType = dataType;
    m_size = size == null ? "" : size;
    m_scale = scale == null ? "" : scale;
    m_notNull = notNull;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public String getDataType() { return m_dataType; }
  public void setDataType(String type) { m_dataType = type; }
  public String getSize() { return m_size; }
  public void setSize(String size) { m_size = size == null ? "" : size; }
  public String getScale() { return m_scale; }
  public void setScale(String scale) { m_scale = scale == null ? "" : scale; }
  public boolean getNotNull() { return m_notNull; }
  public void setNotNull(boolean notNull) { m_notNull = notNull; }
  public String getDefaultValue() { return m_defaultValue; }
  public void setDefaultValue(String value) { m_defaultValue = value == null ? "" : value; }
  public boolean getIndexed() { return m_indexed; }
  public void setIndexed(boolean indexed) { m_indexed = indexed; }
  public boolean getAllowEncrypted() { return m_allowEncrypted; }
  public void setAllowEncrypted(boolean allow) { m_allowEncrypted = allow; }
  public String getAlgo() { return m_algo; }
  public void setAlgo(String algo) { m_algo = algo; }
  public boolean getColSalt() { return m_colSalt; }
  public void setColSalt(boolean salt) { m_colSalt = salt; }

  /** Encrypts the column with the algorithm (null: stop encrypting it). */
  public void encrypt(String algo, boolean salt)
  {
    m_allowEncrypted = algo == null;
    m_algo = algo;
    m_colSalt = algo != null && salt;
  }

  /** Whether the data type is a large object (kept in a LOB segment). */
  public boolean isLOB()
  {
    String t = m_dataType.toUpperCase();
    return t.equals("CLOB") || t.equals("BLOB") || t.equals("NCLOB") || t.equals("BFILE");
  }

  /** The column as CREATE TABLE and ALTER TABLE ... ADD take it. */
  public String getDefinition(String quotedName)
  {
    StringBuffer def = new StringBuffer(quotedName).append(' ').append(m_dataType);
    if (m_size.length() > 0)
    {
      def.append('(').append(m_size);
      if (m_scale.length() > 0)
        def.append(", ").append(m_scale);
      def.append(')');
    }
    if (m_defaultValue.length() > 0)
      def.append(" DEFAULT ").append(m_defaultValue);
    if (!m_allowEncrypted)
    {
      def.append(" ENCRYPT");
      if (m_algo != null && m_algo.length() > 0)
        def.append(" USING '").append(m_algo).append('\'');
      if (!m_colSalt)
        def.append(" NO SALT");
    }
    if (m_notNull)
      def.append(" NOT NULL");
    return def.toString();
  }
}
