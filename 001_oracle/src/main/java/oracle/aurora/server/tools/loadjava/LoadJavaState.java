/*
 * Keeps the shared state of one run of the Java loading tool: parsed options, the database
 * connection or the options used to open one, the message log, per-kind counters and several
 * caches. getConnection opens the connection lazily. Each get...Stmt method prepares its SQL or
 * PL/SQL text once on that connection and hands back the cached statement until resetStmts closes
 * them all. A cache of table existence guards the creation and dropping of helper tables. One
 * probe for a server-side handleMd5 function decides whether old class digests come from that
 * function or from a per-schema MD5 table.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.util.msg.Msg;
import oracle.jdbc.internal.OracleResultSet;
import oracle.sql.BLOB;

/**
 * Only setCancelled and checkCancelled are synchronized. Every other member reads and writes its
 * fields without locking, and the counters and NameForLobTable are package-visible fields rather
 * than going through methods.
 */
class LoadJavaState
{
/// 
///     data members
/// 

    private Msg mkMsg = MkMsg.mkMsg;

    /**
     * Tool options. parseArgs and getOpts create a LoadJavaOptions when none were supplied.
     * Replacing them through setOpts, or changing a tool property through set, also runs reset.
     */
    private Options             opts;
    private Connection          connection;   /// null if not connected
    /**
     * When true and no DatabaseOptions object exists yet, parseArgs creates none, so
     * connection-related arguments are not consumed by a database parser.
     */
    private boolean             connSet;      /// true if connection was 
                                              ///  explicitly set for state
    private DatabaseOptions     database;     /// allows non-interactive access
    private LoadJavaLog         log;          /// handles messages and errors

    private PrintWriter         output;

    /**
     * Created on the first getJdbc call with this state as its argument, and kept for the life of
     * the state.
     */
    private JdbcOperations          jdbcOperations;
    /**
     * Built once by getGenMissing from whatever genMissingOpts holds at that moment.
     */
    private GenMissing              genMissing;
    private GenMissingOptions       genMissingOpts; /// used to find options for 
                                                    /// genMissing if this is 
                                                    /// LoadJava
    private Publish                 publish; 
    /**
     * Built by getOptionFile from a file or an option table. It stays null after a failed read, so
     * a later call tries again.
     */
    private OptionFile              optionFile;


    /**
     * Maps a table name to Boolean.TRUE when the table is known to exist and Boolean.FALSE when it
     * is known to be absent. A missing key means the name has not been checked yet. reset replaces
     * the whole map with an empty one.
     */
    private Hashtable           jdbcTables; /// tables found or not found
    /**
     * Mirrors the last verifier setting sent through setVerifier, so only changes reach the
     * session. reset sets it back to true without sending anything to the database.
     */
    private boolean             verifierOn = true;
    /**
     * Non-null once setCancelled has been called. From then on, checkCancelled throws a FatalError
     * carrying this message.
     */
    private String              cancelled=null;
    /**
     * Fully qualified handleMd5 function that getOldMD5 calls when digests come from the server.
     * getSupportingPackage sets it together with SupportingPackageName.
     */
    private String              GetMD5FunctionName = null;
    private String              SupportingPackageName = null;

    /**
     * Three states of MD5TableIsObsolete. The first means not probed yet. The second means a
     * handleMd5 function was found, so digests are looked up through it. The third means none was
     * found, so digests are looked up in a per-schema MD5 table.
     */
    private static final int    MD5TableIsObsoleteUninitialized = 0;
    private static final int    MD5TableIsObsoleteTrue          = 1;
    private static final int    MD5TableIsObsoleteFalse         = 2;
    private int MD5TableIsObsolete = MD5TableIsObsoleteUninitialized;

/// prepared statements used by the tool

    String NameForLobTable = null;
    /**
     * Each statement below is prepared on first use by its getter on the current connection, and
     * is closed and set to null by resetStmts. A getter returns null when preparing fails after
     * logging the error.
     */
    private CallableStatement   classCreationStmt;
    private CallableStatement   resourceCreationStmt;
    private CallableStatement   sourceCreationStmt;
    private PreparedStatement   lobTableStmt;
    /**
     * Starting value of lobTableStmtSchema. It differs from the schema argument on the first
     * getLoadLOB call after construction or resetStmts, so that call recreates the row and
     * prepares lobTableStmt.
     */
    private static final String lobTableStmtSchemaInitializer
                                        = "no chance this is a real schema name";
    /**
     * Schema for which lobTableStmt was last prepared. getLoadLOB compares it with != against its
     * argument to decide whether the row and statement must be set up again.
     */
    private String              lobTableStmtSchema
                                       = lobTableStmtSchemaInitializer;
    /**
     * MD5Stmt1 holds either the table query or the two-argument function call. MD5Stmt2 is
     * prepared only for the three-argument function call. getOldMD5 prepares both together and
     * picks one per call.
     */
    private PreparedStatement   MD5Stmt1;
    private PreparedStatement   MD5Stmt2;
    private PreparedStatement   shortFromLongnameStmt;
    private PreparedStatement   reportErrorsStmt1;
    private PreparedStatement   reportErrorsStmt2;
    private CallableStatement   setModuleNameStmt;
    private CallableStatement   JDKVersionStmt;
    private CallableStatement   jarMD5Stmt;
    private CallableStatement   hotloadModuleStmt;
    private CallableStatement   unhotloadModuleStmt;
    private CallableStatement   jarNameFromModuleStmt;
    private CallableStatement   startLoadingJarStmt;
    private CallableStatement   endLoadingJarStmt;
    private CallableStatement   resumeLoadingJarStmt;
    private CallableStatement   jarStatusStmt;
    private CallableStatement   dropJarStmt;
    private PreparedStatement   userStatusStmt;
    private PreparedStatement   allStatusStmt;
    private PreparedStatement   userTabGranteeStmt;
    private PreparedStatement   allTabGranteeStmt;


/// counters 

    int ld_classes;
    /**
     * Per-kind tallies printed by printStats. reset zeroes them, and reset runs on construction
     * and whenever the options are replaced.
     */
    int ld_resources;
    int ld_sources;
    int ld_published;
    int ld_genmissing;
    int ld_skipped;
    int ld_skipped_ss;
    int ld_skipped_rs;
    int ld_skipped_js;
    int ld_jar;
    int cr_syn;
    int natively_compiled;
    int errors;

/// constant for Aurora
    private int LoadJavaLoc = LoadJavaConstants.UNINITIALIZED;


/// version of the JDK as Aurora sees it

    private Runtime.Version jdkVersion = null;

/// 
/// constructors etc
/// 
    LoadJavaState() 
    {
        // Starts with no options, database or log. parseArgs or the lazy getters fill these in on
        // demand.
        this(null, null, null);
    }

    LoadJavaState(Options opts)
    {
        this(opts, null, null);
    }

