/*
 * Database-target driver that keeps the core driver's connection and session logic but wraps each
 * connection in a DBConnection and builds DBContext sessions, which carry the EM connection.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.coreDriver.CoreDriver;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

public class DBDriver extends CoreDriver
{

	public DBDriver()
	{

	}
	
	/**
	 * Synchronized, so concurrent callers get and wrap core connections one at a time; each call
	 * returns a new wrapper.
	 */
	@Override
	public synchronized IDiagConnection getConnection(IDiagContext ctx, String targetName)
	{
		IDiagConnection coreconn=super.getConnection(ctx,targetName);
		DBConnection conn= new DBConnection(ctx,coreconn);
		return conn;
	}

	@Override
	public IDiagContext createSessionContext(HttpServletRequest request,
			String targetType, String targetName)
	{
		return new DBContext(request,targetType, targetName);
	}
	
}
