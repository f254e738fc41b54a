/*
 * Gathers app and device facts for the running package (version code and name, OS release, model,
 * manufacturer) and builds a device id that is cached in a static field for the life of the
 * process. Version lookups go through the application held by HealthApplication's view model, so
 * that must be set up before they are called. Two helpers show a two-button AskDialog whose
 * confirm button opens the sign-in or profile screen.
 */
package com.jalmevik.dalletor.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.dialog.AskDialog;
import com.jalmevik.dalletor.ui.login.SignInByPhoneActivity;
import com.jalmevik.dalletor.ui.mine.ProfileActivity;

import java.util.UUID;

public class AppUtils {
    private static volatile String udid = null;

    public static String getPackageName() {
        return HealthApplication.getAppViewModel().getApplication().getPackageName();
    }

    public static int getAppVersionCode() {
        // Stays 0 when the package manager cannot find this package.
        int versionCode = 0;
        try {
            versionCode = HealthApplication.getAppViewModel().getApplication().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAppVersionName() {
        // Stays empty when the package lookup fails.
        String versionName = "";
        try {
            versionName = HealthApplication.getAppViewModel().getApplication().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }


    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // The pattern matches any run of whitespace, so all spaces are removed, e.g. "Pixel 7
            // Pro" becomes "Pixel7Pro"; a null model becomes an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceId(Context context) {
        LogUtils.d("开始获取PhoneID");
        // Once udid is set, later calls return the cached value, so the context is only used while
        // udid is still null.
        if (udid == null) {
            synchronized (AppUtils.class) {
                // A name-based UUID of the ANDROID_ID bytes, with dashes stripped, gives 32 hex
                // digits after the leading "2", 33 characters in all; the same input always yields
                // the same id.
                udid = "2" +
                        UUID.nameUUIDFromBytes(getAndroidID(context).getBytes()).toString()
                                .replace("-", "");
            }
        }
        return udid;
    }

    private static String getAndroidID(Context context) {
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Value shared by many devices, so it cannot identify one
        if ("9774d56d682e549c".equals(ANDROID_ID)) {
            return "";
        } else {
            // A null setting becomes empty, so the caller can call getBytes without a null check.
            return ANDROID_ID == null ? "" : ANDROID_ID;
        }
    }

    public static void userLoginDialog(Context context) {
        AskDialog dialog= new AskDialog(context,context.getString(R.string.to_user_login_dialog_title));
        dialog.setLeftButtonText(context.getString(R.string.cancel));
        dialog.setRightButtonText(context.getString(R.string.login));
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens sign-in and then closes the dialog.
                context.startActivity(new Intent(context,SignInByPhoneActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void perfectUserInfoDialog(Context context) {

        AskDialog dialog= new AskDialog(context, context.getString(R.string.improve_personal_information));
        dialog.setLeftButtonText(context.getString(R.string.cancel));
        dialog.setRightButtonText(context.getString(R.string.perfect));
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context,ProfileActivity.class));
            }
        });
        dialog.show();
    }
}
