/*
 * Checks the server's version info against the installed version name and decides whether to show
 * an update dialog. queryVersion fetches the info, compares the local version with the minimum and
 * newest versions, and shows a dialog that must be shown when below the minimum but otherwise
 * appears only once per newest version, remembered in shared preferences when it is dismissed.
 * showDialog publishes whether a dialog is up. Every request stores its subscription in
 * queryDisposable, so a new call cancels any pending one. compareVersion orders dotted or
 * underscored numeric versions segment by segment.
 */
package com.fy.yft.utils.version

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.talnevio.logosqai.config.Param
import com.talnevio.logosqai.entity.VersionsBean
import com.talnevio.logosqai.net.AppHttpFactory
import com.talnevio.logosqai.net.NetObserver
import com.talnevio.logosqai.toast.ToastUtils
import com.talnevio.logosqai.ui.activity.VersionsDialog
import com.talnevio.logosqai.utils.DeviceUtils
import com.talnevio.logosqai.utils.SharedPreferencesUtils

import io.reactivex.disposables.Disposable

class VersionUtils private constructor() {

    var queryDisposable: Disposable? = null
    var showDialog = MutableLiveData<Boolean>()
    var isShow = false

    companion object {
        /**
         * Lazily created single instance; the constructor is private, so all callers share the
         * same disposable and LiveData.
         */
        val instance: VersionUtils by lazy { VersionUtils() }
    }

    //查询是否有版本更新
    fun queryVersion(activity: Activity, isHint: Boolean) {
        // Cancels any request still pending from an earlier call before starting a new one.
        queryDisposable?.dispose()
        val myVersion = getVersionName(activity)
        AppHttpFactory.getAppVersionInfo().subscribe(object : NetObserver<VersionsBean>(null) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                queryDisposable = d
            }

            override fun doOnSuccess(resp: VersionsBean) {
                super.doOnSuccess(resp)
                // Without both a newest and a minimum version nothing is decided, and showDialog
                // keeps its previous value.
                if (!TextUtils.isEmpty(resp.newest_version) && !TextUtils.isEmpty(resp.min_version)) {
                    val isNewVersion =
                            compareVersion(myVersion, resp.min_version) < 0 || compareVersion(
                                    myVersion,
                                    resp.newest_version
                            ) < 0
                    // The no-update toast appears only when the caller asked for hints and the
                    // local version is already at or above the newest.
                    if (isHint && compareVersion(myVersion, resp.newest_version) >= 0) ToastUtils.getInstance().show("暂无新版本！")
                    val mustUpdate = compareVersion(myVersion, resp.min_version) < 0
                    //是否已经弹窗显示过
                    val curVersion =
                            SharedPreferencesUtils.getInstance().getString(Param.CUR_VERSION_DIALOG)
                    val isShow =
                            !TextUtils.isEmpty(curVersion) && curVersion == resp.newest_version
                    // Example: local 1.2.0, min 1.0, newest 1.3 gives mustUpdate false and
                    // isNewVersion true, so the dialog shows only if the stored version is not
                    // 1.3; with min 1.3 it shows every time.
                    val show = mustUpdate || (isNewVersion && !isShow)
                    showDialog.value = show
                    if (show) {
                        //更新弹窗
                        val versionsDialog = VersionsDialog(activity, null, mustUpdate)
                        versionsDialog.setTitle(resp.newest_version)
                        versionsDialog.setMessage(resp.change_log)
                        //监听dialog销毁
                        versionsDialog.setOnDismissListener { dialog ->
                            SharedPreferencesUtils.getInstance().putString(Param.CUR_VERSION_DIALOG, resp.newest_version)
                            showDialog.value = false
                        }
                        versionsDialog.show()
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.getInstance().show(e.message)
            }
        })
    }

    /**
     * 手动检测更新
     */
    fun checkNewVersion(activity: Activity?) {
        // Shares queryDisposable with queryVersion, so either call cancels the other's pending
        // request.
        queryDisposable?.dispose()
        val myVersion = activity?.let { getVersionName(it) }.toString()
        AppHttpFactory.getAppVersionInfo().subscribe(object : NetObserver<VersionsBean>(null) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                queryDisposable = d
            }

            override fun doOnSuccess(resp: VersionsBean) {
                super.doOnSuccess(resp)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.getInstance().show(e.message)
            }
        })
    }

    /**
     * 获取本地versionName
     */
    private fun getVersionName(context: Context): String {
        var versionName = DeviceUtils.getVersionName(context)
        if (!TextUtils.isEmpty(versionName)) {
            // Drops everything from the first hyphen, so 2.1.0-beta becomes 2.1.0; an empty name
            // is returned unchanged.
            versionName = versionName.split("-").toTypedArray()[0]
        }
        return versionName
    }

    /**
     * 比较版本号的大小, 前者大则返回一个正数, 后者大返回一个负数, 相等则返回0
     */
    fun compareVersion(v1: String, v2: String): Int {
        var diff = 0L
        if (v1 == v2) return 0
        // Segments split on dots or underscores must be numeric, because toLong throws on anything
        // else.
        val versionArr1 = v1.split("[._]".toRegex()).toTypedArray()
        val versionArr2 = v2.split("[._]".toRegex()).toTypedArray()

        val minLen = versionArr1.size.coerceAtMost(versionArr2.size)

        var i = 0

        while (i < minLen) {
            // diff keeps the difference of the first unequal segment; the loop stops there.
            if ((versionArr1[i].toLong() - versionArr2[i].toLong()).also { diff = it } != 0L) break
            i++
        }
        // When all shared segments match, the longer version is greater only if an extra segment
        // is positive: 1.2 vs 1.2.0 gives 0, 1.2 vs 1.2.1 gives -1.
        if (diff == 0L) {
            var j = i

            while (j < versionArr1.size) {
                if (versionArr1[j].toLong() > 0) return 1
                j++
            }
            var k = i

            while (k < versionArr2.size) {
                if (versionArr2[k].toLong() > 0) return -1
                k++
            }
            return 0
        }
        // Only the sign is returned, so 1.10 vs 1.9 yields 1 rather than the raw difference.
        return if (diff > 0) 1 else -1
    }
}
