package oracle.jpub;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.genproxy.GenProxy;
import oracle.jpub.genproxy.PlsqlProxy;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.JavaOptions;
import oracle.jpub.publish.JavaPublisher;
import oracle.jpub.publish.JdbcMethodWriter;
import oracle.jpub.publish.PlsqlMethodWriter;
import oracle.jpub.publish.Publisher;
import oracle.jpub.publish.SqljMethodWriter;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.JavaName;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;

/**
 * This is the top level interface to the JPublisher work. This class is called by clients.
 * The main functionality is delegated to DoitImpl.
 */
public class
Doit
{
/**
 * Shared instance of DoitImpl, created lazily.
 * @see #create()
 */
private static DoitImpl m_doitimpl = null;

  public
  Doit()
  { }
  

  /**
   * Command line entrypoint.
   * @param args from command line.
   */
  public static void
  main(String[] args)
  {
	  create().main(args, (AbstractMessages)null);
  }


  /**
   * Entrypoint reporting through the given messages.
   * @param args from command line
   */
  public static String[] 
  main(String[] args, AbstractMessages am)
  {
	  return create().main(args, am);
  }
  
  /**
   * As for main, but uses the given
   * <code>oracle.jpub.sqlrefl.SqlReflector</code> instance.
   */
  
  public static String[] 
  main(String[] args, SqlReflector r, AbstractMessages am)
  {
	DoitImpl di = create();
	di.setReflector(r);

    return di.main(args, am);
  }

  /**
   * As for main, but uses the given connection to the database.
   */
  public static String[] 
  main(String[] args, Connection conn, AbstractMessages am)
  {
	DoitImpl di = create();
	di.setConnection(conn);
    return di.main(args, am);
  }

  /**
   * As for main, but uses the reflector in <code>r[0]</code> and
   * stores the reflector in use afterwards back into <code>r[0]</code>.
   */
  public static String[] 
  main(String[] arg, SqlReflector[] r, AbstractMessages am)
  {
	DoitImpl di = create();
	di.setReflector(r[0]);
	String[] rest = di.main(arg, am);
	// Copies the reflector DoitImpl holds after the run back into r[0], so the caller ends up with
	// whichever reflector was in use at the end.
	r[0] = di.getReflector();
    return rest;
  }
  
  /**
   * Method to transfer an reflector from the client to DoitImpl.
   */
  public static void setReflector(SqlReflector r)
  { create().setReflector(r); }

  /**
   * Method to obtain a reflector from DoitImpl.  
   */
  public static SqlReflector getReflector()
  { return m_doitimpl == null ? null 
		  		             : m_doitimpl.getReflector(); }

  public static void setViewCachePoolCapacity(int capacity)
  { create().setViewCachePoolCapacity(capacity); }
  
  
  /**
   * Returns the shared DoitImpl, creating it on first use.
   */
  private static DoitImpl create()
  {
	  // Every static entry point shares this one instance, so a reflector, connection or cache
	  // capacity set through one call stays in effect for later calls.
	  return m_doitimpl == null ? m_doitimpl = new DoitImpl()
			  					: m_doitimpl;
  }


  /** 
   * Generate classpath from cmd line options.
   * @return the output directory and its "classes" subdirectory as a classpath.
   */
  public static String
  askJPub4Dir()
  {
	// A null or empty d option falls back to dir, and a null dir falls back to the default class
	// directory.
	String dir = ( (Options.getD() == null || Options.getD().length()  == 0)
	        ? ( Options.getDir() == null ? GenProxy.getDefaultClassDir() 
			        					 : Options.getDir() )
	        : Options.getD() );
	// Example: with dir "out" on Unix this gives "out:out/classes".
	return dir + File.pathSeparator + dir + File.separator + "classes";
  }
  
  public static void
  initStaticVariables() throws SQLException
  {
    // This also creates Konnection's shared data source, which is null until then, so it has to
    // run before any connection is made from a URL.
    Konnection.resetRegisteredDrivers();
    SqlName.initStaticVariables();
    JavaName.setDefaultPackage(null);
    JavaOptions.initStaticVariables();
    Publisher.initStaticVariables();
    JavaPublisher.initStaticVariables();
    StyleMapFactory.initStaticVariables();
    try
    { 
      // PlsqlProxy is reset only when the web service tool class loads. Any Throwable, including a
      // linkage error, is swallowed so the resets after it still run.
      Class.forName("oracle.j2ee.ws.tools.wsa.Main");
      PlsqlProxy.initStaticVariables(); 
    } catch (Throwable t) {
      // web service tools not available
    }
    Util.initStaticVariables();
    SqljMethodWriter.initStaticVariables();
    JdbcMethodWriter.initStaticVariables();
    PlsqlMethodWriter.initStaticVariables();
  }
  
  public static void 
  initStaticVariables(Options opts) { StyleMapFactory.initStaticVariables(opts); } 




  
  /**
   * Does nothing if no instance exists yet, and never creates one.
   */
  public static void clearViewCache()
  { if (m_doitimpl != null) 
    {
	  m_doitimpl.clearViewCache();  } }
  
}
