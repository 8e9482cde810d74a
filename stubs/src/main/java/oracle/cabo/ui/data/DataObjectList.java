// Stand-in for the maker's UI kit (oracle.cabo): a list of DataObjects (the rows of a table).
package oracle.cabo.ui.data;

/**
 * A list of DataObjects, such as the rows of a table.
 */
public interface DataObjectList
{
  public int getLength();

  public DataObject getItem(int index);
}
