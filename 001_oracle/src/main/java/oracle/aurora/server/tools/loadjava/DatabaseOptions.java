/*
 * Holds the driver, user, password and database chosen on the command line and opens a JDBC
 * connection from them. parseArgs scans argv, consuming recognised options through
 * Options.Args.markUsed, splits user/password@database strings in tryFullDBString, then fills
 * defaults: it prompts for a missing password and picks oci8 or kprb by whether
 * oracle.jserver.version is set. connect reads those fields, so it relies on parseArgs having set
 * driver. Errors are reported by throwing ToolsException from err.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import oracle.aurora.util.msg.Msg;
import oracle.jdbc.driver.OracleDriver;

/**
 * This class parses the database and connection options
 *
 **/

public class DatabaseOptions 
{
  static Msg mkMsg = MkMsg.mkMsg;
  String driver;
  String user;
  String password;
  String database;
  /**
   * True only when no driver, user, password or database option was given.
   */
  boolean isDefault;

  public DatabaseOptions()
  {
    reset();
  }

  void reset()
  {
    driver = null;
    user = null;
    password = null;
    database = null;
    isDefault = true;
  }


  // ---- Database Connection

  public Connection connect() throws SQLException, ToolsException
  {
    // point the driver at the TNS configuration
    if (!driver.equals("kprb"))
    {
      // For every driver but kprb, the TNS directory is taken from TNS_ADMIN or else from
      // ORACLE_HOME plus "/network/admin".
      String tnsadmin = System.getenv("TNS_ADMIN");
      if (tnsadmin == null)
      {
        tnsadmin = System.getenv("ORACLE_HOME") + "/network/admin";
      }
      System.setProperty("oracle.net.tns_admin", tnsadmin);
    }
                            
    DriverManager.registerDriver (new OracleDriver());
    
    Connection conn = null;
    
    try
    {
      if (driver.equals("oci8"))
      {
        try
        {
          // With no database the URL ends in "@", for example "jdbc:oracle:oci8:@".
          String oci8DB = database == null ? "@" : "@" + database;
          conn = getConnection("jdbc:oracle:oci8:" + oci8DB, user, password);
        }
        catch (java.lang.UnsatisfiedLinkError e)
        {
          err(mkMsg.m("The JDBC OCI8 Driver is not installed properly, use -thin to try the JDBC Thin driver: {0}",
                      e.getMessage()));
        }
      }
      else if (driver.equals("kprb"))
      {
        String connString = "jdbc:oracle:kprb:@";
        conn = DriverManager.getConnection(connString);
      }
      else
      {
        // A null database gives "jdbc:oracle:thin:", while an empty database string becomes "@"
        // and is rejected.
        String thinDB = database == null ? "" : "@" + database;
        if (thinDB.equals("@"))
          throw new ToolsException("connection error: thin driver null database specification");

        conn = getConnection("jdbc:oracle:thin:" + thinDB, user, password);
      }
    }
    catch (SQLException e)
    {
      // Connection failures are rethrown as ToolsException naming the driver and database.
      String dbName = database == null ? "default database" : database + "";
      err(mkMsg.m("SQL Error while connecting with {1} driver to {2}: {0}",
                  e.getMessage(),
                  driver,
                  dbName));
    }
    catch (Exception e)
    {
      String dbName = database == null ? "default database" : database + "";
      err(mkMsg.m("Error while connecting with {1} driver to {2}: {0}",
                  e.toString(),
                  driver,
                  dbName));
    }
      
    conn.setAutoCommit(false);
    return conn;
  }

  private Connection getConnection(String db, String user, String password) throws SQLException
  {
    Properties up = new Properties();
    // Properties carry the credentials so internal_logon can be added beside them.
    up.put("user", user);
    up.put("password", password);

    // INTERNAL and SYS need to be connected as SYSDBA.
    if (user.toUpperCase().equals("SYS") || user.toUpperCase().equals("INTERNAL"))
    {
      up.put("internal_logon", "sysdba");
    }

    // Logins that take longer than 10 seconds fail.
    DriverManager.setLoginTimeout(10);

    return DriverManager.getConnection(db, up);
  }


  // ---- Option Parsing
    
  void dumpArgs()
  {
    System.out.println("driver = " + driver);
    System.out.println("user = " + user);
    // The password itself is never printed, only a mask.
    System.out.println("password = " + (password == null ? null : "********"));
    System.out.println("database = " + database);    
  }

  public String[] parseArgs(String[] argv) throws ToolsException
  {
    Options.Args args = new Options.Args(argv);
    parseArgs(args);

    // Returns the arguments not claimed by markUsed, for other parsers.
    return args.unused();
  }


