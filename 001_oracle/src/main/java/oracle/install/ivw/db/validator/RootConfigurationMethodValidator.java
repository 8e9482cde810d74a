/*
 * Runs the root configuration checks of RootConfigValidationHelper on the settings bean from the
 * flow context. It keeps the messages that the helper's validate returns so that
 * getValidationStatusMessages can pass them to the caller after each run.
 */
package oracle.install.ivw.db.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.validator.RootConfigValidationHelper;

/**
 * Checks the database installer's root script configuration page: the method chosen to run the
 * root scripts and its details (RootConfigValidationHelper).
 */
public class RootConfigurationMethodValidator implements CompositeValidator {

  /**
   * There is one list per validator instance, and it is reused across calls. Read it after
   * validate and before the next validate, which empties it.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

  public void validate(FlowContext flowContext) throws ValidationException {
    // Clearing first keeps messages from an earlier run from showing up for the current settings.
    messages.clear();
    RootConfigurationSettings rootConfigSettings =
      flowContext.getBean(RootConfigurationSettings.class);
    RootConfigValidationHelper helper = new RootConfigValidationHelper();
    // validateConfigMethod runs before the check that produces messages. If it throws, validate
    // ends with the list still empty.
    helper.validateConfigMethod(rootConfigSettings);
    messages.addAll(helper.validate(rootConfigSettings));
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }
}
