/*
 * Holds the library's message keys and their texts as pairs, which getData gives to the
 * ApplicationResourceBundle base.
 */
package oracle.install.library.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Texts of the installer library's messages (image information, extra details of failed
 * commands).
 */
public class StringResourceBundle extends ApplicationResourceBundle
{
  /**
   * The command, exit code and standard error labels end in a space, so a value can follow them
   * directly.
   */
  private static final Object[][] contents =
    { { "IMAGE_ADDITIONAL_INFO_SUCCESS", "Successfully updated image information." },
      { "ErrorMessage.extraDetails.message", "Additional Information:" },
      { "ErrorMessage.extraDetails.command", "Command: " },
      { "ErrorMessage.extraDetails.exitCode", "Exit code: " },
      { "ErrorMessage.extraDetails.stderr", "Standard error: " } };

  @Override
  protected Object[][] getData()
  {
    return contents;
  }
}
