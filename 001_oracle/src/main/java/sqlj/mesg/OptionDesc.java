package sqlj.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message-support class for the
 * sqlj.mesg.OptionDescText resource bundle
 **/

@SuppressWarnings("unchecked")
public class OptionDesc
{
  /**
   * Loaded on first use and then shared by every call. While loading fails it stays null, so each
   * call retries the lookup.
   */
  private static ResourceBundle bundle;
  private static final String   fileName =
    "sqlj.mesg.OptionDescText";

  /**
   * Never throws. A missing bundle, a missing key or a pattern MessageFormat rejects all come back
   * as a readable string. fname is used only for the first load; once the bundle is cached it is
   * ignored.
   */
  private static String msg(String fname, String key, Object[] args)
  {
    if (bundle == null)
    {
      try { bundle = ResourceBundle.getBundle(fname); }
      catch (Exception e)
      { return "Error: file '" + fileName + "' is missing."; }
    }
    try { return MessageFormat.format(bundle.getString(key), args); }
    catch (Exception e)
    { return "Message [" + key + "] not found in file '" + fileName + "'."; }
  }

  
  private static String msg(String key, Object[] args)
  {
    return msg(fileName, key, args);
  }
  /**
    Options can be specified on the command-line, or through a
    configuration file. 
  */
  public static String command_line()
  {
    // MessageFormat accepts a null args array and leaves any placeholder in the text as literal
    // {n}.
    return msg("m1", null);
  }

  /**
    An options' declaration origin can either be mentioned on the
    command line, or set to be the global default, in which case,
    it usually gets overridden by a subsequent declaration.
    */
  public static String default_origin()
  {
    return msg("m2", null);
  }

  /**
    Output a brief multi-line description of the purpose of 
    the compiler.
    */
  public static String compiler_help()
  {
    return msg("m3", null);
  }

  /**
    Output the compiler's version.
    */
  public static String compiler_version()
  {
    return msg("m4", null);
  }

  /**
    Reads the specified properties file and loads the options therefrom.
    One specification per line.
    */
  public static String compiler_props()
  {
    return msg("m5", null);
  }

  public static String bad_option(String str0, String str1)
  {
    Object args[] = { str0, str1};
    // Position fixes the placeholder: str0 fills {0} and str1 fills {1} of m6.
    return msg("m6", args);
  }

  public static String bad_option(String str0, String str1, String str2)
  {
    Object args[] = { str0, str1, str2};
    // Same order, with str2 as {2}; the three-value form maps to key m7, not m6.
    return msg("m7", args);
  }

  /**
    The root directory, where to create .java and .properties files.
    */
  public static String java_dir()
  {
    return msg("m8", null);
  }

  /**
    Synonymous to java_dir.
    */
  public static String directory()
  {
    return msg("m9", null);
  }

  /**
    The input directory for .java and .sqlj files. It is OK if it
    is the same dir where you drop .java and .properties files.
    */
  public static String input_dir()
  {
    return msg("m10", null);
  }

  /**
    The encoding of the .java file, and the .sqlj file if .java
    files for this .sqlj file aren't available or are outdated.
    */
  public static String encoding()
  {
    return msg("m11", null);
  }

  public static String desc_encoding()
  {
    return msg("m12", null);
  }

  /**
    The root directory for all generated serialized profiles.
    In general, this should correspond to the one of the classpath
    elements for the Java compiler (the -d option).
    */
  public static String desc_ser_dir()
  {
    return msg("m13", null);
  }

}
