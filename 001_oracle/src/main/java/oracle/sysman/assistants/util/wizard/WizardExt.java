package oracle.sysman.assistants.util.wizard;

/**
 * The pages of an assistant's wizard as its pages see them: their count, the one shown, a page by
 * its index, pages disabled or enabled by name, and whether Finish waits for the last page.
 */
public class WizardExt
{
  private final WizardObject m_wizardObject;

  WizardExt(WizardObject wizardObject)
  {
    m_wizardObject = wizardObject;
  }

  public int getPageCount()
  {
    return m_wizardObject.getPages().size();
  }

  public int getCurrentPageIndex()
  {
    return m_wizardObject.getCurrentPageIndex();
  }

  public WizardPageExt getPageAt(int index)
  {
    return m_wizardObject.getPages().get(index);
  }

  public void disablePages(String[] names)
  {
    m_wizardObject.disablePages(names);
  }

  public void enablePages(String[] names)
  {
    m_wizardObject.enablePages(names);
  }

  /** @param mustFinish whether Finish is only on the last page */
  public void setMustFinish(boolean mustFinish)
  {
    m_wizardObject.setMustFinish(mustFinish);
  }
}
