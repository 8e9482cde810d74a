package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/** The standby creation wizard's checks on the standby's host, run through the host's agent as the host user. */
public class DGVerify
{
  /** Makes the directory (and its parents) on the host; whether it exists afterwards. */
  public static boolean mkDir(Connection repConn, String dir, String host, String username, String password,
                              Locale locale)
  {
    ArrayList result = DBVerify.runPerlScript(repConn, host, "host", username, password,
                                              "use File::Path; my $d = $ARGV[0]; mkpath($d) unless -d $d;\n"
                                              + "print((-d $d) ? \"OK\" : \"FAILED\");\n",
                                              new String[] {dir}, "|", locale);
    return "0".equals(result.get(0)) && result.size() > 3 && "OK".equals(result.get(3));
  }
}
