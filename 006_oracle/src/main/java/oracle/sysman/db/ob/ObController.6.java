package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.MediaserverObject;

/**
 * Page handler for the media server and media family pages. Each page's data source bean is cached
 * under a fixed name and is cleared and repopulated after every change so the lists stay current.
 */
public class ObController extends PageHandler {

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
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oldEvent = request.getParameter("pageOp");
        String am = request.getParameter("accessMode");
        ArrayList addVars = null;
        ArrayList removeVars = null;
        ObBean obBean = (ObBean) getBean(pageInfo);
        saveMSVars(pageInfo);
        MediaserverObject mediaserverObject = new MediaserverObject(
                obBean.getRepConn(),
                obBundle,
                obBean.getAdminHost(),
                obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(),
                pageInfo);
        String ms;
        // An edit takes its name from "newmsn" and passes the added and removed variables. A
        // create takes "msn" and passes null for both lists.
        if (oldEvent.equals("editMediaserver")) {
            VarsDS vDS = (VarsDS) getVarsDataSourceBean(pageInfo);
            addVars = vDS.getVars();
            removeVars = vDS.getRemovedVars();
            ms = request.getParameter("newmsn");
        } else {
            ms = request.getParameter("msn");
        }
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
        // The cached data source is cleared in all three places it is held, and the counts are
        // reset, before repopulating. Otherwise getMediaserverDataSourceBean would hand back the
        // stale list from before the change.
        request.setAttribute("mediaserverDataSourceBean", null);
        setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
        obBean.getMediaserverBean().setMediaserverDataSource(null);
        obBean.setCountMS(null);
        obBean.setCountNISMS(null);
        // This must come after the clearing above so that populate rebuilds the list and includes
        // the server just created or edited.
        populateMediaserverDataSourceBean(pageInfo);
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
            // Only a newly created NDMP server goes on to device discovery. Edits and other access
            // modes return to the media servers list.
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
        HttpServletRequest request = pageInfo.getServletRequest();
        // The cached data source is used when present; otherwise it is built from the ObBean. In
        // both cases it is written back to the request attribute and the cache, so the page finds
        // it under the same name.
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
        HttpServletRequest request = pageInfo.getServletRequest();
        MediaserverDS ds;
        String event = request.getParameter("event");
        ObBean obBean = (ObBean) getBean(pageInfo);
        try {
            ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
            // The table returns to its first row unless the event is "goto", so paging keeps its
            // place.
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
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean) getBean(pageInfo);
        // The admin host is taken from the table only when none is set yet, so an admin host
        // already chosen is kept. The short name is refreshed on every visit.
        String ah = getAdminFromTable(pageInfo);
        if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0) {
            obBean.setAdminHost(ah);
        }
        obBean.setAdminNameShort(ah);
        // When refreshButton is "yes", the cached data source is dropped so that populate reloads
        // the media family list.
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
        // The media family names are copied into an array and stored through setObAdminHosts.
        ArrayList lTmp = mfo.getObMFNames();
        String[] aTmp = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++) {
            aTmp[i] = (String) lTmp.get(i);
        }
        obBean.setObAdminHosts(aTmp);
        if (event.equals("editMediafamily")) {
            MediafamilyDS ds = null;
            String oc = null;
            obBean.setOldEvent("edit");
            obBean.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
            obBean.setHeading(obBundle.getString("HEADING_EMF"));
            // These edit defaults are set before the output is parsed, so a field missing from the
            // output keeps its default rather than a value left from a previously edited family.
            obBean.getMediafamilyBean().setXt(null);
            obBean.getMediafamilyBean().setCxt("days");
            obBean.getMediafamilyBean().setRt("content");
            obBean.getMediafamilyBean().setRtv(null);
            obBean.getMediafamilyBean().setRtu("days");
            obBean.getMediafamilyBean().setComment(null);
            // A name passed directly in the request is used as is, with rowIndex recorded when
            // present. Otherwise the name comes from the row selected in the media family table.
            if (request.getParameter("mediafamilyName") != null
                    && request.getParameter("mediafamilyName").length() > 0) {
                oc = request.getParameter("mediafamilyName");
                if (request.getParameter("rowIndex") != null) {
                    // rowIndex must be a decimal integer, because the Integer constructor throws
                    // NumberFormatException on any other text.
                    Integer tmpI = new Integer(request.getParameter("rowIndex"));
                    obBean.getMediafamilyBean().setSelectedMF(tmpI);
                }
            } else {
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
            // When no family is selected, the user is sent back to the media families page with a
            // selection error.
            if (oc == null || oc.length() == 0) {
                Hashtable errors = new Hashtable();
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
                request.setAttribute("errors", errors);
                return getMediaFamilyPage(pageInfo);
            } else {
                // The RMAN-DEFAULT family cannot be edited, so the user is sent back with an
                // error.
                if (oc.equals("RMAN-DEFAULT")) {
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("ERR_DEFAULT_MF"));
                    request.setAttribute("errors", errors);
                    return getMediaFamilyPage(pageInfo);
                } else {
                    ArrayList commandOutput = mfo.getObMF(oc);
                    obBean.getMediafamilyBean().setMfn(oc);
                    // Each non-empty output line is read as "name: value", split at the first
                    // colon and trimmed, so every non-empty line must contain a colon. For
                    // example, "Write window: 7 days" gives the name "Write window" and the value
                    // "7 days".
                    for (int i = 0; i < commandOutput.size(); i++) {
                        String sTmp = (String) commandOutput.get(i);
                        if (sTmp != null && !sTmp.equals("")) {
                            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                            if (sName.equals("Volume ID used")) {
                                if (sValue.equals("unique to this media family")) {
                                    obBean.getMediafamilyBean().setMfvu("unique");
                                } else if (sValue.equals("system default")) {
                                    obBean.getMediafamilyBean().setMfvu("system");
                                } else if (sValue.indexOf("same as for media family") != -1) {
                                    // The family name is taken from just past the phrase plus one
                                    // space, so the phrase must start the value. For example,
                                    // "same as for media family mf1" gives "mf1".
                                    String mfName = sValue.substring(
                                            "same as for media family".length() + 1);
                                    obBean.getMediafamilyBean().setMfvu("same");
                                    obBean.getMediafamilyBean().setMfSame(mfName);
                                } else if (sValue.indexOf("from file") != -1) {
                                    // The file name is the text between the first and the last
                                    // double quote, so `from file "vols"` gives vols. The usage is
                                    // set to "file" only when that text is non-empty.
                                    String fromFile = sValue.substring(
                                            sValue.indexOf('"') + 1,
                                            sValue.lastIndexOf('"')).trim();
                                    if (fromFile != null && fromFile.length() > 0) {
                                        obBean.getMediafamilyBean().setMfvu("file");
                                        obBean.getMediafamilyBean().setMfFilename(fromFile);
                                    }
                                }
                            } else if (sName.equals("Write window") && sValue.length() > 0) {
                                String ww_value = "";
                                String ww_units = "";
                                if (sValue.equals("forever")) {
                                    ww_units = "forever";
                                } else {
                                    // The value is split at the first space into number and units,
                                    // so "7 days" gives xt "7" and cxt "days". A value of
                                    // "forever" sets only the units and leaves the number empty.
                                    ww_value = sValue.substring(0, sValue.indexOf(' ')).trim();
                                    ww_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
                                }
                                obBean.getMediafamilyBean().setXt(ww_value);
                                obBean.getMediafamilyBean().setCxt(ww_units);
                            } else if (sName.equals("Keep volume set")) {
                                // "content manages reuse" maps to retention type "content". Any
                                // other value maps to "rt" and is split into number and units the
                                // same way as the write window.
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
                                // A comment already held on the ObBean is prefixed to the parsed
                                // comment.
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
            // In create mode the form starts empty, with unique volume IDs, a write window in days
            // and content-managed reuse.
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
        obBean.setOptype(event);
        // The bean is cached again so the create/edit page sees the fields set above.
        setCachedObject(pageInfo, "obBean", obBean);
        // Messages from the media family object are attached only when there are any.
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
        // The confirm page is shown whenever the data source was obtained, with oc as read from
        // the selection. Only a missing data source leads back to the selection error.
        if (ds != null) {
            args = new Object[]{
                oc
            };
            // The selected family name fills the first placeholder of CONFIRM_RMMF.
            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMMF"), args);
            obBean.setActionObject(oc);
            obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
            // The confirm and base action names are stored on the bean for obConfirm.jsp.
            obBean.setConfirmAction("removeMediafamily");
            obBean.setBaseAction("confMediafamily");
            obBean.setConfirmMsg(confirmMsg);
            setCachedObject(pageInfo, "obBean", obBean);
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
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Object[] args;
        // The family to remove is read from the "oaction" request parameter.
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
        mediafamilyObject.removeMF(oc);
        // The cached list is cleared before repopulating, so the removed family no longer appears.
        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        obBean.setCountMF(null);
        if (mediafamilyObject.getErrors().size() == 0) {
            args = new Object[]{
                oc
            };
            String msg = MessageFormat.format(obBundle.getString("MF_REMOVED"), args);
            // A fresh map replaces the one returned by onSubmitForm, so "info" holds only the
            // success title and text.
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", mediafamilyObject.getErrors());
        }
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
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageInfo);
        Object[] args;
        String other = null;
        String writeWindow = null;
        String keepVolumeSet = null;
        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");
        // Volume ID usage is always sent as "unique" and "other" as null, whatever the form holds.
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
        String ww_unit = request.getParameter("cxt");
        String ww_num = request.getParameter("xt");
        // The write window is "forever", or the number followed directly by the units with no
        // space, so xt "7" with cxt "days" gives "7days". With no number it stays null.
        if (ww_unit != null && ww_unit.equals("forever")) {
            writeWindow = "forever";
        } else if (ww_unit != null && ww_num != null && ww_num.length() > 0) {
            writeWindow = request.getParameter("xt") + ww_unit;
        }
        String kvs = request.getParameter("mfkvs");
        // For "rt", the keep volume set is built from ccnt and cnt the same way as the write
        // window, and ccnt must be present. For "content" it is "content"; any other choice leaves
        // it null.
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
        // An edit takes the family name from "newmfn" and a create from "mfn".
        if (oldEvent != null && oldEvent.equals("edit")) {
            mfn = request.getParameter("newmfn");
        } else {
            mfn = request.getParameter("mfn");
        }
        // A missing comment is sent as empty text, and line breaks are replaced by spaces so the
        // comment stays on one line.
        if (comment == null) {
            comment = "";
        }
        mediafamilyObject.createMF(
                oldEvent,
                mfn,
                volID,
                other,
                writeWindow,
                keepVolumeSet,
                comment.replace('\n', ' '));
        // The cached list is cleared before repopulating so the page shows the family as created
        // or changed.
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
            // The success text depends on the "oldEvent" parameter rather than pageOp. Only
            // "createMF" reports the family as added; anything else reports it as updated.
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
}
