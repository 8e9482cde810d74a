/*
 * As SYS, grants each grantee/privilege pair in HardenPrivilegesAction's list that its CHECK_SQL
 * query does not find, and tells the session about each grant. The connection is closed even when
 * a grant fails.
 */
package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;
import oracle.security.datval.dvca.util.StringUtil;

/**
 * Undoes HardenPrivilegesAction: as SYS, grants each listed privilege that its grantee does not
 * hold.
 */
public class UnHardenPrivilegesAction extends BaseAction
{
	public UnHardenPrivilegesAction( DvcaSession session )
	{
		super( session );
	}

	public void execute() throws Exception
	{
		JdbcConnection jdbc = getSession().getSysConnection();
		try
		{
			String[][] privs = HardenPrivilegesAction.getHardenedPrivileges();
			for( int i = 0; i < privs.length; i++ )
			{
				// Each pair is {grantee, privilege}, and it fills CHECK_SQL's parameters in that
				// order.
				if( ! jdbc.exists( HardenPrivilegesAction.CHECK_SQL, privs[i] ) )
				{
					jdbc.execute( "GRANT " + privs[i][1] + " TO " + privs[i][0] );
					getSession().out( StringUtil.getLabel("HARDEN_GRANT") + privs[i][1] + " / " + privs[i][0] );
				}
			}
		}
		finally
		{
			jdbc.close();
		}
	}
}
