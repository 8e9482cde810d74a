/*
 * Generates Java source text for wrapper methods and for "user" subclass methods that call them,
 * from reflected SQL methods. Subclasses supply the base `methodDeclaration`.
 * `userMethodDeclaration` builds each user variant by passing a `SqlJavaMethod` through a cached
 * chain of rewriters, then stitching the resulting body fragments around a `super.` call to the
 * base wrapper. Name uniqueness relies on static parallel `Vector` registries shared by every
 * instance. `newBaseJavaMethodName` and `addAccessorMethods` register wrapper names there, and the
 * user path looks those names up by `Method` identity, so a method's base name must be registered
 * before its user variant is written. `initStaticVariables` clears all registries for a fresh run.
 */
package oracle.jpub.publish;

import java.util.Vector;

import oracle.jpub.JpubErrorLog;
import oracle.jpub.Options;
import oracle.jpub.j2j.OutHolderSqlMethodRewriter;
import oracle.jpub.j2j.OutReturnSqlMethodRewriter;
import oracle.jpub.j2j.ParamMethodRewriter;
import oracle.jpub.j2j.SqlMethodRewriter;
import oracle.jpub.j2j.UnwrapArraySqlMethodRewriter;
import oracle.jpub.javarefl.SimpleJavaMethod;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.CursorMethod;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.JavaUtil;
import oracle.jpub.util.Util;

/** Write wrapper and wrapper implementation methods 
*/
public abstract class AbstractMethodWriter implements MethodWriter
{
  /**
   * Built lazily on the first `getUserMethodRewriter` call and reused for every later call, so the
   * `sqlClass` and `map` given on that first call are the ones baked into the chain.
   */
  protected SqlMethodRewriter      m_umr = null;

  // The following data is accumulated in order to rename methods and prevent collisions:
  // SqlName, Method, Java method, and renamed flag for "normal" methods
  protected static Vector m_sqlNames = new Vector();
  /**
   * The five "normal" vectors are parallel: index i of each describes the same registered method.
   * They are appended together in `newBaseJavaMethodName` and `addAccessorMethods`, so an
   * `indexOf` in `m_sqlMethods` also indexes the other four. Accessor entries store null here.
   */
  protected static Vector m_sqlMethods = new Vector();
  protected static Vector m_javaMethods = new Vector();
  protected static Vector m_javaMethodRenamed = new Vector();
  protected static Vector m_isAccessor = new Vector();
  // SqlName, Method, Java method, and renamed flag for user methods
  protected static Vector m_userSqlNames = new Vector();
  protected static Vector m_userSqlMethods = new Vector();
  /**
   * The user registries `m_userSqlNames`, `m_userJavaMethods` and `m_userIsAccessor` grow in step
   * in `newUserJavaMethodName` and `addAccessorMethods`. For user methods the third
   * `SimpleJavaMethod` argument carries the return type name, and it is null for accessors.
   */
  protected static Vector m_userJavaMethods = new Vector();
  protected static Vector m_userIsAccessor = new Vector();

  /**
   * `{0}`, `{1}` and `{2}` are placeholders for type, name and mode suffix. `parameterN` starts
   * with a comma so it can follow a parameter built from `parameter0`.
   */
  protected final String parameter0 = "\n    {0} {1}{2}";  // 0: type, 1: name, 2: mode suffix
  protected final String parameterN = ",\n    {0} {1}{2}";

  protected SqlReflector        m_reflector;
  protected Options             m_options;
  protected ConnectionWriter    m_connectionWriter;
  /**
   * Filled in the constructor with the Java access string placed directly before the `{0}` return
   * type placeholder.
   */
  protected String              m_beginPrototype;   // {0}: friendlyClass; {1}: javaClass

  protected boolean m_namedMethodsOnly = false;     // if true, only write named-notation methods
  /**
   * Message bundle handed to every rewriter created in `getUserMethodRewriter`.
   */
  JPubMessages      m_mesg;

  /**
   * `reflector` must be non-null because its options are read immediately. The options object is
   * cached and consulted for every later code-generation decision.
   */
  public AbstractMethodWriter(boolean namedMethodsOnly, SqlReflector reflector,
                              ConnectionWriter connectionWriter)
  {
    m_namedMethodsOnly = namedMethodsOnly;
    m_reflector = reflector;
    m_options = reflector.getOptions();
    m_beginPrototype = "\n  " + m_options.getJavaAccess() + "{0} {1} (";
    m_connectionWriter = connectionWriter;
    m_mesg = new JPubMessages(JpubErrorLog.getDefaultAbstractMessages());
  }

  /**
   * Writes the base wrapper variant by delegating with `createUserMethod` false.
   */
  public String methodDeclarations(Name friendlyClass, Method[] methods,
                                   boolean selfAllowed, Map map, String[] prototypes)
  {
    return methodDeclarations(friendlyClass, methods, selfAllowed, map, false, prototypes);
  }

  /**
   * Writes the user variant by delegating with `createUserMethod` true, which also appends the
   * subclass style map's define methods.
   */
  public String userMethodDeclarations(Name friendlyClass, Method[] methods,
                                       boolean selfAllowed, Map map, String[] prototypes)
  {
    return methodDeclarations(friendlyClass, methods, selfAllowed, map, true, prototypes);
  }

