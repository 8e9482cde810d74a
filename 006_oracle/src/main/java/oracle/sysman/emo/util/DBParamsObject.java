/*
 * Holds one database target's state, credentials and connection details, read from the live
 * database over m_targetConn (v$instance, v$database) and from the repository's
 * mgmt_targets/mgmt_target_properties tables over m_repConn. The version string m_dbVersion is
 * shared state: it can come from v$instance or, only when still null, from the repository, and it
 * decides which v$database query initDBMode runs. The version checks all go through
 * compareDBVersionTo. createTargetConnection then turns the stored host, port and SID into a TNS
 * descriptor and opens a new target connection. SQL failures are logged and swallowed, so fields
 * keep their defaults or earlier values.
 */
package oracle.sysman.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBParamsObject
{
    private static final Category m_logger = Category.getInstance("em.jobs");
    
    /**
     * Shared by every instance for createTargetConnection; connectToDefaultRepository makes its
     * own local factory instead.
     */
    private static ConnectionFactory s_connFactory = new ConnectionFactory();
    
    private String m_emUserName;
    private String m_hostUserName;
    private String m_hostPassword;
    private String m_targetUserName;
    private String m_targetPassword;
    private String m_targetRole;
    /**
     * Stays "DOWN" until a v$instance query returns a row.
     */
    protected String m_dbStatus = "DOWN";
    protected String m_instanceName;
    protected String m_dbVersion;
    private String m_alMode = "NOARCHIVELOG";
    private String m_dbName = "";
    private String m_dbUniqueName = "";
    protected long m_dbid = 0;
    private boolean m_flashbackOn = false;
    private String m_controlfileType = "";
    protected String m_oracleHome;
    protected String m_targetName;
    protected String m_targetType;
    protected String m_targetGUID;
    protected String m_timezoneRegion;
    protected String m_host;
    protected String m_sid;
    protected String m_port;
    protected String m_versionBanner;

    protected EMConnection m_targetConn = null;
    protected OracleConnection m_repConn = null;
    /**
     * Cleared only by initDBStatus, when the connection lacks SYS privileges.
     */
    protected boolean m_hasSysPriv = true;

    private Locale m_locale = Locale.getDefault();
    private String m_omsPerlPath = null;
    
    /**
     * MessageFormat fills {0} with the host, {1} with the port and {2} with the SID; the port is
     * passed as a String, so no number formatting is applied.
     */
    private static final String TNS_DESC_NO_OH = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";
    private static final String TNS_DESC_FOR_RAC = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SERVICE_NAME={2})))";
 
    /**
     * conn must not be null, because only SQLException is caught here.
     */
    public void initialize(EMConnection conn)
    {
        m_targetConn = conn;
        
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = 
                m_targetConn.prepareStatement("select status, instance_name, version from v$instance");
            result = stmt.executeQuery();
            
            // When no row comes back, status, instance name and version keep their earlier values.
            if(result.next())
            {
                m_dbStatus = result.getString(1);
                m_instanceName = result.getString(2);
                m_dbVersion = result.getString(3);
            }
        }
        catch (SQLException e)
        {   
			m_logger.error("DBParamsObject.initialize() SQLException: " + e);
		}
		finally{
			JDBCUtil.close(stmt, result);
        }
        
    }   
    public void initDBStatus()
    {
		// With no target connection the status is left as it was.
		if(m_targetConn == null)
			return;
		  
		PreparedStatement stmt = null;
		ResultSet result = null;
                
		try{
			// without SYS privileges, assume the database is open and skip the query
			if (!m_targetConn.checkSysPrivs())
			{
			    m_dbStatus = "OPEN";
			    m_hasSysPriv = false;
			    return;
			}
		            
			stmt = 
				m_targetConn.prepareStatement("select status, instance_name, version from v$instance");
			result = stmt.executeQuery();
			
			if(result.next())
			{
				m_dbStatus = result.getString(1);
				m_instanceName = result.getString(2);
				m_dbVersion = result.getString(3);	
			}
		}
		catch (SQLException e)
		{
			m_logger.error("DBParamsObject.initDBStatus() SQLException: " + e);
		}
		finally{
			JDBCUtil.close(stmt, result);
		}
    }
    
    public void initDBMode()
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
		
		try{
		    // A null version counts as 10 or higher, so the six-column query is used.
		    if (isDB10orHigher())
		        stmt = 
		        m_targetConn.prepareStatement
		        ("SELECT log_mode, dbid, name, flashback_on, controlfile_type, db_unique_name from v$database");
		    else
			stmt = 
				m_targetConn.prepareStatement
					("SELECT log_mode, dbid, name, controlfile_type from v$database");
			
			rs = stmt.executeQuery();

			if(rs.next())
			{
				m_alMode = rs.getString(1);
				m_dbid = rs.getLong(2);
				
				// This must be the same test as the one that chose the query, so the column
				// indexes match the selected columns; nothing changes m_dbVersion in between.
				if (isDB10orHigher()) 
				{
				    m_dbName = rs.getString(3);
				    m_flashbackOn = rs.getString(4).equals("YES");
				    m_controlfileType = rs.getString(5);
                                    m_dbUniqueName = rs.getString(6);
				}
		                else
				{
				    // For 9.0.1 up to 10, a stored name that matches ignoring case is kept. For
				    // example, if m_dbName is "ORCL" from the repository and the query returns
				    // "orcl", "ORCL" stays.
				    if (isDB901orHigher())
				    {
					//query may return name in lower case
					String name = rs.getString(3);
					if (!name.equalsIgnoreCase(m_dbName))
						m_dbName = name;
				    }
				    else
					m_dbName = rs.getString(3);
				    	
				    m_controlfileType = rs.getString(4);
				}
			}
	                stmt.close();        
		}
		catch (SQLException e)
		{
			m_logger.error("DBParamsObject.initDBMode() SQLException: " + e);
		}
		finally{
			JDBCUtil.close(stmt, rs);
        }
    }
    
    /**
     * Reads only the first row of the unconditioned join, setting log mode, name, status and
     * version together.
     */
    public void initDBInfo()
    {
    	if(m_targetConn == null)
    		return;
		  
		PreparedStatement stmt = null;
		ResultSet result = null;
		try{
			stmt = m_targetConn.prepareStatement
				("select d.log_mode, d.name, i.status, i.version from v$database d, v$instance i");
			result = stmt.executeQuery();
			if(result.next())
			{
			    m_alMode = result.getString(1);
			    m_dbName = result.getString(2);
			    m_dbStatus = result.getString(3);
			    m_dbVersion = result.getString(4);
			}
		}
		catch (SQLException e)
		{
			m_logger.error("DBParamsObject.initDBInfo() SQLException: " + e);
		}
		finally{
			JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Connections and names are stored first because initDBStatus reads m_targetConn and
     * setOracleHome reads m_repConn. Since initDBStatus can set m_dbVersion first, and
     * setOracleHome fills the version only when it is null, the live instance's version wins over
     * the repository's.
     */
    protected void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
    {
    	m_targetConn = conn;
    	m_repConn = repConn;
    	m_targetName = targetName;
    	m_targetType = targetType;

		initDBStatus();
		
		if(m_repConn != null)
	    	setOracleHome(m_targetName, m_targetType);
    }
    
    public void setRepositoryConnection(EMConnection repConn) {
    	m_repConn = repConn;
    }
    
    public OracleConnection getRepositoryConnection() {
    	return m_repConn;
    }

    public void setTargetName(String targetName) {
    	m_targetName = targetName;	
    }
    
    public String getTargetName()
    {
    	return m_targetName;	
    }
    
    public void setTargetType(String targetType) {
    	m_targetType = targetType;
    }
    
    public String getTargetType()
    {
    	return m_targetType;
    }
    
    public String getDbStatus()
    {
    	return m_dbStatus;
    }
    
    public void setDbStatus(String value)
    {
    	m_dbStatus = value;
    }
    
    public String getAlMode()
    {
    	return m_alMode;
    }
    
    public void setAlMode(String value)
    {
    	m_alMode = value;
    }
    
    public String getDbName()
    {
    	return m_dbName;
    }
    
    public void setDbName(String name)
    {
    	m_dbName = name;
    }

    public String getDbUniqueName()
    {
    	return m_dbUniqueName;
    }

    public void setDbUniqueName(String name)
    {
    	m_dbUniqueName = name;
    }
    
    public boolean getFlashbackOn()
    {
        return m_flashbackOn;
    }
    
    public String getControlfileType()
    {
        return m_controlfileType;
    }

    public void setControlfileType(String type)
    {
        m_controlfileType = type;
    }
    
    /**
     * True for "BACKUP" or "CREATED"; the default "" gives false.
     */
    public boolean getControlfileRestored()
    {
    	String cfType = getControlfileType();
    	return cfType.equals("BACKUP") || cfType.equals("CREATED");
    }
    
    /**
     * Before 10, initDBMode never sets m_flashbackOn, so this stays false.
     */
    public boolean isFlashbackUsable()
    {
    	return !getControlfileRestored() && getFlashbackOn(); 
    }
    
    /**
     * Returns "" if any part is null or empty. Example: "db1", "1521", "ORCL" gives
     * ...(HOST=db1)(PORT=1521)...(SID=ORCL)(SERVER=DEDICATED))).
     */
    public static String getTNSDescriptor(String host, String port, String sid)
    {
        String descriptor="";
        if((host == null) ||
           (host.length() <= 0) ||
           (port == null) ||
           (port.length() <= 0) ||
           (sid == null) ||
           (sid.length() <= 0))
           return descriptor;  
        Object[] args = { host, port, sid }; 
        descriptor = MessageFormat.format(TNS_DESC_NO_OH, args); 
        return descriptor;
    }
    
    /**
     * No argument checks; MessageFormat writes a null argument as the text "null".
     */
    public static String getTNSDescriptorForRac(String host, String port, String service)
    {
        String descriptor="";
        Object[] args = { host, port, service };
        descriptor = MessageFormat.format(TNS_DESC_FOR_RAC, args);
        return descriptor;
    }	
    
	public void closeRepConnection()
    {
		try{
	    	// A null m_repConn throws NullPointerException, which the general catch logs.
	    	m_repConn.close();
		}
		catch(SQLException e){
			m_logger.error("DBParamsObject.closeRepConnection() SQLException: " + e);
		}
		catch(Exception e){
			m_logger.error("DBParamsObject.closeRepConnection() Exception: " + e);
		}
    }

	public void setDbVersion(String dbVersion)
	{
		m_dbVersion= dbVersion;
	}

	public String getDbVersion()
	{
		return m_dbVersion;
	}
	
	/**
	 * When the version is unknown, every "orHigher" check below that has a null guard returns
	 * true, and the exact-match checks return false.
	 */
	public boolean isDB80orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("8.0") >= 0));
	}

	public boolean isDB805orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("8.0.5") >= 0));
	}

	public boolean isDB813orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("8.1.3") >= 0));
	}

	public boolean isDB815orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("8.1.5") >= 0));
	}
		
	public boolean isDB817orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("8.1.7") >= 0));
	}

	public boolean isDB817()
	{
	    if (m_dbVersion == null) {
	        return false;
	    }
	    return ((compareDBVersionTo("8.1.7") == 0));
	}	
	
	public boolean isDB901orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("9.0.1") >= 0));
	}
		
	public boolean isDB901()
	{
	    if (m_dbVersion == null) {
	        return false;
	    }
	    return ((compareDBVersionTo("9.0.1") == 0));
	}
	
	public boolean isDB92orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("9.2") >= 0));
	}

	public boolean isDB92()
	{
	    if (m_dbVersion == null) {
	        return false;
	    }
	    return ((compareDBVersionTo("9.2") == 0));
	}
	
	public boolean isDB10orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("10.1") >= 0));
	}
        
        public boolean isDB11orHigher()
	{
	    if (m_dbVersion == null) {
	        return true;
	    }
	    return ((compareDBVersionTo("11") >= 0));
	}
	
	/**
	 * Without a null guard, a null version makes compareVersion throw inside compareDBVersionTo,
	 * which returns -1, so this gives false.
	 */
	public boolean isDB102orHigher()
	{
		return ((compareDBVersionTo("10.2") >= 0));
	}
	
	public boolean isDB111orHigher()
	{
		return ((compareDBVersionTo("11.1") >= 0));
	}

	/**
	 * Returns -1 on any exception, such as a null version or a non-numeric component, so
	 * "orHigher" and exact-match checks both come out false in that case.
	 */
	public int compareDBVersionTo(String version)
	{
		int returnValue =-1;

		try {
			returnValue = compareVersion(m_dbVersion,version);
		}catch(Exception e) {
				m_logger.error("DBParamsObject compareDBVersionTo(): " + e);
		}

		return returnValue;
	}
		
	protected int compareVersion(String v1, String v2)
	{
		int compareValue=0;
		String separator = new String(".");
		
		StringTokenizer version1 = new StringTokenizer(v1.trim(),separator);
		StringTokenizer version2 = new StringTokenizer(v2.trim(),separator);
		
		// compare component by component, only as far as both versions go
		while(version1.hasMoreTokens() && version2.hasMoreTokens())
		{
			int val1 = Integer.parseInt(version1.nextToken());
			int val2 = Integer.parseInt(version2.nextToken());
		
			if(val1 < val2)
			{
				compareValue=-1;
				break;
			}
			else if (val1>val2)
			{
				compareValue=1;
				break;
			}
			else
				continue;
		}
        return compareValue;
	}
    
    public void setTargetConnection(EMConnection targetConn) {
        m_targetConn = targetConn;
    }
    
    public EMConnection getTargetConnection() {
        return m_targetConn;
    }
    
    public OracleConnection getRepConnection() {
        return m_repConn;
    }
	
    public void setRepConnection(OracleConnection conn) {
        m_repConn = conn;
    }
	
    public void setEMUserName(String userName)
    {
        m_emUserName = userName;
    }
    
    public String getEMUserName()
    {
        return m_emUserName;
    }
        
    public void setHostUserName(String userName)
    {
        m_hostUserName = userName;
    }
    
    public String getHostUserName()
    {
        return m_hostUserName;
    }
    
    public void setHostPassword(String password)
    {
        m_hostPassword = password;
    }
    
    public String getHostPassword()
    {
        return m_hostPassword;
    }
        
    /**
     * Returns the mask only to show that a password is set, never the value itself.
     */
    public String getSecretHostPassword()
    {
        if((m_hostPassword == null) || (m_hostPassword.equals("")))
            return("");
        else
            return("******");        
    }
    
    public void setSecretHostPassword(String hostPassword)
    {
        // A null value or the unchanged mask from getSecretHostPassword leaves the stored password
        // as it is.
        if((hostPassword == null) || (hostPassword.equals("******")))
            return;
        setHostPassword(hostPassword);
    }
    
    public void setTargetUserName(String name)
    {
        m_targetUserName = name;
    }
    
    public String getTargetUserName()
    {
        return m_targetUserName;
    }

    public void setTargetPassword(String pwd)
    {
        m_targetPassword = pwd;
    }
    
    public String getTargetPassword()
    {
        return m_targetPassword;
    }
    
    public String getTargetSecretPassword()
    {
        if((m_targetPassword == null) || (m_targetPassword.equals("")))
            return("");
        else
            return("******");        
    }
    
    public void setTargetSecretPassword(String targetPassword)
    {
        if((targetPassword == null) || (targetPassword.equals("******")))
            return;
        setTargetPassword(targetPassword);
    }
    
    public void setTargetRole(String role)
    {
        m_targetRole = role;
    }
    
    public String getTargetRole()
    {
        return m_targetRole;
    }
     
    public String getHost()
    {
        return m_host;
    }

    public void setHost(String host)
    {
        m_host = host;
    }
    
    public Target[] getTargets()
    {
        Target[] targets = new Target[1];
        targets[0] = new Target(m_targetName, m_targetType);
        return targets;
    }
	
	/**
	 * Uses a new factory, not the shared static one. If the connection fails, the repository
	 * connection is set to null and any earlier one is replaced. The user and password are the
	 * repository's settings, the system properties oracle.sysman.eml.mntr.emdRepUser and
	 * emdRepPwd, each SYSMAN when not set.
	 */
	public void connectToDefaultRepository(String connectString) {
		OracleConnection repConn = null;
  		// This local factory hides the static s_connFactory.
  		ConnectionFactory s_connFactory = new ConnectionFactory();
		
        if (m_logger.isDebugEnabled())
            m_logger.debug("DBParamsObject connecting to EM repository at " + connectString + " ...\n");
        
		PreparedStatement stmt = null;
        
        try {
            repConn =
                (OracleConnection)s_connFactory.createConnection(connectString,
                                                                System.getProperty(ConnectionService.REP_USER, "SYSMAN"),
                                                                System.getProperty(ConnectionService.REP_PASSWORD, "SYSMAN"), null);
        }catch (SQLException e) {
            m_logger.error("DBParamsObject.main SQLException: " + e);
        }
        setRepConnection(repConn);	
	}
	
	/**
	 * Uses the stored m_targetType, so setTargetType must come first.
	 */
	public void setOracleHome(String targetName) {
		setOracleHome(targetName, m_targetType);
	}
	
	public void setOracleHome(String targetName, String targetType)
	{
		OraclePreparedStatement stmt = null;
		ResultSet rs  =null;
	
		try{
			if (m_repConn != null)
			{
				// define statement
				stmt  = (OraclePreparedStatement)m_repConn.prepareStatement(
							"select p.property_name, p.property_value, t.target_guid, t.timezone_region from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion', 'DBName', 'VersionBanner')");
				stmt.setString(1, targetName);
				stmt.setString(2, targetType);
			
				rs = stmt.executeQuery();
				while(rs.next())
				{
				    String propName = rs.getString(1);
				    if (propName.equals("OracleHome")) {
				    		m_oracleHome = rs.getString(2);
				    		m_targetGUID = rs.getString(3);
				    		m_timezoneRegion = rs.getString(4);
				    } else if (propName.equals("MachineName")) {
				    		m_host = rs.getString(2);
				    } else if (propName.equals("SID")) {
				    		m_sid = rs.getString(2);
				    } else if (propName.equals("Port")) {
				    		m_port = rs.getString(2);
					} else if (m_dbVersion == null && propName.equals("DBVersion")) {
				    		m_dbVersion = rs.getString(2);
					} else if (propName.equals("DBName")) {
					    // The unique name follows the repository's DBName; a later initDBMode on
					    // 10 or higher replaces it with db_unique_name.
					    m_dbName = rs.getString(2);
					    m_dbUniqueName = m_dbName;
				    } else if (propName.equals("VersionBanner")) {
						m_versionBanner = rs.getString(2);
				    }
				}
				stmt.close();
			}
		}
		catch(Exception e){
			m_logger.error("DBParamsObject.setOracleHome SQLException:" + e);
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}
	}
	
	public void setOracleHome2(String oracleHome)
	{
		m_oracleHome = oracleHome;
	}
	
	public String getOracleHome()
	{
		return m_oracleHome;
	}

	/**
	 * False until setOracleHome has loaded a version banner; the result is logged at info level on
	 * every call.
	 */
	public boolean isDBEnterpriseEdition()
	{
	    boolean bEE = false;
		if (m_versionBanner != null && m_versionBanner.length() > 0) {
	        bEE = (m_versionBanner.indexOf("Enterprise Edition") >= 0);   
	    }
        m_logger.info("DBParamsObject.isDBEnterpriseEdition(): " + bEE);
	    return (bEE);
	}
        
    public static void _printMesg(String mesg)
    {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(mesg);
        }
    }
    
    public String getOMSPerlPath() {
        return m_omsPerlPath;
    }
    
    public void setOMSPerlPath(String omsPerlPath) {
        m_omsPerlPath = omsPerlPath;
    }

    public Locale getLocale()
    {
        return m_locale;
        
    }

    public void setLocale(Locale l)
    {
        m_locale = l;
    }

    public void setPort(String port)
    {
        m_port = port;
    }

    public String getPort()
    {
        return m_port;
    }

    public void setSid(String sid)
    {
        m_sid = sid; 
    }

    public String getSid()
    {
        return m_sid;
    }
    
    /**
     * A target type of "rac_database" uses the SID as a SERVICE_NAME; any other type uses a SID
     * descriptor, which is "" when host, port or SID is missing. The target type must be set.
     */
    public EMConnection createTargetConnection() throws SQLException
    {
        String connectString;
        if (getTargetType().equals("rac_database"))
        {
            connectString = getTNSDescriptorForRac(getHost(), getPort(), getSid());
        }    
        else
        {
            connectString = getTNSDescriptor(getHost(), getPort(), getSid());        
        }
        
        EMConnection targetConn = (EMConnection)s_connFactory.createConnection
                (connectString, getTargetUserName(), getTargetPassword(), getTargetRole(), false);
        
        return (targetConn);
    }
    
}
