package oracle.jpub.sqlrefl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.MethodFilter;
import oracle.jpub.sqlrefl.viewcache.UserArguments;
import oracle.jpub.sqlrefl.viewcache.ViewCache;

/**
 * Reads the database's types for jpub and keeps those it publishes. An object type comes from
 * ALL_TYPES, ALL_TYPE_ATTRS, ALL_TYPE_METHODS, ALL_METHOD_PARAMS and ALL_METHOD_RESULTS, a
 * collection from ALL_COLL_TYPES, a PL/SQL package's procedures and their PL/SQL types from the
 * argument view of the options (USER_ARGUMENTS or ALL_ARGUMENTS), read through the view cache.
 * Built-in SQL types are known by name; the type map of the options (-typemap) gives the Java
 * classes of the types that are not generated.
 */
public class SqlReflector
{
  public static final SqlType NUMBER_TYPE = new SqlType("NUMBER", Types.NUMERIC);
  public static final SqlType INT_TYPE = new SqlType("INTEGER", Types.INTEGER);
  public static final SqlType VARCHAR2_TYPE = new SqlType("VARCHAR2", Types.VARCHAR);
  public static final SqlType DATE_TYPE = new SqlType("DATE", Types.DATE);
  public static final SqlType TIMESTAMP_TYPE = new SqlType("TIMESTAMP", Types.TIMESTAMP);
  public static final SqlType TIMESTAMPTZ_TYPE = new SqlType("TIMESTAMP WITH TIME ZONE", -101);
  public static final SqlType TIMESTAMPLTZ_TYPE = new SqlType("TIMESTAMP WITH LOCAL TIME ZONE", -102);
  public static final SqlType BLOB_TYPE = new SqlType("BLOB", Types.BLOB);
  public static final SqlType CLOB_TYPE = new SqlType("CLOB", Types.CLOB);
  public static final SqlType UNKNOWN_TYPE = new SqlType("UNKNOWN", SqlType.UNSUPPORTED);

  private static final Hashtable s_predefined = new Hashtable();

  static
  {
    SqlType[] named = { NUMBER_TYPE, INT_TYPE, VARCHAR2_TYPE, DATE_TYPE, TIMESTAMP_TYPE,
                        TIMESTAMPTZ_TYPE, TIMESTAMPLTZ_TYPE, BLOB_TYPE, CLOB_TYPE };
    for (int i = 0; i < named.length; i++)
      s_predefined.put(named[i].getName(), named[i]);
    Object[][] others =
    { { "INT", Types.INTEGER }, { "SMALLINT", Types.SMALLINT }, { "REAL", Types.REAL },
      { "FLOAT", Types.FLOAT }, { "DOUBLE PRECISION", Types.DOUBLE }, { "DECIMAL", Types.DECIMAL },
      { "NUMERIC", Types.NUMERIC }, { "BINARY_INTEGER", Types.INTEGER },
      { "PLS_INTEGER", Types.INTEGER }, { "NATURAL", Types.INTEGER }, { "POSITIVE", Types.INTEGER },
      { "BINARY_FLOAT", 100 }, { "BINARY_DOUBLE", 101 }, { "VARCHAR", Types.VARCHAR },
      { "NVARCHAR2", Types.NVARCHAR }, { "CHAR", Types.CHAR }, { "NCHAR", Types.NCHAR },
      { "LONG", Types.LONGVARCHAR }, { "RAW", Types.VARBINARY }, { "LONG RAW", Types.LONGVARBINARY },
      { "INTERVAL YEAR TO MONTH", -103 }, { "INTERVAL DAY TO SECOND", -104 },
      { "NCLOB", Types.NCLOB }, { "BFILE", SqlType.BFILE }, { "ROWID", -8 }, { "UROWID", -8 },
      { "REF CURSOR", SqlType.CURSOR }, { "BOOLEAN", SqlType.UNSUPPORTED } };
    for (int i = 0; i < others.length; i++)
      s_predefined.put(others[i][0], new SqlType((String) others[i][0], ((Integer) others[i][1]).intValue()));
  }

  private Connection m_conn;
  private Options m_options;
  private AbstractMessages m_messages;
  private ViewCache m_viewCache;
  private int m_viewCachePoolCapacity = -1;

  // the types to publish, in the order they were added
  private Vector m_userTypes = new Vector();
  // the PL/SQL types (RECORD, TABLE) met, published through generated SQL types
  private Vector m_plsqlUserTypes = new Vector();
  // every type known, by its name (SCHEMA.NAME for the database's, the Java name for Java types)
  private Hashtable m_types = new Hashtable();
  // the SQL names generated in this run and those of the schema's objects (upper case)
  private HashSet m_generatedNames = new HashSet();
  private Hashtable m_wrapperSignatures = new Hashtable();
  private Vector m_wrapperMethods = new Vector();
  private SqlStmtType m_stmtType;

  public SqlReflector(Connection conn, Options options, AbstractMessages messages)
  {
    m_conn = conn;
    m_options = options;
    m_messages = messages;
  }

