package oracle.xml.xquery.exceptions;

import java.text.MessageFormat;

/**
 * A type error of a query, by its code: ITEMS_NOT_COMPARABLE (XPTY0004: values of types that do not
 * compare), BAD_STATIC_TYPE (XPTY0004: no operator for the type), BAD_OPERAND_TYPES_STATIC (XPTY0004:
 * an operator not defined on its operands' type). The constants are the errors' patterns: create
 * gives the error of a pattern with its message's values filled in, equal to the pattern.
 */
public class XQueryTypeException extends XQueryException
{
  public static final XQueryTypeException ITEMS_NOT_COMPARABLE =
    new XQueryTypeException("XPTY0004", "values of types {0} and {1} cannot be compared");
  public static final XQueryTypeException BAD_STATIC_TYPE =
    new XQueryTypeException("XPTY0004", "no comparison is defined for type {0}");
  public static final XQueryTypeException BAD_OPERAND_TYPES_STATIC =
    new XQueryTypeException("XPTY0004", "operator {0} is not defined for operands of types {1} and {2}");

  private final String pattern;

  private XQueryTypeException(String code, String pattern)
  {
    this(code, pattern, pattern);
  }

  private XQueryTypeException(String code, String pattern, String message)
  {
    super(code, code + ": " + message);
    this.pattern = pattern;
  }

  /** The error of this pattern, its message's values given. */
  public XQueryTypeException create(Object... values)
  {
    return new XQueryTypeException(getCode(), pattern, MessageFormat.format(pattern, values));
  }

  /** Errors of the same pattern are equal. */
  public boolean equals(Object o)
  {
    return o instanceof XQueryTypeException && ((XQueryTypeException)o).pattern.equals(pattern);
  }

  public int hashCode()
  {
    return pattern.hashCode();
  }
}
