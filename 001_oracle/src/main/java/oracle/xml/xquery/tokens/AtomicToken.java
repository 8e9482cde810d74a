package oracle.xml.xquery.tokens;

/**
 * An atomic value: its string value as the data model defines it.
 */
public abstract class AtomicToken extends Token
{
  public abstract String getStringValue();

  public String toString()
  {
    return getStringValue();
  }
}
