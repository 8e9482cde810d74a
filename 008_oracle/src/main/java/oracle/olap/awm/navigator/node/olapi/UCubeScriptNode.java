package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.text.MessageFormat;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;
import oracle.olapi.metadata.deployment.AWCubeOrganization;

/**
 * Navigator node for a cube script. Its context menu offers one build action, and the build is
 * refused when the owning cube's MV option is REWRITE or REWRITE_READY.
 */
public class UCubeScriptNode extends BaseNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UCubeScriptNode.class, UCubeScriptDO.class);

  private static final String CALC_PLAN_ICON = "calculationPlan.gif";

  private static final String ACTION_BUILD_CALC = "action_build_calc";
  private static final String ACTION_CREATE_CALC  = "action_create_calc";
  private static final String ACTION_CALC_DELETE = "action_delete_calc";

  private String  m_nodeName = "";

  /**
   * Construct a node.
   * @param ucsdo the data object
   * @param newScriptName
   */
  public UCubeScriptNode(UCubeScriptDO ucsdo, String newScriptName)
  {
    // The label comes from the caller's name rather than the data object, and no busy dialog is
    // shown.
    super("", false);

    setLabel(newScriptName);
    setIconFile(CALC_PLAN_ICON);

    setDataObject(ucsdo);
  }

  /**
   * Construct a node.
   * @param ucsdo the data object
   * @param showBusyDialog
   */
  public UCubeScriptNode(UCubeScriptDO ucsdo, boolean showBusyDialog)
  {
    super("", showBusyDialog);

    setDataObject(ucsdo);
    setIconFile(CALC_PLAN_ICON);

    setLabel(ucsdo.getName());
  }

  /**
   * Construct a node labelled with the name of the data object.
   * @param ucsdo
   */
  public UCubeScriptNode(UCubeScriptDO ucsdo)
  {
    super("", false);

    setDataObject(ucsdo);
    setIconFile(CALC_PLAN_ICON);

    setLabel(ucsdo.getName());
  }

  /**
   * Return the DataObject class that this Node can create.
   */
  @Override
  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] {UCubeScriptDO.class};
  }

  /**
   * Return whether the dataobject that is represented by this node can be deleted.
   */
  @Override
  public boolean canDelete()
  {
    return true;
  }

  /**
   * Return whether this node can be refreshed.
   */
  @Override
  public boolean canRefresh()
  {
    return true;
  }

  /**
   * Return the display strings for this node's object menu.
   */
  @Override
  public String[] getObjectMenuString()
  {
    return new String[] {ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBESCRIPTDO")};
  }

  /**
   * This method will be called to construct the context menu.
   * @param ev
   * @return JPopuMenu
   */
  @Override
  public JPopupMenu getPopupMenu(InputEvent ev)
  {
    JPopupMenu popupMenu = null;

    JMenuItem menuItem    = null;
    String    menuText    = null;

    if (popupMenu == null)
      popupMenu = new JPopupMenu();

    // The build item is added only when UBuildWizardHelper accepts this node. Otherwise an empty
    // menu is returned, not null.
    if (UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(this) ||
        UBuildWizardHelper.isInstanceOfAnyNodesFromWhereBuildCanBeLaunched(this))
    {
      // The script name fills the {0} placeholder in the resource pattern.
      menuText = MessageFormat.format(ResourceUtils.getString(
                                        "NAVIGATOR.OLAPI.CUBESCRIPT.RUN_CUBE_SCRIPT_NEW"),
                                        new Object[] { getDataObject().getName() });
      menuItem = popupMenu.add(new JMenuItem(menuText));
      menuItem.setActionCommand(ACTION_BUILD_CALC);
      menuItem.addActionListener(this);
    }

    return popupMenu;
  }

  /**
   * Handle the build action of the context menu.
   * @param ae
   */
  @Override
  public void actionPerformed(ActionEvent ae)
  {
    super.actionPerformed(ae);

    // Every event source is cast to JMenuItem. Any other source type throws ClassCastException.
    JMenuItem menuItem = (JMenuItem) ae.getSource();
    String actionCommand = menuItem.getActionCommand();

    // This is a prefix match, so any command beginning with action_build_calc starts the build
    // path.
    if (ae.getActionCommand().startsWith(ACTION_BUILD_CALC))
    {
      // cubes with a rewrite materialized view option cannot be built from here
      UCubeScriptDO cubeScriptDO = (UCubeScriptDO) this.getDataObject();

      AWCubeOrganization awCubeOrg =
        (AWCubeOrganization) cubeScriptDO.getCubeDO().getCube().getOrganization();
      String mvOption = awCubeOrg.getMVOption();

      // A null MV option is treated as empty so that equalsIgnoreCase can be called. The build
      // then proceeds.
      if (mvOption == null)
        mvOption = new String("");

      // Only these two values, in any letter case, block the build. Any other value, including
      // empty, runs it.
      if ((mvOption.equalsIgnoreCase("REWRITE")) ||
          (mvOption.equalsIgnoreCase("REWRITE_READY")))
      {
         MiscUtils.showErrorMessage(ResourceUtils.getString(
                                    "NAVIGATOR.POPUP_MENU.BUILD_CUBE_SCRIPT.ERROR_MSG"),
                                    ResourceUtils.getString(
                                    "NAVIGATOR.POPUP_MENU.BUILD_CUBE_SCRIPT.ERROR_TITLE"),
                                    AwmFrame.getInstance());
      }
      else
        UBuildWizardHelper.runBuild(this);
    }
  }

  /**
   * This will be called when we new any child data object.
   * @param newname
   */
  @Override
  public DataObject getNewDataObject(String newname) throws Exception
  {
    Logger.logDebug("UCubeScriptNode.getNewDataObject", "(" + newname + ")");

    UCubeScriptDO dataObject = (UCubeScriptDO) getDataObject();

    // The new script shares this script's workspace and cube.
    return new UCubeScriptDO(dataObject.getWorkspaceDO(), dataObject.getCubeDO(), null);
  }
}
