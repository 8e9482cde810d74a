package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

/**
 * Table model for the rule rows of one propagation; every element placed in vData must be an
 * ObjectsData, or getDataAt fails on the cast.
 */
public class ObjectsDataSource extends AbstractTwoDDataSource
{
  private static final Category s_log = Category.getInstance("emo.streams");

  /**
   * The order here fixes the indexes used by getDataAt, getColumnType and isColumnHidden, so
   * reordering means updating all three.
   */
  private String[] columnNameIDs = 
  {"NAME", "RULE_SET", "CHANGE_TYPE", "RULE_NAME", "RULE_TYPE", "SAME_RULE_CONDITION"};

  private String[] columnNames = null;
  private ObjectsUIDataSource uiDS = null;
  private Vector vData = null;
  private boolean versionHigherthan9_2 = true;

  /**
   * initDataSource reads the locale to load column titles, so setLocale must run before it.
   */
  public ObjectsDataSource(Locale locale,boolean v)
  {
    // initialize the locale
    setLocale(locale); 
    
    // initialize this datasource
    initDataSource();

    // set the version check
    versionHigherthan9_2 = v;
  }

  public void populateData(Vector data)
  {
    // Keeps the caller's vector itself rather than a copy, so clearDataSource later empties that
    // same vector.
    vData = data;
  }

  private void initDataSource()
  {
    columnNames = new String[getColumnCount()];

    // Prepare the UI - get appropriate resource bundle for the locale
    ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());

    // Get UI keys 
    for(int i = 0; i < columnNameIDs.length; i++)
      columnNames[i] = rb.getString(columnNameIDs[i]);

    // Create a vector for table contents
    if(vData == null)
      vData = new Vector();
  }

  // return the # of columns 
  public int getColumnCount() { return columnNameIDs.length; }

  // return the type of the column; the rule name column is of type 100
  public int getColumnType(int columnIndex)
  {
    // Index 3 is RULE_NAME in columnNameIDs.
    if(columnIndex == 3)
      return 100;
    return 0;
  }

  // return the title of the columns
  public String[] getColumnNames() { return columnNames; }

  public int getRowCount() { return vData.size(); }

  /**
   * With the flag false, columns 1 (RULE_SET) and 5 (SAME_RULE_CONDITION) are hidden; with it
   * true, no column is hidden.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // if it's version 9.2 and above, return logic is false
    if(!versionHigherthan9_2)
    {
      // hide columns if the version is lesser than 9.2
      if(columnIndex     == 1 || columnIndex     == 5)
        return true;
    }
    return false;
  }

  public Object getDataAt(int rowIndex, int colIndex)
  {
    // An out-of-range row or column returns an empty string instead of throwing; only the indexes
    // are logged.
    String cellValue = ""; 
    if(isValidColIndex(colIndex) && isValidRowIndex(rowIndex))
    {
      ObjectsData data = (ObjectsData)vData.get(rowIndex);
      switch(colIndex)
      {
        case 0:
          cellValue = BeanUtils.prepForDisplay(data.getObjName());
          break;
        case 1:
          cellValue = BeanUtils.prepForDisplay(data.getRulesetType());
          break;
        case 2:
          cellValue = BeanUtils.prepForDisplay(data.getChangeType());
          break;
        case 3:
          cellValue = BeanUtils.prepForDisplay(data.getRuleName());
          break;
        case 4:
          cellValue = BeanUtils.prepForDisplay(data.getRuleType());
          break;
        case 5:
          cellValue = BeanUtils.prepForDisplay(data.getSameRuleCondition());
          break;
      }
    }
    else
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Row index : " + rowIndex);
        s_log.debug("Col index : " + colIndex);
      }
    }
    return cellValue;
  }

  public ObjectsUIDataSource getUIDataSource()
  {
    // Created once; every later call returns the same wrapper.
    if(uiDS == null)
      uiDS = new ObjectsUIDataSource(this);
    return uiDS;
  }

  private boolean isValidRowIndex(int index)
  {
    return ((index > -1) && (index < vData.size()));
  }

  private boolean isValidColIndex(int index)
  {
    return ((index > -1) && (index < getColumnCount()));
  }

  public void clearDataSource() 
  {
    if(vData != null && vData.size() > 0)
      vData.removeAllElements();
  }
}
