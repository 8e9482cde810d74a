/*
 * Rewrites a generated Java method so that SQL collection parameters and return values are handled
 * as plain Java arrays of the collection's component type. Each rewrite builds a new method object
 * from the input and edits it. For each collection parameter it emits code before the call that
 * builds an object of the parameter's type and hands it the incoming array through setArray. For
 * modes 2 and 3 that object sits in a one-element holder whose array is copied back after the
 * call. The SqlJavaMethod entry point first runs the inherited rewrite; the JavaMethod entry point
 * goes straight to _rewrite.
 */
package oracle.jpub.j2j;

import oracle.jpub.Options;
import oracle.jpub.javarefl.JavaClassFactory;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlCollectionType;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 *  Rewrites a SqlJavaMethod so that any wrapped arrays are unwrapped.
 */
public class UnwrapArraySqlMethodRewriter extends AbstractSqlMethodRewriter implements JavaMethodRewriter, SqlMethodRewriter 
{
  private JavaClassFactory m_javaClassFactory = new JavaClassFactory(m_mesg);;
  /**
   * Turns a collection's component SQL type into the Java type name used for the unwrapped array,
   * through writeTypeName.
   */
  private Map m_map;
  
  public UnwrapArraySqlMethodRewriter(Options options, SqlReflector sqlReflector, Map map, Messages mesg)
  {
    // Passes null where the chained constructor passes prevSmr.
    super(null, options, sqlReflector, mesg);
    m_map = map;
  }
  
  public UnwrapArraySqlMethodRewriter(SqlMethodRewriter prevSmr, Options options, SqlReflector sqlReflector, Map map, Messages mesg)
  {
    super(prevSmr, options, sqlReflector, mesg);
    m_map = map;
  }

  public SqlJavaMethod rewrite(SqlJavaMethod method, boolean isArgCheck)
  {
    // A null from the inherited rewrite rejects the method and is passed on. The cast below holds
    // because _rewrite builds a SqlJavaMethod whenever it is given one.
    SqlJavaMethod sm = super.rewrite(method, isArgCheck);
    if (sm == null)
	return null;
    else
      return (SqlJavaMethod)_rewrite(sm, isArgCheck);
  }

  public JavaMethod rewrite(JavaMethod m, boolean isArgCheck)
  {
    return _rewrite(m, isArgCheck);
  }

