/*
 * Parses a text of type-mapping declarations with a recursive-descent parser and feeds each
 * declaration into a Publisher, or records schema-qualified type names into an Options object when
 * that is passed instead. CompilationUnit loops over declarations and picks TypeDeclaration or
 * AddSqlStatement by the kind of the next token; those rules build names and method filters
 * through JavaIdentifier, SqlIdentifier, signatureFilter, signatureArgs and SqlWildcardIdentifier.
 * All rules share the linked token chain in token, the cached next-token kind jj_ntk and the
 * counter jj_gen, and jj_la1 records where each choice point last failed so generateParseException
 * can list the tokens that were expected. Error prints through m_amessages, which only initParser
 * sets, so initParser must run before any semantic error is reported.
 */
package oracle.jpub.publish;

import java.util.Vector;

import oracle.jpub.JpubErrorLog;
import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.sqlrefl.JavaName;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlType;

public class IntypeParser implements IntypeParserConstants {

   /** Initialize this IntypeParser instance */
   public void initParser(String file, AbstractMessages amessages)
   {
      m_file             = file;
      // A null message sink falls back to the default from JpubErrorLog, so Error always has a
      // sink to print to after this call.
      m_amessages        = (amessages == null ? JpubErrorLog.getDefaultAbstractMessages(): amessages);
   }

   /** Reports parse error. */
   private void Error(Exception e, Token token)
   {
      // With a known file the message is prefixed by file, line and column of the token, e.g.
      // map.in:3.7: followed by the exception text; with no file the text stands alone.
      String msg = (m_file ==  null ? "" : m_file + ":" + token.beginLine + "." + token.beginColumn + ": ");
      msg =  msg + e.getMessage();
      m_amessages.printError(msg);
   }

   /** Utility to strip "s around quoted identifier */
   private static String stripQuotes(String str)
   {
      // Only text that both starts and ends with a quote loses one quote at each end, e.g. "Emp"
      // with quotes becomes Emp; text quoted on one side only is returned unchanged.
      if (str.startsWith("\"") && str.endsWith("\"") ) {
         str = str.substring(1, str.length()-1);
      }
      return str;
   }

   /**
    * Stays null unless initParser sets it; null means error messages carry no position prefix.
    */
   private String         m_file             = null;
   protected AbstractMessages m_amessages   = null;

  final public void CompilationUnit(Object pubObj) throws ParseException {
    // Repeats while the next token can start a declaration; any other kind ends the loop, and the
    // input must then be at end (kind 0).
    label_1:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 11:
      case 12:
      case 13:
      case 16:{
        ;
        break;
        }
      default:
        // Marks this choice point as tried at the current jj_gen, so a later parse error at this
        // token lists the kinds it accepts.
        jj_la1[0] = jj_gen;
        break label_1;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 11:
      case 13:
      case 16:{
        TypeDeclaration(pubObj);
        break;
        }
      case 12:{
        AddSqlStatement(pubObj);
        break;
        }
      default:
        jj_la1[1] = jj_gen;
        // jj_consume_token(-1) throws a ParseException listing the expected kinds unless the next
        // token has kind -1; in that case the bare ParseException below is thrown.
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
    jj_consume_token(0);
  }

