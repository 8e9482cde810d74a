package oracle.install.commons.flow;

import java.awt.Component;

/**
 * A screen of the wizard: its component, its texts (localize), what it does on events and how it
 * puts the user's input into the flow's beans (processInput).
 */
public interface View
{
  Component getView();

  void localize(FlowContext flowContext);

  void onEvent(FlowContext flowContext, EventType eventType);

  void processInput(FlowContext flowContext);
}
