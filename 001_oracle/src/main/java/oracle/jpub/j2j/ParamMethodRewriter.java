/*
 * Applies the subclass style map to a method's parameters and return value, for SQL-backed methods
 * (after super.rewrite runs the chained previous rewriter) and for plain Java methods alike.
 * _rewrite copies the method, looks up style entries for each parameter by base type and mode, and
 * swaps in the entry's target type. It also emits conversion code: before the call, into an
 * original-type variable under the body call name, and after the call, back into the styled temp.
 * Unstyled parameters keep their inbound names. The return value is styled through RETURN or OUT
 * entries and the method name gets the entry's suffix, while the errorCheck overloads send only
 * SqlJavaMethod instances to the base checks by SQL method name.
 */
package oracle.jpub.j2j;

import oracle.jpub.Options;
import oracle.jpub.javarefl.JavaClassFactory;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

public class ParamMethodRewriter extends AbstractSqlMethodRewriter implements
  JavaMethodRewriter, SqlMethodRewriter
{
  private JavaClassFactory m_javaClassFactory =
    new JavaClassFactory(this.m_mesg);

  /**
   * Passes no previous rewriter, so _rewrite treats calls as leaf calls and declares the call
   * result variable itself.
   */
  public ParamMethodRewriter(Options options, SqlReflector reflector,
                             Messages mesg)
  {
    super(null, options, reflector, mesg);
  }

  public ParamMethodRewriter(SqlMethodRewriter prevUmr, Options options,
                             SqlReflector reflector, Messages mesg)
  {
    super(prevUmr, options, reflector, mesg);
  } // Constructor()

  public SqlJavaMethod rewrite(SqlJavaMethod method, boolean forOutput)
  {
    // SQL methods go through the chained base rewrite before styling; a null there drops the
    // method.
    SqlJavaMethod intermediate = super.rewrite(method, forOutput);
    if (intermediate == null)
      return null;

    return (SqlJavaMethod) _rewrite(intermediate, forOutput);
  } // rewrite

  public JavaMethod rewrite(JavaMethod method, boolean forOutput)
  {
    // Plain Java methods skip the base rewrite.
    return _rewrite(method, forOutput);
  } // rewrite

  private JavaMethod _rewrite(
          JavaMethod method,
    boolean forOutput)
  {
    if (method == null)
      return null;

    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();

    JavaMethod result; // final rewritten method

    String returnType; // may be modified by appling style
    String[] paramTypeNames;
    String[] paramNames;
    String[] paramBaseTypes;
    int[] paramModes;
    String[] tmpNames;
    boolean isStyled = false;
    Type returnSqlType = null;

    // Only a SqlJavaMethod carries a SQL return type, which setReturnType uses at the end.
    if (method instanceof SqlJavaMethod)
    {
      result = new SqlJavaMethod((SqlJavaMethod) method);
      ((SqlJavaMethod) result).getParamTypes();
      returnSqlType = ((SqlJavaMethod) result).getReturnType();
    }
    else
      result = new JavaMethod(method);
    returnType = result.getReturnTypeName();
    paramTypeNames = result.getParamTypeNames();
    paramNames = result.getParamNames();
    paramBaseTypes = result.getParamBaseTypes();
    paramModes = result.getParamModes();
    int i;

    int paramAllocatedHere = 0;
    // If no call names exist yet, arrays are allocated on both the copy and the original and
    // filled per parameter below, so that both use the same generated names.
    if (result.getBodyCallParamNames() == null)
    {
      paramAllocatedHere = 1;
      result.setBodyCallParamNames(new String[paramTypeNames.length]);
      method.setBodyCallParamNames(new String[paramTypeNames.length]);
    }

    String[] newParamBaseTypes/* modified param base types */ =
            new String[paramTypeNames.length];
    String[] newParamTypeNames/* modified param types */ =
            new String[paramTypeNames.length];
    tmpNames = new String[paramTypeNames.length];
    String[] bodyCallParamNames = method.getInboundParamNames();

    String mPropertyName;
    String sNewProp, sNewTmp;
    StyleMapEntry styleEntry;

    String[] attrTypeNames;

    for (i = 0; i < paramTypeNames.length; i++)
    {
      boolean styleApplied = false;
      String pJavaBaseType = Util.printClass(paramBaseTypes[i]);

      sNewProp = null;

      /* determine code for in parameters */
      if (bodyCallParamNames[i] == null)
        bodyCallParamNames[i] = getTempName();
      // Each parameter gets a fresh temp; it becomes the new parameter name only if a style
      // applies.
      sNewTmp = getTempName();
      tmpNames[i] = sNewTmp;

      String pJavaType = paramTypeNames[i];

      // A failed check rejects the whole method with null.
      if (errorCheck(result, pJavaBaseType, paramModes[i], false, forOutput))
        return null;

      newParamBaseTypes[i] = pJavaBaseType;
      // An IN array whose declared type equals its base type is styled element by element through
      // its component type; for example, "Foo[]" gives the component "Foo", and the loop index is
      // named after the call name plus "i".
      if ((paramModes[i] == 1 /* IN */) && pJavaBaseType.endsWith("[]")
              &&
              pJavaType.equals(pJavaBaseType))
      {
        String componentType =
                pJavaBaseType.substring(0,
                        pJavaBaseType.length() - "[]".length());

        /* IN */
        styleEntry = styleMap.getEntry(componentType, StyleMap.IN);
        if (styleEntry != null)
        {
          styleApplied = true;
          attrTypeNames = null;
          newParamBaseTypes[i] = styleEntry.getTargetType(componentType);
          newParamBaseTypes[i] = styleEntry.getTargetType(componentType) +
                  "[]";

          // Allocates the original-type array with the styled argument's length and converts each
          // element inside the loop; the closing brace is added when the code is prepended.
          String loopCode =
                  "    " + pJavaBaseType + " " + bodyCallParamNames[i] +
                          " = new " + componentType + "[" + sNewTmp + ".length];\n" +
                          "    for (int " + bodyCallParamNames[i] + "i" +
                          "=0; " + bodyCallParamNames[i] + "i" + "<" + sNewTmp +
                          ".length;" + bodyCallParamNames[i] + "i" +
                          "++) {\n";

          mPropertyName = null;
          sNewProp = styleMap.findProp(componentType,
                  StyleMap.IN,
                  (bodyCallParamNames[i] + "[" + bodyCallParamNames[i] +
                          "i" + "]"),
                  (sNewTmp + "[" + bodyCallParamNames[i] + "i" + "]"),
                  /*mPropertyName*/ null, componentType,
                  styleEntry.getTargetType(componentType),
                  forOutput /*isOutput*/);

          if (sNewProp != null)
            loopCode += sNewProp;
          result.prependBodyBeforeCall(loopCode + "    }\n");
        }
        /* IN_AFTER_CALL */
        styleEntry = styleMap.getEntry(componentType, StyleMap.IN_AFTER_CALL);
        // The after-call conversion loops over the same index range of the styled argument.
        if (styleEntry != null)
        {
          styleApplied = true;
          attrTypeNames = null;
          result.appendBodyAfterCall(
                  "    for (int " + bodyCallParamNames[i] + "i" + "=0; " +
                          bodyCallParamNames[i] + "i" + "<" + sNewTmp +
                          ".length;" + bodyCallParamNames[i] + "i" +
                          "++) {\n");
          sNewProp = styleMap.findProp(componentType,
                  StyleMap.IN_AFTER_CALL,
                  (bodyCallParamNames[i] + "[" + bodyCallParamNames[i] +
                          "i" + "]"),
                  (sNewTmp + "[" + bodyCallParamNames[i] + "i" + "]"),
                  /*mPropertyName*/ null,
                  componentType, styleEntry.getTargetType(
                  componentType),
                  forOutput /*isOutput*/);

          if (sNewProp != null)
            result.appendBodyAfterCall(sNewProp);

          result.appendBodyAfterCall("    }\n");
        }
      }
      else if (paramModes[i] == 1 /* IN */)
      {
        // A scalar IN argument: the original-type variable starts at its null value and is then
        // filled from the styled temp.
        styleEntry = styleMap.getEntry(pJavaBaseType, StyleMap.IN);

        if (styleEntry != null)
        {
          styleApplied = true;
          newParamBaseTypes[i] =
                  styleEntry.getTargetType(pJavaBaseType);

          sNewProp = "    " + pJavaBaseType +
                  " " + bodyCallParamNames[i] +
                  "=" + Util.nullify(pJavaBaseType) + ";\n";
          String declProp = styleMap.findProp(pJavaBaseType, StyleMap.IN,
                  bodyCallParamNames[i], sNewTmp, null,
                  pJavaBaseType, newParamBaseTypes[i], forOutput);
          if (declProp != null)
            sNewProp += declProp;
          result.prependBodyBeforeCall(sNewProp);
        }
        styleEntry = styleMap.getEntry(pJavaBaseType, StyleMap.IN_AFTER_CALL);

        if (styleEntry != null)
        {
          styleApplied = true;
          String instAfterCallProp = styleMap.findProp(pJavaBaseType,
                  StyleMap.IN_AFTER_CALL, bodyCallParamNames[i], sNewTmp,
                  null, pJavaBaseType, newParamBaseTypes[i], forOutput);
          if (instAfterCallProp != null)
            result.appendBodyAfterCall(instAfterCallProp);
        }
      }
      /* determine code for out and inout parameters */
      if (paramModes[i] == 3 /* INOUT */ || paramModes[i] == 2 /* OUT */)
      {
        // Before the call an IN OUT argument uses INOUT_BEFORE_CALL, falling back to IN, and an
        // OUT argument uses OUT_BEFORE_CALL. Under the IN fallback the one-element array is
        // allocated here, and the conversion works on element 0.
        String modeName;
        if (paramModes[i] == 3 /* INOUT */)
          modeName = StyleMap.INOUT_BEFORE_CALL;
        else
          modeName = StyleMap.OUT_BEFORE_CALL;
        styleEntry = styleMap.getEntry(pJavaBaseType, modeName);
        if (styleEntry == null &&
                paramModes[i] == 3
          )
        {
          modeName = StyleMap.IN;
          styleEntry =
                  styleMap.getEntry(pJavaBaseType, modeName);
        }
        if (styleEntry != null)
        {
          styleApplied = true;
          newParamBaseTypes[i] = styleEntry.getTargetType(pJavaBaseType);
          sNewProp = "       " + paramTypeNames[i] + " " +
                  bodyCallParamNames[i] + ";\n";


          if (modeName.equals(StyleMap.IN))
            sNewProp += "       " + bodyCallParamNames[i] +
                    " = new " + pJavaBaseType + "[1];\n";

          String propCode = styleMap.findProp(pJavaBaseType, modeName,
                  bodyCallParamNames[i] + "[0]", tmpNames[i] + "[0]",
                  null, pJavaBaseType,
                  newParamBaseTypes[i], forOutput);

          sNewProp += propCode;
          result.prependBodyBeforeCall(sNewProp);
        }
        else
        {
          // With no before-call entry, an OUT entry only changes the target type and allocates the
          // one-element array, without converting anything.
          styleEntry = styleMap.getEntry(pJavaBaseType, StyleMap.OUT);
          if (styleEntry != null)
          {
            styleApplied = true;
            newParamBaseTypes[i] = styleEntry.getTargetType(pJavaBaseType);
            sNewProp =
                    "       " + paramTypeNames[i] + " " +
                            bodyCallParamNames[i] + ";\n" +
                            "       " + bodyCallParamNames[i] + " = new " +
                            pJavaBaseType + "[1];\n";

            result.prependBodyBeforeCall(sNewProp);
          }
        }

        // After the call, INOUT_AFTER_CALL or OUT is tried first, then OUT; element 0 of the call
        // array is converted back into element 0 of the styled temp.
        if (paramModes[i] == 3 /* INOUT */)
          modeName = StyleMap.INOUT_AFTER_CALL;
        else
          modeName = StyleMap.OUT;
        styleEntry = styleMap.getEntry(pJavaBaseType, modeName);
        if (styleEntry == null)
        {
          modeName = StyleMap.OUT;
          styleEntry =
                  styleMap.getEntry(pJavaBaseType, modeName);
        }

        if (styleEntry != null)
        {
          styleApplied = true;
          String instAfterCallProp =
                  styleMap.findProp(pJavaBaseType, modeName,
                          bodyCallParamNames[i] + "[0]", tmpNames[i] + "[0]",
                          null,
                          pJavaBaseType, newParamBaseTypes[i],
                          forOutput);
          result.appendBodyAfterCall(instAfterCallProp);
        }
      }

      if (paramAllocatedHere == 1)
      {
        result.setBodyCallParamNames(bodyCallParamNames[i], i);
        method.setBodyCallParamNames(bodyCallParamNames[i], i);
      }

      // The parameter type is the styled base type plus the suffix that modeString1 holds for this
      // mode.
      newParamTypeNames[i] = newParamBaseTypes[i] + modeString1[paramModes[i]];
      // Unstyled parameters keep their original inbound name, and any styled parameter marks the
      // whole method as styled.
      if (!styleApplied)
        tmpNames[i] = method.getInboundParamNames()[i];
      else
        isStyled = true;
    } // for each param

    // set results beyond the return value (and deal with it).
    result.setParamBaseTypes(newParamBaseTypes);
    result.setParamTypes(newParamTypeNames);
    result.setInboundParamNames(tmpNames);

    String newReturnType = returnType;
    // The name of the variable that receives the inner call's result.
    String returnTmpName = method.getReturnName(); // leaf call

    if (!(returnType.equals("void")))
    {
      String modeName = StyleMap.RETURN;
      // The return style is looked up only if an earlier rewriter has not set one: RETURN first,
      // then OUT.
      if (result.getReturnStyleMap() == null)
      {
        styleEntry = styleMap.getEntry(returnType, modeName);
        result.setReturnStyleMap(styleEntry);

        if (result.getReturnStyleMap() == null)
        {
          modeName = StyleMap.OUT;
          styleEntry =
                  styleMap.getEntry(returnType, modeName);
          result.setReturnStyleMap(styleEntry);
        }
      }

      // Only a leaf call declares the result variable, in both the copy and the original.
      if (m_prevUmr == null) /* leaf call */
      {
        result.appendBodyDeclReturn(
                "\n    " + returnType + " " + returnTmpName +
                        " = " + Util.nullify(returnType) + ";\n");

        method.appendBodyDeclReturn(
                "\n    " + returnType + " " + returnTmpName +
                        " = " + Util.nullify(returnType) + ";\n");
      }
      if (result.getReturnStyleMap() != null)
      {
        isStyled = true;
        newReturnType =
                result.getReturnStyleMap().getTargetType(
                        returnType);

        // A styled return declares a target-type variable, converts the call result into it before
        // returning, and switches the return name to it; a leaf call records the original variable
        // as the call result name.
        String returnName = getTempName(returnTmpName);
        String sNewReturnDecl =
                "\n    " + newReturnType + " " + returnName +
                        " = " + Util.nullify(newReturnType) + ";\n";
        result.appendBodyDeclReturn(sNewReturnDecl);
        String retProp = result.getReturnStyleMap().getProp(returnType,
                modeName,
                returnTmpName, returnName,
                null, returnType, newReturnType, forOutput);
        result.appendBodyBeforeReturn("\n" + retProp);
        result.setReturnName(returnName);
        if (m_prevUmr == null) /* leaf call */
        {
          result.setCallResultName(returnTmpName);
        }
        result.setName(result.getName() +
                result.getReturnStyleMap().getTargetSuffix());
      }
    } // not void
    result.setReturnTypeName(newReturnType);
    // Also updates the SQL-level return type, using the SQL type captured earlier, which is null
    // for plain Java methods.
    setReturnType(result, returnType, newReturnType, returnSqlType);

    // The final return type is checked as an out value; failure drops the method.
    if (errorCheck(result, newReturnType, true /* isOut */, forOutput))
      return null;
    result.setStyleApplied(isStyled);
    return result;
  } // _rewrite()

  /**
   * The target type chains through the previous rewriter first and then through this map's IN
   * entry; for example, if the previous rewriter maps A to B and this map styles B to C, A gives
   * C.
   */
  String getTargetType(String baseType, int mode)
  {
    if (m_prevUmr != null)
      baseType = m_prevUmr.getTargetType(baseType, mode);
    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();
    StyleMapEntry styleEntry = styleMap.getEntry(baseType, StyleMap.IN);
    if (styleEntry != null)
      baseType =
              styleEntry.getTargetType(baseType);

    return baseType;
  }

  // Own version of errorCheck(). Checks using the SQL method name
  // if the method being checked is a SQL method; otherwise no error.
  protected static boolean errorCheck(JavaMethod m, String jName, int mode,
                               boolean isReturnValue, boolean forOutput)
  {
    if (m instanceof SqlJavaMethod)
    {
      String sn = ((SqlJavaMethod) m).getSqlMethodName();
      return errorCheck(sn, jName, mode, isReturnValue, forOutput);
    }
    else
      return false;
  }

  /**
   * Variant without a mode, used for the return type check in _rewrite.
   */
  protected static boolean errorCheck(JavaMethod m, String jName,
                                      boolean isReturnValue,
                                      boolean forOutput)
  {
    if (m instanceof SqlJavaMethod)
    {
      String sn = ((SqlJavaMethod) m).getSqlMethodName();
      return errorCheck(sn, jName, isReturnValue, forOutput);
    }
    else
      return false;
  }

} // Class ParamMethodRewriter
