package oracle.sqlj.checker;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.StringTokenizer;

import sqlj.mesg.JavaVersion;

/**
 * Helper class that determines various JDBC parameters
 * (driver version information, recommended jar files,
 * SQLJ runtime information, etc.)
 */
public class JdbcVersion
{
  /**
   * Constant used for non Oracle JDBC drivers.
   */
  public final static String NON_ORACLE_DRIVER = "non Oracle driver";

  static String DEFAULT_DRIVER = NON_ORACLE_DRIVER;
  static String DEFAULT_DRIVER_VERSION = NON_ORACLE_DRIVER;
  static Integer DEFAULT_DRIVER_MINOR = new Integer(0);
  static Integer DEFAULT_DRIVER_MAJOR = new Integer(0);

  /**
   * Returns the JDBC driver name.
   *
   * @return the driver name.
   */
  public static String getDriverName()
  {
    // The first result is cached, including the default, so later calls never probe the driver
    // again.
    if (m_driverName == null)
        m_driverName = (String) callMethod("getDriverName", DEFAULT_DRIVER);

    return m_driverName;
  }
  private static String m_driverName = null;

  /**
   * Returns the JDBC driver version.
   *
   * @return the driver version.
   */
  public static String getDriverVersion()
  {
    if (m_driverVersion == null)
        m_driverVersion = (String) callMethod("getDriverVersion", DEFAULT_DRIVER_VERSION);

    return m_driverVersion;
  }
  private static String m_driverVersion = null;

  /**
   * Returns the major JDBC driver version.
   *
   * @return the driver major version.
   */
  public static int getDriverMajorVersion()
  {
    if (m_driverMajorVersion == null)
        m_driverMajorVersion = (Integer) callMethod("getDriverMajorVersion", DEFAULT_DRIVER_MAJOR);

    // The cached Integer is unboxed on return.
    return m_driverMajorVersion;
  }
  private static Integer m_driverMajorVersion = null;

  /**
   * Returns the minor JDBC driver version.
   *
   * @return the driver minor version.
   */
  public static int getDriverMinorVersion()
  {
    if (m_driverMinorVersion == null)
        m_driverMinorVersion = (Integer) callMethod("getDriverMinorVersion", DEFAULT_DRIVER_MINOR);

    return m_driverMinorVersion;
  }
  private static Integer m_driverMinorVersion = null;

  /**
   * Returns a "human readable" version of the JDBC driver.
   *
   * @return human readable driver version.
   */
  @Override
  public String toString()
  {
    // This delegates to the static form, so instance and class output always match.
    return to_string();
  }

  /**
   * Returns a "human readable" version of the JDBC driver.
   */
  public static String to_string()
  {
      return getDriverName() + " version " + getDriverMajorVersion() + "." + getDriverMinorVersion() + " (" + getDriverVersion() + ")";
  }

  /**
   * Returns a "human readable" version of the SQLJ runtime.
   *
   * @return human readable sqlj runtime version.
   */
  public static String getRuntimeVersion()
  {
    if (getDriverVersion().equals(NON_ORACLE_DRIVER))
        return "generic JDBC";

    String runtimeName = null;
    Class runtimeClass;
    try
    {
      // The probes run from oldest to newest feature. A missing OraRTStatement means no Oracle
      // runtime, and a missing Oracle class or close() method yields an older fixed label. Only
      // after all of them pass is runtimeVersion parsed.
      runtimeClass = Class.forName("oracle.sqlj.runtime.OraRTStatement");
      runtimeName = "Oracle ";
    }
    catch (ClassNotFoundException c)
    {
      return "generic JDBC";
    }

    Class oracleClass = null;
    try
    {
      oracleClass = Class.forName("oracle.sqlj.runtime.Oracle");
    }
    catch (ClassNotFoundException c)
    {
      return runtimeName + "8.1.4 or earlier";
    }

    try
    {
      oracleClass.getMethod("close", NO_PARAMS);
    }
    catch (Exception e)
    {
      return runtimeName + "8.1.5 generic (all JDBC/JDK 1.1)";
    }

    try
    {
      return runtimeName + parseRTVersion((String)runtimeClass.getField("runtimeVersion").get(null));
    }
    catch (Exception e)
    {
        e.printStackTrace();
        return runtimeName + "8.1.6 generic (all JDBC/all JDK)";
    }
  }

