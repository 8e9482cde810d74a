/*
 * Drives a multi-page database wizard. It names every page, groups those names into static lists
 * that set which pages each operation mode walks through, and builds page objects on demand by
 * index. The constructor removes the network page from several shared lists when at most one
 * listener exists and no directory service is installed. The framework is then handed 28 pages, or
 * 36 when the common attributes report OPS, and each built page is stored under its name with put
 * so that restartWizard can read it back with get. Finishing runs validation, optional init-file
 * handling, and the summary and progress steps in a scheduled task, with a flag that blocks a
 * second Finish while one is pending.
 */
package oracle.sysman.assistants.dbca.ui;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.osm.OSMConfigurationPage;
import oracle.sysman.assistants.dbca.ui.osm.OSMCreatePage;
import oracle.sysman.assistants.util.AutomatedMaintenancePage;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAVirtualIPPage;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The page factories and the constructor share the static page-name lists, so an edit one instance
 * makes to those lists is seen by every later reader of them.
 */
public class DBCAWizard extends WizardObject
{
   /**
    * Set while a finish request is pending. onFinish refuses another request until the scheduled
    * task clears it, either after failed validation or after the summary and progress steps
    * return.
    */
   private boolean m_bFinishClicked = false;
   /**
    * Host that supplies listeners, modes, messages and attributes. The constructor reads the
    * common attributes from it through a Host cast, and getHost returns it as a Host.
    */
   private UIHost m_host;
   /**
    * Becomes true only when the user confirms the cancel prompt in onCancel.
    */
   private boolean m_bCanceled = false;

   /*
    * This variable is set to true when the Network page is unnecessary
    */
   private boolean m_disableNetworkPage = false;

   // page names
   private static final String WELCOME_PAGE = "WelcomePage";
   /**
    * Each name is both the key under which getPageAt or getPageAtOPS stores the matching page with
    * put, and the string the mode lists use for that page. A name must therefore stay identical in
    * both places.
    */
   private static final String DATABASE_OPERATIONS_PAGE = "DatabaseOperationsPage";
   private static final String TEMPLATES_PAGE = "TemplatesPage";
   private static final String DATABASE_NAME_PAGE = "DatabaseNamePage";
   private static final String NETWORK_CONF_PAGE = "NetworkConfPage";
   /**
    * The same page class is stored under this name at index 18, or 25 in the OPS layout. Built
    * with true, it is also stored under DATABASE_CFGOPTIONS_PAGE, so each name has its own
    * instance.
    */
   static final String DATABASE_OPTIONS_PAGE = "DatabaseOptionPage";
   private static final String DATABASE_CONNECTION_PAGE =
         "DatabaseConnectionPage";
   private static final String INIT_PARAMETERS_PAGE = "InitParametersPage";
   private static final String STORAGE_PAGE = "StoragePage";
   private static final String CLONE_DATAFILE_INFO_PAGE =
         "CloneDatafileInfoPage";
   private static final String CREATION_OPTION_PAGE = "CreationOptionPage";
   private static final String TEMPLATE_OPERATIONS_PAGE = "TemplateMgmtPage";
   private static final String TEMPLATE_PROPERTIES_PAGE = "TemplatePropsPage";
   private static final String TEMPLATE_SOURCE_DB_PAGE = "TemplateSourceDBPage";
   private static final String AUTOMATED_MAINTENANCE_PAGE =
         "AutomatedMaintenancePage";
   private static final String OFA_OPTION_PAGE = "OFAOptionPage";
   private static final String DATABASES_PAGE = "DatabasesPage";
   static final String DATABASE_CFGOPTIONS_PAGE = "DatabaseCfgOptionPage";
   static final String DATABASE_CFGCREDENTIALS_PAGE =
         "DBConfigCredentialsPage";
   private static final String STORAGE_OPTIONS_PAGE = "StorageOptionsPage";
   private static final String OSM_CONFIGURATION_PAGE = "OSMConfigurationPage";
   private static final String OSM_CREATION_PAGE = "OSMCreationPage";
   private static final String SERVICE_CREDENTIALS_PAGE =
         "ServiceCredentialsPage";
   private static final String SECURE_CONFIG_PAGE = "SecureConfigPage";
   private static final String DATAVAULT_CREDS_PAGE = "DataVaultCredentialsPage";
   private static final String MANAGEMENT_OPTIONS_PAGE =
         "ManagementOptionsPage";
   private static final String DATABASE_AREA_PAGE = "DatabaseAreaPage";
   private static final String DATABASE_RECOVERY_AREA_PAGE =
         "DatabaseRecoveryAreaPage";

   // ----------------------------------------------------------------------
   // pages to be invoked from the various modes
   // ----------------------------------------------------------------------

   public static final String[] DATAVAULT_PAGE =
         { DATAVAULT_CREDS_PAGE };

