/*
 * Detects and removes leftover text-index shadow tables whose names match DR$RIO%$I. checkCode
 * queries dba_tables in the given container and fails on any match. fixUpCode returns a PL/SQL
 * block that walks the same tables and derives each index id from the table name. It then either
 * drops orphaned tables along with their dictionary row, or asks ctx_ddl to drop the shadow index
 * when the id is still registered.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "BJONES",
    fixable = true,
    lastModified = "09/26/23"
)

public class ctx_shadow_index extends Check {


  public ctx_shadow_index(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = true;
    this.fixable = true;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.ERROR;
    this.runScope = Check.RunScope.ALL;
  }

  public Action checkCode(String oh, String conName) throws SQLException {
    List<String> tmp = this.sql.quickSQL(conName, "select substrb(owner,1,15)owner, substrb(table_name,1,30)table_name from sys.dba_tables where table_name like 'DR$RIO%$I';");

    if (tmp.size() == 0) {
      return Action.newJavaResult("SUCCESS");
    }

    return Action.newJavaResult("FAILURE");
  }

  public Action fixUpCode(String oh, String conName, boolean run)
      throws SQLException {
    String checkCode = this.engine
      .assemble(new String[] {"DECLARE",
                              "  p_shadow_idx_tab   varchar2(40);",
    "  p_shadow_idx_name  varchar2(60);",
    "  p_idx_name         varchar2(40);",
    "  p_idx_owner        varchar2(20);",
    "  p_idx_id           number; ",
    "  p_cnt              number := 0;",
                              "BEGIN",
    "  for c1 in (select owner, table_name from sys.dba_tables",
    "  where table_name like 'DR$RIO%$I')",
    "  loop",
    "    p_idx_owner := substrb(c1.owner,1,15);",
    "    p_shadow_idx_tab := substrb(c1.table_name,1,30);",
    "    p_idx_id := to_number(rtrim(ltrim(p_shadow_idx_tab, 'DR$RIO'), '$I'));",
    "    select count(1) into p_cnt from ctxsys.ctx_indexes where idx_id = p_idx_id;",
    "    if (p_cnt = 0) then",
    "      for c2 in (select owner, table_name from sys.dba_tables ",
    "         where table_name like 'DR$RIO$'||p_idx_id||'%')",
    "      loop",
    "         execute immediate 'drop table ' || p_idx_owner || '.' || c2.table_name;",
    "      end loop;",
    "      delete from ctxsys.dr$index where idx_name = 'RIO$'||p_idx_id;",
    "    else",
    "      select substrb(idx_name,1,30) into p_idx_name from ctxsys.ctx_indexes where idx_id = p_idx_id;",
    "      p_shadow_idx_name := p_idx_owner || '.' || p_idx_name;",
    "      execute immediate 'begin ctx_ddl.drop_shadow_index(:idxname); end;' using p_shadow_idx_name;",
    "    end if;",
                              "  end loop;",
                              "END;",
                              "/"});
    return Action.newPlSqlAction(checkCode);
  }
}