    LoadJavaState(Options opts, DatabaseOptions db,
                  LoadJavaLog log)
    {
        this.opts       = opts;
        this.database   = db;
        this.log        = log;
        // reset runs last so the verifier flag, table cache, LOB row key and counters start from
        // known values.
        reset();
    }

///
/// parsing arguments
///

/** Parse the array of <code>args</code> for options intended for the 
    tool and which have that tool's defaults. If no connection or 
    database has been supplied, then the <code>DatabaseOptions</code>
    in use by the the tool are also parsed for options of the tool. 

    @return     the subset of <code>args</code> not used for these options
    @throws     ToolsException if the options are invalid or conflicting
    @see        Options#parseArgs

*/
    String[] parseArgs(String[] argv) throws ToolsException
    {
        // A null newOpts keeps the current options, or creates LoadJavaOptions in the two-argument
        // Args overload when there are none.
        return parseArgs(argv, null);
    }

/** Parse the array of <code>args</code> for options intended for the 
    tool and constructed with <code>newOpts</code>. If no connection 
    or database has been supplied, then the <code>DatabaseOptions</code>
    in use by the the tool are also parsed for options of the tool. 

    @return     the subset of <code>args</code> not used for these options
    @throws     ToolsException if the options are invalid or conflicting
    @see        Options#parseArgs

*/
    String[] parseArgs(String[] argv, Options newOpts) 
        throws ToolsException
    {
        // The Args wrapper lets each parser in the chain check off the entries it recognizes, so
        // unused returns only what no parser claimed.
        Options.Args args = new Options.Args(argv);
        parseArgs(args,newOpts);
        // An empty argv passes through every parser and returns whatever unused reports for an
        // Args built from it.
        return args.unused();
    }

/** Parse the supplemented <code>Args args</code> for options intended for the 
    tool and which have that tool's defaults. If no connection or
    database has been supplied, then the <code>DatabaseOptions</code>
    in use by the the tool are also parsed for options of the tool. 

    @return        nothing -- any unused options are left in args

    @throws        ToolsException if the options are invalid or conflicting
    @see           Options#parseArgs

*/
    void parseArgs(Options.Args args) throws ToolsException
    {
        parseArgs(args, null);
    }

/** Parse the supplemented <code>args</code> for options intended for the 
    tool and constructed with <code>newOpts</code>. If no connection or 
    database has been supplied, then the <code>DatabaseOptions</code>
    in use by the the tool are also parsed for options of the tool.

    @throws        ToolsException if the options are invalid or conflicting 
    @see        Options#parseArgs

*/
    void parseArgs(Options.Args args, Options newOpts) throws ToolsException
    {
        // A supplied options object replaces the current one without calling reset, unlike
        // setOpts.
        if (newOpts != null) opts = newOpts;
        if (opts == null) opts = new LoadJavaOptions();

        /// Database options

        if (database == null && !connSet) database = new DatabaseOptions();

        // Parsing order is database options, then tool options, then generate-missing options,
        // then log options. Every parser works on the same Args, so an entry consumed by an
        // earlier parser is not seen as unused later.
        if (database != null) database.parseArgs(args);    /// these are checked off

        /// Loadjava options

        opts.parseArgs(args);    /// these too

        /// GenMissing options

        if (opts instanceof GenMissingOptions) {
            // When the tool options already are GenMissingOptions, that same object is parsed
            // again below for its generate-missing settings. Otherwise a new GenMissingOptions
            // receives them on every call.
            genMissingOpts = (GenMissingOptions) opts;
        } else  {
            genMissingOpts = new GenMissingOptions();
        }
        genMissingOpts.parseArgs(args);

        /// Log options
        if (log == null) {
            // A log must exist here because log options are parsed into the log's own options
            // object.
            log = new LoadJavaLog();
        }
        LogOptions logOpts = log.getOpts();
        logOpts.parseArgs(args);
    }
    
///
/// general operations
///

/** Set a program option <code>Property</code> value. */
    void set(String property, Object value)
    {
        // A property known to the tool options replaces its value and clears counters, table cache
        // and LOB row key through reset. A property the log options know is set there as well, so
        // one name can reach both. A name neither knows is ignored.
        if (getOpts().isProperty(property)) {
            getOpts().set(property,value);
            reset();
        }

        if (getLog().getOpts().isProperty(property)) {
            getLog().getOpts().set(property,value);
        }
    }

/** Reset the verifier flag, the table cache and the counters to initial states. */

    void reset()
    {
        verifierOn = true;
        jdbcTables = new Hashtable(7);
        // A fresh row key is drawn from System.nanoTime on each reset, for example
        // "81234567890123". It names this state's row in the LOB table, so concurrent runs use
        // different rows.
        NameForLobTable = Long.toString(System.nanoTime());
        ld_classes         = 0;
        ld_resources       = 0;
        ld_sources         = 0;
        ld_published       = 0;
        ld_genmissing      = 0;
        ld_skipped         = 0;
        ld_skipped_rs      = 0;
        ld_skipped_ss      = 0;
        ld_skipped_js      = 0;
        ld_jar             = 0;
        cr_syn             = 0;
        natively_compiled  = 0;
        errors             = 0;
    }


/** Set the program options for this state  
    
    @param opts   program options to be set 
*/
    void setOpts(Options opts)
    {
        // Replacing the options also clears the counters and the table cache through reset.
        this.opts = opts; reset();
    }

/** Get the current options. */
    Options getOpts()
    {
        // Creates default LoadJavaOptions when nothing was supplied, so callers never get null
        // here.
        if (opts == null) opts = new LoadJavaOptions();
        return opts;
    }

/// 
/// database connection, options (if not already connected), and log
///

/** Set a <code>Connection</code>. */
    void setConnection(Connection conn)
    {
        this.connection = conn;
        // The cached _oracle_script answer depends on the session, so a new connection returns it
        // to the unchecked state.
        OracleScript = 0;
        // connSet follows whether a non-null connection was given. parseArgs reads it to decide
        // whether to create DatabaseOptions.
        connSet = (conn != null);
    }


/** Set a <code>DatabaseOptions</code> object. */
    void setDatabase(DatabaseOptions database)
    {
        this.database = database;
        // The connection field is left as it is. getConnection keeps returning it while it is
        // non-null and the log reports no connection failure, and only then uses these options.
        connSet = false;
    }


    /** Get the object that knows how to do generate missing classes -- 
    if it is asked to do so and has enough information to accomplish
    the job. */

    GenMissing getGenMissing()
    {
        // Built once. A later parseArgs that swaps genMissingOpts does not reach a GenMissing that
        // already exists.
        if (genMissing == null) genMissing = new GenMissing(genMissingOpts, this);
         
        return genMissing;
    }

/** Get an object that can handle publishing operations. */

    Publish getPublish()
    {
        if (publish == null) publish = new Publish(this);
        
        return publish;
    }

/** Get the optionFile object for this tool. */
    
    OptionFile getOptionFile()
    {
       // Only the first successful build is kept. A failed build leaves optionFile null, so the
       // next call tries the file or table again.
       if (optionFile == null) {
           String fileName  
               = getOpts().getString("-optionfile");
           String tableName  
               = getOpts().getString("-optiontable");

           // When both options are present, -optionfile wins after a warning and the table is not
           // read.
           if (fileName != null && tableName != null) 
               warn("both -optionfile and -optiontable supplied. Using -optionfile");

          if (fileName != null) {
              try {
                 // A file that cannot be opened is logged as an error, and null is returned.
                 optionFile = new OptionFile(this, new FileInputStream(fileName));
              } catch (IOException ioex) {
                  err(ioex,
                      mkMsg.m("reading {0}",fileName));
              }
          } else if (tableName != null) {
                 // The option table is read over the tool's connection, which getConnection may
                 // open at this point and which throws ConnectionError if it cannot.
                 Connection conn = getConnection();
                 Statement sttmnt = null;
                 try {
                     sttmnt = conn.createStatement();
                     // escape table names
                     String select = "SELECT pattern, option_name, value FROM "
                                     + JdbcOperations.doubleQuote(tableName.toUpperCase());
                     // The table name is upper-cased and passed through JdbcOperations.doubleQuote
                     // before being placed in the query. The query expects columns pattern,
                     // option_name and value, and OptionFile consumes the result set.
                     ResultSet rs = sttmnt.executeQuery(select);
                     optionFile = new OptionFile(this,rs);
                 } catch (SQLException sqlex) {
                     err(sqlex, 
                         mkMsg.m("processing option table {0}",
                         tableName));
                 } finally {
                    // closeStatement runs in finally, so the statement is released whether or not
                    // the query or OptionFile construction succeeded. sttmnt is still null when
                    // createStatement itself failed.
                    getJdbc().closeStatement(sttmnt, 
                        "processing option table " + tableName);
                 }
              }
       }
       return optionFile;

    }

/** Get the <code>JDBCOperations</code> object for this state. */


