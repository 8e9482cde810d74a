package oracle.assistants.common.base.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;

/**
 * What the assistants' common library asks of the running assistant: the values given on its
 * command line or in its response file.
 */
public class AssistantApplicationHelper
{
  private static Logger logger = Logger.getLogger(AssistantApplicationHelper.class.getName());

  private AssistantApplicationHelper()
  {
  }

  /**
   * The value of the argument given on the assistant's command line as "-NAME value" or
   * "NAME=value" (the name in any case), else the value of NAME in the response file given by
   * "-responseFile FILE"; null when it is given in neither.
   */
  public static String getArgValueFromCmdOrRsp(String name)
  {
    List<String> args = Application.getInstance().getArguments();
    String responseFile = null;
    for (int i = 0; i < args.size(); i++)
    {
      String arg = args.get(i);
      if (arg.regionMatches(true, 0, name + "=", 0, name.length() + 1))
      {
        return arg.substring(name.length() + 1);
      }
      if (i + 1 < args.size())
      {
        if (arg.equalsIgnoreCase("-" + name))
        {
          return args.get(i + 1);
        }
        if (arg.equalsIgnoreCase("-responseFile"))
        {
          responseFile = args.get(i + 1);
        }
      }
    }
    if (responseFile != null)
    {
      Properties response = new Properties();
      try (InputStream in = new FileInputStream(responseFile))
      {
        response.load(in);
        return response.getProperty(name);
      }
      catch (IOException e)
      {
        logger.log(Level.WARNING, "Response file " + responseFile + " cannot be read", e);
      }
    }
    return null;
  }
}
