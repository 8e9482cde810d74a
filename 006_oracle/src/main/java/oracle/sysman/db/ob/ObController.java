/*
 * Serves the backup administration pages: each request's event and pageNum parameters become a JSP
 * path, a stored forward, or a plain name that handleEvent turns into a redirect. handleEvent
 * calls onEvent, which unwraps selector events, works out the admin host, checks that host's OS
 * credentials and dispatches to get...Page methods. Those set the page and help topic on the
 * session ObBean, then call on... methods that run the work through AdminhostObject,
 * MediaserverObject, MediafamilyObject or DeviceObject. Data sources are cached in the HTTP
 * session under fixed names. Long operations run as ObRemoteOpProcessBean entries that onRefresh
 * polls.
 */
package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.emo.ob.ObObject;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Requests enter through handleEvent, which is marked as an override of PageHandler. The heading
 * and breadcrumb for the rendered page come from getPageHeader and getNavigatorPath, and both read
 * the current page name that the page methods store on the session ObBean.
 */
public class ObController extends PageHandler
{
  /**
   * Shared log4j category named "em.ob". It receives error messages from failed SQL and dispatch,
   * and debug traces that are written only when isDebugEnabled reports true, so building a debug
   * string costs nothing otherwise.
   */
  private static final Category m_logger = Category.getInstance("em.ob");



  private static final String DEFAULT_NDMP_USER = "root";



