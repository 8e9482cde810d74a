/*
 * Holds the identity and configuration of one database instance, read over the SQL engine that the
 * Instance superclass supplies. initialize fills most fields with a few queries against
 * v$database, v$instance, v$parameter and v$thread, and the plain getters then return those cached
 * values; the string getters return null until it has run. Methods such as getLocalStorageType,
 * getSPFile, getRecoveryFiles, getArchiveLogDests and getMaxThreadNumber query again on each call.
 * Every querying method obtains the engine through getSQLEngine and calls done() in a finally
 * block, so done() runs on normal return and on failure alike.
 */
package oracle.sysman.assistants.rconfig.engine;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.DBIdentificationAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Instance related information.
 */
public class DBInstance extends Instance implements Cloneable, DBIdentificationAttributes
{
    /**
     * Sentinel meaning the recovery area has not been queried yet; getRecoveryArea compares
     * against it with equals, while null means the query ran and found no destination.
     */
    private static final String NOT_SET    = "NOT SET";

    private String _recoveryArea = NOT_SET;
    private String _dbName          = null;
    private String _dbUniqueName          = null;
    private String _dbid            = null;
    private String _dbVersion       = null;
    private String _dbDomain        = null;
    private String _dispatchers     = null;
    private String _aDump;
    private String _bDump ;
    private String _cDump ;
    private String _uDump ;
    private String _localListener ;
    private String _remoteListener;
    private String _dgBrokerStart ;
    private String _dgBrokerConfigFile1;
    private String _dgBrokerConfigFile2 ;
    private boolean _bAutoUndo      = false;
    private boolean _bCluster       = false;
    private boolean _blogArchiveDestShared = false;
    private String _dbRole          ;
    /**
     * Rows of thread number and status as fetched by initialize; null before it runs.
     */
    private String[][] _threadInfo;

    private String _logMode = null;
    private String _diag = null;

    // Constructors 
    public DBInstance( String name, OraHome orahome ) 
    { 
	this( name, orahome, null );
    } 
  
    public DBInstance( String name, OraHome orahome, Credentials creds )
    { 
	super( name,  orahome, "DBInstance", creds );
    } 


