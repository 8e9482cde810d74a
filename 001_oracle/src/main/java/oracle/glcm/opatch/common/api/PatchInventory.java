package oracle.glcm.opatch.common.api;

import java.util.Calendar;
import java.util.List;

/**
 * What a patch's inventory (inventory.xml) says about it: its ids, the components it needs, the
 * bugs it fixes, its prerequisites and how it is to be applied.
 */
public interface PatchInventory
{
  String getPatchId();

  String getPatchUpid();

  List<Component> getComponents();

  List<List<Component>> getAtLeastOneComponents();

  String getPatchDescription();

  String getOpackVersion();

  String getBundleDescription();

  String getMinOpatchVersion();

  Boolean getCannotAutoRollback();

  Boolean getNotRollbackable();

  Boolean getOJVM();

  Boolean getRHP();

  Boolean getRRPRolling();

  Boolean getRu();

  String getRuVersion();

  String getRegressedPatchId();

  Calendar getDateOfPatch();

  String getUniqueTag();

  List<Bug> getBugs();

  List<OsPlatform> getOsPlatforms();

  List<Executable> getExecutables();

  Boolean getInstanceShutdown();

  String getInstanceShutdownMessage();

  Boolean getOnlineRacInstallable();

  Boolean getRunAsRoot();

  Boolean getSqlMigrate();

  List<Prereq> getPrereqOneoffs();

  List<Prereq> getCoreqOneoffs();

  List<Prereq> getOverlayOneoffs();

  String getPatchType();

  PatchSubType getPatchSubType();

  String getPatchLanguage();

  ProductFamily getProductFamily();

  String getPatchModel();

  Boolean getAuto();

  Boolean getExitIfPrescriptError();

  Boolean getTranslatable();

  List<Application> getApplicationShutdownList();

  String getApplicableProduct();

  List<Product> getProducts();

  List<Automation> getAutomations();

  List<SystemComponent> getSystemComponentList();

  List<ApplicationDir> getAppDirs();

  Boolean getFMWRolling();

  Boolean getFMWFeatureBearing();

  Boolean getSqlPatch();

  String getSqlPatchDatabaseStartupMode();

  Fvalue getFvalue();

  Boolean getDeleteOldDirectory();

  PatchCharacteristics getPatchChara();

  Boolean getStrsubsPropertyFile();

  /** A component of the home that the patch applies to. */
  interface Component
  {
    String getName();

    String getVersion();

    String getPatchLevel();

    Boolean isRequired();

    String getOptString();
  }

  /** A bug the patch fixes. */
  interface Bug
  {
    String getNumber();
  }

  /** A platform the patch is built for. */
  interface OsPlatform
  {
  }

  /** A program of the home the patch changes. */
  interface Executable
  {
  }

  /** A patch that must be (or must not be) in the home with this one. */
  interface Prereq
  {
  }

  /** The product family the patch belongs to. */
  interface ProductFamily
  {
  }

  /** An application to shut down while patching. */
  interface Application
  {
  }

  /** A product and the versions the patch applies to. */
  interface Product
  {
  }

  /** An automation file of the patch. */
  interface Automation
  {
  }

  /** A system component the patch touches. */
  interface SystemComponent
  {
  }

  /** An application directory of the home. */
  interface ApplicationDir
  {
  }

  /** The hash that seals the patch, and the function that computes it. */
  interface Fvalue
  {
    String getFunction();

    String getValue();
  }

  /** What the patch carries. */
  interface PatchCharacteristics
  {
    ContentType getContentType();
  }
}
