/*
 * Declares a session context bound to one target type and name that yields a plain connection for
 * a framework and offers beginBatch, endBatch and getBatchConnection for batch work.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;

public interface IDiagContext
{
    IDiagConnection getConnection(IDiagFramework p_IDiagFrmwrk)
        throws DiagException;

    IDiagBatchConnection getBatchConnection();

    boolean beginBatch(IDiagFramework p_IDiagFrmwrk) throws DiagException;

    void endBatch() throws DiagException;

    String getTargetType();

    String getTargetName();
}
