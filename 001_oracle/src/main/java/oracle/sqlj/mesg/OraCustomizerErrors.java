package oracle.sqlj.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Static accessors that turn fixed message keys into localized text from the bundle named by
 * fileName. Each public method is tied to one key, and its arguments fill that key's placeholders
 * {0}, {1}, ... in argument order. Keys are opaque strings matched exactly, including ones like
 * "m21b" and "m33b", so renaming a key here means renaming it in every locale's bundle too. Class
 * arguments reach the pattern through toString(), so a class Foo shows as "class Foo" and an
 * interface as "interface Foo".
 */
public class OraCustomizerErrors
{
  /**
   * Cached after the first successful load and then reused. The default locale at that first call
   * therefore fixes the language for the rest of the run; later locale changes are not picked up.
   * It stays null after a failed load, so each later call tries again.
   */
  static private ResourceBundle bundle;
  /**
   * Base name passed to getBundle. It is also quoted in the English fallback texts below, which
   * are never localized.
   */
  static final private String fileName = "oracle.sqlj.mesg.OraCustomizerErrorsText";

  /**
   * Shared by every argument-less message. If such a pattern still held a placeholder,
   * MessageFormat would copy the "{0}" text into the output rather than fail.
   */
  static private final Object[] noargs = new Object[] {};

  /**
   * Returns an English diagnostic string instead of throwing when the bundle cannot be loaded or a
   * key cannot be resolved or formatted. Callers can therefore always print the result.
   */
  static private String msg(String pkg, String name, Object[] args)
  {
    // Loads on first use, so nothing is read from the classpath until a message is actually
    // requested.
    if (bundle == null)
    {
      try {
        // getBundle picks the variant for the default locale, for example the _de class under a
        // German locale. Keys that variant lacks are then looked up in its parent bundles.
        bundle = ResourceBundle.getBundle(pkg);
      } catch (Exception e)
      {
        // Names fileName, not pkg. The two are equal for every call routed through the
        // two-argument overload.
        return "Error: file '" + fileName + "' is missing.";
      }

    }
    int num = -1;
    try {
      num = Integer.parseInt(name.substring(1));
    } catch (Exception e)
    {
    }
    String mesg = null;
    try {
      // getString throws MissingResourceException for an unknown key and ClassCastException for a
      // non-String value such as an @args array. Both land in the catch below. Number arguments
      // are formatted with the default locale's grouping: cache_enabled(1000) prints "1,000" under
      // English and "1.000" under German. A single quote in a pattern starts quoted text, so a
      // literal apostrophe must be written twice.
      mesg = MessageFormat.format(bundle.getString(name), args);
    } catch (Exception e)
    {
      // Also returned when the pattern itself is malformed, for example an unclosed brace. The
      // text can therefore name a key that does exist.
      return "Message [" + name + "] not found in file '" + fileName + "'.";
    }
    return mesg;
  }

  /**
   * Every public accessor goes through this overload, so all lookups share one bundle base name
   * and one cached bundle.
   */
  static private String msg(String name, Object[] args)
  {
    return msg(fileName,name,args);
  }

  /**
   * Positioned update/delete not supported.
   * :action:Select and use a ROWID to refer to a specific table row.
   * :cause:The profile contained a positioned SQL update or delete,
   * which cannot be executed by Oracle at runtime.
   */
  static public String positioned_error() { return msg( "m4",noargs); }

  /**
   * A recursive iterator was used in an SQL operation.
   * :action:Use a non-recursive iterator. :cause:A recursive iterator
   * type "A" is an iterator which might contain "A" as one of its column
   * types.
   */
  static public String recursive_iterator_error(String x0) { return msg( "m5",new Object[] { x0 }); }

  /**
   * Valid Oracle customization already exists
   * :action:The profile is ready to be used with Oracle. :cause:A valid
   * Oracle customization was already installed on the profile being
   * customized. The profile was left unchanged.
   */
  static public String customization_exists() { return msg( "m8",noargs); }

