package oracle.sysman.pp.dn.ui.rb;

/**
 * Declares no entries, so every English lookup is answered by DeleteNodeRB's inherited contents.
 */
public class DeleteNodeRB_en extends DeleteNodeRB
{
  // NOTHING NEEDS TO BE PLACED HERE
}
