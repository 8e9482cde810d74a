package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Prko (the server control command srvctl). Each row is
 * {id, {message, cause, action}}. 2201 is the label that srvctl -version prints before the
 * release, which the tools that read a home's release look for ("srvctl version: 23.0.0.0.0").
 */
public class PrkoMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  private static final Object[][] contents = {
    {"2201", new String[] {"srvctl version: ",
      "*Cause:", "*Action:"}},
  };
}
