// Stand-in for the XQuery compiler: a constant sequence of items, with its type.
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.runtime.util.TokenBuffer;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public class ComplexConstantExpression extends Expression
{
  private final TokenBuffer m_tokens;
  private final XQueryType m_type;

  public ComplexConstantExpression(Context context, TokenBuffer tokens, XQueryType type)
  {
    super(context);
    m_tokens = tokens;
    m_type = type;
  }

  public char getExpressionKind()
  {
    return '\u000e';
  }

  protected XQueryType computeType()
  {
    return m_type;
  }

  public Expression copy(Substitution substitution)
  {
    return this;
  }

  public TokenIterator codeGen(CodeGenData data)
  {
    List<Token> tokens = new ArrayList<Token>();
    for (Token t : m_tokens)
      tokens.add(t);
    return CodeGenData.iterator(tokens);
  }
}
