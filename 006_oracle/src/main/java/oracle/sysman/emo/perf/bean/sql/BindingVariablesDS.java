package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the SQL worksheet's bind variables (SqlWorksheet.getBindingVariablesDS), shown in
 * the worksheet's bind variable section.
 */
public class BindingVariablesDS extends SimpleTableUIDataSource
{
}
