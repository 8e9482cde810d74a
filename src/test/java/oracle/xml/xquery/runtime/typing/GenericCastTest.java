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
  void castToStringKeepsTheStringValue() throws Exception
  {
    GenericCast cast = new GenericCast(ctx, ctx, null, true, null);
    cast.setTargetType(XQueryType.STRING);
    assertEquals("  two words ", string(cast, new UntypedAtomicToken("  two words ")));
    assertEquals("3", string(cast, new DoubleToken(3.0)));
    assertEquals("-0", string(cast, new DoubleToken(-0.0)));
    assertEquals("2.5", string(cast, new DoubleToken(2.5)));
    assertEquals("1.0E7", string(cast, new DoubleToken(1e7)));
    assertEquals("3", string(cast, new FloatToken(3.0f)));
  }

  private static String string(GenericCast cast, AtomicToken token) throws Exception
  {
    return ((AtomicToken)cast.cast(token)).getStringValue();
  }
}
