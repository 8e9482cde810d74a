package oracle.jpub.publish;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

/**
 * The method mask, current publisher, file lists and method filters are static. They are shared by
 * every instance and overwritten by the latest constructor.
 */
public abstract class Publisher 
{
  // methods mask
  /**
     Publish no methods
   */
  public static final int METHODS_NONE = 1;
    /**
     Publish methods with explicitly specified names, such as <code>methodname=eat</code>
   */
  public static final int METHODS_NAMED = 2;
    /**
     Publish all methods
   */
  public static final int METHODS_ALL = 4;
    /**
     Always publish methods
   */
  public static final int METHODS_ALWAYS = 8;
    /**
     Publish methods that overload others
   */
  public static final int METHODS_OVERLOAD = 16;
    /**
     Publish methods with unique (non-overloaded) names
   */
  public static final int METHODS_UNIQUE = 32;
    /**
     Publish methods that match in the non-strict method signature match
   */
  public static final int METHODS_RETRY = 64;
  /**
     Create param interfaces 
   */
  public static final int METHODS_PARAM_INTERFACE = 128;

  // allows combination
  // publish kinds
  public static final int IS_OBJECT = 0x01;
  public static final int IS_COLLECTION = 0x02;
  /**
   * IS_TYPE is IS_OBJECT | IS_COLLECTION, so kinds are tested bit by bit.
   */
  public static final int IS_TYPE = 0x03;
  public static final int IS_PACKAGE = 0x04;
  public static final int IS_TYPE_OR_PACKAGE = IS_TYPE | IS_PACKAGE;
  /**
   * 0x0C carries the IS_PACKAGE bit 0x04, so an IS_PACKAGE bit test also holds for top-level.
   */
  public static final int IS_TOPLEVEL = 0x0C;
  /**
   * 0x1B is 0x10|0x08|0x02|0x01, so it shares bits with IS_OBJECT, IS_COLLECTION and IS_TOPLEVEL.
   */
  public static final int IS_SQLSTATEMENTS = 0x1B;
  
  //languages
  public static final int LANGUAGE_C = 0x1;
  public static final int LANGUAGE_CPP = 0x2;
  public static final int LANGUAGE_SQLJ = 0x3;

  //default access mode
  public static final int IMPLEMENTS_NONE = 0;
  
  public static final int IMPLEMENTS_CUSTOMDATUM = 1;
  public static final int IMPLEMENTS_SQLDATA = 2;


  /**
   * Number types take the two low bits (values 0-3 under NUMBERTYPES_MASK). LOB, built-in and user
   * types take one bit each, and 0 always means the Oracle type. JDBC_LOBTYPES |
   * BIGDECIMAL_NUMBERTYPES is 0x07, and 0x07 & NUMBERTYPES_MASK is 3.
   */
  public static final int ORACLE_NUMBERTYPES = 0;
  public static final int JDBC_NUMBERTYPES = 0x01;
  public static final int OBJECTJDBC_NUMBERTYPES = 0x02;
  public static final int BIGDECIMAL_NUMBERTYPES = 0x03;
  public static final int ORACLE_LOBTYPES = 0;
  public static final int JDBC_LOBTYPES = 0x04;
  public static final int ORACLE_BUILTINTYPES = 0;
  public static final int JDBC_BUILTINTYPES = 0x08;
  public static final int ORACLE_USERTYPES = 0;
  public static final int JDBC_USERTYPES = 0x10;
  public static final int C_TYPES = 0x20;
  public static final int CPP_TYPES = 0x40;
  public static final int CPP_UNICODE_TYPES = 0x80;

  public static final int NUMBERTYPES_MASK = 0x03;
  public static final int LOBTYPES_MASK = 0x04;
  public static final int BUILTINTYPES_MASK = 0x08;
  public static final int USERTYPES_MASK = 0x10;
  
  public static final int OBJECT_JDBC_MAP = 10;
  public static final int JDBC_MAP = 9;
  public static final int BIGDECIMAL_MAP = 11;
  public static final int ORACLE_MAP = 0;
  
  // max lenght for all identifiers (type, method, etc..)
  public static final int MAX_IDENTIFIER_LENGTH = 29;
  
