package oracle.aurora.server.tools.shell;

import java.util.StringTokenizer;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

import oracle.aurora.util.tools.ToolError;
import oracle.aurora.util.tools.ToolException;

/**
 * A command of the session shell: it parses its arguments, then acts on the database's
 * namespace from the session's working directory (wd). Its errors (error, fail0..fail2, with
 * the messages of the tools' bundle) end the command.
 */
public abstract class ToolImpl extends MessageTool
{
  protected static final NameParser PARSER = new NameParser() {
      public Name parse(String name) throws NamingException {
        return new CompositeName(name);
      }
    };

  protected WorkingDirectory wd = WorkingDirectory.current();

  protected abstract void parseArgs(String[] argv) throws ToolException, NamingException;

  public abstract void invoke() throws ToolException, NamingException;

  /** Runs the command on its arguments. */
  public void run(String[] argv) throws ToolException
  {
    try
    {
      parseArgs(argv);
      invoke();
    }
    catch (NamingException e)
    {
      throw new ToolException(e.toString(), e);
    }
    catch (ToolError e)
    {
      throw new ToolException(e.getMessage(), e);
    }
  }

  /** Works from the same directory as the other command. */
  void initializeFrom(ToolImpl other)
  {
    wd = other.wd;
  }

  protected void error(String message)
  {
    throw new ToolError(message);
  }

  public String usage()
  {
    try
    {
      return super.usage();
    }
    catch (ToolException e)
    {
      return e.getMessage();
    }
  }

  protected void fail0(String key)
  {
    throw new ToolError(getMessage(key));
  }

  protected void fail1(String key, String info)
  {
    throw new ToolError(getMessage1(key, info));
  }

  protected void fail2(String key, String info, String info2)
  {
    throw new ToolError(getMessage2(key, info, info2));
  }

  protected String[] parseCommaDelimited(String list)
  {
    StringTokenizer t = new StringTokenizer(list, ",");
    String[] items = new String[t.countTokens()];
    for (int i = 0; i < items.length; i++)
      items[i] = t.nextToken().trim();
    return items;
  }

  /**
   * The start of the session shell: runs the command named by the first argument (a class
   * of this package: BindURL, Chown, Java) on the others.
   */
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      System.out.println("usage: ToolImpl command [arguments]");
      return;
    }
    ToolImpl tool = (ToolImpl)Class.forName(ToolImpl.class.getPackage().getName() + "." + args[0])
      .getDeclaredConstructor().newInstance();
    String[] argv = new String[args.length - 1];
    System.arraycopy(args, 1, argv, 0, argv.length);
    try
    {
      tool.run(argv);
    }
    catch (ToolException e)
    {
      System.out.println(e.getMessage());
    }
  }
}
