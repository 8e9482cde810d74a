/*
 * Generates the Java source text for a class that represents a SQL object type or PL/SQL record,
 * returning each section of that class as a string. The constructor computes the state that the
 * other methods read: the attribute accessors, an NCHAR flag per attribute position, the
 * SQL-invoked method declarations, the factory getter name and the constructor access modifiers.
 * Two class styles are produced. One is a custom-datum style built on a MutableStruct `_struct`
 * with parallel `_sqlType` and `_factory` arrays, plus a static map from SQL type name to factory
 * that `createFromFactory` uses to dispatch to subtypes. The other is a SQLData style with
 * `readSQL`/`writeSQL`. Most generators branch first on 8i compatibility, then on whether method
 * stubs are generated.
 */
package oracle.jpub.publish;

import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * Generates class for SQL Object Type
 */
public class SqlObjectWriter extends SqlTypeWriter
{
  /**
   * Set to "protected " when the SQL type is abstract, otherwise to the configured Java access
   * string. It is prefixed to constructors of the generated base class.
   */
  private String m_cModif;      // access modifier for a constructor
  /**
   * Same rule as m_cModif, but it uses the user access option and applies to constructors of the
   * user subclass and of SQLData subtype classes.
   */
  private String m_cUserModif;  // access modifier for a user-class constructor

  /**
   * Kept after setAccessors has run on it in the constructor.
   */
  protected Accessor m_accessor;  // declarations, readers, writers

  /**
   * Indexed by the Java typecode from m_map.getJavaTypecode and appended to "read"/"write" (or
   * readOracle/writeOracle) in the generated readSQL/writeSQL bodies. There are 40 entries, valid
   * indices 0 to 39. Indices 7 through 22 and 36 hold "Object", which are the codes
   * getSqlDataConstructors casts back to the mapped Java type.
   */
  static final String[] methodNames =
   { "<unsupported type>", "Bytes", "Double", "Float", "Int", "Short", "Boolean", "Object",
     "Object", "Object", "Object", "Object", "Object", "Object",  "Object", "Object", "Object", "Object",
     "Object", "Object", "Object", "Object", "Object", "Object", "Double", "Float", "Int", "Short",
     "String", "BigDecimal", "Array", "Blob", "Clob", "Ref", "ResultSet", "Object", "Object", "Date", "Timestamp" };

  /**
   * Opens the generated readSQL; getSqlDataConstructors closes it with endReadOrWriteSQL after the
   * per-attribute reader lines.
   */
  String beginReadSQL =
     "  public void readSQL(SQLInput stream, String type)\n" +
     "  throws SQLException\n" +
     "  {\n";

  /**
   * Shared closing brace for both generated stream methods, followed by a blank line.
   */
  String endReadOrWriteSQL =
     "  }\n\n";

  /**
   * Opens the generated writeSQL; the writer lines and endReadOrWriteSQL follow it.
   */
  String beginWriteSQL =
     "  public void writeSQL(SQLOutput stream)\n" +
     "  throws SQLException\n" +
     "  {\n";
                                   
  /**
   * Generated SQLData method that relies on a `_SQL_NAME` member existing in the generated class.
   */
  String getSQLTypeName =
     "  public String getSQLTypeName() throws SQLException\n" +
     "  {\n" +
     "    return _SQL_NAME;\n" +
     "  }\n\n";

  /**
   * Whether to generate SQL-invoked method stubs
   */
  protected boolean m_genMethod;
  
  /**
   * Whether our supertype is a SQL Object
   */
  protected boolean m_hasSupertype;

  /**
   * SqlName-to-Type Map
   */
  protected Map m_map;

  /**
   * Name of method to get the CustomDatum factory
   */
  protected String m_factoryGetter;
  
  /**
   * Used by getSubtypePuts to enumerate reflected user types and, when a connection is present, to
   * query the data dictionary for further subtypes.
   */
  protected SqlReflector m_reflector;

  /**
   * One slot per attribute, inherited attributes first and declared ones after. Only the declared
   * slots are filled from Field.isNChar, so inherited slots stay false here. Example: 2 inherited
   * and 3 declared attributes give length 5, with slots 2 to 4 set from the declared fields.
   */
  private boolean[] m_isNChar;

  /**
   * Constructs a SqlObjectWriter
   * @param type source SQL object type
   * @param map type map
   * @param accessor sets the attribute accessors
   * @param methodWriter writer for the SQL-invoked methods, or null
   * @param oracleInterface Java interface name for conversions to and from an Oracle typecode.
   */
  public SqlObjectWriter(String javaClass, SqlType type, Map map, Accessor accessor,
                         InterfaceWriter interfaceWriter, MethodWriter methodWriter,
                         boolean classDecl, String oracleInterface, boolean both,
                         SqlReflector reflector, ConnectionWriter connWriter,
                         Options options)
    throws SQLException, JPubException
  {
    // The base constructor runs first; members read below, such as m_type, m_name, m_accs,
    // m_options and m_oracleInterface, come from that level.
    super(javaClass, type, interfaceWriter, classDecl, oracleInterface, connWriter, options);

    m_reflector = reflector;
    m_map = map;

    // Set accessor methods:
    Field[] declaredFields = getDeclaredFields(true);
    // Number of inherited attributes, found as all attributes minus the declared ones. Example: 7
    // total and 3 declared give 4, the offset used for both m_isNChar and setAccessors.
    int inheritedCount = getFields(true).length - declaredFields.length;
    m_isNChar = new boolean[inheritedCount + declaredFields.length];
    for (int i = 0; i < declaredFields.length; i++)
      m_isNChar[inheritedCount + i] = declaredFields[i].isNChar();
    // The same inherited-count offset is passed so that accessor positions continue after the
    // inherited attributes. Later code reads m_accs as one accessor per declared attribute, and
    // uses m_accs[0].getIndex() as the inherited count.
    accessor.setAccessors(map, declaredFields, m_accs,
                          getFields(true).length-declaredFields.length,
                          m_name, m_options);
    m_accessor = accessor;

    // Set SQL-invoked method declarations:
    m_genMethod = !type.isPlsqlRecord() && methodWriter != null;
    m_hasSupertype = type.getSupertype() != null;
    if (!m_genMethod)
      m_methodDeclarationsSig = m_methodDeclarations = m_userMethodDeclarationsSig = m_userMethodDeclarations = "";
    else
    {
      // Accessor methods are registered with SqljMethodWriter before the method declarations below
      // are built.
      SqljMethodWriter.addAccessorMethods(m_name, m_accs);
      Method[] methods = ((SqlType) m_type).getDeclaredMethods();
      // A one-element out parameter. Each declarations call returns its main text and leaves
      // signature-only text in slot 0. The slot is reset to "" between the two calls so that the
      // second result does not start with the first call's text.
      String[] userDecls = new String[] { "" };
      m_methodDeclarations = methodWriter.methodDeclarations(m_name, methods, true, map, userDecls);
      m_methodDeclarationsSig = userDecls[0];
      userDecls[0] = "";
      m_userMethodDeclarations = methodWriter.userMethodDeclarations(m_name, methods, true, map, userDecls);
      m_userMethodDeclarationsSig = userDecls[0];
    }
    // CustomDatum classes expose the factory through getFactory; every other interface uses
    // getORADataFactory. This name also forces getConnection in the generated connection lookups.
    m_factoryGetter = m_oracleInterface.equals("CustomDatum") ? "getFactory" : "getORADataFactory";
    // Abstract SQL types get protected constructors, so only subclasses can call them. Concrete
    // types use the configured access string.
    m_cModif = Modifier.isAbstract(((SqlType) m_type).getModifiers()) ?
      "protected " : m_options.getJavaAccess();
    m_cUserModif = Modifier.isAbstract(((SqlType) m_type).getModifiers()) ?
      "protected " : m_options.getJavaUserAccess();
  }


   /**
    * Returns the extends clause, if any.
    */
  protected String getSupertypeDeclaration()
      throws JPubException, SQLException
  {
    // A SQL supertype becomes a Java extends clause naming the supertype's mapped Java class, so
    // the generated hierarchy follows the SQL hierarchy.
    SqlType st = (SqlType) ((SqlType) m_type).getSupertype();
    return st == null ? "" : " extends " + m_map.writeTypeName(st);
  }


  /**
   * Returns the user-editable portion of the implementation class.
   */
  public String getUserAttributeDeclarations(boolean implEdit)
  {
    // In implementation-edit mode the base text is used unchanged and no setter helper is added.
    if (implEdit)
      return super.getUserAttributeDeclarations(implEdit);

    // One slot per accessor plus a last slot holding trailing blank lines. Util.concat runs only
    // in the branch where the helper is emitted.
    String[] bodies = new String[m_accs.length+1];
    boolean bHasSetter = false;

    // With bean generation off the loop body never runs, bHasSetter stays false, and the helper
    // method is left out.
    for(int i=0; m_options.getGenerateBean() && i<m_accs.length; i++)
    {
      String func = m_accs[i].getUserSetterHelper();
      if(func != null && func.length() > 0)
      {
        bHasSetter = true;
        bodies[i] = "\n" + func;
      }
      else bodies[i] = "";
    }
    bodies[m_accs.length] = "\n\n";

    // The user-side _userSetterHelper has the same signature as the empty stub emitted by
    // getAttributeDeclarations, so it overrides that stub. It is emitted only when at least one
    // accessor supplied a non-empty setter helper.
    return super.getUserAttributeDeclarations(implEdit) +
      ((bHasSetter && m_options.getGenerateBean()) ? "  void _userSetterHelper() throws java.sql.SQLException \n  {\n" + Util.concat(bodies) + "  }\n" : "");
  }


