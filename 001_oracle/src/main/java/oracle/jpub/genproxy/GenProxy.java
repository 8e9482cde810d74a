/*
 * Publishes Java classes and web-service clients as PL/SQL call-ins. It turns the proxy options
 * into a mode bitmask and can compile a WSDL into client classes. For each call it picks one
 * service class and hands it to PlsqlProxy and WriteFile, which emit the Java, SQL and PL/SQL
 * files. Class information comes either from local class files, directories and archives through
 * ClassFileResolver, or from SQLJUTL2 reflection calls in the database fed into DbResolver.
 * generateProxy must run before loadProxy, which reuses the writer's file list, the load flags and
 * the WSDL directories set during generation to build a jar, run the generated scripts and call
 * loadjava. All SYSDBA work goes through one cached connection, and database reflection calls are
 * bracketed by grant and revoke of a permission.
 */
package oracle.jpub.genproxy;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.jdbc.OracleCallableStatement;
import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.JarUtil;
import oracle.jpub.util.Util;
import oracle.sql.CLOB;

/**
 * Generates the PL/SQL proxies
 */
public class GenProxy
{
  /**
   * Appended to each generated Java class name, so service p.Foo gives p.FooJPub. Because it is
   * static and not final, a suffix(...) proxy option changes it for every GenProxy in the JVM, not
   * just this one.
   */
  private static String GENERATED_SUFFIX = "JPub";

  /**
   * Bit flags ORed into m_mode by parseOptions; MODE_DEFAULT is the empty set. After
   * normalisation, web-service modes always carry SINGLE and INSTANCE, and the other modes carry
   * STATIC, INSTANCE or both.
   */
  private static final int MODE_STATIC = 1;
  private static final int MODE_SINGLE = 2;
  private static final int MODE_MULTIPLE = 4;
  private static final int MODE_INSTANCE = 8;
  private static final int MODE_JAXRPC = 16;
  private static final int MODE_SOAP = 32;
  private static final int MODE_DEFAULT = 0;

  private int m_mode = 0;

  private boolean m_deterministic;

  private boolean m_tabfun = false;

  /**
   * Line numbers 0 to 255 gathered from a main(...) proxy option, in the order first given and
   * with duplicates dropped; parseOptions sets the default {0, 1} before reading the options.
   */
  private int[] m_main;

  /**
   * Direction flags for array arguments. m_array holds exactly one of IN, OUT, INOUT or their
   * union ARRAY_ALL, because each array option assigns instead of ORing, so the last such option
   * wins.
   */
  static final int ARRAY_IN = 0x1;
  static final int ARRAY_OUT = 0x2;
  static final int ARRAY_INOUT = 0x4;
  static final int ARRAY_ALL = ARRAY_IN | ARRAY_OUT | ARRAY_INOUT;

  int m_array = ARRAY_IN;
  boolean m_genJavaClient = false;
  boolean m_overwrite = false;
  boolean m_compileAll = false;
  /**
   * Set from a port:NAME proxy option. When several service classes qualify, generatePlsqlProxies
   * publishes the one whose simple name, with or without a trailing Client, matches it ignoring
   * case.
   */
  String m_wsdlPortName;
  
  // from options
  private String m_javaClasses;
  private String m_proxyClasses;
  private String m_proxyClassesAtServer;
  private String m_wsdlLocation;
  private String m_httpProxy;
  private String m_httpProxyHost;
  private String m_httpProxyPort;
  private String m_proxyOptions;
  private String m_dir;
  private String m_user;
  private String m_password;
  private String m_url;
  private String m_sysuser;
  private String m_syspassword;
  /**
   * Output and source directories for WSDL-generated client classes, both null until compileWSDL
   * derives them. In SOAP mode they are the same directory; otherwise they are the src and classes
   * subdirectories of one base. loadProxy treats a non-null m_proxywsdlDir as the sign that a jar
   * must be built.
   */
  private String m_proxywsdlDir;
  private String m_proxywsdlSrc;
  private String m_package;
  private String m_plsqlFile;

  /**
   * Defaults to true and is not reset by parseOptions; allmethods clears it, which drops the 2
   * from the reflection lookup flags in generateJavaClasses.
   */
  private boolean m_declaredOnly = true;
  private boolean m_loadUser = false;
  private boolean m_loadSys  = false;
  private boolean m_noload   = false;
  private boolean m_loadError;
  private boolean m_noproxy = false;

  /**
   * Filled by the constructor from the endpoint option: the full URL with a scheme, plus its host
   * and port split out.
   */
  private String m_endpoint;
  private String m_endpointHost;
  private String m_endpointPort;

  private Options m_options;
  private AbstractMessages m_mesg;
  private WriteFile m_writer;

  private String m_plsqlDropperFile;
  private String m_plsqlWrapperFile;
  private String m_plsqlWrapperPackage;
  private String m_plsqlGrantFile;

  /**
   * SYSDBA connection opened lazily and shared by every grant, revoke and load step; getSysConn
   * reopens it when it is null or closed.
   */
  private Connection m_sysConn;
  /**
   * Makes warnReflect2 print its note at most once per instance, however many REFLECT2 calls fall
   * back.
   */
  private boolean m_reflect2Warned = false;

  /**
   * Class resource names handed to Util.checkDbwsclient in loadProxy: the SOAP one in SOAP mode,
   * the JAX-RPC one otherwise.
   */
  public final static String  JAXRPC_DETECTOR = "javax/xml/rpc/Call";
  public final static String  SOAP_DETECTOR = "org/apache/soap/SOAPException";
  
  /**
   * m_dbwsa appears only in error messages. m_dbwsclient lists the client library jar names that
   * loadProxy loads from the JPub lib directory, and setDbwsclient can replace it.
   */
  private String  m_dbwsa = "dbwsa.jar";
  private String[] m_dbwsclient = {"dbwsclient.jar"};

  // The database connection
  private Connection m_conn;
  
  // The reflector/SQL translator
  private SqlReflector m_reflector;

  /**
   * Constructor
   */
  public GenProxy (Options options, SqlReflector reflector, AbstractMessages messages) throws JPubException
  {
    // Option values are copied into fields first because parseOptions, called below, reads
    // m_proxyOptions and m_wsdlLocation and reports through m_mesg, so all three must already be
    // set.
    m_javaClasses = options.getJavaClasses();
    m_proxyClasses = options.getProxyClasses();
    m_proxyClassesAtServer = options.getProxyClassesAtServer();
    m_wsdlLocation = options.getProxyWsdl();
    m_httpProxy = options.getHttpProxy();
    m_httpProxyHost = options.getHttpProxyHost();
    m_httpProxyPort = options.getHttpProxyPort();
    m_proxyOptions = options.getProxyOptions();
    m_package = options.getPackage();
    m_user = options.getUser();
    m_password = options.getPassword();
    m_dir = Options.getDir();
    m_url = options.getUrl();
    m_sysuser  = options.getSysUser();
    m_syspassword = options.getSysPassword();
    m_plsqlDropperFile = options.getPlsqlDropperFile();
    m_plsqlWrapperFile = options.getPlsqlWrapperFile();
    m_plsqlWrapperPackage = options.getPlsqlWrapperPackage();
    m_plsqlGrantFile = options.getPlsqlGrantFile();
    m_loadError = false;
    m_options = options;
    m_mesg = messages;

    // parseOptions fixes m_mode here, so the package and endpoint adjustments below can test
    // modeJaxrpc and modeSoap.
    parseOptions();
    // JAX-RPC generation from a WSDL passes the package to the wsa tool's -packageName argument,
    // so an empty package is replaced by genproxy.
    if (modeJaxrpc() && m_wsdlLocation != null
        && (m_package == null || m_package.length() == 0))
      m_package = "genproxy";
    // SOAP mode always works without a package: a given package is dropped with a warning, and
    // m_package ends up null.
    if (modeSoap()) 
    {
      if (m_package != null && !m_package.equals(""))
        m_mesg.printError("WARNING: cannot specify package for -proxyopts=soap: -package="+m_package+" ignored");
      m_package = null;
    }
    m_endpoint = options.getEndpoint();
    if (m_endpoint != null && m_endpoint.length() > 0)
    {
      m_endpointHost = m_endpoint;      
      if (m_endpoint.toLowerCase().startsWith("http://"))
        m_endpointHost = m_endpointHost.substring("http://".length());
      else if (m_endpoint.toLowerCase().startsWith("https://"))
        m_endpointHost = m_endpointHost.substring("https://".length());
      else
        m_endpoint = "http://" + m_endpoint;
      if (m_endpointHost.indexOf("/") > -1)
        m_endpointHost = 
          m_endpointHost.substring(0, m_endpointHost.indexOf("/"));
      if (m_endpointHost.indexOf(":") > -1)
      {
        m_endpointPort = m_endpointHost.substring(m_endpointHost.indexOf(":")+1);
        m_endpointHost = m_endpointHost.substring(0, m_endpointHost.indexOf(":"));
      }
    }
    // The writer receives this object and collects the name of every file written during
    // generation; loadProxy later reads that list.
    m_writer = new WriteFile(this, m_options, m_mesg);

    // m_conn is null when no reflector is given, which silently skips the -java and @server
    // branches of generateProxy.
    m_conn = (reflector == null) ? null : reflector.getConnection();
    m_reflector = reflector;
    
    // A dbwsclient option replaces the default client jar list with its comma-separated entries.
    if (m_options.getDbwsclient() != null) 
      setDbwsclient(m_options.getDbwsclient());
  }

