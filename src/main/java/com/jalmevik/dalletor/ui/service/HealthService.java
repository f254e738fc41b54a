/*
 * Runs as the app's notification listener and keeps a foreground notification. Each posted or
 * removed notification is passed to NotificationHelper. The foreground notification shows either
 * daily step and calorie counts or a live sport readout, chosen by mCurrentMode. Start intents
 * either switch that mode or carry new figures, and figures for a mode that is not current are
 * dropped. A Handler loop started in onCreate checks once a minute whether the listener is still
 * running and, under set conditions, toggles the component off and on again.
 */
package com.jalmevik.dalletor.ui.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;
import com.jieli.component.utils.PreferencesHelper;
import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper;
import com.jalmevik.dalletor.tool.notification.NotificationHelper;
import com.jalmevik.dalletor.ui.home.HomeActivity;
import com.jalmevik.dalletor.util.CalendarUtil;
import com.jalmevik.dalletor.util.LogUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class HealthService extends NotificationListenerService {
    private final NotificationHelper mNotificationHelper = NotificationHelper.getInstance();
    /**
     * Both display modes post under this one id, so each startForeground call replaces the
     * previous readout, and onDestroy cancels it by the same id.
     */
    public static final int FOREGROUND_NOTIFICATION_ID = 0x1369;
    /**
     * The action and the extra key share one string. A mode-change intent carries this action plus
     * the new mode in the extra, and that value must equal ACTION_SPORT_MODE or
     * ACTION_HEALTH_RECORD to have any effect.
     */
    public static final String ACTION_CURRENT_MODE = "current_mode";
    public static final String EXTRA_CURRENT_MODE = "current_mode";

    public static final String ACTION_HEALTH_RECORD = "com.jalmevik.dalletor.action.health_record";

    public static final String EXTRA_STEP = "step";

    public static final String EXTRA_KCAL = "kcal";
    public static final String EXTRA_DISTANCE = "distance";

    public static final String ACTION_SPORT_MODE = "com.jalmevik.dalletor.action.sport_mode";
    public static final String EXTRA_SPORT_TIME = "sport_time";
    public static final String EXTRA_SPORT_DISTANCE = "sport_distance";
    public static final String EXTRA_SPORT_PACE = "sport_pace";

    public static final String ACTION_ACTIVITY_CLASS = "activity_class";
    /**
     * Used as the action of the broadcast sent when the sport-mode notification is tapped.
     */
    public static final String EXTRA_ACTIVITY_CLASS = "activity_class";

    private static final int MSG_CHECK_NOTIFICATION_LISTENER = 0xE3C;
    /**
     * Milliseconds between listener checks; the first check instead runs 3000 ms after
     * startNotificationListenerCheck.
     */
    private static final int CHECK_NOTIFICATION_INTERVAL = 60 * 1000;

    private Timer timer;

    /**
     * Wall-clock milliseconds of the most recent posted notification. 0 means none has arrived
     * since the service was created, and ensureCollectorRunning treats that as overdue.
     */
    public long notificationSuccessTime = 0;

    /**
     * The last intent drawn in health mode, stored at the end of updateHealthRecord. onCreate
     * draws a blank intent while the mode is still health, so this is set before any mode switch
     * reads it.
     */
    private Intent mCacheIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mCurrentMode starts as ACTION_HEALTH_RECORD, so this posts the foreground notification
        // with zero counts right away. Only after that are the listener toggled and the check loop
        // started.
        updateHealthRecord(new Intent());
        toggleNotificationListenerService();
        startNotificationListenerCheck();
    }

    @Override
    public void onDestroy() {
        NotificationHelper.cancelNotification(getApplicationContext(), FOREGROUND_NOTIFICATION_ID);
        // Removes any pending check message and clears the flag, so the handler does not
        // reschedule itself after the service is gone.
        stopNotificationListenerCheck();

        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Records the arrival time before handling, which tells the periodic check that the
        // listener is still delivering.
        notificationSuccessTime = System.currentTimeMillis();

        // Passes 0 for a posted notification; onNotificationRemoved passes 1 for the same helper
        // call.
        mNotificationHelper.checkAndHandleNotification(getApplicationContext(), 0, sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        mNotificationHelper.checkAndHandleNotification(getApplicationContext(), 1, sbn);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (null == intent) {
            // A null intent gets no mode or display handling; only the return value is chosen
            // here.
            return START_STICKY_COMPATIBILITY;
        }
        // Mode is handled first so a switch takes effect before any figures are drawn.
        // dealWithNotificationUI ignores the "current_mode" action, so one intent either changes
        // the mode or updates the figures, never both.
        dealWithNotificationMode(intent);
        dealWithNotificationUI(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Checks the running-service list for this component in this process and returns if it is
     * found. Otherwise it toggles the listener only when all of these hold: the
     * "enable_notification" preference is true, a device id is set, and no notification has
     * arrived in the last ten minutes.
     */
    private void ensureCollectorRunning() {
        ComponentName collectorComponent = new ComponentName(this, HealthService.class);

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInstanceRunning = false;
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null) return;
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            // Matching on the pid as well restricts the match to an instance in this app's own
            // process.
            if (serviceInfo.service.equals(collectorComponent) && serviceInfo.pid == android.os.Process.myPid()) {
                isInstanceRunning = true;
            }
        }
        if (isInstanceRunning) {
            LogUtils.d("监听服务已激活");
            return;
        }

        if (!PreferencesHelper.getSharedPreferences(this).getBoolean("enable_notification", false)) {
            return;
        }

        // 未绑定手表时不重启通知服务
        if (HealthApplication.Companion.getDeviceId().isEmpty()) {
            LogUtils.d("未绑定手表，不重启通知服务");
            return;
        }

        // 判断上次推送成功时间是否超过10分钟
        if (notificationSuccessTime > 0 && System.currentTimeMillis() - notificationSuccessTime < 10 * 60 * 1000) {
            LogUtils.d("未超过10分钟，不重启通知服务");
            return;
        }
        // Reached when notificationSuccessTime is 0 or at least 600000 ms old; for example, a
        // notification 4 minutes ago (240000 ms) returns above instead.
        LogUtils.w("未成功收到消息或超过10分钟未收到消息");

        toggleNotificationListenerService();
    }

    /**
     * Switches this component to disabled and straight back to enabled. DONT_KILL_APP keeps the
     * app process alive while its enabled state changes.
     */
    private void toggleNotificationListenerService() {
        LogUtils.d("重启通知服务");
        ComponentName thisComponent = new ComponentName(this, HealthService.class);

        PackageManager pm = getPackageManager();

        try {
            pm.setComponentEnabledSetting(thisComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(thisComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            LogUtils.d("Enabled or disabled component successfully.");

        } catch (SecurityException e) {
            LogUtils.d("Failed to enable or disable component due to insufficient permission.");
        } catch (IllegalArgumentException e) {
            LogUtils.d("Failed to enable or disable component due to invalid component name.");
        } catch (Exception e) {
            LogUtils.d("Failed to enable or disable component due to unknown reasons.");
        }
    }

    private void startNotificationListenerCheck() {
        LogUtils.w("startNotificationListenerCheck");
        // The flag prevents a second loop from being started. Pending messages are removed before
        // the first is queued so at most one check is waiting.
        if (isCheckNotification) return;
        mUIHandler.removeMessages(MSG_CHECK_NOTIFICATION_LISTENER);
        mUIHandler.sendEmptyMessageDelayed(MSG_CHECK_NOTIFICATION_LISTENER, 3000);
        isCheckNotification = true;
    }

    private void stopNotificationListenerCheck() {
        if (!isCheckNotification) return;
        mUIHandler.removeMessages(MSG_CHECK_NOTIFICATION_LISTENER);
        isCheckNotification = false;
    }

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
     * service.
     */
    private final Handler mUIHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_CHECK_NOTIFICATION_LISTENER:
                    //确保通知服务启动中，防止通知服务异常中断
                    ensureCollectorRunning();
                    // Rescheduling only while the flag is set means stopNotificationListenerCheck
                    // ends the loop even if a message has already been delivered.
                    if (isCheckNotification) {
                        mUIHandler.sendEmptyMessageDelayed(MSG_CHECK_NOTIFICATION_LISTENER, CHECK_NOTIFICATION_INTERVAL);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    private boolean isCheckNotification = false;
    /**
     * Decides which of updateHealthRecord and updateSportMode may draw; each returns early unless
     * this matches its own action.
     */
    private String mCurrentMode = ACTION_HEALTH_RECORD;

    private void dealWithNotificationMode(final Intent intent) {
        if (null == intent) return;
        if (!TextUtils.equals(intent.getAction(), ACTION_CURRENT_MODE)) {
            return;
        }
        String mode = intent.getStringExtra(EXTRA_CURRENT_MODE);
        // A missing mode, or the mode that is already current, is ignored, so repeating a mode
        // intent does not redraw the notification.
        if (TextUtils.isEmpty(mode) || TextUtils.equals(mCurrentMode, mode)) {
            return;
        }
        switch (mode) {
            case ACTION_SPORT_MODE: // 运动模式
                mCurrentMode = mode;
                // Uses a blank intent, so the sport view starts at zero time, distance and pace
                // until the first sport intent arrives.
                updateSportMode(new Intent());
                break;
            case ACTION_HEALTH_RECORD: // 健康记录
                mCurrentMode = mode;
                // Redraws the last cached counts instead of zeros when returning from sport mode.
                updateHealthRecord(mCacheIntent);
                break;
            default: // 未知模式
                break;
        }
    }

    private void dealWithNotificationUI(final Intent intent) {
        if (null == intent) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Routes by action; each update method then checks mCurrentMode itself, so figures for the
        // inactive mode are dropped.
        switch (action) {
            case ACTION_SPORT_MODE: // 运动模式
                updateSportMode(intent);
                break;
            case ACTION_HEALTH_RECORD: // 健康记录
                updateHealthRecord(intent);
                break;
            default: // 未知模式
                break;
        }
    }

    private void updateHealthRecord(final Intent intent) {
        if (!TextUtils.equals(mCurrentMode, ACTION_HEALTH_RECORD)) {
            return;
        }
        RemoteViews contentViews = new RemoteViews(getPackageName(), R.layout.notification_health_record);
        // Tests the night bit of uiMode; in dark mode the title is set to white and the figures
        // and units to dark gray, otherwise the layout's own colours stay.
        if ((getApplicationContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_YES) != 0) { //黑暗模式
            contentViews.setTextColor(R.id.tv_notification_title, getResources().getColor(android.R.color.white));
            contentViews.setTextColor(R.id.tv_health_step, getResources().getColor(android.R.color.darker_gray));
            contentViews.setTextColor(R.id.tv_health_step_unit, getResources().getColor(android.R.color.darker_gray));
            contentViews.setTextColor(R.id.tv_health_kcal, getResources().getColor(android.R.color.darker_gray));
            contentViews.setTextColor(R.id.tv_health_kcal_unit, getResources().getColor(android.R.color.darker_gray));
        }

        Intent openIntent = new Intent(HealthService.this, HomeActivity.class);
        // Tapping the health notification opens HomeActivity. FLAG_UPDATE_CURRENT reuses request
        // code 0 and refreshes any existing pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final Bitmap appIconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Notification notification = NotificationHelper.createNotification(getApplicationContext(), getString(R.string.app_name),
                getString(R.string.service_health_data), R.mipmap.ic_launcher, appIconBitmap, pendingIntent, contentViews);

        //初始值
        int step = intent.getIntExtra(EXTRA_STEP, 0);
        // Missing extras read as 0, so the blank intent from onCreate shows "0" steps and "0"
        // kcal.
        int kcal = intent.getIntExtra(EXTRA_KCAL, 0);
        contentViews.setImageViewResource(R.id.iv_app_logo, R.mipmap.ic_launcher);
        contentViews.setTextViewText(R.id.tv_notification_title, getString(R.string.app_name));
        contentViews.setTextViewText(R.id.tv_health_step, String.valueOf(step));
        contentViews.setTextViewText(R.id.tv_health_step_unit, getString(R.string.step));
        contentViews.setTextViewText(R.id.tv_health_kcal, String.valueOf(kcal));
        contentViews.setTextViewText(R.id.tv_health_kcal_unit, getString(R.string.kcal));
        // The views are filled in after createNotification and before the notification is posted
        // here.
        startForeground(FOREGROUND_NOTIFICATION_ID, notification);
        // Cached only after a successful draw, so a sport-mode call never overwrites the health
        // figures.
        mCacheIntent = intent;
    }

    private void updateSportMode(final Intent intent) {
        if (!TextUtils.equals(mCurrentMode, ACTION_SPORT_MODE)) {
            return;
        }
        RemoteViews contentViews = new RemoteViews(getPackageName(), R.layout.notification_health_running);
        int flags;
        // Android 12 (S) and later require a mutability flag on every PendingIntent, so
        // FLAG_IMMUTABLE is used there; older versions use FLAG_ONE_SHOT instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        final Bitmap appIconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Notification notification = NotificationHelper.createNotification(getApplicationContext(), getString(R.string.app_name),
                getString(R.string.service_health_data), R.mipmap.ic_launcher, appIconBitmap,
                PendingIntent.getBroadcast(getApplicationContext(), 0,
                        new Intent(EXTRA_ACTIVITY_CLASS), flags),
                contentViews);

        // Missing extras default to 0, giving "00:00"-style readouts for the blank intent used on
        // a mode switch.
        long sportTime = intent.getLongExtra(EXTRA_SPORT_TIME, 0);
        double sportDistance = intent.getDoubleExtra(EXTRA_SPORT_DISTANCE, 0);
        double sportPace = intent.getDoubleExtra(EXTRA_SPORT_PACE, 0);

        contentViews.setImageViewResource(R.id.iv_app_logo, R.mipmap.ic_launcher);
        // Time is divided by 1000 with integer division before formatting, for example 65500
        // becomes 65 seconds.
        contentViews.setTextViewText(R.id.tv_run_time, CalendarUtil.formatSeconds(sportTime / 1000));
        // Distance is divided by 1000 and shown to two decimals, for example 1234 becomes "1.23".
        // Pace below is split into whole minutes (sportPace / 60 % 60, floored) and remaining
        // seconds, for example 330 becomes "05:30".
        contentViews.setTextViewText(R.id.tv_run_distance, String.format(Locale.ENGLISH,  "%.2f", sportDistance / 1000));
        // 分钟取整数部分，避免四舍五入
        contentViews.setTextViewText(R.id.tv_run_pace, String.format(Locale.ENGLISH, "%02.0f:%02.0f",
                Math.floor(sportPace / 60 % 60), sportPace % 60));

        // Posts under the same id as health mode, replacing that notification.
        startForeground(FOREGROUND_NOTIFICATION_ID, notification);
    }

    /**
     * Does nothing during OTA. Otherwise it reconnects the device held in
     * HealthApplication.device, or falls back to the first history record; the outcome is only
     * logged.
     */
    private void reconnectDevice() {
        if (HealthApplication.inOta) {
            return;
        }
        BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();

        // 已有设备信息时直接重连
        if (HealthApplication.device != null) {
            // Returns right after starting the connection, so the history list is consulted only
            // when no device is held.
            bluetoothHelper.connectDevice(HealthApplication.device);
            return;
        }

        List<HistoryRecord> historyRecords = bluetoothHelper.getBluetoothOp().getHistoryRecordList();
        // Only the first entry of the history list is tried; an empty or null list just logs an
        // error.
        if (historyRecords != null && !historyRecords.isEmpty()) {
            bluetoothHelper.connectHistoryRecord(historyRecords.get(0), new OnHistoryRecordCallback() {
                @Override
                public void onSuccess(HistoryRecord historyRecord) {
                    LogUtils.i("设备重连成功：" + historyRecord.toString());
                }

                @Override
                public void onFailed(int i, String s) {
                    LogUtils.e("设备重连失败，i:" + i + " 信息：" + s);
                }
            });
        } else {
            LogUtils.e("重连失败，历史连接设备信息为空");
        }
    }
}
