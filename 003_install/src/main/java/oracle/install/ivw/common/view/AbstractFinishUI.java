/*
 * Base view for the installer's final page. It shows a FinishPane and, on load, fills in the
 * session outcome and any end-of-install messages. Subclasses supply the product description and
 * may replace the session identifier, which defaults to the installation label.
 */
package oracle.install.ivw.common.view;

import java.awt.Component;
import java.text.MessageFormat;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.driver.oui.util.SetupSummary;

public abstract class AbstractFinishUI implements View
{
  private FinishPane view;

  public AbstractFinishUI()
  {
    this.view = (new FinishPane());
  }

  public Component getView()
  {
    return this.view;
  }

  public abstract String getProductDescription(FlowContext paramFlowContext);

  public void processInput(FlowContext flowContext)
  {
  }

  public void localize(FlowContext flowContext)
  {
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.LOAD) { Summary summary = Summary.getInstance();
      String status = this.view.calculateSessionStatus(summary);
      // The status from FinishPane is formatted with MessageFormat, with the session identifier as
      // argument 0 and the product description as argument 1.
      Object[] arr = { getSessionIdentifier(flowContext), 
        getProductDescription(flowContext) };
      String statusFormed = MessageFormat.format(status, 
        arr);
      this.view.setStatusText(statusFormed);

      // The flow control is locked once the outcome is known.
      flowContext.getFlowControl().lock(true);

      String endMsgs = SetupSummary.getInstance().getText();
      if ((endMsgs != null) && (endMsgs.length() > 0)) {
        this.view.setInstallMessages(endMsgs);
      }
      // Called after the messages are set, so the note and the text area appear only when there is
      // text.
      this.view.toggleTextArea();
    }
  }

  public String getSessionIdentifier(FlowContext flowContext)
  {
    return FinishPane.TYPE_INSTALL;
  }
}
