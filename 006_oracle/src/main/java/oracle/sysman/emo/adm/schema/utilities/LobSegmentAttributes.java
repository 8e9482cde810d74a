package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * The storage of a LOB column of a table: the column, its segment (name and tablespace, in the
 * segment attributes), its chunk size, whether it is cached and whether values are kept in the row.
 */
public class LobSegmentAttributes extends SchemaObjectSegmentAttributes
{
  private String m_columnName;
  private String m_chunk = "";
  private boolean m_cache = false;
  private boolean m_inRow = true;

  public LobSegmentAttributes(String columnName)
  {
    m_columnName = columnName;
  }

  public String getColumnName() { return m_columnName; }
  public String getChunk() { return m_chunk; }
  public void setChunk(String chunk) { m_chunk = chunk == null ? "" : chunk; }
  public boolean getCache() { return m_cache; }
  public void setCache(boolean cache) { m_cache = cache; }
  public boolean getInRow() { return m_inRow; }
  public void setInRow(boolean inRow) { m_inRow = inRow; }
}