  /**
   * Generate the PL/SQL proxies
   * @return an array of the generated file names
   */
  public String[] generateProxy () throws JPubException
  {
    // Loading needs a user and no noload option; SYSDBA loading also needs a sys user. These flags
    // are computed here rather than in the constructor, and loadProxy depends on them.
    m_loadUser = !m_noload && m_user != null && m_user.length() > 0;
    m_loadSys = !m_noload && m_user != null && m_user.length() > 0 &&
            (m_sysuser != null && m_sysuser.length() > 0);
    // A WSDL is compiled into client classes first. Its class output directory is appended to the
    // proxy class list, so the generated clients are then published like any other -proxyclasses
    // entry.
    if (m_wsdlLocation != null)
    {
      compileWSDL (m_mesg);
      if (m_proxyClasses == null)
        m_proxyClasses = m_proxywsdlDir;
      else
        m_proxyClasses += "," + m_proxywsdlDir;
    }
    // The -java branch publishes server-side classes through database reflection and needs a live
    // connection; without one only the error is printed.
    if (m_javaClasses != null && m_conn != null)
    {
      if (canCallNativeJava (m_conn) == false)
        m_mesg.printError ("ERROR: When using the -java option you must have installed [ORACLE_HOME]/sqlj/lib/sqljutl2.sql and sqljutl2.jar into the user schema");
      else // canCallNativeJava()
      {
        try
        {
          boolean loadUser = m_loadUser;
          boolean loadSys = m_loadSys;
          // Both load flags are cleared before the Java wrappers are generated; loadProxy also
          // returns at once whenever -java classes were given.
          m_loadUser = m_loadSys = false;
          generateJavaClasses (m_conn);
        }
        catch (SQLException e)
        {
          throw new JPubException (e.getMessage());
        }
      } // canCallNativeJava()
    }

    // Server-side publishing reflects classes already stored in the database, so it runs only with
    // a connection.
    if (m_proxyClassesAtServer!=null && m_conn != null)
    {
      if (canReflectServerClasses (m_conn) == false)
        m_mesg.printError ("ERROR: When using the -proxyclasses@server option, you must have installed [Oracle Home]/sqlj/lib/utl_dbws_decl.sql and utl_dbws_body.sql scripts, and the [Oracle Home]/sqlj/lib/"+m_dbwsa+" into the database schema");

      else
      {
        try
        {
          generateProxyClassesAtServer (m_conn==null? null: m_conn);
        }
        catch (SQLException e)
        {
          throw new JPubException (e.getMessage());
        }
      }
    }
    
    // Unlike the branches above, a failed connection check here only prints the message;
    // generation still proceeds, with m_conn possibly null.
    if (m_proxyClasses != null)
    {
      if (m_conn != null && canReflectServerClasses (m_conn) == false)
        m_mesg.printError ("ERROR: The code generated with the -proxyclasses option cannot be deployed using the connection you specified. Ensure that you have installed the [Oracle Home]/sqlj/lib/utl_dbws_decl.sql and utl_dbws_body.sql scripts and [Oracle Home]/sqlj/lib/"+m_dbwsa+" into the database schema");
      try
      {
        generateProxyClasses (m_conn);
      }
      catch (SQLException e)
      {
        throw new JPubException (e.getMessage());
      }
    }

    // The writer's list of generated files is printed through the message channel, and the same
    // names are returned.
    m_mesg.printError (m_writer.printFileList());
    return m_writer.getFiles();
  }

  /**
   * Load the files into the Database (which must be started up)
   */
  public void loadProxy ()   throws JPubException
  { if (m_javaClasses != null) return; // Java output works done already
    // Returns early when -java classes were published or the writer holds no files, since every
    // later step works from generated files.
    if (m_writer == null || m_writer.getFiles() == null ||
        m_writer.getFiles().length==0) return;
    File proxyJar = null;
    File[] proxyClasses = null;

    // For @server publishing the generated Java sources themselves are loaded, so their names are
    // picked out of the writer's list by the .java ending.
    if (m_proxyClassesAtServer!=null)
    {
      // collect all the generated Java file names
      Vector classVector = new Vector();
      for (int i=0; i<m_writer.getFiles().length; i++)
      {
        String file = m_writer.getFiles()[i];
        if (file.endsWith(".java"))
          classVector.addElement(file);
      }
      proxyClasses = new File[classVector.size()];
      for (int i=0; i<classVector.size(); i++)
        try
        {
          proxyClasses[i] = new File((String)classVector.elementAt(i));
        }
        catch (Exception e)
        {
          throw new JPubException("Error retrieving generated file names");
        }
    }
    else if (m_proxywsdlDir != null)
    {
      // Otherwise a WSDL was compiled, and its output is archived into plsql_proxy.jar under the
      // output directory, or in the working directory when none is set. The jar path is printed
      // when no automatic user load will follow.
      if (m_dir != null && m_dir.length() != 0)
        proxyJar = new File (m_dir+File.separator+"plsql_proxy.jar");
      else
        proxyJar = new File ("plsql_proxy.jar");
      String packageDir;
      if (m_package != null && m_package.length() > 0)
        packageDir = m_package;
      else
        packageDir = ".";
      if (!m_loadUser)
        System.out.println (proxyJar.getPath());

      //== generate the jar file
      String startDir = null;
      String processedFile = null;
      Vector filesToArchiveFull = new Vector();
      Vector filesToArchive = new Vector();
      Vector startFrom = null;
      // Without compileall, JAX-RPC mode archives the generated .java sources from the source
      // directory; SOAP mode, or compileall, archives the compiled .class files from the class
      // directory.
      if (!m_compileAll && modeJaxrpc()) 
      {
        startDir = m_proxywsdlSrc;
        processedFile = ".java";
      }
      else
      {
        startDir = m_proxywsdlDir;
        processedFile = ".class";
      }
      File[] wsdlFiles = Util.listFiles(startDir);
      for (int i=0; wsdlFiles != null && i<wsdlFiles.length; i++)
        if (wsdlFiles[i].getName().endsWith(processedFile))
        {
          filesToArchiveFull.addElement(wsdlFiles[i]);
          String classFile = wsdlFiles[i].getPath();
          // Computes each entry's directory inside the jar, relative to startDir. For startDir
          // tmp/classes and file tmp/classes/p/q/X.class, classFile becomes p/q/X.class and path
          // p/q; a file directly in startDir gets an empty path.
          if (classFile.length()>startDir.length()+1)
            classFile = classFile.substring(startDir.length()+1);
          String path;
          if (classFile.length()>wsdlFiles[i].getName().length())
            path = classFile.substring(0, classFile.length() -
                                       wsdlFiles[i].getName().length()-1);
          else
            path = "";
          filesToArchive.addElement(path);
        }

      // The jar is built only when more than one matching file was found. The first file creates
      // it, and the rest are added with their paths in one call; an IOException is reported and
      // loading continues.
      if (filesToArchiveFull.size()>1)
      {
        File[] filesToArchiveF = new File[filesToArchiveFull.size()-1];
        String[] filesToArchiveS = new String[filesToArchive.size()-1];
        // the first file creates the jar, the others are added to it
        for (int i=1; i < filesToArchiveFull.size(); i++)
        {
          filesToArchiveF[i-1] = (File)filesToArchiveFull.elementAt(i);
          filesToArchiveS[i-1] = (String)filesToArchive.elementAt(i);
        }
        try
        {
          JarUtil.createNewJar((File)filesToArchiveFull.elementAt(0),
                             (String)filesToArchive.elementAt(0),
                             proxyJar, false);
          JarUtil.addJar(proxyJar, filesToArchiveS, filesToArchiveF);
        }
        catch (IOException e)
        {
          System.out.println ("Error creating "+proxyJar.getPath()+": "+e.getMessage());
        }
      } // filesToArchive>1
    } //== done generating jar file

    //== load into DB
    if (m_loadUser)
    {
      // The dropper script runs before the wrapper script, which then creates the PL/SQL objects
      // afresh; only a wrapper failure prints advice to run it by hand.
      System.out.println ("Executing "+m_plsqlDropperFile);
      boolean notDropped = true;
      notDropped = Util.loadsql (m_plsqlDropperFile, m_options, false, false,
                                 m_mesg);
      System.out.println ("Executing "+m_plsqlWrapperFile);
      if (!Util.loadsql (m_plsqlWrapperFile, m_options, false, true, m_mesg))
        System.out.println("Error executing "+m_plsqlWrapperFile+
                           ". Please run that script in " +
                           m_user.toUpperCase() + ".");
    } // if loaduser
            
    // SYSDBA steps: run the grant script in web-service modes, make sure the client libraries are
    // present, and grant the user the file-read and verifier permissions ahead of the user-side
    // loadjava below.
    if (m_loadSys)
    {
      Statement statement = null;
      if ((modeJaxrpc() || modeSoap()))
      {
        System.out.println ("Executing "+m_plsqlGrantFile);
        try
        {
          // When no SYSDBA connection can be opened, getSysConn returns null or a closed
          // connection, so statement creation fails here and the catch prints the advice to run
          // the script by hand.
          statement = (getSysConn(false)).createStatement();
          statement.execute (m_writer.grantScript("\t"));
          (getSysConn(false)).commit();
        }
        catch (Exception e)
        {
          System.out.println ("Error executing " + m_plsqlGrantFile + ": " +
                              e.getMessage() + ". Please run that script "+
                              "as SYSDBA.");
        }
        finally
        {
          try { statement.close(); } catch (Exception ig) {}
        }
      }
      if (proxyJar != null || proxyClasses != null)
      {
        // load the Java if necessary
        if (modeSoap() || modeJaxrpc())
        {
          // Chooses which client-library class Util.checkDbwsclient looks for. When that check
          // returns false, the verifier permission is granted and the client jars are loaded
          // through the user account with -genmissing.
          String jarFile = JAXRPC_DETECTOR;
          if (modeSoap())
            jarFile = SOAP_DETECTOR;
          // dbwsclient
          if (!Util.checkDbwsclient (jarFile, m_options, m_mesg))
          {
            try
            {
              statement = (getSysConn(false)).createStatement();
              statement.execute ("begin sys.dbms_java.grant_permission( '" +
                                 m_user.toUpperCase() +
                                 "', 'SYS:oracle.aurora.security."+
                                 "JServerPermission', 'Verifier', '' ); end;");
              statement.close();
            }
            catch (Exception e)
            {
              System.out.println ("Error granting loading permission: "+
                                  e.getMessage());
            }
            finally
            {
              try { statement.close(); } catch (Exception ig) {}
            }
            String jPubLibDir = Util.getJPubLibDir();
            System.out.println ("Loading " + getDbwsclient(jPubLibDir) + " into " +
                                m_user.toUpperCase() + " (please wait)...");
            loadjava (getDbwsclient(jPubLibDir), false, true);
          }
        }

        // grant loading permissions
        try
        {
          // A read FilePermission is granted for the jar, or for each generated source file, by
          // absolute path, with a commit after each grant; the verifier permission follows. Any
          // failure skips the remaining grants and is only reported.
          statement = (getSysConn(false)).createStatement();
          if (proxyJar != null)
          {
            statement.execute ("begin sys.dbms_java.grant_permission( '" +
              "" + m_user.toUpperCase() +
              "', 'SYS:java.io.FilePermission', '" +
              proxyJar.getAbsolutePath() +
              "', 'read' ); end;");
            (getSysConn(false)).commit();
          }
          else if (proxyClasses != null)
          {
            for (int i=0; i<proxyClasses.length; i++)
            {
              statement.execute ("begin sys.dbms_java.grant_permission( '" +
                "" + m_user.toUpperCase() +
                "', 'SYS:java.io.FilePermission', '" +
                proxyClasses[i].getAbsolutePath() +
                "', 'read' ); end;");
              (getSysConn(false)).commit();
            }
          }
          
          statement.execute ("begin sys.dbms_java.grant_permission( '" +
                             m_user.toUpperCase() +
                             "', 'SYS:oracle.aurora.security."+
                             "JServerPermission', 'Verifier', '' ); end;");
          statement.close();
        }
        catch (Exception e)
        {
          System.out.println ("Error granting loading permission: "+
                              e.getMessage());
        }
        finally
        {
          try { statement.close(); } catch (Exception ig) {}
        }
      } // if proxyJar != null || proxyClasses != null
    } // if loadsys

    // The user-side load passes loadjava either the jar's absolute path or the absolute paths of
    // the source files joined by spaces, and prints only their short names.
    if (m_loadUser)
      if (proxyJar != null || proxyClasses != null)
      {
        String tempOutput = null;
        if (proxyJar != null)
        {
          System.out.println ("Loading " +proxyJar.getPath());
          tempOutput = proxyJar.getAbsolutePath();
        }
        else if (proxyClasses != null)
        {
          // For files a/X.java and a/Y.java, tempOutput holds their two absolute paths separated
          // by one space, and stringOutput is X.java Y.java.
          tempOutput = "";
          String stringOutput = "";
          for (int i=0; i<proxyClasses.length; i++)
          {
            tempOutput+=proxyClasses[i].getAbsolutePath();
            stringOutput+=proxyClasses[i].getName();
            if (i<proxyClasses.length-1)
            {
              tempOutput+=" ";
              stringOutput+=" ";
            }
          }
          System.out.println ("Loading " +stringOutput);
        } // if proxyClasses != null
        loadjava (tempOutput, false, false);
      } // loadUser

    // Tells the user which steps were not done automatically: everything when neither load ran,
    // the wrapper script when only SYSDBA loading ran, and the jar plus the grant script when only
    // the user load ran in a web-service mode.
    if (!m_loadUser && !m_loadSys)
      System.out.println ("Please run "+m_options.getPlsqlWrapperFile()+
                          " in the user schema, load the generated "+
                          "jar file "+
                          ((!modeJaxrpc() && !modeSoap())?"":"and run "+
                           m_options.getPlsqlGrantFile())+
                          " in the database schema.");
    else if (!m_loadUser)
      System.out.println ("Please run " + m_options.getPlsqlWrapperFile() +
                          " in the user schema.");
    else if (!m_loadSys && (modeJaxrpc() || modeSoap()))
      System.out.println ("Please load the generated "+
                          "jar file and run "+
                          m_options.getPlsqlGrantFile()+
                          " in the database schema.");

  }

