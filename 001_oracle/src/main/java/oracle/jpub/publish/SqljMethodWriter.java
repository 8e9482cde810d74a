/*
 * Generates the SQLJ source text of a Java wrapper method for one SQL procedure, function, DML
 * statement or query. methodDeclaration appends the method's declaration to interfaceCode[0], then
 * builds the implementation in a parts array of code fragments. It records the indexes of the
 * declaration, copy, exception and closing slots, so later steps can insert local declarations,
 * result conversion code and try/catch wrappers at those points. The private helpers return either
 * finished fragments or MessageFormat patterns for the caller to fill; patterns write a literal
 * brace as '{', while fragments appended without formatting use plain braces.
 */
package oracle.jpub.publish;

import java.sql.SQLException;
import java.text.MessageFormat;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.j2j.AbstractSqlMethodRewriter;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.CursorMethod;
import oracle.jpub.sqlrefl.DMLMethod;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.JavaType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.PlsqlCursorMethod;
import oracle.jpub.sqlrefl.QueryMethod;
import oracle.jpub.sqlrefl.SerializableType;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlStmtMethod;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * Produces #sql-based implementations and hands PL/SQL-specific decisions to the PlsqlMethodWriter
 * given at construction; every context expression is obtained by casting the connection writer to
 * SqljConnectionWriter.
 */
public class SqljMethodWriter extends AbstractMethodWriter
{
  /**
   * Closes the "{ CALL name(" opening used for a non-member procedure; it is appended without
   * formatting, so its brace is written plainly.
   */
  private final String endProcedureCall =
            ") };\n";

  /**
   * Closes the BEGIN block that beginProcedureBlock or beginProcedureBlock2 opens for a member
   * procedure.
   */
  private final String endProcedureBlock =
             ");\n"+
             "      END;\n"+
             "    };\n";

  /**
   * Same closing, followed by a return of __jPt_temp, the SELF copy that the PL/SQL call updated;
   * used when the Java return type was set to the SELF type.
   */
  private final String copyEndProcedureBlock =
             ");\n" +
             "      END;\n" +
             "    };\n" +
             "    return __jPt_temp;\n";
  
  /**
   * Supplies the SQL name to call, whether a PL/SQL wrapper is needed, and that wrapper's name.
   */
  private PlsqlMethodWriter m_plsqlMethodWriter;

  /**
   * The last argument is kept and its methodDeclaration is called at the start of every
   * methodDeclaration here.
   */
  public SqljMethodWriter(boolean isMember,
                          SqlReflector reflector,
                          ConnectionWriter connWriter,
                          PlsqlMethodWriter m_plsqlMethodWriter)
  {
    super(isMember, reflector, connWriter);
    this.m_plsqlMethodWriter = m_plsqlMethodWriter;
  }

