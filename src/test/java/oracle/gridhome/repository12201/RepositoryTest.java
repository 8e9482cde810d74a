/*
 * Opens the ghspersist12201 persistence unit on an in-memory H2 database, with EclipseLink
 * creating the tables. It then checks the factories built on the shared Repository: image types
 * and images, the built-in clusterware image, the capped audit log, and the batch progress of a
 * database move. All tests share one repository and one database, so data stored by one test is
 * visible to the tests that run after it.
 */
package oracle.gridhome.repository12201;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ops.mgmt.cluster.Version;

/**
 * The fleet repository over its persistence unit, on an in-memory H2 database.
 */
class RepositoryTest {

  /**
   * Shared by every test and opened once in open().
   */
  private static Repository s_rep;

  @BeforeAll
  static void open() throws Exception {
    Properties p = new Properties();
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive for the whole JVM, even when no
    // connection is open.
    p.setProperty("javax.persistence.jdbc.url", "jdbc:h2:mem:ghsrepo;DB_CLOSE_DELAY=-1");
    p.setProperty("javax.persistence.jdbc.user", "sa");
    p.setProperty("javax.persistence.jdbc.password", "");
    p.setProperty("javax.persistence.jdbc.driver", "org.h2.Driver");
    p.setProperty("eclipselink.ddl-generation", "create-tables");
    p.setProperty("eclipselink.logging.level", "WARNING");
    s_rep = RepositoryFactory.getInstance("ghspersist12201", p).getRepository();
    // Run before any test, so the image types and the clusterware image exist when the tests
    // start.
    s_rep.initRepos();
  }

  @Test
  void imagesAreStoredOnceAndFoundByTheirTypesBase() throws Exception {
    ImageTypeFactory itf = ImageTypeFactory.getInstance(s_rep);
    // Four image types exist once the repository is initialised.
    assertEquals(4, itf.fetchAllImageTypes().size());
    // the base software type has no base type of its own
    assertEquals(3, itf.fetchAllImageTypes(BaseImageType.BASESOFTWARE).size());
    ImageFactory imf = ImageFactory.getInstance(s_rep);
    Image img = imf.buildImage("db19");
    img.setImageType(itf.fetchImageType(BaseImageType.ORACLEDBSOFTWARE.toString()));
    img.setdbswVersion(Version.get19000Version());
    imf.storeImage(img);

    assertEquals("[db19]", imf.fetchImagesByBaseType("ORACLEDBSOFTWARE").toString());
    // The single clusterware image comes from initRepos, not from this test.
    assertEquals(1, imf.fetchImagesByBaseType("ORACLEGISOFTWARE").size());
    assertEquals("[db19]", imf.fetchImagesByVersion("19.0.0.0.0").toString());
    // A second image with an existing name is refused.
    assertThrows(EntityAlreadyExistsException.class, () -> imf.storeImage(imf.buildImage("db19")));
    assertThrows(EntityNotExistsException.class, () -> imf.fetchImage("db18"));
  }

  @Test
  void theBuiltInImageIsTheClusterwareHomeStoredOnce() throws Exception {
    // initRepos is called a second time here, and the clusterware image is still found by its base
    // type.
    s_rep.initRepos();
    ImageFactory imf = ImageFactory.getInstance(s_rep);
    Image gi = imf.fetchImagesByBaseType("ORACLEGISOFTWARE").get(0);
    String cluster = new oracle.ops.mgmt.has.ClusterUtil().getClusterName();
    // The image is named after the cluster with a _gihome suffix, and its home path is the
    // absolute form of the ORACLE_HOME system property.
    assertEquals(cluster + "_gihome", gi.getImageName());
    assertEquals(new java.io.File(System.getProperty("ORACLE_HOME")).getAbsolutePath(),
        gi.getHomePath());
    assertTrue(gi.getOwner().isBuiltIn());
    assertTrue(gi.getOwner().getUserName().endsWith("@" + cluster));
    assertEquals(ImageState.PUBLISHED, gi.getImageState());
    assertEquals(2, gi.getACEList().size());
  }

  @Test
  void auditKeepsOnlyTheNewestRecordsUpToItsMaximum() throws Exception {
    AuditFactory af = AuditFactory.getInstance(s_rep);
    // With a maximum of two records, storing the third drops the oldest. So "import" is gone and
    // "add" comes first.
    af.updateMaxRecord(2);
    for (String op : new String[] { "import", "add", "delete" }) {
      Audit au = af.buildAudit("id-" + op);
      au.setOperation(op);
      af.store(au);
    }
    assertEquals(2, af.fetchAll().size());
    assertEquals("add", af.fetchAll().get(0).getOperation());
    assertThrows(EntityNotExistsException.class, () -> af.fetchInternalID("id-import"));
    // "add" is still stored, so reusing its id is refused.
    assertThrows(EntityAlreadyExistsException.class, () -> af.store(af.buildAudit("id-add")));
  }

  @Test
  void moveStateGoesOnFromTheBatchAfterTheLastDone() throws Exception {
    MoveDBStateFactory mf = MoveDBStateFactory.getInstance(s_rep);
    // Source path with a trailing slash and two databases, each in its own batch.
    MoveDBState m = mf.createMoveDBState("/u01/db1/", "/u01/db2", "wc2", "c1", "site1",
        Arrays.asList("orcl", "hr"), Arrays.asList(Arrays.asList("orcl"), Arrays.asList("hr")),
        false, false, "IMMEDIATE", false, false, 0);
    mf.storeMoveDBState(m);
    // Marks the current, first, batch as done before the update is persisted.
    m.updateCurrBatchStatus(true);
    mf.updateMoveDBState(m);

    // Looked up without the trailing slash, and the stored move is still found.
    MoveDBState back = mf.fetchMoveDBState("/u01/db1", "site1");
    // After the orcl batch is done, the current batch is the next one, hr.
    assertEquals(Arrays.asList("hr"), back.getCurrBatch());
    back.skipCurrBatch();
    assertTrue(back.isMoveComplete());
    // Once every batch is past, asking for the current batch throws.
    assertThrows(MoveDBStateException.class, back::getCurrBatch);
  }
}
