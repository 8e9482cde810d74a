package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Replay Parameters UIDataSource
 */
public class ReplayInfoParametersUIDataSource extends SimpleTableUIDataSource
{
  // Max column input length.
  public static final int MAX_COLUMN_LENGTH = 30;
  
  // UI data source name constant
  public static final String SOURCE_NAME = "replayInfoParametersUIDataSource";
  
  // Default block size.
  public static final int BLOCK_SIZE = 25;
  
  /**
   * This is the same object handed to super. Parameter values are read from it directly.
   */
  private ReplayInfoParametersDataSource m_dataSource = null;
  /**
   * These beans are created once and reset and returned for every row. A returned bean shows only
   * the latest row asked for, so it must be rendered before the next call.
   */
  private ChoiceBean m_choiceBean = new ChoiceBean();
  private TextInputBean m_textInputBean = new TextInputBean();
  private StyledTextBean m_valueText = new StyledTextBean();
  private StyledTextBean m_percentText = new StyledTextBean();
  private DecimalValidater m_percentValidater = new DecimalValidater();
  
  private boolean m_editable = true;
  /**
   * The default of 25 rows covers the four parameters in one block.
   */
  private int m_blockSize = BLOCK_SIZE;  

  /**
   * Constructor
   * 
   * @param dataSource 
   **/
  public ReplayInfoParametersUIDataSource(ReplayInfoParametersDataSource dataSource)
  {
    super(dataSource);
    
    m_dataSource =  dataSource;
    setIndexOfFirstVisibleRow(0);
    
    // Init values of Boolean type choice
    m_choiceBean.addOption("TRUE");
    m_choiceBean.addOption("FALSE");
    
    // Init % string
    m_percentText.setText("%");
  }
  
  // Returns this data source
  public ReplayInfoParametersUIDataSource getReplayInfoParametersUIDataSource()
  {
    return this;
  }
  
  /**
   * Returns the maximum input length of a given <code>columnIndex</code>.
   * @param columnIndex the column index
   * @return the maximum input length.
   */
  public int getMaximumLength(int columnIndex)
  {
    return MAX_COLUMN_LENGTH;
  }
  
  /**
   *  Returns the individual item type in a given <code>columnIndex</code> and an <code>itemIndex</code>.
   * @param columnIndex the column index
   * @param itemIndex the item index
   * @return the item type.
   * @see #getDataAt(int, int, int)
   */
  public int getItemType(int columnIndex, int itemIndex)
  {
    return 108;
  }
  
  /**
   * Returns the item spacing for a given column row layout.
   * 
   * @param columnIndex the column index
   * @return the item spacing
   */
  public int getItemSpacing(int columnIndex)
  {
    // Inputs get one unit of spacing before their "%" suffix when editable, and none in read-only
    // mode.
    return isEditable() ? 1 : 0;
  }
  
