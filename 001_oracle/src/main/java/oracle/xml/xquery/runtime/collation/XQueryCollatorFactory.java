package oracle.xml.xquery.runtime.collation;

import oracle.xml.xquery.xdbc.Context;

/**
 * The collations of a query.
 */
public final class XQueryCollatorFactory
{
  private static final XQueryCollator CODEPOINT = new XQueryCollator();

  private XQueryCollatorFactory()
  {
  }

  /**
   * The default collation of the static context: the codepoint collation (a query declares no other
   * here).
   */
  public static XQueryCollator getDefaultCollator(Context staticContext, Context context, Object sourceLocation)
  {
    return CODEPOINT;
  }
}
