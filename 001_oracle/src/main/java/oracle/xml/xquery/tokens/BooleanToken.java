/*
 * Holds one boolean. Its string value is true or false, text that GenericCast reads back as the
 * same boolean.
 */
package oracle.xml.xquery.tokens;

/** An xs:boolean value. */
public class BooleanToken extends AtomicToken
{
  private final boolean value;

  public BooleanToken(boolean value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return BOOLEAN;
  }

  public boolean getBooleanValue()
  {
    return value;
  }

  public String getStringValue()
  {
    return String.valueOf(value);
  }
}
