// Stand-in for the database's Java VM kernel: the objects of the Java store (classes, sources, resources, public synonyms) that handles stand for, for the native methods of oracle.aurora.rdbms.Handle.
package standin.oracle.aurora.rdbms;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import oracle.aurora.rdbms.KGEException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.sql.CHAR;
import standin.db.JavaKernel;

/**
 * A handle's index is the row of its object in the store (JavaKernel); the kernel keeps the
 * handles that Java put in its table (put__/remove__) until they are removed.
 */
public class Handle
{
  private static final int VALID = 1, INVALID = 5;
  /** The handles the kernel holds for the session. */
  static final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());

  public static long lookup(String[] name, CHAR[] schema, int type, boolean priv, String tickle, byte[] timestamp)
  {
    try
    {
      return JavaKernel.lookup(schema[0].toString(), name[0], type, priv, timestamp);
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  public static synchronized void put__(oracle.aurora.rdbms.Handle self)
  {
    live.add(self);
  }

  public static synchronized void remove__(oracle.aurora.rdbms.Handle self)
  {
    live.remove(self);
  }

  /** Whether the handle's object is still the one it was made for (the same time stamp). */
  public static boolean checkTimestamp(oracle.aurora.rdbms.Handle self)
  {
    try
    {
      byte[] now = JavaKernel.timestamp(self.type(), index(self));
      byte[] then = (byte[])field(self, "timestamp");
      return now != null && (then == null || Arrays.equals(now, then));
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  public static byte[] data_(oracle.aurora.rdbms.Handle self, String tickle)
  {
    return (byte[])column(self, "DATA");
  }

  public static byte[] getMD5(oracle.aurora.rdbms.Handle self, String tickle)
  {
    byte[] data = data_(self, tickle);
    try
    {
      return data == null ? null : MessageDigest.getInstance("MD5").digest(data);
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  public static int status(oracle.aurora.rdbms.Handle self, String tickle)
  {
    return "VALID".equals(column(self, "STATUS")) ? VALID : INVALID;
  }

  /** The object number: its row in the store. */
  public static int objn(oracle.aurora.rdbms.Handle self, String tickle)
  {
    column(self, "NAME");
    return (int)index(self);
  }

  /** Objects of the stand-in's store are loaded one by one, never out of a jar (7: none). */
  public static int jarNameFromHandle(oracle.aurora.rdbms.Handle self, String[] nameHold)
  {
    column(self, "NAME");
    return 7;
  }

  public static boolean hasExecutePrivilege(oracle.aurora.rdbms.Handle self, int ownerNumber, boolean[] withGrant,
                                            String tickle)
  {
    try
    {
      return JavaKernel.hasExecutePrivilege(owner(self), (String)column(self, "NAME"), index(self), ownerNumber, withGrant);
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  public static String[] allClasses(String pkg, int schema)
  {
    return names(pkg, schema, JavaKernel.CLASS);
  }

  public static String[] allResources(String pkg, int schema)
  {
    return names(pkg, schema, JavaKernel.RESOURCE);
  }

  private static String[] names(String pkg, int schema, int type)
  {
    try
    {
      String owner = JavaKernel.ownerName(schema);
      return owner == null ? new String[0] : JavaKernel.names(owner, type, pkg);
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  private static Object column(oracle.aurora.rdbms.Handle self, String column)
  {
    try
    {
      return JavaKernel.column(index(self), self.type(), column);
    }
    catch (SQLException e)
    {
      throw e.getErrorCode() == 29532 ? new ObjectTypeChangedException(e.getMessage()) : new KGEException(e.getMessage());
    }
  }

  /** The user that owns the handle's object. */
  static String owner(oracle.aurora.rdbms.Handle self)
  {
    return field(self, "schema").toString();
  }

  static long index(oracle.aurora.rdbms.Handle self)
  {
    return (Long)field(self, "index");
  }

  /** A field of the kernel's object that Java keeps for it (the kernel reads it as it is). */
  static Object field(Object self, String name)
  {
    for (Class<?> c = self.getClass(); c != null; c = c.getSuperclass())
    {
      try
      {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(self);
      }
      catch (NoSuchFieldException e)
      {
        continue;
      }
      catch (IllegalAccessException e)
      {
        throw new KGEException(e.getMessage());
      }
    }
    throw new KGEException("no field " + name + " in " + self.getClass().getName());
  }

  static void set(Object self, String name, Object value)
  {
    try
    {
      Field f = self.getClass().getDeclaredField(name);
      f.setAccessible(true);
      f.set(self, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new KGEException(e.getMessage());
    }
  }
}
