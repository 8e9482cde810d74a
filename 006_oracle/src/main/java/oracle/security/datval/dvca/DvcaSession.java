package oracle.security.datval.dvca;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.security.datval.dvca.jdbc.JdbcConnection;

/**
 * One run of the configuration assistant: its arguments, its messages (to the console and, with
 * -logfile, appended to that file) and its database connections.
 */
public class DvcaSession
{
	private CommandArguments m_args = null;
	private PrintWriter m_log = null;

	public void setArgs( CommandArguments args )
	{
		m_args = args;
	}

	public CommandArguments getArgs()
	{
		return m_args;
	}

	public void out( String message )
	{
		System.out.println( message );
		log( message, null );
	}

	public void err( String message )
	{
		System.err.println( message );
		log( message, null );
	}

	public void err( String message, Exception e )
	{
		System.err.println( message + ": " + e );
		log( message + ": " + e, e );
	}

	private void log( String message, Exception e )
	{
		if( m_args == null || m_args.getLogFile() == null )
			return;
		try
		{
			if( m_log == null )
				m_log = new PrintWriter( new FileWriter( m_args.getLogFile(), true ), true );
			m_log.println( message );
			if( e != null )
				e.printStackTrace( m_log );
		}
		catch( IOException ioe )
		{
			System.err.println( m_args.getLogFile() + ": " + ioe.getMessage() );
		}
	}

	/** A connection as SYS, with the SYSDBA privilege. */
	public JdbcConnection getSysConnection() throws Exception
	{
		return new JdbcConnection( m_args.getJdbcUrl(), "SYS", m_args.getSysPass(), true );
	}

	/** A connection as the vault option's owner. */
	public JdbcConnection getOwnerConnection() throws Exception
	{
		return new JdbcConnection( m_args.getJdbcUrl(), m_args.getOwnerAccount(), m_args.getOwnerPass(), false );
	}
}