    JdbcOperations getJdbc()
    {
        if (jdbcOperations == null) jdbcOperations = new JdbcOperations(this);
        return jdbcOperations;
    }


/** Get the <code>DatabaseOptions</code> of this state, creating them
    if none are set.

    @see Options
*/
    DatabaseOptions getDbs()
    {
        // Creates default DatabaseOptions on demand. Unlike parseArgs, this ignores connSet.
        if (database == null) database = new DatabaseOptions();
        return database;
    }


/** Set msg as the cancellation message for the current running tool */

    synchronized void  setCancelled(String msg)
    {
       // Can be called from another thread. The message is kept until checkCancelled throws it.
       cancelled = msg;
    }


/** if cancellation message is set, throw it, otherwise do nothing */

    synchronized void  checkCancelled()
    {
        // Once set, the message is never cleared here, so every later check throws again.
        if (cancelled != null) throw new FatalError(cancelled);
    }

    boolean shouldPrintResolver()
    {
        // Casts the tool options to LoadJavaOptions, so other option types raise
        // ClassCastException. The result is true when any resolver, module or add-modules option,
        // or -prependjarnames, was given.
        LoadJavaOptions opts = (LoadJavaOptions) getOpts();
        return  opts.getResolver() != null || 
          opts.getAppendResolver()  != null || 
          opts.getPrependResolver() != null   || 
          opts.getModule() != null   || 
          opts.getAddModules()  != null || 
          opts.getBoolean("-prependjarnames");
    }

    /**
     * Last resolver text seen by maybePrintResolver, which compares each new text against it.
     */
    private String lastResolverTerms = null;

/* Prints "using resolver : ..." only when the terms differ from the previous ones. */

    void maybePrintResolver(String resolverTerms) 
    {
        // Null terms, and terms equal to the previous ones, are skipped. For example, calls with
        // A, A, B, A print at most three lines: A, then B, then A.
        if (resolverTerms == null ||resolverTerms.equals(lastResolverTerms)) 
             return;
        // The terms are recorded before the print check. Terms suppressed because no resolver
        // option is set still count as seen.
        lastResolverTerms = resolverTerms;
        if (shouldPrintResolver()) msg(mkMsg.m("using resolver : " + resolverTerms));
    }

/**** LoadJavaState message routines ****/

/**
  * Write a message to the log, 
  *   if logging is switched on (default). 
  * <p>
  * @param msg      the string to be printed
  */
  void msg(String msg)
    {
        // Every message routine below delegates to getLog, which creates a default LoadJavaLog
        // when none was set.
        getLog().msg(msg);
    }

/**
  * Write an error to the log. 
  * <p>
  * @param ex       the <code>Exception</code> that caused the error
  * @param when     what was being done when the error occurred
  */
    void err(Exception ex,String when)  
    {
        getLog().err(ex, when);

    }
 /**
  * Write an error message to the log. 
  * <p>
  * @param msg      the string to be printed
  */
    void err(String msg)
    {
        getLog().err(msg);
    }


/**
  * Write an error message to the log that should be reported
  * even if output has been suppressed.
  * <p>
  * @param msg      the string to be printed
  */
    void failErr(String msg)
    {
        // Unlike err, the log is asked to report this even when output has been suppressed.
        getLog().failErr(msg);
    }

 /**
  * Write a warning to the log. 
  * <p>
  * @param msg      the string to be printed
  */
    void warn(String msg)
    {
        getLog().warn(msg);
    }
 /**
  * Write a warning to the log. 
  * <p>
  * @param ex       the <code>Exception</code> that caused the warning
  * @param when     what was being done when the warning occurred
  */
   void warn(Exception ex,String when)  
    {
        getLog().warn(ex,when);
    }

/** Return whether a connection is set or the <code>DatabaseOptions</code>
    of the tool contain supplied options. 

    @return         true if a connection or supplied database options exist
*/
    boolean databaseSupplied()   
    {
        boolean result = false;
        // Example: with no DatabaseOptions and a set connection the result is true. With
        // DatabaseOptions whose optionsSupplied is false and no connection, it is false.
        if (database != null) result = database.optionsSupplied();
        result = (connection != null) || result;
        return result;
    }


 /**
  * Get and return a <code>Connection</code>. 
  * <p>
  * If one is not already established, then 
  * an attempt is made to connect to the database. If the attempt fails then 
  *  <code>ConnectionError</code> is thrown
  * <p>
  * @return         the <code>Connection</code> established or 
  *                 set with setConnection
  */
    Connection getConnection()  
    {
	    // A new connection is opened when none exists, or when the log has recorded a connection
	    // failure. In the second case the broken connection is replaced on the next call.
	    if (connection == null ||
            getLog().getConnectionFailure()) {
		    try {
                if (database == null) {
                    // With no DatabaseOptions there is nothing to connect with, so a
                    // ConnectionError is raised instead.
                    throw new ConnectionError("no connection was supplied");
                }
                connection = database.connect();
                OracleScript = 0; // depends on connection
                // JDBC logging starts right after connecting and before the edition statement, so
                // that statement is logged as well under -debug.
                if (getOpts().getBoolean("-debug")) getJdbc().startJDBCLogging();
                
                String edition = getOpts().getString("-edition");
                if (edition != null) {
                    // The -edition value is inserted into the ALTER SESSION text as given, and
                    // executed through JdbcOperations.executeDDL.
                    getJdbc().executeDDL("alter session set edition="+edition);
                }

            } catch (ToolsException ex) {
                getLog().err(ex.getMessage());
                // Both failure paths log the cause first, then throw ConnectionError. A failed
                // attempt never leaves this method normally.
                throw new ConnectionError("could not open connection");

            } catch (SQLException ex) {
                getLog().err(ex, 
                             mkMsg.m("opening connection"));
                throw new ConnectionError(mkMsg.m("could not open connection"));
            }
            // The failure flag is cleared only after a successful open, so the next call reuses
            // this connection.
            getLog().setConnectionFailure(false);
        }
        return connection;
    }

/** Set the message log to receive a <code>LoadJavaLog</code>. 
  *
  * @see LoadJavaLog
*/
    void setLog(LoadJavaLog log)
    {
        this.log = log;
    }



/** Get the message log in use by this <code>state</code>. */
    LoadJavaLog getLog()  
    {
        if (log == null) log = new LoadJavaLog();
        return log;
    }

/** Get the <code>PrintWriter</code> in use by this 
    <code>state</code>. */
    private PrintWriter getOutput()
    {
        // The writer belongs to the log, so replacing the log through setLog also changes what
        // this returns.
        return getLog().getWriter();
    }


/// 
/// -verifier management
/// 

/** Set the verifier to <code>on</code>. Apply this setting 
    to the database connection and remember it. */

    void setVerifier(boolean on)
    {
        // Only a change does anything. The new setting is logged, sent through
        // getJdbc().turnVerifier, and then recorded, so repeating the current value sends nothing.
        if (verifierOn != on) {
            if (on) msg(mkMsg.m("verifier : on"));
            else    msg(mkMsg.m("verifier : off"));
            getJdbc().turnVerifier(on);
            verifierOn = on;
        }
    }

/// 
/// Table management
///

