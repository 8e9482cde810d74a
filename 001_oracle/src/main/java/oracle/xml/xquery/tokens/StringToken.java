/*
 * Wraps one xs:string whose string value is exactly the text it was made with.
 */
package oracle.xml.xquery.tokens;

/** An xs:string value. */
public class StringToken extends AtomicToken
{
  private final String value;

  public StringToken(String value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return STRING;
  }

  public String getStringValue()
  {
    return value;
  }
}
