/*
 * Drives the wizard page where the user picks which operating-system updates to apply. prepareData
 * uses the "ProcedureType" step value to pick a platform branch. That branch loads the update list
 * kept in steps under "readHeaderInfo", may hide obsolete rows, and publishes the list and its
 * paging values back into steps. handleEvent reacts to the page's partial-page events (obsolete
 * toggles, searches, sort, goto) by rebuilding the shown list the same way. doNext gathers the
 * rows whose "rpmCount" flag is true into "patchSelected". The instance field osTypeList carries
 * the currently shown list between these calls, and the filter, search and selection methods all
 * read or reassign it.
 */
package oracle.sysman.pp.pa.ospatch.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.pp.pa.ospatch.OSPatchUtil;

/**
 * Wizard step controller for choosing updates; each overridden step method does its own work and
 * then defers to OSPatchWizCtlr, except that doNext skips the superclass when nothing is selected.
 */
public class SelPatchesCtlr extends OSPatchWizCtlr 
{
	//====================================================================================================================//
					// Fields Declaration...
	//---------------------------------------------------------------------------------------------------------------------//
	
	private static final String	UPDT_TOOL_TYPE_TEXT			= "updtToolText";			// A tool's title text...
	private static final String	UPDT_TOOL_TYPE_VALUE		= "updtToolValue";			// A  tool's name value...
	/**
	 * doNext copies this query parameter into steps only when it is non-blank, so an earlier
	 * stored value survives a blank submission.
	 */
	private static final String	NEED_REBOOT_PKGS			= "needRebootPkgs";			// A list of packages need system reboot before
																						// patching...

