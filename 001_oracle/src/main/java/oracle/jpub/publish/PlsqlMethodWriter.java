/*
 * Generates PL/SQL wrapper procedures and functions for database methods. Each wrapper's spec text
 * goes through appendWrapperDecl and its body text through appendWrapperBody on the JavaPublisher;
 * its signature is then recorded with the SqlReflector and a source-to-wrapper mapping is written
 * to the type map log. methodDeclaration chooses one of three generators. The standard one calls
 * the method directly using converted local copies. The other two, used for methods with defaulted
 * parameters, build an anonymous block in PLSQL_BLOCK and run it with EXECUTE IMMEDIATE, so null
 * arguments can be left out. Each generator sets m_wrapperName, which addMethodMap and
 * getWrapperName() read afterwards.
 */
package oracle.jpub.publish;

import java.util.ArrayList;
import java.util.HashSet;

import oracle.jpub.Options;
import oracle.jpub.sqlrefl.DefaultArgsHolderType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlCollectionType;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlStmtMethod;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

/**
 * Each instance keeps the wrapper name of the latest declaration and whether the useWrapperName
 * option has been used yet; every declaration call overwrites the first.
 */
public class PlsqlMethodWriter {

    private boolean m_namedMethodsOnly;

    private SqlReflector m_reflector;

    /**
     * Taken from the reflector in the constructor, and null when no reflector is given; the
     * generators and needsPLSQLCode read it without a null check, so they need a reflector.
     */
    private Options m_options;

    private JavaPublisher m_publisher;

    /**
     * Holds the raw method name until getWrapperName replaces it with the generated wrapper name;
     * addMethodMap builds its target from this field, so the name must be set first.
     */
    private String m_wrapperName;

    /**
     * Becomes true once getWrapperName has returned the useWrapperName option value, so only the
     * first wrapper generated by this instance gets that name.
     */
    private boolean m_useWrapperNameDone = false;

    /**
     * Static, so it is shared by all writers: getWrapperName adds each upper-cased class name it
     * sees, and entries build up across instances.
     */
    protected static HashSet m_wrapperMethodSet = new HashSet();

    // Indexed by parameter mode: 0 unknown, 1 IN, 2 OUT, 3 IN OUT
    protected final String[] modeString5 = { "", "", "OUT ", "IN OUT " };

    /**
     * Only stores the collaborators; nothing is written until methodDeclaration is called.
     */
    public PlsqlMethodWriter(boolean namedMethodsOnly,
                             SqlReflector reflector,
                             JavaPublisher publisher) 
    {
        m_namedMethodsOnly = namedMethodsOnly;
        m_reflector = reflector;
        m_options = (m_reflector==null) ? null : m_reflector.getOptions();
        m_publisher = publisher;
    }

    /**
     * Order of the tests matters: defaultArgsNull is checked before defaultArgsHolder, so a method
     * with defaults uses the null-omitting block when both options are on. A method without
     * defaults always takes the standard path, whatever the options.
     */
    protected void methodDeclaration(SqlName classSqlName, Method method,
                                     boolean inObject, Map alreadyWritten, String[] hierarchyNames5) 
    {
        if (method instanceof SqlStmtMethod) {
            // SQL statement methods get no PL/SQL wrapper
            return;
        }
        // defaultArgsNull: null arguments are left out of the call so the defaults apply
        if ((method.hasDefault() && m_options.isDefaultArgsNull())) {
            defaultArgsNullMethodDeclaration(classSqlName, method, inObject,
                                             alreadyWritten, hierarchyNames5);
            return;
        }
        // defaultArgsHolder: null holders are left out of the call so the defaults apply
        if (method.hasDefault() && m_options.isDefaultArgsHolder()) {
            defaultArgsHolderMethodDeclaration(classSqlName, method, inObject,
                                               alreadyWritten, hierarchyNames5);
            return;
        }

        standardMethodDeclaration(classSqlName, method, inObject,
                                  alreadyWritten, hierarchyNames5);

    }

