/*
 * Compares two atomic tokens after converting any operand of kind 1025 to suit the other operand,
 * then sends the pair through the common-type comparison inherited from AtomicComparison. compare
 * handles two kind 1025 operands by comparing them as strings. castUntypedAtomic picks the
 * conversion from the other operand's kind, using one reusable GenericCast for most targets.
 */
package oracle.xml.xquery.runtime.compare;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.runtime.typing.DoubleCast;
import oracle.xml.xquery.runtime.typing.GenericCast;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.TokenFactory;
import oracle.xml.xquery.tokens.UntypedAtomicToken;
import oracle.xml.xquery.tokens.common.BEA_DurationToken;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public abstract class GeneralAtomicComparison extends AtomicComparison
{
  /**
   * Single cast object whose target type castUntypedAtomic resets before every cast, so each
   * setTargetType must be followed by its cast before any other call changes the target.
   */
  protected final GenericCast m_cast;

  GeneralAtomicComparison(Context context, Context staticContext, TokenIterator[] iterators, BaseOperator.OperationKind operationKind)
  {
    super(context, staticContext, iterators, operationKind);
    this.m_cast = new GenericCast(context, staticContext, null, true, null);
  }

  @Override
  public void setTokenFactory(TokenFactory tokenFactory) {
    // Keeps the cast's token factory in step with this iterator's whenever the factory is
    // replaced.
    super.setTokenFactory(tokenFactory);
    this.m_cast.setTokenFactory(tokenFactory);
  }

  @Override
  public final boolean compare(Token left, Token right, XQueryCollator collator)
    throws XQueryException
  {
    Token leftOperand = left;
    Token rightOperand = right;
    if (left.getKind() == 1025) {
      if (right.getKind() == 1025) {
        // Two kind 1025 operands skip casting and use the STRING operator directly.
        return getFunction(XQueryType.STRING).compare(left, right, collator);
      }

      // Only the kind 1025 side is converted; the other operand keeps its own type, which decides
      // the conversion target.
      leftOperand = castUntypedAtomic((UntypedAtomicToken)left, (AtomicToken)right);
    } else if (right.getKind() == 1025)
    {
      rightOperand = castUntypedAtomic((UntypedAtomicToken)right, (AtomicToken)left);
    }

    return valueComparison(leftOperand, rightOperand, collator);
  }

  // casts the untyped operand to the type of the other operand (numerics become double)
  private Token castUntypedAtomic(UntypedAtomicToken untyped, AtomicToken other) throws XQueryException
  {
    short kind = other.getKind();
    switch (kind) {
    // For these kinds the token is returned unchanged; for 1025 and 3074 the pair then compares as
    // strings, since getPrimitiveBaseType maps both to STRING.
    case 1025:
    case 3074:
    case 3075:
      return untyped;
    case 3076:
    case 3077:
    case 3078:
    case 3079:
      // Every numeric kind turns the token's string value straight into a double through
      // DoubleCast, bypassing GenericCast.
      return DoubleCast.fromString(untyped.getStringValue(), this.m_tokenFactory);
    case 3080:
      this.m_cast.setTargetType(XQueryType.BOOLEAN); break;
    case 3081:
      this.m_cast.setTargetType(XQueryType.DATE); break;
    case 3082:
      this.m_cast.setTargetType(XQueryType.DATETIME); break;
    case 3083:
      this.m_cast.setTargetType(XQueryType.TIME); break;
    case 3084:
      this.m_cast.setTargetType(XQueryType.GDAY); break;
    case 3085:
      this.m_cast.setTargetType(XQueryType.GMONTH); break;
    case 3086:
      this.m_cast.setTargetType(XQueryType.GMONTHDAY); break;
    case 3087:
      this.m_cast.setTargetType(XQueryType.GYEAR); break;
    case 3088:
      this.m_cast.setTargetType(XQueryType.GYEARMONTH); break;
    case 3089:
      DurationToken duration = (DurationToken)other;
      // The target is the other operand's specific duration subtype, so after the cast both
      // operands share that subtype and valueComparison selects its operator.
      this.m_cast.setTargetType(BEA_DurationToken.getSpecificDurationType(duration));
      return this.m_cast.cast(untyped);
    case 3090:
      this.m_cast.setTargetType(XQueryType.NOTATION); break;
    case 3091:
      this.m_cast.setTargetType(XQueryType.QNAME); break;
    case 3092:
      this.m_cast.setTargetType(XQueryType.HEXBINARY); break;
    case 3093:
      this.m_cast.setTargetType(XQueryType.BASE64BINARY); break;
    default:
      // Kinds outside this list are rejected with the kind number as the message.
      throw new IllegalStateException(String.valueOf(kind));
    }
    // Reached only from the cases that break out of the switch, each after setting its target
    // type.
    return this.m_cast.cast(untyped);
  }
}