	private static final String	SHOW_OBS_PATCH = "obsPatchCheckBox";				// When set, obsolete patches are hidden
	//====================================================================================================================//
					// Methods Implementation...
	//---------------------------------------------------------------------------------------------------------------------//
	GenDataObjectList osTypeList = new GenDataObjectList() ;
	/**
	 * Dispatches on the "event" query parameter. Each toggle and search branch ends by publishing
	 * the same six step keys: the list, its column data, a one-based start row, a one-based
	 * minimum, a block size of 10 and the row count. For every event it handles itself it returns
	 * null, which keeps the user on the current page; only unrecognised events reach the
	 * superclass.
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
	{
		PageForward pageForward = null;

		Steps steps = getSteps(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		Map params = pageInfo.getQueryParams();

		String event = (String) params.get("event");
		
		// The "source" parameter names the table the event came from. Only "selPatches" maps to
		// osTypeList; any other source leaves table null for the sort and goto branches.
		String tableName = (String) params.get("source");
		GenDataObjectList table = null;

		// Check if the table is [selPatches]...
		if (tableName != null && tableName.equals("selPatches"))
			table = osTypeList;

		// Flips the hide-obsolete flag. If the flag was true, the full list is restored from
		// "readHeaderInfo"; otherwise the currently shown list is filtered. The flag is unboxed,
		// so it must already be in steps, which prepareDataMethodForLinux ensures by defaulting it
		// to true.
		if ("clkObsRHBtn".equals(event)){
			if((Boolean)steps.getData(SHOW_OBS_PATCH)){

				steps.setData(SHOW_OBS_PATCH, new Boolean(false));

				// Reassigning the field matters, because later filters, searches, paging and
				// doNext all work on whatever osTypeList holds.
				osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
				
				// getMax is taken as the row count and published as "maxVal", the upper bound of
				// the page navigator.
				int rowMaxVal = osTypeList.getMax() ;
				
				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				// Start and minimum are stored one-based, so a list starting at row index 0 shows
				// as 1.
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				// Matches the setBlockSize(10) that every list builder in this class applies.
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			
			}else{
				steps.setData(SHOW_OBS_PATCH,new Boolean(true));
				// hideObsoletePatches filters the list currently held in osTypeList, so after a
				// search only the search results are filtered.
				osTypeList = hideObsoletePatches();
				
				int rowMaxVal = osTypeList.getMax() ;
				
				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
	
			}
			
		}
		else if ("clkObsSolBtn".equals(event)){
			// Counterpart of the toggle above for the "PatchSolaris" branch, with its own flag
			// "obsPatchSolCheckBox"; filtering here drops rows marked obsolete instead of
			// comparing versions.
			if((Boolean)steps.getData("obsPatchSolCheckBox")){
				steps.setData("obsPatchSolCheckBox", new Boolean(false));

				osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
				
				int rowMaxVal = osTypeList.getMax() ;
				
				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			
			}else{
				steps.setData("obsPatchSolCheckBox",new Boolean(true));
				osTypeList = hideObsoletePatchesSolaris();
				
				int rowMaxVal = osTypeList.getMax() ;
				
				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
	
			}
			
		}

		else if ("clkSearchSolBtn".equals(event)){
			// A non-blank ID box wins; otherwise the search falls back to the name box against
			// "rpmName". An empty name pattern matches nothing in isFound, so the table becomes
			// empty.
			String srchCriteria = (String)params.get("SolSearchByIDTextBox");
			if((srchCriteria!=null && (srchCriteria.trim().length() != 0))){
				steps.setData("searchSolBtn",new Boolean(true));
				// searchPatchForSolaris returns the matches, and assigning them to osTypeList
				// before the filter runs makes hideObsoletePatchesSolaris work on the matches
				// rather than on the full list.
				osTypeList = searchPatchForSolaris(steps,"PatchID",srchCriteria); 
				if((Boolean)steps.getData("obsPatchSolCheckBox"))
					osTypeList = hideObsoletePatchesSolaris();

				int rowMaxVal = osTypeList.getMax() ;
				
				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
				
			}else{
				// The name box is used without trimming, so leading or trailing spaces become part
				// of the pattern.
				srchCriteria = (String)params.get("SolSearchByNameTextBox");
				steps.setData("searchSolBtn",new Boolean(true));
				osTypeList = searchPatchForSolaris(steps,"rpmName",srchCriteria); 
				if((Boolean)steps.getData("obsPatchSolCheckBox"))
					osTypeList = hideObsoletePatchesSolaris();

				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			}
		}
		else if ("clkSearchRHBtn".equals(event)){

			// A blank search box does nothing here: the shown list and the "searchBtn" flag stay
			// as they were.
			String srchCriteria = (String)params.get("RHSearchTextBox");
			if((srchCriteria!=null && (srchCriteria.trim().length() != 0))){
				steps.setData("searchBtn",new Boolean(true));
				osTypeList = searchPatchByName(steps,srchCriteria); 
				// Same ordering as the other searches: the search result is stored in osTypeList
				// first, so the version-based filter only thins the matching rows.
				if((Boolean)steps.getData(SHOW_OBS_PATCH))
					osTypeList = hideObsoletePatches();

				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			}
		}
		else if ("clkSuSESearchBtn".equals(event)){
			// This search sets the same "searchBtn" flag as the "clkSearchRHBtn" branch and
			// applies no obsolete filtering.
			String srchCriteria = (String)params.get("SuSESearchByIDTextBox");
			if((srchCriteria!=null && (srchCriteria.trim().length() != 0))){
				steps.setData("searchBtn",new Boolean(true));
				osTypeList = searchSuSEPatch(steps,"susePatchID",srchCriteria); 
				
				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
				
			}else{
				srchCriteria = (String)params.get("SuSESearchByNameTextBox");
				steps.setData("searchBtn",new Boolean(true));
				osTypeList = searchSuSEPatch(steps,"susePatchName",srchCriteria); 

				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			}
		}
		else if ("clkWinSearchBtn".equals(event)){
			// Searches the "GUID" column first and falls back to "UpdateTitle" when the ID box is
			// blank; no obsolete filtering applies in this branch.
			String srchCriteria = (String)params.get("WinSearchByIDTextBox");
			if((srchCriteria!=null && (srchCriteria.trim().length() != 0))){
				steps.setData("searchWinBtn",new Boolean(true));
				osTypeList = searchWinPatch(steps,"GUID",srchCriteria); 
				
				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
				
			}else{
				srchCriteria = (String)params.get("WinSearchByNameTextBox");
				steps.setData("searchWinBtn",new Boolean(true));
				osTypeList = searchWinPatch(steps,"UpdateTitle",srchCriteria); 

				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			}
		}

		else if ("sort".equals(event))
		{
			// Sorts the table in place; the page re-renders from the same list object, now
			// reordered.
			doTableSort(params, table);
			pageForward = null;		// Return to current page...
		}
		else if ("goto".equals(event) && "selPatches".equals(tableName))
		{
			// The current page's checkboxes are written into the rows before the window moves, so
			// selections made on this page are kept when paging away.
			updateMulSelStatus(request);
			handleGoTo(request, table);
		}
		
		// Handing other events is delegated to superclass...
		else
		{
			pageForward = super.handleEvent(pageInfo);
		}

		return pageForward;
	}

	/**
	 * Collects the selected rows and advances only if at least one was chosen. Only rows in the
	 * currently shown list count, so rows hidden by a filter or search are never selected,
	 * whatever their flag.
	 */
	@Override
	protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException
	{
		PageForward pageForward = null;

		Steps steps = getSteps(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

        boolean anError = false;

		Map params = pageInfo.getQueryParams();

		String ON = "on";
		GenDataObjectList selectedPatches = new GenDataObjectList();
		// Update multi-select's status, if necessary...
		updateMulSelStatus(request);
		// The row count comes from the shown list, which may be a filtered or searched subset of
		// "readHeaderInfo".
		int rowMaxVal = osTypeList.getMax();

		// Moves the list window back to the first row before walking it by index, as every list
		// walk in this class does.
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
		for(int i = 0; i < rowMaxVal; i++){
			DictionaryData aRow = (DictionaryData)osTypeList.getItem(i);
			String strRPM = "rpmCount";
			// Each row is expected to carry a Boolean under "rpmCount"; the value is unboxed in
			// the test below.
			Boolean anyPatchSel = (Boolean)aRow.selectValue(null,strRPM);
			if(anyPatchSel){
				selectedPatches.addItem(aRow);
			}
		}
		String[] selCheckBox = (String[])params.get("rpmCount");
  		// With no row selected, an error message is set and anError stops the move to the next
  		// step.
  		if (selectedPatches.getMax() == 0){
			anError = true;
			String title = "UPDATE_SEL";
			String error = "SEL_PATCHES_msgText";
			String msg = "SEL_PATCHES_msgText";
			setErrorMsg(pageInfo, title, error, "repURLTableMsg", msg, "repURLTableError");
        }
        else { 
  			steps.setData("patchSelected",null);	
  			// The stored selection is the new list object built above, holding the same row
  			// dictionaries as the shown list.
  			steps.setData("patchSelected",selectedPatches);	
		}
		//Read needRebootPkgs from query parameters and set it to steps
		//If needRebootPkgs is null or empty, don't set it to steps

		String needRebootPkgs = (String) params.get(NEED_REBOOT_PKGS);
		
		// Blank or absent input leaves any earlier value in steps unchanged.
		if (needRebootPkgs != null && needRebootPkgs.trim().length() != 0)
		{
			steps.setData(NEED_REBOOT_PKGS, needRebootPkgs);
		}

		// When anError is set, null is returned and the user stays on this page to see the
		// message.
		if(!anError)
			pageForward = super.doNext(pageInfo);

		return pageForward;
	}
 
 	/**
 	 * Clearing the search flags makes the next prepareData reload the full list instead of keeping
 	 * the search results.
 	 */
 	@Override
 	protected PageForward doPrev(PageInfo pageInfo) throws IOException, ServletException
 	{
 		Steps steps = getSteps(pageInfo);
 		steps.setData("searchBtn",new Boolean(false));
 		steps.setData("searchSolBtn",new Boolean(false));
 		steps.setData("searchWinBtn",new Boolean(false));
 		return super.doPrev(pageInfo);
 	}

 	/**
 	 * Chooses the platform branch from "ProcedureType": "PatchLinux1" and "PatchSolaris" have
 	 * their own branches, and any other value takes the Windows path. The value must be present,
 	 * since equals is called on it.
 	 */
 	@Override
 	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
 	{
 		Connection conn = null;
 		PageForward pageForward = null;

 		Steps steps = getSteps(pageInfo);
 		HttpServletRequest request = pageInfo.getServletRequest();
 		getCurrentPage(pageInfo);
 		 		
 		String procType = (String)steps.getData("ProcedureType");
 		// The help topic is set before the branch runs, on every render.
 		setHelpTopic(pageInfo);
		
 		if(procType.equals("PatchLinux1")){
 			prepareDataMethodForLinux(pageInfo,request,steps);
		}else if(procType.equals("PatchSolaris")){
			prepareDataMethodForSolaris(pageInfo,request,steps);
		}else{
			prepareDataMethodForWindows(pageInfo,request,steps);
		}
		
		// Then delegate to superclass...
		return super.prepareData(pageInfo);
	}

	/**
	 * Treats "value" as a one-based row number. For example, "11" sets the start to index 10, the
	 * second block of 10 rows. An absent value or one of 0 or less leaves the window unchanged; a
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	private void handleGoTo(HttpServletRequest request, GenDataObjectList table)
	{
		int startIdx = 0;
		String currVal = request.getParameter("value");
		if (currVal != null)
		{
			startIdx = Integer.parseInt(currVal);
		}

		if (startIdx > 0)
		{
			table.setStart(startIdx - 1);
			table.setPieceMeal(true);
		}
	}

	private GenDataObjectList getUpdtToolList(HttpServletRequest request)
	{
		// Create the update tools type [list]...
		String[] updtToolTypeTexts = new String[2];
		
		OSPatchUtil.getResourceBundle(request);

		
		updtToolTypeTexts[0] = "yum";
		updtToolTypeTexts[1] = "up2date";
		
		String[] updtToolTypeValues = new String[2];
		updtToolTypeValues[0] = "yum";
		updtToolTypeValues[1] = "up2date";
	
		GenDataObjectList updtToolTypeList = new GenDataObjectList();

		for (int i = 0; i < updtToolTypeTexts.length; i++)
     	{
      	// Create a dictionary object with title-text & value...
      	DictionaryData aDict = new DictionaryData();
      	aDict.put(UPDT_TOOL_TYPE_TEXT, updtToolTypeTexts[0]);
      	aDict.put(UPDT_TOOL_TYPE_VALUE, updtToolTypeValues[0]);
      	
      	// Add the dictionary back to the list...
      	updtToolTypeList.addItem(aDict);
    	}

    	// Sort by the DataColumn 0...
    	updtToolTypeList.sort(0);

		// Set the column info of the list...
		ColumnInfo[] colInfo = new ColumnInfo[2];
		// Neither column has a comparator, unlike the columns built by the setColHeaders methods.
		colInfo[0] = new ColumnInfo("Select", null, false);
		colInfo[1] = new ColumnInfo("Name", null, false);
		updtToolTypeList.setColumnInfo(colInfo);

		return updtToolTypeList;

	}

	/**
	 * The page posts "selPatches:length" and one "selPatches:selected:i" parameter per checked
	 * row. Only presence counts, not the value. For example, a length of 3 with only ":selected:1"
	 * present writes FALSE, TRUE, FALSE into rows 0 to 2 of osTypeList. Without a length parameter
	 * no row is touched.
	 */
	private void updateMulSelStatus(HttpServletRequest request)
	{
		// Update the muti-select status, if necessary...
		// Get the multi-select length (=rows) from this request...
		String lengthParam = "selPatches:length";
		String lengthStr = request.getParameter(lengthParam);
		int length = 0;
		
		if (lengthStr != null)
			length = Integer.parseInt(lengthStr);

		// Update the multi-select's row with the actual value in the current request...
		for (int tableLen = 0; tableLen < length; tableLen++)
		{
			// Get the muti-select's boolean attribute of row [rowIdx]...
			String selParam = "selPatches:selected:" + tableLen;
			String selected = request.getParameter(selParam);
			Boolean selVal = Boolean.FALSE;		// Not checked...

			if (selected != null)	// Checked.
				selVal = Boolean.TRUE;
			
			// Update the row with the selection value...
			DictionaryData aRow = (DictionaryData) osTypeList.getItem(tableLen);
			aRow.put("rpmCount", selVal);
		}
	}
	/**
	 * Uses the "RHRadioBtn" step flag, which must be present because it is unboxed. True gives the
	 * branch with obsolete hiding and a name search; false gives the branch driven by
	 * "clkSuSESearchBtn". Absent flags get defaults first: no search active, and obsolete rows
	 * hidden.
	 */
	private void prepareDataMethodForLinux(PageInfo pageInfo,HttpServletRequest request,Steps steps ){
		
		steps.setData("isLinuxPatching","Linux");
		if((Boolean)steps.getData("RHRadioBtn")){

			Boolean obsPatchSel = (Boolean)steps.getData("searchBtn");
			Boolean obsPatchSel1 = (Boolean)steps.getData(SHOW_OBS_PATCH);

			if(obsPatchSel == null ) steps.setData("searchBtn",new Boolean(false));
			if(obsPatchSel1 == null ) steps.setData(SHOW_OBS_PATCH,new Boolean(true));



			// The list is rebuilt only when no search is active and hiding is on. While a search
			// is active, its result stays in osTypeList across renders. With hiding off, the list
			// last set by an event is kept. On first entry the defaults force a fresh filtered
			// load.
			if((Boolean)steps.getData("searchBtn") == false && (Boolean)steps.getData(SHOW_OBS_PATCH)){
				String UIConstURL="reposURL" ;
				String RPMReposURL = (String)steps.getData(UIConstURL);

				// The load must come first, since hideObsoletePatches reads the field rather than
				// taking the list as an argument.
				osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
				osTypeList = hideObsoletePatches();
				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
				
			}
			// These partial-page actions, stored in steps for the page to bind, raise
			// "clkObsRHBtn" and "clkSearchRHBtn" and refresh the "selPatchesID" region;
			// handleEvent receives both events.
			FirePartialAction fpa = new FirePartialAction("clkObsRHBtn", true, new String[] {"selPatchesID"});
			steps.setData("onChangeObsPatchCheckBox",fpa);
			FirePartialAction fpa1 = new FirePartialAction("clkSearchRHBtn", true, new String[] {"selPatchesID"});
			steps.setData("onChangeSearchBtn",fpa1);
		}
		else{
			Boolean obsPatchSel = (Boolean)steps.getData("searchBtn");

			if(obsPatchSel == null ) steps.setData("searchBtn",new Boolean(false));
			// No obsolete filter exists in this branch: the full list is reloaded whenever no
			// search is active.
			if((Boolean)steps.getData("searchBtn") == false){
				String UIConstURL="reposURL" ;
				String RPMReposURL = (String)steps.getData(UIConstURL);


				osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
				int rowMaxVal = osTypeList.getMax() ;

				steps.setData("osTypeList",osTypeList) ;
				steps.setData("colHeader",osTypeList.getColumnData()) ;
				steps.setData("valBind",new Integer(osTypeList.getStart()+1));
				steps.setData("minVal",new Integer(osTypeList.getMin()+1));
				steps.setData("BlkSize",new Integer(10));
				steps.setData("maxVal",new Integer(rowMaxVal));
			}
			FirePartialAction fpa = new FirePartialAction("clkSuSESearchBtn", true, new String[] {"selPatchesID"});
			steps.setData("onChangeSuSESearchBtn",fpa);
		}
		
	}

	/**
	 * Follows the same defaulting and reload pattern as the first Linux branch, but with the flags
	 * "searchSolBtn" and "obsPatchSolCheckBox" and the "Obsolete"-column filter.
	 */
	private void prepareDataMethodForSolaris(PageInfo pageInfo,HttpServletRequest request,Steps steps){
		
		steps.setData("isLinuxPatching","Solaris");
		
		
		Boolean obsPatchSel = (Boolean)steps.getData("searchSolBtn");
		Boolean obsPatchSel1 = (Boolean)steps.getData("obsPatchSolCheckBox");

		if(obsPatchSel == null ) steps.setData("searchSolBtn",new Boolean(false));
		if(obsPatchSel1 == null ) steps.setData("obsPatchSolCheckBox",new Boolean(true));

		if((Boolean)steps.getData("searchSolBtn") == false && (Boolean)steps.getData("obsPatchSolCheckBox")){

			osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
			osTypeList = hideObsoletePatchesSolaris();
			int rowMaxVal = osTypeList.getMax() ;

			steps.setData("osTypeList",osTypeList) ;
			steps.setData("colHeader",osTypeList.getColumnData()) ;
			steps.setData("valBind",new Integer(osTypeList.getStart()+1));
			steps.setData("minVal",new Integer(osTypeList.getMin()+1));
			steps.setData("BlkSize",new Integer(10));
			steps.setData("maxVal",new Integer(rowMaxVal));
			
		}
		// Binds the obsolete checkbox and the search button to the "clkObsSolBtn" and
		// "clkSearchSolBtn" events handled in handleEvent.
		FirePartialAction fpa = new FirePartialAction("clkObsSolBtn", true, new String[] {"selPatchesID"});
		steps.setData("onChangeObsPatchSolCheckBox",fpa);
		FirePartialAction fpa1 = new FirePartialAction("clkSearchSolBtn", true, new String[] {"selPatchesID"});
		steps.setData("onChangeSolSearchBtn",fpa1);
		
	}

	/**
	 * Uses only a search flag: the full list is reloaded whenever "searchWinBtn" is false, and the
	 * search button is bound to "clkWinSearchBtn".
	 */
	private void prepareDataMethodForWindows(PageInfo pageInfo,HttpServletRequest request,Steps steps){
		
		steps.setData("isLinuxPatching","Windows");
		Boolean obsPatchSel = (Boolean)steps.getData("searchWinBtn");

		if(obsPatchSel == null ) steps.setData("searchWinBtn",new Boolean(false));
		if((Boolean)steps.getData("searchWinBtn") == false){ 
			osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
			int rowMaxVal = osTypeList.getMax() ;

			steps.setData("osTypeList",osTypeList) ;
			steps.setData("colHeader",osTypeList.getColumnData()) ;
			steps.setData("valBind",new Integer(osTypeList.getStart()+1));
			steps.setData("minVal",new Integer(osTypeList.getMin()+1));
			steps.setData("BlkSize",new Integer(10));
			steps.setData("maxVal",new Integer(rowMaxVal));
		}
		FirePartialAction fpa = new FirePartialAction("clkWinSearchBtn", true, new String[] {"selPatchesID"});
		steps.setData("onChangeWinSearchBtn",fpa);

	}
 	
 	
 	private void handleSort(HttpServletRequest request, GenDataObjectList table)
	{
		// Get parameters are sort state and sort property index...
		String sortState = request.getParameter("state");		// If this is null, then handle as always [ascending]...
		String colIdxStr = request.getParameter("value");
		int colIdx = 0;
		
		if (colIdxStr != null)
			colIdx = Integer.parseInt(colIdxStr);

		// Sort the chosen table onto a given column (index) and sort state...
			if (sortState != null && !sortState.trim().equals(""))
			{
				if (sortState.equals("descending"))
					table.sort(colIdx, true);
				else
					table.sort(colIdx, false);
			}
			else
			{
				table.sort(colIdx, true);
			}
	}

	/**
	 * For each pair of rows with the same "rpmName" where neither is marked, compareMethod decides
	 * which one gets "check" set to "no". A GREAT result marks the later row; any other result,
	 * including equal versions (reported as LESS) and FRMTEXCP, marks the earlier row. The marks
	 * are written into the row dictionaries themselves and are not cleared here. Because the
	 * method reads osTypeList, callers must assign the list to filter before calling it.
	 */
	public GenDataObjectList hideObsoletePatches(){
		GenDataObjectList hideObsosTypeList = new GenDataObjectList() ;	
		hideObsosTypeList = setColHeadersLinux(hideObsosTypeList);
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
			for(int i = 0;i < osTypeList.getMax(); i++){
				DictionaryData aDict = (DictionaryData)osTypeList.getItem(i);
        		if(aDict.selectValue(null,"check") != "no"){
					// Example: rows A 1.2, B 1.10 and C 1.3, all with the same name. A against B
					// gives LESS, so A is marked. A against C also marks A. B against C compares
					// 10 with 3, giving GREAT, so C is marked. Only B survives.
					for(int j = i+1; j< osTypeList.getMax();j++){
						DictionaryData aDict1 = (DictionaryData)osTypeList.getItem(j);
						if(aDict1.selectValue(null,"check") != "no"){
							if(aDict.selectValue(null,"rpmName").equals(aDict1.selectValue(null,"rpmName"))){
								if( compareMethod((String)aDict.selectValue(null,"rpmVersion"),(String)aDict1.selectValue(null,"rpmVersion")).equals("GREAT"))
										aDict1.put("check","no");
								else
										aDict.put("check","no");
							
							}
						}
					}
				}
			}  	
				
			// A second pass keeps the unmarked rows in their original order; sorting happens
			// afterwards.
			for(int i = 0;i < osTypeList.getMax(); i++){
				DictionaryData aDict = (DictionaryData)osTypeList.getItem(i);
				if(aDict.selectValue(null,"check") != "no")
					hideObsosTypeList.addItem(aDict);
			}
		// Column 0 here is the "Name" column from setColHeadersLinux, compared on "rpmName".
		hideObsosTypeList.sort(0);
		hideObsosTypeList.setBlockSize(10);
		return hideObsosTypeList;
	}


	/**
	 * Keeps rows whose "Obsolete" value is not "O" in either case. Every row needs a String under
	 * that key, because equalsIgnoreCase is called on it.
	 */
	private GenDataObjectList hideObsoletePatchesSolaris(){
		GenDataObjectList hideObsosTypeList = new GenDataObjectList();
		hideObsosTypeList = setColHeadersSolaris(hideObsosTypeList);

		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
		for(int i = 0;i < osTypeList.getMax(); i++){
			DictionaryData aDict = (DictionaryData)osTypeList.getItem(i);
			if( !((String)aDict.selectValue(null,"Obsolete")).equalsIgnoreCase("O"))
				hideObsosTypeList.addItem(aDict);
		}
		hideObsosTypeList.sort(0);
		hideObsosTypeList.setBlockSize(10);
		return hideObsosTypeList;
	}
	

	/**
	 * Always searches the full list from "readHeaderInfo", never the currently shown subset, and
	 * leaves osTypeList pointing at that full list until the caller assigns the result. A row
	 * matches when isFound finds the pattern in its "rpmName".
	 */
	private GenDataObjectList searchPatchByName(Steps steps,String searchCriteria){
		GenDataObjectList searchPatchByNameosTypeList = new GenDataObjectList();
		searchPatchByNameosTypeList = setColHeadersLinux(searchPatchByNameosTypeList);

		osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
		for(int i = 0;i < osTypeList.getMax(); i++){
			DictionaryData aDict = (DictionaryData)osTypeList.getItem(i); 
			if( isFound((String)aDict.selectValue(null,"rpmName"),searchCriteria))
				searchPatchByNameosTypeList.addItem(aDict);
			}
		searchPatchByNameosTypeList.sort(0);
		searchPatchByNameosTypeList.setBlockSize(10);
		return searchPatchByNameosTypeList;
	}
	
	/**
	 * Same as searchPatchByName, but the column to match is passed in ("PatchID" or "rpmName"),
	 * and the result gets the Solaris-branch columns, so sort(0) orders it by "rpmName".
	 */
	private GenDataObjectList searchPatchForSolaris(Steps steps,String searchIndex,String searchCriteria){
		GenDataObjectList searchPatchByNameosTypeList = new GenDataObjectList() ;
		searchPatchByNameosTypeList = setColHeadersSolaris(searchPatchByNameosTypeList);

		osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
		for(int i = 0;i < osTypeList.getMax(); i++){
			DictionaryData aDict = (DictionaryData)osTypeList.getItem(i); 
			if( isFound((String)aDict.selectValue(null,searchIndex),searchCriteria))
				searchPatchByNameosTypeList.addItem(aDict);
			}
		searchPatchByNameosTypeList.sort(0);
		searchPatchByNameosTypeList.setBlockSize(10);
		return searchPatchByNameosTypeList;
	}
	/**
	 * Same search pattern; the headers come from setColHeadersLinuxSuSE, so column 0, the sort
	 * key, is "susePatchID".
	 */
	private GenDataObjectList searchSuSEPatch(Steps steps,String searchIndex,String searchCriteria){
		GenDataObjectList searchPatchByNameosTypeList = new GenDataObjectList() ;
		searchPatchByNameosTypeList = setColHeadersLinuxSuSE(searchPatchByNameosTypeList);

		osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
		for(int i = 0;i < osTypeList.getMax(); i++){
			DictionaryData aDict = (DictionaryData)osTypeList.getItem(i); 
			if( isFound((String)aDict.selectValue(null,searchIndex),searchCriteria))
				searchPatchByNameosTypeList.addItem(aDict);
			}
		searchPatchByNameosTypeList.sort(0);
		searchPatchByNameosTypeList.setBlockSize(10);
		return searchPatchByNameosTypeList;
	}
	
	/**
	 * Same search pattern; the headers come from setColHeadersWindows, so the result is sorted on
	 * "GUID".
	 */
	private GenDataObjectList searchWinPatch(Steps steps,String searchIndex,String searchCriteria){
		GenDataObjectList searchPatchByNameosTypeList = new GenDataObjectList() ;
		searchPatchByNameosTypeList = setColHeadersWindows(searchPatchByNameosTypeList);

		osTypeList = (GenDataObjectList) steps.getData("readHeaderInfo") ;
		osTypeList.setStart(0);
		osTypeList.setPieceMeal(true);
			
		for(int i = 0;i < osTypeList.getMax(); i++){
			DictionaryData aDict = (DictionaryData)osTypeList.getItem(i); 
			if( isFound((String)aDict.selectValue(null,searchIndex),searchCriteria))
				searchPatchByNameosTypeList.addItem(aDict);
			}
		searchPatchByNameosTypeList.sort(0);
		searchPatchByNameosTypeList.setBlockSize(10);
		return searchPatchByNameosTypeList;
	}

	// Matches the value against a search pattern whose parts are separated by '%' or '*' wildcards.
private boolean isFound(String columnName, String searchCrit){
		int start = 0 ;
		int end    = -1 ;
		String print = "" ;
		int compareStrLen = 0;
		boolean bol = false ;
		int bolIndex = 0;
		int bolIndexVal = 0;

		// Only one trailing wildcard is dropped. It adds nothing, because pieces already match
		// anywhere after the previous piece.
		compareStrLen = searchCrit.length();
		if(searchCrit.endsWith("*") || searchCrit.endsWith("%")){
			searchCrit = searchCrit.substring(0,compareStrLen-1);
		}

		System.out.println("original search word ="+ searchCrit +" len = " + searchCrit.length());
		// Each wildcard closes a piece. For example, "ker*nel" against "kernel-devel" finds "ker"
		// at 0, then searches "nel" from index 3 and finds it there, so the result is true.
		for(int i =0; i< searchCrit.length(); i++){
			if( (searchCrit.charAt(i) == '%') || (searchCrit.charAt(i) == '*') )
				end = i ;

			// The last character closes the final piece and is included in it, since end becomes
			// the full length.
			if(i == searchCrit.length()-1)
				end = searchCrit.length();

			// Consecutive or leading wildcards give empty ranges, which are skipped. "*foo"
			// therefore searches only "foo".
			if(end > start){
				print = searchCrit.substring(start,end);
				System.out.println("print = " +print);
				// The first piece is not anchored, so "el" matches "kernel" as a plain substring.
				bolIndexVal = columnName.indexOf(print,bolIndex);
				if(  bolIndexVal == -1){
					bol = false;
					return bol;
				}
				else
					bol = true ;
				// The next part is searched from where this one ends, so parts may not
				// overlap. For example, "ab*b" does not match "ab".
				bolIndex = bolIndexVal + print.length() ;

			}
			// start moves past end on every iteration, even when no wildcard was seen; the check
			// end > start keeps the extra moves harmless.
			start = end+1;
		}
		// Stays false when no piece was searched, as with an empty criterion or "*", so an empty
		// pattern never matches.
		return bol ;
	}
	

	// Compares two dotted versions; returns "GREAT", "LESS" or "FRMTEXCP" if either version isn't numeric.
	public String compareMethod(String VersionLeft,String VersionRight){
			String retString = "LESS";
			String formatExcpLeft = "";
			String formatExcpRight = "";
			int intExcpLeft = 0;
			int intExcpRight = 0 ;

			// The left version's dots become zeros and the result must parse as an int, so "1.2.3"
			// passes as 10203, while "1.2a" or a value beyond int range gives FRMTEXCP. The right
			// version must hold only digits and dots.
			formatExcpLeft = VersionLeft.replace('.','0');
		        formatExcpRight = VersionRight.replace('.','0');

			try{
				// Only the left version is parsed here. The right version is checked by the regex
				// below, which also accepts an empty string.
				intExcpLeft = Integer.parseInt(formatExcpLeft);
				}catch(NumberFormatException nfe){  
					retString="FRMTEXCP";
				}
			
			if(!VersionRight.matches("[0-9.]*"))
				retString="FRMTEXCP";
			if(retString != "FRMTEXCP"){

		        	char[] chararrayOfLeft = VersionLeft.toCharArray(); 
	        		char[] chararrayOfRight = VersionRight.toCharArray(); 
			
				int countLeft = 0;
				int countRight = 0;
				int count = 0;

				for (int i=0; i<chararrayOfRight.length;i++){
					if (chararrayOfRight[i] =='.')
						countRight++;
				}

				for (int i=0; i<chararrayOfLeft.length;i++){
					if (chararrayOfLeft[i] =='.')
						countLeft++;
				}

				// The loop runs once more than the larger dot count, so every part of the longer
				// version is visited.
				if(countRight > countLeft)
					count = countRight;
				else
					count = countLeft;

				int startindexLeft = 0;
				int endindexLeft = 0;
				int startindexRight = 0;
				int endindexRight = 0;
				double leftNumVal = 0;
				double rightNumVal = 0;
				String strindexLeft = "";
				String strindexRight = "";

				// Dot-separated parts are compared in order and the first unequal pair decides;
				// a side that runs out of parts counts as 0. For example, "1.2.3" vs "1.10" is
				// decided by 2 against 10, so the result is LESS.
				for(int i = count; i>=0; i--){
					// Once a side has run out of parts, indexOf returns -1 and end becomes the
					// length, which the test below turns into "0". For example, "1.2" against
					// "1.2.5" ends with 0 against 5 and returns LESS.
					endindexLeft = VersionLeft.indexOf(".",startindexLeft);
					endindexRight = VersionRight.indexOf(".",startindexRight);

					if(endindexLeft == -1)
						endindexLeft = VersionLeft.length();
					if(endindexRight == -1)
						endindexRight = VersionRight.length();

					// An empty part, as between the dots of "1..2", also counts as "0".
					if(startindexLeft < endindexLeft)
						strindexLeft = VersionLeft.substring(startindexLeft,endindexLeft);
					else
						strindexLeft = "0";
					if(startindexRight < endindexRight)
						strindexRight = VersionRight.substring(startindexRight,endindexRight);
					else 
						strindexRight = "0";

					// New values are read only while all earlier parts were equal, so the first
					// differing pair stays fixed through the remaining iterations.
					if(leftNumVal == rightNumVal){
						leftNumVal = Double.valueOf(strindexLeft).doubleValue();
						rightNumVal = Double.valueOf(strindexRight).doubleValue();
					}

					startindexLeft = endindexLeft+1;
					startindexRight = endindexRight+1;
				}
   			
				// Equal versions return LESS.
				if ( leftNumVal > rightNumVal )
					retString = "GREAT";
				else
					retString = "LESS";
			}
			return retString;
		}
	/**
	 * The "value" parameter must be present and numeric, or Integer.parseInt throws. An absent or
	 * blank "state" passes true, the same flag as "descending"; any other non-blank state passes
	 * false.
	 */
	private void doTableSort(Map params, GenDataObjectList table)
	{
		// Get parameters are sort state and sort property index...
		String sortState = (String) params.get("state");
		String value = (String) params.get("value");
		int colIdx = Integer.parseInt(value);
		
		// Sort the chosen table onto a given column (index) and sort state...
		if (sortState != null && !sortState.trim().equals(""))
		{
			if (sortState.equals("descending"))
				table.sort(colIdx, true);
			else
				table.sort(colIdx, false);
		}
		else
		{
			table.sort(colIdx, true);
		}
	}

	/**
	 * Each column sorts by a NamedStringComparator on one row key. Column 0, "rpmName", is what
	 * the sort(0) calls in the filter and search methods use.
	 */
	private GenDataObjectList setColHeadersLinux(GenDataObjectList osTypeListColHeader){
		
		ColumnInfo[] colInfo = new ColumnInfo[4];
		colInfo[0] = new ColumnInfo("Name", new NamedStringComparator("rpmName"), true); 
		colInfo[1] = new ColumnInfo("Version", new NamedStringComparator("rpmVersion"), true);
		colInfo[2] = new ColumnInfo("Release", new NamedStringComparator("rpmRelease"), true);
		colInfo[3] = new ColumnInfo("Architecture", new NamedStringComparator("rpmArch"), true); 
		osTypeListColHeader.setColumnInfo(colInfo);
		osTypeListColHeader.setBlockSize(10) ;
		return osTypeListColHeader;
	}

	private GenDataObjectList setColHeadersLinuxSuSE(GenDataObjectList osTypeListColHeader){

		// Three columns keyed by "susePatchID", "susePatchName" and "susePatchSeries", with a
		// block size of 10 to match "BlkSize".
		ColumnInfo[] colInfo = new ColumnInfo[3];
		colInfo[0] = new ColumnInfo("UpdateID", new NamedStringComparator("susePatchID"), true); 
		colInfo[1] = new ColumnInfo("Update Name", new NamedStringComparator("susePatchName"), true); 
		colInfo[2] = new ColumnInfo("Architecture", new NamedStringComparator("susePatchSeries"), true); 
		osTypeListColHeader.setColumnInfo(colInfo);
		osTypeListColHeader.setBlockSize(10) ;
		return osTypeListColHeader;
	}

	private GenDataObjectList setColHeadersWindows(GenDataObjectList osTypeListColHeader){

		// Two columns keyed by "GUID" and "UpdateTitle", the same keys searchWinPatch matches on.
		ColumnInfo[] colInfo = new ColumnInfo[2];
		colInfo[0] = new ColumnInfo("Update GUID", new NamedStringComparator("GUID"), true); 
		colInfo[1] = new ColumnInfo("Update Name", new NamedStringComparator("UpdateTitle"), true); 
		osTypeListColHeader.setColumnInfo(colInfo);
		osTypeListColHeader.setBlockSize(10) ;
		return osTypeListColHeader;
	}

	private GenDataObjectList setColHeadersSolaris(GenDataObjectList osTypeListColHeader){
		
		// Column 0 shares the "rpmName" key with the first Linux layout, while "PatchID" feeds the
		// Solaris ID search.
		ColumnInfo[] colInfo = new ColumnInfo[4];
		colInfo[0] = new ColumnInfo("Name", new NamedStringComparator("rpmName"), true); 
		colInfo[1] = new ColumnInfo("Update ID", new NamedStringComparator("PatchID"), true);
		colInfo[2] = new ColumnInfo("Release", new NamedStringComparator("rpmRelease"), true);
		colInfo[3] = new ColumnInfo("Date", new NamedStringComparator("Date"), true); 
		osTypeListColHeader.setColumnInfo(colInfo);
		osTypeListColHeader.setBlockSize(10) ;
		return osTypeListColHeader;
	}

    /**
	 * Sets help topic for current page.
	 * @param pageInfo
	 */
	protected final void setHelpTopic(PageInfo pageInfo) {
		String page = pageInfo.getFileName();
		// With no page file name no topic is set; otherwise the topic is always the same fixed
		// key.
		if (page == null) {
			return;
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		Help.setHelpTopic(request,"patadv_cs_os_select_updates_page");
	}
}