    /**
     * Builds a wrapper that calls the method directly. Converted parameters are copied into local
     * variables; IN and IN OUT values are converted before the call, and OUT and IN OUT values are
     * converted back after it. Unconverted parameters are passed straight through. The body is
     * assembled from four buffers emitted in order: declarations, before, after (the call itself)
     * and afterCall.
     */
    private void standardMethodDeclaration(SqlName classSqlName,
                                          Method method, 
                                          boolean inObject,
                                          Map alreadyWritten, 
                                          String[] hierarchyNames5) 
    {
        String methodSqlName = getSqlMethodName(classSqlName, method, inObject);
        String className = classSqlName.getQuotedSimpleName();

        Type[] paramTypes = method.getParamTypes();
        String[] paramNames = method.getParamNames();
        int[] paramModes = method.getParamModes();
      
        int numArgs = paramTypes.length;
        // An object method whose first parameter is named SELF is called on that object. startAt =
        // 1 skips it in the parameter loop, and it is emitted separately as SELF_.
        boolean inJavaCall = (inObject && paramNames.length > 0 && paramNames[0].equals("SELF"));
      
        int startAt = (inJavaCall ? 1 : 0);      
        Type rtype = method.getReturnType();
        // selfReturn needs SELF to be OUT or IN OUT and the return type to be a SqlType. In that
        // case every regular parameter ends with a comma, and one more trailing parameter is added
        // after the loop.
        boolean needSelfReturnStmt = inJavaCall &&
            ((paramModes[0] == 2) || 
             (paramModes[0] == 3));
        boolean hasReturnStatementFake = (rtype != null) && (rtype instanceof SqlType) && needSelfReturnStmt;
        String preSelfReturnSQLTypeName = "";
        boolean selfReturnArgumentComing = false;
        SqlType preSelfReturnSqlType = null;
        selfReturnArgumentComing = (startAt == 1);
        if (selfReturnArgumentComing) {
            preSelfReturnSqlType = (SqlType) paramTypes[0];
            preSelfReturnSQLTypeName = alreadyWritten.writeTypeName(preSelfReturnSqlType);
        }
        boolean selfReturn = hasReturnStatementFake && selfReturnArgumentComing;

        // startAt is only 0 or 1, so this loop sets the flag exactly when numArgs > 1. For
        // example, SELF plus one parameter (numArgs 2) gives true, so the SELF_ declaration gets a
        // trailing comma.
        boolean hasArgumentFlag = false;
        for (int i=startAt; i<numArgs; i++)
        {
            if (i != 0) {
                hasArgumentFlag = true;
                break;
            }
        }

        // Set before the early return, so that when no wrapper is needed getWrapperName() reports
        // the plain method name.
        m_wrapperName = method.getName();
        if (!needsPLSQLCode(method, inObject)) return;
        int i;
        // w_decls holds the wrapper declaration header
        String w_decls = null;
        String w_params = null;
        ArrayList args = new ArrayList();
        ArrayList args2 = new ArrayList();
        String retType = null;

        // Must run before addMethodMap, which reads m_wrapperName to build the wrapper side of the
        // mapping.
        m_wrapperName = 
            getWrapperName(m_wrapperName, method, className, startAt, numArgs, paramTypes);

        // This header text is shared by the spec and the body, and the body copy starts on a new
        // line. " (" is added only when parameters other than SELF follow.
        w_decls = "   " + (rtype==null ? "PROCEDURE" : "FUNCTION")
            + " " + m_wrapperName;
        if (numArgs > startAt) w_decls += " (";
        m_publisher.appendWrapperDecl(w_decls);
        m_publisher.appendWrapperBody("\n"+w_decls);
      
        StringBuffer  declarations = new StringBuffer();
        StringBuffer  before = new StringBuffer();
        StringBuffer  after = new StringBuffer();
        StringBuffer  afterCall = new StringBuffer();

        String methodName = methodSqlName;
        if (startAt != 0)
        {
            // SELF is redeclared as SELF_ with its original mode and type, and the call target
            // becomes SELF_.method, so the method is invoked on the wrapper's own parameter.
            String selfParamDecl = "SELF_ " + modeString5[paramModes[0]] 
                                   + paramTypes[0].toString()
                                   + (hasArgumentFlag ? "," : "");
            m_publisher.appendWrapperDecl(selfParamDecl);
            m_publisher.appendWrapperBody(selfParamDecl);
            methodName = "SELF_." + methodName;
            args2.add("SELF_");
            args.add(paramTypes[0].toString());
        }
	
        // Opens the call statement: either a procedure call, RETURN_ := method(, or, when the
        // return type has a conversion, RETURN_ := conv(method( with one extra parenthesis. The
        // parameter "(" is written only when there are parameters, and the statement is closed
        // after the loop.
        if (rtype == null)
        {
            declarations = new StringBuffer();
            if (numArgs <= startAt)
                after = new StringBuffer("      " + methodName);
            else 
                after = new StringBuffer("      " + methodName + "(");
        }
        else if (rtype.hasConversion())
        {
            // With a conversion, RETURN_ is declared with the target type produced by the
            // out-conversion. A null out-conversion leaves a bare parenthesis, e.g. RETURN_ :=
            // (PKG.F(.
            retType = m_options.printTypeWithLength(((SqlType)rtype).getSqlName().getTargetTypeName());
            declarations =
                new StringBuffer("      RETURN_ " + retType + ";\n");
            String outConv = ((SqlType)rtype).getOutOfConversionQualified();
            if (outConv == null) outConv = "";
            if (numArgs <= startAt)
                after = new StringBuffer("      RETURN_ := " + outConv + "(" +
                                   methodName);
            else
                after = new StringBuffer("      RETURN_ := " + outConv +
                                   "(" + methodName + "(");

        }
        else /* return defined, no conversion */
        {
            retType = m_options.printTypeWithLength(((SqlType)rtype).toString());
            declarations =
                new StringBuffer("      RETURN_ " + retType + ";\n");
            if (numArgs <= startAt)
                after = new StringBuffer("      RETURN_ := " + methodName);
            else
                after = new StringBuffer("      RETURN_ := " + methodName + "(");
        }

        // Called after getWrapperName has set m_wrapperName, because the logged target is built
        // from that field.
        addMethodMap(methodSqlName, startAt, numArgs, paramTypes);

        for (i=startAt; i<numArgs; i++)
        {
            // Every parameter except the last ends with a comma. With selfReturn the last one does
            // too, because the extra SELF-return parameter follows it.
            String terminator = ((selfReturn!=false) || (i<numArgs-1)? ",":"");
            int mode = paramModes[i];
            String modeString = modeString5[mode];
            // The wrapper parameter is declared with the target type, the type the wrapper's
            // caller sees.
            String paramDecl = paramNames[i] + " " + modeString
                + ((SqlType)paramTypes[i]).getSqlName().getTargetTypeName() + terminator;
            String paramNewln = paramDecl+"\n\t";

            m_publisher.appendWrapperDecl(paramNewln);
            m_publisher.appendWrapperBody(paramNewln);
            args2.add(paramNames[i]);
            args.add(((SqlType)paramTypes[i]).getSqlName().getTargetTypeName());

            if (! paramTypes[i].hasConversion())
            {
                after.append(paramNames[i] + terminator);
                after.append("\n\t");
            }
            else
            {
                // A converted parameter P gets a local named from P_ through determineSqlName. The
                // local is declared with the full original type, with schema names as configured,
                // and passed to the call. For example, an IN OUT P yields P_ := INTO(P); before
                // the call and P := OUTOF(P_); after it.
                String name = paramNames[i]+"_";
                String New = m_reflector.determineSqlName(name, false);
                SqlName sqlName = ((SqlType)paramTypes[i]).getSqlName();
                String olds =
                    m_options.printTypeWithLength(sqlName.getFullTypeName(m_options.getSchemaNames()));
                declarations.append("      " + New + " " + olds + ";\n");
                after.append(New + terminator);
                after.append("\n\t");

                // Modes 0 (unknown), 1 (IN) and 3 (IN OUT) carry a value in, so the local is
                // filled before the call; a null into-conversion copies the parameter unchanged.
                if (mode == 1 ||
                    mode == 0 ||
                    mode == 3)
                {
                    String conv = paramTypes[i].getIntoConversionQualified();
                    before.append("      " + New + " := " +
                                  (conv == null ? paramNames[i] :
                                   (conv+"("+paramNames[i]+")")) + ";\n");
                }
                // Modes 2 (OUT) and 3 (IN OUT) carry a value out, so the wrapper parameter is
                // assigned from the local after the call; a null out-conversion copies the local
                // unchanged.
                if (mode == 2 ||
                    mode == 3)
                {
                    String conv = paramTypes[i].getOutOfConversionQualified();
                    afterCall.append("      " + paramNames[i] + " := " +
                                 (conv==null ? New : (conv+"("+New+")")) +
                                 ";\n");
                }
            }
        }
        // Appends the extra trailing parameter and passes it as the last call argument. It is also
        // added to args and args2, so the metadata lists match the declared parameters.
        if (selfReturn)
        {
            String strarg = preSelfReturnSQLTypeName+ " " +preSelfReturnSqlType.toString();
            m_publisher.appendWrapperDecl(strarg);
            m_publisher.appendWrapperBody(strarg);
            after.append(preSelfReturnSQLTypeName);
            args2.add(preSelfReturnSQLTypeName);
            args.add(preSelfReturnSqlType.toString());
        }

        // Replaces retType with the full target type name, with schema names as configured. This
        // form is used in the RETURN clause and in the metadata; the earlier form only typed
        // RETURN_.
        if (rtype != null)
            retType = ((SqlType)rtype).getSqlName().getFullTargetTypeName(m_options.getSchemaNames());
        w_params = (numArgs <= startAt ? ""
                : ")") +
            (rtype == null ? "" : " RETURN " + retType);
        // Closes the call: one ")" for the parameter list when there is one, and one more for the
        // out-conversion call. For example, a converted function with parameters ends in "));" and
        // a plain procedure with none ends in ";".
        if (rtype==null || !rtype.hasConversion())
        {
            if (numArgs <= startAt)
                after.append(";\n");
            else
                after.append(");\n");
        }
        else
        {
            if (numArgs <= startAt)
                after.append(");\n");
            else
                after.append("));\n");
        }
      
        // The spec line gets the signature plus ";". The body gets the same signature plus " IS",
        // then the locals, BEGIN, the in-conversions, the call and the out-conversions, in that
        // order.
        m_publisher.appendWrapperDecl(w_params+";\n");
        m_publisher.appendWrapperBody(w_params+" IS\n");
        m_publisher.appendWrapperBody(declarations.toString());
        m_publisher.appendWrapperBody("   BEGIN\n");
        m_publisher.appendWrapperBody(before.toString());
        m_publisher.appendWrapperBody(after.toString());
        m_publisher.appendWrapperBody(afterCall.toString());

        // RETURN_ is declared in both function branches above, so this return statement always has
        // a variable to return.
        if (rtype != null)
        {
            m_publisher.appendWrapperBody("      return RETURN_;\n");
        }
        m_publisher.appendWrapperBody("   END " + m_wrapperName + ";\n");

        // args collects parameter types and args2 collects parameter names, in declaration order
        // starting with SELF_ when present.
        m_reflector.addWrapperMethodMetadata
            (m_wrapperName, (String[])args.toArray(new String[0]), (String[])args2.toArray(new String[0]), 
             retType);
    }

