package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for TargetsDS, the table of backup targets; it starts at the first row.
 */
public class TargetsUI extends SimpleTableUIDataSource
{
    public TargetsUI(TargetsDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
