/*
 * Stand-in for JieLi's SDK, written from the app's calls: the watch itself, simulated. The SDK's
 * stand-ins (bluetooth_connect's scan and connection, jl_rcsp's command channel, jl_bt_ota's upgrade)
 * talk to this one watch instead of a radio. It can be found by a scan while in range, connected and
 * dropped; it reports its screen size (jl_rcsp's device info); it keeps the files it is sent and
 * lists them, keeps the notifications it is shown, and answers each custom command
 * with the frames the app's parsers read (tool/watch/parse).
 *
 * Custom commands (first byte = key; the answer starts with the same key):
 *   0x01 firmware version   -> 15 bytes, version at [12..14]
 *   0x02 function list      -> 19 bytes, platform [2], model [3], pid [10..11], functions [16..18]
 *   0x03 battery            -> [0x03, percent]
 *   0x04 find the watch     -> [0x04, 1]
 *   0x05 camera [0x05, op]  -> [0x05, op]; its shutter pressed on the watch sends [0x05, 3] (pressShutter)
 *   0x06 dial ids [0x06, 0x61] -> [0x06, 0x61, 0, 0, n, id(4) * n]; [0x06, 0x62, id(4)] -> [0x06, 0x62, 1]
 *   0x07 steps now          -> [0x07, 0, steps(4), kcal(2), metres(4)]
 *   0x08 measure [0x08, type, 1] -> [0x08, hr, systolic, diastolic, spo2, hrAvg, hrMax, hrMin]; [0x08, type, 0] -> [0x08, 0]
 *        an ECG measured on the watch sends [0x08, hr, systolic, diastolic, spo2, hrAvg, hrMax, hrMin, ecg] (measureEcg)
 *   0x09 sport [0x09, action, type] -> [0x09, action, 1, type]
 *        its pause, resume and finish buttons in a sport send [0x09, 0xF2], [0x09, 0xF3], [0x09, 0xF4]
 *        (pauseSport, resumeSport, finishSport)
 *   0x16 heart-rate history [0x16] or [0x16, yy, MM, dd] -> one 20-byte frame per hour kept from that day on:
 *        [0x16, yy, MM, dd, HH, n, hr * 12 (one each 5 minutes, 0 = none), 0, 0], then [0x16, FF * 5]
 *   0x93 step history [0x93, yy, MM, dd] -> one 15-byte frame per hour kept from that day on:
 *        [0x93, yy, MM, dd, HH, steps(4), kcal(2), metres(4)], then [0x93, FF * 5]
 *   0x95 sleep history [0x95] or [0x95, yy, MM, dd] -> the 15-byte frames kept from that day on (addSleepRecord):
 *        [0x95, yyyy(2), MM, dd, frames of that day, number, (HH, mm, minutes, quality) * 2], then [0x95, FF * 4]
 *   0x19 settings [0x19, what, ...] and 0xF1 chat [0xF1, ...] -> [key, 1]; the settings are kept;
 *        [0xF1, 0] is a factory reset: alarms, settings and notifications are forgotten
 */
package com.jieli.simulated;

