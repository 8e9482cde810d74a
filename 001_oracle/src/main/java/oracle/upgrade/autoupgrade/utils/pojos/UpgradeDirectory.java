package oracle.upgrade.autoupgrade.utils.pojos;

import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.Directory;

/**
 * Holder of the upgrade directory constants.
 */
public class UpgradeDirectory extends Directory {

  /**
   * The constant SETUP_DIR.
   */
  public static final Directory SETUP_DIR = new Directory("setup");

  /**
   * The constant CLONEPDB_DIR.
   */
  public static final Directory CLONEPDB_DIR = new Directory("clonepdb");


  /**
   * The constant PREUPGRADE_DIR.
   */
  public static final Directory PREUPGRADE_DIR = new Directory("preupgrade");

  /**
   * The constant DRAIN_DIR.
   */
  public static final Directory DRAIN_DIR = new Directory("drain");
  /**
   * The constant DBUPGRADE_DIR.
   */
  public static final Directory DBUPGRADE_DIR = new Directory("dbupgrade");
  /**
   * The constant POSTUPGRADE_DIR.
   */
  public static final Directory POSTUPGRADE_DIR = new Directory("postupgrade");
  /**
   * The constant SYSUPDATES_DIR.
   */
  public static final Directory SYSUPDATES_DIR = new Directory("sysupdates");
  /**
   * The constant NONCDB_TO_PDB_DIR.
   */
  public static final Directory NONCDB_TO_PDB_DIR = new Directory("noncdbtopdb");
  /**
   * The constant UNPLUG_DIR.
   */
  public static final Directory UNPLUG_DIR = new Directory("unplug");

  /**
   * The constant UPGSTAT.
   */
  public static final Directory UPGSTAT = new Directory("upgstat");

  /**
   * Not instantiable.
   */
  private UpgradeDirectory() {
    // Java requires a super constructor call, and the empty name only satisfies that. The throw
    // ensures no instance is ever created, even through reflection.
    super("");
    throw new IllegalStateException();
  }

  /**
   * Values directory [ ].
   *
   * @return the directory [ ]
   */
  public static Directory[] values() {
    // Built by reflection over the static Directory fields of this class. A constant added above
    // is included automatically, with no list to update.
    return Utilities.getStaticFields(UpgradeDirectory.class, Directory.class, Directory[]::new);
  }
}
