/*
 * Wraps a ServerDataSource for display, with fixed column types, one alignment for every column
 * and no cell URLs.
 */
package oracle.sysman.emo.dist.streams.apply;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class ServerUIDataSource extends SimpleTableUIDataSource
{
   private static final Category s_log = Category.getInstance( "emo.streams.apply" );
   /**
    * Gives one type for each of the six model columns, indexed by column position.
    */
   private static final int[] columnTypes = {109, 109, 109, 100, 0, 0};

   public ServerUIDataSource(ServerDataSource ds)
   {
     super( ds );
     indexOfFirstVisibleRow = 0;
   }

   public int getColumnType(int colIndex)
   {
	return columnTypes[colIndex];
   }

   public int getColumnAlignment(int col)
   {
	// Returns the same alignment, 202, whatever column is asked for.
	return 202;
   }
   public String getUrlAt(int rowIndex, int colIndex)
   {
		if( s_log.isDebugEnabled() )
		{
			s_log.debug( "ServerUIDataSource : getUrlAt => IN" );
		}
		// No cell links, so only the debug trace is produced.
		return null;
   }
}