  /**
   * With no methods, only the user path produces output: the define methods for the style map's
   * used entries, or "" when there are none.
   */
  protected String methodDeclarations(Name friendlyClass, Method[] methods,
                                      boolean selfAllowed, Map map, boolean createUserMethod,
                                      String[] prototypes)
  {
    if (methods == null || methods.length == 0)
    {
      if((createUserMethod == true) && (StyleMapFactory.getSubclassStyleMap().usedEntries() != null))
        return ( getDefineMethods(StyleMapFactory.getSubclassStyleMap().usedEntries()));
      else
        return "";
    }
    // `friendlyClass` must actually be a `SqlName`, or this cast throws `ClassCastException`.
    SqlName sqlClass = (SqlName)friendlyClass;

    int nm = methods.length;
    String[] strDecls = new String[nm];    // accumulated String method declarations

    // pre-initialize
    for (int i=0; i<nm; i++)
      strDecls[i] = "";

    // `prototypes` is a one-element out-array shared across calls. A null slot is reset to "" so
    // the later `+=` does not start the text with the word "null".
    if (prototypes[0] == null)   // first entry
      prototypes[0] = "";

    for (int i=0; i<nm; i++)
    {
      if(createUserMethod == false)
        strDecls[i] = methodDeclaration(sqlClass, methods[i], selfAllowed, map, prototypes);
      else
        strDecls[i] = userMethodDeclaration(sqlClass, methods[i], selfAllowed, map, prototypes);
    }
    // The base variant returns only the joined declarations. The user variant appends the define
    // methods after all declarations when the style map reports used entries.
    if(createUserMethod == false)
      return (Util.concat(strDecls));
    else
    {
      if (StyleMapFactory.getSubclassStyleMap().usedEntries() != null)
        return (Util.concat(strDecls) + getDefineMethods(StyleMapFactory.getSubclassStyleMap().usedEntries()));
      else
        return (Util.concat(strDecls));
    }
  }

  /**
   * Copies the `Vector` of used entries into a typed array of the same size for the style map.
   */
  protected String getDefineMethods(Vector usedEntries)
  {
    StyleMapEntry[] styleEntries = new StyleMapEntry[usedEntries.size()];
    for (int i=0;i<usedEntries.size();i++)
       styleEntries[i] = (StyleMapEntry)usedEntries.elementAt(i);
    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();
    return (styleMap.getDefineMethods(styleEntries,m_options));
  }

  // @return method declaration string -or- "" if method is to not to be published
  protected abstract String methodDeclaration(SqlName sqlClass, Method method,
                                              boolean selfAllowed, Map map,
                                              String[] prototypes);
  // @return method's user variant
  String userMethodDeclaration(SqlName sqlClass, Method method, boolean selfAllowed,
                               Map map, String[] prototypes)
  {
    // check whether a StyleMapEntry is not existing for a particular method's return type
    // or a StyleMapEntry is existing but there are more than one entry must be published
    Type methodRetType = method.getReturnType();
    // The return type's Java name is the key used to look up style map conversion entries for the
    // `RETURN` position.
    String retType = map.writeTypeName(methodRetType);
    
    StyleMapEntry[] userEntries = StyleMapFactory.getSubclassStyleMap().getEntries(retType,StyleMap.RETURN);
    // No entries produces a single unconverted variant. Otherwise one variant is written per entry
    // and the results are concatenated, so two entries yield two user methods for one SQL method,
    // kept apart by `newUserJavaMethodName`.
    if(userEntries == null)
      return (userMethodDeclaration(sqlClass, method, selfAllowed, map, prototypes, null));
    else
    {
      String userMethodDecls = "";
      for(int i = 0; i < userEntries.length; i++)
        userMethodDecls += (userMethodDeclaration(sqlClass, method, selfAllowed, map, prototypes, userEntries[i]));
      return (userMethodDecls);
    }
  }


  // @return method's user wrapper variant for a particular converted type

