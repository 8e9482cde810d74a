package oracle.xml.xquery.tokens;

import oracle.xml.xquery.types.XQueryType;

/**
 * An item of the XQuery engine's data model, as its iterators hand items on; its kind says which
 * (atomic values: 1025 untyped, 3074 string, 3075 anyURI, 3076 decimal, 3077 integer, 3078 double,
 * 3079 float, 3080 boolean, 3081 date, 3082 dateTime, 3083 time, 3084 gDay, 3085 gMonth, 3086 gMonthDay,
 * 3087 gYear, 3088 gYearMonth, 3089 duration, 3090 NOTATION, 3091 QName, 3092 hexBinary, 3093 base64Binary).
 */
public abstract class Token
{
  public static final short UNTYPED_ATOMIC = 1025;
  public static final short STRING = 3074;
  public static final short DECIMAL = 3076;
  public static final short INTEGER = 3077;
  public static final short DOUBLE = 3078;
  public static final short FLOAT = 3079;
  public static final short BOOLEAN = 3080;
  public static final short DURATION = 3089;
  public static final short QNAME = 3091;

  /** What the kinds of atomic values are. */
  public static final class Kind
  {
    private static final XQueryType[] BASE_TYPES = {
      XQueryType.STRING, XQueryType.STRING, XQueryType.DECIMAL, XQueryType.INTEGER, XQueryType.DOUBLE,
      XQueryType.FLOAT, XQueryType.BOOLEAN, XQueryType.DATE, XQueryType.DATETIME, XQueryType.TIME,
      XQueryType.GDAY, XQueryType.GMONTH, XQueryType.GMONTHDAY, XQueryType.GYEAR, XQueryType.GYEARMONTH,
      XQueryType.DURATION, XQueryType.NOTATION, XQueryType.QNAME, XQueryType.HEXBINARY, XQueryType.BASE64BINARY };

    private Kind()
    {
    }

    /** Whether the token is an atomic value (not a node or a part of one). */
    public static boolean isSimple(Token token)
    {
      return token instanceof AtomicToken;
    }

    /** Decimal, integer, double and float. */
    public static boolean isNumeric(short kind)
    {
      return kind >= DECIMAL && kind <= FLOAT;
    }

    /**
     * The type of values of the kind (an anyURI compares as a string, an integer keeps its own type,
     * which derives from decimal); xs:untypedAtomic for 1025.
     */
    public static XQueryType getBaseAtomicType(short kind)
    {
      if (kind == UNTYPED_ATOMIC)
        return XQueryType.UNTYPEDATOMIC;
      if (kind < STRING || kind >= STRING + BASE_TYPES.length)
        throw new IllegalArgumentException("not an atomic kind: " + kind);
      return BASE_TYPES[kind - STRING];
    }
  }

  public abstract short getKind();
}
