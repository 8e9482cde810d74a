package oracle.install.commons.flow.jewt;

import oracle.install.commons.flow.FlowControl;

/**
 * The control of a flow shown in the installer's wizard window: also the text of its Finish
 * button, which the install option pages set for the option chosen.
 */
public interface JewtFlowControl extends FlowControl
{
  void setFinishButtonText(String text);
}
