package oracle.sysman.assistants.common.validationfwk;

import java.util.ResourceBundle;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;

/**
 * A check the assistants run on the configuration of a context (its locations, nodes, home)
 * before they change anything; the result set tells what passed and what failed, in the
 * validation messages.
 */
public abstract class ValidationTask
{
  private static final String BUNDLE = "oracle.sysman.assistants.common.resource.ValidationResourceBundle";

  protected ValidationTask()
  {
  }

  public abstract ValidationResultSet validate(ConfigContext context);

  public abstract String getTaskDescription();

  /** the task's id: its class's name */
  public String getTaskID()
  {
    return getClass().getSimpleName();
  }

  /** the validation messages */
  public ResourceBundle getMessageBundle()
  {
    return ResourceBundle.getBundle(BUNDLE);
  }
}