  /**
   * Extract the version of the SQLJ runtime from the runtimeVersion property
   */
  private static String parseRTVersion(String runtimeVersion)
  {
    String runtimeName;

    // The expected layout is release/jdbc[/jdk[/date]]. Fewer than two tokens throws
    // NoSuchElementException, which the caller turns into the 8.1.6 label. For example,
    // "9.0.1/90/12" gives "9.0.1 for JDBC 9.0.0 or later/JDK 1.2.x".
    StringTokenizer toks = new StringTokenizer(runtimeVersion, "/");
    String runtimeRelease = toks.nextToken();
    String jdbcVersion = toks.nextToken();

    if (jdbcVersion.equalsIgnoreCase("ALL"))
    {
      runtimeName = runtimeRelease + " generic (all JDBC/all JDK)";
    }
    else if (jdbcVersion.equals("73") || jdbcVersion.equals("7"))
    {
      runtimeName = runtimeRelease + " for JDBC 7.3.x";
    }
    else if (jdbcVersion.equals("80"))
    {
      runtimeName = runtimeRelease + " for JDBC 8.0.x";
    }
    else if (jdbcVersion.equals("81") && runtimeRelease.startsWith("8.1"))
    {
      // "81" is only expanded when the release itself starts with "8.1". Any other release falls
      // through to the plain "for JDBC 81" form below.
      runtimeName = runtimeRelease + " for JDBC " + runtimeRelease;
    }
    else if (jdbcVersion.equals("82"))
    {
      runtimeName = runtimeRelease + " for JDBC 8.1.7 or later";
    }
    else if (jdbcVersion.equals("90"))
    {
      runtimeName = runtimeRelease + " for JDBC 9.0.0 or later";
    }
    else
    {
      runtimeName = runtimeRelease + " for JDBC " + jdbcVersion;
    }

    if (toks.hasMoreElements())
    {
      String jdkVersion = toks.nextToken();
      if (jdkVersion.equals("11"))
      {
        // The JDK 1.1 suffix is left out for "ALL" builds, whose label already says all JDK.
        if (!jdbcVersion.equalsIgnoreCase("ALL"))
          runtimeName = runtimeName + "/JDK 1.1.x";
      }
      else if (jdkVersion.equals("12"))
      {
        runtimeName = runtimeName + "/JDK 1.2.x";
      }
      else
      {
        runtimeName = runtimeName + "/JDK " + jdkVersion;
      }

      if (toks.hasMoreElements())
      {
        String date = toks.nextToken();
        String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
        try
        {
          // The date token is read as a two-digit year, month and day. A month outside 1..12 or a
          // token shorter than six characters ends in "date unknown".
          date = months[Integer.parseInt(date.substring(2,4))-1] + " " +
            date.substring(4,6) + ", 20" + date.substring(0,2);
        }
        catch (Exception e)
        {
          date = "date unknown";
        }

        runtimeName = runtimeName + " - Built on " + date;
      }
    }

    return runtimeName;
  }

  /**
   * These are shared empty arrays for looking up and calling methods that take no arguments.
   */
  private static final Class[] NO_PARAMS = new Class[0];
  private static final Object[] NO_ARGS = new Object[0];

  /**
   * Helper method: invoke the method with the specified name
   *
   * @param name of the method to invoke
   * @param def value returned when the method cannot be invoked
   */
  private static Object callMethod(String name, Object def)
  {
      // Any failure is swallowed and leaves the default in place. This includes a missing driver
      // class or a receiver that is not a metadata object.
      Object ret = def;
      try
      {
          Class c = Class.forName("oracle.jdbc.OracleDatabaseMetaData");
          try
          {
              // The static "<name>Info" method is tried first, invoked with no receiver. Only when
              // it does not exist does the call fall back to the instance method on the metadata
              // object.
              ret = invoke(c.getMethod(name+"Info", NO_PARAMS), null);
          }
          catch (NoSuchMethodException ignored)
          {
              ret = invoke(c.getMethod(name, NO_PARAMS), getOMD());
          }
      }
      catch (Throwable ignored)
      {
      }

      return ret;
  }

  private static Object invoke(Method meth, Object recv) throws Exception
  {
    return meth.invoke(recv, NO_ARGS);
  }

  /**
   * Helper method: create a "pseudo" instance of OracleDatabaseMetaData
   */
  private static Object getOMD() throws ClassNotFoundException
  {
    if (omd == null)
    {
      try
      {
        omd = ((Connection)Class.forName("oracle.sqlj.checker.DummyConnection").newInstance()).getMetaData();
      }
      catch (Throwable cnf)
      {
        cnf.printStackTrace();
      }
      finally
      {
        // A Boolean sentinel records a failed attempt, so the DummyConnection is not created again
        // on later calls.
        if (omd == null) omd = new Boolean(false);
      }
    }
    if (omd instanceof Boolean)
      return new ClassNotFoundException();
    else
      return omd;
  }
  private static Object omd = null;


