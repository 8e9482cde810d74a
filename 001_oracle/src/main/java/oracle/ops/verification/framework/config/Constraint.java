/*
 * Declares the string vocabulary shared by constraint definitions (map keys, type names,
 * qualifiers, fallback actions and directive prefixes) and the abstract base that concrete
 * constraints extend. A subclass is built with a type, then validate checks that type, qualifier
 * and fallback action are present in the parsed attribute map and copies key and reference data
 * out of it. Reference values that must be directives are checked separately by validateDirective.
 * Subclasses supply applyConstraint and report, each taking a ResultSet. The validity flag starts
 * false and changes only through setValid.
 */
package oracle.ops.verification.framework.config;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class define various constants for constraints, constraint types, qualifiers and super class
 * for constraint types.
 *
 */
public abstract class Constraint
{
  // --------------------------------------------------------------
  // Public Constants
  // --------------------------------------------------------------
  public static final String KEY_TYPE = "Type";
  /**
   * These key strings equal the attribute and element names ConstraintLoader uses when it builds
   * the map, so its entries are found here directly by these keys.
   */
  public static final String KEY_QUALIFIER = "Qualifier";
  public static final String KEY_FBACTION = "FallbackAction";
  public static final String KEY_KEYDATA = "KeyData";
  public static final String KEY_REFDATA = "RefData";

  /**
   * Value m_type holds until a constructor assigns the real type.
   */
  public static final String TYPE_UNKNOWN = "UNKNOWN";

  public static final String TYPE_SPACE = "SPACE";
  public static final String TYPE_OS = "OS";
  public static final String TYPE_OSVER = "OSVER";
  public static final String TYPE_OSPATCH = "OSPATCH";
  public static final String TYPE_KRNVER = "KRNVER";
  public static final String TYPE_KRNPARAM = "KRNPARAM";
  public static final String TYPE_SYSPARAM = "SYSPARAM";
  public static final String TYPE_PACKAGE = "PACKAGE";
  public static final String TYPE_LIB = "LIB";

  public static final String TYPE_FILE = "FILE";
  public static final String TYPE_PATH = "PATH";
  public static final String TYPE_CLASSPATH = "CLASSPATH";
  public static final String TYPE_EXE = "EXE";
  public static final String TYPE_REGENTRY = "REGENTRY";

  public static final String TYPE_ALIVE = "ALIVE";
  public static final String TYPE_USER = "USER";
  public static final String TYPE_GROUP = "GROUP";
  public static final String TYPE_USERGRP = "USERGRP";

  public static final String TYPE_OWNERSHIP = "OWNERSHIP";

  public static final String TYPE_PORT = "PORT";

  public static final String TYPE_JAVAVER = "JAVAVER";

  // Block constraint types
  public static final String TYPE_RAWSIZE = "RAWSIZE";

  // Memory constraint types
  public static final String TYPE_SWAP = "SWAP";
  public static final String TYPE_FREEMEM = "FREEMEM";
  public static final String TYPE_TOTALMEM = "TOTALMEM";

  // CPU constraint types
  public static final String TYPE_NUMPROCESSOR = "NUMPROCESSOR";

  // System constraint types
  public static final String TYPE_OCRVER = "OCRVER";

  // System constraint types
  public static final String TYPE_ARCHITECTURE = "ARCHITECTURE";

  /**
   * Qualifier values; validate only checks that a qualifier is present, so which of these a
   * constraint accepts is left to the subclass.
   */
  public static final String Q_LT = "LT";
  public static final String Q_LTE = "LTE";
  public static final String Q_GT = "GT";
  public static final String Q_GTE = "GTE";
  public static final String Q_EXIST = "EXIST";
  public static final String Q_NOTEXIST = "NOTEXIST";
  public static final String Q_EQUAL = "EQUAL";
  public static final String Q_NOTEQUAL = "NOTEQUAL";
  public static final String Q_ALIVE = "ALIVE";
  public static final String Q_NOTALIVE = "NOTALIVE";
  public static final String Q_DISCOVER = "DISCOVER";
  public static final String Q_COMPARE = "COMPARE";
  public static final String Q_QUERY = "QUERY";
  public static final String Q_INRANGE = "INRANGE";

  /**
   * Fallback action values; validate checks only that an action is present, not that it is one of
   * these.
   */
  public static final String A_SKIP = "SKIP";
  public static final String A_STOP = "STOP";
  public static final String A_WARN = "WARN";
  public static final String A_INFO = "INFO";

  // Directives

  public static final String CHAR_DIRECTIVE = "#";
  // Local directives
  public static final String DRT_MAX = "#CV_MAX)";
  /**
   * Every directive starts with CHAR_DIRECTIVE and ends in a closing parenthesis, so startsWith
   * tests cannot confuse DRT_EX with DRT_EXF: "#CV_EXF)" does not start with "#CV_EX)".
   */
  public static final String DRT_MIN = "#CV_MIN)";
  public static final String DRT_EX = "#CV_EX)";
  public static final String DRT_EXF = "#CV_EXF)";
  /**
   * Closing marker that must appear somewhere in any value opening with DRT_EXF.
   */
  public static final String DRT_EXT = "#CV_EXT)";

