// Stand-in database: the kernel of the database's Java VM as the in-database Java code reaches it through its native methods (standin.oracle.aurora.rdbms.*): the session and its user, the owner numbers of users, and the objects of the Java store (SYS.JAVA$OBJECTS, SYS.JAVA$SYNONYMS) by handle index.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The kernel's session is the driver's default connection to the stand-in database; its user is
 * the system property oracle.standin.db.user (SYS when unset). Owner numbers: SYS 0, PUBLIC 1, any
 * other user that has logged in 1 + its USER_ID (as ALL_USERS shows it). An object's handle index
 * is the row id of its row; its time stamp is its LAST_DDL_TIME in the 7 bytes of a DATE. The
 * classes and resources of the VM itself (those of the JVM that runs the code) are SYS's too: they
 * get negative indexes, numbered as the session first looks them up, and are VALID and executable
 * by all.
 */
public class JavaKernel
{
  public static final String USER_PROPERTY = "oracle.standin.db.user";
  public static final int SYS = 0;
  public static final int PUBLIC = 1;
  /** Handle types of the kernel. */
  public static final int SYNONYM = 5, SOURCE = 28, CLASS = 29, RESOURCE = 30, SHARED_DATA = 56;

  private static Connection session;
  private static String sessionUrl;
  /** The VM's own objects that the session looked up: "type name" to index, and back. */
  private static final Map<String, Long> vmIndexes = new HashMap<>();
  private static final Map<Long, String> vmNames = new HashMap<>();
  private static final Timestamp vmStart = new Timestamp(System.currentTimeMillis());
  /** The loaders of the owners' classes. */
  private static final Map<String, JavaStore.StoreLoader> loaders = new HashMap<>();

  /** The session's connection (opened again when it was closed or the stand-in database is another one). */
  public static synchronized Connection session() throws SQLException
  {
    if (session == null || session.isClosed() || !oracle.jdbc.OracleDriver.getStandinURL().equals(sessionUrl))
    {
      sessionUrl = oracle.jdbc.OracleDriver.getStandinURL();
      session = new oracle.jdbc.driver.OracleDriver().defaultConnection();
      synchronized (loaders)
      {
        loaders.clear();
      }
    }
    return session;
  }

  /** The user of the session (and the login user). */
  public static String sessionUser()
  {
    return System.getProperty(USER_PROPERTY, "SYS").toUpperCase(Locale.ROOT);
  }

  /** The owner number of a user, -1 when there is no such user. */
  public static int ownerNumber(String name) throws SQLException
  {
    if (name.equals("SYS"))
      return SYS;
    if (name.equals("PUBLIC"))
      return PUBLIC;
    String id = value("SELECT USER_ID FROM SYS.STANDIN$USERS WHERE USERNAME = ?", name);
    return id == null ? -1 : 1 + Integer.parseInt(id);
  }

  /** The user of an owner number, null when there is none. */
  public static String ownerName(int number) throws SQLException
  {
    if (number == SYS)
      return "SYS";
    if (number == PUBLIC)
      return "PUBLIC";
    if (number < 2)
      return null;
    return value("SELECT USERNAME FROM SYS.STANDIN$USERS WHERE USER_ID = ?", number - 1);
  }

  /** The dictionary's type of an object of a handle type. */
  static String objectType(int type)
  {
    switch (type)
    {
      case SOURCE: return "JAVA SOURCE";
      case CLASS: return "JAVA CLASS";
      case RESOURCE: return "JAVA RESOURCE";
      case SHARED_DATA: return "JAVA DATA";
      default: return null;
    }
  }

