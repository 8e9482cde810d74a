// Stand-in database: the Java store of the database, the classes, sources and resources loaded into it (table SYS.JAVA$OBJECTS), their errors, grants, synonyms and the PL/SQL packages that publish them.
package standin.db;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import oracle.OracleRaw;
import oracle.OracleString;
import oracle.aurora.rdbms.Compiler;

import sun.tools.java.OracleClassLocation;
import sun.tools.javac.OracleCompilerErrorOutput;

/**
 * Objects are kept by owner, long name and type (JAVA CLASS, JAVA SOURCE, JAVA RESOURCE,
 * PACKAGE); a long name of more than 30 characters gets a short name (the dictionary's object
 * name, mapped in JAVASNM). The owner is the session's user (the H2 variable @ORACLE_USER that the
 * driver sets) unless the DDL names a schema. A class is VALID once it is resolved: each class it
 * refers to is in the owner's or PUBLIC's store, or is a class of the VM (the system schema);
 * otherwise it is INVALID with an ORA-29521 error per missing name. A source is compiled by the
 * database's compiler (oracle.aurora.rdbms.Compiler) into classes that belong to it.
 */
public class JavaStore
{
  private static final int MAX_SHORT = 30;

  private static final Pattern JAVA_DDL = Pattern.compile(
    "(?is)\\s*(create\\s+(or\\s+replace\\s+)?(and\\s+(resolve|compile)\\s+)?(noforce\\s+)?java\\s|alter\\s+java\\s|drop\\s+java\\s"
    + "|create\\s+(or\\s+replace\\s+)?package\\s.*\\blanguage\\s+java\\b).*");
  private static final Pattern CREATE = Pattern.compile(
    "(?is)\\s*create\\s+(?:or\\s+replace\\s+)?(?:and\\s+(resolve|compile)\\s+)?(?:noforce\\s+)?java\\s+(class|source|resource)\\s+(.*)");
  private static final Pattern NAME = Pattern.compile("(?s)\\s*((?:\"[^\"]*\"|[\\w$#/.]+)(?:\\.(?:\"[^\"]*\"|[\\w$#/]+))?)\\s*(.*)");
  private static final Pattern ALTER = Pattern.compile("(?is)\\s*alter\\s+java\\s+(class|source)\\s+(.*)");
  private static final Pattern DROP = Pattern.compile("(?is)\\s*drop\\s+java\\s+(class|source|resource)\\s+(.*)");
  private static final Pattern PACKAGE = Pattern.compile(
    "(?is)\\s*create\\s+(?:or\\s+replace\\s+)?package\\s+(\"[^\"]*\"|[\\w$#]+)(?:\\.(\"[^\"]*\"|[\\w$#]+))?\\s.*?\\b(?:as|is)\\s(.*)");
  private static final Pattern CALL_SPEC = Pattern.compile(
    "(?is)(function|procedure)\\s+(\"[^\"]*\"|[\\w$#]+)\\s*(?:\\((.*?)\\))?\\s*(?:return\\s+\\w+\\s+)?as\\s+language\\s+java\\s+name\\s+'([^']*)'");
  private static final Pattern JAVA_NAME = Pattern.compile("(?s)\\s*([\\w$./]+)\\.([\\w$]+)\\s*\\((.*?)\\)\\s*(?:return\\s+(\\S+))?\\s*");
  private static final Pattern GRANT = Pattern.compile(
    "(?is)\\s*(grant|revoke)\\s+execute\\s+on\\s+(?:java\\s+(?:source|resource)\\s*)?(.*?)\\s+(?:to|from)\\s+(\"[^\"]*\"|\\w+)\\s*");
  private static final Pattern SYNONYM = Pattern.compile(
    "(?is)\\s*create\\s+(?:or\\s+replace\\s+)?public\\s+synonym\\s+(\"[^\"]*\"|[\\w$#/]+)\\s+for\\s+(.*?)\\s*");
  private static final Pattern DROP_SYNONYM = Pattern.compile("(?is)\\s*drop\\s+public\\s+synonym\\s+(\"[^\"]*\"|[\\w$#/]+)\\s*");
  private static final Pattern DROP_PACKAGE = Pattern.compile("(?is)\\s*drop\\s+package\\s+(\"[^\"]*\"|[\\w$#]+)\\s*");

  // ---------------------------------------------------------------- what the stand-in runs

