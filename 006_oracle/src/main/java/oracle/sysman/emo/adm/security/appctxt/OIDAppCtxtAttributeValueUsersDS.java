package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * This class extends UIXDataSource and implements data source behaivor for
 * the OIDAppCtxtAttributeValueUsers List table
 *
 */
public class OIDAppCtxtAttributeValueUsersDS extends UIXDataSource
{
	 /** Message Bundle Rendering Locale */
	 private Locale   locale                   = null;

	 /** Category constant. This will be used to log the debug messages in the log file */
	 private static final Category s_log = Category.getInstance("appctxt.OIDAppCtxtAttributeValueUsersDS");

 	 /** Default column to sort the OIDAppCtxtAttributeValueUsers list in the table */
 	 private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;

 	 /** List of OIDAppCtxtAttributeValueUsers objects available to the user */
 	 private List _allAttributeValueUsers = null;

 	 int iNumCols = 1;

 	 /** Array of column types */
 	 private int[] m_colTypes = null;


	/***
	 * Standard Constructor
	 * @param allAttributeValueUsers List to be populated in the table
	 * @param locale MessagesBundle rendering locale.
	 */
	public OIDAppCtxtAttributeValueUsersDS(List allAttributeValueUsers, Locale locale)
	{
		// Sorting is set up only when the list has at least one entry, so an empty list leaves
		// every column unsortable.
		super(3);
		setLocale(locale);
		setBlockSize(25);

		// Set the column types
		m_colTypes = new int[1];
		m_colTypes[0] = 0;  // user display name column

		// The rows come from a copy, so later changes to the caller's list do not alter the table.
		// The argument must not be null, because the ArrayList constructor throws on null.
		_allAttributeValueUsers = new ArrayList(allAttributeValueUsers);

		if (_allAttributeValueUsers!=null && _allAttributeValueUsers.size()>0)
		{
			for (int kk=0; kk<m_colTypes.length; kk++)
			{
		    	// All columns are marked sortable before column 0 is marked as sorted ascending.
		    	// Reversing the order would overwrite ASCENDING with SORTABLE.
		    	setColumnSortingStatus(kk, SORTABLE);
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
     	if (_allAttributeValueUsers!=null && _allAttributeValueUsers.size()>0)
 		{
			// Row kk of the table holds list entry kk, and addRows(1) runs first so the row exists
			// before its cells are set. Every entry must be an OIDAppCtxtAttributeValueUsersBean,
			// or the cast throws ClassCastException.
			for (int kk=0; kk<_allAttributeValueUsers.size(); kk++)
	 		{
				addRows(1);
				OIDAppCtxtAttributeValueUsersBean attributeValueUserBean = (OIDAppCtxtAttributeValueUsersBean) _allAttributeValueUsers.get(kk);
				setDataAt(kk, 0, attributeValueUserBean.getAttributeValueUserDisplayName());
				setDataAt(kk, 1, attributeValueUserBean.getAttributeValueUserDN());
	 		}
 		}
	}


	/**
	 * Populates the table from a list of {display name, DN} string arrays
	 */
    public void populateForView()
    {
    	// Here every entry must be a String[] of the form {display name, DN}.
    	if (_allAttributeValueUsers!=null && _allAttributeValueUsers.size()>0)
		{
			for (int kk=0; kk<_allAttributeValueUsers.size(); kk++)
	 		{
				addRows(1);
				String[] attributeValueUsers = (String[])_allAttributeValueUsers.get(kk);
				// A null or empty array still adds a row, left blank, so row indices keep matching
				// list indices.
				if (attributeValueUsers!=null && attributeValueUsers.length>0)
				{
					setDataAt(kk, 0, attributeValueUsers[0]);
					setDataAt(kk, 1, attributeValueUsers[1]);
				}
	 		}
		}

		return;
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

		// The select key must not be null. The two user keys map to columns 0 and 1, and any other
		// key is passed to the base class.
		if (select.equals("OID_APP_CTXT_ATTRIBUTE_VALUE_USER_NAME"))
		{
			retObj = getDataAt(m_rowIndex, 0);
		}
		else if (select.equals("OID_APP_CTXT_ATTRIBUTE_VALUE_USER_DN"))
		{
			retObj = getDataAt(m_rowIndex, 1);
		}
		else
		{
			retObj = super.selectValue(context, select);
		}

		return retObj;
	}

} // end of the class OIDAppCtxtAttributeValueUsersDS
