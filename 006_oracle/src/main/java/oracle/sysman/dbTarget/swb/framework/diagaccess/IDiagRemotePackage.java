/*
 * Declares a handle on a correlated package on another target: its ids, remote ADR home and
 * target, registration state, and calls to create the correlated package, apply correlation keys
 * and fetch the package as an IDiagPackage.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagRemotePackage
{
    /**
     * The four F_ codes cover the id, correlated id, home and target name; getRemoteTargetType has
     * no code of its own.
     */
    final static int F_PACKAGE_ID = 0;

    final static int F_CORRELATED_ID = 1;

    final static int F_REMOTE_HOME = 2;

    final static int F_REMOTE_TARGET = 3;

    final static int NOTCREATED = -1;

    public long getID() throws DiagException;

    public long getCorrelatedID() throws DiagException;

    public String getRemoteADRHome() throws DiagException;

    public String getRemoteTargetName() throws DiagException;

    public String getRemoteTargetType() throws DiagException;

    public boolean isRegistered();

    public void deregister() throws DiagException;

    public boolean createPackageCorrelated(String p_RemoteCorrKeys,
                        String p_IncidentIDs) throws DiagException;

    public boolean applyRemoteCorrKeys(String p_MainPackageID)
                        throws DiagException;

    public IDiagPackage getRemotePackage() throws DiagException;
}
