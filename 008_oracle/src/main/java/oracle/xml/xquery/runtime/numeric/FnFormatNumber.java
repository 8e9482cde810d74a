/*
 * Formats a numeric value as a string, following a picture string and a decimal format taken from
 * the static context. execute() reads the value, the picture and an optional format name from the
 * sub-iterators. It caches the decimal format properties by QName and the parsed picture by its
 * text, then sends the value to formatDouble, formatInteger or formatDecimal according to its
 * token kind. parsePicture() splits the picture at the pattern separator into a positive
 * SubPicture and an optional negative one, and finishParsing() derives their digit counts and
 * grouping rules. Properties must be set before parsing, because every character-class test reads
 * them.
 */
package oracle.xml.xquery.runtime.numeric;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.exceptions.XQueryDynamicException;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.iterators.FunctionIterator;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.tokens.DecimalToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.FloatToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.QNameToken;
import oracle.xml.xquery.tokens.QualifiedName;
import oracle.xml.xquery.tokens.StringToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public class FnFormatNumber extends FunctionIterator {
  /**
   * Decimal format in use; it is reused while the requested format name stays the same as
   * lastQName.
   */
  private DecimalFormatProperties properties;
  /**
   * Picture text that the two sub-pictures were parsed from; a different picture string causes a
   * reparse.
   */
  private String picture;
  private SubPicture positivePicture;
  /**
   * Null when the picture has no pattern separator; negative values then use positivePicture with
   * a minus sign put in front.
   */
  private SubPicture negativePicture;
  private QualifiedName lastQName;

  /**
   * Parsed state of one half of the picture, covering the code points from start to end; a
   * position of -1 means that character was not found.
   */
  private static final class SubPicture {
    final int start;
    int end;
    int decimalSepPos = -1;
    int percentPos = -1;
    int perMillePos = -1;
    int unknownCharPos = -1;
    /**
     * First and last indices of digit, decimal separator or grouping separator characters; text
     * before the first goes to prefix() and text after the last goes to suffix().
     */
    int minActiveCharacter = -1;
    int maxActiveCharacter = -1;

    public SubPicture(int start) {
      this.start = start;
    }

    /**
     * Holds one entry per grouping separator in the integer part, giving the number of digits to
     * its right; for "#,###,##0" it ends as [6, 3].
     */
    List<Integer> integerPartGroupingPositions = new ArrayList<Integer>(2);
    /**
     * Group size when the integer separators are evenly spaced, otherwise -1.
     */
    int regularGroupingMultiple = -1;
    /**
     * Holds one entry per fractional grouping separator, giving the count of fractional digits
     * before it.
     */
    List<Integer> fractionalPartGroupingPositions = new ArrayList<Integer>(2);
    int minimumFractionalPartSize = 0;
    int maximumFractionalPartSize = 0;
    int minimumIntegerPartSize = 0;

    /**
     * The integer part ends at the decimal separator, or at the end of the sub-picture when there
     * is none.
     */
    public int integerPartEndPos() {
      if (decimalSepPos != -1) {
        return decimalSepPos;
      }
      return mantissaPartEndPos();
    }

    public int mantissaPartEndPos() {
      return end;
    }

    /**
     * Without a decimal separator this is the last active character, so the fractional scan in
     * finishParsing starts past all digits and counts none.
     */
    public int fractionalPartBeginPos() {
      if (decimalSepPos != -1) {
        return decimalSepPos;
      }
      return maxActiveCharacter;
    }

    /**
     * Called for every digit of the integer part, so each grouping separator already seen gains
     * one digit to its right.
     */
    public void addDigit(List<Integer> list) {
      for (int i = 0; i < list.size(); i++) {
        list.set(i, list.get(i) + 1);
      }
    }
  }

  public FnFormatNumber(Context c_in, Context s_context, TokenIterator[] it_in)
  {
    super(c_in, s_context, it_in);
  }

  final protected void init() throws XQueryException
  {
    super.init();
  }

  protected final Token execute() throws XQueryException
  {
    init();
    // A null value is later treated as NaN by isNaN().
    AtomicToken val = (AtomicToken) m_subIters[0].next();
    StringToken pictureToken = (StringToken) m_subIters[1].next();
    StringToken formatNameToken = null;
    NamespaceContext context = m_staticContext.getNamespaceContext();
    QNameToken currentQName = null;
    if (m_subIters.length > 2) {
      formatNameToken = (StringToken) m_subIters[2].next();
      if (formatNameToken != null) {
        try {
          // Any error while resolving the name is reported as FODF1280, carrying the raw name
          // text.
          currentQName = context.resolveEQName(formatNameToken.getStringValue().trim());
        } catch (XQueryException e) {
          throw XQueryDynamicException.FODF1280.create(formatNameToken.getStringValue());
        }
      }
    }
    // Cached properties are reused when the same QName reference, or null twice, is requested;
    // otherwise the format is looked up again, and the lookup may return null.
    if (lastQName == currentQName && properties != null) {
      // cached
    } else if (currentQName == null || !currentQName.equals(lastQName)) {
      properties = m_staticContext.getDecimalFormat(currentQName);
      lastQName = currentQName;
      picture = null;
    }
    // An unknown format name leaves properties null, and FODF1280 is thrown.
    if (properties == null) {
      String s =
        formatNameToken != null ? formatNameToken.getStringValue() : currentQName.toString();
      throw XQueryDynamicException.FODF1280.create(s);
    }

    String newPicture = pictureToken.getStringValue();
    // The picture is reparsed when its text or the decimal format changes, so repeated calls with
    // the same picture and format reuse positivePicture and negativePicture.
    if (!newPicture.equals(picture)) {
      picture = newPicture;
      parsePicture();
    }
    StringBuilder sb = new StringBuilder();
    // A NaN or missing value prints the format's NaN string with no prefix or suffix.
    if (isNaN(val)) {
      sb.append(properties.getNan());
    } else if (val.getKind() == 3079) {
      formatDouble(((FloatToken) val).getFloatValue(), sb);
    } else if (val.getKind() == 3078) {
      formatDouble(((DoubleToken) val).getDoubleValue(), sb);
    } else if (val.getKind() == 3077) {
      IntegerToken integer = (IntegerToken) val;
      // Integers that fit in a long use the digit-building path in formatInteger; larger ones go
      // through BigDecimal.
      if (integer.isLong()) {
        formatInteger(integer.longValueExact(), sb);
      } else {
        formatDecimal(new BigDecimal(integer.getIntegerValue()), sb);
      }
    } else {
      formatDecimal(((DecimalToken) val).getDecimalValue(), sb);
    }
    return BasicTokenFactory.INSTANCE.createString(sb);
  }

  /**
   * Scans the picture one code point at a time. For each sub-picture it records where the special
   * characters are and the active range, and it rejects malformed pictures with FODF1310.
   */
  private void parsePicture() throws XQueryException {
    positivePicture = new SubPicture(0);
    negativePicture = null;
    SubPicture currentPicture = positivePicture;
    boolean digitSeen = false;
    for (int i = 0; i < picture.length();) {
      int codePoint = picture.codePointAt(i);
      if (codePoint == properties.getPatternSeparator()) {
        // we found the pattern separator
        if (negativePicture != null) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        currentPicture.end = i;
        finishParsing(currentPicture, digitSeen);

        // The negative sub-picture starts after the separator, and digitSeen is reset so that each
        // half must contain its own digit.
        i += Character.charCount(codePoint);
        negativePicture = new SubPicture(i);
        currentPicture = negativePicture;
        digitSeen = false;
        continue;
      } else if (codePoint == properties.getDecimalSeparator()) {
        if (currentPicture.decimalSepPos != -1) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        // A decimal separator directly after a grouping separator is rejected, as in "#,.0".
        int previousIndex = previousIndex(i);
        if (previousIndex >= 0 && picture.codePointAt(previousIndex) == properties.getGroupingSeparator()) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        setMinMaxActiveCharacter(currentPicture, i);
        currentPicture.decimalSepPos = i;
      } else if (codePoint == properties.getPercent()) {
        // Percent and per-mille exclude each other and may each occur once; they are not active
        // characters, so they end up in the prefix or suffix text.
        if (currentPicture.percentPos != -1 || currentPicture.perMillePos != -1) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        currentPicture.percentPos = i;
      } else if (codePoint == properties.getPerMille()) {
        if (currentPicture.percentPos != -1 || currentPicture.perMillePos != -1) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        currentPicture.perMillePos = i;
      } else if (codePoint == properties.getGroupingSeparator()) {
        // Two adjacent grouping separators, or a grouping separator directly after the decimal
        // separator, are rejected.
        int previousIndex = previousIndex(i);
        if (previousIndex >= 0) {
          int prevCodePoint = picture.codePointAt(previousIndex);
          if (prevCodePoint == properties.getGroupingSeparator() || prevCodePoint == properties.getDecimalSeparator())
            throw XQueryDynamicException.FODF1310.create(picture);
        }
        setMinMaxActiveCharacter(currentPicture, i);
      } else if (codePoint == properties.getDigit()) {
        digitSeen = true;
        setMinMaxActiveCharacter(currentPicture, i);
      } else if (isMemberOfDecimalDigitFamily(codePoint)) {
        digitSeen = true;
        setMinMaxActiveCharacter(currentPicture, i);
      } else {
        // Records only the first passive character that follows the first active one;
        // finishParsing rejects it when it lies inside the active range.
        if (currentPicture.minActiveCharacter != -1 && currentPicture.unknownCharPos == -1) {
          currentPicture.unknownCharPos = i;
        }
      }
      i += Character.charCount(codePoint);
    }

    // The last sub-picture ends at the end of the picture string.
    currentPicture.end = picture.length();
    finishParsing(currentPicture, digitSeen);
  }

  /**
   * Derives the integer and fractional digit counts and grouping positions for one sub-picture;
   * end and decimalSepPos must already be set.
   */
  private void finishParsing(SubPicture subPicture, boolean digitSeen) throws XQueryException {
    if (!digitSeen) {
      throw XQueryDynamicException.FODF1310.create(picture);
    }
    // a passive character may not appear between active characters
    if (subPicture.unknownCharPos > subPicture.minActiveCharacter && subPicture.unknownCharPos < subPicture.maxActiveCharacter) {
      throw XQueryDynamicException.FODF1310.create(picture);
    }
    boolean descriptor = false;
    // In the integer part, optional digits must come before mandatory ones: "0#" fails because the
    // digit-family character sets descriptor first.
    for (int i = subPicture.start; i < subPicture.integerPartEndPos(); i += Character.charCount(picture.codePointAt(i))) {
      int codePoint = picture.codePointAt(i);

      if (isMemberOfDecimalDigitFamily(codePoint)) {
        descriptor = true;
        subPicture.minimumIntegerPartSize++;
        subPicture.addDigit(subPicture.integerPartGroupingPositions);
      } else if (codePoint == properties.getDigit()) {
        if (descriptor) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        subPicture.addDigit(subPicture.integerPartGroupingPositions);
      } else if (codePoint == properties.getGroupingSeparator()) {
        subPicture.integerPartGroupingPositions.add(0);
      }
    }
    // determine regular grouping rule for the integer part
    if (subPicture.integerPartGroupingPositions.size() > 0) // we have grouping separators
    {
      // Grouping is regular when each separator's digit count is a multiple of the last one and
      // matches its distance. For [6, 3], mod is 3 and 6/3 equals 2, the number of entries from
      // that one to the end; for [5, 3], 5%3 is not 0, so mod becomes -1.
      int len = subPicture.integerPartGroupingPositions.size();
      int mod = subPicture.integerPartGroupingPositions.get(len - 1);
      for (int i = len - 2; i >= 0; i--) {
        int pos = subPicture.integerPartGroupingPositions.get(i);
        if (pos % mod == 0 && ((pos / mod) == (len - i))) {
          // do nothing
        } else {
          mod = -1;
          break;
        }
      }
      if (mod != -1) {
        // A second check walks back from the end of the integer part and needs a grouping
        // separator at every (mod+1)th character; in "#,###,##0" the 4th and 8th characters from
        // the right are commas.
        int position = subPicture.decimalSepPos != -1 ? previousIndex(subPicture.integerPartEndPos()) : subPicture.maxActiveCharacter;
        int count = 0;
        while (position >= subPicture.start) {
          int codePoint = picture.codePointAt(position);
          count++;
          if ((count % (mod + 1)) == 0) {
            if (codePoint != properties.getGroupingSeparator()) {
              mod = -1;
              break;
            }
          }
          position = previousIndex(position);
        }
      }
      subPicture.regularGroupingMultiple = mod;
    }

    // scan the fractional part
    descriptor = false;
    // The fractional part allows mandatory digits only before optional ones, the reverse of the
    // integer rule, and counts both into maximumFractionalPartSize.
    for (int i = nextIndex(subPicture.fractionalPartBeginPos()); i < subPicture.mantissaPartEndPos(); i += Character.charCount(picture.codePointAt(i))) {
      int codePoint = picture.codePointAt(i);
      if (codePoint == properties.getDigit()) {
        descriptor = true;
        subPicture.maximumFractionalPartSize++;
      } else if (isMemberOfDecimalDigitFamily(codePoint)) {
        if (descriptor) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
        subPicture.minimumFractionalPartSize++;
        subPicture.maximumFractionalPartSize++;
      } else if (codePoint == properties.getGroupingSeparator()) {
        subPicture.fractionalPartGroupingPositions.add(subPicture.maximumFractionalPartSize);
      }
    }

    // Without a decimal separator, a grouping separator just before the end of the sub-picture is
    // rejected.
    if (subPicture.decimalSepPos == -1) {
      int pos = previousIndex(subPicture.integerPartEndPos());
      if (pos > 0) {
        if (picture.codePointAt(pos) == properties.getGroupingSeparator()) {
          throw XQueryDynamicException.FODF1310.create(picture);
        }
      }
    }
    // Defaults: "#" gets one mandatory integer digit, and "#.##", with no mandatory digit on
    // either side, gets one mandatory fractional digit.
    if (subPicture.minimumIntegerPartSize == 0 && subPicture.maximumFractionalPartSize == 0) {
      subPicture.minimumIntegerPartSize = 1;
    }
    if (subPicture.minimumIntegerPartSize == 0 && subPicture.minimumFractionalPartSize == 0) {
      subPicture.minimumFractionalPartSize = 1;
    }
  }

  private boolean isMemberOfDecimalDigitFamily(int codePoint) {
    return codePoint >= properties.getZeroDigit() && codePoint <= properties.getNineDigit();
  }

  /**
   * Maps an ASCII digit into the format's digit family by its offset from the zero digit; with
   * zero digit Z, '7' becomes Z + 7.
   */
  private int getCorrespondingDecimalDigit(char value) {
    return properties.getZeroDigit() + (value - '0');
  }

  /**
   * Steps back one char, and once more on landing on a surrogate, so the index points at the start
   * of a pair; returns -1 before the start.
   */
  private int previousIndex(int currentIndex) {
    int next = currentIndex - 1;
    if (next < 0) {
      return -1;
    }
    if (isSurrogate(picture.charAt(next))) {
      next--;
    }
    return next;
  }

  private int previousIndex(int currentIndex, StringBuilder sb) {
    int next = currentIndex - 1;
    if (next < 0) {
      return -1;
    }
    if (isSurrogate(sb.charAt(next))) {
      next--;
    }
    return next;
  }

  private int nextIndex(int currentIndex, int codePoint) {
    return currentIndex + Character.charCount(codePoint);
  }

  private int nextIndex(int currentIndex) {
    return currentIndex + Character.charCount(picture.codePointAt(currentIndex));
  }

  private boolean isSurrogate(char c) {
    return c >= 0xd800 && c <= 0xdfff;
  }

  private void setMinMaxActiveCharacter(SubPicture currentPicture, int pos) {
    if (currentPicture.minActiveCharacter == -1) {
      currentPicture.minActiveCharacter = pos;
    }
    currentPicture.maxActiveCharacter = pos;
  }

  /**
   * Copies the picture text after the last active character, up to the end of the sub-picture.
   */
  private void suffix(SubPicture subPicture, StringBuilder sb) {
    for (int i = nextIndex(subPicture.maxActiveCharacter); i < subPicture.end; i += Character.charCount(picture.codePointAt(i))) {
      int codePoint = picture.codePointAt(i);
      sb.appendCodePoint(codePoint);
    }
  }

  private void prefix(SubPicture subPicture, StringBuilder sb, boolean negative) {
    // Negative values formatted with the positive sub-picture get the minus sign before the prefix
    // text; a negative sub-picture supplies its own.
    if (subPicture == positivePicture && negative) {
      sb.append(Character.toChars(properties.getMinusSign()));
    }
    for (int i = subPicture.start; i < subPicture.minActiveCharacter; i += Character.charCount(picture.codePointAt(i))) {
      int codePoint = picture.codePointAt(i);
      sb.appendCodePoint(codePoint);
    }
  }

  private boolean isNaN(AtomicToken val) {
    if (val == null)
      return true;
    if ((val.getKind() == 3078 && Double.isNaN(((DoubleToken) val).getDoubleValue())) ||
      (val.getKind() == 3079 && Float.isNaN(((FloatToken) val).getFloatValue())))
      return true;
    return false;
  }

  private boolean isNegativeZero(double val) {
    // Tells -0.0 apart from 0.0, since only 1 / -0.0 gives negative infinity.
    return (val == 0.0) && (1 / val == Double.NEGATIVE_INFINITY);
  }

  private void infinity(StringBuilder sb, boolean negative, SubPicture subPicture) {
    prefix(subPicture, sb, negative);
    sb.append(properties.getInfinity());
    suffix(subPicture, sb);
  }

  public void formatDouble(double num, StringBuilder sb) {
    // -0.0 counts as negative, so it takes the negative sub-picture or gets a minus sign.
    boolean negative = num < 0 || isNegativeZero(num);
    SubPicture subPicture = (negativePicture != null && negative) ? negativePicture : positivePicture;
    if (subPicture.percentPos != -1) {
      num *= 100;
    } else if (subPicture.perMillePos != -1) {
      num *= 1000;
    }
    // The infinity check runs after scaling by 100 or 1000, so a finite value that overflows
    // during scaling also prints the infinity string.
    if (Double.isInfinite(num)) {
      infinity(sb, negative, subPicture);
      return;
    }
    num = Math.abs(num);
    // String.valueOf gives the shortest decimal text of the double; that text becomes a
    // BigDecimal, which is rounded with maximumFractionalPartSize.
    String res = format(subPicture, DecimalRoundHalfToEven.round(new BigDecimal(String.valueOf(num)), subPicture.maximumFractionalPartSize));
    prefix(subPicture, sb, negative);
    sb.append(res);
    suffix(subPicture, sb);
  }

  private void formatDecimal(BigDecimal num, StringBuilder sb) {
    // Zero is not negative here, so zero always uses positivePicture.
    boolean negative = num.compareTo(BigDecimal.ZERO) == -1;
    SubPicture subPicture = (negativePicture != null && negative) ? negativePicture : positivePicture;
    if (subPicture.percentPos != -1) {
      num = num.multiply(BigDecimal.valueOf(100));
    } else if (subPicture.perMillePos != -1) {
      num = num.multiply(BigDecimal.valueOf(1000));
    }
    String res = format(subPicture, DecimalRoundHalfToEven.round(num.abs(), subPicture.maximumFractionalPartSize));
    prefix(subPicture, sb, negative);
    sb.append(res);
    suffix(subPicture, sb);
  }

  private void formatInteger(long num, StringBuilder sb) {
    boolean negative = num < 0;
    SubPicture subPicture = (negativePicture != null && negative) ? negativePicture : positivePicture;
    if (subPicture.percentPos != -1) {
      num *= 100;
    } else if (subPicture.perMillePos != -1) {
      num *= 1000;
    }
    // A sign change after scaling by 100 or 1000 is treated as overflow and printed as infinity.
    if ((num < 0 && !negative) || (num >= 0 && negative)) {
      infinity(sb, negative, subPicture);
      return;
    }
    num = Math.abs(num);
    // Digit count comes from log10: 999 gives 1 + 2.99..., truncated to 3. Zero gives 0, so zero
    // is shown only through leading zeros from minimumIntegerPartSize.
    int numDigits = num > 0 ? (int) (1 + Math.log10(num)) : 0;
    int leadingZeroCount = subPicture.minimumIntegerPartSize - numDigits;
    StringBuilder integerBuilder = new StringBuilder(numDigits + (leadingZeroCount > 0 ? leadingZeroCount : 0));
    while (leadingZeroCount > 0) {
      integerBuilder.appendCodePoint(properties.getZeroDigit());
      leadingZeroCount--;
    }
    if (num != 0) {
      StringBuilder digits = new StringBuilder(numDigits);
      // Digits are produced least significant first, then copied in reverse into integerBuilder.
      while (num != 0) {
        int digit = (int) (num % 10);
        digits.appendCodePoint(properties.getZeroDigit() + digit);
        num /= 10;
      }
      int index = previousIndex(digits.length(), digits);

      while (index >= 0) {
        integerBuilder.appendCodePoint(digits.codePointAt(index));
        index = previousIndex(index, digits);
      }
    }

    int decimalPosition = integerBuilder.length();
    // An integer has no fractional digits, so only the mandatory fractional zeros are added, and
    // only when the picture has a decimal separator.
    if (subPicture.minimumFractionalPartSize > 0 && subPicture.decimalSepPos != -1) {
      integerBuilder.appendCodePoint(properties.getDecimalSeparator());
      for (int i = 0; i < subPicture.minimumFractionalPartSize; i++) {
        integerBuilder.appendCodePoint(properties.getZeroDigit());
      }
    }
    addGroupingSeparators(decimalPosition, integerBuilder, subPicture);
    prefix(subPicture, sb, negative);
    sb.append(integerBuilder);
    suffix(subPicture, sb);
  }

  /**
   * Turns the rounded absolute value into digit-family text by dropping leading integer zeros,
   * trimming trailing fractional zeros and padding back to the minimum sizes. For "0.50" with
   * "#.00", the leading '0' is skipped, trimming leaves ".5", and one zero is appended to give
   * ".50".
   */
  private String format(SubPicture subPicture, BigDecimal rounded) {
    String plainValue = rounded.abs().toString();
    StringBuilder sb = new StringBuilder();
    int integerPartSize, decimalPartSize, decimalPoint;
    integerPartSize = decimalPartSize = 0;
    decimalPoint = -1;
    boolean integerLeadingZero = true;
    int lastMantissaDigit = -1;
    int decimalZeroCounter = 0;
    for (int i = 0; i < plainValue.length(); i++) {
      char c = plainValue.charAt(i);
      if ((c >= '0' && c <= '9')) {
        if (integerLeadingZero && c == '0') {
          continue;
        }
        integerLeadingZero = false;
        sb.appendCodePoint(getCorrespondingDecimalDigit(c));
        if (c != '0') {
          lastMantissaDigit = sb.length();
        }
      } else if (c == '.') {
        decimalPoint = sb.length();
        sb.append(Character.toChars(properties.getDecimalSeparator()));
        integerLeadingZero = false;
        lastMantissaDigit = sb.length();
        continue;
      }
      if (decimalPoint == -1) {
        integerPartSize++;
      } else {
        if (c != '0') {
          // decimalPartSize counts fractional digits up to the last non-zero one; pending zeros
          // are counted only once a later non-zero digit appears.
          decimalPartSize = decimalPartSize + decimalZeroCounter + 1;
          decimalZeroCounter = 0;
        } else {
          decimalZeroCounter++;
        }
      }
    }
    // A value without a point still gets a temporary decimal separator, so addGroupingSeparators
    // has an anchor; it is removed again at the end.
    if (decimalPoint == -1) {
      sb.append(Character.toChars(properties.getDecimalSeparator()));
      decimalPoint = sb.length() - Character.charCount(properties.getDecimalSeparator());
    } else if (decimalZeroCounter > 0 && lastMantissaDigit >= 0 && lastMantissaDigit < sb.length()) {
      // drop trailing zeros of the value
      sb.setLength(lastMantissaDigit);
    }

    // leading zeros for the integer part
    while (integerPartSize < subPicture.minimumIntegerPartSize) {
      sb.insert(0, Character.toChars(properties.getZeroDigit()));
      decimalPoint += Character.charCount(properties.getZeroDigit());
      integerPartSize++;
    }
    // trailing zeros for the fractional part
    while (decimalPartSize < subPicture.minimumFractionalPartSize) {
      sb.append(Character.toChars(properties.getZeroDigit()));
      decimalPartSize++;
    }
    addGroupingSeparators(decimalPoint, sb, subPicture);

    // Drops the trailing separator when the picture has no decimal separator or no fractional
    // digits remain; for 12 with "#0", "12." becomes "12".
    if (subPicture.decimalSepPos == -1 || decimalPartSize == 0) {
      boolean surrogatePair = isSurrogate(sb.charAt(sb.length() - 1));
      sb.setLength(sb.length() - (surrogatePair ? 2 : 1));
    }
    return sb.toString();
  }

  /**
   * Walks left from the decimal point counting digits to place integer-part separators, then walks
   * right counting fractional digits.
   */
  private void addGroupingSeparators(int decimalPoint, StringBuilder builder, SubPicture subPicture) {
    if (decimalPoint == -1) {
      return;
    }
    int index = 0;
    int nextIndex = previousIndex(decimalPoint, builder);
    int irregularPositionIndex = subPicture.integerPartGroupingPositions.size() - 1;
    int mod = subPicture.regularGroupingMultiple;
    if (nextIndex != -1) {
      while (nextIndex >= 0 && (mod != -1 || irregularPositionIndex >= 0)) {
        int codePoint = builder.codePointAt(nextIndex);
        if (isMemberOfDecimalDigitFamily(codePoint)) {
          index++;
          if (mod != -1) {
            // add regular grouping separators
            if ((index % mod) == 0 && nextIndex != 0) {
              builder.insert(nextIndex, Character.toChars(properties.getGroupingSeparator()));
              decimalPoint += Character.charCount(properties.getGroupingSeparator());
            }
          } else {
            // add irregular grouping separators
            if (irregularPositionIndex >= 0) {
              // The irregular rule takes integerPartGroupingPositions from the last entry, the one
              // nearest the point, so for [5, 3] separators go left of the 3rd and 5th digits.
              if (index == subPicture.integerPartGroupingPositions.get(irregularPositionIndex)) {
                builder.insert(nextIndex, Character.toChars(properties.getGroupingSeparator()));
                decimalPoint += Character.charCount(properties.getGroupingSeparator());
                irregularPositionIndex--;
              }
            }
          }
        }
        // Insertion happens at or right of nextIndex, so stepping left still reaches the next
        // unvisited digit.
        nextIndex -= Character.charCount(codePoint);
      }
    }

    index = 0;
    int fractionalPositionIndex = 0;
    // Starts at the decimal point and stops once every fractional separator has been placed.
    for (int i = decimalPoint; i < builder.length() && fractionalPositionIndex < subPicture.fractionalPartGroupingPositions.size(); i += Character.charCount(builder.codePointAt(i))) {
      int codePoint = builder.codePointAt(i);
      if (isMemberOfDecimalDigitFamily(codePoint)) {
        index++;
        if (index == subPicture.fractionalPartGroupingPositions.get(fractionalPositionIndex)) {
          // The separator goes after the digit whose count matches, so a position of 2 turns
          // .12345 into .12,345.
          builder.insert(nextIndex(i, codePoint), Character.toChars(properties.getGroupingSeparator()));
          fractionalPositionIndex++;
        }
      }
    }
  }
}
