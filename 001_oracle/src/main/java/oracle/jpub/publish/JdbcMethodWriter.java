/*
 * Generates the Java source text of one JDBC wrapper method for a SQL or PL/SQL method and returns
 * it, while appending the method's signature to declarations[0]. methodDeclaration builds the
 * signature and body as a list of string fragments. It keeps one slot, at cb_pos, where later
 * steps add local variable declarations. The parameter loops produce three pieces: the bind
 * placeholders of the call text, the registration and setter code that runs before executeUpdate,
 * and the getter code that runs after it. These are then put together in the order: prepare, bind,
 * execute, read back, convert, close, return. The two beginFunctionCall overloads supply
 * prepared-statement code for DML and query methods, writing their declarations into the same
 * slot. If unsupported types or modes were found, the finished method is emitted inside a comment
 * block and an exception is reported to the publisher.
 */
package oracle.jpub.publish;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.jpub.JPubException;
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

// begin jdbc support ///////////////////////////////////////////////////

public class JdbcMethodWriter extends AbstractMethodWriter
{
  /**
   * PL/SQL writer supplied by the constructor; methodDeclaration asks it for declarations, the
   * SQL-side method name, whether a PL/SQL wrapper is needed and that wrapper's name.
   */
  PlsqlMethodWriter m_plsqlMethodWriter;

  public JdbcMethodWriter(boolean instanceMethod,
                          SqlReflector r,
                          ConnectionWriter cw,
                          PlsqlMethodWriter plsqlMethodWriter)
  {
    super(instanceMethod, r, cw);
    m_plsqlMethodWriter = plsqlMethodWriter;
  }

