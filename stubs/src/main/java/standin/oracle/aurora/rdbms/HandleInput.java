// Stand-in for the database's Java VM kernel: reading the data of a Java store object through a handle's stream, for the native methods of oracle.aurora.rdbms.HandleInput.
package standin.oracle.aurora.rdbms;

import java.io.IOException;

import oracle.aurora.rdbms.KGEException;

/**
 * The stream's position is the field pos that Java keeps; the kernel reads from it and moves it on.
 */
public class HandleInput
{
  /** Reads up to length bytes into b at start (the count, -1 at the end); b null: one byte (its value, -1 at the end). */
  public static int read(Object self, byte[] b, int start, int length, String tickle) throws IOException
  {
    if ((Boolean)Handle.field(self, "closedp"))
      throw new IOException("stream closed");
    byte[] data = data(self);
    int pos = (Integer)Handle.field(self, "pos");
    if (pos >= data.length)
      return -1;
    int n = Math.min(length, data.length - pos);
    if (b == null)
    {
      Handle.set(self, "pos", pos + 1);
      return data[pos] & 0xff;
    }
    System.arraycopy(data, pos, b, start, n);
    Handle.set(self, "pos", pos + n);
    return n;
  }

  public static int total_available(Object self, String tickle)
  {
    return data(self).length;
  }

  public static void close_(Object self)
  {
    Handle.set(self, "closedp", true);
  }

  private static byte[] data(Object self)
  {
    try
    {
      byte[] data = ((oracle.aurora.rdbms.Handle)Handle.field(self, "handle")).data();
      return data == null ? new byte[0] : data;
    }
    catch (oracle.aurora.rdbms.ObjectTypeChangedException e)
    {
      throw new KGEException(e.getMessage());
    }
  }
}
