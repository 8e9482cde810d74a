package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * An entry of the activity log of a problem, incident or package: what was done (its type; 0 a
 * comment), by whom and when.
 */
public interface IDiagActivityLog
{
    public int getActivityType() throws DiagException;
    public String getDetail() throws DiagException;
    public String getUserName() throws DiagException;
    public Date getTime() throws DiagException;
}
