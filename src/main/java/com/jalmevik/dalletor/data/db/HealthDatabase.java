/*
 * Defines the app's Room database of health and sport tables and hands it out as one process-wide
 * instance. buildHealthDb must be called before getInstance, which returns null until then and
 * again after destroy. The first build wires in the schema migrations, so an existing file at
 * version 2 through 6 is upgraded step by step to version 7 when Room opens it. Each database
 * instance also owns a single-thread executor for background work, and destroy shuts that executor
 * down and clears the shared instance so a later build starts fresh.
 */
package com.jalmevik.dalletor.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalmevik.dalletor.data.dao.BloodOxygenDayDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenDetailDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenMonthDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDayDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDetailDao;
import com.jalmevik.dalletor.data.dao.BloodPressureMonthDao;
import com.jalmevik.dalletor.data.dao.EcgDayDao;
import com.jalmevik.dalletor.data.dao.EcgDetailDao;
import com.jalmevik.dalletor.data.dao.HealthDao;
import com.jalmevik.dalletor.data.dao.HeartRateDayDao;
import com.jalmevik.dalletor.data.dao.HeartRateDetailDao;
import com.jalmevik.dalletor.data.dao.HeartRateMonthDao;
import com.jalmevik.dalletor.data.dao.LocationDao;
import com.jalmevik.dalletor.data.dao.SleepDayDao;
import com.jalmevik.dalletor.data.dao.SleepDetailDao;
import com.jalmevik.dalletor.data.dao.SleepMonthDao;
import com.jalmevik.dalletor.data.dao.SportAltitudeDetailDao;
import com.jalmevik.dalletor.data.dao.SportDao;
import com.jalmevik.dalletor.data.dao.SportDetailDao;
import com.jalmevik.dalletor.data.dao.SportHrDetailDao;
import com.jalmevik.dalletor.data.dao.SportPaceDetailDao;
import com.jalmevik.dalletor.data.dao.SportRecordDao;
import com.jalmevik.dalletor.data.dao.SportStepDetailDao;
import com.jalmevik.dalletor.data.dao.SportSummaryDao;
import com.jalmevik.dalletor.data.dao.SportTargetDao;
import com.jalmevik.dalletor.data.dao.SportTrackDetailDao;
import com.jalmevik.dalletor.data.dao.StepDayDao;
import com.jalmevik.dalletor.data.dao.StepDetailDao;
import com.jalmevik.dalletor.data.dao.StepMonthDao;
import com.jalmevik.dalletor.data.dao.UserDao;
import com.jalmevik.dalletor.data.dao.WeightDayDao;
import com.jalmevik.dalletor.data.dao.WeightDetailDao;
import com.jalmevik.dalletor.data.dao.WeightMonthDao;
import com.jalmevik.dalletor.data.entity.*;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Room checks the tables on disk against these entity classes when the database opens. Any change
 * to an entity's columns therefore needs a higher version and a matching Migration added to the
 * builder below; otherwise opening fails because no migration path exists. exportSchema is off, so
 * no schema JSON is written at build time.
 */
