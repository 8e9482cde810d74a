package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for VarsDS, the table of a media server's variables; it starts at the first row.
 */
public class VarsUI extends SimpleTableUIDataSource
{
    public VarsUI(VarsDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
