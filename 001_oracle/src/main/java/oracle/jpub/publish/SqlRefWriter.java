/*
 * Generates the Java source for a class wrapping an Oracle REF to a SQL object type, named after
 * the object class with a Ref suffix. The constructor sets accessors for the type's declared
 * fields and fixes three generated-code choices from the Oracle interface in use: the factory
 * getter name, the connection getter name and a connection cast. The getters emit a class holding
 * a REF field _ref, a factory create that wraps a Datum, an optional toDatum, and static cast,
 * getValue and setValue methods that go through the referenced class's factory. Optional
 * serialization and toString code follow, and requesting user constructors throws.
 */
package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlType;

/** The class for writing translator methods for SQL REFs */
public class SqlRefWriter extends SqlTypeWriter
{
                                    // class name for the REF type
  private String m_refUseClass;
                                    // class name for the referenced type
  private String m_objectUseClass;
                                    // name of the factory getter method
  private String m_factoryGetter;
  /**
   * Cast written before the connection getter in the generated setValue; non-empty only for
   * CustomDatum when the connection-returning type is not oracle.jdbc.driver.OracleConnection.
   */
  private String m_cast;
  /**
   * Method called on _ref in the generated setValue to get the connection passed to toDatum.
   */
  private String m_connectionGetter;
                                    // constructor
  public SqlRefWriter (String baseName, SqlType type, Map map, 
                       Accessor accessor,
                       InterfaceWriter interfaceWriter, MethodWriter methodWriter, 
                       boolean apiAll,
                       // extends and/or implements declaration
                       String implementsExtends, ConnectionWriter connectionWriter,
                           Options options)
    throws SQLException, JPubException
  {
    super(baseName,type,interfaceWriter,apiAll,implementsExtends,connectionWriter,options);   
    // The offset passed to setAccessors is the field count beyond the declared ones, e.g. 5 from
    // getFields(true) and 3 declared gives 2.
    Field[] fields = type.getDeclaredFields(true);
    // The referenced class keeps the base name while the REF class adds Ref, e.g. Person and
    // PersonRef.
    m_objectUseClass = baseName; 
    m_refUseClass =  baseName + "Ref"; 
    accessor.setAccessors(map,fields,m_accs,
                          getFields(true).length-fields.length,
                          m_name,
                          m_options);
    // CustomDatum output uses getFactory and getConnection.
    if (m_oracleInterface.equals("CustomDatum"))
    { 
      m_factoryGetter = "getFactory";
      m_connectionGetter = "getConnection";
      m_cast =
        JavaPublisher.getConnectionReturnsType()
        .equals("oracle.jdbc.driver.OracleConnection") ? "" 
        : "(oracle.jdbc.driver.OracleConnection)";
    }
    else { 
      // ORAData output uses getORADataFactory and getJavaSqlConnection, falling back to
      // getConnection when the runtime lacks it, with no cast.
      m_factoryGetter = "getORADataFactory"; 
      m_connectionGetter = "getJavaSqlConnection";
      if (!JavaPublisher.hasGetJavaSqlConnection())
        m_connectionGetter = "getConnection";
      m_cast = "";
    }
  }

  String getPublicClass() throws SQLException, JPubException
  {
    // Without an interface writer the header line just ends; with one, its implements clause is
    // built from an empty extra list.
    return 
      "\n" + 
      "public class " + getGenerateName() + 
      getSupertypeDeclaration() + (m_interfaceWriter==null ? "\n" : 
      m_interfaceWriter.getImplementsExtends(""))+
      "{\n"; 
  }
                                    // class name for the REF type 
  String getRefUseClass ()
  {
    return m_refUseClass;
  }
  

  public String getGenerateName ()
  {
    // Appends Ref to the superclass's generated name.
    return super.getGenerateName() + "Ref";
  }

                                    // class name for the referenced type 
  String getBaseTypeName ()
  {
    return m_objectUseClass; 
  }

  public String getImports ()
  {
    return 
      super.getImports() + 
      "import oracle.sql.REF;\n" + 
      "import oracle.sql.STRUCT;\n";
  }

  String getStaticTypeStrings ()
  { 
    String ret = "";

    // _SQL_TYPECODE is always OracleTypes.REF, and _SQL_BASETYPE holds the quoted SQL name.
    ret += 
      "  public static final String _SQL_BASETYPE = " + getQuotedSqlName() + ";\n" + 
      "  public static final int _SQL_TYPECODE = OracleTypes.REF;\n";

    return ret;
  }

  protected String getConstructors()
  {
    return getCustomDatumConstructors();
  }

  protected String getUserConstructors() throws JPubException
  {
    return getCustomDatumUserConstructors();
  }

