/*
 * Runs the server groups pages of a cluster target, dispatching the request's "event" parameter to
 * handlers that list, view, add, edit and remove groups. A cached ServerGroupsObject from getBean
 * holds the groups table, row selections, host credentials and remote operation settings, and a
 * cached AddSGBean keeps the add/edit form state across show/hide and validation round trips. Add
 * and edit go form, then onAddEditFinish for validation, then doOperation; remove goes selection,
 * then confirmation page, then "finishRemove", then doOperation. doOperation forwards to a
 * progress page whose return URL fires "addEditRemoveFinish", which drops the form bean and resets
 * the cached lists before reloading.
 */
package oracle.sysman.has.serverGroups;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.ServerGroupsMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The server groups controller class.
 */
public class ServerGroupsController extends HASBaseController
{
  /**
   * View path returned by getDefaultPage(), and so by every path that redisplays the list with
   * selection errors.
   */
  private static final String SERVER_GROUPS_LIST_PAGE =
    "/has/serverGroups/listSG.jsp";

  private static final String SERVER_GROUP_VIEW_PAGE =
    "/has/serverGroups/viewSG.jsp";

  /**
   * Cache key of the AddSGBean form state: created in getAddSGBean and removed on cancel and after
   * a remote operation finishes.
   */
  private static final String ADD_SG_BEAN = "ADD_SG_BEAN";

  /**
   * Cache key of the server groups resource bundle, so getSGBundle looks the bundle up only once
   * per cache.
   */
  private static final String SERVER_GROUPS_BUNDLE = "SERVER_GROUPS_BUNDLE";

  private static final String ADD_EDIT_SG_PAGE =
    "/has/serverGroups/addSG.jsp";
    
  /**
   * Message key shared by edit and remove when no table row was selected.
   */
  private static final String NO_SELECTION_MSG = "NO_SELECTION_MSG";

  /**
   * Returns a view path, or null when the event is unknown or a handler forwarded the response
   * (progress page) instead of naming a view.
   */
  @Override
  protected String onEvent( PageInfo pageInfo )
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    // Creates a session if none exists.
    req.getSession(true);

    String event = req.getParameter( "event" );
    String newPage = null;
    
    if("add".equals(event))
    {
      newPage = onAddServerGroup(pageInfo);
    }
    else if ("addFinish".equals(event))
    {
      // "addFinish" and "editFinish" come from the form itself, so they validate input first;
      // "finishAdd" and "finishEdit" below skip validation.
      newPage = onAddEditFinish(pageInfo, "ADD_SG");
    }
    else if ("editFinish".equals(event))
    {
      newPage = onAddEditFinish(pageInfo, "EDIT_SG");
    }
    else if ("edit".equals(event))
    {
      newPage = onEditServerGroup(pageInfo);
    }
    else if ("remove".equals(event))
    {
      newPage = onRemoveServerGroup(pageInfo);
    }
    else if ("finishRemove".equals(event))
    {
      newPage = onFinishRemoveServerGroup(pageInfo);
    }
    else if ("finishAdd".equals(event))
    {
      // "finishAdd" and "finishEdit" are the finishEvent values doOperation sets when it had to
      // show the credentials page; they reuse the selection onAddEditFinish already stored on the
      // bean.
      newPage = doOperation(pageInfo, "ADD_SG");
    }
    else if ("finishEdit".equals(event))
    {
      newPage = doOperation(pageInfo, "EDIT_SG");
    }
    else if ("viewSG".equals(event))
    {
      newPage = onViewServerGroup(pageInfo);
    }
    else if ("addEditCancel".equalsIgnoreCase(event))
    {
      //Do clean-up work
      removeCachedObject(pageInfo, ADD_SG_BEAN);
      newPage = onLoad(pageInfo, true);
    }
    else if ("addEditRemoveFinish".equalsIgnoreCase(event))
    {
      newPage = onAddEditRemoveFinish(pageInfo);
    }
    else if ("show".equals(event) || "hide".equals(event))
    {
      // Returned directly, so the trailing return is never reached for these two events.
      return onShowHide(pageInfo);
    }

