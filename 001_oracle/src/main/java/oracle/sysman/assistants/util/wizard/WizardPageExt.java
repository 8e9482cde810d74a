package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;

import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;

/**
 * A page of the assistants' wizards: its controls are made the first time it is shown
 * (onCreatePage), filled from the session when first shown and again after setInitNeeded
 * (initializePage), brought up to date each time it is shown (onSetActive), and Next leaves it
 * only when doNext allows (by default: its validate, through wizardValidatePage); its help topic.
 */
public abstract class WizardPageExt extends WizardPage
{
  private boolean m_created = false;
  private boolean m_initNeeded = true;
  private String m_helpTopic;
  private WizardObject m_wizardObject;
  private Lines m_lines;

  /** makes the page's controls */
  protected void onCreatePage()
  {
  }

  /** brings the page up to date with the session */
  protected void onSetActive()
  {
  }

  /** fills the page from the session: the first time it is shown, and after setInitNeeded */
  protected void initializePage()
  {
  }

  /** the page is filled again from the session the next time it is shown */
  public void setInitNeeded()
  {
    m_initNeeded = true;
  }

  /** @return whether the page's values allow leaving it */
  public boolean validate()
  {
    return true;
  }

  /** the page is to be left: vetoed when its values do not allow it */
  public void wizardValidatePage(WizardEvent event)
  {
    if (!validate())
    {
      event.veto();
    }
  }

  /** @return whether the wizard may leave the page for the next one */
  public boolean doNext()
  {
    WizardEvent event = new WizardEvent(this, WizardEvent.WIZARD_VALIDATE_PAGE);
    wizardValidatePage(event);
    return !event.isVetoed();
  }

  /** the page is shown: its controls made the first time, filled when needed, then brought up to date */
  public void activate()
  {
    if (!m_created)
    {
      onCreatePage();
      m_created = true;
    }
    if (m_initNeeded)
    {
      m_initNeeded = false;
      initializePage();
    }
    onSetActive();
  }

  public void setHelpTopic(String helpTopic)
  {
    m_helpTopic = helpTopic;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  void setWizardObject(WizardObject wizardObject)
  {
    m_wizardObject = wizardObject;
  }

  /** the wizard the page is shown in */
  public WizardObject getWizardObject()
  {
    return m_wizardObject;
  }

  /** the wizard's pages as the page sees them */
  public WizardExt getWizard()
  {
    return (m_wizardObject == null) ? null : m_wizardObject.getWizard();
  }

  /** the page's own controls one under the other, as wide as the page, scrolled when higher */
  private static class Lines extends JPanel implements Scrollable
  {
    Lines()
    {
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public Dimension getPreferredScrollableViewportSize()
    {
      return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
    {
      return 16;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
    {
      return visibleRect.height;
    }

    public boolean getScrollableTracksViewportWidth()
    {
      return true;
    }

    public boolean getScrollableTracksViewportHeight()
    {
      return false;
    }
  }

  /** adds a control to the page's own, under those added before */
  protected void addLine(Component component)
  {
    if (m_lines == null)
    {
      m_lines = new Lines();
      JScrollPane scrollPane = new JScrollPane(m_lines);
      scrollPane.setBorder(BorderFactory.createEmptyBorder());
      Container area = (Container) getInteractiveArea();
      area.setLayout(new BorderLayout());
      area.add(scrollPane, BorderLayout.CENTER);
    }
    if (component instanceof JComponent)
    {
      ((JComponent) component).setAlignmentX(Component.LEFT_ALIGNMENT);
    }
    m_lines.add(component);
    m_lines.add(Box.createVerticalStrut(10));
  }

  /** adds a text, wrapped to the page's width, under the controls added before */
  protected ConstrainedMultiLineLabel addText(String text)
  {
    ConstrainedMultiLineLabel label = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), text);
    addLine(label);
    return label;
  }
}