  /**
   * Builds the static SQL-name-to-factory map. There are four cases. 8i mode delegates. A final
   * root type gets nothing. A root type gets a lazily run init() that registers itself and every
   * descendant. A subtype gets a static block that registers itself in the map inherited from its
   * root.
   */
  String getMapInit()
    throws SQLException, JPubException
  {
    if (m_options.is8iCompatible())
      return get8iMapInit();
    Type supertype = ((SqlType) m_type).getSupertype();

    // A final type with no supertype can have no subtypes, so no dispatch and no map are needed.
    // getCreateAuxiliaries skips createFromFactory for the same case.
    if( Modifier.isFinal(((SqlType) m_type).getModifiers()) && supertype == null )
      return ""; // no map needed if there's a single concrete type

    String init = "";

    if( supertype == null )
    {
      // Looks up the writer for this type so the map entry uses that writer's quoted SQL name and
      // full class name.
      SqlTypeWriter typeWriter = (SqlTypeWriter)
        JavaPublisher.getTypeWriter((SqlType)m_type);

      // init() is synchronized and guarded by _initialized, so the map is filled once. It is
      // filled on the first call, since the generated createFromFactory calls init() before each
      // lookup.
      init =
        "\n" +
        "  protected static java.util.Hashtable _map = new java.util.Hashtable();\n" +
        "  protected static boolean _initialized = false;\n" +
        "  protected static synchronized void init()\n" +
        "  { if (!_initialized)\n" +
        "    { _initialized=true;\n" +
        "      _map.put(" + typeWriter.getQuotedSqlName() + "," +
        typeWriter.getFullClassName() + "." + m_factoryGetter + "());\n";
      // Put an initializer for each reflected descendant type

      init += getSubtypePuts((SqlType) m_type);
      // Closes both the if block and the generated init() method.
      init += "  } }\n\n";
    }
    else
    {
      // A subtype class adds its own entry through a static initializer. The entry points to its
      // `_<name>Factory` field, and `_map` is reachable because the root declares it protected
      // static.
      init = "  static\n" +
             "  { _map.put(" + getQuotedSqlName() + ", _" +
               getGenerateName() + "Factory); }\n\n";
    }
    return init;
  }

  /**
   * Depth-first collection of map puts. Every reflected SqlType whose direct supertype is
   * superType gets a put line, followed at once by the puts for its own subtypes. Afterwards,
   * dictionary subtypes of superType that were not reflected are added. Example: root A with
   * reflected child B and grandchild C yields puts for B then C when called on A.
   */
  String getSubtypePuts(Type superType)
    throws SQLException, JPubException
  {
    String init = "";
    // Records the quoted names of the reflected direct subtypes at this level, so the dictionary
    // rows below do not emit a second put for them. Lookups wrap names in double quotes to match
    // these keys.
    Hashtable seenList = new Hashtable();
    
    for (Enumeration e = m_reflector.getUserTypes(); e.hasMoreElements(); )
    {
      Object o = e.nextElement();
      if( !(o instanceof SqlType) )
        continue;
      SqlType staticSubType = (SqlType) o;
      Type supertype = staticSubType.getSupertype();
      SqlTypeWriter typeWriter = (SqlTypeWriter)
        JavaPublisher.getTypeWriter(staticSubType);

      // Compares by reference, so a subtype matches only when the reflector returns the same Type
      // instance as superType.
      if( superType == supertype )
      {
        init +=
          "      _map.put(" + typeWriter.getQuotedSqlName() + "," +
          typeWriter.getFullClassName() + "." + m_factoryGetter + "());\n" +
          getSubtypePuts(staticSubType);
          // Stored only after that subtype's entry and its descendants' entries have been
          // appended.
          seenList.put(typeWriter.getQuotedSqlName(), Boolean.TRUE);
      }
    }

    // find remotely defined dynamic subtypes and add them to the _map
    if (m_reflector != null)
    if (m_reflector.getConnection() != null)
      {
        // The supertype's own name and schema, used as the two bind values.
        String superTypeSqlName = ((SqlName) superType.getNameObject()).getTypeName();
        String superTypeOwner   = ((SqlName) superType.getNameObject()).getSchemaName();
        // Matches only direct subtypes owned by the same schema as the supertype, with the name
        // and owner passed as bind parameters.
        PreparedStatement stmt = m_reflector.getConnection().prepareStatement(
          "select owner, type_name from all_types where supertype_name=? and owner=?");
        stmt.setString(1, superTypeSqlName);
        stmt.setString(2, superTypeOwner);
        ResultSet rs = stmt.executeQuery();
        // This writer belongs to superType, not to the dictionary row. Every subtype found only in
        // the dictionary is therefore registered with the supertype's factory.
        SqlTypeWriter typeWriter = (SqlTypeWriter)
          JavaPublisher.getTypeWriter(superType);
                            
        while (rs.next())
        {
          String remoteOwner = rs.getString(1);
          String remoteName  = rs.getString(2);
          String qualifiedName = remoteName;
          // Builds OWNER.NAME when an owner is returned; with a null or empty owner the bare name
          // is used.
          if (remoteOwner != null && !remoteOwner.equals(""))
             qualifiedName = remoteOwner + "." + remoteName;
          // The row is skipped if either the qualified or the bare quoted form was already
          // recorded for a reflected subtype.
          if (seenList.get("\"" + qualifiedName + "\"") == null &&
              seenList.get("\"" + remoteName + "\"") == null)
          {
          // With schema names omitted, the key is the bare type name. Otherwise it is the
          // owner-qualified name.
          if (m_omitSchemaNames)
          {
            init +=
              "      _map.put(\"" + remoteName + "\"," +
              typeWriter.getFullClassName() + "." + m_factoryGetter + "());\n";
          }
          else
          {
            init +=
              "      _map.put(\"" + qualifiedName + "\"," +
              typeWriter.getFullClassName() + "." + m_factoryGetter + "());\n";
          }
        }
        }
        // Under JDBC, closing the statement also closes its ResultSet.
        stmt.close();
      }
    return init;
  }

  /**
   * In 8i mode a root type declares a package-level static `_map`, and every non-final-root class
   * registers its own factory in a static initializer when it loads. No descendant enumeration or
   * dictionary lookup takes place.
   */
  String get8iMapInit()
    throws SQLException, JPubException
  {
    Type supertype = ((SqlType) m_type).getSupertype();

    if( Modifier.isFinal(((SqlType) m_type).getModifiers()) && supertype == null )
      return ""; // no map needed if there's a single concrete type

    // Initial capacity hint only; StringBuffer grows as needed.
    StringBuffer init = new StringBuffer(200);

    if( supertype == null )
    {
      init.append("  static java.util.Hashtable _map = new java.util.Hashtable();\n\n");
    }
    init.append("  static\n  {\n    _map.put(");
    init.append(getQuotedSqlName());
    init.append(", _");
    init.append(getGenerateName());
    init.append("Factory);\n  }\n\n");

    return init.toString();
  }

  /**
   * Emits, in this order: `_struct` (root classes only, since subtypes inherit it; transient when
   * serializable because readObject rebuilds it), `_sqlType`, a `_factory` array with one slot per
   * attribute, the static factory fill, the base members, and the type map. The `_sqlType` and
   * `_factory` arrays share attribute positions.
   */
  String getCustomDatumMembers(boolean implEdit)
    throws SQLException, JPubException
  {
    if (m_options.is8iCompatible())
      return get8iCustomDatumMembers(implEdit);
    return
      (m_hasSupertype ? "" :
       "  " + (JavaPublisher.isSerializable() ? "transient " : "") + "protected MutableStruct _struct;\n\n") +
      getSqlTypeInit() +
      "  protected static " + m_oracleInterface + "Factory[] _factory = new " +
      m_oracleInterface + "Factory[" + getFields(false).length + "];\n" +
      getFactoryInit() +
      super.getCustomDatumMembers(true) +
      getMapInit();
  }

  /**
   * Same pieces as the non-8i path, but `_factory` is package-level rather than protected, and the
   * base members are requested with m_genMethod instead of true.
   */
  String get8iCustomDatumMembers(boolean implEdit)
    throws SQLException, JPubException
  {

    return
      (m_hasSupertype ? "" :
       "  " + (JavaPublisher.isSerializable() ? "transient " : "") + "protected MutableStruct _struct;\n\n") +
      getSqlTypeInit() +
      "\n  static " + m_oracleInterface + "Factory[] _factory = new " +
      m_oracleInterface + "Factory[" + getFields(false).length + "];\n" +
      getFactoryInit() +
      "\n" +
      super.getCustomDatumMembers(m_genMethod) +
      getMapInit();
  }
  