    private boolean doCreateTable(String tableName)
    {
        // Only a name absent from the cache is considered. The tableExists call then caches the
        // answer, and creation happens only when that answer is false. A name already cached with
        // either value is never created here.
        return 
            (!jdbcTables.containsKey(tableName) && 
             !tableExists(tableName)); 
    }

// check cached value

    boolean tableExists(String tableName) 
    {
        boolean exists;
        // On a cache hit the stored answer is returned. On a miss the database is asked through
        // JdbcOperations and the answer is stored, so each name is queried once until reset or a
        // create or drop updates it.
        if (jdbcTables.containsKey(tableName)) {
            exists = ((Boolean)jdbcTables.get(tableName)).booleanValue();
        } else {
            exists = getJdbc().tableExists(tableName); 
            jdbcTables.put(tableName, new Boolean(exists));
        }
        return exists;
    }

    private void tableCreated(String tableName)
    {
        // Marks the table as existing, so later doCreateTable calls skip it.
        jdbcTables.put(tableName,Boolean.TRUE);
    }


// CREATE

    private String createTable(String tableName, String shape)
    {
        // Example: for an uncached name whose table is missing, doCreateTable returns true, the
        // DDL runs and the cache becomes TRUE. A second call finds the key and does nothing.
        if (doCreateTable(tableName)) {
            String when = mkMsg.m("creating {0}",tableName);
            try {
                getJdbc().executeDDL(
                    "create table " + tableName + " " 
                    + shape);
                tableCreated(tableName);
                msg(mkMsg.m("created  : {0}",tableName));
            } catch  (SQLException sqlex) {
                // A failed create still counts as done when a direct existence check, which
                // bypasses the cache, finds the table. Only otherwise is the SQL error logged.
                if (getJdbc().tableExists(tableName)) {
                    tableCreated(tableName);
                } else {
                    err(sqlex, when); 
                }
            }
        }
        // The name is returned whether or not creation succeeded, so callers always receive the
        // table name.
        return tableName;

    }

    void createLobTable(String schema)
    {
        // Ensures the JdbcOperations instance exists before its static lobTable helper builds the
        // schema's LOB table name.
        getJdbc();
        // Rows are keyed by the unique name column, which holds a NameForLobTable value. The blob
        // column carries the content being loaded.
        createTable(JdbcOperations.lobTable(schema),
                    "(name varchar2(700) unique, lob blob, loadtime date)");
    }

    BLOB getLoadLOB(String schema) 
    {
        // Returns this state's BLOB in the schema's LOB table, locked for update and emptied, or
        // null after logging an SQLException.
        BLOB blob = null;
        getJdbc();
        String tableName = JdbcOperations.lobTable(schema);

        try {
            createTable(tableName,
                        "(name varchar2(700) unique, lob blob, loadtime date)");

            // The row and the statement are set up again only when the schema differs from the
            // last one, or after resetStmts restored the sentinel.
            if (lobTableStmtSchema != schema) {
                lobTableStmtSchema = schema;
       
                /* clear the data left from recent calls, if any */

                getJdbc().executeDDL(
                   "delete from " + tableName + " where name='" + NameForLobTable + "'");
                // Any old row with this key is deleted first and then reinserted with an empty
                // BLOB, so exactly one row matches the select below.
                getJdbc().executeDDL(
                   "insert into " + tableName +
                   " (name, lob, loadtime) values('"+ NameForLobTable +"', empty_blob(), sysdate)");

                // The statement prepared for the previous schema is closed before being replaced.
                // On the first call it is still null.
                getJdbc().closeStatement(lobTableStmt,
                                         "prepareLobTable opening lobTableStmt");
                // FOR UPDATE locks the row, so the BLOB handle returned can be written by the
                // caller in the same transaction.
                lobTableStmt 
                    = getConnection().prepareStatement(
                         "select lob from " + tableName + 
                         " where name =" + '\'' + NameForLobTable + '\'' + " for update");
            }
            // Later calls for the same schema skip the setup above and just run the cached select
            // again.
            OracleResultSet r = (OracleResultSet) lobTableStmt.executeQuery();
            r.next();
            blob =  r.getBLOB(1);
            // trim(0) empties the BLOB so no bytes from an earlier load remain before the caller
            // writes new content.
            blob.trim(0); 
            return blob;
            
        } catch (SQLException sqlex) {
            err(sqlex, "getLoadLOB " + schema);
        }
        return null;
    }

    String createMD5Table(String schema)
    {
        // Same pattern as createLobTable: the JdbcOperations instance is created before the static
        // md5Table name helper is used.
        getJdbc();
        // Each row pairs a unique name with a 16-byte digest. The created or existing table name
        // is returned, even after a logged failure.
        return createTable(JdbcOperations.md5Table(schema),
                           "(name varchar2(200) unique, md5 raw(16))");
    }

// DROP

    private boolean doDropTable(String tableName)
    {
        // Only a name absent from the cache is dropped, and only when tableExists then reports it
        // present. A name already cached, for example as TRUE after createMD5Table, is not dropped
        // by this method.
        return 
            (!jdbcTables.containsKey(tableName) && 
             tableExists(tableName)); 
    }

    private void tableDropped(String tableName)
    {
        // Records the table as absent. Because the key now exists, doCreateTable will not create
        // it again until reset clears the cache.
        jdbcTables.put(tableName,Boolean.FALSE);
    }

    private void dropTable(String tableName)
    {
        if (doDropTable(tableName)) {
            String when = mkMsg.m("dropping {0}",tableName);
            try {
                getJdbc().executeDDL(
                    "drop table "+tableName);
                tableDropped(tableName);
                msg(mkMsg.m("dropped  : {0}",tableName));
            } catch  (SQLException sqlex) {
                // A failed drop still counts as done when a direct check no longer finds the
                // table. Only otherwise is the error logged.
                if(!getJdbc().tableExists(tableName)) {
                    tableDropped(tableName);
                } else {
                    err(sqlex, when); 
                }
            }
        }
    }

    void dropMD5Table(String schema)
    {
        getJdbc();
        // Builds the schema's MD5 table name and drops it through the cache-guarded dropTable.
        dropTable(JdbcOperations.md5Table(schema));
    }

    boolean MD5TableIsObsolete()
    {
        // The probe runs once per state. getSupportingPackage moves the flag out of the
        // uninitialized state even when the probe fails.
        if (MD5TableIsObsolete == MD5TableIsObsoleteUninitialized) {
            getSupportingPackage();
        } 
        // True only when a handleMd5 function was found.
        return MD5TableIsObsolete == MD5TableIsObsoleteTrue;
    }

    String MD5TableNameIfNotObsolete(String schema)
    {
        String name = null;
        // When digests come from a handleMd5 function, the per-schema MD5 table is dropped and
        // null is returned. Otherwise the table is created if needed and its name returned.
        // getOldMD5 reads the null as "use the function".
        if (MD5TableIsObsolete()) {
            dropMD5Table(schema);
        } else {
            name = createMD5Table(schema);
        }
        return name;
    }
       

/// 
///  JDBC statement management
/// 

