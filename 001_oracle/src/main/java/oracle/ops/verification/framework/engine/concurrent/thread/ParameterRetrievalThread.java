/*
 * Runs one system-parameter retrieval for a parameter type across the given nodes and reports
 * success. The constructor merges the type's own parameter names into the supplied list and
 * flattens that list into a single string. execute passes the type, that string and the node array
 * to SystemUtil.retrieveParamNameValueInfo, then marks the result SUCCESSFUL once the call
 * returns.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Acts as a Processor Thread for concurrent command Framework, used
 * for retrieving system parameter name/value information on the given nodes.
 */
public class ParameterRetrievalThread extends GeneralThread
{
	private Result m_result;
	private SystemParamType m_paramType = null;
	private String m_paramList = null;
	private String[] m_nodeList = null;

	public ParameterRetrievalThread(SystemParamType paramType, List<String> paramList, String[] nodeList)
	{
		m_paramType = paramType;
		// The caller's list is changed in place: the type's parameters are appended after the
		// names it already held, and duplicates are kept.
		paramList.addAll(m_paramType.getParameterList());
		m_paramList =  (VerificationUtil.strList2List(paramList));
		m_nodeList = nodeList;
		m_result = new Result(VerificationUtil.getLocalNode());
	}

	@Override
	public Result execute()
	{
		Trace.out("Retrieving param info for key type " + m_paramType.toString() + " for the parameters ' "
				+ m_paramList + " ' on nodes " + VerificationUtil.strArr2List(m_nodeList));
		
		SystemUtil.retrieveParamNameValueInfo(m_paramType, m_paramList, m_nodeList);

		m_result.setStatus(Result.SUCCESSFUL);
		return m_result;
	}

}