  protected String userMethodDeclaration(SqlName sqlClass, Method method, boolean selfAllowed,
                                         Map map, String[] prototypes,
                                         StyleMapEntry userEntry)
  {
    // Decides whether the generated body opens and closes its own connection around the call.
    boolean isConnectionScoped = ConnectionWriter.isConnScopeMethod(sqlClass, method, m_options.isConnScopeMethod());
    // get method name
    String sqlMethodName = method.getName();
    sqlClass.getQuotedSimpleName();

    // create variables needed for method calls
    Type[] sqlParamTypes = method.getParamTypes();
    String[] sqlParamNames = method.getParamNames();

    // Indexed by SQL position i rather than `i - offset`, so slot 0 stays null when SELF is
    // skipped.
    String[] wrapperParamNames = new String[sqlParamNames.length];
    int[] sqlParamModes = method.getParamModes();
    int nParams = sqlParamTypes.length;

    // if this is an instance method need to know if we must map 1st parameter to self
    int offset = (selfAllowed &&
                  sqlParamNames.length > 0 &&
                  sqlParamNames[0].equals("SELF")) ? 1 : 0;

    // Java type name of the SELF variable
    String selfTypeName = "";

    // 1 if SELF is passed back through an additional OUT parameter
    int newParamsAfterSelf = 0;

    // SELF is an OUT or IN OUT parameter
    int outSelf = (offset == 1 && (sqlParamModes[0] == 2 || sqlParamModes[0] == 3)) ? 1 : 0;
    // Offset 1 means the leading SELF parameter is dropped from the signature. Its type must be a
    // `SqlType`, and its Java name is kept to type the returned or extra OUT SELF value.
    if (offset == 1)
    {
      SqlType selfType = (SqlType)sqlParamTypes[0];
      selfType.getSqlName().getDeclClass();
      selfTypeName = map.writeTypeName(selfType);
    }

    Type sqlReturnType = method.getReturnType();
    String unsupportedTypes;
    String retVaruserTypeName;
    // A null return type marks a procedure. If SELF is OUT or IN OUT, the wrapper returns SELF
    // instead of void.
    if (sqlReturnType == null)
    {
      unsupportedTypes = null;   // no unsupported types
      // a procedure with SELF OUT or IN OUT returns SELF
      retVaruserTypeName = outSelf != 0 ? selfTypeName : "void";
    }
    else
    {
      // The option check selects the one-argument `writeTypeName` or the two-argument form with
      // true. The same choice is repeated for parameters and for the prototype's return type.
      if (m_options.pre102Compatible() || m_options.useParamClass())
        retVaruserTypeName = map.writeTypeName(sqlReturnType);
      else
        retVaruserTypeName = map.writeTypeName(sqlReturnType, true);

      // type code 1997 is not supported
      unsupportedTypes = (sqlReturnType.getJdbcTypecode() == 1997 ? "return " + sqlReturnType.getName()
                                                                   : null);

      // a function with SELF OUT or IN OUT passes SELF back as an extra parameter
      if (outSelf != 0)
        newParamsAfterSelf = 1;
    }

    // Slot count is SQL params minus SELF plus an extra OUT SELF slot. For a function with SELF IN
    // OUT and two more parameters: nParams 3, offset 1, extra 1 gives 3 slots, with the SELF slot
    // at index nParams - 1 = 2.
    int[] sqlWrapperParamModes = new int[nParams + newParamsAfterSelf - offset];

    Type[] sqlWrapperParamTypes = new Type[nParams + newParamsAfterSelf - offset];

    String[] wrapperParamTypeNames =  new String[nParams + newParamsAfterSelf - offset];

    // type names including the array suffix of OUT and IN OUT parameters
    String[] wrapperParamModeTypeNames = new String[nParams + newParamsAfterSelf - offset];

    String[] sigParamNames = new String[nParams + newParamsAfterSelf - offset];

    // Parameter modes index the four-entry mode arrays, so each mode must be 0 to 3. For a mode-3
    // parameter, the name becomes its Java id plus "_inout" and the mode type name gains "[]".
    for (int i = offset; i < nParams ; ++i)
    {
      wrapperParamNames[i] = (SqlName.sqlIdToJavaId(sqlParamNames[i],false) +
                                                    modeString1bis[sqlParamModes[i]]);
      String qualifiedArrayTypeName = null;

      Type currParamType = sqlParamTypes[i];

      String paramTypeName = "";
      if (m_options.pre102Compatible() || m_options.useParamClass())
        paramTypeName = map.writeTypeName(sqlParamTypes[i]);
      else
        paramTypeName = map.writeTypeName(sqlParamTypes[i], true);

      String javaParamName  = wrapperParamNames[i];
      // Typecode 1997 adds "name type" to the comma-separated `unsupportedTypes` list. The
      // parameter itself is still placed in the signature arrays below.
      if (sqlParamTypes[i].getJdbcTypecode() == 1997)
      {
        // this type code is not supported
        qualifiedArrayTypeName = (sqlParamNames[i] + " " + sqlParamTypes[i].toString());
        unsupportedTypes = (unsupportedTypes == null ? qualifiedArrayTypeName
                                                      : unsupportedTypes + ", " +
                                                        qualifiedArrayTypeName);
        qualifiedArrayTypeName = "<unsupported type: " + sqlParamTypes[i].toString() + ">";
      }
      else
        qualifiedArrayTypeName = map.writeTypeName(sqlParamTypes[i]);

      wrapperParamTypeNames[i - offset] = paramTypeName;
      sqlWrapperParamTypes[i - offset] = currParamType;
      // OUT and IN OUT parameters become arrays here, "[]" for modes 2 and 3, while the plain type
      // name is kept separately.
      wrapperParamModeTypeNames[i - offset] = wrapperParamTypeNames[i - offset] + modeString1[sqlParamModes[i]];
      sigParamNames[i - offset] = javaParamName;
      sqlWrapperParamModes[i - offset] = sqlParamModes[i];
    }

    // Only reachable when offset is 1, so nParams - 1 is exactly the last slot left after the loop
    // filled 0 to nParams - 2.
    if ( newParamsAfterSelf == 1)
    {
      // SELF is passed back as an OUT parameter
      wrapperParamTypeNames[nParams - newParamsAfterSelf] = selfTypeName;
      wrapperParamModeTypeNames[nParams - newParamsAfterSelf] = selfTypeName + modeString1[2];
      // Fixed name for the extra OUT SELF parameter; mode 2 gives it the OUT treatment.
      sigParamNames[nParams - newParamsAfterSelf] = "__jPt_out";
      sqlWrapperParamModes[nParams - newParamsAfterSelf] = 2;
    }

    String initialDeclReturn = "";

    // Name of the variable that holds the return value of the wrapper method
    String returnVarName = null;
    String returnAssign = "";
    // `returnAssign` starts empty, so a non-void method gets the prefix "__jRt_0 = " for the call
    // statement.
    if (!retVaruserTypeName.equals("void"))
    {
      returnVarName = "__jRt_0";
      returnAssign = returnVarName + " = " + returnAssign;
    }

    // Requires the base wrapper name to have been registered for this same `Method` earlier. If it
    // was not, null comes back and the `equals` below throws `NullPointerException`.
    String baseMethodName = getBaseJavaMethodName(method);
    String prefix = sqlClass.renameJavaMethodPrefix();
    // A base name of the literal "null" means generation was declined. Only a marker comment is
    // emitted, and no prototype is recorded.
    if (baseMethodName.equals("null"))
      return ("\n/* " + sqlMethodName + ": no method generation per user's request */\n");

    // Describes the user method before rewriting. It carries the style map entry so a rewriter can
    // convert the return type, and it declares `SQLException` as the thrown exception.
    SqlJavaMethod sigMethod = new SqlJavaMethod(1, sqlReturnType, retVaruserTypeName, returnVarName, userEntry,
                                                sqlMethodName, baseMethodName, sqlWrapperParamTypes,
                                                wrapperParamModeTypeNames, wrapperParamTypeNames, sigParamNames,
                                                sqlWrapperParamModes, new String[] { "java.sql.SQLException" },
                                                prefix, sqlClass.getDeclClass());
    sigMethod.appendBodyDeclReturn(initialDeclReturn);

    // Create the SqlMethodRewriters for the user method
    SqlJavaMethod sqlJavaMethod = getUserMethodRewriter(sqlClass, map).rewrite(sigMethod, isConnectionScoped);
    // A rewriter chain result of null drops the method entirely.
    if(sqlJavaMethod==null)
       return "";

    // copy inbound parameters that were renamed by the rewriters
    String[] inboundParamNames = sqlJavaMethod.getInboundParamNames();
    String[] rewrittenParamNames = sqlJavaMethod.getParamNames();
    String[] rewrittenParamTypeNames = sqlJavaMethod.getParamTypeNames();
    // For each parameter the rewriters renamed, a local declaration restores the inbound name
    // before the call. For example, inbound x rewritten to x_1 gives "T x = x_1;". This is
    // prepended so it runs before the other pre-call code.
    for (int i = 0; i < rewrittenParamNames.length; ++i)
    {
      if (inboundParamNames[i] != null && !rewrittenParamNames[i].equals(inboundParamNames[i]))
        sqlJavaMethod.prependBodyBeforeCall("    " + rewrittenParamTypeNames[i] + " " + inboundParamNames[i]
                                            + " = " + rewrittenParamNames[i] + ";\n");
    }

    String bodyDeclReturn = sqlJavaMethod.getBodyDeclReturn();
    String bodyBeforeCall = sqlJavaMethod.getBodyBeforeCall();
    String bodyAfterCall = sqlJavaMethod.getBodyAfterCall();
    String bodyBeforeReturn = sqlJavaMethod.getBodyBeforeReturn();
    String[] bodyCallParamNames = sqlJavaMethod.getBodyCallParamNames();
    String rewrittenName = sqlJavaMethod.getName();
    Type rewrittenReturnType = sqlJavaMethod.getReturnType();
    String returnTypeName = sqlJavaMethod.getReturnTypeName();
    String returnName = sqlJavaMethod.getReturnName();
    sqlJavaMethod.getParamTypes();
    String[] userParamTypeNames = sqlJavaMethod.getParamTypeNames();
    String[] userParamNames = sqlJavaMethod.getParamNames();
    sqlJavaMethod.getParamBaseTypes();

    // connection scoped methods open their own connection
    if (isConnectionScoped && m_options.jdbcCodegen())
    {
      bodyBeforeCall = "    java.sql.Connection " + m_connectionWriter.CONNECTION(isConnectionScoped) + " = "
                       + m_connectionWriter.DATA_SOURCE() + ".getConnection();\n    try {\n" + bodyBeforeCall;
    }
    else if (isConnectionScoped)
    {
      bodyBeforeCall = "    sqlj.runtime.ref.DefaultContext "
                       + ((SqljConnectionWriter) m_connectionWriter).CONTEXT(isConnectionScoped)
                       + " = new sqlj.runtime.ref.DefaultContext(" + m_connectionWriter.DATA_SOURCE()
                       + ".getConnection());\n    try {\n" + bodyBeforeCall;
    }

    // call of the wrapper method in the superclass
    String callStmt = "    " + returnAssign + "super." + baseMethodName + "(";
    // Joins the rewritten call argument names with ", ". A null array yields an empty argument
    // list.
    for (int i = 0; bodyCallParamNames != null && i < bodyCallParamNames.length; ++i)
    {
      if (i != 0)
        callStmt += ", ";
      callStmt += bodyCallParamNames[i];
    }
    // The scoped connection or context goes last. The `endsWith("(")` check avoids a leading
    // comma, so "super.f(" becomes "super.f(conn" while "super.f(a" becomes "super.f(a, conn".
    if (isConnectionScoped && m_options.jdbcCodegen())
      callStmt += (callStmt.endsWith("(") ? "" : ", ") + m_connectionWriter.CONNECTION(isConnectionScoped);
    else if (isConnectionScoped)
      callStmt += (callStmt.endsWith("(") ? "" : ", ")
                  + ((SqljConnectionWriter) m_connectionWriter).CONTEXT(isConnectionScoped);
    callStmt += ");\n";

    // When a non-bean cursor result was replaced by another return variable, the raw `__jRt_0` and
    // its statement are closed before returning, ignoring any exception from either close.
    if (method instanceof CursorMethod && !((CursorMethod) method).returnBeans() && !"__jRt_0".equals(returnName))
    {
      bodyBeforeReturn += "    try { __jRt_0.close(); } catch (Exception __ignore) { } \n";
      bodyBeforeReturn += "    try { __jRt_0.getStatement().close(); } catch (Exception __ignore) { } \n";
    }

    // Appended after the other pre-return code so it closes the `try` opened in `bodyBeforeCall`,
    // and the connection or context is closed even when the call throws.
    if (isConnectionScoped && m_options.jdbcCodegen())
      bodyBeforeReturn += "    } finally {\n    " + m_connectionWriter.CONNECTION(isConnectionScoped) + ".close();\n    }\n";
    else if (isConnectionScoped)
      bodyBeforeReturn += "    } finally {\n    " + ((SqljConnectionWriter) m_connectionWriter).CONTEXT(isConnectionScoped)
                          + ".close();\n    }\n";

    // The rewritten name is the starting point; the class's rename prefix is stripped and the name
    // is deduplicated against the user registry.
    String userMethodName = newUserJavaMethodName(sqlClass, method, userParamTypeNames, returnTypeName, rewrittenName);

    // build the prototype of the user method
    String prototype;
    // If the rewriters left the return type name unchanged, the name is re-derived with the same
    // option-dependent form used for parameters. Otherwise the rewriter's name is used verbatim.
    if (returnTypeName.equals(map.writeTypeName(rewrittenReturnType)))
    {
      if (m_options.pre102Compatible() || m_options.useParamClass())
        prototype = "  " + m_options.getJavaUserAccess() + map.writeTypeName(rewrittenReturnType) + " "
                    + userMethodName + "(";
      else
        prototype = "  " + m_options.getJavaUserAccess() + map.writeTypeName(rewrittenReturnType, true) + " "
                    + userMethodName + "(";
    }
    else
      prototype = "  " + m_options.getJavaUserAccess() + returnTypeName + " " + userMethodName + "(";

    for (int i = 0; i < userParamTypeNames.length; ++i)
    {
      if (i > 0)
        prototype += ", ";
      prototype += userParamTypeNames[i] + " " + userParamNames[i];
    }

    // Only the first renamed exception is used, both in the throws clause and as the wrapper
    // thrown from the catch.
    String[] userExceptions = Util.renameUserExceptions(userMethodName, userParamTypeNames,
                                                        new String[] { "java.sql.SQLException" });
    if (userExceptions.length > 0)
      prototype += ") throws " + userExceptions[0];
    else
      prototype += ")";

    String tryBegin;
    String tryEnd;
    // With no user exception, a `SQLException` is printed and not rethrown, so a non-void method
    // returns whatever its return variable holds. Otherwise it is rethrown as `userExceptions[0]`
    // with the class name and message.
    if (userExceptions.length == 0)
    {
      tryBegin = "    try {\n";
      tryEnd = "\n    }  \n    catch (java.sql.SQLException except) {\n        except.printStackTrace();\n    }\n";
    }
    else
    {
      tryBegin = "    try {\n";
      tryEnd = "\n    }  \n    catch (java.sql.SQLException except) {\n        except.printStackTrace();\n        throw new "
               + userExceptions[0] + "(except.getClass().getName() + \": \" + except.getMessage()); \n    }\n";
    }

    // Order matters: return declaration, outer `try`, optional connection `try` plus pre-call
    // code, call, post-call code, optional `finally`, `catch`, then `return`. The return variable
    // must therefore be declared in `bodyDeclReturn`, outside the `try`.
    String body = "  { \n" + bodyDeclReturn + tryBegin + bodyBeforeCall + callStmt + bodyAfterCall
                  + bodyBeforeReturn + tryEnd
                  + (returnName == null ? "" : "    return " + returnName + ";\n") + "  }";

    // methods with unsupported types are commented out
    String commentBegin;
    String commentEnd;
    // A method touching typecode 1997 is emitted inside a block comment that lists the offending
    // types, keeping it out of compiled code.
    if (unsupportedTypes != null)
    {
      commentBegin = "/* unsupported types: " + unsupportedTypes + "\n";
      commentEnd = "\n */";
    }
    else
    {
      commentBegin = "";
      commentEnd = "";
    }

    // The prototype is recorded even when the method body is commented out as unsupported.
    prototypes[0] += prototype + ";\n";
    return (commentBegin + prototype + "\n" + body + commentEnd + "\n");
  }

