/*
 * Reads the arguments into fields, then checks that the chosen action has what it needs; neither
 * step throws, both only append messages to one shared error list. The expected order is
 * processArguments, then validateArguments, then isValArg to choose between going on and
 * printErrors. Tasks later add their own failures through addError, and clearErrors empties the
 * list.
 */
package oracle.security.datval.dvca;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.security.datval.dvca.util.StringUtil;

/**
 * The command line of the configuration assistant: "-name value" pairs and the flag -harden.
 * Problems found while reading or validating it, and errors of the actions run afterwards, are
 * collected here and reported together.
 */
public class CommandArguments
{
	private String m_action = null;
	private String m_oracleHome = null;
	private String m_oracleInstance = null;
	private String m_jdbcUrl = null;
	private String m_service = null;
	private String m_sysPass = null;
	private String m_ownerAccount = null;
	private String m_ownerPass = null;
	private String m_dvsysPass = null;
	private String[] m_languages = null;
	private String m_logFile = null;
	private boolean m_harden = false;

	/**
	 * Each entry is a finished message: a label's text followed by the argument or exception text.
	 * isValArg is true only while this list is empty.
	 */
	private List m_errors = new ArrayList();

	public void processArguments( String[] args )
	{
		for( int i = 0; i < args.length; i++ )
		{
			String name = args[i];
			// Matched in any case and takes no value, so it may appear anywhere, even between
			// pairs.
			if( name.equalsIgnoreCase("-harden") )
			{
				m_harden = true;
				continue;
			}
			if( ! name.startsWith("-") )
			{
				m_errors.add( StringUtil.getLabel("ERROR_UNKNOWN_ARG") + name );
				continue;
			}
			// A name at the end, or one followed by another dash word, has no value. For "-oh
			// -action enable", -oh is reported missing and -action is then read normally, because
			// i was not advanced. A value that itself begins with a dash can never be given.
			if( i + 1 >= args.length || args[i + 1].startsWith("-") )
			{
				m_errors.add( StringUtil.getLabel("ERROR_MISSING_VALUE") + name );
				continue;
			}
			String value = args[++i];
			// Names match without regard to case, and a repeated name overwrites the earlier
			// value.
			String key = name.substring( 1 ).toLowerCase();
			if( key.equals("action") ) m_action = value;
			else if( key.equals("oh") ) m_oracleHome = value;
			else if( key.equals("instance") ) m_oracleInstance = value;
			else if( key.equals("jdbc_str") ) m_jdbcUrl = value;
			else if( key.equals("service") ) m_service = value;
			else if( key.equals("sys_passwd") ) m_sysPass = value;
			else if( key.equals("owner_account") ) m_ownerAccount = value;
			else if( key.equals("owner_passwd") ) m_ownerPass = value;
			else if( key.equals("dvsys_passwd") ) m_dvsysPass = value;
			else if( key.equals("logfile") ) m_logFile = value;
			else if( key.equals("languages") ) m_languages = splitList( value );
			else m_errors.add( StringUtil.getLabel("ERROR_UNKNOWN_ARG") + name );
		}
	}

	/** A list such as {"fr","de"} or fr,de: its names, without braces and quotes. */
	private static String[] splitList( String value )
	{
		List names = new ArrayList();
		// For {"fr", "de"}, removing the braces leaves "fr", "de"; splitting at the comma and then
		// dropping quotes and spaces yields fr and de.
		String[] parts = value.replace( "{", "" ).replace( "}", "" ).split( "," );
		for( int i = 0; i < parts.length; i++ )
		{
			String n = parts[i].replace( "\"", "" ).trim();
			if( n.length() > 0 )
				names.add( n );
		}
		// Gives null rather than an empty array when nothing remains, as for "{}" or ",", so
		// getLanguages then reads as if -languages was never given.
		return names.isEmpty() ? null : (String[]) names.toArray( new String[names.size()] );
	}

	/**
	 * Every action needs the home and the database's JDBC string; enable and disable also
	 * the SYS and vault owner credentials, addlanguages the SYS and DVSYS passwords.
	 */
	public void validateArguments()
	{
		// an unknown action is reported by the assistant itself
		if( m_action == null || ! java.util.Arrays.asList( new String[] { "enable", "disable", "addlanguages", "optionrac" } ).contains( m_action ) )
			return;
		// The home is checked for optionrac too, before the early return below. It must name an
		// existing directory, not just be present.
		if( m_oracleHome == null )
			m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-oh" );
		else if( ! new File( m_oracleHome ).isDirectory() )
			m_errors.add( StringUtil.getLabel("ERROR_BAD_ORACLE_HOME") + m_oracleHome );
		if( m_action.equals("optionrac") )
			return;
		if( m_jdbcUrl == null )
			m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-jdbc_str" );
		if( m_sysPass == null )
			m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-sys_passwd" );
		if( m_action.equals("enable") || m_action.equals("disable") )
		{
			if( m_ownerAccount == null )
				m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-owner_account" );
			if( m_ownerPass == null )
				m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-owner_passwd" );
		}
		if( m_action.equals("addlanguages") && m_dvsysPass == null )
			m_errors.add( StringUtil.getLabel("ERROR_MISSING_ARG") + "-dvsys_passwd" );
	}

	public boolean isValArg()
	{
		return m_errors.isEmpty();
	}

	public void printUsage()
	{
		System.out.println( StringUtil.getLabel("DVCA_USAGE") );
	}

	public void printErrors()
	{
		System.err.println( getErrorsAsString() );
	}

	public void addError( String key, Exception e )
	{
		m_errors.add( StringUtil.getLabel( key ) + ( e == null || e.getMessage() == null ? "" : ": " + e.getMessage() ) );
	}

	public void clearErrors()
	{
		m_errors.clear();
	}

	public String getErrorsAsString()
	{
		StringBuffer sb = new StringBuffer();
		for( int i = 0; i < m_errors.size(); i++ )
		{
			// Messages are joined by the platform's line separator with none after the last; an
			// empty list gives the empty string.
			if( i > 0 ) sb.append( System.getProperty("line.separator") );
			sb.append( m_errors.get( i ) );
		}
		return sb.toString();
	}

	public String getAction() { return m_action; }
	public String getOracleHome() { return m_oracleHome; }
	public String getJdbcUrl() { return m_jdbcUrl; }
	public String getService() { return m_service; }
	public String getSysPass() { return m_sysPass; }
	public String getOwnerAccount() { return m_ownerAccount; }
	public String getOwnerPass() { return m_ownerPass; }
	public String getDvsysPass() { return m_dvsysPass; }
	public String[] getLanguages() { return m_languages; }
	public String getLogFile() { return m_logFile; }
	public boolean hardenPrivileges() { return m_harden; }

	/** The database instance: -instance, else ORACLE_SID. */
	public String getOracleInstance()
	{
		// Falls back to the environment at every call, so the result is null when neither is set;
		// addScriptEnvironment then writes no SID line.
		return m_oracleInstance != null ? m_oracleInstance : System.getenv("ORACLE_SID");
	}

	/** Whether the home is a Windows one (its scripts are .bat files). */
	public boolean isWindows()
	{
		// Decided by the separator of the JVM running the assistant, not by looking at the home
		// itself.
		return File.separatorChar == '\\';
	}
}
