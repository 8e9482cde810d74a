package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A file as a package holds it: its path, size and time, the incident it belongs to, where it
 * came from and whether it is left out of the package.
 */
public interface IDiagPkgFile
{
    public long getPackageID() throws DiagException;
    public String getFullPath() throws DiagException;
    public long getSize() throws DiagException;
    public Date getTime() throws DiagException;
    public int getSource() throws DiagException;
    public boolean hasUserData() throws DiagException;
    public boolean isExcludedByUser() throws DiagException;
    public boolean isExcludedBySystem() throws DiagException;
    public boolean isPackagedBefore() throws DiagException;
    public long getIncidentID() throws DiagException;
    public int compare(Object p_Other, int p_Column) throws DiagException;
}
