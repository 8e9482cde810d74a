/*
 * Supplies Oracle SQL text, as static String constants, for compliance reports built on policy
 * evaluation summaries, policy violations, category maps, message tables and metric history
 * tables. The class declares no methods: a caller takes a constant, may append one of the short
 * fragment constants (time filter, GROUP BY, ORDER BY), prepares the result and binds values in
 * the order the ? marks appear in the final text. Several summary queries are built by nesting or
 * joining the core summary queries with UNION ALL, so their bind lists are the core lists laid end
 * to end. Each paired _Custom constant replaces a relative 'sysdate - ?' day window with a bound
 * start and end timestamp, which adds one bind per window.
 */
package oracle.sysman.eml.ecm.policy;

/**
 * Every field is a static final String built only from literals and other such fields, so each is
 * a compile-time constant that Java inlines into any class reading it; those classes must be
 * recompiled after a change here. Editing a core query also changes every constant that embeds it
 * by concatenation.
 */
public class PolicySQLList
{ 
  /**
   * Stored as the text "10", so any numeric use needs parsing first, for example Integer.parseInt.
   */
  public static final String CONCAT_COL_LIMIT = "10";

  /**
   * Returns one row per matching policy evaluation and one per recent violation for a single
   * target, in fourteen columns that line up across the UNION ALL. The first branch reads current
   * state: with max_violation_level 20 and 3 non-exempt violations logged it yields warning_count
   * 3, warning_rules 1 and zeros in the other level columns, plus the score. The second branch
   * zeroes those, gives a null score and flags each violation as new or cleared. Binds:
   * target_type, target_name, category pattern, policy target type pattern, then days back,
   * target_type, target_name, category pattern, policy target type pattern.
   */
  public static final String PolicyViolSummaryCoreTargetQry="SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                                                           "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                      "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                      "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                      "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                      "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                      "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                      "e.compliance_score as compliance_score,"+
                      "0 as cleared_information,"+
                                         "0 as cleared_warning,"+
                                         "0 as cleared_critical,"+
                                         "0 as new_information,"+
                                         "0 as new_warning,"+
                                         "0 as new_critical "+
                      " FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_targets t, mgmt_category_map k "+
                      " WHERE p.policy_guid = e.policy_guid AND p.policy_type = 2"+
                      " AND t.target_type = ? and t.target_name = ? "+ 
                      " AND e.target_guid = t.target_guid AND k.object_guid = p.policy_guid "+ //for getting category filter
                      " AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)       
                      " UNION ALL "+
                      " SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                      "0 as information_count,"+
                      "0 as warning_count,"+
                      "0 as critical_count,"+
                      "0 as information_rules,"+
                      "0 as warning_rules,"+
                      "0 as critical_rules,"+
                      "null as compliance_score,"+
                      "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+ //a violation at level 15 counts as cleared at the policy's level
                      "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                      "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                      "DECODE(s.violation_level,18,1,0) new_information,"+
                      "DECODE(s.violation_level,20,1,0) new_warning,"+
                      "DECODE(s.violation_level,25,1,0) new_critical "+
                      "FROM mgmt_violations s, mgmt_policies p, mgmt_targets t, mgmt_category_map k "+
                      "WHERE p.policy_guid = s.policy_guid AND s.violation_type = 3"+
                      " AND s.collection_timestamp >= sysdate - ? AND t.target_type = ? and t.target_name = ? "+                      
                      " AND s.target_guid = t.target_guid AND k.object_guid = p.policy_guid "+ //for getting category filter
                      " AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "; //for applying category(passed by value) & policy target type(used with between policy query)
  
 /**
  * Same columns and first branch as PolicyViolSummaryCoreTargetQry; only the violation branch's
  * window changes from 'sysdate - ?' to a range between two bound timestamps, both ends inclusive.
  * Ten binds: target_type, target_name, category pattern, policy target type pattern, start, end,
  * target_type, target_name, category pattern, policy target type pattern. A pattern of '%'
  * matches every non-null value and so lifts that filter; the two branches filter independently,
  * so differing patterns would give counts and cleared/new figures over different policy sets.
  */
 public static final String PolicyViolSummaryCoreTargetQry_Custom="SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                      "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                      "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                      "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                      "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                      "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                      "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                      "e.compliance_score as compliance_score,"+
                      "0 as cleared_information,"+
                                         "0 as cleared_warning,"+
                                         "0 as cleared_critical,"+
                                         "0 as new_information,"+
                                         "0 as new_warning,"+
                                         "0 as new_critical "+
                      " FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_targets t, mgmt_category_map k "+
                      " WHERE p.policy_guid = e.policy_guid AND p.policy_type = 2"+
                      " AND t.target_type = ? and t.target_name = ? "+ 
                      " AND e.target_guid = t.target_guid AND k.object_guid = p.policy_guid "+ //for getting category filter
                      " AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)       
                      " UNION ALL "+
                      " SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                      "0 as information_count,"+
                      "0 as warning_count,"+
                      "0 as critical_count,"+
                      "0 as information_rules,"+
                      "0 as warning_rules,"+
                      "0 as critical_rules,"+
                      "null as compliance_score,"+
                      "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+ //a violation at level 15 counts as cleared at the policy's level
                      "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                      "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                      "DECODE(s.violation_level,18,1,0) new_information,"+
                      "DECODE(s.violation_level,20,1,0) new_warning,"+
                      "DECODE(s.violation_level,25,1,0) new_critical "+
                      "FROM mgmt_violations s, mgmt_policies p, mgmt_targets t, mgmt_category_map k "+
                      "WHERE p.policy_guid = s.policy_guid AND s.violation_type = 3"+
                      " AND s.collection_timestamp >= ? AND s.collection_timestamp <= ? AND t.target_type = ? and t.target_name = ? "+                      
                      " AND s.target_guid = t.target_guid AND k.object_guid = p.policy_guid "+ //for getting category filter
                      " AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "; //for applying category(passed by value) & policy target type(used with between policy query)
  
  /**
   * Same fourteen columns, but evaluations and violations come from the group's members, found
   * through mgmt_flat_target_assoc rows with is_membership = 1, while name, display name and type
   * stay those of the group row t, so every member's data is labelled with the group. For example,
   * a member policy at level 20 with a level-15 violation row gives cleared_warning 1 under the
   * group's name. The group's own evaluations are not read here. Nine binds, ordered as in the
   * target core: group type, group name, two patterns, days, group type, group name, two patterns.
   */
  public static final String PolicyViolSummaryCoreGroupQry="SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                                                          "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                      "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                      "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                      "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                      "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                      "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                      "e.compliance_score as compliance_score,"+
                      "0 as cleared_information,"+
                                         "0 as cleared_warning,"+
                                         "0 as cleared_critical,"+
                                         "0 as new_information,"+
                                         "0 as new_warning,"+
                                         "0 as new_critical "+
                      "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t, mgmt_category_map k "+
                      "WHERE p.policy_guid = e.policy_guid "+
                      "AND p.policy_type = 2 "+
                      "AND t.target_type = ? and t.target_name = ? "+
                      " AND m.source_target_guid = t.target_guid "+
                      "AND e.target_guid = m.assoc_target_guid "+
                      "AND m.is_membership = 1 "+
                      "AND k.object_guid = p.policy_guid  "+ //for getting category filter
                      "AND k.class_name = 'Functional' AND k.category_name  LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)
                      "UNION ALL "+
                      "SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                      "0 as information_count,"+
                      "0 as warning_count,"+
                      "0 as critical_count,"+
                      "0 as information_rules,"+
                      "0 as warning_rules,"+
                      "0 as critical_rules,"+
                      "null as compliance_score,"+
                      "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+
                      "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                      "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                      "DECODE(s.violation_level,18,1,0) new_information,"+
                                         "DECODE(s.violation_level,20,1,0) new_warning,"+
                                         "DECODE(s.violation_level,25,1,0) new_critical "+
                      "FROM mgmt_violations s, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t, mgmt_category_map k  "+
                      "WHERE p.policy_guid = s.policy_guid "+
                      "AND s.violation_type = 3 "+
                      "AND s.collection_timestamp >= sysdate - ? AND t.target_type = ? and t.target_name = ? "+
                      " AND m.source_target_guid = t.target_guid "+
                      "AND s.target_guid = m.assoc_target_guid "+
                      "AND m.is_membership = 1 "+
                      "AND k.object_guid = p.policy_guid  "+
                      "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? ";