  protected static String changeComments(String stmt)
  {
    int start = stmt.indexOf("/*");
    int end;
    while (start >= 0)
    {
      end = stmt.substring(start+2).indexOf("*/");
      if (end < 0)
        return stmt;     // left unchanged
      String s = stmt.substring(start+2+end+2);
      stmt = stmt.substring(0,start) + "--" + stmt.substring(start+2,start+2+end) + "\n" + s;
      start = stmt.indexOf("/*");
    }
    return stmt;
  }

  protected static StringBuffer substitute(StringBuffer orig, String oldstr, String newstr)
  {
    // Delegates to the `String` overload and wraps the result in a new buffer.
    return new StringBuffer(substitute(orig.toString(), oldstr, newstr));
  }

  protected static String substitute(String orig, String oldstr, String newstr)
  {
    // The text after a match moves into `tail` with `newstr` before it, and `orig` shrinks to the
    // part before the match. For example, ("a.b.c", ".", "-") finds index 1, tail becomes "-b.c",
    // orig becomes "a", the next search finds nothing, and the result is "a-b.c".
    String tail = "";
    int start = -1;

    start = orig.indexOf(oldstr);
    if (start < 0)
    {
      return orig;  // string not found
    }
    while (start >= 0)
    {
      String s = orig.substring(start + oldstr.length(), orig.length());

      tail = s + tail;
      tail = newstr + tail;
      orig = orig.substring(0, start);
      start = orig.indexOf(oldstr);
    }
    orig = orig + tail;

    return orig;
  }