  public void parseArgs(Options.Args args) throws ToolsException
  {
    String[] argv = args.argv();
    Vector argvresults = new Vector();
    for (int i = 0; i < argv.length; i++)
    {
      if (argv[i].equals("-thin") || argv[i].equals("-t"))
      {
        driver = "thin";
        args.markUsed(i);
        continue;
      }

      if ((argv[i].equals("-oci8"))||(argv[i].equals("-o"))||(argv[i].equals("-oci")))
      {
        driver = "oci8";
        args.markUsed(i);
        continue;
      }

      if (argv[i].equals("-kprb"))
      {
        driver = "kprb";
        args.markUsed(i);
        continue;
      }

      if (argv[i].equals("-user")||argv[i].equals("-u"))
      {
        // The option and the value after it are both marked used; err fires when the option is the
        // last argument.
        args.markUsed(i, i+2);
        i++;
        if (i == argv.length)
          err(mkMsg.m("Missing user name after -user"));

        // A user value may carry a password and database too, as in "u/p@db".
        tryFullDBString(argv[i]);
        continue;
      }
      
      if (argv[i].equals("-password")||argv[i].equals("-P"))
      {
        args.markUsed(i, i+2);
        i++;
        if (i == argv.length)
          err(mkMsg.m("Missing password name after -password"));
        
        password = argv[i];
        continue;
      }
      
      if (argv[i].equals("-database"))
      {
        args.markUsed(i, i+2);
        i++;
        if (i == argv.length)
          err(mkMsg.m("Missing database connect string after -database"));
        
        database = argv[i];
        continue;
      }

      if (argv[i].startsWith("@"))
      {
        args.markUsed(i);
        tryFullDBString(argv[i]);
        continue;
      }

      // Only reached when the argument is longer than "-P", which was handled above; the rest is
      // parsed as a connect string.
      if (argv[i].startsWith("-P"))
      {
        args.markUsed(i);
        tryFullDBString(argv[i].substring(2));
        continue;
      }
    }

    // Computed before the defaults below are applied, so defaults never make optionsSupplied()
    // true.
    isDefault = driver==null && user==null && password==null && database==null;
    
    if (user!=null && password==null) 
    {
      // When oracle.jserver.version is set, the password is empty and no prompt is shown.
      String kprb = System.getProperty("oracle.jserver.version");
      if( kprb == null)
      {
        promptForPassword();
      }
      else 
      {
        password = "";
      }
    }
    if (driver==null) 
    {
      String kprb = System.getProperty("oracle.jserver.version");
      if( kprb == null)
      {
       driver = "oci8";
      } 
      else driver = "kprb";
    }
  }

  public boolean optionsSupplied()
  {
    return !isDefault;
  }


  public boolean isParseArg(String arg)
  {
    return (arg.equals("-thin") || arg.equals("-t") ||
            arg.equals("-oci8") || arg.equals("-oci") || arg.equals("-o")||
            arg.equals("-kprb") || 
            arg.equals("-user") || arg.equals("-u") ||
            arg.equals("-password")|| arg.equals("-P") ||
            arg.equals("-database")|| arg.equals("-d"));
  }

  void tryFullDBString(String dbString) throws ToolsException
  {
    // find indexes of substrings '/' and '@'
    int user_start = 0;
    int user_end = 0;
    int password_start = 0;
    int password_end = 0;
    int database_start = 0;
    int database_end = 0;
    
    int slash_index = dbString.indexOf("/");
    int at_index = dbString.indexOf("@");
    
    // sanity check: '/' comes before '@'
    if ((slash_index != -1 && at_index != -1) && (slash_index > at_index))
    {
      // "u@db/p" is rejected because '/' follows '@'.
      err(mkMsg.m("Database argument must be of the form <user>/<password>@<database>: {0}", dbString));
    }

    // get user name
    user_start = 0;
    if (slash_index != -1)
      user_end = slash_index;
    else if (at_index != -1)
      user_end = at_index;
    else
      user_end = dbString.length();
    
    // get password
    if (slash_index != -1)
    {
      password_start = slash_index + 1;
      if (at_index == -1)
        password_end = dbString.length();
      else
        password_end = at_index;
    }

    // get database
    if (at_index != -1)
    {
      database_start = at_index+1;
      database_end = dbString.length();
    }

    // copy the resulting names
    user = dbString.substring(user_start, user_end);
    
    if (slash_index != -1)
    {
      password = dbString.substring(password_start, password_end);
    }
    
    if (at_index != -1)
    {
      database = dbString.substring(database_start, database_end);
    }
  }


  // --- Utility

  // report an error by throwing it
  void err(String msg) throws ToolsException
  {
    throw new ToolsException(msg);
  }

  @Override
  public String toString()
  {
    return "{" + "driver=" + driver + ", user=" + user + ", database=" + database + "}";
  }

  public String getDriver()
  {
    return driver;
  }

  // prompt methods
  void promptForPassword()
  {
    // mask the typed password by overprinting it with '*'

    HidePasswordFromCommandLine hideThread = new HidePasswordFromCommandLine();
    // The helper thread starts first; it only overprints once hideInput is set after the prompt is
    // shown.
    hideThread.start();

    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.println("\nPassword:");
    System.out.print(" ");
    hideThread.hideInput = true;

    try 
    {
      password = in.readLine();
      // Stopping the thread on both success and failure keeps it from printing forever.
      hideThread.stopThread = true;
    }
    catch (Exception e)
    {
      hideThread.stopThread = true;
    }

    // Erases the last '*' left by the helper thread.
    System.out.print("\b \b");
  }
    
  /**
   * Prints "\b*" about every millisecond while hideInput is set, overwriting each typed character
   * with '*'.
   */
  class HidePasswordFromCommandLine extends Thread
  {
    /**
     * Both flags are volatile because the prompting thread writes them while this thread reads
     * them.
     */
    volatile boolean stopThread = false;
    volatile boolean hideInput = false;
    boolean shortMomentGone = false;

    @Override
    public void run()
    {
      try
      {
        // Waits half a second before entering the masking loop.
        sleep(500L);
      }
      catch (InterruptedException e) { }
      shortMomentGone = true;
      while(!stopThread) 
      {
        if(hideInput)
        {
          System.out.print("\b*");
        }
        try
        {
          sleep(1L);
        }
        catch (InterruptedException e) {}
      }
    }
  }    
}