  // --------------------------------------------------------------
  // Protected Data Members
  // --------------------------------------------------------------
  protected String m_type = TYPE_UNKNOWN;
  protected String m_qualifier;
  protected String m_fbAction;
  protected String m_keyData;
  /**
   * Raw Vector of reference values; null until validate finds RefData in the map or setRefData
   * supplies one.
   */
  protected Vector m_vRefData;

  /**
   * Obtained once when the class is initialised and shared by every subclass.
   */
  protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");


  /**
   * Starts false; the base class itself never sets it, only setValid does.
   */
  protected boolean m_valid = false; // Constraint validity status



  
  //METHODS
  
  // Constructors
  protected Constraint(String type)
  {
    m_type = type;
  }

  protected Constraint(String type, String qualifier, String fbaction)
  {
    m_type = type;
    m_qualifier = qualifier;
    m_fbAction = fbaction;
  }

  // Getters

  public String getType()
  {
    return m_type;
  }

  // Setters
  public void setKeyData(String keyData)
  {
    m_keyData = keyData;
  }

  public String getKeyData()
  {
    return m_keyData;
  }

  public void setRefData(Vector refData)
  {
    m_vRefData = refData;
  }

  public Vector getRefData()
  {
    return m_vRefData;
  }

  public String getFirstRefData()
  {
    // Requires reference data to be set and non-empty: a null vector throws NullPointerException,
    // an empty one NoSuchElementException, and a non-String first element fails the cast.
    return (String) m_vRefData.firstElement();
  }

  public boolean isValid()
  {
    return m_valid;
  }

  public void setValid(boolean valid)
  {
    m_valid = valid;
  }

  public String getQualifier()
  {
    return m_qualifier;
  }

  public void setQualifier(String qualifier)
  {
    m_qualifier = qualifier;
  }

  public String getFallbackAction()
  {
    return m_fbAction;
  }

  public void setFallbackAction(String action)
  {
    m_fbAction = action;
  }

  /**
   * Throws on the first missing required key, checking type, then qualifier, then fallback action;
   * only presence is checked, so an empty string passes. KeyData and RefData are optional, and
   * when absent the fields keep whatever values they already had.
   */
  protected void validate(Hashtable ht) throws InvalidConstraintDataException
  {
    if (!ht.containsKey(KEY_TYPE)) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Constraint type required.");
    }

    if (!ht.containsKey(KEY_QUALIFIER)) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Constraint qualifier required.");
    }

    if (!ht.containsKey(KEY_FBACTION)) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Constraint fallback-action required.");
    }

    if (ht.containsKey(KEY_KEYDATA)) {
      m_keyData = (String) ht.get(KEY_KEYDATA);
    }

    if (ht.containsKey(KEY_REFDATA)) {
      m_vRefData = (Vector) ht.get(KEY_REFDATA);
    }
  }

  // Sanity check
  // Validate directives
  protected void validateDirective(String refData) throws InvalidConstraintDataException
  {
    // check whether it is a directive
    if (!refData.startsWith(CHAR_DIRECTIVE)) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Constraint directive required for this qualifier.");
    }

    // The checks run in order: the value must start with "#", a value opening with the EXF marker
    // must also contain the EXT marker, and the value must open with the MAX, MIN, EX or EXF
    // marker. For example "#CV_MAX)100" passes, "#CV_EXF)a" fails for its missing closer, and
    // "#CV_EXT)a" or "#X" fail as invalid.
    if (refData.startsWith(DRT_EXF) && -1 == refData.indexOf(DRT_EXT)) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Closing directive '" + DRT_EXT + "' missing.");
    }

    // DRT_EXT is not among these, so a value may contain it but may not open with it.
    if (!(refData.startsWith(DRT_MAX) || refData.startsWith(DRT_MIN) || refData.startsWith(DRT_EX) || refData
        .startsWith(DRT_EXF))) {
      throw new InvalidConstraintDataException("Invalid data set for " + this.getClass().getName()
          + ". Invalid directive found for " + refData);
    }

    Trace.out("==== Directive is valid for '" + refData + "'");
  }

  //Abstract Methods
  public abstract boolean applyConstraint(String[] run_on_macs, ResultSet check_result)
                                                                                       throws InvalidConstraintDataException;

  public abstract void report(ResultSet report);

  // Misc
  public String toString()
  {
    // Uses the runtime class name, so the text names the concrete subclass rather than Constraint.
    StringBuffer sb = new StringBuffer("Constraint type: '" + getClass().getName() + "'");
    sb.append(" KeyData[" + m_keyData + "] ");
    sb.append(" RefData[" + VerificationUtil.strVect2List(m_vRefData) + "] ");
    return sb.toString();
  }

  protected void print(String str)
  {
    // Writes straight to standard output with no trailing newline, bypassing Trace.
    System.out.print(str);
  }

  protected void println(String str)
  {
    System.out.println(str);
  }
}
