/*
 * Provides the Japanese texts for the ASM cluster file system message keys as a ListResourceBundle
 * table, which is chosen when lookup resolves a Japanese locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaOFSMessageBundle_ja extends ListResourceBundle
{
  /**
   * Hands back the shared static table; lookup builds its key map from it once and then answers
   * later keys without calling this again.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows use the same {key, text} form and the same keys and {n} slots as the other tables. Slots
   * keep their meaning even where Japanese word order moves them. In MOUNT_OFS_FAILURE, for
   * example, {0} is still the file system and {1} the mount point, because a slot is matched by
   * its number and not by its position in the sentence.
   */
  static final Object[][] contents =
  {
 {"CREATE_OFS_SUCCESS",
 "{0}でのACFSの作成が正常に完了しました。ACFSを使用するにはマウントする必要があります。"},
{"CREATE_OFS_FAILURE",
"{0}でのACFSの作成に失敗し、次のメッセージが返されました:\n{1}"},
{"FETCH_OFSS_SUCCESS",
"ファイルシステムが正常にフェッチされました。詳細は、{0}を参照してください。"},
{"MOUNT_OFS_SUCCESS",
 "ACFS {0}は{1}に正常にマウントされました。"},
{"MOUNT_OFS_FAILURE",
"ACFS {0}の{1}へのマウントに失敗し、次のメッセージが返されました:\n{2}"},
{"MOUNTALL_OFSS_SUCCESS",
"すべてのACFSは正常にマウントされました。"},
{"MOUNTALL_OFSS_FAILURE",
"すべてのACFSのマウントに失敗し、次のメッセージが返されました:\n{0}"},
{"MOUNTPOINT_ADD_REGISTRY_SUCCESS",
"マウント・ポイント<{0}, {1}>は正常に登録されました。"},
{"MOUNTPOINT_ADD_REGISTRY_FAILURE",
"マウント・ポイント<{0}, {1}>の登録に失敗し、次のメッセージが返されました:\n{2}"},
{"MOUNTPOINT_REMOVE_REGISTRY_SUCCESS",
"マウント・ポイント<{0}, {1}>は正常に登録解除されました。"},
{"MOUNTPOINT_REMOVE_REGISTRY_FAILURE",
"マウント・ポイント<{0}, {1}>の登録解除に失敗し、次のメッセージが返されました:\n{2}"},
{"DISMOUNT_OFS_SUCCESS",
 "ACFS {0}は正常にディスマウントされました。"},
 {"DISMOUNT_OFS_FAILURE",
"ACFS{0}のディスマウントに失敗し、次のメッセージが返されました:\n{1}"},
{"DISMOUNTALL_OFSS_SUCCESS",
"すべてのACFSは正常にディスマウントされました。"},
{"DISMOUNTALL_OFSS_FAILURE",
"すべてのACFSのディスマウントに失敗し、次のメッセージが返されました:\n{0}"},
{"RESIZE_OFS_SUCCESS",
 "ASMクラスタ・ファイルシステム{0}は正常にサイズ変更されました。"},
{"VOLUME_NOT_ENABLED",
"選択したASMボリュームは無効です。ASMクラスタ・ファイルシステムを作成するには、ASMボリュームを有効にする必要があります。"},
{"RESIZE_OFS_FAILURE",
"ACFS {0}のサイズ変更に失敗し、次のメッセージが返されました:\n{1}"},
{"DELETE_OFS_SUCCESS",
 "ASMクラスタ・ファイルシステム{0}は正常に削除されました。"},
{"DELETE_OFS_FAILURE",
"ACFS {0}の削除に失敗し、次のメッセージが返されました:\n{1}"},
{"INCOMPLETE_OPERATION",
"操作ステータスを確認できません。確認して再試行してください。"},
{"CANNOT_DELETE_MOUNTED_OFS_RAC",
"マウントしたASMクラスタ・ファイルシステムを削除できません。ファイルシステムを削除しようとする前に、すべてのノードでアンマウントしてください。"},
{"CHECK_MOUNT_STATUS_FAILED_RAC",
"ASMクラスタ・ファイルシステムのマウント・ステータスを確認できません。ASMインスタンスに接続できません。根本的な問題:"},
{"CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC",
"マウントされているASMクラスタ・ファイルシステムによって使用されているディスク・グループを削除できません。基礎となるファイルシステムをアンマウントし、操作を再試行してください。"}
  };
}