  /** Whether the statement is DDL of the Java store (Java objects, their grants and synonyms, Java packages). */
  static boolean isJavaDDL(Connection conn, String sql) throws SQLException
  {
    if (JAVA_DDL.matcher(sql).matches())
      return true;
    Matcher m = GRANT.matcher(sql);
    if (m.matches())
      return find(conn, owner(conn), objectName(m.group(2)), null) != null;
    m = SYNONYM.matcher(sql);
    if (m.matches())
      return find(conn, null, objectName(m.group(2)), null) != null;
    m = DROP_SYNONYM.matcher(sql);
    if (m.matches())
      return true;
    m = DROP_PACKAGE.matcher(sql);
    return m.matches() && find(conn, owner(conn), unquote(m.group(1)), "PACKAGE") != null;
  }

  /** Runs Java DDL; as all DDL, it commits (what went before and itself). */
  static void ddl(Connection conn, String sql) throws SQLException
  {
    runDDL(conn, sql);
    if (!conn.getAutoCommit())
      conn.commit();
  }

  private static void runDDL(Connection conn, String sql) throws SQLException
  {
    Matcher m;
    if ((m = CREATE.matcher(sql)).matches())
      create(conn, m.group(2).toLowerCase(Locale.ROOT), m.group(1) != null, m.group(3));
    else if ((m = ALTER.matcher(sql)).matches())
      alter(conn, m.group(1).toLowerCase(Locale.ROOT), m.group(2));
    else if ((m = DROP.matcher(sql)).matches())
      drop(conn, type(m.group(1)), m.group(2));
    else if ((m = PACKAGE.matcher(sql)).matches())
      createPackage(conn, m, sql);
    else if ((m = GRANT.matcher(sql)).matches())
      grant(conn, m.group(1).equalsIgnoreCase("grant"), objectName(m.group(2)), unquote(m.group(3)));
    else if ((m = SYNONYM.matcher(sql)).matches())
      update(conn, "MERGE INTO SYS.JAVA$SYNONYMS (SYNONYM_NAME, TABLE_OWNER, TABLE_NAME) KEY (SYNONYM_NAME) VALUES (?, ?, ?)", unquote(m.group(1)),
             ownerOf(conn, m.group(2)), objectName(m.group(2)));
    else if ((m = DROP_SYNONYM.matcher(sql)).matches())
    {
      if (count(conn, "SELECT COUNT(*) FROM SYS.JAVA$SYNONYMS WHERE SYNONYM_NAME = ?", unquote(m.group(1))) == 0)
        throw new SQLException("ORA-01432: public synonym to be dropped does not exist", "42000", 1432);
      update(conn, "DELETE FROM SYS.JAVA$SYNONYMS WHERE SYNONYM_NAME = ?", unquote(m.group(1)));
    }
    else if ((m = DROP_PACKAGE.matcher(sql)).matches())
      update(conn, "DELETE FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = 'PACKAGE'",
             owner(conn), unquote(m.group(1)));
    else
      throw new SQLException("ORA-00900: invalid SQL statement: " + sql, "42000", 900);
  }

  private static void create(Connection conn, String kind, boolean resolve, String rest) throws SQLException
  {
    String name = null;
    String schema = null;
    String resolver = null;
    String authid = null;
    byte[] data = null;
    String text = rest;
    while (!text.isEmpty())
    {
      String word = text.split("[\\s(=]", 2)[0].toLowerCase(Locale.ROOT);
      String after = text.substring(word.length()).trim();
      if (word.equals("named"))
      {
        Matcher n = NAME.matcher(after);
        n.matches();
        name = n.group(1);
        text = n.group(2);
      }
      else if (word.equals("schema"))
      {
        Matcher n = NAME.matcher(after);
        n.matches();
        schema = unquote(n.group(1));
        text = n.group(2);
      }
      else if (word.equals("authid"))
      {
        authid = after.split("\\s+", 2)[0].toUpperCase(Locale.ROOT);
        text = after.substring(authid.length()).trim();
      }
      else if (word.equals("resolver"))
      {
        int end = closing(after);
        resolver = after.substring(0, end + 1);
        text = after.substring(end + 1).trim();
      }
      else if (word.startsWith("sharing"))
      {
        text = after.replaceFirst("^=?\\s*\\w+", "").trim();
      }
      else if (word.equals("using"))
      {
        // using blob (select ...), or using blob COLUMN from TABLE where ...: the query's first value
        String what = after.split("\\s+", 2)[1].trim();
        data = query(conn, what.startsWith("(") ? what.substring(1, closing(what)) : "SELECT " + what);
        text = "";
      }
      else if (word.equals("as") || word.equals("is"))
      {
        data = after.getBytes(StandardCharsets.UTF_8);
        text = "";
      }
      else
        throw new SQLException("ORA-00922: missing or invalid option: " + text, "42000", 922);
    }
    if (data == null)
      throw new SQLException("ORA-29510: no content for the Java " + kind, "42000", 29510);
    String owner = schema != null ? schema : ownerOf(conn, name);
    String type = type(kind);
    if (kind.equals("class"))
      name = ClassFile.read(data).name;
    else if (name == null)
      throw new SQLException("ORA-29509: a Java " + kind + " needs a name", "42000", 29509);
    else
      name = objectName(name);
    String module = moduleName(conn);
    if (module != null && !kind.equals("source"))
      name = module + "///" + name;
    store(conn, owner, name, type, data, null, resolver, authid);
    if (kind.equals("source"))
      sourceDropped(conn, owner, name);
    if (kind.equals("source") && resolve)
      compile(conn, owner, name);
    else if (kind.equals("class") && resolve)
      resolve(conn, owner, name);
    lastDDL(conn, shortName(name));
  }

