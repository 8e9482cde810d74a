package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;

public class ObController extends PageHandler
{

    public String getDiscoverDevicesPage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Help topic and current page are set before the page is built, so the rendered page picks
        // them up.
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_discover_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscoverDevices");
        return onDiscoverDevices(pageInfo);
    }

    public String getConfDiscDevicesPage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getMSDevices(pageInfo);
    }

    public String handleFinishMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getFinishMSDevicePage(pageInfo);
    }
    
    public String handlePreviousMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getPreviousMSDevicePage(pageInfo);
    }

    public String handleCancelMSDev(PageInfo pageInfo)
    {
        ResourceBundle obBundle    = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean) getBean(pageInfo);

        // return the success message with main text and a successor page that will redisplay the media servers page.
        Hashtable errors           = new Hashtable();
        errors.put("titleText",    obBundle.getString("SUCCESS")); 
        errors.put("mainText",     obBundle.getString("OP_CANCELLED"));
        request.setAttribute("info", errors);

        // clear any attributes that may have been set if this an Edit operation
        obBean.getDevicesBean().setMSDev(null); 
        // The iterator goes back to 0 together with clearing MSDev, so a later edit starts from
        // the first entry.
        obBean.getDevicesBean().setMSDevIt(0); 
        return getMediaServersPage(pageInfo);
    }

    public String handleNextMSDev(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDiscDeviceConf");
        return getNextMSDevicePage(pageInfo);
    }

    public String getDeviceCommandPage(PageInfo pageInfo) {
        pageInfo.getServletRequest();
        return onDeviceCommand(pageInfo);
    }

    public String getDeviceListPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_list_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obViewDeviceList");
        return onDeviceList(pageInfo);
    }

    public String getRemoveDevicePage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obDevices");
        return getConfirmRemoveDevicePage(pageInfo);
    }

    public String getCreateDevicePage(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String dt = request.getParameter("dtype");
        // A missing dtype, or any value other than "library", gets the drive help topic.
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

    public String getSubmitDevicePage(PageInfo pageInfo) 
    {
        return onSubmitDevice(pageInfo);
    }

    protected String onSubmitDevice(PageInfo pageInfo) 
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        // The returned table is reused below to carry the success title and text as "info".
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("pageOp");
        String deviceType = null;
        String att = null;
            
        ObBean obBean = (ObBean) getBean(pageInfo);

        onSubmitForm(pageInfo);
        DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

        String dn;
        
        // pageOp must be present: if it is null, this call throws. Edits read the name from
        // "newdn" so the device can be renamed; creates use "dn".
        if (oldEvent.equals("editDevice")) 
        {
            dn = request.getParameter("newdn");
        } 
        else 
        {
            dn = request.getParameter("dn");
        }

        // A type stored in the bean, set while the edit page was loaded, takes precedence over the
        // "ocn" request parameter.
        if (obBean.getDevicesBean().getOcn() != null && obBean.getDevicesBean().getOcn().length() > 0) 
        {
            deviceType = obBean.getDevicesBean().getOcn();
        } 
        else 
        {
            deviceType = request.getParameter("ocn");
        }
        
        AttachmentsDS ds = null;
        
        // If loading attachments fails, the stack trace is printed and att stays null. The device
        // call below still runs.
        try 
        {
            // The attachments list is reset to its first row before being turned into the string
            // passed to the device call.
            ds = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), dn, pageInfo);
            ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
            att = ds.buildAttachmentsList(pageInfo);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }

        // If deviceType is null, this throws. A type other than tape or library makes no device
        // call, but it still refreshes the list and reports success.
        if (deviceType.equals("tape")) 
        {
            String useList = request.getParameter("useList");
            if (useList != null && useList.equals("none")) 
            {
                // "none" is sent to createTape as a two-character string holding a pair of double
                // quotes. "se" sends the range text. Anything else, including a missing parameter,
                // sends "all".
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
            String value = request.getParameter("usageValue");
            String units = request.getParameter("usageUnit");
            if (value != null && units != null && value.length() > 0 && !units.equals("none")) 
            {
                // Value and unit are joined with no separator, so value "30" is followed directly
                // by the unit text. Usage stays null when the value is empty or the unit is
                // "none".
                usage = value + units;
            }
            
            String lib = null;
            if (request.getParameter("library") != null) 
            {
                if (request.getParameter("library").equals(obBundle.getString("NONE_UC"))) 
                {
                    // The localized NONE_UC label is the first entry of the library list built in
                    // onCreateDevice, and it maps to an empty string. If the parameter is absent,
                    // lib stays null.
                    lib = "";
                } 
                else 
                {
                    lib = request.getParameter("library");
                }
            }

            deviceObject.createTape(oldEvent, dn, deviceType, request.getParameter("wwn"), request.getParameter("debug"), lib, request.getParameter("dte"), request.getParameter("automount"), request.getParameter("errorRate"), request.getParameter("blockingFactor"), request.getParameter("maxBlockingFactor"), request.getParameter("currentTape"), usage, useList, att, request.getParameter("status"));
        } 
        else if (deviceType.equals("library")) 
        {
            String cleanInterval = null;
            String value = request.getParameter("cleanIntervalValue");
            String units = request.getParameter("cleanIntervalUnit");
            if (units != null && units.equals("forever")) 
            {
                // "forever" wins over any value typed in. Otherwise an empty value leaves
                // cleanInterval null.
                cleanInterval = units;
            } 
            else if (value != null && value.length() != 0 && units != null) 
            {
                cleanInterval = value + units;
            }
            deviceObject.createLib(oldEvent, dn, deviceType, request.getParameter("wwn"), request.getParameter("debug"), request.getParameter("barcodeReader"), request.getParameter("barcodeRequired"), request.getParameter("autoClean"), cleanInterval, request.getParameter("cleanEmptiest"), request.getParameter("unloadRequired"), att, request.getParameter("status"));
            
            String sInv = request.getParameter("dii");
            String sS = request.getParameter("status");
            
            // Inventory runs only for a library that is both marked for inventory and submitted as
            // in service ("is").
            if ((sInv != null) && (sInv.equals("yes")) && (sS != null) && (sS.equals("is"))) 
            {
                deviceObject.inventoryDevice(dn, "yes");
            }
        }
        
        //reset the device data source bean to force it to fetch new device data
        request.setAttribute("devicesDataSourceBean", null);
        // The request attribute, the cached object and the bean reference are all cleared. This
        // makes populateDevicesDataSourceBean fetch device data again instead of reusing an
        // earlier list.
        setCachedObject(pageInfo, "devicesDataSourceBean", null);
        obBean.getDevicesBean().setDevicesDataSource(null);
        populateDevicesDataSourceBean(pageInfo);

        // Success is decided only by the error list of deviceObject. Warnings are passed to the
        // page only on success.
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
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("oldEvent");
        String event = request.getParameter("event");
        String pageNum = request.getParameter("pageNum");
        ObBean obBean = (ObBean) getBean(pageInfo);
        
        // Sort, show and hide only redisplay the form from bean values. No DeviceObject is built
        // and no device data is reread.
        if (event.equals("sort") || event.equals("show") || event.equals("hide")) 
        {
            obBean.setOldEvent(oldEvent);
            setDeviceBeanValues(pageInfo);

            // populate the attachments data source object
            populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
            return "database/ob/obCreateDevice.jsp";
        }
        
        DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
        ArrayList lTmp;
        String dt = request.getParameter("dtype");
        
        if (dt == null) 
        {
            dt = "";
        }
        // Library choices are offered only when the device is not a library. The array has one
        // extra slot for NONE_UC at index 0, so two libraries give an array of length 3.
        if (!dt.equals("library")) 
        {
            lTmp = device.getDeviceNames("library");
            String[] aTmp = new String[lTmp.size() + 1];
            aTmp[0] = obBundle.getString("NONE_UC");
            for (int i = 0; i < lTmp.size(); i++) 
            {
                aTmp[i+1] = (String) lTmp.get(i);
            }
            obBean.setObAdminHosts(aTmp);
        }
        obBean.setOldEvent(oldEvent);
        // The device's current settings are loaded only on the first entry into edit, when no
        // oldEvent has been carried over yet.
        if ((event.equals("editDevice")) && ((oldEvent == null) || (oldEvent.length() == 0)))
        {
            obBean.setOldEvent(event);
            if (request.getParameter("oldEvent") != null) {
                event = request.getParameter("oldEvent");
            }

            if (request.getParameter("dn") != null) {
                obBean.getDevicesBean().setDn(request.getParameter("dn"));
            }

            if (event.equals("editDevice")) 
            {
                DevicesDS ds = null;
                String oc = null;
                obBean.setOldEvent(event);
                resetDeviceAttributes(pageInfo);

                String vdev = request.getParameter("vdev");
                // A non-empty "vdev" parameter names the device directly and skips reading the
                // selection from the devices table.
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

                // If no device was selected or found, the user is sent back to the devices page
                // with a selection error.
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
                ArrayList commandOutput = device.getObDevices(oc);
                    
                obBean.getDevicesBean().setDn(oc);
                obBean.getDevicesBean().setCurrentDevice(oc);
                // The default is "noinv"; it changes to "inv" only for a library that is reported
                // as not in service.
                obBean.setSwitch("noinv");

                // Set to 1 only when a "Device type" line has already been seen and it is not a
                // tape. The "inv" switch below therefore depends on "Device type" coming before
                // "In service" in the output.
                int f_lib = 0;
                for (int i = 0; i < commandOutput.size(); i++) 
                {
                    String sTmp = (String) commandOutput.get(i);
                    if ((sTmp == null) || (sTmp.equals(""))) 
                    {
                        continue;
                    }
                    // Each non-empty output line is split at its first colon into name and value,
                    // so "Library: lib1" gives "Library" and "lib1". A non-empty line with no
                    // colon makes indexOf return -1, and substring(0, -1) then throws.
                    String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                    String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                    
                    if (sName.equals("Device type")) 
                    {
                        // Any type containing "tape" is treated as a drive; every other type is
                        // treated as a library.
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
                        // "yes" is checked before "no" as a substring. A value matching neither
                        // gives "default".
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
                        // Any "Clean interval" line sets autoClean to "interval". This overwrites
                        // whatever an earlier "Auto clean" line stored, because later lines win.
                        obBean.getDevicesBean().setAutoClean("interval");
                        // Any value containing "set" clears both unit and value. "disabled" is
                        // kept as the unit with an empty value.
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
                            String ciValue = null;
                            String ciUnit = null;
                            if (!sValue.equals("forever")) 
                            {
                                // The value is split at its first space, so "4 weeks" gives value
                                // "4" and unit "weeks". A value with no space throws. On submit
                                // the two parts are joined back together with no separator.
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
                        // Handled like clean interval: a value containing "set" clears both
                        // fields, and "none" is kept as the unit.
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
                            // Same split at the first space as for clean interval: "4 weeks" gives
                            // "4" and "weeks". A value with no space throws.
                            String ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                            String ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                            obBean.getDevicesBean().setUsageValue(ciValue);
                            obBean.getDevicesBean().setUsageUnit(ciUnit);
                        }
                    } 
                }
            }
            // The messages collected by device are attached on every edit entry, including when
            // the edit body was skipped.
            request.setAttribute("errors", device.getErrors());
            request.setAttribute("warnings", device.getWarnings());
            request.setAttribute("info", device.getInfo());
        } 
        else if (event.equals("createLib") || event.equals("createDrive")) 
        {
            // Creating starts from an empty name and reset attributes, so no values are left over
            // from an earlier edit.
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
                // In embedded DB console mode the heading set above is replaced by the _DB
                // variant.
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
            obBean.getDevicesBean().setCurrentDevice("");
        }
        // refresh the attachments unless attachments are being removed on page 35
        if ((pageNum == null) || (!pageNum.equals("35") && !event.equals("removeAttachments"))) 
        {
            // populate the attachment data source object
            request.setAttribute("attachmentsDataSourceBean", null);
            // The refresh is skipped when pageNum is "35" or the event is removeAttachments. When
            // pageNum is missing, the refresh always runs.
            setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
            obBean.getDevicesBean().setAttachmentsDataSource(null);
            populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
            
            // The bean is put back into the cache only when the attachments were refreshed.
            setCachedObject(pageInfo, "obBean", obBean);
        }
        
        return "database/ob/obCreateDevice.jsp";
    }

}
