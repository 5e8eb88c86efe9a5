/*
 * Stores notification content received as JSON and posts it as local notifications under one fixed
 * id, so only the newest one is shown. saveNotifyContent parses the payload into the
 * NotifyContentDataBean singleton. pushNotificationIfAllowed checks the system permission, a
 * per-date count against a configured limit and a ten-minute gap, then calls showNextNotify, which
 * picks entries in rotation from a stored position. showNotification builds a custom RemoteViews
 * notification whose layout, icon and tap target depend on the entry's type, url and go fields.
 * The static notificationManager lets showNextNotify cancel the previous notification first.
 */
package app.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import common.storage.SpHelper;

import java.util.List;

import org.json.JSONObject;

public class NotificationHelper {
    public static void saveNotifyContent(String resultCon) {
        // An empty string is ignored. Otherwise the text must be a JSON object whose item value
        // Gson reads as a list of NotifyContentData.
        if (!resultCon.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(resultCon);
                String item = jsonObject.getString("item");
                Gson gson = new Gson();
                List<NotifyContentData> notifies = gson.fromJson(item, new TypeToken<List<NotifyContentData>>() {
                }.getType());
                // Only a non-empty list replaces the stored content; a null or empty list keeps
                // the previous content.
                if (notifies != null && notifies.size() > 0) {
                    NotifyContentDataBean.setInstance(notifies);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public static void pushNotificationIfAllowed(Context context) {
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // If the user has turned notifications off for the app, nothing is posted and no counter
        // changes.
        if (!notificationsEnabled) {
            return;
        }
        // The limit comes from the wakeupPushMaxNum config value, with 5 as the default. Text that
        // is not an integer makes parseInt throw.
        int maxPushNum = Integer.parseInt(BFYConfig.getOtherParamsForKey("wakeupPushMaxNum", "5"));
        // The count is keyed by PrivacyUtil.formatDate of the current time, so each new key value
        // starts again from 0.
        int todayNum = SpHelper.getInstance().getInt(PrivacyUtil.formatDate(System.currentTimeMillis()), 0);
        long lastPushTime = SpHelper.getInstance().getLong("lastPushTime", 0L);
        Log.e("NotificationHelper", "push1" + (todayNum < maxPushNum));
        // Trace: with a limit of 5, a count of 4 and a last push 11 minutes ago, this posts and
        // stores 5. Later calls under the same key stop here, because 5 < 5 is false.
        if (todayNum < maxPushNum) {
            // 10 * 60 * 1000 ms is 600000 ms, so at least ten minutes must pass between pushes.
            if (System.currentTimeMillis() - lastPushTime >= 10 * 60 * 1000) {
                Log.e("NotificationHelper", "push2");
                showNextNotify(context);
                // The count and the time are updated after showNextNotify returns, even when it
                // found no content and posted nothing.
                SpHelper.getInstance().putInt(PrivacyUtil.formatDate(System.currentTimeMillis()), (todayNum + 1));
                SpHelper.getInstance().putLong("lastPushTime", System.currentTimeMillis());
            }
        }
    }

    /**
     * Set by showNotification and read by showNextNotify to cancel the earlier notification. It
     * stays null until a notification has been built.
     */
    public static NotificationManager notificationManager;

    public static void showNextNotify(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (null != notificationManager) {
            // The old notification is cancelled before the content checks, so it is removed even
            // when there is nothing new to show.
            notificationManager.cancel(10284);
        }
        if (NotifyContentDataBean.getInstance() == null) {
            return;
        }
        List<NotifyContentData> notifyContentDataList = NotifyContentDataBean.getInstance().getNotifyContentDataList();
        if (notifyContentDataList == null || notifyContentDataList.size() == 0) {
            return;
        }
        int notifyIndex = SpHelper.getInstance().getInt("notifyPos", 0);
        // Trace: with a stored position of 7 and 3 entries, index 7 % 3 = 1 is shown and the
        // stored position becomes 8, so the entries repeat in order.
        notifyIndex = notifyIndex % notifyContentDataList.size();
        SpHelper.getInstance().putInt("notifyPos", (SpHelper.getInstance().getInt("notifyPos", 0) + 1));
        NotifyContentData data = notifyContentDataList.get(notifyIndex);
        showNotification(mContext, data);
    }

    public static void showNotification(Context mContext, NotifyContentData data) {
        if (data == null) {
            return;
        }
        String url = data.getUrl();
        String title = data.getTitle();
        String go = data.getGo();
        // The type field must hold integer text, because parseInt throws on anything else.
        int type = Integer.parseInt(data.getType());
        String content = data.getContent();

        Log.e("NotificationHelper", "title=" + title);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from Android O onward. This channel has default importance, no
        // vibration and no sound, and it is created again on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("10284", "notification channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("notification description");
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Cancels any notification under the same id before the new one is built.
        notificationManager.cancel(10284);

        int layoutRes = R.layout.customer_notitfication_layout;
        // Types 111 to 115 use layout2 and 121 to 124 use layout2_small. Any other type, for
        // example 7, keeps the default layout.
        if (type >= 111 && type < 116) {
            layoutRes = R.layout.customer_notitfication_layout2;
        } else if (type >= 121 && type < 125) {
            layoutRes = R.layout.customer_notitfication_layout2_small;
        }

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), layoutRes);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.text, content);
        remoteViews.setImageViewResource(R.id.icon, getNotifyIcon(type));
        remoteViews.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.notify_title_color));
        remoteViews.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.notify_desc_color));
        // An empty url, or the go value appBrowser, opens SplashActivity. Every other go value
        // with a non-empty url opens BrowserUrlActivity. In every case the url, title and go
        // extras are attached.
        Intent intent = null;
        if (!url.equals("")) {
            if (go.equals("appBrowser")) {
                intent = new Intent(mContext, SplashActivity.class);
            } else if (go.equals("systemBrowser")) {
                intent = new Intent(mContext, BrowserUrlActivity.class);
            } else if (go.equals("alipay")) {
                intent = new Intent(mContext, BrowserUrlActivity.class);
            } else if (go.equals("weChat")) {
                intent = new Intent(mContext, BrowserUrlActivity.class);
            } else {
                intent = new Intent(mContext, BrowserUrlActivity.class);
            }
        } else {
            intent = new Intent(mContext, SplashActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("go", go);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, whose extras are
        // replaced by those of the latest notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "10284");
        // The channel id string matches the channel created above. The notification id 10284 in
        // notify and cancel is the same number.
        builder.setAutoCancel(true).setContent(remoteViews).setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis()).setContentTitle(title).setContentText(content)
                .setVibrate(new long[]{0}).setDefaults(16).setSound(null)
                .setGroup("group").setOngoing(false).setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId("10284");
        Notification notification = builder.build();
        notificationManager.notify(10284, notification);
    }

    /**
     * Types 1 to 18, 111 to 115 and 121 to 124 each map to the icon with that number. Any other
     * value, such as 19 or 200, gets icon_notify_19.
     */
    public static int getNotifyIcon(int type) {
        switch (type) {
            case 1:
                return R.mipmap.icon_notify_1;
            case 2:
                return R.mipmap.icon_notify_2;
            case 3:
                return R.mipmap.icon_notify_3;
            case 4:
                return R.mipmap.icon_notify_4;
            case 5:
                return R.mipmap.icon_notify_5;
            case 6:
                return R.mipmap.icon_notify_6;
            case 7:
                return R.mipmap.icon_notify_7;
            case 8:
                return R.mipmap.icon_notify_8;
            case 9:
                return R.mipmap.icon_notify_9;
            case 10:
                return R.mipmap.icon_notify_10;
            case 11:
                return R.mipmap.icon_notify_11;
            case 12:
                return R.mipmap.icon_notify_12;
            case 13:
                return R.mipmap.icon_notify_13;
            case 14:
                return R.mipmap.icon_notify_14;
            case 15:
                return R.mipmap.icon_notify_15;
            case 16:
                return R.mipmap.icon_notify_16;
            case 17:
                return R.mipmap.icon_notify_17;
            case 18:
                return R.mipmap.icon_notify_18;
            case 111:
                return R.mipmap.icon_notify_111;
            case 112:
                return R.mipmap.icon_notify_112;
            case 113:
                return R.mipmap.icon_notify_113;
            case 114:
                return R.mipmap.icon_notify_114;
            case 115:
                return R.mipmap.icon_notify_115;
            case 121:
                return R.mipmap.icon_notify_121;
            case 122:
                return R.mipmap.icon_notify_122;
            case 123:
                return R.mipmap.icon_notify_123;
            case 124:
                return R.mipmap.icon_notify_124;
            default:
                return R.mipmap.icon_notify_19;
        }
    }

}
