package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for MediafamilyDS, the table of media families; it starts at the first row.
 */
public class MediafamilyUI extends SimpleTableUIDataSource
{
    public MediafamilyUI(MediafamilyDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