  /**
   * Returns whether the driver has a "new style" statement cache
   * (i.e. OracleConnection implements getStatementWithKey(String))
   */
  private static Boolean m_hasStatementCache;
  public static boolean hasNewStatementCache()
  {
      if (m_hasStatementCache == null)
      {
          boolean hasNewCache = false;
          try
          {
              // getMethod throws rather than returning null, so a missing class or method lands in
              // the catch and the answer is false. The result is cached in a Boolean, where null
              // means not yet checked.
              if (Class.forName("oracle.jdbc.OracleConnection").getMethod("getStatementWithKey",
                  new Class[] {String.class}) != null)
                      hasNewCache = true;
          }
          catch (Throwable t2)
          {
          }

          m_hasStatementCache = new Boolean(hasNewCache);
      }
      return m_hasStatementCache.booleanValue();
  }

  /**
   * Returns whether class sqlj.runtime.ExecutionContext$OracleContext
   * has method isNew()
   */
  private static Boolean m_hasOracleContextIsNew;
  public static boolean hasOracleContextIsNew()
  {
      if (m_hasOracleContextIsNew == null)
      {
          boolean oracleContextIsNew = false;
          try
          {
              if (Class.forName("sqlj.runtime.ExecutionContext$OracleContext").getMethod("isNew") != null)
                  oracleContextIsNew = true;
          }
          catch (Throwable t2)
          {
          }

          m_hasOracleContextIsNew = new Boolean(oracleContextIsNew);
      }
      return m_hasOracleContextIsNew.booleanValue();
  }

  /**
   * Returns whether the runtime supports setOracleSavepoint
   * (under class oracle.jdbc.OracleConnection)
   */
  private static Boolean m_hasOracleSavepoint;
  public static boolean hasOracleSavepoint()
  {
      if (m_hasOracleSavepoint == null)
      {
          boolean hasOracleSavepoint = false;
          try
          {
              if (Class.forName("oracle.jdbc.OracleConnection").getMethod(
                  "setOracleSavepoint", new Class[] {String.class}) != null)
                  hasOracleSavepoint = true;
          }
          catch (Throwable t2)
          {
          }

          m_hasOracleSavepoint = new Boolean(hasOracleSavepoint);
      }
      return m_hasOracleSavepoint.booleanValue();
  }

  /**
   * Returns the name of the recommended zip for SQLJ runtime classes.
   */
  public static String getRecommendedRuntimeZip()
  {
    String zip = null;
    int majorVersion = getDriverMajorVersion();
    int minorVersion = getDriverMinorVersion();
    // For 8.1 drivers the first five characters of the version string are compared as text. For
    // example, "8.1.6.0.0" gives "8.1.6", which is below "8.1.7", so runtime.zip is chosen.
    String driverVersion = getDriverVersion();

    // non-Oracle driver, or an Oracle driver of version 8.1.7 or later?
    if (driverVersion.equals(NON_ORACLE_DRIVER) || (majorVersion >= 9 ||
        (majorVersion == 8 &&
         (minorVersion > 1 || (minorVersion == 1 && driverVersion.substring(0,5).compareTo("8.1.7") >= 0)))))
    {
      if (JavaVersion.isJava20())
        if (JavaVersion.isEnterpriseEdition())
          zip = "runtime12ee.zip";
        else
          zip = "runtime12.zip";
      else
        zip = "runtime11.zip";
    }
    else
        zip = "runtime.zip";

    return zip;
  }

  public static final String JDBC_CLASSES111 = "classes111";
  public static final String JDBC_CLASSES12 = "classes12";
  public static final String JDBC_OJDBC14 = "ojdbc14";

  public static final String SQLJ_RUNTIME = "runtime";
  public static final String SQLJ_RUNTIME11 = "runtime11";
  public static final String SQLJ_RUNTIME12 = "runtime12";
  public static final String SQLJ_RUNTIME12EE = "runtime12ee";
  public static final String SQLJ_RUNTIMENON = "runtime-nonoracle";

