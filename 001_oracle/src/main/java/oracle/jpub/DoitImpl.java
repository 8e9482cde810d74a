/*
 * Runs one publishing pass and returns the names of the files it generated. main normalises the
 * message sink, parses the arguments into JavaOptions and then chooses one of three paths: a WSDL
 * publisher loaded by reflection, a client-library check, or mainSql. mainSql connects through
 * doConnect and prepares the shared SqlReflector. It parses the input file and inline SQL twice,
 * applies method filters, and runs J2J rewriting, proxy generation and the publisher. It then
 * hands the collected file names to processSqlj or processJavac, which turn the options into
 * translator or compiler arguments. The reflector, an injected connection and the view-cache
 * capacity persist across calls on the same instance.
 */
package oracle.jpub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jpub.genproxy.GenProxy;
import oracle.jpub.j2j.J2JRewriter;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.JPubProgressObserver;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.IntypeParser;
import oracle.jpub.publish.JavaMap;
import oracle.jpub.publish.JavaOptions;
import oracle.jpub.publish.JavaPublisher;
import oracle.jpub.publish.MethodModeFilter;
import oracle.jpub.publish.MethodTypeFilter;
import oracle.jpub.publish.ParseException;
import oracle.jpub.publish.Publisher;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;

import sqlj.tools.Sqlj;
import sqlj.util.io.UCode_CharStream;

/**
 * Provide the implementation of public methods of Doit.
 */
public class DoitImpl {

  /**
   * Built by mainSql on first use; later calls reset it with the new connection and options
   * instead, so its loaded view cache survives between runs. clearViewCache dereferences it, so
   * mainSql or setReflector must have set it first.
   */
  private SqlReflector m_reflector; // reflector reused across calls unless reset

  /**
   * When non-null, doConnect wraps it instead of opening a connection, and mainSql leaves it open
   * at the end. Its metadata user name also fills in an empty user option before schemas are
   * compared.
   */
  private Connection m_connection; // set when connection should be reused

  /**
   * -1 leaves the reflector's own default. Any other value is applied only when mainSql constructs
   * a new SqlReflector, not when an existing one is reset.
   */
  private int m_viewCachePoolCapacity = -1; // allow caching of defining types etc to be suppressed or capacity to be limitted

  /**
   Enable reflector reuse, e.g. for command with multiple steps.
   */
  public void setReflector(SqlReflector reflector) {
    m_reflector = reflector;
  }

  public SqlReflector getReflector() {
    return m_reflector;
  }

  /**
   Enable connection reuse, e.g. for command with multiple steps.
   */
  public void setConnection(Connection conn) {
    m_connection = conn;
  }

  /**
   * Returns the generated file names, or an empty array when static initialisation, option parsing
   * or dispatch fails. Errors are reported through messages rather than thrown to the caller.
   */
  public String[] main(String[] args, AbstractMessages messages) {

    String[] result = new String[0];
    
    try {
      // This runs before messages is normalised, so its failure path has to create a JPubMessages
      // itself when the caller passed null.
      Doit.initStaticVariables();
    }
    catch (SQLException e) {
      if (messages == null) {
        messages = new JPubMessages();
      }
      messages.handleException(e);
      return result;
    }
    
    if (messages == null) {
      messages = new JPubMessages();
    }
    else if (!(messages instanceof JPubMessages)) {
      // After this branch messages is always a JPubMessages, so the progress-observer check below
      // depends only on reportProgress.
      messages = new JPubMessages(messages);
    }
    // Installs the sink through a static setter, so other components that report through Messages
    // use this same object for the rest of the run.
    Messages.setMessages((Messages)messages);

    Options options = null;
    try {
      options = new JavaOptions(args, messages);
    }
    catch (Exception e) {
      messages.handleException(e);
      return result;
    }

    if ( messages instanceof JPubMessages && options.reportProgress() ) {
      ((JPubMessages)messages).addProgressObserver(new JPubProgressObserver());
    }
    // This second static initialisation takes the parsed options, so it can only run after
    // JavaOptions was built without an exception.
    Doit.initStaticVariables(options);

    // A WSDL option takes precedence over everything else. With checkDbwsclient set, only the
    // class check runs and the empty result is returned without publishing.
    if ( options.getWsdl() != null ) {
      result = mainWsdl( options, (Messages)messages );
    }
    else {
      if( options.checkDbwsclient()) {
        Util.checkDbwsclient( "javax/xml/rpc/Call", options, messages);
      } else {
        result = mainSql( options, (Messages)messages );
      }
    }

    return result;
  }

  /**
   * Loads the WSDL publisher by class name and calls its (Options, AbstractMessages) constructor
   * reflectively, so that class is needed only when a WSDL is given. Any failure, including a
   * missing class, is reported and yields an empty array.
   */
  private String[] mainWsdl(Options options, Messages messages) {

    String[] result = new String[0];
    try {
      Publisher wsdlPublisher;
      Class wsdlPublisherClass = Class.forName("oracle.jpub.wsdl.WsdlPublisher");
      wsdlPublisher = (Publisher)wsdlPublisherClass.getConstructor(new Class[] {Options.class,
                                                                                AbstractMessages.class})
                                   .newInstance(new Object[] {options, messages});
      result = wsdlPublisher.publish(true);
    }
    catch (Exception e) {
      messages.handleException(e);
    }

    return result;
  }
  
