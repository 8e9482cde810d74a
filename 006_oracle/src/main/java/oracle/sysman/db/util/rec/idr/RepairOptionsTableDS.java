/*
 * Supplies the table model for the repair options of one advise ID: one read-only column showing
 * each repair's summary, plus a single-selection index that starts at 0. Rows are fetched from the
 * backend once, when the data source is constructed, and the column headers are localized on first
 * request.
 */
package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrRepair;

public class RepairOptionsTableDS extends AbstractTwoDDataSource
{
  public static final int REPAIR_STRATEGY_INDEX = 0;
  public static final int ESTIMATED_REPAIR_TIME_INDEX = 1;
  public static final int ESTIMATED_DATA_LOSS_INDEX = 2;
  
  public static final int INITIAL_SELECTED_INDEX = 0;   // what should be initially selected.

    
  private String[] m_columnNames = null;

  /**
   * Entries are message-bundle keys that are localized into headers; the length of this array sets
   * the column count, which is 1.
   */
  private static String[] m_columnNameIDs = {
      "REPAIR_STRATEGY"
    };

  /**
   * Parallel to m_columnNameIDs and indexed by the same column index.
   */
  private int[] m_columnTypes = { 0 };

  private IdrUIBean m_idrUIBean;

  private int m_selectedIndex = 0;  // what is the current selected index.
  
  /**
   * Holds the platform default only until the constructor replaces it with the UI bean's client
   * locale.
   */
  private Locale m_locale = Locale.getDefault();  

  private List m_repairOptions = null;

  
  public RepairOptionsTableDS(IdrUIBean idrUIBean, String adviseID) 
  throws IdrException
  {
    m_idrUIBean = idrUIBean;
    setLocale(idrUIBean.getLocale());
    IdrBean idrBean = m_idrUIBean.getBackendBean();
    m_repairOptions = idrBean.getRepairOptions(adviseID);
  }

  
  @Override
  protected Locale getLocale() 
  { 
      return m_locale; 
  }

  @Override
  public void setLocale(Locale l) 
  {
      m_locale = l; 
  }
  
  @Override
  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }
    

  @Override
  public int getColumnCount()
  {
    return m_columnNameIDs.length;
  }

  @Override
  public int getRowCount()
  {
    // Requires the backend to have returned a non-null list for the advise ID.
    return m_repairOptions.size();
  }

  @Override
  public String[] getColumnNames()
  {
    // lazy init
    if (m_columnNames == null)
    {
      // Headers are built once from the locale current at that moment; a later setLocale does not
      // rebuild them.
      m_columnNames = new String[m_columnNameIDs.length];
      ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), 
                getLocale());
      for (int i = 0; i < m_columnNameIDs.length; i++)
        m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }
    return m_columnNames;
  }

  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  @Override
  public int getMaximumLength(int columnIndex)
  {
    // Column 0 allows 240 characters; every other index gets 40.
    if(columnIndex == REPAIR_STRATEGY_INDEX)
      return 240;   // repair strategy
    else
      return 40;
  }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    IdrRepair repair = (IdrRepair) m_repairOptions.get(rowIndex);
    String value = null;
    
    // Only column 0 maps to a value, the repair's summary; any other index returns null.
    if(columnIndex == REPAIR_STRATEGY_INDEX)
      value = repair.summary;
    
    return value;
  }
  
  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    super.setDataAt(rowIndex, columnIndex, obj);
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public IdrRepair getSelectedRepair()
  {
    // Needs at least one repair option, because List.get on an empty list, or with an index out of
    // range, throws IndexOutOfBoundsException.
    IdrRepair repair = (IdrRepair) m_repairOptions.get(m_selectedIndex);

    return repair;
  }

  
}