  /**
   * Returns the implementation text for one method, or a short comment in its place when nothing
   * is generated, and appends the declaration to interfaceCode[0] as a side effect. When a
   * parameter fails errorCheck it returns "" before anything is appended to interfaceCode.
   */
  @Override
  protected String methodDeclaration(SqlName className,
                                     Method method,
                                     boolean isMember,
                                     Map map,
                                     String[] interfaceCode)
  {
    // The PL/SQL method writer decides the SQL method name and whether a
    // PL/SQL wrapper is needed in addition to the SQLJ method.
    m_plsqlMethodWriter.methodDeclaration(className, method, isMember, map, interfaceCode);

    // connScopeMethod decides whether the implementation gets an extra DefaultContext parameter,
    // and it is passed to every CONTEXT call that names the #sql context.
    boolean connScopeMethod = SqljConnectionWriter.isConnScopeMethod(
                                className, method, m_options.isConnScopeMethod());
    boolean connScopeStateful = m_options.isConnScopeStateful();

    String sqlStmt = null;
    boolean isSqlStmt = (method instanceof SqlStmtMethod);
    if (isSqlStmt)
    {
      // If the SQL statement method's statement is null or cannot be
      // obtained, we are done.
      try
      {
        sqlStmt = ((SqlStmtMethod)method).getSqlStmt();
      } catch (Exception e) {}
      // A statement that throws while being fetched is handled like a null one: a comment replaces
      // the method and interfaceCode is left unchanged.
      if (sqlStmt == null)
        return "\n/* no method generated for null SQL statement */\n";
    }

    // Fetched after the PL/SQL writer's methodDeclaration has run; when hackRef is set it is later
    // replaced by the wrapper's qualified name.
    String sqlName = m_plsqlMethodWriter.getSqlMethodName(className, method, isMember);
    className.getQuotedSimpleName();
    Type[] paramTypes;
    String[] paramNames, origParamNames, jPtParamNames, declParamTypes, retParamTypes;
    paramTypes = method.getParamTypes();
    paramNames = method.getParamNames();
    // These arrays are indexed like paramNames, so slot 0 stays null when SELF is skipped.
    origParamNames = new String[paramNames.length];
    jPtParamNames = new String[paramNames.length];
    declParamTypes = new String[paramNames.length];
    retParamTypes = new String[paramNames.length];

    int[] paramModes = method.getParamModes();

    String entryPoint;
    String retTypeName = null;
    String retTypeNameNoDecl = null;
    int numUTs = paramTypes.length;
    // SELF is recognised only on member methods, and only when the first parameter is named
    // exactly "SELF". selfOffset then skips it in both parameter loops, because SELF is supplied
    // from this rather than from a Java argument. Example: parameters SELF, X give selfOffset 1,
    // and the loops start at X.
    int selfOffset = (isMember && paramNames.length > 0 && paramNames[0].equals("SELF")) ? 1 : 0;
    // SELF is treated as copied back when its mode is 2 or 3. In that case the temporary takes the
    // written type name instead of the declaring class.
    boolean selfInOut = (selfOffset == 1) && ( (paramModes[0] == 2) || (paramModes[0] == 3) );
    String extraOutParameter = null;	// out parameter for self if needs copy
    String badParams = null;
    String notSupported = null;
    String selfClass = "";
    String selfTypeName = "";
    String selfTempTypeName = "";
    String jPtRetName = "__jPt_result";
    String jPtRetTmpName = jPtRetName;
    String resultCode = "";

    if (selfOffset == 1)
    {
      // SELF is read as a SqlType; its declaring class and written type name drive the cast of
      // this into __jPt_temp.
      SqlType st = (SqlType) paramTypes[0];
      selfClass = st.getSqlName().getDeclClass();
      selfTypeName = map.writeTypeName(st);
      selfTempTypeName = selfInOut ? selfTypeName : selfClass;
    }

    Type returnType = method.getReturnType();
    if (returnType == null)
    {
      // A procedure whose SELF is copied back returns the updated SELF copy instead of void, and
      // copyEndProcedureBlock emits the matching "return __jPt_temp".
      retTypeName = selfInOut ? selfTypeName : "void";
    }
    else
    {
      if (returnType instanceof SqlType)
      { 
        // retTypeName appears in the signature and retTypeNameNoDecl in local declarations; they
        // differ only when writeTypeName's second argument changes the spelling.
        if (m_options.pre102Compatible() || m_options.useParamClass())
          retTypeName = map.writeTypeName(returnType);
        else
          retTypeName = map.writeTypeName(returnType, true);
        retTypeNameNoDecl = map.writeTypeName(returnType);
        // A SQL return type with typecode 1997 is recorded in badParams as "return <sql name>",
        // which later turns the whole method into a comment.
        badParams = (((SqlType) returnType).getJdbcTypecode() == 1997)
                   ? "return "+((SqlType) returnType).getSqlName().toString()
                   : null;
        // Because the return value is already taken, a copied-back SELF is handed back through an
        // extra one-element array parameter appended to the signature.
        extraOutParameter = selfInOut ? selfTypeName : null;
      }
      else if (returnType instanceof JavaType)
      {
        retTypeName = map.writeTypeName(returnType);
        retTypeNameNoDecl = retTypeName;
      }
      else if (returnType instanceof SerializableType)
      {
        retTypeName = ((SerializableType) returnType).getFullDeclClass();
        retTypeNameNoDecl = retTypeName;
      }
    }
    String javaName = newBaseJavaMethodName(className, method, 
                                        retTypeName, map, isMember, 
                                        m_namedMethodsOnly, connScopeStateful);
    // If returned java method is non-viable, we are done.
    if (javaName == null || javaName.equals("null"))
    {
      return "\n/* "+sqlName+": no method generation per user's request */\n";
    }

    // Allocation of parts array
    int nAlloc = (numUTs - selfOffset) * 2            // parameters
                 +
                 14
                 +
                 (extraOutParameter == null ? 0 : 1); // output self parameter
    // Two slots per visible parameter (declaration, then argument passing), 14 fixed slots, plus
    // one for __jPt_out. Example: SELF, A, B in a function whose SELF is copied back gives (3 - 1)
    // * 2 + 14 + 1 = 19. parts[0] collects the iterator declaration and the start of the
    // prototype.
    String[] parts = new String[nAlloc];
    parts[0] = "";

    // Bean-returning queries need a named iterator class, and it is emitted right before the
    // method so that the query variant of beginFunctionCall can declare iter with that type.
    if (method instanceof QueryMethod)
      parts[0] += declareResultIterType(map, (QueryMethod)method);

    Object[] messageArguments = new Object[] {retTypeName, javaName};
    // m_beginPrototype is filled with the return type as {0} and the Java name as {1}.
    parts[0] += MessageFormat.format(m_beginPrototype, messageArguments);
    // partID is always the next free slot; each fragment is stored at partID++, so slot order is
    // output order.
    int jPt, partID = 1;
    String parameterCode1 = "", outParamCode = "";
    // Default thrown type; what renameExceptions returns from it decides the throws clause and
    // which catch wrapper is emitted below.
    String[] formalTypeName = {"java.sql.SQLException"};

    // When hackRef is true, the call goes to the PL/SQL wrapper, conversion functions for
    // arguments and the result are left out, and SELF is passed as the first argument instead of
    // being the call target.
    boolean hackRef = m_plsqlMethodWriter.needsPLSQLCode(method, isMember);

    // declStt decides whether a comma follows SELF in wrapper calls. It needs at least one
    // parameter after SELF, a PL/SQL map mode other than off, and no unsupported return type.
    boolean declStt= (m_options.getTypeMapMode() != Options.PLSQL_MAP_OFF)
                     && (badParams == null)
                     && numUTs > selfOffset;

    // First pass: builds the Java parameter list and the local copies, and checks each parameter's
    // type and mode.
    for (jPt = selfOffset; jPt < numUTs; ++jPt)
    {
      origParamNames[jPt] = paramNames[jPt];
      jPtParamNames[jPt] = origParamNames[jPt];

      if (m_options.pre102Compatible() || m_options.useParamClass())
        declParamTypes[jPt] = map.writeTypeName(paramTypes[jPt]);
      else
        declParamTypes[jPt] = map.writeTypeName(paramTypes[jPt], true);

      retParamTypes[jPt] = map.writeTypeName(paramTypes[jPt]);

      // When the declared and written type names match, the argument is bound directly. Otherwise
      // a local named x<name>x of the written type is made by a cast, and the call binds that
      // local.
      if (declParamTypes[jPt].equals(retParamTypes[jPt]))
        jPtParamNames[jPt] = origParamNames[jPt];
      else 
      {
        jPtParamNames[jPt] = "x"+origParamNames[jPt]+"x";

        // For array ("[]") modes a new one-element array is used: its element is copied in before
        // the call, and outParamCode copies it back afterwards. Example for P of written type T:
        // "T[] xPx = new T[1];", "xPx[0] = (T) P[0];", and after the call "P[0] = xPx[0];".
        if ( (modeString1[paramModes[jPt]].equals("[]")) )
        {
          parameterCode1 += "    " + retParamTypes[jPt] +
                            "[] " + jPtParamNames[jPt] + " = new " + retParamTypes[jPt] +
                            "[1];\n";
          parameterCode1 += "    " + jPtParamNames[jPt] + "[0]"
                            + " = (" + retParamTypes[jPt]
                            + ") "+origParamNames[jPt]+"[0];\n";
          outParamCode += "    " + origParamNames[jPt] + "[0]"
                           + " = " + jPtParamNames[jPt] + "[0]; \n";
        }
        else
          parameterCode1 += "    " + retParamTypes[jPt] + " "
                            + jPtParamNames[jPt] + " = (" + retParamTypes[jPt]
                            + ") "+origParamNames[jPt]+";\n";
      }

      // A rejected parameter aborts the method with "", leaving interfaceCode untouched.
      if (AbstractSqlMethodRewriter.errorCheck(sqlName, retParamTypes[jPt],
                                      paramModes[jPt], true, connScopeMethod))
        return "";
  
      // Parameters with typecode 1997 are collected into badParams as "name type", separated by
      // commas.
      if (paramTypes[jPt].getJdbcTypecode() == 1997)
      {
        badParams = badParams != null
                  ? badParams + ", " + paramNames[jPt] + " " + paramTypes[jPt].toString()
                  : paramNames[jPt] + " " + paramTypes[jPt].toString();
      }
      else if (paramTypes[jPt].hasConversion())
      {
        // A type that needs conversion is accepted only in modes 0 and 1 unless the wrapper is
        // used; other modes are collected into notSupported with the mode label from modeString4.
        if (!hackRef)
        {
          paramTypes[jPt].getIntoConversionQualified();
          if (paramModes[jPt] != 1 && paramModes[jPt] != 0)
            notSupported = notSupported != null
                         ? notSupported + ", " + paramNames[jPt] + " " + modeString4[paramModes[jPt]] + paramTypes[jPt].toString()
                         : paramNames[jPt] + " " + modeString4[paramModes[jPt]] + paramTypes[jPt].toString();
        }
      }
      else if (paramTypes[jPt].getJdbcTypecode() == 2006)
      {
        // A typecode 2006 parameter is accepted only when its component type can be read and is
        // not 1997. If getComponentType throws, the flag stays false and the parameter is
        // reported. A parameter named exactly "REF" is listed by its type only.
        boolean refOfObjectType = false;
        try
        {
          refOfObjectType =
               paramTypes[jPt].getComponentType().getJdbcTypecode() != 1997;
        } catch(Exception unused) {}

        if (!refOfObjectType)
          badParams = badParams != null
                   ? badParams + ", " + (paramNames[jPt].equals("REF")
                                         ? ""
                                         : paramNames[jPt] + " ")
                         + paramTypes[jPt].toString()
                   : (paramNames[jPt].equals("REF")
                      ? ""
                      : paramNames[jPt] + " ") + paramTypes[jPt].toString();
      }

      // Fragment: declared type, name and the modeString1 suffix, e.g. "T p[]" for array modes;
      // only the first fragment has no leading comma.
      Object[] args = new Object[] {declParamTypes[jPt], origParamNames[jPt],
                                    modeString1[paramModes[jPt]]};
      parts[partID++] = MessageFormat.format
                                      (jPt == selfOffset ? "\n    {0} {1}{2}"
                                                         : ",\n    {0} {1}{2}",
                                       args);
    }

    // __jPt_out is an array of the SELF type; the comma is omitted when SELF was the only
    // parameter.
    if (extraOutParameter != null)
    {
      Object[] args = new Object[] {selfTypeName, "__jPt_out", "[]"};
      parts[partID++] = MessageFormat.format
                                      (selfOffset >= numUTs ? "\n    {0} {1}{2}"
                                                            : ",\n    {0} {1}{2}",
                                       args);
    }
    // renameExceptions receives the Java name and the parameter's Java type names together with
    // the default exception list.
    String[] formalTypeNames = Util.renameExceptions(javaName,
                                                getJavaTypeNames(paramTypes, map),
                                                formalTypeName);

    // The interface line is the parts joined so far, closed with ");" and any throws clause. parts
    // keeps its contents, so the implementation below continues from the same prototype and
    // parameters.
    if (formalTypeNames.length == 0 )
      interfaceCode[0] += Util.concat(parts) + ");\n";
    else
      interfaceCode[0] += Util.concat(parts) + ") throws " +
                          formalTypeNames[0] + ";\n";

    /* Implementation ! */
    if (hackRef) 
    {
      // From here on, the name called is the wrapper package plus the wrapper name.
      sqlName = JavaPublisher.getWrapperPackage()+"."+
                m_plsqlMethodWriter.getWrapperName();
    }
    // The context parameter is added only to the implementation, since the interface line has
    // already been written.
    if ( connScopeMethod ) {
      parts[partID++] = ((numUTs > selfOffset) ? ", " : "")+
                        "sqlj.runtime.ref.DefaultContext "+
                        ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod);
    }
    parts[partID++] = ")";
    // exceptID and bodyID are provisional; each branch below resets exceptID to the slot that
    // holds the return code.
    int exceptID = partID;
    if (formalTypeNames.length > 0)
      parts[partID++] = "\n  throws " + formalTypeNames[0];
    int bodyID = partID;
    parts[partID++] = "\n  {\n";
    // Empty slot for local declarations. It is filled later because the result variables are only
    // known in the branches below.
    int declareID = partID;
    parts[partID++] = "";
    // copyID marks the first statement enclosed by the try wrappers: parameter copies, the call
    // and the copy-back all come after it.
    int copyID = partID;
    parts[partID++] = parameterCode1;

