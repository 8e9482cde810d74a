/*
 * Checks that ASMCAHelper.constructHaConfigParams turns a disk group's settings into ASMCA
 * arguments. Passwords go into the secret arguments, and a callback receives transient parameters,
 * which hold a placeholder instead of the password.
 */
package oracle.install.config.crs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.Redundancy;
import oracle.install.driver.oui.config.ConfigAssistantParams;

import org.junit.jupiter.api.Test;

class ASMCAHelperTest {

    @Test
    void buildsTheStandaloneASMConfigurationArgumentsFromTheDiskGroup() {
        // Three disks, of which only the first and third get failure groups, with normal
        // redundancy and an AU size of 4.
        DiskGroupSettings group = new DiskGroupSettings();
        group.setGroupName("DATA");
        group.setDiskDiscoveryString("/dev/sd*");
        group.setDiskPaths(Arrays.asList("/dev/sdb", "/dev/sdc", "/dev/sdd"));
        Map<String, String> failureGroups = new LinkedHashMap<>();
        failureGroups.put("/dev/sdb", "FG1");
        failureGroups.put("/dev/sdd", "FG3");
        group.setDiskFailureGroupMap(failureGroups);
        group.setRedundancy(Redundancy.NORMAL);
        group.setAUSize(4);
        ASMSettings asm = new ASMSettings();
        asm.setDiskGroupSettings(group);
        asm.setSysasmPassword("Sys#1");
        asm.setAsmMonitorPassword("Mon#1");

        Map<String, String> transientParameters = new HashMap<>();
        // The callback keys each transient parameter as component:name so the test can look them
        // up.
        ConfigAssistantParams params = ASMCAHelper.constructHaConfigParams(
            (component, name, value) -> transientParameters.put(component + ":" + name, value), asm);

        List<String> args = params.getArguments();
        assertEquals("ASMCA", params.getName());
        assertEquals(Arrays.asList("-silent", "-oui_internal", "-configureASM"), args.subList(0, 3));
        // Failure groups follow the map's insertion order, and the disk without one adds nothing,
        // giving FG1,FG3.
        assertEquals("FG1,FG3", args.get(args.indexOf("-failuregroups") + 1));
        // The disk list is joined with commas and wrapped in single quotes as one argument.
        assertEquals("'/dev/sdb,/dev/sdc,/dev/sdd'", args.get(args.indexOf("-diskList") + 1));
        assertEquals("4", args.get(args.indexOf("-au_size") + 1));
        // No quorum failure group was set, so that option is left out.
        assertFalse(args.contains("-quorumfailuregroups"));
        assertTrue(params.getSecretArguments().containsValue("Sys#1"));
        assertEquals("${S_ASMPASSWORD}", transientParameters.get("oracle.crs:S_ASMPASSWORD"));
        // The argument string handed on as a transient parameter does not carry the password.
        assertFalse(transientParameters.get("oracle.crs:s_asmcaArgs").contains("Sys#1"));
    }
}
