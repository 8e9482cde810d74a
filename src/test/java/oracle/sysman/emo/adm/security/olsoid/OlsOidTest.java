/*
 * Tests the label security managers and table lists against a DirectoryServer. Before each test, a
 * Users container, two people and the policy SADM are written. SADM has two levels, one
 * compartment and two groups, with ALL as parent of EAST. Each test then creates, edits or reads
 * through the static managers on the same DirContext and checks what the directory returns. After
 * each test the context is closed before the server stops.
 */
package oracle.sysman.emo.adm.security.olsoid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.security.ols.policy.Label;
import oracle.sysman.emo.adm.security.common.EntDBSecException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.DirectoryServer;

/** The label security pages' managers and tables over the stand-in directory. */
class OlsOidTest
{
  private static final String REALM = "dc=example,dc=com";
  private static final String BOB = "cn=bob,cn=Users,dc=example,dc=com";
  private static final String ALICE = "cn=alice,cn=Users,dc=example,dc=com";

  private DirectoryServer m_ds;
  private DirContext m_ctx;

  @BeforeEach
  void start() throws Exception
  {
    m_ds = new DirectoryServer(0, REALM, "cn=orcladmin", "welcome1");
    m_ds.start();
    // bob is DISABLED and alice ENABLED, and the profile user lists report these states back.
    m_ds.server().add("dn: cn=Users," + REALM, "objectClass: top", "objectClass: orclContainer", "cn: Users");
    m_ds.server().add("dn: " + BOB, "objectClass: person", "cn: bob", "sn: Jones", "orclisenabled: DISABLED");
    m_ds.server().add("dn: " + ALICE, "objectClass: person", "cn: alice", "sn: Smith", "orclisenabled: ENABLED");
    // Every manager call below uses this one context.
    m_ctx = PolicyManager.initOIDContext("localhost", String.valueOf(m_ds.getPort()), "cn=orcladmin", "welcome1");
    PolicyAttr p = new PolicyAttr();
    p.setPolicyName("SADM");
    p.setColumnName("SADM_LABEL");
    p.setEnforcementOptions("READ_CONTROL, HIDE");
    p.setLevels(Arrays.asList(new Label("20", "CONF", "Confidential", null), new Label("10", "PUB", "Public", null)));
    p.setCompartments(Arrays.asList(new Label("100", "FIN", "Finance", null)));
    // A label takes a tag, a short name, a long name and its parent's short name; EAST names ALL
    // as its parent.
    p.setGroups(Arrays.asList(new Label("1000", "ALL", "Everyone", null), new Label("1100", "EAST", "East", "ALL")));
    p.setAuditOptions(new HashMap());
    p.setPolicyAdmins(Arrays.asList(new User(ALICE, null)));
    PolicyManager.createPolicy(p, m_ctx, REALM);
  }

  @AfterEach
  void stop() throws Exception
  {
    m_ctx.close();
    m_ds.stop();
  }

  @Test
  void userProfileSummaryAndProfileComeBackFromTheDirectory() throws Exception
  {
    UserProfileAttr u = new UserProfileAttr();
    u.setPolicyName("SADM");
    u.setProfileName("CLERKS");
    // A label is written LEVEL:COMPARTMENTS:GROUPS with the policy's short names.
    u.setMaximumReadLabel("CONF:FIN:EAST");
    u.setMaximumWriteLabel("PUB");
    u.setRead(Boolean.TRUE);
    u.setUsers(Arrays.asList(new User(BOB, null)));
    UserProfileManager.createUserProfile(m_ctx, REALM, u);

    List summaries = UserProfileManager.getUserProfilesSummary(m_ctx, REALM, "SADM");
    // Each summary reads name|read label|write label|privilege, and the privilege is READ because
    // only setRead was true.
    assertEquals("[CLERKS|CONF:FIN:EAST|PUB|READ]", summaries.toString());
    UserProfileAttr read = UserProfileManager.getProfile(m_ctx, REALM, "SADM", "CLERKS");
    // A user read back carries the enabled state from its own directory entry.
    assertEquals("[" + BOB + "|DISABLED]", read.getUsers().toString());
    assertTrue(read.getRead().booleanValue());
    assertFalse(read.getFull().booleanValue());
  }

  @Test
  void editingAProfileDropsAndAddsOnlyTheChangedUsers() throws Exception
  {
    UserProfileAttr u = new UserProfileAttr();
    u.setPolicyName("SADM");
    u.setProfileName("CLERKS");
    u.setMaximumReadLabel("PUB");
    u.setUsers(Arrays.asList(new User(BOB, null)));
    UserProfileManager.createUserProfile(m_ctx, REALM, u);

    UserProfileAttr orig = UserProfileManager.getProfile(m_ctx, REALM, "SADM", "CLERKS");
    // The clone leaves orig unchanged, so editUserProfile can compare the two lists: bob is
    // removed and alice added.
    UserProfileAttr curr = (UserProfileAttr)orig.clone();
    curr.setUsers(new ArrayList(Arrays.asList(new User(ALICE, null))));
    UserProfileManager.editUserProfile(m_ctx, REALM, curr, orig);
    assertEquals("[" + ALICE + "|ENABLED]",
                 UserProfileManager.getProfile(m_ctx, REALM, "SADM", "CLERKS").getUsers().toString());
  }

