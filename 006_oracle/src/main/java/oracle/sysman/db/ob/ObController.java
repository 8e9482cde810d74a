package oracle.sysman.db.ob;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ObController extends PageHandler
{
  private static final Category m_logger = Category.getInstance("em.ob");



  private static final String DEFAULT_NDMP_USER = "root";



  /**
   * Writes the whole stack trace as one error entry. The 1000 is only the buffer's starting
   * capacity, which grows for longer traces.
   */
  protected void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));

    m_logger.error(stack.toString());
  }

  /**
   * Picks the page heading from the bean's current page and the request's event and oldEvent. For
   * a page not listed below, the heading stays the Oracle Backup title.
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

    // A null current page or oldEvent is treated as "". The equals checks below can then run on
    // them without null tests.
    if(currentPage == null)
    {
      currentPage = "";
    }

    if(oldEvent == null)
    {
      oldEvent = "";
    }

    if (currentPage.equals("obAdminSettings"))
      {
        // An absent or empty event counts as adding an admin host. Only other events show the edit
        // heading.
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
        // A dtype of "drive" gets the tape heading. Every other device type gets the library
        // heading.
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
        // The action comes from whichever request parameter the event names. If that parameter is
        // missing, the action the bean last stored is used. An event other than the two named
        // leaves action as "".
        String action = "";
        if(event.equals("deviceAction"))
        {
          action = request.getParameter("deviceAction");
        }
        else if(event.equals("deviceAction2"))
        {
          action = request.getParameter("deviceAction2");
        }

        if(action == null && obBean.getBeanAction()!= null)
        {
          action = obBean.getBeanAction();
        }

        Object[] targs = {action};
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
   * Caches the answer in the bean's isRac flag: 0 means not yet checked, 1 means no rac_database
   * target was found, 2 means one was found, 3 means the console is not embedded. Returns true
   * only for the embedded console when no rac_database target is known.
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

      // The target query runs only while the flag is still 0. If it throws SQLException, the flag
      // stays 0, so the next call queries again, and this call returns true.
      if(obBean.getIsRac() == 0)
      {
        try
        {
          stmt = obBean.getRepConn().prepareStatement("select target_type FROM mgmt_targets");
          rs = stmt.executeQuery();
          String results;
          int f_in = 0;

          // Stops at the first rac_database row. If no row matches, including an empty table, the
          // flag becomes 1 and the result stays true.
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
      obBean.setIsRac(3);
      rtn = false;
    }

    return rtn;
  }

  /**
   * Builds the breadcrumb links in display order. Returns null for the obAdminCredentials page,
   * for the obAdmin page, and when no page is set.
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

    if(currentPage == null || currentPage.equals("obAdminCredentials"))
    {
      return null;
    }

    tmpLink = new Link();
    tmpLink.setName("ob");

    updateResourceBundle(pageInfo);

    String ahn;

    // Only the non-embedded console gets the leading Oracle Backup link. The "/" selection link is
    // added in both modes.
    if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      tmpLink.setDestination(ObUtil.getControllerURI(pageInfo));
      tmpLink.setText(obBundle.getString("ORACLE_BACKUP"));

      links.addElement(tmpLink);
    }

    tmpLink = new Link();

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

        // No admin host link is added while an admin host is being added, meaning event or
        // oldEvent is "addAdmin" on the obAdminSettings page.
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
      // Tape or library settings are reached from the media servers list, so that list is linked
      // first. A dtype of "drive" labels the entry as tape settings, and any other value as
      // library settings.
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
      // When pageNum is "21", the back link to device management is left out and only the current
      // page entry is added. The device action and device view branches below follow the same
      // rule.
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
      // The show and hide events keep the label of the form that was opened, which oldEvent
      // carries. Any other event falls back to the generic create device label.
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
      // Unlike the create device branch, a missing pageNum here also leaves out the device link.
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
      // Text is the Manage Volumes label, a colon and the current volume. For example, "Manage
      // Volumes" and volume VOL1 give "Manage Volumes:VOL1".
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

    // The array keeps the order in which links were added, which is the breadcrumb order. The
    // current page's entry is always last, with an empty destination.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }


  /**
   * Sets the help topic on every request before the superclass prepares the page data.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    ObUtil.setHelpTopic(pageInfo);

    return super.prepareData(pageInfo);
  }
}
