package oracle.sysman.assistants.dbca.ui;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * The dialog before the database's parameters are changed: where they are kept (its server
 * parameter file, else its parameter file) and that the database restarts for them; OK goes on,
 * Cancel (when the restart is not a must) changes them without the restart.
 */
public class FileLocatorDialog extends BufferedDialogExt
{
  private boolean m_cancelled = true;

  /** @param mustBounce whether the database must restart (the dialog can only be confirmed) */
  public FileLocatorDialog(UIHost host, boolean mustBounce)
  {
    super(host.getTopLevelFrame(), true);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    setTitle(rbundle.getString("FILE_LOCATOR_TITLE"));
    InitParamAttributes parameters = host.getInitParamAttributes();
    // a session that names no parameter file keeps them in the instance's own (InitParamAttributes.createInitFile)
    String file = parameters.useSPFile() ? parameters.getSPFile()
                : (parameters.getInitParameterFile() != null) ? parameters.getInitParameterFile().getName()
                : InstanceEntryManager.getInstanceEntryManipulator(host.getCommonAttributes().getOracleHome())
                    .getIFileName(host.getCommonAttributes().getSID());
    ConstrainedMultiLineLabel text = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
        java.text.MessageFormat.format(rbundle.getString(mustBounce ? "FILE_LOCATOR_MUST_BOUNCE" : "FILE_LOCATOR_BOUNCE"), file));
    PushButton ok = new PushButton(rbundle.getString("OK_BUTTON"));
    ok.addActionListener(e ->
    {
      m_cancelled = false;
      dispose();
    });
    ButtonBar buttons = new ButtonBar();
    buttons.add(ok);
    if (!mustBounce)
    {
      PushButton cancel = new PushButton(rbundle.getString("CANCEL_BUTTON"));
      cancel.addActionListener(e -> dispose());
      buttons.add(cancel);
    }
    getContentPane().setLayout(new BorderLayout(10, 10));
    getContentPane().add(text, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(420, 200);
  }

  /** whether the database is not to restart */
  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
