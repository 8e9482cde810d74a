package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/****
 *
 *
 *         This class extends ObObject and offers the methods
 *         to enable device operations: listing the tape drives and libraries
 *         of the administrative server, creating, changing, removing,
 *         discovering, pinging and inventorying them, their error logs and
 *         volumes, and the commands of the device actions (loading, moving,
 *         labeling volumes...), which run as a process of their own.
 *
 ****/
public class DeviceObject extends ObObject
{
  /****
   * initialize a category logger
   ****/
  private static final Category m_logger = Category.getInstance("em.ob");

  private ArrayList m_devices = null;

  /** The command of the last device action (see action). */
  private String m_command = null;

  /*****
   * Constructor
   *****/
  public DeviceObject(EMConnection repConn, ResourceBundle obBundle,
      String target, String targetUsername,
      String targetPassword, PageInfo pageInfo)
  {
    super(repConn,obBundle,target,targetUsername,targetPassword,pageInfo);
  }

  /****
   * The start of an obtool command: the tool, GUI output and the user.
   ****/
  private StringBuffer obCommand(String verb)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append(verb);
    return obCommand;
  }

  /****
   * Runs the command; returns its output lines, the errors, warnings and
   * information being kept in the object.
   ****/
  private ArrayList run(StringBuffer obCommand)
  {
    ArrayList results = runObCommand(obCommand.toString());
    if (results == null)
      return new ArrayList();
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))  {
      return handleRemoteOpError(results);
    } else  {
      return handleOBError(results);
    }
  }

  /** The output lines as one text, a line each. */
  private static String toText(ArrayList lines)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < lines.size(); i++) {
      text.append((String)lines.get(i));
      text.append("\n");
    }
    return text.toString();
  }

  /** Appends an option, with its value (quoted) when there is one. */
  private static void appendOption(StringBuffer obCommand, String option, String value)
  {
    if (value == null)
      return;
    obCommand.append(" ");
    obCommand.append(option);
    obCommand.append(" \"");
    obCommand.append(value);
    obCommand.append("\"");
  }

  /** Appends a device's name, quoted. */
  private static void appendName(StringBuffer obCommand, String name)
  {
    obCommand.append(" \"");
    obCommand.append(name);
    obCommand.append("\"");
  }

  /*****
   * Lists a device (lsdev --long), or all of them when dev is empty.
   * @param dev the device
   * @return ArrayList of the output lines "name: value"
   *****/
  public ArrayList getObDevices(String dev)
  {
    StringBuffer obCommand = obCommand("lsdev");
    obCommand.append(" ");
    obCommand.append("--long");
    if (dev != null && dev.length() > 0)
      appendName(obCommand, dev);
    return run(obCommand);
  }

  /****
   * Initialize the devices from the long listing: a line "name:" starts a
   * device (unless it is one of its attachments, "Attachment n:"), the
   * lines "name: value" that follow describe it; the host of a device is
   * that of its first attachment.
   ****/
  private void initializeDevices()
  {
    m_devices = new ArrayList();
    DevicesItem item = null;
    ArrayList commandOutput = getObDevices("");

    for (int i = 0; i < commandOutput.size(); i++) {
      String sTmp = (String)commandOutput.get(i);
      if (sTmp == null || sTmp.indexOf(":") == -1)
        continue;
      String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
      String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
      if (sValue.length() == 0 && sName.length() > 0) {
        if (sName.startsWith("Attachment"))
          continue;
        item = new DevicesItem();
        item.setName(sName);
        item.setStatus("Not in service");
        m_devices.add(item);
      } else if (item == null) {
        continue;
      } else if (sName.equals("Device type")) {
        item.setType(sValue.indexOf("tape") != -1 ? "tape" : "library");
      } else if (sName.equals("In service")) {
        item.setStatus(sValue.equals("yes") ? "In service" : "Not in service");
      } else if (sName.equals("Library")) {
        item.setLibrary(sValue);
      } else if (sName.equals("DTE")) {
        item.setDTE(sValue);
      } else if (sName.equals("World Wide Name") || sName.equals("WWN")) {
        item.setWWN(sValue);
      } else if (sName.equals("Host") && item.getHost() == null) {
        item.setHost(sValue);
      }
    }
  }

  /****
   * Method to return the devices of the administrative server.
   * @return ArrayList of DevicesItem
   ****/
  public ArrayList getSelectedDevices()
  {
    if (m_devices == null)
      initializeDevices();
    return m_devices;
  }

  /*****
   * The names of the devices of a type (tape or library), or of all
   * devices when the type is empty.
   *****/
  public ArrayList getDeviceNames(String type)
  {
    ArrayList names = new ArrayList();
    ArrayList devices = getSelectedDevices();
    for (int i = 0; i < devices.size(); i++) {
      DevicesItem item = (DevicesItem)devices.get(i);
      if (type == null || type.length() == 0 || type.equals(item.getType()))
        names.add(item.getName());
    }
    return names;
  }

  /*****
   * The type of the device: tape or library; empty when it is not known.
   *****/
  public String getDeviceType(String dev)
  {
    ArrayList devices = getSelectedDevices();
    for (int i = 0; i < devices.size(); i++) {
      DevicesItem item = (DevicesItem)devices.get(i);
      if (item.getName().equals(dev) && item.getType() != null)
        return item.getType();
    }
    return "";
  }

  /*****
   * The volumes of a library, or in a tape drive (lsvol).
   *****/
  public String getDeviceVolumes(String dev)
  {
    StringBuffer obCommand = obCommand("lsvol");
    obCommand.append(" ");
    obCommand.append(getDeviceType(dev).equals("tape") ? "--drive" : "--library");
    appendName(obCommand, dev);
    return toText(run(obCommand));
  }

  /*****
   * The error log of the device (dumpdev); cleared after it is shown
   * when clear is true.
   *****/
  public String getDeviceDump(String dev, boolean clear)
  {
    StringBuffer obCommand = obCommand("dumpdev");
    if (clear) {
      obCommand.append(" ");
      obCommand.append("--clear");
    }
    appendName(obCommand, dev);
    return toText(run(obCommand));
  }

  /*****
   * The device's settings and attachments, as the device list page shows
   * them (lsdev --long).
   *****/
  public String getDeviceList(String dev)
  {
    return toText(getObDevices(dev));
  }

  /*****
   * Pings the device (pingdev); its answer.
   *****/
  public String pingDev(String dev)
  {
    StringBuffer obCommand = obCommand("pingdev");
    appendName(obCommand, dev);
    return toText(run(obCommand)).trim();
  }

  /*****
   * Discovers the devices attached to the media server (discoverdev); the
   * devices found.
   *****/
  public String discoverDevices(String ms)
  {
    StringBuffer obCommand = obCommand("discoverdev");
    appendOption(obCommand, "--host", ms);
    return toText(run(obCommand)).trim();
  }

  /*****
   * Removes the device (rmdev).
   *****/
  public ArrayList removeDevice(String dev)
  {
    StringBuffer obCommand = obCommand("rmdev");
    obCommand.append(" ");
    obCommand.append("--nq");
    appendName(obCommand, dev);
    return run(obCommand);
  }

  /*****
   * Has the library take the inventory of its volumes (inventory); force
   * "yes" reads them again even when the library knows them.
   *****/
  public ArrayList inventoryDevice(String dev, String force)
  {
    StringBuffer obCommand = obCommand("inventory");
    if (force != null && force.equals("yes")) {
      obCommand.append(" ");
      obCommand.append("--force");
    }
    appendOption(obCommand, "--library", dev);
    return run(obCommand);
  }

  /** The in service option of a status: is or nis. */
  private static void appendStatus(StringBuffer obCommand, String status)
  {
    if (status != null && status.equals("is")) {
      obCommand.append(" ");
      obCommand.append("--inservice");
    } else if (status != null && status.equals("nis")) {
      obCommand.append(" ");
      obCommand.append("--notinservice");
    }
  }

  /*****
   * Creates a tape drive (mkdev), or changes it (chdev) when oldEvent is
   * editDevice; a setting that is null is left as it is.
   *
   * @param oldEvent editDevice to change the drive
   * @param dn the drive's name
   * @param type its type (tape)
   * @param wwn its world wide name
   * @param debug yes or no
   * @param lib the library it is in, empty for none
   * @param dte its data transfer element in the library
   * @param automount yes or no
   * @param errorRate the error rate
   * @param blockingFactor the blocking factor
   * @param maxBlockingFactor the maximum blocking factor
   * @param currentTape the tape in the drive
   * @param usage the usage before cleaning is required (value and unit)
   * @param useList the storage elements it may use: all, a range, or ""
   * @param att its attachments (host:raw device, separated by commas)
   * @param status is (in service) or nis
   * @return ArrayList containing the output
   *****/
  public ArrayList createTape(String oldEvent, String dn, String type, String wwn,
      String debug, String lib, String dte, String automount, String errorRate,
      String blockingFactor, String maxBlockingFactor, String currentTape,
      String usage, String useList, String att, String status)
  {
    boolean edit = oldEvent != null && oldEvent.equals("editDevice");
    StringBuffer obCommand = obCommand(edit ? "chdev" : "mkdev");
    if (!edit)
      appendOption(obCommand, "--type", type == null ? "tape" : type);
    appendStatus(obCommand, status);
    appendOption(obCommand, "--wwn", emptyToNull(wwn));
    appendOption(obCommand, "--debug", debug);
    appendOption(obCommand, "--library", lib);
    appendOption(obCommand, "--dte", emptyToNull(dte));
    appendOption(obCommand, "--automount", automount);
    appendOption(obCommand, "--erate", emptyToNull(errorRate));
    appendOption(obCommand, "--blockingfactor", emptyToNull(blockingFactor));
    appendOption(obCommand, "--maxblockingfactor", emptyToNull(maxBlockingFactor));
    appendOption(obCommand, "--currenttape", emptyToNull(currentTape));
    appendOption(obCommand, "--usage", usage);
    if (useList != null) {
      obCommand.append(" ");
      obCommand.append("--uselist");
      obCommand.append(" ");
      obCommand.append(useList);
    }
    appendOption(obCommand, "--attach", emptyToNull(att));
    appendName(obCommand, dn);
    return run(obCommand);
  }

  /*****
   * Creates a tape library (mkdev), or changes it (chdev) when oldEvent is
   * editDevice; a setting that is null is left as it is.
   *
   * @return ArrayList containing the output
   *****/
  public ArrayList createLib(String oldEvent, String dn, String type, String wwn,
      String debug, String barcodeReader, String barcodeRequired, String autoClean,
      String cleanInterval, String cleanEmptiest, String unloadRequired, String att,
      String status)
  {
    boolean edit = oldEvent != null && oldEvent.equals("editDevice");
    StringBuffer obCommand = obCommand(edit ? "chdev" : "mkdev");
    if (!edit)
      appendOption(obCommand, "--type", type == null ? "library" : type);
    appendStatus(obCommand, status);
    appendOption(obCommand, "--wwn", emptyToNull(wwn));
    appendOption(obCommand, "--debug", debug);
    appendOption(obCommand, "--barcodereader", barcodeReader);
    appendOption(obCommand, "--barcoderequired", barcodeRequired);
    appendOption(obCommand, "--autoclean", autoClean);
    appendOption(obCommand, "--cleaninterval", cleanInterval);
    appendOption(obCommand, "--cleanemptiest", cleanEmptiest);
    appendOption(obCommand, "--unloadrequired", unloadRequired);
    appendOption(obCommand, "--attach", emptyToNull(att));
    appendName(obCommand, dn);
    return run(obCommand);
  }

  private static String emptyToNull(String s)
  {
    return (s == null || s.length() == 0) ? null : s;
  }

  /*****
   * Builds the command of a device action, run later as a process of its
   * own (see getCommand): the volumes of a library or drive loaded,
   * unloaded, moved, inserted, extracted, imported, exported, labeled,
   * unlabeled, reused, identified, borrowed or returned, a drive cleaned,
   * mounted or unmounted, a library's inventory taken. A value that is null
   * leaves out its option.
   *
   * @param cmd the action (loadvol, unloadvol, movevol, insertvol, extractvol,
   * importvol, exportvol, labelvol, unlabelvol, reuse, identifyvol, borrow,
   * return, clean, mountdev, unmountdev, inventory)
   * @param dn the device
   * @param dtype its type (tape or library)
   * @param se the storage element
   * @param vol the volumes (storage elements or a range)
   * @param vid a volume id
   * @param bc a barcode
   * @param clean yes for a cleaning tape
   * @param force yes to force the action
   * @param obtaropt obtar options of labeling
   * @param iee the import/export elements
   * @param se_dest the storage element a volume moves to
   * @param unload yes to unload at unmounting
   * @param unmount yes to unmount after mounting
   * @param norewind yes to leave the tape where it is
   * @param importopt the import option
   * @param write yes to mount for writing
   * @param overwrite yes to mount for overwriting
   * @param read yes to mount for reading
   * @param use yes to clean with the tape of element att1
   * @param mount the mode to mount a loaded volume in
   * @param req yes to load only when the volume is needed
   * @param unknown yes for volumes of unknown contents
   * @param unlabeled yes for unlabeled volumes
   * @param uses yes to give a cleaning tape's uses (att1)
   * @param maxuses yes to give a cleaning tape's maximum uses (att2)
   * @param att1 first value of the action
   * @param att2 second value of the action
   *****/
  public void action(String cmd, String dn, String dtype, String se, String vol,
      String vid, String bc, String clean, String force, String obtaropt, String iee,
      String se_dest, String unload, String unmount, String norewind, String importopt,
      String write, String overwrite, String read, String use, String mount, String req,
      String unknown, String unlabeled, String uses, String maxuses, String att1,
      String att2)
  {
    String verb = cmd;
    if ("reuse".equals(cmd))
      verb = "reusevol";
    else if ("borrow".equals(cmd))
      verb = "borrowvol";
    else if ("return".equals(cmd))
      verb = "returnvol";
    StringBuffer obCommand = obCommand(verb);
    boolean library = "library".equals(dtype);

    if (yes(force)) {
      obCommand.append(" ");
      obCommand.append("--force");
    }
    if ("inventory".equals(cmd) || "insertvol".equals(cmd) || "extractvol".equals(cmd)
        || "importvol".equals(cmd) || "exportvol".equals(cmd) || "movevol".equals(cmd)) {
      appendOption(obCommand, "--library", dn);
    } else {
      appendOption(obCommand, library ? "--library" : "--drive", dn);
    }

    if ("mountdev".equals(cmd)) {
      flag(obCommand, read, "--read");
      flag(obCommand, write, "--write");
      flag(obCommand, overwrite, "--overwrite");
      flag(obCommand, unmount, "--unmount");
      flag(obCommand, norewind, "--norewind");
    } else if ("unmountdev".equals(cmd)) {
      flag(obCommand, unload, "--unload");
      flag(obCommand, norewind, "--norewind");
    } else if ("loadvol".equals(cmd)) {
      appendOption(obCommand, "--mount", mount);
      flag(obCommand, req, "--req");
      appendOption(obCommand, "--volume", vid);
      appendOption(obCommand, "--barcode", bc);
      appendValue(obCommand, se);
    } else if ("insertvol".equals(cmd)) {
      if (yes(clean)) {
        obCommand.append(" ");
        obCommand.append("--clean");
        if (yes(uses))
          appendOption(obCommand, "--uses", att1);
        if (yes(maxuses))
          appendOption(obCommand, "--maxuses", att2);
      }
      appendOption(obCommand, "--volume", vid);
      appendOption(obCommand, "--barcode", bc);
      flag(obCommand, unknown, "unknown");
      flag(obCommand, unlabeled, "unlabeled");
      appendValue(obCommand, vol);
    } else if ("movevol".equals(cmd)) {
      appendValue(obCommand, se);
      appendValue(obCommand, se_dest);
    } else if ("importvol".equals(cmd)) {
      appendOption(obCommand, "--import", iee);
      appendValue(obCommand, importopt);
      appendValue(obCommand, vol);
    } else if ("exportvol".equals(cmd) || "extractvol".equals(cmd)) {
      appendOption(obCommand, "--volume", vid);
      appendOption(obCommand, "--barcode", bc);
      appendValue(obCommand, se);
      appendValue(obCommand, vol);
    } else if ("labelvol".equals(cmd)) {
      appendOption(obCommand, "--obtaropt", emptyToNull(obtaropt));
      appendOption(obCommand, "--volume", vid);
      appendOption(obCommand, "--barcode", bc);
      appendValue(obCommand, vol);
    } else if ("clean".equals(cmd)) {
      if (yes(use))
        appendOption(obCommand, "--use", att1);
    } else if (!"inventory".equals(cmd)) {
      // unlabelvol, reusevol, identifyvol, borrowvol, returnvol, unloadvol
      appendValue(obCommand, se);
      appendValue(obCommand, vol);
    }
    m_command = obCommand.toString();
    if (m_logger.isDebugEnabled())
      m_logger.debug("DeviceObject.action(): " + m_command);
  }

  private static boolean yes(String s)
  {
    return s != null && (s.equals("yes") || s.equals("true") || s.equals("on"));
  }

  private static void flag(StringBuffer obCommand, String value, String option)
  {
    if (yes(value)) {
      obCommand.append(" ");
      obCommand.append(option);
    }
  }

  private static void appendValue(StringBuffer obCommand, String value)
  {
    if (value == null || value.length() == 0)
      return;
    obCommand.append(" \"");
    obCommand.append(value);
    obCommand.append("\"");
  }

  /*****
   * The command of the last device action (see action).
   *****/
  public String getCommand()
  {
    return m_command;
  }

  /** The devices that a storage selector may restrict backups to: all devices of the server. */
  public ArrayList getObResDev()
  {
    return getDeviceNames("");
  }
}
