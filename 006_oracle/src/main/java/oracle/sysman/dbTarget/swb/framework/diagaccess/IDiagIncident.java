/*
 * Declares one incident of the diagnostic repository as callers see it. It has reads of the
 * incident's identity, state, error and components, two setters and close, and the lists of its
 * files, correlation keys and user actions. Every method declares DiagException, so any read or
 * change may fail.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * An incident of the diagnostic repository: an occurrence of a problem.
 */
public interface IDiagIncident
{
    public long getID() throws DiagException;
    public long getProblemID() throws DiagException;
    public int getState() throws DiagException;
    public void setState(int p_State) throws DiagException;
    public Date getCreationTime() throws DiagException;
    public boolean hasData() throws DiagException;
    public String getErrorFacility() throws DiagException;
    public int getErrorNumber() throws DiagException;
    /**
     * p_N picks one of the error's arguments, and its range is up to the implementation.
     */
    public String getErrorArg(int p_N) throws DiagException;
    public String getDetails() throws DiagException;
    public String getSignalingComponent() throws DiagException;
    public String getSuspectComponent() throws DiagException;
    public String getECID() throws DiagException;
    public String getImpactStr() throws DiagException;
    public boolean ranUserAction() throws DiagException;
    public boolean isUserGenerated() throws DiagException;
    public boolean isActive() throws DiagException;
    public String[] getAdvisorOutputs() throws DiagException;
    public void close() throws DiagException;
    public void setTracking(boolean p_Tracking) throws DiagException;
    public List<IDiagFile> getFiles() throws DiagException;
    public List<IDiagCorrKey> getCorrKeys() throws DiagException;
    public List<IDiagUserAction> getUserActions() throws DiagException;
    /**
     * It takes an Object rather than an IDiagIncident, so checking the other side's type is left
     * to each implementation.
     */
    public int compare(Object p_Other, int p_Column) throws DiagException;
}
