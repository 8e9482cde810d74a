package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for MediaserverDS, the table of media servers; it starts at the first row.
 */
public class MediaserverUI extends SimpleTableUIDataSource
{
    public MediaserverUI(MediaserverDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
