package oracle.olap.awm.plugin.derivedmeasure;

/**
 * Plugin for the prior-period percent difference: LAG_VARIANCE_PERCENT of one measure along the chosen time hierarchy, the chosen
 * number of periods back.
 */
class PriorPerDiffPanel extends PeriodFunctionPanel{

	public static final String CALCNAME = "TIMESERIES_PRIOR PERIOD PERCENT DIFFERENCE";

	public PriorPerDiffPanel(){
		super(CALCNAME, "MODELER.DERIVEDMEASURE.PRIORPERIODPERDIFFTYPE_LABEL",
		      "MODELER.DERIVEDMEASURE.PRIORPERIODPERDIFF_LABEL", "LAG_VARIANCE_PERCENT");
	}
}
