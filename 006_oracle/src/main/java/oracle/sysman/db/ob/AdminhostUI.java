package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for AdminhostDS, the table of administrative servers; it starts at the first row.
 */
public class AdminhostUI extends SimpleTableUIDataSource
{
    public AdminhostUI(AdminhostDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
