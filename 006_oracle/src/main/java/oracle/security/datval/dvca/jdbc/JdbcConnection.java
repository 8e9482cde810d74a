package oracle.security.datval.dvca.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * A connection of the assistant to the database through the database's JDBC driver, as a user or,
 * with the SYSDBA privilege, as SYS.
 */
public class JdbcConnection
{
	private Connection m_conn = null;
	private String m_user = null;

	public JdbcConnection( String url, String user, String password, boolean sysdba ) throws SQLException
	{
		try
		{
			Class.forName( "oracle.jdbc.OracleDriver" );
		}
		catch( ClassNotFoundException e )
		{
			throw new SQLException( e.toString() );
		}
		Properties props = new Properties();
		props.put( "user", user );
		props.put( "password", password == null ? "" : password );
		if( sysdba )
			props.put( "internal_logon", "sysdba" );
		m_conn = DriverManager.getConnection( url, props );
		m_user = user;
	}

	public String getUser()
	{
		return m_user;
	}

	/** Runs one statement (DDL or DML) without parameters. */
	public void execute( String sql ) throws SQLException
	{
		Statement stmt = m_conn.createStatement();
		try
		{
			stmt.execute( sql );
		}
		finally
		{
			stmt.close();
		}
	}

	/** Whether the query, run with the given values for its parameters, returns a row. */
	public boolean exists( String sql, String[] params ) throws SQLException
	{
		PreparedStatement stmt = m_conn.prepareStatement( sql );
		try
		{
			for( int i = 0; i < params.length; i++ )
				stmt.setString( i + 1, params[i] );
			ResultSet rs = stmt.executeQuery();
			try
			{
				return rs.next();
			}
			finally
			{
				rs.close();
			}
		}
		finally
		{
			stmt.close();
		}
	}

	public void commit() throws SQLException
	{
		if( ! m_conn.getAutoCommit() )
			m_conn.commit();
	}

	public void close()
	{
		try
		{
			m_conn.close();
		}
		catch( SQLException e )
		{
			// a connection that cannot be closed is already gone
		}
	}
}
