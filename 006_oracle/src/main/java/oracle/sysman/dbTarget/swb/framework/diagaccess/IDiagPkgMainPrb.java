package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A main problem of a package, with its problem key.
 */
public interface IDiagPkgMainPrb
{
    public long getPkgID() throws DiagException;
    public String getProblemKey() throws DiagException;
}
