/*
 * Adapts a TwoDDataSource to the table display. Guid, alignment and URL lookups go to the source
 * when it is a SpecListTwoDS, otherwise to the superclass or null. Form value names and hidden
 * columns are read from the source's column ids, where TIMEZONE_REGION is the only column kept
 * hidden.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class SpecListTableUI extends SimpleTableUIDataSource
{
	// constructor
	public SpecListTableUI(TwoDDataSource dataSrc)
	{
		super(dataSrc);
		// Starts the display at the first row.
		setIndexOfFirstVisibleRow(0);
	}

	/**
	 * Returns null whenever the source is not a SpecListTwoDS.
	 */
	public String getGuidAtTable(int rowIndex)
	{
		if(twoDDataSource instanceof SpecListTwoDS)
			return ((SpecListTwoDS) twoDDataSource).getGuidAtTable(rowIndex);
		else return null;
	}

    // delegates to the spec list data source when there is one
	public int getColumnAlignment(int columnIndex)
    {
		if(twoDDataSource instanceof SpecListTwoDS)
        	return ((SpecListTwoDS) twoDDataSource).getColumnAlignment(columnIndex);
        else
        	return super.getColumnAlignment(columnIndex);
    }

    // delegates to the spec list data source when there is one
	public String getUrlAt(int rowIndex, int columnIndex)
    {
		if(twoDDataSource instanceof SpecListTwoDS)
    	    return ((SpecListTwoDS) twoDDataSource).getUrlAt(rowIndex, columnIndex);
        else
        	return super.getUrlAt(rowIndex, columnIndex);
    }

	public String getFormValueName(int columnIndex)
	{
    	// Casts without a type check, so this needs a SpecListTwoDS source; a null id array or an
    	// out-of-range index gives null.
    	String[]  columnIds = ((SpecListTwoDS) twoDDataSource).getColumnIds();
        String id = null;
        if (columnIds != null)
        {
            if (columnIndex >= 0 && columnIndex < columnIds.length)
            {
                id = columnIds[columnIndex];
            }
        }
        return id;
	}

	public boolean isColumnHidden(int columnIndex)
    {
    	String[]  columnIds = ((SpecListTwoDS) twoDDataSource).getColumnIds();
        // Defaults to hidden, so a null id array or an out-of-range index hides the column.
        boolean b = true;
        if (columnIds != null)
        {
            if (columnIndex >= 0 && columnIndex < columnIds.length)
            {
				b =  "TIMEZONE_REGION".equals(columnIds[columnIndex]);
            }
        }
        return b;
    }

}
