/*
 * Turns profile-printing facts into localized lines: each public method boxes its arguments into
 * an Object array and hands it, with a fixed key from m4 to m22, to msg. msg fetches the pattern
 * from the ProfilePrinterErrorsText bundle and fills it with MessageFormat. The bundle is loaded
 * on first use and kept in a static field shared by every call. Failures come back as an error
 * text in place of the message rather than as exceptions.
 */
package sqlj.mesg;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * Message-support class for the
 * sqlj.mesg.ProfilePrinterErrorsText resource bundle
 **/

@SuppressWarnings("unchecked")
public class ProfilePrinterErrors
{
  /**
   * Null until the first successful load; a failed load leaves it null, so the next call tries
   * again.
   */
  private static ResourceBundle bundle;
  private static final String   fileName =
    "sqlj.mesg.ProfilePrinterErrorsText";

  /**
   * Shared empty array for patterns with no placeholders.
   */
  private static final Object[] noargs = new Object[] {};
  
  /**
   * fname picks the bundle, but both error texts name fileName.
   */
  private static String msg(String fname, String key, Object[] args)
  {
    if (bundle == null)
    {
      // getBundle uses the default locale at the first load; later changes to the default locale
      // do not reach the cached bundle.
      try { bundle = ResourceBundle.getBundle(fname); }
      catch (Exception e)
      { return "Error: file '" + fileName + "' is missing."; }
    }
    // A missing key and a pattern MessageFormat cannot parse both land here and yield the same
    // not-found text.
    try { return MessageFormat.format(bundle.getString(key), args); }
    catch (Exception e)
    { return "Message [" + key + "] not found in file '" + fileName + "'."; }
  }

  
  private static String msg(String key, Object[] args)
  {
    return msg(fileName, key, args);
  }
  /**
    Output banner
    */
  public static String banner()
  {
    return msg("m4", noargs);
  }

  /**
    Output profile name being printed
    */
  public static String printing_profile(String str0)
  {
    Object args[] = { str0};
    return msg("m5", args);
  }

  /**
    Output date/time
    */
  public static String creation_time(long l0, Date date1)
  {
    // The long is boxed for a number placeholder; in the Dutch and Portuguese texts {0,number,#}
    // prints 1234567 without grouping, and {1} shows the Date.
    Object args[] = { new Long(l0), date1};
    return msg("m6", args);
  }

  /**
    Info: connection context
    */
  public static String context(String str0)
  {
    Object args[] = { str0};
    return msg("m7", args);
  }

  /**
    Info: class loader
    */
  public static String loader(String str0)
  {
    Object args[] = { str0};
    return msg("m8", args);
  }

  /**
    Customization count
    */
  public static String customization_count(int i0)
  {
    Object args[] = { new Integer(i0)};
    return msg("m9", args);
  }

  /**
    Source file
    */
  public static String source_file(String str0)
  {
    Object args[] = { str0};
    return msg("m10", args);
  }

  /**
    Entry table
    */
  public static String entry_count(int i0)
  {
    Object args[] = { new Integer(i0)};
    return msg("m11", args);
  }

  /**
    Info: profile entry header
    */
  public static String profile_entry(String str0, int i1)
  {
    Object args[] = { str0, new Integer(i1)};
    return msg("m12", args);
  }

  /**
    Info: line number in Java source
    */
  public static String line_number(int i0)
  {
    Object args[] = { new Integer(i0)};
    return msg("m13", args);
  }

  /**
    Info: sql-statement and execution type.
    */
  public static String stmt_and_exec_type(String str0, String str1)
  {
    Object args[] = { str0, str1};
    return msg("m14", args);
  }

  /**
    Info: role
    */
  public static String role(String str0)
  {
    Object args[] = { str0};
    return msg("m15", args);
  }

  /**
    Info: parameter count
    */
  public static String param_count(int i0)
  {
    Object args[] = { new Integer(i0)};
    return msg("m16", args);
  }

  /**
    Info: result type
    */
  public static String result_type(String str0)
  {
    Object args[] = { str0};
    return msg("m17", args);
  }

  /**
    Info: result name
    */
  public static String result_name(String str0)
  {
    Object args[] = { str0};
    return msg("m18", args);
  }

  /**
    Info: result count
    */
  public static String result_count(int i0)
  {
    Object args[] = { new Integer(i0)};
    return msg("m19", args);
  }

  /**
    Info: descriptor
    */
  public static String descriptor(String str0)
  {
    Object args[] = { str0};
    return msg("m20", args);
  }

  /**
    Type info: role/java-type info
    */
  public static String type_info(int i0, String str1, String str2, String str3)
  {
    // This overload and the next share a name but use m21 and m22; the int argument comes first
    // here and last there.
    Object args[] = { new Integer(i0), str1, str2, str3};
    return msg("m21", args);
  }

  /**
    Type info: result-type is SQL-type info
    */
  public static String type_info(String str0, String str1, int i2)
  {
    Object args[] = { str0, str1, new Integer(i2)};
    return msg("m22", args);
  }

}
