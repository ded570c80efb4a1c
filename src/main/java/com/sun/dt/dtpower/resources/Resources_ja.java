/*
 * Supplies the Japanese text for the same set of titles, buttons, labels, scheme names and error
 * messages, keyed by the same English strings as the other locale bundles.
 * ResourceBundle.getBundle selects this class by its _ja suffix for a Japanese locale of base name
 * com.sun.dt.dtpower.resources.Resources. getString resolves a key against the table that
 * ListResourceBundle builds from the array returned by getContents.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * Needs public access and the implicit no-argument constructor so ResourceBundle can instantiate
 * it when resolving a Japanese locale.
 */
public class Resources_ja extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Hands out the one static array on every call. ListResourceBundle turns its rows into a
        // lookup map when the bundle is first queried.
        return contents;
    }
    /**
     * Values are returned exactly as stored and need not mirror the key's spacing. " and " maps to
     * " から ", while "current scheme is " maps to text with no trailing space. Any string a caller
     * joins to these fragments is placed against them unchanged. Embedded \n breaks the longer
     * confirmation and unsaved-edit messages into lines.
     */
    static final Object[][] contents = {
	{"Dtpower Title",		"電源管理ツール"},
	{"Autoshutdown Title",		"電源管理ツール (自動停止)"},

	{"More Button",			"拡張"},
	{"Less Button",			"簡易"},
	{"OK Button",			"了解"},
	{"Cancel Button",		"取消し"},
	{"Help Button",			"ヘルプ"},

	{"Device Idle Time Before Power Saving Starts:",	"省電力を開始するまでのデバイスアイドル時間:"},

	{"Override Device Idle Time For:",	"デバイスアイドル時間より優先:"},
	{"Processors",				"プロセッサ"},
	{"Displays",				"ディスプレイ"},
	{"Disks",				"ディスク"},
	{"Quick Edit",				"簡易編集"},
	{"Autoshutdown Enabled",		"自動停止機能を有効"},
	{"Edit Button",				"編集 . . ."},
	{"Current Power Saving Scheme",		"現在の省電力スキーマ"},
	{"Hour",				"時間"},
	{"Minute",				"分"},
	{"Second",				"秒"},
	{"Always On",				"常にオン"},

	{"Missing or unreadable scheme directory: ",		"スキーマディレクトリがないまたは読み取れません: "},
	{"Scheme link file missing.  Pleast contact system administrator.",
		"スキーマリンクファイルがありません。システム管理者にお問い合わせください。"},
	{"current scheme is ",		"現在のスキーマ"},
	{"Unrecognized scheme.  Please contact system administrator.",		"認識できないスキーマです。システム管理者にお問い合わせください。"},
	{"I/O error reading scheme directory or file.",	"スキーマのディレクトリまたはファイルを読み取る際に入出力エラーが発生しました。"},
	{"Unrecognized option ",	"認識できないオプション "},
	{"parse exception",		"解析で例外が発生しました"},
	{"Autoshutdown enabled between ",		"自動停止機能の有効時間"},
	{" and ",			" から "},
	{"Unsaved edits Dialog",	"保存されていない変更内容があります。\n基本画面で [了解] をクリックして保存するか、\nまたは [取消し] をクリックして保存せずに終了してください。"},
	{"Invalid format for duration",			"時間の書式が正しくありません"},
	{"Error encountered changing power state.",	"電源の状態を変更する際にエラ−が発生しました。"},
	{"Error writing ",		"書き込みエラーが発生しました"},
	{"Error processing scheme file: ",		"スキーマファイルを処理する際にエラーが発生しました: "},
	{"Scheme Confirm Message",	"システムの現在の電源管理の設定は、\n最後に選択された電源管理スキーマと異なります。\n現在の設定でよろしいですか? 現在の設定を使用する場合は [はい] を、\n最後に選択されたスキーマを使用する場合は [いいえ] をクリックしてください。"},
	{"Scheme Override Confirmation",			"スキーマ上書きの確認"},

	{"Autoshutdown Instructions",		"コンピュータを完全に停止し、その後再起動することができます。停止前に行なった処理はすべて保存されます。"},
	{"Shut Down Computer If Idle Between:",	"この時間内にアイドル状態になった場合、システムを停止する:"},
	{"and",					"から"},
	{"Shutdown During This Interval If Idle For:",	"上記の時間内で次に指定した時間アイドル状態になった場合、システムを停止する:"},
	{"Shutdown Criteria:",			"システム停止条件:"},
	{"Pre-Shutdown Idleness Requirement:",	"システムを停止するアイドル状態の条件:"},
	{"Invalid format or value for End Time",			"終了時刻の書式または値が正しくありません。"},
	{"Restart at ",				"次の時刻に再起動: "},
	{"Unsaved Autoshutdown Dialog",	"保存されていない変更内容があります。自動停止画面上の [了解] をクリックして保存するか、または [取消し] をクリックして保存せずに終了してください。 "},
	{"Invalid format or value for Start Time.",		"開始時刻の書式または値が正しくありません。"},
	{"Invalid format or value for End Time.",		"終了時刻の書式または値が正しくありません。"},
	{"Ex: ",				"例: "},
	{"dtpower could not be started due to an internal error.",	"内部エラーのために dtpower を起動できませんでした。"},

        // scheme labels
        {"Save power on all devices",      "すべてのデバイスで省電力"},
        {"Save power on displays only",         "ディスプレイのみ省電力"},
        {"No power saving",                   "省電力なし"},
        {"Save power as customized by user",  "カスタマイズ省電力"},

	// device sub scheme names
        {"Standard", "標準"},
        {"Minimal", "最小"},
	{"Disabled", "電源管理なし"},

        // scheme name
        {"*Customized*",        "*カスタマイズ*"},

	// Power scheme errors
	{"Could not open DISPLAY.",			"DISPLAY をオープンできませんでした。"},
	{"Could not set DPMS timeouts.",		"DPMS タイムアウトを設定できませんでした。"},
	{"Could not enable DPMS.",			"DPMS を有効にできませんでした。"},
	{"Could not disable DPMS.",			"DPMS を無効にできませんでした。"},
	{"Could not open /etc/.cpr_config.",		"/etc/.cpr_config を開くことができませんでした。"},
	{"Could not build device list.",		"デバイスリストを構築できませんでした。"},
	{"Could not open power management device (/dev/pm).",	"電源管理デバイス (/dev/pm) をオープンできませんでした。" },
	{"Could not get power management status from system.",	"システムから電源管理のステータスを取得できませんでした。"},
	{"Unable to check power management permissions.",		"電源管理のアクセス権を検査できませんでした。"},

        // missing help set file message
        {"Could not find help set file: ", "ヘルプファイルが見つかりませんでした: "},

        // Insufficient permission message
        {"Insufficient permission",       "このコンピュータで設定を変更するためのアクセス権が十分ではありません"}

    };
}
