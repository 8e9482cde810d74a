package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for AttachmentsDS, the table of attachments of a device; it starts at the first row.
 */
public class AttachmentsUI extends SimpleTableUIDataSource
{
    public AttachmentsUI(AttachmentsDS ds)
    {
        super(ds);
        indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
    }
}