  /**
   * Loads files into the database with the loadjava tool, run in-process when its class is on the
   * classpath and otherwise through the dbms_java.loadjava procedure. args holds
   * whitespace-separated file paths; sys switches to the sys account with a public grant;
   * genmissing adds -genmissing.
   */
  private void loadjava (String args, boolean sys, boolean genmissing)
  {
    try
    {
      Vector vct = new Vector();

      String dblink = "";
      // The part of the JDBC URL from the first @ is kept as a connect suffix for the
      // user/password argument. For jdbc:oracle:thin:@h:1521:s it is @h:1521:s, and a URL ending
      // in @ gives none.
      if (m_url.indexOf("@") > -1 && m_url.indexOf("@") < m_url.length() - 1)
        dblink = m_url.substring(m_url.indexOf("@"));
      if (m_url.indexOf(":thin:") > -1)
        vct.addElement ("-thin");

      // For a thin URL and a user load, the arguments become -thin -user u/p@h:1521:s -r -f
      // -noverify, then -genmissing when asked, then each file path.
      vct.addElement ("-user");
      if (sys)
      {
        vct.addElement (m_sysuser + "/" + m_syspassword + dblink);
        vct.addElement ("-s");
        vct.addElement ("-grant");
        vct.addElement ("public");
      }
      else
        vct.addElement (m_user+"/"+m_password+dblink);
      // resolve, force and skip verification
      vct.addElement("-r");
      vct.addElement("-f");
      vct.addElement("-noverify");
      if (genmissing)
        vct.addElement ("-genmissing");
      StringTokenizer tokens = new StringTokenizer(args);
      while (tokens.hasMoreTokens())
        vct.addElement (tokens.nextToken());
      String[] argStrings = new String[vct.size()];
      String cmdLine = "loadjava";
      for (int infoIndex=0; infoIndex<argStrings.length; infoIndex++)
      {
        argStrings[infoIndex]=(String)vct.elementAt(infoIndex);
        cmdLine += " "+argStrings[infoIndex];
      }

      // run the loadjava tool in-process if it is on the classpath
      Class.forName("oracle.aurora.server.tools.loadjava.LoadJavaMain")
            .getDeclaredMethod("main", new Class[] {String[].class})
            .invoke(null, new Object[] {argStrings});
    }
    catch (Exception e)
    {
      // Any failure of the in-process run, including the tool class being absent, falls back to
      // the server-side procedure on a fresh connection, which is closed in all cases.
      m_mesg.printError("NOTE: load using SQL loadjava utility");
      try
      {
        Connection conn = Util.getInstantConn(m_options, sys);
        try
        {
        Statement stmt = conn.createStatement();
        String genmiss = "";
        if (genmissing)
          genmiss = "-genmissing ";
        String pubgrant = "";
        if (sys)
          pubgrant = "-s -grant public ";
        // The server-side call puts all options and paths into one quoted string, such as
        // -genmissing -noverify -r /x/a.jar.
        stmt.execute ("begin sys.dbms_java.loadjava('"+ genmiss + pubgrant +
                      "-noverify "+
                      "-r " + args + "'); end;");
        stmt.close();
        }
        finally
        {
          conn.close();
        }
      }
      catch (Exception loadE)
      {
        // If the fallback also fails, the user is told to load the files by hand and the exception
        // goes to the message handler; nothing is thrown.
        m_mesg.printError("WARNING: load error. Please manually load the "+
                          "Java files.");
        m_mesg.handleException(loadE);
      }
    } // catch (Exception e)
  }

  /**
   * Generate Java wrappers
   * @return true if succeeded
   */
  private boolean generateJavaClasses (Connection conn) throws SQLException
  {
    StringBuffer declBuf;
    CLOB declClob = null;
    int m_objIndex = 0;
    // A null connection only prints a warning; the reflection calls below go through the field
    // m_conn.
    if (conn == null)
      m_mesg.printError("WARNING: No database connection established");
    try
    {
      // Grant access declared members permission
      grantAccessDeclaredMembers();

      // Initialize flags for reflection
      int lookup = 1 + (m_declaredOnly ? 2 : 0) + 8 + 16 + 64;

      // The lookup flags computed above sum to 91 with declaredonly and 89 with allmethods, and
      // are passed unchanged to whichever SQLJUTL2 function answers.
      String stringValue;
      try
      { // try the CLOB variant first
        // REFLECT2 returns its description as a CLOB, read whole with getSubString from position
        // 1. If it raises any SQLException, the note is printed once and REFLECT, which returns a
        // VARCHAR, is tried with the same arguments.
        CallableStatement call = m_conn.prepareCall("BEGIN :1 := " +
               "SQLJUTL2.REFLECT2(:2, :3); END;");
        call.registerOutParameter(1, Types.CLOB);
        call.setString(2, m_javaClasses);
        call.setInt(3, lookup);
        call.executeUpdate();
        CLOB clobValue = ((OracleCallableStatement)call).getCLOB(1);
        stringValue = clobValue.getSubString(1, (int)clobValue.length());
        call.close();
      }
      catch (SQLException e)
      {
        warnReflect2 (e);
        // fall back to the VARCHAR variant
        CallableStatement call = m_conn.prepareCall("BEGIN :1 := " +
          "SQLJUTL2.REFLECT(:2, :3); END;");
        call.registerOutParameter(1, Types.VARCHAR);
        call.setString(2, m_javaClasses);
        call.setInt(3, lookup);
        call.executeUpdate();
        stringValue = call.getString(1);
        call.close();
      }

      // Revoke access declared members permission
      revokeAccessDeclaredMembers();

      // A null description is treated as empty, so JavaProxy always receives a string.
      if (stringValue == null)
        stringValue = "";

      // JavaProxy turns the reflected description into wrapper code and writes it through the
      // shared writer; its result is this method's success flag.
      JavaProxy javaProxy = new JavaProxy (stringValue, m_package, m_overwrite,
                                      m_options, m_mesg);
      return javaProxy.generate(m_writer);
    }
    catch (SQLException e)
    {
      // A failure of both reflection variants is reported with installation advice and rethrown,
      // and generateProxy wraps it in a JPubException.
      m_mesg.printError("ERROR: Unable to obtain information on "+
                        "server-side Java classes: "+e.toString()+
                        " Please ensure you have installed "+
                        "[ORACLE_HOME]/sqlj/lib/sqljutl.sql and sqljutl.jar.");
      throw e;
    }
  }
  
  /**
   * Client-side publishing: classes come from class files, directories or archives.
   */
  private void generateProxyClasses(Connection conn) throws SQLException
  {
    generatePlsqlProxies(m_proxyClasses,conn,false);
  }
  
  /**
   * Server-side publishing: classes are reflected from the database schema.
   */
  private void generateProxyClassesAtServer(Connection conn) throws SQLException
  {
    generatePlsqlProxies(m_proxyClassesAtServer,conn,true);
  }
  