  protected String m_directory;
  protected String m_encoding;
  protected int m_mapping;
  /**
   * Static: the most recently constructed publisher sets the mask that getMethods() reports.
   */
  protected static int m_methods;
  protected String m_package;     // Package in which classes are created
  protected int m_mappingUserTypes; // Map object types, collections, packages, or all
  protected String m_sqlSchema;
  protected SqlType m_currSqlType;
  protected String m_packageAsDir;
  protected String m_extension;
  protected MethodWriter m_methodWriter;

  protected boolean m_noTypesParsed = true;
  protected SqlReflector m_reflector;

  
  static Publisher m_publisher = null;
  protected Options m_options;

  protected static Vector m_fileNameVector = null;  // names of written files
  protected static Vector m_unOverwrittenFileNameVector = null;  // names of files that were not overwritten
  
  private static Vector m_methodFilters = null;

  /**
   * SqlName case and target language are set globally, before any name is created.
   */
  public Publisher(Options options,SqlReflector reflector) throws SQLException, JPubException 
  { 
    // Set short names or Java keyword capitalization for input strings:
    SqlName.setCase(options.getCase());
    // target language for generated names
    SqlName.setTargetLang(3);
    m_mapping = options.getMapping();
    m_methods = options.getMethods();
    m_directory = Options.getDir();
    m_encoding = options.getEncoding();
    m_mappingUserTypes = options.getMappingUserTypes();
    m_fileNameVector = new Vector();
    m_unOverwrittenFileNameVector = new Vector();
    Connection conn = null;
    if (reflector != null)
    {
      conn = reflector.getConnection();
    }
    // Without a connection the schema stays null, and addAllTypes/addAllPackages pass it on as
    // null.
    if (conn != null)
    {
      Statement stmt = conn.createStatement ();
      ResultSet rset =
          stmt.executeQuery ("SELECT USER FROM DUAL");
      if (rset.next())
        m_sqlSchema = rset.getString (1);
      else
        m_sqlSchema = "";
      rset.close();
      stmt.close();
      // A missing row was turned into "", so both cases raise the same error.
      if (m_sqlSchema.equals(""))
        throw new JPubException ( Messages.getMessages().cantGetSchemaName());
      // Update the default schema name for the case of quoted identifiers
      SqlName.setDefaultSchema (m_sqlSchema);
    }

    this.m_options = options;
    this.m_reflector = reflector;
  }

  public  abstract String[] publish(boolean writefiles);

  public abstract void handleException(Exception cause); 
  
  /**
   * Adds and publishes a new type to the JPub type tree.
   * In case when method publishing is on, package should be registered by this method.
   * <p>
   * Automatically cascades down and get all tree objects parsed and publish
   * @param  name The SQL name of the type
   * @param  trustedAlias the alias in trusted mode
   * @param  kind The publish kind (IS_OBJECT, IS_COLLECTION, IS_PACKAGE, ...)
   * @param  methodFilter The filter selecting the methods to publish
   */
  public SqlType addTypeOrPackage(String name, String trustedAlias, 
                                  int kind, MethodFilter methodFilter) 
        throws SQLException, JPubException 
  {
    m_noTypesParsed = false;

    // Clears only the collection bit, and only when the mapping equals JDBC_USERTYPES exactly.
    // IS_TYPE 0x03 becomes IS_OBJECT 0x01.
    int userTypes = m_mappingUserTypes;
    if (userTypes == JDBC_USERTYPES)
      kind &= ~ IS_COLLECTION;
    // This type becomes the target of later addAttribute, addMethod and setVersion calls.
    m_currSqlType = m_reflector.addSqlUserType (name, trustedAlias, kind, true, 0, 0, methodFilter);
    
    return m_currSqlType;
  }
  
  /**
   * Adds a SQL statement to publish under the given name.
   * @param  name The name under which the statement is published
   * @param  content The statement text
   */
  public SqlType addSqlStatement(String name, String content) 
        throws SQLException, JPubException
  {
    m_currSqlType = m_reflector.addSqlStatement(name, content);

    return m_currSqlType;
  }

  /**
   * Adds a new attribute to publish to the last type added (or to be added)
   * @param  name The SQL name of the attribute
   * @param  sqlType  the type name
   */
  public void addAttribute( String name, String sqlType) 
  throws SQLException, JPubException
  {
    if (m_currSqlType == null) throw new JPubException( Messages.getMessages().memberWOType(name));

    m_currSqlType.addAttribute(name, sqlType);
  }


