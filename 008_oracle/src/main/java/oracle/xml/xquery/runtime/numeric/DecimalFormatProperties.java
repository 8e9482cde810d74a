package oracle.xml.xquery.runtime.numeric;

/**
 * The properties of a decimal format (its characters as code points), as the XQuery
 * recommendation gives the unnamed default format: decimal separator '.', grouping separator ',',
 * digit '#', zero digit '0', percent '%', per-mille '\u2030', minus sign '-', pattern separator ';',
 * infinity "Infinity", NaN "NaN".
 */
public class DecimalFormatProperties
{
  private int decimalSeparator = '.';
  private int groupingSeparator = ',';
  private int digit = '#';
  private int zeroDigit = '0';
  private int percent = '%';
  private int perMille = '\u2030';
  private int minusSign = '-';
  private int patternSeparator = ';';
  private String infinity = "Infinity";
  private String nan = "NaN";

  public int getDecimalSeparator()
  {
    return decimalSeparator;
  }

  public int getGroupingSeparator()
  {
    return groupingSeparator;
  }

  public int getDigit()
  {
    return digit;
  }

  public int getZeroDigit()
  {
    return zeroDigit;
  }

  /** The digit nine of the zero digit's family. */
  public int getNineDigit()
  {
    return zeroDigit + 9;
  }

  public int getPercent()
  {
    return percent;
  }

  public int getPerMille()
  {
    return perMille;
  }

  public int getMinusSign()
  {
    return minusSign;
  }

  public int getPatternSeparator()
  {
    return patternSeparator;
  }

  public String getInfinity()
  {
    return infinity;
  }

  public String getNan()
  {
    return nan;
  }
}