    byte[] getOldMD5(String classname, String schema, int type)
    {
        byte[] md5=null;
        String when = mkMsg.m("getting old MD5 of {0}",classname);
        try {
            // The statements are prepared on the first call only. The table or function form
            // chosen then, for that call's schema, is reused until resetStmts.
            if (MD5Stmt1 == null) {
                Connection conn = getConnection();
                String tableName=
                       MD5TableNameIfNotObsolete(schema);
                if (tableName == null) {
                    // With no table, the function form is prepared in two arities: (name, type)
                    // for the connected schema, and (schema, name, type) for another schema.
                    String prefix = "SELECT " + GetMD5FunctionName;
                    MD5Stmt1 = conn.prepareStatement(prefix + 
                                                     "(?,?) from dual");
                    MD5Stmt2 = conn.prepareStatement(prefix + 
                                                     "(?,?,?) from dual");
                } else {
                    MD5Stmt1 = conn.prepareStatement(
                                 "SELECT MD5 FROM " + tableName  
                                 +  " WHERE NAME = ?");
                }
            } 
            PreparedStatement stmt = MD5Stmt1;
 
            // The table form binds only the name. Example: with a handleMd5 function, schema "HR",
            // name "a/B" and type 29, MD5Stmt2 is bound as ("HR", "a/B", 29). With a null schema,
            // MD5Stmt1 is bound as ("a/B", 29).
            if (MD5TableIsObsolete == MD5TableIsObsoleteFalse) {
                stmt.setString(1, classname);
            } else if (schema==null) {
                stmt.setString(1, classname);
                stmt.setInt(2, type);
            } else {
                stmt = MD5Stmt2;
                stmt.setString(1, schema);
                stmt.setString(2, classname);
                stmt.setInt(3, type);
            }
            ResultSet rs = stmt.executeQuery();
            // Only the first column of the first row is read. No row leaves md5 null, and so does
            // an SQLException once it has been logged.
            if (rs.next()) md5 = rs.getBytes(1);
 
        } catch (SQLException sql) {
            err(sql,when);
        }
       
        return md5;
    }

