/*
 * Holds SQL fragments that RacLock.getSQL joins in a fixed order. A Part0 select list comes first,
 * then a Part1 body opening the L2 inline view over gv$lock, gv$session, gv$process and locked
 * objects, then an optional MR filter, then a Part2 tail that closes L2 and joins it to object and
 * user tables. The Part0 and Part2 variants must be chosen together, because each select list
 * names columns of the tables its tail joins: sys.obj$ and sys.user$ with privileges, all_objects
 * and all_users without.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

// Define the strings that compose the multi-instance SQL statements
// needed for RacLock.
public class RacLockSql {
	/**
	 * Lists each background process session per instance, skipping rows whose process address is
	 * HEXTORAW('00').
	 */
	static final String getLocksBackgroundNames =
	  "select /*+ ordered */ s.inst_id, s.sid, b.name " +
	  "from gv$bgprocess b, gv$session s " +
	  "where b.paddr = s.paddr and b.paddr != HEXTORAW('00') and " +
	  "b.inst_id=s.inst_id";

    static final String getLocksSqlPart0 =
      "select O.name objname, O.type# objtype, U.name objowner, L2.*, O.subname ";

	static final String getLocksSqlPart0NoPrivs =
	  "select O.object_name objname, O.object_type objtype, U.username objowner, L2.*, O.subname ";

	/**
	 * Differs from getLocksSqlPart1 only in the fourth and last columns (sql_id and sql_hash_value
	 * instead of sql_hash_value and sql_address), so both return the same number of columns.
	 * object_id is id1 for TM locks. For TX it is the locked object (or -1) when nothing is
	 * requested, and the session's row_wait_obj# while waiting. Any other lock type gives -1. Lock
	 * modes 0 to 6 decode to names, and any other value decodes to '?'.
	 */
	static final String getLocksSqlPart1_10g=
	  "from (select /*+ ordered */ S.inst_id, S.sid, S.serial#, nvl(S.sql_id,0) ,"+
	  "DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id ,"+
	  "S.username, S.row_wait_obj#, S.row_wait_block# ,S.row_wait_row#, S.row_wait_file#, L.type ,"+
	  "decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') ,"+
	  "decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') ,"+
	  "L.id1, L.id2, L.ctime ,P.spid, S.sql_hash_value "+
	  "from gv$lock L, gv$session S, gv$process P, (select object_id,session_id,xidsqn from gv$locked_object where xidsqn >0) LO " +
	  "where L.inst_id = S.inst_id and S.inst_id=p.inst_id and S.sid  = L.sid and  P.addr = S.paddr ";

    static final String getLocksSqlPart1 =
      "from (select /*+ ordered */ S.inst_id, S.sid, S.serial#, S.sql_hash_value ,"+
      "DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id ,"+
      "S.username, S.row_wait_obj#, S.row_wait_block# ,S.row_wait_row#, S.row_wait_file#, L.type ,"+
      "decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') ,"+
      "decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') ,"+
      "L.id1, L.id2, L.ctime ,P.spid, S.sql_address " +
      "from gv$lock L, gv$session S, gv$process P, (select object_id,session_id,xidsqn from gv$locked_object where xidsqn >0) LO " +
      "where S.sid  = L.sid and L.inst_id = S.inst_id and S.inst_id=p.inst_id and P.addr = S.paddr ";

    static final String getLocksSqlPart2 =
      "and  L.sid = LO.session_id(+) and  L.id2 = LO.xidsqn(+) )           L2 ,sys.obj$   O ,sys.user$  U " +
      "where O.obj#(+) = L2.object_id and O.owner#  = U.user#(+)";

    static final String getLocksSqlPart2NoPrivs =
      "and  L.sid = LO.session_id(+) and  L.id2 = LO.xidsqn(+) )           L2 ,all_objects  O ,all_users    U " +
      "where O.object_id(+) = L2.object_id and O.owner  = U.username(+)";

    // Excludes MR locks when content is non-zero
    static final String getLocksSqlNoMR = "and  L.type != 'MR' ";
}