  /**
   * Declares one private `m_<member>` field per declared attribute for SQLData classes. Oracle and
   * JDBC value types are marked transient when serialization is on (see isTransient).
   */
  String getSqlDataMembers()
  {
    Field[] declaredFields = getDeclaredFields(true);
    StringBuffer declarations = new StringBuffer(40*declaredFields.length);

    for (int i=0; i<declaredFields.length; i++)
    {
      String declType = m_map.writeTypeName((SqlType) declaredFields[i].getType());
      declarations.append("  private ");
      if (isTransient(declType))
        declarations.append("transient ");
      declarations.append(declType); declarations.append(" m_");
      declarations.append(m_map.getMemberName(declaredFields[i].getName()));
      declarations.append(";\n");
    }

    declarations.append("\n");
    return declarations.toString();
  }

  /**
   * Returns a String, newline-separated, of import statements.
   */
  public String getImports()
  {
    // STRUCT and MutableStruct are always imported. SQLJ context imports are added only when
    // method stubs are generated without JDBC code generation, and the subclass style map's import
    // text is added when present.
    String baseImports = super.getImports() +
      "import oracle.sql.STRUCT;\n" +
      "import oracle.jpub.runtime.MutableStruct;\n";

    return  baseImports +
            ((m_genMethod && !m_options.jdbcCodegen()) ?
              "import sqlj.runtime.ref.DefaultContext;\n" +
              "import sqlj.runtime.ConnectionContext;\n" : "") +
      (StyleMapFactory.getSubclassStyleMap().getImportText() == null ? "" :
        StyleMapFactory.getSubclassStyleMap().getImportText());
  }

  /**
   * Appends the typecode constant name that completes the base text. JAVA_STRUCT is tested first,
   * then STRUCT (which also covers PL/SQL records), then OPAQUE. Any other kind yields a
   * placeholder that names the type.
   */
  public String getStaticTypeStrings()
  {
    String javaStaticTypName =
      ((SqlType) m_type).isJavaStruct() ?
        "JAVA_STRUCT" :
      (((SqlType) m_type).isStruct() || ((SqlType) m_type).isPlsqlRecord()) ?
        "STRUCT" :
      ((SqlType) m_type).isOpaque() ?
        "OPAQUE"
       : "<unsupported type: "+((SqlType) m_type).toString()+">";
    return
      super.getStaticTypeStrings() +
      javaStaticTypName + ";\n";
  }

  /**
   * In bean mode, outside implementation-edit mode, adds an empty _userSetterHelper stub. The
   * generated toDatum calls it, and the user class can override it (see
   * getUserAttributeDeclarations).
   */
  public String getAttributeDeclarations(boolean implEdit)
  {
    return
      "  /* accessor methods */" +
      super.getAttributeDeclarations(implEdit) +
      (implEdit || !m_options.getGenerateBean() ? ""
        : ";\n  // Some setter action is delayed until toDatum() \n" +
          "  // where the connection is available \n" +
          "  void _userSetterHelper() throws java.sql.SQLException {} \n");
  }

  /**
   * Emits one JDBC typecode per attribute, in attribute order, comma separated with no spaces;
   * three attributes give three values and two commas. MutableStruct receives this array together
   * with `_factory`, which uses the same positions.
   */
  String getSqlTypeInit()
    throws SQLException, JPubException
  {
    if (m_options.is8iCompatible())
      return get8iSqlTypeInit();
    Field[] fields = ((SqlType) m_type).getFields(false);
    StringBuffer init = new StringBuffer(40+7*fields.length);

    init.append("  protected static int[] _sqlType =  { ");

    for (int i=0; i<fields.length; i++)
    {
      int tc = fields[i].getType().getJdbcTypecode();
      init.append(tc);
      if (i+1 < fields.length)
        init.append(",");
    }
    init.append(" };\n");
    return init.toString();
  }

  /**
   * Same values as getSqlTypeInit, but it inserts a line break after every tenth value (i%10==9,
   * so after indices 9, 19, ...). The last value gets no separator.
   */
  String get8iSqlTypeInit()
    throws SQLException, JPubException
  {
    Field[] fields = ((SqlType) m_type).getFields(false);
    StringBuffer init = new StringBuffer(40+7*fields.length);

    init.append("  static int[] _sqlType =\n  {\n    ");

    for (int i=0; i<fields.length; i++)
    {
      int tc = fields[i].getType().getJdbcTypecode();
      init.append(tc);
      if (i+1 < fields.length)
        init.append(',').append(i%10==9 ? "\n    " : " ");
    }
    init.append("\n  };\n");
    return init.toString();
  }

  /**
   * Fills `_factory` at the attribute's own position. Primitive-typed attributes are skipped, so
   * their slots stay null while indices still match `_sqlType`. Example: attribute 0 primitive and
   * attribute 1 an object type give a single line assigning `_factory[1]`. The static block is
   * emitted only when at least one line was produced.
   */
  String getFactoryInit()
    throws SQLException
  {
    String init = "";
    Field[] fields = getFields(false);

    for (int i=0; i<fields.length; i++)
    {
      Type fieldType = fields[i].getType();
      if (fieldType.isPrimitive())
        continue;
      init += "    _factory[" + i + "] = " +
        m_map.writeTypeName(fieldType) + "." +
        m_factoryGetter + "();\n";
    }

    if (init.length() > 0)
      init = "  static\n  {\n" + init + "  }\n";
    return init;
  }

  /**
   * Get package-level member declarations
   */
  protected String getMembers()
    throws SQLException, JPubException
  {
    // Connection management goes only into a root class that has method stubs; subtypes inherit
    // those members.
    if (m_options.is8iCompatible())
      return get8iMembers();
    return
      (m_genMethod && !m_hasSupertype ? "\n"+ m_connectionWriter.getConnectionManagement(m_genMethod, false, false) : "\n") +
      m_interfaceWriter.getMembersForInterface(this);
  }

  /**
   * 8i variant: an optional `#sql static context _Ctx` declaration plus a protected `_ctx` field,
   * again only for roots with method stubs.
   */
  private String get8iMembers()
    throws SQLException, JPubException
  {
    return
      (m_genMethod && !m_hasSupertype ?
         "\n" +
         (JavaPublisher.getContext() ? "  #sql static context _Ctx;\n" : "") + 
         "  protected " + JavaPublisher.getContextClass() + " _ctx;\n\n"
        : "\n") +
      m_interfaceWriter.getMembersForInterface(this);
  }

  /**
   * The interface writer receives this writer so it can call back into the generators here.
   */
  protected String getConstructors()
    throws SQLException, JPubException
  {
    return m_interfaceWriter.getConstructorsForInterface(this);
  }

  /**
   * Same delegation pattern for the user subclass constructors.
   */
  protected String getUserConstructors()
    throws SQLException, JPubException
  {
    return m_interfaceWriter.getUserConstructorsForInterface(this);
  }

  /**
   * Emits the subtype-dispatch helpers. Every type except a final root gets createExact. The root
   * additionally gets createFromFactory, which finds the factory for the runtime SQL type name and
   * calls its createExact.
   */
  String getCreateAuxiliaries()
    throws SQLException, JPubException
  {
    boolean isFinal = Modifier.isFinal(((SqlType) m_type).getModifiers());
    StringBuffer auxiliaries = new StringBuffer();

    // A final type without a supertype has no possible subtypes, so direct construction in create
    // suffices.
    if (isFinal && ((SqlType) m_type).getSupertype() == null)
      return auxiliaries.toString(); // none needed

    auxiliaries.append(
      "  protected " + m_oracleInterface + " createExact(Datum d, int sqlType) throws SQLException\n");

    // A final subtype delegates to create with a null target, and the generated create then builds
    // a fresh instance.
    if (isFinal)
      auxiliaries.append(
        "  { return create(null, d, sqlType); }\n");
    else
    {
      // In 9i mode the `(false)` constructor skips allocating a struct, because the next generated
      // line replaces `_struct` with one wrapping the incoming STRUCT.
      auxiliaries.append(
        "  {\n" +
        "    " + getGenerateName() + " o = new " + getGenerateName() + "(" +
        (m_options.is9iCompatible() ? "false" : "") +  ");\n" +
        "    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);\n");
      // Unquoted form, because this text is not passed through MessageFormat.
      auxiliaries.append(setNChar("o._struct", false));
        
      if (m_genMethod)
      {
        // Uses getJavaSqlConnection when the publisher reports it available, but CustomDatum
        // classes (factory getter getFactory) always use getConnection.
        String getConn = JavaPublisher.hasGetJavaSqlConnection() ? "getJavaSqlConnection" : "getConnection";
        if (m_factoryGetter.equals("getFactory"))
            getConn = "getConnection";
        auxiliaries.append("    o." + m_connectionWriter.CONNECTION_FIELD() + " = ((STRUCT) d)."+ getConn +"();\n");
      }
      auxiliaries.append(
        "    return o;\n" +
        "  }\n");
    }

    // Only the root gets createFromFactory; subtypes inherit it along with `_map`.
    if( ((SqlType) m_type).getSupertype() == null)
    {
      // Example: SQL name "SCOTT.PERSON_T" is missing from the map. The code retries with
      // "PERSON_T" (the text after the first dot), caches a hit under "SCOTT.PERSON_T" for later
      // lookups, and throws SQLException when neither key is found.
      auxiliaries.append(
        "  protected " + m_oracleInterface +
        " createFromFactory(String s, Datum d, int sqlType) throws SQLException\n" +
        "  {\n" +
        "    String sql = ((STRUCT) d).getSQLTypeName();\n" +
        "    init();\n" +
        "    " + getGenerateName() + " factory = (" + getGenerateName() + ")_map.get(sql);\n" +
        "    if (factory == null) {\n" +
        "       int p;\n" +
        "       if ((p=sql.indexOf(\".\")) >= 0) {\n" +
        "          factory = (");
      auxiliaries.append(getGenerateName());
      auxiliaries.append(")_map.get(sql.substring(p+1));\n" +
        "          if (factory!=null) _map.put(sql,factory); }\n" +
        "       if (factory == null) throw new SQLException\n" +
        "          (\"Unable to convert a \"+sql+\"" +
        " to a \"+s+\" or a subclass of \"+s);\n" +
        "    }\n" +
        "    return factory.createExact(d,sqlType);\n" +
        "  }\n");
    }

    auxiliaries.append("\n");

    return auxiliaries.toString();
  }

