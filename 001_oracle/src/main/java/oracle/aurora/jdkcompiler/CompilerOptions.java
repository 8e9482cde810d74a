package oracle.aurora.jdkcompiler;

import java.sql.SQLException;
import java.util.Dictionary;

import oracle.aurora.compiler.CompilerConnection;
import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.JdbcOptionTable;
import oracle.aurora.compiler.Option;
import oracle.aurora.compiler.OptionTable;
import oracle.aurora.compiler.QName;

public class CompilerOptions {

  /**
   * Created on first use and then shared by every call to getOption.
   */
  private static Dictionary dict;

  private static Option getOption(String optionName) throws SQLException {
    if (dict == null)
      dict = new KnownOptions();
    // Checked after the dictionary exists, so a null name is reported as an SQLException and never
    // reaches the dictionary lookup.
    if (optionName == null)
      throw new SQLException("null option name is invalid argument");
    Option option = (Option)dict.get(optionName);
    if (option == null)
      throw new SQLException
        (optionName + " is not a known compiler option");
    return option;
  }

  // Translates module-style names such as 'abc/xyz/MyTool'
  // back to 'abc.xyz.MyTool'.
  
  private static String normalize(String what) {
    if (what == null) return null;
    return what.replace('/','.');
  }

  private static CompilerConnection compilerConnection =
    new CompilerConnection();

  /**
   * A fresh table is built on every call, but all tables use the one shared compilerConnection.
   */
  private static OptionTable getTable(String what) throws SQLException {
    what = normalize(what);
    // Create per call, cleanup by GC
    OptionTable table
      = new JdbcOptionTable
      (compilerConnection.getConnection(),what);
    return table;
  }

  /** Set a compiler option
      @param what the name of the tool
      @param optionName the name of an option known to KnownOptions
      @param value a valid value suiting the option

      Throws an SQLException if the option is unknown or the value
      is not allowed for it. */

  public static void set(String what,String optionName, String value)
     throws SQLException {
    Option option = getOption(optionName);
    what = normalize(what);
    // The value is validated before any table is touched, so a rejected value never reaches the
    // database.
    if (!option.isAllowed(value))
      throw new SQLException
	(value + " is not a valid value for compiler option "
	 + "'" + optionName + "'");
    // The tool name is already dotted here, and mkQName then drops anything up to the first colon.
    getTable(what).set(mkQName(what),getOption(optionName),value);
  }

  /** Set a (boolean) option to true or false
      @param what the name of the tool
      @param optionName the name of an option known to KnownOptions
      @param value the boolean value */

  public static void set(String what,String optionName, boolean value)
  throws SQLException {
    // normalize is repeated in the delegate call, which has no effect because the name no longer
    // contains '/'.
    what = normalize(what);
    set(what,optionName,value ? "true" : "false");
  }  

  /** Reset the value of an option to the default.
      @param what the name of the tool
      @param optionName the name of an option known to KnownOptions */

  public static void reset(String what,String optionName)
       throws SQLException {
    what = normalize(what);
    getTable(what).reset(mkQName(what),getOption(optionName));
  }

  /** Get the value of the given option in the given tool.
      @param what the name of the tool
      @param optionName the name of an option known to KnownOptions */

  public static String get(String what, String optionName) throws SQLException {
    what = normalize(what);
    return getTable(what).get(mkQName(what),getOption(optionName));
  }

  /**
   * Keeps only the text after the first ':', so "abc:x.Y" becomes "x.Y". A null name is passed to
   * QName unchanged.
   */
  private static QName mkQName(String what) {
    String n = what;
    if (what != null) {
      int x = what.indexOf(':');
      if (x >= 0) n = what.substring(x + 1);
    }
    return new QName(n);
  }

  /**
   * Arguments are the operation ("get", "set" or "reset"), the tool, the option and, for "set",
   * the value. A "~" stands for an empty string. The commit runs only if the operation did not
   * throw.
   */
  public static void main(String argv[]) {
    String url = "jdbc:oracle:thin:USER/PASSWORD@localhost:1521:orcl";
    compilerConnection = new CompilerConnection(url);
    for (int x = 0; x < argv.length; x++) {
      if (argv[x].equals("~")) argv[x] = "";
      System.out.print("<" + argv[x] + "> ");
    } System.out.println();
    try {
      if (argv[0].equals("get")) {
	String value = CompilerOptions.get(argv[1],argv[2]);
	Db.output(value);
      } else if (argv[0].equals("set")) {
	CompilerOptions.set(argv[1],argv[2],argv[3]);
      } else if (argv[0].equals("reset")) {
	CompilerOptions.reset(argv[1],argv[2]);
      }
      compilerConnection.commit();
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
  }
}
