/*
 * Lets the user pick file-system or ASM storage, preselecting the storage type the host already
 * holds. On validate the choice goes to the host, and the wizard's ASM page sets are switched off
 * or on to match it.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The page of the database's storage: a file system, or ASM disk groups; ASM leads to the ASM
 * pages (the instance's creation only when this host has none).
 */
public class StorageOptionsPage extends DBCAWizardPageExt
{
  private LWCheckbox m_fileSystem;

  public StorageOptionsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("STORAGE_OPTIONS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("storage_options");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("STORAGE_OPTIONS_DESC"));
    LWCheckboxGroup group = new LWCheckboxGroup();
    // The file-system box starts checked for any storage type other than ASM, so exactly one of
    // the two boxes is selected.
    m_fileSystem = new LWCheckbox(rbundle.getString("STORAGE_FS"), group,
                                  getHost().getStorageType() != StepContext.STORAGE_ASM);
    addLine(m_fileSystem);
    addLine(new LWCheckbox(rbundle.getString("STORAGE_ASM"), group, getHost().getStorageType() == StepContext.STORAGE_ASM));
  }

  public boolean validate()
  {
    if (m_fileSystem.getState())
    {
      getHost().setStorageType(StepContext.STORAGE_FS);
      getWizard().disablePages(DBCAWizard.OSM_PAGES);
    }
    else
    {
      getHost().setStorageType(StepContext.STORAGE_ASM);
      getWizard().enablePages(DBCAWizard.OSM_PAGES);
      // The whole ASM set is enabled first, and the pages for creating an instance are then
      // disabled when one is already present; swapping these calls would re-enable those pages.
      if (ASMInstance.getInstance(getHost()).isASMPresent())
      {
        getWizard().disablePages(DBCAWizard.OSM_NEW_PAGES);
      }
    }
    return true;
  }
}