  @Test
  void aProfileWithALabelOfUnknownPartsIsRefused() throws Exception
  {
    UserProfileAttr u = new UserProfileAttr();
    u.setPolicyName("SADM");
    u.setProfileName("BAD");
    // SECRET is not a level of SADM, so creation throws and no profile is left behind.
    u.setMaximumReadLabel("SECRET");
    assertThrows(EntDBSecException.class, () -> UserProfileManager.createUserProfile(m_ctx, REALM, u));
    assertEquals(0, UserProfileManager.getUserProfilesSummary(m_ctx, REALM, "SADM").size());
  }

  @Test
  void groupTableListsTheGroupsByTagWithTheirParents() throws Exception
  {
    GroupTableList groups = new GroupTableList(Locale.US);
    groups.populate(m_ctx, REALM, "SADM");
    StringBuilder sb = new StringBuilder();
    for (Object o : groups.getList())
    {
      Label l = (Label)o;
      sb.append(l.getLongName()).append('|').append(l.getShortName()).append('|').append(l.getTag()).append('|')
        .append(l.getParentName()).append(';');
    }
    // Groups come back in tag order, and a group without a parent gives null.
    assertEquals("Everyone|ALL|1000|null;East|EAST|1100|ALL;", sb.toString());
  }

  @Test
  void dataLabelTableHoldsTheLabelsMadeFromTheirParts() throws Exception
  {
    DataLabelAttr d = new DataLabelAttr();
    d.setPolicyName("SADM");
    d.setTag("1010");
    d.setLevel("CONF");
    d.setGroups("EAST");
    DataLabelManager.createDataLabel(m_ctx, REALM, d);

    DataLabelTableList labels = new DataLabelTableList(Locale.US);
    labels.populate(m_ctx, REALM, "SADM");
    assertEquals(1, labels.getLength());
    // The label name is the level, an empty compartment part and then the group: CONF::EAST.
    assertEquals("CONF::EAST", labels.getDataAt(0, DataLabelTableList.LABEL_NAME_INDEX));
    // The numeric tag comes back as a Long.
    assertEquals(Long.valueOf(1010), labels.getDataAt(0, DataLabelTableList.NUM_TAG_NAME_INDEX));
    assertEquals("EAST", ((Label)DataLabelManager.getGroups(m_ctx, REALM, "SADM", "1010").get(0)).getShortName());
    // a level that a data label uses cannot be dropped
    PolicyAttr orig = PolicyManager.getPolicy(m_ctx, REALM, "SADM");
    // CONF is used by the data label 1010, so dropping that level throws.
    assertThrows(Exception.class, () -> new oracle.security.ols.policy.OLSLabelManager().dropLevel(m_ctx, REALM, "SADM", "CONF"));
    // The enforcement options come back joined without the space they were given with.
    assertEquals("READ_CONTROL,HIDE", orig.getEnforcementOptions());
  }

  @Test
  void aGroupsLongNameChangedOnlyInCaseIsSaved() throws Exception
  {
    PolicyAttr orig = PolicyManager.getPolicy(m_ctx, REALM, "SADM");
    // orig and curr are read separately, so editing curr cannot change orig. They differ only in
    // group ALL's long name, Everyone against EVERYONE.
    orig.setGroups(PolicyManager.getGroups(m_ctx, REALM, "SADM"));
    orig.setAuditOptions(new HashMap());
    PolicyAttr curr = PolicyManager.getPolicy(m_ctx, REALM, "SADM");
    curr.setGroups(Arrays.asList(new Label("1000", "ALL", "EVERYONE", null), new Label("1100", "EAST", "East", "ALL")));
    curr.setAuditOptions(new HashMap());
    PolicyManager.editPolicy(curr, orig, m_ctx, REALM);
    // A change of letter case alone is still written.
    assertTrue(PolicyManager.getGroups(m_ctx, REALM, "SADM").toString().contains("1000|ALL|EVERYONE|"));
  }

  @Test
  void aPolicyThatFailsHalfwayIsDroppedAgain() throws Exception
  {
    PolicyAttr p = new PolicyAttr();
    p.setPolicyName("HR");
    p.setColumnName("HR_LABEL");
    // Both levels carry tag 10, so creation fails partway. The summary still lists only SADM, so
    // the partly made HR was removed.
    p.setLevels(Arrays.asList(new Label("10", "LOW", "Low", null), new Label("10", "HIGH", "High", null)));
    assertThrows(EntDBSecException.class, () -> PolicyManager.createPolicy(p, m_ctx, REALM));
    assertEquals("[SADM|SADM_LABEL|0|0|1]", PolicyManager.getPoliciesSummary(m_ctx, REALM).toString());
  }
}