  /**
   * Returns the Java method text, or a short comment string when the SQL statement is null or the
   * user suppressed the method, or "" when errorCheck rejects a parameter; the signature alone is
   * appended to declarations[0] on the normal path.
   */
  protected String methodDeclaration(
    SqlName name, Method m, boolean instanceMethod,
    Map map, String declarations[])
  {
    // Part 1: Empty Declarations
    String returnDecl = null;
    String returnJavaType;

    // The PL/SQL writer handles the method first and receives the same declarations array this
    // method later extends at index 0.
    m_plsqlMethodWriter.methodDeclaration(name, m, instanceMethod,
                                          map, declarations);

    // Part 3: Extraction and Checking of Metadata of the SQL Method
    boolean connScopeMethod =
             ConnectionWriter.isConnScopeMethod(name, m, m_options.isConnScopeMethod());
    // Used only when choosing the Java method name below.
    boolean connScopeStateful = m_options.isConnScopeStateful();
    boolean isSqlStmtMethod = m instanceof SqlStmtMethod;

    String sql = null;
    // For SQL-statement methods a failure to read the statement is swallowed and leaves sql null,
    // so generation stops with a placeholder comment instead of a method.
    if (isSqlStmtMethod)
    {
      try
      {
        sql = ((SqlStmtMethod) m).getSqlStmt();
      }
      catch (Exception e){;}

      if (sql == null)
        return "\n/* no method generated for null SQL statement */\n";
    }

    // Name placed in the generated call text; replaced further down by the wrapper's
    // package-qualified name when a PL/SQL wrapper is needed.
    String sqlMethodName = m_plsqlMethodWriter.getSqlMethodName(name, m,
               instanceMethod);

    name.getQuotedSimpleName();

    // All these arrays are indexed by parameter position, SELF included at 0 for member methods;
    // argArgNames starts equal to the parameter name and changes to "x<name>x" for converted
    // locals or "<name>Ser" for serialized ones.
    Type argTypes[] = m.getParamTypes();                 //types of args
    String argNames[] = m.getParamNames();               //names of args
    String argVarNames[] = new String[argNames.length];  //displayed names of args
    String argDeclTypes[] = new String[argNames.length]; //corresponding to argNames, declared Java types
    String argArgNames[] = new String[argNames.length];  //names of the converted locals passed to the call
    String argJavaTypes[] = new String[argNames.length]; //corresponding to argNames, actual Java types
    int argModes[] = m.getParamModes();                  //corresponding to argNames.

    int numParms = argTypes.length;                      //number of parameters
    int selfIndex = 0;       //index of self in names, 0 if no self; 1 otherwise
    int currParameterIndex = 0;

    // A member method whose first parameter is named SELF gets selfIndex 1, so parameter loops
    // start at 1 and SELF is bound from the object itself rather than declared as a Java
    // parameter.
    if (   instanceMethod && 0 < argNames.length
        && argNames[0].equals("SELF") )
    {
      selfIndex = 1;
    }

    // Part 4: Decision of Generating PL/SQL Procedure or No Procedure
    for (int i = selfIndex; i < numParms; i++)
    {
      if (i != 0)
      {
        currParameterIndex = 1;
        break;
      }
    }
    // When true, the call targets the generated PL/SQL wrapper and SQL-side conversion functions
    // are not applied to binds or the return value.
    boolean needsWrapper = m_plsqlMethodWriter.needsPLSQLCode(m, instanceMethod);

    // Comma-separated descriptions of problems; if either is non-null at the end, the method is
    // commented out and a JPubException is handed to the publisher.
    String errorTypes = null;
    String errorModes = null;

    // Part 5: Declarations of Self and Return
    String resultName = "__jPt_result";
    returnJavaType = null;

    String selfDeclClass = "";
    String selfType = "";
    boolean outSelf = false;
    String jdbcSelfType = "";
    boolean needOut = false;

    // SELF in mode 2 or 3 is written back: a void method then returns the updated receiver, and a
    // SqlType-returning method gets an extra __jPt_out holder parameter.
    if (selfIndex == 1 &&
        (argModes[0] == 2 ||
         argModes[0] == 3) )
    {
      outSelf = true;
    }
    SqlType self = null;

    // check self
    if (selfIndex == 1)
    {
      // Assumes the SELF parameter's type is a SqlType; the temp variable for SELF uses the
      // written type name when SELF is written back and the declared class otherwise.
      self = (SqlType) argTypes[0];
      selfDeclClass = self.getSqlName().getDeclClass();
      selfType = map.writeTypeName(self);

      jdbcSelfType = outSelf ? selfType : selfDeclClass;
    }

    // check return type
    Type rt = m.getReturnType();
    // Return kinds are tried in order void, SqlType, JavaType, SerializableType; any other kind
    // leaves returnDecl and returnJavaType null.
    if (rt == null)  // return type is void
    {
      errorTypes = null;
      returnDecl = outSelf ? selfType : "void";
    }
    else if (rt instanceof SqlType)
    {
      // With pre102Compatible or useParamClass the declared type is the plain type name; otherwise
      // the two-argument form is used, which may differ from returnJavaType, the type used for
      // locals and casts.
      if(m_options.pre102Compatible() || m_options.useParamClass())
        returnDecl = map.writeTypeName(rt);
      else
        returnDecl = map.writeTypeName(rt, true);
      returnJavaType = map.writeTypeName(rt);
      // A return typecode of 1997 is recorded as unsupported in the form "return <sql name>".
      errorTypes = (((SqlType)rt).getJdbcTypecode() == 1997) ?
                   "return " + ((SqlType)rt).getSqlName().toString() : null;
      // Only non-void SqlType returns need the __jPt_out holder, since a void method already
      // returns the updated SELF directly.
      needOut = outSelf;
    }
    else if (rt instanceof JavaType)
    {
      returnDecl = map.writeTypeName(rt);
      returnJavaType = returnDecl;
    }
    else if (rt instanceof SerializableType)
    {
      returnDecl = ((SerializableType) rt).getFullDeclClass();
      returnJavaType = returnDecl;
    }

    // These start as the result variable and its Java type and diverge only for serializable and
    // bean-cursor returns, where the JDBC value goes into a separate local that postCall converts
    // into __jPt_result.
    String serialResultName = resultName;
    String mappedJdbcType = returnJavaType;

    // Part 6: Generate Parameter List
    String javaMethodName = newBaseJavaMethodName(
                              name, m, returnDecl, map,
                              instanceMethod,
                              m_namedMethodsOnly,
                              connScopeStateful);

    // A null name, or the text "null", from newBaseJavaMethodName means no method is wanted for
    // this SQL method.
    if ( javaMethodName == null || javaMethodName.equals("null"))
      return "\n/* " + sqlMethodName +
        ": no method generation per user's request */\n";

    // Fragments are joined at the end; the recorded positions cb_pos, try_pos and choice later
    // split the body into header, try block and trailing return.
    ArrayList body = new ArrayList();
    body.add(MessageFormat.format(m_beginPrototype,
                                  new Object[]{returnDecl, javaMethodName}));

    String argConversions = "";   // local copies of arguments whose declared type differs
    String postCall = "";         // code run after the call, before returning
    String r = "";

    for (int i = selfIndex; i < numParms; i++)
    {
      String paramDecl = null;

      argVarNames[i] = argNames[i];
      argArgNames[i] = argVarNames[i];

      if(m_options.pre102Compatible() || m_options.useParamClass())
        argDeclTypes[i] = map.writeTypeName(argTypes[i]);
      else
        argDeclTypes[i] = map.writeTypeName(argTypes[i], true);

      argJavaTypes[i] = map.writeTypeName(argTypes[i]);

      // When the declared and actual types differ, a cast local is used for the call; e.g.
      // parameter p declared D with actual type J in "[]" mode yields "J[] xpx = new J[1]; xpx[0]
      // = (J) p[0];" before the call and "p[0] = xpx[0];" afterwards.
      if(!(argDeclTypes[i]).equals(argJavaTypes[i]))
      {
        argArgNames[i]="x"+argVarNames[i]+"x";
        if(modeString1[argModes[i]].equals("[]"))
        {
          argConversions +=
            "    " + argJavaTypes[i]+"[] "+argArgNames[i]+
            " = new "+argJavaTypes[i]+"[1];\n";
          argConversions +=
            "    " + argArgNames[i]+"[0]"+" = ("+argJavaTypes[i]+") "+
            argVarNames[i]+"[0];\n";
          postCall +=
            "    " + argVarNames[i]+"[0] = "+ argArgNames[i]+"[0]; \n";
        }
        else
        {
          argConversions +=
            "    " + argJavaTypes[i]+" "+argArgNames[i]+
            " = ("+argJavaTypes[i]+") "+argVarNames[i]+";\n";
        }
      }

      // A rejected parameter abandons the whole method and yields an empty string.
      if (AbstractSqlMethodRewriter.errorCheck(sqlMethodName, argJavaTypes[i],
                      argModes[i], true, connScopeMethod))
      {
        return "";
      }
      else if (argTypes[i].getJdbcTypecode() == 1997)
      {//unsupported type
        // Typecode 1997 parameters are listed as "<name> <type>" among the unsupported types.
        paramDecl = argNames[i] + " " + argTypes[i].toString();
        errorTypes = (errorTypes == null) ? paramDecl : errorTypes + ", " + paramDecl;
      }
      else if (argTypes[i].hasConversion())
      {//has conversion
        // Without a wrapper, a parameter that needs conversion is only accepted in modes 0 and 1;
        // other modes are listed in errorModes.
        if (!needsWrapper)
        {
          argTypes[i].getIntoConversionQualified();
          if ((argModes[i] != 1) && (argModes[i] != 0))
          {
            paramDecl = argNames[i] + " " + modeString4[argModes[i]] +
                        argTypes[i].toString();

            errorModes = (errorModes == null) ? paramDecl :
                                                errorModes + ", " + paramDecl;
          }
        }
      }
      else if (argTypes[i].getJdbcTypecode() == 2006)
      {//unsupported ref<X> type
        // A 2006 parameter is listed as unsupported when its component typecode is 1997 or reading
        // the component throws; a parameter literally named REF is listed by type only.
        boolean good = true;
        try
        {
          if (argTypes[i].getComponentType().getJdbcTypecode() != 1997)
            good = false;
        }
        catch (Exception e){;}

        if (good)
        {
          paramDecl = (argNames[i].equals("REF")) ? "" : argNames[i] + " ";
          paramDecl += argTypes[i].toString();

          errorTypes = (errorTypes == null) ? paramDecl : errorTypes + ", " + paramDecl;
        }
      }

      // Each parameter renders as "<declared type> <name><mode suffix>", with a leading comma for
      // all but the first.
      Object[] params = new Object[] { argDeclTypes[i], argVarNames[i],
                                       modeString1[argModes[i]] };

      body.add(MessageFormat.format((i == selfIndex) ? "\n    {0} {1}{2}" :
                                                       ",\n    {0} {1}{2}", params));
    }

    // The holder goes last; its leading comma is dropped when there are no other Java parameters.
    if (needOut)
    {  // need __jPt_out
      Object[] params = new Object[] { selfType, "__jPt_out", "[]"};
      body.add(MessageFormat.format((selfIndex >= numParms) ?
          "\n    {0} {1}{2}" : ",\n    {0} {1}{2}", params));
    }

    // The exception list may be renamed for this method; an empty list makes the generated body
    // catch SQLException and print it, and only the first entry is ever used.
    String []throwsList = Util.renameExceptions(
              javaMethodName,
              getJavaTypeNames(argTypes, map),
              new String[] { "java.sql.SQLException" });

    // Declarations get the prototype plus ");"; the same body list then continues as the
    // implementation.
    if (throwsList.length == 0)
      declarations[0] += Util.concat(body) + ");\n";
    else
      declarations[0] += Util.concat(body) + ") throws " +
                         throwsList[0] + ";\n";

    // Part 7: Generate Stub
    if (needsWrapper)
      sqlMethodName = JavaPublisher.getWrapperPackage() + "." +
                      m_plsqlMethodWriter.getWrapperName();

    // Connection-scoped methods take an extra Connection argument, preceded by a comma only if
    // another parameter was emitted.
    if (connScopeMethod)
    {
      body.add( ((numParms > selfIndex) ? ", " : "") +
                "Connection " + m_connectionWriter.CONNECTION(connScopeMethod) );
    }
    body.add( ")");
    if (0 < throwsList.length)
    {
      body.add("\n  throws " + throwsList[0]);
    }
    body.add("\n  {\n");

    // Slot for local declarations; later steps append to this one fragment with body.set, so every
    // local is declared before the try block that wraps the statement code.
    int cb_pos = body.size();
    body.add("");

    // Start of the part that is wrapped in try and, with a data source, repeated on retry;
    // argument conversions come first so the converted locals exist before binding.
    int try_pos = body.size();
    body.add( argConversions );

    String pc = "";
    String rt_string = "";
    // First bind index for ordinary parameters: 1 when nothing precedes them, 2 when :1 is the
    // return value or SELF, 3 when :1 is the return and :2 is SELF; parameter i binds at capture +
    // i - selfIndex, so SELF plus two arguments on a member function gives :3 and :4.
    int capture = 1;

    body.set(cb_pos, body.get(cb_pos) +
                     "    java.sql.Connection __sJT_cc = null;\n");
    body.add( "    __sJT_cc = " +
              m_connectionWriter.CONNECTION(connScopeMethod) + ";\n");

    // Void call: the text opened here is finished by the parameter loop, which appends the binds,
    // and by the closing "); END;" added later.
    if (rt == null) //no return value
    {
      body.set(cb_pos, body.get(cb_pos) +
                  "    oracle.jdbc.OracleCallableStatement __sJT_st=null;\n");

      if (selfIndex == 0) //total flat arguments
      {
        body.add( "    __sJT_st = (oracle.jdbc.OracleCallableStatement) " +
                    "__sJT_cc.prepareCall(\"BEGIN " +
                      Util.escapeQuote(sqlMethodName) + "(");
      }
      else                //self exist
      {
        // SELF is copied into __jPt_temp; with a wrapper it is passed as the wrapper's first
        // argument ":1", otherwise it is the receiver of ":1 .name(".
        body.add("    " + jdbcSelfType + " __jPt_temp = " +
                 (selfDeclClass.equals(jdbcSelfType) ? "": "(" + jdbcSelfType + ")") +
                 " this;\n    " + "__sJT_st = " +
                 "(oracle.jdbc.OracleCallableStatement) " +
                 "__sJT_cc.prepareCall(\"BEGIN ");
        if (needsWrapper)
        {
          body.add( Util.escapeQuote(sqlMethodName) + "(" +
                    " :1 " );
        }
        else
        {
          body.add( ":1 ." +
                    Util.escapeQuote(sqlMethodName) +
                    "(" );
        }

        body.add( (needsWrapper && currParameterIndex != 0)? "," : "");

        // Bind 1 is both set from and registered for SELF, and after execution it is read back
        // into __jPt_temp.
        capture = 2;
        rt_string +=
          "    __sJT_st." + map.registerOutParameter(1, self, "") + ";\n" +
          "    " + map.setterAccessorMethod(self,1, "__jPt_temp",
                                            "__sJT_st") + ";\n";

        pc += map.getterAccessorMethod("    ","__jPt_temp" , "(" + jdbcSelfType + ") " ,
                                       " __sJT_st", self, 1);
      }
    }
    else //has a return value
    {
      // The JDBC value is read into "__jPt_result_ser", and postCall deserializes it into
      // __jPt_result.
      if (rt instanceof SerializableType)
      {
        serialResultName = resultName + "_ser";
        mappedJdbcType = ((SerializableType)rt).getJdbcType();

        body.set(cb_pos, body.get(cb_pos) + "    " +
                 mappedJdbcType + " " + serialResultName + " = null;\n");

        postCall += Util.deserialize("    ", serialResultName, resultName,
                          (SerializableType) rt);
      }
      else if (m instanceof PlsqlCursorMethod &&
               ((CursorMethod)m).returnBeans())
      {
        // The cursor is read into a ResultSet named "__jPt_resultset"; postCall copies the rows
        // into an ArrayList, closes the set and copies the list into an array of the element type.
        PlsqlCursorMethod pcm = (PlsqlCursorMethod) m;
        serialResultName = resultName + "set";
        mappedJdbcType = "java.sql.ResultSet";
        String returnEleStr = null;

        body.set(cb_pos, body.get(cb_pos) + "    " +
                 mappedJdbcType + " " + serialResultName + " = null;\n");

        returnEleStr = map.writeTypeName(pcm.getReturnEleType());

        postCall += "    java.util.ArrayList returnArray = new java.util.ArrayList(); \n" +
                    "    while (" + serialResultName + ".next()) {\n";

        if (pcm.isSingleCol())
        {
          // Single-column rows read column 1 into __jPt_get and add the wrapped value.
          postCall +=
              "      { " + returnEleStr + " __jPt_get=" + Util.nullify(returnEleStr) + ";\n" +
                 map.getterAccessorMethod("      ", " __jPt_get", "(" + returnEleStr + ")",
                       serialResultName, pcm.getReturnEleType(), 1) +
               "       returnArray.add(" +
               Util.wrapJdbcColumn(returnEleStr, map.accessorMethod(pcm.getReturnEleType()), "__jPt_get") + "); \n" +
              "       }\n" +
              "    }\n" +
              "    if (" + serialResultName + "!=null) " + serialResultName + ".close();\n" +
              "    " + resultName + " = new " + returnEleStr + "[returnArray.size()];\n" +
              "    for (int i = 0; i < returnArray.size(); i++) \n" +
              "       " + resultName + "[i] = (" + returnEleStr + ") returnArray.get(i);\n";
        }
        else
        {
          String fieldName, fieldType;

          // Multi-column rows: each row builds a new element from the connection and sets declared
          // field i from column i+1 through prefix + "set" + the capitalized Java id, e.g. id
          // "ename" gives "setEname".
          postCall += "       " + returnEleStr + " r = new " + returnEleStr + "(__sJT_cc);\n";

          Field []subFields = null;
          try
          {
            // A failure is reported to the publisher and leaves subFields null, so the loop is
            // skipped and rows are added with no fields set.
            subFields = pcm.getReturnEleType().getDeclaredFields(true);
          }
          catch (SQLException sqle)
          {
            Publisher.getPublisher().handleException(sqle);
          }
          catch (JPubException jpube)
          {
            Publisher.getPublisher().handleException(jpube);
          }
          for (int i = 0; subFields != null && i < subFields.length; i++)
          {
            fieldName = subFields[i].getName();
            fieldName = SqlName.sqlIdToJavaId(subFields[i].getName(), false);

            if (fieldName.length() > 0)
            {
              fieldName = Character.toUpperCase(fieldName.charAt(0)) +
                          (fieldName.length() > 1 ? fieldName.substring(1) : "");
            }

            String prefix = pcm.getReturnEleType().getNameObject().renameJavaMethodPrefix();
            // User-defined field types are read with getORAData and the type's ORADataFactory;
            // others go through the map's getter into a temp before the setter.
            if (m_reflector.isUserType(subFields[i].getType()))
            {
              postCall +=
                  "       r." + prefix + "set" + fieldName + "(" +
                  Util.wrapJdbcColumn(map.writeTypeName(subFields[i].getType()),
                                      map.accessorMethod(subFields[i].getType()),
                                      "(" + map.writeTypeName(subFields[i].getType()) +
                                      ")((oracle.jdbc.OracleResultSet) " +
                                      serialResultName + ").getORAData(" + (i+1) + ", " +
                                      map.writeTypeName(subFields[i].getType()) +
                                      ".getORADataFactory())") +
                  ");\n";
            }
            else
            {
              fieldType = map.writeTypeName(subFields[i].getType());

              postCall +=
                "       { " + fieldType + " __jPt_get=" + Util.nullify(fieldType) + ";\n" +
                   map.getterAccessorMethod("       ", "__jPt_get",
                     "(" + fieldType + ")", serialResultName,
                     subFields[i].getType(), (i+1)) +
                "       r." + prefix + "set" + fieldName + "(__jPt_get);\n       }\n";
            }
          }

          postCall +=
              "       returnArray.add(r); \n" +
              "    }\n" +
              "    if (" + serialResultName + "!=null) " + serialResultName + ".close();\n" +
              "    " + resultName + " = new " + returnEleStr + "[returnArray.size()];\n" +
              "    for (int i = 0; i < returnArray.size(); i++) \n" +
              "       " + resultName + "[i] = (" + returnEleStr + ") returnArray.get(i);\n";
        }
      }
      // Part 11: Return Processing
      // get return type
      String returnOutOfConv = (needsWrapper) ?
                               null : rt.getOutOfConversionQualified();
      // sql method call
      if (m instanceof DMLMethod)
      {
        // DML and query methods use prepared-statement code from beginFunctionCall instead of a
        // callable block.
        body.add(beginFunctionCall(
          connScopeMethod, (DMLMethod) m, javaMethodName,
          serialResultName, body, cb_pos, map));
      }
      else if (m instanceof QueryMethod)
      {
        body.add(beginFunctionCall(
          connScopeMethod, (QueryMethod) m, javaMethodName,
          serialResultName, body, cb_pos, map));
      }
      // static call
      else if (selfIndex == 0)
      {
        // Static function: ":1" receives the return value, is registered with the return type's
        // hint, and is read back into the result local cast to mappedJdbcType.
        String hint = rt.getHint();
        if (hint == null)
          hint = "";

        body.set(cb_pos, body.get(cb_pos) + "    " +
                 returnJavaType + " __jPt_result=" + Util.nullify(returnJavaType) + ";\n");

        body.set(cb_pos, body.get(cb_pos) +
                    "    oracle.jdbc.OracleCallableStatement " +
                    "__sJT_st=null;\n");

        body.add( "    __sJT_st = (oracle.jdbc.OracleCallableStatement) " +
                    "__sJT_cc.prepareCall(\"BEGIN :1 := " +
                      hint);
        if (returnOutOfConv != null)
          body.add( returnOutOfConv + "(" );

        body.add( Util.escapeQuote(sqlMethodName) + "(" );

        capture = 2;
        rt_string +=
          "    __sJT_st." + map.registerOutParameter(1, rt, hint)+ ";\n";

        pc += map.getterAccessorMethod("    ", serialResultName, "(" + mappedJdbcType + ") " , "__sJT_st", rt,1);
      }
      // non-static, member method
      else
      {
        String hint = rt.getHint();  // WARNING: not checking self's hint?
        if (hint == null)
          hint = "";

        // When the SQL method name equals the type name, ignoring case, SELF is not bound: ":1" is
        // registered and read as the SELF type into __jPt_result.
        boolean vanilla = (name.getTypeName() != null &&
                               name.getTypeName().equalsIgnoreCase(sqlMethodName));

        body.set(cb_pos, body.get(cb_pos) + "    " +
                 jdbcSelfType + " __jPt_temp = (" + jdbcSelfType + ") this;\n    " +
                 returnJavaType + " __jPt_result=" + Util.nullify(returnJavaType) + ";\n");

        body.set(cb_pos, body.get(cb_pos) +
                          "    oracle.jdbc.OracleCallableStatement " +
                          "__sJT_st=null;\n");

        if (vanilla)
        {
          body.add( "   __sJT_st = (oracle.jdbc.OracleCallableStatement) " +
                     "__sJT_cc.prepareCall(\"BEGIN :1 := " + hint);
          if (returnOutOfConv != null)
            body.add( returnOutOfConv + "(" );
          body.add( Util.escapeQuote(sqlMethodName) + "(" );

          body.add( (needsWrapper && currParameterIndex != 0)? "," : "");

          capture = 2;
          rt_string += "    __sJT_st." +
                        map.registerOutParameter(1, self, "") + ";\n";

          pc += map.getterAccessorMethod("    ", "__jPt_result","("+jdbcSelfType+") ", " __sJT_st", self,1);
        }
        else
        {
          // Otherwise the call is ":1 := :2 .name(" or "wrapper(:2", with SELF set at bind 2, so
          // ordinary parameters start at 3.
          body.add( "   __sJT_st = (oracle.jdbc.OracleCallableStatement) " +
                    "__sJT_cc.prepareCall(\"BEGIN :1 := " + hint);
          if (returnOutOfConv != null)
            body.add( returnOutOfConv + "(" );

          if (needsWrapper) {
            body.add( Util.escapeQuote(sqlMethodName) + "(:2" );
          } else {
            body.add( ":2 ." +
                      Util.escapeQuote(sqlMethodName) + "(" );
          }
            // :1, :2
          capture = 3;

          body.add( (needsWrapper && currParameterIndex != 0)? "," : "");
          rt_string +=
            "    __sJT_st." + map.registerOutParameter(1, rt, hint) + ";\n" +
            "    " + map.setterAccessorMethod(self, 2, "__jPt_temp",
                                              "__sJT_st") + ";\n";

            // get result
          pc += map.getterAccessorMethod("    ", serialResultName, "(" + mappedJdbcType + ") ", "__sJT_st", rt, 1);
        }
      }
    }

    // Second pass over the parameters: builds the bind placeholders in the call text, plus the
    // setter and registration code (rt_string) and the read-back code (pc).
    for (int i = selfIndex; i < numParms; i++ )
    {
      // Parameters with typecode -15 or 2011 have their bind switched to FORM_NCHAR before
      // execution.
      if (-15 == argTypes[i].getJdbcTypecode() ||
          2011 == argTypes[i].getJdbcTypecode())
      {
        rt_string += "    __sJT_st.setFormOfUse(" +
          (capture + i - selfIndex) +
          ", oracle.jdbc.OraclePreparedStatement.FORM_NCHAR);\n";
      }

      // A serializable argument is converted before the call into a "<name>Ser" local of its JDBC
      // type, and that local is what gets bound.
      if (argTypes[i] instanceof SerializableType)
      {
        // generate serialized argument
        String old = argArgNames[i];
        String serialArgName = argVarNames[i] + "Ser";

        body.set(cb_pos, body.get(cb_pos) + "    " +
                 ((SerializableType) argTypes[i]).getJdbcType() + " " +
                 serialArgName + "=null;\n" +
                 Util.serialize("    ", old, serialArgName,(SerializableType) argTypes[i],
                                m_connectionWriter.CONNECTION(connScopeMethod)));
        argArgNames[i] = serialArgName;
      }
      // Part 8: Parameter processing

      String paramOutOfConv =
        ((!needsWrapper) &&
         argTypes[i] != null &&
         ((argModes[i] == 1) ||
          (argModes[i] == 0))) ?
            argTypes[i].getIntoConversionQualified() : null;

      String un = argTypes[i].getHint();

      // SQL-statement methods bind by name: "?" in the statement fragment is replaced with
      // ":<local name>" instead of appending positional binds.
      if (isSqlStmtMethod)  // replace "?" with parameter reference of form ":(parameter)"
      {
        int last = body.size() - 1; // last body
        String stmt = (String) body.get(last);
        String mapped =":"+argArgNames[i];
        body.set(last, substitute(stmt, "?", mapped)); // substitute for '?' in macro stmt
      }
      else if (!javaMethodRenamed(m))
      {
        if (un == null) un = "";
        if (i != selfIndex)
          body.add( "," );
        if (paramOutOfConv == null)
          body.add( ":"+(capture+i-selfIndex)+" "+un);
        else
          body.add( paramOutOfConv + "(:" +
                          (capture+i-selfIndex)+" "+un+")"  );
      }
      else  // method renamed, use named notation
      {
        if (un == null) un = "";
        if (i != selfIndex)
          body.add( "," );
        if (paramOutOfConv == null)
          body.add( argNames[i] +" => :"+(capture+i-selfIndex)+" "+un );
        else
          body.add( paramOutOfConv + "(" +
                          argNames[i] +" => :" +
                          (capture+i-selfIndex)+" " +
                          un + ")"  );
      }

      // Modes 2 and 3 register an out bind and read it back after execution into the local with
      // the mode's suffix; for wrapped types a SQL NULL is turned into a Java null through
      // wasNull.
      if ( (argModes[i] == 3) ||
           (argModes[i] == 2) )
      {
        String s = map.registerOutParameter(capture + i-selfIndex,
                                           argTypes[i],
                                           un);
        rt_string += "    __sJT_st." +
                     s +
                     ";\n";

        pc += map.getterAccessorMethod("    ", argArgNames[i]+modeString6[argModes[i]],
                                        "("+argJavaTypes[i]+") ", "__sJT_st", argTypes[i],
                                        capture + i - selfIndex);

        if (Util.isWrappedType(map.writeTypeName(argTypes[i])))
        {
          pc += "    if (__sJT_st.wasNull()) " +
                argArgNames[i]+modeString6[argModes[i]] + " = null;\n";
        }
      }

      // Modes 1 and 3 set the bind from the local before execution; rt_string is emitted after the
      // statement text and before executeUpdate.
      if ( (argModes[i] == 3) ||
           (argModes[i] == 1) )
      {
        rt_string += "    " +
               map.setterAccessorMethod(argTypes[i],capture + i - selfIndex,
                                          argArgNames[i]+modeString6[argModes[i]], "__sJT_st")
               + ";\n";
      }
    } // end for loop, processing each parameter


    // Part 9: Return Processing
    String returnClose = "";
    // The statement is closed after reading, except for cursor methods returning a ResultSet and
    // SQL-statement methods; closing a JDBC statement also closes its open result set.
    if( !( (m instanceof CursorMethod) &&
           ((CursorMethod)m).returnResultSet()
         ) &&
        !(m instanceof SqlStmtMethod)      // EXEC SQL method
      )
    {
      returnClose  =  "    try { __sJT_st.close(); } catch (Exception e) {}\n";
    }

    // Part 10: End Body Construction
    int choice = -1;
    // SQL-statement methods add only the post-call code and the return; their statement code came
    // from beginFunctionCall.
    if (m instanceof SqlStmtMethod)
    {
      body.add(postCall);
      choice = body.size();
      body.add("    return " + resultName + ";\n");
      body.add("  }\n");
    }
    else if (rt == null)    //---------- no return -----------
    {
      // Void call order: end the PL/SQL block, bind, executeUpdate, read outs, post-call
      // conversions, close.
      if (selfIndex == 0)   //static, no return, store procedure
      {
        body.add("); END;\");\n");
        body.add(rt_string);
        body.add("    __sJT_st.executeUpdate();\n");
        body.add(pc);
        body.add(postCall);
        body.add(returnClose);
      }
      else                  //non-static
      {
        if (argModes[0] == 1 ||
            argModes[0] == 0)
        {//IN
          body.add("); END;\");\n");
          body.add(rt_string);
          body.add("    __sJT_st.executeUpdate();\n");
          body.add(pc);
          body.add(postCall);
          body.add(returnClose);
        }
        else
        {
          body.add("); END;\");\n");
          body.add(rt_string);
          body.add("    __sJT_st.executeUpdate();\n");
          body.add(pc);
          body.add(postCall);
          body.add(returnClose);
          // A written-back SELF is returned after pc has refreshed __jPt_temp from bind 1.
          body.add("    return __jPt_temp;\n");
        }
      }

      // choice marks the closing fragment, so everything from try_pos up to it forms the try
      // block.
      choice = body.size();
      body.add("  }\n");
    }
    else
    {
      String returnToJavaConv =
        (needsWrapper) ? null : rt.getOutOfConversionQualified();
      if (selfIndex == 0)
      {
        // Closes the argument list, and the conversion call too when one was opened.
        body.add(")");
        if (returnToJavaConv != null)
          body.add(")");

        body.add("; ");              // end PL/SQL call
        body.add("END;\");\n");      // end  SQL statement

        body.add(rt_string);         // register executions
        body.add("    __sJT_st.executeUpdate();\n");
        body.add(pc);
      }
      else
      {
        if (argModes[0] == 1 ||
            argModes[0] == 0)
        {//IN
          body.add(")");
          if (returnToJavaConv != null)
            body.add(")");

          body.add("; ");           // end PL/SQL call
          body.add("END;\");\n");   // end  SQL statement

         body.add(rt_string);       // register executions
         body.add("    __sJT_st.executeUpdate();\n");
         body.add(pc);
        }
        else
        {
          body.add(")");
          if (returnToJavaConv != null)
            body.add(")");

          body.add("; ");            // end PL/SQL call
          body.add("END;\");\n");    // end  SQL statement

          body.add(rt_string);       // register executions
          body.add("    __sJT_st.executeUpdate();\n");
          body.add(pc);
          // The updated SELF is passed back through the caller's holder array.
          body.add("    __jPt_out[0] = __jPt_temp;\n");
        }

      }

      body.add(postCall);
      body.add(returnClose);
      // Here choice marks the return statement, so the return stays outside any try block.
      choice = body.size();

      body.add("    return " + resultName + ";\n");
      body.add("  }\n");
    }

    if (choice != -1 && !r.equals(""))
      body.set(choice, r + body.get(choice));

    // Done preparing components; now construct actual method
    String res = Util.concat(body);
    // if the user asks for a connection class and a data source
    // then wrap the call with a retry
    if (m_options.isConnScopeClass() &&
        m_options.getDataSource())
    {
      res = Util.concat(body, 0, try_pos)// code header
              + " try {\n"          // begin try
              + Util.concat(body, try_pos, choice)
              + " } catch(java.sql.SQLException _err) {\n   try {\n";

      if (m instanceof QueryMethod &&
         ((QueryMethod)m).returnBeans())
      {
        res += "     if (__jPt_resultset!=null) __jPt_resultset.close();\n";
      }

      res += "      __sJT_st.close();\n" +
             m_connectionWriter.CLOSE_CONNECTION(connScopeMethod, "      ","__sJT_cc");

      if(!m_options.is8iCompatible())
        res += "      if (" + m_connectionWriter.DATA_SOURCE() + "==null) throw _err;\n";

      res += Util.concat(body, try_pos, choice) + "   } catch (java.sql.SQLException _err2) { \n";

      if (m instanceof QueryMethod &&
          ((QueryMethod)m).returnBeans())
      {
        res += "     if (__jPt_resultset!=null) __jPt_resultset.close();\n";
      }

      res += "      __sJT_st.close();\n";

      // A second failure is printed, rethrown, or wrapped into the first declared exception type,
      // depending on the throws list.
      if (0 == throwsList.length)
        res += "     _err.printStackTrace(); \n";
      else if (throwsList[0].equals("java.sql.SQLException"))
        res += "     throw _err; \n";
      else
        res += "     throw new " + throwsList[0] +
               "(_err.getClass().getName() + \": \" + _err.getMessage()); \n";

      res += "  }\n }\n" + Util.concat(body, choice);
    }
    else if (0 == throwsList.length)
    {
      res = Util.concat(body, 0, try_pos)// code header
            + " try {\n"         // begin try
            + Util.concat(body, try_pos, choice)
            + " } catch(java.sql.SQLException _err) {\n   _err.printStackTrace(); \n }\n"
            + Util.concat(body, choice);
    }
    else if (!throwsList[0].equals("java.sql.SQLException"))
    {
      res = Util.concat(body, 0, try_pos)// code header
            + " try {\n"          // begin try
            + Util.concat(body, try_pos, choice)
            + " } catch(java.sql.SQLException _err) {\n   throw new " + throwsList[0] +
                 "(_err.getClass().getName() + \": \" + _err.getMessage()); \n }\n"
            + Util.concat(body, choice);
    }


    // Unsupported types or modes make the generated method a comment block headed by the reasons,
    // and both J2T messages are joined into one JPubException.
    if (errorTypes != null || errorModes != null)
    {
      String ss = "";
      String header = "\n/* Unable to generate method \"" + javaMethodName + "\"\n";
      if (errorTypes != null)
      {
        ((JPubMessages)Messages.getMessages()).methodNotGenerated(javaMethodName);
        // J2T-105
        ss = "J2T-105, ERROR: Method \"" + javaMethodName + "\" uses unsupported types: " +
             errorTypes + ".";
        header += "   because it uses unsupported types: " + errorTypes + "\n";
      }
      if (errorModes != null)
      {
        if (!ss.equals(""))
          ss += "\n";
        ss += "J2T-129: Method \"" + javaMethodName + "\" uses unsupported " +
          "modes: " + errorModes + ".";
        header += "   because it uses unsupported modes: " + errorModes + "\n";
      }

      res = header + changeComments(res) + "*/\n";

      Publisher.getPublisher().handleException(new JPubException(ss));
    }

  return res;
  }

