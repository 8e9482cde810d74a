package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.StringTokenizer;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.UXMLParserCallback;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.NoSuchItemException;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Navigator node for a derived (calculated) measure. It can save the measure to an XML template,
 * create measures from templates, and open the data viewer.
 */
public class UDerivedMeasureNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UDerivedMeasureNode.class, UDerivedMeasureDO.class);
  private final static String MEASURE_ICON = "derivedMeasure.gif";

  private final static String ACTION_DATA_VIEWER = "data_viewer";
  private static final String ACTION_SAVE_XML     = "action_save_xml";
  private static final String ACTION_READ_XML     = "action_read_xml";

  /**
   * Construct a node.
   */
  public UDerivedMeasureNode(UDerivedMeasureDO dataobject)
  {
    // No busy dialog is shown when this node is used.
    super(dataobject, MEASURE_ICON, false);
  }

  /**
   * Return whether this node can be deleted.
   */
  @Override
  public boolean canDelete()
  {
    return true;
  }

  /**
   * Return the <code>UDerivedMeasureDO</code> class that this Node can create.
   */
  @Override
  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] {UDerivedMeasureDO.class};
  }

  /**
   * This will be called when we create any child data object.
   * @param newname
   */
  @Override
  public DataObject getNewDataObject(String newname) throws Exception
  {
    // The new measure is created in the same workspace and owner cube as this node's measure.
    UDerivedMeasureDO dataObject = (UDerivedMeasureDO) getDataObject();

    // create the <code>UDerivedMeasureDO</code> data object
    return new UDerivedMeasureDO(dataObject.getWorkspaceDO(), dataObject.getOwnerCubeDO(), null);
  }

  /**
   * This method will be called to construct the context menu.
   * @param ev
   */
  @Override
  public JPopupMenu getPopupMenu(InputEvent ev)
  {
    UDerivedMeasureDO dataobject = (UDerivedMeasureDO) getDataObject();
    dataobject.getWorkspaceDO();

    JPopupMenu popupMenu = null;
    JMenuItem menuItem = null;

    if( popupMenu == null)
      popupMenu = new JPopupMenu();

    // Create from XML Template
    menuItem = popupMenu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.FROM.XML")));
    menuItem.setActionCommand(ACTION_READ_XML);
    menuItem.addActionListener(this);

    // Save to XML Template
    String jstr = ResourceUtils.getString("NAVIGATOR.OLAPI.CALC_MEAS.MENU.SAVE_TO_TEMPLATE_NEW", dataobject.getName());
    menuItem = popupMenu.add(new JMenuItem(jstr));
    menuItem.setActionCommand(ACTION_SAVE_XML);
    menuItem.addActionListener(this);

    popupMenu.addSeparator();

    jstr = ResourceUtils.getString("NAVIGATOR.MODELER.MEASURE.DATA.VIEWER", dataobject.getName());
    menuItem = popupMenu.add(new JMenuItem(jstr));
    menuItem.setActionCommand(ACTION_DATA_VIEWER);
    menuItem.addActionListener(this);

    return popupMenu;
  }

  /**
   * Handle the actions of the context menu.
   * @param ae
   */
  @Override
  public void actionPerformed(ActionEvent ae)
  {
    super.actionPerformed(ae);

    UDerivedMeasureDO dataobject = (UDerivedMeasureDO) getDataObject();

    /**
     * Handle the 'Save to Template..' action command
     */
    if( ae.getActionCommand().startsWith( ACTION_SAVE_XML ) )
    {
      String title = ResourceUtils.getString("MODELER.OLAPI.SAVE_CALC_MEAS_TO_TEMPLATE_DLG_TITLE_NEW", dataobject.getName());
      // The suggested file name is the measure name plus ".XML", for example Sales.XML for a
      // measure named Sales.
      String filename = dataobject.getName() + ".XML";
      String type = ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.TEMPLATE.TYPE");
      String extension = "XML";

      // Get the name of the file to save.  If the user presses Cancel in the filechooser
      // dialog box, then no file name will be returned
      String fileName = MiscUtils.getSaveFileUsingFileChooser(AwmFrame.getInstance(), title, filename, type, extension);
      // A null name means the user cancelled the chooser, so nothing is written.
      if (fileName == null)
        return;

      Logger.logDebug("UDerivedMeasureNode.actionPerformed", " save to " + fileName);
      try
      {
        dataobject.saveToXMLFile(fileName);
      }
      catch(Exception exp)
      {
        // Save failures are logged and shown to the user here and do not propagate to the caller.
        Logger.logError("UDerivedMeasureNode.actionPerformed", exp);
        MiscUtils.showError( ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.SAVE.TO.XML.ERROR", fileName), exp);
      }
    } // Handle the 'Save to Template..' action command

    // If the derived measure is being created from an xml
    // template
    if( ae.getActionCommand().startsWith( ACTION_READ_XML ) )
    {
      CreateDerivedMeasureFromFile(dataobject.getWorkspaceDO());
    }

    if (ae.getActionCommand().startsWith(ACTION_DATA_VIEWER))
    {
      String dataViewName = "";
      // Text after the first '.' in the command names the data view. "data_viewer.Sales" gives
      // "Sales", while plain "data_viewer" leaves the name empty.
      StringTokenizer tok = new StringTokenizer(ae.getActionCommand(), ".");
      if (tok.countTokens() > 1)
      {
        tok.nextToken();
        dataViewName = tok.nextToken();
      }
      UBiBeanUtil utility = new UBiBeanUtil(dataobject.getWorkspaceDO());
      utility.showData(dataobject, dataViewName);
    }
  }

  /**
   * Creates the derived measure by reading the a derived measure
   * definition from a template file (*.xml).
   */
  public static void CreateDerivedMeasureFromFile(WorkspaceDO wdo)
  {
    // These are final because the anonymous SwingWorker below reads them from its own thread.
    final String[] fileNames;
    final WorkspaceDO targetWorkspace;
    final UXMLParserCallback xmlCallback;
    final BusyBarDialog busyDialog;
    final String[] failedName = {""};

    // Get name of the template file
    String title = ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.FROM.XML.TITLE");
    String buttonLabel = ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON");
    String type = ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.TEMPLATE.TYPE");
    String extension = "XML";
    fileNames = MiscUtils.getOpenFilesUsingFileChooser(AwmFrame.getInstance(),
                                                       title, buttonLabel, type,
                                                       extension, false);
    // A null array means the chooser was cancelled, so the method returns before any parsing or
    // committing.
    if (fileNames == null)
      return;

    Object returnValue = null;
    try
    {
      // OLAPI xml callback object to parse the XML
      UXMLParserCallback callback = new UXMLParserCallback(wdo.getMetadataProvider());
      targetWorkspace = wdo;
      xmlCallback = callback;

      // create the busy bar thread
      busyDialog = new BusyBarDialog(AwmFrame.getInstance(),
                                     ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.TEMPLATE.TITLE"),
                                     ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.TEMPLATE.MESSAGE"));

      // create the working thread
      SwingWorker worker = new SwingWorker()
      {
        @Override
        public Object construct()
        {
          try
          {
            String fileName = null;
            // Each file is imported and then committed on its own. Files committed before a
            // failure stay committed, and the first exception skips all remaining files.
            for (int i = 0; i < fileNames.length; i++)
            {
              fileName = fileNames[i];
              failedName[0] = fileName;

              UModelDO.UCreateFromFile(targetWorkspace, fileName, xmlCallback);

              // commit each imported definition
              targetWorkspace.commitOLAPI();
            }
            failedName[0] = "";
            return null;
          }
          catch (Exception e)
          {
            // The exception is returned rather than thrown so it reaches the calling thread
            // through worker.get().
            return e;
          }
        }
        @Override
        public void finished()
        {
          // Stopping the dialog releases the blocked startModal call.
          busyDialog.stop();
        }
      };

      // start the worker and block on the busy dialog
      worker.start();
      // This blocks until finished() stops the dialog. The worker must be started first, or
      // nothing would ever stop it.
      busyDialog.startModal();

      // check to see if an exception was thrown
      if (worker.get() != null)
        throw (Exception) worker.get();

      // check to see the return value of the xml parser
      if( xmlCallback != null && xmlCallback.hasErrors() )
      {
        // Parser errors are reported in a message but are not treated as failures, so the
        // navigator is still refreshed below.
        String msg = xmlCallback.getErrorMessage();
        // Put up this error dialog box
        MiscUtils.showMessage(msg, "Import Calculated Measure",
                              AwmFrame.getInstance());
      }

      // refresh the navigator
      AwmFrame.getInstance().getNavigator().refreshDataObjects(UDerivedMeasureDO.class, null);
      // The navigator refresh runs even when the callback reported errors.
      AwmFrame.getInstance().getNavigator().grabFocus();
    }
    catch(NoSuchItemException exp)
    {
      // Caught ahead of the general handler so that a missing item gets its own message.
      Logger.logError("UModelerDerivedMeasureNode.createModelFromFile", exp);
      MiscUtils.showError( ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.FROM.XML.NO.DIMENSION.ERROR2", failedName[0]), exp);
    }
    catch(Exception exp)
    {
      Logger.logError("UModelerDerivedMeasureNode.createModelFromFile", exp);
      MiscUtils.showError( ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.FROM.XML.ERROR", failedName[0]), exp);
    }
  }

  /**
   * Return the plugin type for this node.
   * @return the type of this plugin.
   */
  @Override
  public String getPluginType()
  {
    // Plugin type identifier that this node reports.
    return "CUBE_DERIVED_MEASURE";
  }
}