  /**
   * Generate the PL/SQL proxies -- for client side 
   *                                and for server-side deployment.
   *  @param classes the proxyclasses list option 
   *  @param conn the database connection
   *  @param atServer set to true if server-side publishing (proxyclasses@server)
   *  <UL>
   *  <LI>if atServer==false grammar is <br>
   *      { dir | class | zip or ear option}[,]...
   *  <LI>if atServer==true  grammar is <br>
   *      { class | package.*}[,]...
   *  </UL>
   */
  private void generatePlsqlProxies(String classes,Connection conn, boolean atServer) 
                                                    throws SQLException
  { 
    // Publishes one service class as a Java wrapper plus SQL and PL/SQL call-ins. It gathers
    // candidate class names into roots, resolves them, keeps those that fit the current mode,
    // picks one by port and writes its files; with no candidates it prints a message for each root
    // instead.
    Resolver res;
    Vector /*of <String>*/ roots = new Vector(); // roots as input to resolver
    StringBuffer plsqlProxies = new StringBuffer();
    StringBuffer plsqlTypes = new StringBuffer();
    Vector /*of <String>*/ packageOptions = new Vector();
    Vector /*of <String>*/ servicesVector = new Vector();
    
    // An empty list is reported and nothing is generated.
    if (classes == null || classes.equals(""))
    {
      String mesg = 
      "ERROR: Must provide a non-empty list in the -proxyclasses" +
                    (atServer?"@server":"") + " option setting.";
      m_mesg.printError(mesg);
      return;
    }
    String [][]args=parseList(classes);
    // DbResolver answers from the database reflection output added further below;
    // ClassFileResolver answers from class bytes registered through putClass.
    res = (atServer)? 
              (Resolver) new DbResolver (m_mesg,m_options): 
              (Resolver) new ClassFileResolver(m_options);
    String input;
    int lastDot;
    String pckg,clas;  // part before and extension after the last dot
    for (int i=0;i<args.length;i++)
    { 
      // Splits each entry at its last dot. a.b.C gives package a.b and extension C, and lib.jar
      // gives extension jar; a.b.C.class is reduced to a.b.C with both parts cleared, so it is
      // handled as a class name.
      input=args[i][0];  
      lastDot =  input.lastIndexOf(".");
      pckg = clas = "";  
      if (0 <= lastDot)
      { 
        clas = input.substring(lastDot+1);      // closing_DOT excluded
        pckg = input.substring(0,lastDot);      // the dot will be the sepator
      }   
      if (clas.equals("class"))
      { 
        input = pckg;                           
        clas = ""; pckg = "";
      }
      // At the server, an entry ending in .* names a package, stored once without the suffix; any
      // other entry is a class root, kept once. Suboptions in parentheses are ignored with a
      // warning.
      if (atServer)
      { 
        // push into classes or packages vectors, evaluate *wildcards*
        if (args[i][0].endsWith(".*"))          //package
        { pckg = args[i][0].substring(0, args[i][0].length()-2);
          if (!packageOptions.contains(pckg))
            packageOptions.addElement(pckg);
        }
        else                                     // class  
        { if (!roots.contains(input))   
            roots.addElement(input);
        }
        if (args[i].length>1) // user provided some subextensions
          m_mesg.printError("WARNING: Option value "+args[i][0]+
                                                 " does not take suboptions.");
      }
      else               // implementation-friendly input
      { 
        // An entry with suboptions, or with a zip, jar, ear or war extension, is read as an
        // archive, and its suboptions choose which classes become roots. For lib.jar(a.B,c.*) only
        // a.B and the classes in package c do; without suboptions every class does. Any other
        // entry goes to addClassOrDirectory.
        if (1 != args[i].length ||
            clas.equalsIgnoreCase("zip") || 
            clas.equalsIgnoreCase("jar") || 
            clas.equalsIgnoreCase("ear") || 
            clas.equalsIgnoreCase("war"))
        { // don't trim, zip/jar files are case sensitive
          Vector exactList = new Vector();
          Vector packagesList = new Vector();
          for (int j=1; j<args[i].length; j++)
          { 
            if (args[i][j].endsWith(".*"))         //package
              packagesList.addElement(args[i][j].substring(0, args[i][j].length()-2));
            else                                   // class  
              exactList.addElement(args[i][j]);
          }
          
          ZipFile list = null;
          try
          { // parse the zip and insert all the classes
            // The cast below holds because this branch runs only for client-side publishing, where
            // res is a ClassFileResolver. An unreadable archive only prints a warning, and the zip
            // is closed in every case.
            list = new ZipFile(input);
            Enumeration et = list.entries();
            while (et.hasMoreElements()) 
            { 
              ZipEntry ze = (ZipEntry)et.nextElement();
              String cName = ze.getName();
              String pkg = "";
              if ((ze.isDirectory()) || !cName.endsWith(".class"))
                continue;
              // Entry names become class names, so com/x/Y.class gives com.x.Y. Every class in the
              // archive is registered with the resolver, even those not chosen as roots, so the
              // resolver can return any of them.
              cName = cName.substring(0, cName.length() - ".class".length());
              cName = cName.replace ('/', '.');
                
              ((ClassFileResolver)res).putClass(
                cName, list.getInputStream(ze), null);
              
              pkg = Util.getPackage(cName);
              if (args[i].length == 1 ||                   // no args
                  exactList.contains(cName) ||             // class found
                  packagesList.contains(Util.getPackage(cName))) //pkg
              {
                roots.addElement(cName);
              }
            }
          } catch (java.io.IOException e) 
          { m_mesg.printError("WARNING: Unable to read zip file " + 
                            input); }
          finally
          { try { if (list != null) list.close(); } catch (java.io.IOException f) {} }
        } 
        else
          addClassOrDirectory(input, res, roots, null, null);
      }
    }

    // Maps class names to the SClass objects found by database reflection. It stays empty on the
    // client path, so the later lookup there yields null.
    Hashtable resolvedClasses = new Hashtable();
    // The database path is taken only with a connection; @server without one falls through to the
    // client-side selection below, using the DbResolver as it stands.
    if (atServer && conn != null)
    { 
      // Class roots whose package was also given as pkg.* are dropped, since the wildcard already
      // covers them: roots {a.B, c.D} with package a leave {c.D}.
      Vector onlyClasses = new Vector();
      // weed out classes that are part of a specified package
      for (int i=0; i<roots.size(); i++) 
      { 
        input =(String )roots.elementAt(i);
        if (onlyClasses.contains(input))
          continue;
        int li = input.lastIndexOf(".");
        if (0 < li)  
        {
          if (!packageOptions.contains(input.substring(0,li)))
            onlyClasses.addElement(input);
        }
        else
          onlyClasses.addElement(input);
      }
      roots = onlyClasses;
      
      // build the comma-separated list of packages and classes to reflect
      StringBuffer roots_as_string = new StringBuffer();
      // Builds the reflection argument with the packages and their .* first, then the classes, all
      // comma-separated; package a and root c.D give a.*,c.D.
      for (int i = 0; i < packageOptions.size(); i++) 
      { 
        roots_as_string.append((String)packageOptions.elementAt(i));
        roots_as_string.append(".*");                       
        if (i < packageOptions.size() - 1) 
          roots_as_string.append(",");
      }
      if ((packageOptions.size()>0)&&(roots.size()>0))
        roots_as_string.append(",");
      for (int i=0; i < roots.size(); i++) 
      { 
        roots_as_string.append((String)roots.elementAt(i));
        if (i < roots.size() - 1)
          roots_as_string.append(",");               
      }
      
      // reflect and add to database resolver
      StringBuffer declBuf =null;
      CLOB declClob = null;
      try
      { 
        String arRm = roots_as_string.toString();   
        grantAccessDeclaredMembers();
      
        String stringValue;
        // The first reflection uses lookup 99 on a separate instant connection, which is closed
        // afterwards, with the same REFLECT2-then-REFLECT fallback as generateJavaClasses.
        int lookup = 99;
        try
        { 
          Connection instantConn = Util.getInstantConn(m_options, false);
          try
          {
          CallableStatement call = instantConn.prepareCall("BEGIN :1 := " +
              "SQLJUTL2.REFLECT2(:2, :3); END; ");
          call.registerOutParameter(1, Types.CLOB);
          call.setString(2, arRm);
          call.setInt(3, lookup);
          call.executeUpdate();
          CLOB clobValue = ((OracleCallableStatement)call).getCLOB(1);
          stringValue = clobValue.getSubString(1, (int)clobValue.length());
          call.close();
          }
          finally
          {
            instantConn.close();
          }
        } 
        catch (SQLException e)
        { 
          warnReflect2 (e);
          // fall back to the VARCHAR variant
          Connection instantConn = Util.getInstantConn(m_options, false);
          CallableStatement call = instantConn.prepareCall("BEGIN :1 := " +
            "SQLJUTL2.REFLECT(:2, :3); END; ");
          call.registerOutParameter(1, Types.VARCHAR);
          call.setString(2, arRm);
          call.setInt(3, lookup);
          call.executeUpdate();
          stringValue = call.getString(1);
          call.close();           
          instantConn.close();
        }
        
        // After the revoke, the class header is added to the DbResolver, whose class list then
        // holds classes reflected from the database rather than from local files.
        revokeAccessDeclaredMembers();
        if (stringValue == null)
          stringValue = "";
        // that's the class info header
        ((DbResolver)res).addResolution (stringValue);  

        // Here resolver returns classes from database, not local filesystem
        SClass[] foundclasses = res.getClassList();
        StringBuffer subscrs = new StringBuffer();
        boolean specified;
        
        // sieve to keep only the interesting ones!
        boolean first = true;
        // Keeps only classes that fit the mode: JAX-RPC endpoints, SOAP classes declaring
        // _setSoapURL, or otherwise classes named as roots or lying in a listed package. A root
        // matches a class by exact name, or when it starts with the class name followed by a
        // colon.
        for (int i=0; i<foundclasses.length; i++) 
        { 
          specified = false;
          if (modeJaxrpc())
            specified = isJaxrpcEndpoint (foundclasses[i]);
          else if (modeSoap())
          {
            SMethod[] methods = foundclasses[i].getDeclaredMethods();
            for (int j=0; j<methods.length; j++)
              if (methods[j].getName().equals("_setSoapURL"))
                specified = true;
          }
          else if (!modeJaxrpc())
          {
            String fullClassName = foundclasses[i].getName();   
            String packageName="";
            int li = fullClassName.lastIndexOf(".");
            if (0 < li) 
              packageName = fullClassName.substring(0,li);
            for (int j=0; j < roots.size(); j++) 
            { 
              if ( fullClassName.equals( (String)roots.elementAt(j)) ||
                ((String)roots.elementAt(j)).startsWith(fullClassName+":") )
              { 
                specified = true;
                break;
              }
            }
            if (!specified)
            { 
              for (int j=0; j < packageOptions.size(); j++)
              { 
                if ( packageName.equals( (String)packageOptions.elementAt(j)) )
                  { 
                  specified = true;
                  break;
                  } 
              }
            }                     
          }
          // Each kept class is recorded as a service, appended to the comma list for the second
          // reflection and stored in resolvedClasses.
          if (specified)
          { 
            servicesVector.addElement(foundclasses[i].getName());
            if (first)
              first = false;
            else
              subscrs.append(",");
            
            subscrs.append(foundclasses[i].getName());
            resolvedClasses.put(foundclasses[i].getName(), foundclasses[i]);
          }
        }
        
        // Selected classes are reflected a second time with lookup 98 over the main connection,
        // and that output, which includes their methods, is added to the same resolver.
        if (servicesVector.size()>0)
        {
          String declr = subscrs.toString();
          
          // reflect again the classes picked from the database
          grantAccessDeclaredMembers();
          
          String methodValue;
          int methodLookup = 98;
          try
          {
            CallableStatement call = 
                  m_conn.prepareCall("BEGIN :1 := SQLJUTL2.REFLECT2(:2, :3); END; ");
            call.registerOutParameter(1, Types.CLOB);
            call.setString(2, declr);
            call.setInt(3, methodLookup);
            call.executeUpdate();
            CLOB clobValue = ((OracleCallableStatement)call).getCLOB(1);
            methodValue = clobValue.getSubString(1, (int)clobValue.length());
            call.close();
          } 
          catch (SQLException e)
          { 
            warnReflect2 (e);
            // fall back to the VARCHAR variant
            CallableStatement call = m_conn.prepareCall(
                      "BEGIN :1 := SQLJUTL2.REFLECT(:2, :3); END; ");
            call.registerOutParameter(1, Types.VARCHAR);
            call.setString(2, declr);
            call.setInt(3, methodLookup);
            call.executeUpdate();
            methodValue = call.getString(1);
            call.close();
          }
          if (methodValue == null)
            methodValue = "" ;
          // that's the class header plus the methods of chosen class
          ((DbResolver)res).addResolution (methodValue);  
        }
        revokeAccessDeclaredMembers();
      }
      catch (SQLException e)
      {
        // A reflection failure here is printed but not rethrown; processing continues with
        // whatever the resolver holds.
        m_mesg.printError("ERROR: Unable to obtain information on "+
                      "server-side Java classes: "+e.toString()+
                      " Please ensure you have installed "+
                      "[ORACLE_HOME]/sqlj/lib/sqljutl.sql and sqljutl.jar.");
      }
    }
    else
    { for (int i=0; i<roots.size(); i++) 
      { clas =(String )roots.elementAt(i);
        // Client path: names ending in these four suffixes are never candidates.
        if (clas.endsWith("_SOAPSerializer") || 
            clas.endsWith("_SOAPStruct") ||
            clas.endsWith("_SOAPBuilder") ||
            clas.endsWith("Binding_Stub"))
          continue;
        boolean specified = false;
        SClass sbclas = res.getClass(clas, null); 
        // Selection by mode: every resolvable class outside the web-service modes, and endpoints
        // in JAX-RPC mode. In SOAP mode a class is taken when no WSDL was given but proxy classes
        // were, or when it declares _setSoapURL.
        if (!modeJaxrpc() && !modeSoap())
          specified = true;
        else if (modeJaxrpc())
          specified = sbclas != null && isJaxrpcEndpoint (sbclas);
        else
        {
          if (m_wsdlLocation == null && !modeJaxrpc())
          {
            // select java classes, though later refine looking into their content
            if (m_proxyClasses != null)
              specified = true;
          }
        }
        if (sbclas != null && modeSoap())
        {
          SMethod[] methods = sbclas.getDeclaredMethods();
          for (int j=0; j<methods.length; j++)
            if (methods[j].getName().equals("_setSoapURL"))
              specified = true;              
        }
        // Classes the resolver cannot find are skipped in every mode.
        if (sbclas == null || !specified)
          continue;
        
        servicesVector.addElement(clas);
      }
    }
    int endpoint = 0;
    // With several services and no port option, a hint lists each choice and the first service is
    // published. If Util.getClassName yields FooClient and Bar, the hint offers
    // -proxyopts=port:Foo, or -proxyopts=port:Bar, and names Foo as the default.
    if (servicesVector.size() > 1 && m_wsdlPortName==null)
    {
      // need to ask to explicitly (choose) designate a port
      
      String suggestPortName = "Multiple ports available. To publish a particular port, use ";
      String suggestPort = null; 
      for (int j=0; j<servicesVector.size(); j++)
      {
        String phrase = Util.getClassName((String)servicesVector.elementAt(j));
        if (phrase.endsWith("Client"))
          phrase = phrase.substring(0, phrase.length() - "Client".length());
        suggestPortName += ("-proxyopts=port:"+phrase);
        if (suggestPort==null)
          suggestPort = phrase;
        if (j<servicesVector.size()-1)
          suggestPortName += ", or ";
      }
      suggestPortName += (".\nUse the default port "+suggestPort+".");
      m_mesg.printError(suggestPortName);
    }
    else if (servicesVector.size() > 1 && m_wsdlPortName!=null)
    {
      // pick a specific port
      for (int j=0; j<servicesVector.size(); j++)
      {
        // A port name matches a service's simple name, or that name minus a trailing Client,
        // ignoring case; with no match the first service stays selected.
        String phrase = Util.getClassName((String)servicesVector.elementAt(j));
        if (m_wsdlPortName.equalsIgnoreCase(phrase))
        {
          endpoint = j;
          break;
        }
        else if (phrase.endsWith("Client"))
          phrase = phrase.substring(0, phrase.length() - "Client".length());
        if (m_wsdlPortName.equalsIgnoreCase(phrase))
        {
          endpoint = j;
          break;
        }
      }
    }
    if (servicesVector.size() > 0)
     {
      JSPWriterContext ctx = 
        new JSPWriterContext(m_reflector, res, this, 
                             GENERATED_SUFFIX, m_genJavaClient, m_mesg);
      // Only the service at index endpoint is published, even when several qualified.
      String rootService = (String)servicesVector.elementAt(endpoint);   
             
      // The class comes from the resolver; assignNames receives the reflected SClass stored under
      // the same name, which is null on the client path.
      SClass implClass = res.getClass(rootService, null);
            
      // Save the reflection information from the database resolution
      // just in case we need to reference it from within JSPWriterContext
      implClass.assignNames((SClass)resolvedClasses.get(rootService));
            
      try {
        // so first deal with a possible proxy for this class.
        String package_ = Util.getPackage(rootService);
        String generatedName = Util.getClassName(rootService); 
        // The -package option overrides the class's own package; a class in the default package
        // with no option gets an empty package.
        package_ = (m_package == null) ?((package_==null || package_.equals(""))?"":package_): m_package;
                    
        ctx.setImplClass(implClass);
        ctx.setGeneratedName(generatedName);
        ctx.setPackage(package_);
      
        // The context holds the class, generated name and package before PlsqlProxy is built from
        // it.
        PlsqlProxy proxy = new PlsqlProxy(
                             m_mesg,
                             m_plsqlWrapperPackage,
                             m_overwrite,
                             m_reflector, 
                             m_options,
                             ctx);
      
        // There is Java code
        String javaFileName = ((package_ == null || package_.equals(""))?"":
                              (package_+".")) + generatedName + 
                              GENERATED_SUFFIX;
        // The wrapper is named package plus class name plus suffix, for example p.FooJPub, and
        // m_proxywsdlSrc is passed as its directory argument; it is null when no WSDL was
        // compiled.
        m_writer.writeJavaFile (javaFileName, 
                                proxy.getJavaCode(),
                                m_proxywsdlSrc, 
                                null, 
                                true);
        
        // possible SQL-specific stuff to do
        StringBuffer ddlGen = new StringBuffer();
        StringBuffer ddlDrop = new StringBuffer();
      
        // SQL create and drop statements are collected into separate buffers and written together,
        // followed by the PL/SQL proxies and types in the buffers created when this method
        // started.
        proxy.getSqlCode(ddlGen, ddlDrop);
        m_writer.writeSql(ddlGen, ddlDrop);
        
        proxy.getPlsqlCode(plsqlProxies, plsqlTypes);
        m_writer.writePlsql (plsqlProxies, plsqlTypes);

    } catch (ClassNotFoundException e) {
      String mesg = 
      "ERROR: error publishing service "+rootService+": " +
                       e.toString();
      // A publishing failure is reported for that service and not rethrown.
      m_mesg.printError(mesg);
    } catch (SQLException e) {
      String mesg = 
      "ERROR: error publishing service "+rootService+": " +
                       e.toString();
      m_mesg.printError(mesg);
    }      
    }
    else
      for (int k=0; k<roots.size(); k++) 
      { String fullname = (String)roots.elementAt(k);
        // With no services, each root is reported: a name with a colon or hash is cut at that
        // character and reported as unresolved, and any other name as a class whose static methods
        // should be published.
        if (fullname.indexOf(":")>-1 || fullname.indexOf("#")>-1)
        {
          int ind = fullname.indexOf(":");
          if (ind == -1)
            ind = fullname.indexOf("#");
          m_mesg.printError("ERROR: "+"error resolving "+fullname.substring(0, ind)+". " +
                            "Note that Oracle Database 10g Release 2 or later is required for publishing " +
                            (String)roots.elementAt(k)+".");
        }
        else
          m_mesg.printError("Should publish static methods of class: "+(String)roots.elementAt(k));
      }
  }