  /**
   * Upgrading Oracle customization
   * :action:The profile is ready to be used with Oracle. :cause:An
   * older version of Oracle customization had already
   * been installed on the profile being customized. Upgrading older
   * Oracle customization to a newer version.
   */
  static public String upgrading_customization() { return msg( "m9",noargs); }

  /**
   * Registering Oracle customization
   * :action:The profile is ready to be used with Oracle. :cause:Oracle
   * customization is being installed on the profile being customized.
   */
  static public String registering_customization() { return msg( "m10",noargs); }

  /**
   * Could not find field %1$s in class %0$s.
   * :action:This field is needed for the class to be correctly converted
   * to and from corresponding Oracle database type .
   * :cause:A field named %1$s could not be found in the user-defined class %0$s.
   */
  static public String no_such_field(Class x0, String x1) { return msg( "m11",new Object[] { x0.toString(), x1 }); }

  /**
   * Field %1$s is ambiguously defined in class %0$s
   * :action:Update the user-defined data class to define %1$s only once.
   * :cause:More than one field named %1$s is found in the user-defined
   * class %0$s.  This case can occur if %1$s is defined in two different
   * interfaces and both interfaces are implemented by %0$s.  An
   * unambiguously defined field is needed to correctly convert the class
   * to and from corresponding Oracle database type.
   */
  static public String ambiguous_field(Class x0, String x1) { return msg( "m12",new Object[] { x0.toString(), x1 }); }

  /**
   * Field %1$s in class %0$s is not accessible
   * :action:Declare the field %1$s to be <code>public</code> in the user defined class.
   * :cause:The field named %1$s in the user-defined data class %0$s has not been declared to be <code>public</code>.
   * The field is needed to correctly convert the class to and from the corresponding Oracle database type.
   */
  static public String inaccessible_field(Class x0, String x1) { return msg( "m13",new Object[] { x0.toString(), x1 }); }

  /**
   * Field %1$s in class %0$s is not of type %2$s
   * :action:Declare the field %1$s to be of type %2$s in the user defined class.
   * :cause:The field named %1$s in the user-defined data class %0$s is not of the expected
   * type %2$s.  The field is needed to correctly convert the class to and from the corresponding Oracle database type.
   */
  static public String invalid_field_type(Class x0, String x1, Class x2) { return msg( "m14",new Object[] { x0.toString(), x1, x2 }); }

  /**
   * Customize even if valid customization already exists
   */
  static public String force() { return msg( "m15",noargs); }

  /**
   * Display version compatibility
   */
  static public String compat() { return msg( "m16",noargs); }

  /**
   * Display summary of Oracle features used
   */
  static public String summary() { return msg( "m17",noargs); }

  /**
   * Compatible with all Oracle JDBC drivers
   */
  static public String compat_any() { return msg( "m18",noargs); }

  /**
   * Compatible with Oracle 7.3 JDBC driver or later
   */
  static public String compat_7_up() { return msg( "m19",noargs); }

  /**
   * Compatible with Oracle 8.0 JDBC driver or later
   */
  static public String compat_80_up() { return msg( "m20",noargs); }

  /**
   * Compatible with Oracle 8.1 JDBC driver or later
   */
  static public String compat_81_up() { return msg( "m21",noargs); }

  /**
   * Compatible with Oracle 9.0 JDBC driver or later
   */
  static public String compat_90_up() { return msg( "m21b",noargs); }

  /**
   * Generic JDBC driver
   */
  static public String driver_generic() { return msg( "m22",noargs); }

  /**
   * Oracle 7.3 JDBC driver
   */
  static public String driver_7() { return msg( "m23",noargs); }

  /**
   * Oracle 8.0 JDBC driver
   */
  static public String driver_80() { return msg( "m24",noargs); }

  /**
   * Oracle 8.1 JDBC driver
   */
  static public String driver_81() { return msg( "m25",noargs); }