    if (returnType == null)          // procedural case
    {
      // Non-member procedure: "{ CALL name(" is formatted here, and the second loop appends the
      // arguments.
      if (selfOffset==0)
      {
        Object[] tmpR = new Object[] {sqlName};
        entryPoint = beginProcedureCall(connScopeMethod);
        parts[partID++] = (MessageFormat.format(entryPoint, tmpR));
      }
      else
      {
        // Member procedure: {0} temp type, {1} SQL name, {2} SELF mode prefix. The plain block
        // assigns this directly when the temp type is the declaring class; the second form casts
        // this to the temp type.
        Object[] tmpR = new Object[] {selfTempTypeName, sqlName, modeString4[paramModes[0]]};
        entryPoint = (selfClass.equals(selfTempTypeName))
                     ? beginProcedureBlock(connScopeMethod, hackRef)
                     : beginProcedureBlock2(connScopeMethod, hackRef);
        // In wrapper calls SELF is the first argument, so a comma must precede the arguments the
        // second loop adds.
        parts[partID++] = MessageFormat.format(entryPoint, tmpR)
                          + ((hackRef && declStt) ? "," : "");
      }
    }
    else    /* function case */
    {
      // A serializable result is received into a JDBC-typed __jPt_result_ser. resultCode then
      // deserializes it into __jPt_result and is inserted just before the return.
      if (returnType instanceof SerializableType) 
      {
        jPtRetTmpName = jPtRetName + "_ser";
        parts[declareID] += "    " + ((SerializableType) returnType).getJdbcType() +
                            " " + jPtRetTmpName + " = null;\n";
        resultCode += Util.deserialize("    ", jPtRetTmpName, jPtRetName, (SerializableType) returnType);
      }
      else if ((method instanceof PlsqlCursorMethod) &&
               ((CursorMethod)method).returnBeans()) 
      {
        // PL/SQL cursor functions that return beans receive a ResultSet __jPt_result_rs.
        // resultCode walks it, collects one element per row in a Vector, closes it, and copies the
        // Vector into an array __jPt_result of the element type.
        PlsqlCursorMethod method1 = (PlsqlCursorMethod) method;
        jPtRetTmpName = jPtRetName + "_rs";
        parts[declareID] += "    java.sql.ResultSet " + jPtRetTmpName + " = null;\n";

        java.lang.String returnElementType1 = 
                         map.writeTypeName(method1.getReturnEleType());

        resultCode += "    " + 
                          "java.util.Vector vectorx = new java.util.Vector(); \n" +
                          "    " + 
                          "while ("+jPtRetTmpName+".next()) {\n";
        // Single column: column 1 of each row is read through the map's getter accessor into
        // __jPt_get and wrapped before being added.
        if (method1.isSingleCol())
        {
          resultCode +=
            "       {" +
            " "+ returnElementType1 + " __jPt_get="+Util.nullify(returnElementType1)+";\n"+
            map.getterAccessorMethod("       ", " __jPt_get", "(" +
                  returnElementType1 + ")", jPtRetTmpName,
                  method1.getReturnEleType(), 1) +
            "       vectorx.addElement("+
               Util.wrapJdbcColumn(returnElementType1,
                  map.accessorMethod(method1.getReturnEleType()),
                    "__jPt_get")+
            "); \n       }\n" +
            "    " + "}\n" +
            "    "+"if ("+jPtRetTmpName + "!=null) " + jPtRetTmpName + ".close();\n"+
            "    " +jPtRetName + " = new " + returnElementType1 + "[vectorx.size()];\n" +
            "    " + "for (int i = 0; i < vectorx.size(); i++) \n" +
            "       " + jPtRetName + "[i] = (" +  returnElementType1 +
                        ") vectorx.elementAt(i);\n";
        }
        else
        {
          // Multiple columns: each row builds an element from the context's connection and sets
          // each declared field from its column, numbered from 1 in field order.
          resultCode +=
            "       " + returnElementType1 + " r = new " +
                    returnElementType1 + "(" +
                        ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+".getConnection());\n";

          // If the fields cannot be read, the exception goes to the publisher and no setters are
          // generated, so each element is only constructed.
          Field[] ies = null;
          try
          {
            ies = method1.getReturnEleType().getDeclaredFields(true);
          }
          catch (SQLException e)
          {
            Publisher.getPublisher().handleException(e);
          }
          catch (JPubException e)
          {
            Publisher.getPublisher().handleException(e);
          }
          for (int  i = 0; ies != null && i < ies.length; i++)
          {
            ies[i].getName();
            // Setter name is the rename prefix, "set", and the Java form of the field name with
            // its first character upper-cased, e.g. "empName" becomes setEmpName.
            String iesfixName = SqlName.sqlIdToJavaId(ies[i].getName(), false);
            if (iesfixName.length() > 0)
              iesfixName = Character.toUpperCase(iesfixName.charAt(0)) +
                           (iesfixName.length() > 1 ? iesfixName.substring(1) : "");
            String renamePrefix = method1.getReturnEleType().getNameObject().renameJavaMethodPrefix();
            // User-defined types are read with getORAData and the type's ORAData factory; other
            // types go through the map's getter accessor with column i+1.
            if (m_reflector.isUserType(ies[i].getType()))
              resultCode +=
            "       "+"r." + renamePrefix + "set" + iesfixName + "(" +
                 Util.wrapJdbcColumn(map.writeTypeName(ies[i].getType()),
                       map.accessorMethod(ies[i].getType()),
                       "("+map.writeTypeName(ies[i].getType())+")" +
                     "(("+"oracle.jdbc.OracleResultSet) "+
                      jPtRetTmpName+").getORAData("+(i+1)+", "+
                map.writeTypeName(ies[i].getType())
                + ".getORADataFactory()"
                                       +")") + ");\n";
            else 
            {
              String type1 = map.writeTypeName(ies[i].getType());
              resultCode +=
              "      "+"{ "+type1+" __jPt_get="+Util.nullify(type1)+";\n"+
              map.getterAccessorMethod("      ", " __jPt_get", "(" +
                  type1 + ")", jPtRetTmpName,
                  ies[i].getType(), i+1) +
              "       "+"r." + renamePrefix + "set" + iesfixName + "(" +
                     Util.wrapJdbcColumn(map.writeTypeName(ies[i].getType()),
                       map.accessorMethod(ies[i].getType()),
                       "__jPt_get")+
              ");\n      }\n";
            }
          }
          resultCode +=
         "       vectorx.addElement(r); \n    }\n";
          resultCode +=
            "    "+"if ("+jPtRetTmpName + "!=null) " + jPtRetTmpName + ".close();\n"+
            "    " +jPtRetName + " = new " + returnElementType1 + "[vectorx.size()];\n" +
            "    " + "for (int i = 0; i < vectorx.size(); i++) \n" +
            "       " + jPtRetName + "[i] = (" +  returnElementType1 +
                        ") vectorx.elementAt(i);\n";
        }
      }
      // Out-conversion function that wraps the function result; there is none when the wrapper is
      // called.
      entryPoint = (hackRef)
                   ? null
                   : returnType.getOutOfConversionQualified();

      // The DML and query variants return finished statements, not patterns, and add their own
      // declarations to parts[declareID].
      if (method instanceof DMLMethod)
      {
        DMLMethod dmlMethod = (DMLMethod) method;
        parts[partID++] = beginFunctionCall(connScopeMethod, dmlMethod, javaName, jPtRetTmpName, parts, declareID);
      }
      else if (method instanceof QueryMethod)
      {
        QueryMethod queryMethod = (QueryMethod) method;
        parts[partID++] = beginFunctionCall(connScopeMethod, queryMethod, javaName, jPtRetTmpName, parts, declareID, map);
      }
      else if (selfOffset == 0)
      {
        // Non-member function: {0} result type, {1} SQL name, {2} the type's hint (empty when
        // none). __jPt_result is declared with Util.nullify's initial value.
        String hint = returnType.getHint();
        if (hint == null)
          hint = ""; 
        Object[] args = new Object[] {retTypeNameNoDecl, sqlName, hint};
        parts[declareID] += "    " + retTypeNameNoDecl + " __jPt_result=" +
                            Util.nullify(retTypeNameNoDecl) + ";\n";
        parts[partID++] = MessageFormat.format(beginFunctionCall(connScopeMethod,
                                    entryPoint, jPtRetTmpName), args);
      }
      else
      {
        String hint = returnType.getHint();
        if (hint == null)
          hint = ""; 
        // Member function arguments: {0} temp type, {1} result type, {2} SQL name, {3} SELF mode
        // prefix, {4} hint.
        Object[] args = new Object[] {selfTempTypeName, retTypeNameNoDecl, sqlName,
                                      modeString4[paramModes[0]], hint};
        // witness is true when the SQL name equals the class's SQL type name, ignoring case.
        // Blocks 0 and 1 then call {2}( without SELF as either target or argument.
        boolean witness = (className.getTypeName() != null &&
                           className.getTypeName().equalsIgnoreCase(sqlName));

        // Assigns the slot rather than appending to it, declaring the SELF temp copy cast from
        // this and the uninitialised result variable.
        parts[declareID] = MessageFormat.format
                                      ("    {0} __jPt_temp = ({0}) this;\n" +  // SELF
                                       "    {1} __jPt_result;\n",  // base return type
                                       args);

        if (witness)
        {
          // entryPoint now holds the opening pattern, which is why the conversion name is fetched
          // again before the end fragment is chosen.
          entryPoint = (selfClass.equals(selfTempTypeName))
                       ? beginFunctionBlock0(connScopeMethod, entryPoint, hackRef)
                       : beginFunctionBlock1(connScopeMethod, entryPoint, hackRef);
          parts[partID++] = MessageFormat.format(entryPoint, args)
                            + ((hackRef && declStt) ? "," : "");
        }
        else
        {
          entryPoint = (selfClass.equals(selfTempTypeName))
                       ? beginFunctionBlock2(connScopeMethod, entryPoint, hackRef)
                       : beginFunctionBlock3(connScopeMethod, entryPoint, hackRef);
          parts[partID++] = MessageFormat.format(entryPoint, args)
                            + ((hackRef && declStt) ? "," : "");
        }
      }
    }

