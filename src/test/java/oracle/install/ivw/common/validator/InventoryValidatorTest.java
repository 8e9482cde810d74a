package oracle.install.ivw.common.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryValidatorTest
{
  /**
   * The inventory page refuses a location with a character that the scripts cannot take, and
   * finds a group that the user is not a member of.
   */
  @Test
  void refusesABadLocationAndAGroupTheUserIsNotIn(@TempDir Path dir) throws Exception
  {
    CentralInventorySettings settings = new CentralInventorySettings();
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    InventoryValidator validator = new InventoryValidator();

    settings.setInventoryLocation(dir.resolve("inv$1").toString());
    settings.setGroupOwnership("oinstall");
    ValidationException e = assertThrows(ValidationException.class, () -> validator.validate(flowContext));
    assertEquals(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS, e.getErrorCode());

    settings.setInventoryLocation(dir.resolve("oraInventory").toString());
    settings.setGroupOwnership("no-such-group-of-this-user");
    validator.validate(flowContext);
    assertTrue(validator.getValidationStatusMessages().stream()
                        .anyMatch(m -> m.getErrorInfo().getErrorCode() == CommonErrorCode.INVALID_ORAINVENTORY_GROUP));

    // a location that holds files is refused, the message naming it
    java.nio.file.Files.writeString(dir.resolve("oraInventory"), "");
    assertTrue(validator.checkDirtyInventory(dir.toString()).getMessage().contains("(" + dir + ")"));
  }
}
