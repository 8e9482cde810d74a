package oracle.xml.xquery.types;

/**
 * An atomic type of the XQuery data model, by name, with the type it derives from
 * (xs:anySimpleType is the top; xs:integer derives from xs:decimal, the two ordered durations
 * from xs:duration). A type is equal only to itself.
 */
public final class XQueryType
{
  public static final XQueryType ANYSIMPLETYPE = new XQueryType("xs:anySimpleType", null);
  public static final XQueryType ANYATOMICTYPE = new XQueryType("xs:anyAtomicType", ANYSIMPLETYPE);
  public static final XQueryType UNTYPEDATOMIC = new XQueryType("xs:untypedAtomic", ANYATOMICTYPE);
  public static final XQueryType STRING = new XQueryType("xs:string", ANYATOMICTYPE);
  public static final XQueryType BOOLEAN = new XQueryType("xs:boolean", ANYATOMICTYPE);
  public static final XQueryType DECIMAL = new XQueryType("xs:decimal", ANYATOMICTYPE);
  public static final XQueryType INTEGER = new XQueryType("xs:integer", DECIMAL);
  public static final XQueryType DOUBLE = new XQueryType("xs:double", ANYATOMICTYPE);
  public static final XQueryType FLOAT = new XQueryType("xs:float", ANYATOMICTYPE);
  public static final XQueryType DATE = new XQueryType("xs:date", ANYATOMICTYPE);
  public static final XQueryType DATETIME = new XQueryType("xs:dateTime", ANYATOMICTYPE);
  public static final XQueryType TIME = new XQueryType("xs:time", ANYATOMICTYPE);
  public static final XQueryType GDAY = new XQueryType("xs:gDay", ANYATOMICTYPE);
  public static final XQueryType GMONTH = new XQueryType("xs:gMonth", ANYATOMICTYPE);
  public static final XQueryType GMONTHDAY = new XQueryType("xs:gMonthDay", ANYATOMICTYPE);
  public static final XQueryType GYEAR = new XQueryType("xs:gYear", ANYATOMICTYPE);
  public static final XQueryType GYEARMONTH = new XQueryType("xs:gYearMonth", ANYATOMICTYPE);
  public static final XQueryType DURATION = new XQueryType("xs:duration", ANYATOMICTYPE);
  public static final XQueryType DAYTIMEDURATION = new XQueryType("xs:dayTimeDuration", DURATION);
  public static final XQueryType YEARMONTHDURATION = new XQueryType("xs:yearMonthDuration", DURATION);
  public static final XQueryType NOTATION = new XQueryType("xs:NOTATION", ANYATOMICTYPE);
  public static final XQueryType QNAME = new XQueryType("xs:QName", ANYATOMICTYPE);
  public static final XQueryType HEXBINARY = new XQueryType("xs:hexBinary", ANYATOMICTYPE);
  public static final XQueryType BASE64BINARY = new XQueryType("xs:base64Binary", ANYATOMICTYPE);
  /** Any node (the top of the node types). */
  public static final XQueryType NODE = new XQueryType("node()", null);

  /** How many items a value of a type has: zero or one, exactly one, any number, one or more. */
  public static final int QUANTIFIER_QUES = 1;
  public static final int QUANTIFIER_ONE = 2;
  public static final int QUANTIFIER_STAR = 3;
  public static final int QUANTIFIER_PLUS = 4;

  /** An xs:boolean or the empty sequence. */
  public static final XQueryType BOOLEAN_QUES = new XQueryType(BOOLEAN, QUANTIFIER_QUES);

  private final String name;
  private final XQueryType superType;
  private final XQueryType primeType;
  private final int quantifier;

  private XQueryType(String name, XQueryType superType)
  {
    this.name = name;
    this.superType = superType;
    this.primeType = this;
    this.quantifier = QUANTIFIER_ONE;
  }

  /** The sequences of items of the prime type, as many as the quantifier says. */
  private XQueryType(XQueryType primeType, int quantifier)
  {
    this.name = primeType.name + " ?1*+".charAt(quantifier);
    this.superType = primeType.superType;
    this.primeType = primeType;
    this.quantifier = quantifier;
  }

  /** The type of its items. */
  public XQueryType primeType()
  {
    return primeType;
  }

  public int quantifier()
  {
    return quantifier;
  }

  /**
   * Whether each value of this type is one of the other: its items' type derives from the other's,
   * and it has no fewer and no more items than the other allows.
   */
  public boolean isSubtypeOf(XQueryType other)
  {
    boolean derives = false;
    for (XQueryType t = primeType; t != null && !derives; t = t.superType)
      derives = t == other.primeType;
    boolean fewestAllowed = (quantifier == QUANTIFIER_ONE || quantifier == QUANTIFIER_PLUS)
        || other.quantifier == QUANTIFIER_QUES || other.quantifier == QUANTIFIER_STAR;
    boolean mostAllowed = (quantifier == QUANTIFIER_ONE || quantifier == QUANTIFIER_QUES)
        || other.quantifier == QUANTIFIER_STAR || other.quantifier == QUANTIFIER_PLUS;
    return derives && fewestAllowed && mostAllowed;
  }

  /** The type this one derives from; null for xs:anySimpleType. */
  public XQueryType superType()
  {
    return superType;
  }

  public String toString()
  {
    return name;
  }
}
