/*
 * Generates Java source text for a SQL type with OPAQUE representation, building on
 * SqlObjectWriter with an OpaqueAccessor that the constructor creates from the map and options.
 * The generated class wraps a single oracle.sql.OPAQUE field _opaque, exposes its operations as
 * delegating methods, and serves as its own factory through a static instance. Connection fields
 * and constructors taking a Connection or context appear only when method generation is on, which
 * the constructor signals by whether a MethodWriter was supplied. SQLJ context parts are added
 * only when JDBC-only code generation is off.
 */
package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

/** The class for writing SQLJ sqltypes with OPAQUE representation  */
public class SqlOpaqueWriter extends SqlObjectWriter
{
                                    // constructor
  public SqlOpaqueWriter (String baseName, SqlType type, Map map, InterfaceWriter interfaceWriter, 
                     MethodWriter methodWriter, 
                     boolean apiAll,
                     String implementsExtends, SqlReflector reflector, 
                     ConnectionWriter connectionWriter,
                           Options options)
    throws SQLException, JPubException
  { super(baseName,type,map,new OpaqueAccessor(map,options),interfaceWriter,methodWriter,apiAll,
          implementsExtends,methodWriter!=null,reflector,connectionWriter,options); }

  /**
   * The Java type name comes from the OpaqueAccessor built in the constructor.
   */
  String getBaseTypeName ()
  { return m_accessor.getJavaTypeName(); }

  public String getImports ()
  {
    // Appends the OPAQUE and OpaqueDescriptor imports, which the generated casts and delegating
    // methods need, after the superclass imports.
    return super.getImports() + "import oracle.sql.OPAQUE;\n" + 
        "import oracle.sql.OpaqueDescriptor;\n";
  }

  public String getAttributeDeclarations (boolean decl)
  {
    String ret = "\n";
    // Declaration text comes wholly from the accessor, with the decl flag passed through unchanged
    // and one leading newline.
    ret += m_accessor.getDeclaration(decl);
    return ret;
  }

  protected String getMembers () throws SQLException, JPubException
  {
    String ret = "\n";
    // Connection management code is emitted only when methods are generated and the type has no
    // supertype; otherwise the members are just a newline.
    if (m_genMethod && !m_hasSupertype)     
      ret += m_connectionWriter.getConnectionManagement(m_genMethod,false,false);
    return ret;
  }

  protected String getConstructors () throws SQLException, JPubException
  {
    // Both constructor entry points yield the same text.
    return getCustomDatumConstructors();
  }

