package oracle.install.commons.driver.common;

import java.util.List;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;

/**
 * An installer that adds nodes to an installed home (addnode): its command line is checked
 * against the argument definitions of its context; -help prints them and ends the session.
 */
public class NodeScaler extends Installer
{
  protected NodeScaler()
  {
    super();
  }

  @Override
  protected void processArguments(List<String> args) throws IllegalArgumentException
  {
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    handler.processCommandLineArguments(args, true);
    if (handler.isArgumentPassed("help"))
    {
      showUsage();
      shutdown();
      return;
    }
    handler.processCommandLineArguments(args, Boolean.getBoolean("application.commandline.skipCLIValidator"));
    super.processArguments(args);
  }
}
