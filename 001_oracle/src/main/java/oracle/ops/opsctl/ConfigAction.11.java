/*
 * Reports the stored configuration of the grid home client, the CVU resource, ASM file systems and
 * ASM volumes. Each report is written either as localized text messages or as key/value records
 * for OEM or JSON output. Every execute method follows the same path: it reads the output mode
 * from the command line and fetches the objects from a factory singleton. It then wraps their CRS
 * resource in a StatusDescription to get the enabled and disabled node lists, and writes either
 * the records or the messages. Checked exceptions from the cluster layers are rethrown as
 * FrameworkException, and in list reports the JSON rows are gathered and flushed once after the
 * loop.
 */
package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Uses the command line (m_cmdline), the message bundles and isJSONEnabled inherited from Action;
 * each execute method overrides an Action hook for one config target.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

  /**
   * Prints one grid home client configuration, including storage, diskgroup, GNS, port, mail
   * server, TLS and HTTPS settings, plus the enabled and disabled nodes of its CRS resource.
   */
  @Override
  public void executeGHC() throws FrameworkException {
    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      // The modes cascade: an export file forces JSON, and JSON forces the OEM branch. For
      // example, with the export option set, isJSON and isOEM are both true and exportFile holds
      // the option value, whatever the display option says.
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();    // ghc config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();       // ghc config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFac.getGridHomeClient();

      // Message ids 1167 and 1168 are the ones printStatus uses for the enabled and disabled node
      // lines in text mode.
      StatusDescription resStatus = new ConfigAction.StatusDescription(ghc.crsResource(), m_msgBndl_Prkf, "1167", "1168");

      String dgName = "";
      // A missing diskgroup is not an error: the exception is swallowed and dgName stays empty, so
      // both output modes still print, with an empty diskgroup value.
      try {
        DiskGroup dg = ghc.diskGroup();
        dgName = dg.getUserAssignedName();
      } catch (NotExistsException e) {
        // diskgroup not set
      }
      if (isOEM) {
        // keys and values are parallel lists that must grow in pairs; the order of adds is the
        // order of fields in the emitted record.
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        keys.add("storage_path");
        values.add(ghc.getStoragePath());
        keys.add("diskgroup_name");
        values.add(dgName);
        keys.add("server_name");
        values.add(ghc.getServerClusterName());
        keys.add("discovery_string");
        values.add(ghc.getGNSDiscoveryString());
        keys.add("port_number");
        values.add(ghc.port());
        keys.add("enabled");
        values.add((String.valueOf(ghc.isEnabled())));
        keys.add("enabled_nodes");
        values.add(resStatus.getEnabledNodes());
        keys.add("disabled_nodes");
        values.add(resStatus.getDisabledNodes());
        keys.add("mail_address");
        values.add(ghc.getEmailAddress());
        keys.add("server_addresss");
        values.add(ghc.getMailServerAddress());
        keys.add("mail_port");
        values.add(ghc.getMailServerPort());
        keys.add("tls_enabled");
        values.add(String.valueOf(ghc.isTLSEnabled()));
        keys.add("https_enabled");
        values.add(String.valueOf(ghc.isHttpsEnabled()));
        // A single record is written, so the index stays 0; isJSON and exportFile let Output
        // choose JSON or OEM format and the destination.
        Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } else {
        Output.msg(m_msgBndl.getMessage("3274", false));
        Output.msg(m_msgBndl_Prkf.getMessage("1099", false, new Object[] {ghFac.getGridHomeSiteName()}));
        Output.msg(m_msgBndl.getMessage("3273", false, new Object[] {ghc.getStoragePath()}));
        Trace.out("dgName = " + dgName);
        Output.msg(m_msgBndl_Prkf.getMessage("1138", false, new Object[] {dgName}));
        Output.msg(m_msgBndl_Prkf.getMessage("1034", false, new Object[] {ghc.getServerClusterName()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1035", false, new Object[] {ghc.getGNSDiscoveryString()}));
        Object[] args = {ghc.port()};
        Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));
        String message = ghc.isEnabled() ? "3277" : "3278";
        Output.msg(m_msgBndl.getMessage(message, false));
        resStatus.printStatus();
        Output.msg(m_msgBndl_Prkf.getMessage("1275", false, new Object[] {ghc.getEmailAddress()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1276", false, new Object[] {ghc.getMailServerAddress()}));
        // A null mail port becomes an empty string in text mode only; the OEM branch above passes
        // the raw value.
        Output.msg(m_msgBndl_Prkf.getMessage("1277", false, new Object[] { (ghc.getMailServerPort() != null) ? ghc.getMailServerPort() : "" }));
        if(ghc.isTLSEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1411", false));
        } else
          Output.msg(m_msgBndl_Prkf.getMessage("1351", false));
        if(ghc.isHttpsEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1396", false));
        } else
          Output.msg(m_msgBndl_Prkf.getMessage("1397", false));

      }
    } catch (NotExistsException e) {
      // Every checked failure is collapsed to a FrameworkException carrying only the original
      // message.
      throw new FrameworkException(e.getMessage());
    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Prints the CVU resource configuration: check interval, optional destination location, enabled
   * state and the per-node status.
   */
  @Override
  public void executeCVU() throws FrameworkException {
    Trace.out("config cvu");
    try {
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();    // cvu config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();       // cvu config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      Trace.out("getting cvu instance");
      CVUFactory cvuFac = CVUFactory.getInstance();

      CVU cv = cvuFac.getCVU();

      String destLoc = cv.getDestLoc();
      // The check time is turned into a string once, so the same value serves as a message
      // argument and as an OEM value.
      String checkInterval = Integer.toString(cv.getCheckTime());
      if (isOEM) {
        Trace.out("display to em");
        int indx = 0;
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        keys.add("res_name");
        values.add(cv.getName());
        keys.add("check_interval");
        values.add(checkInterval);
        // The destloc field is present only when a non-empty location is set, so consumers must
        // allow records without it.
        if (destLoc != null && !destLoc.equalsIgnoreCase("")) {
          keys.add("destloc");
          values.add(destLoc);
        }
        // This constructor takes no message ids because only the node-list getters are used here;
        // printStatus is not called in this branch.
        ConfigAction.StatusDescription sd = new ConfigAction.StatusDescription(cv.crsResource());
        keys.add("enabled");
        values.add((cv.isEnabled()) ? "true" : "false");
        keys.add("enabled_nodes");
        values.add(sd.getEnabledNodes());
        keys.add("disabled_nodes");
        values.add(sd.getDisabledNodes());
        Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } else {
        // With a location set, the Prkz message that takes both interval and location is used;
        // otherwise the message that takes only the interval.
        if (destLoc != null && !destLoc.equalsIgnoreCase("")) {
          Object[] args = {checkInterval, destLoc};
          Output.msg(m_msgBndl_Prkz.getMessage("1120", false, args));
        } else {
          Object[] args = {checkInterval};
          Output.msg(m_msgBndl.getMessage("2701", false, args));
        }

        if (cv.isEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1154", false));
        } else {
          Output.msg(m_msgBndl.getMessage("2706", false));
        }
        ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(cv.crsResource(), m_msgBndl_Prkf, "1163", "1164");
        resStatus.printStatus();
      }
    } catch (NotExistsException ne) {
      Trace.out("CVU resource doesnt exist" + ne.getMessage());
      throw new FrameworkException(m_msgBndl.getMessage("2700", true));
    } catch (CVUException ce) {
      Trace.out("CVU exception " + ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    }
  }

  /**
   * Prints the configuration of one selected file system or of all file systems, covering ACFS and
   * other types, with per-node status for each.
   */
  @Override
  public void executeFileSystem() throws FrameworkException {
    /* file systems to report */
    List<AsmBaseFileSystem> baseFSList = null;

    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();      // fs config command
      boolean isOEM =  (isJSON) ? true : m_cmdline.toDisplay2OEM();      // fs config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      ASMFactory asmFactory = ASMFactory.getInstance();
      // command line validation
      assertRemoteACFSOptions();
      boolean isClientCluster = false;

      // a device, or a volume together with its diskgroup, selects a single file system
      if (m_cmdline.isOptionSet(OptEnum.DEVICE) ||
          (m_cmdline.isOptionSet(OptEnum.VOLUME_V) && m_cmdline.isOptionSet(OptEnum.DISKGROUP))) {
        // Capacity one, since getFS resolves exactly the file system named by the options.
        baseFSList = new ArrayList<AsmBaseFileSystem>(1);
        baseFSList.add(getFS());
      } else    // no parameters are specified
      {
        baseFSList = asmFactory.getFileSystems();
      }
      // The mere presence of the CCMB resource marks a client cluster; in that case the diskgroup
      // and volume name are left out of both output modes.
      try {
        Trace.out("Checking for CCMB resource to determine if the platform is DoMU");
        asmFactory.getCCMB();
        isClientCluster = true;
      } catch (NotExistsException nee) {
        Trace.out("CCMB not present, not a client cluster");
        isClientCluster = false;
      }

      // for each filesystem
      Iterator<AsmBaseFileSystem> baseFSListItr = baseFSList.iterator();

      AsmBaseFileSystem baseFS;

      while (baseFSListItr.hasNext()) {
        baseFS = baseFSListItr.next();
        boolean isACFS = baseFS instanceof AsmClusterFileSystem;
        // Non-ACFS entries are cast to FileSystem for their type, so every non-ACFS entry in the
        // list must be a FileSystem or a ClassCastException follows.
        String fsType = (isACFS) ? FSEnums.FSTypeEnum.ACFS.toString().toUpperCase() : ((FileSystem) baseFS).getFSType();
        // The status message ids depend on the kind of file system and are used only by
        // printStatus in text mode.
        String msgEnabledNodes = (isACFS) ? "1155" : "1157";
        String msgDisabledNodes = (isACFS) ? "1156" : "1158";

        StatusDescription resStatus = new ConfigAction.StatusDescription(baseFS.crsResource(), m_msgBndl_Prkf, msgEnabledNodes, msgDisabledNodes);

        if (isOEM) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("volume_device");
          values.add(baseFS.getVolumeDevice());
          if (!isClientCluster) {
            keys.add("diskgroup_name");
            values.add(baseFS.getDiskGroup());
            keys.add("volume_name");
            values.add(baseFS.getVolumeName());
          }

          keys.add("canonical_volume");
          values.add(baseFS.getCanonicalVolumeDevice());

          if (isACFS) {
            keys.add("accelerator_volume");
            // Arrays.toString gives a bracketed list and the regex strips the brackets, for
            // example {v1, v2} becomes "[v1, v2]" and then "v1, v2"; a null array would print
            // "null".
            values.add(Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])", ""));
          }
          keys.add("mountpoint_path");
          values.add(baseFS.getMountPoint());
          keys.add("mountpoint_owner");
          values.add(baseFS.getMountOwner());
          keys.add("mountpoint_group");
          values.add(baseFS.getMountGroup());
          keys.add("mountpoint_permission");
          values.add(baseFS.getMountPerms());
          keys.add("mountpoint_users");
          values.add(Utils.getString(baseFS.getMountUsers(), ","));
          keys.add("type");
          values.add(fsType);
          keys.add("mount_options");
          values.add(baseFS.getFSOptions());
          keys.add("description");
          values.add(baseFS.getFSDescription());
          // Node list, server pools and application id are reported only for non-local resources.
          if (!baseFS.isLocalResource()) {
            keys.add("node_list");
            values.add(baseFS.getNodeNames());
            String serverPools = baseFS.getServerPools();
            // Every "ora." occurrence is removed, for example "ora.p1,ora.p2" becomes "p1,p2".
            if(serverPools.contains("ora.")) {
              serverPools = serverPools.replace("ora.", "");
            }
            keys.add("serverpool_list");
            values.add(serverPools);
            keys.add("application_id");
            values.add(baseFS.getApplicationID());
          }
          keys.add("acfs_enabled");
          values.add((String.valueOf(isACFS)));
          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());
          // In JSON mode rows are only queued and written once after the loop; in plain OEM mode
          // each record is written at once, and indx advances only there to number the records.
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
          Output.output2OEM(indx, keys, values);
          indx++;
          }
        } else {
          Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{baseFS.getVolumeDevice()}));
          if (!isClientCluster) {
            Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{baseFS.getDiskGroup()}));
            Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{baseFS.getVolumeName()}));
          }
          Output.msg(m_msgBndl.getMessage("3254", false, new Object[]{baseFS.getCanonicalVolumeDevice()}));

          if (isACFS) {
            Output.msg(m_msgBndl_Prkf.getMessage("1141", false, new Object[] {Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])", "")}));
          }
          Output.msg(m_msgBndl.getMessage("3086", false, new Object[]{baseFS.getMountPoint()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_166", false, new Object[]{baseFS.getMountOwner()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_173", false, new Object[]{baseFS.getMountGroup()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_175", false, new Object[]{baseFS.getMountPerms()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_167", false, new Object[]{Utils.getString(baseFS.getMountUsers(), ",")}));
          Output.msg(m_msgBndl_Prkf.getMessage("1002", false, new Object[]{fsType}));
          Output.msg(m_msgBndl_Prkf.getMessage("1003", false, new Object[]{baseFS.getFSOptions()}));
          Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[]{baseFS.getFSDescription()}));
          if (!baseFS.isLocalResource()) {
            Output.msg(m_msgBndl_Prkf.getMessage("1004", false, new Object[]{baseFS.getNodeNames()}));
            String serverPools = baseFS.getServerPools();
            if(serverPools.contains("ora.")) {
              serverPools = serverPools.replace("ora.", "");
            }
            Output.msg(m_msgBndl_Prkf.getMessage("1005", false, new Object[]{serverPools}));
            Output.msg(m_msgBndl_Prkf.getMessage("1006", false, new Object[]{baseFS.getApplicationID()}));
          }
          // The enabled or disabled message differs between ACFS and other file system types.
          if (baseFS.isEnabled()) {
            if (isACFS) {
              Output.msg(m_msgBndl.getMessage("3088", false));
            } else {
              Output.msg(m_msgBndl_Prkf.getMessage("1007", false));
            }
          } else {
            if (isACFS) {
              Output.msg(m_msgBndl.getMessage("3089", false));
            } else {
              Output.msg(m_msgBndl_Prkf.getMessage("1008", false));
            }
          }
          resStatus.printStatus();
        }
      }
      // The flush runs after all file systems, and also when the list was empty, so exportFile
      // receives a single write.
      if(isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }
    } catch (AsmClusterFileSystemException asmcfse) {
      throw new FrameworkException(asmcfse.getMessage());
    } catch (CRSException crse) {
      throw new FrameworkException(crse.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Prints the configuration of the volumes matched by the device, volume and diskgroup options,
   * with per-node status for each.
   */
  @Override
  public void executeVolume() throws FrameworkException {
    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();      // volume config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();      // volume config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      // The three options are read as they are, unset ones included, and the matching of volumes
      // is left to getVolumes.
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);

      ASMFactory af = ASMFactory.getInstance();
      List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);

      for (Volume volume : volumes) {
        if (isOEM) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("diskgroup_name");
          values.add(volume.getDiskGroup());
          keys.add("volume_name");
          values.add(volume.getVolumeName());
          keys.add("volume_device");
          values.add(volume.getVolumeDevice());
          // Ids 1159 and 1160 are passed in both branches, although only the text branch calls
          // printStatus.
          ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(volume.crsResource(), m_msgBndl_Prkf, "1159", "1160");
          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
          Output.output2OEM(indx, keys, values);
          indx++;
          }
        } else {
          Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{volume.getDiskGroup()}));
          Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{volume.getVolumeName()}));
          Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{volume.getVolumeDevice()}));
          // Selects the enabled or disabled volume message; the per-node detail follows from
          // printStatus.
          String message = volume.isEnabled() ? "1197" : "1198";
          Output.msg(m_msgBndl_Prkf.getMessage(message, false));
          ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(volume.crsResource(), m_msgBndl_Prkf, "1159", "1160");
          resStatus.printStatus();
        }
      }
      // As with file systems, JSON rows queued in the loop are written once here, even when no
      // volume matched.
      if(isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }
    } catch (VolumeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (CRSException ce) {
      // CRS failures are wrapped whole, while the other exceptions keep only their message.
      throw new FrameworkException(ce);
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

}
