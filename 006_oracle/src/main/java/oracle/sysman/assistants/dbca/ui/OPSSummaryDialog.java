/*
 * Shows a dialog with the host's summary lines for the current operation, or template details in
 * SHOW_TEMPLATE mode, and records whether the user pressed OK. The constructor calls createPage to
 * build the text, a loading placeholder and the buttons, then starts a thread. That thread's run
 * method fetches the HTML summary from the host and replaces the placeholder with a browser panel.
 * The Save button writes the same m_htmlSummary to a file, so saving does nothing until that fetch
 * has produced text. Callers read getStatus once OK or Cancel has closed the dialog.
 */
package oracle.sysman.assistants.dbca.ui;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vtx.VtxWindowsUtil;

public class OPSSummaryDialog extends BufferedDialogExt
      implements ActionListener, Runnable
{

  private UIHost m_host;
  /**
   * Default size is 300 by 200. createPage raises both to 600 when an HTML summary exists, and
   * setVisible applies them.
   */
  private int m_height = 200;
  private int m_width = 300;
  /**
   * Set true only by OK and false by Cancel; it stays false if the dialog is closed any other way.
   */
  private boolean m_bStatus = false;
  private PushButton m_save_button, m_ok_button, m_cancel_button;
  private PushButton m_help_button;
  private ResourceBundle m_rbundle = UIResource.getUIResource().getResource();
  private ConstrainedMultiLineLabel m_pageDesc;

  /**
   * Either SHOW_SUMMARY or SHOW_TEMPLATE. It picks the title, whether operation text and a Cancel
   * button appear, and which summary run requests.
   */
  private int m_displayMode;

  public static final int SHOW_SUMMARY = 0;
  public static final int SHOW_TEMPLATE = 1;

  /**
   * Read once in the constructor; it decides whether the document panel, the Save button and the
   * background load exist.
   */
  private boolean m_hasHtmlSummary;
  private IceBrowserComponent m_iceBrowser;
  private EwtComponent m_documentPanel;
  /**
   * Written by the loader thread in run and read by the Save handler. It is null until loaded, or
   * if the host returns none.
   */
  private String m_htmlSummary;

  public static final String DBCA_VIEWPORT = "DBCA_VIEWPORT";


  public OPSSummaryDialog(UIHost      host,
                           int         displayMode)
   {
      super(host.getTopLevelFrame(), true);

      m_host = host;
      m_displayMode = displayMode;

      m_hasHtmlSummary = m_host.hasHtmlSummary();

      if(displayMode == SHOW_TEMPLATE)
        setTitle(m_rbundle.getString("OPS_DETAILS_TITLE"));
      else
        setTitle(m_rbundle.getString("OPS_SUMMARY_TITLE"));

      // createPage must run before the thread starts, since run swaps content into
      // m_documentPanel, which createPage creates.
      createPage();

      Thread thread = new Thread(this);
      thread.start();

      // Escape is bound to the Cancel button even in template mode, where that button is created
      // but not added to the bar.
      addEscapeListener(this, m_cancel_button);

      MnemonicUtils.processMnemonic(this);

   }

   protected void addEscapeListener
      (BufferedDialog dialog, PushButton button)
   {
      // A null dialog or button leaves the dialog without an Escape binding.
      if(dialog == null || button == null)
         return;

      // Add key listener which is escape
      dialog.addKeyListener(
            new ButtonKeyListener(KeyEvent.VK_ESCAPE, button));

   }

   public void setVisible(boolean b)
   {
      // Only a show request is handled: it applies the size chosen in createPage and centres the
      // dialog on the host's frame. setVisible(false) does nothing, so closing goes through
      // dispose in actionPerformed.
      if(b)
      {
         setSize(m_width, m_height);
         WindowUtils.centerWindow(this, m_host.getTopLevelFrame());
         super.setVisible(b);

      }
   }

   private void createPage()
   {
      BackendResource bkendResources = BackendResource.getBackendResource();
      bkendResources.getStringResource();

      setLayout(new BorderLayout());

      this.setHelpProvider(m_host.getHelpProvider());
      this.setHelpTopic("summary");

      EwtComponent contentPanel = new EwtComponent();
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      contentPanel.setLayout(gbl);

      // Mode checks run in a fixed order and the first match wins. If none of modes 1, 4096, 2048,
      // 8192 or 4 is set, descString stays null.
      if (m_displayMode == SHOW_SUMMARY)
      {

         String descString = null;
         if (m_host.isModeSet(1))
         {
           // OPS -- Create Database
           descString = m_rbundle.getString("OPS_SUMMARY_DESC");
         }
         else if (m_host.isModeSet(4096))
         {
           // RAC -- Add Instance
           descString = m_rbundle.getString("ADD_INSTANCE_SUMMARY_DESC");
         }
         else if (m_host.isModeSet(2048))
         {
           // RAC -- Delete Instance
           descString = m_rbundle.getString("DELETE_INSTANCE_SUMMARY_DESC");
         }
         else if (m_host.isModeSet(8192))
         {
           // RAC -- Delete Database
           descString = m_rbundle.getString("DELETE_DATABASE_SUMMARY_DESC");
         }
         else if(m_host.isModeSet(4))
         {
           // OPS -- Template generation mode
           descString = m_rbundle.getString("SUMMARY_TEMPLATE_DESC");
         }


         ConstrainedMultiLineLabel pageDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                    descString);
         Layout.AddComponent(pageDesc ,
                             contentPanel,
                             gbl,
                             gbc,
                             1, 11,
                             -1, -1,
                             0, 1,
                             1.0, 0.0,
                             new Insets(10,10,0,10));

         // Each operation string from the host gets its own wrapped label, indented further than
         // the description.
         String[] operations = m_host.getSummaryOperations();

         for(int i=0; i < operations.length; i++)
         {
               ConstrainedMultiLineLabel opearationDesc =
                                 new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), operations[i]);

               Layout.AddComponent(opearationDesc,
                                    contentPanel,
                                    gbl,
                                    gbc,
                                    1, 11,
                                    -1, -1,
                                    0, 1,
                                    1.0, 0.0,
                                    new Insets(0,20,0,10));
         }

      }

      // With an HTML summary the panel starts with the TEMPLATE_LOAD_MSG label, which run later
      // replaces; otherwise an empty label fills the same cell.
      if(m_hasHtmlSummary)
      {
         m_height = 600;
         m_width = 600;

         m_documentPanel = new EwtComponent();
         m_documentPanel.setLayout(new BorderLayout());
         m_documentPanel.add("Center", new LWLabel(m_rbundle.getString("TEMPLATE_LOAD_MSG"), 3));

         Layout.AddComponent(m_documentPanel,
                             contentPanel,
                             gbl,
                             gbc,
                             1, 10,
                             -1, -1,
                             0, 1,
                             1.0, 1.0,
                             new Insets(0,10,10,10));
      }
      else
      {

         Layout.AddComponent(
                             new LWLabel(""),
                             contentPanel,
                             gbl,
                             gbc,
                             1, 10,
                             -1, -1,
                             0, 1,
                             1.0, 1.0,
                             new Insets(0,0,0,0));
      }

      this.add("Center", contentPanel);

      EwtComponent buttonPanel = new EwtComponent();
      GridBagLayout gbl1 = new GridBagLayout();
      GridBagConstraints gbc1 = new GridBagConstraints();
      buttonPanel.setLayout(gbl1);

      /********* buttons ***************/
      // creating the save button and placing it in a ButtonBar
      m_save_button = new PushButton(m_rbundle.getString("SAVE_SUMMARY"));
      m_save_button.addActionListener(this);
      ButtonBar saveBar = new ButtonBar();
      saveBar.add(m_save_button);

      // if the summary isn't html then don't show the button...
      if(m_hasHtmlSummary)
      {
         Layout.AddComponent(
               saveBar,
               buttonPanel,
               gbl1,
               gbc1,
               0, 14,
               -1, -1,
               0, 1,
               1.0, 0.0,
               new Insets(10,10,10,0));
      }

      // when in summary mode, two buttons are displayed -- OK and CANCEL.
      // when in template mode, only DISMISS is displayed
      if(m_displayMode == SHOW_SUMMARY)
        m_ok_button = new PushButton(m_rbundle.getString("OK_BUTTON"));
      else
        m_ok_button = new PushButton(m_rbundle.getString("DISMISS_BUTTON"));
      // Cancel is always created and given a listener, but only summary mode adds it to the bar.
      m_cancel_button = new PushButton(m_rbundle.getString("CANCEL_BUTTON"));
      m_help_button = new PushButton(m_rbundle.getString("HELP_BUTTON"));

      m_ok_button.addActionListener(this);
      m_cancel_button.addActionListener(this);
      m_help_button.addActionListener(this);

      // ok and cancel are on the left side of the button bar
      ButtonBar okCancelBtnBar = new ButtonBar();
      okCancelBtnBar.add(m_ok_button);
      if(m_displayMode == SHOW_SUMMARY)
         okCancelBtnBar.add(m_cancel_button);

      // help is on the right
      ButtonBar helpBtnBar = new ButtonBar();
      helpBtnBar.add(m_help_button);

      // containing button bar placed in southern part
      ButtonBar bottomBtnBar = new ButtonBar();
      bottomBtnBar.add(okCancelBtnBar);
      bottomBtnBar.add(helpBtnBar);

      Layout.AddComponent(bottomBtnBar,
                          buttonPanel,
                          gbl1,
                          gbc1,
                          0, 10,
                          -1, -1,
                          1, 1,
                          1.0, 0.0,
                          new Insets(0,10,10,0));


      this.add("South", buttonPanel);
   }

   public boolean getStatus()
   {
      return m_bStatus;
   }

   public void actionPerformed(ActionEvent event)
   {
      Object object = event.getSource();

      // OK and Cancel both dispose the dialog and, if the loader created one, the browser
      // component. They differ only in the status stored.
      if (object == m_ok_button)
      {
          m_bStatus = true;
          dispose();

          if(m_iceBrowser != null)
            m_iceBrowser.dispose();
      }
      else if (object == m_cancel_button)
      {

          m_bStatus = false;
          dispose();

          if(m_iceBrowser != null)
            m_iceBrowser.dispose();
      }
      else if (event.getSource() == m_help_button)
      {
          showHelp();
      }
      else if (event.getSource() == m_save_button)
      {
           // show a dialog box allowing the user to choose the directory and
           // filename for the summary...
           FileDialog fileDlg =
                 new FileDialog(m_host.getTopLevelFrame(), m_save_button.getLabel(), FileDialog.SAVE);

           // The file dialog blocks until closed; a null file name means the user cancelled and
           // nothing is written.
           fileDlg.setVisible(true);

           String fileName = fileDlg.getFile();
           String dir = fileDlg.getDirectory();

           Trace.out("OPSSummaryDialog: dir = " + dir + ", fileName = " + fileName);

           if(fileName == null)
            return;
           else
            Trace.out("OPSSummaryDialog: fileName is not null");

           // Nothing is saved while the summary is still loading or if the host returned none.
           if(m_htmlSummary == null)
            return;

           Reader reader = null;
           BufferedWriter writer = null;

           // then write the contents of the template summary to the selected
           // filename
           try
           {
              reader = new StringReader(m_htmlSummary);
              // The path is the chosen directory and file name joined as given, with
              // getDirectory's result used unchanged.
              writer = new BufferedWriter(new FileWriter(dir+fileName));

              // Copies in 1024-char chunks: a 2500-char summary is written as 1024, 1024 and 452
              // chars before read returns -1.
              char buf[] = new char[1024];
              int readCount;

              while((readCount = reader.read(buf, 0, buf.length)) != -1)
              {
                 writer.write(buf, 0, readCount);
              }
           }
           catch(IOException ioe)
           {
              // A write failure is only traced; the user sees no message.
              Trace.out("OPSSummaryDialog: cannot write " + dir + fileName + ": " + ioe.getMessage());
           }
           finally
           {
            // Each stream is closed in its own try, so a failure closing the reader does not stop
            // the writer from being closed and flushed.
            if(reader != null)
               try{reader.close();}catch(Exception ignore){}
            if(writer != null)
               try{writer.close();}catch(Exception ignore){}
           }
      }
   }

   /**
    * Runs on the thread started in the constructor. It returns at once when there is no HTML
    * summary, which is also the only case where m_documentPanel was never created.
    */
   public void run()
   {
      if(!m_hasHtmlSummary)
        return;

      // Cursor 3 is set while the host builds the summary and reset to 0 afterward, whether or not
      // text came back.
      VtxWindowsUtil.setCursor(3, this);
      m_htmlSummary = m_host.getHtmlSummary(m_displayMode);
      if(m_htmlSummary != null)
      {
         m_iceBrowser = new IceBrowserComponent(DBCA_VIEWPORT);
         m_iceBrowser.htmlAppend(m_htmlSummary);

         // Replaces the loading label with the browser panel, and validate re-lays out the dialog
         // to show it.
         m_documentPanel.removeAll();
         m_documentPanel.add("Center", m_iceBrowser.getICEBrowserPanel());

         validate();
      }
      VtxWindowsUtil.setCursor(0, this);
   }

   public static void main(String[] args)
   {
      // Builds a host from the command-line arguments, passing args[0] as the first
      // InteractiveHost argument, and shows the dialog in summary mode.
      CommandLineArguments cmdArgs = new CommandLineArguments(args);
      UIHost host = new InteractiveHost(args[0], cmdArgs);

      OPSSummaryDialog dlg = new OPSSummaryDialog(host, OPSSummaryDialog.SHOW_SUMMARY);
      dlg.setVisible(true);
   }


}
