package oracle.xml.xquery.tokens;

/** An xs:untypedAtomic value (the text of a node without a type). */
public class UntypedAtomicToken extends AtomicToken
{
  private final String value;

  public UntypedAtomicToken(String value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return UNTYPED_ATOMIC;
  }

  public String getStringValue()
  {
    return value;
  }
}