  protected String getCustomDatumConstructors ()
  {
    String ret = "";

    // Public no-arg constructor, then the toDatum body opened by beginCustomDatum and finished
    // here by returning _ref.
    ret += 
      "  /* constructor */\n"+
      "  " + m_options.getJavaUserAccess() + getRefUseClass() + "()\n" +
      "  {\n" +
      "  }\n" +
      beginCustomDatum();
    
    ret += 
      "    return _ref;\n" + 
      "  }\n";

    // toDatum() declaration
    if (m_bothOracleInterface || m_both8iOracleInterface)
    {
      // An extra toDatum is written only when either both-interface flag is set: the CustomDatum
      // variant takes an OracleConnection, the ORAData one a java.sql.Connection, and both return
      // _ref.
      ret += "\n";
      if (m_bothOracleInterface)
      {
        ret += "  /* CustomDatum interface */\n" + 
               "  public Datum toDatum(oracle.jdbc.driver.OracleConnection c) throws SQLException\n";
      }
      else
        ret += "  /* ORAData interface */\n" +
               "  public Datum toDatum(java.sql.Connection c) throws SQLException\n";

      ret += 
        "  {\n" +
        "    return _ref;\n" +
        "  }\n";
    }
    
    // The factory create body opened by beginCustomDatumFactory makes a new REF class instance and
    // casts the Datum to REF.
    ret += beginCustomDatumFactory();
    ret += 
        getRefUseClass() + " r = new " + getRefUseClass() + "();\n" +
        "    r._ref = (REF) d;\n" +
        "    return r;\n" + 
      "  }\n" +
      "\n";

    return ret;
  }

                                    // Returns the user constructor code
  protected String getCustomDatumUserConstructors() throws JPubException
  {
    // Any request for user constructors fails; getUserConstructors forwards here, so it throws
    // too.
    throw new JPubException("REFs do not have user subclasses.");
  }
  
                                    // Returns the attribute serialization code
  public String getAttributeSerialization ()
  {
    String ret = "";
    // With serialization on, the restore method reattaches the connection through
    // setPhysicalConnectionOf only when the runtime has it; otherwise its body is empty.
    if (JavaPublisher.isSerializable())
    ret += 
      "  /* Serializability */\n" + 
      "  public void " + JavaPublisher.RESTORE_CONNECTION + "(Connection conn) throws SQLException\n" +
      "  { " + (JavaPublisher.hasSetPhysicalConnectionOf() ? "_ref.setPhysicalConnectionOf(conn);" : "") +
      " }\n\n";
    return ret;
  }

                                    // Returns the attribute declarations 
  public String getAttributeDeclarations (boolean decl)
  {
    String ret = "";
    // The static cast is left out in 8i-compatible mode; it turns the object's Datum, taken with a
    // null connection, into this class through the factory, returns null for null, and wraps any
    // failure in a SQLException naming both classes.
    if (!m_options.is8iCompatible()) {
      ret += 
        "  " + m_options.getJavaUserAccess() + "static " + getRefUseClass() + 
        " cast(" + m_oracleInterface + " o) throws SQLException" + 
        (decl ? ";\n" : 
      "\n" + 
      "  {\n" + 
      "     if (o == null) return null;\n" + 
      "     try { return (" + getRefUseClass() + ") " + m_factoryGetter + "().create(o.toDatum(null), OracleTypes.REF); }\n" + 
      "     catch (Exception exn)\n" + 
      "     { throw new SQLException(\"Unable to convert \"+o.getClass().getName()+\" to " + getRefUseClass() + ": \"+exn.toString()); }\n" + 
      "  }\n" + 
      "\n");
      }
    // With decl true only signatures ending in semicolons are written. getValue rebuilds the
    // referenced object from _ref's STRUCT through that class's factory, and setValue stores c as
    // a STRUCT using the connection from _ref, read with the chosen getter and cast.
    ret += 
      "  " + m_options.getJavaUserAccess() + getBaseTypeName() + " getValue() throws SQLException" + 
      (decl ? ";\n" : 
      "\n" + 
      "  {\n" + 
      "     return (" + getBaseTypeName() + ") " + getBaseTypeName() + "." + m_factoryGetter + "().create(\n" +
      "       _ref.getSTRUCT(), OracleTypes.REF);\n" +
      "  }\n" + 
      "\n") +
      "  " + m_options.getJavaUserAccess() + "void setValue(" + getBaseTypeName() + " c) throws SQLException" +
      (decl ? ";\n" : 
      "\n" + 
      "  {\n" + 
      "    _ref.setValue((STRUCT) c.toDatum(" + m_cast + "_ref." + m_connectionGetter + "()));\n" +
      "  }\n");
   return ret;
 }

  protected String getMembers () throws SQLException, JPubException
  { 
    String ret = "\n";

    // _ref is package-private and is the only instance state written here; the CustomDatum members
    // follow.
    ret += 
      "  REF _ref;\n\n" + 
      getCustomDatumMembers();
    return ret;
}

                                    // Returns the toString() code
  public String getAttributeToString ()
  {
    String ret = "";
    // toString is written only when requested; it prints REF, the base type name and _ref, or the
    // exception text if the name lookup throws.
    if (JavaPublisher.hasToString())
    {
      ret += 
      "  public String toString()\n" + 
      "  { try {\n" + 
      "      return \"REF \" + _ref.getBaseTypeName() + \"(\" + _ref + \")\";\n" +
      "    } catch (SQLException e) { return e.toString(); }\n  }\n\n";
    }
    return ret;
  }

}
