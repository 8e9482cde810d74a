package oracle.jpub.publish;

import java.sql.Types;

import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.Type;

/**
 * MethodFilter for -usertypes=... and JPUB_TYPES
 * FILTERS EVEN IF STRICT
 * restricts usagetypes can appear in method
 * If typespec not present, any types allowed
 *
 * Format: javaclass[param[returnparam]]
 *   javaclassname: N.jclassStub, +.jclassStub, P.jclassStub, O.jclassStub
 *   param: INOUT|OUT only if javaclassoccurance is childType|INOUT|OUT also
 *          can have: RETURN
 * For every allowed javaclass, corresponding [param] and [returnparam] can be specified.
 *  There's not required to specify both even if javaclassoccurance>childType at once:
 * ex: P.Integer
 * ex: P.Integer[IN OUT]RETURN
 * ex: P.Integer[IN OUT]
 * ex: P.Integer[RETURN]             //not implemented yet
 * GRAMMAR
 * <methodParamsFilter>::= <paramSpecifier>[,<paramSpecifier>]*
 * <paramSpecifier>::= +.<jclassStub> | N.jclassStub | P.jclassStub | O.jclassStub
 *   |  +.<jclassStub>\[<methodParamSpecs>\] | N.jclassStub\[<methodParamSpecs>\] | P.jclassStub\[<methodParamSpecs>\] | O.jclassStub\[<methodParamSpecs>\]
 *
 *   N-not; +-kind of 'include'; P-childtype(not working yet); O-ok same as +
 * <methodParamSpecs>::=<methodParamSpec>[<methodParamSpec>]...
 * <methodPararmSpec>::= JPUB_TYPE.<methodParamMode>|JPUB_TYPE.RETURN
 * <methodParamMode>::= IN | OUT | INOUT
 */

public class MethodTypeFilter extends MethodFilter
{
  //null is default
  private String[] m_typeNames = null;
  private int[] m_modes = null;
  private boolean[] m_ons = null;
  private boolean m_default = true;

  /**
   * typeNames, ons and modes are read by the same index, so ons and modes must be at least as long
   * as typeNames. A null default gives false.
   */
  public MethodTypeFilter(String[] typeNames, boolean[] ons, int[] modes, Boolean __default)
  {
    m_typeNames = typeNames;
    m_ons = ons;
    m_modes = modes;
    m_default = (__default == null) ? false : __default.booleanValue();
  }

  /**
  * Returns true if a Method is accepted.
  * @param method The method to check
  * @param strict not used by this filter
  */
  @Override
  public boolean acceptMethod(Method method, boolean strict)
  {
    if (m_typeNames==null || m_typeNames.length==0) return m_default;

    Type[] paramTypes = method.getParamTypes();
    // Read by the same index as paramTypes, so it must be at least as long.
    int[] paramModes = method.getParamModes();

    // A method without parameters is accepted without checking its return type.
    if (paramTypes == null || paramTypes.length <= 0) return true;

    boolean result = true;
    for (int i = 0; result && i < paramTypes.length; i++)
    {
      result = acceptType(paramTypes[i], paramModes[i]);
    }

    if (result)
    {
      // A null return type matches no spec, so the default decides.
      result = acceptType(method.getReturnType(), Method.RETURN);
    }

    return result;
  }


  /**
    * Returns true if a Type is accepted.
    * @param paramType The type of a parameter or return value
    * @param paramMode The mode in which the type is used
    */
  public boolean acceptType(Type paramType, int paramMode)
  {
    // Scans from the last spec, so a later entry overrides an earlier one for the same type and
    // usage.
    int i = m_typeNames.length - 1;
    while (i >= 0)
    {
      if (match(m_typeNames[i], paramType, m_modes[i], paramMode)) break;
      i--;
    }

    return (i >= 0) ? m_ons[i] : m_default;
  }

  //possible jtype description:
  //the ".NAME" short form, the oracle.sql class name, or .ORACLESQL for any oracle.sql type
  private static boolean match(String jspot_scalar, Type type, int usage_required, int paramType_usage)
  {
    if (type==null) return false;

    // Every bit of the required usage must be in the actual usage. Required 0 matches any usage;
    // required 3 against actual 1 fails, since 3 & 1 is 1.
    if ((usage_required & paramType_usage) != usage_required) return false;

    boolean match = false;
    // A typecode not listed here never matches, so the default decides for it.
    switch(type.getTypecode())
    {
      case Types.ARRAY:
        match = jspot_scalar.equals(".ARRAY")    || jspot_scalar.equals("oracle.sql.ARRAY") || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.BLOB:
        match = jspot_scalar.equals(".BLOB") || jspot_scalar.equals("oracle.sql.BLOB")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.CHAR:
        match = jspot_scalar.equals(".CHAR") || jspot_scalar.equals("oracle.sql.CHAR")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.CLOB:
        match = jspot_scalar.equals(".CLOB") || jspot_scalar.equals("oracle.sql.CLOB")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case -13:
        match = jspot_scalar.equals(".BFILE") || jspot_scalar.equals("oracle.sql.BFILE")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.REF:
        match = jspot_scalar.equals(".REF") || jspot_scalar.equals("oracle.sql.REF")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.STRUCT:
        match = jspot_scalar.equals(".STRUCT")    || jspot_scalar.equals("oracle.sql.STRUCT")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case Types.BINARY:
        match = jspot_scalar.equals(".RAW") || jspot_scalar.equals("oracle.sql.RAW")    || jspot_scalar.equals(".ORACLESQL");
        break;
      // The unnamed typecodes in this switch accept only their listed short names.
      case -10:
        match = jspot_scalar.equals(".CURSOR");
        break;
      case 2007:
        // ANYTYPE and ANYDATA are matched by type name before the generic opaque names. "&&" binds
        // tighter than "||", so ".XMLTYPE" needs a SYS.XMLTYPE type.
        if ("SYS.ANYTYPE".equals(type.getName()) && jspot_scalar.equals(".ANYTYPE"))
          match = true;
        else if ("SYS.ANYDATA".equals(type.getName()) && jspot_scalar.equals(".ANYDATA"))
          match = true;
        else
          match = jspot_scalar.equals(".OPAQUE") || jspot_scalar.equals("oracle.sql.OPAQUE") || jspot_scalar.equals(".ORACLESQL") ||
                  jspot_scalar.equals(".XMLTYPE") && type.toString().equals("SYS.XMLTYPE");
        break;
      case 2008:
        match = jspot_scalar.equals(".JAVA_STRUCT")    || jspot_scalar.equals("oracle.sql.JAVA_STRUCT")    || jspot_scalar.equals(".ORACLESQL");
        break;
      case 100:
        match = jspot_scalar.equals(".BFLOAT");
        break;
      case 101:
        match = jspot_scalar.equals(".BDOUBLE");
        break;
      case -14:
        match = jspot_scalar.equals(".INDEXBY");
        break;
    }
    return match;
  }

 }
