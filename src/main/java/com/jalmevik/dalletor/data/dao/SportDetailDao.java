/*
 * Room DAO over per-moment sport samples: stores rows, returns one sport's rows in time order and
 * reduces its pace and cadence columns to single ints. Zero-valued samples are excluded from the
 * min and average queries, and each aggregate returns 0 when the sport has no matching rows.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.SportDetailEntity;

import java.util.List;

/**
 * 运动实时明细 (mtu_sport_detail); a row holds only the values sampled at that moment, the others are 0
 */
@Dao
public interface SportDetailDao {
    @Insert
    void add(SportDetailEntity entity);

    @Query("SELECT * FROM mtu_sport_detail WHERE _sport_id = :sportId ORDER BY _time")
    List<SportDetailEntity> findBySportId(String sportId);

    /**
     * Returns the smallest positive pace.
     */
    @Query("SELECT IFNULL(MIN(_pace), 0) FROM mtu_sport_detail WHERE _sport_id = :sportId AND _pace > 0")
    int getSportMaxPace(String sportId);

    /**
     * The average comes back as an int, so the fraction is dropped: paces 300 and 301 give 300.
     */
    @Query("SELECT IFNULL(AVG(_pace), 0) FROM mtu_sport_detail WHERE _sport_id = :sportId AND _pace > 0")
    int getSportAvgPace(String sportId);

    @Query("SELECT IFNULL(AVG(_cadence), 0) FROM mtu_sport_detail WHERE _sport_id = :sportId AND _cadence > 0")
    int getAvgCadence(String sportId);

    /**
     * No zero filter is needed because MAX is unaffected unless every cadence is 0.
     */
    @Query("SELECT IFNULL(MAX(_cadence), 0) FROM mtu_sport_detail WHERE _sport_id = :sportId")
    int getFastCadence(String sportId);

    @Query("SELECT COUNT(*) FROM mtu_sport_detail")
    int getCount();

    @Query("DELETE FROM mtu_sport_detail WHERE _sport_id = :sportId")
    void deleteBySportId(String sportId);

    @Query("DELETE FROM mtu_sport_detail")
    void deleteAll();
}
