package oracle.streams;

/**
 * A failure of the XStream client: a bad LCR or column value, or an inbound or outbound server
 * that cannot be reached.
 */
public class StreamsException extends Exception
{
  public StreamsException(String message)
  {
    super(message);
  }

  public StreamsException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