    // Second pass: appends the argument fragments after the call opening, in the same order as the
    // parameter list.
    for (jPt = selfOffset; jPt < numUTs; ++jPt)
    {
      // Serializable arguments are serialised into <name>Ser in the declaration slot, using the
      // context's connection, and the call then binds <name>Ser.
      if (paramTypes[jPt] instanceof SerializableType)
      {
        String serParamName = origParamNames[jPt] + "Ser";
        parts[declareID] += "    " +
                            ((SerializableType) paramTypes[jPt]).getJdbcType() +
                            " " + serParamName + "=null;\n" +
        Util.serialize("    ", jPtParamNames[jPt], serParamName,
                  (SerializableType) paramTypes[jPt],
                  ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                  ".getConnection()");
        jPtParamNames[jPt] = serParamName;
      }

      String preferedconversion;
      // In-conversion is applied only in modes 0 and 1, and never when the wrapper is called.
      if (hackRef || paramTypes[jPt] == null ||
          (paramModes[jPt] != 1 &&
           paramModes[jPt] != 0))
        preferedconversion = null;
      else
        preferedconversion = paramTypes[jPt].getIntoConversionQualified();
      
      // SQL statement methods get no argument list: each pass hands the statement fragment to
      // substitute with "?" and ":name", in parameter order.
      if (isSqlStmt) // SQL statement
      {
        String newparam = ":" + jPtParamNames[jPt];
        parts[partID-1] = substitute(parts[partID-1], "?", newparam);
      }
      else if(javaMethodRenamed(method)) // rename method (named notation)
      {
        // Named notation: {0} SQL parameter name, {1} mode prefix, {2} Java name, {3} mode suffix,
        // {4} hint, giving "NAME => :..." arguments.
        String hint = paramTypes[jPt].getHint();
        if (hint == null)
          hint = "";
        Object[] args = new Object[] {paramNames[jPt], 
                                      modeString2[paramModes[jPt]],
                                      jPtParamNames[jPt],
                                      modeString3[paramModes[jPt]],
                                      hint};
        parts[partID++] = MessageFormat.format(jPt == selfOffset
                                           ? passNamedParameter0(preferedconversion)
                                           : passNamedParameterN(preferedconversion),
                                           args);
      }
      else // positional notation
      {
        // Positional notation uses the same values without the parameter name.
        String hint = paramTypes[jPt].getHint();
        if (hint == null)
          hint = "";
        Object[] args = new Object[] {modeString2[paramModes[jPt]],
                                      jPtParamNames[jPt],
                                      modeString3[paramModes[jPt]], hint};
        parts[partID++] = MessageFormat.format(jPt == selfOffset
                                               ? passParameter0(preferedconversion)
                                               : passParameterN(preferedconversion),
                                               args);
      }
    }
    // Statement-method ending: the array copy-back, then the exception slot holding an optional
    // execution context close and the return, then the closing brace.
    if (method instanceof SqlStmtMethod)
    {
      parts[partID++] = outParamCode;
      exceptID = partID;
      parts[partID] = "";

      // Close the execution context for DML methods and for queries
      // returning beans
      if ((method instanceof DMLMethod) ||
          ((QueryMethod)method).returnBeans())
      {
        // Any SQLException from closing the execution context is swallowed so the result can still
        // be returned.
        parts[partID] = "    try { "+
                        ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod) +
                        ".getExecutionContext().close(); } catch " +
                        "(java.sql.SQLException _sqle) { }\n";
      }

