package oracle.security.datval.dvca.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.jdbc.JdbcConnection;
import oracle.security.datval.dvca.util.StringUtil;

/**
 * Hardening: as SYS, revokes the system privileges listed in HardenPrivileges.txt (beside this
 * class: a grantee, then its privileges separated by commas, per line) from those grantees that
 * hold them. UnHardenPrivilegesAction grants them back.
 */
public class HardenPrivilegesAction extends BaseAction
{
	static final String CHECK_SQL = "SELECT 1 FROM DBA_SYS_PRIVS WHERE GRANTEE = ? AND PRIVILEGE = ?";

	public HardenPrivilegesAction( DvcaSession session )
	{
		super( session );
	}

	/** The pairs {grantee, privilege} of the list. */
	static String[][] getHardenedPrivileges() throws Exception
	{
		List pairs = new ArrayList();
		String[] lines = StringUtil.getInstance().getFileAsString( "/oracle/security/datval/dvca/backend/HardenPrivileges.txt", true ).split( "\r?\n" );
		for( int i = 0; i < lines.length; i++ )
		{
			String line = lines[i].trim();
			if( line.length() == 0 || line.startsWith("#") )
				continue;
			String[] words = line.split( "\\s+", 2 );
			String[] privs = words[1].split( "," );
			for( int j = 0; j < privs.length; j++ )
				pairs.add( new String[] { words[0], privs[j].trim() } );
		}
		return (String[][]) pairs.toArray( new String[pairs.size()][] );
	}

	public void execute() throws Exception
	{
		JdbcConnection jdbc = getSession().getSysConnection();
		try
		{
			String[][] privs = getHardenedPrivileges();
			for( int i = 0; i < privs.length; i++ )
			{
				if( jdbc.exists( CHECK_SQL, privs[i] ) )
				{
					jdbc.execute( "REVOKE " + privs[i][1] + " FROM " + privs[i][0] );
					getSession().out( StringUtil.getLabel("HARDEN_REVOKE") + privs[i][1] + " / " + privs[i][0] );
				}
			}
		}
		finally
		{
			jdbc.close();
		}
	}
}