   /**
    * The mode lists are ordered arrays of page names. Being final fixes only the array reference;
    * the elements can still be overwritten, and removePageFromList does exactly that by writing
    * null into matching slots.
    */
   public static final String[] FROM_TEMPLATE_PAGES =
         { TEMPLATE_PROPERTIES_PAGE, TEMPLATES_PAGE, DATABASE_AREA_PAGE,
          DATABASE_RECOVERY_AREA_PAGE, DATABASE_OPTIONS_PAGE,
          INIT_PARAMETERS_PAGE, STORAGE_PAGE };

   public static final String[] FROM_TEMPLATE_CLONE_PAGES =
         { DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          INIT_PARAMETERS_PAGE, STORAGE_PAGE };

   public static final String[] FROM_TEMPLATE_NORMAL_PAGES =
         { DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          DATABASE_OPTIONS_PAGE, INIT_PARAMETERS_PAGE, STORAGE_PAGE };

   public static final String[] FROM_DB_TEMPLATE_PAGES =
         { TEMPLATE_PROPERTIES_PAGE, TEMPLATE_SOURCE_DB_PAGE,
          OFA_OPTION_PAGE };

   public static final String[] TEMPLATE_DELETE_PAGES = { TEMPLATES_PAGE };

   public static final String[] CLONE_DB_TEMPLATE_PAGES =
         { TEMPLATE_PROPERTIES_PAGE, TEMPLATE_SOURCE_DB_PAGE,
          OFA_OPTION_PAGE };

   /**
    * Not final, so the reference can be reassigned as well as edited. The constructor may null out
    * its NetworkConfPage slot.
    */
   public static String[] CLONE_DB_CREATION_PAGES =
         { DATABASE_NAME_PAGE, MANAGEMENT_OPTIONS_PAGE,
          SERVICE_CREDENTIALS_PAGE, NETWORK_CONF_PAGE, STORAGE_OPTIONS_PAGE,
          DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          CLONE_DATAFILE_INFO_PAGE, DATABASE_OPTIONS_PAGE, DATAVAULT_CREDS_PAGE,
          SECURE_CONFIG_PAGE, AUTOMATED_MAINTENANCE_PAGE,
          INIT_PARAMETERS_PAGE, STORAGE_PAGE, CREATION_OPTION_PAGE };

   public static final String[] CLONE_DATAFILE_INFO_PAGES =
         { CLONE_DATAFILE_INFO_PAGE };

   /**
    * Same order as CLONE_DB_CREATION_PAGES, except that CloneDatafileInfoPage is left out.
    */
   public static String[] DB_CREATION_PAGES =
         { DATABASE_NAME_PAGE, MANAGEMENT_OPTIONS_PAGE,
          SERVICE_CREDENTIALS_PAGE, NETWORK_CONF_PAGE, STORAGE_OPTIONS_PAGE,
          DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          DATABASE_OPTIONS_PAGE, DATAVAULT_CREDS_PAGE, SECURE_CONFIG_PAGE,
          AUTOMATED_MAINTENANCE_PAGE, INIT_PARAMETERS_PAGE, STORAGE_PAGE,
          CREATION_OPTION_PAGE };

   public static final String[] NETWORK_CONF_PAGES =
         { NETWORK_CONF_PAGE };

   public static final String[] AUTOMATED_MAINTENANCE_PAGES =
         { AUTOMATED_MAINTENANCE_PAGE };

   public static final String[] TEMPLATE_MGMT_PAGES =
         { TEMPLATE_OPERATIONS_PAGE, TEMPLATE_PROPERTIES_PAGE,
          TEMPLATE_SOURCE_DB_PAGE, OFA_OPTION_PAGE, TEMPLATES_PAGE,
          DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          DATABASE_OPTIONS_PAGE, INIT_PARAMETERS_PAGE, STORAGE_PAGE };

   /**
    * Starts with TemplatesPage and adds both storage-management pages and the clone datafile page
    * to the creation sequence. Like the other creation lists, its NetworkConfPage entry may be
    * nulled by the constructor.
    */
   public static String[] CREATE_PAGES =
         { TEMPLATES_PAGE, DATABASE_NAME_PAGE, MANAGEMENT_OPTIONS_PAGE,
          SERVICE_CREDENTIALS_PAGE, NETWORK_CONF_PAGE, STORAGE_OPTIONS_PAGE,
          OSM_CREATION_PAGE, OSM_CONFIGURATION_PAGE,  DATABASE_AREA_PAGE, DATABASE_RECOVERY_AREA_PAGE,
          CLONE_DATAFILE_INFO_PAGE, DATABASE_OPTIONS_PAGE,
          DATAVAULT_CREDS_PAGE, SECURE_CONFIG_PAGE, AUTOMATED_MAINTENANCE_PAGE,
          INIT_PARAMETERS_PAGE, STORAGE_PAGE, CREATION_OPTION_PAGE };

   public static final String[] DELETE_PAGES =
         { DATABASES_PAGE, NETWORK_CONF_PAGE };

   public static final String[] CONFIG_PAGES =
         { DATABASES_PAGE, MANAGEMENT_OPTIONS_PAGE, NETWORK_CONF_PAGE,
          DATABASE_CFGOPTIONS_PAGE, SECURE_CONFIG_PAGE,
          DATABASE_CFGCREDENTIALS_PAGE, DATABASE_CONNECTION_PAGE };

