/*
 * Generates the Java source of a collection type's class and of its user subclass. The constructor
 * works out the element type and an accessor for it once, and the code it writes uses these. The
 * generated class keeps the elements in a MutableArray, makes it from a Java array or from the
 * driver's ARRAY, and passes length, base type and descriptor on to it.
 */
package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

/**
 * The class for writing the Java class of a SQL collection type (VARRAY, nested TABLE): it holds
 * the collection's elements in a MutableArray and has the array and element accessors that
 * ArrayAccessor writes for the type of the elements.
 */
public class SqlArrayWriter extends SqlTypeWriter
{
  private Accessor m_arrayAccessor;
  private Type m_elementType;
  private Map m_map;

  public SqlArrayWriter(String baseName, SqlType type, Map map, InterfaceWriter interfaceWriter,
                        boolean omitSchemaNames, String oracleInterface,
                        ConnectionWriter connectionWriter, Options options)
    throws SQLException, JPubException
  {
    super(baseName, type, interfaceWriter, omitSchemaNames, oracleInterface, connectionWriter, options);
    m_map = map;
    m_elementType = Publisher.getComponentTypeAndCatch(type);
    // The accessor is built from the map's code for the element's JDBC typecode; its Java type
    // name gives the element array type of the constructors and of toString.
    m_arrayAccessor = new ArrayAccessor(options).newAccessor(
      m_elementType, map.getJavaTypecode(m_elementType.getJdbcTypecode()), 0, null, m_name, map, options);
  }

  public String getImports()
  {
    // Adds the imports that the generated array code needs: ARRAY and ArrayDescriptor from the
    // driver, and the runtime MutableArray.
    return super.getImports() +
      "import oracle.sql.ARRAY;\n" +
      "import oracle.sql.ArrayDescriptor;\n" +
      "import oracle.jpub.runtime.MutableArray;\n";
  }

  String getStaticTypeStrings()
  {
    return super.getStaticTypeStrings() + "ARRAY;\n";
  }

  /**
   * The factory of the element's generated class, for a collection of a user type; else null.
   */
  private String elementFactory()
  {
    // An element with a predefined Java type gets the literal "null", so MutableArray gets no
    // factory. A user-type element gets its class's getFactory() when the interface is
    // CustomDatum, else getORADataFactory().
    if (m_map.writePredefinedName(m_elementType.getJdbcTypecode()) != null)
      return "null";
    return m_map.writeTypeName(m_elementType) + "."
           + (m_oracleInterface.equals("CustomDatum") ? "getFactory" : "getORADataFactory") + "()";
  }

  private String newMutableArray(String elements)
  {
    String typecode = String.valueOf(m_elementType.getJdbcTypecode());
    // The argument order follows the MutableArray constructor that JavaPublisher finds. For
    // elements "a" with typecode 2002, one order gives "new MutableArray(2002, a, f)" and the
    // other gives "new MutableArray(a, 2002, f)".
    return JavaPublisher.hasReorderedMutableArraySig()
           ? "new MutableArray(" + typecode + ", " + elements + ", " + elementFactory() + ")"
           : "new MutableArray(" + elements + ", " + typecode + ", " + elementFactory() + ")";
  }

  protected String getMembers() throws SQLException, JPubException
  {
    // _array is package-visible, so the generated factory code can set it on the new instance.
    return "\n  MutableArray _array;\n\n" + getCustomDatumMembers();
  }

  protected String getConstructors() throws SQLException, JPubException
  {
    return getCustomDatumConstructors();
  }

  protected String getUserConstructors() throws SQLException, JPubException
  {
    return getCustomDatumUserConstructors();
  }

  protected String getCustomDatumConstructors() throws SQLException, JPubException
  {
    String name = getGenerateName();
    String elements = m_arrayAccessor.getJavaTypeName() + "[]";
    // The no-argument constructor casts null to the element array type so that it calls the array
    // constructor. The generated factory code builds an empty instance, then replaces its _array
    // with one that wraps the driver's ARRAY.
    return
      "\n  /* constructors */\n" +
      "  " + m_options.getJavaAccess() + name + "()\n" +
      "  {\n" +
      "    this((" + elements + ") null);\n" +
      "  }\n\n" +
      "  " + m_options.getJavaAccess() + name + "(" + elements + " a)\n" +
      "  {\n" +
      "    _array = " + newMutableArray("a") + ";\n" +
      "  }\n" +
      beginCustomDatum() +
      "    return _array.toDatum(c, _SQL_NAME);\n" +
      "  }\n" +
      beginCustomDatumFactory() +
      name + " a = new " + name + "();\n" +
      "    a._array = " + newMutableArray("(ARRAY) d") + ";\n" +
      "    return a;\n" +
      "  }\n\n" +
      "  public int length() throws SQLException\n" +
      "  {\n" +
      "    return _array.length();\n" +
      "  }\n\n" +
      "  public int getBaseType() throws SQLException\n" +
      "  {\n" +
      "    return _array.getBaseType();\n" +
      "  }\n\n" +
      "  public String getBaseTypeName() throws SQLException\n" +
      "  {\n" +
      "    return _array.getBaseTypeName();\n" +
      "  }\n\n" +
      "  public ArrayDescriptor getDescriptor() throws SQLException\n" +
      "  {\n" +
      "    return _array.getDescriptor();\n" +
      "  }\n";
  }

  protected String getCustomDatumUserConstructors() throws SQLException, JPubException
  {
    // The user class's constructors only pass their arguments on to the two constructors of the
    // generated class.
    String use = getUseName();
    String elements = m_arrayAccessor.getJavaTypeName() + "[]";
    return
      "\n  /* constructors */\n" +
      "  " + m_options.getJavaUserAccess() + use + "() { super(); }\n" +
      "  " + m_options.getJavaUserAccess() + use + "(" + elements + " a) { super(a); }\n";
  }

  public String getAttributeDeclarations(boolean asInterface)
  {
    return "\n" + m_arrayAccessor.getDeclaration(asInterface);
  }

  public String getAttributeToString()
  {
    // When JavaPublisher reports no toString support, no toString method is generated.
    if (!JavaPublisher.hasToString())
      return "";
    // The generated toString writes the quoted SQL name, then the elements joined by commas inside
    // parentheses; a null array gives empty parentheses. Any exception is returned as its text
    // instead of being thrown.
    return
      "  public String toString()\n" +
      "  { try {\n" +
      "      String r = " + getQuotedSqlName() + " + \"(\";\n" +
      "      " + m_arrayAccessor.getJavaTypeName() + "[] a = getArray();\n" +
      "      for (int i=0; a!=null && i<a.length; i++) {\n" +
      "        r = r + (i>0 ? \",\" : \"\") + a[i];\n" +
      "      }\n" +
      "      return r + \")\";\n" +
      "    } catch (Exception e) { return e.toString(); }\n" +
      "  }\n\n";
  }
}