  // return rewriter for user methods by chaining together the needed rewriters
  protected SqlMethodRewriter getUserMethodRewriter(SqlName sqlClass, Map map)
  {
    // Each rewriter wraps the one before it: `UnwrapArray` (if enabled) innermost, then `Param`,
    // then `OutReturn` and `OutHolder` when their options are set. The innermost is given the
    // then-null `m_umr` as its next rewriter.
    if (m_umr == null)
    {
      m_umr =
        new ParamMethodRewriter((m_options.unwrapArray() ?
          new UnwrapArraySqlMethodRewriter(m_umr, m_options, m_reflector,
                                           map, m_mesg) : m_umr),
        m_options, m_reflector, m_mesg);

      if (m_options.isOutArgsReturn())
        m_umr =
          new OutReturnSqlMethodRewriter(sqlClass, m_reflector, m_umr, m_options, m_mesg);

      if (m_options.isOutArgsHolder())
        m_umr = new OutHolderSqlMethodRewriter(m_umr, m_options, m_reflector, m_mesg);
    }

    return m_umr;
  }

  // rename and find a distinct method name
  protected String newBaseJavaMethodName(SqlName sqlClass, Method method, String classGeneric,
                                         Map map, boolean selfAllowed,
                                         boolean Xregister, boolean connScopeTxn)
  {
    // Bean-returning cursor methods get "Beans" when the SQL name is kept, or "_beans" before
    // mapping otherwise, so they do not clash with the plain cursor variant.
    String sqlMemberName = method.getName();

    // cursor methods returning beans get a distinct name
    if (method instanceof CursorMethod)
    {
      if (((CursorMethod) method).returnBeans())
      {
        if (method.keepMethodName())
          sqlMemberName += "Beans";
        else
          sqlMemberName += "_beans";
      }
    }

    String memberName = null;
    String uniqMemberName = null;
    if (method.keepMethodName())   // keep the SQL name for Java name
      memberName = sqlMemberName;
    else
    {
      // A mapped name is adjusted by `JavaUtil.getIdentifier` to avoid the transaction method
      // names, which are reserved only for connection-scoped transaction classes.
      memberName = map.getMemberName(sqlMemberName, false, Xregister);
      String[] reservedNames =
        (connScopeTxn ? new String[] { "setAutoCommit", "commit", "rollback" }
                      : new String[] {});
      memberName = JavaUtil.getIdentifier(memberName, reservedNames);
    }

    // The class's rename prefix is part of the registered name, and `newUserJavaMethodName` later
    // strips it again.
    uniqMemberName = sqlClass.renameJavaMethodPrefix()  + memberName;

    // now check for name collisions
    String[] paramJavaTypeNames =  getParamJavaTypeNames(method, selfAllowed, map, new boolean[] { false });
    Boolean isRenamed = Boolean.FALSE;

    // check for collisions
    boolean nameOK = validateMethodName(sqlClass, uniqMemberName,
      paramJavaTypeNames, classGeneric, m_sqlNames, m_javaMethods);
    String[]  moreChars = { null }; // for generating class specific chars
    int[] newNum = { -1 };
    // Collisions are resolved by repeatedly generating a new candidate; `moreChars` and `newNum`
    // carry suffix state between iterations. Any rename sets the flag later reported by
    // `javaMethodRenamed`.
    while (nameOK == false)
    {
      isRenamed = Boolean.TRUE;
      uniqMemberName = createJavaMethodName(uniqMemberName, paramJavaTypeNames, classGeneric, moreChars, newNum);
      nameOK = validateMethodName(sqlClass, uniqMemberName,
        paramJavaTypeNames, classGeneric, m_sqlNames, m_javaMethods);
    }

    // add entry to list
    m_sqlNames.addElement(sqlClass);
    m_sqlMethods.addElement(method);
    m_javaMethods.addElement(new SimpleJavaMethod(uniqMemberName, paramJavaTypeNames, classGeneric));
    m_javaMethodRenamed.addElement(isRenamed);
    m_isAccessor.addElement(Boolean.FALSE);

    return uniqMemberName;
  }

