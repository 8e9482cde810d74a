package oracle.olap.awm.plugin.derivedmeasure;

/**
 * Plugin for the prior-period difference: LAG_VARIANCE of one measure along the chosen time hierarchy, the chosen
 * number of periods back.
 */
class PriorDiffPanel extends PeriodFunctionPanel{

	public static final String CALCNAME = "TIMESERIES_PRIOR PERIOD DIFFERENCE";

	public PriorDiffPanel(){
		super(CALCNAME, "MODELER.DERIVEDMEASURE.PRIORPERIODDIFFTYPE_LABEL",
		      "MODELER.DERIVEDMEASURE.PRIORPERIODDIFF_LABEL", "LAG_VARIANCE");
	}
}
