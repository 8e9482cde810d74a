/*
 * Lets the user pick which cluster nodes an operation covers, listing the host's node names with
 * the local node pre-selected and kept selected. onCreatePage builds the description, the list and
 * two buttons once. initializePage fills the list from host.getNodeNames() and records the local
 * node's index in m_localNodeNum, which the button and item handlers later reselect. validate
 * copies the selection into the OPS attributes and checks user equivalence when needed. In mode
 * 65536 it also runs the ASM checks, mapping each validateASM code to a message, a page change or
 * a failed validation.
 */
package oracle.sysman.assistants.dbca.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.osm.ASMCredentialsDialog;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.asm.ASMAttributes;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMInstanceRAC;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
*  Node Names selection for RAC
*/

public class OPSNodeListPage extends DBCAWizardPageExt
      implements ItemListener, ActionListener
{

   //the image for this page
   private final Image IMAGE = ImageUtils.getImageResource(this.getClass(),
                 "images/database_selection.gif");

   protected GridBagLayout gbl;
   protected GridBagConstraints gbc;
   protected EwtComponent contentPanel;

   /**
    * Multi-select list of node names. Its item order matches m_nodeNames, so an index into one is
    * an index into the other.
    */
   private LWList  m_nodeInfo;
   /**
    * Node count. It is still 0 when the list is constructed in onCreatePage and is only set from
    * the host in initializePage.
    */
   private int m_numNode = 0;
   private String []m_nodeNames;
   private ResourceBundle m_rbundle = UIResource.getUIResource().getResource();
   private LWButton  m_selectAllButton,
                     m_deSelectAllButton;

   private String m_localNode;
   /**
    * Index of the local node in m_nodeNames. It stays 0 if no name matches m_localNode, in which
    * case the handlers force the first node selected instead.
    */
   private int m_localNodeNum;


   public OPSNodeListPage()
   {
      //the title for this page
      setLabel(m_rbundle.getString("OPS_NODE_LIST_PAGE_TITLE"));

      setImage(IMAGE);
   }


   protected void onCreatePage()
   {
      //set this page's help topic here
      Host host = this.getHost();

      // Mode 65536 switches this page to the ASM help topic and description and, in validate, to
      // the ASM checks.
      if (host.isModeSet(65536))
      {
         this.setHelpTopic("asm_node_list");
      }
      else
      {
        this.setHelpTopic("node_list");
      }

      contentPanel = (EwtComponent)getInteractiveArea();
      gbl = new GridBagLayout();
      gbc = new GridBagConstraints();
      contentPanel.setLayout(gbl);

      m_localNode = host.getCommonAttributes().getOPSAttributes().getLocalNodeName();
      Trace.out("OPSNodeListPage: localNode="+m_localNode);

      // MessageFormat takes an Object array, so the local node name is wrapped in a one-element
      // array and substituted for {0}.
      String localNode[] = new String[1];
      localNode[0] = m_localNode;

      ConstrainedMultiLineLabel nodeListLabel;

      if (host.isModeSet(65536))
      {
         nodeListLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                    MessageFormat.format(m_rbundle.getString("ASM_DG_NODE_LIST_PAGE_DESC"), (Object[]) localNode));
      }
      else
      {
        String desc = MessageFormat.format(m_rbundle.getString("OPS_NODE_LIST_PAGE_DESC"), (Object[]) localNode);

        String [] home = new String[1];
        home[0] = host.getCommonAttributes().getOracleHome();

        // When the node list came from OUI the note is omitted; otherwise the note, with the
        // Oracle home as {0}, is appended to the description.
        desc = host.isOUINodeList()?desc:desc+
                 MessageFormat.format(m_rbundle.getString("OPS_NODE_LIST_PAGE_NOTE"), (Object[]) home);

        nodeListLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),desc);

      }

      Layout.AddComponent(
            nodeListLabel,
            contentPanel,
            gbl,
            gbc,
            2, 18,
            -1, -1,
            0, 1,
            0.0, 0.0,
            new Insets(0, 0, 0, 0));


      // The list is created in multiple-selection mode, and its contents are supplied later by
      // initializePage.
      m_nodeInfo = new LWList(m_numNode, true);

      Layout.AddComponent(m_nodeInfo,
                contentPanel,
                gbl,
                gbc,
                1, 13,
                -1, -1,
                10, 16,
                2.0, 1.0,
                new Insets(10, 0, 0, 0));

      // This page listens for both action and item events; itemStateChanged is what keeps the
      // local node selected.
      m_nodeInfo.addActionListener(this);
      m_nodeInfo.addItemListener(this);

      m_selectAllButton = new LWButton(m_rbundle.getString("SELECT_ALL_NODES"));
      Layout.AddComponent(m_selectAllButton,
            contentPanel,
            gbl,
            gbc,
            0, 15,
            -1, -1,
            0, 1,
            0.0, 1.0,
            new Insets(10, 20, 0, 0));
      m_selectAllButton.addActionListener(this);

      m_deSelectAllButton = new LWButton(m_rbundle.getString("DESELECT_ALL_NODES"));
      Layout.AddComponent(m_deSelectAllButton,
            contentPanel,
            gbl,
            gbc,
            0, 11,
            -1, -1,
            1, 1,
            0.0, 1.0,
            new Insets(10, 20, 0, 0));
      m_deSelectAllButton.addActionListener(this);

   }



   /**
    * Rebuilds the list on each call: removeAll clears earlier entries, then every host node name
    * is added and the one equal to m_localNode is selected. For example, names {"n1","n2","n3"}
    * with local node "n2" leave n2 selected and m_localNodeNum at 1. This must run before
    * actionPerformed, which reads m_nodeNames.length.
    */
   protected void initializePage()
   {
      Trace.out("Local Node = " +m_localNode);
      Host host = this.getHost();

      m_nodeNames = host.getNodeNames();
      m_numNode = m_nodeNames.length;

      m_nodeInfo.removeAll();

      for(int i=0;i<m_numNode;i++)
      {
         Trace.out("initializePage: m_nodeNames["+i+"]="+ m_nodeNames[i]);
         m_nodeInfo.addItem(m_nodeNames[i]);
         if (m_nodeNames[i].equals(m_localNode))
         {
            m_nodeInfo.select(i);
            m_localNodeNum = i;
         }
      }


      Trace.out("initializePage: m_localNodeNum="+m_localNodeNum);

   }

   /**
    * Repeats the help-topic choice from onCreatePage on every activation, so the topic follows the
    * host's mode at that moment.
    */
   protected void onSetActive()
   {
      super.onSetActive();

      Host host = this.getHost();

      if (host.isModeSet(65536))
      {
         this.setHelpTopic("asm_node_list");
      }
      else
      {
        this.setHelpTopic("node_list");
      }
   }



   //Handle the item events
   public void processItemEvent(ItemEvent e)
   {
      // Only traces the event; selection of the local node is enforced in itemStateChanged
      // instead.
      Trace.out("ItemEvent Occured");

   }

   public void actionPerformed(ActionEvent e)
   {
     if (e.getSource() == m_selectAllButton)
     {
        // Selects by index up to m_nodeNames.length, which equals the list size because
        // initializePage added one item per name.
        for(int i=0 ; i< m_nodeNames.length ; i++)
        {
          m_nodeInfo.select(i);
        }
     }
     else if (e.getSource() == m_deSelectAllButton )
     {
        // After clearing, the local node is reselected so a deselect-all still leaves one node,
        // for example just "n2" in the three-node case.
        m_nodeInfo.deselectAll();

        m_nodeInfo.select(m_localNodeNum);  // keep local node always selected
     }
   }


   /**
    * Order matters here: the selection is stored in the OPS attributes before the equivalence and
    * ASM checks, so it is kept even when a later check returns false.
    */
   public boolean validate()
   {
      Host host = this.getHost();
      CommonAttributes comnAttr = host.getCommonAttributes();

      CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();


      // Selected items come back in list order, which follows host.getNodeNames().
      String nodes[] = m_nodeInfo.getSelectedItems();

      for(int i=0 ; i<nodes.length ; i++)
      {
           Trace.out("Selected nodes[" +i +"]= " +nodes[i]);
      }

      // Get the previous selection
      String prevNodes[] = opsAttr.getNodeNames();
      // Only the count is compared with the previous selection. Going from three nodes to two
      // destroys the existing OPS configuration and flags the node list as changed, while a null
      // earlier selection skips this step.
      if(prevNodes != null && prevNodes.length != nodes.length)
      {
          // Node List changed, destroy the existing operation
          host.destroyOPSConfiguration();
          opsAttr.setNodeListChanged(true);
      }


      opsAttr.setNodeNames(nodes);

      Trace.out("m_localNodeNum = " +m_localNodeNum);

      // When the local node is known but is not the first selected name, the host is asked to
      // update its node list. For example, selection {"n1","n2"} with local node "n2" triggers
      // this.
      if (m_localNode != null)
      {
         // first selected node is not the local node, update the node list
         if (!nodes[0].equals(m_localNode))
           host.updateNodeList();
      }


      // User equivalence over the selected nodes is checked only when validateShared returns
      // false. A ClusterException is traced, its message is shown, and validation fails.
      if (!host.validateShared())
      {
         try
         {
            OsUtilsBaseOPS.getOsUtilsOPS().validateUserEquivalence(nodes);
         }
         catch (ClusterException e)
         {
            Trace.out(e);
            host.getMessageHandler().showMessage(e.getMessage());
            return false;
         }
      }


      if (host.isModeSet(65536))
      {
         // The OSM pages are enabled before any ASM check; codes 4, 16 and 32 then disable the
         // OSM_NEW_PAGES subset.
         getWizard().enablePages(DBCAWizard.OSM_PAGES);

         // Cursor 3 is set for the ASM checks, and every exit below resets it to 0, either before
         // a message or at the common return.
         VtxWindowsUtil.setCursor(3, ((UIHost)host).getTopLevelFrame());

         ASMInstanceRAC osmInstance =
            (ASMInstanceRAC)(Object)
            ASMInstance.getInstance(host);

         // Fails validation when canPerformASMOperation rejects this Oracle home, telling the user
         // which OS user ({0}) and ASM home ({1}) to run from.
         boolean asmOperationOK = osmInstance.canPerformASMOperation(host.getOracleHome());
         if (!asmOperationOK)
         {
            Trace.out("Cannot do ASM operations from this home");

            Object[] args = {osmInstance.getASMHomeUser(), osmInstance.getASMOracleHome()};

            String mesg = MessageFormat.format("You do not have sufficient privileges to " +
                  "perform ASM configuration. " +
                  "Please login as operating system user \"{0}\" and run DBCA from ASM Oracle Home {1} " +
                  "to perform ASM related configuration.",
                  args);

            Trace.out(mesg);

               VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());
               host.getMessageHandler().showMessage(mesg);
               return false;

         }
         // Codes 2, 4 and an uncancelled 32 pass; 8 and 16 ask the user; 64, 256, 512 and 16384
         // fail. Any other value falls through and validation passes.
         int retVal = osmInstance.validateASM();
         boolean bRetVal = true;
         if (retVal == 2)
          {
             Trace.out ("No ASM present.");

          }
         else if (retVal == 4)
          {
             Trace.out ("ASM is present and started.");
             getWizard().disablePages(DBCAWizard.OSM_NEW_PAGES);
          }
         else if (retVal == 8)
          {
            Trace.out ("ASM present but not startable, querying user..");

            // The question is shown with arguments 3 and 4. Any answer other than 4 fails
            // validation, while 4 continues without disabling any pages.
            VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());
            // ask the user if he wants to continue..
            if (host.getMessageHandler().showMessage(BackendResource.getBackendResource().
                                                      getMessageResource().getString("OSM_NOT_RUNNING_DGCONFIG"),
                                                      MessageHandler.INFORMATION,
                                                      3,
                                                      4) != 4)
             bRetVal = false;

          }
         else if (retVal== 16)
          {
             Trace.out ("ASM present but not startable on one or more remote nodes.");

             VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());
             // Both messages below take the current node as {0} and the ASM error text as {1}. The
             // first reports the failure and the second asks whether to continue; answer 4
             // continues with the new-ASM pages disabled.
             String[] args = {osmInstance.getCurrentNode(), osmInstance.getErrMsg()};

             host.getMessageHandler().showMessage(MessageFormat.format(BackendResource.getBackendResource().
                                                                       getMessageResource().getString("OSM_REMOTE_START_ERROR"),
                                                                       (Object[]) args));

             if (host.getMessageHandler().showMessage(MessageFormat.format(BackendResource.getBackendResource().
                                                      getMessageResource().getString("OSM_NOT_RUNNING_REMOTE_DGCONFIG"),
                                                      (Object[]) args), MessageHandler.INFORMATION,
                                                      3,
                                                      4) != 4)
              {
               bRetVal = false;
              }
             else
              {
               getWizard().disablePages(DBCAWizard.OSM_NEW_PAGES);
              }

          }
         else if (retVal == 64)
          {
            Trace.out("ASM present but is SI ASM.  Cannot proceed.");
            VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());

            host.getMessageHandler().showMessage(BackendResource.getBackendResource().
                                                  getMessageResource().getString("LOCAL_ASM_SI_DGCONFIG"));

            bRetVal= false;
          }
         else if (retVal == 256)
          {
            Trace.out("ASM not present on local node but is present on remote node. Cannot proceed.");
            VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());
            // getNodesWithASM supplies {0} of the message naming where ASM was found.
            String[] args = {osmInstance.getNodesWithASM()};

            host.getMessageHandler().showMessage(MessageFormat.format(BackendResource.getBackendResource().getMessageResource().getString("NO_LOCAL_ASM_PRESENT_DGCONFIG"),
                                                                      (Object[]) args));

            bRetVal = false;
          }
         else if (retVal == 32)
         {
            Trace.out("Need SYSDBA credentials to ASM instance.  Querying user...");
            getWizard().disablePages(DBCAWizard.OSM_NEW_PAGES);
            VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());

            // The credentials dialog gets a fresh ASMAttributes for the host. Cancelling fails
            // validation at once; otherwise bRetVal stays true.
            ASMAttributes asmAttr =  new ASMAttributes(host);
            ASMCredentialsDialog creds = new ASMCredentialsDialog(host, asmAttr);

            creds.show();

            if (creds.isCancelled())
               return false;

         }
         else if (retVal == 512)
         {
           host.getMessageHandler().showMessage(osmInstance.getErrMsg());
           bRetVal = false;
         }
         else if (retVal == 16384)
         {
           // Fails without showing a message here.
           bRetVal = false;
         }

         VtxWindowsUtil.setCursor(0, ((UIHost)host).getTopLevelFrame());
         return bRetVal;

      }
      // Outside mode 65536, validation passes once the selection is stored and, when needed, user
      // equivalence holds.
      return true;
   }



   public void wizardValidatePage(WizardEvent event)
   {
      Trace.out("In wizardValidatePage function");
      // Event ID 2001 returns here without calling the superclass, so its page validation is
      // skipped for that event; every other ID goes to super.wizardValidatePage.
      if(event.getID() == 2001)
      {
         return ;
      }
      else
      {
         super.wizardValidatePage(event);
      }
   }

   public void itemStateChanged(ItemEvent e)
   {
      // Any item change, including a click that deselects the local node, reselects
      // m_localNodeNum, so clicking cannot remove that node from the selection.
      Trace.out("In itemStateChanged Function");
      ((LWList)e.getSource()).select(m_localNodeNum);

   }
}
