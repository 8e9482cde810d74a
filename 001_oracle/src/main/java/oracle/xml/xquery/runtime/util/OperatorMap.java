package oracle.xml.xquery.runtime.util;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.xml.xquery.iterators.FunctionIterator;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.runtime.compare.TypedValueComparison;
import oracle.xml.xquery.tokens.TokenFactory;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

/**
 * Operators by kind and operand type; the map of a kind may also be given entries that point a
 * type at the operator of a type it derives from.
 */
public class OperatorMap
{
  /** The operand type an operator is looked up by. */
  public static final class TypeSpec
  {
    private XQueryType type;

    public TypeSpec(XQueryType type)
    {
      this.type = type;
    }

    /** The type looked up (a second operand type is the same here). */
    public void setType(XQueryType type, XQueryType secondType)
    {
      this.type = type;
    }

    public boolean equals(Object o)
    {
      return o instanceof TypeSpec && ((TypeSpec)o).type == type;
    }

    public int hashCode()
    {
      return System.identityHashCode(type);
    }
  }

  private final Map<BaseOperator.OperationKind, Map<TypeSpec, BaseOperator>> functions =
    new EnumMap<BaseOperator.OperationKind, Map<TypeSpec, BaseOperator>>(BaseOperator.OperationKind.class);

  public void add(BaseOperator operator)
  {
    getFunctionsFor(operator.getOperator()).put(new TypeSpec(operator.getType()), operator);
  }

  public synchronized Map<TypeSpec, BaseOperator> getFunctionsFor(BaseOperator.OperationKind kind)
  {
    return functions.computeIfAbsent(kind, k -> new ConcurrentHashMap<TypeSpec, BaseOperator>());
  }

  /** The iterator that runs the operator. */
  public static FunctionIterator getIterator(BaseOperator operator, Context context, Context staticContext,
                                             TokenFactory tokenFactory, Object sourceLocation)
  {
    TypedValueComparison it = new TypedValueComparison(context, staticContext, operator);
    it.setTokenFactory(tokenFactory);
    return it;
  }
}