  /*
   * returns the JDBC code for a DML statement
   */
  private String beginFunctionCall(boolean connScopeMethod, DMLMethod method,
    String javaMethodName, String resultName, ArrayList body, int cb_pos, Map map)
   {
    body.set(cb_pos, body.get(cb_pos) +
               "    oracle.jdbc.OraclePreparedStatement " +
               "__sJT_st=null;\n");
      String pc = "";

      // Unbatched: prepare, set statement parameter i at position i+1, executeUpdate into
      // __jPt_result, close.
      if (!method.isBatched()) {
        // Processing result
        body.set(cb_pos, body.get(cb_pos) +
        "    int __jPt_result = -1; \n");


        pc += "    __sJT_st = (oracle.jdbc.OraclePreparedStatement)" +
                     " __sJT_cc.prepareStatement("+
                     method.getSqlStmtQuoted() + ");\n";
          // process parameters
        String argNames[] = method.getSqlStmtParamNames();
        Type argTypes[] = method.getSqlStmtParamTypes();
        for (int i = 0; i < argNames.length; i++)
        {
          pc += "    " +
                     map.setterAccessorMethod(argTypes[i], i + 1,
                                               argNames[i], "__sJT_st")
                     + ";\n";
        }

        // close statement
        pc += "    __jPt_result = __sJT_st.executeUpdate();\n    __sJT_st.close();\n";

      } else { // batched

        // Batched: the first Java parameter's array length sets the batch size; with no parameters
        // the literal placeholder text is emitted.
        String argNames[] = method.getParamNames();
        String batched_arg = (argNames.length>0)? argNames[0]:"<need parameter>";

        // This adjusts the sql stmt to replace :a with (:a[i]).
        int p;
        String sql = method.getSqlStmt();
        for (int idx = 0; idx < argNames.length; idx++) {
          p = sql.indexOf(":"+argNames[idx]);
          if (p > -1) {
            sql = sql.substring(0,p) + ":(" + argNames[idx] + "[i])" +
                  sql.substring(p + ( ":"+argNames[idx]).length());
          }
        }
          // Declare __jPt_result
        body.set( cb_pos, body.get(cb_pos) + "    int __jPt_result = -1; \n");
        // e.g. an array of 3 sets execute-batch to 3, runs executeUpdate for i = 0, 1, 2 with each
        // parameter indexed by [i], and stores the sendBatch result.
        pc += "    __sJT_st = (oracle.jdbc.OraclePreparedStatement) __sJT_cc.prepareStatement("+
              method.getSqlStmtQuoted() + ");\n" +
              "    __sJT_st.setQueryTimeout("+
              JavaPublisher.getQueryTimeout()+"); \n" +
              "    __sJT_st.setExecuteBatch("+batched_arg+".length); \n" +
              "    for (int i=0; i<"+batched_arg+".length; i++) {\n";

          // process parameters
        String stmtArgNames[] = method.getSqlStmtParamNames();
        Type argTypes[] = method.getSqlStmtParamTypes();
        for (int i = 0; i < stmtArgNames.length; i++)
        {
          pc += "    " +
          map.setterAccessorMethod(argTypes[i], i + 1, stmtArgNames[i] + "[i]", "__sJT_st")
          + ";\n";
        }
        pc +=
             "      __sJT_st.executeUpdate();\n" +
             "    }\n" +
             "    __jPt_result = __sJT_st.sendBatch();\n" +
             "    __sJT_st.close();\n";

      }
    return pc;
   }