 /**
  * Returns the individual item value in a given <code>columnIndex</code> and an <code>itemIndex</code>.
  * @param columnIndex the column index
  * @param itemIndex thel item index
  * @return the item value.
  * @see #getItemType(int, int)
  */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String shortDesc = null;
    // The type is read through the superclass while name and value come from m_dataSource
    // directly.
    ReplayInfoParametersDataSource.ParameterType type =
      (ReplayInfoParametersDataSource.ParameterType) getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_TYPE);
    
    // Get parameter name
    shortDesc = (String) m_dataSource.getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_NAME);
   
    // The input name is the column index, for example "2" for the value column, and is the same
    // for every row.
    String name = String.valueOf(columnIndex);
    
    // Item 0 is the value widget. Item 1 is a "%" suffix for NUMBER rows, and any other item is an
    // empty layout.
    if (itemIndex == 0)
    {
      String value = (String) m_dataSource.getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_VALUE);

      // In read-only mode the value is plain text, but NUMBER rows still get the "%" item.
      if (!isEditable())
      {
        m_valueText.setText(value);
        m_valueText.setShortDesc(shortDesc);
        
        return m_valueText;
      }
      
      // Editable
      if (type == ReplayInfoParametersDataSource.ParameterType.BOOLEAN)
      {
        m_choiceBean.setName(name);
        m_choiceBean.setSelectedValue(value);
        m_choiceBean.setShortDesc(shortDesc);
        
        return m_choiceBean;
      }
      else
      {
        if (type == ReplayInfoParametersDataSource.ParameterType.NUMBER)
        {
          // Six characters fit values such as "100.00". The blur validater runs in the page, and
          // validate still enforces the 0 to 100 range afterwards.
          m_textInputBean.setColumns(6);
          m_textInputBean.setMaximumLength(6);
          m_textInputBean.setOnBlurValidater(m_percentValidater);
        }
        else
        {
          m_textInputBean.setColumns(MAX_COLUMN_LENGTH);
          m_textInputBean.setMaximumLength(MAX_COLUMN_LENGTH);
          // Because the bean is shared, size and validater must be reset. Otherwise a STRING row
          // would keep the NUMBER row's settings.
          m_textInputBean.setOnBlurValidater(null);
        }
          
        m_textInputBean.setName(name);
        m_textInputBean.setText(value);
        m_textInputBean.setShortDesc(shortDesc);
        
        return m_textInputBean;
      }
    }
    else if (itemIndex == 1)
    {
      if (type == ReplayInfoParametersDataSource.ParameterType.NUMBER)
      {
        m_percentText.setShortDesc(shortDesc);
        
        return m_percentText;
      }
      else
      {
        // An empty layout fills the slot so every row has the same number of items.
        return new FlowLayoutBean();
      }
    }
    
    return new FlowLayoutBean();
  }  

 /**
  * Returns whether or not a data at a give row and column index is read only.
  * 
  * @param rowIndex the row index
  * @param columnIndex the column index
  * @return whether the data at a give row and column index is read only.
  */
  public boolean isReadOnly (int rowIndex, int columnIndex)
  {
    // Only the value column can be edited, and only while editing is enabled.
    if (!m_editable)
      return true;
    
    if (columnIndex != ReplayInfoParametersDataSource.COLUMN_INDEX_VALUE)
      return true;
    
    return false;
  }
  
  /**
   * Returns whether the column is hidden. The type column is hidden.
   * @param columnIndex the column index
   * @return whether the column is hidden.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // Stays hidden from display while its ParameterType data is still used by getDataAt and
    // validate.
    if (columnIndex == ReplayInfoParametersDataSource.COLUMN_INDEX_TYPE)
      return true;
    
    return false;
  } 

  /**
   * Get editable flag
   *
   * @return boolean
   **/
  public boolean isEditable()
  {
    return m_editable;
  }
  
  /**
   * Set editable flag
   * 
   * @param editable 
   **/
  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  /**
   * Set block size
   * 
   * @param size 
   **/
  public void setBlockSize(int size)
  {
    m_blockSize = size;
  }
  
  /**
   * Get block size
   *
   * @return int
   **/
  public int getBlockSize()
  {
    return m_blockSize;
  }

  /**
   * Set sorting status to unsorted
   **/
  public void resetSortingStatus()
  {
    m_dataSource.resetSortingStatus();
  }
  
  /**
   * Validates the data source
   * 
   * @param pageInfo 
   * @param errors 
   **/
  public void validate(PageInfo pageInfo, Hashtable errors)
  {
    m_dataSource.validate(pageInfo, errors);
  }

  /**
   * Set replay id
   * 
   * @param id 
   **/
  public void setId(int id)
  {
    m_dataSource.setId(id);
  }
  
  /**
   * Get replay id
   *
   * @return int
   **/
  public int getId()
  {
    return m_dataSource.getId();
  }
  
  /**
   * Empty the underlying data source for parameters
   * 
   **/
  public void clear()
  {
    m_dataSource.clear();
  }

  /**
   * Populate all parameters of a given replay
   * 
   * @param pageInfo 
   * 
   * @throws SQLException 
   **/
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
  }
  
  /**
   * Populate all default parameters
   * 
   **/
  public void populateDefault()
  {
    m_dataSource.populateDefault();
  }

  /**
   * Get data at column with specified name
   *
   * @param key 
   * @param columnIndex 
   *
   * @return Object
   **/
  public Object getDataAt(Object key, int columnIndex)
  {
    return m_dataSource.getDataAt(key, columnIndex);
  }

  // Returns the individual item description if the current column index is the parameter name
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    // The name cell's tooltip is the translated description, looked up through the data source's
    // description column.
    if (columnIndex == ReplayInfoParametersDataSource.COLUMN_INDEX_NAME)
      return (String) m_dataSource.getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_DESCRIPTION);
      
    return super.getShortDescAt(rowIndex, columnIndex);
  }
}