import com.jieli.jl_rcsp.model.NotificationMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SimulatedWatch {
    public static final String ADDRESS = "C4:7F:0E:5A:10:01";
    public static final String NAME = "Dalletor W1";
    public static final int PID = 0x1234;
    /** Its round screen, in pixels, as it reports it in its device info. */
    public static final int SCREEN_WIDTH = 240;
    public static final int SCREEN_HEIGHT = 240;

    /** Told when the watch goes away without being asked (out of range, switched off). */
    public interface OnDropListener {
        void onDropped(String address);
    }

    private static final SimulatedWatch INSTANCE = new SimulatedWatch();

    public static SimulatedWatch get() {
        return INSTANCE;
    }

    private final List<OnDropListener> dropListeners = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<int[]> stepRecords = new ArrayList<>();
    private final List<int[]> hrRecords = new ArrayList<>();
    private final List<int[]> sleepRecords = new ArrayList<>();
    private final List<NotificationMsg> messages = new ArrayList<>();
    private final List<Long> dialIds = new ArrayList<>();
    private boolean inRange;
    private boolean connected;
    private int battery;
    private byte[] version;
    private String currentWatch;
    private int steps, kcal, metres;

    private SimulatedWatch() {
        reset();
    }

    /** Back to the watch as it leaves the box: in range, not connected, six dials, 1.0.4. */
    public synchronized void reset() {
        inRange = true;
        connected = false;
        battery = 86;
        version = new byte[]{1, 0, 4};
        files.clear();
        for (int i = 1; i <= 6; i++) files.put("/WATCH" + i, new byte[64]);
        currentWatch = "/WATCH1";
        stepRecords.clear();
        hrRecords.clear();
        sleepRecords.clear();
        messages.clear();
        dialIds.clear();
        steps = 0;
        kcal = 0;
        metres = 0;
        settings.clear();
        alarms.clear();
    }

    private final List<byte[]> settings = new ArrayList<>();

    /** The settings commands (0x19) the watch took since reset, oldest first. */
    public synchronized List<byte[]> getSettings() { return new ArrayList<>(settings); }

    public synchronized boolean isInRange() { return inRange; }

    public synchronized void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange) drop();
    }

    public synchronized boolean isConnected() { return connected; }

    /** A connection attempt: it takes only while the watch is in range. */
    public synchronized boolean connect() {
        connected = inRange;
        return connected;
    }

    public synchronized void disconnect() { connected = false; }

    /** The link breaks on the watch's side; the phone's side hears of it through the listeners. */
    public void drop() {
        List<OnDropListener> listeners;
        synchronized (this) {
            if (!connected) return;
            connected = false;
            listeners = new ArrayList<>(dropListeners);
        }
        for (OnDropListener l : listeners) l.onDropped(ADDRESS);
    }

    public synchronized void addOnDropListener(OnDropListener l) {
        if (!dropListeners.contains(l)) dropListeners.add(l);
    }

    /** Told of the frames the watch sends on its own, when a button on it is pressed. */
    public interface OnFrameListener {
        void onFrame(byte[] frame);
    }

    private final List<OnFrameListener> frameListeners = new ArrayList<>();

    public synchronized void addOnFrameListener(OnFrameListener l) {
        if (!frameListeners.contains(l)) frameListeners.add(l);
    }

    /** The shutter of the watch's camera screen pressed: [0x05, 3], while connected. */
    public void pressShutter() { send(0x05, 3); }

    /** Its sport screen's pause, resume and finish buttons: [0x09, 0xF2], [0x09, 0xF3], [0x09, 0xF4]. */
    public void pauseSport() { send(0x09, 0xF2); }

    public void resumeSport() { send(0x09, 0xF3); }

    public void finishSport() { send(0x09, 0xF4); }

    /** An ECG measured on the watch: heart rate 72, 118/76, SpO2 98, then the ECG value. */
    public void measureEcg(int ecg) { send(0x08, 72, 118, 76, 98, 70, 88, 60, ecg); }

    private void send(int... frame) {
        List<OnFrameListener> listeners;
        synchronized (this) {
            if (!connected) return;
            listeners = new ArrayList<>(frameListeners);
        }
        byte[] f = new byte[frame.length];
        for (int i = 0; i < f.length; i++) f[i] = (byte) frame[i];
        for (OnFrameListener l : listeners) l.onFrame(f);
    }

    public synchronized int getBattery() { return battery; }

    public synchronized void setBattery(int battery) { this.battery = battery; }

    public synchronized String getVersion() {
        return version[0] + "." + version[1] + "." + version[2];
    }

    /** A firmware was written: the watch reports the next patch version. */
    public synchronized void upgradeFirmware() { version[2]++; }

    /** Steps counted today, as the watch shows them. */
    public synchronized void setStepsNow(int steps, int kcal, int metres) {
        this.steps = steps;
        this.kcal = kcal;
        this.metres = metres;
    }

    /** An hour of steps kept in the watch's history; year as 2024. */
    public synchronized void addStepRecord(int year, int month, int day, int hour, int steps, int kcal, int metres) {
        stepRecords.add(new int[]{year % 100, month, day, hour, steps, kcal, metres});
    }

    /** An hour of heart rate kept in the watch's history: up to 12 values, one each 5 minutes. */
    public synchronized void addHeartRateRecord(int year, int month, int day, int hour, int... values) {
        int[] r = new int[16];
        r[0] = year % 100;
        r[1] = month;
        r[2] = day;
        r[3] = hour;
        System.arraycopy(values, 0, r, 4, Math.min(12, values.length));
        hrRecords.add(r);
    }

    /**
     * A frame of a night's sleep kept in the watch's history, dated the morning it ends: two segments
     * of start hour, start minute, minutes and quality (1 deep, 2 light, 3 awake).
     */
    public synchronized void addSleepRecord(int year, int month, int day, int... segments) {
        int[] r = new int[12];
        r[0] = year % 100;
        r[1] = month;
        r[2] = day;
        r[3] = year;
        System.arraycopy(segments, 0, r, 4, Math.min(8, segments.length));
        sleepRecords.add(r);
    }

    // ---- files ----

    public synchronized void putFile(String path, byte[] data) {
        files.put(path.toUpperCase(), data);
    }

    public synchronized boolean deleteFile(String path) {
        String key = path.toUpperCase();
        if (key.equals(currentWatch)) return false;
        return files.remove(key) != null;
    }

    public synchronized boolean hasFile(String path) { return files.containsKey(path.toUpperCase()); }

    /** The bytes of a file, or null when the watch has none at that path. */
    public synchronized byte[] getFile(String path) {
        byte[] data = files.get(path.toUpperCase());
        return data == null ? null : data.clone();
    }

    public synchronized Map<String, Integer> listFiles() {
        Map<String, Integer> list = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> e : files.entrySet()) list.put(e.getKey(), e.getValue().length);
        return list;
    }

    public synchronized boolean selectWatch(String path) {
        if (!hasFile(path)) return false;
        currentWatch = path.toUpperCase();
        return true;
    }

    public synchronized String getCurrentWatch() { return currentWatch; }

    // ---- alarms ----

    private final List<com.jieli.jl_rcsp.model.device.AlarmBean> alarms = new ArrayList<>();

    /** The alarms set on the watch, as copies. */
    public synchronized List<com.jieli.jl_rcsp.model.device.AlarmBean> getAlarms() {
        List<com.jieli.jl_rcsp.model.device.AlarmBean> list = new ArrayList<>();
        for (com.jieli.jl_rcsp.model.device.AlarmBean a : alarms) list.add(a.copy());
        return list;
    }

    /** Sets an alarm in its slot (index), replacing the one there; the watch has five slots. */
    public synchronized boolean putAlarm(com.jieli.jl_rcsp.model.device.AlarmBean alarm) {
        if (alarm.getIndex() < 0 || alarm.getIndex() >= 5) return false;
        deleteAlarm(alarm.getIndex());
        alarms.add(alarm.copy());
        return true;
    }

    public synchronized boolean deleteAlarm(int index) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getIndex() == index) {
                alarms.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- notifications ----

    public synchronized void showMessage(NotificationMsg msg) {
        if (msg.getOp() == 1) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                NotificationMsg m = messages.get(i);
                if (eq(m.getAppName(), msg.getAppName()) && m.getTime() == msg.getTime()) messages.remove(i);
            }
        } else {
            messages.add(msg);
        }
    }

    /** The notifications on the watch's screen, oldest first. */
    public synchronized List<NotificationMsg> getMessages() { return new ArrayList<>(messages); }

    // ---- custom commands ----

    /** The frames the watch sends back for one custom command; none when it is not connected. */
    public synchronized List<byte[]> answer(byte[] cmd) {
        List<byte[]> out = new ArrayList<>();
        if (!connected || cmd == null || cmd.length == 0) return out;
        int key = cmd[0] & 0xff;
        switch (key) {
            case 0x01: {
                byte[] f = new byte[15];
                f[0] = 0x01;
                System.arraycopy(version, 0, f, 12, 3);
                out.add(f);
                break;
            }
            case 0x02: {
                byte[] f = new byte[19];
                f[0] = 0x02;
                f[2] = 3;
                f[3] = 7;
                f[10] = (byte) (PID >> 8);
                f[11] = (byte) PID;
                f[16] = 0x07; // chat AI, ebook, dial replacement
                f[17] = (byte) 0xA6; // blood oxygen, blood pressure, music (and recordings), payee QR code
                f[18] = (byte) 0x80; // a power-on picture
                out.add(f);
                break;
            }
            case 0x03:
                out.add(new byte[]{0x03, (byte) battery});
                break;
            case 0x04:
                out.add(new byte[]{0x04, 1});
                break;
            case 0x05:
                out.add(new byte[]{0x05, cmd.length > 1 ? cmd[1] : 0});
                break;
            case 0x06:
                out.add(dialIds(cmd));
                break;
            case 0x07: {
                byte[] f = new byte[12];
                f[0] = 0x07;
                put4(f, 2, steps);
                f[6] = (byte) (kcal >> 8);
                f[7] = (byte) kcal;
                put4(f, 8, metres);
                out.add(f);
                break;
            }
            case 0x08:
                if (cmd.length > 2 && cmd[2] == 1) out.add(new byte[]{0x08, 72, 118, 76, 98, 70, 88, 60});
                else out.add(new byte[]{0x08, 0});
                break;
            case 0x09:
                out.add(new byte[]{0x09, cmd.length > 1 ? cmd[1] : 0, 1, cmd.length > 2 ? cmd[2] : 0});
                break;
            case 0x16:
                for (int[] r : hrRecords) {
                    if (cmd.length >= 4 && compareDay(r, cmd) < 0) continue;
                    byte[] f = new byte[20];
                    f[0] = 0x16;
                    int n = 0;
                    for (int i = 0; i < 4; i++) f[i + 1] = (byte) r[i];
                    for (int i = 0; i < 12; i++) {
                        f[6 + i] = (byte) r[4 + i];
                        if (r[4 + i] != 0) n++;
                    }
                    f[5] = (byte) n;
                    out.add(f);
                }
                out.add(end(0x16, 5));
                break;
            case 0x93:
                for (int[] r : stepRecords) {
                    if (cmd.length >= 4 && compareDay(r, cmd) < 0) continue;
                    byte[] f = new byte[15];
                    f[0] = (byte) 0x93;
                    for (int i = 0; i < 4; i++) f[i + 1] = (byte) r[i];
                    put4(f, 5, r[4]);
                    f[9] = (byte) (r[5] >> 8);
                    f[10] = (byte) r[5];
                    put4(f, 11, r[6]);
                    out.add(f);
                }
                out.add(end(0x93, 5));
                break;
            case 0x95:
                for (int[] r : sleepRecords) {
                    if (cmd.length >= 4 && compareDay(r, cmd) < 0) continue;
                    byte[] f = new byte[15];
                    f[0] = (byte) 0x95;
                    f[1] = (byte) (r[3] >> 8);
                    f[2] = (byte) r[3];
                    f[3] = (byte) r[1];
                    f[4] = (byte) r[2];
                    for (int[] o : sleepRecords) {
                        if (o[0] != r[0] || o[1] != r[1] || o[2] != r[2]) continue;
                        f[5]++; // the frames of that day, and this one's number among them
                        if (o == r) f[6] = f[5];
                    }
                    for (int i = 0; i < 8; i++) f[7 + i] = (byte) r[4 + i];
                    out.add(f);
                }
                out.add(end(0x95, 4));
                break;
            default:
                if (key == 0x19) settings.add(cmd.clone());
                if (key == 0xF1 && cmd.length == 2 && cmd[1] == 0) { // factory reset
                    alarms.clear();
                    settings.clear();
                    messages.clear();
                }
                out.add(new byte[]{cmd[0], 1});
                break;
        }
        return out;
    }

    private byte[] dialIds(byte[] cmd) {
        if (cmd.length >= 6 && (cmd[1] & 0xff) == 0x62) {
            long id = ((cmd[2] & 0xffL) << 24) | ((cmd[3] & 0xff) << 16) | ((cmd[4] & 0xff) << 8) | (cmd[5] & 0xff);
            if (!dialIds.contains(id)) dialIds.add(id);
            return new byte[]{0x06, 0x62, 1};
        }
        byte[] f = new byte[5 + 4 * dialIds.size()];
        f[0] = 0x06;
        f[1] = 0x61;
        f[4] = (byte) dialIds.size();
        for (int i = 0; i < dialIds.size(); i++) put4(f, 5 + 4 * i, dialIds.get(i).intValue());
        return f;
    }

    private static int compareDay(int[] record, byte[] cmd) {
        int a = record[0] * 10000 + record[1] * 100 + record[2];
        int b = (cmd[1] & 0xff) * 10000 + (cmd[2] & 0xff) * 100 + (cmd[3] & 0xff);
        return Integer.compare(a, b);
    }

    private static byte[] end(int key, int n) {
        byte[] f = new byte[n + 1];
        Arrays.fill(f, (byte) 0xff);
        f[0] = (byte) key;
        return f;
    }

    private static void put4(byte[] f, int at, int v) {
        f[at] = (byte) (v >> 24);
        f[at + 1] = (byte) (v >> 16);
        f[at + 2] = (byte) (v >> 8);
        f[at + 3] = (byte) v;
    }

    private static boolean eq(String a, String b) { return a == null ? b == null : a.equals(b); }
}
