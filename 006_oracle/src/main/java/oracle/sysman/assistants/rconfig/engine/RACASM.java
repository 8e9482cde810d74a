package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;

/**
 * A conversion of a single-instance ASM to a clustered ASM under way: the existing ASM instance and
 * the clustered one it becomes, with what RAC holds for every conversion.
 */
public class RACASM extends RAC
{
  private final ASMInstance _existingASMInstance;
  private final ASMInstance _newASMInstance;

  public RACASM(ASMInstance existing, ASMInstance converted, OraHome orahome, ArrayList nodes,
                boolean sharedHome, boolean inPlace)
  {
    super(null, null, orahome, nodes, sharedHome, inPlace);
    _existingASMInstance = existing;
    _newASMInstance = converted;
  }

  public ASMInstance getExistingASMInstance()
  {
    return _existingASMInstance;
  }

  public ASMInstance getNewASMInstance()
  {
    return _newASMInstance;
  }
}
