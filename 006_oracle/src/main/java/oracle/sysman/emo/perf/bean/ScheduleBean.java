package oracle.sysman.emo.perf.bean;

/**
 * The schedule of a performance page's job (e.g. a comparison of trials): the console's schedule.
 */
public class ScheduleBean extends oracle.sysman.emSDK.sch.ScheduleBean
{
}
