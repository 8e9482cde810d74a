/*
 * Builds a localized table model over a Vector of ServerData rows, with six columns. The
 * constructor resolves the header text from the ApplyMsg bundle, populateData supplies the rows,
 * and getDataAt turns each row into display strings. getUIDataSource wraps this model once in a
 * ServerUIDataSource. Unlike the objects model, it has no version flag and hides no columns.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

public class ServerDataSource extends AbstractTwoDDataSource

{
   private static final Category s_log = Category.getInstance( "emo.streams.apply" );
   /**
    * Bundle keys for the headers, in column order, matching the switch cases 0 to 5 in getDataAt.
    */
   private String columnNameIDs[] = {"SERVERID","XIDUSN","XIDSLT","XIDSQN","TOT_TXN_ASSG","TOT_TXN_APPL"};

   private String columnNames[] = null;
   private ServerUIDataSource uiDS = null;
   private Vector vData = null;

   public  ServerDataSource(Locale locale)
   {
		// The locale must be set first, because initDataSource reads it through getLocale() when
		// loading ApplyMsg.
		setLocale( locale );
		initDataSource();
		if( s_log.isDebugEnabled() )
		{
			s_log.debug( "ServerDataSource : Constructor -> OUT" );
		}
   }

   public void populateData(Vector data)
   {
		// Keeps a reference to the caller's Vector, so later changes to that Vector show up in the
		// table.
		vData = data;
   }

   private void initDataSource()
   {
		if( s_log.isDebugEnabled() )
		{
			s_log.debug( "ServerDataSource : initDataSource -> IN" );
		}

		columnNames = new String[getColumnCount()];

		ResourceBundle rb = ResourceBundle.getBundle( ApplyMsg.class.getName(), getLocale() );

		for( int i = 0; i < columnNameIDs.length; i ++ )
		{
			columnNames[i] = rb.getString( columnNameIDs[i] );
		}
		// The empty default keeps getRowCount at 0 until rows are supplied.
		if( vData == null ) {
			vData = new Vector();
		}

		if( s_log.isDebugEnabled() )
		{
			s_log.debug( "ObjectsDataSource : initDataSource -> OUT" );
		}
    }

    public int getColumnCount()
    {
		return columnNameIDs.length;
    }

    public int getColumnType( int columnIndex )
    {
		// Gives the same type, 0, for every column.
		return 0;
    }

    public String[] getColumnNames()
    {
		return columnNames;
    }

	public int getRowCount()
    {
		return vData.size();
    }

    /**
     * getDataAt method retrieves the data corresponding to a specified
     * column and row. The value of the same is returned
     */
	public Object getDataAt( int rowIndex, int colIndex )
    {
		// An invalid row or column yields "" and, when debug logging is on, logs both indexes.
		String cellValue = "";

		if( isValidColIndex(colIndex) && isValidRowIndex(rowIndex) )
		{			

			// Rows must be ServerData instances, or this cast fails.
			ServerData data = (ServerData) vData.get( rowIndex );

			switch( colIndex )
			{
				case 0:			cellValue = BeanUtils.prepForDisplay( data.getServerID() );
								break;
				case 1: 		cellValue = BeanUtils.prepForDisplay( data.getXidusn() );
								break;
				case 2:			cellValue = BeanUtils.prepForDisplay( data.getXidslt() );
								break;
				case 3:			cellValue = BeanUtils.prepForDisplay( data.getXidsqn() );
								break;
				case 4:			cellValue = BeanUtils.prepForDisplay( data.getTxnAssg() );
								break;
				case 5:			cellValue = BeanUtils.prepForDisplay( data.getTxnApplied() );
								break;
			}
		}
		else
		{
			if( s_log.isDebugEnabled() )
			{
				s_log.debug( "Row index : " + rowIndex );
				s_log.debug( "Col index : " + colIndex );
			}
		}

		return cellValue;
	}

	public ServerUIDataSource getUIDataSource()
	{
		if( uiDS == null )
		{
			uiDS = new ServerUIDataSource( this );
		}

		return uiDS;
	}

	private boolean isValidRowIndex( int index )
	{
		// Valid rows run from 0 to size minus 1. For example, a Vector of 2 rows accepts 0 and 1
		// only.
		return( index > -1 && index < vData.size() );
	}

	private boolean isValidColIndex( int index )
	{
		return( index > -1 && index < getColumnCount() );
	}

}
