package oracle.security.datval.dvca.backend;

import java.io.File;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;
import oracle.security.datval.dvca.util.StringUtil;

/**
 * Loads the vault option's messages of each language named by -languages into the database: as
 * DVSYS, runs the script dv/admin/dvnls_LANG.sql of the home. Its statements end with a
 * semicolon at the end of a line, or with a line holding only a slash.
 */
public class LoadNLSTask extends BaseTask
{
	private String m_dvsysPass = null;

	public LoadNLSTask( DvcaSession session, String dvsysPass )
	{
		super( session );
		m_dvsysPass = dvsysPass;
	}

	public void executeTask() throws Exception
	{
		String[] languages = getSession().getArgs().getLanguages();
		String dir = getSession().getArgs().getOracleHome() + File.separator + "dv" + File.separator + "admin" + File.separator;
		// every script is there before any is run
		for( int i = 0; i < languages.length; i++ )
		{
			if( ! fileExists( dir + "dvnls_" + languages[i] + ".sql" ) )
				throw new Exception( StringUtil.getLabel("ERROR_NLS_FILE") + dir + "dvnls_" + languages[i] + ".sql" );
		}
		JdbcConnection jdbc = new JdbcConnection( getSession().getArgs().getJdbcUrl(), "DVSYS", m_dvsysPass, false );
		try
		{
			for( int i = 0; i < languages.length; i++ )
			{
				String file = dir + "dvnls_" + languages[i] + ".sql";
				getSession().out( StringUtil.getLabel("LOAD_NLS_FILE") + file );
				runScript( jdbc, StringUtil.getInstance().getFileAsString( file, false ) );
			}
			jdbc.commit();
		}
		finally
		{
			jdbc.close();
		}
	}

	private void runScript( JdbcConnection jdbc, String script ) throws Exception
	{
		StringBuffer stmt = new StringBuffer();
		String[] lines = script.split( "\r?\n" );
		for( int i = 0; i < lines.length; i++ )
		{
			String line = lines[i].trim();
			if( stmt.length() == 0 && ( line.length() == 0 || line.startsWith("--") || line.startsWith("REM") ) )
				continue;
			if( line.equals("/") )
			{
				jdbc.execute( stmt.toString() );
				stmt.setLength( 0 );
				continue;
			}
			stmt.append( lines[i] ).append( '\n' );
			if( line.endsWith(";") && ! stmt.toString().trim().toUpperCase().matches( "(?s)(DECLARE|BEGIN|CREATE OR REPLACE).*" ) )
			{
				jdbc.execute( stmt.toString().trim().replaceAll( ";$", "" ) );
				stmt.setLength( 0 );
			}
		}
		if( stmt.toString().trim().length() > 0 )
			jdbc.execute( stmt.toString().trim().replaceAll( ";$", "" ) );
	}
}