  // find the existing  name of a Java wrapper method
  public static String getBaseJavaMethodName(Method method)
  {
    // Lookup uses `Vector.indexOf`, so the first registered entry equal to this `Method` wins. An
    // unregistered method yields null.
    String result = null;

    int i = m_sqlMethods.indexOf(method);
    if (i > -1 && m_sqlMethods.size() > i)
    {
      SimpleJavaMethod javaMethod = (SimpleJavaMethod)m_javaMethods.elementAt(i);
      result = javaMethod.getName();
    }

    return result;
  }

  // rename and find a distinct user method name
  public static String newUserJavaMethodName(SqlName sqlClass, Method method,
                                         String[] paramTypeNames, String returnTypeName,
                                         String baseMethodName)
  {
    // With no given name, the registered wrapper name is used minus the prefix length. If that
    // method was never registered, null is returned and nothing is recorded.
    String result = baseMethodName;

    if (result == null)
    {
      int i = m_sqlMethods.indexOf(method);
      if (i > -1 && m_sqlMethods.size() > i)
      {
        SimpleJavaMethod wrapperMethod = (SimpleJavaMethod)m_javaMethods.elementAt(i);
        result =
          wrapperMethod.getName().substring(sqlClass.renameJavaMethodPrefix().length());
      }
      else
        return null;
    }
    else
    {
      // The prefix length is cut from the front whenever the prefix occurs anywhere in the name.
      // With prefix "p", "pFoo" becomes "Foo".
      if (sqlClass.renameJavaMethodPrefix().length() != 0 &&
          result.indexOf(sqlClass.renameJavaMethodPrefix()) > -1)
        result = result.substring(sqlClass.renameJavaMethodPrefix().length());
    }

    // check for collisions
    boolean nameOK = validateMethodName(sqlClass, result,
      paramTypeNames, returnTypeName, m_userSqlNames, m_userJavaMethods);
    String[]  moreChars = { null }; // for generating class specific chars
    int[] newNum = { -1 };
    while (nameOK == false)
    {
      result = createJavaMethodName(result, paramTypeNames, returnTypeName, moreChars, newNum);
      nameOK = validateMethodName(sqlClass, result,
        paramTypeNames, returnTypeName, m_userSqlNames, m_userJavaMethods);
    }

    // add entry to list
    m_userSqlNames.addElement(sqlClass);
    m_userJavaMethods.addElement(new SimpleJavaMethod(result, paramTypeNames, returnTypeName));
    m_userIsAccessor.addElement(Boolean.FALSE);

    return result;
  }

