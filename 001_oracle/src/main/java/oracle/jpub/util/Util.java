package oracle.jpub.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jpub.Konnection;
import oracle.jpub.Options;
import oracle.jpub.genproxy.SClass;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SerializableType;

/**
 * Helpers of the generators: Java names of classes, lists of names, text of generated code.
 */
public class Util
{
  private static final String[] PRIMITIVES =
    { "boolean", "byte", "char", "short", "int", "long", "float", "double" };
  private static final String[] WRAPPERS =
    { "java.lang.Boolean", "java.lang.Byte", "java.lang.Character", "java.lang.Short",
      "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double" };
  private static final String[] DESCRIPTORS = { "Z", "B", "C", "S", "I", "J", "F", "D" };

  /**
   * The name of a class as it is written in Java source: int[] for an int array, a.B.C for the
   * nested class a.B$C.
   */
  public static String printClass(Class clazz)
  {
    if (clazz == null)
      return null;
    return printClass(clazz.getName());
  }

  /**
   * The Java source form of a class name given as Class.getName gives it ("[I",
   * "[Ljava.lang.String;", "a.B$C") or already in source form.
   */
  public static String printClass(String name)
  {
    if (name == null)
      return null;
    String dims = "";
    while (name.startsWith("["))
    {
      dims += "[]";
      name = name.substring(1);
      if (name.startsWith("L") && name.endsWith(";"))
        name = name.substring(1, name.length() - 1);
      else
        for (int i = 0; i < DESCRIPTORS.length; i++)
          if (name.equals(DESCRIPTORS[i]))
            name = PRIMITIVES[i];
    }
    return name.replace('$', '.') + dims;
  }

  /**
   * The names of the classes, in source form.
   */
  public static String[] getClasses(Class[] classes)
  {
    if (classes == null)
      return new String[0];
    String[] names = new String[classes.length];
    for (int i = 0; i < classes.length; i++)
      names[i] = printClass(classes[i]);
    return names;
  }

  /**
   * The names of a comma separated list ("int, java.lang.String"), without their blanks; an
   * empty or null list gives none.
   */
  public static String[] getClasses(String names)
  {
    Vector v = new Vector();
    if (names != null)
    {
      StringTokenizer st = new StringTokenizer(names, ",");
      while (st.hasMoreTokens())
      {
        String name = st.nextToken().trim();
        if (name.length() > 0)
          v.addElement(name);
      }
    }
    String[] result = new String[v.size()];
    v.copyInto(result);
    return result;
  }

