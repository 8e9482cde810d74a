package oracle.sysman.db.ob;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;

public class ObController extends PageHandler
{
    protected String onDeviceAction(PageInfo pageInfo) 
    {
        Hashtable errors = new Hashtable();
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        onSubmitForm(pageInfo);  
        HttpServletRequest request = pageInfo.getServletRequest();    
        DevicesDS ds = null;
        String dev=null;
        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        if (event.equals("deviceAction"))
              event = request.getParameter("deviceAction");
        else if (event.equals("deviceAction2")) 
              event = request.getParameter("deviceAction2");
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);            
        if (request.getParameter("vdev") != null)
            dev = (String)request.getParameter("vdev");
        else{
            try{
                ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
                ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
            }catch (Exception e){ e.printStackTrace(); }
            if (ds != null)
                dev = ds.getSelectedElements(pageInfo,"devicesUI");
        }
        if ((event != null) && (event.equals("inventory")) && (deviceObject.getDeviceType(dev).equals("tape"))){
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_LIB"));
            request.setAttribute("errors", errors);
            return getDevicesPage(pageInfo);
        }
        if((dev != null) && (!dev.equals("")))
        {
            obBean.getDevicesBean().setCurrentDevice(dev);   
            obBean.getDevicesBean().setSelectedDevice(dev);   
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

            Object args[] = {event};
            String msg = MessageFormat.format(obBundle.getString("DEVICE_ACTION"), args);
            obBean.getDevicesBean().setDeviceText(msg);
            obBean.getDevicesBean().setDn(dev);
            obBean.getDevicesBean().setDtype(deviceObject.getDeviceType(dev));
            obBean.setText(obBundle.getString("TYPE_LIB"));     

            if (event.equals("inventory")) {
                obBean.getDevicesBean().setDeviceCommand("inventory");
                obBean.getDevicesBean().setDevOp("inventory");
                obBean.getDevicesBean().setDeviceOutput(obBundle.getString("INVENTORY_TIP"));
            } 
            else if (event.equals("importvol")) {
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
            request.setAttribute("errors", deviceObject.getErrors()); 
            request.setAttribute("warnings", deviceObject.getWarnings()); 
            request.setAttribute("info", deviceObject.getInfo());   
            setCachedObject(pageInfo, "obBean",obBean);        
            if (event.equals("clean")|| (event.equals("return")) || (event.equals("identifyvol")) || (event.equals("borrow")))
                return "database/ob/obActions.jsp";

            return "database/ob/obDeviceActions.jsp";
        }
        else
        {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
            request.setAttribute("errors", errors);
            return getDevicesPage(pageInfo);
        }
    }
    
    protected String onDevices(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String ah = getAdminFromTable(pageInfo);
        
        ObBean obBean = (ObBean)getBean(pageInfo);
        if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0) {
           obBean.setAdminHost(ah);
        }
                        
        String refresh = request.getParameter("refreshButton");
        if (refresh != null && request.getParameter("refreshButton").equals("yes")) {
           request.setAttribute("devicesDataSourceBean", null);
           setCachedObject(pageInfo, "devicesDataSourceBean", null);
           obBean.getDevicesBean().setDevicesDataSource(null);
        }
        
        if (ah == null || ah.length() == 0) {
            ah = (String)request.getParameter("adminName");        
        }
        
        obBean.setAdminNameShort(ah);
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
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);        
        String vid = null, bc = null, se = null;
        String read = null, write = null, overwrite = null, unload = null, unmount = null, norewind = null, use = null;
        String att1 = null, att2 = null;
        String unknown = null, unlabeled = null, uses = null, maxuses = null, mount = null;
        String clean = request.getParameter("clean");
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
        String event = request.getParameter("deviceCommand");
        if (event != null && (event.equals("loadvol")))
        {
            if (request.getParameter("mount") != null && request.getParameter("mount").length() > 0) {
                String op = request.getParameter("mountmode");
                if (op != null)
                    mount = op;
            }

            String op = request.getParameter("loadvolop");
            if (op != null && op.equals("vid"))
                vid = request.getParameter("vid");
            else if (op != null && op.equals("bc"))
                bc = request.getParameter("bc");
            else if (op != null && op.equals("es"))
                se = request.getParameter("es");
        }
        else if (event != null && (event.equals("clean"))) {
            att1 = request.getParameter("es");
            if (att1 != null)
                use = "yes";
        }
        else if (event != null && (event.equals("insertvol"))) {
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
               uses = "yes";
               maxuses = "yes";
               att1 = request.getParameter("att1");
               att2 = request.getParameter("att2");
               clean = "yes";
            }
        }
        else if (event != null && event.equals("extractvol"))
        {
            String volume = request.getParameter("volume");
            if (volume != null && volume.equals("vid"))
                vid = request.getParameter("vid");
            else if (volume != null && volume.equals("bc"))
                bc = request.getParameter("bc");
            else if (volume != null && volume.equals("se"))
                se = request.getParameter("se");
        }
        else if (event != null && (event.equals("unmountdev"))){
            if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("unload"))
                unload = "yes";
            else if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("norewind"))
                norewind = "yes";
        }
        else if (event != null && (event.equals("mountdev"))){    
                if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("read"))
             	    read = "yes";
                else if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("write"))
                    write = "yes";
                else if (request.getParameter("mountopt") != null && request.getParameter("mountopt").equals("overwrite"))
                    overwrite = "yes";
                if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("unmount"))
                    unmount = "yes";
                else if (request.getParameter("mountatt") != null && request.getParameter("mountatt").equals("norewind"))
                    norewind = "yes";
        }            
        else { 
           vid = request.getParameter("vid");
           bc = request.getParameter("bc");
           se = request.getParameter("se");
        }

        deviceObject.action(request.getParameter("deviceCommand"), request.getParameter("dn"), request.getParameter("dtype"), se, request.getParameter("vol"),
             vid, bc, clean, request.getParameter("force"), request.getParameter("obtaropt"), request.getParameter("iee"), request.getParameter("se_dest"),
             unload, unmount, norewind, request.getParameter("importopt"), write, overwrite, read, use, mount, request.getParameter("req"),
             unknown, unlabeled, uses, maxuses, att1, att2);
        return setupProcessPage(pageInfo, request.getParameter("deviceCommand"), "manageDevices", deviceObject.getCommand(), deviceObject);
    }   
     
    protected Object getDevicesDataSourceBean(PageInfo pageInfo) {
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
        ObBean obBean = (ObBean)getBean(pageInfo);
        try{
            DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo );
            ObBean obj = (ObBean)getBean(pageInfo);
            obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
        } catch(Exception e) {
            e.printStackTrace();
        } 
    }     

    protected void populateDevicesDataSourceBean(PageInfo pageInfo, boolean pd) {
        ObBean obBean = (ObBean)getBean(pageInfo);
        try{
            DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pd, pageInfo);
            ObBean obj = (ObBean)getBean(pageInfo);
            obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
        } catch(Exception e) {
            e.printStackTrace();
        } 
    }     
}