    /**
     * Initializes all information about this database instance.
     * For efficiency purposes, all information is queried by fewest
     * number of statements.
     *
     * @throws SQLFatalErrorException
     */
    public void initialize() throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	try
	{
	    engine = getSQLEngine();

	    // get basic database information by query one statement
	    String[][] result = engine.getResultFromQuery( 
		"select name, db_unique_name, dbid, database_role, "
		+ " log_mode from v$database", 5 );

	    Trace.out( 3, "Number of records ="+ result.length );
	    Trace.out( 3, "First record  =" + result[0] );

	    // Column positions follow the select list: name, db_unique_name, dbid, database_role,
	    // log_mode; only the first row is read.
	    _dbName = result[0][0];  
	    Trace.out( 3, "DB name = " + _dbName );
	    _dbUniqueName = result[0][1];  
	    Trace.out( 3, "DB unique name = " + _dbUniqueName );
	    _dbid = result[0][2];
	    Trace.out( 3, "DB ID = " + _dbid );
	    _dbRole = result[0][3];
	    Trace.out( 3, "DB role = " + _dbRole );
	    _logMode = result[0][4];
	    Trace.out( 3, "Log mode = " + _logMode );
		
	    // Only the version column is kept; database_status is fetched but not stored.
	    result = engine.getResultFromQuery( 
		"select version, database_status from v$instance", 2 );
	    _dbVersion = result[0][0]; 

	    // The decode turns a null parameter value into two blanks, so after trim the matching
	    // field becomes an empty string rather than staying null; getGlobalDBUniqueName treats
	    // such an empty domain like a missing one through its length check.
	    result = engine.getResultFromQuery (
		"select name, decode( value, null, '  ', value )"
		+ " from v$parameter where name in ("
		+ XMLHelper.getQuotedValue(  "undo_management")
		+ " , "
		+ XMLHelper.getQuotedValue(  "db_domain")
		+ " , "
		+ XMLHelper.getQuotedValue(  "dispatchers")
		+ " , "
		+ XMLHelper.getQuotedValue( "cluster_database")
		+ " , "
		+ XMLHelper.getQuotedValue(  "audit_file_dest")
		+ " , "
		+ XMLHelper.getQuotedValue(  "background_dump_dest")
		+ " , "
                + XMLHelper.getQuotedValue(  "core_dump_dest") 
		+ " , "
                + XMLHelper.getQuotedValue(  "user_dump_dest") 
		+ " , "
                + XMLHelper.getQuotedValue(  "local_listener") 
		+ " , "                     
                + XMLHelper.getQuotedValue(  "dg_broker_config_file1") 
		+ " , "
                + XMLHelper.getQuotedValue(  "dg_broker_config_file2") 
		+ " , "
                + XMLHelper.getQuotedValue(  "dg_broker_start") 
		+ " , "
		+ XMLHelper.getQuotedValue(  "remote_listener") + " , "	+ XMLHelper.getQuotedValue(  "diagnostic_dest") + " )", 2 );		
			
	    Trace.out( 3, "Number of records =" + result.length );

	    // Rows can come back in any order, so each one is matched by its trimmed name ignoring
	    // case; empty rows and names that match no branch leave every field unchanged.
	    for( int i=0; i<result.length; i++ )
	    {	
		if( result[i].length == 0 )
		{
		    continue;
		}

		Trace.out( "processing parameter " + result[i][0] );

		if( result[i][0].trim().equalsIgnoreCase( "undo_management" )  )
		{		    
		    // Only the value AUTO, in any case, sets the flag; nothing here sets it back to false,
		    // so calling initialize again on the same object keeps an earlier true.
		    if( result[i][1] != null && result[i][1].trim().equalsIgnoreCase( "AUTO" ) )
		    {
			_bAutoUndo = true;
		    }

		    Trace.out( "bAutoUndo=" + _bAutoUndo  );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "db_domain" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {	    
			_dbDomain = result[i][1].trim();
		    }
		    Trace.out( "dbDomain=" + _dbDomain );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "dispatchers" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_dispatchers = result[i][1].trim();
		    }
		    Trace.out( "dispatchers=" + _dispatchers );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "cluster_database" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			// Boolean(String) yields true only for "true" ignoring case, so "TRUE" sets the flag
			// and any other value, including the blanks from the decode, sets it to false.
			_bCluster = new Boolean( result[i][1] ).booleanValue();
		    }
		    Trace.out( "bCluster=" + _bCluster );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "audit_file_dest" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_aDump = result[i][1].trim();
		    }
		    Trace.out( "aDump=" + _aDump );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "background_dump_dest" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_bDump = result[i][1].trim();
		    }
		    Trace.out( "bDump=" + _bDump );
		}
		
		else if( result[i][0].trim().equalsIgnoreCase( "core_dump_dest" ) )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_cDump = result[i][1].trim();
		    }
		    Trace.out( "bDump=" + _cDump );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "user_dump_dest" )  )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_uDump = result[i][1].trim();
		    }
		    Trace.out( "bDump=" + _uDump );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "local_listener" ) )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_localListener = result[i][1].trim();
		    }
		    Trace.out( "localListener=" + _localListener );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "remote_listener" ) )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_remoteListener = result[i][1].trim();
		    }
		    Trace.out( "remoteListener=" + _remoteListener );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "dg_broker_start") )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_dgBrokerStart = result[i][1].trim();
		    }
		    Trace.out( "dgBrokerStart=" + _dgBrokerStart );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "dg_broker_config_file1") )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_dgBrokerConfigFile1 = result[i][1].trim();
		    }
		    Trace.out( "dgBrokerConfigFile1=" + _dgBrokerConfigFile1 );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "dg_broker_config_file2") )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_dgBrokerConfigFile2 = result[i][1].trim();
		    }
		    Trace.out( "dgBrokerConfigFile2=" + _dgBrokerConfigFile2 );
		}

		else if( result[i][0].trim().equalsIgnoreCase( "diagnostic_dest") )
		{
		    if( result[i].length > 1 && result[i][1] != null )
		    {
			_diag = result[i][1].trim();
		    }
		    Trace.out( "diagnostic_dest=" + _diag );
		}

	    }

	    // Thread rows are fetched last and stored exactly as returned.
	    _threadInfo = engine.getResultFromQuery( "select thread#, status from v$thread ", 2 );

	} 
	catch ( InterruptedException iie ) 
	{ 
	    // An interruption while getting the engine surfaces as SQLFatalErrorException, so callers
	    // handle a single checked exception type.
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    // Runs after every path, including an exception thrown by any of the queries above.
	    done();
	}
		
    }

    public Object clone() throws CloneNotSupportedException
    {
	DBInstance clone_dbinstance = (DBInstance) super.clone();
	// Resetting to the sentinel makes the clone run its own recovery-area query on its first
	// getRecoveryArea call instead of reusing the source's cached value.
	clone_dbinstance._recoveryArea = NOT_SET;
	clone_dbinstance._orahome = null; // clone should not hold on to parent
	clone_dbinstance._sid     = null; // in clone instance SID is set to null
	return clone_dbinstance;
    }

    public String getDBName()
    {    
      return _dbName;
    }
    
     String getDBVersion()
    throws SQLFatalErrorException
    {    
	return _dbVersion;
    }

    String getLocalStorageType()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	try
	{

	    engine = getSQLEngine();
	    String query = "select 1 from v$asm_client";
	    String[] result = engine.executeQuery( query );		

	    Trace.out( 3, "Number of records =" + (result == null ? 0 : result.length));
	    // Any row at all from v$asm_client means ASM; the result is checked for both null and zero
	    // length before the row count is used.
	    if ( result != null && result.length > 0 )
	    {
		return "ASM";   
	    }

	    // check whether raw devices or CFS
	    if( !OsUtilsBase.isUnix() )
	    {
		// On a platform that is not Unix no files are examined and CFS is the answer.
		return "CFS";   
	    }
 
	    String[] dcFiles = getDataAndControlFiles();
	    ClusterUtils clusterUtils = ClusterUtils.getInstance();
	    // Blank names are skipped, and the first file that ClusterUtils reports as raw decides the
	    // answer, so one raw control file among ten data files is enough for RAW.
	    for( int i = 0; i < dcFiles.length; i++ )
	    {
		if( dcFiles[i].trim().length() != 0  )
		{
		    if( clusterUtils.isRaw( dcFiles[i] ) )
		    {
			return "RAW";   
		    }
		}
	    }	    
	    // Reached only when no nonblank file was reported as raw, including when the file list is
	    // empty.
	    return "CFS";   
	}
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}
    }

    String getRecoveryArea()
	throws SQLFatalErrorException
    {
	// Null means getRecoveryFiles already ran and found no destination, so no new query is made.
	if( _recoveryArea == null )
	{
	    return null;
	}

	if(  _recoveryArea.equals( NOT_SET ) )
	{
	    // getRecoveryFiles stores the first destination, or null when there is none, into
	    // _recoveryArea as a side effect; its returned array is not used here.
	    getRecoveryFiles(); // one recovery area only
	}
	
	return _recoveryArea;
    }
    
    String getSPFile()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	String spfile = null;	
	try
	{
	    engine = getSQLEngine();
	    // decode replaces a null value with a blank
	    String query = "select decode(value,null,' ',value) from v$parameter " +
	    		"where name='spfile'";
	    String[] result = engine.executeQuery(query);		
	    // Only the first value is returned; a parameter row with no value comes back as a single
	    // blank because of the decode, while no row at all yields null.
	    if( result != null && result.length > 0 )
	    {
		spfile = result[0];
	    }
	    else
	    {
		spfile = null;
	    }
	    Trace.out( 3, "value of spfile to start with=" + spfile );
	    return spfile;
	}
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}	
    }

    String[] getRecoveryFiles()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	try
	{
	    engine = getSQLEngine();
	    String query = "select name from SYS.V_$RECOVERY_FILE_DEST";
	    String[] recovery_dir = engine.executeQuery( query );		
	    Trace.out( 3, "Number of recovery_dest =" + (recovery_dir == null ? 0 : recovery_dir.length) );

	    // A null or empty result clears the cached area to null and returns an empty array rather
	    // than null, so callers can loop over it directly.
	    if( recovery_dir == null || recovery_dir.length <= 0)
	    {
		_recoveryArea = null;
		return new String[0];
	    }

	    // Only the first destination is cached, though the whole list is returned.
	    _recoveryArea = recovery_dir[0];
	    return recovery_dir;
	}
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}
    }

    String[] getArchiveLogDests()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	// Nine slots match the dest_id below 10 filter; result row i is stored in slot i, so slots
	// follow row order, not dest_id. For rows "/arch" and "USE_DB_RECOVERY_FILE_DEST", slots 0 and
	// 1 become "/arch" and "" and slots 2 to 8 stay null.
	String [] logArchiveDests = new String[9];
	try
	{
	    engine = getSQLEngine();
	    String query = "select destination from v$archive_dest where destination IS NOT NULL and target='PRIMARY' and dest_id < 10";
	    String res[][] = engine.getResultFromQuery( query );		
	    Trace.out( "Results from get_log_archive_dest" );
	    for( int i=0; res != null && i<res.length; i++ )
	    {
		// A null or empty destination is skipped, which leaves null in that row's slot.
		if( res[i][0]== null || res[i][0].length()<= 0 )
		{
		    continue;
		}

		String value = res[i][0];
		Trace.out( "Local dest" + (i+1) + " = " + value );
		if( value.equalsIgnoreCase("use_db_recovery_file_dest") )
		{
		    logArchiveDests[i] = "";
		}
		else
		{
		    logArchiveDests[i] = value;
		}
	    }
	    return logArchiveDests;
	}
	
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}	
    }

    public void setLogArchiveDestAccessibility( boolean status )
    {
	// Set from outside; no method here computes this flag.
	_blogArchiveDestShared = status;
    }
    public boolean isLogArchiveDestAccessible( )
    {
	return _blogArchiveDestShared;
    }
    /**
     * Returns the names of all control files and data files.
     * @return String []
     * @throws SQLFatalErrorException
     */
    String[] getDataAndControlFiles()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	try
	{
	    engine =  getSQLEngine();
	    String query = "select name from SYS.V_$CONTROLFILE union select name from SYS.V_$DATAFILE ";
	    String[] files = engine.executeQuery( query );		
	    // A null result becomes an empty array so that loops such as the one in
	    // getLocalStorageType need no null check.
	    if( files == null ) 
		files = new String[0];
	    Trace.out( 3, "Number of DataAndControlFiles =" + files.length );
	    return files;
	}
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}
    }

    /**
     * @returns true if the database role is a standby role.
     */
    public boolean isStandby() 
    {
	// Matches any role text containing STANDBY, such as PHYSICAL STANDBY; a null role before
	// initialize gives false.
	return (_dbRole != null) && (_dbRole.indexOf( "STANDBY") != -1);	
    }

    public String getMaxThreadNumber()
	throws SQLFatalErrorException
    {
	StepSQLInterface engine = null;
	try
	{
	    engine = getSQLEngine();
	    String query = "select max( thread#) from v$thread";
	    String[] threadNum = engine.executeQuery( query );		
	    // Null from the query is passed on as null; otherwise the first value, the highest thread
	    // number as text, is returned.
	    if( threadNum == null )
		return null;

	    return threadNum[0];
	}
	catch ( InterruptedException iie ) 
	{ 
	    throw new SQLFatalErrorException( "Cannot get SQLEngine", iie );
	}
	finally
	{		
	    done();
	}	
    }
    
    boolean checkUndoTBS()
	throws SQLFatalErrorException
    {
      // Returns the flag cached by initialize without querying; false before initialize runs.
      return _bAutoUndo;
    }

    public String getSid()
    {
	// The SID is the name held by Instance, and setSid writes that same name.
	return this.getName();
    }
    	
    public String getDBUniqueName()
    {
	return _dbUniqueName;
    }

    public String getGlobalDBUniqueName()
    {
        // Appends the domain after a dot when it is non-empty, so unique name "db1" with domain
        // "dom" gives "db1.dom"; a null or empty domain returns the unique name alone.
        return (( _dbDomain == null || _dbDomain.length() == 0 ) ? _dbUniqueName: (_dbUniqueName + "." + _dbDomain) );
    }

    public String getGlobalDBName()
    {
        // Built from the database name, in the same way as getGlobalDBUniqueName.
        return (( _dbDomain == null || _dbDomain.length() == 0 ) ? _dbName: (_dbName + "." + _dbDomain) );
    }

    /** 
     * Gets database service name.
     */
    public String getDBServiceName()
    {
        // The service name is the global unique name, not the global database name.
        return getGlobalDBUniqueName();
    }

    public String getDBDomain()
    {
        return _dbDomain;
    }

    public void setSid(String sid)
    {
	setName(sid);
    }
    
    public void setDBUniqueName(String dbUniqueName)
    {
	_dbUniqueName = dbUniqueName;
    }
    
    public void setDBName(String dbName)
    {
	_dbName = dbName;
    }
    
    public void setDBDomain(String dbDomain)
    {
	_dbDomain= dbDomain;
    }
 
    /**
     * Has no effect; the global name is always derived from the database name and domain.
     */
    public void setGlobalDBName( String globalDbName )
    {
    }
    
    public void setLogMode(String logMode)
    {
	_logMode= logMode;
    }

    public boolean isCluster()
    {
	return _bCluster;
    }

    public String getAuditFileDest()
    {
	return _aDump;
    }

    public String getBackgroundDumpDest()
    {
	return _bDump;
    }
  
    public String getCoreDumpDest()
    {
	return _cDump;
    }
  
    public String getUserDumpDest()
    {
	return _uDump;
    }

    public String getLocalListener()
    {
	return _localListener;
    }

    public String getRemoteListener()
    {
	return _remoteListener;
    }

    public String getBrokerStart()
    {
	return _dgBrokerStart;
    }

    public String getBrokerConfigFile1()
    {
	return _dgBrokerConfigFile1;
    }

    public String getBrokerConfigFile2()
    {
	return _dgBrokerConfigFile2;
    }

    public String getLogMode()
    {
	return _logMode;
    }

    public String getDiagnosticDest()
    {
	return _diag;
    }

    public void restartDB() throws InvalidConfigurationException
    {
	StepSQLInterface sql_engine=null;
	try
	{
	    sql_engine = getSQLEngine();
	}
	catch (Exception e)
	{
	    // Failure to get the engine ends the restart before any shutdown is attempted.
	    throw new InvalidConfigurationException(e);
	}

	try
	{
	    // Any failure during shutdown is discarded, so startup is still attempted.
	    sql_engine.shutdown( 1 );

	}
	catch (Exception e)
	{}
	
	try
	{
	    sql_engine.startup();
	}
	catch (Exception e)
	{
	    Trace.out(e);
	    // A startup failure whose message contains this error code ends the restart with
	    // InvalidConfigurationException; every other startup failure moves on to recovery.
	    if ( e.getMessage().indexOf( "ORA-09925" ) != -1 )
	    {
		throw new InvalidConfigurationException( e );
	    }

	    try
	    {
		// Recovery until cancel is followed by opening with resetlogs; errors from either are
		// discarded, so the method returns normally after this branch whatever the outcome.
		sql_engine.executeSql(  "recover database until cancel" );
		sql_engine.executeSql(  "alter database open resetlogs" );
	    }
	    catch( Exception e1 )
	    {
		; //ignore
	    }
	}
	finally
	{
	    // Runs whether startup succeeded, recovery ran, or the exception above was thrown.
	    done();		
	}
    }

    public String[][] getThreadInfo()
    {
	return _threadInfo;
    }

}