  /**
   * The simple name of a class: what follows the last '.'.
   */
  public static String getClassName(String name)
  {
    if (name == null)
      return null;
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * The package of a class name: what comes before the last '.', "" for none.
   */
  public static String getPackage(String name)
  {
    if (name == null || name.lastIndexOf('.') < 0)
      return "";
    return name.substring(0, name.lastIndexOf('.'));
  }

  /**
   * The package of a class given the package option: the class's own package when its name is
   * qualified, else the option's (null taken as none).
   */
  public static String getPackage(String pkg, String className)
  {
    String own = getPackage(className);
    if (!own.equals(""))
      return own;
    return pkg == null ? "" : pkg;
  }

  /**
   * The texts one after another.
   */
  public static String concat(String[] texts)
  {
    return concat(texts, 0, texts.length);
  }

  /**
   * The texts from index from on.
   */
  public static String concat(String[] texts, int from)
  {
    return concat(texts, from, texts.length);
  }

  /**
   * The texts from index from up to, not including, index to.
   */
  public static String concat(String[] texts, int from, int to)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = from; i < to; i++)
      if (texts[i] != null)
        sb.append(texts[i]);
    return sb.toString();
  }

  public static String concat(ArrayList texts)
  {
    return concat(texts, 0, texts.size());
  }

  public static String concat(ArrayList texts, int from)
  {
    return concat(texts, from, texts.size());
  }

  public static String concat(ArrayList texts, int from, int to)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = from; i < to; i++)
      if (texts.get(i) != null)
        sb.append(texts.get(i));
    return sb.toString();
  }

  /**
   * The initial value of a local of the type in generated code: false, 0 (cast to the type) or
   * null.
   */
  public static String nullify(String type)
  {
    if ("boolean".equals(type))
      return "false";
    if ("char".equals(type))
      return "(char) 0";
    if (isPrimitive(type))
      return "(" + type + ") 0";
    return "null";
  }

  public static boolean isPrimitive(String type)
  {
    for (int i = 0; i < PRIMITIVES.length; i++)
      if (PRIMITIVES[i].equals(type))
        return true;
    return false;
  }

  /**
   * The wrapper class of a primitive type (java.lang.Integer for int), null for other types.
   */
  public static String getObjectWrapper(String type)
  {
    for (int i = 0; i < PRIMITIVES.length; i++)
      if (PRIMITIVES[i].equals(type))
        return WRAPPERS[i];
    return null;
  }

  /**
   * The method of the wrapper class giving the primitive value (intValue for int).
   */
  public static String getPrimitiveGetter(String type)
  {
    return isPrimitive(type) ? type + "Value" : null;
  }

  /**
   * The text as a Java string literal: in double quotes, with backslashes, quotes and line ends
   * escaped; null gives the literal null.
   */
  public static String stringize(String text)
  {
    if (text == null)
      return "null";
    return "\"" + escapeQuote(text.replace("\\", "\\\\")).replace("\n", "\\n").replace("\r", "\\r") + "\"";
  }

  /**
   * The text with its double quotes escaped, to stand inside a Java string literal (a quoted SQL
   * name within the SQL text of a generated statement).
   */
  public static String escapeQuote(String text)
  {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '"')
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Checks that a type name names a class: a primitive, void, an array of one of these, or a class
   * that can be loaded.
   */
  public static void checkClass(String name) throws ClassNotFoundException
  {
    if (name == null)
      return;
    String base = printClass(name);
    while (base.endsWith("[]"))
      base = base.substring(0, base.length() - 2);
    if (isPrimitive(base) || "void".equals(base))
      return;
    classForName(base);
  }

  /**
   * Loads a class by its name, in source form or as Class.getName gives it, the names of nested
   * classes tried with '$' from the right.
   */
  public static Class classForName(String name) throws ClassNotFoundException
  {
    String className = name;
    while (true)
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        Class clazz = loadClass(className);
        if (clazz != null)
          return clazz;
        int dot = className.lastIndexOf('.');
        if (dot < 0)
          throw new ClassNotFoundException(name);
        className = className.substring(0, dot) + "$" + className.substring(dot + 1);
      }
    }
  }

  /**
   * Loads a class through the thread's context class loader; null when it cannot be loaded.
   */
  public static Class loadClass(String name)
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      return null;
    try
    {
      return Class.forName(name, true, loader);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }

  /**
   * The files under a directory and its subdirectories (not the directories); null when the
   * directory does not exist.
   */
  public static File[] listFiles(String dir)
  {
    File start = new File(dir);
    if (!start.isDirectory())
      return null;
    Vector v = new Vector();
    listFiles(start, v);
    File[] files = new File[v.size()];
    v.copyInto(files);
    return files;
  }

  private static void listFiles(File dir, Vector files)
  {
    File[] entries = dir.listFiles();
    for (int i = 0; entries != null && i < entries.length; i++)
    {
      if (entries[i].isDirectory())
        listFiles(entries[i], files);
      else
        files.addElement(entries[i]);
    }
  }

  /**
   * Asks for the password of the user on the console; an unreadable console gives "".
   */
  public static String getPassword(String user)
  {
    try
    {
      return new PasswordEnter().getPassword("Enter " + user + " password: ");
    }
    catch (IOException e)
    {
      return "";
    }
  }

  /**
   * The exceptions the user subclass's method declares: the SUBCLASS_EXCEPTION of the subclass
   * style (-style), else the given ones (the same array).
   */
  public static String[] renameUserExceptions(String methodName, String[] paramTypeNames, String[] exceptions)
  {
    return renameExceptions(StyleMapFactory.getSubclassStyleMap(), exceptions);
  }

  /**
   * The exceptions a generated method declares: the SUBCLASS_EXCEPTION of the JDBC style, else
   * the given ones (the same array).
   */
  public static String[] renameExceptions(String methodName, String[] paramTypeNames, String[] exceptions)
  {
    return renameExceptions(StyleMapFactory.getJdbcStyleMap(), exceptions);
  }

  private static String[] renameExceptions(StyleMap styleMap, String[] exceptions)
  {
    String exception = styleMap.getSubclassException();
    if (exception == null || exception.trim().length() == 0)
      return exceptions;
    return new String[] { exception.trim() };
  }

  /**
   * The reserved words of SQL, which cannot name a PL/SQL function or procedure.
   */
  private static final String[] SQL_RESERVED =
    { "ACCESS", "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUDIT", "BETWEEN", "BY", "CHAR",
      "CHECK", "CLUSTER", "COLUMN", "COMMENT", "COMPRESS", "CONNECT", "CREATE", "CURRENT", "DATE",
      "DECIMAL", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "EXCLUSIVE", "EXISTS",
      "FILE", "FLOAT", "FOR", "FROM", "GRANT", "GROUP", "HAVING", "IDENTIFIED", "IMMEDIATE", "IN",
      "INCREMENT", "INDEX", "INITIAL", "INSERT", "INTEGER", "INTERSECT", "INTO", "IS", "LEVEL", "LIKE",
      "LOCK", "LONG", "MAXEXTENTS", "MINUS", "MLSLABEL", "MODE", "MODIFY", "NOAUDIT", "NOCOMPRESS",
      "NOT", "NOWAIT", "NULL", "NUMBER", "OF", "OFFLINE", "ON", "ONLINE", "OPTION", "OR", "ORDER",
      "PCTFREE", "PRIOR", "PRIVILEGES", "PUBLIC", "RAW", "RENAME", "RESOURCE", "REVOKE", "ROW",
      "ROWID", "ROWNUM", "ROWS", "SELECT", "SESSION", "SET", "SHARE", "SIZE", "SMALLINT", "START",
      "SUCCESSFUL", "SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER", "UID", "UNION", "UNIQUE",
      "UPDATE", "USER", "VALIDATE", "VALUES", "VARCHAR", "VARCHAR2", "VIEW", "WHENEVER", "WHERE",
      "WITH" };

  public static boolean isReservedBySql(String name)
  {
    for (int i = 0; name != null && i < SQL_RESERVED.length; i++)
      if (SQL_RESERVED[i].equalsIgnoreCase(name))
        return true;
    return false;
  }

  /**
   * Orders the items so that each comes after those it depends on, keeping the given order
   * otherwise; items depending on each other keep their order. The array itself is ordered and
   * returned.
   */
  public static Orderable[] order(Orderable[] items)
  {
    Vector rest = new Vector();
    for (int i = 0; i < items.length; i++)
      rest.addElement(items[i]);
    for (int n = 0; n < items.length; n++)
    {
      int next = 0;
      for (int i = 0; i < rest.size(); i++)
      {
        if (!dependsOnAnother((Orderable) rest.elementAt(i), rest))
        {
          next = i;
          break;
        }
      }
      items[n] = (Orderable) rest.elementAt(next);
      rest.removeElementAt(next);
    }
    return items;
  }

  private static boolean dependsOnAnother(Orderable item, Vector others)
  {
    for (int j = 0; j < others.size(); j++)
    {
      Orderable other = (Orderable) others.elementAt(j);
      if (other != item && !other.equals(item) && item.dependsOn(other, new Hashtable()))
        return true;
    }
    return false;
  }

  /**
   * The class a proxy is generated for, in source form.
   */
  public static String printClass(SClass clazz)
  {
    return clazz == null ? null : printClass(clazz.getName());
  }

  // the connections opened on the fly (getInstantConn), as the user and as the system user
  private static Connection s_instantConn;
  private static Connection s_instantSysConn;

  /**
   * Forgets the connections opened on the fly by an earlier run (closing them).
   */
  public static void initStaticVariables()
  {
    close(s_instantConn);
    close(s_instantSysConn);
    s_instantConn = null;
    s_instantSysConn = null;
  }

  private static void close(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // the connection is given up in any case
    }
  }

  /**
   * A connection to the database of the options (-url), as the user (-user) or as the system user
   * (-sysuser); it is kept and handed out again while it is open.
   */
  public static Connection getInstantConn(Options options, boolean sys) throws SQLException
  {
    Connection conn = sys ? s_instantSysConn : s_instantConn;
    if (conn != null && !conn.isClosed())
      return conn;
    String user = sys ? options.getSysUser() : options.getUserOnly();
    String password = sys ? options.getSysPassword() : options.getPassword();
    if (!sys && (password == null || password.length() == 0) && options.getUser() != null
        && options.getUser().indexOf('/') > 0)
      password = options.getUser().substring(options.getUser().indexOf('/') + 1);
    if (user == null)
      throw new SQLException("no " + (sys ? "system " : "") + "user to connect to the database as");
    conn = Konnection.getTheConnection(options.getUrl(), user, password);
    if (sys)
      s_instantSysConn = conn;
    else
      s_instantConn = conn;
    return conn;
  }

  /**
   * Runs a SQL script (statements ending with ';', PL/SQL blocks and CREATE OR REPLACE of code
   * ending with a line holding '/'; the command-line client's own commands such as show errors, exit and set are
   * left out) on the connection given, else one to the options' database as the user or the system
   * user.
   * @param reportErrors print each statement that fails (with messages); the run goes on after it
   * @return whether every statement ran
   */
  public static boolean loadsql(String file, Options options, boolean sys, boolean reportErrors,
                                AbstractMessages messages)
  {
    return loadsql(file, options, sys, reportErrors, messages, null);
  }

  public static boolean loadsql(String file, Options options, boolean sys, boolean reportErrors,
                                AbstractMessages messages, Connection conn)
  {
    boolean ok = true;
    try
    {
      if (conn == null)
        conn = getInstantConn(options, sys);
      BufferedReader in = new BufferedReader(new FileReader(file));
      Statement stmt;
      try
      {
        stmt = conn.createStatement();
      }
      catch (SQLException e)
      {
        in.close();
        throw e;
      }
      try
      {
        StringBuffer sql = new StringBuffer();
        boolean block = false;
        String line;
        while ((line = in.readLine()) != null)
        {
          String trimmed = line.trim();
          String upper = trimmed.toUpperCase();
          if (sql.length() == 0)
          {
            if (trimmed.length() == 0 || trimmed.startsWith("--") || upper.startsWith("SHOW ")
                || upper.startsWith("SET ") || upper.equals("EXIT") || upper.equals("EXIT;")
                || upper.equals("/"))
              continue;
            block = upper.startsWith("DECLARE") || upper.startsWith("BEGIN")
                    || upper.matches("CREATE\\s+(OR\\s+REPLACE\\s+)?(PACKAGE|FUNCTION|PROCEDURE|TRIGGER|TYPE\\s+BODY|TYPE\\s+\\S+\\s+(AS|IS)\\s+OBJECT|TYPE\\s+\\S+\\s+UNDER|TYPE\\s+BODY).*");
          }
          if (block ? trimmed.equals("/") : trimmed.endsWith(";"))
          {
            if (!block)
              sql.append(trimmed.substring(0, trimmed.length() - 1));
            ok &= run(stmt, sql.toString(), reportErrors, messages);
            sql.setLength(0);
            continue;
          }
          sql.append(line).append('\n');
        }
        if (sql.toString().trim().length() > 0)
          ok &= run(stmt, sql.toString(), reportErrors, messages);
      }
      finally
      {
        stmt.close();
        in.close();
      }
    }
    catch (Exception e)
    {
      if (reportErrors && messages != null)
        messages.printError(file + ": " + e.getMessage());
      return false;
    }
    return ok;
  }

  private static boolean run(Statement stmt, String sql, boolean reportErrors, AbstractMessages messages)
  {
    try
    {
      stmt.execute(sql);
      return true;
    }
    catch (SQLException e)
    {
      if (reportErrors && messages != null)
        messages.printError(e.getMessage() + "\n" + sql);
      return false;
    }
  }

  /**
   * Whether the database has the class (named with '/', as the database's Java store names it)
   * that the web service client library brings; prints the options' message for either case.
   */
  public static boolean checkDbwsclient(String className, Options options, AbstractMessages messages)
  {
    boolean loaded = false;
    try
    {
      Connection conn = getInstantConn(options, false);
      PreparedStatement ps = conn.prepareStatement(
        "SELECT COUNT(*) FROM ALL_OBJECTS WHERE OBJECT_NAME = ? AND OBJECT_TYPE = 'JAVA CLASS'");
      try
      {
        ps.setString(1, className);
        ResultSet rs = ps.executeQuery();
        loaded = rs.next() && rs.getInt(1) > 0;
        rs.close();
      }
      finally
      {
        ps.close();
      }
    }
    catch (SQLException e)
    {
      if (messages != null)
        messages.printError(e.getMessage());
      loaded = false;
    }
    if (messages != null)
      messages.printError(loaded ? options.checkDbwsclientSucceedMsg() : options.checkDbwsclientFailMsg());
    return loaded;
  }

  /**
   * The directory jpub's libraries are in: that of the jar (or class directory) jpub runs from.
   */
  public static String getJPubLibDir()
  {
    try
    {
      File here = new File(Util.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      return here.isDirectory() ? here.getPath() : here.getParent();
    }
    catch (Exception e)
    {
      return ".";
    }
  }

  /**
   * Whether the method (with these parameter types, when exact) is one of java.lang.Object's,
   * which a generated class cannot have as its own.
   */
  public static boolean offendingObject(String methodName, String[] paramTypes, boolean exact)
  {
    java.lang.reflect.Method[] methods = Object.class.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      if (!methods[i].getName().equals(methodName))
        continue;
      if (!exact)
        return true;
      Class[] params = methods[i].getParameterTypes();
      int n = paramTypes == null ? 0 : paramTypes.length;
      if (params.length != n)
        continue;
      boolean same = true;
      for (int j = 0; same && j < n; j++)
        same = printClass(params[j]).equals(paramTypes[j])
               || params[j].getSimpleName().equals(paramTypes[j]);
      if (same)
        return true;
    }
    return false;
  }

  /**
   * Whether the Java type is the wrapper class of a primitive (Integer, java.lang.Double, ...).
   */
  public static boolean isWrappedType(String type)
  {
    if (type == null)
      return false;
    for (int i = 0; i < WRAPPERS.length; i++)
      if (WRAPPERS[i].equals(type) || WRAPPERS[i].substring("java.lang.".length()).equals(type))
        return true;
    return false;
  }

  /**
   * A column's value, read by the JDBC getter accessor (getInt, getString, ...), as a value of the
   * Java type: a primitive read for a wrapper type, or a primitive type itself, is boxed.
   */
  public static String wrapJdbcColumn(String javaType, String accessor, String value)
  {
    String wrapper = isPrimitive(javaType) ? getObjectWrapper(javaType)
                     : isWrappedType(javaType) && isPrimitiveAccessor(accessor) ? javaType : null;
    return wrapper == null ? value : wrapper + ".valueOf(" + value + ")";
  }

  private static boolean isPrimitiveAccessor(String accessor)
  {
    return "Int".equals(accessor) || "Double".equals(accessor) || "Float".equals(accessor)
           || "Short".equals(accessor) || "Long".equals(accessor) || "Boolean".equals(accessor)
           || "Byte".equals(accessor);
  }

  /**
   * Code putting the serialized bytes of the object in from into the BLOB to, made on the
   * connection conn (an expression).
   */
  public static String serialize(String indent, String from, String to, SerializableType type, String conn)
  {
    return indent + "if (" + from + " == null) " + to + " = null;\n"
         + indent + "else try {\n"
         + indent + "  java.io.ByteArrayOutputStream __jPt_bytes = new java.io.ByteArrayOutputStream();\n"
         + indent + "  java.io.ObjectOutputStream __jPt_out = new java.io.ObjectOutputStream(__jPt_bytes);\n"
         + indent + "  __jPt_out.writeObject(" + from + ");\n"
         + indent + "  __jPt_out.close();\n"
         + indent + "  " + to + " = oracle.sql.BLOB.createTemporary(" + conn + ", true, oracle.sql.BLOB.DURATION_SESSION);\n"
         + indent + "  " + to + ".setBytes(1, __jPt_bytes.toByteArray());\n"
         + indent + "} catch (java.io.IOException __jPt_e) { throw new java.sql.SQLException(__jPt_e.toString()); }\n";
  }

  /**
   * Code making the object of the serializable type from the bytes of the BLOB from, into to.
   */
  public static String deserialize(String indent, String from, String to, SerializableType type)
  {
    String javaType = type.getFullDeclClass();
    return indent + "if (" + from + " == null) " + to + " = null;\n"
         + indent + "else try {\n"
         + indent + "  java.io.ObjectInputStream __jPt_in = new java.io.ObjectInputStream(" + from + ".getBinaryStream());\n"
         + indent + "  " + to + " = (" + javaType + ") __jPt_in.readObject();\n"
         + indent + "  __jPt_in.close();\n"
         + indent + "} catch (Exception __jPt_e) { throw new java.sql.SQLException(__jPt_e.toString()); }\n";
  }
}