  /**
   * Adds a class, or all class files below a directory, to the resolver
   * and to the list of main classes.
   */
  private void addClassOrDirectory (String path, 
             Resolver rl, Vector mainclasses,
             File parent, String family)
  { File f = (parent == null) ? new File (path) : new File (parent, path);
    // Directories are walked recursively, carrying the dotted package built from the directory
    // names below the starting one. Starting at classes, the file classes/a/b/C.class is
    // registered as a.b.C, and the starting directory's own name never becomes part of the
    // package.
    if (f.isDirectory())
    { String[] cls = f.list();
      String thisisParent = null;
      if (parent != null)
      { if (family != null)
          thisisParent = family + "." + path;
        else
          thisisParent = path;
      }
      for (int ci=0; ci<cls.length; ci++)
        addClassOrDirectory (cls[ci], rl, mainclasses, f, thisisParent);
    }
    else
    { String cfile = path;
      boolean insert = false;
      // Files found during a walk are registered only when they end in .class, together with the
      // matching .java under m_proxywsdlSrc if that file exists. A path given directly, with no
      // parent, is taken as a class name and only looked up.
      if (parent != null)
      { if (path.endsWith(".class"))
        { cfile = cfile.substring(0, path.length() - ".class".length());
          try
          { 
            if (family != null)
              cfile = family + "." + cfile;
            File src = null;
            if (m_proxywsdlSrc != null)
            {
              src = new File (m_proxywsdlSrc + File.separator + 
                                         cfile.replace ('.', File.separatorChar) + 
                                         ".java");
              if (!src.exists())
                src = null;
            }               
            ((ClassFileResolver)rl).putClass(
              cfile, new FileInputStream (f), src); 
            insert = true;
          }
          catch (IOException e)
          { m_mesg.printError ("ERROR: Unable to read file " + path); }
        }            
      }
      else
      { rl.getClass(cfile, null); insert = true; // no putClass since .class cannot be ascertained 
      }
      // Each registered or looked-up name is added to the roots once.
      if (insert)
        if (!mainclasses.contains(cfile))
          mainclasses.addElement(cfile);
    }
  }
  
