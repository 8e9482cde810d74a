/*
 * Wraps an OconfDS for table rendering: the superclass is built over that data source, and the
 * item-count, layout, spacing, type, alignment, item-value and image queries are forwarded to
 * OconfDS, so its two-item content column drives what is drawn.
 */
package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OconfUI extends SimpleTableUIDataSource
{
    OconfDS ds;

    public OconfUI( OconfDS oconfDS)
    {
        super( oconfDS );
        ds = oconfDS;
        // OconfDS adds this row offset to the row numbers the page posts, so starting at 0 maps
        // them straight to list indexes.
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Unlike the other overrides, this one uses the superclass lookup rather than calling ds
        // directly.
        return super.getDataAt( rowIndex, columnIndex);
    }

    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return ds.getDataAt(rowIndex, columnIndex, itemIndex);
    }

    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return ds.getImageAt(rowIndex, columnIndex, itemIndex);
    }

    public int getItemCount( int columnIndex )
    {
        return ds.getItemCount( columnIndex );
    }

    /**
     * @return The layout of the items in a column.
     */
    public int getItemLayout( int columnIndex )
    {
        return ds.getItemLayout( columnIndex );
    }

    /**
     * @return The spacing between items.
     */
    public int getItemSpacing( int columnIndex )
    {
        return ds.getItemSpacing( columnIndex );
    }

    public int getItemType(int columnIndex, int itemIndex)
    {
        return ds.getItemType( columnIndex,itemIndex );
    }

    public int getColumnAlignment(int columnIndex)
    {
        return ds.getColumnAlignment( columnIndex );
    }
}
