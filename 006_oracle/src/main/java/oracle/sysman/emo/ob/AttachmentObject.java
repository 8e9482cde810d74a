package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The application side AttachmentObject class is derived from the
 * ObObject and used for communications between the
 * client AttachmentObject class and the OB CLI command line and
 * repository database commands to retrieve and edit Object data.
 *
 */

public class AttachmentObject extends ObObject
{
    private static final Category m_logger = Category.getInstance("em.ob");

    private AttachmentsItem m_attachments[] = null;
    /** structure to manage available objects */
    private ArrayList m_availAttachments = null;
    /** structure to manage selected objects */
    private ArrayList m_selAttachments = null;

    /**
      * Object Constructor
      * @param repConn connection to the repository
      * @param obBundle resource bundle for all ob pages
      * @param target target name of the OB instance
      * @param targetUsername
      * @param targetPassword
      * @param pageInfo page info
      */
    public AttachmentObject (EMConnection repConn, ResourceBundle obBundle, String target,
         String targetUsername, String targetPassword, PageInfo pageInfo) {
               super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }


    /**
     * Populates m_attachments from the long attachment listing of the given device
     */
    private void initializeAttachments(String device)
    {
        // Initialize the AttachmentsItem array
        Vector ahVector = new Vector();
        AttachmentsItem item = null;

        ArrayList commandOutput = getDeviceAttachments(device);
        String lComponent, lHost = null;

        int f_in = 0;
        for(int i = 0; i < commandOutput.size(); i++)
        {
          String sTmp = (String)commandOutput.get(i);
          if(sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":") >= 0)
          {
            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
            if(sName != null && sValue != null)
            {
              if(sName.equals("Host"))
              {
                if(f_in != 0)
                  ahVector.add(item);
                else
                  f_in = 1;
                item = new AttachmentsItem();
                item.setHost(sValue);
              }
              else if(sName.equals("Raw device"))
                item.setFile(sValue);
              else if(sName.equals("SCSI device"))
                item.setSCSIDevice(sValue);
              else if(sName.equals("ST device"))
                item.setSTDevice(sValue);
              else if(sName.equals("ST controller"))
                item.setSTController(sValue);
              else if(sName.equals("ST target"))
                item.setSTTarget(sValue);
              else if(sName.equals("ST lun"))
                item.setSTLun(sValue);
            }
          }
        }

        if(f_in != 0)
          ahVector.add(item);
        m_attachments  = new AttachmentsItem[ahVector.size()];
        ahVector.copyInto(m_attachments);

        return;
    }

     /**
     * Executes the OB command

            lsdev --nohierarchy --long "<dev>"
     * to get the attachments of a device
     */
    public ArrayList getDeviceAttachments(String dev)
    {
        StringBuffer obCommand = new StringBuffer (obCLIPath);
        obCommand.append (" ");
        obCommand.append ("--gui");
        obCommand.append (" ");
        obCommand.append ("--user");
        obCommand.append (" ");
        obCommand.append (obUsername);
        obCommand.append (" ");
        obCommand.append ("ls");
        obCommand.append ("dev");
        obCommand.append (" ");
        obCommand.append ("--nohierarchy");
        obCommand.append (" ");
        obCommand.append ("--long");
        obCommand.append (" \"");
        obCommand.append (dev);
        obCommand.append ("\"");
        ArrayList results = runObCommand (obCommand.toString ());
        String errorCode = (String)results.get(0);

        if (!(errorCode.equals("0")))
        {
              return handleRemoteOpError(results);
        }
        results = handleOBError(results);

        return results;

    }

    /**
     * @param String device
     * @return ArrayList to display on UI
     */
   public ArrayList getSelectedAttachments(String device)
   {
     if (m_attachments == null) initializeAttachments(device);
        try
        {
      if (m_selAttachments == null)
            {
                m_availAttachments  = new ArrayList();
                m_selAttachments  = new ArrayList();
            }
            else
            {
                m_availAttachments.clear();
                m_selAttachments.clear();
            }

            // Fill up the available list with all the data members not selected
            for (int i=0; i < m_attachments.length; i++)
            {
                if (m_attachments[i].getSelected())
                    m_selAttachments.add (m_attachments[i]);
                else
                    m_availAttachments.add (m_attachments[i]);
            }
        }
        catch (Exception e) {
            m_logger.error ("Exception: ObObject.getSelectedAttachments(): " + e);
        }

     return m_availAttachments;

}

}