    /**
     * Closes and forgets every cached statement so the getters prepare fresh ones, typically for a
     * new connection, and removes this state's rows from the LOB tables it knows about.
     */
    void resetStmts() 
    {
        String what = "LoadJavaState.resetStmts";
        getJdbc().closeStatement(classCreationStmt,what);
                classCreationStmt=null;

        getJdbc().closeStatement(resourceCreationStmt,what);
                resourceCreationStmt=null;

        getJdbc().closeStatement(sourceCreationStmt,what);
                sourceCreationStmt=null;
                
        getJdbc().closeStatement(lobTableStmt,what);
                lobTableStmt=null;
                // Restoring the sentinel forces the next getLoadLOB to recreate its row and
                // prepare lobTableStmt again.
                lobTableStmtSchema = lobTableStmtSchemaInitializer;

        getJdbc().closeStatement(MD5Stmt1,what);
               MD5Stmt1=null; 

        getJdbc().closeStatement(MD5Stmt2,what);
               MD5Stmt2=null; 

        getJdbc().closeStatement(shortFromLongnameStmt,what);
                shortFromLongnameStmt=null;

        getJdbc().closeStatement(reportErrorsStmt1,what);
                reportErrorsStmt1=null;

        getJdbc().closeStatement(reportErrorsStmt2,what);
                reportErrorsStmt2=null;

        getJdbc().closeStatement(setModuleNameStmt,what);
                setModuleNameStmt=null;

        getJdbc().closeStatement(JDKVersionStmt,what);
                JDKVersionStmt=null;

        getJdbc().closeStatement(jarMD5Stmt,what);
                jarMD5Stmt=null;

        getJdbc().closeStatement(hotloadModuleStmt,what);
                hotloadModuleStmt=null;

        getJdbc().closeStatement(unhotloadModuleStmt,what);
               unhotloadModuleStmt=null;

        getJdbc().closeStatement(jarNameFromModuleStmt,what);
               jarNameFromModuleStmt=null;

        getJdbc().closeStatement(startLoadingJarStmt,what);
                startLoadingJarStmt=null;

        getJdbc().closeStatement(endLoadingJarStmt,what);
                endLoadingJarStmt=null;

        getJdbc().closeStatement(resumeLoadingJarStmt,what);
               resumeLoadingJarStmt=null;

        getJdbc().closeStatement(jarStatusStmt,what);
                jarStatusStmt=null;

        getJdbc().closeStatement(dropJarStmt,what);
                dropJarStmt=null;

        getJdbc().closeStatement(userStatusStmt,what);
                userStatusStmt=null;

        getJdbc().closeStatement(allStatusStmt,what);
                allStatusStmt=null;

        getJdbc().closeStatement(userTabGranteeStmt,what);
                userTabGranteeStmt=null;

        getJdbc().closeStatement(allTabGranteeStmt,what);
                allTabGranteeStmt=null;

        getJdbc();
        // lobTable(null) gives the bare LOB table name. Schema-qualified names are recognized
        // below by ending with it.
        String lobTableName = JdbcOperations.lobTable(null);
        Enumeration e = jdbcTables.keys();
        Statement s = null; 
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            // Only tables present in this state's existence cache are visited. Those ending with
            // the LOB name have this state's row deleted; other LOB tables are left alone.
            if (name.endsWith(lobTableName)) {
                try {
                    // One plain statement is created on first need and reused for every matching
                    // table.
                    if (s==null) s = getConnection().createStatement();
                    s.execute("delete from " + name + 
                              " where name='" + NameForLobTable + "'");
                    // Each delete is committed on its own, so a failure on a later table does not
                    // undo an earlier one.
                    getConnection().commit();           
                } catch (SQLException sqlex) {
                    // Failures here are printed to standard error rather than logged, and the loop
                    // goes on with the next table.
                    sqlex.printStackTrace();
                }
            }
        }
        // The shared statement is closed only if some LOB table was visited.
        if (s != null) getJdbc().closeStatement(s,what);

    }

    CallableStatement getClassCreationStmt() 
    {
        if (classCreationStmt == null) {
            try {
                // Binds five inputs: the text placed after "create or replace", then four
                // fragments joined after "java class". Output 6 receives the name of the object
                // just created.
                classCreationStmt = getConnection().prepareCall(
                      "begin "
                    + "execute immediate "
                    + "  'create or replace '||?||' java class '||?||?||?||?; "
                    + "? := \"NameFromLastDDL\"(0);"
                    + "end;"); 
                // The out parameter is registered once at prepare time, so callers only bind
                // inputs 1 to 5 before each execute.
                classCreationStmt.registerOutParameter(6, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getClassCreationStmt");
            }
        }
        return classCreationStmt;
    }

    CallableStatement getResourceCreationStmt() 
    {
        if (resourceCreationStmt == null) {
            try {
                // Binds two fragments joined after "java resource named". Output 3 receives the
                // created object's name.
                resourceCreationStmt= getConnection().prepareCall(
                       "begin " 
                     + "execute immediate "
                     + "  'create or replace java resource named '||?||?; "
                     + "? := \"NameFromLastDDL\"(0);"
                     + "end;"); 
                resourceCreationStmt.registerOutParameter(3, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getResourceCreationStmt");
            }
        }
        return resourceCreationStmt;
    }

    CallableStatement getSourceCreationStmt() 
    {
        if (sourceCreationStmt == null) {
            try {
                // Input 1 is an encoding. When it is not null, it is set as the compiler encoding
                // option for the name bound at input 2. Inputs 3 to 7 build the CREATE JAVA SOURCE
                // statement, and output 8 receives the created name.
                sourceCreationStmt = getConnection().prepareCall(
                      "declare encoding varchar2(100) := ?;"
                    + "begin "
                    + "if encoding is not null then " 
                    + " dbms_java.set_compiler_option(?, 'encoding', encoding); "  
                    + "end if; "
                    + "execute immediate "
                    + "  'create or replace '||?||' java source named '||?||?||?||?; "
                    + "? := \"NameFromLastDDL\"(0);"
                    + "end;"); 
                sourceCreationStmt.registerOutParameter(8, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getSourceCreationStmt");
            }
        }
        return sourceCreationStmt;
    }

    PreparedStatement getShortFromLongnameStmt()
    {
        if (shortFromLongnameStmt == null) {
            try {
                // Looks up one short name by long name in javasnm. populateShortnameTable loads
                // the same mapping in bulk.
                shortFromLongnameStmt = getConnection().prepareStatement(
                    "select short from javasnm where longname = ?");
            } catch (SQLException sqlex) {
                err(sqlex, "getShortFromLongnameStmt");
            }
        }
        return shortFromLongnameStmt;
    }

    PreparedStatement getReportErrorsStmt1() 
    {
        if (reportErrorsStmt1 == null) {
            try {
                // Reads compile errors for an object of the connected user by name. The companion
                // statement below adds an owner filter for other schemas.
                reportErrorsStmt1 = getConnection().prepareStatement(
                    "select text from user_errors where name = ?");  
            } catch (SQLException sqlex) {
                err(sqlex, "getReportErrorsStmt1");
            }
        }
        return reportErrorsStmt1;
    }

    PreparedStatement getReportErrorsStmt2()
    {
        if (reportErrorsStmt2 == null) {
            try {
                // Same error text as above, read from all_errors, which needs both name and owner
                // bound.
                reportErrorsStmt2 = getConnection().prepareStatement(
                    "select text from all_errors where name = ?" 
                    + " and owner = ?"); 
            } catch (SQLException sqlex) {
                err(sqlex, "getReportErrorsStmt2");
            }
        }
        return reportErrorsStmt2;
    }

    CallableStatement getSetModuleStmt()
    {
        if (setModuleNameStmt == null) {
            // The probe runs first because the PL/SQL text includes SupportingPackageName, which
            // the probe sets.
            getSupportingPackage();
            try {
                setModuleNameStmt = getConnection().prepareCall(
                       "begin  ? := " 
                    + "sys." + SupportingPackageName+".set_module_name(?); end;"); 
                // Output 1 receives the integer result of set_module_name, and input 2 is the
                // module name.
                setModuleNameStmt.registerOutParameter(1, Types.INTEGER);
            } catch (SQLException sqlex) {
                err(sqlex, "getSetModuleStmt");
            }
        }
        return setModuleNameStmt;
    }

    CallableStatement getJDKVersionStmt()
    {
        if (JDKVersionStmt == null) {
            try {
                // Output 1 receives the server's JDK version string. getJDKVersion reaches it
                // through SchemaObject.
                JDKVersionStmt = getConnection().prepareCall(
                       "begin  ? := " 
                    + "dbms_java.get_jdk_version(); end;"); 
                JDKVersionStmt.registerOutParameter(1, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getJDKVersionStmt");
            }
        }
        return JDKVersionStmt;
    }

    CallableStatement getJarMD5Stmt()
    {
        if (jarMD5Stmt == null) {
            try {
                // Output 1 receives the digest as bytes, and inputs 2 to 4 are passed to
                // jar_digest_bytes.
                jarMD5Stmt = getConnection().prepareCall(
                       "begin  ? := " 
                    + "dbms_java.jar_digest_bytes(?,?,?); end;"); 
                jarMD5Stmt.registerOutParameter(1, Types.BINARY);
            } catch (SQLException sqlex) {
                err(sqlex, "jarMD5Stmt");
            }
        }
        return jarMD5Stmt;
    }

    CallableStatement getHotloadModuleStmt()
    {
        if (hotloadModuleStmt == null) {
            try {
                // Takes two inputs and returns nothing, like the unhotload statement below.
                hotloadModuleStmt = getConnection().prepareCall(
                       "begin  " 
                    + "dbms_java.hotload_module(?,?); end;"); 
            } catch (SQLException sqlex) {
                err(sqlex, "getHotloadModuleStmt");
            }
        }
        return hotloadModuleStmt;
    }

    CallableStatement getUnhotloadModuleStmt()
    {
        if (unhotloadModuleStmt == null) {
            try {
                unhotloadModuleStmt = getConnection().prepareCall(
                       "begin  " 
                    + "dbms_java.unhotload_module(?,?); end;"); 
            } catch (SQLException sqlex) {
                err(sqlex, "getUnhotloadModuleStmt");
            }
        }
        return unhotloadModuleStmt;
    }

    CallableStatement getJarNameFromModuleStmt()
    {
        if (jarNameFromModuleStmt == null) {
            try {
                // Output 1 receives the jar name. Inputs 2 and 3 are passed to
                // jar_name_from_module.
                jarNameFromModuleStmt = getConnection().prepareCall(
                       "begin  ? := " 
                    + "dbms_java.jar_name_from_module(?,?); end;"); 
                jarNameFromModuleStmt.registerOutParameter(1, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getJarNameFromModuleStmt");
            }
        }
        return jarNameFromModuleStmt;
    }

    CallableStatement getStartLoadingJarStmt()
    {
        if (startLoadingJarStmt == null) {
            getSupportingPackage();
            try {
                // Input 1 is SQL text whose single value is fetched into jarcontent by EXECUTE
                // IMMEDIATE. Output 2 is the integer result, inputs 3 to 6 are passed on, and
                // output 7 receives text.
                startLoadingJarStmt = getConnection().prepareCall(
                       "declare jarcontent blob; "
                    + "begin "
                    + " execute immediate ? into jarcontent; " 
                    + "? := sys." + SupportingPackageName + "."
                    + "start_loading_jar(?,?,?,?,jarcontent,?); end;"); 
                startLoadingJarStmt.registerOutParameter(2, Types.INTEGER);
                startLoadingJarStmt.registerOutParameter(7, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getStartLoadingJarStmt");
            }
        }
        return startLoadingJarStmt;
    }

    CallableStatement getEndLoadingJarStmt()
    {
        if (endLoadingJarStmt == null) {
            try {
                // Unlike the start, status and drop getters, this does not call
                // getSupportingPackage. It uses SupportingPackageName as it stands when first
                // prepared. Output 1 is an integer, input 2 is passed in, and output 3 is text.
                endLoadingJarStmt = getConnection().prepareCall(
                       "begin  ? := sys." + SupportingPackageName + "."
                    + "finish_loading_jar(?,?); end;"); 
                endLoadingJarStmt.registerOutParameter(1, Types.INTEGER);
                endLoadingJarStmt.registerOutParameter(3, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getEndLoadingJarStmt");
            }
        }
        return endLoadingJarStmt;
    }

    CallableStatement getResumeLoadingJarStmt()
    {
        if (resumeLoadingJarStmt == null) {
            try {
                // Calls start_loading_jar with a null jar body in place of content. Output 1 is an
                // integer, inputs 2 to 5 are passed on, and output 6 receives text.
                resumeLoadingJarStmt = getConnection().prepareCall(
                       "begin  ? := sys." + SupportingPackageName + "."
                    + "start_loading_jar(?,?,?,?,null,?); end;"); 
                resumeLoadingJarStmt.registerOutParameter(1, Types.INTEGER);
                resumeLoadingJarStmt.registerOutParameter(6, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getResumeLoadingJarStmt");
            }
        }
        return resumeLoadingJarStmt;
    }

    CallableStatement getJarStatusStmt()
    {
        if (jarStatusStmt == null) {
            getSupportingPackage();
            try {
                // Output 1 is the integer status, inputs 2 and 3 identify the jar, and output 4
                // receives text.
                jarStatusStmt = getConnection().prepareCall(
                       "begin  ? := sys." + SupportingPackageName + "."
                    + "jar_status(?,?,?); end;"); 
                jarStatusStmt.registerOutParameter(1, Types.INTEGER);
                jarStatusStmt.registerOutParameter(4, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getJarStatusStmt");
            }
        }
        return jarStatusStmt;
    }
    CallableStatement getDropJarStmt()
    {
        if (dropJarStmt == null) {
            getSupportingPackage();
            try {
                // The block commits right after drop_jar, so the drop takes effect as soon as the
                // statement executes. Parameter layout matches jar_status.
                dropJarStmt = getConnection().prepareCall(
                       "begin  ? := sys." + SupportingPackageName + "."
                    + "drop_jar(?,?,?); commit; end;"); 
                dropJarStmt.registerOutParameter(1, Types.INTEGER);
                dropJarStmt.registerOutParameter(4, Types.VARCHAR);
            } catch (SQLException sqlex) {
                err(sqlex, "getDropJarStmt");
            }
        }
        return dropJarStmt;
    }

    PreparedStatement getUserStatusStmt()
    {
        if (userStatusStmt == null) {
            try {
                // Status of an object of the connected user by type and name. The all_objects
                // variant below also needs the owner.
                userStatusStmt = getConnection().prepareStatement(
                    "select status from user_objects"
                    + " where object_type = ? and object_name = ?");
            } catch (SQLException sqlex) {
                err(sqlex, "getUserStatusStmt");
            }
        }
        return userStatusStmt;
    }

    PreparedStatement getAllStatusStmt()
    {
        if (allStatusStmt == null) {
            try {
                allStatusStmt = getConnection().prepareStatement(
                    "select status from all_objects where object_type = ?"
                    + " and object_name = ? and owner = ?");
            } catch (SQLException sqlex) {
                err(sqlex, "getAllStatusStmt");
            }
        }
        return allStatusStmt;
    }

    PreparedStatement getUserTabGranteeStmt()
    {
        if (userTabGranteeStmt == null) {
            try {
                // Distinct grantees holding EXECUTE on the named object of the connected user. The
                // all_tab_privs variant below adds a schema filter.
                userTabGranteeStmt = getConnection().prepareStatement(
                    "select distinct grantee from user_tab_privs"
                    + " where privilege = 'EXECUTE' and table_name = ?");
            } catch (SQLException sqlex) {
                err(sqlex, "getUserTabGranteeStmt");
            }
        }
        return userTabGranteeStmt;
    }

    PreparedStatement getAllTabGranteeStmt()
    {
        if (allTabGranteeStmt == null) {
            try {
                allTabGranteeStmt = getConnection().prepareStatement(
                    "select distinct grantee from all_tab_privs"
                    + " where privilege = 'EXECUTE'"
                    + " and table_name = ? and table_schema = ?");
            } catch (SQLException sqlex) {
                err(sqlex, "getAllTabGranteeStmt");
            }
        }
        return allTabGranteeStmt;
    }

    void closeAllGrantStmts()
    {
        try {
            // Closing stops at the first SQLException, which is logged. The fields keep their
            // statement references here.
            if (userTabGranteeStmt != null) userTabGranteeStmt.close();
            if (allTabGranteeStmt != null) allTabGranteeStmt.close();
        } catch (SQLException sqlex) {
            err(sqlex, "closeAllGrantStmts");
        }
    }

/// 
/// mapping longnames to shortnames
/// 

    private static Hashtable shortnameTable;

    /**
     * shortnameTable is static, so it is loaded once per JVM and shared by every state. The row
     * count only sizes the map. If either query fails, the table stays null and a later call
     * retries.
     */
    void populateShortnameTable(int size) 
    {
        if (shortnameTable == null) {
            Statement stmt=null;
            try {
               stmt = getConnection().createStatement(); 
               // The count query runs on the same statement before the data query, which reuses
               // it.
               ResultSet rset = stmt.executeQuery("select count(*) from javasnm");
               rset.next();
               shortnameTable = new Hashtable(rset.getInt(1));
               rset = stmt.executeQuery("select short,longname from javasnm");
               while(rset.next()) shortnameTable.put(rset.getString(2),rset.getString(1));
               // On success the statement is closed directly. On failure the catch closes it
               // through closeStatement after clearing the table.
               stmt.close();
            } catch (SQLException e) {
               err(e, "populateShortnameTable");
               shortnameTable = null;
               getJdbc().closeStatement(stmt,"populateShortnameTable");
            }
        }
    }

    /**
     * This walks the list through next when the shortnameTable is loaded. A name with no entry
     * keeps its long name as its short name.
     */
    void recordShortnames(SchemaObject list)
    {
        // A table that is null, never loaded or cleared after a failure, leaves every shortname in
        // the list unset.
        while (list != null && shortnameTable != null) {
           String key = list.getPerhapsJarQualifiedName();
           String val = (String)shortnameTable.get(key);
           if (val == null) val = key;
           list.setShortname(val);
           list = list.next;
        }
    }
        
/// 
///  Bookkeeping
/// 

    static final int LJSTATCLA= 0x01;
    static final int LJSTATRES= 0x02;
    static final int LJSTATSOU= 0x04;
    static final int LJSTATPUB= 0x08;
    static final int LJSTATGEN= 0x10;
    static final int LJSTATSKI= 0x20;
    static final int LJSTATSYN= 0x40;
    static final int LJSTATERR= 0x80;
    static final int LJSTATJAR= 0x1000;
    static final int LJSTATCMP= 0x2000;

    /**
     * 0x30FF is the union of all ten flags. CLA through ERR cover 0x01 to 0x80, which makes 0xFF,
     * and JAR 0x1000 plus CMP 0x2000 add 0x3000.
     */
    static final int LJSTATALL= 0x30FF;

    /** Print statistics messages according to the <code>mask</code> argument. */

    void printStats(int mask)
    {
        // Each pass prints the first set flag in the fixed order classes, resources, sources,
        // jars, published, generated, skipped, synonyms, compiled, errors, and clears that flag.
        // Example: mask 0x81 prints the classes line, then the errors line, then ends at zero.
        while (mask != 0) {
            if ((mask & LJSTATCLA) != 0) {
                System.out.println("Classes Loaded: " + ld_classes);
                // Subtracting one clears exactly this flag because bit 0x01 is known to be set.
                // For example, 0x81 becomes 0x80.
                mask--;
            } else if ((mask & LJSTATRES) != 0) {
                System.out.println("Resources Loaded: "+ ld_resources);
                mask -= LJSTATRES;
            } else if ((mask & LJSTATSOU) != 0) {
                 System.out.println("Sources Loaded: " + ld_sources);
                 mask -= LJSTATSOU;
            } else if ((mask & LJSTATJAR) != 0) {
                // The jar line is printed only when at least one jar was loaded, but the flag is
                // cleared either way.
                if (ld_jar > 0)
                     System.out.println("Jars Loaded: " + ld_jar);
                mask -= LJSTATJAR;
            } else if ((mask & LJSTATPUB) != 0) {
                 System.out.println("Published Interfaces: " + ld_published);
                 mask -= LJSTATPUB;
            } else if ((mask & LJSTATGEN) != 0) {
                 System.out.println("Classes generated: " + ld_genmissing);
                 mask -= LJSTATGEN;
            } else if ((mask & LJSTATSKI) != 0) {
                 // Jar, resource and source skip counts appear only when non-zero. The class skip
                 // count is printed unconditionally.
                 if (ld_skipped_js != 0) {
                     System.out.println("Jars skipped: " + ld_skipped_js);
                 }
                 System.out.println("Classes skipped: " + ld_skipped);
                 if (ld_skipped_rs != 0) {
                     System.out.println("Resources skipped: " + ld_skipped_rs);
                 }
                 if (ld_skipped_ss != 0) {
                     System.out.println("Sources skipped: " + ld_skipped_ss);
                 }
 
                 mask -= LJSTATSKI;
            } else if ((mask & LJSTATSYN) != 0) {
                 System.out.println("Synonyms Created: " + cr_syn);
                 mask -= LJSTATSYN;
            } else if ((mask & LJSTATCMP) != 0) {
                 // The compiled-methods line appears only for a positive count.
                 if (natively_compiled > 0) {
                     System.out.println("Methods natively compiled: " +
                                        natively_compiled);
                 }
                 mask -= LJSTATCMP;
            } else if ((mask & LJSTATERR) != 0) {
                 System.out.println("Errors: " + errors);
                 mask -= LJSTATERR;
            }
        }
    }

    void printStats()
    {
        printStats(LJSTATALL);
    }

    /** A specification that Aurora is present*/
    int getLoc() 
    {
        // UNINITIALIZED means not yet checked. The value becomes SERVER when the system property
        // oracle.jserver.version is set and CLIENT otherwise, and the answer is kept.
        if (LoadJavaLoc == LoadJavaConstants.UNINITIALIZED) 
            if (System.getProperty("oracle.jserver.version") != null )
                LoadJavaLoc = LoadJavaConstants.SERVER;
            else
                LoadJavaLoc = LoadJavaConstants.CLIENT;
        return LoadJavaLoc;
    }

/** Asks Aurora for the JDK version. */

    Runtime.Version getJDKVersion() 
    {
         // The version is cached after the first non-null answer. A null answer leaves the cache
         // empty, so the server is asked again next time.
         if (jdkVersion == null)  {
             // A throwaway CLASS SchemaObject, built with a copy of the current options, issues
             // the server call. Nothing is loaded with it.
             SchemaObject dummy = SchemaObject.mk(LoadJavaConstants.CLASS, this, 
                    new LoadJavaOptions(getOpts()), null, null);
             String vers = dummy.getJDKVersion();
             // Runtime.Version.parse throws IllegalArgumentException when the server's string is
             // not a valid version.
             if (vers != null)
                 jdkVersion = Runtime.Version.parse(vers);
         } 
         return jdkVersion;
    }
/** Asks Aurora to translate a Java module name into a jar name. */

    String jarNameFromModule(String moduleName) 
    {
         // Built the same way as in getJDKVersion, but nothing is cached, so each call asks the
         // server again.
         SchemaObject dummy = SchemaObject.mk(LoadJavaConstants.CLASS, this, 
                new LoadJavaOptions(getOpts()), null, null);
         return dummy.jarNameFromModule(moduleName);
    }

/******** state of the _oracle_script check; reset when the connection changes */

    private int OracleScript = OracleScriptUninitialized;
    /**
     * Tri-state for oracleScriptSet: not checked on this connection, checked and true, checked and
     * false.
     */
    private static final int OracleScriptUninitialized = 0;
    private static final int OracleScriptTrue          = 1;
    private static final int OracleScriptFalse         = 2;

    /** Return true if _oracle_script is set and the container id is greater than 1 */

    boolean oracleScriptSet()
    {

        // The check runs once per connection. setConnection and getConnection return the flag to
        // unchecked.
        if (OracleScript == OracleScriptUninitialized) {

            // Set to false before querying, so any failure below leaves a false answer that is not
            // retried on this connection.
            OracleScript = OracleScriptFalse;
            Connection conn = getConnection();
            Statement stmt = null;
            String when ;

            try {
               
                try {
                    stmt = conn.createStatement(); 
                    ResultSet rset = stmt.executeQuery("select value from v$parameter " +
                               "where name='_oracle_script'");
                    // A missing row or a value other than "TRUE" leaves the answer false without
                    // checking the container id.
                    if (! rset.next() ||  !rset.getString(1).equals("TRUE")) {
                        /* not OK */
                    } else {
                        /* OK if container id is > 1 */

                        rset = stmt.executeQuery("select sys_context('USERENV', 'CON_ID') from dual" );
                        // Example: parameter "TRUE" with CON_ID 3 gives true. With CON_ID 1, or no
                        // row, the answer stays false.
                        if (! rset.next() ||  rset.getInt(1)<=1) {
                            /* not OK */
                        } else {   
                            OracleScript = OracleScriptTrue;
                        }
                    } 
                } finally {
                    // The inner finally closes the statement before the outer catch decides
                    // whether to log.
                    if (stmt != null) stmt.close();
                }


            } catch (SQLException sqlex) {

                // An SQLException with code 942 is passed over silently. Any other code is logged,
                // and the answer stays false.
                if (! getLog().checkCode(sqlex, 942)) {
                    when = mkMsg.m("testing for setting of _ORACLE_SCRIPT");
                    getLog().err(sqlex, when);
                }
            }
        }
        return (OracleScript == OracleScriptTrue);
    }

    /** check whether handleMd5 package is present */
    void getSupportingPackage()
    {
        // The probe runs once per state. Later getters that need SupportingPackageName call this
        // and return immediately.
        if (MD5TableIsObsolete == MD5TableIsObsoleteUninitialized) {
            // Set to false up front, so if neither function can be called, digests fall back to
            // the MD5 table and the probe is not repeated.
            MD5TableIsObsolete = MD5TableIsObsoleteFalse;
            Connection conn = getConnection();
            Statement stmt = null;
            String when ;

            try {
               
                try {
                    stmt = conn.createStatement(); 
                    // A successful call of jvmrjbcinv.handleMd5 is enough: the result is not read,
                    // and the flag and both names are set from it.
                    stmt.execute("select sys.jvmrjbcinv.handleMd5('///',29) from dual");
                    MD5TableIsObsolete = MD5TableIsObsoleteTrue;
                    SupportingPackageName = "jvmrjbcinv";
                    GetMD5FunctionName =  "sys.jvmrjbcinv.handleMd5";
                } finally {
                    if (stmt != null) stmt.close();
                }

            } catch (SQLException sqlex) {

                // Only code 904 leads to the second candidate, dbms_java_misc. Any other error is
                // logged and leaves the table-based mode in place.
                if (! getLog().checkCode(sqlex, 904)) {
                    when = mkMsg.m("testing for existence of {0}","handleMd5 package");
                    getLog().err(sqlex, when);
                } else try {

                    // The same stmt variable is reused. The first statement was already closed in
                    // the finally above.
                    try {
                        stmt = conn.createStatement(); 
                        stmt.execute("select sys.dbms_java_misc.handleMd5('///',29) from dual");
                        MD5TableIsObsolete = MD5TableIsObsoleteTrue;
                        SupportingPackageName = "dbms_java_misc";
                        GetMD5FunctionName =  "sys.dbms_java_misc.handleMd5";
                    } finally {
                        if (stmt != null) stmt.close();
                    }
                }  catch (SQLException sqlex2) {
              
                    // If the second candidate also fails with code 904, neither package is present
                    // and nothing is logged. Other codes are logged.
                    if (! getLog().checkCode(sqlex2, 904)) {
                        when = mkMsg.m("testing for existence of {0}","handleMd5 package");
                        getLog().err(sqlex2, when);
                    }
                }
            }
        }
    }
}
