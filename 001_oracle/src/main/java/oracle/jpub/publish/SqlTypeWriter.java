/*
 * Base for writers that turn a SQL type into Java source text, building the pieces of a generated
 * class as strings: the static name and typecode fields, ORAData or CustomDatum factory members
 * and methods, and constructor templates. Subclasses supply members and constructors through the
 * abstract hooks. getProlog joins the static strings, members and constructors in that order. The
 * interface option is normalized once in the constructor, and the interface name plus the "both"
 * flags then steer every factory string.
 */
package oracle.jpub.publish;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlType;

/**
 * Base class to represent generating a type as a SQLJ file.
 * (It can be extended to generate a JDBC file.)
 */
public abstract class SqlTypeWriter extends Writer
{
  boolean m_omitSchemaNames;
  String m_oracleInterface;
  /**
   * True for "both": ORAData is generated, plus a CustomDatumFactory adapter added by
   * getCustomDatumMembers.
   */
  boolean m_bothOracleInterface;
  // True for "both8i": CustomDatum is generated, plus an ORADataFactory
  // obtained through getORADataFactory().
  boolean m_both8iOracleInterface;

  protected SqlTypeWriter( String generateType,
                           SqlType t,
                           InterfaceWriter interfaceWriter,
                           boolean omitSchemaNames,
                           String oracleInterface,
                           ConnectionWriter connWriter,
                           Options options )
       throws SQLException, JPubException
  {
    super( t, connWriter, options );
    m_generateType = generateType;
    m_interfaceWriter = interfaceWriter;
    m_omitSchemaNames = omitSchemaNames;
    m_oracleInterface = oracleInterface;
    m_bothOracleInterface = false;
    m_both8iOracleInterface = false;
    // oracleInterface must not be null. "both" and "both8i" are replaced by a single interface
    // name with a flag recording the extra adapter; any other value is kept as given.
    if( oracleInterface.equals("both") )
    {
      m_oracleInterface = "ORAData";
      m_bothOracleInterface = true;
    }
    if ( oracleInterface.equals("both8i") )
    {
      m_oracleInterface = "CustomDatum";
      m_both8iOracleInterface = true;
    }
  }

  public String getDBName() { return ((SqlName)m_name).getTypeName(); }
  public String getSchemaName() { return ((SqlName)m_name).getSchemaName(); }
  public boolean isQuoted() { return ((SqlName)m_name).isQuoted(); }
  public boolean getFromDB() { return ((SqlName)m_name).getFromDB(); }
  public Enumeration getTranslations()
  { return ((SqlType)m_type).getNamedTranslations().elements(); }
  public Hashtable getAnnotation()
    { return ((SqlType)m_type).getAnnotation(); }

  /**
   * Schema names are left out of the quoted name when the writer was built with omitSchemaNames.
   */
  String getQuotedSqlName() { return ((SqlName)m_name).toQuotedString(m_omitSchemaNames); }

  String getFullClassName()
  {
    String name;
    String pkg = m_name.getUsePackage();
    String className = m_name.getUseClass();
    // A null or empty package gives just the class name; otherwise package and class are joined
    // with a dot, so hr and Emp give hr.Emp.
    if( pkg == null )
      name = className;
    else
      name = pkg+(pkg.equals("")?"":".")+className;
    return name;
  }
  
  String beginCustomDatum()
  {
    // toDatum takes a plain Connection for ORAData and an OracleConnection otherwise. The text
    // ends inside the open method body, so the caller appends the body and closing brace.
    String oraConnName = (m_oracleInterface.equals("ORAData"))?"Connection":"OracleConnection";
    return "\n" +
           "  /* " + m_oracleInterface + " interface */\n" +
           "  public Datum toDatum(" + oraConnName + " c) throws SQLException\n" +
           "  {\n";
  }

  String beginCustomDatumFactory()
  { return beginCustomDatumFactory(null, false); }

