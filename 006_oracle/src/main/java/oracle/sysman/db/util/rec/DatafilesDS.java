package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class DatafilesDS extends SortableDataSource 
{
  private static final Category m_logger = Category.getInstance("em.jobs");  
      
  private RmanObject            m_obj;
  private String[] m_columnNames;

  private DatafilesUI           m_datafilesUI;
  private ArrayList             m_datafiles;
  private ArrayList             m_selectedDF;
  
  /**
   * One type per column, indexed like the *_IDX constants. A column index of 5 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  private static final int[]    s_columnTypes = {0, 1,
                                                 0, 0,
                                                 0};

  private final static int DF_NAME_IDX = 0;
  private final static int DF_NUM_IDX = 1;
  private final static int STATUS_IDX = 2;
  private final static int RECOVERY_IDX = 3;
  private final static int ERROR_IDX = 4;
  
  private final static String NEED_RECOVERY = "Need Recovery";
  
  /**
   * Constructor.
   *
   * @param obj           RMAN object
   * @param commonBundle  Resource bundle
   */
  public DatafilesDS(RmanObject obj, ResourceBundle commonBundle)
  {
    m_obj = obj;

    m_columnNames = new String[5];
    m_columnNames[DF_NAME_IDX]     = commonBundle.getString("DATAFILE_NAME");  //FileName
    m_columnNames[DF_NUM_IDX]      = commonBundle.getString("DATAFILE_NUM"); //FileNum
    m_columnNames[STATUS_IDX]      = commonBundle.getString("STATUS"); //Status       
    // This header is a fixed string rather than a bundle lookup, so it is not localised.
    m_columnNames[RECOVERY_IDX]    = NEED_RECOVERY; // Need Recovery   
    m_columnNames[ERROR_IDX]       = commonBundle.getString("ERROR"); 

  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }



  /**
   * Get TableUI for this DataSource, creating it on first use.
   *
   * @return TableUI
   */
  public SimpleTableUIDataSource getDatafilesUI()
  {
    if (m_datafilesUI == null)
    {
      m_datafilesUI = new DatafilesUI(this);
    }
    return m_datafilesUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }


  public int getRowCount()
  {
    return m_datafiles.size();
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public ArrayList getAllItems() 
  {
    return m_datafiles;
  }

  /**
   * Populates the source with objects.
   * If the content is not cached, the populate method must be called in order for the
   * data source to get the latest data from the underlying model.
   */
  public void populate(boolean showSelected, String type, boolean init) throws Exception
  {
    if (showSelected)
      m_datafiles = m_obj.getSelectedDatafiles(type, init);
    else
      m_datafiles = m_obj.getAvailableDatafiles() ;

    if (m_selectedDF == null)
    {
      m_selectedDF = new ArrayList();
    }
    else
    {
      m_selectedDF.clear();
    }
    super.populate();
  }

  /**
   * Gets the data at the specified row index and column index.
   *
   * @param  row          Row index
   * @param  column       Column index
   * @return  The data at the specified indices.
   */
  public Object getDataAt(int row, int column) 
  {
    DatafileItem dfItem = (DatafileItem)(m_datafiles.get(row));

    // Any column index other than 0 to 3 returns the error text.
    if (column == 0)
      return dfItem.getName();
    else if (column == 1)
      return new Integer(dfItem.getFileNum());
    else if (column == 2)   
      return dfItem.getStatus();
    else if (column == 3)   
      return dfItem.getNeedRecovery();
    else   
      return dfItem.getError();
  }     

  public List getSelection()
  {
    ArrayList selected = new ArrayList();

    // retrieving checkbox select state of currently displayed datafiles
    int index = getDatafilesUI().getIndexOfFirstVisibleRow();
    // At most 10 rows, starting at the first visible row. With 23 items and first visible row 20,
    // length is 3 and rows 20 to 22 are reported.
    int length = m_datafiles.size() - index > 10 ? 10 : m_datafiles.size() - index;
    for (int i=index; i<index+length; i++)
    {
      HashMap hm = new HashMap();      
      if (m_selectedDF.contains((DatafileItem)m_datafiles.get(i)))
        hm.put("selected", new Boolean(true));  
      else
        hm.put("selected", new Boolean(false));
      selected.add(hm);
    }

    return selected;
  }

  /**
   * Two passes. First, every row of the page shown before this request is dropped from the
   * selection; the row count comes from "<source>:length", and a missing value means none. Then
   * each "<source>:selected" parameter adds one row, whose value is an offset within that page.
   * For example, value 2 with first visible row 10 selects item 12.
   */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    // Remove all checked items from the list for the rows displayed just before the
    // current button was pressed.
    int firstVisibleRow = getDatafilesUI().getIndexOfFirstVisibleRow();
    String lengthParam = request.getParameter(source + ":length");

    int length = 0;
    if (lengthParam != null)
      length = Integer.parseInt(lengthParam);
    for (int i = 0; i < length; ++i)
    {
      int idx = i + firstVisibleRow;
      if (idx >= m_datafiles.size())
        break;
      DatafileItem item = (DatafileItem)m_datafiles.get(idx);
      int index = m_selectedDF.indexOf(item);
      if (index != -1)
        m_selectedDF.remove(index);
    }

    // For each checked item for the current page, add the item to the list.
    Enumeration nameEnum = request.getParameterNames();
    String name = null;
    while (nameEnum.hasMoreElements())
    {
      name = (String)nameEnum.nextElement();

      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!source.equals(tokenizer.nextToken()))
        continue;
      if (!"selected".equals(tokenizer.nextToken()))
        continue;

      String index = request.getParameter(name);
      int idx = Integer.parseInt(index) + firstVisibleRow;
      if (idx >= m_datafiles.size())
        continue;
      m_selectedDF.add(m_datafiles.get(idx));
    }
  }
  
  /**
   * Pushes the current selection into the RmanObject. Items that are not selected are left as they
   * are.
   */
  public void setSelectedDatafiles(boolean selected)
  {
    for (int i=0; i<m_selectedDF.size(); i++)
    {
      m_obj.setDatafileItemSelection((DatafileItem)m_selectedDF.get(i), selected);
    }
  }
}
