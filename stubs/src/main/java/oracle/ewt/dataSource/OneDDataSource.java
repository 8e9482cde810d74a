// Stand-in for the widget kit's one-dimensional data source (a table's column or row headers).
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    public int getItemCount();

    public Object getData(int index);
}
