package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.express.idl.util.OlapiException;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDataSecurityDO;
import oracle.olap.awm.dataobject.olapi.UXMLParserCallback;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.security.ObjectSecurityDialog;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.NoSuchItemException;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.syntax.AnalyzeCommand;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;

/**
 * This class contains the node for a UCube object. Child objects that can be
 * added to a UCube node include measures, derived measures and mapping.
 *
 * @see UCubeMapNode
 */
public class UCubeNode extends UModelNode {
	/**
	 * Registers this node class for UCubeDO together with the child node types listed here.
	 */
	public static final NodeInfo NODE_INFO = new NodeInfo(
		UCubeNode.class,
		UCubeDO.class,
		new NodeInfo[] {
			UMeasureFolderNode.NODE_INFO,
			UDerivedMeasureFolderNode.NODE_INFO,
			UCubeScriptFolderNode.NODE_INFO});

    private static final String CUBE_ICON = "cube.gif";

	private static final String ACTION_DATA_VIEWER = "data_viewer";
	
	/** action command to save the cube to XML template */
	private static final String ACTION_SAVE_XML = "action_save_xml";

    /** action command to create cube from XML template */
    private static final String ACTION_READ_XML = "action_read_xml";

    /** action command to show the Cube Security dialog */
    private static final String ACTION_SECURITY = "action_security";

    /** action for analyze cube */
    private static final String ACTION_ANALYZE = "analyze";

    /** cube obj type must be "cube" */
    private static final String CUBE_SECURITY = "cube";

    /** action command to build a cube */
    private static final String ACTION_BUILD_CUBE = "build";

    private boolean m_showMappingNode = true;
	private boolean m_showMeasureNode = true;
	private boolean m_showCalculateMeasureNode = true;
    private boolean m_showDataSecurityNode = true;
    private boolean m_showViewCubeFolderNode = true;
    private boolean m_showCubeScriptFolderNode = true;

	/**
	 * Constructor. Calls the superclass with the cube icon and the cube data object
	 * 
	 * @param dataObjectParam
	 *            The data object for the node
	 *            
	 * @see oracle.olap.awm.dataobject.olapi.UCubeDO
	 */
	public UCubeNode(UCubeDO dataObjectParam) {
		this(dataObjectParam,true);
	}

	/**
	 * isAuthorized is passed to the superclass unchanged. The one-argument constructor passes
	 * true.
	 */
	public UCubeNode(UCubeDO dataObjectParam, boolean isAuthorized) {
		super(dataObjectParam, CUBE_ICON, isAuthorized);
	}

	/**
	 * Gets the children of the node: a measure folder node, and depending on
	 * the flags a calculated measure node, a cube mapping node, a view cube
	 * folder node, a cube script folder node and a cube data security node.
	 * 
	 * @return a Vector of the child nodes
	 */
	public Vector getChildren() {
		// Children appear in the order added. The measure folder is always first; the rest depend
		// on the show flags.
		Vector vec = new Vector();
        
        vec.add(new UMeasureFolderNode(getDataObject()));
        if (getShowCalculatedMeasureNode())
            vec.add(new UDerivedMeasureFolderNode(getDataObject()));
          
        
	    UCubeDO cube = (UCubeDO)getDataObject();
        if (getShowMappingNode())
        {
            UCubeMapDO map = cube.getCubeMapDO();
            vec.addElement(new UCubeMapNode(map));
        }      
        
        if (getShowViewCubeFolderNode()) 
        {
          vec.addElement(new UViewCubeFolderNode(getDataObject()));
        }
        
        // Script subnode
        if (getShowCubeScriptFolderNode()) 
        {
          vec.addElement(new UCubeScriptFolderNode(getDataObject()));
        }
        if (getShowDataSecurityNode())
        {
            // The authorization flag is set on both the data object and the node.
            UDataSecurityDO dso = new UDataSecurityDO(((UCubeDO)getDataObject()).getWorkspaceDO(), 
                                                      ((UCubeDO)getDataObject())); 
        try 
        {
            // The data security node is authorized only when the current user has the
            // OLAP_XS_ADMIN role. The username is upper-cased before the lookup.
            if (UserBO.isRoleAvailableToCurrentUser(getDataObject().getDatabaseDO().getConnection(),
                                                        getDatabaseDO().getUsername().toUpperCase(),
                                                        "OLAP_XS_ADMIN"))
            {
                dso.setIsAuthorized(true);
                vec.addElement(new UDataSecurityNode(dso, true));
            }
            else
            {
                dso.setIsAuthorized(false);
                vec.addElement(new UDataSecurityNode(dso, false));
            }
        } 
        catch (SQLException sqe) 
        {
          sqe.fillInStackTrace();
          MiscUtils.showError(sqe);
        }
        }
        return vec;
	}

