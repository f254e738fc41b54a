package com.jalmevik.dalletor.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.jalmevik.dalletor.data.dao.BloodOxygenDayDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenDayDao_Impl;
import com.jalmevik.dalletor.data.dao.BloodOxygenDetailDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.BloodOxygenMonthDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenMonthDao_Impl;
import com.jalmevik.dalletor.data.dao.BloodPressureDayDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDayDao_Impl;
import com.jalmevik.dalletor.data.dao.BloodPressureDetailDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.BloodPressureMonthDao;
import com.jalmevik.dalletor.data.dao.BloodPressureMonthDao_Impl;
import com.jalmevik.dalletor.data.dao.EcgDayDao;
import com.jalmevik.dalletor.data.dao.EcgDayDao_Impl;
import com.jalmevik.dalletor.data.dao.EcgDetailDao;
import com.jalmevik.dalletor.data.dao.EcgDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.HealthDao;
import com.jalmevik.dalletor.data.dao.HealthDao_Impl;
import com.jalmevik.dalletor.data.dao.HeartRateDayDao;
import com.jalmevik.dalletor.data.dao.HeartRateDayDao_Impl;
import com.jalmevik.dalletor.data.dao.HeartRateDetailDao;
import com.jalmevik.dalletor.data.dao.HeartRateDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.HeartRateMonthDao;
import com.jalmevik.dalletor.data.dao.HeartRateMonthDao_Impl;
import com.jalmevik.dalletor.data.dao.LocationDao;
import com.jalmevik.dalletor.data.dao.LocationDao_Impl;
import com.jalmevik.dalletor.data.dao.SleepDayDao;
import com.jalmevik.dalletor.data.dao.SleepDayDao_Impl;
import com.jalmevik.dalletor.data.dao.SleepDetailDao;
import com.jalmevik.dalletor.data.dao.SleepDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SleepMonthDao;
import com.jalmevik.dalletor.data.dao.SleepMonthDao_Impl;
import com.jalmevik.dalletor.data.dao.SportAltitudeDetailDao;
import com.jalmevik.dalletor.data.dao.SportAltitudeDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SportDao;
import com.jalmevik.dalletor.data.dao.SportDao_Impl;
import com.jalmevik.dalletor.data.dao.SportDetailDao;
import com.jalmevik.dalletor.data.dao.SportDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SportHrDetailDao;
import com.jalmevik.dalletor.data.dao.SportHrDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SportPaceDetailDao;
import com.jalmevik.dalletor.data.dao.SportPaceDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SportRecordDao;
import com.jalmevik.dalletor.data.dao.SportRecordDao_Impl;
import com.jalmevik.dalletor.data.dao.SportStepDetailDao;
import com.jalmevik.dalletor.data.dao.SportStepDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.SportSummaryDao;
import com.jalmevik.dalletor.data.dao.SportSummaryDao_Impl;
import com.jalmevik.dalletor.data.dao.SportTargetDao;
import com.jalmevik.dalletor.data.dao.SportTargetDao_Impl;
import com.jalmevik.dalletor.data.dao.SportTrackDetailDao;
import com.jalmevik.dalletor.data.dao.SportTrackDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.StepDayDao;
import com.jalmevik.dalletor.data.dao.StepDayDao_Impl;
import com.jalmevik.dalletor.data.dao.StepDetailDao;
import com.jalmevik.dalletor.data.dao.StepDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.StepMonthDao;
import com.jalmevik.dalletor.data.dao.StepMonthDao_Impl;
import com.jalmevik.dalletor.data.dao.UserDao;
import com.jalmevik.dalletor.data.dao.UserDao_Impl;
import com.jalmevik.dalletor.data.dao.WeightDayDao;
import com.jalmevik.dalletor.data.dao.WeightDayDao_Impl;
import com.jalmevik.dalletor.data.dao.WeightDetailDao;
import com.jalmevik.dalletor.data.dao.WeightDetailDao_Impl;
import com.jalmevik.dalletor.data.dao.WeightMonthDao;
import com.jalmevik.dalletor.data.dao.WeightMonthDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
  private volatile HealthDao _healthDao;

  private volatile UserDao _userDao;

  private volatile SportDao _sportDao;

  private volatile SportRecordDao _sportRecordDao;

  private volatile SportDetailDao _sportDetailDao;

  private volatile SportSummaryDao _sportSummaryDao;

  private volatile SportTargetDao _sportTargetDao;

  private volatile LocationDao _locationDao;

  private volatile SportHrDetailDao _sportHrDetailDao;

  private volatile SportPaceDetailDao _sportPaceDetailDao;

  private volatile SportTrackDetailDao _sportTrackDetailDao;

  private volatile SportStepDetailDao _sportStepDetailDao;

  private volatile SportAltitudeDetailDao _sportAltitudeDetailDao;

  private volatile HeartRateDayDao _heartRateDayDao;

  private volatile HeartRateDetailDao _heartRateDetailDao;

  private volatile HeartRateMonthDao _heartRateMonthDao;

  private volatile EcgDayDao _ecgDayDao;

  private volatile EcgDetailDao _ecgDetailDao;

  private volatile BloodPressureDayDao _bloodPressureDayDao;

  private volatile BloodPressureDetailDao _bloodPressureDetailDao;

  private volatile BloodPressureMonthDao _bloodPressureMonthDao;

  private volatile BloodOxygenDayDao _bloodOxygenDayDao;

  private volatile BloodOxygenDetailDao _bloodOxygenDetailDao;

  private volatile BloodOxygenMonthDao _bloodOxygenMonthDao;

  private volatile SleepDayDao _sleepDayDao;

  private volatile SleepMonthDao _sleepMonthDao;

  private volatile SleepDetailDao _sleepDetailDao;

  private volatile StepDayDao _stepDayDao;

  private volatile StepDetailDao _stepDetailDao;

  private volatile StepMonthDao _stepMonthDao;

  private volatile WeightDayDao _weightDayDao;

  private volatile WeightDetailDao _weightDetailDao;

  private volatile WeightMonthDao _weightMonthDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_pressure_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_max_high_value` INTEGER NOT NULL, `_min_high_value` INTEGER NOT NULL, `_avg_high_value` INTEGER NOT NULL, `_max_low_value` INTEGER NOT NULL, `_min_low_value` INTEGER NOT NULL, `_avg_low_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_pressure_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_high_value` INTEGER NOT NULL, `_low_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_pressure_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_max_high_value` INTEGER NOT NULL, `_min_high_value` INTEGER NOT NULL, `_avg_high_value` INTEGER NOT NULL, `_max_low_value` INTEGER NOT NULL, `_min_low_value` INTEGER NOT NULL, `_avg_low_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_oxygen_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_max_value` INTEGER NOT NULL, `_min_value` INTEGER NOT NULL, `_avg_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_oxygen_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_blood_oxygen_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_max_value` INTEGER NOT NULL, `_min_value` INTEGER NOT NULL, `_avg_value` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport` (`_id` TEXT NOT NULL, `_type` INTEGER NOT NULL, `_model` INTEGER NOT NULL, `_device_id` TEXT NOT NULL, `_begin_time` INTEGER NOT NULL, `_end_time` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_calorie` REAL NOT NULL, `_sport_time` INTEGER NOT NULL, `_avg_pace` INTEGER NOT NULL, `_fast_pace` INTEGER NOT NULL, `_avg_stride` INTEGER NOT NULL, `_avg_cadence` INTEGER NOT NULL, `_fast_cadence` INTEGER NOT NULL, `_steps` INTEGER NOT NULL, `_uploaded` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, `_source_Type` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_pace` INTEGER NOT NULL, `_hr` INTEGER NOT NULL, `_cadence` INTEGER NOT NULL, `_lat` REAL NOT NULL, `_lng` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_record` (`_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_summary` (`_id` TEXT NOT NULL, `_model` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_calorie` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_target` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_type` INTEGER NOT NULL, `_use_target_type` INTEGER NOT NULL, `_steps_target` INTEGER NOT NULL, `_calorie_target` INTEGER NOT NULL, `_distance_target` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_step_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_steps` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_calorie` REAL NOT NULL, `_target_steps` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_step_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_steps` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_calorie` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_step_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_total_steps` INTEGER NOT NULL, `_avg_steps` INTEGER NOT NULL, `_total_distance` REAL NOT NULL, `_avg_distance` REAL NOT NULL, `_total_calorie` REAL NOT NULL, `_avg_calorie` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_weight_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_time` INTEGER NOT NULL, `_weight` REAL NOT NULL, `_height` INTEGER NOT NULL, `_bmi` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_weight_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_time` INTEGER NOT NULL, `_weight` REAL NOT NULL, `_height` INTEGER NOT NULL, `_bmi` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_weight_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_avg_weight` REAL NOT NULL, `_bmi` REAL NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_ecg_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT NOT NULL, `_date` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_ecg_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT NOT NULL, `_date` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_hr_detail` TEXT NOT NULL, `_hr` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_heart_rate_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_max_hr` INTEGER NOT NULL, `_avg_hr` INTEGER NOT NULL, `_min_hr` INTEGER NOT NULL, `_total_hr` INTEGER NOT NULL, `_total_number` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_heart_rate_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_time` INTEGER NOT NULL, `_hr` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_heart_rate_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_max_hr` INTEGER NOT NULL, `_avg_hr` INTEGER NOT NULL, `_min_hr` INTEGER NOT NULL, `_total_hr` INTEGER NOT NULL, `_total_number` INTEGER NOT NULL, `_uploaded` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sleep_day` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_date` TEXT NOT NULL, `_begin_time` INTEGER NOT NULL, `_end_time` INTEGER NOT NULL, `_deep_sleep` INTEGER NOT NULL, `_light_sleep` INTEGER NOT NULL, `_wake_up_sleep` INTEGER NOT NULL, `_total_time` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sleep_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_date` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_duration` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sleep_month` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_device_id` TEXT, `_year` INTEGER NOT NULL, `_month` INTEGER NOT NULL, `_avg_deep_sleep` INTEGER NOT NULL, `_avg_light_sleep` INTEGER NOT NULL, `_avg_wake_up_sleep` INTEGER NOT NULL, `_total_deep_sleep` INTEGER NOT NULL, `_total_light_sleep` INTEGER NOT NULL, `_total_wake_up_sleep` INTEGER NOT NULL, `_uploaded` INTEGER NOT NULL, `_update_time` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_hr_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_duration` INTEGER NOT NULL, `_hr` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_pace_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_duration` INTEGER NOT NULL, `_dis` INTEGER NOT NULL, `_pace` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_step_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_duration` INTEGER NOT NULL, `_step` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_track_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_duration` INTEGER NOT NULL, `_distance` REAL NOT NULL, `_lat` REAL NOT NULL, `_lng` REAL NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_sport_altitude_detail` (`_id` TEXT NOT NULL, `_sport_id` TEXT NOT NULL, `_duration` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_create_time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtu_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '804d38c2df509a94a7d9b6e4c9fa24f4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_pressure_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_pressure_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_pressure_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_oxygen_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_oxygen_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_blood_oxygen_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_location`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_record`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_summary`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_target`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_step_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_step_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_step_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_weight_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_weight_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_weight_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_ecg_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_ecg_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_heart_rate_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_heart_rate_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_heart_rate_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sleep_day`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sleep_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sleep_month`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_hr_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_pace_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_step_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_track_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_sport_altitude_detail`");
        db.execSQL("DROP TABLE IF EXISTS `mtu_user`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMtuBloodPressureDay = new HashMap<String, TableInfo.Column>(11);
        _columnsMtuBloodPressureDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_max_high_value", new TableInfo.Column("_max_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_min_high_value", new TableInfo.Column("_min_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_avg_high_value", new TableInfo.Column("_avg_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_max_low_value", new TableInfo.Column("_max_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_min_low_value", new TableInfo.Column("_min_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_avg_low_value", new TableInfo.Column("_avg_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodPressureDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodPressureDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodPressureDay = new TableInfo("mtu_blood_pressure_day", _columnsMtuBloodPressureDay, _foreignKeysMtuBloodPressureDay, _indicesMtuBloodPressureDay);
        final TableInfo _existingMtuBloodPressureDay = TableInfo.read(db, "mtu_blood_pressure_day");
        if (!_infoMtuBloodPressureDay.equals(_existingMtuBloodPressureDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_pressure_day(com.jalmevik.dalletor.data.entity.BloodPressureDayEntity).\n"
                  + " Expected:\n" + _infoMtuBloodPressureDay + "\n"
                  + " Found:\n" + _existingMtuBloodPressureDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuBloodPressureDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsMtuBloodPressureDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_high_value", new TableInfo.Column("_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_low_value", new TableInfo.Column("_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodPressureDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodPressureDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodPressureDetail = new TableInfo("mtu_blood_pressure_detail", _columnsMtuBloodPressureDetail, _foreignKeysMtuBloodPressureDetail, _indicesMtuBloodPressureDetail);
        final TableInfo _existingMtuBloodPressureDetail = TableInfo.read(db, "mtu_blood_pressure_detail");
        if (!_infoMtuBloodPressureDetail.equals(_existingMtuBloodPressureDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_pressure_detail(com.jalmevik.dalletor.data.entity.BloodPressureDetailEntity).\n"
                  + " Expected:\n" + _infoMtuBloodPressureDetail + "\n"
                  + " Found:\n" + _existingMtuBloodPressureDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuBloodPressureMonth = new HashMap<String, TableInfo.Column>(12);
        _columnsMtuBloodPressureMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_max_high_value", new TableInfo.Column("_max_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_min_high_value", new TableInfo.Column("_min_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_avg_high_value", new TableInfo.Column("_avg_high_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_max_low_value", new TableInfo.Column("_max_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_min_low_value", new TableInfo.Column("_min_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_avg_low_value", new TableInfo.Column("_avg_low_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodPressureMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodPressureMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodPressureMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodPressureMonth = new TableInfo("mtu_blood_pressure_month", _columnsMtuBloodPressureMonth, _foreignKeysMtuBloodPressureMonth, _indicesMtuBloodPressureMonth);
        final TableInfo _existingMtuBloodPressureMonth = TableInfo.read(db, "mtu_blood_pressure_month");
        if (!_infoMtuBloodPressureMonth.equals(_existingMtuBloodPressureMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_pressure_month(com.jalmevik.dalletor.data.entity.BloodPressureMonthEntity).\n"
                  + " Expected:\n" + _infoMtuBloodPressureMonth + "\n"
                  + " Found:\n" + _existingMtuBloodPressureMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuBloodOxygenDay = new HashMap<String, TableInfo.Column>(8);
        _columnsMtuBloodOxygenDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_max_value", new TableInfo.Column("_max_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_min_value", new TableInfo.Column("_min_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_avg_value", new TableInfo.Column("_avg_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodOxygenDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodOxygenDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodOxygenDay = new TableInfo("mtu_blood_oxygen_day", _columnsMtuBloodOxygenDay, _foreignKeysMtuBloodOxygenDay, _indicesMtuBloodOxygenDay);
        final TableInfo _existingMtuBloodOxygenDay = TableInfo.read(db, "mtu_blood_oxygen_day");
        if (!_infoMtuBloodOxygenDay.equals(_existingMtuBloodOxygenDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_oxygen_day(com.jalmevik.dalletor.data.entity.BloodOxygenDayEntity).\n"
                  + " Expected:\n" + _infoMtuBloodOxygenDay + "\n"
                  + " Found:\n" + _existingMtuBloodOxygenDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuBloodOxygenDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuBloodOxygenDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDetail.put("_value", new TableInfo.Column("_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodOxygenDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodOxygenDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodOxygenDetail = new TableInfo("mtu_blood_oxygen_detail", _columnsMtuBloodOxygenDetail, _foreignKeysMtuBloodOxygenDetail, _indicesMtuBloodOxygenDetail);
        final TableInfo _existingMtuBloodOxygenDetail = TableInfo.read(db, "mtu_blood_oxygen_detail");
        if (!_infoMtuBloodOxygenDetail.equals(_existingMtuBloodOxygenDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_oxygen_detail(com.jalmevik.dalletor.data.entity.BloodOxygenDetailEntity).\n"
                  + " Expected:\n" + _infoMtuBloodOxygenDetail + "\n"
                  + " Found:\n" + _existingMtuBloodOxygenDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuBloodOxygenMonth = new HashMap<String, TableInfo.Column>(9);
        _columnsMtuBloodOxygenMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_max_value", new TableInfo.Column("_max_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_min_value", new TableInfo.Column("_min_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_avg_value", new TableInfo.Column("_avg_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuBloodOxygenMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuBloodOxygenMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuBloodOxygenMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuBloodOxygenMonth = new TableInfo("mtu_blood_oxygen_month", _columnsMtuBloodOxygenMonth, _foreignKeysMtuBloodOxygenMonth, _indicesMtuBloodOxygenMonth);
        final TableInfo _existingMtuBloodOxygenMonth = TableInfo.read(db, "mtu_blood_oxygen_month");
        if (!_infoMtuBloodOxygenMonth.equals(_existingMtuBloodOxygenMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_blood_oxygen_month(com.jalmevik.dalletor.data.entity.BloodOxygenMonthEntity).\n"
                  + " Expected:\n" + _infoMtuBloodOxygenMonth + "\n"
                  + " Found:\n" + _existingMtuBloodOxygenMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuLocation = new HashMap<String, TableInfo.Column>(1);
        _columnsMtuLocation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuLocation = new TableInfo("mtu_location", _columnsMtuLocation, _foreignKeysMtuLocation, _indicesMtuLocation);
        final TableInfo _existingMtuLocation = TableInfo.read(db, "mtu_location");
        if (!_infoMtuLocation.equals(_existingMtuLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_location(com.jalmevik.dalletor.data.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoMtuLocation + "\n"
                  + " Found:\n" + _existingMtuLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSport = new HashMap<String, TableInfo.Column>(20);
        _columnsMtuSport.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_type", new TableInfo.Column("_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_model", new TableInfo.Column("_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_device_id", new TableInfo.Column("_device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_begin_time", new TableInfo.Column("_begin_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_end_time", new TableInfo.Column("_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_calorie", new TableInfo.Column("_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_sport_time", new TableInfo.Column("_sport_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_avg_pace", new TableInfo.Column("_avg_pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_fast_pace", new TableInfo.Column("_fast_pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_avg_stride", new TableInfo.Column("_avg_stride", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_avg_cadence", new TableInfo.Column("_avg_cadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_fast_cadence", new TableInfo.Column("_fast_cadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_steps", new TableInfo.Column("_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_uploaded", new TableInfo.Column("_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_status", new TableInfo.Column("_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSport.put("_source_Type", new TableInfo.Column("_source_Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSport = new TableInfo("mtu_sport", _columnsMtuSport, _foreignKeysMtuSport, _indicesMtuSport);
        final TableInfo _existingMtuSport = TableInfo.read(db, "mtu_sport");
        if (!_infoMtuSport.equals(_existingMtuSport)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport(com.jalmevik.dalletor.data.entity.SportEntity).\n"
                  + " Expected:\n" + _infoMtuSport + "\n"
                  + " Found:\n" + _existingMtuSport);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsMtuSportDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_pace", new TableInfo.Column("_pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_hr", new TableInfo.Column("_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_cadence", new TableInfo.Column("_cadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_lat", new TableInfo.Column("_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_lng", new TableInfo.Column("_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportDetail = new TableInfo("mtu_sport_detail", _columnsMtuSportDetail, _foreignKeysMtuSportDetail, _indicesMtuSportDetail);
        final TableInfo _existingMtuSportDetail = TableInfo.read(db, "mtu_sport_detail");
        if (!_infoMtuSportDetail.equals(_existingMtuSportDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_detail(com.jalmevik.dalletor.data.entity.SportDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportDetail + "\n"
                  + " Found:\n" + _existingMtuSportDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportRecord = new HashMap<String, TableInfo.Column>(1);
        _columnsMtuSportRecord.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportRecord = new TableInfo("mtu_sport_record", _columnsMtuSportRecord, _foreignKeysMtuSportRecord, _indicesMtuSportRecord);
        final TableInfo _existingMtuSportRecord = TableInfo.read(db, "mtu_sport_record");
        if (!_infoMtuSportRecord.equals(_existingMtuSportRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_record(com.jalmevik.dalletor.data.entity.SportRecordEntity).\n"
                  + " Expected:\n" + _infoMtuSportRecord + "\n"
                  + " Found:\n" + _existingMtuSportRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportSummary = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuSportSummary.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportSummary.put("_model", new TableInfo.Column("_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportSummary.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportSummary.put("_calorie", new TableInfo.Column("_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportSummary.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportSummary.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportSummary = new TableInfo("mtu_sport_summary", _columnsMtuSportSummary, _foreignKeysMtuSportSummary, _indicesMtuSportSummary);
        final TableInfo _existingMtuSportSummary = TableInfo.read(db, "mtu_sport_summary");
        if (!_infoMtuSportSummary.equals(_existingMtuSportSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_summary(com.jalmevik.dalletor.data.entity.SportSummaryEntity).\n"
                  + " Expected:\n" + _infoMtuSportSummary + "\n"
                  + " Found:\n" + _existingMtuSportSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportTarget = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuSportTarget.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTarget.put("_type", new TableInfo.Column("_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTarget.put("_use_target_type", new TableInfo.Column("_use_target_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTarget.put("_steps_target", new TableInfo.Column("_steps_target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTarget.put("_calorie_target", new TableInfo.Column("_calorie_target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTarget.put("_distance_target", new TableInfo.Column("_distance_target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportTarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportTarget = new TableInfo("mtu_sport_target", _columnsMtuSportTarget, _foreignKeysMtuSportTarget, _indicesMtuSportTarget);
        final TableInfo _existingMtuSportTarget = TableInfo.read(db, "mtu_sport_target");
        if (!_infoMtuSportTarget.equals(_existingMtuSportTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_target(com.jalmevik.dalletor.data.entity.SportTargetEntity).\n"
                  + " Expected:\n" + _infoMtuSportTarget + "\n"
                  + " Found:\n" + _existingMtuSportTarget);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuStepDay = new HashMap<String, TableInfo.Column>(9);
        _columnsMtuStepDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_steps", new TableInfo.Column("_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_calorie", new TableInfo.Column("_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_target_steps", new TableInfo.Column("_target_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuStepDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuStepDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuStepDay = new TableInfo("mtu_step_day", _columnsMtuStepDay, _foreignKeysMtuStepDay, _indicesMtuStepDay);
        final TableInfo _existingMtuStepDay = TableInfo.read(db, "mtu_step_day");
        if (!_infoMtuStepDay.equals(_existingMtuStepDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_step_day(com.jalmevik.dalletor.data.entity.StepDayEntity).\n"
                  + " Expected:\n" + _infoMtuStepDay + "\n"
                  + " Found:\n" + _existingMtuStepDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuStepDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsMtuStepDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_steps", new TableInfo.Column("_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_calorie", new TableInfo.Column("_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuStepDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuStepDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuStepDetail = new TableInfo("mtu_step_detail", _columnsMtuStepDetail, _foreignKeysMtuStepDetail, _indicesMtuStepDetail);
        final TableInfo _existingMtuStepDetail = TableInfo.read(db, "mtu_step_detail");
        if (!_infoMtuStepDetail.equals(_existingMtuStepDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_step_detail(com.jalmevik.dalletor.data.entity.StepDetailEntity).\n"
                  + " Expected:\n" + _infoMtuStepDetail + "\n"
                  + " Found:\n" + _existingMtuStepDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuStepMonth = new HashMap<String, TableInfo.Column>(12);
        _columnsMtuStepMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_total_steps", new TableInfo.Column("_total_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_avg_steps", new TableInfo.Column("_avg_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_total_distance", new TableInfo.Column("_total_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_avg_distance", new TableInfo.Column("_avg_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_total_calorie", new TableInfo.Column("_total_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_avg_calorie", new TableInfo.Column("_avg_calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuStepMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuStepMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuStepMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuStepMonth = new TableInfo("mtu_step_month", _columnsMtuStepMonth, _foreignKeysMtuStepMonth, _indicesMtuStepMonth);
        final TableInfo _existingMtuStepMonth = TableInfo.read(db, "mtu_step_month");
        if (!_infoMtuStepMonth.equals(_existingMtuStepMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_step_month(com.jalmevik.dalletor.data.entity.StepMonthEntity).\n"
                  + " Expected:\n" + _infoMtuStepMonth + "\n"
                  + " Found:\n" + _existingMtuStepMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuWeightDay = new HashMap<String, TableInfo.Column>(7);
        _columnsMtuWeightDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_weight", new TableInfo.Column("_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_height", new TableInfo.Column("_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_bmi", new TableInfo.Column("_bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuWeightDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuWeightDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuWeightDay = new TableInfo("mtu_weight_day", _columnsMtuWeightDay, _foreignKeysMtuWeightDay, _indicesMtuWeightDay);
        final TableInfo _existingMtuWeightDay = TableInfo.read(db, "mtu_weight_day");
        if (!_infoMtuWeightDay.equals(_existingMtuWeightDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_weight_day(com.jalmevik.dalletor.data.entity.WeightDayEntity).\n"
                  + " Expected:\n" + _infoMtuWeightDay + "\n"
                  + " Found:\n" + _existingMtuWeightDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuWeightDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsMtuWeightDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_weight", new TableInfo.Column("_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_height", new TableInfo.Column("_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_bmi", new TableInfo.Column("_bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuWeightDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuWeightDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuWeightDetail = new TableInfo("mtu_weight_detail", _columnsMtuWeightDetail, _foreignKeysMtuWeightDetail, _indicesMtuWeightDetail);
        final TableInfo _existingMtuWeightDetail = TableInfo.read(db, "mtu_weight_detail");
        if (!_infoMtuWeightDetail.equals(_existingMtuWeightDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_weight_detail(com.jalmevik.dalletor.data.entity.WeightDetailEntity).\n"
                  + " Expected:\n" + _infoMtuWeightDetail + "\n"
                  + " Found:\n" + _existingMtuWeightDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuWeightMonth = new HashMap<String, TableInfo.Column>(7);
        _columnsMtuWeightMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_avg_weight", new TableInfo.Column("_avg_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_bmi", new TableInfo.Column("_bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuWeightMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuWeightMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuWeightMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuWeightMonth = new TableInfo("mtu_weight_month", _columnsMtuWeightMonth, _foreignKeysMtuWeightMonth, _indicesMtuWeightMonth);
        final TableInfo _existingMtuWeightMonth = TableInfo.read(db, "mtu_weight_month");
        if (!_infoMtuWeightMonth.equals(_existingMtuWeightMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_weight_month(com.jalmevik.dalletor.data.entity.WeightMonthEntity).\n"
                  + " Expected:\n" + _infoMtuWeightMonth + "\n"
                  + " Found:\n" + _existingMtuWeightMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuEcgDay = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuEcgDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDay.put("_date", new TableInfo.Column("_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuEcgDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuEcgDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuEcgDay = new TableInfo("mtu_ecg_day", _columnsMtuEcgDay, _foreignKeysMtuEcgDay, _indicesMtuEcgDay);
        final TableInfo _existingMtuEcgDay = TableInfo.read(db, "mtu_ecg_day");
        if (!_infoMtuEcgDay.equals(_existingMtuEcgDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_ecg_day(com.jalmevik.dalletor.data.entity.EcgDayEntity).\n"
                  + " Expected:\n" + _infoMtuEcgDay + "\n"
                  + " Found:\n" + _existingMtuEcgDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuEcgDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsMtuEcgDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_date", new TableInfo.Column("_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_hr_detail", new TableInfo.Column("_hr_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_hr", new TableInfo.Column("_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuEcgDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuEcgDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuEcgDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuEcgDetail = new TableInfo("mtu_ecg_detail", _columnsMtuEcgDetail, _foreignKeysMtuEcgDetail, _indicesMtuEcgDetail);
        final TableInfo _existingMtuEcgDetail = TableInfo.read(db, "mtu_ecg_detail");
        if (!_infoMtuEcgDetail.equals(_existingMtuEcgDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_ecg_detail(com.jalmevik.dalletor.data.entity.EcgDetailEntity).\n"
                  + " Expected:\n" + _infoMtuEcgDetail + "\n"
                  + " Found:\n" + _existingMtuEcgDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuHeartRateDay = new HashMap<String, TableInfo.Column>(10);
        _columnsMtuHeartRateDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_max_hr", new TableInfo.Column("_max_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_avg_hr", new TableInfo.Column("_avg_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_min_hr", new TableInfo.Column("_min_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_total_hr", new TableInfo.Column("_total_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_total_number", new TableInfo.Column("_total_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuHeartRateDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuHeartRateDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuHeartRateDay = new TableInfo("mtu_heart_rate_day", _columnsMtuHeartRateDay, _foreignKeysMtuHeartRateDay, _indicesMtuHeartRateDay);
        final TableInfo _existingMtuHeartRateDay = TableInfo.read(db, "mtu_heart_rate_day");
        if (!_infoMtuHeartRateDay.equals(_existingMtuHeartRateDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_heart_rate_day(com.jalmevik.dalletor.data.entity.HeartRateDayEntity).\n"
                  + " Expected:\n" + _infoMtuHeartRateDay + "\n"
                  + " Found:\n" + _existingMtuHeartRateDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuHeartRateDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuHeartRateDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDetail.put("_hr", new TableInfo.Column("_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuHeartRateDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuHeartRateDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuHeartRateDetail = new TableInfo("mtu_heart_rate_detail", _columnsMtuHeartRateDetail, _foreignKeysMtuHeartRateDetail, _indicesMtuHeartRateDetail);
        final TableInfo _existingMtuHeartRateDetail = TableInfo.read(db, "mtu_heart_rate_detail");
        if (!_infoMtuHeartRateDetail.equals(_existingMtuHeartRateDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_heart_rate_detail(com.jalmevik.dalletor.data.entity.HeartRateDetailEntity).\n"
                  + " Expected:\n" + _infoMtuHeartRateDetail + "\n"
                  + " Found:\n" + _existingMtuHeartRateDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuHeartRateMonth = new HashMap<String, TableInfo.Column>(12);
        _columnsMtuHeartRateMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_max_hr", new TableInfo.Column("_max_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_avg_hr", new TableInfo.Column("_avg_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_min_hr", new TableInfo.Column("_min_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_total_hr", new TableInfo.Column("_total_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_total_number", new TableInfo.Column("_total_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_uploaded", new TableInfo.Column("_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuHeartRateMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuHeartRateMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuHeartRateMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuHeartRateMonth = new TableInfo("mtu_heart_rate_month", _columnsMtuHeartRateMonth, _foreignKeysMtuHeartRateMonth, _indicesMtuHeartRateMonth);
        final TableInfo _existingMtuHeartRateMonth = TableInfo.read(db, "mtu_heart_rate_month");
        if (!_infoMtuHeartRateMonth.equals(_existingMtuHeartRateMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_heart_rate_month(com.jalmevik.dalletor.data.entity.HeartRateMonthEntity).\n"
                  + " Expected:\n" + _infoMtuHeartRateMonth + "\n"
                  + " Found:\n" + _existingMtuHeartRateMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSleepDay = new HashMap<String, TableInfo.Column>(11);
        _columnsMtuSleepDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_date", new TableInfo.Column("_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_begin_time", new TableInfo.Column("_begin_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_end_time", new TableInfo.Column("_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_deep_sleep", new TableInfo.Column("_deep_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_light_sleep", new TableInfo.Column("_light_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_wake_up_sleep", new TableInfo.Column("_wake_up_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_total_time", new TableInfo.Column("_total_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDay.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSleepDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSleepDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSleepDay = new TableInfo("mtu_sleep_day", _columnsMtuSleepDay, _foreignKeysMtuSleepDay, _indicesMtuSleepDay);
        final TableInfo _existingMtuSleepDay = TableInfo.read(db, "mtu_sleep_day");
        if (!_infoMtuSleepDay.equals(_existingMtuSleepDay)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sleep_day(com.jalmevik.dalletor.data.entity.SleepDayEntity).\n"
                  + " Expected:\n" + _infoMtuSleepDay + "\n"
                  + " Found:\n" + _existingMtuSleepDay);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSleepDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsMtuSleepDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_date", new TableInfo.Column("_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_status", new TableInfo.Column("_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSleepDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSleepDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSleepDetail = new TableInfo("mtu_sleep_detail", _columnsMtuSleepDetail, _foreignKeysMtuSleepDetail, _indicesMtuSleepDetail);
        final TableInfo _existingMtuSleepDetail = TableInfo.read(db, "mtu_sleep_detail");
        if (!_infoMtuSleepDetail.equals(_existingMtuSleepDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sleep_detail(com.jalmevik.dalletor.data.entity.SleepDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSleepDetail + "\n"
                  + " Found:\n" + _existingMtuSleepDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSleepMonth = new HashMap<String, TableInfo.Column>(13);
        _columnsMtuSleepMonth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_device_id", new TableInfo.Column("_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_year", new TableInfo.Column("_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_month", new TableInfo.Column("_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_avg_deep_sleep", new TableInfo.Column("_avg_deep_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_avg_light_sleep", new TableInfo.Column("_avg_light_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_avg_wake_up_sleep", new TableInfo.Column("_avg_wake_up_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_total_deep_sleep", new TableInfo.Column("_total_deep_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_total_light_sleep", new TableInfo.Column("_total_light_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_total_wake_up_sleep", new TableInfo.Column("_total_wake_up_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_uploaded", new TableInfo.Column("_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_update_time", new TableInfo.Column("_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSleepMonth.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSleepMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSleepMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSleepMonth = new TableInfo("mtu_sleep_month", _columnsMtuSleepMonth, _foreignKeysMtuSleepMonth, _indicesMtuSleepMonth);
        final TableInfo _existingMtuSleepMonth = TableInfo.read(db, "mtu_sleep_month");
        if (!_infoMtuSleepMonth.equals(_existingMtuSleepMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sleep_month(com.jalmevik.dalletor.data.entity.SleepMonthEntity).\n"
                  + " Expected:\n" + _infoMtuSleepMonth + "\n"
                  + " Found:\n" + _existingMtuSleepMonth);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportHrDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMtuSportHrDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportHrDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportHrDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportHrDetail.put("_hr", new TableInfo.Column("_hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportHrDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportHrDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportHrDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportHrDetail = new TableInfo("mtu_sport_hr_detail", _columnsMtuSportHrDetail, _foreignKeysMtuSportHrDetail, _indicesMtuSportHrDetail);
        final TableInfo _existingMtuSportHrDetail = TableInfo.read(db, "mtu_sport_hr_detail");
        if (!_infoMtuSportHrDetail.equals(_existingMtuSportHrDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_hr_detail(com.jalmevik.dalletor.data.entity.SportHrDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportHrDetail + "\n"
                  + " Found:\n" + _existingMtuSportHrDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportPaceDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsMtuSportPaceDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportPaceDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportPaceDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportPaceDetail.put("_dis", new TableInfo.Column("_dis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportPaceDetail.put("_pace", new TableInfo.Column("_pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportPaceDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportPaceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportPaceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportPaceDetail = new TableInfo("mtu_sport_pace_detail", _columnsMtuSportPaceDetail, _foreignKeysMtuSportPaceDetail, _indicesMtuSportPaceDetail);
        final TableInfo _existingMtuSportPaceDetail = TableInfo.read(db, "mtu_sport_pace_detail");
        if (!_infoMtuSportPaceDetail.equals(_existingMtuSportPaceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_pace_detail(com.jalmevik.dalletor.data.entity.SportPaceDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportPaceDetail + "\n"
                  + " Found:\n" + _existingMtuSportPaceDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportStepDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMtuSportStepDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportStepDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportStepDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportStepDetail.put("_step", new TableInfo.Column("_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportStepDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportStepDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportStepDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportStepDetail = new TableInfo("mtu_sport_step_detail", _columnsMtuSportStepDetail, _foreignKeysMtuSportStepDetail, _indicesMtuSportStepDetail);
        final TableInfo _existingMtuSportStepDetail = TableInfo.read(db, "mtu_sport_step_detail");
        if (!_infoMtuSportStepDetail.equals(_existingMtuSportStepDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_step_detail(com.jalmevik.dalletor.data.entity.SportStepDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportStepDetail + "\n"
                  + " Found:\n" + _existingMtuSportStepDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportTrackDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsMtuSportTrackDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_distance", new TableInfo.Column("_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_lat", new TableInfo.Column("_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_lng", new TableInfo.Column("_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportTrackDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportTrackDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportTrackDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportTrackDetail = new TableInfo("mtu_sport_track_detail", _columnsMtuSportTrackDetail, _foreignKeysMtuSportTrackDetail, _indicesMtuSportTrackDetail);
        final TableInfo _existingMtuSportTrackDetail = TableInfo.read(db, "mtu_sport_track_detail");
        if (!_infoMtuSportTrackDetail.equals(_existingMtuSportTrackDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_track_detail(com.jalmevik.dalletor.data.entity.SportTrackDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportTrackDetail + "\n"
                  + " Found:\n" + _existingMtuSportTrackDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuSportAltitudeDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMtuSportAltitudeDetail.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportAltitudeDetail.put("_sport_id", new TableInfo.Column("_sport_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportAltitudeDetail.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportAltitudeDetail.put("_height", new TableInfo.Column("_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMtuSportAltitudeDetail.put("_create_time", new TableInfo.Column("_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuSportAltitudeDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuSportAltitudeDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuSportAltitudeDetail = new TableInfo("mtu_sport_altitude_detail", _columnsMtuSportAltitudeDetail, _foreignKeysMtuSportAltitudeDetail, _indicesMtuSportAltitudeDetail);
        final TableInfo _existingMtuSportAltitudeDetail = TableInfo.read(db, "mtu_sport_altitude_detail");
        if (!_infoMtuSportAltitudeDetail.equals(_existingMtuSportAltitudeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_sport_altitude_detail(com.jalmevik.dalletor.data.entity.SportAltitudeDetailEntity).\n"
                  + " Expected:\n" + _infoMtuSportAltitudeDetail + "\n"
                  + " Found:\n" + _existingMtuSportAltitudeDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMtuUser = new HashMap<String, TableInfo.Column>(1);
        _columnsMtuUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtuUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtuUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtuUser = new TableInfo("mtu_user", _columnsMtuUser, _foreignKeysMtuUser, _indicesMtuUser);
        final TableInfo _existingMtuUser = TableInfo.read(db, "mtu_user");
        if (!_infoMtuUser.equals(_existingMtuUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mtu_user(com.jalmevik.dalletor.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoMtuUser + "\n"
                  + " Found:\n" + _existingMtuUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "804d38c2df509a94a7d9b6e4c9fa24f4", "7e54fc61d747dd830a25d21e538e7230");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mtu_blood_pressure_day","mtu_blood_pressure_detail","mtu_blood_pressure_month","mtu_blood_oxygen_day","mtu_blood_oxygen_detail","mtu_blood_oxygen_month","mtu_location","mtu_sport","mtu_sport_detail","mtu_sport_record","mtu_sport_summary","mtu_sport_target","mtu_step_day","mtu_step_detail","mtu_step_month","mtu_weight_day","mtu_weight_detail","mtu_weight_month","mtu_ecg_day","mtu_ecg_detail","mtu_heart_rate_day","mtu_heart_rate_detail","mtu_heart_rate_month","mtu_sleep_day","mtu_sleep_detail","mtu_sleep_month","mtu_sport_hr_detail","mtu_sport_pace_detail","mtu_sport_step_detail","mtu_sport_track_detail","mtu_sport_altitude_detail","mtu_user");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mtu_blood_pressure_day`");
      _db.execSQL("DELETE FROM `mtu_blood_pressure_detail`");
      _db.execSQL("DELETE FROM `mtu_blood_pressure_month`");
      _db.execSQL("DELETE FROM `mtu_blood_oxygen_day`");
      _db.execSQL("DELETE FROM `mtu_blood_oxygen_detail`");
      _db.execSQL("DELETE FROM `mtu_blood_oxygen_month`");
      _db.execSQL("DELETE FROM `mtu_location`");
      _db.execSQL("DELETE FROM `mtu_sport`");
      _db.execSQL("DELETE FROM `mtu_sport_detail`");
      _db.execSQL("DELETE FROM `mtu_sport_record`");
      _db.execSQL("DELETE FROM `mtu_sport_summary`");
      _db.execSQL("DELETE FROM `mtu_sport_target`");
      _db.execSQL("DELETE FROM `mtu_step_day`");
      _db.execSQL("DELETE FROM `mtu_step_detail`");
      _db.execSQL("DELETE FROM `mtu_step_month`");
      _db.execSQL("DELETE FROM `mtu_weight_day`");
      _db.execSQL("DELETE FROM `mtu_weight_detail`");
      _db.execSQL("DELETE FROM `mtu_weight_month`");
      _db.execSQL("DELETE FROM `mtu_ecg_day`");
      _db.execSQL("DELETE FROM `mtu_ecg_detail`");
      _db.execSQL("DELETE FROM `mtu_heart_rate_day`");
      _db.execSQL("DELETE FROM `mtu_heart_rate_detail`");
      _db.execSQL("DELETE FROM `mtu_heart_rate_month`");
      _db.execSQL("DELETE FROM `mtu_sleep_day`");
      _db.execSQL("DELETE FROM `mtu_sleep_detail`");
      _db.execSQL("DELETE FROM `mtu_sleep_month`");
      _db.execSQL("DELETE FROM `mtu_sport_hr_detail`");
      _db.execSQL("DELETE FROM `mtu_sport_pace_detail`");
      _db.execSQL("DELETE FROM `mtu_sport_step_detail`");
      _db.execSQL("DELETE FROM `mtu_sport_track_detail`");
      _db.execSQL("DELETE FROM `mtu_sport_altitude_detail`");
      _db.execSQL("DELETE FROM `mtu_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDao.class, HealthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportRecordDao.class, SportRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDetailDao.class, SportDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportSummaryDao.class, SportSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportTargetDao.class, SportTargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportHrDetailDao.class, SportHrDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportPaceDetailDao.class, SportPaceDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportTrackDetailDao.class, SportTrackDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportStepDetailDao.class, SportStepDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportAltitudeDetailDao.class, SportAltitudeDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDayDao.class, HeartRateDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDetailDao.class, HeartRateDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateMonthDao.class, HeartRateMonthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EcgDayDao.class, EcgDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EcgDetailDao.class, EcgDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDayDao.class, BloodPressureDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDetailDao.class, BloodPressureDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureMonthDao.class, BloodPressureMonthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenDayDao.class, BloodOxygenDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenDetailDao.class, BloodOxygenDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenMonthDao.class, BloodOxygenMonthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDayDao.class, SleepDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepMonthDao.class, SleepMonthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDetailDao.class, SleepDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDayDao.class, StepDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDetailDao.class, StepDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepMonthDao.class, StepMonthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDayDao.class, WeightDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDetailDao.class, WeightDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightMonthDao.class, WeightMonthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HealthDao HealthDao() {
    if (_healthDao != null) {
      return _healthDao;
    } else {
      synchronized(this) {
        if(_healthDao == null) {
          _healthDao = new HealthDao_Impl(this);
        }
        return _healthDao;
      }
    }
  }

  @Override
  public UserDao UserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SportDao SportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public SportRecordDao SportRecordDao() {
    if (_sportRecordDao != null) {
      return _sportRecordDao;
    } else {
      synchronized(this) {
        if(_sportRecordDao == null) {
          _sportRecordDao = new SportRecordDao_Impl(this);
        }
        return _sportRecordDao;
      }
    }
  }

  @Override
  public SportDetailDao SportDetailDao() {
    if (_sportDetailDao != null) {
      return _sportDetailDao;
    } else {
      synchronized(this) {
        if(_sportDetailDao == null) {
          _sportDetailDao = new SportDetailDao_Impl(this);
        }
        return _sportDetailDao;
      }
    }
  }

  @Override
  public SportSummaryDao SportSummaryDao() {
    if (_sportSummaryDao != null) {
      return _sportSummaryDao;
    } else {
      synchronized(this) {
        if(_sportSummaryDao == null) {
          _sportSummaryDao = new SportSummaryDao_Impl(this);
        }
        return _sportSummaryDao;
      }
    }
  }

  @Override
  public SportTargetDao sportTargetDao() {
    if (_sportTargetDao != null) {
      return _sportTargetDao;
    } else {
      synchronized(this) {
        if(_sportTargetDao == null) {
          _sportTargetDao = new SportTargetDao_Impl(this);
        }
        return _sportTargetDao;
      }
    }
  }

  @Override
  public LocationDao LocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public SportHrDetailDao SportHrDetailDao() {
    if (_sportHrDetailDao != null) {
      return _sportHrDetailDao;
    } else {
      synchronized(this) {
        if(_sportHrDetailDao == null) {
          _sportHrDetailDao = new SportHrDetailDao_Impl(this);
        }
        return _sportHrDetailDao;
      }
    }
  }

  @Override
  public SportPaceDetailDao SportPaceDetailDao() {
    if (_sportPaceDetailDao != null) {
      return _sportPaceDetailDao;
    } else {
      synchronized(this) {
        if(_sportPaceDetailDao == null) {
          _sportPaceDetailDao = new SportPaceDetailDao_Impl(this);
        }
        return _sportPaceDetailDao;
      }
    }
  }

  @Override
  public SportTrackDetailDao SportTrackDetailDao() {
    if (_sportTrackDetailDao != null) {
      return _sportTrackDetailDao;
    } else {
      synchronized(this) {
        if(_sportTrackDetailDao == null) {
          _sportTrackDetailDao = new SportTrackDetailDao_Impl(this);
        }
        return _sportTrackDetailDao;
      }
    }
  }

  @Override
  public SportStepDetailDao SportStepDetailDao() {
    if (_sportStepDetailDao != null) {
      return _sportStepDetailDao;
    } else {
      synchronized(this) {
        if(_sportStepDetailDao == null) {
          _sportStepDetailDao = new SportStepDetailDao_Impl(this);
        }
        return _sportStepDetailDao;
      }
    }
  }

  @Override
  public SportAltitudeDetailDao SportAltitudeDetailDao() {
    if (_sportAltitudeDetailDao != null) {
      return _sportAltitudeDetailDao;
    } else {
      synchronized(this) {
        if(_sportAltitudeDetailDao == null) {
          _sportAltitudeDetailDao = new SportAltitudeDetailDao_Impl(this);
        }
        return _sportAltitudeDetailDao;
      }
    }
  }

  @Override
  public HeartRateDayDao hrDayDao() {
    if (_heartRateDayDao != null) {
      return _heartRateDayDao;
    } else {
      synchronized(this) {
        if(_heartRateDayDao == null) {
          _heartRateDayDao = new HeartRateDayDao_Impl(this);
        }
        return _heartRateDayDao;
      }
    }
  }

  @Override
  public HeartRateDetailDao hrDetailDao() {
    if (_heartRateDetailDao != null) {
      return _heartRateDetailDao;
    } else {
      synchronized(this) {
        if(_heartRateDetailDao == null) {
          _heartRateDetailDao = new HeartRateDetailDao_Impl(this);
        }
        return _heartRateDetailDao;
      }
    }
  }

  @Override
  public HeartRateMonthDao hrMonthDao() {
    if (_heartRateMonthDao != null) {
      return _heartRateMonthDao;
    } else {
      synchronized(this) {
        if(_heartRateMonthDao == null) {
          _heartRateMonthDao = new HeartRateMonthDao_Impl(this);
        }
        return _heartRateMonthDao;
      }
    }
  }

  @Override
  public EcgDayDao ecgDayDao() {
    if (_ecgDayDao != null) {
      return _ecgDayDao;
    } else {
      synchronized(this) {
        if(_ecgDayDao == null) {
          _ecgDayDao = new EcgDayDao_Impl(this);
        }
        return _ecgDayDao;
      }
    }
  }

  @Override
  public EcgDetailDao ecgDetailDao() {
    if (_ecgDetailDao != null) {
      return _ecgDetailDao;
    } else {
      synchronized(this) {
        if(_ecgDetailDao == null) {
          _ecgDetailDao = new EcgDetailDao_Impl(this);
        }
        return _ecgDetailDao;
      }
    }
  }

  @Override
  public BloodPressureDayDao bloodPressureDayDao() {
    if (_bloodPressureDayDao != null) {
      return _bloodPressureDayDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDayDao == null) {
          _bloodPressureDayDao = new BloodPressureDayDao_Impl(this);
        }
        return _bloodPressureDayDao;
      }
    }
  }

  @Override
  public BloodPressureDetailDao bloodPressureDetailDao() {
    if (_bloodPressureDetailDao != null) {
      return _bloodPressureDetailDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDetailDao == null) {
          _bloodPressureDetailDao = new BloodPressureDetailDao_Impl(this);
        }
        return _bloodPressureDetailDao;
      }
    }
  }

  @Override
  public BloodPressureMonthDao bloodPressureMonthDao() {
    if (_bloodPressureMonthDao != null) {
      return _bloodPressureMonthDao;
    } else {
      synchronized(this) {
        if(_bloodPressureMonthDao == null) {
          _bloodPressureMonthDao = new BloodPressureMonthDao_Impl(this);
        }
        return _bloodPressureMonthDao;
      }
    }
  }

  @Override
  public BloodOxygenDayDao bloodOxygenDayDao() {
    if (_bloodOxygenDayDao != null) {
      return _bloodOxygenDayDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDayDao == null) {
          _bloodOxygenDayDao = new BloodOxygenDayDao_Impl(this);
        }
        return _bloodOxygenDayDao;
      }
    }
  }

  @Override
  public BloodOxygenDetailDao bloodOxygenDetailDao() {
    if (_bloodOxygenDetailDao != null) {
      return _bloodOxygenDetailDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDetailDao == null) {
          _bloodOxygenDetailDao = new BloodOxygenDetailDao_Impl(this);
        }
        return _bloodOxygenDetailDao;
      }
    }
  }

  @Override
  public BloodOxygenMonthDao bloodOxygenMonthDao() {
    if (_bloodOxygenMonthDao != null) {
      return _bloodOxygenMonthDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenMonthDao == null) {
          _bloodOxygenMonthDao = new BloodOxygenMonthDao_Impl(this);
        }
        return _bloodOxygenMonthDao;
      }
    }
  }

  @Override
  public SleepDayDao sleepDayDao() {
    if (_sleepDayDao != null) {
      return _sleepDayDao;
    } else {
      synchronized(this) {
        if(_sleepDayDao == null) {
          _sleepDayDao = new SleepDayDao_Impl(this);
        }
        return _sleepDayDao;
      }
    }
  }

  @Override
  public SleepMonthDao sleepMonthDao() {
    if (_sleepMonthDao != null) {
      return _sleepMonthDao;
    } else {
      synchronized(this) {
        if(_sleepMonthDao == null) {
          _sleepMonthDao = new SleepMonthDao_Impl(this);
        }
        return _sleepMonthDao;
      }
    }
  }

  @Override
  public SleepDetailDao sleepDetailDao() {
    if (_sleepDetailDao != null) {
      return _sleepDetailDao;
    } else {
      synchronized(this) {
        if(_sleepDetailDao == null) {
          _sleepDetailDao = new SleepDetailDao_Impl(this);
        }
        return _sleepDetailDao;
      }
    }
  }

  @Override
  public StepDayDao stepDayDao() {
    if (_stepDayDao != null) {
      return _stepDayDao;
    } else {
      synchronized(this) {
        if(_stepDayDao == null) {
          _stepDayDao = new StepDayDao_Impl(this);
        }
        return _stepDayDao;
      }
    }
  }

  @Override
  public StepDetailDao stepDetailDao() {
    if (_stepDetailDao != null) {
      return _stepDetailDao;
    } else {
      synchronized(this) {
        if(_stepDetailDao == null) {
          _stepDetailDao = new StepDetailDao_Impl(this);
        }
        return _stepDetailDao;
      }
    }
  }

  @Override
  public StepMonthDao stepMonthDao() {
    if (_stepMonthDao != null) {
      return _stepMonthDao;
    } else {
      synchronized(this) {
        if(_stepMonthDao == null) {
          _stepMonthDao = new StepMonthDao_Impl(this);
        }
        return _stepMonthDao;
      }
    }
  }

  @Override
  public WeightDayDao weightDayDao() {
    if (_weightDayDao != null) {
      return _weightDayDao;
    } else {
      synchronized(this) {
        if(_weightDayDao == null) {
          _weightDayDao = new WeightDayDao_Impl(this);
        }
        return _weightDayDao;
      }
    }
  }

  @Override
  public WeightDetailDao weightDetailDao() {
    if (_weightDetailDao != null) {
      return _weightDetailDao;
    } else {
      synchronized(this) {
        if(_weightDetailDao == null) {
          _weightDetailDao = new WeightDetailDao_Impl(this);
        }
        return _weightDetailDao;
      }
    }
  }

  @Override
  public WeightMonthDao weightMonthDao() {
    if (_weightMonthDao != null) {
      return _weightMonthDao;
    } else {
      synchronized(this) {
        if(_weightMonthDao == null) {
          _weightMonthDao = new WeightMonthDao_Impl(this);
        }
        return _weightMonthDao;
      }
    }
  }
}
