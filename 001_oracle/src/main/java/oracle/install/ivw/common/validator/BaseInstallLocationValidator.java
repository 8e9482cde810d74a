package oracle.install.ivw.common.validator;

import java.io.File;
import java.util.List;

import oracle.install.library.util.InstallException;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * The checks of the install location page that every installer shares, on the install settings
 * that getInstallSettings gives: the home is given, an absolute path, free of the
 * characters that its scripts cannot take ('#', '$') and of spaces (but on Windows), and no file;
 * the base, when given, is not the home, and the home is under it (a warning) where the
 * installer expects that, else not (the installer's own code, setCustomErrorCode). The findings are kept as messages (getValidationStatusMessages) for the
 * flow to report together; an installer's validator adds its own to them.
 */
public class BaseInstallLocationValidator implements CompositeValidator
{
  private static final String BAD_CHARS_FOR_LOCATION = "#$";

  private final StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  /** the finding of a home inside the base where the installer does not expect it there */
  private ErrorCode customErrorCode;

  /** whether a home with spaces is taken (the installer's own choice, as on Windows) */
  private boolean skipWhiteSpacesCheck;

  public BaseInstallLocationValidator()
  {
  }

  public void setSkipWhiteSpacesCheck(boolean skipWhiteSpacesCheck)
  {
    this.skipWhiteSpacesCheck = skipWhiteSpacesCheck;
  }

  public void setCustomErrorCode(ErrorCode customErrorCode)
  {
    this.customErrorCode = customErrorCode;
  }

  public void validate(FlowContext flowContext) throws ValidationException
  {
    validate(flowContext, null, true);
  }

  /**
   * The checks of the page for an install of the type given (its name, the installer's own; the
   * shared checks are the same for every type), those of the base only when asked.
   */
  public void validate(FlowContext flowContext, String installType, boolean validateOracleBase) throws ValidationException
  {
    errorMessages.clear();
    InstallSettings installSettings = getInstallSettings(flowContext);
    if (installSettings == null)
      return;
    String oracleHome = installSettings.getOracleHome();
    String label = "home";
    if (GenericValidation.isEmpty(oracleHome))
    {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR, label));
      return;
    }
    errorMessages.add(GenericValidation.checkAbsolutePath(oracleHome, label));
    List<?> badChars = GenericValidation.validateBadCharGetList(getBadCharsForLocation(), oracleHome);
    if (badChars != null && !badChars.isEmpty())
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_AND_HOME_INVALID_CHARS_ERR, label));
    if (!skipWhiteSpacesCheck && !PlatformInfo.getInstance().isWindows() && oracleHome.indexOf(' ') >= 0)
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_HAS_SPACES, oracleHome));
    if (new File(oracleHome).isFile())
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR, label));

    String oracleBase = installSettings.getOracleBase();
    if (validateOracleBase && !GenericValidation.isEmpty(oracleBase))
    {
      File home = new File(oracleHome).getAbsoluteFile();
      File base = new File(oracleBase).getAbsoluteFile();
      if (home.equals(base))
        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME));
      else if (isHomeExpectedUnderBase(flowContext))
      {
        if (!home.toPath().normalize().startsWith(base.toPath().normalize()))
          errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN, Severity.WARNING));
      }
      else if (customErrorCode != null && home.toPath().normalize().startsWith(base.toPath().normalize()))
        errorMessages.add(new ValidationStatusMessage(customErrorCode));
    }
  }

  /**
   * Checks a location of the label given (a data or recovery file location, the home): it is
   * given, an absolute path, free of the characters that the scripts cannot take, and no file.
   *
   * @throws ValidationException at the first check that fails
   */
  public static void validateLocation(String location, String label) throws ValidationException
  {
    if (GenericValidation.isEmpty(location))
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR, label);
    ValidationStatusMessage notAbsolute = GenericValidation.checkAbsolutePath(location, label);
    if (notAbsolute != null)
      throw new ValidationException(notAbsolute.getErrorInfo());
    List<?> badChars = GenericValidation.validateBadCharGetList(getBadCharsForLocation(), location);
    if (badChars != null && !badChars.isEmpty())
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_AND_HOME_INVALID_CHARS_ERR, label);
    if (new File(location).isFile())
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR, label);
  }

  /**
   * Checks that the file system of a location (its nearest existing folder) has the MB of free
   * space required.
   */
  public static void checkSpaceAvailForSoftware(String location, long requiredSpaceInMB) throws ValidationException
  {
    long result;
    try
    {
      result = GenericValidation.validateForFreeSpace(requiredSpaceInMB, location);
    }
    catch (InstallException e)
    {
      throw new ValidationException(e, CommonErrorCode.INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED, location);
    }
    if (result < 0)
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, location, requiredSpaceInMB + " MB");
  }

  /**
   * The characters that a location must not hold.
   */
  public static String getBadCharsForLocation()
  {
    return BAD_CHARS_FOR_LOCATION;
  }

  /**
   * The settings whose location is checked: the flow's install settings.
   */
  public InstallSettings getInstallSettings(FlowContext flowContext)
  {
    return flowContext.getBeanLike(InstallSettings.class);
  }

  /**
   * Whether the home belongs under the base.
   */
  public boolean isHomeExpectedUnderBase(FlowContext flowContext)
  {
    return true;
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