	/**
	 * Indicates if the node can be deleted.
	 * 
	 * @return true, a cube node can always be deleted
	 */
	public boolean canDelete() {
		return true;
	}

	/**
	 * Gets the DataObject type created by this node.
	 * 
	 * @return An array of the valid types for a cube node.
	 * 
	 * @see oracle.olap.awm.dataobject.olapi.UCubeDO
	 */
	public Class[] getCreateDataObjectTypes() {
		return new Class[] {UCubeDO.class};
	}

	/**
	 * Gets a new DataObject for this node. The label, whatever it may be, is ignored.
	 * 
	 * @param label
	 *            Not used.
	 * 
	 * @return a new UCubeDO.
	 * 
	 * @see oracle.olap.awm.dataobject.olapi.UCubeDO
	 */
	public DataObject getNewDataObject(String label) throws Exception {
		UCubeDO cube = (UCubeDO) getDataObject();
		// The new cube belongs to the same workspace as this node's cube, with null passed as the
		// second argument.
		return new UCubeDO(cube.getWorkspaceDO(),null);
	}

	/**
	 * Builds the popup menu for the node each time it is called.
	 * 
	 * @param event
	 *            Not used
	 * 
	 * @return A JPopupMenu
	 * 
	 * @see javax.swing.JPopupMenu
	 */
	public JPopupMenu getPopupMenu(InputEvent event)
	{
		UCubeDO cube = (UCubeDO) getDataObject();
        cube.getWorkspaceDO();

		JMenuItem dvMenu = null;
	    JMenuItem measureMenu = null;
		JMenuItem savexmlMenu = null;

        // to set object privileges on Cube
        JMenuItem objSecurityMenu = null;
        
		JPopupMenu popup = null;
        JMenuItem build_existing_cube_menu;
        JMenuItem analyze_cube_menu;
		if (popup == null)
			popup = new JPopupMenu();

		measureMenu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.FROM.XML")));
		measureMenu.setActionCommand(ACTION_READ_XML);
		measureMenu.addActionListener(this);
        
            // The build item is added only when the helper allows a build to be launched from this
            // node.
            if (UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(this) || 
                UBuildWizardHelper.isInstanceOfAnyNodesFromWhereBuildCanBeLaunched(this) )
            {
                build_existing_cube_menu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_CUBE.LABEL", cube.getName())));
                build_existing_cube_menu.setActionCommand(ACTION_BUILD_CUBE);
                build_existing_cube_menu.addActionListener(this);
                // Building is disabled when any cube item is unmapped or when the cube has no
                // measures. Either check alone disables it.
                UCubeMapDO cubeMap = new UCubeMapDO(cube);
                if (!cubeMap.getUnmapped().isEmpty())
                    build_existing_cube_menu.setEnabled(false);
                if (cube.getMeasureDOs().size() == 0)
                    build_existing_cube_menu.setEnabled(false);
            }
            analyze_cube_menu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.ANALYZE", cube.getName())));
            analyze_cube_menu.setActionCommand(ACTION_ANALYZE);
            analyze_cube_menu.addActionListener(this);

            popup.addSeparator();
            
			// cube object security dialog
		    objSecurityMenu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.OLAPI.CUBE.MENU.SET_OBJECT_SECURITY_NEW",
                                                                                    cube.getName())));
            objSecurityMenu.setActionCommand(ACTION_SECURITY);
            objSecurityMenu.addActionListener(this);

            popup.addSeparator();
            
			savexmlMenu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.OLAPI.CUBE.MENU.SAVE_TO_TEMPLATE_NEW",
                                                                              cube.getName())));
			savexmlMenu.setActionCommand(ACTION_SAVE_XML);
			savexmlMenu.addActionListener(this);

            popup.addSeparator();

			dvMenu = popup.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.DATA.VIEWER",
                                                                          cube.getName())));
    		dvMenu.setActionCommand(ACTION_DATA_VIEWER);
    		dvMenu.addActionListener(this);
            dvMenu.setEnabled(false);
            
            // The data viewer is enabled only when the cube has at least one measure or derived
            // measure.
            if ((cube.getMeasureDOs().size() > 0) || (cube.getDerivedMeasureDOs().size() > 0))
            {
                dvMenu.setEnabled(true);        
            }

		return popup;
	}


	/**
	 * Processes the action event. If the action command is {@value #ACTION_SAVE_XML},
	 * then the user is prompted for a file name and the cube is saved. An error
     * message is shown if the save fails.
	 * 
	 * @param event
	 *            The action event to process
	 */
	public void actionPerformed(ActionEvent event) {
		// The superclass handles the common node actions first. The cube-specific commands below
		// are then checked independently.
		super.actionPerformed(event);

		UCubeDO cube = (UCubeDO) getDataObject();

		// Commands are matched with startsWith, so a suffixed command still reaches its branch.
		// Every branch is tested, so no action command may be a prefix of another.
		if (event.getActionCommand().startsWith(ACTION_SAVE_XML))
		{
            String title = ResourceUtils.getString("MODELER.OLAPI.SAVE_CUBE_TO_TEMPLATE_DLG_TITLE_NEW",
                                                    cube.getName());
			// The suggested file name is the cube name plus ".XML".
			String fName = MiscUtils.getSaveFileUsingFileChooser(
									AwmFrame.getInstance(),
									title,
									cube.getName() + ".XML",
									ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.TEMPLATE.TYPE"),
									"XML");

			// A null name means the file chooser was cancelled.
			if (fName == null) {
				return;
				}

			Logger.logDebug("UCubeNode.actionPerformed", " save to " + fName);
			try {
                cube.saveToXMLFile(fName);
			} catch (Exception e) {
				Logger.logError("UCubeNode.actionPerformed", e);
				String emsg =
				    ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.SAVE.TO.XML.ERROR", fName);
				MiscUtils.showError(emsg, e);
				}
		}


        if(event.getActionCommand().startsWith(ACTION_READ_XML))
        {
            createCubeFromFile(cube.getWorkspaceDO());
        }

        // Set Object Security
        if (event.getActionCommand().startsWith(ACTION_SECURITY))
        {
            ObjectSecurityDialog objPrivDialog =
                new ObjectSecurityDialog(AwmFrame.getInstance(),
                                    ResourceUtils.getString("MODELER.OLAPI.SECURITY.SET_CUBE_SECURITY.DLG.TITLE_NEW",
                                                                   cube.getName()),
                                    getDataObject().getConnection(),
                                    cube,
                                    cube.getWorkspaceDO(),
                                    CUBE_SECURITY);

            // runDialog returns true only on confirmation, and only then are the privileges saved.
            // The dialog is disposed either way.
            if (objPrivDialog.runDialog())
            {
                Logger.logDebug("actionPerformed", "Privilege Dialog confirmed");
                objPrivDialog.ProcessOKButton(); // save change
            }
            else
            {
                Logger.logDebug("actionPerformed", "Privilege Dialog cancelled");
            }
            objPrivDialog.dispose();
        }

        if (event.getActionCommand().startsWith(ACTION_BUILD_CUBE))
        {
            UBuildWizardHelper.runBuild(this);
        }

	// Data viewer
        if(event.getActionCommand().startsWith(ACTION_DATA_VIEWER))
        {
            // A data viewer command may carry a suffix after a dot. "data_viewer.X" passes "X" to
            // showData. With no dot the token stays "", and "data_viewer.a.b" yields only "a".
            StringTokenizer st = new StringTokenizer(event.getActionCommand(),".");
            String token ="";
            if(st.countTokens()>1)
            {
                st.nextToken();
                token=st.nextToken();
            }

  			UBiBeanUtil viewer = new UBiBeanUtil(cube.getWorkspaceDO());
 			viewer.showData(cube,token);

        }


        // run analyze
        if (event.getActionCommand().startsWith(ACTION_ANALYZE))
        {
            // A return of 0 is taken as the user choosing to proceed. Any other answer skips the
            // analyze and the results query.
            if (MiscUtils.showConfirmMessage(ResourceUtils.getString("ANALYZE.DIALOG.PROCEED.MSG", cube.getName()),
                                             ResourceUtils.getString("ANALYZE.DIALOG.PROCEED.CUBE.TITLE", cube.getName())) ==
                0)
            {

                String titleStr = ResourceUtils.getString("ANALYZE.DIALOG.PROCEED.CUBE.TITLE",
                                                          cube.getName());
                String msgStr = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.ANALYZE",
                                                        cube.getName());

                List analyzeCommandList = new ArrayList();
                AnalyzeCommand analyzeCommand =
                    AnalyzeCommand.INSTANCE;
                analyzeCommandList.add(analyzeCommand);


                List cubeList = new ArrayList();
                // One build item covering the whole cube. Its specification has an empty name and
                // holds only the analyze command.
                BuildItem cubeBuildItem =
                    new BuildItem(cube.getCube(),
                                  new BuildSpecification("", analyzeCommandList));
                cubeList.add(cubeBuildItem);
                final BuildProcess buildProcess = new BuildProcess(cubeList);
                final BusyBarDialog bb =
                    new BusyBarDialog(AwmFrame.getInstance(), titleStr, msgStr);

                final WorkspaceDO wkspDO = cube.getWorkspaceDO();
                // construct() runs the analyze off the event thread. It returns any exception
                // instead of throwing it, so the caller can rethrow it after the busy bar closes.
                SwingWorker analyzeTask =
                    new SwingWorker() {
                        public Object construct() {
                            try {


                                String logText = null;
                                logText = buildProcess.toSyntax();
                                // run the build process
                                Logger.logDebug("UCubeNode.actionPerformed",
                                                "\n--- Build Start\n" + logText + "\n--- Build End\n");
                                BuildResult buildResult = new BuildResult();
                                wkspDO.getMetadataProvider().getDataProvider().executeBuild(
                                    buildProcess,
                                    0,
                                    buildResult);
                                // nBuildID is written on the worker thread and read after
                                // startModal returns. The results query below relies on that
                                // order.
                                nBuildID = buildResult.getBuildID();
                                return null;
                            } catch (SQLException e) {
                                return e;
                            } catch (OlapiException e) {
                                return e;
                            } catch (Exception e) {
                                return e;
                            }
                        }

                        public void finished() {
                            bb.stop();
                        }
                    };
                try {
                    // The worker must be started before the modal busy bar is shown, because
                    // finished() calls bb.stop() to close it. get() then returns whatever
                    // construct() returned.
                    analyzeTask.start();
                    bb.startModal();
                    if (analyzeTask.get() != null) {
                        throw (Exception)analyzeTask.get();
                    } // if
                } catch (Exception exception) {
                    Logger.logError("Analyzing Cube " + cube.getName(), exception);
                    MiscUtils.showError("Analyzing Cube " +
                                        cube.getName() , exception);
                    return;
                }


                /* allow the analyze results to be viewed via the query dialog */
                String analyzeQuery =
                    "select * from " + cube.getDatabaseDO().getSchema().getID() +
                    ".cube_build_log";
                // Example: schema ID OWNER and build ID 42 give "select * from
                // OWNER.cube_build_log where build_id = 42".
                analyzeQuery = analyzeQuery +
                               " where build_id = " + (new Integer(nBuildID)).toString();
                String dialogTitle = null;
                dialogTitle = ResourceUtils.getString("ANALYZE.RESULTS.TITLE");

                QueryDialog.show(cube.getConnection(),
                                 AwmFrame.getInstance(),
                                 dialogTitle,
                                 analyzeQuery);

            }
        }

	}

    /**
     * Static, so it is shared by every cube node. It holds the build ID of the most recent analyze
     * run from any of them.
     */
    public static int nBuildID;
	/**
	 * Create the new cube from the file given by the user.
	 *
	 * @param wsDO     the workspace DO
	 */
	public static void createCubeFromFile(WorkspaceDO wsDO) {
        final WorkspaceDO wdo = wsDO;

        String modelFile = "";


		String title = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.FROM.XML.TITLE");
		String fName[] = MiscUtils.getOpenFilesUsingFileChooser(
									AwmFrame.getInstance(),
									title,
									ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON"),
									ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.TEMPLATE.TYPE"),
									"XML" , false);

		if (fName == null) {
			return;
		}
		if (fName.length > 0) {
			modelFile = fName[0];
		}

		try {
            final UXMLParserCallback callback = new UXMLParserCallback(wsDO.getMetadataProvider());
            final String fileNames[] = fName;
            final BusyBarDialog bb =
                                new BusyBarDialog(AwmFrame.getInstance(),
                                                        ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.TEMPLATE.TITLE"),
                                                        ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.TEMPLATE.MESSAGE"));

            SwingWorker createTask = new SwingWorker()
            {
                public Object construct()
                {
                    try
                    {
                        UCubeDO cube = null;
                        String fileName="";

                        // Each selected file is loaded into the workspace in order. An exception
                        // from any file ends the loop before the commit.
                        for(int i=0; i< fileNames.length; i++)
                        {
                            fileName= fileNames[i];
                            cube = UCubeDO.CreateFromFile(wdo, fileName, callback);
                        }

                        // Only the cube returned for the last file is checked. If it is null, the
                        // "no cube" error is reported.
                        if (cube == null)
                        {
                            throw new NoSuchItemException();
                        }

                        // commits the new objects
                        wdo.commitOLAPI();

                        return null;
                    }
                    catch(Exception e)
                    {
                        return e;
                    }
                }

                public void finished()
                {
                    bb.stop();
                }
            };

            createTask.start();
            bb.startModal();
            if (createTask.get() != null)
            {
                throw (Exception)createTask.get();
            }

            // The callback collects parse problems that did not stop the import. They are shown
            // after the commit has succeeded.
            if (callback != null && callback.hasErrors())
            {
                MiscUtils.showMessage(callback.getErrorMessage(),"Import Cube",AwmFrame.getInstance());
            }

            // Reloads the cube nodes so the imported cubes appear in the navigator.
            AwmFrame.getInstance().getNavigator().refreshDataObjects(UCubeDO.class,null);
            AwmFrame.getInstance().getNavigator().grabFocus();
        }

        catch (NoSuchItemException ne) {

			Logger.logError("UCubeNode.createModelFromFile", ne);
			String emsg = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.FROM.XML.NO.CUBE.ERROR2",
                    modelFile);
			MiscUtils.showError(emsg, ne);
		} catch (Exception e) {
			Logger.logError("UCubeNode.createModelFromFile", e);
			String emsg = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.CREATE.FROM.XML.ERROR",
                    modelFile);
			MiscUtils.showError(emsg, e);
		} // catch

	}


    /**
     * Returns the flag to control if to show mapping node under cube node
     * boolean - the flag to control
     */
    public boolean getShowMappingNode()
    {
        return m_showMappingNode;
    }

    /**
     * Set the flag to control if to show mapping node under cube node
     * boolean - the flag to control
     */
    public void setShowMappingNode(boolean flag)
    {
        m_showMappingNode = flag;
    }

	/**
	 * Returns the flag to control if to show measure node under cube node
	 * boolean - the flag to control
	 */
	public boolean getShowMeasureNode()
	{
		return m_showMeasureNode;
	}

	/**
	 * Set the flag to control if to show measure node under cube node
	 * boolean - the flag to control
	 */
	public void setShowMeasureNode(boolean flag)
	{
		m_showMeasureNode = flag;
	}

	/**
	 * Returns the flag to control if to show calculated measure node under cube node
	 * boolean - the flag to control
	 */
	public boolean getShowCalculatedMeasureNode()
	{
		return m_showCalculateMeasureNode;
	}

	/**
	 * Set the flag to control if to show calculated measure node under cube node
	 * boolean - the flag to control
	 */
	public void setShowCalculatedMeasureNode(boolean flag)
	{
		m_showCalculateMeasureNode = flag;
	}

    /**
     * Returns the flag to control if to show data security node under cube node
     * boolean - the flag to control
     */
    public boolean getShowDataSecurityNode()
    {
        return m_showDataSecurityNode;
    }

    /**
     * Set the flag to control if to show data security node under cube node
     * boolean - the flag to control
     */
    public void setShowDataSecurityNode(boolean flag)
    {
        m_showDataSecurityNode = flag;
    }

    /**
     * Returns the flag to control if to show ViewCube node under cube node
     * boolean - the flag to control
     */
    public boolean getShowViewCubeFolderNode()
    {
      return m_showViewCubeFolderNode;
    }

    /**
     * Set the flag to control if to show ViewCube node under cube node
     * boolean - the flag to control
     */
    public void setShowViewCubeFolderNode(boolean flag)
    {
      m_showViewCubeFolderNode = flag;
    }

    /**
     * Returns the flag to control if to show cube script folder node under cube node
     * boolean - the flag to control
     */
    public boolean getShowCubeScriptFolderNode()
    {
      return m_showCubeScriptFolderNode;
    }

    /**
     * Set the flag to control if to show cube script folder node under cube node
     * boolean - the flag to control
     */
    public void setShowCubeScriptFolderNode(boolean flag)
    {
      m_showCubeScriptFolderNode = flag;
    }
        /**
	 * Returns the type "CUBE" back for UCubeNode
	 */
	public String getPluginType()
	{
		// Plugin type string for cube nodes, in upper case.
		return "CUBE";
	}
	
    /**
     * Returns false when the cube is maintained by a materialized view, after showing a message to
     * the user. Callers only need to stop on false.
     */
    public static boolean IsModelEditable(UCubeDO cubeDO)
    {
        // Cube CAN NOT be Edited because maintained by materialized view.
        
        if (cubeDO.isMVOn())
        {
            final String TITLE = ResourceUtils.getString("CUBE.NOT.EDITABLE.TITLE");
            MiscUtils.showMessage(ResourceUtils.getString("CUBE.NOT.EDITABLE.MSG",cubeDO.getName()), TITLE, 
                                  AwmFrame.getInstance());
            return false;
        }
        return true;
    }
}