  /**
   * Parses one declaration: a leading token that sets kind, a SQL name or the TOPLEVEL form, an
   * optional method filter, optional generate names after token 9, optional Java names after token
   * 8, an optional clause after token 17 and optional attribute mappings, then registers the
   * result.
   */
  final public void TypeDeclaration(Object pubObj) throws ParseException {
      String   schemaName     = null;  // optional schema qualifier of the SQL name
      String   sqlType        = null;  // SQL name on left side of mapping
      String   javaName       = null;  // Java name, defaults to the unquoted SQL name
      String   javaName2      = null;
      String   generateName   = null;
      String   generateName2  = null;
      boolean  explicitJavaName = false; // was a Java name given explicitly?
      MethodSignatureFilter  filter   = null;
      // pubObj sets the mode: a Publisher receives the types, an Options only records
      // schema-qualified names, and any other object makes the parse a syntax check only.
      Publisher publisher = (pubObj instanceof Publisher ? (Publisher)pubObj : null);
      Options   options   = (pubObj instanceof Options ? (Options)pubObj : null);
      int       kind;

    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 11:{
      jj_consume_token(11);
      // Kind 27 sends the declaration down the statement-type path instead of addTypeOrPackage.
      kind = 27;
      break;
      }
    case 13:{
      jj_consume_token(13);
      kind = 7;
      break;
      }
    case 16:{
      jj_consume_token(16);
      kind = 3;
      break;
      }
    default:
      jj_la1[2] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 15:{
      // TOPLEVEL
      jj_consume_token(15);
      // The TOPLEVEL form has no schema, an empty SQL name and kind 12, and its Java name comes
      // from the literal TOPLEVEL.
      schemaName = null;
      sqlType = "";
      kind = 12;
      javaName = SqlName.sqlIdToJavaId("TOPLEVEL", true);
      break;
      }
    case 18:
    case 21:{
      // The first identifier is held as the schema until the optional token 24 shows whether a
      // second name follows.
      schemaName = SqlIdentifier();
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 24:{
        jj_consume_token(24);
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 15:{
          jj_consume_token(15);
          sqlType = "";
          kind = 12;
          javaName = SqlName.sqlIdToJavaId("TOPLEVEL", true);
          break;
          }
        case 18:
        case 21:{
          sqlType = SqlIdentifier();
          if (options != null) {
             // Only the schema-qualified form is recorded in Options; a single unqualified name is
             // not.
             options.addSqlDeclType(schemaName, sqlType);
          }
          break;
          }
        default:
          jj_la1[3] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        break;
        }
      default:
        jj_la1[4] = jj_gen;
        ;
      }
      // For schema followed by TOPLEVEL the kind is 12 and javaName is already set, so this
      // default step is skipped.
      if (kind != 12) {
         // Without a qualifier the single identifier is the SQL name itself
         if (sqlType == null) {
            // Without a qualifier the lone identifier moves from schemaName to sqlType, e.g. EMP
            // gives schemaName null and sqlType EMP.
            sqlType = schemaName;
            schemaName = null;
         }
         // The default Java name is the SQL name without quotes; a name after token 8 below
         // replaces it.
         javaName = stripQuotes(sqlType);
      }
      break;
      }
    default:
      jj_la1[5] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 27:{
      // filter stays null when no filter list is written.
      filter  = signatureFilter();
      break;
      }
    default:
      jj_la1[6] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 9:{
      jj_consume_token(9);
      generateName = JavaIdentifier();
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 10:{
        jj_consume_token(10);
        generateName2 = JavaIdentifier();
        break;
        }
      default:
        jj_la1[7] = jj_gen;
        ;
      }
      break;
      }
    default:
      jj_la1[8] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 8:{
      jj_consume_token(8);
      // explicitJavaName is read only on the kind 27 path, where it is passed to setLangName.
      javaName = JavaIdentifier();
      explicitJavaName = true;
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 10:{
        jj_consume_token(10);
        javaName2 = JavaIdentifier();
        break;
        }
      default:
        jj_la1[9] = jj_gen;
        ;
      }
      break;
      }
    default:
      jj_la1[10] = jj_gen;
      ;
    }
    // The tokens of this clause are consumed to satisfy the grammar; none of them reaches the
    // publisher.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 17:{
      jj_consume_token(17);
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 23:{
        jj_consume_token(23);
        break;
        }
      default:
        jj_la1[11] = jj_gen;
        ;
      }
      jj_consume_token(21);
      break;
      }
    default:
      jj_la1[12] = jj_gen;
      ;
    }
                    // Add type to the publisher
                      boolean success = true;
                      // Without a publisher nothing is registered, whatever was parsed.
                      if (publisher != null)
                      {
                        try {
                           // Every kind except 27 goes to addTypeOrPackage and gets a JavaName
                           // annotation on its SqlName; kind 27 builds its own SqlName and hands
                           // it to the reflector.
                           if( kind != 27 )
                           {
                              SqlType type = publisher.addTypeOrPackage(schemaName, sqlType, kind, filter);
                              JavaName jn = new JavaName("", javaName, javaName2, generateName, generateName2);
                              type.getSqlName().setAnnotation(jn);
                           }
                           else
                           {
                              SqlName stmtSqlName = new SqlName(null, sqlType, true, false, true,
                                                               null, null, null, null);

                              // On this path only generateName2 is passed; generateName is not
                              // used.
                              stmtSqlName.setLangName(null, javaName, javaName2, sqlType,
                                                     generateName2, null, null, null, explicitJavaName);

                              publisher.getReflector().createSqlStmtType(stmtSqlName);
                           }
                        } catch (Exception e) {
                          // The stack trace is printed only when the system property
                          // jpub.debug.internal equals true.
                          if ("true".equals(System.getProperty("jpub.debug.internal")))
                                 e.printStackTrace();
                          // A failed registration clears success, so the attribute mappings below
                          // are still parsed but not added to the publisher.
                          success = false;
                          // getToken(0) is the last consumed token, so the reported position is
                          // near the end of the declaration, not its start.
                          Error(e, getToken(0));
                        }
                      }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 14:{
      jj_consume_token(14);
      String attrName = SqlIdentifier();
      jj_consume_token(8);
      jj_consume_token(18);
                                  if (publisher != null && success)
                                  {
                                    try{
                                      // The image of the token 18 just consumed is passed as is,
                                      // quotes included, while attrName also keeps its quotes.
                                      publisher.addAttribute(attrName, getToken(0).image);
                                    }
                                    catch (Exception e) {
                                      Error(e, getToken(0));
                                    }
                                  }
      // Further mappings follow, each introduced by token 25; the loop stops at the first other
      // kind.
      label_2:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 25:{
          ;
          break;
          }
        default:
          jj_la1[13] = jj_gen;
          break label_2;
        }
        jj_consume_token(25);
        attrName = SqlIdentifier();
        jj_consume_token(8);
        jj_consume_token(18);
                                  if (publisher != null && success)
                                  {
                                    try{
                                      publisher.addAttribute(attrName, getToken(0).image);
                                    }
                                    catch (Exception e) {
                                      Error(e, getToken(0));
                                    }
                                  }
      }
      break;
      }
    default:
      jj_la1[14] = jj_gen;
      ;
    }
  }

  /**
   * Parses token 12, a SQL statement text, token 8 and a Java method name, and registers the pair
   * with the publisher if one is given.
   */
  final public void AddSqlStatement(Object pubObj) throws ParseException {
                               String statement = null;
                               String methodName = null;
                               Publisher publisher = (pubObj instanceof Publisher ? (Publisher)pubObj : null);
    jj_consume_token(12);
    statement = SqlIdentifier();
    jj_consume_token(8);
    methodName = JavaIdentifier();
                                  if (publisher != null)
                                  {
                                    try {
                                      // The length test keeps a one-character statement made of a
                                      // single quote from being cut; any longer text enclosed in
                                      // quotes loses one quote at each end.
                                      if ((statement != null) &&           // Do not strip double quotes on ""
                                          (statement.length() >= 2) &&
                                          (statement.charAt(0)=='\"') &&
                                          (statement.charAt(statement.length()-1)=='\"'))
                                          statement = statement.substring(1, statement.length()-1);

                                       publisher.addSqlStatement(methodName, statement);
                                    }
                                    catch (Exception e) {
                                      Error(e, getToken(0));
                                    }

                                  }
  }

  /**
   * Parses a list between tokens 27 and 28 of method name patterns, each with an optional argument
   * list; an empty list returns null instead of an empty filter.
   */
  final public MethodSignatureFilter signatureFilter() throws ParseException {
              String      methodName = null;
              String[]    args =null;
              MethodSignatureFilter filter = null;
    jj_consume_token(27);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 18:
    case 21:
    case 29:{
      methodName = SqlWildcardIdentifier();
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 27:{
        args = signatureArgs();
        break;
        }
      default:
        jj_la1[15] = jj_gen;
        ;
      }
      filter = new MethodSignatureFilter();
      filter.addEntry(methodName, args);
      label_3:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        // Entries may be separated by token 25 or 26, and both are handled the same way.
        case 25:
        case 26:{
          ;
          break;
          }
        default:
          jj_la1[16] = jj_gen;
          break label_3;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 25:{
          jj_consume_token(25);
          break;
          }
        case 26:{
          jj_consume_token(26);
          break;
          }
        default:
          jj_la1[17] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        methodName = SqlWildcardIdentifier();
        // Reset so that a name without its own argument list does not take the list of the entry
        // before it.
        args = null;
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 27:{
          args = signatureArgs();
          break;
          }
        default:
          jj_la1[18] = jj_gen;
          ;
        }
        filter.addEntry(methodName, args);
      }
      break;
      }
    default:
      jj_la1[19] = jj_gen;
      ;
    }
    jj_consume_token(28);
    return filter;
  }

  /**
   * Returns a zero-length array for an empty list, so addEntry receives null for a missing list
   * and an empty array for a list with no arguments.
   */
  final public String[] signatureArgs() throws ParseException {
    jj_consume_token(27);
       Vector<String> args = new Vector<String>();
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 18:
    case 21:
    case 29:{
      args.addElement(SqlWildcardIdentifier());
      label_4:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 25:{
          ;
          break;
          }
        default:
          jj_la1[20] = jj_gen;
          break label_4;
        }
        jj_consume_token(25);
        args.addElement(SqlWildcardIdentifier());
      }
      break;
      }
    default:
      jj_la1[21] = jj_gen;
      ;
    }
    jj_consume_token(28);
                   String [] argss = new String[args.size()];
                   args.copyInto(argss);
                   return argss;
  }

  /**
   * Each dotted part is unquoted separately, e.g. "a" then token 24 then "B" with quotes yields
   * a.B.
   */
  final public String JavaIdentifier() throws ParseException {
                 String name = null;
    jj_consume_token(18);
                                 name = getToken(0).image;
                                 name = stripQuotes(name);
    label_5:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 24:{
        ;
        break;
        }
      default:
        jj_la1[22] = jj_gen;
        break label_5;
      }
      jj_consume_token(24);
      jj_consume_token(18);
                                     name = name + "." +  stripQuotes(getToken(0).image);
    }
    return name;
  }

  /**
   * Returns the token image unchanged, quotes included; callers strip quotes when they need to.
   */
  final public String SqlIdentifier() throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 18:{
      jj_consume_token(18);
      break;
      }
    case 21:{
      jj_consume_token(21);
      break;
      }
    default:
      jj_la1[23] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return getToken(0).image;
  }

  /**
   * Builds a pattern: a leading token 29 becomes %, adjacent identifiers are joined with one
   * space, a trailing token 29 adds %, and dotted parts follow; e.g. token 29, FOO, BAR, token 29
   * yields %FOO BAR%.
   */
  final public String SqlWildcardIdentifier() throws ParseException {
String val = null;
    val = "";
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 29:{
      jj_consume_token(29);
      val = "%";
      break;
      }
    default:
      jj_la1[24] = jj_gen;
      ;
    }
    val = val+SqlIdentifier();
    label_6:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 18:
      case 21:{
        ;
        break;
        }
      default:
        jj_la1[25] = jj_gen;
        break label_6;
      }
      val=val+" "+SqlIdentifier();
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 29:{
      jj_consume_token(29);
        // keep the wildcard inside a quoted identifier
        if( val.endsWith("\"") )
           val = val.substring(0, val.length()-1)+"%\"";
        else
           val = val+"%";
      break;
      }
    default:
      jj_la1[26] = jj_gen;
      ;
    }
    label_7:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 24:{
        ;
        break;
        }
      default:
        jj_la1[27] = jj_gen;
        break label_7;
      }
      jj_consume_token(24);
                 // Dotted parts come after any trailing wildcard and get no wildcard of their own.
                 val=val+"."+SqlIdentifier();
    }
    return val;
  }

  public IntypeParserTokenManager token_source;
  public Token token, jj_nt;
  private int jj_ntk;
  private int jj_gen;
  /**
   * One slot per choice point; each holds the jj_gen at which that point last found no matching
   * token, or -1.
   */
  final private int[] jj_la1 = new int[28];
  /**
   * Bit j of entry i marks token kind j as accepted at choice point i; only generateParseException
   * reads it.
   */
  final private int[] jj_la1_0 = {79872, 79872, 75776, 2392064, 16777216, 2392064, 134217728, 1024, 512, 1024, 256,
            8388608, 131072, 33554432, 16384, 134217728, 100663296, 100663296, 134217728, 539230208, 33554432,
            539230208, 16777216, 2359296, 536870912, 2359296, 536870912, 16777216};

  public IntypeParser(sqlj.util.io.CharStream stream) {
	    token_source = new IntypeParserTokenManager(stream);
	      token = new Token();
     jj_ntk = -1;
    jj_gen = 0;
    // -1 marks every choice point as untried, which no jj_gen value of 0 or more can equal.
    for (int i = 0; i < 28; i++) jj_la1[i] = -1;
  }

  /**
   * Resets all parse state for a new stream while keeping the same token manager object.
   */
  public void ReInit(sqlj.util.io.CharStream stream) {
	    token_source.ReInit(stream);
	      token = new Token();
     jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 28; i++) jj_la1[i] = -1;
  }

  public IntypeParser(IntypeParserTokenManager tm) {
	    token_source = tm;
	      token = new Token();
     jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 28; i++) jj_la1[i] = -1;
  }

  /**
   * Swaps in another token manager and resets the parse state as the constructor does.
   */
  public void ReInit(IntypeParserTokenManager tm) {
        token_source = tm;
	      token = new Token();
     jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 28; i++) jj_la1[i] = -1;
  }

  final private Token jj_consume_token(int kind) throws ParseException {
	    Token oldToken;
	      // A token already fetched by lookahead is reused before the token manager is asked for a
	      // new one.
	      if ((oldToken = token).next != null) token = token.next;
	    else token = token.next = token_source.getNextToken();
	     // Any consume invalidates the cached next kind, so the next jj_ntk() call looks again.
	     jj_ntk = -1;
	    if (token.kind == kind) {
	      // jj_gen advances with each consumed token, so jj_la1 marks left at earlier positions no
	      // longer match it.
	      jj_gen++;
	      return token;
	    } else  {
	      // On a mismatch token goes back to the last good token, and jj_kind adds the wanted kind
	      // to the expected set of the error.
	      token = oldToken;
	      jj_kind = kind;
	      throw  generateParseException();
	      }
	  }

  /**
   * Consumes the next token whatever its kind, linking newly fetched tokens into the chain.
   */
  final public Token getNextToken() {
	    if (token.next != null) token = token.next;
	      else token = token.next = token_source.getNextToken();
	     jj_ntk = -1;
	    jj_gen++;
	    return token;
	  }

  /**
   * Index 0 is the last consumed token; higher indices look ahead, fetching and linking tokens as
   * needed without consuming them.
   */
  final public Token getToken(int index) {
	    Token t = token;
	    for (int i = 0; i < index; i++) {
	      if (t.next != null) t = t.next;
	      else t = t.next = token_source.getNextToken();
	     }
	    return t;
	  }

  /**
   * Peeks at the kind of the next token and caches it in jj_ntk until the next consume.
   */
  final private int jj_ntk() {
	    if ((jj_nt=token.next) == null)
	       return (jj_ntk = (token.next=token_source.getNextToken()).kind);
	    else
	       return (jj_ntk = jj_nt.kind);
	  }

  private java.util.Vector<int[]> jj_expentries = new java.util.Vector<int[]>();
  private int[] jj_expentry;
  private int jj_kind = -1;

  /**
   * Collects the expected kinds: the kind a failed consume wanted, plus every bit of jj_la1_0 for
   * the choice points whose mark equals the current jj_gen, that is, those tried at the failing
   * token.
   */
  final public ParseException generateParseException() {
	    jj_expentries.removeAllElements();
	     // One flag for each token kind from 0 to 29.
	     boolean[] la1tokens = new boolean[30];
	    for (int i = 0; i < 30; i++) {
	      la1tokens[i] = false;
	    }
	    if (jj_kind >= 0) {
	      la1tokens[jj_kind] = true;
	      // jj_kind is cleared so that a later error does not report this kind again.
	      jj_kind = -1;
	    }
	    for (int i = 0; i < 28; i++) {
	      if (jj_la1[i] == jj_gen) {
	        for (int j = 0; j < 32; j++) {
	          if ((jj_la1_0[i] & (1<<j)) != 0) {
	            la1tokens[j] = true;
	          }
	        }
	      }
	    }
	    for (int i = 0; i < 30; i++) {
	      if (la1tokens[i]) {
	        jj_expentry = new int[1];
	        jj_expentry[0] = i;
	        jj_expentries.addElement(jj_expentry);
	      }
	    }
	    int[][] exptokseq = new int[jj_expentries.size()][];
	    for (int i = 0; i < jj_expentries.size(); i++) {
	      exptokseq[i] = jj_expentries.elementAt(i);
	     }
	    // Each expected kind becomes a sequence of one token, reported against the last good
	    // token.
	    return new ParseException(token, exptokseq, tokenImage);
	  }

  /**
   * Tracing is not supported; this method and disable_tracing do nothing.
   */
  final public void enable_tracing() {
	  }

  final public void disable_tracing() {
	  }

}
