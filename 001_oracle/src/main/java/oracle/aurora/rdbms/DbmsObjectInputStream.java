package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * The object stream of a session of the database's VM: the classes of the objects read are
 * resolved by the session's class loader (the thread's context loader, which finds the classes
 * of the schemas), the stream's default lookup when there is none or it does not find them.
 */
public class DbmsObjectInputStream extends ObjectInputStream
{
  public DbmsObjectInputStream(InputStream in) throws IOException
  {
    super(in);
  }

  protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(desc.getName(), false, loader);
      }
      catch (ClassNotFoundException e)
      {
      }
    }
    return super.resolveClass(desc);
  }
}
