// Stand-in for the database maker's wallet kit: a password prompt gave up after too many wrong answers.
package oracle.security.pki.exception;

public class MaxRetryException extends Exception
{
  public MaxRetryException(String message)
  {
    super(message);
  }
}