  /**
   * Runs the database-driven pipeline: connect, reflect, parse input, filter, generate J2J, proxy
   * and publisher files, then translate or compile them and load proxies. Exceptions inside
   * generation are printed as internal errors, so the method returns a possibly partial file list.
   * Its finally block closes any connection it opened itself.
   */
  private String[] mainSql(Options options, Messages messages) {

    String[] result = new String[0];

    // Set from publisher.getUnOverwrittenFiles after publishing. Those existing files are appended
    // to the translator or compiler input alongside the newly written ones.
    String[] overWrites = null; // in case files were not overwritten

    GenProxy genProxy = null;

    Publisher publisher = null;

    // Opened by doConnect below, which is asked to connect when any of these hold: types, SQL,
    // statements, an input file, server-side proxies or Java classes are requested; user and
    // password are both non-empty; or there are no SQLJ arguments, proxy classes or proxy WSDL. A
    // run that only forwards SQLJ arguments or only builds proxy classes, without credentials,
    // therefore continues with cc null.
    Konnection cc = null;
    try {

      // *******************************************************************************
      // ******************* Nothing to publish if options are missing or fatal ********
      if (options == null || options != null && options.isFatal()) {
        // processSqlj still runs here with no generated files, so the only inputs it can forward
        // are the SQLJ arguments held by the options.
        processSqlj(new String[] {}, overWrites, options, genProxy, messages);
        return new String[] {};
      }

      // *******************************************************************************
      // ******************* Connect to database ***************************************

      cc = doConnect((options.getTypes() != null && options.getTypes().length() > 0)
                     || (options.getSql() != null && options.getSql().length() > 0)
                     || (options.getSqlStatements() != null && options.getSqlStatements().length() > 0)
                     || options.getInputfile() != null
                     || options.getProxyClassesAtServer() != null
                     || options.getJavaClasses() != null
                     || ((options.getUser() != null &&
                          options.getUser().length() > 0) &&
                         (options.getPassword() != null &&
                          options.getPassword().length() > 0))
                     || (((options.sqljArgs()==null) ||
                          (options.sqljArgs().size()==0)) &&
                         (options.getProxyClasses()==null ||
                          options.getProxyClasses().length()==0) &&
                         (options.getProxyWsdl()==null ||
                          options.getProxyWsdl().length()==0)),
                     (JavaOptions)options, messages);

      // Reusing the reflector keeps its view cache. reset rebinds it to this run's connection,
      // which may be null, and to this run's options.
      if (m_reflector != null) {
        m_reflector.reset(cc == null? null: cc.getConnection(), options, messages);
      }
      else {
        m_reflector = new SqlReflector(cc == null? null: cc.getConnection(), options, messages);
        if (m_viewCachePoolCapacity > -1) m_reflector.setViewCachePoolCapacity(m_viewCachePoolCapacity);
      }

      try {
        // **********************************************************************
        // ********** report mappings not supported without JDBC 2 **********
        if (cc != null && !cc.supportsJdbc2()) {
          int mapping = options.getMapping();
          if ((mapping & 16) == 16) {
            messages.printError(messages.noSQLData());
          }
          if ((mapping & 4) == 4) {
            messages.printError(messages.noLobTypes());
          }
        }

        // **********************************************************************
  	    // ********** Prepare for input - initially SQL or SQLJ ***********
        String encoding = options.getEncoding();
        String inputfile = options.getInputfile();
        // Joins three option strings with spaces, so with all three empty the result is two spaces
        // of length 2. That is why later checks read length greater than 2 as meaning inline SQL
        // is present.
        String sql = options.getTypes() + " " + options.getSql() + " " + options.getSqlStatements();
        IntypeParser initParser = null;
        IntypeParser sqlParser = null;

        // **********************************************************************
  	    // ********** first process the input *********** and set up publisher on input
        if (m_reflector != null) {
          try {
            // A view-cache command runs on its own only when there is neither inline SQL nor an
            // input file, and in that case publisher stays null, so everything below that needs it
            // is skipped. Otherwise the cache and all type names are loaded into the reflector
            // before JavaPublisher is built over it.
            if (m_reflector.isViewCacheCommand()
               && sql.length() <= 2 && inputfile == null) {
              m_reflector.doViewCacheCommand();
            }
            else {
              m_reflector.loadViewCache();
              m_reflector.loadAllTypeNames();
              publisher = new JavaPublisher(options, m_reflector, messages);
            }
  	      } catch (Exception e) {   // reflection errors
            messages.handleException(e);
            // A reflection error ends the run with an empty result; the outer finally block still
            // closes a connection opened here.
            return new String[] {};
        	}
  	    }

        // Set when the input file is missing or fails to parse. It suppresses all file generation
        // further down.
        boolean noTypes = false;
        result = new String[] {};

        if (publisher != null) {

          // Input is parsed when there is an input file, inline SQL, or any Java, J2J or proxy
          // option. Only when none of these is given does the else branch publish every type and
          // package known to the reflector.
          if (inputfile != null || sql.length() > 2 || !(options.getJavaClasses() == null &&
              options.getJ2JClasses() == null && options.getProxyClasses() == null && options.getProxyClassesAtServer() == null && options.getProxyWsdl() == null)) {

            FileInputStream inputStream = null;
            try {
              if (inputfile != null) {
                inputStream = new FileInputStream(inputfile);
                initParser = new IntypeParser(new sqlj.util.io.UCode_CharStream(new LFInputStream(inputStream), encoding, new JpubErrorLog(messages)));
              }
              if (sql.length() > 2) {
                sqlParser = new IntypeParser(new sqlj.util.io.UCode_CharStream(new StringReader(sql), new JpubErrorLog(messages)));
              }

              // The first pass feeds the declarations to the options only. The schemas gathered
              // there are read back through getSqlDeclSchema before the second pass feeds the
              // publisher.
              if (initParser != null) {
                initParser.initParser(inputfile, messages);
                initParser.CompilationUnit(options);
              }
              if (sqlParser != null) {
                sqlParser.initParser(inputfile, messages);
                sqlParser.CompilationUnit(options);
              }

              // With an injected connection and no user option, the connection's user name becomes
              // the user, which the schema comparison below depends on.
              if (m_connection != null && (options.getUser() == null || options.getUser().equals("")) ) {
                options.setUser(m_connection.getMetaData().getUserName());
              }

              // Use ALL_ARGUMENTS when objects are declared on schemas other than the current user.
              // The schemas are needed for all objects before they are translated so that inheritance is translated properly.

              final ArrayList sqlDeclSchema = options.getSqlDeclSchema();

              // Any non-empty declared schema that differs from the user, ignoring case, switches
              // the PL/SQL view. For example, user APP with schemas [null, "app", "OTHER"]
              // switches when it reaches OTHER, while ["APP"] leaves the view unchanged.
              if (sqlDeclSchema != null && options.getUser() != null) {
                String user = options.getUser();
                boolean populateAllArguments = false;
                for (int sdsp = 0; sdsp < sqlDeclSchema.size(); sdsp++) {
                  String schema = (String)sqlDeclSchema.get(sdsp);
                  if (schema != null && schema.length() != 0 && !schema.equalsIgnoreCase(user)) {
                    populateAllArguments = true;
                    break;
                  }
                }
                if (populateAllArguments) {
                  options.setPlsqlView("ALL_ARGUMENTS");
                }
              }

              // The first pass consumed both parsers' input, so the file is reopened and fresh
              // parsers are built. The first stream is closed here, and the replacement stream is
              // closed by the finally block.
              if (inputfile != null) {
                inputStream.close();
                inputStream = new FileInputStream(inputfile);
                initParser = new IntypeParser(new sqlj.util.io.UCode_CharStream(new LFInputStream(inputStream), encoding, new JpubErrorLog(messages)));
              }
              if (sql.length() > 2) {
                sqlParser = new IntypeParser(new sqlj.util.io.UCode_CharStream(new StringReader(sql), new JpubErrorLog(messages)));
              }

              // The second pass feeds the same declarations to the publisher, now that the options
              // carry the PL/SQL view chosen above.
              if (initParser != null) {
                initParser.initParser(inputfile, messages);
                initParser.CompilationUnit(publisher);
              }
              if (sqlParser != null) {
                sqlParser.initParser(inputfile, messages);
                sqlParser.CompilationUnit(publisher);
             }
            }
            catch (FileNotFoundException fnf) {
              // A missing file or a parse error sets noTypes, which prevents any files from being
              // written.
              messages.printError(messages.inputfileNotFound(inputfile));
              noTypes = true;
            }
            catch (ParseException e) {
              messages.printError(inputfile + ": " + e.getMessage());
              noTypes = true;
            }
            catch (Exception e) {
              // Other failures are reported but leave noTypes false, so generation below still
              // goes ahead.
              messages.handleException(e);
            }
            finally {
              // Closes whichever stream is current, which is the reopened one when the second pass
              // was reached.
              if (inputStream != null) {
                try {
                  inputStream.close();
                }
                catch (IOException e) {
                  // nothing more to release
                }
              }
            }
          }
          else { // get all refl-objects
            // Publishing everything switches off in-memory view caching before all types and
            // packages are added.
            options.setViewCacheInMemory(false);
            publisher.addAllTypes();
            publisher.addAllPackages();
          }

          Vector filter = parseFilter(options.getFilterModes());
          if (filter != null && filter.elementAt(0) != null) {
            JavaPublisher javaPublisher = (JavaPublisher)publisher;
            javaPublisher.addMethodFilter(new MethodModeFilter((String[])filter.elementAt(0), (boolean[])filter.elementAt(1), (Boolean)filter.elementAt(3)));
          }
          filter = parseFilter(options.getFilterTypes());
          if (filter != null && filter.elementAt(0) != null) {
            JavaPublisher javaPublisher = (JavaPublisher)publisher;
            javaPublisher.addMethodFilter(new MethodTypeFilter((String[])filter.elementAt(0), (boolean[])filter.elementAt(1), (int[])filter.elementAt(2), (Boolean)filter.elementAt(3)));
          }
        }

        // ****************************************************************
        // Allow the users chance to stop before the writing of files    
        if (!options.isIntypeFatal() && noTypes != true) {

          // Collects file names in order: J2J output, then proxy output, then publisher output.
          // result copies this order.
          Vector filesToCompile = new Vector();

          // Call J2JRewriter with J2JClasses
          if (options.getJ2JClasses() != null) {
            J2JRewriter j2jrewriter = new J2JRewriter(options, m_reflector, messages);
            // Initialize Map classes with style (default to none)
            options.processStyle(new JavaMap(null, m_reflector));
            String[] j2jfiles = j2jrewriter.generate();
            if (j2jfiles != null && j2jfiles.length > 0) {
              for (int j2jfp = 0; j2jfp < j2jfiles.length; j2jfp++) {
                filesToCompile.addElement(j2jfiles[j2jfp]);
              }
            }
          }

          // Call proxyGen with JavaClasses
          if (options.getJavaClasses() != null || options.getProxyClassesAtServer() != null || options.getProxyClasses() != null || options.getProxyWsdl() != null) {
            // Initialize Map classes with style (default to none)
            options.processStyle(new JavaMap(null, m_reflector));
            genProxy = new GenProxy(options, m_reflector, messages);
            String [] filenames = genProxy.generateProxy();
            if (filenames != null && filenames.length > 0) {
              // Proxy files are queued for compilation only when Java classes, proxy classes or a
              // proxy WSDL were requested. Proxies requested only for classes at the server are
              // generated but not added to the list.
              if (options.getJavaClasses() != null || options.getProxyClasses() != null || options.getProxyWsdl() != null) {
                for (int fn = 0; fn < filenames.length; fn++) {
                  filesToCompile.addElement(filenames[fn]);
                }
              }
            }
          }

          // ****************************************************************
          // generate SQLJ-style files
          if (publisher != null) {
            boolean publish = (options.getJ2JClasses() == null && options.getJavaClasses() == null && options.getProxyClassesAtServer() == null && options.getProxyClasses() == null && options.getProxyWsdl() == null) ||
              (result != null && (inputfile != null || 2 < sql.length())) || !publisher.getReflector().noUserTypes();

            // When proxies or DB Java are requested and a GenProxy was created, it decides whether
            // the SQL wrapper files are also published.
            if ((options.getProxyWsdl() != null || options.getProxyClasses() != null || options.getJavaClasses() != null || options.getDBJava() != null)
                && genProxy != null && !genProxy.genJavaClient()) {
              publish = false;
            }

            // A wrapper-name request prints the name and returns it as the only result. This skips
            // publishing, translation and proxy loading, and drops any J2J or proxy files already
            // produced; the finally block still closes the connection.
            if (options.requestWrapperName()) {
              String wrapperName = ((JavaPublisher)publisher).generateWrapperName();
              messages.printError(wrapperName);
              return new String[] {wrapperName};
            }

            if (publish) {
              String[] filenames = publisher.publish(true);
              overWrites = publisher.getUnOverwrittenFiles();
              if (filenames != null && filenames.length > 0) {
                for (int fn = 0; fn < filenames.length; fn++) {
                  filesToCompile.addElement(filenames[fn]);
                }
              }
              // The view cache is flushed only after a publish actually ran.
              m_reflector.flushViewCache();
            }
          }

          result = new String[filesToCompile.size()];
          for (int k = 0; k < filesToCompile.size(); k++) {
            result[k] = (String)filesToCompile.elementAt(k);
          }
        }
      }
      catch (Exception e) {
        // internal error if anything is thrown here
        messages.printError(messages.internalError(e));
      }

      // **********************************************************************
      // ********** translate with SQLJ or compile with javac
      if (!options.jdbcCodegen()) {
        // jdbcCodegen selects javac; otherwise the SQLJ translator is used. processSqlj renames
        // .sqlj entries of this same array to .java in place, so mainSql then returns .java names.
        processSqlj(result, overWrites, options, genProxy, messages);
      }
      else {
        processJavac(result, overWrites, options, genProxy, messages);
      }

      // Load generated proxies
      try {
        // Proxies are loaded only after translation or compilation. A load failure is reported,
        // but the file list is still returned.
        if (genProxy != null) {
          genProxy.loadProxy();
        }
      } catch (Exception e) {
        messages.printError(messages.internalError(e));
      }
    }
    finally {
      // Only a connection opened by doConnect is closed here; one supplied through setConnection
      // stays open for the caller.
      if (cc != null && m_connection == null) {
        cc.close();
      }
    }

    return result;
  }