   public static final String[] NON_DEFAULT_CONFIG_PAGES =
         { MANAGEMENT_OPTIONS_PAGE, DATABASE_CFGCREDENTIALS_PAGE };

   // CommonAttributes
   private CommonAttributes m_commonAttributes = null;

   /**
    * Every name from here down to HA_VIPADDRS_PAGE is stored only by getPageAtOPS; the non-OPS
    * switch never registers them.
    */
   private static final String WELCOME_OPSNONOPS_PAGE =
         "WelcomePageOPSNONOPS";
   private static final String NODE_LIST_PAGE = "OPSNodeListPage";
   private static final String DATABASE_OPERATIONS_OPS_PAGE =
         "DatabaseOperationsOPSPage";
   private static final String INSTANCE_PAGE = "InstanceMgmtPage";
   private static final String OPS_INSTANCE_ADD_PAGE = "OPSInstanceAddPage";
   private static final String DATABASE_LIST_PAGE = "DatabaseListPage";
   protected static final String OPS_INSTANCE_LIST_PAGE =
         "OPSInstanceListPage";
   private static final String OPS_INSTANCE_STORAGE_PAGE =
         "OPSInstanceStoragePage";
   /**
    * This holds the same string as NODE_LIST_PAGE. The page getPageAtOPS stores under
    * NODE_LIST_PAGE is therefore the one that the lists naming OPS_NODE_LIST_PAGE refer to.
    */
   private static final String OPS_NODE_LIST_PAGE = "OPSNodeListPage";
   public static final String HA_VIPADDRS_PAGE = "HAVirtualIPPage";

   // ----------------------------------------------------------------------
   // pages to be invoked from the various modes for ops
   // ----------------------------------------------------------------------
   public static String[] CREATE_OPS_PAGES =
         { OPS_NODE_LIST_PAGE, TEMPLATES_PAGE, DATABASE_NAME_PAGE,
             MANAGEMENT_OPTIONS_PAGE, SERVICE_CREDENTIALS_PAGE,
             HA_VIPADDRS_PAGE, NETWORK_CONF_PAGE, STORAGE_OPTIONS_PAGE,
             OSM_CREATION_PAGE, OSM_CONFIGURATION_PAGE, DATABASE_AREA_PAGE, 
             DATABASE_RECOVERY_AREA_PAGE, CLONE_DATAFILE_INFO_PAGE, DATABASE_OPTIONS_PAGE, DATAVAULT_CREDS_PAGE,
             SECURE_CONFIG_PAGE, AUTOMATED_MAINTENANCE_PAGE,
             INIT_PARAMETERS_PAGE, STORAGE_PAGE, CREATION_OPTION_PAGE };

   public static final String[] INSTANCE_MGMT_PAGES =
         { INSTANCE_PAGE, DATABASE_LIST_PAGE, OPS_INSTANCE_LIST_PAGE,
             OPS_INSTANCE_ADD_PAGE, HA_VIPADDRS_PAGE, NETWORK_CONF_PAGE,
             OPS_INSTANCE_STORAGE_PAGE };

   public static final String[] INSTANCE_ADDITION_PAGES =
         { OPS_INSTANCE_ADD_PAGE, OPS_INSTANCE_STORAGE_PAGE };

   public static final String[] INSTANCE_OPERATIONS_PAGES =
         { DATABASE_LIST_PAGE, OPS_INSTANCE_LIST_PAGE, OPS_INSTANCE_ADD_PAGE,
             OPS_INSTANCE_STORAGE_PAGE };

   public static final String[] OPS_PAGES =
         { INSTANCE_PAGE, DATABASE_OPERATIONS_OPS_PAGE, NODE_LIST_PAGE,
             OPS_INSTANCE_ADD_PAGE, OPS_INSTANCE_STORAGE_PAGE,
             OPS_INSTANCE_LIST_PAGE, DATABASE_LIST_PAGE };

   public static final String[] NON_OPS_PAGES =
         { DATABASE_OPERATIONS_PAGE };

   public static final String[] START_OPS_PAGE =
         { WELCOME_OPSNONOPS_PAGE };

   /**
    * addPages applies this list when the UI is custom and the host is not OPS, so these two
    * leading pages are skipped.
    */
   public static final String[] CUSTOM_CREATE_EXCLUDE_PAGES =
         { WELCOME_PAGE, DATABASE_OPERATIONS_PAGE };

   public static final String[] DELETE_OPS_PAGES =
         { DATABASE_LIST_PAGE, NETWORK_CONF_PAGE };

   /**
    * Used by addPages for OPS custom runs unless mode bit 4096 is set. It skips the node list page
    * along with the OPS welcome and operations pages.
    */
   public static final String[] OPS_CUSTOM_CREATE_EXCLUDE_PAGES =
         { WELCOME_OPSNONOPS_PAGE, DATABASE_OPERATIONS_OPS_PAGE,
             OPS_NODE_LIST_PAGE };