  /*
   * returns the JDBC code for a query
   */
  private String beginFunctionCall(boolean connScopeMethod, QueryMethod method,
    String javaMethodName, String resultName, ArrayList body, int cb_pos, Map map)
  {
     body.set(cb_pos, body.get(cb_pos) +
               "    oracle.jdbc.OraclePreparedStatement " +
               "__sJT_st=null;\n");
     String pc = "";

     // The ResultSet is returned open, which is why the caller skips closing the statement for
     // these methods.
     if (method.returnResultSet())
     {

        body.set(cb_pos, body.get(cb_pos) +

                 // Declare the result set
          "    java.sql.ResultSet " + resultName + "=null; \n");

        pc +=
          "    __sJT_st = (oracle.jdbc.OraclePreparedStatement) __sJT_cc.prepareStatement(" +
                     method.getSqlStmtQuoted() + ");\n" +
          "    __sJT_st.setQueryTimeout("+
          JavaPublisher.getQueryTimeout()+");\n";


        String argNames[] = method.getSqlStmtParamNames();
        Type argTypes[] = method.getSqlStmtParamTypes();
        for (int i = 0; i < argNames.length; i++)
        {
          pc += "    " +
                     map.setterAccessorMethod(argTypes[i], i + 1,
                                               argNames[i], "__sJT_st")
                     + ";\n";
        }

        // execute query
        pc += "    " + resultName + " = __sJT_st.executeQuery();\n";
     }
     else if (method.returnBeans())
     {
        // Rows are collected into an ArrayList and then copied into a typed array; the result set
        // and statement are closed inside this code.
        String javaReturnEleType = map.writeTypeName(method.getReturnEleType());

          // Declare __jPt_resultset
          body.set(cb_pos, body.get(cb_pos) +
          "    java.sql.ResultSet __jPt_resultset = null;\n" +
          "    " + javaReturnEleType + "[] __jPt_result = null;\n");

          // add prepareStatement
        pc +=
            "    __sJT_st = (oracle.jdbc.OraclePreparedStatement) __sJT_cc.prepareStatement(" +
                       method.getSqlStmtQuoted() + ");\n";

          // process parameters
        String argNames[] = method.getSqlStmtParamNames();
        Type argTypes[] = method.getSqlStmtParamTypes();
        for (int i = 0; i < argNames.length; i++)
        {
          pc += "    " +
          map.setterAccessorMethod(argTypes[i], i + 1, argNames[i], "__sJT_st")
          + ";\n";
        }

        // execute query
        pc +=
            "    __sJT_st.setQueryTimeout("+JavaPublisher.getQueryTimeout()+");\n" +
            "    __jPt_resultset = __sJT_st.executeQuery();\n" +
            "    java.util.ArrayList returnArray = new java.util.ArrayList(); \n" +
            "    while (__jPt_resultset.next()) {\n";

        // turn result set to array
        if (method.isSingleCol())
        {
          // Single-column queries read column 1 of each row into __jPt_get.
          pc +=
                "       { " + javaReturnEleType + " __jPt_get=" + Util.nullify(javaReturnEleType) + ";\n" +
                   map.getterAccessorMethod("       ", " __jPt_get", "(" + javaReturnEleType + ")",
                     "((oracle.jdbc.OracleResultSet) __jPt_resultset)",
                     method.getReturnEleType(), 1) +
                 "       returnArray.add(__jPt_get); \n       }\n" +
                "    }\n" +
                "    __jPt_resultset.close();\n" +
                "    __sJT_st.close();\n" +
                "    __jPt_result = new " + javaReturnEleType + "[returnArray.size()];\n" +
                "    for (int i = 0; i < returnArray.size(); i++) \n" +
                "       __jPt_result[i] = (" + javaReturnEleType + ") returnArray.get(i);\n";
        }
        else
        {
          // Each row becomes a new element built from the connection; declared field i is filled
          // from column i+1 through prefix + "set" + the capitalized Java id.
          pc += "       " + javaReturnEleType + " returnRow = new " + javaReturnEleType + "(__sJT_cc);\n";

          Field []subFields = null;
          String fieldName, fieldType;

          try
          {
            // On failure the error is reported to the publisher and rows are added with no fields set.
            subFields = method.getReturnEleType().getDeclaredFields(true);
          }
          catch (Exception e)
          {
            Publisher.getPublisher().handleException(new JPubException(e.toString()));
          }

          String prefix = method.getReturnEleType().getNameObject().renameJavaMethodPrefix();
          for (int i = 0; subFields != null && i < subFields.length; i++)
          {
            fieldName = subFields[i].getName();
            fieldName = SqlName.sqlIdToJavaId(subFields[i].getName(), false);

            if (fieldName.length() > 0)
              fieldName = Character.toUpperCase(fieldName.charAt(0)) +
                          (fieldName.length() > 1 ? fieldName.substring(1) : "");

            fieldType = map.writeTypeName(subFields[i].getType());

            pc +=
                "      {        " + fieldType + " __jPt_get=" + Util.nullify(fieldType) + ";\n "+
                   map.getterAccessorMethod("        ", "__jPt_get","(" + fieldType + ") ",
                       "((oracle.jdbc.OracleResultSet) __jPt_resultset)", subFields[i].getType(), (i+1)) +
                "        returnRow."+prefix+"set" + fieldName + "(__jPt_get); \n      }\n";
          }


          pc += "       returnArray.add(returnRow); \n" +
                "    }\n" +
                "    __jPt_resultset.close();\n" +
                "    __sJT_st.close();\n" +
                "    __jPt_result = new " + javaReturnEleType + "[returnArray.size()];\n" +
                "    for (int i = 0; i < returnArray.size(); i++) { \n" +
                "       __jPt_result[i] = (" + javaReturnEleType + ") returnArray.get(i);\n" +
                "    }\n";
        }
    }
    return pc;
  }
}
// end jdbc support /////////////////////////////////////////////////////////