  /**
   * Returns the edited copy, or null as soon as errorCheck rejects a parameter. SQL types are
   * known only for SqlJavaMethod input, so a plain JavaMethod gets no collection handling; only
   * its parameter names and types are reset.
   */
  private JavaMethod _rewrite(JavaMethod method, boolean isArgCheck)
  {
    if (method == null)
	return null;
    JavaMethod mtd;
    Type returnSqlType = null;
    Type[] paramSqlTypes = null;
    if (method instanceof SqlJavaMethod)
    {
      mtd = (JavaMethod) new SqlJavaMethod((SqlJavaMethod) method);
      Type[] paramTypes = ((SqlJavaMethod)mtd).getParamTypes();
      returnSqlType = ((SqlJavaMethod)mtd).getReturnType();
      paramSqlTypes = ((SqlJavaMethod)mtd).getParamTypes();
    }
    else
      mtd = new JavaMethod(method);

    String returnTypeName = mtd.getReturnTypeName();
    String[] paramTypeNames = mtd.getParamTypeNames();
    String[] paramNames = mtd.getParamNames();
    String[] paramBaseTypes = mtd.getParamBaseTypes();
    int[] modes = mtd.getParamModes();
    String tempName;

    boolean cppcn = false;  // "create parameter call names"
    // When no call names exist yet, each parameter's call name is filled in below, either with its
    // inbound temp name or with the wrapper built for it; otherwise the existing names are kept.
    if (mtd.getBodyCallParamNames() == null)
    {
      cppcn = true;
      mtd.setBodyCallParamNames(new String[paramTypeNames.length]);
    }

    String[] paramBaseTypeNames2 = new String[paramTypeNames.length];
    String[] paramTypeNames2 = new String[paramTypeNames.length];
    String[] paramTempNames = new String[paramTypeNames.length];
    for (int i=0; i<paramTypeNames.length; i++)
    {
      String pbt = Util.printClass(paramBaseTypes[i]);
      Type paramSqlType = paramSqlTypes == null ? null : paramSqlTypes[i];

      String paramName = paramNames[i];
      String paramTypeName = paramTypeNames[i];

      if (errorCheck(mtd, pbt, modes[i], false, isArgCheck))
        return null;

      paramBaseTypeNames2[i] = pbt;
      // The name under which the rewritten method receives this parameter; the branches below may
      // replace it.
      paramTempNames[i] = getTempName();
      // A mode 1 collection parameter whose type is already a plain array. The generated code
      // builds a wrapper array, calling setArray() with each incoming element, and passes it
      // under a fresh name.
      if (modes[i] == 1
          && paramSqlType != null
          && pbt.endsWith("[]") 
          && paramTypeName.equals(pbt))
      {
        // Example: pbt FooArr[] gives actualType FooArr, and if the component maps to int, the
        // base type set below becomes int[][], one int[] per element.
        String actualType = pbt.substring(0, pbt.length()-"[]".length());

        if (paramSqlType instanceof SqlCollectionType)
        {
          String arrayTypeName = null;
          Type componentSqlType = null;
          try
          {
            componentSqlType = ((SqlCollectionType)paramSqlType).getComponentType();
            arrayTypeName = m_map.writeTypeName(componentSqlType) + "[]";
          }
          catch (Exception e)
          {
            m_mesg.printError("Error reflecting component type of " + paramSqlType);
          }
          tempName = getTempName();
          paramBaseTypeNames2[i] = arrayTypeName + "[]";
          mtd.appendBodyBeforeCall("    " + pbt + " " +
              tempName + " = new " + actualType +
              "[" + paramTempNames[i] + ".length];\n");

          // Naming the counter after the temp keeps loops for different parameters from clashing.
          String counter = tempName + "__i";

          mtd.appendBodyBeforeCall("    for (int " + 
              counter + "=0; " +
              counter + "<" + paramTempNames[i] + ".length;" +
              counter + "++)\n");
          mtd.appendBodyBeforeCall("    {\n");
          mtd.appendBodyBeforeCall("      " + tempName + "[" + counter +
              "] = new " + actualType + "();\n");
          mtd.appendBodyBeforeCall("      " + tempName + "[" + counter +
              "].setArray(" + 
              paramTempNames[i] + "[" + counter + "]);\n");

          mtd.appendBodyBeforeCall("    }\n");

          paramName = tempName;
        }
      }
      else
      {
        // A mode 1 collection passed as a single object: a fresh object of the parameter type
        // receives the inbound array, the inbound name becomes a new temp, and the parameter's
        // base type becomes the component type's array.
        if (paramSqlType != null && 
            modes[i] == 1 && 
            paramSqlType instanceof SqlCollectionType)
        {
          Type componentSqlType = null;
          try
          {
            componentSqlType = ((SqlCollectionType)paramSqlType).getComponentType();
          }
          catch (Exception e)
          {
            m_mesg.printError("Error reflecting component type of " + paramSqlType);
          }
          paramName = getTempName();
          paramTempNames[i] = getTempName();
          paramBaseTypeNames2[i] = m_map.writeTypeName(componentSqlType) + "[]";
          mtd.appendBodyBeforeCall("    " + pbt + " " +
              paramName + " = new " + Util.printClass(pbt) + "();\n");
          mtd.appendBodyBeforeCall("    " + paramName + ".setArray(" + paramTempNames[i] + ");\n");
        }

      }

      if (paramSqlType instanceof SqlCollectionType)
      {
        // Modes 2 and 3 use a one-element holder of new collection objects. Only mode 3 loads it
        // from the inbound holder's element 0, but for both modes the result of getArray is
        // written back into element 0 of the inbound holder after the call.
        if (modes[i] == 3 || modes[i] == 2)
        {
          Type componentSqlType = null;
          try
          {
            componentSqlType = ((SqlCollectionType)paramSqlType).getComponentType();
            paramBaseTypeNames2[i] = m_map.writeTypeName(componentSqlType) + "[]";
          }
          catch (Exception e)
          {
            m_mesg.printError("Error reflecting component type of " + paramSqlType);
          }
          paramName = getTempName();
          paramTempNames[i] = getTempName();
          paramBaseTypeNames2[i] = m_map.writeTypeName(componentSqlType) + "[]";
          mtd.appendBodyBeforeCall("       " + paramTypeName + " " +
              paramName + " = new " + pbt + "[1];\n");
          mtd.appendBodyBeforeCall("       " + paramName + "[0] = new " + pbt + "();\n");
          if (modes[i] == 3)
          {
            mtd.appendBodyBeforeCall("       " + 
                                     paramName + "[0].setArray(" + paramTempNames[i] + "[0]);\n");
          }
          mtd.appendBodyAfterCall("       " + paramTempNames[i] + "[0] = " + paramName + "[0].getArray();\n");
        }
        // For collections the call passes the wrapper, not the inbound array.
        if (cppcn)
          mtd.setBodyCallParamNames(paramName, i);
      }
      else
      {
        // Non-collections are passed through under their inbound temp name.
        if (cppcn)
          mtd.setBodyCallParamNames(paramTempNames[i], i);
      }

      // The full parameter type is the base type plus the suffix that modeString1 holds for this
      // mode.
      paramTypeNames2[i] = paramBaseTypeNames2[i] + 
          modeString1[modes[i]];

    }

    mtd.setParamBaseTypes(paramBaseTypeNames2);
    mtd.setParamTypes(paramTypeNames2);
    mtd.setInboundParamNames(paramTempNames);

    String newReturnTypeName = returnTypeName;
    Type newSqlReturnType = returnSqlType;
    String returnName = method.getReturnName();
    String newReturnName = returnName;
    // Return handling applies only when the SQL return type is known.
    if (returnSqlType != null)
    {
      // With m_prevUmr null, this rewriter declares the call's own result variable and, below,
      // records it as the call result name.
      if (m_prevUmr == null)
      {
        String decl = "\n    " + returnTypeName + " " + returnName + " = " + Util.nullify(returnTypeName) + ";\n";
        mtd.appendBodyDeclReturn(decl);
      }
      if (returnSqlType instanceof SqlCollectionType)
      {
        Type componentSqlType = null;
        try
        {
          componentSqlType = ((SqlCollectionType)returnSqlType).getComponentType();
        }
        catch (Exception e)
        {
            m_mesg.printError("Error reflecting component type of " + returnSqlType);
        }
        // The method now returns the component array: a fresh variable of that type is declared
        // and, after the call, set from the original result's getArray.
        newReturnTypeName = m_map.writeTypeName(componentSqlType) + "[]";
        newReturnName = getTempName(returnName);
        String decl = "\n    " + newReturnTypeName + " " + newReturnName + " = " + Util.nullify(newReturnTypeName) + ";\n";
        mtd.appendBodyDeclReturn(decl);

        mtd.appendBodyAfterCall("\n    " + newReturnName + " = " + returnName + ".getArray();\n");
      }
      mtd.setReturnName(newReturnName);
      if (m_prevUmr == null)
        mtd.setCallResultName(returnName);
    }
    mtd.setReturnTypeName(newReturnTypeName);

    setReturnType(mtd, returnTypeName, newReturnTypeName, returnSqlType);

    return mtd;
  }

  /**
   * Only SqlJavaMethod input is checked, using its SQL method name with the inherited name-based
   * errorCheck; any other JavaMethod passes, returning false.
   */
  protected static boolean errorCheck(
    JavaMethod method, 
    String typeName, 
    int mode,
    boolean eitherUnwrapArraysOrArrayRefs, 
    boolean isArgCheck)
  {
    if (method instanceof SqlJavaMethod)
      return errorCheck(((SqlJavaMethod)method).getSqlMethodName(), typeName, mode, eitherUnwrapArraysOrArrayRefs, isArgCheck);

    return false;
  }

  /**
   * Same as the overload above, but without a parameter mode.
   */
  protected static boolean errorCheck(
    JavaMethod method, 
    String typeName, 
    boolean eitherUnwrapArraysOrArrayRefs, 
    boolean isArgCheck)
  {
    if (method instanceof SqlJavaMethod)
      return errorCheck(((SqlJavaMethod)method).getSqlMethodName(), typeName, eitherUnwrapArraysOrArrayRefs, isArgCheck);

    return false;
  }
}