   /**
    * Chosen instead of the previous list when mode bit 4096 is set. It skips InstanceMgmtPage
    * rather than the node list page.
    */
   public static final String[] CUSTOM_ADD_INSTANCE_EXCLUDE_PAGES =
         { WELCOME_OPSNONOPS_PAGE, DATABASE_OPERATIONS_OPS_PAGE, INSTANCE_PAGE };

   public static final String[] VIP_PAGES =
         { HA_VIPADDRS_PAGE };

   /**
    * OSM_EXISTING_PAGES holds only the configuration page and OSM_NEW_PAGES only the creation
    * page. This list holds both, and the OPS variant puts the node list page in front of them.
    */
   public static final String[] OSM_PAGES =
         { OSM_CREATION_PAGE, OSM_CONFIGURATION_PAGE };
   
   public static final String[] OSM_PAGES_OPS =
         { OPS_NODE_LIST_PAGE, OSM_CREATION_PAGE, OSM_CONFIGURATION_PAGE };

   public static final String[] OSM_EXISTING_PAGES =
         { OSM_CONFIGURATION_PAGE };

   public static final String[] OSM_NEW_PAGES =
         { OSM_CREATION_PAGE };

   public static final String[] OMF_PAGES =
         { DATABASE_AREA_PAGE };

   public static final String[] EM_PAGES =
         { MANAGEMENT_OPTIONS_PAGE };

   public static final String[] SECURE_PAGES =
         { SECURE_CONFIG_PAGE };

   public static final String[] CFG_CRED_PAGES =
         { DATABASE_CFGCREDENTIALS_PAGE };
   
   public static final String[] NON_DEFAULT_CREATE_PAGES =
       { OSM_CREATION_PAGE, OSM_CONFIGURATION_PAGE, CLONE_DATAFILE_INFO_PAGE };

