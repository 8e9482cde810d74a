/*
 * Presents a ServicedDBsDataSource as a table: columns 0 to 4 are shown, and the hidden columns
 * supply their links, alert counts and tooltips. Each column reports two items; getDataAt maps an
 * item to an underlying column, and getUrlAt, getInlineStyleAt and getShortDescAt decorate it. The
 * availability link appears only while the licensed flag is set.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.target.TargetData;

public class ServicedDBsTableUI extends SimpleTableUIDataSource
{
  int[] columnTypes =
   {100, 0, 1, 102, 103, 0, 0, 0, 0, 0, 0, 0};

  /**
   * Item types for the two items every column reports through getItemCount.
   */
  private int[] itemTypes1 = {100, 100};
  
  //--- If the user is not licensed then the link
  //--- for the availability will be disabled
  private boolean m_bLicensed = true;
  
  public ServicedDBsTableUI(TwoDDataSource servicedDBsDataSource)
  {
    super(servicedDBsDataSource);
    indexOfFirstVisibleRow = 0;
  }
  
  public void setLicensed(boolean bLicensed)
  {
    m_bLicensed = bLicensed;
  }
  
  public boolean isLicensed()
  {
    return m_bLicensed;
  }
  
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Hides the warning and critical counts (5, 6), the four link columns and the name column.
    if (columnIndex >= 5)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Item 0 links to warning alerts; any other item to critical alerts.
    if (itemIndex == 0)
      return (String)getDataAt(rowIndex, ServicedDBsDataSource.WARNING_ALERTS_LINK_INDEX);
    else
      return (String)getDataAt(rowIndex, ServicedDBsDataSource.CRITICAL_ALERTS_LINK_INDEX);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Column 3 links to availability only when licensed; every other column links to the database
    // page.
    if (columnIndex == 3)
    {
      //--- If the user is not licensed then disable the link for the availability
      return isLicensed() ? (String)getDataAt(rowIndex, ServicedDBsDataSource.AVAIL_LINK_INDEX) : null;
    }
    else
      return (String)getDataAt(rowIndex, ServicedDBsDataSource.DB_LINK_INDEX);
  }

  public int getItemCount(int columnIndex)
  {
    return 2;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    return itemTypes1[itemIndex];
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object data = null;
    // Column 3 reads its items from columns 3 and 4; others shift by one, so column 4 item 0 reads
    // WARNING_INDEX (5) and item 1 reads CRITICAL_INDEX (6).
    if (columnIndex == 3)
      data = getDataAt(rowIndex, columnIndex + itemIndex);
    else
      data = getDataAt(rowIndex, columnIndex + itemIndex + 1);

    // An empty first item is replaced by a localized not-monitored text; an empty second item
    // stays null.
    if (data == null && itemIndex == 0)
    {
      //--- Show "NOT_MONITORED" when the first item has no data
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), ((ServicedDBsDataSource)getTwoDDataSource()).getLocale());
      return rb.getString("NOT_MONITORED");
    }
    else
      return data;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return (String)getDataAt(rowIndex, ServicedDBsDataSource.STATUS_ICON_INDEX);
  }

  public int getItemSpacing(int columnIndex)
  {
    return 5;
  }

  public int getColumnAlignment(int columnIndex)
  {
    if (getColumnType(columnIndex) == 103)
      return 202;
    else if (getColumnType(columnIndex) == 102)
      return 203;
    else
      return super.getColumnAlignment(columnIndex);
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Only column 4 is styled: warning style for item 0, critical for item 1.
    if (itemIndex == 0 && columnIndex == 4)
      return TargetData.getWarningStyle();
    else if (itemIndex == 1 && columnIndex == 4)
      return TargetData.getCriticalStyle();
    else
      return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {

    ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), ((ServicedDBsDataSource)getTwoDDataSource()).getLocale());

    if (columnIndex == 4)
    {
      String message = "";
      if (itemIndex == 0)
      {
        // The tooltip embeds the count from column 5 or 6, the same values getDataAt shows as
        // column 4's items.
        message = MessageFormat.format(sdkBundle.getString("WARNING_ALERTS_SHORT_DESC"), (String)getDataAt(rowIndex, 5));
      }
      else if (itemIndex == 1)
      {
        message = MessageFormat.format(sdkBundle.getString("CRITICAL_ALERTS_SHORT_DESC"), (String)getDataAt(rowIndex, 6));
      }
      return message;
    }

    return null;
  }
}
