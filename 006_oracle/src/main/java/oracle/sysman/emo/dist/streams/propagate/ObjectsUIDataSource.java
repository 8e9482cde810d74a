package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 * One column type per column of ObjectsDataSource, six in all; an index outside 0..5 throws
 * ArrayIndexOutOfBoundsException.
 */
public class ObjectsUIDataSource extends SimpleTableUIDataSource
{
  private static final Category s_log = Category.getInstance("emo.streams");

  // define the column types for the table
  private static final int[] columnTypes =
  {
    109,
    109,
    109,
    0,
    0,
    0
  };

  // constructor for the class
  public ObjectsUIDataSource(final ObjectsDataSource ds)
  {
    super(ds);
    // with all the flags set , set the indexOfFirstVisibleRow to ZERO.
    indexOfFirstVisibleRow = 0;
  }

  // return column type as defined for the column specified
  public int    getColumnType   (final int colIndex) { return columnTypes[colIndex] ; }

  // return the URL (none by default)
  public String getUrlAt(int rowIndex, int colIndex) { return null;       }

  // flag indicating if the column is hidden, based on supported version 
  public boolean isColumnHidden(int columnIndex)
  {
    // Delegates so hidden columns follow the wrapped source's version flag; the cast assumes the
    // wrapped source is an ObjectsDataSource.
    return ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex);
  }

}
