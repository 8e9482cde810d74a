package oracle.security.datval.dvca.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.util.StringUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * One step of an action. execute runs executeTask; the helpers run commands and scripts of the
 * home, copy and read files and stop or start the database console (emctl).
 */
public abstract class BaseTask
{
	private DvcaSession m_session = null;
	private String m_commandOutput = "";

	public BaseTask()
	{
	}

	public BaseTask( DvcaSession session )
	{
		m_session = session;
	}

	public DvcaSession getSession()
	{
		return m_session;
	}

	public abstract void executeTask() throws Exception;

	/**
	 * Runs the task; with showStatus its label (the label of taskName, or the name itself) is
	 * printed before it starts and again when it has completed. A failure is recorded in the
	 * session's arguments under taskName, for the action's report, and thrown on.
	 */
	public void execute( String taskName, boolean showStatus ) throws Exception
	{
		if( showStatus )
			getSession().out( StringUtil.getLabel( taskName ) );
		try
		{
			executeTask();
		}
		catch( Exception e )
		{
			getSession().getArgs().addError( taskName, e );
			throw e;
		}
		if( showStatus )
			getSession().out( StringUtil.getLabel( taskName ) + StringUtil.getLabel("TASK_DONE") );
	}

	protected int runCommand( String command ) throws Exception
	{
		return runCommand( command, null, false );
	}

	/**
	 * Runs a command (split at white space) in the given environment (null: this process's);
	 * with captureOutput its standard output and error are kept for getCommandOutput. Returns its
	 * exit status.
	 */
	protected int runCommand( String command, String[] env, boolean captureOutput ) throws Exception
	{
		return runCommand( Runtime.getRuntime().exec( command, env ), captureOutput );
	}

	/** As runCommand above, with the program and each of its arguments given apart. */
	protected int runCommand( String[] command, String[] env, boolean captureOutput ) throws Exception
	{
		return runCommand( Runtime.getRuntime().exec( command, env ), captureOutput );
	}

	private int runCommand( Process p, boolean captureOutput ) throws Exception
	{
		p.getOutputStream().close();
		InputStream out = p.getInputStream();
		InputStream err = p.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Thread errReader = new Thread( () -> copy( err, buf ) );
		errReader.start();
		copy( out, buf );
		errReader.join();
		int status = p.waitFor();
		if( captureOutput )
			m_commandOutput = buf.toString().trim();
		return status;
	}

	private static void copy( InputStream in, ByteArrayOutputStream buf )
	{
		try
		{
			byte[] b = new byte[4096];
			int n;
			while( ( n = in.read( b ) ) > 0 )
			{
				synchronized( buf )
				{
					buf.write( b, 0, n );
				}
			}
		}
		catch( java.io.IOException e )
		{
			// the process has ended
		}
	}

	/** The output of the last command run with captureOutput, without leading and trailing white space. */
	protected String getCommandOutput()
	{
		return m_commandOutput;
	}

	/** This process's environment with ORACLE_HOME and ORACLE_SID of the session. */
	protected String[] getDefaultEnvironment()
	{
		Map env = new java.util.TreeMap( System.getenv() );
		if( getSession().getArgs().getOracleHome() != null )
			env.put( "ORACLE_HOME", getSession().getArgs().getOracleHome() );
		if( getSession().getArgs().getOracleInstance() != null )
			env.put( "ORACLE_SID", getSession().getArgs().getOracleInstance() );
		List list = new ArrayList();
		for( Iterator it = env.entrySet().iterator(); it.hasNext(); )
		{
			Map.Entry e = (Map.Entry) it.next();
			list.add( e.getKey() + "=" + e.getValue() );
		}
		return (String[]) list.toArray( new String[list.size()] );
	}

	/** The first lines of a script: its shell, ORACLE_HOME and ORACLE_SID. */
	protected void addScriptEnvironment( PrintWriter pw )
	{
		String home = getSession().getArgs().getOracleHome();
		String sid = getSession().getArgs().getOracleInstance();
		if( getSession().getArgs().isWindows() )
		{
			pw.println( "@echo off" );
			pw.println( "set ORACLE_HOME=" + home );
			if( sid != null ) pw.println( "set ORACLE_SID=" + sid );
		}
		else
		{
			pw.println( "#!/bin/sh" );
			pw.println( "ORACLE_HOME=" + home + "; export ORACLE_HOME" );
			if( sid != null ) pw.println( "ORACLE_SID=" + sid + "; export ORACLE_SID" );
		}
	}

	/** The extension of the home's own scripts (emctl). */
	protected String getOraScriptExtension()
	{
		return getSession().getArgs().isWindows() ? ".bat" : "";
	}

	/** The extension of the scripts the assistant writes. */
	protected String getDVScriptExtension()
	{
		return getSession().getArgs().isWindows() ? ".bat" : ".sh";
	}

	/** The command that deletes a file, followed by its name. */
	protected String getDeleteCommand()
	{
		return getSession().getArgs().isWindows() ? "cmd /c del /q " : "rm -f ";
	}

	protected boolean fileExists( String fileName )
	{
		return new File( fileName ).exists();
	}

	protected void copyFile( String src, String dest ) throws Exception
	{
		Files.copy( new File( src ).toPath(), new File( dest ).toPath(), StandardCopyOption.REPLACE_EXISTING );
	}

	protected XMLDocument getDocument( String fileName ) throws Exception
	{
		DOMParser parser = new DOMParser();
		parser.setPreserveWhitespace( true );
		parser.parse( new File( fileName ).toURI().toURL() );
		return parser.getDocument();
	}

	/** Stops the database console; one that does not stop (not running) is reported and left. */
	protected void stopOC4J( String label ) throws Exception
	{
		getSession().out( StringUtil.getLabel( label ) );
		if( runCommand( new String[] { emctl(), "stop", "dbconsole" }, getDefaultEnvironment(), true ) != 0 )
			getSession().out( getCommandOutput() );
	}

	protected void startOC4J( String label ) throws Exception
	{
		getSession().out( StringUtil.getLabel( label ) );
		if( runCommand( new String[] { emctl(), "start", "dbconsole" }, getDefaultEnvironment(), true ) != 0 )
			throw new Exception( StringUtil.getLabel("ERROR_START_DBCONSOLE") + getCommandOutput() );
	}

	private String emctl()
	{
		return getSession().getArgs().getOracleHome() + File.separator + "bin" + File.separator + "emctl" + getOraScriptExtension();
	}
}
