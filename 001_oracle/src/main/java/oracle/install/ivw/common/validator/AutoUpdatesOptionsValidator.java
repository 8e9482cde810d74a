/*
 * Validates the software-update choice in the flow's AutoUpdatesInstallSettings bean, branching on
 * its download type. A support-site download needs a user id and a password. A proxy host, when
 * given, also needs a positive port, and a password whenever a proxy user is given. Offline
 * updates need a folder that exists as a directory. The first failed check throws
 * ValidationException, so each call reports at most one finding, and missing settings or an unset
 * download type pass unchecked.
 */
package oracle.install.ivw.common.validator;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.HttpProxySettings;
import oracle.install.ivw.common.bean.MyOracleSupportSettings;
import oracle.install.ivw.common.resource.AutoUpdatesErrorCode;
import oracle.install.ivw.common.resource.PatchDownloadType;

/**
 * Checks the software updates page: the support account (and the proxy, when one is given) for a
 * download from the support site, the folder of updates downloaded earlier for offline updates.
 */
public class AutoUpdatesOptionsValidator implements Validator
{
  public void validate(FlowContext flowContext) throws ValidationException
  {
    AutoUpdatesInstallSettings settings = flowContext.getBean(AutoUpdatesInstallSettings.class);
    if (settings == null || settings.getDownloadType() == null)
      return;
    switch (settings.getDownloadType())
    {
      case MYORACLESUPPORT_DOWNLOAD:
        MyOracleSupportSettings account = settings.getMyoracleSupportDetails();
        if (account == null || isEmpty(account.getUserId()))
          throw new ValidationException(AutoUpdatesErrorCode.MYORACLESUPPORT_USERNAME_EMPTY);
        if (isEmpty(account.getPassword()))
          throw new ValidationException(AutoUpdatesErrorCode.MYORACLESUPPORT_PASSWORD_EMPTY);
        HttpProxySettings proxy = settings.getHttpProxySettings();
        if (proxy != null && !isEmpty(proxy.getHttpProxyHost()))
        {
          // A port of 0 or any negative number is treated as not given, while 8080 passes.
          if (proxy.getHttpProxyPort() <= 0)
            throw new ValidationException(AutoUpdatesErrorCode.PROXY_PORT_EMPTY);
          // Proxy credentials are optional, but a proxy user without a password is rejected; a
          // password without a user passes.
          if (!isEmpty(proxy.getHttpProxyUserId()) && isEmpty(proxy.getHttpProxyPassword()))
            throw new ValidationException(AutoUpdatesErrorCode.PROXY_PASSWORD_EMPTY);
        }
        break;
      case OFFLINE_UPDATES:
        String location = settings.getPatchDownloadLocation();
        if (isEmpty(location))
          throw new ValidationException(AutoUpdatesErrorCode.PATCHDOWNLOAD_LOCATION_EMPTY);
        // A path that does not exist and a path naming a regular file both fail here, and the path
        // is put into the message.
        if (!new File(location).isDirectory())
          throw new ValidationException(AutoUpdatesErrorCode.PATCHDOWNLOAD_LOCATION_INVALID, location);
        break;
      default:
        break;
    }
  }

  private static boolean isEmpty(String value)
  {
    // Whitespace-only text counts as empty, so "  " fails just like null.
    return value == null || value.trim().length() == 0;
  }
}
