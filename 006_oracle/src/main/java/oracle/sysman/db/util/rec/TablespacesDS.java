package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.TablespaceItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

/**
 * The tablespaces of the target on the backup settings pages: those left out of whole database
 * backups (the policy page), or those that may be (the page to add some); name, status and
 * contents. The rows checked on the page are marked excluded, or no more excluded.
 */
public class TablespacesDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  private final RmanObject m_obj;
  private final String[] m_columnNames;
  private TablespacesUI m_tablespacesUI;
  private ArrayList m_tablespaces = new ArrayList();
  private ArrayList m_selectedTS = new ArrayList();

  public TablespacesDS(RmanObject obj, ResourceBundle commonBundle)
  {
    m_obj = obj;
    m_columnNames = new String[] {commonBundle.getString("TABLESPACE_NAME"), commonBundle.getString("STATUS"),
                                  commonBundle.getString("CONTENTS")};
  }

  public SimpleTableUIDataSource getTablespacesUI()
  {
    if (m_tablespacesUI == null)
      m_tablespacesUI = new TablespacesUI(this);
    return m_tablespacesUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_tablespaces.size();
  }

  public ArrayList getAllItems()
  {
    return m_tablespaces;
  }

  public Object getDataAt(int row, int column)
  {
    TablespaceItem item = (TablespaceItem)m_tablespaces.get(row);
    if (column == 0)
      return item.getName();
    return column == 1 ? item.getStatus() : item.getContents();
  }

  /** The excluded tablespaces (showExcluded), else those that are not; the selection starts empty. */
  public void populateForExclusion(boolean showExcluded)
  {
    m_tablespaces = m_obj.getExcludedTablespaces();
    if (!showExcluded)
      m_tablespaces = m_obj.getAvailableTablespaces();
    m_selectedTS.clear();
    super.populate();
  }

  /**
   * As DatafilesDS.setSelectedRows: the rows of the part of the table shown before
   * ("source:length" of them) leave the selection, then each "source:selected" row (an offset in
   * that part) joins it.
   */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    int firstVisibleRow = getTablespacesUI().getIndexOfFirstVisibleRow();
    String lengthParam = request.getParameter(source + ":length");
    int length = lengthParam == null ? 0 : Integer.parseInt(lengthParam);
    for (int i = 0; i < length && i + firstVisibleRow < m_tablespaces.size(); i++)
      m_selectedTS.remove(m_tablespaces.get(i + firstVisibleRow));

    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!source.equals(tokenizer.nextToken()) || !tokenizer.hasMoreTokens() || !"selected".equals(tokenizer.nextToken()))
        continue;
      String[] values = request.getParameterValues(name);
      for (int i = 0; i < values.length; i++)
      {
        int row = Integer.parseInt(values[i]) + firstVisibleRow;
        if (row >= m_tablespaces.size())
          continue;
        Object item = m_tablespaces.get(row);
        if (!m_selectedTS.contains(item))
          m_selectedTS.add(item);
      }
    }
  }

  /** Marks the selected tablespaces excluded from whole database backups, or not. */
  public void setExcludedTablespaces(boolean excluded)
  {
    for (int i = 0; i < m_selectedTS.size(); i++)
      ((TablespaceItem)m_selectedTS.get(i)).setExcluded(excluded);
  }

  public void printTablespacesForDebug()
  {
    m_logger.debug("TablespacesDS rows: " + names(m_tablespaces));
  }

  public void printSelectedTSForDebug()
  {
    m_logger.debug("TablespacesDS selected: " + names(m_selectedTS));
  }

  private static String names(ArrayList items)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < items.size(); i++)
      buf.append(i > 0 ? ", " : "").append(((TablespaceItem)items.get(i)).getName());
    return buf.toString();
  }
}