  /**
   * Date-range form of the group core: ten binds, namely group type, group name, category pattern,
   * policy target type pattern, start timestamp, end timestamp, group type, group name, category
   * pattern, policy target type pattern. The trailing space after the final LIKE ? keeps the text
   * apart from the "UNION ALL " that the group summary constants append straight after it.
   */
  public static final String PolicyViolSummaryCoreGroupQry_Custom="SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                                                          "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                      "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                      "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                      "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                      "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                      "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                      "e.compliance_score as compliance_score,"+
                      "0 as cleared_information,"+
                                         "0 as cleared_warning,"+
                                         "0 as cleared_critical,"+
                                         "0 as new_information,"+
                                         "0 as new_warning,"+
                                         "0 as new_critical "+
                      "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t, mgmt_category_map k "+
                      "WHERE p.policy_guid = e.policy_guid "+
                      "AND p.policy_type = 2 "+
                      "AND t.target_type = ? and t.target_name = ? "+
                      " AND m.source_target_guid = t.target_guid "+
                      "AND e.target_guid = m.assoc_target_guid "+
                      "AND m.is_membership = 1 "+
                      "AND k.object_guid = p.policy_guid  "+ //for getting category filter
                      "AND k.class_name = 'Functional' AND k.category_name  LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)
                      "UNION ALL "+
                      "SELECT t.target_name as name,t.type_display_name,t.target_type,"+
                      "0 as information_count,"+
                      "0 as warning_count,"+
                      "0 as critical_count,"+
                      "0 as information_rules,"+
                      "0 as warning_rules,"+
                      "0 as critical_rules,"+
                      "null as compliance_score,"+
                      "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+
                      "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                      "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                      "DECODE(s.violation_level,18,1,0) new_information,"+
                                         "DECODE(s.violation_level,20,1,0) new_warning,"+
                                         "DECODE(s.violation_level,25,1,0) new_critical "+
                      "FROM mgmt_violations s, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t, mgmt_category_map k  "+
                      "WHERE p.policy_guid = s.policy_guid "+
                      "AND s.violation_type = 3 "+
                      "AND s.collection_timestamp >= ? AND s.collection_timestamp <= ? AND t.target_type = ? and t.target_name = ? "+
                      " AND m.source_target_guid = t.target_guid "+
                      "AND s.target_guid = m.assoc_target_guid "+
                      "AND m.is_membership = 1 "+
                      "AND k.object_guid = p.policy_guid  "+
                      "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? ";
    
//for members of composite
  public static final String PolicyViolSummaryCoreMemberTargetsQry="SELECT mt.target_name as name,mt.type_display_name,mt.target_type,"+
                                                                "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                    "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                    "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                    "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                    "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                    "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                    "e.compliance_score as compliance_score,"+
                    "0 as cleared_information,"+
                                      "0 as cleared_warning,"+
                                      "0 as cleared_critical,"+
                                      "0 as new_information,"+
                                      "0 as new_warning,"+
                                      "0 as new_critical "+
                    "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t,mgmt_targets mt, mgmt_category_map k "+
                    "WHERE p.policy_guid = e.policy_guid "+
                    "AND p.policy_type = 2 "+
                    "AND t.target_type = ? and t.target_name = ? "+
                    " AND m.source_target_guid = t.target_guid "+
                    "AND e.target_guid = m.assoc_target_guid "+
                    "AND mt.target_guid=m.assoc_target_guid "+
                    "AND m.is_membership = 1 "+
                    "AND k.object_guid = p.policy_guid  "+ //for getting category filter
                    "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)
                    "UNION ALL "+
                    "SELECT mt.target_name as name,mt.type_display_name,mt.target_type,"+
                    "0 as information_count,"+
                    "0 as warning_count,"+
                    "0 as critical_count,"+
                    "0 as information_rules,"+
                    "0 as warning_rules,"+
                    "0 as critical_rules,"+
                    "null as compliance_score,"+
                    "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+
                    "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                    "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                    "DECODE(s.violation_level,18,1,0) new_information,"+
                                      "DECODE(s.violation_level,20,1,0) new_warning,"+
                                      "DECODE(s.violation_level,25,1,0) new_critical "+
                    "FROM mgmt_violations s, mgmt_policies p ,mgmt_flat_target_assoc m,mgmt_targets t,mgmt_targets mt,mgmt_category_map k "+
                    "WHERE p.policy_guid = s.policy_guid "+
                    "AND s.violation_type = 3 "+
                    "AND s.collection_timestamp >= sysdate - ? AND t.target_type = ? and t.target_name = ? "+
                    " AND m.source_target_guid = t.target_guid "+
                    "AND s.target_guid = m.assoc_target_guid "+
                    "AND mt.target_guid=m.assoc_target_guid "+
                    "AND m.is_membership = 1 "+
                    "AND k.object_guid = p.policy_guid  "+
                    "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? ";

