package oracle.xquery.exec;

import java.sql.Connection;
import java.sql.DatabaseMetaData;

import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.xqxp.XQException;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xml.xqxp.functions.OXMLFunction;
import oracle.xml.xqxp.functions.OXMLSQLExprFunction;
import oracle.xml.xqxp.functions.builtIns.FNFunctionLibrary;
import oracle.xquery.func.FunctionDefn;
import oracle.xquery.parser.XQXGen;

public class FunctionCall extends Expr {
  FunctionDefn fd;
  private static final boolean debug = false;
  private boolean dbtentwo = false;

  /*************** XML support code ********************/
  public XMLNode DefinitionToXML() {
    XMLElement ret = (XMLElement) getDoc().createElement("FunctionCall");
    ret.setAttribute("name", fd.getFunctionName());
    ret.setAttribute("ebv", getEBVString());
    toXMLKids(ret);
    return ret;
  }

  public XMLNode toXML() {
    return DefinitionToXML();
  }

  public ConvertXML DefinitionFromXML(XMLElement el) {
    return this;
  }

  public void toSqlDefn(XQXGen sb) {
  }
  
  public void toSql(XQXGen sb) { toSqlDefn(sb); }
  protected void toSqlSuper(XQXGen sb) { super.toSql(sb); }
  
  /**
   * Example: f with kids a and b prints "f(a,b)". With no kids it prints "f()".
   */
  public void getStrRep(StringBuffer text) {
    text.append(fd.getFunctionName());
    text.append("(");
    if (kids!=null && kids.length>0) {
      int i;
      for (i=0;i<kids.length-1;i++) {
        kids[i].getStrRep(text);
        text.append(",");
      }
      kids[i].getStrRep(text);
    }
    text.append(")");
  }

 

  public int getDatatype() {
    return fd.getFunctionExpr().getDatatype();
  }

  public FunctionCall(FunctionDefn fd, Expr[] kids) {
    super(kids);
    setFunctionDefn(fd);
  }

  public FunctionCall(Expr[] kids) {
    super(kids);
  }

  public int getPositionTest() {
    // last() reports Integer.MAX_VALUE and every other call reports 0.
    if(XQueryUtils.isBuiltInFunction(this, "last") )
      return Integer.MAX_VALUE;
    else return 0;
  }

  public int getPositionTestExact() {
    return getPositionTest();
  }

  public void setFunctionDefn(FunctionDefn fd) {
    this.fd = fd;
    //Function may have EBV computed if it is a built-in function
    OXMLFunction f = this.fd.getFunctionObj();
    if(f != null){
      // true() and false() are matched by identity against the library's arity-0 instances, so
      // their EBV is known without evaluation.
      if(f == FNFunctionLibrary.getInstance().getFunction("true", 0))
        setEBV(true);
      else if(f == FNFunctionLibrary.getInstance().getFunction("false", 0))
        setEBV(false);
    }
  }

  public FunctionDefn getFunctionDefn() {
    return fd;
  }
  
  public void setDBVsn(boolean version){
    dbtentwo = version;
  }

  public boolean getDBVsn(){
    return dbtentwo;
  }

  public void optimizeGeneral(OptimizeContext ctx) {
    // If we do not know the definition of the function, we do not want
    // to push it down to the database.
    // XQJ built external functions must have a user specified namespace or
    // the function can not be used in optimization.
    boolean builtInNamespace = XQueryUtils.isBuiltIn(fd.getNamespace());
    
    // An external function outside a built-in namespace turns off XQuery pushdown for the whole
    // context. The flag is set before super.optimize runs.
    if (ctx != null) {
    	if (fd.isExternalFunction() && !builtInNamespace)
    	  ctx.setXqPushdown(false);
    }
    super.optimize(ctx);  }

  public Expr optimize(OptimizeContext ctx) {
      optimizeGeneral(ctx);
      // With a null context no rewrite happens. Otherwise a call that passes verifyXpPushdown is
      // replaced by an SQLQuery that runs the function's SQL with no remaining path.
      if (ctx != null) {
      if (verifyXpPushdown())
    	return pushdownRewrite(null);
    }

    return this;
  }

