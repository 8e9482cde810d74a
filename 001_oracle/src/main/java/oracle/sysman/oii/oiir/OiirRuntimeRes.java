package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * The universal installer's session texts: the outcome of a session ({0} its kind, {1} the
 * product) and the kinds of session.
 */
public class OiirRuntimeRes extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "S_SESSION_SUCCESS", "The {0} of {1} was successful." },
    { "OIIFW1203", "The {0} of {1} was successful, but it failed on some of the remote nodes." },
    { "S_SESSION_SUCCESS_MINUS_CONFIGTOOLS",
      "The {0} of {1} was successful, but some configuration tools failed or were not run." },
    { "S_SESSION_FAILURE", "The {0} of {1} failed." },
    { "S_INSTALLATION", "installation" },
    { "S_CTCMP_UPGRADE", "upgrade" }
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