 /**
  * Like the _Custom group core, but a second mgmt_targets row, mt, is joined on each member guid
  * and its name, display name and type are reported, so rows are labelled per member rather than
  * with the group. Ten binds: group type, group name, category pattern, policy target type
  * pattern, start timestamp, end timestamp, group type, group name, category pattern, policy
  * target type pattern. Its column order matches the target core exactly, which the rollup
  * constants rely on when they join the two with UNION ALL.
  */
 public static final String PolicyViolSummaryCoreMemberTargetsQry_Custom="SELECT mt.target_name as name,mt.type_display_name,mt.target_type,"+
                                                                "DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0) information_count,"+
                    "DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0) warning_count,"+
                    "DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0) critical_count,"+
                    "DECODE(e.max_violation_level,18,1,0) information_rules,"+
                    "DECODE(e.max_violation_level,20,1,0) warning_rules,"+
                    "DECODE(e.max_violation_level,25,1,0) critical_rules,"+
                    "e.compliance_score as compliance_score,"+
                    "0 as cleared_information,"+
                                      "0 as cleared_warning,"+
                                      "0 as cleared_critical,"+
                                      "0 as new_information,"+
                                      "0 as new_warning,"+
                                      "0 as new_critical "+
                    "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies p,mgmt_flat_target_assoc m,mgmt_targets t,mgmt_targets mt, mgmt_category_map k "+
                    "WHERE p.policy_guid = e.policy_guid "+
                    "AND p.policy_type = 2 "+
                    "AND t.target_type = ? and t.target_name = ? "+
                    " AND m.source_target_guid = t.target_guid "+
                    "AND e.target_guid = m.assoc_target_guid "+
                    "AND mt.target_guid=m.assoc_target_guid "+
                    "AND m.is_membership = 1 "+
                    "AND k.object_guid = p.policy_guid  "+ //for getting category filter
                    "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? "+  //for applying category(passed by value) & policy target type(used with between policy query)
                    "UNION ALL "+
                    "SELECT mt.target_name as name,mt.type_display_name,mt.target_type,"+
                    "0 as information_count,"+
                    "0 as warning_count,"+
                    "0 as critical_count,"+
                    "0 as information_rules,"+
                    "0 as warning_rules,"+
                    "0 as critical_rules,"+
                    "null as compliance_score,"+
                    "CASE p.violation_level when 18 then DECODE(s.violation_level,15,1,0) else 0 end cleared_information,"+
                    "CASE p.violation_level when 20 then DECODE(s.violation_level,15,1,0) else 0 end cleared_warning,"+
                    "CASE p.violation_level when 25 then DECODE(s.violation_level,15,1,0) else 0 end cleared_critical,"+
                    "DECODE(s.violation_level,18,1,0) new_information,"+
                                      "DECODE(s.violation_level,20,1,0) new_warning,"+
                                      "DECODE(s.violation_level,25,1,0) new_critical "+
                    "FROM mgmt_violations s, mgmt_policies p ,mgmt_flat_target_assoc m,mgmt_targets t,mgmt_targets mt,mgmt_category_map k "+
                    "WHERE p.policy_guid = s.policy_guid "+
                    "AND s.violation_type = 3 "+
                    "AND s.collection_timestamp >= ? AND s.collection_timestamp <= ? AND t.target_type = ? and t.target_name = ? "+
                    " AND m.source_target_guid = t.target_guid "+
                    "AND s.target_guid = m.assoc_target_guid "+
                    "AND mt.target_guid=m.assoc_target_guid "+
                    "AND m.is_membership = 1 "+
                    "AND k.object_guid = p.policy_guid  "+
                    "AND k.class_name = 'Functional' AND k.category_name LIKE ? AND p.target_type LIKE ? ";

/**
 * Collapses the target core rows into one row of twelve totals; name, type and compliance_score
 * are dropped. Current counts come only from the first branch and cleared/new counts only from the
 * second, since each branch zeroes the other's columns. Binds are exactly the core's nine.
 * Example: policies at level 20 (3 logged) and 25 (1 logged) plus a level-15 violation on a
 * level-20 policy give warning_count 3, critical_count 1, warning_rules 1, critical_rules 1,
 * cleared_warning 1. With nothing matching, SUM over no rows returns one row of nulls, not zeros.
 */
public static final String PolicyViolSummaryForTargetQry = "SELECT sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "sum(cleared_information) as cleared_information,"+
  "sum(cleared_warning) as cleared_warning,"+
  "sum(cleared_critical) as cleared_critical,"+
  "sum(new_information) as new_information,"+
  "sum(new_warning) as new_warning,"+
  "sum(new_critical) as new_critical "+
  "FROM "+
  "("+
  PolicyViolSummaryCoreTargetQry+
  ")";

/**
 * Date-range form of the single-target totals: the same twelve sums over
 * PolicyViolSummaryCoreTargetQry_Custom, so its ten binds are that query's, with the start and end
 * timestamps in fifth and sixth place. The wrapping parentheses make the core's two branches one
 * inline view, so each sum covers both branches.
 */
public static final String PolicyViolSummaryForTargetQry_Custom = "SELECT sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "sum(cleared_information) as cleared_information,"+
  "sum(cleared_warning) as cleared_warning,"+
  "sum(cleared_critical) as cleared_critical,"+
  "sum(new_information) as new_information,"+
  "sum(new_warning) as new_warning,"+
  "sum(new_critical) as new_critical "+
  "FROM "+
  "("+
  PolicyViolSummaryCoreTargetQry_Custom+
  ")";

  /**
   * Totals for a group including itself: the inline view is the group core (member data) followed
   * by the target core (the group's own data), so the text holds four SELECT branches joined by
   * UNION ALL. Eighteen binds: the group core's nine, then the target core's nine, both given the
   * same group type and name. Because all four branches must stay the same width and column order,
   * a column added to one core has to be added, in the same position, to the other.
   */
  public static final String PolicyViolSummaryForGroupQry = "SELECT sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "sum(cleared_information) as cleared_information,"+
  "sum(cleared_warning) as cleared_warning,"+
  "sum(cleared_critical) as cleared_critical,"+
  "sum(new_information) as new_information,"+
  "sum(new_warning) as new_warning,"+
  "sum(new_critical) as new_critical "+
  "FROM ( "+
   PolicyViolSummaryCoreGroupQry+ 


  "UNION ALL "+

   PolicyViolSummaryCoreTargetQry+
  ")";

 /**
  * Date-range form of the group totals: twenty binds, the ten of
  * PolicyViolSummaryCoreGroupQry_Custom followed by the ten of
  * PolicyViolSummaryCoreTargetQry_Custom, so the window timestamps sit at positions 5 and 6 and
  * again at 15 and 16. As with the relative form, no matching rows gives a single row of null
  * sums.
  */
 public static final String PolicyViolSummaryForGroupQry_Custom = "SELECT sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "sum(cleared_information) as cleared_information,"+
  "sum(cleared_warning) as cleared_warning,"+
  "sum(cleared_critical) as cleared_critical,"+
  "sum(new_information) as new_information,"+
  "sum(new_warning) as new_warning,"+
  "sum(new_critical) as new_critical "+
  "FROM ( "+
   PolicyViolSummaryCoreGroupQry_Custom+ 


  "UNION ALL "+

