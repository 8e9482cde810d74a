package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for VolumesDS, the table of volumes; it starts at the first row.
 */
public class VolumesUI extends SimpleTableUIDataSource
{
    public VolumesUI(VolumesDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
