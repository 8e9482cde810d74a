package oracle.aurora.server.tools.shell;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.aurora.util.tools.ToolException;

/**
 * Base class for any Aurora tool class that prints messages
 */
public class MessageTool 
{
  /**
   * The bundle used to locate resources for the tool.
   */
  private ResourceBundle bundle;

  /**
   * The local and the default message bundle names.
   */
  public static final String LOCAL_BUNDLE_NAME       = "Message";
  /**
   * Fallback used when a tool's package has no Message bundle of its own.
   */
  public static final String DEFAULT_MESSAGE_BUNDLE = 
      "oracle.aurora.server.tools.shell." + LOCAL_BUNDLE_NAME;

  /**
   * Used to minimize the loading of Tool Message bundles.
   */
  private static final Hashtable toolsBundles = new Hashtable();
  
  /**
   * This method is overridden to provide aliases or other descriptions of the
   * command.
   */
  public String description() throws ToolException
  { return msg(getClass().getName() + ".description"); }
  
  /**
   * Output the error message.
   * 
   * @param message The messages to output
   */
  protected void error(String message) throws ToolException
  { throw new ToolException(message); }
  
  /**
   * Obtain message based on the given key
   * 
   * @param key The message key to search messages
   * @return    The string contains message
   */
  protected String getMessage(String key) 
  { 
    try 
    {
      // msg already turns a missing key into text, so the ToolException caught here means neither
      // bundle could be loaded. The placeholder is returned instead of throwing.
      return msg(key, null);
    }
    catch (ToolException e)
    {
      System.out.println(e.getMessage());
	    return "No Message Found";
    }
  }

  /**
   * Obtain message based on the given key, and the argument
   * 
   * @param key   The message key to search messages
   * @param info  The argument for the message format {0}.
   * @return      The string contains message
   */
  protected String getMessage1(String key, String info) 
  {
    // A null becomes the text "null", so each placeholder receives a String.
    Object[] args = {(info == null) ? "null" : info};

    try 
    {
      return msg(key, args);
    }
    catch (ToolException e)
    {
      System.out.println(e.getMessage());
	    return "No Message Found";
    }
  }

  /**
   * Obtain message based on the given key, and the arguments
   * 
   * @param key   The message key to search message
   * @param info  The first argument for the message format {0}
   * @param info2 The second argument for the message format {1}
   * @return      The string contains message
   */
  protected String getMessage2(String key, String info, String info2) 
  {
    Object[] args = {(info == null) ? "null" : info, 
                     (info2 == null) ? "null" : info2};

    try 
    {
      return msg(key, args);
    }
    catch (ToolException e)
    {
      System.out.println(e.getMessage());
	    return "No Message Found";
    }
  }

  /**
   * Obtain message based on the given key, and the arguments
   * 
   * @param key   The message key to search messages
   * @param info  The first argument for the message format {0}
   * @param info2 The second argument for the message format {1}
   * @param info3 The third argument for the message format {2}
   * @return      The string contains message
   */
  protected String getMessage3(String key, String info, String info2,
                               String info3) 
  { 
    Object[] args = {(info == null) ? "null" : info, 
                     (info2 == null) ? "null" : info2,
                     (info3 == null) ? "null" : info3};

    try 
    {
      return msg(key, args);
    }
    catch (ToolException e)
    {
      System.out.println(e.getMessage());
	    return "No Message Found";
    }
  }

  /**
   * Throw a ToolException with the formatted message for the named code.
   * 
   * @param key  The message key to search messages
   */
  protected void fail0(String key) throws ToolException
  { 
    // Always throws. The message is the bundle text or, for an unknown key, the diagnostic from
    // msg.
    String message = msg(key, null);

    throw new ToolException(message);
  }

  /**
   * Throw a ToolException with the formatted message for the named code
   * with the named argument.
   * 
   * @param key   The message key to search messages
   * @param info  The first argument for the message format {0}
   */
  protected void fail1(String key, String info) throws ToolException
  {
    Object[] args = {(info == null) ? "null" : info};
    String message = msg(key, args);
	    
    throw new ToolException(message);
  }

  /**
   * Throw a ToolException with the formatted message for the named code
   * with the named arguments.
   * 
   * @param key   The message key to search messages.
   * @param info  The first argument for the message format {0}
   * @param info2 The second argument for the message format {1}
   */
  protected void fail2(String key, String info, String info2) 
                                                   throws ToolException
  { 
    Object[] args = {(info == null) ? "null" : info, 
                     (info2 == null) ? "null" : info2};
    String message = msg(key, args);
    
    throw new ToolException(message);
  }

