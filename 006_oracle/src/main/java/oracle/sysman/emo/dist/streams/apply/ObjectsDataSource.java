/*
 * Builds a localized table model over a Vector of ObjectsData rows. The constructor resolves the
 * header text from the StreamsMsg bundle, populateData supplies the rows, and getDataAt turns each
 * row into six display strings. The version flag decides whether two columns are hidden.
 * getUIDataSource wraps this model once in an ObjectsUIDataSource, which reads cells, and asks
 * about hidden columns, through this object.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

public class ObjectsDataSource extends AbstractTwoDDataSource

{
   private static final Category s_log = Category.getInstance( "emo.streams.apply" );
   /**
    * Bundle keys for the headers, in column order. Their count sets getColumnCount, and
    * getDataAt's switch cases 0 to 5 follow the same order.
    */
   private String columnNameIDs[] = {"NAME","RULE_SET","CHANGE_TYPE","RULE_NAME","RULE_TYPE", "SAME_RULE_CONDITION"};

   private String columnNames[] = null;
   private ObjectsUIDataSource uiDS = null;
   private Vector vData = null;
   /**
    * When false, isColumnHidden hides RULE_SET (1) and SAME_RULE_CONDITION (5).
    */
   private boolean versionHigherthan9_2 = true;
   
   public  ObjectsDataSource(Locale locale, boolean v)
   {
	    versionHigherthan9_2 = v;
	    // The locale must be set before initDataSource, because the bundle lookup uses
	    // getLocale().
	    setLocale( locale );
		initDataSource();
   }

   public void populateData(Vector data)
   {
		// Stores the caller's Vector itself, not a copy, so clearDataSource empties that same
		// Vector.
		vData = data;
   }

   private void initDataSource()
   {

		columnNames = new String[getColumnCount()];

		ResourceBundle rb = ResourceBundle.getBundle( StreamsMsg.class.getName(), getLocale() );

		for( int i = 0; i < columnNameIDs.length; i ++ )
		{
			columnNames[i] = rb.getString( columnNameIDs[i] );
		}
		// Starts with an empty Vector, so getRowCount returns 0 before populateData is called.
		if( vData == null ) {
			vData = new Vector();
		}

    }

    public int getColumnCount()
    {
		return columnNameIDs.length;
    }

    public int getColumnType( int columnIndex )
    {
    	// the rule name column holds HTML
    	if (columnIndex == 3) return 100;
    	else return 0;

    }

    public String[] getColumnNames()
    {
		return columnNames;
    }

	public int getRowCount()
    {
		return vData.size();
    }

	public boolean isColumnHidden(int columnIndex)
	{		
		if(!versionHigherthan9_2) {
			if(columnIndex == 1 || columnIndex == 5)
				return true;
			else
				return false;
		}
		return false;
	}

    /**
     * getDataAt method retrieves the data corresponding to a specified
     * column and row. The value of the same is returned
     */
	public Object getDataAt( int rowIndex, int colIndex )
    {
		// Out-of-range indexes return this empty string rather than throwing. For example, with 3
		// rows, rowIndex 3 gives "".
		String cellValue = "";

		if( isValidColIndex(colIndex) && isValidRowIndex(rowIndex) )
		{			

			// Every element must be an ObjectsData, or this cast fails.
			ObjectsData data = (ObjectsData) vData.get( rowIndex );

			switch( colIndex )
			{
				case 0:			cellValue = BeanUtils.prepForDisplay( data.getObjName() );
								break;
				case 1: 		cellValue = BeanUtils.prepForDisplay( data.getRulesetType() );
								break;
				case 2:			cellValue = BeanUtils.prepForDisplay( data.getChangeType() );
								break;
				case 3:			cellValue = BeanUtils.prepForDisplay( data.getRuleName() );
								break;
				case 4:			cellValue = BeanUtils.prepForDisplay( data.getRuleType() );
								break;
				case 5:			cellValue = BeanUtils.prepForDisplay( data.getSameRuleCondition() );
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

	public ObjectsUIDataSource getUIDataSource()
	{
		// Creates the wrapper once and hands back the same instance on later calls.
		if( uiDS == null )
		{
			uiDS = new ObjectsUIDataSource( this );
		}

		return uiDS;
	}

	private boolean isValidRowIndex( int index )
	{
		return( index > -1 && index < vData.size() );
	}

	private boolean isValidColIndex( int index )
	{
		return( index > -1 && index < getColumnCount() );
	}

	public void clearDataSource() {
		if( vData != null && vData.size() > 0 ) {
			vData.removeAllElements();
		}
	}	
}
