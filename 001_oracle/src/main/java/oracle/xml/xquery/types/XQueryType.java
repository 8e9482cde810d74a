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

  private final String name;
  private final XQueryType superType;

  private XQueryType(String name, XQueryType superType)
  {
    this.name = name;
    this.superType = superType;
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
