/*
 * Serves the page that lists database users whose passwords are about to expire and lets an
 * administrator set new passwords for them. handleEvent dispatches on the request's "event"
 * parameter: listing builds a per-target user list and a paged data source, paging and sorting
 * change that data source, and commit validates and writes the typed passwords. The user list is
 * cached under a key built from the target and type parameters, and the data source is cached
 * under the fixed key USER_PWD_EXPIRY_OBJECT_LIST_DS. Listing must run before paging, sorting or
 * commit, because those steps read the cached data source and do nothing useful without it.
 */
package oracle.sysman.db.adm.sec.advanced;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryConstants;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryDataSource;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryObjectList;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryUtility;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller for the Modify Users Password page.
 */

public class ModifyUserPwdExpiryController extends RootController
{

  /**
  * Logger variable.
  */
  private static Category logger = Category.getInstance("security.advanced.ModifyUserPwdExpiryController");

  /**
   * Method to handle events.
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    // The event name is trimmed and defaults to an empty string, so a missing parameter matches no
    // branch and the method returns null without setting a file name.
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    event = (event != null) ? event.trim() : "";

    // Stays null for every branch except cancel and a successful commit, which return a redirect;
    // the other branches only set the page file on pageInfo.
    PageForward pageForward    = null;
    String forwardUrl          = null;

    if (event.equalsIgnoreCase("listusers"))
    {
      forwardUrl = getUsersWithPwdAbtToExpire(pageInfo);
      pageInfo.setFileName(forwardUrl);
      putInfoMsgOnRequest(pageInfo);
    }
    else if (event.equalsIgnoreCase("cancelmodifyuserspassword"))
    {
      pageForward = getPageForwardToReturn(pageInfo);
    }
    else if (event.equalsIgnoreCase("commitmodifyuserspassword"))
    {
      if(commitModifyUsersPassword(pageInfo))
      {
        // The session flag survives the redirect that follows, so the page returned to can read it
        // after this request ends.
        request.getSession().setAttribute("IS_PWD_MODIFIED_SUCCESFULLY", "true");
        pageForward = getPageForwardToReturn(pageInfo);
      }
      else
        pageInfo.setFileName(UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP);
    }
    else if (event.equalsIgnoreCase("goto"))
    {
      forwardUrl = onGotoUserList(pageInfo);
      pageInfo.setFileName(forwardUrl);
    }
    else if (event.equalsIgnoreCase("sort"))
    {
      forwardUrl = onSortUserList(pageInfo);
      pageInfo.setFileName(forwardUrl);
    }
    return pageForward;
  }

  /**
   * Commits the modified passwords of users, from the UI, into the db.
   * @param pageInfo
   */
  protected boolean commitModifyUsersPassword(PageInfo pageInfo)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    boolean bIsSuccessful = true;