   PolicyViolSummaryCoreTargetQry_Custom+
  ")";

/**
 * One row per target name: each member comes from the member core and the group itself from the
 * target core, grouped on name, display name and type. Compliance is ROUND(AVG()) over that
 * target's rows; the violation branch contributes null scores, which AVG skips, so scores 80, 90
 * and 95 give 88, and a target present only through violations gets null. The cleared and new
 * columns are each folded into one total across the three levels. Eighteen binds: the member
 * core's nine, then the target core's nine.
 */
public static final String PolicyViolSummaryRollupByTargetForGroup = "SELECT name,"+
  "sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "round(avg(compliance_score)) as compliance_score,"+
  "sum(cleared_information)+sum(cleared_warning)+sum(cleared_critical) as cleared,"+
  "sum(new_information)+sum(new_warning)+sum(new_critical) as new,"+
  "type_display_name,target_type "+
  "FROM ( "+
  PolicyViolSummaryCoreMemberTargetsQry+

  
  "UNION ALL "+
   PolicyViolSummaryCoreTargetQry+
  ") "+
  "group by name,type_display_name,target_type";

/**
 * Date-range form of the per-target rollup: twenty binds, the ten of
 * PolicyViolSummaryCoreMemberTargetsQry_Custom then the ten of
 * PolicyViolSummaryCoreTargetQry_Custom, with the start and end timestamps at positions 5, 6, 15
 * and 16. Grouping, averaging and the folded cleared/new totals work as in the relative form.
 */
public static final String PolicyViolSummaryRollupByTargetForGroup_Custom = "SELECT name,"+
  "sum(information_count) as information_count,"+
  "sum(warning_count) as warning_count,"+
  "sum(critical_count) as critical_count,"+
  "sum(information_rules) as information_rules,"+
  "sum(warning_rules) as warning_rules,"+
  "sum(critical_rules) as critical_rules,"+
  "round(avg(compliance_score)) as compliance_score,"+
  "sum(cleared_information)+sum(cleared_warning)+sum(cleared_critical) as cleared,"+
  "sum(new_information)+sum(new_warning)+sum(new_critical) as new,"+
  "type_display_name,target_type "+
  "FROM ( "+
  PolicyViolSummaryCoreMemberTargetsQry_Custom+

  
  "UNION ALL "+
   PolicyViolSummaryCoreTargetQry_Custom+
  ") "+
  "group by name,type_display_name,target_type";

/**
 * Starts with ' and', so it must follow a WHERE clause that already holds a condition, and it
 * filters the alias v, which the hourly and daily metric queries here give to their rollup table.
 * The ? takes a number of days in Oracle date arithmetic: binding 7 keeps the last seven days, and
 * 0.5 keeps the last twelve hours.
 */
public static final String rollupTimeStampWhereClause = " and v.rollup_timestamp >= sysdate - ? ";
/**
 * Range form for rollup rows: two binds, start then end, both inclusive. It filters
 * rollup_timestamp, so it suits only the hourly and daily queries; the raw queries expose
 * collection_timestamp instead.
 */
public static final String rollupTimeStampWhereClause_with_date_range = " and v.rollup_timestamp >= ?  and v.rollup_timestamp <= ? ";

/**
 * Day-window filter on collection_timestamp, the time column the Raw* queries here read from
 * mgmt_metrics_raw under the alias v; the single bind is days back, as in the rollup form.
 */
public static final String collectionTimeStampWhereClause = " and v.collection_timestamp >= sysdate-? ";
/**
 * Range form for raw rows: binds start then end timestamp, both ends inclusive.
 */
public static final String collectionTimeStampWhereClause_with_date_range = " and v.collection_timestamp >= ? and v.collection_timestamp <= ? ";

/**
 * Sorts on the column alias time, which every compliance-score and violation-count query here
 * defines, so it must be appended last, after any filter and GROUP BY fragment.
 */
public static final String orderByTime = " order by time asc ";

/**
 * Groups rollup rows by v.rollup_timestamp and key.key_part1_value, so it needs a base query with
 * aliases v and key; any non-aggregated column selected alongside must appear in this list or
 * Oracle rejects the statement.
 */
public static final String groupBy_RollupTime_for_trend_graphs = " group by v.rollup_timestamp, key.key_part1_value ";
/**
 * Raw-row counterpart of the rollup grouping, keyed on v.collection_timestamp and the same key
 * part, for queries reading mgmt_metrics_raw.
 */
public static final String groupBy_CollTime_for_trend_graphs = " group by v.collection_timestamp, key.key_part1_value ";
/**
 * Matches term for term the GROUP BY already written at the end of
 * PolicyViolationsByCategoryForTarget; both message columns must be grouped because the
 * display-name expression reads them outside an aggregate.
 */
public static final String groupBy_category = " group by c.category_name,cm.message,cem.message ";
/**
 * Groups on the display name and type of alias t, splitting counts by target type; the base query
 * must select only these two columns plus aggregates.
 */
public static final String groupBy_target = " GROUP BY t.type_display_name, t.target_type ";

/**
 * Counts one target's violations of type 3 whose level is not 15, per Functional category, over
 * the last ? days. The display name falls back in order: the message for the bound language and
 * country, then the 'en' message with a blank country code, then the raw category_name; the (+)
 * outer joins keep categories lacking messages. Five binds: language code, country code, target
 * name, target type, days. Name comes before type here, the reverse of the summary cores.
 */
public static final String PolicyViolationsByCategoryForTarget = "select c.category_name as category,"+
  "(nvl(cm.message, nvl(cem.message, c.category_name))) as category_display_name, "+
  "count(violation_guid) as cnt "+
  "from mgmt_targets t,mgmt_violations v,mgmt_categories c,mgmt_category_map cm, "+
  "(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm, "+
  "(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
  "where t.target_name =  ? and t.target_type = ? "+
  "and v.target_guid = t.target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  "and cm.object_guid = v.policy_guid " +
  "and cm.class_name = 'Functional' "+
  "and c.category_name = cm.category_name "+
  "and c.class_name = cm.class_name "+
  "and c.category_name_nlsid = cm.message_id(+) "+
  "and c.category_name_nlsid = cem.message_id(+) " + 
  " and v.collection_timestamp >= sysdate-?  group by c.category_name,cm.message,cem.message ";

/**
 * Date-range form of the per-category count: six binds, namely language code, country code, target
 * name, target type, start timestamp, end timestamp, with both ends inclusive.
 */
public static final String PolicyViolationsByCategoryForTarget_Custom = "select c.category_name as category,"+
  "(nvl(cm.message, nvl(cem.message, c.category_name))) as category_display_name, "+
  "count(violation_guid) as cnt "+
  "from mgmt_targets t,mgmt_violations v,mgmt_categories c,mgmt_category_map cm, "+
  "(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm, "+
  "(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
  "where t.target_name =  ? and t.target_type = ? "+
  "and v.target_guid = t.target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  "and cm.object_guid = v.policy_guid " +
  "and cm.class_name = 'Functional' "+
  "and c.category_name = cm.category_name "+
  "and c.class_name = cm.class_name "+
  "and c.category_name_nlsid = cm.message_id(+) "+
  "and c.category_name_nlsid = cem.message_id(+) " + 
  " and v.collection_timestamp >= ? and v.collection_timestamp <= ?  group by c.category_name,cm.message,cem.message ";


/**
 * Counts level-non-15 violations per category for a group: the first branch takes members'
 * violations through mgmt_flat_target_assoc with is_membership = 1, the second the group's own,
 * and the outer query groups both together. Ten binds, five per branch in the same order:
 * language, country, group name, group type, days. The count column has no alias, so it is
 * simplest to read by position, as the third column.
 */
public static final String PolicyViolationsByCategoryForGroup = "select category,category_display_name,count(violation_guid) from "+
"(select c.category_name as category,"+
"(nvl(cm.message, nvl(cem.message, c.category_name))) as category_display_name, "+
"violation_guid from mgmt_targets t,mgmt_violations v, mgmt_category_map cm, mgmt_categories c, mgmt_flat_target_assoc m,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm, "+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
"where t.target_name = ? and t.target_type = ? "+
"and m.source_target_guid = t.target_guid "+
"and m.is_membership = 1 "+
"and v.target_guid = m.assoc_target_guid "+
"and v.violation_level <> 15 "+
"and v.violation_type = 3 "+
"and cm.object_guid = v.policy_guid "+
"and cm.class_name = 'Functional' "+
"and c.category_name = cm.category_name "+
"and c.class_name = cm.class_name "+
"and c.category_name_nlsid = cm.message_id(+) " +
"and c.category_name_nlsid = cem.message_id(+) " + 
" and v.collection_timestamp >= sysdate-? "+ 
" UNION ALL "+
"select c.category_name as category,"+
"nvl(cm.message, nvl(cem.message, c.category_name)) as category_display_name,"+
"violation_guid "+
"from mgmt_targets t,mgmt_violations v,mgmt_categories c,mgmt_category_map cm,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
"where t.target_name = ? and t.target_type = ? "+
"and v.target_guid = t.target_guid "+
"and v.violation_level <> 15 "+
"and v.violation_type = 3 "+
"and cm.object_guid = v.policy_guid "+
"and cm.class_name = 'Functional' and c.category_name = cm.category_name "+
"and c.class_name = cm.class_name "+
"and c.category_name_nlsid = cm.message_id(+) " +
"and c.category_name_nlsid = cem.message_id(+) " + 
" and v.collection_timestamp >= sysdate-? "+
") GROUP BY category,category_display_name";


/**
 * Date-range form of the per-category group count: twelve binds, six per branch, namely language,
 * country, group name, group type, start, end. The second branch repeats the whole list, so the
 * same six values must be bound twice, in the same order.
 */
public static final String PolicyViolationsByCategoryForGroup_Custom = "select category,category_display_name,count(violation_guid) from "+
"(select c.category_name as category,"+
"(nvl(cm.message, nvl(cem.message, c.category_name))) as category_display_name, "+
"violation_guid from mgmt_targets t,mgmt_violations v, mgmt_category_map cm, mgmt_categories c, mgmt_flat_target_assoc m,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm, "+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
"where t.target_name = ? and t.target_type = ? "+
"and m.source_target_guid = t.target_guid "+
"and m.is_membership = 1 "+
"and v.target_guid = m.assoc_target_guid "+
"and v.violation_level <> 15 "+
"and v.violation_type = 3 "+
"and cm.object_guid = v.policy_guid "+
"and cm.class_name = 'Functional' "+
"and c.category_name = cm.category_name "+
"and c.class_name = cm.class_name "+
"and c.category_name_nlsid = cm.message_id(+) " +
"and c.category_name_nlsid = cem.message_id(+) " + 
" and v.collection_timestamp >= ? and v.collection_timestamp <= ? "+ 
" UNION ALL "+
"select c.category_name as category,"+
"nvl(cm.message, nvl(cem.message, c.category_name)) as category_display_name,"+
"violation_guid "+
"from mgmt_targets t,mgmt_violations v,mgmt_categories c,mgmt_category_map cm,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = ? and country_code = ?) cm,"+
"(select message, message_id from mgmt_messages where subsystem = 'CATEGORY' and language_code = 'en' and country_code = ' ') cem "+
"where t.target_name = ? and t.target_type = ? "+
"and v.target_guid = t.target_guid "+
"and v.violation_level <> 15 "+
"and v.violation_type = 3 "+
"and cm.object_guid = v.policy_guid "+
"and cm.class_name = 'Functional' and c.category_name = cm.category_name "+
"and c.class_name = cm.class_name "+
"and c.category_name_nlsid = cm.message_id(+) " +
"and c.category_name_nlsid = cem.message_id(+) " + 
" and v.collection_timestamp >= ? and v.collection_timestamp <= ? "+
") GROUP BY category,category_display_name";

// get details of violating member targets
public static final String PolicyViolationsByTargetForGroup="SELECT "+
  "type_display_name,target_type,count(violation_guid) from "+
  "("+
  "SELECT  mt.type_display_name as type_display_name, "+
  "mt.target_type as target_type, "+
  "v.violation_guid as violation_guid "+
  "FROM mgmt_targets gt, mgmt_targets mt, mgmt_flat_target_assoc m, mgmt_violations v "+
  "WHERE gt.target_name = ?  and gt.target_type = ? "+
  "and m.source_target_guid = gt.target_guid "+
  "and m.is_membership = 1 "+
  "and v.target_guid = m.assoc_target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  "and mt.target_guid = m.assoc_target_guid "+
  " and v.collection_timestamp >= sysdate-?  "+
  "UNION ALL "+
  "SELECT  "+
  "gt.type_display_name as type_display_name, "+
  "gt.target_type as target_type, "+
  "v.violation_guid as violation_guid "+
  "FROM mgmt_targets gt, mgmt_violations v WHERE gt.target_name = ? and gt.target_type = ? "+
  "and v.target_guid = gt.target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  " and v.collection_timestamp >= sysdate-? "+
  ") GROUP BY type_display_name,target_type";

/**
 * Counts level-non-15 violations of type 3 per target type within a date range: members'
 * violations are labelled with each member's own type through mt, the group's own violations with
 * the group's type, and the outer query groups both, so members sharing the group's type merge
 * into its row. Eight binds: group name, group type, start, end, then the same four again. The
 * count column has no alias.
 */
public static final String PolicyViolationsByTargetForGroup_Custom="SELECT "+
  "type_display_name,target_type,count(violation_guid) from "+
  "("+
  "SELECT  mt.type_display_name as type_display_name, "+
  "mt.target_type as target_type, "+
  "v.violation_guid as violation_guid "+
  "FROM mgmt_targets gt, mgmt_targets mt, mgmt_flat_target_assoc m, mgmt_violations v "+
  "WHERE gt.target_name = ?  and gt.target_type = ? "+
  "and m.source_target_guid = gt.target_guid "+
  "and m.is_membership = 1 "+
  "and v.target_guid = m.assoc_target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  "and mt.target_guid = m.assoc_target_guid "+
  " and v.collection_timestamp >= ? and v.collection_timestamp <= ?  "+
  "UNION ALL "+
  "SELECT  "+
  "gt.type_display_name as type_display_name, "+
  "gt.target_type as target_type, "+
  "v.violation_guid as violation_guid "+
  "FROM mgmt_targets gt, mgmt_violations v WHERE gt.target_name = ? and gt.target_type = ? "+
  "and v.target_guid = gt.target_guid "+
  "and v.violation_level <> 15 "+
  "and v.violation_type = 3 "+
  " and v.collection_timestamp >= ? and v.collection_timestamp <= ? "+
  ") GROUP BY type_display_name,target_type";

//target specific for standalone target
public static final String HourlyComplianceScoreForTarget = "select  to_number(v.value_average) as compliance_score,"+
  "v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key "+
  "WHERE "+
  "t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'TARGET_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ? ";

  
/**
 * Reads one target's compliance-score series from daily rollups of metric TARGET_COMPLIANCE.
 * Metric rows are stored under the target whose type is 'oracle_emrep'; the reported target is
 * matched through the composite key, with key_part1_value equal to its guid and key_part2_value
 * equal to the bound value. Three binds: name, type, key_part2 value. A rollup time fragment and
 * orderByTime go after the last ?.
 */
public static final String DailyComplianceScoreForTarget = "select  to_number(v.value_average) as compliance_score,"+
  "v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key "+
  "WHERE "+
  "t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'TARGET_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ?";

/**
 * Raw-sample form of the target score series: reads v.value and v.collection_timestamp from
 * mgmt_metrics_raw, so the collection-time fragments apply rather than the rollup ones. Same three
 * binds: name, type, key_part2 value.
 */
public static final String RawComplianceScoreForTarget = "select  to_number(v.value) as compliance_score,"+
  "v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key "+
  "WHERE "+
  "t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'TARGET_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value  "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ?";

//group specific q
public static final String HourlyComplianceScoreForGroup = "select to_number(v.value_average) as compliance_score, "+
  "v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key "+
  "WHERE t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ? "+
  " and key.key_part3_value = ? ";

/**
 * Group score series from daily rollups of GROUP_COMPLIANCE; the key adds key_part3_value, so
 * there are four binds: group name, group type, key_part2 value, key_part3 value. The text ends
 * right after the last ?, so any appended fragment needs its own leading space, as the fragments
 * here have.
 */
public static final String DailyComplianceScoreForGroup = "select to_number(v.value_average) as compliance_score, "+
  "v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key "+
  "WHERE t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ? "+
  " and key.key_part3_value = ?";

/**
 * Raw-sample form of the group score series, reading value and collection_timestamp, so it pairs
 * with the collection-time fragments. Four binds as in the daily form; the unary plus before
 * key.key_part2_value leaves the compared value unchanged.
 */
public static final String RawComplianceScoreForGroup = "select to_number(v.value) as compliance_score, "+
  "v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key "+
  "WHERE t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_COMPLIANCE' "+
  "and m.metric_column = 'COMPLIANCE_SCORE' "+
  "and v.target_guid = rt.target_guid "+
  "and v.metric_guid = m.metric_guid "+
  "and key.target_guid = rt.target_guid "+
  "and key.composite_key = v.key_value  "+
  "and key.key_part1_value = t.target_guid "+
  "and +key.key_part2_value = ? "+
  " and key.key_part3_value = ? ";

//target specific violation count for target
//trendgraph 

public static final String HourlyViolCountForTarget = "select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count," +
"v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'TARGET_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part3_value = ? ";

/**
 * Daily violation-count series for one target from metric TARGET_VIOLATIONS. The level is read
 * from key_part2_value of each composite key, so one query returns a row per level per rollup time
 * and callers split the series on violation_level. Three binds: name, type, key_part3 value.
 */
public static final String DailyViolCountForTarget = "select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count," +
"v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'TARGET_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part3_value = ?";

/**
 * Raw-sample form of the target violation counts, reading value and collection_timestamp; it pairs
 * with the collection-time filter and groupBy_CollTime_for_trend_graphs, not the rollup ones.
 * Three binds: name, type, key_part3 value.
 */
public static final String RawViolCountForTarget = "select key.key_part2_value as violation_level,to_number(v.value) as violation_count,"+
 "v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'TARGET_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value  "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part3_value = ? ";

//group specific vioation count

public static final String HourlyViolCountForGroup = "select key.key_part3_value as violation_level,to_number(v.value_average) as violation_count," +
"v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'GROUP_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part2_value = ? "+
" and key.key_part4_value = ? ";

/**
 * Group violation-count series from GROUP_VIOLATIONS daily rollups: here the level sits in
 * key_part3_value, one place later than for a single target, and the bound key parts move to 2 and
 * 4. Four binds: group name, group type, key_part2 value, key_part4 value.
 */
public static final String DailyViolCountForGroup = "select key.key_part3_value as violation_level,to_number(v.value_average) as violation_count,"+
"v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'GROUP_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part2_value = ? "+
" and key.key_part4_value = ?";

