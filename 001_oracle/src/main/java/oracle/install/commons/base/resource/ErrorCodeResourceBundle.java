/*
 * Gives the message, cause and action texts of an installer error code under the keys that
 * ResourceKey builds. {0}, {1} and {2} are the error's arguments: argument name, the rejected
 * value and the allowed values.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the installer's own errors (InstallerErrorCode, INS-101xx) that the installer
 * base raises.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
  /**
   * A doubled single quote is MessageFormat's escape for a literal quote, so the value prints
   * inside quotes.
   */
  private static final Object[][] contents = {
{ ResourceKey.value(InstallerErrorCode.INSTALLER_INVALID_ARGUMENT_VALUE), "The value ''{1}'' of the argument {0} is not valid." },
{ ResourceKey.cause(InstallerErrorCode.INSTALLER_INVALID_ARGUMENT_VALUE), "The argument takes one of the values {2}." },
{ ResourceKey.action(InstallerErrorCode.INSTALLER_INVALID_ARGUMENT_VALUE), "Give the argument one of the values {2}." },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