  /**
   * The index of an object of the owner's store, 0 when there is none or the session's user may
   * not use it (priv false: it must be the user's own, or granted to the user or PUBLIC, unless the
   * user is SYS). A synonym is a public one. Fills timestamp (when given) with the object's time stamp.
   */
  public static long lookup(String owner, String name, int type, boolean priv, byte[] timestamp) throws SQLException
  {
    String sql;
    if (type == SYNONYM)
    {
      if (!owner.equals("PUBLIC"))
        return 0;
      sql = "SELECT _ROWID_, NULL FROM SYS.JAVA$SYNONYMS WHERE SYNONYM_NAME = ? AND 'PUBLIC' = ?";
    }
    else if (objectType(type) != null)
      sql = "SELECT _ROWID_, LAST_DDL_TIME FROM SYS.JAVA$OBJECTS WHERE NAME = ? AND OWNER = ? AND OBJECT_TYPE = '"
            + objectType(type) + "'";
    else
      return 0;
    String user = sessionUser();
    if (!priv && type != SYNONYM && !user.equals("SYS") && !user.equals(owner))
      sql += " AND EXISTS (SELECT 1 FROM SYS.JAVA$GRANTS G WHERE G.OWNER = ? AND G.NAME = ? AND G.GRANTEE IN (?, 'PUBLIC'))";
    try (PreparedStatement ps = session().prepareStatement(sql))
    {
      ps.setString(1, name);
      ps.setString(2, owner);
      if (sql.contains("JAVA$GRANTS"))
      {
        ps.setString(3, owner);
        ps.setString(4, name);
        ps.setString(5, user);
      }
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
        {
          if (timestamp != null && type != SYNONYM)
            date(rs.getTimestamp(2), timestamp);
          return rs.getLong(1);
        }
      }
    }
    return owner.equals("SYS") ? vmLookup(name, type, timestamp) : 0;
  }

  /** The index of a class or resource of the VM itself, 0 when it has none of that name. */
  private static synchronized long vmLookup(String name, int type, byte[] timestamp)
  {
    if (type != CLASS && type != RESOURCE)
      return 0;
    if (ClassLoader.getSystemResource(type == CLASS ? name + ".class" : name) == null)
      return 0;
    String key = type + " " + name;
    Long index = vmIndexes.get(key);
    if (index == null)
    {
      index = -1L - vmIndexes.size();
      vmIndexes.put(key, index);
      vmNames.put(index, key);
    }
    if (timestamp != null)
      date(vmStart, timestamp);
    return index;
  }

  /** The name of the VM's own object at a (negative) index, null when there is none of that type. */
  public static synchronized String vmName(int type, long index)
  {
    String key = vmNames.get(index);
    return key != null && key.startsWith(type + " ") ? key.substring(key.indexOf(' ') + 1) : null;
  }

  /**
   * Loads a class of an owner's store (then PUBLIC's, over the VM's), or of the VM itself (a
   * negative index); onlyIfLoaded: null unless the owner's loader has loaded it already.
   */
  public static Class<?> loadClass(String owner, String name, long index, boolean onlyIfLoaded)
    throws ClassNotFoundException
  {
    String binary = name.replace('/', '.');
    if (index < 0)
      return Class.forName(binary, false, ClassLoader.getSystemClassLoader());
    JavaStore.StoreLoader loader;
    synchronized (loaders)
    {
      loader = loaders.get(owner);
      if (loader == null)
      {
        try
        {
          loader = new JavaStore.StoreLoader(session(), owner);
        }
        catch (SQLException e)
        {
          throw new ClassNotFoundException(name, e);
        }
        loaders.put(owner, loader);
      }
    }
    return onlyIfLoaded ? loader.loaded(binary) : Class.forName(binary, false, loader);
  }

  /**
   * Whether a user (owner number) may execute an object: its owner, SYS, or one that it (or PUBLIC)
   * was granted to; withGrant, when given, gets false (the store keeps no grant option).
   */
  public static boolean hasExecutePrivilege(String owner, String name, long index, int user, boolean[] withGrant)
    throws SQLException
  {
    if (withGrant != null)
      withGrant[0] = false;
    if (index < 0 || user == SYS)
      return true;
    String userName = ownerName(user);
    if (owner.equals(userName))
      return true;
    return value("SELECT 1 FROM SYS.JAVA$GRANTS WHERE OWNER = ? AND NAME = ? AND GRANTEE IN (?, 'PUBLIC')",
                 owner, name, userName) != null;
  }

  /** The time stamp of the object at an index, null when it is gone. */
  public static byte[] timestamp(int type, long index) throws SQLException
  {
    if (index < 0)
      return vmName(type, index) == null ? null : date(vmStart, new byte[7]);
    if (type == SYNONYM)
      return value("SELECT 1 FROM SYS.JAVA$SYNONYMS WHERE _ROWID_ = ?", index) == null ? null : new byte[7];
    try (PreparedStatement ps = session().prepareStatement(
           "SELECT LAST_DDL_TIME FROM SYS.JAVA$OBJECTS WHERE _ROWID_ = ? AND OBJECT_TYPE = ?"))
    {
      ps.setLong(1, index);
      ps.setString(2, objectType(type));
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? date(rs.getTimestamp(1), new byte[7]) : null;
      }
    }
  }

  /** A column of the object at an index; throws when the object is gone. */
  public static Object column(long index, int type, String column) throws SQLException
  {
    if (index < 0)
      return vmColumn(index, type, column);
    try (PreparedStatement ps = session().prepareStatement(
           "SELECT " + column + " FROM SYS.JAVA$OBJECTS WHERE _ROWID_ = ? AND OBJECT_TYPE = ?"))
    {
      ps.setLong(1, index);
      ps.setString(2, objectType(type));
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-29532: object " + index + " of type " + objectType(type) + " no longer exists",
                                 "42000", 29532);
        Object v = rs.getObject(1);
        return v instanceof java.sql.Blob ? rs.getBytes(1) : v;
      }
    }
  }

  /** A column of an object of the VM itself: its name, data (the class file or resource) and status (VALID). */
  private static Object vmColumn(long index, int type, String column) throws SQLException
  {
    String name = vmName(type, index);
    if (name == null)
      throw new SQLException("ORA-29532: object " + index + " of type " + objectType(type) + " no longer exists",
                             "42000", 29532);
    switch (column)
    {
      case "NAME":
        return name;
      case "STATUS":
        return "VALID";
      case "DATA":
        try (java.io.InputStream in = ClassLoader.getSystemResourceAsStream(type == CLASS ? name + ".class" : name))
        {
          return in == null ? null : in.readAllBytes();
        }
        catch (java.io.IOException e)
        {
          throw new SQLException(e);
        }
      default:
        return null;
    }
  }

  /** The names of the owner's objects of a type in a package (internal form, "p/q"; "" the unnamed one). */
  public static String[] names(String owner, int type, String pkg) throws SQLException
  {
    List<String> names = new ArrayList<>();
    try (PreparedStatement ps = session().prepareStatement(
           "SELECT NAME FROM SYS.JAVA$OBJECTS WHERE OWNER = ? AND OBJECT_TYPE = ? ORDER BY NAME"))
    {
      ps.setString(1, owner);
      ps.setString(2, objectType(type));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          String name = rs.getString(1);
          int slash = name.lastIndexOf('/');
          if ((slash < 0 ? "" : name.substring(0, slash)).equals(pkg))
            names.add(name);
        }
      }
    }
    return names.toArray(new String[0]);
  }

  /** A time as the 7 bytes of a DATE: century and year (plus 100), month, day, hour, minute and second (plus 1). */
  static byte[] date(Timestamp t, byte[] into)
  {
    LocalDateTime d = t.toLocalDateTime();
    into[0] = (byte)(d.getYear() / 100 + 100);
    into[1] = (byte)(d.getYear() % 100 + 100);
    into[2] = (byte)d.getMonthValue();
    into[3] = (byte)d.getDayOfMonth();
    into[4] = (byte)(d.getHour() + 1);
    into[5] = (byte)(d.getMinute() + 1);
    into[6] = (byte)(d.getSecond() + 1);
    return into;
  }

  private static String value(String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = session().prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }
}