 /**
  * Raw-sample form of the group violation counts, with value and collection_timestamp; same four
  * binds: group name, group type, key_part2 value, key_part4 value.
  */
 public static final String RawViolCountForGroup = "select key.key_part3_value as violation_level,to_number(v.value) as violation_count,"+ 
"v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key "+
"WHERE "+
"t.target_name = ? and t.target_type = ? and "+
"rt.target_type = 'oracle_emrep' and "+
"m.target_type = rt.target_type and "+
"m.metric_name = 'GROUP_VIOLATIONS' "+
"and m.metric_column = 'VIOLATION_COUNT' "+
"and v.target_guid = rt.target_guid "+
"and v.metric_guid = m.metric_guid "+
"and key.target_guid = rt.target_guid "+
"and key.composite_key = v.key_value  "+
"and key.key_part1_value = t.target_guid "+
"and key.key_part2_value = ? "+
" and key.key_part4_value = ?";


/**
 * Returns raw values of the five metric columns BUCKET1 to BUCKET5 of GROUP_TARGET_COMPLIANCE,
 * with the column name as bucket and the sample time as time, so one sample time yields up to five
 * rows. UNIQUE drops rows identical in all three columns. Wrapping the select in an inline view
 * lets a time filter that starts with ' where' follow the closing parenthesis and test the alias
 * time. Four binds: name, type, key_part2 value, key_part3 value.
 */
public static final String RawCompScoreBuckets = "select value, bucket, time from "+
"( "+
  "select unique cm.value as value, m.metric_column as bucket, cm.collection_timestamp as time "+
  "FROM mgmt_targets rt,mgmt_targets t,mgmt_metrics m, mgmt_metrics_raw cm, mgmt_metrics_composite_keys key "+
  "WHERE t.target_name = ? and t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_TARGET_COMPLIANCE' and "+
  "m.metric_column in ('BUCKET1', 'BUCKET2', 'BUCKET3', 'BUCKET4', 'BUCKET5') and "+
  "cm.target_guid = rt.target_guid and cm.metric_guid = m.metric_guid and "+
  "key.target_guid = rt.target_guid and key.composite_key = cm.key_value "+
  " and key.key_part1_value = t.target_guid "+
  "and key.key_part2_value = ?  "+
  "and key.key_part3_value = ?"+
")";

/**
 * Hourly rollup form of the bucket query, using value_average and rollup_timestamp. Three of its
 * tables are qualified with the sysman schema, so those are read from that schema whatever the
 * session's default schema. Same four binds.
 */
public static final String HourlyCompScoreBuckets = "select value, bucket, time from "+
"( "+
"select unique cm.value_average as value, m.metric_column as bucket, cm.rollup_timestamp as time "+
 "FROM mgmt_targets rt,mgmt_targets t,sysman.mgmt_metrics m, sysman.mgmt_metrics_1hour cm, sysman.mgmt_metrics_composite_keys key "+
"WHERE "+
  "t.target_name = ? and "+
  "t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_TARGET_COMPLIANCE' and "+
  "m.metric_column in ('BUCKET1', 'BUCKET2', 'BUCKET3', 'BUCKET4', 'BUCKET5') and "+
  "cm.target_guid = rt.target_guid and "+
  "cm.metric_guid = m.metric_guid and "+
  "key.target_guid = rt.target_guid and "+
  "key.composite_key = cm.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_VALUE = ? "+
  "and key.key_part3_VALUE = ? "+
")";



/**
 * Daily rollup form of the bucket query, reading value_average and rollup_timestamp from
 * mgmt_metrics_1day; four binds in the same order.
 */
public static final String DailyCompScoreBuckets = "select value, bucket, time from "+
"( "+
"select unique cm.value_average as value, m.metric_column as bucket, cm.rollup_timestamp as time "+
"FROM mgmt_targets rt,mgmt_targets t,mgmt_metrics m, mgmt_metrics_1day cm, mgmt_metrics_composite_keys key "+
"WHERE "+
  "t.target_name = ? and "+
  "t.target_type = ? and "+
  "rt.target_type = 'oracle_emrep' and "+
  "m.target_type = rt.target_type and "+
  "m.metric_name = 'GROUP_TARGET_COMPLIANCE' and "+
  "m.metric_column in ('BUCKET1', 'BUCKET2', 'BUCKET3', 'BUCKET4', 'BUCKET5') and "+
  "cm.target_guid = rt.target_guid and "+
  "cm.metric_guid = m.metric_guid and "+
  "key.target_guid = rt.target_guid and "+
  "key.composite_key = cm.key_value "+
  "and key.key_part1_value = t.target_guid "+
  "and key.key_part2_VALUE = ? "+
  "and key.key_part3_VALUE = ? "+
")";

/**
 * Groups on compliance_bucket and time, so it fits only a query that exposes both names as
 * columns; every other selected column must be aggregated.
 */
public static final String groupByCompBucket = "group by compliance_bucket, time";

//views used 
//mgmt_metrics_1hour
//mgmt_metrics_1day
public static final String timeWhereClauseForCompBucket = " where time >= sysdate - ? ";
/**
 * Range form of the bucket time filter: it starts with ' where', so it goes directly after the
 * closing parenthesis of a bucket query and before any GROUP BY; binds start then end, both
 * inclusive.
 */
public static final String timeWhereClause_with_date_range = " where time >= ? and time <= ? ";

//union of time in raw, 1hour and 1day table
public static final String Min_Max_rollupTimeStamp_forViol_grp =
"with metric_info as "+
"("+
  "select rt.target_guid, m.metric_guid, k.composite_key "+
  "from mgmt_targets rt,mgmt_targets tgt,mgmt_metrics m,mgmt_metrics_composite_keys k "+
  "where rt.target_type =  'oracle_emrep' "+
  "and m.target_type = rt.target_type "+
  "and m.metric_name = 'GROUP_VIOLATIONS' "+
  "and m.metric_column = 'VIOLATION_COUNT' "+
  "and k.target_guid = rt.target_guid "+
  "and tgt.target_name = ? "+
  "and tgt.target_type = ? "+
  "and k.key_part1_value = tgt.target_guid "+
  "and k.key_part2_value = ? "+
  "and k.key_part4_value = ? "+
") " +

"select min(t) as MIN_TIME, "+
"max(t) as MAX_TIME "+
"from ( "+
  "select rm.collection_timestamp as t "+
  "from metric_info, mgmt_metrics_raw rm "+ //raw
  "where rm.target_guid = metric_info.target_guid "+
  "and rm.metric_guid = metric_info.metric_guid "+
  "and rm.key_value = metric_info.composite_key "+
 
