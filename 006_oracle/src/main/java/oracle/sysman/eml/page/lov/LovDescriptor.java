package oracle.sysman.eml.page.lov;

/**
 * One list-of-values search of LovCollection: the resource keys of its title, search label and
 * instruction, its SQL, the headers and formats of the SQL's columns, the columns whose values a
 * selection returns, the columns offered as filters, and one encoded binding for each ? of the SQL
 * (see LovCollection.getBindingValue).
 */
public class LovDescriptor
{
  private String m_title;
  private String m_searchLabel;
  private String m_instruction;
  private String m_sql;
  private String[] m_columnHeaders;
  private String[] m_columnFormats;
  private String[] m_columnSelects;
  private String[] m_filters;
  private int[] m_bindings;

  public LovDescriptor(String title, String searchLabel, String instruction, String sql,
                       String[] columnHeaders, String[] columnFormats, String[] columnSelects,
                       String[] filters, int[] bindings)
  {
    m_title = title;
    m_searchLabel = searchLabel;
    m_instruction = instruction;
    m_sql = sql;
    m_columnHeaders = columnHeaders;
    m_columnFormats = columnFormats;
    m_columnSelects = columnSelects;
    m_filters = filters;
    m_bindings = bindings;
  }

  public String getTitle() { return m_title; }
  public String getSearchLabel() { return m_searchLabel; }
  public String getInstruction() { return m_instruction; }
  public String getSql() { return m_sql; }
  public String[] getColumnHeaders() { return m_columnHeaders; }
  public String[] getColumnFormats() { return m_columnFormats; }
  public String[] getColumnSelects() { return m_columnSelects; }
  public String[] getFilters() { return m_filters; }
  public int[] getBindings() { return m_bindings; }
}
