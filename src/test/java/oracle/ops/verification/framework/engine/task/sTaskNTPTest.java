package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The system part of the clock synchronization check: whether the NTP daemon slews the clock,
 * and which of the configuration and PID files found belong to PTP.
 */
public class sTaskNTPTest
{
  @Test
  public void theSlewingOptionIsFoundInTheCommandLineOrTheStartupOptions()
  {
    sTaskNTP s = new sTaskNTP(null);
    assertTrue(s.parseNTPDCommandLine("/usr/sbin/ntpd -u ntp:ntp -x -p /var/run/ntpd.pid", "commandline"));
    assertFalse(s.parseNTPDCommandLine("/usr/sbin/ntpd -u ntp:ntp -p /var/run/ntpd.pid", "commandline"));
    // in the startup file only the options line counts, not a comment
    assertTrue(s.parseNTPDCommandLine("# -x would slew\nOPTIONS=\"-x -u ntp:ntp\"", "startup"));
    assertFalse(s.parseNTPDCommandLine("# OPTIONS=\"-x\"\nOPTIONS=\"-u ntp:ntp\"", "startup"));
  }

  @Test
  public void ptpAndNtpFilesAreToldApart()
  {
    sTaskNTP s = new sTaskNTP(null);
    Vector<String> found = new Vector<String>();
    found.add("vm");
    Vector<PidOrConfFileData> conf = new Vector<PidOrConfFileData>();
    conf.add(new PidOrConfFileData("/etc/ptp4l.conf", new String[] { "vm" }, found, new Vector<String>(),
                                   new Vector<String>(), new ResultSet(), null));
    conf.add(new PidOrConfFileData("/etc/chrony.conf", new String[] { "vm" }, new Vector<String>(),
                                   new Vector<String>(), new Vector<String>(), new ResultSet(), null));
    assertTrue(s.isPTPconfigured(conf));
    assertFalse(s.isNTPconfigured(conf));
  }
}
