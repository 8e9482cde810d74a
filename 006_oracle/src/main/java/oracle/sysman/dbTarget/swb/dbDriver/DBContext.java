/*
 * Extends the core session context with an EM connection to the database target, taken once from
 * LoginController when the context is built. getConnection reuses a batch connection if the base
 * context holds one, and otherwise asks the framework's diagnostic access for this target type to
 * make one for this context and target name.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.swb.coreDriver.CoreContext;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBContext keeps context related information for the IDiagAccess session,
 * including the EM connection to the database target.
 */
public class DBContext extends CoreContext
{
  private EMConnection m_dbConnection;
  
  public DBContext(HttpServletRequest req, String targetType, String targetName)
  {
	super(req, targetType, targetName);
	m_dbConnection =  LoginController.getEMConnection(req, targetName, targetType);
  }

  @Override
  public IDiagConnection getConnection(IDiagFramework framework) throws DiagException 
  {
	  // A batch connection from the base context takes priority, so every call in that batch gets
	  // the same connection back instead of going to the driver.
	  if(m_batchConn != null)
	  {
		  return m_batchConn;
	  }
	  IDiagAccess diagDriver = framework.getDiagAccess(m_targetType);
	  return diagDriver.getConnection(this, m_targetName);
  }

  public EMConnection getEMConnection()
  {
	  return m_dbConnection;
  }
}
