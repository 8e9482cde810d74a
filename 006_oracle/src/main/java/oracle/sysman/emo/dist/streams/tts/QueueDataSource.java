package oracle.sysman.emo.dist.streams.tts;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

/**
 * Class QueueDataSource
 * <code>QueueDataSource</code> implements the AbstractTwoDDataSource to populate data into the 
 * table. The data that need to be populated are the queues. This datasource is being 
 * accessed by UI data source subclass for the table
 */
public class QueueDataSource extends AbstractTwoDDataSource
{
  // A category to be used for debugging.
  private static final Category s_log = Category.getInstance("emo.streams");

  /**
   * Resource keys for the queue name and owner headers, looked up in TTSMsg rather than
   * StrmSetupMsg. Their count plus one selection column gives the column count.
   */
  private String columnNameIDs[] = {"QUEUE_NAME", "QUEUE_OWNER"};
  // type codes of the two data columns and the selection column
  private static final int columnTypes[] = {0, 0, 105};
  /**
   * Filled on the first getColumnNames call and then kept, so a later locale change does not
   * relabel the headers.
   */
  private String columnNames[] = null;  
  private QueueUIDataSource uiDS = null; // lazily created ui data source   
  private Vector data = null;

  /**
   * Constructor
   * @param locale java.util.Locale
   */
  public QueueDataSource(Locale locale)
  {
    setLocale(locale);
    initDataSource();
  }
  
  /**
   * Populates data to the datasource
   */
  public void populateData(Vector v)
  {
    // Keeps the caller's Vector itself, so resetData also empties the caller's list. Passing null
    // makes getRowCount and the row check in getDataAt throw NullPointerException.
    data = v;   
  }
  
  /**
   * Clears the data Vector
   */
  public void resetData()
  {
    // Empties the Vector in place rather than replacing it, so a Vector handed to populateData is
    // cleared as well.
    if (null != data && !data.isEmpty())
      data.removeAllElements();  
  }

  /**
   * Returns the type of the data
   * @param columnIndex The index of the column of the data within the row
   * @return The type of the column
   **/
  public int getColumnType (int columnIndex) 
  {
    // There is no range check here. Only 0 to 2 are valid, and any other index throws
    // ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];  
  }
  
  /**
   * Initialise the datasource
   */   
  private void initDataSource()
  {
    if (s_log.isDebugEnabled())
      s_log.debug("QueueDataSource : initDataSource => IN");
     
    if (data == null)
      data = new Vector();
      
    if (s_log.isDebugEnabled())
      s_log.debug("QueueDataSource : initDataSource => OUT");
  }

  /**
  * Returns the number of columns in the queue information data.
  * @return the number of columns in the queue information data.
  */
  public int getColumnCount()
  {
    // Two data columns plus the selection column, so always 3.
    return columnNameIDs.length + 1;
  }
  
  /**
   * Return the fields for the queue data source (Queue owner and name)
   * @return An array of names of the columns used in queue data source
   */
  public String[] getColumnNames() 
  {
    if (columnNames == null) 
    {
       ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), getLocale());
       columnNames = new String[3];
      columnNames[0] = rb.getString(columnNameIDs[0]); // queue name
      columnNames[1] = rb.getString(columnNameIDs[1]); // queue owner    
      // A literal, not a bundle lookup, so this header reads the same in every locale.
      columnNames[2] = "Selected";
    }
    return columnNames;
  }

  /**
   * Returns the number of rows in the queue data source
   * @return The number of rows in the queue data source
   */ 
  public int getRowCount() 
  {
    return data.size();
  }

  /**
   * Return the value in the queue datasource at the specified rowIndex and columnIndex
   * @param rowIndex The row index
   * @param columnIndex The column index
   * @return The value
   */
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    // Returned unchanged for an out-of-range index and for the selection column 2.
    String ret = "";  
    if (!isValidColIndex(columnIndex) || !isValidRowIndex(rowIndex)) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("Row Index : " + rowIndex);
        s_log.debug("Column Index : " + columnIndex);
      }
    }
    else 
    {
      // Unlike the other sources, each row here is a String array, not a Vector. It needs at least
      // two elements, name then owner. Both values pass through BeanUtils.prepForDisplay.
      String[] qs = (String[])data.get(rowIndex);
      switch (columnIndex) {
        case 0 :
          ret = BeanUtils.prepForDisplay(qs[0]);
          break;
        case 1 :
          ret = BeanUtils.prepForDisplay(qs[1]);
          break;
        default :
          break;
      }
    }
    return ret;
  }
  
  /** 
   * Returns UI data source to be used to display queue information table
   * @return UI Data Source for Queue information table
   */
  public QueueUIDataSource getUIDataSource() 
  {
    if ( uiDS == null )
      uiDS = new QueueUIDataSource( this );    
    return uiDS;
  }
  
  /**
   * Returns true if specified row index belongs to the defined range.
   * @param rowIndex The row index
   * @return True if specified row index belongs to the defined range
   */ 
  private boolean isValidRowIndex(int rowIndex) 
  {
    // Valid rows run from 0 to size minus 1, so an empty Vector accepts no index.
    if (rowIndex <= -1 || rowIndex >= data.size())
      return false;
    else
      return true;
  }

  /**
   * Returns true if specified column index belongs to the defined range.
   * @param columnIndex The column index
   * @return True if specified column index belongs to the defined range
   */ 
  private boolean isValidColIndex(int columnIndex) 
  {
    if (columnIndex <= -1 || columnIndex >= getColumnCount())
      return false;
    else
      return true;
  }  
}
