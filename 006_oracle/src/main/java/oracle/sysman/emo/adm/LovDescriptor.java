package oracle.sysman.emo.adm;

/**
 * A list of values of the database pages (LovCollection): the keys of its title, header and
 * search message, its query, the keys of its column headers with their formats (textFormat,
 * numberFormat), the columns that are handed back when a row is chosen, the keys of its filters
 * and what is bound to each '?' of the query (LovCollection's binding values). A list may have
 * another query for 10g databases and for those before 8.1.6, labels of the pre-filters that the
 * page sets, a text key to show instead of the search message, and need the page's own database
 * connection instead of the repository's.
 */
public class LovDescriptor
{
  private String m_titleKey;
  private String m_headerKey;
  private String m_messageKey;
  private String m_query;
  private String[] m_columnHeader;
  private String[] m_columnFormat;
  private String[] m_columnSelect;
  private String[] m_filter;
  private int[] m_binding;
  private String m_queryFor10g = null;
  private String m_queryForPre816 = null;
  private String[] m_preFilterLabel = null;
  private String m_alternateTextKey = null;
  private boolean m_specialEMConnection = false;

  public LovDescriptor(String titleKey, String headerKey, String messageKey, String query, String[] columnHeader,
                       String[] columnFormat, String[] columnSelect, String[] filter, int[] binding)
  {
    m_titleKey = titleKey;
    m_headerKey = headerKey;
    m_messageKey = messageKey;
    m_query = query;
    m_columnHeader = columnHeader;
    m_columnFormat = columnFormat;
    m_columnSelect = columnSelect;
    m_filter = filter;
    m_binding = binding;
  }

  public String getTitleKey()
  {
    return m_titleKey;
  }

  public String getHeaderKey()
  {
    return m_headerKey;
  }

  public String getMessageKey()
  {
    return m_messageKey;
  }

  /**
   * The query for a database of the release ("10.2.0.1", ...): the 10g query from 10g on, the
   * pre-8.1.6 one before 8.1.6, where the list has them, else its query.
   */
  public String getQuery(String dbVersion)
  {
    if (dbVersion != null)
    {
      if (m_queryFor10g != null && oracle.sysman.util.jdk.VersionUtil.compareVersion(dbVersion, "10") >= 0)
        return m_queryFor10g;
      if (m_queryForPre816 != null && oracle.sysman.util.jdk.VersionUtil.compareVersion(dbVersion, "8.1.6") < 0)
        return m_queryForPre816;
    }
    return m_query;
  }

  public String[] getColumnHeader()
  {
    return m_columnHeader;
  }

  public String[] getColumnFormat()
  {
    return m_columnFormat;
  }

  public String[] getColumnSelect()
  {
    return m_columnSelect;
  }

  public String[] getFilter()
  {
    return m_filter;
  }

  public int[] getBinding()
  {
    return m_binding;
  }

  public void setQueryFor10g(String query)
  {
    m_queryFor10g = query;
  }

  public void setQueryForPre816(String query)
  {
    m_queryForPre816 = query;
  }

  public String[] getPreFilterLabel()
  {
    return m_preFilterLabel;
  }

  public void setPreFilterLabel(String[] preFilterLabel)
  {
    m_preFilterLabel = preFilterLabel;
  }

  public String getAlternateTextKey()
  {
    return m_alternateTextKey;
  }

  public void setAlternateTextKey(String alternateTextKey)
  {
    m_alternateTextKey = alternateTextKey;
  }

  public boolean isSpecialEMConnection()
  {
    return m_specialEMConnection;
  }

  public void setSpecialEMConnection(boolean specialEMConnection)
  {
    m_specialEMConnection = specialEMConnection;
  }
}