  private static void alter(Connection conn, String kind, String rest) throws SQLException
  {
    Matcher n = NAME.matcher(rest);
    n.matches();
    String owner = ownerOf(conn, n.group(1));
    String name = objectName(n.group(1));
    String[] action = n.group(2).trim().split("\\s+", 2);
    if (find(conn, owner, name, type(kind)) == null)
      throw new SQLException("ORA-29501: the Java " + kind + " " + name + " does not exist", "42000", 29501);
    switch (action[0].toLowerCase(Locale.ROOT))
    {
      case "compile":
      case "resolve":
        if (kind.equals("source"))
          compile(conn, owner, name);
        else
          resolve(conn, owner, name);
        break;
      case "authid":
        update(conn, "UPDATE SYS.JAVA$OBJECTS SET AUTHID = ? WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?",
               action[1].toUpperCase(Locale.ROOT), owner, name, type(kind));
        break;
      case "resolver":
        update(conn, "UPDATE SYS.JAVA$OBJECTS SET RESOLVER = ? WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?",
               action[1], owner, name, type(kind));
        break;
      default:
        throw new SQLException("ORA-00922: missing or invalid option: " + n.group(2), "42000", 922);
    }
  }

  private static void drop(Connection conn, String type, String rest) throws SQLException
  {
    String owner = ownerOf(conn, rest.trim());
    String name = objectName(rest.trim());
    if (find(conn, owner, name, type) == null)
      throw new SQLException("ORA-29501: " + type + " " + name + " does not exist", "42000", 29501);
    dropObject(conn, owner, name, type);
  }

  private static void dropObject(Connection conn, String owner, String name, String type) throws SQLException
  {
    if (type.equals("JAVA SOURCE"))
      sourceDropped(conn, owner, name);
    update(conn, "DELETE FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?", owner, name, type);
    update(conn, "DELETE FROM SYS.JAVA$ERRORS WHERE OWNER = ? AND NAME = ?", owner, shortName(name));
    update(conn, "DELETE FROM SYS.JAVA$GRANTS WHERE OWNER = ? AND NAME = ?", owner, name);
    update(conn, "DELETE FROM SYS.JAVA$SYNONYMS WHERE TABLE_OWNER = ? AND TABLE_NAME = ?", owner, name);
  }

  private static void grant(Connection conn, boolean grant, String name, String grantee) throws SQLException
  {
    String owner = owner(conn);
    update(conn, "DELETE FROM SYS.JAVA$GRANTS WHERE OWNER = ? AND NAME = ? AND GRANTEE = ?", owner, name, grantee);
    if (grant)
      update(conn, "INSERT INTO SYS.JAVA$GRANTS VALUES (?, ?, ?, 'EXECUTE')", owner, name, grantee);
  }

  private static void createPackage(Connection conn, Matcher m, String sql) throws SQLException
  {
    String owner = m.group(2) != null ? unquote(m.group(1)) : owner(conn);
    String name = unquote(m.group(2) != null ? m.group(2) : m.group(1));
    store(conn, owner, name, "PACKAGE", sql.getBytes(StandardCharsets.UTF_8), null, null, null);
    update(conn, "UPDATE SYS.JAVA$OBJECTS SET STATUS = 'VALID' WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = 'PACKAGE'",
           owner, name);
  }

  // ---------------------------------------------------------------- keeping objects

  private static void store(Connection conn, String owner, String name, String type, byte[] data,
                            String source, String resolver, String authid) throws SQLException
  {
    update(conn, "MERGE INTO SYS.JAVA$OBJECTS (OWNER, NAME, OBJECT_TYPE, SHORT_NAME, STATUS, DATA, SOURCE_NAME, RESOLVER, AUTHID, "
                 + "CREATED, LAST_DDL_TIME) KEY (OWNER, NAME, OBJECT_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, "
                 + "COALESCE((SELECT CREATED FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?), "
                 + "CURRENT_TIMESTAMP), CURRENT_TIMESTAMP)",
           owner, name, type, shortName(name), type.equals("JAVA RESOURCE") ? "VALID" : "INVALID", data, source,
           resolver, authid, owner, name, type);
    if (!type.equals("JAVA JAR"))
      update(conn, "UPDATE SYS.JAVA$OBJECTS SET JAR_NAME = @JAVA_LOADING_JAR WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?",
             owner, name, type);
    update(conn, "DELETE FROM SYS.JAVA$ERRORS WHERE OWNER = ? AND NAME = ?", owner, shortName(name));
  }