  /**
   * Oracle 9.0 JDBC driver
   */
  static public String driver_90() { return msg( "m25b",noargs); }

  /**
   * Compatible with the following drivers:
   * :cause:The "compat" Oracle Customizer option was enabled. This
   * message will be followed by a list of Oracle JDBC driver versions
   * with which the current profile can be used.
   * :action:Use one of the JDBC driver versions listed to run the
   * program.
   */
  static public String compatibility() { return msg( "m26",noargs); }

  /**
   * The following Oracle features are used:
   * :cause:The "summary" Oracle Customizer option was enabled. This
   * message will be followed by a list of Oracle-specific types and
   * features which are used in the current profile.
   * :action:If broader portability is preferred, it may be necessary to
   * remove some of these types and features from the program.
   */
  static public String feature_header() { return msg( "m27",noargs); }

  /**
   * none
   */
  static public String none() { return msg( "m28",noargs); }

  /**
   * Incompatible types found
   * :action:Remove incompatible types from the program.
   * Incompatible types are listed in the types displayed with the
   * "summary" option.
   * :cause:A combination of types were used in the profile which
   * couldn't be supported with any of the Oracle JDBC drivers.
   */
  static public String incompatible_types() { return msg( "m29",noargs); }

  /**
   * Iterator conversion
   */
  static public String iterator_conversion() { return msg( "m30",noargs); }

  /**
   * java.math.BigDecimal Out-param or column
   */
  static public String big_decimal_out() { return msg( "m31",noargs); }

  /**
   * Weak (non-restrictive) SELECT
   */
  static public String untyped_select() { return msg( "m32",noargs); }

  /**
   * SET statement
   */
  static public String set_statement() { return msg( "m33",noargs); }

  /**
   * setFixedCHAR()
   */
  static public String set_fixed_char() { return msg( "m33b",noargs); }

  /**
   * Display transformations of SQL statements
   */
  static public String showSQL() { return msg( "m34",noargs); }

  /**
   * <<<NEW SQL>>>
   * :action:This is just an informational message. No action needed.
   * :cause:Oracle Customizer has translated an SQL operation into
   * Oracle-specific SQL as shown below later in the message. Messages
   * of this type are enabled with the showSQL option of Oracle
   * Customizer.
   */
  static public String new_sql() { return msg( "m35",noargs); }

  /**
   * Class %0$s cannot be loaded: %1$s
   * :action:Check that the type %0$s is in ".class" format and is found
   * in CLASSPATH. See %1$s for details about the problem.
   * :cause:A parameter or iterator column of type %0$s used in this SQL
   * statement could not be loaded by the customizer. In order to
   * provide customization, the customizer needs to be able to load all
   * classes used in the SQL operation.
   */
  static public String cannot_load_class(String x0, Throwable x1) { return msg( "m36",new Object[] { x0, x1.toString() }); }

  /**
   * Statement cache disabled
   */
  static public String cache_disabled() { return msg( "m37",noargs); }

  /**
   * Statement cache enabled (size = %0$d)
   */
  static public String cache_enabled(int x0) { return msg( "m38",new Object[] { new Integer(x0) }); }

  /**
   * Honor the user-supplied SQL source text and avoid generating
   * database-specific SQL.
   */
  static public String userSQL() { return msg( "m39",noargs); }

  /**
   * Optimize by defining column types and sizes (requires online
   * connection)
   */
  static public String optcols() { return msg( "m40",noargs); }

  /** Bind all character columns as NCHAR type */
  static public String ncharconv() { return msg("m70",noargs); }

  
  /**
   * Add For Update to the query when using a ForUpdate Iterator
   */
  static public String for_update() { return msg( "m69",noargs); }

  /**
   * Optimize by defining parameter types and sizes
   */
  static public String optparams() { return msg( "m41",noargs); }

  /**
   * Define default parameter sizes for various JDBC types
   */
  static public String optparamdefaults() { return msg( "m42",noargs); }

