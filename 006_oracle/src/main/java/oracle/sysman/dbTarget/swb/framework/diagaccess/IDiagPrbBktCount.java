package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * The count of a problem's incidents in a time bucket.
 */
public interface IDiagPrbBktCount
{
    public long getProblemID() throws DiagException;
    public int getCount() throws DiagException;
    public Date getStartTime() throws DiagException;
    public Date getEndTime() throws DiagException;
}