  /**
   * Run WEBSERVICES WSA tool for client proxy generation for JAX-RPC.
   */
  private void compileWSDL(AbstractMessages mesg) throws JPubException
  {
    // SOAP mode: the WSDL is copied or downloaded into a scratch directory, a configuration
    // document is built in memory, and a generator class loaded by reflection writes the client
    // classes.
    if (modeSoap()) 
    {
      // generate java classes
      if (m_proxywsdlDir == null)
      {
        // Unless already set, source and class output share one directory: the output directory,
        // or tmp when none is set.
        if (m_dir != null && !m_dir.equals(""))
          m_proxywsdlDir = m_dir;
        else
          m_proxywsdlDir = getDefaultClassDir();
        m_proxywsdlSrc = m_proxywsdlDir;
        File srcFile = new File(m_proxywsdlSrc);
        if (srcFile.exists()==false)
          srcFile.mkdirs();
        File clsFile = new File(m_proxywsdlDir);
        if (clsFile.exists()==false)
          clsFile.mkdirs();
      }
      // The scratch directory is tmp, placed under the output directory when one is set; the local
      // WSDL copy goes there.
      String warImpl = getDefaultClassDir();
      if (m_dir != null && !m_dir.equals(""))
        warImpl = m_dir + File.separator + warImpl;
      File temp = new File(warImpl);
      if (!temp.exists())
        temp.mkdirs();
      
      InputStream config = null;

      // Prepare wsdl and runtime parameter for the next step.
      String wsdlLocation = null;
      InputStream in = null;
      FileOutputStream out = null;
      // Remote WSDLs are downloaded first; the HTTP proxy system properties are set beforehand
      // when a proxy host was given.
      if (m_wsdlLocation.startsWith("http://") || m_wsdlLocation.startsWith("https://"))
      { 
        // download the WSDL file first
        String protocol = "http://";
        if (m_wsdlLocation.startsWith("https://"))
          protocol = "https://";
        String webloc = m_wsdlLocation.substring(protocol.length());
        String webdir = "";
        int ext = -1;
        if ((ext=webloc.indexOf("/")) > -1)
          webdir = webloc.substring(ext);
        try
        {
          URL url = new URL(m_wsdlLocation);
          if (m_httpProxyHost != null)
          { System.setProperty("http.proxySet", "true");
            System.setProperty("http.proxyHost", m_httpProxyHost);
            System.setProperty("http.proxyPort", m_httpProxyPort); }
          in = url.openStream();
          // if there is at least one symbol after root /, strip off the trailing /
          // use the last resource name in path
          if (webdir.charAt(0) == '/')
            webdir = webdir.substring(1);  
          if (webdir.charAt(webdir.length() - 1) == '/')
              webdir = webdir.substring(0, webdir.length() - 1);
          if (webdir.indexOf("/") > -1)
              webdir = webdir.substring(webdir.lastIndexOf("/") + 1);
          String tempfile = warImpl + File.separator + webdir;
          out = new FileOutputStream(new File(tempfile));
          byte[] data = new byte[1204];
          int read, num = 0;
          while ((read = in.read(data)) > 0)
            out.write(data, 0, read);
          in.close();
          out.close();
          wsdlLocation = tempfile;          
        }
        catch (Throwable e)
        { 
          // Any failure while downloading, including a URL with nothing after the host, becomes a
          // JPubException suggesting a manual download.
          throw new JPubException("Error: Cannot download " + m_wsdlLocation + ". " +
                                  "Make sure dbwsa.jar present in the classpath" +
                                  " and correct -httpproxy is specified." +
                                  " Alternative please download that wsdl file manually." +
                                  " Error encountered: "+e.getMessage());
        }
        finally
        {
          try { if (in != null) in.close(); } catch (IOException ig) {}
          try { if (out != null) out.close(); } catch (IOException ig) {}
        }
      } // m_wsdlLocation == http://
      else
      {
        // A local WSDL is copied into the scratch directory under its own file name.
        File wsdl = new File(m_wsdlLocation);
        wsdlLocation = warImpl + File.separator + wsdl.getName();
        try {
          JarUtil.copyFile(wsdl, new File(wsdlLocation));
        } catch (IOException ex) {
          throw new JPubException("Error: Cannot create temporary WSDL file." +
                                  " Please make sure subdirectory \""+
                                getDefaultClassDir()+"\" can be created under "+ 
                                  m_dir+". "+
                                  "Error encountered: "+ex.getMessage());
        }
      } // else m_wsdlLocation != http://
      
      ByteArrayInputStream input = null;
      // The configuration names the scratch directory, the class output directory and the local
      // WSDL copy, asks for generated sources, and adds the HTTP proxy when one is given.
      try {
        // Generate configuration dynamically.
        String web_xml = 
          "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
           "<web-service>\n" +
          "  <wsdl-gen>\n" +
          "    <wsdl-dir>"+warImpl+"</wsdl-dir>\n" +
          "  </wsdl-gen>\n" +
          "  <proxy-gen>\n" +
          "    <proxy-dir>"+m_proxywsdlDir+"</proxy-dir>\n" +
          "    <wsdl-location>"+wsdlLocation+"</wsdl-location>\n" +
          "    <option name=\"include-source\">true</option>\n" +
          (m_httpProxy!=null? "    <http-proxy>"+m_httpProxy+"</http-proxy>\n":"") +
          "  </proxy-gen>\n" +
        "</web-service>\n";
        input = new ByteArrayInputStream(web_xml.getBytes());
      }
      catch (Exception ex) {
        mesg.handleException(ex);
      }

      //try running the wsdl compiler
      try
      { 
        // The XML parser and the generator are loaded by name, so both must be on the classpath;
        // any reflective failure becomes a JPubException naming the likely missing jar or
        // compiler.
        Class cl = Class.forName("oracle.j2ee.ws.tools.WsAssmProxyGenerator");
        Class parser = Class.forName("oracle.xml.parser.v2.DOMParser");
        Object obj = parser.newInstance();
        parser.getMethod("parse", new Class[] {InputStream.class})
              .invoke(obj, new Object[] {input});
        Object xml =  parser.getMethod("getDocument", new Class[] {})
                            .invoke(obj, new Object[] {});
        Object gen = cl.getConstructor(new Class[]{ Class.forName("oracle.xml.parser.v2.XMLDocument") }).newInstance(new Object[] {xml});
        Object result = cl.getMethod("clientGenerate", new Class[]{})
              .invoke(gen, new Object[]{});
      }
      catch (Exception e)
      {
        throw new JPubException("Error processing WSDL file. " +
                                "Possible reasons: missing "+
                                "dbwsa.jar in CLASSPATH; "+
                                "missing Java compiler path in PATH." );
      }
     }
    else
    {
    // JAX-RPC mode: the wsa tool generates sources under src, and javac then compiles them into
    // classes.
    String webFile = 
    ((m_dir != null && m_dir.length() != 0)? m_dir+File.separator:"") +
    "proxy-config.xml";
    // Unless already set, one base directory, the output directory or tmp, gets src and classes
    // subdirectories, created if missing.
    if (m_proxywsdlDir == null)
    {
      if (m_dir != null && !m_dir.equals(""))
        m_proxywsdlDir = m_dir;
      else
        m_proxywsdlDir = getDefaultClassDir();
      m_proxywsdlSrc = m_proxywsdlDir + File.separator + "src";
      m_proxywsdlDir = m_proxywsdlDir + File.separator + "classes";
      File srcFile = new File(m_proxywsdlSrc);
      if (srcFile.exists()==false)
       srcFile.mkdirs();
      if (!m_proxywsdlDir.equals(m_proxywsdlSrc))
      { File clsFile = new File(m_proxywsdlDir);
        if (clsFile.exists()==false)
          clsFile.mkdirs();               
      }
    }
    InputStream config = null;
    
    // Build the wsa command-line arguments.
    Vector vect = new Vector();
    String cmdLine = "java -jar $ORACLE_HOME/webservices/lib/wsa.jar";
    // The wsa tool gets the original WSDL location, the source directory and the package, which
    // the constructor made non-empty whenever a WSDL is given.
    vect.addElement ("-genProxy");
    vect.addElement ("-wsdl");
    vect.addElement (m_wsdlLocation);   
    vect.addElement ("-output");
    vect.addElement (m_proxywsdlSrc);   
    vect.addElement ("-packageName");
    vect.addElement (m_package);
    vect.addElement ("-unwrapParameters");
    vect.addElement ("true");
    // Proxy host and port are passed only when the combined -httpproxy value is set.
    if (m_httpProxy != null)
    {
      vect.addElement("-httpProxyHost");
      vect.addElement (m_httpProxyHost);
      vect.addElement("-httpProxyPort");
      vect.addElement (m_httpProxyPort);
    }
    
    if (m_options.getMappingFile() != null)
    { 
      vect.addElement("-mappingFileName");
      vect.addElement(m_options.getMappingFile());
    }
    
    String[] argStrings = new String[vect.size()];
    for (int i=0; i < argStrings.length; i++)
    { 
      argStrings[i] = (String)vect.elementAt(i);
      cmdLine += " " + argStrings[i];
    }

    //try running the wsdl compiler
    try
    { 
      // The tool's entry point is called reflectively; any failure becomes a JPubException.
      Class cl = Class.forName("oracle.j2ee.ws.tools.wsa.Main");
      cl.getMethod("mainNoSystemExit", new Class[] {(new String[]{}).getClass()})
            .invoke(null, new Object[] {argStrings});
     }
    catch (Exception e)
    {
      throw new JPubException("Error processing WSDL file. " +
                              "Possible reasons: missing "+
                              "dbwsa.jar in CLASSPATH; "+
                              "missing Java compiler path in PATH.");
    }

    //compile generated classes
    String destDir = new File(m_proxywsdlDir).getAbsolutePath();
    // Two javac command lines are built with source paths relative to srcDir; javac runs in that
    // directory and writes classes to the absolute class directory.
    String compile = "javac -source 1.4 -target 1.4 -d " + destDir;
    String compileRuntime = "javac -source 1.4 -target 1.4 -d " + destDir;
    String srcDir = new File(m_proxywsdlSrc).getPath();
    boolean runtimeCompile = false;
    // cmdLine is reused as the single environment entry for javac: a CLASSPATH made of the current
    // class path plus the class directory.
    cmdLine = "CLASSPATH=" + System.getProperty("java.class.path") + 
               File.pathSeparator+destDir;
    File[] filesToCompile = Util.listFiles(srcDir);
    // runtime sources are compiled separately
    for (int i=0; i < filesToCompile.length; i++)
    { 
      String javaFile = filesToCompile[i].getPath();
      if (javaFile.startsWith(srcDir+File.separator))
        javaFile = javaFile.substring(srcDir.length()+1);
      // Sources under a runtime directory go to a separate javac run, made only with compileall;
      // all other sources are compiled in the first run.
      if (javaFile.indexOf(File.separator+"runtime"+File.separator)>-1)
      {
        compileRuntime += " " + javaFile;
        runtimeCompile = true;
      }
      else
        compile += " " + javaFile;
    }
    // No generated source means the WSDL produced no client, which is reported as an error.
    if (filesToCompile.length<=0)
      throw new JPubException ("no webservice client generated");
    runJavac(cmdLine, compile,srcDir);    
    if (m_compileAll)
    {
      if (runtimeCompile)
        runJavac(cmdLine,compileRuntime, srcDir);
    }
  }
  }
  
