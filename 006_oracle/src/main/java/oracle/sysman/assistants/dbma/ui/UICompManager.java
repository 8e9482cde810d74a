package oracle.sysman.assistants.dbma.ui;

import java.awt.Frame;

import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The upgrade assistant's session when it runs in its window: the session of the steps, the
 * command line it was started with and the window its dialogs open over. It is the session of the
 * wizard's pages.
 */
public class UICompManager extends CompManager
{
  /** the assistant's main window */
  public Frame m_topFrame;

  private final CmdLineArgs m_cmdLineArgs;

  public UICompManager(CommonAttributes commonAttributes, MessageHandler messageHandler,
                       String newOracleHome, int mode, Database database, CmdLineArgs cmdLineArgs)
  {
    super(commonAttributes, messageHandler, newOracleHome, mode, database);
    m_cmdLineArgs = cmdLineArgs;
    DBMAWizardPageExt.setUICompManager(this);
  }

  public CmdLineArgs getCmdLineArgs()
  {
    return m_cmdLineArgs;
  }
}
