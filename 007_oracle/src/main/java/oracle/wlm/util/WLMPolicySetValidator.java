package oracle.wlm.util;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.schemas.policyset.CRSClusterType;
import oracle.wlm.schemas.policyset.DBClassifierType;
import oracle.wlm.schemas.policyset.EntryPtSetType;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDOverrideType;
import oracle.wlm.schemas.policyset.SPDirectiveType;
import oracle.wlm.schemas.policyset.SvrPoolType;
import oracle.wlm.schemas.policyset.TierType;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.wlm.schemas.policyset.WorkReqClassType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;

/**
 * The checks of a policy set that its schema cannot make: the names it refers to must be
 * defined in it. Also builds the classifiers the databases are given.
 */
public class WLMPolicySetValidator
{
    /** Separates the messages of a validation in the log. */
    public static final String BREAK_LINE = System.lineSeparator();

    /**
     * The values of an entry point set: each value may list several, separated by commas;
     * they are trimmed, the empty ones dropped, in their order.
     */
    public static Set<String> getAllValues(List<String> paramValues)
    {
        Set<String> values = new LinkedHashSet<String>();
        for (String paramValue : paramValues) {
            for (String value : paramValue.split(",")) {
                if (value.trim().length() > 0)
                    values.add(value.trim());
            }
        }
        return values;
    }

    /**
     * The classifier of a work request class as the database takes it:
     * "PC.WRC:PARAM OPERATOR (v1,v2) AND ..." for the entry point sets of the class.
     *
     * @throws IllegalArgumentException when there is no entry point set, or one lacks its
     *         parameter name or operator
     */
    public static String constructDbClassifier(String pcName, String wrcName,
            List<EntryPtSetType> dbExpression, WLMLogger logger)
    {
        if (dbExpression.isEmpty())
            throw new IllegalArgumentException("no entry point set for " + pcName + "." + wrcName);
        StringBuilder sb = new StringBuilder(pcName).append('.').append(wrcName).append(':');
        String sep = "";
        for (EntryPtSetType epst : dbExpression) {
            if (epst.getParamName() == null || epst.getOperator() == null)
                throw new IllegalArgumentException("incomplete entry point set for " + pcName + "." + wrcName);
            sb.append(sep).append(epst.getParamName().trim()).append(' ').append(epst.getOperator()).append(" (");
            sb.append(String.join(",", getAllValues(epst.getParamValue()))).append(')');
            sep = " AND ";
        }
        logger.log(WLMLogLevel.FINEST, "Classifier for " + pcName + "." + wrcName + " is " + sb);
        return sb.toString();
    }

    /**
     * Checks that the performance classes have unique names and classifiers the databases take,
     * that the objectives of each policy name performance classes of the set, that the directives
     * of the database tiers name server pools of the system structure with a minimum no larger
     * than the maximum (-1: none), and that each policy's overrides name pools with a directive.
     *
     * @throws WLMValidationException Wlmv-8000 with the schema's type, the reasons in the log
     */
    public void validatePolicySet(WLMPolicySet policySet, WLMLogger logger,
            WLMSchemaHelper.WLMSchemaType schemaType) throws WLMValidationException
    {
        StringBuilder problems = new StringBuilder();

        Set<String> pcNames = new HashSet<String>();
        for (PerfClassType pct : policySet.getPerfClass()) {
            if (!pcNames.add(pct.getName()))
                problems.append(BREAK_LINE).append("performance class " + pct.getName() + " is defined more than once");
            for (WorkReqClassType wrct : pct.getWorkReqClass()) {
                for (DBClassifierType dbct : wrct.getDBClassifier()) {
                    try {
                        constructDbClassifier(pct.getName(), wrct.getName(), dbct.getDBExpression(), logger);
                    } catch (IllegalArgumentException e) {
                        problems.append(BREAK_LINE).append(e.getMessage());
                    }
                }
            }
        }

        Set<String> pools = new HashSet<String>();
        if (policySet.getSysStructure() != null) {
            for (CRSClusterType cct : policySet.getSysStructure().getCRSCluster()) {
                for (SvrPoolType spt : cct.getSvrPool())
                    pools.add(spt.getName());
            }
        }
        Set<String> directivePools = new HashSet<String>();
        for (TierType tier : policySet.getDBTier()) {
            for (SPDirectiveType spd : tier.getSPDirective()) {
                directivePools.add(spd.getSpRef());
                if (!pools.contains(spd.getSpRef()))
                    problems.append(BREAK_LINE).append("tier " + tier.getName() + " has a directive for the unknown server pool " + spd.getSpRef());
                BigInteger min = spd.getMinSize();
                BigInteger max = spd.getMaxSize();
                if (min != null && max != null && max.signum() >= 0 && min.compareTo(max) > 0)
                    problems.append(BREAK_LINE).append("server pool " + spd.getSpRef() + " has a minimum size " + min + " above its maximum size " + max);
            }
        }

        for (PerfPolicyType ppt : policySet.getPerfPolicy()) {
            for (PerfObjectiveType pot : ppt.getPerfObjective()) {
                if (!pcNames.contains(pot.getPcRef()))
                    problems.append(BREAK_LINE).append("policy " + ppt.getName() + " has an objective for the unknown performance class " + pot.getPcRef());
            }
            for (SPDOverrideType ot : ppt.getSPDOverride()) {
                if (!directivePools.contains(ot.getSpRef()))
                    problems.append(BREAK_LINE).append("policy " + ppt.getName() + " overrides the server pool " + ot.getSpRef() + " that has no directive");
            }
        }

        if (problems.length() > 0) {
            logger.log(WLMLogLevel.SEVERE, "Validation of the " + schemaType.value() + " failed:" + problems);
            throw new WLMValidationException(WLMValidator.WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(),
                                             new Object[] { schemaType.value() });
        }
    }
}
