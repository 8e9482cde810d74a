/*
 * Checks ASM disk group rules two ways: through the grid flow's validators, on a flow context
 * built from response file properties, and through ASMInputValidationHelper directly, on settings
 * made by diskGroup. The validator test writes a shell script named kfod into the temporary
 * directory, points KFOD.HOME there and empties ASMUtility's cached instance, so the disks seen
 * are the ones the script prints. The same emptying runs after each test, and code reads the error
 * code off each exception that assertThrows returns.
 */
package oracle.install.ivw.crs.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.asm.util.kfod.KFOD;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ASMDiskGroupCreationValidatorTest
{
  @TempDir
  Path dir;

  /** The ASM utility is made once, with the kfod of KFOD.HOME at the time: each test gets its own. */
  @AfterEach
  void forgetASMUtility() throws Exception
  {
    // set is given null as its object, which reflection allows because the field is static;
    // setAccessible comes first so the write works even if the field is not public.
    Field instance = ASMUtility.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /**
   * The grid flow's disk group pages take the disk groups of the response file and check them with
   * the disks that kfod finds: two disks are too few for the cluster's normal redundancy disk
   * group, and the management repository's own disk group (its values given as
   * oracle_install_asm_gimrDiskGroup.NAME) may not take a disk of the cluster's group.
   */
  @Test
  void theDiskGroupPagesCheckTheDiskGroupsOfTheResponseFile() throws Exception
  {
    // The script prints one CANDIDATE line for each of sd1 and sd2 when its arguments contain
    // status=true, and nothing for any other call.
    Path kfod = Files.writeString(dir.resolve("kfod"), "#!/bin/sh\ncase \"$*\" in *status=true*)\n"
                                  + "  for d in " + dir.resolve("sd1") + " " + dir.resolve("sd2") + "; do echo \"4096 CANDIDATE $d\"; done;;\nesac\n");
    kfod.toFile().setExecutable(true);
    // The home is set before the instance is emptied, and the instance is emptied here too, so one
    // left by earlier code with another kfod is not reused.
    System.setProperty(KFOD.HOME, dir.toString());
    forgetASMUtility();
    Properties rsp = new Properties();
    rsp.setProperty("oracle_install_crs_InstallOption", "CRS_CONFIG");
    rsp.setProperty("oracle_install_crs_config_clusterNodes", "node1:node1-vip");
    rsp.setProperty("oracle_install_asm_DiskGroupName", "DATA");
    // Normal redundancy over two comma-joined disks: that count is the one finding the first
    // validator reports.
    rsp.setProperty("oracle_install_asm_DiskGroupRedundancy", "NORMAL");
    rsp.setProperty("oracle_install_asm_Disks", dir.resolve("sd1") + "," + dir.resolve("sd2"));
    rsp.setProperty("oracle_install_asm_ConfigureGIMRDataDG", "true");
    // The management repository's group asks for sd2, which DATA lists too: that shared disk is
    // the overlap the second validator rejects.
    rsp.setProperty("oracle_install_asm_gimrDiskGroup.oracle_install_asm_DiskGroupName", "MGMT");
    rsp.setProperty("oracle_install_asm_gimrDiskGroup.oracle_install_asm_Disks", dir.resolve("sd2").toString());
    CRSSetupBean setupBean = new CRSSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCrsInstallSettings().getClusterConfig());
    flowContext.addBean(setupBean.getAsmSettings());

    ASMDiskGroupCreationValidator validator = new ASMDiskGroupCreationValidator();
    // validate returns normally here: its finding is kept as a status message, and comparing the
    // whole list of codes shows it is the only one.
    validator.validate(flowContext);
    List<Object> codes = new ArrayList<Object>();
    for (ValidationStatusMessage message : validator.getValidationStatusMessages())
      codes.add(message.getErrorInfo().getErrorCode());
    assertEquals(Arrays.asList(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS), codes);

    // GIMRDataDGCreationValidator throws on the overlap instead, so its code is read from the
    // exception.
    ValidationException e = assertThrows(ValidationException.class, () -> new GIMRDataDGCreationValidator().validate(flowContext));
    assertEquals(ASMInputValidationErrorCode.SELECTED_ASM_DISKS_OVERLAP, e.getErrorCode());
  }

  /**
   * Arguments pair a disk path with its failure group, so an odd count throws
   * ArrayIndexOutOfBoundsException; the LinkedHashMap keeps the disks in the order given.
   */
  private static DiskGroupSettings diskGroup(Redundancy redundancy, String... disksAndGroups)
  {
    DiskGroupSettings settings = new DiskGroupSettings();
    settings.setRedundancy(redundancy);
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (int i = 0; i < disksAndGroups.length; i += 2)
      map.put(disksAndGroups[i], disksAndGroups[i + 1]);
    settings.setDiskFailureGroupMap(map);
    return settings;
  }

  private static Object code(ValidationException e)
  {
    return e.getErrorCode();
  }

  /**
   * Failure groups go to all disks or none, with as many disks in each regular group; a normal
   * redundancy group of the cluster's files needs three groups, two of them regular.
   */
  @Test
  void theFailureGroupsOfTheDisksFollowTheRedundancy() throws Exception
  {
    // Two disks with empty group names pass, while two disks in two named groups fail below, so
    // with no group named the count rule does not reject this setup.
    ASMInputValidationHelper.validateFailureGroups(diskGroup(Redundancy.NORMAL, "/d1", "", "/d2", ""),
                                                   DiskGroupInitPurpose.METADATA, false);
    // FG1 on one disk and null on the other break the all-or-none rule.
    assertEquals(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_SPECIFIED,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateFailureGroups(
                   diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", null), DiskGroupInitPurpose.METADATA, false))));
    // Two regular groups, FG1 and FG2, are fewer than the three that normal redundancy needs here.
    assertEquals(ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateFailureGroups(
                   diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", "FG2"), DiskGroupInitPurpose.METADATA, false))));
    // Three groups of unequal size: FG1 and FG2 have one disk each, while FG3 has both /d3 and
    // /d4.
    assertEquals(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_DISKS_IN_FAILURE_GROUPS,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateFailureGroups(
                   diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", "FG2", "/d3", "FG3", "/d4", "FG3"),
                   DiskGroupInitPurpose.METADATA, false))));
    // Three groups, but Q1 and Q2 are marked quorum, leaving FG1 as the one regular group where
    // two are needed.
    DiskGroupSettings twoQuorum = diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", "Q1", "/d3", "Q2");
    twoQuorum.setQuorumFailureGroupNames(Arrays.asList("Q1", "Q2"));
    assertEquals(ASMInputValidationErrorCode.INSUFFICIENT_REGULAR_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateFailureGroups(
                   twoQuorum, DiskGroupInitPurpose.METADATA, false))));
    // Three regular groups of one disk each satisfy every rule above, so nothing is thrown.
    ASMInputValidationHelper.validateFailureGroups(diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", "FG2", "/d3", "FG3"),
                                                   DiskGroupInitPurpose.METADATA, false);
  }

  /**
   * An extended cluster's disk group of the cluster's files has two data sites, each with a node,
   * and a quorum site; a site may not mix quorum and regular failure groups.
   */
  @Test
  void anExtendedClustersDiskGroupHasTwoDataSitesAndAQuorumSite() throws Exception
  {
    // The group list is refilled so that each group carries a site: FG1 east, FG2 west and Q1
    // third.
    DiskGroupSettings settings = diskGroup(Redundancy.NORMAL, "/d1", "FG1", "/d2", "FG2", "/d3", "Q1");
    settings.getFailureGroupsList().clear();
    settings.getFailureGroupsList().addAll(Arrays.asList(new FailureGroup("FG1", "east"), new FailureGroup("FG2", "west"),
                                                         new FailureGroup("Q1", "third")));
    ClusterNode east = new ClusterNode("node1", "node1-vip");
    east.setSite("east");
    ClusterNode west = new ClusterNode("node2", "node2-vip");
    west.setSite("west");
    List<ClusterNode> nodes = Arrays.asList(east, west);

    // No group is marked quorum yet, so third is not counted as a quorum site and the check fails.
    assertEquals(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_NO_QUORUM_SITE_PROVIDED,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateSites(
                   settings, nodes, ASMInstallConstants.DiskgroupType.PRIMARY_DG))));
    // With Q1 marked quorum, third becomes the quorum site and the same settings pass with both
    // nodes.
    settings.setQuorumFailureGroupNames(new ArrayList<String>(Arrays.asList("Q1")));
    ASMInputValidationHelper.validateSites(settings, nodes, ASMInstallConstants.DiskgroupType.PRIMARY_DG);
    // With only east's node, west has none and the per-site node count fails.
    assertEquals(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_NODES_PER_SITE,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateSites(
                   settings, Arrays.asList(east), ASMInstallConstants.DiskgroupType.PRIMARY_DG))));
    // FG2 is marked quorum and a regular group, FG2b, joins it at west, so west holds both kinds
    // of group.
    settings.setQuorumFailureGroupNames(Arrays.asList("Q1", "FG2"));
    settings.getFailureGroupsList().add(new FailureGroup("FG2b", "west"));
    assertEquals(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_MIXED_FAILURE_GROUPS_SPECIFIED_PER_SITE_ERROR,
                 code(assertThrows(ValidationException.class, () -> ASMInputValidationHelper.validateSites(
                   settings, nodes, ASMInstallConstants.DiskgroupType.PRIMARY_DG))));
  }
}