  "union all "+

  "select hm.rollup_timestamp as t "+
  "from metric_info, mgmt_metrics_1hour hm "+ //1hour
  "where hm.target_guid = metric_info.target_guid "+
  "and hm.metric_guid = metric_info.metric_guid "+
  "and hm.key_value = metric_info.composite_key "+
  
  "union all "+

  "select dm.rollup_timestamp as t "+
  "from metric_info, mgmt_metrics_1day dm "+ // 1day
  "where dm.target_guid = metric_info.target_guid "+
  "and dm.metric_guid = metric_info.metric_guid "+
  "and dm.key_value = metric_info.composite_key "+
") ";

/**
 * Finds the earliest and latest time at which one target's TARGET_VIOLATIONS count appears in the
 * raw, hourly or daily tables. The WITH clause defines, in one place, the 'oracle_emrep' target
 * guid, metric guid and composite keys; key_part2 is left open, so keys of every level are
 * included. Each of the three branches joins on all three columns, and min/max run over the
 * combined times. Three binds: name, type, key_part3 value. With no matches, one row returns with
 * both times null.
 */
public static final String Min_Max_rollupTimeStamp_forViol_tgt =
"with metric_info as "+
"("+
  "select rt.target_guid, m.metric_guid, k.composite_key "+
  "from mgmt_targets rt,mgmt_targets tgt,mgmt_metrics m,mgmt_metrics_composite_keys k "+
  "where rt.target_type =  'oracle_emrep' "+
  "and m.target_type = rt.target_type "+
  "and m.metric_name = 'TARGET_VIOLATIONS' "+
  "and m.metric_column = 'VIOLATION_COUNT' "+
  "and tgt.target_name = ?  "+
  "and tgt.target_type = ? "+
  "and k.target_guid = rt.target_guid "+
  "and k.key_part1_value = tgt.target_guid "+
  "and k.key_part3_value = ?"+
") " +

"select min(t) as MIN_TIME, "+
"max(t) as MAX_TIME "+
"from ( "+
  "select rm.collection_timestamp as t "+
  "from metric_info, mgmt_metrics_raw rm "+ //raw
  "where rm.target_guid = metric_info.target_guid "+
  "and rm.metric_guid = metric_info.metric_guid "+
  "and rm.key_value = metric_info.composite_key "+
 
