/*
 * Holds one target's type and name for a request and chooses which connection callers get. While a
 * batch is open, getConnection returns the batch connection; otherwise it asks the target type's
 * diagnostic driver for a new one. endBatch only drops the reference, so any commit must be run
 * through getBatchConnection before it.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.EMDUrlStorage;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;

public class CoreContext implements IDiagContext
{
  protected String         m_targetType;
  protected String         m_targetName;
  protected IDiagBatchConnection m_batchConn;

  public CoreContext(HttpServletRequest req, String targetType, String targetName)
  {
    // Registers the target with the shared EMDUrlStorage, using the target access found for this
    // request, before anything else uses the context.
    ITargetAccess accs = TargetManager.getInstance().getTargetAccess(req);
    EMDUrlStorage.getInstance().setTarget(accs, targetType, targetName);
    m_targetType=targetType;
    m_targetName=targetName;
    m_batchConn=null;
  }

  /**
   * Callers inside a batch get the same batch connection each time; outside one, each call asks
   * the driver again.
   */
  public IDiagConnection getConnection( IDiagFramework framework) throws DiagException
  {
    if (m_batchConn!=null) {
       return m_batchConn;
    }
    IDiagAccess diagDriver = framework.getDiagAccess(m_targetType);
    return diagDriver.getConnection(this, m_targetName);
  }

  public IDiagBatchConnection getBatchConnection()
  {
    return m_batchConn;
  }

  /**
   * Replaces any batch connection already held. Returns false when the driver offers no batch
   * connection, and getConnection then keeps using regular connections.
   */
  public boolean beginBatch(IDiagFramework framework) throws DiagException
  {
    IDiagAccess diagDriver = framework.getDiagAccess(m_targetType);
    m_batchConn=diagDriver.getBatchConnection(this, m_targetName);
    if (m_batchConn!=null) {
       m_batchConn.beginBatch();
    }
    return (m_batchConn!=null);
  }

  /**
   * Clears the reference without committing, so queued results not read through commit before this
   * call are no longer reachable from the context.
   */
  public void endBatch() throws DiagException
  {
    m_batchConn=null;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }
}
