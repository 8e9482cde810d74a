/*
 * Rewrites a published SQL method so that OUT and IN OUT arguments come back in a returned object
 * instead of being passed in. The base class rewrites the method first, and a copy of the result
 * is then cut down to its IN and IN OUT arguments. If any argument is OUT or IN OUT, the reflector
 * registers a new Java type with one field per such argument, plus a "__return" field when the
 * result is not void. Generated body code wraps each such argument in a one-element array, calls
 * the inner method, and copies each array's first element into an instance of that type, which
 * becomes the return value. Generated type names are cached in returnTypesDefined, so a repeated
 * name and signature reuses one type.
 */
package oracle.jpub.j2j;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.JavaMap;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.JavaBaseType;
import oracle.jpub.sqlrefl.JavaType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.Type;

public class OutReturnSqlMethodRewriter extends AbstractSqlMethodRewriter
  implements SqlMethodRewriter
{
  private SqlName m_sqlName;
  private SqlReflector m_reflector;

  /**
   * Maps a base name (class name + method name + "_Out") to a Vector of Object[]{generated name,
   * parameter type names}; newReturnTypeName reads it and adds to it.
   */
  protected Hashtable returnTypesDefined;

  /**
   * Suffix counter used when a base name is already taken by a different signature; it is shared
   * by all base names of this instance, so suffixes are not consecutive per name.
   */
  protected int returnTypesNo = 0;

  public OutReturnSqlMethodRewriter(SqlName sqlName, SqlReflector reflector,
                                    SqlMethodRewriter prevUmr, Options options,
                                    Messages mesg)
  {
    super(prevUmr, options, reflector, mesg);
    m_sqlName = sqlName;
    m_reflector = reflector;
    returnTypesDefined = new Hashtable();
    returnTypesNo = 0;
  } // Constructor()

  public SqlJavaMethod rewrite(SqlJavaMethod method, boolean forOutput)
  {
    // The base rewrite runs first; a null result means the method is dropped, and that is passed
    // on.
    SqlJavaMethod result = super.rewrite(method, forOutput);
    if (result == null)
      return null;

    // inMethod stays unchanged as the source of inbound call names, while method2 is the copy that
    // gets changed.
    SqlJavaMethod inMethod = result;
    SqlJavaMethod method2 = new SqlJavaMethod(result);

    int paramModes[] = method2.getParamModes();
    Type paramTypes[] = method2.getParamTypes();
    String[] paramTypeNames = method2.getParamTypeNames();
    String paramBaseTypes[] = method2.getParamBaseTypes();
    String[] paramNames = method2.getParamNames();
    Type returnType = method2.getReturnType();
    String returnTypeName = method2.getReturnTypeName();
    String returnName = method2.getReturnName();
    String methodName = method2.getName();

    // An IN OUT argument (mode 3) counts on both sides; for example, modes {1,2,3} give outParams
    // 2 and inParams 2.
    int outParams = 0;
    int inParams = 0;
    int i;
    for (i = 0; i < paramTypes.length; i++)
    {
      if ((paramModes[i] == 3) || (paramModes[i] == 2))
        outParams++;
      if ((paramModes[i] == 1) || (paramModes[i] == 3))
        inParams++;
    }

    // The new arrays hold only IN and IN OUT arguments, so OUT arguments leave the signature.
    String[] newParamNames = new String[inParams];
    String[] newParamTypeNames = new String[inParams];
    String[] newParamBaseTypes = new String[inParams];
    String[] newBodyCallParamNames = new String[inParams];

    String[] bodyCallParamNames = inMethod.getInboundParamNames();
    int k = 0;
    for (i = 0; i < paramTypes.length; i++)
    {
      if ((paramModes[i] != 1) && (paramModes[i] != 3))
        continue;
      newParamNames[k] = paramNames[i];
      // An IN OUT argument becomes a plain base-type parameter under a temp name, which the
      // generated code later copies into element 0 of the holder array.
      if (paramModes[i] == 3)
      {
        newParamBaseTypes[k] = paramBaseTypes[i];
        newParamTypeNames[k] = paramBaseTypes[i];
        newBodyCallParamNames[k] = getTempName(paramNames[i]);
      }
      else
      {
        // A pure IN argument keeps its type and the inner method's inbound name.
        newParamBaseTypes[k] = paramBaseTypes[i];
        newParamTypeNames[k] = paramTypeNames[i];
        newBodyCallParamNames[k] = inMethod.getInboundParamNames()[i];
      }
      k++;
    }

    String outReturnName = returnName;
    String outReturnTypeName = returnTypeName;
    Type outReturnType = returnType;

    Map map = null;
    if (outParams > 0)
    {
      boolean oneOutReturnStyleApplied = true;

      // Temp variable name for the holder object that is returned.
      outReturnName = getTempName();


      // One field per out argument, plus a slot at index outParams for a non-void result; for
      // example, two out arguments and an int result give three fields, with the result in
      // fields[2].
      Field fields[] =
        new Field[outParams +
                  (returnTypeName.equals("void") ? 0 : 1)];

      k = 0;
      for (i = 0; i < paramTypes.length; i++)
        if ((paramModes[i] == 2) || (paramModes[i] == 3))
        {
          // Each field takes the argument's base type, not the array holder type.
          Field f = new Field(paramNames[i], new
                  JavaBaseType(paramBaseTypes[i], null,
                  null, returnType),
                  0 /* csfType */, 0 /* form */,
                  0 /* maxLen */, null /* sqlTypeName */,
                  m_reflector);

          fields[k++] = f;
        }

      if (!returnTypeName.equals("void"))
      {
        fields[outParams] =
          new Field("__return", returnType,
                    0 /* csfType */, 0 /* form */,
                    0 /* maxLen */, null /* sqlTypeName */,
                    m_reflector);
      }

      // Reuses a name already generated for the same method and parameter types.
      outReturnTypeName = newReturnTypeName(m_sqlName, methodName,
                                            paramTypeNames);
      try
      {
        outReturnType =
                m_reflector.addJavaType(outReturnTypeName, fields,
                new Method[0],
                false /*isProcessed*/,
                returnType);
        // Reads back the name the reflector assigned, because the registered Java name is the one
        // emitted in code.
        outReturnTypeName = ((JavaType) outReturnType).getJavaName().toString();
        map = new JavaMap(outReturnType, m_reflector);
      }
      catch (SQLException e)
      {
        // On failure the error is reported and map stays null, so no setter code for arguments or
        // "__return" is generated below.
        m_mesg.printError(JPubMessages.addJavaTypeForOut(e.getMessage()));
      }

      k = 0;
      // k is the index into the IN/IN OUT arrays; it advances only for modes 1 and 3, so
      // newBodyCallParamNames[k] matches the current IN OUT argument.
      for (i = 0; i < paramTypes.length; i++)
      {
        if ((paramModes[i] == 2) && (map != null))
        {
          // For an OUT argument, one-element arrays are declared under both the call name and the
          // parameter name, because the parameter no longer exists in the signature. After the
          // call, element 0 is stored in the holder.
          method2.prependBodyBeforeCall(
                  "    " + paramTypeNames[i] +
                          " " + bodyCallParamNames[i] +
                          " = new " +
                          insertDimOne(paramBaseTypes[i], "[1]") + ";\n" +
                          "    " + paramTypeNames[i] +
                          " " + paramNames[i] +
                          " = new " +
                          insertDimOne(paramBaseTypes[i], "[1]") + ";\n");

          method2.appendBodyAfterCall(
                  "    " + outReturnName +
                          ".set" + map.getMemberNameAsSuffix(paramNames[i]) +
                          "(" + bodyCallParamNames[i] + "[0]);\n");
        }
        else if ((paramModes[i] == 3) && (map != null))
        {
          // For an IN OUT argument, the array is filled from the new scalar parameter before the
          // call and read back into the holder after it.
          method2.prependBodyBeforeCall(
                  "    " + paramTypeNames[i] + " " + bodyCallParamNames[i] +
                          " = new " + insertDimOne(paramBaseTypes[i], "[1]") +
                          ";\n" +
                          "    " + bodyCallParamNames[i] + "[0]" +
                          " = " + newBodyCallParamNames[k] + ";\n");

          method2.appendBodyAfterCall(
                  "    " + outReturnName +
                          ".set" + map.getMemberNameAsSuffix(paramNames[i]) +
                          "(" + bodyCallParamNames[i] + "[0]);\n");
        }
        if ((paramModes[i] == 1) || (paramModes[i] == 3))
          k++;
      }

      method2.appendBodyDeclReturn(
        "    " + outReturnTypeName + " " + outReturnName +
              " = new " + outReturnTypeName + "();\n");

      if (!returnTypeName.equals("void") && (map != null))
      {
        boolean returnOutReturnStyleApplied = true;
        // Stores the inner call's result in the holder's "__return" field.
        method2.appendBodyBeforeReturn(
                "    " + outReturnName +
                        ".set" + map.getMemberNameAsSuffix("__return") +
                        "(" + returnName + ");\n");
      }
    }

    // Installs the rewritten signature; with no out arguments only the IN/IN OUT filtering
    // applies.
    method2.setReturnType(outReturnType);
    method2.setReturnTypeName(outReturnTypeName);
    method2.setReturnName(outReturnName);
    method2.setParamTypes(newParamTypeNames);
    method2.setParamNames(newParamNames);
    method2.setInboundParamNames(newBodyCallParamNames);
    return method2;
  }

  /**
   * Inserts dim before the first '[' so that existing dimensions follow it: "int" gives "int[1]",
   * "int[]" gives "int[1][]"; a null argument returns bType unchanged.
   */
  protected String insertDimOne(String bType, String dim)
  {
    if ((bType == null) || (dim == null))
      return bType;
    int pos = bType.indexOf('[');
    if (pos == -1)
      return bType + dim;
    return bType.substring(0, pos) + dim + bType.substring(pos);
  }

  // Look up in returnTypesDefined. If no match, create and save new
  // return type name based on sqlName and methodName.
  protected String newReturnTypeName(SqlName sqlName, String methodName,
          String[] paramTypeNamesParam)
  {
    // The class part comes from the use class, then the declared class, then the empty string.
    String sqlNameStr = sqlName.getUseClass("");
    if ((sqlNameStr == null) || sqlNameStr.equals(""))
      sqlNameStr = sqlName.getDeclClass();
    if (sqlNameStr == null)
      sqlNameStr = "";

    // For example, class "T" and method "m" give "Tm_Out".
    String returnTypeName = sqlNameStr + methodName + "_Out";
    String result = returnTypeName;

    if (returnTypesDefined.containsKey(returnTypeName)) // already there
    {
      Vector v = (Vector) returnTypesDefined.get(returnTypeName);
      // A stored variant matches only if its parameter type names have the same length and are
      // equal element by element; a null requested name never matches.
      for (int i = 0; i < v.size(); i++)
      {
        String key = (String) ((Object[]) v.elementAt(i))[0];
        String[] paramTypeNames = (String[]) ((Object[]) v.elementAt(i))[1];
        boolean found = true;
        if (paramTypeNamesParam.length != paramTypeNames.length)
          found = false;
        for (int j = 0; found && (paramTypeNamesParam != null) &&
                        (j < paramTypeNamesParam.length); j++)
          if ((paramTypeNamesParam[j] == null) ||
                  !paramTypeNamesParam[j].equals(paramTypeNames[j]))
            found = false;
        if (found)  // must have the same param type names, too
          return key;
      }

      // No variant matched, so a new one is stored with the counter suffix, for example "Tm_Out0".
      result = returnTypeName + returnTypesNo++;

      v.addElement(new Object[]{result, paramTypeNamesParam});
    }
    else
    {
      // The first use of a base name stores and returns it without a suffix.
      Vector v = new Vector();
      v.addElement(new Object[]{result, paramTypeNamesParam});
      returnTypesDefined.put(returnTypeName, v);
    }

    return result;
  }

} // class OutReturnSqlMethodRewriter
