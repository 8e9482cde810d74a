package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A table of the ASM pages: the rows given (each a String[]) or those of a query on the ASM
 * instance (m_sql, read into m_sqlRows by populate), each cell of the column's type (5: a Long,
 * 6: a Double, else the text). The page reads a row's cells by the column keys of the column
 * index map and the columns' sorting status by the keys of the sort index map.
 */
public class TableDataSource extends UIXDataSource
{
  protected static Category s_log = Category.getInstance("osm.TableDataSource");

  protected String m_sql = null;
  protected List m_sqlRows = null;
  protected int[] m_colTypes;
  protected PageInfo m_pageInfo = null;

  private final HashMap m_colIndexMap;
  private final HashMap m_sortIndexMap;
  private EMConnection m_connection = null;

  public TableDataSource(List rows, int[] colTypes, HashMap colIndexMap, HashMap sortIndexMap)
  {
    super(colTypes);
    m_colTypes = colTypes;
    m_colIndexMap = colIndexMap;
    m_sortIndexMap = sortIndexMap;
    if (rows != null)
    {
      addRows(rows.size());
      for (int r = 0; r < rows.size(); r++)
      {
        String[] row = (String[])rows.get(r);
        for (int c = 0; c < getNumCols() && c < row.length; c++)
          setDataAt(r, c, typed(c, row[c]));
      }
    }
  }

  /** The text as a value of the column's type; a text that is no number stays text. */
  private Object typed(int column, String text)
  {
    try
    {
      if (m_colTypes[column] == 5)
        return Long.valueOf(text.trim());
      if (m_colTypes[column] == 6)
        return Double.valueOf(text.trim());
    }
    catch (RuntimeException e)
    {
      // null or not a number: kept as it is
    }
    return text;
  }

  public int getNumCols()
  {
    return getColumnCount();
  }

  public EMConnection getOSMConnection()
  {
    return m_connection;
  }

  public void setOSMConnection(EMConnection connection)
  {
    m_connection = connection;
  }

  /** Reads the rows of the query (m_sql) on the ASM instance into m_sqlRows. */
  public void populate() throws SQLException
  {
    if (m_connection == null)
      throw new SQLException("No OSM Connection Available");
    m_sqlRows = m_connection.executeQuery(m_sql, getNumCols());
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /** The properties of the page shown, which its links carry on. */
  public Map getPageProperties()
  {
    return m_pageInfo == null ? null : m_pageInfo.getProperties();
  }

  /** Makes every column sortable: numbers by value, text in the table's locale, empty cells first. */
  public void initializeColumnSortStatus()
  {
    final Collator collator = Collator.getInstance(getLocale());
    for (int i = 0; i < getNumCols(); i++)
    {
      final int column = i;
      setComparator(i, new Comparator()
      {
        public int compare(Object a, Object b)
        {
          Object x = ((Object[])a)[column];
          Object y = ((Object[])b)[column];
          if (x == null || y == null)
            return x == null ? (y == null ? 0 : -1) : 1;
          if (x instanceof Number && y instanceof Number)
            return Double.compare(((Number)x).doubleValue(), ((Number)y).doubleValue());
          return collator.compare(x.toString(), y.toString());
        }
      });
    }
  }

  /** Selects the one row. */
  public void setSelected(int rowIndex)
  {
    setSelected(new int[] {rowIndex});
  }

  /** The current row's cell of a column key, the sorting status of a sort key, else as UIXDataSource. */
  public Object selectValue(RenderingContext context, Object select)
  {
    Integer column = (Integer)m_colIndexMap.get(select);
    if (column != null)
      return m_rowIndex < getRowCount() ? getDataAt(m_rowIndex, column.intValue()) : null;
    column = (Integer)m_sortIndexMap.get(select);
    if (column != null)
      return getColumnSortingStatusString(column.intValue());
    return super.selectValue(context, select);
  }

  /** The usage bar of Cigar.getCigarData's images. */
  public UINode getCigarImage(Hashtable data)
  {
    FlowLayoutBean bar = new FlowLayoutBean();
    for (int i = 0; data.get("img" + i + "Src") != null; i++)
    {
      ImageBean image = new ImageBean((String)data.get("img" + i + "Src"));
      image.setWidth((String)data.get("img" + i + "Width"));
      image.setHeight((String)data.get("img" + i + "Height"));
      bar.addIndexedChild(image);
    }
    return bar;
  }
}