    // The cached list is used when there is one, so the values stored by the merge below build on
    // earlier requests for the same target.
    UserPwdExpiryObjectList userPwdExpiryObjectList = (UserPwdExpiryObjectList) getBean(pageInfo);
    if (userPwdExpiryObjectList != null)
    {
      // Posted password fields are merged into the list before validation, so validate sees the
      // values typed on the current page.
      setValuesFromRequestToObjAndDS(pageInfo, userPwdExpiryObjectList);
      Map errors = userPwdExpiryObjectList.validate();
      if (errors != null && errors.size() > 0)
      {
        bIsSuccessful = false;
        String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
        // The cached data source is put back on the request so the page re-renders with the rows
        // and values the user entered.
        request.setAttribute(sCachedStr, getCachedObject(pageInfo,sCachedStr));
        // The cast requires validate to return a Hashtable, because putErrorsOnRequest adds its
        // title and text entries into that same map.
        putErrorsOnRequest(request, (Hashtable)errors);
      }
      else
      {
        // Commit runs only when validation reports no errors, and it gets both the target and the
        // repository connection.
        Map commitErrors = userPwdExpiryObjectList.commit(getEmTargetConnection(pageInfo), getEmReposConnection(pageInfo));
        if (commitErrors != null && commitErrors.size() > 0)
        {
          bIsSuccessful = false;
          String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
          request.setAttribute(sCachedStr, getCachedObject(pageInfo,sCachedStr));
          putErrorsOnRequest(request, (Hashtable)commitErrors);
        }
        else
        {
          String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
          // Only the cached data source is dropped on success; the cached user list under the
          // target key stays in the session.
          removeCachedObject(pageInfo,sCachedStr);
          putSuccessMsgOnRequest(request);
          if (userPwdExpiryObjectList.isHasReposUserPwdChanged())
             System.exit(-1);

        }
      }
    }
    return bIsSuccessful;
  }

  /**
   * To read the passwd values set from request and put them in ds and userExpiryObjList
   * arrays.
   * @param pageInfo
   * @param userPwdExpiryObjectList
   */
  protected void setValuesFromRequestToObjAndDS(PageInfo pageInfo, UserPwdExpiryObjectList userPwdExpiryObjectList)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    String sCachedStr         = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
    UserPwdExpiryDataSource datasource = (UserPwdExpiryDataSource) getCachedObject(pageInfo, sCachedStr);

    // First set the parameter values of  ds and of userpwdexpiryobjectlist
    if (datasource != null)
    {
      // The data source's start index is 1-based, so one is subtracted to get the first absolute
      // row of the visible page.
      int iStartIndex = datasource.getStartIndex() -1;
      int iEndIndex = 0;
      int iUserID;
      String sUserName;
      // Caps the loop at the rows left on the last page. Example: 25 rows, start index 21, block
      // size 10 gives iStartIndex 20 and 25 - 20 = 5, which is less than 10, so 5 rows are read.
      if((datasource.getRowCount() - iStartIndex) < datasource.getBlockSize())
        iEndIndex = datasource.getRowCount()-iStartIndex;
      else
        iEndIndex = datasource.getBlockSize();

      for (int i=0; i<iEndIndex; i++)
      {
        // Column 0 holds the user id and column 1 the user name; the id must parse as an int or
        // NumberFormatException escapes the method.
        iUserID = Integer.parseInt(String.valueOf(datasource.getDataAt(i+iStartIndex, 0)));
        sUserName = String.valueOf(datasource.getDataAt(i+iStartIndex, 1));
        // Form fields are numbered from 0 within the visible page, while the data source rows are
        // absolute, hence i for the parameter and i + iStartIndex for the row.
        String sNewPwdForUser = request.getParameter("USER_PWD_EXPIRY_OBJECT_LIST_DS:USER_PWD_EXPIRY_OBJECT_NEW_PWD:" + i);
        String sConfirmPwdForUser = request.getParameter("USER_PWD_EXPIRY_OBJECT_LIST_DS:USER_PWD_EXPIRY_OBJECT_CONFIRM_PWD:" + i);
        // A new password is taken only when it is non-empty and is not the six-asterisk
        // placeholder, so untouched fields never overwrite a stored value.
        if (sNewPwdForUser != null && !sNewPwdForUser.equals("") && ! sNewPwdForUser.equals("******"))
        {
          userPwdExpiryObjectList.setUserNewPwd(iUserID, sUserName, sNewPwdForUser);
          datasource.setDataAt(i+iStartIndex, 3, sNewPwdForUser);
        }
        // Unlike the new password, an empty confirm value is still recorded; only null and the
        // placeholder are skipped, so a cleared confirm field is seen by validation.
        if (sConfirmPwdForUser != null && ! sConfirmPwdForUser.equals("******"))
        {
          userPwdExpiryObjectList.setUserConfirmPwd(iUserID, sUserName, sConfirmPwdForUser);
          datasource.setDataAt(i+iStartIndex, 4, sConfirmPwdForUser);
        }
      }
    }
  }

  /**
   * Gets the list of all users whose passwords are about to expire.
   * @param pageInfo
   * @return String pagename
   */
  protected String getUsersWithPwdAbtToExpire(PageInfo pageInfo)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    UserPwdExpiryObjectList userPwdExpiryObjectList = (UserPwdExpiryObjectList) getBean(pageInfo);
    if (userPwdExpiryObjectList != null)
    {
      // A fresh data source is built from the list on every listing, so any earlier paging,
      // sorting or typed values in the cached one are replaced.
      UserPwdExpiryDataSource datasource = new UserPwdExpiryDataSource(userPwdExpiryObjectList,
                                                                       request.getLocale());
      datasource.populate();
      String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
      setCachedObject(pageInfo, sCachedStr, datasource);
      request.setAttribute(sCachedStr, datasource);
    }
    return (UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP);
  }


  /*
  * Overridden method that returns the instance of UserPwdExpiryObjectList that captures information
  * about user's whose passwords are about to expire, in the target database.
  */
  @Override
  public Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request                 = pageInfo.getServletRequest();
    String target                            = null;
    String targetType                        = null;
    UserPwdExpiryObjectList userPwdExpiryObjectList = null;

    // Empty parameters are treated like missing ones, and both target and type must be present or
    // the method returns null.
    if (request.getParameter("target") != null && ! request.getParameter("target").equals(""))
      target = request.getParameter("target");
    if (request.getParameter("type") != null && ! request.getParameter("type").equals(""))
      targetType = request.getParameter("type");

    if (target != null && targetType != null)
    {
      // The cache key joins target and type. Example: target "t1" and type "x" give
      // USER_PWD_EXPIRY_OBJECT_LIST_t1_x, so each target keeps its own list.
      userPwdExpiryObjectList = (UserPwdExpiryObjectList) getCachedObject(pageInfo, "USER_PWD_EXPIRY_OBJECT_LIST_" + target + "_" + targetType);
      if (userPwdExpiryObjectList == null)
      {
        userPwdExpiryObjectList = new UserPwdExpiryObjectList(target,targetType,
                                                              UserPwdExpiryUtility.hasTargetPrivs(pageInfo),
                                                              UserPwdExpiryUtility.getEmdUrl(pageInfo),
                                                              request.getLocale());
        // The list is filled from the target connection only when it is first built; later
        // requests reuse the cached contents until the cache entry is replaced.
        userPwdExpiryObjectList.setUsersWithPwdAbtToExpire(getEmTargetConnection(pageInfo));
        // record whether the list is read from the repository db
        userPwdExpiryObjectList.setIsListFromRepos(isListOfUsersFromRepos(pageInfo));
        setCachedObject(pageInfo, "USER_PWD_EXPIRY_OBJECT_LIST_" + target + "_" + targetType, userPwdExpiryObjectList);
      }
      // The target and type are exposed to the page on every call, whether the list was cached or
      // just built.
      request.setAttribute("pwdExpiryForTarget", target);
      request.setAttribute("pwdExpiryForTargetType", targetType);
    }
    return userPwdExpiryObjectList;
  }

  /**
   * Gets the connection to the target database; in embedded DB console mode this is the
   * repository connection.
   * @param pageInfo
   * @return
   */
  private EMConnection getEmTargetConnection(PageInfo pageInfo)
  {
    // In embedded console mode the target database is the repository itself, so the repository
    // connection serves both roles.
    if( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      return getEmReposConnection(pageInfo);
    }
    else
    {
      return getEMConnection(pageInfo.getServletRequest());
    }
  }

  /**
   * Obtains a connection from the shared connection service; a SQLException is logged and null is
   * returned, so callers may receive null.
   */
  private EMConnection getEmReposConnection(PageInfo pageInfo)
  {
    EMConnection reposConn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      reposConn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      logger.error(e);
    }
    return reposConn;
  }
  /**
   * Gets the page forward to return. Used for clicking on the cancel or the success buttons.
   * @param pageInfo
   * @return
   */
  protected PageForward getPageForwardToReturn(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();
    // The session must hold the PageInfo to return to under this key; when it is absent, the
    // getPath call below throws.
    PageInfo pageInfoToReturn = (PageInfo) session.getAttribute("AFTER_PWD_SCREEN_RETURN_URL_CACHED");

    // A leading slash is added when missing. Example: path "db/home" becomes "/db/home", appended
    // after the context and servlet paths.
    String sReturnPath = pageInfoToReturn.getPath().startsWith("/")?pageInfoToReturn.getPath():
                                                            "/" + pageInfoToReturn.getPath();


    // this is the url to use to cancel to the module .
    String sCancelURL = request.getContextPath() + request.getServletPath() + sReturnPath;

    // now create the pageforward object which will be used to navigate

    PageForward pFwd = new PageForward(URLUtil.getURL(sCancelURL, pageInfoToReturn.getProperties(),pageInfoToReturn.getQueryParams()));
    // A client redirect is used, so the returned page is fetched by a new request rather than
    // forwarded within this one.
    pFwd.setRedirect(true);
    return pFwd;

  }

  /**
   * Decides whether the listed users come from the repository database: always true in embedded
   * mode, otherwise true only when the target is the repository DB, and false when target or type
   * is missing.
   */
  protected boolean isListOfUsersFromRepos(PageInfo pageInfo)
  {
    boolean bIsListOfUsersFromRepos = false;
    HttpServletRequest request   = pageInfo.getServletRequest();
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      bIsListOfUsersFromRepos = true;
    else
    {
      String target                            = null;
      String targetType                        = null;
      UserPwdExpiryObjectList userPwdExpiryObjectList = null;

      if (request.getParameter("target") != null && ! request.getParameter("target").equals(""))
        target = request.getParameter("target");
      if (request.getParameter("type") != null && ! request.getParameter("type").equals(""))
        targetType = request.getParameter("type");

      if (target != null && targetType != null)
      {
        UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();
        bIsListOfUsersFromRepos = userPwdExpiryUtility.isTargetReposDB(target);
      }
    }
    return bIsListOfUsersFromRepos;
  }

  /**
   * Puts the given errors and their message types on the request.
   * @param request
   * @param errors
   */
  private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
  {
    ResourceBundle eusBundle        = NLSUtil.getBundle(EUSMsg.class.getName(), request);
    ResourceBundle usersBundle      = NLSUtil.getBundle(UserMsg.class.getName(), request);
    ResourceBundle dbObjectMsg      = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    if (errors != null && errors.size() > 0)
    {
      // The title and main text are added into the same map, so they also receive the "error" type
      // in the loop below.
      errors.put("titleText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") + eusBundle.getString("EUS_ERROR_TEXT") );
      errors.put("mainText", dbObjectMsg.getString("CORRECT_ERROR"));
      Hashtable types = new Hashtable();
      Enumeration keys = errors.keys();
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        types.put(key, "error");
      }

      request.setAttribute("messageType", "error");
      // The same map is published under both "errors" and "messages".
      request.setAttribute("errors", errors);
      request.setAttribute("messages", errors);
      request.setAttribute("messageTypes", types);
    }
  }

  private void putSuccessMsgOnRequest(HttpServletRequest request)
  {
    ResourceBundle eusBundle   = NLSUtil.getBundle(EUSMsg.class.getName(), request);
    ResourceBundle usersBundle = NLSUtil.getBundle(UserMsg.class.getName(), request);

    Hashtable successMsg = new Hashtable();
    if (successMsg != null)
    {
      // The success message holds only a title entry, which is marked "info" like every key in the
      // map.
      successMsg.put("titleText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
      Hashtable types = new Hashtable();
      Enumeration keys = successMsg.keys();
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        types.put(key, "info");
      }

      request.setAttribute("messageType", "info");
      request.setAttribute("info", successMsg);
      request.setAttribute("messageTypes", types);
    }
  }


  /**
   * Puts the info messages for the list of users with passwds about to expire on the request.
   * @param pageInfo
   */
  private void putInfoMsgOnRequest(PageInfo pageInfo)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    NLSUtil.getBundle(EUSMsg.class.getName(), request);
    ResourceBundle usersBundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    ResourceBundle dbObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    Hashtable successMsg = new Hashtable();
    if (successMsg != null)
    {
      successMsg.put("titleText", dbObjectMsg.getString("INFORMATION"));
      successMsg.put("mainText",usersBundle.getString("MODIFY_PASSWORDS_PAGE_INS_TXT") );

      // Keys other than titleText and mainText are user names, each mapped to the text shown for
      // that user.
      UserPwdExpiryObjectList userPwdExpiryObjectList = (UserPwdExpiryObjectList) getBean(pageInfo);
      UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();

      boolean isInfoMsgForReposPut = false;
      boolean isInfoMsgForMonitorPut = false;
      if (userPwdExpiryObjectList != null)
      {
        //If repos user is in the list
        if (userPwdExpiryObjectList.isHasReposUserInList())
        {
          // The repository user's key is upper-cased, and its text combines the expiry notice with
          // a warning.
          successMsg.put(userPwdExpiryUtility.getSReposDBUser().toUpperCase(),usersBundle.getString("REPOS_USER_PWD_EXPIRY_TXT") + dbObjectMsg.getString("WARNING")+"-"+usersBundle.getString("REPOS_USER_PWD_WARNING_TXT"));
          isInfoMsgForReposPut = true;
        }

        // If monitor user is in the list
        if (userPwdExpiryObjectList.isHasMonitorUserInList())
        {
          successMsg.put("dbsnmp".toUpperCase(),usersBundle.getString("MONITOR_USER_PWD_EXPIRY_TXT"));
          isInfoMsgForMonitorPut=true;
        }
      }
      /*If logged in user is in list only in caseof embedded db, When repository or monitor user is present in the list
      we are not putting logged in info message. If none of the above two user is present then we will check if logged in
      user is present then only we will put the message*/
      if(userPwdExpiryObjectList != null && EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        if(!isInfoMsgForReposPut && !isInfoMsgForMonitorPut)
        {
          if (userPwdExpiryObjectList.isUserInList(LoginUtil.getUserName(request)))
          {
            successMsg.put(dbObjectMsg.getString("LOGGED_IN_AS_LABEL")+"-"+LoginUtil.getUserName(request), usersBundle.getString("LOGGED_IN_USER_PWD_EXPIRY_TXT"));
          }
        }
        else
        {
          if(!userPwdExpiryUtility.getSReposDBUser().equalsIgnoreCase(LoginUtil.getUserName(request)))        
          {
            if(!"dbsnmp".equalsIgnoreCase(LoginUtil.getUserName(request)))
            {
              if (userPwdExpiryObjectList.isUserInList(LoginUtil.getUserName(request)))
                successMsg.put(dbObjectMsg.getString("LOGGED_IN_AS_LABEL") + "-" + LoginUtil.getUserName(request), usersBundle.getString("LOGGED_IN_USER_PWD_EXPIRY_TXT"));
            }
          }
        }
      }

      Hashtable types = new Hashtable();
      Enumeration keys = successMsg.keys();
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        types.put(key, "info");
      }
      request.setAttribute("messageType", "info");
      request.setAttribute("info", successMsg);
      request.setAttribute("messageTypes", types);
    }
  }

  public UIXDataSource getUIXDataSource(PageInfo pageInfo)
  {
    // Merges the current page's posted passwords into the cached data source before returning it,
    // so paging and sorting keep the values already typed.
    getBean(pageInfo);

    String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
    UserPwdExpiryObjectList userPwdExpiryObjectList = (UserPwdExpiryObjectList) getBean(pageInfo);
    if (userPwdExpiryObjectList != null)
      setValuesFromRequestToObjAndDS(pageInfo, userPwdExpiryObjectList);

    // Returns null when no data source has been cached, for example when listing has not run in
    // this session.
    UIXDataSource userList = (UIXDataSource) getCachedObject(pageInfo, sCachedStr);

    pageInfo.getServletRequest().setAttribute(sCachedStr, userList);
    return userList;
  }


  /**
   *  Sorts the user list by the column clicked on by the user.
   */
  protected String onSortUserList(PageInfo pageInfo ) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    handleSort(pageInfo);
    return (UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP);
  }


  protected void handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      // The "value" parameter is the index of the clicked column.
      if (source != null && !source.equals(""))
      {
        // get ds and change it
        UIXDataSource uixDS = this.getUIXDataSource(pageInfo);
        if (uixDS != null)
        {
          String value = request.getParameter("value");
          if (value != null && value.length()>0)
          {
            int colIndex = Integer.parseInt(value);
            String state = uixDS.getColumnSortingStatusString(colIndex);
            boolean bAsc = true;
            // Toggles the order: a column currently ascending is sorted descending; any other
            // state, including unsorted, sorts ascending.
            if (state != null && state.equals("ascending"))
              bAsc=false;
            uixDS.sort(colIndex, bAsc);
          }
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex);
    }
  }


  /**
   *  Goes to the page clicked on by the user.
   */
  protected String onGotoUserList(PageInfo pageInfo ) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    handleGoto(pageInfo);
    return (UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP);
  }


  protected void handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      // For requests where EMServletUtil.isEm2goApp is true, "source" is read through Em2goUtil
      // instead of taken straight from the request parameters.
      if (EMServletUtil.isEm2goApp(request))
        source = Em2goUtil.getParameterFromRequest(request, "source");

      if (source != null && !source.equals(""))
      {
        UIXDataSource uiDS = this.getUIXDataSource(pageInfo);
        if (uiDS != null)
        {
          String value = request.getParameter("value");

          // Selection handling depends on request attributes, not parameters; without both the
          // selection attribute and a data source name, only the start index changes.
          if (request.getAttribute("mulitipleselectionUIDS") != null && !((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals("") )
          {
            String datasourceName = (String) request.getAttribute("uixDSName");
            if (datasourceName != null && !datasourceName.trim().equals(""))
            {
              ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
              // Selected indices are relative to the visible page. Example: start index 11 and a
              // selected index of 2 read absolute row 12, column 0.
              int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
              Vector data = new Vector();
              for (int i = 0; i < selIndices.length; i++)
                data.addElement((String)uiDS.getDataAt( uiDS.getStartIndex()-1+selIndices[i], 0) );

              uiDS.setSelected(selIndices);
              uiDS.setSelectedItems(data);

              // "value" is the new 1-based start index; when it is missing or empty, paging resets
              // to the first row.
              if (value != null && value.length()>0)
                uiDS.setStartIndex(Integer.parseInt(value));
              else
                uiDS.setStartIndex(1);
            }
          }
          else
          {
            if (value != null && value.length()>0)
              uiDS.setStartIndex(Integer.parseInt(value));
            else
              uiDS.setStartIndex(1);
          }
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex);
    }
  }
}
