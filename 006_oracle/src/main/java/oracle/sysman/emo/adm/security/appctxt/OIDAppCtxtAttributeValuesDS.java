package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * This class extends UIXDataSource and implements data source behaivor for
 * the OIDAppCtxtAttributeValues List table
 *
 */
public class OIDAppCtxtAttributeValuesDS extends UIXDataSource
{
	 /** Message Bundle Rendering Locale */
	 private Locale   locale                   = null;

	 /** Category constant. This will be used to log the debug messages in the log file */
	 private static final Category s_log = Category.getInstance("appctxt.OIDAppCtxtAttributeValuesDS");

 	 /** Default column to sort the OIDAppCtxtAttributeValues list in the table */
 	 private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;

 	 /** List of OIDAppCtxtAttributeValues objects available to the user */
 	 private List _allAttributeValues = null;

 	 /** This gives the number of columns that the table has */
 	 int iNumCols = 3;

 	 /** Array of column types */
 	 private int[] m_colTypes = null;


	/***
	 * Standard Constructor
	 * @param allAttributeValues List to be populated in the table
	 * @param locale MessagesBundle rendering locale.
	 */
	public OIDAppCtxtAttributeValuesDS(List allAttributeValues, Locale locale)
	{
		super(3);
		setLocale(locale);
		setBlockSize(25);

		// Set the column types
		m_colTypes = new int[3];
		m_colTypes[0] = 1;  // attribute value index column
		m_colTypes[1] = 0;	// attribute value name column
		m_colTypes[2] = 1;	// user count column

		// The rows come from a copy of the caller's list, which must not be null. Sorting is
		// configured only when there is at least one entry.
		_allAttributeValues = new ArrayList(allAttributeValues);

		if (_allAttributeValues!=null && _allAttributeValues.size()>0)
		{
			for (int kk=0; kk<m_colTypes.length; kk++)
			{
		    	// All three columns are marked sortable first, then column 0 is marked as sorted
		    	// ascending. Swapping these steps would reset column 0 to SORTABLE.
		    	setColumnSortingStatus(kk, SORTABLE);
				if (m_colTypes[kk] == 1)
					setComparator(kk, new UIXDataSourceComparatorLong(kk));
				else
					setComparator(kk, new UIXDataSourceComparatorString(kk));
			}
			setColumnSortingStatus(DEFAULT_COLUMN_TO_BE_SORTED, ASCENDING);
		}
	}


	/**
	 * This populates data to the table
	 */
	public void populate()
	{
	 	if (_allAttributeValues!=null && _allAttributeValues.size()>0)
 		{
			// Row kk holds list entry kk, and each entry must be an OIDAppCtxtAttributeValueBean.
			// The index is stored as an Integer rather than as text.
			for (int kk=0; kk<_allAttributeValues.size(); kk++)
	 		{
				addRows(1);
				OIDAppCtxtAttributeValueBean attributeValueBean = (OIDAppCtxtAttributeValueBean) _allAttributeValues.get(kk);
				setDataAt(kk, 0, new Integer(attributeValueBean.getAttributeValueIndex()));
				setDataAt(kk, 1, attributeValueBean.getAttributeValueName());

				// A null or empty user list stores a count of 0, so column 2 always holds an
				// Integer.
				List li = attributeValueBean.getAttributeValueUsers();
				if (li!=null && li.size()>0)
					setDataAt(kk, 2, new Integer(li.size()));
				else
					setDataAt(kk, 2, new Integer(0));
	 		}
 		}
	}


	/**
	 * Method to set data to a particular column in a row in the table
	 * @param rowKey Row number
	 * @param columnIndex Column number
	 * @param data Data to be set
	 */
    public void setDataAt(int rowKey, int columnIndex, Object data)
    {
		super.setDataAt(rowKey, columnIndex, data);
    }


    /**
     * Method to get block size
     * @return int block size
     */
    public int getBlockSize()
    {
		return super.getBlockSize();
	}

	/**
	 * Associates column names in the table with column numbers
	 * @param context The rendering Content to use for getting values
	 * @param select The column key to look up
	 * @return Object The value of the column
	 */
	public Object selectValue(RenderingContext context, Object select)
	{
    	Object retObj = null;

		// Only columns 1 and 2 have keys here. The index in column 0 is reachable only through the
		// base class.
		if (select.equals("OID_APP_CTXT_ATTRIBUTE_VALUE_NAME"))
		{
			retObj = getDataAt(m_rowIndex, 1);
		}
		else if (select.equals("OID_APP_CTXT_ATTRIBUTE_VALUE_USERS_COUNT"))
		{
			retObj = getDataAt(m_rowIndex, 2);
		}
		else
		{
			retObj = super.selectValue(context, select);
		}

		return retObj;
	}

} // end of the class OIDAppCtxtAttributeValuesDS
