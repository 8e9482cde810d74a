package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for SectionsDS, the table of backup sections; it starts at the first row.
 */
public class SectionsUI extends SimpleTableUIDataSource
{
    public SectionsUI(SectionsDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
