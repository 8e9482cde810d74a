// Stand-in for the maker's XML data binding runtime (oracle.xml.jaxb): the lexical forms of the schema's simple types, handed on to JAXB's DatatypeConverter.
package oracle.xml.jaxb;

import javax.xml.bind.DatatypeConverter;

/**
 * Converts between the values of the bound classes and the text of their attributes and
 * elements. An absent attribute or element (null text) reads as null, 0 or false.
 */
public final class JaxbDatatypeConverter
{
  private JaxbDatatypeConverter()
  {
  }

  public static String printString(String value)
  {
    return value;
  }

  public static String parseString(String lexical)
  {
    return lexical;
  }

  public static String printAnySimpleType(String value)
  {
    return value;
  }

  public static String parseAnySimpleType(String lexical)
  {
    return lexical;
  }

  public static String printLong(long value)
  {
    return DatatypeConverter.printLong(value);
  }

  public static long parseLong(String lexical)
  {
    return lexical == null ? 0L : DatatypeConverter.parseLong(lexical.trim());
  }

  public static String printBoolean(boolean value)
  {
    return DatatypeConverter.printBoolean(value);
  }

  public static boolean parseBoolean(String lexical)
  {
    return lexical != null && DatatypeConverter.parseBoolean(lexical.trim());
  }
}
