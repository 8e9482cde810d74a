package oracle.xml.xquery.operators;

import oracle.xml.xquery.types.XQueryType;

/**
 * An operator of the engine on operands of one type: a comparison kind (eq, gt) on a type. A
 * cluster-only operator orders values that a query may not compare that way (xs:QName, xs:duration by
 * gt): sorting and grouping use it, a query's comparison does not.
 */
public class BaseOperator
{
  /** The comparisons. */
  public enum OperationKind
  {
    EQ("eq"), GT("gt");

    private final String name;

    OperationKind(String name)
    {
      this.name = name;
    }

    public String getName()
    {
      return name;
    }
  }

  private final OperationKind operator;
  private final XQueryType type;
  private final boolean clusterOnly;

  public BaseOperator(OperationKind operator, XQueryType type, boolean clusterOnly)
  {
    this.operator = operator;
    this.type = type;
    this.clusterOnly = clusterOnly;
  }

  public OperationKind getOperator()
  {
    return operator;
  }

  public XQueryType getType()
  {
    return type;
  }

  public boolean isClusterOnly()
  {
    return clusterOnly;
  }

  /** op:TYPE-KIND, e.g. op:xs:decimal-gt. */
  public String getName()
  {
    return "op:" + type + "-" + operator.getName();
  }
}
