package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;

/**
 * Unlocks a database account (ALTER USER ... ACCOUNT UNLOCK), or locks it when unlock is false,
 * through the given connection.
 */
public class LockAccountTask extends BaseTask
{
	private JdbcConnection m_jdbc = null;
	private String m_account = null;
	private boolean m_unlock = false;

	public LockAccountTask( DvcaSession session, JdbcConnection jdbc, String account, boolean unlock )
	{
		super( session );
		m_jdbc = jdbc;
		m_account = account;
		m_unlock = unlock;
	}

	public void executeTask() throws Exception
	{
		m_jdbc.execute( "ALTER USER " + m_account + ( m_unlock ? " ACCOUNT UNLOCK" : " ACCOUNT LOCK" ) );
	}
}
