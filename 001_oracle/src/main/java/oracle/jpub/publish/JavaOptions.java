/*
 * Turns option strings into values on the fields inherited from Options, so that later code can
 * read settings such as mappings, file names, connection choices and view-cache commands.
 * processOptions is the entry point. On its first call it reads a jpub.properties resource, then
 * walks the argument array through a long if-else chain that tests each lowercased option. Options
 * from the resource, from -props files and from -style expansions are all fed back through
 * processOptions recursively, so they share one parsing path. After the loop it reconciles options
 * that depend on each other. Error text is built through the static m_messages, which printHeading
 * loads, and is printed through m_amessages.
 */
package oracle.jpub.publish;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.Map;

import sqlj.runtime.ConnectionContext;

/**
 * <p>This class extends oracle.jpub.Options.
 * It adds the ability to process the jpub options
 * and set the jpub fields according
 * to those options.
 */
public class JavaOptions extends Options
{
  /**
   * Clears the shared static message catalog so that the next printHeading call reloads it;
   * because m_messages is static, this affects every instance at once.
   */
  public static void initStaticVariables()
  {
    m_messages = null;
  }

  /**
   * Hands the arguments to the base constructor together with CASE_MIXED and the number 10, which
   * is the same value that -mapping=objectjdbc stores in m_mapping further down.
   */
  public JavaOptions(String[] args, AbstractMessages amessages) throws JPubException
  {
    super(args, CASE_MIXED, 10, amessages);
  }

  /**
   * Uses the same defaults as the other constructor but takes no argument array, leaving options
   * to be supplied through processOptions.
   */
  public JavaOptions(AbstractMessages amessages)
  {
    super(CASE_MIXED, 10, amessages);
  }

  // jpub.m_badOption is true if there was a fatal
  // error while parsing options.
  public boolean isFatal()
  {
    // A bad option counts as fatal only when there is nothing to publish. If any of m_typesString,
    // m_sqlString or m_inputfile is set, work can go on despite the error. Example: an unknown
    // flag together with -types=EMP gives false.
    return m_badOption &&
      m_typesString == null && m_sqlString == null && m_inputfile == null;
  }

  public boolean isIntypeFatal()
  {
    // Unlike isFatal, reports m_badOption on its own, with no allowance for types, SQL or an input
    // file having been given.
    return m_badOption;
  }

  /**
   * Rewrites a compact list into keyword form, starting with token. Outside double quotes, ':'
   * becomes " AS " and '#' becomes " IMPLEMENTS ". A ',' at parenthesis depth zero becomes " SQL
   * ". '#' and ',' are dropped when they are the last character, and every other character is
   * copied. Parentheses guard only commas, not colons. Null or empty input returns "".
   */
  public String typeifyTypes(String types, String token)
  {
    // For the statements token, a second ':' rewrites the earlier AS back to AS, so it stays as it
    // is; every other token turns that earlier AS into GENERATE.
    boolean bSqlStatements = token.equals("SQLSTATEMENTS_TYPE");

    int slen;
    if (types == null || (slen = types.length()) == 0)
      return "";

    StringBuffer sbout = new StringBuffer(slen*4 + 2);
    sbout.append(token+" ");    // prefix

    boolean inq = false;
    // clnpos remembers where the 'A' of the current entry's first " AS " sits, so a second ':' in
    // that entry can rewrite it. The value 0 means no colon has been seen yet. This works because
    // the token prefix makes every real position greater than zero.
    int clnpos = 0;
    int ind = 0;
    for (int i = 0; i < slen; i++) {
      char c = types.charAt(i);

      if (c == ':' && inq == false) {
        sbout.append(" AS ");           // convert to " as"
        // Example with token "T" and input "EMP:Emp:MyEmp": the first ':' gives "T EMP AS " with
        // clnpos 6. The second ':' overwrites the "AS" at 6 with "GE" and inserts "NERATE" after
        // it, so the result is "T EMP GENERATE Emp AS MyEmp".
        if (clnpos <= 0) {
          // save position for ':' after "as"
          clnpos = sbout.length() - 3;
        } else {
          if (!bSqlStatements)
          {
            sbout.setCharAt(clnpos++, 'G');
            sbout.setCharAt(clnpos++, 'E');
            sbout.insert(clnpos, "NERATE");
          }
          else
          {
            sbout.setCharAt(clnpos++, 'A');
            sbout.setCharAt(clnpos++, 'S');
          }
        }
      } else if (c == '#' && inq == false) {
        // A trailing '#' with nothing after it is dropped rather than producing a dangling
        // IMPLEMENTS.
        if (i + 1 < slen)
          sbout.append(" IMPLEMENTS ");
                                  // add "implements" instead of '#'
      } else if (c == ',' && inq == false && ind == 0) {
        // Each comma-separated entry starts its own colon count, so "A:B,C:D" yields two AS
        // clauses and no GENERATE.
        clnpos = 0;   // new set of parameters, reset clnpos
        if (i + 1 < slen)
          sbout.append(" SQL ");
                                   // add "sql" instead of ','
      } else {
        sbout.append(c);
        // Depth and quote state change only on copied characters. Commas inside parentheses or
        // quotes, and colons or '#' inside quotes, pass through literally.
        if (c == '(') ind++;
        if (c == ')') ind--;
        if (c == '\"') inq = !inq;
      }
    }

    return sbout.toString();
  }

  /**
   * Turns "name=statement" into a SQLSTATEMENTS_METHOD clause and wraps the statement in double
   * quotes unless it already starts and ends with one. Example: "getEmp=select * from emp" becomes
   * SQLSTATEMENTS_METHOD "select * from emp" AS getEmp, followed by a space. It splits at the
   * first '=', so the statement may contain more of them. It returns null when there is no '=' at
   * all.
   */
  public String typeifySqlStatement(String strSqlStatement)
  {
    String strRet = null;

    int iAs = strSqlStatement.indexOf("=");
    if (iAs != -1)
    {
      strRet = "SQLSTATEMENTS_METHOD " +
        (isQuoted(strSqlStatement.substring(iAs+1))?"":"\"")+
        strSqlStatement.substring(iAs+1) +
        (isQuoted(strSqlStatement.substring(iAs+1))?"":"\"") +
        " AS " + strSqlStatement.substring(0, iAs) + " ";
    }

    return strRet;
  }

