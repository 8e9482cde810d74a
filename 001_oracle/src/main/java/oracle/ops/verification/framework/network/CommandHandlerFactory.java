package oracle.ops.verification.framework.network;

/**
 * Gives the handler of the network discovery commands.
 */
public class CommandHandlerFactory
{
  public static CommandHandler createCommandHandler()
  {
    return new CommandHandler();
  }
}
