/*
 * Wraps an ObjectsDataSource for table display starting at the first row, with fixed per-column
 * types, no links, and column hiding deferred to the wrapped source.
 */
package oracle.sysman.emo.dist.streams.capture;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ObjectsUIDataSource extends SimpleTableUIDataSource 
{
	private static final int[] columnTypes = {
		109,
		109,
		109,
		100,
		0,
		0
	};
	
	public ObjectsUIDataSource(ObjectsDataSource ds) 
	{
		super(ds);
		indexOfFirstVisibleRow = 0;
	}

	public int getColumnType(int colIndex) 
	{
		// A column index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		return columnTypes[colIndex];
	}

	public String getUrlAt(int rowIndex, int colIndex) 
	{
		return null;
	}
	
	public boolean isColumnHidden(int columnIndex) {
		return ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex);
	}
}
