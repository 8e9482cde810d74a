/*
 * Orders atomic tokens for Java collections using an equality and a greater-than value comparison
 * built once with a fixed collator. Nulls sort first, tokens that are neither equal nor ordered
 * are split by NaN, and pairs whose types cannot be compared are ordered by their kind numbers.
 * Checked exceptions are wrapped so the class fits the Comparator interface.
 */
package oracle.xml.xquery.runtime.compare;

import java.util.Comparator;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.exceptions.XQueryRuntimeSystemException;
import oracle.xml.xquery.exceptions.XQueryTypeException;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.runtime.node.DeepEqual;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.xdbc.Context;

public class TokenComparator
  implements Comparator<AtomicToken>
{
  protected final ValueGreater m_greater;
  protected final ValueEqual m_equal;
  protected final XQueryCollator m_collator;

  public TokenComparator(Context context, Context staticContext, XQueryCollator collator)
  {
    // Built without sub-iterators and used only through compare; allowing cluster-only operators
    // keeps getFunction from reporting them here.
    this.m_greater = new ValueGreater(context, staticContext, null);
    this.m_greater.setTokenFactory(BasicTokenFactory.INSTANCE);
    this.m_greater.allowClusterOnly();

    this.m_equal = new ValueEqual(context, staticContext, null);
    this.m_equal.setTokenFactory(BasicTokenFactory.INSTANCE);
    this.m_equal.allowClusterOnly();

    this.m_collator = collator;
  }

  private int compareInternal(AtomicToken left, AtomicToken right) throws XQueryException
  {
    // Two nulls are equal, and a null sorts before any token.
    if (left == null) {
      return right == null ? 0 : -1;
    }

    if (right == null) {
      return 1;
    }

    short leftKind = left.getKind();
    short rightKind = right.getKind();
    try
    {
      if (this.m_equal.compare(left, right, this.m_collator)) {
        return 0;
      }

      // Greater is tried in both directions because not-greater does not imply less when the
      // values are unordered.
      if (this.m_greater.compare(left, right, this.m_collator)) {
        return 1;
      }

      if (this.m_greater.compare(right, left, this.m_collator)) {
        return -1;
      }

      // neither equal nor ordered: NaN sorts after other values
      int result = 0;
      // A NaN left against a non-NaN right gives 1, the reverse gives -1, and two NaN or two
      // non-NaN values give 0.
      if (DeepEqual.isNaN(left, leftKind)) {
        result++;
      }
      if (DeepEqual.isNaN(right, rightKind)) {
        result--;
      }
      return result;
    }
    catch (XQueryException exception) {
      if (exception.equals(XQueryTypeException.ITEMS_NOT_COMPARABLE)) {
        // Incomparable types are ordered by kind difference, so kinds 3081 and 3080 give 1; any
        // other error is rethrown.
        return leftKind - rightKind;
      }
      throw exception;
    }
  }

  @Override
  public final int compare(AtomicToken left, AtomicToken right)
  {
    try {
      return compareInternal(left, right);
    }
    catch (XQueryException exception) {
      // Comparator.compare cannot throw checked exceptions, so failures are rethrown as
      // XQueryRuntimeSystemException.
      throw new XQueryRuntimeSystemException(exception);
    }
  }
}
