package oracle.xml.xquery.xdbc;

import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.runtime.numeric.DecimalFormatProperties;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.tokens.QNameToken;
import oracle.xml.xquery.tokens.TokenFactory;

/**
 * The static context of an expression as the engine's iterators read it: its namespaces and its
 * decimal formats (the unnamed default one; a query declares no named ones here).
 */
public class Context
{
  private final NamespaceContext namespaceContext;
  private final DecimalFormatProperties defaultDecimalFormat = new DecimalFormatProperties();

  public Context(NamespaceContext namespaceContext)
  {
    this.namespaceContext = namespaceContext;
  }

  /** Makes the tokens of the expressions of the context. */
  public TokenFactory getTokenFactory()
  {
    return BasicTokenFactory.INSTANCE;
  }

  public NamespaceContext getNamespaceContext()
  {
    return namespaceContext;
  }

  /** The decimal format of the name (null: the default one); null for a name not declared. */
  public DecimalFormatProperties getDecimalFormat(QNameToken name)
  {
    return name == null ? defaultDecimalFormat : null;
  }
}
