/*
 * Hands out the health database's DAOs through one process-wide instance. Each getter goes through
 * db(), which asks HealthDatabase.buildHealthDb for the database on every call, passing the
 * context from HealthApplication. This helper therefore keeps no database reference of its own,
 * and any sharing or reuse of the opened database is decided inside buildHealthDb. The getters
 * differ only in which accessor of HealthDatabase they call, and some of those accessors use
 * shorter or capitalised names than the getter.
 */
package com.jalmevik.dalletor.data.db;

import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.data.dao.BloodOxygenDayDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenDetailDao;
import com.jalmevik.dalletor.data.dao.BloodOxygenMonthDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDayDao;
import com.jalmevik.dalletor.data.dao.BloodPressureDetailDao;
import com.jalmevik.dalletor.data.dao.BloodPressureMonthDao;
import com.jalmevik.dalletor.data.dao.EcgDayDao;
import com.jalmevik.dalletor.data.dao.EcgDetailDao;
import com.jalmevik.dalletor.data.dao.HeartRateDayDao;
import com.jalmevik.dalletor.data.dao.HeartRateDetailDao;
import com.jalmevik.dalletor.data.dao.HeartRateMonthDao;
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
import com.jalmevik.dalletor.data.dao.WeightDayDao;
import com.jalmevik.dalletor.data.dao.WeightDetailDao;
import com.jalmevik.dalletor.data.dao.WeightMonthDao;

/**
 * The DAOs of the health database under the names the DB services use. The database is opened on
 * first use with the application context and then shared (HealthDatabase.buildHealthDb).
 */
public final class HealthDataDbHelper {

    /**
     * Created eagerly when the class loads; the class has no fields, so this single instance
     * carries no state and can be used from any thread without setup.
     */
    private static final HealthDataDbHelper INSTANCE = new HealthDataDbHelper();

    /**
     * Private so that getInstance is the only way to reach the helper.
     */
    private HealthDataDbHelper() {
    }

    /**
     * Always returns the same object, since INSTANCE is final and assigned once.
     */
    public static HealthDataDbHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is cached here: every getter call repeats the buildHealthDb call, so a change to how
     * the database is built or reused belongs in HealthDatabase, not in this class.
     */
    private HealthDatabase db() {
        return HealthDatabase.buildHealthDb(HealthApplication.Companion.getContext());
    }

    /**
     * The step, sleep, heart-rate, blood-oxygen and blood-pressure groups each expose a detail,
     * day and month DAO.
     */
    public StepDetailDao getStepDetailDao() {
        return db().stepDetailDao();
    }

    public StepDayDao getStepDayDao() {
        return db().stepDayDao();
    }

    public StepMonthDao getStepMonthDao() {
        return db().stepMonthDao();
    }

    public SleepDetailDao getSleepDetailDao() {
        return db().sleepDetailDao();
    }

    public SleepDayDao getSleepDayDao() {
        return db().sleepDayDao();
    }

    public SleepMonthDao getSleepMonthDao() {
        return db().sleepMonthDao();
    }

    /**
     * The heart-rate accessors on HealthDatabase are named with hr rather than heartRate.
     */
    public HeartRateDetailDao getHeartRateDetailDao() {
        return db().hrDetailDao();
    }

    public HeartRateDayDao getHeartRateDayDao() {
        return db().hrDayDao();
    }

    public HeartRateMonthDao getHeartRateMonthDao() {
        return db().hrMonthDao();
    }

    public BloodOxygenDetailDao getBloodOxygenDetailDao() {
        return db().bloodOxygenDetailDao();
    }

    public BloodOxygenDayDao getBloodOxygenDayDao() {
        return db().bloodOxygenDayDao();
    }

    public BloodOxygenMonthDao getBloodOxygenMonthDao() {
        return db().bloodOxygenMonthDao();
    }

    public BloodPressureDetailDao getBloodPressureDetailDao() {
        return db().bloodPressureDetailDao();
    }

    public BloodPressureDayDao getBloodPressureDayDao() {
        return db().bloodPressureDayDao();
    }

    public BloodPressureMonthDao getBloodPressureMonthDao() {
        return db().bloodPressureMonthDao();
    }

    /**
     * ECG has only detail and day DAOs here; no month getter exists for it.
     */
    public EcgDetailDao getEcgDetailDao() {
        return db().ecgDetailDao();
    }

    public EcgDayDao getEcgDayDao() {
        return db().ecgDayDao();
    }

    /**
     * The weight group again has detail, day and month DAOs.
     */
    public WeightDetailDao getWeightDetailDao() {
        return db().weightDetailDao();
    }

    public WeightDayDao getWeightDayDao() {
        return db().weightDayDao();
    }

    /**
     * Returns the DAO whose queries are declared in WeightMonthDao, backed by the mtu_weight_month
     * table.
     */
    public WeightMonthDao getWeightMonthDao() {
        return db().weightMonthDao();
    }

    /**
     * Most sport accessors on HealthDatabase start with a capital letter; sportTargetDao is the
     * exception.
     */
    public SportDao getSportDao() {
        return db().SportDao();
    }

    public SportDetailDao getSportDetailDao() {
        return db().SportDetailDao();
    }

    public SportRecordDao getSportRecordDao() {
        return db().SportRecordDao();
    }

    public SportSummaryDao getSportSummaryDao() {
        return db().SportSummaryDao();
    }

    public SportTargetDao getSportTargetDao() {
        return db().sportTargetDao();
    }

    public SportHrDetailDao getSportHrDetailDao() {
        return db().SportHrDetailDao();
    }

    public SportPaceDetailDao getSportPaceDetailDao() {
        return db().SportPaceDetailDao();
    }

    public SportStepDetailDao getSportStepDetailDao() {
        return db().SportStepDetailDao();
    }

    public SportTrackDetailDao getSportTrackDetailDao() {
        return db().SportTrackDetailDao();
    }

    /**
     * A DAO added to HealthDatabase is not reachable through this helper until a matching getter
     * is added here.
     */
    public SportAltitudeDetailDao getSportAltitudeDetailDao() {
        return db().SportAltitudeDetailDao();
    }
}
