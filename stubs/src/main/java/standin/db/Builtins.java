// Stand-in database: SQL functions of the database that H2 lacks, made H2 aliases by the session script.
package standin.db;

public class Builtins
{
  /** EMPTY_BLOB(): a BLOB of no bytes, to be written later. */
  public static byte[] emptyBlob()
  {
    return new byte[0];
  }
}
