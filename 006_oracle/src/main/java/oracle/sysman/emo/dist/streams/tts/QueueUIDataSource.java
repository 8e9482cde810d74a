package oracle.sysman.emo.dist.streams.tts;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 * Class QueueUIDataSource
 * <code>QueueUIDataSource</code> is a class used to render extended funtionality of
 * simple table in the UI page. This class intercepts the calls to <code>QueueDataSource</code>
 * and applies some scheme to the data before rendering the UI page.
 */
public class QueueUIDataSource extends SimpleTableUIDataSource
{
  // A category to be used for debugging.
  private static final Category s_log = Category.getInstance("emo.streams");

  public QueueUIDataSource(QueueDataSource cds)
  {
    super(cds);

    // Inherited field, set so the table view starts at the first row.
    indexOfFirstVisibleRow = 0;
  }
  
  /**
   * Return the form value name for the column at the specified index.
   * @param columnIndex - the index of the column to return the label for.
   */
  public String getFormValueName(int columnIndex)
  {
    if ( columnIndex == 0 )
      return "Queue Name";
    else if( columnIndex == 1 )
      return "Queue Owner";
    else
      return "Selected";
  }
  
  public Object getDataAt(int rowIndex, int colIndex)
  {
    // The data source returns an empty string for column 2. Reading column 0 instead gives the
    // selection column the row's queue name, e.g. (3, 2) reads (3, 0).
    if(2 == colIndex)
      colIndex = 0; // the selection column yields the first column's value
    return super.getDataAt(rowIndex, colIndex);
  }  
}