   /**
    * @param host
    */
   protected DBCAWizard(UIHost host)
   {
      // The host must also be a Host, because the next line casts it to read the common
      // attributes. getNumPages, getPageAt and restartWizard consult those attributes for the OPS
      // choice.
      m_host = host;
      m_commonAttributes = ((Host)m_host).getCommonAttributes();
      // The icon is loaded as a resource relative to this class, then set on the wizard frame.
      Image icon = ImageUtils.getImageResource(this.getClass(),
                                               "images/dbca_application_icon.gif");
      getFrame().setIconImage(icon);

      /*
       * The network configuration page is only needed when more than one
       * listener exists or a directory service is installed.
       */
      String[] listeners = m_host.getListenersToUpdate();

      // Example: with one listener and no directory service the condition holds, and
      // NetworkConfPage is nulled out of the lists below. With two listeners the page is kept
      // whether or not a directory service is installed.
      if (listeners.length <= 1 && !m_host.isDirServiceInstalled())
      {
         m_disableNetworkPage = true;

         // These calls edit static arrays in place, so the removal lasts for the life of the class
         // and is seen by all code that reads these lists later.
         for (int i = 0; i < NETWORK_CONF_PAGES.length; ++i)
         {
            removePageFromList(NETWORK_CONF_PAGES[i], CLONE_DB_CREATION_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], DB_CREATION_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], CREATE_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], CREATE_OPS_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], DELETE_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], DELETE_OPS_PAGES);
            removePageFromList(NETWORK_CONF_PAGES[i], INSTANCE_MGMT_PAGES);
         }
      }
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#addPages()
    */
   public void addPages()
   {
      // The inherited page setup runs first. Pages are disabled afterwards, and only when the host
      // reports a custom UI; otherwise nothing is disabled.
      super.addPages();

      // disable some of the pages for custom
      if (m_host.isCustomUI())
      {

         if (m_host.isOPS())
         {
            // Mode bit 4096 picks the exclusion list that also skips InstanceMgmtPage. Without it,
            // the OPS create list is used, which skips the node list page instead.
            if (getHost().isModeSet(4096))
            {
               disablePages(CUSTOM_ADD_INSTANCE_EXCLUDE_PAGES);
            }
            else
            {
               disablePages(OPS_CUSTOM_CREATE_EXCLUDE_PAGES);
            }
         }
         else
         {
            disablePages(CUSTOM_CREATE_EXCLUDE_PAGES);
         }
      }
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#getDisplayName()
    */
   public String getDisplayName()
   {
      // The title comes from the UI resource bundle under the DBCA_TITLE key.
      // ResourceBundle.getString throws MissingResourceException if that key is absent.
      ResourceBundle rbundle = UIResource.getUIResource().getResource();
      return rbundle.getString("DBCA_TITLE");
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#getNumPages()
    */
   public int getNumPages()
   {
      // The count must match the switch in getPageAt: 28 covers indexes 0 to 27. Adding a page
      // means raising the count and adding a case together.
      if (m_commonAttributes.isOPS())
      {
         return getNumPagesOPS();
      }
      else
      {
         // non ops pages
         return 28;
      }
   }

   /**
    * Number of pages for RAC
    * @return the page count in RAC mode
    */
   public int getNumPagesOPS()
   {      
      // Matches cases 0 to 35 in getPageAtOPS; keep the two in step.
      return 36;
   }

   /*
    * (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#getPageAt(int)
    */
   public WizardPageExt getPageAt(int index)
   {
      // RAC pages
      if (m_commonAttributes.isOPS())
      {
         // OPS is decided from the common attributes before any lock is taken. getPageAtOPS then
         // takes its own lock on the same object.
         return getPageAtOPS(index);
      }

      // Locking the wizard makes building a page and storing it with put one step for concurrent
      // callers.
      synchronized (this)
      {

         WizardPageExt wizPage;
         // Every call builds a fresh page and replaces any page already stored under the same
         // name. The case numbers must stay contiguous from 0, because getNumPages only reports a
         // count.
         switch (index)
         {
            case 0:
               wizPage = new WelcomePage();
               put(WELCOME_PAGE, wizPage);
               return wizPage;
               
            case 1:
               wizPage = new DatabaseOperationsPage();
               put(DATABASE_OPERATIONS_PAGE, wizPage);
               return wizPage;

            case 2:
               wizPage = new TemplateMgmtPage();
               put(TEMPLATE_OPERATIONS_PAGE, wizPage);
               return wizPage;

            case 3:
               wizPage = new TemplatesPage();
               put(TEMPLATES_PAGE, wizPage);
               return wizPage;

            case 4:
               wizPage = new TemplateSourceDBPage();
               put(TEMPLATE_SOURCE_DB_PAGE, wizPage);
               return wizPage;

            case 5:
               wizPage = new TemplatePropsPage();
               put(TEMPLATE_PROPERTIES_PAGE, wizPage);
               return wizPage;
               
            case 6:
               wizPage = new OFAOptionPage();
               put(OFA_OPTION_PAGE, wizPage);
               return wizPage;

            case 7:
               wizPage = new DatabaseNamePage();
               put(DATABASE_NAME_PAGE, wizPage);
               return wizPage;

            case 8:
               wizPage = new DatabasesPage();
               put(DATABASES_PAGE, wizPage);
               return wizPage;

            case 9:
               wizPage = new ManagementOptionsPage();
               put(MANAGEMENT_OPTIONS_PAGE, wizPage);
               return wizPage;

            case 10:
               wizPage = new ServiceCredentialsPage();
               put(SERVICE_CREDENTIALS_PAGE, wizPage);
               return wizPage;

            case 11:
                wizPage = new NetworkConfPage();

                // The page is still built and stored when hidden, so lookups by its name keep
                // working; only its visibility changes.
                if (m_disableNetworkPage)
                {
                   wizPage.setVisible(false);
                }

                put(NETWORK_CONF_PAGE, wizPage);

                return wizPage;

            case 12:
               wizPage = new StorageOptionsPage();
               put(STORAGE_OPTIONS_PAGE, wizPage);
               return wizPage;
               
            case 13:
                wizPage = new OSMCreatePage();
                put(OSM_CREATION_PAGE, wizPage);
                return wizPage;
 
            case 14:
                wizPage = new OSMConfigurationPage();
                put(OSM_CONFIGURATION_PAGE, wizPage);
                return wizPage;
  
            case 15:
               wizPage = new CloneDatafileInfoPage();
               put(CLONE_DATAFILE_INFO_PAGE, wizPage);
               return wizPage;
                
            case 16:
               wizPage = new DatabaseAreaPage();
               put(DATABASE_AREA_PAGE, wizPage);
               return wizPage;
                   
            case 17:
               wizPage = new DatabaseRecoveryAreaPage();
               put(DATABASE_RECOVERY_AREA_PAGE, wizPage);
               return wizPage;

            case 18:
               wizPage = new DatabaseOptionPage();
               put(DATABASE_OPTIONS_PAGE, wizPage);
               return wizPage;

            case 19:
               // Same class as index 18, built with true and stored under the config-options name.
               wizPage = new DatabaseOptionPage(true);
               put(DATABASE_CFGOPTIONS_PAGE, wizPage);
               return wizPage;
               
            case 20:
               wizPage = new DataVaultCredentialsPage();
               put(DATAVAULT_CREDS_PAGE, wizPage);
               return wizPage;

            case 21:
               wizPage = new DBConfigCredentialsPage();
               put(DATABASE_CFGCREDENTIALS_PAGE, wizPage);
               return wizPage;

            case 22:
               wizPage = new InitParametersPage();
               put(INIT_PARAMETERS_PAGE, wizPage);
               return wizPage;

            case 23:
               wizPage = new SecureConfigPage();
               put(SECURE_CONFIG_PAGE, wizPage);
               return wizPage;

            case 24:
               // The shared maintenance page gets the host and false. The OPS layout passes the
               // same arguments at index 31.
               wizPage = new AutomatedMaintenancePage(m_host, false);
               put(AUTOMATED_MAINTENANCE_PAGE, wizPage);
               return wizPage;

            case 25:
               wizPage = new DatabaseConnectionPage();
               put(DATABASE_CONNECTION_PAGE, wizPage);
               return wizPage;

            case 26:
               wizPage = new StoragePage();
               put(STORAGE_PAGE, wizPage);
               return wizPage;

            case 27:
               wizPage = new CreationOptionPage();
               put(CREATION_OPTION_PAGE, wizPage);
               return wizPage;
         }

         // Reached for any index outside 0 to 27, negatives included.
         return null;
      }
   }

   /**
    * pages for RAC mode
    * @param index
    * @return the page at the given index, or null
    */
   public WizardPageExt getPageAtOPS(int index)
   {
      // Same lock as getPageAt, so page creation and storage do not interleave across callers.
      synchronized (this)
      {
         WizardPageExt wizPage;

         switch (index)
         {
            case 0:
               // Only this welcome page is given the common attributes at construction.
               wizPage = new WelcomeOPSNONOPSPage(m_commonAttributes);
               put(WELCOME_OPSNONOPS_PAGE, wizPage);
               return wizPage;

            case 1:
               wizPage = new DatabaseOperationsOPSPage();
               put(DATABASE_OPERATIONS_OPS_PAGE, wizPage);
               return wizPage;

            case 2:
               // Stored under NODE_LIST_PAGE, whose string equals the OPS_NODE_LIST_PAGE used in
               // the OPS lists.
               wizPage = new OPSNodeListPage();
               put(NODE_LIST_PAGE, wizPage);
               return wizPage;

            case 3:
               // The non-OPS operations page is also built in this layout, under the same name
               // getPageAt uses. restartWizard's non-OPS branch looks it up by that name.
               wizPage = new DatabaseOperationsPage();
               put(DATABASE_OPERATIONS_PAGE, wizPage);
               return wizPage;

            case 4:
               wizPage = new TemplateMgmtPage();
               put(TEMPLATE_OPERATIONS_PAGE, wizPage);
               return wizPage;

            case 5:
               wizPage = new TemplatesPage();
               put(TEMPLATES_PAGE, wizPage);
               return wizPage;

            case 6:
               wizPage = new TemplateSourceDBPage();
               put(TEMPLATE_SOURCE_DB_PAGE, wizPage);
               return wizPage;

            case 7:
               wizPage = new TemplatePropsPage();
               put(TEMPLATE_PROPERTIES_PAGE, wizPage);
               return wizPage;
               
            case 8:
                wizPage = new OFAOptionPage();
                put(OFA_OPTION_PAGE, wizPage);
                return wizPage;  

            case 9:
               wizPage = new DatabaseNamePage();
               put(DATABASE_NAME_PAGE, wizPage);
               return wizPage;

            case 10:
               wizPage = new DatabasesPage();
               put(DATABASES_PAGE, wizPage);
               return wizPage;

            case 11:
               wizPage = new ManagementOptionsPage();
               put(MANAGEMENT_OPTIONS_PAGE, wizPage);
               return wizPage;

            case 12:
               wizPage = new ServiceCredentialsPage();
               put(SERVICE_CREDENTIALS_PAGE, wizPage);
               return wizPage;
               
            case 13:
               wizPage = new InstanceMgmtPage();
               put(INSTANCE_PAGE, wizPage);
               return wizPage;
               
            case 14:
               wizPage = new DatabaseListPage();
               put(DATABASE_LIST_PAGE, wizPage);
               return wizPage;
               
            case 15:
               wizPage = new OPSInstanceListPage();
               put(OPS_INSTANCE_LIST_PAGE, wizPage);
               return wizPage;
               
            case 16:
               wizPage = new OPSInstanceAddPage();
               put(OPS_INSTANCE_ADD_PAGE, wizPage);
               return wizPage;

            case 17:
               // The virtual IP page is built only in this layout and gets the host directly.
               wizPage = new HAVirtualIPPage(m_host);
               put(HA_VIPADDRS_PAGE, wizPage);
               return wizPage;

            case 18:
               wizPage = new NetworkConfPage();

               // As in getPageAt, the network page is hidden rather than omitted, so its index and
               // name stay in place.
               if (m_disableNetworkPage)
               {
                  wizPage.setVisible(false);
               }

               put(NETWORK_CONF_PAGE, wizPage);

               return wizPage;

            case 19:
               wizPage = new StorageOptionsPage();
               put(STORAGE_OPTIONS_PAGE, wizPage);
               return wizPage;

            case 20:
                wizPage = new OSMCreatePage();
                put(OSM_CREATION_PAGE, wizPage);
                return wizPage;
 
            case 21:
                wizPage = new OSMConfigurationPage();
                put(OSM_CONFIGURATION_PAGE, wizPage);
                return wizPage;
 
            case 22:
               wizPage = new DatabaseAreaPage();
               put(DATABASE_AREA_PAGE, wizPage);
               return wizPage;
               
            case 23:
               wizPage = new DatabaseRecoveryAreaPage();
               put(DATABASE_RECOVERY_AREA_PAGE, wizPage);
               return wizPage;
               
            case 24:
               wizPage = new CloneDatafileInfoPage();
               put(CLONE_DATAFILE_INFO_PAGE, wizPage);
               return wizPage;
               
            case 25:
               wizPage = new DatabaseOptionPage();
               put(DATABASE_OPTIONS_PAGE, wizPage);
               return wizPage;
                  
            case 26:
               wizPage = new DatabaseOptionPage(true);
               put(DATABASE_CFGOPTIONS_PAGE, wizPage);
               return wizPage;
            
            case 27:
              wizPage = new DataVaultCredentialsPage();
              put(DATAVAULT_CREDS_PAGE, wizPage);
              return wizPage;

            case 28:
              wizPage = new DBConfigCredentialsPage();
              put(DATABASE_CFGCREDENTIALS_PAGE, wizPage);
              return wizPage;

            case 29:
               wizPage = new InitParametersPage();
               put(INIT_PARAMETERS_PAGE, wizPage);
               return wizPage;

            case 30:
               wizPage = new SecureConfigPage();
               put(SECURE_CONFIG_PAGE, wizPage);
               return wizPage;

            case 31:
               wizPage = new AutomatedMaintenancePage(m_host, false);
               put(AUTOMATED_MAINTENANCE_PAGE, wizPage);
               return wizPage;

            case 32:
               wizPage = new DatabaseConnectionPage();
               put(DATABASE_CONNECTION_PAGE, wizPage);
               return wizPage;

            case 33:
               wizPage = new StoragePage();
               put(STORAGE_PAGE, wizPage);
               return wizPage;

            case 34:
               wizPage = new CreationOptionPage();
               put(CREATION_OPTION_PAGE, wizPage);
               return wizPage;

            case 35:
               // Only this layout has the instance storage page, placed last at index 35.
               wizPage = new OPSInstanceStoragePage();
               put(OPS_INSTANCE_STORAGE_PAGE, wizPage);
               return wizPage;
         }

         // Returned for any index outside 0 to 35.
         return null;
      }
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#getPreferredPageSize()
    */
   public Dimension getPreferredPageSize()
   {
      // A new Dimension is returned on each call, so a caller that changes it does not affect
      // later calls.
      return new Dimension(720, 480);
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#execute()
    */
   public boolean execute()
   {
      // Always reports success. The creation work is started from onFinish instead.
      return true;
   }

   /* (non-Javadoc)
    * @see oracle.sysman.assistants.util.wizard.WizardObject#onCancel()
    */
   public boolean onCancel()
   {
      ResourceBundle rbundle = UIResource.getUIResource().getResource();
      int result = m_host.getMessageHandler()
                         .showMessage(rbundle.getString("CANCEL_MESSAGE"),
                                      MessageHandler.WARNING,
                                      3,
                                      5);

      // The answer is compared with 5, the last number passed to showMessage. A result of 5
      // returns false and leaves every field unchanged, so the wizard stays open.
      if (result == 5)
      {
         return false;
      }

      // Any other answer marks the wizard cancelled and records exit status -1, which cleanup
      // later passes to System.exit.
      m_bCanceled = true;
      m_host.setExitStatus(-1);

      return true;
   }

   public boolean onFinish()
   {
      Trace.out("m_bFinishClicked: " + m_bFinishClicked);

      // A second Finish while a task is pending returns false at once, so validation and progress
      // never run twice concurrently.
      if (m_bFinishClicked)
      {
         return false;
      }

      // The flag is set before scheduling, so a click that arrives before the task starts is
      // rejected as well.
      m_bFinishClicked = true;

      // Each accepted click gets a new scheduler, and the task is scheduled with 0 as the delay.
      // This method returns false whatever the task does later.
      TaskScheduler _scheduler = new TaskScheduler();
      Task tmp = new Task()
      {

         public void runTask(TaskEvent taskEvent)
         {
            // Failed validation clears the flag, so the user can correct the input and press
            // Finish again.
            if (!m_host.validate())
            {
               m_bFinishClicked = false;
               return;
            }

            // Mode bit 256 adds the init-file step, which runs before any summary or progress.
            if (m_host.isModeSet(256))
            {
               updateInitFile();
            }

            // In these modes go straight to the progress, otherwise
            // show the summary first
            if ( m_host.isModeSet(8192)
                || m_host.isModeSet(65536)
               )
            {
               m_host.doProgressOnly();
            }
            else
            {
               // When showSummary returns false, progress is skipped and the flag is simply
               // cleared below.
               if (m_host.showSummary())
               {
                  m_host.doProgressOnly();
               }
            }

            // Cleared on both paths, so a later Finish, for example after restartWizard, is
            // accepted.
            m_bFinishClicked = false;
         }
      };
      _scheduler.schedule(tmp, 0);

      // Always false; completion is driven by the scheduled task.
      return false;
   }

   public void cleanup()
   {
      // Host cleanup runs first. The process then exits with the host's exit status, which is -1
      // after a confirmed cancel, so this method does not return.
      m_host.cleanup();
      System.exit(m_host.getExitStatus());
   }

   public Host getHost()
   {
      // Returns the same object the constructor stored, typed as Host.
      return m_host;
   }

   /**
    * Remove every occurrence of the passed in pageName from pageList
    * by setting the matching entries to null.
    * @param pageName The page which is going to be removed
    * @param pageList The list that the passed in pageName will be
    *                 removed from
    */
   public void removePageFromList(String pageName, String[] pageList)
   {
      Trace.out("DBCAWizard->removePageFromList: " +
                "The page to be removed = " + pageName);

      // Scans the whole array and nulls each match, keeping the length. Example: removing
      // NetworkConfPage from DELETE_PAGES turns {DatabasesPage, NetworkConfPage} into
      // {DatabasesPage, null}. Null slots left by earlier removals are skipped, so a repeated call
      // leaves the array unchanged.
      for (int i = 0; i < pageList.length; ++i)
      {
         if (pageList[i] != null && pageList[i].equals(pageName))
         {
            pageList[i] = null;
         }
      }
   }
   
   /**
    * Method to update the init.ora files
    */
   private void updateInitFile()
   {
      // Stays false unless one of the tests below calls for a bounce. It is cleared again if the
      // user cancels the file locator dialog.
      boolean bBouceDB = false;
      InitParamAttributes initParamAttrib = m_host.getInitParamAttributes();
      //
      // Has MTS just been enabled or disabled ?
      // (or) Are parameters configured without an spfile ?
      // (or) Are secure settings selected ?
      // (or) Is secure mode 1 set ?
      if( initParamAttrib.getOldMTSStatus() != initParamAttrib.isMTSConfigured() ||
          !initParamAttrib.useSPFile() && initParamAttrib.getNumOfConfigureDBParams() > 0 ||
          (m_commonAttributes.isSecureSetting() && m_commonAttributes.isSecureSettingSelected()) ||
          m_commonAttributes.isSecureModeSet(1) )
      {
         // Because && binds tighter than ||, the spfile test reads as: no spfile and at least one
         // configured parameter. Example: MTS unchanged, spfile in use, and secure setting both
         // present and selected still sets this to true.
         bBouceDB = true;
      }
 
      // Combines the host's own flag with a repeat of the MTS test, so an MTS change sets both
      // values.
      boolean mustBounce = m_host.isMustBounce() ||
          initParamAttrib.getOldMTSStatus() != initParamAttrib.isMTSConfigured();
        
      // set the bounce    
      if (bBouceDB || mustBounce)
      {
         // The dialog appears when either value is true and receives mustBounce. Cancelling clears
         // only bBouceDB, so when mustBounce alone triggered the dialog, the value sent to the
         // host is false either way.
         FileLocatorDialog fileLocDlg = new FileLocatorDialog(m_host, mustBounce);
         fileLocDlg.setVisible(true);
         if( fileLocDlg.isCancelled())
         {
            bBouceDB = false;
         }
      }

      // The host gets the final decision whether or not the dialog was shown.
      m_host.setBounceDatabase(bBouceDB);
   }

   public void restartWizard()
   {
      // Clears the finish guard, so the restarted wizard accepts a new Finish.
      m_bFinishClicked = false;

      if (m_commonAttributes.isOPS())
      {
         // The operations page must already have been built by getPageAtOPS, because it is read
         // back by name. The cast expects the stored page to have this class.
         DatabaseOperationsOPSPage dbOperationsOPSPage =
               (DatabaseOperationsOPSPage)
               get(DATABASE_OPERATIONS_OPS_PAGE);
         WizardExt opsWizard = dbOperationsOPSPage.getWizard();
         int opsPageCount = opsWizard.getPageCount();
         opsWizard.setMustFinish(true);
         Trace.out("DBCAWizard->restartWizard: " +
                   "pageCount for OPS = " + opsPageCount);
         // The page is reinitialized before gotoPage moves to it, so it shows fresh state when
         // reached.
         dbOperationsOPSPage.reinitialize();
         gotoPage(dbOperationsOPSPage, false);

         // The current index is read after gotoPage, so each page after it is flagged to
         // initialize again. Example: if the index is then 1 of 36, pages 2 through 35 are
         // flagged.
         for (int i = opsWizard.getCurrentPageIndex() + 1; i < opsPageCount; ++i)
         {
            opsWizard.getPageAt(i).setInitNeeded();
         }

         return;
      }
      else
      {
         // The same steps for the non-OPS layout, using the page getPageAt stores under
         // DATABASE_OPERATIONS_PAGE at index 1.
         DatabaseOperationsPage dbOperationsPage = (DatabaseOperationsPage)
               get(DATABASE_OPERATIONS_PAGE);
         WizardExt wizard = dbOperationsPage.getWizard();
         int pageCount = wizard.getPageCount();
         wizard.setMustFinish(true);
         dbOperationsPage.reinitialize();
         gotoPage(dbOperationsPage, false);

         for (int i = wizard.getCurrentPageIndex() + 1; i < pageCount; ++i)
         {
            wizard.getPageAt(i).setInitNeeded();
         }
      }
   }
}
