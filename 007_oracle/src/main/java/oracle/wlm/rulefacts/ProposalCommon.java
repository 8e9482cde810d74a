package oracle.wlm.rulefacts;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the proposals (the resource changes the rules put forward) have in common: the knobs a
 * proposal can turn, each of which a policy may authorize or not (the knob changes
 * SPKnobImpl, PCKnobImpl, DbSliceKnobImpl and PDBSharesKnobImpl carry out).
 */
public class ProposalCommon
{
  private static final List<String> s_knobNames = Collections.unmodifiableList(Arrays.asList(
      "SPKnob",          // server pool sizes: servers moved between pools
      "PCKnob",          // performance classes' consumer groups
      "DbSliceKnob",     // CPU counts of the databases in a pool
      "PDBSharesKnob")); // shares of the pluggable databases

  /**
   * @return the names of the knobs, as a policy's authorizations and the configuration
   *         (oracle.wlm.rulefacts.proposal.NAME.authorized) know them
   */
  public static List<String> getKnobNames()
  {
    return s_knobNames;
  }
}
