package oracle.ops.mgmt.has;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import oracle.ops.mgmt.trace.Trace;

/**
 * The users and groups of the operating system.
 */
public class UserGroup
{
  /**
   * @return the numeric id of the user, as the system's id command gives it
   * @throws UserGroupException if the system does not know the user
   */
  public String getUserID(String userName) throws UserGroupException
  {
    try
    {
      Process p = new ProcessBuilder("id", "-u", userName).redirectErrorStream(true).start();
      String out;
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8)))
      {
        out = r.readLine();
      }
      int rc = p.waitFor();
      if (rc != 0 || out == null || !out.trim().matches("\\d+"))
      {
        throw new UserGroupException("No such user: " + userName + (out == null ? "" : " (" + out.trim() + ")"));
      }
      Trace.out("User " + userName + " has the id " + out.trim());
      return out.trim();
    }
    catch (IOException e)
    {
      throw new UserGroupException(e);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new UserGroupException(e);
    }
  }
}