  /**
   * 8i variant that returns the middle of a generated create method plus the opening of
   * createExact; the caller appends the struct setup and the return. A final root gets only the
   * `if (o == null)` line, with no createExact.
   */
  String get8iCreateExact()
    throws SQLException, JPubException
  {
    boolean isFinal = Modifier.isFinal(((SqlType) m_type).getModifiers());

    if (isFinal && ((SqlType) m_type).getSupertype() == null)
      return "if (o == null) o = new " + getGenerateName() + "();\n";

    StringBuffer create = new StringBuffer(200);
    String n = getGenerateName();

    // Completed at the append below into `return _<name>Factory.createExact(d, sqlType);`.
    if (isFinal)
      create.append("return _").append(n).append("Factory");
    else
      create.append(
        "    String sql = ((STRUCT) d).getSQLTypeName(); int p;\n" +
        "    ").append(n).append(" factory = (")
          .append(n).append(")_map.get(sql);\n" +
        "    if (factory == null && (p=sql.indexOf(\".\"))>=0)\n" +
        "    { factory = (").append(n).append(")_map.get(sql.substring(p+1));\n" +
        "      if (factory!=null) _map.put(sql,factory); }\n" +
        "    if (factory == null)\n" +
        "    throw new SQLException(\n" +
        "      \"Unable to convert a \" + ((STRUCT) d).getSQLTypeName() +")
          .append("\" to a ").append(n).append(" or a subclass of ")
          .append(n).append("\");\n" +
        "    return factory");

    // Closes the create body and opens createExact with a fresh instance. The caller's following
    // text becomes createExact's body.
    create.append(".createExact(d, sqlType);\n  }\n\n" +
      "  protected " + m_oracleInterface +
       " createExact(Datum d, int sqlType) throws SQLException\n" +
      "  {\n" +
      "    " + getGenerateName() + " o = new " + getGenerateName() + "();\n");

    return create.toString();
  }