    return newPage;
  }

  /**
   * Target of the progress page's return URL after an add, edit or remove. The form bean is
   * dropped so the next add starts from a new AddSGBean, and the list and checkbox data on the
   * groups bean are reset before the list reloads.
   */
  private String onAddEditRemoveFinish(PageInfo pageInfo)
  {
    //Do clean-up work
    removeCachedObject(pageInfo, ADD_SG_BEAN);

    //Reset server groups table
    ServerGroupsObject bean = (ServerGroupsObject) getBean(pageInfo);
    // getBean returns null when it has just forwarded to the loading progress page or found no
    // cached host credentials.
    if(bean != null)
    {
      bean.resetAllServerGroups();
      bean.resetOverlappingGroupsCB();
      bean.resetExclusiveGroupsCB();
    }

    return onLoad(pageInfo, true);
  }

  /**
   * Redraws the add/edit page with the advanced section toggled; returns null for any other
   * "source".
   */
  private String onShowHide( PageInfo pageInfo)
  {
    //We must be on the add SG/edit SG pages here
    HttpServletRequest request = pageInfo.getServletRequest();
    String shComponent = request.getParameter("source");
    if("advancedAddEdit".equals(shComponent))
    {
      AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, ADD_SG_BEAN);

      //This will capture the latest submitted data
      onSubmitForm(pageInfo, addBean);

      String showAdvanced = request.getParameter("showAdvanced");
      // Shuttle selections are read only when the submitted page reported its advanced section as
      // shown; otherwise the bean keeps its earlier parent group and server selections.
      if("true".equals(showAdvanced))
      {
        setShuttleSelection(pageInfo);
      }

      // "originalEvent" carries "add" or "edit" so the redrawn page keeps the right title.
      String originalEvent = request.getParameter("originalEvent");
      String event = request.getParameter("event");
      //The reloaded page shows the advanced section only for the show event
      request.setAttribute("showAdvanced",
        ("show".equals(event)?Boolean.TRUE:Boolean.FALSE));

      // sg is null because getAddSGBean returns the cached bean, and sg is used only when a new
      // bean is created.
      return displayAddEditPage(pageInfo, originalEvent, null);
    }
    return null;
  }

  /**
   * event is "ADD_SG" or "EDIT_SG"; doOperation builds resource keys and the remote operation name
   * from it.
   */
  private String onAddEditFinish(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo,
      ADD_SG_BEAN);
    onSubmitForm(pageInfo, addBean);
    String showAdvanced = request.getParameter("showAdvanced");
    if("true".equals(showAdvanced))
    {
      setShuttleSelection(pageInfo);
    }

    // Maps a localized field label to its message; a later check on the same field overwrites an
    // earlier one, so each field shows one message.
    Hashtable errors = new Hashtable();
    doValidation(addBean, errors, getSGBundle(pageInfo));
    if(errors.size() != 0)
    {
    	request.setAttribute("messageType", "error");
        request.setAttribute("msgUrls", null);
        request.setAttribute("msgBox", errors);
        String originalEvent = request.getParameter("originalEvent");
        // On errors the form is redrawn with the messages, and no remote operation starts.
        return displayAddEditPage(pageInfo, originalEvent, null);
    }

    //Populate the selected SGs vector with the data from the bean
    Vector vSelected = new Vector(1);
    vSelected.add(addBean);

    //Set the selected SGs on the server groups bean
    ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
    // Stored before doOperation so that, if the credentials page interrupts it,
    // "finishAdd"/"finishEdit" find the same selection.
    bean.setSelectedSGs(vSelected);
    return doOperation(pageInfo, event);
  }

  /**
   * Replaces the cached bean's parent group and server selections with the "pg" and "servers"
   * shuttle values.
   */
  private void setShuttleSelection(PageInfo pageInfo)
  {
    //Read the shuttle selections from their trailing items parameters
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, ADD_SG_BEAN);
    addBean.setSelectedParentGroups(
      getIndividualShuttleSelection(pageInfo, "pg"));
    addBean.setSelectedServers(
      getIndividualShuttleSelection(pageInfo, "servers"));
  }

  /**
   * Reads the "<shuttleName>:trailing:items" parameter and splits it on ";" through HASUtil;
   * returns null when the parameter is absent.
   */
  private Vector getIndividualShuttleSelection(PageInfo pageInfo,
  		                                             String shuttleName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String items = request.getParameter(shuttleName + ":trailing:items");
    Vector selectedItems = null;
    if(items != null)
    {
      selectedItems = HASUtil.constructVectorFromString(items, ";");
    }
    return selectedItems;
  }

  /**
   * Starts the remote operation named by event ("ADD_SG", "EDIT_SG" or "REMOVE_SG") on the groups
   * bean, or shows the credentials page first. Returns null in both the progress path and the
   * credentials path's forward cases only when forwarding; the credentials path returns the
   * confirmation view.
   */
  private String doOperation(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    ServerGroupsObject obj = (ServerGroupsObject)getBean(pageInfo);
    obj.resetErrorMessage();
    obj.resetSelectedIndexesArray();

    //Set the CRS home
    setCRSHome(pageInfo, obj);

    //First ensure that we have host creds for this cluster...
    Hashtable credsErr = new Hashtable();
    // setConfirmationRequestAttributes sets finishEvent to "finishRemove" first; for add and edit
    // it is overwritten here so confirming leads back to "finishAdd" or "finishEdit".
    if(!validateHostCredentials(pageInfo, target_name, credsErr, true))
    {
      setConfirmationRequestAttributes(pageInfo);
      if (!"REMOVE_SG".equals(event))
      {
        request.setAttribute("finishEvent",
          "ADD_SG".equals(event) ? "finishAdd" : "finishEdit");
      }
      return displayConfirmationPage(pageInfo);
    }

    HostCredsBean credsBean = getHostCredsBean(pageInfo);

    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();

    //Prepare the remote operation
    String stepKey = event + "_PP_STEP";
    String headerKey = event + "_PP_HEADER";
    String msgKey = event + "_PP_MSG";
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setInitAfterRemoteOp(true);
    obj.setRemoteOperation(event);
    ResourceBundle sgbundle = getSGBundle(pageInfo);
    ProcessBean pb = null;
    pb = new ProcessBean();
    pb.setProcessingObject((Object)obj);

    // The operation step is added before "initServerGroupsList", so the list reloads after the
    // change is made.
    if ( event.equals("ADD_SG") ||
         event.equals("EDIT_SG") )
    {
      pb.addStep("addEditSG", sgbundle.getString(stepKey));
    }
    else if ( event.equals("REMOVE_SG") )
    {
      pb.addStep("removeSG", sgbundle.getString(stepKey));
    }

    pb.setPageHeader(sgbundle.getString(headerKey));
    pb.setPrimaryMessage(sgbundle.getString(msgKey));
    pb.setSecondaryMessage("");
    pb.addStep("initServerGroupsList", sgbundle.getString("LOAD_PP_STEP"));
    // The return URL keeps target and type and fires "addEditRemoveFinish" when the progress page
    // completes.
    String returnUrl = getControllerURI(pageInfo, true, true) +
      "&event=addEditRemoveFinish";
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    setPageForward(pageInfo,
      ProgressPageUtils.getPageForwardForProgressPage(request, pb));
    // null because the response has been forwarded to the progress page.
    return null;
  }

  /**
   * Rules: name non-blank and not the text "null"; min size an integer of at least 1; max size -1
   * or at least 1 and not below min; importance an integer. Example: min "3", max "2" gives
   * MAX_LT_MIN_ERROR; min "2", max "-1" passes. A value that fails to parse (including null, for
   * which parseInt throws NumberFormatException) leaves the size at 0.
   */
  private void doValidation(AddSGBean addBean, Hashtable errors,
  		                      ResourceBundle sgBundle)
  {
    String name = addBean.getServerGroupName();
    if(name == null || (name.trim()).length() == 0 || name.equals("null"))
    {
      errors.put(sgBundle.getString("SG_NAME"),
                 sgBundle.getString("NAME_ERROR_MSG"));
    }
    int minSize = 0;
    try
    {
      minSize = Integer.parseInt(addBean.getMinSize());
    }
    catch(NumberFormatException e)
    {
      errors.put(sgBundle.getString("MIN_SIZE"),
                 sgBundle.getString("MIN_SIZE_ERROR_MSG"));
    }
    // Also true after a parse failure, since minSize stays 0; the same key and message are put
    // again.
    if(minSize < 1)
    {
      errors.put(sgBundle.getString("MIN_SIZE"),
                 sgBundle.getString("MIN_SIZE_ERROR_MSG"));
    }
    int maxSize = 0;
    try
    {
      maxSize = Integer.parseInt(addBean.getMaxSize());
    }
    catch(NumberFormatException e)
    {
      errors.put(sgBundle.getString("MAX_SIZE"),
                 sgBundle.getString("MAX_SIZE_ERROR_MSG"));
    }
    // Also true after a max parse failure, since maxSize stays 0; -1 is the only accepted
    // non-positive value.
    if(maxSize < -1 || maxSize == 0)
    {
      errors.put(sgBundle.getString("MAX_SIZE"),
                 sgBundle.getString("MAX_SIZE_ERROR_MSG"));
    }
    if(maxSize < minSize && maxSize != -1)
    {
      errors.put(sgBundle.getString("MAX_SIZE"),
                 sgBundle.getString("MAX_LT_MIN_ERROR"));
    }
    try
    {
      // Parsed only to check it is an integer; the value is not kept.
      Integer.parseInt(addBean.getImportance());
    }
    catch(NumberFormatException e)
    {
      errors.put(sgBundle.getString("IMPORTANCE"),
                 sgBundle.getString("IMPORTANCE_ERROR_MSG"));
    }
  }

  private String onAddServerGroup( PageInfo pageInfo )
  {
    return displayAddEditPage(pageInfo,
      "add", null);
  }

  /**
   * Edit needs exactly one selected row; otherwise the list page is redrawn with an error.
   */
  private String onEditServerGroup( PageInfo pageInfo )
  {
    resetErrorMessage(pageInfo);
    Vector vSelected = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    int size = populateSelectedSGs(vSelected, pageInfo,
      "edit");
    // Zero rows gives NO_SELECTION_MSG and more than one gives MULTIPLE_SELECTION_ERROR;
    // setRequestAttributes turns the "errors" attribute into the message box.
    if(size == 0 || size > 1)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle sgBundle = getSGBundle(pageInfo);
      if(size == 0)
      {
        errors.put("mainText", sgBundle.getString(NO_SELECTION_MSG));
      }
      if(size > 1)
      {
        errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_ERROR"));
      }
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    ServerGroup sg = (ServerGroup)vSelected.elementAt(0);
    return displayAddEditPage(pageInfo, "edit", sg);
  }

  /**
   * Publishes the form bean and title for addSG.jsp; event "edit" gives the edit title with the
   * group name, anything else the add title.
   */
  private String displayAddEditPage(PageInfo pageInfo, String event,
    ServerGroup sg)
  {
    resetErrorMessage(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    AddSGBean addBean = getAddSGBean(pageInfo, sg);
    request.setAttribute("addSGBean", addBean);
    ResourceBundle sgBundle = getSGBundle(pageInfo);
    String title;
    if("edit".equals(event))
    {
      title = sgBundle.getString("EDIT_SG") + ": " +
        addBean.getServerGroupName();
      request.setAttribute("isAddOperation", "false");
    }
    else
    {
      title = sgBundle.getString("ADD_SG");
      request.setAttribute("isAddOperation", "true");
    }

    //Set the showAdvanced attribute here from the request parameters
    String requestEvent = request.getParameter("event");
    // For show/hide, onShowHide has already set "showAdvanced" from the event, so it is not
    // overwritten here; "event" is non-null because every caller is reached through a matched
    // event.
    if(!requestEvent.equals("show") && !requestEvent.equals("hide"))
    {
      String advancedSectionStatus = request.getParameter("showAdvanced");
      request.setAttribute("showAdvanced", advancedSectionStatus);
    }

    //Now you can set the title
    request.setAttribute("title", title);
    setRequestAttributes(pageInfo);
    return ADD_EDIT_SG_PAGE;
  }

  /**
   * Used by any API that requires a selected SGs list from this page.
   *
   * @param vSelected - The vector to be populated with the selected SGs
   * @param pageInfo - the info on the page
   * @param event - the event that determines whether we're
   * initializing the vector with objects or with strings
   * @return the size of the selected SGs vector
   */
  private int populateSelectedSGs(Vector vSelected, PageInfo pageInfo,
    String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServerGroupsObject obj = (ServerGroupsObject)getBean( pageInfo );
    // Number of rows on the posted table page; absent means nothing can be selected, so 0 is
    // returned.
    String strlength = request.getParameter("serverGroupsTable:length");
    if(strlength == null)
    {
      return 0;
    }
    int length = Integer.parseInt(strlength);

    // The "selected:i" values are indexes within the visible page; adding startIndex turns them
    // into indexes into the full list. Example: startIndex 10 and value "2" select element 12.
    int startIndex = obj.getTableDataSource().getIndexOfFirstVisibleRow();

    //Initialize selectedIndexes array to ensure fidelity
    obj.initializeSelectedIndexesArray(length + startIndex);

    ServerGroup sg = null;
    for(int i=0;i<length;i++)
    {
      String selectedIndex =
        request.getParameter("serverGroupsTable:selected:" + i);
      if(selectedIndex != null)
      {
        int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;
        //Remember the index
        obj.setSelectedIndex(iSelectedIndex);

        sg = (ServerGroup)(obj.getServerGroupsTable().
          getServerGroupsList().elementAt(iSelectedIndex));

        // "remove" collects names and "edit" collects ServerGroup objects; any other event only
        // records the indexes.
        if("remove".equals(event))
        {
          vSelected.add(sg.getName());
        }
        else if("edit".equals(event))
        {
          vSelected.add(sg);
        }
      }
    }
    return vSelected.size();
  }

  /**
   * Lazily loads the server and group lists, creates and caches the AddSGBean only when none is
   * cached (so sg matters only then), and on every call syncs the overlapping and exclusive group
   * checkbox selections from the bean.
   */
  private AddSGBean getAddSGBean(PageInfo pageInfo, ServerGroup sg)
  {
    ServerGroupsObject sgObject =
      (ServerGroupsObject)getBean(pageInfo);

    if(sgObject.getAllServers().size() == 0)
    {
      sgObject.initializeServers();
    }
    if(sgObject.getAllServerGroups().size() == 0)
    {
      sgObject.initializeAllServerGroups();
    }
    AddSGBean obj = (AddSGBean)getCachedObject(pageInfo, ADD_SG_BEAN);
    if(obj == null)
    {
      obj = new AddSGBean();
      obj.initBean(sgObject.getAllServerGroups(), sgObject.getAllServers(), sg);
      setCachedObject(pageInfo, ADD_SG_BEAN, obj);
    }
    if(sgObject.getOverlappingGroupsCB() == null)
    {
      sgObject.initializeOverlappingGroups();
    }
    sgObject.setSelectedOverlappingGroupsCB(obj);

    if(sgObject.getExclusiveGroupsCB() == null)
    {
      sgObject.initializeExclusiveGroups();
    }
    sgObject.setSelectedExclusiveGroupsCB(obj);

    return obj;
  }

  /**
   * Remove accepts any number of selected rows; the chosen names are stored and the confirmation
   * page's "finishRemove" leads to doOperation with "REMOVE_SG".
   */
  private String onRemoveServerGroup( PageInfo pageInfo )
  {
    resetErrorMessage(pageInfo);
    Vector vSelected = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    
    int size = populateSelectedSGs(vSelected, pageInfo, "remove");
    if(size == 0)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle sgBundle = getSGBundle(pageInfo);
      errors.put("mainText", sgBundle.getString(NO_SELECTION_MSG));
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }

    ServerGroupsObject sgBean = (ServerGroupsObject)getBean(pageInfo);
    sgBean.setSelectedSGs(vSelected);
    setConfirmationRequestAttributes(pageInfo);
    return displayConfirmationPage(pageInfo);
  }

  /**
   * Header and description are the remove confirmation texts for every caller, including the add
   * and edit credentials paths.
   */
  private void setConfirmationRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The finish event set here is "finishRemove"; doOperation replaces it for add and edit.
    request.setAttribute("finishEvent", "finishRemove");
    ResourceBundle sgBundle = getSGBundle(pageInfo);
    request.setAttribute("credsPageHeader",
      sgBundle.getString("CONFIRM_REMOVE_HEADER"));
    request.setAttribute("credsPageDesc",
      sgBundle.getString("CONFIRM_REMOVE_MSG"));
    setRequestAttributes(pageInfo);
  }

  private String onFinishRemoveServerGroup(PageInfo pageInfo)
  {
    return doOperation(pageInfo,
      "REMOVE_SG");
  }

  /**
   * "rowIndex" is used directly as an index into the full list, with no page offset; without it
   * the group is found by "sgName". Returns null when neither parameter leads to a row.
   */
  private String onViewServerGroup(PageInfo pageInfo)
  {
    resetErrorMessage(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    int selectedIndex = -1;
    ServerGroupsObject sgObject =
      (ServerGroupsObject)getBean(pageInfo);
    Vector sgList = sgObject.getServerGroupsTable().getServerGroupsList();
    String rowId = request.getParameter("rowIndex");
    if(rowId != null)
    {
      selectedIndex = Integer.parseInt(rowId);
    }
    else
    {
      String sgName = request.getParameter("sgName");
      if(sgName == null)
      {
        return null;
      }
      selectedIndex = findRowId(sgList, sgName);
    }

    if(selectedIndex == -1)
    {
      return null;
    }
    ServerGroup selectedSG = (ServerGroup)sgList.elementAt(selectedIndex);

    // Set Target information to be used by viewSG.jsp
    selectedSG.setTargetName(request.getParameter("target"));
    selectedSG.setTargetType(request.getParameter("type"));

    String sgHeader = getSGBundle(pageInfo).getString(
      "SERVER_GROUP") + ": " + selectedSG.getName();
    request.setAttribute("sgHeader", sgHeader);
    request.setAttribute("selectedSG", selectedSG);
    setRequestAttributes(pageInfo);
    return SERVER_GROUP_VIEW_PAGE;
  }

  /**
   * Convenience method
   * @param sgList
   * @param sgName
   * @return index of the server group named sgName in sgList,
   * or -1 if there is none
   */
  private int findRowId(Vector sgList, String sgName)
  {
    int size = sgList.size();
    for(int i = 0; i < size; i++)
    {
      // Linear scan; the first group with a matching name wins.
      if(sgName.equals(((ServerGroup)sgList.elementAt(i)).getName()))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Get the navigator path for the Server Groups page
   * The path begins at the referring target at the top level.
   */
  public Link[] getNavigatorPath( PageInfo pageInfo )
  {
    Vector links = new Vector();
    setBasicNavigation(pageInfo, links);
    String fileName = pageInfo.getFileName();
    HttpServletRequest req = pageInfo.getServletRequest();
    String target = req.getParameter("target");

    // No target parameter means no navigator path at all.
    if (target == null || target.equals(""))
    {
      return null;
    }

    // The type is fixed as "cluster" regardless of the request's "type" parameter.
    String type =  "cluster";
    ResourceBundle sg = getSGBundle(pageInfo);
    Link tmpLink = new Link();
    tmpLink.setName(type + ":" + target);
    tmpLink.setDestination(getClusterHomePage(pageInfo, false));
    // Link text is set only on the list page; other pages get an empty text.
    if (fileName.equalsIgnoreCase("/has/serverGroups/listSG.jsp"))
    {
      tmpLink.setText(sg.getString("SERVER_GROUPS_LIST"));
    }
    else
    {
      tmpLink.setText("");
    }
    links.addElement(tmpLink);

    // The path holds the links from setBasicNavigation followed by the cluster link.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Returns null while getBean has forwarded to the loading page or found no credentials.
   */
  @Override
  protected String getDefaultPage( PageInfo pageInfo )
  {
    ServerGroupsObject obj =
      (ServerGroupsObject)getBean( pageInfo );
    // Return null if we are waiting for the ServerGroupsObject to be instantiated.
    if ( obj == null )
    {
      return null;
    }
    obj.setRefreshTime();
    setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Set the cancelURL to be used in login form
    request.setAttribute("cancelURL", getClusterHomePage(pageInfo, true));

    return getDefaultPage();
  }

  @Override
  protected String getDefaultPage()
  {
    return SERVER_GROUPS_LIST_PAGE;
  }

  /**
   * The first call builds the groups object from a private repository connection and needs host
   * credentials cached under "credsBean" plus the target name. Without them it calls
   * getClusterHomePage and returns null without caching, so the next call tries again. With them
   * it caches the object, forwards to a progress page that loads the list and returns with event
   * "reLoad", and still returns null for this request; later calls return the cached object.
   */
  @Override
  protected Object getBean( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServerGroupsObject obj = (ServerGroupsObject)getCachedObject( pageInfo,
      getDefaultBeanName() );

    if ( obj == null )
    {
    	ResourceBundle sgBundle = getSGBundle(pageInfo);
    	obj = new ServerGroupsObject(pageInfo,sgBundle);
        //Set the cluster CRS home
        setCRSHome(pageInfo, obj);

        // Use private EMConnection
        EMConnection repConnection = getPrivateRepConnection(pageInfo);

        obj.initialize(repConnection);
        String target = request.getParameter("target");

        //Without cached host creds for this target we cannot proceed
        String key = "credsBean" + target;
        HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, key);
        if(credsBean == null)
        {
          getClusterHomePage(pageInfo);
          return null;
        }

        //Set the bean specific values here
        obj.setHostUser(credsBean.getUserName());
        obj.setHostPassword(credsBean.getPassword());
        obj.setTargetName(target);
        obj.setTargetType(request.getParameter("type"));

        setCachedObject(pageInfo, getDefaultBeanName(), obj);

        ProcessBean pb = null;
    	pb = new ProcessBean();
    	pb.setProcessingObject((Object)obj);
    	pb.addStep("initServerGroupsList", sgBundle.getString("LOAD_PP_STEP"));
    	pb.setPageHeader(sgBundle.getString("LOAD_PP_HEADER"));
    	pb.setPrimaryMessage(sgBundle.getString("LOAD_PP_MSG"));
    	pb.setSecondaryMessage("");
    	String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reLoad";
    	pb.setReturnURL(returnUrl);
    	pb.setSelectedGlobalTabOrButton("targets");
    	pb.setSelectedGlobalHeader( "allTargets");
    	pb.storeData(request);
    	setPageForward(pageInfo,
      	ProgressPageUtils.getPageForwardForProgressPage(request, pb));
            return null;
    }

    return obj;
  }

  @Override
  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    ResourceBundle sgBundle = getSGBundle(pageInfo);
    return sgBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
  }

  /**
   * Lazily fetches the server groups bundle for this request through NLSUtil and caches it.
   */
  private ResourceBundle getSGBundle(PageInfo pageInfo)
  {
    ResourceBundle rb = (ResourceBundle)getCachedObject(
      pageInfo, SERVER_GROUPS_BUNDLE);

    if(rb == null)
    {
      rb = NLSUtil.getBundle(ServerGroupsMsg.class.getName(),pageInfo.getServletRequest());
      setCachedObject(pageInfo, SERVER_GROUPS_BUNDLE, rb);
    }
    return rb;
  }

  /**
   * Publishes both bundles, wrapped as BundleDataObject, and the groups bean, then the message
   * box. An "errors" attribute is handled last, so its message box replaces one built from remote
   * operation results.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //Set the HASBundle
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));

    ResourceBundle sgBundle = getSGBundle(pageInfo);
    request.setAttribute("sgBundle", new BundleDataObject(sgBundle));

    ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
    request.setAttribute(getDefaultBeanName(), bean);

    //If the refresh worked but the operation failed
    //display those errors here
    if ( bean != null && bean.getRemoteOpResults() != null )
    {
      Hashtable err = bean.getRemoteOpResults();
      // remove() takes "messageType" out of the bean's own results table, leaving only the
      // messages to show.
      request.setAttribute("messageType", err.remove("messageType"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("msgBox", err);
    }

    //If the refresh call fails
    //display those errors here
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if (errors != null)
    {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }
  }

  protected String getControllerURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, false, false);
  }

  /**
   * Builds the context path plus "/console/has/serverGroups" with optional target and type
   * parameters; a requested parameter must be present, since Hashtable rejects null values.
   */
  protected String getControllerURI(PageInfo pageInfo, boolean addTarget,
    boolean addType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();

    if(addTarget)
    {
      params.put("target", request.getParameter("target"));
    }
    if(addType)
    {
      params.put("type", request.getParameter("type"));
    }
    return URLUtil.getURL(request.getContextPath() +
      "/console/has/serverGroups", params);
  }

  /**
   * A fixed path, unlike getControllerURI, which prefixes the request's context path.
   */
  @Override
  protected String getLoginDestination()
  {
    return "/em/console/has/serverGroups";
  }
}
