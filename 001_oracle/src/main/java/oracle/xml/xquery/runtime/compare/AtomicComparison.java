/*
 * Compares two atomic tokens by finding a common type and handing them to a type-specific
 * comparison operator. valueComparison reduces both operands to a primitive base type, then
 * promotes mixed numerics or narrows durations. getFunction then looks up the operator for that
 * type in a per-operation map, climbing supertypes on a miss. The operator is wrapped as another
 * ComparisonIterator, whose compare produces the boolean result, and subclasses decide how their
 * own compare reaches valueComparison.
 */
package oracle.xml.xquery.runtime.compare;

import java.util.Map;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.exceptions.XQueryTypeException;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.operators.OperatorManager;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.runtime.typing.DoubleCast;
import oracle.xml.xquery.runtime.typing.FloatCast;
import oracle.xml.xquery.runtime.util.OperatorMap;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.common.BEA_DurationToken;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public abstract class AtomicComparison
  extends ComparisonIterator
{
  /**
   * Operators for one operation kind, keyed by type; getFunction adds entries for types it
   * resolves through a supertype.
   */
  private final Map<OperatorMap.TypeSpec, BaseOperator> m_functions;
  protected boolean m_clusterOnly;
  /**
   * Reusable lookup key whose type getFunction overwrites before each map get, so it must never
   * itself be stored as a key in the map.
   */
  protected OperatorMap.TypeSpec m_typeSpec;

  AtomicComparison(Context context, Context staticContext, TokenIterator[] iterators, BaseOperator.OperationKind operationKind)
  {
    super(context, staticContext, iterators);

    this.m_functions = OperatorManager.getCmpMap().getFunctionsFor(operationKind);
    this.m_clusterOnly = false;

    this.m_typeSpec = new OperatorMap.TypeSpec(null);
  }

  /**
   * Lets getFunction return operators flagged cluster-only instead of reporting them;
   * TokenComparator turns this on.
   */
  public void allowClusterOnly() {
    this.m_clusterOnly = true; } 
  /**
   * Tokens are converted only when their base types differ; equal base types go straight to the
   * operator for that type.
   */
  protected boolean valueComparison(Token left, Token right, XQueryCollator collator) throws XQueryException { AtomicToken leftAtomic = (AtomicToken)left;
    AtomicToken rightAtomic = (AtomicToken)right;

    XQueryType leftType = getPrimitiveBaseType(leftAtomic);
    XQueryType rightType = getPrimitiveBaseType(rightAtomic);

    short leftKind = leftAtomic.getKind();
    short rightKind = rightAtomic.getKind();

    XQueryType commonType = null;
    if (!leftType.equals(rightType)) {
      if (Token.Kind.isNumeric(leftKind)) {
        if (Token.Kind.isNumeric(rightKind)) {
          // promote mixed numerics: double wins over float, float over decimal, decimal over integer
          if ((leftKind == 3078) || (rightKind == 3078))
          {
            // Because this test runs before the 3079 test, a pair with kinds 3078 and 3079 is cast
            // to double, not float.
            leftAtomic = DoubleCast.doCast(leftAtomic, BasicTokenFactory.INSTANCE);
            rightAtomic = DoubleCast.doCast(rightAtomic, BasicTokenFactory.INSTANCE);
            commonType = XQueryType.DOUBLE;
          }
          else if ((leftKind == 3079) || (rightKind == 3079))
          {
            leftAtomic = FloatCast.doCast(leftAtomic, BasicTokenFactory.INSTANCE);
            rightAtomic = FloatCast.doCast(rightAtomic, BasicTokenFactory.INSTANCE);
            commonType = XQueryType.FLOAT;
          }
          else if ((leftKind == 3077) && (rightKind == 3076))
          {
            // Only the left token is rebuilt through the token factory; the right token is used
            // unchanged and the common type becomes DECIMAL.
            leftAtomic = this.m_tokenFactory.createDecimal((IntegerToken)leftAtomic);
            commonType = XQueryType.DECIMAL;
          }
          else if ((leftKind == 3076) && (rightKind == 3077))
          {
            rightAtomic = this.m_tokenFactory.createDecimal((IntegerToken)rightAtomic);
            commonType = XQueryType.DECIMAL;
          }
          else {
            // Numeric pairs that match none of the tests above end here.
            throw new IllegalStateException(); } 
        }
        else {
          // A numeric against a non-numeric, or two non-numerics with different base types (else
          // branch below), is reported as ITEMS_NOT_COMPARABLE.
          reportUserError(XQueryTypeException.ITEMS_NOT_COMPARABLE, leftType, rightType); } 
      } else { reportUserError(XQueryTypeException.ITEMS_NOT_COMPARABLE, leftType, rightType);
      } 
    } 
    else {
      commonType = leftType;

      // For durations the common type narrows to the specific duration subtype when both operands
      // share it, so that subtype's operator is picked; if the subtypes differ, the general
      // DURATION operator is used.
      if (commonType.equals(XQueryType.DURATION)) {
        XQueryType durationType = BEA_DurationToken.getSpecificDurationType((DurationToken)leftAtomic);
        if (durationType.equals(BEA_DurationToken.getSpecificDurationType((DurationToken)rightAtomic))) {
          commonType = durationType;
        }
      }
    }

    // The iterator returned for the common type does the actual comparison with the possibly
    // converted tokens.
    return getFunction(commonType).compare(leftAtomic, rightAtomic, collator);
  }

  /**
   * Kinds 1025 and 3074 both map to STRING, so tokens of these kinds compare with each other and
   * with strings as one type instead of being reported as not comparable.
   */
  protected XQueryType getPrimitiveBaseType(AtomicToken token)
  {
    short kind = token.getKind();
    if (kind == 1025) {
      return XQueryType.STRING;
    }
    if (kind == 3074) {
      return XQueryType.STRING;
    }
    return Token.Kind.getBaseAtomicType(kind);
  }

  public final ComparisonIterator getFunction(XQueryType type)
    throws XQueryException
  {
    XQueryType currentType = type;

    // The exact type is tried first, before any supertype.
    this.m_typeSpec.setType(type, null);
    BaseOperator operator = this.m_functions.get(this.m_typeSpec);
    // walk up the type hierarchy until an operator is found, caching it for the original type
    while (operator == null) {
      currentType = currentType.superType();
      // Reaching the top of the hierarchy (null or ANYSIMPLETYPE) without a match is reported as
      // BAD_STATIC_TYPE for the original type.
      if ((currentType == null) || (currentType.equals(XQueryType.ANYSIMPLETYPE)))
      {
        reportUserError(XQueryTypeException.BAD_STATIC_TYPE, type);
      }

      this.m_typeSpec.setType(currentType, null);
      operator = this.m_functions.get(this.m_typeSpec);

      if (operator != null) {
        // A fresh TypeSpec is stored because m_typeSpec is overwritten on the next lookup and
        // would change the key under the map.
        this.m_functions.put(new OperatorMap.TypeSpec(type), operator);
      }
    }
    // Cluster-only operators are reported unless allowClusterOnly was called; the error names the
    // operation kind, or the operator's own name when it has none, with the requested type given
    // for both operands.
    if ((!this.m_clusterOnly) && (operator.isClusterOnly())) {
      BaseOperator.OperationKind operationKind = operator.getOperator();
      String operatorName = operationKind != null ? operationKind.getName() : operator.getName().toString();

      reportUserError(XQueryTypeException.BAD_OPERAND_TYPES_STATIC, operatorName, type, type);
    }

    // Builds the comparison iterator for the operator with this iterator's contexts, token factory
    // and source location.
    return (ComparisonIterator)OperatorMap.getIterator(operator, this.m_context, this.m_staticContext, this.m_tokenFactory, this.m_sourceLoc);
  }
}