  /**
   * Builds the generated constructors, toDatum, the factory create method and the dispatch
   * helpers. In the non-8i path, when methods are generated, the generated toDatum calls release()
   * when the incoming connection differs from the stored one (SQLJ code also requires a non-null
   * context), then stores the new connection.
   */
  protected String getCustomDatumConstructors()
    throws SQLException, JPubException
  {
    // The else below pairs with the m_both8iOracleInterface test, so every 8i call returns here
    // and only non-8i calls reach the code that follows.
    if (m_options.is8iCompatible())
      if (m_both8iOracleInterface)
        return get8iCustomDatumConstructors() +
          "\n" +
          "  /* ORAData interface */\n" +
          "  public Datum toDatum(java.sql.Connection c) throws SQLException\n  {\n" +
          ((m_genMethod && !m_options.jdbcCodegen()) ? "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" : "") +
          (m_options.getGenerateBean() ? "    _userSetterHelper();\n" : "") +
          (m_omitSchemaNames ? "    if (__schemaName!=null) return _struct.toDatum(c,__schemaName + \".\" + _SQL_NAME);\n" : "") +
          "    return _struct.toDatum(c, _SQL_NAME);\n" +
          "  }\n" + 
          (m_omitSchemaNames ? "  private String __schemaName = null;\n" +
            "  public void __setSchemaName(String schemaName) { __schemaName = schemaName; }\n" : "");
      else return get8iCustomDatumConstructors();
    // Supplies `{0}`, the generated class name, and `{1}`, the attribute count, to the constructor
    // templates, which must keep literal braces quoted as '{' and '}'.
    Object[] moreArgs = { getGenerateName(), new Integer(getFields(false).length)};
    String constructors =
      MessageFormat.format(
        m_genMethod ? customSqljConstructors() : customJavaConstructors(),
        moreArgs) +
      beginCustomDatum() +
      (!m_genMethod ? "" :
        "    if (" + (m_options.jdbcCodegen() ? "" : ((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+"!=null && ") + m_connectionWriter.CONNECTION_FIELD() + "!=c) release();\n" +
        "    " + m_connectionWriter.CONNECTION_FIELD() + " = c;\n") +
      (m_options.getGenerateBean() ? "    _userSetterHelper();\n" : "") +
      "    return _struct.toDatum(c, _SQL_NAME);\n  }\n\n" +
      (m_bothOracleInterface ?
        ("  /* CustomDatum interface */\n" +
         "  public Datum toDatum(oracle.jdbc.driver.OracleConnection c) throws SQLException\n  {\n" +
          (!m_genMethod ?  "" :
          "    if (" + (m_options.jdbcCodegen() ? "" : ((SqljConnectionWriter)m_connectionWriter).CONTEXT_FIELD()+"!=null && ") + m_connectionWriter.CONNECTION_FIELD() + "!=c) release();\n" +
          "    " + m_connectionWriter.CONNECTION_FIELD() + " = c;\n") +
          (m_options.getGenerateBean() ? "    _userSetterHelper();\n" : "") +
         "    return _struct.toDatum(c, _SQL_NAME);\n" +
         "  }\n")
        : "") +
      beginCustomDatumFactory(getGenerateName(), m_genMethod) +
      ( Modifier.isFinal(((SqlType) m_type).getModifiers()) ?
        "if (o == null) o = new " + getUseName() + "(" +
        (m_options.is9iCompatible() ? "false" : "") + ");\n" :
        "if (o == null) return createFromFactory(\"" + getGenerateName() + "\", d, sqlType);\n" ) +
      "    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);\n";
    // Added after formatting, so the unquoted brace form is used.
    constructors += setNChar("o._struct", false);
        
    // Generated objects that carry method stubs remember the connection of the STRUCT they were
    // built from.
    if(m_genMethod)
    {
      String getConn = JavaPublisher.hasGetJavaSqlConnection() ? "getJavaSqlConnection" : "getConnection";
      if (m_factoryGetter.equals("getFactory"))
          getConn = "getConnection";
      constructors +=
      "    o." + m_connectionWriter.CONNECTION_FIELD() + " = ((STRUCT) d)."+ getConn + "();\n";
    }
    constructors += "    return o;\n" +
         "  }\n";
    // The dispatch helpers follow the closed create method.
    constructors += getCreateAuxiliaries();
    return constructors;
  }

  /**
   * Builds the user subclass. It gets a private static singleton instance exposed as the factory,
   * constructors that delegate to super, an optional all-attributes constructor, and a create or
   * createExact override that fills a new user-class instance through the inherited create.
   */
  protected String getCustomDatumUserConstructors()
      throws SQLException, JPubException
  {
    String className = ((SqlName) m_name).getUseClass();
    String metaFactory =
        "   private static final " + className + " _" +
        className + "Factory = new " + className + (m_genMethod && m_options.is9iCompatible() ? "(false)" : "()") + ";\n";
    metaFactory +=
        "   public static " + m_oracleInterface + "Factory " +
        m_factoryGetter + "()\n   { return _" + className + "Factory; }\n\n";

    String sqljCtrs = metaFactory;
    sqljCtrs += "   " + m_cUserModif + className +"() { super(); }\n";
    if(m_genMethod)
    {
      sqljCtrs +=
          "   " + m_cUserModif + className+ "(Connection conn) throws SQLException { super(conn); } \n";
      if (!m_options.jdbcCodegen())
        sqljCtrs +=
          "   " + m_cUserModif + className+ "(" + JavaPublisher.getContextClass() +
          " ctx) throws SQLException { super(ctx); } \n";
      // In 9i mode init is forwarded to the base; in 8i mode the argument is accepted but the
      // plain super() is called.
      if (m_options.is9iCompatible())
        sqljCtrs += "   protected " + className + "(boolean init) { super(init); }\n\n";
      else if (m_options.is8iCompatible())
        sqljCtrs += "   protected " + className + "(boolean init) { super(); }\n\n";
    }

    // The all-attributes constructor is left out when getFieldArgs(true) returns "" (more than 200
    // attributes, or no eligible attribute).
    String constructors =
       sqljCtrs +
       (getFieldArgs(true).equals("") ? "" :
          ("  " + m_cUserModif + className + "(" + getFieldArgs(true) + ") throws SQLException\n" +
           "  {\n" +
           getFieldStmts(true) +
           "  }\n"));

    // Non-final or subtype classes override createExact so that root dispatch builds the user
    // class; a final root instead overrides the public create.
    boolean createExact = !(Modifier.isFinal(((SqlType) m_type).getModifiers()) &&
      ((SqlType) m_type).getSupertype() == null);

    return constructors +
      "   /* " + m_oracleInterface + " interface */\n" +
      (createExact ?
        ("   protected " + m_oracleInterface + " createExact(Datum d, int sqlType) throws SQLException\n") :
        ("   public " + m_oracleInterface + " create(Datum d, int sqlType) throws SQLException\n")  ) +
      "   { return create(new " + className + (m_genMethod && m_options.is9iCompatible() ? "(false)" : "()") + ", d, sqlType); }\n\n";

  }

  /**
   * SQLData user classes only need a no-argument constructor.
   */
  String getSqlDataUserConstructors()
  {
    String useClass =  ((SqlName) m_name).getUseClass((((SqlName) m_name).getUsePackage()));
    return "   " + m_cUserModif + useClass + "() { super(); }\n\n";

  }

  /**
   * 8i version: the generated toDatum creates a new SQLJ context from the connection on every
   * call. The factory path uses get8iCreateExact and then builds a context from the STRUCT's
   * connection.
   */
  private String get8iCustomDatumConstructors()
    throws SQLException, JPubException
  {
    String n = getGenerateName();
    Object[] moreArgs = { n, new Integer(getFields(false).length)};
    String constructors =
      MessageFormat.format(
        m_genMethod ? customSqljConstructors() : customJavaConstructors(),
        moreArgs) +
      beginCustomDatum() +
      (m_genMethod && !m_options.jdbcCodegen() ? "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" : "") +
      (m_options.getGenerateBean() ? "    _userSetterHelper();\n" : "") +
      "    return _struct.toDatum(c, _SQL_NAME);\n  }\n" +
      beginCustomDatumFactory() +
      get8iCreateExact() +
      "    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);\n";
    constructors += setNChar("o._struct", false);
        
    if(m_genMethod)
    {
      String getConn = JavaPublisher.hasGetJavaSqlConnection() ? "getJavaSqlConnection" : "getConnection";
      if (m_factoryGetter.equals("getFactory"))
          getConn = "getConnection";
      if (!m_options.jdbcCodegen())
        constructors +=
          "    o._ctx = new " + JavaPublisher.getContextClass() + "(((STRUCT) d)."+ getConn + "());\n";
    }
    constructors += "    return o;\n" +
         "  }\n\n";
    return constructors;
  }

  /**
   * Builds SQLData constructors plus readSQL/writeSQL. A subtype calls super.readSQL/writeSQL
   * first, so inherited attributes are streamed before the declared ones, matching attribute order
   * on the SQL stream.
   */
  String getSqlDataConstructors()
  {
    Field[] declaredFields = getDeclaredFields(true);
    Object[] moreArgs = { getGenerateName(), new Integer(declaredFields.length)};
    String constructors =
      MessageFormat.format(
        m_genMethod ?
        (m_hasSupertype ? sqlSqljSubtypeConstructors() : sqlSqljConstructors()) :
        sqlJavaConstructors(),
        moreArgs);

    StringBuffer readers  = new StringBuffer(40*declaredFields.length);
    StringBuffer writers  = new StringBuffer(40*declaredFields.length);

    if (m_hasSupertype)
    {
      readers.append("      super.readSQL(stream, type);\n");
      writers.append("      super.writeSQL(stream);\n");
    }

    // Loops over accessors but indexes declaredFields, relying on one accessor per declared
    // attribute.
    for (int i=0; i<m_accs.length; i++)
    {
      String mixedName = m_map.getMemberNameAsSuffix(declaredFields[i].getName());
      SqlType t = (SqlType) declaredFields[i].getType();
      // The JDBC typecode is mapped to a Java typecode, which selects the stream call below.
      int tc = m_map.getJavaTypecode(t.getJdbcTypecode());
      switch (tc)
      {
      // Nullable wrappers are read as a primitive, wrapped, then reset to null when wasNull
      // reports SQL NULL. A null value is written through writeBigDecimal(null), since the
      // primitive writers take no null.
      case 24: // nullable Double
        readers.append("      set");
        readers.append(mixedName);
        readers.append(
          "(new Double(stream.readDouble()));\n      if (stream.wasNull()) set");
        readers.append(mixedName);
        readers.append("(null);\n");
        writers.append(
          "      if (get");
        writers.append(mixedName);
        writers.append("() == null)\n" +
          "        stream.writeBigDecimal(null);\n" +
          "      else\n" +
          "        stream.writeDouble(get");
        writers.append(mixedName);
        writers.append("().doubleValue());\n");
        break;
      case 25: // nullable Float
        readers.append("      set");
        readers.append(mixedName);
        readers.append(
          "(new Float(stream.readFloat()));\n      if (stream.wasNull()) set");
        readers.append(mixedName);
        readers.append("(null);\n");
        writers.append(
          "      if (get");
        writers.append(mixedName);
        writers.append("() == null)\n" +
          "        stream.writeBigDecimal(null);\n" +
          "      else\n" +
          "        stream.writeFloat(get");
        writers.append(mixedName);
        writers.append("().floatValue());\n");
        break;
      case 26: // nullable Integer
        readers.append("      set");
        readers.append(mixedName);
        readers.append(
          "(new Integer(stream.readInt()));\n      if (stream.wasNull()) set");
        readers.append(mixedName);
        readers.append("(null);\n");
        writers.append(
          "      if (get");
        writers.append(mixedName);
        writers.append("() == null)\n" +
          "        stream.writeBigDecimal(null);\n" +
          "      else\n" +
          "        stream.writeInt(get");
        writers.append(mixedName);
        writers.append("().intValue());\n");
        break;
      case 27: // nullable Short
        readers.append("      set");
        readers.append(mixedName);
        readers.append(
          "(new Short(stream.readShort()));\n      if (stream.wasNull()) set");
        readers.append(mixedName);
        readers.append("(null);\n");
        writers.append(
          "      if (get");
        writers.append(mixedName);
        writers.append("() == null)\n" +
          "        stream.writeBigDecimal(null);\n" +
          "      else\n" +
          "        stream.writeShort(get");
        writers.append(mixedName);
        writers.append("().shortValue());\n");
        break;
      // Example: a String-mapped attribute X gives `setX(stream.readString());` and
      // `stream.writeString(getX());`. Codes 7 to 22 use the Oracle stream casts with
      // readOracleObject/writeOracleObject. Those codes and 36 cast the result to the mapped Java
      // type.
      default:
        readers.append("      set");
        readers.append(mixedName);
        if ((tc >= 7 && tc <= 22) || tc == 36)
        {
          readers.append("((");
          readers.append(m_map.writeTypeName(t));
          readers.append(") ");
        }
        else readers.append("(");
        readers.append(
          (tc >= 7 && tc <= 22) ?
            "((oracle.sql.OracleJdbc2SQLInput)stream).readOracle" :
          "stream.read");
        readers.append(methodNames[tc]);
        readers.append("());\n");
        writers.append((tc >= 7 && tc <= 22) ?
            "      ((oracle.sql.OracleSQLOutput)stream).writeOracle" :
          "      stream.write");
        writers.append(methodNames[tc]);
        writers.append("(get");
        writers.append(mixedName);
        writers.append("());\n");
        break;
      }
    }

    // Constructors come first, followed by readSQL, writeSQL and getSQLTypeName.
    return constructors +
      beginReadSQL +
      readers +
      endReadOrWriteSQL +
      beginWriteSQL +
      writers +
      endReadOrWriteSQL +
      getSQLTypeName;
  }

  private String getFieldArgs()
  {
    return getFieldArgs(false);
  }

  /**
   * Builds the comma-separated "type name" parameter list over all attributes, inherited ones
   * included. It returns "" above 200 attributes. In 9i mode a lone boolean attribute also yields
   * "", since a public `(boolean)` constructor would clash with the generated protected `(boolean
   * init)` one.
   */
  private String getFieldArgs(boolean isUser)
  {
    Field fields[] = getFields(true);

    String args = "";

    /* 
     * there is a 255 argument limit for methods
     * so don't even bother trying to put this in
     * for so many attributes
     */

    if (fields.length > 200) return args;

    for (int i=0; i<fields.length; i++)
    {
      String mem = m_map.getMemberName(fields[i].getName());
      SqlType sqlType = (SqlType) fields[i].getType();
      String type = m_map.writeTypeName(sqlType);

      if (m_options.is9iCompatible() && fields.length == 1 && type.equals("boolean"))
	return ""; 

      // Types with an IN_ERROR style entry are left out; getFieldStmts skips the same types, so
      // parameters and setter calls stay paired.
      if (StyleMapFactory.getSubclassStyleMap().
           findProp(type, StyleMap.IN_ERROR, null, null, null, null, null, false) != null)
        continue;

      // For user classes with a renamed method prefix, the parameter takes the style map's target
      // type, and getFieldStmts converts it back.
      if(isUser && !(((SqlName) m_name).renameJavaMethodPrefix().equals("")) )
      {
         StyleMapEntry smp = StyleMapFactory.getSubclassStyleMap().getEntry(m_map.writeTypeName(sqlType), StyleMap.IN);
         if(smp != null) type = smp.getTargetType(sqlType);
      }
      // The separator goes only before the second and later parameters.
      if (args.length() != 0) args += ", ";
      args += type + " " + mem;
    }

    return args;
  }

  private String getFieldStmts()
  {
    return getFieldStmts(false);
  }

  /**
   * Emits one prefixed setter call per attribute, using the parameter of the same name. In the
   * user variant with a style entry, it declares a temporary `__jPt_<i>` of the base type, inserts
   * the style map's conversion code, and passes the temporary to the setter. Example: attribute 2
   * uses `__jPt_2`.
   */
  private String getFieldStmts(boolean isUser)
  {
    Field fields[] = getFields(true);

    String stmts = "";

    for (int i=0; i<fields.length; i++)
    {
      String mem = m_map.getMemberName(fields[i].getName());
      SqlType sqlType = (SqlType) fields[i].getType();
      String type = m_map.writeTypeName(sqlType);

      if (StyleMapFactory.getSubclassStyleMap().
           findProp(type, StyleMap.IN_ERROR, null, null, null, null, null, false) != null)
        continue;

      String str = "    " + ((SqlName) m_name).renameJavaMethodPrefix() +
            "set" + m_map.getMemberNameAsSuffix(fields[i].getName()) + "(" + mem + ");\n";

      if(isUser && !(((SqlName) m_name).renameJavaMethodPrefix().equals("")) )
      {
         StyleMapEntry smp = StyleMapFactory.getSubclassStyleMap().getEntry(m_map.writeTypeName(sqlType), StyleMap.IN);
         if (smp != null)
         {
           String t1 = smp.getTargetType(sqlType);
           str = "    " + m_map.writeTypeName(sqlType) + " __jPt_" + i + ";\n";
           str += StyleMapFactory.getSubclassStyleMap().
              findProp (m_map.writeTypeName(sqlType), StyleMap.IN, 
              "__jPt_" + i, mem, null, m_map.writeTypeName(sqlType) , t1, false);
           str += "    " + ((SqlName) m_name).renameJavaMethodPrefix() + "set" +
                 m_map.getMemberNameAsSuffix(fields[i].getName()) + "(" + "__jPt_" + i + ");\n";
         }
      }

      stmts += str;
    }

    return stmts;
  }

  /**
   * Returns null-cons and full-args constructors for
   * SqlJ custom datum class
   */
  String customSqljConstructors()
  {
    // Returns an unformatted MessageFormat template, so its braces are written as '{' and '}'.
    if (m_options.is8iCompatible())
      return custom8iSqljConstructors();
    String constructors = null;
    String useDefaultCtx = null;
    // 9i classes get a protected `(boolean init)` constructor that constructors chain to through
    // this(true). Otherwise an `_init_struct` method is called instead.
    if (m_options.is9iCompatible()) {
      constructors =
        "  /* constructors */\n" +
        "  protected {0}(boolean init)\n  '{' " +
        "if (init) _struct = new MutableStruct(new Object[{1}], _sqlType, _factory); " +
        setNChar("_struct", true) +
        "'}'\n";
      useDefaultCtx = "this(true)"; 
    } else {
      constructors =
        "  /* constructors */\n" +
        "  protected void _init_struct(boolean init)\n  '{' " +
        "if (init) _struct = new MutableStruct(new Object[{1}], _sqlType, _factory); " +
        setNChar("_struct", true) +
        "'}'\n";
      useDefaultCtx = "_init_struct(true)"; 
    }

    // useDefaultCtx is placed first in every constructor body, which this(true) requires. SQLJ
    // classes also get a default context and a context constructor; JDBC-only classes get just the
    // connection constructor.
    constructors +=
      "  " + m_cModif + "{0}()\n" +
      "  '{' " + useDefaultCtx +"; " + ( m_options.jdbcCodegen() ? "" :
      (((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = " +
      JavaPublisher.getContextClass() + ".getDefaultContext();")) + " '}'\n" +
      (m_options.jdbcCodegen() ? "" :
      ("  " + m_cModif + "{0}(" + JavaPublisher.getContextClass() + " c) /*throws SQLException*/\n" +
      "  '{' " + useDefaultCtx + "; " + ((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = c; '}'\n")) +
      "  " + m_cModif + "{0}(Connection c) /*throws SQLException*/\n" +
      "  '{' " + useDefaultCtx + "; " + m_connectionWriter.CONNECTION_FIELD() + " = c; '}'\n" +
      (getFieldArgs().equals("") ? "" :
        ("  " + m_cModif + "{0}(" + getFieldArgs() + ") throws SQLException\n" +
         "  '{'\n" +
         "    " + useDefaultCtx + ";\n" +
         getFieldStmts() +
         "  '}'\n"));
    return constructors;
  }

  /**
   * Every 8i constructor allocates `_struct` directly. A failure to obtain the default context
   * inside the try leaves `_ctx` null instead of throwing from the constructor.
   */
  private String custom8iSqljConstructors()
  {
    String constructors =
        "  /* constructors */\n" +
        "  " + m_cModif + "{0}()\n  '{'\n    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
        setNChar("_struct", true) +
        "    try\n    '{'\n" +
        "      _ctx = " + (JavaPublisher.getContext() ? "new _Ctx(DefaultContext.getDefaultContext())" : "DefaultContext.getDefaultContext()") + ";\n" +
        "    '}'\n" +
        "    catch (Exception e)\n    '{'\n      _ctx = null;\n    '}'\n" +
        "  '}'\n\n" +
        "  " + m_cModif + "{0}(ConnectionContext c) throws SQLException\n" +
        "  '{'\n    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
        setNChar("_struct", true) +
        "    _ctx = " + (JavaPublisher.getContext() ? "new _Ctx(c == null ? DefaultContext.getDefaultContext()\n                              : c);\n" : "DefaultContext.getDefaultContext();\n") +
        "  '}'\n" +
        "  " + m_cModif + "{0}(Connection c) throws SQLException\n" +
        "  '{'\n    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
        setNChar("_struct", true) +
        "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" +
        "  '}'\n" +
        (getFieldArgs().equals("") ? "" :
          ("  " + m_cModif + "{0}(" + getFieldArgs() + ") throws SQLException\n" +
           "  '{'\n" +
           "    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
           setNChar("_struct", true) +
           "    try\n    '{'\n" +
           "      _ctx = " + (JavaPublisher.getContext() ? "new _Ctx(DefaultContext.getDefaultContext())" : "DefaultContext.getDefaultContext()") + ";\n" +
           "    '}'\n" +
           "    catch (Exception e)\n    '{'\n      _ctx = null;\n    '}'\n" +
           getFieldStmts() +
           "  '}'\n"));
    return constructors;
  }

  /**
   * Returns null-cons and full-args constructors for
   * Java-only custom datum class
   */
  String customJavaConstructors()
  {
    // Java-only classes get no connection or context constructors, only the no-argument and
    // all-attributes forms.
    if (m_options.is8iCompatible())
      return custom8iJavaConstructors();
    String constructors = null;
    String useDefaultCtor = null;
    if (m_options.is9iCompatible()) {
      constructors =
      "  /* constructor */\n" +
        "  protected {0}(boolean init)\n  '{' " +
        "if(init) _struct = new MutableStruct(new Object[{1}], _sqlType, _factory); " +
        setNChar("_struct", true) +
        "'}'\n";
      useDefaultCtor = "this(true)"; 
    } else {
      constructors =
        "  /* constructors */\n" +
        "  protected void _init_struct(boolean init)\n  '{' " +
        "if (init) _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);" +
        setNChar("_struct", true) + 
        " '}'\n";
      useDefaultCtor = "_init_struct(true)"; 
    }
    constructors +=
      "  " + m_cModif + "{0}()\n" +
      "  '{' " + useDefaultCtor + "; '}'\n" +
        (getFieldArgs().equals("") ? "" :
          ("  " + m_cModif + "{0}(" + getFieldArgs() + ") throws SQLException\n" +
           "  '{' " + useDefaultCtor + ";\n" +
             getFieldStmts() +
           "  '}'\n"));

    return constructors;
  }

  /**
   * 8i form: each constructor allocates `_struct` and applies the NCHAR markings itself.
   */
  String custom8iJavaConstructors()
  {
    String constructors =
      "  /* constructor */\n" +
      "  " + m_cModif + "{0}()\n  '{'\n" +
      "    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
      setNChar("_struct", true) +
      "  '}'\n" +
        (getFieldArgs().equals("") ? "" :
          ("  " + m_cModif + "{0}(" + getFieldArgs() +
           ") throws SQLException\n" +
           "  '{'\n" +
           "    _struct = new MutableStruct(new Object[{1}], _sqlType, _factory);\n" +
           setNChar("_struct", true) +
             getFieldStmts() +
           "  '}'\n"));
    return constructors;
  }

  /**
   * Returns null-cons, full-args constructors for
   * SqlJ plain old data class
   */
  String sqlSqljConstructors()
  {
    // SQLData classes hold no struct, so these constructors only set the context and connection
    // fields.
    if (m_options.is8iCompatible())
      return sql8iSqljConstructors();
    return
      "  /* constructors */\n" +
      "  "+ m_cModif +"{0}()\n" +
      "  '{' "
      + (m_options.jdbcCodegen() ? "" : (((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = " +
      JavaPublisher.getContextClass() + ".getDefaultContext();")) +
      " '}'\n" +
      (m_options.jdbcCodegen() ? "" : 
      ("  " + m_cModif + "{0}(" + JavaPublisher.getContextClass() + " c) /*throws SQLException*/\n" +
      "  '{' " + ((SqljConnectionWriter) m_connectionWriter).CONTEXT_FIELD() + " = c; '}'\n")) +
      "  " + m_cModif + "{0}(Connection c) /*throws SQLException*/\n" +
      "  '{' " + m_connectionWriter.CONNECTION_FIELD() + " = c;  '}'\n" +
      "\n" +
      (getFieldArgs().equals("") ? "" :
        ("  " + m_cModif + "{0}(" + getFieldArgs() + ") throws SQLException\n" +
         "  '{'\n" +
         getFieldStmts() +
         "  '}'\n"));
  }

  /**
   * 8i SQLData form: the context is obtained in the constructor, and a Connection argument is
   * wrapped in a new context.
   */
  private String sql8iSqljConstructors()
  {
    return
      "  /* constructors */\n" +
      "  " + m_cModif + "{0}() throws SQLException\n  '{'\n" +
      "    _ctx = " + (JavaPublisher.getContext() ? "new _Ctx(DefaultContext.getDefaultContext());\n" : "DefaultContext.getDefaultContext();\n") +
      "  '}'\n\n" +
      "  " + m_cModif + "{0}(ConnectionContext c) throws SQLException\n" +
      "  '{'\n" +
      "    _ctx = " + (JavaPublisher.getContext() ? "new _Ctx(c == null ? DefaultContext.getDefaultContext()\n                              : c);\n" : "DefaultContext.getDefaultContext();\n") +
      "  '}'\n" +
      "  " + m_cModif + "{0}(Connection c) throws SQLException\n  '{'\n" +
      "    _ctx = new " + JavaPublisher.getContextClass() + "(c);\n" +
      "  '}'\n\n";
  }


  /**
   * Returns the constructors for a
   * SqlJ plain old data subtype class
   */
  String sqlSqljSubtypeConstructors()
  {
    // SQLData subtypes pass every argument to super and get no all-attributes constructor.
    if (m_options.is8iCompatible())
      return sql8iSqljSubtypeConstructors();
    return
      "  /* constructors */\n" +
      "  " + m_cUserModif + "{0}() /*throws SQLException*/\n" +
      "  '{' super(); '}'\n" +
      "  " + m_cUserModif + " {0}(" + JavaPublisher.getContextClass() + " c) /*throws SQLException*/\n" +
      "  '{' super(c); '}'\n" +
      "  " + m_cUserModif + "{0}(Connection c) /*throws SQLException*/\n" +
      "  '{' super(c); '}'\n" +
      "\n";
  }

  /**
   * 8i form of the subtype constructors, taking a ConnectionContext in place of the generated
   * context class.
   */
  String sql8iSqljSubtypeConstructors()
  {
    return
      "  /* constructors */\n" +
      "  " + m_cUserModif + "{0}() throws SQLException\n" +
      "  '{'\n    super();\n  '}'\n\n" +
      "  " + m_cUserModif + "{0}(ConnectionContext c) throws SQLException\n" +
      "  '{'\n    super(c);\n  '}'\n" +
      "  " + m_cUserModif + "{0}(Connection c) throws SQLException\n" +
      "  '{'\n    super(c);\n  '}'\n\n";
  }

  /**
   * Returns null-cons, full-args constructors for
   * Java-only plain old data class
   */
  String sqlJavaConstructors()
  {
    // Java-only SQLData classes have an empty no-argument constructor and, when getFieldArgs is
    // non-empty, an all-attributes constructor.
    return
      "  /* constructor */\n" +
      "  " + m_cModif + "{0}()\n" +
      "  '{'\n" +
      "  '}'\n" +
      "\n" +
      (getFieldArgs().equals("") ? "" :
        ("  " + m_cModif + "{0}(" + getFieldArgs() + ") throws SQLException\n" +
         "  '{'\n" +
         getFieldStmts() +
         "  '}'\n"));
  }

  /**
   * Serialization support is emitted only when serialization is on. The JDBC-user-types branch
   * handles transient Oracle value fields; the other branch delegates to the accessors and
   * rebuilds `_struct`.
   */
  public String getAttributeSerialization()
  {
    if (JavaPublisher.isSerializable())
    {
      if (m_options.isJdbcUsertypes())
      {
        String output = "  /* Serialization interface */\n";
        output += "  public void "+JavaPublisher.RESTORE_CONNECTION+"(java.sql.Connection conn) throws SQLException\n  { }\n";

        Field[] declaredFields = getDeclaredFields(true);
        boolean hasTransFields = false;

        for (int i=0; i<declaredFields.length; i++)
          if (isTransient(m_map.writeTypeName(declaredFields[i].getType())))
          {
            hasTransFields = true;
            break;
          }

        // When no declared field is transient, default serialization covers every field and only
        // the restore stub is needed.
        if (!hasTransFields)
          return output;

        output += "  private void writeObject(java.io.ObjectOutputStream oos)\n" +
          "          throws java.io.IOException, SQLException\n" +
          "  { oos.defaultWriteObject();\n";

        for (int i=0; i<declaredFields.length; i++)
        {
          String fieldName = m_map.getMemberName(declaredFields[i].getName());
          String tname = m_map.writeTypeName(declaredFields[i].getType());

          if (tname.equals("oracle.sql.NUMBER") ||
              tname.equals("oracle.sql.DATE") ||
              tname.equals("oracle.sql.ROWID") ||
              tname.equals("oracle.sql.RAW") ||
              tname.equals("oracle.sql.NString") ||
              tname.equals("oracle.sql.CHAR") ||
              tname.equals("oracle.sql.NCHAR"))
          {
            // NUMBER, DATE and ROWID are written with toBytes, RAW with toJdbc, and the character
            // types with toString. STRUCT, ARRAY, OPAQUE and JAVA_STRUCT are not written, so they
            // are null after deserialization.
            String mname = "toBytes"; // NUMBER, DATE and ROWID are written as bytes
            if (tname.equals("oracle.sql.RAW"))
              mname = "toJdbc";
            else if (tname.equals("oracle.sql.NString") ||
                tname.equals("oracle.sql.CHAR") ||
                tname.equals("oracle.sql.NCHAR"))
            mname = "toString";
            output += "   oos.writeObject(m_" + fieldName +
              "." + mname +"());\n";
          }
          else if (tname.equals("oracle.sql.STRUCT") ||
                   tname.equals("oracle.sql.ARRAY") ||
                   tname.equals("oracle.sql.OPAQUE") ||
                   tname.equals("oracle.sql.JAVA_STRUCT"))
          {

          }
        }

        output += "  }\n" +
          "  private void readObject(java.io.ObjectInputStream ois)\n" +
          "          throws java.io.IOException, ClassNotFoundException, java.sql.SQLException\n" +
          "  { ois.defaultReadObject();\n";

        for (int i=0; i<declaredFields.length; i++)
        {
          String fieldName = m_map.getMemberName(declaredFields[i].getName());
          String tname = m_map.writeTypeName(declaredFields[i].getType());

          if (tname.equals("oracle.sql.NUMBER") ||
              tname.equals("oracle.sql.DATE") ||
              tname.equals("oracle.sql.ROWID") ||
              tname.equals("oracle.sql.RAW") ||
              tname.equals("oracle.sql.NString") ||
              tname.equals("oracle.sql.CHAR") ||
              tname.equals("oracle.sql.NCHAR"))
          {
            // Each written form is read back and passed to the matching constructor. Character
            // types take a String plus CHAR's default character set; the others take a byte array.
            String mname = "byte[]";
            String arg   = "";
            if (tname.equals("oracle.sql.NString"))
              mname = "String";
            else if (tname.equals("oracle.sql.CHAR") ||
                     tname.equals("oracle.sql.NCHAR"))
            {
              mname = "String";
              arg   = ",oracle.sql.CHAR.DEFAULT_CHARSET";
            }
           output += "   m_" + fieldName + " = new " + tname + "((" + mname +
             ") ois.readObject()" + arg + ");\n";
          }
          else if (tname.equals("oracle.sql.STRUCT") ||
                   tname.equals("oracle.sql.ARRAY") ||
                   tname.equals("oracle.sql.OPAQUE") ||
                   tname.equals("oracle.sql.JAVA_STRUCT"))
          { 
          }  
        }

        output += "  }\n\n";

        return output;
      }

      String output = "  /* Serialization interface */\n";

      // A subtype's restore first chains to the supertype's, then runs each accessor's connection
      // code.
      output += "  public void "+JavaPublisher.RESTORE_CONNECTION+"(Connection conn) throws SQLException\n  { " +
                ((m_hasSupertype) ? "super."+JavaPublisher.RESTORE_CONNECTION+"(conn);\n    " : "");

      for (int i=0; i<m_accs.length; i++)
      {
        String connDecl = m_accs[i].getConnectDecl();
        if (connDecl != null && !connDecl.equals(""))
          output += connDecl + "\n";
      }

      output += "  }\n";

      output += "  private void writeObject(java.io.ObjectOutputStream oos)\n" +
                "          throws java.io.IOException, SQLException\n" +
                "  { oos.defaultWriteObject();\n";

      // Each accessor writes its own part after the default fields.
      for (int i=0; i<m_accs.length; i++)
        output += m_accs[i].getWriteDecl() + "\n";
      
      output += "  }\n" +
                "  private void readObject(java.io.ObjectInputStream ois)\n" +
                "          throws java.io.IOException, ClassNotFoundException, java.sql.SQLException\n" +
                "  { ois.defaultReadObject();\n";

      if (m_accs.length > 0)
      {
        // The first declared accessor's index equals the number of inherited attributes. Example:
        // 2 inherited and 3 declared give indices 2 to 4, a 5-slot array, and a copy of slots 0 to
        // 1 from the current `_struct`. Java serialization runs the superclass's readObject first,
        // so `_struct` already holds the inherited values here.
        int count = m_accs[0].getIndex();
        output += "    Object[] o = new Object[" +
              (m_accs[m_accs.length-1].getIndex()+1) + "];\n";

        for (int i=0; i<m_accs.length; i++)
          output += m_accs[i].getReadDecl() + "\n";

        if (count > 0)
         output += "    System.arraycopy(_struct.getAttributes(),0,o,0," +
                       count + ");\n";

        // The new struct replaces the old one, so the NCHAR markings must be applied again.
        output += "    _struct = new MutableStruct(o, _sqlType, _factory);\n";
        output += setNChar("_struct", false);
      }

      output += "  }\n\n";

      return output;
    }
    
    return "";
  }
  
  /**
   * Returns true only when serialization is on and the declared type is one of the listed Oracle
   * or JDBC value types. Such fields are declared transient and handled by the custom
   * serialization code.
   */
  public static boolean isTransient(String declType)
  {
    return JavaPublisher.isSerializable() && 
      (declType.equals("oracle.sql.NUMBER") ||
       declType.equals("oracle.sql.DATE") ||
       declType.equals("oracle.sql.ROWID") ||
       declType.equals("oracle.sql.RAW") ||
       declType.equals("oracle.sql.NString") ||
       declType.equals("oracle.sql.CHAR") ||
       declType.equals("oracle.sql.NCHAR") ||
       declType.equals("oracle.sql.STRUCT") ||
       declType.equals("oracle.sql.ARRAY") ||
       declType.equals("oracle.sql.OPAQUE") ||
       declType.equals("oracle.sql.JAVA_STRUCT") ||
       declType.equals("oracle.sql.BLOB") ||
       declType.equals("oracle.sql.CLOB") ||
       declType.equals("oracle.sql.BFILE") ||
       declType.equals("java.sql.Struct") ||
       declType.equals("java.sql.Blob") ||
       declType.equals("java.sql.Clob"));
  }

  /**
   * Generates a toString method implementation
   */
  public String getAttributeToString()
  {
    // The generated toString returns the quoted SQL name followed by the attribute values in
    // parentheses. Example: attributes "Bob" and 5 give the name followed by ('Bob',5). Any
    // exception makes it return the exception's text.
    if (JavaPublisher.hasToString())
    {
      String methodBody = "  public String toString()\n"+
	"  { try {\n" +
        "     return " +
        (((SqlTypeWriter)JavaPublisher.getTypeWriter(m_type)).getQuotedSqlName()) +
        " + \"(\" +\n";

      Field[] fields = new Field[0];
      // A failure to list the attributes is swallowed and leaves an empty list, so the output is
      // just the name and "()".
      try { fields = ((SqlType) m_type).getFields(true); } catch (Exception e) { }
      for (int i = 0; i < fields.length; i++)
      {
        String fieldType = m_map.writeTypeName((SqlType) fields[i].getType());
        String mixedName = m_map.getMemberNameAsSuffix(fields[i].getName());
        // Bean mode reads through the underscore-prefixed getters.
        String getter = (m_options.getGenerateBean() ? "_" : "") + "get" + mixedName;
        String increment;
        if (fieldType.equals("oracle.sql.NUMBER") ||
            fieldType.equals("oracle.sql.DATE") ||
            fieldType.equals("oracle.sql.ROWID") ||
            fieldType.equals("oracle.sql.RAW"))
        {
          increment = "       ((" + getter+"()==null)?\"null\": " + getter + "().stringValue())";
        }
        else if (fieldType.equals("String") ||
                 fieldType.equals("oracle.sql.NString") ||
                 fieldType.equals("oracle.sql.CHAR") ||
                 fieldType.equals("oracle.sql.NCHAR"))
        {
          increment = "       ((" + getter+"()==null)?\"null\": \"\'\" + "+
                           getter+"()+\"\'\" )";
        }
        else
        {
          increment = "       " + getter + "()"; // all other types are concatenated as is
        }
        // Commas go between values but not after the last one.
        if (i < fields.length-1)
          increment += " + \",\"";

        methodBody += increment + " +\n";
      }

      methodBody += "     \")\";\n" +
        "    } catch (Exception e) { return e.toString(); }\n" +
        "  }\n\n";
      return methodBody;
    }
    else
      return "";
  }

  /**
   * Returns the static text of the subclass style map, if any.
   */
  protected String getUseStatic()
  {
    // Returns the style map's static text, or "" when it has none.
    return (StyleMapFactory.getSubclassStyleMap().getTransStaticText() == null ? "" :
      (StyleMapFactory.getSubclassStyleMap().getTransStaticText()));
  }

  /**
   * Emits code that calls MutableStruct.setNChar(i) for each NCHAR attribute, where i is its
   * position among all attributes, inherited ones first. The method is looked up by reflection, so a MutableStruct
   * without setNChar ends in the catch branch and a printed message rather than an exception. The
   * lookup is emitted only once, before the first invoke. Nothing is emitted when no attribute is
   * NCHAR.
   */
  private String setNChar(String structName, boolean isQuote)
  {
    // When the output will pass through MessageFormat (isQuote true), every literal brace is
    // wrapped in single quotes so it survives formatting. Example: flags {false,true,true} yield
    // one getMethod lookup and invokes with 1 and 2.
    String q = isQuote ? "'" : "";
    String str = "";
    if (m_isNChar != null)
    {
      boolean first = true;
      boolean isNChar = false;
      for (int i = 0; i < m_isNChar.length; i++)
      {
        if (!m_isNChar[i]) continue;
        isNChar = true;
        if (first)
        {
          // Emitted once, before the first invoke, so all invokes share the looked-up method m.
          str +=  "    try " + q + "{" + q + "\n" +  
            "      java.lang.reflect.Method m = oracle.jpub.runtime.MutableStruct.class.getMethod(\"setNChar\", new Class[]" +
             q + "{" + q + "Integer.TYPE" + q + "}" + q + ");\n";
          first = false;
        }
        str += "      m.invoke(" + structName + ", new Object[]" + q + "{" + q + "new Integer(" + i + ")" + q + "}" + q + ");\n";
      }
      if (isNChar)
        str +=   "    " + q + "}" + q + " catch (Exception e) " + q + "{" + q + "\n" +
                 "      System.err.println(\"Oracle JDBC 11 is recommended to NCHAR properly\");\n" +
                 "    " + q + "}" + q + "\n";
    }
    return str;
  }
}
