package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.storage.USMDevInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The udev rules a node's helper reports for the ASM devices: a commented rule and a repeated
 * one are dropped, the others kept with the owner, group and permissions they give the devices
 * their KERNEL pattern matches.
 */
public class TaskUSMUdevChecksTest
{
  @Test
  public void theRulesOfTheNodeAreReadOnceAndMatchTheirDevices()
  {
    String node = VerificationUtil.getLocalNode();
    TaskUSMUdevChecks task = new TaskUSMUdevChecks(new String[] { node });
    String rule = "/etc/udev/rules.d/99-asm.rules\tKERNEL==\"sd?1\", OWNER=\"grid\", GROUP=\"asmadmin\", MODE=\"0660\"";
    String output = "<USMDEV>" + rule + "</USMDEV><USMDEV>" + rule + "</USMDEV>"
                    + "<USMDEV>/etc/udev/rules.d/99-asm.rules\t# KERNEL==\"sdc\", OWNER=\"root\"</USMDEV>";
    Vector<USMDevInfo> rules = new Vector<USMDevInfo>();
    task.parseUsmDevCmdOutput(output, rules, node);

    assertEquals(1, rules.size());
    USMDevInfo info = rules.get(0);
    assertEquals("grid", info.getOwner());
    assertEquals("asmadmin", info.getGroup());
    assertEquals("0660", info.getPerms());
    assertTrue(info.match("/dev/sdb1"));
    assertFalse(info.match("/dev/sdb"));
  }

  @Test
  public void aNotEqualMatchOfARuleSetsNothing() throws Exception
  {
    USMDevInfo info = new USMDevInfo();
    assertTrue(info.parse("/etc/udev/rules.d/99-asm.rules\tKERNEL==\"sd?1\", OWNER!=\"oracle\", GROUP=\"asmadmin\""));
    assertEquals("root", info.getOwner());
  }
}