  /** The classes compiled from a source go when the source is replaced or dropped. */
  private static void sourceDropped(Connection conn, String owner, String source) throws SQLException
  {
    update(conn, "DELETE FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND SOURCE_NAME = ? AND OBJECT_TYPE = 'JAVA CLASS'", owner, source);
  }

  /** Finds an object's data (an empty array for none); type null: any type. */
  private static byte[] find(Connection conn, String owner, String name, String type) throws SQLException
  {
    String sql = "SELECT DATA FROM SYS.JAVA$OBJECTS WHERE NAME = ?" + (owner != null ? " AND OWNER = ?" : "")
                 + (type != null ? " AND OBJECT_TYPE = ?" : "");
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      int i = 1;
      ps.setString(i++, name);
      if (owner != null)
        ps.setString(i++, owner);
      if (type != null)
        ps.setString(i, type);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          return null;
        byte[] b = rs.getBytes(1);
        return b == null ? new byte[0] : b;
      }
    }
  }

  private static void resolve(Connection conn, String owner, String name) throws SQLException
  {
    ClassFile cf = ClassFile.read(find(conn, owner, name, "JAVA CLASS"));
    List<String> missing = new ArrayList<>();
    for (String ref : cf.references)
    {
      if (find(conn, owner, ref, "JAVA CLASS") == null && find(conn, "PUBLIC", ref, "JAVA CLASS") == null
          && ClassLoader.getSystemClassLoader().getResource(ref + ".class") == null)
        missing.add(ref);
    }
    List<String> errors = new ArrayList<>();
    for (String ref : missing)
      errors.add("ORA-29521: referenced name " + ref + " could not be found");
    errors(conn, owner, name, "JAVA CLASS", errors);
  }

  /** The UTF8 text of the sources being compiled, by long name (the DDL's connection may not have committed them). */
  private static final java.util.Map<String, byte[]> COMPILING = new java.util.concurrent.ConcurrentHashMap<>();

  /** The text of a source being compiled, for the compiler's locator; null for none. */
  public static byte[] compilingSource(String name)
  {
    return COMPILING.get(name);
  }

  /**
   * Compiles a source with the database's compiler (oracle.aurora.rdbms.Compiler, as the kernel
   * calls it: the source created, then compiled): its classes join the store, or its errors are kept.
   */
  private static void compile(Connection conn, String owner, String name) throws SQLException
  {
    OracleString source = new OracleString(name);
    int schema = JavaKernel.ownerNumber(owner);
    boolean ok = Compiler.createSource(source, schema, Compiler.UTF8, new OracleRaw(find(conn, owner, name, "JAVA SOURCE")));
    if (ok)
    {
      COMPILING.put(name, Compiler.getSource().getOracleBytes());
      try
      {
        ok = Compiler.compile(source, schema);
      }
      finally
      {
        COMPILING.remove(name);
      }
    }
    java.util.Map<String, byte[]> classes = OracleClassLocation.takeInterned();
    String text = OracleCompilerErrorOutput.takeText();
    List<String> errors = new ArrayList<>();
    if (!ok && text != null)
      errors.addAll(Arrays.asList(text.trim().split("\\R(?=" + Pattern.quote(name) + ":)")));
    else if (!ok)
      errors.add(Compiler.getNextError().toString());
    sourceDropped(conn, owner, name);
    if (ok)
    {
      for (java.util.Map.Entry<String, byte[]> c : classes.entrySet())
      {
        store(conn, owner, c.getKey(), "JAVA CLASS", c.getValue(), name, null, null);
        resolve(conn, owner, c.getKey());
      }
    }
    errors(conn, owner, name, "JAVA SOURCE", errors);
  }

  private static void errors(Connection conn, String owner, String name, String type, List<String> errors) throws SQLException
  {
    update(conn, "DELETE FROM SYS.JAVA$ERRORS WHERE OWNER = ? AND NAME = ?", owner, shortName(name));
    for (int i = 0; i < errors.size(); i++)
      update(conn, "INSERT INTO SYS.JAVA$ERRORS VALUES (?, ?, ?, ?, 0, 0, ?)", owner, shortName(name), type, i + 1, errors.get(i));
    update(conn, "UPDATE SYS.JAVA$OBJECTS SET STATUS = ? WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = ?",
           errors.isEmpty() ? "VALID" : "INVALID", owner, name, type);
  }

  // ---------------------------------------------------------------- published packages

  /** Whether PKG.METHOD (or OWNER.PKG.METHOD) names a method of a package that publishes Java. */
  static boolean isPublished(Connection conn, String callName) throws SQLException
  {
    String[] parts = callName.split("\\.");
    if (parts.length < 2)
      return false;
    String pkg = unquote(parts[parts.length - 2]);
    String owner = parts.length > 2 ? unquote(parts[0]) : owner(conn);
    return count(conn, "SELECT COUNT(*) FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = 'PACKAGE'",
                 owner, pkg) > 0;
  }

  /** Calls the Java method that the package publishes under that name, with as many arguments. */
  static Object invokePublished(Connection conn, String callName, Object[] args) throws SQLException
  {
    String[] parts = callName.split("\\.");
    String owner = parts.length > 2 ? unquote(parts[0]) : owner(conn);
    String pkg = unquote(parts[parts.length - 2]);
    String method = unquote(parts[parts.length - 1]);
    String spec = new String(find(conn, owner, pkg, "PACKAGE"), StandardCharsets.UTF_8);
    Matcher m = CALL_SPEC.matcher(spec);
    while (m.find())
    {
      int params = m.group(3) == null || m.group(3).isBlank() ? 0 : m.group(3).split(",").length;
      if (!unquote(m.group(2)).equals(method) || params != args.length)
        continue;
      Matcher j = JAVA_NAME.matcher(m.group(4));
      if (!j.matches())
        throw new SQLException("ORA-29531: bad Java name " + m.group(4), "42000", 29531);
      try
      {
        Class<?> cls = Class.forName(j.group(1).replace('/', '.'), true, new StoreLoader(conn, owner));
        String[] types = j.group(3).isBlank() ? new String[0] : j.group(3).replace('/', '.').split("\\s*,\\s*");
        Class<?>[] ptypes = new Class<?>[types.length];
        Object[] jargs = new Object[types.length];
        for (int i = 0; i < types.length; i++)
        {
          ptypes[i] = javaType(types[i].trim(), cls.getClassLoader());
          jargs[i] = toJava(args[i], ptypes[i]);
        }
        Method target = cls.getMethod(j.group(2), ptypes);
        Object result = target.invoke(null, jargs);
        return result instanceof Number && !(result instanceof java.math.BigDecimal)
               ? new java.math.BigDecimal(result.toString()) : result;
      }
      catch (java.lang.reflect.InvocationTargetException e)
      {
        throw new SQLException("ORA-29532: Java call terminated by uncaught Java exception: " + e.getCause(),
                               "42000", 29532, e.getCause());
      }
      catch (ReflectiveOperationException e)
      {
        throw new SQLException("ORA-29531: no method " + j.group(2) + " in class " + j.group(1) + ": " + e,
                               "42000", 29531, e);
      }
    }
    throw new SQLException("PLS-00306: wrong number or types of arguments in call to " + method.toUpperCase(Locale.ROOT),
                           "42000", 6550);
  }

  private static Class<?> javaType(String name, ClassLoader loader) throws ClassNotFoundException
  {
    switch (name)
    {
      case "int": return int.class;
      case "long": return long.class;
      case "short": return short.class;
      case "byte": return byte.class;
      case "double": return double.class;
      case "float": return float.class;
      case "boolean": return boolean.class;
      case "char": return char.class;
      default: return Class.forName(name, false, loader);
    }
  }

  private static Object toJava(Object v, Class<?> type)
  {
    if (v == null || type.isInstance(v))
      return v;
    String s = v.toString();
    if (type == String.class) return s;
    if (type == int.class || type == Integer.class) return new java.math.BigDecimal(s).intValue();
    if (type == long.class || type == Long.class) return new java.math.BigDecimal(s).longValue();
    if (type == short.class || type == Short.class) return new java.math.BigDecimal(s).shortValue();
    if (type == byte.class || type == Byte.class) return new java.math.BigDecimal(s).byteValue();
    if (type == double.class || type == Double.class) return Double.valueOf(s);
    if (type == float.class || type == Float.class) return Float.valueOf(s);
    if (type == char.class || type == Character.class) return s.charAt(0);
    if (type == boolean.class || type == Boolean.class) return !s.equals("0");
    return v;
  }

  /** Loads the classes of an owner's store (then PUBLIC's), over the VM's own classes. */
  static class StoreLoader extends ClassLoader
  {
    private final Connection m_conn;
    private final String m_owner;

    StoreLoader(Connection conn, String owner)
    {
      super(ClassLoader.getSystemClassLoader());
      m_conn = conn;
      m_owner = owner;
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
      try
      {
        String internal = name.replace('.', '/');
        byte[] b = find(m_conn, m_owner, internal, "JAVA CLASS");
        if (b == null)
          b = find(m_conn, "PUBLIC", internal, "JAVA CLASS");
        if (b == null)
          throw new ClassNotFoundException(name);
        return defineClass(name, b, 0, b.length);
      }
      catch (SQLException e)
      {
        throw new ClassNotFoundException(name, e);
      }
    }

    /** The class of that name that this loader has defined, null when none. */
    Class<?> loaded(String name)
    {
      return findLoadedClass(name);
    }

    public InputStream getResourceAsStream(String name)
    {
      try
      {
        byte[] b = find(m_conn, m_owner, name, "JAVA RESOURCE");
        return b != null ? new ByteArrayInputStream(b) : super.getResourceAsStream(name);
      }
      catch (SQLException e)
      {
        return null;
      }
    }
  }

  // ---------------------------------------------------------------- database procedures (H2 aliases)

  /** JVMRJBCINV.HANDLEMD5: the MD5 digest of the object of that name and type (28 source, 29 class, 30 resource), null when there is none. */
  public static byte[] handleMd5(Connection conn, String name, int type) throws SQLException
  {
    return md5(find(conn, owner(conn), name, typeOf(type)));
  }

  public static byte[] handleMd5(Connection conn, String schema, String name, int type) throws SQLException
  {
    return md5(find(conn, schema, name, typeOf(type)));
  }

  /** JVMRJBCINV.SET_MODULE_NAME: the module that the session's next classes and resources are loaded into (null: none); 0 when done. */
  public static int setModuleName(Connection conn, String module) throws SQLException
  {
    update(conn, "SET @JAVA_MODULE = ?", module);
    return 0;
  }

  /**
   * JVMRJBCINV.START_LOADING_JAR: creates the jar object NAME (in SCHEMA, else the session's user's)
   * holding the jar's bytes, or with no content (resuming an outer jar) finds it; it becomes the jar
   * that the session's next classes, sources and resources are loaded from. 0 when done, 2 for an
   * unknown schema, 3 when another jar is loading and this one is not nested in it, 6 for a jar to
   * resume that is not there.
   */
  public static int startLoadingJar(Connection conn, String name, String schema, String path, int flags, Object content,
                                    String[] msg) throws SQLException
  {
    String owner = schema != null ? unquote(schema) : owner(conn);
    if (!owner.equals(owner(conn)) && count(conn, "SELECT COUNT(*) FROM SYS.STANDIN$USERS WHERE USERNAME = ?", owner) == 0)
      return 2;
    if (content != null && (flags & 8) == 0 && value(conn, "SELECT @JAVA_LOADING_JAR") != null)
      return 3;
    if (content != null)
    {
      byte[] data = content instanceof java.sql.Blob
                    ? ((java.sql.Blob)content).getBytes(1, (int)((java.sql.Blob)content).length()) : (byte[])content;
      store(conn, owner, name, "JAVA JAR", data, null, null, null);
      update(conn, "UPDATE SYS.JAVA$OBJECTS SET STATUS = 'VALID' WHERE OWNER = ? AND NAME = ? AND OBJECT_TYPE = 'JAVA JAR'",
             owner, name);
    }
    else if (find(conn, owner, name, "JAVA JAR") == null)
      return 6;
    update(conn, "SET @JAVA_LOADING_JAR = ?", name);
    return 0;
  }

  /** JVMRJBCINV.FINISH_LOADING_JAR: the session's next objects belong to no jar; 0 when done, 5 when no jar was loading. */
  public static int finishLoadingJar(Connection conn, int flags, String[] msg) throws SQLException
  {
    if (value(conn, "SELECT @JAVA_LOADING_JAR") == null)
      return 5;
    update(conn, "SET @JAVA_LOADING_JAR = NULL");
    return 0;
  }

  /** JVMRJBCINV.JAR_STATUS: 0 when the jar object (by long or short name) is in the schema's store, else 6. */
  public static int jarStatus(Connection conn, String name, String schema, String[] msg) throws SQLException
  {
    return jarName(conn, name, schema) != null ? 0 : 6;
  }

  /** JVMRJBCINV.DROP_JAR: drops the jar object and the objects loaded from it; 0 when done, 6 for an unknown jar. */
  public static int dropJar(Connection conn, String name, String schema, String[] msg) throws SQLException
  {
    String owner = schema != null ? unquote(schema) : owner(conn);
    String jar = jarName(conn, name, schema);
    if (jar == null)
      return 6;
    List<String[]> loaded = new ArrayList<>();
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT NAME, OBJECT_TYPE FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND JAR_NAME = ? AND OBJECT_TYPE <> 'JAVA JAR'"))
    {
      ps.setString(1, owner);
      ps.setString(2, jar);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          loaded.add(new String[] {rs.getString(1), rs.getString(2)});
      }
    }
    for (String[] object : loaded)
      dropObject(conn, owner, object[0], object[1]);
    dropObject(conn, owner, jar, "JAVA JAR");
    return 0;
  }

  /** DBMS_JAVA.JAR_DIGEST_BYTES: the digest, by the algorithm named, of the jar object's bytes; null when there is none. */
  public static byte[] jarDigestBytes(Connection conn, String name, String schema, String algorithm) throws SQLException
  {
    String jar = jarName(conn, name, schema);
    byte[] data = jar == null ? null : find(conn, schema != null ? unquote(schema) : owner(conn), jar, "JAVA JAR");
    if (data == null)
      return null;
    try
    {
      return MessageDigest.getInstance(algorithm).digest(data);
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      throw new SQLException("ORA-29532: " + e, "42000", 29532, e);
    }
  }

  private static String jarName(Connection conn, String name, String schema) throws SQLException
  {
    return value(conn, "SELECT NAME FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND (NAME = ? OR SHORT_NAME = ?) AND OBJECT_TYPE = 'JAVA JAR'",
                 schema != null ? unquote(schema) : owner(conn), name, name);
  }

  /** "NameFromLastDDL": the object name that the session's last Java DDL created. */
  public static String nameFromLastDDL(Connection conn, int which) throws SQLException
  {
    return value(conn, "SELECT @JAVA_LAST_DDL");
  }

  /** DBMS_JAVA.GET_JDK_VERSION: the version of the database's Java VM. */
  public static String getJdkVersion()
  {
    return System.getProperty("java.version");
  }

  /** DBMS_JAVA.SET_COMPILER_OPTION: sets a compiler option of a class or package, in JAVA$OPTIONS. */
  public static void setCompilerOption(Connection conn, String what, String option, String value) throws SQLException
  {
    try (Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE IF NOT EXISTS JAVA$OPTIONS (WHAT VARCHAR2(128), OPT VARCHAR2(20), VALUE VARCHAR2(128))");
    }
    update(conn, "DELETE FROM JAVA$OPTIONS WHERE WHAT = ? AND OPT = ?", what, option);
    update(conn, "INSERT INTO JAVA$OPTIONS VALUES (?, ?, ?)", what, option, value);
  }

  /** DBMS_JAVA.LONGNAME: the long name of an object name. */
  public static String longname(Connection conn, String shortName) throws SQLException
  {
    String l = value(conn, "SELECT LONGNAME FROM JAVASNM WHERE SHORT = ?", shortName);
    return l != null ? l : shortName;
  }

  /** DBMS_JAVA.SHORTNAME: the object name of a long name. */
  public static String shortname(String longName)
  {
    return shortName(longName);
  }

  // ---------------------------------------------------------------- names and helpers

  /** A long name of more than 30 characters is named /HASH_TAIL in the dictionary. */
  static String shortName(String name)
  {
    if (name.length() <= MAX_SHORT)
      return name;
    CRC32 crc = new CRC32();
    crc.update(name.getBytes(StandardCharsets.UTF_8));
    String hash = String.format("/%08x_", crc.getValue());
    String tail = name.substring(name.lastIndexOf('/') + 1);
    return hash + tail.substring(Math.max(0, tail.length() - (MAX_SHORT - hash.length())));
  }

  private static String typeOf(int type)
  {
    switch (type)
    {
      case 28: return "JAVA SOURCE";
      case 29: return "JAVA CLASS";
      case 30: return "JAVA RESOURCE";
      default: return "JAVA DATA";
    }
  }

  private static String type(String kind)
  {
    return "JAVA " + kind.toUpperCase(Locale.ROOT);
  }

  private static byte[] md5(byte[] data)
  {
    if (data == null)
      return null;
    try
    {
      return MessageDigest.getInstance("MD5").digest(data);
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The session's user: the H2 variable @ORACLE_USER that the driver sets from the user it logs in. */
  static String owner(Connection conn) throws SQLException
  {
    String user = value(conn, "SELECT @ORACLE_USER");
    return user != null ? user : "PUBLIC";
  }

  private static String ownerOf(Connection conn, String qualified) throws SQLException
  {
    if (qualified != null)
    {
      Matcher m = Pattern.compile("(?s)\\s*(\"[^\"]*\"|[\\w$#]+)\\.(\"[^\"]*\"|[\\w$#/]+)\\s*").matcher(qualified);
      if (m.matches())
        return unquote(m.group(1));
    }
    return owner(conn);
  }

  /** The object of a name "S"."N", "N" or N (a quoted name as it is, a plain one in upper case). */
  static String objectName(String qualified)
  {
    Matcher m = Pattern.compile("(?s)\\s*(?:(?:\"[^\"]*\"|[\\w$#]+)\\.)?(\"[^\"]*\"|[\\w$#/.]+)\\s*").matcher(qualified);
    return m.matches() ? unquote(m.group(1)) : qualified.trim();
  }

  private static String unquote(String name)
  {
    return name.startsWith("\"") ? name.substring(1, name.length() - 1) : name.toUpperCase(Locale.ROOT);
  }

  private static String moduleName(Connection conn) throws SQLException
  {
    return value(conn, "SELECT @JAVA_MODULE");
  }

  private static void lastDDL(Connection conn, String name) throws SQLException
  {
    update(conn, "SET @JAVA_LAST_DDL = ?", name);
  }

  private static int closing(String text)
  {
    int depth = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '(')
        depth++;
      else if (c == ')' && --depth == 0)
        return i;
    }
    return text.length() - 1;
  }

  /**
   * A user's own tables are the session's (H2's current schema): a name qualified by the session's
   * user ("SCOTT".T or SCOTT.T) stands for the unqualified one, unless H2 has a schema of that name.
   */
  public static String ownSchema(Connection conn, String sql) throws SQLException
  {
    if (sql.indexOf('.') < 0)
      return sql;
    String user = value(conn, "SELECT @ORACLE_USER");
    if (user == null || (!sql.contains("\"" + user + "\".") && !sql.toUpperCase(Locale.ROOT).contains(user.toUpperCase(Locale.ROOT) + "."))
        || count(conn, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?", user) > 0)
      return sql;
    // outside quoted text only: the parts at even places of the split on '
    String[] parts = sql.split("'", -1);
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < parts.length; i++)
    {
      if (i > 0)
        out.append('\'');
      out.append(i % 2 == 1 ? parts[i] : parts[i].replaceAll(
        "(?<![\\w$#\"])(?:\"" + Pattern.quote(user) + "\"|(?i:" + Pattern.quote(user) + "))\\.(?=[\"\\w$#])", ""));
    }
    return out.toString();
  }

  private static byte[] query(Connection conn, String select) throws SQLException
  {
    select = ownSchema(conn, select);
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(select))
    {
      if (!rs.next())
        throw new SQLException("ORA-01403: no data found: " + select, "02000", 1403);
      return rs.getBytes(1);
    }
  }

  private static String value(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  private static int count(Connection conn, String sql, Object... args) throws SQLException
  {
    String v = value(conn, sql, args);
    return v == null ? 0 : Integer.parseInt(v);
  }

  private static void update(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.execute();
    }
  }

  /** What the store reads from a class file: its name and the classes it refers to (internal names). */
  static class ClassFile
  {
    String name;
    Set<String> references = new LinkedHashSet<>();

    static ClassFile read(byte[] bytes) throws SQLException
    {
      try
      {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        if (in.readInt() != 0xCAFEBABE)
          throw new SQLException("ORA-29506: invalid class file format", "42000", 29506);
        in.readUnsignedShort();
        in.readUnsignedShort();
        int n = in.readUnsignedShort();
        String[] utf = new String[n];
        int[] classIndex = new int[n];
        for (int i = 1; i < n; i++)
        {
          int tag = in.readUnsignedByte();
          switch (tag)
          {
            case 1: utf[i] = in.readUTF(); break;
            case 7: classIndex[i] = in.readUnsignedShort(); break;
            case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
            case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
            case 5: case 6: in.readLong(); i++; break;
            case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
            default: throw new SQLException("ORA-29506: invalid class file format (constant " + tag + ")", "42000", 29506);
          }
        }
        in.readUnsignedShort();
        ClassFile cf = new ClassFile();
        cf.name = utf[classIndex[in.readUnsignedShort()]];
        for (int i = 1; i < n; i++)
        {
          if (classIndex[i] == 0)
            continue;
          String ref = utf[classIndex[i]].replaceFirst("^\\[+", "");
          if (ref.startsWith("L") && ref.endsWith(";"))
            ref = ref.substring(1, ref.length() - 1);
          else if (utf[classIndex[i]].startsWith("["))
            continue;
          if (!ref.equals(cf.name))
            cf.references.add(ref);
        }
        return cf;
      }
      catch (IOException e)
      {
        throw new SQLException("ORA-29506: invalid class file format: " + e, "42000", 29506);
      }
    }
  }
}