  /**
   * Adds a method to the last type added (or to be added); it is recorded
   * as an attribute with the method name and the return type name
   * @param name  the sql method name
   * @param  returnSqlName  the return type name
   * @param  javaName  the java name of the method
   * @param  paramSqlNames  the parameter type names
   * @param  paramsMode  the parameter access modes (IN, OUT, INOUT)
   * @param  paramJavaNames  the java names of the parameters
   */
  public void addMethod( String name, String returnSqlName, 
            String javaName,
            String[] paramSqlNames, String[] paramsMode, 
            String[] paramJavaNames) 
  throws SQLException, JPubException
  {
    if (m_currSqlType == null) throw new JPubException( Messages.getMessages().memberWOType(name));

    m_currSqlType.addAttribute(name, returnSqlName);
  }

  public void addAllTypes() throws SQLException
  {
    try
    {
      // JPubException is reported through handleException; SQLException still propagates.
      m_reflector.addAllTypes(m_sqlSchema);
    } catch (JPubException e) { handleException(e); }
  }

  public void addAllPackages() throws SQLException, JPubException
  {
    // -methods=all and -methods=always both publish all packages
    if ((m_methods & METHODS_ALL) > 0 || (m_methods & METHODS_ALWAYS) > 0)
      m_reflector.addAllPackages(m_sqlSchema);
  }
  
  /**
   * Let the publishing layer know the SQL type's declared version
   * @param  sqlName   the type sql name
   * @param  version   the type version
   */
  public void setVersion( String sqlName, String version) throws JPubException
  {
    if (m_currSqlType == null) throw new JPubException( Messages.getMessages().memberWOType(sqlName));

    m_currSqlType.setVersion(version);
  }

  /**
   * Clears the current publisher and returns the names of the written files.
   */

  protected String[] finishPublishing()
  {
    // After this getPublisher() is null, so getComponentTypeAndCatch must not reach its catch
    // block.
    setPublisher(null);
    
    // Needs a constructor to have run since initStaticVariables; otherwise the vector is null.
    String[] ret = new String[m_fileNameVector.size()];
    m_fileNameVector.copyInto(ret);
    
    return ret;
  }
  
  /**
   * Get the names of the files that were not overwritten
   * @return a String[] array, or null if no publishing was set up
   */
  public String[] getUnOverwrittenFiles()
  {
    // Null before any publisher is constructed and after initStaticVariables.
    if (this.m_unOverwrittenFileNameVector == null) return null;
    String[] ret = new String[m_unOverwrittenFileNameVector.size()];
    m_unOverwrittenFileNameVector.copyInto(ret);
      
    
    return ret;
  }
  
  public static void setPublisher(Publisher publisher)
  {
    m_publisher = publisher;
  }
  public static Publisher getPublisher()
  {
    return m_publisher;
  }
  public static int getMethods()
  {
    return m_methods;
  }

  public static Type getComponentTypeAndCatch(Type type)
  {
    Type ret = null;

    try {
      ret = type.getComponentType();
    }
    catch (Exception e)
    {
      // Needs a current publisher; errors are reported to it and the type falls back to
      // UNKNOWN_TYPE.
      getPublisher().handleException(e);
      if (ret == null)
      {
        ret = SqlReflector.UNKNOWN_TYPE;
      }
    }
    return ret;
  }
  
  
  // Database access records
  
  public java.sql.Connection getConnection()
  {
    return m_reflector==null ? null : m_reflector.getConnection();
  }
  
  public SqlReflector getReflector()
  {
    return m_reflector;
  }
  
  /**
   * The filter list is static and is kept across publishers; only initStaticVariables clears it.
   */
  public static void addMethodFilter(MethodFilter methodsFilter)
  {
    if (m_methodFilters == null) m_methodFilters = new Vector();
    m_methodFilters.addElement(methodsFilter);
  }

  public static MethodFilter[] getMethodFilters()
  {
    // Null rather than an empty array when no filter was added.
    if (m_methodFilters == null) return null;

    MethodFilter[] methodFilters = new MethodFilter[m_methodFilters.size()];

    for (int i = 0; i < m_methodFilters.size(); i++) methodFilters[i] = (MethodFilter) m_methodFilters.elementAt(i);
    return methodFilters;
  }  
  
  /**
   * Leaves the current publisher and the method mask as they are.
   */
  public static void initStaticVariables()
  {
    m_methodFilters = null;
    m_fileNameVector = null;
    m_unOverwrittenFileNameVector = null;
  }
}
