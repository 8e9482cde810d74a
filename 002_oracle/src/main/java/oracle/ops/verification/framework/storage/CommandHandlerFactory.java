package oracle.ops.verification.framework.storage;

/**
 * Gives the handler of the storage information commands.
 */
public class CommandHandlerFactory
{
  public static CommandHandler createCommandHandler()
  {
    return new CommandHandler();
  }
}
