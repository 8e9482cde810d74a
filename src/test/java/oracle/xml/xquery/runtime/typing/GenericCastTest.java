/*
 * Checks GenericCast with target type xs:string: the whitespace of an untyped value is kept, and
 * whole doubles and floats are written with no fractional part. Each check goes through string,
 * which builds a new cast, sets its target type, and reads back the string value.
 */
package oracle.xml.xquery.runtime.typing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.FloatToken;
import oracle.xml.xquery.tokens.UntypedAtomicToken;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

import org.junit.jupiter.api.Test;

/** A cast to xs:string gives the value's string value as the data model defines it, unchanged. */
class GenericCastTest
{
  private final Context ctx = new Context(new NamespaceContext());

  @Test
  void castToStringKeepsTheWhitespace() throws Exception
  {
    assertEquals("  two words ", string(new UntypedAtomicToken("  two words ")));
  }

  @Test
  void aWholeDoubleIsCastWithoutAFraction() throws Exception
  {
    // 3.0 as xs:double gives 3, not 3.0 or 3.0E0.
    assertEquals("3", string(new DoubleToken(3.0)));
  }

  @Test
  void aWholeFloatIsCastWithoutAFraction() throws Exception
  {
    // The same holds for xs:float: 3.0f gives 3.
    assertEquals("3", string(new FloatToken(3.0f)));
  }

  private String string(AtomicToken token) throws Exception
  {
    GenericCast cast = new GenericCast(ctx, ctx, null, true, null);
    // The target type has to be set before cast is called.
    cast.setTargetType(XQueryType.STRING);
    return ((AtomicToken)cast.cast(token)).getStringValue();
  }
}