  /**
   * Runs one javac command in srcDir and drains its output. Any output on standard error counts as
   * failure, and then both streams are printed; on success nothing is printed, and nothing is ever
   * thrown.
   */
  private void runJavac(String cmdLine, String javacBefore, String srcDir)
  {
    String stdOut = "";
    String stdErr = "";
    try
    { 
      Runtime runtime = Runtime.getRuntime();
      File srcDirFile = new File(srcDir);             
      // The environment array replaces the inherited environment, so the child process sees only
      // the CLASSPATH entry in cmdLine.
      Process proc = runtime.exec(javacBefore,
                           new String[]{cmdLine}, srcDirFile);
      BufferedReader stdOutStream = null;
      BufferedReader stdErrStream = null;
      stdOutStream = new BufferedReader(
                  new InputStreamReader(proc.getInputStream()));
      stdErrStream = new BufferedReader(
                  new InputStreamReader(proc.getErrorStream()));
      boolean procTerminated = false;
      while (true)
      {
        // Polls both streams one character at a time and stops only once the process has exited
        // and neither stream has data ready; exitValue throws while the process is still running,
        // which keeps procTerminated false.
        if (! (stdOutStream.ready() ||
            stdErrStream.ready() ||
            !procTerminated) )
          break;
        if (stdOutStream.ready())
          stdOut += (char)stdOutStream.read();
        if (stdErrStream.ready())
          stdErr += (char)stdErrStream.read();
        try
        {
          int c = proc.exitValue();
          procTerminated = true;
        }
        catch (IllegalThreadStateException ex) {}
      }
      if (stdErr.length() > 0)
        throw new Exception("Error compiling generated client proxy");
    }
    catch (Exception e)
    { 
      System.out.println(stdErr);
      System.out.println(stdOut);
    }
  }
  
  /**
   * Clearing the class directory makes the next compileWSDL derive its output directories again.
   */
  private void resetWSDL()
  {
    m_proxywsdlDir = null;
  }
  