  /**
   * Throw a ToolException with the formatted message for the named code
   * with the named arguments.
   * 
   * @param key   The message key to search messages
   * @param info  The first argument for the message format {0}.
   * @param info2 The second argument for the message format {1}.
   * @param info3 The third argument for the message format {2}.
   */
  protected void fail3(String key, String info, String info2,
                       String info3) 
                                         throws ToolException
  { 
    Object[] args = {(info == null) ? "null" : info, 
                     (info2 == null) ? "null" : info2,
                     (info3 == null) ? "null" : info3};
    String message = msg(key, args);
    
    throw new ToolException(message);
  }

  protected ResourceBundle getBundle() throws ToolException
  {
    if (bundle == null)
    {
      try
      {
        // The Message bundle of the tool's own package is tried first, and the default bundle only
        // if that fails. Once found, the bundle is kept for the life of this instance.
        bundle = getBundle(getBundleName());
      }
      catch (Exception e1)
      {
        // Try default message bundle
        try 
        {
          bundle = getBundle(DEFAULT_MESSAGE_BUNDLE);
        }
        catch (Exception e) 
        {
          // Default tool message bundle is missing
          throw new ToolException("Tools default bundle '" + 
                                  DEFAULT_MESSAGE_BUNDLE + 
                                  "' is missing.");
        }
      }
    }
    return bundle;
  }
  
  /**
   * Bundles are cached by name only, in a static table shared by all tools, so the locale resolved
   * on first load is reused by every later lookup. A failed load throws before the put, so it is
   * not cached and is retried next time.
   */
  private ResourceBundle getBundle(String name) throws Exception
  {
    ResourceBundle b = (ResourceBundle) toolsBundles.get(name);
    if (b == null)
    {
      b = ResourceBundle.getBundle(name);
      toolsBundles.put(name, b);
    }
    return b;
  }
  
  protected String getBundleName() throws ToolException
  {
    // For oracle.aurora.server.tools.shell.Mkdir this gives
    // oracle.aurora.server.tools.shell.Message. A class with no package gives just "Message".
    int pkgPos = getClass().getName().lastIndexOf('.');
    return (getClass().getName().substring(0, pkgPos + 1)) +
                       LOCAL_BUNDLE_NAME;
  }

  /**
   * Unlike msg, a missing key here escapes as MissingResourceException.
   */
  String get_property(String key) throws ToolException
  { return getBundle().getString(key); }
  
  /**
   * This method is overridden to provide help or other descriptions of the
   * command, if followed by the -help switch.
   */
  public String help() throws ToolException
  { return msg(getClass().getName() + ".help"); }
  
  /**
   * Looks up the message in the <tt>Message</tt> resource bundle of the
   * tool's package, falling back to the default bundle.
   * Uses the general ResourceBundle mechanism to locate properties specific
   * to a given <tt>Locale</tt>
   * 
   * @param key   The key of the message in the bundle
   */
  protected String msg(String key) throws ToolException 
  { return msg(key, null); }
  
  /**
   * Internal mechanism for formatting messages.
   * 
   * @see msg                   
   */
  protected String msg(String key, Object[] args) throws ToolException 
  {
    try
    {
      // The text always passes through MessageFormat, even with null args, so a single quote in
      // bundle text must be doubled to appear.
      return MessageFormat.format(getBundle().getString(key), args);
    }
    catch (MissingResourceException mre)
    {
      // A missing key does not throw. The caller gets a diagnostic text instead, with any
      // arguments appended in braces, e.g. ": {SCOTT} {Foo}". So fail0 to fail3 still throw,
      // carrying this text, and usage() returns it.
      String msg = "Message [" + mre.getKey() + "] " + 
	    mre.getMessage() + " from " + mre.getClassName();
	    
      if (args != null)
      {
	      msg += ":";
	      for (int i = 0; i < args.length; i++)
					msg += " {" + args[i] + "}";
	    }
	    return msg;
    }
  }

  /**
   * This method is overridden to return a string giving the usage of the
   * command.
   */
  public String usage() throws ToolException
  { return msg(getClass().getName() + ".usage"); }
  
  /**
   * This method is overridden to return a string giving the current version
   * of the command.
   */
  public String version() throws ToolException
  { return msg(getClass().getName() + ".version"); }
  
}
