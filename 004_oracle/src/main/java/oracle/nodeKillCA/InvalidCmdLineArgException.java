package oracle.nodeKillCA;

/**
 * The command line of ndfnceca is not valid; the message tells why.
 */
class InvalidCmdLineArgException extends Exception
{
  InvalidCmdLineArgException(String message)
  {
    super(message);
  }
}
