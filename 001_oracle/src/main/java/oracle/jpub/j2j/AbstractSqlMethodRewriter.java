package oracle.jpub.j2j;

import oracle.jpub.JpubErrorLog;
import oracle.jpub.Options;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.JavaBaseType;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.Type;

/**
 * Rewriters form a chain: each applies its predecessor first, then its own changes.
 */
public abstract class AbstractSqlMethodRewriter implements SqlMethodRewriter {
  public static final int MODE_IN2 = 0;
  public static final int MODE_IN = 1;
  public static final int MODE_OUT = 2;
  public static final int MODE_INOUT = 3;
  /**
   * All modeString arrays are indexed by the MODE_ constants 0 to 3. IN2 and IN map to ""
   * everywhere; OUT and INOUT use one-element arrays read back through "[0])".
   */
  static final String modeString1[] = { "", "", "[]", "[]" };
  static final String modeString1bis[] = { "", "", "_out", "_inout" };
  static final String modeString2[] = { "", "", "OUT (", "INOUT (" };
  static final String modeString3[] = { "", "", "[0])", "[0])" };
  static final String modeString4[] = { "", "", "OUT ", "INOUT " };
  static final String modeString5[] = { "", "", "OUT ", "IN OUT " };

  // Counter giving each generated temporary name a unique number
  protected static int m_tempCount = 2;

  protected Options m_options;
  protected SqlReflector m_reflector;
  protected Messages m_mesg;
  protected AbstractSqlMethodRewriter m_prevUmr;
  protected String  m_tempFix = "x";  // Suffix appended to temporary variable names

  public AbstractSqlMethodRewriter(SqlMethodRewriter prevUmr, Options options,
                                   SqlReflector reflector, Messages mesg) {
    m_options = options;
    m_reflector = reflector;
    // prevUmr must be null or an AbstractSqlMethodRewriter, or the cast throws ClassCastException.
    m_prevUmr = (AbstractSqlMethodRewriter) prevUmr;
    m_mesg = mesg;
    // Each level adds "_": a chain of three has suffixes "x", "_x", "__x", so getTempName("a") on
    // the third gives "a__x".
    if (m_prevUmr != null)
      m_tempFix = "_"+m_prevUmr.getTempFix();
  }

  @Override
  public SqlJavaMethod rewrite(SqlJavaMethod sqlMth, boolean star) {
    if (m_prevUmr != null && sqlMth != null)
      sqlMth = m_prevUmr.rewrite(sqlMth, star);

    return sqlMth;
  }
  
  protected String getTempFix () {
    return m_tempFix;
  }
  
  public String getTempName (String varName) {
    return varName+m_tempFix;
  }
  
  protected String getTempName() {
    return "__jRt_" + m_tempCount++;
  }

  String getTargetType(String jType, int mode) {
    if (m_prevUmr != null)
      jType = m_prevUmr.getTargetType(jType, mode);

    return jType;
  }

  /*
    Checks the style map for IN/OUT error data of jType in the given mode.
    err - print the error message when found
    Returns true if an error entry was found.
  */
  public static boolean errorCheck(String msgClass, String jType, int mode,
                                   boolean err, boolean style)
  {
    StyleMap sm = StyleMapFactory.getSubclassStyleMap();
    String errorString = null;

    // MODE_IN2 matches neither branch and never reports an error. For INOUT, an IN error returns
    // before OUT is checked.
    if (mode == MODE_IN || mode == MODE_INOUT) {
      errorString = sm.findProp(jType, StyleMap.IN_ERROR , null, null, null, null, null, style);
      // An empty quoted string is not an IN error
      if (errorString != null && !errorString.equals("\"\"")) {
        if (err)
          JpubErrorLog.getDefaultAbstractMessages().printError(JPubMessages.inError(msgClass, errorString));
        return true;
      }
    }

    if (mode == MODE_OUT || mode == MODE_INOUT) {
      // Unlike the IN check, an OUT entry of "\"\"" still counts as an error.
      errorString = sm.findProp(jType, StyleMap.OUT_ERROR, null, null, null, null, null, style);
      if (errorString != null) {
        if (err)
          JpubErrorLog.getDefaultAbstractMessages().printError(JPubMessages.outError(msgClass, errorString));
        return true;
      }
    }

    return false;
  }

  /*
    Checks the style map for return error data of jType.
    err - print the error message when found and not an empty quoted string
    Returns true if an error entry was found.
  */
  public static boolean errorCheck(String msgClass, String jType, boolean err, boolean style) {
    String errorString = null;

    if (jType != null && !jType.equals("void")) {
      StyleMap sm = StyleMapFactory.getSubclassStyleMap();
      errorString = sm.findProp(jType, StyleMap.RETURN_ERROR, null, null, null, null, null, style);
      
      // A "\"\"" entry counts as an error but prints no message.
      if (errorString != null) {
        if (err && !errorString.equals("\"\"")) {
          JpubErrorLog.getDefaultAbstractMessages().printError(JPubMessages.returnError(msgClass, jType, errorString));
        }
        return true;
      }
    }

    return false;
  }

  // Sets the return type of a SQL Java method when its Java type changed,
  // using the reflected type if known
  protected void setReturnType(JavaMethod jmth, String jTypeOrig,
                               String jType, Type type) {
    // jTypeOrig must not be null. Nothing changes unless the Java type differs and the method is a
    // SqlJavaMethod.
    if (jmth instanceof SqlJavaMethod && !jTypeOrig.equals(jType)) {
      Type t1;

      if (m_reflector == null)
        t1 = null;
      else
        t1 = this.m_reflector.findType(jType);
      if (t1 == null)
        t1 = new JavaBaseType (jType, new Field[0], new Method[0], type);

      ((SqlJavaMethod) jmth).setReturnType(t1);
    }
  }
}
