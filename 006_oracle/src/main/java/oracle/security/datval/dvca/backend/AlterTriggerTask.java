/*
 * Owns no connection: the caller opens it, passes it in and closes it afterwards, while
 * executeTask issues one statement.
 */
package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;

/**
 * Turns a trigger on or off (ALTER TRIGGER ... ENABLE | DISABLE) through the given connection.
 */
public class AlterTriggerTask extends BaseTask
{
	private JdbcConnection m_jdbc = null;
	private String m_trigger = null;
	private boolean m_enable = false;

	public AlterTriggerTask( DvcaSession session, JdbcConnection jdbc, String trigger, boolean enable )
	{
		super( session );
		m_jdbc = jdbc;
		m_trigger = trigger;
		m_enable = enable;
	}

	public void executeTask() throws Exception
	{
		// The message is printed only after the statement returns, so a failure prints nothing
		// here; BaseTask.execute records the failure and rethrows it.
		m_jdbc.execute( "ALTER TRIGGER " + m_trigger + ( m_enable ? " ENABLE" : " DISABLE" ) );
		getSession().out( m_trigger + ( m_enable ? " ENABLE" : " DISABLE" ) );
	}
}
