// Stand-in for the maker's network configuration library: a net service name that cannot be read, made or written (code 2: a name or address missing).
package oracle.net.config;

public class ServiceAliasException extends Exception
{
  private final int m_code;

  public ServiceAliasException(String message)
  {
    super(message);
    m_code = 1;
  }

  public ServiceAliasException(int code)
  {
    super(code == 2 ? "a net service name needs a name and an address" : "net service name error " + code);
    m_code = code;
  }

  public ServiceAliasException(Exception cause)
  {
    super(cause.getMessage(), cause);
    m_code = 1;
  }

  public int getCode()
  {
    return m_code;
  }
}
