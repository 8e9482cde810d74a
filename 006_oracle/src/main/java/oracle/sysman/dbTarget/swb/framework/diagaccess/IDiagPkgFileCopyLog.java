package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * An entry of the log of the files copied into and out of a package: the operation (1 a copy
 * out), the package's file and the external file with their sizes and times.
 */
public interface IDiagPkgFileCopyLog
{
    public long getPackageID() throws DiagException;
    public long getFileID() throws DiagException;
    public int getOperation() throws DiagException;
    public Date getOperationTime() throws DiagException;
    public String getSrcPath() throws DiagException;
    public long getSrcSize() throws DiagException;
    public Date getSrcTime() throws DiagException;
    public String getExtPath() throws DiagException;
    public long getExtSize() throws DiagException;
    public Date getExtTime() throws DiagException;
    public int compare(Object p_Other, int p_Column) throws DiagException;
}
