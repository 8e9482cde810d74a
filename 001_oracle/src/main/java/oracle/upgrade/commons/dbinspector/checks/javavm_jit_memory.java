/*
 * Builds a PL/SQL precheck block that reports how much ncomp shared-library memory the Java VM JIT
 * needs, and returns it as a PL/SQL action. The block prints SUCCESS in three cases: the port
 * string contains WIN_NT, JAVAVM is not loaded, or the container is neither a non-CDB nor the
 * root. Otherwise it prints the upgrade megabytes, the in-use megabytes and a note about
 * _ncomp_shared_objects_dir, joined by '#'.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/* 
 *  purpose: This check is to calculate the minimum of 
 *  ncomp shared library memory required for the JVM JIT.
 *  added in release: 21c
 */

@CheckInfo(contact="checkowner1", fixable=false, lastModified="02/24/2022")
public class javavm_jit_memory extends oracle.upgrade.commons.dbinspector.tools.Check
{
  public javavm_jit_memory(oracle.upgrade.commons.dbinspector.tools.ChecksEngine engine)
  {
    super(engine);
    PDBCompatible     = true;
    fixable           = false;
    minIncVersion     = Version.V18;
    maxExcVersion     = Constants.NONE;
    introducedInRelease = Version.V21;
    stage              = Stage.PRECHECKS;
    severity           = Check.Severity.RECOMMEND;
  }

  @Override
  public Action checkCode(String oh, String conName)
  {
      // The container test is spliced into the text here from uc.isCdb() and
      // engine.dbIsRoot(conName), so it is fixed in Java before the block runs. The sizes scale
      // linearly with DB_N_PDBS. With 4 PDBs, upg_mbytes is 1.25*4 = 5 and use_mbytes is 16*4 =
      // 64, and the block prints '5#64# #' when the parameter is not set. With 0 PDBs the defaults
      // 1.25 and 16 stay. Every report line ends with '#'.
      String checkCode = engine.assemble(
        "DECLARE",
        "upg_mbytes  NUMBER := 1.25;",
        "use_mbytes  NUMBER := 16;",
        "param       VARCHAR2(256) := '';",
        "",
        "BEGIN",
        "  -- Return success for WIN_NT platforms.",
        "  -- The JIT memory model is different on this platform",
        "  EXECUTE IMMEDIATE 'select dbms_utility.port_string from sys.dual'",
        "        INTO param;",
        "  IF instr(param,'WIN_NT') > 0 then",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "    RETURN;",
        "  END IF;",
        "",
        "  param := '';",
        "  IF sys.dbms_registry.is_loaded('JAVAVM') IS NOT NULL THEN",
        "     -- We only want to print this once. The code below will calculate the",
        "     -- values needed for the single instance or all PDBs.",
        "     IF " + uc.isCdb() + " = FALSE OR " + engine.dbIsRoot(conName) + " THEN",
        "       IF DB_N_PDBS > 0 THEN",
        "         upg_mbytes := 1.25*DB_N_PDBS;",
        "         use_mbytes := 16*DB_N_PDBS;",
        "       END IF;",
        "",
        "       -- Check to see if _ncomp_shared_objects_dir is set",
        "       BEGIN",
        "         select value into param",
        "         from sys.v$parameter where name ='_ncomp_shared_objects_dir';",
        "         param := '_ncomp_shared_objects_dir is set and the path is ' || param;",
        "       EXCEPTION",
        "         WHEN NO_DATA_FOUND THEN",
        "           -- _ncomp_shared_objects_dir not set",
        "           param := ' ';",
        "       END;",
        "       -- always print if JAVAVM is loaded.",
        "       DBMS_OUTPUT.PUT_LINE(to_char(upg_mbytes) || '#' || to_char(use_mbytes) || '#' || param || '#');",
        "     ELSE",
        "       DBMS_OUTPUT.PUT_LINE('SUCCESS'); -- no print if other than ROOT for cdb.",
        "     END IF; -- DB_IS_CDB = FALSE OR db_is_root = TRUE",
        "  ELSE",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS'); -- do not print if the JAVAVM is not loaded.",
        "  END IF; --  sys.dbms_registry.is_loaded('JAVAVM') IS NOT NULL",
        "END  javavm_jit_memory_check;",
		"/"
      );
    // The block is not run here; it is only wrapped as a PL/SQL action and returned.
    return Action.newPlSqlAction(checkCode);
  }
}
