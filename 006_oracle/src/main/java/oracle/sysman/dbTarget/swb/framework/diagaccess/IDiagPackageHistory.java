package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A step of a package's packaging and uploading history: the physical file it made, its sequence
 * and status (4 generated, 5 uploaded).
 */
public interface IDiagPackageHistory
{
    public String getFullPath() throws DiagException;
    public int getSequence() throws DiagException;
    public int getStatus() throws DiagException;
}
