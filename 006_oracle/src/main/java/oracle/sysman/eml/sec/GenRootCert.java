/*
 * Generates a root CA certificate and private key through RootCert and, unless the console runs in
 * standalone mode, stores them in the repository through EM_SEC.SET_CA. The constructor decides
 * the mode from the emConsoleMode system property and, in repository mode, loads the repository
 * properties. storeCA turns those properties into a thin-driver URL, credentials and an EM key.
 * execSQL then connects, sets the EM key on the session, calls the procedure and commits. main
 * exits with status 2 when creating or storing fails and 0 otherwise.
 */
package oracle.sysman.eml.sec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.util.RootCert;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.ConnectionHelper;

public class GenRootCert 
implements SecConstants 
{
	public static final int strength = 512;
	public static final long serialNo = 12345;
	public static final String  expiryDate = "12/31/2010";

	// connect to repository
	private Properties        m_repProp             = null;
	/**
	 * Set only in the constructor; when true, m_repProp stays null, so storeCA would fail and must
	 * not be called.
	 */
	private boolean           m_standAloneConsoleCA = false;

	public GenRootCert() 
	throws Exception
	{
		String  emConsoleMode         = null;

		// Check whether this EM Console is in stand alone mode?
		emConsoleMode  = System.getProperty("emConsoleMode");
		// The match ignores case, so "standalone" also selects standalone mode.
		if( emConsoleMode != null && emConsoleMode.equalsIgnoreCase("STANDALONE") )
			m_standAloneConsoleCA = true;

		if(!m_standAloneConsoleCA) 
		{
			String repProps = (String) System.getProperties().get("repositoryPropertiesFile");
			// An empty value is rejected the same way as a missing one, so every repository-mode
			// instance holds loaded properties.
			if (repProps != null && repProps.length() > 0) 
			{
				m_repProp = ConfigManager.processProperties ( repProps );
			} 
			else 
			{
				throw new Exception("no property repositoryPropertiesFile");
			}
		}
	}

	public boolean standAloneConsoleCA()
	{
		return m_standAloneConsoleCA;
	}

	public void storeCA(byte[] cert, byte[] key, String capwd)
	throws Exception
	{
		// Get connect descriptor
		String connectDescriptor = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");

		// Fallback example: server dbhost, port 1521 and SID orcl give
		// (DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))(CONNECT_DATA=(SID=orcl))).
		if(connectDescriptor == null || connectDescriptor.length() < 1) 
		{
			// OLD way
			String server     = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
			String port       = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
			String sid        = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");

			// connectDescriptor derived from above entries
			connectDescriptor = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
																			 server, port, sid );

		}
		String username   = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
		
		String password = null;
		//get clear text repository root password
		String obfRootPassword  = System.getProperty("rootPassword");
		// The decyphered rootPassword system property wins, and emdRepPwd from the properties file
		// is used only when that property is absent or empty.
		if ( obfRootPassword != null && obfRootPassword.length() > 0 ) 
			password = Verifier.decypher(obfRootPassword);
		else 
			password = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

		String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");
		// The key is read before connecting because execSQL must set it on the session before
		// calling SET_CA.
		String emKey = ConfigManager.readEmKeyFromFile(emKeyFile);

		// store it in the repository directly
		String  thin_connectString = "jdbc:oracle:thin:@" +connectDescriptor;
		execSQL(thin_connectString, username, password, cert, key, capwd, emKey);
	}


	private boolean execSQL(String con,  String user,  String pwd, 
	                        byte[] cert, byte[] key, String capwd, String emKey) 
	throws Exception
	{
		boolean ret = true;
		Class.forName ("oracle.jdbc.OracleDriver");
		Connection conn = null;
		CallableStatement   cs   = null;
		OracleCallableStatement stmt    = null;
		ResultSet rs = null;
		ARRAY newArray = null;
		ARRAY errorArr = null;
		Object[] errorObj	= null;

		try{
			conn =  (OracleConnection) ConnectionHelper.getConnection( con, user, pwd );
			// With autocommit off, SET_CA's changes persist only through the commit after execute,
			// so a failing execute leaves nothing committed.
			conn.setAutoCommit(false);

			// Set the EM key on the session to access the secure store
			new SecRepOperation().setEmKey(conn, emKey);

			String qs = "BEGIN EM_SEC.SET_CA(?,?,?); END;";

			stmt = (OracleCallableStatement) conn.prepareCall(qs);
			stmt.clearParameters();

			// Binding order is key, CA password, certificate, which differs from this method's
			// (cert, key) parameter order.
			stmt.setBytes(1, key);
			stmt.setString(2, capwd);
			stmt.setBytes(3, cert);

			stmt.execute();
			conn.commit();
		}
		catch (Exception e) 
		{
			// The exception is rethrown, so callers see it rather than false, and a normal return
			// always yields true.
			ret = false;
			throw e;
		}
		finally 
		{
			try{
				if (stmt != null) 
				{
					stmt.close();
					if (conn != null)
						conn.close();
				}
			}

			catch (SQLException e_sql) 
			{
				ret = false;
				throw e_sql;
			}
		}
		return ret;
	}

	public static void main(String[] args)
	throws Exception
	{
		String dir = null;
		String pwd = null;

		SecUtil.initLogging();

		if (args != null && args.length > 0) 
		{
			dir = args[0];
			// Exactly two arguments supply the CA password; one argument, or more than two, gets a
			// generated one instead, the MD5 string of a random seed.
			if (args.length == 2) 
			{
				pwd = args[1];
			}
			else 
			{
				String seed=Verifier.generateSeedStr();
				pwd = SecUtil.getMD5Str(seed);
			}
		}

		RootCert genRootCertUtil = new RootCert();
		// The vector holds the certificate bytes at index 0 and the key bytes at index 1.
		Vector certAndKey = genRootCertUtil.getKeyAndCertificate(pwd, dir);
		byte[] certBytes = (byte[])certAndKey.elementAt(0);
		byte[] keyBytes = (byte[])certAndKey.elementAt(1);
		try {
			GenRootCert obj = new GenRootCert();
			String emConsoleMode = System.getProperty("emConsoleMode");
			// In standalone mode the certificate and key are generated but stored nowhere by this
			// method.
			if( !obj.standAloneConsoleCA() )
				obj.storeCA(certBytes, keyBytes, pwd);
		}
		catch ( Exception e_rep) {
			// Only failures inside this try map to exit status 2, while exceptions from RootCert
			// above propagate out of main.
			System.out.println(e_rep.toString());
			System.exit(2);
		}
		System.exit(0);
	}
	
	public void debug(String s)
	{
		System.out.println("GenRootCert: " + s);
	}
}