  /**
   * Reports the rename flag stored alongside the first matching registration, or false if the
   * method is unregistered.
   */
  public static boolean javaMethodRenamed(Method method)
  {
    int i = m_sqlMethods.indexOf(method);
    return (i > -1 && m_sqlMethods.size() > i ? ((Boolean)m_javaMethodRenamed.elementAt(i)).booleanValue() : false);
  }

  /**
   * return an array of the method's parameter types using java notation
   * assumes sqlIdToJavaId has been applied to all SQL identifiers
   */
  protected static String[] getParamJavaTypeNames(Method method, boolean selfAllowed, Map map,
                                                  boolean[] isSelf)
  {
    // Returns null for an unnamed method. `isSelf[0]` is only ever set to true here, so the caller
    // must pass it in as false.
    if (method.getName() == null)
      return null;

    Type[] paramTypes = method.getParamTypes();
    String[] paramNames = method.getParamNames();

    // check if SELF is passed
    int offset = (selfAllowed &&
                  paramNames.length > 0 &&
                  paramNames[0].equals("SELF")) ? 1 : 0;
    if (offset == 1)
      isSelf[0] = true;

    int nParams = paramTypes.length;
    String[] ret = new String[nParams - offset];

    for (int i = offset; i < nParams; ++i)
    {
      // Parameter type names use the one-argument `writeTypeName`, with SELF excluded when offset
      // is 1.
      ret[i - offset] = map.writeTypeName(paramTypes[i]);
    }
    return ret;
  }

  /**
   * Maps every type with the one-argument `writeTypeName`, with no SELF handling.
   */
  protected static String[] getJavaTypeNames(Type[] paramTypes, Map map)
  {
    String[] ret = new String[paramTypes.length];
    for (int i = 0; i < paramTypes.length; ++i)
      ret[i] = map.writeTypeName(paramTypes[i]);
    return ret;
  }


  // Create a distinct method name if there is a conflict with the SQL name
  // and an overloaded name if the parameter list matches another Java method
  protected static String createJavaMethodName(String uniqMemberName,
                                               String[] paramTypeNames,
                                               String classGeneric,
                                               String[] moreChars,
                                               int[] newNum)
  {
    // The first call appends letters: the initial of `classGeneric`'s last dotted segment, then
    // each parameter type's, but only when `classGeneric` is non-empty. "getX" with "a.Emp" and
    // (int, java.lang.String) becomes "getXEiS".
    if (moreChars[0] == null)
    {
      moreChars[0] = "";
      if (classGeneric != null && classGeneric.length() > 0)
      {
        if (classGeneric.lastIndexOf(".") > 0 && classGeneric.lastIndexOf(".") < classGeneric.length()-1)
          moreChars[0] += classGeneric.charAt(classGeneric.lastIndexOf(".")+1);
        else
          moreChars[0] += classGeneric.charAt(0);
      }
      for (int i = 0; i < paramTypeNames.length; i++)
      {
        if (paramTypeNames != null && paramTypeNames[i].length() > 0 && classGeneric != null && classGeneric.length() > 0)
        {
          if (paramTypeNames[i].lastIndexOf(".") > 0 && paramTypeNames[i].lastIndexOf(".") < paramTypeNames[i].length()-1)
            moreChars[0] += paramTypeNames[i].charAt(paramTypeNames[i].lastIndexOf(".")+1);
          else
            moreChars[0] += paramTypeNames[i].charAt(0);
        }
      }
      return (uniqMemberName + moreChars[0]);
    }
    else
    {
      // Later calls append or bump a number: "getXEiS1", then strip "1" and give "getXEiS2". At 9
      // the single digit is stripped and "10" appended. An empty first suffix leaves the name
      // unchanged, so the caller moves on to numbers.
      if (newNum[0] == -1)
        newNum[0] = 1;
      else
      {
        // Deduct from the end of the method the current number
        uniqMemberName = uniqMemberName.substring(0, uniqMemberName.length()-(""+newNum[0]).length());
        newNum[0] = newNum[0]+1;
      }

      uniqMemberName += newNum[0];
    }

    return uniqMemberName;
  }

