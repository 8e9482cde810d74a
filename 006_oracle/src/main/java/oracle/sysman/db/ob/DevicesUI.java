package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for DevicesDS, the table of devices; it starts at the first row.
 */
public class DevicesUI extends SimpleTableUIDataSource
{
    public DevicesUI(DevicesDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