  public boolean verifyXpPushdown() {
    OXMLFunction func = fd.getFunctionObj();
    String expr = null;
    Connection conn = null;
    int arg_start = 0;
    int nargs = 0;

    // If it is a builting function, it is Java and we should not push it
    // down.
    if (func == null)
      return false;

    // Only interested in sql-expr functions.
    if (!(func instanceof OXMLSQLExprFunction))
      return false;

    OXMLSQLExprFunction sfunc = (OXMLSQLExprFunction) func;

    // Verify that we are to delegate the SQL to the database.
    try {
      if (!sfunc.willDelegateSQL())
        return false;
      expr = sfunc.getSQLExprString();
      if (expr == null)
        return false;

      conn = sfunc.getDBConnection();
      if (conn == null)
        return false;

      //This track if all real column is "SYS.XMLTYPE"
      boolean xtYes = sfunc.isXMLType();

      // With no columns there is nothing to select or aggregate.
      int c_count = sfunc.getSQLExprColumnCount();
      if (c_count == 0)
        return false;

      // Column indexes are 1-based. Every column needs a name because pushdownRewrite lists them
      // inside xmlagg.
      for (int i = 0; i < c_count; i++) {
        String column = sfunc.getSQLExprColumnName(i+1);
        if (column == null)
          return false;
      }
    } catch (Exception e) {
      // Catches intentional nulls and casting errors.
      if (debug) {
        System.err.println("verifysql/1:" + e);
        e.printStackTrace();
      }
      return false;
    }

    // If database is pre 10.1, we do not want to push it down.
    // 10.1 keeps the old behaviour, later versions set the DB version flag.
    DatabaseMetaData dmd = null;
    int maj = 0;
    int min = 0;
    try {
      dmd = conn.getMetaData();
      maj = dmd.getDatabaseMajorVersion();
      min = dmd.getDatabaseMinorVersion();
    } catch (Exception t) {
      if (debug)
        System.err.println("verifysql/2:" + t);
      return false;
    }

    // Pushdown needs database 10.1 or later. A major version of 0 is treated as unknown and also
    // rejected. Exactly 10.1 clears the version flag and anything newer sets it; for example 10.2
    // gives true, 11.1 gives true and 9.2 gives no pushdown.
    if (maj == 0 || maj < 10 || (maj == 10 && min < 1)) {
      return false;
    } else if (maj ==10 && min == 1)
      setDBVsn(false);
    else
      setDBVsn(true);

    // We do not know how to pass complex types and some scalar types.
    if ((nargs = sfunc.getNumberArgs()) > 0) {
      if (sfunc.isFirstArgSQLExpr())
        arg_start = 1;

      for (int i = arg_start; i < nargs; i++) {
        OXMLSequenceType arg_type = sfunc.getArgType(i);

        if (arg_type.isOfType(OXMLSequenceType.NUMERIC_ZERO_OR_ONE) ||
            arg_type.isOfType(OXMLSequenceType.TSTRING_ZERO_OR_ONE) ||
            arg_type.isOfType(OXMLSequenceType.TDATETIME)) {
          // these are ok
        } else {
          if (debug)
            System.err.println("verifysql/2:Not pushing:" + i + " of " + arg_type);
          return false;
        }
      }
    }

    return true;
  }
  //support multiple columns
  public Expr pushdownRewrite(StringBuffer remainingXPath) {
    OXMLSQLExprFunction func = null;
    String sql_wrapper = null;
    String user_expr = null;
    Connection conn = null;

    func = (OXMLSQLExprFunction) fd.getFunctionObj();
    user_expr = func.getSQLExprString();

    conn = func.getDBConnection();
    if (conn == null)
      return this;
    
    boolean isXmlT = func.isXMLType();

    if (remainingXPath == null) {
      sql_wrapper = user_expr;
    } else {
      int col_count = func.getSQLExprColumnCount();
      // Aggregate all columns into one XML value and apply the remaining path to it
      String xpath_from = null;
      String buff = null;
      
      // Non-XMLType columns are first wrapped in a ROW element by xmlforest so they can be
      // aggregated as XML. XMLType columns are aggregated directly. The closing parentheses below
      // must match: one for xmlagg alone, three for xmlagg, xmlelement and xmlforest.
      if(isXmlT)
        xpath_from = "select xmlagg(";
      else
        xpath_from = "select xmlagg(xmlelement(\"ROW\", xmlforest(";
      
      for(int i=0; i<col_count; i++) {
        if(i != 0)
          xpath_from += ",";
        xpath_from += func.getSQLExprColumnName(i+1);
      }
      
      if(isXmlT)
        buff = xpath_from + ") from (" + user_expr + ")";
      else
        buff = xpath_from + "))) from (" + user_expr + ")";
      
      // The remaining path goes inside a quoted SQL literal, so its single quotes are doubled
      // first. Each node that extract returns becomes one row, read back as a CLOB.
      sql_wrapper = "select p.column_value.getclobval() " +
      "from table(xmlsequence(extract((" +
       buff + "), '" + escapeSqlLiteral(remainingXPath.toString()) + "'))) p";
    }

    if (debug)
      System.err.println("Pushdown:" + sql_wrapper);
    
    //if there's additional arg
    SQLQuery sq = null;
    if (this.kids != null) {
      OXMLSequenceType[] binds;
      Expr[] newKids;
      int start_idx = 0;
      int i = 0;
      int nargs = this.kids.length;
      int funcNArgs = func.getNumberArgs();
      
      // A leading SQL-expression argument is never bound. If it is the only argument, the query
      // has no bind variables.
      if (func.isFirstArgSQLExpr() && nargs==1)
        sq = new SQLQuery(conn, sql_wrapper);
      else {
        // binds is sized from the declared arity and newKids from the actual arguments, both
        // without the leading SQL-expression argument. Example: with 3 declared args, binds has
        // length 2 and is filled from arg types 1 and 2.
        if (func.isFirstArgSQLExpr()) {
          binds = new OXMLSequenceType[funcNArgs-1];
          start_idx = 1;
          newKids = new Expr[nargs-1];
          for (int idx=1; idx<nargs; idx++)
            newKids[idx-1] = this.kids[idx];
        } else {
          binds = new OXMLSequenceType[funcNArgs];
          newKids = this.kids;
        }
        
        sq = new SQLQuery(conn, sql_wrapper, newKids);
        
        for (int argidx=start_idx; argidx<funcNArgs; argidx++) {
          binds[i++] = func.getArgType(argidx);
        }
        
        sq.setBindVarType(binds);
      }//else
    } else {
      sq = new SQLQuery(conn, sql_wrapper);
    }
    
    // A ROW tag is needed only when the raw non-XMLType result is returned. With a remaining path,
    // the result is XML from the extract wrapper.
    if (remainingXPath == null && !isXmlT) {
      sq.setNeedRowTag(true);
    } else {
      sq.setNeedRowTag(false);
      sq.setNeedXMLRes(true);
      
      if (remainingXPath != null) {
        sq.setXMLType(null, null);
      }
    }
    
    return sq;
  }

