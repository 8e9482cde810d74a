/*
 * Formats long and double values as locale-aware number text, padded on the left with spaces so
 * that the integer part ends at column intWidth, which lines up numbers in fixed-width output.
 * Each call reads where the integer field ended from one FieldPosition reused across calls.
 */
package oracle.aurora.util;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

public class MonospacedFormater {
  NumberFormat intFormat, doubleFormat;
  int intWidth, deciWidth;
  FieldPosition fpos;

  public MonospacedFormater(int intWidth, int deciWidth) {
    intFormat = NumberFormat.getNumberInstance();
    doubleFormat = NumberFormat.getNumberInstance();
    this.intWidth = intWidth;
    this.deciWidth = deciWidth;
    init();
  }

  public MonospacedFormater(int intWidth, int deciWidth, java.util.Locale locale) {
    intFormat = NumberFormat.getNumberInstance(locale);
    doubleFormat = NumberFormat.getNumberInstance(locale);
    this.intWidth = intWidth;
    this.deciWidth = deciWidth;
    init();
  }

  /**
   * NumberFormat drops integer digits beyond intWidth from the high end, and doubles show exactly
   * deciWidth fraction digits, so their decimal separators line up.
   */
  protected void init() {
    intFormat.setMaximumIntegerDigits(intWidth);
    doubleFormat.setMaximumIntegerDigits(intWidth);
    doubleFormat.setMaximumFractionDigits(deciWidth);
    doubleFormat.setMinimumFractionDigits(deciWidth);
    fpos = new FieldPosition(NumberFormat.INTEGER_FIELD); 
  }

  public String format(long lval) {
    StringBuffer sbuf = new StringBuffer();
    intFormat.format(lval, sbuf, fpos);
    // The integer field's end index, grouping separators included, sets the padding: with intWidth
    // 5, 42 ends at 2, giving "   42"; a wider integer part gets none.
    for (int i = 0; i < intWidth - fpos.getEndIndex(); i++) {
      sbuf.insert(i, ' ');
    }
    return sbuf.toString();
  }

  public String format(double dval) {
    StringBuffer sbuf = new StringBuffer();
    doubleFormat.format(dval, sbuf, fpos);
    // With intWidth 4 and deciWidth 2, 3.14159 becomes "3.14", whose integer part ends at 1,
    // giving "   3.14".
    for (int i = 0; i < intWidth - fpos.getEndIndex(); i++) {
      sbuf.insert(i, ' ');
    }
    return sbuf.toString();
  }

  public static void main(String args[]) {
    MonospacedFormater f =
      new MonospacedFormater(Integer.parseInt(args[0]),
			     Integer.parseInt(args[1]));
    System.out.println("  formatted  int: " + f.format(Integer.parseInt(args[2])));
    System.out.println("formatted double: " + f.format(Double.parseDouble(args[3])));
  }
}