  String beginCustomDatumFactory(String argType, boolean setRequired)
  {
    // A null argument type or 8i mode goes to the 8i variant. Otherwise the public create(Datum,
    // int) delegates to a protected three-argument create with a null object, and setRequired adds
    // setFrom, which copies context and value from another instance. Each variant ends inside an
    // open body for the caller to finish.
    if ( (argType==null) || m_options.is8iCompatible() )
      return begin8iCustomDatumFactory(argType);
    else if ( !setRequired )
      return "\n" +
             "  /* " + m_oracleInterface + "Factory interface */\n" +
             "  public " + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n" +
             "  { return create(null, d, sqlType); }\n" +
             "  protected " + m_oracleInterface + " create(" + argType + " o, Datum d, int sqlType) throws SQLException\n" +
             "  {\n" +
             "    if (d == null) return null; \n" +
             "    ";
    else
      return "\n" +
             "  /* " + m_oracleInterface + "Factory interface */\n" +
             "  public " + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n" +
             "  { return create(null, d, sqlType); }\n" +
             "  "+ m_options.getJavaAccess() +"void " +  (m_options.getGenerateBean()? "_":"")  + "setFrom(" + argType + " o) throws SQLException\n" +
             "  { setContextFrom(o); setValueFrom(o); }\n" +
             "  protected void setContextFrom(" + argType + " o) throws SQLException\n" +
             "  { release(); " +
             (m_options.jdbcCodegen(   )? "" :
              ((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+" = o."+((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+"; "
             ) +
              m_connectionWriter.CONNECTION_FIELD()+" = o."+m_connectionWriter.CONNECTION_FIELD()+"; }\n" +
             "  protected void setValueFrom(" + argType + " o) { _struct = o._struct; }\n" +
             "  protected " + m_oracleInterface + " create(" + argType + " o, Datum d, int sqlType) throws SQLException\n" +
             "  {\n" +
             "    if (d == null) { if (o!=null) { o.release(); }; return null; }\n" +
             "    ";
  }

  private String begin8iCustomDatumFactory(String argType)
  {
    // Outside 8i mode this is reached only with a null argument type, and writes a single create
    // that returns null for a null datum.
    if ( !m_options.is8iCompatible() )
      return "\n" +
             "  /* " + m_oracleInterface + "Factory interface */\n" +
             "  public " + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n" +
             "  {\n" +
             "    if (d == null) return null; \n" +
             "    ";
    else
    {
      // In 8i mode a missing argument type defaults to the generated class name.
      if (argType == null)
        argType = getGenerateName();

      return "\n" +
             "  /* " + m_oracleInterface + "Factory interface */\n" +
             "  public " + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n" +
             "  { return create(null, d, sqlType); }\n" +
             "  public " + m_oracleInterface +
             " create(" + argType + " o ,Datum d, int sqlType) throws SQLException\n" +
             "  {\n" +
             "    if (d == null) { return null; }\n" +
             "    ";
    }
  }

  String getStaticTypeStrings()
  {
    // The typecode line stops after OracleTypes., so the caller must append the rest of that line.
    return "  public static final String _SQL_NAME = " + getQuotedSqlName() + ";\n" +
           "  public static final int _SQL_TYPECODE = OracleTypes.";
  }

  String getUseStatic()
  {
     return "";
  }

  protected String getProlog() throws SQLException, JPubException
  {
    return
      getStaticTypeStrings() +
      getMembers() +
      getConstructors();
  }

  protected abstract String getMembers() throws SQLException, JPubException;

  String getCustomDatumMembers() throws SQLException, JPubException
  { return getCustomDatumMembers(false); }

  String getCustomDatumMembers(boolean is_object_type) throws SQLException, JPubException
  {
    String name = getGenerateName();

    // In 8i mode, both8i adds an ORADataFactory adapter whose create calls getFactory().create and
    // casts the result to ORAData.
    if ( m_options.is8iCompatible() )
      return get8iCustomDatumMembers() + ((m_both8iOracleInterface)?
                        "  public static ORADataFactory getORADataFactory()\n" +
                        "  { return _" + name + "ORADataFactory; }\n" +
                        (is_object_type?"protected":"private") + " static final ORADataFactory _" + name + "ORADataFactory = new ORADataFactory()\n" +
                        "  {   \n" +
                        "   public ORAData create(Datum d, int sqlType) throws SQLException \n" +
                        "   { return (ORAData) " + name + ".getFactory().create(d, sqlType); }\n" +
                        "   };\n"
                        : "");

    // The factory field is protected for object types and private otherwise, and is built with a
    // false argument only for object types in 9i-compatible mode. Its getter is getFactory for
    // CustomDatum and getORADataFactory for other interfaces.
    String value =
         (is_object_type?"  protected" : "private") +
         " static final " + name + " _" + name + "Factory = new " + name +
         "(" +(is_object_type && m_options.is9iCompatible()?"false":"")+ ");\n\n" +
         "  public static " + m_oracleInterface + "Factory " + (m_oracleInterface.equals("CustomDatum")?"getFactory":"getORADataFactory") +
         "()\n" +
         "  { return _" + name + "Factory; }\n"
         ;

    // With "both", a CustomDatumFactory adapter forwards to getORADataFactory and casts the result
    // to CustomDatum, so either factory kind can be obtained.
    if( m_bothOracleInterface )
      value = value +
         "  public static CustomDatumFactory getFactory()\n" +
         "  { return _" + name + "CustomDatumFactory; }\n" +
         (is_object_type?"protected":"private") + " static final CustomDatumFactory _" + name + "CustomDatumFactory = new CustomDatumFactory()\n" +
         "  {   \n" +
         "   public CustomDatum create(Datum d, int sqlType) throws SQLException \n" +
         "   { return (CustomDatum) " + name + ".getORADataFactory().create(d, sqlType); }\n" +
         "   };\n"
         ;
    return value;
  }


  private String get8iCustomDatumMembers() throws SQLException, JPubException
  {
    String name = getGenerateName();
    // The 8i factory field has package access and uses the generated class's no-argument
    // constructor.
    return
      "  static final " + name + " _" + name + "Factory = new " + name + "();\n" +
      "  public static " + m_oracleInterface + "Factory " +
      (m_oracleInterface.equals("CustomDatum")?"getFactory":"getORADataFactory")+"()\n" +
      "  {\n" +
      "    return _" + name + "Factory;\n" +
      "  }\n\n"
      ;
  }

  /**
   * Default hook returning empty text for subclasses that write no SQLData members.
   */
  String getSqlDataMembers() { return ""; }

  protected abstract String getConstructors() throws SQLException, JPubException;
  protected abstract String getUserConstructors() throws SQLException, JPubException;
  protected abstract String getCustomDatumConstructors() throws SQLException, JPubException;
  protected abstract String getCustomDatumUserConstructors() throws SQLException, JPubException;

  protected String getPackageConstructors()
  {
    // Braces are written as '{' and '}' because MessageFormat treats a bare brace as a
    // placeholder, and {0} is later replaced by the class name. The 8i form always writes three
    // constructors that set _ctx.
    if ( m_options.is8iCompatible() )
      return
        "\n" +
        "  /* constructors */\n" +
        "  " + m_options.getJavaAccess() + "{0}() throws SQLException\n" +
        "  '{'\n" +
        "    _ctx = " + (JavaPublisher.getContext()?"new _Ctx(DefaultContext.getDefaultContext());\n":"DefaultContext.getDefaultContext();\n") +
        "  '}'\n" +
        "\n" +
        "  " + m_options.getJavaAccess() + "{0}(ConnectionContext c) throws SQLException\n" +
        "  '{'\n" +
        "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" +
        "  '}'\n" +
        "  " + m_options.getJavaAccess() + "{0}(Connection c) throws SQLException\n" +
        "  '{'\n" +
        "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" +
        "  '}'\n";

    boolean isConStatic = ConnectionWriter.isConnScopeMethod((SqlName)m_name, 
                          m_options.isConnScopeMethod());
    String value =
      "\n" +
      "  /* constructors */\n" +
      "  " + m_options.getJavaAccess() + "{0}() throws SQLException\n" +
      "  '{' ";

    String dataSourceInit = "";
    // The no-arg constructor uses the data source initializer when a location is set, when
    // generating JDBC, or when connection scope is static; otherwise it takes the context class's
    // default context. Without a location the initializer is empty, leaving an empty constructor
    // body.
    if ( (m_options.getDataSourceLocation() != null) ||
          m_options.jdbcCodegen() || isConStatic
       )
      dataSourceInit = getDataSourceInitializer();
    else
      value = value + ((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+" = " +
              JavaPublisher.getContextClass()+".getDefaultContext();\n";

    value = value + dataSourceInit +
      " '}'\n";

    // Context and Connection constructors are written only when connection scope is not static;
    // for SQLJ output the Connection one also wraps the connection in a new context.
    if (!isConStatic)
    {
      if( !m_options.jdbcCodegen() )
          value = value + "  " + m_options.getJavaAccess() + "{0}(" + JavaPublisher.getContextClass() + " c) throws SQLException\n" +
            "  '{' " + ((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+" = c;"+
            " '}'\n";

      value = value +
          "  " + m_options.getJavaAccess() + "{0}(Connection c) throws SQLException\n" +
          "  '{'" + m_connectionWriter.CONNECTION_FIELD()+" = c; "+
          (m_options.jdbcCodegen()?""
           :((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+" = new "+JavaPublisher.getContextClass()+"(c); ")+ 
           " '}'\n";
    }
    
    // The DataSource constructor depends only on the data source option.
    if ( m_options.getDataSource() )
    {
       value = value +  "  " + m_options.getJavaAccess() + "{0}(javax.sql.DataSource ds) throws SQLException " +
       "'{' "+ m_connectionWriter.DATA_SOURCE()+" = ds; '}'\n"; 
    }
            
    return value;
  }

  protected String getDataSourceInitializer()
  {
    // Empty text when no location is set. Otherwise the generated code looks the data source up
    // through InitialContext and rethrows any exception as an SQLException naming the location.
    // Its braces are quoted because the text goes into a MessageFormat template.
    if (m_options.getDataSourceLocation() == null )
       return "";
    String namingClass = "javax.naming.InitialContext";
    return "   try '{'\n"+
           "     "+namingClass+" __initCtx = new "+namingClass+"();\n"+
           "     "+m_connectionWriter.DATA_SOURCE()+" = (javax.sql.DataSource) "+
             "__initCtx.lookup(\""+m_options.getDataSourceLocation()+
             "\");\n"+
           "   '}' catch (Exception __jndie) '{' \n"+
           "     throw new java.sql.SQLException(\"Error looking up <"+
             m_options.getDataSourceLocation()+
             ">: \" + __jndie.getMessage()); \n"+
           "   '}'\n";
  }


  /**
   * Default hooks returning empty text for subclasses that write no SQLData constructors.
   */
  String getSqlDataConstructors() { return ""; }
  String getSqlDataUserConstructors() { return ""; }
}
