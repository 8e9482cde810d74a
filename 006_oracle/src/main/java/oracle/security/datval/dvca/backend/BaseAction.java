package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;

/**
 * An action of the assistant (enable, disable, ...): a sequence of tasks on the session's
 * database and home.
 */
public abstract class BaseAction
{
	private DvcaSession m_session = null;

	public BaseAction()
	{
	}

	public BaseAction( DvcaSession session )
	{
		m_session = session;
	}

	public DvcaSession getSession()
	{
		return m_session;
	}

	public abstract void execute() throws Exception;
}