    /**
     * Builds a wrapper whose body assembles an anonymous block in the VARCHAR2(4000) PLSQL_BLOCK
     * and runs it with EXECUTE IMMEDIATE. The inner block declares one variable per parameter,
     * named after it and set from bind placeholders :1, :2, and so on. It then calls the method in
     * named notation. A defaulted parameter whose wrapper argument is null is left out of that
     * call, so the callee's default applies.
     */
    private void defaultArgsNullMethodDeclaration(SqlName classSqlName, Method method, 
                                                         boolean inObject,
                                                         Map alreadyWritten, String[] h) 
    {
        String methodSqlName = getSqlMethodName(classSqlName, method, inObject);
        String className = classSqlName.getQuotedSimpleName();
        Type[] paramTypes = method.getParamTypes();
        String[] paramNames = method.getParamNames();
        boolean[] paramDefaults = method.getParamDefaults();
        int[] paramModes = method.getParamModes();

        int numArgs = paramTypes.length;
        boolean inJavaCall = (inObject && paramNames.length > 0 && paramNames[0].equals("SELF"));
        int startAt = (inJavaCall ? 1 : 0);
        Type rtype = method.getReturnType();
        boolean needSelfReturnStmt = inJavaCall &&
            ((paramModes[0] == 2) || 
             (paramModes[0] == 3));
        boolean hasReturnStatementFake = (rtype != null) && (rtype instanceof SqlType) && needSelfReturnStmt;
        String preSelfReturnSQLTypeName = "";
        boolean selfReturnArgumentComing = false;
        SqlType preSelfReturnSqlType = null;
        selfReturnArgumentComing = (startAt == 1);
        if (selfReturnArgumentComing) {
            preSelfReturnSqlType = (SqlType) paramTypes[0];
            preSelfReturnSQLTypeName = alreadyWritten.writeTypeName(preSelfReturnSqlType);
        }
        boolean selfReturn = hasReturnStatementFake && selfReturnArgumentComing;

        boolean hasArgumentFlag = false;
        for (int i=startAt; i<numArgs; i++)
        {
            if (i != 0) {
                hasArgumentFlag = true;
                break;
            }
        }

        m_wrapperName=method.getName();
        if (!needsPLSQLCode(method, inObject)) return;

        String pre_declare = "";
        String wrapper_decls  = "";
        String wrapper_before = "";
        String wrapper_after1 = "      EXECUTE IMMEDIATE PLSQL_BLOCK ";
        String wrapper_using = " USING ";
        boolean wrapper_using_set = false;
        String pre_sqlstring1 = "      PLSQL_BLOCK := PLSQL_BLOCK || 'DECLARE ';\n";
        String pre_sqlstring2 = "      PLSQL_BLOCK := PLSQL_BLOCK || 'BEGIN ';\n";
        String pre_sqlstring3 = "";
        // Bind placeholder counter. Parameters take the first numbers, then the return value, then
        // the OUT conversion results. Entries are added to wrapper_using in that same order,
        // because USING binds by position.
        int seq_number = 0;
        // getNewName gives RETURN_, the local that receives the result and is returned at the end.
        String wtr = getNewName("RETURN");
        String[] call_name = new String[paramNames.length];
        String[] arg_name = new String[paramNames.length];

        ArrayList args = new ArrayList();
        ArrayList args2 = new ArrayList();
        String retType = null;

        Object oldType = null;
        String pre_decls = pre_declare + "      PLSQL_BLOCK VARCHAR2(4000):='';\n";
        pre_decls = pre_decls + "      NEEDCOMMA VARCHAR2(2) :='';\n";
        String paramSQLTypeName, paramName;
        // For each parameter after SELF, the DECLARE part gets " NAME TYPE := :n; ". For example,
        // parameters A and B produce " A ta := :1; " and " B tb := :2; ".
        for (int i=startAt; i<numArgs; i++)
        {
            oldType = null;
            paramSQLTypeName = m_options.printTypeWithLength
                (((SqlType)paramTypes[i]).getSqlName().getTargetTypeName());
            paramName = paramNames[i];
            pre_sqlstring1 += "      PLSQL_BLOCK := " +
                "PLSQL_BLOCK ||' " + paramName + " " + paramSQLTypeName +
                " := :" + (++seq_number) + "; ';\n";
        }
        // The inner BEGIN part assigns the result to the next placeholder, wrapped in the
        // out-conversion when there is one. With two parameters this is " :3 := conv(", or " :3 :=
        // (" without a conversion; the parenthesis is closed further down.
        if (rtype != null) 
        {
            pre_decls = pre_decls + "      " + wtr + " " +
                m_options.printTypeWithLength(((SqlType)rtype).getSqlName().getTargetTypeName())
                + ";\n";

            String outConv = null;
            if (rtype.hasConversion()) outConv = ((SqlType)rtype).getOutOfConversionQualified();
            if (outConv == null) outConv = "";
            pre_sqlstring3 += "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||' :" + (++seq_number) + " := " + outConv + "(";
            pre_sqlstring2 += pre_sqlstring3+ "';\n";
            pre_sqlstring3 = "";
        }

        m_wrapperName = getWrapperName(m_wrapperName, method, className, startAt, numArgs, paramTypes);
        String w_decls = "   " + (rtype==null ? "PROCEDURE" : "FUNCTION")
            + " " + m_wrapperName;
        if (numArgs > startAt) w_decls += " (";
        m_publisher.appendWrapperDecl(w_decls);
        m_publisher.appendWrapperBody("\n"+w_decls);
        int i;
      
        // A SELF call targets SELF_.method inside the block. Otherwise the target is the qualified
        // name from getSqlMethodName.
        if (startAt != 0)
        {
            String selfArgDecl = "SELF_ " + modeString5[paramModes[0]] 
                                    + paramTypes[0].toString()
                                    + (hasArgumentFlag ? "," : "");

            m_publisher.appendWrapperDecl(selfArgDecl);
            m_publisher.appendWrapperBody(selfArgDecl);
            args.add(paramTypes[0].toString());
            args2.add("SELF_");

            pre_sqlstring2 += pre_sqlstring3+ "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||'SELF_." + methodSqlName;   	  	
        }
        else
        {
            pre_sqlstring2 += pre_sqlstring3+ "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||'" + methodSqlName;
        }

        if (numArgs > startAt) pre_sqlstring2 += "(";
        pre_sqlstring2 += "';\n";

        // Called after getWrapperName, since addMethodMap reads m_wrapperName.
        addMethodMap(methodSqlName, startAt, numArgs, paramTypes);

        for (i=startAt; i<numArgs; i++)
        {
            // A defaulted parameter gets a wrapper-side local (the name plus an underscore), and
            // that local is what USING binds. The local is assigned only when the argument is not
            // null.
            if (paramDefaults[i])
            {
                call_name[i] = getNewName(paramNames[i]);
                wrapper_decls = wrapper_decls + "      " + call_name[i] + " " +
                    m_options.printTypeWithLength(((SqlType)paramTypes[i]).getSqlName().getTargetTypeName())
                    + ";\n";
            }
            else
                call_name[i] = paramNames[i];
            String terminator = ((selfReturn!=false) || (i<numArgs-1) ? ",":"");
            int mode = paramModes[i];
            String modeString = modeString5[mode];
            String paramDecl = paramNames[i] + " " + modeString
                + ((SqlType)paramTypes[i]).getSqlName().getTargetTypeName() + terminator;

            m_publisher.appendWrapperDecl(paramDecl);
            m_publisher.appendWrapperBody(paramDecl);

            args.add(((SqlType)paramTypes[i]).getSqlName().getTargetTypeName());
            args2.add(paramNames[i]);

            // arg_name is the inner-block name used in the call. It is the parameter's own inner
            // variable, or, for a converted parameter, an extra inner variable NAME_ set through
            // the wrapper procedure named for the into-conversion.
            arg_name[i] = paramNames[i];
            if (! paramTypes[i].hasConversion())
            {
            }
            else /* conversion */
            {
                arg_name[i] = getNewName(paramNames[i]);
                SqlName sqlName = ((SqlType)paramTypes[i]).getSqlName();

                if (mode == 1 ||
                    mode == 0 ||
                    mode == 3)
                {
                    String conv = paramTypes[i].getIntoConversionQualified();
                    pre_sqlstring1 += "      PLSQL_BLOCK := PLSQL_BLOCK " +
                        "||' " + arg_name[i] + " " +
                        m_options.printTypeWithLength(sqlName.getTypeName()) +
                        " := " + 
                        (conv == null ? paramNames[i] : (m_options.getPlsqlWrapperProcedure(conv) + "("+paramNames[i]+")")) + 
                        "; ';\n";
                }
            }
            // This USING entry binds the parameter's :n placeholder. modeString5 supplies an "OUT
            // " or "IN OUT " prefix, and nothing for IN.
            wrapper_using += (wrapper_using_set? ", ":"") + 
                modeString5[paramModes[i]] + call_name[i];
            wrapper_using_set = true;
            // Generated code: IF P IS NOT NULL THEN BEGIN P_ := P; append "P=>" and the inner
            // name; END; END IF. A non-defaulted parameter gets only the append. NEEDCOMMA starts
            // empty and becomes ", " after the first appended argument, so skipped arguments leave
            // no stray comma.
            if (paramDefaults[i])
            {
              pre_sqlstring2 += "      IF " + paramNames[i] +
                  " IS NOT NULL THEN \n      BEGIN \n        " +
                  call_name[i] + " := " + paramNames[i] + ";\n";
            }
            pre_sqlstring2 += 
                "        PLSQL_BLOCK := PLSQL_BLOCK || NEEDCOMMA || '" +
                paramNames[i] + "=>' || '" + arg_name[i] + "';\n" +
                "        NEEDCOMMA := ', ';\n";
            // For a collection type, a null argument takes the ELSE branch, which sets the local
            // to an empty collection from the type's constructor. The argument is still left out
            // of the call.
            if (paramDefaults[i]) pre_sqlstring2 += 
              "      END;\n" + 
              ((paramTypes[i] instanceof SqlCollectionType) ? 
                  "      ELSE\n        " + call_name[i]+ " := " +
                  ((SqlType)paramTypes[i]).getSqlName().getTargetTypeName() + "();\n" : "") +
              "      END IF;\n";
        }

        // The SELF-return name is appended as the last positional argument of the call string,
        // after NEEDCOMMA.
        if (selfReturn)
        {
          String strarg = preSelfReturnSQLTypeName+ " " +preSelfReturnSqlType.toString();

            m_publisher.appendWrapperDecl(strarg);
            m_publisher.appendWrapperBody(strarg);
            args.add(preSelfReturnSqlType.toString());
            args2.add(preSelfReturnSQLTypeName);
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK|| NEEDCOMMA ||'" + preSelfReturnSQLTypeName + "';\n"
                                 + "      NEEDCOMMA := ', ';\n";
        }

        // Here retType is the plain target type name, without length or schema, and it is used in
        // the RETURN clause and the metadata.
        retType = (rtype == null) ? null : ((SqlType)rtype).getSqlName().getTargetTypeName();
        String w_params = (numArgs <= startAt ? "" : ")") +
            (rtype == null ? "" : " RETURN "+ retType);

        String wrapper_after2 = "", wrapper_after6 = "";
        // The first ")" closes the out-conversion opened for the return placeholder. Then ");"
        // closes the argument list, or ";" ends a call without one.
        if (rtype != null)
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||')';\n";
        }
        if (numArgs <= startAt)
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||';';\n";
        }
        else
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||');';\n";
        }

        // The result placeholder comes after all parameter placeholders, so OUT RETURN_ is bound
        // after the parameter entries.
        if (rtype != null)
        {
            wrapper_using = wrapper_using + (wrapper_using_set ? ", " : "") + " OUT " + wtr;
            wrapper_using_set = true;
        }
        // For converted OUT and IN OUT parameters, the inner block ends with ":n :=
        // outconv(name)", using the next placeholders. The wrapper variable is bound again in
        // USING for each of them, so such a parameter appears twice in USING. arg_name is
        // recomputed from call_name here.
        for (i=startAt; i<numArgs; i++)
            if (! paramTypes[i].hasConversion())
            {
                // scalars need no conversion code
            }
            else
            {
                arg_name[i] = getNewName(call_name[i]);
                SqlName sqlName = ((SqlType)paramTypes[i]).getSqlName();
                if (paramModes[i] == 2
                        || paramModes[i] == 3)
                {
                    String conv = paramTypes[i].getOutOfConversionQualified();
                    wrapper_after2 +=
                        "      PLSQL_BLOCK := PLSQL_BLOCK || ':" +
                        (++seq_number) + " := " +
                        (conv == null ? arg_name[i] :
                         m_options.getPlsqlWrapperProcedure(conv) + "(" + 
                         arg_name[i] + ")") + "; ';\n";
                    wrapper_using += (wrapper_using_set ? ", " : "") +
                        modeString5[paramModes[i]] + call_name[i];
                    wrapper_using_set = true;
                }
            }
        // The OUT assignments go after the call and before " END;", which closes the inner block.
        wrapper_after6 = wrapper_after2 + "      PLSQL_BLOCK:= PLSQL_BLOCK || ' END;';\n";
        // The terminating ";" is added only when USING has at least one entry.
        if (wrapper_using_set) wrapper_using += ";\n";

        // Body order: locals (PLSQL_BLOCK, NEEDCOMMA, RETURN_, defaulted copies), BEGIN, the
        // DECLARE part, the call part with its IF tests, the OUT assignments and END, then EXECUTE
        // IMMEDIATE with USING. This way PLSQL_BLOCK is complete before it runs.
        m_publisher.appendWrapperDecl(w_params+";\n");
        m_publisher.appendWrapperBody(w_params+" IS\n");
        m_publisher.appendWrapperBody(pre_decls);
        m_publisher.appendWrapperBody(wrapper_decls);
        m_publisher.appendWrapperBody("   BEGIN\n");
        m_publisher.appendWrapperBody(wrapper_before);
        m_publisher.appendWrapperBody(pre_sqlstring1);
        m_publisher.appendWrapperBody(pre_sqlstring2);
        m_publisher.appendWrapperBody(wrapper_after6);
        m_publisher.appendWrapperBody(wrapper_after1);
        m_publisher.appendWrapperBody(wrapper_using_set ? wrapper_using : "");
        if (rtype != null)
            m_publisher.appendWrapperBody("      return RETURN_;\n");
        m_publisher.appendWrapperBody("   END " + m_wrapperName + ";\n");

        m_reflector.addWrapperMethodMetadata
            (m_wrapperName, (String[])args.toArray(new String[0]), (String[])args2.toArray(new String[0]), 
             retType);
    }

    /**
     * Uses the same dynamic-block scheme as the null variant, but selects parameters by type. A
     * DefaultArgsHolderType parameter is left out of the call when the holder is null; otherwise
     * its .value is copied into a local of the holder's value type. Here arg_name is the
     * wrapper-side name bound in USING and call_name is the inner-block name used in the call, the
     * reverse of the null variant.
     */
    private void defaultArgsHolderMethodDeclaration(SqlName classSqlName, Method method, 
                                                           boolean inObject,
                                                           Map alreadyWritten, String[] h) 
    {
        String methodSqlName = getSqlMethodName(classSqlName, method, inObject);
        String className = classSqlName.getQuotedSimpleName();
        Type[] paramTypes = method.getParamTypes();
        String[] paramNames = method.getParamNames();
        int[] paramModes = method.getParamModes();

        int numArgs = paramTypes.length;
        boolean inJavaCall = (inObject && paramNames.length > 0 && paramNames[0].equals("SELF"));
        int startAt = (inJavaCall ? 1 : 0);
        Type rtype = method.getReturnType();
        boolean needSelfReturnStmt = inJavaCall &&
            ((paramModes[0] == 2) || 
             (paramModes[0] == 3));
        boolean hasReturnStatementFake = (rtype != null) && (rtype instanceof SqlType) && needSelfReturnStmt;
        String preSelfReturnSQLTypeName = "";
        boolean selfReturnArgumentComing = false;
        SqlType preSelfReturnSqlType = null;
        selfReturnArgumentComing = (startAt == 1);
        if (selfReturnArgumentComing) {
            preSelfReturnSqlType = (SqlType) paramTypes[0];
            preSelfReturnSQLTypeName = alreadyWritten.writeTypeName(preSelfReturnSqlType);
        }
        boolean selfReturn = hasReturnStatementFake && selfReturnArgumentComing;

        boolean hasArgumentFlag = false;
        for (int i=startAt; i<numArgs; i++)
        {
            if (i != 0) {
                hasArgumentFlag = true;
                break;
            }
        }

        m_wrapperName=method.getName();
        if (!needsPLSQLCode(method, inObject)) return;

        String pre_declare = "";
        String wrapper_decls  = "";
        String wrapper_before = "";
        String wrapper_after1 = "      EXECUTE IMMEDIATE PLSQL_BLOCK ";
        String wrapper_using = " USING ";
        boolean wrapper_using_set = false;
        String pre_sqlstring1 = "      PLSQL_BLOCK := PLSQL_BLOCK || 'DECLARE ';\n";
        String pre_sqlstring2 = "      PLSQL_BLOCK := PLSQL_BLOCK || 'BEGIN ';\n";
        String pre_sqlstring3 = "";
        int seq_number = 0;
        String wtr = getNewName("RETURN");
        String[] call_name = new String[paramNames.length];
        Type[] arg_type = new Type[paramNames.length];
        String[] arg_name = new String[paramNames.length];

        ArrayList args = new ArrayList();
        ArrayList args2 = new ArrayList();
        String retType = null;

        Object oldType = null;
        String pre_decls = pre_declare + "      PLSQL_BLOCK VARCHAR2(4000):='';\n";
        pre_decls = pre_decls + "      NEEDCOMMA VARCHAR2(2) :='';\n";
        String paramSQLTypeName, paramName;
        for (int i=startAt; i<numArgs; i++)
        {
            oldType = null;
            // A holder parameter's inner variable is typed with the holder's value type, because
            // the value, not the holder, is what gets bound.
            if (paramTypes[i] instanceof DefaultArgsHolderType)
            {
              paramSQLTypeName = m_options.printTypeWithLength
                  (((DefaultArgsHolderType)paramTypes[i]).getValueType().getSqlName().getTargetTypeName());
            }
            else 
            {
              paramSQLTypeName = m_options.printTypeWithLength
                  (((SqlType)paramTypes[i]).getSqlName().getTargetTypeName());
            }
            paramName = paramNames[i];

            pre_sqlstring1 += "      PLSQL_BLOCK := " +
                "PLSQL_BLOCK ||' " + paramName + " " + paramSQLTypeName +
                " := :" + (++seq_number) + "; ';\n";
        }
        if (rtype != null)
        { 
            // retType is printed with length here and is not reassigned later. It types RETURN_
            // and is also the form passed to addWrapperMethodMetadata.
            retType = m_options.printTypeWithLength(((SqlType)rtype).getSqlName().getTargetTypeName());
            pre_decls = pre_decls + "      " + wtr + " " + retType
                + ";\n";

            String outConv = null;
            if (rtype.hasConversion()) outConv = ((SqlType)rtype).getOutOfConversionQualified();
            if (outConv == null) outConv = "";
            pre_sqlstring3 += "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||' :" + (++seq_number) + " := " + outConv + "(";
            pre_sqlstring2 += pre_sqlstring3+ "';\n";
            pre_sqlstring3 = "";
        }

        m_wrapperName = getWrapperName(m_wrapperName, method, className, startAt, numArgs, paramTypes);
        String w_decls = "   " + (rtype==null ? "PROCEDURE" : "FUNCTION")
            + " " + m_wrapperName;
        if (numArgs > startAt) w_decls += " (";
        m_publisher.appendWrapperDecl(w_decls);
        m_publisher.appendWrapperBody("\n"+w_decls);

        if (startAt != 0)
        {
            String selfArgDecl = "SELF_ " + modeString5[paramModes[0]] 
                                    + paramTypes[0].toString()
                                    + (hasArgumentFlag ? "," : "");

            m_publisher.appendWrapperDecl(selfArgDecl);
            m_publisher.appendWrapperBody(selfArgDecl);
            args.add(paramTypes[0].toString());
            args2.add("SELF_");

            pre_sqlstring2 += pre_sqlstring3+ "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||'SELF_." + methodSqlName;   	  	
        }
        else
        {
            pre_sqlstring2 += pre_sqlstring3+ "      PLSQL_BLOCK := PLSQL_BLOCK " +
                "||'" + methodSqlName;
        }

        if (numArgs > startAt) pre_sqlstring2 += "(";
        pre_sqlstring2 += "';\n";

        addMethodMap(methodSqlName, startAt, numArgs, paramTypes);

        for (int i=startAt; i<numArgs; i++)
        {
            // The holder's local has the value type, and arg_type keeps that value type, so the
            // conversion checks below look at the value rather than the holder.
            if (paramTypes[i] instanceof DefaultArgsHolderType)
            {
                arg_name[i] = getNewName(paramNames[i]);
                wrapper_decls = wrapper_decls + "      " + arg_name[i] + " " +
                    m_options.printTypeWithLength(((DefaultArgsHolderType)paramTypes[i])
                    .getValueType().getSqlName().getTargetTypeName())
                    + ";\n";
                arg_type[i] = ((DefaultArgsHolderType)paramTypes[i]).getValueType();
            }
            else
            {
                arg_name[i] = paramNames[i];
                arg_type[i] = paramTypes[i];
            }

            String terminator = ((selfReturn!=false) || (i<numArgs-1) ? ",":"");
            int mode = paramModes[i];
            String modeString = modeString5[mode];
            String paramDecl = paramNames[i] + " " + modeString
                + ((SqlType)paramTypes[i]).getSqlName().getTargetTypeName() + terminator;

            m_publisher.appendWrapperDecl(paramDecl);
            m_publisher.appendWrapperBody(paramDecl);

            args.add(((SqlType)paramTypes[i]).getSqlName().getTargetTypeName());
            args2.add(paramNames[i]);

            call_name[i] = paramNames[i];
            if (! arg_type[i].hasConversion())
            {
                // scalars need no conversion code
            }
            else /* conversion */
            {
                // A converted value gets an inner variable NAME_, set through the wrapper
                // procedure for the into-conversion. That inner name is the one used in the call.
                call_name[i] = getNewName(paramNames[i]);
                SqlName sqlName = ((SqlType)arg_type[i]).getSqlName();

                if (mode == 1 ||
                    mode == 0 ||
                    mode == 3)
                {
                    String conv = arg_type[i].getIntoConversionQualified();
                    pre_sqlstring1 += "      PLSQL_BLOCK := PLSQL_BLOCK " +
                      "||' " + call_name[i] + " " +
                      m_options.printTypeWithLength(sqlName.getTypeName()) +
                      " := " + 
                      (conv == null ? paramNames[i] : (m_options.getPlsqlWrapperProcedure(conv)+"("+paramNames[i]+")")) + 
                      "; ';\n";
                }
            }
            // USING binds arg_name: the local holding a holder's value, or the parameter itself
            // for other types.
            wrapper_using += (wrapper_using_set? ", ":"") + 
                modeString5[paramModes[i]] + arg_name[i];
            wrapper_using_set = true;
            // Only holder parameters get the IF test. A non-null holder's .value is copied into
            // the local, and the named argument is appended; a null holder is skipped, so the
            // default applies.
            if (paramTypes[i] instanceof DefaultArgsHolderType)
            {
              pre_sqlstring2 += "      IF " + paramNames[i] +
                  " IS NOT NULL THEN \n      BEGIN \n        " +
                  arg_name[i] + " := " + paramNames[i] + ".value;\n";
            }
            pre_sqlstring2 += 
                "        PLSQL_BLOCK := PLSQL_BLOCK || NEEDCOMMA || '" +
                paramNames[i] + "=>' || '" + call_name[i] + "';\n" +
                "        NEEDCOMMA := ', ';\n";
            if (paramTypes[i] instanceof DefaultArgsHolderType) 
            {
              pre_sqlstring2 += "      END;\n";
              SqlType valueType = ((DefaultArgsHolderType)paramTypes[i]).getValueType();
              // For a collection value type, a null holder leaves the local set to an empty
              // collection from the type's constructor.
              if (valueType instanceof SqlCollectionType) 
              {
                pre_sqlstring2 += "      ELSE\n        " +
                  arg_name[i]+ " := " + 
                  valueType.getSqlName().getTargetTypeName() + "();\n";
              }  
              pre_sqlstring2 += "      END IF;\n";
            }
        }

        if (selfReturn)
        {
          String strarg = preSelfReturnSQLTypeName+ " " +preSelfReturnSqlType.toString();

            m_publisher.appendWrapperDecl(strarg);
            m_publisher.appendWrapperBody(strarg);
            args.add(preSelfReturnSqlType.toString());
            args2.add(preSelfReturnSQLTypeName);
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK|| NEEDCOMMA ||'" + preSelfReturnSQLTypeName + "';\n"
                                 + "      NEEDCOMMA := ', ';\n";
        }

        // The RETURN clause uses the target type name without length, unlike retType above.
        String w_params = (numArgs <= startAt ? "" : ")") +
            (rtype == null ? "" : " RETURN "+ ((SqlType)rtype).getSqlName().getTargetTypeName());

        String wrapper_after2 = "", wrapper_after6 = "";
        if (rtype != null)
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||')';\n";
        }
        if (numArgs <= startAt)
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||';';\n";
        }
        else
        {
            pre_sqlstring2 += "      PLSQL_BLOCK  := PLSQL_BLOCK||');';\n";
        }

        if (rtype != null)
        { 
            wrapper_using = wrapper_using + (wrapper_using_set ? ", " : "") + " OUT " + wtr;
            wrapper_using_set = true;
        }
        // This pass tests the declared parameter type's conversion rather than arg_type, and it
        // recomputes call_name from arg_name before writing the OUT assignment.
        for (int i=startAt; i<numArgs; i++)
            if (! paramTypes[i].hasConversion())
            {
                // scalars need no conversion code
            }
            else
            {
                call_name[i] = getNewName(arg_name[i]);
                SqlName sqlName = ((SqlType)paramTypes[i]).getSqlName();
                if (paramModes[i] == 2
                        || paramModes[i] == 3)
                {
                    String conv = paramTypes[i].getOutOfConversionQualified();
                    wrapper_after2 +=
                        "      PLSQL_BLOCK := PLSQL_BLOCK || ':" +
                        (++seq_number) + " := " +
                        (conv == null ? call_name[i] :
                         m_options.getPlsqlWrapperProcedure(conv) + "(" + 
                         call_name[i] + ")") + "; ';\n";
                    wrapper_using = wrapper_using + (wrapper_using_set ? ", " : "") +
                        modeString5[paramModes[i]] + arg_name[i];
                    wrapper_using_set = true;
                }
            }
        wrapper_after6 = wrapper_after2 + "      PLSQL_BLOCK:= PLSQL_BLOCK || ' END;';\n";
        if (wrapper_using_set) wrapper_using += ";\n";

        m_publisher.appendWrapperDecl(w_params+";\n");
        m_publisher.appendWrapperBody(w_params+" IS\n");
        m_publisher.appendWrapperBody(pre_decls);
        m_publisher.appendWrapperBody(wrapper_decls);
        m_publisher.appendWrapperBody("   BEGIN\n");
        m_publisher.appendWrapperBody(wrapper_before);
        m_publisher.appendWrapperBody(pre_sqlstring1);
        m_publisher.appendWrapperBody(pre_sqlstring2);
        m_publisher.appendWrapperBody(wrapper_after6);
        m_publisher.appendWrapperBody(wrapper_after1);
        m_publisher.appendWrapperBody(wrapper_using_set ? wrapper_using : "");
        if (rtype != null)
          m_publisher.appendWrapperBody("      return RETURN_;\n");
        m_publisher.appendWrapperBody("   END " + m_wrapperName + ";\n");
        m_reflector.addWrapperMethodMetadata
            (m_wrapperName, (String[])args.toArray(new String[0]), (String[])args2.toArray(new String[0]), 
             retType);
    }

    /**
     * The useWrapperName option is used only on its first call for this instance, and it skips the
     * registration below. Later calls print a warning and fall back to a generated name:
     * CLASS$METHOD with quotes removed, or TOPLEVEL$METHOD when the class name is empty.
     * determineSqlName then receives that candidate together with the parameter type list.
     */
    public String getWrapperName(String wrapperName, Method method, String className, int startAt, int numArgs, Type[] paramA)
    {
        if ((m_options.useWrapperName()!=null) && (!m_useWrapperNameDone))
        {
            m_useWrapperNameDone = true;
            return m_options.useWrapperName();
        }
        if ((m_options.useWrapperName()!=null) && (m_useWrapperNameDone))
        {
            m_reflector.getMessages().printError(
                    "WARNING: publishing more than one method with -useWrapperName specified is not recommended");
        }
	
        m_wrapperMethodSet.add(className.toUpperCase());
        String param_type = "";
        // param_type lists the target type names of the parameters after SELF, each preceded by a
        // space, and stops at the first one that is not a SqlType. For example, target types T1
        // and T2 give " T1 T2".
        for (int i=startAt; i<numArgs; i++) {
            if (paramA[i] instanceof SqlType) {
                param_type = param_type + " " +
                    ((SqlType)paramA[i]).getSqlName().getTargetTypeName();
            } else {
                break;
            }
        }

        // For example, class "EMP" and method RAISE give the candidate EMP$RAISE, and "EMP T1 T2"
        // is registered as a generated type name.
        if ((className == null) || (className.length()==0))
            wrapperName = "TOPLEVEL$" + method.getName();
        else {
            String cn = className.replace("\"","");
            wrapperName = cn + "$" + method.getName();
            m_reflector.addAllGeneratedTypeNames(cn+param_type);
        }
        wrapperName = m_reflector.determineSqlName(wrapperName, true, param_type);
        return wrapperName;
    }

    /**
     * Logs the method's signature against the wrapper's. Source types use getTypeName and target
     * types use getTargetTypeName, each followed by "," or the closing ")". For example,
     * PKG.F(A,B) maps to WPKG.EMP$F(A2,B2).
     */
    private void addMethodMap(String methodSqlName, int startAt, int numArgs,
                              Type[] paramA)
    {
        String source = methodSqlName + "(", target = m_publisher.getWrapperPackage()+
            "."+m_wrapperName+"(";
        for (int i=startAt; i<numArgs; i++)
        {
            source += ((SqlType)paramA[i]).getSqlName().getTypeName() +
                (i<numArgs-1?",":")");
            target += ((SqlType)paramA[i]).getSqlName().getTargetTypeName() +
                (i<numArgs-1?",":")");
        }
        m_publisher.appendTypeMapLog(source, target);
    }

    /**
     * needsPLSQLCode(Method method, boolean inObject) decides if a JPub generated PL/SQL wrapper is needed.
     */
    boolean needsPLSQLCode(Method method, boolean inObject)
    {
        // Starts false, and a defaulted method under defaultArgsNull always needs a wrapper.
        // Otherwise, in PLSQL_MAP_ON mode an IN parameter with a conversion alone does not force a
        // wrapper, but a converted return type plus any OUT parameter does. PLSQL_MAP_ALWAYS needs
        // only the converted return type.
        boolean PLSQLCode = false;
        // PLSQL_MAP_OFF never produces a wrapper, not even for defaulted arguments.
        if (m_options.getTypeMapMode() == Options.PLSQL_MAP_OFF)
            return false;
        if (method.hasDefault() && m_options.isDefaultArgsNull())
            PLSQLCode = true;
        else if (m_options.getTypeMapMode() != Options.PLSQL_MAP_OFF)
            {
            Type[] paramTypes = method.getParamTypes();
            String[] paramNames = method.getParamNames();
            int[] paramModes = method.getParamModes();

            int numArgs = paramTypes.length;
            boolean inJavaCall = 
                    (inObject && paramNames.length > 0 && paramNames[0].equals("SELF"));
            int startAt = (inJavaCall ? 1 : 0);
            Type rtype = method.getReturnType();
            // a wrapper is needed for default-args holders and for parameters with conversions
            for (int i=startAt; i<numArgs; i++)
            {
                // Typecode 1997 stops the scan and clears any true set by an earlier converted
                // parameter in this loop. The OUT-parameter and return-type checks below still
                // run.
                if (paramTypes[i].getJdbcTypecode() == 1997)
                {
                    PLSQLCode = false; // no wrapper for parameters of this type code
                    break;
                }
                // A holder parameter always needs the dynamic-block wrapper, so the scan stops
                // here.
                if (paramTypes[i] instanceof DefaultArgsHolderType)
                {
                    PLSQLCode = true;
                    break;
                }
                // In mode PLSQL_MAP_ON a converted parameter needs a wrapper only when it is OUT or
                // IN OUT; in other modes any converted parameter does.
                if (paramTypes[i].hasConversion())
                    if (m_options.getTypeMapMode() == Options.PLSQL_MAP_ON)
                    {
                        if (paramModes[i] == 1 || 
                            paramModes[i] == 0)
                        {
                            // IN mode needs no wrapper here
                        }
                        else
                            PLSQLCode = true;
                    }
                    else
                        PLSQLCode = true;
            }           
            // Computed only when nothing so far requires a wrapper. Any mode other than 0 or 1
            // (OUT or IN OUT) counts.
            boolean hasOutParams = false;
      
            for (int i=startAt;!PLSQLCode && (i<numArgs);i++)
            { 
                if ((paramModes[i] != 1) && 
                    (paramModes[i] != 0))
                {
                    hasOutParams = true;
                    break;
                }
            }
            
            // In mode PLSQL_MAP_ALWAYS a converted return type alone needs a wrapper. In other modes
            // it needs OUT or IN OUT parameters as well.
            if (!PLSQLCode && (rtype != null) && rtype.hasConversion() && 
                (hasOutParams || m_options.getTypeMapMode() == Options.PLSQL_MAP_ALWAYS))
            {
                PLSQLCode = true;
            }
        }
        return PLSQLCode;
    }

    /**
     * Returns the SQL name used to call the method; outside an object call it is
     * qualified by the type name and, unless omitted, the schema name.
     */
    String getSqlMethodName(SqlName classSqlName, Method method, boolean inObject) 
    {
        // For example, with schema S, class EMP and method GET, a non-SELF call gives S.EMP.GET.
        // With omitted schema names or 8i compatibility it gives EMP.GET. A SELF call keeps plain
        // GET, which the generators prefix with SELF_.
        String methodSqlName = method.getName();
        String className = classSqlName.getQuotedSimpleName();

        Type[] paramTypes = method.getParamTypes();
        String[] paramNames = method.getParamNames();
        int[] paramModes = method.getParamModes();
 
        int numArgs = paramTypes.length;
        boolean inJavaCall = (inObject && paramNames.length > 0 && paramNames[0].equals("SELF"));

        if (!inJavaCall && (className != null) && (className.length() > 0))
        {
            methodSqlName = (m_options.getOmitSchemaNames() || m_options.is8iCompatible() ?
                             "" : (classSqlName.getSchemaName() + ".")) + className + "." + methodSqlName;
        }
        return methodSqlName;
    }

    /**
     * Returns the wrapper name from the latest declaration call, or the raw method name if that
     * call needed no wrapper.
     */
    String getWrapperName()
    {
        return m_wrapperName;
    }

    /**
     * Appends one underscore, so P becomes P_ and P_ becomes P__. It is used for wrapper locals
     * and for RETURN_.
     */
    String getNewName(String paramName) 
    {
        return paramName+"_";
    }


    /**
     * The body is empty, so calling this leaves m_wrapperMethodSet unchanged.
     */
    public static void initStaticVariables()
    {
    }

}