@Database(entities = {BloodPressureDayEntity.class, BloodPressureDetailEntity.class,
        BloodPressureMonthEntity.class, BloodOxygenDayEntity.class, BloodOxygenDetailEntity.class,
        BloodOxygenMonthEntity.class, LocationEntity.class, SportEntity.class, SportDetailEntity.class,
        SportRecordEntity.class, SportSummaryEntity.class, SportTargetEntity.class, StepDayEntity.class,
        StepDetailEntity.class, StepMonthEntity.class, WeightDayEntity.class, WeightDetailEntity.class,
        WeightMonthEntity.class, EcgDayEntity.class, EcgDetailEntity.class, HeartRateDayEntity.class,
        HeartRateDetailEntity.class, HeartRateMonthEntity.class, SleepDayEntity.class, SleepDetailEntity.class,
        SleepMonthEntity.class, SportHrDetailEntity.class, SportPaceDetailEntity.class,
        SportStepDetailEntity.class, SportTrackDetailEntity.class, SportAltitudeDetailEntity.class,UserEntity.class},
        version = 7, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class HealthDatabase extends RoomDatabase {
    // File name of the database in the app's database directory; changing it makes Room create a
    // new empty file rather than migrate the old one.
    private final static String DB_NAME = "dalletor.db";

    // Room generates the bodies of these abstract accessors; each returns the DAO bound to this
    // database instance.
    public abstract HealthDao HealthDao();

    public abstract UserDao UserDao();

    public abstract SportDao SportDao();

    public abstract SportRecordDao SportRecordDao();

    public abstract SportDetailDao SportDetailDao();

    public abstract SportSummaryDao SportSummaryDao();

    public abstract SportTargetDao sportTargetDao();

    public abstract LocationDao LocationDao();

    public abstract SportHrDetailDao SportHrDetailDao();

    public abstract SportPaceDetailDao SportPaceDetailDao();

    public abstract SportTrackDetailDao SportTrackDetailDao();

    public abstract SportStepDetailDao SportStepDetailDao();

    public abstract SportAltitudeDetailDao SportAltitudeDetailDao();

    public abstract HeartRateDayDao hrDayDao();

    public abstract HeartRateDetailDao hrDetailDao();

    public abstract HeartRateMonthDao hrMonthDao();

    public abstract EcgDayDao ecgDayDao();

    public abstract EcgDetailDao ecgDetailDao();

    public abstract BloodPressureDayDao bloodPressureDayDao();

    public abstract BloodPressureDetailDao bloodPressureDetailDao();

    public abstract BloodPressureMonthDao bloodPressureMonthDao();

    public abstract BloodOxygenDayDao bloodOxygenDayDao();

    public abstract BloodOxygenDetailDao bloodOxygenDetailDao();

    public abstract BloodOxygenMonthDao bloodOxygenMonthDao();

    public abstract SleepDayDao sleepDayDao();

    public abstract SleepMonthDao sleepMonthDao();

    public abstract SleepDetailDao sleepDetailDao();

    public abstract StepDayDao stepDayDao();

    public abstract StepDetailDao stepDetailDao();

    public abstract StepMonthDao stepMonthDao();

    public abstract WeightDayDao weightDayDao();

    public abstract WeightDetailDao weightDetailDao();

    public abstract WeightMonthDao weightMonthDao();

    // volatile is required by the double-checked locking in buildHealthDb, so a thread that sees a
    // non-null reference also sees a fully built database.
    private static volatile HealthDatabase instance = null;

    // Does not build anything; callers that run before buildHealthDb, or after destroy, get null.
    public static HealthDatabase getInstance() {
        return instance;
    }

    // Only the context from the call that actually builds the instance is used; later calls return
    // the existing database and ignore their argument.
    public static HealthDatabase buildHealthDb(final Context context) {
        if (instance == null) {
            synchronized (HealthDatabase.class) {
                // Second check inside the lock so two threads that both saw null before locking
                // build only one database.
                if (instance == null) {
                    // allowMainThreadQueries turns off Room's check that throws when a query runs
                    // on the UI thread. Room chains the listed migrations by their start and end
                    // versions; for example a file at version 4 runs 4→5, then 5→6, then 6→7.
                    instance = Room.databaseBuilder(context, HealthDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(migration_2_3, migration_3_4, migration_4_5,
                                    migration_5_6, migration_6_7)
                            .build();
                }
            }
        }
        return instance;
    }

    static final Migration migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only allows ADD COLUMN with NOT NULL when a non-null DEFAULT is given;
            // existing sleep detail rows get an empty date string.
            database.execSQL("ALTER TABLE mtu_sleep_detail ADD COLUMN _date TEXT NOT NULL DEFAULT ''");
        }
    };

    static final Migration migration_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing sleep day rows get an empty date here and a total time of 0 from the next
            // statement.
            database.execSQL("ALTER TABLE mtu_sleep_day ADD COLUMN _date TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE mtu_sleep_day ADD COLUMN _total_time INTEGER NOT NULL DEFAULT 0");
        }
    };

    static final Migration migration_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room validates these tables against the entity definitions after migrating, so each
            // column's name, type, nullability and the primary key must match SportTargetEntity
            // and the sport detail entities exactly.
            database.execSQL("CREATE TABLE mtu_sport_target" +
                    "(_id INTEGER NOT NULL, " +
                    "_type INTEGER NOT NULL," +
                    "_distance_target INTEGER NOT NULL, " +
                    "_steps_target INTEGER NOT NULL, " +
                    "_calorie_target INTEGER NOT NULL, " +
                    "_use_target_type INTEGER  NOT NULL," +
                    "PRIMARY KEY(_id))");

            // The per-sport detail tables use a text id as primary key and refer to their sport
            // through the _sport_id text column; no foreign key constraint is declared, so
            // deleting a sport leaves these rows in place.
            database.execSQL("CREATE TABLE mtu_sport_hr_detail" +
                    "(_id TEXT NOT NULL, " +
                    "_sport_id TEXT NOT NULL," +
                    "_duration INTEGER  NOT NULL," +
                    "_hr INTEGER NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
            database.execSQL("CREATE TABLE mtu_sport_pace_detail" +
                    "(_id TEXT NOT NULL, " +
                    "_sport_id TEXT NOT NULL," +
                    "_duration INTEGER NOT NULL, " +
                    "_dis INTEGER NOT NULL, " +
                    "_pace INTEGER NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
            database.execSQL("CREATE TABLE mtu_sport_step_detail" +
                    "(_id TEXT NOT NULL, " +
                    "_sport_id TEXT NOT NULL," +
                    "_duration INTEGER  NOT NULL, " +
                    "_step INTEGER  NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
            // Track points store distance, latitude and longitude as REAL, while the other detail
            // tables keep their measures as INTEGER.
            database.execSQL("CREATE TABLE mtu_sport_track_detail" +
                    "(_id TEXT NOT NULL, " +
                    "_sport_id TEXT NOT NULL," +
                    "_duration INTEGER  NOT NULL, " +
                    "_distance REAL  NOT NULL," +
                    "_lat REAL  NOT NULL," +
                    "_lng REAL  NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
            database.execSQL("CREATE TABLE mtu_sport_altitude_detail" +
                    "(_id TEXT NOT NULL, " +
                    "_sport_id TEXT NOT NULL," +
                    "_duration INTEGER  NOT NULL, " +
                    "_height INTEGER  NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
        }
    };

    static final Migration migration_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Sport rows recorded before version 6 get a source type of -1, which readers of this
            // column must handle.
            database.execSQL("ALTER TABLE mtu_sport ADD COLUMN _source_Type INTEGER NOT NULL DEFAULT -1");
        }
    };

    static final Migration migration_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates the two ECG tables added in version 7; like the sport tables, their columns
            // must match EcgDayEntity and EcgDetailEntity for Room's validation to pass.
            database.execSQL("CREATE TABLE mtu_ecg_day " +
                    "(_id INTEGER NOT NULL, " +
                    "_device_id TEXT NOT NULL," +
                    "_date TEXT NOT NULL," +
                    "_time INTEGER NOT NULL, " +
                    "_update_time INTEGER NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
            database.execSQL("CREATE TABLE mtu_ecg_detail " +
                    "(_id INTEGER NOT NULL, " +
                    "_device_id TEXT NOT NULL," +
                    "_date TEXT NOT NULL," +
                    "_time INTEGER NOT NULL, " +
                    "_hr_detail TEXT NOT NULL," +
                    "_hr INTEGER  NOT NULL, " +
                    "_update_time INTEGER NOT NULL," +
                    "_create_time INTEGER NOT NULL," +
                    "PRIMARY KEY(_id))");
        }
    };

    // A single worker thread runs submitted tasks one at a time in submission order, so writes
    // queued here never run at the same time as each other.
    private final ExecutorService mThreadPool = Executors.newSingleThreadExecutor();

    public ExecutorService getThreadPool() {
        return mThreadPool;
    }

    // shutdownNow interrupts the running task and drops any queued ones, and the pool cannot be
    // restarted; clearing instance makes the next buildHealthDb create a new database with a new
    // executor.
    public void destroy() {
        if (!mThreadPool.isShutdown()) {
            mThreadPool.shutdownNow();
        }
        instance = null;
    }
}