  /**
   * Parse the options
   */
  private void parseOptions ()
  {
    // Resets the mode, main lines, table-function and deterministic flags before each parse; the
    // other option fields keep their values.
    m_mode = MODE_DEFAULT;
    m_main = new int[] {0, 1};
    m_tabfun = false;
    m_deterministic = false;

    // Each single token sets a flag, matched ignoring case, with alternate spellings. soap clears
    // any JAX-RPC bit set by an earlier token, array tokens replace m_array, and port:NAME records
    // a port name. suffix with exactly one value sets the static suffix, keys starting with main
    // give line ranges, and anything else is warned about.
    String[][] arg = parseList (m_proxyOptions);
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i].length == 1)
      {
        if (arg[i][0].equalsIgnoreCase("static"))
          m_mode |= MODE_STATIC;
        else if (arg[i][0].equalsIgnoreCase("static-single") ||
                  arg[i][0].equalsIgnoreCase("single"))
          m_mode |= MODE_SINGLE;
        else if (arg[i][0].equalsIgnoreCase("static-multiple") ||
                 arg[i][0].equalsIgnoreCase("multiple"))
          m_mode |= MODE_MULTIPLE;
        else if (arg[i][0].equalsIgnoreCase("instance"))
          m_mode |= MODE_INSTANCE;
        else if (arg[i][0].equalsIgnoreCase("jaxrpc") ||
                 arg[i][0].equalsIgnoreCase("jax-rpc"))
          m_mode |= MODE_JAXRPC;
        else if (arg[i][0].equalsIgnoreCase("soap") ||
                 arg[i][0].equalsIgnoreCase("oraclesoap") ||
                 arg[i][0].equalsIgnoreCase("oracle-soap"))
        {
          m_mode |= MODE_SOAP;
          m_mode &= ~MODE_JAXRPC;
        }
        else if (arg[i][0].equalsIgnoreCase("tabfun") ||
                 arg[i][0].equalsIgnoreCase("tab_fun") ||
                 arg[i][0].equalsIgnoreCase("tablefunctions") ||
                 arg[i][0].equalsIgnoreCase("table_functions"))
          m_tabfun = true;
        else if (arg[i][0].equalsIgnoreCase("deterministic"))
          m_deterministic = true;
        else if (arg[i][0].equalsIgnoreCase("declaredonly") ||
                 arg[i][0].equalsIgnoreCase("declared_only"))
          m_declaredOnly = true;
        else if (arg[i][0].equalsIgnoreCase("allmethods") ||
                 arg[i][0].equalsIgnoreCase("all_methods"))
          m_declaredOnly = false;
       else if (arg[i][0].equalsIgnoreCase("noproxy") ||
                 arg[i][0].equalsIgnoreCase("no_proxy"))
          m_noproxy = true;
        else if (arg[i][0].equalsIgnoreCase("noload") ||
                 arg[i][0].equalsIgnoreCase("no_load"))
          m_noload = true;
        else if (arg[i][0].equalsIgnoreCase("arrayin") ||
                 arg[i][0].equalsIgnoreCase("array_in"))
          m_array = ARRAY_IN;
        else if (arg[i][0].equalsIgnoreCase("arrayout") ||
                 arg[i][0].equalsIgnoreCase("array_out"))
          m_array = ARRAY_OUT;
        else if (arg[i][0].equalsIgnoreCase("arrayinout") ||
                 arg[i][0].equalsIgnoreCase("array_inout"))
          m_array = ARRAY_INOUT;
        else if (arg[i][0].equalsIgnoreCase("arrayall") ||
                 arg[i][0].equalsIgnoreCase("array_all"))
          m_array = ARRAY_ALL;
        else if (arg[i][0].equalsIgnoreCase("genjavaclient") ||
                 arg[i][0].equalsIgnoreCase("gen_java_client"))
          m_genJavaClient = true;
        else if (arg[i][0].equalsIgnoreCase("overwrite"))
          m_overwrite = true;
        else if (arg[i][0].equalsIgnoreCase("compileall"))
          m_compileAll = true;
        else if (arg[i][0].toLowerCase().startsWith("port:"))
          m_wsdlPortName = arg[i][0].substring("port:".length());
        else
          m_mesg.printError("WARNING: Unrecognized setting in -proxyopts: "+arg[i][0]);
      }
      else if (arg[i][0].equalsIgnoreCase("suffix") && arg[i].length == 2)
        GENERATED_SUFFIX = arg[i][1];
      else if (arg[i][0].startsWith("main"))
      {
        // Each value is a number or a range: 1-3 gives 1, 2, 3; -5 gives 0 to 5; 250- gives 250 to
        // 255; 5-2 is swapped to 2-5. Numbers stop at 255, duplicates are dropped and unparsable
        // values are warned about, so main(1-3,7) yields {1, 2, 3, 7}.
        Vector vct = new Vector();
        for (int j=1; j<arg[i].length; j++)
        {
          int s = arg[i][j].indexOf("-");
          String n0;
          String n1;
          if (s<0)
          { n0 = arg[i][j];
            n1 = arg[i][j];
          }
          else if (s==0)
          { n0 = "0";
            n1 = arg[i][j].substring(1);
          }
          else if (s==arg[i][j].length()-1)
          { n0 = arg[i][j].substring(0, s);
            n1 = "255";
          }
          else
          { n0 = arg[i][j].substring(0, s);
            n1 = arg[i][j].substring(s+1);
          }
          try
          {
            int n0i = Integer.parseInt(n0);
            int n1i = Integer.parseInt(n1);
            if (n1i < n0i)
            {
              int tmp = n0i;
              n0i = n1i;
              n1i = tmp;
            }
            for (int k = n0i; k<=n1i && k < 256; k++)
            {
              Integer inte = new Integer(k);
              if (!vct.contains(inte))
                vct.addElement(inte);
            }
          }
          catch (Exception e)
          {
            m_mesg.printError ("WARNING: Invalid line range: " + arg[i][j]);
          }
        }
        // The collected list replaces the default {0, 1}, even when it is empty.
        m_main = new int[vct.size()];
        for (int k=0; k<vct.size(); k++)
          m_main[k] = ((Integer) vct.elementAt(k)).intValue();
      }
      else
      {
        // Unknown keys with values are echoed back in key(v1,v2) form in the warning.
        String ret = arg[i][0];
        if (arg[i].length > 1)
        { ret+="(";
          for (int j=1; j<arg[i].length; j++)
          { ret+=arg[i][j];
            if (j<arg[i].length-1)
              ret+=",";
          }
          ret+=")";
        }
        m_mesg.printError("WARNING: Unrecognized setting in -proxyopts: "+ret);
      }
    }
    // Normalisation: a WSDL without soap means JAX-RPC. No options and no WSDL give INSTANCE and
    // SINGLE; static alone stays STATIC; jaxrpc,static,multiple ends as JAXRPC, SINGLE and
    // INSTANCE.
    if (!modeSoap() && !modeJaxrpc() && m_wsdlLocation != null)
      m_mode |= MODE_JAXRPC;
    if (!modeSoap() && !modeJaxrpc())
    {
      if (!modeStatic() && !modeInstance())
        m_mode |= MODE_INSTANCE;
    }
    else
    {
      // Web-service modes always publish one instance: SINGLE and INSTANCE are forced on, and
      // STATIC and MULTIPLE removed.
      m_mode |= MODE_SINGLE;
      m_mode |= MODE_INSTANCE;
      m_mode &= ~MODE_MULTIPLE;
      m_mode &= ~MODE_STATIC;
    }
    // Instance publishing with no explicit single or multiple choice defaults to single.
    if (modeInstance() && !modeMultiple() && !modeSingle())
      m_mode |= MODE_SINGLE;
  }

  /**
   * Check if this class is a WebService endpoint
   * @param clas class
   * @return true if it is an endpoint
   */
  private boolean isJaxrpcEndpoint(SClass clas)
  { boolean hasTrans = false;
    // A class counts as a JAX-RPC endpoint only if it declares both getClientTransport and
    // setEndpoint; inherited methods are not checked.
    boolean hasSetEndp = false;
    SMethod[] methods = clas.getDeclaredMethods();
    for (int j=0; j<methods.length; j++)
    { if (methods[j].getName().equals("getClientTransport"))
        hasTrans = true;
      else if (methods[j].getName().equals("setEndpoint"))
        hasSetEndp = true;
    }
    return hasTrans && hasSetEndp;
  }

  /**
   * Each mode test reads one bit of m_mode, so several can be true at once.
   */
  boolean modeStatic()
  { return (m_mode & MODE_STATIC) > 0; }

  boolean modeSingle()
  { return (m_mode & MODE_SINGLE) > 0; }

  boolean modeMultiple()
  { return (m_mode & MODE_MULTIPLE) > 0; }

  boolean modeInstance()
  { return (m_mode & MODE_INSTANCE) > 0; }

  boolean modeJaxrpc()
  { return (m_mode & MODE_JAXRPC) > 0; }

  boolean modeSoap()
  { return (m_mode & MODE_SOAP ) > 0; }

  boolean genTabfun()
  { return m_tabfun; }

  int arrayMode()
  {
    return m_array;
  }

  boolean arrayIn()
  {
    return (m_array & ARRAY_IN) > 0;
  }

  boolean arrayOut()
  {
    return (m_array & ARRAY_OUT) > 0;
  }

  boolean arrayInout()
  {
    return (m_array & ARRAY_INOUT) > 0;
  }

  /**
   * True only for ARRAY_ALL, since all three bits must be set; arrayIn and the other single-bit
   * tests are also true under ARRAY_ALL.
   */
  boolean arrayAll()
  {
    return (m_array & ARRAY_ALL) == ARRAY_ALL;
  }

  /**
   * These overloads test a direction value supplied by the caller rather than m_array.
   */
  boolean arrayIn(int array)
  { return (array & ARRAY_IN) > 0;
  }

 boolean arrayInout(int array)
  { return (array & ARRAY_INOUT) > 0;
  }

  boolean arrayOut(int array)
  { return (array & ARRAY_OUT) > 0;
 }

  /**
   * Name suffix for an array direction; IN, ARRAY_ALL and any other value get none.
   */
  String arrayPostfix(int array)
  {
    switch (array)
    {
      case ARRAY_IN: return "";
      case ARRAY_OUT: return "_o";
      case ARRAY_INOUT: return "_io";
      default: return "";
    }
  }

  /**
   * PL/SQL parameter mode text: override always yields IN OUT. Otherwise OUT or IN OUT is returned
   * only when all is set and the direction is OUT or INOUT, and in every other case an empty
   * string, which leaves PL/SQL's default IN.
   */
  String arrayPLSQL(int array, boolean all, boolean override)
  {
    if (override)
      return "IN OUT";
    else if (all && array == ARRAY_OUT)
      return "OUT ";
    else if (all && array == ARRAY_INOUT)
      return "IN OUT ";
    else
      return "";
  }

  /**
   * Is the wrapper class to be generated on the client-side proxy?
   */
  public boolean genJavaClient() { return m_genJavaClient; }

  /**
   * Parse a string with comma-delimited tokens and optional parenthesis specs.
   * returns a array of arrays
   */
  private String[][] parseList(String spec)
  {
    Vector resArray;
    String[][] res;
    // Null or blank input gives an empty array, so callers loop zero times.
    if (spec==null || spec.trim().equals(""))
      return new String[0][];
    resArray = new Vector();
    // Splits on commas and semicolons; a token holding an opening parenthesis starts a group that
    // takes in the following tokens up to one ending in a closing parenthesis.
    // static,main(1-3,7);suffix(X) gives [static], [main, 1-3, 7] and [suffix, X].
    StringTokenizer st = new StringTokenizer(spec, ",;");
    while (st.hasMoreTokens())
    {
      String stok = st.nextToken();
      stok=stok.trim();
      int p = stok.indexOf("(");
      String[] array;
      if (p<0)
      { array = new String[1];
        array[0] = stok;
      }
      else
      { Vector buff=new Vector();
        String key = stok.substring(0, p).trim();
        buff.addElement(key);
        stok = stok.substring(p+1).trim();
        if (stok.endsWith(")"))
          buff.addElement(stok.substring(0, stok.length()-1));
        else
        {
          buff.addElement(stok);
          // If no token with a closing parenthesis follows, every remaining token joins the group.
          while (st.hasMoreTokens())
          { stok=st.nextToken().trim();
            if (stok.endsWith(")"))
              break;
            buff.addElement(stok);
          }
          if (stok.endsWith(")"))
            buff.addElement(stok.substring(0, stok.length()-1));
        }
        array = new String[buff.size()];
        buff.copyInto(array);
      }
      resArray.addElement(array);
    }
    res = new String[resArray.size()][];
    resArray.copyInto(res);
    return res;
  }

  /**
   * Test whether reflection connection is valid
   * return true if possible
   */
  private boolean canCallNativeJava (Connection conn)
  {  return conn != null; }

  /**
   * Test whether reflection connection is valid
   * return true if possible
   */
  private boolean canReflectServerClasses (Connection conn)
  {  return conn != null; }

  /**
   * Endpoint parts computed in the constructor; host and port stay null when no endpoint option
   * was given.
   */
  String getEndpoint()
  { return m_endpoint; }

  String getEndpointHost()
  { return m_endpointHost; }

  String getEndpointPort()
  { return m_endpointPort; }

  String getHttpProxy()
  {  return m_httpProxy; }

  String getUser()
  { return m_user; }

  String getPassword()
  { return m_password; }

  Options getOptions()
  { return m_options; }
  
  /**
   * Class directory of the compiled WSDL clients, null until compileWSDL sets it.
   */
  public String getWsdlClasses()
  { return m_proxywsdlDir; }

  public String getWsdlLocation()
  { return m_wsdlLocation; }

  /**
   * After generateProxy this also includes the WSDL class directory appended there.
   */
  public String getProxyClasses()
  { return m_proxyClasses; }
  
  /**
   * Opens a SYSDBA connection to the same URL with the sys credentials, or reopens it when it is
   * closed. On failure the advice is printed unless silent, and the old field value, null or a
   * closed connection, is returned, so the caller's next call on it fails inside the caller's own
   * catch.
   */
  private Connection getSysConn(boolean silent) throws SQLException
  {
    if ((m_sysConn == null) || m_sysConn.isClosed())
    {
      try
      {
        java.util.Properties sysProp = new java.util.Properties();
        if (m_sysuser != null)
          sysProp.put("user", m_sysuser);
        if (m_syspassword != null)
          sysProp.put("password", m_syspassword);
        sysProp.put("internal_logon", "sysdba");
        m_sysConn = DriverManager.getConnection(m_url, sysProp);
      } // try
      catch (SQLException e)
      {
        if (!silent)
          System.out.println("Error connecting as SYSDBA. Please load "+
                             "the file in question manually. For automatic "+
                             "loading into remote databases or through thin "+
                             "drivers, please set up the password file for "+
                             "remote SYS connection according to Oracle "+
                             "JDBC Developer's Guide.");
      }
    }
    return m_sysConn;
  }


  /**
   * Grants the user accessDeclaredMembers ahead of reflection. Any failure, including having no
   * SYSDBA connection, is ignored, so reflection still runs with whatever rights the user already
   * has.
   */
  private void grantAccessDeclaredMembers()
  { Statement st  = null;
    try
    {
      String gm = "begin dbms_java.grant_permission('"+
              m_user.toUpperCase() +
              "', 'SYS:java.lang.RuntimePermission', " +
              "'accessDeclaredMembers', '' ); end;";
      st = getSysConn(true).createStatement();
      st.execute(gm);
      getSysConn(false).commit();
    }
    catch (Exception e)
    {}
    finally
    { try { st.close(); } catch (Exception f) {}}
  }

  /**
   * Revokes the same permission after reflection; failures are likewise ignored.
   */
  private void revokeAccessDeclaredMembers()
  { Statement st = null;
    try
    { st = getSysConn(true).createStatement();
      st.execute("begin dbms_java.revoke_permission('" + m_user.toUpperCase() +
            "', 'SYS:java.lang.RuntimePermission', " +
            "'accessDeclaredMembers', '' ); end;");
      getSysConn(false).commit();
    }
    catch (Exception e) {}
    finally
    { try { st.close(); } catch (Exception f) {}}
  }

  /**
   * Called each time REFLECT2 fails and REFLECT is tried; the exception itself is not reported.
   */
  private void warnReflect2 (Exception e)
  { if (!m_reflect2Warned)
    { m_reflect2Warned = true;
      System.out.println ("Note: Oracle Databases 10g Release 2 or later is recommended for publishing server-side Java.");
    }
  }
  
  /**
   * Fallback name for the scratch and output directory, relative to the working directory.
   */
  public static String getDefaultClassDir()
  { return "tmp"; }
  
  /**
   * Class directory built from Options.getD(), or from tmp when that is empty, followed by
   * classes; tmp gives tmp/classes with a slash separator.
   */
  public static String getClasspath()
  { String warImpl = Options.getD(); 
    if (warImpl == null || warImpl.equals(""))
        warImpl = getDefaultClassDir();
     return warImpl+File.separator+"classes";
  }

  /**
   * Stores the given array itself, so later changes to it show through.
   */
  public void setDbwsclient(String[] arg)
  {
    m_dbwsclient = arg;
  }

  /**
   * Replaces the client jar list with comma-separated names: a,b gives {a, b}, and an empty string
   * gives an empty list.
   */
  public void setDbwsclient(String arg)
  {
    ArrayList al = new ArrayList();
    StringTokenizer st = new StringTokenizer(arg, ",");
    while (st.hasMoreTokens())
      al.add(st.nextToken());
    m_dbwsclient = new String[al.size()];
    for (int j=0; j<m_dbwsclient.length; j++)
      m_dbwsclient[j] = (String)al.get(j);
  }
  
  /**
   * Joins the jar names, each prefixed with libDir as given and followed by a space, so libDir
   * needs its own trailing separator. With /lib/ and {a.jar, b.jar} the result is /lib/a.jar
   * /lib/b.jar plus a trailing space, which the tokenizer in loadjava skips.
   */
  public String getDbwsclient(String libDir)
  {
    String ret = "";
    for (int n=0; n<m_dbwsclient.length; n++)
      ret += (libDir+m_dbwsclient[n]+" ");
    return ret;
  }

  public String[] getDbwsclient()
  {
    return m_dbwsclient;
  }
}