  /**
   * Writes the whole stack trace of t to the error log as a single message by printing it into an
   * in-memory writer first. The 1000 is only the starting capacity of the buffer, which grows as
   * the trace needs, so long traces are not cut off.
   */
  protected void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));

    m_logger.error(stack.toString());
  }

  /**
   * Builds the page heading from the current page stored on the ObBean, and falls back to the
   * ORACLE_BACKUP bundle text for any page not listed. The event and oldEvent parameters choose
   * between add, edit and create texts. For example, on obCreateDevice with event "show" and
   * oldEvent "createLib" the heading is CREATE_LIBRARY: show and hide only redraw the open form,
   * so oldEvent carries which form it is.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle obBundle    = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    //todo: use constnats for the string param names
    String event               = pageInfo.getServletRequest().getParameter("event");
    String oldEvent            = pageInfo.getServletRequest().getParameter("oldEvent");
    String heading             = obBundle.getString("ORACLE_BACKUP");
    ObBean obBean              = (ObBean)getBean(pageInfo);
    String currentPage         = obBean.getCurrentPage();

    // A missing current page is treated as empty. The equals checks below then all fail and the
    // default ORACLE_BACKUP heading is kept.
    if(currentPage == null)
    {
      currentPage = "";
    }

    // oldEvent is made non-null here so the show/hide checks below can call equals on it without a
    // null test.
    if(oldEvent == null)
    {
      oldEvent = "";
    }

    if (currentPage.equals("obAdminSettings"))
      {
        // An absent or empty event, or addAdmin, means the settings form is adding a host. Any
        // other event, such as updateAdmin or okCred, selects the edit heading.
        if(event == null || event.length() == 0 || event.equals("addAdmin"))
        {
          heading = obBundle.getString("ADD_AH");
        }
        else
        {
          heading = obBundle.getString("EDIT_AH");
        }
      }
    else if(currentPage.equals("obManageDevcies"))
      {
        heading = obBundle.getString("MANAGE_DEVICES");
      }
    else if(currentPage.equals("obManageVolumes"))
      {
        heading = obBundle.getString("MANAGE_VOLUMES");
      }
    else if(currentPage.equals("obMediafamily"))
      {
        heading = obBundle.getString("MEDIA_FAMILIES");
      }
    else if(currentPage.equals("obMediaserver"))
      {
        heading = obBundle.getString("MEDIASERVERS");
      }
    else if(currentPage.equals("obDiscDeviceConf"))
      {
        // The heading follows the device type kept on the devices bean. Only the exact value
        // "drive" gives TAPE_SETTINGS; every other value, including null-safe but different
        // strings, gives LIBRARY_SETTINGS.
        if(obBean.getDevicesBean().getDtype().equals("drive"))
        {
          heading = obBundle.getString("TAPE_SETTINGS");
        }
        else
        {
          heading = obBundle.getString("LIBRARY_SETTINGS");
        }
      }
    else if(currentPage.equals("obCreateDevice"))
      {
        // editDevice opens the edit form directly. A later show or hide redraws the same form, so
        // the earlier event in oldEvent is used to keep the edit, drive or library heading.
        if(event.equals("editDevice"))
        {
          heading = obBundle.getString("EDIT_DEVICE");
        }
        else if((event.equals("show") || event.equals("hide")) && oldEvent.equals("editDevice"))
        {
          heading = obBundle.getString("EDIT_DEVICE");
        }
        else if(event.equals("createDrive") || ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createDrive")))
        {
          heading = obBundle.getString("CREATE_DRIVE");
        }
        else if(event.equals("createLib") || ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createLib")))
        {
          heading = obBundle.getString("CREATE_LIBRARY");
        }
      }
    else if(currentPage.equals("obDeviceActions"))
      {
        // The action name comes from whichever of the two device action selectors was submitted.
        // It stays empty when the event is neither selector, and becomes null only when the chosen
        // selector parameter is missing.
        String action = "";
        if(event.equals("deviceAction"))
        {
          action = request.getParameter("deviceAction");
        }
        else if(event.equals("deviceAction2"))
        {
          action = request.getParameter("deviceAction2");
        }

        // Only a null action falls back to the action stored on the bean by setupProcessPage. That
        // keeps the heading when the page is redrawn after a background operation, where the
        // selector parameter is no longer sent.
        if(action == null && obBean.getBeanAction()!= null)
        {
          action = obBean.getBeanAction();
        }

        Object[] targs = {action};
        // DEVICE_ACTIONS is a MessageFormat pattern whose {0} receives the action name, for
        // example "labelvol".
        String dev = MessageFormat.format(obBundle.getString("DEVICE_ACTIONS"), targs);

        heading = dev;
      }
    else if(currentPage.equals("obViewDeviceList"))
      {
        heading = obBundle.getString("VIEW_DEVICE_LIST");
      }
    else if(currentPage == "obDiscoverDevices")
      {
        heading = obBundle.getString("DISCOVER_DEVICES");
      }
    else if(currentPage.equals("obViewDeviceVolumes"))
      {
        heading = obBundle.getString("VIEW_DEVICE_VOLUMES");
      }
    else if(currentPage.equals("obViewDeviceLog"))
      {
        heading = obBundle.getString("VIEW_DEVICE_LOG");
      }
    else if(currentPage.equals("obManageSections"))
      {
        heading = obBundle.getString("MANAGE_SECTIONS");
      }
    else if(currentPage.equals("obCreateMediafamily"))
      {
        if(event.equals("editMediafamily"))
        {
          heading = obBundle.getString("EDIT_MEDIA_FAMILY");
        }
        else
        {
          heading = obBundle.getString("CREATE_MEDIA_FAMILY");
        }
      }
    else if(currentPage.equals("obCreateMediaserver"))
      {
        if(event.equals("editMediaserver"))
        {
          heading = obBundle.getString("EDIT_MEDIA_SERVER");
        }
        else
        {
          heading = obBundle.getString("CREATE_MEDIA_SERVER");
        }
      }
    return heading;
  }

  /**
   * Returns true only in embedded console mode when the repository holds no target of type
   * rac_database. The answer is cached in the bean's isRac field. A value of 0 means not checked
   * yet and triggers the query, 1 records that no such target was found, and 2 records that one
   * was found. Outside embedded mode the field is set to 3 and false is returned. A cached 1
   * returns true without any query.
   */
  public boolean isDBCAndNotRac(PageInfo pageInfo)
  {
    boolean rtn = true;
    ObBean obBean = (ObBean)getBean(pageInfo);

    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      //embbedded console check for target type 'rac'
      PreparedStatement stmt = null;
      ResultSet rs = null;

      // The scan runs only while the cached flag is still 0. A SQLException is logged and leaves
      // the flag at 0, so the next call queries again, and rtn stays true for this call.
      if(obBean.getIsRac() == 0)
      {
        try
        {
          stmt = obBean.getRepConn().prepareStatement("select target_type FROM mgmt_targets");
          rs = stmt.executeQuery();
          String results;
          int f_in = 0;

          // The loop stops at the first rac_database row. f_in remembers that a match was seen, so
          // the flag is set to 1 only after a full scan without one.
          while(rs.next())
          {
            results = rs.getString(1);
            if(results.equals("rac_database"))
            {
              rtn = false;
              f_in = 1;
              obBean.setIsRac(2);
              break;
            }
          }

          // Reached only when every row was read and none had the type rac_database, including the
          // case of an empty mgmt_targets result.
          if(f_in == 0)
          {
            obBean.setIsRac(1);
          }

        }
        catch(SQLException e)
        {
          m_logger.error("isDBCAndNotRac.getStringSQLQuery() SQLException: " + e);
        }
        finally
        {
          // Statement and result set are closed whether the query succeeded or threw.
          JDBCUtil.close(stmt, rs);
        }
      }
      else if (obBean.getIsRac() == 2)
      {
        //if this is a rac don't let them mess with stuff

        rtn = false;
      }
    }
    else
    {
      // Outside embedded console mode no query is needed; 3 is stored so later calls skip the
      // embedded branch's work.
      obBean.setIsRac(3);
      rtn = false;
    }

    return rtn;
  }

  /**
   * Builds the breadcrumb trail as an array of Link objects, or returns null for no trail when no
   * page is set or the credentials page is shown. The trail begins with the top link outside
   * embedded mode, then a SelectionLink, then a link to the admin host's object page, then entries
   * for the current page. An entry with an empty destination is the non-clickable last crumb.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    ResourceBundle obBundle    = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum             = pageInfo.getServletRequest().getParameter("pageNum");
    String event               = pageInfo.getServletRequest().getParameter("event");
    String oldEvent            = pageInfo.getServletRequest().getParameter("oldEvent");
    Vector links               = new Vector();
    Link tmpLink;

    
    ObBean obBean              = (ObBean)getBean(pageInfo);
    String currentPage         = obBean.getCurrentPage();

    // The credentials page is shown before a host is confirmed, so it gets no breadcrumb at all.
    if(currentPage == null || currentPage.equals("obAdminCredentials"))
    {
      return null;
    }

    tmpLink = new Link();
    tmpLink.setName("ob");

    updateResourceBundle(pageInfo);

    String ahn;

    // The top ORACLE_BACKUP link pointing at the controller URI is added only outside embedded
    // console mode.
    if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      tmpLink.setDestination(ObUtil.getControllerURI(pageInfo));
      tmpLink.setText(obBundle.getString("ORACLE_BACKUP"));

      links.addElement(tmpLink);
    }

    tmpLink = new Link();

    // A SelectionLink built with "/" is placed right after the optional top link, ahead of the
    // host and page entries.
    links.addElement(new SelectionLink("/"));
    Object[] args;

    //generate the UI for the AH Name
    if(obBean.getAdminHost() == null &&
       (pageInfo.getServletRequest().getParameter("pageNum") == null ||
        pageInfo.getServletRequest().getParameter("pageNum").equals("0")))
    {
      //get the AH if no default selected
      obBean.setAdminHost(getAdminFromTable(pageInfo));
    }

    // The AH pattern gets the admin host as {0}. Before this, when no host is set and the request
    // has no page number or page number "0", the host selected in the admin host table was stored
    // on the bean.
    args = new Object[]{obBean.getAdminHost()};
    ahn = MessageFormat.format(obBundle.getString("AH"), args);

    if(currentPage != "obAdmin")
      {
        if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          tmpLink = new Link();
          tmpLink.setName("obAdmin");
          tmpLink.setDestination(ObUtil.getControllerAdminURI(pageInfo));
          tmpLink.setText(obBundle.getString("ORACLE_BACKUP"));
          links.addElement(tmpLink);
        }

        if(event == null)
        {
          event = "";
        }

        if(oldEvent == null)
        {
          oldEvent = "";
        }

        // No admin host crumb is added on the admin list page or on the settings page while adding
        // a host (addAdmin in event or oldEvent). Every other page gets a link back to the host's
        // adminObject page.
        if(currentPage.equals("obAdmin") ||
           (currentPage.equals("obAdminSettings") &&
            (currentPage.equals("obAdminSettings") && (oldEvent.equals("addAdmin") || event.equals("addAdmin")))
            ))
          {
            // no admin host link for these pages
          }
        else
          {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "adminObject",  obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
          }
      }
    else if(currentPage.equals("obAdmin"))
    {
      return null;
    }

    // Each branch below appends the entries for one page. Parent crumbs carry a destination built
    // by ObUtil.getControllerURIWithPageNum with the event to reopen and the admin host, and the
    // last crumb has an empty destination.
    if(currentPage.equals("obAdminSettings"))
    {
      tmpLink = new Link();
      tmpLink.setName("obAdminSettings");
      tmpLink.setDestination("");
      if(event == null || event.length() == 0 || event.equals("addAdmin"))
      {
        tmpLink.setText(obBundle.getString("ADD_AH"));
      }
      else
      {
        tmpLink.setText(obBundle.getString("EDIT_AH"));
      }
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obManageDevcies"))
    {
      tmpLink = new Link();
      tmpLink.setName("obManageDevcies");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obTodo"))
    {
      tmpLink = new Link();
      tmpLink.setName("obTodo");
      tmpLink.setDestination("");
      tmpLink.setText("To do");
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obManageVolumes"))
    {
      tmpLink = new Link();
      tmpLink.setName("obManageVolumes");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("MANAGE_VOLUMES"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obMediafamily"))
    {
      tmpLink = new Link();
      tmpLink.setName("obMediafamily");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obMediaserver"))
    {
      tmpLink = new Link();
      tmpLink.setName("obMediaserver");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("MEDIASERVERS"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obDiscDeviceConf"))
    {
      // Media server device settings link back to the media server list before the tape or library
      // settings crumb, chosen by the same "drive" test as getPageHeader.
      tmpLink = new Link();
      tmpLink.setName("obMediaserver");
      tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "confMediaserver", obBean.getAdminHost()));
      tmpLink.setText(obBundle.getString("MEDIASERVERS"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("obDiscDeviceConf");
      tmpLink.setDestination("");
      if(obBean.getDevicesBean().getDtype().equals("drive"))
        {
          tmpLink.setText(obBundle.getString("TAPE_SETTINGS"));
        }
      else
        {
          tmpLink.setText(obBundle.getString("LIBRARY_SETTINGS"));
        }
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obCreateDevice"))
    {
      // The Manage Devices crumb is left out when the request carries page number 21, which
      // getPage sends to the admin object page; the trail then reaches that page through the admin
      // host crumb.
      if(pageNum == null || !pageNum.equals("21"))
      {
        tmpLink = new Link();
        tmpLink.setName("obManageDevcies");
        tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDevices", obBean.getAdminHost()));
        tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
        links.addElement(tmpLink);
      }

      tmpLink = new Link();
      tmpLink.setName("obCreateDevice");
      tmpLink.setDestination("");
      if(event.equals("editDevice"))
      {
        tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
      }
      else if((event.equals("show") || event.equals("hide")) && oldEvent.equals("editDevice"))
      {
        tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
      }
      else if((event.equals("show") || event.equals("hide")) && oldEvent.equals("createDrive"))
      {
        tmpLink.setText(obBundle.getString("CREATE_DRIVE"));
      }
      else if((event.equals("show") || event.equals("hide")) && oldEvent.equals("createLib"))
      {
        tmpLink.setText(obBundle.getString("CREATE_LIBRARY"));
      }
      else
      {
        tmpLink.setText(obBundle.getString("CREATE_DEVICE"));
      }
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obDeviceActions"))
    {
      // Unlike the create device page, here a missing page number also drops the device crumb, so
      // only page numbers that are present and not 21 get it.
      if(pageNum != null && !pageNum.equals("21"))
      {
        args = new Object[]{obBean.getDevicesBean().getCurrentDevice()};
        String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), args);

        tmpLink = new Link();
        tmpLink.setName("obManageDevcies");
        tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDevices", obBean.getAdminHost()));
        tmpLink.setText(dev);
        links.addElement(tmpLink);
      }

      // Same action resolution as in getPageHeader: the submitted selector first, then the action
      // stored on the bean when the selector parameter is missing.
      String action = "";
      if(event.equals("deviceAction"))
      {
        action = request.getParameter("deviceAction");
      }
      else if(event.equals("deviceAction2"))
      {
        action = request.getParameter("deviceAction2");
      }

      if(action == null && obBean.getBeanAction() != null)
      {
        action = obBean.getBeanAction();
      }

      args = new Object[]{action};
      String dev = MessageFormat.format(obBundle.getString("DEVICE_ACTIONS"), args);

      tmpLink = new Link();
      tmpLink.setName("obManageDevcies");
      tmpLink.setDestination("");
      tmpLink.setText(dev);
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obViewDeviceList"))
    {
      // The view pages format DEVICE_LINK with the current device from the devices bean, so the
      // crumb back to Manage Devices names the device being viewed.
      args = new Object[]{obBean.getDevicesBean().getCurrentDevice()};
      if(!pageNum.equals("21"))
      {
        String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), args);
        tmpLink = new Link();
        tmpLink.setName("obManageDevcies");
        tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDevices", obBean.getAdminHost()));
        tmpLink.setText(dev);
        links.addElement(tmpLink);
      }

      tmpLink = new Link();
      tmpLink.setName("obManageDevcies");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("VIEW_DEVICE_LIST"));
      links.addElement(tmpLink);
    }
    else if(currentPage == "obDiscoverDevices")
    {
      // The media server crumb text is formatted from the volumes bean's current volume, where
      // onCreateMediaServer stores the media server name it opened.
      args = new Object[]{obBean.getVolumesBean().getCurrentVolume()};
      if(!pageNum.equals("21"))
        {
          String dev = MessageFormat.format(obBundle.getString("MS_LINK"), args);

          tmpLink = new Link();
          tmpLink.setName("obMediaserver");
          tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "confMediaserver", obBean.getAdminHost()));
          tmpLink.setText(dev);
          links.addElement(tmpLink);
        }

      tmpLink = new Link();
      tmpLink.setName("obMediaserver");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("DISCOVER_DEVICES"));
      links.addElement(tmpLink);


    }
    else if(currentPage.equals("obViewDeviceVolumes"))
    {
      args = new Object[]{obBean.getDevicesBean().getCurrentDevice()};
      if(!pageNum.equals("21"))
      {
        String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), args);

        tmpLink = new Link();
        tmpLink.setName("obManageDevcies");
        tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDevices", obBean.getAdminHost()));
        tmpLink.setText(dev);
        links.addElement(tmpLink);
      }

      tmpLink = new Link();
      tmpLink.setName("obManageDevcies");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("VIEW_DEVICE_VOLUMES"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obViewDeviceLog"))
    {
      args = new Object[]{obBean.getDevicesBean().getCurrentDevice()};
      if(!pageNum.equals("21"))
      {
        String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), args);

        tmpLink = new Link();
        tmpLink.setName("obManageDevcies");
        tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDevices", obBean.getAdminHost()));
        tmpLink.setText(dev);
        links.addElement(tmpLink);
      }

      tmpLink = new Link();
      tmpLink.setName("obManageDevcies");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("VIEW_DEVICE_LOG"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obManageSections"))
    {
      // The volumes crumb reads as the MANAGE_VOLUMES text, a colon and the current volume name,
      // for example "Manage Volumes:VOL7".
      StringBuffer vol = new StringBuffer(obBundle.getString("MANAGE_VOLUMES"));
      vol.append(":");
      vol.append(obBean.getVolumesBean().getCurrentVolume());

      tmpLink = new Link();
      tmpLink.setName("obManageVolumes");
      tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageVolumes", obBean.getAdminHost()));
      tmpLink.setText(vol.toString());
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("obManageSections");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("MANAGE_SECTIONS"));
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obCreateMediafamily"))
    {
      // Creating or editing a media family gets a crumb back to the family list, then CREATE or
      // EDIT text depending on whether event is editMediafamily.
      tmpLink = new Link();
      tmpLink.setName("obMediafamily");
      tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "confMediafamily", obBean.getAdminHost()));
      tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("obCreateMediafamily");
      tmpLink.setDestination("");
      if(event.equals("editMediafamily"))
      {
        tmpLink.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
      }
      else
      {
        tmpLink.setText(obBundle.getString("CREATE_MEDIA_FAMILY"));
      }
      links.addElement(tmpLink);
    }
    else if(currentPage.equals("obCreateMediaserver"))
    {
      tmpLink = new Link();
      tmpLink.setName("obMediaserver");
      tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "confMediaserver", obBean.getAdminHost()));
      tmpLink.setText(obBundle.getString("MEDIASERVERS"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("obCreateMediaserver");
      tmpLink.setDestination("");
      if(event.equals("editMediaserver"))
      {
        tmpLink.setText(obBundle.getString("EDIT_MEDIA_SERVER"));
      }
      else
      {
        tmpLink.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
      }
      links.addElement(tmpLink);
    }

    // The Vector is copied into an array in insertion order, so crumbs appear exactly in the order
    // they were added above.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }


  /**
   * The help topic is set through ObUtil before the base class prepares the page data.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    ObUtil.setHelpTopic(pageInfo);

    return super.prepareData(pageInfo);
  }


  // -------------------------------------------------------------------------

  private String getPage(PageInfo pageInfo)
  {
    // Maps the pageNum parameter to a page method. A missing value is treated as "0", and "0" or
    // any number not listed gives the default admin list. For example "44" opens the create media
    // server page, "21" the admin object page and "19" the device list.
    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController:getPage");
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null)
      pageNum = "0";
    if (pageNum.equals("0"))
      return getDefaultPage(pageInfo);
    if (pageNum.equals("1"))
      return getMediaServersPage(pageInfo);
    if (pageNum.equals("2"))
      return getMediaFamilyPage(pageInfo);
    if (pageNum.equals("44"))
      return getCreateMediaServersPage(pageInfo);
    if (pageNum.equals("4"))
      return getCreateMediaFamilyPage(pageInfo);
    if (pageNum.equals("5"))
      return getVolumesPage(pageInfo);
    if (pageNum.equals("9"))
      return getSectionsPage(pageInfo);
    if (pageNum.equals("7"))
      return getDevicesPage(pageInfo);
    if (pageNum.equals("21"))
      return getAdminObjectPage(pageInfo);
    if (pageNum.equals("22"))
      return getAdminSettingsPage(pageInfo);
    if (pageNum.equals("18"))
      return getDeviceOutputPage(pageInfo);
    if (pageNum.equals("19"))
      return getDeviceListPage(pageInfo);
    else
      return getDefaultPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  public String getDefaultPage(PageInfo pageInfo)
  {
    // Shows the admin host list: it sets the help topic, marks obAdmin as the current page on the
    // session bean and lets onObAdmin fill the table and links. Many handlers fall back to this
    // page after an error.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_and_media_page");

    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obAdmin");
    return onObAdmin(pageInfo);
  }

  // -------------------------------------------------------------------------

  private String getDisplayPage(PageInfo pageInfo)
  {
    // Picks the page to redraw after a sort or tree event. Page number 7 gives the manage devices
    // JSP and 21 the admin object JSP; any other value, or none, goes through getDefaultPage.
    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController:getDisplayPage");
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null)
      pageNum = "0";

    if (pageNum.equals("7"))
    {
      // The data source is fetched only for its side effect: getDevicesDataSourceBean puts it into
      // the request and session where the JSP's table tag reads it.
      DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
      return "database/ob/obManageDevices.jsp";
    }

    if (pageNum.equals("21"))
    {
      DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
      return "database/ob/obAdminObject.jsp";
    }

    else
      return getDefaultPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  protected String getAdminFromTable(PageInfo pageInfo)
  {
    // Populates the admin host table for the current host and OS credentials, then returns the
    // host selected in its adminhostUI table. An exception from populate is printed and the
    // selection is still read from the data source that was fetched.
    AdminhostDS ds = null;
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {
      ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ds.getSelectedElements(pageInfo, "adminhostUI");
  }

  // -------------------------------------------------------------------------

  public String getStringSQLQuery(PageInfo pageInfo, String query)
  {
    // Runs query with no bind value, so the query text must contain no ? placeholder.
    return getStringSQLQuery(pageInfo, query, null);
  }

  // -------------------------------------------------------------------------

  public String getStringSQLQuery(PageInfo pageInfo, String query, String where)
  {

    // Runs query on the bean's repository connection and returns the first column of the first
    // row. It returns null when query is null or empty, when no row comes back, or when a
    // SQLException occurs, which is logged. A non-null where is bound as the only ? parameter, for
    // example the target name in "select target_GUID from mgmt_targets where target_name=?".
    ObBean obBean = (ObBean) getBean(pageInfo);

    String results = null;

    if (query == null || query.length() == 0)
      return null;

    PreparedStatement stmt = null;
    Vector v = new Vector();
    ResultSet rs = null;
    String tsName = null;

    try
    {
      stmt = obBean.getRepConn().prepareStatement(query);
      // With where set, exactly one placeholder is expected; with where null, none.
      if (where != null)
        stmt.setString(1, where);
      rs = stmt.executeQuery();

      // Only the first row is read. For queries like "SELECT ob_admin_host FROM
      // MGMT_OB_ADMIN_HOSTS" that means the first host the database returns, in no fixed order.
      if (rs.next())
      {
        results = rs.getString(1);

      }
    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.getStringSQLQuery) SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }

  // -------------------------------------------------------------------------

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Main dispatcher. It normalizes the event, works out which admin host the request concerns,
    // checks that host's OS credentials, then returns a JSP path, null after a forward was stored,
    // or a name such as the admin host. handleEvent treats such a name as a redirect target when
    // ObType is "2" or "3". Database target handling and selector unwrapping must run before host
    // resolution, and the credentials check before any host operation.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // A session is created now so the cached bean and data sources can be stored for this and
    // later requests.
    request.getSession(true);
    String pageName = "obAdmin";
    String oldAdmin = "";
    Hashtable errors = new Hashtable();
    int f_dbc = 0;
    boolean f_have_as = false;

    ObUtil obUtil = new ObUtil();
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController: onEvent");

    // need a valid event even if obBean needs credentials
    if (event.equals("okCred"))
    {
      // okCred resubmits the credentials form. The event to resume travels in oldEvent; when that
      // is absent the event becomes empty, which is handled like a plain load further down.
      event = request.getParameter("oldEvent");
      if (event == null)
        event = "";
    }

    // obtype and target arrive when the pages are opened for a database target; returnUrl is where
    // cancel and finish may go back to.
    String obType = request.getParameter("obtype");
    String dbTarget = request.getParameter("target");
    String returnUrl = request.getParameter("returnUrl");
    // returnUrl is kept only when it is relative or points at this request's server name over http
    // or https; anything else is dropped before being exposed to the JSP as a request attribute.
    if (returnUrl != null && !isLocalUrl(request, returnUrl))
      returnUrl = null;
    request.setAttribute("returnUrl", returnUrl);
    // For a database target, the admin host is looked up from the MGMT_OB_ADMIN_CLIENT_DB row for
    // that target's GUID. Without a mapping, outside embedded mode the user is sent to the admin
    // server selection page, and otherwise setDBAH records a host. A cancelDBAH event skips this
    // whole block.
    if ((obType != null && dbTarget != null) && !event.equals("cancelDBAH"))
    {
      obBean.setObType(obType);
      String dbGUID = getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", dbTarget);
      // The second lookup binds the GUID from the first. An unknown target yields a null GUID,
      // which binds as null, so no mapping is found.
      String dbAdmin = getStringSQLQuery(pageInfo, "SELECT OB_ADMIN_HOST FROM MGMT_OB_ADMIN_CLIENT_DB " + "WHERE " + "(OB_TARGET_GUID = ?)", dbGUID);

      // If the current target has an admin host associated with it, use it
      if ((dbAdmin != null) && (dbAdmin.length() != 0))
      {
        // Rewriting the event to adminObject makes the code below check credentials for this host
        // and open its admin object page. f_have_as marks that the host came from the database
        // mapping, not the request.
        event = "adminObject"; // pick up the credentials for this AH
        obBean.setAdminHost(dbAdmin);
        f_have_as = true;
      }

      // Outside DB Console, let the user select an admin server.
      else if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && !event.equals("adminObject"))
      {
        // An addAdmin event is let through to the add host form instead of the selection page.
        if (!event.equals("addAdmin"))
          return getDBAdminServerSelectionPage(pageInfo, dbGUID, obType);
      }

      // Otherwise, use the admin host set by setDBAH.
      else if (setDBAH(pageInfo))
      {
        f_have_as = true;
      }
    }

    // A present pageNum is remembered on the bean, where onRefresh reads it when the refresh
    // request lacks one. Otherwise it becomes empty so later equals checks are safe.
    String pageNum = request.getParameter("pageNum");
    if (pageNum != null)
      obBean.setLastPageNum(pageNum);
    else
      pageNum = "";

    // Pick up event from Selection/LOV
    if (event.equals("adminSelection"))
      event = request.getParameter("optionChoice");
    else if (event.equals("confirmYes"))
      event = request.getParameter("caction");
    else if (event.equals("redisplay"))
      event = request.getParameter("baction");
    else if (event.equals("deviceAction"))
      event = request.getParameter("deviceAction");
    else if (event.equals("deviceAction2"))
      event = request.getParameter("deviceAction2");
    else if (event.equals("msActions"))
      event = request.getParameter("msActions");

    // newAdminHost is filled only by the embedded-console branch below or by the table selection
    // further down. A non-empty value that differs from the current host counts as a host change.
    String newAdminHost = null;
    // A null event can come from the selection unwrapping above. It is handled here together
    // with empty and doLoad.
    if ((event == null) || event.equals("") || event.equals("doLoad"))
    {
      // In embedded mode an empty event takes the first host of the admin host list, or opens the
      // add host form when there is none. In other modes, and for doLoad, the page is chosen by
      // onDoLoad, unless a database target already supplied a host with ObType "2", in which case
      // that host name is returned for handleEvent to redirect.
      if ((EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) && ((event == null) || event.equals("")))
      {
        AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), pageInfo);

        // adminHostList is called with null and the repository connection, and its array is
        // treated as the list of registered hosts.
        String ahList[] = ah.adminHostList(null, obBean.getRepConn());

        if ((ahList == null) || (ahList.length <= 0))
        {
          return getAdminSettingsPage(pageInfo);
        }
        else
        {
          // f_dbc = 1 marks that the host came from this list, so the selection code below keeps
          // newAdminHost instead of reading it from the request or the table.
          f_dbc = 1;
          newAdminHost = ahList[0];
          event = "adminObject";
          obBean.setAdminName(newAdminHost);
          obBean.setAdminNameShort(newAdminHost);
        }
      }

      else
      {
        // The host found for a database target with ObType "2" is returned as the page name;
        // handleEvent then redirects using that host.
        if (f_have_as && obType != null && obType.equals("2"))
        {
          obBean.setObType(obType);
          return obBean.getAdminHost(); // the admin host
        }
        else
          return onDoLoad(pageInfo);
      }
    }

    else if (event.equals("submitAdminHost"))
    {
      // submitAdminHost, lovUpdate, lovSelect, target, lovFilter, and sort or goto on page 37 are
      // answered here, before any host credentials are required, because they belong to the add
      // host form and its target picker.
      return onSubmitAdminHost(pageInfo);
    }
    else if (event.equals("lovUpdate"))
    {
      return getAdminSettingsPage(pageInfo);
    }
    else if (event.equals("lovSelect"))
    {
      return getLovSelectPage(pageInfo);
    }
    else if (event.equals("target") || event.equals("lovFilter"))
    {
      return getTargetsPage(pageInfo);
    }
    else if (event.equals("sort") && pageNum.equals("37"))
    {
      return handleSort(pageInfo);
    }

    else if (event.equals("goto") && pageNum.equals("37"))
    {
      return handleGoto(pageInfo);
    }

    else if (event.equals("cancelAH"))
    {
      // In embedded mode, cancelling the add host form reloads the first registered host from the
      // repository and follows returnUrl when present. With no host at all, ObType "3" and an
      // empty name make handleEvent redirect to the page from ObUtil.getDBAvailabilityTab, since
      // the event is cancelAH.
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        obBean.setAdminHost(getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS"));
        obBean.setAdminName(obBean.getAdminHost());

        if (returnUrl != null && returnUrl.length() > 0)
        {
          // Storing a forward and returning null makes handleEvent send a redirect to returnUrl
          // instead of rendering a JSP.
          setPageForward(pageInfo, new PageForward(returnUrl, true));
          return null;
        }
        else
        {
          // An empty string is not a JSP path, so together with ObType "3" it triggers the
          // redirect in handleEvent.
          if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
          {
            obBean.setObType("3");
            return "";
          }
          return getAdminObjectPage(pageInfo);
        }
      }
      else
      {
        if (returnUrl != null && returnUrl.length() > 0)
        {
          setPageForward(pageInfo, new PageForward(returnUrl, true));
          return null;
        }
        else
          return getDefaultPage(pageInfo);
      }
    }
    else if (event.equals("addAdmin"))
      return getAdminSettingsPage(pageInfo);
    else if (event.equals("removeAdminhost"))
      return onRemoveAdminHost(pageInfo);
    else if (event.equals("confirmRemoveAdminhost"))
    {
      return getConfirmRemoveAdminhostPage(pageInfo);
    }

    else if (event.equals("setDBAH"))
    {
      // setDBAH links the chosen host to the database target. On failure ObType "3" plus the
      // returned event name make handleEvent redirect to the database home page. On success the
      // event saved on the bean before the selection page is resumed below.
      boolean f_prefHost = setDBAH(pageInfo);
      if (!f_prefHost)
      {
        obBean.setObType("3");
        return event;
      }
      else
        event = obBean.getOldEvent();
    }

    else if (event.equals("cancelDBAH"))
    {
      // With ObType "3" and a non-null admin host returned, handleEvent redirects to the
      // availability tab; a null host returns null and no redirect happens.
      obBean.setObType("3");
      return obBean.getAdminHost();
    }

    // Set the currently selected admin to what the user picked last
    // Override this with values from the hidden input field if the
    // user did not select an admin host. Default is set to previously
    // set value.
    if ((obBean.getAdminHost() != null) && (obBean.getAdminHost().length() > 0))
      oldAdmin = obBean.getAdminHost();

    // If we're not coming from the admin server form, check for request param.
    if (!f_have_as)
    {
      // When the host did not come from a database target, the adminName parameter replaces the
      // host only on page 0 for non-refresh events, or on refresh when no host is set yet. The
      // empty block covers every other case and keeps the current host.
      if (!((!event.equals("refresh") && pageNum.equals("0")) || (event.equals("refresh") && (obBean.getAdminHost() == null || obBean
          .getAdminHost().length() == 0))))
      {
        // nothing
      }
      else if (request.getParameter("adminName") != null)
        obBean.setAdminHost(request.getParameter("adminName"));
    }
    else if (f_have_as && obType != null && obType.equals("2"))
    {
      // A database target request with ObType "2" returns the host name now, so handleEvent
      // redirects with it instead of showing a page.
      obBean.setObType(obType);
      return obBean.getAdminHost(); // the admin host
    }

    // If there is a selection from the AH list
    if (!((!event.equals("confMediaserver") && !event.equals("confMediafamily") && !event.equals("manageVolumes") && !event.equals("adminObject")
        && !event.equals("manageSection") && !event.equals("manageDevices") || obBean.getAdminHost() == null)
        && (!event.equals("adminObject") || newAdminHost == null || newAdminHost.length() <= 0)))
    {
      // If this is a DB Console & the user did not select an admin server
      // initially, set the new admin host attr from the results of earlier
      // search on the AS table
      if (event.equals("adminObject") && f_dbc == 0)
        newAdminHost = request.getParameter("adminName");
      else if (f_dbc == 0)
        newAdminHost = this.getSelectedAdminHost(pageInfo);

      // This block is entered for the host-scoped events confMediaserver, confMediafamily,
      // manageVolumes, adminObject, manageSection and manageDevices when a host is set, or for
      // adminObject when the embedded list chose a host. Only a non-empty host that differs from
      // oldAdmin counts as a change; resetBean then clears counts and cached tables before the new
      // host is stored.
      if (newAdminHost != null && !newAdminHost.equals(oldAdmin) && newAdminHost.length() > 0)
      {
        // admin selection has changed, reset the data
        resetBean(pageInfo);

        obBean.setAdminHost(newAdminHost);
        obBean.setAdminSelection(obBean.getAdminHost());

        // obtype is read again from the request, so a host change on a database target request
        // with "2" also ends in the redirect.
        obType = request.getParameter("obtype");
        if (obType != null && obType.equals("2"))
        {
          obBean.setObType(obType);
          return obBean.getAdminHost(); // the admin host
        }
      }
    }

    else if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
    {
      // With no host known at all, the admin table's selection is tried. If that is empty too, the
      // admin list is shown again with the select-a-host error and the selection state set for the
      // JSP.
      obBean.setAdminHost(getSelectedAdminHost(pageInfo));
      if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
      {
        // show selection page warning to select an admin from the list
        if (request.getParameter("adminSelection") != null)
          obBean.setAdminSelection(obBean.getAdminHost());
        else
          obBean.setAdminSelection("adminObject");
        obBean.setAdminName(obBean.getAdminHost());
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
      }
    }

    // Cancelling credentials that were asked for by the add or edit host submit returns to the
    // settings form so the typed values are not lost.
    if (event.equals("cancelObCred") && request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("finishAdminSubmit"))
    {
      return getAdminSettingsPage(pageInfo);
    }

    // Any other credentials cancel leaves the backup pages in embedded mode, through ObType "3"
    // and the returned host, or shows the admin list otherwise.
    if (event.equals("cancelObCred"))
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        obBean.setObType("3");
        return obBean.getAdminHost();
      }
      else
        return getDefaultPage(pageInfo);
    }

    // Every event below this point needs valid OS credentials for the admin host. When they are
    // missing or rejected, the event to resume is saved as oldEvent and the credentials page is
    // shown, or the settings page for finishAdminSubmit; validateAdminHostCredentials has already
    // put any error texts in the request.
    if (!validateAdminHostCredentials(pageInfo, obBean.getAdminHost(), errors))
    {
      // Remember the event to resume once credentials are entered.
      if (request.getParameter("event") != null && request.getParameter("event").equals("okCred"))
        obBean.setOldEvent(event);
      else
        obBean.setOldEvent(request.getParameter("event"));
      obBean.setAdminName(obBean.getAdminHost());
      obBean.setAdminSelection(request.getParameter("optionChoice"));
      // The bean is written back explicitly so oldEvent, admin name and selection are in the
      // session for the next request.
      setCachedObject(pageInfo, "obBean", obBean);

      // finishAdminSubmit returns to the settings page instead of the credentials page, because
      // the credentials for a new host are entered on that form.
      if (event.equals("finishAdminSubmit"))
      {
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_edit_admin_host_page");
        obBean.setCurrentPage("obAdminSettings");
        return "database/ob/obAdminSettings.jsp";
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_host_credentials_page");
        obBean.setCurrentPage("obAdminCredentials");
        return "database/ob/obAdminCredentials.jsp";
      }
    }

    // From here each event maps onto one page method. An event not listed falls through to the end
    // and returns pageName, which is "obAdmin".
    if (event.equals("finishAdminSubmit"))
    {
      return finishAdminSubmit(pageInfo, obBean.getAdminHost());
    }

    else if (event.equals("updateAdmin"))
      return getAdminSettingsPage(pageInfo);
    else if (event.equals("show") || event.equals("hide"))
      return handleOptions(pageInfo, event, pageName);
    else if (event.equals("cancelObCred"))
      return getDefaultPage(pageInfo);
    else if (event.equals("goto") || event.equals("next") || event.equals("previous"))
      return (handleGoto(pageInfo));
    else if (event.equals("sort"))
      return (handleSort(pageInfo));
    else if (event.equals("confirmRemoveDevice"))
      return getRemoveDevicePage(pageInfo);
    else if (event.equals("confirmRemoveMediafamily"))
      return getRemoveMediaFamilyPage(pageInfo);
    else if (event.equals("confirmRemoveMediaserver"))
      return getConfirmRemoveMediaserverPage(pageInfo);
    else if (event.equals("confirmRemoveAdminhost"))
      return getConfirmRemoveAdminhostPage(pageInfo);
    else if (event.equals("addAttachments"))
      return getAttachmentsPage(pageInfo);
    else if (event.equals("refresh"))
      return onRefresh(pageInfo);
    else if (event.equals("removeAttachments"))
      return getRemoveAttachmentsPage(pageInfo);
    else if (event.equals("canelAttachments"))
      return onCancelAttachments(pageInfo);
    else if (event.equals("submitAttachments"))
      return getSubmitAttachmentsPage(pageInfo);
    else if (event.equals("confMediaserver"))
      return getMediaServersPage(pageInfo);
    else if (event.equals("showDeviceOutput") || event.equals("clearLog"))
      return getDeviceOutputPage(pageInfo);
    else if (event.equals("deviceCommand"))
      return getDeviceCommandPage(pageInfo);
    else if (event.equals("pingdev"))
      return onPingDev(pageInfo);
    else if (event.equals("showDeviceList"))
      return getDeviceListPage(pageInfo);
    else if (event.equals("confMediafamily"))
      return getMediaFamilyPage(pageInfo);
    else if (event.equals("createMS"))
      return getCreateMediaServersPage(pageInfo);
    else if (event.equals("editMediaserver"))
      return getCreateMediaServersPage(pageInfo);
    else if (event.equals("addMSVarRow") || event.equals("deleteMSVarRow"))
      return onProcessMSVars(pageInfo);
    else if (event.equals("reuse") || event.equals("clean") || event.equals("borrow") || event.equals("exportvol") || event.equals("extractvol")
        || event.equals("identifyvol") || event.equals("importvol") || event.equals("insertvol") || event.equals("mountdev") || event.equals("unmountdev")
        || event.equals("labelvol") || event.equals("loadvol") || event.equals("movevol") || event.equals("unlabelvol") || event.equals("return")
        || event.equals("unloadvol") || event.equals("inventory"))
      return getDeviceActionPage(pageInfo);
    else if (event.equals("discoverDevices"))
      return getDiscoverDevicesPage(pageInfo);
    else if (event.equals("audms"))
      return getConfDiscDevicesPage(pageInfo);
    else if (event.equals("previousMSDev"))
      return handlePreviousMSDev(pageInfo);
    else if (event.equals("finishMSDev"))
      return handleFinishMSDev(pageInfo);
    else if (event.equals("cancelMSDev"))
      return handleCancelMSDev(pageInfo);
    else if (event.equals("nextMSDev"))
      return handleNextMSDev(pageInfo);
    else if (event.equals("pingHost") || event.equals("updateHost"))
      return onMSActions(pageInfo);
    else if (event.equals("removeDevice"))
      return onRemoveDevice(pageInfo);
    else if (event.equals("removeMediafamily"))
      return onRemoveMediaFamily(pageInfo);
    else if (event.equals("removeMediaserver"))
      return getRemoveMediaServerPage(pageInfo);
    else if (event.equals("createMF"))
      return getCreateMediaFamilyPage(pageInfo);
    else if (event.equals("createLib") || event.equals("createDrive"))
    {
      // Starting a new device clears the advanced options flag and every cached attachments list,
      // so onCreateDevice loads attachments for the new, empty device instead of a previous one.
      obBean.setAdvancedOptions(false);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      return getCreateDevicePage(pageInfo);
    }
    else if (event.equals("editMediafamily"))
      return getCreateMediaFamilyPage(pageInfo);
    else if (event.equals("editDevice"))
    {
      // Editing keeps the advanced options flag but drops the cached attachments, so those of the
      // device being edited are loaded.
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      return getCreateDevicePage(pageInfo);
    }
    else if (event.equals("submitDev"))
      return getSubmitDevicePage(pageInfo);
    else if (event.equals("submitMS"))
      return getSubmitMediaServersPage(pageInfo);
    else if (event.equals("submitMF"))
      return getSubmitMediaFamiliesPage(pageInfo);
    else if (event.equals("cancelMS"))
      return getMediaServersPage(pageInfo);
    else if (event.equals("cancelMF"))
      return getMediaFamilyPage(pageInfo);
    else if (event.equals("cancelDev"))
      return getDevicesPage(pageInfo);
    else if (event.equals("manageVolumes"))
      return getVolumesPage(pageInfo);
    else if (event.equals("manageSections"))
      return getSectionsPage(pageInfo);
    else if (event.equals("manageDevices"))
      return getDevicesPage(pageInfo);
    else if (event.equals("adminObject"))
      return getAdminObjectPage(pageInfo);
    else if (event.equals("updateAdminHost"))
      return onSubmitAdminHost(pageInfo);
    else if (event.equals("collapseAll") || event.equals("expandAll") || event.equals("expand") || event.equals("focus"))
      return getDisplayPage(pageInfo);

    // Reached only by events no branch above handled; the returned "obAdmin" becomes the file name
    // in handleEvent.
    return pageName;
  }

  // -------------------------------------------------------------------------

  protected String handleOptions(PageInfo pageInfo, String event, String pageName) throws ServletException, IOException
  {

    // show and hide set or clear the bean's advanced options flag and redraw the create device
    // form. The pageName argument is not used; the form's path from getCreateDevicePage is
    // returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    if (event.equals("show"))
      obBean.setAdvancedOptions(true);
    else
      obBean.setAdvancedOptions(false);

    pageName = getCreateDevicePage(pageInfo);
    return pageName;
  }

  // -------------------------------------------------------------------------

  protected String onDoLoad(PageInfo pageInfo)
  {
    // A plain load runs the shared form step, which makes sure the bean exists, and then routes by
    // pageNum through getPage.
    onSubmitForm(pageInfo);

    return getPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      // "/path?x" and "page.jsp" have neither part and are accepted at once.
      if (scheme == null && uri.getRawAuthority() == null)
        return true;
      // Any scheme other than http and https is refused, whatever the host.
      if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))
        return false;
      // A scheme-less "//host/x" reaches this point too and is checked by host; a URI whose host
      // cannot be parsed gives null and is refused.
      String host = uri.getHost();
      return host != null && host.equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }


  /**
   * Returns the session's ObBean, creating one with the message bundle and the request locale when
   * none is cached. Each call also copies adminName into an unset admin host and sets a fresh
   * repository connection, so every getBean call does this work. The bean is not stored here;
   * getBean does that.
   */
  protected ObBean loadObBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObUtil obUtil = new ObUtil();

    // The session key "obBean" is the single shared place for the bean; resetBeanForLocaleChange
    // removes it to force a new one.
    ObBean obBean = (ObBean) getCachedObject(pageInfo, "obBean");
    if (obBean == null)
    {
      // could not find, create new Ob bean
      obBean = new ObBean();

      // Set the resource bundle
      // obBundle is used through out ObBean and jsp pages, cannot do setObBundle in constructor
      obBean.setObBundle(obUtil.getMsgBundle(pageInfo));

      // set locale
      obBean.setLocale(request.getLocale());
    }

    // Take the admin host from the request when none is set yet
    if ((obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
        && request.getParameter("adminName") != null)
    {
      // Only an empty host is taken from the request, so a host already chosen is not overwritten
      // by adminName here.
      obBean.setAdminHost(request.getParameter("adminName"));
    }

    // set repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    return obBean;
  }

  /**
   * Returns the session ObBean through loadObBean and writes it back to the session on every call,
   * so a bean created during this call is cached for the rest of the request. Callers cast the
   * result to ObBean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = loadObBean(pageInfo);

    // always put it back in case it is not in cache, it's OK to cache it again.
    setCachedObject(pageInfo, "obBean", obBean);

    return (obBean);
  }


  /**
   * Handles table paging. The source parameter names a property of the data source chosen by
   * pageNum, and when that property is a TableUIDataSource its first visible row comes from the
   * 1-based value parameter. The page to redraw is picked from the property's UI type. A
   * non-numeric value or a failing property read is logged and rethrown as a ServletException.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // Both variables hold the same property object; one is used for the row change and the other
      // for choosing the page.
      String source = request.getParameter("source");
      Object DSObject = getSourceObject(pageInfo, source);
      Object UIObject = getSourceObject(pageInfo, source);

      if (UIObject != null && UIObject instanceof TableUIDataSource)
      {
        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // The 1st row on the page starts from 1 instead of 0
          int rowIndex = Integer.parseInt(value) - 1;
          ((TableUIDataSource) UIObject).setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      // The instanceof order matters only for types that could share a supertype; a type not
      // listed falls through to the default admin page.
      if (DSObject instanceof AdminhostUI)
        return getDefaultPage(pageInfo);
      if (DSObject instanceof TargetsUI)
        return getTargetsPage(pageInfo);
      if (DSObject instanceof AttachmentsUI)
        return getAttachmentsPage(pageInfo);
      if (DSObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);
      if (DSObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      if (DSObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      if (DSObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);
      if (DSObject instanceof DevicesUI)
        return getDevicesPage(pageInfo);
    }
    catch (Exception e)
    {
      m_logger.error("ObController.handleGoto() Exception: " + e);
      throw new ServletException(e.toString());
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Runs onEvent, then chooses between a redirect and a page. A result without ".jsp" is a name,
   * not a page, when ObType is "2" (redirect to ObUtil.getPHPLink for it) or "3" (redirect to the
   * database home page, or the availability tab for cancelDBAH and cancelAH). ObType is cleared
   * before redirecting so the next request renders normally. Otherwise a stored forward wins, and
   * finally the JSP path becomes the file name.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Must create ObBean to enable processing of events
    request.getSession(true);
    String event;
    String pageName = null;

    pageName = request.getParameter("pageName");

    ObBean obBean = (ObBean) getBean(pageInfo);

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("ObController: handleEvent");
    }
    event = request.getParameter("event");
    // A missing event becomes empty, which onEvent treats like a plain load.
    if (event == null) event = "";

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("ObController: handleEvent: " + event);
    }

    String newPage = null;
    // Find and invoke method for this event
    newPage = onEvent(event, pageInfo);
    // ObType is read after onEvent because the handlers set it during this request.
    if ((obBean.getObType() != null) && (obBean.getObType().equals("2")))
    {
      if ((newPage != null) && (newPage.indexOf(".jsp") == -1))
      {
        obBean.setObType(null);
        // redirect to PHP URL
        return new PageForward(ObUtil.getPHPLink(pageInfo, newPage), true);
      }
    }

    // The request attributes are set before the "3" redirect as well, so the refresh time and bean
    // attributes are in place.
    if ((obBean.getObType() != null) && (obBean.getObType().equals("3")))
    {
      if ((newPage != null) && (newPage.indexOf(".jsp") == -1))
      {
        obBean.setObType(null);
        setRequestAttributes(pageInfo);
        if (!event.equals("cancelDBAH") && !event.equals("cancelAH"))
          return new PageForward(ObUtil.getDBHomePage(pageInfo), true);
        else
          // On cancel, redirect to the database availability tab
          return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo), true);
      }
    }

    // A forward stored by a handler through setPageForward takes priority over any returned page.
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      // A forward with a null path sends the user to the session timeout page under this context
      // path.
      if (pageFwd.getPath() == null)
      {
        // No forward path: go to sessionTimeout page
        return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
      }
      else
      {
        return pageFwd;
      }
    }

    // A null page name, for example after a forward, leaves the handler's file name as it was.
    if (newPage != null)
    {
      pageInfo.setFileName(newPage);
    }

    // Set application scope attribute in the request
    setRequestAttributes(pageInfo);

    return null;
  }


  /**
   * Forwards to the cancelURL parameter when the string check in isLocalUrl accepts it, or to an
   * empty URL otherwise, and returns null so the forward is used.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Default to blank
    String cancelurl = "";

    // The one-argument isLocalUrl refuses anything with a scheme, a "//" start, backslashes or
    // control characters.
    if (request.getParameter("cancelURL") != null && isLocalUrl(request.getParameter("cancelURL")))
    {
      cancelurl = request.getParameter("cancelURL");
    }

    setPageForward(pageInfo, new PageForward(cancelurl, true));

    return null;
  }

  /**
   * Sets various request attributes that are needed for processing the request.
   * 
   * @param pageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Exposes to the JSP the session bean, a BundleDataObject over the OBMsg bundle for the
    // request, and the host credentials for the current admin host. It also records the refresh
    // time with a URL rebuilt from context path, "/console", path info and query string, and adds
    // the tree proxy.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the Ob bean
    ObBean obBean = (ObBean) getBean(pageInfo);

    // Set the refresh time
    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath() + "/console" +
                                                 request.getPathInfo() + "?" +
                                                 request.getQueryString());

    // The bean is read back from the session, which getBean just wrote, so the JSP sees the same
    // object the handlers changed.
    request.setAttribute("obBean", getCachedObject(pageInfo, "obBean"));
    request.setAttribute("obBundle", new BundleDataObject(NLSUtil.getBundle(OBMsg.class.getName(),
                                                                           request)));

    // The credentials bean is taken for the current admin host, so the credentials page shows the
    // user name for that host.
    request.setAttribute("credsBean", getHostCredsBean(pageInfo, obBean.getAdminHost()));

    setHGridProxy(pageInfo);
  }

  private void setHGridProxy(PageInfo pageInfo)
  {
    // Builds the tree table's client state proxy from the state, root or _root, and node
    // parameters according to the event, and exposes it as the "proxy" request attribute with
    // breadcrumbs turned off.
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    // Some forms post the root under "_root"; it is used only when "root" is missing.
    if (root == null)
    {
      root = request.getParameter("_root");
    }

    HGridDataProxy proxy;

    // previous and next pass the node with true and false respectively.
    if (event != null && (event.equals("previous") || event.equals("next")))
    {
      if (event.equals("previous"))
        proxy = new ClientStateHGridDataProxy(state, root, node, true);
      else
        proxy = new ClientStateHGridDataProxy(state, root, node, false);
    }
    else if ("expand".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("focus".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if ("expandAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if ("collapseAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      // Any other event, including none, starts from a proxy with no saved state.
      proxy = new ClientStateHGridDataProxy();
    }

    ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
    request.setAttribute("proxy", proxy);
  }


  /*
   * Cache Handling Methods
   */
  protected void resetBeanForLocaleChange(PageInfo pageInfo)
  {
    // Discards the session ObBean and every cached data source so they are rebuilt for the new
    // locale, but carries over the host credentials for the adminHostName parameter and the
    // process table of running operations. The order matters: both are read before the bean is
    // cleared, and the new bean from getBean receives them.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObUtil obUtil = new ObUtil();

    // Get the bean by calling getBean()
    // This would either get the bean from the cache, if it is
    // present, or it would create a new one in the cache
    // This bean object is essential or otherwise subsequent
    // request processing would result in error

    ObBean obBean = (ObBean) getBean(pageInfo);

    // store the objects that need to be preserved over a locale change
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");

    // keep the host credentials over the reset
    String admHost = request.getParameter("adminHostName");
    // The credentials are taken from the old bean before it is removed, since the new bean starts
    // without them.
    HostCredsBean hostCreds = obBean.getHostCredsBean(pageInfo, admHost);

    // clear the cached beans
    setCachedObject(pageInfo, "obBean", null);

    setCachedObject(pageInfo, "devicesDataSourceBean", null);

    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);

    setCachedObject(pageInfo, "varsDataSourceBean", null);

    setCachedObject(pageInfo, "sectionsDataSourceBean", null);

    setCachedObject(pageInfo, "volumesDataSourceBean", null);

    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);

    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);

    setCachedObject(pageInfo, "targetsDataSourceBean", null);

    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

    // create a new instance(s)
    obBean = (ObBean) getBean(pageInfo);

    // restore the host credentials
    obBean.setHostCredsBean(hostCreds);

    // set repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    // The saved process table is written back so running operations can still be found by
    // onRefresh after the reset.
    setCachedObject(pageInfo, "processTable", processTable);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // Clears the cached host figures (pending jobs, user input pending, media server counts, media
    // family count and admin status) on the existing bean and drops every cached data source, so
    // the next page for a newly chosen host fetches fresh data. Unlike resetBeanForLocaleChange it
    // keeps the bean, its credentials and ObType.
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setPending(null);
    obBean.setUserInputPending(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    obBean.setCountMF(null);

	// admin host status should be recalculated
	obBean.setAdminStatus(null);
    // Replace bean into cache
    setCachedObject(pageInfo, "obBean", obBean);

    // Setting a session attribute to null removes it, so each get...DataSourceBean method builds a
    // new data source on its next call.
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

  }

  protected void setCachedObject(PageInfo pageInfo, String name, Object data)
  {
    // Stores data in the HTTP session under name, creating a session when none exists.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // The servlet API treats a null value like removeAttribute, which is how callers clear cached
    // data sources.
    session.setAttribute(name, data);
  }

  protected Object getCachedObject(PageInfo pageInfo, String name)
  {
    // Returns the session attribute name, or null when it is absent; a session is created if
    // needed, so this never fails for want of one.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Object obj = session.getAttribute(name);

    return obj;
  }


  /*****************
   * FORM SUBMISSION
   *****************/

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // create error hashtable
    Hashtable errors = new Hashtable();
    // Shared step run at the start of many page handlers: it makes sure the session bean exists
    // through getBean and returns a new, empty error table that callers fill with titleText and
    // mainText entries.
    HttpServletRequest request = pageInfo.getServletRequest();

    // get page specific bean
    ObBean obBean = (ObBean) getBean(pageInfo);

    // The table is always empty at this point, so both returns give the same new table.
    if (errors != null && !errors.isEmpty()) return errors;

    return errors;
  }

  /**************
   * PAGE FORWARD
   **************/
  /**
   * Returns page forward bean stored in the request. This bean is used to pass information between two controllers to
   * make a decision on next page.
   * 
   * @param pageInfo
   * @return the page forward bean, or null if none is set
   */
  private PageForward getPageForward(PageInfo pageInfo)
  {
    // The "fwdRqd" request attribute lives only for this request, so a forward set by one handler
    // is seen by handleEvent and then discarded.
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward) request.getAttribute("fwdRqd");

    return pageFwd;
  }

  /**
   * Sets page forward bean in the request. This bean is used to pass information between two controllers to make a
   * decision on next page.
   * 
   * @param pageInfo
   * @param pageFwd
   */
  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    // Handlers call this and return null; handleEvent then returns the stored forward instead of a
    // page.
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("fwdRqd", pageFwd);
  }

  /************
   * Sort Table
   ************/
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {

    // Picks the data source by pageNum (missing counts as "0") and reads the property named by
    // source from it through BeanUtil, such as the table UI object a JSP names. Pages 7 and 21
    // both use the devices data source and 36 and 37 the targets data source. An unknown page
    // number gives null.
    Object bean = null;
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null) pageNum = "0";

    if (pageNum.equals("0"))
    {
      bean = getAdminhostDataSourceBean(pageInfo);
    }
    else
      if (pageNum.equals("1"))
      {
        bean = getMediaserverDataSourceBean(pageInfo);
      }
      else
        if (pageNum.equals("2"))
        {
          bean = getMediafamilyDataSourceBean(pageInfo);
        }
        else
          if (pageNum.equals("36"))
          {
            bean = getTargetsDataSourceBean(pageInfo);
          }
          else
            if (pageNum.equals("5"))
            {
              bean = getVolumesDataSourceBean(pageInfo);
            }
            else
              if (pageNum.equals("9"))
              {
                bean = getSectionsDataSourceBean(pageInfo);
              }
              else
                if (pageNum.equals("7"))
                {
                  bean = getDevicesDataSourceBean(pageInfo);
                }
                else
                  if (pageNum.equals("21"))
                  {
                    bean = getDevicesDataSourceBean(pageInfo);
                  }
                  else
                    if (pageNum.equals("37"))
                    {
                      bean = getTargetsDataSourceBean(pageInfo);
                    }
                    else
                      if (pageNum.equals("34"))
                      {
                        bean = getAttachmentsDataSourceBean(pageInfo);
                      }
                      else
                        if (pageNum.equals("44"))
                        {
                          bean = getVarsDataSourceBean(pageInfo);
                        }
                        else
                          if (pageNum.equals("37"))
                          {
                            bean = getTargetsDataSourceBean(pageInfo);
                          }


    // Without a data source the property read is skipped and callers treat null as nothing to page
    // or sort.
    if (bean == null) return null;
    return BeanUtil.readBeanProperty(bean, source);
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Sorts the table named by source on the column given in value and redraws its page. A missing
    // source, a non-table property or a missing value only redraws. A non-numeric value or failing
    // read is printed and rethrown as a ServletException.
    HttpServletRequest request = pageInfo.getServletRequest();
    // getDisplayPage runs first and its page is the fallback. For page numbers other than 7 and 21
    // it already runs getDefaultPage, with its table work, before the sort.
    String defaultPage = getDisplayPage(pageInfo);
    onSubmitForm(pageInfo);
    int columnIndex;

    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals("")) return defaultPage;

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null) return defaultPage;
      if (!(sourceObject instanceof TwoDDataSource)) return defaultPage;

      TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;

      String value = request.getParameter("value");
      if (value == null || value.equals("")) return defaultPage;
      columnIndex = Integer.parseInt(value);

      String state = request.getParameter("state");

      // true is passed unless the state parameter is "ascending", so a column shown ascending is
      // sorted the other way.
      twoDDataSource.sort(columnIndex, (state == null || (!state.equals("ascending"))));

      // After sorting the table returns to its first row.
      if (twoDDataSource instanceof TableUIDataSource)
        ((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);

      // The devices table keeps tree data and its own sort state; the tree data is reset so it is
      // rebuilt in the new order.
      if (sourceObject instanceof DevicesUI)
      {
        DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
        // Reset tree data
        ds.resetTreeData();

        // The flag mirrors the sort call: false for "ascending", true otherwise, with the column
        // index kept as the string from value.
        if (state != null && state.equals("ascending"))
          ds.setSortState(value, false);
        else
          ds.setSortState(value, true);

        // return to display page and not sort page
        return defaultPage;
      }
      // Other tables redraw through their own page methods, which repopulate them.
      if (sourceObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      if (sourceObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);
      if (sourceObject instanceof TargetsUI)
        return getTargetsPage(pageInfo);
      if (sourceObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);
      if (sourceObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      if (sourceObject instanceof AttachmentsUI)
        return getCreateDevicePage(pageInfo);
      if (sourceObject instanceof AdminhostUI)
        return getDefaultPage(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    return defaultPage;
  }

  /*************************
   * AdminHost Actions  
   *************************/
  private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors)
  {
    // Returns true when the OS credentials for target validate. Typed userName and secretPassword,
    // when both are non-empty, replace the stored ones. With neither typed nor stored credentials
    // it returns false without error texts, which makes onEvent show the credentials page. Valid
    // credentials are saved and copied to the bean as the admin host OS user and password.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean valid = true;
    String error;

    //get admin host credentials, return false if it was not initialized
    HostCredsBean hostCredsBean = (HostCredsBean) getHostCredsBean(pageInfo, target);
    // No credentials bean for the host counts as missing credentials.
    if (hostCredsBean == null) return false;

    // The stored values are read before the form values are applied, so the emptiness check below
    // looks at what was stored.
    String hUser = hostCredsBean.getUserName();
    String hPass = hostCredsBean.getSecretPassword();

    String iUser = request.getParameter("userName");
    String iPass = request.getParameter("secretPassword");

    //if username and password are entered in form fields, use them instead of stored values
    if (iUser != null && iUser.length() > 0 && iPass != null && iPass.length() > 0)
    {
      hostCredsBean.setUserName(iUser);
      hostCredsBean.setSecretPassword(iPass);
    }
    else if (hUser == null || hUser.length() == 0 || hPass == null || hPass.length() == 0) //check if we have creds
      return false;

    // Validate creds
    if ((error = hostCredsBean.validateCreds(pageInfo)) != null)
    {
      // The validation message is keyed by the ERROR bundle text, next to titleText and mainText
      // added below.
      errors.put(obBundle.getString("ERROR"), error);
      valid = false;
    }
    else
      // save the creds
      hostCredsBean.saveCreds(pageInfo);

    // Only a failed validation puts the errors table into the request.
    if (!valid)
    {
      errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", obBundle.getString("ERROR_VALIDATION_TEXT"));
      request.setAttribute("errors", errors);
    }
    else
    {
      // Keep the admin host OS credentials in the Ob bean
      ObBean obBean = (ObBean) getBean(pageInfo);

      // The bean's OS user and password are what every AdminhostObject, MediaserverObject and
      // DeviceObject in this controller is built with.
      obBean.setAdminHostOSUser(hostCredsBean.getUserName());
      obBean.setAdminHostOSPass(hostCredsBean.getPassword());
    }
    // set the form values
    BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);

    // The form parameters are copied onto the credentials bean before this return, whether or not
    // validation passed, so the credentials page redisplays what was typed.
    return valid;
  }

  private Object getHostCredsBean(PageInfo pageInfo, String target)
  {
    // Returns the credentials bean that the ObBean holds for target, typed as Object because it is
    // also used as a request attribute.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    HostCredsBean hostCredsBean = obBean.getHostCredsBean(pageInfo, target);
    return hostCredsBean;
  }

  private String onRemoveAdminHost(PageInfo pageInfo)
  {
    // Deletes the host named by the oaction parameter, then clears the admin host data source in
    // request, session and bean and the cached admin status, rebuilds the table, resets the
    // selected row to 0 and shows the admin list.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    onSubmitForm(pageInfo);
    String ah = null;

    // Without an oaction parameter nothing is deleted, but the table is still rebuilt.
    ah = request.getParameter("oaction");

    if (ah != null)
    {
      removeAdminServer(pageInfo, ah);
    }

    // clear the admin host data source
    request.setAttribute("adminhostDataSourceBean", null);
    // Clearing all three places is needed: getAdminhostDataSourceBean would otherwise find the old
    // one in the session, and the bean would hand back its own copy.
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    obBean.setAdminhostDataSource(null);
	
	// after removing admin host, admin host status should be recalculated
	obBean.setAdminStatus(null);
	
    // The table is rebuilt before the page so the removed host is gone from it.
    populateAdminhostDataSourceBean(pageInfo);
    obBean.setSelectedAH(0);

    return getDefaultPage(pageInfo);
  }

  private void removeAdminServer(PageInfo pageInfo, String ah)
  {
    // Deletes the host's row from MGMT_OB_ADMIN_HOSTS and then its database links from
    // MGMT_OB_ADMIN_CLIENT_DB, in two separate statements. A failure of the first is logged and
    // the second still runs.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    //delete from admin host table
    try
    {
      // The host name is bound, never concatenated into the SQL text.
      stmt = obBean.getRepConn()
                   .prepareStatement("DELETE FROM MGMT_OB_ADMIN_HOSTS WHERE ob_admin_host = ?");
      stmt.setString(1, ah);

      stmt.execute();
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("ObController.onRemoveAdminHost(deleteAdminHost) SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    //delete from admin client db table
    try
    {
      // Removing the client rows means a later database target request for those targets finds no
      // mapped host and asks again.
      stmt = obBean.getRepConn()
                   .prepareStatement("DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE ob_admin_host = ?");
      stmt.setString(1, ah);

      stmt.execute();
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("ObController.onRemoveAdminHost(deleteAdminHostFromDBClient) SQLException: " +
                     e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

  } // end removeAdminServer

  public String getConfirmRemoveAdminhostPage(PageInfo pageInfo)
  {
    // Asks for confirmation before removing the host selected in the admin table. The message is
    // CONFIRM_RMAH with the host name; the bean keeps the host as action object, removeAdminhost
    // as confirm action and an empty base action for the confirm page. With no selection it
    // returns to the admin list with the selection error.
    onSubmitForm(pageInfo);
    String confirmMsg = null;
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    AdminhostDS ds;
    ds = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_admin_host_page");

    // get selected admin host name from AdminHostDS
    String results = getSelectedAdminHost(pageInfo);

    // getSelectedAdminHost returns null on failure and may return an empty string; both count as
    // no selection.
    if ((results != null) && (!results.equals("")))
    {
      Object[] args = { results };
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMAH"), args);

      // Confirming posts confirmYes, which onEvent unwraps from the caction parameter into the
      // removeAdminhost event.
      obBean.setActionObject(results);
      obBean.setConfirmAction("removeAdminhost");
      obBean.setBaseAction("");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      return "database/ob/obConfirm.jsp";
    }

    // nothing selected..show error
    Hashtable errors = new Hashtable();
    // The error table uses the same titleText and mainText keys as every other message table in
    // this controller.
    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
    request.setAttribute("errors", errors);

    return getDefaultPage(pageInfo);
  }

  private String getSelectedAdminHost(PageInfo pageInfo)
  {
    // Repopulates the admin host table for the current host and credentials and returns the name
    // selected in adminhostUI, also recording the selected row on the bean. Returns null when
    // fetching or populating throws.
    String results;
    onSubmitForm(pageInfo);
    ObBean obBean = (ObBean) getBean(pageInfo);
    AdminhostDS ds;
    results = null;
    try
    {
      // The table is loaded again on each call so the selection is read against current rows.
      ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(), pageInfo);
      results = ds.getSelectedElements(pageInfo, "adminhostUI");
      obBean.setSelectedAH(ds.getSelectedAH());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return results;
  }



  protected String onObAdmin (PageInfo pageInfo)
  {
        // Prepares the admin host list page: marks obAdmin current, stores the bundle on the bean,
        // repopulates the admin host table, caches the bean, and sets the jobs, backup reports and
        // recovery catalog links.
        HttpServletRequest request = pageInfo.getServletRequest();


        ObBean obBean = (ObBean) getBean(pageInfo);

        obBean.setCurrentPage("obAdmin");
        obBean.setObBundle(updateResourceBundle(pageInfo));
        // The table is reloaded each time the list is shown, so new or removed hosts appear.
        populateAdminhostDataSourceBean(pageInfo);

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("ObController: onObAdmin");
        }

        // Cache bean
        setCachedObject(pageInfo, "obBean", obBean);

        //set jobLink
       obBean.setJobLink(ObUtil.getJobsLink(pageInfo, obBean.getAdminHost()));
       
       //set backupReportLink
       obBean.setBackupReportLink(ObUtil.getBackupReportsLink(pageInfo));
       //set recovery catalog link 
       obBean.setRecoveryCatalogLink(ObUtil.getRecoveryCatalogLink(pageInfo));
		return "database/ob/obAdmin.jsp";
	} 

  protected Object getAdminhostDataSourceBean(PageInfo pageInfo)
        {
                // Returns the session's admin host data source, creating it from the ObBean when
                // the session has none. Either way it is placed in the request for the JSP tags
                // and back in the session. Each get...DataSourceBean method in this class follows
                // this same pattern with its own key.
                HttpServletRequest request = pageInfo.getServletRequest();

                Object bean = getCachedObject(pageInfo, "adminhostDataSourceBean");
                AdminhostDS ds = (AdminhostDS) bean;
                // A cached data source is used as it is; only a missing one is asked from the
                // bean.
                if(bean == null)
                {
                  ObBean obj = (ObBean) getBean(pageInfo);
                  ds = obj.getAdminhostDataSource(request);
                }
                // The request attribute and session entry share the name
                // "adminhostDataSourceBean".
                request.setAttribute("adminhostDataSourceBean", ds);

                setCachedObject(pageInfo, "adminhostDataSourceBean", ds);
                return ds;
        }

  protected void populateAdminhostDataSourceBean(PageInfo pageInfo)
        {
                // Reloads the admin host rows for the current host and credentials. Failures are
                // printed and leave the previous data in place.
                HttpServletRequest request = pageInfo.getServletRequest();
                String event = request.getParameter("event");

                ObBean obBean = (ObBean) getBean(pageInfo);


                try
                {
                  AdminhostDS ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);

                  ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

                  // The first visible row is reset to 0 except for goto events, so paging keeps
                  // its position while other reloads start at the top.
                  if(event == null || !event.equals("goto"))
                    ds.getAdminhostUI().setIndexOfFirstVisibleRow(0);
                  request.setAttribute("adminhostDataSourceBean",ds);
                  setCachedObject(pageInfo, "adminhostDataSourceBean", ds);
                }
                catch(Exception e)
                      {
                        e.printStackTrace();
                      }

        }

        public String getAdminObjectPage(PageInfo pageInfo)
        {
                // Shows the selected admin host's home page: sets the help topic, marks
                // obAdminObject current and lets onAdminObject build the page.
                HttpServletRequest request = pageInfo.getServletRequest();

                Help.setHelpTopic(request, "oembkup_cs_oracle_backup_admin_host_page");

                ObBean obBean = (ObBean) getBean(pageInfo);

                obBean.setCurrentPage("obAdminObject");

                 return onAdminObject(pageInfo);
        }
public String getAdminSettingsPage(PageInfo pageInfo)
  {
        // Sets the add or edit help topic, marks obAdminSettings current and builds the form with
        // onAdminSettings. A missing, empty or addAdmin event means add and updateAdmin means
        // edit.
        HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");

    if(event == null || event.equals("addAdmin") || event.length() == 0)
    {
      Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_admin_host_page");
    }
    else
    {
      if(event.equals("updateAdmin"))
      {
       Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_admin_host_page");
      }
      else
      {
        // Any other event, such as okCred coming back from the credentials page, decides by
        // oldEvent with the same rule.
        event = request.getParameter("oldEvent");

        if(event == null || event.equals("addAdmin") || event.length() == 0)
        {
          Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_admin_host_page");
        }
        else
        {
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_admin_host_page");
        }
      }
    }

                ObBean obBean = (ObBean) getBean(pageInfo);
                obBean.setCurrentPage("obAdminSettings");

                 return onAdminSettings(pageInfo);
  }
  protected String onAdminObject (PageInfo pageInfo)
  {
                // Prepares the admin host home page: header, links, cached host figures and the
                // device table. Counts and status on the bean are fetched only while null, so they
                // are reused across requests until a refresh or resetBean clears them.
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

                ObBean obBean = (ObBean) getBean(pageInfo);

                Object [] args = { obBean.getAdminHost()};
                String headerFmt = MessageFormat.format(obBundle.getString("AHPN"), args);

        StringBuffer headerMsg = null;
                // The header is the AHPN pattern with the host; in embedded mode it is prefixed by
                // the ORACLE_BACKUP text, a colon and a space.
                if (EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext()) )
        {
          headerMsg = new StringBuffer(obBundle.getString("ORACLE_BACKUP"));
                    headerMsg.append(":");
                    headerMsg.append(" ");
                    headerMsg.append(headerFmt);
        }
        else
        {
                        headerMsg = new StringBuffer(headerFmt);
                }

                // The host, alerts, jobs and ObUtil.getPHP... links are rebuilt on every visit
                // from the current admin host.
                obBean.setCurrentAS(obBean.getAdminHost());
        obBean.setAdminName(headerMsg.toString());
        obBean.setAdminNameShort(obBean.getAdminHost());
        obBean.setHostLink(ObUtil.getDiscoveredHostLink(pageInfo,
                                obBean.getAdminHost()));
        obBean.setAlertsLink(ObUtil.getDiscoveredHostAlertsLink(pageInfo,
                                obBean.getAdminHost()));
        obBean.setJobLink(ObUtil.getJobsLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpLink(ObUtil.getPHPLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpJobIPLink(ObUtil.getPHPJobIPLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpJobPLink(ObUtil.getPHPJobPLink(pageInfo, obBean.getAdminHost()));

        // refreshButton "yes" marks a user refresh of this page.
        String refresh = request.getParameter("refreshButton");


        // A refresh clears every cached figure and the devices data source in request, session and
        // devices bean, so all of them are fetched again below.
        if(refresh  != null && request.getParameter("refreshButton").equals("yes"))
        {

                    obBean.setPending(null);
                    obBean.setUserInputPending(null);
                    obBean.setCountMS(null);
                    obBean.setCountNISMS(null);
                    obBean.setCountMF(null);
                    obBean.setAdminStatus(null);
                    request.setAttribute("devicesDataSourceBean", null);
                    setCachedObject(pageInfo, "devicesDataSourceBean", null);
                    obBean.getDevicesBean().setDevicesDataSource(null);

                    request.setAttribute("devicesDataSourceBean", null);
                    setCachedObject(pageInfo, "devicesDataSourceBean", null);
                    obBean.getDevicesBean().setDevicesDataSource(null);
        }

   // Any missing figure creates one AdminhostObject with the current credentials and fills only
   // the missing fields. Its errors, warnings and info replace the request attributes only when
   // this fetch happens.
   if( obBean.getCountMS() == null || obBean.getAdminStatus() == null ||
                                obBean.getCountMF() == null ||
                                obBean.getPending() == null || obBean.getUserInputPending() == null)
           {
            // getAdminInfo is called with a code string; the setter each result goes to names the
            // figure it fills.
            AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,
                                                         obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
                    ArrayList pending = null;
                    if(obBean.getAdminStatus() == null)
                    {
                        obBean.setAdminStatus(ah.getAdminInfo("1", obBean.getAdminHost()));
                    }

                        if(obBean.getUserInputPending() == null)
                        {
                           // The pending and input-request figures are the sizes of the job lists
                           // returned for those options, kept as strings; for example a list of 3
                           // jobs stores "3". A null list leaves the field null so it is tried
                           // again next time.
                           pending = ah.getJobCount("--inputrequest");
                                        if(pending != null)
                                        {
                                                Integer i = new Integer(pending.size());
                                        obBean.setUserInputPending(i.toString());
                                        }

                        }
                        if(obBean.getPending() == null)
                        {
                                pending = ah.getJobCount("--pending");
                                        if(pending != null)
                                        {
                                                Integer i = new Integer(pending.size());
                                        obBean.setPending(i.toString());
                                        }

                        }

        // The media server, service-state and media family figures are each filled only when still
        // null.
        if(obBean.getCountMS() == null)
        {
            obBean.setCountMS(ah.getAdminInfo("3", obBean.getAdminHost()));
        }

        if(obBean.getCountNISMS() == null)
        {
            obBean.setCountNISMS(ah.getAdminInfo("6", obBean.getAdminHost()));
        }
        if(obBean.getCountMF() == null)
        {
            obBean.setCountMF(ah.getAdminInfo("4", obBean.getAdminHost()));
        }
        // The message tables come from the AdminhostObject and cover every query made above.
        request.setAttribute("errors", ah.getErrors());
                    request.setAttribute("warnings", ah.getWarnings());
                    request.setAttribute("info", ah.getInfo());
           }

      // Without a device list option, only problem devices are shown.
      String optype = null;
      // deviceListOptions activeDevices populates with false, probDevices with true, and any other
      // value uses the unfiltered populate. The choice is kept as the bean's optype for the JSP.
      if(request.getParameter("deviceListOptions") != null )
      {
        optype = request.getParameter("deviceListOptions");

        if(! optype.equals("probDevices")){
            if(optype.equals("activeDevices") )
            {
               obBean.setOptype("activeDevices");
                   populateDevicesDataSourceBean(pageInfo, false);
            }
            else
            {
               obBean.setOptype("allDevices");
               populateDevicesDataSourceBean(pageInfo);
            }
        }
        else
        {
        obBean.setOptype("probDevices");
        populateDevicesDataSourceBean(pageInfo, true);
        }
      }
      else
      {
        obBean.setOptype("probDevices");
        populateDevicesDataSourceBean(pageInfo, true);
      }
                return "database/ob/obAdminObject.jsp";
  }


        protected String onAdminSettings (PageInfo pageInfo)
        {
                // Fills the add or edit admin host form. The add form is used for addAdmin, or for
                // an empty, submitAdminHost, cancelObCred or okCred event when optype and oldEvent
                // are both set and neither is updateAdmin. lovUpdate and lovSelect only refresh
                // status, heading and destination. Any other event loads the current host's stored
                // user and path for editing.
                onSubmitForm(pageInfo);

                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                String event = request.getParameter("event");

                ObBean obBean = (ObBean) getBean(pageInfo);


                // Check if RAC is enabled and or we are running in embedded mode
                // if it is in embedded mode and this a new install then force the ADD_AH screen.

                    if( ((event == null || event.length() == 0) && ( (!isDBCAndNotRac(pageInfo) && EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext())) ||
                                                                isDBCAndNotRac(pageInfo))) )
                    {
                        // With no event in embedded console mode, an empty MGMT_OB_ADMIN_HOSTS
                        // table forces the add form.
                        String ah = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
                        if(ah == null || ah.length()== 0)
                        {
                            event= "addAdmin";
                        }
                    }

  //    Add Admin Object.
                if((event != null && event.equals("addAdmin")) ||
                    ((event == null || event.length() == 0 || event.equals("submitAdminHost") || event.equals("cancelObCred") || event.equals("okCred")) &&
                     ((obBean.getOptype() != null && !obBean.getOptype().equals("updateAdmin")) &&
                      (obBean.getOldEvent() != null && !obBean.getOldEvent().equals("updateAdmin"))))  )
           {
          String obType = obBean.getObType();
          // ObType is read before resetBean and set again after it, so a database target flow
          // still ends in its redirect once the host is added.
          resetBean(pageInfo);
          obBean.setObType(obType);

                    // The add form starts with user "admin" and empty name, path and password.
                    obBean.setAdminName(obBundle.getString("ADD_AH"));
          obBean.setCreateUpdateText(obBundle.getString("ADD"));
          obBean.setCreateUpdateValue("submitAdminHost");
          obBean.setSettingsUser("admin");
          obBean.setSettingsName(null);
          obBean.setSettingsPath(null);
          obBean.setSettingsPass(null);
          // In embedded mode without a cluster target the host name is prefilled from the first
          // host target in the repository, and the status is addAdminds instead of addAdmin.
          if(isDBCAndNotRac(pageInfo))
          {
            String where = "";
            // The query has no placeholder, so null is passed as its bind value.
            obBean.setAdminHost(getStringSQLQuery(pageInfo, "select target_name FROM mgmt_targets where target_type = 'host'",null));
            obBean.setAdminName(obBundle.getString("ADD_AH"));

            obBean.setDBC("yes");
            obBean.setSettingsName(obBean.getAdminHost());
            obBean.setIntroText("yes");
            obBean.setStatus("addAdminds");
            obBean.setSettingsName(obBean.getAdminHost());
           obBean.setText(obBundle.getString("HEADING_CAS_DS"));

          }
          else{
          // Outside that case the repository is checked for any registered host.
          String ahl  = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");


          // The intro text is set only when the repository has no admin host yet.
          if(ahl == null)
            obBean.setIntroText("yes");
          else
            obBean.setIntroText(null);

          obBean.setStatus("addAdmin");
           obBean.setText(obBundle.getString("HEADING_CAS"));
          // The destination is "/em" followed by the URL that ObUtil.buildURL makes for the target
          // event with the current host as adminName.
          obBean.setDest("/em"+ObUtil.buildURL(request, "target", "adminName", obBean.getAdminHost(),null,null));
          }
          event = "addAdmin";
          obBean.setOldEvent(event);

       }
       else if(event.equals("lovUpdate") || event.equals("lovSelect") )
            {
               // LOV events redraw the add form after picking a target; the fields already on the
               // bean are kept.
               obBean.setStatus("addAdmin");
               obBean.setText(obBundle.getString("HEADING_CAS"));
             obBean.setDest("/em"+ObUtil.buildURL(request, "target", "adminName", obBean.getAdminHost(),null,null));
        }
             else
             {
                 // Edit mode takes the host from adminName when returning from credentials for an
                 // update, or from the table selection on page 0; otherwise the bean's current
                 // host is edited.
                 if(event != null && event.equals("okCred") && obBean.getOldEvent() != null && obBean.getOldEvent().equals("updateAdmin"))
                  obBean.setAdminHost(request.getParameter("adminName"));
                  else if(request.getParameter("pageNum") != null && request.getParameter("pageNum").equals("0"))
                  obBean.setAdminHost(getSelectedAdminHost(pageInfo));

                  obBean.setCurrentAS(obBean.getAdminHost());
            obBean.setAdminName(obBundle.getString("EDIT_AH"));
            obBean.setCreateUpdateText(obBundle.getString("UPDATE"));
            obBean.setCreateUpdateValue("updateAdminHost");

                 obBean.setSettingsName(obBean.getAdminHost());

         // User name and path are read from MGMT_OB_ADMIN_HOSTS for the edited host, with the host
         // bound as the query's single parameter.
         obBean.setSettingsUser(getStringSQLQuery(pageInfo, "SELECT ob_username FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", obBean.getAdminHost()));

         obBean.setSettingsPath(getStringSQLQuery(pageInfo, "SELECT ob_path FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", obBean.getAdminHost()));
         // The stored password is not loaded into the form; it shows six asterisks, which
         // onSubmitAdminHost recognizes and replaces with the stored password.
         obBean.setSettingsPass("******");
         obBean.setStatus("updateAdmin");
         obBean.setOldEvent("updateAdmin");
         obBean.setText(obBundle.getString("HEADING_EAS"));
         // msRole becomes "true" when isMS reports true after getAdminInfo has run on the same
         // AdminhostObject, and null otherwise.
         AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,   obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
         ah.getAdminInfo("1", obBean.getAdminHost());
         if(ah.isMS())
         {
           obBean.setMsRole("true");
         }
         else
         {
           obBean.setMsRole(null);
         }
    }

    // The bean is stored before the settings JSP reads it.
    setCachedObject(pageInfo, "obBean", obBean);
                return "database/ob/obAdminSettings.jsp";

        }

        protected String onSubmitAdminHost (PageInfo pageInfo)
        {
                // Validates the add or edit host form and then shows the form again with an error,
                // asks for credentials, or calls finishAdminSubmit. Checks run in order: install
                // path, user name, host name, then for an add the host must not be registered yet
                // and must exist as a target. The form values are stored on the bean before
                // credentials are checked, because finishAdminSubmit reads them from there.
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                ObBean obBean = (ObBean) getBean(pageInfo);

                // Use creds to connect to Target
                AdminhostObject adminObject = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

                // Fill in form data from request
                String newAdmin = request.getParameter("adminHostName");
                // oldEvent tells whether the form was an add (addAdmin) or an edit.
                String op = request.getParameter("oldEvent");
                String installPath = request.getParameter("installPath");
                String userName = request.getParameter("adminUserName");
                String password = request.getParameter("adminUserPassword");
                String oAdmin;
                Hashtable errors = new Hashtable();

                String event = request.getParameter("event");
                // The returned error table is not used; each failing check builds its own.
                Hashtable target_info = onSubmitForm(pageInfo);



                // Check for required values.
                if( !(installPath == null || installPath.length() == 0) )
                {
                  // A user name is required once an install path is present; the missing-path
                  // error is posted at the end.
                  if( !(userName == null || userName.length() == 0))
                  {
                     // An edit may post no new name; the original host in origAdmin is then used.
                     oAdmin = request.getParameter("origAdmin");
                    if( (newAdmin == null || newAdmin.length() == 0) && (oAdmin != null && oAdmin.length()>0))
                        newAdmin = oAdmin;
                    // By here the password is never null: a missing one became empty and the
                    // "******" placeholder from the edit form was replaced with the stored
                    // password from adminObject, so an unchanged edit keeps it.
                    if (newAdmin == null || newAdmin.length() == 0)
                    {
                      errors.put("titleText", obBundle.getString("ERROR"));
                      errors.put("mainText", obBundle.getString("OB_AH_MISSING"));
                      request.setAttribute("errors", errors);
                      return "database/ob/obAdminSettings.jsp";
                    }

          // Cache user input...
          if(password == null)
            password = "";
          else if(password.equals("******"))
            password = adminObject.getAdminPassword(newAdmin);

          // The same user and password are stored both as the host's OS credentials and as the
          // backup user values that finishAdminSubmit passes on.
          obBean.setAdminHostOSUser(userName);
          obBean.setAdminHostOSPass(password);
          obBean.setOBUser(userName);
          obBean.setOBPassword(password);
          obBean.setOBPath(installPath);
          // Only an add checks the repository; an edit skips both checks.
          if(op.equals("addAdmin"))
          {
          // A row with exactly this host name means it is already registered.
          String sHost = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", newAdmin);


          if(sHost != null && sHost.equals(newAdmin))
          {
                    errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("ERR_AS_EXISTS"));
                    request.setAttribute("errors", errors);
                  return "database/ob/obAdminSettings.jsp";
          }
  // The new host must also be a known target in mgmt_targets; no target type means it is not.
  sHost = getStringSQLQuery(pageInfo, "select target_type FROM mgmt_targets where target_name=?", newAdmin);
 if(!(sHost != null && sHost.length() > 0))
 {
                 errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("AH_SELECTOR_TIP"));
                    request.setAttribute("errors", errors);
                  return "database/ob/obAdminSettings.jsp";
 }

          }
          // The cached admin host table is dropped so it is rebuilt with the new or changed host.
          setCachedObject(pageInfo, "adminhostDataSourceBean", null);
          // The msr form value is kept as msRole, which finishAdminSubmit reads for an edit.
          obBean.setMsRole(request.getParameter("msr"));
          obBean.setAdminHost(newAdmin);
          obBean.setOptype(op);

          // Missing or invalid credentials for the new host send the user to the credentials page
          // instead of submitting.
          if(newAdmin == null || newAdmin.length() == 0 || ! validateAdminHostCredentials(pageInfo,newAdmin,errors ))
          {
            // finishAdminSubmit as oldEvent lets onEvent resume the submit once credentials are
            // entered, and lets setDBAH use the bean's names.
            obBean.setOldEvent("finishAdminSubmit");
            obBean.setAdminName(newAdmin);
            obBean.setAdminSelection("finishAdminSubmit");
            setCachedObject(pageInfo, "obBean", obBean);
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_host_credentials_page");

            return "database/ob/obAdminCredentials.jsp";
          }
        else
        {
            //try submit
            return finishAdminSubmit(pageInfo, newAdmin);
        }
                  }
                  else
                  {
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("OB_UN_MISSING"));
                    request.setAttribute("errors", errors);
                    return "database/ob/obAdminSettings.jsp";
                  }
                }
                else
                {
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("OB_IP_MISSING"));
                    request.setAttribute("errors", errors);
                    return "database/ob/obAdminSettings.jsp";
                }
        }


        public String finishAdminSubmit(PageInfo pageInfo, String newAdmin)
        {
                // Registers or updates the admin host once credentials are valid. It runs
                // ObObject.msActions on the short host name and stops on its errors, then updates
                // the host (and sets or clears the media server role) for an edit, or adds it. A
                // success message is posted, the admin table rebuilt, and for ObType "1", "2" or
                // "3" the host is linked to the database target.
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                Hashtable errors = new Hashtable();
                ObBean obBean = (ObBean) getBean(pageInfo);

          // The ObObject gets the OS credentials, path and backup user values cached on the bean
          // by onSubmitAdminHost.
          ObObject obObject = new ObObject(obBean.getRepConn(), obBundle, obBean.getAdminHostOSUser(),
                                           obBean.getAdminHostOSPass(), obBean.getOBPath(),
                                           obBean.getOBUser(),
                                           obBean.getOBPassword(), newAdmin, pageInfo);

          // Short host name (up to the first dot)
          String As;
          // The short name is the text before the first dot: "hostA.dom" gives "hostA". A name
          // without a dot, or starting with one, is used whole.
          if(newAdmin != null && newAdmin.indexOf(".")>0)
            As = newAdmin.substring(0, newAdmin.indexOf(".")).trim();
          else
            As = newAdmin;


          // Any error from msActions stops the submit before the host table is changed.
          obObject.msActions(As);
          if(obObject.getErrors().size() > 0)
          {
            request.setAttribute("errors", obObject.getErrors());
            return "database/ob/obAdminSettings.jsp";
          }

          // Use creds to connect to Target
          AdminhostObject adminObject = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

          // Update versus add is decided by the oldEvent request parameter, not by the bean.
          if(request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("updateAdmin"))
          {
             adminObject.updateAdminHost(newAdmin, obBean.getOBPath(), obBean.getOBUser(), obBean.getOBPassword(), As);
             if(obBean.getMsRole() != null && obBean.getMsRole().equals("true"))
             {
              adminObject.setMSRole(newAdmin);
             }
             else{
               adminObject.unsetMSRole(newAdmin);
             }
             obBean.setMsRole(null);
          }
          else{
             // An add stores the host with path, user and password; the role step applies only to
             // updates.
             adminObject.addAdminHost(newAdmin, obBean.getOBPath(), obBean.getOBUser(), obBean.getOBPassword());
          }
          Object[] args = {newAdmin};
          String msg;
          // The success text is AS_UPDATED or AS_ADDED with the host name as {0}.
          if(request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("updateAdmin"))
          {
      msg = MessageFormat.format(obBundle.getString("AS_UPDATED"), args);
    }
    else{
    msg = MessageFormat.format(obBundle.getString("AS_ADDED"), args);
    }
    // The message table is posted as "info", not "errors", even though the local variable is named
    // errors.
    errors.put("titleText", obBundle.getString("SUCCESS"));
    errors.put("mainText", msg);
    request.setAttribute("info", errors);
    // The admin table is cleared in session and bean and rebuilt so it lists the host.
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    obBean.setAdminhostDataSource(null);
    populateAdminhostDataSourceBean(pageInfo);

      // For a database target flow the new host is linked to the target right away.
      if(obBean.getObType() != null && (obBean.getObType().equals("1")  ||
                                        obBean.getObType().equals("2") ||
                                        obBean.getObType().equals("3")))
          setDBAH(pageInfo);


     // ObType "2" returns the host name, which handleEvent turns into its redirect; "1" opens the
     // host's page.
     if(obBean.getObType() != null && obBean.getObType().equals("2"))
     {
        return newAdmin;
     }
     else if(obBean.getObType() != null && obBean.getObType().equals("1"))
     {
          return getAdminObjectPage(pageInfo);
     }
     else
     {
        String returnUrl;
                // Any other ObType follows returnUrl when it passes the local check, otherwise
                // shows the host page in embedded mode or the admin list elsewhere.
                if(EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext()) )
                {
                  obBean.setAdminNameShort(newAdmin);
          returnUrl = request.getParameter("returnUrl");
                  // A null returnUrl fails isLocalUrl, so the host page is shown.
                  if (isLocalUrl(returnUrl))
                  {
                    setPageForward(pageInfo, new PageForward (returnUrl, true) );
                    return null;
                  }
                  else
                    return onAdminObject (pageInfo);
                }
                else
                {
                returnUrl = request.getParameter("returnUrl");
                  if (isLocalUrl(returnUrl))
                  {
                    setPageForward(pageInfo, new PageForward (returnUrl, true) );
                  return null;
          }
                  else
           return getDefaultPage(pageInfo);
                 }
        }
  }

  /**
   * Returns true when the URL has neither a scheme nor a host, so that it stays within this site.
   */
  private static boolean isLocalUrl(String url)
  {
    // Null or empty strings are refused outright.
    if (url == null || url.length() == 0)
      return false;
    // "//host" is a protocol-relative link to another host, and a backslash may be read as a
    // slash, so both are refused.
    if (url.startsWith("//") || url.indexOf('\\') >= 0)
      return false;
    // Any character below a space, such as a tab or line break, refuses the URL.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < ' ')
        return false;
    }
    // A colon before the first '/', '?' or '#' marks a scheme and is refused. For example
    // "/em/console?a=b:c" passes because its colon follows '?', while "http:x" fails.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == '/' || c == '?' || c == '#')
        break;
      if (c == ':')
        return false;
    }
    return true;
  }

