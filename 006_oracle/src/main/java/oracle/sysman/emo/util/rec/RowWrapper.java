package oracle.sysman.emo.util.rec;

/**
 * A row of a table as the comparators sort it: the text of each of its columns.
 */
class RowWrapper
{
  private final String[] m_columns;

  RowWrapper(String[] columns)
  {
    m_columns = columns;
  }

  public String getColumnDataAt(int index)
  {
    return m_columns[index];
  }
}
