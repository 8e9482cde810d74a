/*
 * Implements CVURemoteExecData with a fixed set of bare file names, with no directory part,
 * covering scripts, jars, a package and batch files.
 */
package oracle.ops.verification.framework.util;

import java.util.Arrays;
import java.util.List;

public class CVURemoteExecDependencies implements CVURemoteExecData
{
  /**
   * Order is kept exactly as written and is what callers see. Names differing only by extension,
   * such as the .sh and .bat pairs, are separate entries.
   */
  private final String[] fileList = {
    "checkHidePidOptions.sh",
    "check_entitled_capacity.sh",
    "checkFSMountOptions.sh",
    "check_ip_strong_es_model.sh",
    "check_ofsctl.sh",
    "css_disk_timeout.sh",
    "check_bpf_devices.sh",
    "check_rac_enabled.sh",
    "check_network_packet_reassembly.sh",
    "check_current_clocksource.sh",
    "check_systemd_status.sh",
    "core_dump_dest_analyzer.sh",
    "check_network_param.sh",
    "cvuhelper19.jar",
    "localenam_check.sh",
    "checkDefaultTasksMax.sh",
    "check_kdump_configuration.sh",
    "cvuhelper",
    "check_afd_drivers.sh",
    "check_rp_filter.sh",
    "common_include.bat",
    "check_os_sru_version.sh",
    "css_diagwait.sh",
    "check_afd_drivers.bat",
    "ora_07445_errors_analyzer.sh",
    "exectask.sh",
    "shutdown_hwclock_sync.sh",
    "cvuhelper21.jar",
    "remove_cvuresource_baseline.sh",
    "checkmemlock.sh",
    "mus_check.sh",
    "common_include.sh",
    "exectask",
    "check_jumbo_frames.sh",
    "alert_log_file_size_analyzer.sh",
    "check_tcp_packet_retransmit.sh",
    "css_reboot_time.sh",
    "check_arp_param_settings.sh",
    "cvu_report_purge.sh",
    "checkIPHostModel.sh",
    "cvuqdisk-1.0.10-1.rpm",
    "cvupackager.sh",
    "check_process_cgroup_settings.sh",
    "check_vm_min_free_kbytes.sh",
    "check_path_acl_attributes.sh",
    "cvuhelper.jar",
    "check_nfsserver_options.sh",
    "bdump_dest_trace_analyzer.sh",
    "checkhugepage.sh",
    "check_socketfile_cleanup.sh",
    "acfs_12c_to_post_18x_pre_patchcheck.sh",
    "checktmpfs.sh",
    "check_network_bonding.sh",
    "zeroconf.sh",
    "checkIOCPDeviceStatus.sh",
    "css_misscount.sh",
    "check_container_host_cpu_rt.sh",
    "checkLogindIPCSettings.sh",
    "remove_cvuresource_baseline.bat",
    "runfixup.sh",
    "ora_00600_errors_analyzer.sh"
    };
  @Override
  public List<String> getRemoteExecFiles() {
    // Arrays.asList gives a fixed-size view backed by this array. Calling add or remove on it
    // throws UnsupportedOperationException. Calling set writes into the shared array, so the
    // change shows up in every later call.
    return Arrays.asList(fileList);

  }
}