/*
 * Page handler for the OB administrative server and media server pages.
 */

  
  public String getDBAdminServerSelectionPage( PageInfo pageInfo, String targetguid, String selectedTarget)
  {
    // pre processing - set up page stuff
    HttpServletRequest request = pageInfo.getServletRequest();
    // Shows the page for choosing an admin server for a database target: sets help, marks
    // obAdminDBCreds current and builds the choices in onDBAdminServerSelectionPage.
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_select_administrative_server_page");
    ObBean obBean = (ObBean) getBean(pageInfo);
    // update currentPage
    obBean.setCurrentPage("obAdminDBCreds");
    
    // process page & get forward
    return onDBAdminServerSelectionPage(pageInfo, targetguid, selectedTarget);
  }
  
   public String onDBAdminServerSelectionPage(PageInfo pageInfo, String targetguid, String selectedTarget)
   {
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String[] results = null;
     String strHostName = null;

     
     // The heading names the host of the target GUID; an unknown GUID gives null, which
     // MessageFormat prints as "null".
     String strSQLQuery = "select host_name from mgmt_targets where target_guid=?";
     strHostName = this.getStringSQLQuery(pageInfo, strSQLQuery, targetguid);

     Object[] args = new Object[1];
     args[0] = strHostName;
     String strHeading = null;
     // DB_AH_SELECT_HEADING gets the host name as {0}.
     strHeading = MessageFormat.format(obBundle.getString("DB_AH_SELECT_HEADING"), args);

     // get the controller bean

     ObBean obBean = (ObBean) getBean(pageInfo);

     obBean.setText(strHeading);
     // The target parameter is remembered as the database name, which setDBAH reads after a
     // finishAdminSubmit.
     obBean.setDatabaseName(request.getParameter("target"));
     
     // populate admin servers
     PreparedStatement stmt = null;
     Vector vector = new Vector();
     ResultSet rs = null;
     try {
       // Every row of MGMT_OB_ADMIN_HOSTS becomes a choice, in the order the database returns
       // them.
       stmt = obBean.getRepConn().prepareStatement("SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
       rs = stmt.executeQuery();
       String name = null;
       while(rs.next())
       {
         name = rs.getString(1);
         vector.add(name);
       }

       // The Vector is copied into an array and then emptied. On a SQL error the array is never
       // built and results stays null.
       results = new String[vector.size()];
       vector.copyInto(results);
       vector.removeAllElements();

     } catch (SQLException e) {
       m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
     } finally {
    	 JDBCUtil.close(stmt, rs);
     }

     // The choices are kept in the bean's obAdminHosts field, which other pages also use for their
     // own lists, and refreshButton is saved as oldEvent.
     obBean.setObAdminHosts(results);
     obBean.setOldEvent(request.getParameter("refreshButton"));
     return "database/ob/obAdminDBCreds.jsp";

   }
  
   public boolean setDBAH(PageInfo pageInfo)
   {
     // Links an admin host to the database target by inserting a row into MGMT_OB_ADMIN_CLIENT_DB
     // with a null client host. It returns false when host, target or GUID is missing. Once those
     // exist it sets the host on the bean and returns true, even when the insert failed and was
     // only logged.
     boolean result = false;
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     String event = request.getParameter("oldEvent");
     // get the bean
     String adminName = null;

     ObBean obBean = (ObBean) getBean(pageInfo);

     // In embedded mode the host is the first row of MGMT_OB_ADMIN_HOSTS; otherwise the
     // adminNameWrapper form value.
     if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
     {
       adminName = this.getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
     }
     else
     {
       adminName = request.getParameter("adminNameWrapper") ;
     }
     // After finishAdminSubmit the bean's admin name fills in a missing host, and its database
     // name a missing target.
     if (adminName == null)
     {
       if ((event != null) && (event.equals("finishAdminSubmit")))
         adminName = obBean.getAdminName();
     }
     if ((adminName == null) || (adminName.length() == 0))
     {
       return result;
     }
     // The target is the database target's name, which is turned into its GUID below.
     String target = request.getParameter("target");
     if (target == null)
     {
       if ((event != null) && (event.equals("finishAdminSubmit")))
         target = obBean.getDatabaseName();
     }
     if ((target == null) || (target.length() == 0))
     {
       return result;
     }
     // A target name not in mgmt_targets gives no GUID and the link is not made.
     String TargetGuid = this.getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", target);
     if ((TargetGuid == null) || (TargetGuid.length() == 0))
     {
       return result;
     }
     boolean status = false;
     PreparedStatement stmt = null;
     ResultSet rs = null;

     try {
       // All three columns are bound, the client host explicitly as null.
       stmt = obBean.getRepConn().prepareStatement("INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_HOST, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)");

       stmt.setString(1, adminName);
       // setString with null binds SQL NULL for the client host.
       stmt.setString(2, null);
       stmt.setString(3, TargetGuid);
       stmt.execute();
       status = true;
       stmt.close();

     } catch (SQLException e) {
       m_logger.error("ObController.setDBAH() SQLException: " + e);
     } finally {
    	 JDBCUtil.close(stmt, rs);
     }

     // The host is stored on the bean whether or not the insert succeeded.
     obBean.setAdminHost(adminName);

     result = true;
     return result;
   }
   
   /**
    * Get the page that removes a media server.
    *
    * @param pageInfo
    *          pageInfo object
    *
    * @return JSP file to be used
    */
   public String getRemoveMediaServerPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     // Sets the help topic, marks obMediaserver current and removes the media server named by
     // oaction through onRemoveMediaServer.
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_media_server_page");
     ObBean obBean = (ObBean) getBean(pageInfo);

     // update currentPage
     obBean.setCurrentPage("obMediaserver");

     // process page & get forward
     return onRemoveMediaServer(pageInfo);
   }
   
   // Shows the media servers page
   
   public String getMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     // Sets the help topic, marks obMediaserver current and builds the media server list through
     // onMediaServer.
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obMediaserver");
     return onMediaServer(pageInfo);
    }
   
   // Shows the page to add or edit a media server
   
   public String getCreateMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     // Sets the help topic, marks obCreateMediaserver current and builds the add or edit media
     // server form through onCreateMediaServer.
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_servers_page");
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obCreateMediaserver");
     return onCreateMediaServer(pageInfo);
    }
   
   // submits the form that creates/edits media servers
   public String getSubmitMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     // Marks obMediaserver current, since the list is shown after the submit, and applies the form
     // through onSubmitMediaServer.
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obMediaserver");

     // process page & get forward
     return onSubmitMediaServer(pageInfo);
   } // End getSubmitMediaserverPage()
   
   
   // Method to customize the Media Servers page to refresh and supply info on form fields
   
   protected String onMediaServer(PageInfo pageInfo)
   {
     // Prepares the media server list. The admin host falls back to the table selection when
     // unset, a refresh drops the cached media server table, the device names become the bean's
     // obAdminHosts array, and the table is repopulated last.
     Hashtable hashTemp = null;
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     hashTemp = onSubmitForm(pageInfo);
     
     
     
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();

     // get the controller bean
     ObBean obBean = (ObBean) getBean(pageInfo);
     // The table's selected host is used for the short name even when the bean already had a host.
     String ah = getAdminFromTable(pageInfo);
     if((obBean.getAdminHost() == null) || (obBean.getAdminHost().length() == 0))
     {
        obBean.setAdminHost(ah);
     }
     // The short admin name shown on the page is always the table selection, which may be null.
     obBean.setAdminNameShort(ah);

     String refresh = null;
         refresh = request.getParameter("refreshButton");
         // Clear the cached mediaserver datasource bean on refresh
         if ((refresh != null) && request.getParameter("refreshButton").equals("yes"))
         {
           request.setAttribute("mediaserverDataSourceBean", null);
           this.setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
           obBean.getMediaserverBean().setMediaserverDataSource(null);
         }

     // A DeviceObject with the current credentials lists device names; the empty string is passed
     // as the type filter.
     DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     ArrayList lTmp =  new ArrayList();
     lTmp = device.getDeviceNames("");

     String [] aTmp = null;
     aTmp = new String[lTmp.size()];
     // The list is copied element by element into a String array of the same size.
     for(int i = 0; i < lTmp.size(); i++)
     {
       aTmp[i] = (String)lTmp.get(i);
     }
     obBean.setObAdminHosts(aTmp);

     // Page 56 shows a note with a link to manage devices
     String strTemp = null;
     strTemp = request.getParameter("pageNum");
     
     if ((strTemp != null) && strTemp.equals("56"))
     {
       Hashtable acTemp = new Hashtable();
       Hashtable acTemp1 = new Hashtable();
       acTemp1.put(obBundle.getString("MANAGE_DEVICES"), ObUtil.getDevicesURLWithLabel(pageInfo, obBundle.getString("MANAGE_DEVICES"), obBean.getAdminHost()));
       request.setAttribute("infoUrls", acTemp1);
       acTemp.put("titleText", obBundle.getString("OB_NOTE"));
       acTemp.put("mainText", obBundle.getString("OB_DD_TEXT"));
       request.setAttribute("info", acTemp);
     }

     // The media server table is loaded after the optional refresh drop, so a refresh fetches new
     // rows.
     populateMediaserverDataSourceBean(pageInfo);

     return "database/ob/obMediaserver.jsp";
   }
   
   protected String onProcessMSVars(PageInfo pageInfo)
   {
     // Adds or deletes a row of the media server variables table and redraws the media server
     // form.
     Integer tmpI;
     
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String event = request.getParameter("event");      
     VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);
     // The typed values are saved into the data source first, so edits in the other rows survive
     // the row change.
     saveMSVars(pageInfo);
     
     // determine if deletion row was specified
     if(event.equals("deleteMSVarRow"))
     { 
       // The row to delete is the index in the varsUI:selected parameter, parsed as an integer.
       tmpI = new Integer(request.getParameter("varsUI:selected"));
       ds.deleteVarsItem(tmpI);
     }
     else if(event.equals("addMSVarRow"))
     {
       ds.addVarsItem();
     }
       
     return "database/ob/obCreateMediaserver.jsp";       
   }
   
   // adds or edits a media server
   protected String onCreateMediaServer(PageInfo pageInfo)
   {
     // Fills the add or edit media server form. Values typed in the request (accessMode, msn,
     // msip, status, suppressComm) are applied first, and oldEvent takes over from event when
     // present. For an edit the server's settings are parsed from getObMS output; for an add the
     // NDMP fields get their defaults.
     Hashtable hashTemp = null;
     // update resource bundle to get ob locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     hashTemp = onSubmitForm(pageInfo);
     String strTemp = null; 
     String host_name= null;
     String access_method= null;
     String oc= null;
     String ip= null;
     String status= null;
     String event = request.getParameter("event");
     String suppress = null;
     access_method = request.getParameter("accessMode");
     host_name = request.getParameter("msn");
     ip = request.getParameter("msip");
     status = request.getParameter("status");
     suppress = request.getParameter("suppressComm");
     strTemp = request.getParameter("pageNum");
     ObBean obBean = (ObBean) getBean(pageInfo);
     MediaserverObject mso = null;
     // A redraw carries the mode in oldEvent, which then decides between edit and add below.
     if(request.getParameter("oldEvent") != null)
     {
        event = request.getParameter("oldEvent");
     }
     // Each typed value is stored only when non-empty, so empty fields keep what the bean had.
     if((access_method != null) && (access_method.length() > 0))
     {
       obBean.getMediaserverBean().setAccessMethod(access_method);
     }
     if((host_name != null) && (host_name.length() > 0))
     {
       obBean.getMediaserverBean().setMsn(host_name);
     }
     if((ip != null) && (ip.length() > 0))
     {
       obBean.getMediaserverBean().setIp(ip);
     }    
     if((status != null) && (status.length() > 0))
     {
        obBean.setStatus(status);
     }
     if((suppress != null) && (suppress.length() > 0))
     {
       obBean.getMediaserverBean().setSuppress(suppress);
     }
     
     // The variable rows are saved before the data source is rebuilt at the end.
     saveMSVars(pageInfo);
     
     // The MediaserverObject is built with the current host credentials; its messages are posted
     // after both branches.
     mso = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     // check value of event parameter to determine whether user
     // is editing or creating
     if(event.equals("editMediaserver"))
     {
       MediaserverDS ds = null;
       // An edit starts every NDMP field from defaults (user root, password option default), which
       // the parsed output below overwrites.
       obBean.setOldEvent("editMediaserver");
       obBean.setText(obBundle.getString("EDIT_MEDIA_SERVER"));     
       obBean.setHeading(obBundle.getString("HEADING_EMS"));
       obBean.getMediaserverBean().setNdmpPort(null);
       obBean.getMediaserverBean().setProtoVer(null);
       obBean.getMediaserverBean().setAuthType(null);
       obBean.getMediaserverBean().setNdmpPassOpt("default");
       obBean.getMediaserverBean().setNdmpPass(null);
       obBean.getMediaserverBean().setNdmpUser("root");
       obBean.getMediaserverBean().setBackupType(null);
       // newmsn names the server directly, with rowIndex as its table row; otherwise the table
       // selection is used.
       String nmsn = request.getParameter("newmsn");
       if((nmsn != null) && (nmsn.length() != 0))
       {
         oc = nmsn;
         if (request.getParameter("rowIndex") != null)
         {
           // rowIndex is parsed as an integer and kept as the selected row.
           Integer tmpI = new Integer(request.getParameter("rowIndex"));
           obBean.getMediaserverBean().setSelectedMS(tmpI);
         }
       }
       else
       {
           // The table is loaded again to read the current selection; failures are printed.
           try
           {
             ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
             ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
             oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
             obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
           } catch (Exception e)  {e.printStackTrace();}
           
           if ((ds == null) || (oc == null) || (oc.length() == 0))
           {
             hashTemp.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
             hashTemp.put("mainText", obBundle.getString("ERR_SELECT_MS"));
             request.setAttribute("errors", hashTemp);
             return(getMediaServersPage(pageInfo));
           }
       }
       
       // The server name is kept as the volumes bean's current volume, which getNavigatorPath
       // reads for the discover devices crumb.
       obBean.getVolumesBean().setCurrentVolume(oc);
       // each line of the output is "name: value"
       ArrayList commandOutput = mso.getObMS(oc);
       // Each output line is read as "name: value", split at the first colon and trimmed.
       for(int i =0; i < commandOutput.size(); i++)
       {
               String sTmp = (String) commandOutput.get(i);
               String sName = null;
               String sValue = null;
               
               // A line whose value is empty and whose name has no "PNI" is taken as the server
               // name; for example "srv1:" sets the name to srv1.
               if((sTmp != null) && (sTmp != ""))
               {
                 sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                 sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim(); 
                 // For IP, access mode and in-service status the parsed value applies only when
                 // the request left that field empty, so typed values win.
                 if(sValue.length() == 0 && sName.length() > 0 && sName.indexOf("PNI") == -1) 
                  {
                    obBean.getMediaserverBean().setMsn(sName);
                 }
                 else if(sName.equals("IP names"))
                 {
                   // "IP names" sets the IP only when msip was empty.
                   if(ip == null || ip.length() == 0) 
                   {
                     obBean.getMediaserverBean().setIp(sValue);
                   }
                 }
                 else if(sName.equals("Access mode"))
                 {
                   // Access mode NDMP maps to "ndmp" and OB to "ob"; other texts leave the field
                   // unchanged.
                   if(sValue.length() > 0 && access_method == null )
                   {
                     if (sValue.equals("NDMP"))
                     {
                         obBean.getMediaserverBean().setAccessMethod("ndmp");    
                     }
                     else if (sValue.equals("OB"))
                     {
                         obBean.getMediaserverBean().setAccessMethod("ob");
                     }
                   }
                 }
                 else if(sName.equals("NDMP port"))
                 {
                   // NDMP fields whose value contains "default" keep the defaults set above.
                   if(sValue.indexOf("default") == -1)
                   {   
                     obBean.getMediaserverBean().setNdmpPort(sValue);
                   }
                 }
                 else if(sName.equals("NDMP password") )
                 {
                   // A password reported as "(set)" switches the option to text with "(set)" as
                   // the shown value; the password itself is not read.
                   if(sValue.indexOf("default") != -1)
                   {
                     obBean.getMediaserverBean().setNdmpPassOpt("default");
                         
                   }
                   else if (sValue.equals("(set)")) {
                       obBean.getMediaserverBean().setNdmpPassOpt("text");
                       obBean.getMediaserverBean().setNdmpPass("(set)");   
                   }
                 }
                 else if(sName.equals("In service") )
                 {
                   // "yes" becomes status "is" and any other value "nis", unless a status was
                   // typed.
                   if(status == null || status.length() == 0)
                   { 
                     if (sValue.equals("yes"))
                     {
                       obBean.setStatus("is");      
                     }
                     else
                     {
                         obBean.setStatus("nis");
                     }
                   }
                 }
                 else if(sName.equals("NDMP user name") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {    
                     obBean.getMediaserverBean().setNdmpUser(sValue);
                   }
                 }
                 else if(sName.equals("NDMP backup type") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {      
                     obBean.getMediaserverBean().setBackupType(sValue);
                   }
                 }
                 else if(sName.equals("NDMP protocol version") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {              
                     obBean.getMediaserverBean().setProtoVer(sValue);
                   }
                 }
                 else if(sName.equals("NDMP authorization type"))
                 {
                   // The authorization type is "default" for any value containing default,
                   // otherwise the value itself.
                   if(sValue.indexOf("default") != -1)
                   {                
                     obBean.getMediaserverBean().setAuthType("default");
                   }
                   else
                   {
                     obBean.getMediaserverBean().setAuthType(sValue);
                   }
                 }
               }
            }
       }
     else
     {
       // An add clears name, IP, status and access method unless they were typed.
       if(host_name == null || host_name.length() == 0)
       {
         obBean.getMediaserverBean().setMsn(null);            
       }
       if(ip == null || ip.length() == 0)
       {
        obBean.getMediaserverBean().setIp(null);
       }
       if(status == null || status.length() == 0)
       {
         obBean.setStatus(null);
       }
       if(access_method == null || access_method.length() == 0)
       {
         obBean.getMediaserverBean().setAccessMethod(null);
       }
       
     // The NDMP fields get add defaults: user root, password option default, others null.
     obBean.getMediaserverBean().setNdmpUser("root");  
      obBean.getMediaserverBean().setBackupType(null);
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.setStatus(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_CMS"));
      obBean.setOldEvent("add");
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      
     
      if(suppress == null || suppress.length() == 0)
       {
         obBean.getMediaserverBean().setSuppress(null);
       }

     }
     
     // The bean is stored, then the object's messages are posted.
     setCachedObject(pageInfo, "obBean", obBean);
     request.setAttribute("errors", mso.getErrors());
     request.setAttribute("warnings", mso.getWarnings());
     request.setAttribute("info", mso.getInfo());
     
     // force re-population of things that get blasted by user
     request.setAttribute("varsDataSourceBean", null);
     // The variables table is dropped in request, session and bean so populateVarsDataSourceBean
     // loads it again.
     setCachedObject(pageInfo, "varsDataSourceBean", null);
     obBean.setVarsDataSource(null);
     // Variables are loaded for the media server the media server bean holds as current.
     populateVarsDataSourceBean(pageInfo, obBean.getMediaserverBean().getCurrentMS());
     setCachedObject(pageInfo, "obBean", obBean);

     return "database/ob/obCreateMediaserver.jsp"; 
   }
   
   // removes the media server named by the "oaction" parameter
   protected String onRemoveMediaServer(PageInfo pageInfo)
   {
     // Removes the media server named by oaction, drops the cached media server table and counts,
     // repopulates the table and posts the object's messages.
     Hashtable hashTemp = null;
     // update resource bundle to get ob locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     hashTemp = onSubmitForm(pageInfo);
     String oc = request.getParameter("oaction");
     String adminName = request.getParameter("adminName");

     ObBean obBean = (ObBean) getBean(pageInfo);

     // Do operation
     MediaserverObject mediaserverObject = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), 
                                                               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     // oaction is the name confirmed on the confirm page.
     mediaserverObject.removeMS(oc);
     
     // Clear the cached mediaserver datasource bean
     request.setAttribute("mediaserverDataSourceBean", null);
     // The table is dropped in request, session and bean so the next load cannot reuse a copy.
     this.setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
     obBean.getMediaserverBean().setMediaserverDataSource(null);
     
     // The media server counts shown on the host page are cleared so they are fetched again.
     obBean.setCountMS(null);
     obBean.setCountNISMS(null);
     
     // re-populate mediaserver datasource bean
     populateMediaserverDataSourceBean(pageInfo);

     // Post error messages:
     request.setAttribute("errors", mediaserverObject.getErrors());
     request.setAttribute("warnings", mediaserverObject.getWarnings());
     request.setAttribute("info", mediaserverObject.getInfo());

     // Nav to next page
     return "database/ob/obMediaserver.jsp";
   } // End onRemoveMediaServer()
   
   protected String onMSActions(PageInfo pageInfo)
   {
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     // Runs the msActions command, pingHost or updateHost, on the media server selected in the
     // table, and always ends on the media server list.
     Hashtable hashTemp = onSubmitForm(pageInfo);
     
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     // get the mediaserver data source bean
     MediaserverDS ds = null;
     String oc = "", strTemp = "";
     // get the controller bean
     ObBean obBean = (ObBean) getBean(pageInfo);

     // The table is loaded again to read the current selection; failures are printed.
     try
     {
       ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
       ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
       oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
       obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
     } catch (Exception e)  {e.printStackTrace();}
     
     // Without a data source or a selection the list is shown with the select-a-server error.
     if ((ds == null) || (oc == null) || (oc.length() == 0))
     {
       hashTemp.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
       hashTemp.put("mainText", obBundle.getString("ERR_SELECT_MS"));
       request.setAttribute("errors", hashTemp);
       return(getMediaServersPage(pageInfo));
     }

     MediaserverObject mediaserverObject = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                                 obBean.getAdminHostOSPass(), pageInfo);
     // The command name and the selected server are passed to the object as they are.
     mediaserverObject.msActions(request.getParameter("msActions"), oc);
     // A clean updateHost posts UPDATE_HOST_SUC with the server name; a clean pingHost posts the
     // object's own info text as success; otherwise the object's messages are posted.
     if ((mediaserverObject.getErrors().size() == 0) && request.getParameter("msActions").equals("updateHost"))
     {
       Object[] args = new Object[1];
       args[0] = oc;
       strTemp = MessageFormat.format(obBundle.getString("UPDATE_HOST_SUC"), args);

       hashTemp.put("titleText", obBundle.getString("SUCCESS"));
       hashTemp.put("mainText", strTemp);
       request.setAttribute("info", hashTemp);
     } 
     else if((mediaserverObject.getErrors().size() == 0) && request.getParameter("msActions").equals("pingHost"))
     {
       // The ping result text comes from the object's info table under mainText.
       hashTemp.put("titleText", obBundle.getString("SUCCESS"));
       hashTemp.put("mainText", mediaserverObject.getInfo().get("mainText"));
       request.setAttribute("info", hashTemp);
     } 
     else
     {
       // Post error messages:
       request.setAttribute("errors", mediaserverObject.getErrors());
       request.setAttribute("warnings", mediaserverObject.getWarnings());
       request.setAttribute("info", mediaserverObject.getInfo());
     }

     // Nav to next page
     return getMediaServersPage(pageInfo);
   }
   
   public void saveMSVars(PageInfo pageInfo)
   {
     // Copies the variables form into the data source row by row. Each row i posts type, name and
     // value as varsUI:0:i, varsUI:1:i and varsUI:2:i; for example row 2's name is varsUI:1:2.
     HttpServletRequest request = pageInfo.getServletRequest();
     VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);
     
     // Only rows already in the data source are read, so posted rows beyond its count are ignored.
     int rowCount = ds.getRowCount();
     for(int i = 0; i < rowCount; i++)
     {
       String type, name, value;
       // The middle number is the column: 0 type, 1 name, 2 value.
       String typeParam = "varsUI" + ":" + 0 + ":" + i;
       String nameParam = "varsUI" + ":" + 1 + ":" + i;
       String valueParam = "varsUI" + ":" + 2 + ":" + i;
       type = request.getParameter(typeParam);
       name = request.getParameter(nameParam);
       value = request.getParameter(valueParam);
       // Missing parameters are passed as null to replaceVarsItem.
       ds.replaceVarsItem(i, name, value, type);
     }
   }



    // -------------------------------------------------------------------------
    // page handlers: Media Servers
    // -------------------------------------------------------------------------

    /**
     * Handle submission for submit Media server
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return name of next page to display
     */
    protected String onSubmitMediaServer(PageInfo pageInfo) {
        // Creates or updates a media server through MediaserverObject.createMS. pageOp gives the
        // mode: editMediaserver takes the name from newmsn and passes the added and removed
        // variables; any other mode uses msn without variable lists. Afterwards the cached table
        // and counts are dropped and rebuilt, and a new NDMP server goes straight to device
        // discovery.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("pageOp");
        String am = request.getParameter("accessMode");
        ArrayList addVars = null;
        ArrayList removeVars = null;
        ObBean obBean = (ObBean) getBean(pageInfo);
        // The typed variable rows are saved first so getVars sees the current form values.
        saveMSVars(pageInfo);
        MediaserverObject mediaserverObject = new MediaserverObject(
                obBean.getRepConn(),
                obBundle,
                obBean.getAdminHost(),
                obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(),
                pageInfo);
        String ms;
        // For an add both variable lists stay null.
        if (oldEvent.equals("editMediaserver")) {
            VarsDS vDS = (VarsDS) getVarsDataSourceBean(pageInfo);
            addVars = vDS.getVars();
            removeVars = vDS.getRemovedVars();
            ms = request.getParameter("newmsn");
        } else {
            ms = request.getParameter("msn");
        }
        // Form parameters are passed as they are; a missing one arrives as null.
        mediaserverObject.createMS(
                oldEvent,
                ms,
                request.getParameter("msip"),
                request.getParameter("accessMode"),
                request.getParameter("authType"),
                request.getParameter("ndmpUser"),
                request.getParameter("passopt"),
                request.getParameter("ndmpPass"),
                request.getParameter("protoVer"),
                request.getParameter("backupType"),
                request.getParameter("ndmpPort"),
                request.getParameter("suppressComm"),
                request.getParameter("status"),
                addVars,
                removeVars);
        // The table and counts are cleared whether or not createMS reported errors.
        request.setAttribute("mediaserverDataSourceBean", null);
        setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
        obBean.getMediaserverBean().setMediaserverDataSource(null);
        obBean.setCountMS(null);
        obBean.setCountNISMS(null);
        populateMediaserverDataSourceBean(pageInfo);
        // Success posts MS_CHANGED or MS_CREATED along with any warnings.
        if (mediaserverObject.getErrors().size() == 0) {
            if (oldEvent.equals("editMediaserver")) {
                errors.put("titleText", obBundle.getString("SUCCESS"));
                errors.put("mainText", obBundle.getString("MS_CHANGED"));
                request.setAttribute("info", errors);
            } else {
                errors.put("titleText", obBundle.getString("SUCCESS"));
                errors.put("mainText", obBundle.getString("MS_CREATED"));
                request.setAttribute("info", errors);
            }
            request.setAttribute("warnings", mediaserverObject.getWarnings());
            // A newly created server with access mode ndmp opens device discovery instead of the
            // list.
            if (am != null && am.equals("ndmp") && !oldEvent.equals("editMediaserver")) {
                return getDiscoverDevicesPage(pageInfo);
            }
            return getMediaServersPage(pageInfo);
        } else {
            request.setAttribute("errors", mediaserverObject.getErrors());
            return getMediaServersPage(pageInfo);
        }
    }

    /**
     * Grabs the mediaserverDataSourceBean from the cached object, creating it
     * when it is not cached yet
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return The mediaserverDataSourceBean
     */
    protected Object getMediaserverDataSourceBean(PageInfo pageInfo) {
        // Returns the session's media server data source, creating it from the media server bean
        // when none is cached, and puts it in request and session.
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "mediaserverDataSourceBean");
        MediaserverDS ds = (MediaserverDS) bean;
        ObBean obj;
        if (bean == null) {
            obj = (ObBean) getBean(pageInfo);
            ds = obj.getMediaserverBean().getMediaserverDataSource(request);
        }
        request.setAttribute("mediaserverDataSourceBean", ds);
        setCachedObject(pageInfo, "mediaserverDataSourceBean", ds);
        return ds;
    }

    /**
     * Populates the mediaserver data source bean
     * @param pageInfo The PageInfo object for tracking the current page view.
     */
    protected void populateMediaserverDataSourceBean(PageInfo pageInfo) {
        // Reloads the media server rows for the current host; the first visible row is reset to 0
        // except for goto events. Failures are printed.
        HttpServletRequest request = pageInfo.getServletRequest();
        MediaserverDS ds;
        String event = request.getParameter("event");
        ObBean obBean = (ObBean) getBean(pageInfo);
        try {
            ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
            // Keeping the row position only for goto lets paging work while other reloads start at
            // the top.
            if (event == null || !event.equals("goto")) {
                ds.getMediaserverUI().setIndexOfFirstVisibleRow(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // page handlers: Media Family
    // -------------------------------------------------------------------------

    /**
     * Handle request for Remove Media Family page
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return name of page to display
     */
    public String getRemoveMediaFamilyPage(PageInfo pageInfo) {
        // Sets the help topic, marks obMediafamily current and shows the removal confirmation for
        // the selected family.
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obMediafamily");
        return getConfirmRemoveMediafamilyPage(pageInfo);
    }

    /**
     * Handle request for Media Family page
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    public String getMediaFamilyPage(PageInfo pageInfo) {
        // Sets the help topic, marks obMediafamily current and builds the family list through
        // onMediaFamily.
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obMediafamily");
        return onMediaFamily(pageInfo);
    }

    /**
     * Handle request for Create Media Family
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    public String getCreateMediaFamilyPage(PageInfo pageInfo) {
        // Sets the help topic, marks obCreateMediafamily current and builds the form through
        // onCreateMediaFamily.
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_family_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obCreateMediafamily");
        return onCreateMediaFamily(pageInfo);
    }

    /**
     * Handle requests from form posts
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    public String getSubmitMediaFamiliesPage(PageInfo pageInfo) {
        // Marks obMediafamily current, since the list follows the submit, and applies the form
        // through onSubmitMediaFamily.
        pageInfo.getServletRequest();

        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obMediafamily");
        return onSubmitMediaFamily(pageInfo);
    }

    /**
     * Handles request to goto the Media Families Page
     *
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    protected String onMediaFamily(PageInfo pageInfo) {
        // Prepares the family list: the admin host falls back to the table selection, a refresh
        // drops the cached family table, and the table is repopulated.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean) getBean(pageInfo);
        // The table selection is used for the short name even when the bean already had a host.
        String ah = getAdminFromTable(pageInfo);
        if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0) {
            obBean.setAdminHost(ah);
        }
        obBean.setAdminNameShort(ah);
        // refreshButton "yes" clears the family data source in request, session and bean before
        // loading.
        String refresh = request.getParameter("refreshButton");
        if (refresh != null && request.getParameter("refreshButton").equals("yes")) {
            request.setAttribute("mediafamilyDataSourceBean", null);
            setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
            obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        }
        populateMediafamilyDataSourceBean(pageInfo);
        return "database/ob/obMediafamily.jsp";
    }

    /**
     * Handles request for Create Media family page
     * 
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    protected String onCreateMediaFamily(PageInfo pageInfo) {
        // Fills the add or edit media family form. The family names go into obAdminHosts for the
        // "same as" choice. editMediafamily loads the family from mediafamilyName or the table
        // selection and parses getObMF output; any other event resets the form to defaults. In
        // both cases optype ends as the event.
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        ObBean obBean = (ObBean) getBean(pageInfo);
        MediafamilyObject mfo = new MediafamilyObject(
                obBean.getRepConn(),
                obBundle,
                obBean.getAdminHost(),
                obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(),
                pageInfo);
        // The names list is copied into an array of the same size.
        ArrayList lTmp = mfo.getObMFNames();
        String[] aTmp = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++) {
            aTmp[i] = (String) lTmp.get(i);
        }
        obBean.setObAdminHosts(aTmp);
        // Edit starts from defaults (days units, content-managed reuse, no comment) that the
        // parsed lines overwrite.
        if (event.equals("editMediafamily")) {
            MediafamilyDS ds = null;
            String oc = null;
            obBean.setOldEvent("edit");
            obBean.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
            obBean.setHeading(obBundle.getString("HEADING_EMF"));
            obBean.getMediafamilyBean().setXt(null);
            obBean.getMediafamilyBean().setCxt("days");
            obBean.getMediafamilyBean().setRt("content");
            obBean.getMediafamilyBean().setRtv(null);
            obBean.getMediafamilyBean().setRtu("days");
            obBean.getMediafamilyBean().setComment(null);
            // A family named directly comes with its rowIndex, which is kept as the selected row.
            if (request.getParameter("mediafamilyName") != null
                    && request.getParameter("mediafamilyName").length() > 0) {
                oc = request.getParameter("mediafamilyName");
                if (request.getParameter("rowIndex") != null) {
                    Integer tmpI = new Integer(request.getParameter("rowIndex"));
                    obBean.getMediafamilyBean().setSelectedMF(tmpI);
                }
            } else {
                // Otherwise the table is loaded again to read the selection; failures are printed.
                try {
                    ds = (MediafamilyDS) getMediafamilyDataSourceBean(pageInfo);
                    ds.populate(
                            obBean.getRepConn(),
                            obBean.getAdminHost(),
                            obBean.getAdminHostOSUser(),
                            obBean.getAdminHostOSPass(),
                            pageInfo);
                    oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
            }
            // A missing or empty name returns to the list with the select-a-family error.
            if (oc == null || oc.length() == 0) {
                Hashtable errors = new Hashtable();
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
                request.setAttribute("errors", errors);
                return getMediaFamilyPage(pageInfo);
            } else {
                // The one reserved family name tested here cannot be edited; it returns to the
                // list with ERR_DEFAULT_MF.
                if (oc.equals("RMAN-DEFAULT")) {
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("ERR_DEFAULT_MF"));
                    request.setAttribute("errors", errors);
                    return getMediaFamilyPage(pageInfo);
                } else {
                    // The chosen name becomes the family name before parsing.
                    ArrayList commandOutput = mfo.getObMF(oc);
                    obBean.getMediafamilyBean().setMfn(oc);
                    // Each output line with a colon is read as "name: value", split at the first
                    // colon and trimmed; other lines are skipped. For
                    // example, "Write window: 7 days" gives the name "Write window" and the value
                    // "7 days".
                    for (int i = 0; i < commandOutput.size(); i++) {
                        String sTmp = (String) commandOutput.get(i);
                        if (sTmp != null && sTmp.indexOf(":") >= 0) {
                            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                            // Volume ID use maps to unique, system, same (with the other family)
                            // or file (with the file name).
                            if (sName.equals("Volume ID used")) {
                                if (sValue.equals("unique to this media family")) {
                                    obBean.getMediafamilyBean().setMfvu("unique");
                                } else if (sValue.equals("system default")) {
                                    obBean.getMediafamilyBean().setMfvu("system");
                                } else if (sValue.indexOf("same as for media family") != -1) {
                                    // The other family's name follows the phrase and one separator
                                    // character: "same as for media family fam2" gives "fam2".
                                    String mfName = sValue.substring(
                                            "same as for media family".length() + 1);
                                    obBean.getMediafamilyBean().setMfvu("same");
                                    obBean.getMediafamilyBean().setMfSame(mfName);
                                } else if (sValue.indexOf("from file") != -1) {
                                    // The file name is the text between the first and last double
                                    // quote, trimmed; an empty result keeps the previous choice.
                                    String fromFile = sValue.substring(
                                            sValue.indexOf('"') + 1,
                                            sValue.lastIndexOf('"')).trim();
                                    if (fromFile != null && fromFile.length() > 0) {
                                        obBean.getMediafamilyBean().setMfvu("file");
                                        obBean.getMediafamilyBean().setMfFilename(fromFile);
                                    }
                                }
                            } else if (sName.equals("Write window") && sValue.length() > 0) {
                                // The write window splits at the first space: "7 days" gives value
                                // 7 and unit days, while "forever" leaves the value empty.
                                String ww_value = "";
                                String ww_units = "";
                                if (sValue.equals("forever")) {
                                    ww_units = "forever";
                                } else {
                                    ww_value = sValue.substring(0, sValue.indexOf(' ')).trim();
                                    ww_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
                                }
                                obBean.getMediafamilyBean().setXt(ww_value);
                                obBean.getMediafamilyBean().setCxt(ww_units);
                            } else if (sName.equals("Keep volume set")) {
                                // "content manages reuse" selects content; anything else selects
                                // rt and splits the same way, such as "2 weeks".
                                if (sValue.equals("content manages reuse")) {
                                    obBean.getMediafamilyBean().setRt("content");
                                } else {
                                    String kvs_value = "";
                                    String kvs_units = "";
                                    obBean.getMediafamilyBean().setRt("rt");
                                    if (sValue.equals("forever")) {
                                        kvs_units = "forever";
                                    } else {
                                        kvs_value = sValue.substring(0, sValue.indexOf(' ')).trim();
                                        kvs_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
                                    }
                                    obBean.getMediafamilyBean().setRtv(kvs_value);
                                    obBean.getMediafamilyBean().setRtu(kvs_units);
                                }
                            } else if (sName.equals("Comment")) {
                                // The parsed comment is appended to the top-level bean comment
                                // when that is set, and used alone otherwise.
                                if (obBean.getComment() != null) {
                                    obBean.getMediafamilyBean().setComment(obBean.getComment() + sValue);
                                } else {
                                    obBean.getMediafamilyBean().setComment(sValue);
                                }
                            }
                        } // end if (sTmp...
                    }
                }
            }
        } else {
            // A new family starts with unique volume IDs, days units and content-managed reuse.
            obBean.getMediafamilyBean().setMfn(null);
            obBean.getMediafamilyBean().setMfvu("unique");
            obBean.getMediafamilyBean().setMfSame(null);
            obBean.getMediafamilyBean().setMfSame(null);
            obBean.getMediafamilyBean().setXt(null);
            obBean.getMediafamilyBean().setCxt("days");
            obBean.getMediafamilyBean().setRt("content");
            obBean.getMediafamilyBean().setRtv(null);
            obBean.getMediafamilyBean().setRtu("days");
            obBean.getMediafamilyBean().setComment(null);
            obBean.getMediafamilyBean().setText(obBundle.getString("CREATE_MEDIA_FAMILY"));
            obBean.setOldEvent("add");
            obBean.setOptype("createMF");
            obBean.getMediafamilyBean().setHeading(obBundle.getString("HEADING_CMF"));
        }
        // optype is set to the raw event for both modes.
        obBean.setOptype(event);
        setCachedObject(pageInfo, "obBean", obBean);
        // Only non-empty message tables are placed in the request.
        if (mfo.getErrors().size() > 0) {
            request.setAttribute("errors", mfo.getErrors());
        }
        if (mfo.getWarnings().size() > 0) {
            request.setAttribute("warnings", mfo.getWarnings());
        }
        if (mfo.getInfo().size() > 0) {
            request.setAttribute("info", mfo.getInfo());
        }
        return "database/ob/obCreateMediafamily.jsp";
    }

    /**
     * To show the Confirm Page at the time of removing media family
     * 
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    public String getConfirmRemoveMediafamilyPage(PageInfo pageInfo) {
        // Confirms removal of the family selected in the table: CONFIRM_RMMF with the name,
        // removeMediafamily as confirm action and confMediafamily as base action. Without a
        // selection it returns to the list with the selection error.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        MediafamilyDS ds = null;
        String confirmMsg = null;
        Object[] args;
        String oc = null;
        ObBean obBean = (ObBean) getBean(pageInfo);
        try {
            ds = (MediafamilyDS) getMediafamilyDataSourceBean(pageInfo);
            ds.populate(
                    obBean.getRepConn(),
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    pageInfo);
            oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The confirm page is shown when the data source was obtained and a family is selected.
        // A missing data source or an empty selection leads back to the selection error.
        if (ds != null && oc != null && oc.length() > 0) {
            args = new Object[]{
                oc
            };
            // MessageFormat puts the family name in {0}.
            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMMF"), args);
            obBean.setActionObject(oc);
            // The selected row is recorded before caching and then reset to 0 on the same session
            // bean.
            obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
            obBean.setConfirmAction("removeMediafamily");
            obBean.setBaseAction("confMediafamily");
            obBean.setConfirmMsg(confirmMsg);
            setCachedObject(pageInfo, "obBean", obBean);
            // The session holds this bean object, so the reset after caching still applies.
            obBean.getMediafamilyBean().setSelectedMF(0);
            return "database/ob/obConfirm.jsp";
        } else {
            Hashtable errors = new Hashtable();
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
            request.setAttribute("errors", errors);
            return getMediaFamilyPage(pageInfo);
        }
    }

    /**
     * Remove media family
     * 
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    protected String onRemoveMediaFamily(PageInfo pageInfo) {
        // Removes the family in oaction, drops the cached family table and count, posts MF_REMOVED
        // or the object's errors with its warnings, and shows the list.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Object[] args;
        String oc = request.getParameter("oaction");
        request.getParameter("adminName");
        ObBean obBean = (ObBean) getBean(pageInfo);
        MediafamilyObject mediafamilyObject = new MediafamilyObject(
                obBean.getRepConn(),
                obBundle,
                obBean.getAdminHost(),
                obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(),
                pageInfo);
        // oaction carries the family confirmed on the confirm page.
        mediafamilyObject.removeMF(oc);
        // The table is dropped in request, session and bean so it is rebuilt without the family.
        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        obBean.setCountMF(null);
        // On success a new table replaces the one from onSubmitForm for the success message.
        if (mediafamilyObject.getErrors().size() == 0) {
            args = new Object[]{
                oc
            };
            String msg = MessageFormat.format(obBundle.getString("MF_REMOVED"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", mediafamilyObject.getErrors());
        }
        // Warnings are posted in both outcomes.
        request.setAttribute("warnings", mediafamilyObject.getWarnings());
        populateMediafamilyDataSourceBean(pageInfo);
        return getMediaFamilyPage(pageInfo);
    }

    /**
     * Handle submission for form of Media Family
     * 
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return Name of next page to handle request
     */
    protected String onSubmitMediaFamily(PageInfo pageInfo) {
        // Builds the createMF arguments from the form and shows the family list with the result.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageInfo);
        Object[] args;
        String other = null;
        String writeWindow = null;
        String keepVolumeSet = null;
        // Newlines in the comment become spaces before it is passed on, and a missing comment
        // becomes empty.
        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");
        // Volume ID use is always passed as "unique" and the other family as null.
        String volID = "unique";
        ObBean obBean = (ObBean) getBean(pageInfo);
        MediafamilyObject mediafamilyObject;
        String mfn;
        mediafamilyObject = new MediafamilyObject(
                obBean.getRepConn(),
                obBundle,
                obBean.getAdminHost(),
                obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(),
                pageInfo);
        // The write window is "forever", or the number followed directly by the unit: xt 7 and cxt
        // days give "7days". With no number and another unit it stays null.
        String ww_unit = request.getParameter("cxt");
        String ww_num = request.getParameter("xt");
        // A missing unit also leaves the write window null.
        if (ww_unit != null && ww_unit.equals("forever")) {
            writeWindow = "forever";
        } else if (ww_unit != null && ww_num != null && ww_num.length() > 0) {
            writeWindow = request.getParameter("xt") + ww_unit;
        }
        // Keep volume set: mfkvs rt uses cnt with ccnt the same way, such as "3weeks", and content
        // gives "content".
        String kvs = request.getParameter("mfkvs");
        if (kvs != null && kvs.equals("rt")) {
            // use the value
            String kvs_unit = request.getParameter("ccnt");
            String kvs_num = request.getParameter("cnt");
            if (kvs_unit.equals("forever")) {
                keepVolumeSet = "forever";
            } else if (kvs_num != null && kvs_num.length() > 0) {
                keepVolumeSet = request.getParameter("cnt") + kvs_unit;
            }
        } else if (kvs != null && kvs.equals("content")) {
            keepVolumeSet = "content";
        }
        // pageOp "edit" takes the name from newmfn, any other mode from mfn.
        if (oldEvent != null && oldEvent.equals("edit")) {
            mfn = request.getParameter("newmfn");
        } else {
            mfn = request.getParameter("mfn");
        }
        // An empty comment is passed instead of null.
        if (comment == null) {
            comment = "";
        }
        // oldEvent is the pageOp value and selects create or update inside createMF.
        mediafamilyObject.createMF(
                oldEvent,
                mfn,
                volID,
                other,
                writeWindow,
                keepVolumeSet,
                comment.replace('\n', ' '));
        // The table and count are cleared and the table rebuilt whether or not createMF failed.
        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        obBean.setCountMF(null);
        populateMediafamilyDataSourceBean(pageInfo);
        if (mediafamilyObject.getErrors().size() == 0) {
            args = new Object[]{
                mfn
            };
            String msg;
            // The success text is MF_ADDED when oldEvent is createMF and MF_UPDATED otherwise.
            String opType = request.getParameter("oldEvent");
            if (opType != null && opType.equals("createMF")) {
                msg = MessageFormat.format(obBundle.getString("MF_ADDED"), args);
            } else {
                msg = MessageFormat.format(obBundle.getString("MF_UPDATED"), args);
            }
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", mediafamilyObject.getErrors());
        }
        request.setAttribute("warnings", mediafamilyObject.getWarnings());
        return getMediaFamilyPage(pageInfo);
    }

    /**
     * Handles request for MediaFamily Data source bean
     * 
     * @param pageInfo The PageInfo object for tracking the current page view.
     * @return The mediafamilyDataSourceBean
     */
    protected Object getMediafamilyDataSourceBean(PageInfo pageInfo) {
        // Returns the session's media family data source, creating it from the media family bean
        // when none is cached, and puts it in request and session.
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "mediafamilyDataSourceBean");
        MediafamilyDS ds = (MediafamilyDS) bean;
        ObBean obj;
        if (bean == null) {
            obj = (ObBean) getBean(pageInfo);
            ds = obj.getMediafamilyBean().getMediafamilyDataSource(request);
        }
        request.setAttribute("mediafamilyDataSourceBean", ds);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", ds);
        return ds;
    }

/*
 * Page handling for volumes, targets, sections, attachments, variables and
 * devices, which populate data source beans and choose the page to return.
 */

  /**
   * Populate the mediafamily datasource
   * @param pageInfo PageInfo
   */
  protected void populateMediafamilyDataSourceBean(PageInfo pageInfo)
  {
    // Reloads the family rows for the current host and credentials. Failures are printed.
    HttpServletRequest request = pageInfo.getServletRequest();

    /*
     * Need to check the value of <event> to determine
     * whether the populate is done by a page submit or
     * a <goto> button.
     */
    String event = request.getParameter("event");

    // The current host and credentials from the bean are passed to populate.
    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      MediafamilyDS ds =
        (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  pageInfo);

      // The row position is kept only for goto.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getMediafamilyUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getVolumesPage(PageInfo pageInfo)
  {
    // Goes straight to onVolumes; the help topic and current page are set by getManageVolumesPage
    // when the table is shown.
    return onVolumes(pageInfo);
  }

  /**
   * Handler for Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getManageVolumesPage(PageInfo pageInfo)
  {
    // Sets the manage volumes help topic, marks obManageVolumes current and returns its JSP.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_volumes_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obManageVolumes");

    return("database/ob/obManageVolumes.jsp");
  }

  /**
   * Event handler for Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onVolumes(PageInfo pageInfo)
  {
    // Applies the volume search form and shows the volumes, either directly or through a
    // background process when a search or filter is applied on a fresh request.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // for sorting we do not want to refresh the table.
    if (event != null && event.equals("sort"))
    {
      return getManageVolumesPage(pageInfo);
    }

    // haveFilter and haveSearch record whether this request brought a filter or search text.
    boolean haveFilter  = false;
    boolean haveSearch = false;

    String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String crntEvent = request.getParameter("event");

    // A filter other than none sets the criteria and clears the saved search text.
    if (filter != null && filter.length() > 0 && !filter.equals("none"))
    {
      haveFilter = true;
      obBean.getVolumesBean().setSearchCriteria(filter);
      obBean.getVolumesBean().setSearchSections("");
    }
    else if (obBean.getVolumesBean().getSearchCriteria() != null)
    {
      // Without a page number, a saved filter is cleared when none was sent.
      if (pageNum == null)
      {
        obBean.getVolumesBean().setSearchCriteria("");
      }
    }

    // Search text is kept only together with a filter other than all.
    if (search == null || search.length() == 0)
    {
      if (pageNum == null)
      {
        obBean.getVolumesBean().setSearchSections("");
      }
    }
    else if (filter != null && !filter.equals("all"))
    {
      haveSearch = true;
      obBean.getVolumesBean().setSearchSections(search);
    }

    // A missing filter or the all filter clears the search text.
    if (filter == null || filter.equals("all"))
    {
      obBean.getVolumesBean().setSearchSections("");
    }

    // A saved search of "all" is stored as null.
    if (obBean.getVolumesBean().getSearchSections() != null &&
        obBean.getVolumesBean().getSearchSections().equals("all"))
    {
      obBean.getVolumesBean().setSearchSections(null);
    }

    // The reports link and short admin name are set on every visit.
    obBean.setBackupReportLink(ObUtil.getBackupReportsLink(pageInfo));
    obBean.setAdminNameShort(getAdminFromTable(pageInfo));

    // A search or filter on the volumes page goes through the process page;
    // otherwise the table is populated directly.
    String rbutton = request.getParameter("refreshButton");

    // Only manageVolumes or a refresh with a search or filter goes through the process page; every
    // other case loads the table directly.
    if ((!"manageVolumes".equals(crntEvent) &&
        (rbutton == null || !rbutton.equals("yes"))) ||
        (!haveSearch && !haveFilter))
    {
      populateVolumesDataSourceBean(pageInfo);
      return getManageVolumesPage(pageInfo);
    }

    // The background listing uses the filter and search saved on the volumes bean.
    return(populateVolumesDataSourceBeanInProcessBean(pageInfo));
  }

  /**
   * Get the volumes datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The volumes data source bean from the session or request.
   */
  protected Object getVolumesDataSourceBean(PageInfo pageInfo)
  {
    // Returns the session's volumes data source, creating it from the volumes bean when none is
    // cached, and puts it in request and session.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the volumes table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "volumesDataSourceBean");
    VolumesDS ds = (VolumesDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getVolumesBean().getVolumesDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("volumesDataSourceBean", ds);
    setCachedObject(pageInfo, "volumesDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the volumes datasource
   * @param pageInfo PageInfo
   */
  protected void populateVolumesDataSourceBean(PageInfo pageInfo)
  {
    // Loads volumes for the current host with the searchCriteria and searchString parameters taken
    // straight from the request.
    HttpServletRequest request = pageInfo.getServletRequest();
    String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String page = null;
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      VolumesDS ds =
        (VolumesDS)getVolumesDataSourceBean(pageInfo);
      // filter and search are passed as they are, null when absent.
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  filter,
                  search,
                  pageInfo);

      // The row position is kept only for goto.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Populate the volumes datasource in process bean
   * @param pageInfo PageInfo
   * @return page name
   */
  protected String populateVolumesDataSourceBeanInProcessBean(PageInfo pageInfo)
  {
    // Starts the volume listing as a background process and returns the process page path, or null
    // when setup throws.
    String page = null;

    try
    {
      // action and obj are null; the command manageVolumes makes setupProcessPage build the
      // process bean from the volumes data source.
      page = setupProcessPage(pageInfo, null, "manageVolumes",
                                       "manageVolumes", null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return page;
  }

  /**
   * Handler for LOV in Administator Configuration field
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getLovSelectPage(PageInfo pageInfo)
  {
    // Takes the target selected in the LOV table as the settings host name and redraws the add
    // host form.
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = null;
    TargetsDS ds = null;

    request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      ds = (TargetsDS)getTargetsDataSourceBean(pageInfo);
      // The targets table is loaded with no event, no search text and false for repopulate before
      // the selection is read.
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  null,
                  null,
                  false,
                  pageInfo);
      target = ds.getSelectedItem(pageInfo, "targetsUI");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // A failed load leaves target null, which clears the settings name.
    obBean.setSettingsName(target);

    return getAdminSettingsPage(pageInfo);
  }

  /**
   * Handler for Targets page from Settings page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getTargetsPage(PageInfo pageInfo)
  {
    // Sets the help topic, marks obTargets current and builds the target list through onTargets.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_volumes_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    // obTargets is stored as the current page; getPageHeader has no case for it and shows the
    // default heading.
    obBean.setCurrentPage("obTargets");
    return onTargets(pageInfo);
  }

  /**
   * Event handler for Targets page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onTargets(PageInfo pageInfo)
  {
    // Shows the target picker with the searchText filter, which is also kept on the bean, empty
    // when absent.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    boolean populate = true;

    ObBean obBean = (ObBean)getBean(pageInfo);

    // For sorting we do not want to refresh the table
    if (event != null && event.equals("sort"))
    {
      populate = false;
    }

    // The search text is stored for the JSP even when the table is not reloaded.
    if (request.getParameter("searchText") != null)
    {
      obBean.setSearchFilter(request.getParameter("searchText"));
    }
    else
    {
      obBean.setSearchFilter("");
    }

    // populate false is passed for a sort.
    populateTargetsDataSourceBean(pageInfo, event,
                                   request.getParameter("searchText"),
                                   populate);

    return("database/ob/obTargets.jsp");
  }

  /**
   * Get the targets datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The targets data source bean from the session or request.
   */
  protected Object getTargetsDataSourceBean(PageInfo pageInfo)
  {
    // Returns the session's targets data source, creating it from the ObBean when none is cached,
    // and puts it in request and session.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the targets table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "targetsDataSourceBean");
    TargetsDS ds = (TargetsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getTargetsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("targetsDataSourceBean", ds);
    setCachedObject(pageInfo, "targetsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the targets datasource
   * @param pageInfo PageInfo
   */
  protected void populateTargetsDataSourceBean(PageInfo pageInfo,
                                               String event,
                                               String searchText,
                                               boolean fRepopulate)
  {
    // Loads targets for the current host, passing the event, search text and repopulate flag to
    // the data source.
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      TargetsDS ds =
        (TargetsDS)getTargetsDataSourceBean(pageInfo);
      // fRepopulate is false for sorts, so the data source can keep its rows.
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  event,
                  searchText,
                  fRepopulate,
                  pageInfo);
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getTargetsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for Sections page from Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getSectionsPage(PageInfo pageInfo)
  {
    // Sets the sections help topic and builds the sections page through onSections.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_view_archive_sections_page");
    return onSections(pageInfo);
  }

  /**
   * Event handler for Sections page from Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onSections(PageInfo pageInfo)
  {
    // Shows the archive sections of one volume. The volume comes from parentVolume or the volumes
    // table selection; with none, the volumes page is shown again with ERR_SELECT_VOL. A sort
    // keeps the sections already loaded.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    VolumesDS ds = null;
    String vol = null;

    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getSectionsBean();

    String refresh = request.getParameter("refreshButton");

    // refreshButton "yes" drops the sections data source in request, session and bean.
    if (refresh != null &&
        request.getParameter("refreshButton").equals("yes"))
    {
      request.setAttribute("sectionsDataSourceBean", null);
      setCachedObject(pageInfo, "sectionsDataSourceBean", null);
      obBean.getSectionsBean().setSectionsDataSource(null);
    }

    // Everything except a sort picks the volume and reloads.
    if (!"sort".equals(event))
    {
      // parentVolume names the volume directly.
      vol = request.getParameter("parentVolume");
      if (vol == null ||
          vol.length() == 0)
      {
        try
        {
          String filter = request.getParameter("searchCriteria");
          String search = request.getParameter("searchString");

          ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),
                      obBean.getAdminHost(),
                      obBean.getAdminHostOSUser(),
                      obBean.getAdminHostOSPass(),
                      filter,
                      search,
                      pageInfo);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

        // The volumes table is loaded again with the current filter and search, and the selected
        // row is recorded.
        if (ds != null)
        {
          vol = ds.getSelectedElements(pageInfo, "volumesUI");
          obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
        }
      }

      // An empty volume ends here; onVolumes redraws the list with the error.
      if (vol == null || vol.equals(""))
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors", errors);
        return onVolumes(pageInfo);
      }

      // The volume is stored as both parent and current volume; populateSectionsDataSourceBean
      // reads the current volume.
      obBean.getSectionsBean().setParentVolume(vol);
      obBean.getVolumesBean().setCurrentVolume(vol);

      populateSectionsDataSourceBean(pageInfo);
    }
    else
    {
      // A sort restores the current volume from the sections bean so the page header stays right.
      obBean.getVolumesBean().setCurrentVolume(
        obBean.getSectionsBean().getParentVolume());
    }

    obBean.setCurrentPage("obManageSections");
    return("database/ob/obManageSections.jsp");
  }

  /**
   * Get the sections datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The sections data source bean from the session or request.
   */
  protected Object getSectionsDataSourceBean(PageInfo pageInfo)
  {
    // Returns the session's sections data source, creating it from the sections bean when none is
    // cached, and puts it in request and session.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the sections table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo,   "sectionsDataSourceBean");
    SectionsDS ds = (SectionsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getSectionsBean().getSectionsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("sectionsDataSourceBean", ds);
    setCachedObject(pageInfo, "sectionsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the sections datasource
   * @param pageInfo PageInfo
   */
  protected void populateSectionsDataSourceBean(PageInfo pageInfo)
  {
    // Loads the sections of the volumes bean's current volume.
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("searchCriteria");
    request.getParameter("searchString");
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);

    try
    {
      SectionsDS ds =
        (SectionsDS)getSectionsDataSourceBean(pageInfo);
      // The volume comes from the volumes bean, set by onSections.
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  obBean.getVolumesBean().getCurrentVolume(),
                  pageInfo);
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getSectionsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for remove attachment button in Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getRemoveAttachmentsPage(PageInfo pageInfo)
  {
    // Forwards to onRemoveAttachments.
    return onRemoveAttachments(pageInfo);
  }

  /**
   * Handler for OK button on Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getSubmitAttachmentsPage(PageInfo pageInfo)
  {
    // Forwards to onSubmitAttachments.
    return onSubmitAttachments(pageInfo);
  }

  /**
   * Handler for Add attachment button on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getAttachmentsPage(PageInfo pageInfo)
  {
    // Sets the attachment help topic and opens the add attachment page through onAttachments.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_add_device_attachments_page");
    return onAttachments(pageInfo);
  }

  /**
   * Event handler for remove attachment button on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onRemoveAttachments(PageInfo pageInfo)
  {
    // Removes the attachments selected in attachmentsUI for the device in newdn, keeps the typed
    // device form through setDeviceBeanValues and redraws the create device form with the same
    // data source.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oc = null;
    AttachmentsDS ds = null;
    String device = request.getParameter("newdn");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);
      // The selected rows are removed from the data source only.
      ds.removeSelectedElements(pageInfo, "attachmentsUI");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // The typed device fields are saved on the bean before the form is redrawn.
    setDeviceBeanValues(pageInfo);

    // The changed data source is cached; onCreateDevice keeps it when a page number is present,
    // since the event is removeAttachments.
    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    // The create device form is redrawn with the remaining attachments.
    return getCreateDevicePage(pageInfo);
  }

  /**
   * Event handler for OK button on Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onSubmitAttachments(PageInfo pageInfo)
  {
    // Adds an attachment to the device being edited. host and file are required; a missing one
    // shows its error and redraws through onCancelAttachments.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    AttachmentsDS ds = null;
    String device = request.getParameter("newdn");
    String host = request.getParameter("host");
    String file = request.getParameter("file");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // The host is the media server of the attachment.
    if (host == null || host.length() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      return onCancelAttachments(pageInfo);
    }

    // A missing raw file shows ERR_RAW_FILE_NS.
    if (file == null || file.length() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERROR"));
      errors.put("mainText", obBundle.getString("ERR_RAW_FILE_NS"));
      request.setAttribute("errors", errors);
      return onCancelAttachments(pageInfo);
    }

    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);
      // The table returns to its first row before the new row is added.
      ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      // The SCSI fields from the form are passed as they are, null when absent.
      ds.addElements(pageInfo,
                     request.getParameter("host"),
                     request.getParameter("file"),
                     request.getParameter("stdevice"),
                     request.getParameter("stcontroller"),
                     request.getParameter("sttarget"),
                     request.getParameter("stlun"),
                     request.getParameter("scsidevice"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // The data source with the new row is cached for the form.
    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return getCreateDevicePage(pageInfo);
  }

  /**
   * Cancel event handler for Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onCancelAttachments(PageInfo pageInfo)
  {
    // Redraws the create device form with the cached attachments unchanged.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    AttachmentsDS ds = null;
    request.getParameter("newdn");

    try
    {
      // The data source is fetched only to place it in the request for the form.
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return getCreateDevicePage(pageInfo);
  }

  /**
   * Page event handler for Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onAttachments(PageInfo pageInfo)
  {
    // Opens the add attachment page for the device in newdn.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dev = request.getParameter("newdn");
    String oldEvent = request.getParameter("oldEvent");

    ObBean obBean = (ObBean)getBean(pageInfo);

    MediaserverObject mso =
      new MediaserverObject(obBean.getRepConn(),
                            obBundle,
                            obBean.getAdminHost(),
                            obBean.getAdminHostOSUser(),
                            obBean.getAdminHostOSPass(),
                            pageInfo);
    // Media server names become the bean's obMS array for the host choice.
    ArrayList lTmp = mso.getObMSNames();
    String[] aTmp = new String[lTmp.size()];
    for (int i = 0; i < lTmp.size(); i++)
    {
      aTmp[i] = (String)lTmp.get(i);
    }
    obBean.setObMS(aTmp);

    // The device becomes current and dn; oldEvent and the page number (as action object) are
    // remembered for the return.
    obBean.getDevicesBean().setCurrentDevice(dev);
    obBean.setCurrentPage("obAttachments");
    obBean.getDevicesBean().setDn(dev);
    obBean.setOldEvent(oldEvent);
    // The page number is stored in the action object field.
    obBean.setActionObject(request.getParameter("pageNum"));
    // The typed device form is saved so it can be shown again on return.
    setDeviceBeanValues(pageInfo);

    return("database/ob/obAttachments.jsp");
  }

  /**
   * Get the attachments datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The attachments data source bean from the session or request.
   */
  protected Object getAttachmentsDataSourceBean(PageInfo pageInfo)
  {
    // Returns the session's attachments data source, creating it from the devices bean when none
    // is cached, and puts it in request and session.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the attachments table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "attachmentsDataSourceBean");
    AttachmentsDS ds = (AttachmentsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getDevicesBean().getAttachmentsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the attachments datasource
   * @param pageInfo PageInfo
   */
  protected void populateAttachmentsDataSourceBean(PageInfo pageInfo,
                                                   String device)
  {
    // Loads the attachments of device; the first visible row is reset except for goto.
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      AttachmentsDS ds =
        (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);

      // The row position is kept only for goto.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Get the variables datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The variables data source bean from the session or request.
   */
  protected Object getVarsDataSourceBean(PageInfo pageInfo)
  {
    // Returns the session's variables data source, creating it from the ObBean when none is
    // cached, and puts it in request and session.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the variables table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "varsDataSourceBean");
    VarsDS ds = (VarsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getVarsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("varsDataSourceBean", ds);
    setCachedObject(pageInfo, "varsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the variables datasource
   * @param pageInfo PageInfo
   */
  protected void populateVarsDataSourceBean(PageInfo pageInfo,
                                                   String ms)
  {
    // Loads the variables of media server ms; there is no paging reset here.
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      VarsDS ds =
        (VarsDS)getVarsDataSourceBean(pageInfo);
      // ms is passed with the current host and credentials.
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  ms,
                  pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for Devices link on Backup Management page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDevicesPage(PageInfo pageInfo)
  {
    // Sets the help topic, marks obManageDevcies current and builds the devices page through
    // onDevices.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_devices_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obManageDevcies");
    return onDevices(pageInfo);
  }


  /**
   * Handler for Device Actions link on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDeviceActionPage(PageInfo pageInfo)
  {
    // Sets the help topic, marks obDeviceActions current and prepares the action form through
    // onDeviceAction.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_device_output_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obDeviceActions");
    return onDeviceAction(pageInfo);
  }

  /**
   * Handler for Device Output page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDeviceOutputPage(PageInfo pageInfo)
  {
    // Sets the help topic, marks obViewDeviceLog current and shows the log through onDeviceOutput.
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_view_device_log_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obViewDeviceLog");
    return onDeviceOutput(pageInfo);
  }


    /**
     * Sets the help topic, marks obDiscoverDevices current and runs discovery through
     * onDiscoverDevices.
     */
    public String getDiscoverDevicesPage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_discover_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscoverDevices");
        return onDiscoverDevices(pageInfo);
    }

    /**
     * Sets the help topic, marks obDiscDeviceConf current and starts the media server device
     * wizard through getMSDevices.
     */
    public String getConfDiscDevicesPage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getMSDevices(pageInfo);
    }

    /**
     * Marks obDiscDeviceConf current and applies the wizard's changes through
     * getFinishMSDevicePage.
     */
    public String handleFinishMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getFinishMSDevicePage(pageInfo);
    }
    
    /**
     * Marks obDiscDeviceConf current and steps back through getPreviousMSDevicePage.
     */
    public String handlePreviousMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getPreviousMSDevicePage(pageInfo);
    }

    /**
     * Cancels the device wizard: posts OP_CANCELLED as a success message, drops the wizard's
     * device list and index, and shows the media server list.
     */
    public String handleCancelMSDev(PageInfo pageInfo)
    {
        ResourceBundle obBundle    = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean) getBean(pageInfo);

        // return the success message with main text and a successor page that will redisplay the media servers page.
        Hashtable errors           = new Hashtable();
        // The cancel message is posted as info, not as an error.
        errors.put("titleText",    obBundle.getString("SUCCESS")); 
        errors.put("mainText",     obBundle.getString("OP_CANCELLED"));
        request.setAttribute("info", errors);

        // clear any attributes that may have been set if this an Edit operation
        obBean.getDevicesBean().setMSDev(null); 
        // The list and index are cleared so the next wizard start loads fresh devices.
        obBean.getDevicesBean().setMSDevIt(0); 
        return getMediaServersPage(pageInfo);
    }

    /**
     * Marks obDiscDeviceConf current and steps forward through getNextMSDevicePage.
     */
    public String handleNextMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getNextMSDevicePage(pageInfo);
    }

    /**
     * Forwards to onDeviceCommand.
     */
    public String getDeviceCommandPage(PageInfo pageInfo) {
        pageInfo.getServletRequest();
        return onDeviceCommand(pageInfo);
    }

    /**
     * Sets the help topic, marks obViewDeviceList current and shows the list through onDeviceList.
     */
    public String getDeviceListPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_list_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obViewDeviceList");
        return onDeviceList(pageInfo);
    }

    /**
     * Sets the help topic, marks obDevices current and shows the removal confirmation.
     */
    public String getRemoveDevicePage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDevices");
        return getConfirmRemoveDevicePage(pageInfo);
    }

    /**
     * Sets the library or drive help topic by dtype, marks obCreateDevice current and builds the
     * form through onCreateDevice.
     */
    public String getCreateDevicePage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // dtype library selects the library topic; any other or missing value the drive topic.
        String dt = request.getParameter("dtype");
        if (dt != null && dt.equals("library")) 
        {
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_library_page");
        } 
        else 
        {
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_drive_page");
        }
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obCreateDevice");
        return onCreateDevice(pageInfo);
    }

    /**
     * Forwards to onSubmitDevice.
     */
    public String getSubmitDevicePage(PageInfo pageInfo) 
    {
        return onSubmitDevice(pageInfo);
    }

    /**
     * Creates or edits a tape drive or library from the form, rebuilds the devices table and shows
     * the devices page.
     */
    protected String onSubmitDevice(PageInfo pageInfo) 
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("pageOp");
        String deviceType = null;
        String att = null;
            
        ObBean obBean = (ObBean) getBean(pageInfo);

        // onSubmitForm runs twice here; the second call returns a new empty table that is not
        // kept.
        onSubmitForm(pageInfo);
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

        String dn;
        
        // The name is newdn for editDevice and dn otherwise.
        if (oldEvent.equals("editDevice")) 
        {
            dn = request.getParameter("newdn");
        } 
        else 
        {
            dn = request.getParameter("dn");
        }

        // The type comes from the bean's ocn, set when the form was built, or from the ocn
        // parameter.
        if (obBean.getDevicesBean().getOcn() != null && obBean.getDevicesBean().getOcn().length() > 0) 
        {
            deviceType = obBean.getDevicesBean().getOcn();
        } 
        else 
        {
            deviceType = request.getParameter("ocn");
        }
        
        // The attachment list is built as text from the attachments data source for that device.
        AttachmentsDS ds = null;
        
        try 
        {
            ds = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), dn, pageInfo);
            ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
            // Failures are printed and leave att null.
            att = ds.buildAttachmentsList(pageInfo);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }

        // Tape drives and libraries take different field sets.
        if (deviceType.equals("tape")) 
        {
            // Use list: none becomes two double quotes, se takes useListRange, and anything else
            // is all.
            String useList = request.getParameter("useList");
            if (useList != null && useList.equals("none")) 
            {
                useList = "\"\"";
            } 
            else if (useList != null && useList.equals("se")) 
            {
                useList = request.getParameter("useListRange");
            } 
            else 
            {
                useList = "all";
            }
            String usage = null;
            // Usage is the value followed by its unit, 3 and days give "3days", unless the unit is
            // none.
            String value = request.getParameter("usageValue");
            String units = request.getParameter("usageUnit");
            if (value != null && units != null && value.length() > 0 && !units.equals("none")) 
            {
                usage = value + units;
            }
            
            // The NONE_UC choice becomes an empty library; no library parameter leaves it null.
            String lib = null;
            if (request.getParameter("library") != null) 
            {
                if (request.getParameter("library").equals(obBundle.getString("NONE_UC"))) 
                {
                    lib = "";
                } 
                else 
                {
                    lib = request.getParameter("library");
                }
            }

            // All other fields are passed from the form as they are.
            deviceObject.createTape(oldEvent, dn, deviceType, request.getParameter("wwn"), request.getParameter("debug"), lib, request.getParameter("dte"), request.getParameter("automount"), request.getParameter("errorRate"), request.getParameter("blockingFactor"), request.getParameter("maxBlockingFactor"), request.getParameter("currentTape"), usage, useList, att, request.getParameter("status"));
        } 
        else if (deviceType.equals("library")) 
        {
            // The clean interval is "forever", or the value followed by its unit, 30 and days give
            // "30days".
            String cleanInterval = null;
            String value = request.getParameter("cleanIntervalValue");
            String units = request.getParameter("cleanIntervalUnit");
            if (units != null && units.equals("forever")) 
            {
                cleanInterval = units;
            } 
            else if (value != null && value.length() != 0 && units != null) 
            {
                cleanInterval = value + units;
            }
            // The library is created or edited before any inventory runs.
            deviceObject.createLib(oldEvent, dn, deviceType, request.getParameter("wwn"), request.getParameter("debug"), request.getParameter("barcodeReader"), request.getParameter("barcodeRequired"), request.getParameter("autoClean"), cleanInterval, request.getParameter("cleanEmptiest"), request.getParameter("unloadRequired"), att, request.getParameter("status"));
            
            String sInv = request.getParameter("dii");
            String sS = request.getParameter("status");
            
            // A library in service gets an inventory right after the create or edit when dii is
            // yes.
            if ((sInv != null) && (sInv.equals("yes")) && (sS != null) && (sS.equals("is"))) 
            {
                deviceObject.inventoryDevice(dn, "yes");
            }
        }
        
        //reset the device data source bean to force it to fetch new device data
        request.setAttribute("devicesDataSourceBean", null);
        // The devices data source is dropped in all three places and rebuilt before the page.
        setCachedObject(pageInfo, "devicesDataSourceBean", null);
        obBean.getDevicesBean().setDevicesDataSource(null);
        populateDevicesDataSourceBean(pageInfo);

        // Success posts DEV_CHANGED or DEV_CREATED with warnings; errors go to the request.
        if (deviceObject.getErrors().size() == 0) 
        {
            if (oldEvent.equals("editDevice")) 
            {
                errors.put("titleText", obBundle.getString("SUCCESS"));
                errors.put("mainText", obBundle.getString("DEV_CHANGED"));
                request.setAttribute("info", errors);
            } 
            else 
            {
                errors.put("titleText", obBundle.getString("SUCCESS"));
                errors.put("mainText", obBundle.getString("DEV_CREATED"));
                request.setAttribute("info", errors);
            }
            request.setAttribute("warnings", deviceObject.getWarnings());
            return getDevicesPage(pageInfo);
        } 
        else 
        {
            request.setAttribute("errors", deviceObject.getErrors());
            return getDevicesPage(pageInfo);
        }
    }

    //This method is used to create the Create Device and Edit Device pages.
    protected String onCreateDevice(PageInfo pageInfo) 
    {
        // Builds the create or edit device form. sort, show and hide only redraw from the typed
        // values. editDevice without oldEvent loads the device and parses its getObDevices lines;
        // createLib and createDrive reset fields and set headings. The attachments are reloaded
        // unless a page number is present and it is 35 or the event is removeAttachments.
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("oldEvent");
        String event = request.getParameter("event");
        String pageNum = request.getParameter("pageNum");
        ObBean obBean = (ObBean) getBean(pageInfo);
        
        // For a redraw the bean keeps oldEvent, typed values are saved, and the current device's
        // attachments are loaded.
        if (event.equals("sort") || event.equals("show") || event.equals("hide")) 
        {
            obBean.setOldEvent(oldEvent);
            setDeviceBeanValues(pageInfo);

            // populate the attachments data source object
            populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
            return "database/ob/obCreateDevice.jsp";
        }
        
        // A DeviceObject with the current credentials is used for names and device details.
        DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
        ArrayList lTmp;
        String dt = request.getParameter("dtype");
        
        if (dt == null) 
        {
            dt = "";
        }
        // Any type but library gets the library choices.
        if (!dt.equals("library")) 
        {
            lTmp = device.getDeviceNames("library");
            // aTmp has one more slot than the library list: NONE_UC at index 0 and library i at
            // i+1, so two libraries give three choices.
            String[] aTmp = new String[lTmp.size() + 1];
            aTmp[0] = obBundle.getString("NONE_UC");
            for (int i = 0; i < lTmp.size(); i++) 
            {
                aTmp[i+1] = (String) lTmp.get(i);
            }
            obBean.setObAdminHosts(aTmp);
        }
        // oldEvent from the form is stored before the edit check.
        obBean.setOldEvent(oldEvent);
        // Only an edit opened without oldEvent reloads the device.
        if ((event.equals("editDevice")) && ((oldEvent == null) || (oldEvent.length() == 0)))
        {
            obBean.setOldEvent(event);
            if (request.getParameter("oldEvent") != null) {
                event = request.getParameter("oldEvent");
            }

            // A dn parameter is stored as the device name first.
            if (request.getParameter("dn") != null) {
                obBean.getDevicesBean().setDn(request.getParameter("dn"));
            }

            // event is checked again because an empty oldEvent parameter replaced it above.
            if (event.equals("editDevice")) 
            {
                DevicesDS ds = null;
                String oc = null;
                obBean.setOldEvent(event);
                // Fields start from the new device defaults so the parsed lines fill only what the
                // device reports.
                resetDeviceAttributes(pageInfo);

                // vdev names the device directly; otherwise the table selection is read.
                String vdev = request.getParameter("vdev");
                if ((vdev != null) && (vdev.length() != 0)) 
                {
                    oc = vdev;
                } 
                else 
                {
                    try 
                    {
                        ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
                        ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
                        ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
                        oc = ds.getSelectedElements(pageInfo, "devicesUI");
                    } 
                    catch (Exception e) 
                    {
                        e.printStackTrace();
                    }
                }

                // No device returns to the devices page with ERR_SELECT_DEV.
                if ((oc == null) || (oc.length() == 0)) 
                {
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
                    //store the errors in request scope
                    request.setAttribute("errors", errors);
                    // return to the devices page
                    return getDevicesPage(pageInfo);
                }
                // getObDevices returns the device's settings as "name: value" lines.
                ArrayList commandOutput = device.getObDevices(oc);
                    
                obBean.getDevicesBean().setDn(oc);
                obBean.getDevicesBean().setCurrentDevice(oc);
                // noinv is the default switch; an out-of-service library changes it to inv below.
                obBean.setSwitch("noinv");

                // f_lib is set only once the Device type line is read, so that line must come
                // before In service.
                int f_lib = 0;
                for (int i = 0; i < commandOutput.size(); i++) 
                {
                    String sTmp = (String) commandOutput.get(i);
                    if ((sTmp == null) || (sTmp.equals(""))) 
                    {
                        continue;
                    }
                    // Each line is split at its first colon into a trimmed name and value.
                    String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                    String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                    
                    // A type containing tape sets the drive headings and ocn tape; any other the
                    // library ones.
                    if (sName.equals("Device type")) 
                    {
                        if (sValue.indexOf("tape") != -1) 
                        {
                            obBean.setText(obBundle.getString("HEADING_ED"));
                            obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_DRIVE"));
                            obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
                            obBean.getDevicesBean().setOcn("tape");
                        } 
                        else 
                        {
                            obBean.setText(obBundle.getString("HEADING_EL"));
                            obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_LIBRARY"));
                            obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
                            obBean.getDevicesBean().setOcn("library");
                            f_lib = 1;
                        }
                    } 
                    else if (sName.equals("In service") && (sValue != null)) 
                    {
                        // "yes" sets status is; anything else nis.
                        if (sValue.equals("yes")) 
                        {
                            obBean.setStatus("is");
                        } 
                        else 
                        {
                            obBean.setStatus("nis");
                            if (f_lib == 1) 
                            {
                                obBean.setSwitch("inv");
                            }
                        }
                    } 
                    else if (((sName.equals("World Wide Name")) || (sName.equals("WWN"))) && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setWwn(sValue);
                    } 
                    else if (sName.equals("Debug mode") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setDebug(sValue);
                    } 
                    
                    //Libraries
                    else if (sName.equals("Barcode reader") && (sValue != null)) 
                    {
                        // A barcode reader value containing yes or no sets that choice; any other
                        // gives default.
                        if (sValue.indexOf("yes") > -1) 
                        {
                            obBean.getDevicesBean().setBarcodeReader("yes");
                        } 
                        else if (sValue.indexOf("no") > -1) 
                        {
                            obBean.getDevicesBean().setBarcodeReader("no");
                        } 
                        else 
                        {
                            obBean.getDevicesBean().setBarcodeReader("default");
                        }
                    } 
                    else if (sName.equals("Barcodes required") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setBarcodeRequired(sValue);
                    } 
                    else if (sName.equals("Auto clean") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setAutoClean(sValue);
                    } 
                    else if (sName.equals("Clean interval") && (sValue != null)) 
                    {
                        // Any Clean interval line sets auto clean to interval. A value mentioning
                        // set clears both fields, disabled is kept as the unit, forever is the
                        // unit alone, and "30 days" splits into 30 and days.
                        obBean.getDevicesBean().setAutoClean("interval");
                        if (sValue.indexOf("set") > -1) 
                        {
                            obBean.getDevicesBean().setCleanIntervalUnit("");
                            obBean.getDevicesBean().setCleanIntervalValue("");
                        } 
                        else if (sValue.equals("disabled")) 
                        {
                            obBean.getDevicesBean().setCleanIntervalUnit(sValue);
                            obBean.getDevicesBean().setCleanIntervalValue("");
                        } 
                        else 
                        {
                            // The split is at the first space.
                            String ciValue = null;
                            String ciUnit = null;
                            if (!sValue.equals("forever")) 
                            {
                                ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                                ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                            } 
                            else 
                            {
                                ciUnit = "forever";
                            }
                            obBean.getDevicesBean().setCleanIntervalValue(ciValue);
                            obBean.getDevicesBean().setCleanIntervalUnit(ciUnit);
                        }
                    } 
                    else if (sName.equals("Clean using emptiest") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setCleanEmptiest(sValue);
                    } 
                    else if (sName.equals("Unload required") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setUnloadRequired(sValue);
                    } 
                    
                    //Tapes
                    else if (sName.equals("Library") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setLibrary(sValue);
                    } 
                    else if (sName.equals("DTE") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setDte(sValue);
                    } 
                    else if (sName.equals("Automount") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setAutomount(sValue);
                    } 
                    else if (sName.equals("Error rate") && (sValue != null)) 
                    {
                        obBean.getDevicesBean().setErrorRate(sValue);
                    } 
                    else if (sName.equals("Blocking factor") && (sValue != null) && (sValue.indexOf("default") == -1)) 
                    {
                        obBean.getDevicesBean().setBlockingFactor(sValue);
                    } 
                    else if (sName.equals("Max blocking factor") && (sValue != null) && (sValue.indexOf("default") == -1)) 
                    {
                        obBean.getDevicesBean().setMaxBlockingFactor(sValue);
                    } 
                    else if (sName.equals("Current tape") && (sValue != null) && (sValue.indexOf("unknown") == -1)) 
                    {
                        obBean.getDevicesBean().setCurrentTape(sValue);
                    } 
                    else if (sName.equals("Use list") && (sValue != null)) 
                    {
                        // Use list all stays all; none or empty becomes none; any other text is a
                        // range shown as se.
                        if (sValue.equals("all")) 
                        {
                            obBean.getDevicesBean().setUseList(sValue);
                            obBean.getDevicesBean().setUseListRange("");
                        } 
                        else if (sValue.equals("none") || (sValue.length() <= 0)) 
                        {
                            obBean.getDevicesBean().setUseList("none");
                            obBean.getDevicesBean().setUseListRange("");
                        } 
                        else 
                        {
                            obBean.getDevicesBean().setUseList("se");
                            obBean.getDevicesBean().setUseListRange(sValue);
                        }
                    } 
                    else if (sName.equals("Drive usage") && (sValue != null)) 
                    {
                        // Drive usage follows the same pattern; "2 days" splits into 2 and days.
                        if (sValue.indexOf("set") > -1) 
                        {
                            obBean.getDevicesBean().setUsageUnit("");
                            obBean.getDevicesBean().setUsageValue("");
                        } 
                        else if (sValue.equals("none")) 
                        {
                            obBean.getDevicesBean().setUsageValue("");
                            obBean.getDevicesBean().setUsageUnit(sValue);
                        } 
                        else 
                        {
                            String ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                            String ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                            obBean.getDevicesBean().setUsageValue(ciValue);
                            obBean.getDevicesBean().setUsageUnit(ciUnit);
                        }
                    } 
                }
            }
            request.setAttribute("errors", device.getErrors());
            request.setAttribute("warnings", device.getWarnings());
            request.setAttribute("info", device.getInfo());
        } 
        else if (event.equals("createLib") || event.equals("createDrive")) 
        {
            // A new device starts with an empty name and the default fields.
            obBean.getDevicesBean().setDn("");
            resetDeviceAttributes(pageInfo);
            if (event.equals("createLib")) 
            {
                obBean.setOldEvent("createLib");
                obBean.setText(obBundle.getString("HEADING_CL"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
                obBean.getDevicesBean().setOcn("library");
                obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_LIBRARY"));
                obBean.setSwitch("inv");
                // In embedded mode the library heading uses HEADING_CL_DB.
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) 
                {
                    obBean.setText(obBundle.getString("HEADING_CL_DB"));
                } 
                else 
                {
                    obBean.setText(obBundle.getString("HEADING_CL"));
                }
            } 
            else 
            {
                obBean.setOldEvent("createDrive");
                obBean.setText(obBundle.getString("HEADING_CD"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
                obBean.getDevicesBean().setOcn("tape");
                obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_DRIVE"));
                obBean.setSwitch("noinv");
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) 
                {
                    obBean.setText(obBundle.getString("HEADING_CD_DB"));
                } 
                else 
                {
                    obBean.setText(obBundle.getString("HEADING_CD"));
                }
            }
            // No current device means no attachments are loaded.
            obBean.getDevicesBean().setCurrentDevice("");
        }
        // refresh the attachments unless attachments are being removed on page 35
        if ((pageNum == null) || (!pageNum.equals("35") && !event.equals("removeAttachments"))) 
        {
            // populate the attachment data source object
            request.setAttribute("attachmentsDataSourceBean", null);
            // The cached attachments are dropped in request, session and devices bean first so the
            // load starts fresh.
            setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
            obBean.getDevicesBean().setAttachmentsDataSource(null);
            populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
            
            setCachedObject(pageInfo, "obBean", obBean);
        }
        
        // The same JSP serves every create and edit variant.
        return "database/ob/obCreateDevice.jsp";
    }



  /**
   * Reset any attributes that are local in scope to a page such
   * as the Devices page.
   *
   * Resets attributes for Devices page.
   *
   * @param pageInfo the page info
   */
  public void resetDeviceAttributes(PageInfo pageInfo) {
    // Sets the device form fields to new device defaults: debug no, barcode reader default,
    // barcodes required yes, auto clean and automount yes, clean using emptiest and unload
    // required no, use list all, and the rest null.
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getDevicesBean().setWwn(null);
    obBean.getDevicesBean().setDebug("no");
    obBean.getDevicesBean().setBarcodeReader("default");
    obBean.getDevicesBean().setBarcodeRequired("yes");
    obBean.getDevicesBean().setAutoClean("yes");
    obBean.getDevicesBean().setCleanIntervalValue(null);
    obBean.getDevicesBean().setCleanIntervalUnit(null);
    obBean.getDevicesBean().setCleanEmptiest("no");
    obBean.getDevicesBean().setUnloadRequired("no");
    obBean.getDevicesBean().setLibrary(null);
    obBean.getDevicesBean().setDte(null);
    obBean.getDevicesBean().setAutomount("yes");
    obBean.getDevicesBean().setErrorRate(null);
    obBean.getDevicesBean().setBlockingFactor(null);
    obBean.getDevicesBean().setMaxBlockingFactor(null);
    obBean.getDevicesBean().setCurrentTape(null);
    obBean.getDevicesBean().setUseList("all");
    obBean.getDevicesBean().setUseListRange(null);
    obBean.getDevicesBean().setUsageValue(null);
    obBean.getDevicesBean().setUsageUnit(null);
  }

  public void setDeviceBeanValues(PageInfo pageInfo) {
    // Copies the typed device form into the devices bean; only present parameters are copied, so
    // absent fields keep earlier values.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    // dn, dtype, wwn and debug are taken for any device type.
    if(request.getParameter("dn") != null)
      obBean.getDevicesBean().setDn(request.getParameter("dn"));
    if(request.getParameter("dtype") != null)
      obBean.getDevicesBean().setDtype(request.getParameter("dtype"));
    if(request.getParameter("wwn") != null)
      obBean.getDevicesBean().setWwn(request.getParameter("wwn"));
    if(request.getParameter("debug") != null)
      obBean.getDevicesBean().setDebug(request.getParameter("debug"));
    // Library fields are read for dtype library; drive fields for tape or drive.
    if(request.getParameter("dtype") != null && request.getParameter("dtype").equals("library")) {
      if(request.getParameter("barcodeReader") != null)
        obBean.getDevicesBean().setBarcodeReader(request.getParameter("barcodeReader"));
      if(request.getParameter("barcodeRequired") != null)
        obBean.getDevicesBean().setBarcodeRequired(request.getParameter("barcodeRequired"));
      // For autoClean interval only the interval value and unit are stored and autoClean itself is
      // unchanged; any other value is stored as autoClean.
      if(request.getParameter("autoClean") != null) {
        if(request.getParameter("autoClean").equals("interval")) {
          if(request.getParameter("cleanIntervalValue") != null)
            obBean.getDevicesBean().setCleanIntervalValue(
              request.getParameter("cleanIntervalValue"));
          if(request.getParameter("cleanIntervalUnit") != null)
            obBean.getDevicesBean().setCleanIntervalUnit(
              request.getParameter("cleanIntervalUnit"));
        } else
          obBean.getDevicesBean().setAutoClean(request.getParameter("autoClean"));
      }
      if(request.getParameter("cleanEmptiest") != null)
        obBean.getDevicesBean().setCleanEmptiest(request.getParameter("cleanEmptiest"));
      if(request.getParameter("unloadRequired") != null)
        obBean.getDevicesBean().setUnloadRequired(request.getParameter("unloadRequired"));
    } else if(request.getParameter("dtype") != null && (request.getParameter("dtype").equals("tape") ||
                request.getParameter("dtype").equals("drive"))) {
      if(request.getParameter("useList") != null)
        obBean.getDevicesBean().setUseList(request.getParameter("useList"));
      if(request.getParameter("useListRange") != null)
        obBean.getDevicesBean().setUseListRange(request.getParameter("useListRange"));
      if(request.getParameter("usageValue") != null)
        obBean.getDevicesBean().setUsageValue(request.getParameter("usageValue"));
      if(request.getParameter("usageUnit") != null)
        obBean.getDevicesBean().setUsageUnit(request.getParameter("usageUnit"));
      if(request.getParameter("library") != null)
        obBean.getDevicesBean().setLibrary(request.getParameter("library"));
      if(request.getParameter("dte") != null)
        obBean.getDevicesBean().setDte(request.getParameter("dte"));
      if(request.getParameter("automount") != null)
        obBean.getDevicesBean().setAutomount(request.getParameter("automount"));
      if(request.getParameter("errorRate") != null)
        obBean.getDevicesBean().setErrorRate(request.getParameter("errorRate"));
      if(request.getParameter("blockingFactor") != null)
        obBean.getDevicesBean().setBlockingFactor(
          request.getParameter("blockingFactor"));
      if(request.getParameter("maxBlockingFactor") != null)
        obBean.getDevicesBean().setMaxBlockingFactor(
          request.getParameter("maxBlockingFactor"));
      if(request.getParameter("currentTape") != null)
        obBean.getDevicesBean().setCurrentTape(
          request.getParameter("currentTape"));
    }
    // The bean is written back to the session before returning.
    setCachedObject(pageInfo, "obBean", obBean);
  }

  public String getConfirmRemoveDevicePage(PageInfo pageInfo) {
    // Confirms removal of the device selected in the devices table: CONFIRM_RMDEV with the name,
    // removeDevice as confirm action and manageDevices as base action. Without a selection it
    // shows the devices page with the selection error.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    String targetPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    DevicesDS ds = null;
    String confirmMsg = null;
    String oc = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    try {
      // The table is loaded again and set to its first row before the selection is read.
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(
        obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
        obBean.getAdminHostOSPass(), pageInfo);
      ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
      oc = ds.getSelectedElements(pageInfo, "devicesUI");
    } catch(Exception e) {
      e.printStackTrace();
    }
    // The confirmation page is used when the data source could be obtained and a device is
    // selected. Otherwise the error page is used.
    if(ds != null && oc != null && oc.length() > 0) {
      Object[] args = {oc};
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMDEV"), args);
      // The device name becomes the action object that the confirm page posts as oaction.
      obBean.setActionObject(oc);
      obBean.setConfirmAction("removeDevice");
      obBean.setBaseAction("manageDevices");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = "database/ob/obConfirm.jsp";
    } else {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    }
    return targetPage;
  }

  protected String onRemoveDevice(PageInfo pageInfo) {
    // Removes the device in oaction, rebuilds the devices table, and posts DEVICE_REMOVED or the
    // object's messages before showing the devices page.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oc = request.getParameter("oaction");
    request.getParameter("adminName");
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    // The table is dropped and rebuilt whether or not the removal failed.
    deviceObject.removeDevice(oc);
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    populateDevicesDataSourceBean(pageInfo);
    // The success text names the device as {0}.
    if(deviceObject.getErrors().size() == 0) {
      Object[] msgArgs = {oc};
      String msg = MessageFormat.format(
        obBundle.getString("DEVICE_REMOVED"), msgArgs);
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info", deviceObject.getInfo());
    }
    return getDevicesPage(pageInfo);
  }

  protected String onDiscoverDevices(PageInfo pageInfo) {
    // Runs device discovery on a media server. The output becomes the devices bean's device text
    // and the cached devices table is dropped. The result is an error, a no-devices warning for
    // empty output, or MS_CREATED_AND_DISC. The discovery page is shown only without errors.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MediaserverDS ds = null;
    String ms = request.getParameter("msn");
    String pageNum = request.getParameter("pageNum");
    String targetPage,output = null;
    Hashtable errors = new Hashtable();
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    /* Page 44 may pass the media server directly; otherwise use the selection */
    if(pageNum == null || !pageNum.equals("44") || (ms == null || ms.length() == 0)) {
      try {
        ds = (MediaserverDS)getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
          obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
      } catch(Exception e) {
        e.printStackTrace();
      }
      // The table selection is used unless page 44 gave msn; no server returns to the list with
      // ERR_SELECT_MS.
      if(ds != null)
        ms = ds.getSelectedElements(pageInfo, "mediaserverUI");
      if(ms == null || ms.equals("")) {
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return getMediaServersPage(pageInfo);
      }
    }
    // The server becomes the media server bean's current server and the bean's host name.
    obBean.getMediaserverBean().setCurrentMS(ms);
    // discoverDevices returns the output as text.
    output = deviceObject.discoverDevices(ms);
    obBean.getDevicesBean().setDeviceText(output);
    obBean.setHostName(ms);
    /* Clear the cached devices data source so it is built again */
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    // Errors win over the empty-output warning.
    if(deviceObject.getErrors().size() > 0)
      request.setAttribute("errors", deviceObject.getErrors());
    else if(output == null || output.length() == 0) {
      errors.put("titleText", obBundle.getString("WARNING"));
      errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
      request.setAttribute("warnings", errors);
    } else {
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("MS_CREATED_AND_DISC"));
      request.setAttribute("info", errors);
    }
    // With errors the media server list is shown instead.
    if(deviceObject.getErrors().size() == 0)
      targetPage = "database/ob/obDiscoverDevices.jsp";
    else
      targetPage = getMediaServersPage(pageInfo);
    return targetPage;
  }

  protected String onDeviceOutput(PageInfo pageInfo) {
    // Shows a device's log. clearLog takes the device from deviceName and passes true to
    // getDeviceDump; any other event uses the table selection and passes false.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    /* Clearing the log passes the device name directly */
    if(event != null && event.equals("clearLog"))
      dev = request.getParameter("deviceName");
    else {
      try {
        ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
          obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
      } catch(Exception e) {
        e.printStackTrace();
      }
      if(ds != null)
        dev = ds.getSelectedElements(pageInfo, "devicesUI");
      else
        dev = null;
    }
    if(dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      // The device becomes current and the dump is shown as device output.
      obBean.getDevicesBean().setCurrentDevice(dev);
      // true is passed only for clearLog.
      if(event != null && event.equals("clearLog"))
        dump = deviceObject.getDeviceDump(dev, true);
      else
        dump = deviceObject.getDeviceDump(dev, false);
      obBean.getDevicesBean().setDeviceOutput(dump);
      obBean.getDevicesBean().setDeviceName(dev);
      setCachedObject(pageInfo, "obBean", obBean);
      // Success is posted only for a clearLog without errors.
      if(event != null && event.equals("clearLog") &&
           deviceObject.getErrors().size() == 0) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("CLEAR_LOG_SUCCESS"));
        request.setAttribute("info", errors);
      }
      // Errors and warnings are posted even when empty.
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      targetPage = "database/ob/obViewDeviceLog.jsp";
    }
    return targetPage;
  }

  protected String onPingDev(PageInfo pageInfo) {
    // Pings the selected device and shows the devices page with the result.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request =pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    try {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
        obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
    } catch(Exception e) {
      e.printStackTrace();
    }
    if(ds != null)
      dev = ds.getSelectedElements(pageInfo, "devicesUI");
    else
      dev = null;
    if (dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      obBean.getDevicesBean().setCurrentDevice(dev);
      // pingDev returns the output as text.
      dump = deviceObject.pingDev(dev);
      Hashtable info = new Hashtable();
      // f_err keeps the no-info message, posted as an error, from also being posted as info.
      int f_err=0;
      // Non-empty output is shown as info; empty output with no errors or warnings is posted as an
      // error with PING_DEV_NO_INFO.
      if (dump.length() > 0){
        info.put("mainText", dump);
      }else if (dump.length() == 0 && deviceObject.getErrors().size() == 0 && deviceObject.getWarnings().size() == 0){
        f_err=1;
        info.put("mainText", obBundle.getString("PING_DEV_NO_INFO"));
        request.setAttribute("errors", info);
      }
      // The object's errors, when any, replace that error table.
      if(deviceObject.getErrors().size() > 0)
        request.setAttribute("errors", deviceObject.getErrors());
      // Info is posted only when it holds output.
      if(info.size()>0 && f_err==0)
        request.setAttribute("info", info);

      if(deviceObject.getWarnings().size() > 0)
        request.setAttribute("warnings", deviceObject.getWarnings());
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = getDevicesPage(pageInfo);
    }
    return targetPage;
  }

  protected String onDeviceList(PageInfo pageInfo) {
    // Shows the device list for the selected device; without a selection it shows the devices page
    // with the selection error.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    try {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
        obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
    } catch(Exception e) {
      e.printStackTrace();
    }
    if(ds != null)
      dev = ds.getSelectedElements(pageInfo, "devicesUI");
    else
      dev = null;
    if (dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      obBean.getDevicesBean().setCurrentDevice(dev);
      // getDeviceList returns the list as text for the device output field.
      dump = deviceObject.getDeviceList(dev);
      obBean.getDevicesBean().setDeviceOutput(dump);
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info", deviceObject.getInfo());
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = "database/ob/obViewDeviceList.jsp";
    }
    return targetPage;
  }

    protected String onDeviceAction(PageInfo pageInfo) 
    {
        // Prepares the form for one device action and returns obActions or obDeviceActions, or the
        // devices page with an error.
        Hashtable errors = new Hashtable();
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        onSubmitForm(pageInfo);  
        HttpServletRequest request = pageInfo.getServletRequest();    
        DevicesDS ds = null;
        String dev=null;
        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        // The action is unwrapped from deviceAction or deviceAction2.
        if (event.equals("deviceAction"))
              event = request.getParameter("deviceAction");
        else if (event.equals("deviceAction2")) 
              event = request.getParameter("deviceAction2");
        // A DeviceObject with the current credentials gives type and volumes.
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);            
        // vdev names the device directly; otherwise the table selection is read.
        if (request.getParameter("vdev") != null)
            dev = request.getParameter("vdev");
        else{
            try{
                ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
                ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
            }catch (Exception e){ e.printStackTrace(); }
            if (ds != null)
                dev = ds.getSelectedElements(pageInfo,"devicesUI");
        }
        // Inventory on a tape device is refused with ERR_SELECT_LIB.
        if ((event != null) && (event.equals("inventory")) && (deviceObject.getDeviceType(dev).equals("tape"))){
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_LIB"));
            request.setAttribute("errors", errors);
            return getDevicesPage(pageInfo);
        }
        // Without a device the devices page is shown with ERR_SELECT_DEV.
        if((dev != null) && (!dev.equals("")))
        {
            obBean.getDevicesBean().setCurrentDevice(dev);   
            obBean.getDevicesBean().setSelectedDevice(dev);   
            // For the volume-related actions listed the device's volume list is loaded and the
            // volumes view is set to vol.
            if (event != null && 
                    (event.equals("extractvol") || event.equals("importvol") || 
                            event.equals("labelvol") || event.equals("unlabelvol") ||
                            event.equals("mountdev") || event.equals("unmountdev") ||
                            event.equals("loadvol") || event.equals("unloadvol") ||
                            event.equals("movevol") || event.equals("insertvol") ||
                            event.equals("inventory") || event.equals("identifyvol") || 
                            event.equals("clean") || event.equals("insertvol") ||
                            event.equals("exportvol") ) )
                    {   
                    String dump = deviceObject.getDeviceVolumes(dev);
                    obBean.getDevicesBean().setDeviceVolumes(dump);
                    obBean.getDevicesBean().setShowVols("vol");
                    }

            // The action text is DEVICE_ACTION with the action name as {0}.
            Object args[] = {event};
            String msg = MessageFormat.format(obBundle.getString("DEVICE_ACTION"), args);
            obBean.getDevicesBean().setDeviceText(msg);
            obBean.getDevicesBean().setDn(dev);
            // The device type stored here is what the library checks below compare with "library".
            obBean.getDevicesBean().setDtype(deviceObject.getDeviceType(dev));
            // The text is set to the library type label for every action.
            obBean.setText(obBundle.getString("TYPE_LIB"));     

            // Each branch sets the command and its help text; borrow, return, reuse, labelvol,
            // unmountdev, mountdev, unlabelvol, clean, loadvol, identifyvol and unloadvol refuse
            // libraries with DRIVE_ONLY_ERROR.
            if (event.equals("inventory")) {
                obBean.getDevicesBean().setDeviceCommand("inventory");
                obBean.getDevicesBean().setDevOp("inventory");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("INVENTORY_TIP"));
            } 
            else if (event.equals("importvol")) {
                // importvol, exportvol and extractvol also set SPECIFY_VOLUMES with the action as
                // the comment.
                msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"), args);
                obBean.setComment(msg);
                obBean.getDevicesBean().setDeviceCommand("importvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("IMPORT_VOL_TIP"));         
            } 
            else if (event.equals("exportvol")) {
                msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"), args);
                obBean.setComment(msg);
                obBean.getDevicesBean().setDeviceCommand("exportvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("EXPORT_VOL_TIP"));         
            }           
            else if (event.equals("extractvol")) {
                msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"), args);
                obBean.setComment(msg);
                obBean.getDevicesBean().setDeviceCommand("extractvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("EXTRACT_TIP"));         
            } 
            else if (event.equals("borrow")) {
                // This refusal returns before any message from the object is posted.
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("borrow");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("BORROW_VOLUME_TIP"));
            }
            else if (event.equals("return")) {
                if (obBean.getDevicesBean().getDtype().equals("library")) {
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("return");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("RETURN_TIP"));
            }
            else if (event.equals("reuse")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("reuse");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("REUSE_VOLUME_TIP"));
            }
            else if (event.equals("insertvol")) {
                obBean.getDevicesBean().setDeviceCommand("insertvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("INSERT_VOLUME_TIP"));
            }
            else if (event.equals("movevol")) {
                obBean.getDevicesBean().setDeviceCommand("movevol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("MOVE_VOL_TIP"));
            }
            else if (event.equals("labelvol")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }  
                obBean.getDevicesBean().setDeviceCommand("labelvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("LABEL_VOLUME_TIP"));
            }
            else if (event.equals("unmountdev")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }  
                obBean.getDevicesBean().setDeviceCommand("unmountdev");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNMOUNT_HEADING"));
            }
            else if (event.equals("mountdev")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("mountdev");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("MOUNT_TIP"));
            }            
            else if (event.equals("unlabelvol")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("unlabelvol");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNLABEL_VOLUME_TIP"));
            }
            else if (event.equals("clean")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                } 
                obBean.getDevicesBean().setDeviceCommand("clean");       
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("CLEAN_TIP"));
            }            
            else if (event.equals("loadvol")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }
                obBean.getDevicesBean().setDeviceCommand("loadvol");      
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("LOAD_VOL_TIP"));
            }
            else if (event.equals("identifyvol")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }
                obBean.getDevicesBean().setDeviceCommand("identifyvol");      
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("IDENTIFY_VOLUME_TIP"));
            }
            else if (event.equals("unloadvol")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }
                obBean.getDevicesBean().setDeviceCommand("unloadvol");      
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNLOAD_VOL_TIP"));
            }
            else if (event.equals("clean")) {
                if (obBean.getDevicesBean().getDtype().equals("library")){
                    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                    errors.put("mainText", obBundle.getString("DRIVE_ONLY_ERROR"));
                    request.setAttribute("errors", errors);
                    return getDevicesPage(pageInfo);  
                }
                obBean.getDevicesBean().setDeviceCommand("clean");      
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("CLEAN_TIP"));
            }   
            // The object's messages are posted even when empty.
            request.setAttribute("errors", deviceObject.getErrors()); 
            request.setAttribute("warnings", deviceObject.getWarnings()); 
            request.setAttribute("info", deviceObject.getInfo());   
            setCachedObject(pageInfo, "obBean",obBean);        
            // clean, return, identifyvol and borrow use the obActions page; the other actions use
            // obDeviceActions.
            if (event.equals("clean")|| (event.equals("return")) || (event.equals("identifyvol")) || (event.equals("borrow")))
                return "database/ob/obActions.jsp";

            return "database/ob/obDeviceActions.jsp";
        }
        else
        {
            // No device means the selection error.
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
            request.setAttribute("errors", errors);
            return getDevicesPage(pageInfo);
        }
    }
    
    protected String onDevices(PageInfo pageInfo)
    {
        // Shows the manage devices page with the device table filtered by deviceListOptions.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The table's selected host is read before the bean's host is checked.
        String ah = getAdminFromTable(pageInfo);
        
        ObBean obBean = (ObBean)getBean(pageInfo);
        if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0) {
           obBean.setAdminHost(ah);
        }
                        
        // refreshButton "yes" drops the cached devices table.
        String refresh = request.getParameter("refreshButton");
        if (refresh != null && request.getParameter("refreshButton").equals("yes")) {
           request.setAttribute("devicesDataSourceBean", null);
           setCachedObject(pageInfo, "devicesDataSourceBean", null);
           obBean.getDevicesBean().setDevicesDataSource(null);
        }
        
        // When the table has no selection, adminName gives the short name.
        if (ah == null || ah.length() == 0) {
            ah = request.getParameter("adminName");        
        }
        
        obBean.setAdminNameShort(ah);
        // probDevices or activeDevices filter the table with true and false, unless page number is
        // 21, where the full list is loaded.
        if (request.getParameter("deviceListOptions") != null &&
           (request.getParameter("deviceListOptions").equals("probDevices") || request.getParameter("deviceListOptions").equals("activeDevices")) &&
           (request.getParameter("pageNum") == null || !request.getParameter("pageNum").equals("21")))
          {
            if (request.getParameter("deviceListOptions").equals("activeDevices")) {
               populateDevicesDataSourceBean(pageInfo, false);
               obBean.setOptype("activeDevices");
            }
            else {
                populateDevicesDataSourceBean(pageInfo, true);
                obBean.setOptype("probDevices");
            }
        }
        else {
            populateDevicesDataSourceBean(pageInfo);
            obBean.setOptype("allDevices");
        }
        return "database/ob/obManageDevices.jsp";
    }
    
    protected String onDeviceCommand(PageInfo pageInfo) 
    {
        // Turns the action form into DeviceObject.action arguments and runs it as a background
        // process for destination manageDevices.
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);        
        String vid = null, bc = null, se = null;
        String read = null, write = null, overwrite = null, unload = null, unmount = null, norewind = null, use = null;
        String att1 = null, att2 = null;
        String unknown = null, unlabeled = null, uses = null, maxuses = null, mount = null;
        // clean starts from the form value and is set to "yes" by the insertvol clean option.
        String clean = request.getParameter("clean");
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
        // deviceCommand names the action the form was built for.
        String event = request.getParameter("deviceCommand");
        // loadvol picks one of vid, bc or es by loadvolop, and the mount mode when mount is set.
        if (event != null && (event.equals("loadvol")))
        {
            // The mount mode is used only when the mount box was sent with a value.
            if (request.getParameter("mount") != null && request.getParameter("mount").length() > 0) {
                String op = request.getParameter("mountmode");
                if (op != null)
                    mount = op;
            }

            // An unknown or missing loadvolop sends no volume.
            String op = request.getParameter("loadvolop");
            if (op != null && op.equals("vid"))
                vid = request.getParameter("vid");
            else if (op != null && op.equals("bc"))
                bc = request.getParameter("bc");
            else if (op != null && op.equals("es"))
                se = request.getParameter("es");
        }
        else if (event != null && (event.equals("clean"))) {
            // clean takes es as the first attribute and sets use yes when it is present.
            att1 = request.getParameter("es");
            if (att1 != null)
                use = "yes";
        }
        else if (event != null && (event.equals("insertvol"))) {
            // insertvol picks vid or bc, unknown or unlabeled, or clean with att1 and att2.
            String op = request.getParameter("insertop");
            if (op != null && op.equals("vid"))
                vid = request.getParameter("vid");
            else if (op != null && op.equals("bc"))
                bc = request.getParameter("bc");
            else if (op != null && op.equals("unknown"))
                unknown = "yes";
            else if (op != null && op.equals("unlabeled"))
                unlabeled = "yes";
            else if(op != null && op.equals("clean")) {
               // uses and maxuses are both set to yes for a cleaning tape.
               uses = "yes";
               maxuses = "yes";
               att1 = request.getParameter("att1");
               att2 = request.getParameter("att2");
               clean = "yes";
            }
        }
        else if (event != null && event.equals("extractvol"))
        {
            // extractvol picks vid, bc or se by the volume parameter.
            String volume = request.getParameter("volume");
            if (volume != null && volume.equals("vid"))
                vid = request.getParameter("vid");
            else if (volume != null && volume.equals("bc"))
                bc = request.getParameter("bc");
            else if (volume != null && volume.equals("se"))
                se = request.getParameter("se");
        }
        else if (event != null && (event.equals("unmountdev"))){
            // unmountdev sets unload or norewind from mountatt.
            if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("unload"))
                unload = "yes";
            else if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("norewind"))
                norewind = "yes";
        }
        else if (event != null && (event.equals("mountdev"))){    
                // mountdev sets read, write or overwrite from mountopt, and unmount or norewind
                // from mountatt.
                if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("read"))
             	    read = "yes";
                else if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("write"))
                    write = "yes";
                else if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("overwrite"))
                    overwrite = "yes";
                // The mount mode and the after-use option are read separately.
                if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("unmount"))
                    unmount = "yes";
                else if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("norewind"))
                    norewind = "yes";
        }            
        else { 
           // Other actions pass vid, bc and se as typed.
           vid = request.getParameter("vid");
           bc = request.getParameter("bc");
           se = request.getParameter("se");
        }

        // Form values not handled above, such as force and importopt, are passed as they are.
        deviceObject.action(request.getParameter("deviceCommand"), request.getParameter("dn"), request.getParameter("dtype"), se, request.getParameter("vol"),
             vid, bc, clean, request.getParameter("force"), request.getParameter("obtaropt"), request.getParameter("iee"), request.getParameter("se_dest"),
             unload, unmount, norewind, request.getParameter("importopt"), write, overwrite, read, use, mount, request.getParameter("req"),
             unknown, unlabeled, uses, maxuses, att1, att2);
        // getCommand gives the process command; setupProcessPage gives deviceObject a private
        // connection.
        return setupProcessPage(pageInfo, request.getParameter("deviceCommand"), "manageDevices", deviceObject.getCommand(), deviceObject);
    }   
     
    protected Object getDevicesDataSourceBean(PageInfo pageInfo) {
       // Returns the session's devices data source, creating it from the devices bean when none is
       // cached, and puts it in request and session.
       HttpServletRequest request = pageInfo.getServletRequest();
       Object bean = getCachedObject(pageInfo,"devicesDataSourceBean");
       DevicesDS ds = (DevicesDS) bean;
       if (bean == null) {
           ObBean obj = (ObBean)getBean(pageInfo);
           ds = obj.getDevicesBean().getDevicesDataSource(request);
       }
       request.setAttribute("devicesDataSourceBean", ds);        
       setCachedObject(pageInfo, "devicesDataSourceBean",ds);

       return (Object)ds;
    }

    protected void populateDevicesDataSourceBean(PageInfo pageInfo)  {
        // Loads all devices and hands the data source's DeviceObject to the devices bean. Failures
        // are printed.
        ObBean obBean = (ObBean)getBean(pageInfo);
        try{
            DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo );
            ObBean obj = (ObBean)getBean(pageInfo);
            // The bean read again is the same session object.
            obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
        } catch(Exception e) {
            e.printStackTrace();
        } 
    }     

    protected void populateDevicesDataSourceBean(PageInfo pageInfo, boolean pd) {
        // Loads devices with the pd flag, true for problem devices and false for active ones, and
        // hands over the DeviceObject.
        ObBean obBean = (ObBean)getBean(pageInfo);
        try{
            DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
            // pd goes to populate before pageInfo.
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pd, pageInfo);
            ObBean obj = (ObBean)getBean(pageInfo);
            obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
        } catch(Exception e) {
            e.printStackTrace();
        } 
    }

  /**
   * Used for handling the mediaserver table's onCommand event.
   * Responsible for showing the confirmation dialog for the removing a
   * mediaserver.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return obConfirm.jsp page information or if no selection reverts to the
   * Media Servers page.
   */
  public String getConfirmRemoveMediaserverPage(PageInfo pageInfo)
  {
    // Confirms removal of the media server selected in the table, with removeMediaserver as
    // confirm action and confMediaserver as base action.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    MediaserverDS   ds = null;
    String          confirmMsg = null, ms = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean            obBean = (ObBean) getBean(pageInfo);

    // The error table from onSubmitForm is not kept.
    onSubmitForm(pageInfo);

    try
    {
      // get the mediaserver data source and use it to retrieve mediaserver
      // selections in the table
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(),obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // The confirm page is shown when the data source was obtained and a media server is
    // selected. Otherwise the selection error is shown.
    if (ds != null)
      ms = ds.getSelectedElements(pageInfo, "mediaserverUI");
    // An empty selection falls to the error branch.
    if (ms != null && ms.length() > 0)
    {
      // GET THE DELETE CONFIRM MESSAGE FROM THE RESOURCE BUNDLE
	  Object[] args = {ms};
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMS"), args);

      obBean.setActionObject (ms);

      Help.setHelpTopic (request, "oembkup_cs_oracle_backup_media_families_page");
      // The selected row is reset to 0 before the bean is cached.
      obBean.getMediaserverBean().setSelectedMS(0);
      // SETTING CONFIRMATION PAGE MESSAGE AND ACTION AND DESTINATION PAGE
      obBean.setConfirmAction("removeMediaserver");
      obBean.setBaseAction("confMediaserver");
      obBean.setConfirmMsg(confirmMsg);

      setCachedObject(pageInfo, "obBean", obBean);

      // The current page is set after caching; the session holds this same object, so it still
      // applies.
      obBean.setCurrentPage("obDevices");
      return "database/ob/obConfirm.jsp";
    }
    else  // REVERT TO MS PAGE AND PRINT ERROR  MESSAGE
    {
      Hashtable errors = new Hashtable();
      errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put ("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      // The error goes back through onMediaServer without changing the help topic.
      return onMediaServer (pageInfo);
    }
  }

  protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
  {
        // Gets a private repository connection for this request from the ConnectionService; a
        // SQLException is printed and null returned.
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService (pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
        EMConnection conn = null;
        try
        { conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest()); }
        catch (SQLException e)
        {
          e.printStackTrace();
        }
        return conn;
  }

  /**
   * Common setup for all process operations like removing a device or
   * mediaserver.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   * @param action Action of this process operation.
   * @param destination Destination to go to after the process operation is
   * completed.
   * @param cmd  Command to call to process a certain operation.
   * @param obj The source object being operated on.
   *
   * @return processPage.jsp
   */
  public String setupProcessPage(PageInfo pageInfo, String action, String destination, String cmd, ObObject obj)
  {
    // Starts a background operation and returns the process page.
    HttpServletRequest request   = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    EMConnection pConn = getPrivateRepConnection(pageInfo);

    // The action is kept on the bean for headings and for onRefresh.
    obBean.setBeanAction(action);
    // obj gets the private connection only when both exist.
    if ((obj != null) && (pConn != null))
      obj.setRepositoryConnection(pConn);

    ObRemoteOpProcessBean processBean = null;
    // manageVolumes builds the process bean from the volumes data source with the saved filter and
    // search; any other command from obj and cmd.
    if (cmd.equals("manageVolumes"))
    {
      VolumesDS ds = (VolumesDS) getVolumesDataSourceBean(pageInfo);
      String filter = obBean.getVolumesBean().getSearchCriteria();
      String sstring = obBean.getVolumesBean().getSearchSections();
      // The all filter sends no search text.
      if (filter.equals("all"))
        sstring = null;

      processBean = new ObRemoteOpProcessBean(ds, obBean.getAdminHost(),obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                                              filter, sstring, pConn, pageInfo);
    }
    else
      processBean = new ObRemoteOpProcessBean(obj, cmd);

    // The process bean starts after action and destination are set.
    processBean.setAction(action);
    processBean.setDestination(destination);
    processBean.startProcessing();
    // It is stored in the session process table under its id, which onRefresh uses.
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);

    // processId lets the process page ask onRefresh for this operation.
    request.setAttribute("processId", processBean.getProcessId());
    obBean.setProcessBean(processBean);

    return "/database/ob/processPage.jsp";
  }

  /**
   * Used to setup up process table cache object if not already done.
   *
   * @param pageInfo Represents information about the page this method is
   *        handling.
   *
   * @return Hash table containing all the process handling bean objects for
   *         long process which perform operations.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    // Returns the session's process table, creating and caching an empty one on the first call.
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");

    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }

    return processTable;
  }

  /**
   * Called by each process JSP to refresh the state of a running operation
   * and, once it is done, to show its result.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return Represents which destination page to go to after the refresh
   * completes
   */
  public String onRefresh(PageInfo pageInfo)
  {
    // Polls a background operation by processId. While it runs the process page is shown again.
    // When done, a request from the process page gets redirect.jsp first; the next request closes
    // the bean's connection, removes it from the table, posts its result and opens its
    // destination.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request   = pageInfo.getServletRequest();
    String processId = request.getParameter("processId"), pageNum = request.getParameter("pageNum");
    ObRemoteOpProcessBean processBean = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    // Without a page number the one remembered by onEvent is used.
    if (pageNum == null)
      pageNum = obBean.getLastPageNum();

    Hashtable processTable = getProcessTable(pageInfo);

    // An unknown or missing id leaves no process bean.
    if (processId != null)
      processBean = (ObRemoteOpProcessBean)processTable.get(processId);

    // The finished action is kept for the message; none clears it.
    if (processBean != null)  // SET NEW ACTION OF LAST OPERATION FOR ERROR OR SUCCESS MESSAGE
      obBean.setBeanAction(processBean.getAction());
    else
      obBean.setBeanAction(null);

    // A running operation keeps the process page.
    if (processBean != null && (!processBean.processingDone()))
      return "/database/ob/processPage.jsp";
    else
    {
      String pageName = request.getParameter("pageName");

      // The request from the process page gets redirect.jsp instead of a result page.
      if((pageName != null) && pageName.equals("/database/ob/processPage.jsp"))
        return "/database/ob/redirect.jsp";

      Hashtable errors = new Hashtable();
      String    errMsg = "";
      String    destination = null;


      // The bean's connection is closed and it leaves the table.
      if (processBean != null)
      {
	// After this the id is unknown to later refreshes.
	processBean.closeRepConnection();
	processTable.remove(processId);

	// Success posts OP_MSG with the action, except when the destination is manageVolumes; errors
	// are posted otherwise.
	if ((processBean.getErrors().size() == 0) && (processBean.getDestination() != "manageVolumes"))
	{
	 Object[] args = { processBean.getAction() };
	 String msg = MessageFormat.format (obBundle.getString ("OP_MSG"), args);
	 errors.put ("titleText", obBundle.getString( "SUCCESS"));
	 errors.put ("mainText", msg);
	 request.setAttribute("info", errors);
       }
       else
        request.setAttribute("errors", processBean.getErrors());
      request.setAttribute("warnings", processBean.getWarnings());
      destination = processBean.getDestination();
      }

      // Without a process bean the destination comes from the page number: 5 volumes, 7 devices,
      // else the admin list.
      if (destination == null)
      {
        if (pageNum.equals("5"))
          destination = "manageVolumes";
        else if (pageNum.equals("7"))
          destination = "manageDevices";
        else
          destination = "";
      }

      // The destination picks the page.
      if (destination.equals("manageDevices"))
        return getDevicesPage(pageInfo);
      else if (destination.equals("manageVolumes"))
      {
        // The volumes loaded by the process are placed in request and session.
        if (processBean != null)
        {
          VolumesDS ds = processBean.getVolumesDS();

          if (ds != null)
          {
            request.setAttribute("volumesDataSourceBean", ds);
            setCachedObject(pageInfo, "volumesDataSourceBean", ds);
          }
        }
        else
        {
          // Without a process bean the table is loaded directly.
          populateVolumesDataSourceBean(pageInfo);
          getVolumesDataSourceBean(pageInfo);
        }

        return getManageVolumesPage(pageInfo);
      }
      else
        return getDefaultPage(pageInfo);
    }
  }

  /**
   * This method is responsible for refreshing the resource bundle if a locale
   * change has occured and updating the bean to reflect the new resource
   * bundle. It is called when many different pages are switching and requesting
   * the resource bundle.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return Resource bundle in correct locale.
   */
  private ResourceBundle updateResourceBundle(PageInfo pageInfo)
  {
    // Returns the message bundle for the request locale.
    HttpServletRequest request  = pageInfo.getServletRequest();
    ObBean             obBean  = (ObBean) getBean(pageInfo);
    ObUtil             obUtil = new ObUtil();
    Locale             tmpLoc = request.getLocale();

    // A matching locale only loads a missing bundle.
    if ((obBean.getLocale() != null) &&
	(obBean.getLocale().equals(tmpLoc)))
    {
      if (obBean.getObBundle() == null)
	obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
    }
    else
    {  // RESET BEAN DATA FOR LOCALE CHANGE
	// A different locale calls resetBeanForLocaleChange, which drops the bean and cached data; the
	// bundle is then loaded on the bean read at the start.
	resetBeanForLocaleChange(pageInfo);
	obBean.setLocale(tmpLoc);
	obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
    }

    return obBean.getObBundle();
  }

  /**
   * This is the DeviceMediaserver Configuration - Previous Button Hook.
   *
   * @param pageInfo Represents information about the page this method is
   *                 handling.
   *
   * @return The obDiscDeviceConf.jsp page.
   */
  private String getPreviousMSDevicePage(PageInfo pageInfo)
  {
    // Steps back in the media server device wizard.
    onSubmitForm(pageInfo);

    ObBean obBean = (ObBean) getBean(pageInfo);
    // The index is computed before changes are recorded.
    int itt =  obBean.getDevicesBean().getMSDevIt() - 1;
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    // Changes on the shown device are recorded first.
    lookForMSDevChanges(pageInfo);

    // At index 0 the same device is shown again.
    if (obBean.getDevicesBean().getMSDevIt() == 0)
    {
      return "database/ob/obDiscDeviceConf.jsp";
    }

    // The index moves back one and setMSDevices loads that device.
    obBean.getDevicesBean().setMSDevIt(itt);
    setMSDevices(pageInfo, m_devices, itt);

    return "database/ob/obDiscDeviceConf.jsp";
  }

  /**
   * This is the DeviceMediaserver Configuration - Finish Button Hook.
   * Saves the changed devices and returns to the Media Servers page.
   *
   * @param pageInfo Represents information about the page this method is
   *                 handling.
   */
  private String getFinishMSDevicePage(PageInfo pageInfo)
  {
    // Records the last form, resets the index and applies each dirty device, then shows the media
    // server list.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    ObBean obBean = (ObBean) getBean(pageInfo);
    onSubmitForm(pageInfo);

    ArrayList m_devices = obBean.getDevicesBean().getMSDev();
    Hashtable errors = new Hashtable();
    // index of the library to inventory, -1 if none
    int f_inv = -1;

    lookForMSDevChanges(pageInfo);

    DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(),
					    obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

    // The index is reset before the devices are applied.
    obBean.getDevicesBean().setMSDevIt(0);
    // A null list applies nothing.
    for (int i = 0; (m_devices != null)&&(i < m_devices.size()); i++)
    {
        // Only devices marked dirty are changed.
        if (((DevicesItem)m_devices.get(i)).getDirty())
        {
          // A type that is neither drive nor tape is a library: createLib in edit mode with only
          // its status; drives use createTape with library, DTE and status.
          if (!(((DevicesItem)m_devices.get(i)).getType().equals("drive" )) && !(((DevicesItem)m_devices.get(i)).getType().equals("tape" )))
          {
            deviceObject.createLib("editDevice",((DevicesItem)m_devices.get(i)).getName(), null, null, null, null, null, null, null, null, null, null,((DevicesItem)m_devices.get(i)).getStatus());

            if (((DevicesItem)m_devices.get(i)).getInventory())
              f_inv = i;
          }
          else
            deviceObject.createTape("editDevice", ((DevicesItem)m_devices.get(i)).getName(),null, null, null, ((DevicesItem)m_devices.get(i)).getLibrary(), ((DevicesItem)m_devices.get(i)).getDTE(), null, null, null, null, null,null, null,null, ((DevicesItem)m_devices.get(i)).getStatus());
        }
    }
    // f_inv holds the last marked library, so only that one is inventoried, after all edits.
    if (f_inv != -1)
      deviceObject.inventoryDevice(((DevicesItem)m_devices.get(f_inv)).getName(), "yes");
    // The device list is cleared in both outcomes.
    if (deviceObject.getErrors().size() == 0)
    {
	errors.put ("titleText", obBundle.getString("SUCCESS"));
	errors.put ("mainText", obBundle.getString( "DEVS_CHANGED"));
	request.setAttribute("info", errors );
	request.setAttribute("warnings", deviceObject.getWarnings());

	 // REMOVE CACHED DEVICES
	 obBean.getDevicesBean().setMSDev(null);

	return getMediaServersPage(pageInfo);
    }//end if
    else
    {
	request.setAttribute("errors", deviceObject.getErrors() );
	/// REMOVE CACHED DEVICES
	obBean.getDevicesBean().setMSDev(null);

	return getMediaServersPage(pageInfo);
    }//end else
  }

  /**
   * This is the DeviceMediaserver Configuration - Next Button Hook.
   *
   */
  private String getNextMSDevicePage(PageInfo pageInfo)
  {
    // Steps forward in the media server device wizard.
    onSubmitForm(pageInfo);

    ObBean obBean = (ObBean) getBean(pageInfo);
    // The index is computed before changes are recorded.
    int itt =  obBean.getDevicesBean().getMSDevIt() + 1;
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    lookForMSDevChanges(pageInfo);

    // At or past the end the same device is shown again.
    if (obBean.getDevicesBean().getMSDevIt() >= m_devices.size())
      return "database/ob/obDiscDeviceConf.jsp";

    obBean.getDevicesBean().setMSDevIt(itt);
    setMSDevices(pageInfo, m_devices, itt);

    return  "database/ob/obDiscDeviceConf.jsp";
  }

  /**
   * Records the changes the user made to the currently shown device of a
   * mediaserver and marks that device dirty.
   *
   * @param pageInfo
   * This holds all the form information associated with the request.
   *
   * @see onSubmitForm
   *
   */
  private void lookForMSDevChanges(PageInfo pageInfo)
  {
    // Compares the form with the device at the current index and marks it dirty on any difference.
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    int itt =  obBean.getDevicesBean().getMSDevIt();
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    // "In service" maps to is and any other status to nis before the comparison.
    String lstatus = "nis";
    if (((DevicesItem)m_devices.get(itt)).getStatus().equals("Not in service"))
      lstatus = "nis";
    else if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
      lstatus = "is";

    // A differing status parameter marks the device and stores the new status.
    String status = request.getParameter("status");
    if (status != null&&(!lstatus.equals(status)))
    {
      ((DevicesItem)m_devices.get(itt)).setDirty(true);
      ((DevicesItem)m_devices.get(itt)).setStatus(status);
    }
    // The bean's dtype chooses the branch: drive or tape compares dte and library.
    if ((obBean.getDevicesBean().getDtype().equals("drive" )) || (obBean.getDevicesBean().getDtype().equals("tape" )))
    {
      String ldte = request.getParameter("dte");
      String llib = request.getParameter("library");
      String dte = ((DevicesItem)m_devices.get(itt)).getDTE();
      if (ldte != null && !ldte.equals(dte))
      {
	((DevicesItem)m_devices.get(itt)).setDirty(true);
    	((DevicesItem)m_devices.get(itt)).setDTE(ldte);
      }
      String lib = ((DevicesItem)m_devices.get(itt)).getLibrary();
      if (llib != null && !llib.equals(lib))
      {
    	((DevicesItem)m_devices.get(itt)).setDirty(true);
    	((DevicesItem)m_devices.get(itt)).setLibrary(llib);
      }
    }//end if
    else
    {
      // A library marks inventory when dii is yes.
      String inv = request.getParameter("dii");
      if (inv != null && inv.equals("yes"))
      {
	((DevicesItem)m_devices.get(itt)).setDirty(true);
	((DevicesItem)m_devices.get(itt)).setInventory(true);
      }
    }
  }

  /**
   * This method is called when the user is looking at attached devices for a
   * mediaserver.
   *
   * @param pageInfo
   * This holds all the form information associated with the request.
   *
   * @see onSubmitForm
   */
  private String getMSDevices(PageInfo pageInfo)
  {
    // Starts the device wizard for the media server selected in the table.
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    ArrayList ms_devices = new ArrayList(), m_devices = null;
    MediaserverDS ds = null;
    String oc = "";

    try
    {
      // get the mediaserver data source and use it to retrieve mediaserver
      // selections in the table
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
		      obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

      oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
      obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
    }
    catch (Exception e)
    {
	e.printStackTrace();
    }

    // No selection returns to the list with ERR_SELECT_MS.
    if ((ds == null)||(oc == null ||oc.length() == 0))  // REVERT TO MS PAGE AND PRINT ERROR  MESSAGE
    {
	errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
	errors.put ("mainText", obBundle.getString("ERR_SELECT_MS"));
	request.setAttribute("errors", errors);
	return getMediaServersPage (pageInfo);
    }
    else
    {
	// The wizard's existing list is reused when it exists and the server matches.
	m_devices =  obBean.getDevicesBean().getMSDev();
	// The same server restarts at the first device without reloading.
	if ((m_devices != null)&&oc.equals(obBean.getMediaserverBean().getMsn()))
	{
	  obBean.getDevicesBean().setMSDevIt(0);
	  return  "database/ob/obDiscDeviceConf.jsp";
	}
	obBean.getMediaserverBean().setMsn(oc);
        DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle,
                                               obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

        // getSelectedDevices returns all devices; the server filter comes below.
        m_devices = device.getSelectedDevices();
        ArrayList lTmp = device.getDeviceNames("library");

        // NONE_UC is first, then each library.
        String[] aTmp = new String[lTmp.size() + 1];
        aTmp[0] = obBundle.getString("NONE_UC");

        for(int i = 0; i < lTmp.size(); i++)
          aTmp[i + 1] = (String)lTmp.get(i);
        obBean.setObAdminHosts(aTmp);

	// No devices at all returns to the list with ERR_NO_DEVICES.
	if (m_devices == null || m_devices.size() == 0)
	{
	    errors.put ("titleText", obBundle.getString("ERROR"));
	    errors.put ("mainText", obBundle.getString("ERR_NO_DEVICES"));
	    request.setAttribute("errors", errors);
	    return getMediaServersPage(pageInfo);
	}
	// Only devices whose host equals the server are kept.
	for (int i = 0; i < m_devices.size(); i++)
	{
	    DevicesItem di = (DevicesItem)m_devices.get(i);
	    if (di != null)
            {
		String ms = di.getHost();
		if (ms.equals(oc))
		{
		    ms_devices.add((DevicesItem)m_devices.get(i));
            	}
	    }
	}

	// The filtered list is stored with index 0.
	obBean.getDevicesBean().setMSDev(ms_devices);
	obBean.getDevicesBean().setMSDevIt(0);

	if (ms_devices == null || ms_devices.size() == 0)
        {
      	    errors.put ("titleText", obBundle.getString("ERROR"));
	    errors.put ("mainText", obBundle.getString("ERR_NO_DEVICES"));
	    request.setAttribute("errors", errors);
	    return getMediaServersPage(pageInfo);
	}

	// The first device is shown.
	setMSDevices(pageInfo, ms_devices, 0);

	return  "database/ob/obDiscDeviceConf.jsp";
    }
  }

  /**
   * Populate the cache object of the bean with device data.
   *
   * @param itt The integer which holds the value of the iterator through the
   * array of the devices.
   * @param m_devices The array containing all the devices.
   */
  private void setMSDevices(PageInfo pageInfo, ArrayList m_devices, int itt)
  {
    // Loads device itt into the form fields.
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    // An index at or past the end does nothing.
    if (itt >= m_devices.size())
      return;

    obBean.getDevicesBean().setDn(((DevicesItem)m_devices.get(itt)).getName());
    // "In service" becomes is; any other status nis.
    if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
	obBean.setStatus("is");
    else
	obBean.setStatus("nis");
    // A type containing tape or drive shows tape settings with DTE, library and noinv; any other
    // the library settings with inv.
    if (((DevicesItem)m_devices.get(itt)).getType().indexOf("tape") != -1 ||
	((DevicesItem)m_devices.get(itt)).getType().indexOf("drive") != -1)
    {
	obBean.setHeading(obBundle.getString("TAPE_SETTINGS"));
	obBean.setText(obBundle.getString("HEADING_CMSD"));
	obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_DRIVE"));
	obBean.getDevicesBean().setDtype("tape");
	obBean.getDevicesBean().setDte(((DevicesItem)m_devices.get(itt)).getDTE());
	obBean.getDevicesBean().setLibrary(((DevicesItem)m_devices.get(itt)).getLibrary());
	obBean.setSwitch("noinv");
    }
    else
    {
	obBean.setHeading(obBundle.getString("LIBRARY_SETTINGS"));
	obBean.setText(obBundle.getString("HEADING_CMSL"));
	obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_LIB"));
	obBean.getDevicesBean().setDtype("library");
	obBean.setSwitch("inv");
    }
    // next is yes when a device follows itt; with itt 0 of 3, next is yes.
    if (m_devices.size() > itt+1)
	obBean.setNext("yes");
    else
	obBean.setNext(null);
    // prev is yes for any index above 0.
    if (itt > 0)
	obBean.setPrev("yes");
    else
	obBean.setPrev(null);
  }
}
