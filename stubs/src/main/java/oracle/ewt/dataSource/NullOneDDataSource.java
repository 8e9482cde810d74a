// Stand-in for the widget kit's empty one-dimensional data source (a table's row headers: a
// number of items that hold no data).
package oracle.ewt.dataSource;

public class NullOneDDataSource implements OneDDataSource
{
    private int m_itemCount;

    public NullOneDDataSource(int itemCount)
    {
        m_itemCount = itemCount;
    }

    public int getItemCount()
    {
        return m_itemCount;
    }

    public Object getData(int index)
    {
        return null;
    }
}