  "union all "+

  "select hm.rollup_timestamp as t "+
  "from metric_info, mgmt_metrics_1hour hm "+ //1hour
  "where hm.target_guid = metric_info.target_guid "+
  "and hm.metric_guid = metric_info.metric_guid "+
  "and hm.key_value = metric_info.composite_key "+
  
  "union all "+

  "select dm.rollup_timestamp as t "+
  "from metric_info, mgmt_metrics_1day dm "+ // 1day
  "where dm.target_guid = metric_info.target_guid "+
  "and dm.metric_guid = metric_info.metric_guid "+
  "and dm.key_value = metric_info.composite_key "+
")";


/**
 * Lists each Functional category attached to a policy with policy_type 2, as display name then
 * category_name, using the same language fallback as the per-category counts. DISTINCT applies to
 * the whole two-column row; the parentheses only group the NVL expression. Two binds: language
 * code, country code.
 */
public static final String CategoryInfo = "SELECT DISTINCT (NVL(CM.MESSAGE, NVL(CEM.MESSAGE, C.CATEGORY_NAME))),C.CATEGORY_NAME " +
                                          "FROM MGMT_POLICIES R, MGMT_CATEGORIES C, MGMT_CATEGORY_MAP CM, "+
                                          "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = ? AND COUNTRY_CODE = ?) CM, "+
                                          "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') CEM "+
                                          "WHERE  R.POLICY_TYPE = 2 "+
                                          "AND CM.OBJECT_GUID = R.POLICY_GUID "+
                                          "AND CM.CLASS_NAME = 'Functional' "+
                                          "AND C.CATEGORY_NAME = CM.CATEGORY_NAME "+
                                          "AND C.CLASS_NAME = CM.CLASS_NAME "+
                                          "AND C.CATEGORY_NAME_NLSID = CM.MESSAGE_ID(+) " +
                                          "AND C.CATEGORY_NAME_NLSID = CEM.MESSAGE_ID(+)";

/**
 * Lists target types of policy_type 2 policies that also have at least one target in mgmt_targets;
 * the second column repeats target_type under the name TYPE_DISPLAY_NAME, so the raw type string
 * is what callers show. No binds.
 */
public static final String TargetTypeInfo = "SELECT DISTINCT T.TARGET_TYPE,T.TARGET_TYPE TYPE_DISPLAY_NAME FROM MGMT_POLICIES R,MGMT_TARGETS T WHERE R.POLICY_TYPE = 2 AND T.TARGET_TYPE = R.TARGET_TYPE";
                      
/**
 * Merges type-3 violations with annotations into one list, newest first. Annotations get a fixed
 * severity 18 and an empty message_id, which Oracle treats as null, and are matched on
 * source_obj_guid. The outer WHERE filters both branches at once: timestamp strictly after sysdate
 * minus the day count, and target_guid equal to hextoraw of the bound text. Two binds: days, then
 * the target guid as hex text.
 */
public static final String PolicyHeadLinesForTarget = "select timestamp, severity, message_id,message,target_guid from "+
"(select v.collection_timestamp as timestamp,v.violation_level as severity,v.message_nlsid as message_id,v.message as message,v.target_guid as target_guid "+
"from mgmt_violations v,mgmt_policies p "+
"where v.violation_type = 3 "+
"and p.policy_guid = v.policy_guid "+
"union all "+
"select a.timestamp as timestamp,18 as severity, '' as message_id,a.message as message,a.source_obj_guid as target_guid "+
"from mgmt_annotation a "+
") "+
"where  timestamp > sysdate - ? and target_guid = hextoraw(?) order by timestamp desc";

/**
 * Reads the IS_GROUP flag of one target; binds name then type, and an empty result means no target
 * has that name and type.
 */
public static final String isGroup = "SELECT IS_GROUP FROM MGMT_TARGETS WHERE TARGET_NAME=? AND TARGET_TYPE=? ";

/**
 * Totals current policy results for one target in one row: the summary cores' level DECODEs,
 * summed, plus ROUND(AVG(compliance_score)). The target guid comes from a scalar subquery, which
 * raises an error if name and type match more than one row; if none match, the comparison with
 * null selects nothing and the aggregates come back null in a single row. Two binds: name, type.
 */
public static final String PolicySectionForHomePages = "SELECT SUM(DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0)) information_count,"+
                                                       "SUM(DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0)) warning_count,"+
                                                       "SUM(DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0)) critical_count,"+
                                                       "SUM(DECODE(e.max_violation_level,18,1,0)) information_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,20,1,0)) warning_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,25,1,0)) critical_rules,"+
                                                       "ROUND(AVG(compliance_score)) as compliance_score "+
                                                       "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies r "+
                                                       "WHERE e.target_guid = (select target_guid from mgmt_targets where target_name=?  and target_type=?) "+
                                                       "AND r.policy_guid = e.policy_guid "+
                                                       "AND r.policy_type = 2";
                                                      
/**
 * Combines a target's own results with its members' results, found through mgmt_flat_target_assoc
 * with is_membership = 1. Each branch averages its own scores, and the outer ROUND(AVG()) averages
 * the two branch averages without weighting: own average 80 over 2 policies and member average 60
 * over 10 gives 70, not the 63 a pooled average would give. If a branch has no rows its AVG is
 * null and the outer AVG uses the other alone. Four binds: name, type, name, type.
 */
public static final String PolicySectionForHomePages_include_children_data = "SELECT SUM(information_count) as information_count,SUM(warning_count) as warning_count,"+
                                                      "SUM(critical_count) as critical_count,SUM(information_rules) as information_rules,"+
                                                      "SUM(warning_rules) as warning_rules,SUM(critical_rules) as critical_rules,"+
                                                      "ROUND(AVG(compliance_score)) as compliance_score FROM ("+
                                                      "SELECT SUM(DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0)) information_count,"+
                                                       "SUM(DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0)) warning_count,"+
                                                       "SUM(DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0)) critical_count,"+
                                                       "SUM(DECODE(e.max_violation_level,18,1,0)) information_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,20,1,0)) warning_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,25,1,0)) critical_rules,"+
                                                       "AVG(compliance_score) as compliance_score "+
                                                       "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies r "+
                                                       "WHERE e.target_guid = (select target_guid from mgmt_targets where target_name=?  and target_type=?) "+
                                                       "AND r.policy_guid = e.policy_guid "+
                                                       "AND r.policy_type = 2 "+
                                                       "UNION ALL "+
                                                       "SELECT SUM(DECODE(e.max_violation_level,18,e.non_exempt_violations_logged,0)) information_count,"+
                                                       "SUM(DECODE(e.max_violation_level,20,e.non_exempt_violations_logged,0)) warning_count,"+
                                                       "SUM(DECODE(e.max_violation_level,25,e.non_exempt_violations_logged,0)) critical_count,"+
                                                       "SUM(DECODE(e.max_violation_level,18,1,0)) information_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,20,1,0)) warning_rules,"+
                                                       "SUM(DECODE(e.max_violation_level,25,1,0)) critical_rules,"+
                                                       "AVG(compliance_score) as compliance_score "+
                                                       "FROM mgmt_policy_assoc_eval_summ e, mgmt_policies r, mgmt_flat_target_assoc mem "+
                                                       "WHERE e.target_guid = mem.assoc_target_guid "+
                                                       "AND mem.source_target_guid= (select target_guid from mgmt_targets where target_name=?  and target_type=?) "+
                                                       "AND  mem.is_membership=1 "+
                                                       "AND r.policy_guid = e.policy_guid "+
                                                       "AND r.policy_type = 2)";                                                     

/**
 * An anonymous PL/SQL block whose single ? is an output parameter: prepare it with prepareCall,
 * register index 1 as an out parameter of the type the emd_loader function returns, execute, then
 * read index 1.
 */
public static final String RAW_RETENTION_WINDOW = "begin ? := emd_loader.get_raw_retention_window; end; ";
/**
 * Same call pattern as RAW_RETENTION_WINDOW, calling emd_loader.get_1hour_retention_window; the
 * one ? is the out parameter at index 1.
 */
public static final String HOURLY_RETENTION_WINDOW = "begin ? := emd_loader.get_1hour_retention_window; end; ";
/**
 * Same call pattern as RAW_RETENTION_WINDOW, calling emd_loader.get_1day_retention_window; the one
 * ? is the out parameter at index 1.
 */
public static final String DAILY_RETENTION_WINDOW = "begin ? := emd_loader.get_1day_retention_window; end; ";

/**
 * For one target and one Functional category, returns the total non-exempt violations logged and
 * the highest max_violation_level over that category's policy_type 2 policies. Being an aggregate
 * with no GROUP BY, it yields one row even with no matches, and NVL turns the null SUM and MAX
 * into 0 and 15. The category is compared with =, not LIKE, so '%' is matched literally. Three
 * binds: name, type, category name.
 */
public static final String PolicyRollupViolationCount = "SELECT NVL(SUM(e.non_exempt_violations_logged), 0) AS violation_count, NVL(MAX(e.max_violation_level), 15) as max_violation_level FROM "+
                                                        "mgmt_policy_assoc_eval_summ e,mgmt_policies r,mgmt_category_map cm,mgmt_targets t "+
                                                        "WHERE t.target_name = ? and t.target_type = ? "+
                                                        "and e.target_guid = t.target_guid "+
                                                        "and r.policy_guid = e.policy_guid "+
                                                        "and r.policy_type = 2 and cm.object_guid = r.policy_guid and cm.class_name = 'Functional' and cm.category_name = ? ";

// policy category sql
public static final String categorySql = "SELECT DISTINCT (NVL(CM.MESSAGE, NVL(CEM.MESSAGE, C.CATEGORY_NAME))) FROM MGMT_POLICIES R, MGMT_CATEGORIES C, MGMT_CATEGORY_MAP CM, "+
  "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = 'SCP%lLanguage' AND COUNTRY_CODE = 'SCP%lCountry') CM, "+
  "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') CEM "+
  "WHERE  R.POLICY_TYPE = 2 AND CM.OBJECT_GUID = R.POLICY_GUID AND CM.CLASS_NAME = 'Functional' AND C.CATEGORY_NAME = CM.CATEGORY_NAME "+
  "AND C.CLASS_NAME = CM.CLASS_NAME AND C.CATEGORY_NAME_NLSID = CM.MESSAGE_ID(+) " +
  "AND C.CATEGORY_NAME_NLSID = CEM.MESSAGE_ID(+)";

                                                               
/**
 * Returns the bound job id back only when that job's type appears in MGMT_JOB_TYPE_INFO with
 * job_type_category 3; an empty result means the job is missing or its type has another category.
 * One bind: the job id.
 */
public static final String jobMultitaskSql = "SELECT j.job_id " +                                              
    "FROM  " +
    "MGMT_JOB j, " +
    "MGMT_JOB_TYPE_INFO jti " +                                      
    "WHERE " +
    "j.job_id = ? AND " +
    "j.job_type = jti.job_type AND " +
    "jti.job_type_category = 3"; // which is JOB_CATEGORY_MULTI_TASK                                                    
}
