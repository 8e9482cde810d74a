package oracle.sysman.assistants.util;

import java.awt.Frame;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ops.mgmt.trace.Trace;

/**
 * The assistants' dialogs: a dialog with a help topic, shown from the help provider (the bundle
 * of help texts by topic) when the user asks for help.
 */
public class BufferedDialogExt extends BufferedDialog
{
  private ResourceBundle m_helpProvider = null;
  private String m_helpTopic = null;

  public BufferedDialogExt(Frame owner, boolean modal)
  {
    super(owner, modal);
  }

  public void setHelpProvider(ResourceBundle helpProvider)
  {
    m_helpProvider = helpProvider;
  }

  public ResourceBundle getHelpProvider()
  {
    return m_helpProvider;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  /**
   * @return the help text of the dialog's topic, or null when there is none
   */
  public String getHelpText()
  {
    if (m_helpProvider == null || m_helpTopic == null)
    {
      return null;
    }
    try
    {
      return m_helpProvider.getString(m_helpTopic);
    }
    catch (MissingResourceException mre)
    {
      Trace.out("no help for topic " + m_helpTopic);
      return null;
    }
  }

  public void showHelp()
  {
    String text = getHelpText();
    JOptionPane.showMessageDialog(this, (text != null) ? text : "No help is available for \""
                                  + m_helpTopic + "\".", getTitle(),
                                  JOptionPane.INFORMATION_MESSAGE);
  }
}