  /**
   * Returns the name of the recommended JAR file for JDBC driver classes.
   *
   * @return recommended filename of JDBC driver classes.
   */
  public static String getJdbcLibraryName()
  {
    String libraryName = NON_ORACLE_DRIVER;

    // is there a Oracle JDBC Driver?
    if (!getDriverVersion().equals(NON_ORACLE_DRIVER))
    {
      // Checks go from the newest library to the oldest. libraryName is set before each probe, so
      // a failing probe falls through to the next older name. NON_ORACLE_DRIVER results only when
      // OracleResultSetMetaData is missing.
      libraryName = JDBC_OJDBC14;

      // ojdbc14 if OracleConnectionWrapper declares getHoldability()
      try
      {
        Class.forName("oracle.jdbc.OracleConnectionWrapper").getDeclaredMethod("getHoldability");
      }
      catch(Exception e1)
      {
        // classes111 if OracleResultSetMetaData declares getColumnClassName(int)
        libraryName = JDBC_CLASSES111;
        try
        {
          Class.forName("oracle.jdbc.OracleResultSetMetaData").getDeclaredMethod("getColumnClassName",
                                                                               new Class[] {Integer.TYPE});
        }
        catch(Exception e2)
        {
          // otherwise classes12 if OracleResultSetMetaData exists at all
          try
          {
            libraryName = JDBC_CLASSES12;
            Class.forName("oracle.jdbc.OracleResultSetMetaData");
          }
          catch (Exception e3)
          {
            libraryName = NON_ORACLE_DRIVER;
          }
        }
      }
    }

    return libraryName;
  }

  /**
   * Returns the name of the recommended JAR file for SQLJ runtime classes.
   *
   * @return recommended filename of SQLJ runtime classes.
   */
  public static String getSqljLibraryName()
  {
    String libraryName = SQLJ_RUNTIMENON;

    Class runtimeClass;
    try
    {
      // try to load the SQLJ runtime statement class
      try
      {
        // A LinkageError means the class was found but could not be linked, and it returns the
        // generic runtime at once. A ClassNotFoundException goes to the outer handler instead.
        runtimeClass = Class.forName("oracle.sqlj.runtime.OraRTStatement");
      }
      catch (LinkageError e)
      {
        // the class exists but cannot be linked: use the generic runtime
        return SQLJ_RUNTIME;
      }

      try
      {
        // check whether oracle.sqlj.runtime.Oracle exists at all
        Class oracleClass = Class.forName("oracle.sqlj.runtime.Oracle");

        // check whether oracle.sqlj.runtime.Oracle has a close() method
        try
        {
          oracleClass.getMethod("close", NO_PARAMS);

          // read the JDBC and JDK versions from the runtimeVersion field
          try
          {
              String runtimeVersion = (String)runtimeClass.getField("runtimeVersion").get(null);

              StringTokenizer toks = new StringTokenizer(runtimeVersion, "/");
              // At least three tokens are needed. A shorter runtimeVersion throws
              // NoSuchElementException, which is caught below and leaves runtime-nonoracle. "ALL"
              // is checked before the JDK token, and an unrecognized JDK token also leaves
              // runtime-nonoracle.
              toks.nextToken();
              String jdbcVersion = toks.nextToken();
              String jdkVersion = toks.nextToken();

              // check the class that was picked up and based on this check the JDBC and JDK versions
              if (jdbcVersion.equalsIgnoreCase("ALL"))
              // all JDBC/all JDK: must be runtime
              libraryName = SQLJ_RUNTIME;
              else if (jdkVersion.equals("11"))
              // JDK 1.1.x; we need runtime11.zip
              libraryName = SQLJ_RUNTIME11;
              else if (jdkVersion.equals("12"))
              // JDK 1.2.x; we need runtime12.zip
              libraryName = SQLJ_RUNTIME12;
              else if (jdkVersion.equalsIgnoreCase("12ee"))
              // JDK 1.2-EE.x; we need runtime12ee.zip
              libraryName = SQLJ_RUNTIME12EE;
          }
          catch (Exception e2)
          {
            // defaults to SQLJ_RUNTIMENON
          }
        }
        catch (Exception e)
        {
            // defaults to SQLJ_RUNTIMENON
        }
      }
      catch (ClassNotFoundException e)
      {
        // defaults to SQLJ_RUNTIMENON
      }
    }
    catch (ClassNotFoundException e)
    {
        // defaults to SQLJ_RUNTIMENON; no Oracle SQLJ runtime found
    }

    return libraryName;
  }

  public static void main(String args[])
  {
    System.out.println(JdbcVersion.to_string());
    System.out.println("JdbcLibraryName: " + JdbcVersion.getJdbcLibraryName());
    System.out.println("SqljLibraryName: " + JdbcVersion.getSqljLibraryName());
  }
}
