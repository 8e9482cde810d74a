// Stand-in database: SQL functions of the database that H2 lacks, made H2 aliases by the session script.
package standin.db;

public class Builtins
{
  /** TO_NUMBER(text): the number the text writes (null for null). */
  public static java.math.BigDecimal toNumber(String text)
  {
    return text == null ? null : new java.math.BigDecimal(text.trim());
  }

  /** EMPTY_BLOB(): a BLOB of no bytes, to be written later. */
  public static byte[] emptyBlob()
  {
    return new byte[0];
  }
}