  /**
   * Turns SQLJ-style options and the .java files into javac arguments, then runs the configured
   * compiler as an external process. All of the compiler's output is reported through printError,
   * and any exception is reported as an internal error.
   */
  private void processJavac(String[] outfiles, String[] overWrites, Options options, GenProxy genProxy, Messages messages) {

    try {

      // True for 8i- or 9i-compatible runs without doCompile. Such runs skip compilation entirely,
      // just like noTranslate.
      boolean compatibleNoCompile = options.is8iCompatible() && !options.doCompile() ||
          options.is9iCompatible() && !options.doCompile();

      if (options.noTranslate() || compatibleNoCompile) {
        return;
      }

      Vector sqljArgs = options.sqljArgs();
      if (sqljArgs == null) {
        sqljArgs = new Vector();
      }

      // Non-.java arguments are moved ahead of .java ones, and generated and kept .java files
      // follow, so every option is seen before any file. For example, ["A.java","-d","out"]
      // becomes ["-d","out","A.java"].
      Vector jArgs = new Vector();
      for (int k = 0; k < sqljArgs.size(); k++) {
        String arg = (String)sqljArgs.elementAt(k);
        if (!arg.endsWith(".java")) {
          jArgs.addElement(arg);
        }
      }

      for (int k = 0; k < sqljArgs.size(); k++) {
        String arg = (String)sqljArgs.elementAt(k);
        if (arg.endsWith(".java")) {
          jArgs.addElement(arg);
        }
      }

      // files and jArgs are the same Vector, so the appends below grow jArgs too.
      Vector files = jArgs;

      for (int j = 0; j < outfiles.length; j++) {
        if (outfiles[j].endsWith(".java")) {
          files.addElement(outfiles[j]);
        }
      }

      for (int k = 0; overWrites != null && k < overWrites.length; k++) {
        if (overWrites[k].endsWith(".java")) {
          files.addElement(overWrites[k]);
        }
      }

      // With noCompile set, the collected list is discarded and no process is started.
      if (options.noCompile() || compatibleNoCompile) {
        return;
      }

      Vector vecArgs = new Vector();

      String outputDir = null;

      // **********************************************************************
      // ********* Forward options to compiler (javac)
      for (int k = 0; k < files.size(); k++) {
        String arg = (String)files.elementAt(k);
        String next = null;
        if (k < files.size() - 1) {
          next = (String)files.elementAt(k + 1);
        }

        // The last classpath wins: an existing -classpath pair keeps its place and has its value
        // replaced, so "-classpath a" followed by "-C-classpath=b" yields "-classpath b".
        if (arg.equals("-classpath")) {

          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.equals("-classpath")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt(next, cp + 1);
          }
          else {
            vecArgs.addElement("-classpath");
            vecArgs.addElement(next);
          }
          k++;
        }
        else if (arg.startsWith("-classpath=")) {

          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.equals("-classpath")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt(arg.substring("-classpath=".length()), cp + 1);
          }
          else {
            vecArgs.addElement("-classpath");
            vecArgs.addElement(arg.substring("-classpath=".length()));
          }
        }
        else if (arg.equals("-e")) {
          vecArgs.addElement("-encoding");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.startsWith("-e=")) {
          vecArgs.addElement("-encoding");
          vecArgs.addElement(arg.substring("-e=".length()));
        }
        else if (arg.equals("-encoding")) {
          vecArgs.addElement("-encoding");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.equals("-d")) {
          // The output directory is recorded so it can be created before compiling.
          outputDir = next;
          vecArgs.addElement("-d");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.startsWith("-d=")) {
          outputDir = arg.substring("-d=".length());
          vecArgs.addElement("-d");
          vecArgs.addElement(outputDir);
        }
        else if (arg.equals("-deprecation")) {
          vecArgs.addElement("-deprecation");
        }
        else if (arg.equals("-C-bootpassword")) {
          // Options with a -C- prefix are passed to javac without the prefix.
          vecArgs.addElement("-bootpassword");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.equals("-C-classpath")) {

          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.equals("-classpath")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt(next, cp + 1);
          }
          else {
            vecArgs.addElement("-classpath");
            vecArgs.addElement(next);
          }
          k++;
        }
        else if (arg.startsWith("-C-classpath=")) {

          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.equals("-classpath")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt(arg.substring("-C-classpath=".length()), cp + 1);
          }
          else {
            vecArgs.addElement("-classpath");
            vecArgs.addElement(arg.substring("-C-classpath=".length()));
          }
        }
        else if (arg.equals("-C-extdirs")) {
          vecArgs.addElement("-extdirs");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.equals("-C-target")) {
          vecArgs.addElement("-target");
          vecArgs.addElement(next);
          k++;
        }
        else if (arg.endsWith(".java")) {
          // .java files pass through unchanged; any other leftover, such as -sqlj or -u, is
          // dropped.
          vecArgs.addElement(arg);
        }
      }

      // set output dir
      if (outputDir == null && genProxy != null && genProxy.getWsdlClasses() != null && genProxy.getWsdlClasses().length() > 0) {
        // With no -d given, output goes to GenProxy's WSDL classes directory if there is one, or
        // otherwise to Options.getD(). The two inserts at index 0, done in reverse order, put "-d
        // dir" at the front.
        outputDir = genProxy.getWsdlClasses();
        vecArgs.insertElementAt(outputDir, 0);
        vecArgs.insertElementAt("-d", 0);
      }
      else if (outputDir == null && Options.getD() != null) {
          outputDir = Options.getD();
          vecArgs.insertElementAt(outputDir, 0);
          vecArgs.insertElementAt("-d", 0);
      }
      if (outputDir != null) {
        // mkdirs creates any missing parent directories before javac writes into them.
        if ( !( new File( outputDir ) ).exists() ) {
          ( new File( outputDir ) ).mkdirs();
        }
      }

      // **********************************************************************
      // special case: add the JPub directory to the classpath
      if (Doit.askJPub4Dir() != null) {
        // The directory from Doit.askJPub4Dir is appended to every -classpath value; for example
        // "lib" becomes "lib" + pathSeparator + dir. If there is no -classpath, one is prepended
        // holding that directory plus this JVM's class path.
        boolean found = false;
        for (int k = 0; Doit.askJPub4Dir() != null && k < vecArgs.size(); k++) {
          String arg = (String)vecArgs.elementAt(k);
          if (arg.equals("-classpath") && k + 1 < vecArgs.size()) {
            vecArgs.setElementAt((String)vecArgs.elementAt(k + 1) + File.pathSeparator + Doit.askJPub4Dir(), k + 1);
            found = true;
          }
        }
        if (!found) {
          vecArgs.insertElementAt(Doit.askJPub4Dir() + File.pathSeparator + System.getProperty("java.class.path"), 0);
          vecArgs.insertElementAt("-classpath", 0);
        }
      }

      // **********************************************************************
      // ********* If filenames exist forward to compiler 
      boolean hasJavaFile = false;
      // argArray only serves to detect .java files; the command itself is built from vecArgs.
      String[] argArray = new String[vecArgs.size()];
      for (int li = 0; li < vecArgs.size(); li++) {
        argArray[li] = (String)vecArgs.elementAt(li);
        if (argArray[li].endsWith(".java")) {
          hasJavaFile = true;
        }
      }
      
      if (hasJavaFile) {
        Vector cmdVec = new Vector();
        // The executable string is split on whitespace, so a command holding a launcher option
        // contributes several words before the arguments.
        StringTokenizer cmdTokens = new StringTokenizer(options.getCompilerExecutable());
        while (cmdTokens.hasMoreTokens()) {
          cmdVec.addElement(cmdTokens.nextToken());
        }
        cmdVec.addAll(vecArgs);
        Process proc = Runtime.getRuntime().exec((String[])cmdVec.toArray(new String[cmdVec.size()]));

        // Reads standard error to its end, then standard output, into one buffer, so both are
        // printed as a single error message before waiting for the process to exit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream errStream = proc.getErrorStream();
        int b = 0;
        while ((b = errStream.read()) != -1) {
          baos.write(b);
        }
  
        InputStream instream = proc.getInputStream();
        b = 0;
        while ((b = instream.read()) != -1) {
          baos.write(b);
        }

        if (baos.size() > 0) {
          messages.printError(baos.toString());
        }
        proc.waitFor();
      }
    }
    catch (Exception e) {
      messages.printError(messages.internalError(e));
    }
  }

  /**
   * Maps the options to SQLJ translator flags and runs the translator in-process through
   * Sqlj.statusMain. Afterwards it renames .sqlj entries in outfiles to .java, and deletes the
   * generated .sqlj files only after a successful translation outside compatibility modes.
   */
  private void processSqlj(String[] outfiles, String[] overWrites, Options options, GenProxy genProxy, Messages messages) {

    try {
      if (options.noTranslate()) {
        return;
      }

      // 8i- or 9i-compatible runs without doCompile skip translation entirely.
      if ((options.is8iCompatible() && !options.doCompile()) ||
          (options.is9iCompatible() && !options.doCompile())) {
        return;
      }

      try {
        // Checking for the runtime loader first means an absent SQLJ runtime simply skips the
        // reset. The reset clears the translator's static state from any earlier call in this JVM.
        Class.forName("sqlj.runtime.profile.DefaultLoader");
        sqlj.tools.Sqlj.resetStaticVariables();
      }
      catch (Exception e) {
        // SQLJ runtime not available; nothing to reset
      }

      Vector sqljArgs = options.sqljArgs();
      if (sqljArgs == null) {
        sqljArgs = new Vector();
      }

      // As in processJavac, options are ordered before .java and .sqlj files, and generated and
      // kept files are appended to the same Vector.
      Vector jArgs = new Vector();
      for (int k = 0; k < sqljArgs.size(); k++) {
        String arg = (String)sqljArgs.elementAt(k);
        if (!arg.endsWith(".java") && !arg.endsWith(".sqlj")) {
          jArgs.addElement(arg);
        }
      }

      for (int k = 0; k < sqljArgs.size(); k++) {
        String arg = (String)sqljArgs.elementAt(k);
        if (arg.endsWith(".java") || arg.endsWith(".sqlj")) {
          jArgs.addElement(arg);
        }
      }

      Vector files = jArgs;

      for (int j = 0; j < outfiles.length; j++) {
        if (outfiles[j].endsWith(".java") || outfiles[j].endsWith(".sqlj")) {
          files.addElement(outfiles[j]);
        }
      }

      for (int k = 0; overWrites != null && k < overWrites.length; k++) {
        if (overWrites[k].endsWith(".java") || overWrites[k].endsWith(".sqlj")) {
          files.addElement(overWrites[k]);
        }
      }

      if (options.noCompile() ||
          (options.is8iCompatible() && !options.doCompile()) ||
          (options.is9iCompatible() && !options.doCompile())) {
        // Because it is appended after the files, "-compile=false" reaches the final else branch
        // of the loop and is passed through unchanged.
        files.addElement("-compile=false");
      }

      Vector vecArgs = new Vector();
      String outputDir = null;

      // **********************************************************************
      // ********* Forward to translator (SQLJ) -g -O 
      for (int k = 0; k < files.size(); k++) {
        String arg = (String)files.elementAt(k);
        String next = null;

        if (k < files.size() - 1) {
          next = (String)files.elementAt(k + 1);
        }

        // Every classpath form collapses into a single "-C-classpath=" entry, and the last one
        // given wins.
        if (arg.equals("-classpath")) {
          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.startsWith("-C-classpath=")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt("-C-classpath=" + next, cp);
          }
          else {
            vecArgs.addElement("-C-classpath=" + next);
          }
          k++;
        }
        else if (arg.startsWith("-classpath=")) {

          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.startsWith("-C-classpath=")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt("-C" + arg, cp);
          }
          else {
            vecArgs.addElement("-C" + arg);
          }
        }
        else if (arg.equals("-h")) {
          vecArgs.addElement("-help");
        }
        else if (arg.equals("-v")) {
          vecArgs.addElement("-status");
        }
        else if (arg.equals("-e")) {
          vecArgs.addElement("-e=" + next);
          k++;
        }
        else if (arg.startsWith("-e=")) {
          vecArgs.addElement("-encoding=" + arg.substring("-e=".length()));
        }
        else if (arg.equals("-u")) {
          vecArgs.addElement("-user=" + next);
          k++;
        }
        else if (arg.startsWith("-u=")) {
          vecArgs.addElement("-user=" + arg.substring("-u=".length()));
        }
        else if (arg.equals("-p")) {
          vecArgs.addElement("-password=" + next);
          k++;
        }
        else if (arg.startsWith("-p=")) {
          vecArgs.addElement("-password=" + arg.substring("-p=".length()));
        }
        else if (arg.equals("-encoding")) {
          vecArgs.addElement("-encoding=" + next);
          k++;
        }
        else if (arg.equals("-d")) {
          // Records the output directory; the "-d=" form is recorded in the final else branch
          // instead.
          vecArgs.addElement("-d=" + next);
          k++;
          outputDir = next;
        }
        else if (arg.equals("-g")) {
          vecArgs.addElement("-C-g");
          vecArgs.addElement("-linemap=true");
        }
        else if (arg.equals("-O")) {
          vecArgs.addElement("-C-O");
          vecArgs.addElement("-linemap=false");
        }
        else if (arg.equals("-nowarn")) {
          vecArgs.addElement("-warn=none");
          vecArgs.addElement("-C-nowarn");
        }
        else if (arg.equals("-verbose")) {
          vecArgs.addElement("-status");
          vecArgs.addElement("-C-verbose");
        }
        else if (arg.equals("-depend")) {
          vecArgs.addElement("-checksource");
          vecArgs.addElement("-C-depend");
        }
        else if (arg.equals("-deprecation")) {
          vecArgs.addElement("-C-deprecation");
        }
        else if (arg.equals("-user")) {
          vecArgs.addElement("-user=" + next);
          k++;
        }
        else if (arg.equals("-password")) {
          vecArgs.addElement("-password=" + next);
          k++;
        }
        else if (arg.equals("-C-bootpassword")) {
          vecArgs.addElement("-C-bootpassword=" + next);
          k++;
        }
        else if (arg.equals("-C-classpath")) {
          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.startsWith("-C-classpath=")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt("-C-classpath=" + next, cp);
          }
          else {
            vecArgs.addElement("-C-classpath=" + next);
          }
          k++;
        }
        else if (arg.startsWith("-C-classpath=")) {
          int cp = -1;
          for (int i = 0; i < vecArgs.size(); i++) {
            String vecStr = (String)vecArgs.elementAt(i);
            if (vecStr.startsWith("-C-classpath=")) {
              cp = i;
            }
          }
          if (cp > -1) {
            vecArgs.setElementAt(arg, cp);
          }
          else {
            vecArgs.addElement(arg);
          }
        }
        else if (arg.equals("-C-extdirs")) {
          vecArgs.addElement("-C-extdirs=" + next);
          k++;
        }
        else if (arg.equals("-C-target")) {
          vecArgs.addElement("-C-target=" + next);
          k++;
        }
        else if (arg.equals("-dir")) {
          vecArgs.addElement("-dir=" + next);
          k++;
        }
        else if (arg.equals("-driver")) {
          vecArgs.addElement("-driver=" + next);
          k++;
        }
        else if (arg.startsWith("-u@") && arg.indexOf("=") < 0) {
          // Tagged user, password and URL options without '=' go to processSqljTags. It returns
          // the index to continue from, which is advanced when the next element was used as the
          // value.
          k = processSqljTags(vecArgs, arg, next, "u", "user", k);
        }
        else if (arg.startsWith("-user@") && arg.indexOf("=") < 0) {
          k = processSqljTags(vecArgs, arg, next, "user", "user", k);
        }
        else if (arg.startsWith("-p@") && arg.indexOf("=") < 0) {
          k = processSqljTags(vecArgs, arg, next, "p", "password", k);
        }
        else if (arg.startsWith("-password@") && arg.indexOf("=") < 0) {
          k = processSqljTags(vecArgs, arg, next, "password", "password", k);
        }
        else if (arg.startsWith("-url@") && arg.indexOf("=") < 0) {
          k = processSqljTags(vecArgs, arg, next, "url", "url", k);
        }
        else {
          // Unrecognised arguments, including files and "-d=dir", pass through unchanged.
          vecArgs.addElement(arg);
          if (arg.startsWith("-d=")) {
            outputDir = arg.substring("-d=".length());
          }
        }
      }

      // set output dir, source and target for generated wrappers
      if (outputDir == null && genProxy != null && genProxy.getWsdlClasses() != null && genProxy.getWsdlClasses().length() > 0) {
        // Only when no -d was seen and GenProxy has a WSDL classes directory are the output
        // directory and 1.4 source and target levels added.
        vecArgs.addElement("-d=" + genProxy.getWsdlClasses());
        vecArgs.addElement("-C-source=1.4");
        vecArgs.addElement("-C-target=1.4");
      }

      // **********************************************************************
      // ********* Filter out -sqlj for translator internal call
      Vector newArray = new Vector();
      boolean hasJavaFile = false;
      for (int k = 0; k < vecArgs.size(); k++) {
        // Every "-sqlj" entry is removed before the arguments are handed to the in-process
        // translator.
        if (!((String)vecArgs.elementAt(k)).equals("-sqlj")) {
          newArray.addElement(vecArgs.elementAt(k));
        }
      }

      // **********************************************************************
      // ********* Build translator argument array
      String[] argArray = new String[newArray.size()];
      String strCmd = "";
      for (int li = 0; li < newArray.size(); li++) {
        argArray[li] = (String)newArray.elementAt(li);
        strCmd += (String)newArray.elementAt(li) + " ";
        if (argArray[li].endsWith(".java") || argArray[li].endsWith(".sqlj")) {
          hasJavaFile = true;
        }
      }

      // **********************************************************************
      // ********* If filenames exist forward to translator 
      int status = 0;
      // status stays 0 when there are no source files, so the deletion step below may still run.
      if (hasJavaFile) {
        status = sqlj.tools.Sqlj.statusMain(argArray);
      }

      // **********************************************************************
      // ********** Delete generated SQLJ files once translated
      Vector files2 = new Vector();
      // Replaces a .sqlj name with its .java counterpart in the caller's array; for example
      // "Foo.sqlj" loses its last five characters and becomes "Foo.java".
      for (int k = 0; k < outfiles.length; k++) {
        if (outfiles[k].endsWith(".sqlj")) {
          files2.addElement(outfiles[k]);
          outfiles[k] = outfiles[k].substring(0, outfiles[k].length() - 5) + ".java";
        }
      }

      // Generated .sqlj files are deleted only outside 8i, 9i and SQLJ compatibility modes, and
      // only when the translator returned status 0.
      if (!options.is8iCompatible() && !options.is9iCompatible() && !options.isSqljCompatible() && status == 0 && files2.size() > 0) {
        for (int k = 0; k < files2.size(); k++) {
          (new File((String)files2.elementAt(k))).delete();
        }
      }
    }
    catch (Exception e) {
      messages.printError(messages.internalError(e));
    }
  }

  /**
   * Text after "-oldTag@" without '=' becomes "-newTag@tag=next", and the index is advanced past
   * the value used: "-p@dev" followed by "pw" gives "-password@dev=pw". With '=' present, the part
   * after it becomes the tag and the part before it the value, and next is not used: "-p@pw=dev"
   * gives "-password@dev=pw".
   */
  private int processSqljTags(Vector args, String arg, String next, String oldTag, String newTag, int currIndex) {
    String argVal = arg.substring((new String("-" + oldTag + "@")).length());
    if (argVal.indexOf("=") < 0) {
      args.addElement("-" + newTag + "@" + argVal + "=" + next);
      currIndex++;
    }
    else {
      args.addElement("-" + newTag + "@" + argVal.substring(argVal.indexOf("=") + 1) + "="
          + argVal.substring(0, argVal.indexOf("=")));
    }
    return currIndex;
  }

  /**
   * An injected connection is wrapped and returned whatever establishConnection says. Otherwise it
   * returns null when no connection was requested, or when the user is empty and the URL needs
   * one. If opening fails, it reports the error and returns null.
   */
  public Konnection doConnect(boolean establishConnection, JavaOptions options, Messages messages) {
    Konnection cc = null;

    if (m_connection != null) {

      cc = new Konnection(m_connection);
    }
    else {

      String user = options.getUser();
      if (user.length() <= 0) {
        String url = options.getUrl();
        // a URL that needs no separate user
        boolean noUser = url.indexOf("ldap://") > -1 || url.indexOf("ldaps://") > -1;
        if (!noUser) {
          int aindex = url.indexOf("@");
          if (aindex > -1) {
            if (url.substring(0, aindex).indexOf("/") > -1) {
              noUser = true;  
            }
          }
        }
        if (!noUser) {
          int aindex = url.indexOf("@");
          if (aindex > -1) {
            if (url.substring(aindex + 1).indexOf(":") == -1) {
              noUser = true;
            }
          }
        }
        
        if (establishConnection && !noUser) {
          messages.printError(messages.noUser());
          return null;
        }
      }
      // Skipping the connection returns null even when the user check passed, and mainSql then
      // reflects with a null connection.
      if( !establishConnection){
        return null;
      }

      String driver = options.getDriver();
      String url = options.getUrl();
      String password = options.getPassword();
      String database = options.getDatabase();

      // The database option is appended directly to the URL; for example url "x:@" with database
      // "h:1:d" gives "x:@h:1:d".
      if (database.length() > 0) {
        url = url + database;
      }
      try {
        cc = new Konnection(url, user, password, driver);

      } catch (Exception ex) {
        messages.handleException(ex);
      }
      if (cc == null) {
        // Both the exception, if any, and a can't-connect message are reported, and null is
        // returned.
        messages.printError(messages.cantConnect(user));
      }
    }
    return cc;
  }

  // **************************************************************************
  // ********** Parse filter and return with filterNames, filterSigns, filterModes and default
  private Vector parseFilter(String filterStr) {
    Vector filterNames = new Vector();
    Vector filterSign = new Vector();
    Vector filterModes = new Vector();
    Boolean filterDef = null;

    if (filterStr != null) {
      StringTokenizer st = new StringTokenizer(filterStr, ",", false);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.equals("0") || token.equals("none")) {
          filterDef = Boolean.FALSE;
        }
        else if (token.equals("1") || token.equals("all")) {
          filterDef = Boolean.TRUE;
        }
        else if (token.length() > 0) {
          // '-' is looked for before '+'. "foo-in" gives name foo, sign false, mode "in"; "bar+"
          // gives name bar, sign true, no mode because the sign is the last character; "baz" gives
          // name baz, sign true, no mode.
          int sign = token.indexOf("-");
          if (sign == -1) {
            sign = token.indexOf("+");
          }
          if (sign > -1) {
            if (token.charAt(sign) == '-') {
              filterNames.addElement(token.substring(0, sign));
              filterSign.addElement(Boolean.FALSE);
            }
            else if (token.charAt(sign) == '+') {
              filterNames.addElement(token.substring(0, sign));
              filterSign.addElement(Boolean.TRUE);
            }
            if (sign < token.length() - 1) {
              filterModes.addElement(token.substring(sign + 1));
            }
            else {
              filterModes.addElement(null);
            }
          }
          else if (sign < 0) {
            filterNames.addElement(token);
            filterSign.addElement(Boolean.TRUE);
            filterModes.addElement(null);
          }
        }
      }
      if (filterNames.size() > 0) {
        String[] stringFilter = new String[filterNames.size()];
        boolean[] signFilter = new boolean[filterNames.size()];
        int[] modeFilter = new int[filterNames.size()];
        for (int i = 0; i < filterNames.size(); i++) {
          stringFilter[i] = (String)filterNames.elementAt(i);
          signFilter[i] = ((Boolean)filterSign.elementAt(i)).booleanValue();
          String mode = (String)filterModes.elementAt(i);
          // Modes are matched ignoring case: in becomes 1, out 2, inout 3, and return becomes
          // Method.RETURN. A missing or unknown mode stays Method.ALL.
          modeFilter[i] = Method.ALL;
          if (mode != null) {
            if (mode.equalsIgnoreCase("in")) {
              modeFilter[i] = 1;
            }
            if (mode.equalsIgnoreCase("out")) {
              modeFilter[i] = 2;
            }
            if (mode.equalsIgnoreCase("inout")) {
              modeFilter[i] = 3;
            }
            if (mode.equalsIgnoreCase("return")) {
              modeFilter[i] = Method.RETURN;
            }
          }
        }
        Vector filter = new Vector();
        filter.addElement(stringFilter);
        filter.addElement(signFilter);
        filter.addElement(modeFilter);
        filter.addElement(filterDef);
        return filter;
      }
    }
    return null;
  }

  /**
   Allow view cache pool size to be changed.
   */
  public void setViewCachePoolCapacity(int capacity) {
    // Takes effect only when mainSql next constructs a reflector; a reflector that already exists
    // keeps its current capacity.
    m_viewCachePoolCapacity = capacity;
  }

  /**
   Clear the reflector's view cache.
   */
  public void clearViewCache() {
    // Requires m_reflector to be set already, either by an earlier mainSql run or by setReflector.
    m_reflector.clearViewCache();
  }
 
}
