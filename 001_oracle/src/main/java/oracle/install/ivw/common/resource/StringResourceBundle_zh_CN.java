/*
 * Supplies the Simplified Chinese text for installer messages: root-script results,
 * installer-update and patch progress, cluster downgrade and node-deletion instructions, and
 * password prompts. A single static table pairs each message key with its translated text, and the
 * getData override hands that table to the ApplicationResourceBundle base class. The _zh_CN suffix
 * follows the Java ResourceBundle naming convention for locale-specific variants.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Holds no state of its own beyond the shared static table, so every instance returns identical
 * data.
 */
public class StringResourceBundle_zh_CN extends ApplicationResourceBundle {
	/**
	 * Each row is a two-element array, key first and Chinese text second, and no key appears
	 * twice. Numbered placeholders such as {0} and {1} are filled by position, so a translation
	 * must keep the same indices as its key expects; for example, the failed-installer-update
	 * status text uses {0}, {1} and {2}. The root-on-many-nodes and plain root downgrade keys
	 * carry identical text, so editing one leaves the other unchanged.
	 */
	final static private Object[][] contents =
	{
			{ "RootScriptExecutor.upgrade.script.name", "GI 升级" },
			
			{ "RootScriptExecutor.install.script.name", "GI 安装" },
			
			{ "RootScriptExecutor.successful.nodes.message",
					"已成功在以下节点上运行 {0} 脚本：{1}" },
			
			{ "RootScriptExecutor.failed.nodes.message",
					"在以下节点上运行脚本 {0} 失败：{1}" },
			
			{ "RootScriptExecutor.exception.details", "异常错误详细信息" },
			
			{ "RootScriptExecutor.exception.stackDetails", "堆栈跟踪" },
			
			{ "RootScriptExecutor.failed.node.execution.status", "失败节点的运行状态：" },
			
			{ "RootScriptExecutor.succeeded.node.execution.status", "成功节点的运行状态：" },
			
			{ "RootScriptExecutor.errors.text", "错误" },
			
			{ "RootScriptExecutor.standard.output.text", "标准输出" },
			
			{ "RootScriptExecutor.custom.script.logFile.name", "<特定于脚本的日志文件>"},
			
			{ "status.perform.remote.operations.text", "正在执行远程操作..." },
			
			{ "LogSafetyChecker.copyLogsTo", "已将安装会话日志移动到:" },
			
			{ "shared.home.info.message",	"主目录路径 {0} 在节点之间共享。" },
			
			{
					"CreateGoldImageJob.progress.createGoldImage",
					"正在创建 Gold Image"
			},
			{
					"validate.home.nonreadable.files.text",
					"正在检查 Oracle 主目录中是否有无法访问的文件..."
			},
			{
					"InstallerPatchJob.applyInstallerUpdates.start",
					"从以下位置应用安装程序更新: {0}"
			},
			{
					"InstallerPatchJob.applyInstallerUpdates.filesCopied",
					"复制的文件数: {0}"
			},
			{
					"InstallerPatchJob.logLocation",
					"可以在以下位置找到日志: {0}"
			},
			{
					"InstallerPatchJob.revert.noActionRequired",
					"错误: 没有任何可还原的内容。"
			},
			{
					"InstallerPatchJob.revert.success",
					"已成功还原失败的安装程序更新 ({0})。"
			},
			{
					"InstallerPatchJob.attachHome.start",
					"正在准备要打补丁的主目录..."
			},
			{
					"InstallerPatchJob.attachHome.failed",
					"准备主目录以应用补丁程序时失败。有关详细信息, 请查看 {0} 中的日志。"
			},
			{
					"InstallerPatchJob.updateOpatch.moved",
					"已将现有 OPatch 软件移动到 ({0})。"
			},
			{
					"InstallerPatchJob.updateOpatch.updated",
					"已成功将提供的 OPatch 软件从 ({0}) 复制到 Oracle 主目录 ({1})。"
			},
			{
					"InstallerPatchJob.applyPatch.start",
					"正在应用补丁程序 {0}..."
			},
			{
					"InstallerPatchJob.applyPatch.end",
					"已成功应用补丁程序。"
			},
			{
					"InstallerPatchJob.applyPatch.failed",
					"应用补丁程序时 OPatch 命令失败。有关详细信息, 请查看 {0} 中的日志。"
			},
			{
					"InstallerPatchJob.checkStatus.failedInstallerUpdate",
					"错误: 未清理主目录。由于安装程序更新 ({1}) 的 ({0}) 操作失败, 无法使用此主目录。请单独使用 ({2}) 标记来删除失败的安装程序更新。" 
			},
			{
					"InstallerPatchJob.checkStatus.failedOpatch",
					"错误：未清理主目录。由于此主目录中有失败的 OPatch 操作，无法使用此主目录。请使用其他主目录继续。"
			},
			{ "Downgrade.crs.header", "按照以下说明完成集群降级。" },
			
			{ "Downgrade.crs.user.root.manynodes",
					"以 root 用户身份，在以下节点上运行以下命令。" },
			
			{ "Downgrade.crs.user.mgmtua.gridowner",
					"以网格所有者身份，在已尝试降级的节点上运行以下命令。" },
			
			{ "Downgrade.crs.user.root", "以 root 用户身份，在以下节点上运行以下命令。" },
			
			{ "Downgrade.crs.user.root.onenode",
					"以 root 用户身份，在已成功完成降级脚本的任一节点上运行以下命令。" },
			
			{ "Downgrade.crs.user.gridowner",
					"以网格所有者身份，在已成功完成降级脚本的任一节点上运行以下命令。" },
			
			{ "Downgrade.crs.sequence.steps",
					"您可以在除一个节点外的其他所有集群节点上并行运行降级脚本。在降级所有其他节点之后降级最后一个节点。确保最后一个节点是中心节点。" },
            
            { "Downgrade.crs.user.gridowner.deletemgmtdb",
                "以网格所有者身份，在本地节点上运行以下命令" },
			
			{ "Deletenode.crs.header",
					"按照以下说明在所选远程节点上完成删除节点的操作。" },
			
			{ "Deletenode.crs.user.root.deconfig",
					"以 root 用户身份，在以下节点上运行以下命令：" },
					
			{ "Deletenode.crs.user.gridowner.giclean",
					"以网格所有者身份，在已成功完成取消配置脚本的所有远程节点上运行以下命令以清除各软件部分。" },					
					
			{ "Deletenode.crs.user.gridowner.detachhome",
					"以网格所有者身份，在已成功完成取消配置脚本的所有远程节点上运行以下命令，以对网络共享文件系统上的 Oracle 主目录执行分离主目录操作。" },						
					
			{ "Deletenode.crs.user.root.crsctl",
					"以 root 用户身份，在本地节点 ({0}) 上运行以下命令。" },

			{ "PasswordVariable.confirmPassword", "确认密码：" },
			{ "RunRootscript.prompt", "以 root 操作系统用户身份运行以下命令：{0}" }
	};

	/**
	 * Hands the base class the table to look keys up in.
	 */
	@Override
	protected Object[][] getData() {
		// Returns the one static array itself on every call, so every instance and every call
		// share the same rows.
		return contents;
	}

}
