package oracle.jpub.mesg;

/**
 * Where JPub's errors go: a message to print, or an exception to handle (see
 * JpubErrorLog.getDefaultAbstractMessages, which prints both on standard output).
 */
public interface AbstractMessages
{
  public void printError(String mesg);

  public void handleException(Exception e);
}
