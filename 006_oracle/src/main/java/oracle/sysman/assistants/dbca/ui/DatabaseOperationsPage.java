package oracle.sysman.assistants.dbca.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.wizard.WizardExt;

/**
 * The page of the operation to perform: create a database, configure its options, delete it,
 * manage templates, configure ASM disk groups. Next makes the operation the session's and leaves
 * in the wizard only the pages of the operation (DBCAWizard's lists).
 */
public class DatabaseOperationsPage extends DBCAWizardPageExt
{
  /** the mode of the configuration of a database's options */
  public static final int CONFIGURE_DATABASE = 256;

  private final Map<Integer, LWCheckbox> m_operations = new LinkedHashMap<Integer, LWCheckbox>();

  public DatabaseOperationsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("OPERATIONS_TITLE"));
  }

  /** the operations offered, by mode, and the keys of their texts */
  protected void addOperations(Map<Integer, String> operations)
  {
    operations.put(CommandLineArguments.CREATE_DATABASE, "OPERATION_CREATE");
    operations.put(CONFIGURE_DATABASE, "OPERATION_CONFIGURE");
    operations.put(CommandLineArguments.DELETE_DATABASE, "OPERATION_DELETE");
    operations.put(CommandLineArguments.GENERATE_TEMPLATE, "OPERATION_TEMPLATES");
    operations.put(CommandLineArguments.CONFIGURE_ASM, "OPERATION_ASM");
  }

  protected void onCreatePage()
  {
    setHelpTopic("operations");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("OPERATIONS_DESC"));
    Map<Integer, String> operations = new LinkedHashMap<Integer, String>();
    addOperations(operations);
    LWCheckboxGroup group = new LWCheckboxGroup();
    for (Map.Entry<Integer, String> operation : operations.entrySet())
    {
      LWCheckbox radio = new LWCheckbox(rbundle.getString(operation.getValue()), group, m_operations.isEmpty());
      m_operations.put(operation.getKey(), radio);
      addLine(radio);
    }
  }

  /** the choice of the session (its operation) shown again */
  public void reinitialize()
  {
    LWCheckbox radio = m_operations.get(getHost().getCurrentMode());
    if (radio != null)
    {
      radio.setState(true);
    }
  }

  public boolean validate()
  {
    for (Map.Entry<Integer, LWCheckbox> operation : m_operations.entrySet())
    {
      if (operation.getValue().getState())
      {
        chooseOperation(operation.getKey());
        return true;
      }
    }
    getHost().getMessageHandler().showMessage(
        BackendResource.getBackendResource().getMessageResource().getString("NO_OPERATION_SPECIFIED"), MessageHandler.ERROR);
    return false;
  }

  /**
   * Makes the operation the session's, and leaves in the wizard only the pages of the operation.
   */
  public void chooseOperation(int mode)
  {
    getHost().setModes(mode);
    WizardExt wizard = getWizard();
    wizard.disablePages(allPages());
    wizard.enablePages(pagesOf(mode));
    if (mode == CommandLineArguments.CREATE_DATABASE)
    {
      wizard.disablePages(DBCAWizard.NON_DEFAULT_CREATE_PAGES);
    }
    else if (mode == CONFIGURE_DATABASE)
    {
      wizard.disablePages(DBCAWizard.NON_DEFAULT_CONFIG_PAGES);
    }
    else if (mode == CommandLineArguments.CONFIGURE_ASM && ASMInstance.getInstance(getHost()).isASMPresent())
    {
      wizard.disablePages(DBCAWizard.OSM_NEW_PAGES);
    }
  }

  /** the pages of the operation (those of the cluster database's operations in a cluster) */
  protected String[] pagesOf(int mode)
  {
    boolean ops = getHost().getCommonAttributes().isOPS();
    switch (mode)
    {
      case CommandLineArguments.CREATE_DATABASE:
        return ops ? DBCAWizard.CREATE_OPS_PAGES : DBCAWizard.CREATE_PAGES;
      case CONFIGURE_DATABASE:
        return DBCAWizard.CONFIG_PAGES;
      case CommandLineArguments.DELETE_DATABASE:
        return ops ? DBCAWizard.DELETE_OPS_PAGES : DBCAWizard.DELETE_PAGES;
      case CommandLineArguments.GENERATE_TEMPLATE:
        return DBCAWizard.TEMPLATE_MGMT_PAGES;
      case CommandLineArguments.CONFIGURE_ASM:
        return ops ? DBCAWizard.OSM_PAGES_OPS : DBCAWizard.OSM_PAGES;
      default:
        return DBCAWizard.INSTANCE_MGMT_PAGES;
    }
  }

  /** the pages of all the operations */
  private static String[] allPages()
  {
    List<String> pages = new ArrayList<String>();
    for (String[] list : new String[][] {DBCAWizard.CREATE_PAGES, DBCAWizard.CREATE_OPS_PAGES,
                                         DBCAWizard.CONFIG_PAGES, DBCAWizard.DELETE_PAGES,
                                         DBCAWizard.DELETE_OPS_PAGES, DBCAWizard.TEMPLATE_MGMT_PAGES,
                                         DBCAWizard.OSM_PAGES_OPS, DBCAWizard.INSTANCE_MGMT_PAGES})
    {
      pages.addAll(Arrays.asList(list));
    }
    return pages.toArray(new String[pages.size()]);
  }
}
