/*
 * Turns off protection: DVSYS.DV_BEFORE_DDL_TRG is disabled over the owner connection, then
 * privilege hardening is undone when the arguments request it. Errors are recorded under
 * ERROR_DISABLE_GENERAL and rethrown, and the last connection held is closed in finally.
 */
package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;

public class DisableProtectionsAction extends BaseAction
{
	public DisableProtectionsAction()
	{
	}

	public DisableProtectionsAction( DvcaSession session )
	{
		super( session );
	}

	public void execute() throws Exception
	{
		JdbcConnection jdbc = null;
		
		//set our trigger(s) in the dv-protected schemas to off
		try
		{
			// Clearing first makes the caller's getErrorsAsString report only this run's errors.
			this.getSession().getArgs().clearErrors();

			//disable trigger
			jdbc = this.getSession().getOwnerConnection();
			new AlterTriggerTask( this.getSession(), jdbc, 
				"DVSYS.DV_BEFORE_DDL_TRG", false ).execute("ALTER_TRIGGER_DLL", false);
			// The owner connection is closed here because jdbc is then reassigned to the sys
			// connection, which the finally block closes.
			jdbc.close();
			
			//revoke from all other connections with sysdba privs
			jdbc = this.getSession().getSysConnection();
			if( getSession().getArgs().hardenPrivileges() )
			{
				new UnHardenPrivilegesAction(this.getSession()).execute();
			}
		}
		catch( Exception e )
		{
			this.getSession().getArgs().addError("ERROR_DISABLE_GENERAL", e);
			throw e;
		}
		finally
		{
			if( jdbc != null ) jdbc.close();
		}
	}

}
