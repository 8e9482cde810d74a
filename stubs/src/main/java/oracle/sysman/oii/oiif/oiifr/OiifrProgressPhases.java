// Stand-in: the universal installer's progress phase ids (the maker's installer library): the ids of the steps of an install session's job (SetupJob), as the stand-in install engine's session runs them.
package oracle.sysman.oii.oiif.oiifr;

public class OiifrProgressPhases
{
  /** The copy of the files of an install into the home. */
  public static final String INSTALL_PHASE = "copy";

  /** The preparation of an add node session (its files instantiated). */
  public static final String ADD_NODE_INSTANTIATE_PHASE = "prepare";

  /** The copy of the home to the new nodes. */
  public static final String ADD_NODE_COPY_PHASE = "copy";

  /** The new nodes saved in the inventories. */
  public static final String ADD_NODE_SAVE_INV_PHASE = "saveinventory";
}