  protected String getCustomDatumConstructors () throws SQLException, JPubException
  {
    String ret;
    // name is the generated class name, used in every constructor, in the parameter types of the
    // copy methods, in create and in the static _factory instance.
    String name = getGenerateName();
    getBaseTypeName();
    String baseTypeName = "a";

    // Order of the generated body: a no-arg constructor, Connection and SQLJ context constructors
    // when methods are generated, a protected boolean constructor, then the toDatum code opened by
    // beginCustomDatum and closed here by returning _opaque. create(Datum,int) forwards to
    // create(null,d,sqlType), which returns null for a null Datum and otherwise fills a new or
    // given instance with the cast OPAQUE. setFrom copies context before value, and setContextFrom
    // calls release() before replacing the connection.
    ret = 
      "\n  /* constructors */\n" + 
      "  " + m_options.getJavaAccess() + name + "() { }\n" + 
      (m_genMethod ? "  " + m_options.getJavaAccess() + name + "(Connection conn)\n" + 
      "  { " + m_connectionWriter.CONNECTION_FIELD() + " = conn; }\n" + 
       (m_options.jdbcCodegen() ? "": 
        "  " + m_options.getJavaAccess() + name + "(" + 
          JavaPublisher.getContextClass() + " ctx)\n" + 
        "  { " + ((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = ctx; }\n")
      : "") + 
      "  protected " + name + "(boolean init) { }\n\n" + 
      beginCustomDatum() + 
      "    return _opaque;\n  }\n" + 
      "  private oracle.sql.OPAQUE _opaque;\n\n" + 
      "  /* " + m_oracleInterface + "Factory interface */\n" + 
      "  " + m_options.getJavaAccess() + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n" + 
      "  {  return create(null,d,sqlType);  }\n" + 
      "  " + m_options.getJavaAccess() + 
      "void " + (m_options.getGenerateBean() ? "_" : "") + "setFrom(" + name + " o)" + 
      " throws SQLException\n" + 
      "  { setContextFrom(o); setValueFrom(o); }\n"+
      "  protected void setContextFrom(" + name + " o)" + 
      " throws SQLException\n" +
      "  { " + (m_genMethod ? "release(); " : "") + 
      (m_genMethod ? m_connectionWriter.CONNECTION_FIELD() + " = o." + 
      m_connectionWriter.CONNECTION_FIELD() + "; " + (m_options.jdbcCodegen() ? "" : 
      ((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = o." + 
      ((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + "; ") : "") + "}\n" +
      "  protected void setValueFrom(" + name + " o)" + 
      " { " + "_opaque = o._opaque; }\n" +
      "  protected " + m_oracleInterface + " create(" + name + " o, Datum d, int sqlType) throws SQLException\n" + 
      "  { if (d==null) return null;\n" + 
      "    if (o==null) o = new " + name + "();\n" + 
      "    o._opaque = (OPAQUE)d;\n" + 
      (m_genMethod ? "    o." + m_connectionWriter.CONNECTION_FIELD() + " = o._opaque.getJavaSqlConnection();\n" : "") + 
      "    return o;\n" + 
      "  }\n" + 
      "  public static " + m_oracleInterface + "Factory " + m_factoryGetter + "() { return _factory; }\n" + 
     "  private static " + name + " _factory = new " + name + "();\n\n" + 
      "  /* Methods exposed from oracle.sql.OPAQUE */\n" + 
      "  " + m_options.getJavaAccess() + "java.lang.String getSQLTypeName() throws SQLException\n" +
      "  {\n" + 
      "    return _opaque.getSQLTypeName();\n" + 
      "  }\n\n" + 
      "  " + m_options.getJavaAccess() + "OpaqueDescriptor " + 
      (m_options.getGenerateBean() ? "_" : "") + "getDescriptor() throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.getDescriptor();\n" +
      "  }\n\n" + 
      "  protected void " + (m_options.getGenerateBean() ? "_" : "") + 
      "setDescriptor(OpaqueDescriptor d) throws SQLException\n" +
      "  {\n" + 
      "    _opaque.setDescriptor(d);\n" + 
      "  }\n\n" +
      "  protected java.sql.Connection " + 
      (m_options.getGenerateBean() ? "_" : "") + 
      "getJavaSqlConnection() throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.getJavaSqlConnection();\n" + 
      "  }\n\n" +
      "  protected byte[] toBytes() throws SQLException\n" + 
      "  {\n" +
      "    return _opaque.toBytes();\n" + 
      "  }\n\n" +
      "  protected  java.lang.Object getValue() throws SQLException\n" +
      "  {\n" + 
      "    return _opaque.getValue();\n" + 
      "  }\n\n" +
      "  protected byte[] getBytesValue() throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.getBytesValue();\n" +
      "  }\n\n" +
      "  protected void setValue(byte[] b) throws SQLException\n" +
      "  {\n" + 
      "    _opaque.setValue(b);\n" + 
      "  }\n\n" +
      "  " + m_options.getJavaAccess() + "  boolean isConvertibleTo(java.lang.Class c) throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.isConvertibleTo(c);\n" +
      "  }\n\n" +
      "  protected java.lang.Object makeJdbcArray(int v)throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.makeJdbcArray(v);\n" +
      "  }\n\n" +
      "  protected java.lang.Object toJdbc() throws SQLException\n" + 
      "  {\n" + 
      "    return _opaque.toJdbc();\n" + 
      "  }\n";

    // On instances made by the constructors, _opaque stays null until create or setValueFrom
    // assigns it, and every delegating method at the end of the text dereferences it.
    return ret;
  }



}
