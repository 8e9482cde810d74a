// Stand-in for the XQuery compiler: a constant, one atomic item.
package oracle.xml.xquery.compiler;

import java.util.Collections;

import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public class ConstantExpression extends Expression
{
  private final Token m_value;

  public ConstantExpression(Context context, Token value)
  {
    super(context);
    m_value = value;
  }

  public char getExpressionKind()
  {
    return '\u0001';
  }

  public Token getValue()
  {
    return m_value;
  }

  protected XQueryType computeType()
  {
    return Token.Kind.getBaseAtomicType(m_value.getKind());
  }

  public Expression copy(Substitution substitution)
  {
    return this;
  }

  public TokenIterator codeGen(CodeGenData data)
  {
    return CodeGenData.iterator(Collections.singletonList(m_value));
  }
}
