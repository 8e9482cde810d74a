/*
 * Wraps an ObjectsDataSource for display, supplying fixed types for six columns and no cell URLs.
 * Hidden-column decisions are left to the wrapped model.
 */
package oracle.sysman.emo.dist.streams.apply;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class ObjectsUIDataSource extends SimpleTableUIDataSource
{
   private static final Category s_log = Category.getInstance( "emo.streams.apply" );
   private static final int[] columnTypes = {109, 109, 109, 0, 0, 0};

   public ObjectsUIDataSource(ObjectsDataSource ds)
   {
     super( ds );
     indexOfFirstVisibleRow = 0;
   }

   public int getColumnType(int colIndex)
   {
		return columnTypes[colIndex];
   }

   public String getUrlAt(int rowIndex,int colIndex)
   {
	 return null;
   }
   public boolean isColumnHidden(int columnIndex)
   {

		// The cast holds because the only constructor accepts an ObjectsDataSource.
		return ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex);

   }
}
