/*
 * Shows a new-version dialog and drives its download-then-install flow. The constructor only
 * stores values. openDailog builds the dialog and takes over its positive button, and download
 * fetches the APK through OkgoUtils into the cache and updates the button. install hands the file
 * to the system installer. apkFile is the shared state: it is null until a download succeeds, and
 * after that it sends later taps straight to install.
 */
package com.dorlaria.suidianda.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 版本更新弹窗。enforce 为 1 时强制更新：没有取消按钮，返回键和点外部都不能关闭；
 * 其他值为可选更新。点"立即更新"经 OkgoUtils 下载安装包，下载完成后调起系统安装。
 */
public class UpVersion {

    /**
     * FileProvider.getUriForFile looks up a provider registered under exactly this authority and
     * throws if none exists.
     */
    private static final String AUTHORITY = "com.dorlaria.suidianda.fileprovider";
    private static final String APK_NAME = "suidianda.apk";

    private final Activity activity;
    private final String downloadurl;
    private final String content;
    private final int enforce;
    private AlertDialog dialog;
    /** 已下载好的安装包，强制更新时可再次点击安装 */
    private File apkFile;

    public UpVersion(Activity activity, String downloadurl, String content, int enforce) {
        this.activity = activity;
        this.downloadurl = downloadurl;
        this.content = content;
        this.enforce = enforce;
    }

    public void openDailog() {
        // Only the value 1 forces the update; 0, 2 or any other value gives an optional dialog.
        boolean force = enforce == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!force);
        dialog.show();
        // 点击后不自动关闭，下载中按钮显示进度状态
        final Button btnUpdate = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The listener is set after show() because getButton returns null until the dialog is
        // shown.
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a download has succeeded, taps open the installer again without downloading
                // anew.
                if (apkFile != null) {
                    install(apkFile);
                    return;
                }
                // Disabling the button keeps a second tap from starting another download into the
                // same file.
                btnUpdate.setEnabled(false);
                btnUpdate.setText("正在下载…");
                download(btnUpdate);
            }
        });
    }

    private void download(final Button btnUpdate) {
        // The APK goes into the app's cache directory under the fixed name APK_NAME.
        String dir = activity.getCacheDir().getAbsolutePath();
        OkgoUtils.downLoad(downloadurl, new FileCallback(dir, APK_NAME) {
            @Override
            public void onSuccess(Response<File> response) {
                apkFile = response.body();
                btnUpdate.setEnabled(true);
                btnUpdate.setText("立即安装");
                // Optional updates close the dialog before installing. Forced ones keep it open,
                // with the button now offering to install.
                if (enforce != 1) {
                    dialog.dismiss();
                }
                install(apkFile);
            }

            @Override
            public void onError(Response<File> response) {
                // After a failure the button is reset and apkFile stays null, so the next tap
                // downloads again.
                super.onError(response);
                btnUpdate.setEnabled(true);
                btnUpdate.setText("立即更新");
                ToastUtils.showToast("下载失败，请重试");
            }
        });
    }

    /**
     * 调起系统安装界面，7.0 以上经 FileProvider 授权读取
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the installer in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
