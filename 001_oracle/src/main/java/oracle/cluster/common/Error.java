package oracle.cluster.common;

/**
 * An error message with its cause and the action the user can take.
 */
public interface Error
{
  String getErrorMessage();

  String getCause();

  String getAction();
}
