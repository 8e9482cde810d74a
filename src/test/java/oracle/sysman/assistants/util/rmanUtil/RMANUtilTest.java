package oracle.sysman.assistants.util.rmanUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RMANUtilTest
{
  @Test
  void restoreCommandRenamesRestoresAndRecoversToTheScn()
  {
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setSid("orcl");
    RMANAttributes attribs = new RMANAttributes();
    attribs.setTag("T1");
    attribs.setDeviceType("DISK");
    attribs.setParallelism("2");
    attribs.setScnToRecover("4711");
    RMANUtil util = RMANUtil.getRMANUtil(info, attribs);

    Map<String, String> files = new LinkedHashMap<String, String>();
    files.put("3", "/u02/users01.dbf");
    files.put("4", null);
    String cmd = util.getRestoreCommandForDataFiles(files, true, false);

    assertEquals("RUN\n{\n"
                 + "ALLOCATE  CHANNEL CH1 DEVICE TYPE DISK ; \n"
                 + "ALLOCATE  CHANNEL CH2 DEVICE TYPE DISK ; \n"
                 + "\nset newname for datafile 3 to  '/u02/users01.dbf' ;"
                 + "\nset newname for datafile 4 to new;"
                 + "\nrestore datafile 3 from tag  'T1' ;"
                 + "\nrestore datafile 4 from tag  'T1' ;"
                 + "\nswitch datafile all;"
                 + "\nrecover database until scn 4711;\n"
                 + "\n}", cmd);
    // in script mode the SCN is the script's second argument
    cmd = util.getRestoreCommandForDataFiles(files, true, true);
    assertEquals(true, cmd.endsWith("recover database until scn &2;\n\n}"));
  }
}
