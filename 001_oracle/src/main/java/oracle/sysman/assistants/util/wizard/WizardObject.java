package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * An assistant's wizard in its window: the pages it makes (getPageAt, 0 to getNumPages - 1, each
 * registered by name with put while it is made), shown one at a time with Back, Next, Finish and
 * Cancel. Next leaves a page when its doNext allows, for the next page that is neither disabled
 * nor made invisible; Back goes to the one before. Finish (on the last page; on every page once
 * the wizard need not be gone through to its end, setMustFinish(false)), when the page shown
 * allows leaving it, and Cancel close the window when onFinish and onCancel allow, after cleanup.
 */
public abstract class WizardObject
{
  private final JFrame m_frame = new JFrame();
  private final CardLayout m_cards = new CardLayout();
  private final JPanel m_pagePanel = new JPanel(m_cards);
  private final JButton m_back = new JButton("< Back");
  private final JButton m_next = new JButton("Next >");
  private final JButton m_finish = new JButton("Finish");
  private final JButton m_cancel = new JButton("Cancel");
  private final List<WizardPageExt> m_pages = new ArrayList<WizardPageExt>();
  private final Map<String, WizardPageExt> m_pagesByName = new HashMap<String, WizardPageExt>();
  private final Map<String, Integer> m_indexByName = new HashMap<String, Integer>();
  private final Set<Integer> m_disabled = new HashSet<Integer>();
  private final Set<Integer> m_hidden = new HashSet<Integer>();
  private int m_adding = -1;
  private int m_current = -1;
  private boolean m_mustFinish = true;
  private final WizardExt m_wizard = new WizardExt(this);

  protected WizardObject()
  {
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_back);
    buttons.add(m_next);
    buttons.add(m_finish);
    buttons.add(m_cancel);
    m_back.addActionListener(e -> showPage(step(m_current - 1, -1)));
    m_next.addActionListener(e -> next());
    m_finish.addActionListener(e -> {
      if ((m_current < 0 || m_pages.get(m_current).doNext()) && onFinish())
      {
        close();
      }
    });
    m_cancel.addActionListener(e -> cancel());
    m_frame.getContentPane().add(m_pagePanel, BorderLayout.CENTER);
    m_frame.getContentPane().add(buttons, BorderLayout.SOUTH);
    m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    m_frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
  }

  public abstract String getDisplayName();

  public abstract int getNumPages();

  /** makes the page of the index and registers it by name (put) */
  public abstract WizardPageExt getPageAt(int index);

  public abstract Dimension getPreferredPageSize();

  /** @return whether the window closes */
  public abstract boolean onFinish();

  /** @return whether the window closes */
  public abstract boolean onCancel();

  /** the session's end, once the window closes */
  public abstract void cleanup();

  public JFrame getFrame()
  {
    return m_frame;
  }

  /** makes the pages, in the order of their indexes */
  public void addPages()
  {
    for (int i = 0; i < getNumPages(); i++)
    {
      m_adding = i;
      WizardPageExt page = getPageAt(i);
      m_adding = -1;
      page.setWizardObject(this);
      if (!page.isVisible())
      {
        m_hidden.add(i);
      }
      m_pages.add(page);
      m_pagePanel.add(page.getComponent(), String.valueOf(i));
    }
  }

  /** registers a page under its name; while addPages makes it, also its index */
  public void put(String name, WizardPageExt page)
  {
    m_pagesByName.put(name, page);
    if (m_adding >= 0)
    {
      m_indexByName.put(name, m_adding);
    }
  }

  /** the page of the name: the one addPages made, else the one registered last */
  public WizardPageExt get(String name)
  {
    Integer index = m_indexByName.get(name);
    return (index != null && index < m_pages.size()) ? m_pages.get(index) : m_pagesByName.get(name);
  }

  public void disablePages(String[] names)
  {
    for (String name : names)
    {
      Integer index = m_indexByName.get(name);
      if (index != null)
      {
        m_disabled.add(index);
      }
    }
  }

  public void enablePages(String[] names)
  {
    for (String name : names)
    {
      m_disabled.remove(m_indexByName.get(name));
    }
  }

  /**
   * Shows the page; with validate, only when the page shown now allows leaving it (doNext).
   * @return whether it is shown
   */
  public boolean gotoPage(WizardPageExt page, boolean validate)
  {
    int index = m_pages.indexOf(page);
    if (index < 0 || (validate && m_current >= 0 && !m_pages.get(m_current).doNext()))
    {
      return false;
    }
    showPage(index);
    return true;
  }

  /** the page shown, or null before the window shows one */
  public WizardPageExt getCurrentPage()
  {
    return (m_current < 0) ? null : m_pages.get(m_current);
  }

  /** Next: the page shown allows leaving it, then the next page enabled and visible is shown */
  public void next()
  {
    if (m_current >= 0 && m_pages.get(m_current).doNext())
    {
      showPage(step(m_current + 1, 1));
    }
  }

  /** opens the window at the page shown, else the first enabled and visible one */
  public void show()
  {
    m_pagePanel.setPreferredSize(getPreferredPageSize());
    showPage((m_current < 0) ? step(0, 1) : m_current);
    m_frame.pack();
    m_frame.setLocationRelativeTo(null);
    m_frame.setVisible(true);
  }

  /** the first page from index on, in the direction given, that is enabled and visible; else -1 */
  private int step(int index, int direction)
  {
    for (int i = index; i >= 0 && i < m_pages.size(); i += direction)
    {
      if (!m_disabled.contains(i) && !m_hidden.contains(i))
      {
        return i;
      }
    }
    return -1;
  }

  private void showPage(int index)
  {
    if (index < 0)
    {
      return;
    }
    m_current = index;
    WizardPageExt page = m_pages.get(index);
    page.activate();
    m_cards.show(m_pagePanel, String.valueOf(index));
    m_frame.setTitle(getDisplayName() + ": " + page.getLabel());
    m_back.setEnabled(step(index - 1, -1) >= 0);
    boolean last = step(index + 1, 1) < 0;
    m_next.setEnabled(!last);
    m_finish.setEnabled(last || !m_mustFinish);
  }

  private void cancel()
  {
    if (onCancel())
    {
      close();
    }
  }

  private void close()
  {
    m_frame.dispose();
    cleanup();
  }

  /** the wizard's pages as its pages see them */
  public WizardExt getWizard()
  {
    return m_wizard;
  }

  /** the pages made, in the order of their indexes */
  List<WizardPageExt> getPages()
  {
    return m_pages;
  }

  int getCurrentPageIndex()
  {
    return m_current;
  }

  /** whether Finish is only on the last page */
  void setMustFinish(boolean mustFinish)
  {
    m_mustFinish = mustFinish;
    if (m_current >= 0)
    {
      showPage(m_current);
    }
  }
}
