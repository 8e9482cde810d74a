package oracle.cluster.crs;

import java.util.List;

/**
 * What an action requested of a resource's agent reported on one node: its success messages
 * (which carry values as "name={value}"), its warnings and its errors by error number.
 */
public interface ActionStatus
{
  /**
   * Adds a success message.
   */
  public void setMessage(String msg);

  /**
   * @return the success messages, in the order they came
   */
  public List<String> getMessage();

  /**
   * Adds a warning.
   */
  public void setWarning(String msg);

  /**
   * Adds an error message under its error number.
   */
  public void setError(int errorID, String msg);

  /**
   * @return the messages of that error number joined, "" if there are none
   */
  public String getErrorMessage(int errorID);

  /**
   * @return true if an error of that number was reported
   */
  public boolean isError(int errorID);

  /**
   * @return the value that the success messages give the name ("name={value}"), the last one
   *         if several do; null if none does
   */
  public String getActionValue(String name);
}