  /**
   * Use fixed character binds to avoid problems comparing padded
   * CHAR columns.
   */
  static public String fixed() { return msg( "m42b",noargs); }

  /**
   * Result set column definitions
   */
  static public String result_set_defines() { return msg( "m43",noargs); }

  /**
   * Result set column sizes
   */
  static public String result_set_column_sizes() { return msg( "m44",noargs); }

  /**
   * Size hint %0$s ignored for parameter %1$s.
   * :cause:A size hint was specified for parameter %1$s. But the
   * parameter is not of variable size. Therefore the size hint is
   * ignored.
   */
  static public String size_ignored(String x0, String x1) { return msg( "m45",new Object[] { x0, x1 }); }

  /**
   * Parameter size definition
   */
  static public String parameter_size_definition() { return msg( "m46",noargs); }

  /**
   * Left-hand side
   */
  static public String left_hand_side() { return msg( "m47",noargs); }

  /**
   * Define parameter %0$s as %1$s
   */
  static public String define_parameter(String x0, String x1) { return msg( "m48",new Object[] { x0, x1 }); }

  /**
   * Requires online connection to optimize result set columns.
   * :cause:User specified -P-Coptcols, the profile customizer must be able to 
   * connect to the database to determine the type and size of all
   * result set columns.
   * :action:Supply a connection string with -P-user, -P-password, and
   * -P-url options.
   */
  static public String optcols_requires_online() { return msg( "m60", noargs); }

  /**
   * An error occurred while determining the size of result set columns:
   * %0$s
   * :cause:User specified -P-Coptcols, the profile customizer encountered
   * an error when attempting to determine the types and sizes of
   * columns in result sets.
   * :action:Examine the SQL statement.  You may wish to perform an
   * online translation to help determine the cause of the error.
   */
  static public String problem_determining_column_sizes(String msg) { return msg( "m61", new Object[] {msg} ); }

  /**
   * -P-Coptparamdefaults option: invalid or missing size specifier in
   * %0$s.
   * :cause:User specified -P-Coptparamdefaults which is a
   * comma-separated list of size hints.  One or more of the size hints
   * were not of the form: <JDBC-type>(<number>) or <JDBC-type>().
   */
  static public String optparamdefaults_no_size(String sizeHint) { return msg( "m62", new Object[] {sizeHint} ); }

  /**
   * -P-Coptparamdefaults option: invalid JDBC type in %0$s
   * :cause:User specified -P-Coptparamdefaults which is a
   * comma-separated list of size hints of the form:
   * <JDBC-type>(<number>) or <JDBC-type>(). <JDBC-type> was not a CHAR,
   * VARCHAR, VARCHAR2, LONG, LONGVARCHAR, BINARY, RAW, VARBINARY,
   * LONGVARBINARY, LONGRAW, or a XXX% wildcard that matches one or more
   * of these, or CHAR_TYPE or RAW_TYPE.
   */
  static public String optparamdefaults_invalid_type(String sizeHint) { return msg( "m63", new Object[] {sizeHint} ); }

  /**
   * The element size hint {0} was ignored for host element #{1} {2}[]. The element size can only be specified for char PLSQL index-by tables.
   */
  static public String elementSizeHintIgnored(String elementSizeHint, String elem, String type) { return msg( "m64", new Object[] {elementSizeHint, elem, type} ); }

  /** Maximum Element Size*/
  static public String maxElementSize() { return msg("m65",new Object[]{}); }

  /** Query not supported for Updation */
  static public String 
    queryUpdateNotSupported() { return msg("m66",new Object[]{}); }

  /** Internal error in ExecCodegen.generate(). Please report this error */
  static public String 
    internalErrorExecCodegen() { return msg("m67",new Object[]{}); }

  /** PL/SQL Index table */
  static public String plsqlIndexTable() { return msg("m68",new Object[]{}); }
}