  /**
   * Every single quote is doubled, so the text can sit inside a '...' SQL literal. Example: a'b
   * becomes a''b.
   */
  private static String escapeSqlLiteral(String s) {
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\'')
        out.append('\'');
      out.append(c);
    }
    return out.toString();
  }

  public OXMLSequence Evaluate(QueryState ctx) {
    if (fd.getFunctionObj() != null)
      return EvaluateJavaFunction(ctx);
    else
      return EvaluateUDF(ctx);
  }

  private OXMLSequence EvaluateJavaFunction(QueryState ctx) {
    OXMLFunction fn = fd.getFunctionObj();
    Variable[] fnParms = fd.getParameters();
    boolean builtInNamespace = XQueryUtils.isBuiltIn(fd.getNamespace());
    OXMLSequence[] args = null;
    OXMLSequenceType expectedType;
    if (kids != null) {
      args = new OXMLSequence[kids.length];
      for (int i = 0; i < kids.length; i++) {
        args[i] = kids[i].Evaluate(ctx);
        // A user-declared parameter type is preferred because it holds the bare type, for example
        // 'timestamp' rather than 'timestamp?'.
        if(kids[i].needRuntimeTyping()) {
          // Retrieve expected arg type only for runtime typing
          if (builtInNamespace) {
            // Built-in functions operate on their atomic and sequence typed
            // arguments.  
            expectedType = fn.getArgType(i);
          } else {
            // However, user-defined arg type are expressed like this: $x as timestamp?
            // In this case the definedType should only contain 'timestamp' 
            // whereas the getArgType will return 'timestamp?'
            // That's why here we prefer to use the definedType when possible
            expectedType = fnParms[i].getDefinedType();
            if (expectedType == null) {              
              expectedType = fn.getArgType(i);
            }
          }
          ((OXQuerySequence)args[i]).setExpectedType(expectedType, kids[i].staticTypingStatus);
          //Do not normalize now since OXMLFunction return sequence for arity checking
        }          
      }
    }
    
    // Errors raised by the function are mapped to an XQuery error
    OXMLSequence ret;    
    // Library errors become XQuery errors. If the message lookup fails, the error code itself is
    // used as the message, and any description is kept as extra text.
    try {
      ret = fn.invoke(ctx, args);
    } catch (XQException e){
      oracle.xquery.XQException xqe = null;
      // Retrieve the error code from the Oracle error
      String errCode = e.getErrorCode();
      String message = null;
      
      try{
        message = ctx.getMesg().getMessage0(errCode);
      } catch (Exception ex){
        // Something went wrong
        message = errCode;
      }
      String extra = e.getDescription();
      if (extra != null)
        xqe = new oracle.xquery.XQException(message, extra);
      else
        xqe = new oracle.xquery.XQException(message);
      throw xqe;
    }

    // defined return type has precedence over built-in return type for
    // user-defined functions!
    OXMLSequenceType retType;
    expectedType = fd.getReturnType();
    // For user-defined functions a declared return type takes precedence. The result is normalized
    // to it and must match, otherwise XPTY0004 is raised. Built-ins skip this check but still get
    // a known type.
    if(!builtInNamespace && expectedType != null) {
      retType = expectedType;
    } else {
        // No expected return type -> just use return type of the function
        retType = fn.getReturnType();
    }       

    // The return type of built-in functions is not checked because
    // the arguments are not normalized and for example untyped values
    // passed as arguments are not converted to the expected arg type.
    if(!builtInNamespace){
      ret = XQueryUtils.normalizeParameter(ctx, retType, ret, 15);
      // Ensure that the function returns the expected return type
      // (cardinality check is already done by the XQJ function)
      if(!ret.isOfType(retType)) {
        throw new oracle.xquery.XQException(ctx.getMesg().getMessage0("XPTY0004"));
      }
    } 
    ret.setKnownType(retType);
    return ret;
  }

  /**
   * Arguments are evaluated and materialized in the caller's frame before the new frame exists, so
   * they never see the callee's parameter bindings.
   */
  private OXMLSequence EvaluateUDF(QueryState ctx) {
    // Each function call gets its own runtime frame: the parameters are
    // bound in a new function frame and the caller's frame is restored
    // once the function body has been evaluated. This matters for
    // recursive function calls.

    Variable[] fnParms = fd.getParameters();
    OXMLSequence[] args = null;
    if (kids != null) {
      args = new OXMLSequence[kids.length];
      for (int i = 0; i < kids.length; i++) {
        args[i] = kids[i].Evaluate(ctx);
        // Arguments are materialized before they are bound to the parameters
        ((OXQuerySequence)args[i]).materializeMe();
      }
    }
    //Variable values are just replaced in a new frame!!!
    RuntimeFrame oldRFrame = ctx.getRuntimeFrame();
    ctx.initializeFunctionFrame();        

    if (kids != null) {
      for (int i = 0; i < kids.length; i++) {
        if(kids[i].needRuntimeTyping()) {
          OXMLSequenceType expectedType = fnParms[i].getDefinedType();
          if(expectedType != null) {
            args[i] = XQueryUtils.normalizeParameter(ctx, expectedType, args[i], kids[i].staticTypingStatus);
          }
        }
        // Parameters are bound by position, so fnParms must have at least as many entries as kids.
        fnParms[i].setValue(kids[i].unknownStaticType(), args[i], ctx);
      }
    }
    Expr userFn = fd.getFunctionExpr();
    OXMLSequence combo = userFn.Evaluate(ctx);
    ((OXQuerySequence)combo).materializeMe();

    // Check the result against the declared return type
    OXMLSequenceType retType = fd.getReturnType();
    combo = XQueryUtils.normalizeParameter(ctx, retType, combo, userFn.staticTypingStatus);
    // The result is checked at run time only when the body's static type is unknown.
    if(userFn.unknownStaticType() && retType != null && !combo.isOfType(retType)) {
      throw new oracle.xquery.XQException(ctx.getMesg().getMessage0("XPTY0004"));
    }

    combo.setKnownType(retType);
    // The caller's frame is restored only after the result has been materialized and checked.
    ctx.setRuntimeFrame(oldRFrame);
        
    return combo;
  }
  
  public void acceptVisitor(Visitor v){
    v.visitFunctionCall(this);
  }
  
}
