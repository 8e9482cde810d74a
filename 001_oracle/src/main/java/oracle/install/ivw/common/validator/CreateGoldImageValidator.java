package oracle.install.ivw.common.validator;

import java.io.File;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.InventoryInfo;

/**
 * The checks of every product's gold image creation (-createGoldImage): the source home
 * (-sourceHome, else the ORACLE_HOME property) is a directory that the central inventory
 * registers, the destination (-destinationLocation) is given and can be written (it is made when
 * it does not exist); the products' validators add their own checks.
 */
public class CreateGoldImageValidator implements Validator
{
  public void validate(FlowContext flowContext) throws ValidationException
  {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    String sourceHome = cmdLineArgumentHandler.isArgumentPassed("sourceHome")
                        ? cmdLineArgumentHandler.getArgumentValue("sourceHome") : System.getProperty("ORACLE_HOME");
    String destinationLocation = cmdLineArgumentHandler.getArgumentValue("destinationLocation");

    if (sourceHome == null || sourceHome.trim().isEmpty())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_SOURCE_HOME_PATH_EMPTY);
    File home = new File(sourceHome);
    if (!home.exists())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_EXISTS, sourceHome);
    if (!home.isDirectory())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_DIRECTORY, sourceHome);
    if (!InventoryInfo.getInstance().isHomeWithLocationExist(sourceHome))
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_REGISTERED, sourceHome);

    if (destinationLocation == null || destinationLocation.trim().isEmpty())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_DEST_LOC_PATH_EMPTY);
    File destination = new File(destinationLocation);
    if (!destination.isDirectory() && !destination.mkdirs())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_DEST_LOC_PATH_INVALID, destinationLocation);
    if (!destination.canWrite())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_DEST_LOC_NOT_WRITABLE, destinationLocation);
  }

  /**
   * @throws ValidationException when the gold image file is there already
   */
  protected void validateGoldImageExistence(String goldImagePath) throws ValidationException
  {
    if (new File(goldImagePath).exists())
      throw new ValidationException(CommonErrorCode.CREATEGOLDIMAGE_COMMON_GOLDIMAGE_ALREADY_EXISTS, goldImagePath);
  }
}
