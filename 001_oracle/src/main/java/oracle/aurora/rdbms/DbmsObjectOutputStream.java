package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * The object stream of a session of the database's VM: objects are written as by
 * {@code ObjectOutputStream}; they are read back by {@code DbmsObjectInputStream}.
 */
public class DbmsObjectOutputStream extends ObjectOutputStream
{
  public DbmsObjectOutputStream(OutputStream out) throws IOException
  {
    super(out);
  }
}