  protected static boolean validateMethodName(SqlName sqlClass, String uniqMemberName, String[] paramTypeNames,
                                              String classGeneric,
                                              Vector ms,
                                              Vector js)
  {
    boolean ret = true;

    // Only entries registered for the same `SqlName` object are compared, by reference rather than
    // `equals`.
    for (int i = 0; i < ms.size(); i++)
    {
      if (sqlClass == ((SqlName)ms.elementAt(i)))
      {
        SimpleJavaMethod tmp = (SimpleJavaMethod)js.elementAt(i);
        if (uniqMemberName.equals(tmp.getName()))
        {
          // When bit 0x20 of `JavaPublisher.getMethods()` is set, any same-name entry counts as a
          // collision regardless of parameters, which disables overloading.
          if ((JavaPublisher.getMethods() & 0x20) > 0)
            return false;

          // Otherwise a collision needs equal parameter counts and every position `_equal`, so
          // differing parameter lists allow an overload to keep the name.
          if (paramTypeNames.length == tmp.getParamTypeNames().length)
          {
            boolean sameSigFound = true;
            for (int s = 0; s < paramTypeNames.length; s++)
            {
              if (_equal(paramTypeNames[s], tmp.getParamTypeNames()[s]) == false)
              {
                sameSigFound = false;
                break;
              }
            }
            if (sameSigFound == true)
            {
              ret = false;
              break;
            }
          }
        }
      }
    }

    return ret;
  }

  protected static boolean _equal(String name1, String name2)
  {
    // Treats a simple name and a dotted name as equal when the simple one matches the text after
    // the last dot. "String" equals "java.lang.String", but two different dotted names never
    // match.
    if (name1.equals(name2))
      return true;

    int ind1 = name1.indexOf('.');
    int ind2 = name2.lastIndexOf('.');
    if (ind1 == -1 && ind2 > -1 && ind2 < name2.length()-1 && name1.equals(name2.substring(ind2+1)))
      return true;

    ind1 = name1.lastIndexOf('.');
    ind2 = name2.indexOf('.');
    if (ind2 == -1 && ind1 > -1 && ind1 < name1.length()-1 && name2.equals(name1.substring(ind1+1)))
      return true;

    return false;

  }

  static void addAccessorMethods(Name javaClass, Accessor[] accessors)
  {
    // Each signature row holds the method name at index 0 followed by its parameter types. Rows
    // from both declaration arrays are merged and empty rows are skipped.
    for (int i=0;i<accessors.length;i++)
    {
      String[][] sigs1 = accessors[i].getDeclarationSigArr();
      String[][] sigs2 = accessors[i].getDeclarationSig2Arr();
      String[][] sigs = new String[sigs1.length+sigs2.length][];
      for (int j=0;j<sigs1.length;j++)
        sigs[j] = sigs1[j];
      for (int j=0;j<sigs2.length;j++)
        sigs[j+sigs1.length] = sigs2[j];
      for (int k = 0; sigs != null && k < sigs.length; k++)
      {
        if (sigs[k].length < 1)
          continue;
        String[] args = new String[sigs[k].length-1];
        for (int m = 1; m < sigs[k].length; m++)
          args[m-1] = sigs[k][m];

        // Accessors go into both registries with a null `Method`, so later wrapper and user names
        // are renamed rather than clash with them.
        m_sqlNames.addElement(javaClass);
        m_sqlMethods.addElement(null);
        m_isAccessor.addElement(Boolean.TRUE); // As it is an accessor
        m_javaMethods.addElement(new SimpleJavaMethod(sigs[k][0], args, null));
        m_javaMethodRenamed.addElement(Boolean.FALSE);

        // Add entries to the list that accumulates the info for user methods
        m_userSqlNames.addElement(javaClass);
        m_userJavaMethods.addElement(new SimpleJavaMethod(sigs[k][0], args, null));
        m_userIsAccessor.addElement(Boolean.TRUE);   // As it is an accessor
      }
    }
  }

  /**
   * Replaces every registry. The vectors are static and shared by all writer instances, so without
   * this call names from an earlier run would still trigger renames.
   */
  public static void initStaticVariables()
  {
    // The following data is accumulated in order to rename methods and prevent collisions:
    // SqlName, Method, Java method, and renamed flag for "normal" methods
    m_sqlNames = new Vector();
    m_sqlMethods = new Vector();
    m_javaMethods = new Vector();
    m_javaMethodRenamed = new Vector();
    m_isAccessor = new Vector();
    // SqlName, Method, Java method, and renamed flag for user methods
    m_userSqlNames = new Vector();
    m_userSqlMethods = new Vector();
    m_userJavaMethods = new Vector();
    m_userIsAccessor = new Vector();
  }

    /**
     * Indexed by parameter mode code 0 to 3. Modes 0 and 1 add nothing, while modes 2 (OUT) and 3
     * (IN OUT) turn the type into a one-element array holder.
     */
    protected final String[] modeString1 = new String[] {"", "", "[]", "[]"};
    /**
     * Suffix appended to a parameter's Java name by mode, so OUT and IN OUT parameters are
     * distinguishable in generated signatures.
     */
    protected final String[] modeString1bis = new String[] { "", "", "_out", "_inout" };
    protected final String[] modeString2 = new String[] { "", "", "OUT (", "INOUT (" };
    protected final String[] modeString3 = new String[] { "", "", "[0])", "[0])" };
    protected final String[] modeString4 = new String[] { "", "", "OUT ", "INOUT " };
    protected final String[] modeString6 = new String[] { "", "", "[0]", "[0]" };

}
