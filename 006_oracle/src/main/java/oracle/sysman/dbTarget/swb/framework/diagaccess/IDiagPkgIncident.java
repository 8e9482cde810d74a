/*
 * Declares an incident as a package holds it: the package and problem ids next to the incident's
 * own, its size, time and error fields, and two exclusion flags. Every read may fail with
 * DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * An incident as a package holds it.
 */
public interface IDiagPkgIncident
{
    public long getPkgID() throws DiagException;
    public long getProblemID() throws DiagException;
    public long getIncidentID() throws DiagException;
    public int getIncidentType() throws DiagException;
    /**
     * Exclusion by the user and exclusion by the system are kept as separate flags.
     */
    public boolean isExcludedByUser() throws DiagException;
    public boolean isExcludedBySystem() throws DiagException;
    public long getSize() throws DiagException;
    public Date getCreationTime() throws DiagException;
    public String getErrorFacility() throws DiagException;
    public int getErrorNumber() throws DiagException;
    public String getErrorArg(int p_N) throws DiagException;
    public String getDetails() throws DiagException;
    public int compare(Object p_Other, int p_Column) throws DiagException;
}