  /**
   * Needs at least two characters, so a lone '"' is not counted as quoted and gets wrapped again
   * by typeifySqlStatement.
   */
  private static boolean isQuoted(String s)
  {
    if (s == null || s.length() < 2)
      return false;

    return (s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"');
  }


  /**
   * An unknown value prints an error but leaves m_case, and m_badOption, as they were.
   */
  void setCase(String arg)
  {
    if (arg.equalsIgnoreCase("same"))  {
      m_case = CASE_SAME;
    } else if (arg.equalsIgnoreCase("upper")) {
      m_case = CASE_UPPER;
    } else if (arg.equalsIgnoreCase("lower")) {
      m_case = CASE_LOWER;
    } else  if (arg.equalsIgnoreCase("mixed")) {
      m_case = CASE_MIXED;
    } else {
      m_amessages.printError(m_messages.badCase(arg));
    }
  }

  /**
   * Stores the modifier text with its trailing space so that it can be put directly in front of a
   * declaration; package access is the empty string. baseProtected differs from protected only by
   * a second trailing space, so the two stay distinguishable as strings.
   */
  void setAccess(String arg)
  {
    if (arg.equalsIgnoreCase("public"))  {
      m_access = "public ";
    } else if (arg.equalsIgnoreCase("protected")) {
      m_access = "protected ";
    } else if (arg.equalsIgnoreCase("package")) {
      m_access = "";
    } else if (arg.equalsIgnoreCase("baseProtected")) {
      m_access = "protected  ";
    } else {
      m_amessages.printError(m_messages.badAccess(arg));
    }
  }

  /**
   * Accepts the generated-context names or any true value, the default-context names or any false
   * value, and otherwise treats the argument as the name of a loadable class.
   */
  void setContext(String arg)
  {
    if (arg.equalsIgnoreCase("generated") ||
        arg.equalsIgnoreCase("_Ctx") ||
        isTrue(arg)) {
      m_context = true;
      m_context_class="_Ctx";
    } else if (arg.equalsIgnoreCase("DefaultContext") ||
               arg.equalsIgnoreCase("sqlj.runtime.ref.DefaultContext") ||
               isFalse(arg)) {
      m_context = false;
      m_context_class="DefaultContext";
    } else {
      try {
        // Class.forName loads and initializes the named class. Any Throwable from that lookup,
        // such as a missing class or a linkage error, is reported as a bad context instead of
        // propagating.
        Class contextClass = Class.forName(arg);
        // The class must be concrete and assignable to ConnectionContext; interfaces and unrelated
        // classes get the same bad-context message.
        if (!contextClass.isInterface() &&
            ConnectionContext.class.isAssignableFrom(contextClass)) {

          // Inner class names contain a $ sign; replace it with . so
          // that the name reads as fully qualified.
          int index = arg.indexOf("$");
          // Example: "pkg.Outer$Ctx" becomes "pkg.Outer.Ctx", with each '$' replaced in turn until
          // none is left.
          while (index >= 0) {
            arg = arg.substring(0,index) + "." + arg.substring(index+1);
            index = arg.indexOf("$");
          }

          m_context = false;
          m_context_class = arg;
        } else {
          m_amessages.printError(m_messages.badContext(arg));
        }
      } catch (Throwable t) {
        m_amessages.printError(m_messages.badContext(arg));
      }
    }
  }

  /**
   * Only true-like values and "always" enable connection generation. Everything else, including
   * false and misspellings, silently yields DISABLED with no error printed.
   */
  void setGenConn(String arg)
  {
    if (isTrue(arg)) {
      m_genConn = ENABLED;
    } else if (arg.equalsIgnoreCase("always")) {
      m_genConn = ALWAYS;
    } else {
      m_genConn = DISABLED;
    }
  }


  /**
   * Maps the argument, ignoring case, onto a canonical string. "101" is an alias of "10.1", and
   * the class-name spellings are aliases of ORAData and CustomDatum.
   */
  void setCompatibility(String arg)
  {
    if (arg.equalsIgnoreCase("both")) {
      m_compatibility = "both";
    } else if (arg.equalsIgnoreCase("both8i")) {
      m_compatibility = "both8i";
    } else if (arg.equalsIgnoreCase("oradata") ||
               arg.equalsIgnoreCase("oracle.sql.oradata")) {
      m_compatibility = "ORAData";
    } else if (arg.equalsIgnoreCase("customdatum") ||
               arg.equalsIgnoreCase("oracle.sql.customdatum")) {
      m_compatibility = "CustomDatum";
    } else if (arg.equalsIgnoreCase("8i")) {
      m_compatibility = "8i";
    } else if (arg.equalsIgnoreCase("9i")) {
      m_compatibility = "9i";
    } else if (arg.equalsIgnoreCase("10.1")) {
      m_compatibility = "10.1";
    }
    else if (arg.equalsIgnoreCase("101")) {
      m_compatibility = "10.1";
    }else if (arg.equalsIgnoreCase("11")) {
      m_compatibility = "11";
    }
    else if (arg.equalsIgnoreCase("sqlj")) {
      m_compatibility = "sqlj";
    } else
      m_amessages.printError(m_messages.badCompatibility(arg));

    // Copied on every call, even after an unrecognized value, so m_originalCompatibility always
    // mirrors the current m_compatibility. The post-loop handling of m_dbJava in processOptions
    // consults both.
    m_originalCompatibility = m_compatibility;
  }

  /**
   * true and false use the shared isTrue and isFalse vocabularies, and force and call-super are
   * the extra modes. Anything else prints an error without changing m_generateSubclass.
   */
  void setGenerateSubclass(String arg)
  {
    if (isTrue(arg))
      m_generateSubclass = GENERATE_SUBCLASS_ON;
    else if (isFalse(arg))
      m_generateSubclass = GENERATE_SUBCLASS_OFF;
    else if (arg.equalsIgnoreCase("force"))
      m_generateSubclass = GENERATE_SUBCLASS_FORCE;
    else if (arg.equalsIgnoreCase("call-super"))
      m_generateSubclass = GENERATE_SUBCLASS_CALL_SUPER;
    else
      m_amessages.printError(m_messages.badGenerateSubclass(arg));
  }

  /**
   * An unrecognized value is reported through the generic badOption message, with the option text
   * rebuilt, and the flag keeps its earlier value.
   */
  void setSerializable(String arg)
  {
    if (isTrue(arg))
      m_serializable = true;
    else if (isFalse(arg))
      m_serializable = false;
    else
      m_amessages.printError(m_messages.badOption("-serializable=" + arg));
  }

  /**
   * Same rule as setSerializable: true-like or false-like values set the flag, and anything else
   * is reported and changes nothing.
   */
  void setToString(String arg)
  {
    if (isTrue(arg))
      m_toString = true;
    else if (isFalse(arg))
      m_toString = false;
    else
      m_amessages.printError(m_messages.badOption("-tostring=" + arg));
  }

  /**
   * Word forms match ignoring case, while "0" and "-" must match exactly; isTrue mirrors this with
   * "1" and "+".
   */
  private static boolean isFalse(String s)
  {
    return s.equalsIgnoreCase("false") || s.equalsIgnoreCase("f") || s.equalsIgnoreCase("no") || s.equalsIgnoreCase("n") || s.equalsIgnoreCase("off") || s.equals("0") || s.equals("-");
  }

  private static boolean isTrue(String s)
  {
    return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("t") || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("y") || s.equalsIgnoreCase("on") || s.equals("1") || s.equals("+");
  }

  /**
   * Loads the shared message catalog and returns args unchanged. The set methods and
   * processOptions format error text through m_messages, which in the code shown is assigned only
   * here, so this must run before any of their error paths.
   */
  public String[] printHeading(String[] args) throws JPubException
  {
    m_messages = (JPubMessages) Messages.getMessages();
    return args;
  }

  /**
   * Prints the usage text through printError, one line per call, in a fixed order with blank lines
   * separating the groups. It runs for -help, and before the bad-option message for any unmatched
   * argument.
   */
  public void explain()
  {
    m_amessages.printError(JPubMessages.version());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.typeDotJava());
    m_amessages.printError(JPubMessages.refDotJava());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.invocation());
    m_amessages.printError(JPubMessages.jpubOptions());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.requiredOption());
    m_amessages.printError(JPubMessages.user());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.otherOptions());
    m_amessages.printError(JPubMessages.inputfile());
    m_amessages.printError(JPubMessages.inputfile2());
    m_amessages.printError(JPubMessages.inputfile3());
    m_amessages.printError(JPubMessages.inputfile4());
    m_amessages.printError(JPubMessages.inputfile5());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.types());
    m_amessages.printError(JPubMessages.types2());
    m_amessages.printError(JPubMessages.types3());
    m_amessages.printError(JPubMessages.types4());
    m_amessages.printError(JPubMessages.types5());
    m_amessages.printError(JPubMessages.types6());
    m_amessages.printError(JPubMessages.sqlstatement_class());
    m_amessages.printError(JPubMessages.sqlstatement_method());
    m_amessages.printError(JPubMessages.sqlstatement_return());
    m_amessages.printError(JPubMessages.querytimeout());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.mappings());
    m_amessages.printError(JPubMessages.mappings2());
    m_amessages.printError(JPubMessages.usertypes());
    m_amessages.printError(JPubMessages.numbertypes());
    m_amessages.printError(JPubMessages.lobtypes());
    m_amessages.printError(JPubMessages.builtintypes());
    m_amessages.printError(JPubMessages.addTypeMapOpaque());
    m_amessages.printError(JPubMessages.addTypeMapPLSQL());
    m_amessages.printError(JPubMessages.sqlDir());
    m_amessages.printError(JPubMessages.plsqlMap());
    m_amessages.printError(JPubMessages.plsqlFile());
    m_amessages.printError(JPubMessages.plsqlPackage());
    m_amessages.printError(JPubMessages.plsqlLoad());
    m_amessages.printError(JPubMessages.plsqlOnly());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.plsqlGrant());
    m_amessages.printError(JPubMessages.sysuser());
    m_amessages.printError("");
    m_amessages.printError(JPubMessages.caise());
    m_amessages.printError(JPubMessages.dir());
    m_amessages.printError(JPubMessages.driver());
    m_amessages.printError(JPubMessages.defaultDriver());
    m_amessages.printError(JPubMessages.encoding());
    // A few usage lines are literal strings rather than catalog entries, so their wording does not
    // come from JPubMessages.
    m_amessages.printError("   -gensubclass=true|force|call-super|false");
    m_amessages.printError(JPubMessages.methods());
    m_amessages.printError(JPubMessages.omitSchemaNames());
    m_amessages.printError(JPubMessages.pakkage());
    m_amessages.printError(JPubMessages.access());
    m_amessages.printError(JPubMessages.compatibility());
    m_amessages.printError(JPubMessages.context());
    m_amessages.printError("   -serializable=true|false");
    m_amessages.printError("   -tostring=true|false");
    m_amessages.printError(JPubMessages.props());
    m_amessages.printError(JPubMessages.url());
    m_amessages.printError(JPubMessages.defaultUrl());
    m_amessages.printError(JPubMessages.style());
    m_amessages.printError(JPubMessages.out());
    m_amessages.printError(JPubMessages.typemaplog());
    m_amessages.printError(JPubMessages.stmtcache());
    m_amessages.printError(JPubMessages.overwritedbtypes());

    m_amessages.printError(JPubMessages.sqlj());

    m_amessages.printError(JPubMessages.compile());
    m_amessages.printError(JPubMessages.d());
    m_amessages.printError(JPubMessages.classpath());
    m_amessages.printError(JPubMessages.compilerExecutable());
    m_amessages.printError(JPubMessages.plsqlindextable());
    m_amessages.printError(JPubMessages.nomain());
    m_amessages.printError(JPubMessages.datasource());
    m_amessages.printError(JPubMessages.jndiprefix());
    m_amessages.printError(JPubMessages.connscope());
    m_amessages.printError(JPubMessages.aqconnlocation());
    m_amessages.printError(JPubMessages.aqconnfactorylocation());
    m_amessages.printError(JPubMessages.defaultTypeLen());
    m_amessages.printError(JPubMessages.viewcache());
    m_amessages.printError(JPubMessages.plsqlview());
    m_amessages.printError(JPubMessages.plsqlviewprefetch());
    m_amessages.printError(JPubMessages.plsqlname());
    m_amessages.printError(JPubMessages.defaultclause("DFLT_"));
    m_amessages.printError(JPubMessages.status());

    m_amessages.printError("");
  }

  /**
   * Guards the one-time read of the jpub.properties resource for this instance.
   */
  private boolean m_readConfig = false;

  // jpub.m_badOption is true if there was a fatal
  // error while parsing options.
  public void processOptions(String[] args) throws JPubException
  {
    // First read jpub.properties file. These options will be overwritten by
    // any that appear on the command line passed in from the user.
    if (!m_readConfig) {
      // Set before the file is read, so the recursive call made for the resource's own options,
      // and any later nested call from -props or -style, skips this block.
      m_readConfig = true;
      String filename = "oracle/jpub/mesg/jpub.properties";
      // Uses the class's own loader when there is one; a null loader sends the lookup to the
      // system loader instead.
      ClassLoader loader = this.getClass().getClassLoader();
      InputStream is = null;
      if (loader != null)
        is = loader.getResourceAsStream(filename);
      else
        is = ClassLoader.getSystemResourceAsStream(filename);
      // A missing resource is not an error; the block is simply skipped and only args are parsed.
      if (is != null) {
        try {
          LineNumberReader lnr = new LineNumberReader(
                                   new InputStreamReader(is));
          String line = null;
          Vector<Object> configArgs = new Vector<Object>();
          while ((line = lnr.readLine()) != null) {
            line.trim();
            // Ignore comments and blank lines
            if (line.equals("") || !line.startsWith("jpub.")) continue;
            // Example: the resource line "jpub.case=upper" becomes the argument "-case=upper".
            configArgs.addElement("-"+line.substring("jpub.".length()));
          }
          lnr.close();
          is.close();

          String []strArray = new String[configArgs.size()];
          for (int i = 0; i < configArgs.size(); i++)
            strArray[i] = (String)configArgs.elementAt(i);
          // The resource options are processed before the user's args, so a later command-line
          // option of the same kind overwrites them. An IOException while reading is swallowed,
          // and parsing continues with args alone.
          if (strArray.length > 0)
            processOptions(strArray);
        } catch (IOException ioe) {}
      }
    }

    // Now parse command line arguments passed by user
    int n = args.length;

    // Now look for options
    String option;

    // m_sqljArgs collects the arguments passed to the translator
    if (m_sqljArgs == null)
      m_sqljArgs = new Vector<Object>();

    // option_lc is used for matching, while most values are cut from args[i] so that their case is
    // kept; a few branches cut from option_lc instead. Branch order matters because many tests are
    // prefix tests, for instance -j2jtransitive= must be tested before the bare -j2j prefix.
    for (int i = 0; i < n; i++) {
      option = args[i];
      String option_lc = option.toLowerCase();
      if (option_lc.startsWith("-user=")) {
        processUser(args[i].substring("-user=".length()), false);
      } else if (option_lc.equals("-u") ||
                 option_lc.equals("-user")) {
        // Two-token form: the value is the next argument and i moves past it. When the option is
        // the last argument, nothing is set.
        i++;
        if (i < n) {
          processUser(args[i], false);
        }
      } else if (option_lc.startsWith("-input=")) {
        m_inputfile = args[i].substring("-input=".length());
      } else if (option_lc.equals("-i") ||
                 option_lc.equals("-input")) {
        i++;
        if (i < n) {
          m_inputfile = args[i];
        }
      } else if (option_lc.startsWith("-types=")) {
        // An empty -types= clears all earlier values. Otherwise values accumulate, so -types=A
        // followed by -types=B gives "A,B". -sql= follows the same rule.
        if (option_lc.equals("-types=")) {
          m_typesString = null;
        } else {
          m_typesString = ((m_typesString == null) ? "" : m_typesString + ",") +
            args[i].substring("-types=".length());
        }
      } else if (option_lc.startsWith("-sql=")) {
        if (option_lc.equals("-sql=")) {
          m_sqlString = null;
        } else {
          m_sqlString =
            ((m_sqlString == null) ? "" : m_sqlString + ",") +
            args[i].substring("-sql=".length());
        }
      } else if (option_lc.equals("-s") || option_lc.equals("-sql")) {
        i++;
        if (i < n) {
          m_sqlString = ((m_sqlString == null) ? "" : m_sqlString + ",") +
            args[i];
        }
      } else if (option_lc.startsWith("-genpattern=")) {
        // The value is cut from the original argument. A pattern containing two or more ':'
        // characters, detected because the first and last index differ, is a fatal bad option.
        m_genPattern = args[i].substring("-genPattern=".length());
        // Only a single ':' is allowed in the pattern.
        if (m_genPattern != null && m_genPattern.indexOf(":") !=
            m_genPattern.lastIndexOf(":")) {
          m_amessages.printError(m_messages.badOption(option_lc));
          m_badOption = true;
        }
      } else if (option_lc.startsWith("-filtermodes=")) {
        //store string which will be used to select methods and attributes by modes
        m_filtermodes = args[i].substring("-filtermodes=".length());
      } else if (option_lc.startsWith("-generatebean=")) {
        String genBean = args[i].substring("-generatebean=".length());
        // Only "true" or "1" turn bean generation on; any other value, including "yes", turns it
        // off.
        if(genBean.equalsIgnoreCase("true") || genBean.equalsIgnoreCase("1")) m_generateBean = true;
        else m_generateBean = false;
      } else if (option_lc.equalsIgnoreCase("-generatebean")) {
        m_generateBean = true;
      }else if (option_lc.startsWith("-filtertypes=")) {
        //store string which will be used to select methods and attributes by types
        m_filtertypes = args[i].substring("-filtertypes=".length());
      } else if (option_lc.startsWith("-encoding=")) {
        m_encoding = args[i].substring("-encoding=".length());
      } else if (option_lc.startsWith("-compatible=")) {
        setCompatibility(args[i].substring("-compatible=".length()));
      } else if (option_lc.startsWith("-context=")) {
        setContext(args[i].substring("-context=".length()));
      } else if (option_lc.startsWith("-genconn=")) {
        setGenConn(args[i].substring("-genconn=".length()));
      } else if (option_lc.startsWith("-genconnection=")) {
        setGenConn(args[i].substring("-genconnection=".length()));
      } else if (option_lc.startsWith("-outtypes=")) {
        outfname = args[i].substring("-outtypes=".length());
      } else if (option_lc.equalsIgnoreCase("-requestwrappername")) {
        m_requestWrapperName = true; //hidden option
      } else if (option_lc.toLowerCase().startsWith("-usewrappername=")) {
        m_useWrapperName = args[i].substring("-useWrapperName=".length());
      } else if (option_lc.toLowerCase().equalsIgnoreCase("-usewrappername")) {
        // Consumes the following argument as the wrapper name and advances i past it.
        m_useWrapperName = args[++i];
      } else if (option_lc.startsWith("-plsqlname=")) {
        String str = args[i].substring("-plsqlname=".length());
        // Only objectId, in any case, selects the object id; any other value clears m_usePlsqlId.
        if (str.equalsIgnoreCase("objectId")) {
          m_usePlsqlId = true;
        } else {
          m_usePlsqlId = false;
        }
      } else if (option_lc.startsWith("-props=") ||
                 ((option_lc.equals("-p") ||
                   option_lc.equals("-props")) && i + 1 < n)) {
        // The file name is either the text after '=' or the next argument. The bare form is
        // matched only when a next argument exists.
        String filename;
        if (option_lc.startsWith("-props="))
          filename = args[i].substring("-props=".length());
        else
          filename = args[++i];
        File propfile = new File(filename);
        LineNumberReader lnr = null;
        try {
          lnr = new LineNumberReader(
                                   new InputStreamReader(
                                     new FileInputStream(propfile)));
          String line = null;
          String composite = null;
          Vector<Object> propArgs = new Vector<Object>();
          while ((line = lnr.readLine()) != null) {
            // A line ending in a backslash continues onto the next one. The backslash is cut and
            // the following line is appended directly, with no separator. Example:
            // "jpub.types=A,\" followed by "B" yields "-types=A,B".
            boolean continued = line.endsWith("\\");

            if (continued) line = line.substring(0,line.length()-1);
            line.trim();
            // Lines prefixed with "--" are read as well
            if (line.startsWith("--")) {
              line = line.substring(2).trim();
            }
            if (composite != null) {
              composite = composite + line;
              // If this is the last line of the property then add it to the
              // props vector.
              if (!continued) {
                propArgs.addElement("-"+composite.substring("jpub.".length()).trim());
                composite = null;
              }
            } else {
              // Only lines that start with jpub., after trimming, begin a property. Other lines
              // outside a continuation are skipped.
              if (line.trim().startsWith("jpub.")) {
                if (continued) {
                  composite = line;
                } else {
                  propArgs.addElement("-"+line.trim().substring("jpub.".length()).trim());
                }
              }
            }
          }
          // A continuation still open at end of file is kept as a final option rather than
          // dropped.
          if (composite != null)
            propArgs.addElement("-"+composite.substring("jpub.".length()).trim());

          String []strArray = new String[propArgs.size()];
          for (int j = 0; j < propArgs.size(); j++)
            strArray[j] = (String)propArgs.elementAt(j);
          // The file's options are processed at the point where -props appears. Options after it
          // on the command line override the file, and the file overrides options before it.
          processOptions(strArray);
        } catch (IOException ioe) {
          // A read failure is reported but does not set m_badOption. The finally block closes the
          // reader whether or not reading succeeded.
          m_amessages.handleException(ioe);
          m_amessages.printError(m_messages.propRead(filename));
        } finally {
          if (lnr != null) {
            try { lnr.close(); } catch (IOException e) {}
          }
        }
      } else if (option_lc.startsWith("-style=") ||
                 ((option_lc.equals("-style")) &&
                  i+1 < n)) {
        String style;
        if (option_lc.startsWith("-style="))
          style = args[i].substring("-style=".length());
        else
          style = args[++i];
        // The style's derived options are parsed right here, so their position among the arguments
        // decides what they override.
        processStyleOptions(style, m_amessages);
      } else if (option_lc.startsWith("-package=")) {
        pakkage = args[i].substring("-package=".length());
      } else if (option_lc.startsWith("-errors=")) {
        errfname = args[i].substring("-errors=".length());
      } else if (option_lc.startsWith("-case=")) {
        setCase(args[i].substring("-case=".length()));
      } else if (option_lc.startsWith("-access=")) {
        setAccess(args[i].substring("-access=".length()));
      } else if (option_lc.equals("-omit_schema_names") ||
                 option_lc.equals("-omit-schema-names")) {
        // Sets the boolean and the m_schemaNames mode together so that the two stay in step.
        omitSchemaNames = true;
        m_schemaNames = SCHEMA_OMIT;
      } else if (option_lc.startsWith("-driver=")) {
        driver = args[i].substring("-driver=".length());
      } else if (option_lc.startsWith("-methods=")) {
        String arg = args[i].substring("-methods=".length());
        // Each -methods value replaces any earlier one, because the bits start from zero and are
        // then ORed in per token. Example: "all,retry" gives 4 | 0x40 = 0x44. noretry and
        // paramclass clear a bit, so they only undo a token earlier in the same list.
        m_methods = 0;

        boolean found = true;
        // found stays true while a comma remains; the text after the last comma is handled with
        // found false, which ends the loop. An empty token, for example from a trailing comma,
        // falls to the error branch, which reports it and keeps going.
        while (found) {
          found = false;

          String token = arg;
          int comma = -1;
          if ((comma = arg.indexOf(",")) > -1) {
            token = arg.substring(0, comma);
            arg = arg.substring(comma + 1);
            found = true;
          }

          if (token.equalsIgnoreCase("all") || isTrue(token))
            m_methods |= 4;
          else if (token.equalsIgnoreCase("always"))
            m_methods |= 8;
          else if (token.equalsIgnoreCase("named") ||
                   token.equalsIgnoreCase("some"))
            m_methods |= 2;
          else if (token.equalsIgnoreCase("none") || isFalse(token))
            m_methods |= 1;
          else if (token.equalsIgnoreCase("overload"))
            m_methods |= 0x10;
          else if (token.equalsIgnoreCase("unique"))
            m_methods |= 0x20;
          else if (token.equalsIgnoreCase("retry"))
            m_methods |= 0x40;
          else if (token.equalsIgnoreCase("noretry"))
            m_methods &= ~0x40;
          else if (token.equalsIgnoreCase("paramclass"))
            m_methods &= ~0x80;
          else if (token.equalsIgnoreCase("paraminterface"))
            m_methods |= 0x80;
          else
            m_amessages.printError(m_messages.badMethods(token));
        }
      } else if (option_lc.startsWith("-url=")) {
        url = args[i].substring("-url=".length());
      } else if (option_lc.startsWith("-mapping=")) {
        // Sets the whole mapping value at once. The -numbertypes, -lobtypes, -builtintypes and
        // -usertypes branches below edit separate bit fields of it, so their effect depends on
        // their order relative to -mapping.
        String arg = args[i].substring("-mapping=".length());
        if (arg.equalsIgnoreCase("objectjdbc"))
          m_mapping = 10;
        else if (arg.equalsIgnoreCase("oracle"))
          m_mapping = 0;
        else if (arg.equalsIgnoreCase("jdbc"))
          m_mapping = 9;
        else if (arg.equalsIgnoreCase("bigdecimal"))
          m_mapping = 11;
        else
          m_amessages.printError(m_messages.badMapping(arg));
      } else if (option_lc.startsWith("-numbertypes=")) {
        String arg = args[i].substring("-numbertypes=".length());
        int numbertypes;
        if (arg.equalsIgnoreCase("objectjdbc"))
          numbertypes = 2;
        else if (arg.equalsIgnoreCase("oracle"))
          numbertypes = 0;
        else if (arg.equalsIgnoreCase("jdbc"))
          numbertypes = 1;
        else if (arg.equalsIgnoreCase("bigdecimal"))
          numbertypes = 3;
        else {
          m_amessages.printError(m_messages.badNumberTypes(arg));
          numbertypes = m_mapping & 3;
        }
        // Replaces only the low two bits. Example: starting from 10, -numbertypes=jdbc gives (10 &
        // ~3) | 1 = 9, the same value as -mapping=jdbc. A bad value reuses the current bits, so
        // m_mapping is unchanged.
        m_mapping = (m_mapping & ~3) | numbertypes;
      } else if (option_lc.startsWith("-lobtypes=")) {
        String arg = args[i].substring("-lobtypes=".length());
        int lobtypes;
        if (arg.equalsIgnoreCase("oracle"))
          lobtypes = 0;
        else if (arg.equalsIgnoreCase("jdbc"))
          lobtypes = 4;
        else {
          m_amessages.printError(m_messages.badLobTypes(arg));
          lobtypes = m_mapping & 4;
        }
        // Same pattern for bit 4: -lobtypes=jdbc on a mapping of 0 gives 4, and a bad value keeps
        // the bit as it was.
        m_mapping = (m_mapping & ~4) | lobtypes;
      } else if (option_lc.startsWith("-builtintypes=")) {
        String arg = args[i].substring("-builtintypes=".length());
        int builtintypes;
        if (arg.equalsIgnoreCase("oracle"))
          builtintypes = 0;
        else if (arg.equalsIgnoreCase("jdbc"))
          builtintypes = 8;
        else {
          m_amessages.printError(m_messages.badBuiltinTypes(arg));
          builtintypes = m_mapping & 8;
        }
        // Same pattern for bit 8, leaving every other mapping bit untouched.
        m_mapping =
          (m_mapping & ~8) | builtintypes;
      } else if (option_lc.startsWith("-usertypes=")) {
        String arg = args[i].substring("-usertypes=".length());
        int usertypes;
        if (arg.equalsIgnoreCase("oracle"))
          usertypes = 0;
        else if (arg.equalsIgnoreCase("jdbc"))
          usertypes = 16;
        else {
          m_amessages.printError(m_messages.badUserTypes(arg));
          usertypes = m_mapping & 0x10;
        }
        // Same pattern for bit 0x10, so -usertypes can be combined freely with the other type
        // options.
        m_mapping = (m_mapping & ~0x10) | usertypes;
      } else if (option_lc.startsWith("-defaulttypemap=")) {
        m_defaulttypemap = args[i].substring("-defaulttypemap=".length());
      } else if (option_lc.startsWith("-adddefaulttypemap=")) {
        String typemap = args[i].substring("-adddefaulttypemap=".length());
        // m_defaulttypemap must be non-null, since equals is called on it. The new entry is
        // trimmed and comma-joined to the existing list. -addtypemap does the same for m_typemap.
        m_defaulttypemap = (m_defaulttypemap.equals("") ? typemap.trim() : m_defaulttypemap + "," + typemap.trim());
      } else if (option_lc.startsWith("-typemap=")) {
        m_typemap = args[i].substring("-typemap=".length());
      } else if (option_lc.startsWith("-addtypemap=")) {
        String typemap = args[i].substring("-addtypemap=".length());
        m_typemap = (m_typemap.equals("") ? typemap.trim() : m_typemap + "," + typemap.trim());
      } else if (option_lc.startsWith("-typemaplog=")) {
        m_typemaplog = args[i].substring("-typemaplog=".length()).trim();
        // Append mode is reset here and turned on only by a trailing '+', which is removed:
        // "map.log+" gives the file "map.log" with append on.
        m_typemaplogAppend = false;
        if (m_typemaplog.length() > 0
            && m_typemaplog.charAt(m_typemaplog.length()-1) == '+') {
          m_typemaplog = m_typemaplog.substring(0, m_typemaplog.length()-1);
          m_typemaplogAppend = true;
        }
      } else if (option_lc.equalsIgnoreCase("-sqldir")) {
        m_sqlDir = args[++i];
      } else if (option_lc.startsWith("-sqldir=")) {
        m_sqlDir = args[i].substring("-sqldir=".length());
      } else if (option_lc.startsWith("-plsqlfile=")) {
        // Splits "wrapper,dropper" at the first comma. When no dropper name follows the comma, one
        // is derived by inserting "_drop" before the first dot. Examples: "w.sql" gives
        // w_drop.sql, "a.b.sql" gives a_drop.b.sql, "w" gives w_drop, and "w.sql," derives the
        // name just as if there were no comma.
        String sfiles = args[i].substring("-plsqlfile=".length());
        String wrapperfile = sfiles;
        String dropperfile = null;
        int comma = -1;
        if ((comma = sfiles.indexOf(",")) > -1) {
          if (comma < sfiles.length() - 1)
            dropperfile = sfiles.substring(comma+1);
          wrapperfile = sfiles.substring(0,comma);
        }
        if (dropperfile == null) {
          int dot = -1;
          if ((dot = wrapperfile.indexOf(".")) > -1) {
            dropperfile = wrapperfile.substring(0,dot) + "_drop" + wrapperfile.substring(dot);
          } else {
            dropperfile = wrapperfile + "_drop";
          }
        }
        m_plsqlWrapperFile = wrapperfile;
        m_plsqlDropperFile = dropperfile;
      } else if (option_lc.startsWith("-plsqlpackage=")) {
        // Names longer than 30 characters are cut down to their first 30.
        String pkg = args[i].substring("-plsqlpackage=".length());
        // restrict length to 30 chars
        if (pkg.length() > 30)
          pkg = pkg.substring(0, 30);
        m_plsqlWrapperPackage = pkg;
      } else if (option_lc.startsWith("-plsqlmap=")) {
        int plsqlmap = 0;
        String map = args[i].substring("-plsqlmap=".length());
        if (isTrue(map))
          plsqlmap = 1;
        else if (isFalse(map))
          plsqlmap = 2;
        else if (map.equalsIgnoreCase("always"))
          plsqlmap = 3;
        else
          m_amessages.printError(m_messages.badOption(args[i]));

        // plsqlmap stays 0 for an invalid value, so m_typemapMode keeps its previous mode.
        if (plsqlmap > 0)
          m_typemapMode = plsqlmap;
      } else if (option_lc.equals("-plsqlload")) {
        m_plsqlLoad = true;
      } else if (option_lc.startsWith("-plsqlload=")) {
        String load = args[i].substring("-plsqlload=".length());
        if ("true".equalsIgnoreCase(load)) {
          m_plsqlLoad = true;
        } else if ("false".equalsIgnoreCase(load)) {
          m_plsqlLoad = false;
        } else if ("dropfirst".equalsIgnoreCase(load)) {
          // dropfirst sets both flags. A later false clears only m_plsqlLoad, so an earlier
          // dropfirst flag stays set.
          m_plsqlLoad = true;
          m_plsqlLoadDropFirst = true;
        } else {
          m_amessages.printError(m_messages.badOption(args[i]));
        }
      } else if (option_lc.equals("-plsqlonly")) {
        m_plsqlOnly = true;
      } else if (option_lc.startsWith("-plsqlonly=")) {
        String value = args[i].substring("-plsqlonly=".length());
        if ("true".equalsIgnoreCase(value)) {
          m_plsqlOnly = true;
        } else if ("false".equalsIgnoreCase(value)) {
          m_plsqlOnly = false;
        } else {
          m_amessages.printError(m_messages.badOption(args[i]));
        }
      } else if (option_lc.startsWith("-genpattern=")) {
        m_genPattern = args[i].substring("-genpattern=".length());
      } else if (option_lc.startsWith("-gensubclass=")) {
        setGenerateSubclass(args[i].substring("-gensubclass=".length()));
      } else if (option_lc.startsWith("-serializable=")) {
        setSerializable(args[i].substring("-serializable=".length()));
      } else if (option_lc.startsWith("-tostring=")) {
        setToString(args[i].substring("-tostring=".length()));
      } else if (option_lc.startsWith("-transitive=")) {
        // setTransitive reports success as a boolean; a false result only prints an error and does
        // not set m_badOption.
        if (!setTransitive(args[i].substring("-transitive=".length())))
          m_amessages.printError(m_messages.badOption(args[i]));
      } else if (option_lc.equalsIgnoreCase("-force-sqlj-extension-for-testing")) {
        m_forceSqljExtensionForTesting = true;
      } else if (option_lc.startsWith("-sqlstatement.class")) {
        // Both -sqlstatement.class and -sqlstatement.return are tested before the general
        // -sqlstatement. prefix below, which would otherwise swallow them.
        m_sqlStatementsType = args[i].substring("-sqlstatement.class=".length());
      } else if (option_lc.startsWith("-sqlstatement.return=")) {
        m_returnCursor =
          args[i].substring("-sqlstatement.return=".length()).trim();
      } else if (option_lc.startsWith("-returncursor=")) {
        m_returnCursor =
          args[i].substring("-returncursor=".length()).trim();
      } else if (option_lc.equalsIgnoreCase("-returncursor")) {
        m_returnCursor = args[++i];
      } else if (option_lc.equalsIgnoreCase("-sqlstatement.return")) {
        m_returnCursor = args[++i];
      } else if (option_lc.startsWith("-sqlstatement.")) {
        // sql statements has the format:
        // -sqlstatement.method=select * from employee
        // may contain a comma
        String strSqlStatement =
          args[i].substring("-sqlstatement.".length());
        // Following arguments that do not start with '-' are appended with single spaces, so a
        // statement the shell split into words is rebuilt. Example: "-sqlstatement.getEmp=select",
        // "*", "from", "emp" gives "getEmp=select * from emp". A statement word that starts with
        // '-' ends the gathering.
        while(i < n - 1
              && !args[i + 1].startsWith("-")) {
          i++;
          option_lc = args[i].toLowerCase();
          strSqlStatement += " " + args[i];
        }
        if (m_sqlStatementStrings == null)
          m_sqlStatementStrings = new Vector<Object>();
        m_sqlStatementStrings.addElement(strSqlStatement);
      } else if (option_lc.startsWith("-dmlbatch=")
                 || option_lc.startsWith("-dml-batch=")) {
        // The mode comes from option_lc, so statement names after "off:" are lowercased. Example:
        // "-dmlbatch=off:insEmp,updEmp" gives m_dmlBatchOff {"insemp","updemp"} and leaves
        // m_dmlBatch as it was. A mode that matches none of the forms changes nothing.
        String strMode =
          option_lc.substring(option_lc.indexOf("=") + 1).trim();
        if("false".equalsIgnoreCase(strMode) || "no".equalsIgnoreCase(strMode))
        {
          m_dmlBatch = false;
        }
        else if("true".equalsIgnoreCase(strMode) || "yes".equalsIgnoreCase(strMode))
        {
          m_dmlBatch = true;
        }
        else if(strMode.startsWith("off:") || strMode.startsWith("false:") ||
                strMode.startsWith("no:"))
        {
          String strStatements =
            strMode.substring(strMode.indexOf(":") + 1);
          java.util.ArrayList<Object> vectDmlBatchOff =
            new java.util.ArrayList<Object>();
          java.util.StringTokenizer st =
            new java.util.StringTokenizer(strStatements, ",");
          while(st.hasMoreTokens())
            vectDmlBatchOff.add(st.nextToken());

          m_dmlBatchOff = vectDmlBatchOff.toArray(new String[]{});
        }
      } else if (option_lc.startsWith("-querytimeout=")) {
        m_queryTimeout =
          Integer.parseInt(option_lc.substring("-querytimeout=".length()).trim());
      } else if (option_lc.startsWith("-outarguments=")
                 || option_lc.startsWith("-outargs=")) {
        String arg =   option.substring(option.indexOf("=") + 1);
        // Three separate tests; a value that matches none of them leaves m_outArgs unchanged.
        if("array".equalsIgnoreCase(arg)) m_outArgs = OUT_ARGS_ARRAY;
        if("holder".equalsIgnoreCase(arg)) m_outArgs=OUT_ARGS_HOLDER;
        if("return".equalsIgnoreCase(arg)) m_outArgs=OUT_ARGS_RETURN;
      } else if (option_lc.startsWith("-j2j=")) {
        // appendValue accumulates comma-separated values across repeated options, and an empty
        // value clears the list to null.
        m_j2j = appendValue("-j2j=", args[i], m_j2j);
      } else if (option_lc.startsWith("-j2jtransitive=")) {
        setJ2JTransitive(option_lc.substring("-j2jtransitive=".length()));
      } else if (option_lc.startsWith("-java2java=")) {
        m_j2j = appendValue("-java2java=", args[i], m_j2j);
      } else if (option_lc.startsWith("-j2j") ||
                 option_lc.startsWith("-java2java")) {
        // Without an = sign the value is the next argument
        m_j2j = (m_j2j == null) ? args[++i] : m_j2j + "," + args[++i];
      } else if (option_lc.startsWith("-proxyopts=")) {
        m_proxyOptions = appendValue("-proxyopts=", args[i], m_proxyOptions);
      } else if (option_lc.equals("-load") ||
                 option_lc.equals("-loadfiles")) {
        m_loadFiles = true;
      } else if (option_lc.startsWith("-plsqlgrant=")) {
        // Same derivation as -plsqlfile, but with "_revoke": "g.sql" gives the revoke file
        // g_revoke.sql.
        String sfiles = args[i].substring("-plsqlgrant=".length());
        String grantfile = sfiles;
        String revokefile = null;
        int comma = -1;
        if ((comma = sfiles.indexOf(",")) > -1) {
          if (comma < sfiles.length() - 1)
            revokefile = sfiles.substring(comma+1);
          grantfile = sfiles.substring(0,comma);
        }
        if (revokefile == null) {
          int dot = -1;
          if ((dot = grantfile.indexOf(".")) > -1) {
            revokefile = grantfile.substring(0,dot) + "_revoke" + grantfile.substring(dot);
          } else {
            revokefile = grantfile + "_revoke";
          }
        }
        m_plsqlGrantFile = grantfile;
        m_plsqlRevokeFile = revokefile;
        // Records that grant files were requested explicitly, separately from the file names,
        // which may have been derived.
        m_plsqlGrantSpecified = true;
      } else if (option_lc.startsWith("-sysuser=")) {
        // The true argument marks the credentials as the system user rather than the ordinary
        // -user.
        processUser(args[i].substring("-sysuser=".length()), true);
      } else if (option_lc.equals("-su") ||
                 option_lc.equals("-sysuser")) {
        i++;
        if (i < n) {
          processUser(args[i], true);
        }
      } else if (option_lc.startsWith("-stmtcache=")) {
        m_stmtCacheSize =
          Integer.parseInt(args[i].substring("-stmtcache=".length()).trim());
      } else if (option_lc.equalsIgnoreCase("-overwritedbtypes") ||
                 option_lc.equalsIgnoreCase("-ignoreconflicts")) {
        m_overwritedbtypes = true;
      } else if (option_lc.startsWith("-overwritedbtypes=")) {
        String overwritedbtypes = args[i].substring("-overwritedbtypes=".length()).trim();
        // Values other than true or false are ignored; -nomain= below follows the same rule.
        if ("true".equalsIgnoreCase(overwritedbtypes))
          m_overwritedbtypes = true;
        if ("false".equalsIgnoreCase(overwritedbtypes))
          m_overwritedbtypes = false;
      } else if (option_lc.startsWith("-noMain=") ||
                 option_lc.startsWith("-nomain=")) {
        String nomainStr = args[i].substring("-noMain=".length()).trim();
        if ("true".equalsIgnoreCase(nomainStr))
          m_noMain = true;
        if ("false".equalsIgnoreCase(nomainStr))
          m_noMain = false;
      } else if (option_lc.equalsIgnoreCase("-nomain")) {
        m_noMain = true;
      } else if (option_lc.startsWith("-plsqlindextable=") ||
                 option_lc.startsWith("-plsqlIndexTable=")) {
        // custom turns array mapping off, array turns it on, and a number sets the length and
        // turns it on. Anything else is a fatal bad option. Example: "-plsqlindextable=32" sets
        // the length to 32 with arrays on.
        String pit = args[i].substring("-plsqlindextable=".length());
        if ("custom".equalsIgnoreCase(pit)) {
          m_arrayPlsqlIndexTable = false;
        } else if ("array".equalsIgnoreCase(pit)) {
          m_arrayPlsqlIndexTable = true;
        } else {
          try {
            m_lenPlsqlIndexTable = Integer.parseInt(pit);
            m_arrayPlsqlIndexTable = true;
          } catch (NumberFormatException e) {
            m_amessages.printError(m_messages.badOption(args[i]));
            m_badOption = true;
          }
        }
      } else if (option_lc.equalsIgnoreCase("-plsqlindextable")) {
        String pit = args[++i];
        if ("custom".equalsIgnoreCase(pit)) {
          m_arrayPlsqlIndexTable = false;
        } else if ("array".equalsIgnoreCase(pit)) {
          m_arrayPlsqlIndexTable = true;
        } else {
          try {
            m_lenPlsqlIndexTable = Integer.parseInt(pit);
            m_arrayPlsqlIndexTable = true;
          } catch (NumberFormatException e) {
            m_amessages.printError(m_messages.badOption(args[i]));
            m_badOption = true;
          }
        }
      } else if (option_lc.startsWith("-dataSource=") ||
                 option_lc.startsWith("-datasource=") ||
                 option_lc.equalsIgnoreCase("-dataSource")) {
        String sds = null;
        if(option_lc.equalsIgnoreCase("-dataSource"))
          sds = args[++i];
        else
          sds = args[i].substring("-datasource=".length()).trim();
        // Tokens are applied in order, and later ones override m_dataSource. Any unrecognized
        // token is taken as the location and also turns data sources on. Example: "yes,jdbc/emp"
        // gives true with location "jdbc/emp", and "class#a.B" records the class a.B.
        java.util.StringTokenizer st =
          new java.util.StringTokenizer(sds, ",");
        while(st.hasMoreTokens())
        {
          String s = st.nextToken();
          if("yes".equalsIgnoreCase(s))
            m_dataSource = true;
          else if("true".equalsIgnoreCase(s))
            m_dataSource = true;
          else if("no".equalsIgnoreCase(s))
            m_dataSource = false;
          else if("false".equalsIgnoreCase(s))
            m_dataSource = false;
          else if("wsif".equalsIgnoreCase(s))
          {
            m_dataSource = true;
            m_dataSourceWsif = true;
          }
          else if(s.startsWith("class#"))
          {
            m_dataSource = true;
            m_dataSourceClass = s.substring("class#".length());
          }
          else
          {
            m_dataSource = true;
            m_dataSourceLocation = s;
          }
        }
      } else if (option_lc.startsWith("-connection-scope=")) {
        m_connScope = args[i].substring("-connection-scope=".length()).trim();
      } else if (option_lc.startsWith("-connScope=")) {
        m_connScope = args[i].substring("-connScope=".length()).trim();
      } else if (option_lc.startsWith("-connscope=")) {
        m_connScope = args[i].substring("-connscope=".length()).trim();
      } else if (option_lc.equalsIgnoreCase("-connscope") ||
                 option_lc.equalsIgnoreCase("-conn-scope")) {
        m_connScope = args[++i];
      } else if (option_lc.startsWith("-aq-conn-location=")) {
        m_aqConnectionLocation = args[i].substring("-aq-conn-location=".length()).trim();
      } else if (option_lc.startsWith("-aqconnlocation=")) {
        m_aqConnectionLocation = args[i].substring("-aqconnlocation=".length()).trim();
      } else if (option_lc.equalsIgnoreCase("-aq-conn-location") ||
                 option_lc.equalsIgnoreCase("-aqconnlocation")) {
        m_aqConnectionLocation = args[++i];
      } else if (option_lc.startsWith("-aq-conn-factory-location=")) {
        m_aqConnectionFactoryLocation = args[i].substring("-aq-conn-factory-location=".length()).trim();
      } else if (option_lc.startsWith("-aqconnfactorylocation=")) {
        m_aqConnectionFactoryLocation = args[i].substring("-aqconnfactorylocation=".length()).trim();
      } else if (option_lc.equalsIgnoreCase("-aq-conn-factory-location") ||
                 option_lc.equalsIgnoreCase("-aqconnfactorylocation")) {
        m_aqConnectionFactoryLocation = args[++i];
      } else if (option_lc.startsWith("-jndiprefix=")) {
        m_jndiPrefix = args[i].substring("-jndiprefix=".length()).trim();
        // no or false turn the prefix off by storing the empty string.
        if (m_jndiPrefix.equalsIgnoreCase("no") ||
            m_jndiPrefix.equalsIgnoreCase("false"))
          m_jndiPrefix = "";
      } else if (option_lc.equalsIgnoreCase("-jndiprefix")) {
        m_jndiPrefix = args[++i];
        if (m_jndiPrefix.equalsIgnoreCase("no") ||
            m_jndiPrefix.equalsIgnoreCase("false"))
          m_jndiPrefix = "";
      } else if (option_lc.startsWith("-defaulttypelen=")) {
        setDefaultTypeLen(args[i].substring("-defaulttypelen=".length()).trim());
      } else if (option_lc.equalsIgnoreCase("-defaulttypelen")) {
        setDefaultTypeLen(args[++i]);
      } else if (option_lc.startsWith("-codegen=")) {
        m_codegen = args[i].substring("-codegen=".length()).trim();
      } else if (option_lc.equalsIgnoreCase("-codegen")) {
        m_codegen = args[++i];
      } else if (option_lc.startsWith("-plsqlview=")) {
        String plsqlview = args[i].substring("-plsqlview=".length()).trim();
        // Values other than the all and user forms leave m_plsqlView unchanged.
        if (plsqlview.equalsIgnoreCase("all") ||
            plsqlview.equalsIgnoreCase("ALL_ARGUMENTS"))
          m_plsqlView = "ALL_ARGUMENTS";
        else if (plsqlview.equalsIgnoreCase("user") ||
                 plsqlview.equalsIgnoreCase("USER_ARGUMENTS"))
          m_plsqlView = "USER_ARGUMENTS";
      } else if (option_lc.equalsIgnoreCase("-plsqlview")) {
        String plsqlview = args[++i];
        if (plsqlview.equalsIgnoreCase("all") ||
            plsqlview.equalsIgnoreCase("ALL_ARGUMENTS"))
          m_plsqlView = "ALL_ARGUMENTS";
        else if (plsqlview.equalsIgnoreCase("user") ||
                 plsqlview.equalsIgnoreCase("USER_ARGUMENTS"))
          m_plsqlView = "USER_ARGUMENTS";
      } else if (option_lc.startsWith("-plsqlviewprefetch=")) {
        m_plsqlViewPrefetch =
          Integer.parseInt(args[i].substring("-plsqlviewprefetch=".length()).trim());
      } else if (option_lc.equalsIgnoreCase("-plsqlviewprefetch")) {
        m_plsqlViewPrefetch =
          Integer.parseInt(args[++i]);
      } else if (option_lc.startsWith("-viewcache=") ||
                 option_lc.equalsIgnoreCase("-viewcache")) {
        // viewcache=memory/file/create/refresh
        String strViewCache = null;
        if (option_lc.startsWith("-viewcache="))
          strViewCache = args[i].substring("-viewcache=".length()).trim();
        else
          strViewCache = args[++i];

        // Whole-string values turn caching on or off. Values starting with ondemand, create, print
        // or refresh also pick a command, and create, print and refresh force both memory and file
        // caching. Plain ondemand sets only the command.
        if ("true".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = true;
        } else if ("false".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = false;
        } else if ("off".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = false;
        } else if ("disable".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = false;
        } else if ("memory".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = true;
        } else if ("file".equalsIgnoreCase(strViewCache)) {
          m_isViewCacheInMemory = true;
          m_isViewCacheInFile = true;
        } else if (strViewCache.startsWith("ondemand")) {
          m_viewCacheCommand = COMMAND_ON_DEMAND;
        } else if (strViewCache.startsWith("create")) {
          m_isViewCacheInMemory = true;
          m_isViewCacheInFile = true;
          m_viewCacheCommand = COMMAND_CREATE;
        } else if (strViewCache.startsWith("print")) {
          m_isViewCacheInMemory = true;
          m_isViewCacheInFile = true;
          m_viewCacheCommand = COMMAND_PRINT;
        } else if (strViewCache.startsWith("refresh")) {
          m_isViewCacheInMemory = true;
          m_isViewCacheInFile = true;
          m_viewCacheCommand = COMMAND_REFRESH;
        }

        // options: viewcache=ondemand:all,db
        int indexStatement = strViewCache.indexOf(":");
        // Example: "create:db1,db2" sets the create command and the parameters [db1, db2].
        // "ondemand:no" switches to COMMAND_ON_DEMAND_NO, and the continue moves on to the next
        // argument without building a list. Each new list replaces any earlier one.
        if (indexStatement > -1) {
          String strDbs = strViewCache.substring(indexStatement+1);
          if (m_viewCacheCommand == COMMAND_ON_DEMAND &&
              ("no".equalsIgnoreCase(strDbs) ||
               "false".equalsIgnoreCase(strDbs))) {
            m_viewCacheCommand = COMMAND_ON_DEMAND_NO;
            continue;
          }
          m_viewCacheParameters = new ArrayList<Object>();
          java.util.StringTokenizer st =
            new java.util.StringTokenizer(strDbs, ",");
          while(st.hasMoreTokens())
            m_viewCacheParameters.add(st.nextToken());
        }
      } else if (option_lc.startsWith("-viewcachedir=") ||
                 option_lc.equalsIgnoreCase("-viewcachedir")) {
        m_viewCacheDir =
          (option_lc.startsWith("-viewcachedir=")?
           args[i].substring("-viewcachedir=".length()).trim():
           args[++i]);
      } else if (option_lc.startsWith("-viewcacheexpire=") ||
                 option_lc.equalsIgnoreCase("-viewcacheexpire")) {
        String strViewCache = null;
        if (option_lc.startsWith("-viewcacheexpire="))
          strViewCache =
            args[i].substring("-viewcacheexpire=".length()).trim().toLowerCase();
        else
          strViewCache = args[++i].toLowerCase();
        // A trailing letter is treated as a unit and cut off before parsing. s, h, d, m and y then
        // scale the number by 1000, 3600000, 86400000, 2592000000 (30 times the d factor) and
        // 31104000000 (12 times the m factor). Example: "2d" gives 2 × 86400000 = 172800000. "500"
        // stays 500, and any other letter is cut without scaling.
        if (Character.isLetter(strViewCache.charAt(strViewCache.length()-1)))
          m_viewCacheExpire =
            Long.parseLong(strViewCache.substring(0, strViewCache.length()-1));
        else
          m_viewCacheExpire = Long.parseLong(strViewCache);
        if (strViewCache.endsWith("s"))
          m_viewCacheExpire *= 1000L;
        else if (strViewCache.endsWith("h"))
          m_viewCacheExpire *= 3600000L;
        else if (strViewCache.endsWith("d"))
          m_viewCacheExpire *= 86400000L;
        else if (strViewCache.endsWith("m"))
          m_viewCacheExpire *= 2592000000L;
        else if (strViewCache.endsWith("y"))
          m_viewCacheExpire *= 31104000000L;
      } else if (option_lc.equalsIgnoreCase("-unwraparray")) {
        m_unwrapArray = true;
      } else if (option_lc.startsWith("-unwraparray=")) {
        // Only "true", checked on the original-case text, turns it on; any other value turns it
        // off.
        m_unwrapArray =
          "true".equalsIgnoreCase(option.substring("-unwrapArray=".length()));
      } else if (option_lc.startsWith("-defaultargs=")) {
        // The value comes from option_lc, so a holder prefix such as "holder:p_" ends up as "P_"
        // after toUpperCase. single, multiple and null must match the whole value. Anything else
        // sets m_badOption without printing a message.
        String arg = option_lc.substring(option_lc.indexOf("=") + 1);
        if(arg.startsWith("holder"))
        {
          int headPos = arg.indexOf(":");
          if(headPos > -1)
          {
             m_defaultArgsHolderPrefix =
               arg.substring(headPos + 1).toUpperCase();
          }
          m_defaultArgs = DEFAULT_ARGS_HOLDER;
        }
        else if("single".equalsIgnoreCase(arg))
           m_defaultArgs = DEFAULT_ARGS_SINGLE;
        else if("multiple".equalsIgnoreCase(arg))
           m_defaultArgs = DEFAULT_ARGS_MULTIPLE;
        else if("null".equalsIgnoreCase(arg))
           m_defaultArgs = DEFAULT_ARGS_NULL;
        else m_badOption = true;
      } else if (option_lc.equalsIgnoreCase("-status")) {
        m_reportProgress = true;
      } else if (option_lc.startsWith("-compile=")) {
        String compile =
          args[i].substring("-compile=".length());
        // Values other than the three listed leave m_compile unchanged.
        if ("true".equalsIgnoreCase(compile))
          m_compile = COMPILE_TRUE;
        else if ("false".equalsIgnoreCase(compile))
          m_compile = COMPILE_FALSE;
        else if ("notranslate".equalsIgnoreCase(compile))
          m_compile = NOTRANSLATE;
      } else if ((option_lc.startsWith("-dir="))) {
        m_dir =
          args[i].substring("-dir=".length());
        // The directory is both kept in m_dir and forwarded unchanged in the translator arguments.
        m_sqljArgs.addElement(args[i]);
      } else if ((option_lc.equals("-dir"))) {
        // Java evaluates args[i++] before args[i], so "-dir" "out" adds "-dir=out" and leaves i on
        // the value, which the next line reads. -d, -C-classpath, -classpath and
        // -compiler-executable use the same idiom.
        m_sqljArgs.addElement(args[i++] + "=" + args[i]);
        m_dir = args[i];
      } else if ((option_lc.startsWith("-d="))) {
        m_sqljArgs.addElement(args[i]);
        m_dashd =
          args[i].substring("-d=".length());
      } else if ((option_lc.equals("-d"))) {
        m_sqljArgs.addElement(args[i++] + "=" + args[i]);
        m_dashd = args[i];
      } else if (args[i].startsWith("-C-classpath=")) {
        m_sqljArgs.addElement(args[i]);
      } else if (args[i].equals("-C-classpath")) {
        m_sqljArgs.addElement(args[i++] + "=" + args[i]);
      } else if (option_lc.startsWith("-classpath=")) {
        // Rewritten with a -C prefix, so "-classpath=lib" is forwarded as "-C-classpath=lib".
        m_sqljArgs.addElement("-C" + args[i]);
      } else if (option_lc.equals("-classpath")) {
        m_sqljArgs.addElement("-C" + args[i++] + "=" + args[i]);
      }
      else if (option_lc.startsWith("-compiler-executable=")) {
        m_sqljArgs.addElement(args[i]);
        m_compilerExecutable =
          args[i].substring("-compiler-executable=".length()).trim();
      }
      else if (option_lc.equals("-compiler-executable")) {
        m_sqljArgs.addElement(args[i++] + "=" + args[i]);
        m_compilerExecutable = args[i];
      }
      else if (option_lc.equals("-deprecation")) {
        m_sqljArgs.addElement("-deprecation");
      } else if (option_lc.startsWith("-sqlj")) {
        // process these sqlj options from here on
        for(; i < n; i++)
          m_sqljArgs.addElement(args[i]);
      } else if (option_lc.endsWith(".java") || option_lc.endsWith(".sqlj")) {
        // Reached only for arguments before any -sqlj option, since that branch forwards every
        // remaining argument and leaves i at n, which ends the loop.
        m_sqljArgs.addElement(args[i]);
      } else if (option_lc.startsWith("-rmsqlj=")
                 || option_lc.startsWith("-migrate=")
                 || option_lc.equals("-migrate")
                 || option_lc.startsWith("-mig=")
                 || option_lc.equals("-mig")
                 || option_lc.equals("-rmsqlj")
                 || option_lc.startsWith("-rmsqlj-conn=")
                 || option_lc.startsWith("-rmsqljconn=")
                 || option_lc.startsWith("-rmsqljrsi=")
                 || option_lc.startsWith("-rmsqljmod=")
                 || option_lc.startsWith("-rmsqljdriver=")
                 || option_lc.startsWith("-rmsqljserver")
                 || option_lc.startsWith("-migconn=")
                 || option_lc.startsWith("-migrsi=")
                 || option_lc.startsWith("-migmod=")
                 || option_lc.startsWith("-migdriver=")
                 || option_lc.startsWith("-migserver")
                 || option_lc.equals("-migconn")
                 || option_lc.equals("-migrsi")
                 || option_lc.equals("-migmod")
                 || option_lc.equals("-migdriver")
                 || option_lc.equals("-rmsqlj-conn")
                 || option_lc.equals("-rmsqljconn")
                 || option_lc.equals("-rmsqljrsi")
                 || option_lc.equals("-rmsqljmod")
                 || option_lc.equals("-rmsqljdriver")
                 || option_lc.equals("-rmsqljcodegen")
                 || option_lc.equals("-migcodegen")
                 || option_lc.startsWith("-rmsqljcodegen=")
                 || option_lc.startsWith("-migcodegen=")
                 || option_lc.startsWith("-rmsqljdebug=")
                 || option_lc.startsWith("-migdebug=")
                 || option_lc.equals("-rmsqljdebug")
                 || option_lc.equals("-migdebug")) {
        // no action
      } else if (option_lc.equals("-version")) {
        // Prints only the version; parsing continues with the next argument.
        m_amessages.printError(JPubMessages.version());
      } else if (option_lc.equals("-help")) {
        explain();
      } else {
        // The long migration list above is accepted with no action, so those options never reach
        // here. Any other unmatched argument prints the full usage, then the error, and marks the
        // options as bad.
        explain();
        m_amessages.printError(m_messages.badOption(args[i]));
        m_badOption = true;
      }
    }

    // These checks run at the end of every processOptions call, including the nested calls for the
    // resource, -props and -style. When isConnScopeMethod holds, data sources must be on;
    // otherwise it is a fatal bad option.
    if (isConnScopeMethod()) {
      if (!m_dataSource) {
        m_amessages.printError(m_messages.noDatasourceScopeMethod());
        m_badOption = true;
      }
    }

    // Unless compatibility is 10.1, by either the current or the original value, the m_dbJava
    // classes become server-side proxies: main methods are suppressed, m_javaClasses is cleared
    // and genjavaclient is added to the proxy options. With 10.1 they are used as plain Java
    // classes instead.
    if(m_dbJava != null)
    {
      if(!("10.1".equals(m_compatibility)) &&
         !("10.1".equals(m_originalCompatibility)))
      {
        m_noMain = true;
        m_javaClasses = null;
        m_proxyClassesAtServer = m_dbJava;
        // appendValue strips the "-proxyopts=" prefix from its second argument, so "genjavaclient"
        // is comma-appended to any existing proxy options.
        m_proxyOptions = appendValue("-proxyopts=", "-proxyopts=genjavaclient", m_proxyOptions);
      }
      else
      {
        m_javaClasses = m_dbJava;
        m_proxyClassesAtServer = null;
      }
    }

    // some options are only for 9i or above
    if (is8iCompatible())
      m_dataSource = false;
    // if dataSource is not true then data source location must be null
    if(!m_dataSource)
    {
      // Runs after the compatibility check, so a data source turned off there also loses its
      // location and wsif flag.
      m_dataSourceLocation = null;
      m_dataSourceWsif = false;
    }

    // null default arguments need the BOOLEAN type mapping
    if (isDefaultArgsNull()) {
      // Adds a BOOLEAN entry built on the two conversion functions named in the string,
      // comma-joined to any existing m_typemap.
      String str = "BOOLEAN:java.lang.Boolean:INTEGER:SYS.SQLJUTL.INT2BOOL:SYS.SQLJUTL.BOOL2INT";
      m_typemap = (m_typemap.equals("") ? str.trim() : m_typemap + "," + str.trim());

      // Bit 1 is set by numbertypes jdbc (1) and bigdecimal (3), and both become objectjdbc (2).
      // Example: 9 becomes (9 & ~1) | 2 = 10, and 11 also becomes 10.
      if ((m_mapping & 1) > 0) {
        // numbertypes=jdbc and numbertypes=bigdecimal are replaced by
        // numbertypes=objectjdbc
        m_mapping = (m_mapping & ~1) | 2;
        AbstractMessages amessages = m_amessages;
        JPubMessages messages = m_messages;
        amessages.printError(messages.overwriteNumbertypesJdbc());
      }
    }
  }

  /**
   * Cuts the prefix by length, so its case does not matter, and appends the rest with a comma.
   * Example: prevValue "a" and option "-j2j=b" give "a,b". An empty value returns null, which
   * clears the accumulated list.
   */
  private String appendValue(String prefix, String option, String prevValue) {
    String value = option.substring(prefix.length());
    String newValue;
    if (value.equals(""))
      newValue = null;
    else if (prevValue == null)
      newValue = value;
    else
      newValue = prevValue + "," + value;
    return newValue;
  }


  /**
   * Records the name in m_styleNames before expanding it. StyleMapFactory turns the style into
   * option strings, which go back through processOptions, so a style can set anything the command
   * line can.
   */
  private void processStyleOptions(String style, AbstractMessages amessages)
    throws JPubException
  {
    m_styleNames.add(style);
    Vector<Object> vargs =
      StyleMapFactory.processStyleOptions(style, this, amessages);
    String []strArray = new String[vargs.size()];
    for (int j = 0; j < vargs.size(); j++)
      strArray[j] = (String)vargs.elementAt(j);
    processOptions(strArray);
  }

  /**
   * Applies each recorded style to the map in the order the styles were named. proxywsdl is added
   * once, when m_processProxywsdlStyle is set, and the flag is then cleared so a second call does
   * not add it again.
   */
  public void processStyle(Map map) throws JPubException
  {
    if(m_processProxywsdlStyle)
    {
      m_styleNames.add("proxywsdl");
      m_processProxywsdlStyle = false;
    }
    for(int i = 0; i < m_styleNames.size(); i++)
      StyleMapFactory.processStyle((String)m_styleNames.get(i),
                                   this, map, m_amessages);
  }

  /**
   * Shared by every instance: loaded by printHeading, cleared by initStaticVariables, and read on
   * the error paths of the set methods and processOptions.
   */
  static private JPubMessages m_messages = null;
}
