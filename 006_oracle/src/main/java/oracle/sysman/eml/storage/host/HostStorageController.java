package oracle.sysman.eml.storage.host;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.storage.common.StorageUITableUtil;
import oracle.sysman.eml.storage.common.StorageUtil;
import oracle.sysman.eml.storage.resources.StorageResourceBundle;

import org.apache.log4j.Category;

/**
 * Page handler for the host storage pages. It dispatches table events, fills the selected tab and
 * starts the storage refresh.
 */
public class HostStorageController extends PageHandler
{  
  /**
   * Handle the events of the host storage pages.
   */
  @Override
  public PageForward handleEvent(PageInfo pageInfo)
    throws IOException,
           ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Set before dispatching, since the hide/show handler reads utilBean back from this request
    // attribute.
    request.setAttribute("utilBean",  new UtilBean());

    String eventName =  request.getParameter("event");
    request.getParameter("source");
    
    try
    {
      if ("hide".equals(eventName) || "show".equals(eventName))
      {
        _toggleHideShowData(request, eventName);
      }
      else if ("sort".equals(eventName))
      {
        StorageUITableUtil.handleSortingEvent(pageInfo);
      }
      else if ("goto".equals(eventName))
      {
        StorageUITableUtil.handleBlockingEvent(pageInfo);
      }
      else if("viewDisksByResource".equals(eventName))
      {
        _setModelAndViewDataForDisksTab(pageInfo);
      }
      else if("viewVolumesByResource".equals(eventName))
      {
        _setModelAndViewDataForVolumesTab(pageInfo);
      }
      else if("viewFSByResource".equals(eventName))
      {
        _setModelAndViewDataForFSTab(pageInfo);
      }
      else if("refreshHostStorage".equals(eventName))
      {
        // Launch the refresh of the host storage data
        return _refreshHostStorage(pageInfo);
      }
      // Tab-view, sort and paging events fall through to the default handling once their data is
      // set. Only the refresh event returns its own forward.
      return super.handleEvent(pageInfo);
    }
    catch (Exception e)
    {
      // Any failure is recorded on the request, and null is returned in place of a forward.
      StorageUtil.handleException(request, e);
      return null;
    }
  }

  
  /**
   * Prepare the data needed for the default display.
   */
  @Override
  public PageForward prepareData(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    StorageUtil.setHelpTopic(pageInfo);

    try
    {
      int selectedTabIndex = 0;
      // Only the storage details page loads data here. Other paths go straight to the default
      // preparation.
      if (pageInfo.getPath().indexOf("storage/host/hostStorageDetails") != -1)
      {        
        // Set the model bean to the result of HostStorageCommonSectionModelBean
        HostStorageCommonSectionModelBean commonSectionModelBean = new HostStorageCommonSectionModelBean();
        
        // Initialize the view bean for the common section.
        HostStorageCommonSectionViewBean commonSectionViewBean = new HostStorageCommonSectionViewBean();
        
        // Published before it is filled, so the page can still find the bean if filling throws and
        // the exception is handled below.
        request.setAttribute("commonSectionViewBean", commonSectionViewBean);

        // Fill the data to the view bean
        commonSectionModelBean.setModelData(pageInfo);
        commonSectionViewBean.setViewData(pageInfo, commonSectionModelBean);

        // If the storage details page is to be shown, fill in the data of the
        // selected tab. Else only the common section is displayed, with its
        // OK button leading to the target home page.
        if(commonSectionViewBean.getShowStorageDetailsPage())
        {
          // A snapshot that needs refreshing redirects to the refresh URL before any tab data is
          // loaded.
          if(commonSectionViewBean.storageSnapshotToBeRefreshed())
          {
            if (s_logger.isDebugEnabled())
            {
              s_logger.debug("we need to refresh the storage snapshot");
            }

            String refreshURL = commonSectionViewBean.getHostStorageRefreshURL();

            return new PageForward(refreshURL, true);
          }

          // We return the index of the currently selected tab. This is the tab that we will
          // be mainly working on.
          selectedTabIndex = commonSectionViewBean.getSelectedTabIndex();
          
          // Tab indexes: 0 disks, 1 volumes, 2 ASM, 3 file systems, 4 databases, 5 vendor
          // distribution. Any other index loads no tab, but sorting and blocking below still run.
          if(selectedTabIndex == 0)
          {
            _setModelAndViewDataForDisksTab(pageInfo);
          }
          else if(selectedTabIndex == 1)
          {
            _setModelAndViewDataForVolumesTab(pageInfo);
          }
          else if(selectedTabIndex == 3)
          {
            _setModelAndViewDataForFSTab(pageInfo);
          }
          else if(selectedTabIndex == 4)
          {
            _setModelAndViewDataForDBTab(pageInfo);
          }
          else if (selectedTabIndex == 5)
          {
            StorageUtil.setModelAndViewDataForVendorDistTab(pageInfo);
          }
          else if(selectedTabIndex == 2)
          {
            _setModelAndViewDataForASMTab(pageInfo);
          }

          // Apply any pending sorting and blocking to the table of the selected tab.
          StorageUITableUtil.doSortIfRequired(pageInfo);
          // Runs after the selected tab has registered its table in the request.
          StorageUITableUtil.doBlockingIfRequired(pageInfo);
        }
        else
        {
          commonSectionViewBean.setHasErrorOKButtonDest(StorageUtil.getTargetHomePageUrl(pageInfo));
        }
      }
    }
    catch (Exception e)
    {
      // Errors are recorded on the request, and the default preparation still runs.
      StorageUtil.handleException(pageInfo.getServletRequest(), e);
    }
      
    return super.prepareData(pageInfo);
  }


  @Override
  public Map filterPageProperties(String path, Map candidates)
    throws IllegalArgumentException
  {
    Map newProps = super.filterPageProperties(path, candidates);

    // Keep the selected tab and context type page properties.
    Object[] optKeys = new String[]{"selTab", "ctxType"};

    // Keeps selTab and ctxType across requests, so the chosen tab and context type survive page
    // events.
    keepSpecificPageProperties(candidates, newProps, optKeys, false);

    return newProps;
  }

  /**
   * Returning null turns off the default navigator path for these pages.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // disable default navigator path logic
    return null;
  }

  /**
   * The ProcessBean, with its help topic, shows the refresh status. The refresher's forward is
   * returned unchanged.
   */
  private PageForward _refreshHostStorage(PageInfo pageInfo)
    throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The ProcessBean is used to show the status of the refresh.
    ProcessBean processBean = new ProcessBean();    
    processBean.setHelpTopic("host_common_cs_refresh_host_storage");
    HostStorageRefresher hostStorageRefresher = new HostStorageRefresher(pageInfo, processBean);
    return hostStorageRefresher.refreshHostStorage(request);
  }

  /**
   * Each tab method follows the same order: create the model bean and store it in the request,
   * fill it, build the view bean from it, then register the tab's table by name for sorting and
   * blocking.
   */
  private void _setModelAndViewDataForDBTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      // Initialize the model bean for the DB tab
      HostStorageDBListModelBean dbModelBean = new HostStorageDBListModelBean();
      request.setAttribute("dbModelBean", dbModelBean);

      // Fill the data into the model beans
      dbModelBean.setModelData(pageInfo);

      // Initialize the view bean for the DB tab
      HostStorageDBListViewBean dbViewBean = new HostStorageDBListViewBean();
      request.setAttribute("dbViewBean", dbViewBean);

      // Fill the data into the view beans
      dbViewBean.setViewData(pageInfo, dbModelBean);
      
      StorageUITableUtil.setUITableInRequest(pageInfo, "hostDBStorageTable");    
  }

  private void _setModelAndViewDataForASMTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Initialize the model bean for the ASM tab
    HostStorageASMModelBean asmModelBean = new HostStorageASMModelBean();
    request.setAttribute("asmModelBean", asmModelBean);

    // Fill the data into the model beans
    asmModelBean.setModelData(pageInfo);

    // Initialize the view bean for the ASM tab
    HostStorageASMViewBean asmViewBean = new HostStorageASMViewBean();
    request.setAttribute("asmViewBean", asmViewBean);

    // Fill the data into the view beans
    asmViewBean.setViewData(pageInfo, asmModelBean);

    StorageUITableUtil.setUITableInRequest(pageInfo, "hostASMStorageTable");    
  }

  /**
   * "All" is the default choice, and the model bean gets "%" in its place. Any other choice is
   * passed unchanged.
   */
  private void _setModelAndViewDataForDisksTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String choiceSelectedValue = StorageUtil.getChoiceSelectedValue(pageInfo, "viewResourceTypeChoice", null, "All");
    
    // Take this value and pass the value to the model for display in the disks view
    String defaultValue = "All";
    String selectedValueForModelBean = choiceSelectedValue;
    if(choiceSelectedValue.equals(defaultValue))
    {
      // Then we have the default value which is "All", which means that we will
      // set the value passed to the model bean as %
      selectedValueForModelBean = "%";
    }

    // Initialize the model bean for the disks tab
    HostStorageDisksModelBean disksModelBean = new HostStorageDisksModelBean(selectedValueForModelBean);
    request.setAttribute("disksModelBean", disksModelBean);

    // Fill the data into the model beans
    disksModelBean.setModelData(pageInfo);

    // Initialize the view bean for the disks tab
    HostStorageDisksViewBean disksViewBean = new HostStorageDisksViewBean();
    request.setAttribute("disksViewBean", disksViewBean);

    // Fill the data into the view beans
    disksViewBean.setViewData(pageInfo, disksModelBean);

    StorageUITableUtil.setUITableInRequest(pageInfo, "hostDisksStorageTable");    
  }

  /**
   * Uses the same choice handling as the disks tab.
   */
  private void _setModelAndViewDataForFSTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String choiceSelectedValue = StorageUtil.getChoiceSelectedValue(pageInfo, "viewResourceTypeChoice", null, "All");
    
    // Take this value and pass the value to the model for display in the fs view
    String defaultValue = "All";
    String selectedValueForModelBean = choiceSelectedValue;
    if(choiceSelectedValue.equals(defaultValue))
    {
      // Then we have the default value which is "All", which means that we will
      // set the value passed to the model bean as %
      selectedValueForModelBean = "%";
    }

    // Initialize the model bean for the fs tab
    HostStorageFSListModelBean fsModelBean = new HostStorageFSListModelBean(selectedValueForModelBean);
    request.setAttribute("disksModelBean", fsModelBean);

    // Fill the data into the model beans
    fsModelBean.setModelData(pageInfo);

    // Initialize the view bean for the FS tab
    HostStorageFSListViewBean fsViewBean = new HostStorageFSListViewBean();
    request.setAttribute("fsViewBean", fsViewBean);

    // Fill the data into the view beans
    fsViewBean.setViewData(pageInfo, fsModelBean);

    StorageUITableUtil.setUITableInRequest(pageInfo, "hostStorageFSTable");  
  }

  /**
   * Uses the same choice handling as the disks tab.
   */
  private void _setModelAndViewDataForVolumesTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String choiceSelectedValue = StorageUtil.getChoiceSelectedValue(pageInfo, "viewResourceTypeChoice", null, "All");
    
    // Take this value and pass the value to the model for display in the volumes view
    String defaultValue = "All";
    String selectedValueForModelBean = choiceSelectedValue;
    if(choiceSelectedValue.equals(defaultValue))
    {
      // Then we have the default value which is "All", which means that we will
      // set the value passed to the model bean as %
      selectedValueForModelBean = "%";
    }

    // Initialize the model bean for the volumes tab
    HostStorageVolumesModelBean volumesModelBean = new HostStorageVolumesModelBean(selectedValueForModelBean);
    request.setAttribute("volumesModelBean", volumesModelBean);

    // Fill the data into the model beans
    volumesModelBean.setModelData(pageInfo);

    // Initialize the view bean for the volumes tab
    HostStorageVolumesViewBean volumesViewBean = new HostStorageVolumesViewBean();
    request.setAttribute("volumesViewBean", volumesViewBean);

    // Fill the data into the view beans
    volumesViewBean.setViewData(pageInfo, volumesModelBean);

    StorageUITableUtil.setUITableInRequest(pageInfo, "hostStorageVolumesTable");  
  }
  /**
   * Sets the stack trace flag on utilBean and the matching request attributes. "hide" turns the
   * trace off, and any other event name turns it on.
   */
  private static void _toggleHideShowData(HttpServletRequest request,
                                          String            eventName)
  {
    UtilBean utilBean = (UtilBean)request.getAttribute("utilBean");

    if ("hide".equals(eventName))
    {
      utilBean.setShowStackTraceFlag(false);
      request.setAttribute("showStackTrace", "false");
      request.setAttribute("stackTraceHideShowHeader",
                           EcmUIUtil.getResourceString(request,
                                                          StorageResourceBundle.class.getName(),
                                                          "HIDE_ADDITIONAL_TRACE_INFO",
                                                          null));
    }
    else
    {
      utilBean.setShowStackTraceFlag(true);
      request.setAttribute("showStackTrace", "true");
      request.setAttribute("stackTraceHideShowHeader",
                           EcmUIUtil.getResourceString(request,
                                                          StorageResourceBundle.class.getName(),
                                                          "SHOW_ADDITIONAL_TRACE_INFO",
                                                          null));
    }
  }
  private static final String DISKS_MODEL_BEAN_NAME   = "disksModelBean";
  private static final String DB_MODEL_BEAN_NAME   = "dbModelBean";
  private static final String VOLUMES_MODEL_BEAN_NAME = "volumesModelBean";
  private static final String ASM_MODEL_BEAN_NAME = "asmModelBean";

  private static final int    NO_SNAPSHOT_EXISTS_ERROR_CODE = 20850;

  private static final Category s_logger = Category.getInstance(HostStorageController.class);
}
