/*
 * Reverses the disable action in the opposite order: privilege hardening runs first when
 * requested, then DVSYS.DV_BEFORE_DDL_TRG is enabled over the owner connection. Errors are
 * recorded under ERROR_ENABLE_GENERAL and rethrown, and the connection is closed in finally.
 */
package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;

public class EnableProtectionsAction extends BaseAction
{
	public EnableProtectionsAction()
	{
	}
	
	public EnableProtectionsAction( DvcaSession session )
	{
		super( session );
	}
	
	public void execute() throws Exception
	{
		JdbcConnection jdbc = null;
		
		//set our trigger(s) in the dv-protected schemas to on
		try
		{
			// Clearing first makes later error reporting cover only this run.
			this.getSession().getArgs().clearErrors();
			
			if( getSession().getArgs().hardenPrivileges() )
			{
				new HardenPrivilegesAction(this.getSession()).execute();
			}
			//enable trigger
			jdbc = this.getSession().getOwnerConnection();
			new AlterTriggerTask( this.getSession(), jdbc, 
				"DVSYS.DV_BEFORE_DDL_TRG", true ).execute("ALTER_TRIGGER_DLL", false);
		}
		catch( Exception e )
		{
			this.getSession().getArgs().addError("ERROR_ENABLE_GENERAL", e);
			throw e;
		}
		finally
		{
			if( jdbc != null ) jdbc.close();
		}
	}
}