      parts[partID] += "    return " + jPtRetName + ";\n";

      bodyID = ++partID;
      parts[partID++] = "  }\n";
    }
    else
    {
      if (returnType == null)        // procedural case
      {
        // Non-member procedures close with ") }". Member procedures whose SELF mode is neither 0
        // nor 1 use the copy form that returns __jPt_temp; the others use the plain block ending.
        parts[partID++] = (selfOffset==0)
                          ? endProcedureCall
                          : (paramModes[0] != 1 &&
                             paramModes[0] != 0
                            ? copyEndProcedureBlock   // INOUT copy
                            : endProcedureBlock);     // IN
        parts[partID++] = outParamCode;
        exceptID = partID;
        bodyID = partID;
        parts[partID++] = "  }\n";
      }
      else  // function case
      {
        // The end fragment must add one ")" exactly when the opening added "conv(". Example for a
        // non-member function with a conversion: the opening "VALUES(conv(name(" is closed by
        // endFunctionCall as ")" + ")) };".
        entryPoint = (hackRef)
                 ? null
                 : returnType.getOutOfConversionQualified();
        parts[partID++] = selfOffset == 0
                          ? endFunctionCall(entryPoint)
                          : ((paramModes[0] != 1 &&
                              paramModes[0] != 0)
                            ? copyEndFunctionBlock(entryPoint)         // INOUT copy
                            : endFunctionBlock(entryPoint));
        // Array arguments are copied back after the call and before the return; exceptID points at
        // the return so resultCode can be placed ahead of it.
        parts[partID++] = outParamCode;
        exceptID = partID;
        parts[partID++] = "    return " + jPtRetName + ";\n";
        bodyID = partID;
        parts[partID++] = "  }\n";
      }
    }

    // Conversion of the result goes right before the return statement
    if (!resultCode.equals(""))
      parts[exceptID] = resultCode + parts[exceptID];

    // Parts joined as they are; this stays the result when the declared exception is SQLException
    // and no data-source handling applies.
    String betweenStr = Util.concat(parts);
    // With a connection-scoped class and a data source, the statements from copyID to exceptID run
    // in a try. On SQLException the iterator (for queries) and the execution context are closed.
    // Unless the 8i-compatible option is set, the connection is closed and the error rethrown when
    // DATA_SOURCE is null. The same statements then run again in a nested try.
    if (m_options.isConnScopeClass() && m_options.getDataSource())
    {
      betweenStr = Util.concat(parts, 0, copyID)
                 +" try {\n"+
                 Util.concat(parts, copyID, exceptID)
                 +" } catch(java.sql.SQLException _err)"
                 +" {\n   try {\n"
                 +(method instanceof QueryMethod
                   ? "     if (iter!=null) iter.close();\n"
                   : "")
                 +"      "+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                 ".getExecutionContext().close();\n"+
                 (m_options.is8iCompatible()
                  ? ""
                  : "      "+((SqljConnectionWriter) m_connectionWriter).CLOSE_CONNECTION()+";\n")+
                 (m_options.is8iCompatible()
                  ? ""
                  : "      if ("+((SqljConnectionWriter) m_connectionWriter).DATA_SOURCE()+
                    "==null) throw _err;\n") +
                 Util.concat(parts, copyID, exceptID)
                 +"   } catch (java.sql.SQLException _err2) { \n"
                 +(method instanceof QueryMethod
                   ? "     if (iter!=null) iter.close();\n"
                   : "")
                 +"     try { "
                 +((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                 ".getExecutionContext().close(); } catch " +
                 "(java.sql.SQLException _sqle) {}\n";

      // Final failure: printed when there is no throws clause, rethrown when the declared type is
      // SQLException, and otherwise wrapped in the declared type with the class name and message.
      if (formalTypeNames.length == 0)
        betweenStr += "     _err.printStackTrace(); \n";
      else if (formalTypeNames[0].equals("java.sql.SQLException"))
        betweenStr += "     throw _err; \n";
      else
        betweenStr += "     throw new " + 
                      formalTypeNames[0] +
                      "(_err.getClass().getName() + \": \" + _err.getMessage()); \n";
      betweenStr += "  }\n }\n";
      betweenStr += Util.concat(parts, exceptID);
    }
    else if (formalTypeNames.length == 0) 
    {
      // With no declared exception, a SQLException in the protected statements is printed, and
      // execution continues to the result code and return.
      betweenStr = Util.concat(parts, 0, copyID)
                  +" try {\n"+
                  Util.concat(parts, copyID, exceptID)
                  +" } catch(java.sql.SQLException _err) {\n   "+
                  "_err.printStackTrace(); \n }\n" +
                  Util.concat(parts, exceptID);
    }
    else
    {
      // Another declared type gets the SQLException wrapped into it with "class: message"; for
      // SQLException itself the plain join above is kept.
      if (!formalTypeNames[0].equals("java.sql.SQLException"))
        betweenStr = Util.concat(parts, 0, copyID)
                +" try {\n"+
                Util.concat(parts, copyID, exceptID)
                +" } catch(java.sql.SQLException _err) {\n   "+
                "throw new " +
                formalTypeNames[0] +
                "(_err.getClass().getName() + \": \" + _err.getMessage()); \n }\n" +
                Util.concat(parts, exceptID);
    }

    // With unsupported types or modes, the generated text is kept but enclosed in a comment that
    // states why, and the error is reported through the publisher; the declaration already added
    // to interfaceCode stays.
    if ((badParams != null)  || (notSupported != null))
    {
      String errMesg = "";
      String body = "\n/* Unable to generate method \""+
                    javaName+"\"\n";

      if (badParams != null)
      {
        ((JPubMessages) Messages.getMessages()).methodNotGenerated(javaName);
        // J2T-105 reports types and J2T-129 reports modes; when both apply they are joined by a
        // newline.
        errMesg = "J2T-105, ERROR: Method \""+javaName+"\" uses " +
                  "unsupported types: "+badParams+".";
        body += "   because it uses unsupported types: "+badParams+"\n";
      }

      if (notSupported != null)
      {
        errMesg = (errMesg.equals("")
                   ? errMesg
                   : errMesg + "\n") +
                   "J2T-129: Method \""+javaName+"\" uses " +
                   "unsupported modes: "+notSupported+".";
        body += "   because it uses unsupported modes: "+notSupported+"\n";
      }
      body += changeComments(betweenStr)+
               "*/\n";

      betweenStr = body;
      Publisher.getPublisher().handleException(new JPubException(errMesg));
    }
    return betweenStr;
  }

  /**
   * iterator decl for bean return methods.
   */
  private String declareResultIterType(Map map, QueryMethod method)
  {
    // Emits "#sql public static iterator Name(type col, ...);". The bean branch of
    // beginFunctionCall calls iter.<column>() with names taken from the same sources. Returns ""
    // for queries that do not return beans.
    if (!method.returnBeans())
      return "";

    String name = null;
    Type type = null;
    name = method.getResultIterTypeName();
    type = method.getReturnEleType();
    String colName = method.singleColName();
    
    // Define the iterator
    String delcareIterator = "#sql public static iterator "+name+"(";
    if (method.isSingleCol())
    {
      delcareIterator += (map.writeTypeName(type)) + " " + colName;
    }
    else
    {
      // Multiple columns are listed as the declared field types and names in field order. If the
      // fields cannot be read, the publisher handles the error and the iterator has no columns.
      Field[] ies = null;
      try
      {
        ies = type.getDeclaredFields(true);
      }
      catch (Exception e)
      {
        Publisher.getPublisher().handleException(e);
      }
      for (int  i = 0; ies != null && i < ies.length; i++)
      {
        SqlType ty = (SqlType) ies[i].getType();
        String name1 = ies[i].getName();

        // Commas go only between columns, never before the first.
        if (i > 0) delcareIterator += ",";
        delcareIterator += map.writeTypeName(ty) + " " + name1;
      }
    }
    delcareIterator += ");\n";
    return delcareIterator;
  }

  /**
   * Pattern: {0} is the procedure name, and '{' yields the literal opening brace of the CALL
   * escape.
   */
  private String beginProcedureCall(boolean connScopeMethod)
  {
    return
      "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] '{' CALL {0}(";
  }

  /**
   * Member procedure pattern that assigns this to __jPt_temp without a cast. {0} temp type, {1}
   * name, {2} SELF mode prefix. With m_jMode, SELF is the first argument; otherwise it is the call
   * target.
   */
  private String beginProcedureBlock(boolean connScopeMethod,
                                     boolean m_jMode)
  {
    String entryPoint1 = "    {0} __jPt_temp = this;\n    #sql ["+
                         ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n" +
                         (m_jMode
                          ? "      {1}(:{2}__jPt_temp"
                          : "      :{2}__jPt_temp.{1}(");
    return entryPoint1;
  }

  /**
   * Same as beginProcedureBlock, except that this is cast to {0}.
   */
  private String beginProcedureBlock2(boolean connScopeMethod,
                                      boolean m_jMode)
  {
    String entryPoint1 = "    {0} __jPt_temp = ({0}) this;\n"+
                         "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n" +
                         (m_jMode
                          ? "      {1}(:{2}__jPt_temp"
                          : "      :{2}__jPt_temp.{1}(");
    return entryPoint1;
  }

  /**
   * DML variant that returns a finished fragment and declares int __jPt_result = -1. Unbatched:
   * the statement runs and the update count becomes the result. If the context is batching, the
   * pending batch executes and the result becomes -2, or -3 when any entry is -3. With autocommit
   * off it commits unless the result is -3, in which case it rolls back.
   */
  private String beginFunctionCall(boolean connScopeMethod,
                                   DMLMethod dmlMethod,
                                   String javaName,
                                   String jPtRetTmpName,
                                   String parts[],
                                   int declareID)
  {
    String entryPoint1 = null;
    if (!dmlMethod.isBatched())
    {
      parts[declareID] += "    int __jPt_result = -1; \n";      
      entryPoint1 = "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] {" + dmlMethod.getSqlStmt() +
                    "};\n    __jPt_result = " +((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getExecutionContext().getUpdateCount();\n" +
                    "    if ("+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getExecutionContext().isBatching())\n"+
                    "    { \n      int[] __jPt_results = "+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getExecutionContext().executeBatch();\n"+
                    "      __jPt_result = -2; \n"+
                    "      for (int ii=0; ii<__jPt_results.length; ii++)\n"+
                    "        if (__jPt_results[ii]==-3) __jPt_result = -3;\n"+
                    "    } \n"+
                    "    if (__jPt_result != -3 && !"+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getConnection().getAutoCommit()) \n    { \n        #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    "]  { COMMIT } ; \n    }\n"+
                    "    else if (!"+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getConnection().getAutoCommit())\n"+
                    "    { \n        #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    "]  { ROLLBACK } ; \n    }\n";
    }
    else
    {
      // Batched: the first ":name" for each parameter is bound to element i, e.g. "VALUES(:A, :B)"
      // becomes "VALUES(:(A[i]), :(B[i]))". The loop bound comes from the first parameter's array
      // length; with no parameters, "<need parameter>" is written into the generated code.
      String[] opaName = dmlMethod.getParamNames();
      String name0 = (opaName.length > 0) ? opaName[0] : "<need parameter>";
      String sqlStmt = dmlMethod.getSqlStmt();
      for (int  i = 0; i < opaName.length; i++)
      {
        int index1 = sqlStmt.indexOf(":"+opaName[i]);
        if (index1 > -1)
          sqlStmt = sqlStmt.substring(0, index1)+":("+opaName[i]+"[i])"+
                         sqlStmt.substring(index1+(":"+opaName[i]).length());
      }
      parts[declareID] += "    int __jPt_result = -1; \n";
      // Saves the batching flag and enables batching with a limit equal to the array length. It
      // adds one statement per element under the query timeout and runs the batch. With autocommit
      // off it rolls back if any entry is -3 and commits otherwise, then restores the flag.
      entryPoint1 = 
                    "    sqlj.runtime.ExecutionContext _ec__ = " +((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getExecutionContext();\n"+
                    "    boolean _b__ = _ec__.isBatching();\n"+
                    "    _ec__.setBatching(true); \n" +
                    "    _ec__.setBatchLimit("+name0+".length); \n" +
                    "    for (int i=0; i<"+name0+".length; i++) {\n" +
                    "        "+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+".getExecutionContext().setQueryTimeout("+
                    JavaPublisher.getQueryTimeout() + ");\n" +
                    "        #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] {" + sqlStmt +
                    "};\n"+
                    "    }\n" +
                    "    int[] __jPt_results = _ec__.executeBatch();\n" +
                    "    __jPt_result = -2;\n"+
                    "    for (int i=0; i<__jPt_results.length; i++)\n" +
                    "      if (__jPt_results[i]==-3) __jPt_result = -3;\n"+
                    "    if (__jPt_result==-3 && !"+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getConnection().getAutoCommit()) { #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    "] { ROLLBACK }; }\n"+
                    "    else if (!"+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    ".getConnection().getAutoCommit()) { #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                    "] { COMMIT }; }\n"+
                    "    _ec__.setBatching(_b__); \n";
    }
    return entryPoint1;
  }

  /**
   * Query variant that returns a finished fragment. For a ResultSetIterator, it declares iter and
   * the result temp, runs the query into iter, and hands iter over as the result.
   */
  private String beginFunctionCall(boolean connScopeMethod, 
                                   QueryMethod queryMethod,
                                   String javaName,
                                   String jPtRetTmpName,
                                   String parts[],
                                   int declareID,
                                   Map map)
  {
    String entryPoint1 = "";
    boolean isResultSetIterator = queryMethod.returnResultSet();
    if (isResultSetIterator)
    {
      parts[declareID] += "    sqlj.runtime.ResultSetIterator iter=null; \n"+
                          "    sqlj.runtime.ResultSetIterator " + jPtRetTmpName + "=null; \n";
      entryPoint1 = "    "+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+".getExecutionContext().setQueryTimeout("+
                    JavaPublisher.getQueryTimeout() + ");\n"+
                    "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] iter = {" + queryMethod.getSqlStmt()+
                    "};\n    " +jPtRetTmpName + " = iter;\n";

    }      
    else if (queryMethod.returnBeans())
    {
      // Beans: iter has the iterator type declared by declareResultIterType. Rows are collected in
      // a Vector, the iterator is closed, and the rows are copied into an array __jPt_result.
      String _ReturnElementType1 = map.writeTypeName(queryMethod.getReturnEleType());          
      parts[declareID] += "    "+queryMethod.getResultIterTypeName() + " iter=null; \n"+
                          "    "+_ReturnElementType1 + "[] __jPt_result = null;\n";
      entryPoint1 = "    "+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+".getExecutionContext().setQueryTimeout("+
                    JavaPublisher.getQueryTimeout() + ");\n"+
                    "    #sql ["+
                    ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] iter = {" + queryMethod.getSqlStmt() +
                    "};\n"+
                    "    " + "java.util.Vector vectorx = new java.util.Vector(); \n" +
                    "    " + "while (iter.next()) {\n";
      if (queryMethod.isSingleCol())
      {
        entryPoint1 += "       vectorx.addElement(iter."+queryMethod.singleColName() +
                    "()); \n" +
                    "    "+"}\n"
                    + "    "+"if (iter!=null) iter.close();\n"
                    + "    "+"__jPt_result = new " + _ReturnElementType1 + "[vectorx.size()];\n" +
                    "    " + "for (int i = 0; i < vectorx.size(); i++) \n" +
                    "       " + "__jPt_result[i] = (" +  _ReturnElementType1 +
                                ") vectorx.elementAt(i);\n";
      }
      else
      {
        // Each row builds a new element from the context's connection. Each field is set through
        // the rename prefix, "set" and the capitalised Java name, reading iter.<field name>(), the
        // same name used as the iterator column.
        entryPoint1 += "       " + _ReturnElementType1 + " rowx = new " + _ReturnElementType1 +
                    "(" + ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+".getConnection());\n";


        Field[] ies = null;
        try
        {
          ies = queryMethod.getReturnEleType().getDeclaredFields(true);
        }
        catch (Exception e)
        {
          Publisher.getPublisher().handleException(new JPubException(e.toString()));
        }
        String renamePrefix = queryMethod.getReturnEleType().getNameObject().renameJavaMethodPrefix();
        for (int  i = 0; ies != null && i < ies.length; i++)
        {
          String iesName = ies[i].getName();
          String iesfixName = SqlName.sqlIdToJavaId(ies[i].getName(), false);
          if (iesfixName.length() > 0)
            iesfixName = Character.toUpperCase(iesfixName.charAt(0)) +
                          (iesfixName.length() > 1 ? iesfixName.substring(1) : "");
          entryPoint1 += "       "+"rowx." + renamePrefix + "set" + iesfixName + "(iter."+iesName+"());\n";
        }
        entryPoint1 += "       vectorx.addElement(rowx); \n    "+"}\n"
                    + "    " + "if (iter!=null) iter.close();\n"
                    + "    " + "__jPt_result = new " + _ReturnElementType1 + "[vectorx.size()];\n" +
                    "    " + "for (int i = 0; i < vectorx.size(); i++) \n" +
                    "       " + "__jPt_result[i] = (" +  _ReturnElementType1 +
                                ") vectorx.elementAt(i);\n";
      }
    }
    return entryPoint1;
  }

  /**
   * Non-member function pattern: {1} name and {2} hint right after the opening brace; a non-null
   * entryPoint wraps the call as "conv(name(".
   */
  private String beginFunctionCall(boolean connScopeMethod, String entryPoint,
                                   String jPtRetTmpName)
  {
    return "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+"] "+
                         jPtRetTmpName+
                         " = '{'{2} VALUES("+
                         (entryPoint == null
                          ? ""
                          : entryPoint+"(")+"{1}(";
  }

  /**
   * Member function pattern whose call has no SELF; the result is bound to the OUT host variable
   * with {4} as the hint. The text does not depend on m_jMode.
   */
  private String beginFunctionBlock0(boolean connScopeMethod,
                                     String entryPoint,
                                     boolean m_jMode)
  {
    return "    #sql ["+((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n      "+
                         ":OUT __jPt_result{4} := "+
                         (entryPoint == null
                          ? ""
                          : entryPoint+"(")+"{2}(";
  }

  /**
   * Produces the same text as beginFunctionBlock0; the cast of this is already in the declaration
   * slot.
   */
  private String beginFunctionBlock1(boolean connScopeMethod,
                                     String entryPoint,
                                     boolean m_jMode)
  {
    return "    #sql ["+
                         ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n      "+
                         ":OUT __jPt_result{4} := "+
                         (entryPoint == null
                          ? ""
                          : entryPoint+"(")+"{2}(";
  }

  /**
   * Member function with SELF: the result is bound to :OUT __jPt_result. m_jMode makes SELF the
   * first argument; otherwise SELF is the call target.
   */
  private String beginFunctionBlock2(boolean connScopeMethod,
                                     String entryPoint,
                                     boolean m_jMode)
  {
    return "    #sql ["+
                         ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n      "+
                         ":OUT __jPt_result{4} := "+
                         (entryPoint == null
                          ? ""
                          : entryPoint+"(")+
                         (m_jMode
                          ? "{2}(:{3}__jPt_temp"
                          : ":{3}__jPt_temp.{2}(");
  }

  /**
   * Produces the same text as beginFunctionBlock2; the cast for a different temp type comes from
   * the declaration slot.
   */
  private String beginFunctionBlock3(boolean connScopeMethod,
                                     String entryPoint,
                                     boolean m_jMode)
  {
    return "    #sql ["+
                         ((SqljConnectionWriter) m_connectionWriter).CONTEXT(connScopeMethod)+
                         "] '{'\n      BEGIN\n      "+
                         ":OUT __jPt_result{4} := "+
                         (entryPoint == null
                          ? ""
                          : entryPoint+"(")+
                         (m_jMode
                          ? "{2}(:{3}__jPt_temp"
                          : ":{3}__jPt_temp.{2}(");
  }

  /**
   * First positional argument, with no leading comma: {0} mode prefix, {1} bound name, {2} mode
   * suffix, {3} hint. A conversion function wraps the whole host expression.
   */
  private static String passParameter0(String entryPoint) {
    return entryPoint == null
         ? "\n      :{0}{1}{2}{3}"
         : "\n      "+entryPoint+"(:{0}{1}{2}{3})";
  }

  /**
   * Later positional arguments, each preceded by a comma.
   */
  private static String passParameterN(String entryPoint) {
    return entryPoint == null
         ? ",\n      :{0}{1}{2}{3}"
         : ",\n      "+entryPoint+"(:{0}{1}{2}{3})";
  }

  /* FOLLOWING PARAMETER SYNTAX IS NOT USED */
  private static String passParameter0Concrete(String entryPoint) {
    return entryPoint == null
         ? "\n      :{0}(({4}) {1}{2}{3})"
         : "\n      "+entryPoint+"(:{0}(({4}){1}{2}{3}))";
  }

  private static String passParameterNConcrete(String entryPoint) {
    return entryPoint == null
         ? ",\n      :{0}{1}{2}{3}"
         : ",\n      "+entryPoint+"(:{0}{1}{2}{3})";
  }

  /**
   * First named argument: {0} SQL parameter name, then the same host expression fields shifted by
   * one.
   */
  private static String passNamedParameter0(String entryPoint)
  {
    return entryPoint == null
         ? "\n      {0} => :{1}{2}{3}{4}"
         : "\n      {0} => "+entryPoint+"(:{1}{2}{3}{4})";
  }

  /**
   * Later named arguments, each preceded by a comma.
   */
  private static String passNamedParameterN(String entryPoint)
  {
    return entryPoint == null
         ? ",\n      {0} => :{1}{2}{3}{4}"
         : ",\n      {0} => "+entryPoint+"(:{1}{2}{3}{4})";
  }

  /* FOLLOWING PARAMETER SYNTAX IS NOT USED */
  private static String passNamedParameter0Concrete(String entryPoint)
  {
    return entryPoint == null
         ? "\n      {0} => :{1}(({5}){2}{3}{4})"
         : "\n      {0} => "+entryPoint+"(:{1}(({5}){2}{3}{4}))";
  }

  private static String passNamedParameterNConcrete(String entryPoint)
  {
    return entryPoint == null
         ? ",\n      {0} => :{1}(({5}){2}{3}{4})"
         : ",\n      {0} => "+entryPoint+"(:{1}(({5}){2}{3}{4}))";
  }

  /**
   * Closes beginFunctionCall: the optional ")" ends the conversion, then "))" ends the call and
   * VALUES, and " }" ends the #sql clause.
   */
  private static String endFunctionCall(String entryPoint) {
    return (entryPoint == null
                  ? ""
                  : ")")+")) };\n";
  }

  /**
   * Closes a member function block: the optional ")" ends the conversion, ");" ends the call, then
   * END and the #sql braces.
   */
  private static String endFunctionBlock(String entryPoint) {
    return (entryPoint == null
                  ? ""
                  : ")")+");\n      END;\n    };\n";
  }

  /**
   *  INOUT copy: SELF is handed back through __jPt_out.
   */
  private static String copyEndFunctionBlock(String entryPoint) 
  {
    // The optional ")" is added exactly when the opening pattern wrapped the call in a conversion.
    String resu = (entryPoint == null
                  ? ""
                  : ")")+");\n      END;\n    };\n" +
                  "    __jPt_out[0] = __jPt_temp;\n";
    return resu;
  }

}