  /**
   * Takes up a new run: its connection and options; the types read stay known.
   */
  public void reset(Connection conn, Options options, AbstractMessages messages)
  {
    m_conn = conn;
    m_options = options;
    m_messages = messages;
    m_userTypes = new Vector();
    m_plsqlUserTypes = new Vector();
    m_stmtType = null;
    if (m_viewCache != null)
      m_viewCache.reset(conn, options);
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  public Options getOptions()
  {
    return m_options;
  }

  public AbstractMessages getMessages()
  {
    return m_messages;
  }

  public static boolean isNull(String s)
  {
    return s == null || s.length() == 0;
  }

  public static boolean geqOracle9(Connection conn)
  {
    try
    {
      return conn != null && conn.getMetaData().getDatabaseMajorVersion() >= 9;
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  // ---------------------------------------------------------------- the types

  /**
   * The SQL types the options map to Java classes of their own (-typemap, -adddefaulttypemap):
   * SQL name to type.
   */
  public Hashtable getTypeMap()
  {
    return m_options == null ? new Hashtable() : m_options.getTypeMap(this);
  }

  public Enumeration getUserTypes()
  {
    return m_userTypes.elements();
  }

  public Enumeration getPlsqlUserTypes()
  {
    return m_plsqlUserTypes.elements();
  }

  public boolean noUserTypes()
  {
    return m_userTypes.isEmpty();
  }

  /**
   * A type the database's users declared (one with a schema), or one jpub publishes.
   */
  public boolean isUserType(Type type)
  {
    if (type == null)
      return false;
    if (m_userTypes.contains(type))
      return true;
    return type instanceof SqlType && ((SqlType) type).getSqlName() != null
           && ((SqlType) type).getSqlName().getSchemaName() != null;
  }

  private void addUserType(Type type)
  {
    if (!m_userTypes.contains(type))
      m_userTypes.addElement(type);
  }

  /**
   * Whether a published subtype of the type has methods (its class then needs the method writer).
   */
  public boolean hasMethodsInSubclasses(Type type)
  {
    for (int i = 0; i < m_userTypes.size(); i++)
    {
      Type t = (Type) m_userTypes.elementAt(i);
      for (Type s = t.getSupertype(); s != null; s = s.getSupertype())
        if (s == type && t.hasMethods())
          return true;
    }
    return false;
  }

  /**
   * The type of the name: a built-in SQL type (with or without its length), one known already, one
   * of the type map, else the database's (SCHEMA.NAME, or NAME in the session's schema); null when
   * there is none.
   */
  public SqlType findType(String name)
  {
    try
    {
      return lookupType(name);
    }
    catch (SQLException e)
    {
      // the database could not say: reported, and the type is taken as unknown
      if (m_messages != null)
        m_messages.printError(e.getMessage());
      return null;
    }
  }

  private SqlType lookupType(String name) throws SQLException
  {
    if (name == null)
      return null;
    String key = name.trim();
    SqlType predefined = predefined(key);
    if (predefined != null)
      return predefined;
    if (m_types.get(key) instanceof SqlType)
      return (SqlType) m_types.get(key);
    String schema = null;
    String typeName = key;
    int dot = key.indexOf('.');
    if (dot > 0)
    {
      schema = SqlName.dbifyName(key.substring(0, dot), m_conn);
      typeName = key.substring(dot + 1);
    }
    typeName = SqlName.dbifyName(typeName, m_conn);
    if (schema == null)
      schema = SqlName.dbifyName(null, m_conn);
    String full = schema == null ? typeName : schema + "." + typeName;
    if (m_types.get(full) instanceof SqlType)
      return (SqlType) m_types.get(full);
    Object mapped = getTypeMap().get(full);
    if (mapped == null)
      mapped = getTypeMap().get(typeName);
    if (mapped instanceof SqlType)
      return (SqlType) mapped;
    if (m_conn == null || schema == null)
      return null;
    return reflectType(schema, typeName);
  }

  private static SqlType predefined(String name)
  {
    String upper = name.toUpperCase();
    int paren = upper.indexOf('(');
    if (paren > 0)
    {
      // TIMESTAMP(6) WITH TIME ZONE, VARCHAR2(30)
      int close = upper.indexOf(')', paren);
      upper = (upper.substring(0, paren) + (close > 0 ? upper.substring(close + 1) : "")).trim();
    }
    if (upper.startsWith("PL/SQL "))
      upper = upper.substring("PL/SQL ".length());
    if (upper.equals("BINARY INTEGER"))
      upper = "BINARY_INTEGER";
    if (upper.equals("PLS INTEGER"))
      upper = "PLS_INTEGER";
    return (SqlType) s_predefined.get(upper);
  }

  /**
   * The type of a column of a query, by the name the database gives its type, else by its JDBC
   * typecode.
   */
  public Type findColumnType(ResultSetMetaData md, int column) throws SQLException
  {
    Type type = predefined(md.getColumnTypeName(column));
    if (type != null)
      return type;
    int code = md.getColumnType(column);
    for (Enumeration e = s_predefined.elements(); e.hasMoreElements(); )
    {
      SqlType t = (SqlType) e.nextElement();
      if (t.getTypecode() == code)
        return t;
    }
    if (code != Types.STRUCT && code != Types.ARRAY && code != Types.REF && code != Types.OTHER
        && code != Types.JAVA_OBJECT)
      // another built-in type of the database, known by its JDBC typecode
      return new SqlType(md.getColumnTypeName(column), code);
    type = findType(md.getColumnTypeName(column));
    return type == null ? UNKNOWN_TYPE : type;
  }

  /**
   * Reads a type of the database: an object type, a collection or another (opaque) type.
   */
  private SqlType reflectType(String schema, String typeName) throws SQLException
  {
    String typecode = null;
    String superOwner = null;
    String superName = null;
    String isFinal = null;
    String instantiable = null;
    PreparedStatement ps = m_conn.prepareStatement(
      "SELECT TYPECODE, SUPERTYPE_OWNER, SUPERTYPE_NAME, FINAL, INSTANTIABLE FROM ALL_TYPES WHERE OWNER = ? AND TYPE_NAME = ?");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, typeName);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
      {
        rs.close();
        return null;
      }
      typecode = rs.getString(1);
      superOwner = rs.getString(2);
      superName = rs.getString(3);
      isFinal = rs.getString(4);
      instantiable = rs.getString(5);
      rs.close();
    }
    finally
    {
      ps.close();
    }
    SqlName name = new SqlName(schema, typeName, false, this);
    String full = name.toString();
    if ("COLLECTION".equals(typecode))
    {
      SqlCollectionType coll = new SqlCollectionType(name, null, this);
      m_types.put(full, coll);
      coll.m_componentType = collectionElement(schema, typeName);
      return coll;
    }
    if (!"OBJECT".equals(typecode))
    {
      SqlType opaque = new SqlType(name, SqlType.OPAQUE, false, null, this);
      m_types.put(full, opaque);
      return opaque;
    }
    SqlType supertype = null;
    if (superName != null)
      supertype = findType(superOwner + "." + superName);
    SqlObjectType object = new SqlObjectType(name, null, null, supertype, this);
    int modifiers = java.lang.reflect.Modifier.PUBLIC;
    if ("YES".equals(isFinal))
      modifiers |= java.lang.reflect.Modifier.FINAL;
    if ("NO".equals(instantiable))
      modifiers |= java.lang.reflect.Modifier.ABSTRACT;
    object.setModifiers(modifiers);
    m_types.put(full, object);
    object.setFields(attributes(schema, typeName));
    object.setMethods(typeMethods(schema, typeName, object, null));
    return object;
  }

  private Type collectionElement(String schema, String typeName) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(
      "SELECT ELEM_TYPE_MOD, ELEM_TYPE_OWNER, ELEM_TYPE_NAME FROM ALL_COLL_TYPES WHERE OWNER = ? AND TYPE_NAME = ?");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, typeName);
      ResultSet rs = ps.executeQuery();
      try
      {
        if (!rs.next())
          return UNKNOWN_TYPE;
        return typeOf(rs.getString(1), rs.getString(2), rs.getString(3));
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * A type the dictionary names by modifier (REF), owner and name.
   */
  private Type typeOf(String mod, String owner, String name) throws SQLException
  {
    Type type = owner == null ? findType(name) : findType(owner + "." + name);
    if (type == null)
      type = UNKNOWN_TYPE;
    if ("REF".equals(mod))
      return refTo(type);
    return type;
  }

  private SqlType refTo(Type type)
  {
    String key = "REF " + type.getName();
    SqlType ref = (SqlType) m_types.get(key);
    if (ref == null)
    {
      ref = new SqlCollectionType(new SqlName(null, key, false, this), Types.REF, type, this);
      m_types.put(key, ref);
    }
    return ref;
  }

  private Field[] attributes(String schema, String typeName) throws SQLException
  {
    Vector fields = new Vector();
    PreparedStatement ps = m_conn.prepareStatement(
      "SELECT ATTR_NAME, ATTR_TYPE_MOD, ATTR_TYPE_OWNER, ATTR_TYPE_NAME, LENGTH, CHARACTER_SET_NAME"
      + " FROM ALL_TYPE_ATTRS WHERE OWNER = ? AND TYPE_NAME = ? AND INHERITED = 'NO' ORDER BY ATTR_NO");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, typeName);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        Type type = typeOf(rs.getString(2), rs.getString(3), rs.getString(4));
        int form = "NCHAR_CS".equals(rs.getString(6)) ? 2 : 0;
        fields.addElement(new Field(rs.getString(1), type == UNKNOWN_TYPE ? Modifier.INCOMPLETE : 0,
                                    type, 0, form, rs.getInt(5), rs.getString(4), this));
      }
      rs.close();
    }
    finally
    {
      ps.close();
    }
    return (Field[]) fields.toArray(new Field[0]);
  }

  /**
   * The methods of an object type: each with its parameters (ALL_METHOD_PARAMS, SELF left out of
   * a member method's) and result (ALL_METHOD_RESULTS).
   */
  private Method[] typeMethods(String schema, String typeName, SqlType self, MethodFilter filter)
    throws SQLException
  {
    Vector methods = new Vector();
    ArrayList heads = new ArrayList();
    PreparedStatement ps = m_conn.prepareStatement(
      "SELECT METHOD_NAME, METHOD_NO, METHOD_TYPE FROM ALL_TYPE_METHODS"
      + " WHERE OWNER = ? AND TYPE_NAME = ? AND INHERITED = 'NO' ORDER BY METHOD_NO");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, typeName);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        heads.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
      rs.close();
    }
    finally
    {
      ps.close();
    }
    for (int m = 0; m < heads.size(); m++)
    {
      String[] head = (String[]) heads.get(m);
      Vector types = new Vector();
      Vector names = new Vector();
      Vector modes = new Vector();
      boolean isStatic = true;
      ps = m_conn.prepareStatement(
        "SELECT PARAM_NAME, PARAM_MODE, PARAM_TYPE_MOD, PARAM_TYPE_OWNER, PARAM_TYPE_NAME FROM ALL_METHOD_PARAMS"
        + " WHERE OWNER = ? AND TYPE_NAME = ? AND METHOD_NAME = ? AND METHOD_NO = ? ORDER BY PARAM_NO");
      try
      {
        ps.setString(1, schema);
        ps.setString(2, typeName);
        ps.setString(3, head[0]);
        ps.setString(4, head[1]);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          if ("SELF".equals(rs.getString(1)))
          {
            isStatic = false;
            continue;
          }
          names.addElement(rs.getString(1));
          modes.addElement(Integer.valueOf(mode(rs.getString(2))));
          types.addElement(typeOf(rs.getString(3), rs.getString(4), rs.getString(5)));
        }
        rs.close();
      }
      finally
      {
        ps.close();
      }
      Type result = null;
      ps = m_conn.prepareStatement(
        "SELECT RESULT_TYPE_MOD, RESULT_TYPE_OWNER, RESULT_TYPE_NAME FROM ALL_METHOD_RESULTS"
        + " WHERE OWNER = ? AND TYPE_NAME = ? AND METHOD_NAME = ? AND METHOD_NO = ?");
      try
      {
        ps.setString(1, schema);
        ps.setString(2, typeName);
        ps.setString(3, head[0]);
        ps.setString(4, head[1]);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          result = typeOf(rs.getString(1), rs.getString(2), rs.getString(3));
        rs.close();
      }
      finally
      {
        ps.close();
      }
      int modifiers = java.lang.reflect.Modifier.PUBLIC | (isStatic ? java.lang.reflect.Modifier.STATIC : 0);
      if ("MAP".equals(head[2]))
        modifiers |= Modifier.MAP;
      if ("ORDER".equals(head[2]))
        modifiers |= Modifier.ORDER;
      int[] modeArray = new int[modes.size()];
      for (int i = 0; i < modeArray.length; i++)
        modeArray[i] = ((Integer) modes.elementAt(i)).intValue();
      Method method = new PlsqlMethod(head[0], head[1], modifiers, result,
                                      (Type[]) types.toArray(new Type[0]),
                                      (String[]) names.toArray(new String[0]), modeArray, null,
                                      modeArray.length);
      if (filter == null || filter.acceptMethod(method, true))
        methods.addElement(method);
    }
    return (Method[]) methods.toArray(new Method[0]);
  }

  private static int mode(String inOut)
  {
    if ("OUT".equals(inOut))
      return Method.OUT;
    if ("IN/OUT".equals(inOut) || "IN OUT".equals(inOut))
      return Method.INOUT;
    return Method.IN;
  }

  // ---------------------------------------------------------------- what to publish

  /**
   * Adds a type or package of the database to those published (Publisher's IS_ kinds: 1 an
   * object type, 2 a collection, 4 a package, 8 the schema's procedures outside packages).
   * @param line the place in the input that names it (0: none), for the message when there is no
   *             such type
   */
  public SqlType addSqlUserType(String schema, String name, int kind, boolean fromIntype,
                                int line, int column, MethodFilter filter)
    throws SQLException, JPubException
  {
    if (m_conn == null)
      throw new JPubException("a connection to the database is needed to read " + name);
    String owner = schema == null ? SqlName.dbifyName(null, m_conn) : SqlName.dbifyName(schema, m_conn);
    SqlType type = null;
    if ((kind & 8) != 0 && isNull(name))
      type = reflectPackage(owner, null, filter, fromIntype);
    if (type == null && (kind & 3) != 0)
    {
      Type found = findType(owner + "." + SqlName.dbifyName(name, m_conn));
      if (found instanceof SqlType && !(found instanceof SqlPackageType)
          && ((((SqlType) found).isStruct() && (kind & 1) != 0)
              || (((SqlType) found).isCollection() && (kind & 2) != 0)
              || ((SqlType) found).isOpaque()))
        type = (SqlType) found;
    }
    if (type == null && (kind & 4) != 0)
      type = reflectPackage(owner, SqlName.dbifyName(name, m_conn), filter, fromIntype);
    if (type == null)
      throw new JPubException(oracle.jpub.mesg.Messages.getMessages().tpNotFound(owner + "." + name)
                              + (line > 0 ? " (line " + line + ", column " + column + ")" : ""));
    if (fromIntype && type.getSqlName() != null)
      type.getSqlName().setFromIntype(true);
    addUserType(type);
    if (m_options != null && m_options.getTransitive())
      addReferencedTypes(type);
    return type;
  }

  /**
   * The object and collection types the attributes, elements and method parameters of a published
   * type use are published too.
   */
  private void addReferencedTypes(Type type) throws SQLException, JPubException
  {
    Vector used = new Vector();
    Field[] fields = type.getFields(false);
    for (int i = 0; i < fields.length; i++)
      used.addElement(fields[i].getType());
    if (type.getComponentType() != null)
      used.addElement(type.getComponentType());
    Method[] methods = type.getDeclaredMethods();
    for (int i = 0; methods != null && i < methods.length; i++)
    {
      Type[] params = methods[i].getParamTypes();
      for (int j = 0; j < params.length; j++)
        used.addElement(params[j]);
      if (methods[i].getReturnType() != null)
        used.addElement(methods[i].getReturnType());
    }
    if (type.getSupertype() != null)
      used.addElement(type.getSupertype());
    for (int i = 0; i < used.size(); i++)
    {
      Type t = (Type) used.elementAt(i);
      if (t instanceof SqlType && ((SqlType) t).isRef())
        t = t.getComponentType();
      if (t instanceof SqlType && !m_userTypes.contains(t) && !((SqlType) t).isPlsql()
          && (((SqlType) t).isStruct() || ((SqlType) t).isCollection())
          && ((SqlType) t).getSqlName().getSchemaName() != null)
      {
        m_userTypes.addElement(t);
        addReferencedTypes(t);
      }
    }
  }

  /**
   * Reads a PL/SQL package's procedures and functions (or, with no package, the schema's
   * procedures outside packages, published as the class TOPLEVEL) from the argument view; null
   * when it has none.
   */
  private SqlType reflectPackage(String owner, String pkg, MethodFilter filter, boolean fromIntype)
    throws SQLException, JPubException
  {
    String view = m_options == null ? "ALL_ARGUMENTS" : m_options.getPlsqlView();
    if (view.equals("USER_ARGUMENTS") && !owner.equalsIgnoreCase(SqlName.dbifyName(null, m_conn)))
      view = "ALL_ARGUMENTS";
    String[] names = view.equals("ALL_ARGUMENTS") ? new String[] { "OWNER", "PACKAGE_NAME" }
                                                 : new String[] { "PACKAGE_NAME" };
    Object[] values = view.equals("ALL_ARGUMENTS") ? new Object[] { owner, pkg }
                                                  : new Object[] { pkg };
    Iterator rows = viewCache().getRows(view, names, values, new String[] { "SEQUENCE" });
    ArrayList all = new ArrayList();
    while (rows.hasNext())
      all.add(rows.next());
    if (all.isEmpty())
      return null;
    SqlName name = new SqlName(owner, pkg == null ? "TOPLEVEL" : pkg, false, this);
    SqlPackageType type = new SqlPackageType(name, new Method[0], this);
    // the procedures, each (OBJECT_NAME, OVERLOAD) with its rows in SEQUENCE order
    ArrayList keys = new ArrayList();
    Hashtable byProcedure = new Hashtable();
    for (int i = 0; i < all.size(); i++)
    {
      UserArguments row = (UserArguments) all.get(i);
      if (pkg == null && row.PACKAGE_NAME != null)
        continue;
      String key = row.OBJECT_NAME + "#" + row.OVERLOAD;
      ArrayList list = (ArrayList) byProcedure.get(key);
      if (list == null)
      {
        list = new ArrayList();
        byProcedure.put(key, list);
        keys.add(key);
      }
      list.add(row);
    }
    for (int k = 0; k < keys.size(); k++)
    {
      ArrayList list = (ArrayList) byProcedure.get(keys.get(k));
      Method method = procedure(owner, list);
      if (method != null && (filter == null || filter.acceptMethod(method, true)))
        type.addMethod(method);
    }
    m_types.put(name.toString(), type);
    return type;
  }

  private Method procedure(String owner, ArrayList rows) throws SQLException, JPubException
  {
    UserArguments first = (UserArguments) rows.get(0);
    Type result = null;
    Vector types = new Vector();
    Vector names = new Vector();
    Vector modes = new Vector();
    int[] next = { 0 };
    while (next[0] < rows.size())
    {
      UserArguments row = (UserArguments) rows.get(next[0]);
      if (row.DATA_LEVEL != 0 || row.DATA_TYPE == null)
      {
        // a procedure without parameters has one row without a type
        next[0]++;
        continue;
      }
      Type type = argumentType(owner, rows, next);
      if (row.POSITION == 0)
        result = type;
      else
      {
        names.addElement(row.ARGUMENT_NAME);
        modes.addElement(Integer.valueOf(mode(row.IN_OUT)));
        types.addElement(type);
      }
    }
    int[] modeArray = new int[modes.size()];
    for (int i = 0; i < modeArray.length; i++)
      modeArray[i] = ((Integer) modes.elementAt(i)).intValue();
    return new PlsqlMethod(first.OBJECT_NAME, first.OVERLOAD,
                           java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC,
                           result, (Type[]) types.toArray(new Type[0]),
                           (String[]) names.toArray(new String[0]), modeArray, null, modeArray.length);
  }

  /**
   * The type of the argument at rows[next[0]], a PL/SQL RECORD or TABLE with the rows of its
   * parts that follow it (one DATA_LEVEL deeper); next[0] is moved past them.
   */
  private Type argumentType(String owner, ArrayList rows, int[] next) throws SQLException, JPubException
  {
    UserArguments row = (UserArguments) rows.get(next[0]++);
    String dataType = row.DATA_TYPE;
    boolean record = "PL/SQL RECORD".equals(dataType);
    boolean table = "PL/SQL TABLE".equals(dataType) || "TABLE".equals(dataType) || "VARRAY".equals(dataType);
    if (row.TYPE_SUBNAME != null && (record || table))
    {
      String typeOwner = row.TYPE_OWNER == null ? owner : row.TYPE_OWNER;
      String plsqlName = row.TYPE_NAME + "." + row.TYPE_SUBNAME;
      String full = typeOwner + "." + plsqlName;
      SqlType known = (SqlType) m_types.get(full);
      Vector parts = new Vector();
      Vector partNames = new Vector();
      Vector partLengths = new Vector();
      while (next[0] < rows.size() && ((UserArguments) rows.get(next[0])).DATA_LEVEL > row.DATA_LEVEL)
      {
        UserArguments part = (UserArguments) rows.get(next[0]);
        partNames.addElement(part.ARGUMENT_NAME);
        partLengths.addElement(Integer.valueOf(part.DATA_LENGTH));
        parts.addElement(argumentType(owner, rows, next));
      }
      if (known != null)
        return known;
      SqlName name = new SqlName(typeOwner, plsqlName, false, this);
      String target = determineSqlName(row.TYPE_NAME + "_" + row.TYPE_SUBNAME, true);
      // into the PL/SQL type from the SQL one (TARGET2PL), out of it into the SQL one (PL2TARGET)
      name.setLangName(null, null, null, null, null, target, target + "2PL", "PL2" + target, false);
      SqlType plsql;
      if (record)
      {
        Field[] fields = new Field[parts.size()];
        for (int i = 0; i < fields.length; i++)
          fields[i] = new Field((String) partNames.elementAt(i), (Type) parts.elementAt(i), 0, 0,
                                ((Integer) partLengths.elementAt(i)).intValue(), null, this);
        plsql = new SqlObjectType(name, fields, this);
      }
      else
        plsql = new SqlCollectionType(name, parts.isEmpty() ? UNKNOWN_TYPE : (Type) parts.elementAt(0), this);
      m_types.put(full, plsql);
      m_plsqlUserTypes.addElement(plsql);
      // its Java class (of the SQL type it goes through) is published with the package
      addUserType(plsql);
      return plsql;
    }
    // skip the parts of a type read from the dictionary
    while (next[0] < rows.size() && ((UserArguments) rows.get(next[0])).DATA_LEVEL > row.DATA_LEVEL)
      next[0]++;
    if (row.TYPE_NAME != null && row.TYPE_SUBNAME == null)
      return typeOf("REF".equals(dataType) ? "REF" : null, row.TYPE_OWNER, row.TYPE_NAME);
    Type type = findType(dataType);
    return type == null ? UNKNOWN_TYPE : type;
  }

  private ViewCache viewCache()
  {
    if (m_viewCache == null)
      m_viewCache = new ViewCache(m_conn, m_options, m_messages);
    return m_viewCache;
  }

  /**
   * Publishes all object and collection types of the schema.
   */
  public void addAllTypes(String schema) throws SQLException, JPubException
  {
    for (Iterator i = objectNames(schema, "TYPE").iterator(); i.hasNext(); )
      addSqlUserType(schema, (String) i.next(), 3, false, 0, 0, null);
  }

  /**
   * Publishes all PL/SQL packages of the schema.
   */
  public void addAllPackages(String schema) throws SQLException, JPubException
  {
    for (Iterator i = objectNames(schema, "PACKAGE").iterator(); i.hasNext(); )
      addSqlUserType(schema, (String) i.next(), 4, false, 0, 0, null);
  }

  private ArrayList objectNames(String schema, String objectType) throws SQLException
  {
    ArrayList names = new ArrayList();
    if (m_conn == null)
      return names;
    PreparedStatement ps = m_conn.prepareStatement(
      "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE OWNER = ? AND OBJECT_TYPE = ? ORDER BY OBJECT_NAME");
    try
    {
      ps.setString(1, SqlName.dbifyName(schema, m_conn));
      ps.setString(2, objectType);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        names.add(rs.getString(1));
      rs.close();
    }
    finally
    {
      ps.close();
    }
    return names;
  }

  /**
   * Adds a type of the database mapped to a Java class of the user's (an entry of -typemap):
   * values of it go through the SQL type tyeq, with the PL/SQL conversion functions into and out
   * of it when the type is one SQL cannot use (e.g. BOOLEAN as INTEGER).
   */
  public SqlType addPredefType(String schema, String name, int typecode, String javaClass,
                               String intoConversion, String outOfConversion, String tyeq)
  {
    if (typecode == -72057)
    {
      Type equal = tyeq == null ? null : findType(tyeq);
      Type self = equal == null ? predefined(name) : null;
      typecode = equal != null ? equal.getTypecode() : self != null ? self.getTypecode() : Types.STRUCT;
    }
    SqlName sqlName = new SqlName(schema, name, false, this);
    sqlName.setLangName(null, null, null, javaClass, null, tyeq, intoConversion, outOfConversion, false);
    if (javaClass.indexOf('.') < 0)
      sqlName.m_declPackage = "";
    sqlName.setPredefined();
    SqlType type = new SqlType(sqlName, typecode, true, null, this);
    m_types.put(sqlName.toString(), type);
    return type;
  }

  /**
   * Adds a Java class jpub generates (its fields hold the values of a method's OUT parameters and
   * result, or a query's columns): it is written unless already processed.
   */
  public Type addJavaType(String name, Field[] fields, Method[] methods, boolean isProcessed,
                          Type sqlType) throws SQLException
  {
    JavaBaseType type = new JavaBaseType(new JavaName("", name), fields, methods, sqlType);
    m_types.put(name, type);
    if (!isProcessed)
      addUserType(type);
    return type;
  }

  /**
   * Starts the class of published SQL statements (-sqlstatement.class).
   */
  public SqlType createSqlStmtType(SqlName name) throws SQLException
  {
    m_stmtType = new SqlStmtType(name, this);
    addUserType(m_stmtType);
    return m_stmtType;
  }

  /**
   * Adds a statement (a query, or DML) as a method of the class of statements.
   */
  public SqlType addSqlStatement(String name, String content) throws SQLException, JPubException
  {
    if (m_stmtType == null)
      throw new JPubException("no class for the SQL statement " + name);
    String sql = content.trim();
    if (sql.length() > 1 && sql.startsWith("\"") && sql.endsWith("\""))
      sql = sql.substring(1, sql.length() - 1);
    String verb = sql.trim().toUpperCase();
    Method method;
    if (verb.startsWith("SELECT") || verb.startsWith("WITH"))
    {
      // a method for each way the options ask the rows back (-sqlstatement.return)
      String className = m_stmtType.getSqlName().getDeclClass();
      if (m_options == null || m_options.returnResultSet())
        m_stmtType.addMethod(new QueryMethod(name, java.lang.reflect.Modifier.PUBLIC, sql, className, false, this));
      if (m_options == null || m_options.returnBeans())
        m_stmtType.addMethod(new QueryMethod(name, java.lang.reflect.Modifier.PUBLIC, sql, className, true, this));
      return m_stmtType;
    }
    else
    {
      DMLMethod dml = new DMLMethod(name, java.lang.reflect.Modifier.PUBLIC, sql, false, this);
      if (m_options != null && m_options.getDMLBatch() && dml.getParamTypes().length > 0
          && DMLMethod.canDMLBatch(m_options.getDMLBatchOff(), dml.getParamTypes()))
        dml = new DMLMethod(name, java.lang.reflect.Modifier.PUBLIC, sql, true, this);
      method = dml;
    }
    m_stmtType.addMethod(method);
    return m_stmtType;
  }

  // ---------------------------------------------------------------- generated SQL names

  /**
   * Names in use: the schema's objects (for the SQL jpub generates not to replace one).
   */
  public void loadAllTypeNames() throws SQLException
  {
    if (m_conn == null)
      return;
    PreparedStatement ps = m_conn.prepareStatement("SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE OWNER = ?");
    try
    {
      ps.setString(1, SqlName.dbifyName(null, m_conn));
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        m_generatedNames.add(rs.getString(1).toUpperCase());
      rs.close();
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * Records a name the generated SQL uses.
   */
  public void addAllGeneratedTypeNames(String name)
  {
    if (name != null)
      m_generatedNames.add(name.toUpperCase());
  }

  /**
   * A SQL name for something jpub generates: the name (at most 30 characters), with _1, _2, ...
   * when it is in use already; the name is then in use.
   */
  public String determineSqlName(String name, boolean isType)
  {
    String base = truncate(name.toUpperCase(), 30);
    String candidate = base;
    for (int i = 1; m_generatedNames.contains(candidate); i++)
      candidate = truncate(base, 30 - ("_" + i).length()) + "_" + i;
    m_generatedNames.add(candidate);
    return candidate;
  }

  /**
   * The name of a generated PL/SQL wrapper: overloads of one name may stand side by side, so the
   * name is taken again for another signature and changed only for one it has already.
   */
  public String determineSqlName(String name, boolean isType, String signature)
  {
    String key = truncate(name.toUpperCase(), 30);
    HashSet signatures = (HashSet) m_wrapperSignatures.get(key);
    if (signatures == null)
    {
      signatures = new HashSet();
      m_wrapperSignatures.put(key, signatures);
    }
    if (signatures.add(signature == null ? "" : signature))
    {
      m_generatedNames.add(key);
      return key;
    }
    String candidate = determineSqlName(name, isType);
    HashSet own = new HashSet();
    own.add(signature == null ? "" : signature);
    m_wrapperSignatures.put(candidate, own);
    return candidate;
  }

  /**
   * The first of the names whose type is not in the database (or, as the database has them all,
   * the first, which is then reused): isGeneratable[0] tells whether the type must be created.
   * @param schema the schema of the names (null or empty: the session's)
   */
  public String determineSqlName(String schema, String[] names, String[] javaNames,
                                 boolean[] isGeneratable, int line, int column, int kind)
    throws SQLException
  {
    for (int i = 0; i < names.length; i++)
    {
      String name = truncate(names[i].toUpperCase(), 30);
      Type existing = (m_conn == null) ? null
                      : findType((isNull(schema) ? "" : schema + ".") + name);
      if (existing == null || (m_options != null && m_options.overwritedbtypes()))
      {
        if (isGeneratable != null && isGeneratable.length > 0)
          isGeneratable[0] = true;
        m_generatedNames.add(name);
        return name;
      }
    }
    if (isGeneratable != null && isGeneratable.length > 0)
      isGeneratable[0] = false;
    return truncate(names[0].toUpperCase(), 30);
  }

  private static String truncate(String s, int n)
  {
    return s.length() <= n ? s : s.substring(0, n);
  }

  /**
   * Records a generated PL/SQL wrapper: its name, parameter types and names, and return type.
   */
  public void addWrapperMethodMetadata(String name, String[] paramTypes, String[] paramNames,
                                       String returnType)
  {
    StringBuffer sb = new StringBuffer(name).append('(');
    for (int i = 0; i < paramTypes.length; i++)
      sb.append(i > 0 ? ", " : "").append(paramNames.length > i ? paramNames[i] + " " : "").append(paramTypes[i]);
    sb.append(')');
    if (returnType != null)
      sb.append(" RETURN ").append(returnType);
    m_wrapperMethods.addElement(sb.toString());
  }

  public Vector getWrapperMethods()
  {
    return m_wrapperMethods;
  }

  // ---------------------------------------------------------------- the view cache

  /**
   * How many queries' rows the view cache keeps: 0 keeps none (each is asked of the database).
   */
  public void setViewCachePoolCapacity(int capacity)
  {
    m_viewCachePoolCapacity = capacity;
    if (capacity == 0 && m_options != null)
      m_options.setViewCacheInMemory(false);
  }

  /**
   * Whether the run is a command on the view cache's file (-viewcache=create, refresh, print).
   */
  public boolean isViewCacheCommand()
  {
    return m_options != null
           && (m_options.isViewCacheCommand(Options.COMMAND_CREATE)
               || m_options.isViewCacheCommand(Options.COMMAND_REFRESH)
               || m_options.isViewCacheCommand(Options.COMMAND_PRINT));
  }

  /**
   * Creates (or refreshes) the view cache's file of each user named (ALL: all), or prints it.
   */
  public void doViewCacheCommand() throws Exception
  {
    ArrayList users = m_options.getViewCacheParameters();
    if (users == null || users.isEmpty())
    {
      users = new ArrayList();
      users.add(SqlName.dbifyName(null, m_conn));
    }
    for (int i = 0; i < users.size(); i++)
    {
      String user = (String) users.get(i);
      File file = new File(ViewCache.getFileName(m_options.getViewCacheDir(), user));
      if (m_options.isViewCacheCommand(Options.COMMAND_PRINT))
      {
        ViewCache cache = readViewCache(file);
        m_messages.printError(cache == null ? "no view cache " + file : cache.printSummary());
        continue;
      }
      if (m_options.isViewCacheCommand(Options.COMMAND_REFRESH))
        file.delete();
      ViewCache cache = new ViewCache(m_conn, m_options, m_messages);
      cache.fetch(user, null);
      writeViewCache(cache, file);
    }
  }

  /**
   * Takes the view cache from its file when the options keep it in one (and it has not expired).
   */
  public void loadViewCache() throws Exception
  {
    if (m_options != null && m_options.isViewCacheInFile() && m_conn != null)
    {
      File file = new File(ViewCache.getFileName(m_options.getViewCacheDir(), SqlName.dbifyName(null, m_conn)));
      long expire = m_options.getViewCacheExpire();
      if (file.exists() && (expire <= 0 || System.currentTimeMillis() - file.lastModified() < expire))
      {
        m_viewCache = readViewCache(file);
        if (m_viewCache != null)
          m_viewCache.reset(m_conn, m_options);
      }
    }
    viewCache();
  }

  /**
   * Writes the view cache to its file when the options keep it in one.
   */
  public void flushViewCache() throws Exception
  {
    if (m_viewCache != null && m_options != null && m_options.isViewCacheInFile() && m_conn != null)
      writeViewCache(m_viewCache, new File(m_viewCache.getFileName(m_options.getViewCacheDir())));
  }

  public void clearViewCache()
  {
    if (m_viewCache != null)
      m_viewCache.clear();
  }

  private static ViewCache readViewCache(File file) throws Exception
  {
    if (!file.exists())
      return null;
    FileInputStream fin = new FileInputStream(file);
    ObjectInputStream in;
    try
    {
      in = new ObjectInputStream(fin);
    }
    catch (Exception e)
    {
      fin.close();
      throw e;
    }
    try
    {
      return (ViewCache) in.readObject();
    }
    finally
    {
      in.close();
    }
  }

  private static void writeViewCache(ViewCache cache, File file) throws Exception
  {
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
    try
    {
      out.writeObject(cache);
    }
    finally
    {
      out.close();
    }
  }
}
