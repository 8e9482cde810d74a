package oracle.upgrade.autoupgrade.utils.pojos;

import java.util.Optional;

import oracle.commons.pojo.CommonWorkOption;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The enum Work option.
 */
public enum WorkOption implements CommonWorkOption {
  /**
   * Non cdb 2 0 work option.
   */
  noncdb20,
  /**
   * Non cdb 2 pdb work option.
   */
  noncdb2pdb,
  /**
   * Sameverpdb work option type
   */
  sameverpdb,
  /**
   * UnplugPlug work option.
   */
  unplugPlug,
  /**
   * Normal work option.
   */
  normal,
  /**
   * UnplugRelocate work option.
   */
  unplugRelocate,

  /**
   * Fixups and preparing fixups workoption
   */
  proactiveFixups,

  /**
   * Pdb upgrade with target being a container
   */
  pdbUpgrade;

  /**
   * Returns whether pluggin operation will happen before upgrade
   * needs to be executed.
   *
   * @return the true if pluggindown during drain or clonepdb stage
   */
  public boolean pluginBeforeUpgrade() {
    // True only for noncdb20 and unplugPlug (DRAIN) and for unplugRelocate (CLONEPDB). noncdb2pdb
    // and sameverpdb transition at NONCDBTOPDB, so they return false.
    Optional<Stage> transitionStage = this.getTransitionStage();
    return transitionStage.isPresent() && (transitionStage.get() == Stage.DRAIN || transitionStage
                                                      .get() == Stage.CLONEPDB);
  }

  /**
   * Need upgrade service boolean.
   *
   * @return the boolean
   */
  public boolean requiresUpgradeService() {

    // Only noncdb2pdb, normal and proactiveFixups need the upgrade service. Any new constant
    // defaults to false.
    switch (this) {
      case noncdb2pdb:
      case normal:
      case proactiveFixups:
        return true;
      default:
        return false;
    }
  }

  /**
   * @return true if the work option converts a non-CDB (noncdb2pdb, noncdb20, sameverpdb)
   */
  public boolean isNonCDBConverison() {
    // sameverpdb counts as a conversion here even though isNoncdb2pdb is false for it.
    return this == noncdb2pdb || this == noncdb20 || this == sameverpdb;
  }

  /**
   * @return true if is unplug work option type
   */
  public boolean isUnplug() {
    return this == unplugPlug || this == unplugRelocate;
  }

  /**
   * Is inplace upgrade boolean.
   *
   * @return the boolean
   */
  @Override
  public boolean isInPlaceUpgrade() {
    // proactiveFixups is also in place, so this overlaps with isProactiveFixups.
    return this == normal || this == proactiveFixups;
  }

  /**
   * Is prepare fixups boolean.
   *
   * @return the boolean
   */
  public boolean isProactiveFixups() {
    return this == proactiveFixups;
  }

  /**
   * Is pdb upgrade boolean.
   *
   * @return the boolean
   */
  @Override
  public boolean isPdbUpgrade() {
    return this == pdbUpgrade;
  }


  /**
   * Return the {@linkplain oracle.upgrade.commons.pojos.tracing.Stage}
   * in which a transition will occur or empty
   * in case of stage will not happen.
   *
   * @return upgrade stage where first transition is planned in accordance with work option
   */
  public Optional<Stage> getTransitionStage() {
    // normal, proactiveFixups and pdbUpgrade have no transition and yield an empty Optional. Any
    // new constant falls into that default unless listed.
    Stage stage;
    switch (this) {
      case noncdb2pdb:
      case sameverpdb:
        stage = oracle.upgrade.commons.pojos.tracing.Stage.NONCDBTOPDB;
        break;
      case noncdb20:
      case unplugPlug:
        stage = oracle.upgrade.commons.pojos.tracing.Stage.DRAIN;
        break;
      case unplugRelocate:
        stage = oracle.upgrade.commons.pojos.tracing.Stage.CLONEPDB;
        break;
      default:
        stage = null;
    }

    return Optional.ofNullable(stage);
  }

  @Override
  public boolean isUnplugRelocate() {
    return this == unplugRelocate;
  }

  /**
   * Is noncdb 2 pdb boolean.
   *
   * @return true if this work option is of type NonCdb2pdb
   */
  @Override
  public boolean isNoncdb2pdb() {
    return this == noncdb2pdb;
  }
}
