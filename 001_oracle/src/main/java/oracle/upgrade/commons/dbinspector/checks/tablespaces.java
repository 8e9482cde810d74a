/*
 * Finds tablespaces without enough room for the upgrade and builds a PL/SQL block to grow them.
 * checkCode and fixUpCode each read the tablespaces from the engine, skip undo tablespaces that
 * undoTbsWithoutLocalUndoInPdb excludes, and apply the same two tests. The first test is an
 * increase needed with no autoextend file; the second is autoextend on but available space below
 * getTotalSpace. checkCode reports the matches as an '@'-separated table, and fixUpCode turns them
 * into resize or maxsize statements capped by getMaxDataFileSize, so the two tests must stay
 * identical.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "asmith", fixable = true, lastModified = "02/14/19")
public class tablespaces extends Check {

  public tablespaces(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = true;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V18;
    this.stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    runScope = RunScope.ALL;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    List<Tablespace> tbs = this.engine.tablespaces(conName);

    int inc_by_cnt = 0;
    List<String> tbsString = new ArrayList<>();
    for(Tablespace tb:tbs){
      String tbs_action;

      // Both methods skip these, so a PDB's undo tablespace is neither reported nor resized while
      // the root runs without local undo.
      if(undoTbsWithoutLocalUndoInPdb(tb, conName)) {
        continue;
      }
      long total_space = getTotalSpace(tb,conName);
      
      // With no autoextend file, the file itself must be resized. With autoextend on, only its
      // maximum needs raising, and only when the required total exceeds what is available.
      if(tb.getToIncrease()>0 && !tb.isaFileHasAutoExtendOn()){
        tbs_action="Extend";
      }else if(tb.isaFileHasAutoExtendOn() && tb.getAvailable()<total_space){
        tbs_action = "Adjust  datafileMAXBYTES";
      }
      else{
        tbs_action="None";
      }
      if(!tbs_action.equals("None")){
      inc_by_cnt++;
    // Twelve fields in header column order; sizes are scaled by Constants.c_mb for display, the
    // same figures the fixup writes with an M suffix.
    tbsString.add(tb.getName()
    + '@'+ tbs_action
    + '@' + this.engine.displayBytes( tb.getAllocatedToTbs()*Constants.c_mb)
    + '@' + this.engine.displayBytes( tb.getInUse()*Constants.c_mb)
    + '@' + this.engine.displayBytes( tb.getAutoExtendAvail()*Constants.c_mb)
    + '@' + this.engine.displayBytes( tb.getMinReqForUpgrade()*Constants.c_mb)
    + '@' + this.engine.displayBytes( tb.getAddAllocForUpgrade()*Constants.c_mb)
    + '@' + tb.getFileNameInTbs()
        + '@'+ (tb.isaFileHasAutoExtendOn() ? "ENABLED" : "DISABLED") 
    + '@'+ tb.isTempTbs()
    + '@'+ tb.isLocallyManaged()
    + '@'+ tb.getContents());
      }
    }

    if (inc_by_cnt == 0) {
      return Action.newJavaResult("SUCCESS");
    }

    // otherwise form a string for the detail table
    String header = "Tablespace Name@TBS Action@Allocated Space@Used Space"
        + "@Autoextend Size Available@Minimum Size Required for Upgrade"
        + "@Additional Space to Allocate for Upgrade@Filename in Tablespace@Autoextend on@Is TempDB@Is Locally Managed@Contents";

    String reslt = this.engine.serializeTable(tbsString, "@", header);
    this.engine.getAutoUpgLogger().info("Tablespaces table\n" + reslt);
    return Action.newJavaResult(reslt);
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws SQLException {
    // Stays null unless some tablespace qualifies, so the returned Action carries no PL/SQL when
    // nothing needs changing.
    String checkCode = null;
    StringBuilder sbFixup = new StringBuilder("DECLARE\n"+ "BEGIN\n");
    long size;

    List<Tablespace> tbs = this.engine.tablespaces(conName);

    int inc_by_cnt = 0;
    for(Tablespace tb:tbs){
      if(undoTbsWithoutLocalUndoInPdb(tb, conName)) {
        continue;
      }
      
      long total_space = getTotalSpace(tb,conName);
      long max_space = getMaxDataFileSize(tb.getName(), conName);

      if(tb.getToIncrease()>0 && !tb.isaFileHasAutoExtendOn()){
        // Temporary tablespaces first get a nested block that brings their tempfile online, then
        // use ALTER DATABASE TEMPFILE instead of DATAFILE.
        if(tb.getContents().equals("TEMPORARY")){
          makeTempTBRW(sbFixup, tb.getName());
          sbFixup.append("execute immediate 'alter database tempfile ''");
        }else{
          sbFixup.append("execute immediate 'alter database datafile ''");
        }
        sbFixup.append(tb.getFileNameInTbs()).append("'' resize ");
        // Adds the shortfall plus 10% and caps at max_space when it is positive: allocated 100 and
        // increase 50 give 155, which becomes 120 if max_space is 120, while -1 leaves it
        // uncapped.
        size=tb.getAllocatedToTbs()+ (long) (tb.getToIncrease()*1.1);
        size=(max_space>0)?(size>max_space?max_space:size):size;
        sbFixup.append(size).append("M';\n");
        inc_by_cnt++;
      }else if(tb.isaFileHasAutoExtendOn() && tb.getAvailable()<total_space){
        if(tb.getContents().equals("TEMPORARY")){
          makeTempTBRW(sbFixup, tb.getName());
          sbFixup.append("execute immediate 'alter database tempfile ''");
        }else{
        sbFixup.append("execute immediate 'alter database datafile ''");
        }
        sbFixup.append(tb.getFileNameInTbs()).append("'' autoextend on maxsize ");
        // Sets maxsize 5% above the required total, so 200 becomes 210, with the same cap.
        size = (long)(total_space * 1.05);
        size=(max_space>0)?(size>max_space?max_space:size):size;
        sbFixup.append(size).append("M';\n");
        inc_by_cnt++;
      }
    }
    sbFixup.append(" END;\n/");
   if(inc_by_cnt>0){
    checkCode=sbFixup.toString();}
    return Action.newPlSqlAction(checkCode);
  }

  /**
   * Undo needs its minimum plus the engine's extra undo space, multiplied by
   * NUM_PDBS_UPG_IN_PARALLEL when local undo stays off and more than one PDB upgrades at once: 300
   * + 100 with 4 in parallel gives 1600.
   */
  private long getTotalSpace(Tablespace tb, String conName) throws SQLException {
    long total_space;
    if (tb.isUndoTbs()) {
      total_space = tb.getMinReqForUpgrade() + this.engine.get_addl_undo_space(conName);
      int pdbs_para = Integer.parseInt(this.engine.val("NUM_PDBS_UPG_IN_PARALLEL"));
      if (!this.engine.localUndoWillBeEnabledDuringUpgrade(conName) && pdbs_para > 1) {
        total_space = pdbs_para*total_space;
      }
    } else {
      total_space = tb.getMinReqForUpgrade();
    }
    return total_space;
  }

  /**
   * Largest file size in MB from the block size and BIGFILE flag, or -1 when no row comes back.
   * For example, 8192-byte smallfile blocks give 4194303 * 8192 / 1048576 = 32767 after integer
   * division.
   */
  private long getMaxDataFileSize(String tablespace, String conName) throws SQLException{

    String query = "SELECT BLOCK_SIZE||'#'||BIGFILE from sys.dba_tablespaces where tablespace_name='"+tablespace+"';";
    long mb = 1024*1024;

    List<String> retList = this.sql.quickSQL(conName, query);
    if(retList == null || retList.isEmpty()) {
      this.logger.info(this.lang.entxt("TABLESPACES_CHECK"), this.lang.txt("TABLESPACES_CHECK"));
      return -1;
    }

    String[] cols = retList.get(0).split("#");
    long block_size = Long.parseLong(cols[0]);
    boolean bigfile = cols[1].trim().equalsIgnoreCase("YES");

    if(bigfile){
      return (4294967295L*block_size)/mb;
    }else{
      return (4194303L*block_size)/mb;
    }
  }

  /**
   * Appends an inner BEGIN ... end block, so it must run before the tempfile statement the caller
   * appends next.
   */
  private void makeTempTBRW(StringBuilder sbFixup, String tbName) {
    sbFixup.append("BEGIN\n");
    sbFixup.append("EXECUTE IMMEDIATE 'ALTER TABLESPACE ").append(tbName).append(" tempfile online';\n");
    sbFixup.append("end;\n");
  }

  /**
   * True only in a CDB, for a container other than CDB$ROOT, for an undo tablespace, when the root
   * will not use local undo during upgrade.
   */
  private boolean undoTbsWithoutLocalUndoInPdb(Tablespace tb, String conName) throws SQLException {
    return this.uc.isCdb() && 
        !conName.equals("CDB$ROOT") && tb.isUndoTbs() && 
        !this.engine.localUndoWillBeEnabledDuringUpgrade("CDB$ROOT");
  }
  
}
